package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

/**  
 * Java representation of element type "ejb-ref-type".
 */
public class EacEjbRefType implements java.io.Serializable, Cloneable {


    ////////////////////////////////////////////////////////////////////////
    // Constructor
    ////////////////////////////////////////////////////////////////////////

    public EacEjbRefType() {
    }

    /**
     * Copies content and id by reference. Both are immutable Strings, so the copy is independent.
     */
    public EacEjbRefType(EacEjbRefType source) {
       setup(source);
    }

    /**
     * Pops the top element of the caller's stack and reads it. EacEjbRef uses this for its
     * mandatory type without checking the element first.
     */
    public EacEjbRefType(RStack stack) {
        setup(stack);
    }


    //////////////////////////////////////////////////////////////////////
    // setup
    //////////////////////////////////////////////////////////////////////

    public void setup(EacEjbRefType source) {
        this.setContent(source.getContent());
        this.setId(source.getId());
    }


    /**
     * Consumes the top element even when it is not an ejb-ref-type. Use isMatch beforehand to
     * check it.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(org.w3c.dom.Element element) {
        RStack stack = new RStack(element);
        // Text content and the optional id are all the state this element keeps.
        content_ = URelaxer.getElementPropertyAsString(element); // #PCDATA
        id_ = URelaxer.getAttributePropertyAsString(element, "id"); // Optional

    }

    /**
     * Uses the copy constructor, so cloning never throws CloneNotSupportedException.
     */
    public Object clone() {
        return new EacEjbRefType(this);
    }


    //////////////////////////////////////////////////////////////////////
    // make Elements
    //////////////////////////////////////////////////////////////////////

    /**  make an ejb-ref-type element.
     *   @param parent element to attach the new ejb-ref-type element.
     */
    public void makeElement(org.w3c.dom.Node parent) {

        // Calling getOwnerDocument on a Document returns null, so a Document parent is used
        // directly. That case makes this element the document root.
        org.w3c.dom.Document doc 
                = (parent instanceof org.w3c.dom.Document) ? 
                    (org.w3c.dom.Document) parent :  parent.getOwnerDocument();

        // Content and id are set before the element is attached to the parent.
        org.w3c.dom.Element element = doc.createElement("ejb-ref-type");

        // character data
        URelaxer.setElementPropertyByString(element, content_);

        // attributes
        if (id_ != null) 
             URelaxer.setAttributePropertyByString(element, "id", id_);

        // append ejb-ref-type to its parent.
        parent.appendChild(element);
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
    private String id_; // Optional

    //////////////////////////////////////////////////////////////////////
    // write Document / Elements
    //////////////////////////////////////////////////////////////////////


    /**  write ejb-ref-type as a element.
     */
    public void makeTextElement(StringBuffer buffer) {
        // start tag
        buffer.append("<ejb-ref-type");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // id is emitted only when non-null. Its value is escaped for the surrounding double
            // quotes.
            buffer.append(" id=\""); // CDATA
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        // The element always gets a separate end tag, even when its content is empty.
        buffer.append(">");

        // Text Data with escape
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));


        // end tag
        buffer.append("</ejb-ref-type>");
    }

    /**  write ejb-ref-type as a element.
     */
    public void makeTextElement(java.io.Writer buffer)
                         throws java.io.IOException {
        // start tag
        buffer.write("<ejb-ref-type");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // This must produce the same text as the StringBuffer and PrintWriter overloads. Edit
            // all three together.
            buffer.write(" id=\""); // CDATA
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");

        // Text Data with escape
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));


        // end tag
        buffer.write("</ejb-ref-type>");
    }

    /**  write ejb-ref-type as a element.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        // start tag
        buffer.print("<ejb-ref-type");
        // Attribute
        if (id_ != null) { // CDATA, Optional
            // PrintWriter swallows I/O errors. Callers must use checkError() to detect them.
            buffer.print(" id=\""); // CDATA
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");

        // Text Data with escape
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));


        // end tag
        buffer.print("</ejb-ref-type>");
    }


    ////////////////////////////////////////////////////////////////////////
    // match methods
    ////////////////////////////////////////////////////////////////////////

    public static boolean isMatch(org.w3c.dom.Element element) {
        // Rejects any element whose name is not ejb-ref-type before its children are examined.
        if(!URelaxer.isTargetElement(element, "ejb-ref-type"))
            return false;

        boolean $match$ = false; // dummy variable
        // Character data consumes nothing from this stack. Only an empty child stack lets the
        // element match.
        RStack target = new RStack(element);

        // Text Data (#PCDATA)

        if(!target.isEmptyElement())
            return false;
        return true;
    }


    public static boolean isMatch(RStack stack) {
        // Inspects the top element without popping it. An empty stack gives false.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;

        return isMatch(element);
    }


    public static boolean isMatchHungry(RStack stack) {
        // Pops the element only on a match, so a caller can try other types on the same element
        // after a failure.
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
            return false;

        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }


}
