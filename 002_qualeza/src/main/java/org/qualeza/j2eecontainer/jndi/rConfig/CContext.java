/*
 * Models a named context element of the framework's J2EE configuration XML as a tree. It parses a
 * DOM element into a name and an ordered list of children, which may be data sources, XA data
 * sources, beans or nested contexts. A file, URL, stream, reader or string is first turned into a
 * document. It writes the tree back either as DOM nodes or as XML text. Children added through its
 * methods get this object as parent, so IRNode links let the tree be walked both ways. isMatch and
 * isMatchHungry let a parent test the next element on an RStack before building a context from it.
 */
package org.qualeza.j2eecontainer.jndi.rConfig;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

//---------------------------------------------------------------------------
/** context*/
public class CContext implements Serializable, Cloneable, IRNSContainer, IRNode, ICChildrenChoice
{
	/**
	 * Namespace bookkeeping shared by parsing and writing: init declares the element's mappings
	 * here, and makeElement and the text writers read the prefix and mappings back from it.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/framework/j2ee");
	/** name*/
	private String name_;
	/**
	 * Ordered children, each expected to be an ICChildrenChoice; null entries can be stored, since
	 * the add and set methods only skip the parent link for null.
	 */
	private List children_ = new ArrayList();
	/**
	 * Set when this context is added under another node; stays null for a root.
	 */
	private IRNode parentRNode_;
	/**
	 * Free-form key/value store for callers; it is not written to the XML output.
	 */
	private Map properties_ = new HashMap();


	//---------------------------------------------------------------------------
	public CContext()
	{
		// A fresh context has an empty name rather than null, so the writers emit a name attribute
		// even before one is set.
		name_ = "";
	}
	public CContext(CContext arg)
	{ setup(arg); }
	public CContext(RStack arg)
	{ setup(arg); }
	public CContext(Document arg)
	{ setup(arg); }
	public CContext(Element arg)
	{ setup(arg); }
	public CContext(File arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CContext(String arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CContext(URL arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CContext(InputStream arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CContext(InputSource arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CContext(Reader arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	/**
	 * Takes the name and deep-copies each child by cloning it, so edits to the copy's children do
	 * not reach the original; the namespace context and properties keep this object's own values.
	 */
	public void setup(CContext arg)
	{
		name_ = arg.name_;
		children_.clear();
		int l1 = arg.children_.size();
		for (int i1 = 0; i1 < l1; i1++)
		{ addChildren((ICChildrenChoice)arg.getChildren(i1).clone()); }
	}
	public void setup(Document arg)
	{ setup(arg.getDocumentElement()); }
	public void setup(Element arg)
	{ init(arg); }
	/**
	 * Pops the next element from the stack, so a parent reading its children moves past this one.
	 */
	public void setup(RStack arg)
	{ init(arg.popElement()); }
	/**
	 * Walks the child elements through a fresh RStack, trying the four child types in a fixed
	 * order and building the first that matches; the loop ends at the first child matching none of
	 * them, so later children are not read.
	 */
	private void init(Element arg)
	{
		RStack rs = new RStack(arg);
		rNSContext_.declareNamespace(arg);
		name_ = URelaxer.getAttributePropertyAsString(arg, "name");
		// Clearing first makes a repeated setup replace the children rather than append to them.
		children_.clear();
		while (true)
		{
			if (CDataSource.isMatch(rs))
			{ addChildren(new CDataSource(rs)); continue; }
			if (CXADataSource.isMatch(rs))
			{ addChildren(new CXADataSource(rs)); continue; }
			if (CBean.isMatch(rs))
			{ addChildren(new CBean(rs)); continue; }
			if (CContext.isMatch(rs))
			{ addChildren(new CContext(rs)); continue; }
			break;
		}
	}
	/**
	 * Cloning goes through the copy constructor, so it is as deep as each child's own clone.
	 */
	public Object clone()
	{ return new CContext(this); }
	/**
	 * Creates the element in the document that owns arg, or in arg itself when arg is a Document,
	 * fills in the name and children, and only then appends it to arg. Example: makeDocument
	 * passes an empty document, so the context becomes its root element.
	 */
	public void makeElement(Node arg)
	{
		Document doc;
		if (arg instanceof Document)
		{ doc = (Document)arg; }
		else
		{ doc = arg.getOwnerDocument(); }
		Element e1 = doc.createElementNS("http://www.qualeza.org/xmlns/framework/j2ee", "context");
		rNSContext_.setupNamespace(e1);
		// A null name writes no name attribute, and isMatch requires that attribute when the
		// output is read back.
		if (name_ != null)
		{ URelaxer.setAttributePropertyByString(e1, "name", name_); }
		int l1 = children_.size();
		for (int i1 = 0; i1 < l1; i1++)
		{
			ICChildrenChoice e5 = (ICChildrenChoice)children_.get(i1);
			// Each child appends its own element under e1, keeping list order.
			e5.makeElement(e1);
		}
		arg.appendChild(e1);
	}
	public void setup(File arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg.toURL()); }
	/**
	 * The string goes to UJAXP.getDocument and the resulting document's root element is parsed;
	 * the other source overloads follow the same route.
	 */
	public void setup(String arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(UJAXP.getDocument(arg, 2)); }
	public void setup(URL arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(UJAXP.getDocument(arg, 2)); }
	public void setup(InputStream arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(UJAXP.getDocument(arg, 2)); }
	public void setup(InputSource arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(UJAXP.getDocument(arg, 2)); }
	public void setup(Reader arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(UJAXP.getDocument(arg, 2)); }
	public Document makeDocument()
		throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public RNSContext rGetRNSContext()
	{ return rNSContext_; }
	public void rSetRNSContext(RNSContext arg)
	{ rNSContext_ = arg; }
	/** name*/
	public String getName()
	{ return name_; }
	/** name*/
	public void setName(String arg)
	{ name_ = arg; }
	/**
	 * Returns a new array on each call; replacing entries in it does not change this context.
	 */
	public ICChildrenChoice[] getChildren()
	{
		ICChildrenChoice[] a1 = new ICChildrenChoice[children_.size()];
		return (ICChildrenChoice[])children_.toArray(a1);
	}
	public void setChildren(ICChildrenChoice[] arg)
	{
		children_.clear();
		for (int i1 = 0; i1 < arg.length; i1++)
		{ addChildren(arg[i1]); }
		for (int i1 = 0; i1 < arg.length; i1++)
		{ arg[i1].rSetParentRNode(this); }
	}
	public void setChildren(ICChildrenChoice arg)
	{
		children_.clear();
		addChildren(arg);
		if (arg != null)
		{ ((IRNode)arg).rSetParentRNode(this); }
	}
	/**
	 * Appends arg and makes this context its parent; a null is stored but gets no parent link.
	 */
	public void addChildren(ICChildrenChoice arg)
	{
		children_.add(arg);
		if (arg != null)
		{ ((IRNode)arg).rSetParentRNode(this); }
	}
	public void addChildren(ICChildrenChoice[] arg)
	{
		for (int i1 = 0; i1 < arg.length; i1++)
		{ addChildren(arg[i1]); }
		for (int i1 = 0; i1 < arg.length; i1++)
		{ arg[i1].rSetParentRNode(this); }
	}
	public int sizeChildren()
	{ return children_.size(); }
	public ICChildrenChoice getChildren(int arg)
	{ return (ICChildrenChoice)children_.get(arg); }
	public void setChildren(int i1, ICChildrenChoice arg)
	{
		children_.set(i1, arg);
		if (arg != null)
		{ ((IRNode)arg).rSetParentRNode(this); }
	}
	public void addChildren(int i1, ICChildrenChoice arg)
	{
		children_.add(i1, arg);
		if (arg != null)
		{ ((IRNode)arg).rSetParentRNode(this); }
	}
	/**
	 * Removing a child leaves that child's parent reference pointing at this context.
	 */
	public void removeChildren(int arg)
	{ children_.remove(arg); }
	public void removeChildren(ICChildrenChoice arg)
	{ children_.remove(arg); }
	public void clearChildren()
	{ children_.clear(); }
	public String makeTextDocument()
	{
		StringBuffer b1 = new StringBuffer();
		makeTextElement(b1);
		return new String(b1);
	}
	/**
	 * Writes the start tag with prefix and namespace mappings, then the name attribute, then lets
	 * each child add attribute text before the tag closes, then each child's element text, then
	 * the end tag.
	 */
	public void makeTextElement(StringBuffer arg)
	{
		String s1 = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework/j2ee");
		arg.append("<");
		URelaxer.makeQName(s1, "context", arg);
		rNSContext_.makeNSMappings(arg);
		if (name_ != null)
		{
			arg.append(" ");
			rNSContext_.makeQName("", "name", arg);
			arg.append("=\"");
			// escapeAttrQuot keeps quote characters in the name from ending the attribute value
			// early.
			arg.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			arg.append("\"");
		}
		int l1 = children_.size();
		for (int i1 = 0; i1 < l1; i1++)
		{
			ICChildrenChoice e5 = (ICChildrenChoice)children_.get(i1);
			// A nested CContext adds nothing here, since its makeTextAttribute is empty.
			e5.makeTextAttribute(arg);
		}
		arg.append(">");
		l1 = children_.size();
		for (int i1 = 0; i1 < l1; i1++)
		{
			ICChildrenChoice e5 = (ICChildrenChoice)children_.get(i1);
			e5.makeTextElement(arg);
		}
		arg.append("</");
		URelaxer.makeQName(s1, "context", arg);
		arg.append(">");
	}
	/**
	 * Same order as the StringBuffer version, writing straight to the Writer, so its IOExceptions
	 * pass to the caller.
	 */
	public void makeTextElement(Writer arg)
		throws IOException
	{
		String s1 = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework/j2ee");
		arg.write("<");
		URelaxer.makeQName(s1, "context", arg);
		rNSContext_.makeNSMappings(arg);
		if (name_ != null)
		{
			arg.write(" ");
			rNSContext_.makeQName("", "name", arg);
			arg.write("=\"");
			arg.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			arg.write("\"");
		}
		int l1 = children_.size();
		for (int i1 = 0; i1 < l1; i1++)
		{
			ICChildrenChoice e5 = (ICChildrenChoice)children_.get(i1);
			e5.makeTextAttribute(arg);
		}
		arg.write(">");
		l1 = children_.size();
		for (int i1 = 0; i1 < l1; i1++)
		{
			ICChildrenChoice e5 = (ICChildrenChoice)children_.get(i1);
			e5.makeTextElement(arg);
		}
		arg.write("</");
		URelaxer.makeQName(s1, "context", arg);
		arg.write(">");
	}
	/**
	 * Same order again; PrintWriter reports write errors through its own error flag rather than by
	 * throwing.
	 */
	public void makeTextElement(PrintWriter arg)
	{
		String s1 = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework/j2ee");
		arg.print("<");
		URelaxer.makeQName(s1, "context", arg);
		rNSContext_.makeNSMappings(arg);
		if (name_ != null)
		{
			arg.print(" ");
			rNSContext_.makeQName("", "name", arg);
			arg.print("=\"");
			arg.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			arg.print("\"");
		}
		int l1 = children_.size();
		for (int i1 = 0; i1 < l1; i1++)
		{
			ICChildrenChoice e5 = (ICChildrenChoice)children_.get(i1);
			e5.makeTextAttribute(arg);
		}
		arg.print(">");
		l1 = children_.size();
		for (int i1 = 0; i1 < l1; i1++)
		{
			ICChildrenChoice e5 = (ICChildrenChoice)children_.get(i1);
			e5.makeTextElement(arg);
		}
		arg.print("</");
		URelaxer.makeQName(s1, "context", arg);
		arg.print(">");
	}
	/**
	 * A context adds no attributes to its parent's start tag; it appears only as a nested element.
	 */
	public void makeTextAttribute(StringBuffer arg)
	{
	}
	public void makeTextAttribute(Writer arg)
		throws IOException
	{
	}
	public void makeTextAttribute(PrintWriter arg)
	{
	}
	/** name*/
	public String getNameAsString()
	{ return URelaxer.getString(getName()); }
	/** name*/
	public void setNameByString(String arg)
	{ setName(arg); }
	/** Object#toString()相当*/
	public String toString()
	{
		// Falls back to Object.toString so exceptions raised while writing do not escape toString.
		try
		{ return makeTextDocument(); }
		catch (Exception e)
		{ return super.toString(); }
	}
	public IRNode rGetParentRNode()
	{ return parentRNode_; }
	public void rSetParentRNode(IRNode arg)
	{ parentRNode_ = arg; }
	/**
	 * Copies the children into a new array, a snapshot that includes any null entries.
	 */
	public IRNode[] rGetRNodes()
	{
		List r1 = new ArrayList();
		r1.addAll(children_);
		IRNode[] a1 = new IRNode[r1.size()];
		return (IRNode[])r1.toArray(a1);
	}
	public Object rGetProperty(Object property)
	{ return properties_.get(property); }
	/**
	 * Returns the value previously stored under the key, or null if there was none.
	 */
	public Object rSetProperty(Object property, Object value)
	{ return properties_.put(property, value); }
	/** 要素がcontextに一致するかを判定する*/
	public static boolean isMatch(Element arg)
	{
		// The element must be a context element in the framework namespace, or the check fails at
		// once.
		if (!URelaxer2.isTargetElement(arg, "http://www.qualeza.org/xmlns/framework/j2ee", "context"))
		{ return false; }
		RStack rs = new RStack(arg);
		boolean b1 = false;
		{
			// The name attribute is required and is consumed from the stack, so it does not count
			// as leftover at the end.
			if (!URelaxer.hasAttributeHungry(rs, "name"))
			{ return false; }
			b1 = true;
		}
		// Children of the four kinds are consumed in any order and number; an empty context passes
		// without consuming anything.
		while (true)
		{
			if (CDataSource.isMatchHungry(rs))
			{ b1 = true; continue; }
			if (CXADataSource.isMatchHungry(rs))
			{ b1 = true; continue; }
			if (CBean.isMatchHungry(rs))
			{ b1 = true; continue; }
			if (CContext.isMatchHungry(rs))
			{ b1 = true; continue; }
			break;
		}
		// Anything still unconsumed makes the check fail. Example: a context holding a bean then
		// an element of another kind fails, because that element remains.
		if (!rs.isEmptyElement())
		{ return false; }
		return true;
	}
	public static boolean isMatch(RStack arg)
	{
		Element e1 = arg.peekElement();
		// An empty stack means no match.
		if (e1 == null)
		{ return false; }
		return isMatch(e1);
	}
	/** 一致した場合は要素をスタックから取り出す*/
	public static boolean isMatchHungry(RStack arg)
	{
		// Peeks first, so a failed match leaves the stack untouched for the next candidate type.
		Element e1 = arg.peekElement();
		if (e1 == null)
		{ return false; }
		if (isMatch(e1))
		{ arg.popElement(); return true; }
		return false;
	}

	//---------------------------------------------------------------------------
}
