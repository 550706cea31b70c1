/*
 * Models a relaxerdoc "div" element as a mutable object tree that can be read from XML and written
 * back out. Parsing runs through init, which takes the div's attributes and then uses a child
 * RStack to consume leading meta-title children, followed by mixed content in a fixed order of
 * alternatives. Output goes either to DOM nodes through makeElement or to markup text through the
 * three makeTextElement overloads, which all emit the same structure. The static isMatch and
 * isMatchHungry methods test whether an element has this shape without building objects, and
 * parents use them before constructing an RDDiv from a shared stack. Children added through the
 * add and set methods get this object as their parent, and rGetRNodes exposes them to visitors.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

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

public class RDDiv
implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRDContentClassMixed, IRDContentClassMixedChoice {

    /**
     * Holds the namespace declarations for this element, owned by this node and keyed to the
     * relaxerdoc URI. init records the namespaces declared on the parsed element, and every output
     * path reads prefixes and mappings from it. The copy in setup(RDDiv) does not carry it over.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    /**
     * Attribute values. A null value means the attribute is absent, and every output method skips
     * null attributes.
     */
    private String xmlLang_;
    private String locale_;
    private String format_;
    private String style_;
    private String classValue_;
    private String title_;
    /**
     * RDMetaTitle children kept in document order. Every output path writes them before any
     * content item.
     */
    private List metaTitle_ = new ArrayList();
    /**
     * Mixed content in document order: RString text items and the element kinds accepted in init,
     * all stored as IRDContentClassMixed.
     */
    private List content_ = new ArrayList();
    /**
     * Back-link set by whichever container added this node. It is not copied by setup(RDDiv) and
     * is not written to any output.
     */
    private IRNode parentRNode_;

    public RDDiv() {
    }

    /**
     * Makes a deep copy through setup(RDDiv). The children are cloned, and the strings are shared
     * because they are immutable.
     */
    public RDDiv(RDDiv source) {
        setup(source);
    }

    /**
     * Pops the next element off the caller's stack, so that stack moves past this div. Callers
     * such as init check isMatch(stack) before calling this.
     */
    public RDDiv(RStack stack) {
        setup(stack);
    }

    /**
     * Only the root element of the document is read.
     */
    public RDDiv(Document doc) {
        setup(doc.getDocumentElement());
    }

    public RDDiv(Element element) {
        setup(element);
    }

    /**
     * The stream, reader, URI and file constructors all parse to a Document first and then read
     * its root element.
     */
    public RDDiv(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public RDDiv(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public RDDiv(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public RDDiv(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public RDDiv(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public RDDiv(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Replaces this node's attributes and children with a deep copy of source's. Each child is
     * cloned, and the add methods re-parent the clone to this object, so the two trees share no
     * nodes. The namespace context and the parent link are left as they are.
     */
    public void setup(RDDiv source) {
        // xmlLang
        xmlLang_ = source.xmlLang_;

        // Locale
        locale_ = source.locale_;

        // format
        format_ = source.format_;

        // Style
        style_ = source.style_;

        // classValue
        classValue_ = source.classValue_;

        // title
        title_ = source.title_;

        // metaTitle
        metaTitle_.clear();
        int size = source.metaTitle_.size();

        for (int i = 0; i < size; ++i) {
            // clone() returns Object, so the result is cast back before it is added. The new
            // copy's parent becomes this object.
            addMetaTitle((RDMetaTitle)(source.getMetaTitle(i)).clone());
        }

        // content
        content_.clear();
        size = source.content_.size();

        for (int i = 0; i < size; ++i) {
            // Each content item is cloned through its own clone(), so both text and element items
            // are copied deeply.
            addContent((IRDContentClassMixed)(source.getContent(i)).clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        //  init
        init(element);
    }

    /**
     * Consumes the element from the stack. Using peekElement here would leave the caller's stack
     * unchanged, and the same element would be read again.
     */
    public void setup(RStack stack) {
        //  init
        init(stack.popElement());
    }

    /**
     * Reads attributes and children from element into this object and overwrites any earlier
     * state. The meta titles are read before the content, which matches the order in which isMatch
     * accepts them.
     */
    private void init(Element element) {
        // A fresh stack over element's children. Each child constructor called below pops what it
        // reads from this stack.
        RStack stack = new RStack(element);

        // rNSContext
        rNSContext_.declareNamespace(element);

        // xmlLang
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");

        // Locale
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");

        // format
        format_ = URelaxer.getAttributePropertyAsString(element, "format");

        // Style
        style_ = URelaxer.getAttributePropertyAsString(element, "style");

        // classValue
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");

        // title
        title_ = URelaxer.getAttributePropertyAsString(element, "title");

        // metaTitle
        metaTitle_.clear();

        // Takes meta titles only while they come first. The first child that is not a meta title
        // ends this phase, and later meta titles are not collected here.
        while (RDMetaTitle.isMatch(stack)) {
            addMetaTitle(new RDMetaTitle(stack));
        }

        // content
        content_.clear();

        // On each pass the alternatives are tried in the order below. The first match is consumed
        // and the loop starts over, and the loop ends when no alternative matches. Any children
        // left at that point are not read into content.
        while (true) {
            // Text is tried before any element alternative on every pass.
            if (RString.isMatch(stack)) {
                addContent(new RString(stack));

                continue;
            }

            if (RDA.isMatch(stack)) {
                addContent(new RDA(stack));

                continue;
            }

            if (RDSpan.isMatch(stack)) {
                addContent(new RDSpan(stack));

                continue;
            }

            if (RDI.isMatch(stack)) {
                addContent(new RDI(stack));

                continue;
            }

            if (RDB.isMatch(stack)) {
                addContent(new RDB(stack));

                continue;
            }

            if (RDP.isMatch(stack)) {
                addContent(new RDP(stack));

                continue;
            }

            if (RDUl.isMatch(stack)) {
                addContent(new RDUl(stack));

                continue;
            }

            if (RDTable.isMatch(stack)) {
                addContent(new RDTable(stack));

                continue;
            }

            // This is RDDiv's own static isMatch(RStack), so a nested div is built recursively
            // through the stack constructor.
            if (isMatch(stack)) {
                addContent(new RDDiv(stack));

                continue;
            }

            if (RDDl.isMatch(stack)) {
                addContent(new RDDl(stack));

                continue;
            }

            if (RDOl.isMatch(stack)) {
                addContent(new RDOl(stack));

                continue;
            }

            break;
        }
    }

    /**
     * Returns a deep copy through the copy constructor. The copy starts with a new namespace
     * context and no parent.
     */
    public Object clone() {
        return new RDDiv(this);
    }

    /**
     * Builds a div element in the relaxerdoc namespace and appends it to parent. Attributes that
     * are null are skipped. Meta titles are added as children first and the content items after
     * them, in list order.
     */
    public void makeElement(Node parent) {
        Document doc;

        // A Document has no owner document of its own, so when parent is a Document it is used
        // directly as the factory.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "div");
        rNSContext_.setupNamespace(element);

        // xmlLang
        if (xmlLang_ != null) {
            // xml:lang goes through URelaxer2 with the namespace URI and rNSContext_ so that it
            // gets a namespace-qualified attribute name.
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }

        // Locale
        if (locale_ != null) {
            URelaxer.setAttributePropertyByString(element, "locale", locale_);
        }

        // format
        if (format_ != null) {
            URelaxer.setAttributePropertyByString(element, "format", format_);
        }

        // Style
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }

        // classValue
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByString(element, "class", classValue_);
        }

        // title
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }

        // metaTitle
        int size = metaTitle_.size();

        for (int i = 0; i < size; ++i) {
            RDMetaTitle value = (RDMetaTitle)(metaTitle_.get(i));
            value.makeElement(element);
        }

        // content
        size = content_.size();

        for (int i = 0; i < size; ++i) {
            IRDContentClassMixed value = (IRDContentClassMixed)(content_.get(i));
            value.makeElement(element);
        }

        // The element is attached only after all of its attributes and children are in place.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // The file is converted to a URL and parsed through setup(URL).
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses the source into a Document and then reads its root element through
        // setup(Document). The same pattern holds for the URL, stream, InputSource and reader
        // overloads.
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
     * Creates an empty document and makes this div its root element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);

        return doc;
    }

    /**
     * Wraps the text in an RString and replaces all existing content with that single item.
     * setContentByString does the same thing.
     */
    public void setContent(String value) {
        setContent(new RString(value));
    }

    /**
     * Appends the text as a new RString after the existing content. addContentByString does the
     * same thing.
     */
    public void addContent(String value) {
        addContent(new RString(value));
    }

    public void setContentByString(String value) {
        setContent(new RString(value));
    }

    public void addContentByString(String value) {
        addContent(new RString(value));
    }

    /**
     * The DOM node is wrapped in an RString, not parsed as an element alternative.
     */
    public void setContent(Node value) {
        setContent(new RString(value));
    }

    public void addContent(Node value) {
        addContent(new RString(value));
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context. Later output uses the new context's prefixes and mappings.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

// String
    public String getXmlLang() {
        // A null result means the attribute is absent.
        return xmlLang_;
    }

    public void setXmlLang(String xmlLang) {
        xmlLang_ = xmlLang;
    }

// String
    public String getLocale() {
        return locale_;
    }

    public void setLocale(String locale) {
        locale_ = locale;
    }

// optional
// String
    public String getFormat() {
        return format_;
    }

    public void setFormat(String format) {
        format_ = format;
    }

// optional
// String
    public String getStyle() {
        return style_;
    }

    public void setStyle(String style) {
        style_ = style;
    }

// optional
// String
    public String getClassValue() {
        return classValue_;
    }

    public void setClassValue(String classValue) {
        classValue_ = classValue;
    }

// optional
// String
    public String getTitle() {
        return title_;
    }

    public void setTitle(String title) {
        title_ = title;
    }

// optional, multiple
// RDMetaTitle
    public RDMetaTitle[] getMetaTitle() {
        // Returns a new array each call. Changing the array does not change the list, but its
        // elements are the live child objects.
        RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];

        return (RDMetaTitle[])(metaTitle_.toArray(array));
    }

    /**
     * Replaces every meta title with the array's entries, in array order.
     */
    public void setMetaTitle(RDMetaTitle[] metaTitle) {
        metaTitle_.clear();

        for (int i = 0; i < metaTitle.length; ++i) {
            addMetaTitle(metaTitle[i]);
        }

        for (int i = 0; i < metaTitle.length; ++i) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * Replaces the list with this one entry. Passing null leaves the list holding a single null
     * entry, and no parent is set in that case.
     */
    public void setMetaTitle(RDMetaTitle metaTitle) {
        metaTitle_.clear();
        addMetaTitle(metaTitle);

        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Appends the entry. A null entry is stored, but only a non-null entry gets its parent set.
     */
    public void addMetaTitle(RDMetaTitle metaTitle) {
        metaTitle_.add(metaTitle);

        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    public void addMetaTitle(RDMetaTitle[] metaTitle) {
        for (int i = 0; i < metaTitle.length; ++i) {
            addMetaTitle(metaTitle[i]);
        }

        for (int i = 0; i < metaTitle.length; ++i) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    public int sizeMetaTitle() {
        return metaTitle_.size();
    }

    public RDMetaTitle getMetaTitle(int index) {
        return (RDMetaTitle)(metaTitle_.get(index));
    }

    /**
     * The index must be in 0..size-1, or the List throws. The entry it replaces keeps its parent
     * link.
     */
    public void setMetaTitle(int index, RDMetaTitle metaTitle) {
        metaTitle_.set(index, metaTitle);

        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * The index may equal size, which appends the entry at the end.
     */
    public void addMetaTitle(int index, RDMetaTitle metaTitle) {
        metaTitle_.add(index, metaTitle);

        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * The removed meta title keeps its parent link pointing at this node.
     */
    public void removeMetaTitle(int index) {
        metaTitle_.remove(index);
    }

    public void removeMetaTitle(RDMetaTitle metaTitle) {
        // Removes the first entry equal to the argument, judged by equals. If there is no such
        // entry, nothing changes.
        metaTitle_.remove(metaTitle);
    }

    public void clearMetaTitle() {
        metaTitle_.clear();
    }

// optional, multiple, choice
// IRDContentClassMixed
    public IRDContentClassMixed[] getContent() {
        // A new snapshot array each call. The same rules apply as for getMetaTitle().
        IRDContentClassMixed[] array = new IRDContentClassMixed[content_.size()];

        return (IRDContentClassMixed[])(content_.toArray(array));
    }

    /**
     * Replaces all content with the array's items in order, and each item is re-parented to this
     * node.
     */
    public void setContent(IRDContentClassMixed[] content) {
        content_.clear();

        for (int i = 0; i < content.length; ++i) {
            addContent(content[i]);
        }

        for (int i = 0; i < content.length; ++i) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * The content becomes this one item. A null argument leaves a single null entry in the list.
     */
    public void setContent(IRDContentClassMixed content) {
        content_.clear();
        addContent(content);

        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Appends the item. A null item is stored, but only a non-null item gets its parent set.
     */
    public void addContent(IRDContentClassMixed content) {
        content_.add(content);

        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(IRDContentClassMixed[] content) {
        for (int i = 0; i < content.length; ++i) {
            addContent(content[i]);
        }

        for (int i = 0; i < content.length; ++i) {
            content[i].rSetParentRNode(this);
        }
    }

    public int sizeContent() {
        return content_.size();
    }

    public IRDContentClassMixed getContent(int index) {
        return (IRDContentClassMixed)(content_.get(index));
    }

    /**
     * The index must be in 0..size-1, or the List throws. The item it replaces keeps its parent
     * link.
     */
    public void setContent(int index, IRDContentClassMixed content) {
        content_.set(index, content);

        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(int index, IRDContentClassMixed content) {
        content_.add(index, content);

        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * The removed item keeps its parent link.
     */
    public void removeContent(int index) {
        content_.remove(index);
    }

    public void removeContent(IRDContentClassMixed content) {
        content_.remove(content);
    }

    public void clearContent() {
        content_.clear();
    }

    /**
     * Serializes this div into markup text through makeTextElement(StringBuffer). No XML
     * declaration is written.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);

        return new String(buffer);
    }

    /**
     * Writes the start tag with the prefix taken from rNSContext_, followed by its namespace
     * mappings and each non-null attribute with its double quotes escaped. Content items then get
     * a chance to add attributes before the start tag closes. After that come the meta titles, the
     * content, and an explicit end tag. For a div with only title set and no children, nothing
     * appears between the start tag's '>' and the end tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "div", buffer);
        rNSContext_.makeNSMappings(buffer);

        // xmlLang
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }

        // Locale
        if (locale_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.append("\"");
        }

        // format
        if (format_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.append("\"");
        }

        // Style
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }

        // classValue
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }

        // title
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }

        // content
        int size = content_.size();

        // This must run before the '>' on the next step. Any attributes a content item contributes
        // would otherwise be written as text inside the element.
        for (int i = 0; i < size; ++i) {
            IRDContentClassMixed value = (IRDContentClassMixed)(content_.get(i));
            value.makeTextAttribute(buffer);
        }

        // Closes the start tag. An end tag is always written later, so an empty-element form is
        // never produced.
        buffer.append(">");

        // metaTitle
        size = metaTitle_.size();

        for (int i = 0; i < size; ++i) {
            RDMetaTitle value = (RDMetaTitle)(metaTitle_.get(i));
            value.makeTextElement(buffer);
        }

        // content
        size = content_.size();

        for (int i = 0; i < size; ++i) {
            IRDContentClassMixed value = (IRDContentClassMixed)(content_.get(i));
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "div", buffer);
        buffer.append(">");
    }

    /**
     * Matches the StringBuffer version step for step but writes to the writer. An IOException from
     * the writer propagates and may leave partial markup behind.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "div", buffer);
        rNSContext_.makeNSMappings(buffer);

        // xmlLang
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.write("\"");
        }

        // Locale
        if (locale_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.write("\"");
        }

        // format
        if (format_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.write("\"");
        }

        // Style
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }

        // classValue
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }

        // title
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }

        // content
        int size = content_.size();

        for (int i = 0; i < size; ++i) {
            IRDContentClassMixed value = (IRDContentClassMixed)(content_.get(i));
            value.makeTextAttribute(buffer);
        }

        buffer.write(">");

        // metaTitle
        size = metaTitle_.size();

        for (int i = 0; i < size; ++i) {
            RDMetaTitle value = (RDMetaTitle)(metaTitle_.get(i));
            value.makeTextElement(buffer);
        }

        // content
        size = content_.size();

        for (int i = 0; i < size; ++i) {
            IRDContentClassMixed value = (IRDContentClassMixed)(content_.get(i));
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "div", buffer);
        buffer.write(">");
    }

    /**
     * Matches the StringBuffer version step for step. PrintWriter records write errors in its
     * error flag instead of throwing, so callers check checkError().
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "div", buffer);
        rNSContext_.makeNSMappings(buffer);

        // xmlLang
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.print("\"");
        }

        // Locale
        if (locale_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.print("\"");
        }

        // format
        if (format_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.print("\"");
        }

        // Style
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }

        // classValue
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }

        // title
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }

        // content
        int size = content_.size();

        for (int i = 0; i < size; ++i) {
            IRDContentClassMixed value = (IRDContentClassMixed)(content_.get(i));
            value.makeTextAttribute(buffer);
        }

        buffer.print(">");

        // metaTitle
        size = metaTitle_.size();

        for (int i = 0; i < size; ++i) {
            RDMetaTitle value = (RDMetaTitle)(metaTitle_.get(i));
            value.makeTextElement(buffer);
        }

        // content
        size = content_.size();

        for (int i = 0; i < size; ++i) {
            IRDContentClassMixed value = (IRDContentClassMixed)(content_.get(i));
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "div", buffer);
        buffer.print(">");
    }

    /**
     * A div adds no attributes to its parent's start tag when it appears as a content item. The
     * Writer and PrintWriter versions are empty for the same reason.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getXmlLangAsString() {
        // Each AsString getter passes the raw field value through URelaxer.getString.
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

    public void setXmlLangByString(String string) {
        // Each ByString setter stores the string unchanged through the plain setter.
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

    /**
     * Returns the markup from makeTextDocument. If that throws, the default Object form is
     * returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
        }

        return super.toString();
    }

    public boolean enter(IRVisitor visitor) {
        // Passes control to the visitor's RDDiv overload and returns the visitor's answer
        // unchanged.
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Builds a new array with the meta titles first and then the content, the same order the
     * output methods use. Null entries in either list are included.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);

        IRNode[] nodes = new IRNode[classNodes.size()];

        return (IRNode[])(classNodes.toArray(nodes));
    }

    /**
     * Checks the element's name and namespace, then runs a trial parse of its children on a
     * throwaway stack using the hungry matchers, which consume what they match. It returns true
     * only when every child is consumed. For example, a div whose children are one meta title and
     * one p matches, while a div with any unrecognized child left over does not.
     */
    public static boolean isMatch(Element element) {
        // check the current element
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "div")) {
            return false;
        }

        RStack target = new RStack(element);
        boolean $match$ = false;

        // Element
        while (RDMetaTitle.isMatchHungry(target)) {
            $match$ = true;
        }

        // Element, choice, String
        if (RString.isMatch(target)) {
            $match$ = true;
        }

        // Element, choice
        while (true) {
            if (RDA.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            if (RDSpan.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            if (RDI.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            if (RDB.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            if (RDP.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            if (RDUl.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            if (RDTable.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            // The recursive check for a nested div runs a full trial parse of that div's own
            // children.
            if (isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            if (RDDl.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            if (RDOl.isMatchHungry(target)) {
                $match$ = true;

                continue;
            }

            break;
        }

        // Any child left unconsumed means this element does not have the div shape.
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack) {
        // peekElement does not consume the element, so the stack is unchanged whatever the result.
        // A null element means there is no element next.
        Element element = stack.peekElement();

        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Behaves like isMatch(RStack) but pops the element when it matches. Trial parses use it to
     * move past a matched child.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();

        if (element == null) {
            return false;
        }

        if (isMatch(element)) {
            stack.popElement();

            return true;
        } else {
            return false;
        }
    }

}
