/*
 * Maps a license XML element, with an optional id attribute, an optional description child and a
 * required license-required child, to a Java object and back. Parsing follows the same path into
 * init as the icon classes. init takes description only when it is next on the child RStack, then
 * builds license-required from the next remaining element. The DOM writer and the text writers
 * call licenseRequired_ without a null check, so it must be set before any output method runs. The
 * static isMatch methods enforce the order: at most one description, then exactly one
 * license-required, then nothing else.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

public class EcLicense implements java.io.Serializable, java.lang.Cloneable
{
	private java.lang.String id_;
	/**
	 * Null when the license had no description; the writers then skip it.
	 */
	private org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription description_;
	/**
	 * Required child. A default-constructed instance leaves it null until setLicenseRequired or a
	 * setup call fills it.
	 */
	private org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLicenseRequired licenseRequired_;

	public EcLicense() {}
	public EcLicense(EcLicense rvalue)
	{
		setup(rvalue);
	}
	public EcLicense(RStack rstack)
	{
		setup(rstack);
	}
	public EcLicense(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public EcLicense(org.w3c.dom.Element element)
	{
		setup(element);
	}
	public EcLicense(java.io.File uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcLicense(java.lang.String uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcLicense(java.net.URL uri)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public EcLicense(java.io.InputStream inputStream)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(inputStream);
	}
	public EcLicense(org.xml.sax.InputSource inputSource)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(inputSource);
	}
	public EcLicense(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException,
		javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}

	/**
	 * Each present child is cloned, so this object owns its children. A null child in rvalue
	 * leaves this object's field unchanged.
	 */
	public void setup(EcLicense rvalue)
	{
		setId(rvalue.getId());
		if (rvalue.description_ != null) setDescription((org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription)rvalue.getDescription().clone());
		if (rvalue.licenseRequired_ != null) setLicenseRequired((org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLicenseRequired)rvalue.getLicenseRequired().clone());
	}
	public void setup(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public void setup(org.w3c.dom.Element element)
	{
		init(element);
	}
	public void setup(RStack rstack)
	{
		// Pops the next element from the parent's stack without checking it; run isMatch on that
		// stack first when the input is not known to be valid.
		init(rstack.popElement());
	}
	/**
	 * Children must appear with description before license-required, because both are read in
	 * sequence from one stack.
	 */
	private void init(org.w3c.dom.Element element)
	{
		RStack rstack = new RStack(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		if (org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription.isMatch(rstack)) setDescription(new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription(rstack));
		// No isMatch check guards this call. Whatever element is next, after an optional
		// description has been consumed, is popped and read as license-required.
		setLicenseRequired(new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLicenseRequired(rstack));
	}
	public java.lang.Object clone()
	{
		return new org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLicense(this);
	}

	/**
	 * A Document argument receives the license as its root; otherwise the node's owner document
	 * creates the element, which is appended after the node's existing children.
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
		org.w3c.dom.Element element = doc.createElement("license");
		if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
		if (description_ != null) description_.makeElement(element);
		// A null licenseRequired_ throws NullPointerException here, after the element has been
		// created but before it is appended to node.
		licenseRequired_.makeElement(element);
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
	 * Builds a new document with this license as its root; requires licenseRequired_ to be set.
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
	public final org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription getDescription()
	{
		return description_;
	}
	public final void setDescription(org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription value)
	{
		description_ = value;
	}
	public final org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLicenseRequired getLicenseRequired()
	{
		return licenseRequired_;
	}
	public final void setLicenseRequired(org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLicenseRequired value)
	{
		licenseRequired_ = value;
	}

	public java.lang.String makeTextDocument()
	{
		java.lang.StringBuffer buffer = new java.lang.StringBuffer();
		makeTextElement(buffer);
		return new java.lang.String(buffer);
	}
	/**
	 * Writes the escaped id when set, then description if present, then license-required, which is
	 * always written and must not be null.
	 */
	public void makeTextElement(java.lang.StringBuffer buffer)
	{
		buffer.append("<license");
		if (id_ != null)
		{
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		if (description_ != null) description_.makeTextElement(buffer);
		// With a null licenseRequired_ this throws after the start tag and any description are
		// already in the buffer, leaving partial markup behind.
		licenseRequired_.makeTextElement(buffer);
		buffer.append("</license>");
	}
	/**
	 * Same markup as the StringBuffer overload; Writer I/O errors propagate.
	 */
	public void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException
	{
		buffer.write("<license");
		if (id_ != null)
		{
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		if (description_ != null) description_.makeTextElement(buffer);
		licenseRequired_.makeTextElement(buffer);
		buffer.write("</license>");
	}
	/**
	 * Same markup; PrintWriter records errors instead of throwing them.
	 */
	public void makeTextElement(java.io.PrintWriter buffer)
	{
		buffer.print("<license");
		if (id_ != null)
		{
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		if (description_ != null) description_.makeTextElement(buffer);
		licenseRequired_.makeTextElement(buffer);
		buffer.print("</license>");
	}
	/**
	 * Left empty: the id attribute is emitted inside makeTextElement.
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
	 * The catch matters here: a null licenseRequired_ makes makeTextDocument throw
	 * NullPointerException, and toString returns Object's default string instead.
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
	 * A license whose only child is a valid license-required passes: the description test consumes
	 * nothing, license-required is popped, and the stack is empty. A license holding only a
	 * description fails the required test. So do two descriptions before license-required, because
	 * only one optional description is consumed.
	 */
	public static boolean isMatch(org.w3c.dom.Element element)
	{
		if (!URelaxer.isTargetElement(element, "license")) return false;
		RStack rstack = new RStack(element);
		// optional description is consumed when present
		{
			boolean isSuccess = false;
			isSuccess = org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcDescription.isMatchHungry(rstack);
		}
		// license-required is mandatory
		{
			boolean isSuccess = false;
			if (!org.qualeza.vocabulary.j2ee_1_3.connector_1_0.EcLicenseRequired.isMatchHungry(rstack))
			{
				return false;
			} else {
				isSuccess = true;
			}
		}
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
	 * Pops the license only on a full match, so a parent's stack moves past it only when the whole
	 * element is valid.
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
