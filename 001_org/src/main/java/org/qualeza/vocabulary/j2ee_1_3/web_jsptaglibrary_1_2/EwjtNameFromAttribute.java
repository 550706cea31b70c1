/*
 * Maps one name-from-attribute XML element to and from a single string, and implements
 * IEwjtVariableChoice. Every input path ends in init(Element). A File becomes a URL, and a URI,
 * URL, stream, InputSource or Reader is parsed by UJAXP.getDocument, whose root element is passed
 * on. For output, makeElement builds a DOM child under a parent node, and the makeTextElement
 * overloads write the markup straight to a StringBuffer, Writer or PrintWriter. The static isMatch
 * and isMatchHungry methods test the element at the top of an RStack, and isMatchHungry also
 * removes it when it matches.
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

public class EwjtNameFromAttribute implements Serializable, Cloneable, IEwjtVariableChoice
{
	/**
	 * The element's text content; the no-argument constructor leaves it null until setup or
	 * setContent assigns it.
	 */
	private String	content_;

	public EwjtNameFromAttribute()
	{
	}
	/**
	 * Copies only the content reference from src, which is enough because String is immutable;
	 * clone depends on this constructor.
	 */
	public EwjtNameFromAttribute(EwjtNameFromAttribute src)
	{
		setup(src);
	}
	/**
	 * Pops the top element of rstack without checking its name, whereas isMatch(rstack) only peeks
	 * at that same element.
	 */
	public EwjtNameFromAttribute(RStack rstack)
	{
		setup(rstack);
	}
	public EwjtNameFromAttribute(Document document)
	{
		setup(document.getDocumentElement());
	}
	public EwjtNameFromAttribute(Element e)
	{
		setup(e);
	}
	public EwjtNameFromAttribute(File f) throws IOException, SAXException, ParserConfigurationException
	{
		setup(f);
	}
	public EwjtNameFromAttribute(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}
	public EwjtNameFromAttribute(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}
	public EwjtNameFromAttribute(InputStream ins) throws IOException, SAXException, ParserConfigurationException
	{
		setup(ins);
	}
	public EwjtNameFromAttribute(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}
	public EwjtNameFromAttribute(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}
	public void setup(EwjtNameFromAttribute src)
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
	 * Each setup overload ends here, and the content read from e through URelaxer replaces any
	 * earlier value.
	 */
	private void init(Element e)
	{
		RStack				rstack_;
		rstack_ = new RStack(e);
		content_ = URelaxer.getElementPropertyAsString(e);
	}
	public Object clone()
	{
		return new EwjtNameFromAttribute(this);
	}
	/**
	 * A Document's own getOwnerDocument is null in DOM, so the Document itself must be used as the
	 * factory when it is the parent; otherwise createElement would fail.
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
		Element e = document.createElement("name-from-attribute");
		URelaxer.setElementPropertyByString(e, content_);
		parent.appendChild(e);
	}
	/**
	 * Converts the file to a URL so that files share the URL parsing path.
	 */
	public void setup(File f) throws IOException, SAXException, ParserConfigurationException
	{
		setup(f.toURL());
	}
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
	 * The result holds only the element's markup, with no XML declaration before it.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * For content foo this appends <name-from-attribute>, then foo after escapeCharData, then
	 * </name-from-attribute>; the element carries no attributes.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<name-from-attribute");
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</name-from-attribute>");
	}
	public void makeTextElement(Writer buffer) throws IOException
	{
		buffer.write("<name-from-attribute");
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</name-from-attribute>");
	}
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<name-from-attribute");
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</name-from-attribute>");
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
	 * If building the text throws any exception, Object's default identity string is returned
	 * instead.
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
	 * Returns true only when e is a name-from-attribute element and the RStack built over it
	 * reports isEmptyElement; the content is not examined.
	 */
	public static boolean isMatch(Element e)
	{
		if(!URelaxer.isTargetElement(e, "name-from-attribute"))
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
	 * Removes the peeked element only on a match, so a failed test leaves the stack as it was for
	 * the next candidate to check.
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
