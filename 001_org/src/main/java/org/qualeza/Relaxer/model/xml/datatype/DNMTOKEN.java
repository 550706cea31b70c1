/*
 * Reports the name "NMTOKEN" and passes an Element up to DToken, which supplies the rest.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DNMTOKEN extends DToken {

    public DNMTOKEN() {}

    public DNMTOKEN(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "NMTOKEN";
    }
}
