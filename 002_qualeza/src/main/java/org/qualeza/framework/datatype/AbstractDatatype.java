package org.qualeza.framework.datatype;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Base datatype. The text form is the node's text content, and the DOM form is one text node.
 * The object form is the text itself; a subclass with its own object class overrides the object
 * conversions.
 */

public abstract class AbstractDatatype implements IDatatype {

/**
 * constructor
 * @param javaClassName name of the Java class of the object form
 */
protected AbstractDatatype(String javaClassName) {
	javaClassName_ = javaClassName;
}

private final String javaClassName_;

/**
 * getName: the Java class name given to the constructor
 */
public String getName() {
	return javaClassName_;
}

/**
 * getTextByXml
 */
public String getTextByXml(Node xml) {
	return xml.getTextContent();
}

/**
 * getTextByObject
 */
public String getTextByObject(Object object) {
	return (object == null) ? null : object.toString();
}

/**
 * getXmlByText
 */
public Node getXmlByText(String text, Document targetDocument) {
	return targetDocument.createTextNode(text);
}

/**
 * getXmlByObject
 */
public Node getXmlByObject(Object object, Document targetDocument) {
	return getXmlByText(getTextByObject(object), targetDocument);
}

/**
 * getObjectByText
 */
public Object getObjectByText(String text) {
	return text;
}

/**
 * getObjectByXml
 */
public Object getObjectByXml(Node xml) {
	return getObjectByText(getTextByXml(xml));
}

}
