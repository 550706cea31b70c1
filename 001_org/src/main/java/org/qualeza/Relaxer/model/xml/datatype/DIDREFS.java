/*
 * Names the IDREFS datatype as a DID subtype. makeObject returns the whole text as one String, and
 * the Element constructor ignores its node.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DIDREFS extends DID {

    public DIDREFS() {}

    public DIDREFS(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "IDREFS";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
