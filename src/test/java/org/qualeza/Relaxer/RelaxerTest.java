/*
 * Drives the command-line entry the way main does, by handing Relaxer.run an argument array, and
 * checks the exit code and the files written into a per-test temporary folder passed as -dir:. The
 * exit codes seen here are 0 for a finished job, 1 when a grammar is refused and 2 for a usage
 * error. run keeps each call's standard error in the static errors field so that failing runs can
 * be checked for their message. Resources are turned into plain file paths, the .sdoc output is
 * parsed namespace-aware, and sections and program find the documentation sections by their title
 * attribute.
 */
package org.qualeza.Relaxer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start, run the way a user runs it (Relaxer.run is what main calls), with the grammar
 * documentation job.
 */
public class RelaxerTest {

    /**
     * JUnit makes a new empty folder for each test and deletes it afterwards, so outputs of
     * different tests do not mix.
     */
    @Rule
    public TemporaryFolder out = new TemporaryFolder();

    /** Standard error of the last run. */
    public static String errors;

    /**
     * Swaps System.err for an in-memory stream during the call; the finally restores the old
     * stream even when run throws, and only then copies the captured text into errors.
     */
    public static int run(String... args) {
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setErr(new PrintStream(buffer, true));
        try {
            return Relaxer.run(args);
        } finally {
            System.setErr(err);
            errors = buffer.toString();
        }
    }

    /**
     * Going through toURI decodes escaped characters such as spaces, so the path can be passed as
     * a command-line argument; a missing resource makes getResource return null and this line
     * throw.
     */
    public static String resource(String name) throws Exception {
        return new File(RelaxerTest.class.getResource(name).toURI()).getPath();
    }

    public static Document parse(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness local names are null and every getElementsByTagNameNS lookup
        // below would find nothing.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(file);
    }

    /** The titles of the document's sections, in order. */
    private static List<String> sections(Document doc) {
        List<String> titles = new ArrayList<String>();
        // The "*" namespace matches section elements in any namespace, in document order, so
        // nested sections follow their parent.
        NodeList list = doc.getElementsByTagNameNS("*", "section");
        for (int i = 0; i < list.getLength(); i++) {
            titles.add(((Element)list.item(i)).getAttribute("title"));
        }
        return titles;
    }

    /** The text of the program (compact syntax) of the section with the title. */
    private static String program(Document doc, String section) {
        // Returns the text of the first program element at any depth under the first section whose
        // title matches; null when no title matches, and an exception when that section has no
        // program.
        NodeList list = doc.getElementsByTagNameNS("*", "section");
        for (int i = 0; i < list.getLength(); i++) {
            Element element = (Element)list.item(i);
            if (section.equals(element.getAttribute("title"))) {
                return element.getElementsByTagNameNS("*", "program").item(0).getTextContent();
            }
        }
        return null;
    }

    @Test
    public void exampleGrammarGivesItsDocumentation() throws Exception {
        // The output keeps the input's base name with .sdoc, so examples/addressbook.rng, resolved
        // against the working directory, gives addressbook.sdoc.
        assertEquals(0, run("-doc", "-dir:" + out.getRoot(), "examples/addressbook.rng"));
        Document doc = parse(new File(out.getRoot(), "addressbook.sdoc"));
        // List.toString gives "[a, b]", so one assertion pins both the section titles and their
        // order.
        assertEquals("[Start pattern, Pattern addressBook, Pattern card, Pattern phone]", sections(doc).toString());
        assertEquals("addressbook.rng", doc.getElementsByTagNameNS("*", "title").item(0).getTextContent());
        // The grammar was read in XML syntax, yet the program text is written in compact syntax.
        assertEquals("card = element card {attribute id {xsd:token}, element name {text}, element email {text}?, phone+}",
            program(doc, "Pattern card"));
        // Searches the text of the whole document, so the phrase may sit anywhere in the output.
        assertTrue(doc.getDocumentElement().getTextContent().contains("One person."));
    }

    @Test
    public void compactExampleGivesTheSameDocumentation() throws Exception {
        // The compact form of the same grammar must give the same output name and the same
        // sections.
        assertEquals(0, run("-doc", "-dir:" + out.getRoot(), "examples/addressbook.rnc"));
        Document doc = parse(new File(out.getRoot(), "addressbook.sdoc"));
        assertEquals("[Start pattern, Pattern addressBook, Pattern card, Pattern phone]", sections(doc).toString());
        assertEquals("phone = element phone {attribute kind {\"home\" | \"work\"}, xsd:token { pattern = \"[0-9 ]+\" }}",
            program(doc, "Pattern phone"));
    }

    @Test
    public void choiceInsideASequenceIsParenthesized() throws Exception {
        // Compact syntax does not allow "," and "|" to be mixed at one level, so the choice inside
        // the sequence must keep its parentheses for the text to read back as the same pattern.
        assertEquals("start = element r {element a {text}, (element b {text} | element c {text}), element d {text}}",
            startPattern("start = element r {element a {text}, (element b {text} | element c {text}),"
            + " element d {text}}"));
    }

    /** Runs -doc on the compact grammar and returns the program text of its start section. */
    private String startPattern(String grammar) throws Exception {
        // newFile fails if the name already exists, so startPattern can run only once in a test.
        File file = out.newFile("grammar.rnc");
        Files.write(file.toPath(), grammar.getBytes("UTF-8"));
        assertEquals(0, run("-doc", "-dir:" + out.getRoot(), file.getPath()));
        return program(parse(new File(out.getRoot(), "grammar.sdoc")), "Start pattern");
    }

    /** A group after another pattern and typed values give compact syntax. */
    @Test
    public void groupsAndTypedValuesInCompactSyntax() throws Exception {
        // The expected text equals the input: a group inside a choice keeps its parentheses, and
        // typed values keep their type, both the plain string and xsd:token.
        assertEquals("start = element r {element a {string \"x\"}, (element b {text}"
            + " | (element c {text}, element d {xsd:token \"y\"}))}",
            startPattern("start = element r {element a {string \"x\"}, (element b {text}"
            + " | (element c {text}, element d {xsd:token \"y\"}))}"));
    }

    /**
     * order.rng includes inc/item.rng, which includes note.rng beside it: each include resolves
     * against the grammar that holds it.
     */
    @Test
    public void includedGrammarsAreDocumented() throws Exception {
        // An absolute resource path is used, so each include resolves against the directory of the
        // grammar that holds it and not against the working directory.
        assertEquals(0, run("-doc", "-dir:" + out.getRoot(), resource("include/order.rng")));
        Document doc = parse(new File(out.getRoot(), "order.sdoc"));
        // Patterns from the included grammars appear as sections after those of order.rng.
        assertEquals("[Start pattern, Pattern order, Pattern item, Pattern note]", sections(doc).toString());
        assertEquals("order = element order {item, note}", program(doc, "Pattern order"));
        assertEquals("item = element item {xsd:int}", program(doc, "Pattern item"));
    }

    /**
     * A schema in another language is turned into RELAX NG by the stylesheet -import.xslt names.
     */
    @Test
    public void schemaImportedThroughAStylesheet() throws Exception {
        // The stylesheet converts record.xml into RELAX NG first, and the output name still
        // follows the input, record.sdoc.
        assertEquals(0, run("-doc", "-dir:" + out.getRoot(),
            "-import.xslt:" + resource("import/record2rng.xsl"), resource("import/record.xml")));
        Document doc = parse(new File(out.getRoot(), "record.sdoc"));
        assertEquals("person = element person {element first {text}, element last {text}}",
            program(doc, "Pattern person"));
    }

    /**
     * The stylesheet and the schema it reads reach the files beside them by relative names.
     */
    @Test
    public void importStylesheetAndSchemaResolveRelativeNames() throws Exception {
        // The copies go into a fresh folder under new names, so every relative name can only
        // resolve there.
        File dir = out.newFolder("in");
        Files.copy(new File(resource("import/record2rng.xsl")).toPath(), new File(dir, "rules.xsl").toPath());
        Files.copy(new File(resource("import/record.xml")).toPath(), new File(dir, "record.xml").toPath());
        // wrap.xsl reaches rules.xsl through a relative xsl:include, and document(@href, .)
        // resolves record.xml against main.xml, which is the node given as the second argument;
        // both work only if the transform knows the base locations of the stylesheet and of the
        // input.
        Files.write(new File(dir, "wrap.xsl").toPath(), ("<xsl:stylesheet version='1.0' "
            + "xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:include href='rules.xsl'/>"
            + "<xsl:template match='/use'><xsl:apply-templates select='document(@href, .)'/></xsl:template>"
            + "</xsl:stylesheet>").getBytes("UTF-8"));
        Files.write(new File(dir, "main.xml").toPath(), "<use href='record.xml'/>".getBytes("UTF-8"));
        assertEquals(0, run("-doc", "-dir:" + out.getRoot(),
            "-import.xslt:" + new File(dir, "wrap.xsl"), new File(dir, "main.xml").getPath()));
        // The output is named after the input file given, main.sdoc, not after the schema the
        // stylesheet loads.
        assertEquals("person = element person {element first {text}, element last {text}}",
            program(parse(new File(out.getRoot(), "main.sdoc")), "Pattern person"));
    }

    /**
     * A grammar the RELAX NG front end refuses (a nested grammar) ends the run with 1.
     */
    @Test
    public void refusedGrammarGivesExitCode1() throws Exception {
        File grammar = out.newFile("nested.rng");
        Files.write(grammar.toPath(), ("<grammar xmlns='http://relaxng.org/ns/structure/1.0'><start>"
            + "<element name='a'><grammar><start><element name='b'><empty/></element></start></grammar>"
            + "</element></start></grammar>").getBytes("UTF-8"));
        // The -java job is used here; passing errors as the assertion message shows the captured
        // text if the check fails.
        assertEquals(1, run("-java", "-dir:" + out.getRoot(), grammar.getPath()));
        assertTrue(errors, errors.startsWith("relaxer: "));
    }

    @Test
    public void noInputGivesTheUsage() {
        // A job option with no input file gives exit code 2 and the usage text.
        assertEquals(2, run("-doc"));
        assertTrue(errors, errors.contains("usage:"));
    }

    @Test
    public void unknownOptionGivesTheUsage() {
        // An unknown option gives 2 even when a valid input file follows it.
        assertEquals(2, run("-nosuch", "examples/addressbook.rng"));
        assertTrue(errors, errors.contains("unknown option -nosuch"));
    }
}
