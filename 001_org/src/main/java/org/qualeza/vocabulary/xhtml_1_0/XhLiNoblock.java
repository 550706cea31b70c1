package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/** mixed type name: "XhLiNoblock".
 *
 * <pre>
 * RELAX type source code definition:
 *     1. mixed
 *      (
 *           1. RString
 *           1. XhObject
 *           1. XhA
 *           1. XhButton
 *           1. XhLabel
 *           1. XhMap
 *           1. XhAcronym
 *           1. XhBig
 *           1. XhVar
 *           1. XhApplet
 *           1. XhIframe
 *           1. XhFont
 *           1. XhBdo
 *           1. XhSelect
 *           1. XhScript
 *           1. XhBr
 *           1. XhBasefont
 *           1. XhDel
 *           1. XhIns
 *           1. XhInput
 *           1. XhTextarea
 *           1. XhNoscript
 *           1. XhAbbr
 *           1. XhCite
 *           1. XhCode
 *           1. XhDfn
 *           1. XhEm
 *           1. XhKbd
 *           1. XhQ
 *           1. XhSamp
 *           1. XhSpan
 *           1. XhStrong
 *           1. XhImg
 *           1. XhB
 *           1. XhI
 *           1. XhSmall
 *           1. XhSub
 *           1. XhSup
 *           1. XhTt
 *           1. XhS
 *           1. XhStrike
 *           1. XhU
 *      )*
 * </pre>
 */
public class XhLiNoblock implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {

	// constructors


	public XhLiNoblock() {
		// do nothing
	}

	/**
	 * Copy constructor: attributes are copied and children are cloned through setup.
	 */
	public XhLiNoblock(XhLiNoblock contents) {
		setup(contents);
	}

	public XhLiNoblock(RStack rstack) {
		setup(rstack);
	}

	public XhLiNoblock(Document document) {
		// The document's root element is read as an li without a name check.
		setup(document.getDocumentElement());
	}

	public XhLiNoblock(Element rootElement) {
		setup(rootElement);
	}

	public XhLiNoblock(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public XhLiNoblock(String documentURI) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(documentURI);
	}

	public XhLiNoblock(URL documentURL) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(documentURL);
	}

	public XhLiNoblock(InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public XhLiNoblock(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public XhLiNoblock(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}



	// Setup

	public void setup(XhLiNoblock contents) {
		// setId also registers this object in its RContext when one is attached.
		this.setId(contents.getId());
		// a source without "class" keeps the property unset
		this.classValue_ = null;
		// A fresh list is created by setClassValue and filled from a copied array, so the two
		// objects never share the class list.
		if (contents.classValue_ != null) this.setClassValue(contents.getClassValue());
		this.setTitle(contents.getTitle());
		this.setStyle(contents.getStyle());
		this.setXmlLang(contents.getXmlLang());
		this.setLang(contents.getLang());
		this.setDir(contents.getDir());
		this.setOnclick(contents.getOnclick());
		this.setOndblclick(contents.getOndblclick());
		this.setOnmousedown(contents.getOnmousedown());
		this.setOnmouseup(contents.getOnmouseup());
		this.setOnmouseover(contents.getOnmouseover());
		this.setOnmousemove(contents.getOnmousemove());
		this.setOnmouseout(contents.getOnmouseout());
		this.setOnkeypress(contents.getOnkeypress());
		this.setOnkeydown(contents.getOnkeydown());
		this.setOnkeyup(contents.getOnkeyup());
		this.setType(contents.getType());
		this.setValue(contents.getValue());
		// Children are cloned, not shared, and addContent re-parents each clone to this object.
		// Every child of the source must be non-null, or the clone call throws
		// NullPointerException.
		this.content_.clear();
		for (int i = 0, size = contents.content_.size(); i < size; i++) {
			this.addContent((IXhInlineModelMixed)contents.getContent(i).clone());
			}
	}

	public void setup(Document document) {
		setup(document.getDocumentElement());
		}

	public void setup(Element e) {
		// The element's name and namespace are not checked here, so any element is read as an li;
		// isMatch is where that check lives.
		init(e);
	}

	public void setup(RStack rstack) {
		// Pops the next element from the caller's stack, consuming it even though no match check
		// is made here.
		init(rstack.popElement());
	}

	private void init(Element e) {
		final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// The stack walks the children of e, which the loop below consumes one at a time.
		final RStack rstack = new RStack(e);
		// The source element's namespace declarations go into this object's context first, because
		// makeElement and the text writers consult that context when writing.
		rNSContext_.declareNamespace(e);

		this.id_ = URelaxer.getAttributePropertyAsString(e, "id");
		// class is read into a token list rather than a single string.
		this.classValue_ = URelaxer.getAttributePropertyAsStringList(e, "class");
		this.title_ = URelaxer.getAttributePropertyAsString(e, "title");
		this.style_ = URelaxer.getAttributePropertyAsString(e, "style");
		// xml:lang is read by namespace URI plus local name; the plain "lang" on the next line is
		// a separate property.
		this.xmlLang_ = URelaxer2.getAttributePropertyAsLocale(e, "http://www.w3.org/XML/1998/namespace", "lang");
		this.lang_ = URelaxer.getAttributePropertyAsLocale(e, "lang");
		this.dir_ = URelaxer.getAttributePropertyAsString(e, "dir");
		this.onclick_ = URelaxer.getAttributePropertyAsString(e, "onclick");
		this.ondblclick_ = URelaxer.getAttributePropertyAsString(e, "ondblclick");
		this.onmousedown_ = URelaxer.getAttributePropertyAsString(e, "onmousedown");
		this.onmouseup_ = URelaxer.getAttributePropertyAsString(e, "onmouseup");
		this.onmouseover_ = URelaxer.getAttributePropertyAsString(e, "onmouseover");
		this.onmousemove_ = URelaxer.getAttributePropertyAsString(e, "onmousemove");
		this.onmouseout_ = URelaxer.getAttributePropertyAsString(e, "onmouseout");
		this.onkeypress_ = URelaxer.getAttributePropertyAsString(e, "onkeypress");
		this.onkeydown_ = URelaxer.getAttributePropertyAsString(e, "onkeydown");
		this.onkeyup_ = URelaxer.getAttributePropertyAsString(e, "onkeyup");
		this.type_ = URelaxer.getAttributePropertyAsString(e, "type");
		this.value_ = URelaxer.getAttributePropertyAsString(e, "value");
		// Children are consumed in document order. For each child, the first type in this chain
		// whose isMatch accepts it claims it, so moving a check changes which class a child
		// becomes when two types accept it. Text is tried on every pass here, unlike isMatch,
		// which tries text only once before its loop.
		for (this.content_.clear();;) {
			if (RString.isMatch(rstack)) {
				this.addContent(factory.createRString(rstack));
				continue;
			}
			if (XhObject.isMatch(rstack)) {
				this.addContent(factory.createXhObject(rstack));
				continue;
			}
			if (XhA.isMatch(rstack)) {
				this.addContent(factory.createXhA(rstack));
				continue;
			}
			if (XhButton.isMatch(rstack)) {
				this.addContent(factory.createXhButton(rstack));
				continue;
			}
			if (XhLabel.isMatch(rstack)) {
				this.addContent(factory.createXhLabel(rstack));
				continue;
			}
			if (XhMap.isMatch(rstack)) {
				this.addContent(factory.createXhMap(rstack));
				continue;
			}
			if (XhAcronym.isMatch(rstack)) {
				this.addContent(factory.createXhAcronym(rstack));
				continue;
			}
			if (XhBig.isMatch(rstack)) {
				this.addContent(factory.createXhBig(rstack));
				continue;
			}
			if (XhVar.isMatch(rstack)) {
				this.addContent(factory.createXhVar(rstack));
				continue;
			}
			if (XhApplet.isMatch(rstack)) {
				this.addContent(factory.createXhApplet(rstack));
				continue;
			}
			if (XhIframe.isMatch(rstack)) {
				this.addContent(factory.createXhIframe(rstack));
				continue;
			}
			if (XhFont.isMatch(rstack)) {
				this.addContent(factory.createXhFont(rstack));
				continue;
			}
			if (XhBdo.isMatch(rstack)) {
				this.addContent(factory.createXhBdo(rstack));
				continue;
			}
			if (XhSelect.isMatch(rstack)) {
				this.addContent(factory.createXhSelect(rstack));
				continue;
			}
			if (XhScript.isMatch(rstack)) {
				this.addContent(factory.createXhScript(rstack));
				continue;
			}
			if (XhBr.isMatch(rstack)) {
				this.addContent(factory.createXhBr(rstack));
				continue;
			}
			if (XhBasefont.isMatch(rstack)) {
				this.addContent(factory.createXhBasefont(rstack));
				continue;
			}
			if (XhDel.isMatch(rstack)) {
				this.addContent(factory.createXhDel(rstack));
				continue;
			}
			if (XhIns.isMatch(rstack)) {
				this.addContent(factory.createXhIns(rstack));
				continue;
			}
			if (XhInput.isMatch(rstack)) {
				this.addContent(factory.createXhInput(rstack));
				continue;
			}
			if (XhTextarea.isMatch(rstack)) {
				this.addContent(factory.createXhTextarea(rstack));
				continue;
			}
			if (XhNoscript.isMatch(rstack)) {
				this.addContent(factory.createXhNoscript(rstack));
				continue;
			}
			if (XhAbbr.isMatch(rstack)) {
				this.addContent(factory.createXhAbbr(rstack));
				continue;
			}
			if (XhCite.isMatch(rstack)) {
				this.addContent(factory.createXhCite(rstack));
				continue;
			}
			if (XhCode.isMatch(rstack)) {
				this.addContent(factory.createXhCode(rstack));
				continue;
			}
			if (XhDfn.isMatch(rstack)) {
				this.addContent(factory.createXhDfn(rstack));
				continue;
			}
			if (XhEm.isMatch(rstack)) {
				this.addContent(factory.createXhEm(rstack));
				continue;
			}
			if (XhKbd.isMatch(rstack)) {
				this.addContent(factory.createXhKbd(rstack));
				continue;
			}
			if (XhQ.isMatch(rstack)) {
				this.addContent(factory.createXhQ(rstack));
				continue;
			}
			if (XhSamp.isMatch(rstack)) {
				this.addContent(factory.createXhSamp(rstack));
				continue;
			}
			if (XhSpan.isMatch(rstack)) {
				this.addContent(factory.createXhSpan(rstack));
				continue;
			}
			if (XhStrong.isMatch(rstack)) {
				this.addContent(factory.createXhStrong(rstack));
				continue;
			}
			if (XhImg.isMatch(rstack)) {
				this.addContent(factory.createXhImg(rstack));
				continue;
			}
			if (XhB.isMatch(rstack)) {
				this.addContent(factory.createXhB(rstack));
				continue;
			}
			if (XhI.isMatch(rstack)) {
				this.addContent(factory.createXhI(rstack));
				continue;
			}
			if (XhSmall.isMatch(rstack)) {
				this.addContent(factory.createXhSmall(rstack));
				continue;
			}
			if (XhSub.isMatch(rstack)) {
				this.addContent(factory.createXhSub(rstack));
				continue;
			}
			if (XhSup.isMatch(rstack)) {
				this.addContent(factory.createXhSup(rstack));
				continue;
			}
			if (XhTt.isMatch(rstack)) {
				this.addContent(factory.createXhTt(rstack));
				continue;
			}
			if (XhS.isMatch(rstack)) {
				this.addContent(factory.createXhS(rstack));
				continue;
			}
			if (XhStrike.isMatch(rstack)) {
				this.addContent(factory.createXhStrike(rstack));
				continue;
			}
			if (XhU.isMatch(rstack)) {
				this.addContent(factory.createXhU(rstack));
				continue;
			}
			// The loop stops when no type accepts the next child or no child is left. Any
			// remaining children are not read, and no error is raised.
			break;
		}
	}

	/**
	 * The copy is made by the factory from this object, so the factory decides the concrete class
	 * returned.
	 */
	public Object clone() {
		final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhLiNoblock(this);
	}



	/** make <i>org.w3c.dom.Element</i> object */
	public void makeElement(Node parent) {
		// A Document has no owner document, so it is used directly when it is the parent;
		// makeDocument relies on this.
		final Document doc =
			(parent instanceof Document)
			? (Document)parent
			: parent.getOwnerDocument();
		// The element is always created in the XHTML namespace with local name "li".
		// setupNamespace then applies this object's namespace context to it.
		final Element e = doc.createElementNS("http://www.w3.org/1999/xhtml", "li");
		rNSContext_.setupNamespace(e);
		// Each attribute is written only when its property is non-null, so an unset property
		// leaves the attribute out.
		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(e, "id", this.id_);
		}
		// An empty but non-null class list still produces the attribute.
		if (this.classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(e, "class", this.classValue_);
		}
		if (this.title_ != null) {
			URelaxer.setAttributePropertyByString(e, "title", this.title_);
		}
		if (this.style_ != null) {
			URelaxer.setAttributePropertyByString(e, "style", this.style_);
		}
		if (this.xmlLang_ != null) {
			URelaxer2.setAttributePropertyByLocale(e, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, rNSContext_);
		}
		if (this.lang_ != null) {
			URelaxer.setAttributePropertyByLocale(e, "lang", this.lang_);
		}
		if (this.dir_ != null) {
			URelaxer.setAttributePropertyByString(e, "dir", this.dir_);
		}
		if (this.onclick_ != null) {
			URelaxer.setAttributePropertyByString(e, "onclick", this.onclick_);
		}
		if (this.ondblclick_ != null) {
			URelaxer.setAttributePropertyByString(e, "ondblclick", this.ondblclick_);
		}
		if (this.onmousedown_ != null) {
			URelaxer.setAttributePropertyByString(e, "onmousedown", this.onmousedown_);
		}
		if (this.onmouseup_ != null) {
			URelaxer.setAttributePropertyByString(e, "onmouseup", this.onmouseup_);
		}
		if (this.onmouseover_ != null) {
			URelaxer.setAttributePropertyByString(e, "onmouseover", this.onmouseover_);
		}
		if (this.onmousemove_ != null) {
			URelaxer.setAttributePropertyByString(e, "onmousemove", this.onmousemove_);
		}
		if (this.onmouseout_ != null) {
			URelaxer.setAttributePropertyByString(e, "onmouseout", this.onmouseout_);
		}
		if (this.onkeypress_ != null) {
			URelaxer.setAttributePropertyByString(e, "onkeypress", this.onkeypress_);
		}
		if (this.onkeydown_ != null) {
			URelaxer.setAttributePropertyByString(e, "onkeydown", this.onkeydown_);
		}
		if (this.onkeyup_ != null) {
			URelaxer.setAttributePropertyByString(e, "onkeyup", this.onkeyup_);
		}
		if (this.type_ != null) {
			URelaxer.setAttributePropertyByString(e, "type", this.type_);
		}
		if (this.value_ != null) {
			URelaxer.setAttributePropertyByString(e, "value", this.value_);
		}
		// Children are built into e before e is attached to the parent.
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			final IXhInlineModelMixed elem = (IXhInlineModelMixed)this.content_.get(i);
			elem.makeElement(e);
		}
		// e is appended last among the parent's children.
		parent.appendChild(e);
	}

	/** parse <i>java.io.File</i> and setup from top element */
	public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// The file is read through its URL form, so it follows the same parsing path as the URL
		// overload.
		setup(file.toURL());
	}

	/** parse <i>java.lang.String</i> URI and setup from top element */
	public void setup(String documentURI) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(documentURI, 2));
	}

	/** parse <i>java.net.URL</i> and setup from top element */
	public void setup(URL documentURL) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(documentURL, 2));
	}

	/** parse <i>java.io.InputStream</i> and setup from top element */
	public void setup(InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	/** parse <i>org.xml.sax.InputSource</i> and setup from top element */
	public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	/** parse <i>java.io.Reader</i> and setup from top element */
	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/** make <i>org.w3c.dom.Document</i> document */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// A fresh document gets this element as its root, through the Document branch of
		// makeElement.
		final Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}


	// Setup Methods

	/** setup <i>java.lang.String</i> to CDATA. */
	public void setContent(String str) {
		// Replaces all content with a single text node.
		setContent(new RString(str));
	}

	/** equivalent to setContent(String) */
	public void setContentByString(String str) {
		setContent(new RString(str));
	}

	/** add <i>java.lang.String</i> to CDATA. */
	public void addContent(String str) {
		// Appends text after the existing content, keeping earlier children.
		addContent(new RString(str));
	}

	/** equivalent to addContent(String) */
	public void addContentByString(String str) {
		addContent(new RString(str));
	}

	/** set <i>org.w3c.dom.Node</i> to CDATA. */
	public void setContent(Node node) {
		// The node is wrapped as text and replaces all content.
		setContent(new RString(node));
	}

	/** equivalent to setContent(Node) */
	public void setContentByString(Node node) {
		setContent(new RString(node));
	}

	/** add <i>org.w3c.dom.Node</i> to CDATA. */
	public void addContent(Node node) {
		addContent(new RString(node));
	}

	/** equivalent to addContent(Node) */
	public void addContentByString(Node node) {
		addContent(new RString(node));
	}


	// IRNSContainer implementation methods

	/** get <b>RNSContext</b> instance object of internal node. */
	public final RNSContext rGetRNSContext() {
		return this.rNSContext_;
	}

	/**
	 * assign given <b>RNSContext</b> instance object
	 * to internal node.
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		this.rNSContext_ = rNSContext;
	}


	// Object Model Methods

	/**
	 * get value of property "id",
	 * mean <b>value</b> attribute.
	 */
	public final String getId() {
		return this.id_;
	}

	/**
	 * assign value to property "id",
	 * mean <b>value</b> attribute.
	 * also register the new ID.
	 */
	public final void setId(String id) {
		// Registration happens only while a context is attached, and the call is made for a null
		// id as well.
		this.id_ = id;
		if (this.rContext_ != null) this.rContext_.setIRNode(id, this);
	}

	/** get list of values of property "class" */
	public final String[] getClassValue() {
		// null means the class property was never set, while an empty array means it was set with
		// no tokens. The returned array is a copy of the list.
		if (this.classValue_ == null) return null;
		final String[] a = new String[this.classValue_.size()];
		return (String[])this.classValue_.toArray(a);
	}

	/** assign list of values to property "class" */
	public final void setClassValue(String[] value) {
		// The list is cleared before the array is read, so a null array throws after the old
		// tokens are already gone.
		if (this.classValue_ == null) this.classValue_ = new ArrayList();
		this.classValue_.clear();
		for (int i = 0; i < value.length; i++) {
			this.addClassValue(value[i]);
		}
	}

	/**
	 * setup sigle value
	 * to property "class".
	 */
	public final void setClassValue(String value) {
		if (this.classValue_ == null) this.classValue_ = new ArrayList();
		this.classValue_.clear();
		this.addClassValue(value);
	}

	/**
	 * add sigle value
	 * to property "class".
	 */
	public final void addClassValue(String value) {
		if (this.classValue_ == null) this.classValue_ = new ArrayList();
		this.classValue_.add(value);
	}

	/**
	 * add list of values
	 * to property "class".
	 */
	public final void addClassValue(String[] value) {
		for (int i = 0; i < value.length; i++) {
			this.addClassValue(value[i]);
		}
	}

	/** get size of property "class" */
	public final int sizeClassValue() {
		// -1 marks an unset class property, distinct from 0 for one that is set but empty.
		if (this.classValue_ == null) return -1;
		return this.classValue_.size();
	}

	/**
	 * get sigle value of property "class"
	 * by index.
	 */
	public final String getClassValue(int index) {
		// Throws NullPointerException while the class property is unset.
		return (String)this.classValue_.get(index);
	}

	/**
	 * assign single value to property "class"
	 * by index.
	 */
	public final void setClassValue(int index, String value) {
		if (this.classValue_ == null) this.classValue_ = new ArrayList();
		this.classValue_.set(index, value);
	}

	/**
	 * insert single value to property "class"
	 * by index.
	 */
	public final void addClassValue(int index, String value) {
		if (this.classValue_ == null) this.classValue_ = new ArrayList();
		this.classValue_.add(index, value);
	}

	/**
	 * remove single value to property "class"
	 * by index.
	 */
	public final void removeClassValue(int index) {
		// On an unset property this creates an empty list first, so afterwards the class attribute
		// is written with no tokens.
		if (this.classValue_ == null) this.classValue_ = new ArrayList();
		this.classValue_.remove(index);
	}

	/** remove single value to property "class" */
	public final void removeClassValue(String value) {
		// On an unset property this leaves an empty list behind, which makes the class attribute
		// appear with no tokens.
		if (this.classValue_ == null) this.classValue_ = new ArrayList();
		this.classValue_.remove(value);
	}

	/** clear all values of property "class" */
	public final void clearClassValue() {
		// This leaves an empty list, not null, so the attribute is still written. An unset
		// property stays unset.
		if (this.classValue_ == null) return;
		this.classValue_.clear();
	}

	/**
	 * get value of property "title",
	 * mean <b>value</b> attribute.
	 */
	public final String getTitle() {
		return this.title_;
	}

	/**
	 * assign value to property "title",
	 * mean <b>value</b> attribute.
	 */
	public final void setTitle(String title) {
		this.title_ = title;
	}

	/**
	 * get value of property "style",
	 * mean <b>value</b> attribute.
	 */
	public final String getStyle() {
		return this.style_;
	}

	/**
	 * assign value to property "style",
	 * mean <b>value</b> attribute.
	 */
	public final void setStyle(String style) {
		this.style_ = style;
	}

	/**
	 * get value of property "xmllang",
	 * mean <b>value</b> attribute.
	 */
	public final Locale getXmlLang() {
		return this.xmlLang_;
	}

	/**
	 * assign value to property "xmllang",
	 * mean <b>value</b> attribute.
	 */
	public final void setXmlLang(Locale xmlLang) {
		this.xmlLang_ = xmlLang;
	}

	/**
	 * get value of property "lang",
	 * mean <b>value</b> attribute.
	 */
	public final Locale getLang() {
		return this.lang_;
	}

	/**
	 * assign value to property "lang",
	 * mean <b>value</b> attribute.
	 */
	public final void setLang(Locale lang) {
		this.lang_ = lang;
	}

	/**
	 * get value of property "dir",
	 * mean <b>value</b> attribute.
	 */
	public final String getDir() {
		return this.dir_;
	}

	/**
	 * assign value to property "dir",
	 * mean <b>value</b> attribute.
	 */
	public final void setDir(String dir) {
		this.dir_ = dir;
	}

	/**
	 * get value of property "onclick",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnclick() {
		return this.onclick_;
	}

	/**
	 * assign value to property "onclick",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnclick(String onclick) {
		this.onclick_ = onclick;
	}

	/**
	 * get value of property "ondblclick",
	 * mean <b>value</b> attribute.
	 */
	public final String getOndblclick() {
		return this.ondblclick_;
	}

	/**
	 * assign value to property "ondblclick",
	 * mean <b>value</b> attribute.
	 */
	public final void setOndblclick(String ondblclick) {
		this.ondblclick_ = ondblclick;
	}

	/**
	 * get value of property "onmousedown",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnmousedown() {
		return this.onmousedown_;
	}

	/**
	 * assign value to property "onmousedown",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnmousedown(String onmousedown) {
		this.onmousedown_ = onmousedown;
	}

	/**
	 * get value of property "onmouseup",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnmouseup() {
		return this.onmouseup_;
	}

	/**
	 * assign value to property "onmouseup",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnmouseup(String onmouseup) {
		this.onmouseup_ = onmouseup;
	}

	/**
	 * get value of property "onmouseover",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnmouseover() {
		return this.onmouseover_;
	}

	/**
	 * assign value to property "onmouseover",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnmouseover(String onmouseover) {
		this.onmouseover_ = onmouseover;
	}

	/**
	 * get value of property "onmousemove",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnmousemove() {
		return this.onmousemove_;
	}

	/**
	 * assign value to property "onmousemove",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnmousemove(String onmousemove) {
		this.onmousemove_ = onmousemove;
	}

	/**
	 * get value of property "onmouseout",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnmouseout() {
		return this.onmouseout_;
	}

	/**
	 * assign value to property "onmouseout",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnmouseout(String onmouseout) {
		this.onmouseout_ = onmouseout;
	}

	/**
	 * get value of property "onkeypress",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnkeypress() {
		return this.onkeypress_;
	}

	/**
	 * assign value to property "onkeypress",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnkeypress(String onkeypress) {
		this.onkeypress_ = onkeypress;
	}

	/**
	 * get value of property "onkeydown",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnkeydown() {
		return this.onkeydown_;
	}

	/**
	 * assign value to property "onkeydown",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnkeydown(String onkeydown) {
		this.onkeydown_ = onkeydown;
	}

	/**
	 * get value of property "onkeyup",
	 * mean <b>value</b> attribute.
	 */
	public final String getOnkeyup() {
		return this.onkeyup_;
	}

	/**
	 * assign value to property "onkeyup",
	 * mean <b>value</b> attribute.
	 */
	public final void setOnkeyup(String onkeyup) {
		this.onkeyup_ = onkeyup;
	}

	/**
	 * get value of property "type",
	 * mean <b>value</b> attribute.
	 */
	public final String getType() {
		return this.type_;
	}

	/**
	 * assign value to property "type",
	 * mean <b>value</b> attribute.
	 */
	public final void setType(String type) {
		this.type_ = type;
	}

	/**
	 * get value of property "value",
	 * mean <b>value</b> attribute.
	 */
	public final String getValue() {
		return this.value_;
	}

	/**
	 * assign value to property "value",
	 * mean <b>value</b> attribute.
	 */
	public final void setValue(String value) {
		this.value_ = value;
	}

	/** get <b>content</b> object of property "CDATA". */
	public final IXhInlineModelMixed[] getContent() {
		final IXhInlineModelMixed[] a = new IXhInlineModelMixed[this.content_.size()];
		return (IXhInlineModelMixed[])this.content_.toArray(a);
	}

	/**
	 * set <b>array of IXhInlineModelMixed</b> object of property "CDATA".
	 * content is <b>Array of IXhInlineModelMixed</b> object.
	 */
	public final void setContent(IXhInlineModelMixed[] contents) {
		// Entries must be non-null: addContent accepts null, but the following loops call methods
		// on every entry.
		this.content_.clear();
		for (int i = 0; i < contents.length; i++) {
			this.addContent(contents[i]);
		}
		for (int i = 0; i < contents.length; i++) {
			contents[i].rSetParentRNode(this);
		}
		for (int i = 0; i < contents.length; i++) {
			contents[i].rSetRContext(this.rGetRContext());
		}
	}

	/**
	 * set <b>IXhInlineModelMixed</b> object of property "CDATA".
	 * content is <b>IXhInlineModelMixed</b> object.
	 */
	public final void setContent(IXhInlineModelMixed contents) {
		// A null argument becomes a single null entry in the list, not an empty list.
		this.content_.clear();
		this.addContent(contents);
		if (contents != null) contents.rSetParentRNode(this);
		if (contents != null) contents.rSetRContext(this.rGetRContext());
	}

	/**
	 * add <b>IXhInlineModelMixed</b> object to array of property "CDATA".
	 * content is <b>IXhInlineModelMixed</b> object.
	 */
	public final void addContent(IXhInlineModelMixed contents) {
		// Each added child gets this object as parent and this object's RContext. A null child is
		// stored without either.
		this.content_.add(contents);
		if (contents != null) contents.rSetParentRNode(this);
		if (contents != null) contents.rSetRContext(this.rGetRContext());
	}

	/**
	 * add <b>array of IXhInlineModelMixed</b> object to property "CDATA".
	 * content is <b>Array of IXhInlineModelMixed</b> object.
	 */
	public final void addContent(IXhInlineModelMixed[] contents) {
		// As in setContent with an array, entries must be non-null for the later loops.
		for (int i = 0; i < contents.length; i++) {
			this.addContent(contents[i]);
		}
		for (int i = 0; i < contents.length; i++) {
			contents[i].rSetParentRNode(this);
		}
		for (int i = 0; i < contents.length; i++) {
			contents[i].rSetRContext(this.rGetRContext());
		}
	}

	/** get size of property "CDATA". */
	public final int sizeContent() {
		return this.content_.size();
	}

	/** get <b>IXhInlineModelMixed</b> object of property "CDATA" by index. */
	public final IXhInlineModelMixed getContent(int i) {
		return (IXhInlineModelMixed)this.content_.get(i);
	}

	/** set <b>IXhInlineModelMixed</b> object of property "CDATA" by index. */
	public final void setContent(int index, IXhInlineModelMixed element) {
		// Only the parent link is set; the child's RContext is left as it was, unlike addContent
		// with one child.
		this.content_.set(index, element);
		if (element != null) element.rSetParentRNode(this);
	}

	/** insert <b>IXhInlineModelMixed</b> object to property "CDATA" by index. */
	public final void addContent(int index, IXhInlineModelMixed element) {
		// As with setContent by index, the RContext is not passed to the inserted child.
		this.content_.add(index, element);
		if (element != null) element.rSetParentRNode(this);
	}

	/** remove <b>IXhInlineModelMixed</b> object of property "CDATA" by index. */
	public final void removeContent(int index) {
		// The removed child keeps its parent link and RContext.
		this.content_.remove(index);
	}

	/** remove <b>IXhInlineModelMixed</b> object of property "CDATA". */
	public final void removeContent(IXhInlineModelMixed element) {
		// Removal uses the child's equals, and only the first equal entry goes.
		this.content_.remove(element);
	}

	/** clear property "CDATA" of all objects. */
	public final void clearContent() {
		this.content_.clear();
	}



	// Text Model Methods

	/** make XML source text document. */
	public String makeTextDocument() {
		final StringBuffer buf = new StringBuffer();
		this.makeTextElement(buf);
		return new String(buf);
	}


	/** make XML source text element. */
	public void makeTextElement(StringBuffer buf) {
		// The prefix bound to the XHTML namespace in this object's context names both the start
		// and end tag, and the same value is reused for the end tag so the two always agree.
		final String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buf.append("<");
		URelaxer.makeQName(prefix, "li", buf);
		// Namespace mappings are written right after the element name and before any attribute.
		this.rNSContext_.makeNSMappings(buf);

		// make attributes
		if (this.id_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "id", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buf.append("\"");
		}
		if (this.classValue_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "class", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buf.append("\"");
		}
		if (this.title_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "title", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buf.append("\"");
		}
		if (this.style_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "style", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buf.append("\"");
		}
		// The xml:lang name is built from the XML namespace URI, so the context supplies its
		// prefix.
		if (this.xmlLang_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buf);
			buf.append("=\"");
			buf.append(URelaxer.getString(this.getXmlLang()));
			buf.append("\"");
		}
		if (this.lang_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "lang", buf);
			buf.append("=\"");
			buf.append(URelaxer.getString(this.getLang()));
			buf.append("\"");
		}
		if (this.dir_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "dir", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buf.append("\"");
		}
		if (this.onclick_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onclick", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buf.append("\"");
		}
		if (this.ondblclick_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "ondblclick", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buf.append("\"");
		}
		if (this.onmousedown_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmousedown", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buf.append("\"");
		}
		if (this.onmouseup_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmouseup", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buf.append("\"");
		}
		if (this.onmouseover_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmouseover", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buf.append("\"");
		}
		if (this.onmousemove_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmousemove", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buf.append("\"");
		}
		if (this.onmouseout_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onmouseout", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buf.append("\"");
		}
		if (this.onkeypress_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onkeypress", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buf.append("\"");
		}
		if (this.onkeydown_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onkeydown", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buf.append("\"");
		}
		if (this.onkeyup_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "onkeyup", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buf.append("\"");
		}
		if (this.type_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "type", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
			buf.append("\"");
		}
		if (this.value_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "value", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getValue())));
			buf.append("\"");
		}
		// Children are asked for attributes before the start tag closes. This class's own
		// makeTextAttribute writes nothing, so a child adds attributes here only if its class
		// writes some.
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			final IXhInlineModelMixed elem = (IXhInlineModelMixed)this.content_.get(i);
			elem.makeTextAttribute(buf);
		}
		buf.append(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			final IXhInlineModelMixed elem = (IXhInlineModelMixed)this.content_.get(i);
			elem.makeTextElement(buf);
		}
		// The end tag is always written, so an element without children comes out as a start and
		// end tag pair, never as an empty-element tag.
		buf.append("</");
		URelaxer.makeQName(prefix, "li", buf);
		buf.append(">");
	}

	/** make XML source text element. */
	public void makeTextElement(java.io.Writer out) throws java.io.IOException {
		// This Writer variant emits the same text as the StringBuffer variant; all three variants
		// must be changed together.
		final String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		out.write("<");
		URelaxer.makeQName(prefix, "li", out);
		this.rNSContext_.makeNSMappings(out);

		// make attributes
		if (this.id_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "id", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			out.write("\"");
		}
		if (this.classValue_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "class", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			out.write("\"");
		}
		if (this.title_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "title", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			out.write("\"");
		}
		if (this.style_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "style", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			out.write("\"");
		}
		if (this.xmlLang_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", out);
			out.write("=\"");
			out.write(URelaxer.getString(this.getXmlLang()));
			out.write("\"");
		}
		if (this.lang_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "lang", out);
			out.write("=\"");
			out.write(URelaxer.getString(this.getLang()));
			out.write("\"");
		}
		if (this.dir_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "dir", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			out.write("\"");
		}
		if (this.onclick_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onclick", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			out.write("\"");
		}
		if (this.ondblclick_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "ondblclick", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			out.write("\"");
		}
		if (this.onmousedown_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onmousedown", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			out.write("\"");
		}
		if (this.onmouseup_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onmouseup", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			out.write("\"");
		}
		if (this.onmouseover_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onmouseover", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			out.write("\"");
		}
		if (this.onmousemove_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onmousemove", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			out.write("\"");
		}
		if (this.onmouseout_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onmouseout", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			out.write("\"");
		}
		if (this.onkeypress_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onkeypress", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			out.write("\"");
		}
		if (this.onkeydown_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onkeydown", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			out.write("\"");
		}
		if (this.onkeyup_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "onkeyup", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			out.write("\"");
		}
		if (this.type_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "type", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
			out.write("\"");
		}
		if (this.value_ != null) {
			out.write(" ");
			this.rNSContext_.makeQName("", "value", out);
			out.write("=\"");
			out.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getValue())));
			out.write("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			final IXhInlineModelMixed elem = (IXhInlineModelMixed)this.content_.get(i);
			elem.makeTextAttribute(out);
		}
		out.write(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			final IXhInlineModelMixed elem = (IXhInlineModelMixed)this.content_.get(i);
			elem.makeTextElement(out);
		}
		out.write("</");
		URelaxer.makeQName(prefix, "li", out);
		out.write(">");
	}

	/** make XML source text element. */
	public void makeTextElement(java.io.PrintWriter out) {
		// PrintWriter methods do not throw IOException, so write errors here surface only through
		// the writer's own error state.
		final String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		out.print("<");
		URelaxer.makeQName(prefix, "li", out);
		this.rNSContext_.makeNSMappings(out);

		// make attributes
		if (this.id_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "id", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			out.print("\"");
		}
		if (this.classValue_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "class", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			out.print("\"");
		}
		if (this.title_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "title", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			out.print("\"");
		}
		if (this.style_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "style", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			out.print("\"");
		}
		if (this.xmlLang_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", out);
			out.print("=\"");
			out.print(URelaxer.getString(this.getXmlLang()));
			out.print("\"");
		}
		if (this.lang_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "lang", out);
			out.print("=\"");
			out.print(URelaxer.getString(this.getLang()));
			out.print("\"");
		}
		if (this.dir_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "dir", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			out.print("\"");
		}
		if (this.onclick_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onclick", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			out.print("\"");
		}
		if (this.ondblclick_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "ondblclick", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			out.print("\"");
		}
		if (this.onmousedown_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onmousedown", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			out.print("\"");
		}
		if (this.onmouseup_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onmouseup", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			out.print("\"");
		}
		if (this.onmouseover_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onmouseover", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			out.print("\"");
		}
		if (this.onmousemove_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onmousemove", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			out.print("\"");
		}
		if (this.onmouseout_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onmouseout", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			out.print("\"");
		}
		if (this.onkeypress_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onkeypress", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			out.print("\"");
		}
		if (this.onkeydown_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onkeydown", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			out.print("\"");
		}
		if (this.onkeyup_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "onkeyup", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			out.print("\"");
		}
		if (this.type_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "type", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getType())));
			out.print("\"");
		}
		if (this.value_ != null) {
			out.print(" ");
			this.rNSContext_.makeQName("", "value", out);
			out.print("=\"");
			out.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getValue())));
			out.print("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			final IXhInlineModelMixed elem = (IXhInlineModelMixed)this.content_.get(i);
			elem.makeTextAttribute(out);
		}
		out.print(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			final IXhInlineModelMixed elem = (IXhInlineModelMixed)this.content_.get(i);
			elem.makeTextElement(out);
		}
		out.print("</");
		URelaxer.makeQName(prefix, "li", out);
		out.print(">");
	}

	/** make XML source text attribute; writes nothing. */
	public void makeTextAttribute(StringBuffer buf) {
		// CDATA Type is no attribute!
	}

	/** make XML source text attribute; writes nothing. */
	public void makeTextAttribute(java.io.Writer out) throws java.io.IOException {
		// CDATA Type is no attribute!
	}

	/** make XML source text attribute; writes nothing. */
	public void makeTextAttribute(java.io.PrintWriter out) {
		// CDATA Type is no attribute!
	}

	// Text Model Methods - Property Methods

	/** get calue of property "id" as String. */
	public String getIdAsString() {
		return URelaxer.getString(this.getId());
	}

	/** get calue of property "class" as String. */
	public String getClassValueAsString() {
		return URelaxer.getString(this.getClassValue());
	}

	/** get calue of property "title" as String. */
	public String getTitleAsString() {
		return URelaxer.getString(this.getTitle());
	}

	/** get calue of property "style" as String. */
	public String getStyleAsString() {
		return URelaxer.getString(this.getStyle());
	}

	/** get calue of property "xmllang" as String. */
	public String getXmlLangAsString() {
		return URelaxer.getString(this.getXmlLang());
	}

	/** get calue of property "lang" as String. */
	public String getLangAsString() {
		return URelaxer.getString(this.getLang());
	}

	/** get calue of property "dir" as String. */
	public String getDirAsString() {
		return URelaxer.getString(this.getDir());
	}

	/** get calue of property "onclick" as String. */
	public String getOnclickAsString() {
		return URelaxer.getString(this.getOnclick());
	}

	/** get calue of property "ondblclick" as String. */
	public String getOndblclickAsString() {
		return URelaxer.getString(this.getOndblclick());
	}

	/** get calue of property "onmousedown" as String. */
	public String getOnmousedownAsString() {
		return URelaxer.getString(this.getOnmousedown());
	}

	/** get calue of property "onmouseup" as String. */
	public String getOnmouseupAsString() {
		return URelaxer.getString(this.getOnmouseup());
	}

	/** get calue of property "onmouseover" as String. */
	public String getOnmouseoverAsString() {
		return URelaxer.getString(this.getOnmouseover());
	}

	/** get calue of property "onmousemove" as String. */
	public String getOnmousemoveAsString() {
		return URelaxer.getString(this.getOnmousemove());
	}

	/** get calue of property "onmouseout" as String. */
	public String getOnmouseoutAsString() {
		return URelaxer.getString(this.getOnmouseout());
	}

	/** get calue of property "onkeypress" as String. */
	public String getOnkeypressAsString() {
		return URelaxer.getString(this.getOnkeypress());
	}

	/** get calue of property "onkeydown" as String. */
	public String getOnkeydownAsString() {
		return URelaxer.getString(this.getOnkeydown());
	}

	/** get calue of property "onkeyup" as String. */
	public String getOnkeyupAsString() {
		return URelaxer.getString(this.getOnkeyup());
	}

	/** get calue of property "type" as String. */
	public String getTypeAsString() {
		return URelaxer.getString(this.getType());
	}

	/** get calue of property "value" as String. */
	public String getValueAsString() {
		return URelaxer.getString(this.getValue());
	}

	/** set property "id" by String. */
	public void setIdByString(String value) {
		this.setId(value);
	}

	/** set property "class" by String. */
	public void setClassValueByString(String value) {
		// The string is split into tokens by URelaxer.getStringList, and the result replaces the
		// whole class list.
		this.setClassValue(URelaxer.getStringList(value));
	}

	/** set property "title" by String. */
	public void setTitleByString(String value) {
		this.setTitle(value);
	}

	/** set property "style" by String. */
	public void setStyleByString(String value) {
		this.setStyle(value);
	}

	/** set property "xmllang" by String. */
	public void setXmlLangByString(String value) {
		// The string is turned into a Locale by URelaxer.getLocale before being stored.
		this.setXmlLang(URelaxer.getLocale(value));
	}

	/** set property "lang" by String. */
	public void setLangByString(String value) {
		// The plain "lang" attribute is converted the same way as xml:lang, but it is stored
		// separately.
		this.setLang(URelaxer.getLocale(value));
	}

	/** set property "dir" by String. */
	public void setDirByString(String value) {
		this.setDir(value);
	}

	/** set property "onclick" by String. */
	public void setOnclickByString(String value) {
		this.setOnclick(value);
	}

	/** set property "ondblclick" by String. */
	public void setOndblclickByString(String value) {
		this.setOndblclick(value);
	}

	/** set property "onmousedown" by String. */
	public void setOnmousedownByString(String value) {
		this.setOnmousedown(value);
	}

	/** set property "onmouseup" by String. */
	public void setOnmouseupByString(String value) {
		this.setOnmouseup(value);
	}

	/** set property "onmouseover" by String. */
	public void setOnmouseoverByString(String value) {
		this.setOnmouseover(value);
	}

	/** set property "onmousemove" by String. */
	public void setOnmousemoveByString(String value) {
		this.setOnmousemove(value);
	}

	/** set property "onmouseout" by String. */
	public void setOnmouseoutByString(String value) {
		this.setOnmouseout(value);
	}

	/** set property "onkeypress" by String. */
	public void setOnkeypressByString(String value) {
		this.setOnkeypress(value);
	}

	/** set property "onkeydown" by String. */
	public void setOnkeydownByString(String value) {
		this.setOnkeydown(value);
	}

	/** set property "onkeyup" by String. */
	public void setOnkeyupByString(String value) {
		this.setOnkeyup(value);
	}

	/** set property "type" by String. */
	public void setTypeByString(String value) {
		this.setType(value);
	}

	/** set property "value" by String. */
	public void setValueByString(String value) {
		this.setValue(value);
	}

	/** equivalent to makeTextDocument() */
	public String toString() {
		try {
			// Any exception while building the text, checked or not, makes toString fall back to
			// Object.toString instead of propagating.
			return makeTextDocument();
		} catch (Exception e) {
			// fall back to the default representation
		}
		return super.toString();
	}


	// Visitor Pattern Methods

	/** for Visitor Pattern, called by IRVisitor instance object. */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	/** for Visitor Pattern, called by IRVisitor instance object. */
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}


	// IRNode implementation methods

	/** get RNode instance object of parent node. */
	public final IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	/** assign parent RNode instance object. */
	public final void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/** get Array of IRNode instance objects of child node. */
	public IRNode[] rGetRNodes() {
		// Only content children are returned as nodes, since attributes are plain fields. The
		// array is a copy, so changing it does not change the content list.
		final List classNodes = new ArrayList();
		classNodes.addAll(this.content_);
		final IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
	 * get <b>RContext</b> instance object.
	 * this method return unresolved own reference to <b>RContext</b> instance object.
	 */
	public final RContext rGetRContext() {
		// Returns only this node's own context; rGetRContextResolved walks up the parents instead.
		return this.rContext_;
	}

	/**
	 * assign <b>RContext</b> instance object.
	 * Dependent to instance setting hierarchy.
	 */
	public final void rSetRContext(RContext rContext) {
		// The context is stored on this node, then pushed to every child, and only then used for
		// this node's id. So children already hold the context when this node's id is registered.
		this.rContext_ = rContext;
		final IRNode[] contextRNodes = this.rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(this.rContext_);
		}
		String id = this.getId();
		// With a context present and no id, an automatic id is made and setId registers it. With a
		// null context the id is left as it was.
		if (id == null && rContext != null) id = rContext.makeAutoID();
		this.setId(id);
	}

	/**
	 * get <b>RContext</b> instance object.
	 * This method do full-traversal Parent RNode chain to get <b>RContext</b> reference.
	 */
	public RContext rGetRContextResolved() {

		// Current Node
		if (this.rContext_ != null) return this.rContext_;

		// Parent Node
		if (this.parentRNode_ == null) return null;

		// Keep Traversal UP
		return this.parentRNode_.rGetRContextResolved();
	}


	// Object Model Special Methods

	/**
	 * check if <i>org.w3c.dom.Element</i> object
	 * match the structure type strictly.
	 */
	public static boolean isMatch(Element e) {
		// A strict match requires an XHTML "li" element where every child is consumed by text or
		// by one of the listed inline types. The answer depends only on whether the stack is
		// exhausted at the end, not on how many children matched.
		if (!URelaxer2.isTargetElement(e, "http://www.w3.org/1999/xhtml", "li")) return false;
		final RStack stack = new RStack(e);
		boolean result = false;
		// Text is tried once before the loop. After that, each pass tries the element types in the
		// listed order and restarts from the top as soon as one of them consumes a child.
		result |= RString.isMatch(stack);
		for (;;) {
			if (XhObject.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhA.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhButton.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhLabel.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhMap.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhAcronym.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhBig.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhVar.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhApplet.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhIframe.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhFont.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhBdo.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhSelect.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhScript.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhBr.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhBasefont.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhDel.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhIns.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhInput.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhTextarea.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhNoscript.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhAbbr.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhCite.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhCode.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhDfn.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhEm.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhKbd.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhQ.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhSamp.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhSpan.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhStrong.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhImg.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhB.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhI.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhSmall.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhSub.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhSup.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhTt.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhS.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			if (XhStrike.isMatchHungry(stack)) {
				result = true;
				continue;
			}
			// The last alternative ends the loop when it fails, so a child that no type accepts
			// stops the scan and leaves the stack non-empty.
			if (!XhU.isMatchHungry(stack)) break;
			result = true;
		}
		// Any leftover child makes the whole element fail to match.
		if (!stack.isEmptyElement()) return false;
		return true;
	}

	/** check if <i>org.w3c.dom.Element</i> object
	 * on top of the stack match the structure type. */
	public static boolean isMatch(RStack stack) {
		// This only peeks, so the stack is left unchanged whatever the answer.
		final Element e = stack.peekElement();
		if (e == null) return false;
		return XhLiNoblock.isMatch(e);
	}


	/** check if <i>org.w3c.dom.Element</i> object
	 * match the structure type hungry. */
	public static boolean isMatchHungry(RStack stack) {
		final Element e = stack.peekElement();
		if (e == null) return false;
		// The element is popped only when it matches, so a failed check leaves the stack as it
		// was.
		if (XhLiNoblock.isMatch(e)) {
			stack.popElement();
			return true;
		}
		return false;
	}



	private String id_;
	/**
	 * null means the class attribute is absent, while an empty list still writes it.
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
	private String type_;
	private String value_;
	/**
	 * Never null: the list is only cleared or appended to, never replaced, so content methods need
	 * no null check on it.
	 */
	private List content_ = new ArrayList();
	/**
	 * Each instance owns its namespace context, created for the XHTML namespace. rSetRNSContext
	 * can replace it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	private IRNode parentRNode_;
	/**
	 * This stays null until a context is assigned, and setId registers ids only while it is set.
	 */
	private RContext rContext_;


	// Constant field values

	public static final String DIR_LTR = "ltr";
	/**
	 * DIR_LTR and DIR_RTL are the values named for the dir property; setDir stores any string
	 * without checking against them.
	 */
	public static final String DIR_RTL = "rtl";

}
