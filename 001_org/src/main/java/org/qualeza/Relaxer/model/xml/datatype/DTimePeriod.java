/*
 * The timePeriod datatype: named "timePeriod", it keeps the facets of its declaring element but
 * cannot convert text, since makeObject always throws.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.w3c.dom.Element;

public class DTimePeriod extends Datatype {

    public DTimePeriod() {}

    /**
     * node may be null; then no facets are read.
     */
    public DTimePeriod(Element node) {

        super(node);
    }

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "timePeriod";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        throw new UnsupportedOperationException();
    }
}
