package org.qualeza.Relaxer.html;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.RelaxerTest;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * "-html" through the start: the XForms page of the grammar's root element has a control for each
 * of its attributes and text elements.
 */
public class XFormsGeneratorTest {

    @Rule
    public TemporaryFolder out = new TemporaryFolder();

    @Test
    public void pageHasAControlPerAttributeAndTextElement() throws Exception {
        assertEquals(0, RelaxerTest.run("-html", "-html.version:1", "-dir:" + out.getRoot(),
            RelaxerTest.resource("library/library.rng")));
        Document page = RelaxerTest.parse(new File(out.getRoot(), "library.html"));
        assertEquals("http://www.w3.org/1999/xhtml", page.getDocumentElement().getNamespaceURI());
        Set<String> controls = new TreeSet<String>();
        NodeList list = page.getElementsByTagNameNS("http://www.w3.org/2002/xforms", "*");
        for (int i = 0; i < list.getLength(); i++) {
            Element element = (Element)list.item(i);
            String name = element.getLocalName();
            if (name.equals("input") || name.equals("textarea") || name.equals("select1")) {
                controls.add(element.getAttributeNS("http://www.w3.org/2002/xforms", "bind"));
            }
        }
        assertEquals("[bind_library__name, bind_library_city]", controls.toString());
    }
}
