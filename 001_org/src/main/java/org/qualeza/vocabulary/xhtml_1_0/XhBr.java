/*
 * Holds the attribute values of one XHTML br element and converts it between DOM, parsed XML
 * sources and markup text. Every parsing path (File, URI string, URL, InputStream, InputSource,
 * Reader) turns its source into a DOM Document through UJAXP, then takes the document's root
 * Element and passes it to init, which reads five attributes and records namespace declarations.
 * Output runs the other way: makeElement builds a DOM element under a given node, and the
 * makeTextElement overloads write the same attributes as text to a StringBuffer, Writer or
 * PrintWriter. The RContext and parent link tie the node into a larger tree, where attaching a
 * context also gives the node an id and registers it under that id.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * In-memory form of the empty XHTML br element, with the core attributes and clear.
 */
public class XhBr implements java.io.Serializable, java.lang.Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
	// RNSContainer
	private RNSContext					rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	// Attribute
	private java.lang.String			id_;
	/**
	 * Holds the class attribute as a list of strings, or null when the attribute is absent; output
	 * joins the list back into one attribute value.
	 */
	private java.util.List				classValue_;
	private java.lang.String			title_;
	private java.lang.String			style_;
	/**
	 * Each attribute field is null when its attribute is absent, and every output method writes an
	 * attribute only when its field is non-null.
	 */
	private java.lang.String			clear_;

	// RNode
	private IRNode						parentRNode_;
	// RContainer
	private RContext					rContext_;

// Constructor

	public XhBr() {
		super();
	}

	/**
	 * Delegates to setup(XhBr), so the copy gets the source's attributes but keeps its own freshly
	 * made namespace context.
	 */
	public XhBr(XhBr source) {
		super();
		this.setup(source);
	}

	/**
	 * Reads the element at the top of the stack and consumes it.
	 */
	public XhBr(RStack rs) {
		super();
		this.setup(rs);
	}

	public XhBr(org.w3c.dom.Document document) {
		super();
		this.setup(document);
	}

	public XhBr(org.w3c.dom.Element element) {
		super();
		this.setup(element);
	}

	/**
	 * Each of the source constructors parses a whole document and reads its root element as this
	 * br.
	 */
	public XhBr(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(file);
	}

	public XhBr(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(uri);
	}

	public XhBr(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(url);
	}

	public XhBr(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(in);
	}

	public XhBr(org.xml.sax.InputSource inputSource) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(inputSource);
	}

	public XhBr(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		super();
		this.setup(reader);
	}

// setup

	public void setup(XhBr source) {
		// Attributes are copied. The namespace context, parent link and RContext are not copied.
		this.setId(source.id_);
		// The list is copied into a new ArrayList, so adding to or removing from either object's
		// class list later does not affect the other; a null list stays null.
		this.classValue_ = (source.classValue_ == null) ? null : new java.util.ArrayList(source.classValue_);
		this.title_ = source.title_;
		this.style_ = source.style_;
		this.clear_ = source.clear_;
	}

	public void setup(org.w3c.dom.Document document) {
		// The root element is read as a br without checking its name.
		this.setup(document.getDocumentElement());
	}

	/**
	 * Overwrites every attribute field with what is read from the element, so values set earlier
	 * are replaced, including with null for absent attributes.
	 */
	public void setup(org.w3c.dom.Element element) {
		this.init(element);
	}

	public void setup(RStack rs) {
		// The next element is consumed from the stack, so the caller's stack moves past this br.
		this.init(rs.popElement());
	}

	/**
	 * id_ is assigned directly here rather than through setId, so reading an element does not
	 * register the node in an attached RContext.
	 */
	private void init(org.w3c.dom.Element element) {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack rs = new RStack(element);
		// RNSContainer
		this.rNSContext_.declareNamespace(element);
		// Attribute
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		this.classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
		this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
		this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
		this.clear_ = URelaxer.getAttributePropertyAsString(element, "clear");
	}

	/**
	 * Returns whatever the factory's createXhBr builds from this object, rather than calling
	 * super.clone.
	 */
	public java.lang.Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhBr(this);
	}

	/**
	 * Accepts either a Document, in which case the new element becomes its root, or any node
	 * belonging to a document, whose owner document then creates the element.
	 */
	public void makeElement(org.w3c.dom.Node parentNode) {
		org.w3c.dom.Document document;
		if (parentNode instanceof org.w3c.dom.Document) {
			document = (org.w3c.dom.Document) parentNode;
		} else {
			document = parentNode.getOwnerDocument();
		}
		// The element is created in the XHTML namespace with local name br; setupNamespace then
		// adds this object's namespace declarations to it.
		org.w3c.dom.Element element = document.createElementNS("http://www.w3.org/1999/xhtml", "br");
		this.rNSContext_.setupNamespace(element);
		// Attribute
		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}
		if (this.classValue_ != null) {
			URelaxer.setAttributePropertyByStringList(element, "class", this.classValue_);
		}
		if (this.title_ != null) {
			URelaxer.setAttributePropertyByString(element, "title", this.title_);
		}
		if (this.style_ != null) {
			URelaxer.setAttributePropertyByString(element, "style", this.style_);
		}
		if (this.clear_ != null) {
			URelaxer.setAttributePropertyByString(element, "clear", this.clear_);
		}
		// The element is attached only after its attributes and children are built.
		parentNode.appendChild(element);
	}

	/**
	 * Converts the file to a URL and parses it through the URL overload.
	 */
	public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		this.setup(file.toURL());
	}

	public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// The string is treated as a URI and parsed by UJAXP.getDocument, and then the parsed
		// document's root element is read.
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

	/**
	 * Builds a fresh, empty document and makes this br its root, because makeElement appends
	 * directly to a Document node.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document document = UJAXP.makeDocument();
		this.makeElement(document);
		return document;
	}

// Interface IRNSContainer

	public final RNSContext rGetRNSContext() {
		return this.rNSContext_;
	}

	/**
	 * Replacing the context changes both the prefix that later text output uses and the
	 * declarations that makeElement copies.
	 */
	public final void rSetRNSContext(RNSContext rNSContext_aValue) {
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
		// Produces only the element text, with no XML declaration, by filling a StringBuffer
		// through the buffer overload.
		java.lang.StringBuffer buf = new java.lang.StringBuffer();
		makeTextElement(buf);
		return new java.lang.String(buf);
	}

	public void makeTextElement(java.lang.StringBuffer buf) {
		// The prefix is looked up once and used for both the start tag and the end tag, so the two
		// always agree.
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buf.append("<");
		URelaxer.makeQName(prefix, "br", buf);
		// RNSContainer
		this.rNSContext_.makeNSMappings(buf);
		// Attribute
		if (this.id_ != null) {
			buf.append(" ");
			// Attribute names are built with an empty namespace URI.
			this.rNSContext_.makeQName("", "id", buf);
			buf.append("=\"");
			// Each value passes through getString and then escapeAttrQuot before it is placed
			// between double quotes, so a quote inside the value cannot end the attribute early.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.id_)));
			buf.append("\"");
		}
		if (this.classValue_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "class", buf);
			buf.append("=\"");
			// The list is turned into a String array sized to the list, which getString joins into
			// a single value.
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString((java.lang.String[]) this.classValue_.toArray(new java.lang.String[this.classValue_.size()]))));
			buf.append("\"");
		}
		if (this.title_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "title", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.title_)));
			buf.append("\"");
		}
		if (this.style_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "style", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.style_)));
			buf.append("\"");
		}
		if (this.clear_ != null) {
			buf.append(" ");
			this.rNSContext_.makeQName("", "clear", buf);
			buf.append("=\"");
			buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.clear_)));
			buf.append("\"");
		}
		// The br is written as a start tag followed at once by an end tag, never as a self-closing
		// tag.
		buf.append(">");
		buf.append("</");
		URelaxer.makeQName(prefix, "br", buf);
		buf.append(">");
	}

	/**
	 * Emits the same text as the StringBuffer overload, with attributes in the same order; any
	 * IOException from the writer reaches the caller.
	 */
	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		writer.write("<");
		URelaxer.makeQName(prefix, "br", writer);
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
		if (this.classValue_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "class", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString((java.lang.String[]) this.classValue_.toArray(new java.lang.String[this.classValue_.size()]))));
			writer.write("\"");
		}
		if (this.title_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "title", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.title_)));
			writer.write("\"");
		}
		if (this.style_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "style", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.style_)));
			writer.write("\"");
		}
		if (this.clear_ != null) {
			writer.write(" ");
			this.rNSContext_.makeQName("", "clear", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.clear_)));
			writer.write("\"");
		}
		writer.write(">");
		writer.write("</");
		URelaxer.makeQName(prefix, "br", writer);
		writer.write(">");
	}

	/**
	 * Mirrors the other two overloads but declares no IOException, since PrintWriter keeps write
	 * errors in its own state, which checkError reports.
	 */
	public void makeTextElement(java.io.PrintWriter printWriter) {
		java.lang.String prefix = this.rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		printWriter.print("<");
		URelaxer.makeQName(prefix, "br", printWriter);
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
		if (this.classValue_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "class", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString((java.lang.String[]) this.classValue_.toArray(new java.lang.String[this.classValue_.size()]))));
			printWriter.print("\"");
		}
		if (this.title_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "title", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.title_)));
			printWriter.print("\"");
		}
		if (this.style_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "style", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.style_)));
			printWriter.print("\"");
		}
		if (this.clear_ != null) {
			printWriter.print(" ");
			this.rNSContext_.makeQName("", "clear", printWriter);
			printWriter.print("=\"");
			printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.clear_)));
			printWriter.print("\"");
		}
		printWriter.print(">");
		printWriter.print("</");
		URelaxer.makeQName(prefix, "br", printWriter);
		printWriter.print(">");
	}

	/**
	 * A br adds no attribute-only output, so all three makeTextAttribute overloads write nothing.
	 */
	public void makeTextAttribute(java.lang.StringBuffer buf) {
	}

	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter pw) {
	}

	/**
	 * Falls back to Object.toString if text generation throws, so toString never passes on an
	 * Exception.
	 */
	public java.lang.String toString() {
		try {
			return this.makeTextDocument();
		} catch (java.lang.Exception e) {
			return super.toString();
		}
	}

// Interface  IRVisitable

	public boolean enter(IRVisitor visitor) {
		// Passes this as an XhBr, so the visitor's br-specific enter overload is chosen; its
		// boolean result is returned unchanged.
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

	/**
	 * A br has no child nodes, so the returned array always has length 0.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List classNodes = new java.util.ArrayList();
		IRNode[] array = new IRNode[classNodes.size()];
		array = (IRNode[]) classNodes.toArray(array);
		return array;
	}

// Interface  IRContainer

	public final RContext rGetRContext() {
		return this.rContext_;
	}

	/**
	 * The context is stored first, then handed to the children, of which a br has none, and only
	 * then is the id handled.
	 */
	public final void rSetRContext(RContext rContext_aValue) {
		this.rContext_ = rContext_aValue;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(this.rContext_);
		}
		// A node without an id gets one from the context, and setId registers the node under
		// its id in the newly attached context.
		java.lang.String id = this.id_;
		// For example, with id_ null and a non-null context, makeAutoID supplies the id. With a
		// null context, setId(null) leaves id_ null and registers nothing, because rContext_ is
		// then null.
		if (id == null && rContext_aValue != null)
			id = rContext_aValue.makeAutoID();
		// setId runs even when id_ was already set, so an existing id is also registered in the
		// new context.
		this.setId(id);
	}

	/**
	 * Walks up the parent links until it reaches a node that has its own context; returns null
	 * when no ancestor has one.
	 */
	public RContext rGetRContextResolved() {
		if (this.rContext_ != null)
			return this.rContext_;
		if (this.parentRNode_ == null)
			return null;
		return this.parentRNode_.rGetRContextResolved();
	}

	/**
	 * First checks the namespace and local name with URelaxer2.isTargetElement, then rejects the
	 * element unless the RStack built over it reports isEmptyElement.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "br") == false)
			return false;
		RStack rs = new RStack(element);
		boolean $match$ = false;
		// Every child element must have been consumed by the steps above.
		if (rs.isEmptyElement() == false)
			return false;
		return true;
	}

	public static boolean isMatch(RStack rs) {
		// peekElement reads the next element without consuming it, so this overload leaves the
		// stack unchanged; null means no element remains.
		org.w3c.dom.Element element = rs.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * For callers that want a successful match to advance the stack; a failed match leaves the
	 * stack as it was.
	 */
	public static boolean isMatchHungry(RStack rs) {
		org.w3c.dom.Element element = rs.peekElement();
		if (element == null)
			return false;
		// The element is popped only when it matches.
		if (isMatch(element)) {
			rs.popElement();
			return true;
		} else {
			return false;
		}
	}
}
