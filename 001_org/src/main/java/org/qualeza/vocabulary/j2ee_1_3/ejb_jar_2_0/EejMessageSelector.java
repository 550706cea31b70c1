/*
 * Binds a message-selector XML element, which holds text content and an optional id attribute, to
 * a Java object and back. The parsing overloads turn a file, URI, URL, stream, input source or
 * reader into a DOM Document through UJAXP. They hand its root element to init, which reads the
 * element's text into content_ and the id attribute into id_. makeElement and the makeTextElement
 * overloads write the element back as a DOM node or as escaped text, with id as an attribute and
 * content as character data. The static match tests let an enclosing parser accept or skip this
 * element, and a failed test leaves the parser's stack unchanged.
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

/**
 * Primitive type "message-selector".
 */
public class EejMessageSelector
	implements Serializable, Cloneable
{

// Fields.

	private String content_;
	/**
	 * Null means there is no id attribute, and every writer then leaves the attribute out.
	 */
	private String id_;

// Constructors.

	public EejMessageSelector()
	{
		super();
	}

	public EejMessageSelector(EejMessageSelector object)
	{
		super();
		// Copy constructor behind clone. Both fields are immutable Strings, so copying the
		// references gives an independent object.
		this.setup(object);
	}

	public EejMessageSelector(RStack rstack)
	{
		super();
		// Consumes the next element from the caller's stack.
		this.setup(rstack);
	}

	public EejMessageSelector(Document document)
	{
		super();
		this.setup(document.getDocumentElement());
	}

	public EejMessageSelector(Element el)
	{
		super();
		this.setup(el);
	}

	public EejMessageSelector(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(file);
	}

	public EejMessageSelector(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(uri);
	}

	public EejMessageSelector(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(url);
	}

	public EejMessageSelector(InputStream is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}

	public EejMessageSelector(InputSource is)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(is);
	}

	public EejMessageSelector(Reader reader)
		throws IOException, SAXException, ParserConfigurationException
	{
		super();
		this.setup(reader);
	}

// Public methods.

	public void setup(EejMessageSelector object)
	{
		this.setContent(object.getContent());
		this.setId(object.getId());
	}

	public void setup(Document document)
	{
		this.setup(document.getDocumentElement());
	}

	public void setup(Element element)
	{
		this.init(element);
	}

	public void setup(RStack rstack)
	{
		// Pops the element, so the parent's stack moves past it.
		this.init(rstack.popElement());
	}

	private void init(Element element)
	{
		RStack rstack = new RStack(element);

		// The element's text becomes content_; this type reads no child elements.
		this.content_ = URelaxer.getElementPropertyAsString(element);

		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");

	}

	public Object clone()
	{
		return new EejMessageSelector(this);
	}

	public void makeElement(Node parent)
	{
		Document document;
		if (parent instanceof Document) {
			document = (Document)parent;
		} else {
			document = parent.getOwnerDocument();
		}

		Element element = document.createElement("message-selector");

		// Content is set with no null check, unlike id, which is added only when present.
		URelaxer.setElementPropertyByString(element, this.content_);

		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}

		// The element is attached only after its content and id are set.
		parent.appendChild(element);
	}

	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException
	{
		// Every parsing overload ends in setup(Document), which takes the document's root element.
		setup(UJAXP.getDocument(uri, 0));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(InputStream is)
		throws IOException, SAXException, ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 0));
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
		// The new element becomes the root of the empty document.
		Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

// Access methods.

// Property content.
	public final String getContent() { return this.content_; }
	public final void setContent(String it) {
		this.content_ = it;
	}

// Property id.
	public final String getId() { return this.id_; }
	public final void setId(String it) {
		this.id_ = it;
	}

// Text output methods.

	public String makeTextDocument() {
		StringBuffer string_buffer = new StringBuffer();
		this.makeTextElement(string_buffer);
		return new String(string_buffer);
	}

	public void makeTextElement(StringBuffer string_buffer) {
		// The three makeTextElement overloads write the same markup and must change together with
		// makeElement.
		string_buffer.append("<message-selector");
		if (this.id_ != null) {
			string_buffer.append(" id=\"");
			// The id is escaped for the double-quoted attribute written around it.
			string_buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			string_buffer.append("\"");
		}
		string_buffer.append(">");
		// Content is escaped as character data so that markup characters in the selector text do
		// not break the output.
		string_buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		string_buffer.append("</message-selector>");
	}

	public void makeTextElement(Writer writer)
		throws IOException
	{
		writer.write("<message-selector");
		if (this.id_ != null) {
			writer.write(" id=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.write("\"");
		}
		writer.write(">");
		writer.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		writer.write("</message-selector>");
	}

	public void makeTextElement(PrintWriter writer) {
		writer.print("<message-selector");
		if (this.id_ != null) {
			writer.print(" id=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			writer.print("\"");
		}
		writer.print(">");
		writer.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		writer.print("</message-selector>");
	}

	/**
	 * Writes nothing; id is written inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer string_buffer) {
	}

	public void makeTextAttribute(Writer writer)
		throws IOException
	{
	}

	public void makeTextAttribute(PrintWriter writer) {
	}

	/**
	 * Converts through URelaxer.getString, the same conversion the text writers apply before
	 * escaping.
	 */
	public String getContentAsString() { return URelaxer.getString(this.getContent()); }
	public String getIdAsString() { return URelaxer.getString(this.getId()); }

	public void setContentByString(String string) {
		this.setContent(string);
	}

	public void setIdByString(String string) {
		this.setId(string);
	}

	public String toString()
	{
		try {
			// A failure while serialising falls back to Object.toString instead of throwing from
			// toString.
			return this.makeTextDocument();
		}
		catch (Exception e) {
		}
		return super.toString();
	}

	public static boolean isMatch(Element element) {

		// The tag name must match before anything else is checked.
		if (!URelaxer.isTargetElement(element, "message-selector")) {
			return false;
		}

		RStack rstack = new RStack(element);
		boolean has_instance = false;

		// No child is consumed first, so the element matches only when the RStack built from it is
		// already empty.
		if (!rstack.isEmptyElement()) {
			return false;
		}

		return true;
	}

	public static boolean isMatch(RStack rstack)
	{
		// Peeks only, so the stack is unchanged.
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack rstack)
	{
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Pops only on success, so a failed test leaves the stack for the next candidate.
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}

}
