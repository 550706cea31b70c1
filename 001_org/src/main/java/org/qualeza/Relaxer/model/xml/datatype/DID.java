/*
 * Names the ID datatype under Datatype. makeObject returns the given text as is, and the Element
 * constructor ignores its node.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DID extends Datatype {

    public DID() {}

    public DID(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "ID";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
