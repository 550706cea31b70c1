/*
 * Maps an icon XML element, with an optional id attribute and optional small-icon and large-icon
 * children, to a Java object and back. Every parsing path ends in init: the file, string, URL,
 * stream, input source and reader overloads parse a DOM Document through UJAXP, the Document
 * overloads take its root element, and the RStack overload pops the next element from a parent's
 * stack. init reads the children in a fixed order, small-icon before large-icon, and each child
 * constructor consumes its own element from a shared RStack. Output goes either into a DOM tree
 * via makeElement or into markup via the makeTextElement overloads, and both emit the children in
 * that same order. The static isMatch methods check an element's shape without building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

public class EcIcon implements java.io.Serializable, java.lang.Cloneable
{
	/**
	 * Value of the id attribute, or null when absent; every writer omits the attribute while it is
	 * null.
	 */
	private java.lang.String id_;
	/**
	 * Null when no small-icon child was read; the writers skip a null child rather than emitting
	 * an empty element.
	 */
	private org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSmallIcon smallIcon_;
	private org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLargeIcon largeIcon_;

	public EcIcon() {}
	public EcIcon(EcIcon rvalue)
	{
		setup(rvalue);
	}
	public EcIcon(RStack rstack)
	{
		setup(rstack);
	}
	public EcIcon(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public EcIcon(org.w3c.dom.Element element)
	{
		setup(element);
	}
	public EcIcon(java.io.File uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcIcon(java.lang.String uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcIcon(java.net.URL uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcIcon(java.io.InputStream inputStream)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(inputStream);
	}
	public EcIcon(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(inputSource);
	}
	public EcIcon(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * The id String is shared, but each child gets its own clone, so editing a copied child later
	 * does not reach rvalue. A null child in rvalue leaves this object's field as it was rather
	 * than clearing it, so a reused instance keeps any earlier child.
	 */
	public void setup(EcIcon rvalue)
	{
		setId(rvalue.getId());
		if (rvalue.smallIcon_ != null) setSmallIcon((org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSmallIcon)rvalue.getSmallIcon().clone());
		if (rvalue.largeIcon_ != null) setLargeIcon((org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLargeIcon)rvalue.getLargeIcon().clone());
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
	 * Consumes the next element from the parent's stack whether or not it is an icon, so the
	 * parent should have checked isMatch on the same stack first.
	 */
	public void setup(RStack rstack)
	{
		init(rstack.popElement());
	}
	private void init(org.w3c.dom.Element element)
	{
		// The child constructors share this stack, and each one pops the element it reads. For an
		// icon holding small-icon then large-icon, the first test matches and pops small-icon, so
		// the second test sees large-icon next. A child whose test fails leaves its field
		// unchanged.
		RStack rstack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		if (org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSmallIcon.isMatch(rstack)) setSmallIcon(new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSmallIcon(rstack));
		if (org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLargeIcon.isMatch(rstack)) setLargeIcon(new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLargeIcon(rstack));
	}
	/**
	 * Goes through the copy constructor, so the clone owns copies of both children.
	 */
	public java.lang.Object clone()
	{
		return new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcIcon(this);
	}

	/**
	 * A Document argument receives the icon as its root. Any other node has the element created by
	 * its owner document and appended after its existing children.
	 */
	public void makeElement(org.w3c.dom.Node node)
	{
		org.w3c.dom.Document doc;
		if (node instanceof org.w3c.dom.Document)
		{
			doc = (org.w3c.dom.Document)node;
		} else {
			doc = node.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElement("icon");
		if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
		if (smallIcon_ != null) smallIcon_.makeElement(element);
		if (largeIcon_ != null) largeIcon_.makeElement(element);
		node.appendChild(element);
	}

	public void setup(java.io.File uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		// Converting to a URL sends file input down the same parsing path as URL input.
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
	 * Builds a new empty document and makes this icon its root element.
	 */
	public org.w3c.dom.Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final java.lang.String getId()
	{
		return id_;
	}
	public final void setId(java.lang.String value)
	{
		id_ = value;
	}
	public final org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSmallIcon getSmallIcon()
	{
		return smallIcon_;
	}
	public final void setSmallIcon(org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSmallIcon value)
	{
		smallIcon_ = value;
	}
	public final org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLargeIcon getLargeIcon()
	{
		return largeIcon_;
	}
	public final void setLargeIcon(org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLargeIcon value)
	{
		largeIcon_ = value;
	}

	public java.lang.String makeTextDocument()
	{
		java.lang.StringBuffer buffer = new java.lang.StringBuffer();
		makeTextElement(buffer);
		return new java.lang.String(buffer);
	}
	/**
	 * Emits the start tag, then the id passed through escapeAttrQuot inside double quotes, then
	 * each present child in parse order, then the end tag. No XML declaration or whitespace is
	 * added.
	 */
	public void makeTextElement(java.lang.StringBuffer buffer)
	{
		buffer.append("<icon");
		if (id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		if (smallIcon_ != null) smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null) largeIcon_.makeTextElement(buffer);
		buffer.append("</icon>");
	}
	/**
	 * Same markup as the StringBuffer overload; I/O errors from the Writer propagate to the
	 * caller.
	 */
	public void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException
	{
		buffer.write("<icon");
		if (id_ != null)
		{
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		if (smallIcon_ != null) smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null) largeIcon_.makeTextElement(buffer);
		buffer.write("</icon>");
	}
	/**
	 * Same markup again; a PrintWriter records write errors instead of throwing, so this overload
	 * declares no IOException.
	 */
	public void makeTextElement(java.io.PrintWriter buffer)
	{
		buffer.print("<icon");
		if (id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		if (smallIcon_ != null) smallIcon_.makeTextElement(buffer);
		if (largeIcon_ != null) largeIcon_.makeTextElement(buffer);
		buffer.print("</icon>");
	}
	/**
	 * Left empty: the id attribute is written by makeTextElement itself.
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

	public java.lang.String getIdAsString()
	{
		return URelaxer.getString(getId());
	}

	public void setIdByString(java.lang.String value)
	{
		setId(value);
	}

	/**
	 * An exception during text generation yields Object's default string instead of propagating
	 * out of toString.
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

	/**
	 * Each optional child is consumed only when it is next on the stack, then nothing may remain.
	 * Children in reverse order fail: with large-icon then small-icon, the small-icon test sees
	 * large-icon and consumes nothing, the large-icon test pops large-icon, and small-icon is left
	 * over.
	 */
	public static boolean isMatch(org.w3c.dom.Element element)
	{
		if (!URelaxer.isTargetElement(element, "icon")) return false;
		RStack rstack = new RStack(element);
		// optional children are consumed when present
		{
			boolean isSuccess = false;
			isSuccess = org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcSmallIcon.isMatchHungry(rstack);
		}
		{
			boolean isSuccess = false;
			isSuccess = org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLargeIcon.isMatchHungry(rstack);
		}
		// matches only if no unexpected children remain
		if (!rstack.isEmptyElement()) return false;
		return true;
	}
	/**
	 * Peeks without consuming; an empty stack gives false.
	 */
	public static boolean isMatch(RStack rstack)
	{
		org.w3c.dom.Element element = rstack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}
	/**
	 * Pops only on a match, so a failed test leaves the stack untouched for the next alternative.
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
