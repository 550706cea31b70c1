/*
 * Maps one param-name XML element, holding its text content and an optional id attribute, to and
 * from XML. Constructors delegate to setup overloads, and these reach init(Element). File, URI,
 * URL, stream, InputSource and Reader inputs are parsed by UJAXP.getDocument first, and the root
 * element is used. The output side, makeElement for DOM and makeTextElement for text, writes the
 * id only when it is non-null, so a missing id round-trips as an absent attribute. The static
 * isMatch methods test the top of an RStack, and isMatchHungry consumes the element on success.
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

public class EwjtParamName implements Serializable, Cloneable
{
	/**
	 * Text content of the element; null until assigned.
	 */
	private String	content_;
	/**
	 * Value of the id attribute; null means no id attribute is written on output.
	 */
	private String	id_;

	public EwjtParamName()
	{
	}
	/**
	 * Copies both the content and id references; clone returns an instance built this way.
	 */
	public EwjtParamName(EwjtParamName src)
	{
		setup(src);
	}
	/**
	 * Pops the next element from rstack without checking its tag; isMatch(rstack) peeks at that
	 * element without removing it.
	 */
	public EwjtParamName(RStack rstack)
	{
		setup(rstack);
	}
	public EwjtParamName(Document document)
	{
		setup(document.getDocumentElement());
	}
	public EwjtParamName(Element e)
	{
		setup(e);
	}
	public EwjtParamName(File f) throws IOException, SAXException, ParserConfigurationException
	{
		setup(f);
	}
	public EwjtParamName(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}
	public EwjtParamName(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}
	public EwjtParamName(InputStream ins) throws IOException, SAXException, ParserConfigurationException
	{
		setup(ins);
	}
	public EwjtParamName(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}
	public EwjtParamName(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}
	public void setup(EwjtParamName src)
	{
		setContent(src.getContent());
		setId(src.getId());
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
	 * Reads the content and the id attribute from e and overwrites both fields, so an element
	 * without an id sets id_ to whatever URelaxer returns for an absent attribute.
	 */
	private void init(Element e)
	{
		RStack				rstack_;
		rstack_ = new RStack(e);
		content_ = URelaxer.getElementPropertyAsString(e);
		id_ = URelaxer.getAttributePropertyAsString(e, "id");
	}
	public Object clone()
	{
		return new EwjtParamName(this);
	}
	/**
	 * A Document parent is used directly as the element factory, since its getOwnerDocument
	 * returns null; any other node supplies its owner document.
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
		Element e = document.createElement("param-name");
		URelaxer.setElementPropertyByString(e, content_);
		// Skipping a null id leaves the attribute off entirely rather than writing an empty one.
		if (id_ != null)
		{
			URelaxer.setAttributePropertyByString(e, "id", id_);
		}
		parent.appendChild(e);
	}
	/**
	 * Routes files through the URL parsing path.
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
	public final String getId()
	{
		return id_;
	}
	public final void setId(String id)
	{
		id_ = id;
	}
	/**
	 * The returned string contains only the param-name element, with no XML declaration.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * With id a and content x this writes <param-name id="a">, then x after escapeCharData, then
	 * </param-name>; the id passes through escapeAttrQuot because it is written inside double
	 * quotes.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<param-name");
		if (id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</param-name>");
	}
	/**
	 * Same markup as the StringBuffer overload, except that Writer failures propagate as
	 * IOException.
	 */
	public void makeTextElement(Writer buffer) throws IOException
	{
		buffer.write("<param-name");
		if (id_ != null)
		{
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</param-name>");
	}
	/**
	 * Same markup again, but PrintWriter reports failures through its own error state instead of
	 * throwing.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<param-name");
		if (id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</param-name>");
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
	public String getIdAsString()
	{
		return URelaxer.getString(getId());
	}
	public void setContentByString(String s)
	{
		setContent(s);
	}
	public void setIdByString(String string)
	{
		setId(string);
	}
	/**
	 * If building the markup throws, the exception is discarded and Object's identity string is
	 * returned.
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
	 * Only the param-name tag and isEmptyElement on an RStack over e are checked; neither the id
	 * nor the content affects the result.
	 */
	public static boolean isMatch(Element e)
	{
		if(!URelaxer.isTargetElement(e, "param-name"))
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
	 * Pops the element only after isMatch succeeds, so a failed test leaves the stack unchanged.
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
