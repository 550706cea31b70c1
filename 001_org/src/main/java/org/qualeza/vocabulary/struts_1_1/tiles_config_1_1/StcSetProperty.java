/*
 * Holds one set-property XML element as three string attributes, id, property and value, and
 * converts it to and from parsed XML, DOM and text. Every input source is parsed with
 * UJAXP.getDocument and then passes through setup(Document) and setup(Element) into init, which
 * reads the three attributes off that one element; an RStack source instead has its top element
 * popped and read. Output goes to a DOM tree through makeElement and makeDocument, or to text
 * through the makeTextElement overloads, and each of them skips any attribute whose field is null.
 * The static isMatch methods let a caller test an element's shape before building an object from
 * it.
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

public class StcSetProperty implements Serializable, Cloneable
{
	/**
	 * A null field is left out of both the DOM and the text output, so null means no attribute,
	 * while an empty string still produces one.
	 */
	private String id_;
	private String property_;
	private String value_;
	//========================================S= E= C= T= I= O= N========================================
	//Constructors
	public StcSetProperty()
	{
		// With property_ and value_ starting as empty strings, a fresh object still writes both
		// attributes that isMatch requires, as property="" and value=""; id_ stays null and is
		// dropped from output.
		property_ = "";
		value_ = "";
	}

	public StcSetProperty(StcSetProperty source)
	{
		setup(source);
	}

	/**
	 * Builds from the caller's stack by popping its top element (see setup(RStack)), so the stack
	 * moves past this element.
	 */
	public StcSetProperty(RStack stack)
	{
		setup(stack);
	}

	public StcSetProperty(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public StcSetProperty(Element element)
	{
		setup(element);
	}

	public StcSetProperty(File file)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(file);
	}

	public StcSetProperty(String uri)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(uri);
	}

	public StcSetProperty(URL url)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(url);
	}

	public StcSetProperty(InputStream in)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(in);
	}

	public StcSetProperty(InputSource is)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(is);
	}

	public StcSetProperty(Reader reader)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		setup(reader);
	}
	//========================================S= E= C= T= I= O= N========================================
	//Setup
	public void setup(StcSetProperty source)
	{
		// Copies field by field through the setters; because Strings are immutable, the copy
		// shares no changeable state with source.
		setId(source.getId());
		setProperty(source.getProperty());
		setValue(source.getValue());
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
		// popElement advances the caller's stack past this element, unlike isMatch(RStack), which
		// only peeks.
		init(stack.popElement());
	}

	private void init(Element element)
	{
		RStack stack = new RStack(element);
		{
			// Each of the three fields is assigned anew, so calling setup on an object that is
			// already filled replaces all of its earlier values.
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}
		{
			property_ = URelaxer.getAttributePropertyAsString(element, "property");
		}
		{
			value_ = URelaxer.getAttributePropertyAsString(element, "value");
		}
	}
	//========================================S= E= C= T= I= O= N========================================
	//Object
	public Object clone()
	{
		// Built through the copy constructor rather than Object.clone, so this path never throws
		// CloneNotSupportedException.
		return new StcSetProperty(this);
	}
	//========================================S= E= C= T= I= O= N========================================
	//Setup
	public void makeElement(Node parent)
	{
		Document doc;
		// Under DOM, a Document's own getOwnerDocument returns null, so a Document parent has to
		// be used directly to create the element.
		if (parent instanceof Document)
		{
			doc = (Document) parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("set-property");
		// Only non-null fields become attributes; with id_ null, property_ "title" and value_ "x",
		// the element gets property and value but no id.
		if (id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (property_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "property", property_);
		}
		if (value_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "value", value_);
		}
		// The element is appended as the parent's last child; on a Document parent it becomes the
		// root, and DOM rejects a second root element.
		parent.appendChild(element);
	}

	public void setup(File file)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		// Converts the file to a URL and reuses the URL overload, so files and URLs are parsed the
		// same way.
		setup(file.toURL());
	}

	public void setup(String uri)
			throws java.io.IOException,
			org.xml.sax.SAXException,
			ParserConfigurationException
	{
		// Parses with UJAXP.getDocument and then reads the document's root element; a parse
		// failure throws before any field is touched.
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
		// Creates an empty Document and lets makeElement append this element as its root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	//========================================S= E= C= T= I= O= N========================================
	//get,set
	public final String getId()
	{
		return id_;
	}
	public final void setId(String id)
	{
		id_ = id;
	}

	public final String getProperty()
	{
		return property_;
	}
	public final void setProperty(String property)
	{
		property_ = property;
	}

	public final String getValue()
	{
		return value_;
	}
	public final void setValue(String value)
	{
		value_ = value;
	}
	//========================================S= E= C= T= I= O= N========================================
	//Text
	public String makeTextDocument()
	{
		// The text is built in memory through the StringBuffer overload, which toString also
		// relies on.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		// With id_ null, property_ "p" and value_ "v", this writes the open tag, property="…" and
		// value="…", then ">", then a separate end tag; the element is never written self-closed.
		buffer.append("<set-property");
		if (id_ != null)
		{
			buffer.append(" id=" + "\"");
			// Each value goes through getString and then escapeAttrQuot before it is placed
			// between the double quotes written here.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (property_ != null)
		{
			buffer.append(" property=" + "\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			buffer.append("\"");
		}
		if (value_ != null)
		{
			buffer.append(" value=" + "\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append("</set-property>");
	}

	/**
	 * Produces the same output as the StringBuffer overload, but writes it piece by piece to a
	 * Writer; any IOException from the writer propagates.
	 */
	public void makeTextElement(Writer buffer)
			throws java.io.IOException
	{
		buffer.write("<set-property");
		if (id_ != null)
		{
			buffer.write(" id=" + "\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		if (property_ != null)
		{
			buffer.write(" property=" + "\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			buffer.write("\"");
		}
		if (value_ != null)
		{
			buffer.write(" value=" + "\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</set-property>");
	}

	/**
	 * PrintWriter variant of the same output; PrintWriter.print does not throw, so no IOException
	 * is declared.
	 */
	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<set-property");
		if (id_ != null)
		{
			buffer.print(" id=" + "\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		if (property_ != null)
		{
			buffer.print(" property=" + "\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			buffer.print("\"");
		}
		if (value_ != null)
		{
			buffer.print(" value=" + "\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print("</set-property>");
	}

	/**
	 * Writes nothing, because all attributes are written inside makeTextElement.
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
	public String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	public String getPropertyAsString()
	{
		return URelaxer.getString(getProperty());
	}

	public String getValueAsString()
	{
		return URelaxer.getString(getValue());
	}
	//========================================S= E= C= T= I= O= N========================================
	//Text
	public void setIdByString(String string)
	{
		// Stores the string exactly as given, with no conversion, just like setId.
		setId(string);
	}

	public void setPropertyByString(String string)
	{
		setProperty(string);
	}

	public void setValueByString(String string)
	{
		setValue(string);
	}
	//========================================S= E= C= T= I= O= N========================================
	//Object
	public String toString()
	{
		try
		{
			// If building the text throws, this falls back to Object's default class-and-hash form
			// instead of propagating the exception.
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
		// The element name is checked first, and a wrong name returns false before any attribute
		// is examined.
		if
				(
				!URelaxer.isTargetElement
						(
								element, "set-property"
						)
				)
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		{
			// Both property and value are required and are checked in that order; id is optional
			// and is never tested.
			if (!URelaxer.hasAttributeHungry(target, "property"))
			{
				return false;
			}
			matched = true;
		}
		{
			if (!URelaxer.hasAttributeHungry(target, "value"))
			{
				return false;
			}
			matched = true;
		}
		if (!target.isEmptyElement())
		{
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the stack is unchanged whatever the answer; when peekElement returns
		// null, meaning nothing is left, the result is false.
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
		// Pops only on a match, so a caller can try several candidate types against the same stack
		// position.
		if (isMatch(element))
		{
			stack.popElement();
			return true;
		}
		return false;
	}
	//========================================E= N= D========================================
}
