/*
 * Models one XHTML iframe element as a mutable object tree: thirteen attribute values held as
 * strings, with class as an optional list, plus an ordered list of child nodes. An instance is
 * filled in one of two ways. It can read a DOM element, taking its attributes and matching its
 * children one by one against the allowed child types, which the shared factory then builds. Or it
 * can copy another instance. It is written back out as DOM nodes through makeElement and
 * makeDocument, or as markup text through three mirrored makeTextElement overloads. Each node
 * keeps a parent link and a shared RContext; attaching a context pushes it down to every child and
 * registers this node's id, creating one when none is set.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * Implementing IXhFlowModelMixed is what lets an instance sit in another iframe's content_, as the
 * nested-iframe branch in init shows.
 */
public class XhIframe implements java.io.Serializable, Cloneable, IRNSContainer, IRVisitable,  IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice
{

	// Constants.

	public static final String FRAMEBORDER_1 = "1";
	public static final String FRAMEBORDER_0 = "0";
	/**
	 * Values for the scrolling attribute; like the frameborder constants, they are never checked
	 * by setScrolling or init.
	 */
	public static final String SCROLLING_YES = "yes";
	public static final String SCROLLING_NO = "no";
	public static final String SCROLLING_AUTO = "auto";

	// Namespace context.

	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

	/**
	 * Null means the attribute is absent. It is written through setId except in init, which
	 * assigns it directly without registering it with a context.
	 */
	private String id_;


	/**
	 * Null means the class attribute is absent, which differs from an empty list. Only null
	 * suppresses the attribute on output, and sizeClassValue reports null as -1 but an empty list
	 * as 0.
	 */
	private java.util.List classValue_ = null; /* OptionalList */


	private String title_;


	private String style_;


	private String longdesc_;


	private String src_;


	private String frameborder_;


	private String width_;


	private String height_;


	private String marginwidth_;


	private String marginheight_;


	private String scrolling_;


	private String name_;



	/**
	 * The list object itself is created once and is only cleared or edited in place. It holds the
	 * children in document order, each either an RString or an element object.
	 */
	private java.util.List content_ = new java.util.ArrayList();  /* ZeroOrMore */


	/**
	 * Set through rSetParentRNode, which this class's add and set content methods call on each
	 * child they store; rGetRContextResolved climbs through this link.
	 */
	private IRNode parentRNode_; /* RNode */
	/**
	 * Null until rSetRContext passes a context; while it is set, setId records this node under its
	 * id in this context.
	 */
	private RContext rContext_; /* RNode */

	/**
	 * Leaves every attribute null (absent), the class list absent and no children.
	 */
	public XhIframe()
	{
	}

	/**
	 * Copies the source's attributes and deep-copies its children through setup(XhIframe).
	 */
	public XhIframe(XhIframe source)
	{
		setup(source);
	}

	/**
	 * Takes the element on top of the caller's stack and pops it, so the caller's stack moves past
	 * this iframe.
	 */
	public XhIframe(RStack stack)
	{
		setup(stack);
	}

	/**
	 * Reads the document's root element; init does not check the element name, so the root should
	 * be an iframe for the result to mean anything.
	 */
	public XhIframe(org.w3c.dom.Document document)
	{
		setup(document.getDocumentElement());
	}

	public XhIframe(org.w3c.dom.Element element)
	{
		setup(element);
	}

	/**
	 * Parses the file into a DOM document and builds from its root element; I/O, parser and
	 * configuration failures surface as the declared exceptions.
	 */
	public XhIframe(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}

	public XhIframe(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	public XhIframe(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	public XhIframe(java.io.InputStream inputStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(inputStream);
	}

	public XhIframe(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(inputSource);
	}

	public XhIframe(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Replaces current state with a copy of source. Attributes go through the setters, so setId
	 * also records this node under the copied id when this node already has a context.
	 * getClassValue returns a fresh array and setClassValue copies its items into this object's
	 * own list, so the two objects never share a class list.
	 */
	public void setup(XhIframe source)
	{
		setId(source.getId());
		// An absent class list stays absent in the copy.
		if (source.getClassValue() != null)
		{
			setClassValue(source.getClassValue());
		}
		else
		{
			classValue_ = null;
		}
		setTitle(source.getTitle());
		setStyle(source.getStyle());
		setLongdesc(source.getLongdesc());
		setSrc(source.getSrc());
		setFrameborder(source.getFrameborder());
		setWidth(source.getWidth());
		setHeight(source.getHeight());
		setMarginwidth(source.getMarginwidth());
		setMarginheight(source.getMarginheight());
		setScrolling(source.getScrolling());
		setName(source.getName());
		// Existing children are dropped first. Each source child is cloned, so the copy owns
		// independent nodes, and addContent makes this object their parent and hands them this
		// object's context.
		content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; i++) 
		{
			addContent((IXhFlowModelMixed)source.getContent(i).clone());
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

	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	/**
	 * Reads the attributes straight into the fields, bypassing the setters, so no id is registered
	 * with a context here. Children are then read from stack1 by trying the candidate types in a
	 * fixed order; the first type whose isMatch accepts the top of the stack is built by the
	 * factory and appended.
	 */
	private void init(org.w3c.dom.Element element)
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// stack1 walks this element's own children, and the caller's stack is not touched here.
		RStack stack1 = new RStack(element);

		// Namespace objects.
		rNSContext_.declareNamespace(element);

		// Attribute objects.
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// Assigning directly replaces any earlier list, including an absent one, with whatever the
		// attribute lookup returns.
		classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		title_ = URelaxer.getAttributePropertyAsString(element, "title");
		style_ = URelaxer.getAttributePropertyAsString(element, "style");
		longdesc_ = URelaxer.getAttributePropertyAsString(element, "longdesc");
		src_ = URelaxer.getAttributePropertyAsString(element, "src");
		frameborder_ = URelaxer.getAttributePropertyAsString(element, "frameborder");
		width_ = URelaxer.getAttributePropertyAsString(element, "width");
		height_ = URelaxer.getAttributePropertyAsString(element, "height");
		marginwidth_ = URelaxer.getAttributePropertyAsString(element, "marginwidth");
		marginheight_ = URelaxer.getAttributePropertyAsString(element, "marginheight");
		scrolling_ = URelaxer.getAttributePropertyAsString(element, "scrolling");
		name_ = URelaxer.getAttributePropertyAsString(element, "name");

		// Element objects.
		content_.clear();

		// The loop ends at the first child that no branch accepts, and any children after it are
		// not read. This class's own isMatch(RStack) only peeks while setup(RStack) pops, so the
		// stack moves forward through the create calls that build each child. Branch order decides
		// the type whenever two candidates would accept the same item, because only the first
		// matching branch runs.
		for (;;)
		{
			// RString, the type the string-based content setters wrap values in, is tried before
			// any element type on every pass.
			if (RString.isMatch(stack1)) 
			{
				addContent(factory.createRString(stack1));
			} 

			else if (XhInput.isMatch(stack1)) 
			{
				addContent(factory.createXhInput(stack1));
			} 

			else if (XhObject.isMatch(stack1)) 
			{
				addContent(factory.createXhObject(stack1));
			} 

			else if (XhA.isMatch(stack1)) 
			{
				addContent(factory.createXhA(stack1));
			} 

			else if (XhImg.isMatch(stack1)) 
			{
				addContent(factory.createXhImg(stack1));
			} 

			else if (XhTextarea.isMatch(stack1)) 
			{
				addContent(factory.createXhTextarea(stack1));
			} 

			else if (XhTable.isMatch(stack1)) 
			{
				addContent(factory.createXhTable(stack1));
			} 

			else if (XhForm.isMatch(stack1)) 
			{
				addContent(factory.createXhForm(stack1));
			} 

			else if (XhButton.isMatch(stack1)) 
			{
				addContent(factory.createXhButton(stack1));
			} 

			else if (XhLabel.isMatch(stack1)) 
			{
				addContent(factory.createXhLabel(stack1));
			} 

			else if (XhOl.isMatch(stack1)) 
			{
				addContent(factory.createXhOl(stack1));
			} 

			else if (XhHr.isMatch(stack1)) 
			{
				addContent(factory.createXhHr(stack1));
			} 

			else if (XhUl.isMatch(stack1)) 
			{
				addContent(factory.createXhUl(stack1));
			} 

			else if (XhDl.isMatch(stack1)) 
			{
				addContent(factory.createXhDl(stack1));
			} 

			else if (XhMenu.isMatch(stack1)) 
			{
				addContent(factory.createXhMenu(stack1));
			} 

			else if (XhFieldset.isMatch(stack1)) 
			{
				addContent(factory.createXhFieldset(stack1));
			} 

			else if (XhQ.isMatch(stack1)) 
			{
				addContent(factory.createXhQ(stack1));
			} 

			else if (XhDiv.isMatch(stack1)) 
			{
				addContent(factory.createXhDiv(stack1));
			} 

			else if (XhPre.isMatch(stack1)) 
			{
				addContent(factory.createXhPre(stack1));
			} 

			else if (XhH2.isMatch(stack1)) 
			{
				addContent(factory.createXhH2(stack1));
			} 

			else if (XhH3.isMatch(stack1)) 
			{
				addContent(factory.createXhH3(stack1));
			} 

			else if (XhH5.isMatch(stack1)) 
			{
				addContent(factory.createXhH5(stack1));
			} 

			else if (XhH6.isMatch(stack1)) 
			{
				addContent(factory.createXhH6(stack1));
			} 

			else if (XhAbbr.isMatch(stack1)) 
			{
				addContent(factory.createXhAbbr(stack1));
			} 

			else if (XhAcronym.isMatch(stack1)) 
			{
				addContent(factory.createXhAcronym(stack1));
			} 

			else if (XhCode.isMatch(stack1)) 
			{
				addContent(factory.createXhCode(stack1));
			} 

			else if (XhEm.isMatch(stack1)) 
			{
				addContent(factory.createXhEm(stack1));
			} 

			else if (XhVar.isMatch(stack1)) 
			{
				addContent(factory.createXhVar(stack1));
			} 

			else if (XhBig.isMatch(stack1)) 
			{
				addContent(factory.createXhBig(stack1));
			} 

			else if (XhSub.isMatch(stack1)) 
			{
				addContent(factory.createXhSub(stack1));
			} 

			else if (XhU.isMatch(stack1)) 
			{
				addContent(factory.createXhU(stack1));
			} 

			else if (XhAddress.isMatch(stack1)) 
			{
				addContent(factory.createXhAddress(stack1));
			} 

			else if (XhBlockquote.isMatch(stack1)) 
			{
				addContent(factory.createXhBlockquote(stack1));
			} 

			else if (XhH1.isMatch(stack1)) 
			{
				addContent(factory.createXhH1(stack1));
			} 

			else if (XhH4.isMatch(stack1)) 
			{
				addContent(factory.createXhH4(stack1));
			} 

			else if (XhCenter.isMatch(stack1)) 
			{
				addContent(factory.createXhCenter(stack1));
			} 

			else if (XhMap.isMatch(stack1)) 
			{
				addContent(factory.createXhMap(stack1));
			} 

			else if (XhCite.isMatch(stack1)) 
			{
				addContent(factory.createXhCite(stack1));
			} 

			else if (XhSamp.isMatch(stack1)) 
			{
				addContent(factory.createXhSamp(stack1));
			} 

			else if (XhStrong.isMatch(stack1)) 
			{
				addContent(factory.createXhStrong(stack1));
			} 

			else if (XhStrike.isMatch(stack1)) 
			{
				addContent(factory.createXhStrike(stack1));
			} 

			else if (XhApplet.isMatch(stack1)) 
			{
				addContent(factory.createXhApplet(stack1));
			} 

			else if (XhIframe.isMatch(stack1)) 
			{
				// An iframe is itself an accepted child, so parsing can recurse into nested
				// iframes to any depth the document has.
				addContent(factory.createXhIframe(stack1));
			} 

			else if (XhDir.isMatch(stack1)) 
			{
				addContent(factory.createXhDir(stack1));
			} 

			else if (XhFont.isMatch(stack1)) 
			{
				addContent(factory.createXhFont(stack1));
			} 

			else if (XhIsindex.isMatch(stack1)) 
			{
				addContent(factory.createXhIsindex(stack1));
			} 

			else if (XhBdo.isMatch(stack1)) 
			{
				addContent(factory.createXhBdo(stack1));
			} 

			else if (XhSelect.isMatch(stack1)) 
			{
				addContent(factory.createXhSelect(stack1));
			} 

			else if (XhScript.isMatch(stack1)) 
			{
				addContent(factory.createXhScript(stack1));
			} 

			else if (XhBr.isMatch(stack1)) 
			{
				addContent(factory.createXhBr(stack1));
			} 

			else if (XhBasefont.isMatch(stack1)) 
			{
				addContent(factory.createXhBasefont(stack1));
			} 

			else if (XhDel.isMatch(stack1)) 
			{
				addContent(factory.createXhDel(stack1));
			} 

			else if (XhIns.isMatch(stack1)) 
			{
				addContent(factory.createXhIns(stack1));
			} 

			else if (XhP.isMatch(stack1)) 
			{
				addContent(factory.createXhP(stack1));
			} 

			else if (XhI.isMatch(stack1)) 
			{
				addContent(factory.createXhI(stack1));
			} 

			else if (XhNoscript.isMatch(stack1)) 
			{
				addContent(factory.createXhNoscript(stack1));
			} 

			else if (XhDfn.isMatch(stack1)) 
			{
				addContent(factory.createXhDfn(stack1));
			} 

			else if (XhKbd.isMatch(stack1)) 
			{
				addContent(factory.createXhKbd(stack1));
			} 

			else if (XhSpan.isMatch(stack1)) 
			{
				addContent(factory.createXhSpan(stack1));
			} 

			else if (XhB.isMatch(stack1)) 
			{
				addContent(factory.createXhB(stack1));
			} 

			else if (XhSmall.isMatch(stack1)) 
			{
				addContent(factory.createXhSmall(stack1));
			} 

			else if (XhSup.isMatch(stack1)) 
			{
				addContent(factory.createXhSup(stack1));
			} 

			else if (XhTt.isMatch(stack1)) 
			{
				addContent(factory.createXhTt(stack1));
			} 

			else if (XhS.isMatch(stack1)) 
			{
				addContent(factory.createXhS(stack1));
			} 

			else
			{
				break;
			}
		}

	}

	/**
	 * Copying is left to the factory, with this object passed as the source; callers receive an
	 * Object and must cast it.
	 */
	public Object clone()
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhIframe(this);
	}

	/**
	 * Builds a namespaced iframe element, fills it, then appends it to parentNode. A Document
	 * parent is its own owner, so it creates the element directly; for any other node, its owner
	 * document does. Attributes are set only for non-null fields, and the children write
	 * themselves in order beneath the new element before it is attached.
	 */
	public void makeElement(org.w3c.dom.Node parentNode)
	{
		org.w3c.dom.Document document;
		if ((parentNode instanceof org.w3c.dom.Document)) 
		{
			document = (org.w3c.dom.Document)parentNode;
		}
		else
		{
			document = parentNode.getOwnerDocument();
		}

		// Element object.
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "iframe");

		// Copies the namespace declarations held by this object's context onto the new element.
		rNSContext_.setupNamespace(element);

		// Attribute objects.
		if (id_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// A present but empty class list still produces a class attribute; only null omits it.
		if (classValue_ != null) 
		{
			URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
		}
		if (title_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "title", title_);
		}
		if (style_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "style", style_);
		}
		if (longdesc_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "longdesc", longdesc_);
		}
		if (src_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "src", src_);
		}
		if (frameborder_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "frameborder", frameborder_);
		}
		if (width_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "width", width_);
		}
		if (height_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "height", height_);
		}
		if (marginwidth_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "marginwidth", marginwidth_);
		}
		if (marginheight_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "marginheight", marginheight_);
		}
		if (scrolling_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "scrolling", scrolling_);
		}
		if (name_ != null) 
		{
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}

		// Element objects.
		for (int i = 0, size = content_.size(); i < size; i++) 
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeElement(element);
		}

		// Appending last means parentNode receives only the finished subtree.
		parentNode.appendChild(element);
	}

	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// Converts the file to a URL and continues through the URL overload.
		setup(file.toURL());
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// Parsed by UJAXP with the same option value the other parsing overloads use; the
		// resulting document's root element is then read.
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream inputStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputStream, 2));
	}

	public void setup(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputSource, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{
		// Creates an empty document and makes this element its root through the Document branch of
		// makeElement.
		org.w3c.dom.Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	public void setContent(String value)
	{
		// Replaces all children with a single RString built from value.
		setContent(new RString(value));
	}

	public void setContentByString(String value)
	{
		this.setContent(new RString(value));
	}

	public void addContent(String value)
	{
		// Appends an RString built from value after the existing children.
		this.addContent(new RString(value));
	}

	public void addContentByString(String value)
	{
		this.addContent(new RString(value));
	}

	public void setContent(org.w3c.dom.Node value)
	{
		// Wraps the DOM node in an RString; how the node's content is taken is decided by RString.
		setContent(new RString(value));
	}

	public void setContentByString(org.w3c.dom.Node value)
	{
		this.setContent(new RString(value));
	}

	public void addContent(org.w3c.dom.Node value)
	{
		this.addContent(new RString(value));
	}

	public void addContentByString(org.w3c.dom.Node value)
	{
		this.addContent(new RString(value));
	}
	// Methods for IRNSContainer.

	public final RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext)
	{
		// Replaces the context object outright, so later output uses the new object's prefixes and
		// declarations.
		rNSContext_ = rNSContext;
	}

	public final String getId()
	{
		return id_;
	}

	/**
	 * Stores the id and, when a context is attached, records this node under that id with
	 * setIRNode; rSetRContext relies on this step to register both existing and generated ids.
	 */
	public final void setId(String id)
	{
		id_ = id;
		if(rContext_ != null) rContext_.setIRNode(id, this);
	}

	/**
	 * Returns a new array on each call, so changing it leaves the stored list unchanged, and
	 * returns null when the attribute is absent. Example: after setClassValue("a") and
	 * addClassValue("b") it returns {"a","b"}.
	 */
	public final String[] getClassValue()
	{
		if (classValue_ == null) 
		{
			return null;
		}
		String[] result = new String[classValue_.size()];

		return (String[])classValue_.toArray(result);
	}

	/**
	 * Replaces the list contents with the array's items in order, creating the list if it was
	 * absent. An empty array leaves the attribute present with no items. A null array throws
	 * NullPointerException after the list has already been cleared.
	 */
	public final void setClassValue(String[] classValue)
	{
		if (classValue_ == null) 
		{
			classValue_ = new java.util.ArrayList();
		}

		classValue_.clear();

		for (int i = 0; i < classValue.length; i++) 
		{
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Leaves the list holding exactly the one given item.
	 */
	public final void setClassValue(String classValue)
	{
		if (classValue_ == null) 
		{
			classValue_ = new java.util.ArrayList();
		}

		classValue_.clear();

		addClassValue(classValue);
	}

	/**
	 * Creates the list on first use, so adding an item makes an absent attribute present.
	 */
	public final void addClassValue(String classValue)
	{
		if (classValue_ == null) 
		{
			classValue_ = new java.util.ArrayList();
		}

		classValue_.add(classValue);
	}

	public final void addClassValue(String[] classValue)
	{
		for (int i = 0; i < classValue.length; i++)
		{
			addClassValue(classValue[i]);
		}
	}

	/**
	 * Returns -1 for an absent attribute, 0 for a present empty list, and the item count
	 * otherwise; test for -1 before indexing.
	 */
	public final int sizeClassValue()
	{
		if (classValue_ == null) 
		{
			return -1;
		}

		return classValue_.size();
	}

	/**
	 * Needs the list to exist; on an absent attribute the field is null and this throws
	 * NullPointerException. Index bounds follow List.get.
	 */
	public final String getClassValue(int index)
	{
		return (String)classValue_.get(index);
	}

	/**
	 * The index must be inside the current size; a list created here is empty, so any index then
	 * throws IndexOutOfBoundsException.
	 */
	public final void setClassValue(int index, String classValue)
	{
		if (classValue_ == null) 
		{
			classValue_ = new java.util.ArrayList();
		}

		classValue_.set(index, classValue);
	}

	/**
	 * The index may equal the current size, which appends; on an absent attribute only index 0 is
	 * valid.
	 */
	public final void addClassValue(int index, String classValue)
	{
		if (classValue_ == null) 
		{
			classValue_ = new java.util.ArrayList();
		}

		classValue_.add(index, classValue);
	}

	/**
	 * On an absent attribute the list is created empty and the removal then throws
	 * IndexOutOfBoundsException, leaving the attribute present.
	 */
	public final void removeClassValue(int index)
	{
		if (classValue_ == null) 
		{
			classValue_ = new java.util.ArrayList();
		}

		classValue_.remove(index);
	}

	/**
	 * Removes only the first equal entry. On an absent attribute the list is created empty, so the
	 * attribute becomes present with no items and is written out.
	 */
	public final void removeClassValue(String classValue)
	{
		if (classValue_ == null) 
		{
			classValue_ = new java.util.ArrayList();
		}

		classValue_.remove(classValue);
	}

	/**
	 * Keeps the list, so a present attribute stays present with no items and an absent one stays
	 * absent; only init and setup(XhIframe) set the field back to null.
	 */
	public final void clearClassValue()
	{
		if (classValue_ == null) 
		{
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

	public final String getLongdesc()
	{
		return longdesc_;
	}

	public final void setLongdesc(String longdesc)
	{
		longdesc_ = longdesc;
	}

	public final String getSrc()
	{
		return src_;
	}

	public final void setSrc(String src)
	{
		src_ = src;
	}

	public final String getFrameborder()
	{
		return frameborder_;
	}

	public final void setFrameborder(String frameborder)
	{
		frameborder_ = frameborder;
	}

	public final String getWidth()
	{
		return width_;
	}

	public final void setWidth(String width)
	{
		width_ = width;
	}

	public final String getHeight()
	{
		return height_;
	}

	public final void setHeight(String height)
	{
		height_ = height;
	}

	public final String getMarginwidth()
	{
		return marginwidth_;
	}

	public final void setMarginwidth(String marginwidth)
	{
		marginwidth_ = marginwidth;
	}

	public final String getMarginheight()
	{
		return marginheight_;
	}

	public final void setMarginheight(String marginheight)
	{
		marginheight_ = marginheight;
	}

	public final String getScrolling()
	{
		return scrolling_;
	}

	public final void setScrolling(String scrolling)
	{
		scrolling_ = scrolling;
	}

	public final String getName()
	{
		return name_;
	}

	public final void setName(String name)
	{
		name_ = name;
	}

	/**
	 * Returns a fresh array in document order; replacing its entries does not change the children.
	 */
	public final IXhFlowModelMixed[] getContent()
	{
		IXhFlowModelMixed[] result = new IXhFlowModelMixed[content_.size()];

		return (IXhFlowModelMixed[])content_.toArray(result);
	}

	/**
	 * Replaces all children with the array's items in order. Each item gets this node as its
	 * parent and this node's current context. A null item is stored, but then throws
	 * NullPointerException in the second loop.
	 */
	public final void setContent(IXhFlowModelMixed[] content)
	{
		content_.clear();
		for (int i = 0; i < content.length; i++)
		{
			addContent(content[i]);
		}

		for (int i = 0; i < content.length; i++)
		{
			content[i].rSetParentRNode(this);
		}

		for (int i = 0; i < content.length; i++)
		{
			content[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Replaces the children with one item; a null item is stored as a null child and receives no
	 * links.
	 */
	public final void setContent(IXhFlowModelMixed content)
	{
		content_.clear();

		addContent(content);

		if(content!=null) content.rSetParentRNode(this);

		if(content!=null) content.rSetRContext(rGetRContext());
	}

	/**
	 * Appends the child, makes this node its parent and hands it this node's current context,
	 * which may be null.
	 */
	public final void addContent(IXhFlowModelMixed content)
	{
		content_.add(content);

		if(content!=null) content.rSetParentRNode(this);

		if(content!=null) content.rSetRContext(rGetRContext());
	}

	/**
	 * Appends in array order after the existing children; a null item throws NullPointerException
	 * in the second loop after it has been stored.
	 */
	public final void addContent(IXhFlowModelMixed[] content)
	{
		for (int i = 0; i < content.length; i++)
		{
			addContent(content[i]);
		}

		for (int i = 0; i < content.length; i++)
		{
			content[i].rSetParentRNode(this);
		}

		for (int i = 0; i < content.length; i++)
		{
			content[i].rSetRContext(rGetRContext());
		}
	}

	public final int sizeContent()
	{
		return content_.size();
	}

	public final IXhFlowModelMixed getContent(int index)
	{
		return (IXhFlowModelMixed)content_.get(index);
	}

	/**
	 * Replaces the child at index and sets only its parent link; unlike
	 * addContent(IXhFlowModelMixed), its context is left as it was.
	 */
	public final void setContent(int index, IXhFlowModelMixed content)
	{
		content_.set(index, content);

		if(content!=null) content.rSetParentRNode(this);
	}

	/**
	 * Inserts at index, shifting later children right, and sets only the parent link; the index
	 * may equal sizeContent() to append.
	 */
	public final void addContent(int index, IXhFlowModelMixed content)
	{
		content_.add(index, content);

		if(content!=null) content.rSetParentRNode(this);
	}

	public final void removeContent(int index)
	{
		// The removed child keeps its parent and context links.
		content_.remove(index);
	}

	public final void removeContent(IXhFlowModelMixed content)
	{
		// Removes only the first child equal to content, as List.remove decides equality.
		content_.remove(content);
	}

	public final void clearContent()
	{
		content_.clear();
	}

	public String makeTextDocument()
	{
		// Serialises this element and its subtree through makeTextElement(StringBuffer); no XML
		// declaration is added.
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);

		return new String(buffer);
	}

	// Character stream.

	public void makeTextElement(StringBuffer buffer)
	{
		// Writes the start tag, attributes, children and end tag as text. The prefix comes from
		// the namespace context, so the written tag name depends on which prefix is mapped to the
		// XHTML URI. Each attribute is written only when its field is non-null, with the value
		// escaped for double quotes by URelaxer.escapeAttrQuot. The Writer and PrintWriter
		// overloads repeat these steps in the same order, so a change here must be made in all
		// three.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.append("<");
		URelaxer.makeQName(prefix, "iframe", buffer);

		// NSMAppings.
		rNSContext_.makeNSMappings(buffer);

		// Attribute objects.
		if (id_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		if (classValue_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			// The class list is turned into a single string by URelaxer.getString before escaping.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.append("\"");
		}

		if (title_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.append("\"");
		}

		if (style_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.append("\"");
		}

		if (longdesc_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "longdesc", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			buffer.append("\"");
		}

		if (src_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.append("\"");
		}

		if (frameborder_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "frameborder", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFrameborder())));
			buffer.append("\"");
		}

		if (width_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "width", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			buffer.append("\"");
		}

		if (height_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "height", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			buffer.append("\"");
		}

		if (marginwidth_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "marginwidth", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginwidth())));
			buffer.append("\"");
		}

		if (marginheight_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "marginheight", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginheight())));
			buffer.append("\"");
		}

		if (scrolling_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "scrolling", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getScrolling())));
			buffer.append("\"");
		}

		if (name_ != null) 
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "name", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.append("\"");
		}

		// Element objects.
		for (int i = 0, size = content_.size(); i < size; i++) 
		{
			// Before the start tag is closed, each child may add attribute text to it through
			// makeTextAttribute. This class's own makeTextAttribute writes nothing, so a nested
			// iframe adds none.
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}

		// The end tag is always written separately, even with no children, so no empty-element
		// form is produced. Example: with only src set and no children, the output is the start
		// tag with one src attribute, then >, then the end tag directly.
		buffer.append(">");

		for (int i = 0, size = content_.size(); i < size; i++) 
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.append("</");
		URelaxer.makeQName(prefix, "iframe", buffer);
		buffer.append(">");
	}

	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
	{
		// Produces the same output as the StringBuffer form, streamed to a Writer. Write failures
		// surface as IOException, possibly after part of the element has already been written.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.write("<");
		URelaxer.makeQName(prefix, "iframe", buffer);

		// NSMAppings.
		rNSContext_.makeNSMappings(buffer);

		// Attribute objects.
		if (id_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}

		if (classValue_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.write("\"");
		}

		if (title_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.write("\"");
		}

		if (style_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.write("\"");
		}

		if (longdesc_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "longdesc", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			buffer.write("\"");
		}

		if (src_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.write("\"");
		}

		if (frameborder_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "frameborder", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFrameborder())));
			buffer.write("\"");
		}

		if (width_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "width", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			buffer.write("\"");
		}

		if (height_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "height", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			buffer.write("\"");
		}

		if (marginwidth_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "marginwidth", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginwidth())));
			buffer.write("\"");
		}

		if (marginheight_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "marginheight", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginheight())));
			buffer.write("\"");
		}

		if (scrolling_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "scrolling", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getScrolling())));
			buffer.write("\"");
		}

		if (name_ != null) 
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "name", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.write("\"");
		}

		// Element objects.
		for (int i = 0, size = content_.size(); i < size; i++) 
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.write(">");

		for (int i = 0, size = content_.size(); i < size; i++) 
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.write("</");
		URelaxer.makeQName(prefix, "iframe", buffer);
		buffer.write(">");
	}

	public void makeTextElement(java.io.PrintWriter buffer)
	{
		// Produces the same output again for a PrintWriter, which records errors in its own error
		// state instead of throwing.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		buffer.print("<");
		URelaxer.makeQName(prefix, "iframe", buffer);

		// NSMAppings.
		rNSContext_.makeNSMappings(buffer);

		// Attribute objects.
		if (id_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}

		if (classValue_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
			buffer.print("\"");
		}

		if (title_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
			buffer.print("\"");
		}

		if (style_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
			buffer.print("\"");
		}

		if (longdesc_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "longdesc", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLongdesc())));
			buffer.print("\"");
		}

		if (src_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.print("\"");
		}

		if (frameborder_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "frameborder", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFrameborder())));
			buffer.print("\"");
		}

		if (width_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "width", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
			buffer.print("\"");
		}

		if (height_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "height", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHeight())));
			buffer.print("\"");
		}

		if (marginwidth_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "marginwidth", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginwidth())));
			buffer.print("\"");
		}

		if (marginheight_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "marginheight", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMarginheight())));
			buffer.print("\"");
		}

		if (scrolling_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "scrolling", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getScrolling())));
			buffer.print("\"");
		}

		if (name_ != null) 
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "name", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			buffer.print("\"");
		}

		// Element objects.
		for (int i = 0, size = content_.size(); i < size; i++) 
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.print(">");

		for (int i = 0, size = content_.size(); i < size; i++) 
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get(i);
			value.makeTextElement(buffer);
		}

		buffer.print("</");
		URelaxer.makeQName(prefix, "iframe", buffer);
		buffer.print(">");
	}

	// Text attribute.

	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	/**
	 * Writes nothing: when nested as a child, this element adds no attributes to its parent's
	 * start tag.
	 */
	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException
	{
	}

	public void makeTextAttribute(java.io.PrintWriter buffer)
	{
	}

	// Accessors for a String.

	public String getIdAsString()
	{
		// Converts through URelaxer.getString, which decides what an absent value becomes.
		return URelaxer.getString(getId());
	}

	public String getClassValueAsString()
	{
		// The class array, or null when absent, is turned into one string by URelaxer.getString.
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

	public String getLongdescAsString()
	{
		return URelaxer.getString(getLongdesc());
	}

	public String getSrcAsString()
	{
		return URelaxer.getString(getSrc());
	}

	public String getFrameborderAsString()
	{
		return URelaxer.getString(getFrameborder());
	}

	public String getWidthAsString()
	{
		return URelaxer.getString(getWidth());
	}

	public String getHeightAsString()
	{
		return URelaxer.getString(getHeight());
	}

	public String getMarginwidthAsString()
	{
		return URelaxer.getString(getMarginwidth());
	}

	public String getMarginheightAsString()
	{
		return URelaxer.getString(getMarginheight());
	}

	public String getScrollingAsString()
	{
		return URelaxer.getString(getScrolling());
	}

	public String getNameAsString()
	{
		return URelaxer.getString(getName());
	}

	public void setIdByString(String string)
	{
		setId(string);
	}

	public void setClassValueByString(String string)
	{
		// Splits the string into items with URelaxer.getStringList and replaces the class list
		// with them.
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

	public void setLongdescByString(String string)
	{
		// Unlike most ByString setters here, longdesc and src pass through URelaxer.getString
		// before they are stored.
		setLongdesc(URelaxer.getString(string));
	}

	public void setSrcByString(String string)
	{
		setSrc(URelaxer.getString(string));
	}

	public void setFrameborderByString(String string)
	{
		setFrameborder(string);
	}

	public void setWidthByString(String string)
	{
		setWidth(string);
	}

	public void setHeightByString(String string)
	{
		setHeight(string);
	}

	public void setMarginwidthByString(String string)
	{
		setMarginwidth(string);
	}

	public void setMarginheightByString(String string)
	{
		setMarginheight(string);
	}

	public void setScrollingByString(String string)
	{
		setScrolling(string);
	}

	public void setNameByString(String string)
	{
		setName(string);
	}

	public String toString()
	{
		// Any Exception thrown while building the markup yields the default Object form instead.
		try
		{
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	// Methods for IRVisitable.

	public boolean enter(IRVisitor visitor)
	{
		// Passes this typed node to the visitor's enter and returns the visitor's answer
		// unchanged.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	// Methods for RNode.

	public final IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}

	public IRNode[] rGetRNodes()
	{
		// Returns the children as a fresh array, for context propagation and tree walks; null
		// children appear as null entries.
		java.util.List contextRNode = new java.util.ArrayList();
		contextRNode.addAll(content_);
		IRNode[] result = new IRNode[contextRNode.size()];
		result = (IRNode[])contextRNode.toArray(result);
		return result;
	}

	public final RContext rGetRContext()
	{
		return rContext_;
	}

	public final void rSetRContext(RContext rContext)
	{
		// The order is: store the context, push it down to every child, then settle this node's
		// own id. Example: with id null and a non-null context, makeAutoID supplies a value, which
		// setId stores and records under that same context. An existing id is kept and registered
		// again. With a null context the id is unchanged and setId registers nothing. A null child
		// throws NullPointerException here.
		rContext_ = rContext;
		IRNode[] contextRNode = rGetRNodes();
		for(int i=0; i<contextRNode.length; i++) contextRNode[i].rSetRContext(rContext_);
		String id = getId();
		if(id == null && rContext != null) id = rContext.makeAutoID();
		setId(id);
	}

	public RContext rGetRContextResolved()
	{
		// Climbs the parent links until a node with its own context is found, and returns null if
		// the top node has none. Example: an iframe without a context, whose parent holds context
		// C, resolves to C.
		if(rContext_ != null) return rContext_;
		if(parentRNode_ == null) return null;

		return parentRNode_.rGetRContextResolved();
	}

	// isMatch(Element).

	public static boolean isMatch(org.w3c.dom.Element element)
	{
		// Rejects anything that is not an iframe in the XHTML namespace before looking at its
		// children.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "iframe")) return false;

		// A private stack over the element's children; matching consumes from this stack only,
		// never from the caller's.
		RStack stack1 = new RStack(element); 

		boolean $match$ = false;

		// An RString match here does not end the test; the result is decided by the stack's state
		// after the loop.
		if (RString.isMatch(stack1)) $match$ = true;
		// Each isMatchHungry pops the child it accepts, so the loop walks the children from left
		// to right and stops at the first one that no candidate accepts.
		for (;;)
		{
			if (XhInput.isMatchHungry(stack1)) 
			{
				$match$ = true;
			} 

			else if (XhObject.isMatchHungry(stack1)) 
			{
				$match$ = true;
			} 

			else if (XhA.isMatchHungry(stack1)) 
			{
				$match$ = true;
			} 

			else if (XhImg.isMatchHungry(stack1)) 
			{
				$match$ = true;
			} 

			else if (XhTextarea.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhTable.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhForm.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhButton.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhLabel.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhOl.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhHr.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhUl.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhDl.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhMenu.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhFieldset.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhQ.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhDiv.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhPre.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhH2.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhH3.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhH5.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhH6.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhAbbr.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhAcronym.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhCode.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhEm.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhVar.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhBig.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhSub.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhU.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhAddress.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhBlockquote.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhH1.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhH4.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhCenter.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhMap.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhCite.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhSamp.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhStrong.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhStrike.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhApplet.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhIframe.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhDir.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhFont.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhIsindex.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhBdo.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhSelect.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhScript.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhBr.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhBasefont.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhDel.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhIns.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhP.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhI.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhNoscript.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhDfn.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhKbd.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhSpan.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhB.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhSmall.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhSup.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhTt.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else if (XhS.isMatchHungry(stack1)) 
			{
				$match$ = true;
			}

			else
			{
				break;
			}
		}

		// The element is rejected unless stack1 reports it is exhausted. Example: two accepted
		// children followed by one that no candidate takes leave the stack non-empty, so the
		// result is false.
		if (!stack1.isEmptyElement()) return false;

		return true;
	}

	// isMatch(RStack).

	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the stack is unchanged whether or not the test succeeds; init can
		// therefore try several types in turn.
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}

	/**
	 * Pops the element only when isMatch accepts it, so a failed test leaves the stack as it was
	 * for the next candidate.
	 */
	public static boolean isMatchHungry(RStack inputStack)
	{
		org.w3c.dom.Element element = inputStack.peekElement();

		if (element == null) return false;

		if (isMatch(element)) 
		{
			inputStack.popElement();
			return true;
		}
		else
		{
			return false;
		}
	}
}
