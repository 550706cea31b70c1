/*
 * Binds a context-param element to a Java object with an optional id attribute, a param-name, a
 * param-value and an optional trailing description. Every input form is routed to init, which
 * reads the children in that fixed order from an RStack. makeElement and makeTextElement write
 * them back in the same order. isMatch enforces the sequence name, value, optional description,
 * then nothing else, and isMatchHungry lets an enclosing type consume a matching element from its
 * own stack. paramName_ and paramValue_ are used without null checks when writing, so both must be
 * set before any output method is called.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

public class EwaContextParam implements java.io.Serializable, Cloneable {

    /* fixture */

    private String id_;
    public final String getId() { return id_; }
    public final void setId(String id) { id_ = id; }

    /**
     * Required child: makeElement and makeTextElement dereference it without a check.
     */
    private EwaParamName paramName_;
    public final EwaParamName getParamName() { return paramName_; }
    public final void setParamName(EwaParamName paramName) { paramName_ = paramName; }

    /**
     * Required child, written right after param-name with no null check.
     */
    private EwaParamValue paramValue_;
    public final EwaParamValue getParamValue() { return paramValue_; }
    public final void setParamValue(EwaParamValue paramValue) { paramValue_ = paramValue; }

    /**
     * Optional child; written last, and only when non-null.
     */
    private EwaDescription description_;
    public final EwaDescription getDescription() { return description_; }
    public final void setDescription(EwaDescription description) { description_ = description; }

    /* interface */

    public EwaContextParam() {}
    public EwaContextParam(EwaContextParam source) {
        setup(source);
    }
    /**
     * Reads the top element of the caller's stack and pops it, advancing the caller to the next
     * sibling.
     */
    public EwaContextParam(RStack stack) {
        setup(stack);
    }
    public EwaContextParam(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    public EwaContextParam(org.w3c.dom.Element element) {
        setup(element);
    }
    public EwaContextParam(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public EwaContextParam(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    public EwaContextParam(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public EwaContextParam(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    public EwaContextParam(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public EwaContextParam(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /* initialize method */

    public void setup(EwaContextParam source) {
        // Deep copy: each child present in the source is cloned; a null child in the source is
        // skipped rather than copied.
        setId(source.getId());
        if (source.paramName_ != null) setParamName((EwaParamName)source.getParamName().clone());
        if (source.paramValue_ != null) setParamValue((EwaParamValue)source.getParamValue().clone());
        if (source.description_ != null) setDescription((EwaDescription)source.getDescription().clone());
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
        // Children are read from this stack in document order; param-name and param-value are
        // built unconditionally, without an isMatch probe, so reading depends on the element's
        // children being in the order isMatch checks.
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        setParamName(new EwaParamName(stack));
        setParamValue(new EwaParamValue(stack));
        // Only the description is probed before construction, because it may be absent.
        if (EwaDescription.isMatch(stack))
            setDescription(new EwaDescription(stack));
    }

    /* clone */

    public Object clone() {
        return new EwaContextParam(this);
    }

    /* make method */

    public void makeElement(org.w3c.dom.Node parent) {
        // parent may be the Document itself or any node already in one; the element must be
        // created by the owning Document before it can be appended.
        org.w3c.dom.Document doc =
            parent instanceof org.w3c.dom.Document ?
                (org.w3c.dom.Document)parent :
                parent.getOwnerDocument();
        org.w3c.dom.Element element = doc.createElement("context-param");
        if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
        // param-name and param-value are emitted first and unconditionally, in the order isMatch
        // requires.
        paramName_.makeElement(element);
        paramValue_.makeElement(element);
        if (description_ != null) description_.makeElement(element);
        parent.appendChild(element);
    }

    /* setup method */

    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL so parsing is shared with setup(URL).
        setup(file.toURL());
    }
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Parses before any field is assigned, so a parse exception leaves this object unchanged.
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
        // The new Document is passed as parent, making context-param its root.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // Markup order: the optional id attribute, then param-name, param-value and the optional
        // description; a null paramName_ throws NullPointerException here.
        buffer.append("<context-param");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        paramName_.makeTextElement(buffer);
        paramValue_.makeTextElement(buffer);
        if (description_ != null) description_.makeTextElement(buffer);
        buffer.append("</context-param>");
    }

    /**
     * Same markup as the StringBuffer overload; IOExceptions from the Writer or the children
     * propagate.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        buffer.write("<context-param");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        paramName_.makeTextElement(buffer);
        paramValue_.makeTextElement(buffer);
        if (description_ != null) description_.makeTextElement(buffer);
        buffer.write("</context-param>");
    }

    /**
     * PrintWriter overload; write errors are not thrown and must be read through checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<context-param");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        paramName_.makeTextElement(buffer);
        paramValue_.makeTextElement(buffer);
        if (description_ != null) description_.makeTextElement(buffer);
        buffer.print("</context-param>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Converts through URelaxer.getString, the same conversion used for the id in the text output.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * For example, a freshly constructed EwaContextParam has no param-name, so makeTextDocument
     * throws and this returns Object's default class-and-hash string instead.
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
        // Required children fail fast: if the first child is not a param-name, or the next is not
        // a param-value, false is returned at once. For [param-name, param-value] both are
        // consumed, the description probe finds nothing and the stack is empty, so true; for
        // [param-name, param-value, description, description] the second description is left over
        // and the result is false.
        if (!URelaxer.isTargetElement(element, "context-param")) return false;
        RStack target = new RStack(element);
        boolean matched = false;
        if (!EwaParamName.isMatchHungry(target)) return false;
        matched = true;
        if (!EwaParamValue.isMatchHungry(target)) return false;
        matched = true;
        if (EwaDescription.isMatchHungry(target)) matched = true;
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
