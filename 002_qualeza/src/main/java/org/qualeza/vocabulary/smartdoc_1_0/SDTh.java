/*
 * Maps a SmartDoc th table-cell element to and from a Java object that holds nine optional
 * attributes, a list of SDMetaTitle children and then a list of inline content items (text, a,
 * span, i, b). Parsing goes from a constructor or setup overload down to init, which reads the
 * attributes and then consumes child elements in that fixed order from an RStack. Output goes the
 * other way: makeElement builds a DOM element, and the makeTextElement overloads write the same
 * structure as markup text to a StringBuffer, Writer or PrintWriter. The add and set methods keep
 * each child's parent link pointing at this cell, and the static isMatch methods decide whether a
 * DOM element has the shape init expects.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * th
 */
public class SDTh implements Serializable, Cloneable, IRNSContainer /* element-datatype */, IRNode, ISDBodyTrChoice {

    // Attribute

    /** property (lang@http://www.w3.org/XML/1998/namespace) */
    private String xmlLang_;
    /** property (locale) */
    private String locale_;
    /** property (format) */
    private String format_;
    /** property (style) */
    private String style_;
    /** property (class) */
    private String classValue_;
    /** property (title) */
    private String title_;
    /** property (src) */
    private String src_;
    /** property (rowspan) */
    private Integer rowspan_;
    /** property (colspan) */
    private Integer colspan_;

    // Element

    /** property (metaTitle) */
    private List metaTitle_ = new ArrayList();

    // Element DataType

    /** property (content) */
    private List content_ = new ArrayList();

    /** property (parentRNode) */
    private IRNode parentRNode_;
    /** property (RNSContext) */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");

    // setup methods

    public SDTh() {}
    /**
     * Copy constructor that makes a deep copy through setup(SDTh): children are cloned and not
     * shared.
     */
    public SDTh(SDTh source) { setup(source); }
    /**
     * Builds from the next element on the stack, which setup(RStack) pops, so the caller's stack
     * moves past this cell.
     */
    public SDTh(RStack stack) { setup(stack); }
    public SDTh(Document doc) { setup(doc); }
    public SDTh(Element element) { setup(element); }
    /**
     * This and the overloads below parse a whole XML source and build the cell from its root
     * element; parser and I/O exceptions propagate unchanged.
     */
    public SDTh(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
    public SDTh(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
    public SDTh(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
    public SDTh(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
    public SDTh(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
    public SDTh(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    /**
     * Attribute fields are copied by reference, which is harmless because String and Integer are
     * immutable. Both child lists are cleared first, so calling this on a populated instance
     * replaces its children and does not merge them. Each child is cloned and added through the
     * add methods, so every clone gets this object as its parent. The namespace context and the
     * parent link of this object are not copied from the source.
     */
    public void setup(SDTh source) {
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        src_ = source.src_;
        rowspan_ = source.rowspan_;
        colspan_ = source.colspan_;
        metaTitle_.clear();
        int size = source.metaTitle_.size();
        for (int i = 0; i < size; i++) {
            // The cast relies on the child's clone returning an SDMetaTitle; a clone of another
            // type would throw ClassCastException here.
            addMetaTitle((SDMetaTitle) source.getMetaTitle(i).clone());
        }
        content_.clear();
        size = source.content_.size();
        for (int i = 0; i < size; i++) {
            addContent((ISDClassInlineMixed) source.getContent(i).clone());
        }
    }

    /**
     * Only the document's root element is read; it is expected to be a th element.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Reads the given element directly; it does not check that the element really is a th, so call
     * isMatch first if that is not known.
     */
    public void setup(Element element) { init(element); }
    /**
     * popElement removes the element from the caller's stack, while isMatch(RStack) only peeks;
     * callers test with isMatch and then construct to consume.
     */
    public void setup(RStack stack) { init(stack.popElement()); }
    /**
     * A fresh RStack over this element's children keeps the cursor local to this cell. The order
     * of steps matters: every leading metaTitle child is consumed before any content, so a
     * metaTitle that comes after inline content is never read into metaTitle_.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        // Records this element's namespace declarations in the context that makeElement and
        // makeTextElement later use to choose prefixes.
        rNSContext_.declareNamespace(element);
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        src_ = URelaxer.getAttributePropertyAsString(element, "src");
        rowspan_ = URelaxer.getAttributePropertyAsIntObject(element, "rowspan");
        colspan_ = URelaxer.getAttributePropertyAsIntObject(element, "colspan");
        metaTitle_.clear();
        // Consumes consecutive metaTitle children and stops at the first child that is not one.
        while (SDMetaTitle.isMatch(stack)) {
            addMetaTitle(new SDMetaTitle(stack));
        }
        content_.clear();
        // Each pass tries the alternatives in a fixed order, consumes the first that matches and
        // restarts the loop. The loop ends at the first child that matches none of them, and any
        // children after it are left unread. For example, children text, a, text, b become
        // RString, SDA, RString, SDB in content_.
        while (true) {
            if (RString.isMatch(stack)) {
                addContent(new RString(stack));
                continue;
            }
            if (SDA.isMatch(stack)) {
                addContent(new SDA(stack));
                continue;
            }
            if (SDSpan.isMatch(stack)) {
                addContent(new SDSpan(stack));
                continue;
            }
            if (SDI.isMatch(stack)) {
                addContent(new SDI(stack));
                continue;
            }
            if (SDB.isMatch(stack)) {
                addContent(new SDB(stack));
                continue;
            }
            break;
        }
    }

    /**
     * Returns a deep copy through the copy constructor; the copy's parent link is not set.
     */
    public Object clone() {
        return new SDTh(this);
    }

    /**
     * Accepts either a Document or any node inside one and takes the owner document to create the
     * new element. Attributes are written only when their field is non-null. Children are appended
     * in the order metaTitle then content, which matches what init reads back. The element is
     * attached to the parent only after it has been fully built.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "th");
        // Namespace declarations go onto the element before the attributes, so the xml:lang
        // attribute below is qualified through the same context.
        rNSContext_.setupNamespace(element);
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }
        if (locale_ != null) {
            URelaxer.setAttributePropertyByString(element, "locale", locale_);
        }
        if (format_ != null) {
            URelaxer.setAttributePropertyByString(element, "format", format_);
        }
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByString(element, "class", classValue_);
        }
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }
        if (src_ != null) {
            URelaxer.setAttributePropertyByString(element, "src", src_);
        }
        // The int setter is used for numeric attributes; a missing rowspan or colspan is simply
        // omitted, never written as -1.
        if (rowspan_ != null) {
            URelaxer.setAttributePropertyByInt(element, "rowspan", rowspan_);
        }
        if (colspan_ != null) {
            URelaxer.setAttributePropertyByInt(element, "colspan", colspan_);
        }
        // metaTitle children are emitted before content, so a round trip through init keeps the
        // two lists separate and in order.
        int size = metaTitle_.size();
        for (int i = 0; i < size; i++) {
            SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
            value.makeElement(element);
        }
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed) content_.get(i);
            value.makeElement(element);
        }
        // Appending last means the parent never holds a half-built element if a child's
        // makeElement throws.
        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses it through the URL overload.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    /**
     * The string is treated as a URI to fetch and parse, not as XML text.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates an empty document and builds this cell into it, so the th element becomes the
     * document root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // Element Data Type content

    /**
     * setting method.
     *
     * @param value String
     */
    public void setContent(String value) {
        // Replaces all content with a single text item wrapping the string.
        setContent(new RString(value));
    }

    /**
     * Appends the string as one more text item after the existing content.
     */
    public void addContent(String value) {
        addContent(new RString(value));
    }

    /**
     * Same effect as setContent(String): all existing content is dropped.
     */
    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    public void addContentByString(String value) {
        addContent(new RString(value));
    }

    /**
     * Wraps the DOM node as an RString and makes it the only content item.
     */
    public void setContent(Node value) {
        setContent(new RString(value));
    }

    public void addContent(Node value) {
        addContent(new RString(value));
    }
    // /Element Data Type content

    // IRNSContainer

    public RNSContext rGetRNSContext() {
        // The context returned here is the live object that output methods use for prefixes and
        // declarations.
        return rNSContext_;
    }

    /**
     * Replacing the context changes which prefixes and declarations later output uses.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    // Attribute xmlLang

    /**
     * getting method.
     *
     * @return String
     */
    public String getXmlLang() {
        return xmlLang_;
    }

    /**
     * setting method.
     *
     * @param xmlLang String
     */
    public void setXmlLang(String xmlLang) {
        xmlLang_ = xmlLang;
    }

    // Attribute locale

    /**
     * getting method.
     *
     * @return String
     */
    public String getLocale() {
        return locale_;
    }

    /**
     * setting method.
     *
     * @param locale String
     */
    public void setLocale(String locale) {
        locale_ = locale;
    }

    // Attribute format

    /**
     * getting method.
     *
     * @return String
     */
    public String getFormat() {
        return format_;
    }

    /**
     * setting method.
     *
     * @param format String
     */
    public void setFormat(String format) {
        format_ = format;
    }

    // Attribute style

    /**
     * getting method.
     *
     * @return String
     */
    public String getStyle() {
        return style_;
    }

    /**
     * setting method.
     *
     * @param style String
     */
    public void setStyle(String style) {
        style_ = style;
    }

    // Attribute classValue

    /**
     * getting method.
     *
     * @return String
     */
    public String getClassValue() {
        return classValue_;
    }

    /**
     * setting method.
     *
     * @param classValue String
     */
    public void setClassValue(String classValue) {
        classValue_ = classValue;
    }

    // Attribute title

    /**
     * getting method.
     *
     * @return String
     */
    public String getTitle() {
        return title_;
    }

    /**
     * setting method.
     *
     * @param title String
     */
    public void setTitle(String title) {
        title_ = title;
    }

    // Attribute src

    /**
     * getting method.
     *
     * @return String
     */
    public String getSrc() {
        return src_;
    }

    /**
     * setting method.
     *
     * @param src String
     */
    public void setSrc(String src) {
        src_ = src;
    }

    // Attribute rowspan

    /**
     * getting method.
     *
     * @return int
     */
    public int getRowspan() {
        // -1 means the attribute is absent, so an explicit rowspan of -1 cannot be told apart from
        // no rowspan here; use checkRowspan or getRowspanAsInteger when that matters.
        if (rowspan_ == null) {
            return -1;
        }
        return rowspan_.intValue();
    }

    /**
     * Lets the caller pick the default: with no rowspan set, getRowspan(1) returns 1; after
     * setRowspan(3) it returns 3.
     */
    public int getRowspan(int rowspan) {
        if (rowspan_ == null) {
            return rowspan;
        }
        return rowspan_.intValue();
    }

    /**
     * Returns null when the attribute is absent, unlike getRowspan().
     */
    public Integer getRowspanAsInteger() {
        return rowspan_;
    }

    public boolean checkRowspan() {
        return rowspan_ != null;
    }

    /**
     * setting method.
     *
     * @param rowspan int
     */
    public void setRowspan(int rowspan) {
        // Boxes the value so that rowspan_ is non-null and the attribute is written on output.
        rowspan_ = new Integer(rowspan);
    }

    /**
     * Passing null removes the attribute from output.
     */
    public void setRowspan(Integer rowspan) {
        rowspan_ = rowspan;
    }

    // Attribute colspan

    /**
     * getting method.
     *
     * @return int
     */
    public int getColspan() {
        // -1 marks an absent colspan, the same convention as getRowspan.
        if (colspan_ == null) {
            return -1;
        }
        return colspan_.intValue();
    }

    /**
     * Returns the caller's default when colspan is absent: getColspan(1) gives 1 unless a colspan
     * is stored.
     */
    public int getColspan(int colspan) {
        if (colspan_ == null) {
            return colspan;
        }
        return colspan_.intValue();
    }

    public Integer getColspanAsInteger() {
        return colspan_;
    }

    public boolean checkColspan() {
        return colspan_ != null;
    }

    /**
     * setting method.
     *
     * @param colspan int
     */
    public void setColspan(int colspan) {
        // Boxes the value so that colspan is written on output.
        colspan_ = new Integer(colspan);
    }

    public void setColspan(Integer colspan) {
        colspan_ = colspan;
    }

    // Element metaTitle

    /**
     * getting method.
     *
     * @return SDMetaTitle[]
     */
    public SDMetaTitle[] getMetaTitle() {
        // Copies into a new array each time, so changing the array does not change the list,
        // though the SDMetaTitle objects themselves are shared.
        SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
        return (SDMetaTitle[]) metaTitle_.toArray(array);
    }

    /**
     * setting method.
     *
     * @param metaTitle SDMetaTitle[]
     */
    public void setMetaTitle(SDMetaTitle[] metaTitle) {
        // Replaces every existing metaTitle with the array's elements, keeping their order, and
        // points each one's parent link at this cell.
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * Replaces the list with one entry; a null argument is stored as that entry but gets no parent
     * link.
     */
    public void setMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * adding method.
     *
     * @param metaTitle SDMetaTitle
     */
    public void addMetaTitle(SDMetaTitle metaTitle) {
        // Appends at the end and sets the parent link only for a non-null value.
        metaTitle_.add(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Appends the array's elements in order, each with this cell as its parent.
     */
    public void addMetaTitle(SDMetaTitle[] metaTitle) {
        for (int i = 0; i < metaTitle.length; i++) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * getting count method.
     *
     * @return int
     */
    public int sizeMetaTitle() {
        // Counts stored entries, including any null ones.
        return metaTitle_.size();
    }

    /**
     * getting method.
     *
     * @param index int
     * @return SDMetaTitle
     */
    public SDMetaTitle getMetaTitle(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to sizeMetaTitle() - 1.
        return (SDMetaTitle) metaTitle_.get(index);
    }

    /**
     * setting method.
     *
     * @param index int
     * @param metaTitle SDMetaTitle
     */
    public void setMetaTitle(int index, SDMetaTitle metaTitle) {
        // Overwrites the slot; the replaced element keeps its old parent link.
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * adding method.
     *
     * @param index int
     * @param metaTitle SDMetaTitle
     */
    public void addMetaTitle(int index, SDMetaTitle metaTitle) {
        // Inserts before the current element at index, shifting later ones; index may equal the
        // size to append.
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * removing method.
     *
     * @param index int
     */
    public void removeMetaTitle(int index) {
        // Removes by position; the removed element's parent link is left pointing at this cell.
        metaTitle_.remove(index);
    }

    public void removeMetaTitle(SDMetaTitle metaTitle) {
        // Removes only the first entry equal to the argument; nothing happens if none is found.
        metaTitle_.remove(metaTitle);
    }

    /**
     * clearing method.
     */
    public void clearMetaTitle() {
        // Empties the list without resetting any child's parent link.
        metaTitle_.clear();
    }

    // /Element metaTitle

    // Element DataType content

    /**
     * getting method.
     *
     * @return ISDClassInlineMixed[]
     */
    public ISDClassInlineMixed[] getContent() {
        // Returns a fresh array in document order; the content objects themselves are shared with
        // the list.
        ISDClassInlineMixed[] array = new ISDClassInlineMixed[content_.size()];
        return (ISDClassInlineMixed[]) content_.toArray(array);
    }

    /**
     * setting method.
     *
     * @param content ISDClassInlineMixed[]
     */
    public void setContent(ISDClassInlineMixed[] content) {
        // Replaces all content with the array's items in order and points each item's parent link
        // at this cell.
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * Makes the given item the only content; null is stored but gets no parent link.
     */
    public void setContent(ISDClassInlineMixed content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * adding method.
     *
     * @param content ISDClassInlineMixed
     */
    public void addContent(ISDClassInlineMixed content) {
        // Every content addition, including the String and Node convenience methods and init, ends
        // up here, so this is where parent links are set.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Appends the items in order after the existing content, each with this cell as its parent.
     */
    public void addContent(ISDClassInlineMixed[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * getting count method.
     *
     * @return int
     */
    public int sizeContent() {
        return content_.size();
    }

    /**
     * getting method.
     *
     * @param index int
     * @return ISDClassInlineMixed
     */
    public ISDClassInlineMixed getContent(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to sizeContent() - 1.
        return (ISDClassInlineMixed) content_.get(index);
    }

    /**
     * setting method.
     *
     * @param index int
     * @param content ISDClassInlineMixed
     */
    public void setContent(int index, ISDClassInlineMixed content) {
        // Overwrites the slot; the displaced item keeps its old parent link.
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * adding method.
     *
     * @param index int
     * @param content ISDClassInlineMixed
     */
    public void addContent(int index, ISDClassInlineMixed content) {
        // Inserts before the item at index and shifts the rest; index equal to the size appends.
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * removing method.
     *
     * @param index int
     */
    public void removeContent(int index) {
        // Removing by position does not clear the removed item's parent link.
        content_.remove(index);
    }

    public void removeContent(ISDClassInlineMixed content) {
        // Removes the first entry equal to the argument, if any.
        content_.remove(content);
    }

    /**
     * clearing method.
     */
    public void clearContent() {
        // Empties the content list; the metaTitle list is not touched.
        content_.clear();
    }
    // /Element DataType content

    // make Text Element methods

    public String makeTextDocument() {
        // Serializes the whole cell into one string through the StringBuffer overload.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The prefix is looked up once and used for both the opening and the closing tag, so the
        // two tags always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "th", buffer);
        // Namespace declarations follow the element name directly, before any attribute.
        rNSContext_.makeNSMappings(buffer);
        // Attribute
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // Values go through URelaxer.getString and URelaxer.escapeAttrQuot before being placed
            // between the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (locale_ != null) {
            buffer.append(" ");
            // An empty namespace URI asks the context for an unqualified attribute name.
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.append("\"");
        }
        if (format_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        if (src_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
            buffer.append("\"");
        }
        if (rowspan_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "rowspan", buffer);
            buffer.append("=\"");
            // Numeric values are written without escaping; the null check above keeps the -1
            // absent-value marker out of the output.
            buffer.append(URelaxer.getString(getRowspan()));
            buffer.append("\"");
        }
        if (colspan_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "colspan", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.getString(getColspan()));
            buffer.append("\"");
        }
        // Every content item may add attributes to this start tag before it is closed with '>';
        // this must run before the '>' is written.
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        // Element
        size = metaTitle_.size();
        // Child markup follows the same order as makeElement: metaTitle first, then content.
        for (int i = 0; i < size; i++) {
            SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed) content_.get(i);
            value.makeTextElement(buffer);
        }
        // The closing tag reuses the prefix found at the start.
        buffer.append("</");
        URelaxer.makeQName(prefix, "th", buffer);
        buffer.append(">");
    }

    /**
     * Writer version of the StringBuffer method with the same output; an IOException stops it
     * partway and leaves partial markup in the writer.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "th", buffer);
        rNSContext_.makeNSMappings(buffer);
        // Attribute
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.write("\"");
        }
        if (locale_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.write("\"");
        }
        if (format_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.write("\"");
        }
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        if (src_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
            buffer.write("\"");
        }
        if (rowspan_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "rowspan", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getRowspan()));
            buffer.write("\"");
        }
        if (colspan_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "colspan", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.getString(getColspan()));
            buffer.write("\"");
        }
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        // Element
        size = metaTitle_.size();
        for (int i = 0; i < size; i++) {
            SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed) content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "th", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter version with the same output; PrintWriter reports write errors through its error
     * flag and does not throw.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "th", buffer);
        rNSContext_.makeNSMappings(buffer);
        // Attribute
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.print("\"");
        }
        if (locale_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.print("\"");
        }
        if (format_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.print("\"");
        }
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        if (src_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
            buffer.print("\"");
        }
        if (rowspan_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "rowspan", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getRowspan()));
            buffer.print("\"");
        }
        if (colspan_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "colspan", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.getString(getColspan()));
            buffer.print("\"");
        }
        int size = content_.size();
        for (int i = 0; i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        // Element
        size = metaTitle_.size();
        for (int i = 0; i < size; i++) {
            SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed) content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "th", buffer);
        buffer.print(">");
    }
    // /make Text Element methods

    // make Text Attribute methods

    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Writes nothing; present so a th cell can be handled like any other child during output.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * Writes nothing to the PrintWriter, the same as the other makeTextAttribute overloads.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }
    // /make Text Attribute methods

    // property getting by String methods

    public String getXmlLangAsString() {
        // Converts the stored value through URelaxer.getString, which is also the conversion used
        // in text output.
        return URelaxer.getString(getXmlLang());
    }

    public String getLocaleAsString() {
        return URelaxer.getString(getLocale());
    }

    public String getFormatAsString() {
        return URelaxer.getString(getFormat());
    }

    public String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    public String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    public String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    public String getSrcAsString() {
        return URelaxer.getString(getSrc());
    }

    /**
     * Built from the int getter, so an absent rowspan is converted from -1, the same as an
     * explicit -1.
     */
    public String getRowspanAsString() {
        return URelaxer.getString(getRowspan());
    }

    /**
     * An absent colspan is likewise converted from -1.
     */
    public String getColspanAsString() {
        return URelaxer.getString(getColspan());
    }
    // /property getting by String methods

    // property setting by String methods

    public void setXmlLangByString(String string) {
        setXmlLang(string);
    }

    public void setLocaleByString(String string) {
        setLocale(string);
    }

    public void setFormatByString(String string) {
        setFormat(string);
    }

    public void setStyleByString(String string) {
        setStyle(string);
    }

    public void setClassValueByString(String string) {
        setClassValue(string);
    }

    public void setTitleByString(String string) {
        setTitle(string);
    }

    public void setSrcByString(String string) {
        setSrc(string);
    }

    public void setRowspanByString(String string) {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, and the
        // field is then left unchanged; a value such as "2" becomes rowspan 2.
        setRowspan(Integer.parseInt(string));
    }

    public void setColspanByString(String string) {
        // Parses the text the same way as setRowspanByString, with the same exception on bad
        // input.
        setColspan(Integer.parseInt(string));
    }
    // /property setting by String methods

    public String toString() {
        // Returns the cell's markup; if serialization throws, it falls back to Object.toString so
        // that printing never fails.
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    // IRNode

    /**
     * getting method.
     *
     * @return IRNode
     */
    public IRNode rGetParentRNode() {
        // Returns the node whose add or set method last attached this cell, or null if none has.
        return parentRNode_;
    }

    /**
     * setting method.
     *
     * @param parentRNode IRNode
     */
    public void rSetParentRNode(IRNode parentRNode) {
        // Normally called by a parent's add and set methods rather than directly.
        parentRNode_ = parentRNode;
    }

    /**
     * Returns all children in output order, metaTitle entries first and then content, as a new
     * array; every stored entry must be an IRNode or toArray throws ArrayStoreException.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    // isMatch method

    public static boolean isMatch(Element element) {
        // Checks the element's namespace and local name first, then walks its children greedily:
        // any number of metaTitle, at most one text item, then any mix of a, span, i and b. The
        // element matches only if that walk consumes every child. For example, metaTitle, text, b
        // matches, while text, metaTitle fails because the metaTitle is left over.
        if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "th")) {
            return false;
        }
        // A separate RStack means testing never consumes anything from the caller's stack.
        RStack target = new RStack(element);
        boolean $match$ = false;
        while (SDMetaTitle.isMatchHungry(target)) { $match$ = true; }
        if (RString.isMatch(target)) { $match$ = true; }
        while (true) {
            if (SDA.isMatchHungry(target)) { $match$ = true; continue; }
            if (SDSpan.isMatchHungry(target)) { $match$ = true; continue; }
            if (SDI.isMatchHungry(target)) { $match$ = true; continue; }
            if (SDB.isMatchHungry(target)) { $match$ = true; continue; }
        break; }
        // Any child left unread means the children do not fit the expected order, so the element
        // is rejected.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }


    /**
     * Peeks at the next element without consuming it; returns false when the stack has no element
     * left.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a failed test leaves the stack unchanged for the
     * next alternative.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }}
