/*
 * Checks MsvAdapter.verify against the note.rng that sits beside this class. The XML text is
 * parsed by RoundTrip.parseText, and its root element is passed in with null and a DefaultHandler.
 * A document with an id attribute passes, and one without it fails.
 */
package org.qualeza.Relaxer.adapters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.xml.sax.helpers.DefaultHandler;

public class MsvAdapterTest {

    /**
     * Whether MsvAdapter finds the XML text valid against the schema at the URL.
     */
    public static boolean verify(String schema, String xml) throws Exception {
        return new MsvAdapter().verify(schema, RoundTrip.parseText(xml).getDocumentElement(), null, new DefaultHandler());
    }

    private static boolean verify(String xml) throws Exception {
        // toExternalForm passes the schema as a URL string, not as a file path.
        return verify(MsvAdapterTest.class.getResource("note.rng").toExternalForm(), xml);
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
