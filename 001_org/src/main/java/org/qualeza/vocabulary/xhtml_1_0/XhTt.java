/*
 * Maps one inline element named "tt" in the XHTML namespace to a mutable Java object and back
 * again. Its attributes live in separate fields, and its mixed content is an ordered list of
 * inline children. Parsing enters through the constructors or setup overloads: files, URIs,
 * streams and readers are turned into a DOM Document, and the root element is handed to init. init
 * reads each attribute and then pulls matching children off an RStack through the factory. Output
 * goes either to DOM through makeElement or to markup text through the three makeTextElement
 * overloads, all of which write attributes in the same fixed order. The static isMatch and
 * isMatchHungry methods test whether an element has this shape, and rSetRContext pushes a shared
 * RContext down the tree, giving id-less nodes an automatic id.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The class implements the same inline-content interfaces that its own children must satisfy, so a
 * "tt" object can be stored inside another "tt" object's content list. init and isMatch both
 * recurse into this class when they meet a nested element of the same name.
 */
public class XhTt 				implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

	/** <p> <i>DIR_LTR</i> </p>
	 *
	 * <pre>
	 * &lt;rng:value xmlns:rng="http://relaxng.org/ns/structure/1.0"&gt;ltr&lt;/rng:value&gt;
	 * </pre>
	 *
	 **/
	public static final String 	DIR_LTR	= "ltr";
	/** <p> <i>DIR_RTL</i> </p>
	 *
	 * <pre>
	 * &lt;rng:value xmlns:rng="http://relaxng.org/ns/structure/1.0"&gt;rtl&lt;/rng:value&gt;
	 * </pre>
	 *
	 **/
	public static final String 	DIR_RTL	= "rtl";


	/**
	 * Holds the namespace declarations that init reads from the source element. makeElement and
	 * the makeTextElement overloads replay them, and they also use it to look up the prefix for
	 * the element name. The copy in setup(XhTt) does not carry it over, so a copy starts with a
	 * fresh context that knows only the XHTML namespace URI.
	 */
	private RNSContext 	rNSContext_		= new RNSContext(this, "http://www.w3.org/1999/xhtml");
	private String 	id_;
	/**
	 * A null list means the class attribute is absent: getClassValue() returns null,
	 * sizeClassValue() returns -1, and every writer skips the attribute. An empty list is not
	 * null, so the writers still emit the attribute for it. Several mutators create the list on
	 * demand, which moves the state from absent to present.
	 */
	private List 	classValue_		= null;
	private String 	title_;
	private String 	style_;
	/**
	 * Holds the xml:lang attribute, read and written in the XML namespace. lang_ below holds the
	 * unqualified lang attribute, so both can exist on one element with different values.
	 */
	private Locale 	xmlLang_;
	private Locale 	lang_;
	/**
	 * A free string. The DIR_LTR and DIR_RTL constants describe the expected values, but setDir
	 * and init store whatever they receive without checking it.
	 */
	private String 	dir_;
	private String 	onclick_;
	private String 	ondblclick_;
	private String 	onmousedown_;
	private String 	onmouseup_;
	private String 	onmouseover_;
	private String 	onmousemove_;
	private String 	onmouseout_;
	private String 	onkeypress_;
	private String 	onkeydown_;
	private String 	onkeyup_;
	/**
	 * Children in document order. Entries are cast to IXhInlineModelMixed on every read, and text
	 * runs are stored as RString entries. The single-element addContent and setContent accept null
	 * and store it as it is.
	 */
	private List 	content_		= new ArrayList();
	/**
	 * Back-link set by the content mutators when this node is placed under a parent.
	 * rGetRContextResolved follows it upward.
	 */
	private IRNode 	parentRNode_;
	/**
	 * Shared context that registers nodes by id. While it is null, setId only stores the field.
	 */
	private RContext 	rContext_;

	/**
	 * Leaves every attribute null, the class list absent, the content empty and the RContext
	 * unset.
	 */
	public  XhTt() {
	}

	/**
	 * Copies through setup(XhTt), so attribute values are shared and child nodes are cloned.
	 */
	public  XhTt(XhTt source) {
		setup(source);
	}

	public  XhTt(RStack stack) {
		setup(stack);
	}

	/**
	 * Only the document's root element is read. Nothing checks that its name is "tt", because init
	 * does not verify the element name.
	 */
	public  XhTt(Document doc) {
		setup(doc.getDocumentElement());
	}

	public  XhTt(Element element) {
		setup(element);
	}

	/**
	 * Each source-based constructor delegates to the matching setup overload. Parse and I/O errors
	 * propagate, leaving a half-built object unreachable to the caller.
	 */
	public  XhTt(File file)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public  XhTt(String uri)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public  XhTt(URL url)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public  XhTt(InputStream in)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public  XhTt(InputSource is)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public  XhTt(Reader reader)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies attributes through the setters, so when this instance already has an RContext, setId
	 * registers the copied id with it. The class list is copied into a new ArrayList, so editing
	 * one object's classes does not change the other. Strings and Locales are immutable and are
	 * shared by reference. The parent link, the RContext and the namespace context are not copied.
	 */
	public  void setup(XhTt source) {
		this.setId(source.getId());
		this.classValue_ = source.classValue_ == null ? null : new ArrayList(source.classValue_);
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
		// Clearing first makes setup on a reused instance replace the old children instead of
		// appending to them.
		this.content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; i ++ ) {
			// Each child is cloned, so the two trees share no child nodes. addContent then sets
			// this object as the new parent of each clone.
			this.addContent((IXhInlineModelMixed)(source.getContent(i)).clone());
		}
	}

	public  void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public  void setup(Element element) {
		init(element);
	}

	/**
	 * Consumes the element at the top of the stack without checking its name. Callers such as the
	 * factory loop in init test isMatch(stack) first, then pop the element with this call.
	 */
	public  void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Every attribute field is overwritten with whatever the helper returns, so values from an
	 * earlier setup never survive. The namespace context, by contrast, accumulates declarations
	 * through declareNamespace.
	 */
	private void init(Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A private stack over this element's children. It is separate from any stack the caller
		// holds, so consuming children here does not disturb the parent's parse.
		RStack stack = new RStack(element);
		this.rNSContext_.declareNamespace(element);
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		this.classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
		this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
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
		this.content_.clear();
		// Each pass tries the candidate types in a fixed order and adds the first match, built by
		// the factory from the stack, then starts over. When nothing matches the loop ends, and
		// any children still left on the stack are not read. Because the order is fixed, a child
		// that two tests would both accept becomes the earlier type.
		for (;;) {
			// Text is tried first on every pass, so text between elements becomes RString entries
			// in the same position it had in the source.
			if (RString.isMatch(stack)) {
				this.addContent(factory.createRString(stack));
				continue;
			}
			if (XhMap.isMatch(stack)) {
				this.addContent(factory.createXhMap(stack));
				continue;
			}
			if (XhApplet.isMatch(stack)) {
				this.addContent(factory.createXhApplet(stack));
				continue;
			}
			if (XhIframe.isMatch(stack)) {
				this.addContent(factory.createXhIframe(stack));
				continue;
			}
			if (XhFont.isMatch(stack)) {
				this.addContent(factory.createXhFont(stack));
				continue;
			}
			if (XhBdo.isMatch(stack)) {
				this.addContent(factory.createXhBdo(stack));
				continue;
			}
			if (XhScript.isMatch(stack)) {
				this.addContent(factory.createXhScript(stack));
				continue;
			}
			if (XhBr.isMatch(stack)) {
				this.addContent(factory.createXhBr(stack));
				continue;
			}
			if (XhBasefont.isMatch(stack)) {
				this.addContent(factory.createXhBasefont(stack));
				continue;
			}
			if (XhDel.isMatch(stack)) {
				this.addContent(factory.createXhDel(stack));
				continue;
			}
			if (XhIns.isMatch(stack)) {
				this.addContent(factory.createXhIns(stack));
				continue;
			}
			if (XhButton.isMatch(stack)) {
				this.addContent(factory.createXhButton(stack));
				continue;
			}
			if (XhInput.isMatch(stack)) {
				this.addContent(factory.createXhInput(stack));
				continue;
			}
			if (XhLabel.isMatch(stack)) {
				this.addContent(factory.createXhLabel(stack));
				continue;
			}
			if (XhSelect.isMatch(stack)) {
				this.addContent(factory.createXhSelect(stack));
				continue;
			}
			if (XhTextarea.isMatch(stack)) {
				this.addContent(factory.createXhTextarea(stack));
				continue;
			}
			if (XhNoscript.isMatch(stack)) {
				this.addContent(factory.createXhNoscript(stack));
				continue;
			}
			if (XhAbbr.isMatch(stack)) {
				this.addContent(factory.createXhAbbr(stack));
				continue;
			}
			if (XhAcronym.isMatch(stack)) {
				this.addContent(factory.createXhAcronym(stack));
				continue;
			}
			if (XhCite.isMatch(stack)) {
				this.addContent(factory.createXhCite(stack));
				continue;
			}
			if (XhCode.isMatch(stack)) {
				this.addContent(factory.createXhCode(stack));
				continue;
			}
			if (XhDfn.isMatch(stack)) {
				this.addContent(factory.createXhDfn(stack));
				continue;
			}
			if (XhEm.isMatch(stack)) {
				this.addContent(factory.createXhEm(stack));
				continue;
			}
			if (XhKbd.isMatch(stack)) {
				this.addContent(factory.createXhKbd(stack));
				continue;
			}
			if (XhQ.isMatch(stack)) {
				this.addContent(factory.createXhQ(stack));
				continue;
			}
			if (XhSamp.isMatch(stack)) {
				this.addContent(factory.createXhSamp(stack));
				continue;
			}
			if (XhSpan.isMatch(stack)) {
				this.addContent(factory.createXhSpan(stack));
				continue;
			}
			if (XhStrong.isMatch(stack)) {
				this.addContent(factory.createXhStrong(stack));
				continue;
			}
			if (XhVar.isMatch(stack)) {
				this.addContent(factory.createXhVar(stack));
				continue;
			}
			if (XhA.isMatch(stack)) {
				this.addContent(factory.createXhA(stack));
				continue;
			}
			if (XhImg.isMatch(stack)) {
				this.addContent(factory.createXhImg(stack));
				continue;
			}
			if (XhObject.isMatch(stack)) {
				this.addContent(factory.createXhObject(stack));
				continue;
			}
			if (XhB.isMatch(stack)) {
				this.addContent(factory.createXhB(stack));
				continue;
			}
			if (XhBig.isMatch(stack)) {
				this.addContent(factory.createXhBig(stack));
				continue;
			}
			if (XhI.isMatch(stack)) {
				this.addContent(factory.createXhI(stack));
				continue;
			}
			if (XhSmall.isMatch(stack)) {
				this.addContent(factory.createXhSmall(stack));
				continue;
			}
			if (XhSub.isMatch(stack)) {
				this.addContent(factory.createXhSub(stack));
				continue;
			}
			if (XhSup.isMatch(stack)) {
				this.addContent(factory.createXhSup(stack));
				continue;
			}
			// A nested "tt" element is parsed recursively into another instance of this class,
			// through the factory.
			if (isMatch(stack)) {
				this.addContent(factory.createXhTt(stack));
				continue;
			}
			if (XhS.isMatch(stack)) {
				this.addContent(factory.createXhS(stack));
				continue;
			}
			if (XhStrike.isMatch(stack)) {
				this.addContent(factory.createXhStrike(stack));
				continue;
			}
			if (XhU.isMatch(stack)) {
				this.addContent(factory.createXhU(stack));
				continue;
			}
			break;
		}
	}

	/**
	 * Goes through the factory instead of calling the copy constructor directly, so the returned
	 * object is whatever the factory's createXhTt produces for a source object.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhTt(this);
	}

	/**
	 * Accepts either a Document, in which case the element becomes its root, or any node inside a
	 * document, whose owner document is used to create the element. The element is created in the
	 * XHTML namespace with the unprefixed name "tt". Only non-null fields become attributes: with
	 * id "a" and every other field null, the result is a "tt" element that carries just id="a".
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "tt");
		// Namespace declarations are applied before the attributes are set. The xml:lang call
		// below passes the same context, so it can resolve a prefix for the XML namespace.
		this.rNSContext_.setupNamespace(element);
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
		// Each child appends its own DOM node to the new element, in list order, so the order of
		// content_ becomes the document order.
		for (int i = 0, size = this.content_.size(); i < size; i ++ ) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)(this.content_.get(i));
			value.makeElement(element);
		}
		// The finished subtree is attached to the parent only after all attributes and children
		// are in place.
		parent.appendChild(element);
	}

	public  void setup(File file)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		// Converts the file to a URL and parses it through the URL path.
		setup(file.toURL());
	}

	public  void setup(String uri)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		// Parses the source into a Document with UJAXP, then continues through setup(Document),
		// which reads the root element.
		setup(UJAXP.getDocument(uri, 2));
	}

	public  void setup(URL url)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public  void setup(InputStream in)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public  void setup(InputSource is)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public  void setup(Reader reader)
						throws java.io.IOException, 
										org.xml.sax.SAXException, 
										javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Creates an empty document and makes this element its root. No namespace declarations beyond
	 * those held in rNSContext_ are added.
	 */
	public  Document makeDocument()
						throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		this.makeElement(doc);
		return doc;
	}

	/**
	 * Wraps the string in an RString and replaces all current content with that single text child.
	 * setContentByString behaves the same way.
	 */
	public void setContent(String value) {
		setContent(new RString(value));
	}

	public void setContentByString(String value) {
		setContent(new RString(value));
	}

	/**
	 * Appends the string as a new RString child after the existing content. addContentByString
	 * behaves the same way.
	 */
	public void addContent(String value) {
		addContent(new RString(value));
	}

	public void addContentByString(String value) {
		addContent(new RString(value));
	}

	/**
	 * The Node overloads build the RString from the DOM node instead of from a string, and
	 * otherwise match the String forms.
	 */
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

	public final RNSContext rGetRNSContext() {
		return this.rNSContext_;
	}

	/**
	 * Replacing the context changes the prefixes and the declarations that later writes produce.
	 */
	public final void rSetRNSContext(RNSContext rNSContext) {
		this.rNSContext_ = rNSContext;
	}

	public final String getId() {
		return this.id_;
	}

	/**
	 * While an RContext is attached, every id change is registered with it under the new value,
	 * including null. Without a context, only the field changes.
	 */
	public final void setId(String id) {
		this.id_ = id;
		if (this.rContext_ != null) {
			this.rContext_.setIRNode(id, this);
		}
	}

	/**
	 * Returns a fresh array each time, so editing it does not affect the stored list. Returns null
	 * when the attribute is absent.
	 */
	public final String[] getClassValue() {
		if (this.classValue_ == null) {
			return null;
		}
		String[] array = new String[this.classValue_.size()];
		return (String[])(this.classValue_.toArray(array));
	}

	/**
	 * Ensures the list exists and replaces its contents. An empty array therefore leaves the
	 * attribute present but empty. A null array fails on its length.
	 */
	public final void setClassValue(String[] classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.clear();
		for (int i = 0; i < classValue.length; i ++ ) {
			addClassValue(classValue[i]);
		}
	}

	public final void setClassValue(String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.clear();
		addClassValue(classValue);
	}

	/**
	 * Creates the list on demand and appends to it. Duplicate names are kept, and all of them are
	 * written out.
	 */
	public final void addClassValue(String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.add(classValue);
	}

	public final void addClassValue(String[] classValue) {
		for (int i = 0; i < classValue.length; i ++ ) {
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns -1 for an absent attribute and 0 for a present but empty one. Callers looping up to
	 * this value must treat -1 as nothing to read.
	 */
	public final int sizeClassValue() {
		if (this.classValue_ == null) {
			return -1;
		}
		return this.classValue_.size();
	}

	/**
	 * Requires the attribute to be present and the index to be within sizeClassValue(). Otherwise
	 * the list access throws.
	 */
	public final String getClassValue(int index) {
		return (String)(this.classValue_.get(index));
	}

	/**
	 * The list is created on demand, but set still needs an existing index, so on a fresh list it
	 * throws IndexOutOfBoundsException.
	 */
	public final void setClassValue(int index, String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.set(index, classValue);
	}

	public final void addClassValue(int index, String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.add(index, classValue);
	}

	/**
	 * Leaves the list non-null even when it was absent before. In that case the index lookup then
	 * fails on the empty list.
	 */
	public final void removeClassValue(int index) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.remove(index);
	}

	/**
	 * Removes only the first equal entry, following List.remove(Object). The list is created first
	 * when absent, so the attribute is present afterwards.
	 */
	public final void removeClassValue(String classValue) {
		if (this.classValue_ == null) {
			this.classValue_ = new ArrayList();
		}
		this.classValue_.remove(classValue);
	}

	/**
	 * An absent attribute stays absent. A present one becomes empty but still present.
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

	/**
	 * Returns a snapshot array, so later list changes do not show up in it.
	 */
	public final IXhInlineModelMixed[] getContent() {
		IXhInlineModelMixed[] array = new IXhInlineModelMixed[this.content_.size()];
		return (IXhInlineModelMixed[])(this.content_.toArray(array));
	}

	/**
	 * Replaces all children. addContent already sets each child's parent and RContext, and the two
	 * loops that follow set both again on every entry.
	 */
	public final void setContent(IXhInlineModelMixed[] content) {
		this.content_.clear();
		for (int i = 0; i < content.length; i ++ ) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i ++ ) {
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i ++ ) {
			content[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Replaces the content with one child. A null argument leaves a single null entry in the list.
	 */
	public final void setContent(IXhInlineModelMixed content) {
		this.content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}

	/**
	 * Appends the child, makes this object its parent, and passes down the current RContext. On
	 * nodes like this one, that call propagates further and may assign an automatic id.
	 */
	public final void addContent(IXhInlineModelMixed content) {
		this.content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}

	public final void addContent(IXhInlineModelMixed[] content) {
		for (int i = 0; i < content.length; i ++ ) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i ++ ) {
			content[i].rSetParentRNode(this);
		}
		for (int i = 0; i < content.length; i ++ ) {
			content[i].rSetRContext(rGetRContext());
		}
	}

	public final int sizeContent() {
		return this.content_.size();
	}

	public final IXhInlineModelMixed getContent(int index) {
		return (IXhInlineModelMixed)(this.content_.get(index));
	}

	/**
	 * Unlike the appending overloads, this sets only the parent link. The child keeps whatever
	 * RContext it already had.
	 */
	public final void setContent(int index, IXhInlineModelMixed content) {
		this.content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * The index may range from 0 to sizeContent(). As with set, only the parent link is updated.
	 */
	public final void addContent(int index, IXhInlineModelMixed content) {
		this.content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Removal does not clear the removed child's parent link or its RContext.
	 */
	public final void removeContent(int index) {
		this.content_.remove(index);
	}

	public final void removeContent(IXhInlineModelMixed content) {
		this.content_.remove(content);
	}

	public final void clearContent() {
		this.content_.clear();
	}

	/**
	 * Writes the element into a StringBuffer and returns the text.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		this.makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The element name uses the prefix that rNSContext_ maps to the XHTML URI, and the namespace
	 * mappings follow the name. Attributes are written in a fixed order, and every value except
	 * xml:lang and lang passes through escapeAttrQuot. The two language values come straight from
	 * the Locale's string form. Each child gets makeTextAttribute before the start tag closes and
	 * makeTextElement after it, so an element with id "x" and the single text child "hi" becomes a
	 * "tt" start tag carrying id="x", then hi, then the end tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "tt", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.append("\"");
		}
		if (this.classValue_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			// The stored class names are joined into one attribute value by URelaxer.getString
			// before escaping.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.append("\"");
		}
		if (this.title_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.append("\"");
		}
		if (this.style_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.append("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(this.getXmlLang()));
			buffer.append("\"");
		}
		if (this.lang_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(this.getLang()));
			buffer.append("\"");
		}
		if (this.dir_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.append("\"");
		}
		if (this.onclick_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.append("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.append("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.append("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.append("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.append("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.append("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.append("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.append("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.append("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.append("\"");
		}
		// Children are given a chance to add attributes to this start tag. This class's own
		// makeTextAttribute writes nothing, so a nested "tt" child adds nothing here.
		for (int i = 0, size = this.content_.size(); i < size; i ++ ) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)(this.content_.get(i));
			value.makeTextAttribute(buffer);
		}
		// The start tag is always closed with a separate end tag, even when there is no content.
		buffer.append(">");
		for (int i = 0, size = this.content_.size(); i < size; i ++ ) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)(this.content_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "tt", buffer);
		buffer.append(">");
	}

	/**
	 * Same layout as the StringBuffer form, written to a Writer. IOExceptions from the writer
	 * propagate. The three makeTextElement overloads must be kept in step, or the output will
	 * differ by target.
	 */
	public void makeTextElement(Writer buffer)
								throws java.io.IOException {
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "tt", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.write("\"");
		}
		if (this.classValue_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.write("\"");
		}
		if (this.title_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.write("\"");
		}
		if (this.style_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.write("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(this.getXmlLang()));
			buffer.write("\"");
		}
		if (this.lang_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(this.getLang()));
			buffer.write("\"");
		}
		if (this.dir_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.write("\"");
		}
		if (this.onclick_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.write("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.write("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.write("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.write("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.write("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.write("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.write("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.write("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.write("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.write("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i ++ ) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)(this.content_.get(i));
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = this.content_.size(); i < size; i ++ ) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)(this.content_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "tt", buffer);
		buffer.write(">");
	}

	/**
	 * PrintWriter form of the same output. PrintWriter swallows I/O errors instead of throwing
	 * them, so failures show only through its checkError method.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "tt", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.print("\"");
		}
		if (this.classValue_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.print("\"");
		}
		if (this.title_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.print("\"");
		}
		if (this.style_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.print("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(this.getXmlLang()));
			buffer.print("\"");
		}
		if (this.lang_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(this.getLang()));
			buffer.print("\"");
		}
		if (this.dir_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.print("\"");
		}
		if (this.onclick_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.print("\"");
		}
		if (this.ondblclick_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.print("\"");
		}
		if (this.onmousedown_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.print("\"");
		}
		if (this.onmouseup_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.print("\"");
		}
		if (this.onmouseover_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.print("\"");
		}
		if (this.onmousemove_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.print("\"");
		}
		if (this.onmouseout_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.print("\"");
		}
		if (this.onkeypress_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.print("\"");
		}
		if (this.onkeydown_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.print("\"");
		}
		if (this.onkeyup_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.print("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i ++ ) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)(this.content_.get(i));
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = this.content_.size(); i < size; i ++ ) {
			IXhInlineModelMixed value = (IXhInlineModelMixed)(this.content_.get(i));
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "tt", buffer);
		buffer.print(">");
	}

	/**
	 * This element contributes no attributes to an enclosing start tag, so all three overloads are
	 * empty.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer)
								throws java.io.IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Each AsString getter formats the stored value through URelaxer.getString, which also handles
	 * the Locale and String[] types.
	 */
	public String getIdAsString() {
		return URelaxer.getString(this.getId());
	}

	public String getClassValueAsString() {
		return URelaxer.getString(this.getClassValue());
	}

	public String getTitleAsString() {
		return URelaxer.getString(this.getTitle());
	}

	public String getStyleAsString() {
		return URelaxer.getString(this.getStyle());
	}

	public String getXmlLangAsString() {
		return URelaxer.getString(this.getXmlLang());
	}

	public String getLangAsString() {
		return URelaxer.getString(this.getLang());
	}

	public String getDirAsString() {
		return URelaxer.getString(this.getDir());
	}

	public String getOnclickAsString() {
		return URelaxer.getString(this.getOnclick());
	}

	public String getOndblclickAsString() {
		return URelaxer.getString(this.getOndblclick());
	}

	public String getOnmousedownAsString() {
		return URelaxer.getString(this.getOnmousedown());
	}

	public String getOnmouseupAsString() {
		return URelaxer.getString(this.getOnmouseup());
	}

	public String getOnmouseoverAsString() {
		return URelaxer.getString(this.getOnmouseover());
	}

	public String getOnmousemoveAsString() {
		return URelaxer.getString(this.getOnmousemove());
	}

	public String getOnmouseoutAsString() {
		return URelaxer.getString(this.getOnmouseout());
	}

	public String getOnkeypressAsString() {
		return URelaxer.getString(this.getOnkeypress());
	}

	public String getOnkeydownAsString() {
		return URelaxer.getString(this.getOnkeydown());
	}

	public String getOnkeyupAsString() {
		return URelaxer.getString(this.getOnkeyup());
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Splits the string into a list with URelaxer.getStringList and replaces the class list, so
	 * the attribute becomes present.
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
	 * Parses the string into a Locale with URelaxer.getLocale before storing it. setLangByString
	 * works the same way.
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
	 * Returns the element's markup text. If building the text throws any exception, it falls back
	 * to Object's identity form.
	 */
	public String toString() {
		try {
			return this.makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Double dispatch: the visitor's boolean result is returned unchanged. Child traversal is not
	 * done here, and leave below does no traversal either.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	/**
	 * Set by a parent's content mutators. Nothing in this class clears it when the child is
	 * removed.
	 */
	public final IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Exposes only the content children as the node's sub-nodes. Attributes are plain fields and
	 * are not nodes. A new array is built on each call.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])(classNodes.toArray(nodes));
	}

	public final RContext rGetRContext() {
		return this.rContext_;
	}

	/**
	 * The context is pushed down to every child first, and only then does this node settle its own
	 * id. With a context attached and no id, makeAutoID supplies one. For example, an id-less "tt"
	 * added under a parent that has a context gets a generated id, and setId registers it. Passing
	 * null keeps the current id and, through setId, skips registration.
	 */
	public final void rSetRContext(RContext rContext) {
		this.rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i ++ ) {
			contextRNodes[i].rSetRContext(this.rContext_);
		}
		String id = getId();
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		setId(id);
	}

	/**
	 * Walks up the parent links until it finds a node that has its own context. Returns null when
	 * no ancestor has one.
	 */
	public RContext rGetRContextResolved() {
		if (this.rContext_ != null) {
			return this.rContext_;
		}
		if (this.parentRNode_ == null) {
			return null;
		} else {
			return this.parentRNode_.rGetRContextResolved();
		}
	}

	/**
	 * Checks the namespace and the local name "tt" first. It then consumes the children on a
	 * private stack: optional leading text, then any run of inline children that the hungry
	 * matchers accept, including nested "tt" elements. The element matches only if isEmptyElement
	 * reports that the stack is exhausted afterwards. A child element outside the tried types
	 * stops the loop and makes the result false.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "tt")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		if (RString.isMatch(target)) {
			$match$ = true;
		}
		for (;;) {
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
			// Recurses into this class for nested "tt" children, so a deep nesting is checked all
			// the way down.
			if (isMatchHungry(target)) {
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
			break;
		}
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Looks at the top of the stack without consuming it. Returns false on an empty stack, where
	 * no element is available.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only when it matches, so a failed test leaves the stack unchanged for the
	 * next candidate in an enclosing isMatch loop.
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
