package org.qualeza.vocabulary.smartdoc_1_0;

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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
  * SDColgroup class
  * 
  * 	<p><b>Class Description:</b></p>
  * 	<p><p>Defines a group of <i>cell</i> templates (Col elements) for
  * use by other columns in an XML Smart Doc <i>table</i>.</p></p>
  * 	<p>Content:</p>
  * 	<blockquote>
  * 	metaTitle elements followed by col elements<br>
  * 	</blockquote>
  *  
  */
public class SDColgroup implements Serializable, Cloneable, IRNSContainer, IRNode {
	/** The RNSContext for this class. */
	private RNSContext rNSContext_ = new RNSContext(this , "http://www.xmlsmartdoc/xmlns/SmartDoc");
	/**
	  *
	  * This attribute can be used by the renderer (i.e. Smart Doc Reader) to
	  * issue a different language text-to-speech command.
	  *
	  *	in XML Document, be described as follows.
	  * <pre>
	  *  &lt;!-- This is not a MUST description. --&gt;
	  * &lt;<i>EXTENDED_ELEMENT</i> xml:lang='<i>VALUE</i>'&gt;
	  *
	  * </pre>
	  *
	  * @see #setXmlLang
	  * @see #getXmlLang
	  * @see #getXmlLangAsString
	  * @see #setXmlLangByString
	  */
	private String xmlLang_;
	/**
	  *
	  * This attribute identifies a local convention used by the <i>content
	  * element</i> or one of its children. An example
	  * of this convention would be <b>locale="en"</b> for English and
	  * <b>locale="en-us"</b> for English (United States).
	  *
	  *	in XML Document, be described as follows.
	  * <pre>
	  *  &lt;!-- This is not a MUST description. --&gt;
	  * &lt;<i>EXTENDED_ELEMENT</i> locale='<i>VALUE</i>'&gt;
	  *
	  * </pre>
	  *
	  * @see #setLocale
	  * @see #getLocale
	  * @see #getLocaleAsString
	  * @see #setLocaleByString
	  */
	private String locale_;
	/**
	  *
	  * The value of this attribute determines if the column is rendered
	  * <i>normalized</i> or <i>preformatted</i>. If <i>normalized</i> a paragraph
	  * reader renderer may choose to suppress multiple <i>spaces</i>, tabs, and
	  * new line characters in the rendered text. If <i>preformatted</i> a
	  * <i>paragraph</i> reader renderer may choose to maintain the original
	  * <i>spacing</i> and alignment of the text.
	  *
	  *	in XML Document, be described as follows.
	  * <pre>
	  *  &lt;!-- This is not a MUST description. --&gt;
	  * &lt;<i>EXTENDED_ELEMENT</i> format='<i>VALUE</i>'&gt;
	  *
	  * </pre>
	  *
	  * @see #setFormat
	  * @see #getFormat
	  * @see #getFormatAsString
	  * @see #setFormatByString
	  */
	private String format_;
	/**
	  *
	  * This <i>attribute</i> is reserved to provide embedded style cascading
	  * stylesheets (<i>CSS</i>) content to Smart Doc renderers for equating
	  * special rendering conditions to tagged <i>data</i>.
	  *
	  *	in XML Document, be described as follows.
	  * <pre>
	  *  &lt;!-- This is not a MUST description. --&gt;
	  * &lt;<i>EXTENDED_ELEMENT</i> style='<i>VALUE</i>'&gt;
	  *
	  * </pre>
	  *
	  * @see #setStyle
	  * @see #getStyle
	  * @see #getStyleAsString
	  * @see #setStyleByString
	  */
	private String style_;
	/**
	  *
	  * This <i>attribute</i> holds the class name used by Smart Doc renderers
	  * for equating special rendering conditions to tagged <i>data</i>.
	  *
	  *	in XML Document, be described as follows.
	  * <pre>
	  *  &lt;!-- This is not a MUST description. --&gt;
	  * &lt;<i>EXTENDED_ELEMENT</i> class='<i>VALUE</i>'&gt;
	  *
	  * </pre>
	  *
	  * @see #setClassValue
	  * @see #getClassValue
	  * @see #getClassValueAsString
	  * @see #setClassValueByString
	  */
	private String classValue_;
	/**
	  *
	  * This attribute is supplied to provide a Smart Doc renderer with names that
	  * are more human readable. When provided, renderer's can optionally use this
	  * text to describe rendered <i>data</i>.
	  *
	  *	in XML Document, be described as follows.
	  * <pre>
	  *  &lt;!-- This is not a MUST description. --&gt;
	  * &lt;<i>EXTENDED_ELEMENT</i> title='<i>VALUE</i>'&gt;
	  *
	  * </pre>
	  *
	  * @see #setTitle
	  * @see #getTitle
	  * @see #getTitleAsString
	  * @see #setTitleByString
	  */
	private String title_;
	/**
	  *
	  * An optional <i>attribute</i> that may be used to direct a Smart Doc
	  * renderer to a named source for rendering the parent element's content.
	  *
	  *	in XML Document, be described as follows.
	  * <pre>
	  *  &lt;!-- This is not a MUST description. --&gt;
	  * &lt;<i>EXTENDED_ELEMENT</i> src='<i>VALUE</i>'&gt;
	  *
	  * </pre>
	  *
	  * @see #setSrc
	  * @see #getSrc
	  * @see #getSrcAsString
	  * @see #setSrcByString
	  */
	private String src_;
	/**
	  *
	  * This element is used to store additional <i>metadata</i> information that
	  * can be used by a renderer for conveying display |
	  * representational <i>data</i> to an end user.
	  *
	  * <p>A collection class for this object (<code>SDMetaTitle[]</code>)</p>
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  *
	  * @see #rGetRNodes
	  *	in XML Document, be described as follows.
	  * <pre>
	  * &lt;smart:metaTitle&gt;&lt;/smart:metaTitle&gt;
	  * </pre>
	  *
	  * @see org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle
	  * @see #setMetaTitle
	  * @see #getMetaTitle
	  * @see #setMetaTitle(int,SDMetaTitle)
	  * @see #getMetaTitle(int)
	  * @see #sizeMetaTitle
	  * @see #addMetaTitle
	  * @see #removeMetaTitle
	  * @see #clearMetaTitle
	  */
	private List metaTitle_ = new ArrayList();
	/**
	  *
	  * The <i>col</i> elements of this column group.
	  *
	  * <p>A collection class for this object (<code>SDCol[]</code>)</p>
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  *
	  * @see #rGetRNodes
	  *	in XML Document, be described as follows.
	  * <pre>
	  * &lt;smart:col&gt;&lt;/smart:col&gt;
	  * </pre>
	  *
	  * @see org.qualeza.vocabulary.smartdoc_1_0.SDCol
	  * @see #setCol
	  * @see #getCol
	  * @see #setCol(int,SDCol)
	  * @see #getCol(int)
	  * @see #sizeCol
	  * @see #addCol
	  * @see #removeCol
	  * @see #clearCol
	  */
	private List col_ = new ArrayList();
	/**
	  * parentRNode.
	  */
	private IRNode parentRNode_;
	/**
	  * default constructor.
	  */
	public SDColgroup() {
	}
	/**
	  * constructor.
	  * @param source This instance is copied.
	  */
	public SDColgroup(SDColgroup source) {
		setup(source);
	}
	/**
	  * setup specified by RStack.
	  * @param target RStack
	  */
	public SDColgroup(RStack target) {
		// Takes the top element off the given stack, as setup(RStack) does.
		setup(target);
	}
	/**
	  * constructor.
	  * @param target Document
	  */
	public SDColgroup(Document target) {
		// Only the document element is read; other top-level nodes are ignored.
		this(target.getDocumentElement());
	}
	/**
	  * constructor.
	  * @param target Element
	  */
	public SDColgroup(Element target) {
		setup(target);
	}
	/**
	  * constructor.
	  * @param target input file
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public SDColgroup(File target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	/**
	  * constructor.
	  * @param target URI
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public SDColgroup(String target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	/**
	  * constructor.
	  * @param target URL
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public SDColgroup(URL target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	/**
	  * constructor.
	  * @param target InputStream
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public SDColgroup(InputStream target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	/**
	  * constructor.
	  * @param target InputSource
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public SDColgroup(InputSource target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	/**
	  * constructor.
	  * @param target Reader
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public SDColgroup(Reader target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(target);
	}
	/**
	  * Populate this instance with data from the specified source.
	  * @param source This instance is copied.
	  */
	public void setup(SDColgroup source) {
		// Attribute strings are shared with source, which is harmless because String is immutable.
		// Children are cloned one by one, so editing source's entries afterwards does not reach
		// this copy. The namespace context and the parent node are not taken from source; this
		// instance keeps its own.
		xmlLang_ = source.xmlLang_;
		locale_ = source.locale_;
		format_ = source.format_;
		style_ = source.style_;
		classValue_ = source.classValue_;
		title_ = source.title_;
		src_ = source.src_;
		// Existing entries are dropped first, so setup replaces the content rather than merging
		// it.
		metaTitle_.clear();
		for(int i = 0, size = source.metaTitle_.size(); i < size; i++) {
			// addMetaTitle makes this instance the parent of each clone, so no copied child points
			// back into source's tree.
			addMetaTitle((SDMetaTitle)  source.getMetaTitle(i).clone());
		}
		col_.clear();
		for(int i = 0, size = source.col_.size(); i < size; i++) {
			addCol((SDCol)  source.getCol(i).clone());
		}
	}
	/**
	  * Populate this instance with data from the specified document.
	  * @param target Document
	  */
	public void setup(Document target) {
		// Only the document element is read; other top-level nodes are ignored.
		setup(target.getDocumentElement());
	}
	/**
	  * Populate this instance with data from the specified element.
	  * @param target Element
	  */
	public void setup(Element target) {
		init(target);
	}
	/**
	  * Populate this instance with data from the element popped off the stack.
	  * @param target RStack
	  */
	public void setup(RStack target) {
		// Consumes the top element of the stack, so the caller's stack is one element shorter
		// afterwards.
		init(target.popElement());
	}
	/**
	  * initialize.
	  */
	private void init(Element target) {
		// target_ holds the children of target, not target itself; the two loops below consume it
		// from the front.
		RStack target_ = new RStack(target);
		// declare namespace
		rNSContext_.declareNamespace(target);
		// xml:lang is looked up by namespace URI and local name, so it is found whatever prefix
		// the document binds to that namespace; the other attributes are read by plain name.
		xmlLang_ = URelaxer2.getAttributePropertyAsString(target, "http://www.w3.org/XML/1998/namespace", "lang");
		locale_ = URelaxer.getAttributePropertyAsString(target, "locale");
		format_ = URelaxer.getAttributePropertyAsString(target, "format");
		style_ = URelaxer.getAttributePropertyAsString(target, "style");
		classValue_ = URelaxer.getAttributePropertyAsString(target, "class");
		title_ = URelaxer.getAttributePropertyAsString(target, "title");
		src_ = URelaxer.getAttributePropertyAsString(target, "src");
		metaTitle_.clear();
		// The loop ends only when the top of target_ stops matching, so each SDMetaTitle built
		// from target_ has to take its element off the stack; otherwise this loop would not
		// terminate.
		while(true) {
			if(SDMetaTitle.isMatch(target_)) {
				addMetaTitle(new SDMetaTitle(target_));
				continue;
			}
			break;
		}
		// Columns are read only after all meta titles, the same order isMatch accepts. A metaTitle
		// that follows a col is not read, and children still on target_ after this loop are
		// ignored rather than reported.
		col_.clear();
		while(true) {
			if(SDCol.isMatch(target_)) {
				addCol(new SDCol(target_));
				continue;
			}
			break;
		}
	}
	/**
	  * Implementation of Cloneable's clone().
	  * @return clone
	  */
	public Object clone() {
		// The clone is built through the copy constructor, so it has a fresh namespace context and
		// a null parent node.
		return new SDColgroup(this);
	}
	/**
	  * Appends an element representing this instance to the specified node.
	  * @param target parent node
	  */
	public void makeElement(Node target) {
		Document targetDocument_;
		// A Document has no owner document of its own, so it serves as the factory directly; any
		// other node is asked for the document it belongs to.
		if(target instanceof Document) {
			targetDocument_ = (Document) target;
		}
		else {
			targetDocument_ = target.getOwnerDocument();
		}
		// The element is built detached and filled completely, then appended as the last step, so
		// target receives one finished child.
		Element targetAsElement_ = targetDocument_.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "colgroup");
		// The context's namespace declarations go onto the new element before any attribute is set
		// on it.
		rNSContext_.setupNamespace(targetAsElement_);
		// Only fields holding a value are written; a null field leaves that attribute absent from
		// the element.
		if (xmlLang_ != null) {
			URelaxer2.setAttributePropertyByString(targetAsElement_, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
		}
		if (locale_ != null) {
			URelaxer.setAttributePropertyByString(targetAsElement_, "locale", locale_);
		}
		if (format_ != null) {
			URelaxer.setAttributePropertyByString(targetAsElement_, "format", format_);
		}
		if (style_ != null) {
			URelaxer.setAttributePropertyByString(targetAsElement_, "style", style_);
		}
		if (classValue_ != null) {
			URelaxer.setAttributePropertyByString(targetAsElement_, "class", classValue_);
		}
		if (title_ != null) {
			URelaxer.setAttributePropertyByString(targetAsElement_, "title", title_);
		}
		if (src_ != null) {
			URelaxer.setAttributePropertyByString(targetAsElement_, "src", src_);
		}
		// Meta titles are written before columns. This order must match the one init and isMatch
		// accept, or a written element would not parse back.
		for(int i = 0, size = metaTitle_.size(); i < size; i++) {
			SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
			value.makeElement(targetAsElement_);
		}
		for(int i = 0, size = col_.size(); i < size; i++) {
			SDCol value = (SDCol) col_.get(i);
			value.makeElement(targetAsElement_);
		}
		// append
		target.appendChild(targetAsElement_);
	}
	/**
	  * setup by file
	  * @param target input file
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public void setup(File target)
		throws IOException, SAXException, ParserConfigurationException {
		// A file is read through its URL form, so it follows the same parsing path as setup(URL).
		setup(target.toURL());
	}
	/**
	  * setup by uri
	  * @param target URI
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public void setup(String target)
		throws IOException, SAXException, ParserConfigurationException {
		// The string is handed to UJAXP as a URI; parse and I/O failures come back as the declared
		// exceptions.
		setup(UJAXP.getDocument(target, 2));
	}
	/**
	  * setup by URL
	  * @param target URL
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public void setup(URL target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(target, 2));
	}
	/**
	  * setup by InputStream
	  * @param target InputStream
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public void setup(InputStream target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(target, 2));
	}
	/**
	  * setup by InputSource
	  * @param target InputSource
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public void setup(InputSource target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(target, 2));
	}
	/**
	  * setup by Reader
	  * @param target Reader
	  * @exception IOException
	  * @exception SAXException
	  * @exception ParserConfigurationException
	  */
	public void setup(Reader target)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(target, 2));
	}
	/**
	  * Creates a new Document containing this instance as its element.
	  * @return Document
	  * @exception ParserConfigurationException
	  */
	public Document makeDocument()
		throws ParserConfigurationException {
		// The element is appended to a fresh Document and so becomes its root.
		Document targetDocument_ = UJAXP.makeDocument();
		makeElement(targetDocument_);
		return targetDocument_;
	}
	/**
	  * Return the RNSContext for this class.
	  */
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	/**
	  * Set the RNSContext for this class.
	  * @param context RNSContext.
	  */
	public void rSetRNSContext(RNSContext context) {
		// From here on this context supplies the prefixes and namespace declarations for
		// makeElement and makeTextElement, and init records declarations into it.
		rNSContext_ = context;
	}
	/**
	  * getXmlLang.
	  * @return This member is returned by reference.
	  * @see #setXmlLang
	  * @see #getXmlLang
	  * @see #getXmlLangAsString
	  * @see #setXmlLangByString
	  */
	public String getXmlLang() {
		return xmlLang_;
	}
	/**
	  * setXmlLang.
	  * @param source new value
	  * @see #setXmlLang
	  * @see #getXmlLang
	  * @see #getXmlLangAsString
	  * @see #setXmlLangByString
	  */
	public void setXmlLang(String source) {
		xmlLang_ = source;
	}
	/**
	  * getLocale.
	  * @return This member is returned by reference.
	  * @see #setLocale
	  * @see #getLocale
	  * @see #getLocaleAsString
	  * @see #setLocaleByString
	  */
	public String getLocale() {
		return locale_;
	}
	/**
	  * setLocale.
	  * @param source new value
	  * @see #setLocale
	  * @see #getLocale
	  * @see #getLocaleAsString
	  * @see #setLocaleByString
	  */
	public void setLocale(String source) {
		locale_ = source;
	}
	/**
	  * getFormat.
	  * @return This member is returned by reference.
	  * @see #setFormat
	  * @see #getFormat
	  * @see #getFormatAsString
	  * @see #setFormatByString
	  */
	public String getFormat() {
		return format_;
	}
	/**
	  * setFormat.
	  * @param source new value
	  * @see #setFormat
	  * @see #getFormat
	  * @see #getFormatAsString
	  * @see #setFormatByString
	  */
	public void setFormat(String source) {
		format_ = source;
	}
	/**
	  * getStyle.
	  * @return This member is returned by reference.
	  * @see #setStyle
	  * @see #getStyle
	  * @see #getStyleAsString
	  * @see #setStyleByString
	  */
	public String getStyle() {
		return style_;
	}
	/**
	  * setStyle.
	  * @param source new value
	  * @see #setStyle
	  * @see #getStyle
	  * @see #getStyleAsString
	  * @see #setStyleByString
	  */
	public void setStyle(String source) {
		style_ = source;
	}
	/**
	  * getClassValue.
	  * @return This member is returned by reference.
	  * @see #setClassValue
	  * @see #getClassValue
	  * @see #getClassValueAsString
	  * @see #setClassValueByString
	  */
	public String getClassValue() {
		return classValue_;
	}
	/**
	  * setClassValue.
	  * @param source new value
	  * @see #setClassValue
	  * @see #getClassValue
	  * @see #getClassValueAsString
	  * @see #setClassValueByString
	  */
	public void setClassValue(String source) {
		classValue_ = source;
	}
	/**
	  * getTitle.
	  * @return This member is returned by reference.
	  * @see #setTitle
	  * @see #getTitle
	  * @see #getTitleAsString
	  * @see #setTitleByString
	  */
	public String getTitle() {
		return title_;
	}
	/**
	  * setTitle.
	  * @param source new value
	  * @see #setTitle
	  * @see #getTitle
	  * @see #getTitleAsString
	  * @see #setTitleByString
	  */
	public void setTitle(String source) {
		title_ = source;
	}
	/**
	  * getSrc.
	  * @return This member is returned by reference.
	  * @see #setSrc
	  * @see #getSrc
	  * @see #getSrcAsString
	  * @see #setSrcByString
	  */
	public String getSrc() {
		return src_;
	}
	/**
	  * setSrc.
	  * @param source new value
	  * @see #setSrc
	  * @see #getSrc
	  * @see #getSrcAsString
	  * @see #setSrcByString
	  */
	public void setSrc(String source) {
		src_ = source;
	}
	/**
	  * getMetaTitle.
	  * @return A new array holding the collection's elements.
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public SDMetaTitle[] getMetaTitle() {
		// The array is new, so changing it does not affect this instance, but its elements are the
		// live children.
		SDMetaTitle[] array_ = new SDMetaTitle[metaTitle_.size()];
		return (SDMetaTitle[]) metaTitle_.toArray(array_);
	}
	/**
	  * setMetaTitle.
	  * ( collection set method )
	  * clear + add + setRNodeParent
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void setMetaTitle(SDMetaTitle[] source) {
		// The list is cleared before source is read, so it is already empty if reading source
		// throws.
		metaTitle_.clear();
		for(int i = 0; i < source.length; i++) {
			addMetaTitle(source[i]);
		}
		// Every entry must be non-null: this pass dereferences each one after the first loop has
		// already added them all. addMetaTitle has already set the same parent.
		for(int i = 0; i < source.length; i++) {
			source[i].rSetParentRNode(this);
		}
	}
	/**
	  * setMetaTitle.
	  * ( collection set method )
	  * clear + add + setRNodeParent
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void setMetaTitle(SDMetaTitle source) {
		// A null source is stored as a single null entry; the list is not left empty.
		metaTitle_.clear();
		addMetaTitle(source);
		if (source != null) {
			source.rSetParentRNode(this);
		}
	}
	/**
	  * addMetaTitle.
	  * ( collection add method )
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void addMetaTitle(SDMetaTitle source) {
		// Null is stored as an entry, and duplicates are kept; only a non-null value gets this
		// instance as its parent.
		metaTitle_.add(source);
		if (source != null) {
			source.rSetParentRNode(this);
		}
	}
	/**
	  * addMetaTitle.
	  * ( collection add method )
	  * add + setRNodeParent
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void addMetaTitle(SDMetaTitle[] source) {
		// The entries are appended after any existing meta titles; a null entry throws in the
		// second pass after all entries were added.
		for(int i = 0; i < source.length; i++) {
			addMetaTitle(source[i]);
		}
		for(int i = 0; i < source.length; i++) {
			source[i].rSetParentRNode(this);
		}
	}
	/**
	  * sizeMetaTitle.
	  * ( collection size method )
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public int sizeMetaTitle() {
		return metaTitle_.size();
	}
	/**
	  * getMetaTitle.
	  * ( collection get method )
	  * @return This member is returned by reference.
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public SDMetaTitle getMetaTitle(int index) {
		// index must lie in 0 to sizeMetaTitle() - 1, or IndexOutOfBoundsException is thrown.
		return (SDMetaTitle) metaTitle_.get(index);
	}
	/**
	  * setMetaTitle.
	  * ( collection set method )
	  * set + setRNodeParent
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void setMetaTitle(int index, SDMetaTitle source) {
		// index must name an existing entry. The replaced entry keeps this instance as its parent
		// node.
		metaTitle_.set(index, source);
		if (source != null) {
			source.rSetParentRNode(this);
		}
	}
	/**
	  * addMetaTitle.
	  * ( collection add method )
	  * add + setRNodeParent
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void addMetaTitle(int index, SDMetaTitle source) {
		// index may equal sizeMetaTitle() to append at the end; a larger index throws
		// IndexOutOfBoundsException.
		metaTitle_.add(index, source);
		if (source != null) {
			source.rSetParentRNode(this);
		}
	}
	/**
	  * removeMetaTitle.
	  * ( collection remove method )
	  * remove
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void removeMetaTitle(int index) {
		// The removed entry keeps this instance as its parent node.
		metaTitle_.remove(index);
	}
	/**
	  * removeMetaTitle.
	  * ( collection remove method )
	  * remove
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void removeMetaTitle(SDMetaTitle source) {
		// Only the first entry equal to source is removed; nothing changes when none is found.
		metaTitle_.remove(source);
	}
	/**
	  * clearMetaTitle.
	  * ( collection clear method )
	  * clear
	  * @see #setMetaTitle(SDMetaTitle[])
	  * @see #setMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle)
	  * @see #addMetaTitle(SDMetaTitle[])
	  * @see #addMetaTitle(int,SDMetaTitle)
	  * @see #removeMetaTitle(int)
	  * @see #removeMetaTitle(SDMetaTitle)
	  * @see #clearMetaTitle()
	  * @see #getMetaTitle(int)
	  * @see #getMetaTitle()
	  * @see #sizeMetaTitle()
	  */
	public void clearMetaTitle() {
		// Cleared entries keep this instance as their parent node.
		metaTitle_.clear();
	}
	/**
	  * getCol.
	  * @return A new array holding the collection's elements.
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public SDCol[] getCol() {
		// The array is new, so changing it does not affect this instance, but its elements are the
		// live children.
		SDCol[] array_ = new SDCol[col_.size()];
		return (SDCol[]) col_.toArray(array_);
	}
	/**
	  * setCol.
	  * ( collection set method )
	  * clear + add + setRNodeParent
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void setCol(SDCol[] source) {
		// The list is cleared before source is read, so it is already empty if reading source
		// throws.
		col_.clear();
		for(int i = 0; i < source.length; i++) {
			addCol(source[i]);
		}
		// Every entry must be non-null: this pass dereferences each one after the first loop has
		// already added them all.
		for(int i = 0; i < source.length; i++) {
			source[i].rSetParentRNode(this);
		}
	}
	/**
	  * setCol.
	  * ( collection set method )
	  * clear + add + setRNodeParent
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void setCol(SDCol source) {
		// A null source is stored as a single null entry; the list is not left empty.
		col_.clear();
		addCol(source);
		if (source != null) {
			source.rSetParentRNode(this);
		}
	}
	/**
	  * addCol.
	  * ( collection add method )
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void addCol(SDCol source) {
		// Null is stored as an entry, and duplicates are kept; only a non-null value gets this
		// instance as its parent.
		col_.add(source);
		if (source != null) {
			source.rSetParentRNode(this);
		}
	}
	/**
	  * addCol.
	  * ( collection add method )
	  * add + setRNodeParent
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void addCol(SDCol[] source) {
		// The entries are appended after any existing columns; a null entry throws in the second
		// pass after all entries were added.
		for(int i = 0; i < source.length; i++) {
			addCol(source[i]);
		}
		for(int i = 0; i < source.length; i++) {
			source[i].rSetParentRNode(this);
		}
	}
	/**
	  * sizeCol.
	  * ( collection size method )
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public int sizeCol() {
		return col_.size();
	}
	/**
	  * getCol.
	  * ( collection get method )
	  * @return This member is returned by reference.
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public SDCol getCol(int index) {
		// index must lie in 0 to sizeCol() - 1, or IndexOutOfBoundsException is thrown.
		return (SDCol) col_.get(index);
	}
	/**
	  * setCol.
	  * ( collection set method )
	  * set + setRNodeParent
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void setCol(int index, SDCol source) {
		// index must name an existing entry. The replaced entry keeps this instance as its parent
		// node.
		col_.set(index, source);
		if (source != null) {
			source.rSetParentRNode(this);
		}
	}
	/**
	  * addCol.
	  * ( collection add method )
	  * add + setRNodeParent
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void addCol(int index, SDCol source) {
		// index may equal sizeCol() to append at the end; a larger index throws
		// IndexOutOfBoundsException.
		col_.add(index, source);
		if (source != null) {
			source.rSetParentRNode(this);
		}
	}
	/**
	  * removeCol.
	  * ( collection remove method )
	  * remove
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void removeCol(int index) {
		// The removed entry keeps this instance as its parent node.
		col_.remove(index);
	}
	/**
	  * removeCol.
	  * ( collection remove method )
	  * remove
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void removeCol(SDCol source) {
		// Only the first entry equal to source is removed; nothing changes when none is found.
		col_.remove(source);
	}
	/**
	  * clearCol.
	  * ( collection clear method )
	  * clear
	  * @see #setCol(SDCol[])
	  * @see #setCol(SDCol)
	  * @see #addCol(SDCol)
	  * @see #addCol(SDCol[])
	  * @see #addCol(int,SDCol)
	  * @see #removeCol(int)
	  * @see #removeCol(SDCol)
	  * @see #clearCol()
	  * @see #getCol(int)
	  * @see #getCol()
	  * @see #sizeCol()
	  */
	public void clearCol() {
		// Cleared entries keep this instance as their parent node.
		col_.clear();
	}
	/**
	  * makeText.
	  * @return String as representing a class element.
	  */
	public String makeTextDocument() {
		StringBuffer text = new StringBuffer();
		makeTextElement(text);
		return new String(text);
	}
	/**
	  * makeText Element.
	  * @param text StringBuffer, collected content are added
	  */
	public void makeTextElement(StringBuffer text) {
		// The prefix comes from the namespace context, so replacing the context through
		// rSetRNSContext changes the emitted tag names. The opening and closing tags use this same
		// prefix_.
		String prefix_ = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		text.append("<");
		URelaxer.makeQName(prefix_, "colgroup", text);
		// Namespace declarations follow the tag name directly, before any attribute that may use
		// one of their prefixes.
		rNSContext_.makeNSMappings(text);
		if (xmlLang_ != null) {
			text.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", text);
			text.append("=");
			text.append("\"");
			// Values are escaped for double quotes because double quotes delimit every attribute
			// written here.
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			text.append("\"");
		}
		if (locale_ != null) {
			text.append(" ");
			rNSContext_.makeQName("", "locale", text);
			text.append("=");
			text.append("\"");
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			text.append("\"");
		}
		if (format_ != null) {
			text.append(" ");
			rNSContext_.makeQName("", "format", text);
			text.append("=");
			text.append("\"");
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			text.append("\"");
		}
		if (style_ != null) {
			text.append(" ");
			rNSContext_.makeQName("", "style", text);
			text.append("=");
			text.append("\"");
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			text.append("\"");
		}
		if (classValue_ != null) {
			text.append(" ");
			rNSContext_.makeQName("", "class", text);
			text.append("=");
			text.append("\"");
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			text.append("\"");
		}
		if (title_ != null) {
			text.append(" ");
			rNSContext_.makeQName("", "title", text);
			text.append("=");
			text.append("\"");
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			text.append("\"");
		}
		if (src_ != null) {
			text.append(" ");
			rNSContext_.makeQName("", "src", text);
			text.append("=");
			text.append("\"");
			text.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			text.append("\"");
		}
		// The three makeTextElement variants must emit identical text: the same fixed attribute
		// order, then meta titles, then columns. A change to one has to be repeated in the other
		// two.
		text.append(">");
		for(int i = 0, size = metaTitle_.size(); i < size; i++) {
			SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
			value.makeTextElement(text);
		}
		for(int i = 0, size = col_.size(); i < size; i++) {
			SDCol value = (SDCol) col_.get(i);
			value.makeTextElement(text);
		}
		text.append("</");
		URelaxer.makeQName(prefix_, "colgroup", text);
		text.append(">");
	}
	/**
	  * makeText Element.
	  * @param text Writer, collected content are added
	  */
	public void makeTextElement(Writer text)
		throws IOException {
		// Same output as the StringBuffer variant, sent to a Writer; failures from the writer or
		// from a child surface as IOException.
		String prefix_ = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		text.write("<");
		URelaxer.makeQName(prefix_, "colgroup", text);
		rNSContext_.makeNSMappings(text);
		if (xmlLang_ != null) {
			text.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", text);
			text.write("=");
			text.write("\"");
			text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			text.write("\"");
		}
		if (locale_ != null) {
			text.write(" ");
			rNSContext_.makeQName("", "locale", text);
			text.write("=");
			text.write("\"");
			text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			text.write("\"");
		}
		if (format_ != null) {
			text.write(" ");
			rNSContext_.makeQName("", "format", text);
			text.write("=");
			text.write("\"");
			text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			text.write("\"");
		}
		if (style_ != null) {
			text.write(" ");
			rNSContext_.makeQName("", "style", text);
			text.write("=");
			text.write("\"");
			text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			text.write("\"");
		}
		if (classValue_ != null) {
			text.write(" ");
			rNSContext_.makeQName("", "class", text);
			text.write("=");
			text.write("\"");
			text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			text.write("\"");
		}
		if (title_ != null) {
			text.write(" ");
			rNSContext_.makeQName("", "title", text);
			text.write("=");
			text.write("\"");
			text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			text.write("\"");
		}
		if (src_ != null) {
			text.write(" ");
			rNSContext_.makeQName("", "src", text);
			text.write("=");
			text.write("\"");
			text.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			text.write("\"");
		}
		text.write(">");
		for(int i = 0, size = metaTitle_.size(); i < size; i++) {
			SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
			value.makeTextElement(text);
		}
		for(int i = 0, size = col_.size(); i < size; i++) {
			SDCol value = (SDCol) col_.get(i);
			value.makeTextElement(text);
		}
		text.write("</");
		URelaxer.makeQName(prefix_, "colgroup", text);
		text.write(">");
	}
	/**
	  * makeText Element.
	  * @param text PrintWriter, collected content are added
	  */
	public void makeTextElement(PrintWriter text) {
		// Same output again, sent to a PrintWriter, which records write errors internally instead
		// of throwing, so this variant declares no IOException.
		String prefix_ = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		text.print("<");
		URelaxer.makeQName(prefix_, "colgroup", text);
		rNSContext_.makeNSMappings(text);
		if (xmlLang_ != null) {
			text.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", text);
			text.print("=");
			text.print("\"");
			text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			text.print("\"");
		}
		if (locale_ != null) {
			text.print(" ");
			rNSContext_.makeQName("", "locale", text);
			text.print("=");
			text.print("\"");
			text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
			text.print("\"");
		}
		if (format_ != null) {
			text.print(" ");
			rNSContext_.makeQName("", "format", text);
			text.print("=");
			text.print("\"");
			text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
			text.print("\"");
		}
		if (style_ != null) {
			text.print(" ");
			rNSContext_.makeQName("", "style", text);
			text.print("=");
			text.print("\"");
			text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			text.print("\"");
		}
		if (classValue_ != null) {
			text.print(" ");
			rNSContext_.makeQName("", "class", text);
			text.print("=");
			text.print("\"");
			text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			text.print("\"");
		}
		if (title_ != null) {
			text.print(" ");
			rNSContext_.makeQName("", "title", text);
			text.print("=");
			text.print("\"");
			text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			text.print("\"");
		}
		if (src_ != null) {
			text.print(" ");
			rNSContext_.makeQName("", "src", text);
			text.print("=");
			text.print("\"");
			text.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			text.print("\"");
		}
		text.print(">");
		for(int i = 0, size = metaTitle_.size(); i < size; i++) {
			SDMetaTitle value = (SDMetaTitle) metaTitle_.get(i);
			value.makeTextElement(text);
		}
		for(int i = 0, size = col_.size(); i < size; i++) {
			SDCol value = (SDCol) col_.get(i);
			value.makeTextElement(text);
		}
		text.print("</");
		URelaxer.makeQName(prefix_, "colgroup", text);
		text.print(">");
	}
	/**
	  * makeText Attribute.
	  * @param text StringBuffer, collected content are added
	  */
	public void makeTextAttribute(StringBuffer text) {
	}
	/**
	  * makeText Attribute.
	  * @param text Writer, collected content are added
	  */
	public void makeTextAttribute(Writer text)
		throws IOException {
	}
	/**
	  * makeText Attribute.
	  * @param text PrintWriter, collected content are added
	  */
	public void makeTextAttribute(PrintWriter text) {
	}
	/**
	  * Return the XML-encoded string representation of the value.
	  * @return The value as a String type.
	  */
	public String getXmlLangAsString() {
		// The conversion goes through URelaxer.getString; the stored field is not changed.
		return URelaxer.getString(getXmlLang());
	}
	/**
	  * Return the XML-encoded string representation of the value.
	  * @return The value as a String type.
	  */
	public String getLocaleAsString() {
		return URelaxer.getString(getLocale());
	}
	/**
	  * Return the XML-encoded string representation of the value.
	  * @return The value as a String type.
	  */
	public String getFormatAsString() {
		return URelaxer.getString(getFormat());
	}
	/**
	  * Return the XML-encoded string representation of the value.
	  * @return The value as a String type.
	  */
	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}
	/**
	  * Return the XML-encoded string representation of the value.
	  * @return The value as a String type.
	  */
	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}
	/**
	  * Return the XML-encoded string representation of the value.
	  * @return The value as a String type.
	  */
	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}
	/**
	  * Return the XML-encoded string representation of the value.
	  * @return The value as a String type.
	  */
	public String getSrcAsString() {
		return URelaxer.getString(getSrc());
	}
	/**
	  * Set the value from an XML-encoded string.
	  * @param string The value as a String type.
	  */
	public void setXmlLangByString(String string) {
		// The string is stored as given; no decoding is done here.
		setXmlLang(string);
	}
	/**
	  * Set the value from an XML-encoded string.
	  * @param string The value as a String type.
	  */
	public void setLocaleByString(String string) {
		setLocale(string);
	}
	/**
	  * Set the value from an XML-encoded string.
	  * @param string The value as a String type.
	  */
	public void setFormatByString(String string) {
		setFormat(string);
	}
	/**
	  * Set the value from an XML-encoded string.
	  * @param string The value as a String type.
	  */
	public void setStyleByString(String string) {
		setStyle(string);
	}
	/**
	  * Set the value from an XML-encoded string.
	  * @param string The value as a String type.
	  */
	public void setClassValueByString(String string) {
		setClassValue(string);
	}
	/**
	  * Set the value from an XML-encoded string.
	  * @param string The value as a String type.
	  */
	public void setTitleByString(String string) {
		setTitle(string);
	}
	/**
	  * Set the value from an XML-encoded string.
	  * @param string The value as a String type.
	  */
	public void setSrcByString(String string) {
		setSrc(string);
	}
	/**
	  * Return the XML text of this element.
	  * @return The XML-encoded String value, or the default
	  * Object representation if it cannot be built.
	  */
	public String toString() {
		try {
			// Any exception while building the text, for example from a child entry, yields
			// Object's default form, so the failure does not escape toString.
			return makeTextDocument();
		}
		catch(Exception e) {
			return super.toString();
		}
	}
	/**
	  *
	  * Implementation of IRNode's getter.
	  * @return parentRNode_
	  */
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	/**
	  *
	  * Implementation of IRNode's setter.
	  * @param source parent node
	  */
	public void rSetParentRNode(IRNode source) {
		// Only the parent pointer changes; this instance is not added to the parent's children.
		parentRNode_ = source;
	}
	/**
	  *
	  * Implementation of IRNode.
	  * @return The children RNodes
	  */
	public IRNode[] rGetRNodes() {
		// Meta titles come before columns, matching the order of the children in the document. The
		// array is new, but the nodes in it are the live children.
		List rNodes_ = new ArrayList();
		rNodes_.addAll(metaTitle_);
		rNodes_.addAll(col_);
		IRNode[] array_ = new IRNode[rNodes_.size()];
		return (IRNode[]) rNodes_.toArray(array_);
	}
	/**
	  * Validate whether Element matches impl.
	  *
	  * @param target Specify the <i>stack</i> phase Element.
	  * @return Returns true when it seems to fit. Returns false when it seems to conflict.
	  */
	public static boolean isMatch(Element target) {
		// targetNamespace
		if (!URelaxer2.isTargetElement(target, "http://www.xmlsmartdoc/xmlns/SmartDoc", "colgroup")) {
			// Name and namespace are checked first, so an element from another vocabulary is
			// rejected without scanning its children.
			return false;
		}
		RStack target_ = new RStack(target);
		boolean $match$Result_ = false;
		// Each loop pops matching children from this local stack only, so the caller's stack and
		// the element itself are left as they were.
		while(true) {
			if(SDMetaTitle.isMatchHungry(target_)) {
				$match$Result_ = true;
				continue;
			}
			break;
		}
		while(true) {
			if(SDCol.isMatchHungry(target_)) {
				$match$Result_ = true;
				continue;
			}
			break;
		}
		// Acceptance needs every child to be consumed: zero or more metaTitle elements, then zero
		// or more col elements, and nothing else. For children [metaTitle, col, col] both loops
		// drain the stack and the result is true. For [col, metaTitle] the col loop stops at
		// metaTitle, which stays on the stack, so the result is false. An element with no children
		// is accepted.
		if(!target_.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	  * Delegate isMatch(Element).
	  * This method peek Element from top of <i>stack</i>.
	  *
	  * @see #isMatch(Element)
	  * @param target target Stack
	  * @return Returns true when it seems to fit. Returns false when it seems to conflict.
	  */
	public static boolean isMatch(RStack target) {
		// Only peeks, so the stack is unchanged whatever the result; an empty stack never matches.
		Element element_ = target.peekElement();
		if(element_ == null) {
			return false;
		}
		return isMatch(element_);
	}
	/**
	  * Hungry isMatch(Element) isMatch.
	  * Return true if match and pop the matched Element.
	  * @return Returns true when it seems to fit. Returns false when it seems to conflict.
	  */
	public static boolean isMatchHungry(RStack target) {
		// The element is popped only when it matches; on a mismatch the stack is left as it was.
		Element element_ = target.peekElement();
		if(element_ == null) {
			return false;
		}
		if(isMatch(element_)) {
			target.popElement();
			return true;
		}
		return false;
	}
}
