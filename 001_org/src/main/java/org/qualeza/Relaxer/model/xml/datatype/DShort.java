/*
 * Turns the text of a "short" value into a Java Short, e.g. "-12" gives -12.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DShort extends Datatype {

    public DShort() {}

    public DShort(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "short";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        // Text that is not a whole number from -32768 to 32767, such as "40000" or "1.5", throws
        // NumberFormatException.
        return Short.valueOf(cdata);
    }
}
