/*
 * Binds the relaxerdoc "b" element to a Java object and back. Reading starts from a DOM element,
 * or from a file, URI, URL, stream, source or reader that is first parsed through UJAXP. It ends
 * in init, which copies six optional attributes and then takes child elements off an RStack:
 * leading metaTitle children first, then a run of mixed content made of strings and nested b, RDA,
 * RDSpan and RDI items. Writing goes either to a DOM node through makeElement or to text through
 * three makeTextElement overloads, which emit the same start tag, children and end tag. The static
 * isMatch methods test whether an element fits this content model so a parent's parse loop can
 * choose this class, and the list mutators record this object as parent of each non-null child
 * they store.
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
 * Bold
 * @relaxer.elementName {http://www.qualeza.org/xmlns/relaxerdoc}b
 * @relaxer.elementClass
 * {http://www.qualeza.org/xmlns/relaxerdoc}b
 * org.qualeza.vocabulary.relaxerdoc_1_0.RDB
 * @relaxer.attribute {http://www.w3.org/XML/1998/namespace}lang
 * @relaxer.attribute locale
 * @relaxer.attribute format
 * @relaxer.attribute style
 * @relaxer.attribute class
 * @relaxer.attribute title
 * @relaxer.use metaTitle
 * org.qualeza.vocabulary.relaxerdoc_1_0.RDMetaTitle
 * @relaxer.use [mixed]content
 * org.qualeza.vocabulary.relaxerdoc_1_0.IRDInlineClassMixed
 */
public class RDB
    implements
        	Serializable,
        	Cloneable,
        	IRNSContainer,
        	IRVisitable,
	IRNode,
	IRDInlineClassMixed,
	IRDInlineClassMixedChoice,
	IRDContentClassMixed,
	IRDContentClassMixedChoice
    {
	
    /**
     * Namespace context for this element, created bound to the relaxerdoc namespace URI. init
     * registers the source element's declarations here, and makeElement and the text writers use
     * it for prefixes and xmlns mappings. The copy constructor does not copy it, so a clone keeps
     * the context built at field initialization.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");

    /**
     * xmlns:xml#lang
     * @relaxer.attribute {http://www.w3.org/XML/1998/namespace}lang
     * optional
     */
    private String xmlLang_;

    /**
     * locale
     * @relaxer.attribute locale
     * optional
     */
    private String locale_;

    /**
     * format
     * @relaxer.attribute format
     * optional
     */
    private String format_;

    /**
     * style
     * @relaxer.attribute style
     * optional
     */
    private String style_;

    /**
     * class
     * @relaxer.attribute class
     * optional
     */
    private String classValue_;

    /**
     * title
     * @relaxer.attribute title
     * optional
     */
    private String title_;

    /**
     * @relaxer.use metaTitle
     * org.qualeza.vocabulary.relaxerdoc_1_0.RDMetaTitle
     */
    private List metaTitle_ = new ArrayList();

    /**
     * @relaxer.use [mixed]content
     */
    private List content_ = new ArrayList();

    /**
     * コンストラクタです。
     */
    public RDB() {
    }

    /**
     * コンストラクタです。
     * @param RDB 読み込むオブジェクトを指定します。
     */
    public RDB(RDB source) {
        // Deep copy. Attribute strings are shared, which is harmless since strings are immutable,
        // but every metaTitle and content child is cloned, so changes to the copy's children do
        // not reach the source.
        setup(source);
    }

    /**
     * コンストラクタです。
     * @param RStack 読み込むRStackを指定します。
     */
    public RDB(RStack stack) {
        // Consumes one element from the stack through setup(RStack), so a parent's parse loop
        // advances by one child each time it builds an RDB this way. Callers test isMatch first,
        // as init does for nested b elements.
        setup(stack);
    }

    /**
     * コンストラクタです。
     * @param Document 読み込むドキュメントを指定します。
     */
    public RDB(Document doc) {
        // Only the root element of the document is read; everything else in the document is
        // ignored.
        setup(doc.getDocumentElement());
    }

    public RDB(Element element) {
        setup(element);
    }

    /**
     * コンストラクタです。
     * @param File 読み込むFileを指定します。
     */
    public RDB(File file) throws IOException, SAXException, ParserConfigurationException {
        // The file, URI, URL, stream, source and reader constructors all parse through UJAXP and
        // then take the DOM path. Parser and I/O failures propagate as the declared exceptions.
        setup(file);
    }

    /**
     * コンストラクタです。
     * @param String 読み込むURIを指定します。
     */
    public RDB(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * コンストラクタです。
     * @param URL 読み込むURLを指定します。
     */
    public RDB(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * コンストラクタです。
     * @param InputStream 読み込むInputStreamを指定します。
     */
    public RDB(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * コンストラクタです。
     * @param InputSource 読み込むSource Streamを指定します。
     */
    public RDB(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * コンストラクタです。
     * @param Reader 読み込むReaderを指定します。
     */
    public RDB(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * 内容を読み込みます。
     * @param RDB 読み込むオブジェクトを指定します。
     */
    public void setup(RDB source) {
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        // Clearing first makes setup replace rather than append, so an object that already had
        // children ends up with only the source's children.
        metaTitle_.clear();
        int metaTitleSize = source.metaTitle_.size();
        for (int i = 0; i < metaTitleSize; i++) {
            // Each clone is attached through addMetaTitle, which makes this object its parent; the
            // source's own children keep their parent.
            addMetaTitle((RDMetaTitle) source.getMetaTitle(i).clone());
        }
        content_.clear();
        int contentSize = source.content_.size();
        for (int i = 0; i < contentSize; i++) {
            // Each content item is cloned by its own clone method. A nested RDB clones recursively
            // through its copy constructor, so copy depth follows nesting depth.
            addContent((IRDInlineClassMixed) source.getContent(i).clone());
        }
    }

    /**
     * 内容を読み込みます。
     * @param Document 読み込むドキュメントを指定します。
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * 内容を読み込みます。
     * @param Element 読み込む要素を指定します。
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * 内容を読み込みます。
     * @param RStack 読み込むRStackを指定します。
     */
    public void setup(RStack stack) {
        // popElement consumes the caller's current element. Its children are then read from a new
        // RStack built inside init, so the caller's stack moves by exactly one element.
        init(stack.popElement());
    }

    private void init(Element element) {
        RStack oRStack = null;
        // A separate stack over this element's children drives all the child parsing below.
        oRStack = new RStack(element);
        // Registers the source element's namespace declarations with this object's context, which
        // the later output methods read.
        rNSContext_.declareNamespace(element);
        // xml:lang is looked up through URelaxer2 by namespace URI and local name; the other five
        // attributes are unqualified and are read by local name through URelaxer.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        metaTitle_.clear();
        // metaTitle children must come first: this loop takes every leading match, and the content
        // loop below never tests for metaTitle, so one that appears after content is not read.
        while (RDMetaTitle.isMatch(oRStack)) {
            addMetaTitle(new RDMetaTitle(oRStack));
        }
        content_.clear();
        // Tries each content kind in a fixed order and starts over after every match, so strings
        // and inline elements may interleave freely. The loop ends at the first child that none of
        // the five kinds accept.
        while (true) {
            if (RString.isMatch(oRStack)) {
                addContent(new RString(oRStack));
                continue;
            }
            if (RDB.isMatch(oRStack)) {
                addContent(new RDB(oRStack));
                continue;
            }
            if (RDA.isMatch(oRStack)) {
                addContent(new RDA(oRStack));
                continue;
            }
            if (RDSpan.isMatch(oRStack)) {
                addContent(new RDSpan(oRStack));
                continue;
            }
            if (RDI.isMatch(oRStack)) {
                addContent(new RDI(oRStack));
                continue;
            }
            break;
        }
    }

    /**
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // Returns a deep copy built by the copy constructor; see setup(RDB).
        return new RDB(this);
    }

    /**
     * @param parent 加入する親インターフェイスを指定します。
     * DocumentまたはElementのインタフェースが実装されていれば動作します。
     */
    public void makeElement(Node parent) {
        Document doc = null;
        // A Document parent serves as the element factory directly; any other node supplies its
        // owner document, so the new element always belongs to the parent's document.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "b");
        // The namespace context is applied before the attributes are added, because xml:lang is
        // written through the same context.
        rNSContext_.setupNamespace(element);
        // Null attributes are skipped, so an unset field produces no attribute at all rather than
        // an empty one.
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_,
                    rNSContext_);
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
        // metaTitle children are written before content, the same order in which init reads them,
        // so output from makeElement parses back into the same two lists.
        int metaTitleSize = metaTitle_.size();
        for (int i = 0; i < metaTitleSize; i++) {
            RDMetaTitle value = (RDMetaTitle) metaTitle_.get(i);
            value.makeElement(element);
        }
        int contentSize = content_.size();
        for (int i = 0; i < contentSize; i++) {
            IRDInlineClassMixed value = (IRDInlineClassMixed) content_.get(i);
            value.makeElement(element);
        }
        // The element is attached to the parent only after all of its attributes and children are
        // in place.
        parent.appendChild(element);
    }

    /**
     * 内容を読み込みます。
     * @param File 読み込むFileを指定します。
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * 内容を読み込みます。
     * @param String 読み込むURIを指定します。
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 2));
    }

    /**
     * 内容を読み込みます。
     * @param URL 読み込むURLを指定します。
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    /**
     * 内容を読み込みます。
     * @param InputStream 読み込むInputStreamを指定します。
     */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    /**
     * 内容を読み込みます。
     * @param InputSource 読み込むSource Streamを指定します。
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    /**
     * 内容を読み込みます。
     * @param Reader 読み込むReaderを指定します。
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * ドキュメントを作成します。
     */
    public Document makeDocument() throws ParserConfigurationException {
        // Builds a new empty document and makes this b element its root through makeElement.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * setContent(RString)のためのオーバーロードです。
     */
    public void setContent(String value) {
        // The string is wrapped in an RString, so all existing content is replaced by a single
        // text item.
        setContent(new RString(value));
    }

    /**
     * addContent(RString)のためのオーバーロードです。
     */
    public void addContent(String value) {
        addContent(new RString(value));
    }

    /**
     * setContent(RString)のためのオーバーロードです。
     */
    public void setContentByString(String value) {
        // Has the same effect as setContent(String).
        setContent(new RString(value));
    }

    /**
     * addContent(RString)のためのオーバーロードです。
     */
    public void addContentByString(String value) {
        addContent(new RString(value));
    }

    /**
     * setContent(RString)のためのオーバーロードです。
     */
    public void setContent(Node value) {
        // The node is wrapped in an RString rather than being stored as an element child.
        setContent(new RString(value));
    }

    /**
     * addContent(RString)のためのオーバーロードです。
     */
    public void addContent(Node value) {
        addContent(new RString(value));
    }

    /**
     * 名前空間のRNSContextを返します。
     */
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    /**
     * 名前空間のRNSContextを代入します。
     */
    public void rSetRNSContext(RNSContext rNSContext) {
        // The new context is used by every later makeElement and text output call, and those
        // methods call it without a null check, so it must be non-null.
        rNSContext_ = rNSContext;
    }

    public String getXmlLang() {
        return xmlLang_;
    }

    public void setXmlLang(String xmlLang) {
        xmlLang_ = xmlLang;
    }

    /**
     * locale # OPTIONAL
     */
    public String getLocale() {
        return locale_;
    }

    /**
     * locale # OPTIONAL
     */
    public void setLocale(String locale) {
        locale_ = locale;
    }

    /**
     * format # OPTIONAL
     */
    public String getFormat() {
        return format_;
    }

    /**
     * format # OPTIONAL
     */
    public void setFormat(String format) {
        format_ = format;
    }

    /**
     * style # OPTIONAL
     */
    public String getStyle() {
        return style_;
    }

    /**
     * style # OPTIONAL
     */
    public void setStyle(String style) {
        style_ = style;
    }

    /**
     * class # OPTIONAL
     */
    public String getClassValue() {
        return classValue_;
    }

    /**
     * class # OPTIONAL
     */
    public void setClassValue(String classValue) {
        classValue_ = classValue;
    }

    /**
     * title # OPTIONAL
     */
    public String getTitle() {
        return title_;
    }

    /**
     * title # OPTIONAL
     */
    public void setTitle(String title) {
        title_ = title;
    }

    /**
     * metaTitle # OPTIONAL
     */
    public RDMetaTitle[] getMetaTitle() {
        // Returns a new array each call. Changing its slots does not change the list, but the
        // metaTitle objects themselves are shared with this element.
        RDMetaTitle dest[] = new RDMetaTitle[metaTitle_.size()];
        dest = (RDMetaTitle[]) metaTitle_.toArray(dest);
        return dest;
    }

    /**
     * metaTitle # OPTIONAL
     */
    public void setMetaTitle(RDMetaTitle metaTitle[]) {
        // Replaces all metaTitles. The first loop adds each entry and sets the parent of non-null
        // ones. The second loop sets every parent again and dereferences each entry, so the array
        // must not hold nulls.
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * setMetaTitle(RDMetaTitle[])のためのオーバーロードです。
     */
    public void setMetaTitle(RDMetaTitle metaTitle) {
        // Passing null leaves a list that holds one null entry, not an empty list; clearMetaTitle
        // is the way to empty it.
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * metaTitle # OPTIONAL
     */
    public void addMetaTitle(RDMetaTitle metaTitle) {
        // The list accepts null, and only non-null items get this object as their parent.
        metaTitle_.add(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * metaTitle # OPTIONAL
     */
    public void addMetaTitle(RDMetaTitle metaTitle[]) {
        // Appends in array order after the existing entries. As in setMetaTitle(array), the second
        // pass dereferences every entry, so entries must be non-null.
        for (int i = 0; i < metaTitle.length; i++) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * metaTitle # OPTIONAL
     */
    public int sizeMetaTitle() {
        return metaTitle_.size();
    }

    /**
     * metaTitle # OPTIONAL 添字演算子です。
     */
    public RDMetaTitle getMetaTitle(int index) {
        // Throws IndexOutOfBoundsException when the index is outside 0 to size-1. The cast holds
        // because every path that fills this list in this class stores RDMetaTitle values.
        return (RDMetaTitle) metaTitle_.get(index);
    }

    /**
     * metaTitle # OPTIONAL 添字演算子です。
     */
    public void setMetaTitle(int index, RDMetaTitle metaTitle) {
        // Replaces in place; the item that was at this index keeps its old parent reference.
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * metaTitle # OPTIONAL 添字演算子です。
     */
    public void addMetaTitle(int index, RDMetaTitle metaTitle) {
        // Inserts before the index and shifts later items right; an index equal to size appends.
        // Example: with three items, index 1 makes the new item second and the old second item
        // third.
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * metaTitle # OPTIONAL 添字演算子です。
     */
    public void removeMetaTitle(int index) {
        // Shifts later items left. The removed item's parent reference is left unchanged.
        metaTitle_.remove(index);
    }

    /**
     * metaTitle # OPTIONAL
     */
    public void removeMetaTitle(RDMetaTitle metaTitle) {
        // Removes only the first entry that equals the argument under its equals method; a missing
        // entry leaves the list unchanged.
        metaTitle_.remove(metaTitle);
    }

    /**
     * metaTitle # OPTIONAL
     */
    public void clearMetaTitle() {
        metaTitle_.clear();
    }

    /**
     * content # OPTIONAL
     */
    public IRDInlineClassMixed[] getContent() {
        IRDInlineClassMixed dest[] = new IRDInlineClassMixed[content_.size()];
        dest = (IRDInlineClassMixed[]) content_.toArray(dest);
        return dest;
    }

    /**
     * content # OPTIONAL
     */
    public void setContent(IRDInlineClassMixed content[]) {
        // Replaces all content. The second loop dereferences every entry, so the array must not
        // contain nulls.
        content_.clear();
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * setContent(IRDInlineClassMixed[])のためのオーバーロードです。
     */
    public void setContent(IRDInlineClassMixed content) {
        // As with setMetaTitle, passing null leaves one null entry rather than empty content.
        content_.clear();
        addContent(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * content # OPTIONAL
     */
    public void addContent(IRDInlineClassMixed content) {
        // Content is kept in insertion order, and both makeElement and the text writers emit it in
        // that order.
        content_.add(content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * content # OPTIONAL
     */
    public void addContent(IRDInlineClassMixed content[]) {
        // Appends after the existing content in array order; the entries must be non-null for the
        // second pass.
        for (int i = 0; i < content.length; i++) {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++) {
            content[i].rSetParentRNode(this);
        }
    }

    /**
     * content # OPTIONAL
     */
    public int sizeContent() {
        return content_.size();
    }

    /**
     * content # OPTIONAL 添字演算子です。
     */
    public IRDInlineClassMixed getContent(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to size-1.
        return (IRDInlineClassMixed) content_.get(index);
    }

    /**
     * content # OPTIONAL 添字演算子です。
     */
    public void setContent(int index, IRDInlineClassMixed content) {
        // The replaced item keeps its parent reference.
        content_.set(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * content # OPTIONAL 添字演算子です。
     */
    public void addContent(int index, IRDInlineClassMixed content) {
        // Inserts before the index and shifts later items right; an index equal to size appends.
        content_.add(index, content);
        if (content != null) {
            content.rSetParentRNode(this);
        }
    }

    /**
     * content # OPTIONAL 添字演算子です。
     */
    public void removeContent(int index) {
        // Later items shift left by one, so indexes taken before the removal no longer point at
        // the same items.
        content_.remove(index);
    }

    /**
     * content # OPTIONAL
     */
    public void removeContent(IRDInlineClassMixed content) {
        content_.remove(content);
    }

    /**
     * content # OPTIONAL
     */
    public void clearContent() {
        content_.clear();
    }

    public String makeTextDocument()
    {
    	// Collects the whole serialized element, children included, in one buffer and returns it
    	// as a String.
    	StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // Prefix the context binds to the relaxerdoc namespace. It is reused for the end tag so
        // the start and end names match.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    	buffer.append("<");
    	URelaxer.makeQName(prefix, "b", buffer);
        // Namespace declarations are written right after the element name, before any attribute.
        rNSContext_.makeNSMappings(buffer);
        // Each attribute is written only when set: a space, the qualified name from the context,
        // then the value passed through URelaxer.getString and escapeAttrQuot inside double
        // quotes. xml:lang is qualified by the XML namespace URI, while the other attributes use
        // the empty namespace.
        if (xmlLang_ != null)
        {
    			buffer.append(" ");
	
	rNSContext_.makeQName(
        "http://www.w3.org/XML/1998/namespace",
        "lang",
        buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.append("\"");
        }
        if (locale_ != null)
        {
    			buffer.append(" ");
	
	rNSContext_.makeQName(
        "",
        "locale",
        buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.append("\"");
        }
        if (format_ != null)
        {
    			buffer.append(" ");
	
	rNSContext_.makeQName(
        "",
        "format",
        buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.append("\"");
        }
        if (style_ != null)
        {
    			buffer.append(" ");
	
	rNSContext_.makeQName(
        "",
        "style",
        buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
        }
        if (classValue_ != null)
        {
    			buffer.append(" ");
	
	rNSContext_.makeQName(
        "",
        "class",
        buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
        }
        if (title_ != null)
        {
    			buffer.append(" ");
	
	rNSContext_.makeQName(
        "",
        "title",
        buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
        }
        {
	// Content items may add attributes to this start tag before it closes. RDB's own
	// makeTextAttribute writes nothing, so nested b elements add none here.
	int size = content_.size();
	for (int i = 0; i < size; i++)
	{
		IRDInlineClassMixed value = (IRDInlineClassMixed) content_.get(i);
		value.makeTextAttribute(buffer);
	}
        }
		// The start tag closes here; from this point on only child markup and the end tag are
		// written.
		buffer.append(">");
        {
	// metaTitle children come before content, the same order used by makeElement and expected by
	// init.
	int size = metaTitle_.size();
	for (int i = 0; i < size; i++)
	{
		RDMetaTitle value = (RDMetaTitle) metaTitle_.get(i);
		value.makeTextElement(buffer);
	}
        }
        {
	int size = content_.size();
	for (int i = 0; i < size; i++)
	{
		IRDInlineClassMixed value = (IRDInlineClassMixed) content_.get(i);
		value.makeTextElement(buffer);
	}
        }
		// The end tag uses the same prefix and local name as the start tag.
		buffer.append("</");
    		URelaxer.makeQName(prefix, "b", buffer);
		buffer.append(">");
    }

    /**
     * Produces the same output as the StringBuffer overload but writes it straight to a Writer. An
     * IOException propagates at once and can leave a partly written element behind.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    	buffer.write("<");
    	URelaxer.makeQName(prefix, "b", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null)
        {
    			buffer.write(" ");
	
	rNSContext_.makeQName(
        "http://www.w3.org/XML/1998/namespace",
        "lang",
        buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.write("\"");
        }
        if (locale_ != null)
        {
    			buffer.write(" ");
	
	rNSContext_.makeQName(
        "",
        "locale",
        buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.write("\"");
        }
        if (format_ != null)
        {
    			buffer.write(" ");
	
	rNSContext_.makeQName(
        "",
        "format",
        buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.write("\"");
        }
        if (style_ != null)
        {
    			buffer.write(" ");
	
	rNSContext_.makeQName(
        "",
        "style",
        buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
        }
        if (classValue_ != null)
        {
    			buffer.write(" ");
	
	rNSContext_.makeQName(
        "",
        "class",
        buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
        }
        if (title_ != null)
        {
    			buffer.write(" ");
	
	rNSContext_.makeQName(
        "",
        "title",
        buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
        }
        {
	int size = content_.size();
	for (int i = 0; i < size; i++)
	{
		IRDInlineClassMixed value = (IRDInlineClassMixed) content_.get(i);
		value.makeTextAttribute(buffer);
	}
        }
		buffer.write(">");
        {
	int size = metaTitle_.size();
	for (int i = 0; i < size; i++)
	{
		RDMetaTitle value = (RDMetaTitle) metaTitle_.get(i);
		value.makeTextElement(buffer);
	}
        }
        {
	int size = content_.size();
	for (int i = 0; i < size; i++)
	{
		IRDInlineClassMixed value = (IRDInlineClassMixed) content_.get(i);
		value.makeTextElement(buffer);
	}
        }
		buffer.write("</");
    		URelaxer.makeQName(prefix, "b", buffer);
		buffer.write(">");
    }

    /**
     * Produces the same output again through print. PrintWriter's print methods do not throw
     * IOException, so this overload declares none.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    	buffer.print("<");
    	URelaxer.makeQName(prefix, "b", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null)
        {
    			buffer.print(" ");
	
	rNSContext_.makeQName(
        "http://www.w3.org/XML/1998/namespace",
        "lang",
        buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.print("\"");
        }
        if (locale_ != null)
        {
    			buffer.print(" ");
	
	rNSContext_.makeQName(
        "",
        "locale",
        buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.print("\"");
        }
        if (format_ != null)
        {
    			buffer.print(" ");
	
	rNSContext_.makeQName(
        "",
        "format",
        buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.print("\"");
        }
        if (style_ != null)
        {
    			buffer.print(" ");
	
	rNSContext_.makeQName(
        "",
        "style",
        buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
        }
        if (classValue_ != null)
        {
    			buffer.print(" ");
	
	rNSContext_.makeQName(
        "",
        "class",
        buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
        }
        if (title_ != null)
        {
    			buffer.print(" ");
	
	rNSContext_.makeQName(
        "",
        "title",
        buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
        }
        {
	int size = content_.size();
	for (int i = 0; i < size; i++)
	{
		IRDInlineClassMixed value = (IRDInlineClassMixed) content_.get(i);
		value.makeTextAttribute(buffer);
	}
        }
		buffer.print(">");
        {
	int size = metaTitle_.size();
	for (int i = 0; i < size; i++)
	{
		RDMetaTitle value = (RDMetaTitle) metaTitle_.get(i);
		value.makeTextElement(buffer);
	}
        }
        {
	int size = content_.size();
	for (int i = 0; i < size; i++)
	{
		IRDInlineClassMixed value = (IRDInlineClassMixed) content_.get(i);
		value.makeTextElement(buffer);
	}
        }
		buffer.print("</");
    		URelaxer.makeQName(prefix, "b", buffer);
		buffer.print(">");
    }

    /**
     * Writes nothing: a b element adds no attributes to a parent's start tag when it sits in that
     * parent's content list.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    public String getXmlLangAsString()
    {
        // Passes the stored value through URelaxer.getString, the same conversion the text writers
        // apply before escaping.
        return URelaxer.getString(getXmlLang());
    }

    public String getLocaleAsString()
    {
        return URelaxer.getString(getLocale());
    }

    public String getFormatAsString()
    {
        return URelaxer.getString(getFormat());
    }

    public String getStyleAsString()
    {
        return URelaxer.getString(getStyle());
    }

    public String getClassValueAsString()
    {
        return URelaxer.getString(getClassValue());
    }

    public String getTitleAsString()
    {
        return URelaxer.getString(getTitle());
    }

    public void setXmlLangByString(String string)
    {
        // Stores the string unchanged; the ByString setters add no conversion over the plain
        // setters.
        setXmlLang(string);
    }

    public void setLocaleByString(String string)
    {
        setLocale(string);
    }

    public void setFormatByString(String string)
    {
        setFormat(string);
    }

    public void setStyleByString(String string)
    {
        setStyle(string);
    }

    public void setClassValueByString(String string)
    {
        setClassValue(string);
    }

    public void setTitleByString(String string)
    {
        setTitle(string);
    }

    /**
     * このオブジェクトの文字列表現を返します。
     */
    public String toString() {
        // Any Exception raised during serialization falls back to Object.toString, so toString
        // does not propagate it.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Visitorから来るときに呼び出されます。
     */
    public boolean enter(IRVisitor visitor) {
        // Double dispatch: the result is whatever the visitor's RDB overload of enter returns.
        return visitor.enter(this);
    }

    /**
     * Visitorから来るときに呼び出されます。
     */
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }

    /**
     * 親のRNodeを返します。
     */
    public IRNode rGetParentRNode() {
        // Stays null until a parent adds this node as a child through one of its mutators.
        return parentRNode_;
    }

    /**
     * 親のRNodeを設定します。
     */
    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * 子のRNodeを全て返します。
     */
    public IRNode[] rGetRNodes() {
        // Lists the metaTitles first and then the content, each in list order, and builds a new
        // array on each call; text items are included along with elements.
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        IRNode nodes[] = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    /**
     * 自分の親の参照です。
     */
    private IRNode parentRNode_;

    /**
     * 要素がこのクラスに一致するかを判定します。
     */
    public static boolean isMatch(Element element) {
        // Rejects at once any element whose namespace and local name are not the relaxerdoc b,
        // before looking at its children.
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "b")) {
            return false;
        }
        // A separate stack over the element's children lets the checks consume children without
        // touching the caller's stack.
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Hungry matches pop each metaTitle they accept, so this loop skips over all leading
        // metaTitle children.
        while (RDMetaTitle.isMatchHungry(target)) {
            $match$ = true;
        }
        // A single string check happens here, before the element loop; the loop below does not
        // test for strings.
        if (RString.isMatch(target)) {
            $match$ = true;
        }
        // Each inline kind is tried in order and the loop starts over after each pop. For a nested
        // b this calls isMatch recursively, so the check walks the whole subtree.
        while (true) {
            if (RDB.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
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
            break;
        }
        // Matches only if the checks consumed every child. Any child left over, such as a
        // metaTitle that follows content, makes the result false.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Looks at the next element without consuming it; an exhausted stack gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // Pops only on success, so a failed test leaves the stack ready for the next candidate
        // class.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
