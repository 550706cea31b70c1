/*
 * Reports the name "normalizedString" and takes value handling and construction from an Element
 * from DString.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DNormalizedString extends DString {

    public DNormalizedString() {}

    public DNormalizedString(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "normalizedString";
    }
}
