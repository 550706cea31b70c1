/*
 * Models a testcase node of a script: a name attribute and an ordered list of TSTest children,
 * loaded from XML and written back out. Each load path parses to a Document and ends in init,
 * which sets the name and builds TSTest children through the factory from an RStack over the
 * element. makeElement and the three text writers emit the tests in list order, rGetRNodes exposes
 * them in that order, and eval evaluates them one after another with a shared context. Static
 * isMatch tells a parent whether an element has this shape.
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
 * A test case: a name and the tests it runs, in order.
 */
public class TSTestcase implements Serializable, Cloneable, IREvaluatable, IRNode {
	/**
	 * Left out of the output when null.
	 */
	private String name_;
	/**
	 * TSTest children in document order; addTest keeps each child's parent pointing here.
	 */
	private List test_ = new ArrayList();
	public TSTestcase() {
	}
	public TSTestcase(TSTestcase source) {
		setup(source);
	}
	public TSTestcase(RStack stack) {
		setup(stack);
	}
	public TSTestcase(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSTestcase(Element element) {
		setup(element);
	}
	public TSTestcase(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSTestcase(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSTestcase(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSTestcase(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSTestcase(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSTestcase(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Copies the name and clones every test, parenting the clones here; the list is cleared first
	 * so repeating the call replaces rather than appends.
	 */
	public void setup(TSTestcase source) {
		name_ = source.name_;
		test_.clear();
		for (int i = 0; i < source.test_.size(); i++) {
			addTest((TSTest)((TSTest)source.test_.get(i)).clone());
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
	 * Reads the name and then TSTest children while the top of the stack matches. Since TSTest's
	 * check requires a body, a test child without one ends the loop, and that child and every
	 * later one are not loaded, with no exception raised here.
	 */
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack stack = new RStack(element);
		name_ = URelaxer.getAttributePropertyAsString(element, "name");
		test_.clear();
		while (TSTest.isMatch(stack)) {
			addTest(factory.createTSTest(stack));
		}
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSTestcase(this);
	}
	/**
	 * Resolves the document from the parent, adds each test's element in order, then appends the
	 * finished element to the parent; a Document parent that already has a root element rejects
	 * it.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("testcase");
		if (name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", name_);
		}
		for (int i = 0; i < test_.size(); i++) {
			((TSTest)test_.get(i)).makeElement(element);
		}
		parent.appendChild(element);
	}
	/**
	 * Parsed through the file's URL.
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
	 * New Document with this testcase as its root.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	/**
	 * Also links the test back to this node; duplicates are kept.
	 */
	public void addTest(TSTest value) {
		test_.add(value);
		value.rSetParentRNode(this);
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Writes the start tag with the escaped name, lets each test add to it before the closing '>',
	 * then each test's element text and the end tag; the Writer and PrintWriter copies must give
	 * identical output. Example: a testcase with a null name and no tests renders as an empty
	 * testcase start tag directly followed by its end tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<testcase");
		if (name_ != null) {
			buffer.append(" name=\"");
			buffer.append(URelaxer.escapeAttrQuot(name_));
			buffer.append("\"");
		}
		for (int i = 0; i < test_.size(); i++) {
			((TSTest)test_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0; i < test_.size(); i++) {
			((TSTest)test_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</testcase>");
	}
	/**
	 * Writer errors surface as IOException, possibly after part of the text is written.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<testcase");
		if (name_ != null) {
			buffer.write(" name=\"");
			buffer.write(URelaxer.escapeAttrQuot(name_));
			buffer.write("\"");
		}
		for (int i = 0; i < test_.size(); i++) {
			((TSTest)test_.get(i)).makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0; i < test_.size(); i++) {
			((TSTest)test_.get(i)).makeTextElement(buffer);
		}
		buffer.write("</testcase>");
	}
	/**
	 * PrintWriter version; no IOException is thrown.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<testcase");
		if (name_ != null) {
			buffer.print(" name=\"");
			buffer.print(URelaxer.escapeAttrQuot(name_));
			buffer.print("\"");
		}
		for (int i = 0; i < test_.size(); i++) {
			((TSTest)test_.get(i)).makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0; i < test_.size(); i++) {
			((TSTest)test_.get(i)).makeTextElement(buffer);
		}
		buffer.print("</testcase>");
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
	 * Returns the XML text, or Object's default string if rendering throws.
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
	 * Evaluates each test in order against one context and gathers the results. Example: three
	 * tests give three params, the first test's result at index 0.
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
	 * The gathered params are not read here.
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
	 * A new array of the tests each call, so callers cannot alter the list through it.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(test_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * Matches a testcase tag whose children are all TSTest matches; an empty testcase matches. One
	 * child that fails TSTest's check, such as a test without a body, stops the loop and leaves
	 * the stack non-empty, so the answer is false.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer.isTargetElement(element, "testcase")) {
			return false;
		}
		RStack target = new RStack(element);
		// Each successful match pops a test, which is what moves this empty loop forward.
		while (TSTest.isMatchHungry(target)) {
		}
		// Anything left over rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Peeks only; a null top gives false without reaching the element check.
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
