package org.qualeza.Relaxer.model.xml.datatype;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Base of the D* datatypes. A subclass names its type and converts a text value into a Java
 * object; the facets and the XML element the type was declared on are kept here.
 */
public abstract class Datatype implements IXMLDatatype {

    private Element xmlElement_;
    private List facets_ = new ArrayList();

    public Datatype() {}

    /**
     * Keeps the declaring element and reads its facets: every child element with a value
     * attribute, e.g. &lt;maxLength value="10"/&gt; gives the facet maxLength = 10.
     */
    public Datatype(Element node) {

        xmlElement_ = node;
        if (node == null) {
            return;
        }
        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                Element element = (Element) child;
                if (element.hasAttribute("value")) {
                    String name = element.getLocalName();
                    if (name == null) {
                        name = element.getTagName();
                    }
                    facets_.add(new XMLFacet(name, element.getAttribute("value")));
                }
            }
        }
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public abstract String getName();

    /**
     * Null when no facet was given, so a plain type can be told from a restricted one.
     */
    public XMLFacet[] getFacets() {

        if (facets_.size() == 0) {
            return null;
        }
        XMLFacet[] facets = new XMLFacet[facets_.size()];
        return (XMLFacet[]) facets_.toArray(facets);
    }

    /**
     * Facets are appended after those already held.
     */
    public void addFacets(XMLFacet[] facets) {

        for (int i = 0; i < facets.length; i++) {
            facets_.add(facets[i]);
        }
    }

    public boolean isList() {

        return false;
    }

    /**
     * The element the datatype was declared on, or null when it was made from a name only.
     */
    public Element getXmlElement() {

        return xmlElement_;
    }

    public void setXmlElement(Element element) {

        xmlElement_ = element;
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public abstract Object makeObject(String cdata);
}
