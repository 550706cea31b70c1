/*
 * Converts an XML appendix element in the SmartDoc namespace into a Java object and back again.
 * Every parsing entry point ends in init(Element). Files, URIs, URLs, streams, input sources and
 * readers are first parsed into a Document, and its root element is read. init reads seven
 * attributes, then pops meta-title children and finally mixed content from an RStack. makeElement
 * rebuilds a DOM subtree, and the three makeTextElement overloads write the same markup as text in
 * the same order. Children added through the add and set methods record this object as their
 * parent, and the static isMatch methods test an element against the content model without
 * building anything.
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

public class SDSectionBodyAppendix implements Serializable, Cloneable, IRNSContainer, IRNode {
	
	/**
	 * Namespace context owned by this node and created with the SmartDoc URI. It supplies the
	 * element prefix and namespace declarations for both DOM and text output. rSetRNSContext can
	 * replace it, and setup(source) does not copy it, so a copy keeps its own fresh context.
	 */
	private RNSContext	rNSContext_		= new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
	/**
	 * Value of xml:lang; every attribute field left null is omitted from all output forms.
	 */
	private String	xmlLang_;
	private String	locale_;
	private String	format_;
	private String	style_;
	private String	classValue_;
	private String	title_;
	private String	src_;
	/**
	 * Meta-title children, read before any content and always written before it.
	 */
	private List	metaTitle_		= new ArrayList();
	/**
	 * Mixed content: RString text runs plus the element kinds tried in init, kept in document
	 * order.
	 */
	private List	content_		= new ArrayList();
	
	/**
	 * Containing node, set from outside through rSetParentRNode; setup(source) and clone leave it
	 * unset on the copy.
	 */
	private IRNode	parentRNode_;
	
	public SDSectionBodyAppendix() {
		super();
	}
	
	/**
	 * Deep copy: attribute strings are shared, while every child is cloned and re-parented to the
	 * new object.
	 */
	public SDSectionBodyAppendix(SDSectionBodyAppendix source) {
		super();
		setup(source);
	}
	
	/**
	 * Consumes the next element from the caller's stack, so the caller's stack advances past this
	 * appendix.
	 */
	public SDSectionBodyAppendix(RStack stack) {
		super();
		setup(stack);
	}
	
	public SDSectionBodyAppendix(Document doc) {
		super();
		setup(doc.getDocumentElement());
	}
	
	public SDSectionBodyAppendix(Element element) {
		super();
		setup(element);
	}
	
	/**
	 * Each stream-like constructor parses the input into a DOM document and reads its root
	 * element; parse and I/O errors propagate unchanged.
	 */
	public SDSectionBodyAppendix(File file)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}
	
	public SDSectionBodyAppendix(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(uri);
	}
	
	public SDSectionBodyAppendix(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}
	
	public SDSectionBodyAppendix(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(in);
	}
	
	public SDSectionBodyAppendix(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(is);
	}
	
	public SDSectionBodyAppendix(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(reader);
	}
	
	/**
	 * The child lists are cleared first, so calling setup again replaces the earlier children
	 * instead of appending to them. Each child is cloned before addMetaTitle and addContent take
	 * it, so the source keeps its own children and the copies point at this object as their
	 * parent.
	 */
	public void setup(SDSectionBodyAppendix source) {
		xmlLang_ = source.xmlLang_;
		locale_ = source.locale_;
		format_ = source.format_;
		style_ = source.style_;
		classValue_ = source.classValue_;
		title_ = source.title_;
		src_ = source.src_;
		metaTitle_.clear();
		for (int i = 0, size = source.metaTitle_.size(); i < size; ++i) {
			addMetaTitle((SDMetaTitle) source.getMetaTitle(i).clone());
		}
		content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; ++i) {
			addContent((ISDSectionBodyAppendixMixed) source.getContent(i).clone());
		}
	}
	
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		init(element);
	}
	
	/**
	 * Pops rather than peeks, so callers normally check isMatch(stack) first, as the child loops
	 * in init do for their own types.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	
	/**
	 * Builds a fresh stack over this element; each child reader pops what it accepts from that
	 * stack, so the order of the reads below follows document order.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		// Records the element's namespace declarations so later output can reproduce the same
		// prefixes.
		rNSContext_.declareNamespace(element);
		xmlLang_ =
			URelaxer2.getAttributePropertyAsString(
				element,
				"http://www.w3.org/XML/1998/namespace",
				"lang");
		locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
		format_ = URelaxer.getAttributePropertyAsString(element, "format");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		src_ = URelaxer.getAttributePropertyAsString(element, "src");
		// Meta titles are accepted only at the start; this loop ends at the first child that is
		// not one.
		metaTitle_.clear();
		while (SDMetaTitle.isMatch(stack)) {
			addMetaTitle(new SDMetaTitle(stack));
		}
		content_.clear();
		// The tests run top to bottom on every pass, and the first type that accepts the next
		// child wins, so text is tried before any element. The loop ends at the first child that
		// no type accepts, and nothing after that child is read into content_.
		while (true) {
			if (RString.isMatch(stack)) {
				addContent(new RString(stack));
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
			} else if (SDTable.isMatch(stack)) {
				addContent(new SDTable(stack));
			} else if (SDDl.isMatch(stack)) {
				addContent(new SDDl(stack));
			} else if (SDSection.isMatch(stack)) {
				addContent(new SDSection(stack));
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
	
	/**
	 * Returns a deep copy through the copy constructor; the copy has no parent until it is
	 * attached.
	 */
	public Object clone() {
		return new SDSectionBodyAppendix(this);
	}
	
	/**
	 * The parent may be the Document itself, in which case the appendix becomes the root, or any
	 * node whose owner document creates the new element.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element =
			doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "appendix");
		// Namespace setup runs before the attributes are set, so that xml:lang can be written with
		// a prefix known to the context.
		rNSContext_.setupNamespace(element);
		if (xmlLang_ != null) {
			URelaxer2.setAttributePropertyByString(
				element,
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				xmlLang_,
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
		if (src_ != null) {
			URelaxer.setAttributePropertyByString(element, "src", src_);
		}
		// Children are written in the same order init reads them, meta titles first, so parsing
		// the result gives back the same lists.
		for (int i = 0, size = metaTitle_.size(); i < size; ++i) {
			SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = content_.size(); i < size; ++i) {
			ISDSectionBodyAppendixMixed value =
				(ISDSectionBodyAppendixMixed) content_.get(i);
			value.makeElement(element);
		}
		// The element is attached only after all its attributes and children are built.
		parent.appendChild(element);
	}
	
	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Converts the path to a URL and reuses the URL parsing path.
		setup(file.toURL());
	}
	
	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		// The URI is parsed into a Document, and setup(Document) then reads its document element.
		setup(UJAXP.getDocument(uri, 2));
	}
	
	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}
	
	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}
	
	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}
	
	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	
	/**
	 * Creates an empty document and makes this appendix its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	/**
	 * Wraps the text in a single RString and replaces all existing content with it.
	 */
	public void setContent(String value) {
		setContent(new RString(value));
	}
	
	public void addContent(String value) {
		addContent(new RString(value));
	}
	
	public void setContentByString(String value) {
		setContent(new RString(value));
	}
	
	public void addContentByString(String value) {
		addContent(new RString(value));
	}
	
	/**
	 * Builds the RString from a DOM node rather than from a string, then replaces all content with
	 * it.
	 */
	public void setContent(Node value) {
		setContent(new RString(value));
	}
	
	public void addContent(Node value) {
		addContent(new RString(value));
	}
	
	/**
	 * Returns the live context, not a copy, so changes made through it affect later output.
	 */
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	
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
	
	public String getSrc() {
		return src_;
	}
	
	public void setSrc(String src) {
		src_ = src;
	}
	
	/**
	 * Returns a new array on each call: reordering the array leaves the list untouched, but the
	 * elements are the same objects.
	 */
	public SDMetaTitle[] getMetaTitle() {
		SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
		return (SDMetaTitle[]) metaTitle_.toArray(array);
	}
	
	/**
	 * Replaces the whole list with the array's elements in order. Each element is added through
	 * addMetaTitle, which already sets its parent to this object.
	 */
	public void setMetaTitle(SDMetaTitle[] metaTitle) {
		metaTitle_.clear();
		for (int i = 0; i < metaTitle.length; ++i) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0; i < metaTitle.length; ++i) {
			metaTitle[i].rSetParentRNode(this);
		}
	}
	
	/**
	 * Leaves exactly one meta title in the list, the given one.
	 */
	public void setMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.clear();
		addMetaTitle(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	/**
	 * Appends to the end and, for a non-null value, records this object as its parent.
	 */
	public void addMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.add(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	public void addMetaTitle(SDMetaTitle[] metaTitle) {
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
	
	public SDMetaTitle getMetaTitle(int index) {
		return (SDMetaTitle) metaTitle_.get(index);
	}
	
	/**
	 * Replaces the entry at index, which must lie in 0 to size-1, or ArrayList throws
	 * IndexOutOfBoundsException. The replaced child keeps its old parent link.
	 */
	public void setMetaTitle(int index, SDMetaTitle metaTitle) {
		metaTitle_.set(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	/**
	 * Inserts at index, which may lie in 0 to size, and shifts later entries right.
	 */
	public void addMetaTitle(int index, SDMetaTitle metaTitle) {
		metaTitle_.add(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}
	
	public void removeMetaTitle(int index) {
		metaTitle_.remove(index);
	}
	
	/**
	 * Removes the first entry equal to the argument and does nothing if none matches; the parent
	 * link of the removed child is not cleared.
	 */
	public void removeMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.remove(metaTitle);
	}
	
	public void clearMetaTitle() {
		metaTitle_.clear();
	}
	
	/**
	 * Snapshot array of the content in document order, built the same way as getMetaTitle().
	 */
	public ISDSectionBodyAppendixMixed[] getContent() {
		ISDSectionBodyAppendixMixed[] array =
			new ISDSectionBodyAppendixMixed[content_.size()];
		return (ISDSectionBodyAppendixMixed[]) content_.toArray(array);
	}
	
	/**
	 * Replaces all content with the array's elements in order, re-parenting each one to this
	 * object.
	 */
	public void setContent(ISDSectionBodyAppendixMixed[] content) {
		content_.clear();
		for (int i = 0; i < content.length; ++i) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; ++i) {
			content[i].rSetParentRNode(this);
		}
	}
	
	public void setContent(ISDSectionBodyAppendixMixed content) {
		content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	public void addContent(ISDSectionBodyAppendixMixed content) {
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	public void addContent(ISDSectionBodyAppendixMixed[] content) {
		for (int i = 0; i < content.length; ++i) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; ++i) {
			content[i].rSetParentRNode(this);
		}
	}
	
	public int sizeContent() {
		return content_.size();
	}
	
	public ISDSectionBodyAppendixMixed getContent(int index) {
		return (ISDSectionBodyAppendixMixed) content_.get(index);
	}
	
	/**
	 * Replaces the entry at index, which must lie in 0 to size-1; the new value is re-parented.
	 */
	public void setContent(int index, ISDSectionBodyAppendixMixed content) {
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	/**
	 * Inserts at index, which may lie in 0 to size, shifting later content right.
	 */
	public void addContent(int index, ISDSectionBodyAppendixMixed content) {
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	public void removeContent(int index) {
		content_.remove(index);
	}
	
	public void removeContent(ISDSectionBodyAppendixMixed content) {
		content_.remove(content);
	}
	
	public void clearContent() {
		content_.clear();
	}
	
	/**
	 * Serializes into a fresh buffer and returns the finished markup string.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	/**
	 * Looks up the prefix once and uses it for both the start tag and the end tag, so the two tags
	 * always agree.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.append("<");
		URelaxer.makeQName(prefix, "appendix", buffer);
		// Namespace declarations follow the element name directly, before any ordinary attribute.
		rNSContext_.makeNSMappings(buffer);
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName(
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				buffer);
			buffer.append("=\"");
			// Values are escaped for use inside double quotes, which match the quotes written
			// around them.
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
		// Before the start tag closes, each content item may append attributes to it through
		// makeTextAttribute. This pass must run before the '>' is written.
		for (int i = 0, size = content_.size(); i < size; ++i) {
			ISDSectionBodyAppendixMixed value =
				(ISDSectionBodyAppendixMixed) content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		// Meta titles are written before content, which is the order init expects when the markup
		// is read back.
		for (int i = 0, size = metaTitle_.size(); i < size; ++i) {
			SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = content_.size(); i < size; ++i) {
			ISDSectionBodyAppendixMixed value =
				(ISDSectionBodyAppendixMixed) content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "appendix", buffer);
		buffer.append(">");
	}
	
	/**
	 * Writes the same sequence as the StringBuffer version; an IOException stops it midway and
	 * leaves partial markup in the writer.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.write("<");
		URelaxer.makeQName(prefix, "appendix", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName(
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				buffer);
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
		for (int i = 0, size = content_.size(); i < size; ++i) {
			ISDSectionBodyAppendixMixed value =
				(ISDSectionBodyAppendixMixed) content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = metaTitle_.size(); i < size; ++i) {
			SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = content_.size(); i < size; ++i) {
			ISDSectionBodyAppendixMixed value =
				(ISDSectionBodyAppendixMixed) content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "appendix", buffer);
		buffer.write(">");
	}
	
	/**
	 * Same sequence again for a PrintWriter, which reports write errors through checkError instead
	 * of throwing.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		buffer.print("<");
		URelaxer.makeQName(prefix, "appendix", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName(
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				buffer);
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
		for (int i = 0, size = content_.size(); i < size; ++i) {
			ISDSectionBodyAppendixMixed value =
				(ISDSectionBodyAppendixMixed) content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = metaTitle_.size(); i < size; ++i) {
			SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = content_.size(); i < size; ++i) {
			ISDSectionBodyAppendixMixed value =
				(ISDSectionBodyAppendixMixed) content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "appendix", buffer);
		buffer.print(">");
	}
	
	/**
	 * Empty, so an appendix nested in another node adds no attributes to its parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	/**
	 * Passes the raw value through URelaxer.getString, the same conversion applied when attributes
	 * are written as text.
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
	
	/**
	 * Stores the string unchanged; the ByString setters are plain aliases of the typed setters.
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
	
	public void setSrcByString(String string) {
		setSrc(string);
	}
	
	/**
	 * Returns the serialized markup; if serialization throws any exception, it falls back to
	 * Object's identity string instead of propagating.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	
	/**
	 * Returns whatever rSetParentRNode last stored, which stays null until some container attaches
	 * this node.
	 */
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	
	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	
	/**
	 * Lists meta titles first and then content. For example, 2 meta titles and 3 content items
	 * give an array of 5, with the meta titles at indices 0 and 1 and the content at 2 to 4.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(metaTitle_);
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}
	
	/**
	 * First rejects any element whose namespace or local name differs, then walks the children on
	 * a separate stack without building objects.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "appendix")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		// The hungry matchers pop what they accept, so whether the whole element matches depends
		// only on what is left at the end.
		while (SDMetaTitle.isMatchHungry(target)) {
			$match$ = true;
		}
		// Here text is tried only once, before the element loop, while init tries text again on
		// every pass.
		if (RString.isMatch(target)) {
			$match$ = true;
		}
		while (true) {
			if (SDA.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDSpan.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDI.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDUl.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDOl.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDTable.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDDl.isMatchHungry(target)) {
				$match$ = true;
			} else if (SDSection.isMatchHungry(target)) {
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
		// The result rests on full consumption, not on $match$. An element with no children
		// passes, while children of [meta title, p, unknown element] stop the loop at the unknown
		// element and return false.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Peeks without consuming; an empty stack, where peekElement gives null, never matches.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	
	/**
	 * Pops the element only when it matches, so a failed test leaves the stack unchanged for the
	 * next candidate type.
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
