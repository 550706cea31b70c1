/*
 * Holds one Schematron report element in memory: its test, role, id, diagnostics, icon, subject
 * and xml:lang attributes, plus an ordered list of mixed content children. Input comes through the
 * constructors and setup overloads, which reduce a file, URI, URL, stream, source or reader to a
 * DOM Document, take its root element and hand it to init. Output goes through makeElement for DOM
 * trees or makeTextElement for text, and both delegate to each content item in list order. The
 * namespace context rNSContext_ is shared by both directions: init declares namespaces into it,
 * and the writers take prefixes and mappings from it. The static isMatch methods check an
 * element's shape before a parent builds an instance from it.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.File;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Each instance is one node in a parent/child tree. Content items added through addContent or
 * setContent point back to this object as their parent, and rGetParentRNode gives the way upward.
 */
public class SCHReport implements Serializable, Cloneable, IRNSContainer, IRNode, ISCHRuleChoice {
	/**
	 * Namespace context for rNG.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://www.ascc.net/xml/schematron");

	/**
	 * This is the Test.
	 */
	private String test_;

	/**
	 * This is the Role.
	 */
	private String role_;

	/**
	 * This is the Id.
	 */
	private String id_;

	/**
	 * This is the Diagnostics.
	 */
	private java.util.List diagnostics_ = null;

	/**
	 * This is the Icon.
	 */
	private String icon_;

	/**
	 * This is the Subject.
	 */
	private String subject_;

	/**
	 * This is the XmlLang.
	 */
	private String xmlLang_;

	/**
	 * This is the Content.
	 */
	private java.util.List content_ = new java.util.ArrayList();

	/**
	 * Parent RNode in Relaxer Framework.
	 */
	private IRNode parentRNode_;

	/**
	 * Make new SCHReport.
	 */
	
	public SCHReport() {
		// Only test gets a non-null default. A fresh object therefore writes test="" and leaves
		// out every other attribute, because the writers skip null fields.
		test_ = "";
	}

	/**
	 * Builds a copy through setup(SCHReport). The copy has its own content items and its own
	 * diagnostics list.
	 */
	public SCHReport(SCHReport rvalue) {
		setup(rvalue);
	}

	/**
	 * Consumes the next element from the caller's stack. Callers check with isMatch(RStack) first,
	 * which only peeks.
	 */
	public SCHReport(RStack rstack) {
		setup(rstack);
	}

	public SCHReport(Document document) {
		Element element = document.getDocumentElement();
		setup(element);
	}

	public SCHReport(Element element) {
		setup(element);
	}

	public SCHReport(File file) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(file);
	}

	public SCHReport(String uri) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(uri);
	}

	public SCHReport(java.net.URL url) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(url);
	}

	public SCHReport(java.io.InputStream inputStream) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(inputStream);
	}

	public SCHReport(InputSource inputSource) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(inputSource);
	}

	public SCHReport(java.io.Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Attribute strings are shared between the two objects. rNSContext_ is not copied, so the copy
	 * keeps the fresh context from its field initializer.
	 */
	public void setup(SCHReport rvalue) {
		test_ = rvalue.test_;
		role_ = rvalue.role_;
		id_ = rvalue.id_;
		// The diagnostics list is copied, so each object has its own list. Content
		// items are cloned instead.
		diagnostics_ = rvalue.diagnostics_ == null ? null : new java.util.ArrayList(rvalue.diagnostics_);
		icon_ = rvalue.icon_;
		subject_ = rvalue.subject_;
		xmlLang_ = rvalue.xmlLang_;
		// The list is cleared first, so a second setup on the same object replaces the content
		// instead of appending to it.
		content_.clear();
		for (int i = 0, size = rvalue.content_.size(); i < size; i++) {
			ISCHReportMixed rnode = rvalue.getContent(i);
			// Each item is cloned, and addContent sets the clone's parent to this object, so the
			// source object's items are not moved.
			ISCHReportMixed value = (ISCHReportMixed)rnode.clone();
			addContent(value);
		}
	}

	public void setup(Document document) {
		Element element = document.getDocumentElement();
		setup(element);
	}

	public void setup(Element element) {
		init(element);
	}

	public void setup(RStack rstack) {
		// Pops rather than peeks, so the element is removed from the caller's stack and its next
		// sibling becomes the top.
		Element element = rstack.popElement();
		init(element);
	}

	/**
	 * Reads all attributes first, then fills content from a new stack built over the element. The
	 * child constructors take their nodes from that stack.
	 */
	private void init(Element element) {
		RStack rstack = new RStack(element);
		// Declares the element's namespaces before anything is written, so later output through
		// rNSContext_ can reuse the prefixes that were read in.
		rNSContext_.declareNamespace(element);
		test_ = URelaxer.getAttributePropertyAsString(element, "test");
		role_ = URelaxer.getAttributePropertyAsString(element, "role");
		id_ = URelaxer.getAttributePropertyAsString(element, "id");
		// Diagnostics is read as a list of strings rather than a single value, which is why it has
		// list accessors below.
		diagnostics_ = URelaxer.getAttributePropertyAsStringList(element, "diagnostics");
		icon_ = URelaxer.getAttributePropertyAsString(element, "icon");
		subject_ = URelaxer.getAttributePropertyAsString(element, "subject");
		// xml:lang is looked up by the XML namespace URI and local name, not by the literal
		// "xml:lang".
		xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
		content_.clear();
		// Each pass tries the five content types in a fixed order: RString, SCHName, SCHDir,
		// SCHSpan, then SCHEmph. A match consumes nodes and restarts the pass at RString, so the
		// types may appear in any order. The loop ends at the first node that no type accepts, and
		// that node and any after it are not added.
		for (;;) {

			if (RString.isMatch(rstack)) {
				RString rnode = new RString(rstack);
				addContent(rnode);
				continue;
			}

			if (SCHName.isMatch(rstack)) {
				SCHName rnode = new SCHName(rstack);
				addContent(rnode);
				continue;
			}

			if (SCHDir.isMatch(rstack)) {
				SCHDir rnode = new SCHDir(rstack);
				addContent(rnode);
				continue;
			}

			if (SCHSpan.isMatch(rstack)) {
				SCHSpan rnode = new SCHSpan(rstack);
				addContent(rnode);
				continue;
			}

			if (SCHEmph.isMatch(rstack)) {
				SCHEmph rnode = new SCHEmph(rstack);
				addContent(rnode);
				continue;
			}
			break;
		}
	}

	/**
	 * Cloning goes through the copy constructor, so content items are deep-copied.
	 */
	public Object clone() {
		return new SCHReport(this);
	}

	/**
	 * Accepts either a Document or any node inside one. A plain node supplies its owner document,
	 * which is used to create the new element.
	 */
	public void makeElement(Node node) {
		Document document;
		if (node instanceof Document)
			document = (Document)node;
		else
			document = node.getOwnerDocument();
		// The element is created in the schematron namespace with local name "report". It gets its
		// prefix from the namespace setup that follows.
		Element element = document.createElementNS("http://www.ascc.net/xml/schematron", "report");
		rNSContext_.setupNamespace(element);

		/*
		 * Test
		 */
		if (test_ != null)
			URelaxer.setAttributePropertyByString(element, "test", test_);

		/*
		 * Role
		 */
		if (role_ != null)
			URelaxer.setAttributePropertyByString(element, "role", role_);

		/*
		 * Id
		 */
		if (id_ != null)
			URelaxer.setAttributePropertyByString(element, "id", id_);

		/*
		 * Diagnostics
		 */
		if (diagnostics_ != null)
			URelaxer.setAttributePropertyByStringList(element, "diagnostics", diagnostics_);

		/*
		 * Icon
		 */
		if (icon_ != null)
			URelaxer.setAttributePropertyByString(element, "icon", icon_);

		/*
		 * Subject
		 */
		if (subject_ != null)
			URelaxer.setAttributePropertyByString(element, "subject", subject_);

		/*
		 * XmlLang
		 */
		if (xmlLang_ != null)
			URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);

		/*
		 * Content
		 */
		for (int i = 0, size = content_.size(); i < size; i++) {
			// Each item builds its own DOM nodes under this element, so document order follows
			// list order.
			ISCHReportMixed value = (ISCHReportMixed)content_.get(i);
			value.makeElement(element);
		}
		// The element is attached to the node only after its attributes and children are complete.
		node.appendChild(element);
	}

	public void setup(File file) throws java.io.IOException, SAXException, ParserConfigurationException {
		// Converts the file to a URL and parses it through setup(URL).
		java.net.URL url = file.toURL();
		setup(url);
	}

	public void setup(String uri) throws java.io.IOException, SAXException, ParserConfigurationException {
		// Parses the source into a Document. setup(Document) then keeps only the root element.
		Document document = UJAXP.getDocument(uri, 2);
		setup(document);
	}

	public void setup(java.net.URL url) throws java.io.IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(url, 2);
		setup(document);
	}

	public void setup(java.io.InputStream inputStream) throws java.io.IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(inputStream, 2);
		setup(document);
	}

	public void setup(InputSource inputSource) throws java.io.IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(inputSource, 2);
		setup(document);
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument(reader, 2);
		setup(document);
	}

	public Document makeDocument() throws ParserConfigurationException {
		// The new empty document gets this report as its root element through makeElement.
		Document document = UJAXP.makeDocument();
		makeElement(document);
		return document;
	}

	/**
	 * Replaces all content with a single RString. setContentByString does the same thing.
	 */
	public void setContent(String string) {
		RString rstring = new RString(string);
		setContent(rstring);
	}

	public void addContent(String string) {
		RString rstring = new RString(string);
		addContent(rstring);
	}

	public void setContentByString(String string) {
		RString rstring = new RString(string);
		setContent(rstring);
	}

	public void addContentByString(String string) {
		RString rstring = new RString(string);
		addContent(rstring);
	}

	public void setContent(Node node) {
		// The node is wrapped in an RString, and that one item replaces all content.
		RString rstring = new RString(node);
		setContent(rstring);
	}

	public void addContent(Node node) {
		RString rstring = new RString(node);
		addContent(rstring);
	}

	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}

	public void rSetRNSContext(RNSContext rNSContext) {
		// Swapping the context changes which prefixes and namespace mappings later output uses.
		rNSContext_ = rNSContext;
	}

	public String getTest() {
		return test_;
	}

	public void setTest(String test) {
		this.test_ = test;
	}

	public String getRole() {
		return role_;
	}

	public void setRole(String role) {
		this.role_ = role;
	}

	public String getId() {
		return id_;
	}

	public void setId(String id) {
		this.id_ = id;
	}

	/**
	 * Returns null when no diagnostics list exists, and a new array otherwise. Writing to the
	 * array does not change the object.
	 */
	public String[] getDiagnostics() {
		if (diagnostics_ == null){
			return null;
		}
		String[] array = new String[diagnostics_.size()];
		array = (String[])diagnostics_.toArray(array);
		return array;
	}

	/**
	 * Creates the list if needed, then clears it and adds each value in array order. The old
	 * values are replaced, not added to.
	 */
	public void setDiagnostics(String[] array) {
		if (diagnostics_ == null)
			diagnostics_ = new java.util.ArrayList();
		diagnostics_.clear();
		for (int i = 0; i < array.length; i++) {
			String value = array[i];
			addDiagnostics(value);
		}
	}

	public void setDiagnostics(String value) {
		if (diagnostics_ == null)
			diagnostics_ = new java.util.ArrayList();
		diagnostics_.clear();
		addDiagnostics(value);
	}

	public void addDiagnostics(String value) {
		if (diagnostics_ == null)
			diagnostics_ = new java.util.ArrayList();
		diagnostics_.add(value);
	}

	public void addDiagnostics(String[] array) {
		for (int i = 0; i < array.length; i++) {
			String value = array[i];
			addDiagnostics(value);
		}
	}

	/**
	 * Returns -1 when there is no list and 0 when the list is empty. The writers output the
	 * attribute in the second case but not the first.
	 */
	public int sizeDiagnostics() {
		if (diagnostics_ == null){
			return -1;
		}
		return diagnostics_.size();
	}

	public String getDiagnostics(int index) {
		return (String)diagnostics_.get(index);
	}

	public void setDiagnostics(int index, String value) {
		// Like the other index and remove methods, this first creates an empty list when none
		// exists. After that the diagnostics attribute is written even if it is empty.
		if (diagnostics_ == null)
			diagnostics_ = new java.util.ArrayList();
		diagnostics_.set(index, value);
	}

	public void addDiagnostics(int index, String value) {
		if (diagnostics_ == null)
			diagnostics_ = new java.util.ArrayList();
		diagnostics_.add(index, value);
	}

	public void removeDiagnostics(int index) {
		if (diagnostics_ == null)
			diagnostics_ = new java.util.ArrayList();
		diagnostics_.remove(index);
	}

	public void removeDiagnostics(String value) {
		if (diagnostics_ == null)
			diagnostics_ = new java.util.ArrayList();
		diagnostics_.remove(value);
	}

	/**
	 * Unlike the other mutators, this leaves a null list null, so the attribute stays absent from
	 * output.
	 */
	public void clearDiagnostics() {
		if (diagnostics_ == null)
			return;
		diagnostics_.clear();
	}

	public String getIcon() {
		return icon_;
	}

	public void setIcon(String icon) {
		this.icon_ = icon;
	}

	public String getSubject() {
		return subject_;
	}

	public void setSubject(String subject) {
		this.subject_ = subject;
	}

	public String getXmlLang() {
		return xmlLang_;
	}

	public void setXmlLang(String xmlLang) {
		this.xmlLang_ = xmlLang;
	}

	/**
	 * Returns a new array in list order. Changes to the array do not reach the content list.
	 */
	public ISCHReportMixed[] getContent() {
		ISCHReportMixed[] array = new ISCHReportMixed[content_.size()];
		array = (ISCHReportMixed[])content_.toArray(array);
		return array;
	}

	/**
	 * Clears the list, then adds each item in array order, and each added item gets this object as
	 * its parent.
	 */
	public void setContent(ISCHReportMixed[] array) {
		content_.clear();
		for (int i = 0; i < array.length; i++) {
			ISCHReportMixed value = array[i];
			addContent(value);
		}
		for (int i = 0; i < array.length; i++) {
			ISCHReportMixed value = array[i];
			value.rSetParentRNode(this);
		}
	}

	/**
	 * Replaces all content with this one item.
	 */
	public void setContent(ISCHReportMixed value) {
		content_.clear();
		addContent(value);
		if (value != null)
			value.rSetParentRNode(this);
	}

	public void addContent(ISCHReportMixed value) {
		content_.add(value);
		if (value != null)
			value.rSetParentRNode(this);
	}

	public void addContent(ISCHReportMixed[] array) {
		for (int i = 0; i < array.length; i++) {
			ISCHReportMixed value = array[i];
			addContent(value);
		}
		for (int i = 0; i < array.length; i++) {
			ISCHReportMixed value = array[i];
			value.rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public ISCHReportMixed getContent(int index) {
		return (ISCHReportMixed)content_.get(index);
	}

	public void setContent(int index, ISCHReportMixed value) {
		// Replaces the item at the index. The item that was there keeps its parent reference.
		content_.set(index, value);
		if (value != null)
			value.rSetParentRNode(this);
	}

	public void addContent(int index, ISCHReportMixed value) {
		content_.add(index, value);
		if (value != null)
			value.rSetParentRNode(this);
	}

	public void removeContent(int index) {
		// The removed item is dropped from the list but keeps its parent reference.
		content_.remove(index);
	}

	public void removeContent(ISCHReportMixed value) {
		content_.remove(value);
	}

	public void clearContent() {
		content_.clear();
	}

	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		// Writes the whole element into a buffer and returns it as a string. toString also uses
		// this.
		makeTextElement(buffer);
		return new String(buffer);
	}

	public void makeTextElement(StringBuffer buffer) {
		// Looks up the prefix for the schematron namespace once and uses it for both the start tag
		// and the end tag, so the two names match.
		String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
		buffer.append("<");
		URelaxer.makeQName(prefix, "report", buffer);
		// Namespace declarations from rNSContext_ go inside the start tag, before any attribute.
		rNSContext_.makeNSMappings(buffer);

		/*
		 * Test
		 */
		if (test_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "test", buffer);
			buffer.append("=\"");
			// Each attribute value goes through escapeAttrQuot before it is placed between double
			// quotes, so it cannot end the quoted value early.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTest())));
			buffer.append("\"");
		}

		/*
		 * Role
		 */
		if (role_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "role", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
			buffer.append("\"");
		}

		/*
		 * Id
		 */
		if (id_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "id", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		/*
		 * Diagnostics
		 */
		if (diagnostics_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "diagnostics", buffer);
			buffer.append("=\"");
			// Diagnostics is passed to getString as a whole array, so it produces a single
			// attribute value.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDiagnostics())));
			buffer.append("\"");
		}

		/*
		 * Icon
		 */
		if (icon_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "icon", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
			buffer.append("\"");
		}

		/*
		 * Subject
		 */
		if (subject_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("", "subject", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSubject())));
			buffer.append("\"");
		}

		/*
		 * XmlLang
		 */
		if (xmlLang_ != null) {
			buffer.append(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
			buffer.append("=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			buffer.append("\"");
		}

		/*
			* Content
			*/
		for (int i = 0, size = content_.size(); i < size; i++) {
			// The first pass runs before the ">" so that items can add to the start tag. The
			// second pass below writes their element content. With two items, each item is called
			// twice: once in this pass and once in the second.
			ISCHReportMixed value = (ISCHReportMixed)content_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");

		/*
			* Content
			*/
		for (int i = 0, size = content_.size(); i < size; i++) {
			ISCHReportMixed value = (ISCHReportMixed)content_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "report", buffer);
		buffer.append(">");
	}

	/**
	 * Writes the same output, in the same order, as the StringBuffer version. An IOException from
	 * the writer stops the method, and whatever was already written stays in the writer.
	 */
	public void makeTextElement(java.io.Writer writer) throws java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
		writer.write("<");
		URelaxer.makeQName(prefix, "report", writer);
		rNSContext_.makeNSMappings(writer);

		/*
		 * Test
		 */
		if (test_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "test", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTest())));
			writer.write("\"");
		}

		/*
		 * Role
		 */
		if (role_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "role", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
			writer.write("\"");
		}

		/*
		 * Id
		 */
		if (id_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "id", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.write("\"");
		}

		/*
		 * Diagnostics
		 */
		if (diagnostics_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "diagnostics", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDiagnostics())));
			writer.write("\"");
		}

		/*
		 * Icon
		 */
		if (icon_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "icon", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
			writer.write("\"");
		}

		/*
		 * Subject
		 */
		if (subject_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("", "subject", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSubject())));
			writer.write("\"");
		}

		/*
		 * XmlLang
		 */
		if (xmlLang_ != null) {
			writer.write(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", writer);
			writer.write("=\"");
			writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			writer.write("\"");
		}

		/*
			* Content
			*/
		for (int i = 0, size = content_.size(); i < size; i++) {
			ISCHReportMixed value = (ISCHReportMixed)content_.get(i);
			value.makeTextAttribute(writer);
		}
		writer.write(">");

		/*
			* Content
			*/
		for (int i = 0, size = content_.size(); i < size; i++) {
			ISCHReportMixed value = (ISCHReportMixed)content_.get(i);
			value.makeTextElement(writer);
		}
		writer.write("</");
		URelaxer.makeQName(prefix, "report", writer);
		writer.write(">");
	}

	/**
	 * Writes the same output as the StringBuffer version. PrintWriter methods do not throw
	 * IOException, so a failed write is not reported here, and callers can check it with
	 * checkError.
	 */
	public void makeTextElement(java.io.PrintWriter writer) {
		String prefix = rNSContext_.getPrefixByUri("http://www.ascc.net/xml/schematron");
		writer.print("<");
		URelaxer.makeQName(prefix, "report", writer);
		rNSContext_.makeNSMappings(writer);

		/*
		 * Test
		 */
		if (test_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("", "test", writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTest())));
			writer.print("\"");
		}

		/*
		 * Role
		 */
		if (role_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("", "role", writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getRole())));
			writer.print("\"");
		}

		/*
		 * Id
		 */
		if (id_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("", "id", writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			writer.print("\"");
		}

		/*
		 * Diagnostics
		 */
		if (diagnostics_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("", "diagnostics", writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDiagnostics())));
			writer.print("\"");
		}

		/*
		 * Icon
		 */
		if (icon_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("", "icon", writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getIcon())));
			writer.print("\"");
		}

		/*
		 * Subject
		 */
		if (subject_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("", "subject", writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSubject())));
			writer.print("\"");
		}

		/*
		 * XmlLang
		 */
		if (xmlLang_ != null) {
			writer.print(" ");
			rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", writer);
			writer.print("=\"");
			writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
			writer.print("\"");
		}

		/*
			* Content
			*/
		for (int i = 0, size = content_.size(); i < size; i++) {
			ISCHReportMixed value = (ISCHReportMixed)content_.get(i);
			value.makeTextAttribute(writer);
		}
		writer.print(">");

		/*
			* Content
			*/
		for (int i = 0, size = content_.size(); i < size; i++) {
			ISCHReportMixed value = (ISCHReportMixed)content_.get(i);
			value.makeTextElement(writer);
		}
		writer.print("</");
		URelaxer.makeQName(prefix, "report", writer);
		writer.print(">");
	}

	/**
	 * A report adds no attributes to a containing element's start tag. This is the hook the
	 * two-pass writers above call on each of their children.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}

	public void makeTextAttribute(java.io.Writer writer) throws java.io.IOException {
	}

	public void makeTextAttribute(java.io.PrintWriter writer) {
	}

	public String getTestAsString() {
		return URelaxer.getString(getTest());
	}

	public String getRoleAsString() {
		return URelaxer.getString(getRole());
	}

	public String getIdAsString() {
		return URelaxer.getString(getId());
	}

	public String getDiagnosticsAsString() {
		// Turns the diagnostics array into one string, as the text writers do. It passes null
		// through to getString when there is no list.
		return URelaxer.getString(getDiagnostics());
	}

	public String getIconAsString() {
		return URelaxer.getString(getIcon());
	}

	public String getSubjectAsString() {
		return URelaxer.getString(getSubject());
	}

	public String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}

	public void setTestByString(String string) {
		setTest(string);
	}

	public void setRoleByString(String string) {
		setRole(string);
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/**
	 * URelaxer.getStringList splits the string into separate values, and setDiagnostics then
	 * replaces the whole list with them.
	 */
	public void setDiagnosticsByString(String string) {
		setDiagnostics(URelaxer.getStringList(string));
	}

	public void setIconByString(String string) {
		setIcon(string);
	}

	public void setSubjectByString(String string) {
		setSubject(string);
	}

	public void setXmlLangByString(String string) {
		setXmlLang(string);
	}

	/**
	 * Starts from Object.toString. If building the text throws, the exception is discarded and
	 * that default text is returned.
	 */
	public String toString() {
		String text = super.toString();
		try {
			text = makeTextDocument();
		} catch (Exception exception) {
		}
		return text;
	}

	public IRNode rGetParentRNode() {
		return parentRNode_;
	}

	public void rSetParentRNode(IRNode parentRNode) {
		this.parentRNode_ = parentRNode;
	}

	/**
	 * Returns a snapshot of the content items as child nodes. Later changes to the content list
	 * are not reflected in the array.
	 */
	public IRNode[] rGetRNodes() {
		java.util.List list = new java.util.ArrayList();
		list.addAll(content_);
		IRNode[] array = new IRNode[list.size()];
		array = (IRNode[])list.toArray(array);
		return array;
	}

	/**
	 * First checks the namespace and local name of the element, then requires a test attribute.
	 * Then it checks for one leading RString, consumes any run of SCHName, SCHDir, SCHSpan and
	 * SCHEmph items in any order, and accepts only if the stack is then empty. Any node that none
	 * of these types accepts makes the element fail to match.
	 */
	public static boolean isMatch(Element element) {
		boolean $match$ = false;
		if (!URelaxer2.isTargetElement(element, "http://www.ascc.net/xml/schematron", "report"))
			return false;
		RStack target = new RStack(element);
		$match$ = false;

		/*
			* Test
			*/
		if (!URelaxer.hasAttributeHungry(target, "test"))
			return false;
		$match$ = true;

		/*
			* Content
			*/
		if (RString.isMatch(target))
			$match$ = true;
		for (;;) {

			/*
		             * SCHName
			     */
			if (SCHName.isMatchHungry(target))
				$match$ = true;

			/*
		             * SCHDir
			     */
			else if (SCHDir.isMatchHungry(target))
				$match$ = true;

			/*
		             * SCHSpan
			     */
			else if (SCHSpan.isMatchHungry(target))
				$match$ = true;

			/*
		             * SCHEmph
			     */
			else if (SCHEmph.isMatchHungry(target))
				$match$ = true;
			else
				break;
		}
		if (!target.isEmptyElement())
			return false;
		return true;
	}

	/**
	 * Only peeks, so the stack is not changed whatever the result. An empty stack gives false.
	 */
	public static boolean isMatch(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	/**
	 * Pops the element only on a match, so a caller's loop moves to the next node after a match
	 * and can try another type after a failure.
	 */
	public static boolean isMatchHungry(RStack rstack) {
		Element element = rstack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			rstack.popElement();
			return true;
		}
		return false;
	}
}
