/*
 * Reports the name "integer" and inherits DDecimal's parsing, so "1.5" still yields a BigDecimal.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DInteger extends DDecimal {

    public DInteger() {}

    public DInteger(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "integer";
    }
}
