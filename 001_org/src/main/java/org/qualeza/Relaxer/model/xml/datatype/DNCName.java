/*
 * Reports the name "NCName" and takes all other behavior from DName, passing any Element up to it.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DNCName extends DName {

    public DNCName() {}

    public DNCName(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "NCName";
    }
}
