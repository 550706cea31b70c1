/*
 * Holds one small-icon XML element, made of its text content and an optional id attribute, and
 * converts it to and from parsed XML, DOM and text. Parsed sources pass through setup(Document)
 * and setup(Element) into init, which reads the text and the id off that one element; an RStack
 * source has its top element popped first. makeElement and the makeTextElement overloads write the
 * id only when it is non-null, but they write the content every time. The static isMatch checks
 * only the element name and isEmptyElement, and isMatchHungry also pops a matching element.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

import java.io.File;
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

public class StcSmallIcon implements Serializable, Cloneable
{
	/**
	 * content_ is the element's text and id_ is its attribute; the no-argument constructor leaves
	 * both null.
	 */
	private String content_;
	private String id_;
	//========================================S= E= C= T= I= O= N========================================
	//Constructors
	public StcSmallIcon()
	{
	}

	public StcSmallIcon(StcSmallIcon source)
	{
		setup(source);
	}

	public StcSmallIcon(RStack stack)
	{
		setup(stack);
	}

	public StcSmallIcon(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public StcSmallIcon(Element element)
	{
		setup(element);
	}

	public StcSmallIcon(File file)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(file);
	}

	public StcSmallIcon(String uri)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(uri);
	}

	public StcSmallIcon(URL url)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(url);
	}

	public StcSmallIcon(InputStream in)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(in);
	}

	public StcSmallIcon(InputSource is)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(is);
	}

	public StcSmallIcon(Reader reader)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(reader);
	}
	//========================================S= E= C= T= I= O= N========================================
	//Setup
	public void setup(StcSmallIcon source)
	{
		// Copies the two string references; because Strings are immutable, the copy is independent
		// of source.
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
		// Consumes the top element of the caller's stack, which moves the stack past this icon.
		init(stack.popElement());
	}

	private void init(Element element)
	{
		RStack stack = new RStack(element);
		// Both fields are reassigned on every call, so re-running setup leaves no earlier values
		// behind.
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}
	//========================================S= E= C= T= I= O= N========================================
	//Object
	public Object clone()
	{
		// Built through the copy constructor, so cloning never goes through Object.clone.
		return new StcSmallIcon(this);
	}
	//========================================S= E= C= T= I= O= N========================================
	//Setup
	public void makeElement(Node parent)
	{
		Document doc;
		// Under DOM, a Document node has no owner document, so a Document parent is used directly.
		if (parent instanceof Document)
		{
			doc = (Document) parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("small-icon");
		{
			// Content is set even when content_ is null, unlike id_, which is guarded; what a null
			// becomes here depends on setElementPropertyByString.
			URelaxer.setElementPropertyByString(element, content_);
		}
		if (id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		// Appended as the parent's last child; on a Document parent it becomes the root element.
		parent.appendChild(element);
	}

	public void setup(File file)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		// Goes through the URL overload, so file and URL input share a single parse path.
		setup(file.toURL());
	}

	public void setup(String uri)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		// Parses into a Document and then reads its root element; a parse error throws before any
		// field changes.
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream in)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}

	public void setup(InputSource is)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(Reader reader)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}

	public Document makeDocument()
			throws ParserConfigurationException
	{
		// Creates a new empty Document whose root element is this icon.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	//========================================S= E= C= T= I= O= N========================================
	//get,set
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
	//========================================S= E= C= T= I= O= N========================================
	//Text
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		// With id_ "i" and content_ "c", the output has the shape <small-icon
		// id="i">c</small-icon>; with id_ null, the open tag is just <small-icon>.
		buffer.append("<small-icon");
		if (id_ != null)
		{
			buffer.append(" id=" + "\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		{
			// Content is always written, passed through getString and then escapeCharData, even
			// when content_ is null.
			buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		}
		buffer.append("</small-icon>");
	}

	/**
	 * Writer variant of the same output; any IOException from the writer propagates.
	 */
	public void makeTextElement(Writer buffer)
			throws java.io.IOException
	{
		buffer.write("<small-icon");
		if (id_ != null)
		{
			buffer.write(" id=" + "\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		{
			buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		}
		buffer.write("</small-icon>");
	}

	/**
	 * PrintWriter variant of the same output; print does not throw, so no IOException is declared.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<small-icon");
		if (id_ != null)
		{
			buffer.print(" id=" + "\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		{
			buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		}
		buffer.print("</small-icon>");
	}

	/**
	 * Writes nothing, because the id attribute is written by makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}

	public void makeTextAttribute(Writer buffer)
			throws java.io.IOException
	{
	}

	public void makeTextAttribute(PrintWriter buffer)
	{
	}
	//========================================S= E= C= T= I= O= N========================================
	//Text
	public String getContentAsString()
	{
		return URelaxer.getString(getContent());
	}

	public String getIdAsString()
	{
		return URelaxer.getString(getId());
	}
	//========================================S= E= C= T= I= O= N========================================
	//Text
	public void setContentByString(String string)
	{
		// Stores the string exactly as given, without parsing it.
		setContent(string);
	}

	public void setIdByString(String string)
	{
		setId(string);
	}
	//========================================S= E= C= T= I= O= N========================================
	//Object
	public String toString()
	{
		try
		{
			// If building the text throws any exception, this falls back to Object.toString.
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}
	//========================================S= E= C= T= I= O= N========================================
	//DOM
	public static boolean isMatch(Element element)
	{
		// The element name is checked first, and any other name is rejected at once.
		if
				(
				!URelaxer.isTargetElement
						(
								element, "small-icon"
						)
				)
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		// No attribute is required here; the match rests only on the name and on target reporting
		// isEmptyElement.
		if (!target.isEmptyElement())
		{
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the stack is unchanged whatever the answer; a null from peekElement gives
		// false.
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		// Pops the element only when it matches; otherwise the stack is left in place for the next
		// candidate.
		if (isMatch(element))
		{
			stack.popElement();
			return true;
		}
		return false;
	}
	//========================================E= N= D========================================
}
