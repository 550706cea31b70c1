/*
 * Maps an ejb-ref XML element to a Java object and back. Every constructor and input source ends
 * in init: file, URI, URL, stream, input source, reader, DOM document or element, or an RStack
 * positioned on the element. init reads the optional id attribute and then the children in a fixed
 * order: optional description, then the required ejb-ref-name, ejb-ref-type, home and remote, then
 * optional ejb-link. Output runs the other way, as a DOM element through makeElement or
 * makeDocument, or as markup through the makeTextElement overloads, and writes the children in
 * that same order. The static isMatch and isMatchHungry methods test whether an element has this
 * shape without building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.Serializable;

import org.xml.sax.InputSource;

public class EwaEjbRef implements Serializable, Cloneable {
    
    /**
     * Value of the optional id attribute; null leaves the attribute out of both DOM and text
     * output.
     */
    private java.lang.String id_;
    /**
     * Optional child; init sets it only when the next child matches, and output skips it when
     * null.
     */
    private EwaDescription description_;
    /**
     * Required child. It must be non-null before makeElement or any makeTextElement overload runs,
     * because those dereference it without a check. The same holds for ejbRefType_, home_ and
     * remote_.
     */
    private EwaEjbRefName ejbRefName_;
    private EwaEjbRefType ejbRefType_;
    private EwaHome home_;
    private EwaRemote remote_;
    /**
     * Optional last child, handled the same way as description_.
     */
    private EwaEjbLink ejbLink_;

    /**
     * Leaves every field null. The four required children must be set through their setters before
     * serialising; otherwise makeTextElement throws NullPointerException and toString falls back
     * to Object's form.
     */
    public EwaEjbRef() {
    }

    public EwaEjbRef(EwaEjbRef source) {
        setup(source);
    }

    /**
     * Reads the element at the top of the stack and pops it through setup(RStack), so a parent
     * parser's stack moves past this ejb-ref.
     */
    public EwaEjbRef(RStack stack) {
        setup(stack);
    }

    public EwaEjbRef(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwaEjbRef(org.w3c.dom.Element element) {
        setup(element);
    }

    /**
     * This constructor and the URI, URL, stream, input source and reader constructors parse a
     * whole document through UJAXP and read its root as the ejb-ref. Parse and I/O failures
     * propagate as the declared exceptions.
     */
    public EwaEjbRef(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public EwaEjbRef(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public EwaEjbRef(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public EwaEjbRef(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public EwaEjbRef(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public EwaEjbRef(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copy constructor operation.
     */
    public void setup(EwaEjbRef source) {
        // The id string is shared, which is enough because strings are immutable, and each
        // non-null child is copied with its own clone. A child that is null in source is skipped.
        // If setup is called on an object that is already populated, that object keeps its old
        // value for the child instead of clearing it.
        this.setId(source.getId());
        if (source.description_ != null) {
            this.setDescription((EwaDescription)source.getDescription ().clone());
        }
        if (source.ejbRefName_ != null) {
            this.setEjbRefName((EwaEjbRefName)source.getEjbRefName ().clone());
        }
        if (source.ejbRefType_ != null) {
            this.setEjbRefType((EwaEjbRefType)source.getEjbRefType ().clone());
        }
        if (source.home_ != null) {
            this.setHome((EwaHome)source.getHome ().clone());
        }
        if (source.remote_ != null) {
            this.setRemote((EwaRemote)source.getRemote ().clone());
        }
        if (source.ejbLink_ != null) {
            this.setEjbLink((EwaEjbLink)source.getEjbLink ().clone());
        }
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
        // Pops rather than peeks, so the caller's stack moves on to the element after this one.
        init(stack.popElement());
    }

    /**
     * Init operation.
     */
    private void init(org.w3c.dom.Element element) {
        // Children are read from this stack in document order. Optional ones are first probed with
        // isMatch, which only peeks. Required ones are handed to their stack constructors; the
        // EwaEjbRefName and EwaEjbRefType constructors pop the element they read. If these calls
        // are reordered, each constructor receives the wrong element. init does not check the
        // element name or reject extra children; isMatch does that.
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        if (EwaDescription.isMatch(stack)) {
            setDescription(new EwaDescription(stack));
        }
        setEjbRefName(new EwaEjbRefName(stack));
        setEjbRefType(new EwaEjbRefType(stack));
        setHome(new EwaHome(stack));
        setRemote(new EwaRemote(stack));
        if (EwaEjbLink.isMatch(stack)) {
            setEjbLink(new EwaEjbLink(stack));
        }
    }

    /**
     * Clone operation.
     */
    public Object clone() {
        // Goes through the copy constructor, so the child objects are cloned as well, not shared.
        return new EwaEjbRef(this);
    }

    /**
     * Make element operation.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        // A Document parent is used directly, and any other node supplies its owner document, so
        // the new element is created in the document it is appended to.
        if (parent instanceof org.w3c.dom.Document)
            doc = (org.w3c.dom.Document) parent;
        else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("ejb-ref");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        // Required children are written without a null check. A null child throws
        // NullPointerException before the final appendChild, so parent is left unchanged.
        ejbRefName_.makeElement(element);
        ejbRefType_.makeElement(element);
        home_.makeElement(element);
        remote_.makeElement(element);
        if (ejbLink_ != null) {
            ejbLink_.makeElement(element);
        }
        parent.appendChild(element);
    }

    /**
     * Setup operation.
     */
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL and takes the URL path.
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
        // Builds a new document whose root element is this ejb-ref.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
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
     * Getter operation.
     */
    public final EwaDescription getDescription() {
        return description_;
    }

    /**
     * Setter operation.
     */
    public final void setDescription(
    EwaDescription description
    ) {
        description_ = description;
    }

    /**
     * Getter operation.
     */
    public final EwaEjbRefName getEjbRefName() {
        return ejbRefName_;
    }

    /**
     * Setter operation.
     */
    public final void setEjbRefName(
    EwaEjbRefName ejbRefName
    ) {
        ejbRefName_ = ejbRefName;
    }

    /**
     * Getter operation.
     */
    public final EwaEjbRefType getEjbRefType() {
        return ejbRefType_;
    }

    /**
     * Setter operation.
     */
    public final void setEjbRefType(
    EwaEjbRefType ejbRefType
    ) {
        ejbRefType_ = ejbRefType;
    }

    /**
     * Getter operation.
     */
    public final EwaHome getHome() {
        return home_;
    }

    /**
     * Setter operation.
     */
    public final void setHome(
    EwaHome home
    ) {
        home_ = home;
    }

    /**
     * Getter operation.
     */
    public final EwaRemote getRemote() {
        return remote_;
    }

    /**
     * Setter operation.
     */
    public final void setRemote(
    EwaRemote remote
    ) {
        remote_ = remote;
    }

    /**
     * Getter operation.
     */
    public final EwaEjbLink getEjbLink() {
        return ejbLink_;
    }

    /**
     * Setter operation.
     */
    public final void setEjbLink(
    EwaEjbLink ejbLink
    ) {
        ejbLink_ = ejbLink;
    }
    
    /**
     * text document operation.
     */
    public java.lang.String makeTextDocument() {
        // Returns the markup built by the StringBuffer overload. It starts at the ejb-ref tag and
        // has no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String (buffer);
    }

    /**
     * text element operation.
     */
    public void makeTextElement(StringBuffer buffer) {
        // Example: with id "r1" and only the four required children set, the output is <ejb-ref
        // id="r1"> followed by the name, type, home and remote markup and then </ejb-ref>. With id
        // null, the opening tag is just <ejb-ref>. The id is escaped for quotes because it sits
        // between double quotes.
        buffer.append("<ejb-ref");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        ejbRefName_.makeTextElement(buffer);
        ejbRefType_.makeTextElement(buffer);
        home_.makeTextElement(buffer);
        remote_.makeTextElement(buffer);
        if (ejbLink_ != null) {
            ejbLink_.makeTextElement(buffer);
        }
        buffer.append("</ejb-ref>");
    }

    /**
     * text element operation.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        // Same output as the StringBuffer overload, sent to a Writer. A write failure raises
        // IOException, possibly after part of the element was already written.
        buffer.write("<ejb-ref");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        ejbRefName_.makeTextElement(buffer);
        ejbRefType_.makeTextElement(buffer);
        home_.makeTextElement(buffer);
        remote_.makeTextElement(buffer);
        if (ejbLink_ != null) {
            ejbLink_.makeTextElement(buffer);
        }
        buffer.write("</ejb-ref>");
    }

    /**
     * text element operation.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        // Same output for a PrintWriter, whose print methods do not throw; write errors show only
        // through the writer's checkError.
        buffer.print("<ejb-ref");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        ejbRefName_.makeTextElement(buffer);
        ejbRefType_.makeTextElement(buffer);
        home_.makeTextElement(buffer);
        remote_.makeTextElement(buffer);
        if (ejbLink_ != null) {
            ejbLink_.makeTextElement(buffer);
        }
        buffer.print("</ejb-ref>");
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
    public String getIdAsString() {
        return URelaxer.getString(getId());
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
        // Any exception while building the text, such as a NullPointerException from an unset
        // required child, returns Object's default string instead.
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
        // Checks the tag name first, then walks the children with each child type's isMatchHungry,
        // which pops a child only when it matches. The optional description and ejb-link are
        // popped if present and otherwise ignored. Each of the four required children must come
        // next in order, so a missing or out-of-order one returns false. The closing
        // isEmptyElement check on target must also pass once those children are consumed.
        if (!(URelaxer.isTargetElement(element, "ejb-ref"))) {
            return false;
        }
        RStack target = new RStack(element);
        boolean match = false;
        if (EwaDescription.isMatchHungry(target)) {
        }
        if (!(EwaEjbRefName.isMatchHungry(target))) {
            return false;
        }
        match = true;
        if (!(EwaEjbRefType.isMatchHungry(target))) {
            return false;
        }
        match = true;
        if (!(EwaHome.isMatchHungry(target))) {
            return false;
        }
        match = true;
        if (!(EwaRemote.isMatchHungry(target))) {
            return false;
        }
        match = true;
        if (EwaEjbLink.isMatchHungry(target)) {
        }
        if (!(target.isEmptyElement())) {
            return false;
        }
        return true;
    }

    /**
     * Match operation.
     */
    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack is unchanged whatever the result; a null top element gives
        // false.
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
        // Pops the element only after a successful match, so a failed probe leaves the stack ready
        // for the next matcher.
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
