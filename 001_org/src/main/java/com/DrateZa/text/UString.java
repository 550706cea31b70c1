package com.DrateZa.text;

/**
 * String helpers for building Java names and literals.
 */
public final class UString {

    private UString() {}

    /**
     * Upper-cases the first character: "fooBar" gives "FooBar".
     */
    public static String capitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        char first = string.charAt(0);
        if (Character.isUpperCase(first)) {
            return string;
        }
        return Character.toUpperCase(first) + string.substring(1);
    }

    /**
     * Lower-cases the first character: "Foo" gives "foo", "URL" gives "uRL".
     */
    public static String uncapitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        char first = string.charAt(0);
        if (Character.isLowerCase(first)) {
            return string;
        }
        return Character.toLowerCase(first) + string.substring(1);
    }

    /**
     * Turns an XML name into a Java class name: every character that cannot be part of a Java
     * identifier ("-", ".", ":" ...) becomes "_", and the first letter is upper-cased.
     */
    public static String makeClassName(String name) {
        return capitalize(_makeIdentifier(name));
    }

    /**
     * Turns an XML name into a Java variable name, as makeClassName but with the first letter
     * lower-cased.
     */
    public static String makeVariableName(String name) {
        return uncapitalize(_makeIdentifier(name));
    }

    private static String _makeIdentifier(String name) {
        if (name == null || name.length() == 0) {
            return name;
        }
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (!Character.isJavaIdentifierPart(chars[i])) {
                chars[i] = '_';
            }
        }
        if (!Character.isJavaIdentifierStart(chars[0])) {
            return "_" + new String(chars);
        }
        return new String(chars);
    }

    /**
     * Escapes text for use inside a Java string literal.
     */
    public static String escapeJavaText(String string) {
        if (string == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer(string.length() + 16);
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            switch (c) {
            case '\\': buffer.append("\\\\"); break;
            case '"':  buffer.append("\\\""); break;
            case '\n': buffer.append("\\n"); break;
            case '\r': buffer.append("\\r"); break;
            case '\t': buffer.append("\\t"); break;
            case '\b': buffer.append("\\b"); break;
            case '\f': buffer.append("\\f"); break;
            default:
                if (c < 0x20 || c == 0x7f) {
                    buffer.append(String.format("\\u%04x", (int)c));
                } else {
                    buffer.append(c);
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the text after the last "." of the last path segment, case kept ("a/b.xml" gives
     * "xml"), or null when that segment has no ".".
     */
    public static String getSuffix(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        int slash = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        if (dot == -1 || dot < slash) {
            return null;
        }
        return name.substring(dot + 1);
    }
}
