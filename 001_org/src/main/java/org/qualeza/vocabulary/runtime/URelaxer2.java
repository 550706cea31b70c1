package org.qualeza.vocabulary.runtime;

import java.util.Locale;

import javax.xml.XMLConstants;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

/**
 * The namespace-qualified variants of the URelaxer helpers, for bindings of namespace-aware
 * vocabularies (documents parsed with UJAXP mode 2). Writing takes the prefix of a namespace from
 * the node's RNSContext. As in URelaxer, null stands for an absent attribute or child.
 */
public class URelaxer2 {
    protected URelaxer2() {
    }

    /**
     * True when the element has that namespace (null and "" both mean none) and local name.
     */
    public static boolean isTargetElement(Element element, String namespaceUri, String localName) {
        if (element == null) {
            return false;
        }
        if (!sameUri(namespaceUri, element.getNamespaceURI())) {
            return false;
        }
        String name = element.getLocalName();
        if (name == null) {
            name = element.getTagName();
        }
        return localName.equals(name);
    }

    /**
     * The value of the attribute, or null when the element does not have it.
     */
    public static String getAttributePropertyAsString(Element element, String namespaceUri, String localName) {
        Attr attr = attribute(element, namespaceUri, localName);
        if (attr == null) {
            return null;
        }
        return attr.getValue();
    }

    public static Locale getAttributePropertyAsLocale(Element element, String namespaceUri, String localName) {
        return URelaxer.getLocale(getAttributePropertyAsString(element, namespaceUri, localName));
    }

    /**
     * When the next child element on the stack has that namespace and local name, takes it and
     * returns its text; otherwise null and the stack is unchanged.
     */
    public static String getElementPropertyAsStringByStack(RStack stack, String namespaceUri, String localName) {
        Element element = stack.peekElement();
        if (!isTargetElement(element, namespaceUri, localName)) {
            return null;
        }
        stack.popElement();
        return URelaxer.getElementPropertyAsString(element);
    }

    /**
     * Sets the attribute, prefixed as the context maps its namespace; a null value leaves it off.
     */
    public static void setAttributePropertyByString(Element element, String namespaceUri, String localName,
            String value, RNSContext context) {
        if (value == null) {
            return;
        }
        if (namespaceUri == null || namespaceUri.length() == 0) {
            element.setAttribute(localName, value);
            return;
        }
        String prefix = context.getPrefixByUri(namespaceUri);
        element.setAttributeNS(namespaceUri, URelaxer.qName(prefix, localName), value);
    }

    public static void setAttributePropertyByLocale(Element element, String namespaceUri, String localName,
            Locale value, RNSContext context) {
        setAttributePropertyByString(element, namespaceUri, localName, URelaxer.getString(value), context);
    }

    /**
     * Appends a child element of that namespace and local name holding the text, prefixed as the
     * context maps the namespace; a null value leaves it off.
     */
    public static void setElementPropertyByString(Element element, String namespaceUri, String localName,
            String value, RNSContext context) {
        if (value == null) {
            return;
        }
        String uri = namespaceUri == null || namespaceUri.length() == 0 ? null : namespaceUri;
        String prefix = uri == null ? null : context.getPrefixByUri(uri);
        Element child = element.getOwnerDocument().createElementNS(uri, URelaxer.qName(prefix, localName));
        URelaxer.setElementPropertyByString(child, value);
        element.appendChild(child);
    }

    static boolean sameUri(String a, String b) {
        if (a == null) {
            a = "";
        }
        if (b == null) {
            b = "";
        }
        return a.equals(b);
    }

    private static Attr attribute(Element element, String namespaceUri, String localName) {
        String uri = namespaceUri == null || namespaceUri.length() == 0 ? null : namespaceUri;
        Attr attr = element.getAttributeNodeNS(uri, localName);
        if (attr == null && XMLConstants.XML_NS_URI.equals(uri)) {
            // A DOM built without namespaces knows xml:lang only by its qualified name.
            attr = element.getAttributeNode("xml:" + localName);
        }
        return attr;
    }
}
