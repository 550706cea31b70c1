/*
 * Declares the base contract for an IRNode that can be built under a DOM parent, rendered as text
 * to three sink kinds, set up from an RStack, and cloned through a public method.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

public interface ISDPartBodyMixed extends IRNode {
    public void makeElement(Node parent);
    public void makeTextElement(StringBuffer sb);
    public void makeTextElement(Writer w) throws IOException;
    public void makeTextElement(PrintWriter out);
    public void makeTextAttribute(StringBuffer sb);
    public void makeTextAttribute(Writer w) throws IOException;
    public void makeTextAttribute(PrintWriter out);
    public void setup(RStack stack);
    public String toString();
    public Object clone();

}
