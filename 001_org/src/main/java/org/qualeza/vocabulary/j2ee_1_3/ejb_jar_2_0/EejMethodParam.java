/*
 * Maps one XML element named method-param, whose body is text and which may carry an id attribute,
 * onto two String fields and back again. Input can come from a file, URI, URL, stream, reader, SAX
 * InputSource, DOM document, element or RStack. Every path except copying ends in init, which
 * reads the element's text into content_ and its id attribute into id_. Output goes either into a
 * DOM tree through makeElement and makeDocument, or into text through the makeTextElement
 * overloads. The static isMatch and isMatchHungry methods let a caller test the element on top of
 * an RStack before building an instance from it.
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

public
class
EejMethodParam
	implements
		Serializable,
		Cloneable
{



	// method-param = PCDATA
	private	String
			content_;
	/**
	 * Holds the optional id attribute; null means the attribute is absent, and both the DOM and
	 * the text writers then omit it.
	 */
	private	String
			id_;



	public
	EejMethodParam()
	{
	}



	public
	EejMethodParam(
		final EejMethodParam source)
	{
		// Copies both fields from source; a null source fails with NullPointerException inside
		// setup.
		setup(source);
	}



	public
	EejMethodParam(
		final RStack stack)
	{
		setup(stack);
	}



	public
	EejMethodParam(
		final Document doc)
	{
		// init never checks the element name, so a root element with another name is read all the
		// same.
		setup(doc.getDocumentElement());
	}



	public
	EejMethodParam(
		final Element element)
	{
		setup(element);
	}



	public
	EejMethodParam(
		final File file)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		// Parses the file and reads its root element; I/O and parse failures surface as the
		// declared exceptions.
		setup(file);
	}



	public
	EejMethodParam(
		final String uri)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(uri);
	}



	public
	EejMethodParam(
		final URL url)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(url);
	}



	public
	EejMethodParam(
		final InputStream in)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(in);
	}



	public
	EejMethodParam(
		final InputSource is)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(is);
	}



	public
	EejMethodParam(
		final Reader reader)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(reader);
	}



	public void
	setup(
		final EejMethodParam source)
	{
		// The setters are final, so a subclass cannot change how the copy is made; the Strings are
		// shared, which is harmless since String is immutable.
		setContent(source.getContent());
		setId(source.getId());
	}



	public void
	setup(
		final Document doc)
	{
		setup(doc.getDocumentElement());
	}



	public void
	setup(
		final Element element)
	{
		init(element);
	}



	public void
	setup(
		final RStack stack)
	{
		// This pops rather than peeks, so the element is consumed whatever its name, because init
		// checks none; isMatch(RStack) is the non-consuming test.
		init(stack.popElement());
	}



	private void
	init(
		final Element element)
	{
		new RStack(element);

		// content = string
		content_ = URelaxer.getElementPropertyAsString(element);

		// id = string
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}



	public Object
	clone(
		)
	{
		// Builds the copy through the copy constructor rather than super.clone, so no
		// CloneNotSupportedException can arise.
		return new EejMethodParam(this);
	}



	public void
	makeElement(
		final Node parent)
	{
		Document
			doc;
		Element
			element;

		// A Document's getOwnerDocument returns null, so it has to be used directly; this is what
		// lets makeDocument pass a fresh Document as the parent.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		element = doc.createElement("method-param");

		// The text is set on every call with no null check here, whereas the id below is added
		// only when present.
		URelaxer.setElementPropertyByString(element, content_);

		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}

		// When parent is a Document that already has a root element, DOM rejects this second
		// element.
		parent.appendChild(element);
	}



	public void
	setup(
		final File file)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		// Goes through the URL overload, so a file is parsed exactly like a URL.
		setup(file.toURL());
	}



	public void
	setup(
		final String uri)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		// All the parsing overloads go through UJAXP.getDocument and then setup(Document), which
		// reads the root element.
		setup(UJAXP.getDocument(uri, 0));
	}



	public void
	setup(
		final URL url)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}



	public void
	setup(
		final InputStream in)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 0));
	}



	public void
	setup(
		final InputSource is)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
	}



	public void
	setup(
		final Reader reader)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 0));
	}



	public Document
	makeDocument(
		)
		throws
			ParserConfigurationException
	{
		Document
			doc;

		doc = UJAXP.makeDocument();
		// Because makeElement appends to the Document itself, method-param becomes the new
		// document's root element.
		makeElement(doc);

		return doc;
	}




	public final String
	getContent(
		)
	{
		return content_;
	}



	public final void
	setContent(
		final String content)
	{
		content_ = content;
	}



	public final String
	getId(
		)
	{
		return id_;
	}



	public final void
	setId(
		final String id)
	{
		id_ = id;
	}



	public String
	makeTextDocument(
		)
	{
		StringBuffer
			buf;

		buf = new StringBuffer();

		// The result holds only the element text, with no XML declaration before it.
		makeTextElement(buf);

		return new String(buf);
	}



	public void
	makeTextElement(
		final StringBuffer buf)
	{
		// <method-param>
		buf.append("<method-param");

		// String id
		if (id_ != null) {
			// With id "p" and content "int", neither needing escapes, the output is <method-param
			// id="p">int</method-param>; with id_ null it is <method-param>int</method-param>.
			buf.append(" id=\"");
			// The writer wraps the value in double quotes, so it is escaped for a double-quoted
			// attribute.
			buf.append(URelaxer.escapeAttrQuot(
									URelaxer.getString(getId())
								));
			buf.append("\"");
		}
		buf.append(">");

		// Unlike the id, the content is written on every call; it passes through getString and is
		// then escaped as character data.
		buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		// </method-param>
		buf.append("</method-param>");
	}



	public void
	makeTextElement(
		final Writer buf)
		throws
			IOException
	{
		// <method-param>
		buf.write("<method-param");

		// String id
		if (id_ != null) {
			// Gives the same output as the StringBuffer overload but writes straight to the
			// Writer; an IOException part way through leaves a partial element behind.
			buf.write(" id=\"");
			buf.write(URelaxer.escapeAttrQuot(
									URelaxer.getString(getId())
								));
			buf.write("\"");
		}
		buf.write(">");

		buf.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		// </method-param>
		buf.write("</method-param>");
	}




	public void
	makeTextElement(
		final PrintWriter buf)
	{
		// <method-param>
		buf.print("<method-param");

		// String id
		if (id_ != null) {
			// PrintWriter's print methods do not throw IOException, so errors here show only
			// through the writer's checkError.
			buf.print(" id=\"");
			buf.print(URelaxer.escapeAttrQuot(
									URelaxer.getString(getId())
								));
			buf.print("\"");
		}
		buf.print(">");

		buf.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		// </method-param>
		buf.print("</method-param>");
	}




	public void
	makeTextAttribute(
		final StringBuffer buf)
	{
	}



	public void
	makeTextAttribute(
		final Writer buf)
		throws
			IOException
	{
	}



	public void
	makeTextAttribute(
		final PrintWriter buf)
	{
	}



	public String
	getContentAsString(
		)
	{
		// Applies the same getString conversion that the text writers use before escaping.
		return URelaxer.getString(getContent());
	}



	public String
	getIdAsString(
		)
	{
		return URelaxer.getString(getId());
	}



	public void
	setContentByString(
		String string)
	{
		// Stores the string unchanged; content is already a String, so nothing is parsed.
		setContent(string);
	}



	public void
	setIdByString(
		String string)
	{
		setId(string);
	}


	public String
	toString(
		)
	{
		try {
			// Any exception while building the text falls back to Object's class-name-and-hash
			// form instead of propagating.
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}


	public static boolean
	isMatch(
		Element element)
	{
		RStack
			target;

		// An element with any other name is rejected before the content check.
		if (! URelaxer.isTargetElement(element, "method-param")) {
			return false;
		}
					// method-param = PCDATA

		target = new RStack(element);

		// PCDATA (may be null)

		if (! target.isEmptyElement()) {
			// Matches only when the RStack built from the element reports isEmptyElement, the test
			// this class applies for its text-only (PCDATA) model.
			return false;
		}

		return true;
	}


	public static boolean
	isMatch(
		RStack stack)
	{
		Element
			element;

		// A null from peekElement yields false, rather than passing null on to isMatch.
		if ((element = stack.peekElement()) == null) {
			return false;
		}

		return isMatch(element);
	}


	public static boolean
	isMatchHungry(
		RStack stack)
	{
		Element
			element;

		if ((element = stack.peekElement()) == null) {
			return false;
		}

	  // Pops only on a match, so a failed test leaves the stack unchanged, ready for the caller to
	  // try another type.
	  if (isMatch(element)) {
	    stack.popElement();
	    return true;
	  } else {
	    return false;
	  }
	}

}
