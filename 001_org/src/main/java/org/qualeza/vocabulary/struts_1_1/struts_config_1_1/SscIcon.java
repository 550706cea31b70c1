/*
 * Binds an XML icon element to a Java object holding an optional id attribute and optional
 * small-icon and large-icon children, and writes it back out. A file, URI, URL, stream,
 * InputSource or Reader is parsed into a Document, and its root element reaches init. init reads
 * the id and hands one RStack built from the element to the child classes, small-icon first, then
 * large-icon. Output goes either into a DOM tree through makeElement or into text through
 * makeTextElement, and both emit the children in that same small-then-large order. The static
 * isMatch methods let a parent check whether the next element on its stack is an icon before
 * building one from that stack.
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

public class SscIcon implements Serializable, Cloneable {

	/**
	 * Raw id attribute value; null means the attribute is absent, and every writer then leaves it
	 * out.
	 */
	private String id_;
	/**
	 * Null when no small-icon child was read or set; every writer skips a null child.
	 */
	private SscSmallIcon smallIcon_;
	/**
	 * Null when no large-icon child was read or set; every writer skips a null child.
	 */
	private SscLargeIcon largeIcon_;

	public SscIcon() {
	}

	/**
	 * Copy constructor; see setup(SscIcon) for how deep the copy goes.
	 */
	public SscIcon(SscIcon source) {
		setup(source);
	}

	/**
	 * Builds from the element at the top of the stack and consumes it through setup(RStack).
	 */
	public SscIcon(RStack stack) {
		setup(stack);
	}

	public SscIcon(Document doc) {
		setup(doc.getDocumentElement());
	}

	public SscIcon(Element element) {
		setup(element);
	}

	public SscIcon(File file)
			throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public SscIcon(String uri)
			throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public SscIcon(URL url)
			throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public SscIcon(InputStream in)
			throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public SscIcon(InputSource is)
			throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public SscIcon(Reader reader)
			throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Children are cloned, so the copy and the source never share child objects, while the id
	 * string is shared. A child is assigned only when the source has one, so calling this on an
	 * object that already holds children keeps them wherever the source's are null.
	 */
	public void setup(SscIcon source) {
		setId(source.getId());
		if (source.smallIcon_ != null) {
			setSmallIcon((SscSmallIcon)source.getSmallIcon().clone());
		}
		if (source.largeIcon_ != null) {
			setLargeIcon((SscLargeIcon)source.getLargeIcon().clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops before reading, so the parent's stack moves past this element; the pop is
	 * unconditional, which is why callers test isMatch first.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * One stack serves both child checks, so whatever the small-icon constructor pops is no longer
	 * seen by the large-icon check that follows.
	 */
	private void init(Element element) {
		RStack stack = new RStack(element);
		{
			id_ = URelaxer.getAttributePropertyAsString(element, "id");
		}
		if (SscSmallIcon.isMatch(stack)) {
			setSmallIcon(new SscSmallIcon(stack));
		}
		if (SscLargeIcon.isMatch(stack)) {
			setLargeIcon(new SscLargeIcon(stack));
		}
	}

	public Object clone() {
		return new SscIcon(this);
	}

	/**
	 * Parent may be the Document itself, as makeDocument passes it, or any node inside one; the
	 * element is created from that document so it can be appended to the parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElement("icon");
		{
			if (id_ != null) {
				URelaxer.setAttributePropertyByString(element, "id", id_);
			}
		}
		// Children are appended small first, then large, the order that init and isMatch read them
		// back in.
		if (smallIcon_ != null) {
			smallIcon_.makeElement(element);
		}
		if (largeIcon_ != null) {
			largeIcon_.makeElement(element);
		}
		// Attached only after its attribute and children are in place.
		parent.appendChild(element);
	}

	public void setup(File file)
			throws IOException, SAXException, ParserConfigurationException {
		// Turns the file into a URL and parses it through the URL overload, the same way as URLs.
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

	/**
	 * Builds a new Document whose root element is this icon.
	 */
	public Document makeDocument()
			throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getId() {
		return id_;
	}

	public final void setId(String id) {
		id_ = id;
	}

	public final SscSmallIcon getSmallIcon() {
		return smallIcon_;
	}

	public final void setSmallIcon(SscSmallIcon smallIcon) {
		smallIcon_ = smallIcon;
	}

	public final SscLargeIcon getLargeIcon() {
		return largeIcon_;
	}

	public final void setLargeIcon(SscLargeIcon largeIcon) {
		largeIcon_ = largeIcon;
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The three overloads write the same markup and differ only in the sink. The id is escaped for
	 * a double-quoted attribute and left out when null, so id x gives <icon id="x"> and a null id
	 * gives <icon>. Children follow in small-then-large order.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<icon");
		{
			if (id_ != null) {
				buffer.append(" id=\"");
				buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.append("\"");
			}
		}
		buffer.append(">");
		if (smallIcon_ != null) {
			smallIcon_.makeTextElement(buffer);
		}
		if (largeIcon_ != null) {
			largeIcon_.makeTextElement(buffer);
		}
		buffer.append("</icon>");
	}

	public void makeTextElement(Writer buffer)
			throws IOException {
		buffer.write("<icon");
		{
			if (id_ != null) {
				buffer.write(" id=\"");
				buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.write("\"");
			}
		}
		buffer.write(">");
		if (smallIcon_ != null) {
			smallIcon_.makeTextElement(buffer);
		}
		if (largeIcon_ != null) {
			largeIcon_.makeTextElement(buffer);
		}
		buffer.write("</icon>");
	}

	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<icon");
		{
			if (id_ != null) {
				buffer.print(" id=\"");
				buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
				buffer.print("\"");
			}
		}
		buffer.print(">");
		if (smallIcon_ != null) {
			smallIcon_.makeTextElement(buffer);
		}
		if (largeIcon_ != null) {
			largeIcon_.makeTextElement(buffer);
		}
		buffer.print("</icon>");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer)
			throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getIdAsString() {
		return (URelaxer.getString(getId()));
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * Any exception while rendering falls back to Object.toString, so this method does not pass
	 * rendering failures on to the caller.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Accepts only an element named icon whose children are all taken up by an optional small-icon
	 * followed by an optional large-icon. Anything left on the stack makes the match fail. The
	 * hungry calls pop only from this local stack, so the caller's stack is not changed.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer.isTargetElement(element, "icon")) {
			return false;
		}
		RStack target = new RStack(element);
			boolean match = false;
		if (SscSmallIcon.isMatchHungry(target)) {
		} 
		if (SscLargeIcon.isMatchHungry(target)) {
		} 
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
	 * Pops only on a match, so a failed test leaves the caller's stack as it was, and a successful
	 * one skips the element without building an object.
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
