/*
 * Binds a value-element XML element to an object that holds its attributes and an ordered list of
 * content items. Every constructor and setup overload that reads from a file, URI, URL, stream,
 * input source or reader parses to a Document. Each then hands the document's root element to
 * init, which reads the attributes and then pulls RString and TSAny items off a fresh RStack.
 * makeElement and the makeTextElement overloads turn that state back into DOM nodes or text.
 * setAnyAttr and addContent point each child's parent back at this node, and isMatch lets a caller
 * test an element before building from it.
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
 * A value given as XML: any attributes and any content of text and elements.
 */
public class TSValueElement implements Serializable, Cloneable, IREvaluatable, IRNode, ITSValueExpressionChoice {
	/**
	 * Null when there are no attributes; makeElement, the text writers and rGetRNodes all skip a
	 * null value.
	 */
	private TSValueElementAnyAttr anyAttr_;
	/**
	 * Holds ITSValueElementMixed items in document order; the writers and rGetRNodes cast each
	 * entry to that type.
	 */
	private List content_ = new ArrayList();
	public TSValueElement() {
	}
	/**
	 * Deep copy: the attributes and each content item are cloned rather than shared.
	 */
	public TSValueElement(TSValueElement source) {
		setup(source);
	}
	public TSValueElement(RStack stack) {
		setup(stack);
	}
	public TSValueElement(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSValueElement(Element element) {
		setup(element);
	}
	public TSValueElement(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSValueElement(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSValueElement(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSValueElement(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSValueElement(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSValueElement(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	public void setup(TSValueElement source) {
		// Going through setAnyAttr and addContent makes this node the parent of each cloned child.
		setAnyAttr(source.anyAttr_ == null ? null : (TSValueElementAnyAttr)source.anyAttr_.clone());
		// Clearing first makes setup replace the content rather than append to it.
		content_.clear();
		for (int i = 0; i < source.content_.size(); i++) {
			addContent((ITSValueElementMixed)((ITSValueElementMixed)source.content_.get(i)).clone());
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
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack stack = new RStack(element);
		// The shown TSValueElementAnyAttr.setup(RStack) reads the context element's attributes
		// without moving the stack, so the content loop below still starts at the first child.
		setAnyAttr(factory.createTSValueElementAnyAttr(stack));
		// Cleared so that calling setup again on an existing node replaces its content.
		content_.clear();
		// The first alternative that matches the next item wins; the loop ends at the first
		// item none of them accepts.
		while (true) {
			// RString is tried before TSAny, so an item both accept becomes an RString.
			if (RString.isMatch(stack)) {
				addContent(factory.createRString(stack));
			} else if (TSAny.isMatch(stack)) {
				addContent(factory.createTSAny(stack));
			} else {
				// Items after the first unmatched one are not read, and no error is raised.
				break;
			}
		}
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSValueElement(this);
	}
	public void makeElement(Node parent) {
		Document doc;
		// A Document has no owner document of its own, so it is used directly; the new element
		// then becomes its root.
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("value-element");
		if (anyAttr_ != null) {
			// The attributes are set before the children are appended, so they land on the new
			// element itself.
			anyAttr_.makeElement(element);
		}
		for (int i = 0; i < content_.size(); i++) {
			((ITSValueElementMixed)content_.get(i)).makeElement(element);
		}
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
		// The new document ends up with the value-element as its only root element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	/**
	 * Passing null clears the attributes.
	 */
	public void setAnyAttr(TSValueElementAnyAttr anyAttr) {
		anyAttr_ = anyAttr;
		if (anyAttr != null) {
			anyAttr.rSetParentRNode(this);
		}
	}
	public void addContent(ITSValueElementMixed value) {
		content_.add(value);
		// value must not be null, because rSetParentRNode is called on it.
		value.rSetParentRNode(this);
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Each content item is asked twice: first for anything to place inside the start tag, then for
	 * its markup between the tags. With no attributes and no content the output is
	 * <value-element></value-element>.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<value-element");
		if (anyAttr_ != null) {
			anyAttr_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < content_.size(); i++) {
			((ITSValueElementMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSValueElementMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</value-element>");
	}
	/**
	 * Same output as the StringBuffer form; keep the three writers in step.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<value-element");
		if (anyAttr_ != null) {
			anyAttr_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < content_.size(); i++) {
			((ITSValueElementMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSValueElementMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.write("</value-element>");
	}
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<value-element");
		if (anyAttr_ != null) {
			anyAttr_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < content_.size(); i++) {
			((ITSValueElementMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSValueElementMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.print("</value-element>");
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
		// Children come in rGetRNodes order, with the attributes first when present.
		IRNode[] children = rGetRNodes();
		Object[] params = new Object[children.length];
		for (int i = 0; i < children.length; i++) {
			IRNode child = children[i];
			if (child instanceof IREvaluatable) {
				params[i] = ((IREvaluatable)child).eval(context);
			} else {
				// Children that can't be evaluated are passed on as they are.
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
		// A new array is built on each call, so changing it doesn't change this node. For example,
		// attributes plus two content items give a length of 3.
		List classNodes = new ArrayList();
		if (anyAttr_ != null) {
			classNodes.add(anyAttr_);
		}
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	public static boolean isMatch(Element element) {
		// The name is checked first, so an element with another name is rejected without walking
		// its children.
		if (! URelaxer.isTargetElement(element, "value-element")) {
			return false;
		}
		// A private stack over the candidate leaves the caller's stack unmoved.
		RStack target = new RStack(element);
		// Text is left on the stack; isEmptyElement looks at elements only.
		while (TSAny.isMatchHungry(target)) {
		}
		// Anything left over rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		// Attributes are not checked here, so an element with any attributes can match.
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
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
