package org.qualeza.vocabulary.xhtml_1_0;

/**
 * &lt;h6&gt;要素
 */
public class XhH6 implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhBlockClassChoice, IXhMapChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

	/**
	 * ltr
	 */
	public static final String DIR_LTR = "ltr";

	/**
	 * rtl
	 */
	public static final String DIR_RTL = "rtl";

	/**
	 * left
	 */
	public static final String ALIGN_LEFT = "left";

	/**
	 * all
	 */
	public static final String ALIGN_ALL = "all";

	/**
	 * right
	 */
	public static final String ALIGN_RIGHT = "right";

	/**
	 * none
	 */
	public static final String ALIGN_NONE = "none";

	/**
	 * XML Namespace context.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

	/**
	 * Attribute: id
	 */
	private String id_;

	/**
	 * Attribute: class
	 */
	private java.util.List classValue_ = null;

	/**
	 * Attribute: title
	 */
	private String title_;

	/**
	 * Attribute: style
	 */
	private String style_;

	/**
	 * Attribute: xmlLang
	 */
	private java.util.Locale xmlLang_;

	/**
	 * Attribute: lang
	 */
	private java.util.Locale lang_;

	/**
	 * Attribute: dir
	 */
	private String dir_;

	/**
	 * Attribute: onclick
	 */
	private String onclick_;

	/**
	 * Attribute: ondblclick
	 */
	private String ondblclick_;

	/**
	 * Attribute: onmousedown
	 */
	private String onmousedown_;

	/**
	 * Attribute: onmouseup
	 */
	private String onmouseup_;

	/**
	 * Attribute: onmouseover
	 */
	private String onmouseover_;

	/**
	 * Attribute: onmousemove
	 */
	private String onmousemove_;

	/**
	 * Attribute: onmouseout
	 */
	private String onmouseout_;

	/**
	 * Attribute: onkeypress
	 */
	private String onkeypress_;

	/**
	 * Attribute: onkeydown
	 */
	private String onkeydown_;

	/**
	 * Attribute: onkeyup
	 */
	private String onkeyup_;

	/**
	 * Attribute: align
	 */
	private String align_;

	/**
	 * List of &lt;IXhInlineModelMixed&gt;
	 */
	private java.util.List content_ = new java.util.ArrayList();

	/**
	 * Creates a empty XhH6 instance.
	 */
	public XhH6() {
	}

	/**
	 * Creates a XhH6 instance
	 * from another XhH6 instance.
	 *
	 * @param source
	 * source XhH6 instance
	 */
	public XhH6(XhH6 source) {
		setup(source);
	}

	/**
	 * Creates a XhH6 instance
	 * from a stack of element nodes.
	 *
	 * @param stack
	 * a stack of element nodes
	 */
	public XhH6(RStack stack) {
		setup(stack);
	}

	/**
	 * Creates a XhH6 instance
	 * by a DOM Document instance.
	 *
	 * @param doc
	 * source DOM Document instance
	 */
	public XhH6(org.w3c.dom.Document doc) {
		// Only the root element of the document is used.
		setup(doc.getDocumentElement());
	}

	/**
	 * Creates a XhH6 instance
	 * by the element node of DOM.
	 *
	 * @param element
	 * element node of DOM
	 */
	public XhH6(org.w3c.dom.Element element) {
		setup(element);
	}

	/**
	 * Creates a XhH6 instance
	 * by a file.
	 *
	 * @param file
	 * input file
	 */
	public XhH6(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	/**
	 * Creates a XhH6 instance
	 * by a uri.
	 *
	 * @param uri
	 * input uri
	 */
	public XhH6(String uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	/**
	 * Creates a XhH6 instance
	 * by a URL.
	 *
	 * @param url
	 * input URL
	 */
	public XhH6(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	/**
	 * Creates a XhH6 instance
	 * by a input stream.
	 *
	 * @param in
	 * input stream
	 */
	public XhH6(java.io.InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	/**
	 * Creates a XhH6 instance
	 * by a input source.
	 *
	 * @param is
	 * input source
	 */
	public XhH6(org.xml.sax.InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	/**
	 * Creates a XhH6 instance
	 * by a reader.
	 *
	 * @param reader
	 * input reader
	 */
	public XhH6(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Setups a XhH6 instance
	 * from another XhH6 instance.
	 *
	 * @param source
	 * source XhH6 instance
	 */
	public void setup(XhH6 source) {
		// Only attributes and content are copied. The parent link, the reference context and the
		// namespace context are not, so the copy keeps the fresh namespace context from its field
		// initializer.
		setId(source.getId());
		// The class list is rebuilt from an array, so the copy never shares the source's list.
		// Null is carried over as an absent attribute.
		setClassValue(source.getClassValue());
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
		// Cleared first so that setup on an instance that already has content replaces it rather
		// than appending.
		content_.clear();
		int size = source.content_.size();
		for (int i = 0; i < size; i++) {
			// Each child is deep-copied through its own clone. addContent then makes this instance
			// the copy's parent and hands it this instance's reference context.
			addContent((IXhInlineModelMixed)source.getContent(i).clone());
		}
	}

	/**
	 * Setups a XhH6 instance
	 * by a DOM Document instance.
	 *
	 * @param doc
	 * source DOM Document instance
	 */
	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Setups a XhH6 instance
	 * by the element node of DOM.
	 *
	 * @param element
	 * element node of DOM
	 */
	public void setup(org.w3c.dom.Element element) {
		// No check is made here that the element is an h6. Attributes and matching children are
		// read from whatever element is passed, so callers test with isMatch first when the name
		// matters.
		init(element);
	}

	/**
	 * Setups a XhH6 instance
	 * from a stack of element nodes.
	 *
	 * @param stack
	 * a stack of element nodes
	 */
	public void setup(RStack stack) {
		// Pops the element from the caller's stack, so the caller's next check sees the following
		// sibling.
		init(stack.popElement());
	}

	/**
	 * Initialize a instance of XhH6 from element.
	 *
	 * @param element element
	 */
	private void init(org.w3c.dom.Element element) {
		// The factory is fetched once per parse, and it decides the concrete class of every child
		// built below.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A fresh stack over this element's own children. The caller's stack is not touched here,
		// only in setup(RStack).
		RStack stack = new RStack(element);
		// Records the source element's namespace declarations in this instance's context.
		// makeElement and the text writers later reproduce them from there.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is read by its namespace URI and lang as a plain attribute, and the two are
		// kept in separate fields.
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
		// Content is rebuilt from the children each time, so a second setup on the same instance
		// does not keep old children.
		content_.clear();
		// The loop ends only when the top of the stack matches none of the kinds below. Every
		// create call therefore has to take the node it matched off the stack. Otherwise the
		// continue would test the same node again forever.
		for (;;) {
			// Text is tried before any element kind, and the branch order settles which class
			// builds a node when more than one would accept it. Keep this order the same as the
			// checks in isMatch(Element), so parsing and matching agree.
			if (RString.isMatch(stack)) {
				addContent(factory.createRString(stack));
				continue;
			}
			if (XhInput.isMatch(stack)) {
				addContent(factory.createXhInput(stack));
				continue;
			}
			if (XhObject.isMatch(stack)) {
				addContent(factory.createXhObject(stack));
				continue;
			}
			if (XhA.isMatch(stack)) {
				addContent(factory.createXhA(stack));
				continue;
			}
			if (XhImg.isMatch(stack)) {
				addContent(factory.createXhImg(stack));
				continue;
			}
			if (XhTextarea.isMatch(stack)) {
				addContent(factory.createXhTextarea(stack));
				continue;
			}
			if (XhButton.isMatch(stack)) {
				addContent(factory.createXhButton(stack));
				continue;
			}
			if (XhLabel.isMatch(stack)) {
				addContent(factory.createXhLabel(stack));
				continue;
			}
			if (XhMap.isMatch(stack)) {
				addContent(factory.createXhMap(stack));
				continue;
			}
			if (XhAcronym.isMatch(stack)) {
				addContent(factory.createXhAcronym(stack));
				continue;
			}
			if (XhVar.isMatch(stack)) {
				addContent(factory.createXhVar(stack));
				continue;
			}
			if (XhBig.isMatch(stack)) {
				addContent(factory.createXhBig(stack));
				continue;
			}
			if (XhU.isMatch(stack)) {
				addContent(factory.createXhU(stack));
				continue;
			}
			if (XhCite.isMatch(stack)) {
				addContent(factory.createXhCite(stack));
				continue;
			}
			if (XhSamp.isMatch(stack)) {
				addContent(factory.createXhSamp(stack));
				continue;
			}
			if (XhStrike.isMatch(stack)) {
				addContent(factory.createXhStrike(stack));
				continue;
			}
			if (XhApplet.isMatch(stack)) {
				addContent(factory.createXhApplet(stack));
				continue;
			}
			if (XhIframe.isMatch(stack)) {
				addContent(factory.createXhIframe(stack));
				continue;
			}
			if (XhFont.isMatch(stack)) {
				addContent(factory.createXhFont(stack));
				continue;
			}
			if (XhBdo.isMatch(stack)) {
				addContent(factory.createXhBdo(stack));
				continue;
			}
			if (XhSelect.isMatch(stack)) {
				addContent(factory.createXhSelect(stack));
				continue;
			}
			if (XhScript.isMatch(stack)) {
				addContent(factory.createXhScript(stack));
				continue;
			}
			if (XhBr.isMatch(stack)) {
				addContent(factory.createXhBr(stack));
				continue;
			}
			if (XhBasefont.isMatch(stack)) {
				addContent(factory.createXhBasefont(stack));
				continue;
			}
			if (XhDel.isMatch(stack)) {
				addContent(factory.createXhDel(stack));
				continue;
			}
			if (XhIns.isMatch(stack)) {
				addContent(factory.createXhIns(stack));
				continue;
			}
			if (XhI.isMatch(stack)) {
				addContent(factory.createXhI(stack));
				continue;
			}
			if (XhNoscript.isMatch(stack)) {
				addContent(factory.createXhNoscript(stack));
				continue;
			}
			if (XhAbbr.isMatch(stack)) {
				addContent(factory.createXhAbbr(stack));
				continue;
			}
			if (XhCode.isMatch(stack)) {
				addContent(factory.createXhCode(stack));
				continue;
			}
			if (XhDfn.isMatch(stack)) {
				addContent(factory.createXhDfn(stack));
				continue;
			}
			if (XhEm.isMatch(stack)) {
				addContent(factory.createXhEm(stack));
				continue;
			}
			if (XhKbd.isMatch(stack)) {
				addContent(factory.createXhKbd(stack));
				continue;
			}
			if (XhQ.isMatch(stack)) {
				addContent(factory.createXhQ(stack));
				continue;
			}
			if (XhSpan.isMatch(stack)) {
				addContent(factory.createXhSpan(stack));
				continue;
			}
			if (XhStrong.isMatch(stack)) {
				addContent(factory.createXhStrong(stack));
				continue;
			}
			if (XhB.isMatch(stack)) {
				addContent(factory.createXhB(stack));
				continue;
			}
			if (XhSmall.isMatch(stack)) {
				addContent(factory.createXhSmall(stack));
				continue;
			}
			if (XhSub.isMatch(stack)) {
				addContent(factory.createXhSub(stack));
				continue;
			}
			if (XhSup.isMatch(stack)) {
				addContent(factory.createXhSup(stack));
				continue;
			}
			if (XhTt.isMatch(stack)) {
				addContent(factory.createXhTt(stack));
				continue;
			}
			if (XhS.isMatch(stack)) {
				addContent(factory.createXhS(stack));
				continue;
			}
			break;
		}
	}

	/**
	 * Creates a new XhH6 instance
	 * from a XhH6 instance.
	 *
	 * @return a new XhH6 instance
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// Copies go through the installed factory rather than Object.clone. The factory therefore
		// decides the concrete class returned, and no field is ever shared by a shallow copy.
		return factory.createXhH6(this);
	}

	/**
	 * Makes element of DOM by this instance.
	 *
	 * @param parent parent node of DOM
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		// makeDocument passes the Document itself, which has no owner document. Any other node
		// supplies the document through its owner.
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// Built with the XHTML namespace, so the DOM element carries the same name and namespace
		// that isMatch checks for.
		org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "h6");
		// Namespace declarations recorded from the source element are put back on the new element
		// before any attribute is set.
		rNSContext_.setupNamespace(element);
		if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
		if (classValue_ != null) URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
		if (title_ != null) URelaxer.setAttributePropertyByString(element, "title", title_);
		if (style_ != null) URelaxer.setAttributePropertyByString(element, "style", style_);
		// xml:lang is set by its namespace URI and receives the namespace context, so its prefix
		// can be resolved. The plain lang attribute below is a separate, unprefixed attribute.
		if (xmlLang_ != null) URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
		if (lang_ != null) URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
		if (dir_ != null) URelaxer.setAttributePropertyByString(element, "dir", dir_);
		if (onclick_ != null) URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
		if (ondblclick_ != null) URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
		if (onmousedown_ != null) URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
		if (onmouseup_ != null) URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
		if (onmouseover_ != null) URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
		if (onmousemove_ != null) URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
		if (onmouseout_ != null) URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
		if (onkeypress_ != null) URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
		if (onkeydown_ != null) URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
		if (onkeyup_ != null) URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
		if (align_ != null) URelaxer.setAttributePropertyByString(element, "align", align_);
		// Children become DOM children in list order. Every entry must be non-null by now, since
		// each is dereferenced.
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeElement(element);
		}
		// The element joins the parent only after all its attributes and children are in place.
		parent.appendChild(element);
	}

	/**
	 * Setups this instance
	 * from an input file.
	 *
	 * @param file
	 * input file
	 */
	public void setup(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// A file is read through its URL form, so it follows the same parsing path as setup(URL).
		setup(file.toURL());
	}

	/**
	 * Setups this instance
	 * from a uri.
	 *
	 * @param uri
	 * input uri
	 */
	public void setup(String uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	/**
	 * Setups this instance
	 * from an input URL.
	 *
	 * @param url
	 * input URL
	 */
	public void setup(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	/**
	 * Setups this instance
	 * from an input stream.
	 *
	 * @param in
	 * input stream
	 */
	public void setup(java.io.InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	/**
	 * Setups this instance
	 * from an source input.
	 *
	 * @param is
	 * source input
	 */
	public void setup(org.xml.sax.InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	/**
	 * Setups this instance
	 * from an input reader.
	 *
	 * @param reader
	 * input reader
	 */
	public void setup(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Creates a DOM of XhH6 by this instance.
	 *
	 * @return DOM of XhH6
	 */
	public org.w3c.dom.Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException {
		// A new empty document whose only child becomes this h6 element.
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * Sets &lt;RString&gt; using a string.
	 *
	 * @param value string
	 */
	public void setContent(String value) {
		// The string becomes one RString that replaces all current content.
		setContent(new RString(value));
	}

	/**
	 * Sets &lt;RString&gt; using a string.
	 *
	 * @param value string
	 */
	public void setContentByString(String value) {
		setContent(new RString(value));
	}

	/**
	 * Addss &lt;RString&gt; using a string.
	 *
	 * @param value string
	 */
	public void addContent(String value) {
		// The string is appended as one more RString after the existing content.
		addContent(new RString(value));
	}

	/**
	 * Addss &lt;RString&gt; using a string.
	 *
	 * @param value string
	 */
	public void addContentByString(String value) {
		addContent(new RString(value));
	}

	/**
	 * Sets &lt;RString&gt; using a DOM node.
	 *
	 * @param value DOM node
	 */
	public void setContent(org.w3c.dom.Node value) {
		setContent(new RString(value));
	}

	/**
	 * Sets &lt;RString&gt; using a DOM node.
	 *
	 * @param value DOM node
	 */
	public void setContentByString(org.w3c.dom.Node value) {
		setContent(new RString(value));
	}

	/**
	 * Addss &lt;RString&gt; using a DOM node.
	 *
	 * @param value DOM node
	 */
	public void addContent(org.w3c.dom.Node value) {
		addContent(new RString(value));
	}

	/**
	 * Addss &lt;RString&gt; using a DOM node.
	 *
	 * @param value DOM node
	 */
	public void addContentByString(org.w3c.dom.Node value) {
		addContent(new RString(value));
	}

	/**
	 * Returns XML Namespace context.
	 *
	 * @return XML Namespace context
	 */
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/**
	 * Sets XML Namespace context.
	 *
	 * @param rNSContext XML Namespace context
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		// Output prefixes and declarations come from this context, so replacing it changes how
		// later output names the element and xml:lang.
		rNSContext_ = rNSContext;
	}

	/**
	 * Returns id of element as property of XhH6.
	 *
	 * @return id of element as property of XhH6
	 */
	public final String getId() {
		return id_;
	}

	/**
	 * Sets id of element as property of XhH6.
	 *
	 * @param id id of element as property of XhH6
	 */
	public final void setId(String id) {
		id_ = id;
		// Registers this node under the given id in the reference context, but only when a context
		// is attached. Ids set before a context exists are registered later by rSetRContext.
		if (rContext_ != null) rContext_.setIRNode(id, this);
	}

	/**
	 * Returns list of class of XhH6.
	 *
	 * @return list of class of XhH6
	 */
	public final String[] getClassValue() {
		// Null means the attribute is absent, which is kept apart from a present but empty list.
		if (classValue_ == null) return null;
		String[] array = new String[classValue_.size()];
		// A new array on each call, so changing it does not touch the stored list.
		return (String[])classValue_.toArray(array);
	}

	/**
	 * Sets list of class of XhH6.
	 *
	 * @param classValue list of class of XhH6
	 */
	public final void setClassValue(String[] classValue) {
		// null means the attribute is absent
		if (classValue == null) {
			classValue_ = null;
			return;
		}
		// An existing list is reused and emptied, so the attribute stays present even when the
		// array is empty.
		if (classValue_ == null) classValue_ = new java.util.ArrayList();
		classValue_.clear();
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Sets list of class of XhH6.
	 *
	 * @param classValue list of class of XhH6
	 */
	public final void setClassValue(String classValue) {
		// The whole argument is stored as one entry without splitting. For example, "a b" becomes
		// a single entry, whereas setClassValueByString("a b") converts the string through
		// URelaxer.getStringList.
		if (classValue_ == null) classValue_ = new java.util.ArrayList();
		classValue_.clear();
		addClassValue(classValue);
	}

	/**
	 * Adds class of XhH6.
	 *
	 * @param classValue class of XhH6
	 */
	public final void addClassValue(String classValue) {
		// Any add makes an absent class attribute present.
		if (classValue_ == null) classValue_ = new java.util.ArrayList();
		classValue_.add(classValue);
	}

	/**
	 * Adds class of XhH6.
	 *
	 * @param classValue array of class of XhH6
	 */
	public final void addClassValue(String[] classValue) {
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns size of <code>classValue</code> property.
	 *
	 * @return size. -1 means that the attribute is specified as null.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null) return -1;
		return classValue_.size();
	}

	/**
	 * Returns class of XhH6.
	 *
	 * @param index index of list of "class of XhH6".
	 * @return class of XhH6
	 */
	public final String getClassValue(int index) {
		// The attribute must be present, that is sizeClassValue() >= 0, before indexing.
		return (String)classValue_.get(index);
	}

	/**
	 * Sets class of XhH6.
	 *
	 * @param index class index of list of "class of XhH6".
	 * @param classValue class of XhH6
	 */
	public final void setClassValue(int index, String classValue) {
		if (classValue_ == null) classValue_ = new java.util.ArrayList();
		classValue_.set(index, classValue);
	}

	/**
	 * Adds class of XhH6.
	 *
	 * @param index class index of list of "class of XhH6".
	 * @param classValue class of XhH6
	 */
	public final void addClassValue(int index, String classValue) {
		if (classValue_ == null) classValue_ = new java.util.ArrayList();
		classValue_.add(index, classValue);
	}

	/**
	 * Removes class of XhH6.
	 *
	 * @param index class index of list of "class of XhH6".
	 */
	public final void removeClassValue(int index) {
		if (classValue_ == null) classValue_ = new java.util.ArrayList();
		classValue_.remove(index);
	}

	/**
	 * Removes class of XhH6.
	 *
	 * @param classValue class of XhH6
	 */
	public final void removeClassValue(String classValue) {
		if (classValue_ == null) classValue_ = new java.util.ArrayList();
		classValue_.remove(classValue);
	}

	/**
	 * Clears list of class of XhH6.
	 */
	public final void clearClassValue() {
		// Emptying keeps the list, so the class attribute stays present. Only
		// setClassValue((String[])null) makes it absent.
		if (classValue_ == null) return;
		classValue_.clear();
	}

	/**
	 * Returns advisory title of XhH6.
	 *
	 * @return advisory title of XhH6
	 */
	public final String getTitle() {
		return title_;
	}

	/**
	 * Sets advisory title of XhH6.
	 *
	 * @param title advisory title of XhH6
	 */
	public final void setTitle(String title) {
		title_ = title;
	}

	/**
	 * Returns associated style info of XhH6.
	 *
	 * @return associated style info of XhH6
	 */
	public final String getStyle() {
		return style_;
	}

	/**
	 * Sets associated style info of XhH6.
	 *
	 * @param style associated style info of XhH6
	 */
	public final void setStyle(String style) {
		style_ = style;
	}

	/**
	 * Returns The xml:lang attribute is used
	 * to declare the natural language
	 * of the id, class, title, style values
	 * and text content of an element;
	 * authors should use lang (without xml: prefix) in XHTML.
	 * See the section Internationalization
	 * and the document Internationalization
	 * of Web Content for ore information.
	 *
	 * @return The xml:lang attribute is used
	 * to declare the natural language
	 * of the id, class, title, style values
	 * and text content of an element;
	 * authors should use lang (without xml: prefix) in XHTML.
	 * See the section Internationalization
	 * and the document Internationalization
	 * of Web Content for ore information.
	 */
	public final java.util.Locale getXmlLang() {
		return xmlLang_;
	}

	/**
	 * Sets The xml:lang attribute is used
	 * to declare the natural language
	 * of the id, class, title, style values
	 * and text content of an element;
	 * authors should use lang (without xml: prefix) in XHTML.
	 * See the section Internationalization
	 * and the document Internationalization
	 * of Web Content for ore information.
	 *
	 * @param xmlLang The xml:lang attribute is used
	 * to declare the natural language
	 * of the id, class, title, style values
	 * and text content of an element;
	 * authors should use lang (without xml: prefix) in XHTML.
	 * See the section Internationalization
	 * and the document Internationalization
	 * of Web Content for ore information.
	 */
	public final void setXmlLang(java.util.Locale xmlLang) {
		xmlLang_ = xmlLang;
	}

	/**
	 * Returns language code of XhH6.
	 *
	 * @return language code of XhH6
	 */
	public final java.util.Locale getLang() {
		return lang_;
	}

	/**
	 * Sets language code of XhH6.
	 *
	 * @param lang language code of XhH6
	 */
	public final void setLang(java.util.Locale lang) {
		lang_ = lang;
	}

	/**
	 * Returns direction for weak/neutral text of XhH6.
	 *
	 * @return direction for weak/neutral text of XhH6
	 */
	public final String getDir() {
		return dir_;
	}

	/**
	 * Sets direction for weak/neutral text of XhH6.
	 *
	 * @param dir direction for weak/neutral text of XhH6
	 */
	public final void setDir(String dir) {
		dir_ = dir;
	}

	/**
	 * Returns a pointer button was clicked.
	 *
	 * @return a pointer button was clicked
	 */
	public final String getOnclick() {
		return onclick_;
	}

	/**
	 * Sets a pointer button was clicked.
	 *
	 * @param onclick a pointer button was clicked
	 */
	public final void setOnclick(String onclick) {
		onclick_ = onclick;
	}

	/**
	 * Returns a pointer button was double clicked.
	 *
	 * @return a pointer button was double clicked
	 */
	public final String getOndblclick() {
		return ondblclick_;
	}

	/**
	 * Sets a pointer button was double clicked.
	 *
	 * @param ondblclick a pointer button was double clicked
	 */
	public final void setOndblclick(String ondblclick) {
		ondblclick_ = ondblclick;
	}

	/**
	 * Returns a pointer button was pressed down.
	 *
	 * @return a pointer button was pressed down
	 */
	public final String getOnmousedown() {
		return onmousedown_;
	}

	/**
	 * Sets a pointer button was pressed down.
	 *
	 * @param onmousedown a pointer button was pressed down
	 */
	public final void setOnmousedown(String onmousedown) {
		onmousedown_ = onmousedown;
	}

	/**
	 * Returns a pointer button was released.
	 *
	 * @return a pointer button was released
	 */
	public final String getOnmouseup() {
		return onmouseup_;
	}

	/**
	 * Sets a pointer button was released.
	 *
	 * @param onmouseup a pointer button was released
	 */
	public final void setOnmouseup(String onmouseup) {
		onmouseup_ = onmouseup;
	}

	/**
	 * Returns a pointer was moved onto.
	 *
	 * @return a pointer was moved onto
	 */
	public final String getOnmouseover() {
		return onmouseover_;
	}

	/**
	 * Sets a pointer was moved onto.
	 *
	 * @param onmouseover a pointer was moved onto
	 */
	public final void setOnmouseover(String onmouseover) {
		onmouseover_ = onmouseover;
	}

	/**
	 * Returns a pointer was moved within.
	 *
	 * @return a pointer was moved within
	 */
	public final String getOnmousemove() {
		return onmousemove_;
	}

	/**
	 * Sets a pointer was moved within.
	 *
	 * @param onmousemove a pointer was moved within
	 */
	public final void setOnmousemove(String onmousemove) {
		onmousemove_ = onmousemove;
	}

	/**
	 * Returns a pointer was moved away.
	 *
	 * @return a pointer was moved away
	 */
	public final String getOnmouseout() {
		return onmouseout_;
	}

	/**
	 * Sets a pointer was moved away.
	 *
	 * @param onmouseout a pointer was moved away
	 */
	public final void setOnmouseout(String onmouseout) {
		onmouseout_ = onmouseout;
	}

	/**
	 * Returns a key was pressed and released.
	 *
	 * @return a key was pressed and released
	 */
	public final String getOnkeypress() {
		return onkeypress_;
	}

	/**
	 * Sets a key was pressed and released.
	 *
	 * @param onkeypress a key was pressed and released
	 */
	public final void setOnkeypress(String onkeypress) {
		onkeypress_ = onkeypress;
	}

	/**
	 * Returns a key was pressed down.
	 *
	 * @return a key was pressed down
	 */
	public final String getOnkeydown() {
		return onkeydown_;
	}

	/**
	 * Sets a key was pressed down.
	 *
	 * @param onkeydown a key was pressed down
	 */
	public final void setOnkeydown(String onkeydown) {
		onkeydown_ = onkeydown;
	}

	/**
	 * Returns a key was released.
	 *
	 * @return a key was released
	 */
	public final String getOnkeyup() {
		return onkeyup_;
	}

	/**
	 * Sets a key was released.
	 *
	 * @param onkeyup a key was released
	 */
	public final void setOnkeyup(String onkeyup) {
		onkeyup_ = onkeyup;
	}

	/**
	 * Returns align = "left" | "all" | "right" | "none"): The align
	 * attribute on this element is used to specify alignment
	 * of text and other content in the containing element.
	 * This attribute has been deprecated in favor
	 * of style sheet solutions such as CSS.
	 *
	 * @return align = "left" | "all" | "right" | "none"): The align
	 * attribute on this element is used to specify alignment
	 * of text and other content in the containing element.
	 * This attribute has been deprecated in favor
	 * of style sheet solutions such as CSS.
	 */
	public final String getAlign() {
		return align_;
	}

	/**
	 * Sets align = "left" | "all" | "right" | "none"): The align
	 * attribute on this element is used to specify alignment
	 * of text and other content in the containing element.
	 * This attribute has been deprecated in favor
	 * of style sheet solutions such as CSS.
	 *
	 * @param align align = "left" | "all" | "right" | "none"): The align
	 * attribute on this element is used to specify alignment
	 * of text and other content in the containing element.
	 * This attribute has been deprecated in favor
	 * of style sheet solutions such as CSS.
	 */
	public final void setAlign(String align) {
		align_ = align;
	}

	/**
	 * Returns a list of element &lt;target&gt;.
	 *
	 * @return array of element &lt;target&gt;
	 */
	public final IXhInlineModelMixed[] getContent() {
		// A new array on each call. Changing the array does not change the content, but its
		// entries are the same child objects.
		IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
		return (IXhInlineModelMixed[])content_.toArray(array);
	}

	/**
	 * Sets a list of element &lt;target&gt;.
	 *
	 * @param content array of element &lt;target&gt;
	 */
	public final void setContent(IXhInlineModelMixed[] content) {
		content_.clear();
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		// addContent tolerates a null entry, but these loops dereference every entry. An array
		// passed here must therefore hold no nulls.
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Sets element &lt;target&gt;.
	 *
	 * @param content element &lt;target&gt;
	 */
	public final void setContent(IXhInlineModelMixed content) {
		// Replaces all content with the single value. A null value is stored as a null entry
		// rather than leaving the list empty.
		content_.clear();
		addContent(content);
		if (content != null) content.rSetParentRNode(this);
		if (content != null) content.rSetRContext(rGetRContext());
	}

	/**
	 * Adds element &lt;target&gt;.
	 *
	 * @param content element &lt;target&gt;
	 */
	public final void addContent(IXhInlineModelMixed content) {
		// Appends and attaches the child: its parent becomes this node and it takes this node's
		// current reference context.
		content_.add(content);
		if (content != null) content.rSetParentRNode(this);
		if (content != null) content.rSetRContext(rGetRContext());
	}

	/**
	 * Adds a list of element &lt;target&gt;.
	 *
	 * @param content array of element &lt;target&gt;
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

	/**
	 * Returns size of &lt;target&gt;.
	 *
	 * @return size of element &lt;target&gt;
	 */
	public final int sizeContent() {
		return content_.size();
	}

	/**
	 * Returns element &lt;target&gt;.
	 *
	 * @param index index of list of element &lt;target&gt;
	 * @return element &lt;target&gt;
	 */
	public final IXhInlineModelMixed getContent(int index) {
		return (IXhInlineModelMixed)content_.get(index);
	}

	/**
	 * Sets element &lt;target&gt;.
	 *
	 * @param index index of list of element &lt;target&gt;
	 * @param content element &lt;target&gt;
	 */
	public final void setContent(int index, IXhInlineModelMixed content) {
		// Only the parent link is set here. The child's reference context is left as it was,
		// unlike addContent(IXhInlineModelMixed).
		content_.set(index, content);
		if (content != null) content.rSetParentRNode(this);
	}

	/**
	 * Adds element &lt;target&gt;.
	 *
	 * @param index index of list of element &lt;target&gt;
	 * @param content element &lt;target&gt;
	 */
	public final void addContent(int index, IXhInlineModelMixed content) {
		// Only the parent link is set here. The child's reference context is left as it was,
		// unlike addContent(IXhInlineModelMixed).
		content_.add(index, content);
		if (content != null) content.rSetParentRNode(this);
	}

	/**
	 * Removes element &lt;target&gt;.
	 *
	 * @param index index of list of element &lt;target&gt;
	 */
	public final void removeContent(int index) {
		// The removed child keeps its parent link to this node.
		content_.remove(index);
	}

	/**
	 * Removes element &lt;target&gt;.
	 *
	 * @param content element &lt;target&gt;
	 */
	public final void removeContent(IXhInlineModelMixed content) {
		// Removes the first entry equal to the argument. The removed child keeps its parent link.
		content_.remove(content);
	}

	/**
	 * Clears list of element &lt;target&gt;.
	 */
	public final void clearContent() {
		content_.clear();
	}

	/**
	 * Returns a text instance of document.
	 *
	 * @return a text instance of document
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Returns a text instance of element.
	 *
	 * @param buffer string buffer
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and used for both the start and the end tag, so the two
		// names always agree.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "h6", buffer);
		// Namespace declarations are written right after the element name, before any attribute
		// that may use their prefixes.
		rNSContext_.makeNSMappings(buffer);
		// Each attribute is written only when its field is non-null, so an absent attribute leaves
		// no trace in the output.
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		if (title_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=");
			buffer.append("\"");
			// Locale values are written without quote escaping. Only the string attributes pass
			// through escapeAttrQuot.
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if (lang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if (dir_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if (onclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if (ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if (onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if (onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if (onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if (onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if (onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if (onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if (onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if (onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}
		if (align_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.append("\"");
		}
		// First pass, before the start tag is closed, lets each child add attributes to this
		// element's tag. XhH6's own makeTextAttribute writes nothing, so an h6 adds nothing to its
		// parent's tag.
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		// Second pass writes each child's own text between the start and end tags, in list order.
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "h6", buffer);
		buffer.append(">");
	}

	/**
	 * Returns a text instance of element.
	 *
	 * @param buffer string buffer
	 */
	public void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException {
		// Same output as the StringBuffer form, written to a Writer. Any IOException from the
		// writer stops output partway through.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "h6", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if (classValue_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}
		if (title_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}
		if (xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if (lang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (dir_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (onclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if (ondblclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (onmousedown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (onmouseup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (onmouseover_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (onmousemove_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (onmouseout_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (onkeypress_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (onkeydown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (onkeyup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}
		if (align_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.write("=");
			buffer.write("\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.write("\"");
		}
		// Same two passes as the StringBuffer form: children's attributes before the closing angle
		// bracket, then their content.
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "h6", buffer);
		buffer.write(">");
	}

	/**
	 * Returns a text instance of element.
	 *
	 * @param buffer string buffer
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		// Same output as the StringBuffer form. PrintWriter does not throw on write errors, so
		// failures show only through its own error state.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "h6", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if (classValue_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}
		if (title_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}
		if (xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if (lang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (dir_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (onclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if (ondblclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (onmousedown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (onmouseup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (onmouseover_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (onmousemove_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (onmouseout_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (onkeypress_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (onkeydown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (onkeyup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}
		if (align_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "align", buffer);
			buffer.print("=");
			buffer.print("\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.print("\"");
		}
		// Same two passes as the StringBuffer form: children's attributes before the closing angle
		// bracket, then their content.
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "h6", buffer);
		buffer.print(">");
	}

	/**
	 * Makes a text instance of attribute.
	 *
	 * @param buffer string buffer
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	/**
	 * Makes a text instance of attribute.
	 *
	 * @param buffer string buffer
	 */
	public void makeTextAttribute(java.io.Writer buffer)
		throws java.io.IOException {
	}

	/**
	 * Makes a text instance of attribute.
	 *
	 * @param buffer string buffer
	 */
	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

	/**
	 * Returns id of element as property of XhH6,
	 * as a string.
	 *
	 * @return id of element as property of XhH6
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	/**
	 * Returns list of class of XhH6,
	 * as a string.
	 *
	 * @return string of list of class of XhH6
	 */
	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	/**
	 * Returns advisory title of XhH6,
	 * as a string.
	 *
	 * @return advisory title of XhH6
	 */
	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	/**
	 * Returns associated style info of XhH6,
	 * as a string.
	 *
	 * @return associated style info of XhH6
	 */
	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	/**
	 * Returns The xml:lang attribute is used
	 * to declare the natural language
	 * of the id, class, title, style values
	 * and text content of an element;
	 * authors should use lang (without xml: prefix) in XHTML.
	 * See the section Internationalization
	 * and the document Internationalization
	 * of Web Content for ore information.
	 *
	 * @return The xml:lang attribute is used
	 * to declare the natural language
	 * of the id, class, title, style values
	 * and text content of an element;
	 * authors should use lang (without xml: prefix) in XHTML.
	 * See the section Internationalization
	 * and the document Internationalization
	 * of Web Content for ore information.
	 */
	public String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}

	/**
	 * Returns language code of XhH6,
	 * as a string.
	 *
	 * @return language code of XhH6
	 */
	public String getLangAsString() {
		return URelaxer.getString(getLang());
	}

	/**
	 * Returns direction for weak/neutral text of XhH6,
	 * as a string.
	 *
	 * @return direction for weak/neutral text of XhH6
	 */
	public String getDirAsString() {
		return URelaxer.getString(getDir());
	}

	/**
	 * Returns a pointer button was clicked,
	 * as a string.
	 *
	 * @return string of a pointer button was clicked
	 */
	public String getOnclickAsString() {
		return URelaxer.getString(getOnclick());
	}

	/**
	 * Returns a pointer button was double clicked,
	 * as a string.
	 *
	 * @return string of a pointer button was double clicked
	 */
	public String getOndblclickAsString() {
		return URelaxer.getString(getOndblclick());
	}

	/**
	 * Returns a pointer button was pressed down,
	 * as a string.
	 *
	 * @return string of a pointer button was pressed down
	 */
	public String getOnmousedownAsString() {
		return URelaxer.getString(getOnmousedown());
	}

	/**
	 * Returns a pointer button was released,
	 * as a string.
	 *
	 * @return string of a pointer button was released
	 */
	public String getOnmouseupAsString() {
		return URelaxer.getString(getOnmouseup());
	}

	/**
	 * Returns a pointer was moved onto,
	 * as a string.
	 *
	 * @return string of a pointer was moved onto
	 */
	public String getOnmouseoverAsString() {
		return URelaxer.getString(getOnmouseover());
	}

	/**
	 * Returns a pointer was moved within,
	 * as a string.
	 *
	 * @return string of a pointer was moved within
	 */
	public String getOnmousemoveAsString() {
		return URelaxer.getString(getOnmousemove());
	}

	/**
	 * Returns a pointer was moved away,
	 * as a string.
	 *
	 * @return string of a pointer was moved away
	 */
	public String getOnmouseoutAsString() {
		return URelaxer.getString(getOnmouseout());
	}

	/**
	 * Returns a key was pressed and released,
	 * as a string.
	 *
	 * @return string of a key was pressed and released
	 */
	public String getOnkeypressAsString() {
		return URelaxer.getString(getOnkeypress());
	}

	/**
	 * Returns a key was pressed down,
	 * as a string.
	 *
	 * @return string of a key was pressed down
	 */
	public String getOnkeydownAsString() {
		return URelaxer.getString(getOnkeydown());
	}

	/**
	 * Returns a key was released,
	 * as a string.
	 *
	 * @return string of a key was released
	 */
	public String getOnkeyupAsString() {
		return URelaxer.getString(getOnkeyup());
	}

	/**
	 * Returns align = "left" | "all" | "right" | "none"): The align
	 * attribute on this element is used to specify alignment
	 * of text and other content in the containing element.
	 * This attribute has been deprecated in favor
	 * of style sheet solutions such as CSS.
	 *
	 * @return align = "left" | "all" | "right" | "none"): The align
	 * attribute on this element is used to specify alignment
	 * of text and other content in the containing element.
	 * This attribute has been deprecated in favor
	 * of style sheet solutions such as CSS.
	 */
	public String getAlignAsString() {
		return URelaxer.getString(getAlign());
	}

	/**
	 * Sets id of element as property of XhH6,
	 * as a string.
	 *
	 * @param string string of id of element as property of XhH6
	 */
	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Sets list of class of XhH6,
	 * as a string.
	 *
	 * @param string string of list of class of XhH6
	 */
	public void setClassValueByString(String string) {
		// The string is turned into a list by URelaxer.getStringList before being stored.
		setClassValue(URelaxer.getStringList(string));
	}

	/**
	 * Sets advisory title of XhH6,
	 * as a string.
	 *
	 * @param string string of advisory title of XhH6
	 */
	public void setTitleByString(String string) {
		setTitle(string);
	}

	/**
	 * Sets associated style info of XhH6,
	 * as a string.
	 *
	 * @param string string of associated style info of XhH6
	 */
	public void setStyleByString(String string) {
		setStyle(string);
	}

	/**
	 * Sets The xml:lang attribute is used
	 * to declare the natural language
	 * of the id, class, title, style values
	 * and text content of an element;
	 * authors should use lang (without xml: prefix) in XHTML.
	 * See the section Internationalization
	 * and the document Internationalization
	 * of Web Content for ore information.
	 *
	 * @param string The xml:lang attribute is used
	 * to declare the natural language
	 * of the id, class, title, style values
	 * and text content of an element;
	 * authors should use lang (without xml: prefix) in XHTML.
	 * See the section Internationalization
	 * and the document Internationalization
	 * of Web Content for ore information.
	 */
	public void setXmlLangByString(String string) {
		// The string goes through URelaxer.getLocale, and the resulting Locale is what gets stored
		// and later written back out.
		setXmlLang(URelaxer.getLocale(string));
	}

	/**
	 * Sets language code of XhH6,
	 * as a string.
	 *
	 * @param string string of language code of XhH6
	 */
	public void setLangByString(String string) {
		// The string goes through URelaxer.getLocale, and the resulting Locale is what gets stored
		// and later written back out.
		setLang(URelaxer.getLocale(string));
	}

	/**
	 * Sets direction for weak/neutral text of XhH6,
	 * as a string.
	 *
	 * @param string string of direction for weak/neutral text of XhH6
	 */
	public void setDirByString(String string) {
		setDir(string);
	}

	/**
	 * Sets a pointer button was clicked,
	 * as a string.
	 *
	 * @param string string of a pointer button was clicked
	 */
	public void setOnclickByString(String string) {
		setOnclick(string);
	}

	/**
	 * Sets a pointer button was double clicked,
	 * as a string.
	 *
	 * @param string string of a pointer button was double clicked
	 */
	public void setOndblclickByString(String string) {
		setOndblclick(string);
	}

	/**
	 * Sets a pointer button was pressed down,
	 * as a string.
	 *
	 * @param string string of a pointer button was pressed down
	 */
	public void setOnmousedownByString(String string) {
		setOnmousedown(string);
	}

	/**
	 * Sets a pointer button was released,
	 * as a string.
	 *
	 * @param string string of a pointer button was released
	 */
	public void setOnmouseupByString(String string) {
		setOnmouseup(string);
	}

	/**
	 * Sets a pointer was moved onto,
	 * as a string.
	 *
	 * @param string string of a pointer was moved onto
	 */
	public void setOnmouseoverByString(String string) {
		setOnmouseover(string);
	}

	/**
	 * Sets a pointer was moved within,
	 * as a string.
	 *
	 * @param string string of a pointer was moved within
	 */
	public void setOnmousemoveByString(String string) {
		setOnmousemove(string);
	}

	/**
	 * Sets a pointer was moved away,
	 * as a string.
	 *
	 * @param string string of a pointer was moved away
	 */
	public void setOnmouseoutByString(String string) {
		setOnmouseout(string);
	}

	/**
	 * Sets a key was pressed and released,
	 * as a string.
	 *
	 * @param string string of a key was pressed and released
	 */
	public void setOnkeypressByString(String string) {
		setOnkeypress(string);
	}

	/**
	 * Sets a key was pressed down,
	 * as a string.
	 *
	 * @param string string of a key was pressed down
	 */
	public void setOnkeydownByString(String string) {
		setOnkeydown(string);
	}

	/**
	 * Sets a key was released,
	 * as a string.
	 *
	 * @param string string of a key was released
	 */
	public void setOnkeyupByString(String string) {
		setOnkeyup(string);
	}

	/**
	 * Sets align = "left" | "all" | "right" | "none"): The align
	 * attribute on this element is used to specify alignment
	 * of text and other content in the containing element.
	 * This attribute has been deprecated in favor
	 * of style sheet solutions such as CSS.
	 *
	 * @param string string of align = "left" | "all" | "right" | "none"): The align
	 * attribute on this element is used to specify alignment
	 * of text and other content in the containing element.
	 * This attribute has been deprecated in favor
	 * of style sheet solutions such as CSS.
	 */
	public void setAlignByString(String string) {
		setAlign(string);
	}

	/**
	 * Returns a string description of the XhH6.
	 *
	 * @return the text document, or the default description if it cannot be made
	 */
	public String toString() {
		// Any exception while building the text is dropped, and the default Object description is
		// returned instead.
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * Accepts a visitor.
	 *
	 * @param visitor a visitor
	 * @return result result
	 */
	public boolean enter(IRVisitor visitor) {
		// Returns whatever the visitor decides for this node.
		return visitor.enter(this);
	}

	/**
	 * Accepts a visitor.
	 *
	 * @param visitor a visitor
	 */
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	/**
	 * Parent node.
	 */
	private IRNode parentRNode_;

	/**
	 * Returns parent Node.
	 *
	 * @return parent Node
	 */
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	/**
	 * Sets parent Node.
	 *
	 * @param parentRNode parent Node
	 */
	public final void rSetParentRNode(IRNode parentRNode) {
		// addContent and setContent set this link. Removing a child does not clear it.
		parentRNode_ = parentRNode;
	}

	/**
	 * Returns R nodes in this class:
	 *   Property content_ : List of &lt;IXhInlineModelMixed&gt;
	 *
	 * @return list of R nodes
	 */
	public IRNode[] rGetRNodes() {
		java.util.List classNodes = new java.util.ArrayList();
		// Copied into a new list so callers of rGetRNodes cannot change content_ through the
		// result. Only content children are returned, not attributes.
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
	 * Reference context.
	 */
	private RContext rContext_;

	/**
	 * Returns the reference context.
	 *
	 * @return reference context
	 */
	public final RContext rGetRContext() {
		return rContext_;
	}

	/**
	 * Sets reference context.
	 * Sub-elements without reference context are set reference context.
	 *
	 * @param rContext reference context
	 */
	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		// The context is pushed to every content child first, and each child does the same for its
		// own children, before this node's own id is settled.
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
		// When a reference context is attached and this node has no id yet, one is made by the
		// context. setId then registers the node under it. A node under a context therefore always
		// ends up with an id, and that id is written out as an id attribute by makeElement and
		// makeTextElement.
		String id = getId();
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		setId(id);
	}

	/**
	 * Returns reference context.
	 * If you don't have reference context, your parent has it.
	 *
	 * @return reference context
	 */
	public RContext rGetRContextResolved() {
		// The nearest context up the parent chain wins. The result is null when neither this node
		// nor any ancestor has one.
		if (rContext_ != null) return rContext_;
		if (parentRNode_ == null) return null;
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Is <code>element</code> matched to this class?
	 *
	 * @param element an element node of DOM
	 * @return t:true f:false
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		// The element name and namespace are checked first, so children are never scanned for an
		// element that is not an XHTML h6.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "h6")) return false;
		RStack target = new RStack(element);
		boolean $match$ = false;
		// Text is tested with the non-popping isMatch, so this check leaves the stack as it was.
		if (RString.isMatch(target)) $match$ = true;
		for (;;) {
			// Each child kind is tried with its hungry form, which pops the child only on success.
			// The loop keeps going until the top of the stack matches no kind. Within one pass the
			// first kind that accepts the node claims it, so the order of these checks decides
			// which class a node is counted as.
			if (XhInput.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhObject.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhA.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhImg.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhTextarea.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhButton.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhLabel.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhMap.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhAcronym.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhVar.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhBig.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhU.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhCite.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhSamp.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhStrike.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhApplet.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhIframe.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhFont.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhBdo.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhSelect.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhScript.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhBr.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhBasefont.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhDel.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhIns.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhI.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhNoscript.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhAbbr.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhCode.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhDfn.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhEm.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhKbd.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhQ.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhSpan.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhStrong.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhB.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhSmall.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhSub.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhSup.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhTt.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhS.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			break;
		}
		// The match holds only when every child of the element has been taken off the temporary
		// stack. Any child that none of the inline kinds above accepted is left behind and makes
		// the whole element fail to match as an h6.
		if (!target.isEmptyElement()) return false;
		return true;
	}

	/**
	 * Is <code>stack</code> matched to this class?
	 *
	 * @param stack a stack of element nodes
	 * @return t:true f:false
	 */
	public static boolean isMatch(RStack stack) {
		// Only peeks, so testing never changes the stack. An empty stack is no match.
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}

	/**
	 * Is <code>stack</code> matched to this class?
	 * If matched stack is popped.
	 *
	 * @param stack a stack of element nodes
	 * @return t:true f:false
	 */
	public static boolean isMatchHungry(RStack stack) {
		// Pops the element only when it matches, so a failed test leaves the stack for the next
		// candidate.
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) return false;
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
