/*
 * Java model of an xml-datatype element that holds an optional name attribute and the text of a
 * sql child. It is filled from another instance, a DOM element, or parsed input such as a file,
 * URI, URL, stream or reader; every path ends in init, which reads the root element. Output goes
 * either into DOM nodes through makeElement and makeDocument or into markup text through the
 * makeTextElement overloads. The static isMatch checks test whether an element has this shape
 * without building a model.
 */
package org.qualeza.framework.jdbc.rModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Java Model of XmlDatatype
<pre>
&lt;x:element name="xml-datatype"&gt;
	&lt;x:complexType&gt;
		&lt;x:all&gt;
			&lt;x:element ref="sql"/&gt;
		&lt;/x:all&gt;
		&lt;x:attribute name="name" type="NCName" use="optional"/&gt;
	&lt;/x:complexType&gt;
&lt;/x:element&gt;
</pre>
 */
public class JmXmlDatatype implements Serializable ,Cloneable {

/**
 * name_
 */
private String name_;

/**
 * sql_
 */
private String sql_;
/**
 * empty constructor
 */
public JmXmlDatatype() {
	// Both fields start as empty strings rather than null, so the output methods still write the
	// name attribute, with an empty value.
	name_ = "";
	sql_ = "";
}

/**
 * copy constructor
 */
public JmXmlDatatype(JmXmlDatatype source) { setup(source); }

/**
 * stack constructor
 */
public JmXmlDatatype(RStack stack) { setup(stack); }

/**
 * document constructor
 */
public JmXmlDatatype(Document doc) { setup(doc.getDocumentElement()); }

/**
 * element constructor
 */
public JmXmlDatatype(Element element) { setup(element); }

/**
 * file constructor
 */
public JmXmlDatatype(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }

/**
 * uri constructor
 */
public JmXmlDatatype(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }

/**
 * The URL, stream, source and reader constructors parse a document and fill the fields from its
 * root element; parse and I/O exceptions propagate to the caller.
 */
public JmXmlDatatype(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }

public JmXmlDatatype(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }

public JmXmlDatatype(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }

public JmXmlDatatype(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

/**
 * copy setup
 */
public void setup(JmXmlDatatype source) {
	// The copy goes through the getters and setters and shares the source's String references.
	setName(source.getName());
	setSql(source.getSql());
}

/**
 * document setup
 */
public void setup(Document doc) { setup(doc.getDocumentElement()); }

/**
 * element setup
 */
public void setup(Element element) { init(element); }

/**
 * stack setup
 */
public void setup(RStack stack) { init(stack.popElement()); }

private void init(Element element) {
	RStack stack = new RStack(element);
	// The name is read as an attribute of the element itself, not of a child.
	name_ = URelaxer.getAttributePropertyAsString(element, "name");
	// Takes the next child element from the stack and reads its text as sql. The child's tag name
	// is not checked here, unlike in isMatch.
	sql_ = URelaxer.getElementPropertyAsString(stack.popElement());
}

/**
 * clone
 */
public Object clone() { return new JmXmlDatatype(this); }

/**
 * makeElement
 */
public void makeElement(Node parent) {
	// Accepts either a Document or a node inside one, so the new element is always created by the
	// document that will own it.
	Document doc;
	if (parent instanceof Document)
		doc = (Document)parent;
	else
		doc = parent.getOwnerDocument();
	Element element = doc.createElement("xml-datatype");
	// A null name omits the attribute; sql is passed on without any null check.
	if (name_ != null)
		URelaxer.setAttributePropertyByString(element, "name", name_);
	URelaxer.setElementPropertyByString(element, "sql", sql_);
	// The new element becomes the last child of parent.
	parent.appendChild(element);
}

/**
 * file setup
 */
public void setup(File file) throws IOException, SAXException, ParserConfigurationException { setup(file.toURL()); }

/**
 * uri setup
 */
public void setup(String uri) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(uri, 0)); }

/**
 * Each parsing setup hands its input to UJAXP.getDocument and then reads the resulting document's
 * root element.
 */
public void setup(URL url) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(url, 0)); }

public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(in, 0)); }

public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(is, 0)); }

public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(UJAXP.getDocument(reader, 0)); }

/**
 * makeDocument
 */
public Document makeDocument() throws ParserConfigurationException {
	// Creates an empty document and appends this model to it as its root element.
	Document doc = UJAXP.makeDocument();
	makeElement(doc);
	return doc;
}

/**
 * getName
 */
public final String getName() { return name_; }

/**
 * setName
 */
public final void setName(String name) { name_ = name; }

/**
 * getSql
 */
public final String getSql() { return sql_; }

/**
 * setSql
 */
public final void setSql(String sql) { sql_ = sql; }

// make text

public String makeTextDocument() {
	// Builds the markup in a StringBuffer, then copies it into a String.
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	return new String(buffer);
}

public void makeTextElement(StringBuffer buffer) {
	// For name t and sql select 1, the output is an xml-datatype start tag with name="t", then an
	// sql element holding select 1, then the closing xml-datatype tag.
	buffer.append("<xml-datatype");
	// The attribute is left out only when name is null; an empty name still writes it.
	if (name_ != null) {
		buffer.append(" name=\"");
		// The name is passed through getString and then escaped for a double-quoted attribute
		// value.
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
		buffer.append("\"");
	}
	buffer.append(">");
	// child element
	buffer.append("<sql>");
	// The sql text is escaped as character data before it is placed between the sql tags.
	buffer.append(URelaxer.escapeCharData(URelaxer.getString(getSql())));
	buffer.append("</sql>");

	buffer.append("</xml-datatype>");
}

/**
 * Same output as the StringBuffer form, sent to a Writer; write failures propagate as IOException.
 */
public void makeTextElement(Writer buffer) throws IOException {
	buffer.write("<xml-datatype");
	if (name_ != null) {
		buffer.write(" name=\"");
		buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
		buffer.write("\"");
	}
	buffer.write(">");
	// child element
	buffer.write("<sql>");
	buffer.write(URelaxer.escapeCharData(URelaxer.getString(getSql())));
	buffer.write("</sql>");

	buffer.write("</xml-datatype>");
}

/**
 * Same output again; PrintWriter does not throw on write errors but records them for checkError.
 */
public void makeTextElement(PrintWriter buffer) {
	buffer.print("<xml-datatype");
	if (name_ != null) {
		buffer.print(" name=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
		buffer.print("\"");
	}
	buffer.print(">");
	// child element
	buffer.print("<sql>");
	buffer.print(URelaxer.escapeCharData(URelaxer.getString(getSql())));
	buffer.print("</sql>");

	buffer.print("</xml-datatype>");
}

public void makeTextAttribute(StringBuffer buffer) {
}

public void makeTextAttribute(Writer buffer) throws IOException {
}

public void makeTextAttribute(PrintWriter buffer) {
}

// getBy..

/**
 * getNameAsString
 */
public String getNameAsString() { return URelaxer.getString(getName()); }

/**
 * getSqlAsString
 */
public String getSqlAsString() { return URelaxer.getString(getSql()); }

// setBy..

/**
 * setNameByString
 */
public void setNameByString(String string) { setName(string); }

/**
 * setSqlByString
 */
public void setSqlByString(String string) { setSql(string); }

/**
 * toString
 * @return result of makeTextDocument()
 */
public String toString() {
	try {
		// If building the text throws an Exception, the method returns Object's default string
		// instead, so that exception does not escape toString.
		return makeTextDocument();
	} catch (Exception e) {
		return super.toString();
	}
}

/**
 * isMatch(Element element): boolean
<pre>
&lt;x:element name="xml-datatype"&gt;
	&lt;x:complexType&gt;
		&lt;x:all&gt;
			&lt;x:element ref="sql"/&gt;
		&lt;/x:all&gt;
		&lt;x:attribute name="name" type="NCName" use="optional"/&gt;
	&lt;/x:complexType&gt;
&lt;/x:element&gt;
</pre>
 */
public static boolean isMatch(Element element) {
	// Anything not named xml-datatype is rejected before its children are inspected.
	if (! URelaxer.isTargetElement(element, "xml-datatype")) { return false; }
	RStack target = new RStack(element);
	boolean $match$ = false;

	// name is optional; hasAttributeHungry consumes it when present.
	URelaxer.hasAttributeHungry(target, "name");
	$match$ = true;

	// A missing first child fails the match, and so does a first child that is not named sql.
	Element child = target.popElement();
	if (child == null) { return false; }
	if (! URelaxer.isTargetElement(child, "sql")) { return false; }
	$match$ = true;
	// After sql is taken, the stack must report no elements left; any further child makes the
	// match fail.
	if (! target.isEmptyElement()) { return false; }

	return true;
}

/**
 * isMatch(RStack stack): boolean
 */
public static boolean isMatch(RStack stack) {
	// Only peekElement is called here; the hungry variant below also calls popElement, and only
	// when the element matches.
	Element element = stack.peekElement();
	// A null top element counts as no match.
	if (element == null) { return false; }
	return isMatch(element);
}

/**
 * isMatchHungry(RStack stack): boolean
 */
public static boolean isMatchHungry(RStack stack) {
	Element element = stack.peekElement();
	if (element == null) { return false; }
	if (isMatch(element)) {
		// The matched element is removed from the stack, so the caller can go on to the next
		// sibling.
		stack.popElement();
		return true;
	}
	return false;
}

}
