/*
 * Maps a schema type name to a new Datatype object. getDatatype tries three sources in order: the
 * class table in _makeDatatype, then the NAMED_TYPES list, and last a string fallback with a
 * warning. Every match is an exact, case-sensitive comparison. The objects made here start with no
 * declaring element and no facets. Callers such as URelax add facets and set the element
 * afterwards.
 */
package org.qualeza.Relaxer.model.xml.datatype;

import org.qualeza.Relaxer.Relaxer;

/**
 * Makes a new datatype object for a type name, e.g. "int" gives a DInt. Each call gives a new
 * object, so facets added to it stay with that use.
 */
public final class DatatypeFactory {

    /**
     * XML Schema types that have no class of their own. They keep their name and take their
     * values as text.
     */
    private static final String[] NAMED_TYPES = {
        "float", "double", "time", "hexBinary", "base64Binary", "unsignedByte",
        "unsignedShort", "unsignedInt", "unsignedLong", "anySimpleType"
    };

    /**
     * An unknown name is reported through Relaxer.warning and gives a string type, so the run
     * goes on.
     */
    public static Datatype getDatatype(String name) {

        // A null name matches no branch, because every test is written as "literal".equals(name).
        // It ends in the warning below and gives a DString.
        Datatype datatype = _makeDatatype(name);
        if (datatype != null) {
            return datatype;
        }
        // This is a linear scan of ten names. For example, "float" gives a NamedDatatype whose
        // getName returns "float". A name that also appeared in _makeDatatype would get its class,
        // because that table is tried first.
        for (int i = 0; i < NAMED_TYPES.length; i++) {
            if (NAMED_TYPES[i].equals(name)) {
                return new NamedDatatype(name);
            }
        }
        // A name in the wrong case, such as "Int", ends here and becomes a plain string type.
        Relaxer.warning("Unknown datatype : " + name);
        return new DString();
    }

    /**
     * Returns null instead of throwing, so getDatatype can go on to NAMED_TYPES. A new type with
     * its own class needs a branch here.
     */
    private static Datatype _makeDatatype(String name) {

        if ("string".equals(name)) {
            return new DString();
        } else if ("normalizedString".equals(name)) {
            return new DNormalizedString();
        } else if ("token".equals(name)) {
            return new DToken();
        } else if ("CDATA".equals(name)) {
            return new DCDATA();
        } else if ("boolean".equals(name)) {
            return new DBoolean();
        } else if ("byte".equals(name)) {
            return new DByte();
        } else if ("short".equals(name)) {
            return new DShort();
        } else if ("int".equals(name)) {
            return new DInt();
        } else if ("long".equals(name)) {
            return new DLong();
        } else if ("integer".equals(name)) {
            return new DInteger();
        } else if ("decimal".equals(name)) {
            return new DDecimal();
        } else if ("number".equals(name)) {
            return new DNumber();
        } else if ("nonNegativeInteger".equals(name)) {
            return new DNonNegativeInteger();
        } else if ("positiveInteger".equals(name)) {
            return new DPositiveInteger();
        } else if ("nonPositiveInteger".equals(name)) {
            return new DNonPositiveInteger();
        } else if ("negativeInteger".equals(name)) {
            return new DNegativeInteger();
        } else if ("anyURI".equals(name)) {
            return new DAnyURI();
        } else if ("language".equals(name)) {
            return new DLanguage();
        } else if ("Name".equals(name)) {
            return new DName();
        } else if ("NCName".equals(name)) {
            return new DNCName();
        } else if ("QName".equals(name)) {
            return new DQName();
        } else if ("NOTATION".equals(name)) {
            return new DNOTATION();
        } else if ("NMTOKEN".equals(name)) {
            return new DNMTOKEN();
        } else if ("NMTOKENS".equals(name)) {
            return new DNMTOKENS();
        } else if ("ID".equals(name)) {
            return new DID();
        } else if ("IDREF".equals(name)) {
            return new DIDREF();
        } else if ("IDREFS".equals(name)) {
            return new DIDREFS();
        } else if ("ENTITY".equals(name)) {
            return new DENTITY();
        } else if ("ENTITIES".equals(name)) {
            return new DENTITIES();
        } else if ("duration".equals(name)) {
            return new DDuration();
        } else if ("dateTime".equals(name)) {
            return new DDateTime();
        } else if ("date".equals(name)) {
            return new DDate();
        } else if ("gYearMonth".equals(name)) {
            return new DGYearMonth();
        } else if ("gYear".equals(name)) {
            return new DGYear();
        } else if ("gMonthDay".equals(name)) {
            return new DGMonthDay();
        } else if ("gDay".equals(name)) {
            return new DGDay();
        } else if ("gMonth".equals(name)) {
            return new DGMonth();
        } else if ("month".equals(name)) {
            return new DMonth();
        } else if ("century".equals(name)) {
            return new DCentury();
        } else if ("timePeriod".equals(name)) {
            return new DTimePeriod();
        } else if ("recurringDuration".equals(name)) {
            return new DRecurringDuration();
        } else if ("recurringDate".equals(name)) {
            return new DRecurringDate();
        } else if ("recurringDay".equals(name)) {
            return new DRecurringDay();
        } else if ("emptyString".equals(name)) {
            return new DEmptyString();
        } else if ("none".equals(name)) {
            return new DNone();
        }
        // Reached for any name not listed above, including null.
        return null;
    }

    /**
     * A type known by name only.
     */
    private static class NamedDatatype extends Datatype {

        /**
         * Kept exactly as given, so the name passed to getDatatype is the name reported back.
         */
        private String name_;

        /**
         * No element is given, so getFacets returns null until addFacets is called.
         */
        NamedDatatype(String name) {

            name_ = name;
        }

        public String getName() {

            return name_;
        }

        /**
         * The text is returned unchanged. Numeric names such as "float" or "unsignedInt" therefore
         * give a String, not a number.
         */
        public Object makeObject(String cdata) {

            return cdata;
        }
    }
}
