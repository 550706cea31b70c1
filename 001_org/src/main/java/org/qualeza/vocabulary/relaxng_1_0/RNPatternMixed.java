/*
 * Models a RELAX NG "mixed" element as an editable object tree with two optional attributes ns and
 * datatypeLibrary, a list of attribute nodes, a list of other-any child elements and a list of
 * pattern children. Every constructor creates a fresh namespace context and empty lists before
 * delegating to a setup method; the parsing setups build a DOM Document, then setup(Document) and
 * setup(Element) funnel into init, which reads the element through an RStack and an RInterleave.
 * The object writes itself back as a DOM element or as markup to a StringBuffer, Writer or
 * PrintWriter, in the order attributes, other-any elements, patterns. The add and set methods make
 * this object the parent of each non-null child, and the static isMatch methods test a DOM element
 * against the same shape without building anything.
 */
package org.qualeza.vocabulary.relaxng_1_0;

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

public
class RNPatternMixed
	implements
		Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNPatternChoice
{
	/**
	 * Namespace context bound to this node and the RELAX NG structure URI; init declares the
	 * element's namespaces into it, and the writers take the element prefix and the xmlns mappings
	 * from it.
	 */
	private RNSContext	rNSContext_;
	/**
	 * Null means the attribute is absent; makeElement and the text writers skip it in that case.
	 */
	private String	ns_;
	private String	datatypeLibrary_;
	/**
	 * Attribute nodes, written inside the start tag in list order; rGetRNodes leaves them out.
	 */
	private List	any_;
	/**
	 * Child elements written before any pattern child; rGetRNodes returns them first.
	 */
	private List	otherAnyElement_;
	private List	pattern_;
	/**
	 * Set by the container that adds this node, or through rSetParentRNode; stays null for a node
	 * that no container has adopted.
	 */
	private IRNode	parentRNode_;

	/**
	 * The lists and context must exist before any setup call, because setup clears and fills the
	 * lists and init declares namespaces into the context.
	 */
	public
	RNPatternMixed()
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
	}

	/**
	 * Copy constructor; the copy gets its own namespace context, not the source's.
	 */
	public
	RNPatternMixed(RNPatternMixed source)
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(source);
	}

	/**
	 * Consumes the top element of the caller's stack and builds from it.
	 */
	public
	RNPatternMixed(RStack stack)
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(stack);
	}

	public
	RNPatternMixed(Document doc)
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(doc);
	}

	public
	RNPatternMixed(Element element)
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(element);
	}

	public
	RNPatternMixed(File file) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(file);
	}

	public
	RNPatternMixed(String uri) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(uri);
	}

	public
	RNPatternMixed(URL url) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(url);
	}

	public
	RNPatternMixed(InputStream in) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(in);
	}

	public
	RNPatternMixed(InputSource is) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(is);
	}

	public
	RNPatternMixed(Reader reader) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
		any_ = new ArrayList();
		otherAnyElement_ = new ArrayList();
		pattern_ = new ArrayList();
		setup(reader);
	}

	/**
	 * Copies the two attribute strings by reference and deep-copies each child through its clone;
	 * re-adding through the add methods makes this object the parent of every clone. The namespace
	 * context is not copied.
	 */
	public
	void setup(RNPatternMixed source)
	{
		ns_ = source.ns_;
		datatypeLibrary_ = source.datatypeLibrary_;
		any_.clear();
		for (int i = 0, size = source.any_.size(); i < size; i ++) {
			addAny((RNCommonAttsAnyAttr) source.getAny(i).clone());
		}
		otherAnyElement_.clear();
		for (int i = 0, size = source.otherAnyElement_.size(); i < size; i ++) {
			addOtherAnyElement((RNOtherAnyElement) source.getOtherAnyElement(i).clone());
		}
		pattern_.clear();
		for (int i = 0, size = source.pattern_.size(); i < size; i ++) {
			addPattern((RNPattern) source.getPattern(i).clone());
		}
	}

	public
	void setup(Document doc)
	{
		setup(doc.getDocumentElement());
	}

	public
	void setup(Element element)
	{
		init(element);
	}

	/**
	 * popElement removes the element from the caller's stack, so the stack advances by one even
	 * though the build itself works on a new RStack.
	 */
	public
	void setup(RStack stack)
	{
		init(stack.popElement());
	}

	/**
	 * Reads the element in a fixed order: namespaces first, then the two plain attributes, then
	 * attribute nodes, then child elements. The attribute loop ends only once each factory call
	 * has consumed its match from the local stack.
	 */
	private
	void init(Element element)
	{
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
		datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
		// Only the attribute list is cleared here; the two child lists are replaced only when the
		// interleave below matches, and otherwise keep whatever they held before.
		any_.clear();
		while (RNCommonAttsAnyAttr.isMatch(stack)) {
			RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
			addAny(node);
		}
		// Children may appear in any order; the element slot takes other-any elements with the '*'
		// marker and the hedge slot takes patterns with the '+' marker, and the results come back
		// sorted by class.
		RInterleave interleave = new RInterleave(stack);
		interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
		interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
		if (interleave.isMatch()) {
			setOtherAnyElement((RNOtherAnyElement[]) interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
			setPattern((RNPattern[]) interleave.getPropertyList(factory.getRNPatternClass()));
		}
	}

	/**
	 * Builds the copy through the factory from this object instead of through Object.clone, so the
	 * field copy that Cloneable would give is not used.
	 */
	public
	Object clone()
	{
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		return factory.createRNPatternMixed(this);
	}

	/**
	 * The parent may be a Document or any node inside one; the new element is filled completely
	 * and only then appended, so its children end up in the order attribute nodes, other-any
	 * elements, patterns.
	 */
	public
	void makeElement(Node parent)
	{
		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "mixed");
		rNSContext_.setupNamespace(element);
		if (ns_ != null) {
			URelaxer.setAttributePropertyByString(element, "ns", ns_);
		}
		if (datatypeLibrary_ != null) {
			URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);
		}
		for (int i = 0, size = any_.size(); i < size; i ++) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = otherAnyElement_.size(); i < size; i ++) {
			RNOtherAnyElement value = (RNOtherAnyElement) otherAnyElement_.get(i);
			value.makeElement(element);
		}
		for (int i = 0, size = pattern_.size(); i < size; i ++) {
			RNPattern value = (RNPattern) pattern_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}

	/**
	 * Converts the file to a URL and parses it through setup(URL).
	 */
	public
	void setup(File file) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file.toURL());
	}

	/**
	 * Each parsing setup builds a Document with UJAXP and then reads its root element through
	 * setup(Document).
	 */
	public
	void setup(String uri) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 2));
	}

	public
	void setup(URL url) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}

	public
	void setup(InputStream in) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}

	public
	void setup(InputSource is) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}

	public
	void setup(Reader reader) throws IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Returns a new document whose root element is this node.
	 */
	public
	Document makeDocument() throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public
	RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	public
	void rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_ = rNSContext;
	}

	public
	String getNs()
	{
		return ns_;
	}

	public
	void setNs(String ns)
	{
		ns_ = ns;
	}

	public
	String getDatatypeLibrary()
	{
		return datatypeLibrary_;
	}

	public
	void setDatatypeLibrary(String datatypeLibrary)
	{
		datatypeLibrary_ = datatypeLibrary;
	}

	/**
	 * Returns a new array each time; changing the array leaves the list alone, but the nodes in it
	 * are shared.
	 */
	public
	RNCommonAttsAnyAttr[] getAny()
	{
		RNCommonAttsAnyAttr[] array = new RNCommonAttsAnyAttr[any_.size()];
		return (RNCommonAttsAnyAttr[]) any_.toArray(array);
	}

	/**
	 * Replaces the whole list with the array's entries in order; each entry gets this object as
	 * parent.
	 */
	public
	void setAny(RNCommonAttsAnyAttr[] any)
	{
		any_.clear();
		for (int i = 0; i < any.length; i ++) {
			addAny(any[i]);
		}
		for (int i = 0; i < any.length; i ++) {
			any[i].rSetParentRNode(this);
		}
	}

	/**
	 * Leaves a list of exactly one entry; a null argument is stored as that entry.
	 */
	public
	void setAny(RNCommonAttsAnyAttr any)
	{
		any_.clear();
		addAny(any);
		if (any != null) {
			any.rSetParentRNode(this);
		}
	}

	/**
	 * Appends at the end; null is stored as is and no parent is set.
	 */
	public
	void addAny(RNCommonAttsAnyAttr any)
	{
		any_.add(any);
		if (any != null) {
			any.rSetParentRNode(this);
		}
	}

	public
	void addAny(RNCommonAttsAnyAttr[] any)
	{
		for (int i = 0; i < any.length; i ++) {
			addAny(any[i]);
		}
		for (int i = 0; i < any.length; i ++) {
			any[i].rSetParentRNode(this);
		}
	}

	public
	int sizeAny()
	{
		return any_.size();
	}

	public
	RNCommonAttsAnyAttr getAny(int index)
	{
		return (RNCommonAttsAnyAttr) any_.get(index);
	}

	/**
	 * List.set throws IndexOutOfBoundsException for an index outside the list; the displaced node
	 * is not touched, so its parent still refers here.
	 */
	public
	void setAny(int index, RNCommonAttsAnyAttr any)
	{
		any_.set(index, any);
		if (any != null) {
			any.rSetParentRNode(this);
		}
	}

	public
	void addAny(int index, RNCommonAttsAnyAttr any)
	{
		any_.add(index, any);
		if (any != null) {
			any.rSetParentRNode(this);
		}
	}

	/**
	 * The removed node keeps this object as its parent.
	 */
	public
	void removeAny(int index)
	{
		any_.remove(index);
	}

	/**
	 * List.remove uses equals and removes only the first match; no match leaves the list
	 * unchanged.
	 */
	public
	void removeAny(RNCommonAttsAnyAttr any)
	{
		any_.remove(any);
	}

	public
	void clearAny()
	{
		any_.clear();
	}

	public
	RNOtherAnyElement[] getOtherAnyElement()
	{
		RNOtherAnyElement[] array = new RNOtherAnyElement[otherAnyElement_.size()];
		return (RNOtherAnyElement[]) otherAnyElement_.toArray(array);
	}

	/**
	 * Same contract as the attribute-node list: replaces the list and sets this object as parent
	 * of each entry.
	 */
	public
	void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
	{
		otherAnyElement_.clear();
		for (int i = 0; i < otherAnyElement.length; i ++) {
			addOtherAnyElement(otherAnyElement[i]);
		}
		for (int i = 0; i < otherAnyElement.length; i ++) {
			otherAnyElement[i].rSetParentRNode(this);
		}
	}

	public
	void setOtherAnyElement(RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.clear();
		addOtherAnyElement(otherAnyElement);
		if (otherAnyElement != null) {
			otherAnyElement.rSetParentRNode(this);
		}
	}

	public
	void addOtherAnyElement(RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.add(otherAnyElement);
		if (otherAnyElement != null) {
			otherAnyElement.rSetParentRNode(this);
		}
	}

	public
	void addOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
	{
		for (int i = 0; i < otherAnyElement.length; i ++) {
			addOtherAnyElement(otherAnyElement[i]);
		}
		for (int i = 0; i < otherAnyElement.length; i ++) {
			otherAnyElement[i].rSetParentRNode(this);
		}
	}

	public
	int sizeOtherAnyElement()
	{
		return otherAnyElement_.size();
	}

	public
	RNOtherAnyElement getOtherAnyElement(int index)
	{
		return (RNOtherAnyElement) otherAnyElement_.get(index);
	}

	public
	void setOtherAnyElement(int index, RNOtherAnyElement otherAnyElement)
	{
		// Same as setAny(int, ...): the displaced node keeps this object as parent.
		otherAnyElement_.set(index, otherAnyElement);
		if (otherAnyElement != null) {
			otherAnyElement.rSetParentRNode(this);
		}
	}

	public
	void addOtherAnyElement(int index, RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.add(index, otherAnyElement);
		if (otherAnyElement != null) {
			otherAnyElement.rSetParentRNode(this);
		}
	}

	public
	void removeOtherAnyElement(int index)
	{
		// The removed node keeps this object as its parent.
		otherAnyElement_.remove(index);
	}

	public
	void removeOtherAnyElement(RNOtherAnyElement otherAnyElement)
	{
		otherAnyElement_.remove(otherAnyElement);
	}

	public
	void clearOtherAnyElement()
	{
		otherAnyElement_.clear();
	}

	public
	RNPattern[] getPattern()
	{
		RNPattern[] array = new RNPattern[pattern_.size()];
		return (RNPattern[]) pattern_.toArray(array);
	}

	public
	void setPattern(RNPattern[] pattern)
	{
		// Replaces the pattern list and sets this object as parent of each entry.
		pattern_.clear();
		for (int i = 0; i < pattern.length; i ++) {
			addPattern(pattern[i]);
		}
		for (int i = 0; i < pattern.length; i ++) {
			pattern[i].rSetParentRNode(this);
		}
	}

	public
	void setPattern(RNPattern pattern)
	{
		pattern_.clear();
		addPattern(pattern);
		if (pattern != null) {
			pattern.rSetParentRNode(this);
		}
	}

	public
	void addPattern(RNPattern pattern)
	{
		pattern_.add(pattern);
		if (pattern != null) {
			pattern.rSetParentRNode(this);
		}
	}

	public
	void addPattern(RNPattern[] pattern)
	{
		for (int i = 0; i < pattern.length; i ++) {
			addPattern(pattern[i]);
		}
		for (int i = 0; i < pattern.length; i ++) {
			pattern[i].rSetParentRNode(this);
		}
	}

	public
	int sizePattern()
	{
		return pattern_.size();
	}

	public
	RNPattern getPattern(int index)
	{
		return (RNPattern) pattern_.get(index);
	}

	public
	void setPattern(int index, RNPattern pattern)
	{
		// Same index rule as the other lists; the displaced pattern keeps this object as parent.
		pattern_.set(index, pattern);
		if (pattern != null) {
			pattern.rSetParentRNode(this);
		}
	}

	public
	void addPattern(int index, RNPattern pattern)
	{
		pattern_.add(index, pattern);
		if (pattern != null) {
			pattern.rSetParentRNode(this);
		}
	}

	public
	void removePattern(int index)
	{
		// The removed pattern keeps this object as its parent.
		pattern_.remove(index);
	}

	public
	void removePattern(RNPattern pattern)
	{
		pattern_.remove(pattern);
	}

	public
	void clearPattern()
	{
		pattern_.clear();
	}


	/**
	 * Returns only the element markup; no XML declaration is added here.
	 */
	public
	String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Looks up the prefix once and uses it for both the start and end tags, then writes the xmlns
	 * mappings right after the name. For example, with ns set and datatypeLibrary null only the ns
	 * attribute appears. Attribute nodes go inside the start tag, and an explicit end tag is
	 * written even when both child lists are empty.
	 */
	public
	void makeTextElement(StringBuffer buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.append("<");
		URelaxer.makeQName(prefix, "mixed", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (ns_ != null) {
			buffer.append(" ");
			// The empty string is passed as the namespace, so these attributes carry no prefix.
			rNSContext_.makeQName("", "ns", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.append("\"");
		}
		if (datatypeLibrary_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.append("\"");
		}
		for (int i = 0, size = any_.size(); i < size; i ++) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0, size = otherAnyElement_.size(); i < size; i ++) {
			RNOtherAnyElement value = (RNOtherAnyElement) otherAnyElement_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = pattern_.size(); i < size; i ++) {
			RNPattern value = (RNPattern) pattern_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "mixed", buffer);
		buffer.append(">");
	}

	/**
	 * Same sequence as the StringBuffer version; an IOException from the writer stops it midway
	 * and leaves partial markup already written.
	 */
	public
	void makeTextElement(Writer buffer) throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.write("<");
		URelaxer.makeQName(prefix, "mixed", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (ns_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "ns", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.write("\"");
		}
		if (datatypeLibrary_ != null) {
			buffer.write(" ");
			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.write("\"");
		}
		for (int i = 0, size = any_.size(); i < size; i ++) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = otherAnyElement_.size(); i < size; i ++) {
			RNOtherAnyElement value = (RNOtherAnyElement) otherAnyElement_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = pattern_.size(); i < size; i ++) {
			RNPattern value = (RNPattern) pattern_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "mixed", buffer);
		buffer.write(">");
	}

	/**
	 * Same sequence again; PrintWriter does not throw, so write errors show only through its
	 * checkError.
	 */
	public
	void makeTextElement(PrintWriter buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.print("<");
		URelaxer.makeQName(prefix, "mixed", buffer);
		rNSContext_.makeNSMappings(buffer);
		if (ns_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "ns", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.print("\"");
		}
		if (datatypeLibrary_ != null) {
			buffer.print(" ");
			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.print("\"");
		}
		for (int i = 0, size = any_.size(); i < size; i ++) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = otherAnyElement_.size(); i < size; i ++) {
			RNOtherAnyElement value = (RNOtherAnyElement) otherAnyElement_.get(i);
			value.makeTextElement(buffer);
		}
		for (int i = 0, size = pattern_.size(); i < size; i ++) {
			RNPattern value = (RNPattern) pattern_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "mixed", buffer);
		buffer.print(">");
	}

	/**
	 * Writes nothing: this element contributes no attributes to an enclosing start tag.
	 */
	public
	void makeTextAttribute(StringBuffer buffer)
	{
	}

	public
	void makeTextAttribute(Writer buffer) throws IOException
	{
	}

	public
	void makeTextAttribute(PrintWriter buffer)
	{
	}

	public
	String getNsAsString()
	{
		return URelaxer.getString(getNs());
	}

	public
	String getDatatypeLibraryAsString()
	{
		return URelaxer.getString(getDatatypeLibrary());
	}

	/**
	 * Stores the string unchanged, while setDatatypeLibraryByString passes its value through
	 * URelaxer.getString first.
	 */
	public
	void setNsByString(String string)
	{
		setNs(string);
	}

	public
	void setDatatypeLibraryByString(String string)
	{
		setDatatypeLibrary(URelaxer.getString(string));
	}

	/**
	 * Returns the markup, or Object's default form when writing it throws any exception.
	 */
	public
	String toString()
	{
		try {
			return makeTextDocument();
		} catch (Exception e) {
			// ignore
		}
		return super.toString();
	}

	/**
	 * The visitor's return value is passed back unchanged.
	 */
	public
	boolean enter(IRVisitor visitor)
	{
		return visitor.enter(this);
	}

	public
	void leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	public
	IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	public
	void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}

	/**
	 * Builds a new array of the child element nodes, other-any elements first and then patterns;
	 * attribute nodes are not included, and the order is by list, not by position in the source
	 * document.
	 */
	public
	IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList();
		classNodes.addAll(otherAnyElement_);
		classNodes.addAll(pattern_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

	/**
	 * Checks the element name and namespace first, then runs the same reading as init on a private
	 * stack. The result is true only if the interleave matches and no children are left over, so
	 * an element with one unrecognised extra child gives false.
	 */
	public
	static
	boolean isMatch(Element element)
	{
		if (URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "mixed") == false) {
			return false;
		}
		RStack target = new RStack(element);
		boolean matched = false;
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		// Each successful call consumes one attribute match from the private stack; the loop stops
		// at the first miss.
		while (RNCommonAttsAnyAttr.isMatchHungry(target)) {
			matched = true;
		}
		RInterleave interleave = new RInterleave(target);
		interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
		interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
		if (interleave.isMatch()) {
			matched = true;
			if (target.isEmptyElement() == false) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Peeks without consuming, so the caller's stack is unchanged; an empty stack gives false.
	 */
	public
	static
	boolean isMatch(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * On a match the element is popped, so the caller's stack advances; on a miss it is left as it
	 * was.
	 */
	public
	static
	boolean isMatchHungry(RStack stack)
	{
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
