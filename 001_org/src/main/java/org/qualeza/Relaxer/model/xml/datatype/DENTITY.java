/*
 * Names the ENTITY datatype under Datatype. makeObject returns the given text as is, and the
 * Element constructor ignores its node.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DENTITY extends Datatype {

    public DENTITY() {}

    public DENTITY(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "ENTITY";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        return cdata;
    }
}
