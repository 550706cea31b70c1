/*
 * Holds an in element whose content is one value expression, a TSValueExpressionValue, a
 * TSExpression or a TSValueElement, and converts it between DOM, XML text and this object tree.
 * init picks the form by trying the three isMatch tests in a fixed order and throws when none
 * fits. The static isMatch accepts an element only when one of the three matches and no element is
 * left after it. The child is kept in valueExpression_, which is null after the default
 * constructor, after setValueExpression(null) or after copying a null source. Every serializer and
 * rGetRNodes skip it when it is null.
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
 * One argument of an invocation: exactly one value expression.
 */
public class TSIn implements Serializable, Cloneable, IREvaluatable, IRNode {
	/**
	 * The single child. Its parent link is set by setValueExpression.
	 */
	private ITSValueExpressionChoice valueExpression_;
	public TSIn() {
	}
	public TSIn(TSIn source) {
		setup(source);
	}
	public TSIn(RStack stack) {
		setup(stack);
	}
	public TSIn(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSIn(Element element) {
		setup(element);
	}
	public TSIn(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSIn(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSIn(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSIn(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSIn(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSIn(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * When the source's child is not null, it is cloned, and setValueExpression makes this node
	 * the clone's parent.
	 */
	public void setup(TSIn source) {
		// A null child is copied as null.
		setValueExpression(source.valueExpression_ == null ? null : (ITSValueExpressionChoice)source.valueExpression_.clone());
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
	 * Tries the forms in this order, and the first match wins. If no alternative matches,
	 * including when the element has no child element, the method throws. Elements after the
	 * matched child are not looked at here, although isMatch would reject them.
	 */
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack stack = new RStack(element);
		if (TSValueExpressionValue.isMatch(stack)) {
			setValueExpression(factory.createTSValueExpressionValue(stack));
		} else if (TSExpression.isMatch(stack)) {
			setValueExpression(factory.createTSExpression(stack));
		} else if (TSValueElement.isMatch(stack)) {
			setValueExpression(factory.createTSValueElement(stack));
		} else {
			// Thrown with no message. Nothing was set, so the previous valueExpression_ stays in
			// place.
			throw new IllegalArgumentException();
		}
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSIn(this);
	}
	/**
	 * Creates the element through the owning document, or through parent itself when it is the
	 * Document. With a null child the result is an empty in element, which isMatch would not
	 * accept.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement("in");
		if (valueExpression_ != null) {
			valueExpression_.makeElement(element);
		}
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Parses the resource and reads its root element. A parse failure throws before init runs.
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
	public ITSValueExpressionChoice getValueExpression() {
		return valueExpression_;
	}
	/**
	 * Replaces the current child. A non-null value gets this node as its parent, and null clears
	 * the child.
	 */
	public void setValueExpression(ITSValueExpressionChoice valueExpression) {
		valueExpression_ = valueExpression;
		if (valueExpression != null) {
			valueExpression.rSetParentRNode(this);
		}
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * The child may add attributes to the start tag and then writes its body. A null child gives
	 * <in></in>. The Writer and PrintWriter overloads repeat these steps and must be changed
	 * together.
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<in");
		if (valueExpression_ != null) {
			valueExpression_.makeTextAttribute(buffer);
		}
		buffer.append(">");
		if (valueExpression_ != null) {
			valueExpression_.makeTextElement(buffer);
		}
		buffer.append("</in>");
	}
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<in");
		if (valueExpression_ != null) {
			valueExpression_.makeTextAttribute(buffer);
		}
		buffer.write(">");
		if (valueExpression_ != null) {
			valueExpression_.makeTextElement(buffer);
		}
		buffer.write("</in>");
	}
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<in");
		if (valueExpression_ != null) {
			valueExpression_.makeTextAttribute(buffer);
		}
		buffer.print(">");
		if (valueExpression_ != null) {
			valueExpression_.makeTextElement(buffer);
		}
		buffer.print("</in>");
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
	 * params has one entry when a child is set and none when it is null.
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
	 * Returns a new array with zero or one entry.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		if (valueExpression_ != null) {
			classNodes.add(valueExpression_);
		}
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * Tests structure only and builds no objects.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer.isTargetElement(element, "in")) {
			return false;
		}
		RStack target = new RStack(element);
		// Uses the same order as init. Because && short-circuits, the first test that succeeds
		// pops its child and stops the chain, so at most one child is consumed.
		if (!TSValueExpressionValue.isMatchHungry(target) && !TSExpression.isMatchHungry(target) && !TSValueElement.isMatchHungry(target)) {
			return false;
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
