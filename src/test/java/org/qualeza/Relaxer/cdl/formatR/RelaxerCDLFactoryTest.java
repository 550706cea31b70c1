/*
 * Reads account.rcdl into an IRNode tree with RelaxerCDLFactory, then walks it with
 * URVisitor.traverse to record the class of each node entered, in order. It checks that every
 * visited node resolves its context to the root's own context, and writes the tree back to text to
 * compare it with the source XML. A condition built in code must still be recognised as a
 * post-condition element, and a component without an interface gives no tree.
 */
package org.qualeza.Relaxer.cdl.formatR;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.qualeza.vocabulary.runtime.RoundTrip;
import org.w3c.dom.Document;

public class RelaxerCDLFactoryTest {

    /**
     * The nodes URVisitor enters, in order.
     */
    private static List<IRNode> walk(IRNode root) {
        final List<IRNode> entered = new ArrayList<IRNode>();
        // A dynamic proxy stands in for IRVisitor, so no method needs to be implemented: a call to
        // enter records its first argument, and every call, whatever the method, answers
        // Boolean.TRUE.
        IRVisitor visitor = (IRVisitor) Proxy.newProxyInstance(IRVisitor.class.getClassLoader(),
                new Class[] {IRVisitor.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("enter")) {
                            entered.add((IRNode) args[0]);
                        }
                        return Boolean.TRUE;
                    }
                });
        URVisitor.traverse(root, visitor);
        return entered;
    }

    @Test
    public void readsWalksAndWritesBackAComponent() throws Exception {
        Document source = RoundTrip.parse("/org/qualeza/Relaxer/cdl/formatR/account.rcdl");

        // create takes the whole DOM document and returns the root node it builds.
        IRNode root = RelaxerCDLFactory.getFactory().create(source);

        assertTrue(root instanceof CDLComponent);
        List<IRNode> nodes = walk(root);
        List<String> kinds = new ArrayList<String>();
        for (IRNode node : nodes) {
            kinds.add(node.getClass().getSimpleName());
        }
        // The list fixes both the class and the traversal order of every node, including the two
        // fetches of a parameter.
        assertEquals(Arrays.asList("CDLComponent", "CDLInterface", "CDLAttributeType", "CDLOperation", "CDLInType",
                "CDLFacet", "CDLOutType", "CDLPreCondition", "CDLGreaterThan", "CDLFetchParameter", "CDLValue",
                "CDLPostCondition", "CDLEqual", "CDLFetchResult", "CDLPlus", "CDLFetchAttribute", "CDLFetchParameter",
                "CDLInvariant", "CDLGreaterEqualThan", "CDLFetchOperation", "CDLValue"), kinds);
        // The root's new context is the one every node resolves to (CDLImporter sets the URL on it).
        assertNotNull(root.rGetRContext());
        for (IRNode node : nodes) {
            // assertSame compares object identity: each node must resolve to the very context
            // object held by the root.
            assertSame(root.rGetRContext(), node.rGetRContextResolved());
        }
        // Round trip: makeTextDocument serialises the tree, parseText reads it back, and
        // assertSameXml compares the result with the parsed source.
        RoundTrip.assertSameXml(source, RoundTrip.parseText(((CDLComponent) root).makeTextDocument()));
    }

    @Test
    public void aConditionBuiltInCodeIsWrittenInTheCdlNamespace() throws Exception {
        CDLGreaterEqualThan compare = new CDLGreaterEqualThan();
        compare.setExpressionClass1(new CDLFetchResult());
        compare.setExpressionClass2(new CDLFetchResult());
        CDLPostCondition condition = new CDLPostCondition();
        condition.addExpressionClass(compare);

        // isMatch is checked on the root element of the document the condition makes, so a node
        // built in code must come out with the element name and namespace that are recognised.
        assertTrue(CDLPostCondition.isMatch(condition.makeDocument().getDocumentElement()));
    }

    @Test
    public void aRootNoNodeClassAcceptsGivesNull() throws Exception {
        // A component must hold an interface.
        Document source = RoundTrip.parseText("<component xmlns='http://www.qualeza.org/xmlns/cdl' name='Empty'/>");

        // No node class accepting the root gives null, not an exception.
        assertNull(RelaxerCDLFactory.getFactory().create(source));
    }
}
