/*
 * Models one XHTML "big" element as a mutable object that can be filled from a DOM tree, a parsed
 * source, a stack of pending nodes or another instance, and written back out as a DOM element or
 * as markup text. Parsing runs from the source-specific setup overloads to a DOM document, then to
 * its root element, and then into init. Init copies the attributes and takes child items off an
 * RStack, trying each inline content kind in a fixed order. Serialization writes the same
 * attributes, skipping null ones, and then hands off to each child. Children get this object as
 * parent and share its RContext, which rSetRContext pushes down the tree while possibly assigning
 * an automatic id. The static isMatch methods check an element's name and content shape without
 * building objects.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance stands for one "big" element. Because it implements the listed content-model
 * interfaces, any container typed by one of them can hold it.
 */
public class XhBig
	implements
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
	// external constants for enumeration type

	public static final String DIR_LTR = "ltr";
	/**
	 * DIR_LTR and DIR_RTL are the two values documented for dir. setDir and setDirByString store
	 * whatever string they are given without comparing it to these constants.
	 */
	public static final String DIR_RTL = "rtl";

	// attribute property

	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	/**
	 * attribute property: id.
	 */
	private String id_;
	/**
	 * attribute property: class.
	 */
	private List classValue_ = null;
	/**
	 * attribute property: title.
	 */
	private String title_;
	/**
	 * attribute property: style.
	 */
	private String style_;
	/**
	 * attribute property: xml:lang.
	 */
	private java.util.Locale xmlLang_;
	/**
	 * attribute property: lang.
	 */
	private java.util.Locale lang_;
	/**
	 * attribute property: dir.
	 * <p>
	 * enumerated value in
	 * <ul>
	 * <li> public static final String DIR_LTR
	 * <li> public static final String DIR_RTL
	 * </ul>
	 */
	private String dir_;
	/**
	 * attribute property: onclick.
	 */
	private String onclick_;
	/**
	 * attribute property: ondblclick.
	 */
	private String ondblclick_;
	/**
	 * attribute property: onmousedown.
	 */
	private String onmousedown_;
	/**
	 * attribute property: onmouseup.
	 */
	private String onmouseup_;
	/**
	 * attribute property: onmouseover.
	 */
	private String onmouseover_;
	/**
	 * attribute property: onmousemove.
	 */
	private String onmousemove_;
	/**
	 * attribute property: onmouseout.
	 */
	private String onmouseout_;
	/**
	 * attribute property: onkeypress.
	 */
	private String onkeypress_;
	/**
	 * attribute property: onkeydown.
	 */
	private String onkeydown_;
	/**
	 * attribute property: onkeyup.
	 */
	private String onkeyup_;

	// content property

	private List content_ = new ArrayList();

	// relax runtime property

	private IRNode parentRNode_;
	/**
	 * rContext_ stays null until rSetRContext gives it a value. While it is non-null, setId
	 * registers this node in it under the id. parentRNode_ is set by whichever container adds this
	 * node as a child.
	 */
	private RContext rContext_;

	// ctor

	public XhBig()
	{
	}

	/**
	 * Copy constructor. It takes the attributes through the setters and gives this object clones
	 * of the source's children, so the two instances share no child nodes.
	 */
	public XhBig(XhBig element)
	{
		setup(element);
	}

	/**
	 * setup(RStack) pops the element this object is built from, so the caller's stack moves past
	 * it.
	 */
	public XhBig(RStack rStack)
	{
		setup(rStack);
	}

	/**
	 * Only the document's root element is read, through setup(Element).
	 */
	public XhBig(org.w3c.dom.Document document)
	{
		setup(document);
	}

	public XhBig(org.w3c.dom.Element element)
	{
		setup(element);
	}

	/**
	 * The file is turned into a URL and parsed. Any IO, SAX or parser-configuration failure
	 * propagates out of the constructor.
	 */
	public XhBig(java.io.File file)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public XhBig(String systemId)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(systemId);
	}

	public XhBig(java.net.URL url)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public XhBig(java.io.InputStream inputStream)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(inputStream);
	}

	public XhBig(org.xml.sax.InputSource inputSource)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(inputSource);
	}

	public XhBig(java.io.Reader reader)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Copies every attribute through its setter, so setId still registers the id when a context is
	 * already attached. getClassValue hands over a fresh array, which setClassValue rebuilds into
	 * this object's own list.
	 */
	public void setup(XhBig element)
	{
		setId(element.getId());
		setClassValue(element.getClassValue());
		setTitle(element.getTitle());
		setStyle(element.getStyle());
		setXmlLang(element.getXmlLang());
		setLang(element.getLang());
		setDir(element.getDir());
		setOnclick(element.getOnclick());
		setOndblclick(element.getOndblclick());
		setOnmousedown(element.getOnmousedown());
		setOnmouseup(element.getOnmouseup());
		setOnmouseover(element.getOnmouseover());
		setOnmousemove(element.getOnmousemove());
		setOnmouseout(element.getOnmouseout());
		setOnkeypress(element.getOnkeypress());
		setOnkeydown(element.getOnkeydown());
		setOnkeyup(element.getOnkeyup());
		// Clearing first means that calling setup on an instance already in use replaces its
		// children instead of appending to them.
		content_.clear();
		for (
			int contentIndex = 0, contentSize = element.content_.size();
			contentIndex < contentSize;
			contentIndex++
		) {
			// clone returns Object, so each copy is cast back to the content type. addContent then
			// makes this object the copy's parent and gives it this object's current RContext.
			addContent((IXhInlineModelMixed) element.getContent(contentIndex).clone());
		}
	}

	public void setup(org.w3c.dom.Document document)
	{
		setup(document.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element)
	{
		init(element);
	}

	/**
	 * popElement takes the element off the caller's stack. init then reads that element's children
	 * from a separate stack of its own.
	 */
	public void setup(RStack rStack)
	{
		init(rStack.popElement());
	}

	/**
	 * Fills every field from the element: the namespace declarations first, then the attributes,
	 * then the child content, which it reads in document order. Any content held from before is
	 * discarded.
	 */
	private void init(org.w3c.dom.Element element)
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A fresh stack over this element. The loop below consumes child items from it, and the
		// caller's stack is not touched here.
		RStack rStack = new RStack(element);
		// The element's namespace declarations are recorded in rNSContext_. The text writers later
		// read them back through getPrefixByUri and makeNSMappings.
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// class is stored as a list of tokens, not as one string. This lets the addClassValue and
		// removeClassValue methods work on single entries.
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		// xml:lang is read from the XML namespace, while lang on the next line is the unqualified
		// attribute. The two are kept and written back as separate values.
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
		// Clearing here lets init run again on an already populated object without mixing old and
		// new children.
		content_.clear();
		// On each pass the kinds are tried in the order written. The first one that matches builds
		// its object through the factory, which consumes the matching item from rStack, and
		// continue restarts the tests from text. The loop ends at the first item no kind accepts,
		// and nothing from that item on is read into content_.
		for (;;) {
			// Character data is tried before any element kind on every pass. This lets text and
			// elements interleave, for example text, a child element, then text again.
			if (RString.isMatch(rStack)) {
				addContent(factory.createRString(rStack));
				continue;
			}
			if (XhMap.isMatch(rStack)) {
				addContent(factory.createXhMap(rStack));
				continue;
			}
			if (XhApplet.isMatch(rStack)) {
				addContent(factory.createXhApplet(rStack));
				continue;
			}
			if (XhIframe.isMatch(rStack)) {
				addContent(factory.createXhIframe(rStack));
				continue;
			}
			if (XhFont.isMatch(rStack)) {
				addContent(factory.createXhFont(rStack));
				continue;
			}
			if (XhBdo.isMatch(rStack)) {
				addContent(factory.createXhBdo(rStack));
				continue;
			}
			if (XhScript.isMatch(rStack)) {
				addContent(factory.createXhScript(rStack));
				continue;
			}
			if (XhBr.isMatch(rStack)) {
				addContent(factory.createXhBr(rStack));
				continue;
			}
			if (XhBasefont.isMatch(rStack)) {
				addContent(factory.createXhBasefont(rStack));
				continue;
			}
			if (XhDel.isMatch(rStack)) {
				addContent(factory.createXhDel(rStack));
				continue;
			}
			if (XhIns.isMatch(rStack)) {
				addContent(factory.createXhIns(rStack));
				continue;
			}
			if (XhButton.isMatch(rStack)) {
				addContent(factory.createXhButton(rStack));
				continue;
			}
			if (XhInput.isMatch(rStack)) {
				addContent(factory.createXhInput(rStack));
				continue;
			}
			if (XhLabel.isMatch(rStack)) {
				addContent(factory.createXhLabel(rStack));
				continue;
			}
			if (XhSelect.isMatch(rStack)) {
				addContent(factory.createXhSelect(rStack));
				continue;
			}
			if (XhTextarea.isMatch(rStack)) {
				addContent(factory.createXhTextarea(rStack));
				continue;
			}
			if (XhNoscript.isMatch(rStack)) {
				addContent(factory.createXhNoscript(rStack));
				continue;
			}
			if (XhAbbr.isMatch(rStack)) {
				addContent(factory.createXhAbbr(rStack));
				continue;
			}
			if (XhAcronym.isMatch(rStack)) {
				addContent(factory.createXhAcronym(rStack));
				continue;
			}
			if (XhCite.isMatch(rStack)) {
				addContent(factory.createXhCite(rStack));
				continue;
			}
			if (XhCode.isMatch(rStack)) {
				addContent(factory.createXhCode(rStack));
				continue;
			}
			if (XhDfn.isMatch(rStack)) {
				addContent(factory.createXhDfn(rStack));
				continue;
			}
			if (XhEm.isMatch(rStack)) {
				addContent(factory.createXhEm(rStack));
				continue;
			}
			if (XhKbd.isMatch(rStack)) {
				addContent(factory.createXhKbd(rStack));
				continue;
			}
			if (XhQ.isMatch(rStack)) {
				addContent(factory.createXhQ(rStack));
				continue;
			}
			if (XhSamp.isMatch(rStack)) {
				addContent(factory.createXhSamp(rStack));
				continue;
			}
			if (XhSpan.isMatch(rStack)) {
				addContent(factory.createXhSpan(rStack));
				continue;
			}
			if (XhStrong.isMatch(rStack)) {
				addContent(factory.createXhStrong(rStack));
				continue;
			}
			if (XhVar.isMatch(rStack)) {
				addContent(factory.createXhVar(rStack));
				continue;
			}
			if (XhA.isMatch(rStack)) {
				addContent(factory.createXhA(rStack));
				continue;
			}
			if (XhImg.isMatch(rStack)) {
				addContent(factory.createXhImg(rStack));
				continue;
			}
			if (XhObject.isMatch(rStack)) {
				addContent(factory.createXhObject(rStack));
				continue;
			}
			if (XhB.isMatch(rStack)) {
				addContent(factory.createXhB(rStack));
				continue;
			}
			// A nested "big" is built through the factory, which recurses through this same
			// class's parsing path.
			if (XhBig.isMatch(rStack)) {
				addContent(factory.createXhBig(rStack));
				continue;
			}
			if (XhI.isMatch(rStack)) {
				addContent(factory.createXhI(rStack));
				continue;
			}
			if (XhSmall.isMatch(rStack)) {
				addContent(factory.createXhSmall(rStack));
				continue;
			}
			if (XhSub.isMatch(rStack)) {
				addContent(factory.createXhSub(rStack));
				continue;
			}
			if (XhSup.isMatch(rStack)) {
				addContent(factory.createXhSup(rStack));
				continue;
			}
			if (XhTt.isMatch(rStack)) {
				addContent(factory.createXhTt(rStack));
				continue;
			}
			if (XhS.isMatch(rStack)) {
				addContent(factory.createXhS(rStack));
				continue;
			}
			if (XhStrike.isMatch(rStack)) {
				addContent(factory.createXhStrike(rStack));
				continue;
			}
			if (XhU.isMatch(rStack)) {
				addContent(factory.createXhU(rStack));
				continue;
			}
			// Reached when the next item matches no listed kind, or when the stack has nothing
			// left.
			break;
		}
	}

	/**
	 * Copies by asking the factory for createXhBig(this) instead of using Object.clone, and
	 * returns whatever object the factory builds.
	 */
	public Object clone()
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhBig(this);
	}

	/**
	 * Builds a DOM element for this node and its subtree. It is appended to parentElement only
	 * after all attributes and children are in place.
	 */
	public void makeElement(org.w3c.dom.Node parentElement)
	{
		org.w3c.dom.Document document;
		// The DOM returns null from getOwnerDocument when called on a Document, so a Document
		// parent is used directly as the factory for new nodes.
		if (parentElement instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document) parentElement;
		} else {
			document = parentElement.getOwnerDocument();
		}
		// The element is created namespace-aware, with the XHTML namespace and the local name
		// "big".
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "big");
		// The namespace context recorded at parse time, or installed through rSetRNSContext, is
		// applied to the new element.
		rNSContext_.setupNamespace(element);
		// $BEGIN$ attribute
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// A class list that is present but empty is non-null, so it is still written. Only a null
		// list, meaning the attribute is absent, is skipped.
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
			// Unlike the other attributes, xml:lang is set with the namespace context passed in,
			// so its prefix can be resolved against rNSContext_.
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
		// $END$ attribute
		// $BEGIN$ content
		for (
			int contentIndex = 0, contentSize = content_.size();
			contentIndex < contentSize;
			contentIndex++
		) {
			// Every entry in content_ is cast to IXhInlineModelMixed and asked to build itself
			// under the new element. Children appear in list order.
			IXhInlineModelMixed contentItem = (IXhInlineModelMixed) content_.get(contentIndex);
			contentItem.makeElement(element);
		}
		// $END$ content
		parentElement.appendChild(element);
	}

	public void setup(java.io.File file)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		// Converts the file to a URL and takes the same parsing path as setup(URL).
		setup(file.toURL());
	}

	public void setup(String systemId)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		// Parses through UJAXP, passing the same second argument as every other parsing overload
		// in this class. It then continues with the resulting document's root element.
		setup(UJAXP.getDocument(systemId, 2));
	}

	public void setup(java.net.URL url)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream inputStream)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputStream, 2));
	}

	public void setup(org.xml.sax.InputSource inputSource)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputSource, 2));
	}

	public void setup(java.io.Reader reader)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Creates an empty document and makes this element its only top-level child. That makes this
	 * element the document element.
	 */
	public org.w3c.dom.Document makeDocument()
		throws
			javax.xml.parsers.ParserConfigurationException
	{
		// A parser-configuration failure here propagates before any element is built.
		org.w3c.dom.Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	/**
	 * Wraps the string as an RString and replaces all content with that one text child.
	 * setContentByString on the next method does the same.
	 */
	public void setContent(String string)
	{
		setContent(new RString(string));
	}
	public void setContentByString(String string)
	{
		setContent(new RString(string));
	}
	/**
	 * Appends the string as one more RString child and leaves earlier content in place.
	 */
	public void addContent(String string)
	{
		addContent(new RString(string));
	}
	public void addContentByString(String string)
	{
		addContent(new RString(string));
	}

	/**
	 * The node is wrapped as an RString, so it is kept as a text child, not as a nested element
	 * object.
	 */
	public void setContent(org.w3c.dom.Node node)
	{
		setContent(new RString(node));
	}
	public void setContentByString(org.w3c.dom.Node node)
	{
		setContent(new RString(node));
	}
	public void addContent(org.w3c.dom.Node node)
	{
		addContent(new RString(node));
	}
	public void addContentByString(org.w3c.dom.Node node)
	{
		addContent(new RString(node));
	}

	// get interface for IRNSContainer group

	public final RNSContext rGetRNSContext()
	{
		// The namespace context is one object held per node. rSetRNSContext swaps it whole, which
		// changes how every later serialization resolves prefixes.
		return rNSContext_;
	}

	// set interface for IRNSContainer group

	public final void rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_ = rNSContext;
	}

	// get/set interface

	public final String getId()
	{
		return id_;
	}

	/**
	 * The id is stored first and then registered in the attached context under the new value. With
	 * no context attached, only the field changes.
	 */
	public final void setId(String id)
	{
		id_ = id;
		if (rContext_ != null) {
			rContext_.setIRNode(id, this);
		}
	}
	/**
	 * Returns null when the attribute is absent. Otherwise it returns a new array: the destination
	 * has the exact list size, so toArray fills it, and later edits to the array do not reach this
	 * object.
	 */
	public final String[] getClassValue()
	{
		if (classValue_ == null) {
			return null;
		}
		String[] dest = new String[classValue_.size()];
		return (String[]) classValue_.toArray(dest);
	}

	/**
	 * A null array makes the attribute absent. Any other array replaces the whole list: after
	 * setClassValue(new String[]{"a", "b"}), sizeClassValue() is 2 and getClassValue(1) is "b".
	 */
	public final void setClassValue(String[] classValue)
	{
		// a null array means the attribute is absent
		if (classValue == null) {
			classValue_ = null;
			return;
		}
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for (int classValueIndex = 0; classValueIndex < classValue.length; classValueIndex++) {
			addClassValue(classValue[classValueIndex]);
		}
	}

	/**
	 * Replaces the whole list with this one entry. After setClassValue("x"), the list is ["x"]
	 * whatever it held before.
	 */
	public final void setClassValue(String classValue)
	{
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}

	/**
	 * The list is created on first use, so adding to an absent attribute makes it present with one
	 * entry.
	 */
	public final void addClassValue(String classValue)
	{
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(classValue);
	}

	/**
	 * Appends each array entry in order through the single-value addClassValue. The array must not
	 * be null, because its length is read directly.
	 */
	public final void addClassValue(String[] classValue)
	{
		for (int classValueIndex = 0; classValueIndex < classValue.length; classValueIndex++) {
			addClassValue(classValue[classValueIndex]);
		}
	}

	/**
	 * -1 marks an absent attribute, while 0 marks one that is present but empty. Callers must
	 * check for -1 before using the result as a count.
	 */
	public final int sizeClassValue()
	{
		if (classValue_ == null) {
			return -1;
		}
		return classValue_.size();
	}

	/**
	 * There is no null guard, so the attribute must be present and the index must be below
	 * sizeClassValue().
	 */
	public final String getClassValue(int classValueIndex)
	{
		return (String) classValue_.get(classValueIndex);
	}

	/**
	 * List.set needs an existing slot. On a list that was just created the size is 0, so every
	 * index is out of range.
	 */
	public final void setClassValue(int classValueIndex, String classValue)
	{
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.set(classValueIndex, classValue);
	}

	/**
	 * Inserts at the given position and shifts later entries right. The index may equal the
	 * current size, which appends.
	 */
	public final void addClassValue(int classValueIndex, String classValue)
	{
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.add(classValueIndex, classValue);
	}

	/**
	 * If the attribute was absent, an empty list is created before the removal is attempted.
	 */
	public final void removeClassValue(int classValueIndex)
	{
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(classValueIndex);
	}

	/**
	 * Removes only the first equal entry: ["a", "b", "a"] becomes ["b", "a"]. A value that is not
	 * found leaves the list unchanged.
	 */
	public final void removeClassValue(String classValue)
	{
		if (classValue_ == null) {
			classValue_ = new ArrayList();
		}
		classValue_.remove(classValue);
	}

	/**
	 * Empties the list but keeps it non-null, so the attribute is still written, with no tokens.
	 * setClassValue((String[]) null) is the call that removes it.
	 */
	public final void clearClassValue()
	{
		if (classValue_ == null) {
			return;
		}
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
	public final java.util.Locale getXmlLang()
	{
		return xmlLang_;
	}

	public final void setXmlLang(java.util.Locale xmlLang)
	{
		xmlLang_ = xmlLang;
	}
	public final java.util.Locale getLang()
	{
		return lang_;
	}

	public final void setLang(java.util.Locale lang)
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
	/**
	 * Returns a new array of the children in order. Changing the array does not change content_,
	 * but the child objects themselves are shared.
	 */
	public final IXhInlineModelMixed[] getContent()
	{
		IXhInlineModelMixed[] dest = new IXhInlineModelMixed[content_.size()];
		return (IXhInlineModelMixed[]) content_.toArray(dest);
	}

	/**
	 * Replaces all children with the array's entries. Each one is attached with this node as
	 * parent and with this node's current RContext.
	 */
	public final void setContent(IXhInlineModelMixed[] content)
	{
		content_.clear();
		for (int contentIndex = 0; contentIndex < content.length; contentIndex++) {
			addContent(content[contentIndex]);
		}
		for (int contentIndex = 0; contentIndex < content.length; contentIndex++) {
			content[contentIndex].rSetParentRNode(this);
		}
		for (int contentIndex = 0; contentIndex < content.length; contentIndex++) {
			content[contentIndex].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Clears the content and then adds the single child. The parent and context are set only when
	 * the child is non-null.
	 */
	public final void setContent(IXhInlineModelMixed content)
	{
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
	 * Appends and attaches the child. A child added before this node has a context gets one later,
	 * when rSetRContext reaches it through rGetRNodes.
	 */
	public final void addContent(IXhInlineModelMixed content)
	{
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
		if (content != null) {
			content.rSetRContext(rGetRContext());
		}
	}

	/**
	 * Appends each entry through the single-value addContent, so existing content is kept. The
	 * array must not be null.
	 */
	public final void addContent(IXhInlineModelMixed[] content)
	{
		for (int contentIndex = 0; contentIndex < content.length; contentIndex++) {
			addContent(content[contentIndex]);
		}
		for (int contentIndex = 0; contentIndex < content.length; contentIndex++) {
			content[contentIndex].rSetParentRNode(this);
		}
		for (int contentIndex = 0; contentIndex < content.length; contentIndex++) {
			content[contentIndex].rSetRContext(rGetRContext());
		}
	}

	public final int sizeContent()
	{
		return content_.size();
	}

	public final IXhInlineModelMixed getContent(int contentIndex)
	{
		return (IXhInlineModelMixed) content_.get(contentIndex);
	}

	/**
	 * Replaces the child at an existing index and sets only its parent link. The child picks up
	 * this node's context at the next rSetRContext call on this node.
	 */
	public final void setContent(int contentIndex, IXhInlineModelMixed content)
	{
		content_.set(contentIndex, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at the given position, which may equal the current size to append. Only the parent
	 * link is set here.
	 */
	public final void addContent(int contentIndex, IXhInlineModelMixed content)
	{
		content_.add(contentIndex, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public final void removeContent(int contentIndex)
	{
		content_.remove(contentIndex);
	}

	/**
	 * Removes the first entry equal to the argument under List.remove(Object). Later duplicates
	 * stay.
	 */
	public final void removeContent(IXhInlineModelMixed content)
	{
		content_.remove(content);
	}

	public final void clearContent()
	{
		content_.clear();
	}

	// internal generation interface

	public String makeTextDocument()
	{
		// Serializes into a buffer through makeTextElement and returns the text of the whole
		// subtree.
		StringBuffer textDocument = new StringBuffer();
		makeTextElement(textDocument);
		return new String(textDocument);
	}

	/**
	 * Writes the start tag name, the namespace mappings, this node's non-null attributes, any
	 * attribute text the children add, then the children's markup and the end tag. Locale values
	 * go through getString alone, while string attributes also pass through escapeAttrQuot.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		// The prefix is looked up once and used for both the start tag and the end tag, so the two
		// names always match.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "big", buffer);
		// The namespace mappings go inside the start tag, before any ordinary attribute.
		rNSContext_.makeNSMappings(buffer);
		// $BEGIN$ attribute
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
			// The class list is turned into one string by getString over the array from
			// getClassValue before it is escaped.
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
		// $END$ attribute
		// $BEGIN$ attribute
		for (
			int contentIndex = 0, contentSize = content_.size();
			contentIndex < contentSize;
			contentIndex++
		) {
			IXhInlineModelMixed contentItem = (IXhInlineModelMixed) content_.get(contentIndex);
			// Children are asked for attribute text while the start tag is still open. Whatever
			// they write lands inside this element's tag.
			contentItem.makeTextAttribute(buffer);
		}
		// $END$ attribute
		buffer.append(">");
		// $BEGIN$ content
		for (
			int contentIndex = 0, contentSize = content_.size();
			contentIndex < contentSize;
			contentIndex++
		) {
			IXhInlineModelMixed contentItem = (IXhInlineModelMixed) content_.get(contentIndex);
			// Each child appends its own complete markup, in list order.
			contentItem.makeTextElement(buffer);
		}
		// $END$ content
		buffer.append("</");
		URelaxer.makeQName(prefix, "big", buffer);
		buffer.append(">");
	}

	/**
	 * Produces the same markup as the StringBuffer version, but streams it. An IOException from
	 * the writer propagates and may leave partial output behind.
	 */
	public void makeTextElement(java.io.Writer writer)
		throws
			java.io.IOException
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(prefix, "big", writer);
		rNSContext_.makeNSMappings(writer);
		// $BEGIN$ attribute
		if (id_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "id", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		if (classValue_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "class", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			writer.write("\"");
		}
		if (title_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "title", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			writer.write("\"");
		}
		if (style_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "style", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			writer.write("\"");
		}
		if (xmlLang_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", writer);
			writer.write("=\"");
			writer.write(URelaxer.getString(getXmlLang()));
			writer.write("\"");
		}
		if (lang_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "lang", writer);
			writer.write("=\"");
			writer.write(URelaxer.getString(getLang()));
			writer.write("\"");
		}
		if (dir_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "dir", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			writer.write("\"");
		}
		if (onclick_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onclick", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			writer.write("\"");
		}
		if (ondblclick_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "ondblclick", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			writer.write("\"");
		}
		if (onmousedown_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmousedown", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			writer.write("\"");
		}
		if (onmouseup_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmouseup", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			writer.write("\"");
		}
		if (onmouseover_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmouseover", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			writer.write("\"");
		}
		if (onmousemove_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmousemove", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			writer.write("\"");
		}
		if (onmouseout_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onmouseout", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			writer.write("\"");
		}
		if (onkeypress_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onkeypress", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			writer.write("\"");
		}
		if (onkeydown_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onkeydown", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			writer.write("\"");
		}
		if (onkeyup_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "onkeyup", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			writer.write("\"");
		}
		// $END$ attribute
		// $BEGIN$ attribute
		for (
			int contentIndex = 0, contentSize = content_.size();
			contentIndex < contentSize;
			contentIndex++
		) {
			IXhInlineModelMixed contentItem = (IXhInlineModelMixed) content_.get(contentIndex);
			contentItem.makeTextAttribute(writer);
		}
		// $END$ attribute
		writer.write(">");
		// $BEGIN$ content
		for (
			int contentIndex = 0, contentSize = content_.size();
			contentIndex < contentSize;
			contentIndex++
		) {
			IXhInlineModelMixed contentItem = (IXhInlineModelMixed) content_.get(contentIndex);
			contentItem.makeTextElement(writer);
		}
		// $END$ content
		writer.write("</");
		URelaxer.makeQName(prefix, "big", writer);
		writer.write(">");
	}

	/**
	 * Same output sequence as the other writers. PrintWriter does not throw IOException, so any
	 * write failure is only visible through its own error state.
	 */
	public void makeTextElement(java.io.PrintWriter printWriter)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		URelaxer.makeQName(prefix, "big", printWriter);
		rNSContext_.makeNSMappings(printWriter);
		// $BEGIN$ attribute
		if (id_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "id", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			printWriter.print("\"");
		}
		if (classValue_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "class", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			printWriter.print("\"");
		}
		if (title_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "title", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			printWriter.print("\"");
		}
		if (style_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "style", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			printWriter.print("\"");
		}
		if (xmlLang_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.getString(getXmlLang()));
			printWriter.print("\"");
		}
		if (lang_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "lang", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.getString(getLang()));
			printWriter.print("\"");
		}
		if (dir_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "dir", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			printWriter.print("\"");
		}
		if (onclick_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onclick", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
			printWriter.print("\"");
		}
		if (ondblclick_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "ondblclick", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
			printWriter.print("\"");
		}
		if (onmousedown_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmousedown", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
			printWriter.print("\"");
		}
		if (onmouseup_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseup", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
			printWriter.print("\"");
		}
		if (onmouseover_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseover", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
			printWriter.print("\"");
		}
		if (onmousemove_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmousemove", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
			printWriter.print("\"");
		}
		if (onmouseout_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onmouseout", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
			printWriter.print("\"");
		}
		if (onkeypress_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeypress", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
			printWriter.print("\"");
		}
		if (onkeydown_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeydown", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
			printWriter.print("\"");
		}
		if (onkeyup_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "onkeyup", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
			printWriter.print("\"");
		}
		// $END$ attribute
		// $BEGIN$ attribute
		for (
			int contentIndex = 0, contentSize = content_.size();
			contentIndex < contentSize;
			contentIndex++
		) {
			IXhInlineModelMixed contentItem = (IXhInlineModelMixed) content_.get(contentIndex);
			contentItem.makeTextAttribute(printWriter);
		}
		// $END$ attribute
		printWriter.print(">");
		// $BEGIN$ content
		for (
			int contentIndex = 0, contentSize = content_.size();
			contentIndex < contentSize;
			contentIndex++
		) {
			IXhInlineModelMixed contentItem = (IXhInlineModelMixed) content_.get(contentIndex);
			contentItem.makeTextElement(printWriter);
		}
		// $END$ content
		printWriter.print("</");
		URelaxer.makeQName(prefix, "big", printWriter);
		printWriter.print(">");
	}

	/**
	 * A "big" element adds no attribute text to its parent's start tag. All three
	 * makeTextAttribute overloads are left empty for that reason.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(java.io.Writer writer)
		throws
			java.io.IOException
	{
	}

	public void makeTextAttribute(java.io.PrintWriter printWriter)
	{
	}

	// get as string interface for group

	public String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	public String getClassValueAsString()
	{
		// The class tokens are joined into one string by URelaxer.getString over the array form.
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
		// The Locale is turned into its attribute text through URelaxer.getString.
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

	// set by string interface for group

	public void setIdByString(String string)
	{
		// Goes through setId, so the id is also registered in the attached context.
		setId(string);
	}

	public void setClassValueByString(String string)
	{
		// The string is split by URelaxer.getStringList before it reaches setClassValue, which
		// replaces the whole list.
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

	// support interface

	public String toString()
	{
		// Renders the whole subtree as markup, so the cost grows with subtree size. Any exception
		// during rendering falls back to the default Object form.
		try {
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}

	// IRVisitable interface

	public boolean enter(IRVisitor visitor)
	{
		// Hands this node to the visitor and returns the visitor's boolean unchanged.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	// IRNode interface

	public final IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}

	/**
	 * Lists only the child content as nodes, since attributes are plain fields. The result is a
	 * new array.
	 */
	public IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
		IRNode[] dest = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(dest);
	}

	public final RContext rGetRContext()
	{
		return rContext_;
	}

	/**
	 * Stores the context, pushes it down to every child, and then settles the id. If there is no
	 * id and the context is non-null, makeAutoID supplies one, and setId registers the node under
	 * it. With id null and context null, nothing is registered.
	 */
	public final void rSetRContext(RContext rContext)
	{
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int contextRNodeIndex = 0; contextRNodeIndex < contextRNodes.length; contextRNodeIndex++) {
			// Each child's own rSetRContext carries the context further down, so one call reaches
			// the whole subtree.
			contextRNodes[contextRNodeIndex].rSetRContext(rContext_);
		}
		String id = getId();
		if (id == null) {
			if (rContext != null) {
				id = rContext.makeAutoID();
			}
		}
		// Runs after rContext_ has been assigned, so the id is registered in the new context, not
		// in the one it replaced.
		setId(id);
	}

	/**
	 * Walks up the parent chain to the first node with a context of its own. It returns null when
	 * the top node has none.
	 */
	public RContext rGetRContextResolved()
	{
		if (rContext_ != null) {
			return rContext_;
		}
		if (parentRNode_ == null) {
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Checks that the element is "big" in the XHTML namespace. It then tries to consume all its
	 * children on a separate stack: an optional text item once, then any number of accepted inline
	 * elements in any order. The element matches only if nothing is left over, and no objects are
	 * built.
	 */
	public static boolean isMatch(org.w3c.dom.Element element)
	{
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "big")) {
			return false;
		}
		RStack rStack = new RStack(element);
		boolean $match$ = false;
		// $BEGIN$ content
		if (RString.isMatch(rStack)) {
			$match$ = true;
		}
		// Each hungry test pops the child it accepts, so every pass moves through the children.
		// The loop ends when no kind accepts the next one.
		for (;;) {
			if (XhMap.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhApplet.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhIframe.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhFont.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhBdo.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhScript.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhBr.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhBasefont.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhDel.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhIns.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhButton.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhInput.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhLabel.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhSelect.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhTextarea.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhNoscript.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhAbbr.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhAcronym.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhCite.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhCode.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhDfn.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhEm.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhKbd.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhQ.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhSamp.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhSpan.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhStrong.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhVar.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhA.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhImg.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhObject.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhB.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhBig.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhI.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhSmall.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhSub.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhSup.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhTt.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhS.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhStrike.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			if (XhU.isMatchHungry(rStack)) {
				$match$ = true;
				continue;
			}
			break;
		}
		// $END$ content
		if (!rStack.isEmptyElement()) {
			// Children left on the stack do not fit this element's content model, so the whole
			// element is rejected. For example, a child that no listed kind accepts stops the loop
			// and leaves the stack non-empty.
			return false;
		}
		return true;
	}

	/**
	 * Peeks without consuming, so the caller's stack is unchanged whatever the result. A null peek
	 * means there is no next element to test.
	 */
	public static boolean isMatch(RStack rStack)
	{
		org.w3c.dom.Element element = rStack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Like isMatch, but it pops the element when it matches, so a caller's loop moves forward. On
	 * a mismatch the stack is left as it was.
	 */
	public static boolean isMatchHungry(RStack rStack)
	{
		org.w3c.dom.Element element = rStack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			rStack.popElement();
			return true;
		}
		return false;
	}

}
