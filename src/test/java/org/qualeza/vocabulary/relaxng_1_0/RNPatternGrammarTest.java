/*
 * Tests the generated RELAX NG vocabulary classes: book.rng is read through Relaxng_1_0Factory and
 * walked with URVisitor.traverse, and NameCollector records in visit order a line for each
 * include, define, ref, element name, attribute, data type and name class it enters. It also
 * checks that each pattern element's parent is an RNPattern. The written text must start with the
 * two namespace declarations in a fixed order, and both text and DOM output must equal the source.
 * Further tests read note.rng against a base URI and expect null for a RELAX NG element that no
 * class binds.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class RNPatternGrammarTest {

    private static final String BOOK = "/org/qualeza/vocabulary/relaxng_1_0/book.rng";

    /**
     * Collects what the grammar documentation job reads while it walks a grammar.
     */
    private static class NameCollector extends RVisitorBase {
        /**
         * One line per entered node, in visit order, for comparison with a fixed list.
         */
        final List<String> names = new ArrayList<String>();
        /**
         * Starts true and is ANDed with each check, so one pattern element with a parent of
         * another type leaves it false for good.
         */
        boolean elementsUnderPattern = true;

        public boolean enter(RNGrammarContentInclude visitable) {
            names.add("include " + visitable.getHref());
            return true;
        }

        public boolean enter(RNDefineElement visitable) {
            names.add("define " + visitable.getName());
            return true;
        }

        public boolean enter(RNPatternRef visitable) {
            names.add("ref " + visitable.getName());
            return true;
        }

        public boolean enter(RNPatternElement visitable) {
            // Each pattern hangs below the RNPattern that holds it.
            elementsUnderPattern &= visitable.rGetParentRNode() instanceof RNPattern;
            return true;
        }

        public boolean enter(RNPatternElementName visitable) {
            names.add("element " + visitable.getContent());
            return true;
        }

        public boolean enter(RNPatternAttribute visitable) {
            // The attribute's content is cast to its name node, and " {pattern}" is added only
            // when the attribute has a pattern.
            names.add("attribute " + ((RNPatternAttributeName) visitable.getContent()).getContent()
                + (visitable.getPattern() == null ? "" : " {pattern}"));
            return true;
        }

        public boolean enter(RNPatternData visitable) {
            // Only the first param is recorded, as in "data integer minInclusive=0".
            names.add("data " + visitable.getType() + " " + visitable.getParam()[0].getName() + "="
                + visitable.getParam()[0].getContent());
            return true;
        }

        public boolean enter(RNNameClassName visitable) {
            names.add("name " + visitable.getContent());
            return true;
        }

        public boolean enter(RNNameClassNsName visitable) {
            names.add("nsName " + visitable.getNs());
            return true;
        }
    }

    @Test
    public void readsWalksAndWritesBackAGrammar() throws Exception {
        URL url = RNPatternGrammarTest.class.getResource(BOOK);
        // create takes a URL and gives the grammar's root node.
        RNPatternGrammar grammar = (RNPatternGrammar) Relaxng_1_0Factory.getFactory().create(url);

        assertEquals("http://www.w3.org/2001/XMLSchema-datatypes", grammar.getDatatypeLibrary());
        // The grammar must hold exactly one other element.
        assertEquals(1, grammar.getOtherAnyElement().length);
        NameCollector collector = new NameCollector();
        URVisitor.traverse(grammar, collector);
        // The expected lines follow the order the traversal enters the nodes, so a change in visit
        // order fails here as well as a missing node.
        assertEquals(Arrays.asList(
            "include note.rng", "define note",
            "ref book",
            "define book", "element book", "attribute version {pattern}", "ref card",
            "define card", "element card", "attribute kind {pattern}", "element age",
            "data integer minInclusive=0", "nsName urn:private", "name age", "ref note"),
            collector.names);
        assertTrue(collector.elementsUnderPattern);

        Document source = RoundTrip.parse(BOOK);
        String text = grammar.makeTextDocument();
        // The text must open with the default RELAX NG namespace followed by the a: annotations
        // prefix, in that order.
        assertTrue(text, text.startsWith("<grammar xmlns=\"http://relaxng.org/ns/structure/1.0\""
            + " xmlns:a=\"http://relaxng.org/ns/compatibility/annotations/1.0\""));
        RoundTrip.assertSameXml(source, RoundTrip.parseText(text));
        RoundTrip.assertSameXml(source, grammar.makeDocument());
    }

    @Test
    public void readsAnIncludedGrammarAgainstTheBaseUri() throws Exception {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // The base URI points at book.rng, so the relative "note.rng" resolves beside it.
        factory.setBaseUri(RNPatternGrammarTest.class.getResource(BOOK).toExternalForm());
        try {
            RNPatternGrammar included = (RNPatternGrammar) factory.create("note.rng");

            NameCollector collector = new NameCollector();
            URVisitor.traverse(included, collector);
            assertEquals(Arrays.asList("define note"), collector.names);
        } finally {
            // The factory from getFactory is used across tests, so the base URI is cleared even
            // when an assertion fails.
            factory.setBaseUri(null);
        }
    }

    // A RELAX NG element no class binds is no foreign element: create gives null.
    @Test
    public void unboundRelaxNgElementIsNotRead() throws Exception {
        // create also takes a Reader; the foo element in the RELAX NG namespace gives null.
        assertNull(Relaxng_1_0Factory.getFactory().create(
            new StringReader("<foo xmlns=\"http://relaxng.org/ns/structure/1.0\"/>")));
    }
}
