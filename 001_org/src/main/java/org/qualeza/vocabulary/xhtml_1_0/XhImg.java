/*
 * Models one XHTML 1.0 img element as a mutable object that holds only its attributes and no child
 * content. An instance is filled in one of two ways: init reads a DOM element, whether given
 * directly, parsed from a source or popped off an RStack, or setup(XhImg) copies another instance
 * through the setters. It is written back out either as a DOM element appended to a parent node or
 * as markup text sent to a StringBuffer, Writer or PrintWriter. Each attribute is a nullable
 * field, and a null field is left out of every output. The rNSContext_ object supplies the prefix
 * and namespace declarations for all output paths. The rContext_ and parentRNode_ fields link the
 * node into a tree where ids are registered and usemap values are looked up, and the static
 * isMatch methods test an element before an instance is built.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The visitor and tree-node interfaces are served by the enter, leave, rGet and rSet methods near
 * the end of the class. Cloneable is honoured through the factory in clone rather than through
 * Object.clone.
 */
public class XhImg
	implements
		java.io.Serializable,
		Cloneable,
		IRNSContainer,
		IRVisitable,
		IRNode,
		IXhInlineModelMixed,
		IXhInlineModelMixedChoice,
		IXhFlowModelMixed,
		IXhFlowModelMixedChoice,
		IXhBlockMixMixed,
		IXhBlockMixMixedChoice
{
	/**
	 * Permitted dir values. setDir and setDirByString store any string without comparing it
	 * against these, so the constants help callers but do not constrain the field.
	 */
	public final static String DIR_LTR = "ltr";
	public final static String DIR_RTL = "rtl";
	/**
	 * ismap is kept as a plain string: it is either this value or some other string, or null when
	 * the attribute is absent. Nothing converts it to a boolean.
	 */
	public final static String ISMAP_ISMAP = "ismap";
	/**
	 * Permitted align values. As with dir, setAlign accepts any string and nothing here checks it
	 * against these constants.
	 */
	public final static String ALIGN_TOP = "top";
	public final static String ALIGN_MIDDLE = "middle";
	public final static String ALIGN_BOTTOM = "bottom";
	public final static String ALIGN_LEFT = "left";
	public final static String ALIGN_RIGHT = "right";

	/**
	 * Each instance owns a namespace context bound to itself and the XHTML namespace URI.
	 * setup(XhImg) does not copy it, so a copied object starts with a fresh context unless
	 * rSetRNSContext replaces it.
	 */
	private RNSContext rNSContext_ =
		new RNSContext(this, "http://www.w3.org/1999/xhtml");

	/**
	 * For this and the other attribute fields, null means the attribute is absent and is skipped
	 * by makeElement and all three makeTextElement variants. An empty string is not null, so it is
	 * still written.
	 */
	private String id_;
	/**
	 * class is stored as a list so single tokens can be edited. A null list and an empty list
	 * differ: sizeClassValue returns -1 for the first and 0 for the second, and an empty list is
	 * still written as a class attribute.
	 */
	private java.util.List classValue_ = null;
	private String title_;
	private String style_;
	/**
	 * xml:lang, which lives in the XML namespace. It is kept apart from the plain lang attribute
	 * below, although both are held as Locale.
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
	private String src_;
	private String alt_;
	private String longdesc_;
	private String height_;
	private String width_;
	private String ismap_;
	private String usemap_;
	private String name_;
	private String align_;
	private String border_;
	private String hspace_;
	private String vspace_;



	/**
	 * Set only through rSetParentRNode. It is read only by rGetRContextResolved, which uses it to
	 * search upward for a context.
	 */
	private IRNode parentRNode_;
	/**
	 * When non-null, setId registers the id here and getUsemapAsIRNode looks up the usemap value
	 * here. rSetRContext assigns it and may generate an id at the same time.
	 */
	private RContext rContext_;

	/**
	 * src and alt start as empty strings, and they are the two attributes isMatch demands. A
	 * freshly built object therefore serializes with both present, while every other attribute
	 * stays null and is omitted.
	 */
	public XhImg() {
		src_ = "";
		alt_ = "";
	}

	/**
	 * Copies attribute values only. The namespace context, parent node and rContext_ of the source
	 * are not taken over.
	 */
	public XhImg(XhImg object) {
		setup(object);
	}

	/**
	 * The top element is popped from the stack before its attributes are read, so the caller's
	 * stack advances by one element.
	 */
	public XhImg(RStack stack) {
		setup(stack);
	}

	/**
	 * Reads the root element of the document. Neither this constructor nor init checks that the
	 * root really is an img element.
	 */
	public XhImg(Document document) {
		setup(document.getDocumentElement());
	}

	public XhImg(Element element) {
		setup(element);
	}

	/**
	 * Each source-based constructor parses its input into a DOM document and then reads the root
	 * element. Parser, I/O and configuration exceptions pass straight to the caller, and the
	 * object is left unusable in that case.
	 */
	public XhImg(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public XhImg(java.lang.String string)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(string);
	}

	public XhImg(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public XhImg(java.io.InputStream inputStream)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(inputStream);
	}

	public XhImg(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(inputSource);
	}

	public XhImg(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Copies every attribute through its setter, including nulls, so the result replaces this
	 * object's values rather than merging with them. setId runs first and registers the copied id
	 * if this object already has an rContext_. getClassValue returns a fresh array and
	 * setClassValue copies it into this object's own list, so the two objects never share a class
	 * list.
	 */
	public void setup(XhImg object) {
		setId(object.getId());
		setClassValue(object.getClassValue());
		setTitle(object.getTitle());
		setStyle(object.getStyle());
		setXmlLang(object.getXmlLang());
		setLang(object.getLang());
		setDir(object.getDir());
		setOnclick(object.getOnclick());
		setOndblclick(object.getOndblclick());
		setOnmousedown(object.getOnmousedown());
		setOnmouseup(object.getOnmouseup());
		setOnmouseover(object.getOnmouseover());
		setOnmousemove(object.getOnmousemove());
		setOnmouseout(object.getOnmouseout());
		setOnkeypress(object.getOnkeypress());
		setOnkeydown(object.getOnkeydown());
		setOnkeyup(object.getOnkeyup());
		setSrc(object.getSrc());
		setAlt(object.getAlt());
		setLongdesc(object.getLongdesc());
		setHeight(object.getHeight());
		setWidth(object.getWidth());
		setIsmap(object.getIsmap());
		setUsemap(object.getUsemap());
		setName(object.getName());
		setAlign(object.getAlign());
		setBorder(object.getBorder());
		setHspace(object.getHspace());
		setVspace(object.getVspace());
	}

	/**
	 * Delegates to the Element form, which means only the root element of the document is read.
	 */
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Consumes the top element of the stack, as the RStack constructor does.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Writes every field straight from the element, bypassing the setters. As a result, the id is
	 * not registered with rContext_ even when a context is attached. The empty-string defaults for
	 * src and alt are overwritten with whatever the helper returns for a missing attribute. The
	 * element's name and namespace are not checked here; that check belongs to isMatch.
	 */
	private void init(Element element) {
		Xhtml_1_0Factory.getFactory();

		new RStack(element);

		// Records the element's namespace declarations in rNSContext_. makeElement and the text
		// writers later consult this context through setupNamespace, getPrefixByUri and
		// makeNSMappings.
		rNSContext_.declareNamespace(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// class is read as a list of string tokens and not as one string, which matches how
		// makeElement writes it back.
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI plus the local name, whereas lang on the
		// next line is read as an attribute with no namespace.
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
		src_ = URelaxer.getAttributePropertyAsString(element, "src");
		alt_ = URelaxer.getAttributePropertyAsString(element, "alt");
		longdesc_ = URelaxer.getAttributePropertyAsString(element, "longdesc");
		height_ = URelaxer.getAttributePropertyAsString(element, "height");
		width_ = URelaxer.getAttributePropertyAsString(element, "width");
		ismap_ = URelaxer.getAttributePropertyAsString(element, "ismap");
		usemap_ = URelaxer.getAttributePropertyAsString(element, "usemap");
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		align_ = URelaxer.getAttributePropertyAsString(element, "align");
		border_ = URelaxer.getAttributePropertyAsString(element, "border");
		hspace_ = URelaxer.getAttributePropertyAsString(element, "hspace");
		vspace_ = URelaxer.getAttributePropertyAsString(element, "vspace");

	}

	/**
	 * Delegates to the factory's createXhImg with this object, so what gets copied depends on that
	 * method. Object.clone is never called.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

		return factory.createXhImg(this);
	}

	/**
	 * A Document parent needs its own branch because, under DOM, Document.getOwnerDocument returns
	 * null. Any other parent must belong to a document so that the element can be created there.
	 * The element is created in the XHTML namespace, and its attributes are added in a fixed
	 * order.
	 */
	public void makeElement(Node parent) {
		Document document;
		if (parent instanceof Document) {
			document = (Document) parent;
		} else {
			document = parent.getOwnerDocument();
		}

		Element element =
			document.createElementNS("http://www.w3.org/1999/xhtml", "img");

		// Namespace setup runs before any attribute is added. The xml:lang step below passes
		// rNSContext_ to its helper and relies on it.
		rNSContext_.setupNamespace(element);

		// Each attribute is added only when its field is non-null. An empty string, such as the
		// default src, still produces the attribute.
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
		// xml:lang is the only attribute written with an explicit namespace URI and with
		// rNSContext_ passed in, so that the helper can deal with the XML namespace prefix. Plain
		// lang below takes neither.
		if (xmlLang_ != null) {
			URelaxer2.setAttributePropertyByLocale(
				element,
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				xmlLang_,
				rNSContext_
			);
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
		if (src_ != null) {
			URelaxer.setAttributePropertyByString(element, "src", src_);
		}
		if (alt_ != null) {
			URelaxer.setAttributePropertyByString(element, "alt", alt_);
		}
		if (longdesc_ != null) {
			URelaxer.setAttributePropertyByString(element, "longdesc", longdesc_);
		}
		if (height_ != null) {
			URelaxer.setAttributePropertyByString(element, "height", height_);
		}
		if (width_ != null) {
			URelaxer.setAttributePropertyByString(element, "width", width_);
		}
		if (ismap_ != null) {
			URelaxer.setAttributePropertyByString(element, "ismap", ismap_);
		}
		if (usemap_ != null) {
			URelaxer.setAttributePropertyByString(element, "usemap", usemap_);
		}
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		if (align_ != null) {
			URelaxer.setAttributePropertyByString(element, "align", align_);
		}
		if (border_ != null) {
			URelaxer.setAttributePropertyByString(element, "border", border_);
		}
		if (hspace_ != null) {
			URelaxer.setAttributePropertyByString(element, "hspace", hspace_);
		}
		if (vspace_ != null) {
			URelaxer.setAttributePropertyByString(element, "vspace", vspace_);
		}

		// The element is appended as the parent's last child. Under DOM, a Document that already
		// has a root element rejects a second element child.
		parent.appendChild(element);
	}

	public void setup(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// A file is turned into a URL and then read by the URL path.
		setup(file.toURL());
	}

	public void setup(java.lang.String string)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// Every parse path calls UJAXP.getDocument with the same second argument and then reads
		// the root through setup(Document), which leads to init.
		setup(UJAXP.getDocument(string, 2));
	}

	public void setup(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream inputStream)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputStream, 2));
	}

	public void setup(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputSource, 2));
	}

	public void setup(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Builds a new empty document and lets makeElement take the Document branch, so this img
	 * becomes the root element.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	/**
	 * Returns the live context object, so changes made to it affect every later output.
	 */
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/**
	 * Replaces the context that every output path calls for its prefix and mappings. The new value
	 * must be non-null before any makeElement or makeTextElement call.
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	public final String getId() {
		return id_;
	}

	/**
	 * Besides storing the value, this registers the object under the id in rContext_ whenever a
	 * context is attached. Only the new id is passed to the context.
	 */
	public final void setId(String string) {
		id_ = string;
		if (rContext_ != null) {
			rContext_.setIRNode(string, this);
		}
	}

	/**
	 * Returns a new array every time, so editing it does not change this object. The result is
	 * null when the attribute is absent and zero-length when the list exists but is empty.
	 */
	public final String[] getClassValue() {
		if (classValue_ == null)
			return null;

		String[] stringArray = new String[classValue_.size()];
		return (String[]) classValue_.toArray(stringArray);
	}

	/**
	 * Reuses the existing list, clears it, and then appends each element through addClassValue.
	 * For example, {"a","b"} gives the list [a, b] and sizeClassValue 2.
	 */
	public final void setClassValue(String[] stringArray) {
		// a null array means the attribute is absent
		if (stringArray == null) {
			classValue_ = null;
			return;
		}
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}

		classValue_.clear();
		for (int i = 0; i < stringArray.length; i++) {
			addClassValue(stringArray[i]);
		}
	}

	/**
	 * Replaces the whole list with one token. The string is not split, so "a b" stays a single
	 * element; setClassValueByString splits instead.
	 */
	public final void setClassValue(String string) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}

		classValue_.clear();
		addClassValue(string);
	}

	/**
	 * Creates the list on first use, so appending to an absent class attribute makes it present
	 * with one token.
	 */
	public final void addClassValue(String string) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}

		classValue_.add(string);
	}

	/**
	 * Appends the tokens in array order. The array itself must be non-null, or the loop throws
	 * NullPointerException.
	 */
	public final void addClassValue(String[] stringArray) {
		for (int i = 0; i < stringArray.length; i++) {
			addClassValue(stringArray[i]);
		}
	}

	/**
	 * -1 signals that the attribute is absent, while 0 signals that it is present but empty. For
	 * example, setClassValue(new String[0]) gives 0 and setClassValue((String[]) null) gives -1.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null) {
			return -1;
		}
		return classValue_.size();
	}

	/**
	 * Requires the list to exist and the index to be below sizeClassValue(). Otherwise a
	 * NullPointerException or an IndexOutOfBoundsException is thrown.
	 */
	public final String getClassValue(int index) {
		return (String) classValue_.get(index);
	}

	/**
	 * Overwrites an existing position only. ArrayList.set never grows the list, so the index must
	 * already be below sizeClassValue().
	 */
	public final void setClassValue(int index, String string) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}

		classValue_.set(index, string);
	}

	/**
	 * Inserts at an index from 0 to size and shifts later tokens right. For example, inserting "b"
	 * at 1 into [a, c] gives [a, b, c].
	 */
	public final void addClassValue(int index, String string) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}

		classValue_.add(index, string);
	}

	/**
	 * Removes the token at the index and shifts the following tokens left. The index must be
	 * within the current size.
	 */
	public final void removeClassValue(int index) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}

		classValue_.remove(index);
	}

	/**
	 * List.remove(Object) drops only the first equal token, so duplicates remain. On an absent
	 * list, an empty list is created first, so sizeClassValue goes from -1 to 0 and the class
	 * attribute becomes present.
	 */
	public final void removeClassValue(String string) {
		if (classValue_ == null) {
			classValue_ = new java.util.ArrayList();
		}

		classValue_.remove(string);
	}

	/**
	 * Keeps the list, so the attribute stays present and empty with size 0. In contrast,
	 * setClassValue((String[]) null) makes it absent.
	 */
	public final void clearClassValue() {
		if (classValue_ == null) {
			return;
		}
		classValue_.clear();
	}

	/**
	 * The plain getters and setters that follow store and return values unchanged. None of them
	 * validates against the class constants or registers anything; only setId does that.
	 */
	public final String getTitle() {
		return title_;
	}

	public final void setTitle(String string) {
		title_ = string;
	}

	public final String getStyle() {
		return style_;
	}

	public final void setStyle(String string) {
		style_ = string;
	}

	public final java.util.Locale getXmlLang() {
		return xmlLang_;
	}

	/**
	 * xml:lang is stored as a Locale. Text output converts it back with URelaxer.getString and
	 * writes it without escaping.
	 */
	public final void setXmlLang(java.util.Locale locale) {
		xmlLang_ = locale;
	}

	public final java.util.Locale getLang() {
		return lang_;
	}

	public final void setLang(java.util.Locale locale) {
		lang_ = locale;
	}

	public final String getDir() {
		return dir_;
	}

	/**
	 * Any string is accepted here, not only DIR_LTR or DIR_RTL.
	 */
	public final void setDir(String string) {
		dir_ = string;
	}

	public final String getOnclick() {
		return onclick_;
	}

	public final void setOnclick(String string) {
		onclick_ = string;
	}

	public final String getOndblclick() {
		return ondblclick_;
	}

	public final void setOndblclick(String string) {
		ondblclick_ = string;
	}

	public final String getOnmousedown() {
		return onmousedown_;
	}

	public final void setOnmousedown(String string) {
		onmousedown_ = string;
	}

	public final String getOnmouseup() {
		return onmouseup_;
	}

	public final void setOnmouseup(String string) {
		onmouseup_ = string;
	}

	public final String getOnmouseover() {
		return onmouseover_;
	}

	public final void setOnmouseover(String string) {
		onmouseover_ = string;
	}

	public final String getOnmousemove() {
		return onmousemove_;
	}

	public final void setOnmousemove(String string) {
		onmousemove_ = string;
	}

	public final String getOnmouseout() {
		return onmouseout_;
	}

	public final void setOnmouseout(String string) {
		onmouseout_ = string;
	}

	public final String getOnkeypress() {
		return onkeypress_;
	}

	public final void setOnkeypress(String string) {
		onkeypress_ = string;
	}

	public final String getOnkeydown() {
		return onkeydown_;
	}

	public final void setOnkeydown(String string) {
		onkeydown_ = string;
	}

	public final String getOnkeyup() {
		return onkeyup_;
	}

	public final void setOnkeyup(String string) {
		onkeyup_ = string;
	}

	public final String getSrc() {
		return src_;
	}

	public final void setSrc(String string) {
		src_ = string;
	}

	public final String getAlt() {
		return alt_;
	}

	public final void setAlt(String string) {
		alt_ = string;
	}

	public final String getLongdesc() {
		return longdesc_;
	}

	public final void setLongdesc(String string) {
		longdesc_ = string;
	}

	public final String getHeight() {
		return height_;
	}

	public final void setHeight(String string) {
		height_ = string;
	}

	public final String getWidth() {
		return width_;
	}

	public final void setWidth(String string) {
		width_ = string;
	}

	public final String getIsmap() {
		return ismap_;
	}

	/**
	 * Any string is accepted. Absence is represented only by null, not by a boolean.
	 */
	public final void setIsmap(String string) {
		ismap_ = string;
	}

	public final String getUsemap() {
		return usemap_;
	}

	/**
	 * The value stored here is also the key that getUsemapAsIRNode passes to rContext_.
	 */
	public final void setUsemap(String string) {
		usemap_ = string;
	}

	public final String getName() {
		return name_;
	}

	public final void setName(String string) {
		name_ = string;
	}

	public final String getAlign() {
		return align_;
	}

	/**
	 * Any string is accepted, not only the ALIGN_ constants.
	 */
	public final void setAlign(String string) {
		align_ = string;
	}

	public final String getBorder() {
		return border_;
	}

	public final void setBorder(String string) {
		border_ = string;
	}

	public final String getHspace() {
		return hspace_;
	}

	public final void setHspace(String string) {
		hspace_ = string;
	}

	public final String getVspace() {
		return vspace_;
	}

	public final void setVspace(String string) {
		vspace_ = string;
	}

	/**
	 * The text consists of this element alone, since nothing else is appended to the buffer, so no
	 * XML declaration precedes it.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);

		return new String(buffer);
	}

	/**
	 * Writes the start tag, the namespace mappings, then each non-null attribute in the same order
	 * makeElement uses, then a separate end tag. With only the defaults and src set to "a.png",
	 * and leaving aside prefix and mappings, the output is <img src="a.png" alt=""></img>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and reused for both the start and end tag names, so the two
		// always match.
		String prefix =
			rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.append("<");
		URelaxer.makeQName(prefix, "img", buffer);

		// Namespace mappings come right after the element name and before any ordinary attribute.
		rNSContext_.makeNSMappings(buffer);

		// Each attribute follows the same pattern: a space, the qualified name built with an empty
		// namespace URI, an equals sign, then the value passed through getString and
		// escapeAttrQuot inside double quotes.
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
			// The class list is turned into one string by getString before escaping. That is the
			// same text getClassValueAsString returns.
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

		// xml:lang takes its qualified name from the XML namespace URI. Its converted value is
		// written without escapeAttrQuot, unlike the string attributes.
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");

		}

		// lang is also written from its Locale without escapeAttrQuot.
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

		// src is non-null on a fresh object, so src="" appears unless a setter or init has changed
		// the field to null.
		if (src_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.append("\"");

		}

		if (alt_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "alt", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlt())));
			buffer.append("\"");

		}

		if (longdesc_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "longdesc", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			buffer.append("\"");

		}

		if (height_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "height", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			buffer.append("\"");

		}

		if (width_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "width", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			buffer.append("\"");

		}

		if (ismap_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ismap", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIsmap())));
			buffer.append("\"");

		}

		if (usemap_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "usemap", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getUsemap())));
			buffer.append("\"");

		}

		if (name_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "name", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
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

		if (border_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "border", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBorder())));
			buffer.append("\"");

		}

		if (hspace_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "hspace", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHspace())));
			buffer.append("\"");

		}

		if (vspace_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "vspace", buffer);
			buffer.append("=");
			buffer.append("\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getVspace())));
			buffer.append("\"");

		}

		// The element is always closed with a separate end tag and never self-closed, even though
		// it has no content.
		buffer.append(">");

		buffer.append("</");
		URelaxer.makeQName(prefix, "img", buffer);
		buffer.append(">");
	}

	/**
	 * Mirrors the StringBuffer variant attribute for attribute, in the same order. Any IOException
	 * thrown by the writer stops output at that point, leaving partial markup behind.
	 */
	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		String prefix =
			rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		writer.write("<");
		URelaxer.makeQName(prefix, "img", writer);

		rNSContext_.makeNSMappings(writer);

		if (id_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "id", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");

		}

		if (classValue_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "class", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			writer.write("\"");

		}

		if (title_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "title", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			writer.write("\"");

		}

		if (style_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "style", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			writer.write("\"");

		}

		if (xmlLang_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.getString(getXmlLang()));
			writer.write("\"");

		}

		if (lang_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "lang", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.getString(getLang()));
			writer.write("\"");

		}

		if (dir_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "dir", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			writer.write("\"");

		}

		if (onclick_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onclick", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			writer.write("\"");

		}

		if (ondblclick_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "ondblclick", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			writer.write("\"");

		}

		if (onmousedown_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmousedown", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			writer.write("\"");

		}

		if (onmouseup_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmouseup", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			writer.write("\"");

		}

		if (onmouseover_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmouseover", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			writer.write("\"");

		}

		if (onmousemove_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmousemove", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			writer.write("\"");

		}

		if (onmouseout_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmouseout", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			writer.write("\"");

		}

		if (onkeypress_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onkeypress", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			writer.write("\"");

		}

		if (onkeydown_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onkeydown", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			writer.write("\"");

		}

		if (onkeyup_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onkeyup", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			writer.write("\"");

		}

		if (src_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "src", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			writer.write("\"");

		}

		if (alt_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "alt", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlt())));
			writer.write("\"");

		}

		if (longdesc_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "longdesc", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			writer.write("\"");

		}

		if (height_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "height", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			writer.write("\"");

		}

		if (width_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "width", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			writer.write("\"");

		}

		if (ismap_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "ismap", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIsmap())));
			writer.write("\"");

		}

		if (usemap_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "usemap", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getUsemap())));
			writer.write("\"");

		}

		if (name_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "name", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			writer.write("\"");

		}

		if (align_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "align", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			writer.write("\"");

		}

		if (border_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "border", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBorder())));
			writer.write("\"");

		}

		if (hspace_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "hspace", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHspace())));
			writer.write("\"");

		}

		if (vspace_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "vspace", writer);
			writer.write("=");
			writer.write("\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getVspace())));
			writer.write("\"");

		}

		writer.write(">");

		writer.write("</");
		URelaxer.makeQName(prefix, "img", writer);
		writer.write(">");
	}

	/**
	 * Same output as the other two variants. PrintWriter.print does not throw, so a failed write
	 * shows up only through the writer's checkError.
	 */
	public void makeTextElement(java.io.PrintWriter printWriter) {
		String prefix =
			rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		printWriter.print("<");
		URelaxer.makeQName(prefix, "img", printWriter);

		rNSContext_.makeNSMappings(printWriter);

		if (id_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "id", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			printWriter.print("\"");

		}

		if (classValue_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "class", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			printWriter.print("\"");

		}

		if (title_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "title", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			printWriter.print("\"");

		}

		if (style_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "style", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			printWriter.print("\"");

		}

		if (xmlLang_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.getString(getXmlLang()));
			printWriter.print("\"");

		}

		if (lang_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "lang", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.getString(getLang()));
			printWriter.print("\"");

		}

		if (dir_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "dir", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			printWriter.print("\"");

		}

		if (onclick_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onclick", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			printWriter.print("\"");

		}

		if (ondblclick_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "ondblclick", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			printWriter.print("\"");

		}

		if (onmousedown_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmousedown", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			printWriter.print("\"");

		}

		if (onmouseup_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseup", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			printWriter.print("\"");

		}

		if (onmouseover_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseover", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			printWriter.print("\"");

		}

		if (onmousemove_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmousemove", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			printWriter.print("\"");

		}

		if (onmouseout_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseout", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			printWriter.print("\"");

		}

		if (onkeypress_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeypress", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			printWriter.print("\"");

		}

		if (onkeydown_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeydown", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			printWriter.print("\"");

		}

		if (onkeyup_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeyup", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			printWriter.print("\"");

		}

		if (src_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "src", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			printWriter.print("\"");

		}

		if (alt_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "alt", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlt())));
			printWriter.print("\"");

		}

		if (longdesc_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "longdesc", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			printWriter.print("\"");

		}

		if (height_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "height", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			printWriter.print("\"");

		}

		if (width_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "width", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			printWriter.print("\"");

		}

		if (ismap_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "ismap", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIsmap())));
			printWriter.print("\"");

		}

		if (usemap_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "usemap", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getUsemap())));
			printWriter.print("\"");

		}

		if (name_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "name", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			printWriter.print("\"");

		}

		if (align_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "align", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			printWriter.print("\"");

		}

		if (border_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "border", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBorder())));
			printWriter.print("\"");

		}

		if (hspace_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "hspace", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHspace())));
			printWriter.print("\"");

		}

		if (vspace_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "vspace", printWriter);
			printWriter.print("=");
			printWriter.print("\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getVspace())));
			printWriter.print("\"");

		}

		printWriter.print(">");

		printWriter.print("</");
		URelaxer.makeQName(prefix, "img", printWriter);
		printWriter.print(">");
	}

	/**
	 * All three makeTextAttribute overloads write nothing for this element.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter printWriter) {
	}

	/**
	 * Each AsString getter runs its value through URelaxer.getString, which is the conversion the
	 * text writers use before escaping.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	/**
	 * Returns the class list as the single string the text output writes.
	 */
	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	/**
	 * The Locale-valued attributes are converted with the same getString call used when writing
	 * xml:lang and lang.
	 */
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

	public String getSrcAsString() {
		return URelaxer.getString(getSrc());
	}

	public String getAltAsString() {
		return URelaxer.getString(getAlt());
	}

	public String getLongdescAsString() {
		return URelaxer.getString(getLongdesc());
	}

	public String getHeightAsString() {
		return URelaxer.getString(getHeight());
	}

	public String getWidthAsString() {
		return URelaxer.getString(getWidth());
	}

	public String getIsmapAsString() {
		return URelaxer.getString(getIsmap());
	}

	public String getUsemapAsString() {
		return URelaxer.getString(getUsemap());
	}

	public String getNameAsString() {
		return URelaxer.getString(getName());
	}

	public String getAlignAsString() {
		return URelaxer.getString(getAlign());
	}

	public String getBorderAsString() {
		return URelaxer.getString(getBorder());
	}

	public String getHspaceAsString() {
		return URelaxer.getString(getHspace());
	}

	public String getVspaceAsString() {
		return URelaxer.getString(getVspace());
	}



	/**
	 * Goes through setId, so the id is also registered when a context is attached.
	 */
	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * The string is split into tokens by getStringList and stored through the array setter.
	 * setClassValue(String), by contrast, keeps the whole string as one token.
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
	 * The string is parsed into a Locale by URelaxer.getLocale before storing. lang below does the
	 * same.
	 */
	public void setXmlLangByString(String string) {
		setXmlLang(URelaxer.getLocale(string));
	}

	public void setLangByString(String string) {
		setLang(URelaxer.getLocale(string));
	}

	/**
	 * The remaining ByString setters pass the string through unchanged, apart from src and
	 * longdesc.
	 */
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

	/**
	 * src is passed through URelaxer.getString before storing, unlike most other ByString setters.
	 */
	public void setSrcByString(String string) {
		setSrc(URelaxer.getString(string));
	}

	public void setAltByString(String string) {
		setAlt(string);
	}

	/**
	 * longdesc is treated like src and passed through URelaxer.getString first.
	 */
	public void setLongdescByString(String string) {
		setLongdesc(URelaxer.getString(string));
	}

	public void setHeightByString(String string) {
		setHeight(string);
	}

	public void setWidthByString(String string) {
		setWidth(string);
	}

	public void setIsmapByString(String string) {
		setIsmap(string);
	}

	public void setUsemapByString(String string) {
		setUsemap(string);
	}

	public void setNameByString(String string) {
		setName(string);
	}

	public void setAlignByString(String string) {
		setAlign(string);
	}

	public void setBorderByString(String string) {
		setBorder(string);
	}

	public void setHspaceByString(String string) {
		setHspace(string);
	}

	public void setVspaceByString(String string) {
		setVspace(string);
	}



	/**
	 * Returns the markup text. If any exception is thrown while building it, such as a failure
	 * inside rNSContext_, Object's default form is returned instead.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception exception) {
			return super.toString();
		}
	}

	/**
	 * Double dispatch: the visitor's XhImg overload decides what happens, and its boolean result
	 * is returned as is. leave below works the same way without a result.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * The list is never filled, so the result is always a zero-length array; this element has no
	 * child nodes here.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List nodeList = new java.util.ArrayList();


		IRNode[] rNodes = new IRNode[nodeList.size()];
		return (IRNode[]) nodeList.toArray(rNodes);
	}

	public final RContext rGetRContext() {
		return rContext_;
	}

	/**
	 * The context is assigned before setId runs, so an existing or generated id is registered in
	 * the new context. A null context keeps the id but registers nothing.
	 */
	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;

		// Passes the context to child nodes. Since rGetRNodes is always empty, the loop does
		// nothing for this type.
		IRNode[] rNodes = rGetRNodes();
		for (int i = 0; i < rNodes.length; i++) {
			rNodes[i].rSetRContext(rContext_);
		}

		// A new id is generated only when none is set and the context is non-null. An existing id
		// is kept and simply registered again.
		String id = getId();
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		setId(id);
	}

	/**
	 * Returns its own context if it has one, otherwise asks its parent, and so on up the tree. For
	 * example, an img without a context whose parent holds context C gets C, and a root without a
	 * context gets null.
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
	 * Looks only in this object's own rContext_, not in the resolved one. A node that relies on a
	 * parent's context therefore gets null. The raw usemap string is used as the lookup key.
	 */
	public IRNode getUsemapAsIRNode() {
		if (rContext_ == null) {
			return null;
		}

		return rContext_.getIRNode(getUsemap());
	}

	/**
	 * An element matches only if it is the XHTML img element, carries both src and alt, and the
	 * stack built from it is reported empty after those two checks.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "img")) {
			return false;
		}

		// The checks run on a fresh stack built from the element, so the caller's stack is not
		// touched.
		RStack target = new RStack(element);
		boolean $match$ = false;

		$match$ = false;
		// src is required. If it is missing, the method returns false at once without checking
		// anything else.
		if (URelaxer.hasAttributeHungry(target, "src")) {
			$match$ = true;
		} else {
			return false;
		}
		$match$ = false;
		// alt is required as well, checked in the same way as src.
		if (URelaxer.hasAttributeHungry(target, "alt")) {
			$match$ = true;
		} else {
			return false;
		}
		// The result is true only when isEmptyElement holds for the stack after the src and alt
		// checks.
		if (target.isEmptyElement()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Peeks without popping, so the stack is unchanged whatever the result. An empty stack gives
	 * false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else {
			return isMatch(element);
		}
	}

	/**
	 * Pops the element only on a match. On a mismatch the stack is left as it was, so the caller
	 * can try another element type on the same position.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		} else if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
