/*
 * Models one XHTML dd element as a mutable object that is read from a DOM element and written back
 * out, either as a DOM element or as markup text. Input can also come from a file, URI, URL,
 * stream, InputSource or Reader; each is first parsed into a Document, and then the root element
 * is read. init reads the attributes into fields and then walks the element's children with an
 * RStack. It tries a fixed list of child tests and builds each match through the factory into
 * content_. The static isMatch runs the same kind of tests without building objects, to decide
 * whether an element qualifies. Children added through addContent get this object as parent and
 * its RContext. rSetRContext pushes the context down the tree and gives this object an automatic
 * id when it has none.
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
 * Each private attribute field matches one attribute of the element. A null field means the
 * attribute is absent: makeElement and every makeTextElement variant skip it.
 */
public class XhDd implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhDlChoice {
	/**
	 * Values the dir attribute takes. setDir stores any string without comparing it to these
	 * constants.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	/**
	 * Namespace context bound to this object and the XHTML namespace URI. init records the parsed
	 * element's declarations in it. makeElement and the text writers ask it for the element
	 * prefix, the namespace mappings and the qualified attribute names.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

	private String id_;
	/**
	 * Starts as null, unlike content_, so that "no class attribute" differs from "class attribute
	 * with no entries". getClassValue returns null and sizeClassValue returns -1 only in the null
	 * case.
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
	 * Ordered child content, held in a raw List and cast to IXhFlowModelMixed wherever it is read.
	 * Output writes the children in this order.
	 */
	private List content_ = new ArrayList();
	/**
	 * Set by whatever container adds this object. rGetRContextResolved follows it upward when this
	 * object has no context of its own.
	 */
	private IRNode parentRNode_;
	/**
	 * Stays null until rSetRContext is called. setId registers the id with it only while it is
	 * non-null.
	 */
	private RContext rContext_;
	/**
	 * Leaves every attribute null and the content empty, with no parent and no context.
	 */
	public XhDd() {
	}
	/**
	 * Copies attributes and clones the children through setup(XhDd).
	 */
	public XhDd(XhDd source) {
		setup(source);
	}
	/**
	 * Reads the next element on the caller's stack and pops it, so that stack moves past this
	 * element.
	 */
	public XhDd(RStack stack) {
		setup(stack);
	}
	/**
	 * Reads the document's root element.
	 */
	public XhDd(Document doc) {
		setup(doc.getDocumentElement());
	}
	public XhDd(Element element) {
		setup(element);
	}
	/**
	 * These constructors parse the input before reading it. Parse and I/O failures propagate as
	 * the declared exceptions, and no object is returned.
	 */
	public XhDd(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public XhDd(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public XhDd(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public XhDd(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public XhDd(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public XhDd(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Copies every attribute through its setter, so setId also registers the id if this object
	 * already has a context. The namespace context, parent link and RContext are not copied; this
	 * object keeps its own.
	 */
	public void setup(XhDd source) {
		setId(source.getId());
		// getClassValue returns a fresh array or null. The else branch sets the field back to
		// null, so an absent class attribute on the source stays absent here instead of becoming
		// an empty list.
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
		// Clearing first means a second setup call replaces the children instead of appending to
		// them.
		content_.clear();
		int size = source.content_.size();
		for (int i = 0; i < size; i++) {
			// Each child is cloned, so the copy and the source share no child objects. addContent
			// then reparents the clone to this object.
			addContent((IXhFlowModelMixed)source.getContent(i).clone());
		}
	}
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	/**
	 * Does not check the element's name or namespace; the static isMatch performs that test.
	 */
	public void setup(Element element) {
		init(element);
	}
	/**
	 * popElement takes the element off the caller's stack, so the caller's next read sees the
	 * following sibling.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	/**
	 * Reads the attributes from element, then its children. The RStack built here is separate from
	 * any stack the caller holds, so consuming children does not disturb the caller.
	 */
	private void init(Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack stack = new RStack(element);
		// Records the parsed element's namespace declarations. The text writers later read the
		// prefix and mappings from rNSContext_.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// class is read as a list, matching the List field.
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up in the XML namespace and stored apart from the plain lang
		// attribute; both become Locale values.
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
		// Clears old children so that reparsing into an existing object does not keep them.
		content_.clear();
		// Each pass tries the tests from the top, in the order written, and the first test that
		// accepts wins. Each create call must take the matched item off the stack, or the same
		// test would match forever. The continue restarts from the first test, so text and
		// elements can interleave in any order. For example, text, then a b element, then text
		// would give three entries in that order, provided each test accepts its item.
		while (true) {
			// Text is tried before any element test on every pass.
			if (RString.isMatch(stack)) {
				addContent(factory.createRString(stack));
				continue;
			}
			if (XhMap.isMatch(stack)) {
				addContent(factory.createXhMap(stack));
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
			if (XhIsindex.isMatch(stack)) {
				addContent(factory.createXhIsindex(stack));
				continue;
			}
			if (XhBdo.isMatch(stack)) {
				addContent(factory.createXhBdo(stack));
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
			if (XhButton.isMatch(stack)) {
				addContent(factory.createXhButton(stack));
				continue;
			}
			if (XhInput.isMatch(stack)) {
				addContent(factory.createXhInput(stack));
				continue;
			}
			if (XhLabel.isMatch(stack)) {
				addContent(factory.createXhLabel(stack));
				continue;
			}
			if (XhSelect.isMatch(stack)) {
				addContent(factory.createXhSelect(stack));
				continue;
			}
			if (XhTextarea.isMatch(stack)) {
				addContent(factory.createXhTextarea(stack));
				continue;
			}
			if (XhUl.isMatch(stack)) {
				addContent(factory.createXhUl(stack));
				continue;
			}
			if (XhOl.isMatch(stack)) {
				addContent(factory.createXhOl(stack));
				continue;
			}
			if (XhDl.isMatch(stack)) {
				addContent(factory.createXhDl(stack));
				continue;
			}
			if (XhDir.isMatch(stack)) {
				addContent(factory.createXhDir(stack));
				continue;
			}
			if (XhMenu.isMatch(stack)) {
				addContent(factory.createXhMenu(stack));
				continue;
			}
			if (XhFieldset.isMatch(stack)) {
				addContent(factory.createXhFieldset(stack));
				continue;
			}
			if (XhForm.isMatch(stack)) {
				addContent(factory.createXhForm(stack));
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
			if (XhAcronym.isMatch(stack)) {
				addContent(factory.createXhAcronym(stack));
				continue;
			}
			if (XhCite.isMatch(stack)) {
				addContent(factory.createXhCite(stack));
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
			if (XhSamp.isMatch(stack)) {
				addContent(factory.createXhSamp(stack));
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
			if (XhVar.isMatch(stack)) {
				addContent(factory.createXhVar(stack));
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
			if (XhObject.isMatch(stack)) {
				addContent(factory.createXhObject(stack));
				continue;
			}
			if (XhB.isMatch(stack)) {
				addContent(factory.createXhB(stack));
				continue;
			}
			if (XhBig.isMatch(stack)) {
				addContent(factory.createXhBig(stack));
				continue;
			}
			if (XhI.isMatch(stack)) {
				addContent(factory.createXhI(stack));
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
			if (XhStrike.isMatch(stack)) {
				addContent(factory.createXhStrike(stack));
				continue;
			}
			if (XhU.isMatch(stack)) {
				addContent(factory.createXhU(stack));
				continue;
			}
			if (XhAddress.isMatch(stack)) {
				addContent(factory.createXhAddress(stack));
				continue;
			}
			if (XhBlockquote.isMatch(stack)) {
				addContent(factory.createXhBlockquote(stack));
				continue;
			}
			if (XhDiv.isMatch(stack)) {
				addContent(factory.createXhDiv(stack));
				continue;
			}
			if (XhP.isMatch(stack)) {
				addContent(factory.createXhP(stack));
				continue;
			}
			if (XhPre.isMatch(stack)) {
				addContent(factory.createXhPre(stack));
				continue;
			}
			if (XhH1.isMatch(stack)) {
				addContent(factory.createXhH1(stack));
				continue;
			}
			if (XhH2.isMatch(stack)) {
				addContent(factory.createXhH2(stack));
				continue;
			}
			if (XhH3.isMatch(stack)) {
				addContent(factory.createXhH3(stack));
				continue;
			}
			if (XhH4.isMatch(stack)) {
				addContent(factory.createXhH4(stack));
				continue;
			}
			if (XhH5.isMatch(stack)) {
				addContent(factory.createXhH5(stack));
				continue;
			}
			if (XhH6.isMatch(stack)) {
				addContent(factory.createXhH6(stack));
				continue;
			}
			if (XhHr.isMatch(stack)) {
				addContent(factory.createXhHr(stack));
				continue;
			}
			if (XhTable.isMatch(stack)) {
				addContent(factory.createXhTable(stack));
				continue;
			}
			if (XhCenter.isMatch(stack)) {
				addContent(factory.createXhCenter(stack));
				continue;
			}
			// Reached at the first child that no test accepts. That child and any after it are not
			// read and are not reported.
			break;
		}
	}
	/**
	 * Returns whatever the factory builds from this object. super.clone is not used.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhDd(this);
	}
	/**
	 * Builds a dd element in the XHTML namespace, sets the non-null attributes, appends each child
	 * through the child's own makeElement, and only then attaches the result to parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		// A Document node has no owner document in DOM, so when the parent is a Document it must
		// be used directly as the factory for the new element.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "dd");
		// Namespace setup happens before any attribute is set on the new element.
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
			// Unlike the other attributes, xml:lang is written with its namespace URI, and
			// rNSContext_ is passed along for that.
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
		// Children are written in list order, so the DOM child order matches content_.
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeElement(element);
		}
		// Appending last means parent only ever sees the finished element.
		parent.appendChild(element);
	}
	/**
	 * Turns the file into a URL and takes the URL path.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Each of these overloads parses the source into a Document through UJAXP and reads its
		// root element through setup(Document).
		setup(UJAXP.getDocument(uri, 2));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	/**
	 * Creates a new empty Document and makes this dd its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	/**
	 * Replaces all content with one text node wrapping value. setContentByString behaves the same.
	 */
	public void setContent(String value) {
		setContent((new RString(value)));
	}
	public void setContentByString(String value) {
		setContent((new RString(value)));
	}
	/**
	 * Appends value as a text node after the existing content.
	 */
	public void addContent(String value) {
		addContent((new RString(value)));
	}
	public void addContentByString(String value) {
		addContent((new RString(value)));
	}
	/**
	 * These Node overloads wrap the node in an RString before replacing or appending content.
	 */
	public void setContent(Node value) {
		setContent((new RString(value)));
	}
	public void setContentByString(Node value) {
		setContent((new RString(value)));
	}
	public void addContent(Node value) {
		addContent((new RString(value)));
	}
	public void addContentByString(Node value) {
		addContent((new RString(value)));
	}
	/**
	 * The namespace context used when this element's markup is written.
	 */
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	/**
	 * Later output uses the new context. The namespaces declared by init stay in the replaced
	 * object.
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	public final String getId() {
		return id_;
	}
	/**
	 * When a context is attached, maps the new id to this object in that context.
	 */
	public final void setId(String id) {
		id_ = id;
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}
	/**
	 * Each call builds a new array, so changing the returned array does not change this object.
	 */
	public final String[] getClassValue() {
		if (classValue_ == null) {
			return null;
		}
		String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray(array);
	}
	/**
	 * Reuses or creates the list, empties it, and adds every entry in order. An empty array leaves
	 * the attribute present with no entries, so sizeClassValue then returns 0, not -1.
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
	 * Replaces the whole class list with exactly one entry.
	 */
	public final void setClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}
	/**
	 * Creates the list on first use, so adding to an absent attribute makes it present.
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
	 * Returns -1 when the attribute is absent and the list size otherwise. For example, after
	 * setClassValue(new String[0]) it returns 0, and on a fresh object it returns -1.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null) {
			return -1;
		}
		return classValue_.size();
	}
	/**
	 * Needs the attribute to be present. When classValue_ is null the get call throws a
	 * NullPointerException.
	 */
	public final String getClassValue(int index) {
		return (String)classValue_.get(index);
	}
	public final void setClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.set(index, classValue);
	}
	public final void addClassValue(int index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(index, classValue);
	}
	/**
	 * When no list exists, an empty one is created first. After this call the attribute counts as
	 * present, and sizeClassValue returns 0.
	 */
	public final void removeClassValue(int index) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(index);
	}
	/**
	 * Removes the first equal entry, if any. As with the index form, a missing list is created
	 * empty first.
	 */
	public final void removeClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(classValue);
	}
	/**
	 * Leaves an absent attribute absent and empties a present one.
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
	public final Locale getXmlLang() {
		return xmlLang_;
	}
	public final void setXmlLang(Locale xmlLang) {
		xmlLang_ = xmlLang;
	}
	public final Locale getLang() {
		return lang_;
	}
	public final void setLang(Locale lang) {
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
	/**
	 * Returns a new array each call, but the array holds the same child objects as content_.
	 */
	public final IXhFlowModelMixed[] getContent() {
		IXhFlowModelMixed[] array = new IXhFlowModelMixed[content_.size()];
		return (IXhFlowModelMixed[])content_.toArray(array);
	}
	/**
	 * Replaces the whole content with the array's entries in order. Each entry ends up with this
	 * object as parent and with this object's current RContext.
	 */
	public final void setContent(IXhFlowModelMixed[] content) {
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
	 * Replaces the whole content with one child.
	 */
	public final void setContent(IXhFlowModelMixed content) {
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
	 * Appends the child and attaches it. The context handed down is this object's own rContext_,
	 * which may be null; it is not the context resolved from ancestors.
	 */
	public final void addContent(IXhFlowModelMixed content) {
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}
	public final void addContent(IXhFlowModelMixed[] content) {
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
	public final IXhFlowModelMixed getContent(int index) {
		return (IXhFlowModelMixed)content_.get(index);
	}
	/**
	 * Replaces the child at index and sets only its parent link. Unlike
	 * addContent(IXhFlowModelMixed), this does not pass the RContext down.
	 */
	public final void setContent(int index, IXhFlowModelMixed content) {
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	/**
	 * Inserts at index and shifts later children right. Like the indexed set, it sets the parent
	 * link but not the context.
	 */
	public final void addContent(int index, IXhFlowModelMixed content) {
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	/**
	 * Removes only the list entry. The removed child's parent link is left as it was.
	 */
	public final void removeContent(int index) {
		content_.remove(index);
	}
	public final void removeContent(IXhFlowModelMixed content) {
		content_.remove(content);
	}
	public final void clearContent() {
		content_.clear();
	}
	/**
	 * Renders this element as text through the StringBuffer writer and returns it. Nothing else is
	 * added around the element.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Writes the start tag with the prefix for the XHTML URI and the namespace mappings, then each
	 * non-null attribute as name="value". All values pass through escapeAttrQuot except the two
	 * lang values, which are written from getString directly. Children may add attributes before
	 * the tag closes, then write their own text, and the end tag uses the same prefix.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and reused for the end tag, so the start and end names
		// always match.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "dd", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		// The class list is written as one attribute value, built by URelaxer.getString from the
		// array returned by getClassValue.
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		if (title_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if (style_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if (lang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if (dir_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if (onclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if (ondblclick_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if (onmousedown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if (onmouseup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if (onmouseover_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if (onmousemove_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if (onmouseout_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if (onkeypress_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if (onkeydown_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if (onkeyup_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("",  "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}
		// Children get a chance to add attributes while the start tag is still open. This class's
		// own makeTextAttribute writes nothing, so a nested dd adds no attributes to its parent.
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		// The start tag is closed and an end tag always follows, even with no children, so this
		// method never writes a self-closing tag.
		buffer.append(">");
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "dd", buffer);
		buffer.append(">");
	}
	/**
	 * Same output sequence as the StringBuffer variant, written to a Writer. An IOException stops
	 * writing part way through and propagates, and whatever was already written stays in the
	 * Writer.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "dd", buffer);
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
			rNSContext_.makeQName("",  "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		if (style_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "style", buffer);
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
			rNSContext_.makeQName("",  "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (dir_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (onclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if (ondblclick_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (onmousedown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (onmouseup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (onmouseover_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (onmousemove_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (onmouseout_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (onkeypress_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (onkeydown_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (onkeyup_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("",  "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "dd", buffer);
		buffer.write(">");
	}
	/**
	 * Same output sequence for a PrintWriter. PrintWriter methods do not throw IOException; write
	 * errors are only visible through the writer's checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "dd", buffer);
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
			rNSContext_.makeQName("",  "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		if (style_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "style", buffer);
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
			rNSContext_.makeQName("",  "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (dir_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (onclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if (ondblclick_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (onmousedown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (onmouseup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (onmouseover_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (onmousemove_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (onmouseout_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (onkeypress_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (onkeydown_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (onkeyup_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("",  "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}
		int size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		size = content_.size();
		for (int i = 0; i < size; i++) {
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "dd", buffer);
		buffer.print(">");
	}
	/**
	 * A dd contributes no attributes to an enclosing start tag, so all three variants are empty.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter buffer) {
	}
	/**
	 * Each AsString getter passes the stored value through URelaxer.getString.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}
	/**
	 * Converts the array from getClassValue, which is null when the attribute is absent.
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
	 * Converts the string with URelaxer.getStringList and stores the result as a new class list.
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
	 * Parses the text into a Locale with URelaxer.getLocale. setLangByString does the same for
	 * lang.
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
	 * Returns the rendered markup. If rendering throws anything, it falls back to Object's default
	 * text instead of propagating the exception.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Returns the visitor's own answer from enter, which lets the visitor decide what happens
	 * next.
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
	 * Builds a new array of the children only; attributes are not nodes. Changes to the array do
	 * not change content_.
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
	 * Stores the context, then passes it to every child, and each child passes it on to its own
	 * children. After that, if this object has no id and the context is non-null, it asks the
	 * context for an automatic id. setId then records the id, or the existing one, in the context.
	 * Passing null detaches the whole subtree and keeps the current id.
	 */
	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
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
	 * Returns the nearest context up the parent chain, or null if no ancestor has one. For
	 * example, a dd with no context under a parent that has context C returns C.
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
	 * Checks the name and namespace first, then scans the children with an RStack. Text is tested
	 * once, before the loop. The loop then keeps consuming any child element that one of the
	 * element tests accepts. The element matches only if nothing is left over.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "dd")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		if (RString.isMatch(target)) {
			$match$ = true;
		}
		// The hungry tests pop what they accept. The continue restarts from the first test, and
		// the loop ends when a pass accepts nothing.
		while (true) {
			if (XhMap.isMatchHungry(target)) {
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
			if (XhIsindex.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhBdo.isMatchHungry(target)) {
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
			if (XhButton.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhInput.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhLabel.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhSelect.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhTextarea.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhUl.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhOl.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhDl.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhDir.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhMenu.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhFieldset.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhForm.isMatchHungry(target)) {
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
			if (XhAcronym.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhCite.isMatchHungry(target)) {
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
			if (XhSamp.isMatchHungry(target)) {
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
			if (XhVar.isMatchHungry(target)) {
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
			if (XhObject.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhB.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhBig.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhI.isMatchHungry(target)) {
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
			if (XhStrike.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhU.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhAddress.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhBlockquote.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhDiv.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhP.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhPre.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhH1.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhH2.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhH3.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhH4.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhH5.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhH6.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhHr.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhTable.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (XhCenter.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			break;
		}
		// Any child left unconsumed rejects the element. For example, a dd that contains one
		// element none of the tests accepts returns false, even if its other children matched.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Peeks without popping, so the stack is unchanged whatever the result. An empty stack gives
	 * false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	/**
	 * Pops the element only when it matches. On false the stack is left as it was, which is why
	 * isMatch's loop can try the next test on the same child.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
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
