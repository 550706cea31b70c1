/*
 * Reports the name "language" and passes an Element up to DToken, which supplies the rest.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DLanguage extends DToken {

    public DLanguage() {}

    public DLanguage(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "language";
    }
}
