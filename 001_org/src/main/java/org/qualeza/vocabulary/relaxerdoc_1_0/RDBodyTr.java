/*
 * Converts a relaxerdoc "tr" element to and from a Java object holding six optional string
 * attributes, a list of RDMetaTitle children and a list of mixed RDTh/RDTd children. Every
 * input-taking constructor funnels into a setup overload and then into init, which reads the
 * attributes and consumes child elements from an RStack in schema order: all meta titles first,
 * then any run of th and td cells. Output goes either to a DOM tree through makeElement or to text
 * through the three makeTextElement overloads, all of which emit the same attribute and child
 * order. Each add or set of a child also points that child's parent link back at this row. The
 * static isMatch and isMatchHungry methods let an enclosing parser test, or test and consume, a
 * candidate element before constructing one.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * @("Class";"RDBodyTr")
 */
public class RDBodyTr implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
    /**
     * Namespace context for the relaxerdoc URI, bound to this object; it collects declarations
     * while parsing, decorates the element built by makeElement, and supplies the prefix and xmlns
     * mappings used by the text writers.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");

    /**
     * @("Property";"xmlLang")
     */
    private String xmlLang_;

    /**
     * @("Property";"locale")
     */
    private String locale_;

    /**
     * @("Property";"format")
     */
    private String format_;

    /**
     * @("Property";"style")
     */
    private String style_;

    /**
     * @("Property";"classValue")
     */
    private String classValue_;

    /**
     * @("Property";"title")
     */
    private String title_;

    /**
     * @("Property";"metaTitle")
     */
    private List metaTitle_ = new ArrayList<>();

    /**
     * @("Property";"content")
     */
    private List content_ = new ArrayList<>();

    /**
     * @("Property";"parentRNode")
     */
    private IRNode parentRNode_;

    /**
     * @("Constructor")
     */
    public RDBodyTr() {
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(RDBodyTr source) {
        // Copies from another row; see setup(RDBodyTr) for which parts are deep copies.
        setup(source);
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(RStack stack) {
        // Takes its element by popping the next one from the stack, so the caller's stack advances
        // past it.
        setup(stack);
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(Document doc) {
        // Only the root element of the document is read; the document itself is not retained.
        setup(doc.getDocumentElement());
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(Element element) {
        setup(element);
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // The parse path for files, strings, URLs, streams, input sources and readers all ends in
        // setup(Document) and then init.
        setup(file);
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    /**
     * @("Constructor")
     */
    public RDBodyTr(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * @("DontSetupMethod")
     */
    public void setup(RDBodyTr source) {
        // Attribute strings are shared with the source, which is harmless since strings are
        // immutable; the namespace context is not copied, so the copy keeps the fresh one made at
        // field initialisation.
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        // Each child is cloned before being added, so the two rows never share child objects, and
        // addMetaTitle re-parents every clone to this copy rather than to the source.
        metaTitle_.clear();
        for (int i = 0, size = source.metaTitle_.size() ; i < size; i++) {
            this.addMetaTitle((RDMetaTitle) source.getMetaTitle(i).clone());
        }
        // Same deep copy for the cell list, preserving the mixed order of th and td entries.
        content_.clear();
        for (int i = 0, size = source.content_.size() ; i < size; i++) {
            this.addContent((IRDBodyTrChoice) source.getContent(i).clone());
        }
    }

    /**
     * @("DontSetupMethod")
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * @("DontSetupMethod")
     */
    public void setup(Element element) {
        // Parsing the same element twice gives the same state, because init clears both lists
        // before filling them.
        init(element);
    }

    /**
     * @("DontSetupMethod")
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(Element element) {
        // The stack is built from this element's children; the RDMetaTitle, RDTh and RDTd
        // constructors each pop the child they consume from it.
        RStack stack = new RStack(element);
        // Namespace declarations are recorded before anything is read, so later output can
        // reproduce the prefixes seen in the input.
        rNSContext_.declareNamespace(element);
        // xml:lang is looked up by the XML namespace URI and local name, while the other five
        // attributes are read without a namespace.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace","lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        metaTitle_.clear();
        // Meta titles must come before every cell: this loop stops at the first child that is not
        // a meta title, and the cell loop never returns to look for more.
        while (RDMetaTitle.isMatch(stack)) {
            this.addMetaTitle(new RDMetaTitle(stack));
        }
        content_.clear();
        // th and td may appear in any order and any number; the loop ends at the first child
        // matching neither, and any children left after that point are not read.
        while (true) {
            if (RDTh.isMatch(stack)) {
                this.addContent(new RDTh(stack));
            } else if (RDTd.isMatch(stack)) {
                this.addContent(new RDTd(stack));
            } else {
                break;
            }
        }
    }

    public Object clone() {
        // Delegates to the copy constructor, so a clone is deep for children but has its own
        // namespace context and no parent link.
        return new RDBodyTr(this);
    }

    /**
     * @("DontSetupMethod")
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document parent makes this row its root element; for any other node the new element is
        // created in the parent's owner document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        // The element is created in the relaxerdoc namespace with local name "tr", and the
        // namespace context is applied before any attribute is set.
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "tr");
        rNSContext_.setupNamespace(element);
        // A null field omits the attribute entirely, so an attribute missing on input stays
        // missing on output.
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace","lang",xmlLang_, rNSContext_);
        }
        if (locale_ != null) {
            URelaxer.setAttributePropertyByString(element, "locale",locale_);
        }
        if (format_ != null) {
            URelaxer.setAttributePropertyByString(element, "format",format_);
        }
        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style",style_);
        }
        if (classValue_ != null) {
            URelaxer.setAttributePropertyByString(element, "class",classValue_);
        }
        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title",title_);
        }
        // Children are written meta titles first and cells second, matching the order init
        // expects, so the output parses back into the same structure.
        for (int i = 0, size = metaTitle_.size() ; i < size; i++) {
            RDMetaTitle value = (RDMetaTitle) metaTitle_.get(i);
            value.makeElement(element);
        }
        for (int i = 0, size = content_.size() ; i < size; i++) {
            IRDBodyTrChoice value = (IRDBodyTrChoice) content_.get(i);
            value.makeElement(element);
        }

        // The element is attached to the parent only after it has been fully built.
        parent.appendChild(element);
    }

    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Converts the path to a URL and reuses the URL overload, so relative references resolve
        // against the file's location.
        setup(file.toURL());
    }

    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // Every stream-like source is parsed into a DOM through UJAXP.getDocument with the same
        // second argument, then read like any other document.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    public Document makeDocument() throws ParserConfigurationException {
        // The returned document has this row as its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        // Replaces the context outright; whatever prefixes the old one held are no longer used by
        // makeElement or the text writers.
        rNSContext_ = rNSContext;
    }

    /**
     * @("GetMethod";"xmlLang")
     */
    public String getXmlLang() {
        return xmlLang_;
    }

    /**
     * @("SetMethod";"xmlLang")
     */
    public void setXmlLang(String xmlLang) {
        xmlLang_ = xmlLang;
    }

    /**
     * @("GetMethod";"locale")
     */
    public String getLocale() {
        return locale_;
    }

    /**
     * @("SetMethod";"locale")
     */
    public void setLocale(String locale) {
        locale_ = locale;
    }

    /**
     * @("GetMethod";"format")
     */
    public String getFormat() {
        return format_;
    }

    /**
     * @("SetMethod";"format")
     */
    public void setFormat(String format) {
        format_ = format;
    }

    /**
     * @("GetMethod";"style")
     */
    public String getStyle() {
        return style_;
    }

    /**
     * @("SetMethod";"style")
     */
    public void setStyle(String style) {
        style_ = style;
    }

    /**
     * @("GetMethod";"classValue")
     */
    public String getClassValue() {
        return classValue_;
    }

    /**
     * @("SetMethod";"classValue")
     */
    public void setClassValue(String classValue) {
        classValue_ = classValue;
    }

    /**
     * @("GetMethod";"title")
     */
    public String getTitle() {
        return title_;
    }

    /**
     * @("SetMethod";"title")
     */
    public void setTitle(String title) {
        title_ = title;
    }

    /**
     * @("GetMethod";"metaTitle")
     */
    public RDMetaTitle[] getMetaTitle() {
        RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];
        // Returns a new array filled from the list, so later changes to the array do not affect
        // this row, and the reverse holds as well.
        return (RDMetaTitle[]) metaTitle_.toArray(array);
    }

    /**
     * @("SetMethod";"metaTitle")
     */
    public void setMetaTitle(RDMetaTitle[] metaTitle) {
        // Replaces the whole list; every array entry must be non-null, because the second loop
        // calls rSetParentRNode on each without a check.
        this.metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++) {
           this.addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * @("SetMethod";"metaTitle")
     */
    public void setMetaTitle(RDMetaTitle metaTitle) {
        // A null argument leaves a list holding one null entry, not an empty list.
        metaTitle_.clear();
        this.addMetaTitle(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * @("AddMethod";"metaTitle")
     */
    public void addMetaTitle(RDMetaTitle metaTitle) {
        // Accepts null and stores it; only non-null children get the parent link.
        metaTitle_.add(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * @("AddMethod";"metaTitle")
     */
    public void addMetaTitle(RDMetaTitle[] metaTitle) {
        // Appends in array order after the existing entries; as with setMetaTitle, entries must be
        // non-null for the second loop.
        for (int i = 0; i < metaTitle.length; i++) {
            this.addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * @("SizeMethod";"metaTitle")
     */
    public int sizeMetaTitle() {
        return metaTitle_.size();
    }

    /**
     * @("GetMethod";"metaTitle")
     */
    public RDMetaTitle getMetaTitle(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return  (RDMetaTitle) metaTitle_.get(index);
    }

    /**
     * @("SetMethod";"metaTitle")
     */
    public void setMetaTitle(int index, RDMetaTitle metaTitle) {
        // Overwrites the slot; the child previously held there keeps whatever parent link it had.
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * @("AddMethod";"metaTitle")
     */
    public void addMetaTitle(int index, RDMetaTitle metaTitle) {
        // Inserts before the given index, which may equal the size to append; later entries move
        // up by one.
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * @("RemoveMethod";"metaTitle")
     */
    public void removeMetaTitle(int index) {
        // Only removes from the list; the removed child's parent link is left as it was.
        metaTitle_.remove(index);
    }

    /**
     * @("RemoveMethod";"metaTitle")
     */
    public void removeMetaTitle(RDMetaTitle metaTitle) {
        // Removes the first entry equal to the argument according to its equals method, if any;
        // otherwise the list is unchanged.
        metaTitle_.remove(metaTitle);
    }

    /**
     * @("ClearMethod";"metaTitle")
     */
    public void clearMetaTitle() {
        metaTitle_.clear();
    }
    /**
     * @("GetMethod";"content")
     */
    public IRDBodyTrChoice[] getContent() {
        IRDBodyTrChoice[] array = new IRDBodyTrChoice[content_.size()];
        // Snapshot of the cells in document order, with th and td entries mixed as they were
        // parsed or added.
        return (IRDBodyTrChoice[]) content_.toArray(array);
    }

    /**
     * @("SetMethod";"content")
     */
    public void setContent(IRDBodyTrChoice[] content) {
        // Replaces all cells; entries must be non-null because the second loop dereferences each
        // one.
        this.content_.clear();
        for (int i = 0; i < content.length; i++) {
           this.addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * @("SetMethod";"content")
     */
    public void setContent(IRDBodyTrChoice content) {
        // A null argument leaves one null cell in the list rather than clearing it.
        content_.clear();
        this.addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * @("AddMethod";"content")
     */
    public void addContent(IRDBodyTrChoice content) {
        // Appends one cell and, if non-null, makes this row its parent.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * @("AddMethod";"content")
     */
    public void addContent(IRDBodyTrChoice[] content) {
        // Appends in array order; every entry must be non-null for the second loop.
        for (int i = 0; i < content.length; i++) {
            this.addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * @("SizeMethod";"content")
     */
    public int sizeContent() {
        return content_.size();
    }

    /**
     * @("GetMethod";"content")
     */
    public IRDBodyTrChoice getContent(int index) {
        return  (IRDBodyTrChoice) content_.get(index);
    }

    /**
     * @("SetMethod";"content")
     */
    public void setContent(int index, IRDBodyTrChoice content) {
        // Overwrites the slot and re-parents the new cell; the cell it replaces is not notified.
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * @("AddMethod";"content")
     */
    public void addContent(int index, IRDBodyTrChoice content) {
        // Inserts before the index, shifting later cells; an index equal to the size appends.
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * @("RemoveMethod";"content")
     */
    public void removeContent(int index) {
        // Removes the cell at the index, shifting later cells down by one.
        content_.remove(index);
    }

    /**
     * @("RemoveMethod";"content")
     */
    public void removeContent(IRDBodyTrChoice content) {
        // Removes the first equal cell, if any; the removed cell keeps its parent link.
        content_.remove(content);
    }

    /**
     * @("ClearMethod";"content")
     */
    public void clearContent() {
        content_.clear();
    }

    public String makeTextDocument() {
        // Builds the whole row as one string with no XML declaration, by delegating to the
        // StringBuffer writer.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // The element prefix is looked up once and reused for both the start and end tags, so they
        // always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.append("<");
        URelaxer.makeQName(prefix, "tr", buffer);
        // The namespace mappings are written inside the start tag, before any attribute.
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // Values pass through getString and then escapeAttrQuot, because each value is placed
            // between double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (locale_ != null) {
            buffer.append(" ");
            // An empty namespace URI yields the unqualified attribute name through the context.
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
        // Each cell gets a chance to add attributes to this start tag before it is closed; the
        // cells then write their own elements after the meta titles.
        for (int i = 0, size = content_.size() ; i < size; i++) {
            IRDBodyTrChoice value = (IRDBodyTrChoice) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        // Closes the start tag; an empty row is still written as an explicit start and end tag
        // pair rather than a self-closing tag.
        buffer.append(">");
        for (int i = 0, size = metaTitle_.size() ; i < size; i++) {
            RDMetaTitle value = (RDMetaTitle) metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size() ; i < size; i++) {
            IRDBodyTrChoice value = (IRDBodyTrChoice) content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "tr", buffer);
        buffer.append(">");
    }

    /**
     * Mirrors the StringBuffer version step for step but writes to a Writer, so any IOException
     * from the sink propagates to the caller.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.write("<");
        URelaxer.makeQName(prefix, "tr", buffer);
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
        for (int i = 0, size = content_.size() ; i < size; i++) {
            IRDBodyTrChoice value = (IRDBodyTrChoice) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        for (int i = 0, size = metaTitle_.size() ; i < size; i++) {
            RDMetaTitle value = (RDMetaTitle) metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size() ; i < size; i++) {
            IRDBodyTrChoice value = (IRDBodyTrChoice) content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "tr", buffer);
        buffer.write(">");
    }

    /**
     * Same output again for a PrintWriter, whose print methods throw no checked exceptions.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");

        buffer.print("<");
        URelaxer.makeQName(prefix, "tr", buffer);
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
        for (int i = 0, size = content_.size() ; i < size; i++) {
            IRDBodyTrChoice value = (IRDBodyTrChoice) content_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        for (int i = 0, size = metaTitle_.size() ; i < size; i++) {
            RDMetaTitle value = (RDMetaTitle) metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        for (int i = 0, size = content_.size() ; i < size; i++) {
            IRDBodyTrChoice value = (IRDBodyTrChoice) content_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "tr", buffer);
        buffer.print(">");
    }

    /**
    * @("OverrideMethod")
    */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
    * @("OverrideMethod")
    */
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    /**
    * @("OverrideMethod")
    */
    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Goes through URelaxer.getString rather than returning the field directly, so callers get
     * that helper's text form.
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

    /**
     * The by-string setters store the argument unchanged, with no parsing or validation, including
     * null.
     */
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

    /**
     * Any exception thrown while building the text, such as from a null child in either list,
     * falls back to Object's default string.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
    * @("DontSetupMethod")
    */
    public boolean enter(IRVisitor visitor) {
        // Dispatches to the visitor overload for this type; the returned boolean is whatever the
        // visitor decides.
        return visitor.enter(this);
    }

    /**
    * @("DontSetupMethod")
    */
    public void leave(IRVisitor visitor) {
        // Called after the children have been visited, paired with enter.
        visitor.leave(this);
    }

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Set automatically by the add and set methods of a parent container; the field is otherwise
     * only read by rGetParentRNode.
     */
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    public IRNode[] rGetRNodes() {
        // Meta titles are listed before cells, the same order used for output, so a traversal sees
        // children in document order.
        List classNodes = new ArrayList<>();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * @("ParserMethod";"")
     */
    public static boolean isMatch(Element element) {
        // Rejects at once unless the element's namespace is relaxerdoc and its local name is "tr",
        // before any children are examined.
        if (! URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc","tr")) {
            return false;
        }
        // Works on a separate stack of this element's children, so the check consumes nothing from
        // the caller's input.
        RStack target = new RStack(element);
        boolean $match$ = false;
        while (true) {
            // Skips as many leading meta titles as match, then as many th or td cells as match,
            // using the same order that init uses.
            if (RDMetaTitle.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        while (true) {
            if (RDTh.isMatchHungry(target)) {
                $match$ = true;
            } else if (RDTd.isMatchHungry(target)) {
                $match$ = true;
            } else {
                break;
            }
        }
        // The element matches only if the stack reports empty after both loops; for example, a
        // meta title placed after a td is left unconsumed and the element is rejected.
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * @("ParserMethod";"")
     */
    public static boolean isMatch(RStack stack) {
        // Only looks at the next element without popping it; a stack with no element gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * @("ParserMethod";"")
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // Pops the element only when it matches, so a failed test leaves the stack exactly as it
        // was for the next candidate type.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
