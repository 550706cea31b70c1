/*
 * Maps one SmartDoc appendix element to a Java object and back. The object holds seven optional
 * string attributes, a list of meta-title children and a list of mixed content children. Input is
 * parsed to a DOM document through UJAXP, and init walks the element's children with an RStack:
 * meta titles are taken first, then content items in a fixed probe order. Output goes to a DOM
 * node through makeElement, or to text through makeTextElement with a StringBuffer, Writer or
 * PrintWriter. The add and set mutators point each non-null child's parent link back at this
 * object. isMatch checks an element against the same shape without building anything.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

public class SDPartBodyAppendix
	implements
		java.io.Serializable,
		Cloneable,
		IRNSContainer,
		IRNode
{

	/**
	 * Namespace bookkeeping for this element. init records the declarations found on the parsed
	 * element, and every output path writes through it. Each instance starts with its own context
	 * bound to itself, and only rSetRNSContext replaces it.
	 */
	private RNSContext rNSContext_ =
			new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");

	/**
	 * Attribute values, each null when absent. init can also leave them null, and both output
	 * paths skip null attributes entirely.
	 */
	private java.lang.String xmlLang_;
	private java.lang.String locale_;
	private java.lang.String format_;
	private java.lang.String style_;
	private java.lang.String classValue_;
	private java.lang.String title_;
	private java.lang.String src_;

	/**
	 * SDMetaTitle children, kept in document order. They are always emitted before any content
	 * item.
	 */
	private java.util.List metaTitle_ = new java.util.ArrayList();

	/**
	 * Mixed content in document order: text as RString and element children, all typed as
	 * ISDPartBodyAppendixMixed.
	 */
	private java.util.List content_ = new java.util.ArrayList();

	/**
	 * Set by the container that adds this node; nothing in this class sets it on itself.
	 */
	private IRNode parentRNode_;

	public SDPartBodyAppendix()
	{
	}

	/**
	 * Copies the source through setup(SDPartBodyAppendix), so child objects are cloned rather than
	 * shared.
	 */
	public SDPartBodyAppendix(SDPartBodyAppendix source)
	{
		this.setup(source);
	}

	/**
	 * Takes the next element off the stack, so a parent parser's RStack advances past this
	 * appendix.
	 */
	public SDPartBodyAppendix(RStack rstack)
	{
		this.setup(rstack);
	}

	public SDPartBodyAppendix(org.w3c.dom.Document document)
	{
		this.setup(document.getDocumentElement());
	}

	public SDPartBodyAppendix(org.w3c.dom.Element element)
	{
		this.setup(element);
	}

	/**
	 * The parsing constructors share one route: they parse the input to a Document with UJAXP,
	 * then read its root element. Parse and I/O failures propagate unchanged.
	 */
	public SDPartBodyAppendix(java.io.File input)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(input);
	}

	public SDPartBodyAppendix(java.lang.String rNSInput)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(rNSInput);
	}

	public SDPartBodyAppendix(java.net.URL rNSInput)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(rNSInput);
	}

	public SDPartBodyAppendix(java.io.InputStream in)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(in);
	}

	public SDPartBodyAppendix(org.xml.sax.InputSource rNSInputSource)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(rNSInputSource);
	}

	public SDPartBodyAppendix(java.io.Reader reader)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(reader);
	}

	/**
	 * Copies attributes by reference (they are immutable Strings) and rebuilds both child lists
	 * from clones of the source's children, so later edits to either tree stay separate. The
	 * namespace context and parent link are not copied. The copy keeps its own context and has no
	 * parent.
	 */
	public void setup(SDPartBodyAppendix source)
	{
		this.xmlLang_ = source.xmlLang_;
		this.locale_ = source.locale_;
		this.format_ = source.format_;
		this.style_ = source.style_;
		this.classValue_ = source.classValue_;
		this.title_ = source.title_;
		this.src_ = source.src_;

		// Clearing first makes setup replace rather than append when it is called on an object
		// that already has children.
		this.metaTitle_.clear();
		for (int i = 0, s = source.metaTitle_.size(); i < s; i++)
			this.addMetaTitle(
				(SDMetaTitle)source.getMetaTitle(i).clone());

		this.content_.clear();
		for (int i = 0, s = source.content_.size(); i < s; i++)
			this.addContent(
				(ISDPartBodyAppendixMixed)source.getContent(i).clone());
	}

	public void setup(org.w3c.dom.Document document)
	{
		this.setup(document.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element)
	{
		this.init(element);
	}

	public void setup(RStack rstack)
	{
		this.init(rstack.popElement());
	}

	/**
	 * Reads attribute values from the element, then consumes its children in order. The RStack
	 * wraps the element's children, and each matching child constructor is expected to remove what
	 * it reads. Meta titles must all come before content, because the first loop stops at the
	 * first non-meta-title child. Any children left after the content loop are silently ignored
	 * here.
	 */
	private void init(org.w3c.dom.Element element)
	{
		RStack target = new RStack(element);
		// Namespace declarations are captured before attributes are read, so later output can
		// reproduce the prefixes.
		this.rNSContext_.declareNamespace(element);


		// Only xml:lang is looked up by namespace URI; the other attributes are read by plain
		// local name.
		this.xmlLang_ =
			URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");

		this.locale_ =
			URelaxer.getAttributePropertyAsString(element, "locale");

		this.format_ =
			URelaxer.getAttributePropertyAsString(element, "format");

		this.style_ =
			URelaxer.getAttributePropertyAsString(element, "style");

		this.classValue_ =
			URelaxer.getAttributePropertyAsString(element, "class");

		this.title_ =
			URelaxer.getAttributePropertyAsString(element, "title");

		this.src_ =
			URelaxer.getAttributePropertyAsString(element, "src");


		// Repeats while the next child is a meta title. It depends on new SDMetaTitle(target)
		// removing that child, just as this class's RStack constructor pops its element; otherwise
		// the loop would never end.
		this.metaTitle_.clear();
		while (SDMetaTitle.isMatch(target))
		{
			this.addMetaTitle(new SDMetaTitle(target));
		}

		// Each pass tries the kinds in this order and restarts from the top after a match, so text
		// and elements can interleave freely. When the first child on the stack is one the order
		// matches early, the later checks are never reached for it.
		this.content_.clear();
		L1: while (true)
		{
			if (RString.isMatch(target))
			{
				this.addContent(
					new RString(target));
				continue L1;
			}
			if (SDTable.isMatch(target))
			{
				this.addContent(
					new SDTable(target));
				continue L1;
			}
			if (SDA.isMatch(target))
			{
				this.addContent(
					new SDA(target));
				continue L1;
			}
			if (SDSpan.isMatch(target))
			{
				this.addContent(
					new SDSpan(target));
				continue L1;
			}
			if (SDI.isMatch(target))
			{
				this.addContent(
					new SDI(target));
				continue L1;
			}
			if (SDUl.isMatch(target))
			{
				this.addContent(
					new SDUl(target));
				continue L1;
			}
			if (SDOl.isMatch(target))
			{
				this.addContent(
					new SDOl(target));
				continue L1;
			}
			if (SDDl.isMatch(target))
			{
				this.addContent(
					new SDDl(target));
				continue L1;
			}
			if (SDB.isMatch(target))
			{
				this.addContent(
					new SDB(target));
				continue L1;
			}
			if (SDDiv.isMatch(target))
			{
				this.addContent(
					new SDDiv(target));
				continue L1;
			}
			if (SDPart.isMatch(target))
			{
				this.addContent(
					new SDPart(target));
				continue L1;
			}
			if (SDP.isMatch(target))
			{
				this.addContent(
					new SDP(target));
				continue L1;
			}
			if (SDBlockquote.isMatch(target))
			{
				this.addContent(
					new SDBlockquote(target));
				continue L1;
			}
			if (SDProgram.isMatch(target))
			{
				this.addContent(
					new SDProgram(target));
				continue L1;
			}
			// Reached when the next child matches none of the kinds, or when nothing is left.
			break;
		}
	}

	/**
	 * Deep copy through the copy constructor; see setup(SDPartBodyAppendix).
	 */
	public Object clone()
	{
		return new SDPartBodyAppendix(this);
	}

	/**
	 * Builds the appendix element in the SmartDoc namespace and appends it as the last child of
	 * node. When node is itself a Document, the element becomes its document element.
	 */
	public void makeElement(org.w3c.dom.Node node)
	{
		org.w3c.dom.Document document;
		// A Document has no owner document of its own, so it is used directly; any other node
		// supplies its owner for element creation.
		if (node instanceof org.w3c.dom.Document)
			document = (org.w3c.dom.Document)node;
		else
			document = node.getOwnerDocument();
		org.w3c.dom.Element element =
			document.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "appendix");
		// Namespace declarations are placed on the element before attributes and children, so
		// prefixed attributes such as xml:lang can resolve against them.
		this.rNSContext_.setupNamespace(element);

		if (this.xmlLang_ != null)
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, this.rNSContext_);

		if (this.locale_ != null)
			URelaxer.setAttributePropertyByString(element, "locale", this.locale_);

		if (this.format_ != null)
			URelaxer.setAttributePropertyByString(element, "format", this.format_);

		if (this.style_ != null)
			URelaxer.setAttributePropertyByString(element, "style", this.style_);

		if (this.classValue_ != null)
			URelaxer.setAttributePropertyByString(element, "class", this.classValue_);

		if (this.title_ != null)
			URelaxer.setAttributePropertyByString(element, "title", this.title_);

		if (this.src_ != null)
			URelaxer.setAttributePropertyByString(element, "src", this.src_);

		// Meta titles are written first, then content, matching the order init expects when the
		// element is read back.
		for (int i = 0, s = this.metaTitle_.size(); i < s; i++)
		{
			SDMetaTitle r = (SDMetaTitle)this.metaTitle_.get(i);
			r.makeElement(element);
		}

		for (int i = 0, s = this.content_.size(); i < s; i++)
		{
			ISDPartBodyAppendixMixed r = (ISDPartBodyAppendixMixed)this.content_.get(i);
			r.makeElement(element);
		}

		// The element is attached only after it is fully built.
		node.appendChild(element);
	}

	/**
	 * Converts the file to a URL and parses from there, so files and URLs share a single path.
	 */
	public void setup(java.io.File file)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(file.toURL());
	}

	public void setup(java.lang.String rNSInput)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(rNSInput, 2));
	}

	public void setup(java.net.URL rNSInput)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(rNSInput, 2));
	}

	public void setup(java.io.InputStream in)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource rNSInputSource)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(rNSInputSource, 2));
	}

	public void setup(java.io.Reader reader)
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		this.setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Returns a new document whose root is this appendix. Each call builds a fresh tree.
	 */
	public org.w3c.dom.Document makeDocument()
		throws
			javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

	/**
	 * Wraps the text in an RString and replaces all content with it. Using addContent instead
	 * appends the text after the existing items.
	 */
	public void setContent(java.lang.String rString)
	{
		this.setContent(new RString(rString));
	}

	public void addContent(java.lang.String rString)
	{
		this.addContent(new RString(rString));
	}

	/**
	 * Same effect as setContent(String); the ByString names match the attribute setters.
	 */
	public void setContentByString(java.lang.String rString)
	{
		this.setContent(new RString(rString));
	}

	public void addContentByString(java.lang.String rString)
	{
		this.addContent(new RString(rString));
	}

	/**
	 * Wraps a DOM node as an RString content item.
	 */
	public void setContent(org.w3c.dom.Node rString)
	{
		this.setContent(new RString(rString));
	}

	public void addContent(org.w3c.dom.Node rString)
	{
		this.addContent(new RString(rString));
	}

	public RNSContext rGetRNSContext()
	{
		return this.rNSContext_;
	}

	/**
	 * Replaces the context used for every later output call. The new context is not bound to this
	 * object by this method.
	 */
	public void rSetRNSContext(RNSContext rNSContext)
	{
		this.rNSContext_ = rNSContext;
	}

	/**
	* <pre>
	* 
	*     Get the value of xmlLang
	*   
	* </pre>
	*/
	public java.lang.String getXmlLang()
	{
		return this.xmlLang_;
	}

	/**
	* <pre>
	* 
	*       Set the value of xmlLang
	*       
	* @param xmlLang Object to set.
	* 
	* </pre>
	*/
	public void setXmlLang(java.lang.String xmlLang)
	{
		this.xmlLang_ = xmlLang;
	}

	/**
	* <pre>
	* 
	*     Get the value of locale
	*   
	* </pre>
	*/
	public java.lang.String getLocale()
	{
		return this.locale_;
	}

	/**
	* <pre>
	* 
	*       Set the value of locale
	*       
	* @param locale Object to set.
	* 
	* </pre>
	*/
	public void setLocale(java.lang.String locale)
	{
		this.locale_ = locale;
	}

	/**
	* <pre>
	* 
	*     Get the value of format
	*   
	* </pre>
	*/
	public java.lang.String getFormat()
	{
		return this.format_;
	}

	/**
	* <pre>
	* 
	*       Set the value of format
	*       
	* @param format Object to set.
	* 
	* </pre>
	*/
	public void setFormat(java.lang.String format)
	{
		this.format_ = format;
	}

	/**
	* <pre>
	* 
	*     Get the value of style
	*   
	* </pre>
	*/
	public java.lang.String getStyle()
	{
		return this.style_;
	}

	/**
	* <pre>
	* 
	*       Set the value of style
	*       
	* @param style Object to set.
	* 
	* </pre>
	*/
	public void setStyle(java.lang.String style)
	{
		this.style_ = style;
	}

	/**
	* <pre>
	* 
	*     Get the value of classValue
	*   
	* </pre>
	*/
	public java.lang.String getClassValue()
	{
		return this.classValue_;
	}

	/**
	* <pre>
	* 
	*       Set the value of classValue
	*       
	* @param classValue Object to set.
	* 
	* </pre>
	*/
	public void setClassValue(java.lang.String classValue)
	{
		this.classValue_ = classValue;
	}

	/**
	* <pre>
	* 
	*     Get the value of title
	*   
	* </pre>
	*/
	public java.lang.String getTitle()
	{
		return this.title_;
	}

	/**
	* <pre>
	* 
	*       Set the value of title
	*       
	* @param title Object to set.
	* 
	* </pre>
	*/
	public void setTitle(java.lang.String title)
	{
		this.title_ = title;
	}

	/**
	* <pre>
	* 
	*     Get the value of src
	*   
	* </pre>
	*/
	public java.lang.String getSrc()
	{
		return this.src_;
	}

	/**
	* <pre>
	* 
	*       Set the value of src
	*       
	* @param src Object to set.
	* 
	* </pre>
	*/
	public void setSrc(java.lang.String src)
	{
		this.src_ = src;
	}

	/**
	 * Returns a new array on each call. Reordering the array does not change this object, but its
	 * elements are the live children.
	 */
	public SDMetaTitle[] getMetaTitle()
	{
		SDMetaTitle[] array = new SDMetaTitle[this.metaTitle_.size()];
		return (SDMetaTitle[])(this.metaTitle_.toArray(array));
	}

	/**
	 * Replaces all meta titles. The second pass calls rSetParentRNode on every entry, so the array
	 * must not contain null.
	 */
	public void setMetaTitle(SDMetaTitle[] array)
	{
		this.metaTitle_.clear();
		for (int i = 0; i < array.length; i++)
			this.addMetaTitle(array[i]);

		for (int i = 0; i < array.length; i++)
			array[i].rSetParentRNode(this);
	}

	/**
	 * Replaces all meta titles with the single item. A null item is stored as a null entry, which
	 * makeElement would later dereference.
	 */
	public void setMetaTitle(SDMetaTitle item)
	{
		this.metaTitle_.clear();
		this.addMetaTitle(item);
		if (item != null)
			item.rSetParentRNode(this);
	}

	/**
	 * Appends the item and sets its parent link when it is non-null. Duplicates are allowed and
	 * are emitted twice.
	 */
	public void addMetaTitle(SDMetaTitle item)
	{
		this.metaTitle_.add(item);
		if (item != null)
			item.rSetParentRNode(this);
	}

	/**
	 * Appends every entry after the existing ones. As in setMetaTitle(array), a null entry fails
	 * in the second pass.
	 */
	public void addMetaTitle(SDMetaTitle[] array)
	{
		for (int i = 0; i < array.length; i++)
			this.addMetaTitle(array[i]);

		for (int i = 0; i < array.length; i++)
			array[i].rSetParentRNode(this);
	}

	public int sizeMetaTitle()
	{
		return this.metaTitle_.size();
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0 to sizeMetaTitle() - 1.
	 */
	public SDMetaTitle getMetaTitle(int index)
	{
		return (SDMetaTitle)this.metaTitle_.get(index);
	}

	/**
	 * Overwrites the slot at index. The replaced item's parent link is left unchanged.
	 */
	public void setMetaTitle(int index, SDMetaTitle item)
	{
		this.metaTitle_.set(index, item);

		if (item != null)
			item.rSetParentRNode(this);
	}

	public void addMetaTitle(int index, SDMetaTitle item)
	{
		this.metaTitle_.add(index, item);

		if (item != null)
			item.rSetParentRNode(this);
	}

	/**
	 * Removes only from the list. The removed item keeps this object as its parent.
	 */
	public void removeMetaTitle(int index)
	{
		this.metaTitle_.remove(index);
	}

	public void removeMetaTitle(SDMetaTitle item)
	{
		this.metaTitle_.remove(item);
	}

	public void clearMetaTitle()
	{
		this.metaTitle_.clear();
	}

	/**
	 * Snapshot array of the content items, in output order.
	 */
	public ISDPartBodyAppendixMixed[] getContent()
	{
		ISDPartBodyAppendixMixed[] array = new ISDPartBodyAppendixMixed[this.content_.size()];
		return (ISDPartBodyAppendixMixed[])(this.content_.toArray(array));
	}

	/**
	 * Same contract as setMetaTitle(array), applied to content.
	 */
	public void setContent(ISDPartBodyAppendixMixed[] array)
	{
		this.content_.clear();
		for (int i = 0; i < array.length; i++)
			this.addContent(array[i]);

		for (int i = 0; i < array.length; i++)
			array[i].rSetParentRNode(this);
	}

	/**
	 * Clears all content, then stores item as the only entry.
	 */
	public void setContent(ISDPartBodyAppendixMixed item)
	{
		this.content_.clear();
		this.addContent(item);
		if (item != null)
			item.rSetParentRNode(this);
	}

	/**
	 * The common add path. Every other content mutator except set(index) and the removals goes
	 * through here.
	 */
	public void addContent(ISDPartBodyAppendixMixed item)
	{
		this.content_.add(item);
		if (item != null)
			item.rSetParentRNode(this);
	}

	public void addContent(ISDPartBodyAppendixMixed[] array)
	{
		for (int i = 0; i < array.length; i++)
			this.addContent(array[i]);

		for (int i = 0; i < array.length; i++)
			array[i].rSetParentRNode(this);
	}

	public int sizeContent()
	{
		return this.content_.size();
	}

	public ISDPartBodyAppendixMixed getContent(int index)
	{
		return (ISDPartBodyAppendixMixed)this.content_.get(index);
	}

	public void setContent(int index, ISDPartBodyAppendixMixed item)
	{
		this.content_.set(index, item);

		if (item != null)
			item.rSetParentRNode(this);
	}

	/**
	 * Inserts before the current item at index. An index equal to sizeContent() appends, and
	 * anything outside 0 to that size throws.
	 */
	public void addContent(int index, ISDPartBodyAppendixMixed item)
	{
		this.content_.add(index, item);

		if (item != null)
			item.rSetParentRNode(this);
	}

	/**
	 * Like removeMetaTitle(int), the removed item's parent link stays set.
	 */
	public void removeContent(int index)
	{
		this.content_.remove(index);
	}

	public void removeContent(ISDPartBodyAppendixMixed item)
	{
		this.content_.remove(item);
	}

	public void clearContent()
	{
		this.content_.clear();
	}

	/**
	 * Serializes into a buffer and returns it as one string, without an XML declaration.
	 */
	public java.lang.String makeTextDocument()
	{
		StringBuffer output = new StringBuffer();
		this.makeTextElement(output);
		return new String(output);
	}

	/**
	 * Writes the same element as makeElement but as markup text. The sequence is: open tag with
	 * namespace mappings, non-null attributes, then any attributes contributed by content items,
	 * the closing bracket, meta titles, content, and the end tag. For example, with only title_
	 * set and one RString child, the output is the qualified appendix name with its mappings, a
	 * title attribute, whatever the RString adds as attributes, the RString's text, and then the
	 * end tag.
	 */
	public void makeTextElement(StringBuffer output)
	{
		String newPrefix;
		// The prefix comes from the context, so the start and end tags use the same name even if
		// the context maps the namespace to a custom prefix.
		newPrefix = this.rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		output.append("<");

		URelaxer.makeQName(newPrefix, "appendix", output);

		// Namespace declarations are written straight after the name, ahead of any attributes that
		// may use their prefixes.
		this.rNSContext_.makeNSMappings(output);

		// Values pass through getString and escapeAttrQuot before being placed inside double
		// quotes. Attributes always appear in the same fixed order as in makeElement.
		if (this.xmlLang_ != null)
		{
			output.append(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", output);
			output.append("=\"");
			output.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
			output.append("\"");
		}

		if (this.locale_ != null)
		{
			output.append(" ");
			// The empty namespace URI yields an unprefixed attribute name.
			this.rNSContext_.makeQName("", "locale", output);
			output.append("=\"");
			output.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
			output.append("\"");
		}

		if (this.format_ != null)
		{
			output.append(" ");
			this.rNSContext_.makeQName("", "format", output);
			output.append("=\"");
			output.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
			output.append("\"");
		}

		if (this.style_ != null)
		{
			output.append(" ");
			this.rNSContext_.makeQName("", "style", output);
			output.append("=\"");
			output.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			output.append("\"");
		}

		if (this.classValue_ != null)
		{
			output.append(" ");
			this.rNSContext_.makeQName("", "class", output);
			output.append("=\"");
			output.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			output.append("\"");
		}

		if (this.title_ != null)
		{
			output.append(" ");
			this.rNSContext_.makeQName("", "title", output);
			output.append("=\"");
			output.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			output.append("\"");
		}

		if (this.src_ != null)
		{
			output.append(" ");
			this.rNSContext_.makeQName("", "src", output);
			output.append("=\"");
			output.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrc())));
			output.append("\"");
		}

		// Each content item may add attributes to this start tag, so this pass must run before the
		// tag is closed with the bracket below.
		for (int i = 0, s = this.content_.size(); i < s; i++)
		{
			ISDPartBodyAppendixMixed r = (ISDPartBodyAppendixMixed)this.content_.get(i);
			r.makeTextAttribute(output);
		}
		// After this point only child markup is written, so no further attributes can be added.
		output.append(">");

		// Meta titles first, then content, in list order, matching makeElement.
		for (int i = 0, s = this.metaTitle_.size(); i < s; i++)
		{
			SDMetaTitle r = (SDMetaTitle)this.metaTitle_.get(i);
			r.makeTextElement(output);
		}

		for (int i = 0, s = this.content_.size(); i < s; i++)
		{
			ISDPartBodyAppendixMixed r = (ISDPartBodyAppendixMixed)this.content_.get(i);
			r.makeTextElement(output);
		}

		// The end tag reuses the prefix computed at the start, so the two tags always agree.
		output.append("</");

		URelaxer.makeQName(newPrefix, "appendix", output);
		output.append(">");
	}

	/**
	 * Writer variant of the StringBuffer version with identical output. IOExceptions from the
	 * writer propagate, and a failure partway leaves partial markup written.
	 */
	public void makeTextElement(java.io.Writer output)
		throws
			java.io.IOException
	{
		String newPrefix;
		newPrefix = this.rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		output.write("<");

		URelaxer.makeQName(newPrefix, "appendix", output);

		this.rNSContext_.makeNSMappings(output);

		if (this.xmlLang_ != null)
		{
			output.write(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", output);
			output.write("=\"");
			output.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
			output.write("\"");
		}

		if (this.locale_ != null)
		{
			output.write(" ");
			this.rNSContext_.makeQName("", "locale", output);
			output.write("=\"");
			output.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
			output.write("\"");
		}

		if (this.format_ != null)
		{
			output.write(" ");
			this.rNSContext_.makeQName("", "format", output);
			output.write("=\"");
			output.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
			output.write("\"");
		}

		if (this.style_ != null)
		{
			output.write(" ");
			this.rNSContext_.makeQName("", "style", output);
			output.write("=\"");
			output.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			output.write("\"");
		}

		if (this.classValue_ != null)
		{
			output.write(" ");
			this.rNSContext_.makeQName("", "class", output);
			output.write("=\"");
			output.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			output.write("\"");
		}

		if (this.title_ != null)
		{
			output.write(" ");
			this.rNSContext_.makeQName("", "title", output);
			output.write("=\"");
			output.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			output.write("\"");
		}

		if (this.src_ != null)
		{
			output.write(" ");
			this.rNSContext_.makeQName("", "src", output);
			output.write("=\"");
			output.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrc())));
			output.write("\"");
		}

		for (int i = 0, s = this.content_.size(); i < s; i++)
		{
			ISDPartBodyAppendixMixed r = (ISDPartBodyAppendixMixed)this.content_.get(i);
			r.makeTextAttribute(output);
		}
		output.write(">");

		for (int i = 0, s = this.metaTitle_.size(); i < s; i++)
		{
			SDMetaTitle r = (SDMetaTitle)this.metaTitle_.get(i);
			r.makeTextElement(output);
		}

		for (int i = 0, s = this.content_.size(); i < s; i++)
		{
			ISDPartBodyAppendixMixed r = (ISDPartBodyAppendixMixed)this.content_.get(i);
			r.makeTextElement(output);
		}

		output.write("</");

		URelaxer.makeQName(newPrefix, "appendix", output);
		output.write(">");
	}

	/**
	 * PrintWriter variant with identical output. PrintWriter does not throw on I/O errors, so a
	 * failure here must be detected by the caller through the writer.
	 */
	public void makeTextElement(java.io.PrintWriter output)
	{
		String newPrefix;
		newPrefix = this.rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
		output.print("<");

		URelaxer.makeQName(newPrefix, "appendix", output);

		this.rNSContext_.makeNSMappings(output);

		if (this.xmlLang_ != null)
		{
			output.print(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", output);
			output.print("=\"");
			output.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
			output.print("\"");
		}

		if (this.locale_ != null)
		{
			output.print(" ");
			this.rNSContext_.makeQName("", "locale", output);
			output.print("=\"");
			output.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
			output.print("\"");
		}

		if (this.format_ != null)
		{
			output.print(" ");
			this.rNSContext_.makeQName("", "format", output);
			output.print("=\"");
			output.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
			output.print("\"");
		}

		if (this.style_ != null)
		{
			output.print(" ");
			this.rNSContext_.makeQName("", "style", output);
			output.print("=\"");
			output.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			output.print("\"");
		}

		if (this.classValue_ != null)
		{
			output.print(" ");
			this.rNSContext_.makeQName("", "class", output);
			output.print("=\"");
			output.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			output.print("\"");
		}

		if (this.title_ != null)
		{
			output.print(" ");
			this.rNSContext_.makeQName("", "title", output);
			output.print("=\"");
			output.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			output.print("\"");
		}

		if (this.src_ != null)
		{
			output.print(" ");
			this.rNSContext_.makeQName("", "src", output);
			output.print("=\"");
			output.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getSrc())));
			output.print("\"");
		}

		for (int i = 0, s = this.content_.size(); i < s; i++)
		{
			ISDPartBodyAppendixMixed r = (ISDPartBodyAppendixMixed)this.content_.get(i);
			r.makeTextAttribute(output);
		}
		output.print(">");

		for (int i = 0, s = this.metaTitle_.size(); i < s; i++)
		{
			SDMetaTitle r = (SDMetaTitle)this.metaTitle_.get(i);
			r.makeTextElement(output);
		}

		for (int i = 0, s = this.content_.size(); i < s; i++)
		{
			ISDPartBodyAppendixMixed r = (ISDPartBodyAppendixMixed)this.content_.get(i);
			r.makeTextElement(output);
		}

		output.print("</");

		URelaxer.makeQName(newPrefix, "appendix", output);
		output.print(">");
	}

	/**
	 * An appendix contributes no attributes to its parent's start tag; only its own element markup
	 * is written.
	 */
	public void makeTextAttribute(StringBuffer output)
	{
	}

	public void makeTextAttribute(java.io.Writer output)
		throws
			java.io.IOException
	{
	}

	public void makeTextAttribute(java.io.PrintWriter output)
	{
	}

	/**
	 * Returns the value after URelaxer.getString; see that method for how null is handled.
	 */
	public java.lang.String getXmlLangAsString()
	{
		return URelaxer.getString(this.getXmlLang());
	}

	public java.lang.String getLocaleAsString()
	{
		return URelaxer.getString(this.getLocale());
	}

	public java.lang.String getFormatAsString()
	{
		return URelaxer.getString(this.getFormat());
	}

	public java.lang.String getStyleAsString()
	{
		return URelaxer.getString(this.getStyle());
	}

	public java.lang.String getClassValueAsString()
	{
		return URelaxer.getString(this.getClassValue());
	}

	public java.lang.String getTitleAsString()
	{
		return URelaxer.getString(this.getTitle());
	}

	public java.lang.String getSrcAsString()
	{
		return URelaxer.getString(this.getSrc());
	}

	/**
	 * Stores the string unchanged, because every attribute here is already a String.
	 */
	public void setXmlLangByString(java.lang.String string)
	{
		this.setXmlLang(string);
	}

	public void setLocaleByString(java.lang.String string)
	{
		this.setLocale(string);
	}

	public void setFormatByString(java.lang.String string)
	{
		this.setFormat(string);
	}

	public void setStyleByString(java.lang.String string)
	{
		this.setStyle(string);
	}

	public void setClassValueByString(java.lang.String string)
	{
		this.setClassValue(string);
	}

	public void setTitleByString(java.lang.String string)
	{
		this.setTitle(string);
	}

	public void setSrcByString(java.lang.String string)
	{
		this.setSrc(string);
	}

	/**
	 * Returns the serialized markup. Any exception during serialization falls back to Object's
	 * default text, so toString itself does not throw.
	 */
	public java.lang.String toString()
	{
		try
		{
			return this.makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	/**
	 * Null until a container adds this node.
	 */
	public IRNode rGetParentRNode()
	{
		return this.parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode)
	{
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Meta titles come first, then content, in list order. The array is new on each call, and null
	 * entries in either list are included as null.
	 */
	public IRNode[] rGetRNodes()
	{
		java.util.List array = new java.util.ArrayList();
		array.addAll(this.metaTitle_);
		array.addAll(this.content_);
		IRNode[] result = new IRNode[array.size()];
		return (IRNode[])(array.toArray(result));
	}

	/**
	 * Returns true only if the element is a SmartDoc appendix and its children are fully consumed
	 * by the same sequence init reads: meta titles, then content. Nothing is built and the element
	 * is not changed; a separate RStack is used for the walk.
	 */
	public static boolean isMatch(org.w3c.dom.Element element)
	{
		// The namespace URI and the local name must both match; an appendix in any other namespace
		// is rejected at once.
		if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "appendix"))
		{
			return false;
		}

		RStack target = new RStack(element);
		boolean $match$ = false;

		// isMatchHungry removes each meta title it accepts, so this loop advances through all
		// leading meta titles.
		while (SDMetaTitle.isMatchHungry(target))
		{
			$match$ = true;
		}

		// Here RString is tried once, ahead of the element loop, not on each pass as in init.
		if (RString.isMatch(target))
		{
			$match$ = true;
		}

		// Each hungry check removes the child it accepts, and the loop restarts until no kind
		// matches the next child.
		L1: while (true)
		{
			if (SDTable.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDA.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDSpan.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDI.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDUl.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDOl.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDDl.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDB.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDDiv.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDPart.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDP.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDBlockquote.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			if (SDProgram.isMatchHungry(target))
			{
				$match$ = true;
				continue L1;
			}
			break;
		}

		// Any child left unconsumed means the content does not fit, so the element is rejected
		// even when its name matched.
		if (!target.isEmptyElement())
			return false;

		return true;
	}

	/**
	 * Looks at the next element without removing it; an empty stack gives false.
	 */
	public static boolean isMatch(RStack target)
	{
		// element
		org.w3c.dom.Element element = target.peekElement();
		if (element == null)
			return false;

		return isMatch(element);
	}

	/**
	 * Like isMatch(RStack), but on success it removes the matched element. This lets a parent's
	 * match loop advance past this appendix.
	 */
	public static boolean isMatchHungry(RStack target)
	{
		// element
		org.w3c.dom.Element element = target.peekElement();
		if (element == null)
			return false;

		// try match
		if (isMatch(element))
		{
			// The pop happens only after a full match, so a failed check leaves the stack as it
			// was.
			target.popElement();
			return true;
		}

		return false;
	}
}
