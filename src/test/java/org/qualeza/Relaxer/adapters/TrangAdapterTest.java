/*
 * Converts compact-syntax RELAX NG resources to XML syntax with TrangAdapter.execute, writing into
 * a per-test temporary file. The result is read back through RelaxerTest.parse and its structure
 * is checked by namespace lookups. A malformed input must reach the caller as a SAXException.
 */
package org.qualeza.Relaxer.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.RelaxerTest;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TrangAdapterTest {

    private static final String RNG_NS = "http://relaxng.org/ns/structure/1.0";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The resource is passed as a URL string, so the adapter gets a location and not a file path.
     */
    private String resource(String name) {
        return getClass().getResource(name).toExternalForm();
    }

    @Test
    public void convertsCompactSyntaxToXmlSyntax() throws Exception {
        File output = new File(tmp.getRoot(), "note.rng");
        new TrangAdapter().execute(resource("note.rnc"), new String[0], output, new String[0]);

        Document doc = RelaxerTest.parse(output);
        Element root = doc.getDocumentElement();
        assertEquals(RNG_NS, root.getNamespaceURI());
        assertEquals("urn:note", root.getAttribute("ns"));
        NodeList elements = doc.getElementsByTagNameNS(RNG_NS, "element");
        // Exactly two element patterns, note first and then body, in document order.
        assertEquals(2, elements.getLength());
        assertEquals("note", ((Element)elements.item(0)).getAttribute("name"));
        assertEquals("body", ((Element)elements.item(1)).getAttribute("name"));
        Element attribute = (Element)doc.getElementsByTagNameNS(RNG_NS, "attribute").item(0);
        assertEquals("id", attribute.getAttribute("name"));
        Element data = (Element)attribute.getElementsByTagNameNS(RNG_NS, "data").item(0);
        // The xsd:ID datatype of the compact source becomes a data element whose type is "ID".
        assertEquals("ID", data.getAttribute("type"));
        // contains is used, so only the XML Schema datatype library is pinned and not the exact
        // URI.
        assertTrue(root.getAttribute("datatypeLibrary").contains("XMLSchema-datatypes"));
    }

    @Test(expected = SAXException.class)
    public void syntaxErrorIsThrownToTheCaller() throws Exception {
        File output = new File(tmp.getRoot(), "broken.rng");
        // The test has no assertion: it passes only if execute throws a SAXException or a subclass
        // of it.
        new TrangAdapter().execute(resource("broken.rnc"), new String[0], output, new String[0]);
    }
}
