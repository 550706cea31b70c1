/*
 * Names the ENTITIES datatype as a DENTITY subtype. makeObject returns the whole text as one
 * String, and the Element constructor ignores its node.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DENTITIES extends DENTITY {

    public DENTITIES() {}

    public DENTITIES(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "ENTITIES";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
