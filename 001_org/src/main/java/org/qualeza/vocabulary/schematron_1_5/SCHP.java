/*
 * Maps a Schematron p element between a DOM tree, a copyable object and XML text. Reading goes
 * through init, which takes the attributes and then pulls text and dir, span and emph children off
 * an RStack built over the element. Writing either builds a namespaced DOM element with
 * makeElement or streams markup through one of three makeTextElement overloads that share one
 * layout. Each child added through addContent gets this object as its parent, and rNSContext_
 * supplies the prefix and namespace mappings for all output. The static isMatch and isMatchHungry
 * methods test whether an element has this shape before a caller constructs from it.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binding for a Schematron p (paragraph) element: optional id, class, icon and xml:lang attributes
 * plus an ordered mixed list of text and dir, span and emph children.
 */
public class SCHP
	implements Serializable, Cloneable, IRNSContainer, IRNode {
	/**
	 * Created with this object as owner and the Schematron namespace URI. init feeds it the read
	 * element, and every write method takes the element prefix and namespace mappings from it.
	 * setup(SCHP) does not touch it, so a copy keeps its own context.
	 */
	private	RNSContext	rNSContext_ = new RNSContext(this,
		"http://www.ascc.net/xml/schematron");
	private	String	id_;
	private	String	classValue_;
	private	String	icon_;
	private	String	xmlLang_;
	/**
	 * Mixed content in document order. Entries are ISCHPMixed items, and may be null when added
	 * directly through addContent.
	 */
	private	List	content_ = new ArrayList();
	/**
	 * Set through rSetParentRNode; addContent calls that method on each non-null child with this
	 * paragraph.
	 */
	private	IRNode	parentRNode_;

	public	SCHP() {
		super();
	}
	public	SCHP(SCHP source) {
		super();
		this.setup(source);
	}
	public	SCHP(RStack stack) {
		super();
		this.setup(stack);
	}
	public	SCHP(Document doc) {
		super();
		// Only the document's root element is read.
		this.setup(doc.getDocumentElement());
	}
	public	SCHP(Element element) {
		super();
		this.setup(element);
	}
	/**
	 * Copies the attribute strings and deep-copies each content item through its clone(). Clearing
	 * content_ first makes this replace existing content instead of appending to it. Neither
	 * rNSContext_ nor parentRNode_ is copied from source.
	 */
	public	void	setup(SCHP source) {
		this.id_ = source.id_;
		this.classValue_ = source.classValue_;
		this.icon_ = source.icon_;
		this.xmlLang_ = source.xmlLang_;
		this.content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; i++) {
			this.addContent((ISCHPMixed)source.getContent(i).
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
		// popElement takes the paragraph off the caller's stack, so the caller's next test sees
		// the following sibling.
		this.init(stack.popElement());
	}
	private	void	init(Element element) {
		// A separate stack over this element's own children, so the reading below does not move
		// the caller's stack.
		RStack	stack = new RStack(element);

		this.rNSContext_.declareNamespace(element);
		this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
		this.classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
		this.icon_ = URelaxer.getAttributePropertyAsString(element, "icon");
		// xml:lang is looked up by the XML namespace URI and local name, unlike the three
		// unprefixed attributes above.
		this.xmlLang_ = URelaxer2.getAttributePropertyAsString(element,
			"http://www.w3.org/XML/1998/namespace", "lang");
		// Cleared so that calling setup again on the same object replaces the content instead of
		// adding to it.
		this.content_.clear();
		// Text and the inline children are read in document order; the first child of another
		// kind ends the loop.
		for (boolean flag = true; flag; ) {
			if (RString.isMatch(stack)) {
				this.addContent(new RString(stack));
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
	public	Object	clone() {
		return new SCHP(this);
	}
	public	void	makeElement(Node parent) {
		Document	doc;

		// A Document is its own owner and is used directly; any other node supplies its owner
		// document.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		// The element is created in the Schematron namespace under the bare local name p, and
		// setupNamespace then applies this object's namespace context to it.
		Element	element = doc.createElementNS(
			"http://www.ascc.net/xml/schematron",
			"p");
		this.rNSContext_.setupNamespace(element);
		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}
		if (this.classValue_ != null) {
			URelaxer.setAttributePropertyByString(element, "class", this.classValue_);
		}
		if (this.icon_ != null) {
			URelaxer.setAttributePropertyByString(element, "icon", this.icon_);
		}
		if (this.xmlLang_ != null) {
			URelaxer2.setAttributePropertyByString(element,
				"http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_,
				this.rNSContext_);
		}
		// Children are written in list order, so the document order kept by init is preserved on
		// output.
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHPMixed	v;

			v = (ISCHPMixed)this.content_.get(i);
			v.makeElement(element);
		}
		// The element is attached only after its attributes and children are in place.
		parent.appendChild(element);
	}
	public	Document	makeDocument()
		throws ParserConfigurationException {
		// Builds a new empty document whose root becomes this paragraph. A
		// ParserConfigurationException from building it reaches the caller.
		Document	doc = UJAXP.makeDocument();

		this.makeElement(doc);
		return doc;
	}
	public	RNSContext	rGetRNSContext() {
		return this.rNSContext_;
	}
	public	String	getId() {
		return this.id_;
	}
	public	String	getClassValue() {
		return this.classValue_;
	}
	public	String	getIcon() {
		return this.icon_;
	}
	public	String	getXmlLang() {
		return this.xmlLang_;
	}
	public	ISCHPMixed	getContent(int index) {
		return (ISCHPMixed)this.content_.get(index);
	}
	/**
	 * A null is stored as is. Only non-null items get their parent set.
	 */
	public	void	addContent(ISCHPMixed content) {
		this.content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}
	public	String	makeTextDocument() {
		StringBuffer	buffer = new StringBuffer();

		this.makeTextElement(buffer);
		return new String(buffer);
	}
	public	void	makeTextElement(StringBuffer buffer) {
		// The same prefix is used for the start and end tags, so the two names always agree.
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.append("<");
		URelaxer.makeQName(prefix, "p", buffer);
		// Namespace declarations go into the start tag right after the element name.
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.append("\"");
		}
		if (this.classValue_ != null) {
			buffer.append(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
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
		// The first pass over the children runs inside the start tag, so each child may add
		// attributes here before the tag is closed. The second pass, after the closing >, writes
		// the children's content.
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHPMixed	v;

			v = (ISCHPMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHPMixed	v;

			v = (ISCHPMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "p", buffer);
		buffer.append(">");
	}
	/**
	 * Same layout as the StringBuffer form. An IOException stops output partway and is passed on,
	 * leaving partial text in the writer.
	 */
	public	void	makeTextElement(Writer buffer)
		throws IOException {
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.write("<");
		URelaxer.makeQName(prefix, "p", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.write("\"");
		}
		if (this.classValue_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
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
			ISCHPMixed	v;

			v = (ISCHPMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHPMixed	v;

			v = (ISCHPMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "p", buffer);
		buffer.write(">");
	}
	/**
	 * Same layout again. PrintWriter records write errors instead of throwing them.
	 */
	public	void	makeTextElement(PrintWriter buffer) {
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.print("<");
		URelaxer.makeQName(prefix, "p", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.id_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "id", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
			buffer.print("\"");
		}
		if (this.classValue_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "class", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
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
			ISCHPMixed	v;

			v = (ISCHPMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHPMixed	v;

			v = (ISCHPMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "p", buffer);
		buffer.print(">");
	}
	/**
	 * A paragraph adds no attributes to its parent's start tag.
	 */
	public	void	makeTextAttribute(StringBuffer buffer) {
	}
	public	void	makeTextAttribute(Writer buffer)
		throws IOException {
	}
	public	void	makeTextAttribute(PrintWriter buffer) {
	}
	/**
	 * Any exception during text output falls back to the default Object form.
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
	 * Only content children are returned. Attributes are not nodes here.
	 */
	public	IRNode[]	rGetRNodes() {
		// A new array is built on each call, so writing into it leaves content_ unchanged. A null
		// stored by addContent shows up as a null entry.
		List	classNodes = new ArrayList();

		classNodes.addAll(this.content_);
		IRNode[]	nodes = new IRNode[classNodes.size()];

		return (IRNode[])classNodes.toArray(nodes);
	}
	public	static	boolean	isMatch(Element element) {
		// Both the namespace URI and the local name p must fit before any child is looked at.
		if (! URelaxer2.isTargetElement(element,
			"http://www.ascc.net/xml/schematron", "p")) {
			return false;
		}
		RStack	target = new RStack(element);
		boolean	match = false;

		if (RString.isMatch(target)) {
			match = true;
		}
		// continue restarts the tests at SCHDir, so dir, span and emph may come in any order and
		// number. Example, assuming each child fits its own type: for children emph, span, dir,
		// the first pass pops emph, the second span, the third dir, then all three tests fail and
		// the loop ends with the stack empty.
		for (boolean flag = true; flag; ) {
			if (SCHDir.isMatchHungry(target)) {
				match = true; continue;
			} else if (SCHSpan.isMatchHungry(target)) {
				match = true; continue;
			} else if (SCHEmph.isMatchHungry(target)) {
				match = true; continue;
			} else {
				flag = false;
			}
		}
		// Any child the tests above did not pop, such as an unrelated element, makes the paragraph
		// fail.
		if (! target.isEmptyElement()) {
			return false;
		}
		return true;
	}
	/**
	 * An empty stack never matches.
	 */
	public	static	boolean	isMatch(RStack stack) {
		Element	element = stack.peekElement();

		if (element == null) return false;
		return SCHP.isMatch(element);
	}
	/**
	 * The stack is popped only on a match, so a failed test leaves it unchanged for the next
	 * candidate.
	 */
	public	static	boolean	isMatchHungry(RStack stack) {
		Element	element = stack.peekElement();

		if (element == null) return false;
		if (SCHP.isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
