/*
 * Holds the iteration-count attribute of a key-derivation element as a BigInteger. It reads the
 * value from an RStack and writes it either onto a DOM Element or as attribute text to a
 * StringBuffer, Writer or PrintWriter. It is one of the three parts that ODMKeyDerivationAttlist
 * reads, clones and writes in turn, always after the name and salt parts. isMatch tests for the
 * attribute on a cloned stack, leaving the caller's stack as it was, while isMatchHungry works on
 * the stack it is given.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigInteger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ODMKeyDerivationAttlistIterationCount implements Serializable, Cloneable {

    // -------------------------------------------------------------
    //  Constructor
    // -------------------------------------------------------------
    public ODMKeyDerivationAttlistIterationCount() {
    }

    /**
     * Copy constructor behind clone(). The BigInteger is shared, and because BigInteger is
     * immutable the copy still cannot be changed through the original.
     */
    public ODMKeyDerivationAttlistIterationCount(ODMKeyDerivationAttlistIterationCount rObject) {
        setup(rObject);
    }

    public ODMKeyDerivationAttlistIterationCount(RStack rStack) {
        setup(rStack);
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(ODMKeyDerivationAttlistIterationCount rObject) {
        content_ = rObject.content_;
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(RStack rStack) {
        // The attribute text is converted by URelaxer.getBigIntegerObject, so handling of a
        // missing or non-numeric value is decided there, not by the BigInteger constructor.
        String temp = URelaxer.getAttributeHungry(rStack,
                                                  "iteration-count");
        setContent(URelaxer.getBigIntegerObject(temp));
    }

    // -------------------------------------------------------------
    //  clone()
    // -------------------------------------------------------------
    public Object clone() {
        return new ODMKeyDerivationAttlistIterationCount(this);
    }

    // -------------------------------------------------------------
    //  makeElement()
    // -------------------------------------------------------------
    public void makeElement(Node node) {
        node.getOwnerDocument();
        // The cast requires the node to be an Element; the attribute is set on that element
        // itself, which is how ODMKeyDerivationAttlist.makeElement uses it.
        Element element = (Element)node;
        element.setAttribute("iteration-count",
                             URelaxer.getString(getContent()));
    }

    private BigInteger content_;

    public BigInteger getContent() { return content_; }
    public void setContent(BigInteger rNewContent) { content_ = rNewContent; }

    // -------------------------------------------------------------
    //  makeTextDocument()
    // -------------------------------------------------------------
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        // No escaping is applied, so makeTextDocument and toString give just the getString form of
        // the count.
        buffer.append(URelaxer.getString(getContent()));
        return new String(buffer);
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(StringBuffer buffer) {
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(Writer writer)
      throws java.io.IOException {
    }

    // -------------------------------------------------------------
    //  makeTextElement()
    // -------------------------------------------------------------
    public void makeTextElement(PrintWriter writer) {
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(StringBuffer buffer) {
        // Produces a leading space, then iteration-count=", then the getString form of the value,
        // then a closing quote. The leading space lets it follow the salt attribute when
        // ODMKeyDerivationAttlist concatenates the parts.
        buffer.append(" ");
        buffer.append("iteration-count");
        buffer.append("=\"");
        buffer.append(URelaxer.getString(getContent()));
        buffer.append("\"");
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(Writer writer)
      throws java.io.IOException {
        // Writer form of the same text; write failures propagate as IOException.
        writer.write(" ");
        writer.write("iteration-count");
        writer.write("=\"");
        writer.write(URelaxer.getString(getContent()));
        writer.write("\"");
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(PrintWriter writer) {
        // PrintWriter form; I/O errors stay inside the PrintWriter instead of being thrown.
        writer.print(" ");
        writer.print("iteration-count");
        writer.print("=\"");
        writer.print(URelaxer.getString(getContent()));
        writer.print("\"");
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public void setContentByString(String rNewString) {
        // new BigInteger takes an optional sign and decimal digits, and nothing here checks the
        // range. "100000" becomes 100000 and "-5" is accepted as -5, while "10.5" throws
        // NumberFormatException and leaves the content unchanged.
        setContent(new BigInteger(rNewString));
    }

    /**
     * Falls back to Object.toString() when makeTextDocument throws.
     */
    public String toString() {
        String result;
        try {
            result = makeTextDocument();
        } catch (Exception e) {
            result = super.toString();
        }
        return result;
    }

    public static boolean isMatch(RStack rStack) {
        // Tests a clone, so the hungry check does not alter the caller's stack.
        return ODMKeyDerivationAttlistIterationCount.isMatchHungry(rStack.makeClone());
    }

    public static boolean isMatchHungry(RStack rStack) {
        RStack target = rStack;
        boolean result = false;
        rStack.getContextElement();
        // Only the presence of iteration-count is checked; its value is not parsed here.
        if (!URelaxer.hasAttributeHungry(target,
                                         "iteration-count")) {
            return false;
        }
        result = true;
        return result;
    }

};
