/*
 * Holds the size attribute of a manifest file entry as a BigInteger and converts it between three
 * forms: an attribute on an RStack, an attribute on a DOM Element, and attribute text sent to a
 * StringBuffer, Writer or PrintWriter. Parsing from the stack goes through
 * URelaxer.getBigIntegerObject. setContentByString instead parses with the BigInteger constructor
 * directly, so the two paths can treat bad text differently. The static isMatch checks a cloned
 * stack for the attribute so the caller's stack is untouched, while isMatchHungry checks the stack
 * it is given.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.math.BigInteger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ODMFileEntryAttlistSize implements Serializable, Cloneable {

    // -------------------------------------------------------------
    //  Constructor
    // -------------------------------------------------------------
    public ODMFileEntryAttlistSize() {
    }

    /**
     * Copy constructor behind clone(). The BigInteger is shared, which gives independent objects
     * because BigInteger is immutable.
     */
    public ODMFileEntryAttlistSize(ODMFileEntryAttlistSize rObject) {
        setup(rObject);
    }

    public ODMFileEntryAttlistSize(RStack rStack) {
        setup(rStack);
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(ODMFileEntryAttlistSize rObject) {
        content_ = rObject.content_;
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(RStack rStack) {
        // The attribute text is converted by URelaxer.getBigIntegerObject rather than new
        // BigInteger, so how non-numeric or absent text is handled is decided there.
        String temp = URelaxer.getAttributeHungry(rStack,
                                                  "size");
        setContent(URelaxer.getBigIntegerObject(temp));
    }

    // -------------------------------------------------------------
    //  clone()
    // -------------------------------------------------------------
    public Object clone() {
        return new ODMFileEntryAttlistSize(this);
    }

    // -------------------------------------------------------------
    //  makeElement()
    // -------------------------------------------------------------
    public void makeElement(Node node) {
        node.getOwnerDocument();
        // The cast requires the node to be an Element; the size attribute is set directly on it.
        Element element = (Element)node;
        element.setAttribute("size",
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
        // Unlike the media-type class, the value is appended without escaping, so makeTextDocument
        // and toString give just the getString form of the number.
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
        // Produces a leading space, then size=", then the getString form of the value, then a
        // closing quote. The leading space lets it follow an element name or an earlier attribute;
        // no quote escaping is applied.
        buffer.append(" ");
        buffer.append("size");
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
        writer.write("size");
        writer.write("=\"");
        writer.write(URelaxer.getString(getContent()));
        writer.write("\"");
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(PrintWriter writer) {
        // PrintWriter form; PrintWriter keeps I/O errors internally rather than throwing them.
        writer.print(" ");
        writer.print("size");
        writer.print("=\"");
        writer.print(URelaxer.getString(getContent()));
        writer.print("\"");
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public void setContentByString(String rNewString) {
        // new BigInteger accepts only an optional sign followed by decimal digits. "2048" becomes
        // 2048, "2 KB" throws NumberFormatException, and null throws NullPointerException; in both
        // failing cases the content is left unchanged.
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
        // Tests a clone, so the caller's stack is not altered by the hungry check.
        return ODMFileEntryAttlistSize.isMatchHungry(rStack.makeClone());
    }

    public static boolean isMatchHungry(RStack rStack) {
        RStack target = rStack;
        boolean result = false;
        rStack.getContextElement();
        // Only whether size is present is checked; its value is not parsed or validated here.
        if (!URelaxer.hasAttributeHungry(target,
                                         "size")) {
            return false;
        }
        result = true;
        return result;
    }

};
