/*
 * Maps a large-icon XML element, which holds text content and an optional id attribute, to a Java
 * object and back. As in EcIcon, every input overload ends in init, which reads the element's text
 * and id, while makeElement writes into a DOM tree and the makeTextElement overloads write markup.
 * isMatch accepts the element only when its RStack is empty. The hungry variant also pops the
 * element from a parent's stack, which is how EcIcon consumes it.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

public class EcLargeIcon implements java.io.Serializable, java.lang.Cloneable
{
	/**
	 * Text content of the element; the text writers pass it through escapeCharData before emitting
	 * it.
	 */
	private java.lang.String content_;
	/**
	 * Value of the id attribute, or null when absent; the writers omit the attribute while it is
	 * null.
	 */
	private java.lang.String id_;

	public EcLargeIcon() {}
	public EcLargeIcon(EcLargeIcon rvalue)
	{
		setup(rvalue);
	}
	public EcLargeIcon(RStack rstack)
	{
		setup(rstack);
	}
	public EcLargeIcon(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public EcLargeIcon(org.w3c.dom.Element element)
	{
		setup(element);
	}
	public EcLargeIcon(java.io.File uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcLargeIcon(java.lang.String uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcLargeIcon(java.net.URL uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcLargeIcon(java.io.InputStream inputStream)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(inputStream);
	}
	public EcLargeIcon(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(inputSource);
	}
	public EcLargeIcon(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Both fields are overwritten, null included, so the copy matches rvalue exactly. Strings are
	 * immutable, so sharing them is enough for a deep copy.
	 */
	public void setup(EcLargeIcon rvalue)
	{
		setContent(rvalue.getContent());
		setId(rvalue.getId());
	}
	public void setup(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public void setup(org.w3c.dom.Element element)
	{
		init(element);
	}
	/**
	 * Consumes the next element from the parent's stack without checking its name; call isMatch on
	 * that stack first.
	 */
	public void setup(RStack rstack)
	{
		init(rstack.popElement());
	}
	/**
	 * Reads the content and the id straight from this element, so both fields are replaced on
	 * every call. No child elements are read.
	 */
	private void init(org.w3c.dom.Element element)
	{
		new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}
	public java.lang.Object clone()
	{
		return new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLargeIcon(this);
	}

	public void makeElement(org.w3c.dom.Node node)
	{
		org.w3c.dom.Document doc;
		if (node instanceof org.w3c.dom.Document)
		{
			doc = (org.w3c.dom.Document)node;
		} else {
			doc = node.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElement("large-icon");
		// Content is handed over whether or not it is null, while the id attribute is added only
		// when set.
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
		node.appendChild(element);
	}

	public void setup(java.io.File uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri.toURL());
	}
	public void setup(java.lang.String uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 0));
	}
	public void setup(java.net.URL uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 0));
	}
	public void setup(java.io.InputStream inputStream)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputStream, 0));
	}
	public void setup(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(inputSource, 0));
	}
	public void setup(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}
	/**
	 * Builds a new empty document whose root is this large-icon element.
	 */
	public org.w3c.dom.Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final java.lang.String getContent()
	{
		return content_;
	}
	public final void setContent(java.lang.String value)
	{
		content_ = value;
	}
	public final java.lang.String getId()
	{
		return id_;
	}
	public final void setId(java.lang.String value)
	{
		id_ = value;
	}

	public java.lang.String makeTextDocument()
	{
		java.lang.StringBuffer buffer = new java.lang.StringBuffer();
		makeTextElement(buffer);
		return new java.lang.String(buffer);
	}
	/**
	 * A null id closes the start tag directly after the name. The content goes through getString
	 * and then escapeCharData before it sits between the tags.
	 */
	public void makeTextElement(java.lang.StringBuffer buffer)
	{
		buffer.append("<large-icon");
		if (id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</large-icon>");
	}
	/**
	 * Same markup as the StringBuffer overload; Writer I/O errors propagate.
	 */
	public void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException
	{
		buffer.write("<large-icon");
		if (id_ != null)
		{
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</large-icon>");
	}
	/**
	 * Same markup; PrintWriter records errors instead of throwing them.
	 */
	public void makeTextElement(java.io.PrintWriter buffer)
	{
		buffer.print("<large-icon");
		if (id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</large-icon>");
	}
	/**
	 * Left empty: the id attribute is written inside makeTextElement.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buffer)
	{
	}
	public void makeTextAttribute(java.io.Writer buffer)
		throws java.io.IOException
	{
	}
	public void makeTextAttribute(java.io.PrintWriter buffer)
	{
	}

	public java.lang.String getContentAsString()
	{
		return URelaxer.getString(getContent());
	}
	public java.lang.String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	public void setContentByString(java.lang.String value)
	{
		setContent(value);
	}
	public void setIdByString(java.lang.String value)
	{
		setId(value);
	}

	/**
	 * An exception during text generation yields Object's default string instead of propagating.
	 */
	public java.lang.String toString()
	{
		try
		{
			return makeTextDocument();
		} catch (java.lang.Exception e) {
			return super.toString();
		}
	}

	public static boolean isMatch(org.w3c.dom.Element element)
	{
		if (!URelaxer.isTargetElement(element, "large-icon")) return false;
		RStack rstack = new RStack(element);
		// text-only element: no child elements allowed
		if (!rstack.isEmptyElement()) return false;
		return true;
	}
	public static boolean isMatch(RStack rstack)
	{
		org.w3c.dom.Element element = rstack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}
	/**
	 * Pops the element only when it matches, so EcIcon's optional large-icon test leaves a
	 * non-matching element in place.
	 */
	public static boolean isMatchHungry(RStack rstack)
	{
		org.w3c.dom.Element element = rstack.peekElement();
		if (element == null) return false;
		if (isMatch(element))
		{
			rstack.popElement();
			return true;
		}
		return false;
	}
}
