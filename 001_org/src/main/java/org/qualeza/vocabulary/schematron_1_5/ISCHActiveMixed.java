/*
 * Contract for a mixed-content item that is filled from an RStack and written back out, either as
 * DOM under a given Node or as text to a StringBuffer, Writer or PrintWriter. It also offers a
 * string view of its content and a clone.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

public interface ISCHActiveMixed extends IRNode {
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
