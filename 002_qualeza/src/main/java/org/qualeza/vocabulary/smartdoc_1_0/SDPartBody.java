/*
 * Models a SmartDoc body element as a mutable Java object that can be read from XML and written
 * back to it. Every constructor and setup overload ends in init, which reads seven attributes and
 * then takes child elements from an RStack in a fixed order: meta titles, then mixed content, then
 * an optional appendix. Output runs the other way, through makeElement for DOM trees or the three
 * makeTextElement overloads for text, and writes children in that same order, so a parsed body
 * writes back in a shape init accepts. The add and set methods record this object as each child's
 * parent, which rGetRNodes and rGetParentRNode expose for walking the tree. The static isMatch
 * methods let an enclosing parser test whether the next element is a body before it builds one.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SDPartBody implements Serializable, Cloneable, IRNSContainer, IRNode, ISDDocChoice {
    /**
     * Namespace context bound to this node and the SmartDoc namespace URI. init declares the
     * element's namespaces into it, makeElement copies them onto the new element, and the text
     * writers ask it for the body prefix and its mappings. Replacing it through rSetRNSContext
     * therefore changes how this body is serialized.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
    /**
     * Attribute values are held as raw strings, and null means the attribute is absent. Every
     * writer skips a null field, so setting one of these to null removes that attribute from the
     * output.
     */
    private String xmlLang_;
    private String locale_;
    private String format_;
    private String style_;
    private String classValue_;
    private String title_;
    private String src_;
    /**
     * Child lists are raw lists kept in document order. metaTitle_ holds SDMetaTitle entries and
     * content_ holds ISDPartBodyMixed entries. The casts in the writers and getters depend on no
     * other types being added.
     */
    private List metaTitle_ = new ArrayList();
    private List content_ = new ArrayList();
    /**
     * Optional trailing appendix; null means there is none. When present, it is written after
     * every meta title and content item.
     */
    private SDPartBodyAppendix partBodyAppendix_;
    /**
     * Back reference that the container adding this body sets. Neither parsing nor copying this
     * object sets it.
     */
    private IRNode parentRNode_;

    /**
     * An empty body has no attributes, no children and no appendix, and it writes as an empty body
     * element.
     */
    public SDPartBody() {}

    /**
     * Copy constructor. setup(SDPartBody) describes which parts are shared and which are cloned.
     */
    public SDPartBody(SDPartBody source) {
        setup(source);
    }

    /**
     * Takes its element off the given stack, so the caller's stack moves past this body.
     */
    public SDPartBody(RStack stack) {
        setup(stack);
    }

    public SDPartBody(Document doc) {
        setup(doc.getDocumentElement());
    }

    public SDPartBody(Element element) {
        setup(element);
    }

    /**
     * The file, URI, URL, stream, source and reader constructors each parse a whole document first
     * and then read its root element as the body.
     */
    public SDPartBody(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public SDPartBody(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public SDPartBody(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public SDPartBody(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public SDPartBody(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public SDPartBody(java.io.Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Makes this object a deep copy of source. The attribute strings are shared, which is harmless
     * because strings are immutable. Every meta title, content item and the appendix is cloned and
     * attached through the add and set methods, which make this object the parent.
     */
    public void setup(SDPartBody source) {
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        src_ = source.src_;
        // Clearing first lets setup run on an object that already has children without mixing old
        // entries with copied ones.
        metaTitle_.clear();
        {
            int size = source.metaTitle_.size();
            for (int i = 0; i < size; i++) {
                addMetaTitle((SDMetaTitle) source.getMetaTitle(i).clone());
            }
        }
        content_.clear();
        {
            int size = source.content_.size();
            for (int i = 0; i < size; i++) {
                addContent((ISDPartBodyMixed) source.getContent(i).clone());
            }
        }
        {
            // The appendix is cloned only when the source has one.
            if (source.partBodyAppendix_ != null) {
                setPartBodyAppendix((SDPartBodyAppendix) source.getPartBodyAppendix().clone());
            }
        }
    }

    /**
     * A Document is read through its root element, whatever that element's name is.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the next element from the caller's stack. Callers are expected to test isMatch first so
     * that the popped element really is a body.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(Element element) {
        // A fresh stack over this element's children. Each child type's isMatch looks at the top
        // of the stack and each child constructor takes what it matched, so the three blocks below
        // must run in this order.
        RStack stack = new RStack(element);
        // Records this element's namespace declarations in the shared context, which the later
        // writers read back.
        rNSContext_.declareNamespace(element);
        // xml:lang sits in the XML namespace, so it is read through the namespace-aware helper.
        // The other six attributes are unqualified.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        src_ = URelaxer.getAttributePropertyAsString(element, "src");
        // Leading meta titles are read greedily: the loop runs until the next child is no longer
        // one.
        metaTitle_.clear();
        {
            while (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle.isMatch(stack)) {
                addMetaTitle(new org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle(stack));
            }
        }
        content_.clear();
        {
            // Each pass tries the candidate types in a fixed order and starts over after the first
            // match. When two types could match the same child, the one listed earlier wins, and
            // text is tried first. The loop ends at the first child that no candidate accepts.
            while (true) {
                if (org.qualeza.vocabulary.smartdoc_1_0.RString.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDTable.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDTable(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDA.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDA(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDSpan.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDSpan(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDI.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDI(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDUl.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDUl(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDOl.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDOl(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDDl.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDDl(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDB.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDB(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDDiv.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDDiv(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDPart.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDPart(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDP.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDP(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDBlockquote.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDBlockquote(stack));
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDProgram.isMatch(stack)) {
                    addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDProgram(stack));
                    continue;
                }
                break;
            }
        }
        {
            // At most one appendix is read, and only when it comes right after the content.
            if (org.qualeza.vocabulary.smartdoc_1_0.SDPartBodyAppendix.isMatch(stack)) {
                setPartBodyAppendix(new org.qualeza.vocabulary.smartdoc_1_0.SDPartBodyAppendix(stack));
            }
        }
    }

    /**
     * Goes through the copy constructor, so the clone owns cloned children and has no parent until
     * a container adds it.
     */
    public Object clone() {
        return new org.qualeza.vocabulary.smartdoc_1_0.SDPartBody(this);
    }

    public void makeElement(Node parent) {
        Document doc;
        // DOM returns null from getOwnerDocument on a Document node, so a Document parent is used
        // directly. This is what lets makeDocument pass a fresh Document here.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Children are written in the same order init reads them: meta titles, content, then the
        // appendix.
        Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "body");
        // Copies the namespaces held in the context onto the new element.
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
        {
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++) {
                SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
                value.makeElement(element);
            }
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                ISDPartBodyMixed value = (ISDPartBodyMixed) content_.get(i);
                value.makeElement(element);
            }
        }
        {
            if (partBodyAppendix_ != null) {
                partBodyAppendix_.makeElement(element);
            }
        }
        // The element is appended only after it is complete, so the parent never holds a
        // half-built element.
        parent.appendChild(element);
    }

    /**
     * The stream-style setup overloads parse through UJAXP and then reuse setup(Document). If
     * parsing throws, the exception propagates before any field is touched.
     */
    public void setup(java.io.File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates an empty document and makes this body its root element, so the result holds only
     * this subtree.
     */
    public Document makeDocument() throws ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Replaces all content with one text item built from value. setContentByString does the same,
     * and the add variants append instead of replacing.
     */
    public void setContent(String value) {
        setContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
    }

    public void addContent(String value) {
        addContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
    }

    public void setContentByString(String value) {
        setContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
    }

    public void addContentByString(String value) {
        addContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
    }

    /**
     * Wraps a DOM node as a text content item. RString decides what it keeps from the node.
     */
    public void setContent(Node value) {
        setContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
    }

    public void addContent(Node value) {
        addContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
    }


    /**
     * Exposes the shared namespace context; changing it changes how this body is written.
     */
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

    public java.lang.String getXmlLang() {
        return xmlLang_;
    }

    public void setXmlLang(java.lang.String xmlLang) {
        this.xmlLang_ = xmlLang;
    }

    public java.lang.String getLocale() {
        return locale_;
    }

    public void setLocale(java.lang.String locale) {
        this.locale_ = locale;
    }

    public java.lang.String getFormat() {
        return format_;
    }

    public void setFormat(java.lang.String format) {
        this.format_ = format;
    }

    public java.lang.String getStyle() {
        return style_;
    }

    public void setStyle(java.lang.String style) {
        this.style_ = style;
    }

    public java.lang.String getClassValue() {
        return classValue_;
    }

    public void setClassValue(java.lang.String classValue) {
        this.classValue_ = classValue;
    }

    public java.lang.String getTitle() {
        return title_;
    }

    public void setTitle(java.lang.String title) {
        this.title_ = title;
    }

    public java.lang.String getSrc() {
        return src_;
    }

    public void setSrc(java.lang.String src) {
        this.src_ = src;
    }

    /**
     * Returns a new array on each call, so reordering the array does not affect this body. The
     * elements are the same objects held in the list.
     */
    public SDMetaTitle[] getMetaTitle() {
        SDMetaTitle[] array = new org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[metaTitle_.size()];
        return (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[]) metaTitle_.toArray(array);
    }

    /**
     * Replaces every meta title with the array's entries in order and makes this body their
     * parent. An empty array leaves no meta titles.
     */
    public void setMetaTitle(SDMetaTitle[] metaTitle) {
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    public void setMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * A null entry is still appended; only non-null entries get their parent reference set.
     */
    public void addMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.add(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    public void addMetaTitle(SDMetaTitle[] metaTitle) {
        for (int i = 0; i < metaTitle.length; i++) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    public int sizeMetaTitle() {
        return metaTitle_.size();
    }

    public SDMetaTitle getMetaTitle(int index) {
        return (SDMetaTitle) metaTitle_.get(index);
    }

    /**
     * Replaces the entry at index. The index must lie between 0 and sizeMetaTitle() minus 1, or
     * List throws IndexOutOfBoundsException.
     */
    public void setMetaTitle(int index, SDMetaTitle metaTitle) {
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Valid indexes run from 0 to sizeMetaTitle() inclusive; passing the size appends.
     */
    public void addMetaTitle(int index, SDMetaTitle metaTitle) {
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * The removed child's parent reference stays as it was.
     */
    public void removeMetaTitle(int index) {
        metaTitle_.remove(index);
    }

    /**
     * Removes only the first entry that equals the argument, by the child's equals.
     */
    public void removeMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.remove(metaTitle);
    }

    public void clearMetaTitle() {
        metaTitle_.clear();
    }

    /**
     * Copy semantics are the same as getMetaTitle: a new array that holds the same child objects.
     */
    public ISDPartBodyMixed[] getContent() {
        ISDPartBodyMixed[] array = new org.qualeza.vocabulary.smartdoc_1_0.ISDPartBodyMixed[content_.size()];
        return (org.qualeza.vocabulary.smartdoc_1_0.ISDPartBodyMixed[]) content_.toArray(array);
    }

    /**
     * Replaces all content with the array's items in order and makes this body their parent.
     */
    public void setContent(ISDPartBodyMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    public void setContent(ISDPartBodyMixed content) {
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * Text and element items share this one list, so the order in which text and markup interleave
     * is kept.
     */
    public void addContent(ISDPartBodyMixed content) {
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(ISDPartBodyMixed[] content) {
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    public int sizeContent() {
        return content_.size();
    }

    public ISDPartBodyMixed getContent(int index) {
        return (ISDPartBodyMixed) content_.get(index);
    }

    /**
     * index must lie between 0 and sizeContent() minus 1. The indexed add below also accepts
     * sizeContent() itself.
     */
    public void setContent(int index, ISDPartBodyMixed content) {
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void addContent(int index, ISDPartBodyMixed content) {
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    public void removeContent(int index) {
        content_.remove(index);
    }

    /**
     * Removes the first equal item only, and the removed item keeps its parent reference.
     */
    public void removeContent(ISDPartBodyMixed content) {
        content_.remove(content);
    }

    public void clearContent() {
        content_.clear();
    }

    public SDPartBodyAppendix getPartBodyAppendix() {
        return partBodyAppendix_;
    }

    /**
     * Replaces any previous appendix. Passing null removes the appendix from all output.
     */
    public void setPartBodyAppendix(SDPartBodyAppendix partBodyAppendix) {
        this.partBodyAppendix_ = partBodyAppendix;
        if (partBodyAppendix != null) {
            partBodyAppendix.rSetParentRNode(this);
        }
    }

    /**
     * Serializes into a fresh buffer through makeTextElement; toString relies on this.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes this body as XML text by hand, without DOM. For example, with only title set to Intro
     * and no children, it writes the opening bracket, the prefixed body name, the namespace
     * mappings, a space, the title name, =\"Intro\", a closing bracket, then the matching end tag.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The prefix the context maps to the SmartDoc namespace. The same value is used for the
        // start and end tags so that they match.
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "body", buffer);
        rNSContext_.makeNSMappings(buffer);
        // Each attribute is written only when its field is non-null. Its value goes through
        // escapeAttrQuot and is placed between double quotes.
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (locale_ != null) {
            buffer.append(" ");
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
        {
            // Before the start tag closes, each content item may add attributes to it through
            // makeTextAttribute. This class's own makeTextAttribute writes nothing, so a body
            // nested in another node adds no attributes there.
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                ISDPartBodyMixed value = (ISDPartBodyMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        // Children follow in the same order as in makeElement and init: meta titles, content, then
        // the appendix.
        buffer.append(">");
        {
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++) {
                SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                ISDPartBodyMixed value = (ISDPartBodyMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            if (partBodyAppendix_ != null) {
                partBodyAppendix_.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "body", buffer);
        buffer.append(">");
    }

    /**
     * Gives the same output as the StringBuffer version but writes to a Writer, and I/O errors
     * from the writer propagate. The three overloads must be changed together whenever an
     * attribute or child kind changes.
     */
    public void makeTextElement(java.io.Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "body", buffer);
        rNSContext_.makeNSMappings(buffer);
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
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                ISDPartBodyMixed value = (ISDPartBodyMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        {
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++) {
                SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                ISDPartBodyMixed value = (ISDPartBodyMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            if (partBodyAppendix_ != null) {
                partBodyAppendix_.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "body", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter variant. PrintWriter does not throw IOException, so write errors show only
     * through its checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "body", buffer);
        rNSContext_.makeNSMappings(buffer);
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
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                ISDPartBodyMixed value = (ISDPartBodyMixed) content_.get(i);
                value.makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        {
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++) {
                SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i++) {
                ISDPartBodyMixed value = (ISDPartBodyMixed) content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            if (partBodyAppendix_ != null) {
                partBodyAppendix_.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "body", buffer);
        buffer.print(">");
    }

    /**
     * Empty: a body contributes no attributes to an enclosing start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * The AsString getters pass the raw value through URelaxer.getString. The ByString setters
     * below store the string unchanged.
     */
    public String getXmlLangAsString() {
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

    /**
     * Falls back to Object's identity text if building the text throws, so toString does not pass
     * such errors on.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    // IRNode method

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Only records the reference; it does not add this body to the parent's children.
     */
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Collects the direct children in output order: meta titles, content, then the appendix if
     * there is one. The result is a new array, and any null entry that was added to a list is
     * copied into it too.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        if (partBodyAppendix_ != null)
            classNodes.add(partBodyAppendix_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * Returns null both when there is no appendix and when the appendix has no xml:lang, so this
     * getter cannot tell the two cases apart.
     */
    public String getPartBodyAppendix_XmlLang() {
        if (partBodyAppendix_ == null) {
            return null;
        }
        return partBodyAppendix_.getXmlLang();
    }

    /**
     * Creates an empty appendix on first use. Calling any of these setters, even with null,
     * therefore makes an appendix exist and be written out.
     */
    public void setPartBodyAppendix_XmlLang(String xmlLang) {
        if (partBodyAppendix_ == null) {
            partBodyAppendix_ = new SDPartBodyAppendix();
        }
        partBodyAppendix_.setXmlLang(xmlLang);
    }

    public String getPartBodyAppendix_Locale() {
        if (partBodyAppendix_ == null) {
            return null;
        }
        return partBodyAppendix_.getLocale();
    }

    public void setPartBodyAppendix_Locale(String locale) {
        if (partBodyAppendix_ == null) {
            partBodyAppendix_ = new SDPartBodyAppendix();
        }
        partBodyAppendix_.setLocale(locale);
    }

    public String getPartBodyAppendix_Format() {
        if (partBodyAppendix_ == null) {
            return null;
        }
        return partBodyAppendix_.getFormat();
    }

    public void setPartBodyAppendix_Format(String format) {
        if (partBodyAppendix_ == null) {
            partBodyAppendix_ = new SDPartBodyAppendix();
        }
        partBodyAppendix_.setFormat(format);
    }

    public String getPartBodyAppendix_Style() {
        if (partBodyAppendix_ == null) {
            return null;
        }
        return partBodyAppendix_.getStyle();
    }

    public void setPartBodyAppendix_Style(String style) {
        if (partBodyAppendix_ == null) {
            partBodyAppendix_ = new SDPartBodyAppendix();
        }
        partBodyAppendix_.setStyle(style);
    }

    public String getPartBodyAppendix_ClassValue() {
        if (partBodyAppendix_ == null) {
            return null;
        }
        return partBodyAppendix_.getClassValue();
    }

    public void setPartBodyAppendix_ClassValue(String classValue) {
        if (partBodyAppendix_ == null) {
            partBodyAppendix_ = new SDPartBodyAppendix();
        }
        partBodyAppendix_.setClassValue(classValue);
    }

    public String getPartBodyAppendix_Title() {
        if (partBodyAppendix_ == null) {
            return null;
        }
        return partBodyAppendix_.getTitle();
    }

    public void setPartBodyAppendix_Title(String title) {
        if (partBodyAppendix_ == null) {
            partBodyAppendix_ = new SDPartBodyAppendix();
        }
        partBodyAppendix_.setTitle(title);
    }

    public String getPartBodyAppendix_Src() {
        if (partBodyAppendix_ == null) {
            return null;
        }
        return partBodyAppendix_.getSrc();
    }

    public void setPartBodyAppendix_Src(String src) {
        if (partBodyAppendix_ == null) {
            partBodyAppendix_ = new SDPartBodyAppendix();
        }
        partBodyAppendix_.setSrc(src);
    }

    /**
     * Tests, without building any objects, whether element is a body whose children fit the
     * content model. It walks a private stack over the children with the hungry matchers, which
     * pop what they accept. It returns true only when the name and namespace match and every child
     * was taken. For example, a paragraph followed by a meta title fails unless a content type
     * also accepts the meta title, because meta titles are taken only before content.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "body")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        {
            while (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle.isMatchHungry(target)) {
                $match$ = true;
            }
        }
        // Text is tested once here, before the element loop, not on each pass as init does.
        if (org.qualeza.vocabulary.smartdoc_1_0.RString.isMatch(target)) {
            $match$ = true;
        }
        {
            while (true) {
                if (org.qualeza.vocabulary.smartdoc_1_0.SDTable.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDA.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDSpan.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDI.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDUl.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDOl.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDDl.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDB.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDDiv.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDPart.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDP.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDBlockquote.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                if (org.qualeza.vocabulary.smartdoc_1_0.SDProgram.isMatchHungry(target)) {
                    $match$ = true;
                    continue;
                }
                break;
            }
        }
        // The appendix is optional, so the result is ignored. The call matters because a match
        // pops the appendix off the stack before the emptiness check.
        if (org.qualeza.vocabulary.smartdoc_1_0.SDPartBodyAppendix.isMatchHungry(target)) {
        }
        // Any child left on the stack, such as an unknown element or one out of order, makes the
        // whole body fail to match.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the top of the stack without taking it, so the stack is unchanged whatever the
     * result. An empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        java.lang.Object o = stack.peekElement();
        if (o == null) {
            return false;
        }
        Element element = (org.w3c.dom.Element) o;
        return isMatch(element);
    }

    /**
     * Takes the element only on a match. This lets enclosing matchers advance through a run of
     * children the way this class's own isMatch does with its children.
     */
    public static boolean isMatchHungry(RStack stack) {
        java.lang.Object o = stack.peekElement();
        if (o == null) {
            return false;
        }
        Element element = (org.w3c.dom.Element) o;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
