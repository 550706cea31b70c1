/*
 * Maps an ejb-ref XML element to an object holding an optional id attribute and up to six
 * children. The children come in a fixed order: description, ejb-ref-name, ejb-ref-type, home,
 * remote, ejb-link. Parsing turns any input source into a DOM element, then init builds an RStack
 * over it and hands that stack to each child type's constructor, each of which pops one element.
 * The order of the constructor calls must therefore match the order of the elements. makeElement
 * and the makeTextElement overloads write the children back in that same order, and isMatch checks
 * an element against the same sequence through each child type's isMatchHungry.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

/**  
 * Java representation of element type "ejb-ref".
 */
public class EacEjbRef implements java.io.Serializable, Cloneable {


    ////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////

    public EacEjbRef() {
    }

    /**
     * Deep copy: each child present in source is cloned, while the id String is shared.
     */
    public EacEjbRef(EacEjbRef source) {
       setup(source);
    }

    /**
     * Consumes the next element of the caller's stack as this ejb-ref.
     */
    public EacEjbRef(RStack stack) {
        setup(stack);
    }

    public EacEjbRef(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public EacEjbRef(org.w3c.dom.Element element) {
        setup(element);
    }

    public EacEjbRef(java.io.File file)
        throws java.io.IOException, org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public EacEjbRef(String uri) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public EacEjbRef(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public EacEjbRef(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public EacEjbRef(org.xml.sax.InputSource is) 
        throws java.io.IOException, org.xml.sax.SAXException, 
                javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public EacEjbRef(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    //////////////////////////////////////////////////////////////////////
    // setup
    //////////////////////////////////////////////////////////////////////

    public void setup(EacEjbRef source) {
        // The id is copied unconditionally, null included, but each child is cloned only when
        // non-null in source; a null child in source leaves any child this object already had in
        // place instead of clearing it.
        this.setId(source.getId());
        if (source.description_ != null) this.setDescription((EacDescription)source.getDescription().clone());
        if (source.ejbRefName_ != null) this.setEjbRefName((EacEjbRefName)source.getEjbRefName().clone());
        if (source.ejbRefType_ != null) this.setEjbRefType((EacEjbRefType)source.getEjbRefType().clone());
        if (source.home_ != null) this.setHome((EacHome)source.getHome().clone());
        if (source.remote_ != null) this.setRemote((EacRemote)source.getRemote().clone());
        if (source.ejbLink_ != null) this.setEjbLink((EacEjbLink)source.getEjbLink().clone());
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
        // This stack is shared by the child constructors below; each pops one element, so together
        // they advance through the children in sequence.
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id"); // Optional
        // The optional description is tested with a peek first and consumed only when it matches.
        if (EacDescription.isMatch(stack)) {
            setDescription(new EacDescription(stack));
        }
        // The four mandatory children are built with no check, each from whatever element is next.
        // Example with children ejb-ref-name, ejb-ref-type, home, remote: the description test
        // peeks at ejb-ref-name and pops nothing, these four constructors pop the four elements in
        // turn, and no ejb-link follows, so ejbLink_ stays null.
        setEjbRefName(new EacEjbRefName(stack)); // Mandatory
        setEjbRefType(new EacEjbRefType(stack)); // Mandatory
        setHome(new EacHome(stack)); // Mandatory
        setRemote(new EacRemote(stack)); // Mandatory
        // Optional trailing ejb-link, again tested by a peek before it is consumed.
        if (EacEjbLink.isMatch(stack)) {
            setEjbLink(new EacEjbLink(stack));
        }
    }

    /**
     * The copy constructor clones every child, so changing the clone's children does not affect
     * this object.
     */
    public Object clone() {
        return new EacEjbRef(this);
    }



    //////////////////////////////////////////////////////////////////////
    // make Elements
    //////////////////////////////////////////////////////////////////////

    /**  make an ejb-ref element.
     *   @param parent element to attach the new ejb-ref element.
     */
    public void makeElement(org.w3c.dom.Node parent) {

        // A Document parent is used directly; any other node supplies its owner document.
        org.w3c.dom.Document doc 
                = (parent instanceof org.w3c.dom.Document) ? 
                    (org.w3c.dom.Document) parent :  parent.getOwnerDocument();

        // Children are appended to this element in the order init reads them, so the result parsed
        // back through init gives the same structure.
        org.w3c.dom.Element element = doc.createElement("ejb-ref");

        // attributes
        if (id_ != null) 
             URelaxer.setAttributePropertyByString(element, "id", id_);

        // elements
        if (description_ != null) description_.makeElement(element);
        // The four mandatory children are called with no null check, so all four must be set
        // before makeElement, makeDocument or any text writer runs; the optional description and
        // ejb-link are written only when set.
        ejbRefName_.makeElement(element);
        ejbRefType_.makeElement(element);
        home_.makeElement(element);
        remote_.makeElement(element);
        if (ejbLink_ != null) ejbLink_.makeElement(element);

        // append ejb-ref to its parent.
        parent.appendChild(element);
    }


    public void setup(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, 
            javax.xml.parsers.ParserConfigurationException {
        // Routes through the URL overload.
        setup(file.toURL());
    }


    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, 
        javax.xml.parsers.ParserConfigurationException {
        // Parses the source into a Document and reads its root element.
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
        // The ejb-ref element, with all its children, is appended to the document returned by
        // UJAXP.makeDocument.
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    //////////////////////////////////////////////////////////////////////
    // Accessibility for Fields
    //////////////////////////////////////////////////////////////////////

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
     * Value of the id attribute; null omits the attribute in every writer.
     */
    private String id_; // Optional

    /**
     * Returns &lt;code&gt;description_&lt;/code&gt;
     */
    public final EacDescription getDescription() {
        return this.description_;
    }

    /**
     * &lt;code&gt;description_&lt;/code&gt;をセットする。
     */
    public final void setDescription(EacDescription value) {
        this.description_ = value;
    }
    /**
     * Optional first child; null means no description element is written.
     */
    private EacDescription description_; // Optional

    /**
     * Returns &lt;code&gt;ejbRefName_&lt;/code&gt;
     */
    public final EacEjbRefName getEjbRefName() {
        return this.ejbRefName_;
    }

    /**
     * &lt;code&gt;ejbRefName_&lt;/code&gt;をセットする。
     */
    public final void setEjbRefName(EacEjbRefName value) {
        this.ejbRefName_ = value;
    }
    /**
     * Mandatory: init always fills it from the stack and every writer always dereferences it.
     */
    private EacEjbRefName ejbRefName_; // Mandatory

    /**
     * Returns &lt;code&gt;ejbRefType_&lt;/code&gt;
     */
    public final EacEjbRefType getEjbRefType() {
        return this.ejbRefType_;
    }

    /**
     * &lt;code&gt;ejbRefType_&lt;/code&gt;をセットする。
     */
    public final void setEjbRefType(EacEjbRefType value) {
        this.ejbRefType_ = value;
    }
    private EacEjbRefType ejbRefType_; // Mandatory

    /**
     * Returns &lt;code&gt;home_&lt;/code&gt;
     */
    public final EacHome getHome() {
        return this.home_;
    }

    /**
     * &lt;code&gt;home_&lt;/code&gt;をセットする。
     */
    public final void setHome(EacHome value) {
        this.home_ = value;
    }
    private EacHome home_; // Mandatory

    /**
     * Returns &lt;code&gt;remote_&lt;/code&gt;
     */
    public final EacRemote getRemote() {
        return this.remote_;
    }

    /**
     * &lt;code&gt;remote_&lt;/code&gt;をセットする。
     */
    public final void setRemote(EacRemote value) {
        this.remote_ = value;
    }
    private EacRemote remote_; // Mandatory

    /**
     * Returns &lt;code&gt;ejbLink_&lt;/code&gt;
     */
    public final EacEjbLink getEjbLink() {
        return this.ejbLink_;
    }

    /**
     * &lt;code&gt;ejbLink_&lt;/code&gt;をセットする。
     */
    public final void setEjbLink(EacEjbLink value) {
        this.ejbLink_ = value;
    }
    /**
     * Optional last child; null skips it in every writer.
     */
    private EacEjbLink ejbLink_; // Optional

    //////////////////////////////////////////////////////////////////////
    // write Document / Elements
    //////////////////////////////////////////////////////////////////////

    /**  write ejb-ref as a document.
     */
    public String makeTextDocument() {
        // Produces only the element markup, with no XML declaration in front of it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**  write ejb-ref as a element.
     */
    public void makeTextElement(StringBuffer buffer) {
        // start tag
        buffer.append("<ejb-ref");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // The value goes through getString and escapeAttrQuot before it is placed between the
            // surrounding double quotes.
            buffer.append(" id=\""); // CDATA
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        // end start tag
        buffer.append(">");


        // Child Elements
        if (description_ != null) {
            // Each child writes its own markup into the same buffer, so the output nests: with
            // only the mandatory children set it is "<ejb-ref>", then the ejb-ref-name,
            // ejb-ref-type, home and remote markup, then "</ejb-ref>".
            description_.makeTextElement(buffer);
        }
        ejbRefName_.makeTextElement(buffer);
        ejbRefType_.makeTextElement(buffer);
        home_.makeTextElement(buffer);
        remote_.makeTextElement(buffer);
        if (ejbLink_ != null) {
            ejbLink_.makeTextElement(buffer);
        }

        // end tag
        buffer.append("</ejb-ref>");
    }

    /**  write ejb-ref as a element.
     */
    public void makeTextElement(java.io.Writer buffer)
                         throws java.io.IOException {
        // start tag
        buffer.write("<ejb-ref");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // An IOException from the Writer, or from any child's writer call, stops output
            // partway and propagates.
            buffer.write(" id=\""); // CDATA
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        // end start tag
        buffer.write(">");


        // Child Elements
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

        // end tag
        buffer.write("</ejb-ref>");
    }

    /**  write ejb-ref as a element.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        // start tag
        buffer.print("<ejb-ref");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // PrintWriter.print throws no IOException, so write errors show only through the
            // writer's error flag.
            buffer.print(" id=\""); // CDATA
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        // end start tag
        buffer.print(">");


        // Child Elements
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

        // end tag
        buffer.print("</ejb-ref>");
    }

    /**  make attributes of ejb-ref.
     */
    public void makeTextAttribute(StringBuffer buffer) {

    }

    /**  make attributes of ejb-ref.
     */
    public void makeTextAttribute(java.io.Writer buffer)
                           throws java.io.IOException {

    }

    /**  make attributes of ejb-ref.
     */
    public void makeTextAttribute(java.io.PrintWriter buffer) {

    }


    //////////////////////////////////////////////////////////////////////
    // method for Properties
    //////////////////////////////////////////////////////////////////////

    public String getIdAsString() {
        // Passes the id through URelaxer.getString, whereas getId returns the raw field.
        return URelaxer.getString(getId());
    }

    public void setIdByString(String string) {
        setId(string);
    }


    //////////////////////////////////////////////////////////////////////
    // toString
    //////////////////////////////////////////////////////////////////////

    public String toString(){
        try{
            // Any exception during rendering, such as a NullPointerException from an unset
            // mandatory child, is swallowed and the default Object.toString result is returned.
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
        // The name is checked first, so an element of another type is rejected before its children
        // are examined.
        if(!URelaxer.isTargetElement(element, "ejb-ref"))
            return false;

        boolean $match$ = false; // dummy variable
        RStack target = new RStack(element);

        // Child Elements
        if (EacDescription.isMatchHungry(target)) {
        }
        // Any description is consumed first, with the result ignored because it is optional. Then
        // each mandatory child must match in turn, and the first one missing or out of order
        // returns false. Example: children ejb-ref-name, home, remote: ejb-ref-name is consumed,
        // then the ejb-ref-type test sees home and fails.
        if (! EacEjbRefName.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        if (! EacEjbRefType.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        if (! EacHome.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        if (! EacRemote.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        // The optional ejb-link is consumed if present; its result is ignored.
        if (EacEjbLink.isMatchHungry(target)) {
        }

        // finishing process
        if(!target.isEmptyElement())
            return false;
        // Reached only when nothing is left after the sequence; an extra child, for instance a
        // second ejb-link, leaves the stack non-empty and fails the check above.
        return true;
    }


    public static boolean isMatch(RStack stack) {
        // Peeks without consuming; a null top element gives false.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;

        return isMatch(element);
    }


    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;

        // Pops only on a match, so on failure the stack is left for the caller's next test.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }


}
