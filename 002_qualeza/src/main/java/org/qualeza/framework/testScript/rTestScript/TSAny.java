/*
 * Reads a DOM element into a tree: init takes the tag name, has the factory build the attribute
 * object, then turns the element's items in order into RString text and nested TSAny children,
 * each linked back by rSetParentRNode. Every parse entry point (file, URI, URL, stream, input
 * source, reader) loads a Document with UJAXP.getDocument and reaches init through the root
 * element. The tree is written back as DOM through makeElement or as markup through
 * makeTextElement, and setup(TSAny) copies it.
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
 * Any element inside a value element: its name, any attributes and any content of text
 * and elements, kept as written.
 */
public class TSAny implements Serializable, Cloneable, IREvaluatable, IRNode, ITSAnyMixed, ITSAnyMixedChoice, ITSValueElementMixed, ITSValueElementMixedChoice {
	// The element's name as written.
	private String name_;
	/**
	 * Attribute object built by the factory in init; it can be null, so every reader checks it
	 * first.
	 */
	private TSAnyAnyAttr anyAttr_;
	/**
	 * Text (RString) and element (TSAny) children in document order, each linked to this node by
	 * addContent.
	 */
	private List content_ = new ArrayList();
	public TSAny() {
	}
	public TSAny(TSAny source) {
		setup(source);
	}
	public TSAny(RStack stack) {
		setup(stack);
	}
	public TSAny(Document doc) {
		setup(doc.getDocumentElement());
	}
	public TSAny(Element element) {
		setup(element);
	}
	public TSAny(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public TSAny(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public TSAny(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public TSAny(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public TSAny(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public TSAny(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}
	/**
	 * Clears content_ first, so it replaces rather than appends; the attributes and each child are
	 * copied through their own clone methods and re-linked to this node.
	 */
	public void setup(TSAny source) {
		name_ = source.name_;
		setAnyAttr(source.anyAttr_ == null ? null : (TSAnyAnyAttr)source.anyAttr_.clone());
		content_.clear();
		for (int i = 0; i < source.content_.size(); i++) {
			addContent((ITSAnyMixed)((ITSAnyMixed)source.content_.get(i)).clone());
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
	 * content_ is cleared before the loop, so calling init on a filled node replaces its children
	 * rather than adding to them.
	 */
	private void init(Element element) {
		ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack stack = new RStack(element);
		name_ = element.getTagName();
		setAnyAttr(factory.createTSAnyAnyAttr(stack));
		content_.clear();
		// The first alternative that matches the next item wins; the loop ends at the first
		// item none of them accepts.
		while (true) {
			if (RString.isMatch(stack)) {
				addContent(factory.createRString(stack));
			} else if (TSAny.isMatch(stack)) {
				addContent(factory.createTSAny(stack));
			} else {
				break;
			}
		}
	}
	public Object clone() {
		// The copy is built through the factory, so the factory decides its concrete class.
		return TestScriptFactory.getFactory().createTSAny(this);
	}
	public void makeElement(Node parent) {
		Document doc;
		// getOwnerDocument returns null for a Document, so a Document parent is used directly;
		// makeDocument relies on this branch.
		if (parent instanceof Document) { doc = (Document)parent;
		} else { doc = parent.getOwnerDocument(); }
		Element element = doc.createElement(name_);
		if (anyAttr_ != null) {
			anyAttr_.makeElement(element);
		}
		for (int i = 0; i < content_.size(); i++) {
			((ITSAnyMixed)content_.get(i)).makeElement(element);
		}
		// The element is attached only after its attributes and children are in place.
		parent.appendChild(element);
	}
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Every parse path ends in a UJAXP.getDocument overload like this one, then goes through
		// setup(Document) to the root element.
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
	 * Links the attribute object back to this node; passing null removes the attributes.
	 */
	public void setAnyAttr(TSAnyAnyAttr anyAttr) {
		anyAttr_ = anyAttr;
		if (anyAttr != null) {
			anyAttr.rSetParentRNode(this);
		}
	}
	public void addContent(ITSAnyMixed value) {
		content_.add(value);
		value.rSetParentRNode(this);
	}
	/**
	 * Replaces the whole content with one text.
	 */
	public void setContent(String value) {
		content_.clear();
		addContent(new RString(value));
	}
	public void setContentByString(String value) {
		setContent(value);
	}
	/**
	 * No XML declaration is written, only this element and its content.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	public void makeTextElement(StringBuffer buffer) {
		// Children get makeTextAttribute while the start tag is still open, then makeTextElement
		// inside it. An empty element still gets both tags, never a self-closing one: TSAny q
		// holding an empty TSAny r gives <q><r></r></q>.
		buffer.append("<" + name_);
		if (anyAttr_ != null) {
			anyAttr_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < content_.size(); i++) {
			((ITSAnyMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSAnyMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.append("</" + name_ + ">");
	}
	/**
	 * Same output as the StringBuffer form, sent to a Writer; write errors propagate as
	 * IOException.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		buffer.write("<" + name_);
		if (anyAttr_ != null) {
			anyAttr_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < content_.size(); i++) {
			((ITSAnyMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSAnyMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.write("</" + name_ + ">");
	}
	/**
	 * Same output again; PrintWriter does not throw IOException, so no write error is raised here.
	 */
	public void makeTextElement(PrintWriter buffer) {
		buffer.print("<" + name_);
		if (anyAttr_ != null) {
			anyAttr_.makeTextAttribute(buffer);
		}
		for (int i = 0; i < content_.size(); i++) {
			((ITSAnyMixed)content_.get(i)).makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0; i < content_.size(); i++) {
			((ITSAnyMixed)content_.get(i)).makeTextElement(buffer);
		}
		buffer.print("</" + name_ + ">");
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
	 * Any exception while serializing falls back to Object's class-and-hash form, so toString does
	 * not throw from this code.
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
		// Starts from a fresh, empty context.
		return eval(new RSimpleEvaluationContext());
	}
	public Object eval(IREvaluationContext context) throws REvaluationException {
		IRNode[] children = rGetRNodes();
		Object[] params = new Object[children.length];
		for (int i = 0; i < children.length; i++) {
			IRNode child = children[i];
			if (child instanceof IREvaluatable) {
				params[i] = ((IREvaluatable)child).eval(context);
			} else {
				// A child that is not evaluatable is passed on as itself.
				params[i] = child;
			}
		}
		// The params array follows rGetRNodes order; the overload below returns this node whatever
		// params holds.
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
	/**
	 * A new array on every call, so changing it leaves the node unchanged: the attribute object
	 * first when present, then the content in order.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		if (anyAttr_ != null) {
			classNodes.add(anyAttr_);
		}
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * Recurses through isMatchHungry into every child element, so the check walks the whole
	 * subtree before answering.
	 */
	public static boolean isMatch(Element element) {
		// Any element matches, whatever its name.
		RStack target = new RStack(element);
		// Text is left on the stack; isEmptyElement looks at elements only.
		while (TSAny.isMatchHungry(target)) {
		}
		// Anything left over rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * If no element is on top there is no match; the stack is never popped here.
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
			// Consumed only after the match succeeds.
			stack.popElement();
			return true;
		}
		return false;
	}
}
