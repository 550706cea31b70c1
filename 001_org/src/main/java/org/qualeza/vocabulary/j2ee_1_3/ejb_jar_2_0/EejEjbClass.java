/*
 * Converts one XML element named "ejb-class" into a mutable object that holds the element's text
 * content and its optional "id" attribute, and converts the object back again. Every parsing path
 * ends in init. A File becomes a URL. A URI, URL, stream, reader or InputSource becomes a DOM
 * Document through UJAXP.getDocument, a Document gives up its root element, and an RStack gives up
 * its popped element. Output goes either into a DOM tree through makeElement or to text through
 * three makeTextElement overloads that emit the same markup. The static isMatch methods test an
 * element, or the top of an RStack, without building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.Writer;

public class EejEjbClass
    implements
        java.io.Serializable,
        Cloneable {

    /**
     * Body text of the element, read in init and written between the start and end tags; it stays
     * null until set.
     */
    private java.lang.String content_;
    /**
     * Value of the "id" attribute; while it is null, both makeElement and makeTextElement leave
     * the attribute out.
     */
    private java.lang.String id_;

    /**
     * Leaves both fields null; fill them with the setters or a setup overload before producing
     * output.
     */
    public EejEjbClass() {
    }

    /**
     * Used by clone. It copies both String references through the getters, and because String is
     * immutable the copy and the source can afterwards be changed independently.
     */
    public EejEjbClass(EejEjbClass source) {
        super();
        setup(source);
    }

    /**
     * Goes through setup(RStack), which calls popElement rather than peekElement, so the element
     * is taken off the caller's stack.
     */
    public EejEjbClass(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack stack) {
        super();
        setup(stack);
    }

    /**
     * doc must be non-null, and only its root element is read, so an ejb-class element nested
     * lower in the tree is not reached.
     */
    public EejEjbClass(org.w3c.dom.Document doc) {
        super();
        setup(doc.getDocumentElement());
    }

    public EejEjbClass(org.w3c.dom.Element element) {
        super();
        setup(element);
    }

    /**
     * The parsing constructors let IOException, SAXException and ParserConfigurationException
     * propagate, so on failure the caller gets no object at all.
     */
    public EejEjbClass(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(file);
    }

    public EejEjbClass(String uri)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(uri);
    }

    public EejEjbClass(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(url);
    }

    public EejEjbClass(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(in);
    }

    public EejEjbClass(org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(is);
    }

    public EejEjbClass(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * Replaces both fields, so an id already set on this object becomes null when the source has
     * none.
     */
    public void setup(EejEjbClass source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Nothing here checks that the element is named ejb-class; call isMatch first when the input
     * may be some other element.
     */
    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    public void setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack stack) {
        init(stack.popElement());
    }

    /**
     * Overwrites both fields from the element: the body through getElementPropertyAsString and the
     * id through getAttributePropertyAsString with the name "id".
     */
    private void init(org.w3c.dom.Element element) {

        org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack target =
            new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack(element);
                
        content_ = (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getElementPropertyAsString(element));
        id_ = (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getAttributePropertyAsString(element, "id"));
    }

    /**
     * Builds the copy through the copy constructor instead of Object.clone, so
     * CloneNotSupportedException cannot arise.
     */
    public Object clone() {
        return new EejEjbClass(this);
    }

    /**
     * The element is created by parent itself when parent is a Document, otherwise by parent's
     * owner document, because a DOM node can only be appended within the document that made it.
     * appendChild places the element after any existing children, and a Document that already has
     * a root rejects a second one.
     */
    public void makeElement(org.w3c.dom.Node parent) {

        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
                
        org.w3c.dom.Element element = doc.createElement("ejb-class");

        org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.setElementPropertyByString(element, content_);
        // The body is always set, but the id attribute is added only when present, which keeps the
        // DOM output in line with makeTextElement.
        if (id_  != null) {
            org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and reuses setup(URL), so files and URLs follow one parsing path.
     */
    public void setup(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each stream-style setup parses into a Document with UJAXP.getDocument and then delegates to
     * setup(Document), which reads the root element.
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
     * Creates a new empty Document and makes this element its root; a fresh document is needed
     * because a Document accepts only one root.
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
     * Returns only the element markup, with nothing before it. For example, with id null the
     * result is "<ejb-class>", then the escaped content, then "</ejb-class>".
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

        // The attribute value goes through escapeAttrQuot because it sits inside double quotes,
        // while the body uses escapeCharData; both values pass through getString first.
        buffer.append("<ejb-class");
        if(id_ != null) {
            buffer.append(" id=\"");
            buffer.append(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeAttrQuot(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeCharData(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getContent())));

        buffer.append("</ejb-class>");
    }

    /**
     * Writer version.
     */
    public void makeTextElement(java.io.Writer buffer)
            throws java.io.IOException {

        // Emits the same sequence as the StringBuffer version. An IOException from the writer
        // propagates mid-element, leaving partial markup written.
        buffer.write("<ejb-class");
        if(id_ != null) {
            buffer.write(" id=\"");
            buffer.write(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeAttrQuot(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeCharData(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getContent())));

        buffer.write("</ejb-class>");
    }

    /**
     * PrintWriter version.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {

        // PrintWriter records I/O errors instead of throwing them, so a caller must use checkError
        // to learn whether this output failed.
        buffer.print("<ejb-class");
        if(id_ != null) {
            buffer.print(" id=\"");
            buffer.print(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeAttrQuot(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.escapeCharData(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getContent())));

        buffer.print("</ejb-class>");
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
     * Reads through getContent and applies URelaxer.getString, the same conversion the text
     * writers use before escaping.
     */
    public String getContentAsString() {

            return (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getContent()));
    }

    public String getIdAsString() {

            return (org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.getString(getId()));
    }

    /**
     * Stores the string as given, with no parsing or escaping; escaping happens only on text
     * output.
     */
    public void setContentByString(String string) {
        setContent(string);
    }

    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * If building the markup throws any Exception, falls back to Object.toString, which gives the
     * class name and hash code.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Accepts the element only when URelaxer.isTargetElement passes it for the name "ejb-class"
     * and an RStack built over it reports isEmptyElement. The loop body runs once, leaving through
     * either the return or the break.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {

        if (!(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.URelaxer.isTargetElement(element, "ejb-class")))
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
     * Peeks without removing, so the stack is unchanged whatever the answer; an empty stack shows
     * up as a null peek and gives false.
     */
    public static boolean isMatch(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * On a match, pops the element so the stack moves past it; on no match, the stack is left
     * exactly as it was.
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
