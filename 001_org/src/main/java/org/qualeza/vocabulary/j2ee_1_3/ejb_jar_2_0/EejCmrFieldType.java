/*
 * Holds the text content and optional id attribute of a cmr-field-type element, and converts
 * between that pair and XML in both directions. Every file, URI, URL, stream, SAX source or reader
 * input is parsed with UJAXP into a Document whose root element init reads. An RStack input
 * instead has its next element popped off and read. Output is built either as DOM nodes with
 * makeElement/makeDocument or as text with the makeTextElement overloads, which toString reuses.
 * The static isMatch methods check an element without consuming it, and isMatchHungry consumes it
 * only on success, so a parent can decide before building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

public class EejCmrFieldType
        implements java.io.Serializable, Cloneable {

    /**
     * Element text; null after the no-arg constructor. makeElement hands it straight to URelaxer,
     * while the text writers run it through URelaxer.getString.
     */
    private java.lang.String _content;

    /**
     * The "id" attribute value; when null, no id is written in either the DOM or the text output.
     */
    private java.lang.String _id;


    public EejCmrFieldType() {
    }

    /**
     * Delegates to setup(source), which copies both String references; Strings cannot change, so
     * the two objects stay independent.
     */
    public EejCmrFieldType(EejCmrFieldType source) {
        this.setup(source);
    }

    /**
     * Consumes the stack's next element, leaving the following sibling on top for whoever reads
     * next.
     */
    public EejCmrFieldType(RStack stack) {
        this.setup(stack);
    }

    /**
     * Only the root element is used; the Document is not stored.
     */
    public EejCmrFieldType(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public EejCmrFieldType(org.w3c.dom.Element element) {
        this.setup(element);
    }

    public EejCmrFieldType(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(file);
    }

    public EejCmrFieldType(java.lang.String uri)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(uri);
    }

    public EejCmrFieldType(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(url);
    }

    public EejCmrFieldType(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public EejCmrFieldType(org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(is);
    }

    public EejCmrFieldType(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(reader);
    }


    /**
     * Both fields are overwritten, so a null id in the source clears any id this object already
     * had.
     */
    public void setup(EejCmrFieldType source) {
        this.setContent(source.getContent());
        this.setId(source.getId());
    }

    public void setup(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        this.init(element);
    }

    /**
     * The element is popped, not peeked, so it is consumed even if it turns out not to be a
     * cmr-field-type; callers check isMatch first.
     */
    public void setup(RStack stack) {
        this.init(stack.popElement());
    }

    /**
     * Sets both fields from the element's text and its "id" attribute; this type has no child
     * elements to read.
     */
    private void init(org.w3c.dom.Element element) {
        {
            RStack target = new RStack(element);

            this._content = URelaxer.getElementPropertyAsString(element);
            this._id = URelaxer.getAttributePropertyAsString(element, "id");
        }
    }

    /**
     * Built on the copy constructor, so no CloneNotSupportedException can arise and a new
     * EejCmrFieldType is always returned.
     */
    public Object clone() {
        return new EejCmrFieldType(this);
    }

    /**
     * A Document parent creates the element itself and receives it as its root; any other node
     * supplies its owner document, so the element belongs to the same tree it is appended to.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element _result = doc.createElement("cmr-field-type");
        // The content is set unconditionally, null included; only the id is guarded.
        URelaxer.setElementPropertyByString(_result, this._content);
        if (this._id != null) {
            URelaxer.setAttributePropertyByString(_result, "id", this._id);
        }
        parent.appendChild(_result);
    }

    public void setup(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(file.toURL());
    }

    /**
     * Every source overload is parsed into a DOM Document by UJAXP and passed on to
     * setup(Document), so all parsing ends in init.
     */
    public void setup(java.lang.String uri)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(url, 0));
    }

    public void setup(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(in, 0));
    }

    public void setup(org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(is, 0));
    }

    public void setup(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Makes an empty Document and lets makeElement add this element as its root.
     */
    public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    final public java.lang.String getContent() {
        return this._content;
    }

    final public void setContent(java.lang.String _content) {
        this._content = _content;
    }

    final public java.lang.String getId() {
        return this._id;
    }

    final public void setId(java.lang.String _id) {
        this._id = _id;
    }

    /**
     * Produces the element text alone, with no XML declaration.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * With id "b" and content "a&b" this writes <cmr-field-type id="b">a&amp;b</cmr-field-type>,
     * assuming the usual escaping; both tags are written even when content is empty.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<cmr-field-type");
        if (this._id != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
        buffer.append("</cmr-field-type>");
    }

    /**
     * Emits the same output as the StringBuffer form and lets the Writer's IOException reach the
     * caller.
     */
    public void makeTextElement(java.io.Writer buffer)
            throws java.io.IOException {
        buffer.write("<cmr-field-type");
        if (this._id != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
            buffer.write("\"");
        }
        buffer.write(">");

        buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
        buffer.write("</cmr-field-type>");
    }

    /**
     * PrintWriter swallows IOException, so failures here can only be found through its checkError
     * method.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<cmr-field-type");
        if (this._id != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
            buffer.print("\"");
        }
        buffer.print(">");

        buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
        buffer.print("</cmr-field-type>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
            throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Getters pass the value through URelaxer.getString; the ByString setters store their argument
     * unchanged.
     */
    public String getContentAsString() {
        return URelaxer.getString(this.getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(this.getId());
    }

    public void setContentByString(String string) {
        this.setContent(string);
    }

    public void setIdByString(String string) {
        this.setId(string);
    }


    /**
     * If an Exception is thrown while building the text, Object.toString's class name and hash
     * code are returned in its place.
     */
    public String toString() {
        try {
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }


    /**
     * Accepts only an element that URelaxer.isTargetElement accepts for "cmr-field-type" and for
     * which a new RStack built on that element reports isEmptyElement; the caller's stack is never
     * changed.
     */
    public static boolean isMatch(org.w3c.dom.Element e) {

        if (!URelaxer.isTargetElement(e, "cmr-field-type")) {
            return false;
        }

        RStack target = new RStack(e);

        boolean $match$ = false;

        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Only peeks; a null peek is reported as no match.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element target = stack.peekElement();
        if (target == null) {
            return false;
        }
        return isMatch(target);
    }

    /**
     * Like isMatch(RStack) but pops the element when it matches, which advances a parent's match;
     * a failed test leaves the stack untouched.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element target = stack.peekElement();
        if (target == null) {
            return false;
        }
        if (isMatch(target)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
