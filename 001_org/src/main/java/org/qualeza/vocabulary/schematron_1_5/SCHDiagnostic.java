package org.qualeza.vocabulary.schematron_1_5;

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

public class SCHDiagnostic
	implements Serializable, Cloneable, IRNSContainer, IRNode {
	/**
	 * Collects namespace declarations found during init, and supplies the prefixes and mappings
	 * used by both the DOM and the text output.
	 */
	private	RNSContext	rNSContext_ = new RNSContext(this,
		"http://www.ascc.net/xml/schematron");
	private	String	id_;
	private	String	icon_;
	private	String	xmlLang_;
	/**
	 * Children in document order, which is also their output order; every read casts an entry to
	 * ISCHDiagnosticMixed.
	 */
	private	List	content_ = new ArrayList();
	/**
	 * Set by whatever container adopts this node; setup(SCHDiagnostic) does not copy it.
	 */
	private	IRNode	parentRNode_;

	/**
	 * id starts as an empty string rather than null, so a fresh object still writes an id
	 * attribute, while icon and xml:lang stay null and are left out.
	 */
	public	SCHDiagnostic() {
		super();
		this.id_ = "";
	}
	public	SCHDiagnostic(SCHDiagnostic source) {
		super();
		this.setup(source);
	}
	/**
	 * Pops the next element off the caller's stack, so that shared stack moves past this
	 * diagnostic.
	 */
	public	SCHDiagnostic(RStack stack) {
		super();
		this.setup(stack);
	}
	public	SCHDiagnostic(Document doc) {
		super();
		this.setup(doc.getDocumentElement());
	}
	public	SCHDiagnostic(Element element) {
		super();
		this.setup(element);
	}
	public	SCHDiagnostic(File file)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		this.setup(file);
	}
	public	SCHDiagnostic(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		this.setup(uri);
	}
	public	SCHDiagnostic(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		this.setup(url);
	}
	public	SCHDiagnostic(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		this.setup(in);
	}
	public	SCHDiagnostic(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		this.setup(is);
	}
	public	SCHDiagnostic(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		super();
		this.setup(reader);
	}
	/**
	 * Attribute strings are copied by reference, and each child is deep-copied with clone and
	 * re-parented here through addContent; the namespace context and the parent link are not
	 * copied.
	 */
	public	void	setup(SCHDiagnostic source) {
		this.id_ = source.id_;
		this.icon_ = source.icon_;
		this.xmlLang_ = source.xmlLang_;
		this.content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; i++) {
			this.addContent((ISCHDiagnosticMixed)source.getContent(i).
				clone());
		}
	}
	public	void	setup(Document doc) {
		this.setup(doc.getDocumentElement());
	}
	public	void	setup(Element element) {
		this.init(element);
	}
	public	void	setup(RStack stack) {
		this.init(stack.popElement());
	}
	/**
	 * A stack is built from the element. Each pass of the loop tries text, value-of, dir, span and
	 * emph in that order and adds the first match, and the loop stops at the first node none of
	 * them accepts. For example, text, value-of, text becomes RString, SCHValueOf, RString. The
	 * loop ends only when no check matches, so it relies on each constructor using up what it
	 * matched.
	 */
	private	void	init(Element element) {
		RStack	stack = new RStack(element);

		// Records the element's namespace declarations so that later output can reuse the same
		// prefixes.
		this.rNSContext_.declareNamespace(element);
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		this.icon_ = URelaxer.getAttributePropertyAsString(element, "icon");
		// xml:lang is looked up by the XML namespace URI, not by its prefix.
		this.xmlLang_ = URelaxer2.getAttributePropertyAsString(element,
			"http://www.w3.org/XML/1998/namespace", "lang");
		// Clearing first means that calling setup again on a used object replaces its children
		// instead of adding to them.
		this.content_.clear();
		for (boolean flag = true; flag; ) {
			if (RString.isMatch(stack)) {
				this.addContent(new RString(stack));
			} else if (SCHValueOf.isMatch(stack)) {
				this.addContent(new SCHValueOf(stack));
			} else if (SCHDir.isMatch(stack)) {
				this.addContent(new SCHDir(stack));
			} else if (SCHSpan.isMatch(stack)) {
				this.addContent(new SCHSpan(stack));
			} else if (SCHEmph.isMatch(stack)) {
				this.addContent(new SCHEmph(stack));
			} else {
				flag = false;
			}
		}
	}
	/**
	 * Goes through the copy constructor, so the children are deep-copied and are not shared with
	 * the original.
	 */
	public	Object	clone() {
		return new SCHDiagnostic(this);
	}
	/**
	 * The parent may be a Document or any node inside one; the new element is always created by
	 * the owning document. Attributes are written only when they are non-null, and children are
	 * appended in list order.
	 */
	public	void	makeElement(Node parent) {
		Document	doc;

		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element	element = doc.createElementNS(
			"http://www.ascc.net/xml/schematron",
			"diagnostic");
		this.rNSContext_.setupNamespace(element);
		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}
		if (this.icon_ != null) {
			URelaxer.setAttributePropertyByString(element, "icon", this.icon_);
		}
		if (this.xmlLang_ != null) {
			URelaxer2.setAttributePropertyByString(element,
				"http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_,
				this.rNSContext_);
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHDiagnosticMixed	v;

			v = (ISCHDiagnosticMixed)this.content_.get(i);
			v.makeElement(element);
		}
		// The element is attached only after its attributes and children are in place.
		parent.appendChild(element);
	}
	/**
	 * The file becomes a URL and then follows the same parsing path as setup(URL).
	 */
	public	void	setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(file.toURL());
	}
	public	void	setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		// Every source-based overload parses into a Document through UJAXP with the same option
		// value, then reads that document's root element.
		this.setup(UJAXP.getDocument(uri, 2));
	}
	public	void	setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(url, 2));
	}
	public	void	setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(in, 2));
	}
	public	void	setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(is, 2));
	}
	public	void	setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		this.setup(UJAXP.getDocument(reader, 2));
	}
	/**
	 * Builds a new empty document whose root is this diagnostic.
	 */
	public	Document	makeDocument()
		throws ParserConfigurationException {
		Document	doc = UJAXP.makeDocument();

		this.makeElement(doc);
		return doc;
	}
	/**
	 * The String and Node variants wrap their input in an RString; the set variants replace all
	 * content with that single item, and the add variants append it.
	 */
	public	void	setContent(String S) {
		this.setContent(new RString(S));
	}
	public	void	addContent(String S) {
		this.addContent(new RString(S));
	}
	public	void	setContentByString(String S) {
		this.setContent(new RString(S));
	}
	public	void	addContentByString(String S) {
		this.addContent(new RString(S));
	}
	public	void	setContent(Node node) {
		this.setContent(new RString(node));
	}
	public	void	addContent(Node node) {
		this.addContent(new RString(node));
	}
	public	RNSContext	rGetRNSContext() {
		return this.rNSContext_;
	}
	/**
	 * Swapping the context changes which prefixes and mappings later output produces.
	 */
	public	void	rSetRNSContext(RNSContext rNSContext) {
		this.rNSContext_ = rNSContext;
	}
	public	String	getId() {
		return this.id_;
	}
	public	void	setId(String id) {
		this.id_ = id;
	}
	public	String	getIcon() {
		return this.icon_;
	}
	public	void	setIcon(String icon) {
		this.icon_ = icon;
	}
	public	String	getXmlLang() {
		return this.xmlLang_;
	}
	public	void	setXmlLang(String xmlLang) {
		this.xmlLang_ = xmlLang;
	}
	/**
	 * Returns a new array, so changing the array leaves the list as it was, though the child
	 * objects are shared.
	 */
	public	ISCHDiagnosticMixed[]	getContent() {
		ISCHDiagnosticMixed[]	array= new ISCHDiagnosticMixed[this.content_.size()];

		return (ISCHDiagnosticMixed[])this.content_.toArray(array);
	}
	/**
	 * addContent already sets each parent, and the second loop sets it again. A null entry gets
	 * stored by addContent but throws in the second loop, after the list has already been
	 * replaced.
	 */
	public	void	setContent(ISCHDiagnosticMixed[] content) {
		this.content_.clear();
		for (int i = 0; i < content.length; i++) {
			this.addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);		}
	}
	/**
	 * A null argument leaves the list holding one null entry.
	 */
	public	void	setContent(ISCHDiagnosticMixed content) {
		this.content_.clear();
		this.addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);		}
	}
	/**
	 * Null is stored without any parent being set.
	 */
	public	void	addContent(ISCHDiagnosticMixed content) {
		this.content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public	void	addContent(ISCHDiagnosticMixed[] content) {
		for (int i = 0; i < content.length; i++) {
			this.addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);		}
	}
	public	int	sizeContent() {
		return this.content_.size();
	}
	public	ISCHDiagnosticMixed	getContent(int index) {
		return (ISCHDiagnosticMixed)this.content_.get(index);
	}
	/**
	 * The child that gets replaced keeps its old parent link.
	 */
	public	void	setContent(int index, ISCHDiagnosticMixed content) {
		this.content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);		}
	}
	public	void	addContent(int index, ISCHDiagnosticMixed content) {
		this.content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);		}
	}
	/**
	 * The removed child keeps its parent link; removal by object uses equals and drops only the
	 * first match.
	 */
	public	void	removeContent(int index) {
		this.content_.remove(index);
	}
	public	void	removeContent(ISCHDiagnosticMixed content) {
		this.content_.remove(content);
	}
	public	void	clearContent() {
		this.content_.clear();
	}
	public	String	makeTextDocument() {
		StringBuffer	buffer = new StringBuffer();

		this.makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * The output order is the tag name, then the namespace mappings, then id, icon and xml:lang if
	 * non-null, each value escaped for double quotes. Next each child's makeTextAttribute runs
	 * before the start tag closes, so children can add attributes to this tag. Then each child's
	 * makeTextElement runs, and finally the closing tag uses the same prefix as the opening one.
	 */
	public	void	makeTextElement(StringBuffer buffer) {
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.append("<");
		URelaxer.makeQName(prefix, "diagnostic", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.append("\"");
		}
		if (this.icon_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "icon", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getIcon())));
			buffer.append("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
			buffer.append("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHDiagnosticMixed	v;

			v = (ISCHDiagnosticMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHDiagnosticMixed	v;

			v = (ISCHDiagnosticMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "diagnostic", buffer);
		buffer.append(">");
	}
	/**
	 * Same sequence as the StringBuffer version; an IOException from the writer propagates and
	 * leaves partial output behind.
	 */
	public	void	makeTextElement(Writer buffer)
		throws IOException {
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.write("<");
		URelaxer.makeQName(prefix, "diagnostic", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.write("\"");
		}
		if (this.icon_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "icon", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getIcon())));
			buffer.write("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
			buffer.write("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHDiagnosticMixed	v;

			v = (ISCHDiagnosticMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHDiagnosticMixed	v;

			v = (ISCHDiagnosticMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "diagnostic", buffer);
		buffer.write(">");
	}
	/**
	 * Same sequence again; PrintWriter does not throw on write failures but records them for
	 * checkError.
	 */
	public	void	makeTextElement(PrintWriter buffer) {
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.print("<");
		URelaxer.makeQName(prefix, "diagnostic", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.print("\"");
		}
		if (this.icon_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "icon", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getIcon())));
			buffer.print("\"");
		}
		if (this.xmlLang_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
			buffer.print("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHDiagnosticMixed	v;

			v = (ISCHDiagnosticMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHDiagnosticMixed	v;

			v = (ISCHDiagnosticMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "diagnostic", buffer);
		buffer.print(">");
	}
	/**
	 * A diagnostic adds no attributes to an enclosing element's start tag.
	 */
	public	void	makeTextAttribute(StringBuffer buffer) {
	}
	public	void	makeTextAttribute(Writer buffer)
		throws IOException {
	}
	public	void	makeTextAttribute(PrintWriter buffer) {
	}
	/**
	 * The AsString getters and the ByString setters pass through URelaxer.getString and the plain
	 * setters, so they can be used as generic string accessors.
	 */
	public	String	getIdAsString() {
		return URelaxer.getString(this.getId());
	}
	public	String	getIconAsString() {
		return URelaxer.getString(this.getIcon());
	}
	public	String	getXmlLangAsString() {
		return URelaxer.getString(this.getXmlLang());
	}
	public	void	setIdByString(String string) {
		this.setId(string);
	}
	public	void	setIconByString(String string) {
		this.setIcon(string);
	}
	public	void	setXmlLangByString(String string) {
		this.setXmlLang(string);
	}
	/**
	 * If building the text throws, falls back to Object's default identity string.
	 */
	public	String	toString() {
		try {
			return this.makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	public	IRNode	rGetParentRNode() {
		return this.parentRNode_;
	}
	public	void	rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}
	/**
	 * Returns a snapshot array of the children as generic nodes; any null entries are included.
	 */
	public	IRNode[]	rGetRNodes() {
		List	classNodes = new ArrayList();

		classNodes.addAll(this.content_);
		IRNode[]	nodes = new IRNode[classNodes.size()];

		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * The element must have the schematron namespace and the name diagnostic. After that the
	 * result depends only on whether id is present and whether anything is left on the stack after
	 * optional leading text and any run of value-of, dir, span and emph. RString.isMatch only
	 * peeks and does not consume text.
	 */
	public	static	boolean	isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element,
			"http://www.ascc.net/xml/schematron", "diagnostic")) {
			return false;
		}
		RStack	target = new RStack(element);
		boolean	match = false;

		// A missing id attribute rejects the element, and the hungry check also takes the
		// attribute off the stack.
		if (! URelaxer.hasAttributeHungry(target, "id")) return false;
		match = true;
		if (RString.isMatch(target)) {
			match = true;
		}
		for (boolean flag = true; flag; ) {
			if (SCHValueOf.isMatchHungry(target)) {
				match = true; continue;
			} else if (SCHDir.isMatchHungry(target)) {
				match = true; continue;
			} else if (SCHSpan.isMatchHungry(target)) {
				match = true; continue;
			} else if (SCHEmph.isMatchHungry(target)) {
				match = true; continue;
			} else {
				flag = false;
			}
		}
		// Any content left that none of the checks consumed rejects the element.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * Only peeks, so a caller can follow a true result with the stack constructor, which does the
	 * pop.
	 */
	public	static	boolean	isMatch(RStack stack) {
		Element	element = stack.peekElement();

		if (element == null) return false;
		return SCHDiagnostic.isMatch(element);
	}
	/**
	 * Pops the element only when it matches; on false the stack is unchanged.
	 */
	public	static	boolean	isMatchHungry(RStack stack) {
		Element	element = stack.peekElement();

		if (element == null) return false;
		if (SCHDiagnostic.isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
