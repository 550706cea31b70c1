/*
 * Holds an assert element as an ordered list of mixed items (text, assert-return and
 * assert-exception nodes) and converts it between DOM, XML text and this object tree. Parsing goes
 * through init, which walks a private stack over the element and tries each item type's isMatch in
 * turn. The static isMatch methods check an element without building anything, so a parent can
 * test an element before it calls the factory. Serializing walks content_ in the same order. Each
 * added item gets this node as its parent through rSetParentRNode.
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
 * The checks of a test: text, assert-return and assert-exception in any order.
 */
public class TSAssert implements Serializable, Cloneable, IREvaluatable, IRNode {
	/**
	 * Items in document order. Every entry is cast to ITSExpressionMixed by the serializers and by
	 * setup(source), so nothing else may be stored here.
	 */
	private List content_ = new ArrayList();
	public TSAssert() {
	}
	public TSAssert(TSAssert source) {
		setup(source);
	}
	public TSAssert(RStack stack) {
		setup(stack);
	}
	public TSAssert(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSAssert(Element element) {
		setup(element);
	}
	public TSAssert(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSAssert(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSAssert(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSAssert(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSAssert(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSAssert(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Copies the source item by item: each item is cloned, not shared, and addContent points the
	 * clone's parent at this node. Any items held before are dropped first.
	 */
	public void setup(TSAssert source) {
		content_.clear();
		for (int i = 0; i < source.content_.size(); i++) {
			addContent((ITSExpressionMixed)((ITSExpressionMixed)source.content_.get(i)).clone());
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
	 * Rebuilds content_ from the element and discards whatever was held before. Items after the
	 * first one that no alternative accepts are not read, and no error is raised for them.
	 */
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		// A local stack, separate from any caller's stack, so reading items here does not move a
		// parent's position. The loop relies on each factory call taking the matched item off this
		// stack; otherwise the same item would match again.
		RStack stack = new RStack(element);
		content_.clear();
		// The first alternative that matches the next item wins; the loop ends at the first
		// item none of them accepts.
		while (true) {
			if (RString.isMatch(stack)) {
				addContent(factory.createRString(stack));
			} else if (TSAssertReturn.isMatch(stack)) {
				addContent(factory.createTSAssertReturn(stack));
			} else if (TSAssertException.isMatch(stack)) {
				addContent(factory.createTSAssertException(stack));
			} else {
				break;
			}
		}
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSAssert(this);
	}
	/**
	 * Creates the element through the document that owns parent, or through parent itself when it
	 * is the Document. DOM only lets a node be inserted into the document that created it.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("assert");
		for (int i = 0; i < content_.size(); i++) {
			((ITSExpressionMixed)content_.get(i)).makeElement(element);
		}
		// The element is appended only after its children are written, so it reaches the parent
		// complete.
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	/**
	 * Parses the resource into a Document and reads its root element. A parse failure throws
	 * before init clears content_, so the object keeps its old items.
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
	 * Appends in order and records this node as the item's parent, so items built outside init are
	 * linked the same way as parsed ones.
	 */
	public void addContent(ITSExpressionMixed value) {
		content_.add(value);
		value.rSetParentRNode(this);
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Makes two passes over the same list: first each item may add attributes to the start tag,
	 * then after the '>' each item writes its body. With an empty list the result is
	 * <assert></assert>. The Writer and PrintWriter overloads below repeat these steps and must be
	 * changed together.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<assert");
		for (int i = 0; i < content_.size(); i++) {
			((ITSExpressionMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSExpressionMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</assert>");
	}
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<assert");
		for (int i = 0; i < content_.size(); i++) {
			((ITSExpressionMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSExpressionMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.write("</assert>");
	}
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<assert");
		for (int i = 0; i < content_.size(); i++) {
			((ITSExpressionMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSExpressionMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.print("</assert>");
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
	 * If serialization throws, this falls back to Object's identity string, so printing a
	 * half-built node does not throw.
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
	 * Evaluates children in rGetRNodes order and passes a non-evaluatable child through as itself.
	 * For example, with a text item and an assert-return, params[0] and params[1] hold each one's
	 * result, or the item itself.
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
	 * Builds a new array on each call, in document order, so a caller can change the array without
	 * touching content_.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * Checks the name through URelaxer.isTargetElement, then checks that the element's children
	 * are assert-return and assert-exception elements in any mix. No objects are created.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer.isTargetElement(element, "assert")) {
			return false;
		}
		RStack target = new RStack(element);
		// Text is left on the stack; isEmptyElement looks at elements only.
		while (TSAssertReturn.isMatchHungry(target) || TSAssertException.isMatchHungry(target)) {
		}
		// Anything left over rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Peeks without popping, so init can test an alternative and still hand the same stack to the
	 * factory. An empty stack gives false.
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
