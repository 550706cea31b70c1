package org.qualeza.vocabulary.smartdoc_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

/**
 * section_body(section_body.type)
 *
 */
public interface ISDSectionBodyMixed extends IRNode {

    /**
     * make org.w3c.dom.Element.
     * @param doc Document
     */
    public void makeElement(Node doc);

    /**
     * make XML text.
     * @param out StringBuffer
     */
    public void makeTextElement(StringBuffer out);

    /**
     * make XML text.
     * @param out Writer
     * @exception IOException I/O error
     */
    public void makeTextElement(Writer out) throws IOException;

    /**
     * make XML text.
     * @param out PrintWriter
     */
    public void makeTextElement(PrintWriter out);

    /**
     * make attribute.
     * @param out StringBuffer
     */
    public void makeTextAttribute(StringBuffer out);

    /**
     * make attribute.
     * @param out Writer
     * @exception IOException I/O error
     */
    public void makeTextAttribute(Writer out) throws IOException;

    /**
     * make attribute.
     * @param out PrintWriter
     */
    public void makeTextAttribute(PrintWriter out);

    /**
     * setup a value by RStack.
     * @param stack RStack
     */
    public void setup(RStack stack);

    /**
     * make XML text.
     * @return String
     */
    public String toString();

    /**
     * clone this object.
     * @return Object
     */
    public Object clone();
}
