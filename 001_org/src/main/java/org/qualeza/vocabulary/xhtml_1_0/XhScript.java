/*
 * Represents one XHTML script element as a mutable object holding its text content and six
 * attributes as strings. Every parse entry point narrows step by step to init: File becomes URL,
 * URL/URI/stream/reader/InputSource become a Document via UJAXP, and the Document yields its root
 * Element. Output goes two ways with the same attribute order and null-skipping rules: makeElement
 * builds DOM nodes, and the makeTextElement overloads write markup text. rNSContext_ is shared
 * state: init records the source element's namespaces into it, and both output paths take prefixes
 * and declarations from it. The static isMatch methods test whether an element fits this type
 * before a caller builds one.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XhScript
    implements java.io.Serializable, Cloneable,IRNSContainer,IRVisitable,IRNode, IXhMapChoice, IXhBlockClassChoice, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {

	/**
	 * Named values for the defer and xml:space attributes; nothing in this class checks the fields
	 * against them, so any string may be stored.
	 */
	public static final String DEFER_DEFER = "defer";
	public static final String XMLSPACE_PRESERVE = "preserve";

	/**
	 * Namespace context bound to this object and the XHTML namespace; it is replaced wholesale by
	 * rSetRNSContext, which changes the prefixes used by later output.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

	/**
	 * A null attribute field means "absent": each output method skips null attributes, while
	 * content_ is written unconditionally.
	 */
	private String content_;
	private String charset_;
	private String type_;
	private String src_;
	private String defer_;
	private String xmlSpace_;
	private String language_;
	private IRNode parentRNode_;
	private RContext rContext_;

	/**
	 * type_ starts as "" rather than null, so a freshly built instance still emits a type
	 * attribute, which isMatch requires when the markup is read back.
	 */
	public XhScript() {
		type_ = "";
	}

	/**
	 * Copies only the seven content and attribute values; namespace context, parent node and
	 * RContext keep their defaults.
	 */
	public XhScript(XhScript source) {
		setup(source);
	}

	/**
	 * Takes ownership of the stack's top element by popping it, so the caller's stack advances
	 * past this script.
	 */
	public XhScript(RStack stack) {
		setup(stack);
	}

	public XhScript(Document doc) {
		setup(doc.getDocumentElement());
	}

	public XhScript(Element element) {
		setup(element);
	}

	public XhScript(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public XhScript(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	public XhScript(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public XhScript(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public XhScript(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public XhScript(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * String values are shared with the source; the source's namespace context, parent and
	 * RContext are not carried over.
	 */
	public void setup(XhScript source) {
		setContent(source.getContent());
		setCharset(source.getCharset());
		setType(source.getType());
		setSrc(source.getSrc());
		setDefer(source.getDefer());
		setXmlSpace(source.getXmlSpace());
		setLanguage(source.getLanguage());
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		// Pops rather than peeks, so a caller should test with isMatch first.
		init(stack.popElement());
	}

	/**
	 * Overwrites every field from the element, so calling setup on an existing instance discards
	 * earlier values; namespaces are declared before any attribute is read.
	 */
	private void init(Element element) {
		Xhtml_1_0Factory.getFactory();
		new RStack( element );
		rNSContext_.declareNamespace(element);

		// Text content of the element becomes content_.
		content_ = URelaxer.getElementPropertyAsString(element);

		charset_ = URelaxer.getAttributePropertyAsString(element, "charset");

		type_ = URelaxer.getAttributePropertyAsString(element, "type");

		src_ = URelaxer.getAttributePropertyAsString(element, "src");

		defer_ = URelaxer.getAttributePropertyAsString(element, "defer");

		// xml:space is looked up by namespace URI plus local name, unlike the other attributes,
		// which are unqualified.
		xmlSpace_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "space");

		language_ = URelaxer.getAttributePropertyAsString(element, "language");

	}

	/**
	 * Copies through the factory's createXhScript rather than Object.clone, so the result follows
	 * whatever that factory builds.
	 */
	public Object clone() {
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhScript(this);
	}

	/**
	 * Works with either a Document or any node inside one, taking the owner document in the second
	 * case; the finished element is appended as the parent's last child.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if (parent instanceof Document) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "script");
		// Namespace setup runs before the attributes are added so the xml:space attribute below
		// can be written with the same context.
		rNSContext_.setupNamespace(element);

		URelaxer.setElementPropertyByString(element, content_);

		if (charset_ != null) {
			URelaxer.setAttributePropertyByString(element, "charset", charset_);
		}

		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}

		if (src_ != null) {
			URelaxer.setAttributePropertyByString(element, "src", src_);
		}

		if (defer_ != null) {
			URelaxer.setAttributePropertyByString(element, "defer", defer_);
		}

		if (xmlSpace_ != null) {
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "space", xmlSpace_, rNSContext_);
		}

		if (language_ != null) {
			URelaxer.setAttributePropertyByString(element, "language", language_);
		}

		parent.appendChild(element);
	}

	/**
	 * Delegates to the URL overload, which parses and then fills fields through init.
	 */
	public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Each parsing overload builds a Document with UJAXP and hands its root element to init;
		// parse failures surface as the declared exceptions.
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * The script element becomes the root of a new, otherwise empty document.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public final  RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	public final  void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	public final  String getContent() {
		return content_;
	}

	public final  void setContent(String content) {
		content_ = content;
	}

	public final  String getCharset() {
		return charset_;
	}

	public final  void setCharset(String charset) {
		charset_ = charset;
	}

	public final  String getType() {
		return type_;
	}

	public final  void setType(String type) {
		type_ = type;
	}

	public final  String getSrc() {
		return src_;
	}

	public final  void setSrc(String src) {
		src_ = src;
	}

	public final  String getDefer() {
		return defer_;
	}

	public final  void setDefer(String defer) {
		defer_ = defer;
	}

	public final  String getXmlSpace() {
		return xmlSpace_;
	}

	public final  void setXmlSpace(String xmlSpace) {
		xmlSpace_ = xmlSpace;
	}

	public final  String getLanguage() {
		return language_;
	}

	public final  void setLanguage(String language) {
		language_ = language;
	}

	/**
	 * Collects the StringBuffer serialization into one string.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * The prefix is looked up once and reused for the start and end tags so the two names match.
	 * Example: with only type_ and src_ non-null, the output is the start tag, namespace mappings,
	 * then type and then src, the content, and the end tag; charset, defer, xml:space and language
	 * never appear.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append("<");
		URelaxer.makeQName(prefix, "script", buffer);

		// Namespace declarations go right after the element name, ahead of the ordinary
		// attributes.
		rNSContext_.makeNSMappings(buffer);

		if (charset_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "charset", buffer);
			buffer.append("=\"");
			// Values are escaped for double quotes because each value is wrapped in double quotes
			// here.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCharset())));
			buffer.append("\"");
		}

		if (type_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "type", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.append("\"");
		}

		if (src_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.append("\"");
		}

		if (defer_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "defer", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDefer())));
			buffer.append("\"");
		}

		if (xmlSpace_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "space", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlSpace())));
			buffer.append("\"");
		}

		if (language_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "language", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));
			buffer.append("\"");
		}

		buffer.append(">");
		// Content is escaped as character data, a different rule from the attribute escaping
		// above.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</");
		URelaxer.makeQName(prefix, "script", buffer);
		buffer.append(">");
	}

	/**
	 * Same sequence as the StringBuffer version, writing to a Writer; IOExceptions from the writer
	 * propagate to the caller.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write("<");
		URelaxer.makeQName(prefix, "script", buffer);

		rNSContext_.makeNSMappings(buffer);

		if (charset_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "charset", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCharset())));
			buffer.write("\"");
		}

		if (type_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "type", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.write("\"");
		}

		if (src_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.write("\"");
		}

		if (defer_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "defer", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDefer())));
			buffer.write("\"");
		}

		if (xmlSpace_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "space", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlSpace())));
			buffer.write("\"");
		}

		if (language_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "language", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));
			buffer.write("\"");
		}

		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</");
		URelaxer.makeQName(prefix, "script", buffer);
		buffer.write(">");
	}

	/**
	 * Same sequence again for a PrintWriter, whose print calls do not throw IOException.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print("<");
		URelaxer.makeQName(prefix, "script", buffer);

		rNSContext_.makeNSMappings(buffer);

		if (charset_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "charset", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCharset())));
			buffer.print("\"");
		}

		if (type_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "type", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getType())));
			buffer.print("\"");
		}

		if (src_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "src", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
			buffer.print("\"");
		}

		if (defer_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "defer", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDefer())));
			buffer.print("\"");
		}

		if (xmlSpace_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "space", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlSpace())));
			buffer.print("\"");
		}

		if (language_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "language", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));
			buffer.print("\"");
		}

		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</");
		URelaxer.makeQName(prefix, "script", buffer);
		buffer.print(">");
	}

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}

	/**
	 * The AsString getters apply the same URelaxer.getString conversion the text serializers use.
	 */
	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}

	public String getCharsetAsString() {
		return URelaxer.getString(getCharset());
	}

	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	public String getSrcAsString() {
		return URelaxer.getString(getSrc());
	}

	public String getDeferAsString() {
		return URelaxer.getString(getDefer());
	}

	public String getXmlSpaceAsString() {
		return URelaxer.getString(getXmlSpace());
	}

	public String getLanguageAsString() {
		return URelaxer.getString(getLanguage());
	}

	public void setContentByString(String string) {
		setContent(string);
	}

	public void setCharsetByString(String string) {
		setCharset(string);
	}

	public void setTypeByString(String string) {
		setType(string);
	}

	/**
	 * Unlike the other ByString setters, this one passes its argument through URelaxer.getString
	 * before storing it.
	 */
	public void setSrcByString(String string) {
		setSrc(URelaxer.getString(string));
	}

	public void setDeferByString(String string) {
		setDefer(string);
	}

	public void setXmlSpaceByString(String string) {
		setXmlSpace(string);
	}

	public void setLanguageByString(String string) {
		setLanguage(string);
	}

	/**
	 * Falls back to the default Object text if serialization throws an Exception, so such failures
	 * never escape toString.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception ex) {
			return super.toString();
		}
	}

	/**
	 * The visitor's return value from enter is passed straight back to the caller walking the
	 * tree.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	public final  IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public final  void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * The list is never filled, so this always returns a zero-length array.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List classNodes = new java.util.ArrayList();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	public final  RContext rGetRContext() {
		return rContext_;
	}

	/**
	 * Stores the context, then pushes it to child nodes; with zero children the loop body never
	 * runs.
	 */
	public final  void rSetRContext(RContext rContext) {
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}

	/**
	 * Walks up the parent chain until some node has its own context. Example: if this node and its
	 * parent have none but the grandparent does, the grandparent's context is returned; with no
	 * context anywhere up to a node with no parent, the result is null.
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
	 * Matches only an element whose namespace is XHTML and whose local name is script. The element
	 * must also have a type attribute, checked with hasAttributeHungry on a fresh RStack, and that
	 * stack must then report isEmptyElement.
	 */
	public static boolean isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "script")) {
			return false;
		}
		RStack target = new RStack( element );
		boolean $match$ = false;
		if (! URelaxer.hasAttributeHungry(target, "type")) {
			return false;
		}
		$match$ = true;
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}

	/**
	 * Peeks without consuming, so the stack is unchanged whatever the result.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, so a failed test leaves the stack as it was for the next
	 * candidate type.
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
