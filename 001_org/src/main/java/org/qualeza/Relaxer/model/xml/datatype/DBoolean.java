package org.qualeza.Relaxer.model.xml.datatype;

public class DBoolean extends Datatype {

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "boolean";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public Object makeObject(String cdata) {

        // Only "true", in any case, or "1" gives TRUE. Any other text or null gives FALSE.
        return Boolean.valueOf("1".equals(cdata) || Boolean.valueOf(cdata).booleanValue());
    }
}
