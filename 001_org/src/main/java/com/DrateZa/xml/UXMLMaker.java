package com.DrateZa.xml;

import com.DrateZa.xml.visitor.UDOMVisitor;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Shortcuts for writing DOM as XML text through XMLMaker.
 */
public final class UXMLMaker {

    private UXMLMaker() {}

    /**
     * Writes the node and everything under it with the given maker, and returns the maker's
     * text.
     */
    public static String getXMLText(Node node, XMLMaker maker) {
        UDOMVisitor.traverse(node, maker);
        return maker.getText();
    }

    /**
     * Returns the document as indented text, childless elements written as {@code <x/>}.
     */
    public static String getXMLVisualText(Document doc) {
        XMLMaker maker = new XMLMaker();
        maker.setVisual(true);
        maker.setEmptyElementTag(true);
        return getXMLText(doc, maker);
    }
}
