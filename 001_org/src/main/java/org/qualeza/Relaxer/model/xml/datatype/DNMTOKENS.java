/*
 * Reports the name "NMTOKENS" and takes every other behavior from DNMTOKEN, passing any Element up
 * to it.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DNMTOKENS extends DNMTOKEN {

    public DNMTOKENS() {}

    public DNMTOKENS(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "NMTOKENS";
    }
}
