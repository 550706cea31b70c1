/*
 * Declares a contract for a named datatype that converts a value between three forms: plain text,
 * a DOM node and a Java object, with a validity check for each form. Conversions to XML take the
 * target Document that will own the node they create.
 */
package org.qualeza.framework.datatype;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface IDatatype {

/**
 * getName
 */
public String getName();

/**
 * getJavaClass
 */
public Class getJavaClass();

/**
 * isValid(String text)
 */
public boolean isValid(String text);

/**
 * isValid(Node xml)
 */
public boolean isValid(Node xml);

/**
 * isValid(Object object)
 */
public boolean isValid(Object object);

/**
 * getTextByXml
 */
public String getTextByXml(Node xml);

/**
 * getTextByObject
 */
public String getTextByObject(Object object);

/**
 * getXmlByText
 */
public Node getXmlByText(String text, Document targetDocument);

/**
 * getXmlByObject
 */
public Node getXmlByObject(Object object, Document targetDocument);

/**
 * getObjectByText
 */
public Object getObjectByText(String text);

/**
 * getObjectByXml
 */
public Object getObjectByXml(Node xml);

}
