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
 *	This is a class that represents the XHTML &lt;area&gt; element.
 */
public  class XhArea
	implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhMapChoice {
////////////////////////////////////////////////////////////////////////
//////                 C o n s t a n t                    //////
////////////////////////////////////////////////////////////////////////

	public static final String DIR_LTR = "ltr";

	/**
	 * The dir values. setDir accepts any string and does not check it against these.
	 */
	public static final String DIR_RTL = "rtl";

	/**
	 * The shape values. setShape stores any string, so none of these constants is enforced.
	 */
	public static final String SHAPE_RECT = "rect";

	public static final String SHAPE_CIRCLE = "circle";

	public static final String SHAPE_POLY = "poly";

	public static final String SHAPE_DEFAULT = "default";

	/**
	 * The only nohref value. It is stored as a plain string and written whenever non-null.
	 */
	public static final String NOHREF_NOHREF = "nohref";

////////////////////////////////////////////////////////////////////////
//////                  F i e l d                 //////
////////////////////////////////////////////////////////////////////////

	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	/**
	 * A null field means the attribute is absent, because every output method writes an attribute
	 * only when its field is non-null.
	 */
	private String id_;
	/**
	 * null means no class attribute, while an empty list still writes one.
	 */
	private List classValue_ = null;
	private String title_;
	private String style_;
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
	private String href_;
	private String shape_;
	private String coords_;
	private String nohref_;
	private String alt_;
	private String tabindex_;
	private String accesskey_;
	private String onblur_;
	private String onfocus_;
	private String target_;
	/**
	 * Parent and context are set from outside and are not copied by setup(XhArea).
	 */
	private IRNode parentRNode_;
	private RContext rContext_;


////////////////////////////////////////////////////////////////////////
//////                 C o n s t r u c t o r                   //////
////////////////////////////////////////////////////////////////////////


	/** Constructor */
	public XhArea() {
		// Only alt starts non-null, so a freshly built area still writes an alt attribute in
		// makeElement and makeTextElement. isMatch rejects an area element without alt, so output
		// from a default instance carries the attribute it requires.
		alt_ = "";
	}

	/** Constructor */
	public XhArea(XhArea source) {
		// Copies attribute values only. The new instance keeps its own fresh namespace context and
		// has no parent or context until they are set.
		setup(source);
	}

	/** Constructor */
	public XhArea(RStack stack) {
		// The element is taken by popping it, so the stack's top element is consumed.
		setup(stack);
	}

	/** Constructor */
	public XhArea(Document doc) {
		// Only the document element is read, so doc must have one.
		setup(doc.getDocumentElement());
	}

	/** Constructor */
	public XhArea(Element element) {
		setup(element);
	}

	/** Constructor */
	public XhArea(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	/** Constructor */
	public XhArea(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	/** Constructor */
	public XhArea(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	/** Constructor */
	public XhArea(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	/** Constructor */
	public XhArea(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	/** Constructor */
	public XhArea(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

////////////////////////////////////////////////////////////////////////
//////                 S e t u p                   //////
////////////////////////////////////////////////////////////////////////


	/** Setup all the properties of this object from the source object. */
	public void setup(XhArea source) {
		// Each value goes through its setter. The class list is rebuilt into a new list, so source
		// and copy never share it, and setId registers this object if it already has a context.
		setId(source.getId());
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
		setHref(source.getHref());
		setShape(source.getShape());
		setCoords(source.getCoords());
		setNohref(source.getNohref());
		setAlt(source.getAlt());
		setTabindex(source.getTabindex());
		setAccesskey(source.getAccesskey());
		setOnblur(source.getOnblur());
		setOnfocus(source.getOnfocus());
		setTarget(source.getTarget());
	}

	/** Setup all the properties of this object from the input objects. */
	public void setup(Document doc) {
		// Only the document element is read; any other top-level nodes are ignored.
		setup(doc.getDocumentElement());
	}

	/** Setup all the properties of this object from the input objects. */
	public void setup(Element element) {
		// Every attribute field is overwritten from the element, alt included.
		init(element);
	}

	/** Setup all the properties of this object from the input objects. */
	public void setup(RStack stack) {
		// The element is popped, not peeked, so the caller's stack has moved past this area
		// afterwards.
		init(stack.popElement());
	}



////////////////////////////////////////////////////////////////////////
//////                I n i t   &   c l o n e                  //////
////////////////////////////////////////////////////////////////////////

	/** Initialize all the properties of this object from the Element object. */
	private void init(Element element) {
		Xhtml_1_0Factory.getFactory();
		new RStack(element);
		// The source element's namespace declarations are captured into rNSContext_ first.
		// makeElement and the makeTextElement methods later use them for prefixes and mappings.
		rNSContext_.declareNamespace(element);
		// Fields are assigned directly rather than through the setters, so reading an element
		// never registers the id in a context, even when one is already attached.
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI, separately from the unprefixed lang read
		// next. The two are kept and written independently.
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
		href_ = URelaxer.getAttributePropertyAsString(element, "href");
		shape_ = URelaxer.getAttributePropertyAsString(element, "shape");
		coords_ = URelaxer.getAttributePropertyAsString(element, "coords");
		nohref_ = URelaxer.getAttributePropertyAsString(element, "nohref");
		alt_ = URelaxer.getAttributePropertyAsString(element, "alt");
		tabindex_ = URelaxer.getAttributePropertyAsString(element, "tabindex");
		accesskey_ = URelaxer.getAttributePropertyAsString(element, "accesskey");
		onblur_ = URelaxer.getAttributePropertyAsString(element, "onblur");
		onfocus_ = URelaxer.getAttributePropertyAsString(element, "onfocus");
		target_ = URelaxer.getAttributePropertyAsString(element, "target");
	}


	/** Return this object instance clone. */
	public Object clone() {
		// The copy is made by the factory from this instance rather than by Object.clone.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhArea(this);
	}

	/** Make an &lt;area&gt; element for this object instance and append it to the parent node. */
	public void makeElement(Node parent) {
		Document doc = null;
		// getOwnerDocument returns null when the node is itself a Document, so a Document parent
		// is used directly to create the element. This is how makeDocument makes the area the
		// document element.
		if (parent instanceof Document)
		 doc = (Document)parent;
		else
		 doc = parent.getOwnerDocument();
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "area");
		// The namespace declarations held in rNSContext_ are put on the element before any
		// attribute is set.
		rNSContext_.setupNamespace(element);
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
			// xml:lang is set by namespace URI and local name. The context is passed along so its
			// prefix comes from the same declarations applied above.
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
		if (href_ != null) {
			URelaxer.setAttributePropertyByString(element, "href", href_);
		}
		if (shape_ != null) {
			URelaxer.setAttributePropertyByString(element, "shape", shape_);
		}
		if (coords_ != null) {
			URelaxer.setAttributePropertyByString(element, "coords", coords_);
		}
		if (nohref_ != null) {
			URelaxer.setAttributePropertyByString(element, "nohref", nohref_);
		}
		if (alt_ != null) {
			URelaxer.setAttributePropertyByString(element, "alt", alt_);
		}
		if (tabindex_ != null) {
			URelaxer.setAttributePropertyByString(element, "tabindex", tabindex_);
		}
		if (accesskey_ != null) {
			URelaxer.setAttributePropertyByString(element, "accesskey", accesskey_);
		}
		if (onblur_ != null) {
			URelaxer.setAttributePropertyByString(element, "onblur", onblur_);
		}
		if (onfocus_ != null) {
			URelaxer.setAttributePropertyByString(element, "onfocus", onfocus_);
		}
		if (target_ != null) {
			URelaxer.setAttributePropertyByString(element, "target", target_);
		}
		// The element is appended only after every attribute is set, so if an attribute call
		// throws, the parent is left unchanged.
		parent.appendChild(element);
	}

////////////////////////////////////////////////////////////////////////
//////                        S e t u p                         //////
////////////////////////////////////////////////////////////////////////

	/** Setup all the properties of this object from the input object. */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		 // The file is read through its URL form, the same path setup(URL) takes.
		 setup(file.toURL());
	}

	/** Setup all the properties of this object from the input object. */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		 setup(UJAXP.getDocument(uri, 2));
	}

	/** Setup all the properties of this object from the input object. */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		 setup(UJAXP.getDocument(url, 2));
	}

	/** Setup all the properties of this object from the input object. */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		 setup(UJAXP.getDocument(in, 2));
	}

	/** Setup all the properties of this object from the input object. */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		 setup(UJAXP.getDocument(is, 2));
	}

	/** Setup all the properties of this object from the input object. */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		 setup(UJAXP.getDocument(reader, 2));
	}

////////////////////////////////////////////////////////////////////////
//////                 G e t t e r    &    S e t t e r                  //////
////////////////////////////////////////////////////////////////////////

	/** Return a new Document holding this object instance. */
	public Document makeDocument() throws ParserConfigurationException {
		// Passing the Document itself to makeElement makes the area its document element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/** Return the Name space declaration context of this context. */
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/**
	 *	Set the Name space declaration context of this context.
	 *	@param rNSContext A Name space declaration context of this context
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		// Replacing the context changes the prefixes and mappings that makeElement and
		// makeTextElement write. setup(XhArea) does not copy it.
		rNSContext_ = rNSContext;
	}


	/*
	 *	Get the &lt;id&gt; module in this instance.
	 */
	public final String getId() {
		 return id_;
	}

	/*
	 *	Set the &lt;id&gt; module in this instance.
	 */
	public final void setId(String id) {
		 // Registration happens on every call while a context is attached, including calls from
		 // setup(XhArea) and rSetRContext.
		 id_ = id;
		 // Register this node under its id in the context.
		 if (rContext_ != null)
		 rContext_.setIRNode(id, this);
	}

	/** Get the &lt;class value string list&gt; module in this instance. */
	public final String[] getClassValue() {
		// Returns null when no list exists, but an empty array when the list exists and is empty.
		// The output methods omit the class attribute in the first case and still write it in the
		// second.
		if (classValue_ == null)
		return null;
		String[] array = new String[classValue_.size()];
		// The array is filled by the list's toArray, so changes to the returned array do not reach
		// the stored list.
		return (String[])classValue_.toArray(array);
	}

	/** Set the &lt;class value string list&gt; module in this instance. */
	public final void setClassValue(String[] classValue) {
		// A null array removes the list entirely, which drops the class attribute from all output.
		// Otherwise the elements are copied and the caller's array is not kept.
		if (classValue == null) {
		 classValue_ = null;
		 return;
		}
		if (classValue_ == null)
		 classValue_ = new ArrayList();
		// Existing entries are discarded. For example, a list holding "a","b" that is set from the
		// array {"c"} ends with the single entry "c".
		classValue_.clear();
		for (int i = 0; i<classValue.length; i++)
		 addClassValue(classValue[i]);
	}

	/** Set the &lt;class value string&gt; module in this instance. */
	public final void setClassValue(String classValue) {
		// Replaces any existing entries with exactly one entry.
		if (classValue_ == null)
		 classValue_ = new ArrayList();
		classValue_.clear();
		 addClassValue(classValue);
	}

	/** Add the &lt;class value string&gt; module in this instance. */
	public final void addClassValue(String classValue) {
		if (classValue_ == null)
		 classValue_ = new ArrayList();
		 classValue_.add(classValue);
	}

	/** Add the &lt;class value string list&gt; module in this instance. */
	public final void addClassValue(String[] classValue) {
		// The array must be non-null. Its entries are appended after the existing ones, in order.
		for (int i = 0; i<classValue.length; i++)
		 addClassValue(classValue[i]);
	}

	/** Size the &lt;class value string&gt; module in this instance. */
	public final int sizeClassValue() {
		// -1 means no list, so the class attribute is absent. 0 means an empty list, and the class
		// attribute is still written.
		if (classValue_ == null)
		return -1;
		return classValue_.size();
	}

	/** Get the &lt;class value string&gt; module in this instance. */
	public final String getClassValue(int index) {
		// Throws NullPointerException when there is no list and IndexOutOfBoundsException unless
		// index is below sizeClassValue().
		return (String)classValue_.get(index);
	}

	/** Set the &lt;class value string&gt; module in this instance. */
	public final void setClassValue(int index, String classValue) {
		// ArrayList.set does not grow the list, so index must already exist, from 0 to size-1.
		if (classValue_ == null)
		 classValue_ = new ArrayList();
		 classValue_.set(index, classValue);
	}

	/** Add the &lt;class value string&gt; module in this instance. */
	public final void addClassValue(int index, String classValue) {
		// index may range from 0 to size inclusive. With a newly made list, only 0 is accepted.
		if (classValue_ == null)
		 classValue_ = new ArrayList();
		 classValue_.add(index, classValue);
	}

	/** Remove the &lt;class value string&gt; module in this instance. */
	public final void removeClassValue(int index) {
		// Removing by position from an empty list throws IndexOutOfBoundsException.
		if (classValue_ == null)
		 classValue_ = new ArrayList();
		 classValue_.remove(index);
	}

	/** Remove the &lt;class value string&gt; module in this instance. */
	public final void removeClassValue(String classValue) {
		// Only the first equal entry is removed. The list exists after this call even when nothing
		// matched, so sizeClassValue no longer returns -1.
		if (classValue_ == null)
		 classValue_ = new ArrayList();
		 classValue_.remove(classValue);
	}

	/** Clear the &lt;class value string&gt; module in this instance. */
	public final void clearClassValue() {
		// Leaves an empty list rather than null, so the class attribute is still emitted.
		// setClassValue((String[])null) removes it.
		if (classValue_ == null)
		return;
		classValue_.clear();
	}


	/*
	 *	Get the &lt;title&gt; module in this instance.
	 */
	public final String getTitle() {
		 return title_;
	}

	/*
	 *	Set the &lt;title&gt; module in this instance.
	 */
	public final void setTitle(String title) {
		 title_ = title;
	}


	/*
	 *	Get the &lt;style&gt; module in this instance.
	 */
	public final String getStyle() {
		 return style_;
	}

	/*
	 *	Set the &lt;style&gt; module in this instance.
	 */
	public final void setStyle(String style) {
		 style_ = style;
	}


	/*
	 *	Get the &lt;xml:lang&gt; module in this instance.
	 */
	public final Locale getXmlLang() {
		 return xmlLang_;
	}

	/*
	 *	Set the &lt;xml:lang&gt; module in this instance.
	 */
	public final void setXmlLang(Locale xmlLang) {
		 xmlLang_ = xmlLang;
	}


	/*
	 *	Get the &lt;lang&gt; module in this instance.
	 */
	public final Locale getLang() {
		 return lang_;
	}

	/*
	 *	Set the &lt;lang&gt; module in this instance.
	 */
	public final void setLang(Locale lang) {
		 lang_ = lang;
	}


	/*
	 *	Get the &lt;dir&gt; module in this instance.
	 */
	public final String getDir() {
		 return dir_;
	}

	/*
	 *	Set the &lt;dir&gt; module in this instance.
	 */
	public final void setDir(String dir) {
		 dir_ = dir;
	}


	/*
	 *	Get the &lt;onclick&gt; module in this instance.
	 */
	public final String getOnclick() {
		 return onclick_;
	}

	/*
	 *	Set the &lt;onclick&gt; module in this instance.
	 */
	public final void setOnclick(String onclick) {
		 onclick_ = onclick;
	}


	/*
	 *	Get the &lt;ondblclick&gt; module in this instance.
	 */
	public final String getOndblclick() {
		 return ondblclick_;
	}

	/*
	 *	Set the &lt;ondblclick&gt; module in this instance.
	 */
	public final void setOndblclick(String ondblclick) {
		 ondblclick_ = ondblclick;
	}


	/*
	 *	Get the &lt;onmousedown&gt; module in this instance.
	 */
	public final String getOnmousedown() {
		 return onmousedown_;
	}

	/*
	 *	Set the &lt;onmousedown&gt; module in this instance.
	 */
	public final void setOnmousedown(String onmousedown) {
		 onmousedown_ = onmousedown;
	}


	/*
	 *	Get the &lt;onmouseup&gt; module in this instance.
	 */
	public final String getOnmouseup() {
		 return onmouseup_;
	}

	/*
	 *	Set the &lt;onmouseup&gt; module in this instance.
	 */
	public final void setOnmouseup(String onmouseup) {
		 onmouseup_ = onmouseup;
	}


	/*
	 *	Get the &lt;onmouseover&gt; module in this instance.
	 */
	public final String getOnmouseover() {
		 return onmouseover_;
	}

	/*
	 *	Set the &lt;onmouseover&gt; module in this instance.
	 */
	public final void setOnmouseover(String onmouseover) {
		 onmouseover_ = onmouseover;
	}


	/*
	 *	Get the &lt;onmousemove&gt; module in this instance.
	 */
	public final String getOnmousemove() {
		 return onmousemove_;
	}

	/*
	 *	Set the &lt;onmousemove&gt; module in this instance.
	 */
	public final void setOnmousemove(String onmousemove) {
		 onmousemove_ = onmousemove;
	}


	/*
	 *	Get the &lt;onmouseout&gt; module in this instance.
	 */
	public final String getOnmouseout() {
		 return onmouseout_;
	}

	/*
	 *	Set the &lt;onmouseout&gt; module in this instance.
	 */
	public final void setOnmouseout(String onmouseout) {
		 onmouseout_ = onmouseout;
	}


	/*
	 *	Get the &lt;onkeypress&gt; module in this instance.
	 */
	public final String getOnkeypress() {
		 return onkeypress_;
	}

	/*
	 *	Set the &lt;onkeypress&gt; module in this instance.
	 */
	public final void setOnkeypress(String onkeypress) {
		 onkeypress_ = onkeypress;
	}


	/*
	 *	Get the &lt;onkeydown&gt; module in this instance.
	 */
	public final String getOnkeydown() {
		 return onkeydown_;
	}

	/*
	 *	Set the &lt;onkeydown&gt; module in this instance.
	 */
	public final void setOnkeydown(String onkeydown) {
		 onkeydown_ = onkeydown;
	}


	/*
	 *	Get the &lt;onkeyup&gt; module in this instance.
	 */
	public final String getOnkeyup() {
		 return onkeyup_;
	}

	/*
	 *	Set the &lt;onkeyup&gt; module in this instance.
	 */
	public final void setOnkeyup(String onkeyup) {
		 onkeyup_ = onkeyup;
	}


	/*
	 *	Get the &lt;href&gt; module in this instance.
	 */
	public final String getHref() {
		 return href_;
	}

	/*
	 *	Set the &lt;href&gt; module in this instance.
	 */
	public final void setHref(String href) {
		 href_ = href;
	}


	/*
	 *	Get the &lt;shape&gt; module in this instance.
	 */
	public final String getShape() {
		 return shape_;
	}

	/*
	 *	Set the &lt;shape&gt; module in this instance.
	 */
	public final void setShape(String shape) {
		 shape_ = shape;
	}


	/*
	 *	Get the &lt;coords&gt; module in this instance.
	 */
	public final String getCoords() {
		 return coords_;
	}

	/*
	 *	Set the &lt;coords&gt; module in this instance.
	 */
	public final void setCoords(String coords) {
		 coords_ = coords;
	}


	/*
	 *	Get the &lt;nohref&gt; module in this instance.
	 */
	public final String getNohref() {
		 return nohref_;
	}

	/*
	 *	Set the &lt;nohref&gt; module in this instance.
	 */
	public final void setNohref(String nohref) {
		 nohref_ = nohref;
	}


	/*
	 *	Get the &lt;alt&gt; module in this instance.
	 */
	public final String getAlt() {
		 return alt_;
	}

	/*
	 *	Set the &lt;alt&gt; module in this instance.
	 */
	public final void setAlt(String alt) {
		 alt_ = alt;
	}


	/*
	 *	Get the &lt;tabindex&gt; module in this instance.
	 */
	public final String getTabindex() {
		 return tabindex_;
	}

	/*
	 *	Set the &lt;tabindex&gt; module in this instance.
	 */
	public final void setTabindex(String tabindex) {
		 tabindex_ = tabindex;
	}


	/*
	 *	Get the &lt;accesskey&gt; module in this instance.
	 */
	public final String getAccesskey() {
		 return accesskey_;
	}

	/*
	 *	Set the &lt;accesskey&gt; module in this instance.
	 */
	public final void setAccesskey(String accesskey) {
		 accesskey_ = accesskey;
	}


	/*
	 *	Get the &lt;onblur&gt; module in this instance.
	 */
	public final String getOnblur() {
		 return onblur_;
	}

	/*
	 *	Set the &lt;onblur&gt; module in this instance.
	 */
	public final void setOnblur(String onblur) {
		 onblur_ = onblur;
	}


	/*
	 *	Get the &lt;onfocus&gt; module in this instance.
	 */
	public final String getOnfocus() {
		 return onfocus_;
	}

	/*
	 *	Set the &lt;onfocus&gt; module in this instance.
	 */
	public final void setOnfocus(String onfocus) {
		 onfocus_ = onfocus;
	}


	/*
	 *	Get the &lt;target&gt; module in this instance.
	 */
	public final String getTarget() {
		 return target_;
	}

	/*
	 *	Set the &lt;target&gt; module in this instance.
	 */
	public final void setTarget(String target) {
		 target_ = target;
	}


	/** Return this object instance string. */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/** Put this object instance string. */
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and reused for the closing tag, so the start and end names
		// always match.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "area", buffer);
		// Namespace mappings are written right after the element name, so they come before the
		// ordinary attributes.
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.append(" ");
			// An empty namespace URI keeps the attribute unprefixed.
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			// Values are escaped for a double-quoted attribute, which is the quoting used on both
			// sides of every value here.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			// getClassValue builds a fresh array on each call, so the stored list is never handed
			// out.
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
		// xml:lang is qualified through the XML namespace URI, so it gets the prefix that
		// rNSContext_ binds to that namespace.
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
		if (href_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "href", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
			buffer.append("\"");
		}
		if (shape_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "shape", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getShape())));
			buffer.append("\"");
		}
		if (coords_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "coords", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCoords())));
			buffer.append("\"");
		}
		if (nohref_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "nohref", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNohref())));
			buffer.append("\"");
		}
		if (alt_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "alt", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlt())));
			buffer.append("\"");
		}
		if (tabindex_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "tabindex", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTabindex())));
			buffer.append("\"");
		}
		if (accesskey_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "accesskey", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
			buffer.append("\"");
		}
		if (onblur_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onblur", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnblur())));
			buffer.append("\"");
		}
		if (onfocus_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onfocus", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnfocus())));
			buffer.append("\"");
		}
		if (target_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "target", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
			buffer.append("\"");
		}
		// The element is always written as a start tag followed directly by an end tag, never in
		// empty-element form.
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(prefix, "area", buffer);
		buffer.append(">");
	}

	/** Put this object instance string. */
	public void makeTextElement(Writer buffer) throws IOException {
		// Same attribute order and escaping as the StringBuffer version. The three makeTextElement
		// methods must stay in step so every output form matches.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "area", buffer);
		rNSContext_.makeNSMappings(buffer);
		// An IOException from any write ends the call and leaves a partial start tag in the
		// writer.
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
		if (href_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "href", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
			buffer.write("\"");
		}
		if (shape_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "shape", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getShape())));
			buffer.write("\"");
		}
		if (coords_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "coords", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCoords())));
			buffer.write("\"");
		}
		if (nohref_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "nohref", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNohref())));
			buffer.write("\"");
		}
		if (alt_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "alt", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlt())));
			buffer.write("\"");
		}
		if (tabindex_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "tabindex", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTabindex())));
			buffer.write("\"");
		}
		if (accesskey_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "accesskey", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
			buffer.write("\"");
		}
		if (onblur_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onblur", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnblur())));
			buffer.write("\"");
		}
		if (onfocus_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onfocus", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnfocus())));
			buffer.write("\"");
		}
		if (target_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "target", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</");
		URelaxer.makeQName(prefix, "area", buffer);
		buffer.write(">");
	}

	/** Put this object instance string. */
	public void makeTextElement(PrintWriter buffer) {
		// PrintWriter.print never throws IOException; write errors show only through the writer's
		// checkError.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "area", buffer);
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
		if (href_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "href", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
			buffer.print("\"");
		}
		if (shape_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "shape", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getShape())));
			buffer.print("\"");
		}
		if (coords_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "coords", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCoords())));
			buffer.print("\"");
		}
		if (nohref_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "nohref", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNohref())));
			buffer.print("\"");
		}
		if (alt_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "alt", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlt())));
			buffer.print("\"");
		}
		if (tabindex_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "tabindex", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTabindex())));
			buffer.print("\"");
		}
		if (accesskey_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "accesskey", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAccesskey())));
			buffer.print("\"");
		}
		if (onblur_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onblur", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnblur())));
			buffer.print("\"");
		}
		if (onfocus_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onfocus", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnfocus())));
			buffer.print("\"");
		}
		if (target_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "target", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</");
		URelaxer.makeQName(prefix, "area", buffer);
		buffer.print(">");
	}

	/** Put this object instance string. */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	/** Put this object instance string. */
	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	/** Put this object instance string. */
	public void makeTextAttribute(PrintWriter buffer) {
	}

	/** Return this object instance string. */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	/** Return this object instance string. */
	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	/** Return this object instance string. */
	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	/** Return this object instance string. */
	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	/** Return this object instance string. */
	public String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}

	/** Return this object instance string. */
	public String getLangAsString() {
		return URelaxer.getString(getLang());
	}

	/** Return this object instance string. */
	public String getDirAsString() {
		return URelaxer.getString(getDir());
	}

	/** Return this object instance string. */
	public String getOnclickAsString() {
		return URelaxer.getString(getOnclick());
	}

	/** Return this object instance string. */
	public String getOndblclickAsString() {
		return URelaxer.getString(getOndblclick());
	}

	/** Return this object instance string. */
	public String getOnmousedownAsString() {
		return URelaxer.getString(getOnmousedown());
	}

	/** Return this object instance string. */
	public String getOnmouseupAsString() {
		return URelaxer.getString(getOnmouseup());
	}

	/** Return this object instance string. */
	public String getOnmouseoverAsString() {
		return URelaxer.getString(getOnmouseover());
	}

	/** Return this object instance string. */
	public String getOnmousemoveAsString() {
		return URelaxer.getString(getOnmousemove());
	}

	/** Return this object instance string. */
	public String getOnmouseoutAsString() {
		return URelaxer.getString(getOnmouseout());
	}

	/** Return this object instance string. */
	public String getOnkeypressAsString() {
		return URelaxer.getString(getOnkeypress());
	}

	/** Return this object instance string. */
	public String getOnkeydownAsString() {
		return URelaxer.getString(getOnkeydown());
	}

	/** Return this object instance string. */
	public String getOnkeyupAsString() {
		return URelaxer.getString(getOnkeyup());
	}

	/** Return this object instance string. */
	public String getHrefAsString() {
		return URelaxer.getString(getHref());
	}

	/** Return this object instance string. */
	public String getShapeAsString() {
		return URelaxer.getString(getShape());
	}

	/** Return this object instance string. */
	public String getCoordsAsString() {
		return URelaxer.getString(getCoords());
	}

	/** Return this object instance string. */
	public String getNohrefAsString() {
		return URelaxer.getString(getNohref());
	}

	/** Return this object instance string. */
	public String getAltAsString() {
		return URelaxer.getString(getAlt());
	}

	/** Return this object instance string. */
	public String getTabindexAsString() {
		return URelaxer.getString(getTabindex());
	}

	/** Return this object instance string. */
	public String getAccesskeyAsString() {
		return URelaxer.getString(getAccesskey());
	}

	/** Return this object instance string. */
	public String getOnblurAsString() {
		return URelaxer.getString(getOnblur());
	}

	/** Return this object instance string. */
	public String getOnfocusAsString() {
		return URelaxer.getString(getOnfocus());
	}

	/** Return this object instance string. */
	public String getTargetAsString() {
		return URelaxer.getString(getTarget());
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setClassValueByString(String string) {
		// The string is converted to a list by URelaxer.getStringList before storing, and null
		// handling follows setClassValue(String[]).
		setClassValue(URelaxer.getStringList(string));
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setTitleByString(String string) {
		setTitle(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setStyleByString(String string) {
		setStyle(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setXmlLangByString(String string) {
		// The string is turned into a Locale by URelaxer.getLocale before storing.
		setXmlLang(URelaxer.getLocale(string));
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setLangByString(String string) {
		setLang(URelaxer.getLocale(string));
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setDirByString(String string) {
		setDir(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnclickByString(String string) {
		setOnclick(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOndblclickByString(String string) {
		setOndblclick(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnmousedownByString(String string) {
		setOnmousedown(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnmouseupByString(String string) {
		setOnmouseup(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnmouseoverByString(String string) {
		setOnmouseover(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnmousemoveByString(String string) {
		setOnmousemove(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnmouseoutByString(String string) {
		setOnmouseout(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnkeypressByString(String string) {
		setOnkeypress(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnkeydownByString(String string) {
		setOnkeydown(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnkeyupByString(String string) {
		setOnkeyup(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setHrefByString(String string) {
		setHref(URelaxer.getString(string));
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setShapeByString(String string) {
		setShape(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setCoordsByString(String string) {
		setCoords(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setNohrefByString(String string) {
		setNohref(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setAltByString(String string) {
		setAlt(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setTabindexByString(String string) {
		setTabindex(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setAccesskeyByString(String string) {
		setAccesskey(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnblurByString(String string) {
		setOnblur(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setOnfocusByString(String string) {
		setOnfocus(string);
	}

	/**
	 *	Set this object instance from string.
	 *	@param string The string expression of the object.
	 */
	public void setTargetByString(String string) {
		setTarget(string);
	}

////////////////////////////////////////////////////////////////////////
//////                  M e t h o d                  //////
////////////////////////////////////////////////////////////////////////

	/** This method dumps strings */
	public String toString() {
		// Any exception while building the text falls back to Object.toString, so toString itself
		// does not throw from serialization.
		try {
			 return makeTextDocument();
		}
		 catch (Exception e) {
			 return super.toString();
		}
	}

	/** Let the visitor enter this node. */
	public boolean enter(IRVisitor visitor) {
	 return visitor.enter(this);
	}

	/** Let the visitor leave this node. */
	public void leave(IRVisitor visitor) {
	 visitor.leave(this);
	}

//////////////////////////////////////////////////////////////////////////
//////            I R N O D E                    //////
//////////////////////////////////////////////////////////////////////////

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}


	/** An area has no child nodes, so this is always empty. */
	public IRNode[] rGetRNodes() {
		// An area holds no child nodes, so this is always a new empty array.
		List classNodes = new ArrayList();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	public final RContext rGetRContext() {
		return rContext_;
	}

	public final void rSetRContext(RContext rContext) {
		// The context is stored before the id step because setId registers this node only when
		// rContext_ is non-null. Swapping the order would leave the node unregistered in the new
		// context.
		rContext_ = rContext;
		// rGetRNodes is always empty for an area, so this loop passes nothing down.
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++)
		 contextRNodes[i].rSetRContext(rContext_);
		// Register this node in the context, creating an id if it has none.
		String id = getId();
		// With a context but no id, an automatic id is made so the node can still be registered.
		// With a null context the id stays as it is, and setId below only reassigns it.
		if (id == null && rContext != null)
		id = rContext.makeAutoID();
		setId(id);
	}

	/** Return this node's context, or else the nearest ancestor's. */
	public RContext rGetRContextResolved() {
		// Walks up the parent chain until a node with a context is found. Returns null when no
		// node up to the root has one.
		if (rContext_ != null)
		return rContext_;
		if (parentRNode_ == null)
		return null;
		return parentRNode_.rGetRContextResolved();
	}

////////////////////////////////////////////////////////////////////////
//////            P R E D I C A T E                     //////
////////////////////////////////////////////////////////////////////////

	public static boolean isMatch(Element element) {
		// The element's namespace and local name are checked before any attribute is looked at.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "area"))
		return false;
		// The check runs on a fresh RStack, so nothing here changes the caller's stack.
		RStack target = new RStack(element);
		boolean $match$ = false;
		// alt is required. The hungry check consumes it from target, so the emptiness test below
		// sees only what is left.
		if (!URelaxer.hasAttributeHungry(target, "alt"))
		return false;/*alt*/
		$match$ = true;
		// Anything the isEmptyElement check still finds on target after alt is consumed rejects
		// the element.
		if (!target.isEmptyElement())
		return false;
		return true;
	}

	public static boolean isMatch(RStack stack) {
		// Peeks only, so the stack is unchanged whether or not the element matches.
		Element element = stack.peekElement();
		if (element == null)
		return false;
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
		return false;
		if (isMatch(element)) {
		 // The element is popped only on a match, so a failed test leaves the stack as it was.
		 stack.popElement();
		 return true;
		}
		return false;
	}
}
