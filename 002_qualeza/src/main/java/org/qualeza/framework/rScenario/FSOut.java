package org.qualeza.framework.rScenario;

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
 * Model of an empty <out> element with one optional property attribute, convertible between DOM,
 * text and RStack forms.
 */
public class FSOut implements Serializable, Cloneable {

	private String property_;

	public FSOut() {
		super();
		// An empty string rather than null, so a new instance still writes property="" when
		// serialized.
		property_ = ""; //default value
	}

	/**
	 * Copy constructor
	 */
	public FSOut(FSOut fsource) {
		// Copies only the property; it is not first set to the default.
		setup(fsource);
	}

	/**
	 * Constructor
	 */
	public FSOut(RStack rstack) {
		setup(rstack);
	}

	/**
	 * Constructor
	 */
	public FSOut(Document document) {
		setup(document.getDocumentElement());
	}

	/**
	 * Constructor
	 */
	public FSOut(Element root) {
		setup(root);
	}

	/**
	 * Constructor
	 */
	public FSOut(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	/**
	 * Constructor
	 */
	public FSOut(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	/**
	 * Constructor
	 */
	public FSOut(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	/**
	 * Constructor
	 */
	public FSOut(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	/**
	 * Constructor
	 */
	public FSOut(InputSource input) throws IOException, SAXException, ParserConfigurationException {
		setup(input);
	}

	/**
	 * Constructor
	 */
	public FSOut(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Setup FSOut
	 * 
	 * @param fsource is FSOut
	 */
	public void setup(FSOut fsource) {
		setProperty(fsource.getProperty());
	}

	/**
	 * Setup FSOut
	 * 
	 * @param document is Document
	 */
	public void setup(Document document) {
		setup(document.getDocumentElement());
	}

	/**
	 * Setup FSOut
	 * 
	 * @param root is Element
	 */
	public void setup(Element root) {
		init(root);
	}

	/**
	 * Setup FSOut
	 * 
	 * @param rstack is RStack (pops out)
	 */
	public void setup(RStack rstack) {
		// Consumes the element from the stack, so a caller should check isMatch first.
		Element element = rstack.popElement();
		init(element);
	}

	/**
	 * Init
	 * 
	 * @param root is Element
	 */
	private void init(Element root) {
		new RStack(root); //Maybe it matters to check something is remained 
		property_ = URelaxer.getAttributePropertyAsString(root, "property");
	}

	/**
	 * Clone from itself
	 * 
	 * @return new FSOut
	 */
	public Object clone() {
		return new FSOut(this);
	}

	/**
	 * Creates an element for hierarchical text model by this
	 * object and append to {@code root}.
	 * @param root the output buffer.
	 */
	//Element Model
	public void makeElement(Node root) {
		Document document;
		// root may be the Document itself, as in makeDocument; a Document has no owner document,
		// so it is used directly.
		if (root instanceof Document) {
			document = (Document) root;
		} else {
			document = root.getOwnerDocument();
		}
		Element out = document.createElement("out");
		// A null property omits the attribute, while an empty string still writes it.
		if (property_ != null) {
			URelaxer.setAttributePropertyByString(out, "property", property_);
		}
		root.appendChild(out);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
		return;
	}

	/**
	 * Setup from the document at a URI
	 * @param uri_property the document URI
	 */
	public void setup(String uri_property) throws IOException, SAXException, ParserConfigurationException {
		// Parses the whole document, then reads the property from its document element without
		// checking that element's name.
		Document document_rScenario = UJAXP.getDocument(uri_property, 0);
		setup(document_rScenario);
		return;
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		Document document_rScenario = UJAXP.getDocument(url, 0);
		setup(document_rScenario);
		return;
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		Document document_rScenario = UJAXP.getDocument(in, 0);
		setup(document_rScenario);
		return;
	}

	public void setup(InputSource input) throws IOException, SAXException, ParserConfigurationException {
		Document document_rScenario = UJAXP.getDocument(input, 0);
		setup(document_rScenario);
		return;
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		Document document_rScenario = UJAXP.getDocument(reader, 0);
		setup(document_rScenario);
		return;
	}

	/**
	 * Creates a DOM document for hierarchical text model.
	 * @return Document for hierarchical text.
	 * @throws ParserConfigurationException
	 */
	//Element Model
	public Document makeDocument() throws ParserConfigurationException {
		Document document_rScenario = UJAXP.makeDocument();
		// Passing the Document itself makes <out> the document element.
		makeElement(document_rScenario);
		return document_rScenario;
	}

	public final String getProperty() {
		return property_;
	}

	public final void setProperty(String property) {
		property_ = property;
	}

	/**
	 * Create output property for hierarchical document.
	 * @return the text representation of the hierarchical document.
	 */
	//Text Model
	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}

	/**
	 * Create output property for hierarchical document
	 * and appends to the end of {@code buf}.
	 * @param buf the output buffer.
	 */
	//Text Model
	public void makeTextElement(StringBuffer buf) {
		buf.append("<out");
		// A null property omits the attribute; the value is quote-escaped because it is written
		// inside double quotes.
		if (property_ != null) {
			buf.append(" property=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			buf.append("\"");
		}
		buf.append(">");
		// Always written as a start and end tag pair; the element never has content.
		buf.append("</out>");
	}

	/**
	 * Create output property for hierarchical document
	 * and appends to the end of {@code buffer}.
	 * @param buffer the output buffer.
	 * @throws IOException
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<out");
		if (property_ != null) {
			buffer.write(" property=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write("</out>");
	}

	/**
	 * Append output property for hierarchical document
	 * to <CODE>{@code pw}</CODE>.
	 * @param pw the output buffer.
	 */ 
	public void makeTextElement(PrintWriter pw) {
		pw.print("<out");
		if (property_ != null) {
			pw.print(" property=\"");
			pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
			pw.print("\"");
		}
		pw.print(">");
		pw.print("</out>");
	}

	//Text Model -Attribute-
	/**
	 * Writes no attribute text.
	 * @param att the output buffer.
	 */
	public void makeTextAttribute(StringBuffer att) {
	}

	//Text Model -Attribute-
	public void makeTextAttribute(Writer att) throws IOException {
	}

	public void makeTextAttribute(PrintWriter att) {
	}

	/**
	 * Create a string for the output property for hierarchical document.
	 *
	 * @return a string for the output property for hierarchical document.
	 */
	//Text Model
	public String getPropertyAsString() {
		return URelaxer.getString(getProperty());
	}

	/**
	 * Sets {@code string_property} to the output property for hierarchical document.
	 * @param string_property a string of the output property.
	 */
	public void setPropertyByString(String string_property) {
		setProperty(string_property);
	}

	/**
	 * Creates a text representation of this
	 * object for text model debug.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) { //Override toString
			return super.toString();
		}
	}

	public static boolean isMatch(Element element) {
		// Only an element named out can match.
		if (!URelaxer.isTargetElement(element, "out")) {
			return false;
		}
		//For attributes and empty check, reference rstack
		RStack rstack = new RStack(element);
		URelaxer.hasAttributeHungry(rstack, "property");
		//Empty
		if (!rstack.isEmptyElement()) {
			// Any content left after the attribute check rejects the element.
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack rstack) {
		Element element = rstack.peekElement();
		// No element on top of the stack means no match.
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Pops only after a successful match; a failed match leaves the stack as it was.
			rstack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
