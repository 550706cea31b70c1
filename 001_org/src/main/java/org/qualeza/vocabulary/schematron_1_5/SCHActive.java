/*
 * Converts a Schematron active element between DOM, this object and XML text. Parsing goes through
 * init, which reads the element's children from its own RStack, records its namespace declarations
 * in rNSContext_, reads the pattern attribute and fills content_ in order. makeElement builds DOM
 * output, and the three makeTextElement overloads write the same markup as text, all using
 * rNSContext_ for prefixes. The static isMatch methods check an element's shape without building
 * an object, and isMatchHungry also consumes it from the stack.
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
 * Binding for a Schematron active element of a phase: the required pattern attribute naming an
 * active pattern, plus an ordered mixed list of text and dir, span and emph children.
 */
public class SCHActive
	implements Serializable, Cloneable, IRNSContainer, IRNode {
	/**
	 * init fills this context from the parsed element's declarations, and every output path takes
	 * its prefix and xmlns mappings from it.
	 */
	private	RNSContext	rNSContext_ = new RNSContext(this,
		"http://www.ascc.net/xml/schematron");
	private	String	pattern_;
	/**
	 * Holds RString text and dir, span and emph children in document order, so writing them back
	 * keeps text and markup interleaved as parsed.
	 */
	private	List	content_ = new ArrayList();
	private	IRNode	parentRNode_;

	public	SCHActive() {
		super();
	}
	public	SCHActive(SCHActive source) {
		super();
		this.setup(source);
	}
	public	SCHActive(RStack stack) {
		super();
		this.setup(stack);
	}
	public	SCHActive(Document doc) {
		super();
		this.setup(doc.getDocumentElement());
	}
	public	SCHActive(Element element) {
		super();
		this.setup(element);
	}
	/**
	 * Each content item is cloned and re-parented through addContent, so the copy owns children
	 * independent of the source; clearing first makes repeated setup replace the content rather
	 * than append to it.
	 */
	public	void	setup(SCHActive source) {
		this.pattern_ = source.pattern_;
		this.content_.clear();
		for (int i = 0, size = source.content_.size(); i < size; i++) {
			this.addContent((ISCHActiveMixed)source.getContent(i).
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
		// Popping consumes this element from the caller's stack, so the caller's own parse moves
		// on to the next sibling.
		this.init(stack.popElement());
	}
	private	void	init(Element element) {
		// A fresh stack over this element's children, kept apart from any caller's stack.
		RStack	stack = new RStack(element);

		this.rNSContext_.declareNamespace(element);
		this.pattern_ = URelaxer.getAttributePropertyAsString(element, "pattern");
		this.content_.clear();
		// Text and the inline children are read in document order; the first child of another
		// kind ends the loop.
		for (boolean flag = true; flag; ) {
			// Text is tested first because it sits on the stack as a String, while the other three
			// candidates each test an element's namespace and local name.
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
		return new SCHActive(this);
	}
	/**
	 * makeDocument passes a Document, which has no owner document, so the target document is taken
	 * from the parent itself in that case.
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
			"active");
		this.rNSContext_.setupNamespace(element);
		if (this.pattern_ != null) {
			URelaxer.setAttributePropertyByString(element, "pattern", this.pattern_);
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHActiveMixed	v;

			v = (ISCHActiveMixed)this.content_.get(i);
			v.makeElement(element);
		}
		// The element is attached only after its attribute and content are in place.
		parent.appendChild(element);
	}
	public	Document	makeDocument()
		throws ParserConfigurationException {
		Document	doc = UJAXP.makeDocument();

		this.makeElement(doc);
		return doc;
	}
	public	RNSContext	rGetRNSContext() {
		return this.rNSContext_;
	}
	public	String	getPattern() {
		return this.pattern_;
	}
	public	ISCHActiveMixed	getContent(int index) {
		return (ISCHActiveMixed)this.content_.get(index);
	}
	/**
	 * A null is stored as is. Only non-null items get their parent set.
	 */
	public	void	addContent(ISCHActiveMixed content) {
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
		// The prefix is looked up once and reused for the closing tag, so the start and end names
		// always match.
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.append("<");
		URelaxer.makeQName(prefix, "active", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.pattern_ != null) {
			buffer.append(" ");
			// The pattern attribute is written with an empty namespace, as parsing reads it by
			// local name only.
			this.rNSContext_.makeQName("", "pattern", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPattern())));
			buffer.append("\"");
		}
		// Attribute text from content items must come before the ">" that closes the start tag, so
		// items are walked once for attributes and once for content. For content of text "x" then
		// an emph child, the output is the start tag, the escaped "x", the emph markup, then the
		// end tag.
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHActiveMixed	v;

			v = (ISCHActiveMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHActiveMixed	v;

			v = (ISCHActiveMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "active", buffer);
		buffer.append(">");
	}
	/**
	 * Same steps as the StringBuffer overload written to a Writer; the three overloads must be
	 * changed together.
	 */
	public	void	makeTextElement(Writer buffer)
		throws IOException {
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.write("<");
		URelaxer.makeQName(prefix, "active", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.pattern_ != null) {
			buffer.write(" ");
			this.rNSContext_.makeQName("", "pattern", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPattern())));
			buffer.write("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHActiveMixed	v;

			v = (ISCHActiveMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHActiveMixed	v;

			v = (ISCHActiveMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "active", buffer);
		buffer.write(">");
	}
	/**
	 * Same steps again for a PrintWriter, which reports no IOException.
	 */
	public	void	makeTextElement(PrintWriter buffer) {
		String	prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

		buffer.print("<");
		URelaxer.makeQName(prefix, "active", buffer);
		this.rNSContext_.makeNSMappings(buffer);
		if (this.pattern_ != null) {
			buffer.print(" ");
			this.rNSContext_.makeQName("", "pattern", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getPattern())));
			buffer.print("\"");
		}
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHActiveMixed	v;

			v = (ISCHActiveMixed)this.content_.get(i);
			v.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = this.content_.size(); i < size; i++) {
			ISCHActiveMixed	v;

			v = (ISCHActiveMixed)this.content_.get(i);
			v.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "active", buffer);
		buffer.print(">");
	}
	/**
	 * An active element adds no attributes to its parent's start tag.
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
		List	classNodes = new ArrayList();

		classNodes.addAll(this.content_);
		IRNode[]	nodes = new IRNode[classNodes.size()];

		return (IRNode[])classNodes.toArray(nodes);
	}
	/**
	 * Accepts only an active element in the Schematron namespace whose pattern attribute exists
	 * and whose children are text and any run of dir, span and emph elements.
	 */
	public	static	boolean	isMatch(Element element) {
		if (! URelaxer2.isTargetElement(element,
			"http://www.ascc.net/xml/schematron", "active")) {
			return false;
		}
		RStack	target = new RStack(element);
		boolean	match = false;

		// A missing pattern attribute rejects the element before any child is examined.
		if (! URelaxer.hasAttributeHungry(target, "pattern")) return false;
		match = true;
		if (RString.isMatch(target)) {
			match = true;
		}
		// Each hungry test pops the child it accepts, so the loop ends at the first child that
		// none of the three accepts.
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
		// Anything still on the target stack after the checks above makes the element fail to
		// match.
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
		return SCHActive.isMatch(element);
	}
	/**
	 * The stack is popped only on a match, so a failed test leaves it unchanged for the next
	 * candidate.
	 */
	public	static	boolean	isMatchHungry(RStack stack) {
		Element	element = stack.peekElement();

		if (element == null) return false;
		if (SCHActive.isMatch(element)) {
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
