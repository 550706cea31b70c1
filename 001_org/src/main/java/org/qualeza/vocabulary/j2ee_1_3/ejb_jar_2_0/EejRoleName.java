package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.Serializable;

/**
 * This is the element class for role-name (PCDATA content).
 */
public class EejRoleName implements Serializable, Cloneable, IEejMethodPermissionChoice {

	/** The Constructor */
	public EejRoleName() {
	}

	/** The Copy Constructor */
	public EejRoleName(EejRoleName source) {
		setup(source);
	}

	/**
	 * The RStack Constructor; pops the top element of the stack.
	 */
	public EejRoleName(RStack stack) {
		// Consumes the stack's top element; isMatch(RStack) tests it without consuming it.
		setup(stack);
	}

	/** The Document Constructor */
	public EejRoleName(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	/** The Element Constructor */
	public EejRoleName(org.w3c.dom.Element element) {
		setup(element);
	}

	/** The File Constructor */
	public EejRoleName(java.io.File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	/** The Uri Constructor */
	public EejRoleName(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	/** The URL Constructor */
	public EejRoleName(java.net.URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public EejRoleName(java.io.InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public EejRoleName(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public EejRoleName(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies both String references. Strings are immutable, so the copy and the source never
	 * affect each other, and clone depends on this.
	 */
	public void setup(EejRoleName source) {
		setContent(source.getContent());
		setId(source.getId());
	}

	/**
	 * setup by Document
	 */
	public void setup(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * setup by Element
	 */
	public void setup(org.w3c.dom.Element element) {
		init(element);
	}

	/**
	 * setup by Stack that is Pulled Parser
	 */
	public void setup(RStack stack) {
		// The element is popped before init reads it, so the stack has advanced even if init
		// throws.
		init(stack.popElement());
	}

	private void init(org.w3c.dom.Element element) {
		RStack restacken = new RStack(element);
		// Both fields are reassigned every time, so a second setup replaces all values from the
		// first.
		this.content_ = (URelaxer.getElementPropertyAsString(element));
		this.id_ = (URelaxer.getAttributePropertyAsString(element, "id"));
	}

	public Object clone() {
		// The copy constructor is used instead of super.clone(), so no CloneNotSupportedException
		// can occur.
		return new EejRoleName(this);
	}

	/**
	 * make Element
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		// In DOM a Document's getOwnerDocument() is null, so a Document parent creates the element
		// itself and receives it as root.
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElement("role-name");
		URelaxer.setElementPropertyByString(element, content_);
		// The id attribute is left off when null, matching the text writers.
		if (this.id_ != null) {
			URelaxer.setAttributePropertyByString(element, "id", this.id_);
		}
		parent.appendChild(element);
	}

	/**
	 * setup by File
	 */
	public void setup(java.io.File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		// Goes through the URL overload, so file and URL sources share one parsing path.
		setup(file.toURL());
	}

	/**
	 * setup by String(uri)
	 */
	public void setup(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(uri, 0));
	}

	/**
	 * setup by URL
	 */
	public void setup(java.net.URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(url, 0));
	}

	public void setup(java.io.InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(in, 0));
	}

	/**
	 * setup by InputSource
	 */
	public void setup(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(is, 0));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(UJAXP.getDocument(reader, 0));
	}

	/**
	 * make Document
	 */
	public org.w3c.dom.Document makeDocument()
			throws javax.xml.parsers.ParserConfigurationException {
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	private String content_;

	public final String getContent() {
		return this.content_;
	}

	public final void setContent(String content) {
		this.content_ = content;
	}

	private String id_;

	public final String getId() {
		return this.id_;
	}

	public final void setId(String id) {
		this.id_ = id;
	}

	/**
	 * make Text Document
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * make Text Element
	 */
	public void makeTextElement(StringBuffer buffer) {
		buffer.append("<role-name");
		// The id is written only when set and is escaped for double quotes, so a quote in the
		// value cannot end the attribute.
		if (this.id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		// Content is element text rather than a quoted value, so escapeCharData is used, not
		// escapeAttrQuot.
		buffer.append(URelaxer.escapeCharData(URelaxer
				.getString(getContent())));
		buffer.append("</role-name>");
	}
	/**
	 * Must emit the same text as the StringBuffer and PrintWriter overloads; keep all three in
	 * step.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		buffer.write("<role-name");
		if (this.id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</role-name>");
	}
	/**
	 * PrintWriter.print throws no IOException; failures show only through checkError().
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		buffer.print("<role-name");
		if (this.id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer
				.getString(getContent())));
		buffer.print("</role-name>");
	}
	/**
	 * make Text Attribute. Writes nothing; the id attribute is written by
	 * makeTextElement.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
	}
	/**
	 * make Text Attribute. Writes nothing; the id attribute is written by
	 * makeTextElement.
	 */
	public void makeTextAttribute(java.io.Writer buffer)
			throws java.io.IOException {
	}
	/**
	 * make Text Attribute. Writes nothing; the id attribute is written by
	 * makeTextElement.
	 */
	public void makeTextAttribute(java.io.PrintWriter buffer) {
	}
	public String getContentAsString() {
		return (URelaxer.getString(getContent()));
	}

	public String getIdAsString() {
		return (URelaxer.getString(getId()));
	}

	public void setContentByString(String string) {
		setContent(string);
	}

	public void setIdByString(String string) {
		setId(string);
	}

	/** This method returns the element as XML text. */
	public String toString() {
		try {
			// Any exception while building the text falls back to Object.toString(), so toString
			// does not throw from it.
			return makeTextDocument();
		} catch (Exception e) {
		}
		return super.toString();
	}

	/**
	 * This refined method analyze given element.
	 * 
	 * <p>
	 * If element match your vocabulary, then return true.
	 */
	public static boolean isMatch(org.w3c.dom.Element element) {
		if (!URelaxer.isTargetElement(element, "role-name")) {
			return false;
		}
		// After the name check, a match needs a fresh RStack over the element to report
		// isEmptyElement; the text is not checked.
		RStack restacken = new RStack(element);
		boolean $match$ = false;
		// BEGIN childnodes check
		if (!restacken.isEmptyElement()) {
			return false;
		}
		// END childnodes check
		return true;
	}

	/**
	 * This refined method analyze given element that is top of stack.
	 * 
	 * <p>
	 * If stack's top element match your vocabulary, then return true. It is
	 * useful for *Hungry.
	 */
	public static boolean isMatch(RStack restacken) {
		org.w3c.dom.Element element = restacken.peekElement();
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * This refined method analyze given element that is top of stack.
	 * <p>If stack's top element match your vocabulary, then POP ELEMENT and return true. It is useful for processing elements loop.
	 */
	public static boolean isMatchHungry(RStack restacken){
		org.w3c.dom.Element element = restacken.peekElement();		
		// A null top, as on an empty stack, returns false instead of reaching isMatch(Element).
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Pops only on a match, so on false the element stays on top for the next candidate.
			restacken.popElement();
			return true;
		}
		return false;
	}
}
