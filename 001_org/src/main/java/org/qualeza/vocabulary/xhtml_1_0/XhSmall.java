/*
 * Binds the XHTML small element to a Java object: its attributes become fields and its mixed
 * inline children become an ordered content_ list of IXhInlineModelMixed nodes. Every constructor
 * first runs the no-argument one, which creates the namespace context, and then calls a setup
 * overload. Each setup overload ends in init(Element), except the copy setup, which copies field
 * by field. init reads the attributes and passes the children through an ordered chain of isMatch
 * tests that decides which factory method builds each child. The object is written back out either
 * as a DOM element through makeElement or as markup text through the three makeTextElement
 * variants, and rSetRContext pushes a context down the tree and assigns an automatic id when none
 * is set.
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
 * Declares several content-model interfaces at once, so an instance can be stored in lists typed
 * by any of them, such as the IXhInlineModelMixed list this class uses for its own children.
 */
public class XhSmall implements
		Serializable,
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
	 * Namespace context bound to this node and the XHTML namespace URI. It is created in the
	 * no-argument constructor, so every other constructor must chain through this() before setup
	 * uses it; the writers consult it for the prefix and namespace mappings.
	 */
	private RNSContext rNSContext_;
	/**
	 * Suggested values for dir only: setDir and init store any string unchecked, so these
	 * constants are not enforced anywhere in this class.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	private String id_;
	/**
	 * Null means the class attribute is absent and is not written; an empty list is not null and
	 * is still written. The list holds the individual class tokens in order.
	 */
	private List classValue_ = null;
	private String title_;
	private String style_;
	/**
	 * Holds xml:lang, which is read and written in the XML namespace and kept apart from the plain
	 * lang attribute held in lang_.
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
	/**
	 * Ordered children, text and inline elements alike. The list itself is never null because it
	 * is only cleared and never reassigned, but it can hold null entries if null was added.
	 */
	private List content_ = new ArrayList();
	/**
	 * Set by whichever node adds this one as content; rGetRContextResolved walks upward through
	 * it.
	 */
	private IRNode parentRNode_;
	/**
	 * Context used for id registration: when it is non-null, setId registers this node under its
	 * id, and rSetRContext copies it to every child.
	 */
	private RContext rContext_;

	/**
	 * Creates the namespace context that every other constructor relies on, which is why each of
	 * them starts with this().
	 */
	public XhSmall() {
		super();
		rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	}

	/**
	 * Copy constructor; setup(XhSmall) decides what is copied and what is left out.
	 */
	public XhSmall(XhSmall source) {
		this();
		setup(source);
	}

	/**
	 * Builds from the element on top of the stack and pops it, so the caller's stack advances by
	 * one item.
	 */
	public XhSmall(RStack stack) {
		this();
		setup(stack);
	}

	/**
	 * Only the document element is read; anything else in the document is ignored.
	 */
	public XhSmall(Document doc) {
		this();
		setup(doc.getDocumentElement());
	}

	public XhSmall(Element element) {
		this();
		setup(element);
	}

	/**
	 * The parsing constructors can throw the parser's IOException, SAXException or
	 * ParserConfigurationException before any field has been set.
	 */
	public XhSmall(File file) throws IOException, SAXException,
			ParserConfigurationException {
		this();
		setup(file);
	}

	public XhSmall(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		this();
		setup(uri);
	}

	public XhSmall(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		this();
		setup(url);
	}

	public XhSmall(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		this();
		setup(in);
	}

	public XhSmall(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		this();
		setup(is);
	}

	public XhSmall(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		this();
		setup(reader);
	}

	/**
	 * Replaces this node's attributes and children with those of source. The class list is copied
	 * into a new list through an array, so the two objects never share it, and a null list stays
	 * null. Each child is deep-copied by its own clone and linked to this node through addContent.
	 * The namespace context, the parent link and the RContext are not taken from source.
	 */
	public void setup(XhSmall source) {
		// setId also registers the id in rContext_ if this node already has a context.
		setId(source.getId());
		String[] classValue = source.getClassValue();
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
		// Clearing first makes setup a replacement rather than an append; without it, calling
		// setup on a node that already has content would keep the old children.
		content_.clear();
		{
			int size = source.content_.size();
			for (int i = 0; i < size; i++) {
				// clone returns Object, hence the cast; addContent then makes this node the parent
				// of the copy.
				addContent((IXhInlineModelMixed) (source
						.getContent(i)).clone());
			}
		}
	}

	/**
	 * Only the root element of the document is read.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * No element name check is made here; callers that need one test isMatch first, as the parsing
	 * loop in init does for every child.
	 */
	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element it reads, which is how a parent's parsing loop moves on to its next child.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Fills every field from element and rebuilds content_ from its children. Each attribute is
	 * read independently, so the result reflects whatever the element carries. The children are
	 * read through a fresh RStack over element, which leaves the caller's stack untouched.
	 */
	private void init(Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack stack = new RStack(element);
		// Passes the element to the namespace context before anything else is read; makeElement
		// and makeTextElement later consult that same context for prefixes and mappings.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// class is read as a list of tokens, not as a single string; classValue_ explains what
		// null means.
		classValue_ = URelaxer.getAttributePropertyAsStringList(element,
				"class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up by the XML namespace URI and lang by its bare name; both are
		// stored as Locale objects.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,
				"http://www.w3.org/XML/1998/namespace", "lang");
		lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
		dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
		onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
		ondblclick_ = URelaxer
				.getAttributePropertyAsString(element, "ondblclick");
		onmousedown_ = URelaxer.getAttributePropertyAsString(element,
				"onmousedown");
		onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
		onmouseover_ = URelaxer.getAttributePropertyAsString(element,
				"onmouseover");
		onmousemove_ = URelaxer.getAttributePropertyAsString(element,
				"onmousemove");
		onmouseout_ = URelaxer.getAttributePropertyAsString(element,
				"onmouseout");
		onkeypress_ = URelaxer.getAttributePropertyAsString(element,
				"onkeypress");
		onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
		onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
		// Old children are dropped, so running setup again on an existing object replaces its
		// content.
		content_.clear();
		// Each pass tests the stack's current item against the known kinds in a fixed order and
		// builds the first kind that matches. The create call must consume that item, or the loop
		// would test the same item forever. The loop ends at the first item that no test accepts,
		// and anything left on the stack after that is not read. Because the first passing test
		// wins, moving a test changes which kind is built when two tests accept the same item.
		for (;;) {
			// Text is tested before any element kind, so text between elements becomes RString
			// children in document order.
			if (RString.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createRString(stack));
			}
			else if (XhMap.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhMap(stack));
			}
			else if (XhApplet.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhApplet(stack));
			}
			else if (XhIframe.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhIframe(stack));
			}
			else if (XhFont.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhFont(stack));
			}
			else if (XhBdo.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhBdo(stack));
			}
			else if (XhScript.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhScript(stack));
			}
			else if (XhBr.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhBr(stack));
			}
			else if (XhBasefont.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory
						.createXhBasefont(stack));
			}
			else if (XhDel.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhDel(stack));
			}
			else if (XhIns.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhIns(stack));
			}
			else if (XhButton.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhButton(stack));
			}
			else if (XhInput.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhInput(stack));
			}
			else if (XhLabel.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhLabel(stack));
			}
			else if (XhSelect.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhSelect(stack));
			}
			else if (XhTextarea.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory
						.createXhTextarea(stack));
			}
			else if (XhNoscript.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory
						.createXhNoscript(stack));
			}
			else if (XhAbbr.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhAbbr(stack));
			}
			else if (XhAcronym.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhAcronym(stack));
			}
			else if (XhCite.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhCite(stack));
			}
			else if (XhCode.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhCode(stack));
			}
			else if (XhDfn.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhDfn(stack));
			}
			else if (XhEm.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhEm(stack));
			}
			else if (XhKbd.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhKbd(stack));
			}
			else if (XhQ.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhQ(stack));
			}
			else if (XhSamp.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhSamp(stack));
			}
			else if (XhSpan.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhSpan(stack));
			}
			else if (XhStrong.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhStrong(stack));
			}
			else if (XhVar.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhVar(stack));
			}
			else if (XhA.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhA(stack));
			}
			else if (XhImg.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhImg(stack));
			}
			else if (XhObject.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhObject(stack));
			}
			else if (XhB.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhB(stack));
			}
			else if (XhBig.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhBig(stack));
			}
			else if (XhI.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhI(stack));
			}
			else if (isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhSmall(stack));
			}
			else if (XhSub.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhSub(stack));
			}
			else if (XhSup.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhSup(stack));
			}
			else if (XhTt.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhTt(stack));
			}
			else if (XhS.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhS(stack));
			}
			else if (XhStrike.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhStrike(stack));
			}
			else if (XhU.isMatch(stack)) {
				addContent((IXhInlineModelMixed) factory.createXhU(stack));
			}
			else
			break;
		}
	}

	/**
	 * Builds the copy through the factory's createXhSmall, passing this object as the source.
	 * Object.clone is never called, so the Cloneable marker does not itself decide how copying
	 * works.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhSmall(this);
	}

	/**
	 * Appends a new small element in the XHTML namespace to parent. A Document parent is used
	 * directly as the owner, so the new element becomes its root; any other node supplies its
	 * owner document. Only non-null fields become attributes, and the children are built inside
	 * the new element in list order.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml",
				"small");
		// Lets the namespace context add what it needs to the new element before any attribute is
		// set.
		rNSContext_.setupNamespace(element);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(element, "class",
					classValue_);
		}
		if (title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", title_);
		}
		if (style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", style_);
		}
		if (xmlLang_ != null) {
			// xml:lang needs the namespace-aware helper and the context, unlike plain lang below,
			// which is written by its bare name.
			URelaxer2.setAttributePropertyByLocale(element,
					"http://www.w3.org/XML/1998/namespace", "lang", xmlLang_,
					rNSContext_);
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
			URelaxer.setAttributePropertyByString(element, "ondblclick",
					ondblclick_);
		}
		if (onmousedown_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmousedown",
					onmousedown_);
		}
		if (onmouseup_ != null) {
			URelaxer
					.setAttributePropertyByString(element, "onmouseup",
							onmouseup_);
		}
		if (onmouseover_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmouseover",
					onmouseover_);
		}
		if (onmousemove_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmousemove",
					onmousemove_);
		}
		if (onmouseout_ != null) {
			URelaxer.setAttributePropertyByString(element, "onmouseout",
					onmouseout_);
		}
		if (onkeypress_ != null) {
			URelaxer.setAttributePropertyByString(element, "onkeypress",
					onkeypress_);
		}
		if (onkeydown_ != null) {
			URelaxer.setAttributePropertyByString(element, "onkeydown",
					onkeydown_);
		}
		if (onkeyup_ != null) {
			URelaxer
					.setAttributePropertyByString(element, "onkeyup", onkeyup_);
		}
		{
			// Each child builds its own element or text under the new element, in content order.
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				IXhInlineModelMixed value = (IXhInlineModelMixed) content_
						.get(i);
				value.makeElement(element);
			}
		}
		// Appending last means parent only ever receives the finished element.
		parent.appendChild(element);
	}

	/**
	 * Reads the file through its URL, so files and URLs share one parsing path.
	 */
	public void setup(File file) throws IOException, SAXException,
			ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException,
			ParserConfigurationException {
		// All the stream-like overloads parse to a Document with UJAXP.getDocument and then read
		// its root element through setup(Document).
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url) throws IOException, SAXException,
			ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in) throws IOException, SAXException,
			ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource is) throws IOException, SAXException,
			ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(Reader reader) throws IOException, SAXException,
			ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Creates an empty document from UJAXP and makes this element its root; the returned document
	 * holds nothing else.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * Replaces all content with one text child; the String and Node forms differ only in the value
	 * RString is built from.
	 */
	public void setContent(String value) {
		setContent(new RString(value));
	}

	public void setContentByString(String value) {
		setContent(new RString(value));
	}

	/**
	 * Appends a text child after the existing content.
	 */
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

	/**
	 * Exposes the namespace context; replacing it changes the prefixes and mappings used by every
	 * later write of this element.
	 */
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext) {
		this.rNSContext_ = rNSContext;
	}

	public final String getId() {
		return id_;
	}

	/**
	 * When this node has a context, the id is registered there and maps to this node; without a
	 * context the value is only stored. A null id is passed on to the context as well.
	 */
	public final void setId(String id) {
		id_ = id;
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}

	/**
	 * Returns a fresh array, so changing it does not change this object; returns null when no
	 * class list exists.
	 */
	public final String[] getClassValue() {
		if (classValue_ == null)
			return null;
		String[] array = new String[classValue_.size()];
		return (String[]) classValue_.toArray(array);
	}

	/**
	 * Replaces the whole list with the array's entries in order, so {"a","b"} gives exactly [a, b]
	 * whatever was there before. An empty array leaves an empty list, which is still present.
	 */
	public final void setClassValue(String[] classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		{
			for (int i = 0; i < classValue.length; i++) {
				addClassValue(classValue[i]);
			}
		}
	}

	/**
	 * Replaces the list with a single entry.
	 */
	public final void setClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}

	public final void addClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(classValue);
	}

	/**
	 * Appends each entry in order, creating the list on first use through addClassValue.
	 */
	public final void addClassValue(String[] classValue) {
		{
			for (int i = 0; i < classValue.length; i++) {
				addClassValue(classValue[i]);
			}
		}
	}

	/**
	 * Returns -1 when no class list exists and 0 for an empty one: after setClassValue(new
	 * String[0]) it is 0, and after clearClassValue on a null list it stays -1.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null)
			return -1;
		return classValue_.size();
	}

	/**
	 * Reads straight from the list, so an index outside 0..size-1 throws
	 * IndexOutOfBoundsException, and with no list at all the call throws NullPointerException.
	 */
	public final String getClassValue(int index) {
		return (String) classValue_.get(index);
	}

	public final void setClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.set(index, classValue);
	}

	/**
	 * Inserts at index and shifts later tokens right; index may equal the size, which appends.
	 */
	public final void addClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(index, classValue);
	}

	public final void removeClassValue(int index) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(index);
	}

	/**
	 * Removes the first entry equal to the given string, if there is one.
	 */
	public final void removeClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(classValue);
	}

	/**
	 * Empties the list but keeps it, so a now-empty class attribute is still written; only a null
	 * list suppresses the attribute.
	 */
	public final void clearClassValue() {
		if (classValue_ == null)
			return;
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

	public final Locale getXmlLang() {
		return xmlLang_;
	}

	public final void setXmlLang(Locale xmlLang) {
		this.xmlLang_ = xmlLang;
	}

	public final Locale getLang() {
		return lang_;
	}

	public final void setLang(Locale lang) {
		this.lang_ = lang;
	}

	public final String getDir() {
		return dir_;
	}

	/**
	 * Any string is stored; nothing limits it to DIR_LTR or DIR_RTL.
	 */
	public final void setDir(String dir) {
		dir_ = dir;
	}

	/**
	 * The event-handler attributes from here on are plain strings, stored and written as given
	 * apart from quote escaping on output.
	 */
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

	/**
	 * Returns a new array of the children. Replacing its entries does not change content_, but the
	 * child objects themselves are shared.
	 */
	public final IXhInlineModelMixed[] getContent() {
		IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
		return (IXhInlineModelMixed[]) content_.toArray(array);
	}

	/**
	 * Replaces all children with the array's entries in order, each linked to this node as parent
	 * and given this node's current context. Entries must not be null: addContent accepts a null,
	 * but the later loops call methods on each entry and throw NullPointerException after content_
	 * has already been replaced.
	 */
	public final void setContent(IXhInlineModelMixed[] content) {
		content_.clear();
		{
			for (int i = 0; i < content.length; i++) {
				addContent(content[i]);
			}
		}
		{
			for (int i = 0; i < content.length; i++) {
				content[i].rSetParentRNode(this);
			}
		}
		{
			for (int i = 0; i < content.length; i++) {
				content[i].rSetRContext(rGetRContext());
			}
		}
	}

	/**
	 * Leaves exactly one child; a null argument is stored as a null entry and gets no links.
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
	 * Appends the child and links it: its parent becomes this node, and it receives this node's
	 * current context, which may be null.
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
	 * Appends in order; like the array setter, it needs non-null entries.
	 */
	public final void addContent(IXhInlineModelMixed[] content) {
		{
			for (int i = 0; i < content.length; i++) {
				addContent(content[i]);
			}
		}
		{
			for (int i = 0; i < content.length; i++) {
				content[i].rSetParentRNode(this);
			}
		}
		{
			for (int i = 0; i < content.length; i++) {
				content[i].rSetRContext(rGetRContext());
			}
		}
	}

	public final int sizeContent() {
		return content_.size();
	}

	public final IXhInlineModelMixed getContent(int index) {
		return (IXhInlineModelMixed) content_.get(index);
	}

	/**
	 * Replaces the child in place and sets only the parent link, so the new child keeps whatever
	 * context it had, unlike addContent(IXhInlineModelMixed).
	 */
	public final void setContent(int index, IXhInlineModelMixed content) {
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at index and sets only the parent link; index may equal sizeContent(), which
	 * appends.
	 */
	public final void addContent(int index, IXhInlineModelMixed content) {
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * The removed child's parent link and context are left unchanged.
	 */
	public final void removeContent(int index) {
		content_.remove(index);
	}

	/**
	 * Removes the first child equal to the argument, as judged by the child's equals.
	 */
	public final void removeContent(IXhInlineModelMixed content) {
		content_.remove(content);
	}

	public final void clearContent() {
		content_.clear();
	}

	/**
	 * Serialises this element and its children to one string through the StringBuffer writer.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag with this element's prefix and namespace mappings, then each non-null
	 * attribute, then the children, then an end tag. An end tag is written even when there is no
	 * content, so the element never comes out self-closed. Attribute values pass through
	 * escapeAttrQuot, so a quote in a value cannot end the attribute early; the two language
	 * attributes are written from their Locale text without that escaping. The Writer and
	 * PrintWriter versions below repeat these steps and must be kept in step with this one.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and reused for the end tag, so the start and end names
		// always agree.
		String prefix = rNSContext_
				.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "small", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getClassValue())));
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
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",
					"lang", buffer);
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
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnclick())));
			buffer.append("\"");
		}
		if (ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOndblclick())));
			buffer.append("\"");
		}
		if (onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if (onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if (onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if (onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if (onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if (onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if (onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if (onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeyup())));
			buffer.append("\"");
		}
		{
			// Each child's makeTextAttribute is called while the start tag is still open, so a
			// child can add attributes to this element's tag.
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		// Closing the start tag here ends the attribute phase; everything written after it is
		// element content.
		buffer.append(">");
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "small", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same output as the StringBuffer version, written to a Writer; a write failure
	 * surfaces as IOException part way through and leaves a partial tag in the writer.
	 */
	public void makeTextElement(Writer buffer) throws IOException
	{
		String prefix = rNSContext_
				.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "small", buffer);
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
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getClassValue())));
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
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",
					"lang", buffer);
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
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnclick())));
			buffer.write("\"");
		}
		if (ondblclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (onmousedown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (onmouseup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (onmouseover_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (onmousemove_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (onmouseout_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (onkeypress_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (onkeydown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (onkeyup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeyup())));
			buffer.write("\"");
		}
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.write(">");
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "small", buffer);
		buffer.write(">");
	}

	/**
	 * Produces the same output again for a PrintWriter, which does not report an IOException
	 * itself.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		String prefix = rNSContext_
				.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "small", buffer);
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
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getClassValue())));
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
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace",
					"lang", buffer);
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
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnclick())));
			buffer.print("\"");
		}
		if (ondblclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (onmousedown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (onmouseup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (onmouseover_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (onmousemove_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (onmouseout_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (onkeypress_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (onkeydown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (onkeyup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer
					.getString(getOnkeyup())));
			buffer.print("\"");
		}
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.print(">");
		{
			int size = content_.size();
			for (int i = 0; i < size; i++) {
				IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
				value.makeTextElement(buffer);
			}
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "small", buffer);
		buffer.print(">");
	}

	/**
	 * Adds nothing: a small element contributes no attributes to its parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * The AsString getters convert each field with URelaxer.getString, the same conversion the
	 * text writers use for attribute values.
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

	/**
	 * Locale fields are turned into text here the same way they are written as xml:lang and lang.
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

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Turns the string into a token list with URelaxer.getStringList and replaces the whole class
	 * list with it.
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
	 * Both language setters parse the string into a Locale with URelaxer.getLocale.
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

	/**
	 * Returns the markup text; if serialisation throws any exception, Object's default text is
	 * returned instead, so printing this object does not throw.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Hands this node to the visitor and returns the visitor's answer; visiting the children is
	 * left to the caller, which can reach them through rGetRNodes.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	/**
	 * The parent link is set by the containing node through addContent and the content setters.
	 */
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Returns the children as a new array, null entries included; the list is copied first, so the
	 * array is independent of content_.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

	public final RContext rGetRContext() {
		return rContext_;
	}

	/**
	 * Stores the context and passes it to every child first, then makes sure this node has an id:
	 * when there is a context and no id, makeAutoID supplies one. setId is called even when the id
	 * is unchanged, so the id gets registered in the new context. With a null context and no id,
	 * the id stays null and nothing is registered. Every child reached here must be non-null,
	 * because the loop calls a method on each one.
	 */
	public final void rSetRContext(RContext rContext) {
		this.rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
		String id = getId();
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		setId(id);
	}

	/**
	 * Walks up the parent links until it finds a node with its own context: a child with none
	 * under a parent holding context C returns C. Returns null when the root has no context
	 * either.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null)
			return rContext_;
		if (parentRNode_ == null)
			return null;
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Tests whether element is a small element in the XHTML namespace whose children this class
	 * can read in full. It scans a fresh stack over the children, lets the hungry tests consume
	 * each accepted element, and returns true only when nothing is left. A single unaccepted child
	 * therefore makes the whole element fail to match.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element,
				"http://www.w3.org/1999/xhtml", "small"))
			return false;
		RStack target = new RStack(element);
		boolean $match$ = false;
		// Text is considered only before the loop; inside the loop only element kinds are tried.
		if (RString.isMatch(target)) {
			$match$ = true;
		}
		// The loop runs while some hungry test consumes the next item and stops at the first item
		// that no test accepts.
		for (;;) {
			if (XhMap.isMatchHungry(target)) {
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
			else if (XhButton.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhInput.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhLabel.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhSelect.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhTextarea.isMatchHungry(target)) {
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
			else if (XhQ.isMatchHungry(target)) {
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
			else if (XhA.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhImg.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhObject.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhB.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhBig.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (XhI.isMatchHungry(target)) {
				$match$ = true;
			}
			else if (isMatchHungry(target)) {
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
			else
			break;
		}
		// A leftover item is a child that no test accepted, so the element does not match.
		if (!target.isEmptyElement())
			return false;
		return true;
	}

	/**
	 * Looks at the top element without removing it; when peekElement gives null, the result is
	 * false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Pops the top element only when it matches, so a failed test leaves the stack exactly as it
	 * was and the next test in a chain sees the same item.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
