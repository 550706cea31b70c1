/*
 * Holds the string value of a file-entry's full-path attribute and carries it between an RStack
 * under parse, a DOM element and attribute text. setup(RStack) takes the value from the stack,
 * makeElement writes it onto an existing element, and makeTextAttribute writes full-path="value"
 * with quotes escaped. isMatch tests a clone of the stack, leaving the caller's stack as it was,
 * while isMatchHungry acts on the stack it receives.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.Serializable;

/**
 * Java object representation of the "full-path" attribute.
 */
public class ODMFileEntryAttlistFullPath implements Serializable, Cloneable {
    /**
     * Stays null after the no-argument constructor; output methods pass it through
     * URelaxer.getString rather than reading it raw.
     */
    private String content_;

    public ODMFileEntryAttlistFullPath() {
    }

    public ODMFileEntryAttlistFullPath(ODMFileEntryAttlistFullPath source) {
        this.setup(source);
    }

    public ODMFileEntryAttlistFullPath(RStack rstack) {
        this.setup(rstack);
    }

    public void setup(ODMFileEntryAttlistFullPath source) {
        this.content_ = source.content_;
    }

    public void setup(RStack rstack) {
        String attrValue = URelaxer.getAttributeHungry(rstack , "full-path");
            // A null result from the lookup makes this toString call throw NullPointerException,
            // so isMatch is the check to run before building from a stack.
            setContent(attrValue.toString());
    }

    public Object clone() {
        return new ODMFileEntryAttlistFullPath(this);
    }

    /**
     * Sets this attribute on the given parent Element.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        parent.getOwnerDocument();
        // parent has to be the Element itself; any other Node type fails this cast with
        // ClassCastException.
        org.w3c.dom.Element elem = (org.w3c.dom.Element)parent;
        elem.setAttribute("full-path", URelaxer.getString(getContent()));
    }

    /**
     * Gets content of this attribute.
     */
    public String getContent() {
        return this.content_;
    }

    /**
     * Sets content of this attribute.
     */
    public void setContent(String content) {
        this.content_ = content;
    }
    /**
     * Makes the result as String.
     */
    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        // Uses character-data escaping, not attribute escaping, so toString yields only the bare
        // value, with no name or quotes.
        buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        return new String(buf);
    }

    /**
     * Appends nothing; only the makeTextAttribute overloads produce text for this attribute.
     */
    public void makeTextElement(StringBuffer buf) {

    }

    public void makeTextElement(java.io.Writer buf) throws java.io.IOException {

    }

    public void makeTextElement(java.io.PrintWriter buf) {

    }

    public void makeTextAttribute(StringBuffer buf) {
        buf.append(" ");
        buf.append("full-path");
        buf.append("=\"");
        buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        buf.append("\"");
    }

    public void makeTextAttribute(java.io.Writer buf) throws java.io.IOException {
        buf.write(" ");
        buf.write("full-path");
        buf.write("=\"");
        buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        buf.write("\"");
    }

    public void makeTextAttribute(java.io.PrintWriter buf) {
        buf.print(" ");
        buf.print("full-path");
        buf.print("=\"");
        buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        buf.print("\"");
    }

    public String getContentAsString(){
        return URelaxer.getString(getContent());
    }

    public void setContentByString(String string){
        setContent(string);
    }

    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * Checks whether this attribute can be applied on the produced RStack.
     */
    public static boolean isMatch(RStack rstack) {
        return isMatchHungry(rstack.makeClone());
    }

    /**
     * Checks whether this attribute can be applied on the produced RStack.
     */
    public static boolean isMatchHungry(RStack rstack) {
        RStack work = rstack;
        boolean $matching$ = false;
        rstack.getContextElement();
        // Whether hasAttributeHungry finds full-path on the given stack alone decides the result.
        if (!URelaxer.hasAttributeHungry(work, "full-path")) return false;
        $matching$ = true;
        return $matching$;
    }

}
