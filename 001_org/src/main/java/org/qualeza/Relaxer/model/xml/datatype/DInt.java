/*
 * Reports the name "int" and inherits parsing from DDecimal through DLong and DInteger.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DInt extends DLong {

    public DInt() {}

    public DInt(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "int";
    }
}
