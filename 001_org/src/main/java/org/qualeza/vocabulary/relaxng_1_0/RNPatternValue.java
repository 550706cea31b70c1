/*
 * Models a RELAX NG value element as text content, three optional attributes (type, ns,
 * datatypeLibrary) and a list of extra attribute nodes. It can be filled from a DOM tree or a
 * parse of a file, URI, URL, stream, InputSource or Reader, and can be written back as a DOM
 * element or as markup text. Every parse path funnels into init(Element), and every DOM output
 * path into makeElement. Attribute nodes added through addAny, setAny and the index-based
 * setAny/addAny get this object as their parent node. The static isMatch methods let a parent
 * decide whether an element on an RStack can become this type.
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
import org.xml.sax.SAXException;

/**
 * RELAX NG <code>value</code> element: text content with optional
 * <code>type</code>, <code>ns</code> and <code>datatypeLibrary</code>
 * attributes plus any foreign attributes.
 */
public class RNPatternValue implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNPatternChoice {
	/**
	 * Holds the namespace declarations read from the source element, which are later replayed on
	 * output; it is tied to this object and to the RELAX NG structure namespace.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
	/**
	 * Text content of the element; makeElement and makeTextElement always write it, whether or not
	 * it is null.
	 */
	private String content_;
	/**
	 * The three attribute fields stay null when the attribute is absent, and a null field is left
	 * out on output.
	 */
	private String type_;
	private String ns_;
	private String datatypeLibrary_;
	/**
	 * Each entry is an RNCommonAttsAnyAttr, read back with a cast. Insertion order is the order in
	 * which the attributes are written.
	 */
	private List any_ = new ArrayList();
	/**
	 * Parent node in the tree, set by the container that adds this object; setup and clone do not
	 * copy it.
	 */
	private IRNode parentRNode_;

	public RNPatternValue() {
	}

	/**
	 * Copy constructor; see setup(RNPatternValue) for what is copied.
	 */
	public RNPatternValue(RNPatternValue source) {
		setup(source);
	}

	/**
	 * Consumes the next element from the stack, so the caller's stack advances by one.
	 */
	public RNPatternValue(RStack stack) {
		setup(stack);
	}

	/**
	 * Only the document element is read; the rest of the document is ignored.
	 */
	public RNPatternValue(Document doc) {
		setup(doc.getDocumentElement());
	}

	public RNPatternValue(Element element) {
		setup(element);
	}

	/**
	 * Each stream-style constructor parses into a DOM Document first and can throw the parser's
	 * exceptions.
	 */
	public RNPatternValue(File file)
		throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public RNPatternValue(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public RNPatternValue(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public RNPatternValue(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}

	public RNPatternValue(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}

	public RNPatternValue(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	//-----------------------------------------
	// setup
	//-----------------------------------------
	public void setup(RNPatternValue source) {
		// The strings are shared rather than copied, which is harmless because String is
		// immutable. The namespace context is not copied and keeps the one this object was built
		// with.
		content_ = source.content_;
		type_ = source.type_;
		ns_ = source.ns_;
		datatypeLibrary_ = source.datatypeLibrary_;
		// Existing entries are dropped first, so calling setup on a filled object replaces its
		// attributes rather than adding to them.
		any_.clear();
		int size = source.any_.size();
		for (int i = 0; i < size; ++i) {
			// Each attribute is cloned so the two objects never share a node, and addAny makes
			// this object the clone's parent.
			addAny((RNCommonAttsAnyAttr) source
				.getAny(i)
				.clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element, unlike isMatch(RStack), which only peeks.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Shared by every parse path. The RStack built here walks the element's own attributes and
	 * children, not the caller's stack.
	 */
	private void init(Element element) {
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		RStack stack = new RStack(element);

		// Namespace declarations must be recorded before output, because makeElement and
		// makeTextElement replay them from this context.
		rNSContext_.declareNamespace(element);

		// Missing attributes come back null, and the output code relies on that to skip them.
		content_ = URelaxer.getElementPropertyAsString(element);
		type_ = URelaxer.getAttributePropertyAsString(element, "type");
		ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
		datatypeLibrary_ =
			URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
		any_.clear();
		// Takes one matching attribute node per pass and stops as soon as isMatch no longer
		// matches on the stack.
		while (RNCommonAttsAnyAttr.isMatch(stack)) {
			RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
			addAny(node);
		}

	}

	/**
	 * Goes through the factory with this object as the source, so the copy is built by the
	 * factory's chosen class.
	 */
	public Object clone() {
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		return factory.createRNPatternValue(this);
	}

	//-----------------------------------------
	// makeElement
	//-----------------------------------------
	public void makeElement(Node parent) {
		Document doc;
		// When the parent is the Document itself, getOwnerDocument would return null, so the
		// Document is used directly.
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		Element element =
			doc.createElementNS("http://relaxng.org/ns/structure/1.0", "value");

		rNSContext_.setupNamespace(element);

		// Content is written before any attributes and whether or not it is null.
		URelaxer.setElementPropertyByString(element, content_);
		// An attribute is added only when its field is non-null, which mirrors how init leaves
		// absent attributes null.
		if (type_ != null) {
			URelaxer.setAttributePropertyByString(element, "type", type_);
		}
		if (ns_ != null) {
			URelaxer.setAttributePropertyByString(element, "ns", ns_);
		}
		if (datatypeLibrary_ != null) {
			URelaxer.setAttributePropertyByString(
				element,
				"datatypeLibrary",
				datatypeLibrary_);
		}
		// Each extra attribute node adds itself to the new element.
		int size = any_.size();
		for (int i = 0; i < size; ++i) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeElement(element);
		}

		// The element is appended only after it is fully built. With a Document parent it becomes
		// the root element.
		parent.appendChild(element);
	}

	//-----------------------------------------
	// setup
	//-----------------------------------------
	public void setup(File file)
		throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and goes through the URL path.
		setup(file.toURL());
	}

	public void setup(String uri)
		throws IOException, SAXException, ParserConfigurationException {
		// Each of these overloads parses with UJAXP and then reads the root element through
		// setup(Document).
		setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(URL url)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

	public void setup(InputStream in)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

	public void setup(InputSource is)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

	public void setup(Reader reader)
		throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

	//-----------------------------------------
	// makeDocument
	//-----------------------------------------
	public Document makeDocument() throws ParserConfigurationException {
		// A fresh document whose only root is this element.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	//----------------------------------------------
	//  getRNSContext
	//----------------------------------------------
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

	//-----------------------------------------
	// Accessor for content
	//-----------------------------------------
	public String getContent() {
		return content_;
	}

	public void setContent(String content) {
		content_ = content;
	}

	//-----------------------------------------
	// Accessor for type
	//-----------------------------------------
	public String getType() {
		return type_;
	}

	public void setType(String type) {
		type_ = type;
	}

	//-----------------------------------------
	// Accessor for ns
	//-----------------------------------------
	public String getNs() {
		return ns_;
	}

	public void setNs(String ns) {
		ns_ = ns;
	}

	//-----------------------------------------
	// Accessor for datatypeLibrary
	//-----------------------------------------
	public String getDatatypeLibrary() {
		return datatypeLibrary_;
	}

	public void setDatatypeLibrary(String datatypeLibrary) {
		datatypeLibrary_ = datatypeLibrary;
	}

	//-----------------------------------------
	// Accessor for any
	//-----------------------------------------
	public RNCommonAttsAnyAttr[] getAny() {
		// Returns a new array, so changing the array does not change the list.
		RNCommonAttsAnyAttr[] array =
			new RNCommonAttsAnyAttr[any_.size()];
		return (RNCommonAttsAnyAttr[]) any_.toArray(array);
	}

	/**
	 * Replaces all current entries with those in the array, keeping the array's order.
	 */
	public void setAny(RNCommonAttsAnyAttr[] any) {
		any_.clear();
		for (int i = 0; i < any.length; i++) {
			addAny(any[i]);
		}
		for (int i = 0; i < any.length; i++) {
			any[i].rSetParentRNode(this);
		}
	}

	/**
	 * Leaves at most one entry. A null argument is stored as a null entry, and no parent is set in
	 * that case.
	 */
	public void setAny(RNCommonAttsAnyAttr any) {
		any_.clear();
		addAny(any);
		if (any != null) {
			any.rSetParentRNode(this);
		}
	}

	/**
	 * Appends to the end and, for a non-null node, records this object as its parent.
	 */
	public void addAny(RNCommonAttsAnyAttr any) {
		any_.add(any);
		if (any != null) {
			any.rSetParentRNode(this);
		}
	}

	public void addAny(RNCommonAttsAnyAttr[] any) {
		for (int i = 0; i < any.length; i++) {
			addAny(any[i]);
		}
		for (int i = 0; i < any.length; i++) {
			any[i].rSetParentRNode(this);
		}
	}

	public int sizeAny() {
		return any_.size();
	}

	public RNCommonAttsAnyAttr getAny(int index) {
		return (RNCommonAttsAnyAttr) any_.get(index);
	}

	public void setAny(int index, RNCommonAttsAnyAttr any) {
		any_.set(index, any);
		if (any != null) {
			any.rSetParentRNode(this);
		}
	}

	public void addAny(int index, RNCommonAttsAnyAttr any) {
		any_.add(index, any);
		if (any != null) {
			any.rSetParentRNode(this);
		}
	}

	/**
	 * Removal only drops the entry; the removed node keeps its parent link.
	 */
	public void removeAny(int index) {
		any_.remove(index);
	}

	public void removeAny(RNCommonAttsAnyAttr any) {
		any_.remove(any);
	}

	public void clearAny() {
		any_.clear();
	}

	//-----------------------------------------
	// makeTextDocument
	//-----------------------------------------
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {

		// The prefix bound to the RELAX NG namespace in this object's context names both the start
		// tag and the end tag.
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

		buffer.append("<");
		URelaxer.makeQName(prefix, "value", buffer);

		// Namespace mappings follow the element name and come before the ordinary attributes.
		rNSContext_.makeNSMappings(buffer);

		// For example, with type "token", no ns, no datatypeLibrary and no extra attributes, the
		// output is the start tag with its mappings, then ` type="token"`, then `>`, the escaped
		// content and the end tag.
		if (type_ != null) {
			buffer.append(" ");

			buffer.append("type");
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getType())));
			buffer.append("\"");
		}
		if (ns_ != null) {
			buffer.append(" ");

			// Unlike type, which is written as a bare name, ns and datatypeLibrary get their names
			// through the context's makeQName with an empty prefix.
			rNSContext_.makeQName("", "ns", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getNs())));
			buffer.append("\"");
		}
		if (datatypeLibrary_ != null) {
			buffer.append(" ");

			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.append("=\"");
			buffer.append(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getDatatypeLibrary())));
			buffer.append("\"");
		}

		// Extra attributes go after the three named ones and in list order.
		int size = any_.size();
		for (int i = 0; i < size; ++i) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}

		// The start tag is always closed with `>`, followed by an explicit end tag, even when the
		// content is empty.
		buffer.append(">");

		// Content is escaped as character data, while attribute values above are escaped for
		// double-quoted attributes.
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.append("</");
		URelaxer.makeQName(prefix, "value", buffer);
		buffer.append(">");
	}

	/**
	 * Writes the same sequence as the StringBuffer version, but to a Writer, so I/O errors
	 * propagate to the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {

		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

		buffer.write("<");
		URelaxer.makeQName(prefix, "value", buffer);

		rNSContext_.makeNSMappings(buffer);

		if (type_ != null) {
			buffer.write(" ");

			buffer.write("type");
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getType())));
			buffer.write("\"");
		}
		if (ns_ != null) {
			buffer.write(" ");

			rNSContext_.makeQName("", "ns", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getNs())));
			buffer.write("\"");
		}
		if (datatypeLibrary_ != null) {
			buffer.write(" ");

			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.write("=\"");
			buffer.write(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getDatatypeLibrary())));
			buffer.write("\"");
		}

		int size = any_.size();
		for (int i = 0; i < size; ++i) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.write(">");

		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.write("</");
		URelaxer.makeQName(prefix, "value", buffer);
		buffer.write(">");
	}

	/**
	 * Same sequence again for a PrintWriter. PrintWriter does not throw on write errors, so none
	 * reach the caller here.
	 */
	public void makeTextElement(PrintWriter buffer) {

		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

		buffer.print("<");
		URelaxer.makeQName(prefix, "value", buffer);

		rNSContext_.makeNSMappings(buffer);

		if (type_ != null) {
			buffer.print(" ");

			buffer.print("type");
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getType())));
			buffer.print("\"");
		}
		if (ns_ != null) {
			buffer.print(" ");

			rNSContext_.makeQName("", "ns", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getNs())));
			buffer.print("\"");
		}
		if (datatypeLibrary_ != null) {
			buffer.print(" ");

			rNSContext_.makeQName("", "datatypeLibrary", buffer);
			buffer.print("=\"");
			buffer.print(
				URelaxer.escapeAttrQuot(
					URelaxer.getString(getDatatypeLibrary())));
			buffer.print("\"");
		}

		int size = any_.size();
		for (int i = 0; i < size; ++i) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.print(">");

		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

		buffer.print("</");
		URelaxer.makeQName(prefix, "value", buffer);
		buffer.print(">");
	}

	/**
	 * A value element adds nothing to a parent's start tag, so all three attribute writers are
	 * empty.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	//-----------------------------------------
	// Accessor for content
	//-----------------------------------------
	public String getContentAsString() {
		// Each AsString getter passes the raw field through URelaxer.getString rather than
		// returning it directly.
		return URelaxer.getString(getContent());
	}

	//-----------------------------------------
	// Accessor for type
	//-----------------------------------------
	public String getTypeAsString() {
		return URelaxer.getString(getType());
	}

	//-----------------------------------------
	// Accessor for ns
	//-----------------------------------------
	public String getNsAsString() {
		return URelaxer.getString(getNs());
	}

	//-----------------------------------------
	// Accessor for datatypeLibrary
	//-----------------------------------------
	public String getDatatypeLibraryAsString() {
		return URelaxer.getString(getDatatypeLibrary());
	}

	//-----------------------------------------
	// Accessor for content
	//-----------------------------------------
	public void setContentByString(String string) {
		setContent(string);
	}

	//-----------------------------------------
	// Accessor for type
	//-----------------------------------------
	public void setTypeByString(String string) {
		setType(string);
	}

	//-----------------------------------------
	// Accessor for ns
	//-----------------------------------------
	public void setNsByString(String string) {
		setNs(string);
	}

	//-----------------------------------------
	// Accessor for datatypeLibrary
	//-----------------------------------------
	public void setDatatypeLibraryByString(String string) {
		// Only the datatypeLibrary setter passes its input through URelaxer.getString; the other
		// ByString setters store the string unchanged.
		setDatatypeLibrary(URelaxer.getString(string));
	}

	//-----------------------------------------
	// to_String
	//-----------------------------------------
	public String toString() {

		// Any exception during text generation falls back to Object's default string, so toString
		// itself never throws from this path.
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}

	}

	//-----------------------------------------
	// visit
	//-----------------------------------------
	public boolean enter(IRVisitor visitor) {
		// Double dispatch: the visitor receives this concrete type, and its boolean result is
		// returned unchanged to the caller.
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

	//-----------------------------------------
	// get/setParent
	//-----------------------------------------
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	//-----------------------------------------
	// get rNodes
	//-----------------------------------------
	public IRNode[] rGetRNodes() {
		// The list is never filled, so the result is always an empty array.
		List classNodes = new ArrayList();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

	//-----------------------------------------
	// isMatch
	//-----------------------------------------
	public static boolean isMatch(Element element) {
		// Rejects the element unless its namespace is the RELAX NG structure namespace and its
		// local name is "value".
		if (!URelaxer2
			.isTargetElement(
				element,
				"http://relaxng.org/ns/structure/1.0",
				"value")) {
			return false;
		}

		RStack target = new RStack(element);
		boolean matched = false;

		Relaxng_1_0Factory.getFactory();

		// Greedily consumes every leading extra-attribute match from a private stack, leaving the
		// caller's element untouched.
		while (RNCommonAttsAnyAttr.isMatchHungry(target)) {
			matched = true;
		}
		// Returns true only when nothing is left on the private stack after those matches have
		// been consumed.
		if(!target.isEmptyElement()){
			return false;
		}
		return true;
	}

	public static boolean isMatch(RStack stack) {
		// Peeks without consuming, so a caller can test and then pop separately; an empty stack
		// gives false.
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		return RNPatternValue.isMatch(element);
	}

	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) {
			return false;
		}
		// The element is popped only on a match, so a failed test leaves the stack unchanged for
		// the next candidate type.
		if (RNPatternValue.isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
