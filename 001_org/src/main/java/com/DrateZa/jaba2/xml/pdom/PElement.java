package com.DrateZa.jaba2.xml.pdom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;

/**
 * An element of the pure-Java DOM. Besides the DOM view, its children can be handled as a list
 * (size, toArray, clear). Attributes keep the order they were set in, and a value may be null.
 */
public class PElement extends PNode implements Element {

    private final String tagName_;
    String namespaceURI_ = null;
    private final Map attributes_ = new LinkedHashMap();

    public PElement(String tagName) {
        tagName_ = tagName;
    }

    /**
     * Makes an element that already links to the parent, without being one of its children.
     */
    public PElement(String tagName, PElement parent) {
        tagName_ = tagName;
        parent_ = parent;
    }

    public short getNodeType() { return ELEMENT_NODE; }
    public String getNodeName() { return tagName_; }
    public String getTagName() { return tagName_; }

    public String getNamespaceURI() { return namespaceURI_; }

    public String getPrefix() {
        if (namespaceURI_ == null) {
            return null;
        }
        int colon = tagName_.indexOf(':');
        return colon == -1 ? null : tagName_.substring(0, colon);
    }

    public String getLocalName() {
        if (namespaceURI_ == null) {
            return null;
        }
        int colon = tagName_.indexOf(':');
        return colon == -1 ? tagName_ : tagName_.substring(colon + 1);
    }

    //----------
    // children as a list
    //----------

    /** The number of children. */
    public int size() {
        return children_.size();
    }

    /** The children, in an array of the argument's type (as List.toArray(Object[])). */
    public Object[] toArray(Object[] array) {
        return children_.toArray(array);
    }

    /**
     * Takes all children out. They keep their link to this element until added elsewhere.
     */
    public void clear() {
        children_.clear();
    }

    public Node cloneNode(boolean deep) {
        PElement copy = new PElement(tagName_);
        copy.namespaceURI_ = namespaceURI_;
        copy.ownerDocument_ = ownerDocument_;
        for (Iterator i = attributes_.values().iterator(); i.hasNext(); ) {
            copy.setAttributeNode((Attr)((PAttr)i.next()).cloneNode(false));
        }
        return deep ? _cloneChildren(copy) : copy;
    }

    //----------
    // attributes
    //----------

    public NamedNodeMap getAttributes() {
        return new NamedNodeMap() {
            public Node getNamedItem(String name) {
                return getAttributeNode(name);
            }
            public Node setNamedItem(Node arg) {
                return setAttributeNode((Attr)arg);
            }
            public Node removeNamedItem(String name) {
                Attr attr = getAttributeNode(name);
                if (attr == null) {
                    throw new NotFoundErrException(name);
                }
                return removeAttributeNode(attr);
            }
            public Node item(int index) {
                List list = new ArrayList(attributes_.values());
                return (index < 0 || index >= list.size()) ? null : (Node)list.get(index);
            }
            public int getLength() {
                return attributes_.size();
            }
            public Node getNamedItemNS(String namespaceURI, String localName) {
                return getAttributeNodeNS(namespaceURI, localName);
            }
            public Node setNamedItemNS(Node arg) {
                return setAttributeNodeNS((Attr)arg);
            }
            public Node removeNamedItemNS(String namespaceURI, String localName) {
                Attr attr = getAttributeNodeNS(namespaceURI, localName);
                if (attr == null) {
                    throw new NotFoundErrException(localName);
                }
                return removeAttributeNode(attr);
            }
        };
    }

    public boolean hasAttributes() {
        return !attributes_.isEmpty();
    }

    /**
     * The value, or "" when there is no such attribute.
     */
    public String getAttribute(String name) {
        PAttr attr = (PAttr)attributes_.get(name);
        return attr == null ? "" : attr.getValue();
    }

    /**
     * Sets the value, which may be null.
     */
    public void setAttribute(String name, String value) throws DOMException {
        PAttr attr = (PAttr)attributes_.get(name);
        if (attr != null) {
            attr.setValue(value);
        } else {
            setAttributeNode(new PAttr(name, value));
        }
    }

    public void removeAttribute(String name) throws DOMException {
        PAttr attr = (PAttr)attributes_.remove(name);
        if (attr != null) {
            attr.ownerElement_ = null;
        }
    }

    public Attr getAttributeNode(String name) {
        return (Attr)attributes_.get(name);
    }

    public Attr setAttributeNode(Attr newAttr) throws DOMException {
        if (!(newAttr instanceof PAttr)) {
            throw new DOMException(DOMException.WRONG_DOCUMENT_ERR, "not a PDOM attribute: " + newAttr);
        }
        PAttr attr = (PAttr)newAttr;
        attr.ownerElement_ = this;
        PAttr old = (PAttr)attributes_.put(attr.getName(), attr);
        if (old != null && old != attr) {
            old.ownerElement_ = null;
        }
        return old == attr ? null : old;
    }

    public Attr removeAttributeNode(Attr oldAttr) throws DOMException {
        if (attributes_.get(oldAttr.getName()) != oldAttr) {
            throw new NotFoundErrException(oldAttr.getName());
        }
        removeAttribute(oldAttr.getName());
        return oldAttr;
    }

    public String getAttributeNS(String namespaceURI, String localName) throws DOMException {
        Attr attr = getAttributeNodeNS(namespaceURI, localName);
        return attr == null ? "" : attr.getValue();
    }

    public void setAttributeNS(String namespaceURI, String qualifiedName, String value) throws DOMException {
        PAttr attr = new PAttr(namespaceURI, qualifiedName, value);
        Attr old = getAttributeNodeNS(attr.getNamespaceURI(), attr.getLocalName());
        if (old != null) {
            removeAttributeNode(old);
        }
        setAttributeNode(attr);
    }

    public void removeAttributeNS(String namespaceURI, String localName) throws DOMException {
        Attr attr = getAttributeNodeNS(namespaceURI, localName);
        if (attr != null) {
            removeAttributeNode(attr);
        }
    }

    public Attr getAttributeNodeNS(String namespaceURI, String localName) throws DOMException {
        String ns = (namespaceURI == null || namespaceURI.length() == 0) ? null : namespaceURI;
        for (Iterator i = attributes_.values().iterator(); i.hasNext(); ) {
            PAttr attr = (PAttr)i.next();
            String attrNs = attr.getNamespaceURI();
            if ((ns == null ? attrNs == null : ns.equals(attrNs)) && localName.equals(attr.getLocalName())) {
                return attr;
            }
        }
        return null;
    }

    public Attr setAttributeNodeNS(Attr newAttr) throws DOMException {
        Attr old = getAttributeNodeNS(newAttr.getNamespaceURI(), newAttr.getLocalName());
        if (old != null && old != newAttr) {
            removeAttributeNode(old);
        }
        setAttributeNode(newAttr);
        return old == newAttr ? null : old;
    }

    public boolean hasAttribute(String name) {
        return attributes_.containsKey(name);
    }

    public boolean hasAttributeNS(String namespaceURI, String localName) throws DOMException {
        return getAttributeNodeNS(namespaceURI, localName) != null;
    }

    public TypeInfo getSchemaTypeInfo() { return null; }

    /**
     * IDs are not tracked; only checks that the attribute is there.
     */
    public void setIdAttribute(String name, boolean isId) throws DOMException {
        if (!hasAttribute(name)) {
            throw new NotFoundErrException(name);
        }
    }

    public void setIdAttributeNS(String namespaceURI, String localName, boolean isId) throws DOMException {
        if (!hasAttributeNS(namespaceURI, localName)) {
            throw new NotFoundErrException(localName);
        }
    }

    public void setIdAttributeNode(Attr idAttr, boolean isId) throws DOMException {
        if (idAttr.getOwnerElement() != this) {
            throw new NotFoundErrException(idAttr.getName());
        }
    }

    //----------
    // descendants
    //----------

    /**
     * The descendant elements with the tag name ("*" for all), in document order.
     */
    public NodeList getElementsByTagName(String name) {
        List list = new ArrayList();
        _collect(this, null, name, false, list);
        return _nodeList(list);
    }

    /**
     * The descendant elements with the namespace URI and local name ("*" for any), in document
     * order.
     */
    public NodeList getElementsByTagNameNS(String namespaceURI, String localName) throws DOMException {
        List list = new ArrayList();
        _collect(this, namespaceURI, localName, true, list);
        return _nodeList(list);
    }

    static void _collect(PNode node, String namespaceURI, String name, boolean isNS, List list) {
        for (int i = 0; i < node.children_.size(); i++) {
            Object child = node.children_.get(i);
            if (!(child instanceof PElement)) {
                continue;
            }
            PElement element = (PElement)child;
            boolean match;
            if (isNS) {
                String ns = element.getNamespaceURI();
                String local = element.getLocalName() == null ? element.getTagName() : element.getLocalName();
                match = ("*".equals(namespaceURI)
                         || (namespaceURI == null || namespaceURI.length() == 0 ? ns == null : namespaceURI.equals(ns)))
                        && ("*".equals(name) || name.equals(local));
            } else {
                match = "*".equals(name) || name.equals(element.getTagName());
            }
            if (match) {
                list.add(element);
            }
            _collect(element, namespaceURI, name, isNS, list);
        }
    }

    static NodeList _nodeList(final List list) {
        return new NodeList() {
            public Node item(int index) {
                return (index < 0 || index >= list.size()) ? null : (Node)list.get(index);
            }
            public int getLength() {
                return list.size();
            }
        };
    }

    //----------
    // namespace lookup (from the xmlns attributes and the element's own names)
    //----------

    public String lookupNamespaceURI(String prefix) {
        if (namespaceURI_ != null && (prefix == null ? getPrefix() == null : prefix.equals(getPrefix()))) {
            return namespaceURI_;
        }
        PAttr decl = (PAttr)attributes_.get(prefix == null ? "xmlns" : "xmlns:" + prefix);
        if (decl != null) {
            String value = decl.getValue();
            return (value == null || value.length() == 0) ? null : value;
        }
        return super.lookupNamespaceURI(prefix);
    }

    public String lookupPrefix(String namespaceURI) {
        if (namespaceURI == null) {
            return null;
        }
        if (namespaceURI.equals(namespaceURI_) && getPrefix() != null) {
            return getPrefix();
        }
        for (Iterator i = attributes_.values().iterator(); i.hasNext(); ) {
            PAttr attr = (PAttr)i.next();
            if (attr.getName().startsWith("xmlns:") && namespaceURI.equals(attr.getValue())) {
                return attr.getName().substring(6);
            }
        }
        return super.lookupPrefix(namespaceURI);
    }

    public boolean isDefaultNamespace(String namespaceURI) {
        String uri = lookupNamespaceURI(null);
        return uri == null ? namespaceURI == null || namespaceURI.length() == 0 : uri.equals(namespaceURI);
    }

    public String toString() {
        return "<" + tagName_ + ">";
    }
}
