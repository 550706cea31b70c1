/*
 * Models an XHTML select element as a mutable object: its attributes are held as strings, locales
 * or a string list, and its option and optgroup children are kept in one ordered list. Data comes
 * in through init, which reads a DOM element, or through setup(XhSelect), which copies another
 * instance; the File, URL, stream and reader paths first parse into a Document with UJAXP and then
 * reach init through the document element. Data goes out either as DOM nodes through makeElement
 * or as markup text through the three makeTextElement overloads, which all write attributes in the
 * same fixed order. Each child gets this node as its parent when it is added, and the context set
 * through rSetRContext is passed down to the children and used by setId to register the id. The
 * static isMatch methods check whether an element has the shape this class reads, so a parent can
 * test before it builds.
 */
package org.qualeza.vocabulary.xhtml_1_0;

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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Implementing the content-model interfaces lets one instance be stored wherever any of those
 * interface types is expected, so a parent list typed by one of them can hold a select.
 */
public class XhSelect
implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
	/**
	 * These constants are the attribute values callers can pass to the setters; the setters take
	 * any string and never compare against them.
	 */
	public static final String DISABLED_DISABLED = "disabled";
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	public static final String MULTIPLE_MULTIPLE = "multiple";
	/**
	 * Starts with the XHTML namespace as the element's namespace; init adds the declarations it
	 * finds on the source element, and every writer asks this object for the element prefix and
	 * the namespace mappings to emit.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	
	/**
	 * Each String field holds attribute text exactly as read or set, with no parsing; null means
	 * the attribute is absent, and every writer skips null fields.
	 */
	private String disabled_;
	private String tabindex_;
	private String id_;
	/**
	 * Null means no class attribute, which differs from a non-null empty list: every writer only
	 * tests for non-null, so an empty list still reaches the attribute writers.
	 */
	private List classValue_ = null;
	private String title_;
	private String style_;
	/**
	 * Holds the xml:lang attribute from the XML namespace, while lang_ below holds the unprefixed
	 * lang attribute; the two are read and written separately.
	 */
	private Locale xmlLang_;
	private Locale lang_;
	private String dir_;
	private String onclick_;
	private String ondblclick_;
	private String onmousedown_;
	private String onmouseup_;
	private String onmouseover_;
	private String onmousemove_;
	private String onmouseout_;
	private String onkeypress_;
	private String onkeydown_;
	private String onkeyup_;
	private String name_;
	/**
	 * Kept as raw text, so a value such as "4" is never checked as a number.
	 */
	private String size_;
	private String multiple_;
	private String onblur_;
	private String onchange_;
	private String onfocus_;
	/**
	 * Ordered option and optgroup children in document order; the list itself is never null,
	 * though the single-item setters can store a null entry.
	 */
	private List content_ = new ArrayList();
	
	/**
	 * Leaves every attribute null, the child list empty and the context unset.
	 */
	public XhSelect() {
	}
	
	/**
	 * Builds a deep copy: attributes are copied and every child is cloned, as setup(XhSelect)
	 * does.
	 */
	public XhSelect(XhSelect source) {
		setup(source);
	}
	
	/**
	 * Consumes the top element of the caller's stack, so the caller's stack moves past this
	 * select.
	 */
	public XhSelect(RStack stack) {
		setup(stack);
	}
	
	/**
	 * Reads the document element, which must itself be the select element.
	 */
	public XhSelect(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public XhSelect(Element element) {
		setup(element);
	}
	
	/**
	 * The file, string, URL, stream, source and reader constructors all parse first and pass
	 * parser and I/O exceptions straight to the caller.
	 */
	public XhSelect(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	
	public XhSelect(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public XhSelect(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	public XhSelect(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	
	public XhSelect(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public XhSelect(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	public void setup(XhSelect source) {
		setDisabled(source.getDisabled());
		setTabindex(source.getTabindex());
		setId(source.getId());
		// getClassValue gives back an array copy, so the class list built from it below is not
		// shared with the source.
		String[] classValue = source.getClassValue();
		// The null case is kept apart because setClassValue(String[]) reads the array length and
		// would throw on null; assigning null keeps an absent class attribute absent in the copy.
		if (classValue != null) {
			setClassValue(classValue);
		} else {
			classValue_ = null;
		}
		setTitle(source.getTitle());
		setStyle(source.getStyle());
		setXmlLang(source.getXmlLang());
		setLang(source.getLang());
		setDir(source.getDir());
		setOnclick(source.getOnclick());
		setOndblclick(source.getOndblclick());
		setOnmousedown(source.getOnmousedown());
		setOnmouseup(source.getOnmouseup());
		setOnmouseover(source.getOnmouseover());
		setOnmousemove(source.getOnmousemove());
		setOnmouseout(source.getOnmouseout());
		setOnkeypress(source.getOnkeypress());
		setOnkeydown(source.getOnkeydown());
		setOnkeyup(source.getOnkeyup());
		setName(source.getName());
		setSize(source.getSize());
		setMultiple(source.getMultiple());
		setOnblur(source.getOnblur());
		setOnchange(source.getOnchange());
		setOnfocus(source.getOnfocus());
		// Clearing first means a second setup replaces the children instead of appending after the
		// old ones.
		content_.clear();
		// The loop reads the source list directly by index; each child is cloned, and addContent
		// then sets this node as its parent and passes on this node's current context.
		int size = source.content_.size();
		for (int i = 0; i < size; i++) {
			addContent((IXhSelectChoice) source.getContent(i).clone());
		}
	}
	
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		// Reads the element without touching any stack, unlike setup(RStack), which pops the
		// element from the caller's stack first.
		init(element);
	}
	
	public void setup(RStack stack) {
		// popElement moves the caller's stack past this element before it is read, which lets a
		// parent read its children one after another.
		init(stack.popElement());
	}
	
	private void init(Element element) {
		// Children are created through the factory rather than with new, so whatever factory is
		// installed decides the concrete child classes.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A separate stack over this element is used for reading the children, so the caller's
		// stack is not advanced here.
		RStack stack = new RStack(element);
		// Records the namespace declarations of the source element, which makeElement and the text
		// writers later reproduce.
		rNSContext_.declareNamespace(element);
		
		// Every attribute field is overwritten, so no value from an earlier setup survives a new
		// one.
		disabled_ = URelaxer.getAttributePropertyAsString(element, "disabled");
		tabindex_ = URelaxer.getAttributePropertyAsString(element, "tabindex");
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI and local name, while lang on the next
		// line is looked up without a namespace.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
		lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
		dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
		onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
		ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
		onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
		onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
		onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
		onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
		onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
		onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
		onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
		onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		size_ = URelaxer.getAttributePropertyAsString(element, "size");
		multiple_ = URelaxer.getAttributePropertyAsString(element, "multiple");
		onblur_ = URelaxer.getAttributePropertyAsString(element, "onblur");
		onchange_ = URelaxer.getAttributePropertyAsString(element, "onchange");
		onfocus_ = URelaxer.getAttributePropertyAsString(element, "onfocus");
		// Old children are dropped so that a repeated init replaces them rather than appending.
		content_.clear();
		// Each pass peeks at the next child: a match against optgroup is tried before option, and
		// the matching create call reads that child from the stack; the first child that is
		// neither ends the loop.
		while (true) {
			if (XhOptgroup.isMatch(stack)) {
				addContent(factory.createXhOptgroup(stack));
			} else if (XhOption.isMatch(stack)) {
				addContent(factory.createXhOption(stack));
			} else {
				// Any content after the last option or optgroup is not read here; the check that
				// nothing else follows is made in isMatch, not in init.
				break;
			}
		}
		
	}
	
	/**
	 * cloneInstanceが生成される。
	 */
	public Object clone() {
		// The copy is built by the factory from this instance, so its class is whatever the
		// factory creates for a select.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhSelect(this);
	}
	
	/**
	 * parent配下に、thisインスタンスの形式を表すNodeを生成する。
	 */
	public void makeElement(Node parent) {
		Document doc;
		// A Document parent makes the new element its root; for any other node the owner document
		// creates the element so it can be appended to that node.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element;
		// The element is created in the XHTML namespace with the unprefixed name select; any
		// prefix handling is left to setupNamespace.
		element = doc.createElementNS("http://www.w3.org/1999/xhtml", "select");
		// Adds the namespace declarations recorded by init to the new element before any attribute
		// is set.
		rNSContext_.setupNamespace(element);
		
		// Only non-null fields become attributes, so for an instance made by the no-argument
		// constructor the element gets no attributes at all.
		if (disabled_ != null) {
			URelaxer.setAttributePropertyByString(element, "disabled", disabled_);
		}
		if (tabindex_ != null) {
			URelaxer.setAttributePropertyByString(element, "tabindex", tabindex_);
		}
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// A non-null class list is written even when it holds no items, since only null is
		// skipped.
		if (classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
		}
		if (title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", title_);
		}
		if (style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", style_);
		}
		// xml:lang is written through the namespace context so that it is set in the XML namespace
		// rather than as a plain attribute.
		if (xmlLang_ != null) {
			URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
		}
		if (lang_ != null) {
			URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
		}
		if (dir_ != null) {
			URelaxer.setAttributePropertyByString(element, "dir", dir_);
		}
		if (onclick_ != null) {
			URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
		}
		if (ondblclick_ != null) {
			URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
		}
		if (onmousedown_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
		}
		if (onmouseup_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
		}
		if (onmouseover_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
		}
		if (onmousemove_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
		}
		if (onmouseout_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
		}
		if (onkeypress_ != null) {
			URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
		}
		if (onkeydown_ != null) {
			URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
		}
		if (onkeyup_ != null) {
			URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
		}
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		if (size_ != null) {
			URelaxer.setAttributePropertyByString(element, "size", size_);
		}
		if (multiple_ != null) {
			URelaxer.setAttributePropertyByString(element, "multiple", multiple_);
		}
		if (onblur_ != null) {
			URelaxer.setAttributePropertyByString(element, "onblur", onblur_);
		}
		if (onchange_ != null) {
			URelaxer.setAttributePropertyByString(element, "onchange", onchange_);
		}
		if (onfocus_ != null) {
			URelaxer.setAttributePropertyByString(element, "onfocus", onfocus_);
		}
		// Children build their own elements under this one, in list order, so option and optgroup
		// order in the output matches content_.
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhSelectChoice value = (IXhSelectChoice) content_.get(i);
			value.makeElement(element);
		}
		// The element is appended only after its attributes and children are complete, so it joins
		// the parent tree fully built.
		parent.appendChild(element);
	}
	
	/**
	 * DOMを読み込んで、それを解釈してセットアップする。
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// The file is turned into a URL and read through the URL overload.
		setup(file.toURL());
	}
	
	/**
	 * DOMを読み込んで、それを解釈してセットアップする。
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// The parsed Document goes to setup(Document), which reads its document element; the
		// constant passed to getDocument is forwarded unchanged by every parsing overload.
		setup(UJAXP.getDocument(uri, 2));
	}
	
	/**
	 * DOMを読み込んで、それを解釈してセットアップする。
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}
	
	/**
	 * DOMを読み込んで、それを解釈してセットアップする。
	 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}
	
	/**
	 * DOMを読み込んで、それを解釈してセットアップする。
	 */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}
	
	/**
	 * DOMを読み込んで、それを解釈してセットアップする。
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	
	/**
	 * thisインスタンスを表すDOMを生成する。
	 */
	public Document makeDocument() throws ParserConfigurationException {
		// A fresh document is made and this select becomes its root element through makeElement.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	final public RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	
	final public void rSetRNSContext(RNSContext rNSContext) {
		// Replaces the whole namespace context, so the declarations recorded by init are no longer
		// used by the writers after this call.
		rNSContext_ = rNSContext;
	}
	
	/**
	 * getDisabled
	 */
	final public String getDisabled() {
		return disabled_;
	}
	
	/**
	 * setDisabled
	 */
	final public void setDisabled(String disabled) {
		disabled_ = disabled;
	}
	
	/**
	 * getTabindex
	 */
	final public String getTabindex() {
		return tabindex_;
	}
	
	/**
	 * setTabindex
	 */
	final public void setTabindex(String tabindex) {
		tabindex_ = tabindex;
	}
	
	/**
	 * getId
	 */
	final public String getId() {
		return id_;
	}
	
	/**
	 * setId
	 */
	final public void setId(String id) {
		id_ = id;
		// When a context is set, the id is registered there for this node; the value is passed on
		// even when it is null.
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}
	
	/**
	 * getClassValue
	 */
	final public String[] getClassValue() {
		if (classValue_ == null) {
			return null;
		} else {
			// Returns a new array each time, so changes to the array do not reach the stored list;
			// a missing list gives null rather than an empty array.
			String[] array = new String[classValue_.size()];
			return (String[]) classValue_.toArray(array);
		}
	}
	
	/**
	 * setClassValue
	 */
	final public void setClassValue(String[] classValue) {
		// Creates the list if the class attribute was absent and reuses it otherwise; a null array
		// throws a NullPointerException on its length, and ["a", "b"] leaves the list as [a, b]
		// whatever it held before.
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}
	
	/**
	 * setClassValue
	 */
	final public void setClassValue(String classValue) {
		// Replaces the whole list with one item, so "a b" is stored as a single item and not
		// split.
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}
	
	/**
	 * addClassValue
	 */
	final public void addClassValue(String classValue) {
		// Adding to an absent list first creates it, which makes the class attribute present from
		// then on.
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(classValue);
	}
	
	/**
	 * addClassValue
	 */
	final public void addClassValue(String[] classValue) {
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}
	
	/**
	 * sizeClassValue
	 */
	final public int sizeClassValue() {
		// Returns -1 when there is no class attribute and 0 when the list exists but is empty, so
		// callers can tell the two apart.
		if (classValue_ == null) {
			return -1;
		} else {
			return classValue_.size();
		}
	}
	
	/**
	 * getClassValue
	 */
	final public String getClassValue(int index) {
		// Requires the class list to exist; with a null list this throws a NullPointerException,
		// and an index outside 0 to size minus 1 throws an IndexOutOfBoundsException.
		return (String) classValue_.get(index);
	}
	
	/**
	 * setClassValue
	 */
	final public void setClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		// The index must already exist in the list; after the list was just created empty, any
		// index throws an IndexOutOfBoundsException.
		classValue_.set(index, classValue);
	}
	
	/**
	 * addClassValue
	 */
	final public void addClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		// Accepts any index from 0 to the current size, so index size appends to the end.
		classValue_.add(index, classValue);
	}
	
	/**
	 * removeClassValue
	 */
	final public void removeClassValue(int index) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(index);
	}
	
	/**
	 * removeClassValue
	 */
	final public void removeClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		// An absent list is created before the removal, so after this call the class list exists,
		// possibly empty, and sizeClassValue returns 0 rather than -1.
		classValue_.remove(classValue);
	}
	
	/**
	 * clearClassValue
	 */
	final public void clearClassValue() {
		// An absent list stays absent, while an existing list is emptied but kept, so the class
		// attribute is still written.
		if (classValue_ == null) {
			return;
		}
		classValue_.clear();
	}
	
	/**
	 * getTitle
	 */
	final public String getTitle() {
		return title_;
	}
	
	/**
	 * setTitle
	 */
	final public void setTitle(String title) {
		title_ = title;
	}
	
	/**
	 * getStyle
	 */
	final public String getStyle() {
		return style_;
	}
	
	/**
	 * setStyle
	 */
	final public void setStyle(String style) {
		style_ = style;
	}
	
	/**
	 * getXmlLang
	 */
	final public Locale getXmlLang() {
		return xmlLang_;
	}
	
	/**
	 * setXmlLang
	 */
	final public void setXmlLang(Locale xmlLang) {
		xmlLang_ = xmlLang;
	}
	
	/**
	 * getLang
	 */
	final public Locale getLang() {
		return lang_;
	}
	
	/**
	 * setLang
	 */
	final public void setLang(Locale lang) {
		lang_ = lang;
	}
	
	/**
	 * getDir
	 */
	final public String getDir() {
		return dir_;
	}
	
	/**
	 * setDir
	 */
	final public void setDir(String dir) {
		dir_ = dir;
	}
	
	/**
	 * getOnclick
	 */
	final public String getOnclick() {
		return onclick_;
	}
	
	/**
	 * setOnclick
	 */
	final public void setOnclick(String onclick) {
		onclick_ = onclick;
	}
	
	/**
	 * getOndblclick
	 */
	final public String getOndblclick() {
		return ondblclick_;
	}
	
	/**
	 * setOndblclick
	 */
	final public void setOndblclick(String ondblclick) {
		ondblclick_ = ondblclick;
	}
	
	/**
	 * getOnmousedown
	 */
	final public String getOnmousedown() {
		return onmousedown_;
	}
	
	/**
	 * setOnmousedown
	 */
	final public void setOnmousedown(String onmousedown) {
		onmousedown_ = onmousedown;
	}
	
	/**
	 * getOnmouseup
	 */
	final public String getOnmouseup() {
		return onmouseup_;
	}
	
	/**
	 * setOnmouseup
	 */
	final public void setOnmouseup(String onmouseup) {
		onmouseup_ = onmouseup;
	}
	
	/**
	 * getOnmouseover
	 */
	final public String getOnmouseover() {
		return onmouseover_;
	}
	
	/**
	 * setOnmouseover
	 */
	final public void setOnmouseover(String onmouseover) {
		onmouseover_ = onmouseover;
	}
	
	/**
	 * getOnmousemove
	 */
	final public String getOnmousemove() {
		return onmousemove_;
	}
	
	/**
	 * setOnmousemove
	 */
	final public void setOnmousemove(String onmousemove) {
		onmousemove_ = onmousemove;
	}
	
	/**
	 * getOnmouseout
	 */
	final public String getOnmouseout() {
		return onmouseout_;
	}
	
	/**
	 * setOnmouseout
	 */
	final public void setOnmouseout(String onmouseout) {
		onmouseout_ = onmouseout;
	}
	
	/**
	 * getOnkeypress
	 */
	final public String getOnkeypress() {
		return onkeypress_;
	}
	
	/**
	 * setOnkeypress
	 */
	final public void setOnkeypress(String onkeypress) {
		onkeypress_ = onkeypress;
	}
	
	/**
	 * getOnkeydown
	 */
	final public String getOnkeydown() {
		return onkeydown_;
	}
	
	/**
	 * setOnkeydown
	 */
	final public void setOnkeydown(String onkeydown) {
		onkeydown_ = onkeydown;
	}
	
	/**
	 * getOnkeyup
	 */
	final public String getOnkeyup() {
		return onkeyup_;
	}
	
	/**
	 * setOnkeyup
	 */
	final public void setOnkeyup(String onkeyup) {
		onkeyup_ = onkeyup;
	}
	
	/**
	 * getName
	 */
	final public String getName() {
		return name_;
	}
	
	/**
	 * setName
	 */
	final public void setName(String name) {
		name_ = name;
	}
	
	/**
	 * getSize
	 */
	final public String getSize() {
		return size_;
	}
	
	/**
	 * setSize
	 */
	final public void setSize(String sizeValue) {
		size_ = sizeValue;
	}
	
	/**
	 * getMultiple
	 */
	final public String getMultiple() {
		return multiple_;
	}
	
	/**
	 * setMultiple
	 */
	final public void setMultiple(String multiple) {
		multiple_ = multiple;
	}
	
	/**
	 * getOnblur
	 */
	final public String getOnblur() {
		return onblur_;
	}
	
	/**
	 * setOnblur
	 */
	final public void setOnblur(String onblur) {
		onblur_ = onblur;
	}
	
	/**
	 * getOnchange
	 */
	final public String getOnchange() {
		return onchange_;
	}
	
	/**
	 * setOnchange
	 */
	final public void setOnchange(String onchange) {
		onchange_ = onchange;
	}
	
	/**
	 * getOnfocus
	 */
	final public String getOnfocus() {
		return onfocus_;
	}
	
	/**
	 * setOnfocus
	 */
	final public void setOnfocus(String onfocus) {
		onfocus_ = onfocus;
	}
	
	/**
	 * getContent
	 */
	final public IXhSelectChoice[] getContent() {
		// Returns an array copy; replacing entries in it does not change the children of this
		// select.
		IXhSelectChoice[] array = new IXhSelectChoice[content_.size()];
		return (IXhSelectChoice[]) content_.toArray(array);
	}
	
	/**
	 * setContent
	 */
	final public void setContent(IXhSelectChoice[] content) {
		// Clears and refills from the array; every element must be non-null, because the later
		// loops call methods on each one.
		content_.clear();
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		// addContent has already set the parent and context of each child; these loops repeat the
		// same two calls.
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetRContext(rGetRContext());
		}
	}
	
	/**
	 * setContent
	 */
	final public void setContent(IXhSelectChoice content) {
		// Replaces all children with the single given one; a null argument is stored as a null
		// entry, and parent and context are only set for a non-null child.
		content_.clear();
		addContent(content);
		if (content != null) {content.rSetParentRNode(this);}
		if (content != null) {content.rSetRContext(rGetRContext());}
	}
	
	/**
	 * addContent
	 */
	final public void addContent(IXhSelectChoice content) {
		// Appends at the end, then makes this node the parent and hands down this node's current
		// context, which may be null.
		content_.add(content);
		if (content != null) {content.rSetParentRNode(this);}
		if (content != null) {content.rSetRContext(rGetRContext());}
	}
	
	/**
	 * addContent
	 */
	final public void addContent(IXhSelectChoice[] content) {
		// Appends each element in array order; every element must be non-null for the loops that
		// follow.
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetRContext(rGetRContext());
		}
	}
	
	/**
	 * sizeContent
	 */
	final public int sizeContent() {
		return content_.size();
	}
	
	/**
	 * getContent
	 */
	final public IXhSelectChoice getContent(int index) {
		return (IXhSelectChoice) content_.get(index);
	}
	
	/**
	 * setContent
	 */
	final public void setContent(int index, IXhSelectChoice content) {
		// Only the parent link is set here; unlike addContent(IXhSelectChoice), this node's
		// context is not handed to the new child.
		content_.set(index, content);
		if (content != null) {content.rSetParentRNode(this);}
	}
	
	/**
	 * addContent
	 */
	final public void addContent(int index, IXhSelectChoice content) {
		// The index may range from 0 to the current size; as with setContent(int, ...), only the
		// parent link is set.
		content_.add(index, content);
		if (content != null) {content.rSetParentRNode(this);}
	}
	
	/**
	 * removeContent
	 */
	final public void removeContent(int index) {
		// The removed child keeps its parent link and context; only the list entry goes away.
		content_.remove(index);
	}
	
	/**
	 * removeContent
	 */
	final public void removeContent(IXhSelectChoice content) {
		content_.remove(content);
	}
	
	/**
	 * clearContent
	 */
	final public void clearContent() {
		content_.clear();
	}
	
	/**
	 * makeTextDocument
	 */
	public String makeTextDocument() {
		// Builds the markup of this select alone by writing into a new buffer; no XML declaration
		// is written.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	/**
	 * makeTextElement
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The prefix for the XHTML namespace is looked up once and used for both the start tag and
		// the end tag, so the two always match.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		// makeQName joins the prefix and the local name in the buffer, so with a prefix of h the
		// tag begins as <h:select.
		URelaxer.makeQName(prefix, "select", buffer);
		// Namespace declarations are written right after the element name, before any ordinary
		// attribute.
		rNSContext_.makeNSMappings(buffer);
		if (disabled_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "disabled", buffer);
			buffer.append("=\"");
			// Each value goes through URelaxer.getString and then escapeAttrQuot, so it can sit
			// inside the double quotes written around it; the order of these blocks fixes the
			// attribute order in the output.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDisabled())));
			buffer.append("\"");
		}
		if (tabindex_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "tabindex", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTabindex())));
			buffer.append("\"");
		}
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.append("\"");
		}
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			// getClassValue gives an array, and URelaxer.getString turns that array into the
			// single attribute text.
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
		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.append("\"");
		}
		// The attribute name is built from the XML namespace through the namespace context, so it
		// carries that namespace's prefix; the locale text is written through getString only.
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(this.getXmlLang()));
			buffer.append("\"");
		}
		if (lang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(this.getLang()));
			buffer.append("\"");
		}
		if (dir_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.append("\"");
		}
		if (onclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.append("\"");
		}
		if (ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.append("\"");
		}
		if (onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.append("\"");
		}
		if (onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.append("\"");
		}
		if (onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.append("\"");
		}
		if (onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.append("\"");
		}
		if (onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.append("\"");
		}
		if (onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.append("\"");
		}
		if (onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.append("\"");
		}
		if (onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.append("\"");
		}
		if (name_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "name", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
			buffer.append("\"");
		}
		if (size_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "size", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSize())));
			buffer.append("\"");
		}
		if (multiple_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "multiple", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultiple())));
			buffer.append("\"");
		}
		if (onblur_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onblur", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnblur())));
			buffer.append("\"");
		}
		if (onchange_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onchange", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnchange())));
			buffer.append("\"");
		}
		if (onfocus_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onfocus", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnfocus())));
			buffer.append("\"");
		}
		// Children get a chance to add attributes to this start tag before it is closed, so this
		// loop must stay ahead of the ">" on the next lines.
		int size = 0;
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhSelectChoice value = (IXhSelectChoice) content_.get(i);
			value.makeTextAttribute(buffer);
		}
		// An end tag is always written, even with no children, so the output never uses the
		// empty-element form.
		buffer.append(">");
		// The size is read again so the content loop covers the list as it stands after the
		// attribute pass.
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhSelectChoice value = (IXhSelectChoice) content_.get(i);
			value.makeTextElement(buffer);
		}
		// The closing tag reuses the prefix found at the start, so a context change made during
		// output would not split the pair.
		buffer.append("</");
		URelaxer.makeQName(prefix, "select", buffer);
		buffer.append(">");
	}
	/**
	 * makeTextElement
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		// Writes the same markup as the StringBuffer overload to a Writer; any IOException from a
		// write goes to the caller.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "select", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (disabled_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "disabled", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDisabled())));
			buffer.write("\"");
		}
		if (tabindex_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "tabindex", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTabindex())));
			buffer.write("\"");
		}
		if (id_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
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
		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.write("\"");
		}
		if (xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(this.getXmlLang()));
			buffer.write("\"");
		}
		if (lang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(this.getLang()));
			buffer.write("\"");
		}
		if (dir_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.write("\"");
		}
		if (onclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.write("\"");
		}
		if (ondblclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.write("\"");
		}
		if (onmousedown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.write("\"");
		}
		if (onmouseup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.write("\"");
		}
		if (onmouseover_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.write("\"");
		}
		if (onmousemove_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.write("\"");
		}
		if (onmouseout_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.write("\"");
		}
		if (onkeypress_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.write("\"");
		}
		if (onkeydown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.write("\"");
		}
		if (onkeyup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.write("\"");
		}
		if (name_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "name", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
			buffer.write("\"");
		}
		if (size_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "size", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSize())));
			buffer.write("\"");
		}
		if (multiple_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "multiple", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultiple())));
			buffer.write("\"");
		}
		if (onblur_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onblur", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnblur())));
			buffer.write("\"");
		}
		if (onchange_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onchange", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnchange())));
			buffer.write("\"");
		}
		if (onfocus_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onfocus", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnfocus())));
			buffer.write("\"");
		}
		int size = 0;
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhSelectChoice value = (IXhSelectChoice) content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhSelectChoice value = (IXhSelectChoice) content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "select", buffer);
		buffer.write(">");
	}
	/**
	 * makeTextElement
	 */
	public void makeTextElement(PrintWriter buffer) {
		// Writes the same markup to a PrintWriter, whose print methods do not throw IOException,
		// so errors here surface only through that writer's own error state.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "select", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (disabled_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "disabled", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDisabled())));
			buffer.print("\"");
		}
		if (tabindex_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "tabindex", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTabindex())));
			buffer.print("\"");
		}
		if (id_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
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
		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.print("\"");
		}
		if (xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace","lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(this.getXmlLang()));
			buffer.print("\"");
		}
		if (lang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(this.getLang()));
			buffer.print("\"");
		}
		if (dir_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.print("\"");
		}
		if (onclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.print("\"");
		}
		if (ondblclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.print("\"");
		}
		if (onmousedown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.print("\"");
		}
		if (onmouseup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.print("\"");
		}
		if (onmouseover_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.print("\"");
		}
		if (onmousemove_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.print("\"");
		}
		if (onmouseout_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.print("\"");
		}
		if (onkeypress_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.print("\"");
		}
		if (onkeydown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.print("\"");
		}
		if (onkeyup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.print("\"");
		}
		if (name_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "name", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getName())));
			buffer.print("\"");
		}
		if (size_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "size", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSize())));
			buffer.print("\"");
		}
		if (multiple_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "multiple", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getMultiple())));
			buffer.print("\"");
		}
		if (onblur_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onblur", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnblur())));
			buffer.print("\"");
		}
		if (onchange_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onchange", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnchange())));
			buffer.print("\"");
		}
		if (onfocus_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onfocus", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnfocus())));
			buffer.print("\"");
		}
		int size = 0;
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhSelectChoice value = (IXhSelectChoice) content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhSelectChoice value = (IXhSelectChoice) content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "select", buffer);
		buffer.print(">");
	}
	/**
	 * makeTextAttribute
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	/**
	 * makeTextAttribute
	 */
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	
	/**
	 * makeTextAttribute
	 */
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	/**
	 * getDisabledAsString
	 */
	public String getDisabledAsString() {
		// These getters use the same URelaxer.getString conversion as the text writers, so each
		// result equals the attribute text before quote escaping.
		return URelaxer.getString(this.getDisabled());
	}
	
	/**
	 * getTabindexAsString
	 */
	public String getTabindexAsString() {
		return URelaxer.getString(this.getTabindex());
	}
	
	/**
	 * getIdAsString
	 */
	public String getIdAsString() {
		return URelaxer.getString(this.getId());
	}
	
	/**
	 * getClassValueAsString
	 */
	public String getClassValueAsString() {
		// Goes through the array copy from getClassValue, so a missing class list reaches
		// getString as null.
		return URelaxer.getString(this.getClassValue());
	}
	
	/**
	 * getTitleAsString
	 */
	public String getTitleAsString() {
		return URelaxer.getString(this.getTitle());
	}
	
	/**
	 * getStyleAsString
	 */
	public String getStyleAsString() {
		return URelaxer.getString(this.getStyle());
	}
	
	/**
	 * getXmlLangAsString
	 */
	public String getXmlLangAsString() {
		// Turns the stored Locale back into text with the same call the writers use for xml:lang.
		return URelaxer.getString(this.getXmlLang());
	}
	
	/**
	 * getLangAsString
	 */
	public String getLangAsString() {
		return URelaxer.getString(this.getLang());
	}
	
	/**
	 * getDirAsString
	 */
	public String getDirAsString() {
		return URelaxer.getString(this.getDir());
	}
	
	/**
	 * getOnclickAsString
	 */
	public String getOnclickAsString() {
		return URelaxer.getString(this.getOnclick());
	}
	
	/**
	 * getOndblclickAsString
	 */
	public String getOndblclickAsString() {
		return URelaxer.getString(this.getOndblclick());
	}
	
	/**
	 * getOnmousedownAsString
	 */
	public String getOnmousedownAsString() {
		return URelaxer.getString(this.getOnmousedown());
	}
	
	/**
	 * getOnmouseupAsString
	 */
	public String getOnmouseupAsString() {
		return URelaxer.getString(this.getOnmouseup());
	}
	
	/**
	 * getOnmouseoverAsString
	 */
	public String getOnmouseoverAsString() {
		return URelaxer.getString(this.getOnmouseover());
	}
	
	/**
	 * getOnmousemoveAsString
	 */
	public String getOnmousemoveAsString() {
		return URelaxer.getString(this.getOnmousemove());
	}
	
	/**
	 * getOnmouseoutAsString
	 */
	public String getOnmouseoutAsString() {
		return URelaxer.getString(this.getOnmouseout());
	}
	
	/**
	 * getOnkeypressAsString
	 */
	public String getOnkeypressAsString() {
		return URelaxer.getString(this.getOnkeypress());
	}
	
	/**
	 * getOnkeydownAsString
	 */
	public String getOnkeydownAsString() {
		return URelaxer.getString(this.getOnkeydown());
	}
	
	/**
	 * getOnkeyupAsString
	 */
	public String getOnkeyupAsString() {
		return URelaxer.getString(this.getOnkeyup());
	}
	
	/**
	 * getNameAsString
	 */
	public String getNameAsString() {
		return URelaxer.getString(this.getName());
	}
	
	/**
	 * getSizeAsString
	 */
	public String getSizeAsString() {
		return URelaxer.getString(this.getSize());
	}
	
	/**
	 * getMultipleAsString
	 */
	public String getMultipleAsString() {
		return URelaxer.getString(this.getMultiple());
	}
	
	/**
	 * getOnblurAsString
	 */
	public String getOnblurAsString() {
		return URelaxer.getString(this.getOnblur());
	}
	
	/**
	 * getOnchangeAsString
	 */
	public String getOnchangeAsString() {
		return URelaxer.getString(this.getOnchange());
	}
	
	/**
	 * getOnfocusAsString
	 */
	public String getOnfocusAsString() {
		return URelaxer.getString(this.getOnfocus());
	}
	
	/**
	 * setDisabledByString
	 */
	public void setDisabledByString(String string) {
		setDisabled(string);
	}
	
	/**
	 * setTabindexByString
	 */
	public void setTabindexByString(String string) {
		setTabindex(string);
	}
	
	/**
	 * setIdByString
	 */
	public void setIdByString(String string) {
		// Goes through setId, so the new id is also registered with the current context when one
		// is set.
		setId(string);
	}
	
	/**
	 * setClassValueByString
	 */
	public void setClassValueByString(String string) {
		// The string is split into items by URelaxer.getStringList before it replaces the whole
		// class list.
		setClassValue(URelaxer.getStringList(string));
	}
	
	/**
	 * setTitleByString
	 */
	public void setTitleByString(String string) {
		setTitle(string);
	}
	
	/**
	 * setStyleByString
	 */
	public void setStyleByString(String string) {
		setStyle(string);
	}
	
	/**
	 * setXmlLangByString
	 */
	public void setXmlLangByString(String string) {
		// The text is turned into a Locale by URelaxer.getLocale before it is stored;
		// setLangByString does the same for the plain lang attribute.
		setXmlLang(URelaxer.getLocale(string));
	}
	
	/**
	 * setLangByString
	 */
	public void setLangByString(String string) {
		setLang(URelaxer.getLocale(string));
	}
	
	/**
	 * setDirByString
	 */
	public void setDirByString(String string) {
		setDir(string);
	}
	
	/**
	 * setOnclickByString
	 */
	public void setOnclickByString(String string) {
		setOnclick(string);
	}
	
	/**
	 * setOndblclickByString
	 */
	public void setOndblclickByString(String string) {
		setOndblclick(string);
	}
	
	/**
	 * setOnmousedownByString
	 */
	public void setOnmousedownByString(String string) {
		setOnmousedown(string);
	}
	
	/**
	 * setOnmouseupByString
	 */
	public void setOnmouseupByString(String string) {
		setOnmouseup(string);
	}
	
	/**
	 * setOnmouseoverByString
	 */
	public void setOnmouseoverByString(String string) {
		setOnmouseover(string);
	}
	
	/**
	 * setOnmousemoveByString
	 */
	public void setOnmousemoveByString(String string) {
		setOnmousemove(string);
	}
	
	/**
	 * setOnmouseoutByString
	 */
	public void setOnmouseoutByString(String string) {
		setOnmouseout(string);
	}
	
	/**
	 * setOnkeypressByString
	 */
	public void setOnkeypressByString(String string) {
		setOnkeypress(string);
	}
	
	/**
	 * setOnkeydownByString
	 */
	public void setOnkeydownByString(String string) {
		setOnkeydown(string);
	}
	
	/**
	 * setOnkeyupByString
	 */
	public void setOnkeyupByString(String string) {
		setOnkeyup(string);
	}
	
	/**
	 * setNameByString
	 */
	public void setNameByString(String string) {
		setName(string);
	}
	
	/**
	 * setSizeByString
	 */
	public void setSizeByString(String string) {
		setSize(string);
	}
	
	/**
	 * setMultipleByString
	 */
	public void setMultipleByString(String string) {
		setMultiple(string);
	}
	
	/**
	 * setOnblurByString
	 */
	public void setOnblurByString(String string) {
		setOnblur(string);
	}
	
	/**
	 * setOnchangeByString
	 */
	public void setOnchangeByString(String string) {
		setOnchange(string);
	}
	
	/**
	 * setOnfocusByString
	 */
	public void setOnfocusByString(String string) {
		setOnfocus(string);
	}
	
	public String toString() {
		// Returns the markup of this element; if building it throws, the catch below drops the
		// exception.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
		}
		// With no superclass declared, this falls back to the Object form of the class name and
		// hash code.
		return super.toString();
	}
	
	/**
	 * enter
	 */
	public boolean enter(IRVisitor visitor) {
		// Returns whatever the visitor's enter returns for this node; this method takes no further
		// traversal step itself.
		return visitor.enter(this);
	}
	
	/**
	 * leave
	 */
	public void leave(IRVisitor visitor) {
		// Hands this node to the visitor's leave and does nothing else.
		visitor.leave(this);
	}
	
	/**
	 * Set by the parent when this select is added through one of its add or set methods; null for
	 * a root.
	 */
	private IRNode parentRNode_;
	final public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	
	final public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	
	/**
	 * Returns a new array with the current children, so a caller can iterate over it while the
	 * list itself changes.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(this.content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}
	
	/**
	 * The context this node registers its id in; null until rSetRContext is called with a value.
	 */
	private RContext rContext_;
	final public RContext rGetRContext() {
		return rContext_;
	}
	
	final public void rSetRContext(RContext rContext) {
		// The field is set first, so the children and the setId call below see the new context.
		rContext_ = rContext;
		// Every child gets the same context, which hands it further down the tree before this node
		// deals with its own id.
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
		// A node with no id gets one from makeAutoID when a context is given, so a select added to
		// a tree with a context ends up with an id.
		String id = getId();
		// With a null context no id is generated, and an existing id is kept unchanged.
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		// Registers the kept or generated id with the new context; for example, an id of s1 is
		// registered under s1 in the new context.
		setId(id);
	}
	
	public RContext rGetRContextResolved() {
		// A context set on this node wins over any context of its ancestors.
		if (rContext_ != null) {
			return rContext_;
		}
		// A root with no context of its own resolves to null.
		if (parentRNode_ == null) {
			return null;
		}
		// Otherwise the search moves up one level and repeats there, so a select with no context
		// inside a parent that has one resolves to that parent's.
		return parentRNode_.rGetRContextResolved();
	}
	
	/**
	 * isMatch(Element)
	 */
	static public boolean isMatch(Element element) {
		// Anything other than a select in the XHTML namespace is rejected before its children are
		// looked at.
		if (! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "select")) {
			return false;
		}
		// A fresh stack over the element's children is used for matching, so the caller's data is
		// not consumed.
		RStack target = new RStack(element);
		boolean $match$ = false;
		// This first test requires at least one option or optgroup child; a select with no such
		// first child returns false right away.
		if (XhOptgroup.isMatchHungry(target)) {
			$match$ = true;
		} else if (XhOption.isMatchHungry(target)) {
			$match$ = true;
		} else {
			return false;
		}
		// Each further option or optgroup is consumed in turn; for children option, optgroup,
		// option all three are consumed before the loop ends.
		while (true) {
			if (XhOptgroup.isMatchHungry(target)) {
				$match$ = true;
			} else if (XhOption.isMatchHungry(target)) {
				$match$ = true;
			} else {
				break;
			}
		}
		// After the matching children are consumed, the result is true only if
		// target.isEmptyElement() reports true.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	
	/**
	 * isMatch(RStack)
	 */
	static public boolean isMatch(RStack stack) {
		// Peeks without popping, so the stack is unchanged whatever the result; an empty stack
		// gives false.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	
	/**
	 * isMatchHungry(RStack)
	 */
	static public boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		// The top element is popped only when it matches, so on false the stack is left as it was
		// for the next candidate test.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
	
}
