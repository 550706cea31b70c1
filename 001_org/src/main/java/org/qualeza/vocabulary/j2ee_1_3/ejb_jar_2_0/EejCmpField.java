/*
 * Holds one cmp-field XML element as an optional id attribute, an optional EejDescription child
 * and a required EejFieldName child, and converts it to and from XML. Every constructor and setup
 * overload that takes input ends in init. Input either is parsed into a Document through UJAXP,
 * whose root element is then used, or comes as the next element popped off a caller's RStack.
 * Output goes to DOM nodes through makeElement or to text through the makeTextElement overloads,
 * and both write children in the order init reads them. The static isMatch methods check an
 * element's shape without building an object, so a parent can test a child before constructing it.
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

public class EejCmpField implements Serializable, Cloneable
{
	private String id_;

	/**
	 * Optional; stays null when the parsed element had no leading description child, and is then
	 * left out of every output.
	 */
	private EejDescription description_;

	/**
	 * Required by isMatch, and makeElement and makeTextElement write it without a null check, so
	 * it must be set before serializing.
	 */
	private EejFieldName fieldName_;

	public EejCmpField()
	{
	}

	public EejCmpField(EejCmpField source)
	{
		setup(source);
	}

	public EejCmpField(RStack stack)
	{
		setup(stack);
	}

	public EejCmpField(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public EejCmpField(Element element)
	{
		setup(element);
	}

	public EejCmpField(File file) throws IOException, SAXException, ParserConfigurationException
	{
		setup(file);
	}

	public EejCmpField(String uri) throws IOException, SAXException, ParserConfigurationException
	{
		setup(uri);
	}

	public EejCmpField(URL url) throws IOException, SAXException, ParserConfigurationException
	{
		setup(url);
	}

	public EejCmpField(InputStream in) throws IOException, SAXException, ParserConfigurationException
	{
		setup(in);
	}

	public EejCmpField(InputSource is) throws IOException, SAXException, ParserConfigurationException
	{
		setup(is);
	}

	public EejCmpField(Reader reader) throws IOException, SAXException, ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * The id is copied by reference, which is harmless for an immutable String, and each non-null
	 * child is copied through its clone method. Fields whose source value is null are left as they
	 * already are on this object.
	 */
	public void setup(EejCmpField source)
	{
		setId(source.getId());
		if(source.description_ != null)
		{
			setDescription((EejDescription)(source.getDescription().clone()));
		}
		if(source.fieldName_ != null)
		{
			setFieldName((EejFieldName)(source.getFieldName().clone()));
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
	 * past this cmp-field.
	 */
	public void setup(RStack stack)
	{
		init(stack.popElement());
	}

	private void init(Element element)
	{
		// A fresh stack over this element's children; each child constructor below reads from it
		// in turn, so description must be tried before field-name to follow document order.
		RStack stack = new RStack(element);
		while(true)
		{
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
			// isMatch only peeks, so a first child that is not a description stays on the stack
			// for EejFieldName.
			if(EejDescription.isMatch(stack))
			{
				setDescription(new EejDescription(stack));
			}

			
			// Built without a check, since field-name is the one required child.
			setFieldName(new EejFieldName(stack));
			break;
		}
	}

	public Object clone()
	{
		return new EejCmpField(this);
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
		Element element = doc.createElement("cmp-field");
		if(id_ != null)
		{
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		if(null != description_)
		{
			description_.makeElement(element);
		}

		fieldName_.makeElement(element);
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


	public final EejFieldName getFieldName()
	{
		return(fieldName_);
	}

	public final void setFieldName(EejFieldName fieldName)
	{
		this.fieldName_ = fieldName;
	}


	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return(new String(buffer));
	}

	/**
	 * The id sits inside double quotes, so it goes through escapeAttrQuot; the Writer and
	 * PrintWriter overloads below repeat this exact sequence and must be kept in step with it.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		buffer.append("<cmp-field");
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

		fieldName_.makeTextElement(buffer);
		buffer.append("</cmp-field>");
	}

	public void makeTextElement(Writer buffer) throws IOException
	{
		buffer.write("<cmp-field");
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

		fieldName_.makeTextElement(buffer);
		buffer.write("</cmp-field>");
	}

	public void makeTextElement(PrintWriter buffer)
	{
		buffer.print("<cmp-field");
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

		fieldName_.makeTextElement(buffer);
		buffer.print("</cmp-field>");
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
	 * fieldName_ is null.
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
	 * Checks structure on a separate stack, leaving the element itself untouched. Children are
	 * consumed in order: an optional description, then a required field-name, and nothing may
	 * remain. A description followed by a field-name matches; a description alone fails at the
	 * field-name check; a field-name followed by any other element fails the final empty check.
	 */
	public static boolean isMatch(Element element)
	{
		if(!URelaxer.isTargetElement(element, "cmp-field"))
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;

		
		// The result decides nothing: a missing description is allowed, and a match only consumes
		// it so that field-name is checked next.
		if(EejDescription.isMatchHungry(target))
		{
		}

		if(!EejFieldName.isMatchHungry(target))		{
			return false;
		}
		else
		{
			$match$ = true;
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
