/*
 * Binds an auth-method element, whose text content and optional id attribute are its only data, to
 * a Java object. Every input path (file, URI, URL, stream, InputSource, Reader, Document, Element
 * or a caller's RStack) ends in init, which reads the text and the id from the element.
 * makeElement and the makeTextElement overloads write the same two values back as DOM nodes or as
 * markup text. isMatch accepts an auth-method element only when the RStack built over it reports
 * it empty, and isMatchHungry also pops a matched element from the caller's stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

public class EwaAuthMethod implements java.io.Serializable, Cloneable {

    /* fixture */

    private String content_;
    public final String getContent() { return content_; }
    public final void setContent(String content) { content_ = content; }

    private String id_;
    public final String getId() { return id_; }
    public final void setId(String id) { id_ = id; }

    /* interface */

    public EwaAuthMethod() {}
    public EwaAuthMethod(EwaAuthMethod source) {
        setup(source);
    }
    /**
     * Reads the top element of the caller's stack and pops it, so the caller moves on to the next
     * sibling.
     */
    public EwaAuthMethod(RStack stack) {
        setup(stack);
    }
    public EwaAuthMethod(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    public EwaAuthMethod(org.w3c.dom.Element element) {
        setup(element);
    }
    public EwaAuthMethod(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public EwaAuthMethod(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    public EwaAuthMethod(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public EwaAuthMethod(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    public EwaAuthMethod(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public EwaAuthMethod(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /* initialize method */

    public void setup(EwaAuthMethod source) {
        // Copies both Strings by reference; since Strings are immutable, the copy stays
        // independent of the source.
        setContent(source.getContent());
        setId(source.getId());
    }
    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    private void init(org.w3c.dom.Element element) {
        RStack stack = new RStack(element);
        // Content comes from the element's text and the id from its attribute; both fields are
        // assigned unconditionally, so rerunning setup replaces earlier values.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /* clone */

    public Object clone() {
        return new EwaAuthMethod(this);
    }

    /* make method */

    public void makeElement(org.w3c.dom.Node parent) {
        // Accepts the Document itself as parent, which is how makeDocument gets this element
        // created as the root.
        org.w3c.dom.Document doc =
            parent instanceof org.w3c.dom.Document ?
                (org.w3c.dom.Document)parent :
                parent.getOwnerDocument();
        org.w3c.dom.Element element = doc.createElement("auth-method");
        // Text content is set unconditionally, while the id attribute is added only when non-null.
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
        parent.appendChild(element);
    }

    /* setup method */

    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL so parsing is shared with setup(URL).
        setup(file.toURL());
    }
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Parsing happens before any field is assigned, so a thrown parse exception leaves the
        // object unchanged.
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /* the others */

    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        // The new Document is passed as parent, making auth-method its root element.
        makeElement(doc);
        return doc;
    }

    /**
     * Builds the markup in a StringBuffer and returns it as a String; no XML declaration is added.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The id is written only when set, escaped with escapeAttrQuot for the double-quoted
        // attribute; the content goes through getString and escapeCharData before being placed
        // between the tags.
        buffer.append("<auth-method");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</auth-method>");
    }

    /**
     * Same markup as the StringBuffer overload; IOExceptions from the Writer propagate to the
     * caller.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        buffer.write("<auth-method");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</auth-method>");
    }

    /**
     * PrintWriter overload; write errors are not thrown and must be read through the PrintWriter's
     * checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<auth-method");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</auth-method>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Uses the same URelaxer.getString conversion as the text output, so this matches what
     * makeTextElement writes before escaping.
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    /**
     * The ByString setters store the string unchanged, without conversion.
     */
    public void setContentByString(String string) {
        setContent(string);
    }
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Any exception during serialization falls back to Object.toString, so printing an instance
     * never throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /* decls method */

    public static boolean isMatch(org.w3c.dom.Element element) {
        // Only the name and the emptiness of the stack built on the element are checked; no child
        // is consumed first, so any content that the stack reports makes the match fail.
        if (!URelaxer.isTargetElement(element, "auth-method")) return false;
        RStack target = new RStack(element);
        boolean matched = false;
        if (!target.isEmptyElement()) return false;
        return true;
    }

    /**
     * Peeks without consuming; an empty stack gives false rather than an exception.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Pops the element only on a match, so a failed probe leaves the caller's stack as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    };
}
