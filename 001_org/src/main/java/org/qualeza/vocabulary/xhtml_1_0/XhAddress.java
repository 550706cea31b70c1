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
 * <p>Class XhAddress.</p>
 *
 */
public class XhAddress implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhBlockClassChoice, IXhMapChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

	/**
	 * Constant <code>DIR_LTR="ltr"</code>
	 */
	public static final String DIR_LTR = "ltr";
	/**
	 * Constant <code>DIR_RTL="rtl"</code>
	 */
	public static final String DIR_RTL = "rtl";
	/**
	 * The namespace context is created with the XHTML namespace before any constructor body runs.
	 * init and the serializers all use it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	private String id_;
	/**
	 * null means no class attribute. An empty list means an attribute with no values.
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
	 * This list is never null. It holds the mixed inline children in document order, with text as
	 * RString.
	 */
	private java.util.List content_ = new ArrayList();
	private IRNode parentRNode_;
	private RContext rContext_;

	/**
	 * Constructor.
	 */
	public XhAddress() {
		super();
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param source an instance of this class.
	 */
	public XhAddress(XhAddress source) {
		super();
		// This copies attributes and clones content from source, as setup(XhAddress) does.
		setup(source);
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param stack a {@link RStack} object.
	 */
	public XhAddress(RStack stack) {
		super();
		setup(stack);
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param doc a {@link org.w3c.dom.Document} object.
	 */
	public XhAddress(Document doc) {
		super();
		// Only the root element of the document is read.
		setup(doc.getDocumentElement());
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param element a {@link org.w3c.dom.Element} object.
	 */
	public XhAddress(Element element) {
		super();
		setup(element);
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param file a {@link java.io.File} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public XhAddress(File file) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param uri a {@link java.lang.String} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public XhAddress(String uri) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(uri);
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param url a {@link java.net.URL} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public XhAddress(URL url) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param in a {@link java.io.InputStream} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public XhAddress(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(in);
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param is a {@link org.xml.sax.InputSource} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public XhAddress(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(is);
	}

	/**
	 * <p>Constructor for XhAddress.</p>
	 *
	 * @param reader a {@link java.io.Reader} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public XhAddress(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(reader);
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param source an instance of this class.
	 */
	public void setup(XhAddress source) {
		// The source must not be this object. content_ is cleared before source.content_ is read,
		// so copying an object onto itself would leave it with no content.
		setId(source.getId());
		String[] sourceClassValue = source.getClassValue();
		// A null class list in the source stays null, which keeps the class attribute absent. An
		// empty list is copied as empty, so an empty class attribute is still written.
		if (sourceClassValue != null) {
			setClassValue(sourceClassValue);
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
		// Each child is cloned, so the copy and the source never share content nodes. The context
		// and parent of the source are not copied.
		content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; i++) {
			// A clone that is not an IXhInlineModelMixed fails this cast with ClassCastException.
			addContent((IXhInlineModelMixed)source.getContent(i).clone());
		}
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param doc a {@link org.w3c.dom.Document} object.
	 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param element a {@link org.w3c.dom.Element} object.
	 */
	public void setup(Element element) {
		init(element);
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param stack a {@link RStack} object.
	 */
	public void setup(RStack stack) {
		// The element is popped from the caller's stack, so the caller's position moves past this
		// address. isMatch(RStack) only peeks and leaves the stack as it is.
		init(stack.popElement());
	}

	/**
	 * <p>init.</p>
	 *
	 * @param element a {@link org.w3c.dom.Element} object.
	 */
	private void init(Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack stack = new RStack(element);
		// Namespace declarations on the source element are recorded in this object's context.
		// makeElement and makeTextElement read that context when writing the element back.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is read from the XML namespace and kept apart from the unqualified lang
		// attribute. The two are written back separately as well.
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
		// The list is cleared so that running setup again on the same object replaces the children
		// instead of appending to them.
		content_.clear();
		// Each pass tries the candidates in this fixed order, and the first one that matches
		// consumes its child from the stack. The order therefore decides which class claims a
		// child that more than one isMatch would accept. Character content is tried on every pass,
		// so text may sit between elements. The loop stops at the first child that no candidate
		// matches, and any children after it are not read.
		while (true) {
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
			break;
		}
	}

	/**
	 * <p>clone.</p>
	 *
	 * @return a {@link java.lang.Object} object.
	 */
	public Object clone() {
		// The copy is made by whatever factory getFactory returns, not directly by the copy
		// constructor. The runtime class of the result therefore follows that factory.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhAddress(this);
	}

	/**
	 * <p>makeElement.</p>
	 *
	 * @param parent a {@link org.w3c.dom.Node} object.
	 */
	public void makeElement(Node parent) {
		Document doc;
		// A Document has no owner document under DOM, so it is used directly. This lets
		// makeDocument pass the document itself as the parent.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "address");
		// Namespace declarations are set up on the new element before any attribute is written.
		// The xml:lang attribute below resolves its prefix through the same context.
		rNSContext_.setupNamespace(element);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// A non-null list always produces a class attribute, even when the list is empty. Absence
		// is expressed only by null.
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
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeElement(element);
		}
		// The element is attached to the parent only after its attributes and children are
		// complete.
		parent.appendChild(element);
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param file a {@link java.io.File} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// The file is turned into a URL and parsed through the URL path.
		setup(file.toURL());
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param uri a {@link java.lang.String} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// The text is parsed into a document, and its root element is read as the address.
		setup(UJAXP.getDocument(uri, 2));
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param url a {@link java.net.URL} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param in a {@link java.io.InputStream} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param is a {@link org.xml.sax.InputSource} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	/**
	 * <p>setup.</p>
	 *
	 * @param reader a {@link java.io.Reader} object.
	 * @throws java.io.IOException if any.
	 * @throws org.xml.sax.SAXException if any.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * <p>makeDocument.</p>
	 *
	 * @return a {@link org.w3c.dom.Document} object.
	 * @throws javax.xml.parsers.ParserConfigurationException if any.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		// The address becomes the root element of a new document.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/** {@inheritDoc} */
	public void setContent(String value) {
		// A plain string is wrapped as a single RString child that replaces all content.
		setContent(new RString(value));
	}

		/** {@inheritDoc} */
	public void setContentByString(String value) {
		setContent(new RString(value));
	}

	/** {@inheritDoc} */
	public void addContent(String value) {
		addContent(new RString(value));
	}

		/** {@inheritDoc} */
	public void addContentByString(String value) {
		addContent(new RString(value));
	}

	/** {@inheritDoc} */
	public void setContent(Node value) {
		// The node is wrapped as an RString child that replaces all content.
		setContent(new RString(value));
	}

		/** {@inheritDoc} */
	public void setContentByString(Node value) {
		setContent(new RString(value));
	}

	/** {@inheritDoc} */
	public void addContent(Node value) {
		addContent(new RString(value));
	}

		/** {@inheritDoc} */
	public void addContentByString(Node value) {
		addContent(new RString(value));
	}

	/** {@inheritDoc} */
	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	/** {@inheritDoc} */
	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	/**
	 * Returns the id.
	 *
	 * @return the id.
	 */
	public final String getId() {
		return id_;
	}

	/**
	 * Sets the id.
	 *
	 * @param id the id.
	 */
	public final void setId(String id) {
		// When a context is attached, the id is registered there under this node. This is done
		// even when id is null.
		id_ = id;
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}

	/**
	 * Returns the classValue.
	 *
	 * @return the classValue.
	 */
	public final String[] getClassValue() {
		// null means the attribute is absent, which is distinct from an empty array. The array is
		// a new copy, so changing it does not change this object.
		if (classValue_ == null) {
			return null;
		}
		String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray(array);
	}

	/**
	 * Sets the classValue.
	 *
	 * @param classValue the classValue.
	 */
	public final void setClassValue(String[] classValue) {
		// This replaces all existing values. The list is created if absent, so afterwards the
		// attribute is always present. A null array throws NullPointerException on its length.
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Sets the classValue.
	 *
	 * @param classValue the classValue.
	 */
	public final void setClassValue(String classValue) {
		// This leaves exactly one value in the list, even when that value is null.
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}

	/**
	 * Adds the classValue.
	 *
	 * @param classValue the classValue.
	 */
	public final void addClassValue(String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(classValue);
	}

	/**
	 * Adds the classValue.
	 *
	 * @param classValue the classValue.
	 */
	public final void addClassValue(String[] classValue) {
		for (int i = 0; i < classValue.length; i++) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns the size of classValue.
	 *
	 * @return the size of classValue.
	 */
	public final int sizeClassValue() {
		if (classValue_ == null) {
			// -1 means no class attribute at all. 0 means an attribute with an empty list.
			return -1;
		}
		return classValue_.size();
	}

	/**
	 * Returns the classValue by index.
	 *
	 * @param _index
	 * @return the classValue by index.
	 */
	public final String getClassValue(int _index) {
		// With no class list this throws NullPointerException. With a bad index it throws
		// IndexOutOfBoundsException from the list.
		return (String)classValue_.get(_index);
	}

	/**
	 * Sets the classValue by index.
	 *
	 * @param _index
	 * @param classValue the classValue.
	 */
	public final void setClassValue(int _index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.set(_index, classValue);
	}

	/**
	 * Adds the classValue by index.
	 *
	 * @param _index
	 * @param classValue the classValue.
	 */
	public final void addClassValue(int _index, String classValue) {
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(_index, classValue);
	}

	/**
	 * Removes the classValue by index.
	 *
	 * @param _index
	 */
	public final void removeClassValue(int _index) {
		// A null list becomes an empty one, so after this call a class attribute with no values
		// will be written.
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(_index);
	}

	/**
	 * Removes the classValue.
	 *
	 * @param classValue the classValue.
	 */
	public final void removeClassValue(String classValue) {
		// A null list becomes an empty one here too. Only the first equal value is removed.
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(classValue);
	}

	/**
	 * Clears the classValue.
	 */
	public final void clearClassValue() {
		// With no list, the attribute stays absent. With a list, it becomes empty but is still
		// written.
		if (classValue_ == null) {
			return;
		}
		classValue_.clear();
	}

	/**
	 * Returns the title.
	 *
	 * @return the title.
	 */
	public final String getTitle() {
		return title_;
	}

	/**
	 * Sets the title.
	 *
	 * @param title the title.
	 */
	public final void setTitle(String title) {
		title_ = title;
	}

	/**
	 * Returns the style.
	 *
	 * @return the style.
	 */
	public final String getStyle() {
		return style_;
	}

	/**
	 * Sets the style.
	 *
	 * @param style the style.
	 */
	public final void setStyle(String style) {
		style_ = style;
	}

	/**
	 * Returns the xmlLang.
	 *
	 * @return the xmlLang.
	 */
	public final Locale getXmlLang() {
		return xmlLang_;
	}

	/**
	 * Sets the xmlLang.
	 *
	 * @param xmlLang the xmlLang.
	 */
	public final void setXmlLang(Locale xmlLang) {
		xmlLang_ = xmlLang;
	}

	/**
	 * Returns the lang.
	 *
	 * @return the lang.
	 */
	public final Locale getLang() {
		return lang_;
	}

	/**
	 * Sets the lang.
	 *
	 * @param lang the lang.
	 */
	public final void setLang(Locale lang) {
		lang_ = lang;
	}

	/**
	 * Returns the dir.
	 *
	 * @return the dir.
	 */
	public final String getDir() {
		return dir_;
	}

	/**
	 * Sets the dir.
	 *
	 * @param dir the dir.
	 */
	public final void setDir(String dir) {
		// The value is stored without checking it against DIR_LTR or DIR_RTL.
		dir_ = dir;
	}

	/**
	 * Returns the onclick.
	 *
	 * @return the onclick.
	 */
	public final String getOnclick() {
		return onclick_;
	}

	/**
	 * Sets the onclick.
	 *
	 * @param onclick the onclick.
	 */
	public final void setOnclick(String onclick) {
		onclick_ = onclick;
	}

	/**
	 * Returns the ondblclick.
	 *
	 * @return the ondblclick.
	 */
	public final String getOndblclick() {
		return ondblclick_;
	}

	/**
	 * Sets the ondblclick.
	 *
	 * @param ondblclick the ondblclick.
	 */
	public final void setOndblclick(String ondblclick) {
		ondblclick_ = ondblclick;
	}

	/**
	 * Returns the onmousedown.
	 *
	 * @return the onmousedown.
	 */
	public final String getOnmousedown() {
		return onmousedown_;
	}

	/**
	 * Sets the onmousedown.
	 *
	 * @param onmousedown the onmousedown.
	 */
	public final void setOnmousedown(String onmousedown) {
		onmousedown_ = onmousedown;
	}

	/**
	 * Returns the onmouseup.
	 *
	 * @return the onmouseup.
	 */
	public final String getOnmouseup() {
		return onmouseup_;
	}

	/**
	 * Sets the onmouseup.
	 *
	 * @param onmouseup the onmouseup.
	 */
	public final void setOnmouseup(String onmouseup) {
		onmouseup_ = onmouseup;
	}

	/**
	 * Returns the onmouseover.
	 *
	 * @return the onmouseover.
	 */
	public final String getOnmouseover() {
		return onmouseover_;
	}

	/**
	 * Sets the onmouseover.
	 *
	 * @param onmouseover the onmouseover.
	 */
	public final void setOnmouseover(String onmouseover) {
		onmouseover_ = onmouseover;
	}

	/**
	 * Returns the onmousemove.
	 *
	 * @return the onmousemove.
	 */
	public final String getOnmousemove() {
		return onmousemove_;
	}

	/**
	 * Sets the onmousemove.
	 *
	 * @param onmousemove the onmousemove.
	 */
	public final void setOnmousemove(String onmousemove) {
		onmousemove_ = onmousemove;
	}

	/**
	 * Returns the onmouseout.
	 *
	 * @return the onmouseout.
	 */
	public final String getOnmouseout() {
		return onmouseout_;
	}

	/**
	 * Sets the onmouseout.
	 *
	 * @param onmouseout the onmouseout.
	 */
	public final void setOnmouseout(String onmouseout) {
		onmouseout_ = onmouseout;
	}

	/**
	 * Returns the onkeypress.
	 *
	 * @return the onkeypress.
	 */
	public final String getOnkeypress() {
		return onkeypress_;
	}

	/**
	 * Sets the onkeypress.
	 *
	 * @param onkeypress the onkeypress.
	 */
	public final void setOnkeypress(String onkeypress) {
		onkeypress_ = onkeypress;
	}

	/**
	 * Returns the onkeydown.
	 *
	 * @return the onkeydown.
	 */
	public final String getOnkeydown() {
		return onkeydown_;
	}

	/**
	 * Sets the onkeydown.
	 *
	 * @param onkeydown the onkeydown.
	 */
	public final void setOnkeydown(String onkeydown) {
		onkeydown_ = onkeydown;
	}

	/**
	 * Returns the onkeyup.
	 *
	 * @return the onkeyup.
	 */
	public final String getOnkeyup() {
		return onkeyup_;
	}

	/**
	 * Sets the onkeyup.
	 *
	 * @param onkeyup the onkeyup.
	 */
	public final void setOnkeyup(String onkeyup) {
		onkeyup_ = onkeyup;
	}

	/**
	 * Returns the content.
	 *
	 * @return the content.
	 */
	public final IXhInlineModelMixed[] getContent() {
		// The array is a new copy of the list. The content nodes themselves are shared with this
		// object.
		IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
		return (IXhInlineModelMixed[])content_.toArray(array);
	}

	/**
	 * Sets the content.
	 *
	 * @param content the content.
	 */
	public final void setContent(IXhInlineModelMixed[] content) {
		// All existing content is replaced by the array's items in order.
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
	 * Sets the content.
	 *
	 * @param content the content.
	 */
	public final void setContent(IXhInlineModelMixed content) {
		// This replaces all content with one item, which may be null.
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
	 * Adds the content.
	 *
	 * @param content the content.
	 */
	public final void addContent(IXhInlineModelMixed content) {
		// The node is added even when it is null. Only non-null nodes get this element as their
		// parent and inherit its context.
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}

	/**
	 * Adds the content.
	 *
	 * @param content the content.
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
	 * Returns the size of content.
	 *
	 * @return the size of content.
	 */
	public final int sizeContent() {
		return content_.size();
	}

	/**
	 * Returns the content by index.
	 *
	 * @param _index
	 * @return the content by index.
	 */
	public final IXhInlineModelMixed getContent(int _index) {
		return (IXhInlineModelMixed)content_.get(_index);
	}

	/**
	 * Sets the content by index.
	 *
	 * @param _index
	 * @param content the content.
	 */
	public final void setContent(int _index, IXhInlineModelMixed content) {
		// This replaces the node at the index. The index must already exist, or the list throws
		// IndexOutOfBoundsException.
		content_.set(_index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Adds the content by index.
	 *
	 * @param _index
	 * @param content the content.
	 */
	public final void addContent(int _index, IXhInlineModelMixed content) {
		// The index may equal the current size to append. Later items shift up by one.
		content_.add(_index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Removes the content by index.
	 *
	 * @param _index
	 */
	public final void removeContent(int _index) {
		content_.remove(_index);
	}

	/**
	 * Removes the content.
	 *
	 * @param content the content.
	 */
	public final void removeContent(IXhInlineModelMixed content) {
		// Only the first item equal to content is removed.
		content_.remove(content);
	}

	/**
	 * Clears the content.
	 */
	public final void clearContent() {
		content_.clear();
	}

	/**
	 * <p>makeTextDocument.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * <p>makeTextElement.</p>
	 *
	 * @param buffer a {@link java.lang.StringBuffer} object.
	 */
	public void makeTextElement(StringBuffer buffer) {
		// The prefix is looked up once and used for both the start and end tags, so the two always
		// match.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "address", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		// As in makeElement, an empty but non-null class list is still written, here as class="".
		if (classValue_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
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
				if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			// The Locale is written through getString alone, not through escapeAttrQuot.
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
		// Content items are asked for attributes before the start tag is closed. Any attributes
		// they contribute are written into this element's start tag.
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		// The start tag is closed only after every content item has had its turn at adding
		// attributes.
		buffer.append(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "address", buffer);
		buffer.append(">");
	}

	/**
	 * <p>makeTextElement.</p>
	 *
	 * @param buffer a {@link java.io.Writer} object.
	 * @throws java.io.IOException if any.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		// This is the Writer form of the StringBuffer version above, step for step. Changes to the
		// attribute order or the escaping must be made in all three serializers.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "address", buffer);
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
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "address", buffer);
		buffer.write(">");
	}

	/**
	 * <p>makeTextElement.</p>
	 *
	 * @param buffer a {@link java.io.PrintWriter} object.
	 */
	public void makeTextElement(PrintWriter buffer) {
		// This is the PrintWriter form. It matches the StringBuffer and Writer versions step for
		// step.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "address", buffer);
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
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = content_.size(); i < size; i++) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "address", buffer);
		buffer.print(">");
	}

	/**
	 * <p>makeTextAttribute.</p>
	 *
	 * @param buffer a {@link java.lang.StringBuffer} object.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	/**
	 * <p>makeTextAttribute.</p>
	 *
	 * @param buffer a {@link java.io.Writer} object.
	 * @throws java.io.IOException if any.
	 */
	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	/**
	 * <p>makeTextAttribute.</p>
	 *
	 * @param buffer a {@link java.io.PrintWriter} object.
	 */
	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * <p>getIdAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	/**
	 * <p>getClassValueAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	/**
	 * <p>getTitleAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	/**
	 * <p>getStyleAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	/**
	 * <p>getXmlLangAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}

	/**
	 * <p>getLangAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getLangAsString() {
		return URelaxer.getString(getLang());
	}

	/**
	 * <p>getDirAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getDirAsString() {
		return URelaxer.getString(getDir());
	}

	/**
	 * <p>getOnclickAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnclickAsString() {
		return URelaxer.getString(getOnclick());
	}

	/**
	 * <p>getOndblclickAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOndblclickAsString() {
		return URelaxer.getString(getOndblclick());
	}

	/**
	 * <p>getOnmousedownAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnmousedownAsString() {
		return URelaxer.getString(getOnmousedown());
	}

	/**
	 * <p>getOnmouseupAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnmouseupAsString() {
		return URelaxer.getString(getOnmouseup());
	}

	/**
	 * <p>getOnmouseoverAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnmouseoverAsString() {
		return URelaxer.getString(getOnmouseover());
	}

	/**
	 * <p>getOnmousemoveAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnmousemoveAsString() {
		return URelaxer.getString(getOnmousemove());
	}

	/**
	 * <p>getOnmouseoutAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnmouseoutAsString() {
		return URelaxer.getString(getOnmouseout());
	}

	/**
	 * <p>getOnkeypressAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnkeypressAsString() {
		return URelaxer.getString(getOnkeypress());
	}

	/**
	 * <p>getOnkeydownAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnkeydownAsString() {
		return URelaxer.getString(getOnkeydown());
	}

	/**
	 * <p>getOnkeyupAsString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getOnkeyupAsString() {
		return URelaxer.getString(getOnkeyup());
	}

	/**
	 * <p>setIdByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * <p>setClassValueByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setClassValueByString(String string) {
		// The string is split into a list by URelaxer.getStringList before it replaces the class
		// values.
		setClassValue(URelaxer.getStringList(string));
	}

	/**
	 * <p>setTitleByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setTitleByString(String string) {
		setTitle(string);
	}

	/**
	 * <p>setStyleByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setStyleByString(String string) {
		setStyle(string);
	}

	/**
	 * <p>setXmlLangByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setXmlLangByString(String string) {
		// The string is converted with URelaxer.getLocale. Both xmlLang and lang use that same
		// conversion.
		setXmlLang(URelaxer.getLocale(string));
	}

	/**
	 * <p>setLangByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setLangByString(String string) {
		setLang(URelaxer.getLocale(string));
	}

	/**
	 * <p>setDirByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setDirByString(String string) {
		setDir(string);
	}

	/**
	 * <p>setOnclickByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnclickByString(String string) {
		setOnclick(string);
	}

	/**
	 * <p>setOndblclickByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOndblclickByString(String string) {
		setOndblclick(string);
	}

	/**
	 * <p>setOnmousedownByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnmousedownByString(String string) {
		setOnmousedown(string);
	}

	/**
	 * <p>setOnmouseupByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnmouseupByString(String string) {
		setOnmouseup(string);
	}

	/**
	 * <p>setOnmouseoverByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnmouseoverByString(String string) {
		setOnmouseover(string);
	}

	/**
	 * <p>setOnmousemoveByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnmousemoveByString(String string) {
		setOnmousemove(string);
	}

	/**
	 * <p>setOnmouseoutByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnmouseoutByString(String string) {
		setOnmouseout(string);
	}

	/**
	 * <p>setOnkeypressByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnkeypressByString(String string) {
		setOnkeypress(string);
	}

	/**
	 * <p>setOnkeydownByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnkeydownByString(String string) {
		setOnkeydown(string);
	}

	/**
	 * <p>setOnkeyupByString.</p>
	 *
	 * @param string a {@link java.lang.String} object.
	 */
	public void setOnkeyupByString(String string) {
		setOnkeyup(string);
	}

	/**
	 * <p>toString.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String toString() {
		try {
			// Any exception from serialization, including one thrown by a content item, is caught
			// here. toString then falls back to Object's form, so toString never throws.
			return makeTextDocument();
		} catch (Exception exception) {
			return super.toString();
		}
	}

	/** {@inheritDoc} */
	public boolean enter(IRVisitor visitor) {
		// The visitor decides whether the walk enters this node's children.
		return visitor.enter(this);
	}

	/** {@inheritDoc} */
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	/** {@inheritDoc} */
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}

	/** {@inheritDoc} */
	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/** {@inheritDoc} */
	public IRNode[] rGetRNodes() {
		// The content is copied into a new list, so the returned array is a snapshot. Only content
		// nodes are included, and attributes are not nodes here.
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		// The array is sized from the list, so toArray fills it and returns that same array.
		return (IRNode[])classNodes.toArray(nodes);
	}

	/** {@inheritDoc} */
	public final RContext rGetRContext() {
		return rContext_;
	}

	/** {@inheritDoc} */
	public final void rSetRContext(RContext rContext) {
		// The context is passed to every content node first, and then this node's own id is
		// settled.
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
		String id = getId();
		// Once a node is attached to a non-null context, it always ends up with an id. A missing
		// id is filled with an automatic one from that context. A null context leaves the id as it
		// was.
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		// setId registers the id, whether kept or generated, with the context just stored. That is
		// why rContext_ must be assigned above before this call.
		setId(id);
	}

	/** {@inheritDoc} */
	public RContext rGetRContextResolved() {
		// The context is resolved by walking up through the parents until one has a context. The
		// result is null when no node in the chain has one.
		if (rContext_ != null) {
			return rContext_;
		}
		if (parentRNode_ == null) {
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * <p>isMatch.</p>
	 *
	 * @param element a {@link org.w3c.dom.Element} object.
	 * @return a boolean.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "address")) {
			return false;
		}
		RStack _target_ = new RStack(element);
		// This flag is set below but the result depends only on whether the stack was fully
		// consumed.
		boolean $match$ = false;
		// Character content is tested once, before the element loop. Any number of inline elements
		// may follow it.
		if (RString.isMatch(_target_)) {
			$match$ = true;
		}
		// This list of inline kinds must stay in step with the sequence of tests in init. If a
		// kind is added to one and not the other, isMatch accepts elements that init skips, or the
		// reverse. isMatchHungry pops each matched child, which is what lets the loop advance and
		// end.
		while (XhMap.isMatchHungry(_target_) || XhApplet.isMatchHungry(_target_) || XhIframe.isMatchHungry(_target_) || XhFont.isMatchHungry(_target_) || XhBdo.isMatchHungry(_target_) || XhScript.isMatchHungry(_target_) || XhBr.isMatchHungry(_target_) || XhBasefont.isMatchHungry(_target_) || XhDel.isMatchHungry(_target_) || XhIns.isMatchHungry(_target_) || XhButton.isMatchHungry(_target_) || XhInput.isMatchHungry(_target_) || XhLabel.isMatchHungry(_target_) || XhSelect.isMatchHungry(_target_) || XhTextarea.isMatchHungry(_target_) || XhNoscript.isMatchHungry(_target_) || XhAbbr.isMatchHungry(_target_) || XhAcronym.isMatchHungry(_target_) || XhCite.isMatchHungry(_target_) || XhCode.isMatchHungry(_target_) || XhDfn.isMatchHungry(_target_) || XhEm.isMatchHungry(_target_) || XhKbd.isMatchHungry(_target_) || XhQ.isMatchHungry(_target_) || XhSamp.isMatchHungry(_target_) || XhSpan.isMatchHungry(_target_) || XhStrong.isMatchHungry(_target_) || XhVar.isMatchHungry(_target_) || XhA.isMatchHungry(_target_) || XhImg.isMatchHungry(_target_) || XhObject.isMatchHungry(_target_) || XhB.isMatchHungry(_target_) || XhBig.isMatchHungry(_target_) || XhI.isMatchHungry(_target_) || XhSmall.isMatchHungry(_target_) || XhSub.isMatchHungry(_target_) || XhSup.isMatchHungry(_target_) || XhTt.isMatchHungry(_target_) || XhS.isMatchHungry(_target_) || XhStrike.isMatchHungry(_target_) || XhU.isMatchHungry(_target_)) {
			$match$ = true;
		}
		// The element only matches when every child was consumed above. One unsupported child,
		// such as a block element, makes the whole address fail to match, even if everything
		// before it matched.
		if (!_target_.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * <p>isMatch.</p>
	 *
	 * @param stack a {@link RStack} object.
	 * @return a boolean.
	 */
	public static boolean isMatch(RStack stack) {
		// An empty stack or a non-element at the top is a non-match, not an error.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * <p>isMatchHungry.</p>
	 *
	 * @param stack a {@link RStack} object.
	 * @return a boolean.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// The element is consumed only on a successful match. On failure the stack is left
			// untouched, so the next candidate can test the same element.
			stack.popElement();
			return true;
		}
		return false;
	}
}
