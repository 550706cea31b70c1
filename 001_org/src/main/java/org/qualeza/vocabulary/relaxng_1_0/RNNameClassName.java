/*
 * Maps a RELAX NG structure-namespace `name` element to an object and back. Every input path
 * (copy, DOM document or element, stack, file, URI, URL, stream, source, reader) ends in `init` or
 * the copy `setup`, which fill the text content, the optional `ns` and `datatypeLibrary` values
 * and the foreign-attribute list. Output goes the other way: `makeElement` builds a DOM element,
 * and the `makeTextElement` overloads write the same element as markup text. The namespace context
 * is filled from the parsed element and later supplies the prefix and mappings for output. The
 * static `isMatch` methods test whether an element has this shape before it is bound.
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
*
*      <p>RELAX NG <code>name</code> name class: text content plus the
*      optional <code>ns</code> and <code>datatypeLibrary</code> attributes
*      and any foreign attributes.</p>
*
**/
public class RNNameClassName implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNNameClassChoice {

	/**
	 * Built with this object and the RELAX NG structure namespace; `init` records the parsed
	 * element's declarations here, and output reads prefixes back from it, so swapping it with
	 * `rSetRNSContext` changes how output is prefixed.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

	private String content_;

	/**
	 * Null means the attribute is absent; output writes it only when non-null, and the same holds
	 * for `datatypeLibrary_`.
	 */
	private String ns_;

	private String datatypeLibrary_;

	/**
	 * Foreign attributes kept in document order; entries added through the add and set methods get
	 * this object as their parent node.
	 */
	private List   any_   = new ArrayList(); /* RNCommonAttsAnyAttr                */

	private IRNode parentRNode_;



	public RNNameClassName() {

	}

	public RNNameClassName(RNNameClassName source) {
		setup(source);
	}

	/**
	 * Takes the next element off the caller's stack, so the stack moves past this element.
	 */
	public RNNameClassName(RStack stack) {
		setup(stack);
	}

	public RNNameClassName(Document doc) {
		setup(doc.getDocumentElement());
	}
	public RNNameClassName(Element element) {
		setup(element);
	}
	public RNNameClassName(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file);
	}
	public RNNameClassName(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}
	public RNNameClassName(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(url);
	}
	public RNNameClassName(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(in);
	}
	public RNNameClassName(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(is);
	}
	public RNNameClassName(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}


	/**
	 * The strings are shared by reference, while the list is rebuilt from each entry's `clone()`
	 * result, and `addAny` makes this object their parent; the namespace context is not copied and
	 * stays the one made at construction.
	 */
	public void setup(RNNameClassName source) {
		this.content_ = source.content_;
		this.ns_ = source.ns_;
		this.datatypeLibrary_ = source.datatypeLibrary_;
		// Clearing first makes a repeated `setup` replace the list rather than append to it.
		any_.clear();
		for (int i = 0, size = source.any_.size(); i < size; ++i) {
			addAny((RNCommonAttsAnyAttr) source.getAny(i).clone());
		}
	}

	public void setup(Document doc) {

		setup(doc.getDocumentElement());

	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Reads namespace declarations, text and the two named attributes from the element, then
	 * gathers foreign attributes until `RNCommonAttsAnyAttr.isMatch` rejects what the stack offers
	 * next.
	 */
	private void init(Element element) {

		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		// A fresh stack over this element alone; it is separate from any stack passed to
		// `setup(RStack)`, which has already had this element popped.
		RStack stack = new RStack(element);



		rNSContext_.declareNamespace(element);



		this.content_ = URelaxer.getElementPropertyAsString(element);



		this.ns_ = URelaxer.getAttributePropertyAsString(element,"ns");



		this.datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element,"datatypeLibrary");



		/* collect the foreign attributes */
		any_.clear();

		for (;;) {

			if (!RNCommonAttsAnyAttr.isMatch(stack)) {
				break;
			}

			RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
			addAny(node);
		}
	}

	/**
	 * Passes this object to the factory's copy method, so the factory decides which object comes
	 * back.
	 */
	public Object clone() {
	    IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		return factory.createRNNameClassName(this);
	}

	/**
	 * `parent` may be a Document or a node inside one; a Document's own owner document is null in
	 * DOM, so it has to be used directly.
	 */
	public void makeElement(Node parent) {

		Document doc;
		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElementNS(
				"http://relaxng.org/ns/structure/1.0",
				"name"
		);

		// Namespace setup runs before any attribute or content is written to the new element.
		rNSContext_.setupNamespace(element);


		{
			URelaxer.setElementPropertyByString(element, content_);
		}


		if (null != ns_) {
			URelaxer.setAttributePropertyByString(element, "ns", ns_);
		}


		if (null != datatypeLibrary_) {
			URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);
		}


		{
			for (int i = 0, size = any_.size(); i < size; ++i) {
				RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
				value.makeElement(element);
			}
		}
		// The element is attached only after it has been fully built.
		parent.appendChild(element);
	}

	/**
	 * Goes from file to URL, then through the URL path, which parses a Document and binds its root
	 * element.
	 */
	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 2));
	}
	public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(url, 2));
	}
	public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(in, 2));
	}
	public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(is, 2));
	}
	public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 2));
	}
	/**
	 * Because `makeElement` appends to the Document itself, the `name` element becomes the
	 * document's root.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	public RNSContext rGetRNSContext() {
		return this.rNSContext_;
	}

	public void rSetRNSContext(RNSContext rNSContext) {
		this.rNSContext_ = rNSContext;
	}

	public String getContent() {
		return this.content_;
	}

	public void setContent(String content) {
		this.content_ = content;
	}

	public String getNs() {
		return this.ns_;
	}

	public void setNs(String ns) {
		this.ns_ = ns;
	}

	public String getDatatypeLibrary() {
		return this.datatypeLibrary_;
	}

	public void setDatatypeLibrary(String datatypeLibrary) {
		this.datatypeLibrary_ = datatypeLibrary;
	}






	public RNCommonAttsAnyAttr[] getAny() {
		RNCommonAttsAnyAttr array[] = new RNCommonAttsAnyAttr[any_.size()];
		return (RNCommonAttsAnyAttr[]) any_.toArray(array);
	}
	/**
	 * Replaces the whole list; a null array throws NullPointerException when its length is read.
	 */
	public void setAny(RNCommonAttsAnyAttr[] any) {
		any_.clear();
		for (int i = 0; i < any.length; ++i) {
			addAny(any[i]);
		}
		for (int i = 0; i < any.length; ++i) {
			any[i].rSetParentRNode(this);
		}
	}
	/**
	 * A null argument still leaves the list holding one null entry, with no parent set.
	 */
	public void setAny(RNCommonAttsAnyAttr any) {
		any_.clear();
		addAny(any);
		if(null!=any)
		{
			any.rSetParentRNode(this);
		}
	}
	/**
	 * Null entries are stored too; only non-null ones get this object as parent.
	 */
	public void addAny(RNCommonAttsAnyAttr any) {
		any_.add(any);
		if(null!=any)
		{
			any.rSetParentRNode(this);
		}
	}
	public void addAny(RNCommonAttsAnyAttr[] any) {
		for (int i = 0; i < any.length; ++i) {
			addAny(any[i]);
		}
		for (int i = 0; i < any.length; ++i) {
			any[i].rSetParentRNode(this);
		}
	}

	public int sizeAny() {
		return any_.size();
	}

	public RNCommonAttsAnyAttr getAny(int index) {
		return (RNCommonAttsAnyAttr)any_.get(index);
	}

	/**
	 * Index rules are those of ArrayList: an index outside the list throws
	 * IndexOutOfBoundsException.
	 */
	public void setAny(int index,RNCommonAttsAnyAttr any) {
		any_.set(index,any);
		if (null != any)
		{
			any.rSetParentRNode(this);
		}
	}

	public void addAny(int index,RNCommonAttsAnyAttr any) {
		any_.add(index,any);
		if (null != any)
		{
			any.rSetParentRNode(this);
		}
	}

	public void removeAny(int index) {
		any_.remove(index);
	}

	/**
	 * Removes the first entry equal to the argument; if there is none the list is unchanged.
	 */
	public void removeAny(RNCommonAttsAnyAttr any) {
		any_.remove(any);
	}

	public void clearAny() {
		any_.clear();
	}





















	/**
	 * The result is the element alone, with no XML declaration, built in a StringBuffer.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Writes the start tag with the namespace prefix and mappings, then `ns`, `datatypeLibrary`
	 * and the foreign attributes, then the escaped text and an end tag with the same prefix.
	 * Values sit in double quotes, which is why they go through `escapeAttrQuot`.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.append("<");
		URelaxer.makeQName(prefix,"name",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (null != ns_) {
			buffer.append(" ");
			// Given an empty prefix, so the attribute is written without a namespace.
			rNSContext_.makeQName("","ns",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.append("\"");
		}
		if (null != datatypeLibrary_) {
			buffer.append(" ");
			rNSContext_.makeQName("","datatypeLibrary",buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.append("\"");
		}
		for (int i = 0, size = any_.size(); i < size; ++i) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</");
		URelaxer.makeQName(prefix,"name",buffer);
		buffer.append(">");
	}
	/**
	 * Gives the same output as the StringBuffer version; any IOException from the writer reaches
	 * the caller.
	 */
	public void makeTextElement(Writer buffer) throws IOException {
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.write("<");
		URelaxer.makeQName(prefix,"name",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (null != ns_) {
			buffer.write(" ");
			rNSContext_.makeQName("","ns",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.write("\"");
		}
		if (null != datatypeLibrary_) {
			buffer.write(" ");
			rNSContext_.makeQName("","datatypeLibrary",buffer);
			buffer.write("=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.write("\"");
		}
		for (int i = 0, size = any_.size(); i < size; ++i) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</");
		URelaxer.makeQName(prefix,"name",buffer);
		buffer.write(">");
	}

	/**
	 * Gives the same output again; a PrintWriter throws no IOException, so write errors show only
	 * through its `checkError`.
	 */
	public void makeTextElement(PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
		buffer.print("<");
		URelaxer.makeQName(prefix,"name",buffer);
		rNSContext_.makeNSMappings(buffer);
		if (null != ns_) {
			buffer.print(" ");
			rNSContext_.makeQName("","ns",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
			buffer.print("\"");
		}
		if (null != datatypeLibrary_) {
			buffer.print(" ");
			rNSContext_.makeQName("","datatypeLibrary",buffer);
			buffer.print("=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
			buffer.print("\"");
		}
		for (int i = 0, size = any_.size(); i < size; ++i) {
			RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</");
		URelaxer.makeQName(prefix,"name",buffer);
		buffer.print(">");
	}

	/**
	 * A `name` element writes no text when asked for attributes; its data goes out through
	 * `makeTextElement`.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	public void makeTextAttribute(Writer buffer) throws IOException {
	}
	public void makeTextAttribute(PrintWriter buffer) {
	}

	public String getContentAsString() {
		return URelaxer.getString(getContent());
	}
	public String getNsAsString() {
		return URelaxer.getString(getNs());
	}
	public String getDatatypeLibraryAsString() {
		return URelaxer.getString(getDatatypeLibrary());
	}



	public void setContentByString(String string) {
		setContent(string);
	}
	public void setNsByString(String string) {
		setNs(string);
	}
	public void setDatatypeLibraryByString(String string) {
		setDatatypeLibrary(URelaxer.getString(string));
	}
	/**
	 * If serialization throws, the text falls back to `Object.toString`, so `toString` itself
	 * never throws from here.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}



	/**
	 * The visitor's return value passes through unchanged.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}


	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

	/**
	 * No child nodes are gathered, so the result is an empty array.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		IRNode nodes[] = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}






	/**
	*
	*      <p>Checks whether the element is a RELAX NG <code>name</code>
	*      element carrying nothing but foreign attributes besides its text.</p>
	*
	**/

	public static boolean isMatch(Element element) {
		// The namespace URI and the local name must both match before the contents are examined.
		if (!URelaxer2.isTargetElement(element,"http://relaxng.org/ns/structure/1.0","name"))
		{
			return false;
		}
		RStack target = new RStack(element);

		boolean matched = false;
		Relaxng_1_0Factory.getFactory();
		// Each `isMatchHungry` call consumes a matching foreign attribute, so the loop stops at
		// the first entry that is not one; anything left over then fails the match.
		while (RNCommonAttsAnyAttr.isMatchHungry(target)) {
			matched = true;
		}

		if (!target.isEmptyElement())
		{
			return false;
		}

		return true;
	}

	/**
	 * Only peeks, so the stack is unchanged whatever the result.
	 */
	public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();
		if (null == element) {
			return false;
		} else {
			return isMatch(element);
		}
	}
	/**
	 * Pops the element only when it matches, so the caller can try other shapes on a failure with
	 * the stack untouched.
	 */
	public static boolean isMatchHungry(RStack stack) {
		Element element = stack.peekElement();
		if (null == element) {
			return false;
		} else if (isMatch(element)) {

			stack.popElement();
			return true;

		} else {
			return false;
		}
	}



}
