package org.qualeza.vocabulary.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.w3c.dom.Element;

/**
 * The rules of the shared helpers that the round trips of the packages in the build do not reach:
 * interleaved slots, prefixes resolved through parent nodes, data patterns and URI resolution.
 */
public class RuntimeHelpersTest {

    /** A slot class as the generated ones are: static isMatch(RStack) peeks, (RStack) pops. */
    public static class Title {
        public Title(RStack stack) {
            stack.popElement();
        }

        public static boolean isMatch(RStack stack) {
            return URelaxer.isTargetElement(stack.peekElement(), "title");
        }
    }

    public static class Meta {
        public Meta(RStack stack) {
            stack.popElement();
        }

        public static boolean isMatch(RStack stack) {
            return URelaxer.isTargetElement(stack.peekElement(), "meta");
        }
    }

    /** A node with a parent link and a context, as the namespace-aware bindings have. */
    public static class Owner {
        private final Owner parent_;
        private final RNSContext context_ = new RNSContext(this, "urn:x");

        Owner(Owner parent) {
            parent_ = parent;
        }

        public Owner rGetParentRNode() {
            return parent_;
        }

        public RNSContext rGetRNSContext() {
            return context_;
        }
    }

    private static Element root(String xml) throws Exception {
        return RoundTrip.parseText(xml).getDocumentElement();
    }

    @Test
    public void interleaveTakesSlotsInAnyOrder() throws Exception {
        RStack stack = new RStack(root("<head><meta/> <title/><meta/></head>"));
        RInterleave interleave = new RInterleave(stack);
        interleave.addElementSlot(Title.class, "");
        interleave.addElementSlot(Meta.class, "*");

        assertTrue(interleave.isMatch());
        assertNotNull(interleave.getProperty(Title.class));
        assertEquals(2, ((Meta[])interleave.getPropertyList(Meta.class)).length);
        assertTrue(stack.isEmptyElement());
    }

    @Test
    public void interleaveWithoutRequiredSlotLeavesStack() throws Exception {
        RStack stack = new RStack(root("<head><meta/></head>"));
        RInterleave interleave = new RInterleave(stack);
        interleave.addElementSlot(Title.class, "");
        interleave.addElementSlot(Meta.class, "*");

        assertFalse(interleave.isMatch());
        assertEquals("meta", stack.peekElement().getTagName());
    }

    @Test
    public void prefixComesFromParentNode() throws Exception {
        Element doc = root("<x:doc xmlns:x='urn:x'><x:item/></x:doc>");
        Owner parent = new Owner(null);
        parent.rGetRNSContext().declareNamespace(doc);
        Owner child = new Owner(parent);
        child.rGetRNSContext().declareNamespace((Element)doc.getFirstChild());

        StringBuffer buffer = new StringBuffer();
        child.rGetRNSContext().makeQName("urn:x", "item", buffer);
        child.rGetRNSContext().makeNSMappings(buffer);
        assertEquals("x:item", buffer.toString());
    }

    @Test
    public void nodeOnItsOwnDeclaresItsNamespace() throws Exception {
        Element doc = root("<x:doc xmlns:x='urn:x'><x:item/></x:doc>");
        Owner alone = new Owner(null);
        alone.rGetRNSContext().declareNamespace((Element)doc.getFirstChild());
        Owner fresh = new Owner(null);

        StringBuffer buffer = new StringBuffer();
        alone.rGetRNSContext().makeNSMappings(buffer);
        assertEquals(" xmlns:x=\"urn:x\"", buffer.toString());
        buffer.setLength(0);
        fresh.rGetRNSContext().makeQName("urn:x", "doc", buffer);
        fresh.rGetRNSContext().makeNSMappings(buffer);
        assertEquals("doc xmlns=\"urn:x\"", buffer.toString());
    }

    @Test
    public void dataPatternChecksTextOnly() throws Exception {
        String pattern = "<choice><data type='int'/><value>none</value></choice>";
        assertTrue(UJAXP.isMatchDataComplex(root("<d>42</d>"), pattern));
        assertTrue(UJAXP.isMatchDataComplex(root("<d> none </d>"), pattern));
        assertFalse(UJAXP.isMatchDataComplex(root("<d>many</d>"), pattern));
        assertFalse(UJAXP.isMatchDataComplex(root("<d><b/></d>"), "<choice><data type='string'/></choice>"));
    }

    @Test
    public void uriResolvesAgainstUrlOrPath() {
        assertEquals("http://example.org/a/c.rng", UJAXP.makeUri("c.rng", "http://example.org/a/b.rng"));
        assertEquals("urn:z", UJAXP.makeUri("urn:z", "http://example.org/a/b.rng"));
        assertEquals("dir" + java.io.File.separator + "c.rng", UJAXP.makeUri("c.rng", "dir/b.rng"));
    }

    @Test
    public void cloneMovesOriginalOnlyWhenEaten() throws Exception {
        RStack stack = new RStack(root("<e a='1'>text<c/></e>"));
        RStack clone = stack.makeClone();
        assertTrue(URelaxer.hasAttributeHungry(clone, "a"));
        assertSame(clone.popElement(), stack.peekElement());
        assertEquals("text", stack.peek());
        assertFalse(URelaxer.hasAttributeHungry(clone, "a"));

        stack.eat(clone);
        assertTrue(stack.isEmptyElement());
        assertFalse(URelaxer.hasAttributeHungry(stack, "a"));
    }
}
