/*
 * Maps an "ol" element in the relaxerdoc namespace to a Java object and back. All parsing paths
 * (DOM node, stack, file, URI, URL, stream, reader) end in init(Element), which reads six
 * attributes and then consumes child elements in a fixed order: meta titles first, then any mix of
 * li, ul and nested ol items. Output mirrors that order through makeElement (DOM) and three
 * makeTextElement overloads (StringBuffer, Writer, PrintWriter). The static isMatch methods check
 * an element against the same content model without building objects. Children added through the
 * add and set methods get this object as their parent, and rGetRNodes exposes them for traversal.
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

public class RDOl implements Serializable, Cloneable,
	IRNSContainer, IRDListContentChoice, IRVisitable, IRNode, IRDContentClassMixed, IRDContentClassMixedChoice {
	
	/**
	 * Namespace context bound to the relaxerdoc namespace: init records the parsed element's
	 * declarations into it, and every output path asks it for the element prefix and the namespace
	 * mappings.
	 */
	private RNSContext			rNSContext_				=
		new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
	/**
	 * Attribute values stay null when the attribute is absent; every output path skips null
	 * attributes, so an unset value never appears as an empty attribute.
	 */
	private String					xmlLang_							;
	private String					locale_								;
	private String					format_								;
	private String					style_								;
	private String					classValue_							;
	private String					title_								;
	/**
	 * Holds RDMetaTitle objects in document order; the list is untyped, so every read casts.
	 */
	private List					metaTitle_				= new ArrayList();
	/**
	 * Holds the list items (RDLi, RDUl or nested RDOl when parsed) in the order they appeared, and
	 * they are written back in that order.
	 */
	private List					listContent_				= new ArrayList();
	/**
	 * Set by the containing node through rSetParentRNode; stays null for a root node.
	 */
	private IRNode					parentRNode_						;

	public RDOl() {
	}
	
	/**
	 * Deep copy: see setup(RDOl) for what is and is not copied.
	 */
	public RDOl(RDOl source) {
		setup(source);
	}

	/**
	 * Takes the next element off the caller's stack, so the caller's parse moves past this list.
	 */
	public RDOl(RStack stack) {
		setup(stack);
	}

	public RDOl(Document doc) {
		setup(doc.getDocumentElement());
	}

	public RDOl(Element element) {
		setup(element);
	}

	public RDOl(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public RDOl(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public RDOl(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public RDOl(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public RDOl(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public RDOl(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	

	/**
	 * Attribute strings are shared, because strings are immutable, but each child is cloned so the
	 * copy never shares child objects with the source; the add methods also make this object the
	 * clones' parent. The namespace context and the parent link are not copied. The lists are
	 * cleared first, so calling this on a filled object replaces its content instead of appending
	 * to it.
	 */
	public void setup(RDOl source) {
		xmlLang_				=	source.xmlLang_;
		locale_					=	source.locale_;
		format_					=	source.format_;
		style_					=	source.style_;
		classValue_				=	source.classValue_;
		title_					=	source.title_;

		metaTitle_.clear();
		for (int i = 0, size = source.metaTitle_.size(); i < size; i++) {
			addMetaTitle((RDMetaTitle) (source.getMetaTitle(i).clone()));
		}
		
		listContent_.clear();
		for (int i = 0, size = source.listContent_.size(); i < size; i++) {
			addListContent((IRDListContentChoice) (source.getListContent(i).clone()));
		}
		
	}
	
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * popElement removes the element from the caller's stack; without it the caller would see the
	 * same element again.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	
	private void init(Element element) {
		// A new stack over this element's children; each child constructor removes what it
		// consumes, which advances this stack.
		RStack stack = new RStack(element);

		rNSContext_.declareNamespace(element);

		// xml:lang is looked up in the XML namespace, while the other five attributes are read
		// unqualified.
		xmlLang_				=	URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
		locale_					=	URelaxer.getAttributePropertyAsString(element, "locale");
		format_					=	URelaxer.getAttributePropertyAsString(element, "format");
		style_					=	URelaxer.getAttributePropertyAsString(element, "style");
		classValue_				=	URelaxer.getAttributePropertyAsString(element, "class");
		title_					=	URelaxer.getAttributePropertyAsString(element, "title");

		metaTitle_.clear();
		// Meta titles must come before list content: this loop stops at the first child that is
		// not a meta title and never comes back.
		while (RDMetaTitle.isMatch(stack)) {
			addMetaTitle(new RDMetaTitle(stack));
		}
		
		listContent_.clear();
		boolean isListContentContinue = true;
		// Each pass tries li, then ul, then a nested ol; a match restarts the pass at li. The loop
		// ends on the first pass where nothing matches. For children li, ol, li there are three
		// matching passes (RDLi, RDOl, RDLi), and the fourth pass ends the loop.
		while (isListContentContinue) {
			isListContentContinue = false;
			if ((RDLi.isMatch(stack))) {
				addListContent((IRDListContentChoice) new RDLi(stack));
				isListContentContinue = true;
				continue;
			}
			if ((RDUl.isMatch(stack))) {
				addListContent((IRDListContentChoice) new RDUl(stack));
				isListContentContinue = true;
				continue;
			}
			// This is RDOl's own static isMatch, so a nested ordered list recurses through a new
			// RDOl built from the same stack.
			if ((isMatch(stack))) {
				addListContent((IRDListContentChoice) new RDOl(stack));
				isListContentContinue = true;
				continue;
			}
		}
		

	}
	
	/**
	 * Uses the copy constructor instead of Object.clone, so children are cloned too.
	 */
	public Object clone() {
		return new RDOl(this);
	}
	
	/**
	 * The parent may be a Document, in which case the new element becomes its document element, or
	 * any node that has an owner document. Children are emitted as meta titles first, then list
	 * content, which is the order init and isMatch require, so the output parses back.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// The element is created namespace-qualified; rNSContext_ then applies the prefix and
		// declarations.
		Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "ol");
		rNSContext_.setupNamespace(element);
		
		// xmlLang_
		if (xmlLang_ != null) {
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
		}
		// locale_
		if (locale_ != null) {
			URelaxer.setAttributePropertyByString(element, "locale", locale_);
		}
		// format_
		if (format_ != null) {
			URelaxer.setAttributePropertyByString(element, "format", format_);
		}
		// style_
		if (style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", style_);
		}
		// classValue_
		if (classValue_ != null) {
			URelaxer.setAttributePropertyByString(element, "class", classValue_);
		}
		// title_
		if (title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", title_);
		}

		for (int i = 0, size = metaTitle_.size(); i < size; i++) {
			RDMetaTitle value = (RDMetaTitle) (metaTitle_.get(i));
			value.makeElement(element);
		}
		
		for (int i = 0, size = listContent_.size(); i < size; i++) {
			IRDListContentChoice value = (IRDListContentChoice) (listContent_.get(i));
			value.makeElement(element);
		}
		
		// The element is attached only after all attributes and children are built.
		parent.appendChild(element);
	}
	
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Turns the file into a URL and reuses the URL path.
		setup(file.toURL());
	}


	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Each source overload parses into a DOM Document with UJAXP and then reads that
		// document's root element through setup(Document).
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
	 * Builds a new empty Document and makes this list its root element.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	
	/**
	 * The replacement context decides the prefix and namespace mappings on every later output
	 * call.
	 */
	public void rSetRNSContext(RNSContext rNSContext) {
		  rNSContext_ = rNSContext;
	}
	

	public String getXmlLang() {
		return xmlLang_;
	}
		
	public void setXmlLang(String xmlLang) {
		  xmlLang_ = xmlLang;
	}
	

	public String getLocale() {
		return locale_;
	}
		
	public void setLocale(String locale) {
		  locale_ = locale;
	}
	

	public String getFormat() {
		return format_;
	}
		
	public void setFormat(String format) {
		  format_ = format;
	}
	

	public String getStyle() {
		return style_;
	}
		
	public void setStyle(String style) {
		  style_ = style;
	}
	

	public String getClassValue() {
		return classValue_;
	}
		
	public void setClassValue(String classValue) {
		  classValue_ = classValue;
	}
	

	public String getTitle() {
		return title_;
	}
		
	public void setTitle(String title) {
		  title_ = title;
	}
	
	/**
	 * Returns a new array on each call, so changing the array leaves the list unchanged, though
	 * the elements themselves are shared.
	 */
	public RDMetaTitle[] getMetaTitle() {
		RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];
		return (RDMetaTitle[]) metaTitle_.toArray(array);
	}
	
	
	/**
	 * Clears the list, then adds each entry. The second loop repeats the parent assignment that
	 * addMetaTitle already made. A null entry is stored by the first loop and then throws
	 * NullPointerException in the second loop, which leaves the list partly filled.
	 */
	public void setMetaTitle(RDMetaTitle[] metaTitle) {
		metaTitle_.clear();
		for (int i = 0; i < metaTitle.length; i++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0; i < metaTitle.length; i++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}
	
	
	/**
	 * Replaces the whole list with this one entry; null is accepted, and the list then holds a
	 * single null.
	 */
	public void setMetaTitle(RDMetaTitle metaTitle) {
		metaTitle_.clear();
		addMetaTitle(metaTitle);
		
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	
	/**
	 * Null is stored like any other entry; only a non-null entry gets its parent set.
	 */
	public void addMetaTitle(RDMetaTitle metaTitle) {
		metaTitle_.add(metaTitle);
		
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	
	public void addMetaTitle(RDMetaTitle[] metaTitle) {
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
	
	
	/**
	 * Throws IndexOutOfBoundsException when the index is outside 0 to size minus one.
	 */
	public RDMetaTitle getMetaTitle(int index) {
		return (RDMetaTitle) (metaTitle_.get(index));
	}
	
	
	/**
	 * Overwrites the entry at the index in place; the list size does not change.
	 */
	public void setMetaTitle(int index, RDMetaTitle metaTitle) {
		metaTitle_.set(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	
	/**
	 * Inserts at the index and shifts later entries right; an index equal to size appends.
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
	
	
	/**
	 * List.remove(Object) removes only the first entry equal to the argument and does nothing if
	 * there is none.
	 */
	public void removeMetaTitle(RDMetaTitle metaTitle) {
		metaTitle_.remove(metaTitle);
	}
	
	
	public void clearMetaTitle() {
		metaTitle_.clear();
	}
	
	
	/**
	 * Snapshot array of the list items, built the same way as getMetaTitle().
	 */
	public IRDListContentChoice[] getListContent() {
		IRDListContentChoice[] array = new IRDListContentChoice[listContent_.size()];
		return (IRDListContentChoice[]) listContent_.toArray(array);
	}
	
	
	/**
	 * Same clear-and-add flow as setMetaTitle(RDMetaTitle[]), with the same behaviour on a null
	 * entry.
	 */
	public void setListContent(IRDListContentChoice[] listContent) {
		listContent_.clear();
		for (int i = 0; i < listContent.length; i++) {
			addListContent(listContent[i]);
		}
		for (int i = 0; i < listContent.length; i++) {
			listContent[i].rSetParentRNode(this);
		}
	}
	
	
	public void setListContent(IRDListContentChoice listContent) {
		listContent_.clear();
		addListContent(listContent);
		
		if (listContent != null) {
			listContent.rSetParentRNode(this);
		}
	}
	
	
	/**
	 * Any IRDListContentChoice is accepted here, not only the li, ul and ol types the parser
	 * creates.
	 */
	public void addListContent(IRDListContentChoice listContent) {
		listContent_.add(listContent);
		
		if (listContent != null) {
			listContent.rSetParentRNode(this);
		}
	}
	
	
	public void addListContent(IRDListContentChoice[] listContent) {
		for (int i = 0; i < listContent.length; i++) {
			addListContent(listContent[i]);
		}
		for (int i = 0; i < listContent.length; i++) {
			listContent[i].rSetParentRNode(this);
		}
	
	}
	
	
	public int sizeListContent() {
		return listContent_.size();
	}
	
	
	public IRDListContentChoice getListContent(int index) {
		return (IRDListContentChoice) (listContent_.get(index));
	}
	
	
	public void setListContent(int index, IRDListContentChoice listContent) {
		listContent_.set(index, listContent);
		if (listContent != null) {
			listContent.rSetParentRNode(this);
		}
	}
	
	
	/**
	 * Inserts and shifts later items, then sets the parent of a non-null item.
	 */
	public void addListContent(int index, IRDListContentChoice listContent) {
		listContent_.add(index, listContent);
		if (listContent != null) {
			listContent.rSetParentRNode(this);
		}
	}
	
	
	public void removeListContent(int index) {
		listContent_.remove(index);
	}
	
	
	public void removeListContent(IRDListContentChoice listContent) {
		listContent_.remove(listContent);
	}
	
	
	public void clearListContent() {
		listContent_.clear();
	}
	
	
	/**
	 * Returns only the element markup, starting with its start tag; no XML declaration is
	 * prepended.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer); 
	}
	
	/**
	 * Writes the start tag (qualified name, namespace mappings, non-null attributes), then gives
	 * each list item a chance to add attributes, then closes the start tag and writes meta titles,
	 * list items and the end tag. For example, with only format set to a and no children, the
	 * start tag carries just the attribute format="a" besides any mappings the context emits.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once so the start and end tags use the same qualified name.
		final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		
		buffer.append("<");
		URelaxer.makeQName(prefix, "ol", buffer);
		
		rNSContext_.makeNSMappings(buffer);
	
		// xmlLang_
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			// The value is escaped for double quotes because the attribute is delimited with
			// double quotes.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.append("\"");
		}

		// locale_
		if (locale_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "locale", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.append("\"");
		}

		// format_
		if (format_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "format", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.append("\"");
		}

		// style_
		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}

		// classValue_
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}

		// title_
		if (title_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}

		// makeTextAttribute runs before ">" so children can only add to this start tag; a nested
		// RDOl adds nothing, since its own makeTextAttribute is empty.
		for (int i = 0, size = listContent_.size(); i < size; i++) {
			IRDListContentChoice value = (IRDListContentChoice) (listContent_.get(i));
			value.makeTextAttribute(buffer);
		}
		
		buffer.append(">");

	
	
		// metaTitle_
		for (int i = 0, size = metaTitle_.size(); i < size; i++) {
			RDMetaTitle value = (RDMetaTitle) (metaTitle_.get(i));
			value.makeTextElement(buffer);
		}

	
	
		// listContent_
		for (int i = 0, size = listContent_.size(); i < size; i++) {
			IRDListContentChoice value = (IRDListContentChoice) (listContent_.get(i));
			value.makeTextElement(buffer);
		}

	
		
		buffer.append("</");
		URelaxer.makeQName(prefix, "ol", buffer);
		buffer.append(">");
	}
	
	/**
	 * Same sequence as the StringBuffer version; any IOException from the writer propagates and
	 * can leave partial output.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		
		buffer.write("<");
		URelaxer.makeQName(prefix, "ol", buffer);
		
		rNSContext_.makeNSMappings(buffer);
	
		// xmlLang_
		if (xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.write("\"");
		}

		// locale_
		if (locale_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "locale", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.write("\"");
		}

		// format_
		if (format_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "format", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.write("\"");
		}

		// style_
		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}

		// classValue_
		if (classValue_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}

		// title_
		if (title_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}

		for (int i = 0, size = listContent_.size(); i < size; i++) {
			IRDListContentChoice value = (IRDListContentChoice) (listContent_.get(i));
			value.makeTextAttribute(buffer);
		}
		
		buffer.write(">");

	
	
		// metaTitle_
		for (int i = 0, size = metaTitle_.size(); i < size; i++) {
			RDMetaTitle value = (RDMetaTitle) (metaTitle_.get(i));
			value.makeTextElement(buffer);
		}

	
	
		// listContent_
		for (int i = 0, size = listContent_.size(); i < size; i++) {
			IRDListContentChoice value = (IRDListContentChoice) (listContent_.get(i));
			value.makeTextElement(buffer);
		}

	
		
		buffer.write("</");
		URelaxer.makeQName(prefix, "ol", buffer);
		buffer.write(">");
	}
	
	/**
	 * Same sequence again; PrintWriter does not throw IOException, so this overload declares no
	 * exceptions.
	 */
	public void makeTextElement(PrintWriter buffer) {
		final String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		
		buffer.print("<");
		URelaxer.makeQName(prefix, "ol", buffer);
		
		rNSContext_.makeNSMappings(buffer);
	
		// xmlLang_
		if (xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.print("\"");
		}

		// locale_
		if (locale_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "locale", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			buffer.print("\"");
		}

		// format_
		if (format_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "format", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			buffer.print("\"");
		}

		// style_
		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}

		// classValue_
		if (classValue_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}

		// title_
		if (title_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}

		for (int i = 0, size = listContent_.size(); i < size; i++) {
			IRDListContentChoice value = (IRDListContentChoice) (listContent_.get(i));
			value.makeTextAttribute(buffer);
		}
		
		buffer.print(">");

	
	
		// metaTitle_
		for (int i = 0, size = metaTitle_.size(); i < size; i++) {
			RDMetaTitle value = (RDMetaTitle) (metaTitle_.get(i));
			value.makeTextElement(buffer);
		}

	
	
		// listContent_
		for (int i = 0, size = listContent_.size(); i < size; i++) {
			IRDListContentChoice value = (IRDListContentChoice) (listContent_.get(i));
			value.makeTextElement(buffer);
		}

	
		
		buffer.print("</");
		URelaxer.makeQName(prefix, "ol", buffer);
		buffer.print(">");
	}

	/**
	 * Empty, so an ordered list contributes no attributes to its parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
		
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
		
	}

	public void makeTextAttribute(PrintWriter buffer) {
		
	}

	/**
	 * Each AsString getter passes the raw value through URelaxer.getString.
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
	 * Each ByString setter stores the string unchanged, because all six attributes are plain
	 * strings.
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
	 * Falls back to Object.toString if text generation throws, so toString itself never fails
	 * because of serialization.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Returns whatever the visitor's enter returns for this node.
	 */
	public boolean enter(IRVisitor visitor) {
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
	 * Meta titles come first, then list items, the same order used for output; a new array is
	 * built on each call.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		
		classNodes.addAll(metaTitle_);
		classNodes.addAll(listContent_);
		
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}


	
	/**
	 * First checks the element's namespace and local name, then replays the init content model on
	 * a separate stack, consuming children with the hungry matchers. It returns true only when
	 * every child has been consumed. Children meta-title, li give true. Children li, meta-title
	 * give false: the meta-title loop matches nothing, the li is consumed, and the meta title is
	 * left over.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "ol")) {
			return false;
		}
		RStack target = new RStack(element);
	
		boolean $match$ = false;
	
		// Meta titles are accepted only at the front, as in init.
		while (RDMetaTitle.isMatchHungry(target)) {
			$match$ = true;
		}
	
		boolean isListContentContinue = true;
		while (isListContentContinue) {
			isListContentContinue = false;
			if (RDLi.isMatchHungry(target)) {
				$match$ = true;
				isListContentContinue = true;
				continue;
			}
			if (RDUl.isMatchHungry(target)) {
				$match$ = true;
				isListContentContinue = true;
				continue;
			}
			// Recursive check for a nested ordered list; each nested ol is validated with this
			// same method.
			if (isMatchHungry(target)) {
				$match$ = true;
				isListContentContinue = true;
				continue;
			}
		}
	
		// Any child left that none of the matchers accepted makes the whole element a non-match.
		if (!target.isEmptyElement()) {
			return false;
		}
		
	
		return true;
	}
	
	/**
	 * Peeks without consuming, so init can test alternatives in turn; an exhausted stack gives
	 * null and therefore false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops only on a match, so a failed attempt leaves the stack for the next alternative in
	 * isMatch's loops.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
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
