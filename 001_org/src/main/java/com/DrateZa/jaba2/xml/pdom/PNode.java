/*
 * Implements the W3C Node interface over a plain list of children and a parent link, so that
 * subclasses need only give their node type and override the name, value and copy methods they
 * support. Every insertion path goes through _adopt, which sets the child's parent_, and document
 * fragments are spliced in by moving their children and then emptying the fragment. Sibling
 * lookups read the parent's list, so a node reports siblings only while it still sits in its
 * parent's list. Namespace lookups go up the parent chain, and equality, text content and
 * normalisation recurse down through the children.
 */
package com.DrateZa.jaba2.xml.pdom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.UserDataHandler;

/**
 * Base of the pure-Java DOM nodes: a parent link and a list of children.
 *
 * <p>Unlike a full DOM, adding a node under a new parent does not take it out of the children
 * of its previous parent: the node only links to the new one. removeChild takes it out.
 */
public abstract class PNode implements Node {

    /**
     * Set only by _adopt and cleared by removal; a node moved under another parent keeps the new
     * link even while still listed here.
     */
    protected PNode parent_ = null;
    /**
     * Holds PNode instances in document order; every tree method indexes into this list directly.
     */
    protected List children_ = new ArrayList();
    protected PDocument ownerDocument_ = null;
    /**
     * Created on the first setUserData, so nodes that never store user data carry no map.
     */
    private Map userData_ = null;

    public PNode() {}

    public abstract short getNodeType();

    //----------
    // names and values (overridden by the node types that have them)
    //----------

    public String getNodeName() {
        // Only the node types with fixed DOM names are listed here; any other type falls back to
        // "#node" unless its class overrides this method.
        switch (getNodeType()) {
        case DOCUMENT_NODE:          return "#document";
        case DOCUMENT_FRAGMENT_NODE: return "#document-fragment";
        case TEXT_NODE:              return "#text";
        default:                     return "#node";
        }
    }

    public String getNodeValue() throws DOMException { return null; }
    public void setNodeValue(String value) throws DOMException {}

    public String getNamespaceURI() { return null; }
    public String getPrefix() { return null; }
    public void setPrefix(String prefix) throws DOMException {
        throw new DOMException(DOMException.NAMESPACE_ERR, "no prefix on " + getNodeName());
    }
    public String getLocalName() { return null; }

    public NamedNodeMap getAttributes() { return null; }
    public boolean hasAttributes() { return false; }

    public Document getOwnerDocument() { return ownerDocument_; }
    public String getBaseURI() { return null; }

    //----------
    // tree
    //----------

    public Node getParentNode() { return parent_; }

    /**
     * The returned list reads children_ on every call, so it reflects later inserts and removals
     * instead of holding a snapshot.
     */
    public NodeList getChildNodes() {
        return new NodeList() {
            public Node item(int index) {
                return (index < 0 || index >= children_.size()) ? null : (Node)children_.get(index);
            }
            public int getLength() {
                return children_.size();
            }
        };
    }

    public Node getFirstChild() {
        return children_.isEmpty() ? null : (Node)children_.get(0);
    }

    public Node getLastChild() {
        return children_.isEmpty() ? null : (Node)children_.get(children_.size() - 1);
    }

    public Node getPreviousSibling() {
        return _sibling(-1);
    }

    public Node getNextSibling() {
        return _sibling(1);
    }

    /**
     * With a step of -1 or 1, finds this node in its parent's list and moves one place: for parent
     * children [a, b, c], b with step 1 gives c, and c with step 1 gives null. A node whose parent
     * no longer lists it has no siblings.
     */
    private Node _sibling(int step) {
        if (parent_ == null) {
            return null;
        }
        List siblings = parent_.children_;
        int index = siblings.indexOf(this);
        if (index == -1) {
            return null;
        }
        index += step;
        return (index < 0 || index >= siblings.size()) ? null : (Node)siblings.get(index);
    }

    public boolean hasChildNodes() {
        return !children_.isEmpty();
    }

    public Node appendChild(Node newChild) throws DOMException {
        // Each child of the fragment is adopted and added in order, then the fragment is emptied.
        // The loop can read fragment.children_ by index because nothing is removed until clear().
        if (newChild instanceof PDocumentFragment) {
            PNode fragment = (PNode)newChild;
            for (int i = 0; i < fragment.children_.size(); i++) {
                _adopt(fragment.children_.get(i));
                children_.add(fragment.children_.get(i));
            }
            fragment.children_.clear();
            return newChild;
        }
        children_.add(_adopt(newChild));
        return newChild;
    }

    /**
     * A null reference child means append. _indexOf throws NotFoundErrException when refChild is
     * not in this list.
     */
    public Node insertBefore(Node newChild, Node refChild) throws DOMException {
        if (refChild == null) {
            return appendChild(newChild);
        }
        int index = _indexOf(refChild);
        // The insertion point is fixed once, and each fragment child goes at index + i. Inserting
        // a fragment holding [x, y] before c in [a, c] gives [a, x, y, c].
        if (newChild instanceof PDocumentFragment) {
            PNode fragment = (PNode)newChild;
            for (int i = 0; i < fragment.children_.size(); i++) {
                _adopt(fragment.children_.get(i));
                children_.add(index + i, fragment.children_.get(i));
            }
            fragment.children_.clear();
            return newChild;
        }
        children_.add(index, _adopt(newChild));
        return newChild;
    }

    public Node replaceChild(Node newChild, Node oldChild) throws DOMException {
        if (newChild instanceof PDocumentFragment) {
            // The fragment's children go in front of oldChild first, so oldChild keeps its
            // identity until it is removed afterwards.
            insertBefore(newChild, oldChild);
            return removeChild(oldChild);
        }
        int index = _indexOf(oldChild);
        children_.set(index, _adopt(newChild));
        // The old child's link is cleared only if it still points here, so a node that has since
        // been adopted by another parent keeps that link.
        if (((PNode)oldChild).parent_ == this) {
            ((PNode)oldChild).parent_ = null;
        }
        return oldChild;
    }

    public Node removeChild(Node oldChild) throws DOMException {
        children_.remove(_indexOf(oldChild));
        if (((PNode)oldChild).parent_ == this) {
            ((PNode)oldChild).parent_ = null;
        }
        return oldChild;
    }

    /**
     * Searches with List.indexOf, which matches by equals, and throws instead of returning -1, so
     * callers can use the index directly.
     */
    private int _indexOf(Node child) {
        int index = children_.indexOf(child);
        if (index == -1) {
            throw new NotFoundErrException(child + " is not a child of " + this);
        }
        return index;
    }

    /**
     * The argument is an Object because fragment children come out of a raw List. Only PNode
     * instances can be linked, and only the node itself is refused as its own child.
     */
    private PNode _adopt(Object node) {
        if (!(node instanceof PNode)) {
            throw new DOMException(DOMException.WRONG_DOCUMENT_ERR, "not a PDOM node: " + node);
        }
        PNode child = (PNode)node;
        if (child == this) {
            throw new DOMException(DOMException.HIERARCHY_REQUEST_ERR, "a node cannot be its own child");
        }
        child.parent_ = this;
        return child;
    }

    /**
     * Copies are made by the node types that support them.
     */
    public Node cloneNode(boolean deep) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "cannot clone " + getNodeName());
    }

    /**
     * Copies the children of this node (deep) under the copy.
     */
    protected Node _cloneChildren(PNode copy) {
        // Each child is copied with cloneNode(true) and added through appendChild, so the copies
        // are adopted by the copy and recursion reaches the whole subtree.
        for (int i = 0; i < children_.size(); i++) {
            copy.appendChild(((Node)children_.get(i)).cloneNode(true));
        }
        return copy;
    }

    /**
     * Joins adjacent text children and drops empty ones, all the way down.
     */
    public void normalize() {
        // The index moves on only after a kept child. When an empty text node is removed, the next
        // child slides into slot i and is examined without advancing.
        for (int i = 0; i < children_.size(); ) {
            PNode child = (PNode)children_.get(i);
            if (child instanceof PText) {
                PText text = (PText)child;
                // Each following text sibling is removed and its data appended to this one.
                // Children [T"ab", T"", T"c", E] become [T"abc", E], and then E is normalised.
                while (i + 1 < children_.size() && children_.get(i + 1) instanceof PText) {
                    text.appendData(((PText)children_.remove(i + 1)).getData());
                }
                if (text.getLength() == 0) {
                    children_.remove(i);
                    continue;
                }
            } else {
                // Only non-text children are recursed into, since text nodes are merged here at
                // the parent's level.
                child.normalize();
            }
            i++;
        }
    }

    public boolean isSupported(String feature, String version) { return false; }

    //----------
    // DOM Level 3
    //----------

    /**
     * Document position is not supported.
     */
    public short compareDocumentPosition(Node other) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "compareDocumentPosition");
    }

    /**
     * The text of all text under the node (an element or fragment), joined.
     */
    public String getTextContent() throws DOMException {
        // Each child gives its own text content: text nodes return their data, and other nodes
        // recurse into their children. A node without children yields "", not null.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < children_.size(); i++) {
            PNode child = (PNode)children_.get(i);
            String text = child.getTextContent();
            if (text != null) {
                buffer.append(text);
            }
        }
        return buffer.toString();
    }

    /**
     * Replaces all children with one text node (none for null or "").
     */
    public void setTextContent(String text) throws DOMException {
        // Each child still linked here is unlinked before the list is cleared, as removeChild does
        // one by one.
        for (int i = 0; i < children_.size(); i++) {
            PNode child = (PNode)children_.get(i);
            if (child.parent_ == this) {
                child.parent_ = null;
            }
        }
        children_.clear();
        if (text != null && text.length() != 0) {
            // The new text node takes this node's owner document, then goes through appendChild so
            // its parent link is set.
            PText node = new PText(text);
            node.ownerDocument_ = ownerDocument_;
            appendChild(node);
        }
    }

    public boolean isSameNode(Node other) { return this == other; }

    public String lookupPrefix(String namespaceURI) {
        return parent_ == null ? null : parent_.lookupPrefix(namespaceURI);
    }

    public boolean isDefaultNamespace(String namespaceURI) {
        return parent_ != null && parent_.isDefaultNamespace(namespaceURI);
    }

    public String lookupNamespaceURI(String prefix) {
        return parent_ == null ? null : parent_.lookupNamespaceURI(prefix);
    }

    /**
     * Same type, names, value, attributes and (recursively) children.
     */
    public boolean isEqualNode(Node other) {
        if (other == null || other.getNodeType() != getNodeType()
                || !_equals(getNodeName(), other.getNodeName())
                || !_equals(getNamespaceURI(), other.getNamespaceURI())
                || !_equals(getLocalName(), other.getLocalName())
                || !_equals(getNodeValue(), other.getNodeValue())) {
            return false;
        }
        NamedNodeMap attrs = getAttributes();
        NamedNodeMap otherAttrs = other.getAttributes();
        // Attribute maps are equal only if both are absent or both have the same size. Each
        // attribute is matched in the other map by name, not by position.
        if (attrs != null || otherAttrs != null) {
            if (attrs == null || otherAttrs == null || attrs.getLength() != otherAttrs.getLength()) {
                return false;
            }
            for (int i = 0; i < attrs.getLength(); i++) {
                Node otherAttr = otherAttrs.getNamedItem(attrs.item(i).getNodeName());
                if (!attrs.item(i).isEqualNode(otherAttr)) {
                    return false;
                }
            }
        }
        NodeList otherChildren = other.getChildNodes();
        if (otherChildren.getLength() != children_.size()) {
            return false;
        }
        // Children are compared in order, one pair at a time, so the same children in a different
        // order are not equal.
        for (int i = 0; i < children_.size(); i++) {
            if (!((Node)children_.get(i)).isEqualNode(otherChildren.item(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean _equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public Object getFeature(String feature, String version) { return null; }

    /**
     * Keeps the data under the key; the handler is not called.
     */
    public Object setUserData(String key, Object data, UserDataHandler handler) {
        if (userData_ == null) {
            userData_ = new HashMap();
        }
        // Null data removes the key. In both cases the previous value under the key, or null, is
        // returned.
        return data == null ? userData_.remove(key) : userData_.put(key, data);
    }

    public Object getUserData(String key) {
        return userData_ == null ? null : userData_.get(key);
    }
}
