/*
 * Reports the name "negativeInteger" and inherits DDecimal's parsing through DNonPositiveInteger
 * and DInteger.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DNegativeInteger extends DNonPositiveInteger {

    public DNegativeInteger() {}

    public DNegativeInteger(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "negativeInteger";
    }
}
