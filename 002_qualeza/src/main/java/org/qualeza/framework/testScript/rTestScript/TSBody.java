/*
 * Holds a body element as two ordered lists, object invocations followed by service invocations,
 * and converts it between DOM, XML text and this object tree. That fixed order runs through every
 * path. init reads all object invocations and then all service invocations, and isMatch accepts
 * only that order. The serializers, rGetRNodes and eval all put objects before services. Each
 * added child gets this node as its parent through rSetParentRNode, and the static isMatch methods
 * test an element without building anything.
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
 * What a test does: the objects it invokes, then the services it invokes.
 */
public class TSBody implements Serializable, Cloneable, IREvaluatable, IRNode {
	/**
	 * Object invocations in document order. Each entry is cast to TSInvokeObject on output.
	 */
	private List invokeObject_ = new ArrayList();
	/**
	 * Service invocations in document order. On output they always come after every object
	 * invocation.
	 */
	private List invokeService_ = new ArrayList();
	public TSBody() {
	}
	public TSBody(TSBody source) {
		setup(source);
	}
	public TSBody(RStack stack) {
		setup(stack);
	}
	public TSBody(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSBody(Element element) {
		setup(element);
	}
	public TSBody(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSBody(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSBody(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSBody(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSBody(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSBody(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Copies both lists: each child is cloned and given this node as its parent by the add
	 * methods. Each list is cleared just before its own copy loop.
	 */
	public void setup(TSBody source) {
		invokeObject_.clear();
		for (int i = 0; i < source.invokeObject_.size(); i++) {
			addInvokeObject((TSInvokeObject)((TSInvokeObject)source.invokeObject_.get(i)).clone());
		}
		invokeService_.clear();
		for (int i = 0; i < source.invokeService_.size(); i++) {
			addInvokeService((TSInvokeService)((TSInvokeService)source.invokeService_.get(i)).clone());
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
	 * Reads the first run of object invocations, then the run of service invocations that follows
	 * it. Children after the first that fits neither run are not read, and no error is raised. For
	 * example, object, service, object yields one object and one service.
	 */
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		// A local stack, so a caller's position is not moved. Each loop depends on the factory
		// call taking the matched element off this stack; otherwise isMatch would see the same
		// element forever.
		RStack stack = new RStack(element);
		invokeObject_.clear();
		while (TSInvokeObject.isMatch(stack)) {
			addInvokeObject(factory.createTSInvokeObject(stack));
		}
		invokeService_.clear();
		while (TSInvokeService.isMatch(stack)) {
			addInvokeService(factory.createTSInvokeService(stack));
		}
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSBody(this);
	}
	/**
	 * Creates the element through the document that owns parent, or through parent itself when it
	 * is the Document, because DOM only inserts nodes made by the same document.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("body");
		// Objects are written before services, so a reparsed document keeps the order that init
		// and isMatch require.
		for (int i = 0; i < invokeObject_.size(); i++) {
			((TSInvokeObject)invokeObject_.get(i)).makeElement(element);
		}
		for (int i = 0; i < invokeService_.size(); i++) {
			((TSInvokeService)invokeService_.get(i)).makeElement(element);
		}
		// The element is appended only after its children are written.
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	/**
	 * Parses the resource and reads its root element. A parse failure throws before init clears
	 * either list.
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
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	/**
	 * The list an item goes into decides where it is written. An object added after a service is
	 * still written before every service.
	 */
	public void addInvokeObject(TSInvokeObject value) {
		invokeObject_.add(value);
		value.rSetParentRNode(this);
	}
	public void addInvokeService(TSInvokeService value) {
		invokeService_.add(value);
		value.rSetParentRNode(this);
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Two passes: objects then services may add to the start tag, and after the '>' objects then
	 * services write their elements. With both lists empty the output is <body></body>. The Writer
	 * and PrintWriter overloads repeat these steps and must be changed together.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<body");
		for (int i = 0; i < invokeObject_.size(); i++) {
			((TSInvokeObject)invokeObject_.get(i)).makeTextAttribute(buffer);
		}
		for (int i = 0; i < invokeService_.size(); i++) {
			((TSInvokeService)invokeService_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0; i < invokeObject_.size(); i++) {
			((TSInvokeObject)invokeObject_.get(i)).makeTextElement(buffer);
		}
		for (int i = 0; i < invokeService_.size(); i++) {
			((TSInvokeService)invokeService_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</body>");
	}
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<body");
		for (int i = 0; i < invokeObject_.size(); i++) {
			((TSInvokeObject)invokeObject_.get(i)).makeTextAttribute(buffer);
		}
		for (int i = 0; i < invokeService_.size(); i++) {
			((TSInvokeService)invokeService_.get(i)).makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0; i < invokeObject_.size(); i++) {
			((TSInvokeObject)invokeObject_.get(i)).makeTextElement(buffer);
		}
		for (int i = 0; i < invokeService_.size(); i++) {
			((TSInvokeService)invokeService_.get(i)).makeTextElement(buffer);
		}
		buffer.write("</body>");
	}
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<body");
		for (int i = 0; i < invokeObject_.size(); i++) {
			((TSInvokeObject)invokeObject_.get(i)).makeTextAttribute(buffer);
		}
		for (int i = 0; i < invokeService_.size(); i++) {
			((TSInvokeService)invokeService_.get(i)).makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0; i < invokeObject_.size(); i++) {
			((TSInvokeObject)invokeObject_.get(i)).makeTextElement(buffer);
		}
		for (int i = 0; i < invokeService_.size(); i++) {
			((TSInvokeService)invokeService_.get(i)).makeTextElement(buffer);
		}
		buffer.print("</body>");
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
	 * If serialization throws, this falls back to Object's identity string.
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
	 * Child results are collected objects first, then services, matching rGetRNodes. For example,
	 * with two objects and one service, params[0] and params[1] come from the objects and
	 * params[2] from the service.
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
	 * Neither params nor context is read here.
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
	 * Builds a new array on each call, object invocations first and then service invocations.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(invokeObject_);
		classNodes.addAll(invokeService_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * Tests structure only and builds no objects. For example, children object, service, object:
	 * the first loop pops the first object, the second loop pops the service and stops at the
	 * second object, which is left over, so the result is false.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer.isTargetElement(element, "body")) {
			return false;
		}
		RStack target = new RStack(element);
		// The loop bodies are empty. Each call in the condition pops one matching element, and the
		// loop stops at the first element that does not match.
		while (TSInvokeObject.isMatchHungry(target)) {
		}
		while (TSInvokeService.isMatchHungry(target)) {
		}
		// Anything left over rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Peeks without popping, so a caller can test and then hand the same stack to the factory. An
	 * empty stack gives false.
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
