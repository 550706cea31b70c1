/*
 * Models a SmartDoc subsection element as a mutable object tree that can be read from XML and
 * written back out. Every loading path (DOM node, RStack, file, URI string, URL, stream,
 * InputSource, Reader) ends in init. init reads seven attributes and then takes child elements
 * from an RStack: leading metaTitle children first, then a run of mixed content items. Output
 * walks the same two lists in the same order, either as DOM nodes through makeElement or as XML
 * text through the three makeTextElement overloads. The add and set methods link each non-null
 * child back to this object through rSetParentRNode, and rGetRNodes hands the children back. The
 * static isMatch methods check whether a DOM element has the shape this class reads.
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
 * The IRNode methods at the end give the parent and child links, and rGetRNSContext/rSetRNSContext
 * expose the namespace context used by both output paths.
 */
public class SDSubsection implements Serializable, Cloneable, IRNSContainer, IRNode, ISDSectionMixed, ISDSectionMixedChoice {
    
    // Attributes
    private java.lang.String xmlLang_;
    /**
     * A null attribute field means that attribute is left out of both makeElement and every
     * makeTextElement form, so setting a field to null removes the attribute on the next write.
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
     * Raw list whose entries are cast to ISDSubsectionMixed on every read, so it should be filled
     * only through the typed add and set methods; metaTitle_ above is cast to SDMetaTitle the same
     * way. Entries stay in document order.
     */
    private java.util.List content_ = new java.util.ArrayList();
    
    // RNamespaceSupport
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
    
    // IRNode
    private IRNode parentRNode_;
    
    /**
     * Leaves all attributes null and both lists empty; the field initializer still gives each
     * instance its own RNSContext bound to the SmartDoc namespace URI.
     */
    public SDSubsection() {
    }
    
    /**
     * Deep copy through setup(SDSubsection); the namespace context and parent link are not copied,
     * so the copy keeps its own fresh context and has no parent until it is added somewhere.
     */
    public SDSubsection(SDSubsection source) {
        setup(source);
    }
    
    /**
     * The stack is popped unconditionally, as init does for its children, so callers should check
     * isMatch(stack) first to be sure the top element is a subsection.
     */
    public SDSubsection(RStack stack) {
        setup(stack);
    }
    
    public SDSubsection(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public SDSubsection(Element element) {
        setup(element);
    }
    
    /**
     * Each stream-like constructor below parses its source into a DOM Document through UJAXP and
     * then loads the root element; parser failures surface as the declared checked exceptions.
     */
    public SDSubsection(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    
    public SDSubsection(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    
    public SDSubsection(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    
    public SDSubsection(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    
    public SDSubsection(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    
    public SDSubsection(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Attribute strings are shared, since String is immutable, while each child is cloned and
     * re-added through addMetaTitle/addContent, so every clone gets this object as its parent.
     * Both lists are cleared first, so reusing an instance replaces its children instead of
     * appending to them.
     */
    public void setup(SDSubsection source) {
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        src_ = source.src_;
        metaTitle_.clear();
        for (int i = 0, size = source.metaTitle_.size(); i < size; i++)
            addMetaTitle((SDMetaTitle)source.getMetaTitle(i).clone());
        content_.clear();
        for (int i = 0, size = source.content_.size(); i < size; i++)
            addContent((ISDSubsectionMixed)source.getContent(i).clone());
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    /**
     * Any earlier children are discarded, because init clears both lists before reading.
     */
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Popping advances the caller's stack past this subsection; the children are then read from a
     * separate RStack that init builds over the popped element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    
    /**
     * Attributes are read first and children second, in the fixed order this class expects: all
     * leading metaTitle elements, then content items. Each child constructor receives the local
     * stack and takes its own element from it.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        // The element is handed to rNSContext_ so its namespace information is available later to
        // makeElement and to the text writers.
        rNSContext_.declareNamespace(element);
        // xml:lang is looked up by namespace URI plus local name; the other six attributes are
        // unqualified names.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        src_ = URelaxer.getAttributePropertyAsString(element, "src");
        metaTitle_.clear();
        // Stops at the first child that is not a metaTitle, so a metaTitle that appears after
        // content is not read here.
        while (SDMetaTitle.isMatch(stack))
            addMetaTitle(new SDMetaTitle(stack));
        content_.clear();
        // Each pass tries the content kinds in this order and takes the first that matches, so
        // where two kinds accept the same node the earlier one wins. The loop ends at the first
        // child that none of them accepts. For example, for children p, table, p the list becomes
        // SDP, SDTable, SDP.
        while (true)
            if (RString.isMatch(stack))
                addContent(new RString(stack));
            else if (SDA.isMatch(stack))
                addContent(new SDA(stack));
            else if (SDSpan.isMatch(stack))
                addContent(new SDSpan(stack));
            else if (SDI.isMatch(stack))
                addContent(new SDI(stack));
            else if (SDUl.isMatch(stack))
                addContent(new SDUl(stack));
            else if (SDOl.isMatch(stack))
                addContent(new SDOl(stack));
            else if (SDTable.isMatch(stack))
                addContent(new SDTable(stack));
            else if (SDDl.isMatch(stack))
                addContent(new SDDl(stack));
            else if (SDB.isMatch(stack))
                addContent(new SDB(stack));
            else if (SDDiv.isMatch(stack))
                addContent(new SDDiv(stack));
            else if (SDSubsubsection.isMatch(stack))
                addContent(new SDSubsubsection(stack));
            else if (SDP.isMatch(stack))
                addContent(new SDP(stack));
            else if (SDBlockquote.isMatch(stack))
                addContent(new SDBlockquote(stack));
            else if (SDProgram.isMatch(stack))
                addContent(new SDProgram(stack));
            else
                break;
    }
    
    /**
     * Returns a deep copy built by the copy constructor rather than Object.clone, so the clone's
     * child lists and children are separate objects.
     */
    public Object clone() {
        return new SDSubsection(this);
    }
    
    /**
     * Builds the element in the parent's document, adds the non-null attributes, appends the
     * metaTitle children and then the content children, and attaches the element to parent only at
     * the end. With a Document as parent the element becomes its root, which makeDocument relies
     * on.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        Document doc;
        // A Document has no owner document under DOM, so it is used directly; any other node
        // supplies its owner document.
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "subsection");
        rNSContext_.setupNamespace(element);
        if (xmlLang_ != null) {
            // xml:lang goes through URelaxer2 together with rNSContext_ because it is
            // namespace-qualified; the plain attributes below are set without a context.
            URelaxer2.setAttributePropertyByString(
                element,
                "http://www.w3.org/XML/1998/namespace",
                "lang",
                xmlLang_,
                rNSContext_
            );
        }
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
        // metaTitle children go before content, the same order init reads them, so writing and
        // reading again keeps the structure.
        for (int i = 0, size = metaTitle_.size(); i < size; i++) {
            SDMetaTitle value= (SDMetaTitle)metaTitle_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDSubsectionMixed value= (ISDSubsectionMixed)content_.get(i);
            value.makeElement(element);
        }
        // Appending last means the parent never holds a partly built element.
        parent.appendChild(element);
    }
    
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }
    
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
     * Creates an empty Document and lets makeElement attach this subsection as its root element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     * Replaces all content with a single text item. The ByString and Node variants below wrap
     * their argument in RString the same way, and the add forms append instead of replacing.
     */
    public void setContent(java.lang.String value) {
        setContent(new RString(value));
    }
    
    public void addContent(java.lang.String value) {
        addContent(new RString(value));
    }
    
    public void setContentByString(java.lang.String value) {
        setContent(new RString(value));
    }
    
    public void addContentByString(java.lang.String value) {
        addContent(new RString(value));
    }
    
    public void setContent(org.w3c.dom.Node value) {
        setContent(new RString(value));
    }
    
    public void addContent(org.w3c.dom.Node value) {
        addContent(new RString(value));
    }
    
    // RNamespaceSupport
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }
    
    /**
     * The context set here is used for the prefixes and namespace mappings in every later
     * makeElement and makeTextElement call.
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }
    
    //getter and setter
    public java.lang.String getXmlLang() {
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
     * Returns a new array each call, so changing the array leaves the list alone; the SDMetaTitle
     * objects in it are shared, not copied.
     */
    public org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] getMetaTitle() {
        SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
        return (SDMetaTitle[])metaTitle_.toArray(array);
    }
    
    /**
     * Clears the list and then adds every entry; addMetaTitle already sets each parent, so the
     * second loop repeats that assignment. A null array throws NullPointerException after the list
     * is already cleared. A null entry is stored and then throws in the second loop, leaving the
     * list already replaced.
     */
    public void setMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] metaTitle) {
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++)
            addMetaTitle(metaTitle[i]);
        for (int i = 0; i < metaTitle.length; i++)
            metaTitle[i].rSetParentRNode(this);
    }
    
    /**
     * A null argument is stored as an entry, giving a list of size one rather than an empty list.
     */
    public void setMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if ( metaTitle != null )
            metaTitle.rSetParentRNode(this);
    }
    
    /**
     * Duplicates are allowed; a null entry is stored without any parent link.
     */
    public void addMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.add(metaTitle);
        if ( metaTitle != null )
            metaTitle.rSetParentRNode(this);
    }
    
    /**
     * Appends in array order; parent links are set twice, as in setMetaTitle(array).
     */
    public void addMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] metaTitle) {
        for (int i = 0; i < metaTitle.length; i++)
            addMetaTitle(metaTitle[i]);
        for (int i = 0; i < metaTitle.length; i++)
            metaTitle[i].rSetParentRNode(this);
    }
    
    public int sizeMetaTitle() {
        return metaTitle_.size();
    }
    
    /**
     * Follows java.util.List, so an index outside 0 to sizeMetaTitle()-1 throws
     * IndexOutOfBoundsException.
     */
    public org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle getMetaTitle(int index) {
        return (SDMetaTitle)metaTitle_.get(index);
    }
    
    public void setMetaTitle(int index, org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.set(index, metaTitle);
        if ( metaTitle != null )
            metaTitle.rSetParentRNode(this);
    }
    
    /**
     * index may equal sizeMetaTitle(), which appends at the end.
     */
    public void addMetaTitle(int index, org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.add(index, metaTitle);
        if ( metaTitle != null )
            metaTitle.rSetParentRNode(this);
    }
    
    /**
     * The removed child keeps its parent link, because nothing resets it here.
     */
    public void removeMetaTitle(int index) {
        metaTitle_.remove(index);
    }
    
    /**
     * Removes only the first entry that is equal to the argument; for a null argument that is the
     * first null entry.
     */
    public void removeMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.remove(metaTitle);
    }
    
    /**
     * Cleared children keep their parent links.
     */
    public void clearMetaTitle() {
        metaTitle_.clear();
    }
    
    public org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed[] getContent() {
        ISDSubsectionMixed[] array = new ISDSubsectionMixed[content_.size()];
        return (ISDSubsectionMixed[])content_.toArray(array);
    }
    
    /**
     * Same replace-then-link behaviour as setMetaTitle(array), including the handling of null
     * entries.
     */
    public void setContent(org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed[] content) {
        content_.clear();
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
    }
    
    /**
     * A null argument leaves the list with one null entry, not empty.
     */
    public void setContent(org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed content) {
        content_.clear();
        addContent(content);
        if ( content != null )
            content.rSetParentRNode(this);
    }
    
    /**
     * Appends without any type check beyond the parameter type; a null entry gets no parent link.
     */
    public void addContent(org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed content) {
        content_.add(content);
        if ( content != null )
            content.rSetParentRNode(this);
    }
    
    public void addContent(org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed[] content) {
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
    }
    
    public int sizeContent() {
        return content_.size();
    }
    
    public org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed getContent(int index) {
        return (ISDSubsectionMixed)content_.get(index);
    }
    
    public void setContent(int index, org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed content) {
        content_.set(index, content);
        if ( content != null )
            content.rSetParentRNode(this);
    }
    
    public void addContent(int index, org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed content) {
        content_.add(index, content);
        if ( content != null )
            content.rSetParentRNode(this);
    }
    
    /**
     * Like removeMetaTitle, this leaves the removed item's parent link in place.
     */
    public void removeContent(int index) {
        content_.remove(index);
    }
    
    public void removeContent(org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed content) {
        content_.remove(content);
    }
    
    public void clearContent() {
        content_.clear();
    }
    
    /**
     * Builds the whole subtree as text through the StringBuffer form of makeTextElement; no XML
     * declaration is added, so the string starts with the subsection start tag.
     */
    public java.lang.String makeTextDocument() {
        java.lang.StringBuffer buffer = new StringBuffer();
        this.makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag name, namespace mappings, non-null attributes, then any attributes
     * supplied by content items, closes the start tag, and writes the metaTitle children, the
     * content children and the end tag. For example, with only title_ set to Intro, the start tag
     * carries exactly one attribute, title with the quote-escaped value Intro.
     */
    public void makeTextElement(java.lang.StringBuffer buffer) {
        // The prefix is looked up once so the start and end tags use the same qualified name.
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.append("<");
        URelaxer.makeQName(prefix, "subsection", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
            buffer.append("\"");
        }
        if (locale_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
            buffer.append("\"");
        }
        if (format_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
            buffer.append("\"");
        }
        if (src_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrc())));
            buffer.append("\"");
        }
        // Content items may add attributes before the start tag is closed by the > below; the
        // makeTextAttribute methods of this class write nothing.
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDSubsectionMixed value= (ISDSubsectionMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        // metaTitle children are written before content, the same order used by makeElement and
        // init.
        for (int i = 0, size = metaTitle_.size(); i < size; i++) {
            SDMetaTitle value= (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDSubsectionMixed value= (ISDSubsectionMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "subsection", buffer);
        buffer.append(">");
    }

    /**
     * Produces the same text as the StringBuffer form but writes it to a Writer; errors from write
     * propagate as IOException, and the output may then be incomplete.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.write("<");
        URelaxer.makeQName(prefix, "subsection", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
            buffer.write("\"");
        }
        if (locale_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
            buffer.write("\"");
        }
        if (format_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
            buffer.write("\"");
        }
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
            buffer.write("\"");
        }
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
            buffer.write("\"");
        }
        if (src_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrc())));
            buffer.write("\"");
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDSubsectionMixed value= (ISDSubsectionMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int i = 0, size = metaTitle_.size(); i < size; i++) {
            SDMetaTitle value= (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDSubsectionMixed value= (ISDSubsectionMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "subsection", buffer);
        buffer.write(">");
    }

    /**
     * Produces the same text a third time; PrintWriter methods do not throw IOException, so none
     * is declared here.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        
        buffer.print("<");
        URelaxer.makeQName(prefix, "subsection", buffer);
        
        // definitions of namespace
        rNSContext_.makeNSMappings(buffer);

        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
            buffer.print("\"");
        }
        if (locale_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
            buffer.print("\"");
        }
        if (format_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
            buffer.print("\"");
        }
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
            buffer.print("\"");
        }
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
            buffer.print("\"");
        }
        if (src_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrc())));
            buffer.print("\"");
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDSubsectionMixed value= (ISDSubsectionMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int i = 0, size = metaTitle_.size(); i < size; i++) {
            SDMetaTitle value= (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size(); i < size; i++) {
            ISDSubsectionMixed value= (ISDSubsectionMixed)content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "subsection", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing, so an instance placed as a content item in a parent adds no attributes to
     * that parent's start tag.
     */
    public void makeTextAttribute(java.lang.StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Each AsString getter passes its field through URelaxer.getString, so the result matches the
     * value text that makeTextElement writes for that attribute.
     */
    public java.lang.String getXmlLangAsString() {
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

    /**
     * Each ByString setter stores the string unchanged and has the same effect as the plain
     * setter.
     */
    public void setXmlLangByString(java.lang.String string) {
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
     * If rendering throws an exception, the result falls back to Object.toString, so toString does
     * not propagate exceptions from makeTextDocument.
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
        return parentRNode_;
    }
    
    /**
     * IRNode#rSetParentRNode
     */
    public void rSetParentRNode(IRNode parentRNode) {
        // In the code shown, only the add and set methods of a parent call this; removing or
        // clearing a child leaves its link unchanged.
        this.parentRNode_ = parentRNode;
    }
    
    /**
     * IRNode#rGetRNodes
     */
    public IRNode[] rGetRNodes() {
        // Returns a new array with the metaTitle children first and the content children after
        // them; a null entry in either list appears as a null array element.
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    
    // flag, match
    public static boolean isMatch(org.w3c.dom.Element element) {
        // Only a subsection element in the SmartDoc namespace can match. Its children are then
        // consumed from a private RStack in the same order init reads them, and the element
        // matches only if nothing is left over.
        if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "subsection"))
            return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        while (SDMetaTitle.isMatchHungry(target))
            $match$ = true;
        // Text is tested once here, before the element loop. Like this class's own isMatchHungry,
        // the loop's isMatchHungry calls consume an element only when it matches.
        if (RString.isMatch(target))
            $match$ = true;
        while (true)
            if (SDA.isMatchHungry(target))
                $match$ = true;
            else if (SDSpan.isMatchHungry(target))
                $match$ = true;
            else if (SDI.isMatchHungry(target))
                $match$ = true;
            else if (SDUl.isMatchHungry(target))
                $match$ = true;
            else if (SDOl.isMatchHungry(target))
                $match$ = true;
            else if (SDTable.isMatchHungry(target))
                $match$ = true;
            else if (SDDl.isMatchHungry(target))
                $match$ = true;
            else if (SDB.isMatchHungry(target))
                $match$ = true;
            else if (SDDiv.isMatchHungry(target))
                $match$ = true;
            else if (SDSubsubsection.isMatchHungry(target))
                $match$ = true;
            else if (SDP.isMatchHungry(target))
                $match$ = true;
            else if (SDBlockquote.isMatchHungry(target))
                $match$ = true;
            else if (SDProgram.isMatchHungry(target))
                $match$ = true;
            else
                break;
        // Any unconsumed child makes the whole element fail. For example, children p then
        // metaTitle: SDP is taken, the loop stops at metaTitle, the stack is not empty, and the
        // result is false.
        if (!target.isEmptyElement())
            return false;
        return true;
    }
    
    /**
     * Peeks without popping, so the caller's stack is unchanged whatever the result; an empty
     * stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }
    
    /**
     * Pops only on a match, which lets a caller's loop step through sibling subsections one at a
     * time and stop at the first non-match.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
