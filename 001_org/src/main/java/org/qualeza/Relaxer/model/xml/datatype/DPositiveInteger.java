/*
 * Reports the name "positiveInteger" and inherits DDecimal's parsing through DNonNegativeInteger
 * and DInteger.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DPositiveInteger extends DNonNegativeInteger {

    public DPositiveInteger() {}

    public DPositiveInteger(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "positiveInteger";
    }
}
