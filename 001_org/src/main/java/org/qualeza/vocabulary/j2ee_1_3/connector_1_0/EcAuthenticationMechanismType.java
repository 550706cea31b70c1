/*
 * Maps an authentication-mechanism-type XML element, a text element with an optional id attribute,
 * to a Java object holding the text and the id. Every setup path ends in init, which reads both
 * values straight from the element. makeElement and the makeTextElement overloads write the values
 * back. isMatch accepts the element when its name fits and the stack built from it is empty.
 * EcAuthenticationMechanism builds this type from its shared stack, so the RStack constructor pops
 * exactly one element.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

import java.io.File;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public
class EcAuthenticationMechanismType
	implements java.io.Serializable, java.lang.Cloneable {
	/**
	 * Text content of the element. Unlike the id, every output path writes it without a null
	 * check.
	 */
	private String content_;
	private String id_;

	//
	// Constructors
	//

public
EcAuthenticationMechanismType() {
}


public
EcAuthenticationMechanismType(EcAuthenticationMechanismType source) {
	// Both fields are immutable strings, so copying the references gives an independent object.
	setup(source);
}


public
EcAuthenticationMechanismType(RStack stack) {
	setup(stack);
}


public
EcAuthenticationMechanismType(Document doc) {
	setup(doc.getDocumentElement());
}


public
EcAuthenticationMechanismType(Element element) {
	setup(element);
}


public
EcAuthenticationMechanismType(File file)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(file);
}


public
EcAuthenticationMechanismType(String uri)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(uri);
}


public
EcAuthenticationMechanismType(java.net.URL url)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(url);
}


public
EcAuthenticationMechanismType(java.io.InputStream in)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(in);
}


public
EcAuthenticationMechanismType(InputSource is)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(is);
}


public
EcAuthenticationMechanismType(java.io.Reader reader)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(reader);
}


//
// Setup methods
//

public
void setup(EcAuthenticationMechanismType source) {
	setContent(source.getContent());
	setId(source.getId());
}


public
void setup(Document doc) {
	setup(doc.getDocumentElement());
}


public
void setup(Element element) {
	init(element);
}


public
void setup(RStack stack) {
	// Pops one element, which advances a stack shared with EcAuthenticationMechanism to the
	// credential interface.
	init(stack.popElement());
}


private
void init(Element element) {
	RStack stack = new RStack(element);


	// The content comes from the element's own text rather than from a child element.
	this.content_ = URelaxer.getElementPropertyAsString(element);
	this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
}


//
// Operations
//

public
Object clone() {
	return new EcAuthenticationMechanismType(this);
}


public
void makeElement(Node parent) {
	Document doc;
	// A Document parent is used directly because it has no owner document of its own.
	if (parent instanceof Document) {
		doc = (Document)parent;
	} else {
		doc = parent.getOwnerDocument();
	}
	Element element = doc.createElement("authentication-mechanism-type");

	// The content is set unconditionally, while the id attribute is added only when present.
	URelaxer.setElementPropertyByString(element, this.content_);
	if (this.id_ != null) {
		URelaxer.setAttributePropertyByString(element, "id", this.id_);
	}
	parent.appendChild(element);
}


public
void setup(File file)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(file.toURL());
}


public
void setup(String uri)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(uri, 0));
}


public
void setup(java.net.URL url)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(url, 0));
}


public
void setup(java.io.InputStream in)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(in, 0));
}


public
void setup(InputSource is)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(is, 0));
}


public
void setup(java.io.Reader reader)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(UJAXP.getDocument(reader, 0));
}


public
Document makeDocument()
		throws ParserConfigurationException {
	Document doc = UJAXP.makeDocument();
	makeElement(doc);
	return doc;
}


//
// Accessories
//

final
public String getContent() {
	return this.content_;
}


final
public void setContent(String content) {
	this.content_ = content;
}


final
public String getId() {
	return this.id_;
}


final
public void setId(String id) {
	this.id_ = id;
}


//
// Text Generaters
//

public
String makeTextDocument() {
	StringBuffer buffer = new StringBuffer();
	makeTextElement(buffer);
	return new String(buffer);
}


public
void makeTextElement(StringBuffer buffer) {
	// The id is written as a quoted attribute only when set. The content is always written as
	// escaped character data between the tags, so with a null id the start tag is just
	// <authentication-mechanism-type>.
	buffer.append("<authentication-mechanism-type");
	if (this.id_ != null) {
		buffer.append(" id=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		buffer.append("\"");
	}
	buffer.append(">");
	buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.append("</authentication-mechanism-type>");
}


public
void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException {
	// Produces the same output as the StringBuffer version but streams it to a Writer, and any I/O
	// error propagates to the caller.
	buffer.write("<authentication-mechanism-type");
	if (this.id_ != null) {
		buffer.write(" id=\"");
		buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		buffer.write("\"");
	}
	buffer.write(">");
	buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.write("</authentication-mechanism-type>");
}


public
void makeTextElement(java.io.PrintWriter buffer) {
	buffer.print("<authentication-mechanism-type");
	if (this.id_ != null) {
		buffer.print(" id=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		buffer.print("\"");
	}
	buffer.print(">");
	buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
	buffer.print("</authentication-mechanism-type>");
}


public
void makeTextAttribute(StringBuffer buffer) {

}


public
void makeTextAttribute(java.io.Writer buffer)
		throws java.io.IOException {

}


public
void makeTextAttribute(java.io.PrintWriter buffer) {

}


//
// Accessories (String-typed)
//

public
String getContentAsString() {
	return URelaxer.getString(getContent());
}


public
String getIdAsString() {
	// Applies the same URelaxer.getString conversion that the text writers use before escaping.
	return URelaxer.getString(getId());
}


public
void setContentByString(String string) {
	setContent(string);
}


public
void setIdByString(String string) {
	setId(string);
}


//
// Methods
//

public
String toString() {
	try {
		// If text generation throws, the default Object text is returned instead.
		return makeTextDocument();
	} catch(Exception e) {
		return super.toString();
	}
}


public
static boolean isMatch(Element element) {
	// The loop consumes nothing, so the result depends only on the name check and on whether the
	// stack built from the element is empty.
	if (!URelaxer.isTargetElement(element, "authentication-mechanism-type")) {
		return false;
	}
	RStack target = new RStack(element);
	boolean $match$;
	
	for (;;) {
		$match$ = false;
		break;
	}
	if (!target.isEmptyElement()) {
		return false;
	}
	return true;
}


public
static boolean isMatch(RStack stack) {
	Element element = stack.peekElement();
	if (element == null) {
		return false;
	}
	return isMatch(element);
}


public
static boolean isMatchHungry(RStack stack) {
	Element element = stack.peekElement();
	if (element == null) {
		return false;
	}
	// EcAuthenticationMechanism.isMatch calls this as a required step, and popping on success
	// moves its stack on to the credential interface.
	if (isMatch(element)) {
		stack.popElement();
		return true;
	} else {
		return false;
	}
}


}
