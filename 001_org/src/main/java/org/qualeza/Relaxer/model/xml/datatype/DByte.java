/*
 * Reports the name "byte" and takes the rest of its behavior, including construction from an
 * Element, from DShort.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DByte extends DShort {

    public DByte() {}

    public DByte(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "byte";
    }
}
