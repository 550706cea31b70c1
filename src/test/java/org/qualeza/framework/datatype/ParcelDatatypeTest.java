/*
 * Checks that ParcelDatatype turns text into a text node of a given document and reads the same
 * text back from that node.
 */
package org.qualeza.framework.datatype;

import static org.junit.Assert.assertEquals;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class ParcelDatatypeTest {

    @Test
    public void convertsBetweenTextAndDom() throws Exception {
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        ParcelDatatype datatype = new ParcelDatatype();

        // The "<" would start markup if parsed, so the round trip holds only if the text is kept
        // as plain character data.
        Node xml = datatype.getXmlByText("a < b", doc);

        assertEquals(Node.TEXT_NODE, xml.getNodeType());
        assertEquals("a < b", datatype.getTextByXml(xml));
    }
}
