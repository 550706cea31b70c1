/*
 * Maps an ejb-link XML element, which holds text content and an optional id attribute, to and from
 * a Java object. Input arrives either as a DOM element or as a source that UJAXP parses into a
 * Document. A DOM element can be given directly, taken as a Document's root, or popped off an
 * RStack. Every input path ends in init, which reads the text and the id. Output goes to a DOM
 * tree through makeElement or to text through the makeTextElement overloads. The static isMatch
 * methods test an element without building an object, and isMatchHungry also pops it when it
 * matches, which is how EacEjbRef steps past its optional trailing ejb-link.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

/**  
 * Java representation of element type "ejb-link".
 */
public class EacEjbLink implements java.io.Serializable, Cloneable {


    ////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////

    public EacEjbLink() {
    }

    /**
     * Both fields are Strings, so copying the references gives a copy that changes to this
     * object's setters do not affect.
     */
    public EacEjbLink(EacEjbLink source) {
       setup(source);
    }

    /**
     * Pops the next element off the caller's stack, so the caller's position advances by one;
     * EacEjbRef.init relies on this to walk its children in order.
     */
    public EacEjbLink(RStack stack) {
        setup(stack);
    }

    /**
     * Reads from the document's root element, so doc must have one.
     */
    public EacEjbLink(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public EacEjbLink(org.w3c.dom.Element element) {
        setup(element);
    }

    /**
     * The File, URI string, URL, stream, InputSource and Reader constructors all go through the
     * matching setup overload and let its IO, SAX and parser configuration exceptions propagate.
     */
    public EacEjbLink(java.io.File file)
        throws java.io.IOException, org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public EacEjbLink(String uri) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public EacEjbLink(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public EacEjbLink(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public EacEjbLink(org.xml.sax.InputSource is) 
        throws java.io.IOException, org.xml.sax.SAXException, 
                javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public EacEjbLink(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    //////////////////////////////////////////////////////////////////////
    // setup
    //////////////////////////////////////////////////////////////////////

    public void setup(EacEjbLink source) {
        // Both fields are overwritten from source, null included, so afterwards this object
        // mirrors source exactly.
        this.setContent(source.getContent());
        this.setId(source.getId());
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // popElement removes the element rather than peeking; a caller that only wants to test the
        // next element uses isMatch(RStack) instead.
        init(stack.popElement());
    }

    private void init(org.w3c.dom.Element element) {
        RStack stack = new RStack(element);
        // init replaces both fields, so calling a setup overload again on an existing object
        // discards the earlier values.
        content_ = URelaxer.getElementPropertyAsString(element); // #PCDATA
        id_ = URelaxer.getAttributePropertyAsString(element, "id"); // Optional

    }

    public Object clone() {
        return new EacEjbLink(this);
    }



    //////////////////////////////////////////////////////////////////////
    // make Elements
    //////////////////////////////////////////////////////////////////////

    /**  make an ejb-link element.
     *   @param parent element to attach the new ejb-link element.
     */
    public void makeElement(org.w3c.dom.Node parent) {

        // A Document has no owner document of its own, so when the parent is the Document itself
        // the element is created from it directly; any other node supplies its owner document.
        org.w3c.dom.Document doc 
                = (parent instanceof org.w3c.dom.Document) ? 
                    (org.w3c.dom.Document) parent :  parent.getOwnerDocument();

        // Text and attribute are filled in before the element is appended, and the id is set only
        // when id_ is non-null, so a null id leaves no attribute at all.
        org.w3c.dom.Element element = doc.createElement("ejb-link");

        // character data
        URelaxer.setElementPropertyByString(element, content_);

        // attributes
        if (id_ != null) 
             URelaxer.setAttributePropertyByString(element, "id", id_);

        // append ejb-link to its parent.
        parent.appendChild(element);
    }


    public void setup(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        // Routes through the URL overload rather than opening the file directly.
        setup(file.toURL());
    }


    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        // Parses the source into a Document and reads its root element; every parsing overload
        // here passes 0 as the second argument to UJAXP.getDocument.
        setup(UJAXP.getDocument(uri, 0));
    }


    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }


    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(org.xml.sax.InputSource is) 
                throws java.io.IOException, org.xml.sax.SAXException, 
                        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(java.io.Reader reader)
                throws java.io.IOException, org.xml.sax.SAXException, 
                        javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }


    public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        // The ejb-link element is appended to the document returned by UJAXP.makeDocument,
        // becoming its root when that document starts empty.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    //////////////////////////////////////////////////////////////////////
    // Accessibility for Fields
    //////////////////////////////////////////////////////////////////////

    /**
     * Returns &lt;code&gt;content_&lt;/code&gt;
     */
    public final String getContent() {
        return this.content_;
    }

    /**
     * &lt;code&gt;content_&lt;/code&gt;をセットする。
     */
    public final void setContent(String value) {
        this.content_ = value;
    }
    /**
     * Text content of the element; the writers pass it through URelaxer.getString and never skip
     * it, so a start and an end tag are written even when this is null.
     */
    private String content_; // #PCDATA

    /**
     * Returns &lt;code&gt;id_&lt;/code&gt;
     */
    public final String getId() {
        return this.id_;
    }

    /**
     * &lt;code&gt;id_&lt;/code&gt;をセットする。
     */
    public final void setId(String value) {
        this.id_ = value;
    }
    /**
     * Value of the id attribute; null means makeElement and each makeTextElement overload omit the
     * attribute.
     */
    private String id_; // Optional

    //////////////////////////////////////////////////////////////////////
    // write Document / Elements
    //////////////////////////////////////////////////////////////////////

    /**  write ejb-link as a document.
     */
    public String makeTextDocument() {
        // Produces only the element markup, with no XML declaration in front of it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**  write ejb-link as a element.
     */
    public void makeTextElement(StringBuffer buffer) {
        // start tag
        buffer.append("<ejb-link");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // The value goes through getString and then escapeAttrQuot before it is placed between
            // the double quotes written around it.
            buffer.append(" id=\""); // CDATA
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        // With id_ null the output is "<ejb-link>", the escaped content, then "</ejb-link>"; the
        // start tag is always closed with ">" and never written as an empty-element tag, even for
        // empty content.
        buffer.append(">");

        // Text Data with escape
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));


        // end tag
        buffer.append("</ejb-link>");
    }

    /**  write ejb-link as a element.
     */
    public void makeTextElement(java.io.Writer buffer)
                         throws java.io.IOException {
        // start tag
        buffer.write("<ejb-link");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // Same sequence as the StringBuffer overload; an IOException from the Writer stops
            // output partway and propagates.
            buffer.write(" id=\""); // CDATA
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");

        // Text Data with escape
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));


        // end tag
        buffer.write("</ejb-link>");
    }

    /**  write ejb-link as a element.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        // start tag
        buffer.print("<ejb-link");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // Same sequence again; PrintWriter.print throws no IOException, so write errors show
            // only through the writer's own error flag.
            buffer.print(" id=\""); // CDATA
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");

        // Text Data with escape
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));


        // end tag
        buffer.print("</ejb-link>");
    }

    /**  make attributes of ejb-link.
     */
    public void makeTextAttribute(StringBuffer buffer) {

    }

    /**  make attributes of ejb-link.
     */
    public void makeTextAttribute(java.io.Writer buffer)
                           throws java.io.IOException {

    }

    /**  make attributes of ejb-link.
     */
    public void makeTextAttribute(java.io.PrintWriter buffer) {

    }


    //////////////////////////////////////////////////////////////////////
    // method for Properties
    //////////////////////////////////////////////////////////////////////

    public String getContentAsString() {
        // Passes the content through URelaxer.getString, whereas getContent returns the raw field.
        return URelaxer.getString(getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setContentByString(String string) {
        setContent(string);
    }

    public void setIdByString(String string) {
        setId(string);
    }


    //////////////////////////////////////////////////////////////////////
    // toString
    //////////////////////////////////////////////////////////////////////

    public String toString(){
        try{
            // Text rendering is tried first, and if it throws, the default Object.toString result
            // is returned instead.
            return makeTextDocument();
        }
        catch(Exception e){
        }
        return super.toString();
    }
    ////////////////////////////////////////////////////////////////////////
    // match methods
    ////////////////////////////////////////////////////////////////////////

    public static boolean isMatch(org.w3c.dom.Element element) {
        // Only the element name is checked before the stack test below; the text itself is never
        // inspected, so any text value matches.
        if(!URelaxer.isTargetElement(element, "ejb-link"))
            return false;

        boolean $match$ = false; // dummy variable
        RStack target = new RStack(element);

        // Text Data (#PCDATA)

        if(!target.isEmptyElement())
            return false;
        return true;
    }


    public static boolean isMatch(RStack stack) {
        // Peeks without consuming, so the stack is unchanged whatever the result; a null top
        // element gives false.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;

        return isMatch(element);
    }


    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;

        // Pops only on a match, so a failed test leaves the element in place for the next type the
        // caller tries.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }


}
