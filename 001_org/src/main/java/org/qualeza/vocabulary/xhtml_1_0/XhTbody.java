/*
 * Models an XHTML 1.0 tbody element as a mutable Java object. It reads attributes and tr children
 * from a DOM element, a parsed source or an RStack, and writes them back out as a DOM element or
 * as markup text. The parsing overloads of setup all end in init. Output goes through makeElement
 * or one of the three makeTextElement variants, which emit the same attributes in the same fixed
 * order followed by each row. Rows are held in tr_ and linked back to this node as their parent,
 * and an RContext set on this node is pushed down to them and used to register ids. The static
 * isMatch methods test whether an element has this shape without building an object.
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
 * Implements Serializable and Cloneable alongside the tree interfaces. clone returns a copy built
 * by the factory, not a field-by-field shallow copy from Object.clone.
 */
public class XhTbody implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
	/**
	 * Allowed values for the dir, align and valign attributes. The setters store any string and
	 * never check it against these.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_CENTER = "center";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_JUSTIFY = "justify";
	public static final String ALIGN_CHAR = "char";
	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";
	public static final String VALIGN_BASELINE = "baseline";
    /**
     * Namespace bindings for this element, created with the XHTML namespace. init records the
     * parsed element's declarations here, and the writers use it to choose the tbody prefix and
     * emit xmlns mappings. setup(XhTbody) does not copy it.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	private String id_;
	/**
	 * Tokens of the class attribute. Null means the attribute is absent and it is never written. A
	 * non-null list is written even when it is empty. getClassValue returns null and
	 * sizeClassValue returns -1 in the absent case, so callers can tell absent from empty.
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
	private String align_;
	private String char_;
	private String charoff_;
	private String valign_;
	/**
	 * Row children in document order. It is never null, so every traversal uses its size directly.
	 */
	private List tr_ = new ArrayList();
    /**
     * Parent link, set by a containing node when this body is added to it. rGetRContextResolved
     * follows it upward.
     */
    private IRNode parentRNode_;
    /**
     * Context shared across the node tree. While it is set, setId hands each new id to it.
     */
    private RContext rContext_;

	public XhTbody() {
	}

	/**
	 * Copy constructor. See setup(XhTbody) for what is and is not copied.
	 */
	public XhTbody(XhTbody source) {
		setup(source);
	}

	public XhTbody(RStack stack) {
		setup(stack);
	}

	/**
	 * Uses the document's root element, which must itself be the tbody.
	 */
	public XhTbody(Document doc) {
		setup(doc.getDocumentElement());
	}

	public XhTbody(Element element) {
		setup(element);
	}

	/**
	 * Parses the source into a DOM document through setup and then reads its root element. Parser
	 * and I/O failures propagate unchanged.
	 */
	public XhTbody(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public XhTbody(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public XhTbody(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public XhTbody(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public XhTbody(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public XhTbody(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies every attribute through its setter, so setId also reaches this node's context if one
	 * is attached. Rows are cloned one by one rather than shared, and addTr makes this node the
	 * parent of each clone. The source's namespace context, parent link and context are not
	 * carried over.
	 */
	public void setup(XhTbody source) {
		setId(source.getId());
		// Keeps the absent-versus-empty distinction. A null source list leaves this one null
		// instead of an empty list, and a non-null one is copied token by token through
		// setClassValue.
		if (source.getClassValue() != null) {
			setClassValue(source.getClassValue());
		} else {
			this.classValue_ = null;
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
		setAlign(source.getAlign());
		setChar(source.getChar());
		setCharoff(source.getCharoff());
		setValign(source.getValign());
		// Clearing first makes a repeated setup call replace the rows instead of appending to
		// them.
		tr_.clear();
		int size = source.tr_.size();
		for (int i = 0; i < size; i++) {
			addTr((XhTr)source.getTr(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * Reads from the given element without touching any stack. No check is made that the element
	 * is a tbody; isMatch can test that beforehand.
	 */
	public void setup(Element element) {
		init(element);
	}

	/**
	 * Consumes the top element of the caller's stack, so the caller's stack moves past this tbody.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads attributes straight into the fields, bypassing the setters, so no id is handed to an
	 * RContext here. Children are walked with a fresh RStack over this element. Rows are created
	 * through the factory, so a replaced factory decides their concrete type.
	 */
	private void init(Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack stack = new RStack(element);
		// Records the namespace declarations on the element so that writing it back can reproduce
		// them.
		this.rNSContext_.declareNamespace(element);
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		this.classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
		this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is looked up in the XML namespace, while the plain lang attribute below is read
		// without a namespace. The two are stored in separate fields.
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
		this.align_ = URelaxer.getAttributePropertyAsString(element, "align");
		this.char_ = URelaxer.getAttributePropertyAsString(element, "char");
		this.charoff_ = URelaxer.getAttributePropertyAsString(element, "charoff");
		this.valign_ = URelaxer.getAttributePropertyAsString(element, "valign");
		// Rows are taken while the next child matches a tr. The loop stops at the first child that
		// does not match, and children after it are not read. For children tr, tr, td, the first
		// two become rows and the td is left on the local stack.
		this.tr_.clear();
		while (XhTr.isMatch(stack)) {
			addTr(factory.createXhTr(stack));
		}
	}

	/**
	 * Builds the copy through the factory instead of Object.clone, so the copy's type follows
	 * whatever the factory creates.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhTbody(this);
	}

	/**
	 * Accepts either a Document, used directly, or any other node, whose owner document creates
	 * the element. Attributes with null values are omitted. Rows are appended to the new element
	 * before it is attached, so the subtree is complete when parent.appendChild runs.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "tbody");
		// Namespace bindings are applied to the new element before any attribute is set. The
		// xml:lang call below also receives rNSContext_.
		rNSContext_.setupNamespace(element);
		if (this.id_ != null) {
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
		if (this.align_ != null) {
			URelaxer.setAttributePropertyByString(element, "align", this.align_);
		}
		if (this.char_ != null) {
			URelaxer.setAttributePropertyByString(element, "char", this.char_);
		}
		if (this.charoff_ != null) {
			URelaxer.setAttributePropertyByString(element, "charoff", this.charoff_);
		}
		if (this.valign_ != null) {
			URelaxer.setAttributePropertyByString(element, "valign", this.valign_);
		}
		// Rows are written in list order, each as a child of the new element, not of parent.
		int size = this.tr_.size();
		for (int i = 0; i < size; i++) {
			XhTr value = (XhTr)this.tr_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and takes the URL route.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Every parsing overload passes the same second argument to UJAXP.getDocument and then
		// reads the resulting document's root element.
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
	 * Creates an empty document and makes the tbody its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement((Node)doc);
		return doc;
	}

    public final RNSContext rGetRNSContext() {
        return this.rNSContext_;
    }

    /**
     * Replaces the namespace context used by init and by every writer. The new context is not
     * applied to the rows.
     */
    public final void rSetRNSContext(RNSContext rNSContext) {
        this.rNSContext_ = rNSContext;
    }

	public final String getId() {
		return this.id_;
	}

	/**
	 * Stores the id and also passes it, together with this node, to the attached context if there
	 * is one. Without a context the value is only stored. A null id is passed on as well.
	 */
	public final void setId(String id) {
		this.id_ = id;
        if (this.rContext_ != null) {
            this.rContext_.setIRNode(id, this);
        }
	}

	/**
	 * Returns a new array on each call, so changing it does not change this node. Returns null
	 * when the class attribute is absent.
	 */
	public final String[] getClassValue() {
		if (this.classValue_ == null) {
			return null;
		}
		String[] array = new String[this.classValue_.size()];
		return (String[])this.classValue_.toArray((Object[])array);
	}

	/**
	 * Replaces all tokens. The list is created if needed, so calling this with an empty array
	 * turns an absent class attribute into a present, empty one.
	 */
	public final void setClassValue(String[] classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.clear();
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Replaces all tokens with the single value given, stored as one token without splitting,
	 * unlike setClassValueByString.
	 */
	public final void setClassValue(String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.clear();
		addClassValue(classValue);
	}

	/**
	 * Appends one token, creating the list first if the attribute was absent. Duplicates and nulls
	 * are kept as given.
	 */
	public final void addClassValue(String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.add(classValue);
	}

	public final void addClassValue(String[] classValue) {
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns -1, not 0, when the class attribute is absent, so callers can tell absent from
	 * empty.
	 */
	public final int sizeClassValue() {
		if (this.classValue_ == null) {
			return -1;
		}
		return this.classValue_.size();
	}

	/**
	 * Requires the attribute to be present and 0 <= index < sizeClassValue().
	 */
	public final String getClassValue(int index) {
		return (String)this.classValue_.get(index);
	}

	/**
	 * Replaces the token at index. The index must be within the current size.
	 */
	public final void setClassValue(int index, String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.set(index, classValue);
	}

	/**
	 * Inserts at index and shifts later tokens. The index may equal the size, which appends.
	 */
	public final void addClassValue(int index, String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.add(index, classValue);
	}

	public final void removeClassValue(int index) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.remove(index);
	}

	/**
	 * Removes the first token equal to the argument. If the attribute was absent, the list is
	 * created first, so it ends up present and empty.
	 */
	public final void removeClassValue(String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.remove(classValue);
	}

	/**
	 * Empties the list but keeps it, so a present attribute stays present and an absent one stays
	 * absent.
	 */
	public final void clearClassValue() {
		if (this.classValue_ == null) {
			return;
		}
		this.classValue_.clear();
	}

	public final String getTitle() {
		return this.title_;
	}

	/**
	 * From here on the plain attribute setters store the value as given, with no validation and no
	 * context update. Only setId notifies the context.
	 */
	public final void setTitle(String title) {
		this.title_ = title;
	}

	public final String getStyle() {
		return this.style_;
	}

	public final void setStyle(String style) {
		this.style_ = style;
	}

	public final Locale getXmlLang() {
		return this.xmlLang_;
	}

	public final void setXmlLang(Locale xmlLang) {
		this.xmlLang_ = xmlLang;
	}

	public final Locale getLang() {
		return this.lang_;
	}

	public final void setLang(Locale lang) {
		this.lang_ = lang;
	}

	public final String getDir() {
		return this.dir_;
	}

	public final void setDir(String dir) {
		this.dir_ = dir;
	}

	public final String getOnclick() {
		return this.onclick_;
	}

	public final void setOnclick(String onclick) {
		this.onclick_ = onclick;
	}

	public final String getOndblclick() {
		return this.ondblclick_;
	}

	public final void setOndblclick(String ondblclick) {
		this.ondblclick_ = ondblclick;
	}

	public final String getOnmousedown() {
		return this.onmousedown_;
	}

	public final void setOnmousedown(String onmousedown) {
		this.onmousedown_ = onmousedown;
	}

	public final String getOnmouseup() {
		return this.onmouseup_;
	}

	public final void setOnmouseup(String onmouseup) {
		this.onmouseup_ = onmouseup;
	}

	public final String getOnmouseover() {
		return this.onmouseover_;
	}

	public final void setOnmouseover(String onmouseover) {
		this.onmouseover_ = onmouseover;
	}

	public final String getOnmousemove() {
		return this.onmousemove_;
	}

	public final void setOnmousemove(String onmousemove) {
		this.onmousemove_ = onmousemove;
	}

	public final String getOnmouseout() {
		return this.onmouseout_;
	}

	public final void setOnmouseout(String onmouseout) {
		this.onmouseout_ = onmouseout;
	}

	public final String getOnkeypress() {
		return this.onkeypress_;
	}

	public final void setOnkeypress(String onkeypress) {
		this.onkeypress_ = onkeypress;
	}

	public final String getOnkeydown() {
		return this.onkeydown_;
	}

	public final void setOnkeydown(String onkeydown) {
		this.onkeydown_ = onkeydown;
	}

	public final String getOnkeyup() {
		return this.onkeyup_;
	}

	public final void setOnkeyup(String onkeyup) {
		this.onkeyup_ = onkeyup;
	}

	public final String getAlign() {
		return this.align_;
	}

	public final void setAlign(String align) {
		this.align_ = align;
	}

	public final String getChar() {
		return this.char_;
	}

	public final void setChar(String charValue) {
		this.char_ = charValue;
	}

	public final String getCharoff() {
		return this.charoff_;
	}

	public final void setCharoff(String charoff) {
		this.charoff_ = charoff;
	}

	public final String getValign() {
		return this.valign_;
	}

	public final void setValign(String valign) {
		this.valign_ = valign;
	}

	/**
	 * Returns a new array, but the XhTr objects in it are shared, not copied.
	 */
	public final XhTr[] getTr() {
		XhTr[] array = new XhTr[this.tr_.size()];
		return (XhTr[])this.tr_.toArray((Object[])array);
	}

	/**
	 * Clears the existing rows and then adds the new ones. addTr already sets parent and context
	 * on each row, and the two loops below set them again for the whole array. Removed rows keep
	 * their old parent link.
	 */
	public final void setTr(XhTr[] tr) {
		this.tr_.clear();
		for (int i = 0; i < tr.length; i++) {
			addTr(tr[i]);
		}
		for (int i = 0; i < tr.length; i++) {
            tr[i].rSetParentRNode(this);
		}
		for (int i = 0; i < tr.length; i++) {
            tr[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Makes the given row the only row. A null argument leaves the list holding one null entry.
	 */
	public final void setTr(XhTr tr) {
		this.tr_.clear();
		addTr(tr);
		if (tr != null) tr.rSetParentRNode(this);
		if (tr != null) tr.rSetRContext(rGetRContext());
	}

	/**
	 * Appends at the end. For a non-null row it also makes this node the parent and passes down
	 * the current context. Null rows are accepted into the list.
	 */
	public final void addTr(XhTr tr) {
		this.tr_.add(tr);
		if (tr != null) tr.rSetParentRNode(this);
		if (tr != null) tr.rSetRContext(rGetRContext());
	}

	/**
	 * Appends all rows in order. As with setTr(XhTr[]), parent and context are set during addTr
	 * and again by the loops below.
	 */
	public final void addTr(XhTr[] tr) {
		for (int i = 0; i < tr.length; i++) {
			addTr(tr[i]);
		}
		for (int i = 0; i < tr.length; i++) {
            tr[i].rSetParentRNode(this);
		}
		for (int i = 0; i < tr.length; i++) {
            tr[i].rSetRContext(rGetRContext());
		}
	}

	public final int sizeTr() {
		return this.tr_.size();
	}

	/**
	 * Requires 0 <= index < sizeTr().
	 */
	public final XhTr getTr(int index) {
		return (XhTr)this.tr_.get(index);
	}

	/**
	 * Replaces the row at index and sets only its parent link. The new row's context is left as it
	 * was.
	 */
	public final void setTr(int index, XhTr tr) {
		this.tr_.set(index, tr);
        if (tr != null) {
            tr.rSetParentRNode(this);
        }
	}

	/**
	 * Inserts at index and sets the parent. The row's context is left unchanged.
	 */
	public final void addTr(int index, XhTr tr) {
		this.tr_.add(index, tr);
        if (tr != null) {
            tr.rSetParentRNode(this);
        }
	}

	/**
	 * Removing a row does not clear its parent link.
	 */
	public final void removeTr(int index) {
		this.tr_.remove(index);
	}

	public final void removeTr(XhTr tr) {
		this.tr_.remove(tr);
	}

	public final void clearTr() {
		this.tr_.clear();
	}

	/**
	 * Writes the element and its rows as text into a fresh buffer. No XML declaration is added;
	 * the text starts at the tbody start tag.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag with its prefix, then namespace mappings, then each non-null attribute
	 * in a fixed order, then every row, then the end tag. The Writer and PrintWriter variants
	 * below emit the same text and must be changed together. For id x, no other attributes and one
	 * row, the output is the start tag with id="x", the row's text, and the closing tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// Looked up once, so the start and end tags use the same prefix.
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "tbody", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (this.classValue_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		if (this.title_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		if (this.style_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		// Locale values are written without escapeAttrQuot, unlike the string attributes.
		if (this.xmlLang_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		if (this.lang_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		if (this.dir_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		if (this.onclick_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.append("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.append("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.append("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.append("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.append("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.append("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.append("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.append("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.append("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.append("\"");
		}
		if (this.align_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "align", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.append("\"");
		}
		if (this.char_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "char", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
			buffer.append("\"");
		}
		if (this.charoff_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "charoff", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
			buffer.append("\"");
		}
		if (this.valign_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "valign", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
			buffer.append("\"");
		}
		buffer.append(">");
		int size = this.tr_.size();
		for (int i = 0; i < size; i++) {
			XhTr value = (XhTr)this.tr_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "tbody", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same output as the StringBuffer variant, written to a Writer. An IOException
	 * from the writer or from a row stops output partway and propagates.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "tbody", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if (this.classValue_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}
		if (this.title_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		if (this.style_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		if (this.lang_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		if (this.dir_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		if (this.onclick_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.write("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.write("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.write("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.write("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.write("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.write("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.write("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.write("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.write("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.write("\"");
		}
		if (this.align_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "align", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.write("\"");
		}
		if (this.char_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "char", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
			buffer.write("\"");
		}
		if (this.charoff_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "charoff", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
			buffer.write("\"");
		}
		if (this.valign_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "valign", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
			buffer.write("\"");
		}
		buffer.write(">");
		int size = this.tr_.size();
		for (int i = 0; i < size; i++) {
			XhTr value = (XhTr)this.tr_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "tbody", buffer);
		buffer.write(">");
	}

	/**
	 * Produces the same output again for a PrintWriter, whose print methods report no IOException.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "tbody", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if (this.classValue_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}
		if (this.title_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		if (this.style_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		if (this.lang_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		if (this.dir_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		if (this.onclick_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			buffer.print("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			buffer.print("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			buffer.print("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			buffer.print("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			buffer.print("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			buffer.print("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			buffer.print("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			buffer.print("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			buffer.print("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			buffer.print("\"");
		}
		if (this.align_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "align", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
			buffer.print("\"");
		}
		if (this.char_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "char", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
			buffer.print("\"");
		}
		if (this.charoff_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "charoff", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
			buffer.print("\"");
		}
		if (this.valign_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "valign", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
			buffer.print("\"");
		}
		buffer.print(">");
		int size = this.tr_.size();
		for (int i = 0; i < size; i++) {
			XhTr value = (XhTr)this.tr_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "tbody", buffer);
		buffer.print(">");
	}

	/**
	 * tbody writes nothing in attribute-only form; all of its data goes out through
	 * makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Each AsString getter converts its value with URelaxer.getString, the same conversion the
	 * text writers apply.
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

	public String getAlignAsString() {
		return URelaxer.getString(getAlign());
	}

	public String getCharAsString() {
		return URelaxer.getString(getChar());
	}

	public String getCharoffAsString() {
		return URelaxer.getString(getCharoff());
	}

	public String getValignAsString() {
		return URelaxer.getString(getValign());
	}

	/**
	 * Most ByString setters store the string as given. The class attribute is split into tokens by
	 * URelaxer.getStringList, and the two language attributes are turned into Locales by
	 * URelaxer.getLocale.
	 */
	public void setIdByString(String string) {
		setId(string);
	}

	public void setClassValueByString(String string) {
		setClassValue(URelaxer.getStringList(string));
	}

	public void setTitleByString(String string) {
		setTitle(string);
	}

	public void setStyleByString(String string) {
		setStyle(string);
	}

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

	public void setAlignByString(String string) {
		setAlign(string);
	}

	public void setCharByString(String string) {
		setChar(string);
	}

	public void setCharoffByString(String string) {
		setCharoff(string);
	}

	public void setValignByString(String string) {
		setValign(string);
	}

	/**
	 * Renders the element as text. If that throws, it falls back to Object.toString so that
	 * printing does not propagate exceptions.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Hands this node to the visitor and returns the visitor's boolean result to whatever drives
	 * the traversal.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

    public final IRNode rGetParentRNode() {
        return this.parentRNode_;
    }

    /**
     * Only stores the link. It does not add this node to the parent's children.
     */
    public final void rSetParentRNode(IRNode parentRNode) {
        this.parentRNode_ = parentRNode;
    }

    /**
     * Returns the rows as a new array of child nodes. This is the set that rSetRContext pushes the
     * context into.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(this.tr_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray((Object[])nodes);
    }

    public final RContext rGetRContext() {
        return this.rContext_;
    }

    /**
     * Stores the context, pushes it to every row, then makes sure this node has an id. If no id is
     * set and the context is non-null, makeAutoID supplies one. setId runs in both cases, so an
     * existing id is also handed to the new context. With a null context, a missing id stays null.
     */
    public final void rSetRContext(RContext rContext) {
        this.rContext_ = rContext;
        IRNode[] contextRNodes = rGetRNodes();
        for (int i = 0; i < contextRNodes.length; i++) {
            contextRNodes[i].rSetRContext(this.rContext_);
        }
        String id = getId();
        if ((id == null) && (rContext != null)) {
            id = rContext.makeAutoID();
        }
        setId(id);
    }

    /**
     * Uses its own context first and otherwise asks the parent, recursively. A detached node with
     * no context anywhere above it yields null.
     */
    public RContext rGetRContextResolved() {
        if (this.rContext_ != null) {
            return this.rContext_;
        } else if (this.parentRNode_ == null) {
            return null;
        } else {
            return this.parentRNode_.rGetRContextResolved();
        }
    }

	/**
	 * Matches only an XHTML-namespace tbody holding one or more tr children and nothing left on
	 * the stack after them. With two tr children, the first check consumes one, the loop consumes
	 * the second, and the empty stack gives true. With no tr the first check fails. With a tr
	 * followed by another element, isEmptyElement fails.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "tbody")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		if (
			(!XhTr.isMatchHungry(target))
			) {
			return false;
		}
		$match$ = true;
		while (
			XhTr.isMatchHungry(target)
			) {
			$match$ = true;
		}
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Looks at the top element without consuming it. An empty stack does not match.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Works like isMatch(RStack) but pops the element when it matches, so a caller's loop advances
	 * one element per match.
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
