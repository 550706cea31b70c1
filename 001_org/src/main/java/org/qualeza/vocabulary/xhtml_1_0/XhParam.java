/*
 * Holds the five attributes of an XHTML param element and converts them between XML input, a DOM
 * tree and markup text. Each parsing overload (File, URI string, URL, stream, InputSource, Reader)
 * goes through UJAXP.getDocument into setup(Document), then setup(Element) and init, which records
 * namespace declarations in rNSContext_ and reads the attributes. Output goes either into a DOM
 * through makeElement and makeDocument, or into text through the three makeTextElement overloads,
 * and each of them writes only non-null attributes. With an RContext attached, setId registers the
 * node under its id, and rSetRContext makes an id if the node has none. The static isMatch methods
 * check whether an element, or the next element of an RStack, is an XHTML param whose RStack
 * reports it empty.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * In-memory form of the empty XHTML param element (id, name, value, valuetype, type), a child of
 * object and applet.
 */
public class XhParam implements java.io.Serializable, java.lang.Cloneable, IRNSContainer, IRVisitable, IRNode {
	// RNSContainer
	private RNSContext					rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	// Attribute
	private java.lang.String			id_;
	/**
	 * Each attribute field is null when the attribute is absent, and every output path skips null
	 * fields rather than writing an empty attribute.
	 */
	private java.lang.String			name_;
	private java.lang.String			value_;
	private java.lang.String			valuetype_;
	private java.lang.String			type_;

	// RNode
	private IRNode						parentRNode_;
	// RContainer
	private RContext					rContext_;

// Constructor

	public XhParam() {
		super();
	}

	/**
	 * A new object has no RContext yet, so the setId call inside setup(source) registers nothing
	 * here.
	 */
	public XhParam(XhParam source) {
		super();
		this.setup(source);
	}

	/**
	 * Takes exactly one element off rs, so a caller reading siblings in order ends up positioned
	 * after this param.
	 */
	public XhParam(RStack rs) {
		super();
		this.setup(rs);
	}

	/**
	 * Any root element is accepted; its name and namespace are not checked against param.
	 */
	public XhParam(org.w3c.dom.Document document) {
		super();
		this.setup(document);
	}

	public XhParam(org.w3c.dom.Element element) {
		super();
		this.setup(element);
	}

	/**
	 * Parser and I/O failures are not caught and reach the caller, leaving the object partly
	 * constructed.
	 */
	public XhParam(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(file);
	}

	public XhParam(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(uri);
	}

	public XhParam(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(url);
	}

	public XhParam(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(in);
	}

	public XhParam(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(inputSource);
	}

	public XhParam(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(reader);
	}

// setup

	public void setup(XhParam source) {
		// Attributes are copied. The namespace context, parent link and RContext are not copied.
		this.setId(source.id_);
		// The other four fields are assigned directly, so only the id passes through setId and its
		// RContext registration.
		this.name_ = source.name_;
		this.value_ = source.value_;
		this.valuetype_ = source.valuetype_;
		this.type_ = source.type_;
	}

	public void setup(org.w3c.dom.Document document) {
		// The root element is read as a param without checking its name.
		this.setup(document.getDocumentElement());
	}

	public void setup(org.w3c.dom.Element element) {
		this.init(element);
	}

	public void setup(RStack rs) {
		// The next element is consumed from the stack, so the caller's stack moves past this param.
		this.init(rs.popElement());
	}

	private void init(org.w3c.dom.Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack rs = new RStack(element);
		// RNSContainer
		this.rNSContext_.declareNamespace(element);
		// Attribute
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// Calling setup again on an existing object overwrites all five fields, and the direct
		// assignment to id_ bypasses setId, so a reparsed id is not registered with an attached
		// RContext.
		this.name_ = URelaxer.getAttributePropertyAsString(element, "name");
		this.value_ = URelaxer.getAttributePropertyAsString(element, "value");
		this.valuetype_ = URelaxer.getAttributePropertyAsString(element, "valuetype");
		this.type_ = URelaxer.getAttributePropertyAsString(element, "type");
	}

	public java.lang.Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		// The copy comes from the factory rather than Object.clone, so its runtime type is
		// whatever createXhParam returns for this source.
		return factory.createXhParam(this);
	}

	public void makeElement(org.w3c.dom.Node parentNode) {
		org.w3c.dom.Document document;
		// A DOM Document has no owner document, so it must serve as its own factory for the new
		// element; any other node supplies its owner.
		if (parentNode instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document) parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		// The element is created in the XHTML namespace under the plain name param; setupNamespace
		// then applies the declarations held in rNSContext_.
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "param");
		this.rNSContext_.setupNamespace(element);
		// Attribute
		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}
		if (this.name_ != null) {
			URelaxer.setAttributePropertyByString(element, "name", this.name_);
		}
		if (this.value_ != null) {
			URelaxer.setAttributePropertyByString(element, "value", this.value_);
		}
		if (this.valuetype_ != null) {
			URelaxer.setAttributePropertyByString(element, "valuetype", this.valuetype_);
		}
		if (this.type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", this.type_);
		}
		// The element is attached only after its attributes and children are built.
		parentNode.appendChild(element);
	}

	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Turns the file into a URL and reuses the URL overload, so files and URLs are parsed the
		// same way.
		this.setup(file.toURL());
	}

	public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Every stream-like overload passes the same second argument to UJAXP.getDocument and
		// hands the resulting Document to setup(Document), which reads its root element.
		this.setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(inputSource, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(UJAXP.getDocument(reader, 2));
	}

	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// A Document parent makes the new param element the root of a fresh document.
		org.w3c.dom.Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

// Interface IRNSContainer

	public final RNSContext rGetRNSContext() {
		return this.rNSContext_;
	}

	public final void rSetRNSContext(RNSContext rNSContext_aValue) {
		// The replacement context decides which prefixes and declarations later makeElement and
		// makeTextElement calls emit.
		this.rNSContext_ = rNSContext_aValue;
	}

// Getter Setter

	public final void setId(java.lang.String id_aValue) {
		// With an RContext attached, the node is registered under its id.
		this.id_ = id_aValue;
		if (this.rContext_ != null)
			this.rContext_.setIRNode(id_aValue, this);
	}

// Text api

	public java.lang.String makeTextDocument() {
		// Builds the whole element in one buffer, so a failure partway through returns nothing
		// rather than a fragment.
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		makeTextElement(buf);
		return new java.lang.String(buf);
	}

	public void makeTextElement(java.lang.StringBuffer buf) {
		// The element prefix comes from the XHTML namespace mapping in rNSContext_, and the same
		// prefix is used again for the closing tag.
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buf.append("<");
		URelaxer.makeQName(prefix, "param", buf);
		// RNSContainer
		this.rNSContext_.makeNSMappings(buf);
		// Attribute
		if (this.id_ != null) {
			buf.append(" ");
			// Attribute names go through the namespace context with an empty namespace argument,
			// unlike the element name, which uses the looked-up prefix.
			this.rNSContext_.makeQName("", "id", buf);
			buf.append("=\"");
			// Example: with only name "x" and value "1" set, the buffer receives the tag name, any
			// namespace mappings, then name="x" value="1", then the closing tag.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.id_)));
			buf.append("\"");
		}
		if (this.name_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "name", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.name_)));
			buf.append("\"");
		}
		if (this.value_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "value", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.value_)));
			buf.append("\"");
		}
		if (this.valuetype_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "valuetype", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.valuetype_)));
			buf.append("\"");
		}
		if (this.type_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "type", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.type_)));
			buf.append("\"");
		}
		// Even with no content, the element is written as separate start and end tags and never as
		// a self-closing tag.
		buf.append(">");
		buf.append("</");
		URelaxer.makeQName(prefix, "param", buf);
		buf.append(">");
	}

	/**
	 * Writes in the same order as the buffer version, but straight to the writer, so an
	 * IOException thrown midway leaves a partial element already written.
	 */
	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(prefix, "param", writer);
		// RNSContainer
		this.rNSContext_.makeNSMappings(writer);
		// Attribute
		if (this.id_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "id", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.id_)));
			writer.write("\"");
		}
		if (this.name_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "name", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.name_)));
			writer.write("\"");
		}
		if (this.value_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "value", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.value_)));
			writer.write("\"");
		}
		if (this.valuetype_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "valuetype", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.valuetype_)));
			writer.write("\"");
		}
		if (this.type_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "type", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.type_)));
			writer.write("\"");
		}
		writer.write(">");
		writer.write("</");
		URelaxer.makeQName(prefix, "param", writer);
		writer.write(">");
	}

	/**
	 * PrintWriter does not throw IOException, so write failures here are only visible through the
	 * PrintWriter's own error state.
	 */
	public void makeTextElement(java.io.PrintWriter printWriter) {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		URelaxer.makeQName(prefix, "param", printWriter);
		// RNSContainer
		this.rNSContext_.makeNSMappings(printWriter);
		// Attribute
		if (this.id_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "id", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.id_)));
			printWriter.print("\"");
		}
		if (this.name_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "name", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.name_)));
			printWriter.print("\"");
		}
		if (this.value_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "value", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.value_)));
			printWriter.print("\"");
		}
		if (this.valuetype_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "valuetype", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.valuetype_)));
			printWriter.print("\"");
		}
		if (this.type_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "type", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.type_)));
			printWriter.print("\"");
		}
		printWriter.print(">");
		printWriter.print("</");
		URelaxer.makeQName(prefix, "param", printWriter);
		printWriter.print(">");
	}

	public void makeTextAttribute(java.lang.StringBuffer buf) {
	}

	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter pw) {
	}

	public java.lang.String toString() {
		// Any exception from building the text makes this fall back to Object.toString instead of
		// failing.
		try {
			return this.makeTextDocument();
		} catch (java.lang.Exception e) {
			return super.toString();
		}
	}

// Interface  IRVisitable

	public boolean enter(IRVisitor visitor) {
		// Double dispatch: the visitor's overload for this type runs, and its boolean is passed
		// back unchanged.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

// Interface  IRNode

	public final IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	public final void rSetParentRNode(IRNode parentRNode_aValue) {
		this.parentRNode_ = parentRNode_aValue;
	}

	public IRNode[] rGetRNodes() {
		// No child nodes are ever collected, so this always returns a zero-length array.
		java.util.List classNodes = new java.util.ArrayList();
		IRNode[] array = new IRNode[classNodes.size()];
		array = (IRNode[]) classNodes.toArray(array);
		return array;
	}

// Interface  IRContainer

	public final RContext rGetRContext() {
		return this.rContext_;
	}

	public final void rSetRContext(RContext rContext_aValue) {
		this.rContext_ = rContext_aValue;
		// Pushes the context down to child nodes; for this element the loop never runs because
		// rGetRNodes is empty.
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(this.rContext_);
		}
		// A node without an id gets one from the context, and setId registers the node under
		// its id in the newly attached context.
		java.lang.String id = this.id_;
		// Example: id_ null with a new context gives makeAutoID's value to setId; id_ "p1"
		// re-registers as "p1"; a null context passes id_ through without registering.
		if (id == null && rContext_aValue != null)
			id = rContext_aValue.makeAutoID();
		this.setId(id);
	}

	/**
	 * Returns the nearest context found by walking up parent links, or null once a node with no
	 * parent and no context is reached.
	 */
	public RContext rGetRContextResolved() {
		if (this.rContext_ != null)
			return this.rContext_;
		if (this.parentRNode_ == null)
			return null;
		return this.parentRNode_.rGetRContextResolved();
	}

	public static boolean isMatch(org.w3c.dom.Element element) {
		// Both the XHTML namespace and the local name param must match; otherwise the element is
		// rejected at once.
		if (URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "param") == false)
			return false;
		RStack rs = new RStack(element);
		boolean $match$ = false;
		// Every child element must have been consumed by the steps above.
		if (rs.isEmptyElement() == false)
			return false;
		return true;
	}

	public static boolean isMatch(RStack rs) {
		// peekElement leaves the stack as it was, so this check can be followed by setup(rs),
		// which does its own pop.
		org.w3c.dom.Element element = rs.peekElement();
		// A null element means the stack holds no further element, which counts as no match.
		if (element == null)
			return false;
		return isMatch(element);
	}

	public static boolean isMatchHungry(RStack rs) {
		org.w3c.dom.Element element = rs.peekElement();
		if (element == null)
			return false;
		// The element is popped only when it matches.
		if (isMatch(element)) {
			// Only a match is consumed, so a failed test leaves the element for other candidates;
			// after a match, do not also call setup(rs), which would pop the next element.
			rs.popElement();
			return true;
		} else {
			return false;
		}
	}
}
