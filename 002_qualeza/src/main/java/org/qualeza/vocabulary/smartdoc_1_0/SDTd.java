/*
 * Models a SmartDoc td table cell as a mutable object tree that can be built from XML, edited and
 * written back out. Every parsing overload of setup ends in init. init reads the cell's attributes
 * into nullable fields, then takes child elements in order, first meta titles and then mixed
 * content, and makes each one a child whose parent link points back here. Output goes either to a
 * DOM node through makeElement or to markup text through the three makeTextElement overloads. Each
 * writes only the attributes whose fields are non-null, then the children in list order. The
 * static isMatch family tests a candidate element against the cell grammar, and only the hungry
 * form pops a matched element from the caller's stack.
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
 * Provides the node contract through rGetParentRNode, rSetParentRNode, rGetRNodes and the
 * namespace context accessors; clone returns a deep copy built by the copy constructor.
 */
public	class		SDTd
	implements	Serializable
		,	Cloneable
		,	IRNSContainer
		,	IRNode
		,	ISDBodyTrChoice
{
	/**
	 * Namespace context seeded with this node and the SmartDoc namespace URI. init feeds it the
	 * parsed element, makeElement applies it to the new DOM element, and the text writers take the
	 * element prefix and xmlns mappings from it. Copies made by setup(SDTd) keep their own fresh
	 * context instead of sharing this one.
	 */
	private	RNSContext	rNSContext_
		= new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
	/**
	 * Attribute values as parsed or set; null means the attribute is absent, and every writer
	 * below skips a null field.
	 */
	private	String		xmlLang_
		;
	private	String		locale_
		;
	private	String		format_
		;
	private	String		style_
		;
	private	String		classValue_
		;
	private	String		title_
		;
	private	String		src_
		;
	/**
	 * Spans are held as Integer so that absence (null) stays distinct from any number; the int
	 * getters map absence to -1 or to a caller default.
	 */
	private	Integer		rowspan_
		;
	private	Integer		colspan_
		;
	/**
	 * Child lists kept in document order; when written, meta titles always come before content
	 * whatever order they were added in. Entries are cast on read, so only the typed add and set
	 * methods should fill them.
	 */
	private	List		metaTitle_
		= new ArrayList()
		;
	private	List		content_
		= new ArrayList()
		;
	/**
	 * Link to the enclosing node, null until rSetParentRNode is called.
	 */
	private	IRNode		parentRNode_
		;
	public
	SDTd()
	{
	}
	/**
	 * Deep copy: the scalar attributes are shared, which is harmless because String and Integer
	 * are immutable, while each child is cloned.
	 */
	public
	SDTd(SDTd source)
	{
		setup(source);
	}
	/**
	 * Consumes the next element from the stack and parses it as a cell; init does not test the
	 * element name, so the caller should check isMatch first.
	 */
	public
	SDTd(RStack stack)
	{
		setup(stack);
	}
	public
	SDTd(Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public
	SDTd(Element element)
	{
		setup(element);
	}
	/**
	 * The File, URI, URL, stream, input source and reader constructors all parse into a DOM
	 * document first and then follow the Document path; parser and I/O failures propagate
	 * unchanged.
	 */
	public
	SDTd(File file)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(file);
	}
	public
	SDTd(String uri)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(uri);
	}
	public
	SDTd(URL url)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(url);
	}
	public
	SDTd(InputStream in)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(in);
	}
	public
	SDTd(InputSource is)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(is);
	}
	public
	SDTd(Reader reader)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(reader);
	}
	public void
	setup(SDTd source)
	{
		// Scalars are copied by reference; the parent link and namespace context of source are not
		// carried over.
		xmlLang_ = source.xmlLang_;
		locale_ = source.locale_;
		format_ = source.format_;
		style_ = source.style_;
		classValue_ = source.classValue_;
		title_ = source.title_;
		src_ = source.src_;
		rowspan_ = source.rowspan_;
		colspan_ = source.colspan_;
		// Clearing first makes setup a replacement rather than a merge when this object already
		// has children.
		metaTitle_.clear();
		for (int i = 0, size = source.metaTitle_.size();i < size;i ++) {
			// Clones go through addMetaTitle so that each copy's parent link points at this object
			// and not at source.
			addMetaTitle((SDMetaTitle)source.getMetaTitle(i).clone());
		}
		content_.clear();
		for (int i = 0, size = source.content_.size();i < size;i ++) {
			addContent((ISDClassContentMixed)source.getContent(i).clone());
		}
	}
	public void
	setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public void
	setup(Element element)
	{
		init(element);
	}
	public void
	setup(RStack stack)
	{
		// popElement consumes the element, so the caller's stack moves past this cell.
		init(stack.popElement());
	}
	private void
	init(Element element)
	{
		// A fresh stack over the element's children; the matchers below read from it in order.
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		// xml:lang is read by namespace URI plus local name; the other attributes are read by
		// plain name.
		xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
		locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
		format_ = URelaxer.getAttributePropertyAsString(element, "format");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		src_ = URelaxer.getAttributePropertyAsString(element, "src");
		// Spans are read as Integer objects so that a missing attribute can stay distinct from a
		// number.
		rowspan_ = URelaxer.getAttributePropertyAsIntObject(element, "rowspan");
		colspan_ = URelaxer.getAttributePropertyAsIntObject(element, "colspan");
		// Meta titles are taken first and only while they match at the head of the stack; once any
		// other child comes first, later titles are not read here.
		metaTitle_.clear();
		while (SDMetaTitle.isMatch(stack)) {
			addMetaTitle(new SDMetaTitle(stack));
		}
		content_.clear();
		// Each pass takes one child. The alternatives are tried in this fixed order and the first
		// one that accepts the head of the stack wins, so RString is tested before any element
		// type. The loop ends at the first child that no alternative accepts; that child and all
		// after it are left unread, with no error.
		while (true) {
			if (RString.isMatch(stack)) {
				addContent(new RString(stack));
			} else if (SDTable.isMatch(stack)) {
				addContent(new SDTable(stack));
			} else if (SDA.isMatch(stack)) {
				addContent(new SDA(stack));
			} else if (SDSpan.isMatch(stack)) {
				addContent(new SDSpan(stack));
			} else if (SDI.isMatch(stack)) {
				addContent(new SDI(stack));
			} else if (SDUl.isMatch(stack)) {
				addContent(new SDUl(stack));
			} else if (SDOl.isMatch(stack)) {
				addContent(new SDOl(stack));
			} else if (SDDl.isMatch(stack)) {
				addContent(new SDDl(stack));
			} else if (SDB.isMatch(stack)) {
				addContent(new SDB(stack));
			} else if (SDDiv.isMatch(stack)) {
				addContent(new SDDiv(stack));
			} else if (SDP.isMatch(stack)) {
				addContent(new SDP(stack));
			} else if (SDBlockquote.isMatch(stack)) {
				addContent(new SDBlockquote(stack));
			} else if (SDProgram.isMatch(stack)) {
				addContent(new SDProgram(stack));
			} else {
				break;
			}
		}
	}
	public Object
	clone()
	{
		// The copy constructor clones every child, so the result shares no child objects with this
		// one.
		return new SDTd(this);
	}
	public void
	makeElement(Node parent)
	{
		Document doc;
		// A Document parent makes the cell its root element; otherwise the element is created by
		// the parent's owner document so that appendChild accepts it.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// Created in the SmartDoc namespace with local name td, after which setupNamespace applies
		// this node's context to it.
		Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "td");
		rNSContext_.setupNamespace(element);
		// Each attribute is set only when its field is non-null, so an attribute absent on parsing
		// stays absent on output.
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
		if (rowspan_ != null) {
			URelaxer.setAttributePropertyByInt(element, "rowspan", rowspan_.intValue());
		}
		if (colspan_ != null) {
			URelaxer.setAttributePropertyByInt(element, "colspan", colspan_.intValue());
		}
		// Children build themselves under the new element in list order, meta titles first.
		for (int i = 0, size = metaTitle_.size();i < size;i ++) {
			SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = content_.size();i < size;i ++) {
			ISDClassContentMixed value = (ISDClassContentMixed)content_.get(i);
			value.makeElement(element);
		}
		// Appended only after it is complete, so the parent never holds a half-built cell.
		parent.appendChild(element);
	}
	public void
	setup(File file)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		// Converts the file to a URL and takes the URL path.
		setup(file.toURL());
	}
	public void
	setup(String uri)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		// Parses through UJAXP, then reads the root element through setup(Document).
		setup(UJAXP.getDocument(uri, 2));
	}
	public void
	setup(URL url)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}
	public void
	setup(InputStream in)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}
	public void
	setup(InputSource is)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}
	public void
	setup(Reader reader)
		throws IOException
		     , SAXException
		     , ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}
	public Document
	makeDocument()
		throws ParserConfigurationException
	{
		// Builds a new document whose root element is this cell.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public void
	setContent(String value)
	{
		// Replaces all content with one text item; the ByString variants below behave the same.
		setContent((ISDClassContentMixed)new RString(value));
	}
	public void
	addContent(String value)
	{
		addContent((ISDClassContentMixed)new RString(value));
	}
	public void
	setContentByString(String value)
	{
		setContent((ISDClassContentMixed)new RString(value));
	}
	public void
	addContentByString(String value)
	{
		addContent((ISDClassContentMixed)new RString(value));
	}
	public void
	setContent(Node value)
	{
		// Wraps the DOM node in an RString content item.
		setContent((ISDClassContentMixed)new RString(value));
	}
	public void
	addContent(Node value)
	{
		addContent((ISDClassContentMixed)new RString(value));
	}
	public RNSContext
	rGetRNSContext()
	{
		return rNSContext_;
	}
	public void
	rSetRNSContext(RNSContext rNSContext)
	{
		// Later makeElement and makeTextElement calls take prefixes and mappings from the new
		// context.
		rNSContext_ = rNSContext;
	}
	public String
	getXmlLang()
	{
		return xmlLang_;
	}
	public void
	setXmlLang(String xmlLang)
	{
		xmlLang_ = xmlLang;
	}
	public String
	getLocale()
	{
		return locale_;
	}
	public void
	setLocale(String locale)
	{
		locale_ = locale;
	}
	public String
	getFormat()
	{
		return format_;
	}
	public void
	setFormat(String format)
	{
		format_ = format;
	}
	public String
	getStyle()
	{
		return style_;
	}
	public void
	setStyle(String style)
	{
		style_ = style;
	}
	public String
	getClassValue()
	{
		return classValue_;
	}
	public void
	setClassValue(String classValue)
	{
		classValue_ = classValue;
	}
	public String
	getTitle()
	{
		return title_;
	}
	public void
	setTitle(String title)
	{
		title_ = title;
	}
	public String
	getSrc()
	{
		return src_;
	}
	public void
	setSrc(String src)
	{
		src_ = src;
	}
	public int
	getRowspan()
	{
		// Returns -1 when the attribute is absent; setRowspan accepts any int, so use checkRowspan
		// or getRowspan(int) when -1 could be a real value.
		if (rowspan_ == null) {
			return -1;
		}
		return rowspan_.intValue();
	}
	public int
	getRowspan(int rowspan)
	{
		if (rowspan_ == null) {
			return rowspan;
		}
		return rowspan_.intValue();
	}
	public Integer
	getRowspanAsInteger()
	{
		return rowspan_;
	}
	public boolean
	checkRowspan()
	{
		return rowspan_ != null;
	}
	public void
	setRowspan(int rowspan)
	{
		// Boxes the value; any int, including zero or a negative number, is accepted.
		rowspan_ = new Integer(rowspan);
	}
	public void
	setRowspan(Integer rowspan)
	{
		// Passing null removes the attribute.
		rowspan_ = rowspan;
	}
	public int
	getColspan()
	{
		// Same -1 convention as getRowspan.
		if (colspan_ == null) {
			return -1;
		}
		return colspan_.intValue();
	}
	public int
	getColspan(int colspan)
	{
		if (colspan_ == null) {
			return colspan;
		}
		return colspan_.intValue();
	}
	public Integer
	getColspanAsInteger()
	{
		return colspan_;
	}
	public boolean
	checkColspan()
	{
		return colspan_ != null;
	}
	public void
	setColspan(int colspan)
	{
		colspan_ = new Integer(colspan);
	}
	public void
	setColspan(Integer colspan)
	{
		colspan_ = colspan;
	}
	public SDMetaTitle[]
	getMetaTitle()
	{
		// Returns a new array filled from the list; reordering it leaves this cell unchanged,
		// though the title objects themselves are shared.
		SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
		return (SDMetaTitle[])metaTitle_.toArray(array);
	}
	public void
	setMetaTitle(SDMetaTitle metaTitle[])
	{
		// Replaces the whole list. addMetaTitle already sets each parent link and the second pass
		// sets it again, so the array must hold no null.
		metaTitle_.clear();
		for (int i = 0;i < metaTitle.length;i ++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0;i < metaTitle.length;i ++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}
	public void
	setMetaTitle(SDMetaTitle metaTitle)
	{
		metaTitle_.clear();
		// A null argument is stored as a single null entry; only the parent link is skipped.
		addMetaTitle(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	public void
	addMetaTitle(SDMetaTitle metaTitle)
	{
		// Null is stored as given; only the parent link update is skipped for it.
		metaTitle_.add(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	public void
	addMetaTitle(SDMetaTitle metaTitle[])
	{
		for (int i = 0;i < metaTitle.length;i ++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0;i < metaTitle.length;i ++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}
	public int
	sizeMetaTitle()
	{
		return metaTitle_.size();
	}
	public SDMetaTitle
	getMetaTitle(int index)
	{
		return (SDMetaTitle)metaTitle_.get(index);
	}
	public void
	setMetaTitle(int index, SDMetaTitle metaTitle)
	{
		// List.set requires 0 <= index < size; the replaced title keeps its old parent link.
		metaTitle_.set(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	public void
	addMetaTitle(int index, SDMetaTitle metaTitle)
	{
		// Inserts before index and shifts later titles right; index may equal size to append.
		metaTitle_.add(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	public void
	removeMetaTitle(int index)
	{
		// Removes by position; the removed title's parent link is left as it was.
		metaTitle_.remove(index);
	}
	public void
	removeMetaTitle(SDMetaTitle metaTitle)
	{
		// Removes the first entry equal to the argument, if there is one.
		metaTitle_.remove(metaTitle);
	}
	public void
	clearMetaTitle()
	{
		metaTitle_.clear();
	}
	public ISDClassContentMixed[]
	getContent()
	{
		// Snapshot array in list order.
		ISDClassContentMixed[] array = new ISDClassContentMixed[content_.size()];
		return (ISDClassContentMixed[])content_.toArray(array);
	}
	public void
	setContent(ISDClassContentMixed content[])
	{
		// Replaces all content with the same two-pass parent update as
		// setMetaTitle(SDMetaTitle[]), so no element may be null.
		content_.clear();
		for (int i = 0;i < content.length;i ++) {
			addContent(content[i]);
		}
		for (int i = 0;i < content.length;i ++) {
			content[i].rSetParentRNode(this);
		}
	}
	public void
	setContent(ISDClassContentMixed content)
	{
		content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public void
	addContent(ISDClassContentMixed content)
	{
		// The order of appending is the order in which children are written out.
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public void
	addContent(ISDClassContentMixed content[])
	{
		for (int i = 0;i < content.length;i ++) {
			addContent(content[i]);
		}
		for (int i = 0;i < content.length;i ++) {
			content[i].rSetParentRNode(this);
		}
	}
	public int
	sizeContent()
	{
		return content_.size();
	}
	public ISDClassContentMixed
	getContent(int index)
	{
		return (ISDClassContentMixed)content_.get(index);
	}
	public void
	setContent(int index, ISDClassContentMixed content)
	{
		// List.set index rules apply; the displaced item's parent link is not reset.
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public void
	addContent(int index, ISDClassContentMixed content)
	{
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public void
	removeContent(int index)
	{
		content_.remove(index);
	}
	public void
	removeContent(ISDClassContentMixed content)
	{
		// Removes the first equal entry, with equality as defined by the content type's equals.
		content_.remove(content);
	}
	public void
	clearContent()
	{
		content_.clear();
	}
	public String
	makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	public void
	makeTextElement(StringBuffer buffer)
	{
		// The prefix is looked up by namespace URI in this node's context and reused for the end
		// tag, so both tags match.
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.append("<");
		URelaxer.makeQName(prefix, "td", buffer);
		// Namespace mapping attributes follow the element name and come before the cell's own
		// attributes.
		rNSContext_.makeNSMappings(buffer);
		// Attributes are written in this fixed order whatever order they had when parsed:
		// xml:lang, locale, format, style, class, title, src, rowspan, colspan. String values go
		// through escapeAttrQuot because they sit inside double quotes.
		if (xmlLang_ != null) {
			buffer.append(" ");
			// xml:lang gets its name from the context by the XML namespace URI, while the other
			// attributes pass an empty URI.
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
		// Spans are numbers and are written without escaping; the null check means getRowspan
		// cannot return its -1 fallback here.
		if (rowspan_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "rowspan", buffer);
			buffer.append("=\"");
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
		// Before the start tag closes, each content child may add attributes to it through
		// makeTextAttribute; this class's own makeTextAttribute writes nothing.
		for (int i = 0, size = content_.size();i < size;i ++) {
			ISDClassContentMixed value = (ISDClassContentMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		// Meta titles are written before content, the same order makeElement uses.
		for (int i = 0, size = metaTitle_.size();i < size;i ++) {
			SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = content_.size();i < size;i ++) {
			ISDClassContentMixed value = (ISDClassContentMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		// An explicit end tag is always written, even for an empty cell.
		buffer.append("</");
		URelaxer.makeQName(prefix, "td", buffer);
		buffer.append(">");
	}
	public void
	makeTextElement(Writer buffer)
		throws IOException
	{
		// Writer variant that produces the same output as the StringBuffer version, with write
		// failures propagating as IOException; a change to one of the three variants must be made
		// in all of them.
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.write("<");
		URelaxer.makeQName(prefix, "td", buffer);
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
		for (int i = 0, size = content_.size();i < size;i ++) {
			ISDClassContentMixed value = (ISDClassContentMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = metaTitle_.size();i < size;i ++) {
			SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = content_.size();i < size;i ++) {
			ISDClassContentMixed value = (ISDClassContentMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "td", buffer);
		buffer.write(">");
	}
	public void
	makeTextElement(PrintWriter buffer)
	{
		// PrintWriter variant with the same output; PrintWriter does not throw on write errors, so
		// none surface here.
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.print("<");
		URelaxer.makeQName(prefix, "td", buffer);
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
		for (int i = 0, size = content_.size();i < size;i ++) {
			ISDClassContentMixed value = (ISDClassContentMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = metaTitle_.size();i < size;i ++) {
			SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = content_.size();i < size;i ++) {
			ISDClassContentMixed value = (ISDClassContentMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "td", buffer);
		buffer.print(">");
	}
	/**
	 * Writes nothing, so a cell adds no attributes to an enclosing start tag; the Writer and
	 * PrintWriter forms below do the same.
	 */
	public void
	makeTextAttribute(StringBuffer buffer)
	{
	}
	public void
	makeTextAttribute(Writer buffer)
		throws IOException
	{
	}
	public void
	makeTextAttribute(PrintWriter buffer)
	{
	}
	public String
	getXmlLangAsString()
	{
		// Each AsString getter passes the raw value to URelaxer.getString.
		return URelaxer.getString(getXmlLang());
	}
	public String
	getLocaleAsString()
	{
		return URelaxer.getString(getLocale());
	}
	public String
	getFormatAsString()
	{
		return URelaxer.getString(getFormat());
	}
	public String
	getStyleAsString()
	{
		return URelaxer.getString(getStyle());
	}
	public String
	getClassValueAsString()
	{
		return URelaxer.getString(getClassValue());
	}
	public String
	getTitleAsString()
	{
		return URelaxer.getString(getTitle());
	}
	public String
	getSrcAsString()
	{
		return URelaxer.getString(getSrc());
	}
	public String
	getRowspanAsString()
	{
		// Goes through getRowspan, so an absent span is converted from -1 rather than from null.
		return URelaxer.getString(getRowspan());
	}
	public String
	getColspanAsString()
	{
		return URelaxer.getString(getColspan());
	}
	public void
	setXmlLangByString(String string)
	{
		setXmlLang(string);
	}
	public void
	setLocaleByString(String string)
	{
		setLocale(string);
	}
	public void
	setFormatByString(String string)
	{
		setFormat(string);
	}
	public void
	setStyleByString(String string)
	{
		setStyle(string);
	}
	public void
	setClassValueByString(String string)
	{
		setClassValue(string);
	}
	public void
	setTitleByString(String string)
	{
		setTitle(string);
	}
	public void
	setSrcByString(String string)
	{
		setSrc(string);
	}
	public void
	setRowspanByString(String string)
	{
		// Integer.parseInt throws NumberFormatException on a null or non-numeric string and the
		// old value stays in place; for example, "3" sets 3.
		setRowspan(Integer.parseInt(string));
	}
	public void
	setColspanByString(String string)
	{
		setColspan(Integer.parseInt(string));
	}
	public String
	toString()
	{
		// Any exception while rendering falls back to the default Object form, so rendering errors
		// do not escape toString.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	public IRNode
	rGetParentRNode()
	{
		return parentRNode_;
	}
	public void
	rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}
	public IRNode[]
	rGetRNodes()
	{
		// Meta titles come first, then content, in a fresh array; later changes to the lists do
		// not affect it.
		List classNodes = new ArrayList();
		classNodes.addAll(metaTitle_);
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	public static boolean
	isMatch(Element element)
	{
		// The namespace and local name td are checked first; attributes are never examined.
		if (! URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "td")) {
			return false;
		}
		// Works on its own stack over the element's children, so no caller stack is consumed.
		RStack target = new RStack(element);
		boolean $match$ = false;
		// Replays the cell grammar: any number of meta titles, then one RString test, then any run
		// of the listed element types tried through their hungry matchers.
		while (SDMetaTitle.isMatchHungry(target)) {
			$match$ = true;
		}
		if (RString.isMatch(target)) {
			$match$ = true;
		}
		while (true) {
			if (SDTable.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDA.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDSpan.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDI.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDUl.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDOl.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDDl.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDB.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDDiv.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDP.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDBlockquote.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDProgram.isMatchHungry(target)) {
				$match$ = true;
			} else {
				break;
			}
		}
		// The result depends only on whether target.isEmptyElement() holds after the children
		// above are taken.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	public static boolean
	isMatch(RStack stack)
	{
		// Peeks without consuming, so the caller's stack is unchanged whatever the answer; no
		// element at the head means no match.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch(element);
		}
	}
	public static boolean
	isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else if (isMatch(element)) {
			// Pops the matched element so that the caller's matching loop moves on to the next
			// child.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
