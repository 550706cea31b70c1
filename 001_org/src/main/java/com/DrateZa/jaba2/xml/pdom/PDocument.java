package com.DrateZa.jaba2.xml.pdom;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMConfiguration;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;

/**
 * A document of the pure-Java DOM. It holds elements, attributes and text; comments, CDATA
 * sections (other than through importNode, which turns them into text), processing
 * instructions, entity references and document types are not supported.
 */
public class PDocument extends PNode implements Document {

    private final String namespaceURI_;
    private String documentURI_ = null;
    private boolean strictErrorChecking_ = true;

    /**
     * @param namespaceURI the namespace of the elements createElement makes (null for none)
     */
    public PDocument(String namespaceURI) {
        namespaceURI_ = (namespaceURI == null || namespaceURI.length() == 0) ? null : namespaceURI;
    }

    public short getNodeType() { return DOCUMENT_NODE; }

    /** A document has no owner document. */
    public Document getOwnerDocument() { return null; }

    public String getTextContent() { return null; }
    public void setTextContent(String text) {}

    public DocumentType getDoctype() { return null; }

    public DOMImplementation getImplementation() {
        return new DOMImplementation() {
            public boolean hasFeature(String feature, String version) {
                return false;
            }
            public DocumentType createDocumentType(String qualifiedName, String publicId, String systemId) {
                throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "document types");
            }
            public Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype) {
                PDocument doc = new PDocument(namespaceURI);
                if (qualifiedName != null) {
                    doc.appendChild(doc.createElementNS(namespaceURI, qualifiedName));
                }
                return doc;
            }
            public Object getFeature(String feature, String version) {
                return null;
            }
        };
    }

    public Element getDocumentElement() {
        for (int i = 0; i < children_.size(); i++) {
            if (children_.get(i) instanceof Element) {
                return (Element)children_.get(i);
            }
        }
        return null;
    }

    //----------
    // factory methods
    //----------

    /**
     * Makes an element in the document's namespace.
     */
    public Element createElement(String tagName) throws DOMException {
        PElement element = new PElement(tagName);
        element.namespaceURI_ = namespaceURI_;
        element.ownerDocument_ = this;
        return element;
    }

    public Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException {
        PElement element = new PElement(qualifiedName);
        element.namespaceURI_ = (namespaceURI == null || namespaceURI.length() == 0) ? null : namespaceURI;
        element.ownerDocument_ = this;
        return element;
    }

    public DocumentFragment createDocumentFragment() {
        PDocumentFragment fragment = new PDocumentFragment();
        fragment.setMasterDoc(this);
        fragment.ownerDocument_ = this;
        return fragment;
    }

    public org.w3c.dom.Text createTextNode(String data) {
        PText text = new PText(data);
        text.ownerDocument_ = this;
        return text;
    }

    public Attr createAttribute(String name) throws DOMException {
        PAttr attr = new PAttr(name, "");
        attr.ownerDocument_ = this;
        return attr;
    }

    public Attr createAttributeNS(String namespaceURI, String qualifiedName) throws DOMException {
        PAttr attr = new PAttr(namespaceURI, qualifiedName, "");
        attr.ownerDocument_ = this;
        return attr;
    }

    public Comment createComment(String data) {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "comments");
    }

    public CDATASection createCDATASection(String data) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "CDATA sections");
    }

    public ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "processing instructions");
    }

    public EntityReference createEntityReference(String name) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "entity references");
    }

    /**
     * Copies an element (with its attributes, and with its subtree when deep), an attribute or a
     * text or CDATA node (as text) of any DOM into this document. Comments and processing
     * instructions in the subtree are left out.
     */
    public Node importNode(Node node, boolean deep) throws DOMException {
        switch (node.getNodeType()) {
        case ELEMENT_NODE: {
            Element element = node.getNamespaceURI() == null && node.getLocalName() == null
                ? createElement(node.getNodeName())
                : createElementNS(node.getNamespaceURI(), node.getNodeName());
            if (node.getNamespaceURI() == null) {
                ((PElement)element).namespaceURI_ = null;
            }
            NamedNodeMap attrs = node.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                element.setAttributeNode((Attr)importNode(attrs.item(i), false));
            }
            if (deep) {
                NodeList children = node.getChildNodes();
                for (int i = 0; i < children.getLength(); i++) {
                    short type = children.item(i).getNodeType();
                    if (type == ELEMENT_NODE || type == TEXT_NODE || type == CDATA_SECTION_NODE) {
                        element.appendChild(importNode(children.item(i), true));
                    }
                }
            }
            return element;
        }
        case ATTRIBUTE_NODE: {
            PAttr attr = new PAttr(node.getNamespaceURI(), node.getNodeName(), node.getNodeValue());
            attr.ownerDocument_ = this;
            return attr;
        }
        case TEXT_NODE:
        case CDATA_SECTION_NODE:
            return createTextNode(node.getNodeValue());
        default:
            throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "cannot import " + node.getNodeName());
        }
    }

    public NodeList getElementsByTagName(String tagname) {
        java.util.List list = new java.util.ArrayList();
        PElement._collect(this, null, tagname, false, list);
        return PElement._nodeList(list);
    }

    public NodeList getElementsByTagNameNS(String namespaceURI, String localName) {
        java.util.List list = new java.util.ArrayList();
        PElement._collect(this, namespaceURI, localName, true, list);
        return PElement._nodeList(list);
    }

    /** IDs are not tracked. */
    public Element getElementById(String elementId) {
        return null;
    }

    //----------
    // DOM Level 3
    //----------

    public String getInputEncoding() { return null; }
    public String getXmlEncoding() { return null; }
    public boolean getXmlStandalone() { return false; }
    public void setXmlStandalone(boolean xmlStandalone) throws DOMException {}
    public String getXmlVersion() { return "1.0"; }

    public void setXmlVersion(String xmlVersion) throws DOMException {
        if (!"1.0".equals(xmlVersion)) {
            throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "XML " + xmlVersion);
        }
    }

    public boolean getStrictErrorChecking() { return strictErrorChecking_; }
    public void setStrictErrorChecking(boolean strictErrorChecking) { strictErrorChecking_ = strictErrorChecking; }
    public String getDocumentURI() { return documentURI_; }
    public void setDocumentURI(String documentURI) { documentURI_ = documentURI; }
    public String getBaseURI() { return documentURI_; }

    /**
     * Takes a PDOM node out of its parent and makes this its document; other nodes cannot be
     * adopted (null).
     */
    public Node adoptNode(Node source) throws DOMException {
        if (!(source instanceof PNode) || source instanceof PDocument) {
            return null;
        }
        PNode node = (PNode)source;
        if (node.parent_ != null && node.parent_.children_.contains(node)) {
            node.parent_.removeChild(node);
        }
        if (source instanceof Attr && ((Attr)source).getOwnerElement() != null) {
            ((Attr)source).getOwnerElement().removeAttributeNode((Attr)source);
        }
        _adopt(node);
        return node;
    }

    /** Makes this the document of a PDOM node, its attributes and its subtree. */
    private void _adopt(PNode node) {
        node.ownerDocument_ = this;
        NamedNodeMap attrs = node.getAttributes();
        for (int i = 0; attrs != null && i < attrs.getLength(); i++) {
            if (attrs.item(i) instanceof PNode) {
                _adopt((PNode)attrs.item(i));
            }
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; children != null && i < children.getLength(); i++) {
            if (children.item(i) instanceof PNode) {
                _adopt((PNode)children.item(i));
            }
        }
    }

    public DOMConfiguration getDomConfig() {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "DOMConfiguration");
    }

    public void normalizeDocument() {
        normalize();
    }

    public Node renameNode(Node n, String namespaceURI, String qualifiedName) throws DOMException {
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "renameNode");
    }
}
