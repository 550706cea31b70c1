/*
 * Describes the FLOAT SQL type with optional total and fraction digit counts. The counts are
 * rendered into DDL text, the JDBC code is Types.FLOAT, and values parse to java.lang.Float. The
 * Float class is loaded by name once and kept in a static field.
 */
package org.qualeza.Relaxer.model.sql;

import java.sql.Types;

public class TTypeFLOAT extends AbstractTType implements ITType {

    /**
     * -1 means the count was not passed; the constructors set fractionDigits_ only together with
     * totalDigits_.
     */
    private int totalDigits_ = -1;
    private int fractionDigits_ = -1;

    public TTypeFLOAT() {}

    public TTypeFLOAT(int totalDigits) {

        totalDigits_ = totalDigits;
    }

    public TTypeFLOAT(int totalDigits, int fractionDigits) {

        totalDigits_ = totalDigits;
        fractionDigits_ = fractionDigits;
    }

    public String getName() {

        return "FLOAT";
    }

    public String getDDLName() {

        // No counts gives FLOAT, totalDigits 7 gives FLOAT(7), and 7 with 3 gives FLOAT(7,3).
        if (totalDigits_ == -1 && fractionDigits_ == -1) {
            return "FLOAT";
        } else if (fractionDigits_ == -1) {
            return "FLOAT(" + totalDigits_ + ")";
        } else {
            return "FLOAT(" + totalDigits_ + "," + fractionDigits_ + ")";
        }
    }

    public int getSQLType() {

        return Types.FLOAT;
    }

    public Class getJavaType() {

        return floatClass == null ?
            (floatClass = loadClass("java.lang.Float")) :
            floatClass;
    }

    public Object string2Object(String s) {

        // "1.5" gives 1.5f, and text Float cannot parse throws NumberFormatException.
        return Float.valueOf(s);
    }

    public String object2String(Object object) {

        return object.toString();
    }

    static Class floatClass;
    static Class loadClass(String c) {

        try {
            return Class.forName(c);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
