/*
 * Holds the single media-type attribute value of a manifest file entry as a String and moves it
 * between three forms: an attribute read off an RStack, an attribute set on a DOM Element, and
 * attribute text appended to a StringBuffer, Writer or PrintWriter. Reading happens through the
 * RStack constructor or setup(RStack). Writing happens through makeElement or the
 * makeTextAttribute overloads. The static isMatch and isMatchHungry only test whether the
 * attribute is present; isMatch works on a clone, so the caller's stack is left as it was.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ODMFileEntryAttlistMediaType implements Serializable, Cloneable {

    // -------------------------------------------------------------
    //  Constructor
    // -------------------------------------------------------------
    public ODMFileEntryAttlistMediaType() {
    }

    /**
     * Copy constructor behind clone(). It shares the content String, and since String is immutable
     * neither object can change the other's value through it.
     */
    public ODMFileEntryAttlistMediaType(ODMFileEntryAttlistMediaType rObject) {
        setup(rObject);
    }

    public ODMFileEntryAttlistMediaType(RStack rStack) {
        setup(rStack);
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(ODMFileEntryAttlistMediaType rObject) {
        content_ = rObject.content_;
    }

    // -------------------------------------------------------------
    //  setup()
    // -------------------------------------------------------------
    public void setup(RStack rStack) {
        // Fetches the media-type attribute through URelaxer's hungry accessor and stores it as the
        // content; no other attribute is read from the stack here.
        String temp = URelaxer.getAttributeHungry(rStack,
                                                  "media-type");
        setContent(temp.toString());
    }

    // -------------------------------------------------------------
    //  clone()
    // -------------------------------------------------------------
    public Object clone() {
        return new ODMFileEntryAttlistMediaType(this);
    }

    // -------------------------------------------------------------
    //  makeElement()
    // -------------------------------------------------------------
    public void makeElement(Node node) {
        node.getOwnerDocument();
        // The node must be an Element, or the cast throws ClassCastException. The attribute is set
        // on this node itself rather than on a new child, so the caller passes the element that
        // owns it.
        Element element = (Element)node;
        element.setAttribute("media-type",
                             URelaxer.getString(getContent()));
    }

    private String content_;

    public String getContent() { return content_; }
    public void setContent(String rNewContent) { content_ = rNewContent; }

    // -------------------------------------------------------------
    //  makeTextDocument()
    // -------------------------------------------------------------
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        // Gives the content as escaped character data, not in name="value" form, so toString shows
        // only the bare value.
        buffer.append(URelaxer.escapeCharData(
            URelaxer.getString(getContent())));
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
        // The leading space lets the output follow an element name or an earlier attribute
        // directly. The value is escaped for a double-quoted attribute, giving
        // media-type="<escaped content>".
        buffer.append(" ");
        buffer.append("media-type");
        buffer.append("=\"");
        buffer.append(URelaxer.escapeAttrQuot(
        URelaxer.getString(getContent())));
        buffer.append("\"");
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(Writer writer)
      throws java.io.IOException {
        // Same text as the StringBuffer form, written to a Writer; write failures propagate as
        // IOException.
        writer.write(" ");
        writer.write("media-type");
        writer.write("=\"");
        writer.write(URelaxer.escapeAttrQuot(
            URelaxer.getString(getContent())));
        writer.write("\"");
    }

    // -------------------------------------------------------------
    //  makeTextAttribute()
    // -------------------------------------------------------------
    public void makeTextAttribute(PrintWriter writer) {
        // PrintWriter form of the same text. PrintWriter records I/O errors internally instead of
        // throwing, so nothing is reported to the caller here.
        writer.print(" ");
        writer.print("media-type");
        writer.print("=\"");
        writer.print(URelaxer.escapeAttrQuot(
            URelaxer.getString(getContent())));
        writer.print("\"");
    }

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public void setContentByString(String rNewString) {
        setContent(rNewString);
    }

    /**
     * Falls back to Object.toString() if building the text throws, so an Exception from
     * makeTextDocument never leaves toString.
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
        // Runs the test on a clone, so whatever isMatchHungry does to its stack does not reach the
        // caller's stack.
        return ODMFileEntryAttlistMediaType.isMatchHungry(rStack.makeClone());
    }

    public static boolean isMatchHungry(RStack rStack) {
        RStack target = rStack;
        boolean result = false;
        rStack.getContextElement();
        // Only the presence of media-type is checked here; its value is not examined.
        if (!URelaxer.hasAttributeHungry(target,
                                         "media-type")) {
            return false;
        }
        result = true;
        return result;
    }

};
