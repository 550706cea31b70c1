/*
 * Binds an auth-constraint XML element to a Java object holding an optional id attribute, an
 * optional description child and an ordered list of role-name children. Every input form (file,
 * URI, URL, stream, InputSource, Reader, DOM Document, Element or a caller's RStack) ends up as a
 * DOM Element passed to init. init reads the element's children in order through an RStack. Output
 * goes the other way, either as DOM nodes through makeElement or as markup text through the
 * makeTextElement overloads. The static isMatch methods test whether an element fits the expected
 * child sequence, and isMatchHungry also pops a matching element, which enclosing types' isMatch
 * use to step past it.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

public class EwaAuthConstraint implements java.io.Serializable, Cloneable {

    /* fixture */

    private String id_;
    public final String getId() { return id_; }
    public final void setId(String id) { id_ = id; }

    private EwaDescription description_;
    public final EwaDescription getDescription() { return description_; }
    public final void setDescription(EwaDescription description) { description_ = description; }

    /**
     * Role names in document order; duplicates and nulls are not rejected, and the order is kept
     * when the element is written back out.
     */
    private java.util.List roleName_ = new java.util.ArrayList();
    /**
     * Returns a fresh array on each call, since toArray fills the presized array; writing into the
     * result does not change the list, though the EwaRoleName objects themselves are shared.
     */
    public final EwaRoleName[] getRoleName() {
        EwaRoleName[] array = new EwaRoleName[roleName_.size()];
        return (EwaRoleName[])roleName_.toArray(array);
    }
    /**
     * Replaces the whole list; it is cleared before the array is read, so a null array leaves the
     * list empty and then throws NullPointerException.
     */
    public final void setRoleName(EwaRoleName[] roleName) {
        roleName_.clear();
        for (int i = 0; i < roleName.length; i++)
            addRoleName(roleName[i]);
    }
    public final void setRoleName(EwaRoleName roleName) {
        roleName_.clear();
        addRoleName(roleName);
    }
    public final void addRoleName(EwaRoleName roleName) {
        roleName_.add(roleName);
    }
    public final void addRoleName(EwaRoleName[] roleName) {
        for (int i = 0; i < roleName.length; i++)
            addRoleName(roleName[i]);
    }
    public final int sizeRoleName() { return roleName_.size(); }
    /**
     * Index-based accessors delegate to the ArrayList, so an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public final EwaRoleName getRoleName(int index) { return (EwaRoleName)roleName_.get(index); }
    public final void setRoleName(int index, EwaRoleName roleName) { roleName_.set(index, roleName); }
    public final void addRoleName(int index, EwaRoleName roleName) { roleName_.add(index, roleName); }
    public final void removeRoleName(int index) { roleName_.remove(index); }
    /**
     * Removes only the first entry equal to the argument by equals; later duplicates stay.
     */
    public final void removeRoleName(EwaRoleName roleName) { roleName_.remove(roleName); }
    public final void clearRoleName() { roleName_.clear(); }

    /* interface */

    public EwaAuthConstraint() {}
    public EwaAuthConstraint(EwaAuthConstraint source) {
        setup(source);
    }
    /**
     * Builds from the element on top of the caller's stack and pops it, so the caller's next read
     * sees the following sibling.
     */
    public EwaAuthConstraint(RStack stack) {
        setup(stack);
    }
    public EwaAuthConstraint(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }
    public EwaAuthConstraint(org.w3c.dom.Element element) {
        setup(element);
    }
    public EwaAuthConstraint(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    public EwaAuthConstraint(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    public EwaAuthConstraint(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    public EwaAuthConstraint(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    public EwaAuthConstraint(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    public EwaAuthConstraint(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /* initialize method */

    public void setup(EwaAuthConstraint source) {
        // Deep copy: the description and each role name are cloned, so the copy and the source
        // share no mutable children; the id String is shared, which is harmless because Strings
        // are immutable.
        setId(source.getId());
        if (source.description_ != null) setDescription((EwaDescription)source.getDescription().clone());
        // Cleared first so that running setup on an already filled object replaces its role names
        // rather than appending to them.
        roleName_.clear();
        for (int i = 0, size = source.roleName_.size(); i < size; i++)
            addRoleName((EwaRoleName)source.getRoleName(i).clone());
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
        // The child constructors called with this stack take elements off it in turn, so the order
        // of reads here must match the order used in isMatch and makeElement: description first,
        // then role names.
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        if (EwaDescription.isMatch(stack))
            setDescription(new EwaDescription(stack));
        roleName_.clear();
        // Loops while the next stacked element is a role name; each new EwaRoleName(stack) is what
        // advances the stack, so the loop ends at the first child that is not one.
        while (EwaRoleName.isMatch(stack))
            addRoleName(new EwaRoleName(stack));
    }

    /* clone */

    public Object clone() {
        return new EwaAuthConstraint(this);
    }

    /* make method */

    public void makeElement(org.w3c.dom.Node parent) {
        // parent may be the Document itself or any node already in one; the new element must be
        // created by that owning Document before it can be appended.
        org.w3c.dom.Document doc =
            parent instanceof org.w3c.dom.Document ?
                (org.w3c.dom.Document)parent :
                parent.getOwnerDocument();
        org.w3c.dom.Element element = doc.createElement("auth-constraint");
        // The attribute and children are added before the element is attached, in the order
        // isMatch checks: description, then role names in list order.
        if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
        if (description_ != null) description_.makeElement(element);
        for (int i = 0, size = roleName_.size(); i < size; i++) {
            EwaRoleName value = (EwaRoleName)roleName_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }

    /* setup method */

    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the file to a URL so parsing is shared with setup(URL).
        setup(file.toURL());
    }
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Parses into a Document before touching any field, so a parse exception leaves this
        // object unchanged; the root element then goes to init.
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
        // Passing the new Document as parent makes this element its root.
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
        // Text output mirrors makeElement: the id only when non-null, escaped with escapeAttrQuot,
        // then description and role names; an empty list still yields an explicit open and close
        // tag pair.
        buffer.append("<auth-constraint");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        if (description_ != null) description_.makeTextElement(buffer);
        for (int i = 0, size = roleName_.size(); i < size; i++) {
            EwaRoleName value = (EwaRoleName)roleName_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</auth-constraint>");
    }

    /**
     * Same markup as the StringBuffer overload, written straight to the Writer; IOExceptions from
     * it or from the children propagate.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        buffer.write("<auth-constraint");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (description_ != null) description_.makeTextElement(buffer);
        for (int i = 0, size = roleName_.size(); i < size; i++) {
            EwaRoleName value = (EwaRoleName)roleName_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</auth-constraint>");
    }

    /**
     * PrintWriter overload; PrintWriter does not throw IOException, so write errors show up only
     * through its checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<auth-constraint");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (description_ != null) description_.makeTextElement(buffer);
        for (int i = 0, size = roleName_.size(); i < size; i++) {
            EwaRoleName value = (EwaRoleName)roleName_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</auth-constraint>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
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
        // After the name check, replays the content model on a fresh stack: an optional
        // description, then any number of role names, succeeding only if nothing is left. For
        // [description, role-name, role-name] all three are consumed and it returns true; for
        // [role-name, description] the role name is consumed, the description is left over and it
        // returns false. An element with no children matches.
        if (!URelaxer.isTargetElement(element, "auth-constraint")) return false;
        RStack target = new RStack(element);
        boolean matched = false;
        if (EwaDescription.isMatchHungry(target)) matched = true;
        
        while (EwaRoleName.isMatchHungry(target)) matched = true;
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
     * Like isMatch(RStack) but pops the element on success, letting an enclosing isMatch step past
     * it; on failure the stack is left as it was.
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
