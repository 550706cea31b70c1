/*
 * Maps an authentication-mechanism XML element to a Java object and back. The element has an
 * optional id attribute, an optional description child, and then a required
 * authentication-mechanism-type child and credential-interface child, in that order. Every input
 * source ends in init, which builds one stack over the element and passes it to each child's
 * constructor, so each child consumes its own element in turn. makeElement writes to DOM and
 * makeTextElement writes text, both emitting the children in the same order. isMatch checks that
 * sequence through the children's isMatchHungry methods.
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
class EcAuthenticationMechanism
	implements java.io.Serializable, java.lang.Cloneable {
	private String id_;
	/**
	 * Optional: null when the element had no description child.
	 */
	private EcDescription description_;
	/**
	 * The type and credential interface are required. Both output paths use them without a null
	 * check, so both must be set before writing.
	 */
	private EcAuthenticationMechanismType authenticationMechanismType_;
	private EcCredentialInterface credentialInterface_;

	//
	// Constructors
	//

public
EcAuthenticationMechanism() {
}


public
EcAuthenticationMechanism(EcAuthenticationMechanism source) {
	setup(source);
}


public
EcAuthenticationMechanism(RStack stack) {
	setup(stack);
}


public
EcAuthenticationMechanism(Document doc) {
	setup(doc.getDocumentElement());
}


public
EcAuthenticationMechanism(Element element) {
	setup(element);
}


public
EcAuthenticationMechanism(File file)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(file);
}


public
EcAuthenticationMechanism(String uri)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(uri);
}


public
EcAuthenticationMechanism(java.net.URL url)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(url);
}


public
EcAuthenticationMechanism(java.io.InputStream in)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(in);
}


public
EcAuthenticationMechanism(InputSource is)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(is);
}


public
EcAuthenticationMechanism(java.io.Reader reader)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(reader);
}


//
// Setup methods
//

public
void setup(EcAuthenticationMechanism source) {
	setId(source.getId());
	// Deep copy: each child present in the source is cloned, so changes to the copy's children do
	// not reach the source. A null child in the source leaves this object's field unchanged rather
	// than clearing it.
	if (source.description_ != null) {
		this.description_ = (EcDescription)source.getDescription().clone();
	}
	if (source.authenticationMechanismType_ != null) {
		this.authenticationMechanismType_ = (EcAuthenticationMechanismType)source.getAuthenticationMechanismType().clone();
	}
	if (source.credentialInterface_ != null) {
		this.credentialInterface_ = (EcCredentialInterface)source.getCredentialInterface().clone();
	}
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
	// Pops the element so that a stack shared with the caller moves on to the next sibling.
	init(stack.popElement());
}


private
void init(Element element) {
	// All three child parsers share this stack and each pops what it reads, so the order of the
	// calls below must follow the element's child order.
	RStack stack = new RStack(element);


	// The id comes from the element's attribute, not from the stack.
	this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
	// Because the description is optional, it is built only when the next stack element matches;
	// otherwise the stack is left untouched for the type element.
	if (EcDescription.isMatch(stack)) {
		this.description_ = new EcDescription(stack);
	}
	// Built without a match test, since this child is required.
	setAuthenticationMechanismType(new EcAuthenticationMechanismType(stack));
	setCredentialInterface(new EcCredentialInterface(stack));
}


//
// Operations
//

public
Object clone() {
	return new EcAuthenticationMechanism(this);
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
	Element element = doc.createElement("authentication-mechanism");

	if (this.id_ != null) {
		URelaxer.setAttributePropertyByString(element, "id", this.id_);
	}
	if (this.description_ != null) {
		this.description_.makeElement(element);
	}
	// Children are added in schema order: the optional description, then the type, then the
	// credential interface.
	this.authenticationMechanismType_.makeElement(element);
	this.credentialInterface_.makeElement(element);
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
public String getId() {
	return this.id_;
}


final
public void setId(String id) {
	this.id_ = id;
}


final
public EcDescription getDescription() {
	return this.description_;
}


final
public void setDescription(EcDescription description) {
	this.description_ = description;
}


final
public EcAuthenticationMechanismType getAuthenticationMechanismType() {
	return this.authenticationMechanismType_;
}


final
public void setAuthenticationMechanismType(EcAuthenticationMechanismType authenticationMechanismType) {
	this.authenticationMechanismType_ = authenticationMechanismType;
}


final
public EcCredentialInterface getCredentialInterface() {
	return this.credentialInterface_;
}


final
public void setCredentialInterface(EcCredentialInterface credentialInterface) {
	this.credentialInterface_ = credentialInterface;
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
	buffer.append("<authentication-mechanism");
	// The id is written only when set; with a null id the start tag is just
	// <authentication-mechanism>. The children then append themselves to the same buffer.
	if (this.id_ != null) {
		buffer.append(" id=\"");
		buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		buffer.append("\"");
	}
	buffer.append(">");

	if (this.description_ != null) {
		this.description_.makeTextElement(buffer);
	}
	this.authenticationMechanismType_.makeTextElement(buffer);
	this.credentialInterface_.makeTextElement(buffer);
	buffer.append("</authentication-mechanism>");

}


public
void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException {
	// Produces the same output as the StringBuffer version but streams it to a Writer, and any I/O
	// error propagates to the caller.
	buffer.write("<authentication-mechanism");
	if (this.id_ != null) {
		buffer.write(" id=\"");
		buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		buffer.write("\"");
	}
	buffer.write(">");

	if (this.description_ != null) {
		this.description_.makeTextElement(buffer);
	}
	this.authenticationMechanismType_.makeTextElement(buffer);
	this.credentialInterface_.makeTextElement(buffer);
	buffer.write("</authentication-mechanism>");

}


public
void makeTextElement(java.io.PrintWriter buffer) {
	buffer.print("<authentication-mechanism");
	if (this.id_ != null) {
		buffer.print(" id=\"");
		buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
		buffer.print("\"");
	}
	buffer.print(">");

	if (this.description_ != null) {
		this.description_.makeTextElement(buffer);
	}
	this.authenticationMechanismType_.makeTextElement(buffer);
	this.credentialInterface_.makeTextElement(buffer);
	buffer.print("</authentication-mechanism>");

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
String getIdAsString() {
	return URelaxer.getString(getId());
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
		// If a required child is null, text generation throws NullPointerException and the default
		// Object text is returned instead.
		return makeTextDocument();
	} catch(Exception e) {
		return super.toString();
	}
}


public
static boolean isMatch(Element element) {
	// Consumes matches from the stack in schema order. The description's result is ignored because
	// it is optional. A missing type or credential interface fails at once, and any child left
	// over fails at the end. For example, description, type, credential-interface matches, but a
	// type alone fails at the credential-interface check.
	if (!URelaxer.isTargetElement(element, "authentication-mechanism")) {
		return false;
	}
	RStack target = new RStack(element);
	boolean $match$;
	
	for (;;) {
		$match$ = false;
		EcDescription.isMatchHungry(target);
		if (!EcAuthenticationMechanismType.isMatchHungry(target)) {
			return false;
		}
		$match$ = true;
		if (!EcCredentialInterface.isMatchHungry(target)) {
			return false;
		}
		$match$ = true;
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
	// Popping on success lets an enclosing matcher's next check see the following sibling.
	if (isMatch(element)) {
		stack.popElement();
		return true;
	} else {
		return false;
	}
}


}
