/*
 * Reports the name "long" and inherits DDecimal's parsing through DInteger, passing any Element up
 * the chain.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DLong extends DInteger {

    public DLong() {}

    public DLong(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "long";
    }
}
