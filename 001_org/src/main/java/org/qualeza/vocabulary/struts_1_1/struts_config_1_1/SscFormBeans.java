/*
 * Models a form-beans XML element: optional id and type attributes plus an ordered list of
 * SscFormBean children. Instances are filled in one of two ways: copying another instance, which
 * clones each child, or parsing, where every byte-source setup overload turns its input into a DOM
 * Document through UJAXP and then hands the root element to init. Output goes back out either as
 * DOM nodes through makeElement or as markup through the three makeTextElement overloads, each of
 * which asks every SscFormBean, in list order, to write itself. The static isMatch family lets a
 * parent test whether an element, or the element on top of an RStack, has this shape before
 * constructing one.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SscFormBeans
implements java.io.Serializable, Cloneable {

    /**
     * Null means the attribute is absent; both the DOM writer and the text writers skip a null
     * value rather than emit an empty attribute.
     */
    private String id_;
    private String type_;
    /**
     * Raw list holding SscFormBean entries in document order; every read casts back to
     * SscFormBean.
     */
    private java.util.List formBean_ = new java.util.ArrayList();

    /**
     * Leaves id and type null and the list empty, so text output of a fresh instance is exactly
     * <form-beans></form-beans>.
     */
    public SscFormBeans() {
    }

    public SscFormBeans(SscFormBeans _source) {
        setup(_source);
    }

    /**
     * setup(RStack) pops the top element, so the caller's stack moves past this form-beans
     * element.
     */
    public SscFormBeans(RStack _stack) {
        setup(_stack);
    }

    public SscFormBeans(Document _document) {
        setup(_document.getDocumentElement());
    }

    public SscFormBeans(Element _element) {
        setup(_element);
    }

    public SscFormBeans(java.io.File _file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_file);
    }

    public SscFormBeans(String _uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_uri);
    }

    public SscFormBeans(java.net.URL _url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_url);
    }

    public SscFormBeans(java.io.InputStream _in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_in);
    }

    public SscFormBeans(org.xml.sax.InputSource _is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_is);
    }

    public SscFormBeans(java.io.Reader _reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException  {
        setup(_reader);
    }

    /**
     * Attribute strings are taken as they are, while each child is replaced by the result of its
     * own clone() rather than shared. The existing children of this object are cleared first, so
     * the result mirrors the source rather than adding to it.
     */
    public void setup(SscFormBeans _source) {
        setId(_source.getId());
        setType(_source.getType());

        formBean_.clear();
        {
            int _size = _source.formBean_.size();
            for (int _i = 0; _i < _size; _i++) {
                addFormBean((SscFormBean) _source.getFormBean(_i).clone());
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
     * The pop happens before reading, so the element is gone from the caller's stack whatever init
     * finds in it.
     */
    public void setup(RStack _stack) {
        init(_stack.popElement());
    }

    /**
     * Does not check the element's name; it reads the two attributes, then builds children from an
     * RStack made from _element. The loop peeks with SscFormBean.isMatch, and the
     * SscFormBean(RStack) constructor consumes the element. Reading therefore stops at the first
     * child that does not match, and nothing after it is read. Clearing first makes a repeated
     * setup replace the children instead of appending to them.
     */
    private void init(Element _element) {
        RStack _stack = new RStack(_element);
        id_ = URelaxer.getAttributePropertyAsString(_element, "id");
        type_ = URelaxer.getAttributePropertyAsString(_element, "type");

        formBean_.clear();
        while (SscFormBean.isMatch(_stack)) {
            addFormBean(new SscFormBean(_stack));
        }

    }

    public Object clone() {
        return new SscFormBeans(this);
    }

    /**
     * A Document parent acts as its own node factory; any other node supplies its owner document.
     * Attributes and all children are added before the element is appended, so the parent receives
     * one finished subtree.
     */
    public void makeElement(Node _parent) {
        Document _document;
        if (_parent instanceof Document) {
            _document = (Document) _parent;
        } else {
            _document = _parent.getOwnerDocument();
        }

        Element _element = _document.createElement("form-beans");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(_element, "id", id_);
        } if (type_ != null) {
            URelaxer.setAttributePropertyByString(_element, "type", type_);
        } 
        {
            int _size = formBean_.size();
            for (int _i = 0; _i < _size; _i++) {
                 SscFormBean _value = (SscFormBean) formBean_.get(_i);
                _value.makeElement(_element);
            }
        }

        _parent.appendChild(_element);
    }

    /**
     * A File goes through its URL form and then follows the same parse path as URL input.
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
     * Creates an empty Document through UJAXP and makes this element its root by passing the
     * document itself to makeElement.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document _document = UJAXP.makeDocument();
        makeElement(_document);
        return _document;
    }

    public final String getId() {
        return id_;
    }

    public final void setId(String _id) {
        id_ = _id;
    }

    public final String getType() {
        return type_;
    }

    public final void setType(String _type) {
        type_ = _type;
    }

    /**
     * Each call returns a new array holding the same SscFormBean objects as the list. Editing an
     * element therefore changes this object, but reordering or overwriting array slots does not.
     */
    public final SscFormBean[] getFormBean() {
        SscFormBean[] array = new SscFormBean[formBean_.size()];
        return (SscFormBean[]) formBean_.toArray(array);
    }

    /**
     * Replaces the whole list with the array's contents in order; the single-bean overload below
     * replaces it with exactly one entry.
     */
    public final void setFormBean(SscFormBean[] _formBean) {
        formBean_.clear();
        for (int _i = 0; _i < _formBean.length; _i++) {
            addFormBean(_formBean[_i]);
        }
    }

    public final void setFormBean(SscFormBean _formBean) {
        formBean_.clear();
        addFormBean(_formBean);
    }

    public final void addFormBean(SscFormBean _formBean) {
        formBean_.add(_formBean);
    }

    public final void addFormBean(SscFormBean[] _formBean) {
        for (int _i = 0; _i < _formBean.length; _i++) {
            addFormBean(_formBean[_i]);
        }
    }

    public final int sizeFormBean() {
        return formBean_.size();
    }

    /**
     * The indexed methods follow java.util.List. An index outside 0..size-1, or 0..size for the
     * indexed add, throws IndexOutOfBoundsException.
     */
    public final SscFormBean getFormBean(int _index) {
        return (SscFormBean) formBean_.get(_index);
    }

    public final void setFormBean(int _index, SscFormBean _formBean) {
        formBean_.set(_index, _formBean);
    }

    public final void addFormBean(int _index, SscFormBean _formBean) {
        formBean_.add(_index, _formBean);
    }

    public final void removeFormBean(int _index) {
        formBean_.remove(_index);
    }

    /**
     * Removes only the first entry that is equal to the argument by equals().
     */
    public final void removeFormBean(SscFormBean _formBean) {
        formBean_.remove(_formBean);
    }

    public final void clearFormBean() {
        formBean_.clear();
    }

    public String makeTextDocument() {
        StringBuffer _buffer = new StringBuffer();
        makeTextElement(_buffer);
        return new String(_buffer);
    }

    /**
     * Attributes are written in the order id then type, each passed through getString and
     * escapeAttrQuot, followed by each child in list order. A start tag and an end tag are always
     * written, so an empty list gives <form-beans ...></form-beans>, never a self-closing tag.
     */
    public void makeTextElement(StringBuffer _buffer) {
        _buffer.append("<form-beans");
        if (id_ != null) {
            _buffer.append(" id=\"");
            _buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            _buffer.append("\"");
        } if (type_ != null) {
            _buffer.append(" type=\"");
            _buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            _buffer.append("\"");
        } 
        _buffer.append(">");
        {
            int _size = formBean_.size();
            for (int _i = 0; _i < _size; _i++) {
                 SscFormBean _value = (SscFormBean) formBean_.get(_i);
                _value.makeTextElement(_buffer);
            }
        }

        _buffer.append("</form-beans>");
    }

    /**
     * Produces the same characters as the StringBuffer overload. An IOException from the writer
     * stops output partway and propagates to the caller.
     */
    public void makeTextElement(java.io.Writer _buffer) throws java.io.IOException {
        _buffer.write("<form-beans");
        if (id_ != null) {
            _buffer.write(" id=\"");
            _buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            _buffer.write("\"");
        } if (type_ != null) {
            _buffer.write(" type=\"");
            _buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            _buffer.write("\"");
        } 
        _buffer.write(">");
        {
            int _size = formBean_.size();
            for (int _i = 0; _i < _size; _i++) {
                 SscFormBean _value = (SscFormBean) formBean_.get(_i);
                _value.makeTextElement(_buffer);
            }
        }

        _buffer.write("</form-beans>");
    }

    /**
     * Produces the same characters again; PrintWriter.print does not throw IOException, so write
     * errors surface only through the writer's checkError.
     */
    public void makeTextElement(java.io.PrintWriter _buffer) {
        _buffer.print("<form-beans");
        if (id_ != null) {
            _buffer.print(" id=\"");
            _buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            _buffer.print("\"");
        } if (type_ != null) {
            _buffer.print(" type=\"");
            _buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
            _buffer.print("\"");
        } 
        _buffer.print(">");
        {
            int _size = formBean_.size();
            for (int _i = 0; _i < _size; _i++) {
                 SscFormBean _value = (SscFormBean) formBean_.get(_i);
                _value.makeTextElement(_buffer);
            }
        }

        _buffer.print("</form-beans>");
    }

    public void makeTextAttribute(StringBuffer _buffer) {

    }

    public void makeTextAttribute(java.io.Writer _buffer) throws java.io.IOException {

    }

    public void makeTextAttribute(java.io.PrintWriter _buffer) {

    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public String getTypeAsString() {
        return URelaxer.getString(getType());
    }

    public void setIdByString(String _string) {
        setId(_string);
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
     * The tag must be form-beans, and its content must consist only of form-bean elements, in any
     * number including none. isMatchHungry pops each matching child in turn, and the element is
     * rejected if isEmptyElement then reports content left over. For example, two form-bean
     * children followed by one other element leave that element on the stack, so the result is
     * false.
     */
    public static boolean isMatch(Element _element) {
        if (!URelaxer.isTargetElement(_element, "form-beans")) {
            return false;
        }
        RStack _stack = new RStack(_element);
        boolean _match$ = false;

        while (SscFormBean.isMatchHungry(_stack)) {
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
     * Pops the top element only on a match, so a parent's isMatch can consume a run of form-beans
     * elements and then test whatever follows.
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
