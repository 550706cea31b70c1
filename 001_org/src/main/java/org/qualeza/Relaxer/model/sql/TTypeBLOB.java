/*
 * Describes the BLOB SQL type: its name and DDL name are both BLOB, its JDBC code is Types.BLOB,
 * and its Java type is the byte-array class, loaded once and cached in a static field.
 */
package org.qualeza.Relaxer.model.sql;

import java.sql.Types;

public class TTypeBLOB extends AbstractTType implements ITType {

    static Class byteArrayClass;

    public String getName() {

        return "BLOB";
    }

    public String getDDLName() {

        return "BLOB";
    }

    public int getSQLType() {

        return Types.BLOB;
    }

    public Class getJavaType() {

        // The first call loads the class from its JVM name for byte[] and stores it, so later
        // calls skip Class.forName.
        return byteArrayClass == null ?
            (byteArrayClass = loadClass("[B")) :
            byteArrayClass;
    }

    public Object string2Object(String s) {

        return s;
    }

    public String object2String(Object object) {

        return object.toString();
    }

    static Class loadClass(String c) {

        try {
            return Class.forName(c);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so callers need no catch clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
