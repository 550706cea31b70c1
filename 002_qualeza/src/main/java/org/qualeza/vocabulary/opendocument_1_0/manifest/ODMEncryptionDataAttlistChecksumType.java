/*
 * Wraps the single string value of a checksum-type attribute and carries it between an RStack
 * being parsed, a DOM element and attribute text. setup(RStack) reads the value off the stack,
 * makeElement sets it on an existing element, and the makeTextAttribute overloads write it as
 * checksum-type="value" with quotes escaped. isMatch tests a clone of the stack, so the caller's
 * stack is left as it was, while isMatchHungry works on the stack it is given.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.Serializable;

/**
 * Java object representation of the "checksum-type" attribute.
 */
public class ODMEncryptionDataAttlistChecksumType implements Serializable, Cloneable {
    /**
     * Null after the no-argument constructor until a setup call or setContent fills it; output
     * methods read it through URelaxer.getString rather than raw.
     */
    private String content_;

    public ODMEncryptionDataAttlistChecksumType() {
    }

    public ODMEncryptionDataAttlistChecksumType(ODMEncryptionDataAttlistChecksumType source) {
        this.setup(source);
    }

    public ODMEncryptionDataAttlistChecksumType(RStack rstack) {
        this.setup(rstack);
    }

    public void setup(ODMEncryptionDataAttlistChecksumType source) {
        this.content_ = source.content_;
    }

    public void setup(RStack rstack) {
        // If the lookup yields null, the toString call below throws NullPointerException, so
        // isMatch is the check to run before building from a stack.
        String attrValue = URelaxer.getAttributeHungry(rstack , "checksum-type");
        setContent(attrValue.toString());
    }

    public Object clone() {
        return new ODMEncryptionDataAttlistChecksumType(this);
    }

    /**
     * Sets this attribute on the given parent Element.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        parent.getOwnerDocument();
        // The parent must be the Element itself; any other Node type fails this cast with
        // ClassCastException.
        org.w3c.dom.Element elem = (org.w3c.dom.Element)parent;
        elem.setAttribute("checksum-type", URelaxer.getString(getContent()));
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
        // Escaped as character data, not as an attribute, so toString shows only the value,
        // without the attribute name or quotes.
        buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        return new String(buf);
    }

    /**
     * Appends nothing; text for this attribute comes only from the makeTextAttribute overloads.
     */
    public void makeTextElement(StringBuffer buf) {

    }

    public void makeTextElement(java.io.Writer buf) throws java.io.IOException {

    }

    public void makeTextElement(java.io.PrintWriter buf) {

    }

    public void makeTextAttribute(StringBuffer buf) {
        buf.append(" ");
        buf.append("checksum-type");
        buf.append("=\"");
        buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        buf.append("\"");
    }

    public void makeTextAttribute(java.io.Writer buf) throws java.io.IOException {
        buf.write(" ");
        buf.write("checksum-type");
        buf.write("=\"");
        buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        buf.write("\"");
    }

    public void makeTextAttribute(java.io.PrintWriter buf) {
        buf.print(" ");
        buf.print("checksum-type");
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
        // The clone is what lets this test run without changing the caller's stack; isMatchHungry
        // receives the clone directly.
        return isMatchHungry(rstack.makeClone());
    }

    /**
     * Checks whether this attribute can be applied on the produced RStack.
     */
    public static boolean isMatchHungry(RStack rstack) {
        RStack work = rstack;
        boolean $matching$ = false;
        rstack.getContextElement();
        // The result rests on this check alone: true exactly when hasAttributeHungry finds
        // checksum-type on the stack.
        if (!URelaxer.hasAttributeHungry(work, "checksum-type")) return false;
        $matching$ = true;
        return $matching$;
    }

}
