/*
 * Binds an xa-data-source element in the framework J2EE namespace to an object that holds its one
 * name attribute, and converts in both directions. Files, URLs, strings, streams and readers are
 * parsed into a Document, which narrows to its root Element. An Element, or the top of an RStack,
 * then reaches init, which records namespace declarations and reads the name. Output goes to DOM
 * through makeElement and makeDocument, or to text through the makeTextElement overloads, all
 * taking prefixes from the shared RNSContext. The static isMatch methods test an element before it
 * is parsed.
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
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

//---------------------------------------------------------------------------
/** data-source*/
public class CDataSource implements Serializable, Cloneable, IRNSContainer, IRNode, ICChildrenChoice
{
	/**
	 * Owned by this object and tied to the framework namespace URI. init adds the parsed element's
	 * declarations to it, and every output method reads prefixes and mappings from it, so
	 * replacing it through rSetRNSContext changes how later output is qualified.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/framework/j2ee");
	/** name*/
	private String name_;
	/**
	 * Set only through rSetParentRNode; neither setup(CDataSource) nor clone copies it, so a copy
	 * starts with no parent.
	 */
	private IRNode parentRNode_;
	/**
	 * Free-form properties keyed by any object; setup(CDataSource) and clone copy neither these nor
	 * the namespace context.
	 */
	private Map properties_ = new HashMap();


	//---------------------------------------------------------------------------
	public CDataSource()
	{
		// Starts as an empty string rather than null, so a new object still writes name="" both to
		// DOM and to text.
		name_ = "";
	}
	public CDataSource(CDataSource arg)
	{ setup(arg); }
	public CDataSource(RStack arg)
	{ setup(arg); }
	public CDataSource(Document arg)
	{ setup(arg); }
	public CDataSource(Element arg)
	{ setup(arg); }
	public CDataSource(File arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CDataSource(String arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CDataSource(URL arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CDataSource(InputStream arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CDataSource(InputSource arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	public CDataSource(Reader arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg); }
	/**
	 * Replaces this node's name with arg's.
	 */
	public void setup(CDataSource arg)
	{
		// A null name on arg stays null here, which later leaves the name attribute out of the
		// output.
		name_ = arg.name_;
	}
	public void setup(Document arg)
	{ setup(arg.getDocumentElement()); }
	public void setup(Element arg)
	{ init(arg); }
	/**
	 * Pops the top element and reads it without checking its name or namespace, so test the stack
	 * with isMatch(RStack) first; afterwards that element is gone from the stack.
	 */
	public void setup(RStack arg)
	{ init(arg.popElement()); }
	/**
	 * Reads the name attribute.
	 */
	private void init(Element arg)
	{
		RStack rs = new RStack(arg);
		// Declarations are recorded in the shared context before the name is read, so the output
		// methods later draw on the parsed element's namespaces.
		rNSContext_.declareNamespace(arg);
		name_ = URelaxer.getAttributePropertyAsString(arg, "name");
	}
	/**
	 * Goes through the copy constructor, so the clone gets only the name, with a fresh namespace
	 * context, empty properties and no parent.
	 */
	public Object clone()
	{ return new CDataSource(this); }
	/**
	 * arg may be a Document or any node inside one.
	 */
	public void makeElement(Node arg)
	{
		Document doc;
		// DOM returns null as the owner document of a Document, so a Document must act as its own
		// factory; any other node supplies its owner.
		if (arg instanceof Document)
		{ doc = (Document)arg; }
		else
		{ doc = arg.getOwnerDocument(); }
		Element e1 = doc.createElementNS("http://www.qualeza.org/xmlns/framework/j2ee", "data-source");
		rNSContext_.setupNamespace(e1);
		// A null name leaves the attribute out; the empty string from the no-argument constructor
		// still writes it.
		if (name_ != null)
		{ URelaxer.setAttributePropertyByString(e1, "name", name_); }
		// Appended as arg's last child, so each call adds one more element; on a fresh Document it
		// becomes the root.
		arg.appendChild(e1);
	}
	public void setup(File arg)
		throws IOException, SAXException, ParserConfigurationException
	{ setup(arg.toURL()); }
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
	 * The result holds only this element's markup, with no XML declaration, since only
	 * makeTextElement writes to the buffer.
	 */
	public String makeTextDocument()
	{
		StringBuffer b1 = new StringBuffer();
		makeTextElement(b1);
		return new String(b1);
	}
	/**
	 * An end tag is written even with no content.
	 */
	public void makeTextElement(StringBuffer arg)
	{
		String s1 = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework/j2ee");
		arg.append("<");
		URelaxer.makeQName(s1, "data-source", arg);
		// Namespace mappings go into the start tag right after the element name and before the
		// name attribute.
		rNSContext_.makeNSMappings(arg);
		if (name_ != null)
		{
			arg.append(" ");
			rNSContext_.makeQName("", "name", arg);
			arg.append("=\"");
			// For the name jdbc/Main, which needs no escaping, the buffer gains name="jdbc/Main",
			// then > and at once the end tag, because there is no child content.
			arg.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			arg.append("\"");
		}
		arg.append(">");
		arg.append("</");
		URelaxer.makeQName(s1, "data-source", arg);
		arg.append(">");
	}
	/**
	 * Writes the same sequence as the StringBuffer form and passes any IOException from the Writer
	 * to the caller; all three forms must change together.
	 */
	public void makeTextElement(Writer arg)
		throws IOException
	{
		String s1 = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework/j2ee");
		arg.write("<");
		URelaxer.makeQName(s1, "data-source", arg);
		rNSContext_.makeNSMappings(arg);
		if (name_ != null)
		{
			arg.write(" ");
			rNSContext_.makeQName("", "name", arg);
			arg.write("=\"");
			arg.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			arg.write("\"");
		}
		arg.write(">");
		arg.write("</");
		URelaxer.makeQName(s1, "data-source", arg);
		arg.write(">");
	}
	/**
	 * PrintWriter does not throw on write errors, so a failure shows only through its checkError.
	 */
	public void makeTextElement(PrintWriter arg)
	{
		String s1 = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework/j2ee");
		arg.print("<");
		URelaxer.makeQName(s1, "data-source", arg);
		rNSContext_.makeNSMappings(arg);
		if (name_ != null)
		{
			arg.print(" ");
			rNSContext_.makeQName("", "name", arg);
			arg.print("=\"");
			arg.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			arg.print("\"");
		}
		arg.print(">");
		arg.print("</");
		URelaxer.makeQName(s1, "data-source", arg);
		arg.print(">");
	}
	/**
	 * Adds nothing to its parent's start tag; it is written wholly by makeTextElement.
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
		// If building the text throws, Object's default class-and-hash string is returned instead.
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
	 * This element has no child nodes, so the array is empty.
	 */
	public IRNode[] rGetRNodes()
	{
		return new IRNode[0];
	}
	public Object rGetProperty(Object property)
	{ return properties_.get(property); }
	public Object rSetProperty(Object property, Object value)
	{ return properties_.put(property, value); }
	/** 要素がdata-sourceに一致するかを判定する*/
	public static boolean isMatch(Element arg)
	{
		// Accepts only an element of this name in the framework namespace that has a name attribute
		// and no child elements.
		if (!URelaxer2.isTargetElement(arg, "http://www.qualeza.org/xmlns/framework/j2ee", "data-source"))
		{ return false; }
		RStack rs = new RStack(arg);
		boolean b1 = false;
		{
			if (!URelaxer.hasAttributeHungry(rs, "name"))
			{ return false; }
			b1 = true;
		}
		// Any child element rejects the element.
		if (!rs.isEmptyElement())
		{ return false; }
		return true;
	}
	public static boolean isMatch(RStack arg)
	{
		// Only peeks, so the stack is unchanged whatever the result; a null top element gives
		// false.
		Element e1 = arg.peekElement();
		if (e1 == null)
		{ return false; }
		return isMatch(e1);
	}
	/** 一致した場合は要素をスタックから取り出す*/
	public static boolean isMatchHungry(RStack arg)
	{
		Element e1 = arg.peekElement();
		if (e1 == null)
		{ return false; }
		// The element is popped only on a match and is not returned, so to build an object from
		// it, call isMatch and then pass the stack to the RStack constructor.
		if (isMatch(e1))
		{ arg.popElement(); return true; }
		return false;
	}

	//---------------------------------------------------------------------------
}
