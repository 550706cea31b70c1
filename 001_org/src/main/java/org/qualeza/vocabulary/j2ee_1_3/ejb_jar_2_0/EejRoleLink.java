package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.Serializable;

/**
 * This is the element class for role-link (PCDATA content).
 */
public class EejRoleLink implements Serializable, Cloneable {
	/**
	 * The Constructor
	 */
	public EejRoleLink() {
	}

	/**
	 * The Copy Constructor
	 */
	public EejRoleLink(EejRoleLink source) {
		setup(source);
	}

	/**
	 * The RStack Constructor; pops the top element of the stack.
	 */
	public EejRoleLink(RStack stack) {
		// Consumes the top element of the stack; use isMatch(RStack) to test it without consuming
		// it.
		setup(stack);
	}

	/**
	 * The Document Constructor
	 */
	public EejRoleLink(org.w3c.dom.Document doc) {
		setup(doc.getDocumentElement());
	}

	/**
	 * The Element Constructor
	 */
	public EejRoleLink(org.w3c.dom.Element element) {
		setup(element);
	}

	/**
	 * The File Constructor
	 */
	public EejRoleLink(java.io.File file) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	/**
	 * The Uri Constructor
	 */
	public EejRoleLink(String uri) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(uri);
	}

	/**
	 * The URL Constructor
	 */
	public EejRoleLink(java.net.URL url) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(url);
	}

	public EejRoleLink(java.io.InputStream in) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public EejRoleLink(org.xml.sax.InputSource is) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public EejRoleLink(java.io.Reader reader) throws java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Copies the two String references. Strings are immutable, so the copy and the source stay
	 * independent, and clone relies on this.
	 */
	public void setup(EejRoleLink source) {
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
		// Pops first and reads second, so the stack has moved on even when init throws.
		init(stack.popElement());
	}

	private void init(org.w3c.dom.Element element) {
		RStack restacken = new RStack(element);
		// Both fields are overwritten on every call, so setup on a used object leaves no earlier
		// value behind.
		this.content_ = (URelaxer.getElementPropertyAsString(element));
		this.id_ = (URelaxer.getAttributePropertyAsString(element, "id"));
	}

	public Object clone() {
		// Uses the copy constructor rather than super.clone(), so no CloneNotSupportedException
		// handling is needed.
		return new EejRoleLink(this);
	}

	/**
	 * make Element
	 */
	public void makeElement(org.w3c.dom.Node parent) {
		org.w3c.dom.Document doc;
		// A Document's getOwnerDocument() is null in DOM, so a Document parent is used directly
		// and the new element becomes its root.
		if (parent instanceof org.w3c.dom.Document) {
			doc = (org.w3c.dom.Document) parent;
		} else {
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElement("role-link");
		URelaxer.setElementPropertyByString(element, content_);
		// The id attribute is added only when set, the same rule the text writers follow.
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
		// Routed through the URL overload, so file and URL input are parsed alike.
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
		buffer.append("<role-link");
		// The id is emitted only when non-null and is escaped for a double-quoted attribute, so a
		// quote in it cannot close the attribute.
		if (this.id_ != null) {
			buffer.append(" id=\"");
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}
		buffer.append(">");
		// Content is element text, not a quoted value, so escapeCharData is used here instead of
		// escapeAttrQuot.
		buffer.append(URelaxer.escapeCharData(URelaxer
				.getString(getContent())));
		buffer.append("</role-link>");
	}

	/**
	 * This overload and the PrintWriter one must write exactly what the StringBuffer overload
	 * appends.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		buffer.write("<role-link");
		if (this.id_ != null) {
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}
		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer
				.getString(getContent())));
		buffer.write("</role-link>");
	}

	/**
	 * PrintWriter.print throws no IOException; write failures are visible only through
	 * checkError().
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		buffer.print("<role-link");
		if (this.id_ != null) {
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}
		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer
				.getString(getContent())));
		buffer.print("</role-link>");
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
	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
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

	/**
	 * This method returns the element as XML text.
	 */
	public String toString() {
		try {
			// Any exception from building the text falls back to Object.toString(), so toString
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
		if (!URelaxer.isTargetElement(element, "role-link")) {
			return false;
		}
		// Besides the name, a match needs a fresh RStack over the element to report
		// isEmptyElement; the text content is not inspected.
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
		// A null top, as on an empty stack, gives false instead of reaching isMatch(Element).
		if (element == null) {
			return false;
		}
		return isMatch(element);
	}

	/**
	 * This refined method analyze given element that is top of stack.
	 * 
	 * <p>
	 * If stack's top element match your vocabulary, then POP ELEMENT and return
	 * true. It is useful for processing elements loop.
	 */
	public static boolean isMatchHungry(RStack restacken) {
		org.w3c.dom.Element element = restacken.peekElement();
		if (element == null) {
			return false;
		}
		if (isMatch(element)) {
			// Pops only after a match, so on false the element stays on top for the next
			// candidate.
			restacken.popElement();
			return true;
		}
		return false;
	}
}
