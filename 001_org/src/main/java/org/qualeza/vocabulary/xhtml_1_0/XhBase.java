/*
 * Models one XHTML base element as an object holding its href and target strings, and moves it
 * between parsed input, DOM trees and markup text. Input of every kind is parsed to a DOM
 * Document, reduced to its root element and read by init. Output goes to a DOM node through
 * makeElement or to text through three makeTextElement overloads that write identical markup. An
 * RNSContext owned by the object supplies the namespace prefix on both paths, and the static
 * isMatch methods tell whether a DOM element or an RStack top has the shape this class reads.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XhBase implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {

	// Constructor


	public XhBase() {
		// The no-argument form starts href as an empty string and target as null, so serializing
		// it gives a base tag with href="" and no target attribute.
		href_ = "";

	}


	public XhBase(XhBase object) {
		// Copies only the two attribute values; the source's namespace context, parent link and
		// RContext are not carried over.
		setup(object);
	}


	public XhBase(RStack stack) {
		// Consumes the stack's top element, see setup(RStack).
		setup(stack);
	}


	public XhBase(org.w3c.dom.Document document) {
		setup(document);
	}


	public XhBase(org.w3c.dom.Element element) {
		setup(element);
	}



	public XhBase(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		 setup(file);
	}


	public XhBase(String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(systemId);
	}


	public XhBase(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}


	public XhBase(java.io.InputStream inputStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputStream);
	}


	public XhBase(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputSource);
	}


	public XhBase(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}


	// Setup methods


	public void setup(XhBase object) {
		setHref(object.getHref());
		setTarget(object.getTarget());
	}


	public void setup(org.w3c.dom.Document document) {
		// Only the root element is read, so a document whose root is not base still fills the
		// fields from whatever href and target attributes that root has.
		setup(document.getDocumentElement());
	}


	public void setup(org.w3c.dom.Element element) {
		init(element);
	}


	public void setup(RStack stack) {
		// Pops the element, so the stack no longer offers it to the next reader; isMatchHungry
		// pops only after a successful match.
		init(stack.popElement());
	}


	private void init(org.w3c.dom.Element element) {
		Xhtml_1_0Factory.getFactory();
		new RStack(element);
		rNSContext_.declareNamespace(element);
		// Overwrites the empty-string href default from the no-argument constructor with whatever
		// the element holds.
		href_ = URelaxer.getAttributePropertyAsString(element, "href");
		target_ = URelaxer.getAttributePropertyAsString(element, "target");
	}


	public Object clone() {
		// Cloning goes through the factory instead of super.clone(), so the returned object is
		// whatever createXhBase builds from this instance.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhBase(this);
	}


	public void makeElement(org.w3c.dom.Node node) {
		org.w3c.dom.Document document;
		// A Document is handled apart because DOM returns null as a Document's owner document;
		// passing one makes the new element a direct child of that document.
		if (node instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document)node;
		} else {
			document = node.getOwnerDocument();
		}
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "base");
		rNSContext_.setupNamespace(element);
		// A null field writes no attribute, whereas an empty string still writes an empty one.
		if (href_ != null) {
			URelaxer.setAttributePropertyByString(element, "href", href_);
		}
		if (target_ != null) {
			URelaxer.setAttributePropertyByString(element, "target", target_);
		}
		node.appendChild(element);
	}


	// Setup methods (extra)


	public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// The file is turned into a URL and read like any other URL.
		setup(file.toURL());
	}


	public void setup(String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(systemId, 2));
	}


	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}


	public void setup(java.io.InputStream inputStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inputStream, 2));
	}


	public void setup(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(inputSource, 2));
	}


	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}


	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// A fresh empty document receives this element as its only child.
		org.w3c.dom.Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}


	public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}


	public final void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}


	public final String getHref() {
		return href_;
	}


	public final void setHref(String value) {
		href_ = value;
	}


	public final String getTarget() {
		return target_;
	}


	public final void setTarget(String value) {
		target_ = value;
	}


	// Text methods


	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}


	public void makeTextElement(StringBuffer buffer) {
		// The same prefix is used for the start and the end tag, so the two always match.
		String namespacePrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(namespacePrefix, "base", buffer);
		rNSContext_.makeNSMappings(buffer);
		// Attributes are written in fixed order, href then target, each value escaped for a
		// double-quoted attribute; a null field is left out.
		if (href_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "href", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
			buffer.append("\"");
		}
		if (target_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "target", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
			buffer.append("\"");
		}
		// The tag is closed by a separate end tag, never self-closed: with href "a.html" and a
		// null target, the start tag carries one href attribute and is followed directly by the
		// end tag.
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(namespacePrefix, "base", buffer);
		buffer.append(">");
	}


	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		// Same markup as the StringBuffer overload, written straight to the writer with IO errors
		// passed on; all three overloads must be changed together.
		String namespacePrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(namespacePrefix, "base", writer);
		rNSContext_.makeNSMappings(writer);
		if (href_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "href", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
			writer.write("\"");
		}
		if (target_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "target", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
			writer.write("\"");
		}
		writer.write(">");
		writer.write("</");
		URelaxer.makeQName(namespacePrefix, "base", writer);
		writer.write(">");
	}


	public void makeTextElement(java.io.PrintWriter printWriter) {
		// Same markup again, through a PrintWriter, which reports no IOException.
		String namespacePrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		URelaxer.makeQName(namespacePrefix, "base", printWriter);
		rNSContext_.makeNSMappings(printWriter);
		if (href_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "href", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
			printWriter.print("\"");
		}
		if (target_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "target", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTarget())));
			printWriter.print("\"");
		}
		printWriter.print(">");
		printWriter.print("</");
		URelaxer.makeQName(namespacePrefix, "base", printWriter);
		printWriter.print(">");
	}


	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}
	
	public void makeTextAttribute(java.io.PrintWriter printWriter) {
	}
	


	// Property's string methods


	public String getHrefAsString() {
		return URelaxer.getString(getHref());
	}


	public String getTargetAsString() {
		return URelaxer.getString(getTarget());
	}


	public void setHrefByString(String value) {
		setHref(URelaxer.getString(value));
	}


	public void setTargetByString(String value) {
		setTarget(value);
	}


	public String toString() {
		// Any exception during serialization falls back to Object.toString, so this method does
		// not throw from here.
		try {
			return makeTextDocument();
		} catch (Exception ignore) {
			return super.toString();
		}
	}


	// Implements IRVisitable


	public boolean enter(IRVisitor visitor) {
		// Double dispatch: the visitor's enter overload for this type runs and its boolean goes
		// back to the caller walking the tree.
		return visitor.enter(this);
	}


	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}


	// Implements IRNode


	public final IRNode rGetParentRNode() {
		return parentRNode_;
	}


	public final void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}


	public IRNode[] rGetRNodes() {
		// No child nodes are kept, so the result is always a zero-length array.
		List list = new ArrayList();
		IRNode classNodes[] = new IRNode[list.size()];
		return (IRNode[])list.toArray(classNodes);
	}


	// RContext handling


	public final RContext rGetRContext() {
		return rContext_;
	}


	public final void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		// The child array is empty here, so only this node's own context changes.
		IRNode rNodes[] = rGetRNodes();
		for (int i = 0; i < rNodes.length; i++) {
			rNodes[i].rSetRContext(rContext_);
		}
	}


	public RContext rGetRContextResolved() {
		// Resolution climbs the parent chain: a node without context under a parent holding
		// context C returns C, and a node with neither context nor parent returns null.
		if (rContext_ != null) {
			return rContext_;
		} else if (parentRNode_ == null) {
			return null;
		} else {
			return parentRNode_.rGetRContextResolved();
		}
	}


	///// static methods /////


	public static boolean isMatch(org.w3c.dom.Element element) {
		// Matching needs three things in order: the XHTML namespace with local name base, an href
		// attribute, and the stack reporting the element empty; any failure gives false.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "base")) {
			return false;
		}
		RStack relaxedStack = new RStack(element);
		boolean isMatched = false;
		if (URelaxer.hasAttributeHungry(relaxedStack, "href")) {
			isMatched = true;
		} else {
			return false;
		}
		if (!relaxedStack.isEmptyElement()) {
			return false;
		}
		return true;
	}


	public static boolean isMatch(RStack elementStack) {
		// Peeks without popping, so the stack is unchanged whatever the result.
		org.w3c.dom.Element element = elementStack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}


	public static boolean isMatchHungry(RStack elementStack) {
		org.w3c.dom.Element element = elementStack.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// The element is removed only on a match, so on a miss the caller can test the same
			// element against another class.
			elementStack.popElement();
			return true;
		} else {
			return false;
		}
	}


	// Properties


	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	/**
	 * Null means the href attribute is left out on output.
	 */
	private String href_;
	private String target_;
	/**
	 * Parent link read by rGetRContextResolved; no setup method assigns it.
	 */
	private IRNode parentRNode_;
	/**
	 * Context set through rSetRContext; null makes resolution fall back to the parent.
	 */
	private RContext rContext_;
}
