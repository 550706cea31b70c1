/*
 * Holds one XHTML input element as a set of attribute values and converts it to and from XML. Each
 * constructor hands its argument to the matching setup overload. Files, URIs, URLs, streams, input
 * sources and readers are parsed into a DOM Document, the Document gives up its root element, and
 * init reads the attributes of that element into the fields. Output is either a DOM element
 * appended to a given node (makeElement, makeDocument) or markup text written to a StringBuffer,
 * Writer or PrintWriter. All four write the attributes in the same fixed order and skip null
 * fields. The per-instance namespace context is shared by reading and writing, and an optional
 * RContext, attached through rSetRContext and found through parent links, registers the node under
 * its id.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * In-memory form of the empty XHTML input element: the common attributes, the focus attributes and
 * the form control attributes. A null field means the attribute is absent.
 */
public class XhInput implements java.io.Serializable, java.lang.Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
	// RNSContainer
	private RNSContext					rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	// Attribute
	private java.lang.String			id_;
	/**
	 * Tokens of the class attribute, held as a list of strings rather than one value. The writers
	 * join the list back into a single attribute value. Only null suppresses the attribute, so an
	 * empty list still produces a class attribute.
	 */
	private java.util.List				classValue_;
	private java.lang.String			title_;
	private java.lang.String			style_;
	/**
	 * Language from xml:lang in the XML namespace. It is kept apart from lang_, which holds the
	 * unqualified lang attribute, and the two are read, copied and written independently of each
	 * other.
	 */
	private java.util.Locale			xmlLang_;
	private java.util.Locale			lang_;
	private java.lang.String			dir_;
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
	private java.lang.String			accesskey_;
	/**
	 * Number-like attributes such as tabindex, size and maxlength are kept as raw strings with no
	 * parsing. A value like "05" or "abc" is therefore read and written back exactly as given.
	 */
	private java.lang.String			tabindex_;
	private java.lang.String			onfocus_;
	private java.lang.String			onblur_;
	/**
	 * The type is stored as free text. Nothing here limits it to particular input types, and every
	 * other attribute is kept whatever the type is.
	 */
	private java.lang.String			type_;
	private java.lang.String			name_;
	private java.lang.String			value_;
	/**
	 * Flag attributes such as checked, disabled and readonly are plain strings too. Presence is a
	 * non-null value, and the text the source held, for example checked="checked", is kept as is.
	 */
	private java.lang.String			checked_;
	private java.lang.String			disabled_;
	private java.lang.String			readonly_;
	private java.lang.String			size_;
	private java.lang.String			maxlength_;
	private java.lang.String			src_;
	private java.lang.String			alt_;
	private java.lang.String			usemap_;
	private java.lang.String			onselect_;
	private java.lang.String			onchange_;
	private java.lang.String			accept_;
	private java.lang.String			align_;

	// RNode
	private IRNode						parentRNode_;
	// RContainer
	private RContext					rContext_;

// Constructor

	public XhInput() {
		// Leaves every attribute null, with no RContext and no parent. Until setters or setup fill
		// it, the node writes a bare input element.
		super();
	}

	/**
	 * The new node already has its own namespace context from the field initializer when setup
	 * copies the attributes. It therefore never shares the source's context object, only its
	 * attribute values.
	 */
	public XhInput(XhInput source) {
		super();
		this.setup(source);
	}

	/**
	 * For building from a parent's stack of child elements. The element taken is whichever one the
	 * stack offers next, whatever its name, because no match check is made on this path.
	 */
	public XhInput(RStack rs) {
		super();
		this.setup(rs);
	}

	/**
	 * Only the document's root element is read, and its name is not checked.
	 */
	public XhInput(org.w3c.dom.Document document) {
		super();
		this.setup(document);
	}

	/**
	 * Reads attributes straight from the given element, without checking that it is an XHTML
	 * input.
	 */
	public XhInput(org.w3c.dom.Element element) {
		super();
		this.setup(element);
	}

	/**
	 * The file, URI, URL, stream, input-source and reader constructors all parse first. They can
	 * throw the parser's IOException, SAXException or ParserConfigurationException before any
	 * field has been set.
	 */
	public XhInput(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(file);
	}

	public XhInput(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(uri);
	}

	public XhInput(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(url);
	}

	public XhInput(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(in);
	}

	public XhInput(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(inputSource);
	}

	public XhInput(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(reader);
	}

// setup

	public void setup(XhInput source) {
		// Attributes are copied. The namespace context, parent link and RContext are not copied.
		this.setId(source.id_);
		// A fresh list is made so that later edits to either node's class list do not show up in
		// the other.
		this.classValue_ = (source.classValue_ == null) ? null : new java.util.ArrayList(source.classValue_);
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
		this.accesskey_ = source.accesskey_;
		this.tabindex_ = source.tabindex_;
		this.onfocus_ = source.onfocus_;
		this.onblur_ = source.onblur_;
		// These fields are copied by reference. That is enough because String and Locale objects
		// cannot change after they are created.
		this.type_ = source.type_;
		this.name_ = source.name_;
		this.value_ = source.value_;
		this.checked_ = source.checked_;
		this.disabled_ = source.disabled_;
		this.readonly_ = source.readonly_;
		this.size_ = source.size_;
		this.maxlength_ = source.maxlength_;
		this.src_ = source.src_;
		this.alt_ = source.alt_;
		this.usemap_ = source.usemap_;
		this.onselect_ = source.onselect_;
		this.onchange_ = source.onchange_;
		this.accept_ = source.accept_;
		this.align_ = source.align_;
	}

	public void setup(org.w3c.dom.Document document) {
		// The root element is read as an input without checking its name.
		this.setup(document.getDocumentElement());
	}

	/**
	 * Attributes are read directly from the given element; the same init step also serves the
	 * stack and Document paths.
	 */
	public void setup(org.w3c.dom.Element element) {
		this.init(element);
	}

	public void setup(RStack rs) {
		// The next element is consumed from the stack, so the caller's stack moves past this input.
		this.init(rs.popElement());
	}

	/**
	 * Each field is assigned from its attribute on every call, so calling setup again on a used
	 * node replaces the earlier values rather than merging them. The element's namespace
	 * declarations go into rNSContext_ first, and that context is later reused for prefixes on
	 * output.
	 */
	private void init(org.w3c.dom.Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack rs = new RStack(element);
		// RNSContainer
		this.rNSContext_.declareNamespace(element);
		// Attribute
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// class is the only attribute read as a list of tokens; every other string attribute is
		// read as one string.
		this.classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
		this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI and local name, while lang on the next
		// line is looked up by its plain name. Both are turned into Locale values.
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
		this.accesskey_ = URelaxer.getAttributePropertyAsString(element, "accesskey");
		this.tabindex_ = URelaxer.getAttributePropertyAsString(element, "tabindex");
		this.onfocus_ = URelaxer.getAttributePropertyAsString(element, "onfocus");
		this.onblur_ = URelaxer.getAttributePropertyAsString(element, "onblur");
		this.type_ = URelaxer.getAttributePropertyAsString(element, "type");
		this.name_ = URelaxer.getAttributePropertyAsString(element, "name");
		this.value_ = URelaxer.getAttributePropertyAsString(element, "value");
		this.checked_ = URelaxer.getAttributePropertyAsString(element, "checked");
		this.disabled_ = URelaxer.getAttributePropertyAsString(element, "disabled");
		this.readonly_ = URelaxer.getAttributePropertyAsString(element, "readonly");
		this.size_ = URelaxer.getAttributePropertyAsString(element, "size");
		this.maxlength_ = URelaxer.getAttributePropertyAsString(element, "maxlength");
		this.src_ = URelaxer.getAttributePropertyAsString(element, "src");
		this.alt_ = URelaxer.getAttributePropertyAsString(element, "alt");
		this.usemap_ = URelaxer.getAttributePropertyAsString(element, "usemap");
		this.onselect_ = URelaxer.getAttributePropertyAsString(element, "onselect");
		this.onchange_ = URelaxer.getAttributePropertyAsString(element, "onchange");
		this.accept_ = URelaxer.getAttributePropertyAsString(element, "accept");
		this.align_ = URelaxer.getAttributePropertyAsString(element, "align");
	}

	/**
	 * Copies are made by the factory from this node instead of by Object.clone. The class of the
	 * result and what it copies depend on the factory in use, and no CloneNotSupportedException
	 * can arise.
	 */
	public java.lang.Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhInput(this);
	}

	/**
	 * Builds one DOM element for this input and appends it as the last child of parentNode. A
	 * Document has no owner document, so a Document argument is used directly and any other node
	 * supplies its owner document. A Document allows one root element, so passing one that already
	 * has a root makes appendChild throw a DOMException.
	 */
	public void makeElement(org.w3c.dom.Node parentNode) {
		org.w3c.dom.Document document;
		if (parentNode instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document) parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		// Created in the XHTML namespace with the unprefixed name input. rNSContext_ sets up its
		// namespace declarations before any attribute is added, and the xml:lang step below also
		// receives the context.
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "input");
		this.rNSContext_.setupNamespace(element);
		// Attribute
		if (this.id_ != null) {
			// Each attribute is set only when its field is non-null, in field order. A node read
			// from an element and written back therefore carries the same attributes, although DOM
			// attribute order carries no meaning.
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}
		if (this.classValue_ != null) {
			// The class list goes through the string-list helper, the counterpart of the list
			// reader used in init.
			URelaxer.setAttributePropertyByStringList(element, "class", this.classValue_);
		}
		if (this.title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", this.title_);
		}
		if (this.style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", this.style_);
		}
		if (this.xmlLang_ != null) {
			// Only xml:lang is written with a namespace URI and the namespace context, so its
			// prefix comes from rNSContext_. Every other attribute is unqualified.
			URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, this.rNSContext_);
		}
		if (this.lang_ != null) {
			// Plain lang uses the unqualified locale helper, without the namespace context.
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
		if (this.accesskey_ != null) {
			URelaxer.setAttributePropertyByString(element, "accesskey", this.accesskey_);
		}
		if (this.tabindex_ != null) {
			URelaxer.setAttributePropertyByString(element, "tabindex", this.tabindex_);
		}
		if (this.onfocus_ != null) {
			URelaxer.setAttributePropertyByString(element, "onfocus", this.onfocus_);
		}
		if (this.onblur_ != null) {
			URelaxer.setAttributePropertyByString(element, "onblur", this.onblur_);
		}
		if (this.type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", this.type_);
		}
		if (this.name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", this.name_);
		}
		if (this.value_ != null) {
			URelaxer.setAttributePropertyByString(element, "value", this.value_);
		}
		if (this.checked_ != null) {
			URelaxer.setAttributePropertyByString(element, "checked", this.checked_);
		}
		if (this.disabled_ != null) {
			URelaxer.setAttributePropertyByString(element, "disabled", this.disabled_);
		}
		if (this.readonly_ != null) {
			URelaxer.setAttributePropertyByString(element, "readonly", this.readonly_);
		}
		if (this.size_ != null) {
			URelaxer.setAttributePropertyByString(element, "size", this.size_);
		}
		if (this.maxlength_ != null) {
			URelaxer.setAttributePropertyByString(element, "maxlength", this.maxlength_);
		}
		if (this.src_ != null) {
			URelaxer.setAttributePropertyByString(element, "src", this.src_);
		}
		if (this.alt_ != null) {
			URelaxer.setAttributePropertyByString(element, "alt", this.alt_);
		}
		if (this.usemap_ != null) {
			URelaxer.setAttributePropertyByString(element, "usemap", this.usemap_);
		}
		if (this.onselect_ != null) {
			URelaxer.setAttributePropertyByString(element, "onselect", this.onselect_);
		}
		if (this.onchange_ != null) {
			URelaxer.setAttributePropertyByString(element, "onchange", this.onchange_);
		}
		if (this.accept_ != null) {
			URelaxer.setAttributePropertyByString(element, "accept", this.accept_);
		}
		if (this.align_ != null) {
			URelaxer.setAttributePropertyByString(element, "align", this.align_);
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

	/**
	 * These parsing overloads each build a Document with UJAXP and pass it to setup(Document).
	 * Only the root element is read, and fields change only after parsing succeeds.
	 */
	public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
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
	 * Starts from a new empty document, so the appended input becomes its root element. The result
	 * holds this one element and nothing else.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

// Interface IRNSContainer

	public final RNSContext rGetRNSContext() {
		return this.rNSContext_;
	}

	/**
	 * Replacing the context changes the prefixes and namespace mappings used by every later
	 * makeElement and text output. A null context would make those calls throw a
	 * NullPointerException when they dereference it.
	 */
	public final void rSetRNSContext(RNSContext rNSContext_aValue) {
		this.rNSContext_ = rNSContext_aValue;
	}

// Getter Setter

	public final void setId(java.lang.String id_aValue) {
		// With an RContext attached, the node is registered under its id.
		this.id_ = id_aValue;
		// setup(XhInput) and rSetRContext both set the id through this method, so the context's
		// registration follows the field on every path. With no context attached, only the field
		// changes.
		if (this.rContext_ != null)
			this.rContext_.setIRNode(id_aValue, this);
	}

// Text api

	public java.lang.String makeTextDocument() {
		// Collects the StringBuffer form into a new String. Only the element text is produced;
		// nothing is added before or after it.
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		makeTextElement(buf);
		return new java.lang.String(buf);
	}

	/**
	 * Writes the element as markup text. The XHTML prefix is looked up once and used for both the
	 * start and end tag names, so the two always match. The namespace mappings from rNSContext_
	 * follow the element name. Then each non-null attribute is written in field order, preceded by
	 * a space and wrapped in double quotes.
	 */
	public void makeTextElement(java.lang.StringBuffer buf) {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buf.append("<");
		URelaxer.makeQName(prefix, "input", buf);
		// RNSContainer
		this.rNSContext_.makeNSMappings(buf);
		// Attribute
		if (this.id_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "id", buf);
			buf.append("=\"");
			// String values are converted by getString and then passed through escapeAttrQuot,
			// because each value sits inside double quotes.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.id_)));
			buf.append("\"");
		}
		if (this.classValue_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "class", buf);
			buf.append("=\"");
			// The class list is copied into a String array so that getString can join it into one
			// attribute value.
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
			// Only xml:lang is named with the XML namespace URI, so makeQName resolves its prefix
			// from the context. Every other attribute passes an empty URI.
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buf);
			buf.append("=\"");
			// Locale values are written straight from getString, without the escapeAttrQuot step
			// used for the string attributes.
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
		if (this.accesskey_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "accesskey", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.accesskey_)));
			buf.append("\"");
		}
		if (this.tabindex_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "tabindex", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.tabindex_)));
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
		if (this.type_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "type", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.type_)));
			buf.append("\"");
		}
		if (this.name_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "name", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.name_)));
			buf.append("\"");
		}
		if (this.value_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "value", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.value_)));
			buf.append("\"");
		}
		if (this.checked_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "checked", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.checked_)));
			buf.append("\"");
		}
		if (this.disabled_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "disabled", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.disabled_)));
			buf.append("\"");
		}
		if (this.readonly_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "readonly", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.readonly_)));
			buf.append("\"");
		}
		if (this.size_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "size", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.size_)));
			buf.append("\"");
		}
		if (this.maxlength_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "maxlength", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.maxlength_)));
			buf.append("\"");
		}
		if (this.src_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "src", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.src_)));
			buf.append("\"");
		}
		if (this.alt_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "alt", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.alt_)));
			buf.append("\"");
		}
		if (this.usemap_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "usemap", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.usemap_)));
			buf.append("\"");
		}
		if (this.onselect_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onselect", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onselect_)));
			buf.append("\"");
		}
		if (this.onchange_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onchange", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.onchange_)));
			buf.append("\"");
		}
		if (this.accept_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "accept", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.accept_)));
			buf.append("\"");
		}
		if (this.align_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "align", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.align_)));
			buf.append("\"");
		}
		// The element is always closed with a separate end tag rather than the empty-element form,
		// even though it has no content. For example, with only type set, the output is the start
		// tag with one type attribute, then >, then the end tag.
		buf.append(">");
		buf.append("</");
		URelaxer.makeQName(prefix, "input", buf);
		buf.append(">");
	}

	/**
	 * Produces the same text in the same order as the StringBuffer form but streams it to the
	 * writer. An IOException from the writer stops output partway and goes to the caller, and the
	 * markup already written stays written.
	 */
	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(prefix, "input", writer);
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
			// As in the StringBuffer form, locale values skip escapeAttrQuot.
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
		if (this.accesskey_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "accesskey", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.accesskey_)));
			writer.write("\"");
		}
		if (this.tabindex_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "tabindex", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.tabindex_)));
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
		if (this.type_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "type", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.type_)));
			writer.write("\"");
		}
		if (this.name_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "name", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.name_)));
			writer.write("\"");
		}
		if (this.value_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "value", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.value_)));
			writer.write("\"");
		}
		if (this.checked_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "checked", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.checked_)));
			writer.write("\"");
		}
		if (this.disabled_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "disabled", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.disabled_)));
			writer.write("\"");
		}
		if (this.readonly_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "readonly", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.readonly_)));
			writer.write("\"");
		}
		if (this.size_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "size", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.size_)));
			writer.write("\"");
		}
		if (this.maxlength_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "maxlength", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.maxlength_)));
			writer.write("\"");
		}
		if (this.src_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "src", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.src_)));
			writer.write("\"");
		}
		if (this.alt_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "alt", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.alt_)));
			writer.write("\"");
		}
		if (this.usemap_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "usemap", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.usemap_)));
			writer.write("\"");
		}
		if (this.onselect_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onselect", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onselect_)));
			writer.write("\"");
		}
		if (this.onchange_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "onchange", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.onchange_)));
			writer.write("\"");
		}
		if (this.accept_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "accept", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.accept_)));
			writer.write("\"");
		}
		if (this.align_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "align", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.align_)));
			writer.write("\"");
		}
		// Closed with an explicit end tag here too, so this output matches the StringBuffer output
		// character for character.
		writer.write(">");
		writer.write("</");
		URelaxer.makeQName(prefix, "input", writer);
		writer.write(">");
	}

	/**
	 * Writes the same text to a PrintWriter. PrintWriter methods report errors through checkError
	 * instead of throwing, so this overload declares no IOException. Callers that need to detect a
	 * failed write must call checkError themselves.
	 */
	public void makeTextElement(java.io.PrintWriter printWriter) {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		URelaxer.makeQName(prefix, "input", printWriter);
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
		if (this.accesskey_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "accesskey", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.accesskey_)));
			printWriter.print("\"");
		}
		if (this.tabindex_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "tabindex", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.tabindex_)));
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
		if (this.type_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "type", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.type_)));
			printWriter.print("\"");
		}
		if (this.name_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "name", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.name_)));
			printWriter.print("\"");
		}
		if (this.value_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "value", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.value_)));
			printWriter.print("\"");
		}
		if (this.checked_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "checked", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.checked_)));
			printWriter.print("\"");
		}
		if (this.disabled_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "disabled", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.disabled_)));
			printWriter.print("\"");
		}
		if (this.readonly_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "readonly", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.readonly_)));
			printWriter.print("\"");
		}
		if (this.size_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "size", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.size_)));
			printWriter.print("\"");
		}
		if (this.maxlength_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "maxlength", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.maxlength_)));
			printWriter.print("\"");
		}
		if (this.src_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "src", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.src_)));
			printWriter.print("\"");
		}
		if (this.alt_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "alt", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.alt_)));
			printWriter.print("\"");
		}
		if (this.usemap_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "usemap", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.usemap_)));
			printWriter.print("\"");
		}
		if (this.onselect_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onselect", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onselect_)));
			printWriter.print("\"");
		}
		if (this.onchange_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "onchange", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.onchange_)));
			printWriter.print("\"");
		}
		if (this.accept_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "accept", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.accept_)));
			printWriter.print("\"");
		}
		if (this.align_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "align", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.align_)));
			printWriter.print("\"");
		}
		// Closing the same way as the other two writers keeps all three text forms identical.
		printWriter.print(">");
		printWriter.print("</");
		URelaxer.makeQName(prefix, "input", printWriter);
		printWriter.print(">");
	}

	/**
	 * Writes nothing, as do the Writer and PrintWriter versions below. Every attribute of this
	 * element is written inside makeTextElement instead.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buf) {
	}

	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter pw) {
	}

	/**
	 * Returns the markup from makeTextDocument. If an Exception is thrown while building it, for
	 * example from a null namespace context, the result falls back to Object's class-name-and-hash
	 * form, so that exception does not escape toString.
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
		// Double dispatch: passing this as an XhInput selects whichever visitor overload best fits
		// XhInput at compile time. The visitor's boolean result is returned unchanged.
		return visitor.enter(this);
	}

	/**
	 * Pairs with enter and tells the visitor that this node is finished; nothing is returned.
	 */
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

// Interface  IRNode

	public final IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	/**
	 * Only stores the link and does not add this node to the parent's children.
	 * rGetRContextResolved follows this link upward.
	 */
	public final void rSetParentRNode(IRNode parentRNode_aValue) {
		this.parentRNode_ = parentRNode_aValue;
	}

	/**
	 * An input has no child nodes, so the list stays empty and a zero-length array is returned.
	 * The loop over it in rSetRContext therefore does nothing.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List classNodes = new java.util.ArrayList();
		IRNode[] array = new IRNode[classNodes.size()];
		array = (IRNode[]) classNodes.toArray(array);
		return array;
	}

// Interface  IRContainer

	public final RContext rGetRContext() {
		// Returns only this node's own context. rGetRContextResolved falls back to an ancestor's
		// context instead.
		return this.rContext_;
	}

	/**
	 * Attaching a context also gives the node an id. If id_ is null and a context C is given,
	 * makeAutoID supplies a new id, and setId stores it and registers the node in C under it. If
	 * id_ is "a", setId("a") registers the node in C under "a". Passing null clears rContext_
	 * first, so setId rewrites the field and registers nothing.
	 */
	public final void rSetRContext(RContext rContext_aValue) {
		this.rContext_ = rContext_aValue;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(this.rContext_);
		}
		// A node without an id gets one from the context, and setId registers the node under
		// its id in the newly attached context.
		java.lang.String id = this.id_;
		if (id == null && rContext_aValue != null)
			id = rContext_aValue.makeAutoID();
		this.setId(id);
	}

	/**
	 * Finds the context by walking parent links. This node's own context wins; otherwise the
	 * parent's resolved context is used, recursively, up to a node with no parent, where the
	 * result is null. For example, an input with no context under a parent holding C resolves to
	 * C.
	 */
	public RContext rGetRContextResolved() {
		if (this.rContext_ != null)
			return this.rContext_;
		if (this.parentRNode_ == null)
			return null;
		return this.parentRNode_.rGetRContextResolved();
	}

	/**
	 * Tests whether the element is an XHTML input without changing any state. The name and
	 * namespace check comes first. The element is then rejected if the stack built over it does
	 * not report it as empty.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "input") == false)
			return false;
		RStack rs = new RStack(element);
		boolean $match$ = false;
		// Every child element must have been consumed by the steps above.
		if (rs.isEmptyElement() == false)
			return false;
		return true;
	}

	/**
	 * Looks at the stack's next element without popping it, so the stack is left as it was
	 * whatever the outcome. A null from peekElement gives false.
	 */
	public static boolean isMatch(RStack rs) {
		org.w3c.dom.Element element = rs.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Check-and-consume form for parsers. On success the matched element is removed, so the
	 * caller's next read starts after it. On failure the stack is untouched and the caller can
	 * test another alternative against the same element.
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
