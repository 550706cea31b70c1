package com.DrateZa.xml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.DrateZa.xml.visitor.DOMVisitorBase;

import org.w3c.dom.Attr;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * Writes the DOM tree it visits (through UDOMVisitor) as XML text, read with getText.
 *
 * <p>Settings and their defaults:
 * <ul>
 * <li>visual (false): indent by two spaces per level. An element holding only text stays on one
 *     line; other elements put each child on its own line, dropping whitespace-only text.
 *     Without it the tree is written as it is, with no added white space.</li>
 * <li>emptyElementTag (false): write a childless element as {@code <x/>} instead of
 *     {@code <x></x>}.</li>
 * <li>lineSeparator ("\n"): ends every line written (the XML declaration, the DOCTYPE, the head
 *     comment, and in visual mode every indented line). "" keeps all on one line.</li>
 * <li>encoding (none): named in the XML declaration, which is written when a Document is
 *     visited.</li>
 * <li>DOM2 (false): add the namespace declarations (xmlns attributes) that the namespace URIs of
 *     elements and attributes need but the tree does not hold. Without it names and attributes are
 *     written exactly as the tree has them.</li>
 * <li>publicId / systemId (none): write a DOCTYPE for them before the document element, in place
 *     of any DocumentType node of the tree.</li>
 * <li>escapeXmlChars (true): escape markup characters in text and attribute values. Off, text and
 *     values are written as they are (for JSP pages and the like).</li>
 * <li>headComment (none): text written after the XML declaration, as an XML comment when escaping
 *     is on and as it is when escaping is off.</li>
 * </ul>
 */
public class XMLMaker extends DOMVisitorBase implements XmlConstants {

    private boolean visual_ = false;
    private boolean emptyElementTag_ = false;
    private String lineSeparator_ = "\n";
    private String encoding_ = null;
    private boolean dom2_ = false;
    private String publicId_ = null;
    private String systemId_ = null;
    private boolean escapeXmlChars_ = true;
    private String headComment_ = null;

    private final StringBuffer buffer_ = new StringBuffer();
    private int indent_ = 0;
    /** Namespace scopes (prefix, "" for the default, to URI) of the open elements, for DOM2. */
    private final List scopes_ = new ArrayList();

    public XMLMaker() {}

    //----------
    // settings
    //----------

    public void setVisual(boolean visual) { visual_ = visual; }
    public void setEmptyElementTag(boolean emptyElementTag) { emptyElementTag_ = emptyElementTag; }
    public void setLineSeparator(String lineSeparator) { lineSeparator_ = lineSeparator; }
    public void setEncoding(String encoding) { encoding_ = encoding; }
    public void setDOM2(boolean dom2) { dom2_ = dom2; }
    public void setPublicId(String publicId) { publicId_ = publicId; }
    public void setSystemId(String systemId) { systemId_ = systemId; }
    public void setEscapeXmlChars(boolean escapeXmlChars) { escapeXmlChars_ = escapeXmlChars; }
    public void setHeadComment(String headComment) { headComment_ = headComment; }

    /**
     * The text written so far.
     */
    public String getText() {
        return buffer_.toString();
    }

    //----------
    // DOMVisitorBase
    //----------

    public boolean enter(Document doc) {
        buffer_.append("<?xml version=\"1.0\"");
        if (encoding_ != null) {
            buffer_.append(" encoding=\"").append(encoding_).append('"');
        }
        buffer_.append("?>").append(lineSeparator_);
        if (headComment_ != null) {
            if (escapeXmlChars_) {
                buffer_.append("<!--").append(headComment_).append("-->");
            } else {
                buffer_.append(headComment_);
            }
            buffer_.append(lineSeparator_);
        }
        return true;
    }

    public boolean enter(DocumentType doctype) {
        if (publicId_ == null && systemId_ == null) {
            _writeDoctype(doctype.getName(), doctype.getPublicId(), doctype.getSystemId(),
                          doctype.getInternalSubset());
        }
        return false;
    }

    public boolean enter(Element element) {
        if ((publicId_ != null || systemId_ != null)
                && element.getParentNode() != null
                && element.getParentNode().getNodeType() == Node.DOCUMENT_NODE) {
            _writeDoctype(element.getTagName(), publicId_, systemId_, null);
        }
        _startLine(element);
        buffer_.append('<').append(element.getTagName());
        Map scope = new HashMap();
        NamedNodeMap attrs = element.getAttributes();
        int size = attrs.getLength();
        for (int i = 0; i < size; i++) {
            Attr attr = (Attr)attrs.item(i);
            _writeAttribute(attr.getName(), attr.getValue());
            String name = attr.getName();
            if (name.equals("xmlns")) {
                scope.put("", attr.getValue());
            } else if (name.startsWith("xmlns:")) {
                scope.put(name.substring(6), attr.getValue());
            }
        }
        if (dom2_) {
            scopes_.add(scope);
            _declare(element.getNamespaceURI(), _getPrefix(element), true);
            for (int i = 0; i < size; i++) {
                Attr attr = (Attr)attrs.item(i);
                String ns = attr.getNamespaceURI();
                String prefix = _getPrefix(attr);
                if (prefix != null && !XMLNS_NS.equals(ns) && !"xmlns".equals(prefix)) {
                    _declare(ns, prefix, false);
                }
            }
        }
        int kind = _getKind(element);
        if (kind == EMPTY) {
            buffer_.append(emptyElementTag_ ? "/>" : "></" + element.getTagName() + ">");
            _endLine(element);
            if (dom2_) {
                scopes_.remove(scopes_.size() - 1);
            }
            return false;
        }
        buffer_.append('>');
        if (kind == BLOCK) {
            _endLine(element);
            indent_++;
        }
        return true;
    }

    public void leave(Element element) {
        if (_getKind(element) == BLOCK) {
            indent_--;
            _startLine(element);
        }
        buffer_.append("</").append(element.getTagName()).append('>');
        _endLine(element);
        if (dom2_) {
            scopes_.remove(scopes_.size() - 1);
        }
    }

    public boolean enter(Text text) {
        String data = text.getData();
        if (_onOwnLine(text)) {
            if (_isWhitespace(data)) {
                return false;
            }
            _startLine(text);
        }
        if (text.getNodeType() == Node.CDATA_SECTION_NODE) {
            buffer_.append("<![CDATA[").append(data).append("]]>");
        } else {
            buffer_.append(escapeXmlChars_ ? _escape(data, false) : data);
        }
        _endLine(text);
        return false;
    }

    public boolean enter(Comment comment) {
        _startLine(comment);
        buffer_.append("<!--").append(comment.getData()).append("-->");
        _endLine(comment);
        return false;
    }

    public boolean enter(ProcessingInstruction pi) {
        _startLine(pi);
        buffer_.append("<?").append(pi.getTarget());
        String data = pi.getData();
        if (data != null && data.length() != 0) {
            buffer_.append(' ').append(data);
        }
        buffer_.append("?>");
        _endLine(pi);
        return false;
    }

    public boolean enter(EntityReference entityRef) {
        _startLine(entityRef);
        buffer_.append('&').append(entityRef.getNodeName()).append(';');
        _endLine(entityRef);
        return false;
    }

    //----------
    // layout
    //----------

    private static final int EMPTY = 0;
    private static final int INLINE = 1;
    private static final int BLOCK = 2;

    /**
     * EMPTY: nothing to write inside (in visual mode, whitespace-only text counts as nothing).
     * INLINE: text only, written on the element's line. BLOCK: anything else.
     */
    private int _getKind(Element element) {
        boolean hasContent = false;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            switch (child.getNodeType()) {
            case Node.TEXT_NODE:
                if (!visual_ || !_isWhitespace(child.getNodeValue())) {
                    hasContent = true;
                }
                break;
            case Node.CDATA_SECTION_NODE:
            case Node.ENTITY_REFERENCE_NODE:
                hasContent = true;
                break;
            default:
                return BLOCK;
            }
        }
        return hasContent ? INLINE : EMPTY;
    }

    /**
     * In visual mode, whether the node goes on a line of its own: a child of the document or of
     * a BLOCK element.
     */
    private boolean _onOwnLine(Node node) {
        if (!visual_) {
            return false;
        }
        Node parent = node.getParentNode();
        if (parent == null || parent.getNodeType() != Node.ELEMENT_NODE) {
            return true;
        }
        return _getKind((Element)parent) == BLOCK;
    }

    private void _startLine(Node node) {
        if (_onOwnLine(node)) {
            for (int i = 0; i < indent_; i++) {
                buffer_.append("  ");
            }
        }
    }

    private void _endLine(Node node) {
        if (_onOwnLine(node)) {
            buffer_.append(lineSeparator_);
        }
    }

    private void _writeDoctype(String name, String publicId, String systemId, String subset) {
        buffer_.append("<!DOCTYPE ").append(name);
        if (publicId != null) {
            buffer_.append(" PUBLIC \"").append(publicId).append("\" \"")
                   .append(systemId == null ? "" : systemId).append('"');
        } else if (systemId != null) {
            buffer_.append(" SYSTEM \"").append(systemId).append('"');
        }
        if (subset != null && subset.length() != 0) {
            buffer_.append(" [").append(subset).append(']');
        }
        buffer_.append('>').append(lineSeparator_);
    }

    private void _writeAttribute(String name, String value) {
        buffer_.append(' ').append(name).append("=\"")
               .append(escapeXmlChars_ ? _escape(value, true) : value).append('"');
    }

    //----------
    // namespaces (DOM2)
    //----------

    /**
     * Adds a declaration of the prefix ("" for the default namespace of an element) when the
     * open scopes do not already bind it to the URI. The xml prefix is never declared.
     */
    private void _declare(String namespaceURI, String prefix, boolean isElement) {
        String uri = namespaceURI == null ? "" : namespaceURI;
        String key = prefix == null ? "" : prefix;
        if ("xml".equals(key) || XML_NS.equals(uri)) {
            return;
        }
        if (key.length() == 0 && !isElement) {
            return;
        }
        String bound = _lookup(key);
        if (uri.equals(bound == null ? "" : bound)) {
            return;
        }
        if (key.length() != 0 && uri.length() == 0) {
            return;
        }
        ((Map)scopes_.get(scopes_.size() - 1)).put(key, uri);
        _writeAttribute(key.length() == 0 ? "xmlns" : "xmlns:" + key, uri);
    }

    private String _lookup(String prefix) {
        for (int i = scopes_.size() - 1; i >= 0; i--) {
            String uri = (String)((Map)scopes_.get(i)).get(prefix);
            if (uri != null) {
                return uri;
            }
        }
        return null;
    }

    private static String _getPrefix(Node node) {
        String prefix = node.getPrefix();
        if (prefix != null) {
            return prefix;
        }
        String name = node.getNodeName();
        int colon = name.indexOf(':');
        return colon == -1 ? null : name.substring(0, colon);
    }

    //----------
    // characters
    //----------

    private static boolean _isWhitespace(String string) {
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                return false;
            }
        }
        return true;
    }

    private static String _escape(String string, boolean isAttribute) {
        StringBuffer buffer = null;
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            String replace;
            switch (c) {
            case '&': replace = "&amp;"; break;
            case '<': replace = "&lt;"; break;
            case '>': replace = "&gt;"; break;
            case '"': replace = isAttribute ? "&quot;" : null; break;
            default:  replace = null;
            }
            if (replace != null && buffer == null) {
                buffer = new StringBuffer(string.length() + 16);
                buffer.append(string, 0, i);
            }
            if (buffer != null) {
                if (replace != null) {
                    buffer.append(replace);
                } else {
                    buffer.append(c);
                }
            }
        }
        return buffer == null ? string : buffer.toString();
    }
}
