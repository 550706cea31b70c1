/*
 * Reports the name "CDATA" and takes value handling and construction from an Element from DString.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DCDATA extends DString {

    public DCDATA() {}

    public DCDATA(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "CDATA";
    }
}
