/*
 * Models a form-property XML element with five string attributes (className, initial, name, size,
 * type) and an ordered list of SscSetProperty children. Parsing funnels every input form into
 * init, which reads the attributes and takes matching SscSetProperty children from an RStack.
 * Copying goes through setup(SscFormProperty), which clones each child. makeElement builds DOM
 * nodes, and three makeTextElement overloads write the same markup to a StringBuffer, Writer or
 * PrintWriter, each asking every child in order to write itself. The static isMatch methods test
 * an element's shape, including checks on name and type, before a parent constructs an instance.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SscFormProperty
implements java.io.Serializable, Cloneable {

    /**
     * Attribute values are kept as raw strings, and null means the attribute is absent and is
     * skipped on output. size is held as text and is never parsed as a number in this class.
     */
    private String className_;
    private String initial_;
    private String name_;
    private String size_;
    private String type_;
    /**
     * Raw list holding SscSetProperty entries in document order; every read casts back to
     * SscSetProperty.
     */
    private java.util.List setProperty_ = new java.util.ArrayList();

    /**
     * name and type start non-null while the other three start null. Output from a fresh instance
     * therefore always writes name and type attributes, the two that isMatch checks for, and omits
     * className, initial and size. The other constructors take every value from their source
     * instead.
     */
    public SscFormProperty() {
        name_ = "";
        type_ = "";
    }

    public SscFormProperty(SscFormProperty _source) {
        setup(_source);
    }

    /**
     * setup(RStack) pops the top element, so the caller's stack moves past this form-property
     * element.
     */
    public SscFormProperty(RStack _stack) {
        setup(_stack);
    }

    public SscFormProperty(Document _document) {
        setup(_document.getDocumentElement());
    }

    public SscFormProperty(Element _element) {
        setup(_element);
    }

    public SscFormProperty(java.io.File _file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_file);
    }

    public SscFormProperty(String _uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_uri);
    }

    public SscFormProperty(java.net.URL _url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_url);
    }

    public SscFormProperty(java.io.InputStream _in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_in);
    }

    public SscFormProperty(org.xml.sax.InputSource _is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_is);
    }

    public SscFormProperty(java.io.Reader _reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_reader);
    }

    /**
     * All five attribute strings are taken as they are, while each SscSetProperty is replaced by
     * the result of its own clone(). The existing children are cleared first, so afterwards the
     * list matches the source's length and order.
     */
    public void setup(SscFormProperty _source) {
        setClassName(_source.getClassName());
        setInitial(_source.getInitial());
        setName(_source.getName());
        setSize(_source.getSize());
        setType(_source.getType());

        setProperty_.clear();
        {
            int _size = _source.setProperty_.size();
            for (int _i = 0; _i < _size; _i++) {
                addSetProperty((SscSetProperty) _source.getSetProperty(_i).clone());
            }
        }
    }

    public void setup(Document _document) {
        setup(_document.getDocumentElement());
    }

    public void setup(Element _element) {
        init(_element);
    }

    /**
     * The pop happens before init reads anything, so the element leaves the caller's stack even if
     * its content does not fit.
     */
    public void setup(RStack _stack) {
        init(_stack.popElement());
    }

    /**
     * Leaves shape checks to isMatch: it neither verifies the tag name nor requires name or type,
     * and simply reads all five attributes as given. Children are then taken while
     * SscSetProperty.isMatch accepts the top of the stack, with the SscSetProperty constructor
     * consuming each one. Reading stops at the first child that does not match, so any later
     * set-property elements are not read. Clearing first makes a second setup replace the children
     * rather than append to them.
     */
    private void init(Element _element) {
        RStack _stack = new RStack(_element);
        className_ = URelaxer.getAttributePropertyAsString(_element, "className");
        initial_ = URelaxer.getAttributePropertyAsString(_element, "initial");
        name_ = URelaxer.getAttributePropertyAsString(_element, "name");
        size_ = URelaxer.getAttributePropertyAsString(_element, "size");
        type_ = URelaxer.getAttributePropertyAsString(_element, "type");

        setProperty_.clear();
        while (SscSetProperty.isMatch(_stack)) {
            addSetProperty(new SscSetProperty(_stack));
        }

    }

    /**
     * Copy through the copy constructor: children are cloned, and attribute strings are immutable
     * and so are simply shared.
     */
    public Object clone() {
        return new SscFormProperty(this);
    }

    /**
     * The owner document is taken from a non-Document parent so the new element belongs to the
     * same tree. Attributes go on in the fixed order className, initial, name, size, type, and
     * children follow in list order. Only then is the finished element appended to _parent.
     */
    public void makeElement(Node _parent) {
        Document _document;
        if (_parent instanceof Document) {
            _document = (Document) _parent;
        } else {
            _document = _parent.getOwnerDocument();
        }

        Element _element = _document.createElement("form-property");
        if (className_ != null) {
            URelaxer.setAttributePropertyByString(_element, "className", className_);
        } if (initial_ != null) {
            URelaxer.setAttributePropertyByString(_element, "initial", initial_);
        } if (name_ != null) {
            URelaxer.setAttributePropertyByString(_element, "name", name_);
        } if (size_ != null) {
            URelaxer.setAttributePropertyByString(_element, "size", size_);
        } if (type_ != null) {
            URelaxer.setAttributePropertyByString(_element, "type", type_);
        } 
        {
            int _size = setProperty_.size();
            for (int _i = 0; _i < _size; _i++) {
                 SscSetProperty _value = (SscSetProperty) setProperty_.get(_i);
                _value.makeElement(_element);
            }
        }

        _parent.appendChild(_element);
    }

    /**
     * A File goes through its URL form and then follows the same UJAXP parse path as URL input.
     */
    public void setup(java.io.File _file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_file.toURL());
    }

    public void setup(String _uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(UJAXP.getDocument(_uri, 0));
    }

    public void setup(java.net.URL _url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(UJAXP.getDocument(_url, 0));
    }

    public void setup(java.io.InputStream _in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(UJAXP.getDocument(_in, 0));
    }

    public void setup(org.xml.sax.InputSource _is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(UJAXP.getDocument(_is, 0));
    }

    public void setup(java.io.Reader _reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(UJAXP.getDocument(_reader, 0));
    }

    /**
     * Creates an empty Document through UJAXP and makes this form-property its root element.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document _document = UJAXP.makeDocument();
        makeElement(_document);
        return _document;
    }

    public final String getClassName() {
        return className_;
    }

    public final void setClassName(String _className) {
        className_ = _className;
    }

    public final String getInitial() {
        return initial_;
    }

    public final void setInitial(String _initial) {
        initial_ = _initial;
    }

    public final String getName() {
        return name_;
    }

    public final void setName(String _name) {
        name_ = _name;
    }

    public final String getSize() {
        return size_;
    }

    public final void setSize(String _size) {
        size_ = _size;
    }

    public final String getType() {
        return type_;
    }

    public final void setType(String _type) {
        type_ = _type;
    }

    /**
     * Each call returns a new array holding the same SscSetProperty objects as the list. Editing
     * an element therefore changes this object, but changing array slots does not.
     */
    public final SscSetProperty[] getSetProperty() {
        SscSetProperty[] array = new SscSetProperty[setProperty_.size()];
        return (SscSetProperty[]) setProperty_.toArray(array);
    }

    /**
     * Clears the list and refills it from the array in order; the single-argument overload below
     * leaves exactly one entry.
     */
    public final void setSetProperty(SscSetProperty[] _setProperty) {
        setProperty_.clear();
        for (int _i = 0; _i < _setProperty.length; _i++) {
            addSetProperty(_setProperty[_i]);
        }
    }

    public final void setSetProperty(SscSetProperty _setProperty) {
        setProperty_.clear();
        addSetProperty(_setProperty);
    }

    public final void addSetProperty(SscSetProperty _setProperty) {
        setProperty_.add(_setProperty);
    }

    public final void addSetProperty(SscSetProperty[] _setProperty) {
        for (int _i = 0; _i < _setProperty.length; _i++) {
            addSetProperty(_setProperty[_i]);
        }
    }

    public final int sizeSetProperty() {
        return setProperty_.size();
    }

    /**
     * The indexed methods follow java.util.List. An index outside 0..size-1, or 0..size for the
     * indexed add, throws IndexOutOfBoundsException.
     */
    public final SscSetProperty getSetProperty(int _index) {
        return (SscSetProperty) setProperty_.get(_index);
    }

    public final void setSetProperty(int _index, SscSetProperty _setProperty) {
        setProperty_.set(_index, _setProperty);
    }

    public final void addSetProperty(int _index, SscSetProperty _setProperty) {
        setProperty_.add(_index, _setProperty);
    }

    public final void removeSetProperty(int _index) {
        setProperty_.remove(_index);
    }

    /**
     * Removes only the first entry that is equal to the argument by equals().
     */
    public final void removeSetProperty(SscSetProperty _setProperty) {
        setProperty_.remove(_setProperty);
    }

    public final void clearSetProperty() {
        setProperty_.clear();
    }

    public String makeTextDocument() {
        StringBuffer _buffer = new StringBuffer();
        makeTextElement(_buffer);
        return new String(_buffer);
    }

    /**
     * Attribute order is fixed by this code, not by the source document. An input written as type
     * then name comes back out with name= before type=, and an empty-element input comes back as a
     * start tag and an end tag. Each value goes through getString and then escapeAttrQuot, after
     * which every SscSetProperty child writes itself in list order.
     */
    public void makeTextElement(StringBuffer _buffer) {
        _buffer.append("<form-property");
        if (className_ != null) {
            _buffer.append(" className=\"");
            _buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
            _buffer.append("\"");
        } if (initial_ != null) {
            _buffer.append(" initial=\"");
            _buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getInitial())));
            _buffer.append("\"");
        } if (name_ != null) {
            _buffer.append(" name=\"");
            _buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            _buffer.append("\"");
        } if (size_ != null) {
            _buffer.append(" size=\"");
            _buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSize())));
            _buffer.append("\"");
        } if (type_ != null) {
            _buffer.append(" type=\"");
            _buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            _buffer.append("\"");
        } 
        _buffer.append(">");
        {
            int _size = setProperty_.size();
            for (int _i = 0; _i < _size; _i++) {
                 SscSetProperty _value = (SscSetProperty) setProperty_.get(_i);
                _value.makeTextElement(_buffer);
            }
        }

        _buffer.append("</form-property>");
    }

    /**
     * Produces the same characters as the StringBuffer overload. An IOException from the writer
     * stops output partway and propagates to the caller.
     */
    public void makeTextElement(java.io.Writer _buffer) throws java.io.IOException {
        _buffer.write("<form-property");
        if (className_ != null) {
            _buffer.write(" className=\"");
            _buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
            _buffer.write("\"");
        } if (initial_ != null) {
            _buffer.write(" initial=\"");
            _buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getInitial())));
            _buffer.write("\"");
        } if (name_ != null) {
            _buffer.write(" name=\"");
            _buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            _buffer.write("\"");
        } if (size_ != null) {
            _buffer.write(" size=\"");
            _buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSize())));
            _buffer.write("\"");
        } if (type_ != null) {
            _buffer.write(" type=\"");
            _buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            _buffer.write("\"");
        } 
        _buffer.write(">");
        {
            int _size = setProperty_.size();
            for (int _i = 0; _i < _size; _i++) {
                 SscSetProperty _value = (SscSetProperty) setProperty_.get(_i);
                _value.makeTextElement(_buffer);
            }
        }

        _buffer.write("</form-property>");
    }

    /**
     * Produces the same characters again; PrintWriter.print does not throw IOException, so write
     * errors surface only through the writer's checkError.
     */
    public void makeTextElement(java.io.PrintWriter _buffer) {
        _buffer.print("<form-property");
        if (className_ != null) {
            _buffer.print(" className=\"");
            _buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
            _buffer.print("\"");
        } if (initial_ != null) {
            _buffer.print(" initial=\"");
            _buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getInitial())));
            _buffer.print("\"");
        } if (name_ != null) {
            _buffer.print(" name=\"");
            _buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            _buffer.print("\"");
        } if (size_ != null) {
            _buffer.print(" size=\"");
            _buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSize())));
            _buffer.print("\"");
        } if (type_ != null) {
            _buffer.print(" type=\"");
            _buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            _buffer.print("\"");
        } 
        _buffer.print(">");
        {
            int _size = setProperty_.size();
            for (int _i = 0; _i < _size; _i++) {
                 SscSetProperty _value = (SscSetProperty) setProperty_.get(_i);
                _value.makeTextElement(_buffer);
            }
        }

        _buffer.print("</form-property>");
    }

    public void makeTextAttribute(StringBuffer _buffer) {

    }

    public void makeTextAttribute(java.io.Writer _buffer) throws java.io.IOException {

    }

    public void makeTextAttribute(java.io.PrintWriter _buffer) {

    }

    /**
     * Each AsString getter applies the same URelaxer.getString conversion that the text writers
     * apply before escaping. The result is therefore what appears between that attribute's quotes,
     * before quotes are escaped.
     */
    public String getClassNameAsString() {
        return URelaxer.getString(getClassName());
    }

    public String getInitialAsString() {
        return URelaxer.getString(getInitial());
    }

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    public String getSizeAsString() {
        return URelaxer.getString(getSize());
    }

    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    /**
     * Every attribute is already a String, so the ByString setters store the argument unchanged
     * through the plain setter.
     */
    public void setClassNameByString(String _string) {
        setClassName(_string);
    }

    public void setInitialByString(String _string) {
        setInitial(_string);
    }

    public void setNameByString(String _string) {
        setName(_string);
    }

    public void setSizeByString(String _string) {
        setSize(_string);
    }

    public void setTypeByString(String _string) {
        setType(_string);
    }

    /**
     * Falls back to Object.toString if building the text throws any exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception _e) {
            return super.toString();
        }
    }

    /**
     * The tag must be form-property, and URelaxer.hasAttributeHungry must succeed for name and
     * then for type on the RStack made from the element. A failure on name returns false before
     * type is tried. After that, set-property children are popped one by one, and the element is
     * rejected if isEmptyElement then reports content left over. For example, a second, unrelated
     * child element after the set-property entries stays on the stack, so the result is false.
     */
    public static boolean isMatch(Element _element) {
        if (!URelaxer.isTargetElement(_element, "form-property")) {
            return false;
        }
        RStack _stack = new RStack(_element);
        boolean _match$ = false;

        if (!URelaxer.hasAttributeHungry(_stack, "name")) {
            return false;
        }
        _match$ = true;


        if (!URelaxer.hasAttributeHungry(_stack, "type")) {
            return false;
        }
        _match$ = true;


        while (SscSetProperty.isMatchHungry(_stack)) {
            _match$ = true;
        }

        if (!_stack.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Only peeks and leaves the stack unchanged; an exhausted stack yields false.
     */
    public static boolean isMatch(RStack _stack) {
        Element _element = _stack.peekElement();
        if (_element == null) {
            return false;
        }
        return isMatch(_element);
    }

    /**
     * Pops the top element only on a match, so a parent's matcher can consume a run of
     * form-property elements and then test whatever follows.
     */
    public static boolean isMatchHungry(RStack _stack) {
        Element _element = _stack.peekElement();
        if (_element == null) {
            return false;
        }
        if (isMatch(_element)) {
            _stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
