package org.qualeza.vocabulary.xhtml_1_0;

import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Binds the XHTML 1.0 body element. Attributes live in fields, and the mixed text and element
 * children live in content_ in document order. The class reads from DOM nodes or XML streams and
 * writes back as DOM or as text. A null field means that attribute is left out of the output.
 */
public class XhBody
	implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhFramesetFramesetChoiceChoice, IXhFramesetChoice
{
	/**
	 * Holds the namespace declarations, with the XHTML namespace as the default. Both the DOM
	 * writer and the text writers take prefixes and declarations from it. The copy constructor and
	 * setup(XhBody) do not copy it, so a copy starts with only this default. Declarations are
	 * added only by init.
	 */
	private RNSContext rNSContext_ =
		new RNSContext(this, "http://www.w3.org/1999/xhtml");
	private java.lang.String id_;
	/**
	 * A null list means the class attribute is absent. Any non-null list, even an empty one, makes
	 * makeElement and the text writers emit the attribute. Several mutators below create the list
	 * on demand, which turns the attribute present.
	 */
	private java.util.List classValue_ = null;
	private java.lang.String title_;
	private java.lang.String style_;
	private java.util.Locale xmlLang_;
	private java.util.Locale lang_;
	/**
	 * Values meant for dir. setDir accepts any string without checking it against these.
	 */
	public static final java.lang.String DIR_LTR = "ltr";
	public static final java.lang.String DIR_RTL = "rtl";
	private java.lang.String dir_;
	private java.lang.String onclick_;
	private java.lang.String ondblclick_;
	private java.lang.String onmousedown_;
	private java.lang.String onmouseup_;
	private java.lang.String onmouseover_;
	private java.lang.String onmousemove_;
	private java.lang.String onmouseout_;
	private java.lang.String onkeypress_;
	private java.lang.String onkeydown_;
	private java.lang.String onkeyup_;
	private java.lang.String onload_;
	private java.lang.String onunload_;
	private java.lang.String background_;
	private java.lang.String bgcolor_;
	private java.lang.String text_;
	private java.lang.String link_;
	private java.lang.String vlink_;
	private java.lang.String alink_;
	/**
	 * Never reassigned, only cleared and filled, so it is never null. It holds text and element
	 * children in the order they are written.
	 */
	private java.util.List content_ = new java.util.ArrayList();
	/**
	 * Set by the container that adds this body. It is used by rGetRContextResolved to look upward
	 * for a context.
	 */
	private IRNode parentRNode_;
	/**
	 * Ids are registered here when it is set. It is propagated to the children by rSetRContext.
	 */
	private RContext rContext_;

	/**
		Makes instance of this class.
	*/
	public XhBody()
	{
	}

	/**
		Makes instance of this class.
		@param source Other instance of this class.
	*/
	public XhBody(XhBody source)
	{
		// Copies the attributes and clones the children. The parent link, the context and the
		// namespace declarations are not copied.
		setup(source);
	}

	/**
		Makes instance of this class.
		@param stack RStack object.
	*/
	public XhBody(RStack stack)
	{
		// Consumes the top element of the caller's stack.
		setup(stack);
	}

	/**
		Makes instance of this class.
		@param doc DOM document object.
	*/
	public XhBody(org.w3c.dom.Document doc)
	{
		// Reads from the document element.
		setup(doc.getDocumentElement());
	}

	/**
		Makes instance of this class.
		@param element DOM element object.
	*/
	public XhBody(org.w3c.dom.Element element)
	{
		setup(element);
	}

	/**
		Makes instance of this class.
		@param file XML Stream file.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public XhBody(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// The stream constructors below parse a whole document and read its document element as
		// this body.
		setup(file);
	}

	/**
		Makes instance of this class.
		@param uri URI representation of XML Stream.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public XhBody(java.lang.String uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	/**
		Makes instance of this class.
		@param url URL representation of XML Stream.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public XhBody(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	/**
		Makes instance of this class.
		@param in XML InputStream.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public XhBody(java.io.InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}

	/**
		Makes instance of this class.
		@param is SAX InputSource.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public XhBody(org.xml.sax.InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	/**
		Makes instance of this class.
		@param reader XML Reader.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public XhBody(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
		Sets up other instance values to this instance.
		@param source Other instance of this class.
	*/
	public void setup(XhBody source)
	{
		// setId registers this body in rContext_ only when a context is set. A freshly built copy
		// has none, so here it is a plain assignment. The parent link and the context are not
		// copied from the source.
		this.setId(source.getId());
		// Keeps the difference between an absent list and a present one. setClassValue copies the
		// values into this body's own list, so the two instances do not share the list.
		if (source.getClassValue() != null)
			this.setClassValue(source.getClassValue());
		else
			this.classValue_ = null;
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
		this.setOnload(source.getOnload());
		this.setOnunload(source.getOnunload());
		this.setBackground(source.getBackground());
		this.setBgcolor(source.getBgcolor());
		this.setText(source.getText());
		this.setLink(source.getLink());
		this.setVlink(source.getVlink());
		this.setAlink(source.getAlink());
		// Clearing first makes setup on an existing instance replace the children instead of
		// appending to them. Each child is cloned, so the source and this body never share child
		// nodes. addContent makes this body the parent of every clone and passes this body's
		// context on to it.
		this.content_.clear();
		// Each cloned child must be an IXhBlockMixMixed, or the cast throws ClassCastException.
		// Children are copied in their original order.
		for (int i = 0, l = source.content_.size(); i < l; i++)
			this.addContent((IXhBlockMixMixed)source.getContent(i).clone());
	}

	/**
		Sets up a content information from specified DOM Document object.
		@param doc DOM Document object.
	*/
	public void setup(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}

	/**
		Sets up a content information from specified DOM Element object.
		@param element DOM Element object.
	*/
	public void setup(org.w3c.dom.Element element)
	{
		init(element);
	}

	/**
		Sets up a content information from specified RStack object.
		@param stack RStack object.
	*/
	public void setup(RStack stack)
	{
		// Pops the element off the caller's stack, so the caller's stack moves past it. The
		// element's name is not checked here.
		init(stack.popElement());
	}

	/**
	 * Reads every attribute into its field, then the children in document order. Each field is
	 * overwritten, so running this again on the same instance replaces all earlier values instead
	 * of merging with them.
	 */
	private void init(org.w3c.dom.Element element)
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A separate stack is built from this element for reading its children. Each factory call
		// in the loop consumes from this stack, not from the caller's.
		RStack stack = new RStack(element);
		// Namespaces declared on the element are recorded before any reading happens. The writers
		// can then reproduce the same prefixes.
		rNSContext_.declareNamespace(element);
		{
			this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
			this.classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
			this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
			this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
			// xml:lang is looked up by the XML namespace URI, while lang has no namespace. The two
			// are kept in separate fields and written separately.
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
			this.onload_ = URelaxer.getAttributePropertyAsString(element, "onload");
			this.onunload_ = URelaxer.getAttributePropertyAsString(element, "onunload");
			this.background_ = URelaxer.getAttributePropertyAsString(element, "background");
			this.bgcolor_ = URelaxer.getAttributePropertyAsString(element, "bgcolor");
			this.text_ = URelaxer.getAttributePropertyAsString(element, "text");
			this.link_ = URelaxer.getAttributePropertyAsString(element, "link");
			this.vlink_ = URelaxer.getAttributePropertyAsString(element, "vlink");
			this.alink_ = URelaxer.getAttributePropertyAsString(element, "alink");
		}
		// Cleared so that a repeated setup replaces the children rather than appending to them.
		this.content_.clear();
		while (true)
		{
			// The first type in this chain whose isMatch accepts the next item wins. That makes
			// the order significant for any child more than one type could accept, and it runs
			// parallel to the order in the static isMatch. Each factory call consumes from the
			// stack. The loop stops at the first item no type accepts, and nothing here checks
			// that the stack was used up.
			if (RString.isMatch(stack))
				this.addContent(factory.createRString(stack));
			else if (XhObject.isMatch(stack))
				this.addContent(factory.createXhObject(stack));
			else if (XhInput.isMatch(stack))
				this.addContent(factory.createXhInput(stack));
			else if (XhA.isMatch(stack))
				this.addContent(factory.createXhA(stack));
			else if (XhImg.isMatch(stack))
				this.addContent(factory.createXhImg(stack));
			else if (XhTable.isMatch(stack))
				this.addContent(factory.createXhTable(stack));
			else if (XhTextarea.isMatch(stack))
				this.addContent(factory.createXhTextarea(stack));
			else if (XhForm.isMatch(stack))
				this.addContent(factory.createXhForm(stack));
			else if (XhButton.isMatch(stack))
				this.addContent(factory.createXhButton(stack));
			else if (XhSelect.isMatch(stack))
				this.addContent(factory.createXhSelect(stack));
			else if (XhOl.isMatch(stack))
				this.addContent(factory.createXhOl(stack));
			else if (XhHr.isMatch(stack))
				this.addContent(factory.createXhHr(stack));
			else if (XhLabel.isMatch(stack))
				this.addContent(factory.createXhLabel(stack));
			else if (XhUl.isMatch(stack))
				this.addContent(factory.createXhUl(stack));
			else if (XhDl.isMatch(stack))
				this.addContent(factory.createXhDl(stack));
			else if (XhMenu.isMatch(stack))
				this.addContent(factory.createXhMenu(stack));
			else if (XhH2.isMatch(stack))
				this.addContent(factory.createXhH2(stack));
			else if (XhH3.isMatch(stack))
				this.addContent(factory.createXhH3(stack));
			else if (XhH5.isMatch(stack))
				this.addContent(factory.createXhH5(stack));
			else if (XhH6.isMatch(stack))
				this.addContent(factory.createXhH6(stack));
			else if (XhQ.isMatch(stack))
				this.addContent(factory.createXhQ(stack));
			else if (XhDiv.isMatch(stack))
				this.addContent(factory.createXhDiv(stack));
			else if (XhP.isMatch(stack))
				this.addContent(factory.createXhP(stack));
			else if (XhDir.isMatch(stack))
				this.addContent(factory.createXhDir(stack));
			else if (XhFieldset.isMatch(stack))
				this.addContent(factory.createXhFieldset(stack));
			else if (XhBlockquote.isMatch(stack))
				this.addContent(factory.createXhBlockquote(stack));
			else if (XhPre.isMatch(stack))
				this.addContent(factory.createXhPre(stack));
			else if (XhAcronym.isMatch(stack))
				this.addContent(factory.createXhAcronym(stack));
			else if (XhBig.isMatch(stack))
				this.addContent(factory.createXhBig(stack));
			else if (XhMap.isMatch(stack))
				this.addContent(factory.createXhMap(stack));
			else if (XhH1.isMatch(stack))
				this.addContent(factory.createXhH1(stack));
			else if (XhH4.isMatch(stack))
				this.addContent(factory.createXhH4(stack));
			else if (XhCenter.isMatch(stack))
				this.addContent(factory.createXhCenter(stack));
			else if (XhAbbr.isMatch(stack))
				this.addContent(factory.createXhAbbr(stack));
			else if (XhCode.isMatch(stack))
				this.addContent(factory.createXhCode(stack));
			else if (XhEm.isMatch(stack))
				this.addContent(factory.createXhEm(stack));
			else if (XhKbd.isMatch(stack))
				this.addContent(factory.createXhKbd(stack));
			else if (XhStrong.isMatch(stack))
				this.addContent(factory.createXhStrong(stack));
			else if (XhSmall.isMatch(stack))
				this.addContent(factory.createXhSmall(stack));
			else if (XhSub.isMatch(stack))
				this.addContent(factory.createXhSub(stack));
			else if (XhS.isMatch(stack))
				this.addContent(factory.createXhS(stack));
			else if (XhU.isMatch(stack))
				this.addContent(factory.createXhU(stack));
			else if (XhVar.isMatch(stack))
				this.addContent(factory.createXhVar(stack));
			else if (XhCite.isMatch(stack))
				this.addContent(factory.createXhCite(stack));
			else if (XhSamp.isMatch(stack))
				this.addContent(factory.createXhSamp(stack));
			else if (XhStrike.isMatch(stack))
				this.addContent(factory.createXhStrike(stack));
			else if (XhI.isMatch(stack))
				this.addContent(factory.createXhI(stack));
			else if (XhAddress.isMatch(stack))
				this.addContent(factory.createXhAddress(stack));
			else if (XhNoscript.isMatch(stack))
				this.addContent(factory.createXhNoscript(stack));
			else if (XhDfn.isMatch(stack))
				this.addContent(factory.createXhDfn(stack));
			else if (XhSpan.isMatch(stack))
				this.addContent(factory.createXhSpan(stack));
			else if (XhSup.isMatch(stack))
				this.addContent(factory.createXhSup(stack));
			else if (XhTt.isMatch(stack))
				this.addContent(factory.createXhTt(stack));
			else if (XhApplet.isMatch(stack))
				this.addContent(factory.createXhApplet(stack));
			else if (XhIframe.isMatch(stack))
				this.addContent(factory.createXhIframe(stack));
			else if (XhFont.isMatch(stack))
				this.addContent(factory.createXhFont(stack));
			else if (XhBdo.isMatch(stack))
				this.addContent(factory.createXhBdo(stack));
			else if (XhIsindex.isMatch(stack))
				this.addContent(factory.createXhIsindex(stack));
			else if (XhScript.isMatch(stack))
				this.addContent(factory.createXhScript(stack));
			else if (XhBr.isMatch(stack))
				this.addContent(factory.createXhBr(stack));
			else if (XhBasefont.isMatch(stack))
				this.addContent(factory.createXhBasefont(stack));
			else if (XhDel.isMatch(stack))
				this.addContent(factory.createXhDel(stack));
			else if (XhIns.isMatch(stack))
				this.addContent(factory.createXhIns(stack));
			else if (XhB.isMatch(stack))
				this.addContent(factory.createXhB(stack));
			else break;
		}
	}

	/**
		Copies other "physically same" object instance.
	*/
	public Object clone()
	{
		// Goes through the factory rather than a constructor, so the class of the result is
		// whatever createXhBody returns.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhBody(this);
	}

	/**
		Makes DOM Element node represents this instance, and appends
		it to parent node.
		@param parent Parent node to be appended.
	*/
	public void makeElement(org.w3c.dom.Node parent)
	{
		// When the parent is a Document, the body becomes its document element. Otherwise the new
		// element is created in the parent's owner document.
		org.w3c.dom.Document doc;
		if (parent instanceof org.w3c.dom.Document)
			doc = (org.w3c.dom.Document)parent;
		else
			doc = parent.getOwnerDocument();
		// Qualified in the XHTML namespace. setupNamespace then applies this body's declarations
		// to the new element.
		org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "body");
		rNSContext_.setupNamespace(element);
		// Attributes are written in a fixed order, and only the non-null ones are written.
		if (this.id_ != null)
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		if (this.classValue_ != null)
			URelaxer.setAttributePropertyByStringList(element, "class", this.classValue_);
		if (this.title_ != null)
			URelaxer.setAttributePropertyByString(element, "title", this.title_);
		if (this.style_ != null)
			URelaxer.setAttributePropertyByString(element, "style", this.style_);
		// xml:lang needs the namespace context so that a prefix for the XML namespace can be
		// resolved.
		if (this.xmlLang_ != null)
			URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, this.rNSContext_);
		if (this.lang_ != null)
			URelaxer.setAttributePropertyByLocale(element, "lang", this.lang_);
		if (this.dir_ != null)
			URelaxer.setAttributePropertyByString(element, "dir", this.dir_);
		if (this.onclick_ != null)
			URelaxer.setAttributePropertyByString(element, "onclick", this.onclick_);
		if (this.ondblclick_ != null)
			URelaxer.setAttributePropertyByString(element, "ondblclick", this.ondblclick_);
		if (this.onmousedown_ != null)
			URelaxer.setAttributePropertyByString(element, "onmousedown", this.onmousedown_);
		if (this.onmouseup_ != null)
			URelaxer.setAttributePropertyByString(element, "onmouseup", this.onmouseup_);
		if (this.onmouseover_ != null)
			URelaxer.setAttributePropertyByString(element, "onmouseover", this.onmouseover_);
		if (this.onmousemove_ != null)
			URelaxer.setAttributePropertyByString(element, "onmousemove", this.onmousemove_);
		if (this.onmouseout_ != null)
			URelaxer.setAttributePropertyByString(element, "onmouseout", this.onmouseout_);
		if (this.onkeypress_ != null)
			URelaxer.setAttributePropertyByString(element, "onkeypress", this.onkeypress_);
		if (this.onkeydown_ != null)
			URelaxer.setAttributePropertyByString(element, "onkeydown", this.onkeydown_);
		if (this.onkeyup_ != null)
			URelaxer.setAttributePropertyByString(element, "onkeyup", this.onkeyup_);
		if (this.onload_ != null)
			URelaxer.setAttributePropertyByString(element, "onload", this.onload_);
		if (this.onunload_ != null)
			URelaxer.setAttributePropertyByString(element, "onunload", this.onunload_);
		if (this.background_ != null)
			URelaxer.setAttributePropertyByString(element, "background", this.background_);
		if (this.bgcolor_ != null)
			URelaxer.setAttributePropertyByString(element, "bgcolor", this.bgcolor_);
		if (this.text_ != null)
			URelaxer.setAttributePropertyByString(element, "text", this.text_);
		if (this.link_ != null)
			URelaxer.setAttributePropertyByString(element, "link", this.link_);
		if (this.vlink_ != null)
			URelaxer.setAttributePropertyByString(element, "vlink", this.vlink_);
		if (this.alink_ != null)
			URelaxer.setAttributePropertyByString(element, "alink", this.alink_);
		// Children are built under the element before it is attached, and their order is kept.
		for (int i = 0, l = this.content_.size(); i < l; i++)
		{
			IXhBlockMixMixed value = (IXhBlockMixMixed)this.content_.get(i);
			value.makeElement(element);
		}
		// Attached only after it is complete.
		parent.appendChild(element);
	}

	/**
		Sets up a content information from specified XML Stream file.
		@param file XML Stream file.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public void setup(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// A file is read through its URL.
		setup(file.toURL());
	}

	/**
		Sets up a content information from specified URI representation of XML Stream.
		@param uri URI representation of XML Stream.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public void setup(java.lang.String uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// All the parsing overloads pass the same second argument to UJAXP.getDocument.
		setup(UJAXP.getDocument(uri, 2));
	}

	/**
		Sets up a content information from specified URL representation of XML Stream.
		@param url URL representation of XML Stream.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public void setup(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	/**
		Sets up a content information from specified XML InputStream.
		@param in XML InputStream.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public void setup(java.io.InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}

	/**
		Sets up a content information from specified SAX InputSource.
		@param is SAX InputSource.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public void setup(org.xml.sax.InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}

	/**
		Sets up a content information from specified XML Reader.
		@param reader XML Reader.
		@exception IOException File I/O related problems occurred.
		@exception SAXException XML stream problems occurred.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public void setup(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
		Makes DOM Document instance represents this instance.
		@return DOM Document instance.
		@exception ParserConfigurationException TRAX issues the exception.
	*/
	public org.w3c.dom.Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		// A new document is created, with this body as its document element.
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
		Sets the value string.
		@param value The value string.
		@see #setContent(IXhBlockMixMixed)
	*/
	public void setContent(java.lang.String value)
	{
		// Replaces all children with a single text child. This does the same as
		// setContentByString(String).
		setContent(new RString(value));
	}

	/**
		Sets the value string.
		@param value The value string.
		@see #setContent(java.lang.String)
	*/
	public void setContentByString(java.lang.String value)
	{
		setContent(new RString(value));
	}

	/**
		Sets the value string.
		@param value The value string.
		@see #setContent(IXhBlockMixMixed)
	*/
	public void addContent(java.lang.String value)
	{
		// Appends a text child and keeps the existing children.
		addContent(new RString(value));
	}

	/**
		Sets the value string.
		@param value The value string.
		@see #setContent(IXhBlockMixMixed)
	*/
	public void addContentByString(java.lang.String value)
	{
		addContent(new RString(value));
	}

	/**
		Sets the DOM tree.
		@param value The DOM tree.
		@see #setContent(IXhBlockMixMixed)
	*/
	public void setContent(org.w3c.dom.Node value)
	{
		// The node is wrapped as a text child, which replaces all children.
		setContent(new RString(value));
	}

	/**
		Sets the DOM tree.
		@param value The DOM tree.
		@see #setContent(java.lang.String)
	*/
	public void setContentByString(org.w3c.dom.Node value)
	{
		setContent(new RString(value));
	}

	/**
		Sets the DOM tree.
		@param value The DOM tree.
		@see #setContent(IXhBlockMixMixed)
	*/
	public void addContent(org.w3c.dom.Node value)
	{
		// The node is wrapped as a text child and appended.
		addContent(new RString(value));
	}

	/**
		Sets the DOM tree.
		@param value The DOM tree.
		@see #setContent(IXhBlockMixMixed)
	*/
	public void addContentByString(org.w3c.dom.Node value)
	{
		addContent(new RString(value));
	}

	/**
		Gets the default namespace URI for children elements.
		@return RNSContext.
	*/
	public final RNSContext rGetRNSContext()
	{
		return this.rNSContext_;
	}

	/**
		Sets up the default namespace URI for children elements.
		@param rNSContext The namespace info.
	*/
	public final void rSetRNSContext(RNSContext rNSContext)
	{
		// Replacing the context changes only the namespace declarations and prefixes used by later
		// writing.
		this.rNSContext_ = rNSContext;
	}

	/**
		Gets the id.
		@return The id.
	*/
	public final java.lang.String getId()
	{
		return this.id_;
	}

	/**
		Sets the id.
		@param id The id.
	*/
	public final void setId(java.lang.String id)
	{
		// The new id is stored, and when a context is present this body is registered under that
		// id. A null id is also passed to the context.
		this.id_ = id;
		if (rContext_ != null)
			rContext_.setIRNode(id, this);
	}

	/**
		Gets the classValue.
		@return The classValue.
	*/
	public final java.lang.String[] getClassValue()
	{
		// Returns null when the attribute is absent. Otherwise it returns a new array, and changes
		// to that array do not reach the list.
		if (this.classValue_ == null)
			return null;
		java.lang.String[] array = new java.lang.String[this.classValue_.size()];
		return (java.lang.String[])this.classValue_.toArray(array);
	}

	/**
		Sets the classValue.
		@param classValue The classValue.
	*/
	public final void setClassValue(java.lang.String[] classValue)
	{
		// Replaces every value, keeping the list object when one already exists. A null array
		// throws NullPointerException after the old values are already gone.
		if (this.classValue_ == null)
			this.classValue_ = new java.util.ArrayList();
		this.classValue_.clear();
		for (int i = 0; i < classValue.length; i++)
			this.addClassValue(classValue[i]);
	}

	/**
		Sets the classValue.
		@param classValue The classValue.
	*/
	public final void setClassValue(java.lang.String classValue)
	{
		// Leaves exactly one value in the list, creating the list when it is absent.
		if (this.classValue_ == null)
			this.classValue_ = new java.util.ArrayList();
		this.classValue_.clear();
		this.addClassValue(classValue);
	}

	/**
		Adds the instance to the classValue.
		@param classValue A element instance the classValue.
	*/
	public final void addClassValue(java.lang.String classValue)
	{
		// Creates the list on first use. Duplicate values and nulls are both kept.
		if (this.classValue_ == null)
			this.classValue_ = new java.util.ArrayList();
		this.classValue_.add(classValue);
	}

	/**
		Adds the instance to the classValue.
		@param classValue A element instance the classValue.
	*/
	public final void addClassValue(java.lang.String[] classValue)
	{
		// The list is created only through addClassValue(String). An empty array therefore leaves
		// an absent list absent, while a single element makes it present. A null array throws
		// NullPointerException.
		for (int i = 0; i < classValue.length; i++)
			this.addClassValue(classValue[i]);
	}

	/**
		Gets the number of the instances that stored in the classValue.
		@return The number of the instances that stored in the classValue.
	*/
	public final int sizeClassValue()
	{
		// Returns -1 when the class list does not exist, meaning the attribute is absent. It
		// returns 0 when the list exists but is empty, in which case the writers still emit the
		// attribute.
		if (this.classValue_ == null)
			return -1;
		return this.classValue_.size();
	}

	/**
		Gets the instance that stored in the classValue specified by the index.
		@param i An array index.
		@return The instance that stored in the classValue specified by the index.
	*/
	public final java.lang.String getClassValue(int i)
	{
		// The list must exist and the index must be in range. Otherwise this throws
		// NullPointerException or IndexOutOfBoundsException.
		return (java.lang.String)this.classValue_.get(i);
	}

	/**
		Sets the element instance to the classValue.
		This method replaces the specified array instance,
		and modifies the object itself.

		@param classValue A array instance the classValue.
		@param i An array index.
	*/
	public final void setClassValue(int i, java.lang.String classValue)
	{
		// The index must already exist. On an absent list, the new empty list stays behind even
		// though the set throws IndexOutOfBoundsException.
		if (this.classValue_ == null)
			this.classValue_ = new java.util.ArrayList();
		this.classValue_.set(i, classValue);
	}

	/**
		Adds the element instance to the classValue.

		@param classValue A element instance the classValue.
		@param i An array index.
	*/
	public final void addClassValue(int i, java.lang.String classValue)
	{
		if (this.classValue_ == null)
			this.classValue_ = new java.util.ArrayList();
		// The index may range from 0 to the current size. An absent list is created first.
		this.classValue_.add(i, classValue);
	}

	/**
		Removes the instance from the classValue.
		This method replaces the specified array instance,
		and modifies the object itself.

		@param i An array index.
	*/
	public final void removeClassValue(int i)
	{
		// On an absent list, the list is created before the removal. The remove then throws
		// IndexOutOfBoundsException, but an empty list is left behind, so the attribute now counts
		// as present.
		if (this.classValue_ == null)
			this.classValue_ = new java.util.ArrayList();
		this.classValue_.remove(i);
	}
	
	/**
		Removes the instance from the classValue.
		This method replaces the specified array instance,
		and modifies the object itself.

		@param classValue The instance to be removed.
	*/
	public final void removeClassValue(java.lang.String classValue)
	{
		if (this.classValue_ == null)
			this.classValue_ = new java.util.ArrayList();
		// Removes only the first equal entry. On an absent list, an empty list is created, so the
		// class attribute becomes present and empty.
		this.classValue_.remove(classValue);
	}
	
	/**
		Clears the classValue.
	*/
	public final void clearClassValue()
	{
		// Keeps the list object, so a present class attribute stays present with no values. An
		// absent one stays absent.
		if (this.classValue_ == null)
			return;
		this.classValue_.clear();
	}

	/**
		Gets the title.
		@return The title.
	*/
	public final java.lang.String getTitle()
	{
		return this.title_;
	}

	/**
		Sets the title.
		@param title The title.
	*/
	public final void setTitle(java.lang.String title)
	{
		this.title_ = title;
	}

	/**
		Gets the style.
		@return The style.
	*/
	public final java.lang.String getStyle()
	{
		return this.style_;
	}

	/**
		Sets the style.
		@param style The style.
	*/
	public final void setStyle(java.lang.String style)
	{
		this.style_ = style;
	}

	/**
		Gets the http://www.w3.org/XML/1998/namespace:lang.
		@return The http://www.w3.org/XML/1998/namespace:lang.
	*/
	public final java.util.Locale getXmlLang()
	{
		return this.xmlLang_;
	}

	/**
		Sets the http://www.w3.org/XML/1998/namespace:lang.
		@param xmlLang The http://www.w3.org/XML/1998/namespace:lang.
	*/
	public final void setXmlLang(java.util.Locale xmlLang)
	{
		this.xmlLang_ = xmlLang;
	}

	/**
		Gets the lang.
		@return The lang.
	*/
	public final java.util.Locale getLang()
	{
		return this.lang_;
	}

	/**
		Sets the lang.
		@param lang The lang.
	*/
	public final void setLang(java.util.Locale lang)
	{
		this.lang_ = lang;
	}

	/**
		Gets the dir.
		@return The dir.
	*/
	public final java.lang.String getDir()
	{
		return this.dir_;
	}

	/**
		Sets the dir.
		@param dir The dir.
	*/
	public final void setDir(java.lang.String dir)
	{
		this.dir_ = dir;
	}

	/**
		Gets the onclick.
		@return The onclick.
	*/
	public final java.lang.String getOnclick()
	{
		return this.onclick_;
	}

	/**
		Sets the onclick.
		@param onclick The onclick.
	*/
	public final void setOnclick(java.lang.String onclick)
	{
		this.onclick_ = onclick;
	}

	/**
		Gets the ondblclick.
		@return The ondblclick.
	*/
	public final java.lang.String getOndblclick()
	{
		return this.ondblclick_;
	}

	/**
		Sets the ondblclick.
		@param ondblclick The ondblclick.
	*/
	public final void setOndblclick(java.lang.String ondblclick)
	{
		this.ondblclick_ = ondblclick;
	}

	/**
		Gets the onmousedown.
		@return The onmousedown.
	*/
	public final java.lang.String getOnmousedown()
	{
		return this.onmousedown_;
	}

	/**
		Sets the onmousedown.
		@param onmousedown The onmousedown.
	*/
	public final void setOnmousedown(java.lang.String onmousedown)
	{
		this.onmousedown_ = onmousedown;
	}

	/**
		Gets the onmouseup.
		@return The onmouseup.
	*/
	public final java.lang.String getOnmouseup()
	{
		return this.onmouseup_;
	}

	/**
		Sets the onmouseup.
		@param onmouseup The onmouseup.
	*/
	public final void setOnmouseup(java.lang.String onmouseup)
	{
		this.onmouseup_ = onmouseup;
	}

	/**
		Gets the onmouseover.
		@return The onmouseover.
	*/
	public final java.lang.String getOnmouseover()
	{
		return this.onmouseover_;
	}

	/**
		Sets the onmouseover.
		@param onmouseover The onmouseover.
	*/
	public final void setOnmouseover(java.lang.String onmouseover)
	{
		this.onmouseover_ = onmouseover;
	}

	/**
		Gets the onmousemove.
		@return The onmousemove.
	*/
	public final java.lang.String getOnmousemove()
	{
		return this.onmousemove_;
	}

	/**
		Sets the onmousemove.
		@param onmousemove The onmousemove.
	*/
	public final void setOnmousemove(java.lang.String onmousemove)
	{
		this.onmousemove_ = onmousemove;
	}

	/**
		Gets the onmouseout.
		@return The onmouseout.
	*/
	public final java.lang.String getOnmouseout()
	{
		return this.onmouseout_;
	}

	/**
		Sets the onmouseout.
		@param onmouseout The onmouseout.
	*/
	public final void setOnmouseout(java.lang.String onmouseout)
	{
		this.onmouseout_ = onmouseout;
	}

	/**
		Gets the onkeypress.
		@return The onkeypress.
	*/
	public final java.lang.String getOnkeypress()
	{
		return this.onkeypress_;
	}

	/**
		Sets the onkeypress.
		@param onkeypress The onkeypress.
	*/
	public final void setOnkeypress(java.lang.String onkeypress)
	{
		this.onkeypress_ = onkeypress;
	}

	/**
		Gets the onkeydown.
		@return The onkeydown.
	*/
	public final java.lang.String getOnkeydown()
	{
		return this.onkeydown_;
	}

	/**
		Sets the onkeydown.
		@param onkeydown The onkeydown.
	*/
	public final void setOnkeydown(java.lang.String onkeydown)
	{
		this.onkeydown_ = onkeydown;
	}

	/**
		Gets the onkeyup.
		@return The onkeyup.
	*/
	public final java.lang.String getOnkeyup()
	{
		return this.onkeyup_;
	}

	/**
		Sets the onkeyup.
		@param onkeyup The onkeyup.
	*/
	public final void setOnkeyup(java.lang.String onkeyup)
	{
		this.onkeyup_ = onkeyup;
	}

	/**
		Gets the onload.
		@return The onload.
	*/
	public final java.lang.String getOnload()
	{
		return this.onload_;
	}

	/**
		Sets the onload.
		@param onload The onload.
	*/
	public final void setOnload(java.lang.String onload)
	{
		this.onload_ = onload;
	}

	/**
		Gets the onunload.
		@return The onunload.
	*/
	public final java.lang.String getOnunload()
	{
		return this.onunload_;
	}

	/**
		Sets the onunload.
		@param onunload The onunload.
	*/
	public final void setOnunload(java.lang.String onunload)
	{
		this.onunload_ = onunload;
	}

	/**
		Gets the background.
		@return The background.
	*/
	public final java.lang.String getBackground()
	{
		return this.background_;
	}

	/**
		Sets the background.
		@param background The background.
	*/
	public final void setBackground(java.lang.String background)
	{
		this.background_ = background;
	}

	/**
		Gets the bgcolor.
		@return The bgcolor.
	*/
	public final java.lang.String getBgcolor()
	{
		return this.bgcolor_;
	}

	/**
		Sets the bgcolor.
		@param bgcolor The bgcolor.
	*/
	public final void setBgcolor(java.lang.String bgcolor)
	{
		this.bgcolor_ = bgcolor;
	}

	/**
		Gets the text.
		@return The text.
	*/
	public final java.lang.String getText()
	{
		return this.text_;
	}

	/**
		Sets the text.
		@param text The text.
	*/
	public final void setText(java.lang.String text)
	{
		this.text_ = text;
	}

	/**
		Gets the link.
		@return The link.
	*/
	public final java.lang.String getLink()
	{
		return this.link_;
	}

	/**
		Sets the link.
		@param link The link.
	*/
	public final void setLink(java.lang.String link)
	{
		this.link_ = link;
	}

	/**
		Gets the vlink.
		@return The vlink.
	*/
	public final java.lang.String getVlink()
	{
		return this.vlink_;
	}

	/**
		Sets the vlink.
		@param vlink The vlink.
	*/
	public final void setVlink(java.lang.String vlink)
	{
		this.vlink_ = vlink;
	}

	/**
		Gets the alink.
		@return The alink.
	*/
	public final java.lang.String getAlink()
	{
		return this.alink_;
	}

	/**
		Sets the alink.
		@param alink The alink.
	*/
	public final void setAlink(java.lang.String alink)
	{
		this.alink_ = alink;
	}

	/**
		Gets the content.
		@return The content.
	*/
	public final IXhBlockMixMixed[] getContent()
	{
		// Returns a new array on every call, so changing the array does not change the list. The
		// child objects in it are the live ones, not copies.
		IXhBlockMixMixed[] array = new IXhBlockMixMixed[this.content_.size()];
		return (IXhBlockMixMixed[])this.content_.toArray(array);
	}

	/**
		Sets the content.
		@param content The content.
	*/
	public final void setContent(IXhBlockMixMixed[] content)
	{
		// Replaces all children. addContent already sets the parent and the context on each entry,
		// and the two loops below set them again.
		this.content_.clear();
		for (int i = 0; i < content.length; i++)
			this.addContent(content[i]);
		for (int i = 0; i < content.length; i++)
			content[i].rSetParentRNode(this);
		for (int i = 0; i < content.length; i++)
			content[i].rSetRContext(this.rGetRContext());
	}

	/**
		Sets the content.
		@param content The content.
	*/
	public final void setContent(IXhBlockMixMixed content)
	{
		// Clears the children, then stores the single child with this body as its parent and this
		// body's context.
		this.content_.clear();
		this.addContent(content);
		if (content != null)
			content.rSetParentRNode(this);
		if (content != null)
			content.rSetRContext(this.rGetRContext());
	}

	/**
		Adds the instance to the content.
		@param content A element instance the content.
	*/
	public final void addContent(IXhBlockMixMixed content)
	{
		// Appends the child and links it to this body. The context handed down is this body's own
		// rContext_, which may be null. A null entry is stored, but no links are set for it.
		this.content_.add(content);
		if (content != null)
			content.rSetParentRNode(this);
		if (content != null)
			content.rSetRContext(this.rGetRContext());
	}

	/**
		Adds the instance to the content.
		@param content A element instance the content.
	*/
	public final void addContent(IXhBlockMixMixed[] content)
	{
		for (int i = 0; i < content.length; i++)
			this.addContent(content[i]);
		for (int i = 0; i < content.length; i++)
			content[i].rSetParentRNode(this);
		for (int i = 0; i < content.length; i++)
			content[i].rSetRContext(this.rGetRContext());
	}

	/**
		Gets the number of the instances that stored in the content.
		@return The number of the instances that stored in the content.
	*/
	public final int sizeContent()
	{
		return this.content_.size();
	}

	/**
		Gets the instance that stored in the content specified by the index.
		@param i An array index.
		@return The instance that stored in the content specified by the index.
	*/
	public final IXhBlockMixMixed getContent(int i)
	{
		return (IXhBlockMixMixed)this.content_.get(i);
	}

	/**
		Sets the element instance to the content.
		This method replaces the specified array instance,
		and modifies the object itself.

		@param content A array instance the content.
		@param i An array index.
	*/
	public final void setContent(int i, IXhBlockMixMixed content)
	{
		// Only the parent link is set here. The child's context is left as it was.
		this.content_.set(i, content);
		if (content != null)
			content.rSetParentRNode(this);
	}

	/**
		Adds the element instance to the content.

		@param content A element instance the content.
		@param i An array index.
	*/
	public final void addContent(int i, IXhBlockMixMixed content)
	{
		// The index may range from 0 to the current size. Only the parent link is set.
		this.content_.add(i, content);
		if (content != null)
			content.rSetParentRNode(this);
	}

	/**
		Removes the instance from the content.
		This method replaces the specified array instance,
		and modifies the object itself.

		@param i An array index.
	*/
	public final void removeContent(int i)
	{
		// The removed child keeps its parent and context links.
		this.content_.remove(i);
	}
	
	/**
		Removes the instance from the content.
		This method replaces the specified array instance,
		and modifies the object itself.

		@param content The instance to be removed.
	*/
	public final void removeContent(IXhBlockMixMixed content)
	{
		this.content_.remove(content);
	}
	
	/**
		Clears the content.
	*/
	public final void clearContent()
	{
		this.content_.clear();
	}

	/**
		Makes a string represents this instance as XML.
		@return A string represents this instance as XML.
	*/
	public java.lang.String makeTextDocument()
	{
		// The XML text is built in memory and returned as a single string.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
		Writes the XML text of this instance to the buffer.
		@param buffer The output buffer.
	*/
	public void makeTextElement(StringBuffer buffer)
	{
		// The prefix is looked up once and reused for the end tag, so the start tag and the end
		// tag always use the same name.
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "body", buffer);
		// Namespace declarations go directly after the element name, before any attribute.
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null)
		{
			buffer.append(" ");
			// Attribute names are qualified with an empty namespace URI, so they carry no prefix.
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			// Values sit inside double quotes, so they pass through escapeAttrQuot.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.append("\"");
		}
		if (this.classValue_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.append("\"");
		}
		if (this.title_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.append("\"");
		}
		if (this.style_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.append("\"");
		}
		if (this.xmlLang_ != null)
		{
			buffer.append(" ");
			// xml:lang takes its prefix from the context for the XML namespace URI.
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			// Locale values are written through getString without escapeAttrQuot, unlike the
			// string attributes.
			buffer.append(URelaxer.getString(this.getXmlLang()));
			buffer.append("\"");
		}
		if (this.lang_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(this.getLang()));
			buffer.append("\"");
		}
		if (this.dir_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.append("\"");
		}
		if (this.onclick_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.append("\"");
		}
		if (this.ondblclick_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.append("\"");
		}
		if (this.onmousedown_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.append("\"");
		}
		if (this.onmouseup_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.append("\"");
		}
		if (this.onmouseover_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.append("\"");
		}
		if (this.onmousemove_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.append("\"");
		}
		if (this.onmouseout_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.append("\"");
		}
		if (this.onkeypress_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.append("\"");
		}
		if (this.onkeydown_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.append("\"");
		}
		if (this.onkeyup_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.append("\"");
		}
		if (this.onload_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onload", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnload())));
			buffer.append("\"");
		}
		if (this.onunload_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "onunload", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnunload())));
			buffer.append("\"");
		}
		if (this.background_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "background", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBackground())));
			buffer.append("\"");
		}
		if (this.bgcolor_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "bgcolor", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBgcolor())));
			buffer.append("\"");
		}
		if (this.text_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "text", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getText())));
			buffer.append("\"");
		}
		if (this.link_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "link", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLink())));
			buffer.append("\"");
		}
		if (this.vlink_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "vlink", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getVlink())));
			buffer.append("\"");
		}
		if (this.alink_ != null)
		{
			buffer.append(" ");
			this.rNSContext_.makeQName("", "alink", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAlink())));
			buffer.append("\"");
		}
		// Each child may add attributes to the body's own start tag, so this loop must run before
		// the closing ">" is written. Moving it after line 1621 would put those attributes into
		// the content. The Writer and PrintWriter versions keep the same order.
		for (int i = 0, l = this.content_.size(); i < l; i++)
		{
			IXhBlockMixMixed value = (IXhBlockMixMixed)this.content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0, l = this.content_.size(); i < l; i++)
		{
			IXhBlockMixMixed value = (IXhBlockMixMixed)this.content_.get(i);
			value.makeTextElement(buffer);
		}
		// An explicit end tag is always written, even when there are no children.
		buffer.append("</");
		URelaxer.makeQName(prefix, "body", buffer);
		buffer.append(">");

	}

	/**
		Writes the XML text of this instance to the writer.
		@param buffer The output writer.
		@exception IOException Writing failed.
	*/
	public void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException
	{
		// Mirrors the StringBuffer version step for step. All three writers must change together
		// to produce the same text.
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "body", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.write("\"");
		}
		if (this.classValue_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.write("\"");
		}
		if (this.title_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.write("\"");
		}
		if (this.style_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.write("\"");
		}
		if (this.xmlLang_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(this.getXmlLang()));
			buffer.write("\"");
		}
		if (this.lang_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(this.getLang()));
			buffer.write("\"");
		}
		if (this.dir_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.write("\"");
		}
		if (this.onclick_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.write("\"");
		}
		if (this.ondblclick_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.write("\"");
		}
		if (this.onmousedown_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.write("\"");
		}
		if (this.onmouseup_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.write("\"");
		}
		if (this.onmouseover_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.write("\"");
		}
		if (this.onmousemove_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.write("\"");
		}
		if (this.onmouseout_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.write("\"");
		}
		if (this.onkeypress_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.write("\"");
		}
		if (this.onkeydown_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.write("\"");
		}
		if (this.onkeyup_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.write("\"");
		}
		if (this.onload_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onload", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnload())));
			buffer.write("\"");
		}
		if (this.onunload_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "onunload", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnunload())));
			buffer.write("\"");
		}
		if (this.background_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "background", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBackground())));
			buffer.write("\"");
		}
		if (this.bgcolor_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "bgcolor", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBgcolor())));
			buffer.write("\"");
		}
		if (this.text_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "text", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getText())));
			buffer.write("\"");
		}
		if (this.link_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "link", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLink())));
			buffer.write("\"");
		}
		if (this.vlink_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "vlink", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getVlink())));
			buffer.write("\"");
		}
		if (this.alink_ != null)
		{
			buffer.write(" ");
			this.rNSContext_.makeQName("", "alink", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAlink())));
			buffer.write("\"");
		}
		for (int i = 0, l = this.content_.size(); i < l; i++)
		{
			IXhBlockMixMixed value = (IXhBlockMixMixed)this.content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, l = this.content_.size(); i < l; i++)
		{
			IXhBlockMixMixed value = (IXhBlockMixMixed)this.content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "body", buffer);
		buffer.write(">");

	}

	/**
		Writes the XML text of this instance to the print writer.
		@param buffer The output print writer.
	*/
	public void makeTextElement(java.io.PrintWriter buffer)
	{
		// Same output as the other two writers. PrintWriter reports no IOException here.
		String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "body", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.print("\"");
		}
		if (this.classValue_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.print("\"");
		}
		if (this.title_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.print("\"");
		}
		if (this.style_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.print("\"");
		}
		if (this.xmlLang_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(this.getXmlLang()));
			buffer.print("\"");
		}
		if (this.lang_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(this.getLang()));
			buffer.print("\"");
		}
		if (this.dir_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getDir())));
			buffer.print("\"");
		}
		if (this.onclick_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnclick())));
			buffer.print("\"");
		}
		if (this.ondblclick_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "ondblclick", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOndblclick())));
			buffer.print("\"");
		}
		if (this.onmousedown_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmousedown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousedown())));
			buffer.print("\"");
		}
		if (this.onmouseup_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseup())));
			buffer.print("\"");
		}
		if (this.onmouseover_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseover", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseover())));
			buffer.print("\"");
		}
		if (this.onmousemove_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmousemove", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmousemove())));
			buffer.print("\"");
		}
		if (this.onmouseout_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onmouseout", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnmouseout())));
			buffer.print("\"");
		}
		if (this.onkeypress_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeypress", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeypress())));
			buffer.print("\"");
		}
		if (this.onkeydown_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeydown", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeydown())));
			buffer.print("\"");
		}
		if (this.onkeyup_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onkeyup", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnkeyup())));
			buffer.print("\"");
		}
		if (this.onload_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onload", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnload())));
			buffer.print("\"");
		}
		if (this.onunload_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "onunload", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getOnunload())));
			buffer.print("\"");
		}
		if (this.background_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "background", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBackground())));
			buffer.print("\"");
		}
		if (this.bgcolor_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "bgcolor", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getBgcolor())));
			buffer.print("\"");
		}
		if (this.text_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "text", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getText())));
			buffer.print("\"");
		}
		if (this.link_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "link", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLink())));
			buffer.print("\"");
		}
		if (this.vlink_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "vlink", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getVlink())));
			buffer.print("\"");
		}
		if (this.alink_ != null)
		{
			buffer.print(" ");
			this.rNSContext_.makeQName("", "alink", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getAlink())));
			buffer.print("\"");
		}
		for (int i = 0, l = this.content_.size(); i < l; i++)
		{
			IXhBlockMixMixed value = (IXhBlockMixMixed)this.content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, l = this.content_.size(); i < l; i++)
		{
			IXhBlockMixMixed value = (IXhBlockMixMixed)this.content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "body", buffer);
		buffer.print(">");

	}

	/**
		Makes a string represents attributes of this instance.
		@param buffer The output buffer.
	*/
	public void makeTextAttribute(java.lang.StringBuffer buffer)
	{
	}

	/**
		Makes a string represents attributes of this instance.
		@param buffer The output writer.
	*/
	public void makeTextAttribute(java.io.Writer buffer)
		throws java.io.IOException
	{
	}

	/**
		Makes a string represents attributes of this instance.
		@param buffer The output print writer.
	*/
	public void makeTextAttribute(java.io.PrintWriter buffer)
	{
	}

	/**
		Gets the string representation of id.
		@return The string representation of id.
	*/
	public java.lang.String getIdAsString()
	{
		return URelaxer.getString(this.getId());
	}

	/**
		Gets the string representation of classValue.
		@return The string representation of classValue.
	*/
	public java.lang.String getClassValueAsString()
	{
		// The class list is rendered from the array form of the list.
		return URelaxer.getString(this.getClassValue());
	}

	/**
		Gets the string representation of title.
		@return The string representation of title.
	*/
	public java.lang.String getTitleAsString()
	{
		return URelaxer.getString(this.getTitle());
	}

	/**
		Gets the string representation of style.
		@return The string representation of style.
	*/
	public java.lang.String getStyleAsString()
	{
		return URelaxer.getString(this.getStyle());
	}

	/**
		Gets the string representation of http://www.w3.org/XML/1998/namespace:lang.
		@return The string representation of http://www.w3.org/XML/1998/namespace:lang.
	*/
	public java.lang.String getXmlLangAsString()
	{
		return URelaxer.getString(this.getXmlLang());
	}

	/**
		Gets the string representation of lang.
		@return The string representation of lang.
	*/
	public java.lang.String getLangAsString()
	{
		return URelaxer.getString(this.getLang());
	}

	/**
		Gets the string representation of dir.
		@return The string representation of dir.
	*/
	public java.lang.String getDirAsString()
	{
		return URelaxer.getString(this.getDir());
	}

	/**
		Gets the string representation of onclick.
		@return The string representation of onclick.
	*/
	public java.lang.String getOnclickAsString()
	{
		return URelaxer.getString(this.getOnclick());
	}

	/**
		Gets the string representation of ondblclick.
		@return The string representation of ondblclick.
	*/
	public java.lang.String getOndblclickAsString()
	{
		return URelaxer.getString(this.getOndblclick());
	}

	/**
		Gets the string representation of onmousedown.
		@return The string representation of onmousedown.
	*/
	public java.lang.String getOnmousedownAsString()
	{
		return URelaxer.getString(this.getOnmousedown());
	}

	/**
		Gets the string representation of onmouseup.
		@return The string representation of onmouseup.
	*/
	public java.lang.String getOnmouseupAsString()
	{
		return URelaxer.getString(this.getOnmouseup());
	}

	/**
		Gets the string representation of onmouseover.
		@return The string representation of onmouseover.
	*/
	public java.lang.String getOnmouseoverAsString()
	{
		return URelaxer.getString(this.getOnmouseover());
	}

	/**
		Gets the string representation of onmousemove.
		@return The string representation of onmousemove.
	*/
	public java.lang.String getOnmousemoveAsString()
	{
		return URelaxer.getString(this.getOnmousemove());
	}

	/**
		Gets the string representation of onmouseout.
		@return The string representation of onmouseout.
	*/
	public java.lang.String getOnmouseoutAsString()
	{
		return URelaxer.getString(this.getOnmouseout());
	}

	/**
		Gets the string representation of onkeypress.
		@return The string representation of onkeypress.
	*/
	public java.lang.String getOnkeypressAsString()
	{
		return URelaxer.getString(this.getOnkeypress());
	}

	/**
		Gets the string representation of onkeydown.
		@return The string representation of onkeydown.
	*/
	public java.lang.String getOnkeydownAsString()
	{
		return URelaxer.getString(this.getOnkeydown());
	}

	/**
		Gets the string representation of onkeyup.
		@return The string representation of onkeyup.
	*/
	public java.lang.String getOnkeyupAsString()
	{
		return URelaxer.getString(this.getOnkeyup());
	}

	/**
		Gets the string representation of onload.
		@return The string representation of onload.
	*/
	public java.lang.String getOnloadAsString()
	{
		return URelaxer.getString(this.getOnload());
	}

	/**
		Gets the string representation of onunload.
		@return The string representation of onunload.
	*/
	public java.lang.String getOnunloadAsString()
	{
		return URelaxer.getString(this.getOnunload());
	}

	/**
		Gets the string representation of background.
		@return The string representation of background.
	*/
	public java.lang.String getBackgroundAsString()
	{
		return URelaxer.getString(this.getBackground());
	}

	/**
		Gets the string representation of bgcolor.
		@return The string representation of bgcolor.
	*/
	public java.lang.String getBgcolorAsString()
	{
		return URelaxer.getString(this.getBgcolor());
	}

	/**
		Gets the string representation of text.
		@return The string representation of text.
	*/
	public java.lang.String getTextAsString()
	{
		return URelaxer.getString(this.getText());
	}

	/**
		Gets the string representation of link.
		@return The string representation of link.
	*/
	public java.lang.String getLinkAsString()
	{
		return URelaxer.getString(this.getLink());
	}

	/**
		Gets the string representation of vlink.
		@return The string representation of vlink.
	*/
	public java.lang.String getVlinkAsString()
	{
		return URelaxer.getString(this.getVlink());
	}

	/**
		Gets the string representation of alink.
		@return The string representation of alink.
	*/
	public java.lang.String getAlinkAsString()
	{
		return URelaxer.getString(this.getAlink());
	}

	/**
		Sets the string representation of id.
		@param string The string representation of id.
	*/
	public void setIdByString(java.lang.String string)
	{
		setId(string);
	}

	/**
		Sets the string representation of classValue.
		@param string The string representation of classValue.
	*/
	public void setClassValueByString(java.lang.String string)
	{
		// The string is split into a list and replaces every value.
		setClassValue(URelaxer.getStringList(string));
	}

	/**
		Sets the string representation of title.
		@param string The string representation of title.
	*/
	public void setTitleByString(java.lang.String string)
	{
		setTitle(string);
	}

	/**
		Sets the string representation of style.
		@param string The string representation of style.
	*/
	public void setStyleByString(java.lang.String string)
	{
		setStyle(string);
	}

	/**
		Sets the string representation of http://www.w3.org/XML/1998/namespace:lang.
		@param string The string representation of http://www.w3.org/XML/1998/namespace:lang.
	*/
	public void setXmlLangByString(java.lang.String string)
	{
		// The string is turned into a Locale before being stored.
		setXmlLang(URelaxer.getLocale(string));
	}

	/**
		Sets the string representation of lang.
		@param string The string representation of lang.
	*/
	public void setLangByString(java.lang.String string)
	{
		setLang(URelaxer.getLocale(string));
	}

	/**
		Sets the string representation of dir.
		@param string The string representation of dir.
	*/
	public void setDirByString(java.lang.String string)
	{
		setDir(string);
	}

	/**
		Sets the string representation of onclick.
		@param string The string representation of onclick.
	*/
	public void setOnclickByString(java.lang.String string)
	{
		setOnclick(string);
	}

	/**
		Sets the string representation of ondblclick.
		@param string The string representation of ondblclick.
	*/
	public void setOndblclickByString(java.lang.String string)
	{
		setOndblclick(string);
	}

	/**
		Sets the string representation of onmousedown.
		@param string The string representation of onmousedown.
	*/
	public void setOnmousedownByString(java.lang.String string)
	{
		setOnmousedown(string);
	}

	/**
		Sets the string representation of onmouseup.
		@param string The string representation of onmouseup.
	*/
	public void setOnmouseupByString(java.lang.String string)
	{
		setOnmouseup(string);
	}

	/**
		Sets the string representation of onmouseover.
		@param string The string representation of onmouseover.
	*/
	public void setOnmouseoverByString(java.lang.String string)
	{
		setOnmouseover(string);
	}

	/**
		Sets the string representation of onmousemove.
		@param string The string representation of onmousemove.
	*/
	public void setOnmousemoveByString(java.lang.String string)
	{
		setOnmousemove(string);
	}

	/**
		Sets the string representation of onmouseout.
		@param string The string representation of onmouseout.
	*/
	public void setOnmouseoutByString(java.lang.String string)
	{
		setOnmouseout(string);
	}

	/**
		Sets the string representation of onkeypress.
		@param string The string representation of onkeypress.
	*/
	public void setOnkeypressByString(java.lang.String string)
	{
		setOnkeypress(string);
	}

	/**
		Sets the string representation of onkeydown.
		@param string The string representation of onkeydown.
	*/
	public void setOnkeydownByString(java.lang.String string)
	{
		setOnkeydown(string);
	}

	/**
		Sets the string representation of onkeyup.
		@param string The string representation of onkeyup.
	*/
	public void setOnkeyupByString(java.lang.String string)
	{
		setOnkeyup(string);
	}

	/**
		Sets the string representation of onload.
		@param string The string representation of onload.
	*/
	public void setOnloadByString(java.lang.String string)
	{
		setOnload(string);
	}

	/**
		Sets the string representation of onunload.
		@param string The string representation of onunload.
	*/
	public void setOnunloadByString(java.lang.String string)
	{
		setOnunload(string);
	}

	/**
		Sets the string representation of background.
		@param string The string representation of background.
	*/
	public void setBackgroundByString(java.lang.String string)
	{
		// The value passes through URelaxer.getString before it is stored, unlike the other
		// by-string setters.
		setBackground(URelaxer.getString(string));
	}

	/**
		Sets the string representation of bgcolor.
		@param string The string representation of bgcolor.
	*/
	public void setBgcolorByString(java.lang.String string)
	{
		setBgcolor(string);
	}

	/**
		Sets the string representation of text.
		@param string The string representation of text.
	*/
	public void setTextByString(java.lang.String string)
	{
		setText(string);
	}

	/**
		Sets the string representation of link.
		@param string The string representation of link.
	*/
	public void setLinkByString(java.lang.String string)
	{
		setLink(string);
	}

	/**
		Sets the string representation of vlink.
		@param string The string representation of vlink.
	*/
	public void setVlinkByString(java.lang.String string)
	{
		setVlink(string);
	}

	/**
		Sets the string representation of alink.
		@param string The string representation of alink.
	*/
	public void setAlinkByString(java.lang.String string)
	{
		setAlink(string);
	}

	/**
		Gets the default string form of this instance.
		@return makeTextDocument()
	*/
	public java.lang.String toString()
	{
		// Any exception during serialization falls back to Object.toString, so toString does not
		// throw from here.
		try
		{
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
		Receives notification of the visiting to this node.
		This method is called before visiting to the contents
		of this instance.
	*/
	public boolean enter(IRVisitor visitor)
	{
		// The visitor's return value is handed straight back to the caller.
		return visitor.enter(this);
	}

	/**
		Receives notification of the leaving from this node.
		This method is called after visiting to the contents
		of this instance.
	*/
	public void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	/**
		Gets the parent object.
		@return The parent object.
	*/
	public final IRNode rGetParentRNode()
	{
		return this.parentRNode_;
	}

	/**
		Sets up the parent object.
		@param parentRNode The parent object.
	*/
	public final void rSetParentRNode(IRNode parentRNode)
	{
		// Only the link is stored. The context is not changed here.
		this.parentRNode_ = parentRNode;
	}

	/**
		@see IRVisitable#rGetRNodes
	*/
	public IRNode[] rGetRNodes()
	{
		// Returns a fresh snapshot of the content list, so changing the array does not change the
		// children. Attributes are not included, and any null entries carry over.
		java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(this.content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	/**
		Gets the id-holding tag container.
		@return The id-holding tag container.
		@see IRNode#rGetRContext
	*/
	public final RContext rGetRContext()
	{
		return this.rContext_;
	}

	/**
		Sets up the id-holding tag container.
		@param rContext The id-holding tag container.
		@see IRNode#rSetRContext
	*/
	public final void rSetRContext(RContext rContext)
	{
		// The context is stored first and then pushed down to every child, so the whole subtree
		// shares it. The id is handled last. An auto id is made only when this body has no id and
		// the new context is non-null. setId is always called, even when the id did not change,
		// because that call is what registers this body under its id in the new context. With a
		// null context the existing id is kept and nothing is registered.
		this.rContext_ = rContext;
		IRNode[] contextRNodes = this.rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++)
			contextRNodes[i].rSetRContext(this.rContext_);
		java.lang.String id = this.getId();
		if (id == null && rContext != null)
			id = rContext.makeAutoID();
		this.setId(id);
	}

	/**
		Gets the id-holding tag scope.
		If the instance has own RContext container,
		this container is returned.
		Otherwise, the content of the parent node
		({@link #rGetParentRNode}), is returned, recursively.
		@return The id-holding tag scope.
		@see IRNode#rGetRContextResolved
	*/
	public RContext rGetRContextResolved()
	{
		// Walks up the parent links until some node has its own context. It gives null when no
		// node on the way up has one.
		if (this.rContext_ != null)
			return this.rContext_;
		if (this.parentRNode_ == null)
			return null;
		return this.parentRNode_.rGetRContextResolved();
	}

	public static boolean isMatch(org.w3c.dom.Element element)
	{
		// Only an element with the XHTML namespace and local name "body" can match. Everything
		// after this examines its children.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "body"))
			return false;
		// A scratch stack is used so that the hungry checks below pop from it and never from any
		// caller's stack.
		RStack target = new RStack(element);
		boolean $match$ = false;
		if (RString.isMatch(target)) $match$ = true;
		// This chain tries one child of a listed type; a body that is empty or holds only text
		// goes on to the loop below. Each successful hungry check pops from the scratch stack, so
		// only the following children are left for the loop below.
		if (XhObject.isMatchHungry(target))
			$match$ = true;
		else if (XhInput.isMatchHungry(target))
			$match$ = true;
		else if (XhA.isMatchHungry(target))
			$match$ = true;
		else if (XhImg.isMatchHungry(target))
			$match$ = true;
		else if (XhTable.isMatchHungry(target))
			$match$ = true;
		else if (XhTextarea.isMatchHungry(target))
			$match$ = true;
		else if (XhForm.isMatchHungry(target))
			$match$ = true;
		else if (XhButton.isMatchHungry(target))
			$match$ = true;
		else if (XhSelect.isMatchHungry(target))
			$match$ = true;
		else if (XhOl.isMatchHungry(target))
			$match$ = true;
		else if (XhHr.isMatchHungry(target))
			$match$ = true;
		else if (XhLabel.isMatchHungry(target))
			$match$ = true;
		else if (XhUl.isMatchHungry(target))
			$match$ = true;
		else if (XhDl.isMatchHungry(target))
			$match$ = true;
		else if (XhMenu.isMatchHungry(target))
			$match$ = true;
		else if (XhH2.isMatchHungry(target))
			$match$ = true;
		else if (XhH3.isMatchHungry(target))
			$match$ = true;
		else if (XhH5.isMatchHungry(target))
			$match$ = true;
		else if (XhH6.isMatchHungry(target))
			$match$ = true;
		else if (XhQ.isMatchHungry(target))
			$match$ = true;
		else if (XhDiv.isMatchHungry(target))
			$match$ = true;
		else if (XhP.isMatchHungry(target))
			$match$ = true;
		else if (XhDir.isMatchHungry(target))
			$match$ = true;
		else if (XhFieldset.isMatchHungry(target))
			$match$ = true;
		else if (XhBlockquote.isMatchHungry(target))
			$match$ = true;
		else if (XhPre.isMatchHungry(target))
			$match$ = true;
		else if (XhAcronym.isMatchHungry(target))
			$match$ = true;
		else if (XhBig.isMatchHungry(target))
			$match$ = true;
		else if (XhMap.isMatchHungry(target))
			$match$ = true;
		else if (XhH1.isMatchHungry(target))
			$match$ = true;
		else if (XhH4.isMatchHungry(target))
			$match$ = true;
		else if (XhCenter.isMatchHungry(target))
			$match$ = true;
		else if (XhAbbr.isMatchHungry(target))
			$match$ = true;
		else if (XhCode.isMatchHungry(target))
			$match$ = true;
		else if (XhEm.isMatchHungry(target))
			$match$ = true;
		else if (XhKbd.isMatchHungry(target))
			$match$ = true;
		else if (XhStrong.isMatchHungry(target))
			$match$ = true;
		else if (XhSmall.isMatchHungry(target))
			$match$ = true;
		else if (XhSub.isMatchHungry(target))
			$match$ = true;
		else if (XhS.isMatchHungry(target))
			$match$ = true;
		else if (XhU.isMatchHungry(target))
			$match$ = true;
		else if (XhVar.isMatchHungry(target))
			$match$ = true;
		else if (XhCite.isMatchHungry(target))
			$match$ = true;
		else if (XhSamp.isMatchHungry(target))
			$match$ = true;
		else if (XhStrike.isMatchHungry(target))
			$match$ = true;
		else if (XhI.isMatchHungry(target))
			$match$ = true;
		else if (XhAddress.isMatchHungry(target))
			$match$ = true;
		else if (XhNoscript.isMatchHungry(target))
			$match$ = true;
		else if (XhDfn.isMatchHungry(target))
			$match$ = true;
		else if (XhSpan.isMatchHungry(target))
			$match$ = true;
		else if (XhSup.isMatchHungry(target))
			$match$ = true;
		else if (XhTt.isMatchHungry(target))
			$match$ = true;
		else if (XhApplet.isMatchHungry(target))
			$match$ = true;
		else if (XhIframe.isMatchHungry(target))
			$match$ = true;
		else if (XhFont.isMatchHungry(target))
			$match$ = true;
		else if (XhBdo.isMatchHungry(target))
			$match$ = true;
		else if (XhIsindex.isMatchHungry(target))
			$match$ = true;
		else if (XhScript.isMatchHungry(target))
			$match$ = true;
		else if (XhBr.isMatchHungry(target))
			$match$ = true;
		else if (XhBasefont.isMatchHungry(target))
			$match$ = true;
		else if (XhDel.isMatchHungry(target))
			$match$ = true;
		else if (XhIns.isMatchHungry(target))
			$match$ = true;
		else if (XhB.isMatchHungry(target))
			$match$ = true;
		// After the first accepted child, this loop keeps popping children as long as one of the
		// listed types accepts them. When none does, the result is whether the scratch stack is
		// now empty. A body whose remaining children are not all consumed is therefore rejected,
		// even though its earlier children matched.
		while (true)
		{
			if (XhObject.isMatchHungry(target)) $match$ = true;
			else if (XhInput.isMatchHungry(target)) $match$ = true;
			else if (XhA.isMatchHungry(target)) $match$ = true;
			else if (XhImg.isMatchHungry(target)) $match$ = true;
			else if (XhTable.isMatchHungry(target)) $match$ = true;
			else if (XhTextarea.isMatchHungry(target)) $match$ = true;
			else if (XhForm.isMatchHungry(target)) $match$ = true;
			else if (XhButton.isMatchHungry(target)) $match$ = true;
			else if (XhSelect.isMatchHungry(target)) $match$ = true;
			else if (XhOl.isMatchHungry(target)) $match$ = true;
			else if (XhHr.isMatchHungry(target)) $match$ = true;
			else if (XhLabel.isMatchHungry(target)) $match$ = true;
			else if (XhUl.isMatchHungry(target)) $match$ = true;
			else if (XhDl.isMatchHungry(target)) $match$ = true;
			else if (XhMenu.isMatchHungry(target)) $match$ = true;
			else if (XhH2.isMatchHungry(target)) $match$ = true;
			else if (XhH3.isMatchHungry(target)) $match$ = true;
			else if (XhH5.isMatchHungry(target)) $match$ = true;
			else if (XhH6.isMatchHungry(target)) $match$ = true;
			else if (XhQ.isMatchHungry(target)) $match$ = true;
			else if (XhDiv.isMatchHungry(target)) $match$ = true;
			else if (XhP.isMatchHungry(target)) $match$ = true;
			else if (XhDir.isMatchHungry(target)) $match$ = true;
			else if (XhFieldset.isMatchHungry(target)) $match$ = true;
			else if (XhBlockquote.isMatchHungry(target)) $match$ = true;
			else if (XhPre.isMatchHungry(target)) $match$ = true;
			else if (XhAcronym.isMatchHungry(target)) $match$ = true;
			else if (XhBig.isMatchHungry(target)) $match$ = true;
			else if (XhMap.isMatchHungry(target)) $match$ = true;
			else if (XhH1.isMatchHungry(target)) $match$ = true;
			else if (XhH4.isMatchHungry(target)) $match$ = true;
			else if (XhCenter.isMatchHungry(target)) $match$ = true;
			else if (XhAbbr.isMatchHungry(target)) $match$ = true;
			else if (XhCode.isMatchHungry(target)) $match$ = true;
			else if (XhEm.isMatchHungry(target)) $match$ = true;
			else if (XhKbd.isMatchHungry(target)) $match$ = true;
			else if (XhStrong.isMatchHungry(target)) $match$ = true;
			else if (XhSmall.isMatchHungry(target)) $match$ = true;
			else if (XhSub.isMatchHungry(target)) $match$ = true;
			else if (XhS.isMatchHungry(target)) $match$ = true;
			else if (XhU.isMatchHungry(target)) $match$ = true;
			else if (XhVar.isMatchHungry(target)) $match$ = true;
			else if (XhCite.isMatchHungry(target)) $match$ = true;
			else if (XhSamp.isMatchHungry(target)) $match$ = true;
			else if (XhStrike.isMatchHungry(target)) $match$ = true;
			else if (XhI.isMatchHungry(target)) $match$ = true;
			else if (XhAddress.isMatchHungry(target)) $match$ = true;
			else if (XhNoscript.isMatchHungry(target)) $match$ = true;
			else if (XhDfn.isMatchHungry(target)) $match$ = true;
			else if (XhSpan.isMatchHungry(target)) $match$ = true;
			else if (XhSup.isMatchHungry(target)) $match$ = true;
			else if (XhTt.isMatchHungry(target)) $match$ = true;
			else if (XhApplet.isMatchHungry(target)) $match$ = true;
			else if (XhIframe.isMatchHungry(target)) $match$ = true;
			else if (XhFont.isMatchHungry(target)) $match$ = true;
			else if (XhBdo.isMatchHungry(target)) $match$ = true;
			else if (XhIsindex.isMatchHungry(target)) $match$ = true;
			else if (XhScript.isMatchHungry(target)) $match$ = true;
			else if (XhBr.isMatchHungry(target)) $match$ = true;
			else if (XhBasefont.isMatchHungry(target)) $match$ = true;
			else if (XhDel.isMatchHungry(target)) $match$ = true;
			else if (XhIns.isMatchHungry(target)) $match$ = true;
			else if (XhB.isMatchHungry(target)) $match$ = true;
			else return target.isEmptyElement();
		}
	}

	/**
	 * Peeks without consuming. An empty stack gives false.
	 */
	public static boolean isMatch(RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * The top element is popped only when it matches. On false, the stack is left unchanged, so
	 * the caller can try another type.
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null)
			return false;
		else if (isMatch(element))
		{
			stack.popElement();
			return true;
		}
		else return false;
	}

}
