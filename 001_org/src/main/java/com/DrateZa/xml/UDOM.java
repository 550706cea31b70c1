package com.DrateZa.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM node helpers.
 */
public final class UDOM {

    private UDOM() {}

    /**
     * Returns the child nodes of the node, in document order.
     */
    public static Node[] getNodes(Node node) {
        NodeList list = node.getChildNodes();
        int size = list.getLength();
        Node[] nodes = new Node[size];
        for (int i = 0; i < size; i++) {
            nodes[i] = list.item(i);
        }
        return nodes;
    }

    /**
     * Returns the text of the element: its text and CDATA children joined, as they are (not
     * trimmed). Child elements are not read.
     */
    public static String getDataValue(Element element) {
        StringBuffer buffer = new StringBuffer();
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            short type = child.getNodeType();
            if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
                buffer.append(child.getNodeValue());
            }
        }
        return buffer.toString();
    }
}
