/*
 * Contract for a paragraph mixed-content item that is filled from an RStack and written as DOM
 * under a Node or as text. It also exposes its content as a string and can be cloned.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

public interface ISCHPMixed extends IRNode {
    public void makeElement(Node _node);

    public void makeTextElement(StringBuffer buf);

    public void makeTextElement(Writer out) throws IOException;

    public void makeTextElement(PrintWriter out);

    public void makeTextAttribute(StringBuffer buf);

    public void makeTextAttribute(Writer out) throws IOException;

    public void makeTextAttribute(PrintWriter out);

    public void setup(RStack _stack);

    public String getContentAsString();

    public String toString();

    public Object clone();
}
