/*
 * Models a container-transaction element with an optional id attribute, an optional
 * EejDescription, an ordered list of EejMethod children and one EejTransAttribute. Parsing wraps
 * the element in an RStack and reads its children in a fixed order: a description if one matches,
 * then methods while they match, then the trans attribute without a test. Both the DOM and the
 * text writers emit the children in that same order, so a read followed by a write keeps their
 * sequence. The static isMatch checks that order with each child's isMatchHungry before any object
 * is built, and setup(source)/clone deep-copy the children by cloning them.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

public class EejContainerTransaction
        implements java.io.Serializable, Cloneable {

    /**
     * Attribute value; when null, the id is omitted from output.
     */
    private java.lang.String _id;

    /**
     * Null when the element had no description; both writers test for null before using it.
     */
    private EejDescription _description;

    /**
     * Raw List holding EejMethod objects in document order; it starts empty rather than null, so
     * the loops and getMethod need no null checks, and the add/set methods check neither type nor
     * null.
     */
    private java.util.List _method = new java.util.ArrayList(); // <EejMethod>

    /**
     * Set by every init, but the writers dereference it without a null test, so an object from the
     * no-arg constructor must receive setTransAttribute before being written.
     */
    private EejTransAttribute _transAttribute;


    public EejContainerTransaction() {
    }

    public EejContainerTransaction(EejContainerTransaction source) {
        this.setup(source);
    }

    public EejContainerTransaction(RStack stack) {
        this.setup(stack);
    }

    public EejContainerTransaction(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public EejContainerTransaction(org.w3c.dom.Element element) {
        this.setup(element);
    }

    public EejContainerTransaction(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(file);
    }

    public EejContainerTransaction(java.lang.String uri)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(uri);
    }

    public EejContainerTransaction(java.net.URL url)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(url);
    }

    public EejContainerTransaction(java.io.InputStream in)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(in);
    }

    public EejContainerTransaction(org.xml.sax.InputSource is)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(is);
    }

    public EejContainerTransaction(java.io.Reader reader)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(reader);
    }


    /**
     * Deep copy: the description and trans attribute are cloned when the source has them, and each
     * method is cloned in order into this list after clearing it, so no earlier entries remain.
     */
    public void setup(EejContainerTransaction source) {
        this.setId(source.getId());
        if (source._description != null) {
            this.setDescription((EejDescription) source.getDescription().clone());
        }
        this._method.clear();
        int size = source._method.size();
        for (int i = 0; i < size; i++) {
            this.addMethod((EejMethod) source.getMethod(i).clone());
        }
        if (source._transAttribute != null) {
            this.setTransAttribute((EejTransAttribute) source.getTransAttribute().clone());
        }

    }

    public void setup(org.w3c.dom.Document doc) {
        this.setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        this.init(element);
    }

    public void setup(RStack stack) {
        this.init(stack.popElement());
    }

    /**
     * Order matters because the child stack is consumed front to back: the description is tried
     * first, then the methods, and the trans attribute last; in any other order a matcher would
     * see the wrong element.
     */
    private void init(org.w3c.dom.Element element) {
        {
            RStack target = new RStack(element);

            this._id = URelaxer.getAttributePropertyAsString(element, "id");
            if (EejDescription.isMatch(target)) {
                this.setDescription(new EejDescription(target));
            }
            // Clearing first makes a reparse into an existing object replace the methods instead
            // of appending to them.
            this._method.clear();
            // Collects consecutive method children and stops at the first child that
            // EejMethod.isMatch rejects.
            while (EejMethod.isMatch(target)) {
                this.addMethod(new EejMethod(target));
            }
            // Built with no match test, since exactly one trans attribute is expected here; a
            // caller that ran isMatch beforehand has already confirmed it is present.
            this.setTransAttribute(new EejTransAttribute(target));
        }
    }

    public Object clone() {
        return new EejContainerTransaction(this);
    }

    /**
     * Children are written in the same order init reads them: description if present, every
     * method, then the trans attribute, before the whole element is appended to the parent.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element _result = doc.createElement("container-transaction");
        if (this._id != null) {
            URelaxer.setAttributePropertyByString(_result, "id", this._id);
        }
        if (this._description != null) {
            this._description.makeElement(_result);
        }
        int size = this._method.size();
        for (int i = 0; i < size; i++) {
            EejMethod _value = (EejMethod) this._method.get(i);
            _value.makeElement(_result);
        }
        this._transAttribute.makeElement(_result);
        parent.appendChild(_result);
    }

    public void setup(java.io.File file)
            throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        this.setup(file.toURL());
    }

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

    public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    final public java.lang.String getId() {
        return this._id;
    }

    final public void setId(java.lang.String _id) {
        this._id = _id;
    }

    final public EejDescription getDescription() {
        return this._description;
    }

    final public void setDescription(EejDescription _description) {
        this._description = _description;
    }

    /**
     * Returns a new array each call: changing the array does not change the list, though the
     * EejMethod objects in it are the same ones.
     */
    final public EejMethod[] getMethod() {
        EejMethod _array[] = new EejMethod[this._method.size()];
        return (EejMethod[]) this._method.toArray(_array);
    }

    /**
     * Replaces the whole list with the array's entries in order; null entries are added as they
     * are.
     */
    final public void setMethod(EejMethod _method[]) {
        this._method.clear();
        for (int i = 0; i < _method.length; i++) {
            this.addMethod(_method[i]);
        }
    }

    final public void setMethod(EejMethod _method) {
        this._method.clear();
        this.addMethod(_method);
    }

    final public void addMethod(EejMethod _method) {
        this._method.add(_method);
    }

    final public void addMethod(EejMethod _method[]) {
        for (int i = 0; i < _method.length; i++) {
            this.addMethod(_method[i]);
        }
    }

    final public int sizeMethod() {
        return this._method.size();
    }

    /**
     * The indexed accessors delegate to List, so an index outside 0..sizeMethod()-1 throws
     * IndexOutOfBoundsException.
     */
    final public EejMethod getMethod(int index) {
        return (EejMethod) this._method.get(index);
    }

    final public void setMethod(int index, EejMethod _method) {
        this._method.set(index, _method);
    }

    final public void addMethod(int index, EejMethod _method) {
        this._method.add(index, _method);
    }

    final public void removeMethod(int index) {
        this._method.remove(index);
    }

    /**
     * Removes only the first entry for which equals returns true, leaving the list unchanged if
     * none does.
     */
    final public void removeMethod(EejMethod _method) {
        this._method.remove(_method);
    }

    final public void clearMethod() {
        this._method.clear();
    }

    final public EejTransAttribute getTransAttribute() {
        return this._transAttribute;
    }

    final public void setTransAttribute(EejTransAttribute _transAttribute) {
        this._transAttribute = _transAttribute;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * With id "t", no description, two methods and a trans attribute, this writes
     * <container-transaction id="t">, the two method texts, the trans attribute text and the
     * closing tag, with no whitespace between children.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<container-transaction");
        if (this._id != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        if (this._description != null) {
            this._description.makeTextElement(buffer);
        }
        int size = this._method.size();
        for (int i = 0; i < size; i++) {
            EejMethod _value = (EejMethod) this._method.get(i);
            _value.makeTextElement(buffer);
        }
        this._transAttribute.makeTextElement(buffer);
        buffer.append("</container-transaction>");
    }

    /**
     * Same output as the StringBuffer form; the writer's IOException propagates.
     */
    public void makeTextElement(java.io.Writer buffer)
            throws java.io.IOException {
        buffer.write("<container-transaction");
        if (this._id != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
            buffer.write("\"");
        }
        buffer.write(">");

        if (this._description != null) {
            this._description.makeTextElement(buffer);
        }
        int size = this._method.size();
        for (int i = 0; i < size; i++) {
            EejMethod _value = (EejMethod) this._method.get(i);
            _value.makeTextElement(buffer);
        }
        this._transAttribute.makeTextElement(buffer);
        buffer.write("</container-transaction>");
    }

    /**
     * PrintWriter reports write errors only through checkError, not by throwing.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<container-transaction");
        if (this._id != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
            buffer.print("\"");
        }
        buffer.print(">");

        if (this._description != null) {
            this._description.makeTextElement(buffer);
        }
        int size = this._method.size();
        for (int i = 0; i < size; i++) {
            EejMethod _value = (EejMethod) this._method.get(i);
            _value.makeTextElement(buffer);
        }
        this._transAttribute.makeTextElement(buffer);
        buffer.print("</container-transaction>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer)
            throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Reads go through URelaxer.getString, while setIdByString stores its argument unchanged.
     */
    public String getIdAsString() {
        return URelaxer.getString(this.getId());
    }

    public void setIdByString(String string) {
        this.setId(string);
    }


    /**
     * An Exception while building the text, for example a null trans attribute, yields
     * Object.toString instead.
     */
    public String toString() {
        try {
            return this.makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }


    /**
     * Checks the child sequence: description optional, one or more methods, exactly one trans
     * attribute, and then isEmptyElement must hold. For example, children [description,
     * trans-attribute] fail at the first method test, and [method, method] fail at the trans
     * attribute test.
     */
    public static boolean isMatch(org.w3c.dom.Element e) {

        if (!URelaxer.isTargetElement(e, "container-transaction")) {
            return false;
        }

        RStack target = new RStack(e);

        boolean $match$ = false;

        // hungry (0, 1)
        if (EejDescription.isMatchHungry(target)) {
        }
        // hungry (1, unbounded)
        if (!EejMethod.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;

        // hungry (1, unbounded)
        while (EejMethod.isMatchHungry(target)) {
            $match$ = true;
        }
        // sequential (1, 1)
        if (!EejTransAttribute.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;

        // Any child left over after the trans attribute makes the element fail to match.
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Peeks only; a null peek is a non-match.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element target = stack.peekElement();
        if (target == null) {
            return false;
        }
        return isMatch(target);
    }

    /**
     * Pops the element only when it matches, so a failed test leaves the parent's stack as it was.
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
