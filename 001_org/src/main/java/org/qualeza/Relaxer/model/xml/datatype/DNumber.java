/*
 * Models the number datatype. Precision, scale, four range bounds and an enumeration are exposed
 * through final getters, but both constructors leave them null. makeObject turns text into the
 * narrowest of Integer or BigDecimal that can parse it.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import java.math.BigDecimal;

import org.w3c.dom.Element;

public class DNumber extends Datatype {

    private Integer precision_;
    private Integer scale_;

    /**
     * The bounds are typed Integer, so each can hold only an int-range limit or null.
     */
    private Integer maxInclusive_;
    private Integer maxExclusive_;
    private Integer minInclusive_;
    private Integer minExclusive_;
    private Integer[] enumeration_;

    public DNumber() {}

    /**
     * Ignores the node, so every facet stays null for an instance built from an Element.
     */
    public DNumber(Element node) {}

    //-------------------------------------------------------------------------
    //opt. 3 methods

    public String getName() {

        return "number";
    }

    //-------------------------------------------------------------------------
    //opt. 1 methods for normal datatype

    public final Integer getPrecision() {

        return precision_;
    }

    public final Integer getScale() {

        return scale_;
    }

    public final Integer getMaxInclusive() {

        return maxInclusive_;
    }

    public final Integer getMaxExclusive() {

        return maxExclusive_;
    }

    public final Integer getMinInclusive() {

        return minInclusive_;
    }

    public final Integer getMinExclusive() {

        return minExclusive_;
    }

    public final Integer[] getEnumeration() {

        return enumeration_;
    }

    public Object makeObject(String cdata) {

        try {
            // Tries int first: "7" gives Integer 7, while "2.50" or "3000000000" falls through to
            // BigDecimal. Text neither parses throws NumberFormatException from BigDecimal, and
            // null throws NullPointerException there.
            return Integer.valueOf(cdata);
        } catch (NumberFormatException e) {
            return new BigDecimal(cdata);
        }
    }
}
