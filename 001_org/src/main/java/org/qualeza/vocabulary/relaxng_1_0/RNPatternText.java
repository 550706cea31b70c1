/*
 * Models one RELAX NG structure-namespace text element as a mutable tree node that can be built
 * from a DOM element, a parsed source, an RStack or another instance, and written back out as DOM
 * or as markup text. The input paths go through setup(Element) into init. init reads the ns and
 * datatypeLibrary attributes, then drains matching items from an RStack into the any and
 * otherAnyElement lists. Each add or set of a non-null child points that child's parent link at
 * this node. All three text writers walk the fields in one order: the namespace mappings, ns,
 * datatypeLibrary, the any entries as attributes, then the otherAnyElement entries as child
 * elements. The static isMatch methods test whether an element has exactly this shape before
 * anything is built from it.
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
 * RNPatternText
 * a text element.<br>
 * 
 * Represents the <tt>text</tt> element of the RELAX NG
 * structure namespace, holding its <tt>ns</tt> and
 * <tt>datatypeLibrary</tt> attributes, foreign attributes
 * and foreign child elements.
 * 
 * RNG Symbol: text
 */
public class RNPatternText implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNPatternChoice {
/** (non java-doc) rNSContext. (container) */
	private RNSContext rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

/** ns (attribute). */
	private String ns_;

/** datatypeLibrary (attribute). */
	private String datatypeLibrary_;

/** any (element). */
	private List any_ = new ArrayList();

/** otherAnyElement (element). */
	private List otherAnyElement_ = new ArrayList();

/** (non java-doc) rParentRNode_ */
	private IRNode parentRNode_;

/**
 * create empty fragment.
 */
	public RNPatternText() {
		super();
	}

/**
 * copy constructor.
 */
	public RNPatternText(RNPatternText source) {
		super();
		// Delegates to setup(source), so children are cloned rather than shared with the source.
		setup(source);
	}

/**
 * RStack constructor.
 */
	public RNPatternText(RStack stack) {
		super();
		// setup(RStack) pops the element, so the caller's stack moves past it.
		setup(stack);
	}

/**
 * create fragment from <tt>Document</tt>.
 */
	public RNPatternText(Document doc) {
		super();
		// Only the document's root element is read.
		setup(doc.getDocumentElement());
	}

/**
 * DOMmer constructor.
 */
	public RNPatternText(Element element) {
		super();
		setup(element);
	}

/**
 * fragment of <tt>java File</tt> constructor.
 * URI is the filesystem-oriented string for java in the parameter.
 */
	public RNPatternText(File file) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(file);
	}

/**
 * fragment of URI string constructor.
 * URI of internet-oriented in the parameter.
 */
	public RNPatternText(String uri) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(uri);
	}

/**
 * fragment of <tt>java.net.URL</tt> constructor.
 * URL of internet-oriented in the parameter.
 */
	public RNPatternText(URL url) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(url);
	}

/**
 * fragment of <tt>InputStream</tt> constructor.
 */
	public RNPatternText(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(in);
	}

/**
 * fragment of <tt>InputSource</tt> constructor.
 */
	public RNPatternText(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(is);
	}

/**
 * fragment of <tt>Reader</tt> constructor.
 */
	public RNPatternText(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup(reader);
	}

/**
 * setup (copy constructor).
 */
	public void setup(RNPatternText source) {
		// The two strings are shared by reference, and the namespace context is left as it is.
		ns_ = source.ns_;
		datatypeLibrary_ = source.datatypeLibrary_;
		// Clearing first makes setup replace the lists on an instance that already holds data,
		// instead of appending to them.
		any_.clear();
		for (int i_ = 0, size_ = source.any_.size(); i_ < size_; ++i_) {
			// Each clone is re-added through addAny, which sets this node as the clone's parent
			// instead of the source.
			addAny((RNCommonAttsAnyAttr)(source.getAny(i_)).clone());
		} 
		otherAnyElement_.clear();
		for (int i_ = 0, size_ = source.otherAnyElement_.size(); i_ < size_; ++i_) {
			addOtherAnyElement((RNOtherAnyElement)(source.getOtherAnyElement(i_).clone()));
		} 
	}

/**
 * setup (DOMmer).
 */
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

/**
 * setup (DOMmer).
 */
	public void setup(Element element) {
		init(element);
	}

/**
 * setup (RStack).
 */
	public void setup(RStack stack) {
		// popElement removes the element from the caller's stack before it is read.
		init(stack.popElement());
	}

/**
 * internal initialize (DOMmer).
 */
	private void init(Element element) {
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		// A fresh RStack over this element feeds the match loops below in document order.
		RStack stack = new RStack(element);
		// Registers the element's namespace information in the context that makeElement and
		// makeTextElement later use.
		rNSContext_.declareNamespace(element);
		ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
		datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
		any_.clear();
		// The any entries are consumed before the otherAnyElement entries, the same order the
		// writers use. Each loop ends only because every factory create call consumes the matched
		// item from the stack.
		while (RNCommonAttsAnyAttr.isMatch(stack)) {
			RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
			addAny(node);
		} 
		otherAnyElement_.clear();
		while (RNOtherAnyElement.isMatch(stack)) {
			addOtherAnyElement(factory.createRNOtherAnyElement(stack));
		} 
	}

/**
 * copy through the factory; child nodes are cloned too.
 */
	public Object clone() {
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		// The factory gets this node as the source, so a replaced factory decides the concrete
		// class of the copy.
		return factory.createRNPatternText(this);
	}

/**
 * makeElement
 */
	public void makeElement(Node parent) {
		Document doc;
		// makeDocument passes the Document itself, and other callers pass any node within a
		// document. In both cases the new element must come from the owning document.
		if (parent instanceof Document) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}
		// The element is always created in the RELAX NG structure namespace with the local name
		// text.
		Element element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "text");
		rNSContext_.setupNamespace(element);
		// A null attribute field is left out of the output rather than written as an empty value.
		if (ns_ != null) URelaxer.setAttributePropertyByString(element, "ns", ns_);
		if (datatypeLibrary_ != null) URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);
		// Children are written in list order, the any entries first and the otherAnyElement
		// entries after them.
		for (int i_ = 0, size_ = any_.size(); i_ < size_; ++i_) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i_);
			value.makeElement(element);
		}
		for (int i_ = 0, size_ = otherAnyElement_.size(); i_ < size_; ++i_) {
			RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i_);
			value.makeElement(element);
		}
		// The element is attached only after it has been fully built.
		parent.appendChild(element);
	}

/**
 * fragment of <tt>java File</tt> setup.
 * URI is the filesystem-oriented string for java in the parameter.
 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and then follows the URL path.
		setup(file.toURL());
	}

/**
 * fragment of URI string setup.
 * URI of internet-oriented in the parameter.
 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Parses the source into a Document and keeps only its root element, through
		// setup(Document).
		setup(UJAXP.getDocument(uri, 2));
	}

/**
 * fragment of <tt>java.net.URL</tt> setup.
 * URL of internet-oriented in the parameter.
 */
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}

/**
 * fragment of <tt>InputStream</tt> setup.
 */
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}

/**
 * fragment of <tt>InputSource</tt> setup.
 */
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}

/**
 * fragment of <tt>Reader</tt> setup.
 */
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}

/**
 * Document maker.
 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		// The empty Document is the parent here, so the text element becomes the document's root.
		makeElement(doc);
		return doc;
	}

/**
 * rGetRNSContext
 */
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}

/**
 * rsetRNSContext
 */
	public void rSetRNSContext(RNSContext rNSContext) {
		// Later output uses the context set here, which changes the prefixes and namespace
		// mappings written.
		rNSContext_ = rNSContext;
	}

/**
 * ns getter method
 */
	public String getNs() {
		return ns_;
	}

/**
 * ns setter method
 */
	public void setNs(String ns) {
		ns_ = ns;
	}

/**
 * datatypeLibrary getter method
 */
	public String getDatatypeLibrary() {
		return datatypeLibrary_;
	}

/**
 * datatypeLibrary setter method
 */
	public void setDatatypeLibrary(String datatypeLibrary) {
		datatypeLibrary_ = datatypeLibrary;
	}

/**
 * any getter method
 */
	public RNCommonAttsAnyAttr[] getAny() {
		RNCommonAttsAnyAttr[] array = new RNCommonAttsAnyAttr[any_.size()];
		// toArray fills a new array, so reordering that array leaves the list unchanged, though
		// the children in it are shared.
		return (RNCommonAttsAnyAttr[])any_.toArray(array);
	}

/**
 * any setter method
 */
	public void setAny(RNCommonAttsAnyAttr[] any) {
		// Existing entries are dropped. The new ones keep the array's order, and each of them gets
		// this node as its parent.
		any_.clear();
		for (int i_ = 0; i_ < any.length; ++i_) {
			addAny(any[i_]);
		}
		for (int i_ = 0; i_ < any.length; ++i_) {
			any[i_].rSetParentRNode(this);
		}
	}

/**
 * any setter method.
 */
	public void setAny(RNCommonAttsAnyAttr any) {
		any_.clear();
		// A null argument leaves a list holding one null entry rather than an empty list.
		addAny(any);
		if (any != null) any.rSetParentRNode(this);
	}

/**
 * add any
 */
	public void addAny(RNCommonAttsAnyAttr any) {
		// Nulls are accepted into the list, and only non-null children get a parent link.
		any_.add(any);
		if (any != null) any.rSetParentRNode(this);
	}

/**
 * add any
 */
	public void addAny(RNCommonAttsAnyAttr[] any) {
		for (int i_ = 0; i_ < any.length; ++i_) {
			addAny(any[i_]);
		}
		for (int i_ = 0; i_ < any.length; ++i_) {
			any[i_].rSetParentRNode(this);
		}
	}

/**
 * any size
 */
	public int sizeAny() {
		return any_.size();
	}

/**
 * get any
 */
	public RNCommonAttsAnyAttr getAny(int index) {
		return (RNCommonAttsAnyAttr)any_.get(index);
	}

/**
 * any setter method
 */
	public void setAny(int index, RNCommonAttsAnyAttr any) {
		// Replaces the entry at index. An index outside 0..size-1 makes the list throw
		// IndexOutOfBoundsException.
		any_.set(index, any);
		if (any != null) any.rSetParentRNode(this);
	}

/**
 * add any
 */
	public void addAny(int index, RNCommonAttsAnyAttr any) {
		any_.add(index, any);
		if (any != null) any.rSetParentRNode(this);
	}

/**
 * remove any
 */
	public void removeAny(int index) {
		// Removal by position. The overload below removes the first entry equal to the argument.
		any_.remove(index);
	}

/**
 * remove any
 */
	public void removeAny(RNCommonAttsAnyAttr any) {
		// Removes only the first equal entry and does nothing if there is none.
		any_.remove(any);
	}

/**
 * clear any
 */
	public void clearAny() {
		any_.clear();
	}

/**
 * otherAnyElement getter method
 */
	public RNOtherAnyElement[] getOtherAnyElement() {
		RNOtherAnyElement[] array = new RNOtherAnyElement[otherAnyElement_.size()];
		// Same array copy as getAny: the array is new and the children in it are shared.
		return (RNOtherAnyElement[])otherAnyElement_.toArray(array);
	}

/**
 * otherAnyElement setter method
 */
	public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement) {
		// Replaces the whole list, keeping the array's order, and gives each new entry this node
		// as its parent.
		otherAnyElement_.clear();
		for (int i_ = 0; i_ < otherAnyElement.length; ++i_) {
			addOtherAnyElement(otherAnyElement[i_]);
		}
		for (int i_ = 0; i_ < otherAnyElement.length; ++i_) {
			otherAnyElement[i_].rSetParentRNode(this);
		}
	}

/**
 * otherAnyElement setter method.
 */
	public void setOtherAnyElement(RNOtherAnyElement otherAnyElement) {
		otherAnyElement_.clear();
		// A null argument leaves a list holding one null entry.
		addOtherAnyElement(otherAnyElement);
		if (otherAnyElement != null) otherAnyElement.rSetParentRNode(this);
	}

/**
 * add otherAnyElement
 */
	public void addOtherAnyElement(RNOtherAnyElement otherAnyElement) {
		otherAnyElement_.add(otherAnyElement);
		if (otherAnyElement != null) otherAnyElement.rSetParentRNode(this);
	}

/**
 * add otherAnyElement
 */
	public void addOtherAnyElement(RNOtherAnyElement[] otherAnyElement) {
		for (int i_ = 0; i_ < otherAnyElement.length; ++i_) {
			addOtherAnyElement(otherAnyElement[i_]);
		}
		for (int i_ = 0; i_ < otherAnyElement.length; ++i_) {
			otherAnyElement[i_].rSetParentRNode(this);
		}
	}

/**
 * otherAnyElement size
 */
	public int sizeOtherAnyElement() {
		return otherAnyElement_.size();
	}

/**
 * get otherAnyElement
 */
	public RNOtherAnyElement getOtherAnyElement(int index) {
		return (RNOtherAnyElement)otherAnyElement_.get(index);
	}

/**
 * otherAnyElement setter method
 */
	public void setOtherAnyElement(int index, RNOtherAnyElement otherAnyElement) {
		otherAnyElement_.set(index, otherAnyElement);
		if (otherAnyElement != null) otherAnyElement.rSetParentRNode(this);
	}

/**
 * add otherAnyElement
 */
	public void addOtherAnyElement(int index, RNOtherAnyElement otherAnyElement) {
		otherAnyElement_.add(index, otherAnyElement);
		if (otherAnyElement != null) otherAnyElement.rSetParentRNode(this);
	}

/**
 * remove otherAnyElement
 */
	public void removeOtherAnyElement(int index) {
		// Removal by position. The overload below removes the first equal entry.
		otherAnyElement_.remove(index);
	}

/**
 * remove otherAnyElement
 */
	public void removeOtherAnyElement(RNOtherAnyElement otherAnyElement) {
		otherAnyElement_.remove(otherAnyElement);
	}

/**
 * clear otherAnyElement
 */
	public void clearOtherAnyElement() {
		otherAnyElement_.clear();
	}

/**
 * make text document.
 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		// Builds the whole element, children included, into one string.
		makeTextElement(buffer);
		return new String(buffer);
	}

/**
 * StringBuffer text maker
 */
	public void makeTextElement(StringBuffer buffer) {
		// One prefix lookup serves both the opening and the closing tag, so the two names always
		// match.
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.append("<");
		URelaxer.makeQName(prefix, "text", buffer);
		// The namespace mappings are written right after the element name, ahead of every other
		// attribute.
		rNSContext_.makeNSMappings(buffer);
		if (ns_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "ns", buffer);
			buffer.append("=\"");
			// The value is converted with getString and then escaped for a double-quoted
			// attribute.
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
		// The any entries write themselves as attributes, so they must come before the closing
		// angle bracket.
		for (int i_ = 0, size_ = any_.size(); i_ < size_; ++i_) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i_);
			value.makeTextAttribute(buffer);
		}
		// A separate end tag is always written, even with no children, so the output is never a
		// self-closing tag.
		buffer.append(">");
		for (int i_ = 0, size_ = otherAnyElement_.size(); i_ < size_; ++i_) {
			RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i_);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "text", buffer);
		buffer.append(">");
	}

/**
 * Writer text maker
 */
	public void makeTextElement(Writer buffer) throws IOException {
		// Same output order as the StringBuffer version. Any IOException from the writer stops
		// output part-way and reaches the caller.
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.write("<");
		URelaxer.makeQName(prefix, "text", buffer);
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
		for (int i_ = 0, size_ = any_.size(); i_ < size_; ++i_) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i_);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i_ = 0, size_ = otherAnyElement_.size(); i_ < size_; ++i_) {
			RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i_);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "text", buffer);
		buffer.write(">");
	}

/**
 * PrintWriter text maker
 */
	public void makeTextElement(PrintWriter buffer) {
		// Same output order again. A PrintWriter throws no IOException, so write errors show up
		// only through the writer's checkError.
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.print("<");
		URelaxer.makeQName(prefix, "text", buffer);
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
		for (int i_ = 0, size_ = any_.size(); i_ < size_; ++i_) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i_);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i_ = 0, size_ = otherAnyElement_.size(); i_ < size_; ++i_) {
			RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i_);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "text", buffer);
		buffer.print(">");
	}

/**
 * StringBuffer attribute text maker
 * Does nothing for this element.
 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

/**
 * Writer attribute text maker
 * Does nothing for this element.
 */
	public void makeTextAttribute(Writer buffer) throws IOException {
	}

/**
 * PrintWriter attribute text maker
 * Does nothing for this element.
 */
	public void makeTextAttribute(PrintWriter buffer) {
	}

/**
 * String ns getter method
 */
	public String getNsAsString() {
		// Returns the ns value as converted by getString.
		return URelaxer.getString(getNs());
	}

/**
 * String datatypeLibrary getter method
 */
	public String getDatatypeLibraryAsString() {
		return URelaxer.getString(getDatatypeLibrary());
	}

/**
 * String ns setter method
 */
	public void setNsByString(String string) {
		// The value is stored as given. setDatatypeLibraryByString below passes its value through
		// getString first.
		setNs(string);
	}

/**
 * String datatypeLibrary setter method
 */
	public void setDatatypeLibraryByString(String string) {
		setDatatypeLibrary(URelaxer.getString(string));
	}

/**
 * for debug.
 */
	public String toString() {
		try {
			// If building the text throws, for example on a null child entry, the method falls
			// back to Object's default string.
			return makeTextDocument();
		}
		catch (Exception exception) {
		}
		return super.toString();
	}

/**
 * enter visitor pattern.
 */
	public boolean enter(IRVisitor visitor) {
		// Returns whatever the visitor's enter reports for this node.
		return visitor.enter(this);
	}

/**
 * leave visitor pattern.
 */
	public void leave(IRVisitor visitor) {
		// Pairs with enter, so the visitor is told when this node's handling is finished.
		visitor.leave(this);
	}

/**
 * rGetParentRNode
 */
	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

/**
 * rSetParentRNode
 */
	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

/**
 * rGetRNodes
 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		// Only the otherAnyElement children are reported as child nodes; the any entries are not
		// included.
		classNodes.addAll(otherAnyElement_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

/**
 * test if match.
 */
	public static boolean isMatch(Element element) {
		// The element must first have the structure namespace and the local name text.
		if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "text")) {
			return false;
		}
		// A separate stack over the element's content lets the checks below consume items without
		// touching the element.
		RStack defaulter = new RStack(element);
		boolean $match$ = false;
		Relaxng_1_0Factory.getFactory();
		// any
		while (RNCommonAttsAnyAttr.isMatchHungry(defaulter)) {
			$match$ = true;
		}
		// otherAnyElement
		while (RNOtherAnyElement.isMatchHungry(defaulter)) {
			$match$ = true;
		}
		// Any content left over means the element has something this class does not model, so it
		// does not match.
		if (!defaulter.isEmptyElement()) return false;
		return true;
	}

/**
 * test if match.
 */
	public static boolean isMatch(RStack stack) {
		// peekElement leaves the stack unchanged, whatever the result.
		Element element = stack.peekElement();
		if (element == null) return false;
		return isMatch(element);
	}

/**
 * test if match.and stack is popped.
 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (element == null) return false;
		// The stack is popped only on a match, so on a failed test the caller can try the same
		// element against other classes.
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		else {
			return false;
		}
	}
}
