/*
 * Maps an XHTML b element to a Java object and back. Input arrives as a DOM Element, taken
 * directly, from a Document's root, from an RStack, or after parsing a file, URI, URL, stream,
 * InputSource or Reader. init reads each attribute into a field, then pulls child nodes off an
 * RStack and turns each into a typed inline object through the shared factory. Output goes either
 * to DOM through makeElement or to text through the makeTextElement overloads; both write the
 * non-null attributes and then recurse into content_ in order. Nodes form a tree through parent
 * links and a shared RContext, which setId and rSetRContext keep in step. The static isMatch
 * methods test whether an element fits this type before init commits to building it.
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
 * Each instance holds one b element: its seventeen attribute values and an ordered list of inline
 * children. IRNode and IRVisitable let it sit in a tree that can be walked and that shares one
 * RContext for id lookup.
 */
public class XhB implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
	/**
	 * The namespace context.
	 */
	private RNSContext rNSContext_
		= new RNSContext(this, "http://www.w3.org/1999/xhtml");


	/**
	 * 
	 * The id property.
	 */
	private String id_;
	/**
	 * Values meant for the dir attribute. setDir and init store any string and never compare it
	 * against these constants.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	/**
	 * null means the class attribute is absent, which differs from an empty list. makeElement and
	 * makeTextElement write the attribute whenever the list exists, getClassValue returns null
	 * only in the absent case, and sizeClassValue returns -1 only then.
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
	/**
	 * Children in document order; each entry is an RString text node or an inline element object.
	 * This order is the order makeElement and makeTextElement write them out.
	 */
	private List content_ = new ArrayList();
	/**
	 * Parent link, set by the parent's addContent and setContent methods. rGetRContextResolved
	 * follows it upward when this node has no context of its own.
	 */
	private IRNode parentRNode_;
	/**
	 * Shared context. While it is non-null, setId registers this node in it under its id, and
	 * rSetRContext passes it down to every child.
	 */
	private RContext rContext_;

	/**
	 * Default constructor.
	 */
	public XhB() {
	}

	/**
	 * Deep copy constructor.
	 */
	public XhB(XhB source) {
		// Copies every attribute and deep-copies the children through setup(XhB). The new object
		// starts with no parent and no context, so its id is not registered anywhere yet.
		setup(source);
	}

	/**
	 * Constructor for operation transfer protocol between RStack.
	 */
	public XhB(RStack stack) {
		// Takes the next element off the stack with popElement, so the caller's stack moves past
		// the element this object consumes.
		setup(stack);
	}

	/**
	 * Constructor with a Document source.
	 */
	public XhB(Document source) {
		// Reads from the document's root element; other top-level nodes of the document are not
		// looked at.
		setup(source.getDocumentElement());
	}

	/**
	 * Constructor with an Element source
	 */
	public XhB(Element source) {
		setup(source);
	}

	/**
	 * Constructor with a File source(XML file).
	 */
	public XhB(File file) throws IOException, SAXException, ParserConfigurationException {
		// Parses the file and then reads its root element. Parse and I/O failures propagate as the
		// declared exceptions, and the object is left unfilled.
		setup(file);
	}

	/**
	 * Constructor with a String source(XML file URI).
	 */
	public XhB(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	/**
	 * Constructor with an URL source(XML file URI).
	 */
	public XhB(URL uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	/**
	 * Constructor with an InputStream source(XML file stream).
	 */
	public XhB(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	/**
	 * Constructor with an InputSource source(XML file stream).
	 */
	public XhB(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	/**
	 * Constructor with a Reader source(XML file stream).
	 */
	public XhB(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Deep copy initializer.
	 */
	public void setup(XhB source) {
		// Copies go through the public setters. setId therefore also registers this node if it
		// already has a context, and setClassValue copies the source array into this object's own
		// list rather than sharing it.
		this.setId(source.getId());
		this.setClassValue(source.getClassValue());
		this.setTitle(source.getTitle());
		this.setStyle(source.getStyle());
		this.setXmlLang(source.getXmlLang());
		this.setLang(source.getLang());
		this.setDir(source.getDir());
		this.setOnclick(source.getOnclick());
		this.setOndblclick(source.getOndblclick());
		this.setOnmousedown(source.getOnmousedown());
		this.setOnmouseup(source.getOnmouseup());
		this.setOnmouseover(source.getOnmouseover());
		this.setOnmousemove(source.getOnmousemove());
		this.setOnmouseout(source.getOnmouseout());
		this.setOnkeypress(source.getOnkeypress());
		this.setOnkeydown(source.getOnkeydown());
		this.setOnkeyup(source.getOnkeyup());
		// Existing children are dropped before copying, so calling setup on an object already in
		// use replaces its content rather than appending to it.
		this.content_.clear();
		int sizeContent = source.content_.size();
		for (int i = 0; i < sizeContent; i++) {
			// Each child's own clone is stored, not the child itself, so the source's children are
			// not moved. addContent then links each clone to this object as its parent and hands
			// it this node's context.
			this.addContent((IXhInlineModelMixed)source.getContent(i).clone());
		}
	}

	/**
	 * Initializer from a Document source.
	 */
	public void setup(Document source) {
		// Only the root element is read; the Document itself is not kept.
		setup(source.getDocumentElement());
	}

	/**
	 * Initializer from an Element source.
	 */
	public void setup(Element source) {
		// All real work happens in init; this overload only exists so every source type ends up on
		// the same Element path.
		init(source);
	}

	/**
	 * Initializer for operation transfer protocol between RStack.
	 */
	public void setup(RStack stack) {
		// popElement removes the element from the caller's stack, so a parent's scan continues
		// with the next sibling.
		init(stack.popElement());
	}

	/**
	 * Initializer from an Element.
	 */
	private void init(Element element) {
		// A single factory creates every child type here, so installing a different factory
		// changes which classes end up in content_.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A fresh stack over this element's children; the factory calls below take the matched
		// nodes off it.
		RStack stack = new RStack(element);

		// Namespace declarations found on the element are recorded in rNSContext_, which
		// makeElement and makeTextElement read when writing.
		rNSContext_.declareNamespace(element);

		// Fields are assigned directly, bypassing setId, so no RContext registration happens while
		// parsing. That only happens later, once rSetRContext is called.
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI, while lang below is the unprefixed
		// attribute. Both are turned into Locale values.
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

		// Clearing first lets setup be rerun on an existing object without keeping its old
		// children.
		content_.clear();

		// Greedy scan: each pass builds the first type whose isMatch accepts the current stack top
		// and adds it, and the loop ends once no type accepts. Order of tests matters because the
		// first match wins, and text (RString) is tried before any element. Example: children
		// text, em, text give three passes adding RString, XhEm and RString, then the loop breaks
		// when nothing more matches.
		while (true) {
			if (RString.isMatch(stack)) {
				addContent(factory.createRString(stack));
			} else if (XhMap.isMatch(stack)) {
				addContent(factory.createXhMap(stack));
			} else if (XhApplet.isMatch(stack)) {
				addContent(factory.createXhApplet(stack));
			} else if (XhIframe.isMatch(stack)) {
				addContent(factory.createXhIframe(stack));
			} else if (XhFont.isMatch(stack)) {
				addContent(factory.createXhFont(stack));
			} else if (XhBdo.isMatch(stack)) {
				addContent(factory.createXhBdo(stack));
			} else if (XhScript.isMatch(stack)) {
				addContent(factory.createXhScript(stack));
			} else if (XhBr.isMatch(stack)) {
				addContent(factory.createXhBr(stack));
			} else if (XhBasefont.isMatch(stack)) {
				addContent(factory.createXhBasefont(stack));
			} else if (XhDel.isMatch(stack)) {
				addContent(factory.createXhDel(stack));
			} else if (XhIns.isMatch(stack)) {
				addContent(factory.createXhIns(stack));
			} else if (XhButton.isMatch(stack)) {
				addContent(factory.createXhButton(stack));
			} else if (XhInput.isMatch(stack)) {
				addContent(factory.createXhInput(stack));
			} else if (XhLabel.isMatch(stack)) {
				addContent(factory.createXhLabel(stack));
			} else if (XhSelect.isMatch(stack)) {
				addContent(factory.createXhSelect(stack));
			} else if (XhTextarea.isMatch(stack)) {
				addContent(factory.createXhTextarea(stack));
			} else if (XhNoscript.isMatch(stack)) {
				addContent(factory.createXhNoscript(stack));
			} else if (XhAbbr.isMatch(stack)) {
				addContent(factory.createXhAbbr(stack));
			} else if (XhAcronym.isMatch(stack)) {
				addContent(factory.createXhAcronym(stack));
			} else if (XhCite.isMatch(stack)) {
				addContent(factory.createXhCite(stack));
			} else if (XhCode.isMatch(stack)) {
				addContent(factory.createXhCode(stack));
			} else if (XhDfn.isMatch(stack)) {
				addContent(factory.createXhDfn(stack));
			} else if (XhEm.isMatch(stack)) {
				addContent(factory.createXhEm(stack));
			} else if (XhKbd.isMatch(stack)) {
				addContent(factory.createXhKbd(stack));
			} else if (XhQ.isMatch(stack)) {
				addContent(factory.createXhQ(stack));
			} else if (XhSamp.isMatch(stack)) {
				addContent(factory.createXhSamp(stack));
			} else if (XhSpan.isMatch(stack)) {
				addContent(factory.createXhSpan(stack));
			} else if (XhStrong.isMatch(stack)) {
				addContent(factory.createXhStrong(stack));
			} else if (XhVar.isMatch(stack)) {
				addContent(factory.createXhVar(stack));
			} else if (XhA.isMatch(stack)) {
				addContent(factory.createXhA(stack));
			} else if (XhImg.isMatch(stack)) {
				addContent(factory.createXhImg(stack));
			} else if (XhObject.isMatch(stack)) {
				addContent(factory.createXhObject(stack));
			} else if (XhB.isMatch(stack)) {
				addContent(factory.createXhB(stack));
			} else if (XhBig.isMatch(stack)) {
				addContent(factory.createXhBig(stack));
			} else if (XhI.isMatch(stack)) {
				addContent(factory.createXhI(stack));
			} else if (XhSmall.isMatch(stack)) {
				addContent(factory.createXhSmall(stack));
			} else if (XhSub.isMatch(stack)) {
				addContent(factory.createXhSub(stack));
			} else if (XhSup.isMatch(stack)) {
				addContent(factory.createXhSup(stack));
			} else if (XhTt.isMatch(stack)) {
				addContent(factory.createXhTt(stack));
			} else if (XhS.isMatch(stack)) {
				addContent(factory.createXhS(stack));
			} else if (XhStrike.isMatch(stack)) {
				addContent(factory.createXhStrike(stack));
			} else if (XhU.isMatch(stack)) {
				addContent(factory.createXhU(stack));
			} else {
				// Nodes from the first unmatched one onward are not read into content_.
				break;
			}
		}
	} // init(...)

	/**
	 * Clone method.
	 */
	public Object clone() {
		// Builds the copy through the factory, with this object as the source, so the class of the
		// result follows the installed factory.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhB(this);
	}

	/**
	 * Builds a DOM element for this object and appends it to the given node.
	 */
	public void makeElement(Node node) {
		Document doc;
		// A Document target has no owner document of its own, so it is used directly. Any other
		// node supplies its owner document, which creates the new element.
		if (node instanceof Document) {
		  doc = (Document)node;
		} else {
		  doc = node.getOwnerDocument();
		}

		// Created with the XHTML namespace URI, so the DOM element carries that namespace whatever
		// prefix is used.
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "b");
		// Applies the namespace declarations kept in rNSContext_ to the new element before any
		// attributes are added.
		rNSContext_.setupNamespace(element);


		// Each attribute is set only when its value is non-null, so a null field leaves the
		// attribute absent in the DOM.
		if (getId() != null) {

			URelaxer.setAttributePropertyByString(element, "id", getId());
		}
		// Tests the field rather than getClassValue, which avoids building an array only to check
		// whether the attribute is present.
		if (this.classValue_ != null) {

			URelaxer.setAttributePropertyByStringList(element, "class", this.classValue_);
		}
		if (getTitle() != null) {

			URelaxer.setAttributePropertyByString(element, "title", getTitle());
		}
		if (getStyle() != null) {

			URelaxer.setAttributePropertyByString(element, "style", getStyle());
		}
		if (getXmlLang() != null) {

			// xml:lang is set through the namespace-aware helper, which is given rNSContext_, so
			// the attribute lands in the XML namespace.
			URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", getXmlLang(), rNSContext_);
		}
		if (getLang() != null) {

			URelaxer.setAttributePropertyByLocale(element, "lang", getLang());
		}
		if (getDir() != null) {

			URelaxer.setAttributePropertyByString(element, "dir", getDir());
		}
		if (getOnclick() != null) {

			URelaxer.setAttributePropertyByString(element, "onclick", getOnclick());
		}
		if (getOndblclick() != null) {

			URelaxer.setAttributePropertyByString(element, "ondblclick", getOndblclick());
		}
		if (getOnmousedown() != null) {

			URelaxer.setAttributePropertyByString(element, "onmousedown", getOnmousedown());
		}
		if (getOnmouseup() != null) {

			URelaxer.setAttributePropertyByString(element, "onmouseup", getOnmouseup());
		}
		if (getOnmouseover() != null) {

			URelaxer.setAttributePropertyByString(element, "onmouseover", getOnmouseover());
		}
		if (getOnmousemove() != null) {

			URelaxer.setAttributePropertyByString(element, "onmousemove", getOnmousemove());
		}
		if (getOnmouseout() != null) {

			URelaxer.setAttributePropertyByString(element, "onmouseout", getOnmouseout());
		}
		if (getOnkeypress() != null) {

			URelaxer.setAttributePropertyByString(element, "onkeypress", getOnkeypress());
		}
		if (getOnkeydown() != null) {

			URelaxer.setAttributePropertyByString(element, "onkeydown", getOnkeydown());
		}
		if (getOnkeyup() != null) {

			URelaxer.setAttributePropertyByString(element, "onkeyup", getOnkeyup());
		}
		{
			// Each child builds its own element under this one in list order, recursing through
			// the whole subtree.
			int sizeContent = content_.size();
			for (int i = 0; i < sizeContent; i++) {
				IXhInlineModelMixed property = (IXhInlineModelMixed)content_.get(i);
				property.makeElement(element);
			}
		}
		// The element is attached to the target only after it is fully built.
		node.appendChild(element);
	}

	/**
	 * Initializer from a File source.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and reuses the URL path, so files and URLs are parsed the
		// same way.
		setup(file.toURL());
	}

	/**
	 * Initializer from a String source (XML file URI).
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Parses into a DOM Document with UJAXP, then reads its root element through
		// setup(Document).
		setup(UJAXP.getDocument(uri, 2));
	}

	/**
	 * Initializer from an URL source.
	 */
	public void setup(URL uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	/**
	 * Initializer from an InputStream source.
	 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	/**
	 * Initializer from an InputSource source.
	 */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	/**
	 * Initializer from a Reader source.
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Builds a new Document holding this element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		// Creates an empty document and lets makeElement append this element to it as the root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}


	/**
	 * Proxy method for a RString property.
	 */
	public void setContent(String value) {
		// Wraps the text in an RString and replaces all children with that single text node.
		setContent(new RString(value));
	}
	/**
	 * Proxy method for a RString property.
	 */
	public void setContentByString(String value) {
		setContent(new RString(value));
	}
	/**
	 * Proxy method for a RString property.
	 */
	public void addContent(String value) {
		// Appends the text as a new RString after the existing children.
		addContent(new RString(value));
	}
	/**
	 * Proxy method for a RString property.
	 */
	public void addContentByString(String value) {
		addContent(new RString(value));
	}

	/**
	 * Proxy method for a RString property.
	 */
	public void setContent(Node value) {
		// Builds an RString from the DOM node and replaces all children with it.
		setContent(new RString(value));
	}
	/**
	 * Proxy method for a RString property.
	 */
	public void setContentByString(Node value) {
		setContent(new RString(value));
	}
	/**
	 * Proxy method for a RString property.
	 */
	public void addContent(Node value) {
		// Appends an RString built from the DOM node after the existing children.
		addContent(new RString(value));
	}
	/**
	 * Proxy method for a RString property.
	 */
	public void addContentByString(Node value) {
		addContent(new RString(value));
	}

	/**
	 * The namespace context.
	 */
	public final RNSContext rGetRNSContext() {
		// The same context object is read by makeElement and all three makeTextElement overloads.
		return rNSContext_;
	}

	/**
	 * The namespace context.
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		// Replacing the namespace context changes the prefixes and declarations that later output
		// writes.
		rNSContext_ = rNSContext;
	}


	/**
	 * 
	 * The id property.
	 */
	public final String getId() {
		return this.id_;
	}

	/**
	 * 
	 * The id property.
	 */
	public final void setId(String id) {
		// Stores the id and, while a context is set, registers this node in it under the new id.
		// setIdByString and rSetRContext both route through here.
		this.id_ = id;


		if (this.rContext_ != null) {
			this.rContext_.setIRNode(id, this);
		}
	}

	/**
	 * The class property.
	 */
	public final String[] getClassValue() {
		// Returns a new array copy, so changes to it do not reach the list. Returns null when the
		// attribute is absent.
		if (this.classValue_ == null) {
			return null;
		}
		String[] value = new String[this.classValue_.size()];
		return (String[])this.classValue_.toArray(value);
	}

	/**
	 * The class property.
	 */
	public final void setClassValue(String[] value) {
		// a null array means the attribute is absent
		if (value == null) {
			this.classValue_ = null;
			return;
		}
		// An existing list is reused and emptied, so the new values replace the old ones rather
		// than extend them. Example: {"x","y"} leaves the list as [x, y] and sizeClassValue at 2.
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.clear();
		for (int i = 0; i < value.length; i++) {
			addClassValue(value[i]);
		}
	}

	/**
	 * The class property.
	 */
	public final void setClassValue(String value) {
		// Replaces all class values with this single value and creates the list when the attribute
		// was absent; afterwards sizeClassValue returns 1.
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.clear();
		addClassValue(value);
	}

	/**
	 * The class property.
	 */
	public final void addClassValue(String value) {
		// Appending to an absent attribute makes it present first.
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.add(value);
	}

	/**
	 * The class property.
	 */
	public final void addClassValue(String[] value) {
		// Appends the values in array order through the single-value add.
		for (int i = 0; i < value.length; i++) {
			addClassValue(value[i]);
		}
	}

	/**
	 * The class property.
	 */
	public final int sizeClassValue() {
		// -1 marks an absent attribute, distinct from 0 for a present but empty list.
		if (this.classValue_ == null) {
			return -1;
		}
		return this.classValue_.size();
	}

	/**
	 * The class property.
	 */
	public final String getClassValue(int index) {
		// Requires the attribute to be present, meaning sizeClassValue is not -1, and index to lie
		// from 0 to size-1.
		return (String)this.classValue_.get(index);
	}

	/**
	 * The class property.
	 */
	public final void setClassValue(int index, String value) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		// ArrayList.set needs an existing index, so on a list that was just created any index
		// throws IndexOutOfBoundsException.
		this.classValue_.set(index, value);
	}

	/**
	 * The class property.
	 */
	public final void addClassValue(int index, String value) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		// Inserts at the index and shifts later values right; an index equal to the current size
		// appends.
		this.classValue_.add(index, value);
	}

	/**
	 * The class property.
	 */
	public final void removeClassValue(int index) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.remove(index);
	}

	/**
	 * The class property.
	 */
	public final void removeClassValue(String value) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		// List.remove(Object) drops only the first value equal to the argument.
		this.classValue_.remove(value);
	}

	/**
	 * The class property.
	 */
	public final void clearClassValue() {
		// Empties the list but keeps the attribute present, unlike setClassValue with a null
		// array, which makes it absent.
		if (this.classValue_ == null) {
			return;
		}
		this.classValue_.clear();
	}

	/**
	 * 
	 * The title property.
	 */
	public final String getTitle() {
		return this.title_;
	}

	/**
	 * 
	 * The title property.
	 */
	public final void setTitle(String title) {
		this.title_ = title;
	}

	/**
	 * 
	 * The style property.
	 */
	public final String getStyle() {
		return this.style_;
	}

	/**
	 * 
	 * The style property.
	 */
	public final void setStyle(String style) {
		this.style_ = style;
	}

	/**
	 * 
	 * The xmlLang property.
	 */
	public final Locale getXmlLang() {
		return this.xmlLang_;
	}

	/**
	 * 
	 * The xmlLang property.
	 */
	public final void setXmlLang(Locale lang) {
		this.xmlLang_ = lang;
	}

	/**
	 * 
	 * The lang property.
	 */
	public final Locale getLang() {
		return this.lang_;
	}

	/**
	 * 
	 * The lang property.
	 */
	public final void setLang(Locale lang) {
		this.lang_ = lang;
	}

	/**
	 * 
	 * The dir property.
	 */
	public final String getDir() {
		return this.dir_;
	}

	/**
	 * 
	 * The dir property.
	 */
	public final void setDir(String dir) {
		this.dir_ = dir;
	}

	/**
	 * 
	 * The onclick property.
	 */
	public final String getOnclick() {
		return this.onclick_;
	}

	/**
	 * 
	 * The onclick property.
	 */
	public final void setOnclick(String onclick) {
		this.onclick_ = onclick;
	}

	/**
	 * 
	 * The ondblclick property.
	 */
	public final String getOndblclick() {
		return this.ondblclick_;
	}

	/**
	 * 
	 * The ondblclick property.
	 */
	public final void setOndblclick(String ondblclick) {
		this.ondblclick_ = ondblclick;
	}

	/**
	 * 
	 * The onmousedown property.
	 */
	public final String getOnmousedown() {
		return this.onmousedown_;
	}

	/**
	 * 
	 * The onmousedown property.
	 */
	public final void setOnmousedown(String onmousedown) {
		this.onmousedown_ = onmousedown;
	}

	/**
	 * 
	 * The onmouseup property.
	 */
	public final String getOnmouseup() {
		return this.onmouseup_;
	}

	/**
	 * 
	 * The onmouseup property.
	 */
	public final void setOnmouseup(String onmouseup) {
		this.onmouseup_ = onmouseup;
	}

	/**
	 * 
	 * The onmouseover property.
	 */
	public final String getOnmouseover() {
		return this.onmouseover_;
	}

	/**
	 * 
	 * The onmouseover property.
	 */
	public final void setOnmouseover(String onmouseover) {
		this.onmouseover_ = onmouseover;
	}

	/**
	 * 
	 * The onmousemove property.
	 */
	public final String getOnmousemove() {
		return this.onmousemove_;
	}

	/**
	 * 
	 * The onmousemove property.
	 */
	public final void setOnmousemove(String onmousemove) {
		this.onmousemove_ = onmousemove;
	}

	/**
	 * 
	 * The onmouseout property.
	 */
	public final String getOnmouseout() {
		return this.onmouseout_;
	}

	/**
	 * 
	 * The onmouseout property.
	 */
	public final void setOnmouseout(String onmouseout) {
		this.onmouseout_ = onmouseout;
	}

	/**
	 * 
	 * The onkeypress property.
	 */
	public final String getOnkeypress() {
		return this.onkeypress_;
	}

	/**
	 * 
	 * The onkeypress property.
	 */
	public final void setOnkeypress(String onkeypress) {
		this.onkeypress_ = onkeypress;
	}

	/**
	 * 
	 * The onkeydown property.
	 */
	public final String getOnkeydown() {
		return this.onkeydown_;
	}

	/**
	 * 
	 * The onkeydown property.
	 */
	public final void setOnkeydown(String onkeydown) {
		this.onkeydown_ = onkeydown;
	}

	/**
	 * 
	 * The onkeyup property.
	 */
	public final String getOnkeyup() {
		return this.onkeyup_;
	}

	/**
	 * 
	 * The onkeyup property.
	 */
	public final void setOnkeyup(String onkeyup) {
		this.onkeyup_ = onkeyup;
	}

	/**
	 * The content property.
	 */
	public final IXhInlineModelMixed[] getContent() {
		// Returns a snapshot array, so changing it does not change content_.
		IXhInlineModelMixed[] value = new IXhInlineModelMixed[this.content_.size()];
		return (IXhInlineModelMixed[])this.content_.toArray(value);
	}

	/**
	 * The content property.
	 */
	public final void setContent(IXhInlineModelMixed[] value) {
		// All existing children are dropped first; the dropped children keep their parent links.
		this.content_.clear();
		for (int i = 0; i < value.length; i++) {
			// Each value goes through addContent, which sets its parent and its context.
			addContent(value[i]);
		}

		for (int i = 0; i < value.length; i++) {
			value[i].rSetParentRNode(this);
		}

		for (int i = 0; i < value.length; i++) {
			value[i].rSetRContext(rGetRContext());
		}

	}

	/**
	 * The content property.
	 */
	public final void setContent(IXhInlineModelMixed value) {
		// Replaces all children with a single one. A null value is stored as one null entry.
		this.content_.clear();
		addContent(value);

		if (value != null) {
			value.rSetParentRNode(this);
		}

		if (value != null) {
			value.rSetRContext(rGetRContext());
		}

	}

	/**
	 * The content property.
	 */
	public final void addContent(IXhInlineModelMixed value) {
		// Appends at the end. The child gets this node as parent and takes on this node's current
		// context; for an XhB child this also assigns an auto id when it has none.
		this.content_.add(value);

		if (value != null) {
			value.rSetParentRNode(this);
		}

		if (value != null) {
			value.rSetRContext(rGetRContext());
		}

	}

	/**
	 * The content property.
	 */
	public final void addContent(IXhInlineModelMixed[] value) {
		// Appends the values in array order through the single-value add.
		for (int i = 0; i < value.length; i++) {
			addContent(value[i]);
		}

		for (int i = 0; i < value.length; i++) {
			value[i].rSetParentRNode(this);
		}

		for (int i = 0; i < value.length; i++) {
			value[i].rSetRContext(rGetRContext());
		}

	}

	/**
	 * The content property.
	 */
	public final int sizeContent() {
		return this.content_.size();
	}

	/**
	 * The content property.
	 */
	public final IXhInlineModelMixed getContent(int index) {
		// Index must lie from 0 to sizeContent()-1; the entry is cast to the inline interface on
		// the way out.
		return (IXhInlineModelMixed)this.content_.get(index);
	}

	/**
	 * The content property.
	 */
	public final void setContent(int index, IXhInlineModelMixed value) {
		// Replaces the child in place. Only the parent link is set here; the context is not passed
		// on.
		this.content_.set(index, value);

		if (value != null) {
			value.rSetParentRNode(this);
		}

	}

	/**
	 * The content property.
	 */
	public final void addContent(int index, IXhInlineModelMixed value) {
		// Inserts and shifts later children right. As with the indexed set, only the parent link
		// is set.
		this.content_.add(index, value);

		if (value != null) {
			value.rSetParentRNode(this);
		}

	}

	/**
	 * The content property.
	 */
	public final void removeContent(int index) {
		// Shifts later children left. The removed child's parent link is left unchanged.
		this.content_.remove(index);

	}

	/**
	 * The content property.
	 */
	public final void removeContent(IXhInlineModelMixed value) {
		// Removes the first entry that its equals method finds equal to value.
		this.content_.remove(value);

	}

	/**
	 * The content property.
	 */
	public final void clearContent() {
		this.content_.clear();

	}
	/**
	 * Returns this element as XML text.
	 */
	public String makeTextDocument() {
		// Builds the whole element, children included, into one buffer and returns it as a String.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes this element as XML text.
	 */
	public void makeTextElement(StringBuffer buffer) {

		// Looks up the prefix mapped to the XHTML URI, so the start tag and the end tag use the
		// same qualified name.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.append("<");
		URelaxer.makeQName(prefix, "b", buffer);


		// Namespace declarations from rNSContext_ are written right after the element name, before
		// the ordinary attributes.
		rNSContext_.makeNSMappings(buffer);

		// Attributes are written in a fixed order: id, class, title, style, xml:lang, lang, dir,
		// then the event handlers. Each is written only when its field is non-null, and values go
		// through escapeAttrQuot before being placed inside double quotes.
		if (this.id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (this.classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		if (this.title_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if (this.style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.append(" ");
			// xml:lang is qualified with the XML namespace URI through rNSContext_, which chooses
			// the prefix.
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if (this.lang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if (this.dir_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if (this.onclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}
		{
			// Children may add attributes to this start tag before it is closed. An XhB child adds
			// nothing, because its makeTextAttribute methods are empty.
			int sizeContent = this.content_.size();
			for (int i = 0; i < sizeContent; i++) {
				IXhInlineModelMixed property = (IXhInlineModelMixed)this.content_.get(i);
				property.makeTextAttribute(buffer);
			}
		}

		// Closes the start tag; each child's own text follows in list order, then the end tag with
		// the same prefix.
		buffer.append(">");
		{
			int sizeContent = this.content_.size();
			for (int i = 0; i < sizeContent; i++) {
				IXhInlineModelMixed property = (IXhInlineModelMixed)this.content_.get(i);
				property.makeTextElement(buffer);
			}
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "b", buffer);
		buffer.append(">");
	}

	/**
	 * Writes this element as XML text.
	 */
	public void makeTextElement(Writer buffer) throws IOException {

		// Writes the same text as the StringBuffer form, but to a Writer; I/O errors from the
		// writer propagate to the caller.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.write("<");
		URelaxer.makeQName(prefix, "b", buffer);


		rNSContext_.makeNSMappings(buffer);

		if (this.id_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if (this.classValue_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}
		if (this.title_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		if (this.style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if (this.lang_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (this.dir_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (this.onclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}
		{
			// As in the StringBuffer form, children write their attributes into this start tag
			// before it is closed.
			int sizeContent = this.content_.size();
			for (int i = 0; i < sizeContent; i++) {
				IXhInlineModelMixed property = (IXhInlineModelMixed)this.content_.get(i);
				property.makeTextAttribute(buffer);
			}
		}

		buffer.write(">");
		{
			int sizeContent = this.content_.size();
			for (int i = 0; i < sizeContent; i++) {
				IXhInlineModelMixed property = (IXhInlineModelMixed)this.content_.get(i);
				// Children write themselves in list order, each recursing into its own subtree.
				property.makeTextElement(buffer);
			}
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "b", buffer);
		buffer.write(">");
	}


	/**
	 * Writes this element as XML text.
	 */
	public void makeTextElement(PrintWriter buffer) {

		// Writes the same text again, to a PrintWriter, which reports write errors through its own
		// error state instead of throwing.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.print("<");
		URelaxer.makeQName(prefix, "b", buffer);


		rNSContext_.makeNSMappings(buffer);

		if (this.id_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if (this.classValue_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}
		if (this.title_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		if (this.style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if (this.lang_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (this.dir_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (this.onclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}
		{
			int sizeContent = this.content_.size();
			for (int i = 0; i < sizeContent; i++) {
				IXhInlineModelMixed property = (IXhInlineModelMixed)this.content_.get(i);
				// Children get the same chance as in the other overloads to add attributes before
				// the start tag closes.
				property.makeTextAttribute(buffer);
			}
		}

		buffer.print(">");
		{
			int sizeContent = this.content_.size();
			for (int i = 0; i < sizeContent; i++) {
				IXhInlineModelMixed property = (IXhInlineModelMixed)this.content_.get(i);
				property.makeTextElement(buffer);
			}
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "b", buffer);
		buffer.print(">");
	}


	/**
	 * Text attributes; this element contributes none to its parent.
	 */
	public void makeTextAttribute(StringBuffer buffer) {

	}


	/**
	 * Text attributes; this element contributes none to its parent.
	 */
	public void makeTextAttribute(Writer buffer) throws IOException {

	}


	/**
	 * Text attributes; this element contributes none to its parent.
	 */
	public void makeTextAttribute(PrintWriter buffer) {

	}


	/**
	 * Text property.
	 */
	public String getIdAsString() {
		// Text forms use URelaxer.getString, the same conversion makeTextElement applies before
		// escaping.
		return URelaxer.getString(getId());
	}

	/**
	 * Text property.
	 */
	public String getClassValueAsString() {
		// Turns the class array into one string with the helper used for output.
		return URelaxer.getString(getClassValue());
	}

	/**
	 * Text property.
	 */
	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	/**
	 * Text property.
	 */
	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	/**
	 * Text property.
	 */
	public String getXmlLangAsString() {
		// Turns the Locale into text with URelaxer.getString, as written in the xml:lang
		// attribute.
		return URelaxer.getString(getXmlLang());
	}

	/**
	 * Text property.
	 */
	public String getLangAsString() {
		// Same Locale-to-text conversion as for xml:lang, applied to the unprefixed lang value.
		return URelaxer.getString(getLang());
	}

	/**
	 * Text property.
	 */
	public String getDirAsString() {
		return URelaxer.getString(getDir());
	}

	/**
	 * Text property.
	 */
	public String getOnclickAsString() {
		return URelaxer.getString(getOnclick());
	}

	/**
	 * Text property.
	 */
	public String getOndblclickAsString() {
		return URelaxer.getString(getOndblclick());
	}

	/**
	 * Text property.
	 */
	public String getOnmousedownAsString() {
		return URelaxer.getString(getOnmousedown());
	}

	/**
	 * Text property.
	 */
	public String getOnmouseupAsString() {
		return URelaxer.getString(getOnmouseup());
	}

	/**
	 * Text property.
	 */
	public String getOnmouseoverAsString() {
		return URelaxer.getString(getOnmouseover());
	}

	/**
	 * Text property.
	 */
	public String getOnmousemoveAsString() {
		return URelaxer.getString(getOnmousemove());
	}

	/**
	 * Text property.
	 */
	public String getOnmouseoutAsString() {
		return URelaxer.getString(getOnmouseout());
	}

	/**
	 * Text property.
	 */
	public String getOnkeypressAsString() {
		return URelaxer.getString(getOnkeypress());
	}

	/**
	 * Text property.
	 */
	public String getOnkeydownAsString() {
		return URelaxer.getString(getOnkeydown());
	}

	/**
	 * Text property.
	 */
	public String getOnkeyupAsString() {
		return URelaxer.getString(getOnkeyup());
	}

	/**
	 * Text property.
	 */
	public void setIdByString(String string) {
		// Goes through setId, so context registration still happens.
		setId(string);
	}

	/**
	 * Text property.
	 */
	public void setClassValueByString(String string) {
		// Parses the text into separate class values with URelaxer.getStringList and replaces the
		// whole list through setClassValue.
		setClassValue(URelaxer.getStringList(string));
	}

	/**
	 * Text property.
	 */
	public void setTitleByString(String string) {
		setTitle(string);
	}

	/**
	 * Text property.
	 */
	public void setStyleByString(String string) {
		setStyle(string);
	}

	/**
	 * Text property.
	 */
	public void setXmlLangByString(String string) {
		// Converts the text to a Locale with URelaxer.getLocale before storing it.
		setXmlLang(URelaxer.getLocale(string));
	}

	/**
	 * Text property.
	 */
	public void setLangByString(String string) {
		// Same Locale conversion as setXmlLangByString, but for the unprefixed lang attribute.
		setLang(URelaxer.getLocale(string));
	}

	/**
	 * Text property.
	 */
	public void setDirByString(String string) {
		setDir(string);
	}

	/**
	 * Text property.
	 */
	public void setOnclickByString(String string) {
		setOnclick(string);
	}

	/**
	 * Text property.
	 */
	public void setOndblclickByString(String string) {
		setOndblclick(string);
	}

	/**
	 * Text property.
	 */
	public void setOnmousedownByString(String string) {
		setOnmousedown(string);
	}

	/**
	 * Text property.
	 */
	public void setOnmouseupByString(String string) {
		setOnmouseup(string);
	}

	/**
	 * Text property.
	 */
	public void setOnmouseoverByString(String string) {
		setOnmouseover(string);
	}

	/**
	 * Text property.
	 */
	public void setOnmousemoveByString(String string) {
		setOnmousemove(string);
	}

	/**
	 * Text property.
	 */
	public void setOnmouseoutByString(String string) {
		setOnmouseout(string);
	}

	/**
	 * Text property.
	 */
	public void setOnkeypressByString(String string) {
		setOnkeypress(string);
	}

	/**
	 * Text property.
	 */
	public void setOnkeydownByString(String string) {
		setOnkeydown(string);
	}

	/**
	 * Text property.
	 */
	public void setOnkeyupByString(String string) {
		setOnkeyup(string);
	}

	/**
	 * Text method.
	 */
	public String toString() {
		// Builds the XML text; any exception while doing so falls back to Object's default form.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			// ignore exception.
		}
		return super.toString();
	}

	public boolean enter(IRVisitor visitor) {
		// Hands the walker's call to the visitor's XhB overload and returns the visitor's answer
		// unchanged.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		// Paired with enter so a visitor sees when it leaves this node's subtree.
		visitor.leave(this);
	}

	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * The returned array does not support remove operation.
	 */
	public IRNode[] rGetRNodes() {
		// Builds a new list and array on each call, so the result is a snapshot of content_ and
		// edits to it never reach this node.
		List rNodes = new ArrayList();
		 {
			rNodes.addAll(content_);
		}

		IRNode[] value = new IRNode[rNodes.size()];
		return (IRNode[])rNodes.toArray(value);
	}

	public final RContext rGetRContext() {
		return rContext_;
	}

	public final void rSetRContext(RContext rContext) {
		// Stores the context, pushes it down to every child, then makes sure this node has an id.
		rContext_ = rContext;

		// Children receive the context before this node's own id is settled.
		IRNode[] rNodes = rGetRNodes();
		for (int i = 0; i < rNodes.length; i++) {
			rNodes[i].rSetRContext(rContext_);
		}

		{
			String id = getId();
			// A node with no id gets one generated by the context; with a null context the id
			// stays as it is. Example: a b without id attached under a context gets makeAutoID()'s
			// value, and setId registers it, so the id then appears in later output.
			if (id == null && rContext != null) {
				id = rContext.makeAutoID();
			}
			// setId runs even when the id is unchanged, so this node ends up registered under its
			// id in the new context.
			setId(id);
		}

	}

	public RContext rGetRContextResolved() {
		// This node's own context wins; otherwise the parent links are followed upward, and a root
		// with no context yields null.
		if (rContext_ != null) {
			return rContext_;
		}
		if (parentRNode_ == null) {
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}


	public static boolean isMatch(Element startElement) {
		// Rejects anything that is not a b element in the XHTML namespace before looking at
		// children.
		if (!URelaxer2.isTargetElement(startElement, "http://www.w3.org/1999/xhtml", "b")) {
			return false;
		}




		// Children are scanned on a private stack, so the caller's stack is left untouched by this
		// check.
		RStack ntStack = new RStack(startElement);
		boolean $match$ = false;

		// Text is tested once, before the element loop.
		if (RString.isMatch(ntStack)) $match$ = true;

	            // Each pass consumes one child element accepted by the first matching
	            // isMatchHungry; the loop stops at the first child no listed type accepts.
	            while (true) {
                if (XhMap.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhApplet.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhIframe.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhFont.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhBdo.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhScript.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhBr.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhBasefont.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhDel.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhIns.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhButton.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhInput.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhLabel.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhSelect.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhTextarea.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhNoscript.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhAbbr.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhAcronym.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhCite.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhCode.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhDfn.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhEm.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhKbd.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhQ.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhSamp.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhSpan.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhStrong.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhVar.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhA.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhImg.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhObject.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhB.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhBig.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhI.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhSmall.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhSub.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhSup.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhTt.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhS.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhStrike.isMatchHungry(ntStack)) $match$ = true;
                else
                if (XhU.isMatchHungry(ntStack)) $match$ = true;
                else
                break;
		}

		// The element matches only if every child was consumed. Example: a b holding an em then a
		// p: em is consumed, p matches no listed inline type, the loop stops with p left, and this
		// returns false.
		if (!ntStack.isEmptyElement()) return false;

		return true;
	}

	public static boolean isMatch(RStack ntStack) {
		// Peeks without popping, so only a positive match in isMatchHungry consumes the element.
		Element element = ntStack.peekElement();
		// When peekElement returns null there is no element to test, so the answer is false.
		if (element == null) return false;
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack ntStack) {
		Element element = ntStack.peekElement();
		if (element == null) return false;
		if (isMatch(element)) {
			// Popping on success moves a parent's scan in isMatch on to the next child.
			ntStack.popElement();
			return true;
		}
		return false;
	}


}
