/*
 * Declares conversion between a string and an array of DOM nodes, in both directions.
 */
package com.DrateZa.jaba2.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public interface IConverter {

    public Node[] string2Nodes(Document doc, String s);
    public String nodes2String(Node[] nodes);
    public String nodes2String(Node node);

}
