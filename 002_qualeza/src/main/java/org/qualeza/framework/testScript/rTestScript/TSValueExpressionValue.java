/*
 * Binds a value XML element whose whole text is held as a single string. Every constructor and
 * setup overload that reads from a file, URI, URL, stream, input source or reader parses to a
 * Document. Each then passes the root element to init, which reads the element's text through
 * URelaxer.getElementPropertyAsString. makeElement and the makeTextElement overloads write that
 * string back as an element with no attributes. The node has no children, evaluates to itself, and
 * isMatch accepts a value element only when it has no child elements.
 */
package org.qualeza.framework.testScript.rTestScript;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A value given as text.
 */
public class TSValueExpressionValue implements Serializable, Cloneable, IREvaluatable, IRNode, ITSValueExpressionChoice {
	/**
	 * Null when unset; the text writers then write an empty element.
	 */
	private String content_;
	public TSValueExpressionValue() {
	}
	public TSValueExpressionValue(TSValueExpressionValue source) {
		setup(source);
	}
	public TSValueExpressionValue(RStack stack) {
		setup(stack);
	}
	public TSValueExpressionValue(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSValueExpressionValue(Element element) {
		setup(element);
	}
	public TSValueExpressionValue(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSValueExpressionValue(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSValueExpressionValue(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSValueExpressionValue(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSValueExpressionValue(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSValueExpressionValue(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	public void setup(TSValueExpressionValue source) {
		// Strings are immutable, so copying the reference is enough for a copy.
		content_ = source.content_;
	}
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	public void setup(Element element) {
		init(element);
	}
	public void setup(RStack stack) {
		// Consumes the top element of the stack.
		init(stack.popElement());
	}
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack stack = new RStack(element);
		// All of the element's text is read into one string.
		content_ = URelaxer.getElementPropertyAsString(element);
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSValueExpressionValue(this);
	}
	public void makeElement(Node parent) {
		Document doc;
		// For a Document argument the new value element becomes its root.
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("value");
		// URelaxer writes the text into the new element before it is attached to the parent.
		URelaxer.setElementPropertyByString(element, content_);
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Turns the file into a URL so file input follows the same parsing path as URL input.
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
		// The new document's only root element is this node's value element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public String getContent() {
		return content_;
	}
	/**
	 * Null is accepted; the text writers then write no character data.
	 */
	public void setContent(String content) {
		content_ = content;
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * No attributes are written. With null or empty content the output is <value></value>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<value");
		buffer.append(">");
		if (content_ != null) {
			// The text is passed through URelaxer.escapeCharData so markup characters in it don't
			// break the element.
			buffer.append(URelaxer.escapeCharData(content_));
		}
		buffer.append("</value>");
	}
	/**
	 * Same output as the StringBuffer form; keep the three writers in step.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<value");
		buffer.write(">");
		if (content_ != null) {
			buffer.write(URelaxer.escapeCharData(content_));
		}
		buffer.write("</value>");
	}
	/**
	 * Same output as the StringBuffer form, written to a PrintWriter.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<value");
		buffer.print(">");
		if (content_ != null) {
			buffer.print(URelaxer.escapeCharData(content_));
		}
		buffer.print("</value>");
	}
	/**
	 * An element adds nothing to its parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter buffer) {
	}
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			// Falls back to Object.toString if text generation throws.
			return super.toString();
		}
	}
	///////////////////////
	// evaluation
	///////////////////////
	public Object eval() throws REvaluationException {
		// Each call uses a fresh RSimpleEvaluationContext, so nothing carries over between calls.
		return eval(new RSimpleEvaluationContext());
	}
	public Object eval(IREvaluationContext context) throws REvaluationException {
		// rGetRNodes returns an empty array here, so params is empty and the loop does not run.
		IRNode[] children = rGetRNodes();
		Object[] params = new Object[children.length];
		for (int i = 0; i < children.length; i++) {
			IRNode child = children[i];
			if (child instanceof IREvaluatable) {
				params[i] = ((IREvaluatable)child).eval(context);
			} else {
				params[i] = child;
			}
		}
		return eval(params, context);
	}
	public Object eval(Object[] params, IREvaluationContext context) throws REvaluationException {
		// Evaluates to this node itself.
		return this;
	}
    ///////////////////////////////////
	// IRNode
    ///////////////////////////////////
	private IRNode parentRNode_;
	
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	public IRNode[] rGetRNodes() {
		// Always empty: the list only serves to build a zero-length array.
		List classNodes = new ArrayList();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	public static boolean isMatch(Element element) {
		// The name is checked first, so an element with another name is rejected at once.
		if (! URelaxer.isTargetElement(element, "value")) {
			return false;
		}
		// The stack over the candidate is never advanced, so any child element makes the check
		// below fail, while text alone does not.
		RStack target = new RStack(element);
		// Anything left over rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	public static boolean isMatch(RStack stack) {
		// peekElement doesn't remove the element, so a failed match leaves the stack as it was.
		Element element = stack.peekElement();
		if (element == null) { return false; }
		return isMatch(element);
	}
	/**
	 * Pops the top element only when it matches; on a mismatch the stack is left as it was.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) { return false; }
		// isMatch runs on the peeked element, so popElement is reached only after a match.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
