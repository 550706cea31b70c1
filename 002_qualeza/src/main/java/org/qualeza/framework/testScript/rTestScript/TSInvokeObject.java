/*
 * Holds an invoke-object node of a test script: a class name, a method name and an ordered list of
 * TSIn children, read from XML and written back out. Each way of loading (file, URI, URL, stream,
 * input source, reader or DOM document) parses to a Document and ends in init, which reads the two
 * attributes and takes TSIn children off an RStack built over the element. Output goes to a DOM
 * tree through makeElement or to text through three makeTextElement overloads, which must stay in
 * step. Static isMatch lets a parent test an element before building one. eval evaluates the
 * children and yields the node itself.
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
 * Invokes a method of an object of the given class, with the in values as its arguments.
 */
public class TSInvokeObject implements Serializable, Cloneable, IREvaluatable, IRNode {
	/**
	 * A null value is left out of the start tag by every writer below.
	 */
	private String className_;
	private String method_;
	/**
	 * Raw list of TSIn children in document order; addIn is the only method here that adds to it,
	 * and it also sets each child's parent.
	 */
	private List in_ = new ArrayList();
	public TSInvokeObject() {
	}
	/**
	 * Copy constructor; the copy gets clones of the source's children, not the children
	 * themselves.
	 */
	public TSInvokeObject(TSInvokeObject source) {
		setup(source);
	}
	public TSInvokeObject(RStack stack) {
		setup(stack);
	}
	public TSInvokeObject(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSInvokeObject(Element element) {
		setup(element);
	}
	public TSInvokeObject(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSInvokeObject(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSInvokeObject(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSInvokeObject(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSInvokeObject(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSInvokeObject(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Copies both names and clones each TSIn, parenting the clones to this node through addIn.
	 * Clearing first makes a repeated call replace the children rather than append to them.
	 */
	public void setup(TSInvokeObject source) {
		className_ = source.className_;
		method_ = source.method_;
		in_.clear();
		for (int i = 0; i < source.in_.size(); i++) {
			addIn((TSIn)((TSIn)source.in_.get(i)).clone());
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
	 * Reads the class and method attributes, then takes TSIn children while the top of the stack
	 * matches. The loop moves on only because each factory call removes its matched element from
	 * the stack. The first child TSIn rejects ends reading, and the children after it are not
	 * loaded; no isMatch check runs here.
	 */
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack stack = new RStack(element);
		className_ = URelaxer.getAttributePropertyAsString(element, "class");
		method_ = URelaxer.getAttributePropertyAsString(element, "method");
		in_.clear();
		while (TSIn.isMatch(stack)) {
			addIn(factory.createTSIn(stack));
		}
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSInvokeObject(this);
	}
	/**
	 * The parent may be a Document or any node inside one; nodes are created from the owner
	 * document, and the element is attached only after its children are in place.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("invoke-object");
		if (className_ != null) {
			URelaxer.setAttributePropertyByString(element, "class", className_);
		}
		if (method_ != null) {
			URelaxer.setAttributePropertyByString(element, "method", method_);
		}
		for (int i = 0; i < in_.size(); i++) {
			((TSIn)in_.get(i)).makeElement(element);
		}
		// With a Document as parent this becomes its root, and DOM refuses a second root element.
		parent.appendChild(element);
	}
	/**
	 * A file is parsed through its URL form.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	/**
	 * Each parse-based setup hands the whole parsed Document to setup(Document), which loads its
	 * root element.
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
	 * Builds a fresh Document whose root is this node's element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	/**
	 * Also makes this node the child's parent, which rGetParentRNode on the child then reports;
	 * adding the same child twice lists it twice.
	 */
	public void addIn(TSIn value) {
		in_.add(value);
		value.rSetParentRNode(this);
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Writes the start tag with the non-null names escaped between double quotes, lets each child
	 * add to that tag, closes it, then writes each child's element text and the end tag. The
	 * Writer and PrintWriter versions repeat these steps and must change together.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<invoke-object");
		if (className_ != null) {
			buffer.append(" class=\"");
			buffer.append(URelaxer.escapeAttrQuot(className_));
			buffer.append("\"");
		}
		if (method_ != null) {
			buffer.append(" method=\"");
			buffer.append(URelaxer.escapeAttrQuot(method_));
			buffer.append("\"");
		}
		// This attribute pass runs before the closing '>' so anything a child adds lands in this
		// start tag.
		for (int i = 0; i < in_.size(); i++) {
			((TSIn)in_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0; i < in_.size(); i++) {
			((TSIn)in_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</invoke-object>");
	}
	/**
	 * Same output as the StringBuffer version; an IOException from the writer stops output partway
	 * and reaches the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<invoke-object");
		if (className_ != null) {
			buffer.write(" class=\"");
			buffer.write(URelaxer.escapeAttrQuot(className_));
			buffer.write("\"");
		}
		if (method_ != null) {
			buffer.write(" method=\"");
			buffer.write(URelaxer.escapeAttrQuot(method_));
			buffer.write("\"");
		}
		for (int i = 0; i < in_.size(); i++) {
			((TSIn)in_.get(i)).makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0; i < in_.size(); i++) {
			((TSIn)in_.get(i)).makeTextElement(buffer);
		}
		buffer.write("</invoke-object>");
	}
	/**
	 * Same output again; PrintWriter records write errors in its own error flag instead of
	 * throwing.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<invoke-object");
		if (className_ != null) {
			buffer.print(" class=\"");
			buffer.print(URelaxer.escapeAttrQuot(className_));
			buffer.print("\"");
		}
		if (method_ != null) {
			buffer.print(" method=\"");
			buffer.print(URelaxer.escapeAttrQuot(method_));
			buffer.print("\"");
		}
		for (int i = 0; i < in_.size(); i++) {
			((TSIn)in_.get(i)).makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0; i < in_.size(); i++) {
			((TSIn)in_.get(i)).makeTextElement(buffer);
		}
		buffer.print("</invoke-object>");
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
	 * Any exception while rendering falls back to Object's default string.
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
		// Starts from a new RSimpleEvaluationContext on each call.
		return eval(new RSimpleEvaluationContext());
	}
	/**
	 * Evaluates each evaluable child in order against the same context and collects the results,
	 * passing any other child through as itself. Example: two evaluable TSIn children give a
	 * params array holding their two results, the first child's at index 0.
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
	 * The params are not read here, so the result does not depend on the children's values.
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
	 * Returns a new array of the children in order, so changing the array leaves this node's list
	 * untouched.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(in_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * Accepts only the invoke-object tag whose children are all TSIn matches; no children at all
	 * also passes. Example: two matching children leave the stack empty and give true, while a
	 * third child that TSIn rejects halts the greedy loop and fails the emptiness check.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer.isTargetElement(element, "invoke-object")) {
			return false;
		}
		RStack target = new RStack(element);
		// Each true result pops one child, which is what advances this empty loop.
		while (TSIn.isMatchHungry(target)) {
		}
		// Anything left over rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Peeks without popping, so the stack is unchanged whatever the answer.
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
