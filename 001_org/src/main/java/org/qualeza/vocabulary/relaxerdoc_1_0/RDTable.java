/*
 * Maps one relaxerdoc "table" XML element to a Java object and writes it back out. The setup
 * overloads use UJAXP to turn files, URIs, URLs, streams, input sources and readers into a DOM
 * Document. init then reads six attribute strings and takes child elements from an RStack in a
 * fixed order: meta titles, colgroups, an optional thead, then a tbody. makeElement and the three
 * makeTextElement overloads write the same attributes and children back, in the same order, as DOM
 * nodes or as markup text. The add and set methods record this table as the parent of each
 * non-null child. rGetRNodes gives visitors the children in that order, and the static isMatch
 * methods check an element's shape without building an object.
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

/**
 * Holds the attributes as strings, where null means the attribute is absent. It also holds two
 * ordered child lists and single thead and tbody references. Serialization requires tbody_ to be
 * set, because makeElement and every makeTextElement overload call it without a null check.
 */
public
class RDTable implements  Serializable , Cloneable , IRNSContainer , IRVisitable , IRNode , IRDContentClassMixed,IRDContentClassMixedChoice {
    /**
     * Leaves every attribute null, both lists empty, and thead_ and tbody_ null, so setTbody must
     * be called before this object can be serialized.
     */
    public
    RDTable() {
    }

    /**
     * Builds a deep copy through setup(RDTable).
     */
    public
    RDTable(RDTable source) {
        setup(source);
    }

    /**
     * Consumes the next element from the caller's stack, so the stack ends up positioned after
     * this table.
     */
    public
    RDTable(RStack stack) {
        setup(stack);
    }

    public
    RDTable(Document doc) {
        setup(doc.getDocumentElement());
    }

    public
    RDTable(Element element) {
        setup(element);
    }

    /**
     * Each stream-like constructor parses its input into a DOM Document and then reads that
     * document's root element as the table.
     */
    public
    RDTable(File file) throws  IOException, SAXException,
                                ParserConfigurationException {
        setup(file);
    }

    public
    RDTable(String uri) throws  IOException, SAXException,
                                ParserConfigurationException {
        setup(uri);
    }

    public
    RDTable(URL url) throws  IOException, SAXException,
                              ParserConfigurationException {
        setup(url);
    }

    public
    RDTable(InputStream in) throws  IOException, SAXException,
                                    ParserConfigurationException {
        setup(in);
    }

    public
    RDTable(InputSource is) throws  IOException, SAXException,
                                    ParserConfigurationException {
        setup(is);
    }

    public
    RDTable(Reader reader) throws  IOException, SAXException,
                                   ParserConfigurationException {
        setup(reader);
    }

    /**
     * Replaces this object's content with a copy of source. The attribute strings are shared,
     * which is harmless because Strings are immutable. Children are cloned, so later edits to the
     * copy never reach source. The lists are cleared first, so calling this on an object that
     * already has content replaces that content instead of appending to it. rNSContext_ and
     * parentRNode_ are not copied; the copy keeps its own context and parent.
     */
    public
    void setup(RDTable source) {
        this.xmlLang_ = source.xmlLang_;
        this.locale_ = source.locale_;
        this.format_ = source.format_;
        this.style_ = source.style_;
        this.classValue_ = source.classValue_;
        this.title_ = source.title_;
        this.metaTitle_.clear();
        int size = source.metaTitle_.size();
        for(int i = 0;i < size;i++) {
            // addMetaTitle reparents each clone to this table instead of to source.
            addMetaTitle((RDMetaTitle)
                                source.getMetaTitle(i).clone());
        }
        this.colgroup_.clear();
        size = source.colgroup_.size();
        for(int i = 0;i < size;i++) {
            addColgroup((RDColgroup)
                                source.getColgroup(i).clone());
        }
        // thead and tbody are copied only when present; a source without a tbody gives a copy
        // without one.
        if (source.thead_!=null) {
            setThead((RDThead)
                                source.getThead().clone());
        }
        if (source.tbody_!=null) {
            setTbody((RDTbody)
                                source.getTbody().clone());
        }
    }

    public
    void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public
    void setup(Element element) {
        init(element);
    }

    public
    void setup(RStack stack) {
        // popElement removes the element, so whoever owns the stack moves on to the next sibling.
        init(stack.popElement());
    }

    private
    void init(Element element) {
        // Builds a fresh RStack from the element; the child readers below take their elements from
        // it in turn.
        RStack stack = new RStack(element);
        // Records the element's namespace information in rNSContext_, which the writers consult
        // later when choosing prefixes.
        rNSContext_.declareNamespace(element);
        // xml:lang is looked up by the XML namespace URI, while the other five attributes are read
        // by plain unqualified name.
        this.xmlLang_ = URelaxer2.getAttributePropertyAsString(element,
                            "http://www.w3.org/XML/1998/namespace",
                            "lang");
        this.locale_ = URelaxer.getAttributePropertyAsString(element,
                            "locale");
        this.format_ = URelaxer.getAttributePropertyAsString(element,
                            "format");
        this.style_ = URelaxer.getAttributePropertyAsString(element,
                            "style");
        this.classValue_ = URelaxer.getAttributePropertyAsString(element,
                            "class");
        this.title_ = URelaxer.getAttributePropertyAsString(element,
                            "title");
        this.metaTitle_.clear();
        // Each loop takes as many consecutive matches as it finds, and order matters. With
        // children metaTitle, colgroup, metaTitle, this loop takes one, the next loop takes the
        // colgroup, and the trailing metaTitle is then offered to the thead and tbody readers.
        while (RDMetaTitle.isMatch(stack)) {
            addMetaTitle(new RDMetaTitle(stack));
        }
        this.colgroup_.clear();
        while (RDColgroup.isMatch(stack)) {
            addColgroup(new RDColgroup(stack));
        }
        if (RDThead.isMatch(stack)) {
            setThead(new RDThead(stack));
        }
        // Unlike thead, tbody is built without an isMatch test, so the RDTbody constructor
        // receives whatever element comes next.
        setTbody(new RDTbody(stack));
    }

    /**
     * Returns a deep copy through the copy constructor instead of Object.clone, so
     * CloneNotSupportedException never arises.
     */
    public
    Object clone() {
        return(new RDTable(this));
    }

    /**
     * The parent may be a Document, which makes this element its root, or any other node, in which
     * case that node's owner document creates the element.
     */
    public
    void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)
                   parent;
        } else  {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc",
                                              "table");
        // Applies the stored namespace context to the new element before attributes are set, so
        // the xml:lang attribute below can use it.
        this.rNSContext_.setupNamespace(element);
        if (this.xmlLang_!=null) {
            URelaxer2.setAttributePropertyByString(element,
                "http://www.w3.org/XML/1998/namespace",
                "lang",
                this.xmlLang_,
                this.rNSContext_);
        }
        if (this.locale_!=null) {
            URelaxer.setAttributePropertyByString(element,
                "locale",
                this.locale_);
        }
        if (this.format_!=null) {
            URelaxer.setAttributePropertyByString(element,
                "format",
                this.format_);
        }
        if (this.style_!=null) {
            URelaxer.setAttributePropertyByString(element,
                "style",
                this.style_);
        }
        if (this.classValue_!=null) {
            URelaxer.setAttributePropertyByString(element,
                "class",
                this.classValue_);
        }
        if (this.title_!=null) {
            URelaxer.setAttributePropertyByString(element,
                "title",
                this.title_);
        }
        // Children are built in the same order init reads them, so a document written here and
        // parsed again yields the same structure.
        int size = this.metaTitle_.size();
        for(int i = 0;i < size;i++) {
            RDMetaTitle value = (RDMetaTitle)
                                       this.metaTitle_.get(i);
            value.makeElement(element);
        }
        size = this.colgroup_.size();
        for(int i = 0;i < size;i++) {
            RDColgroup value = (RDColgroup)
                                        this.colgroup_.get(i);
            value.makeElement(element);
        }
        if (this.thead_!=null) {
            this.thead_.makeElement(element);
        }
        // tbody_ must be non-null here; otherwise a NullPointerException is thrown before the
        // element is attached to parent.
        this.tbody_.makeElement(element);
        // The element is appended only after it is complete, so parent never holds a half-built
        // table.
        parent.appendChild(element);
    }

    public
    void setup(File file) throws  IOException, SAXException,
                                  ParserConfigurationException {
        // Converts the file to a URL and parses it through setup(URL).
        setup(file.toURL());
    }

    public
    void setup(String uri) throws  IOException, SAXException,
                                   ParserConfigurationException {
        // Parses the input into a DOM Document and reads its root element through setup(Document).
        setup(UJAXP.getDocument(uri,
                            2));
    }

    public
    void setup(URL url) throws  IOException, SAXException,
                                ParserConfigurationException {
        setup(UJAXP.getDocument(url,
                            2));
    }

    public
    void setup(InputStream in) throws  IOException, SAXException,
                                       ParserConfigurationException {
        setup(UJAXP.getDocument(in,
                            2));
    }

    public
    void setup(InputSource is) throws  IOException, SAXException,
                                       ParserConfigurationException {
        setup(UJAXP.getDocument(is,
                            2));
    }

    public
    void setup(Reader reader) throws  IOException, SAXException,
                                      ParserConfigurationException {
        setup(UJAXP.getDocument(reader,
                            2));
    }

    /**
     * Creates an empty Document and makes this table its root element.
     */
    public
    Document makeDocument() throws  ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return(doc);
    }

    /**
     * The namespace context drives prefix lookup and namespace declarations in both makeElement
     * and the text writers.
     */
    public
    RNSContext rGetRNSContext() {
        return(this.rNSContext_);
    }

    public
    void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

    public
    String getXmlLang() {
        return(this.xmlLang_);
    }

    public
    void setXmlLang(String xmlLang) {
        this.xmlLang_ = xmlLang;
    }

    public
    String getLocale() {
        return(this.locale_);
    }

    public
    void setLocale(String locale) {
        this.locale_ = locale;
    }

    public
    String getFormat() {
        return(this.format_);
    }

    public
    void setFormat(String format) {
        this.format_ = format;
    }

    public
    String getStyle() {
        return(this.style_);
    }

    public
    void setStyle(String style) {
        this.style_ = style;
    }

    public
    String getClassValue() {
        return(this.classValue_);
    }

    public
    void setClassValue(String classValue) {
        this.classValue_ = classValue;
    }

    public
    String getTitle() {
        return(this.title_);
    }

    public
    void setTitle(String title) {
        this.title_ = title;
    }

    /**
     * Returns a new array each time, so changing the array leaves the list unchanged, although the
     * RDMetaTitle objects in it are shared.
     */
    public
    RDMetaTitle[] getMetaTitle() {
        RDMetaTitle[] array = new RDMetaTitle[this.metaTitle_.size()];
        return(RDMetaTitle[])
               this.metaTitle_.toArray(array);
    }

    /**
     * Replaces the whole list. The second loop dereferences every entry, so the array must contain
     * no null elements.
     */
    public
    void setMetaTitle(RDMetaTitle[] metaTitle) {
        this.metaTitle_.clear();
        for(int i = 0;i < metaTitle.length;i++) {
            addMetaTitle(metaTitle[i]);
        }
        for(int i = 0;i < metaTitle.length;i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * Replaces the list with exactly one entry. Passing null leaves a one-element list that holds
     * null.
     */
    public
    void setMetaTitle(RDMetaTitle metaTitle) {
        this.metaTitle_.clear();
        addMetaTitle(metaTitle);
        if (metaTitle!=null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Appends to the end; a null is stored as is, without any parent link.
     */
    public
    void addMetaTitle(RDMetaTitle metaTitle) {
        this.metaTitle_.add(metaTitle);
        if (metaTitle!=null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    public
    void addMetaTitle(RDMetaTitle[] metaTitle) {
        for(int i = 0;i < metaTitle.length;i++) {
            addMetaTitle(metaTitle[i]);
        }
        for(int i = 0;i < metaTitle.length;i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    public
    int sizeMetaTitle() {
        return(this.metaTitle_.size());
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to sizeMetaTitle() - 1.
     */
    public
    RDMetaTitle getMetaTitle(int index) {
        return(RDMetaTitle)
               this.metaTitle_.get(index);
    }

    /**
     * Replaces the entry at index; the parent pointer of the replaced entry is left as it was.
     */
    public
    void setMetaTitle(int index,
                      RDMetaTitle metaTitle) {
        this.metaTitle_.set(index,
            metaTitle);
        if (metaTitle!=null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Inserts at index and shifts later entries up; an index equal to the size appends.
     */
    public
    void addMetaTitle(int index,
                      RDMetaTitle metaTitle) {
        this.metaTitle_.add(index,
            metaTitle);
        if (metaTitle!=null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Removes by position; the removed child keeps its parent pointer.
     */
    public
    void removeMetaTitle(int index) {
        this.metaTitle_.remove(index);
    }

    /**
     * Removes the first entry that is equal to the argument by equals, and does nothing when no
     * entry matches.
     */
    public
    void removeMetaTitle(RDMetaTitle metaTitle) {
        this.metaTitle_.remove(metaTitle);
    }

    public
    void clearMetaTitle() {
        this.metaTitle_.clear();
    }

    /**
     * Returns a fresh array, as getMetaTitle does; the colgroup accessors below follow the same
     * list rules as the meta title ones.
     */
    public
    RDColgroup[] getColgroup() {
        RDColgroup[] array = new RDColgroup[this.colgroup_.size()];
        return(RDColgroup[])
               this.colgroup_.toArray(array);
    }

    /**
     * Entries must be non-null, because the second loop dereferences each one.
     */
    public
    void setColgroup(RDColgroup[] colgroup) {
        this.colgroup_.clear();
        for(int i = 0;i < colgroup.length;i++) {
            addColgroup(colgroup[i]);
        }
        for(int i = 0;i < colgroup.length;i++) {
            colgroup[i].rSetParentRNode(this);
        }
    }

    public
    void setColgroup(RDColgroup colgroup) {
        this.colgroup_.clear();
        addColgroup(colgroup);
        if (colgroup!=null) {
            colgroup.rSetParentRNode(this);
        }
    }

    public
    void addColgroup(RDColgroup colgroup) {
        this.colgroup_.add(colgroup);
        if (colgroup!=null) {
            colgroup.rSetParentRNode(this);
        }
    }

    public
    void addColgroup(RDColgroup[] colgroup) {
        for(int i = 0;i < colgroup.length;i++) {
            addColgroup(colgroup[i]);
        }
        for(int i = 0;i < colgroup.length;i++) {
            colgroup[i].rSetParentRNode(this);
        }
    }

    public
    int sizeColgroup() {
        return(this.colgroup_.size());
    }

    public
    RDColgroup getColgroup(int index) {
        return(RDColgroup)
               this.colgroup_.get(index);
    }

    public
    void setColgroup(int index,
                     RDColgroup colgroup) {
        this.colgroup_.set(index,
            colgroup);
        if (colgroup!=null) {
            colgroup.rSetParentRNode(this);
        }
    }

    public
    void addColgroup(int index,
                     RDColgroup colgroup) {
        this.colgroup_.add(index,
            colgroup);
        if (colgroup!=null) {
            colgroup.rSetParentRNode(this);
        }
    }

    public
    void removeColgroup(int index) {
        this.colgroup_.remove(index);
    }

    public
    void removeColgroup(RDColgroup colgroup) {
        this.colgroup_.remove(colgroup);
    }

    public
    void clearColgroup() {
        this.colgroup_.clear();
    }

    /**
     * Returns null when the table has no thead, which is the normal case for an optional header.
     */
    public
    RDThead getThead() {
        return(this.thead_);
    }

    public
    void setThead(RDThead thead) {
        this.thead_ = thead;
        if (thead!=null) {
            thead.rSetParentRNode(this);
        }
    }

    public
    RDTbody getTbody() {
        return(this.tbody_);
    }

    /**
     * Replaces the single body and reparents it to this table; null is stored, but the table then
     * cannot be serialized.
     */
    public
    void setTbody(RDTbody tbody) {
        this.tbody_ = tbody;
        if (tbody!=null) {
            tbody.rSetParentRNode(this);
        }
    }

    /**
     * Serializes this table, and its children, to a String through the StringBuffer writer.
     */
    public
    String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return(new String(buffer));
    }

    /**
     * Looks up the prefix bound to the relaxerdoc namespace once, so the start tag and end tag use
     * the same qualified name. Attributes are written in a fixed order (xml:lang, locale, format,
     * style, class, title), and null ones are skipped. Each value passes through escapeAttrQuot,
     * so a double quote inside a value cannot end the attribute early.
     */
    public
    void makeTextElement(StringBuffer buffer) {
        String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.append("<");
        URelaxer.makeQName(prefix,
            "table",
            buffer);
        // Writes this element's namespace declarations into the start tag, right after the tag
        // name.
        this.rNSContext_.makeNSMappings(buffer);
        if (this.xmlLang_!=null) {
            buffer.append(" ");
            // xml:lang is qualified through the context by the XML namespace URI; the other
            // attributes pass an empty namespace.
            this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",
                "lang",
                buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (this.locale_!=null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("",
                "locale",
                buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.append("\"");
        }
        if (this.format_!=null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("",
                "format",
                buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.append("\"");
        }
        if (this.style_!=null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("",
                "style",
                buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        if (this.classValue_!=null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("",
                "class",
                buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (this.title_!=null) {
            buffer.append(" ");
            this.rNSContext_.makeQName("",
                "title",
                buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        // Closes the start tag before any children are written, so the children's markup nests
        // inside it.
        buffer.append(">");
        int size = this.metaTitle_.size();
        for(int i = 0;i < size;i++) {
            RDMetaTitle value = (RDMetaTitle)
                                       this.metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = this.colgroup_.size();
        for(int i = 0;i < size;i++) {
            RDColgroup value = (RDColgroup)
                                        this.colgroup_.get(i);
            value.makeTextElement(buffer);
        }
        if (this.thead_!=null) {
            this.thead_.makeTextElement(buffer);
        }
        // Same precondition as makeElement: a null tbody_ causes a NullPointerException, leaving a
        // partial start tag in the buffer.
        this.tbody_.makeTextElement(buffer);
        buffer.append("</");
        URelaxer.makeQName(prefix,
            "table",
            buffer);
        buffer.append(">");
    }

    /**
     * Produces the same text as the StringBuffer overload, but writes it to a Writer. An
     * IOException propagates at once and may leave partial output behind.
     */
    public
    void makeTextElement(Writer buffer) throws  IOException {
        String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.write("<");
        URelaxer.makeQName(prefix,
            "table",
            buffer);
        this.rNSContext_.makeNSMappings(buffer);
        if (this.xmlLang_!=null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",
                "lang",
                buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.write("\"");
        }
        if (this.locale_!=null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("",
                "locale",
                buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.write("\"");
        }
        if (this.format_!=null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("",
                "format",
                buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.write("\"");
        }
        if (this.style_!=null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("",
                "style",
                buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (this.classValue_!=null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("",
                "class",
                buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (this.title_!=null) {
            buffer.write(" ");
            this.rNSContext_.makeQName("",
                "title",
                buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        buffer.write(">");
        int size = this.metaTitle_.size();
        for(int i = 0;i < size;i++) {
            RDMetaTitle value = (RDMetaTitle)
                                       this.metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = this.colgroup_.size();
        for(int i = 0;i < size;i++) {
            RDColgroup value = (RDColgroup)
                                        this.colgroup_.get(i);
            value.makeTextElement(buffer);
        }
        if (this.thead_!=null) {
            this.thead_.makeTextElement(buffer);
        }
        this.tbody_.makeTextElement(buffer);
        buffer.write("</");
        URelaxer.makeQName(prefix,
            "table",
            buffer);
        buffer.write(">");
    }

    /**
     * Produces the same text again. PrintWriter does not throw IOException; it records write
     * errors, which the caller can read through checkError.
     */
    public
    void makeTextElement(PrintWriter buffer) {
        String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.print("<");
        URelaxer.makeQName(prefix,
            "table",
            buffer);
        this.rNSContext_.makeNSMappings(buffer);
        if (this.xmlLang_!=null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",
                "lang",
                buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.print("\"");
        }
        if (this.locale_!=null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("",
                "locale",
                buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.print("\"");
        }
        if (this.format_!=null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("",
                "format",
                buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.print("\"");
        }
        if (this.style_!=null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("",
                "style",
                buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (this.classValue_!=null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("",
                "class",
                buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (this.title_!=null) {
            buffer.print(" ");
            this.rNSContext_.makeQName("",
                "title",
                buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        buffer.print(">");
        int size = this.metaTitle_.size();
        for(int i = 0;i < size;i++) {
            RDMetaTitle value = (RDMetaTitle)
                                       this.metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = this.colgroup_.size();
        for(int i = 0;i < size;i++) {
            RDColgroup value = (RDColgroup)
                                        this.colgroup_.get(i);
            value.makeTextElement(buffer);
        }
        if (this.thead_!=null) {
            this.thead_.makeTextElement(buffer);
        }
        this.tbody_.makeTextElement(buffer);
        buffer.print("</");
        URelaxer.makeQName(prefix,
            "table",
            buffer);
        buffer.print(">");
    }

    /**
     * The table writes nothing as attributes of an enclosing element, so the three
     * makeTextAttribute overloads have empty bodies.
     */
    public
    void makeTextAttribute(StringBuffer buffer) {
    }

    public
    void makeTextAttribute(Writer buffer) throws  IOException {
    }

    public
    void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Each AsString getter passes the raw field through URelaxer.getString.
     */
    public
    String getXmlLangAsString() {
        return(URelaxer.getString(getXmlLang()));
    }

    public
    String getLocaleAsString() {
        return(URelaxer.getString(getLocale()));
    }

    public
    String getFormatAsString() {
        return(URelaxer.getString(getFormat()));
    }

    public
    String getStyleAsString() {
        return(URelaxer.getString(getStyle()));
    }

    public
    String getClassValueAsString() {
        return(URelaxer.getString(getClassValue()));
    }

    public
    String getTitleAsString() {
        return(URelaxer.getString(getTitle()));
    }

    /**
     * Each ByString setter stores the string unchanged through the plain setter.
     */
    public
    void setXmlLangByString(String string) {
        setXmlLang(string);
    }

    public
    void setLocaleByString(String string) {
        setLocale(string);
    }

    public
    void setFormatByString(String string) {
        setFormat(string);
    }

    public
    void setStyleByString(String string) {
        setStyle(string);
    }

    public
    void setClassValueByString(String string) {
        setClassValue(string);
    }

    public
    void setTitleByString(String string) {
        setTitle(string);
    }

    /**
     * Falls back to Object.toString when serialization throws, for example with a
     * NullPointerException when tbody_ is unset.
     */
    public
    String toString() {
        try {
            return(makeTextDocument());
        } catch (Exception e) {
            return(super.toString());
        }
    }

    /**
     * Double dispatch: the visitor's overload for RDTable is chosen, and its boolean result is
     * passed straight back to the caller that drives the traversal.
     */
    public
    boolean enter(IRVisitor visitor) {
        return(visitor.enter(this));
    }

    public
    void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    public
    IRNode rGetParentRNode() {
        return(this.parentRNode_);
    }

    /**
     * Set by the add and set methods of an enclosing node; it stays null on a table built directly
     * from a document root.
     */
    public
    void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }

    /**
     * Lists the children in document order: meta titles, colgroups, thead, then tbody. A missing
     * thead or tbody is skipped, but null entries inside the lists are kept. For example, two meta
     * titles, no colgroups, no thead and one tbody give an array of length 3.
     */
    public
    IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(this.metaTitle_);
        classNodes.addAll(this.colgroup_);
        if (this.thead_!=null) {
            classNodes.add(this.thead_);
        }
        if (this.tbody_!=null) {
            classNodes.add(this.tbody_);
        }
        IRNode[] nodes = new IRNode[classNodes.size()];
        return(IRNode[])
               classNodes.toArray(nodes);
    }

    /**
     * Returns null both when there is no thead and when the thead has no xml:lang, so callers
     * cannot tell these two cases apart.
     */
    public
    String getThead_XmlLang() {
        if (this.thead_==null) {
            return(null);
        }
        return(this.thead_.getXmlLang());
    }

    /**
     * Creates an empty thead when none exists, even when the value is null, so the table then
     * writes a thead element. The new thead is assigned directly, not through setThead, so
     * rSetParentRNode is not called on it. The other setThead_ methods below behave the same way.
     */
    public
    void setThead_XmlLang(String xmlLang) {
        if (this.thead_==null) {
            this.thead_ = new RDThead();
        }
        this.thead_.setXmlLang(xmlLang);
    }

    public
    String getThead_Locale() {
        if (this.thead_==null) {
            return(null);
        }
        return(this.thead_.getLocale());
    }

    public
    void setThead_Locale(String locale) {
        if (this.thead_==null) {
            this.thead_ = new RDThead();
        }
        this.thead_.setLocale(locale);
    }

    public
    String getThead_Format() {
        if (this.thead_==null) {
            return(null);
        }
        return(this.thead_.getFormat());
    }

    public
    void setThead_Format(String format) {
        if (this.thead_==null) {
            this.thead_ = new RDThead();
        }
        this.thead_.setFormat(format);
    }

    public
    String getThead_Style() {
        if (this.thead_==null) {
            return(null);
        }
        return(this.thead_.getStyle());
    }

    public
    void setThead_Style(String style) {
        if (this.thead_==null) {
            this.thead_ = new RDThead();
        }
        this.thead_.setStyle(style);
    }

    public
    String getThead_ClassValue() {
        if (this.thead_==null) {
            return(null);
        }
        return(this.thead_.getClassValue());
    }

    public
    void setThead_ClassValue(String classValue) {
        if (this.thead_==null) {
            this.thead_ = new RDThead();
        }
        this.thead_.setClassValue(classValue);
    }

    public
    String getThead_Title() {
        if (this.thead_==null) {
            return(null);
        }
        return(this.thead_.getTitle());
    }

    public
    void setThead_Title(String title) {
        if (this.thead_==null) {
            this.thead_ = new RDThead();
        }
        this.thead_.setTitle(title);
    }

    /**
     * The tbody getters and setters mirror the thead ones, including returning null when tbody_ is
     * absent.
     */
    public
    String getTbody_XmlLang() {
        if (this.tbody_==null) {
            return(null);
        }
        return(this.tbody_.getXmlLang());
    }

    /**
     * Creating a tbody here also makes a table that started without one serializable.
     */
    public
    void setTbody_XmlLang(String xmlLang) {
        if (this.tbody_==null) {
            this.tbody_ = new RDTbody();
        }
        this.tbody_.setXmlLang(xmlLang);
    }

    public
    String getTbody_Locale() {
        if (this.tbody_==null) {
            return(null);
        }
        return(this.tbody_.getLocale());
    }

    public
    void setTbody_Locale(String locale) {
        if (this.tbody_==null) {
            this.tbody_ = new RDTbody();
        }
        this.tbody_.setLocale(locale);
    }

    public
    String getTbody_Format() {
        if (this.tbody_==null) {
            return(null);
        }
        return(this.tbody_.getFormat());
    }

    public
    void setTbody_Format(String format) {
        if (this.tbody_==null) {
            this.tbody_ = new RDTbody();
        }
        this.tbody_.setFormat(format);
    }

    public
    String getTbody_Style() {
        if (this.tbody_==null) {
            return(null);
        }
        return(this.tbody_.getStyle());
    }

    public
    void setTbody_Style(String style) {
        if (this.tbody_==null) {
            this.tbody_ = new RDTbody();
        }
        this.tbody_.setStyle(style);
    }

    public
    String getTbody_ClassValue() {
        if (this.tbody_==null) {
            return(null);
        }
        return(this.tbody_.getClassValue());
    }

    public
    void setTbody_ClassValue(String classValue) {
        if (this.tbody_==null) {
            this.tbody_ = new RDTbody();
        }
        this.tbody_.setClassValue(classValue);
    }

    public
    String getTbody_Title() {
        if (this.tbody_==null) {
            return(null);
        }
        return(this.tbody_.getTitle());
    }

    public
    void setTbody_Title(String title) {
        if (this.tbody_==null) {
            this.tbody_ = new RDTbody();
        }
        this.tbody_.setTitle(title);
    }

    /**
     * Accepts only an element named table in the relaxerdoc namespace whose children fit the shape
     * init expects. The hungry matchers consume children in init's order, the thead is optional, a
     * tbody must follow, and no element may be left over. For example, children colgroup, tbody
     * match. Children tbody, colgroup fail, because the colgroup is left unconsumed.
     */
    public static
    boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element,
                            "http://www.qualeza.org/xmlns/relaxerdoc",
                            "table")) {
            return(false);
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        while (RDMetaTitle.isMatchHungry(target)) {
           $match$ = true;
        }
        while (RDColgroup.isMatchHungry(target)) {
           $match$ = true;
        }
        // Consumes an optional thead; the result does not depend on whether one was present.
        if (RDThead.isMatchHungry(target)) {
        }
        if (!RDTbody.isMatchHungry(target)) {
            return(false);
        } else  {
           $match$ = true;
        }
        // Rejects the table when anything is left on the stack after the tbody.
        if (!target.isEmptyElement()) {
            return(false);
        }
        return(true);
    }

    /**
     * Peeks without consuming, so a later constructor can still read the same element.
     */
    public static
    boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element==null) {
            return(false);
        }
        return(isMatch(element));
    }

    /**
     * Pops only on a match, which lets a parent's while loop take consecutive tables one at a
     * time.
     */
    public static
    boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element==null) {
            return(false);
        }
        if (isMatch(element)) {
            stack.popElement();
            return(true);
        }
        return(false);
    }

    /**
     * Each instance gets its own context, owned by this table and tied to the relaxerdoc
     * namespace; setup(RDTable) does not copy it.
     */
    private RNSContext rNSContext_ = new RNSContext(this,
                        "http://www.qualeza.org/xmlns/relaxerdoc");

    /**
     * Attribute fields hold null when the attribute is absent, and the writers omit null
     * attributes entirely.
     */
    private String xmlLang_;

    private String locale_;

    private String format_;

    private String style_;

    /**
     * Holds the "class" attribute under another name, because class is a reserved word in Java.
     */
    private String classValue_;

    private String title_;

    /**
     * A raw list of RDMetaTitle objects kept in document order; readers cast each element on
     * access.
     */
    private List metaTitle_ = new ArrayList();

    private List colgroup_ = new ArrayList();

    private RDThead thead_;

    /**
     * Required by every serializer; only a default-constructed object, or one cleared through
     * setTbody(null), lacks it.
     */
    private RDTbody tbody_;

    private IRNode parentRNode_;
}
