/*
 * Binds an XML element named "i" in the relaxerdoc namespace to a Java object holding six optional
 * string attributes, a list of meta-title children and an ordered list of inline content. An
 * object is filled in one of two ways: by copying another RDI, or by parsing a DOM element in
 * init. Parsing reads the attributes and then consumes matching child elements off an RStack in a
 * fixed order. The file, URI, URL, stream and reader entry points first build a DOM through UJAXP
 * and then take that same path. Output goes back out either as a DOM element or as text written to
 * a StringBuffer, Writer or PrintWriter. The static isMatch methods test whether an element fits
 * the content model without building an object.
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
 * Implementing IRDInlineClassMixed lets an RDI sit inside another RDI's content list, which is how
 * init stores nested i elements.
 */
public class RDI implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
, IRDInlineClassMixed
, IRDInlineClassMixedChoice
, IRDContentClassMixed
, IRDContentClassMixedChoice
{
	/**
	 * Used by init to record namespace declarations found on the parsed element, and by every
	 * writer to pick prefixes and emit mappings; rSetRNSContext can replace it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");

	/**
	 * Each of the six attribute fields is null when the attribute is absent. Both makeElement and
	 * the text writers skip null fields, so an absent attribute stays absent on output.
	 */
	private String xmlLang_;
	
	private String locale_;
	
	private String format_;
	
	private String style_;
	
	/**
	 * Holds the "class" attribute; class is a reserved word in Java and cannot be a field name.
	 */
	private String classValue_;
	
	private String title_;
	
	/**
	 * Holds RDMetaTitle objects. Every writer emits them before any content child, the same order
	 * init expects when reading.
	 */
	private List metaTitle_ = new ArrayList();
	
	/**
	 * Holds RString, RDB, RDI, RDA and RDSpan items in document order, all typed as
	 * IRDInlineClassMixed.
	 */
	private List content_ = new ArrayList();
	

	/**
	 * Set by the container's add or set methods when this object is placed inside another node;
	 * stays null for a root element and for a fresh clone.
	 */
	private IRNode parentRNode_;
	
	public RDI() {
	}
	
	/**
	 * Builds a deep copy through setup(RDI).
	 */
	public RDI(RDI source) {
		setup(source);
	}	
	
	/**
	 * Pops the next element off the stack and parses it without checking it first, so callers test
	 * isMatch(stack) beforehand, as init does.
	 */
	public RDI(RStack stack) {
		setup(stack);
	}
	
	/**
	 * Setups from DOM document.
	 */	
	public RDI(Document doc) {
		setup(doc.getDocumentElement());
	}
		
	/**
	 * Setups from DOM element.
	 */	
	public RDI(Element element) {
		setup(element);
	}
		
	/**
	 * Each of these parse constructors throws the parser and I/O exceptions of its matching setup
	 * overload.
	 */
	public RDI(File file) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}
	
	public RDI(String uri) 
	throws IOException, SAXException, ParserConfigurationException
	{		
		setup(uri);
	}
	
	public RDI(URL url) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}
	
	public RDI(InputStream in) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}
	
	public RDI(InputSource is) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public RDI(Reader reader) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}
	
	/**
	 * Setups from source.
	 */	
	public void setup(RDI source) {
		// Attribute strings are copied by reference, which is harmless because String is
		// immutable. Each child, by contrast, is replaced by its clone() and passed through add,
		// so the copies are parented to this object rather than to the source.
		xmlLang_ = source.xmlLang_;
		locale_ = source.locale_;
		format_ = source.format_;
		style_ = source.style_;
		classValue_ = source.classValue_;
		title_ = source.title_;
		metaTitle_.clear();
		int size = source.metaTitle_.size();
		for (int i = 0;i < size;i++) {
			addMetaTitle((RDMetaTitle)source.getMetaTitle(i).clone());
		}
		content_.clear();
		size = source.content_.size();
		for (int i = 0;i < size;i++) {
			addContent((IRDInlineClassMixed)source.getContent(i).clone());
		}
	}
	
	/**
	 * Setups from DOM document.
	 */	
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Setups from DOM element.
	 */	
	public void setup(Element element) {
		init(element);
	}
	
	/**
	 * Consumes exactly one element from the caller's stack, so the caller's position moves past
	 * this i element.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}	
	
	/**
	 * Initializes.
	*/
	private void init(Element element) {
		// A fresh RStack over this element's children; every child constructor below pops what it
		// reads from it.
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		// xml:lang is looked up by the XML namespace URI, while the other five attributes are read
		// by plain local name.
		xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
		locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
		format_ = URelaxer.getAttributePropertyAsString(element, "format");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		metaTitle_.clear();
		// Meta-title children are read only at the front; the loop stops at the first child that
		// is not one.
		while (RDMetaTitle.isMatch(stack)) {
			addMetaTitle(new RDMetaTitle(stack));
		}
		content_.clear();
		// Each pass tries the five alternatives in a fixed order and takes the first that matches,
		// consuming one child. The loop ends when none matches, and any children left on the stack
		// are ignored without error. For example, two RDMetaTitle matches followed by an RDB match
		// and then an RDI match give metaTitle_ two entries and content_ [RDB, RDI].
		for (;;) {
			if (RString.isMatch(stack)) {
				addContent(new RString(stack));
				continue;
			}
			if (RDB.isMatch(stack)) {
				addContent(new RDB(stack));
				continue;
			}
			// A nested i element is parsed recursively by the stack constructor, which pops it.
			if (RDI.isMatch(stack)) {
				addContent(new RDI(stack));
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
			break;
		}
	}	
	
	/**
	 * Clones.
	 */	
	public Object clone() {
		// Returns a deep copy through the copy constructor. The clone gets its own new namespace
		// context and no parent.
		return new RDI(this);
	}
	
	/**
	 * Makes element to parent element.
	 */	
	public void makeElement(Node parent) {
		// Accepts either a Document or an element inside one; the owner document is needed because
		// DOM nodes can only be created by their document.
		Document doc;
		
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// The element is built fully and appended to the parent only at the end, after its
		// children have been attached to it.
		Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "i");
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
		// Meta-title children go before content, matching the order init reads, so the output
		// parses back into an equal structure.
		int size = metaTitle_.size();
		for (int i = 0;i < size;i++) {
			RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
			value.makeElement(element);
		}
		size = content_.size();
		for (int i = 0;i < size;i++) {
			IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}
	
	public void setup(File file) 
	throws IOException, SAXException, ParserConfigurationException
	{
		// Routes through the URL overload, which parses into a DOM.
		setup(file.toURL());
	}
	
	public void setup(String uri) 
	throws IOException, SAXException, ParserConfigurationException
	{		
		// Every text-source overload parses with UJAXP.getDocument, passing the same second
		// argument, and then continues through setup(Document).
		setup(UJAXP.getDocument(uri, 2));
	}
		
	public void setup(URL url) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}
	
	public void setup(InputStream in) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}
	
	public void setup(InputSource is) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}
	
	public void setup(Reader reader) 
	throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}
	
	/**
	 * Makes DOM document.
	 */	
	public Document makeDocument()
	throws ParserConfigurationException
	{
		// Creates an empty document and makes this element its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	/**
	 * Sets RString as the content.
	 */
	public void setContent(String value) {
		// Replaces the whole content list with a single RString; the add variants below append
		// instead.
		setContent(new RString(value));
	}
	
	public void addContent(String value) {
		addContent(new RString(value));
	}
	
	/**
	 * Sets RString as the content.
	 */
	public void setContentByString(String value) {
		setContent(new RString(value));
	}
	
	public void addContentByString(String value) {
		addContent(new RString(value));
	}
	
	/**
	 * Wraps the DOM node in an RString rather than parsing it as an element.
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
	 * The replacement context is used by all later writes and by any later init.
	 */
	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	
	/**
	* Returns xmlLang.
	*/
	public String getXmlLang() {
		return xmlLang_;
	}
		
	/**
	* Sets xmlLang.
	*/	
	public void setXmlLang(String xmlLang) {
		this.xmlLang_ = xmlLang;
	}	
	
	/**
	* Returns locale.
	*/
	public String getLocale() {
		return locale_;
	}
		
	/**
	* Sets locale.
	*/	
	public void setLocale(String locale) {
		this.locale_ = locale;
	}	
	
	/**
	* Returns format.
	*/
	public String getFormat() {
		return format_;
	}
		
	/**
	* Sets format.
	*/	
	public void setFormat(String format) {
		this.format_ = format;
	}	
	
	/**
	* Returns style.
	*/
	public String getStyle() {
		return style_;
	}
		
	/**
	* Sets style.
	*/	
	public void setStyle(String style) {
		this.style_ = style;
	}	
	
	/**
	* Returns classValue.
	*/
	public String getClassValue() {
		return classValue_;
	}
		
	/**
	* Sets classValue.
	*/	
	public void setClassValue(String classValue) {
		this.classValue_ = classValue;
	}	
	
	/**
	* Returns title.
	*/
	public String getTitle() {
		return title_;
	}
		
	/**
	* Sets title.
	*/	
	public void setTitle(String title) {
		this.title_ = title;
	}
	
	/**
	 * Returns a new array each call, so changing the array does not change the list, though the
	 * RDMetaTitle objects themselves are shared.
	 */
	public RDMetaTitle[] getMetaTitle() {
		RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];
		return (RDMetaTitle[])metaTitle_.toArray(array);
	}
	
	/**
	 * Replaces the list with the array's items in the same order. addMetaTitle already records
	 * this object as each item's parent.
	 */
	public void setMetaTitle(RDMetaTitle[] metaTitle) {
		metaTitle_.clear();
		for (int i = 0;i < metaTitle.length;i++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0;i < metaTitle.length;i++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}
	
	/**
	 * A null argument leaves a one-entry list holding null rather than an empty list.
	 */
	public void setMetaTitle(RDMetaTitle metaTitle) {
		metaTitle_.clear();
		addMetaTitle(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	public void addMetaTitle(RDMetaTitle metaTitle) {
		metaTitle_.add(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	public void addMetaTitle(RDMetaTitle[] metaTitle) {
		for (int i = 0;i < metaTitle.length;i++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0;i < metaTitle.length;i++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}
	
	public int sizeMetaTitle() {
		return metaTitle_.size();
	}
	
	/**
	 * An index outside 0..sizeMetaTitle()-1 raises the ArrayList IndexOutOfBoundsException.
	 */
	public RDMetaTitle getMetaTitle(int index) {
		return (RDMetaTitle)metaTitle_.get(index);
	}
	
	public void setMetaTitle(int index, RDMetaTitle metaTitle) {
		metaTitle_.set(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	/**
	 * Inserts before the item currently at index; index may equal sizeMetaTitle() to append.
	 */
	public void addMetaTitle(int index, RDMetaTitle metaTitle) {
		metaTitle_.add(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	public void removeMetaTitle(int index) {
		metaTitle_.remove(index);
	}
	
	public void removeMetaTitle(RDMetaTitle metaTitle) {
		metaTitle_.remove(metaTitle);
	}
	
	public void clearMetaTitle() {
		metaTitle_.clear();
	}
	public IRDInlineClassMixed[] getContent() {
		IRDInlineClassMixed[] array = new IRDInlineClassMixed[content_.size()];
		return (IRDInlineClassMixed[])content_.toArray(array);
	}
	
	/**
	 * Same replace-then-parent pattern as setMetaTitle(RDMetaTitle[]), applied to content.
	 */
	public void setContent(IRDInlineClassMixed[] content) {
		content_.clear();
		for (int i = 0;i < content.length;i++) {
			addContent(content[i]);
		}
		for (int i = 0;i < content.length;i++) {
			content[i].rSetParentRNode(this);
		}
	}
	
	public void setContent(IRDInlineClassMixed content) {
		content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	public void addContent(IRDInlineClassMixed content) {
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	public void addContent(IRDInlineClassMixed[] content) {
		for (int i = 0;i < content.length;i++) {
			addContent(content[i]);
		}
		for (int i = 0;i < content.length;i++) {
			content[i].rSetParentRNode(this);
		}
	}
	
	public int sizeContent() {
		return content_.size();
	}
	
	public IRDInlineClassMixed getContent(int index) {
		return (IRDInlineClassMixed)content_.get(index);
	}
	
	public void setContent(int index, IRDInlineClassMixed content) {
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	/**
	 * Inserts before the item at index, shifting later items right; index equal to sizeContent()
	 * appends.
	 */
	public void addContent(int index, IRDInlineClassMixed content) {
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	public void removeContent(int index) {
		content_.remove(index);
	}
	
	public void removeContent(IRDInlineClassMixed content) {
		content_.remove(content);
	}
	
	public void clearContent() {
		content_.clear();
	}
	
	/**
	 * Makes RELAXER text document.
	 */	
	public String makeTextDocument() {
		// Builds the whole text form in memory via the StringBuffer writer.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	
	/**
	 * Makes RELAXER text.
	 */	
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and reused for both the start and end tag names, so the two
		// always match.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		buffer.append("<");
		URelaxer.makeQName(prefix, "i", buffer);
		// Namespace mappings are written straight after the element name, ahead of every
		// attribute.
		rNSContext_.makeNSMappings(buffer);
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			// getString converts the value before escapeAttrQuot escapes it, so that quote
			// characters cannot end the attribute early.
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
		// Before the start tag is closed, each content item is asked to add attributes of its own.
		// RDI's own makeTextAttribute adds nothing.
		int size = content_.size();
		for (int i = 0;i < size;i++) {
			IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		// There is no self-closing form: with a title set and both lists empty, the output is the
		// start tag with one title attribute, then '>', then the end tag immediately.
		buffer.append(">");
		size = metaTitle_.size();
		for (int i = 0;i < size;i++) {
			RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		size = content_.size();
		for (int i = 0;i < size;i++) {
			IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "i", buffer);
		buffer.append(">");
	}
		
	
	
	/**
	 * Makes RELAXER text.
	 */	
	public void makeTextElement(Writer buffer) throws IOException {
		// Same output as the StringBuffer version, written to a Writer; any IOException from the
		// writer propagates to the caller.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		buffer.write("<");
		URelaxer.makeQName(prefix, "i", buffer);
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
		int size = content_.size();
		for (int i = 0;i < size;i++) {
			IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		size = metaTitle_.size();
		for (int i = 0;i < size;i++) {
			RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		size = content_.size();
		for (int i = 0;i < size;i++) {
			IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "i", buffer);
		buffer.write(">");
	}
		
	
	
	/**
	 * Makes RELAXER text.
	 */	
	public void makeTextElement(PrintWriter buffer) {
		// Same output written to a PrintWriter, whose print methods do not throw IOException.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		buffer.print("<");
		URelaxer.makeQName(prefix, "i", buffer);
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
		int size = content_.size();
		for (int i = 0;i < size;i++) {
			IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		size = metaTitle_.size();
		for (int i = 0;i < size;i++) {
			RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		size = content_.size();
		for (int i = 0;i < size;i++) {
			IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "i", buffer);
		buffer.print(">");
	}
		
	
	
	/**
	 * Intentionally empty, so that a nested RDI contributes no attributes to its parent's start
	 * tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}	
	
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	/**
	 * These getters apply the same getString conversion that the text writers apply to attribute
	 * values.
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
	 * The ByString setters store the string unchanged, like the plain setters.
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
	 * Returns the text form; any exception while building it falls back to Object.toString.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	public boolean enter(IRVisitor visitor) {
		// Returns whatever the visitor's enter returns for this node; leave is a separate call.
		return visitor.enter(this);
	}
	
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}
	
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	
	public void rSetParentRNode(IRNode parentRNode){
		parentRNode_ = parentRNode;
	}

	/**
	 * Builds a new array with meta-titles first and then content, the same order the writers use.
	 * Any null entries in the lists are included.
	 */
	public IRNode[] rGetRNodes(){
		List classNodes = new ArrayList();
		classNodes.addAll(metaTitle_);
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
	 * Checks the element's name and namespace first, then replays the content model on a throwaway
	 * RStack using the hungry matchers, which pop what they accept. The element matches only if
	 * nothing is left on that stack afterwards, so an i element with an unrecognised child is
	 * rejected.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "i")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		while (RDMetaTitle.isMatchHungry(target)) {
			$match$ = true;
		}
		if (RString.isMatch(target)) {
			$match$ = true;
		}
		for (;;) {
			if (RDB.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (RDI.isMatchHungry(target)) {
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
			break;
		}
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}	

	/**
	 * Only peeks, so the stack is unchanged; it returns false when the stack has no next element.
	 */
	public static boolean isMatch(RStack stack) {

		Element element = stack.peekElement();

		if (element == null) {
			return false;
		}

		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, which lets the caller's matching loop move past a nested i
	 * element and leaves the stack untouched otherwise.
	 */
	public static boolean isMatchHungry(RStack stack) {

		Element element = stack.peekElement();

		if (element == null)  {
			return false;
		}

		if (isMatch(element)) {
			stack.popElement();
			return true;
		} 

		return false;
	}

}
