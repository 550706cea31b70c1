/*
 * Models one XHTML bdo element as a mutable tree node, holding its id, class, title, style,
 * xml:lang, lang and dir attributes and an ordered list of inline children. Instances are filled
 * from a DOM element, an RStack or a parsed XML source, all of which end in init, or as a deep
 * copy of another instance. The static isMatch methods decide whether a DOM element fits this
 * element's content model, and init applies the same family of checks to each child to choose
 * which factory method builds it. Output runs the other way: makeElement rebuilds DOM nodes and
 * the makeTextElement variants write markup text, and both recurse into the children. Children
 * attached through addContent are given this node as parent and this node's RContext, and setting
 * an RContext also registers the id, creating an automatic one when none is set.
 */
package org.qualeza.vocabulary.xhtml_1_0;

public  class XhBdo
		implements
			java.io.Serializable,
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
	 * isMatch passes these same two literal strings to its dir check rather than referring to
	 * these constants.
	 */
	static public final String DIR_LTR = "ltr";

	static public final String DIR_RTL = "rtl";

	/**
	 * Namespace context tied to this node and the XHTML namespace; init records the source
	 * element's declarations in it, and every output method asks it for the element prefix and the
	 * xmlns mappings to write.
	 */
	private RNSContext rNSContext_ =
		new RNSContext(this, "http://www.w3.org/1999/xhtml");

	private java.lang.String id_;

	/**
	 * Null means the class attribute is absent, which is different from an empty list; the output
	 * methods skip the attribute only when this is null.
	 */
	private java.util.List classValue_ = null;

	private java.lang.String title_;

	private java.lang.String style_;

	private java.util.Locale xmlLang_;

	private java.util.Locale lang_;

	private java.lang.String dir_;

	/**
	 * Ordered inline children, text runs included; both DOM and text output keep this order.
	 */
	private java.util.List content_ = new java.util.ArrayList();

	/**
	 * Set by whichever parent adopts this node through its add or set methods;
	 * rGetRContextResolved walks up through it.
	 */
	private IRNode parentRNode_;

	/**
	 * When non-null, setId registers this node's id with it.
	 */
	private RContext rContext_;

	public XhBdo()
	{
		
		// dir starts as an empty string, not null, so a bare instance writes a dir attribute with
		// an empty value in makeElement and makeTextElement.
		dir_ = "";
		
	}

	public XhBdo(XhBdo source)
	{
		setup(source);
	}

	/**
	 * Pops the top element off the stack, so the caller's stack moves past this bdo.
	 */
	public XhBdo(RStack stack)
	{
		setup(stack);
	}

	/**
	 * Reads the document's root element.
	 */
	public XhBdo(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public XhBdo(org.w3c.dom.Element element)
	{
		setup(element);
	}

	public XhBdo(java.io.File file) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public XhBdo(java.lang.String uri) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	public XhBdo(java.net.URL url) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public XhBdo(java.io.InputStream in) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}

	public XhBdo(org.xml.sax.InputSource is) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	public XhBdo(java.io.Reader reader) throws
		java.io.IOException,
		org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Copies attributes through the public getters and setters, so the class list becomes a new
	 * list (or stays null) and setId registers the id if this node already has an RContext. Each
	 * child is cloned before it is added, so the two trees share no child nodes and each copied
	 * child's parent link points here.
	 */
	public void setup(XhBdo source)
	{
		setId(source.getId());
		setClassValue(source.getClassValue());
		setTitle(source.getTitle());
		setStyle(source.getStyle());
		setXmlLang(source.getXmlLang());
		setLang(source.getLang());
		setDir(source.getDir());
		
		// Clearing first makes setup replace the children, rather than append to them, when called
		// on an instance that already has some.
		content_.clear();
		for (int $i$ = 0,
			$size$ = source.content_.size();
			 $i$<$size$; ++$i$)
		{
			IXhInlineModelMixed value = source.getContent($i$);
			addContent((IXhInlineModelMixed) value.clone());
		}
	}

	public void setup(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element)
	{
		init(element);
	}

	public void setup(RStack stack)
	{
		// Consumes the element it reads, unlike isMatch(RStack), which only peeks.
		init(stack.popElement());
	}

	/**
	 * Reads attributes directly into the fields, bypassing the setters, so no id is registered
	 * here; registration happens later through rSetRContext.
	 */
	private void init(org.w3c.dom.Element element)
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// A second stack over this element's children; each create call below consumes the child
		// it matched.
		RStack stack = new RStack(element);
		
		rNSContext_.declareNamespace(element);
		
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
		lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
		dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
		
		// Each pass tests the next child against the candidates in this fixed order and builds the
		// first one that matches, so reordering branches can change which class claims a child.
		// The loop ends at the first child that no candidate accepts, and any children from that
		// point on are left unread.
		content_.clear();
		for (;;)
		{
			// Text is tried before any element candidate.
			if (RString.isMatch(stack))
			{
				addContent(factory.createRString(stack));
			}
			else if (XhMap.isMatch(stack))
			{
				addContent(factory.createXhMap(stack));
				
			}
			else if (XhApplet.isMatch(stack))
			{
				addContent(factory.createXhApplet(stack));
				
			}
			else if (XhIframe.isMatch(stack))
			{
				addContent(factory.createXhIframe(stack));
				
			}
			else if (XhFont.isMatch(stack))
			{
				addContent(factory.createXhFont(stack));
				
			}
			else if (isMatch(stack))
			{
				// A nested bdo goes through the same isMatch, so its whole subtree must fit before
				// it is built.
				addContent(factory.createXhBdo(stack));
				
			}
			else if (XhScript.isMatch(stack))
			{
				addContent(factory.createXhScript(stack));
				
			}
			else if (XhBr.isMatch(stack))
			{
				addContent(factory.createXhBr(stack));
				
			}
			else if (XhBasefont.isMatch(stack))
			{
				addContent(factory.createXhBasefont(stack));
				
			}
			else if (XhDel.isMatch(stack))
			{
				addContent(factory.createXhDel(stack));
				
			}
			else if (XhIns.isMatch(stack))
			{
				addContent(factory.createXhIns(stack));
				
			}
			else if (XhButton.isMatch(stack))
			{
				addContent(factory.createXhButton(stack));
				
			}
			else if (XhInput.isMatch(stack))
			{
				addContent(factory.createXhInput(stack));
				
			}
			else if (XhLabel.isMatch(stack))
			{
				addContent(factory.createXhLabel(stack));
				
			}
			else if (XhSelect.isMatch(stack))
			{
				addContent(factory.createXhSelect(stack));
				
			}
			else if (XhTextarea.isMatch(stack))
			{
				addContent(factory.createXhTextarea(stack));
				
			}
			else if (XhNoscript.isMatch(stack))
			{
				addContent(factory.createXhNoscript(stack));
				
			}
			else if (XhAbbr.isMatch(stack))
			{
				addContent(factory.createXhAbbr(stack));
				
			}
			else if (XhAcronym.isMatch(stack))
			{
				addContent(factory.createXhAcronym(stack));
				
			}
			else if (XhCite.isMatch(stack))
			{
				addContent(factory.createXhCite(stack));
				
			}
			else if (XhCode.isMatch(stack))
			{
				addContent(factory.createXhCode(stack));
				
			}
			else if (XhDfn.isMatch(stack))
			{
				addContent(factory.createXhDfn(stack));
				
			}
			else if (XhEm.isMatch(stack))
			{
				addContent(factory.createXhEm(stack));
				
			}
			else if (XhKbd.isMatch(stack))
			{
				addContent(factory.createXhKbd(stack));
				
			}
			else if (XhQ.isMatch(stack))
			{
				addContent(factory.createXhQ(stack));
				
			}
			else if (XhSamp.isMatch(stack))
			{
				addContent(factory.createXhSamp(stack));
				
			}
			else if (XhSpan.isMatch(stack))
			{
				addContent(factory.createXhSpan(stack));
				
			}
			else if (XhStrong.isMatch(stack))
			{
				addContent(factory.createXhStrong(stack));
				
			}
			else if (XhVar.isMatch(stack))
			{
				addContent(factory.createXhVar(stack));
				
			}
			else if (XhA.isMatch(stack))
			{
				addContent(factory.createXhA(stack));
				
			}
			else if (XhImg.isMatch(stack))
			{
				addContent(factory.createXhImg(stack));
				
			}
			else if (XhObject.isMatch(stack))
			{
				addContent(factory.createXhObject(stack));
				
			}
			else if (XhB.isMatch(stack))
			{
				addContent(factory.createXhB(stack));
				
			}
			else if (XhBig.isMatch(stack))
			{
				addContent(factory.createXhBig(stack));
				
			}
			else if (XhI.isMatch(stack))
			{
				addContent(factory.createXhI(stack));
				
			}
			else if (XhSmall.isMatch(stack))
			{
				addContent(factory.createXhSmall(stack));
				
			}
			else if (XhSub.isMatch(stack))
			{
				addContent(factory.createXhSub(stack));
				
			}
			else if (XhSup.isMatch(stack))
			{
				addContent(factory.createXhSup(stack));
				
			}
			else if (XhTt.isMatch(stack))
			{
				addContent(factory.createXhTt(stack));
				
			}
			else if (XhS.isMatch(stack))
			{
				addContent(factory.createXhS(stack));
				
			}
			else if (XhStrike.isMatch(stack))
			{
				addContent(factory.createXhStrike(stack));
				
			}
			else if (XhU.isMatch(stack))
			{
				addContent(factory.createXhU(stack));
				
			}
			else
			{
				break;
			}
		}
		
	}

	/**
	 * Builds the copy through the factory from this instance instead of calling a constructor, so
	 * the copy's concrete class is whatever the factory's createXhBdo returns.
	 */
	public Object clone()
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhBdo(this);
	}

	/**
	 * Creates the element, applies the namespace declarations and each non-null attribute,
	 * recurses into every child with the new element as their parent, and only then appends it to
	 * parent. A Document parent serves as its own owner; any other node must supply a non-null
	 * owner document.
	 */
	public void makeElement(org.w3c.dom.Node parent)
	{
		org.w3c.dom.Document doc;
		if (parent instanceof org.w3c.dom.Document)
		{
			doc = (org.w3c.dom.Document) parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		
		org.w3c.dom.Element element;
		
		element = doc.createElementNS("http://www.w3.org/1999/xhtml", "bdo");
		
		// Runs before the attributes because the xml:lang setter below is handed rNSContext_ as
		// well.
		rNSContext_.setupNamespace(element);
		
		if (id_!=null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);	
		}
		if (classValue_!=null)
		{
			URelaxer.setAttributePropertyByStringList(element, "class", classValue_);	
		}
		if (title_!=null)
		{
			URelaxer.setAttributePropertyByString(element, "title", title_);	
		}
		if (style_!=null)
		{
			URelaxer.setAttributePropertyByString(element, "style", style_);	
		}
		if (xmlLang_!=null)
		{
			URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);	
		}
		if (lang_!=null)
		{
			URelaxer.setAttributePropertyByLocale(element, "lang", lang_);	
		}
		if (dir_!=null)
		{
			URelaxer.setAttributePropertyByString(element, "dir", dir_);	
		}
		
		int size = content_.size();
		
		for (int $ix$ = 0;
			 $ix$ < size; ++$ix$)
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get($ix$);
			value.makeElement(element);
		}
		
		// The finished subtree is attached in one step after all children are built.
		parent.appendChild(element);
		
	}

	/**
	 * Converts the file to a URL and continues through setup(URL).
	 */
	public void setup(java.io.File file) throws
		java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(file.toURL());
	}

	/**
	 * Parses the source into a DOM document and reads its root element through setup(Document),
	 * replacing the current state; parser and I/O failures propagate as the declared exceptions.
	 */
	public void setup(java.lang.String uri) throws
		java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(java.net.URL url) throws
		java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream in) throws
		java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource is) throws
		java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(java.io.Reader reader) throws
		java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Returns a new document whose only child is this bdo element.
	 */
	public org.w3c.dom.Document makeDocument() throws
		javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	/**
	 * Wraps the string as a single text child and replaces all existing children with it.
	 */
	public void setContent(java.lang.String value)
	{
		setContent(new RString(value));
	}

	public void setContentByString(java.lang.String value)
	{
		setContent(new RString(value));
	}

	/**
	 * Appends a text child after the existing ones.
	 */
	public void addContent(java.lang.String value)
	{
		addContent(new RString(value));
	}

	public void addContentByString(java.lang.String value)
	{
		addContent(new RString(value));
	}

	/**
	 * Builds the text child from a DOM node; what RString takes from the node is up to RString.
	 */
	public void setContent(org.w3c.dom.Node value)
	{
		setContent(new RString(value));
	}

	public void setContentByString(org.w3c.dom.Node value)
	{
		setContent(new RString(value));
	}

	public void addContent(org.w3c.dom.Node value)
	{
		addContent(new RString(value));
	}

	public void addContentByString(org.w3c.dom.Node value)
	{
		addContent(new RString(value));
	}

	/* IRNSContainer */

	final public RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	/**
	 * Replaces the context used for prefixes and xmlns mappings in all later output.
	 */
	final public void rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_ = rNSContext;
	}

	/* attributes */

	final public java.lang.String getId()
	{
		return id_;
	}

	/**
	 * Registering with the current RContext keeps its id lookup pointing at this node; when
	 * rContext_ is null only the field changes. With a context present, a null id is still passed
	 * to setIRNode.
	 */
	final public void setId(java.lang.String id)
	{
		id_ = id;
		if (rContext_ !=null)
		{
			rContext_.setIRNode(id, this);
		}
	}

	/**
	 * Returns a new array on each call, so changes to it do not reach the stored list; returns
	 * null when the attribute is absent.
	 */
	final public java.lang.String[] getClassValue()
	{
		if (classValue_==null)
		{
			return null;
		}
		
		java.lang.String[] $array$;
		$array$ = new java.lang.String[ classValue_.size() ];
		$array$ = (java.lang.String[] ) classValue_.toArray($array$);
		return $array$;
	} 

	final public void setClassValue(java.lang.String[] classValue)
	{
		// a null array means the attribute is absent, as returned by getClassValue()
		if (classValue==null)
		{
			classValue_ = null;
			return;
		}
		// An existing list is reused and refilled; an empty array leaves the attribute present
		// with no tokens, so sizeClassValue reports 0 and not -1.
		if (classValue_==null)
		{
			classValue_ = new java.util.ArrayList();
		}
		
		classValue_.clear();
		for (int $ix$ = 0; $ix$ < classValue.length; ++$ix$)
		{
			java.lang.String item = classValue[$ix$];
			addClassValue(item);
		}
	}

	/**
	 * Stores the argument as exactly one entry without splitting it, so "a b" becomes one item;
	 * setClassValueByString instead converts the string through URelaxer.getStringList.
	 */
	final public void setClassValue(java.lang.String classValue)
	{
		if (classValue_==null)
		{
			classValue_ = new java.util.ArrayList();
		}
		
		classValue_.clear();
		// The labelled loop runs its body once and exits through the break.
		$classValue$: for(;;)
		{
			addClassValue(classValue);
			break $classValue$;
		}
	}

	final public void addClassValue(java.lang.String classValue)
	{
		if (classValue_==null)
		{
			classValue_ = new java.util.ArrayList();
		}
		
		classValue_.add(classValue);
	}

	final public void addClassValue(java.lang.String[] classValue)
	{
		for (int $ix$ = 0; $ix$ < classValue.length; ++$ix$)
		{
			java.lang.String item = classValue[$ix$];
			addClassValue(item);
		}
	}

	/**
	 * -1 signals an absent attribute and 0 a present but empty one; for example, after
	 * setClassValue(new String[0]) this returns 0, and after setClassValue((String[]) null) it
	 * returns -1.
	 */
	final public int sizeClassValue()
	{
		if (classValue_==null)
		{
			return -1;
		}
		return classValue_.size();
	}

	/**
	 * Indexes the stored list directly, so when the attribute is absent (sizeClassValue -1) this
	 * throws NullPointerException, and an index outside 0..size-1 throws
	 * IndexOutOfBoundsException.
	 */
	final public java.lang.String getClassValue(int $ix$)
	{
		return (java.lang.String) classValue_.get($ix$);
	}

	final public void setClassValue(int $ix$, java.lang.String classValue)
	{
		if (classValue_==null)
		{
			classValue_ = new java.util.ArrayList();
		}
		
		classValue_.set($ix$, classValue);
	}

	final public void addClassValue(int $ix$, java.lang.String classValue)
	{
		if (classValue_==null)
		{
			classValue_ = new java.util.ArrayList();
		}
		
		classValue_.add($ix$, classValue);
	}

	/**
	 * When the attribute is absent, an empty list is created first, so after the call the
	 * attribute counts as present with size 0 and the output methods include it.
	 */
	final public void removeClassValue(int $ix$)
	{
		if (classValue_==null)
		{
			classValue_ = new java.util.ArrayList();
		}
		
		classValue_.remove($ix$);
	}

	/**
	 * Removes the first entry equal to the argument; the absent case turns into a present, empty
	 * list, as in the index version.
	 */
	final public void removeClassValue(java.lang.String classValue)
	{
		if (classValue_==null)
		{
			classValue_ = new java.util.ArrayList();
		}
		
		classValue_.remove(classValue);
	}

	/**
	 * An absent attribute stays absent; a present one becomes present and empty.
	 */
	final public void clearClassValue()
	{
		if (classValue_==null)
		{
			return;
		}
		classValue_.clear();
	}

	final public java.lang.String getTitle()
	{
		return title_;
	}

	final public void setTitle(java.lang.String title)
	{
		title_ = title;
	}

	final public java.lang.String getStyle()
	{
		return style_;
	}

	final public void setStyle(java.lang.String style)
	{
		style_ = style;
	}

	final public java.util.Locale getXmlLang()
	{
		return xmlLang_;
	}

	/**
	 * Null makes makeElement and makeTextElement leave out xml:lang.
	 */
	final public void setXmlLang(java.util.Locale xmlLang)
	{
		xmlLang_ = xmlLang;
	}

	final public java.util.Locale getLang()
	{
		return lang_;
	}

	final public void setLang(java.util.Locale lang)
	{
		lang_ = lang;
	}

	final public java.lang.String getDir()
	{
		return dir_;
	}

	final public void setDir(java.lang.String dir)
	{
		dir_ = dir;
	}

	/* elements */

	final public IXhInlineModelMixed[] getContent()
	{
		IXhInlineModelMixed[] $array$;
		$array$ = new IXhInlineModelMixed[ content_.size() ];
		$array$ = (IXhInlineModelMixed[] ) content_.toArray($array$);
		return $array$;
	}

	/**
	 * Replaces every child with the array's items in order, and links each item to this node and
	 * to this node's current RContext.
	 */
	final public void setContent(IXhInlineModelMixed[] content)
	{
		content_.clear();
		for (int $ix$ = 0; $ix$ < content.length; ++$ix$)
		{
			IXhInlineModelMixed item = content[$ix$];
			addContent(item);
		}

		for (int $ix$ = 0; $ix$ < content.length; ++$ix$)
		{
			IXhInlineModelMixed item = content[$ix$];
			item.rSetParentRNode(this);
		}

		for (int $ix$ = 0; $ix$ < content.length; ++$ix$)
		{
			IXhInlineModelMixed item = content[$ix$];
			item.rSetRContext(rGetRContext());
		}

	}

	/**
	 * Replaces every child with this one; a null argument is stored as a null entry and is not
	 * linked.
	 */
	final public void setContent(IXhInlineModelMixed content)
	{
		content_.clear();
		$content$: for(;;)
		{
			addContent(content);
			break $content$;
		}

		$content$: for(;;)
		{
			if (content!=null)
			{
			    content.rSetParentRNode(this);
			}
			break $content$;
		}

		$content$: for(;;)
		{
			if (content!=null)
			{
			    content.rSetRContext(rGetRContext());
			}
			break $content$;
		}

	}

	/**
	 * Appends the child and adopts it: its parent becomes this node and it receives this node's
	 * RContext, which for an XhBdo child also reaches that child's own children and may assign it
	 * an automatic id. A null argument is still appended to the list.
	 */
	final public void addContent(IXhInlineModelMixed content)
	{
		content_.add(content);
		$content$: for(;;)
		{
			if (content!=null)
			{
			    content.rSetParentRNode(this);
			}
			break $content$;
		}

		$content$: for(;;)
		{
			if (content!=null)
			{
			    content.rSetRContext(rGetRContext());
			}
			break $content$;
		}

	}

	final public void addContent(IXhInlineModelMixed[] content)
	{
		for (int $ix$ = 0; $ix$ < content.length; ++$ix$)
		{
			IXhInlineModelMixed item = content[$ix$];
			addContent(item);
		}

		for (int $ix$ = 0; $ix$ < content.length; ++$ix$)
		{
			IXhInlineModelMixed item = content[$ix$];
			item.rSetParentRNode(this);
		}

		for (int $ix$ = 0; $ix$ < content.length; ++$ix$)
		{
			IXhInlineModelMixed item = content[$ix$];
			item.rSetRContext(rGetRContext());
		}

	}

	final public int sizeContent()
	{
		return content_.size();
	}

	final public IXhInlineModelMixed getContent(int $ix$)
	{
		return (IXhInlineModelMixed) content_.get($ix$);
	}

	/**
	 * Replaces the child at the index and sets only its parent link; unlike addContent, it does
	 * not pass on the RContext.
	 */
	final public void setContent(int $ix$, IXhInlineModelMixed content)
	{
		content_.set($ix$, content);
		$content$: for(;;)
		{
			if (content!=null)
			{
			    content.rSetParentRNode(this);
			}
			break $content$;
		}

	}

	/**
	 * Inserts at the index, shifting later children right, and sets only the parent link.
	 */
	final public void addContent(int $ix$, IXhInlineModelMixed content)
	{
		content_.add($ix$, content);
		$content$: for(;;)
		{
			if (content!=null)
			{
			    content.rSetParentRNode(this);
			}
			break $content$;
		}

	}

	/**
	 * The removed child keeps its parent link and RContext.
	 */
	final public void removeContent(int $ix$)
	{
		content_.remove($ix$);
	}

	/**
	 * Removes the first child that is equal to the argument.
	 */
	final public void removeContent(IXhInlineModelMixed content)
	{
		content_.remove(content);
	}

	final public void clearContent()
	{
		content_.clear();
	}

	/* IRNode */

	public java.lang.String makeTextDocument()
	{
		// Collects the text form in a buffer, starting from this element with no XML declaration
		// before it.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag using the prefix the namespace context holds for XHTML, followed by its
	 * xmlns mappings and each non-null attribute, then the children, then the end tag. Attribute
	 * values pass through escapeAttrQuot except the two language attributes, whose Locale text is
	 * written exactly as URelaxer.getString returns it.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		
		buffer.append("<");
		
		URelaxer.makeQName(prefix, "bdo", buffer);
		
		rNSContext_.makeNSMappings(buffer);
		
		if (id_!=null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		
		if (classValue_!=null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}
		
		if (title_!=null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}
		
		if (style_!=null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}
		
		if (xmlLang_!=null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getXmlLang()));
			buffer.append("\"");
		}
		
		if (lang_!=null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.getString(getLang()));
			buffer.append("\"");
		}
		
		if (dir_!=null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.append("\"");
		}
		
		// Children are asked for attributes before the start tag closes, so a child type can add
		// attributes to this element; XhBdo's own makeTextAttribute writes nothing, so a nested
		// bdo adds none here.
		int size = content_.size();
		
		for (int $ix$ = 0;
			 $ix$ < size; ++$ix$)
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get($ix$);
			
			value.makeTextAttribute(buffer);
		}
		
		buffer.append(">");
		
		size = content_.size();
		
		for (int $ix$ = 0;
			 $ix$ < size; ++$ix$)
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get($ix$);
			
			value.makeTextElement(buffer);
		}
		
		// The end tag reuses the same prefix as the start tag.
		buffer.append("</");
		URelaxer.makeQName(prefix, "bdo", buffer);
		buffer.append(">");
		
	}

	/**
	 * Writes the same text as the StringBuffer version to a Writer, and any IOException from the
	 * writer propagates; all three makeTextElement variants have to keep producing identical
	 * markup.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
	{
		java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		
		buffer.write("<");
		
		URelaxer.makeQName(prefix, "bdo", buffer);
		
		rNSContext_.makeNSMappings(buffer);
		
		if (id_!=null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		
		if (classValue_!=null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}
		
		if (title_!=null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}
		
		if (style_!=null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}
		
		if (xmlLang_!=null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getXmlLang()));
			buffer.write("\"");
		}
		
		if (lang_!=null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.getString(getLang()));
			buffer.write("\"");
		}
		
		if (dir_!=null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.write("\"");
		}
		
		int size = content_.size();
		
		for (int $ix$ = 0;
			 $ix$ < size; ++$ix$)
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get($ix$);
			
			value.makeTextAttribute(buffer);
		}
		
		buffer.write(">");
		
		size = content_.size();
		
		for (int $ix$ = 0;
			 $ix$ < size; ++$ix$)
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get($ix$);
			
			value.makeTextElement(buffer);
		}
		
		buffer.write("</");
		URelaxer.makeQName(prefix, "bdo", buffer);
		buffer.write(">");
		
	}

	/**
	 * Same output sent to a PrintWriter, which reports write failures through its own error state
	 * instead of throwing.
	 */
	public void makeTextElement(java.io.PrintWriter buffer)
	{
		java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		
		buffer.print("<");
		
		URelaxer.makeQName(prefix, "bdo", buffer);
		
		rNSContext_.makeNSMappings(buffer);
		
		if (id_!=null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		
		if (classValue_!=null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}
		
		if (title_!=null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}
		
		if (style_!=null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}
		
		if (xmlLang_!=null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getXmlLang()));
			buffer.print("\"");
		}
		
		if (lang_!=null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.getString(getLang()));
			buffer.print("\"");
		}
		
		if (dir_!=null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "dir", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
			buffer.print("\"");
		}
		
		int size = content_.size();
		
		for (int $ix$ = 0;
			 $ix$ < size; ++$ix$)
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get($ix$);
			
			value.makeTextAttribute(buffer);
		}
		
		buffer.print(">");
		
		size = content_.size();
		
		for (int $ix$ = 0;
			 $ix$ < size; ++$ix$)
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get($ix$);
			
			value.makeTextElement(buffer);
		}
		
		buffer.print("</");
		URelaxer.makeQName(prefix, "bdo", buffer);
		buffer.print(">");
		
	}

	/**
	 * Left empty, so this element contributes no attributes to a parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException
	{
	}

	public void makeTextAttribute(java.io.PrintWriter buffer)
	{
	}

	/**
	 * Each AsString getter passes the current value through URelaxer.getString, the same
	 * conversion the text output uses.
	 */
	public java.lang.String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	public java.lang.String getClassValueAsString()
	{
		return URelaxer.getString(getClassValue());
	}

	public java.lang.String getTitleAsString()
	{
		return URelaxer.getString(getTitle());
	}

	public java.lang.String getStyleAsString()
	{
		return URelaxer.getString(getStyle());
	}

	public java.lang.String getXmlLangAsString()
	{
		return URelaxer.getString(getXmlLang());
	}

	public java.lang.String getLangAsString()
	{
		return URelaxer.getString(getLang());
	}

	public java.lang.String getDirAsString()
	{
		return URelaxer.getString(getDir());
	}

	public void setIdByString(java.lang.String string)
	{
		setId(string);
	}

	/**
	 * Converts the string with URelaxer.getStringList and stores the result through the array
	 * setter.
	 */
	public void setClassValueByString(java.lang.String string)
	{
		setClassValue(URelaxer.getStringList(string));
	}

	public void setTitleByString(java.lang.String string)
	{
		setTitle(string);
	}

	public void setStyleByString(java.lang.String string)
	{
		setStyle(string);
	}

	public void setXmlLangByString(java.lang.String string)
	{
		// Parses the string into a Locale with URelaxer.getLocale.
		setXmlLang(URelaxer.getLocale(string));
	}

	public void setLangByString(java.lang.String string)
	{
		setLang(URelaxer.getLocale(string));
	}

	public void setDirByString(java.lang.String string)
	{
		setDir(string);
	}

	/**
	 * Any exception while building the text falls back to Object.toString, so printing an instance
	 * never throws from here.
	 */
	public java.lang.String toString()
	{
		try
		{
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	public boolean enter(IRVisitor visitor)
	{
		// The visitor's return value is passed through unchanged.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	final public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	final public void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}

	/**
	 * Returns only the children, in order, as a new array; later changes to content_ do not affect
	 * it.
	 */
	public IRNode[] rGetRNodes()
	{
		java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(content_);
		IRNode[] $array$;
		$array$ = new IRNode[ classNodes.size() ];
		$array$ = (IRNode[]) classNodes.toArray($array$);
		return $array$;
	}

	final public RContext rGetRContext()
	{
		return rContext_;
	}

	/**
	 * Pushes the context down to every child first, then gives this node an automatic id if it has
	 * none and the context is non-null, and finally calls setId so that the id, existing or new,
	 * is registered with the context. With a null context the id is kept and nothing is
	 * registered.
	 */
	final public void rSetRContext(RContext rContext)
	{
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int $ix$ = 0; $ix$ < contextRNodes.length; ++$ix$)
		{
			contextRNodes[$ix$].rSetRContext(rContext_);
		}
		java.lang.String id = getId();
		if (id==null && rContext!=null)
		{
			id = rContext.makeAutoID();
		}
		setId(id);
	}

	/**
	 * Uses this node's own context if it has one, otherwise asks the parent chain. For example, a
	 * child with no context under a parent that has one returns the parent's context; with no
	 * context anywhere up to the root, it returns null.
	 */
	public RContext rGetRContextResolved()
	{
		if (rContext_!=null)
		{
			return rContext_;
		}
		if (parentRNode_==null)
		{
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	/* isMatch */

	static public boolean isMatch(org.w3c.dom.Element element)
	{
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "bdo"))
		{
			return false;
		}
		
		RStack target = new RStack(element);
		
		boolean $match$;
		$match$ = false;
		
		$attr$: for (;;)
		{
			// A missing dir attribute rejects the element at once.
			if (!URelaxer.hasAttributeHungry(target, "dir"))
			{
				return false;
			}
			$match$ = true;
			if (!URelaxer.isMatchDataValuesAttr(element, "dir", "token", "ltr", "rtl"))
			{
				return false;
			}
			break $attr$;
		}
		
		$child$: for (;;)
		{
			// Text is tested without consuming anything, unlike the element candidates below,
			// which pop what they match.
			if (RString.isMatch(target))
			{
				$match$ = true;
			}
			// Each consuming match restarts the candidate list from the top for the next child, so
			// children may appear in any order; the loop exits when no candidate accepts the
			// current child.
			$content$: for (;;)
			{
				if (XhMap.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhApplet.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhIframe.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhFont.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				// A nested bdo is checked recursively, so its own dir and children must also fit.
				if (isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhScript.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhBr.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhBasefont.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhDel.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhIns.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhButton.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhInput.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhLabel.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhSelect.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhTextarea.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhNoscript.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhAbbr.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhAcronym.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhCite.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhCode.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhDfn.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhEm.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhKbd.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhQ.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhSamp.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhSpan.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhStrong.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhVar.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhA.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhImg.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhObject.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhB.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhBig.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhI.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhSmall.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhSub.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhSup.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhTt.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhS.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhStrike.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				if (XhU.isMatchHungry(target))
				{
					$match$ = true;
					continue $content$;
				}
				break $content$;
			}
			
			// If the stack still holds children, one of them fit no candidate, and the element is
			// rejected.
			if (!target.isEmptyElement())
			{
				return false;
			}
			break $child$;
		}
		return true;
	}
	/**
	 * Peeks without consuming; an empty stack gives false.
	 */
	static public boolean isMatch(RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if (element==null)
		{
			return false;
		}
		return XhBdo.isMatch(element);
	}
	/**
	 * Pops the element only on a match, so a caller's loop moves to the next sibling exactly when
	 * this one is accepted.
	 */
	static public boolean isMatchHungry(RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if (element==null)
		{
			return false;
		}
		if (XhBdo.isMatch(element))
		{
			stack.popElement();
			return true;
		}
		return false;
	}
}
