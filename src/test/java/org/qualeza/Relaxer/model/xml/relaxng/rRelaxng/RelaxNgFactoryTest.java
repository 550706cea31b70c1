/*
 * Tests that the RELAX NG factory reads a grammar from a URI or a DOM document into a tree of RN*
 * nodes, that a traversal reaches the expected node kinds, and that the tree writes back as text
 * and as DOM equal to its source. enteredKinds builds a visitor at run time and returns the simple
 * class names of the nodes whose enter method is called. Tests fetch the factory through
 * RelaxNgFactory.getFactory, and the @After hook clears it again, so settings such as a base URI
 * stay within one test.
 */
package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class RelaxNgFactoryTest {

    @After
    public void resetGlobalFactory() {
        // Clears the global factory so that state set on it in one test, such as the base URI,
        // does not carry into the next.
        RelaxNgFactory.setFactory(null);
    }

    /**
     * The classes of the nodes URVisitor enters.
     */
    private static Set<String> enteredKinds(IRNode root) {
        // A TreeSet drops repeats, so each node kind counts once however often the traversal meets
        // it.
        final Set<String> kinds = new TreeSet<String>();
        // A dynamic proxy answers every IRVisitor method through one handler, so no enter overload
        // has to be written out per node class.
        IRVisitor visitor = (IRVisitor) Proxy.newProxyInstance(IRVisitor.class.getClassLoader(),
                new Class[] {IRVisitor.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("enter")) {
                            kinds.add(args[0].getClass().getSimpleName());
                        }
                        // Boolean.TRUE is returned for every method; a proxy method with a
                        // primitive boolean result would throw on a null from the handler, and for
                        // void methods the value is ignored.
                        return Boolean.TRUE;
                    }
                });
        URVisitor.traverse(root, visitor);
        return kinds;
    }

    @Test
    public void readsWalksAndWritesBackAGrammar() throws Exception {
        // The resource is resolved next to this test class, and its external form gives the URI
        // string that create takes.
        String uri = getClass().getResource("library.rng").toExternalForm();

        Object node = RelaxNgFactory.getFactory().create(uri);

        assertTrue(node instanceof RNGrammar);
        RNGrammar grammar = (RNGrammar) node;
        // Patterns inside attributes, lists and data excepts are the text variants, and a choice or
        // except of names the name class ones.
        assertEquals(new TreeSet<String>(Arrays.asList("RNAnyName", "RNAttribute", "RNChoice", "RNData", "RNDefine",
                "RNDiv", "RNElement", "RNEmpty", "RNExcept", "RNGrammar", "RNGroup", "RNInclude", "RNInterleave",
                "RNList", "RNMixed", "RNName", "RNNameChoice", "RNNotAllowed", "RNNsName", "RNOneOrMore",
                "RNOptional", "RNParam", "RNRef", "RNStart", "RNText", "RNTextChoice", "RNTextExcept",
                "RNTextOneOrMore", "RNValue", "RNZeroOrMore")), enteredKinds(grammar));
        // The same sample is parsed once more as a DOM document, so both write paths below can be
        // compared against it.
        Document source = RoundTrip.parse("/org/qualeza/Relaxer/model/xml/relaxng/rRelaxng/library.rng");
        // The text output is parsed back before comparison, so this checks makeTextDocument and
        // the next line checks makeDocument on its own.
        RoundTrip.assertSameXml(source, RoundTrip.parseText(grammar.makeTextDocument()));
        RoundTrip.assertSameXml(source, grammar.makeDocument());
    }

    @Test
    public void skipsAnnotationsAndReadsOn() throws Exception {
        Document source = RoundTrip.parseText("<grammar xmlns='http://relaxng.org/ns/structure/1.0'"
                + " xmlns:a='http://relaxng.org/ns/compatibility/annotations/1.0'><a:documentation>G</a:documentation>"
                + "<define name='d'><a:documentation>D</a:documentation><empty/></define></grammar>");

        // create also takes a DOM Document; here the a:documentation annotations must be passed
        // over and not stop the reading.
        RNGrammar grammar = (RNGrammar) RelaxNgFactory.getFactory().create(source);

        // Index 0 is the define, so the annotation before it was not taken as grammar content.
        RNDefine define = (RNDefine) grammar.getGrammarContent()[0];
        assertEquals("d", define.getName());
        assertTrue(define.getElementHedge()[0] instanceof RNEmpty);
    }

    @Test
    public void takesNoPatternThatLacksItsChildPattern() throws Exception {
        String ns = " xmlns='http://relaxng.org/ns/structure/1.0'";
        IRelaxNgFactory factory = RelaxNgFactory.getFactory();

        // RELAX NG asks for one or more patterns inside these.
        assertNull(factory.create(RoundTrip.parseText("<choice" + ns + "/>")));
        // An element that has its name but no content pattern is refused the same way, with null.
        assertNull(factory.create(RoundTrip.parseText("<element" + ns + "><name>e</name></element>")));
    }

    @Test
    public void resolvesAnIncludedUriAgainstTheBaseUri() throws Exception {
        IRelaxNgFactory factory = RelaxNgFactory.getFactory();
        // The base URI points at library.rng, so the relative "note.rng" below resolves to the
        // file beside it.
        factory.setBaseUri(getClass().getResource("library.rng").toExternalForm());

        RNGrammar included = (RNGrammar) factory.create("note.rng");

        assertEquals("note", ((RNDefine) included.getGrammarContent()[0]).getName());
    }
}
