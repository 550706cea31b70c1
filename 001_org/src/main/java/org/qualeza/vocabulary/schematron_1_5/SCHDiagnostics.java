/*
 * Models a container element that holds an ordered list of SCHDiagnostic children. An instance is
 * built by copying another one, by reading a DOM element (directly, or after UJAXP parses a file,
 * URI, URL, stream, InputSource or reader), or through the list accessors. Parsing runs through
 * init, which records the element's namespace declarations in rNSContext_ and then takes
 * SCHDiagnostic children off an RStack for as long as they match. Output goes the other way:
 * makeElement builds DOM nodes, and the makeTextElement overloads write markup to a StringBuffer,
 * Writer or PrintWriter, handing each child its turn in list order. The static isMatch methods let
 * a parent check whether an element has this shape before constructing one.
 */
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

public class SCHDiagnostics implements Serializable, Cloneable, IRNSContainer, IRNode {

	/**
	 * Holds the namespace prefixes declared on the parsed element, checked against the schematron
	 * namespace URI. makeElement and makeTextElement read it to pick the tag prefix and to emit
	 * the namespace mappings.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

    /**
     * Children in document order, kept in a raw list and cast to SCHDiagnostic on read. Each entry
     * added through the add or set methods gets this object as its parent node.
     */
    private List/*SCHDiagnostic*/ diagnostic_;

	/**
	 * Back link to the enclosing node. It is null until a parent sets it through rSetParentRNode.
	 */
	private IRNode parentRNode_;

	/**
	 * Every constructor creates the list before calling setup, because every setup path calls
	 * clear on it and would throw on a null list.
	 */
	public SCHDiagnostics() {
		this.diagnostic_ = new ArrayList();
	}

	public SCHDiagnostics(SCHDiagnostics source) {
		this.diagnostic_ = new ArrayList();
		setup(source);
	}

	public SCHDiagnostics(RStack stack) {
		this.diagnostic_ = new ArrayList();
		setup(stack);
	}

	public SCHDiagnostics(Document doc) {
		this.diagnostic_ = new ArrayList();
		setup(doc.getDocumentElement());
	}

	public SCHDiagnostics(Element element) {
		this.diagnostic_ = new ArrayList();
		setup(element);
	}

	public SCHDiagnostics(File file) throws IOException, SAXException, ParserConfigurationException {
		this.diagnostic_ = new ArrayList();
		setup(file);
	}

	public SCHDiagnostics(String uri) throws IOException, SAXException, ParserConfigurationException {
		this.diagnostic_ = new ArrayList();
		setup(uri);
	}

	public SCHDiagnostics(URL url) throws IOException, SAXException, ParserConfigurationException {
		this.diagnostic_ = new ArrayList();
		setup(url);
	}

	public SCHDiagnostics(InputStream in) throws IOException, SAXException, ParserConfigurationException {
		this.diagnostic_ = new ArrayList();
		setup(in);
	}

	public SCHDiagnostics(InputSource is) throws IOException, SAXException, ParserConfigurationException {
		this.diagnostic_ = new ArrayList();
		setup(is);
	}

	public SCHDiagnostics(Reader reader) throws IOException, SAXException, ParserConfigurationException {
		this.diagnostic_ = new ArrayList();
		setup(reader);
	}

	/**
	 * Makes a deep copy. It clears this list and appends a clone of each child of source, so later
	 * edits to either object's children do not reach the other, and addDiagnostic points each
	 * clone's parent at this object. The namespace context is not copied.
	 */
	public void setup(SCHDiagnostics source) {
		this.diagnostic_.clear();
		for (int i_ = 0, length_ = source.diagnostic_.size(); i_ < length_; i_ += 1) {
			addDiagnostic((SCHDiagnostic) source.getDiagnostic(i_).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	/**
	 * Pops the element off the caller's stack, so a parent reading its children moves past this
	 * one.
	 */
	public void setup(RStack stack) {
		init(stack.popElement());
	}

	/**
	 * Works on a fresh RStack over the element's own children. The loop stops at the first child
	 * that is not a diagnostic, and it depends on each SCHDiagnostic(stack_) constructor consuming
	 * from stack_ to make progress.
	 */
	private void init(Element element) {
		RStack stack_ = new RStack(element);

		this.rNSContext_.declareNamespace(element);
		// Clearing first makes a repeated setup call replace the children instead of appending to
		// them.
		this.diagnostic_.clear();
		for (; SCHDiagnostic.isMatch(stack_); ) {
			addDiagnostic(new SCHDiagnostic(stack_));
		}
	}

	public Object clone() {
		return new SCHDiagnostics(this);
	}

	/**
	 * A Document parent is used directly because the DOM getOwnerDocument returns null for a
	 * Document node; any other node supplies its owner document.
	 */
	public void makeElement(Node parent) {
		Document doc;
		Element element;

		if (parent instanceof Document) {
			doc = (Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		element = doc.createElementNS("http://www.ascc.net/xml/schematron", "diagnostics");
		this.rNSContext_.setupNamespace(element);
		for (int i_ = 0, length_ = this.diagnostic_.size(); i_ < length_; i_ += 1) {
			SCHDiagnostic value = (SCHDiagnostic) this.diagnostic_.get(i_);
			value.makeElement(element);
		}
		// The new element is attached to the parent only after all children have been built under
		// it.
		parent.appendChild(element);
	}

	public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
		setup(file.toURL());
	}

	/**
	 * Each of these parsing overloads builds a Document through UJAXP and then reads its root
	 * element. init does not check the root's name.
	 */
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

	/**
	 * Returns a new array snapshot. Changing the array does not change the list, though the
	 * SCHDiagnostic objects themselves are shared.
	 */
	public SCHDiagnostic[] getDiagnostic() {
		SCHDiagnostic[] array_ = new SCHDiagnostic[this.diagnostic_.size()];

		return (SCHDiagnostic[]) this.diagnostic_.toArray(array_);
	}

	/**
	 * Replaces all children with the array's entries in order, and each entry takes this object as
	 * its parent.
	 */
	public void setDiagnostic(SCHDiagnostic[] diagnostic) {
		this.diagnostic_.clear();
		for (int i_ = 0, length_ = diagnostic.length; i_ < length_; i_ += 1) {
			addDiagnostic(diagnostic[i_]);
		}
		for (int i_ = 0, length_ = diagnostic.length; i_ < length_; i_ += 1) {
			diagnostic[i_].rSetParentRNode(this);
		}
	}

	/**
	 * Replaces all children with the single given one. A null argument still adds one null entry,
	 * so sizeDiagnostic then returns 1.
	 */
	public void setDiagnostic(SCHDiagnostic diagnostic) {
		this.diagnostic_.clear();
		addDiagnostic(diagnostic);
		if (diagnostic != null) {
			diagnostic.rSetParentRNode(this);
		}
	}

	public void addDiagnostic(SCHDiagnostic diagnostic) {
		this.diagnostic_.add(diagnostic);
		if (diagnostic != null) {
			diagnostic.rSetParentRNode(this);
		}
	}

	public void addDiagnostic(SCHDiagnostic[] diagnostic) {
		for (int i_ = 0, length_ = diagnostic.length; i_ < length_; i_ += 1) {
			addDiagnostic(diagnostic[i_]);
		}
		for (int i_ = 0, length_ = diagnostic.length; i_ < length_; i_ += 1) {
			diagnostic[i_].rSetParentRNode(this);
		}
	}

	public int sizeDiagnostic() {
		return this.diagnostic_.size();
	}

	public SCHDiagnostic getDiagnostic(int index) {
		return (SCHDiagnostic) this.diagnostic_.get(index);
	}

	/**
	 * Replaces the entry at index and throws IndexOutOfBoundsException for any index outside
	 * 0..size-1, as ArrayList.set does.
	 */
	public void setDiagnostic(int index, SCHDiagnostic diagnostic) {
		this.diagnostic_.set(index, diagnostic);
		if (diagnostic != null) {
			diagnostic.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at index and shifts later entries right. An index equal to size appends.
	 */
	public void addDiagnostic(int index, SCHDiagnostic diagnostic) {
		this.diagnostic_.add(index, diagnostic);
		if (diagnostic != null) {
			diagnostic.rSetParentRNode(this);
		}
	}

	public void removeDiagnostic(int index) {
		this.diagnostic_.remove(index);
	}

	/**
	 * Removes the first entry that is equal to the argument and does nothing if none is found.
	 */
	public void removeDiagnostic(SCHDiagnostic diagnostic) {
		this.diagnostic_.remove(diagnostic);
	}

	public void clearDiagnostic() {
		this.diagnostic_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();

		makeTextElement(buffer);
		return new String(buffer);
	}

    public void makeTextElement(StringBuffer buffer) {
        // The prefix bound to the namespace decides the qualified tag name, and the same prefix is
        // used for the start and end tags so they match. The Writer and PrintWriter overloads
        // below follow the same steps and differ only in the sink.
        String prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.append("<");
        URelaxer.makeQName(prefix, "diagnostics", buffer);
        // Namespace declarations are written inside the start tag, before its closing '>'.
        this.rNSContext_.makeNSMappings(buffer);
		buffer.append(">");
		for (int i_ = 0, length_ = this.diagnostic_.size(); i_ < length_; i_ += 1) {
			SCHDiagnostic value = (SCHDiagnostic) this.diagnostic_.get(i_);
			value.makeTextElement(buffer);
		}
        buffer.append("</");
        URelaxer.makeQName(prefix, "diagnostics", buffer);
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.write("<");
        URelaxer.makeQName(prefix, "diagnostics", buffer);
        this.rNSContext_.makeNSMappings(buffer);
		buffer.write(">");
		for (int i_ = 0, length_ = this.diagnostic_.size(); i_ < length_; i_ += 1) {
			SCHDiagnostic value = (SCHDiagnostic) this.diagnostic_.get(i_);
			value.makeTextElement(buffer);
		}
        buffer.write("</");
        URelaxer.makeQName(prefix, "diagnostics", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer) {
        String prefix = this.rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");

        buffer.print("<");
        URelaxer.makeQName(prefix, "diagnostics", buffer);
        this.rNSContext_.makeNSMappings(buffer);
		buffer.print(">");
		for (int i_ = 0, length_ = this.diagnostic_.size(); i_ < length_; i_ += 1) {
			SCHDiagnostic value = (SCHDiagnostic) this.diagnostic_.get(i_);
			value.makeTextElement(buffer);
		}
        buffer.print("</");
        URelaxer.makeQName(prefix, "diagnostics", buffer);
        buffer.print(">");
    }

	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(Writer buffer) throws IOException {
	}

	public void makeTextAttribute(PrintWriter buffer) {
	}

	/**
	 * Falls back to Object.toString if text generation throws any exception.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e_) {
			return super.toString();
		}
	}

	public IRNode rGetParentRNode() {
		return this.parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Returns the children as a new array for generic tree walks, keeping list order.
	 */
	public IRNode[] rGetRNodes() {
		List classNodes = new ArrayList();
		IRNode[] nodes;

        classNodes.addAll(this.diagnostic_);
		nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

    /**
     * Matches only when the element has the expected name and namespace and no child elements
     * remain after every leading diagnostic child has been consumed greedily. An element with zero
     * diagnostics matches, while one with a diagnostic followed by any other element fails.
     */
    public static boolean isMatch(Element element) {
        RStack setoff_;
        boolean $match$ = false;

		if (!URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "diagnostics")) {
			return false;
		}
		setoff_ = new RStack(element);
        for (; SCHDiagnostic.isMatchHungry(setoff_); ) {
            $match$ = true;
        }
        if (!setoff_.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks without consuming, so the caller can test first and then decide whether to construct.
     */
    public static boolean isMatch(RStack stack) {
		Element element = stack.peekElement();

        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * On a match it pops the element and advances the caller's stack; a failed match leaves the
     * stack untouched.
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
