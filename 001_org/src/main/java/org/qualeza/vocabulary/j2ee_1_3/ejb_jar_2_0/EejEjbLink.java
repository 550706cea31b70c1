/*
 * Models an ejb-link element that holds a text value and an optional id attribute. Parsing goes
 * through the setup overloads into init, which reads the element's text into content_ and its id
 * attribute into id_. Output is built as a DOM element by makeElement or as markup by the
 * makeTextElement overloads. The static isMatch methods accept only an element named ejb-link
 * whose RStack reports empty, and isMatchHungry also pops a matching element off the caller's
 * stack.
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

public class EejEjbLink
implements Serializable, Cloneable {
	
	/**
	 * Text content of the element, read as a String through URelaxer on input.
	 */
	private String content_;
	/**
	 * Optional id attribute; while it is null, serializers leave the attribute out.
	 */
	private String id_;
	
	/**
	 * Constructor for EejEjbLink.
	 */
	public EejEjbLink() {
		super();
	}
	
	/**
	 * Constructor for EejEjbLink.
	 */
	public EejEjbLink(EejEjbLink source) {
		super();
		
		setup(source);
	}
	
	public EejEjbLink(RStack stack) {

		setup(stack);
	}
	public EejEjbLink(Document doc) {
		
		setup(doc.getDocumentElement());
	}
	public EejEjbLink(Element element) {
		
		setup(element);
	}
	
	public EejEjbLink(File file)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(file);
	}
	public EejEjbLink(String uri)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(uri);
	}
	public EejEjbLink(URL url)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(url);
	}
	public EejEjbLink(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(in);
	}
	public EejEjbLink(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(is);
	}
	public EejEjbLink(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {
		
		setup(reader);
	}
	
	/**
	 * Both values are immutable Strings, so copying the references is enough for clone to give an
	 * independent object.
	 */
	public void setup(EejEjbLink source) {
		
		setContent(source.getContent());		
		setId(source.getId());		
	}
	
	public void setup(Document doc) {
		
		setup(doc.getDocumentElement());
	}
	
	public void setup(Element element) {
		
		init(element);
	}
	
	public void setup(RStack stack) {
		
		// Pops the top element, so the caller's stack moves past this ejb-link.
		Element element = stack.popElement();
		
		init(element);
	}
	
	private void init(Element element) {
		RStack stack = new RStack(element);
		
		{
			// Takes the element's text as a String through URelaxer.getElementPropertyAsString.
			content_ = URelaxer.getElementPropertyAsString(element);
		}
		{
			// Reads the id attribute, if present, into id_.
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}
	}
	
	public Object clone() {
		
		return new EejEjbLink(this);
	}
	
	/* makeElement */
	public void makeElement(Node parent) {
		Document doc;
		
		// New nodes must come from the owning document, so a Document parent is used directly and
		// any other node supplies its owner document.
		if (parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		
		Element element = doc.createElement("ejb-link");
		
		{
			// The content is written without a null check, unlike the id attribute below.
			URelaxer.setElementPropertyByString(element, content_);
		}
		
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		
		parent.appendChild(element);
	}
	
	
	public void setup(File file)
	throws IOException, SAXException, ParserConfigurationException {

		// A file is turned into a URL and then parsed the same way as any other URL.
		setup(file.toURL());
	}
	public void setup(String uri)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(uri, 0));
	}
	public void setup(URL url)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(url, 0));
	}
	public void setup(InputStream in)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(in, 0));
	}
	public void setup(InputSource is)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(is, 0));
	}
	public void setup(Reader reader)
	throws IOException, SAXException, ParserConfigurationException {

		setup(UJAXP.getDocument(reader, 0));
	}
	public Document makeDocument()
	throws ParserConfigurationException {

		// The new empty document receives ejb-link as its root through makeElement.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	public final String getContent() {

		return content_;
	}
	public final void setContent(String content) {

		content_ = content;
	}
	public final String getId() {

		return id_;
	}
	public final void setId(String id) {

		id_ = id;
	}
	
	/* makeTextElement */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		
		makeTextElement(buffer);
				
		return new String(buffer);
	}
	
	public void makeTextElement(StringBuffer buffer) {
		
		buffer.append("<ejb-link");
		
		if (id_ != null) {
			buffer.append(" id=\"");
			// The attribute value is escaped for double quotes and the text with escapeCharData,
			// so each value stays inside its own markup.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buffer.append("</ejb-link>");
	}
	/**
	 * Same markup as the StringBuffer overload, written to the Writer; any IOException reaches the
	 * caller.
	 */
	public void makeTextElement(Writer buffer)
	throws IOException {
		
		buffer.write("<ejb-link");
		
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buffer.write("</ejb-link>");
	}
	/**
	 * PrintWriter version of the same output; it declares no IOException.
	 */
	public void makeTextElement(PrintWriter buffer) {
		
		buffer.print("<ejb-link");
		
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
		buffer.print("</ejb-link>");
	}
	
	public void makeTextAttribute(StringBuffer buffer) {
		
	}
	public void makeTextAttribute(Writer buffer)
	throws IOException {
		
	}
	public void makeTextAttribute(PrintWriter buffer) {
		
	}
	
	public String getContentAsString() {

		return URelaxer.getString(getContent());
	}
	public String getIdAsString() {

		return URelaxer.getString(getId());
	}

	public void setContentByString(String string) {

		setContent(string);
	}
	public void setIdByString(String string) {

		setId(string);
	}
	
	public String toString() {
		
		try {
			// If text generation throws, the result falls back to Object.toString.
			return makeTextDocument();
		}
		catch (Exception e) {
			return super.toString();
		}
	}
	
	
	public static boolean isMatch(Element element) {

		// Only elements named ejb-link can match.
		if (URelaxer.isTargetElement(element, "ejb-link")  == false)
			return false;

		RStack target = new RStack(element);
		
		boolean matched = false;
		
		// Nothing is taken off this stack before the test, so the element matches only if RStack
		// reports it empty from the start.
		if (!target.isEmptyElement())
			return false;

		return true; 
	}

	public static boolean isMatch(RStack stack) {
		
		Element element = stack.peekElement();
		if (element==null)
			return false;
		
		return isMatch(element);
	}
	public static boolean isMatchHungry(RStack stack) {
		
		// Peeks without consuming; an empty stack yields null and no match.
		Element element = stack.peekElement();
		if (element==null)
			return false;
		
		if (isMatch(element)) {
			// Pops only after a successful match, leaving the stack unchanged on failure.
			stack.popElement();
			return true;
		}
		else
			return false;
	}
	
}
