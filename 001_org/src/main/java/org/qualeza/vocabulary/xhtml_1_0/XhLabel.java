/*
 * Holds one XHTML label element as a tree node: its attributes as fields and its text and inline
 * children as an ordered list, with conversion from and to DOM and text. Every parsing path,
 * whether from a file, URI, URL, stream, reader, document, element or stack, ends in init. init
 * reads the attributes, then pulls children off an RStack over the element's child nodes, trying
 * candidates in a fixed order and building each one through the factory. The static isMatch
 * methods check an element against the same candidates without building anything, and the hungry
 * form pops the element when it fits. makeElement and the three makeTextElement overloads write
 * the attributes and children back out in field order. addContent and rSetRContext keep parent
 * links and a shared RContext in step across the tree, and attaching a context gives a label
 * without an id an automatic one.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * In-memory form of the XHTML label element: the common attributes, for, accesskey, onfocus and
 * onblur, and an ordered mixed list of text and inline children.
 */
public class XhLabel implements java.io.Serializable, java.lang.Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
	// RNSContainer
	private RNSContext					rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	// Attribute
	private java.lang.String			id_;
	/**
	 * Class tokens are kept as a list rather than one string. init reads them with the string-list
	 * helper, and the text writers turn them back into a single value through URelaxer.getString
	 * before escaping it.
	 */
	private java.util.List				classValue_;
	private java.lang.String			title_;
	private java.lang.String			style_;
	/**
	 * The xml:lang attribute, read and written under the XML namespace URI, is kept apart from the
	 * unprefixed lang field below. Both are held as Locale values, and the text writers output
	 * both without quote escaping.
	 */
	private java.util.Locale			xmlLang_;
	/**
	 * Unqualified lang attribute; it is independent of xmlLang_, so a label may carry both with
	 * different values.
	 */
	private java.util.Locale			lang_;
	private java.lang.String			dir_;
	/**
	 * The event-handler attributes from here through onkeyup_, and onfocus_ and onblur_ below, are
	 * held as plain strings and are escaped only when written as text.
	 */
	private java.lang.String			onclick_;
	private java.lang.String			ondblclick_;
	private java.lang.String			onmousedown_;
	private java.lang.String			onmouseup_;
	private java.lang.String			onmouseover_;
	private java.lang.String			onmousemove_;
	private java.lang.String			onmouseout_;
	private java.lang.String			onkeypress_;
	private java.lang.String			onkeydown_;
	private java.lang.String			onkeyup_;
	/**
	 * Value of the for attribute, held exactly as given; nothing here checks that it names an id
	 * elsewhere in the tree.
	 */
	private java.lang.String			for_;
	private java.lang.String			accesskey_;
	private java.lang.String			onfocus_;
	private java.lang.String			onblur_;
	// Element
	private java.util.List				content_ = new java.util.ArrayList();

	// RNode
	private IRNode						parentRNode_;
	// RContainer
	private RContext					rContext_;

// Constructor

	public XhLabel() {
		// Leaves every attribute null, content_ empty, and no parent or RContext; only the
		// namespace context exists, created by its field initializer.
		super();
	}

	/**
	 * Copies through setup(XhLabel); a null source fails with a NullPointerException on its first
	 * field access.
	 */
	public XhLabel(XhLabel source) {
		super();
		this.setup(source);
	}

	/**
	 * Takes the next element off the stack, which advances the caller's position. Because init
	 * does not compare element names, the element should first pass isMatch, as init does before
	 * creating a nested label.
	 */
	public XhLabel(RStack rs) {
		super();
		this.setup(rs);
	}

	/**
	 * Reads the document's root element as the label.
	 */
	public XhLabel(org.w3c.dom.Document document) {
		super();
		this.setup(document);
	}

	/**
	 * Reads the given element directly; its name is not compared with label.
	 */
	public XhLabel(org.w3c.dom.Element element) {
		super();
		this.setup(element);
	}

	/**
	 * Parsing failures propagate as the declared exceptions, so the caller never receives a partly
	 * read label.
	 */
	public XhLabel(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(file);
	}

	/**
	 * The string is handed to UJAXP.getDocument as a URI, and the root of the parsed document is
	 * read.
	 */
	public XhLabel(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(uri);
	}

	public XhLabel(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(url);
	}

	public XhLabel(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(in);
	}

	public XhLabel(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(inputSource);
	}

	public XhLabel(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(reader);
	}

// setup

	public void setup(XhLabel source) {
		// Attributes are copied and each child is deep-copied through its own clone, so the two
		// trees share no child nodes. The namespace context, parent link and RContext are not
		// copied.
		this.setId(source.id_);
		// The class list is copied into a new ArrayList, so later changes to one label's list do
		// not show in the other. A null list stays null rather than becoming empty.
		this.classValue_ = (source.classValue_ == null) ? null : new java.util.ArrayList(source.classValue_);
		// These assignments share references. Because String and Locale values cannot change,
		// sharing them between the two labels has no visible effect.
		this.title_ = source.title_;
		this.style_ = source.style_;
		this.xmlLang_ = source.xmlLang_;
		this.lang_ = source.lang_;
		this.dir_ = source.dir_;
		this.onclick_ = source.onclick_;
		this.ondblclick_ = source.ondblclick_;
		this.onmousedown_ = source.onmousedown_;
		this.onmouseup_ = source.onmouseup_;
		this.onmouseover_ = source.onmouseover_;
		this.onmousemove_ = source.onmousemove_;
		this.onmouseout_ = source.onmouseout_;
		this.onkeypress_ = source.onkeypress_;
		this.onkeydown_ = source.onkeydown_;
		this.onkeyup_ = source.onkeyup_;
		this.for_ = source.for_;
		this.accesskey_ = source.accesskey_;
		this.onfocus_ = source.onfocus_;
		this.onblur_ = source.onblur_;
		// content_
		this.content_.clear();
		// The source must not be this same label. The clear just above would empty the list being
		// copied, and the loop would then copy no children.
		for (int i = 0, size = source.content_.size(); i < size; i++) {
			// Each child is cloned, and addContent then links the copy to this label as parent and
			// hands it this label's current RContext.
			this.addContent((IXhInlineModelMixed) ((IXhInlineModelMixed) source.content_.get(i)).clone());
		}
	}

	/**
	 * Every parse-based setup overload arrives here once its input has been turned into a DOM
	 * document.
	 */
	public void setup(org.w3c.dom.Document document) {
		// The root element is read as a label without checking its name.
		this.setup(document.getDocumentElement());
	}

	/**
	 * Nothing is reset beforehand. init overwrites every attribute field and clears content_, but
	 * the parent link and RContext are left as they were.
	 */
	public void setup(org.w3c.dom.Element element) {
		this.init(element);
	}

	public void setup(RStack rs) {
		// The next element is consumed from the stack, so the caller's stack moves past this label.
		this.init(rs.popElement());
	}

	/**
	 * Fills the label in two phases. First, each attribute field is overwritten with what the
	 * URelaxer helpers return for that attribute. Then the children are parsed in document order
	 * from a stack that only this method holds.
	 */
	private void init(org.w3c.dom.Element element) {
		// The factory builds each child, so the concrete child types come from whatever factory
		// Xhtml_1_0Factory.getFactory returns.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// This stack walks the element's child nodes, and the candidate loop below consumes from
		// it one item at a time.
		RStack rs = new RStack(element);
		// RNSContainer
		this.rNSContext_.declareNamespace(element);
		// Attribute
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// class is read as a list of tokens, unlike the single-string attributes around it.
		this.classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
		this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI through URelaxer2, while the next line
		// reads the unqualified lang attribute.
		this.xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
		this.lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
		this.dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
		this.onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
		this.ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
		this.onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
		this.onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
		this.onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
		this.onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
		this.onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
		this.onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
		this.onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
		this.onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
		this.for_ = URelaxer.getAttributePropertyAsString(element, "for");
		this.accesskey_ = URelaxer.getAttributePropertyAsString(element, "accesskey");
		this.onfocus_ = URelaxer.getAttributePropertyAsString(element, "onfocus");
		this.onblur_ = URelaxer.getAttributePropertyAsString(element, "onblur");
		// Element
		content_.clear();
		// Each pass tries the candidates in this fixed order and takes the first that accepts the
		// next item. The loop ends at the first item no candidate accepts.
		for (;;) {
			// Text is tried first on every pass, so a run of text ahead of an element becomes its
			// own RString entry before that element is tried.
			if (RString.isMatch(rs)) {
				this.addContent(factory.createRString(rs));
				continue;
			}
			if (XhMap.isMatch(rs)) {
				this.addContent(factory.createXhMap(rs));
				continue;
			}
			if (XhApplet.isMatch(rs)) {
				this.addContent(factory.createXhApplet(rs));
				continue;
			}
			if (XhIframe.isMatch(rs)) {
				this.addContent(factory.createXhIframe(rs));
				continue;
			}
			if (XhFont.isMatch(rs)) {
				this.addContent(factory.createXhFont(rs));
				continue;
			}
			if (XhBdo.isMatch(rs)) {
				this.addContent(factory.createXhBdo(rs));
				continue;
			}
			if (XhScript.isMatch(rs)) {
				this.addContent(factory.createXhScript(rs));
				continue;
			}
			if (XhBr.isMatch(rs)) {
				this.addContent(factory.createXhBr(rs));
				continue;
			}
			if (XhBasefont.isMatch(rs)) {
				this.addContent(factory.createXhBasefont(rs));
				continue;
			}
			if (XhDel.isMatch(rs)) {
				this.addContent(factory.createXhDel(rs));
				continue;
			}
			if (XhIns.isMatch(rs)) {
				this.addContent(factory.createXhIns(rs));
				continue;
			}
			if (XhButton.isMatch(rs)) {
				this.addContent(factory.createXhButton(rs));
				continue;
			}
			if (XhInput.isMatch(rs)) {
				this.addContent(factory.createXhInput(rs));
				continue;
			}
			// A label may hold another label here. The nested one is checked by isMatch and then
			// parsed by the same init, recursively, through the factory.
			if (XhLabel.isMatch(rs)) {
				this.addContent(factory.createXhLabel(rs));
				continue;
			}
			if (XhSelect.isMatch(rs)) {
				this.addContent(factory.createXhSelect(rs));
				continue;
			}
			if (XhTextarea.isMatch(rs)) {
				this.addContent(factory.createXhTextarea(rs));
				continue;
			}
			if (XhNoscript.isMatch(rs)) {
				this.addContent(factory.createXhNoscript(rs));
				continue;
			}
			if (XhAbbr.isMatch(rs)) {
				this.addContent(factory.createXhAbbr(rs));
				continue;
			}
			if (XhAcronym.isMatch(rs)) {
				this.addContent(factory.createXhAcronym(rs));
				continue;
			}
			if (XhCite.isMatch(rs)) {
				this.addContent(factory.createXhCite(rs));
				continue;
			}
			if (XhCode.isMatch(rs)) {
				this.addContent(factory.createXhCode(rs));
				continue;
			}
			if (XhDfn.isMatch(rs)) {
				this.addContent(factory.createXhDfn(rs));
				continue;
			}
			if (XhEm.isMatch(rs)) {
				this.addContent(factory.createXhEm(rs));
				continue;
			}
			if (XhKbd.isMatch(rs)) {
				this.addContent(factory.createXhKbd(rs));
				continue;
			}
			if (XhQ.isMatch(rs)) {
				this.addContent(factory.createXhQ(rs));
				continue;
			}
			if (XhSamp.isMatch(rs)) {
				this.addContent(factory.createXhSamp(rs));
				continue;
			}
			if (XhSpan.isMatch(rs)) {
				this.addContent(factory.createXhSpan(rs));
				continue;
			}
			if (XhStrong.isMatch(rs)) {
				this.addContent(factory.createXhStrong(rs));
				continue;
			}
			if (XhVar.isMatch(rs)) {
				this.addContent(factory.createXhVar(rs));
				continue;
			}
			if (XhA.isMatch(rs)) {
				this.addContent(factory.createXhA(rs));
				continue;
			}
			if (XhImg.isMatch(rs)) {
				this.addContent(factory.createXhImg(rs));
				continue;
			}
			if (XhObject.isMatch(rs)) {
				this.addContent(factory.createXhObject(rs));
				continue;
			}
			if (XhB.isMatch(rs)) {
				this.addContent(factory.createXhB(rs));
				continue;
			}
			if (XhBig.isMatch(rs)) {
				this.addContent(factory.createXhBig(rs));
				continue;
			}
			if (XhI.isMatch(rs)) {
				this.addContent(factory.createXhI(rs));
				continue;
			}
			if (XhSmall.isMatch(rs)) {
				this.addContent(factory.createXhSmall(rs));
				continue;
			}
			if (XhSub.isMatch(rs)) {
				this.addContent(factory.createXhSub(rs));
				continue;
			}
			if (XhSup.isMatch(rs)) {
				this.addContent(factory.createXhSup(rs));
				continue;
			}
			if (XhTt.isMatch(rs)) {
				this.addContent(factory.createXhTt(rs));
				continue;
			}
			if (XhS.isMatch(rs)) {
				this.addContent(factory.createXhS(rs));
				continue;
			}
			if (XhStrike.isMatch(rs)) {
				this.addContent(factory.createXhStrike(rs));
				continue;
			}
			if (XhU.isMatch(rs)) {
				this.addContent(factory.createXhU(rs));
				continue;
			}
			// Leftover items are not reported: init stops here without checking that the stack is
			// empty. The static isMatch, by contrast, rejects an element that still has unconsumed
			// children.
			break;
		}
	}

	/**
	 * Copies through the factory's createXhLabel with this label as the source. setup(XhLabel)
	 * relies on each child's clone in the same way, so the whole subtree is copied.
	 */
	public java.lang.Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhLabel(this);
	}

	/**
	 * Builds a new DOM element for this label and its subtree inside the parent's document.
	 * makeDocument relies on this to make the label a document's root element.
	 */
	public void makeElement(org.w3c.dom.Node parentNode) {
		org.w3c.dom.Document document;
		// A Document has no owner document of its own, so it is used directly; any other node
		// supplies its owner.
		if (parentNode instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document) parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		// The element is created in the XHTML namespace with the local name label.
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "label");
		// The label's namespace context is applied to the new element before any attribute is set.
		this.rNSContext_.setupNamespace(element);
		// Attribute
		if (this.id_ != null) {
			// Each attribute in this method is written only when its field is non-null, so a null
			// field leaves that attribute out of the element.
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}
		if (this.classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(element, "class", this.classValue_);
		}
		if (this.title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", this.title_);
		}
		if (this.style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", this.style_);
		}
		if (this.xmlLang_ != null) {
			// xml:lang is the only attribute that needs the namespace context, which is passed to
			// URelaxer2 along with the XML namespace URI.
			URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, this.rNSContext_);
		}
		if (this.lang_ != null) {
			URelaxer.setAttributePropertyByLocale(element, "lang", this.lang_);
		}
		if (this.dir_ != null) {
			URelaxer.setAttributePropertyByString(element, "dir", this.dir_);
		}
		if (this.onclick_ != null) {
			URelaxer.setAttributePropertyByString(element, "onclick", this.onclick_);
		}
		if (this.ondblclick_ != null) {
			URelaxer.setAttributePropertyByString(element, "ondblclick", this.ondblclick_);
		}
		if (this.onmousedown_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmousedown", this.onmousedown_);
		}
		if (this.onmouseup_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmouseup", this.onmouseup_);
		}
		if (this.onmouseover_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmouseover", this.onmouseover_);
		}
		if (this.onmousemove_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmousemove", this.onmousemove_);
		}
		if (this.onmouseout_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmouseout", this.onmouseout_);
		}
		if (this.onkeypress_ != null) {
			URelaxer.setAttributePropertyByString(element, "onkeypress", this.onkeypress_);
		}
		if (this.onkeydown_ != null) {
			URelaxer.setAttributePropertyByString(element, "onkeydown", this.onkeydown_);
		}
		if (this.onkeyup_ != null) {
			URelaxer.setAttributePropertyByString(element, "onkeyup", this.onkeyup_);
		}
		if (this.for_ != null) {
			URelaxer.setAttributePropertyByString(element, "for", this.for_);
		}
		if (this.accesskey_ != null) {
			URelaxer.setAttributePropertyByString(element, "accesskey", this.accesskey_);
		}
		if (this.onfocus_ != null) {
			URelaxer.setAttributePropertyByString(element, "onfocus", this.onfocus_);
		}
		if (this.onblur_ != null) {
			URelaxer.setAttributePropertyByString(element, "onblur", this.onblur_);
		}
		// Element
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			// Each child adds its own node under element, so the order in the DOM matches the
			// order in content_.
			_o.makeElement(element);
		}
		// The element is attached only after its attributes and children are built.
		parentNode.appendChild(element);
	}

	/**
	 * The file is turned into a URL and read through the URL overload.
	 */
	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(file.toURL());
	}

	public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// The string is parsed by UJAXP into a document and then read like any other document;
		// each parse overload here passes the same second argument.
		this.setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(inputSource, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Creates an empty document and makes this label its root; makeElement takes its Document
	 * branch because the document itself is the parent.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

// Interface IRNSContainer

	public final RNSContext rGetRNSContext() {
		// Returns the live context object, not a copy, so changes made through it affect the
		// prefixes and mappings this label writes.
		return this.rNSContext_;
	}

	/**
	 * Replaces the namespace context that makeElement and the text writers use. Those methods
	 * dereference it without a null check, so a null here makes them throw.
	 */
	public final void rSetRNSContext(RNSContext rNSContext_aValue) {
		this.rNSContext_ = rNSContext_aValue;
	}

// Getter Setter

	public final void setId(java.lang.String id_aValue) {
		// With an RContext attached, the node is registered under its id.
		this.id_ = id_aValue;
		if (this.rContext_ != null)
			this.rContext_.setIRNode(id_aValue, this);
	}

	/**
	 * Appends at the end, so children keep the order in which they were added. A null is stored
	 * but not linked, and every later pass over content_ calls a method on each entry, so it would
	 * throw there.
	 */
	public final void addContent(IXhInlineModelMixed content_aValue) {
		this.content_.add(content_aValue);
		// The child records this label as its parent, which rGetRContextResolved later follows
		// upwards.
		if (content_aValue != null)
			content_aValue.rSetParentRNode(this);
		// The child receives this label's current RContext, which may be null. Children added
		// before a context exists get it later through rSetRContext.
		if (content_aValue != null)
			content_aValue.rSetRContext(this.rGetRContext());
	}

// Text api

	public java.lang.String makeTextDocument() {
		// Builds the whole subtree into one buffer through the StringBuffer overload.
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		makeTextElement(buf);
		return new java.lang.String(buf);
	}

	/**
	 * Writes the start tag, attributes, children and end tag, with the attributes in the same
	 * order as makeElement. An attribute added to this class must also be added to this method,
	 * the Writer and PrintWriter overloads, makeElement, init and setup(XhLabel) to keep them
	 * consistent.
	 */
	public void makeTextElement(java.lang.StringBuffer buf) {
		// The prefix is looked up once and reused for the end tag, so the start and end tag names
		// always agree.
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buf.append("<");
		URelaxer.makeQName(prefix, "label", buf);
		// RNSContainer
		this.rNSContext_.makeNSMappings(buf);
		// Attribute
		if (this.id_ != null) {
			buf.append(" ");
			// Ordinary attribute names are qualified through the namespace context with an empty
			// namespace URI, unlike xml:lang further down.
			this.rNSContext_.makeQName("", "id", buf);
			buf.append("=\"");
			// Values pass through escapeAttrQuot because they are placed inside double quotes.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.id_)));
			buf.append("\"");
		}
		if (this.classValue_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "class", buf);
			buf.append("=\"");
			// The list is copied into a String array for getString, which turns the tokens into
			// one value before escaping.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString((java.lang.String[]) this.classValue_.toArray(new java.lang.String[this.classValue_.size()]))));
			buf.append("\"");
		}
		if (this.title_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "title", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.title_)));
			buf.append("\"");
		}
		if (this.style_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "style", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.style_)));
			buf.append("\"");
		}
		if (this.xmlLang_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buf);
			buf.append("=\"");
			// Locale values go through getString without escapeAttrQuot, unlike the string
			// attributes.
			buf.append(URelaxer.getString(this.xmlLang_));
			buf.append("\"");
		}
		if (this.lang_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "lang", buf);
			buf.append("=\"");
			buf.append(URelaxer.getString(this.lang_));
			buf.append("\"");
		}
		if (this.dir_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "dir", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.dir_)));
			buf.append("\"");
		}
		if (this.onclick_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onclick", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onclick_)));
			buf.append("\"");
		}
		if (this.ondblclick_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "ondblclick", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.ondblclick_)));
			buf.append("\"");
		}
		if (this.onmousedown_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmousedown", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmousedown_)));
			buf.append("\"");
		}
		if (this.onmouseup_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmouseup", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseup_)));
			buf.append("\"");
		}
		if (this.onmouseover_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmouseover", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseover_)));
			buf.append("\"");
		}
		if (this.onmousemove_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmousemove", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmousemove_)));
			buf.append("\"");
		}
		if (this.onmouseout_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmouseout", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseout_)));
			buf.append("\"");
		}
		if (this.onkeypress_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onkeypress", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeypress_)));
			buf.append("\"");
		}
		if (this.onkeydown_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onkeydown", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeydown_)));
			buf.append("\"");
		}
		if (this.onkeyup_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onkeyup", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeyup_)));
			buf.append("\"");
		}
		if (this.for_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "for", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.for_)));
			buf.append("\"");
		}
		if (this.accesskey_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "accesskey", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.accesskey_)));
			buf.append("\"");
		}
		if (this.onfocus_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onfocus", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onfocus_)));
			buf.append("\"");
		}
		if (this.onblur_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onblur", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onblur_)));
			buf.append("\"");
		}
		// Choice
		for (int i = 0, size = content_.size(); i < size; i++) {
			// Children can add text to this start tag before it is closed. A label's own
			// makeTextAttribute writes nothing, so nested labels add nothing here.
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextAttribute(buf);
		}
		// The start tag is always followed by a separate end tag, so an empty label prints as a
		// start and end tag pair, never in self-closing form.
		buf.append(">");
		// Element
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			// Children print in content_ order, between the two tags.
			_o.makeTextElement(buf);
		}
		// Example: with only for set to x and no children, the output is the opening bracket and
		// qualified name, any namespace mappings, then for="x", then >, then this end tag.
		buf.append("</");
		URelaxer.makeQName(prefix, "label", buf);
		buf.append(">");
	}

	/**
	 * Produces the same output as the StringBuffer overload, streamed to the writer. An
	 * IOException stops the output partway and propagates, leaving whatever was already written.
	 */
	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(prefix, "label", writer);
		// RNSContainer
		this.rNSContext_.makeNSMappings(writer);
		// Attribute
		if (this.id_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "id", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.id_)));
			writer.write("\"");
		}
		if (this.classValue_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "class", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString((java.lang.String[]) this.classValue_.toArray(new java.lang.String[this.classValue_.size()]))));
			writer.write("\"");
		}
		if (this.title_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "title", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.title_)));
			writer.write("\"");
		}
		if (this.style_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "style", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.style_)));
			writer.write("\"");
		}
		if (this.xmlLang_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", writer);
			writer.write("=\"");
			writer.write(URelaxer.getString(this.xmlLang_));
			writer.write("\"");
		}
		if (this.lang_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "lang", writer);
			writer.write("=\"");
			writer.write(URelaxer.getString(this.lang_));
			writer.write("\"");
		}
		if (this.dir_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "dir", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.dir_)));
			writer.write("\"");
		}
		if (this.onclick_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onclick", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onclick_)));
			writer.write("\"");
		}
		if (this.ondblclick_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "ondblclick", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.ondblclick_)));
			writer.write("\"");
		}
		if (this.onmousedown_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onmousedown", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmousedown_)));
			writer.write("\"");
		}
		if (this.onmouseup_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onmouseup", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseup_)));
			writer.write("\"");
		}
		if (this.onmouseover_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onmouseover", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseover_)));
			writer.write("\"");
		}
		if (this.onmousemove_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onmousemove", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmousemove_)));
			writer.write("\"");
		}
		if (this.onmouseout_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onmouseout", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseout_)));
			writer.write("\"");
		}
		if (this.onkeypress_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onkeypress", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeypress_)));
			writer.write("\"");
		}
		if (this.onkeydown_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onkeydown", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeydown_)));
			writer.write("\"");
		}
		if (this.onkeyup_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onkeyup", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeyup_)));
			writer.write("\"");
		}
		if (this.for_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "for", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.for_)));
			writer.write("\"");
		}
		if (this.accesskey_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "accesskey", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.accesskey_)));
			writer.write("\"");
		}
		if (this.onfocus_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onfocus", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onfocus_)));
			writer.write("\"");
		}
		if (this.onblur_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onblur", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onblur_)));
			writer.write("\"");
		}
		// Choice
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextAttribute(writer);
		}
		writer.write(">");
		// Element
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextElement(writer);
		}
		writer.write("</");
		URelaxer.makeQName(prefix, "label", writer);
		writer.write(">");
	}

	/**
	 * Produces the same output again through print calls. PrintWriter reports write errors through
	 * checkError instead of exceptions, so a failing stream throws nothing here.
	 */
	public void makeTextElement(java.io.PrintWriter printWriter) {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		URelaxer.makeQName(prefix, "label", printWriter);
		// RNSContainer
		this.rNSContext_.makeNSMappings(printWriter);
		// Attribute
		if (this.id_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "id", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.id_)));
			printWriter.print("\"");
		}
		if (this.classValue_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "class", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString((java.lang.String[]) this.classValue_.toArray(new java.lang.String[this.classValue_.size()]))));
			printWriter.print("\"");
		}
		if (this.title_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "title", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.title_)));
			printWriter.print("\"");
		}
		if (this.style_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "style", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.style_)));
			printWriter.print("\"");
		}
		if (this.xmlLang_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.getString(this.xmlLang_));
			printWriter.print("\"");
		}
		if (this.lang_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "lang", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.getString(this.lang_));
			printWriter.print("\"");
		}
		if (this.dir_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "dir", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.dir_)));
			printWriter.print("\"");
		}
		if (this.onclick_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onclick", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onclick_)));
			printWriter.print("\"");
		}
		if (this.ondblclick_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "ondblclick", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.ondblclick_)));
			printWriter.print("\"");
		}
		if (this.onmousedown_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onmousedown", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmousedown_)));
			printWriter.print("\"");
		}
		if (this.onmouseup_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onmouseup", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseup_)));
			printWriter.print("\"");
		}
		if (this.onmouseover_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onmouseover", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseover_)));
			printWriter.print("\"");
		}
		if (this.onmousemove_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onmousemove", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmousemove_)));
			printWriter.print("\"");
		}
		if (this.onmouseout_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onmouseout", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onmouseout_)));
			printWriter.print("\"");
		}
		if (this.onkeypress_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onkeypress", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeypress_)));
			printWriter.print("\"");
		}
		if (this.onkeydown_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onkeydown", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeydown_)));
			printWriter.print("\"");
		}
		if (this.onkeyup_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onkeyup", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onkeyup_)));
			printWriter.print("\"");
		}
		if (this.for_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "for", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.for_)));
			printWriter.print("\"");
		}
		if (this.accesskey_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "accesskey", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.accesskey_)));
			printWriter.print("\"");
		}
		if (this.onfocus_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onfocus", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onfocus_)));
			printWriter.print("\"");
		}
		if (this.onblur_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onblur", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onblur_)));
			printWriter.print("\"");
		}
		// Choice
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextAttribute(printWriter);
		}
		printWriter.print(">");
		// Element
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed _o = (IXhInlineModelMixed) content_.get(i);
			_o.makeTextElement(printWriter);
		}
		printWriter.print("</");
		URelaxer.makeQName(prefix, "label", printWriter);
		printWriter.print(">");
	}

	/**
	 * Empty, so when a label is a child it contributes no text to its parent's start tag during
	 * the parent's Choice pass.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buf) {
	}

	/**
	 * Writer form of the same empty hook; the declared IOException is never thrown here.
	 */
	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter pw) {
	}

	/**
	 * Prints the label as markup. Any exception while the text is built falls back to Object's
	 * default form, so toString itself does not throw.
	 */
	public java.lang.String toString() {
		try {
			return this.makeTextDocument();
		} catch (java.lang.Exception e) {
			return super.toString();
		}
	}

// Interface  IRVisitable

	public boolean enter(IRVisitor visitor) {
		// Calls the visitor's enter overload for this label and returns the visitor's answer
		// unchanged.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

// Interface  IRNode

	public final IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode_aValue) {
		// Only the link is stored; the parent's content list is not changed, so both sides must be
		// kept in step, as addContent does.
		this.parentRNode_ = parentRNode_aValue;
	}

	/**
	 * Returns a new array of the current children in content_ order. Changing the array does not
	 * change content_, though the child objects themselves are shared.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(this.content_);
		IRNode[] array = new IRNode[classNodes.size()];
		array = (IRNode[]) classNodes.toArray(array);
		return array;
	}

// Interface  IRContainer

	public final RContext rGetRContext() {
		return this.rContext_;
	}

	public final void rSetRContext(RContext rContext_aValue) {
		// The context is stored first, so the id step below uses the new value.
		this.rContext_ = rContext_aValue;
		// Children receive the context before this label's own id is set, and each child repeats
		// these steps for its own subtree.
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(this.rContext_);
		}
		// A node without an id gets one from the context, and setId registers the node under
		// its id in the newly attached context.
		java.lang.String id = this.id_;
		if (id == null && rContext_aValue != null)
			id = rContext_aValue.makeAutoID();
		// Example: a label whose id is null, attached to a context, gets makeAutoID's value in
		// id_. makeElement and the text writers then output it as an id attribute. Detaching later
		// with null keeps that id, because id_ is no longer null.
		this.setId(id);
	}

	/**
	 * Walks up the parent links until it finds a node with its own context, and returns null when
	 * the walk reaches a root without one. Example: a child without a context whose parent holds
	 * one resolves to the parent's context.
	 */
	public RContext rGetRContextResolved() {
		if (this.rContext_ != null)
			return this.rContext_;
		if (this.parentRNode_ == null)
			return null;
		return this.parentRNode_.rGetRContextResolved();
	}

	/**
	 * Checks the whole subtree without building anything. The element must be label in the XHTML
	 * namespace, and every child element must be accepted by a candidate, with nested labels
	 * checked by this same method recursively.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "label") == false)
			return false;
		// A separate stack over this element's children, so the caller's stack does not move.
		RStack rs = new RStack(element);
		boolean $match$ = false;
		// Text is only checked here, not consumed; popping the next element drops the text
		// before it.
		if (RString.isMatch(rs))
			$match$ = true;
		// Unlike init, this loop does not try text, and each candidate pops its element when it
		// fits. A child element that no candidate accepts stops the loop while still on the stack,
		// so the emptiness check below fails.
		for (;;) {
			if (XhMap.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhApplet.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhIframe.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhFont.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhBdo.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhScript.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhBr.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhBasefont.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhDel.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhIns.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhButton.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhInput.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			// A nested label must pass this same full check, recursively, before its parent can
			// match.
			if (XhLabel.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSelect.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhTextarea.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhNoscript.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhAbbr.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhAcronym.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhCite.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhCode.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhDfn.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhEm.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhKbd.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhQ.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSamp.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSpan.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhStrong.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhVar.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhA.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhImg.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhObject.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhB.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhBig.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhI.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSmall.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSub.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhSup.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhTt.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhS.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhStrike.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			if (XhU.isMatchHungry(rs)) {
				$match$ = true;
				continue;
			}
			break;
		}
		// Every child element must have been consumed by the steps above.
		if (rs.isEmptyElement() == false)
			return false;
		return true;
	}

	/**
	 * Looks at the next element without taking it off the stack, so a caller such as init can test
	 * it first and let the create call that follows consume it. When peekElement returns null, the
	 * result is false.
	 */
	public static boolean isMatch(RStack rs) {
		org.w3c.dom.Element element = rs.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Combines the test with consumption for a containing element's isMatch loop, which has no
	 * create step to pop the element. When peekElement returns null, the result is false.
	 */
	public static boolean isMatchHungry(RStack rs) {
		org.w3c.dom.Element element = rs.peekElement();
		if (element == null)
			return false;
		// The element is popped only when it matches.
		if (isMatch(element)) {
			rs.popElement();
			return true;
		} else {
			return false;
		}
	}
}
