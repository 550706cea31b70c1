package org.qualeza.Relaxer.xslt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.RelaxerTest;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * "-xslt" through the start: the stylesheet written for a grammar runs on the JDK's transformer
 * and rebuilds a sample document's elements and attributes.
 */
public class XSLTGeneratorTest {

    @Rule
    public TemporaryFolder out = new TemporaryFolder();

    @Test
    public void stylesheetTransformsASample() throws Exception {
        assertEquals(0, RelaxerTest.run("-xslt", "-dir:" + out.getRoot(), RelaxerTest.resource("library/library.rng")));
        DOMResult result = new DOMResult();
        TransformerFactory.newInstance()
            .newTransformer(new StreamSource(new File(out.getRoot(), "library.xsl")))
            .transform(new StreamSource(RelaxerTest.resource("library/library.xml")), result);
        Element library = ((Document)result.getNode()).getDocumentElement();
        assertEquals("library", library.getTagName());
        assertEquals("City library", library.getAttribute("name"));
        assertEquals(2, library.getElementsByTagName("book").getLength());
        assertEquals("0-19-2", ((Element)library.getElementsByTagName("book").item(1)).getAttribute("isbn"));
    }

    /**
     * With -xslt.template, PathMaker puts the label's match pattern in place of the attribute the
     * template marks, so the template's rule fires on the books.
     */
    @Test
    public void templateGetsTheLabelsMatchPattern() throws Exception {
        assertEquals(0, RelaxerTest.run("-xslt", "-dir:" + out.getRoot(),
            "-xslt.template:" + RelaxerTest.resource("library/template.xsl"), RelaxerTest.resource("library/library.rng")));
        DOMResult result = new DOMResult();
        TransformerFactory.newInstance()
            .newTransformer(new StreamSource(new File(out.getRoot(), "library.xsl")))
            .transform(new StreamSource(RelaxerTest.resource("library/library.xml")), result);
        Element titles = ((Document)result.getNode()).getDocumentElement();
        assertEquals(2, titles.getElementsByTagName("title").getLength());
        assertEquals("Patterns", titles.getElementsByTagName("title").item(1).getTextContent());
    }

    /**
     * Each label attribute of an element gets its pattern, also after the pattern written for an
     * earlier one was a new attribute.
     */
    @Test
    public void everyLabelAttributeOfAnElementGetsItsPattern() throws Exception {
        assertEquals(0, RelaxerTest.run("-xslt", "-dir:" + out.getRoot(),
            "-xslt.template:" + RelaxerTest.resource("library/number.xsl"), RelaxerTest.resource("library/library.rng")));
        Element number = (Element)RelaxerTest.parse(new File(out.getRoot(), "library.xsl"))
            .getElementsByTagNameNS("*", "number").item(0);
        assertTrue(number.hasAttribute("count"));
        assertTrue(number.hasAttribute("from"));
    }
}
