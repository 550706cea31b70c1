/*
 * Models the root manifest element of an OpenDocument package as an ordered list of ODMFileEntry
 * children. Input may be a file, URI, URL, stream, reader, DOM Document or Element, or RStack; the
 * I/O overloads parse through UJAXP into a Document, and every path reaches init, which wraps the
 * element in an RStack and builds entries while they keep matching. Output runs the other way,
 * into a DOM tree via makeElement/makeDocument or into XML text via the makeTextElement overloads,
 * each delegating to the entries in list order. The static isMatch methods accept a manifest
 * element holding one or more file entries and nothing left over.
 */
package org.qualeza.vocabulary.opendocument_1_0.manifest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ODMManifest implements java.io.Serializable, java.lang.Cloneable {


	/**
	 * Raw list kept in document order; every add and set takes ODMFileEntry, which is why readers
	 * can cast on get.
	 */
	private List fileEntry_ = new ArrayList();


	public ODMManifest() {
	}


	public ODMManifest(ODMManifest src) {
		setup(src);
	}

	public ODMManifest(RStack stack) {
		setup(stack);
	}

	public ODMManifest(Document doc) {
		setup(doc.getDocumentElement());
	}

	public ODMManifest(Element element) {
		setup(element);
	}

			public ODMManifest(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

			public ODMManifest(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

			public ODMManifest(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

			public ODMManifest(java.io.InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

			public ODMManifest(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

			public ODMManifest(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	public void setup(ODMManifest src) {
		int length;
		// Clearing first makes this replace the current entries rather than append; each source
		// entry is added through its own clone() instead of being shared.
		fileEntry_.clear();
		length = src.fileEntry_.size();
		for (int i = 0; i < length; i++) {
			addFileEntry((ODMFileEntry)src.getFileEntry(i).clone());
		}
	}

	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		// Pops the next element off the stack before parsing it, so the stack moves past the
		// manifest.
		init(stack.popElement());
	}

	private void init(Element element) {
		ODMFileEntry myFileEntry;
		// Children are read through a fresh RStack over element; the loop ends only when isMatch
		// fails, so each ODMFileEntry constructor must move the stack past the entry it reads.
		// Clearing first means re-running setup replaces earlier entries.
		RStack stack = new RStack(element);
		fileEntry_.clear();
		while (ODMFileEntry.isMatch(stack)) {
			myFileEntry = new ODMFileEntry(stack);
			addFileEntry(myFileEntry);
		}
	}

	// ex) ODMManifest obj = (ODMManifest)other.clone();
	public Object clone() {
		return new ODMManifest(this);
	}

	public void makeElement(org.w3c.dom.Node parent) {
		Document doc;
		// A Document has no owner document, so it serves directly as the factory; any other node
		// supplies its owner.
		if (parent instanceof Document) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		
		org.w3c.dom.Element element = doc.createElement("manifest");
		// The namespace is declared only on a root created directly under a Document; nested under
		// another element, no xmlns attribute is set.
		if (parent instanceof Document) {
			element.setAttribute("xmlns", "urn:oasis:names:tc:opendocument:xmlns:manifest:1.0");
		}
		int length;
		length = fileEntry_.size();
		for (int i = 0; i < length; i++) {
			ODMFileEntry value = (ODMFileEntry)fileEntry_.get(i);
			value.makeElement(element);
		} // end for
		parent.appendChild(element);
	}

			public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(file.toURL());
	}

			public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		// Parsing goes through UJAXP into a Document, then on through setup(Document) to init.
		setup(UJAXP.getDocument(uri, 0));
	}

			public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

			public void setup(java.io.InputStream is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

			public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

			public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * @return <code>Document</code> object
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		// Building under a Document means makeElement adds the namespace declaration.
		makeElement(doc);
		return doc;
	}

	/**
	 *	@return <code>ODMFileEntry</code> array
	 */
	public ODMFileEntry[] getFileEntry() {
		// Returns a new array on each call, but its entries are the same objects the list holds.
		ODMFileEntry[] value = new ODMFileEntry[fileEntry_.size()];
		return (ODMFileEntry[])fileEntry_.toArray(value);
	}

	/**
	 *	@param fileEntry <code>ODMFileEntry</code>
	 */
	public void setFileEntry(ODMFileEntry[] fileEntry) {
		fileEntry_.clear();
		for (int i = 0; i < fileEntry.length; i++) {
			addFileEntry(fileEntry[i]);
		}
	}

	/**
	 *	@param fileEntry <code>ODMFileEntry</code>
	 */
	public void setFileEntry(ODMFileEntry fileEntry) {
		fileEntry_.clear();
		addFileEntry(fileEntry);
	}

	/**
	 *	@param fileEntry <code>ODMFileEntry</code>
	 */
	public void addFileEntry(ODMFileEntry fileEntry) {
		fileEntry_.add(fileEntry);
	}


	/**
	 *	@param fileEntry <code>array of ODMFileEntry</code>
	 */
	public void addFileEntry(ODMFileEntry[] fileEntry) {
		for (int i = 0; i < fileEntry.length; i++) {
			addFileEntry(fileEntry[i]);
		}
	}

	/**
	 *	@return size of <code>ODMFileEntry</code>
	 */
	public int sizeFileEntry() {
		return fileEntry_.size();
	}

	/**
	 *	@return <code>ODMFileEntry</code>
	 */
	public ODMFileEntry getFileEntry(int offset) {
		return (ODMFileEntry)fileEntry_.get(offset);
	}

	/**
	 *	@param fileEntry <code>ODMFileEntry</code>
	 */
	public void setFileEntry(int deleteChild, ODMFileEntry fileEntry) {
		// Replaces the entry at that index; List.set throws IndexOutOfBoundsException outside
		// 0..size-1.
		fileEntry_.set(deleteChild, fileEntry);
	}

	/**
	 *	@param fileEntry <code>ODMFileEntry</code>
	 */
	public void addFileEntry(int deleteChild, ODMFileEntry fileEntry) {
		// Inserts and shifts later entries right; the index may equal size, which appends.
		fileEntry_.add(deleteChild, fileEntry);
	}

	/**
	 *	@param deleteChild index of <code>ODMFileEntry</code>
	 */
	public void removeFileEntry(int deleteChild) {
		fileEntry_.remove(deleteChild);
	}

	/**
	 *	@param deleteChild <code>ODMFileEntry</code>
	 */
	public void removeFileEntry(ODMFileEntry deleteChild) {
		// Removes only the first entry equal to the argument under equals; nothing happens if none
		// is.
		fileEntry_.remove(deleteChild);
	}

	/**
	 *	all <code>ODMFileEntry</code> are cleared
	 */
	public void clearFileEntry() {
		fileEntry_.clear();
	}


	/**
	 *
	 * <pre>
	 * String stringText = myODMManifest.makeTextDocument();
	 * buf.append(stringText);
	 * </pre>
	 *
	 * @return <code>String</code> object
	 */
	public String makeTextDocument() {
		StringBuffer buf = new StringBuffer();
		makeTextElement(buf);
		return new String(buf);
	}

	public void makeTextElement(StringBuffer buf) {
		buf.append("<manifest");
		// The text form always declares the namespace, unlike makeElement, which does so only
		// under a Document.
		buf.append(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
		buf.append(">");
		int length;
		length = fileEntry_.size();
		for (int i = 0; i < length; i++) {
			ODMFileEntry value = (ODMFileEntry)fileEntry_.get(i);
			value.makeTextElement(buf);
		} // end for
		buf.append("</manifest>");
	}

	public void makeTextElement(java.io.Writer buf) throws java.io.IOException {
		buf.write("<manifest");
		buf.write(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
		buf.write(">");
		int length;
		length = fileEntry_.size();
		for (int i = 0; i < length; i++) {
			ODMFileEntry value = (ODMFileEntry)fileEntry_.get(i);
			value.makeTextElement(buf);
		} // end for
		buf.write("</manifest>");
	}

	public void makeTextElement(java.io.PrintWriter buf) {
		buf.print("<manifest");
		buf.print(" xmlns=\"urn:oasis:names:tc:opendocument:xmlns:manifest:1.0\"");
		buf.print(">");
		int length;
		length = fileEntry_.size();
		for (int i = 0; i < length; i++) {
			ODMFileEntry value = (ODMFileEntry)fileEntry_.get(i);
			value.makeTextElement(buf);
		} // end for
		buf.print("</manifest>");
	}

	/**
	 * Empty on purpose: the manifest element contributes no attributes of its own here.
	 */
	public void makeTextAttribute(StringBuffer buf) {
	}

	public void makeTextAttribute(java.io.Writer buf) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter buf) {
	}

	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}

	/**
	 * Example with two file-entry children: the first hungry check consumes one, the while loop
	 * consumes the second and then fails, the stack reports empty, so true. With no children the
	 * first check fails and the result is false; a non-manifest element is rejected before any
	 * stack is built.
	 */
	static public boolean isMatch(Element contextElement) {
		if (!URelaxer.isTargetElement(contextElement, "manifest")) return false;
		RStack stack = new RStack(contextElement);
		RStack workStack = stack;
		boolean rc = false;

		// The body runs exactly once, giving one required file entry followed by any number of
		// further ones.
		for(int i = 0; i < 1; i++) {
			if (!ODMFileEntry.isMatchHungry(workStack)) return false;
			rc = true;

			while (ODMFileEntry.isMatchHungry(workStack)) {
				rc = true;
			}
		}

		// The match also fails unless nothing remains on workStack once the entries are consumed.
		if (!workStack.isEmptyElement()) return false;

		return rc;
	}

	// if match, return true else return false
			static public boolean isMatch(RStack stack) {
		Element myElement;
		// Peeks without removing, so the stack is left as it was whether or not the element
		// matches; an empty stack yields false.
		myElement = stack.peekElement();
		if (myElement == null) return false;
		return isMatch(myElement);
	}

			static public boolean isMatchHungry(RStack stack) {
		Element myElement;
		myElement = stack.peekElement();
		if (myElement == null) return false;
		if (isMatch(myElement)) {
			// Only a successful match pops the element, consuming it for the caller; on failure
			// the stack is untouched.
			stack.popElement();
			return true;
		}
		
		return false;
	}


	
}
