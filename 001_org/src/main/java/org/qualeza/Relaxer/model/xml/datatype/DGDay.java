/*
 * Names the gDay datatype in the DTimePeriod family. makeObject throws
 * UnsupportedOperationException for any input, and the Element constructor ignores its node and
 * runs DTimePeriod's no-argument constructor.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DGDay extends DTimePeriod {

    public DGDay() {}

    public DGDay(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "gDay";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        throw new UnsupportedOperationException();
    }
}
