/*
 * Describes the DECIMAL SQL type with optional total and fraction digit counts. getDDLName turns
 * the counts into DDL text, and values go to and from strings through BigDecimal. The Java class
 * is loaded by name on first use and cached in a static field shared by all instances.
 */
package org.qualeza.Relaxer.model.sql;

import java.math.BigDecimal;
import java.sql.Types;

public class TTypeDECIMAL extends AbstractTType implements ITType {

    /**
     * -1 marks a count as not given; getDDLName tests for exactly this value.
     */
    private int totalDigits_ = -1;
    private int fractionDigits_ = -1;

    public TTypeDECIMAL() {}

    public TTypeDECIMAL(int totalDigits) {

        totalDigits_ = totalDigits;
    }

    public TTypeDECIMAL(int totalDigits, int fractionDigits) {

        totalDigits_ = totalDigits;
        fractionDigits_ = fractionDigits;
    }

    public String getName() {

        return "DECIMAL";
    }

    public String getDDLName() {

        // None set gives DECIMAL, only totalDigits 10 gives DECIMAL(10), and 10 with fraction 2
        // gives DECIMAL(10,2).
        if (totalDigits_ == -1 && fractionDigits_ == -1) {
            return "DECIMAL";
        } else if (fractionDigits_ == -1) {
            return "DECIMAL(" + totalDigits_ + ")";
        } else {
            return "DECIMAL(" + totalDigits_ + "," + fractionDigits_ + ")";
        }
    }

    public int getSQLType() {

        return Types.DECIMAL;
    }

    public Class getJavaType() {

        return bigDecimalClass == null ?
            (bigDecimalClass = loadClass("java.math.BigDecimal")) :
            bigDecimalClass;
    }

    public Object string2Object(String s) {

        // Text BigDecimal cannot parse, such as "1,5", throws NumberFormatException.
        return new BigDecimal(s);
    }

    public String object2String(Object object) {

        return object.toString();
    }

    static Class bigDecimalClass;
    static Class loadClass(String c) {

        try {
            return Class.forName(c);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
