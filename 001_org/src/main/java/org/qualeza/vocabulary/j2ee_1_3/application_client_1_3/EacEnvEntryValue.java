/*
 * Wraps a single env-entry-value XML element as a mutable pair of strings, its character content
 * and an optional id attribute, with conversions in both directions. Input arrives as a file, URI,
 * URL, stream, InputSource, Reader, Document, Element or RStack; the parsing forms build a
 * Document, then all of them narrow to one Element that init reads. Output is either a DOM element
 * appended under a given node or hand-built text sent to a StringBuffer, Writer or PrintWriter,
 * and the id is emitted only when non-null. Static isMatch and isMatchHungry check whether an
 * element, or the top of an RStack, fits this type, and the hungry form also consumes it.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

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
 * Fields start null and are only changed by a setup or a setter.
 */
public class EacEnvEntryValue implements Serializable, Cloneable {
	/**
	 * Character content of the element, written on every output path even when id_ is absent.
	 */
	private String content_;
	/**
	 * Optional id attribute; when null, both makeElement and makeTextElement skip it.
	 */
	private String id_;
	public EacEnvEntryValue() {
	}
	/**
	 * Copy constructor; the copy shares the same immutable String objects as target.
	 */
	public EacEnvEntryValue(EacEnvEntryValue target) {
		setup(target);
	}
	/**
	 * Pops the element it reads, advancing the caller's stack by one.
	 */
	public EacEnvEntryValue(RStack rstack) {
		setup(rstack);
	}
	public EacEnvEntryValue(Document document) {
		setup(document.getDocumentElement());
	}
	public EacEnvEntryValue(Element element) {
		setup(element);
	}

	public EacEnvEntryValue(File file) throws IOException, SAXException,ParserConfigurationException {
		setup(file);
	}
	public EacEnvEntryValue(String uri) throws IOException, SAXException,ParserConfigurationException {
		setup(uri);
	}
	public EacEnvEntryValue(URL url) throws IOException, SAXException,ParserConfigurationException {
		setup(url);
	}
	public EacEnvEntryValue(InputStream is) throws IOException,SAXException, ParserConfigurationException {
		setup(is);
	}
	public EacEnvEntryValue(InputSource source) throws IOException,SAXException, ParserConfigurationException {
		setup(source);
	}
	public EacEnvEntryValue(Reader reader) throws IOException, SAXException,ParserConfigurationException {
		setup(reader);
	}

	public void setup(EacEnvEntryValue target) {

		setContent(target.getContent());
		setId(target.getId());
	}
	public void setup(Document document) {

		setup(document.getDocumentElement());
	}
	public void setup(Element element) {

		init(element);
	}
	public void setup(RStack rstack) {

		init(rstack.popElement());
	}
	/**
	 * Overwrites both fields: content from the element's text and id from its id attribute, each
	 * as URelaxer.getElementPropertyAsString and getAttributePropertyAsString return them.
	 */
	private void init(Element element) {


		RStack rstack = new RStack(element);

		content_ = URelaxer.getElementPropertyAsString(element);

		id_ = URelaxer.getAttributePropertyAsString(element, "id");

	}

	/**
	 * Delegates to the copy constructor, so the clone carries the same two values.
	 */
	public Object clone() {

		return new EacEnvEntryValue(this);
	}

	/**
	 * Picks the factory document first: a Document passed in is used directly, since it has no
	 * owner document, and any other node uses its owner; the new element is then appended as the
	 * last child of node.
	 */
	public void makeElement(Node node) {

		Document owner;
		if (node instanceof Document) {
			owner= (Document)node;
		} else {
			owner = node.getOwnerDocument();
		}

		Element element_ = owner.createElement("env-entry-value");

		URelaxer.setElementPropertyByString(element_, content_);

		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element_, "id", id_);
		}

		node.appendChild(element_);
	}
	/**
	 * Goes through the URL form so that file and URL input share one parsing path.
	 */
	public void setup(File file) throws IOException, SAXException,ParserConfigurationException {

		URL url = file.toURL();

		setup(url);
	}
	public void setup(String uri) throws IOException, SAXException,ParserConfigurationException {

		Document document = UJAXP.getDocument(uri, 0);

		setup(document);
	}
	public void setup(URL url) throws IOException, SAXException,ParserConfigurationException {

		Document document= UJAXP.getDocument(url, 0);

		setup(document);
	}
	public void setup(InputStream is) throws IOException, SAXException,ParserConfigurationException {

		Document document = UJAXP.getDocument(is, 0);

		setup(document);
	}
	public void setup(InputSource is) throws IOException, SAXException,ParserConfigurationException {

		Document document = UJAXP.getDocument(is, 0);

		setup(document);
	}
	public void setup(Reader reader) throws IOException, SAXException,ParserConfigurationException {

		Document document = UJAXP.getDocument(reader, 0);

		setup(document);
	}
	/**
	 * Returns a new Document whose root element is this env-entry-value, because makeElement
	 * appends directly to it.
	 */
	public Document makeDocument() throws ParserConfigurationException {

		Document document = UJAXP.makeDocument();

		makeElement(document);

		return document;
	}

	public final String getContent() {
		return(content_);
	}
	public final void setContent(String content) {
		content_ = content;
	}
	public final String getId() {
		return(id_);
	}
	public final void setId(String id) {
		id_ = id;
	}

	/**
	 * Collects the element text in a buffer and returns it; no XML declaration is prepended.
	 */
	public String makeTextDocument() {

		StringBuffer stringBuffer = new StringBuffer();

		makeTextElement(stringBuffer);

		return(new String(stringBuffer));
	}
	/**
	 * Example: with id_ set the result looks like <env-entry-value id="…">…</env-entry-value>,
	 * with id_ null like <env-entry-value>…</env-entry-value>; the id is passed through
	 * escapeAttrQuot and the content through escapeCharData first.
	 */
	public void makeTextElement(StringBuffer owner) {

		owner.append("<");
		owner.append("env-entry-value");

		if (id_ != null) {
		owner.append(" ");
		owner.append("id");
		owner.append("=");
		owner.append("\"");
		owner.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		owner.append("\"");
		}

		owner.append(">");

		owner.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		owner.append("</");
		owner.append("env-entry-value");

		owner.append(">");
	}
	/**
	 * Writes the same text as the StringBuffer form; an IOException stops output partway and
	 * reaches the caller.
	 */
	public void makeTextElement(Writer owner) throws IOException {

		owner.write("<");
		owner.write("env-entry-value");

		if (id_ != null) {
		owner.write(" ");
		owner.write("id");
		owner.write("=");
		owner.write("\"");
		owner.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		owner.write("\"");
		}

		owner.write(">");

		owner.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		owner.write("</");
		owner.write("env-entry-value");

		owner.write(">");
	}
	/**
	 * PrintWriter swallows I/O errors, so this form declares no exception and failures are found
	 * only via checkError.
	 */
	public void makeTextElement(PrintWriter owner) {

		owner.print("<");
		owner.print("env-entry-value");

		if (id_ != null) {
		owner.print(" ");
		owner.print("id");
		owner.print("=");
		owner.print("\"");
		owner.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		owner.print("\"");
		}

		owner.print(">");

		owner.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		owner.print("</");
		owner.print("env-entry-value");

		owner.print(">");
	}
	public void makeTextAttribute(StringBuffer output) {
	}
	public void makeTextAttribute(Writer output) throws IOException {
	}
	public void makeTextAttribute(PrintWriter output) {
	}

	/**
	 * Applies URelaxer.getString to the content, matching what the text writers print.
	 */
	public String getContentAsString() {

		String ret;

			ret = URelaxer.getString(getContent());

		return(ret);
	}
	public String getIdAsString() {

		String ret;

			ret = URelaxer.getString(getId());

		return(ret);
	}

	public void setContentByString(String string) {

		setContent(string);
	}
	public void setIdByString(String string) {

		setId(string);
	}

	/**
	 * Falls back to Object's default text if makeTextDocument throws, so toString does not pass
	 * that exception on.
	 */
	public String toString() {

		try {
			return(makeTextDocument());
		} catch (Exception e) {
			return(super.toString());
		}
	}
	/**
	 * Succeeds only if URelaxer.isTargetElement accepts the element as env-entry-value and an
	 * RStack built over it is empty by isEmptyElement; otherwise false.
	 */
	public static boolean isMatch(Element element) {

		if (URelaxer.isTargetElement(element, "env-entry-value") == false) {
			return(false);
		}

		RStack rstack = new RStack(element);

		boolean ret = false;

			if (rstack.isEmptyElement() == false) {
				return(false);
			}

		ret = true;

		return(ret);
	}
	/**
	 * Inspects the top element with peekElement and leaves the stack untouched; an empty peek
	 * (null) returns false.
	 */
	public static boolean isMatch(RStack rstack) {

		Element element = rstack.peekElement();

		if (element == null) {
			return(false);
		}

		return(isMatch(element));
	}
	/**
	 * Pops the top element only when it matches, so on false the stack is exactly as before.
	 */
	public static boolean isMatchHungry(RStack rstack) {

		Element element = rstack.peekElement();

		if (element == null) {
			return(false);
		}

		if (isMatch(element)) {
			rstack.popElement();

			return(true);
		}

		return(false);
	}
}
