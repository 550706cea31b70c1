/*
 * Maps an XHTML frameset element to a Java object and back. Every input route (a DOM document or
 * element, a parse stack, a file, URI, URL, stream, InputSource or reader) ends in init. init
 * reads six string attributes and, only when the children fit the content pattern, a list of
 * choice children and an optional noframes child. The same state is written out as a DOM element
 * by makeElement, or as markup text to a StringBuffer, Writer or PrintWriter. Child setters link
 * each child back to this node as its parent, and rSetRContext pushes the shared RContext down the
 * tree and assigns an automatic id. The static isMatch methods test an element or the top of a
 * stack against the same pattern without building an object.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each attribute is held as a nullable value. Null means the attribute is absent, and every
 * serializer skips it.
 */
public class XhFramesetFrameset implements Serializable, Cloneable, IRNSContainer, org.qualeza.vocabulary.xhtml_1_0.IXhFramesetFramesetChoiceChoice, IRVisitable, IRNode, org.qualeza.vocabulary.xhtml_1_0.IXhFramesetChoice
{
	/**
	 * Each instance gets its own namespace context, bound to this node and the XHTML namespace
	 * URI. The serializers ask it for the element prefix and the namespace mappings to write.
	 */
	private RNSContext rNSContext_;
	{
		rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	}

	private String id_;
	/**
	 * Null and an empty list mean different things here. Null means there is no class attribute at
	 * all, while an empty list still makes the serializers write the attribute.
	 */
	private List classValue_;
	{
		classValue_ = null;
	}

	private String title_;
	private String style_;
	private String cols_;
	private String rows_;
	/**
	 * Created empty by this initializer and never assigned again, so the choice children can be
	 * read without a null check.
	 */
	private List framesetFramesetChoice_;
	{
		framesetFramesetChoice_ = new ArrayList();
	}

	private org.qualeza.vocabulary.xhtml_1_0.XhNoframes noframes_;
	/**
	 * Set by whichever container adds this node through its own child setters, and read by
	 * rGetRContextResolved when this node has no context of its own.
	 */
	private IRNode parentRNode_;
	/**
	 * Stays null until rSetRContext is called. While it is null, setId only stores the id and does
	 * not register it anywhere.
	 */
	private RContext rContext_;
	/**
	 * default constructor.
	 */
	public XhFramesetFrameset()
	{
	}

	/**
	 * copy constructor.
	 */
	public XhFramesetFrameset(org.qualeza.vocabulary.xhtml_1_0.XhFramesetFrameset source)
	{
		// Builds a deep copy: attribute values are copied and each child is cloned, so later
		// changes to the source do not reach this object.
		setup(source);
	}

	/**
	 * constructor with RStack.
	 */
	public XhFramesetFrameset(RStack stack)
	{
		// Takes its element from the stack by popping it, so the stack moves past this frameset.
		setup(stack);
	}

	/**
	 * constructor with Document.
	 */
	public XhFramesetFrameset(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}

	/**
	 * constructor with Element.
	 */
	public XhFramesetFrameset(org.w3c.dom.Element element)
	{
		setup(element);
	}

	/**
	 * constructor with File.
	 */
	public XhFramesetFrameset(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// The file is turned into a URL, parsed into a document, and then read from its root
		// element. I/O and parser exceptions reach the caller unchanged.
		setup(file);
	}

	/**
	 * constructor with uri.
	 */
	public XhFramesetFrameset(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}

	/**
	 * constructor with URL.
	 */
	public XhFramesetFrameset(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}

	/**
	 * constructor with InputStream.
	 */
	public XhFramesetFrameset(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}

	/**
	 * constructor with InputSource.
	 */
	public XhFramesetFrameset(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}

	/**
	 * constructor with Reader.
	 */
	public XhFramesetFrameset(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * copies the contents of source.
	 */
	public void setup(org.qualeza.vocabulary.xhtml_1_0.XhFramesetFrameset source)
	{
		// This goes through setId, so the id is also registered when this object already has a
		// context, which a newly built copy does not.
		setId(source.getId());
		// The class values are copied one by one into this object's own list, so the two objects
		// never share it. A null source list stays null here, keeping the class attribute absent.
		String[] sourceClassValue = source.getClassValue();
		if(sourceClassValue != null)
		{
			setClassValue(sourceClassValue);
		}
		else
		{
			classValue_ = null;
		}
		setTitle(source.getTitle());
		setStyle(source.getStyle());
		setCols(source.getCols());
		setRows(source.getRows());
		// Clearing first means calling setup again on an existing object replaces its children
		// instead of appending to them.
		framesetFramesetChoice_.clear();
		{
			int size = source.framesetFramesetChoice_.size();
			for(int i = 0;i < size;i++)
			{
				// Each child is cloned, and the clone is attached through
				// addFramesetFramesetChoice, which makes this object its parent. The source's
				// children keep their own parent link.
				this.addFramesetFramesetChoice((org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice) source.getFramesetFramesetChoice(i).clone());
			}
		}
		// noframes is copied only when the source has one.
		if(source.noframes_ != null)
		{
			this.setNoframes((org.qualeza.vocabulary.xhtml_1_0.XhNoframes) source.getNoframes().clone());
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
		// Popping, not peeking, moves the caller's stack past this element. This pairs with
		// isMatch(RStack), which only peeks, so a caller can test first and then build.
		init(stack.popElement());
	}

	private void init(org.w3c.dom.Element element)
	{
		Xhtml_1_0Factory.getFactory();
		RStack stack = new RStack(element);
		// Hands the element to this node's namespace context so that its namespace information is
		// known when the node is serialized later.
		rNSContext_.declareNamespace(element);
		// The attributes are read whether or not the children below match the content pattern.
		id_ = URelaxer.getAttributePropertyAsString(element,"id");
		classValue_ = URelaxer.getAttributePropertyAsStringList(element,"class");
		title_ = URelaxer.getAttributePropertyAsString(element,"title");
		style_ = URelaxer.getAttributePropertyAsString(element,"style");
		cols_ = URelaxer.getAttributePropertyAsString(element,"cols");
		rows_ = URelaxer.getAttributePropertyAsString(element,"rows");
		// The children are matched as an interleave with two slots: choice hedges with occurrence
		// marker "+" and a noframes element with marker "?". The same slots are used in isMatch.
		RInterleave interleave = new RInterleave(stack);
		// The Class object is loaded once and cached in a static field, and each later use reads
		// the cache.
		interleave.addHedgeSlot(xhFramesetFramesetChoiceClass == null ? (xhFramesetFramesetChoiceClass = classForName("org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice")):xhFramesetFramesetChoiceClass, "+");
		interleave.addElementSlot(xhNoframesClass == null ? (xhNoframesClass = classForName("org.qualeza.vocabulary.xhtml_1_0.XhNoframes")):xhNoframesClass, "?");
		// Children are assigned only on a match. Otherwise they keep what they had, which for a
		// new object is an empty list and no noframes.
		if(interleave.isMatch())
		{
			// This setter replaces the whole list and makes this node the parent of every matched
			// child.
			this.setFramesetFramesetChoice((org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice[]) interleave.getPropertyList(xhFramesetFramesetChoiceClass == null ? (xhFramesetFramesetChoiceClass = classForName("org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice")):xhFramesetFramesetChoiceClass));
			this.setNoframes((org.qualeza.vocabulary.xhtml_1_0.XhNoframes) interleave.getProperty(xhNoframesClass == null ? (xhNoframesClass = classForName("org.qualeza.vocabulary.xhtml_1_0.XhNoframes")):xhNoframesClass));
		}
	}

	public Object clone()
	{
		// Cloning goes through the shared factory, passing this object as the source.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhFramesetFrameset(this);
	}

  public void makeElement(org.w3c.dom.Node parent)
	{
		org.w3c.dom.Document doc;
		// The parent may be the document itself, in which case the new element becomes its root,
		// or any node inside a document.
		if(parent instanceof org.w3c.dom.Document)
		{
			doc = (org.w3c.dom.Document) parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		// The element is always created in the XHTML namespace with local name frameset.
		org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "frameset");
		// Namespace setup on the new element happens before the attributes are added.
		rNSContext_.setupNamespace(element);
		// Only attributes with non-null values are written, always in the order id, class, title,
		// style, cols, rows.
		if(id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if(classValue_ != null)
		{
			URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
		}
		if(title_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "title", title_);
		}
		if(style_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "style", style_);
		}
		if(cols_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "cols", cols_);
		}
		if(rows_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "rows", rows_);
		}
		{
			// The choices are written in list order and noframes comes after them, so the output
			// always has this order whatever order the input had.
			int size = framesetFramesetChoice_.size();
			for(int i = 0;i < size;i++)
			{
				org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice value = (org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice) framesetFramesetChoice_.get(i);
				value.makeElement(element);
			}
		}
		if(noframes_ != null)
		{
			noframes_.makeElement(element);
		}
		// The element is attached to the parent only after all its attributes and children are in
		// place.
		parent.appendChild(element);
	}

	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file.toURL());
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		// The URI is parsed into a document, and setup(Document) then reads from its root element.
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{
		// Builds a new empty document, so this element becomes its root.
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext)
	{
		// Replacing the namespace context changes the prefix and the namespace mappings that later
		// text output writes.
		rNSContext_ = rNSContext;
	}

	public final String getId()
	{
		return id_;
	}

	/**
	 * id setter
	 */
	public final void setId(String id)
	{
		// Once a context is set, every id change is also registered with that context, so lookups
		// by id find this node.
		id_ = id;
		if(rContext_ != null)
		{
			rContext_.setIRNode(id, this);
		}
	}

	public final String[] getClassValue()
	{
		if(classValue_ == null)
		{
			return null;
		}
		// Builds a new array on each call, so changing the returned array does not change the
		// node. Null is returned when the attribute is absent.
		String[] array = new String[classValue_.size()];
		return (String[]) classValue_.toArray((Object[]) array);
	}

	/**
	 * classValue setter
	 */
	public final void setClassValue(String[] classValue)
	{
		// Creates the list on first use, which makes the attribute present. An empty array gives
		// an empty but non-null list, and the attribute is then still written.
		if(classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for(int i = 0;i < classValue.length;i++)
		{
			addClassValue(classValue[i]);
		}
	}

	/**
	 * classValue setter
	 */
	public final void setClassValue(String classValue)
	{
		// Replaces any existing values with a list holding just this one value.
		if(classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue(classValue);
	}

	/**
	 * classValue adder

	 */
	public final void addClassValue(String classValue)
	{
		// Creates the list on first use, so adding a value to an absent attribute makes it
		// present.
		if(classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		classValue_.add(classValue);
	}

	/**
	 * classValue adder

	 */
	public final void addClassValue(String[] classValue)
	{
		for(int i = 0;i < classValue.length;i++)
		{
			addClassValue(classValue[i]);
		}
	}

	/**
	 * classValue size getter
	 * @return -1 if null
	 */
	public final int sizeClassValue()
	{
		// Returns -1 for an absent attribute and 0 for a present but empty one, so callers can
		// tell the two apart.
		if(classValue_ == null)
		{
			return -1;
		}
		return classValue_.size();
	}

	/**
	 * classValue getter
	 */
	public final String getClassValue(int index)
	{
		return (String) classValue_.get(index);
	}

	/**
	 * classValue setter
	 */
	public final void setClassValue(int index, String classValue)
	{
		if(classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		classValue_.set(index, classValue);
	}

	/**
	 * classValue adder
	 */
	public final void addClassValue(int index, String classValue)
	{
		if(classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		classValue_.add(index, classValue);
	}

	/**
	 * classValue remover
	 */
	public final void removeClassValue(int index)
	{
		if(classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		classValue_.remove(index);
	}

	/**
	 * classValue remover
	 */
	public final void removeClassValue(String classValue)
	{
		if(classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		classValue_.remove((Object) classValue);
	}

	/**
	 * classValue clear
	 */
	public final void clearClassValue()
	{
		// An absent attribute stays absent. A present one is emptied but stays non-null, so it is
		// still written on output.
		if(classValue_ == null)
		{
			return;
		}
		classValue_.clear();
	}

	public final String getTitle()
	{
		return title_;
	}

	/**
	 * title setter
	 */
	public final void setTitle(String title)
	{
		title_ = title;
	}

	public final String getStyle()
	{
		return style_;
	}

	/**
	 * style setter
	 */
	public final void setStyle(String style)
	{
		style_ = style;
	}

	public final String getCols()
	{
		return cols_;
	}

	/**
	 * cols setter
	 */
	public final void setCols(String cols)
	{
		cols_ = cols;
	}

	public final String getRows()
	{
		return rows_;
	}

	/**
	 * rows setter
	 */
	public final void setRows(String rows)
	{
		rows_ = rows;
	}

	public final org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice[] getFramesetFramesetChoice()
	{
		// Returns a new array each time, in list order.
		org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice[] array = new org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice[framesetFramesetChoice_.size()];
		return (org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice[]) framesetFramesetChoice_.toArray((Object[]) array);
	}

	/**
	 * framesetFramesetChoice setter
	 */
	public final void setFramesetFramesetChoice(org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice[] framesetFramesetChoice)
	{
		// Replaces the whole list. Each new child gets this node as parent and this node's current
		// context, which may be null.
		framesetFramesetChoice_.clear();
		for(int i = 0;i < framesetFramesetChoice.length;i++)
		{
			addFramesetFramesetChoice(framesetFramesetChoice[i]);
		}
		for(int i = 0;i < framesetFramesetChoice.length;i++)
		{
			framesetFramesetChoice[i].rSetParentRNode(this);
		}
		for(int i = 0;i < framesetFramesetChoice.length;i++)
		{
			framesetFramesetChoice[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * framesetFramesetChoice setter
	 */
	public final void setFramesetFramesetChoice(org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice framesetFramesetChoice)
	{
		// The list is cleared and then holds exactly this entry. Passing null leaves one null
		// entry, not an empty list.
		framesetFramesetChoice_.clear();
		addFramesetFramesetChoice(framesetFramesetChoice);
		if(framesetFramesetChoice != null)
		{
			framesetFramesetChoice.rSetParentRNode(this);
		}
		if(framesetFramesetChoice != null)
		{
			framesetFramesetChoice.rSetRContext(rGetRContext());
		}
	}

	/**
	 * framesetFramesetChoice adder
	 */
	public final void addFramesetFramesetChoice(org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice framesetFramesetChoice)
	{
		// Appends at the end. A non-null child gets this node as parent and this node's current
		// context.
		framesetFramesetChoice_.add(framesetFramesetChoice);
		if(framesetFramesetChoice != null)
		{
			framesetFramesetChoice.rSetParentRNode(this);
		}
		if(framesetFramesetChoice != null)
		{
			framesetFramesetChoice.rSetRContext(rGetRContext());
		}
	}

	/**
	 * framesetFramesetChoice adder
	 */
	public final void addFramesetFramesetChoice(org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice[] framesetFramesetChoice)
	{
		for(int i = 0;i < framesetFramesetChoice.length;i++)
		{
			addFramesetFramesetChoice(framesetFramesetChoice[i]);
		}
		for(int i = 0;i < framesetFramesetChoice.length;i++)
		{
			framesetFramesetChoice[i].rSetParentRNode(this);
		}
		for(int i = 0;i < framesetFramesetChoice.length;i++)
		{
			framesetFramesetChoice[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Never returns -1, because this list is never null, unlike sizeClassValue.
	 */
	public final int sizeFramesetFramesetChoice()
	{
		return framesetFramesetChoice_.size();
	}

	/**
	 * framesetFramesetChoice getter
	 */
	public final org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice getFramesetFramesetChoice(int index)
	{
		return (org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice) framesetFramesetChoice_.get(index);
	}

	/**
	 * framesetFramesetChoice setter
	 */
	public final void setFramesetFramesetChoice(int index, org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice framesetFramesetChoice)
	{
		// Replaces the entry at index. The new child's parent link is set, and its RContext is
		// left as it was.
		framesetFramesetChoice_.set(index, framesetFramesetChoice);
		if(framesetFramesetChoice != null)
		{
			framesetFramesetChoice.rSetParentRNode(this);
		}
	}

	/**
	 * framesetFramesetChoice adder
	 */
	public final void addFramesetFramesetChoice(int index, org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice framesetFramesetChoice)
	{
		framesetFramesetChoice_.add(index, framesetFramesetChoice);
		if(framesetFramesetChoice != null)
		{
			framesetFramesetChoice.rSetParentRNode(this);
		}
	}

	/**
	 * framesetFramesetChoice remover
	 */
	public final void removeFramesetFramesetChoice(int index)
	{
		// The entries after index move down one place, as in any ArrayList removal.
		framesetFramesetChoice_.remove(index);
	}

	/**
	 * framesetFramesetChoice remover
	 */
	public final void removeFramesetFramesetChoice(org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice framesetFramesetChoice)
	{
		// Removes only the first entry that is equal to the argument under equals, if there is
		// one.
		framesetFramesetChoice_.remove((Object) framesetFramesetChoice);
	}

	/**
	 * framesetFramesetChoice clear
	 */
	public final void clearFramesetFramesetChoice()
	{
		framesetFramesetChoice_.clear();
	}

	public final org.qualeza.vocabulary.xhtml_1_0.XhNoframes getNoframes()
	{
		return noframes_;
	}

	/**
	 * noframes setter
	 */
	public final void setNoframes(org.qualeza.vocabulary.xhtml_1_0.XhNoframes noframes)
	{
		// Null removes noframes from output. A non-null value gets this node as parent and the
		// current context.
		noframes_ = noframes;
		if(noframes != null)
		{
			noframes.rSetParentRNode(this);
		}
		if(noframes != null)
		{
			noframes.rSetRContext(rGetRContext());
		}
	}

	public String makeTextDocument()
	{
		// Builds the whole markup in memory and returns it as a string.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		// The prefix is looked up once and used for both the start and end tags, so the two always
		// match.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "frameset", buffer);
		// Namespace mappings are written right after the element name and before any attribute.
		rNSContext_.makeNSMappings(buffer);
		// Attributes are written only when non-null, in the same fixed order as makeElement. Each
		// value goes through escapeAttrQuot before it is placed inside double quotes.
		if(id_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.append("\"");
		}
		// The class values are joined by URelaxer.getString. A non-null empty list still writes
		// the attribute.
		if(classValue_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.append("\"");
		}
		if(title_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.append("\"");
		}
		if(style_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.append("\"");
		}
		if(cols_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "cols", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCols())));
			buffer.append("\"");
		}
		if(rows_ != null)
		{
			buffer.append(" ");
			rNSContext_.makeQName("", "rows", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRows())));
			buffer.append("\"");
		}
		// The start tag is closed and a separate end tag follows, even when there are no children,
		// so this never writes a self-closing tag.
		buffer.append(">");
		{
			int size = framesetFramesetChoice_.size();
			for(int i = 0;i < size;i++)
			{
				org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice value = (org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice) framesetFramesetChoice_.get(i);
				value.makeTextElement(buffer);
			}
		}
		if(noframes_ != null)
		{
			noframes_.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "frameset", buffer);
		buffer.append(">");
	}

	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
	{
		// Produces the same text as the StringBuffer version, but writes it to a Writer. Any
		// IOException from the writer reaches the caller.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "frameset", buffer);
		rNSContext_.makeNSMappings(buffer);
		if(id_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.write("\"");
		}
		if(classValue_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.write("\"");
		}
		if(title_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.write("\"");
		}
		if(style_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.write("\"");
		}
		if(cols_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "cols", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCols())));
			buffer.write("\"");
		}
		if(rows_ != null)
		{
			buffer.write(" ");
			rNSContext_.makeQName("", "rows", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRows())));
			buffer.write("\"");
		}
		buffer.write(">");
		{
			int size = framesetFramesetChoice_.size();
			for(int i = 0;i < size;i++)
			{
				org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice value = (org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice) framesetFramesetChoice_.get(i);
				value.makeTextElement(buffer);
			}
		}
		if(noframes_ != null)
		{
			noframes_.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "frameset", buffer);
		buffer.write(">");
	}

	public void makeTextElement(java.io.PrintWriter buffer)
	{
		// PrintWriter methods do not throw IOException, so write failures are not reported here.
		// The caller has to check the writer's error state.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "frameset", buffer);
		rNSContext_.makeNSMappings(buffer);
		if(id_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.print("\"");
		}
		if(classValue_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
			buffer.print("\"");
		}
		if(title_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "title", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
			buffer.print("\"");
		}
		if(style_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "style", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
			buffer.print("\"");
		}
		if(cols_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "cols", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getCols())));
			buffer.print("\"");
		}
		if(rows_ != null)
		{
			buffer.print(" ");
			rNSContext_.makeQName("", "rows", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getRows())));
			buffer.print("\"");
		}
		buffer.print(">");
		{
			int size = framesetFramesetChoice_.size();
			for(int i = 0;i < size;i++)
			{
				org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice value = (org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice) framesetFramesetChoice_.get(i);
				value.makeTextElement(buffer);
			}
		}
		if(noframes_ != null)
		{
			noframes_.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "frameset", buffer);
		buffer.print(">");
	}

	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException
	{
	}

	public void makeTextAttribute(java.io.PrintWriter buffer)
	{
	}

	public String getIdAsString()
	{
		// Converts the value through URelaxer.getString. The class list is passed in as an array.
		return URelaxer.getString(this.getId());
	}

	public String getClassValueAsString()
	{
		return URelaxer.getString(this.getClassValue());
	}

	public String getTitleAsString()
	{
		return URelaxer.getString(this.getTitle());
	}

	public String getStyleAsString()
	{
		return URelaxer.getString(this.getStyle());
	}

	public String getColsAsString()
	{
		return URelaxer.getString(this.getCols());
	}

	public String getRowsAsString()
	{
		return URelaxer.getString(this.getRows());
	}

	public void setIdByString(String string)
	{
		this.setId(string);
	}

	public void setClassValueByString(String string)
	{
		// Turns the string into a list through URelaxer.getStringList and replaces every existing
		// class value with it.
		this.setClassValue(URelaxer.getStringList(string));
	}

	public void setTitleByString(String string)
	{
		this.setTitle(string);
	}

	public void setStyleByString(String string)
	{
		this.setStyle(string);
	}

	public void setColsByString(String string)
	{
		this.setCols(string);
	}

	public void setRowsByString(String string)
	{
		this.setRows(string);
	}

	public String toString()
	{
		// When serialization throws any exception, this falls back to Object.toString instead of
		// passing the exception on.
		try
		{
			return makeTextDocument();
		}
		catch(Exception e)
		{
			return super.toString();
		}
	}

	public boolean enter(IRVisitor visitor)
	{
		// Lets the visitor handle this node, returning whatever the visitor returns.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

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
		// The child nodes are listed with all choices first, in order, then noframes if it is set.
		// rSetRContext walks this list.
		List classNodes = new ArrayList();
		classNodes.addAll(framesetFramesetChoice_);
		if(this.noframes_ != null)
		{
			classNodes.add(this.noframes_);
		}
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray((Object[]) nodes);
	}

	public final RContext rGetRContext()
	{
		return rContext_;
	}

	public final void rSetRContext(RContext rContext)
	{
		// The order of steps matters. The field is set first, then the context is pushed to every
		// child, and only then is the id dealt with, so setId registers it with the new context.
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for(int i = 0;i < contextRNodes.length;i++)
		{
			contextRNodes[i].rSetRContext(rContext_);
		}
		String id = getId();
		// With no id and a context present, the context makes an automatic id. With an existing
		// id, that id is kept. With a null context, the id stays as it was.
		if(id == null && rContext != null)
		{
			id = rContext.makeAutoID();
		}
		// With a non-null context, this registers the id, whether it was just generated or already
		// existed, so the node can be found by id.
		this.setId(id);
	}

	public RContext rGetRContextResolved()
	{
		// A node with no context of its own asks its parent, going up the chain. For example, a
		// child without a context under a frameset that has one gets the frameset's context. A
		// root without one gives null.
		if(rContext_ != null)
		{
			return rContext_;
		}
		if(parentRNode_ == null)
		{
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	public static boolean isMatch(org.w3c.dom.Element element)
	{
		// The namespace and local name are checked first, so any other element is rejected before
		// the children are examined.
		if(!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "frameset"))
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		RInterleave interleave = new RInterleave(target);
		interleave.addHedgeSlot(xhFramesetFramesetChoiceClass == null ? (xhFramesetFramesetChoiceClass = classForName("org.qualeza.vocabulary.xhtml_1_0.XhFramesetFramesetChoice")):xhFramesetFramesetChoiceClass, "+");
		interleave.addElementSlot(xhNoframesClass == null ? (xhNoframesClass = classForName("org.qualeza.vocabulary.xhtml_1_0.XhNoframes")):xhNoframesClass, "?");
		// A match also needs the target stack to have nothing left after the interleave, so
		// unmatched extra children make the result false.
		if(interleave.isMatch())
		{
			matched = true;
			if(!target.isEmptyElement())
			{
				return false;
			}
			return true;
		}
		else
		{
			return false;
		}
	}

	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the stack is not changed. A caller can then build the object from the
		// same stack.
		org.w3c.dom.Element element = stack.peekElement();
		if(element == null)
		{
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if(element == null)
		{
			return false;
		}
		if(isMatch(element))
		{
			// Consumes the element only when it matches, so a failed test leaves the stack as it
			// was.
			stack.popElement();
			return true;
		}
		return false;
	}

	/**
   * Call Class.forName. If failed, throws NoClassDefFoundError instead of ClassNotFoundException.
   */
  static Class classForName(String className)
  {
  	// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
  	// lookup can be used inside the inline expressions that fill the static caches.
  	try
  	{
  		return Class.forName(className);
  	} 
  	catch(ClassNotFoundException e)
  	{
  		throw new NoClassDefFoundError(e.getMessage());
  	}
	}
	
	/**
	 * These caches are filled on first use by init and isMatch, and are then shared by all
	 * instances.
	 */
	static Class xhFramesetFramesetChoiceClass = null;	
	static Class xhNoframesClass = null;	
}
