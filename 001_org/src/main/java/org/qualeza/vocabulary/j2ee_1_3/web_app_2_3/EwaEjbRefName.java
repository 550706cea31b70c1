/*
 * Maps an ejb-ref-name element, its text content plus an optional id attribute, to Java and back.
 * Every constructor and setup overload ends in init, which reads both values from the DOM element.
 * makeElement and makeDocument rebuild a DOM element, and the makeTextElement overloads write
 * markup. The static match methods accept an element by its tag name and RStack's isEmptyElement
 * check, and isMatchHungry also pops it; EwaEjbRef.isMatch uses this for its required name child.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.Serializable;

import org.xml.sax.InputSource;

public class EwaEjbRefName implements Serializable, Cloneable {
    
    /**
     * Text content of the element, written back as escaped character data.
     */
    private java.lang.String content_;
    /**
     * Optional id attribute; null omits it from every form of output.
     */
    private java.lang.String id_;

    /**
     * Leaves content and id null until they are set.
     */
    public EwaEjbRefName() {
    }

    public EwaEjbRefName(EwaEjbRefName source) {
        setup(source);
    }

    /**
     * Reads the element at the top of the stack and pops it through setup(RStack). EwaEjbRef.init
     * relies on this to move on to the ejb-ref-type that follows.
     */
    public EwaEjbRefName(RStack stack) {
        setup(stack);
    }

    public EwaEjbRefName(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwaEjbRefName(org.w3c.dom.Element element) {
        setup(element);
    }

    /**
     * This constructor and the other parsing constructors read the root of the parsed document as
     * the ejb-ref-name element; parse and I/O errors propagate.
     */
    public EwaEjbRefName(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public EwaEjbRefName(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public EwaEjbRefName(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public EwaEjbRefName(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public EwaEjbRefName(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public EwaEjbRefName(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copy constructor operation.
     */
    public void setup(EwaEjbRefName source) {
        // Both strings are copied by reference, which is enough because strings are immutable;
        // null values stay null.
        this.setContent(source.getContent ());
        this.setId(source.getId ());
    }

    /**
     * Setup operation.
     */
    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Setup operation.
     */
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Setup operation.
     */
    public void setup(RStack stack) {
        // Pops the element, so the caller's stack moves past it.
        init(stack.popElement());
    }

    /**
     * Init operation.
     */
    private void init(org.w3c.dom.Element element) {
        // Content comes from the element's text and id from its attribute. The tag name is not
        // checked here; callers use isMatch for that.
        RStack stack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Clone operation.
     */
    public Object clone() {
        return new EwaEjbRefName(this);
    }

    /**
     * Make element operation.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document)
            doc = (org.w3c.dom.Document) parent;
        else {
            // Any parent that is not itself a Document supplies its owner document, so the new
            // element belongs to the document it is appended to.
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("ejb-ref-name");
        // Content is passed on even when null, while the id attribute is added only when non-null.
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    /**
     * Setup operation.
     */
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL and parses it through the URL overload.
        setup(file.toURL());
    }

    /**
     * Setup operation.
     */
    public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup operation.
     */
    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Setup operation.
     */
    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Setup operation.
     */
    public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Setup operation.
     */
    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Make document operation.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        // Creates a new document whose root is this ejb-ref-name element.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Getter operation.
     */
    public final java.lang.String getContent() {
        return content_;
    }

    /**
     * Setter operation.
     */
    public final void setContent(
    java.lang.String content
    ) {
        content_ = content;
    }

    /**
     * Getter operation.
     */
    public final java.lang.String getId() {
        return id_;
    }

    /**
     * Setter operation.
     */
    public final void setId(
    java.lang.String id
    ) {
        id_ = id;
    }
    
    /**
     * text document operation.
     */
    public java.lang.String makeTextDocument() {
        // Returns the StringBuffer overload's markup as a String, with no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String (buffer);
    }

    /**
     * text element operation.
     */
    public void makeTextElement(StringBuffer buffer) {
        // Example: id "n1" and content "ejb/Payroll" give <ejb-ref-name
        // id="n1">ejb/Payroll</ejb-ref-name>, assuming the escapes leave plain text unchanged.
        // With id null the attribute is left out. The id and the content go through separate
        // escapes, one for a double-quoted attribute and one for character data.
        buffer.append("<ejb-ref-name");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</ejb-ref-name>");
    }

    /**
     * text element operation.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        // Writer variant of the same output; an IOException can follow partial output.
        buffer.write("<ejb-ref-name");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</ejb-ref-name>");
    }

    /**
     * text element operation.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        // PrintWriter variant; print does not throw, so failures surface only through checkError.
        buffer.print("<ejb-ref-name");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</ejb-ref-name>");
    }

    /**
     * text attribute operation.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * text attribute operation.
     */
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    /**
     * text attribute operation.
     */
    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Property operation.
     */
    public String getContentAsString() {
        // Runs the content through URelaxer.getString, the same conversion the text output
        // applies.
        return URelaxer.getString(getContent());
    }

    /**
     * Property operation.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * Property operation.
     */
    public void setContentByString(String string) {
        setContent(string);
    }

    /**
     * Property operation.
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * To String operation.
     */
    public java.lang.String toString() {
        // Returns the markup, or Object's default string if building it throws.
        try {
            return makeTextDocument();
        }
        catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Match operation.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        // A match depends only on the ejb-ref-name tag and the isEmptyElement check on target. The
        // text content is never inspected, so any name value is accepted.
        if (!(URelaxer.isTargetElement(element, "ejb-ref-name"))) {
            return false;
        }
        RStack target = new RStack(element);
        boolean match = false;
        if (!(target.isEmptyElement())) {
            return false;
        }
        return true;
    }

    /**
     * Match operation.
     */
    public static boolean isMatch(RStack stack) {
        // Only peeks; a null top element, meaning nothing is left, returns false.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Match operation.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Pops only on a match, so a failed probe leaves the stack where it was for the caller's
        // next check.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
