/*
 * Models an "assert-exception" XML element that has no content as a script node that can be
 * evaluated. Instances come from a DOM element, the top of an element stack, or a parsed file,
 * URI, URL, stream, input source or reader, and each of these paths ends in setup(Element). The
 * node writes itself back out as an empty element, either as DOM or as text, and toString returns
 * that text. Evaluation collects the values of its child nodes, but rGetRNodes yields none, so
 * eval returns the node itself. The static isMatch methods test whether an element, or the top of
 * a stack, is such an empty element, and isMatchHungry also consumes it.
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

public class TSAssertException implements Serializable, Cloneable, IREvaluatable, IRNode,ITSExpressionMixed,ITSExpressionMixedChoice{
	public TSAssertException() {
	}
	public TSAssertException(TSAssertException source) {		
		setup(source);
	}
	/**
	 * Takes the stack's top element by popping it, so the caller's stack advances past this node.
	 */
	public TSAssertException(RStack stack) {
		setup(stack);
	}
	public TSAssertException(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSAssertException(Element element) {
		setup(element);
	}
	public TSAssertException(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSAssertException(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSAssertException(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSAssertException(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSAssertException(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSAssertException(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	public void setup(TSAssertException source) {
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
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack stack = new RStack(element);
	}
	/**
	 * Creates the copy through the factory, so the runtime type returned is whatever
	 * createTSAssertException produces.
	 */
	public Object clone() {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		return factory.createTSAssertException(this);
	}
	/**
	 * A Document node has no owner document under DOM, so when the parent is the Document itself
	 * it is cast directly and the new element becomes its root.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("assert-exception");
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Turns the file into a URL and hands it to the URL overload, which parses it with UJAXP.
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
	/**
	 * Starts from an empty document and appends this node's element to it as the root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Always writes an explicit start tag and end tag, never a self-closing tag, and writes no
	 * attributes, which matches the empty makeTextAttribute methods.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<assert-exception");
		buffer.append(">");
		buffer.append("</assert-exception>");
	}
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<assert-exception");
		buffer.write(">");
		buffer.write("</assert-exception>");
	}
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<assert-exception");
		buffer.print(">");
		buffer.print("</assert-exception>");
	}
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter buffer) {
	}
	/**
	 * If building the text throws, this falls back to Object's default string so that toString
	 * itself never throws.
	 */
	public String toString() {
		String xml = "";
		try {
			xml = makeTextDocument();
		} catch (Exception e) {
			xml = super.toString();
		}
		return xml;
	}
	///////////////////////
	// evaluation
	///////////////////////
	public Object eval() throws REvaluationException {
		return eval(new RSimpleEvaluationContext());
	}
	/**
	 * Child i's value goes into params[i]: children that can be evaluated are evaluated with the
	 * same context, and any other child is passed in as the node itself. With no children here,
	 * params has length zero.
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
	 * Ignores params and the context and returns this node, so evaluating an assert-exception
	 * yields the node object.
	 */
	public Object eval(Object[] params, IREvaluationContext context) throws REvaluationException {
		return this;
	}
    ///////////////////////////////////
	// IRNode
    ///////////////////////////////////
	private IRNode parentRNode_;
	
	/**
	 * Stays null until rSetParentRNode is called.
	 */
	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * Built from an empty list, so the result is a zero-length array and never null.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		IRNode[] nodes = new IRNode[classNodes.size()];
		nodes = (IRNode[])classNodes.toArray(nodes);
		return nodes;
	}
	
	/**
	 * An element matches only if URelaxer accepts it as "assert-exception" and the stack built
	 * over it reports no content.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer.isTargetElement(element, "assert-exception")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		
		// the element must have no content
		if (! target.isEmptyElement()) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Peeks without consuming; a null top element counts as no match.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) { return false; }
		return isMatch(element);
	}
	
	/**
	 * Pops only after a successful match, so a failed test leaves the stack unchanged for any
	 * later alternative.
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
