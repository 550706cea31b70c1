/*
 * The QName datatype: named "QName", it converts text by returning the same String unchanged.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DQName extends Datatype {

    public DQName() {}

    /**
     * Facets are read from children of node that carry a value attribute.
     */
    public DQName(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "QName";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
