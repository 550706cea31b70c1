package com.DrateZa.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Element helpers. Unlike DOM, a missing attribute reads as null.
 */
public final class UElement {

    private UElement() {}

    /**
     * Returns the child elements, in document order.
     */
    public static Element[] getElements(Element element) {
        List list = new ArrayList();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                list.add((Element)child);
            }
        }
        return (Element[])list.toArray(new Element[list.size()]);
    }

    /**
     * Returns the child elements with the namespace URI (null or "" for none) and local name, in
     * document order; an empty array when there are none.
     */
    public static Element[] getElements(Element element, String namespaceURI, String localName) {
        List list = new ArrayList();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE
                    && _isNamespace(child, namespaceURI)
                    && localName.equals(getLocalName(child))) {
                list.add((Element)child);
            }
        }
        return (Element[])list.toArray(new Element[list.size()]);
    }

    /**
     * Returns the first child element with the local name, whatever its namespace, or null.
     */
    public static Element getOnlyElement(Element element, String localName) {
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child.getNodeType() == Node.ELEMENT_NODE && localName.equals(getLocalName(child))) {
                return (Element)child;
            }
        }
        return null;
    }

    /**
     * Returns the first child element with the namespace URI and local name, or null.
     */
    public static Element getOnlyElement(Element element, String namespaceURI, String localName) {
        Element[] elements = getElements(element, namespaceURI, localName);
        return elements.length == 0 ? null : elements[0];
    }

    /**
     * Returns the value of the attribute, or null when the element has none.
     */
    public static String getAttributeAsString(Element element, String name) {
        Attr attr = element.getAttributeNode(name);
        return attr == null ? null : attr.getValue();
    }

    /**
     * Returns the value of the attribute with the namespace URI (null or "" for none) and local
     * name, or null when the element has none.
     */
    public static String getAttributeAsString(Element element, String namespaceURI, String localName) {
        String ns = (namespaceURI == null || namespaceURI.length() == 0) ? null : namespaceURI;
        Attr attr = element.getAttributeNodeNS(ns, localName);
        if (attr == null && ns == null) {
            attr = element.getAttributeNode(localName);
        }
        return attr == null ? null : attr.getValue();
    }

    /**
     * The local name of a node made with or without namespaces.
     */
    static String getLocalName(Node node) {
        String localName = node.getLocalName();
        if (localName != null) {
            return localName;
        }
        String name = node.getNodeName();
        int colon = name.indexOf(':');
        return colon == -1 ? name : name.substring(colon + 1);
    }

    private static boolean _isNamespace(Node node, String namespaceURI) {
        String uri = node.getNamespaceURI();
        if (namespaceURI == null || namespaceURI.length() == 0) {
            return uri == null || uri.length() == 0;
        }
        return namespaceURI.equals(uri);
    }
}
