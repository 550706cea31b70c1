/*
 * Binds a credential-interface XML element, whose value is its text content plus an optional id
 * attribute, to an object. Every input source is parsed to a Document and then to init, which
 * reads both values from the element. makeElement and the makeTextElement overloads write them
 * back, and the static isMatch methods test whether a DOM element fits this element without
 * building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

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
 ** Data binding for the 'credential-interface' element.
 **
*/

public class EcCredentialInterface implements Serializable, Cloneable {
	
	
	/**
	 * Text content of the element, as read by URelaxer.getElementPropertyAsString.
	 */
	private String content_;
	
	/**
	 * Optional id attribute; when null it is omitted from the output.
	 */
	private String id_;
	
	public EcCredentialInterface() {
	}
	
	public EcCredentialInterface(EcCredentialInterface source) {
		setup(source);
	}
	
	public EcCredentialInterface(RStack stack) {
		setup(stack);
	}
	
	public EcCredentialInterface(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public EcCredentialInterface(Element element) {
		setup(element);
	}
	
	public EcCredentialInterface(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	
	public EcCredentialInterface(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	
	public EcCredentialInterface(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	
	public EcCredentialInterface(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	
	public EcCredentialInterface(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	
	public EcCredentialInterface(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Copies both String references; sharing them is harmless because Strings are immutable.
	 * Unlike EcConnector.setup, null values are copied too.
	 */
	public void setup(EcCredentialInterface source) {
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
		init(stack.popElement());
	}
	
	/**
	 * Reads the content and the id straight from the element; the stack built here is not
	 * consulted.
	 */
	private void init(Element element) {
		RStack stack;
		stack = new RStack(element);
		content_ = URelaxer.getElementPropertyAsString(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}
	
	public Object clone() {
		return new EcCredentialInterface(this);
	}
	
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("credential-interface");
		// The content is written without a null check, unlike the id, so an unset content is
		// passed as null to URelaxer.setElementPropertyByString.
		URelaxer.setElementPropertyByString(element, content_);
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		parent.appendChild(element);
	}
	
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}
	
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}
	
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}
	
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}
	
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}
	
	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();
		makeElement(doc);
		return (doc);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final String getContent() {
		return (content_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setContent(String content) {
		content_ = content;
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final String getId() {
		return (id_);
	}
	
	
	/**
	 ** [accessor]
	 **
	 */
	
	public final void setId(String id) {
		id_ = id;
	}
	
	/**
	 * Builds the whole element into a StringBuffer and returns it as one String; toString uses
	 * this.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return (new String(buffer));
	}
	
	/**
	 * The id is escaped for a double-quoted attribute and the content is escaped as character
	 * data, so quotes and markup characters in either value do not break the produced XML. The
	 * Writer and PrintWriter overloads must keep the same layout.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<credential-interface");
		if (id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		// The content goes through URelaxer.getString before escaping, the same conversion
		// getContentAsString applies.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</credential-interface>");
	}
	
	public void makeTextElement(Writer buffer)
		throws IOException 
	{
		buffer.write("<credential-interface");
		if (id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</credential-interface>");
	}
	
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<credential-interface");
		if (id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</credential-interface>");
	}
	
	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(Writer buffer)
		throws IOException 
	{
	}
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	public String getContentAsString() {
		return (URelaxer.getString(getContent()));
	}
	
	public String getIdAsString() {
		return (URelaxer.getString(getId()));
	}
	
	public void setContentByString(String string) {
		setContent(string);
	}
	
	public void setIdByString(String string) {
		setId(string);
	}
	
	/**
	 * If building the text throws, falls back to Object.toString instead of propagating the
	 * exception.
	 */
	public String toString() {
		String string;
		try {
			string = makeTextDocument();
		}
		catch (Exception e) {
			string = super.toString();
		}
		return (string);
	}
	
	/**
	 * Accepts the element only if its name is credential-interface and isEmptyElement holds for a
	 * stack over it; its text content is not checked.
	 */
	public static boolean isMatch(Element element) {
		if (URelaxer.isTargetElement(element, "credential-interface") == false) {
			return (false);
		}
		RStack stack = new RStack(element);
		boolean $match$ = false;
		if (stack.isEmptyElement() == false) {
			return (false);
		}
		return (true);
	}
	
	/**
	 * Peeks without consuming; an exhausted stack yields no match.
	 */
	public static boolean isMatch(RStack stack) {
		Element element;
		element = stack.peekElement();
		if (element == null) {
			return (false);
		}
		return (isMatch(element));
	}
	
	/**
	 * Consumes the element only on a match, so EcConnector-style callers can test optional or
	 * required children in sequence on one stack.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element;
		element = stack.peekElement();
		if (element == null) {
			return (false);
		}
		if (isMatch(element) == true) {
			stack.popElement();
			return (true);
		}
		else {
			return (false);
		}
	}
}
