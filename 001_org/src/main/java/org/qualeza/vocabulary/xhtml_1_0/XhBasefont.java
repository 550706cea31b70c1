/*
 * Models one XHTML basefont element as an object holding its id, size, color and face strings, and
 * moves it between parsed input, DOM trees and markup text. Input of every kind is parsed to a DOM
 * Document, reduced to its root element and read by init, while output goes to a DOM node via
 * makeElement or to text via three makeTextElement overloads. Unlike a plain attribute, the id is
 * tied to an RContext: setId registers the object under its id whenever a context is present, and
 * rSetRContext supplies an automatic id when none is set. The static isMatch methods check element
 * shape without requiring any attribute.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XhBasefont implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

	// Constructor


	public XhBasefont() {
	}


	public XhBasefont(XhBasefont object) {
		// Copies the four attribute values only; namespace context, parent link and RContext are
		// not copied.
		setup(object);
	}


	public XhBasefont(RStack stack) {
		// Consumes the stack's top element, see setup(RStack).
		setup(stack);
	}


	public XhBasefont(org.w3c.dom.Document document) {
		// Only the document's root element is read.
		setup(document);
	}


	public XhBasefont(org.w3c.dom.Element element) {
		setup(element);
	}



	public XhBasefont(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		 setup(file);
	}


	public XhBasefont(String systemId) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(systemId);
	}


	public XhBasefont(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}


	public XhBasefont(java.io.InputStream inputStream) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputStream);
	}


	public XhBasefont(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(inputSource);
	}


	public XhBasefont(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}


	// Setup methods


	public void setup(XhBasefont object) {
		// Goes through setId, so the id is registered at once if this object already has a
		// context.
		setId(object.getId());
		setSize(object.getSize());
		setColor(object.getColor());
		setFace(object.getFace());
	}


	public void setup(org.w3c.dom.Document document) {
		setup(document.getDocumentElement());
	}


	public void setup(org.w3c.dom.Element element) {
		init(element);
	}


	public void setup(RStack stack) {
		// Pops the element, so the stack no longer offers it; isMatchHungry pops only after a
		// successful match.
		init(stack.popElement());
	}


	/**
	 * Assigns the fields directly rather than through setId, so a context is not updated here; the
	 * id is registered later, when rSetRContext runs.
	 */
	private void init(org.w3c.dom.Element element) {
		Xhtml_1_0Factory.getFactory();
		new RStack(element);
		rNSContext_.declareNamespace(element);
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		size_ = URelaxer.getAttributePropertyAsString(element, "size");
		color_ = URelaxer.getAttributePropertyAsString(element, "color");
		face_ = URelaxer.getAttributePropertyAsString(element, "face");
	}


	public Object clone() {
		// Cloning goes through the factory instead of super.clone(), so the returned object is
		// whatever createXhBasefont builds from this instance.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhBasefont(this);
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
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "basefont");
		rNSContext_.setupNamespace(element);
		// Each null field is left out; the four attributes are set in the order id, size, color,
		// face.
		if (id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", id_);
		}
		if (size_ != null) {
			URelaxer.setAttributePropertyByString(element, "size", size_);
		}
		if (color_ != null) {
			URelaxer.setAttributePropertyByString(element, "color", color_);
		}
		if (face_ != null) {
			URelaxer.setAttributePropertyByString(element, "face", face_);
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


	public final String getId() {
		return id_;
	}


	public final void setId(String value) {
		// The field is set first, then the context learns that this object now answers to the
		// given value; without a context only the field changes.
		id_ = value;
		// With a context present, a null value is also passed to setIRNode.
		if (rContext_ != null) {
			rContext_.setIRNode(value, this);
		}
	}


	public final String getSize() {
		return size_;
	}


	public final void setSize(String value) {
		size_ = value;
	}


	public final String getColor() {
		return color_;
	}


	public final void setColor(String value) {
		color_ = value;
	}


	public final String getFace() {
		return face_;
	}


	public final void setFace(String value) {
		face_ = value;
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
		URelaxer.makeQName(namespacePrefix, "basefont", buffer);
		rNSContext_.makeNSMappings(buffer);
		// Attributes are written in fixed order id, size, color, face, each value escaped for a
		// double-quoted attribute; a null field is left out, so with only size "3" set one
		// attribute appears.
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		if (size_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "size", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSize())));
			buffer.append("\"");
		}
		if (color_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "color", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getColor())));
			buffer.append("\"");
		}
		if (face_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "face", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFace())));
			buffer.append("\"");
		}
		// Closed by a separate end tag, never self-closed, even when no attribute was written.
		buffer.append(">");
		buffer.append("</");
		URelaxer.makeQName(namespacePrefix, "basefont", buffer);
		buffer.append(">");
	}


	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		// Same markup as the StringBuffer overload, written straight to the writer with IO errors
		// passed on; all three overloads must be changed together.
		String namespacePrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(namespacePrefix, "basefont", writer);
		rNSContext_.makeNSMappings(writer);
		if (id_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "id", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}
		if (size_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "size", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSize())));
			writer.write("\"");
		}
		if (color_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "color", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getColor())));
			writer.write("\"");
		}
		if (face_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "face", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFace())));
			writer.write("\"");
		}
		writer.write(">");
		writer.write("</");
		URelaxer.makeQName(namespacePrefix, "basefont", writer);
		writer.write(">");
	}


	public void makeTextElement(java.io.PrintWriter printWriter) {
		// Same markup again, through a PrintWriter, which reports no IOException.
		String namespacePrefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		URelaxer.makeQName(namespacePrefix, "basefont", printWriter);
		rNSContext_.makeNSMappings(printWriter);
		if (id_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "id", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			printWriter.print("\"");
		}
		if (size_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "size", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSize())));
			printWriter.print("\"");
		}
		if (color_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "color", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getColor())));
			printWriter.print("\"");
		}
		if (face_ != null) {
			printWriter.print(" ");
			rNSContext_.makeQName("", "face", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFace())));
			printWriter.print("\"");
		}
		printWriter.print(">");
		printWriter.print("</");
		URelaxer.makeQName(namespacePrefix, "basefont", printWriter);
		printWriter.print(">");
	}


	public void makeTextAttribute(StringBuffer buffer) {
	}
	
	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}
	
	public void makeTextAttribute(java.io.PrintWriter printWriter) {
	}
	


	// Property's string methods


	public String getIdAsString() {
		return URelaxer.getString(getId());
	}


	public String getSizeAsString() {
		return URelaxer.getString(getSize());
	}


	public String getColorAsString() {
		return URelaxer.getString(getColor());
	}


	public String getFaceAsString() {
		return URelaxer.getString(getFace());
	}


	public void setIdByString(String value) {
		// Goes through setId, so a present context is updated as well.
		setId(value);
	}


	public void setSizeByString(String value) {
		setSize(value);
	}


	public void setColorByString(String value) {
		setColor(value);
	}


	public void setFaceByString(String value) {
		setFace(value);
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
		// The child array is empty here, so the loop reaches no other node.
		IRNode rNodes[] = rGetRNodes();
		for (int i = 0; i < rNodes.length; i++) {
			rNodes[i].rSetRContext(rContext_);
		}
		// The id step comes after the context is stored because setId registers with rContext_: an
		// existing id "x" is registered under the new context, a null id with a non-null context
		// gets an id from makeAutoID, and with a null context the id is left as it was.
		String id = getId();
		if (id == null && rContext != null) {
			id = rContext.makeAutoID();
		}
		setId(id);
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
		// Matching needs the XHTML namespace with local name basefont and the stack reporting the
		// element empty; no attribute is required.
		if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "basefont")) {
			return false;
		}
		RStack relaxedStack = new RStack(element);
		boolean isMatched = false;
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
	 * The id under which the context knows this object; kept in step with the context through
	 * setId and rSetRContext.
	 */
	private String id_;
	private String size_;
	private String color_;
	private String face_;
	/**
	 * Parent link read by rGetRContextResolved; no setup method assigns it.
	 */
	private IRNode parentRNode_;
	/**
	 * Context set through rSetRContext; null makes resolution fall back to the parent and makes
	 * setId skip registration.
	 */
	private RContext rContext_;
}
