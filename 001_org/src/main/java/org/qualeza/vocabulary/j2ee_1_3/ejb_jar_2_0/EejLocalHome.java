/*
 * Holds one local-home XML element as two strings, its character content and an optional id
 * attribute, and converts it to and from XML. Each file, URI string, URL, stream, InputSource or
 * Reader input is parsed into a DOM Document by UJAXP. The document's root then goes through
 * setup(Element) into init, which fills both fields. Output runs back through makeElement, which
 * builds a DOM node under a parent, or through the makeTextElement overloads, which write markup
 * straight into a StringBuffer, Writer or PrintWriter. The static isMatch methods look at the top
 * of an RStack without moving it, while isMatchHungry and setup(RStack) pop it, so matching comes
 * before construction when walking siblings.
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

public class EejLocalHome implements Serializable, Cloneable {

	/**
	 * Content written between the start and end tags; the id_ field alongside holds the id
	 * attribute, and while id_ is null the attribute is left out of every output form.
	 */
	private String		content_;

	// id

	private String		id_;


	public EejLocalHome() {
	}

	public EejLocalHome(EejLocalHome source) {
		setup(source);
	}

	public EejLocalHome(RStack stack) {
		setup(stack);
	}

	public EejLocalHome(Document doc) {
		setup(doc.getDocumentElement());
	}

	public EejLocalHome(Element element) {
		setup(element);
	}

	public EejLocalHome(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public EejLocalHome(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public EejLocalHome(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public EejLocalHome(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public EejLocalHome(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public EejLocalHome(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	public void setup(EejLocalHome source) {
		// Copies both string references, which is harmless since Java strings are immutable.
		this.setContent(source.getContent());
		this.setId(source.getId());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		// Pops the element instead of peeking, consuming it from the caller's stack; test with
		// isMatch beforehand if the top may not be a local-home element.
		init(stack.popElement());
	}

	private void init(Element element) {
		RStack stack = new RStack(element);

		// Both fields are replaced on every call, so a second setup discards the earlier values
		// rather than merging.
		this.content_ = URelaxer.getElementPropertyAsString(element);

		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
	}

	public Object clone() {
		// Uses the copy constructor, so the clone holds the same content and id and later setter
		// calls on either side do not affect the other.
		return new EejLocalHome(this);
	}

	/*
	 * Make element.
	 */
	public void makeElement(Node parent) {

		Document doc;
		// For a Document parent, getOwnerDocument returns null under DOM, so the parent itself
		// serves as the factory; makeDocument passes a Document here.
		if ( parent instanceof Document ) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement("local-home");

		URelaxer.setElementPropertyByString(element, this.content_);

		// The id attribute is added only when id is non-null, giving a bare local-home element
		// otherwise.
		if ( this.id_ != null ) URelaxer.setAttributePropertyByString(element, "id", this.id_);

		// Attached after content and attribute are set; under a Document parent it becomes the
		// root element.
		parent.appendChild(element);

	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Converts to a URL and delegates, so files and URLs go through the same parse.
		setup(file.toURL());
	}

	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri,0));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url,0));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in,0));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is,0));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader,0));
	}

	public Document makeDocument() throws ParserConfigurationException {
		// Begins with a fresh document, so the local-home element becomes its only root.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final String getContent() {
		return this.content_;
	}

	public final void setContent(String content) {
		this.content_ = content;
	}

	public final String getId() {
		return this.id_;
	}

	public final void setId(String id) {
		this.id_ = id;
	}

	public String makeTextDocument() {
		// Only the element is rendered, with no XML declaration; toString depends on this.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {

		buffer.append("<local-home");

		// With id null the text opens with <local-home> and no attribute; otherwise the value is
		// passed through getString and escapeAttrQuot and put in double quotes.
		if ( this.id_ != null ) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		buffer.append(">");

		// Content goes through getString and escapeCharData before being written between the tags.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.append("</local-home>");

	}
	/**
	 * Writer form of the same markup; an IOException propagates and can leave a partly written
	 * element behind.
	 */
	public void makeTextElement(Writer buffer) throws IOException {

		buffer.write("<local-home");

		if ( this.id_ != null ) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}

		buffer.write(">");

		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.write("</local-home>");

	}

	/**
	 * PrintWriter form; PrintWriter swallows write errors and exposes them only via checkError.
	 */
	public void makeTextElement(PrintWriter buffer) {

		buffer.print("<local-home");

		if ( this.id_ != null ) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}

		buffer.print(">");

		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.print("</local-home>");

	}

	/**
	 * Writes nothing; the single attribute, id, is handled inside makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getContentAsString() {
		return URelaxer.getString(this.getContent());
	}

	public String getIdAsString() {
		return URelaxer.getString(this.getId());
	}

	public void setContentByString(String string) {
		this.setContent(string);
	}

	public void setIdByString(String string) {
		this.setId(string);
	}

	public String toString() {
		try {
			return makeTextDocument();
		} catch ( Exception e ) {
			// Any exception during rendering yields Object's default string, keeping toString from
			// throwing.
			return super.toString();
		}
	}

	/*
	 * Match Element.
	 */
	public static boolean isMatch(Element element) {
		// The name is tested first, so an element with another name is rejected before an RStack
		// is built.
		if (!URelaxer.isTargetElement(element, "local-home")) return false;

		RStack target = new RStack(element);

		boolean $match$ = false;
		// Past the name check, matching depends only on whether the RStack over the element
		// reports isEmptyElement.
		if ( !target.isEmptyElement() ) return false;

		return true;
	}

	/*
	 * Match RStack.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		// A null top, meaning an empty stack, is treated as no match rather than an error.
		if ( element == null ) return false;
		return isMatch(element);
	}

	/*
	 * Match and consume the element from the stack.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if ( element == null ) return false;
		// Pops only when the element matches, so on failure the stack stays as it was for the next
		// type to try.
		if ( isMatch(element) ) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
