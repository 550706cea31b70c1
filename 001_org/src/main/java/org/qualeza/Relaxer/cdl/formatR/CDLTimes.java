/*
 * Models a CDL "times" element as a node that holds an ordered list of child expressions, each of
 * which is itself an ICDLExpressionClassChoice. An instance is filled from a DOM element, which is
 * either given directly or parsed from a file, URI, URL, stream, input source or reader through
 * UJAXP. It can also be filled by deep-copying another instance or by popping an element from an
 * RStack. Every child added through the add methods is linked back to this node as its parent and
 * receives this node's RContext. The node writes itself back out as a DOM element or as text, and
 * the static isMatch methods check whether an element fits this shape before anyone builds from
 * it.
 */
package org.qualeza.Relaxer.cdl.formatR;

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
 * Because the class also implements ICDLExpressionClassChoice, a times node can appear as a child
 * of another times node.
 */
public class CDLTimes
	implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {
	/**
	 * @serial
	 */
	private RNSContext		rNSContext_	= new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
	/**
	 * @serial
	 */
	private List		expressionClass_	= new ArrayList();
	/**
	 * @serial
	 */
	private Element			xmlElement;

	/**
	 * @serial
	 */
	private IRNode			parentRNode_;
	/**
	 * @serial
	 */
	private RContext	rContext_;
	
	public CDLTimes() {
	}
	/**
	 * Only the child list is copied; the namespace context, source element, parent and RContext of
	 * the new instance keep their defaults.
	 */
	public CDLTimes(CDLTimes source) {
		setup(source);
	}
	/**
	 * Consumes the top element of the stack; callers normally check isMatch(stack) first, which
	 * only peeks.
	 */
	public CDLTimes(RStack stack) {
		setup(stack);
	}
	public CDLTimes(Document doc) {
		setup(doc.getDocumentElement());
	}
	public CDLTimes(Element element) {
		setup(element);
	}
	public CDLTimes(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public CDLTimes(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public CDLTimes(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public CDLTimes(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public CDLTimes(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public CDLTimes(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Clears this list, then clones each of the source's children and adds the copy, so both nodes
	 * end up with separate child objects. Adding a copy also makes this node its parent and hands
	 * it this node's RContext.
	 */
	public void setup(CDLTimes source) {
		expressionClass_.clear();
		int size = source.expressionClass_.size();
		for (int i = 0; i < size; i ++) {
			addExpressionClass((ICDLExpressionClassChoice)source.getExpressionClass(i).clone());
		}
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
	/**
	 * Records the element, registers its namespace declarations in rNSContext_, then scans the
	 * element's child stack from the top. Each pass tries the candidate types in a fixed order,
	 * and the first type that accepts the top element is built by the factory. The loop ends at
	 * the first element that no type accepts. Any elements left after that point are ignored
	 * without error.
	 */
	private void init(Element element) {
		xmlElement = element;
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		expressionClass_.clear();
		// The loop advances only because each factory create call consumes the element it matched.
		// If two types accept the same element, the one tested earlier wins.
		while (true) {
			if (CDLFetchOperation.isMatch(stack)) {
				addExpressionClass(factory.createCDLFetchOperation(stack));
			} else if (CDLFetchAttribute.isMatch(stack)) {
				addExpressionClass(factory.createCDLFetchAttribute(stack));
			} else if (CDLFetchParameter.isMatch(stack)) {
				addExpressionClass(factory.createCDLFetchParameter(stack));
			} else if (CDLVerifyType.isMatch(stack)) {
				addExpressionClass(factory.createCDLVerifyType(stack));
			} else if (CDLVerifyLabel.isMatch(stack)) {
				addExpressionClass(factory.createCDLVerifyLabel(stack));
			} else if (CDLEqual.isMatch(stack)) {
				addExpressionClass(factory.createCDLEqual(stack));
			} else if (CDLFetchResult.isMatch(stack)) {
				addExpressionClass(factory.createCDLFetchResult(stack));
			} else if (CDLVerifyExpression.isMatch(stack)) {
				addExpressionClass(factory.createCDLVerifyExpression(stack));
			} else if (CDLAnd.isMatch(stack)) {
				addExpressionClass(factory.createCDLAnd(stack));
			} else if (CDLOr.isMatch(stack)) {
				addExpressionClass(factory.createCDLOr(stack));
			} else if (CDLPlus.isMatch(stack)) {
				addExpressionClass(factory.createCDLPlus(stack));
			} else if (CDLNot.isMatch(stack)) {
				addExpressionClass(factory.createCDLNot(stack));
			} else if (CDLSubtract.isMatch(stack)) {
				addExpressionClass(factory.createCDLSubtract(stack));
			} else if (isMatch(stack)) {
				addExpressionClass(factory.createCDLTimes(stack));
			} else if (CDLValue.isMatch(stack)) {
				addExpressionClass(factory.createCDLValue(stack));
			} else if (CDLDivide.isMatch(stack)) {
				addExpressionClass(factory.createCDLDivide(stack));
			} else if (CDLGreaterThan.isMatch(stack)) {
				addExpressionClass(factory.createCDLGreaterThan(stack));
			} else if (CDLGreaterEqualThan.isMatch(stack)) {
				addExpressionClass(factory.createCDLGreaterEqualThan(stack));
			} else if (CDLLessThan.isMatch(stack)) {
				addExpressionClass(factory.createCDLLessThan(stack));
			} else if (CDLLessEqualThan.isMatch(stack)) {
				addExpressionClass(factory.createCDLLessEqualThan(stack));
			} else {
				break;
			}
		}
	}
	/**
	 * Goes through the factory, so a replacement factory decides the concrete class of the copy.
	 */
	public Object clone() {
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLTimes(this);
	}
	/**
	 * Uses the parent itself when it is a Document, and otherwise the parent's owner document.
	 * Each child is asked, in list order, to build itself under the new element.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}		
		Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "times");
		rNSContext_.setupNamespace(element);
		int size;
		size = expressionClass_.size();
		for (int i = 0; i < size; i ++) {
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeElement(element);
		}
		// The element is attached only after all of its children have been built.
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Parses the source into a document and then fills this node from its root element.
		Document doc = UJAXP.getDocument(uri, 2);
		setup(doc);
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(url, 2);
		setup(doc);
	}
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(in, 2);
		setup(doc);
	}
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(is, 2);
		setup(doc);
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		Document doc = UJAXP.getDocument(reader, 2);
		setup(doc);
	}
	/**
	 * Creates an empty document and builds this node into it, so this node's element becomes the
	 * root.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc;
		doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	/* ELEMENTS */
	public ICDLExpressionClassChoice[] getExpressionClass() {
		ICDLExpressionClassChoice[] array = new ICDLExpressionClassChoice[expressionClass_.size()];
		return (ICDLExpressionClassChoice[])expressionClass_.toArray(array);
	}
	/**
	 * Replaces the whole list with the array's entries. A null entry is stored by
	 * addExpressionClass, and the loop that follows then throws NullPointerException after the
	 * list has already been replaced.
	 */
	public void setExpressionClass(ICDLExpressionClassChoice[] expressionClass) {
		expressionClass_.clear();
		for (int i = 0; i < expressionClass.length; i ++) {
			addExpressionClass(expressionClass[i]);
		}
		for (int i = 0; i < expressionClass.length; i ++) {
			expressionClass[i].rSetParentRNode(this);
		}
		for (int i = 0; i < expressionClass.length; i ++) {
			expressionClass[i].rSetRContext(this.rGetRContext());
		}
	}
	/**
	 * A null argument leaves the list holding a single null entry.
	 */
	public void setExpressionClass(ICDLExpressionClassChoice expressionClass) {
		expressionClass_.clear();
		addExpressionClass(expressionClass);
		if (expressionClass != null) {
			expressionClass.rSetParentRNode(this);
		}
		if (expressionClass != null) {
			expressionClass.rSetRContext(this.rGetRContext());
		}
	}
	/**
	 * Appends the child even when it is null. Only a non-null child gets this node as its parent
	 * and this node's current RContext, which may itself be null.
	 */
	public void addExpressionClass(ICDLExpressionClassChoice expressionClass) {
		expressionClass_.add(expressionClass);
		if (expressionClass != null) {
			expressionClass.rSetParentRNode(this);
		}
		if (expressionClass != null) {
			expressionClass.rSetRContext(this.rGetRContext());
		}
	}
	public void addExpressionClass(ICDLExpressionClassChoice [] expressionClass) {
		for (int i = 0; i < expressionClass.length; i ++) {
			addExpressionClass(expressionClass[i]);
		}
		for (int i = 0; i < expressionClass.length; i ++) {
			expressionClass[i].rSetParentRNode(this);
		}
		for (int i = 0; i < expressionClass.length; i ++) {
			expressionClass[i].rSetRContext(this.rGetRContext());
		}
	}
	public int sizeExpressionClass() {
		return expressionClass_.size();
	}
	/**
	 * Throws IndexOutOfBoundsException unless 0 <= index < sizeExpressionClass().
	 */
	public ICDLExpressionClassChoice getExpressionClass(int index) {
		return (ICDLExpressionClassChoice)expressionClass_.get(index);
	}
	/**
	 * Sets the parent link of the new entry but does not pass on an RContext. The replaced entry
	 * keeps its old parent link.
	 */
	public void setExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {
		expressionClass_.set(index, expressionClass);
		if (expressionClass != null) {
			expressionClass.rSetParentRNode(this);
		}
	}
	/**
	 * Inserts at the index and shifts later entries up by one. Index size is allowed and appends.
	 */
	public void addExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {
		expressionClass_.add(index, expressionClass);
		if (expressionClass != null) {
			expressionClass.rSetParentRNode(this);
		}
	}
	/**
	 * The removed child keeps its parent link to this node.
	 */
	public void removeExpressionClass(int index) {
		expressionClass_.remove(index);
	}
	/**
	 * Removes only the first entry that is equal to the argument. Nothing happens if no entry
	 * matches.
	 */
	public void removeExpressionClass(ICDLExpressionClassChoice expressionClass) {
		expressionClass_.remove(expressionClass);
	}
	public void clearExpressionClass() {
		expressionClass_.clear();
	}
	/**
	 * Returns null when the node was built by the no-argument or copy constructor rather than
	 * parsed.
	 */
	public Element rGetElement() {
		return xmlElement;
	}
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Builds the start tag from the prefix mapped to the CDL namespace plus the namespace
	 * mappings. Each child may then add attributes into this start tag before it is closed; after
	 * that come the children's element text and the end tag. With an empty list the output is the
	 * start tag directly followed by the end tag, with no self-closing form.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix;
		prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix, "times", buffer);
		rNSContext_.makeNSMappings(buffer);
		int size;
		size = expressionClass_.size();
		for (int i = 0; i < size; i ++) {
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		size = expressionClass_.size();
		for (int i = 0; i < size; i ++) {
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "times", buffer);
		buffer.append(">");
	}
	/**
	 * Same output as the StringBuffer version, written to a Writer; the three text writers must
	 * stay in step.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix;
		prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix, "times", buffer);
		rNSContext_.makeNSMappings(buffer);
		int size;
		size = expressionClass_.size();
		for (int i = 0; i < size; i ++) {
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		size = expressionClass_.size();
		for (int i = 0; i < size; i ++) {
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "times", buffer);
		buffer.write(">");
	}
	/**
	 * Same output again for a PrintWriter, which reports no IOException.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix;
		prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix, "times", buffer);
		rNSContext_.makeNSMappings(buffer);
		int size;
		size = expressionClass_.size();
		for (int i = 0; i < size; i ++) {
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		size = expressionClass_.size();
		for (int i = 0; i < size; i ++) {
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "times", buffer);
		buffer.print(">");
	}
	/**
	 * A times node adds no attributes to an enclosing start tag, because its content is only child
	 * elements.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter buffer) {
	}
	/**
	 * If serialization throws for any reason, for example a null child in the list, this falls
	 * back to Object's identity string.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * The visitor's return value is passed straight back to decide whether traversal descends.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}
	public boolean visit(IRVisitor visitor) {
		return visitor.visit(this);
	}
	public boolean leave(IRVisitor visitor) {
		return visitor.leave(this);
	}
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}
	/**
	 * Copies the current children into a new array in list order. Null entries come through as
	 * null.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(expressionClass_);
		IRNode [] nodes = new IRNode[classNodes.size()];
		return (IRNode [])classNodes.toArray(nodes);
	}
	/* RCONTEXT */
	public RContext rGetRContext() {
		return rContext_;
	}
	/**
	 * Stores the context and pushes the same context into every current child, which pushes it
	 * further down in turn.
	 */
	public void rSetRContext(RContext rContext) {
		this.rContext_ = rContext;
		IRNode[] contextRNodes = this.rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}
	/**
	 * Walks up the parent links until some node has a non-null context. For example, a child with
	 * no context whose parent holds C returns C, and the walk returns null when the root has none.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null) {
			return rContext_;
		} else {
			if (parentRNode_ == null) {
				return null;
			} else {
				return parentRNode_.rGetRContextResolved();
			}
		}
	}
	/**
	 * First requires the CDL namespace and the local name "times". It then greedily consumes child
	 * elements that any expression type accepts, stopping at the first one that none accepts. An
	 * element with no children passes, because the loop breaks at once and the stack is already
	 * empty.
	 */
	public static boolean isMatch(Element element) {
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "times")) {
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		RelaxerCDLFactory.getFactory();
		while (true) {
			if (CDLFetchOperation.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLFetchAttribute.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLFetchParameter.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLVerifyType.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLVerifyLabel.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLEqual.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLFetchResult.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLVerifyExpression.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLAnd.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLOr.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLPlus.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLNot.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLSubtract.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLTimes.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLValue.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLDivide.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLGreaterThan.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLGreaterEqualThan.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLLessThan.isMatchHungry(target)) {
				$match$ = true;
			} else if (CDLLessEqualThan.isMatchHungry(target)) {
				$match$ = true;
			} else {
				break;
			}
		}
		// Any child left unconsumed, including one that follows an unmatched element, makes the
		// whole element fail.
		if (!target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}
	/**
	 * Pops the element only on success, which lets callers keep trying other types on the same
	 * stack.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
