/*
 * Maps a `summary` element of the relaxerdoc namespace to an object that keeps its mixed children,
 * text and elements alike, in one ordered list. Input from a file, URI, URL, stream, reader or DOM
 * node is parsed into a DOM element first and then handed to init. init walks the element's
 * children through an RStack, and on each pass the first child type that matches consumes the next
 * item. Output runs the other way: makeElement appends a DOM element, and the makeTextElement
 * overloads write the same tag as markup text. The static isMatch methods test an element against
 * this content model without building anything, and the parent links plus rGetRNodes let visitors
 * walk the tree.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class RDSummary  implements java.io.Serializable,  Cloneable, IRNSContainer, IRVisitable, IRNode
{

	// ========================================================================================
	// instance variables
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
	/**
	 * Every reader casts entries to IRDContentClassMixed, so only that type belongs here; list
	 * order is document order and is kept on output.
	 */
	private List content_ = new ArrayList();
	/**
	 * Set by the containing node through rSetParentRNode; stays null for a summary built on its
	 * own.
	 */
	private IRNode parentRNode_;

	// ========================================================================================
	// constructors
	public RDSummary() {
	}

	/**
	 * Copies by cloning each child of arg (see setup(RDSummary)).
	 */
	public RDSummary(RDSummary arg) {
		setup(arg);
	}

	/**
	 * Takes the next element off the caller's stack, so the caller's stack moves past it.
	 */
	public RDSummary(RStack arg) {
		setup(arg);
	}

	public RDSummary(Document arg) {
		setup(arg.getDocumentElement());
	}

	public RDSummary(Element arg) {
		setup(arg);
	}

	/**
	 * Each parsing constructor delegates to the matching setup overload, which parses into a
	 * Document and then reads its root element.
	 */
	public RDSummary(File arg)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
		setup(arg);
	}

	public RDSummary(String arg)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
		setup(arg);
	}

	public RDSummary(URL arg)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
		setup(arg);
	}

	public RDSummary(InputStream arg)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
		setup(arg);
	}

	public RDSummary(InputSource arg)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
		setup(arg);
	}

	public RDSummary(Reader arg)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
		setup(arg);
	}

	/**
	 * Replaces the content with a clone of each child of arg; the namespace context is not copied
	 * and stays this object's own.
	 */
	public void setup(RDSummary arg) {
		content_.clear();
		int sizeContent = arg.content_.size();
		for (int index = 0; index < sizeContent; index ++) {
			// The cast is needed because clone returns Object; addContent then makes this summary
			// the clone's parent.
			addContent((IRDContentClassMixed)arg.getContent(index).clone());
		}
	}

	public void setup(Document arg) {
		setup(arg.getDocumentElement());
	}

	public void setup(Element arg) {
		init(arg);
	}

	public void setup(RStack arg) {
		// popElement removes the element so a parent parser continues with its next sibling.
		init(arg.popElement());
	}

	/**
	 * Order of the tests matters because the first type that matches wins. The loop stops at the
	 * first child no type claims, and any children after that point are not read.
	 */
	private void init(Element element) {
		RStack arg = new RStack(element);
		// Records the element's namespace declarations in rNSContext_, which the output methods
		// later read for the prefix and the mappings.
		rNSContext_.declareNamespace(element);
		// Cleared so a repeated setup replaces the content instead of appending to it.
		content_.clear();
		while (true) {
			// The loop relies on each constructor taking its items off arg; a type that matched
			// without consuming anything would match again forever.
			if (RString.isMatch(arg)) {
				addContent(new RString(arg));
			}
			else if (RDOl.isMatch(arg)) {
				addContent(new RDOl(arg));
			}
			else if (RDA.isMatch(arg)) {
				addContent(new RDA(arg));
			}
			else if (RDTable.isMatch(arg)) {
				addContent(new RDTable(arg));
			}
			else if (RDSpan.isMatch(arg)) {
				addContent(new RDSpan(arg));
			}
			else if (RDI.isMatch(arg)) {
				addContent(new RDI(arg));
			}
			else if (RDB.isMatch(arg)) {
				addContent(new RDB(arg));
			}
			else if (RDDiv.isMatch(arg)) {
				addContent(new RDDiv(arg));
			}
			else if (RDP.isMatch(arg)) {
				addContent(new RDP(arg));
			}
			else if (RDUl.isMatch(arg)) {
				addContent(new RDUl(arg));
			}
			else if (RDDl.isMatch(arg)) {
				addContent(new RDDl(arg));
			}
			else {
				break;
			}
		}
		
	}

	/**
	 * Builds the copy through the copy constructor instead of super.clone, so no
	 * CloneNotSupportedException can arise.
	 */
	public Object clone() {
		return new RDSummary(this);
	}

	// ========================================================================================
	// output element


	public void makeElement(org.w3c.dom.Node node) {
		Document rNodeDOMDocument;
		// A Document has no owner document (DOM returns null), so a Document node is used directly
		// as the factory.
		if (node instanceof Document) {
			rNodeDOMDocument = (Document)node;
		} else {
			rNodeDOMDocument = node.getOwnerDocument();
		}
		Element rNodeElement= rNodeDOMDocument.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "summary");
		// Puts the recorded namespace declarations onto the new element before the children are
		// added.
		rNSContext_.setupNamespace(rNodeElement);

		int sizeContent = content_.size();
		for (int index = 0; index < sizeContent; index++) {
			IRDContentClassMixed value = (IRDContentClassMixed) content_.get(index);
			// Each child builds its own DOM node under rNodeElement.
			value.makeElement(rNodeElement);
		}
		// The element is attached only after all its children are built.
		node.appendChild(rNodeElement);
	}

	// ========================================================================================
	// setup

	public void setup(File file)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
		setup(file.toURL());
	}

	public void setup(String uri)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
            // Parses through UJAXP, then reads the root element as a summary.
            Document doc = UJAXP.getDocument(uri, 2);
            setup(doc);
	}

	public void setup(URL url)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
            Document doc = UJAXP.getDocument(url, 2);
            setup(doc);
	}

	public void setup(InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
            Document doc = UJAXP.getDocument(in, 2);
            setup(doc);
	}

	public void setup(InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
            Document doc = UJAXP.getDocument(is, 2);
            setup(doc);
	}

	public void setup(Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException 
	{
            Document doc = UJAXP.getDocument(reader, 2);
            setup(doc);
	}

	// ========================================================================================
	// document
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		// The new document is empty, so the summary becomes its root element.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	// ====================================================
	// shortcut
	public void setContent(String arg) {
		// Replaces all content with a single text item, and the add variants below append one
		// instead; the Node variants wrap the DOM node in an RString.
		setContent(new RString(arg));
	}

	public void addContent(String arg) {
		addContent(new RString(arg));
	}

	public void setContentByString(String arg) {
		setContent(new RString(arg));
	}

	public void addContentByString(String arg) {
		addContent(new RString(arg));
	}

	public void setContent(Node arg) {
		setContent(new RString(arg));
	}

	public void addContent(Node arg) {
		addContent(new RString(arg));
	}

	// ====================================================
	// get/set/add/remove

	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public void rSetRNSContext(RNSContext arg) {
		// Replacing the context changes which prefix and mappings the output methods write.
		rNSContext_ = arg;
	}


	/**
	 * Returns a snapshot array, so changes to the array leave the list alone, although the items
	 * themselves are shared.
	 */
	public IRDContentClassMixed[] getContent() {
		IRDContentClassMixed[] array = new IRDContentClassMixed[content_.size()];
		array = (IRDContentClassMixed[])content_.toArray(array);
		return array;
	}

	/**
	 * Replaces all content in array order, and each item's parent becomes this summary.
	 */
	public void setContent(IRDContentClassMixed[] arg) {
		content_.clear();
		for (int index = 0; index < arg.length; index++) {
			addContent(arg[index]);
		}
		for (int index = 0; index < arg.length; index++) {
			arg[index].rSetParentRNode(this);
		}
	}

	/**
	 * A null arg still leaves one null entry in the list, so sizeContent then returns 1.
	 */
	public void setContent(IRDContentClassMixed arg) {
		content_.clear();
		addContent(arg);
		if (arg != null) arg.rSetParentRNode(this);
	}

	public void addContent(IRDContentClassMixed arg) {
		content_.add(arg);
		if (arg != null) arg.rSetParentRNode(this);
	}

	public void addContent(IRDContentClassMixed[] arg) {
		for (int index = 0; index < arg.length; index++) {
			addContent(arg[index]);
		}
		for (int index = 0; index < arg.length; index++) {
			arg[index].rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public IRDContentClassMixed getContent(int index) {
		return (IRDContentClassMixed)content_.get(index);
	}

	/**
	 * Throws IndexOutOfBoundsException for an index outside 0..size-1; the replaced item's parent
	 * link is left as it was.
	 */
	public void setContent(int index, IRDContentClassMixed arg) {
		content_.set(index, arg);
		if (arg != null) arg.rSetParentRNode(this);
	}

	public void addContent(int index, IRDContentClassMixed arg) {
		// Later items shift up by one, and index may equal the size to append.
		content_.add(index, arg);
		if (arg != null) arg.rSetParentRNode(this);
	}

	public void removeContent(int index) {
		// The removed item's parent link is not cleared.
		content_.remove(index);
	}

	public void removeContent(IRDContentClassMixed arg) {
		// List.remove(Object) uses equals and removes only the first occurrence.
		content_.remove(arg);
	}

	public void clearContent() {
		content_.clear();
	}

	// ========================================================================================
	// output text

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer); 
	}

	/**
	 * Writes the start tag, then the namespace mappings, then any attributes the children
	 * contribute, then the children's markup, then the end tag. For content [RString, RDP] the
	 * output is "<summary", the mappings, the attributes of both children, ">", the text, the p
	 * markup and "</summary>", with the prefix added to both tag names.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		buffer.append("<");
		URelaxer.makeQName(prefix, "summary", buffer);
		rNSContext_.makeNSMappings(buffer);
		{
			int sizeContent = content_.size();
			for (int index = 0; index < sizeContent; index ++) {
				IRDContentClassMixed value = (IRDContentClassMixed)content_.get(index);
				// Children are asked for attributes while the start tag is still open, before ">"
				// is written.
				value.makeTextAttribute(buffer);
			}
		}
		buffer.append(">");
		{
			int sizeContent = content_.size();
			for (int index = 0; index < sizeContent; index ++) {
				IRDContentClassMixed value = (IRDContentClassMixed)content_.get(index);
				value.makeTextElement(buffer);
			}
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "summary", buffer);
		buffer.append(">");
	}

	/**
	 * Same sequence as the StringBuffer overload, written to a Writer; all three overloads must be
	 * changed together.
	 */
	public void makeTextElement(Writer buffer)
		throws java.io.IOException
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		buffer.write("<");
		URelaxer.makeQName(prefix, "summary", buffer);
		rNSContext_.makeNSMappings(buffer);
		{
			int sizeContent = content_.size();
			for (int index = 0; index < sizeContent; index ++) {
				IRDContentClassMixed value = (IRDContentClassMixed)content_.get(index);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.write(">");
		{
			int sizeContent = content_.size();
			for (int index = 0; index < sizeContent; index ++) {
				IRDContentClassMixed value = (IRDContentClassMixed)content_.get(index);
				value.makeTextElement(buffer);
			}
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "summary", buffer);
		buffer.write(">");
	}

	/**
	 * Same sequence again, printed to a PrintWriter, which reports no IOException.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
		buffer.print("<");
		URelaxer.makeQName(prefix, "summary", buffer);
		rNSContext_.makeNSMappings(buffer);
		{
			int sizeContent = content_.size();
			for (int index = 0; index < sizeContent; index ++) {
				IRDContentClassMixed value = (IRDContentClassMixed)content_.get(index);
				value.makeTextAttribute(buffer);
			}
		}
		buffer.print(">");
		{
			int sizeContent = content_.size();
			for (int index = 0; index < sizeContent; index ++) {
				IRDContentClassMixed value = (IRDContentClassMixed)content_.get(index);
				value.makeTextElement(buffer);
			}
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "summary", buffer);
		buffer.print(">");
	}

	/**
	 * A summary adds no attributes to an enclosing start tag, so these three overloads write
	 * nothing.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer)
		throws java.io.IOException
	{
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	// ========================================================================================
	// string
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception exception) {
		}
		// Reached when makeTextDocument throws, and falls back to Object's default text.
		return super.toString();
	}

	// ========================================================================================
	// visitor
	public boolean enter(IRVisitor v) { return(v.enter(this)); }
	/**
	 * Both calls pass this to the visitor's RDSummary overloads, and enter returns whatever the
	 * visitor decides.
	 */
	public void    leave(IRVisitor v) {        v.leave(this); }

	// ========================================================================================
	// node
	public IRNode rGetParentRNode() { return parentRNode_; }
	public void   rSetParentRNode(IRNode parent) { parentRNode_ = parent; }
	/**
	 * Returns only the content children, in order; the array is a fresh copy, so it cannot change
	 * content_.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		nodes = (IRNode[]) classNodes.toArray(nodes); 
		return nodes;
	}

	// ========================================================================================
	// check component
	public static boolean isMatch(Element element) {
		// uri & local name
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "summary")) {
			return false;
		}
		// A fresh stack over the element, so checking never moves the caller's stack.
		RStack target = new RStack(element);
		boolean $match$ = false;

		// check component cardinality
		{
			// Text is tried once, and the loop then pops each child element that one of the listed
			// types accepts.
			if (RString.isMatch(target)) {
				$match$ = true;
			}
			while (true) {
				if (RDOl.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDA.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDTable.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDSpan.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDI.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDB.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDDiv.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDP.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDUl.isMatchHungry(target)) {
					$match$ = true;
				} else if (RDDl.isMatchHungry(target)) {
					$match$ = true;
				} else {
					break;
				}
			}

			// check empty
			if (!target.isEmptyElement()) { 
				return false; 
			}
		}

		return true;
	}

	public static boolean isMatch(RStack arg) { 
		// Peeks without consuming, and an empty stack gives null, so the result is false.
		Element element = arg.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element); 
	}

	public static boolean isMatchHungry(RStack arg) { 
		Element element = arg.peekElement();
		if (element == null) {
			return false;
		}
		// Pops only on a match, so a failed test leaves the stack unchanged for the next type
		// tried.
		if (isMatch(element)) {
			arg.popElement();
			return true;
		}
		return false;
	}
}
