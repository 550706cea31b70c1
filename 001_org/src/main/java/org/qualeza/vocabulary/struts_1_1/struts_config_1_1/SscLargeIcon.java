/*
 * Binds an XML large-icon element, a text-only element with an optional id attribute, to a Java
 * object that holds the text and the id, and writes it back out. The parsing overloads turn a
 * file, URI, URL, stream, InputSource or Reader into a Document whose root element reaches init,
 * which reads the text content and the id. makeElement builds a DOM element from the two fields,
 * and makeTextElement writes the same element as escaped text. A parent such as the icon binding
 * calls the static isMatch methods on its child stack to decide whether to build a large-icon and
 * consume that element.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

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

public class SscLargeIcon implements Serializable, Cloneable {

	/**
	 * Text content of the element; makeElement and all the text writers write it whether or not an
	 * id is present.
	 */
	private String content_;
	/**
	 * Null means no id attribute, and all writers then leave the attribute out.
	 */
	private String id_;

	public SscLargeIcon() {
	}

	public SscLargeIcon(SscLargeIcon source) {
		setup(source);
	}

	public SscLargeIcon(RStack stack) {
		setup(stack);
	}

	public SscLargeIcon(Document doc) {
		setup(doc.getDocumentElement());
	}

	public SscLargeIcon(Element element) {
		setup(element);
	}

	public SscLargeIcon(File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public SscLargeIcon(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public SscLargeIcon(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public SscLargeIcon(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public SscLargeIcon(InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public SscLargeIcon(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Both fields are strings, so copying the references yields an independent copy; both are
	 * overwritten even when the source's values are null.
	 */
	public void setup(SscLargeIcon source) {
		setContent(source.getContent());
		setId(source.getId());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops unconditionally; the icon binding calls isMatch before constructing, so only a
	 * large-icon element is popped here.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Content and id are read straight from the element; nothing is taken from the stack.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		{
			content_ = URelaxer.getElementPropertyAsString(element);
		}
		{
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}
	}

	public Object clone() {
		return new SscLargeIcon(this);
	}

	/**
	 * Parent may be a Document or a node inside one; the element is created from that document and
	 * appended only after its text and id are set.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("large-icon");
		{
			URelaxer.setElementPropertyByString(element, content_);
		}
		{
			if (id_ != null) {
				URelaxer.setAttributePropertyByString(element, "id", id_);
			}
		}
		parent.appendChild(element);
	}

	/**
	 * Turns the file into a URL and parses it through the URL overload.
	 */
	public void setup(File file)
			throws IOException, SAXException, ParserConfigurationException {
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

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The three overloads write the same markup to different sinks. Content passes through
	 * getString and then escapeCharData, and the id through escapeAttrQuot. When the id is null
	 * the tag opens as a plain <large-icon> with no attribute.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<large-icon");
		{
			if (id_ != null) {
				buffer.append(" id=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.append("\"");
			}
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</large-icon>");
	}

	public void makeTextElement(Writer buffer)
			throws IOException {
		buffer.write("<large-icon");
		{
			if (id_ != null) {
				buffer.write(" id=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.write("\"");
			}
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</large-icon>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<large-icon");
		{
			if (id_ != null) {
				buffer.print(" id=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.print("\"");
			}
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</large-icon>");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer)
			throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Applies the same getString conversion that the text writers use before escaping.
	 */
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
	 * Any exception while rendering falls back to Object.toString instead of reaching the caller.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * No child matcher takes anything from the stack here, so the element matches only when it is
	 * named large-icon and its stack reports empty; a large-icon that holds child elements is
	 * therefore rejected.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "large-icon")) {
			return false;
		}
		RStack target = new RStack(element);
			boolean match = false;
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack) {
	    Element element = stack.peekElement();
	    if (element == null) {
	        return false;
	    } else {
	        return isMatch(element);
	    }
	}

	/**
	 * Pops only on a match, so a failed test leaves the caller's stack unchanged.
	 */
	public static boolean isMatchHungry(RStack stack) {
	    Element element = stack.peekElement();
	    if (element == null) {
	        return false;
	    } else {
	        if (isMatch(element)) {
	            stack.popElement();
	            return true;
	        } else {
	            return false;
	        }
	    }
	}

}
