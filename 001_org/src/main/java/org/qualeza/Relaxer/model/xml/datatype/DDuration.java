/*
 * Names the duration datatype directly under Datatype. makeObject throws
 * UnsupportedOperationException for any input, and the Element constructor ignores its node and
 * runs Datatype's no-argument constructor.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DDuration extends Datatype {

    public DDuration() {}

    public DDuration(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "duration";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        throw new UnsupportedOperationException();
    }
}
