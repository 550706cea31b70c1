/*
 * Contract for an assert mixed-content item that is filled from an RStack and can be emitted as
 * DOM under a Node or as text to a StringBuffer, Writer or PrintWriter, and cloned.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

public interface ISCHAssertMixed extends IRNode {
    public void makeElement(Node _node);

    public void makeTextElement(StringBuffer buf);

    public void makeTextElement(Writer out) throws IOException;

    public void makeTextElement(PrintWriter out);

    public void makeTextAttribute(StringBuffer buf);

    public void makeTextAttribute(Writer out) throws IOException;

    public void makeTextAttribute(PrintWriter out);

    public void setup(RStack _stack);

    public String toString();

    public Object clone();
}
