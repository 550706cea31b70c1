package org.qualeza.Relaxer.example;

import java.util.regex.Pattern;

/**
 * Infers a datatype from the values seen in sample documents.
 */
public final class UExample
{
    private static final Pattern BOOLEAN = Pattern.compile ("true|false");
    private static final Pattern INTEGER = Pattern.compile ("[+-]?[0-9]+");
    private static final Pattern DECIMAL = Pattern.compile ("[+-]?([0-9]+(\\.[0-9]*)?|\\.[0-9]+)");

    private UExample ()
    {
    }


    /**
     * The narrowest of "boolean", "int", "long", "integer" and "decimal" that takes every value
     * (leading and trailing whitespace aside, as those types allow), and "string" when none does
     * or there is no value. For example "1", " 20 " and "-3" give "int", while "1" and "1.5" give
     * "decimal".
     */
    public static String getDatatypeName (String[] values)
    {
        if (values == null || values.length == 0) {
            return "string";
        }

        if (_matchAll (BOOLEAN, values)) {
            return "boolean";
        }

        if (_matchAll (INTEGER, values)) {
            if (_fitAll (values, Integer.MIN_VALUE, Integer.MAX_VALUE)) {
                return "int";
            }
            if (_fitAll (values, Long.MIN_VALUE, Long.MAX_VALUE)) {
                return "long";
            }
            return "integer";
        }

        if (_matchAll (DECIMAL, values)) {
            return "decimal";
        }

        return "string";
    }


    private static boolean _matchAll (Pattern pattern, String[] values)
    {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null || ! pattern.matcher (values[i].trim ()).matches ()) {
                return false;
            }
        }

        return true;
    }


    /**
     * values must all be integers.
     */
    private static boolean _fitAll (String[] values, long min, long max)
    {
        for (int i = 0; i < values.length; i++) {
            String value = values[i].trim ();

            if (value.startsWith ("+")) {
                value = value.substring (1);
            }

            try {
                long number = Long.parseLong (value);

                if (number < min || number > max) {
                    return false;
                }
            }
            catch (NumberFormatException e) {
                return false;
            }
        }

        return true;
    }
}
