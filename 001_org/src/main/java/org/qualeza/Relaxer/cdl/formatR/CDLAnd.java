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

public class CDLAnd
	implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {
	/**
	 * Namespace mappings for this node. init declares them from the parsed element; makeElement
	 * and the text writers read them to choose the prefix and emit declarations.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
	/**
	 * Child expressions in document order, all ICDLExpressionClassChoice values. The same order is
	 * used for parsing, for DOM output and for text output.
	 */
	private List expressionClass_ = new ArrayList();
			
	/**
	 * Element last passed to init. It stays null for objects built empty, copied from another
	 * CDLAnd, or filled only through setters.
	 */
	private Element xmlElement;
	
	/**
	 * Parent link set by the containing node when this node is added. rGetRContextResolved walks
	 * it upward.
	 */
	private IRNode parentRNode_;
	private RContext rContext_;
	
	public CDLAnd() {
	}
	
	public CDLAnd(CDLAnd source) {
		setup(source);
	}
	
	public CDLAnd(RStack stack) {
		setup(stack);
	}
	
	public CDLAnd(Document doc) {
		setup(doc.getDocumentElement());
	}
	
	public CDLAnd(Element element) {
		setup(element);
	}
	
	public CDLAnd(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public CDLAnd(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public CDLAnd(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public CDLAnd(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public CDLAnd(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public CDLAnd(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	
	/**
	 * Replaces the children with the result of each source child's clone(). Namespace context,
	 * parent, RContext and xmlElement are left as they were on this object.
	 */
	public void setup(CDLAnd source) {
		expressionClass_.clear();
		
		int size;
		size = source.expressionClass_.size();
		for (int index = 0; index < size; index++) {
			addExpressionClass((ICDLExpressionClassChoice)(source.getExpressionClass(index).clone()));
		}
	}
	
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
		
	public void setup(Element element) {
		init(element);
	}
	
	/**
	 * Pops one element from the caller's stack, so the caller's stack advances past it. Callers
	 * test isMatch(stack) first, because the pop happens whatever the element is.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}
	
	/**
	 * Parses this node from an element. The children list is cleared first, so calling setup again
	 * replaces the old content rather than appending to it.
	 */
	private void init(Element element) {
		xmlElement = element;
		
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		// The element's content is read through this stack. Each isMatch test only peeks, and the
		// loop relies on each factory call consuming the element it matched; otherwise the same
		// test would succeed forever.
		RStack stack = new RStack(element);
		
		// declare the element's namespaces
		rNSContext_.declareNamespace(element);
		
		expressionClass_.clear();
		
		// Tries the candidate types in a fixed order, and the first match wins. After any match
		// the loop restarts from the top. It ends at the first element that no candidate accepts,
		// and anything after that element is not read here.
		for (;;) {
			if (CDLFetchOperation.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLFetchOperation(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLFetchAttribute.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLFetchAttribute(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLFetchParameter.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLFetchParameter(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLVerifyType.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLVerifyType(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLFetchResult.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLFetchResult(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLVerifyLabel.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLVerifyLabel(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLVerifyExpression.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLVerifyExpression(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLOr.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLOr(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLNot.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLNot(stack);
				addExpressionClass(object);
				continue;
			}
			// A nested "and" element becomes a nested CDLAnd, so expressions can be any depth.
			if (CDLAnd.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLAnd(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLPlus.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLPlus(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLSubtract.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLSubtract(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLTimes.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLTimes(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLValue.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLValue(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLDivide.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLDivide(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLEqual.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLEqual(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLGreaterThan.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLGreaterThan(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLGreaterEqualThan.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLGreaterEqualThan(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLLessThan.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLLessThan(stack);
				addExpressionClass(object);
				continue;
			}
			if (CDLLessEqualThan.isMatch(stack)) {
				ICDLExpressionClassChoice object = factory.createCDLLessEqualThan(stack);
				addExpressionClass(object);
				continue;
			}
			break;
		}
	}
	
	/**
	 * Copies through the factory rather than a constructor, so whatever CDLAnd type the factory
	 * creates is the type returned.
	 */
	public Object clone() {
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLAnd(this);
	}
	
	/**
	 * The parent may be a Document, in which case the new element becomes its root, or any other
	 * node, which supplies the owner document. Children are built into the new element before it
	 * is attached to the parent.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		
		Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "and");
		rNSContext_.setupNamespace(element);
	
		int size;
		
		size = expressionClass_.size();
		for (int index = 0; index < size; index++) {
			ICDLExpressionClassChoice value = ((ICDLExpressionClassChoice)(expressionClass_.get(index)));
			value.makeElement(element);
		}

		parent.appendChild(element);
	}
	
	/**
	 * Turns the file into a URL and parses through the URL overload.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	
	/**
	 * Creates an empty document and makes this node its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	
			
	/**
	 * Returns a new array on each call. Reordering or replacing entries in the array does not
	 * change the list, but the entries are the same child objects the list holds.
	 */
	public ICDLExpressionClassChoice[] getExpressionClass() {
		ICDLExpressionClassChoice[] array = new ICDLExpressionClassChoice[expressionClass_.size()];
		
		return (ICDLExpressionClassChoice[])(expressionClass_.toArray(array));
	}
	
	/**
	 * Replaces all children with the array's entries, in array order. A null array throws
	 * NullPointerException before anything changes. A null entry is added by the first loop and
	 * then throws in the second loop, after the list has already been replaced.
	 */
	public void setExpressionClass(ICDLExpressionClassChoice[] expressionClass) {
		expressionClass_.clear();
		for (int i = 0; i < expressionClass.length; i++) {
			addExpressionClass(expressionClass[i]);
		} 
		for (int i = 0; i < expressionClass.length; i++) {
			expressionClass[i].rSetParentRNode(this);
		}
		for (int i = 0; i < expressionClass.length; i++) {
			expressionClass[i].rSetRContext(rGetRContext());
		}
	}

	/**
	 * Leaves exactly one entry. Passing null leaves a single null entry and skips the parent and
	 * context wiring.
	 */
	public void setExpressionClass(ICDLExpressionClassChoice expressionClass) {
		expressionClass_.clear();
		addExpressionClass(expressionClass);
		if (expressionClass != null) {
			expressionClass.rSetParentRNode(this);
		}
		if (expressionClass != null) {
			expressionClass.rSetRContext(rGetRContext());
		}
	}
	
	/**
	 * Appends at the end and gives the child this node as parent plus this node's current
	 * RContext, so a child added later still ends up with the same context as its siblings.
	 */
	public void addExpressionClass(ICDLExpressionClassChoice expressionClass) {
		expressionClass_.add(expressionClass);
		if (expressionClass != null) {
			expressionClass.rSetParentRNode(this);
		}
		if (expressionClass != null) {
			expressionClass.rSetRContext(rGetRContext());
		}
	}
	
	public void addExpressionClass(ICDLExpressionClassChoice[] expressionClass) {
		for (int i = 0; i < expressionClass.length; i++) {
			addExpressionClass(expressionClass[i]);
		} 
		for (int i = 0; i < expressionClass.length; i++) {
			expressionClass[i].rSetParentRNode(this);
		}
		for (int i = 0; i < expressionClass.length; i++) {
			expressionClass[i].rSetRContext(rGetRContext());
		}
	}
	
	public int sizeExpressionClass() {
		return expressionClass_.size();
	}
			
	public ICDLExpressionClassChoice getExpressionClass(int index) {
		return (ICDLExpressionClassChoice)(expressionClass_.get(index));
	}
	
	/**
	 * Replaces the entry at index and sets only the parent link; the child's RContext is not
	 * touched. An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
	 */
	public void setExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {
		expressionClass_.set(index, expressionClass);
		if (expressionClass != null) {
			expressionClass.rSetParentRNode(this);
		}
	}
	
	/**
	 * Inserts at index and shifts later entries up by one. An index of size appends at the end.
	 * Only the parent link is set.
	 */
	public void addExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {
		expressionClass_.add(index, expressionClass);
		if (expressionClass != null) {
			expressionClass.rSetParentRNode(this);
		}
	}
	
	/**
	 * Removal does not clear the removed child's parent link.
	 */
	public void removeExpressionClass(int index) {
		expressionClass_.remove(index);
	}
	
	/**
	 * Removes the first entry equal to the argument; if there is none, nothing changes.
	 */
	public void removeExpressionClass(ICDLExpressionClassChoice expressionClass) {
		expressionClass_.remove(expressionClass);
	}
	
	public void clearExpressionClass() {
		expressionClass_.clear();
	}
			
	public Element rGetElement() {
		return xmlElement;
	}
	
	/**
	 * Text of this element alone; no XML declaration is written.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Writes the start tag using the prefix mapped to the CDL namespace, then the namespace
	 * declarations, then every child's attribute text inside this start tag, and closes it. Next
	 * comes every child's element text, then the end tag. For two children A and B the output is
	 * the start tag, A's element text, B's element text, then the end tag.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix, "and", buffer);

		rNSContext_.makeNSMappings(buffer);

		int size;
		
		size = expressionClass_.size();
		for (int index = 0; index < size; index++) {
			ICDLExpressionClassChoice value = ((ICDLExpressionClassChoice)(expressionClass_.get(index)));
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");

        size = expressionClass_.size();
        for (int index = 0; index < size; index++) {
			ICDLExpressionClassChoice value = ((ICDLExpressionClassChoice)(expressionClass_.get(index)));
			value.makeTextElement(buffer);
        }
		
		buffer.append("</");
		URelaxer.makeQName(prefix, "and", buffer);
		buffer.append(">");
	}

	/**
	 * Same sequence as the StringBuffer overload, but writing to a Writer. Write errors propagate
	 * as IOException.
	 */
	public void makeTextElement(Writer buffer)
		throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix, "and", buffer);

		rNSContext_.makeNSMappings(buffer);

		int size;
		
		size = expressionClass_.size();
		for (int index = 0; index < size; index++) {
			ICDLExpressionClassChoice value = ((ICDLExpressionClassChoice)(expressionClass_.get(index)));
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");

        size = expressionClass_.size();
        for (int index = 0; index < size; index++) {
			ICDLExpressionClassChoice value = ((ICDLExpressionClassChoice)(expressionClass_.get(index)));
			value.makeTextElement(buffer);
        }
		
		buffer.write("</");
		URelaxer.makeQName(prefix, "and", buffer);
		buffer.write(">");
	}

	/**
	 * Same sequence again, for a PrintWriter. The three overloads must change together to keep the
	 * output identical.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix, "and", buffer);

		rNSContext_.makeNSMappings(buffer);

		int size;
		
		size = expressionClass_.size();
		for (int index = 0; index < size; index++) {
			ICDLExpressionClassChoice value = ((ICDLExpressionClassChoice)(expressionClass_.get(index)));
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");

        size = expressionClass_.size();
        for (int index = 0; index < size; index++) {
			ICDLExpressionClassChoice value = ((ICDLExpressionClassChoice)(expressionClass_.get(index)));
			value.makeTextElement(buffer);
        }
		
		buffer.print("</");
		URelaxer.makeQName(prefix, "and", buffer);
		buffer.print(">");
	}

	/**
	 * An "and" element adds no attributes to its parent's start tag, so all three attribute
	 * writers are empty.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	

	public void makeTextAttribute(Writer buffer)
		throws IOException {
	}
	
	
	public void makeTextAttribute(PrintWriter buffer) {
	}
	
	
	/**
	 * Falls back to Object's identity text if building the CDL text throws.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception ex) {
			return super.toString();
		}
	}
	
	/**
	 * The visitor hooks dispatch to the visitor overload for CDLAnd; the returned boolean comes
	 * from the visitor.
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
	 * Builds the children as an IRNode array from a fresh copy of the list, so the caller cannot
	 * change this node's list through the result.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		
		classNodes.addAll(expressionClass_);
		
		IRNode[] nodes = new IRNode[classNodes.size()];
		
		return (IRNode[])(classNodes.toArray(nodes));
	}
	
		
	public RContext rGetRContext() {
		return rContext_;
	}
	
	
	/**
	 * Stores the context and pushes it into every current child, which pushes it on into their
	 * children. Setting it on the root therefore reaches the whole tree.
	 */
	public void rSetRContext(RContext rContext) {
		rContext_ = rContext;

		IRNode[] contextRNodes = rGetRNodes();

		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}
	
	/**
	 * Returns this node's own context if it has one; otherwise it asks the parent chain. For
	 * example, a child with no context under a parent holding context C returns C. The result is
	 * null when no node up to the root has a context.
	 */
	public RContext rGetRContextResolved() {
		if (rContext_ != null) {
			return rContext_;
		}

		if (parentRNode_ == null) {
			return null;
		}

		return parentRNode_.rGetRContextResolved();
	}
			
				
	/**
	 * Checks the element's namespace and local name first. Then every child element must be
	 * accepted by one of the candidate checks, each of which consumes what it matched from target.
	 * An element whose remaining content is left unconsumed, as reported by isEmptyElement, is
	 * rejected.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "and")) {
			return false;
		}

		RStack target = new RStack(element);
		boolean $match$ = false;
		RelaxerCDLFactory.getFactory();
		for (;;) {
			if (CDLFetchOperation.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLFetchAttribute.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLFetchParameter.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLVerifyType.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLFetchResult.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLVerifyLabel.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLVerifyExpression.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLOr.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLNot.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLAnd.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLPlus.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLSubtract.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLTimes.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLValue.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLDivide.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLEqual.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLGreaterThan.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLGreaterEqualThan.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLLessThan.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			if (CDLLessEqualThan.isMatchHungry(target)) {
				$match$ = true;
				continue;
			}
			break;
		}
		if (! target.isEmptyElement()) {
			return false;
		}
			
		return true;
	}

	/**
	 * Peeks only, so the stack is unchanged whatever the result. An empty stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		
		if (element == null) {
			return false;
		}
		
		return isMatch(element);
	}

	/**
	 * Like isMatch(stack), but pops the element when it matches. This lets a containing node's
	 * matching loop move on to the next element.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		
		if (element == null) {
			return false;
		}
		
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		
		return false;
	}

}
