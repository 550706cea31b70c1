/*
 * Holds one cmp-version XML element as its text content plus an optional id attribute, and
 * converts it to and from XML. Every constructor and setup overload that takes input ends in init,
 * which reads either a parsed Document's root element or the next element popped off a caller's
 * RStack. makeElement builds a DOM element and the three makeTextElement overloads write the same
 * markup as escaped text. The static isMatch methods let a parent test an element before
 * constructing this class from it.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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

public class EejCmpVersion implements Serializable, Cloneable
{
	/**
	 * Element text as read by getElementPropertyAsString; written back on output without a null
	 * check, unlike the id.
	 */
	private String content_;

	/**
	 * Optional attribute; when null it is left out of both DOM and text output.
	 */
	private String id_;

	public EejCmpVersion()
	{
	}

	public EejCmpVersion(EejCmpVersion source)
	{
		setup(source);
	}

	public EejCmpVersion(RStack stack)
	{
		setup(stack);
	}

	public EejCmpVersion(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EejCmpVersion(Element element)
	{
		setup(element);
	}

	public EejCmpVersion(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public EejCmpVersion(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public EejCmpVersion(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public EejCmpVersion(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public EejCmpVersion(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EejCmpVersion(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Both values are immutable Strings, so copying the references still gives an object that can
	 * be changed independently.
	 */
	public void setup(EejCmpVersion source)
	{
		setContent(source.getContent());
		setId(source.getId());
	}

	public void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
	{
		init(element);
	}

	/**
	 * Pops the top element off the caller's stack, so a parent reading its children in turn moves
	 * past this cmp-version.
	 */
	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	private void init(Element element)
	{
		RStack stack = new RStack(element);
		while(true)
		{
			// Content and id are read straight from the element; nothing is taken from the child
			// stack.
			content_ = URelaxer.getElementPropertyAsString(element);
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
			break;
		}
	}

	public Object clone()
	{
		return new EejCmpVersion(this);
	}

	public void makeElement(Node parent)
	{
		Document doc;
		// A Document parent is used directly, as makeDocument does; for any other node its owner
		// document creates the element, because DOM only lets a node be appended within the
		// document that created it.
		if(parent instanceof Document)
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("cmp-version");
		// Content is set whether or not it is null; only the id attribute is guarded.
		URelaxer.setElementPropertyByString(element, content_);
		if(id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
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
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}


	public final String getContent()
	{
		return(content_);
	}

	public final void setContent(String content)
	{
		this.content_ = content;
	}


	public final String getId()
	{
		return(id_);
	}

	public final void setId(String id)
	{
		this.id_ = id;
	}


	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return(new String(buffer));
	}

	/**
	 * Content goes through escapeCharData because it is element text, and the id through
	 * escapeAttrQuot because it sits inside double quotes. For example, content_ "2.x" with id_
	 * null gives <cmp-version>2.x</cmp-version>.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<cmp-version");
		if(id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString (getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent ())));
		buffer.append("</cmp-version>");
	}

	/**
	 * Same sequence as the StringBuffer overload; the three makeTextElement overloads must be kept
	 * in step.
	 */
	public void makeTextElement(Writer buffer) throws IOException
	{
		buffer.write("<cmp-version");
		if(id_ != null)
		{
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString (getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent ())));
		buffer.write("</cmp-version>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<cmp-version");
		if(id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString (getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent ())));
		buffer.print("</cmp-version>");
	}

	/**
	 * Writes nothing; the only attribute, id, is emitted inside makeTextElement.
	 */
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
		return(URelaxer.getString(getContent()));
	}


	public String getIdAsString()
	{
		return(URelaxer.getString(getId()));
	}

	public void setContentByString(String string)
	{
		setContent(string);
	}

	public void setIdByString(String string)
	{
		setId(string);
	}

	/**
	 * Falls back to Object's identity string if building the text throws.
	 */
	public String toString()
	{
		try
		{
			return(makeTextDocument());
		}
		catch(Exception ex)
		{
			return(super.toString());
		}
	}

	/**
	 * After the tag-name check nothing is consumed from the fresh stack, so the element passes
	 * only if that stack already reports empty.
	 */
	public static boolean isMatch(Element element)
	{
		if(!URelaxer.isTargetElement(element, "cmp-version"))
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;


		if(!target.isEmptyElement())
		{
			return false;
		}
		return true;
	}

	/**
	 * Peeks without consuming, so the caller's stack is unchanged whatever the result.
	 */
	public static boolean isMatch(RStack stack)
	{
		Element element = stack.peekElement();
		if(element == null)
		{
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, which lets a parent's isMatch step through its children in
	 * order.
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if(element == null)
		{
			return false;
		}
		if(isMatch(element))
		{
			stack.popElement();
			return true;
		}
		else
		{
			return false;
		}
	}

}
