/*
 * Names the IDREF datatype under Datatype. makeObject returns the given text as is, and the
 * Element constructor ignores its node.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DIDREF extends Datatype {

    public DIDREF() {}

    public DIDREF(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "IDREF";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
