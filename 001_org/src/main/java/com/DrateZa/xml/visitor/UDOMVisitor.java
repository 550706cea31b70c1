package com.DrateZa.xml.visitor;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.DocumentType;
import org.w3c.dom.Element;
import org.w3c.dom.EntityReference;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

/**
 * Walks a DOM tree depth-first, in document order, calling the visitor's enter before a node's
 * children and its leave after them. When enter returns false, the children and leave are
 * skipped. Attributes are not visited as nodes: a visitor reads them from the element.
 */
public final class UDOMVisitor {

    private UDOMVisitor() {}

    /**
     * Visits the node and everything under it.
     */
    public static void traverse(Node node, DOMVisitorBase visitor) {
        if (_enter(node, visitor)) {
            for (Node child = node.getFirstChild(); child != null; ) {
                // Read the next sibling first, so a visitor may detach the child it visited.
                Node next = child.getNextSibling();
                traverse(child, visitor);
                child = next;
            }
            _leave(node, visitor);
        }
    }

    /**
     * Depth-first walk of the node and everything under it, the same walk as traverse.
     */
    public static void traverseDepth(Node node, DOMVisitorBase visitor) {
        traverse(node, visitor);
    }

    private static boolean _enter(Node node, DOMVisitorBase visitor) {
        switch (node.getNodeType()) {
        case Node.DOCUMENT_NODE:               return visitor.enter((Document)node);
        case Node.DOCUMENT_TYPE_NODE:          return visitor.enter((DocumentType)node);
        case Node.DOCUMENT_FRAGMENT_NODE:      return visitor.enter((DocumentFragment)node);
        case Node.ELEMENT_NODE:                return visitor.enter((Element)node);
        case Node.TEXT_NODE:                   return visitor.enter((Text)node);
        case Node.CDATA_SECTION_NODE:          return visitor.enter((CDATASection)node);
        case Node.COMMENT_NODE:                return visitor.enter((Comment)node);
        case Node.PROCESSING_INSTRUCTION_NODE: return visitor.enter((ProcessingInstruction)node);
        case Node.ENTITY_REFERENCE_NODE:       return visitor.enter((EntityReference)node);
        default:                               return false;
        }
    }

    private static void _leave(Node node, DOMVisitorBase visitor) {
        switch (node.getNodeType()) {
        case Node.DOCUMENT_NODE:               visitor.leave((Document)node); break;
        case Node.DOCUMENT_TYPE_NODE:          visitor.leave((DocumentType)node); break;
        case Node.DOCUMENT_FRAGMENT_NODE:      visitor.leave((DocumentFragment)node); break;
        case Node.ELEMENT_NODE:                visitor.leave((Element)node); break;
        case Node.TEXT_NODE:                   visitor.leave((Text)node); break;
        case Node.CDATA_SECTION_NODE:          visitor.leave((CDATASection)node); break;
        case Node.COMMENT_NODE:                visitor.leave((Comment)node); break;
        case Node.PROCESSING_INSTRUCTION_NODE: visitor.leave((ProcessingInstruction)node); break;
        case Node.ENTITY_REFERENCE_NODE:       visitor.leave((EntityReference)node); break;
        default:                               break;
        }
    }
}
