/*
 * Maps an exclude-list XML element, which holds at most one optional method-signature child, to a
 * Java object and back. Every input source ends in init, which reads the child's text into the
 * single field. These sources are a file, URI, URL, stream, reader, DOM document or element, or a
 * shared RStack. Output goes either into a DOM tree through makeElement or out as markup text
 * through the makeTextElement overloads. The static isMatch methods test an element against the
 * same shape without building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_verification_exclude_1_3_1;

import java.io.File;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public
class EaveExcludeList
	implements java.io.Serializable, java.lang.Cloneable {
	/**
	 * Text of the method-signature child. It is null when the child was absent, and both output
	 * paths then leave the child out.
	 */
	private String methodSignature_;

	//
	// Constructors
	//

public
EaveExcludeList() {
}


public
EaveExcludeList(EaveExcludeList source) {
	// Strings are immutable, so copying the reference is a full copy.
	setup(source);
}


public
EaveExcludeList(RStack stack) {
	setup(stack);
}


public
EaveExcludeList(Document doc) {
	setup(doc.getDocumentElement());
}


public
EaveExcludeList(Element element) {
	setup(element);
}


public
EaveExcludeList(File file)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(file);
}


public
EaveExcludeList(String uri)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(uri);
}


public
EaveExcludeList(java.net.URL url)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(url);
}


public
EaveExcludeList(java.io.InputStream in)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(in);
}


public
EaveExcludeList(InputSource is)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(is);
}


public
EaveExcludeList(java.io.Reader reader)
		throws java.io.IOException, SAXException, ParserConfigurationException {
	setup(reader);
}


//
// Setup methods
//

public
void setup(EaveExcludeList source) {
	setMethodSignature(source.getMethodSignature());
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
	// Pops the element off the caller's stack, so a parent parser reading siblings from that same
	// stack moves past this element.
	init(stack.popElement());
}


private
void init(Element element) {
	// A new stack over this element is what the method-signature lookup reads from.
	RStack stack = new RStack(element);


	this.methodSignature_ = URelaxer.getElementPropertyAsStringByStack(stack, "method-signature");
}


//
// Operations
//

public
Object clone() {
	return new EaveExcludeList(this);
}


public
void makeElement(Node parent) {
	Document doc;
	// A Document is its own owner and has no owner document, so it must be used directly; any
	// other node supplies its owner document.
	if (parent instanceof Document) {
		doc = (Document)parent;
	} else {
		doc = parent.getOwnerDocument();
	}
	Element element = doc.createElement("exclude-list");

	if (this.methodSignature_ != null) {
		URelaxer.setElementPropertyByString(element, "method-signature", this.methodSignature_);
	}
	// The element is appended only after its child has been added, so the parent receives it
	// complete.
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
public String getMethodSignature() {
	return this.methodSignature_;
}


final
public void setMethodSignature(String methodSignature) {
	this.methodSignature_ = methodSignature;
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
	// Writes the same shape as makeElement, but as text. With a null signature the output is just
	// <exclude-list></exclude-list>.
	buffer.append("<exclude-list");

	buffer.append(">");

	if (this.methodSignature_ != null) {
		buffer.append("<method-signature>");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getMethodSignature())));
		buffer.append("</method-signature>");
	}
	buffer.append("</exclude-list>");

}


public
void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException {
	buffer.write("<exclude-list");

	buffer.write(">");

	if (this.methodSignature_ != null) {
		buffer.write("<method-signature>");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getMethodSignature())));
		buffer.write("</method-signature>");
	}
	buffer.write("</exclude-list>");

}


public
void makeTextElement(java.io.PrintWriter buffer) {
	buffer.print("<exclude-list");

	buffer.print(">");

	if (this.methodSignature_ != null) {
		buffer.print("<method-signature>");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getMethodSignature())));
		buffer.print("</method-signature>");
	}
	buffer.print("</exclude-list>");

}


/**
 * The element has no attributes, so nothing is written.
 */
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
String getMethodSignatureAsString() {
	return URelaxer.getString(getMethodSignature());
}


public
void setMethodSignatureByString(String string) {
	setMethodSignature(string);
}


//
// Methods
//

public
String toString() {
	// If text generation throws, the default Object text is returned instead.
	try {
		return makeTextDocument();
	} catch(Exception e) {
		return super.toString();
	}
}


public
static boolean isMatch(Element element) {
	// After the name check, an optional method-signature child may be consumed. The stack must
	// then be empty, so any other child, or a second method-signature, makes the match fail.
	if (!URelaxer.isTargetElement(element, "exclude-list")) {
		return false;
	}
	RStack target = new RStack(element);
	boolean $match$;
	
	for (;;) {
		$match$ = false;
		Element child = target.peekElement();
		if (child != null && URelaxer.isTargetElement(child, "method-signature")) {
			target.popElement();
			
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
	// The element is popped only on success, so a failed test leaves the caller's stack in place
	// for the next candidate type.
	if (isMatch(element)) {
		stack.popElement();
		return true;
	} else {
		return false;
	}
}


}
