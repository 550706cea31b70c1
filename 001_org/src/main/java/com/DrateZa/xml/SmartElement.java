package com.DrateZa.xml;

import org.w3c.dom.Element;

/**
 * Wraps an element for namespace-qualified reads. A missing attribute or child reads as null.
 */
public class SmartElement {

    private final Element element_;

    public SmartElement(Element element) {
        element_ = element;
    }

    /**
     * Returns the value of the attribute with the namespace URI and local name, or null.
     */
    public String getAttributeAsString(String namespaceURI, String localName) {
        return UElement.getAttributeAsString(element_, namespaceURI, localName);
    }

    /**
     * Returns the first child element with the namespace URI and local name, or null.
     */
    public Element getOnlyElement(String namespaceURI, String localName) {
        return UElement.getOnlyElement(element_, namespaceURI, localName);
    }
}
