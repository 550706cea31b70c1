/*
 * Maps one name-given XML element to and from a single string, and is another IEwjtVariableChoice
 * implementation. Each constructor delegates to a setup overload, and each setup path reaches
 * init(Element). File, URI, URL, stream, InputSource and Reader inputs are first parsed by
 * UJAXP.getDocument, and their root element is used. Output is built as a DOM child by makeElement
 * or written as escaped markup by the makeTextElement overloads. The static isMatch methods check
 * the top of an RStack for this element, and isMatchHungry pops it on success.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EwjtNameGiven implements Serializable, Cloneable, IEwjtVariableChoice
{
	/**
	 * The element's text content; it remains null if nothing has assigned it.
	 */
	private String	content_;

	public EwjtNameGiven()
	{
	}
	/**
	 * The new copy shares only the content string with src, and clone builds its result through
	 * this constructor.
	 */
	public EwjtNameGiven(EwjtNameGiven src)
	{
		setup(src);
	}
	/**
	 * Removes the next element from rstack unconditionally, so the caller decides beforehand
	 * whether it is a name-given element.
	 */
	public EwjtNameGiven(RStack rstack)
	{
		setup(rstack);
	}
	public EwjtNameGiven(Document document)
	{
		setup(document.getDocumentElement());
	}
	public EwjtNameGiven(Element e)
	{
		setup(e);
	}
	public EwjtNameGiven(File f) throws IOException, SAXException, ParserConfigurationException
	{
		setup(f);
	}
	public EwjtNameGiven(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}
	public EwjtNameGiven(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}
	public EwjtNameGiven(InputStream ins) throws IOException, SAXException, ParserConfigurationException
	{
		setup(ins);
	}
	public EwjtNameGiven(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}
	public EwjtNameGiven(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}
	public void setup(EwjtNameGiven src)
	{
		setContent(src.getContent());
	}
	public void setup(Document document)
	{
		setup(document.getDocumentElement());
	}
	public void setup(Element e)
	{
		init(e);
	}
	public void setup(RStack rstack)
	{
		init(rstack.popElement());
	}
	/**
	 * Replaces content_ with the text URelaxer reads from e; every other input path ends here.
	 */
	private void init(Element e)
	{
		RStack				rstack_;
		rstack_ = new RStack(e);
		content_ = URelaxer.getElementPropertyAsString(e);
	}
	public Object clone()
	{
		return new EwjtNameGiven(this);
	}
	/**
	 * When parent is itself a Document it must serve as the element factory, because DOM returns
	 * null for a Document's owner document.
	 */
	public void makeElement(Node parent)
	{
		Document		document;
		if (parent instanceof Document)
		{
			document = (Document) parent;
		}
		else
		{
			document = parent.getOwnerDocument();
		}
		Element e = document.createElement("name-given");
		URelaxer.setElementPropertyByString(e, content_);
		parent.appendChild(e);
	}
	public void setup(File f) throws IOException, SAXException, ParserConfigurationException
	{
		setup(f.toURL());
	}
	/**
	 * Parses the URI into a Document and then uses its root element.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 0));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}
	public void setup(InputStream ins) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(ins, 0));
	}
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}
	public Document makeDocument() throws ParserConfigurationException
	{
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}
	public final String getContent()
	{
		return content_;
	}
	public final void setContent(String content)
	{
		content_ = content;
	}
	/**
	 * Writes into a fresh StringBuffer; the string holds only the element, with no XML
	 * declaration.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Content foo produces <name-given>, then foo passed through escapeCharData, then
	 * </name-given>; no attributes are written.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<name-given");
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</name-given>");
	}
	public void makeTextElement(Writer buffer) throws IOException
	{
		buffer.write("<name-given");
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</name-given>");
	}
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<name-given");
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</name-given>");
	}
	public void makeTextAttribute(StringBuffer buffer)
	{
	}
	public void makeTextAttribute(Writer buffer) throws IOException
	{
	}
	public void makeTextAttribute(PrintWriter buffer)
	{
	}
	public String getContentAsString()
	{
		return URelaxer.getString(getContent());
	}
	public void setContentByString(String s)
	{
		setContent(s);
	}
	/**
	 * Any exception while building the markup is swallowed, and Object's identity string is
	 * returned instead.
	 */
	public String toString()
	{
		try
		{
			return makeTextDocument();
		}
		catch(Exception e)
		{
		}
		return super.toString();
	}
	/**
	 * A match needs both the name-given tag check and an RStack over e that reports
	 * isEmptyElement; the text content does not take part in the test.
	 */
	public static boolean isMatch(Element e)
	{
		if(!URelaxer.isTargetElement(e, "name-given"))
		{
			return false;
		}
		RStack	target_;
		target_ = new RStack(e);
		boolean				matched_ = false;
		if(! target_.isEmptyElement())
		{
			return false;
		}
		return true;
	}
	public static boolean isMatch(RStack rstack)
	{
		Element e = rstack.peekElement();
		if(e == null)
		{
			return false;
		}
		return isMatch(e);
	}
	/**
	 * Peeks first and pops only when isMatch succeeds, so a non-matching element stays on the
	 * stack.
	 */
	public static boolean isMatchHungry(RStack rstack)
	{
		Element e = rstack.peekElement();
		if(e == null)
		{
			return false;
		}
		if(isMatch(e))
		{
			rstack.popElement();
			return true;
		}
		return false;
	}
}
