/*
 * Holds one SmartDoc span element as an object tree: seven optional string attributes, an ordered
 * list of meta-title children and an ordered list of inline content items, and each child stored
 * through the add and set methods gets a parent link back to this object. Input comes through the
 * setup overloads. They parse a file, URL, stream or reader into a DOM Document and hand its root
 * element to init, which reads the attributes first, then the meta titles, then the content.
 * Output runs the other way: makeElement builds DOM nodes under a parent, and the makeTextElement
 * overloads write XML text to a StringBuffer, Writer or PrintWriter. The static isMatch tests
 * decide whether a DOM element can be read as a span. init uses them for each child, including
 * nested spans, so parsing recurses through this same class.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Bound to the SmartDoc "span" element: the seven optional string attributes, meta titles
 * and inline content (text, a, span, i, b).
 */
public class SDSpan implements Serializable, Cloneable, IRNSContainer, IRNode, ISDClassInlineMixed, ISDClassInlineMixedChoice, ISDClassContentMixed, ISDClassContentMixedChoice, ISDPartBodyMixed, ISDPartBodyMixedChoice, ISDPartMixed, ISDPartMixedChoice, ISDChapterMixed, ISDChapterMixedChoice, ISDSectionMixed, ISDSectionMixedChoice, ISDSubsectionMixed, ISDSubsectionMixedChoice, ISDPartBodyAppendixMixed, ISDPartBodyAppendixMixedChoice, ISDChapterBodyMixed, ISDChapterBodyMixedChoice, ISDChapterBodyAppendixMixed, ISDChapterBodyAppendixMixedChoice, ISDSectionBodyMixed, ISDSectionBodyMixedChoice, ISDSectionBodyAppendixMixed, ISDSectionBodyAppendixMixedChoice {
    
    // Attributes
    private java.lang.String xmlLang_;
    /**
     * This field and the other attribute fields, xmlLang_ included, are null when the attribute is
     * absent. makeElement and the makeTextElement overloads skip null fields, so null means the
     * attribute is not written.
     */
    private java.lang.String locale_;
    private java.lang.String format_;
    private java.lang.String style_;
    private java.lang.String classValue_;
    private java.lang.String title_;
    private java.lang.String src_;
    
    // Elements
    private java.util.List metaTitle_ = new java.util.ArrayList();
    /**
     * Mixes text items (RString) and element objects in one list, in document order. This order is
     * the order they are written out, always after every entry of metaTitle_.
     */
    private java.util.List content_ = new java.util.ArrayList();
    
    // RNamespaceSupport
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
    
    // IRNode
    private IRNode parentRNode_;
    
    /**
     * Leaves every attribute null and both lists empty. The namespace context is still created by
     * its field initializer, so output works on a default-built object.
     */
    public SDSpan() {
    }
    
    /**
     * Deep copy. Children are cloned rather than shared. The namespace context and the parent link
     * are not copied.
     */
    public SDSpan(SDSpan source) {
        // setup(SDSpan) clears both lists before filling them, so on a new object it only adds the
        // cloned children.
        setup(source);
    }
    
    /**
     * Consumes the element on top of the stack. Callers should test isMatch(stack) first, because
     * this constructor does not check the element.
     */
    public SDSpan(RStack stack) {
        // setup(RStack) pops the span from the caller's stack, so the caller's stack has moved
        // past this element when the constructor returns.
        setup(stack);
    }
    
    /**
     * Only the root element is read, so nodes outside the root are not kept.
     */
    public SDSpan(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public SDSpan(Element element) {
        setup(element);
    }
    
    /**
     * Each parsing constructor forwards to the matching setup overload and passes on the parser
     * and I/O exceptions declared there.
     */
    public SDSpan(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    public SDSpan(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    
    public SDSpan(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    
    public SDSpan(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    
    public SDSpan(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    
    public SDSpan(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Attribute strings are shared, which is harmless because strings are immutable. Child nodes
     * are cloned, and re-added through the add methods so that each copy's parent becomes this
     * object. rNSContext_ and parentRNode_ stay as they were on this instance.
     */
    public void setup(SDSpan source) {
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        src_ = source.src_;
        // Clearing first means setup(SDSpan) can be called on an object that already holds
        // children without mixing the old set with the copied one.
        metaTitle_.clear();
        for (int i = 0, size = source.metaTitle_.size(); i < size; i++)
            addMetaTitle((SDMetaTitle)((SDMetaTitle)source.metaTitle_.get(i)).clone());
        // Content items are cloned through the ISDClassInlineMixed type, so text and element items
        // are copied the same way.
        content_.clear();
        for (int i = 0, size = source.content_.size(); i < size; i++)
            addContent((ISDClassInlineMixed)((ISDClassInlineMixed)source.content_.get(i)).clone());
    }
    
    public void setup(Document doc) {
        // Same path as the Document constructor: only the root element is read.
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        // init builds its own RStack over this element, so reading from an Element consumes
        // nothing from any outer stack.
        init(element);
    }
    
    public void setup(RStack stack) {
        // popElement takes the span off the caller's stack, and init then reads the span's
        // children from a separate stack.
        init(stack.popElement());
    }
    
    /**
     * Children are read strictly in order. Reading stops silently at the first child that fits
     * nothing expected there; any children after that point are dropped without an error.
     */
    private void init(Element element) {
        // A fresh stack over this element's children. Every matcher below consumes from it, never
        // from an outer stack.
        RStack stack = new RStack(element);
        // Records the element's namespace declarations in this object's context, which later
        // output reads prefixes and mappings from.
        rNSContext_.declareNamespace(element);
        // xml:lang is looked up by namespace URI and local name through URelaxer2. The other six
        // attributes are looked up by plain name through URelaxer.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        src_ = URelaxer.getAttributePropertyAsString(element, "src");
        // Meta titles are taken only while they are the next children, so all of them have to come
        // before the first content item.
        metaTitle_.clear();
        while (SDMetaTitle.isMatch(stack))
            addMetaTitle(new SDMetaTitle(stack));
        content_.clear();
        // The first matcher that accepts the next child decides its type; the loop ends only
        // when no branch matches.
        while (true)
            if (RString.isMatch(stack))
                addContent(new RString(stack));
            else if (SDA.isMatch(stack))
                addContent(new SDA(stack));
            else if (SDSpan.isMatch(stack))
                addContent(new SDSpan(stack));
            else if (SDI.isMatch(stack))
                addContent(new SDI(stack));
            else if (SDB.isMatch(stack))
                addContent(new SDB(stack));
            else
                break;
    }
    
    /**
     * Returns an independent deep copy through the copy constructor. The copy has no parent until
     * it is added to one.
     */
    public Object clone() {
        // Because the copy constructor runs setup(SDSpan), the clone keeps the new namespace
        // context made by its own field initializer instead of sharing this one.
        return new SDSpan(this);
    }
    
    /**
     * The element is fully built, attributes and children included, before it is appended to
     * parent. Passing a Document makes this element the document's root.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        Document doc;
        // Under the DOM API, getOwnerDocument returns null for a Document node. A Document parent
        // is therefore used directly, and any other node supplies its owner document.
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        // The element is created in the SmartDoc namespace with the bare local name.
        // setupNamespace then applies this object's namespace context to it.
        Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "span");
        rNSContext_.setupNamespace(element);
        // xml:lang goes through URelaxer2 together with the namespace context, so its qualified
        // name is resolved there. The other attributes are set by plain name.
        if (xmlLang_ != null)
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        if (locale_ != null)
            URelaxer.setAttributePropertyByString(element, "locale", locale_);
        if (format_ != null)
            URelaxer.setAttributePropertyByString(element, "format", format_);
        if (style_ != null)
            URelaxer.setAttributePropertyByString(element, "style", style_);
        if (classValue_ != null)
            URelaxer.setAttributePropertyByString(element, "class", classValue_);
        if (title_ != null)
            URelaxer.setAttributePropertyByString(element, "title", title_);
        if (src_ != null)
            URelaxer.setAttributePropertyByString(element, "src", src_);
        // Meta titles are appended before content items, the order init expects when the result is
        // read back.
        for (int i = 0, size = metaTitle_.size(); i < size; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeElement(element);
        }
        parent.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Turns the file into a URL and continues through setup(URL), so file and URL input are
        // parsed the same way.
        setup(file.toURL());
    }
    
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // The string is handed to UJAXP as a URI. The second argument is the same in every parsing
        // overload, so all inputs are parsed alike.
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
     * Builds a new Document whose only root is this element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     * Replaces all content with a single text node.
     */
    public void setContent(java.lang.String value) {
        // The text is wrapped in an RString. setContent(ISDClassInlineMixed) then clears the list
        // and stores that single item.
        setContent(new RString(value));
    }
    
    public void addContent(java.lang.String value) {
        // Appends without clearing. For example, if the list holds one b item, addContent("x")
        // leaves two items, the b item and then the text.
        addContent(new RString(value));
    }
    
    public void setContentByString(java.lang.String value) {
        // Same effect as setContent(String). Only the name differs.
        setContent(new RString(value));
    }
    
    public void addContentByString(java.lang.String value) {
        addContent(new RString(value));
    }
    
    public void setContent(org.w3c.dom.Node value) {
        // The DOM node is wrapped in an RString, which decides how the node becomes text content.
        setContent(new RString(value));
    }
    
    public void addContent(org.w3c.dom.Node value) {
        addContent(new RString(value));
    }
    
    // RNamespaceSupport
    public RNSContext rGetRNSContext() {
        // The returned context is the live one, so changes made through it affect later
        // makeElement and makeTextElement output.
        return rNSContext_;
    }
    
    public void rSetRNSContext(RNSContext rNSContext) {
        // Only this object's context is replaced. Children keep their own contexts, and the new
        // one takes effect on the next output call.
        rNSContext_ = rNSContext;
    }
    
    //getter and setter
    public java.lang.String getXmlLang() {
        // Each getter returns the stored field as is, or null when the attribute was absent or was
        // never set.
        return xmlLang_;
    }
    
    public void setXmlLang(java.lang.String xmlLang) {
        xmlLang_ = xmlLang;
    }
    
    public java.lang.String getLocale() {
        return locale_;
    }
    
    public void setLocale(java.lang.String locale) {
        locale_ = locale;
    }
    
    public java.lang.String getFormat() {
        return format_;
    }
    
    public void setFormat(java.lang.String format) {
        format_ = format;
    }
    
    public java.lang.String getStyle() {
        return style_;
    }
    
    public void setStyle(java.lang.String style) {
        style_ = style;
    }
    
    /**
     * Backs the XML attribute named class, which cannot be used as a Java identifier.
     */
    public java.lang.String getClassValue() {
        return classValue_;
    }
    
    public void setClassValue(java.lang.String classValue) {
        classValue_ = classValue;
    }
    
    public java.lang.String getTitle() {
        return title_;
    }
    
    public void setTitle(java.lang.String title) {
        title_ = title;
    }
    
    public java.lang.String getSrc() {
        return src_;
    }
    
    public void setSrc(java.lang.String src) {
        src_ = src;
    }
    
    /**
     * Returns a fresh array, so resizing it does not affect this object. The elements themselves
     * are still the live child objects.
     */
    public SDMetaTitle[] getMetaTitle() {
        // The array is sized to the list, so List.toArray fills that same array and returns it.
        SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
        return (SDMetaTitle[])metaTitle_.toArray(array);
    }
    
    /**
     * A null array throws NullPointerException after the list has already been cleared, which
     * leaves the meta titles empty.
     */
    public void setMetaTitle(SDMetaTitle[] metaTitle) {
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++)
            addMetaTitle(metaTitle[i]);
        for (int i = 0; i < metaTitle.length; i++)
            metaTitle[i].rSetParentRNode(this);
    }
    
    /**
     * A null argument still clears the list and then stores one null entry.
     */
    public void setMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if ( metaTitle != null )
            metaTitle.rSetParentRNode(this);
    }
    
    /**
     * Null is stored as given. Non-null children are re-parented to this object.
     */
    public void addMetaTitle(SDMetaTitle metaTitle) {
        metaTitle_.add(metaTitle);
        if ( metaTitle != null )
            metaTitle.rSetParentRNode(this);
    }
    
    /**
     * Appends in array order after the existing entries, without clearing.
     */
    public void addMetaTitle(SDMetaTitle[] metaTitle) {
        for (int i = 0; i < metaTitle.length; i++)
            addMetaTitle(metaTitle[i]);
        for (int i = 0; i < metaTitle.length; i++)
            metaTitle[i].rSetParentRNode(this);
    }
    
    public int sizeMetaTitle() {
        // Null entries stored through the add or set methods are counted too.
        return metaTitle_.size();
    }
    
    public SDMetaTitle getMetaTitle(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < size. It returns null if a null was
        // stored at that index.
        return (SDMetaTitle)metaTitle_.get(index);
    }
    
    public void setMetaTitle(int index, SDMetaTitle metaTitle) {
        // Replaces in place, and index must be below size. The replaced child's parent link is
        // left unchanged.
        metaTitle_.set(index, metaTitle);
        if ( metaTitle != null )
            metaTitle.rSetParentRNode(this);
    }
    
    public void addMetaTitle(int index, SDMetaTitle metaTitle) {
        // Inserts before the entry currently at index, and the entries from there on shift up by
        // one. index may equal size, which appends.
        metaTitle_.add(index, metaTitle);
        if ( metaTitle != null )
            metaTitle.rSetParentRNode(this);
    }
    
    /**
     * The removed child keeps its parent link pointing at this object.
     */
    public void removeMetaTitle(int index) {
        metaTitle_.remove(index);
    }
    
    public void removeMetaTitle(SDMetaTitle metaTitle) {
        // Removes only the first entry that equals the argument under its equals method. Nothing
        // changes if none does.
        metaTitle_.remove(metaTitle);
    }
    
    public void clearMetaTitle() {
        // Cleared children keep their parent links pointing at this object.
        metaTitle_.clear();
    }
    
    /**
     * Returns a fresh array, so resizing it does not affect this object. The elements themselves
     * are still the live child objects.
     */
    public ISDClassInlineMixed[] getContent() {
        // For example, three content items give a three-slot array that toArray fills in list
        // order.
        ISDClassInlineMixed[] array = new ISDClassInlineMixed[content_.size()];
        return (ISDClassInlineMixed[])content_.toArray(array);
    }
    
    /**
     * As with setMetaTitle(SDMetaTitle[]), the list is cleared before the array's length is read,
     * so a null array leaves the content empty.
     */
    public void setContent(ISDClassInlineMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
    }
    
    /**
     * A null argument still clears the list and then stores one null entry.
     */
    public void setContent(ISDClassInlineMixed content) {
        content_.clear();
        addContent(content);
        if ( content != null )
            content.rSetParentRNode(this);
    }
    
    /**
     * Null is stored as given. Non-null children are re-parented to this object.
     */
    public void addContent(ISDClassInlineMixed content) {
        content_.add(content);
        if ( content != null )
            content.rSetParentRNode(this);
    }
    
    public void addContent(ISDClassInlineMixed[] content) {
        // Appends after existing items without clearing, and keeps the array's order.
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
    }
    
    public int sizeContent() {
        // Counts text items and element items alike, including any null entries.
        return content_.size();
    }
    
    public ISDClassInlineMixed getContent(int index) {
        // Same index rules as List.get: 0 <= index < size.
        return (ISDClassInlineMixed)content_.get(index);
    }
    
    public void setContent(int index, ISDClassInlineMixed content) {
        // Replaces one item in place. The list size does not change, and the old item's parent
        // link is untouched.
        content_.set(index, content);
        if ( content != null )
            content.rSetParentRNode(this);
    }
    
    public void addContent(int index, ISDClassInlineMixed content) {
        // Shifts later items up by one. Passing index == size appends.
        content_.add(index, content);
        if ( content != null )
            content.rSetParentRNode(this);
    }
    
    /**
     * The removed child keeps its parent link pointing at this object.
     */
    public void removeContent(int index) {
        content_.remove(index);
    }
    
    public void removeContent(ISDClassInlineMixed content) {
        // Removes the first item equal to the argument under its equals method, if there is one.
        content_.remove(content);
    }
    
    public void clearContent() {
        // Removed items keep their parent links, and no other state changes.
        content_.clear();
    }
    
    public java.lang.String makeTextDocument() {
        // Serializes through the StringBuffer overload of makeTextElement. No XML declaration is
        // added here.
        java.lang.StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The start tag is left open while the attributes are written, because child items can
     * contribute attributes of their own through makeTextAttribute. It is closed with ">" only
     * after that, and the children follow in document order. The Writer and PrintWriter
     * versions write the same output.
     */
    public void makeTextElement(java.lang.StringBuffer buffer) {
        // The prefix is looked up once and reused for the start and end tags, so the two always
        // agree.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.append("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        if (xmlLang_ != null) {
            buffer.append(" ");
            // xml:lang is qualified through the context by the XML namespace URI. The other
            // attributes pass an empty URI and stay unqualified.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // Each value goes through URelaxer.getString and then escapeAttrQuot before it is
            // written. Attributes appear in the fixed order xml:lang, locale, format, style,
            // class, title, src, whatever their order in the input.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(xmlLang_)));
            buffer.append("\"");
        }
        if (locale_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(locale_)));
            buffer.append("\"");
        }
        if (format_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(format_)));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(style_)));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(classValue_)));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(title_)));
            buffer.append("\"");
        }
        if (src_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(src_)));
            buffer.append("\"");
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        // Meta titles are written first, then content, the same order makeElement uses.
        for (int i = 0, size = metaTitle_.size(); i < size; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        // The end tag reuses the prefix found at the start.
        buffer.append("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.append(">");
    }

    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        // Follows the same steps as the StringBuffer version. An IOException from the Writer stops
        // it partway and leaves partial output already written.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.write("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(xmlLang_)));
            buffer.write("\"");
        }
        if (locale_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(locale_)));
            buffer.write("\"");
        }
        if (format_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(format_)));
            buffer.write("\"");
        }
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(style_)));
            buffer.write("\"");
        }
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(classValue_)));
            buffer.write("\"");
        }
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(title_)));
            buffer.write("\"");
        }
        if (src_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(src_)));
            buffer.write("\"");
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int i = 0, size = metaTitle_.size(); i < size; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.write(">");
    }

    public void makeTextElement(java.io.PrintWriter buffer) {
        // PrintWriter.print does not throw IOException, so write errors here are only visible
        // through the PrintWriter's checkError.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.print("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(xmlLang_)));
            buffer.print("\"");
        }
        if (locale_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(locale_)));
            buffer.print("\"");
        }
        if (format_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(format_)));
            buffer.print("\"");
        }
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(style_)));
            buffer.print("\"");
        }
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(classValue_)));
            buffer.print("\"");
        }
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(title_)));
            buffer.print("\"");
        }
        if (src_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(src_)));
            buffer.print("\"");
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int i = 0, size = metaTitle_.size(); i < size; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.print(">");
    }

    /**
     * Empty on purpose. This element puts nothing into its parent's start tag.
     */
    public void makeTextAttribute(java.lang.StringBuffer buffer) {
    }

    /**
     * Empty for the same reason as the StringBuffer overload.
     */
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    /**
     * Empty for the same reason as the StringBuffer overload.
     */
    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    public java.lang.String getXmlLangAsString() {
        // Each AsString getter passes the field through URelaxer.getString, the same conversion
        // used when attribute text is written.
        return URelaxer.getString(this.getXmlLang());
    }

    public java.lang.String getLocaleAsString() {
        return URelaxer.getString(this.getLocale());
    }

    public java.lang.String getFormatAsString() {
        return URelaxer.getString(this.getFormat());
    }

    public java.lang.String getStyleAsString() {
        return URelaxer.getString(this.getStyle());
    }

    public java.lang.String getClassValueAsString() {
        return URelaxer.getString(this.getClassValue());
    }

    public java.lang.String getTitleAsString() {
        return URelaxer.getString(this.getTitle());
    }

    public java.lang.String getSrcAsString() {
        return URelaxer.getString(this.getSrc());
    }

    public void setXmlLangByString(java.lang.String string) {
        // Each ByString setter stores the string unchanged through the plain setter. No parsing or
        // checking is done.
        setXmlLang(string);
    }

    public void setLocaleByString(java.lang.String string) {
        setLocale(string);
    }

    public void setFormatByString(java.lang.String string) {
        setFormat(string);
    }

    public void setStyleByString(java.lang.String string) {
        setStyle(string);
    }

    public void setClassValueByString(java.lang.String string) {
        setClassValue(string);
    }

    public void setTitleByString(java.lang.String string) {
        setTitle(string);
    }

    public void setSrcByString(java.lang.String string) {
        setSrc(string);
    }

    /**
     * Any exception during text serialization falls back to Object's default string, so toString
     * itself never fails.
     */
    public java.lang.String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }    
    
    // IRNode
    
    /**
     * IRNode#rGetParentRNode
     */
    public IRNode rGetParentRNode() {
        // Null after any constructor or setup call, since none of them assigns it. It is set only
        // when a container stores this object.
        return parentRNode_;
    }
    
    /**
     * IRNode#rSetParentRNode
     */
    public void rSetParentRNode(IRNode parentRNode) {
        // Called by a container's add and set methods. Nothing is removed from the old parent's
        // lists.
        this.parentRNode_ = parentRNode;
    }
    
    /**
     * IRNode#rGetRNodes
     */
    public IRNode[] rGetRNodes() {
        // Returns a new array of all direct children in document order.
        List classNodes = new ArrayList();
        // Example: two meta titles and three content items give an array of five, with the meta
        // titles at indexes 0 and 1. Null list entries are copied into the array as well.
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    
    // flag, match
    public static boolean isMatch(org.w3c.dom.Element element) {
        // The element's name and namespace are checked first, so a non-span element is rejected
        // before its children are looked at.
        if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "span"))
            return false;
        // A separate stack over the children means testing consumes nothing from any caller's
        // stack.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Each hungry test pops the child it accepts, which is what moves the loop forward. A
        // child that fails stays on top.
        while (SDMetaTitle.isMatchHungry(target))
            $match$ = true;
        // Text is tested once, ahead of the element loop; isEmptyElement does not count text.
        if (RString.isMatch(target))
            $match$ = true;
        // Nested spans are tested recursively through isMatchHungry, so this element matches only
        // if each nested span matches as well. If every child is accepted, the stack ends empty.
        // The first child that no test accepts stops the loop and remains.
        while (true)
            if (SDA.isMatchHungry(target))
                $match$ = true;
            else if (SDSpan.isMatchHungry(target))
                $match$ = true;
            else if (SDI.isMatchHungry(target))
                $match$ = true;
            else if (SDB.isMatchHungry(target))
                $match$ = true;
            else
                break;
        // Leftover children mean the content did not fit the expected sequence.
        if (!target.isEmptyElement())
            return false;
        // Being reached means every child was consumed by one of the tests above.
        return true;
    }
    
    /**
     * Only peeks at the top of the stack and leaves it unchanged.
     */
    public static boolean isMatch(RStack stack) {
        // A null top means no element is left, which counts as no match.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }
    
    /**
     * Pops the element only when it matches. On a failed match the stack is left untouched, so the
     * next candidate type can try the same element.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        // The element is popped only after the full structural check succeeds, so a partial match
        // never consumes it.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
