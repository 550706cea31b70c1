/*
 * Holds the text content and optional "id" attribute of one XML element named "ejb-client-jar",
 * reading them from parsed XML and writing them back out. All input routes converge on init. A
 * File is turned into a URL. Sources such as URIs, URLs, streams and readers are parsed by
 * UJAXP.getDocument into a Document, whose root element is read, and an RStack supplies the
 * element it pops. makeElement appends a DOM element to a parent node, and the makeTextElement
 * overloads write equivalent markup to a StringBuffer, Writer or PrintWriter. The static isMatch
 * and isMatchHungry methods decide whether an element, or the top of an RStack, is this element.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.Writer;

public class EejEjbClientJar
    implements
        java.io.Serializable,
        Cloneable {

    /**
     * Text between the ejb-client-jar tags; null on a default-constructed instance.
     */
    private java.lang.String content_;
    /**
     * The "id" attribute value; a null value means no id attribute is produced on output.
     */
    private java.lang.String id_;

    /**
     * Both fields start as null, so set at least the content before producing output.
     */
    public EejEjbClientJar() {
    }

    /**
     * Copies the content and id references from source. Strings cannot change, so later edits to
     * either object do not affect the other.
     */
    public EejEjbClientJar(EejEjbClientJar source) {
        super();
        setup(source);
    }

    /**
     * Delegates to setup(RStack), which pops the element, so the stack passed in loses its top
     * element.
     */
    public EejEjbClientJar(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack stack) {
        super();
        setup(stack);
    }

    /**
     * Reads only doc's root element; doc must not be null.
     */
    public EejEjbClientJar(org.w3c.dom.Document doc) {
        super();
        setup(doc.getDocumentElement());
    }

    public EejEjbClientJar(org.w3c.dom.Element element) {
        super();
        setup(element);
    }

    /**
     * Parsing failures surface as IOException, SAXException or ParserConfigurationException,
     * thrown before any field is assigned.
     */
    public EejEjbClientJar(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(file);
    }

    public EejEjbClientJar(String uri)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(uri);
    }

    public EejEjbClientJar(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(url);
    }

    public EejEjbClientJar(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(in);
    }

    public EejEjbClientJar(org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(is);
    }

    public EejEjbClientJar(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Both fields are overwritten, including with null, so none of this object's previous values
     * are kept.
     */
    public void setup(EejEjbClientJar source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * The element's name is not verified here; isMatch performs that check when the input is
     * uncertain.
     */
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    public void setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack stack) {
        init(stack.popElement());
    }

    /**
     * Replaces the body from getElementPropertyAsString and the id from
     * getAttributePropertyAsString using the attribute name "id".
     */
    private void init(org.w3c.dom.Element element) {

        org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack target =
            new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack(element);
                
        content_ = (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getElementPropertyAsString(element));
        id_ = (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getAttributePropertyAsString(element, "id"));
    }

    /**
     * Returns a new instance made by the copy constructor; Object.clone is not used, so no
     * CloneNotSupportedException arises.
     */
    public Object clone() {
        return new EejEjbClientJar(this);
    }

    /**
     * Uses parent as the factory when it is a Document and its owner document otherwise, since DOM
     * only allows appending nodes made by the same document. The new element is appended after
     * existing children; a Document that already has a root refuses it.
     */
    public void makeElement(org.w3c.dom.Node parent) {

        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
                
        org.w3c.dom.Element element = doc.createElement("ejb-client-jar");

        org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.setElementPropertyByString(element, content_);
        // The content is set unconditionally, while the id attribute is written only when
        // non-null, mirroring the text output.
        if (id_  != null) {
            org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    /**
     * Turns the file into a URL and hands off to setup(URL), so both kinds of source are parsed
     * identically.
     */
    public void setup(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Every setup taking a raw source parses it with UJAXP.getDocument, then hands the Document to
     * setup(Document) to read its root element.
     */
    public void setup(String uri)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.UJAXP.getDocument(
                uri,
                0));
    }

    public void setup(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.UJAXP.getDocument(
                url,
                0));
    }

    public void setup(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.UJAXP.getDocument(
                in,
                0));
    }

    public void setup(org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.UJAXP.getDocument(
                is,
                0));
    }

    public void setup(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.UJAXP.getDocument(
                reader,
                0));
    }

    /**
     * Builds a brand-new Document and appends this element to it as the root, since a Document
     * accepts only one root element.
     */
    public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {

        org.w3c.dom.Document doc =
            org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.UJAXP.makeDocument();

        makeElement(doc);
        return doc;
    }

    public final java.lang.String getContent() {
        return content_;
    }

    public final void setContent(java.lang.String content) {
        this.content_ = content;
    }

    public final java.lang.String getId() {
        return id_;
    }

    public final void setId(java.lang.String id) {
        this.id_ = id;
    }

    /**
     * Produces just the element text, with nothing before it. For example, with id "x1" the output
     * begins "<ejb-client-jar id=\"", followed by the escaped form of x1, then "\">".
     */
    public String makeTextDocument() {

        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * StringBuffer version.
     */
    public void makeTextElement(StringBuffer buffer) {

        // The id is escaped for a double-quoted attribute with escapeAttrQuot and the body with
        // escapeCharData, each after conversion by getString.
        buffer.append("<ejb-client-jar");
        if(id_ != null) {
            buffer.append(" id=\"");
            buffer.append(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeAttrQuot(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeCharData(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getContent())));

        buffer.append("</ejb-client-jar>");
    }

    /**
     * Writer version.
     */
    public void makeTextElement(java.io.Writer buffer)
            throws java.io.IOException {

        // Writes the same tokens as the StringBuffer overload. Any IOException is thrown partway
        // through, so the writer may already hold an unfinished element.
        buffer.write("<ejb-client-jar");
        if(id_ != null) {
            buffer.write(" id=\"");
            buffer.write(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeAttrQuot(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeCharData(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getContent())));

        buffer.write("</ejb-client-jar>");
    }

    /**
     * PrintWriter version.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {

        // Because PrintWriter swallows I/O errors, callers detect failures only through checkError
        // after this returns.
        buffer.print("<ejb-client-jar");
        if(id_ != null) {
            buffer.print(" id=\"");
            buffer.print(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeAttrQuot(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeCharData(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getContent())));

        buffer.print("</ejb-client-jar>");
    }

    /**
     * StringBuffer version.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Writer version.
     */
    public void makeTextAttribute(Writer buffer)
            throws java.io.IOException {
    }

    /**
     * PrintWriter version.
     */
    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Applies URelaxer.getString to the value from getContent, the same step the text output
     * performs before escaping.
     */
    public String getContentAsString() {

            return (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getContent()));
    }

    public String getIdAsString() {

            return (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getId()));
    }

    /**
     * Behaves exactly like setContent; no escaping happens until the element is written as text.
     */
    public void setContentByString(String string) {
        setContent(string);
    }

    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * If makeTextDocument throws any Exception, returns Object's default class-name-and-hash form
     * instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when URelaxer.isTargetElement accepts the element under the name
     * "ejb-client-jar" and an RStack wrapped around it reports isEmptyElement. The loop executes a
     * single pass.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {

        if (!(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.isTargetElement(element, "ejb-client-jar")))
            return false;
                
        org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack target =
            new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack(element);

        boolean $match$ = false;
        for ( ; ; ) {
                                       
            if (!(target.isEmptyElement())) return false;
                                       
            break;
        }
        return true;
    }

    /**
     * Looks at the top element without removing it, and returns false when the stack yields null.
     */
    public static boolean isMatch(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Removes the top element only when it matches, so a true result means the stack has advanced
     * and false means it is untouched.
     */
    public static boolean isMatchHungry(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return  true;
        } else {
            return false;
        }
    }
}
