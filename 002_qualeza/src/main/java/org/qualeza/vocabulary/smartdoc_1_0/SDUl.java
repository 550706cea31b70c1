/*
 * Models one SmartDoc `ul` element as a Java object: its attributes are strings, and its children
 * sit in two lists, meta titles and list entries. Input arrives through the setup overloads, which
 * parse a file, URI, URL, stream, reader or input source into a DOM document with UJAXP, then pass
 * the root element to init. Init reads the attributes and consumes child elements from an RStack.
 * Output is either DOM nodes (makeElement, makeDocument) or markup text written to a StringBuffer,
 * Writer or PrintWriter. The static isMatch checks let a parent test an element's shape before
 * building it, and each add or set call links the child back to this object through
 * rSetParentRNode.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

/**
 * Implementing the many content-choice interfaces lets the same ul object be stored in the content
 * lists of lists, classes, parts, chapters, sections, subsections and their body and appendix
 * variants.
 */
public class SDUl implements java.io.Serializable, Cloneable, IRNSContainer, org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice, IRNode, org.qualeza.vocabulary.smartdoc_1_0.ISDClassContentMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDClassContentMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDPartBodyMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDPartBodyMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDPartMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDPartMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDChapterMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDChapterMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDSectionMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDSectionMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDSubsectionMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDPartBodyAppendixMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDPartBodyAppendixMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDChapterBodyMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDChapterBodyMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDChapterBodyAppendixMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDChapterBodyAppendixMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDSectionBodyMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDSectionBodyMixedChoice, org.qualeza.vocabulary.smartdoc_1_0.ISDSectionBodyAppendixMixed, org.qualeza.vocabulary.smartdoc_1_0.ISDSectionBodyAppendixMixedChoice {

    /**
     * Namespace context bound to this node and the SmartDoc namespace URI; init records the
     * element's namespace declarations here, and every writer asks it for prefixes and xmlns
     * mappings, so replacing it changes later output.
     */
    private RNSContext                                          rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
    /**
     * Each attribute field holds the raw string, or null when the attribute was absent; all three
     * text writers and makeElement skip a null field instead of emitting an empty attribute.
     */
    private java.lang.String                                xmlLang_;
    private java.lang.String                                locale_;
    private java.lang.String                                format_;
    private java.lang.String                                style_;
    private java.lang.String                                classValue_;
    private java.lang.String                                title_;
    private java.lang.String                                src_;
    /**
     * Meta titles come before any list content, both when parsed and when written; the raw List
     * means every read casts back to SDMetaTitle.
     */
    private java.util.List                                  metaTitle_ = new java.util.ArrayList();   // [0..*]
    /**
     * Holds SDLi, SDUl and SDOl entries in document order, so a nested SDUl makes parsing and
     * writing recurse through the subtree.
     */
    private java.util.List                                  listContent_ = new java.util.ArrayList(); // [0..*]
    /**
     * Set by whichever container adds this node; stays null for a root or detached node.
     */
    private IRNode                                 parentRNode_;

    public SDUl() {
    }

    /**
     * Builds a deep copy through setup(SDUl); the copy gets its own fresh namespace context and no
     * parent.
     */
    public SDUl(SDUl source) {
        setup(source);
    }

    /**
     * Consumes the next element of a parent's stack, which the parent's init does only after
     * isMatch has accepted that element.
     */
    public SDUl(RStack stack) {
        setup(stack);
    }

    /**
     * Only the document's root element is read; the rest of the document is not consulted.
     */
    public SDUl(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public SDUl(org.w3c.dom.Element element) {
        setup(element);
    }

    public SDUl(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }

    public SDUl(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }

    public SDUl(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }

    public SDUl(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }

    public SDUl(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }

    public SDUl(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }

    /**
     * Strings are shared because they are immutable, while both child lists are rebuilt from
     * clones, so later edits to the copy's children leave the source untouched. Clearing first
     * makes a second setup replace content instead of appending it. Adding through addMetaTitle
     * and addListContent points each clone's parent at this object. The namespace context and
     * parent link are not copied.
     */
    public void setup(SDUl source) {
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        src_ = source.src_;
        metaTitle_.clear();
        {
            int size = source.metaTitle_.size();

            for (int i = 0; i < size; ++i) {
                // Each clone is cast back to SDMetaTitle because clone returns Object.
                addMetaTitle((SDMetaTitle) source.getMetaTitle(i).clone());
            }
        }
        listContent_.clear();
        {
            int size = source.listContent_.size();

            for (int i = 0; i < size; ++i) {
                // The clone keeps the concrete class of the source entry (li, ul or ol), and the
                // cast only restores the interface type.
                addListContent((ISDListContentChoice) source.getListContent(i).clone());
            }
        }
    }

    public void setup(org.w3c.dom.Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, so the caller's stack moves past this ul and the parent's loop can
     * test the next sibling.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Builds a new RStack over this element's children and fills the object in a fixed order.
     * Namespace declarations go first, so prefix lookups during writing work. Attributes come
     * next, then meta titles, then list content. For example, children li, ul, li produce an SDLi,
     * an SDUl that recursively parses its own subtree, and a second SDLi; the empty stack then
     * breaks the loop. Children that fit neither group are left on the local stack and ignored;
     * only isMatch rejects such an element.
     */
    private void init(org.w3c.dom.Element element) {
        RStack stack = new RStack(element);

        // Records the element's xmlns declarations so later output can reproduce the same
        // prefixes.
        rNSContext_.declareNamespace(element);
        // xml:lang is looked up through URelaxer2 by namespace URI and local name, not by its
        // qualified name; the other attributes are looked up by plain name with no namespace.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        src_ = URelaxer.getAttributePropertyAsString(element, "src");
        // Clearing makes repeated setup calls on one object replace the children instead of piling
        // them up.
        metaTitle_.clear();
        while (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle.isMatch(stack))           addMetaTitle(new org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle(stack));
        listContent_.clear();
        // Consumes li, ul and ol children in any mix and order until the top of the stack matches
        // none of them or the stack is empty.
        while (true) {
            if (org.qualeza.vocabulary.smartdoc_1_0.SDLi.isMatch(stack))        addListContent(new org.qualeza.vocabulary.smartdoc_1_0.SDLi(stack));
            else if (org.qualeza.vocabulary.smartdoc_1_0.SDUl.isMatch(stack))        addListContent(new org.qualeza.vocabulary.smartdoc_1_0.SDUl(stack));
            else if (org.qualeza.vocabulary.smartdoc_1_0.SDOl.isMatch(stack))        addListContent(new org.qualeza.vocabulary.smartdoc_1_0.SDOl(stack));
            else break;
        }
    }

    /**
     * Returns a deep copy through the copy constructor rather than Object.clone, so the child
     * lists are new lists of cloned children.
     */
    public java.lang.Object clone() {
        return new SDUl(this);
    }

    /**
     * Builds this ul and its whole subtree as DOM nodes under parent. A Document parent is used
     * directly because DOM's getOwnerDocument returns null for a Document node. Children are
     * appended in the order meta titles, then list content, which matches the parse order, so a
     * parse followed by makeElement keeps the same shape.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;

        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        // Created with the SmartDoc namespace URI and the unprefixed local name `ul`; any prefix
        // comes from the namespace context.
        org.w3c.dom.Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "ul");

        // Namespace declarations go onto the element before the attributes, so the qualified
        // xml:lang setter below can use the context's mappings.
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

            for (int i = 0; i < size; ++i) {
                SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);

                value.makeElement(element);
            }
        }
        {
            int size = listContent_.size();

            for (int i = 0; i < size; ++i) {
                ISDListContentChoice value = (ISDListContentChoice) listContent_.get(i);

                value.makeElement(element);
            }
        }
        // The element is attached only after its attributes and subtree are complete.
        parent.appendChild(element);
    }

    /**
     * Turns the file into a URL and reuses the URL path, so files and URLs are parsed the same
     * way.
     */
    public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // The whole input is parsed into a DOM first; a parse failure throws before init runs, so
        // the object's existing fields stay unchanged.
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

    /**
     * Creates an empty document and makes this ul its root element.
     */
    public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();

        makeElement(doc);
        return doc;
    }

    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * Replaces the namespace context wholesale; later makeElement and makeTextElement calls take
     * prefixes and xmlns mappings from the new context.
     */
    public void rSetRNSContext(RNSContext rNSContext__) {
        rNSContext_ = rNSContext__;
    }

    public java.lang.String getXmlLang() {
        return xmlLang_;
    }

    public void setXmlLang(java.lang.String xmlLang__) {
        xmlLang_ = xmlLang__;
    }

    public java.lang.String getLocale() {
        return locale_;
    }

    public void setLocale(java.lang.String locale__) {
        locale_ = locale__;
    }

    public java.lang.String getFormat() {
        return format_;
    }

    public void setFormat(java.lang.String format__) {
        format_ = format__;
    }

    public java.lang.String getStyle() {
        return style_;
    }

    public void setStyle(java.lang.String style__) {
        style_ = style__;
    }

    public java.lang.String getClassValue() {
        return classValue_;
    }

    public void setClassValue(java.lang.String classValue__) {
        classValue_ = classValue__;
    }

    public java.lang.String getTitle() {
        return title_;
    }

    public void setTitle(java.lang.String title__) {
        title_ = title__;
    }

    public java.lang.String getSrc() {
        return src_;
    }

    public void setSrc(java.lang.String src__) {
        src_ = src__;
    }

    /**
     * Returns a new array on each call, so changing the array does not change the list, though its
     * elements are the same live objects.
     */
    public org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] getMetaTitle() {
        org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] array = new org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[metaTitle_.size()];

        return (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[]) metaTitle_.toArray(array);
    }

    /**
     * Replaces every meta title with the array's entries in order; the list is cleared first, so
     * an empty array leaves no meta titles.
     */
    public void setMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] metaTitle) {
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; ++i) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; ++i) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * Leaves exactly one entry; a null argument gives a list of size one that holds null, because
     * addMetaTitle adds null as well.
     */
    public void setMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Appends at the end; null is stored too, and only the parent link is skipped for it.
     */
    public void addMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.add(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    public void addMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] metaTitle) {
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

    /**
     * Bounds follow java.util.List, so a bad index throws IndexOutOfBoundsException.
     */
    public org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle getMetaTitle(int index) {
        return (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle) metaTitle_.get(index);
    }

    /**
     * Overwrites the slot; the replaced child is not touched, so its parent link still points
     * here.
     */
    public void setMetaTitle(int index, org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    public void addMetaTitle(int index, org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Removes the entry but does not clear the removed child's parent link.
     */
    public void removeMetaTitle(int index) {
        metaTitle_.remove(index);
    }

    public void removeMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
        // Removes the first entry equal to the argument under its equals method; if none matches,
        // nothing changes.
        metaTitle_.remove(metaTitle);
    }

    public void clearMetaTitle() {
        metaTitle_.clear();
    }

    /**
     * Like getMetaTitle(), returns a fresh snapshot array whose elements are the live children.
     */
    public org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice[] getListContent() {
        org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice[] array = new org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice[listContent_.size()];

        return (org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice[]) listContent_.toArray(array);
    }

    /**
     * Replaces all list content with the array's entries in order; an empty array leaves the list
     * empty.
     */
    public void setListContent(org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice[] listContent) {
        listContent_.clear();
        for (int i = 0; i < listContent.length; ++i) {
            addListContent(listContent[i]);
        }
        for (int i = 0; i < listContent.length; ++i) {
            listContent[i].rSetParentRNode(this);
        }
    }

    /**
     * Leaves exactly one entry, which may be null, as with setMetaTitle(SDMetaTitle).
     */
    public void setListContent(org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice listContent) {
        listContent_.clear();
        addListContent(listContent);
        if (listContent != null) {
            listContent.rSetParentRNode(this);
        }
    }

    /**
     * Appends the entry and links it to this node when it is not null.
     */
    public void addListContent(org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice listContent) {
        listContent_.add(listContent);
        if (listContent != null) {
            listContent.rSetParentRNode(this);
        }
    }

    public void addListContent(org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice[] listContent) {
        for (int i = 0; i < listContent.length; ++i) {
            addListContent(listContent[i]);
        }
        for (int i = 0; i < listContent.length; ++i) {
            listContent[i].rSetParentRNode(this);
        }
    }

    public int sizeListContent() {
        return listContent_.size();
    }

    public org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice getListContent(int index) {
        return (org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice) listContent_.get(index);
    }

    /**
     * Overwrites the slot at index without unlinking the old entry.
     */
    public void setListContent(int index, org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice listContent) {
        listContent_.set(index, listContent);
        if (listContent != null) {
            listContent.rSetParentRNode(this);
        }
    }

    public void addListContent(int index, org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice listContent) {
        listContent_.add(index, listContent);
        if (listContent != null) {
            listContent.rSetParentRNode(this);
        }
    }

    /**
     * Removes by position; the removed child's parent link is left as it was.
     */
    public void removeListContent(int index) {
        listContent_.remove(index);
    }

    public void removeListContent(org.qualeza.vocabulary.smartdoc_1_0.ISDListContentChoice listContent) {
        listContent_.remove(listContent);
    }

    public void clearListContent() {
        listContent_.clear();
    }

    /**
     * Serializes the whole subtree into memory; no XML declaration is written, only the element
     * itself.
     */
    public java.lang.String makeTextDocument() {
        java.lang.StringBuffer buffer = new java.lang.StringBuffer();

        makeTextElement(buffer);
        return new java.lang.String(buffer);
    }

    /**
     * Writes the start tag in this order: the qualified name `ul`, the xmlns mappings, each
     * non-null attribute, and then whatever each list-content child adds through makeTextAttribute
     * while the tag is still open. It closes the tag, then writes meta titles, list content and
     * the end tag. For example, locale "ja" with one li child produces a start tag carrying
     * locale="ja", then the li markup, then the matching end tag.
     */
    public void makeTextElement(java.lang.StringBuffer buffer) {
        // The prefix is looked up once and reused for the end tag, so the opening and closing
        // names always match.
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");

        buffer.append("<");
        URelaxer.makeQName(prefix, "ul", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // Values pass through escapeAttrQuot because each is wrapped in double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (locale_ != null) {
            buffer.append(" ");
            // The empty namespace URI asks the context for an unqualified attribute name.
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
            int size = listContent_.size();

            for (int i = 0; i < size; ++i) {
                ISDListContentChoice value = (ISDListContentChoice) listContent_.get(i);

                // Each child may add text to this still-open start tag; an SDUl child adds
                // nothing, because its own makeTextAttribute is empty.
                value.makeTextAttribute(buffer);
            }
        }
        // The start tag is closed only after every child's attribute contribution, so none of them
        // can end up in the content.
        buffer.append(">");
        {
            int size = metaTitle_.size();

            for (int i = 0; i < size; ++i) {
                SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);

                value.makeTextElement(buffer);
            }
        }
        {
            int size = listContent_.size();

            for (int i = 0; i < size; ++i) {
                ISDListContentChoice value = (ISDListContentChoice) listContent_.get(i);

                value.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "ul", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version, written to a Writer; any IOException from the
     * writer or a child propagates to the caller.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");

        buffer.write("<");
        URelaxer.makeQName(prefix, "ul", buffer);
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
            int size = listContent_.size();

            for (int i = 0; i < size; ++i) {
                ISDListContentChoice value = (ISDListContentChoice) listContent_.get(i);

                value.makeTextAttribute(buffer);
            }
        }
        buffer.write(">");
        {
            int size = metaTitle_.size();

            for (int i = 0; i < size; ++i) {
                SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);

                value.makeTextElement(buffer);
            }
        }
        {
            int size = listContent_.size();

            for (int i = 0; i < size; ++i) {
                ISDListContentChoice value = (ISDListContentChoice) listContent_.get(i);

                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "ul", buffer);
        buffer.write(">");
    }

    /**
     * Same output again through a PrintWriter, whose print methods never throw IOException;
     * callers must use checkError to detect write failures.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");

        buffer.print("<");
        URelaxer.makeQName(prefix, "ul", buffer);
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
            int size = listContent_.size();

            for (int i = 0; i < size; ++i) {
                ISDListContentChoice value = (ISDListContentChoice) listContent_.get(i);

                value.makeTextAttribute(buffer);
            }
        }
        buffer.print(">");
        {
            int size = metaTitle_.size();

            for (int i = 0; i < size; ++i) {
                SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);

                value.makeTextElement(buffer);
            }
        }
        {
            int size = listContent_.size();

            for (int i = 0; i < size; ++i) {
                ISDListContentChoice value = (ISDListContentChoice) listContent_.get(i);

                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "ul", buffer);
        buffer.print(">");
    }

    /**
     * A ul adds nothing to its parent's start tag, but the method must exist because parents call
     * it on every list-content child before closing their tag.
     */
    public void makeTextAttribute(java.lang.StringBuffer buffer) {
    }

    /**
     * Empty for the same reason as the StringBuffer variant; it never throws.
     */
    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    /**
     * Each AsString getter passes the stored value through URelaxer.getString; the same call is
     * used when writing attribute text.
     */
    public java.lang.String getXmlLangAsString() {
        return URelaxer.getString(getXmlLang());
    }

    public java.lang.String getLocaleAsString() {
        return URelaxer.getString(getLocale());
    }

    public java.lang.String getFormatAsString() {
        return URelaxer.getString(getFormat());
    }

    public java.lang.String getStyleAsString() {
        return URelaxer.getString(getStyle());
    }

    public java.lang.String getClassValueAsString() {
        return URelaxer.getString(getClassValue());
    }

    public java.lang.String getTitleAsString() {
        return URelaxer.getString(getTitle());
    }

    public java.lang.String getSrcAsString() {
        return URelaxer.getString(getSrc());
    }

    /**
     * Each ByString setter stores the string as given with no conversion, because all these
     * attributes are kept as strings.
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
     * Serializes to markup, and any exception during serialization falls back to Object.toString,
     * so toString never propagates it.
     */
    public java.lang.String toString() {
        try {
            return makeTextDocument();
        } catch (java.lang.Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns the container this node was added to, or null.
     */
    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    /**
     * Called by containers when they add this node; nothing here changes the container's own list.
     */
    public void rSetParentRNode(IRNode parentRNode__) {
        parentRNode_ = parentRNode__;
    }

    /**
     * Returns the children in writing order, meta titles first and then list content, as a new
     * array on each call.
     */
    public IRNode[] rGetRNodes() {
        java.util.List classNodes = new java.util.ArrayList();

        classNodes.addAll(metaTitle_);
        classNodes.addAll(listContent_);

        IRNode[] nodes = new IRNode[classNodes.size()];

        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * First requires the SmartDoc namespace URI and local name `ul`, then replays the content
     * model on a scratch stack: any number of meta titles, then any mix of li, ul and ol. It
     * accepts only if nothing is left over. For example, children li, ol are both consumed and
     * leave the stack empty, so the result is true; children li then a meta title leave the meta
     * title unconsumed, so the result is false.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "ul")) {
            return false;
        }

        // element content
        {
            // A private stack over this element's children, so checking never moves the caller's
            // stack; the hungry child checks pop only from this local stack.
            RStack target = new RStack(element);
            boolean $match$ = false;

            while (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle.isMatchHungry(target)) {
                $match$ = true;
            }
            while (true) {
                if (org.qualeza.vocabulary.smartdoc_1_0.SDLi.isMatchHungry(target)) {
                    $match$ = true;
                } else if (org.qualeza.vocabulary.smartdoc_1_0.SDUl.isMatchHungry(target)) {
                    $match$ = true;
                } else if (org.qualeza.vocabulary.smartdoc_1_0.SDOl.isMatchHungry(target)) {
                    $match$ = true;
                } else break;
            }
            // Any child left over is outside the content model, so the whole element is rejected.
            if (!target.isEmptyElement()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Peeks without consuming; a null top means the parent has no more child elements.
     */
    public static boolean isMatch(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();

        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but pops the element on success; a parent's isMatch uses this to step
     * past a matching ul while checking its own content model.
     */
    public static boolean isMatchHungry(RStack stack) {
        org.w3c.dom.Element element = stack.peekElement();

        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
