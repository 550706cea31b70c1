/*
 * Models one XHTML caption element as a mutable Java object with string and Locale attribute
 * fields, a separate optional class list, and an ordered list of inline children. Input from a
 * File, URI, URL, stream, InputSource or Reader is parsed into a DOM Document, and every path ends
 * in init, which reads the root element's attributes and then builds children by testing candidate
 * matchers against an RStack in a fixed order. Output goes back out as a DOM element (makeElement)
 * or as markup text written into a StringBuffer, Writer or PrintWriter. Children point back to
 * this node as parent and share its RContext, which setId uses to register ids and rSetRContext
 * pushes down the tree. The static isMatch methods check an element's structure without building
 * any objects.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * caption element.
 */
public class XhCaption
	implements
		java.io.Serializable,
		Cloneable,
		IRNSContainer,
		IRVisitable,
		IRNode {
	
	/**
	 * Allowed values for the dir and align attributes; the setters and init store whatever string
	 * they are given, so these constants are for callers and are never checked here.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_ALL = "all";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_NONE = "none";
	
	/**
	 * Namespace bookkeeping bound to the XHTML namespace: init records the declarations found on
	 * the source element, and makeElement and every text writer read it to choose the element
	 * prefix and emit xmlns mappings.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	
	private String id_;
	/**
	 * Null means the class attribute is absent, which differs from an empty list: every writer
	 * tests for null before emitting class, and sizeClassValue reports -1 only in the null case.
	 */
	private List classValue_ = null;
	private String title_;
	private String style_;
	/**
	 * xml:lang in the XML namespace and the plain lang attribute are kept apart; they are read and
	 * written through different helpers and can hold different locales.
	 */
	private java.util.Locale xmlLang_;
	private java.util.Locale lang_;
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
	private String align_;
	/**
	 * Children in document or insertion order, each an IXhInlineModelMixed; text is held as
	 * RString entries alongside element objects, so mixed content keeps its order when written
	 * back.
	 */
	private List content_ = new ArrayList();
	
	/**
	 * Back-pointer set by whichever node adds this one as content; rGetRContextResolved climbs
	 * through it when this node has no context of its own.
	 */
	private IRNode parentRNode_;
	/**
	 * When non-null, setId registers each id in it, and rSetRContext uses it to create an
	 * automatic id for a node that has none.
	 */
	private RContext rContext_;
	
	/**
	 * Leaves every attribute null, the class list absent and the content empty; nothing is linked
	 * until a context is set.
	 */
	public XhCaption() {
		/* empty */
	}
	
	/**
	 * Deep copy through setup(XhCaption); the copy's children are clones, not the source's own
	 * objects.
	 */
	public XhCaption(XhCaption source) {
		setup(source);
	}
	
	/**
	 * create element.
	 */
	public XhCaption(RStack stack) {
		// Takes the top element off the caller's stack with popElement, so after construction that
		// stack has advanced past this caption.
		setup(stack);
	}
	
	/**
	 * create document.
	 */
	public XhCaption(org.w3c.dom.Document doc) {
		// Uses only the document's root element; the rest of the document is not read.
		setup(doc.getDocumentElement());
	}
	
	/**
	 * create element.
	 */
	public XhCaption(org.w3c.dom.Element element) {
		setup(element);
	}
	
	/**
	 * This and the following source constructors parse a whole document and read its root; parse
	 * and I/O failures reach the caller as IOException, SAXException or
	 * ParserConfigurationException.
	 */
	public XhCaption(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}
	
	public XhCaption(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}
	
	public XhCaption(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}
	
	public XhCaption(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}
	
	public XhCaption(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}
	
	public XhCaption(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Copies through the setters instead of the fields, so setId also registers the copied id with
	 * this node's RContext if one is already set.
	 */
	public void setup(XhCaption source) {
		setId(source.getId());
		// getClassValue hands back a fresh array, so the copy gets its own list; a source without
		// class resets this object's list to absent instead of leaving an old one in place.
		if (source.getClassValue() != null) {
			setClassValue(source.getClassValue());
		}
		else {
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
		setAlign(source.getAlign());
		// Clearing first makes setup replace children on an object that already has some, instead
		// of adding to them.
		content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; i++) {
			// Each child is cloned, so source and copy share no child objects; addContent then
			// makes this node the clone's parent and hands it this node's RContext.
			addContent((IXhInlineModelMixed)source.getContent(i).clone());
		}
	}
	
	/**
	 * setup document.
	 */
	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}
	
	/**
	 * setup element.
	 */
	public void setup(org.w3c.dom.Element element) {
		// Every parsing path ends here: Document, stream, reader and file overloads all reduce to
		// an Element.
		init(element);
	}
	
	/**
	 * setup element.
	 */
	public void setup(RStack stack) {
		// Consumes the element instead of peeking, which is what lets the parent's child loop move
		// on to the next sibling.
		init(stack.popElement());
	}
	
	private void init(org.w3c.dom.Element element) {
		// Children are built through the shared factory instead of by calling constructors
		// directly.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A fresh stack over this element's child nodes; the child loop below consumes it from the
		// front.
		RStack stack = new RStack(element);
		// Records the namespace declarations on the source element before anything else, so that
		// writing back can reproduce the same prefixes.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI through URelaxer2, while lang uses the
		// unqualified name; both become Locale values.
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
		align_ = URelaxer.getAttributePropertyAsString(element, "align");
		// Resets children so that running setup again replaces the old content instead of adding
		// to it.
		content_.clear();
		// Each pass tests the candidates in this fixed order and lets the first one that accepts
		// the stack top build a single child; text is tried before any element, and when two
		// candidates could accept the same node the earlier one wins. For example, a caption
		// holding text and then an em element takes two passes (RString, then XhEm), and the third
		// pass finds nothing and stops with two children.
		for (;;) {
			if (RString.isMatch(stack)) {
				// The create call must take the matched node off the stack, because the next pass
				// tests the top of the stack again and would otherwise match the same node
				// forever.
				addContent(factory.createRString(stack));
			}
			else if (XhObject.isMatch(stack)) {
				addContent(factory.createXhObject(stack));
			}
			else if (XhInput.isMatch(stack)) {
				addContent(factory.createXhInput(stack));
			}
			else if (XhA.isMatch(stack)) {
				addContent(factory.createXhA(stack));
			}
			else if (XhImg.isMatch(stack)) {
				addContent(factory.createXhImg(stack));
			}
			else if (XhTextarea.isMatch(stack)) {
				addContent(factory.createXhTextarea(stack));
			}
			else if (XhButton.isMatch(stack)) {
				addContent(factory.createXhButton(stack));
			}
			else if (XhSelect.isMatch(stack)) {
				addContent(factory.createXhSelect(stack));
			}
			else if (XhLabel.isMatch(stack)) {
				addContent(factory.createXhLabel(stack));
			}
			else if (XhQ.isMatch(stack)) {
				addContent(factory.createXhQ(stack));
			}
			else if (XhNoscript.isMatch(stack)) {
				addContent(factory.createXhNoscript(stack));
			}
			else if (XhAbbr.isMatch(stack)) {
				addContent(factory.createXhAbbr(stack));
			}
			else if (XhAcronym.isMatch(stack)) {
				addContent(factory.createXhAcronym(stack));
			}
			else if (XhCite.isMatch(stack)) {
				addContent(factory.createXhCite(stack));
			}
			else if (XhCode.isMatch(stack)) {
				addContent(factory.createXhCode(stack));
			}
			else if (XhDfn.isMatch(stack)) {
				addContent(factory.createXhDfn(stack));
			}
			else if (XhEm.isMatch(stack)) {
				addContent(factory.createXhEm(stack));
			}
			else if (XhKbd.isMatch(stack)) {
				addContent(factory.createXhKbd(stack));
			}
			else if (XhSamp.isMatch(stack)) {
				addContent(factory.createXhSamp(stack));
			}
			else if (XhSpan.isMatch(stack)) {
				addContent(factory.createXhSpan(stack));
			}
			else if (XhStrong.isMatch(stack)) {
				addContent(factory.createXhStrong(stack));
			}
			else if (XhVar.isMatch(stack)) {
				addContent(factory.createXhVar(stack));
			}
			else if (XhBig.isMatch(stack)) {
				addContent(factory.createXhBig(stack));
			}
			else if (XhI.isMatch(stack)) {
				addContent(factory.createXhI(stack));
			}
			else if (XhSmall.isMatch(stack)) {
				addContent(factory.createXhSmall(stack));
			}
			else if (XhSub.isMatch(stack)) {
				addContent(factory.createXhSub(stack));
			}
			else if (XhSup.isMatch(stack)) {
				addContent(factory.createXhSup(stack));
			}
			else if (XhTt.isMatch(stack)) {
				addContent(factory.createXhTt(stack));
			}
			else if (XhS.isMatch(stack)) {
				addContent(factory.createXhS(stack));
			}
			else if (XhStrike.isMatch(stack)) {
				addContent(factory.createXhStrike(stack));
			}
			else if (XhU.isMatch(stack)) {
				addContent(factory.createXhU(stack));
			}
			else if (XhMap.isMatch(stack)) {
				addContent(factory.createXhMap(stack));
			}
			else if (XhApplet.isMatch(stack)) {
				addContent(factory.createXhApplet(stack));
			}
			else if (XhIframe.isMatch(stack)) {
				addContent(factory.createXhIframe(stack));
			}
			else if (XhFont.isMatch(stack)) {
				addContent(factory.createXhFont(stack));
			}
			else if (XhBdo.isMatch(stack)) {
				addContent(factory.createXhBdo(stack));
			}
			else if (XhScript.isMatch(stack)) {
				addContent(factory.createXhScript(stack));
			}
			else if (XhBr.isMatch(stack)) {
				addContent(factory.createXhBr(stack));
			}
			else if (XhBasefont.isMatch(stack)) {
				addContent(factory.createXhBasefont(stack));
			}
			else if (XhDel.isMatch(stack)) {
				addContent(factory.createXhDel(stack));
			}
			else if (XhIns.isMatch(stack)) {
				addContent(factory.createXhIns(stack));
			}
			else if (XhB.isMatch(stack)) {
				addContent(factory.createXhB(stack));
			}
			else {
				// Parsing ends at the first node that no candidate accepts; nodes from there on
				// stay unread in the local stack and do not become content.
				break;
			}
		}
	}
	
	/**
	 * Builds the copy by passing this object to the factory's createXhCaption instead of calling
	 * Object.clone; the factory's result is returned as it is.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhCaption(this);
	}
	
	/**
	 * make element.
	 *
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		// Accepts either a Document or any node inside one: a Document creates its own elements,
		// while any other node supplies its owner document.
		org.w3c.dom.Document doc;
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		// The element is always created in the XHTML namespace with local name caption;
		// setupNamespace then applies this node's recorded namespace context to it.
		org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "caption");
		rNSContext_.setupNamespace(element);
		// Only non-null fields become attributes, so a null value leaves the attribute out
		// entirely instead of writing it empty.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
		}
		if (title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", title_);
		}
		if (style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", style_);
		}
		if (xmlLang_ != null) {
			// xml:lang is passed with the namespace context so the XML-namespace attribute can be
			// written with a resolvable prefix.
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
		if (align_ != null) {
			URelaxer.setAttributePropertyByString(element, "align", align_);
		}
		// Children build their subtrees under the new element before it is attached, and the
		// element is appended to parent only at the end, so parent receives a finished subtree.
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}
	
	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// A File is turned into a URL and then follows the URL parsing path.
		setup(file.toURL());
	}
	
	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// The string is handed to UJAXP.getDocument as a URI; each source overload passes the same
		// second argument and then reads the root element.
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
	 * Creates a new empty document and makes this caption its root element; any error from
	 * makeElement propagates before the document is returned.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	/**
	 * The String and Node overloads wrap their value in an RString: the set forms replace all
	 * content with that one text child, and the add forms append it. The ByString names behave
	 * exactly like the plain ones.
	 */
	public void setContent(String value) {
		setContent(new RString(value));
	}
	
	public void setContentByString(String value) {
		setContent(new RString(value));
	}
	
	public void addContent(String value) {
		addContent(new RString(value));
	}
	
	public void addContentByString(String value) {
		addContent(new RString(value));
	}
	
	public void setContent(Node value) {
		setContent(new RString(value));
	}
	
	public void setContentByString(Node value) {
		setContent(new RString(value));
	}
	
	public void addContent(Node value) {
		addContent(new RString(value));
	}
	
	public void addContentByString(Node value) {
		addContent(new RString(value));
	}
	
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	
	/**
	 * Replaces the namespace context object by reference; later changes made through that object
	 * also affect how this node writes prefixes and mappings.
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	
	public final String getId() {
		return id_;
	}
	
	/**
	 * Besides storing the id, registers it in the RContext when one is present, so lookups by id
	 * in that context find this node.
	 */
	public final void setId(String id) {
		id_ = id;
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}
	
	/**
	 * Returns a new array on each call, so a caller can change it without touching the stored
	 * list; returns null when class is absent.
	 */
	public final String[] getClassValue() {
		if (classValue_ == null) {
			return null;
		}
		String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray(array);
	}
	
	/**
	 * Creates the list if needed, so after this call class counts as present even for an empty
	 * array, and sizeClassValue then gives 0 instead of -1.
	 */
	public final void setClassValue(String[] classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}
	
	/**
	 * Replaces the whole list with exactly one entry, creating the list if class was absent.
	 */
	public final void setClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}
	
	/**
	 * Appends without checking for duplicates; adding "a" twice leaves two entries and both are
	 * written out.
	 */
	public final void addClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(classValue);
	}
	
	public final void addClassValue(String[] classValue) {
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}
	
	/**
	 * Returns -1 for an absent class list and otherwise its size, so 0 means present but empty.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null) {
			return -1;
		}
		return classValue_.size();
	}
	
	/**
	 * Precondition: the class list is present (sizeClassValue() >= 0) and index is in 0..size-1,
	 * as ArrayList.get requires.
	 */
	public final String getClassValue(int index) {
		return (String)classValue_.get(index);
	}
	
	/**
	 * Replaces an existing entry and never grows the list: index must already be in 0..size-1,
	 * even right after an empty list has been created here.
	 */
	public final void setClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.set(index, classValue);
	}
	
	/**
	 * index may range from 0 to size; index equal to size appends to the end.
	 */
	public final void addClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(index, classValue);
	}
	
	/**
	 * Removes the entry at index, shifting later entries down by one; index must be in 0..size-1.
	 */
	public final void removeClassValue(int index) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(index);
	}
	
	/**
	 * Removes only the first entry equal to the argument and does nothing if there is none; like
	 * the other mutators it leaves class present afterwards, even when it was absent before.
	 */
	public final void removeClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(classValue);
	}
	
	/**
	 * Keeps an absent list absent and empties a present one without making it absent, so
	 * sizeClassValue afterwards gives -1 or 0 to match.
	 */
	public final void clearClassValue() {
		if (classValue_ == null) {
			return;
		}
		classValue_.clear();
	}
	
	public final String getTitle() {
		return title_;
	}
	
	public final void setTitle(String title) {
		title_ = title;
	}
	
	public final String getStyle() {
		return style_;
	}
	
	public final void setStyle(String style) {
		style_ = style;
	}
	
	public final java.util.Locale getXmlLang() {
		return xmlLang_;
	}
	
	public final void setXmlLang(java.util.Locale xmlLang) {
		xmlLang_ = xmlLang;
	}
	
	public final java.util.Locale getLang() {
		return lang_;
	}
	
	public final void setLang(java.util.Locale lang) {
		lang_ = lang;
	}
	
	public final String getDir() {
		return dir_;
	}
	
	public final void setDir(String dir) {
		dir_ = dir;
	}
	
	public final String getOnclick() {
		return onclick_;
	}
	
	public final void setOnclick(String onclick) {
		onclick_ = onclick;
	}
	
	public final String getOndblclick() {
		return ondblclick_;
	}
	
	public final void setOndblclick(String ondblclick) {
		ondblclick_ = ondblclick;
	}
	
	public final String getOnmousedown() {
		return onmousedown_;
	}
	
	public final void setOnmousedown(String onmousedown) {
		onmousedown_ = onmousedown;
	}
	
	public final String getOnmouseup() {
		return onmouseup_;
	}
	
	public final void setOnmouseup(String onmouseup) {
		onmouseup_ = onmouseup;
	}
	
	public final String getOnmouseover() {
		return onmouseover_;
	}
	
	public final void setOnmouseover(String onmouseover) {
		onmouseover_ = onmouseover;
	}
	
	public final String getOnmousemove() {
		return onmousemove_;
	}
	
	public final void setOnmousemove(String onmousemove) {
		onmousemove_ = onmousemove;
	}
	
	public final String getOnmouseout() {
		return onmouseout_;
	}
	
	public final void setOnmouseout(String onmouseout) {
		onmouseout_ = onmouseout;
	}
	
	public final String getOnkeypress() {
		return onkeypress_;
	}
	
	public final void setOnkeypress(String onkeypress) {
		onkeypress_ = onkeypress;
	}
	
	public final String getOnkeydown() {
		return onkeydown_;
	}
	
	public final void setOnkeydown(String onkeydown) {
		onkeydown_ = onkeydown;
	}
	
	public final String getOnkeyup() {
		return onkeyup_;
	}
	
	public final void setOnkeyup(String onkeyup) {
		onkeyup_ = onkeyup;
	}
	
	public final String getAlign() {
		return align_;
	}
	
	public final void setAlign(String align) {
		align_ = align;
	}
	
	/**
	 * Returns a new array of the current children in order; changing the array does not change
	 * this node.
	 */
	public final IXhInlineModelMixed[] getContent() {
		IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
		return (IXhInlineModelMixed[])content_.toArray(array);
	}
	
	/**
	 * Replaces all children with the array's items in order, making this node each item's parent
	 * and handing each one this node's RContext; the array must not contain nulls, because the
	 * later loops call methods on every item.
	 */
	public final void setContent(IXhInlineModelMixed[] content) {
		content_.clear();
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
	 * Replaces all children with the single given child and links it to this node.
	 */
	public final void setContent(IXhInlineModelMixed content) {
		content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}
	
	/**
	 * Appends and then links the child: it gets this node as parent and this node's current
	 * RContext, which is null until one is set here. A later rSetRContext on this node pushes a
	 * new context down through rGetRNodes.
	 */
	public final void addContent(IXhInlineModelMixed content) {
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}
	
	/**
	 * Appends the items in order after the existing children; as with setContent(array), the array
	 * must not contain nulls.
	 */
	public final void addContent(IXhInlineModelMixed[] content) {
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
	
	public final int sizeContent() {
		return content_.size();
	}
	
	/**
	 * index must be in 0..size-1.
	 */
	public final IXhInlineModelMixed getContent(int index) {
		return (IXhInlineModelMixed)content_.get(index);
	}
	
	/**
	 * Replaces the child at an existing index (0..size-1) and sets this node as its parent.
	 */
	public final void setContent(int index, IXhInlineModelMixed content) {
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	/**
	 * Inserts at index 0..size, shifting later children right, and sets this node as the new
	 * child's parent.
	 */
	public final void addContent(int index, IXhInlineModelMixed content) {
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	
	public final void removeContent(int index) {
		content_.remove(index);
	}
	
	/**
	 * Removes the first child equal to the argument; nothing happens if none is equal.
	 */
	public final void removeContent(IXhInlineModelMixed content) {
		content_.remove(content);
	}
	
	public final void clearContent() {
		content_.clear();
	}
	
	/**
	 * Produces the element markup alone through the StringBuffer writer; no XML declaration is
	 * added.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	
	/**
	 * Writes the start tag with the prefix that rNSContext_ maps to the XHTML namespace, followed
	 * by the namespace mappings, then each non-null attribute with its value quote-escaped, then
	 * whatever attributes the children add, then the children, and finally the end tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "caption", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		// The class list is turned into a single attribute string by passing the array to
		// URelaxer.getString.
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
		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		// The two Locale attributes go through URelaxer.getString without escapeAttrQuot, unlike
		// the string attributes.
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if (lang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if (dir_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if (onclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if (ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if (onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if (onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if (onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if (onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if (onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if (onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if (onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if (onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}
		if (align_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.append("\"");
		}
		// Children may add attributes to this start tag through makeTextAttribute, so this pass
		// must run before '>' is written; the children's markup is written in a second pass after
		// it.
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		// The end tag reuses the prefix found at the start, so the open and close names match.
		URelaxer.makeQName(prefix, "caption", buffer);
		buffer.append(">");
	}
	
	/**
	 * Same output as the StringBuffer version, written to a Writer; an IOException partway through
	 * propagates and leaves a partial tag in the writer.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "caption", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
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
		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}
		if (xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if (lang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (dir_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (onclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if (ondblclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (onmousedown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (onmouseup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (onmouseover_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (onmousemove_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (onmouseout_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (onkeypress_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (onkeydown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (onkeyup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}
		if (align_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.write("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "caption", buffer);
		buffer.write(">");
	}
	
	/**
	 * Same output again for a PrintWriter, which does not throw IOException; write failures there
	 * are only reported through checkError.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "caption", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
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
		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}
		if (xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if (lang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (dir_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (onclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if (ondblclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (onmousedown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (onmouseup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (onmouseover_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (onmousemove_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (onmouseout_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (onkeypress_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (onkeydown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (onkeyup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}
		if (align_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.print("\"");
		}
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "caption", buffer);
		buffer.print(">");
	}
	
	/**
	 * Writes nothing, so a parent that asks this caption for attributes while building its own
	 * start tag gets none; the same holds for the Writer and PrintWriter overloads.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
		/* empty */
	}
	
	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
		/* empty */
	}
	
	public void makeTextAttribute(java.io.PrintWriter buffer) {
		/* empty */
	}
	
	/**
	 * Each AsString getter passes the field through URelaxer.getString, which turns the Locale and
	 * class-list values into text.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	
	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}
	
	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}
	
	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}
	
	public String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}
	
	public String getLangAsString() {
		return URelaxer.getString(getLang());
	}
	
	public String getDirAsString() {
		return URelaxer.getString(getDir());
	}
	
	public String getOnclickAsString() {
		return URelaxer.getString(getOnclick());
	}
	
	public String getOndblclickAsString() {
		return URelaxer.getString(getOndblclick());
	}
	
	public String getOnmousedownAsString() {
		return URelaxer.getString(getOnmousedown());
	}
	
	public String getOnmouseupAsString() {
		return URelaxer.getString(getOnmouseup());
	}
	
	public String getOnmouseoverAsString() {
		return URelaxer.getString(getOnmouseover());
	}
	
	public String getOnmousemoveAsString() {
		return URelaxer.getString(getOnmousemove());
	}
	
	public String getOnmouseoutAsString() {
		return URelaxer.getString(getOnmouseout());
	}
	
	public String getOnkeypressAsString() {
		return URelaxer.getString(getOnkeypress());
	}
	
	public String getOnkeydownAsString() {
		return URelaxer.getString(getOnkeydown());
	}
	
	public String getOnkeyupAsString() {
		return URelaxer.getString(getOnkeyup());
	}
	
	public String getAlignAsString() {
		return URelaxer.getString(getAlign());
	}
	
	public void setIdByString(String string) {
		setId(string);
	}
	
	/**
	 * Splits the string into a list with URelaxer.getStringList and replaces the stored class list
	 * with it.
	 */
	public void setClassValueByString(String string) {
		setClassValue(URelaxer.getStringList(string));
	}
	
	public void setTitleByString(String string) {
		setTitle(string);
	}
	
	public void setStyleByString(String string) {
		setStyle(string);
	}
	
	/**
	 * The text is turned into a Locale by URelaxer.getLocale before it is stored.
	 */
	public void setXmlLangByString(String string) {
		setXmlLang(URelaxer.getLocale(string));
	}
	
	public void setLangByString(String string) {
		setLang(URelaxer.getLocale(string));
	}
	
	public void setDirByString(String string) {
		setDir(string);
	}
	
	public void setOnclickByString(String string) {
		setOnclick(string);
	}
	
	public void setOndblclickByString(String string) {
		setOndblclick(string);
	}
	
	public void setOnmousedownByString(String string) {
		setOnmousedown(string);
	}
	
	public void setOnmouseupByString(String string) {
		setOnmouseup(string);
	}
	
	public void setOnmouseoverByString(String string) {
		setOnmouseover(string);
	}
	
	public void setOnmousemoveByString(String string) {
		setOnmousemove(string);
	}
	
	public void setOnmouseoutByString(String string) {
		setOnmouseout(string);
	}
	
	public void setOnkeypressByString(String string) {
		setOnkeypress(string);
	}
	
	public void setOnkeydownByString(String string) {
		setOnkeydown(string);
	}
	
	public void setOnkeyupByString(String string) {
		setOnkeyup(string);
	}
	
	public void setAlignByString(String string) {
		setAlign(string);
	}
	
	/**
	 * String representation.
	 *
	 * @return string
	 */
	public String toString() {
		// Falls back to Object.toString if serializing throws any exception, so a failure while
		// writing the markup never escapes from toString.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	// control flag
	public boolean enter(IRVisitor visitor) {
		// Hands this typed node to the visitor's enter overload and returns the visitor's boolean
		// unchanged.
		return visitor.enter(this);
	}
	
	public void leave(IRVisitor visitor) {
		// The matching call after enter; it passes this typed node to the visitor's leave
		// overload.
		visitor.leave(this);
	}
	
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}
	
	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	
	/**
	 * Only the content children count as nodes here, not attributes, so context propagation
	 * reaches exactly the entries in content_.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	
	public final RContext rGetRContext() {
		return rContext_;
	}
	
	/**
	 * Pushes the context to every child first and then makes sure this node has an id: an existing
	 * id is kept, and a null id is replaced by rContext.makeAutoID() when the context is non-null.
	 * setId then registers that id in the new context. For example, a node with no id given
	 * context C gets C's automatic id, registered in C; with a null context the id stays as it is.
	 */
	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextNodes = rGetRNodes();
		for (int i = 0; i < contextNodes.length; i++) {
			contextNodes[i].rSetRContext(rContext_);
		}
		/*
		 * reset auto id
		 */
		String id = getId();
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		setId(id);
	}
	
	/**
	 * Looks for a context in this node first and then walks up the parent chain until some
	 * ancestor has one; returns null when the chain reaches a node with neither a context nor a
	 * parent.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null) {
			return rContext_;
		}
		if (parentRNode_ == null) {
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}
	
	/**
	 * Checks structure without building anything: the element must be caption in the XHTML
	 * namespace, its child nodes are consumed on a separate local stack, and the answer depends on
	 * whether every child node was consumed.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "caption")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		// Text is tested once before the loop with RString.isMatch, while the loop uses the Hungry
		// variants, which, as this class's own isMatchHungry shows, pop a node only when it
		// matches.
		if (RString.isMatch(target)) {
			$match$ = true;
		}
		// Greedy: each pass removes one accepted inline element and the loop repeats until no
		// candidate accepts the next node, so the same fixed order as in init decides which
		// candidate wins.
		for (;;) {
			if (XhObject.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhInput.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhA.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhImg.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhTextarea.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhButton.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhSelect.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhLabel.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhQ.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhNoscript.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhAbbr.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhAcronym.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhCite.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhCode.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhDfn.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhEm.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhKbd.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhSamp.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhSpan.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhStrong.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhVar.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhBig.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhI.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhSmall.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhSub.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhSup.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhTt.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhS.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhStrike.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhU.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhMap.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhApplet.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhIframe.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhFont.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhBdo.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhScript.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhBr.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhBasefont.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhDel.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhIns.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhB.isMatchHungry(target)) {
				$match$ = true;
			}
			else {
				break;
			}
		}
		// The element matches only if nothing is left on the local stack; a leftover node means
		// content outside the accepted set, and the answer is false.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	
	public static boolean isMatch(RStack stack) {
		// Peeks without consuming; an empty stack, which gives a null top, never matches.
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	
	public static boolean isMatchHungry(RStack stack) {
		// Like isMatch, but pops the element on success so that a caller looping over siblings
		// moves forward; the stack is left unchanged when there is no match.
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
