/*
 * Describes an SQL type given by name, with up to two optional integer parameters that appear in
 * its DDL text. It reports the JDBC code JAVA_OBJECT and java.lang.Object as its Java class.
 * Strings pass through string2Object unchanged.
 */
package org.qualeza.Relaxer.model.sql;

import java.sql.Types;

public class TTypeLocal extends AbstractTType implements ITType {

    private String name_;
    /**
     * Null means the parameter was not given; param2_ is set only when param1_ is also set.
     */
    private Integer param1_;
    private Integer param2_;

    public TTypeLocal(String name) {

        name_ = name;
        param1_ = null;
        param2_ = null;
    }

    public TTypeLocal(String name, int param1) {

        name_ = name;
        param1_ = new Integer(param1);
        param2_ = null;
    }

    public TTypeLocal(String name, int param1, int param2) {

        name_ = name;
        param1_ = new Integer(param1);
        param2_ = new Integer(param2);
    }

    public String getName() {

        return name_;
    }

    public String getDDLName() {

        // param2_ is checked first because it is set only together with param1_: ("NUMBER", 8, 2)
        // gives NUMBER(8,2), and ("TEXT", 40) gives TEXT(40).
        if (param2_ != null) {
            return name_ + "(" + param1_ + "," + param2_ + ")";
        } else if (param1_ != null) {
            return name_ + "(" + param1_ + ")";
        } else {
            return name_;
        }
    }

    public int getSQLType() {

        return Types.JAVA_OBJECT;
    }

    public Class getJavaType() {

        return objectClass == null ?
            (objectClass = loadClass("java.lang.Object")) :
            objectClass;
    }

    public Object string2Object(String s) {

        return s;
    }

    public String object2String(Object object) {

        // A null object throws NullPointerException here.
        return object.toString();
    }

    static Class objectClass;
    static Class loadClass(String c) {

        try {
            return Class.forName(c);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
