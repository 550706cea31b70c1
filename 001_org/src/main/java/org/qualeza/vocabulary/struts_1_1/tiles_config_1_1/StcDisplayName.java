/*
 * Holds a display-name element's text content and optional id attribute, and converts between that
 * data and XML. Each parsing route (file, URI, URL, stream, InputSource or reader) has UJAXP build
 * a DOM document and then reads from its root element in init. Output goes either into a DOM tree
 * through makeElement or into text through the makeTextElement overloads, which write identical
 * markup to a StringBuffer, Writer or PrintWriter. The static isMatch methods check an element or
 * an RStack top without building an object, and isMatchHungry also pops on a match.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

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

public class StcDisplayName
	implements Serializable, Cloneable
	{
	/**
	 * Element text. It is null until set or read, and setup(StcDisplayName) copies it unchanged,
	 * null included.
	 */
	private String content_;
	/**
	 * Optional id attribute. A null value makes makeElement and all makeTextElement overloads skip
	 * the attribute.
	 */
	private String id_;

	public StcDisplayName()
		{
		}

	/**
	 * Copy constructor, which clone relies on.
	 */
	public StcDisplayName(StcDisplayName source)
		{
		setup(source);
		}

	/**
	 * Reads from whatever the stack's popElement returns, so test it first with isMatch(RStack).
	 */
	public StcDisplayName(RStack stack)
		{
		setup(stack);
		}

	public StcDisplayName(Document doc)
		{
		setup(doc.getDocumentElement());
		}

	public StcDisplayName(Element element)
		{
		setup(element);
		}

	public StcDisplayName(File file)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(file);
		}

	public StcDisplayName(String uri)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(uri);
		}

	public StcDisplayName(URL url)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(url);
		}

	public StcDisplayName(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(in);
		}

	public StcDisplayName(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(is);
		}

	public StcDisplayName(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(reader);
		}


	/**
	 * Replaces both fields with the source's values, even when they are null. Immutable strings
	 * can be shared between copies without a deeper copy.
	 */
	public void setup(StcDisplayName source)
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


	public void setup(RStack stack)
		{
		init(stack.popElement());
		}


	/**
	 * All parsing routes arrive here, and both fields are replaced from the element's text and its
	 * id attribute.
	 */
	private void init(Element element)
		{
		RStack stack = new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}


	/**
	 * Built through the copy constructor rather than Object.clone, so CloneNotSupportedException
	 * never arises.
	 */
	public Object clone()
		{
		return new StcDisplayName(this);
		}

	public void makeElement(Node parent)
		{
		Document doc;
		// A Document has no owner document under DOM, so it creates the element directly. Other
		// parents supply their owner document.
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement("display-name");
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null)
			URelaxer.setAttributePropertyByString(element, "id", id_);
		// Appended last, once content and attribute are in place.
		parent.appendChild(element);
		}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
		{
		// Goes through the file's URL and reuses that route.
		setup(file.toURL());
		}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
		{
		// Parses the URI, then continues from the document's root element.
		setup(UJAXP.getDocument(uri, 0));
		}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(UJAXP.getDocument(url, 0));
		}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(UJAXP.getDocument(in, 0));
		}

	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(UJAXP.getDocument(is, 0));
		}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
		{
		setup(UJAXP.getDocument(reader, 0));
		}

	public Document makeDocument()
		throws ParserConfigurationException
		{
		// A new document whose only top-level element is this display-name.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
		}

	/* property */
	public final String getContent()
		{
		return (this.content_);
		}

	public final void setContent(String content)
		{
		this.content_ = content;
		}

	/* property */
	public final String getId()
		{
		return (this.id_);
		}

	public final void setId(String id)
		{
		this.id_ = id;
		}

	public String makeTextDocument()
		{
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
		}

	public void makeTextElement(StringBuffer buffer)
		{
		// With id "n" and content "Main", this gives <display-name id="n">Main</display-name>. A
		// null id gives a bare <display-name> opening tag.
		buffer.append("<display-name");
		if (id_ != null)
			{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
			}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</display-name>");
		}

	public void makeTextElement(Writer buffer)
		throws IOException
		{
		// Identical markup sent to a Writer. Its IOExceptions propagate to the caller.
		buffer.write("<display-name");
		if (id_ != null)
			{
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
			}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</display-name>");
		}

	public void makeTextElement(PrintWriter buffer)
		{
		// Identical markup for a PrintWriter, which reports no IOException.
		buffer.print("<display-name");
		if (id_ != null)
			{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
			}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</display-name>");
		}

	public void makeTextAttribute(StringBuffer buffer)
		{
		}

	public void makeTextAttribute(Writer buffer)
		throws IOException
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


	public void setContentByString(String string)
		{
		setContent(string);
		}


	public void setIdByString(String string)
		{
		setId(string);
		}

	/**
	 * If makeTextDocument throws, this returns Object.toString instead of propagating the
	 * exception.
	 */
	public String toString()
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

	/**
	 * Accepts only an element that passes isTargetElement for "display-name" and whose RStack
	 * reports isEmptyElement. Nothing is consumed from that stack beforehand, so that check alone
	 * settles the second condition.
	 */
	public static boolean isMatch(Element element)
		{
		if (!URelaxer.isTargetElement(element, "display-name"))
			return false;
		RStack $target$ = new RStack(element);
		boolean $match$ = false;
		if (! $target$.isEmptyElement())
			return false;
		return true;
		}

	/**
	 * Looks at the top without popping. A null top, for example from an empty stack, yields false.
	 */
	public static boolean isMatch(RStack stack)
		{
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
		}

	/**
	 * Pops the top element only when it matches, and otherwise leaves the stack as it was.
	 */
	public static boolean isMatchHungry(RStack stack)
		{
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element))
			{
			stack.popElement();
			return true;
			}
		return false;
		}
	}
