/*
 * Models a test node of a script: a name attribute, one required TSBody and any number of TSAssert
 * children after it, in that order. All loading paths parse into a Document and reach init, which
 * reads the name, demands a body as the first child and then collects asserts from an RStack over
 * the element. makeElement and the three makeTextElement overloads write the body before the
 * asserts, and rGetRNodes lists them in the same order, which eval follows when it evaluates the
 * children. Static isMatch checks the same shape so a parent can test an element before building
 * one.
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
 * One test: a name, the body that runs it and the asserts that check its outcome.
 */
public class TSTest implements Serializable, Cloneable, IREvaluatable, IRNode {
	/**
	 * Null leaves the name attribute out of the output.
	 */
	private String name_;
	/**
	 * Set through setBody so its parent link points here; init never leaves it null, since it
	 * throws when no body is found.
	 */
	private TSBody body_;
	/**
	 * TSAssert children in document order, each parented to this node by addAssert.
	 */
	private List assert_ = new ArrayList();
	public TSTest() {
	}
	public TSTest(TSTest source) {
		setup(source);
	}
	public TSTest(RStack stack) {
		setup(stack);
	}
	public TSTest(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSTest(Element element) {
		setup(element);
	}
	public TSTest(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSTest(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSTest(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSTest(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSTest(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSTest(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * The body and every assert are cloned and parented here, so the copy shares no child nodes
	 * with the source. Clearing the list first makes repeated setup replace the asserts.
	 */
	public void setup(TSTest source) {
		name_ = source.name_;
		// A null child is copied as null.
		setBody(source.body_ == null ? null : (TSBody)source.body_.clone());
		assert_.clear();
		for (int i = 0; i < source.assert_.size(); i++) {
			addAssert((TSAssert)((TSAssert)source.assert_.get(i)).clone());
		}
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
	/**
	 * Reads the name, then requires the first child to match TSBody and throws
	 * IllegalArgumentException otherwise. Because the name is set before the check and the asserts
	 * are cleared only after it, a failed call leaves this object with the new name but the old
	 * body and asserts.
	 */
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack stack = new RStack(element);
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		if (TSBody.isMatch(stack)) {
			setBody(factory.createTSBody(stack));
		} else {
			throw new IllegalArgumentException();
		}
		assert_.clear();
		// Takes asserts while the top matches, relying on each factory call to pop its element;
		// the first non-matching child ends the loop and later children are not loaded.
		while (TSAssert.isMatch(stack)) {
			addAssert(factory.createTSAssert(stack));
		}
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSTest(this);
	}
	/**
	 * Uses the parent itself when it is a Document, otherwise its owner document, to create the
	 * element; the body and then the asserts are appended before the element joins the parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("test");
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		if (body_ != null) {
			body_.makeElement(element);
		}
		for (int i = 0; i < assert_.size(); i++) {
			((TSAssert)assert_.get(i)).makeElement(element);
		}
		// A Document parent holds only one root element, so this fails if the document already has
		// one.
		parent.appendChild(element);
	}
	/**
	 * The file is parsed through its URL form.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	/**
	 * The parsed document goes to setup(Document), which loads its root element.
	 */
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
	/**
	 * Fresh Document with this test as its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public TSBody getBody() {
		return body_;
	}
	/**
	 * Accepts null, which clears the body without changing any parent link.
	 */
	public void setBody(TSBody body) {
		body_ = body;
		if (body != null) {
			body.rSetParentRNode(this);
		}
	}
	/**
	 * Also sets the assert's parent; adding the same assert twice lists it twice.
	 */
	public void addAssert(TSAssert value) {
		assert_.add(value);
		value.rSetParentRNode(this);
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Start tag with the escaped name, then the body's and each assert's attribute pass before the
	 * closing '>', then their element text in the same body-then-asserts order and the end tag.
	 * The Writer and PrintWriter versions copy these steps and must change with this one.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<test");
		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(name_));
			buffer.append("\"");
		}
		if (body_ != null) {
			body_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < assert_.size(); i++) {
			((TSAssert)assert_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		if (body_ != null) {
			body_.makeTextElement(buffer);
		}
		for (int i = 0; i < assert_.size(); i++) {
			((TSAssert)assert_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</test>");
	}
	/**
	 * IOExceptions from the writer propagate and can leave a partial tag written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<test");
		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(name_));
			buffer.write("\"");
		}
		if (body_ != null) {
			body_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < assert_.size(); i++) {
			((TSAssert)assert_.get(i)).makeTextAttribute(buffer);
		}
		buffer.write(">");
		if (body_ != null) {
			body_.makeTextElement(buffer);
		}
		for (int i = 0; i < assert_.size(); i++) {
			((TSAssert)assert_.get(i)).makeTextElement(buffer);
		}
		buffer.write("</test>");
	}
	/**
	 * PrintWriter variant; errors are not thrown but kept by the PrintWriter.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<test");
		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(name_));
			buffer.print("\"");
		}
		if (body_ != null) {
			body_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < assert_.size(); i++) {
			((TSAssert)assert_.get(i)).makeTextAttribute(buffer);
		}
		buffer.print(">");
		if (body_ != null) {
			body_.makeTextElement(buffer);
		}
		for (int i = 0; i < assert_.size(); i++) {
			((TSAssert)assert_.get(i)).makeTextElement(buffer);
		}
		buffer.print("</test>");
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
	/**
	 * Falls back to Object.toString if rendering throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	///////////////////////
	// evaluation
	///////////////////////
	public Object eval() throws REvaluationException {
		return eval(new RSimpleEvaluationContext());
	}
	/**
	 * Evaluates the body first and then each assert, all with the same context, into a params
	 * array of matching length. Example: a body and two asserts give three entries, the body's
	 * result at index 0 and the asserts' at 1 and 2.
	 */
	public Object eval(IREvaluationContext context) throws REvaluationException {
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
	/**
	 * The params are not read here; the result is always this node.
	 */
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
	/**
	 * Body first when present, then asserts, in a new array each call; eval takes its order from
	 * here.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		if (body_ != null) {
			classNodes.add(body_);
		}
		classNodes.addAll(assert_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * Accepts a test tag whose first child matches TSBody, followed only by TSAssert matches.
	 * Example: a body then two asserts passes; two asserts with no body fails at once; a body
	 * followed by anything TSAssert rejects leaves the stack non-empty and fails.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer.isTargetElement(element, "test")) {
			return false;
		}
		RStack target = new RStack(element);
		if (!TSBody.isMatchHungry(target)) {
			return false;
		}
		// Each successful match pops an assert, so the empty body still advances.
		while (TSAssert.isMatchHungry(target)) {
		}
		// Anything left over rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Only peeks, so the stack is unchanged whatever the answer.
	 */
	public static boolean isMatch(RStack stack) {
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
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
