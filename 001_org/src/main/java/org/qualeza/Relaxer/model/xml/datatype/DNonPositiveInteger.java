/*
 * Reports the name "nonPositiveInteger" and inherits DDecimal's parsing through DInteger, passing
 * any Element up.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DNonPositiveInteger extends DInteger {

    public DNonPositiveInteger() {}

    public DNonPositiveInteger(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "nonPositiveInteger";
    }
}
