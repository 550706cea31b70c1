/*
 * Names the NOTATION datatype as a DQName subtype. makeObject returns the given text as is, and
 * the Element constructor ignores its node.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DNOTATION extends DQName {

    public DNOTATION() {}

    public DNOTATION(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "NOTATION";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
