/*
 * Holds one cmr-field XML element as an optional id attribute, an optional EejDescription, a
 * required EejCmrFieldName and an optional EejCmrFieldType, and converts it to and from XML. Every
 * constructor and setup overload that takes input ends in init. Input either is parsed into a
 * Document through UJAXP, whose root element is then used, or comes as the next element popped off
 * a caller's RStack. init reads the children in document order from one shared stack, and
 * makeElement and the makeTextElement overloads write them back in that same order. The static
 * isMatch methods check the same sequence without building an object.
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

public class EejCmrField implements Serializable, Cloneable
{
	private String id_;

	/**
	 * Optional; stays null when no description came first, and is then skipped on output.
	 */
	private EejDescription description_;

	/**
	 * Required by isMatch, and written on output without a null check, so it must be set before
	 * serializing.
	 */
	private EejCmrFieldName cmrFieldName_;

	/**
	 * Optional trailing child; stays null when nothing matching follows the name, and is then
	 * skipped on output.
	 */
	private EejCmrFieldType cmrFieldType_;

	public EejCmrField()
	{
	}

	public EejCmrField(EejCmrField source)
	{
		setup(source);
	}

	public EejCmrField(RStack stack)
	{
		setup(stack);
	}

	public EejCmrField(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EejCmrField(Element element)
	{
		setup(element);
	}

	public EejCmrField(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public EejCmrField(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public EejCmrField(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public EejCmrField(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public EejCmrField(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EejCmrField(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * The id is copied by reference, which is harmless for an immutable String, and each non-null
	 * child is copied through its clone method. Fields whose source value is null are left as they
	 * already are on this object.
	 */
	public void setup(EejCmrField source)
	{
		setId(source.getId());
		if(source.description_ != null)
		{
			setDescription((EejDescription)(source.getDescription().clone()));
		}
		if(source.cmrFieldName_ != null)
		{
			setCmrFieldName((EejCmrFieldName)(source.getCmrFieldName().clone ()));
		}
		if(source.cmrFieldType_ != null)
		{
			setCmrFieldType((EejCmrFieldType)(source.getCmrFieldType().clone ()));
		}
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
	 * past this cmr-field.
	 */
	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	private void init(Element element)
	{
		// One stack over this element's children is shared by the child constructors below, so the
		// steps must run in schema order: description, name, type.
		RStack stack = new RStack(element);
		while(true)
		{
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
			// isMatch only peeks, so a first child that is not a description stays on the stack
			// for the name.
			if(EejDescription.isMatch(stack))
			{
				setDescription(new EejDescription(stack));
			}

			
			// Built without a check, since the name is the one required child.
			setCmrFieldName(new EejCmrFieldName(stack));
			// Tried only after the name has been taken, so a type placed before the name is never
			// seen here.
			if(EejCmrFieldType.isMatch(stack))
			{
				setCmrFieldType(new EejCmrFieldType(stack));
			}

			break;
		}
	}

	public Object clone()
	{
		return new EejCmrField(this);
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
		Element element = doc.createElement("cmr-field");
		if(id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		if(null != description_)
		{
			description_.makeElement(element);
		}

		// The name is written between the two optional children, matching the order init and
		// isMatch expect, so the output can be read back by this class.
		cmrFieldName_.makeElement(element);
		if(null != cmrFieldType_)
		{
			cmrFieldType_.makeElement(element);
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


	public final String getId()
	{
		return(id_);
	}

	public final void setId(String id)
	{
		this.id_ = id;
	}


	public final EejDescription getDescription()
	{
		return(description_);
	}

	public final void setDescription(EejDescription description)
	{
		this.description_ = description;
	}


	public final EejCmrFieldName getCmrFieldName()
	{
		return(cmrFieldName_);
	}

	public final void setCmrFieldName(EejCmrFieldName cmrFieldName)
	{
		this.cmrFieldName_ = cmrFieldName;
	}


	public final EejCmrFieldType getCmrFieldType()
	{
		return(cmrFieldType_);
	}

	public final void setCmrFieldType(EejCmrFieldType cmrFieldType)
	{
		this.cmrFieldType_ = cmrFieldType;
	}


	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return(new String(buffer));
	}

	/**
	 * The id is escaped with escapeAttrQuot because it sits inside double quotes. The Writer and
	 * PrintWriter overloads below repeat this sequence and must be kept in step with it.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<cmr-field");
		if(id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString (getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		if(null != description_)
		{
			description_.makeTextElement(buffer);
		}

		cmrFieldName_.makeTextElement(buffer);
		if(null != cmrFieldType_)
		{
			cmrFieldType_.makeTextElement(buffer);
		}

		buffer.append("</cmr-field>");
	}

	public void makeTextElement(Writer buffer) throws IOException
	{
		buffer.write("<cmr-field");
		if(id_ != null)
		{
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString (getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		if(null != description_)
		{
			description_.makeTextElement(buffer);
		}

		cmrFieldName_.makeTextElement(buffer);
		if(null != cmrFieldType_)
		{
			cmrFieldType_.makeTextElement(buffer);
		}

		buffer.write("</cmr-field>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<cmr-field");
		if(id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString (getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		if(null != description_)
		{
			description_.makeTextElement(buffer);
		}

		cmrFieldName_.makeTextElement(buffer);
		if(null != cmrFieldType_)
		{
			cmrFieldType_.makeTextElement(buffer);
		}

		buffer.print("</cmr-field>");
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


	public String getIdAsString()
	{
		return(URelaxer.getString(getId()));
	}

	public void setIdByString(String string)
	{
		setId(string);
	}

	/**
	 * Falls back to Object's identity string if building the text throws, for example when
	 * cmrFieldName_ is null.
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
	 * Checks structure on a separate stack, consuming an optional description, a required name and
	 * an optional type, with nothing left over. For example, name then type matches. Type then
	 * name fails: the description check does not consume the type, so the name check sees the type
	 * and returns false.
	 */
	public static boolean isMatch(Element element)
	{
		if(!URelaxer.isTargetElement(element, "cmr-field"))
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;

		
		// The result decides nothing: a missing description is allowed, and a match only consumes
		// it so the name is checked next.
		if(EejDescription.isMatchHungry(target))
		{
		}

		if(!EejCmrFieldName.isMatchHungry(target))		{
			return false;
		}
		else
		{
			$match$ = true;
		}

		// Also optional; if it matches it is consumed, and any element still left then fails the
		// empty check below.
		if(EejCmrFieldType.isMatchHungry(target))
		{
		}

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
	 * Pops the element only on a match, which lets a parent's isMatch step through its optional
	 * and required children.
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
