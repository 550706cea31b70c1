/*
 * Models the XHTML noframes element as a mutable object. It holds the element's attributes in
 * fields and has one body child. It is filled from a DOM element, an RStack, another instance, or
 * a document parsed from a file, URI, URL, stream, InputSource or reader. Every parsing overload
 * ends in setup(Document) and then init, which reads each attribute and builds the body through
 * the factory. Output writes each non-null field in a fixed order and hands the body to its own
 * serializer, either as a DOM element or as markup text. The RContext set on this node is passed
 * down to the body and used to register the id.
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
 * 'noframes'要素を表します。
 */
public class XhNoframes
	implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
	/**
	 * Expected values for dir_. Neither setDir nor init compares against these constants, so any
	 * string is stored and written out as given.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	/**
	 * 名前空間プレフィクスのマップを保持します。
	 */
	private RNSContext rNSContext_ = new RNSContext(
	this, "http://www.w3.org/1999/xhtml");

	/**
	 * 要素の id です。
	 */
	private String id_;

	/**
	 * 要素のクラスです。スペースで区切られたリストとして保持します。
	 */
	private List classValue_ = null;

	/**
	 * 要素の概説です。
	 */
	private String title_;

	/**
	 * 要素のインラインスタイルです。
	 */
	private String style_;

	/**
	 * xml:lang 属性の言語です。
	 */
	private Locale xmlLang_;

	/**
	 * lang 属性の言語です。
	 */
	private Locale lang_;

	/**
	 * テキストの方向です。次の定数が定義されています。"ltr", "rtl"
	 */
	private String dir_;

	/**
	 * イベント属性です。
	 */
	private String onclick_;
	/**
	 * The remaining event attributes are kept as raw script text. A null field means the attribute
	 * is absent, and every serializer skips it.
	 */
	private String ondblclick_;
	private String onmousedown_;
	private String onmouseup_;
	private String onmouseover_;
	private String onmousemove_;
	private String onmouseout_;
	private String onkeypress_;
	private String onkeydown_;
	private String onkeyup_;

	/**
	 * 子要素 body です。
	 */
	private XhBody body_;

	/**
	 * 親ノードです。
	 */
	private IRNode parentRNode_;

	/**
	 * このノードの文脈です。
	 */
	private RContext rContext_;

	/*****************************************************************************
	 * コンストラクタです。
	 */
	public XhNoframes()
	{
	}

	/**
	 * Copies attributes and deep-clones the body from source; see setup(XhNoframes).
	 */
	public XhNoframes(XhNoframes source)
	{
		setup(source);
	}

	/**
	 * Takes the element on top of the stack and pops it, so the caller's stack moves past this
	 * noframes element.
	 */
	public XhNoframes(RStack stack)
	{
		setup(stack);
	}

	/**
	 * Only the root element of doc is read; anything outside it is ignored.
	 */
	public XhNoframes(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public XhNoframes(Element element)
	{
		setup(element);
	}

	/**
	 * The file is turned into a URL and parsed like any other URL source; parser and I/O errors
	 * propagate unchanged.
	 */
	public XhNoframes(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	/**
	 * The URI string is handed to UJAXP.getDocument with the same second argument that every other
	 * parsing overload uses.
	 */
	public XhNoframes(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public XhNoframes(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public XhNoframes(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public XhNoframes(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public XhNoframes(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/*****************************************************************************
	 * 初期化します。
	 */
	public void setup(XhNoframes source)
	{
		// Every value goes through its setter, so setId also registers the id when this object
		// already has an RContext. When called from a constructor rContext_ is still null, so no
		// registration happens then.
		setId(source.getId());
		// getClassValue returns a fresh array, and setClassValue fills this object's own list from
		// it, so the two objects do not share a list. A null source list stays null, which keeps
		// "no class attribute" distinct from an empty one.
		setClassValue(source.getClassValue());
		setTitle(source.getTitle());
		setStyle(source.getStyle());
		// Locale instances are immutable, so both copies can refer to the same xml:lang and lang
		// objects.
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

		// The body is cloned rather than shared, and setBody then makes this object its parent. If
		// source has no body, this object's body is left as it was, which is null for a fresh
		// instance.
		if (source.body_ != null) {
			setBody((XhBody)source.getBody().clone());
		}
	}

	public void setup(Document doc)
	{
		// Only the root element is used; parsing overloads reach init through here.
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		// Unlike isMatch(RStack), which only peeks, this removes the element from the caller's
		// stack.
		init(stack.popElement());
	}

	private void init(Element element)
	{
		// Child objects are created through the shared factory instead of being constructed
		// directly.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// This new stack is built from the element being read and later passed to the factory, so
		// the body is built from this element's own content.
		RStack stack = new RStack(element);

		// Namespace declarations on the element are recorded before anything else, so the prefixes
		// are known when the element is written out again.
		rNSContext_.declareNamespace(element);

		// Each assignment overwrites the field with whatever the helper returns, so values from an
		// earlier setup on the same object are not kept.
		id_ = URelaxer.getAttributePropertyAsString(
			element, "id");
		// class is read as a list of strings rather than a single value.
		classValue_ = URelaxer.getAttributePropertyAsStringList(
			element, "class");
		title_ = URelaxer.getAttributePropertyAsString(
			element, "title");
		style_ = URelaxer.getAttributePropertyAsString(
			element, "style");
		// xml:lang is looked up by the XML namespace URI through URelaxer2. It is stored apart
		// from the plain lang attribute below, so both can be present together.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale(
			element,
			"http://www.w3.org/XML/1998/namespace",
			"lang");
		lang_ = URelaxer.getAttributePropertyAsLocale(
			element, "lang");
		dir_ = URelaxer.getAttributePropertyAsString(
			element, "dir");
		onclick_ = URelaxer.getAttributePropertyAsString(
			element, "onclick");
		ondblclick_ = URelaxer.getAttributePropertyAsString(
			element, "ondblclick");
		onmousedown_ = URelaxer.getAttributePropertyAsString(
			element, "onmousedown");
		onmouseup_ = URelaxer.getAttributePropertyAsString(
			element, "onmouseup");
		onmouseover_ = URelaxer.getAttributePropertyAsString(
			element, "onmouseover");
		onmousemove_ = URelaxer.getAttributePropertyAsString(
			element, "onmousemove");
		onmouseout_ = URelaxer.getAttributePropertyAsString(
			element, "onmouseout");
		onkeypress_ = URelaxer.getAttributePropertyAsString(
			element, "onkeypress");
		onkeydown_ = URelaxer.getAttributePropertyAsString(
			element, "onkeydown");
		onkeyup_ = URelaxer.getAttributePropertyAsString(
			element, "onkeyup");
		// The body is built last and installed through setBody, so it receives this node as parent
		// and the current context.
		setBody(factory.createXhBody(stack));
	}


	/*****************************************************************************
	 * 複製を生成します。
	 */
	public Object clone()
	{
		// Delegates to the factory with this object as the source, so the factory decides the
		// concrete type of the copy.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhNoframes(this);
	}

	/*****************************************************************************
	 * DOM Node として生成します。
	 */
	public void makeElement(Node parent)
	{
		// parent may be the Document itself, as makeDocument passes, or a node inside one. The
		// check is needed because getOwnerDocument returns null for a Document.
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		}else {
			doc = parent.getOwnerDocument();
		}
		// The element is always created in the XHTML namespace.
		Element element = doc.createElementNS(
			"http://www.w3.org/1999/xhtml", "noframes");

		// Namespace mappings are applied before any attribute is set, so the namespaced xml:lang
		// below can be resolved.
		rNSContext_.setupNamespace(element);

		// Only non-null fields become attributes; null means the attribute is omitted.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "id", id_);
		}
		if (classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(
				element, "class", classValue_);
		}
		if (title_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "title", title_);
		}
		if (style_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "style", style_);
		}
		// xml:lang needs rNSContext_ to find a prefix for the XML namespace, which is why it is
		// passed here and to no other attribute.
		if (xmlLang_ != null) {
			URelaxer2.setAttributePropertyByLocale(
				element,
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				xmlLang_,
				rNSContext_);
		}
		if (lang_ != null) {
			URelaxer.setAttributePropertyByLocale(
				element, "lang", lang_);
		}
		if (dir_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "dir", dir_);
		}
		if (onclick_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onclick", onclick_);
		}
		if (ondblclick_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "ondblclick", ondblclick_);
		}
		if (onmousedown_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onmousedown", onmousedown_);
		}
		if (onmouseup_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onmouseup", onmouseup_);
		}
		if (onmouseover_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onmouseover", onmouseover_);
		}
		if (onmousemove_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onmousemove", onmousemove_);
		}
		if (onmouseout_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onmouseout", onmouseout_);
		}
		if (onkeypress_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onkeypress", onkeypress_);
		}
		if (onkeydown_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onkeydown", onkeydown_);
		}
		if (onkeyup_ != null) {
			URelaxer.setAttributePropertyByString(
				element, "onkeyup", onkeyup_);
		}
		// body_ must be set before this call; with a null body this line throws a
		// NullPointerException. The body is appended to the new element before that element is
		// attached.
		body_.makeElement(element);
		// The element is attached to parent only after its attributes and body are complete.
		parent.appendChild(element);
	}

	/*****************************************************************************
	 * DOM Node として初期化します。
	 */
	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		// The file becomes a URL and is handled by the URL overload.
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		// The parsed document goes to setup(Document), so every text source ends in init on the
		// root element.
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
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

	/*****************************************************************************
	 * DOM Document として生成します。
	 */
	public Document makeDocument()
		throws ParserConfigurationException
	{
		// This new document starts empty; makeElement sees a Document parent and appends noframes
		// as its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**********************************************************************
	 * アクセサです。
	 */
	public final RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext)
	{
		// This replaces the prefix map that the DOM and text serializers use. Nothing already
		// stored is read again.
		rNSContext_ = rNSContext;
	}

	public final String getId()
	{
		return id_;
	}

	public final void setId(String id)
	{
		id_ = id;

		// When a context is attached, the id, including null, is mapped to this node so the
		// context can find it.
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}

	/**
	 * Each call returns a new array, so changing it does not affect the stored list. For a stored
	 * list ["a","b"] the result is a new two-element array, and null comes back when no class
	 * attribute is held.
	 */
	public final String[] getClassValue()
	{
		if (classValue_ == null) return null;
		String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray(array);
	}

	/**
	 * An empty array leaves a non-null empty list. In that case sizeClassValue returns 0, not -1,
	 * and the serializers still emit a class attribute.
	 */
	public final void setClassValue(String[] classValue)
	{
		// null は class 属性なしを表します。
		if (classValue == null) {
			classValue_ = null;
			return;
		}
		// The existing list is reused and cleared instead of being replaced.
		if (classValue_ == null) classValue_ =  new ArrayList();
		classValue_.clear();

		for (int i=0; i<classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * The argument is stored as one entry and is not split, so "a b" stays a single item.
	 * setClassValueByString splits the string instead.
	 */
	public final void setClassValue(String classValue)
	{
		if (classValue_ == null) classValue_ =  new ArrayList();
		classValue_.clear();

		addClassValue(classValue);
	}

	public final void addClassValue(String classValue)
	{
		if (classValue_ == null) classValue_ =  new ArrayList();
		classValue_.add(classValue);
	}

	public final void addClassValue(String[] classValue)
	{
		for (int i=0; i<classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns -1 when there is no class list and 0 when the list exists but is empty, so callers
	 * can tell absence from emptiness.
	 */
	public final int sizeClassValue()
	{
		if (classValue_ == null) return -1;
		return classValue_.size();
	}

	/**
	 * There is no null guard: with no class list this throws a NullPointerException, and an index
	 * out of range fails in the list itself.
	 */
	public final String getClassValue(int index)
	{
		return (String)classValue_.get(index);
	}

	public final void setClassValue(int index, String classValue)
	{
		if (classValue_ == null) classValue_ =  new ArrayList();
		classValue_.set(index, classValue);
	}

	public final void addClassValue(int index, String classValue)
	{
		if (classValue_ == null) classValue_ =  new ArrayList();
		classValue_.add(index, classValue);
	}

	public final void removeClassValue(int index)
	{
		// If no list exists, an empty one is created before the removal. The removal then throws,
		// but the class attribute has already changed from absent to present and empty.
		if (classValue_ == null) classValue_ =  new ArrayList();
		classValue_.remove(index);
	}

	public final void removeClassValue(String classValue)
	{
		// On an absent list this leaves an empty list behind, so afterwards sizeClassValue returns
		// 0 instead of -1.
		if (classValue_ == null) classValue_ =  new ArrayList();
		classValue_.remove(classValue);
	}

	/**
	 * Clearing keeps the list non-null, so an empty class attribute is still written. Passing a
	 * null array to setClassValue removes the attribute entirely.
	 */
	public final void clearClassValue()
	{
		if (classValue_ == null) return;
		classValue_.clear();
	}

	public final String getTitle()
	{
		return title_;
	}

	public final void setTitle(String title)
	{
		title_ = title;
	}

	public final String getStyle()
	{
		return style_;
	}

	public final void setStyle(String style)
	{
		style_ = style;
	}

	public final Locale getXmlLang()
	{
		return xmlLang_;
	}

	public final void setXmlLang(Locale xmlLang)
	{
		xmlLang_ = xmlLang;
	}

	public final Locale getLang()
	{
		return lang_;
	}

	public final void setLang(Locale lang)
	{
		lang_ = lang;
	}

	public final String getDir()
	{
		return dir_;
	}

	public final void setDir(String dir)
	{
		dir_ = dir;
	}

	public final String getOnclick()
	{
		return onclick_;
	}

	public final void setOnclick(String onclick)
	{
		onclick_ = onclick;
	}

	public final String getOndblclick()
	{
		return ondblclick_;
	}

	public final void setOndblclick(String ondblclick)
	{
		ondblclick_ = ondblclick;
	}

	public final String getOnmousedown()
	{
		return onmousedown_;
	}

	public final void setOnmousedown(String onmousedown)
	{
		onmousedown_ = onmousedown;
	}

	public final String getOnmouseup()
	{
		return onmouseup_;
	}

	public final void setOnmouseup(String onmouseup)
	{
		onmouseup_ = onmouseup;
	}

	public final String getOnmouseover()
	{
		return onmouseover_;
	}

	public final void setOnmouseover(String onmouseover)
	{
		onmouseover_ = onmouseover;
	}

	public final String getOnmousemove()
	{
		return onmousemove_;
	}

	public final void setOnmousemove(String onmousemove)
	{
		onmousemove_ = onmousemove;
	}

	public final String getOnmouseout()
	{
		return onmouseout_;
	}

	public final void setOnmouseout(String onmouseout)
	{
		onmouseout_ = onmouseout;
	}

	public final String getOnkeypress()
	{
		return onkeypress_;
	}

	public final void setOnkeypress(String onkeypress)
	{
		onkeypress_ = onkeypress;
	}

	public final String getOnkeydown()
	{
		return onkeydown_;
	}

	public final void setOnkeydown(String onkeydown)
	{
		onkeydown_ = onkeydown;
	}

	public final String getOnkeyup()
	{
		return onkeyup_;
	}

	public final void setOnkeyup(String onkeyup)
	{
		onkeyup_ = onkeyup;
	}

	public final XhBody getBody()
	{
		return body_;
	}

	public final void setBody(XhBody body)
	{
		// The body is linked to this node as its parent and given the current context so it can
		// register its ids. Passing null only clears the field.
		body_ = body;
		if (body != null) body.rSetParentRNode(this);
		if (body != null) body.rSetRContext(rGetRContext());
	}


	/*****************************************************************************
	 * テキストとして出力します。
	 */
	public String makeTextDocument()
	{
		// The buffer receives the whole element, and its content becomes the returned string.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		// The prefix is looked up once and used for both the start and end tags, so the two always
		// match.
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.w3.org/1999/xhtml");

		buffer.append("<");
		URelaxer.makeQName(prefix, "noframes", buffer);

		// Namespace declarations follow the element name directly and come before any ordinary
		// attribute.
		rNSContext_.makeNSMappings(buffer);

		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			// Values go through escapeAttrQuot so they can sit inside the double-quoted attribute.
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			// The class list is turned into one attribute string by URelaxer.getString on the
			// array from getClassValue.
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		if (title_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName(
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				buffer);
			buffer.append("=\"");
			// The xml:lang and lang values are written through getString only, without the
			// escapeAttrQuot step that the other attributes get.
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if (lang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName(
				"",
				"lang",
				buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if (dir_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if (onclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if (ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if (onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if (onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if (onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if (onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if (onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if (onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if (onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if (onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}

		// The start tag is always closed with ">" and never self-closed, because the body is
		// always written between the tags.
		buffer.append(">");
		body_.makeTextElement(buffer);
		buffer.append("</");
		URelaxer.makeQName(prefix, "noframes", buffer);
		buffer.append(">");
	}

	/**
	 * Writes the same output in the same order as the StringBuffer variant. An IOException
	 * propagates at once, and whatever was already written stays in the Writer.
	 */
	public void makeTextElement(Writer buffer)
		throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.w3.org/1999/xhtml");

		buffer.write("<");
		URelaxer.makeQName(prefix, "noframes", buffer);

		rNSContext_.makeNSMappings(buffer);

		if (id_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if (classValue_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}
		if (title_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getStyle())));
			buffer.write("\"");
		}
		if (xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName(
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if (lang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName(
				"",
				"lang",
				buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (dir_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (onclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if (ondblclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (onmousedown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (onmouseup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (onmouseover_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (onmousemove_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (onmouseout_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (onkeypress_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (onkeydown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (onkeyup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}

		buffer.write(">");
		body_.makeTextElement(buffer);
		buffer.write("</");
		URelaxer.makeQName(prefix, "noframes", buffer);
		buffer.write(">");
	}

	/**
	 * Same output again. PrintWriter methods do not throw IOException, so write failures do not
	 * propagate from here.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.w3.org/1999/xhtml");

		buffer.print("<");
		URelaxer.makeQName(prefix, "noframes", buffer);

		rNSContext_.makeNSMappings(buffer);

		if (id_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if (classValue_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}
		if (title_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getStyle())));
			buffer.print("\"");
		}
		if (xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName(
				"http://www.w3.org/XML/1998/namespace",
				"lang",
				buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if (lang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName(
				"",
				"lang",
				buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (dir_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (onclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if (ondblclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (onmousedown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (onmouseup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (onmouseover_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (onmousemove_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (onmouseout_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (onkeypress_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (onkeydown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (onkeyup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(
				URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}

		buffer.print(">");
		body_.makeTextElement(buffer);
		buffer.print("</");
		URelaxer.makeQName(prefix, "noframes", buffer);
		buffer.print(">");
	}

	/**
	 * Left empty; this element's attributes are written inside makeTextElement instead.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(Writer buffer)
		throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter buffer)
	{
	}

	/*****************************************************************************
	 * 文字列で取得します。
	 */
	public String getIdAsString()
	{
		// Each AsString getter hands the raw field to URelaxer.getString, so null handling depends
		// on that helper.
		return URelaxer.getString(getId());
	}

	public String getClassValueAsString()
	{
		return URelaxer.getString(getClassValue());
	}

	public String getTitleAsString()
	{
		return URelaxer.getString(getTitle());
	}

	public String getStyleAsString()
	{
		return URelaxer.getString(getStyle());
	}

	public String getXmlLangAsString()
	{
		return URelaxer.getString(getXmlLang());
	}

	public String getLangAsString()
	{
		return URelaxer.getString(getLang());
	}

	public String getDirAsString()
	{
		return URelaxer.getString(getDir());
	}

	public String getOnclickAsString()
	{
		return URelaxer.getString(getOnclick());
	}

	public String getOndblclickAsString()
	{
		return URelaxer.getString(getOndblclick());
	}

	public String getOnmousedownAsString()
	{
		return URelaxer.getString(getOnmousedown());
	}

	public String getOnmouseupAsString()
	{
		return URelaxer.getString(getOnmouseup());
	}

	public String getOnmouseoverAsString()
	{
		return URelaxer.getString(getOnmouseover());
	}

	public String getOnmousemoveAsString()
	{
		return URelaxer.getString(getOnmousemove());
	}

	public String getOnmouseoutAsString()
	{
		return URelaxer.getString(getOnmouseout());
	}

	public String getOnkeypressAsString()
	{
		return URelaxer.getString(getOnkeypress());
	}

	public String getOnkeydownAsString()
	{
		return URelaxer.getString(getOnkeydown());
	}

	public String getOnkeyupAsString()
	{
		return URelaxer.getString(getOnkeyup());
	}

	/*****************************************************************************
	 * 文字列から設定します。
	 */
	public void setIdByString(String string)
	{
		setId(string);
	}

	public void setClassValueByString(String string)
	{
		// The string is split into a list by URelaxer.getStringList, unlike setClassValue(String),
		// which stores it whole.
		setClassValue(URelaxer.getStringList(string));
	}

	public void setTitleByString(String string)
	{
		setTitle(string);
	}

	public void setStyleByString(String string)
	{
		setStyle(string);
	}

	public void setXmlLangByString(String string)
	{
		// The text is converted to a Locale by URelaxer.getLocale before it is stored.
		setXmlLang(URelaxer.getLocale(string));
	}

	public void setLangByString(String string)
	{
		setLang(URelaxer.getLocale(string));
	}

	public void setDirByString(String string)
	{
		setDir(string);
	}

	public void setOnclickByString(String string)
	{
		setOnclick(string);
	}

	public void setOndblclickByString(String string)
	{
		setOndblclick(string);
	}

	public void setOnmousedownByString(String string)
	{
		setOnmousedown(string);
	}

	public void setOnmouseupByString(String string)
	{
		setOnmouseup(string);
	}

	public void setOnmouseoverByString(String string)
	{
		setOnmouseover(string);
	}

	public void setOnmousemoveByString(String string)
	{
		setOnmousemove(string);
	}

	public void setOnmouseoutByString(String string)
	{
		setOnmouseout(string);
	}

	public void setOnkeypressByString(String string)
	{
		setOnkeypress(string);
	}

	public void setOnkeydownByString(String string)
	{
		setOnkeydown(string);
	}

	public void setOnkeyupByString(String string)
	{
		setOnkeyup(string);
	}

	/*****************************************************************************
	 * 文字列として出力します。
	 */
	public String toString()
	{
		// If serialization throws, for example a NullPointerException from a missing body,
		// Object's default text is returned instead.
		try{
			return makeTextDocument();
		}catch (Exception e) {
			return super.toString();
		}
	}

	/*****************************************************************************
	 * 探査します。
	 */
	public boolean enter(IRVisitor visitor)
	{
		// Returns the visitor's own answer; this method does not visit the body itself.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	/*****************************************************************************
	 * ノードに関する操作を行います。
	 */
	public final IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ =  parentRNode;
	}

	public IRNode[] rGetRNodes()
	{
		// Holds at most one child, the body, and yields an empty array when there is none.
		List classNodes = new ArrayList();

		if (body_ != null) {
			classNodes.add(body_);
		}
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	public final RContext rGetRContext()
	{
		return rContext_;
	}

	public final void rSetRContext(RContext rContext)
	{
		rContext_ = rContext;

		// The new context is passed to the body first, so the body's ids are registered before
		// this node's id is.
		IRNode[] contextRNodes = rGetRNodes();
		for (int i=0; i<contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}

		String id = getId();
		// A node without an id gets one from makeAutoID when a context is present. Either way
		// setId then records the id in that context. With a null context and a null id, setId only
		// stores null.
		if (id == null && rContext != null) id = rContext.makeAutoID();
		setId(id);
	}

	public RContext rGetRContextResolved()
	{
		// Walks up the parents until one has a context, and returns null at a root without one.
		if (rContext_ != null) return rContext_;
		if (parentRNode_ == null)	return null;
		return parentRNode_.rGetRContextResolved();
	}

	/*****************************************************************************
	 * マッチするかどうかを判断します。
	 */
	public static boolean isMatch(Element element)
	{
		// The name and namespace are checked first, before any child is examined.
		if (!URelaxer2.isTargetElement(
			element,
			"http://www.w3.org/1999/xhtml",
			"noframes"
		)) {
			return false;
		}

		// This new stack is built from the candidate element; XhBody.isMatchHungry consumes the
		// body from it only when the body matches.
		RStack target = new RStack(element);
		boolean matched = false;

		// Exactly one matching body is required.
		if (!XhBody.isMatchHungry(target)) {
			return false;
		}
		matched = true;

		// Anything left after the body is consumed means the element does not match.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the caller's stack is unchanged whatever the result.
		Element element = stack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();

		if (element == null) return false;
		// Pops the element only on a match, so a failed test leaves the stack untouched for the
		// next candidate.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
