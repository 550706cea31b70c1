/*
 * The string datatype: its name is "string" and makeObject hands the text back as the same String.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DString extends Datatype {

    /**
     * Without an element there are no facets, and getFacets returns null.
     */
    public DString() {}

    public DString(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "string";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
