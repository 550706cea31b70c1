/*
 * Names the month datatype in the DTimePeriod family. makeObject throws
 * UnsupportedOperationException for any input, and the Element constructor ignores its node and
 * runs DTimePeriod's no-argument constructor.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DMonth extends DTimePeriod {

    public DMonth() {}

    public DMonth(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "month";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        throw new UnsupportedOperationException();
    }
}
