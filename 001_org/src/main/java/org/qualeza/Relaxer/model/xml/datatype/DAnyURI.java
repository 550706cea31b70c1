/*
 * Models the XML Schema anyURI datatype. makeObject returns the given text as is, and the Element
 * constructor ignores its node.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DAnyURI extends Datatype {

    public DAnyURI() {}

    public DAnyURI(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "anyURI";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
