/*
 * Maps a manifest "algorithm" element and its algorithm-name and initialisation-vector attributes
 * to and from a Java object. Each input route (File, URL, InputStream, InputSource, Reader,
 * String, Document) is parsed through UJAXP into a DOM and ends in setup(Element), which calls
 * init to read the two attributes. Output goes either into a DOM (makeElement, makeDocument) or to
 * text (the makeTextElement overloads), and every writer skips a field that is null. The static
 * isMatch checks a candidate element on a private stack, so the caller's stack is not changed. The
 * copy constructor and clone assign the same byte array reference, so a copy shares its
 * initialisation vector bytes with the source.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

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

public class ODMAlgorithm implements Serializable, Cloneable {

	/**
	 * The default constructor sets this to "" while the vector stays null, so a fresh object
	 * writes algorithm-name="" and no initialisation-vector attribute.
	 */
	private String algorithmName_;

	/**
	 * Held as raw bytes; in XML the value is Base64 text, decoded in init and encoded again in
	 * makeElement.
	 */
	private byte[] initialisationVector_;

	public ODMAlgorithm() {
		super();
		algorithmName_ = "";
	}

	public ODMAlgorithm(ODMAlgorithm arg) {
		super();
		setup(arg);
	}

	/**
	 * Pops the current element off the given stack, so the caller's stack moves past it.
	 */
	public ODMAlgorithm(RStack arg) {
		super();
		setup(arg);
	}

	public ODMAlgorithm(Document arg) {
		super();
		setup(arg.getDocumentElement());
	}

	public ODMAlgorithm(Element arg) {
		super();
		setup(arg);
	}

	public ODMAlgorithm(File arg) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(arg);
	}

	public ODMAlgorithm(String arg) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(arg);
	}

	public ODMAlgorithm(URL arg) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(arg);
	}

	public ODMAlgorithm(InputStream arg) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(arg);
	}

	public ODMAlgorithm(InputSource arg) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(arg);
	}

	public ODMAlgorithm(Reader arg) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(arg);
	}

	/**
	 * Both fields are assigned by reference, so the initialisation vector array is shared with
	 * arg.
	 */
	public void setup(ODMAlgorithm arg) {
		algorithmName_ = arg.algorithmName_;
		initialisationVector_ = arg.initialisationVector_;
	}

	public void setup(Document arg) {
		setup(arg.getDocumentElement());
	}

	public void setup(Element arg) {
		init(arg);
	}

	/**
	 * popElement takes the element off the stack, so successive calls read successive elements.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Initialize.
	 *
	 * @param element
	 *            The Element to use as the source.
	 */
	private void init(Element element) {

		RStack stack = new RStack(element);

		// Only the element's own attributes are read; any child content is ignored.
		algorithmName_ = URelaxer.getAttributePropertyAsString(element, "algorithm-name");
		initialisationVector_ = URelaxer.getAttributePropertyAsBinaryBASE64(element, "initialisation-vector");

	}

	/**
	 * The name must be "algorithm", both attributes must be present and the working stack must
	 * then report an empty element. Each check returns false as soon as it fails, and the new
	 * RStack keeps the caller's state untouched.
	 */
	public static boolean isMatch(Element arg) {
		if (!URelaxer.isTargetElement(arg, "algorithm")) {
			return false;
		}
		RStack target = new RStack(arg);
		boolean $match$;
		$match$ = false;

		$match$ = false;
		if (!URelaxer.hasAttributeHungry(target, "algorithm-name")) {
			return false;
		}
		$match$ = true;
		$match$ = false;
		if (!URelaxer.hasAttributeHungry(target, "initialisation-vector")) {
			return false;
		}
		$match$ = true;
		// An element can pass both attribute checks and still be rejected here.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * An empty stack gives false, and peekElement leaves the stack as it was.
	 */
	public static boolean isMatch(RStack arg) {
		Element element = arg.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Consumes the current element from the stack if it matches.
	 */
	public static boolean isMatchHungry(RStack arg) {
		Element element = arg.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			arg.popElement();
			return true;
		}
		return false;
	}

	/**
	 * Generates an Element.
	 *
	 * @param node
	 *            The Node to which the Element to be generated is added.
	 */
	public void makeElement(Node node) {

		Document doc;

		// A Document is its own owner; for any other node, the owner document creates the new
		// element.
		if (node instanceof Document) {
			doc = (Document) node;
		} else {
			doc = node.getOwnerDocument();
		}
		Element element = doc.createElement("algorithm");
		// The namespace attribute is added only when the element becomes the document root; under
		// another node, no xmlns is written here.
		if (node instanceof Document) {
			element.setAttribute("xmlns", "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0");
		}

		if (algorithmName_ != null) {
			URelaxer.setAttributePropertyByString(element, "algorithm-name", algorithmName_);
		}
		if (initialisationVector_ != null) {
			URelaxer.setAttributePropertyByBinaryBASE64(element, "initialisation-vector", initialisationVector_);
		}
		node.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// A File is turned into a URL and goes through the URL route.
		setup(file.toURL());
	}

	public void setup(String str) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(str, 0));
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

	public void setup(Reader rd) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(rd, 0));
	}

	/**
	 * The new document's root is this element, so it carries the xmlns attribute.
	 */
	public Document makeDocument() throws ParserConfigurationException {

		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public Object clone() {
		return new ODMAlgorithm(this);
	}

	public String getAlgorithmName() {
		return algorithmName_;
	}

	public void setAlgorithmName(String arg) {
		algorithmName_ = arg;
	}

	public byte[] getInitialisationVector() {
		return initialisationVector_;
	}

	public void setInitialisationVector(byte[] arg) {
		initialisationVector_ = arg;
	}

	public String makeTextDocument() {

		StringBuffer buffer;
		buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {

		// Unlike makeElement, this always writes xmlns and uses a start and end tag pair. For
		// example, name "x" with a null vector gives <algorithm
		// xmlns="urn:oasis:names:tc:opendocument:xmlns:manifest:1.0"
		// algorithm-name="x"></algorithm>. The name is escaped with escapeAttrQuot, while the
		// vector text comes from getBinaryString.
		buffer.append("<algorithm");
		buffer.append(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");

		if (algorithmName_ != null) {

			buffer.append(" algorithm-name=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlgorithmName())));
			buffer.append("\"");
		}
		if (initialisationVector_ != null) {
			buffer.append(" initialisation-vector=\"");
			buffer.append(URelaxer.getBinaryString(getInitialisationVector()));
			buffer.append("\"");
		}

		buffer.append(">");

		buffer.append("</algorithm>");
	}

	/**
	 * Writes the same text as the StringBuffer version; IOException from the Writer is passed on.
	 */
	public void makeTextElement(Writer buffer) throws IOException {

		buffer.write("<algorithm");
		buffer.write(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");

		if (algorithmName_ != null) {

			buffer.write(" algorithm-name=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlgorithmName())));
			buffer.write("\"");
		}
		if (initialisationVector_ != null) {
			buffer.write(" initialisation-vector=\"");
			buffer.write(URelaxer.getBinaryString(getInitialisationVector()));
			buffer.write("\"");
		}

		buffer.write(">");

		buffer.write("</algorithm>");
	}

	/**
	 * Writes the same text as the StringBuffer version; PrintWriter does not throw IOException.
	 */
	public void makeTextElement(PrintWriter buffer) {

		buffer.print("<algorithm");
		buffer.print(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");

		if (algorithmName_ != null) {

			buffer.print(" algorithm-name=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlgorithmName())));
			buffer.print("\"");
		}
		if (initialisationVector_ != null) {
			buffer.print(" initialisation-vector=\"");
			buffer.print(URelaxer.getBinaryString(getInitialisationVector()));
			buffer.print("\"");
		}

		buffer.print(">");

		buffer.print("</algorithm>");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getAlgorithmNameAsString() {
		return URelaxer.getString(getAlgorithmName());
	}

	public String getInitialisationVectorAsString() {
		return URelaxer.getBinaryString(getInitialisationVector());
	}

	public void setAlgorithmNameByString(String arg) {
		setAlgorithmName(arg);
	}

	/**
	 * Converts text back to bytes with getBinaryObject, the counterpart of
	 * getInitialisationVectorAsString.
	 */
	public void setInitialisationVectorByString(String arg) {
		setInitialisationVector(URelaxer.getBinaryObject(arg));
	}

	/**
	 * Any exception while building the text falls back to Object.toString.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}
}
