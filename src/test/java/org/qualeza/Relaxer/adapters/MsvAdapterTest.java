package org.qualeza.Relaxer.adapters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class MsvAdapterTest {

    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    private static boolean verify(String xml) throws Exception {
        String schema = MsvAdapterTest.class.getResource("note.rng").toExternalForm();
        return new MsvAdapter().verify(schema, parse(xml), null, new DefaultHandler());
    }

    @Test
    public void validDocumentPasses() throws Exception {
        assertTrue(verify("<note xmlns='urn:note' id='n1'><body>hi</body></note>"));
    }

    @Test
    public void invalidDocumentFails() throws Exception {
        // the required id attribute is missing
        assertFalse(verify("<note xmlns='urn:note'><body>hi</body></note>"));
    }
}
