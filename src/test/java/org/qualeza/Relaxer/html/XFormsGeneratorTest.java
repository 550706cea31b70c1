/*
 * Runs the -html job with -html.version:1 through RelaxerTest.run and inspects the XHTML page it
 * writes. The first test counts the controls of library.rng; the others write small compact
 * grammars through page. Each call to page uses a uniquely named grammar file and a new output
 * folder, so several runs in one test do not overwrite each other. binds gathers, in sorted maps
 * and sets, each bind reference with its control kind and the declared bind ids under the key
 * "ids", so a single string comparison checks both.
 */
package org.qualeza.Relaxer.html;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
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
        // The output page is named after the grammar, library.rng giving library.html.
        assertEquals(0, RelaxerTest.run("-html", "-html.version:1", "-dir:" + out.getRoot(),
            RelaxerTest.resource("library/library.rng")));
        Document page = RelaxerTest.parse(new File(out.getRoot(), "library.html"));
        assertEquals("http://www.w3.org/1999/xhtml", page.getDocumentElement().getNamespaceURI());
        Set<String> controls = new TreeSet<String>();
        // "*" as the local name matches every element in the XForms namespace.
        NodeList list = page.getElementsByTagNameNS("http://www.w3.org/2002/xforms", "*");
        for (int i = 0; i < list.getLength(); i++) {
            Element element = (Element)list.item(i);
            String name = element.getLocalName();
            // Only input, textarea and select1 count as controls; other XForms elements such as
            // model, bind or item are skipped.
            if (name.equals("input") || name.equals("textarea") || name.equals("select1")) {
                // The bind attribute is read in the XForms namespace, so an unprefixed bind
                // attribute would read as "".
                controls.add(element.getAttributeNS("http://www.w3.org/2002/xforms", "bind"));
            }
        }
        // The names show that an attribute is joined by a double underscore (library__name) and a
        // child element by a single one (library_city); the TreeSet sorts them, so the page order
        // does not matter.
        assertEquals("[bind_library__name, bind_library_city]", controls.toString());
    }

    private static final String XFORMS = "http://www.w3.org/2002/xforms";

    /** Runs -html on the compact grammar and reads the page named. */
    private Document page(String grammar, String page) throws Exception {
        // createTempFile adds a unique part to the name, and newFolder() with no name also gives a
        // new folder each time.
        File file = File.createTempFile("grammar", ".rnc", out.getRoot());
        Files.write(file.toPath(), grammar.getBytes("UTF-8"));
        File dir = out.newFolder();
        assertEquals(0, RelaxerTest.run("-html", "-html.version:1", "-dir:" + dir, file.getPath()));
        // The page read is named by the caller, after a root element, not after the grammar file.
        return RelaxerTest.parse(new File(dir, page));
    }

    /** For each xforms:bind value, the kind of control bound to it; the ids of the binds under "ids". */
    private static Map<String, String> binds(Document page) {
        // The TreeMap sorts its keys, so "ids" comes after every "bind_" key; if two controls
        // share a bind, the later one's kind replaces the earlier.
        Map<String, String> binds = new TreeMap<String, String>();
        Set<String> ids = new TreeSet<String>();
        NodeList list = page.getElementsByTagNameNS(XFORMS, "*");
        for (int i = 0; i < list.getLength(); i++) {
            Element element = (Element)list.item(i);
            if (element.hasAttributeNS(XFORMS, "bind")) {
                binds.put(element.getAttributeNS(XFORMS, "bind"), element.getLocalName());
            } else if (element.getLocalName().equals("bind") && element.hasAttributeNS(XFORMS, "id")) {
                ids.add(element.getAttributeNS(XFORMS, "id"));
            }
        }
        binds.put("ids", ids.toString());
        return binds;
    }

    @Test
    public void onlyAValueChoiceGivesASelect() throws Exception {
        Document page = page("start = element phone {attribute kind {\"home\" | \"work\"},"
            + " element number {xsd:token { pattern = \"[0-9 ]+\" }}}", "phone.html");
        // The attribute with a choice of two values gives select1, while the token restricted by a
        // pattern gives a plain input.
        assertEquals("{bind_phone__kind=select1, bind_phone_number=input, ids=[bind_phone__kind, bind_phone_number]}",
            binds(page).toString());
    }

    @Test
    public void aBooleanGivesASelectOfTrueAndFalse() throws Exception {
        Document page = page("start = element task {element done {xsd:boolean}}", "task.html");
        assertEquals("{bind_task_done=select1, ids=[bind_task_done]}", binds(page).toString());
        // A boolean's select1 holds two items, for true and false.
        assertEquals(2, page.getElementsByTagNameNS(XFORMS, "item").getLength());
    }

    @Test
    public void controlsNameTheBindsThePageHolds() throws Exception {
        // A text element gives a textarea even when it repeats, and a root element holding only
        // text is bound by its own name, bind_subject.
        assertEquals("{bind_note_tag=textarea, ids=[bind_note_tag]}",
            binds(page("start = element note {element tag {text}*}", "note.html")).toString());
        assertEquals("{bind_subject=textarea, ids=[bind_subject]}",
            binds(page("start = element subject {text}", "subject.html")).toString());
    }

    @Test
    public void aPagePerRootElement() throws Exception {
        Document page = page("start = invoice | receipt\ninvoice = element invoice {element total {text}}\n"
            + "receipt = element receipt {element paid {text}}", "receipt.html");
        // With two root elements, the receipt page holds a single XForms model, and its title is
        // the element name with a capital first letter.
        assertEquals(1, page.getElementsByTagNameNS(XFORMS, "model").getLength());
        assertEquals("Receipt", page.getElementsByTagNameNS("*", "title").item(0).getTextContent());
        assertEquals("{bind_receipt_paid=textarea, ids=[bind_receipt_paid]}", binds(page).toString());
    }
}
