/*
 * Text node of the pure-Java DOM, kept in a mutable buffer that the CharacterData methods edit in
 * place. Null text is stored as "". Node value and text content both map to the buffer, and every
 * child insertion is refused. splitText and getWholeText reach into the parent's child list
 * through the inherited sibling and insertion methods.
 */
package com.DrateZa.jaba2.xml.pdom;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * A text node of the pure-Java DOM.
 */
public class PText extends PNode implements Text {

    private StringBuffer data_;

    public PText(String data) {
        // A null argument becomes "", so getData and getLength never see null.
        data_ = new StringBuffer(data == null ? "" : data);
    }

    public short getNodeType() { return TEXT_NODE; }

    public String getNodeValue() { return getData(); }
    public void setNodeValue(String value) { setData(value); }
    public String getTextContent() { return getData(); }
    public void setTextContent(String text) { setData(text); }

    /**
     * The deep flag has no effect, since a text node has no children. The copy has the same owner
     * document and no parent.
     */
    public Node cloneNode(boolean deep) {
        PText copy = new PText(getData());
        copy.ownerDocument_ = ownerDocument_;
        return copy;
    }

    public Node appendChild(Node newChild) throws DOMException {
        throw new DOMException(DOMException.HIERARCHY_REQUEST_ERR, "a text node has no children");
    }

    /**
     * Delegates to appendChild so that every way of adding a child ends in the same
     * HIERARCHY_REQUEST_ERR.
     */
    public Node insertBefore(Node newChild, Node refChild) throws DOMException {
        return appendChild(newChild);
    }

    //----------
    // CharacterData
    //----------

    public String getData() { return data_.toString(); }
    /**
     * Replaces the buffer instead of editing it, with null stored as "".
     */
    public void setData(String data) { data_ = new StringBuffer(data == null ? "" : data); }
    public int getLength() { return data_.length(); }

    public String substringData(int offset, int count) throws DOMException {
        _check(offset);
        // An offset equal to the length passes _check and gives "". The end is clamped, so
        // substringData(2, 10) on "hello" returns "llo".
        return data_.substring(offset, Math.min(data_.length(), offset + count));
    }

    public void appendData(String arg) { data_.append(arg); }

    public void insertData(int offset, String arg) throws DOMException {
        _check(offset);
        data_.insert(offset, arg);
    }

    public void deleteData(int offset, int count) throws DOMException {
        _check(offset);
        data_.delete(offset, Math.min(data_.length(), offset + count));
    }

    public void replaceData(int offset, int count, String arg) throws DOMException {
        _check(offset);
        data_.replace(offset, Math.min(data_.length(), offset + count), arg);
    }

    /**
     * Only the offset is checked: it may range from 0 to the length inclusive. Counts that run
     * past the end are clamped by the callers.
     */
    private void _check(int offset) {
        if (offset < 0 || offset > data_.length()) {
            throw new DOMException(DOMException.INDEX_SIZE_ERR, "offset " + offset);
        }
    }

    //----------
    // Text
    //----------

    /**
     * Cuts the text at the offset; the rest goes into a new text node right after this one.
     */
    public Text splitText(int offset) throws DOMException {
        // "hello" split at 2 leaves "he" here and returns "llo". The next sibling is read before
        // the insert, so the new node lands right after this one; when this is the last child,
        // that sibling is null and insertBefore appends. Without a parent, the rest is only
        // returned.
        _check(offset);
        PText rest = new PText(data_.substring(offset));
        rest.ownerDocument_ = ownerDocument_;
        data_.setLength(offset);
        if (parent_ != null) {
            parent_.insertBefore(rest, getNextSibling());
        }
        return rest;
    }

    public boolean isElementContentWhitespace() { return false; }

    /**
     * The text of this node and the text nodes next to it, joined.
     */
    public String getWholeText() {
        Node first = this;
        // Walks back while the previous sibling is a Text, then reads forward across consecutive
        // text siblings. With no parent, both walks stop at this node, and only its own data is
        // returned.
        while (first.getPreviousSibling() instanceof Text) {
            first = first.getPreviousSibling();
        }
        StringBuffer buffer = new StringBuffer();
        for (Node node = first; node instanceof Text; node = node.getNextSibling()) {
            buffer.append(((Text)node).getData());
        }
        return buffer.toString();
    }

    /**
     * Sets this node's text; the adjacent text nodes are left as they are.
     */
    public Text replaceWholeText(String content) throws DOMException {
        setData(content);
        return this;
    }

    public String toString() {
        return "#text: " + getData();
    }
}
