package com.DrateZa.jaba2.xml.pdom;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.TypeInfo;

import org.w3c.dom.Attr;

/**
 * An attribute of a PElement. Its value may be null (an attribute set to null).
 */
public class PAttr extends PNode implements Attr {

    private final String name_;
    private final String namespaceURI_;
    private String value_;
    PElement ownerElement_ = null;

    public PAttr(String name, String value) {
        this(null, name, value);
    }

    public PAttr(String namespaceURI, String qualifiedName, String value) {
        namespaceURI_ = (namespaceURI == null || namespaceURI.length() == 0) ? null : namespaceURI;
        name_ = qualifiedName;
        value_ = value;
    }

    public short getNodeType() { return ATTRIBUTE_NODE; }
    public String getNodeName() { return name_; }
    public String getNodeValue() { return value_; }
    public void setNodeValue(String value) { value_ = value; }
    public String getTextContent() { return value_; }
    public void setTextContent(String text) { value_ = text; }

    public String getNamespaceURI() { return namespaceURI_; }

    public String getPrefix() {
        int colon = name_.indexOf(':');
        return colon == -1 ? null : name_.substring(0, colon);
    }

    public String getLocalName() {
        int colon = name_.indexOf(':');
        return colon == -1 ? name_ : name_.substring(colon + 1);
    }

    /** An attribute has no parent; see getOwnerElement. */
    public Node getParentNode() { return null; }

    public Node appendChild(Node newChild) throws DOMException {
        throw new DOMException(DOMException.HIERARCHY_REQUEST_ERR, "attribute children are not supported");
    }

    public Node insertBefore(Node newChild, Node refChild) throws DOMException {
        return appendChild(newChild);
    }

    public Node cloneNode(boolean deep) {
        PAttr copy = new PAttr(namespaceURI_, name_, value_);
        copy.ownerDocument_ = ownerDocument_;
        return copy;
    }

    public String getName() { return name_; }
    public boolean getSpecified() { return true; }
    public String getValue() { return value_; }
    public void setValue(String value) { value_ = value; }
    public Element getOwnerElement() { return ownerElement_; }
    public TypeInfo getSchemaTypeInfo() { return null; }
    public boolean isId() { return false; }

    public String toString() {
        return name_ + "=\"" + value_ + "\"";
    }
}
