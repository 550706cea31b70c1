package org.qualeza.Relaxer.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.RelaxerTest;
import org.qualeza.Relaxer.adapters.MsvAdapter;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Grammars inferred from sample documents, run as a user runs it (-rng on .xml samples).
 */
public class ExampleImporterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String path(String name) throws Exception {
        return new File(getClass().getResource(name).toURI()).getPath();
    }

    private static Element parse(InputSource source) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(source).getDocumentElement();
    }

    private static boolean verify(File schema, InputSource document) throws Exception {
        return new MsvAdapter().verify(schema.toURI().toString(), parse(document), null, new DefaultHandler());
    }

    /**
     * The two samples differ (an optional attribute, one or more authors, an optional note, an
     * integer and a decimal price), and the grammar takes both; the id attribute, numbers in
     * both, is typed int. A book without its title is still rejected.
     */
    @Test
    public void samplesOfOneShapeGiveAGrammarTakingThemAll() throws Exception {
        int code = Relaxer.run(new String[] { "-rng", "-dir:" + tmp.getRoot().getPath(),
            path("book1.xml"), path("book2.xml") });
        assertEquals(0, code);

        File rng = new File(tmp.getRoot(), "book1.rng");
        assertTrue(verify(rng, new InputSource(path("book1.xml"))));
        assertTrue(verify(rng, new InputSource(path("book2.xml"))));
        assertFalse(verify(rng, new InputSource(new StringReader("<book id='3'><author>A</author><price>1</price></book>"))));

        NodeList attributes = parse(new InputSource(rng.toURI().toString()))
            .getElementsByTagNameNS("http://relaxng.org/ns/structure/1.0", "attribute");
        String idType = null;
        for (int i = 0; i < attributes.getLength(); i++) {
            Element attribute = (Element) attributes.item(i);
            if ("id".equals(attribute.getAttribute("name"))) {
                idType = ((Element) attribute.getElementsByTagNameNS("*", "data").item(0)).getAttribute("type");
            }
        }
        assertEquals("int", idType);
    }

    /** Runs -rng on the samples; the grammar written must take each of them. */
    private void assertGrammarTakes(String... samples) throws Exception {
        String[] args = new String[samples.length + 2];
        args[0] = "-rng";
        args[1] = "-dir:" + tmp.getRoot().getPath();
        for (int i = 0; i < samples.length; i++) {
            File file = tmp.newFile("s" + i + ".xml");
            Files.write(file.toPath(), samples[i].getBytes("UTF-8"));
            args[i + 2] = file.getPath();
        }
        assertEquals(0, Relaxer.run(args));
        for (int i = 0; i < samples.length; i++) {
            assertTrue(samples[i], verify(new File(tmp.getRoot(), "s0.rng"), new InputSource(new StringReader(samples[i]))));
        }
    }

    /**
     * An element that is empty in one sample, text in another, and holds children or text with
     * children in others.
     */
    @Test
    public void elementEmptyTextOrWithChildrenTakesEverySample() throws Exception {
        assertGrammarTakes("<doc><item/><item>hello</item></doc>", "<doc><item><sub>x</sub></item></doc>",
            "<doc><item>text <sub>y</sub> more</item></doc>");
    }

    /** An element that is empty in one sample and holds children in another. */
    @Test
    public void elementEmptyOrWithChildrenTakesEverySample() throws Exception {
        assertGrammarTakes("<doc><item/></doc>", "<doc><item><sub>x</sub><sub2/></item></doc>");
    }

    /**
     * A sample that is not well-formed is reported and nothing is written.
     */
    @Test
    public void sampleNotWellFormedStopsTheRun() throws Exception {
        int code = RelaxerTest.run("-rng", "-dir:" + tmp.getRoot().getPath(), path("book1.xml"), path("broken.xml"));
        assertEquals(RelaxerTest.errors, 1, code);
        assertTrue(RelaxerTest.errors, RelaxerTest.errors.startsWith("relaxer: "));
        assertEquals(0, tmp.getRoot().list().length);
    }
}
