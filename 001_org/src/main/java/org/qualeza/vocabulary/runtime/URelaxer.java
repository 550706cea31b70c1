package org.qualeza.vocabulary.runtime;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Static helpers the generated binding classes call to read and write attribute and element
 * properties (unqualified names), convert values to and from their lexical form, and escape text.
 * A null value stands for an absent attribute or child throughout: the getters return null for
 * it and getString passes it through.
 */
public class URelaxer {
    protected URelaxer() {
    }

    //
    // Lexical forms
    //

    public static String getString(String value) {
        return value;
    }

    public static String getString(int value) {
        return Integer.toString(value);
    }

    public static String getString(long value) {
        return Long.toString(value);
    }

    public static String getString(float value) {
        return Float.toString(value);
    }

    public static String getString(double value) {
        return Double.toString(value);
    }

    public static String getString(boolean value) {
        return String.valueOf(value);
    }

    public static String getString(BigInteger value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    public static String getString(java.math.BigDecimal value) {
        if (value == null) {
            return null;
        }
        return value.toPlainString();
    }

    /**
     * The list written as one whitespace-separated value.
     */
    public static String getString(String[] values) {
        return getString((Object)values);
    }

    /**
     * The locale as a language tag such as "en-US".
     */
    public static String getString(Locale locale) {
        if (locale == null) {
            return null;
        }
        return locale.toLanguageTag();
    }

    /**
     * The date as yyyy-mm-dd.
     */
    public static String getString(java.util.Date date) {
        if (date == null) {
            return null;
        }
        if (date instanceof java.sql.Date) {
            return date.toString();
        }
        return new java.sql.Date(date.getTime()).toString();
    }

    /**
     * The date and time as yyyy-mm-ddThh:mm:ss with the fraction of the second when there is one,
     * without a time zone.
     */
    public static String getString(java.sql.Timestamp timestamp) {
        if (timestamp == null) {
            return null;
        }
        String text = timestamp.toString().replace(' ', 'T');
        if (text.endsWith(".0")) {
            text = text.substring(0, text.length() - 2);
        }
        return text;
    }

    /**
     * The time as hh:mm:ss.
     */
    public static String getString(java.sql.Time time) {
        if (time == null) {
            return null;
        }
        return time.toString();
    }

    public static String getString(URL url) {
        if (url == null) {
            return null;
        }
        return url.toExternalForm();
    }

    /**
     * Any value by its class: an array (of primitives or objects) as one whitespace-separated
     * value of its items, a date, time, decimal, locale or URL as the overloads for them write it,
     * anything else by toString().
     */
    public static String getString(Object value) {
        if (value == null) {
            return null;
        }
        if (value.getClass().isArray()) {
            StringBuffer buffer = new StringBuffer();
            int length = Array.getLength(value);
            for (int i = 0; i < length; i++) {
                if (i > 0) {
                    buffer.append(' ');
                }
                buffer.append(getString(Array.get(value, i)));
            }
            return buffer.toString();
        } else if (value instanceof java.sql.Timestamp) {
            return getString((java.sql.Timestamp)value);
        } else if (value instanceof java.sql.Time) {
            return getString((java.sql.Time)value);
        } else if (value instanceof java.util.Date) {
            return getString((java.util.Date)value);
        } else if (value instanceof java.math.BigDecimal) {
            return getString((java.math.BigDecimal)value);
        } else if (value instanceof Locale) {
            return getString((Locale)value);
        } else if (value instanceof URL) {
            return getString((URL)value);
        }
        return value.toString();
    }

    /**
     * Encodes bytes as hexBinary text (upper-case digits).
     */
    public static String getStringByBinaryHEX(byte[] value) {
        if (value == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer(value.length * 2);
        for (int i = 0; i < value.length; i++) {
            buffer.append(Character.toUpperCase(Character.forDigit((value[i] >> 4) & 0xF, 16)));
            buffer.append(Character.toUpperCase(Character.forDigit(value[i] & 0xF, 16)));
        }
        return buffer.toString();
    }

    /**
     * Reads a language tag ("en-US"; "en_US" is taken too).
     */
    public static Locale getLocale(String value) {
        if (value == null) {
            return null;
        }
        return Locale.forLanguageTag(value.trim().replace('_', '-'));
    }

    /**
     * Splits a whitespace-separated list value.
     */
    public static String[] getStringList(String value) {
        if (value == null) {
            return null;
        }
        StringTokenizer tokens = new StringTokenizer(value);
        String[] list = new String[tokens.countTokens()];
        for (int i = 0; i < list.length; i++) {
            list[i] = tokens.nextToken();
        }
        return list;
    }

    //
    // Values given as objects: a Number (a Boolean for boolean), as the Number accessors of
    // generated classes pass them
    //

    public static boolean getBooleanValue(Object value) {
        return ((Boolean)value).booleanValue();
    }

    public static byte getByteValue(Object value) {
        return ((Number)value).byteValue();
    }

    public static short getShortValue(Object value) {
        return ((Number)value).shortValue();
    }

    public static int getIntValue(Object value) {
        return ((Number)value).intValue();
    }

    public static long getLongValue(Object value) {
        return ((Number)value).longValue();
    }

    public static float getFloatValue(Object value) {
        return ((Number)value).floatValue();
    }

    public static double getDoubleValue(Object value) {
        return ((Number)value).doubleValue();
    }

    public static BigInteger getBigIntegerObject(String value) {
        if (value == null) {
            return null;
        }
        return new BigInteger(value.trim());
    }

    /**
     * Decodes base64 text; whitespace inside it is ignored.
     */
    public static byte[] getBinaryObject(String value) {
        if (value == null) {
            return null;
        }
        return Base64.getMimeDecoder().decode(value);
    }

    /**
     * Encodes bytes as base64 text.
     */
    public static String getBinaryString(byte[] value) {
        if (value == null) {
            return null;
        }
        return Base64.getEncoder().encodeToString(value);
    }

    /**
     * Reads a date written as yyyy-mm-dd (anything after the day, such as a time zone, is left
     * out).
     */
    public static java.sql.Date getSQLDate(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.length() > 10) {
            text = text.substring(0, 10);
        }
        return java.sql.Date.valueOf(text);
    }

    /**
     * Today's date, the value of a date property that is filled in automatically.
     */
    public static java.sql.Date makeAutoSQLDate() {
        return java.sql.Date.valueOf(java.time.LocalDate.now());
    }

    /**
     * Reads a date and time written as yyyy-mm-ddThh:mm:ss with an optional fraction of the
     * second (a time zone after it is left out).
     */
    public static java.sql.Timestamp getSQLTimestamp(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        int t = text.indexOf('T');
        if (t < 0) {
            throw new IllegalArgumentException("not a dateTime: " + value);
        }
        return java.sql.Timestamp.valueOf(text.substring(0, t) + ' ' + withoutZone(text.substring(t + 1)));
    }

    /**
     * Reads a time written as hh:mm:ss (a fraction of the second and a time zone after it are
     * left out).
     */
    public static java.sql.Time getSQLTime(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.length() > 8) {
            text = text.substring(0, 8);
        }
        return java.sql.Time.valueOf(text);
    }

    private static String withoutZone(String time) {
        int end = time.length();
        if (time.endsWith("Z")) {
            end--;
        } else if (end > 6 && (time.charAt(end - 6) == '+' || time.charAt(end - 6) == '-')) {
            end -= 6;
        }
        return time.substring(0, end);
    }

    /**
     * Reads a dateTime (yyyy-mm-ddThh:mm:ss...) or a date (yyyy-mm-dd) as a java.util.Date.
     */
    public static java.util.Date getDate(String value) {
        if (value == null) {
            return null;
        }
        if (value.indexOf('T') >= 0) {
            return new java.util.Date(getSQLTimestamp(value).getTime());
        }
        return new java.util.Date(getSQLDate(value).getTime());
    }

    /**
     * Reads a URL; text that is not one gives IllegalArgumentException.
     */
    public static URL getURL(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new URL(value.trim());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("not a URL: " + value, e);
        }
    }

    /**
     * Decodes hexBinary text (digits in either case).
     */
    public static byte[] getBinaryHEXObject(String value) {
        if (value == null) {
            return null;
        }
        String text = value.trim();
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("not hexBinary: " + value);
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(2 * i), 16);
            int low = Character.digit(text.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not hexBinary: " + value);
            }
            bytes[i] = (byte)((high << 4) | low);
        }
        return bytes;
    }

    public static String getStringObject(String value) {
        return value;
    }

    //
    // Values given as objects of any class, as the Number accessors of generated classes pass
    // them: a value of the class asked for is returned as it is, any other is read from its
    // toString()
    //

    public static java.math.BigDecimal getBigDecimalObject(Object value) {
        return isObject(value, java.math.BigDecimal.class) ? (java.math.BigDecimal)value
            : new java.math.BigDecimal(value.toString().trim());
    }

    public static BigInteger getBigIntegerObject(Object value) {
        return isObject(value, BigInteger.class) ? (BigInteger)value : getBigIntegerObject(value.toString());
    }

    public static java.util.Date getDateObject(Object value) {
        return isObject(value, java.util.Date.class) ? (java.util.Date)value : getDate(value.toString());
    }

    public static Locale getLocaleObject(Object value) {
        return isObject(value, Locale.class) ? (Locale)value : getLocale(value.toString());
    }

    public static URL getURLObject(Object value) {
        return isObject(value, URL.class) ? (URL)value : getURL(value.toString());
    }

    public static java.sql.Timestamp getSQLTimestampObject(Object value) {
        return isObject(value, java.sql.Timestamp.class) ? (java.sql.Timestamp)value
            : getSQLTimestamp(value.toString());
    }

    public static java.sql.Time getSQLTimeObject(Object value) {
        return isObject(value, java.sql.Time.class) ? (java.sql.Time)value : getSQLTime(value.toString());
    }

    public static java.sql.Date getSQLDateObject(Object value) {
        return isObject(value, java.sql.Date.class) ? (java.sql.Date)value : getSQLDate(value.toString());
    }

    public static String[] getStringArrayObject(Object value) {
        return isObject(value, String[].class) ? (String[])value : getStringList(value.toString());
    }

    /**
     * Bytes as they are, else base64 text decoded.
     */
    public static byte[] getBinaryObject(Object value) {
        return isObject(value, byte[].class) ? (byte[])value : getBinaryObject(value.toString());
    }

    /**
     * Bytes as they are, else hexBinary text decoded.
     */
    public static byte[] getBinaryHEXObject(Object value) {
        return isObject(value, byte[].class) ? (byte[])value : getBinaryHEXObject(value.toString());
    }

    /**
     * True for null or a value of the type, which the readers above return as it is.
     */
    private static boolean isObject(Object value, Class type) {
        return value == null || type.isInstance(value);
    }

    //
    // Lists: a whitespace-separated value read as an array of its items' type
    //

    public static boolean[] getBooleanObjectList(String value) {
        return (boolean[])parseList(value, boolean.class);
    }

    public static byte[] getByteObjectList(String value) {
        return (byte[])parseList(value, byte.class);
    }

    public static short[] getShortObjectList(String value) {
        return (short[])parseList(value, short.class);
    }

    public static int[] getIntObjectList(String value) {
        return (int[])parseList(value, int.class);
    }

    public static long[] getLongObjectList(String value) {
        return (long[])parseList(value, long.class);
    }

    public static float[] getFloatObjectList(String value) {
        return (float[])parseList(value, float.class);
    }

    public static double[] getDoubleObjectList(String value) {
        return (double[])parseList(value, double.class);
    }

    public static java.math.BigDecimal[] getBigDecimalList(String value) {
        return (java.math.BigDecimal[])parseList(value, java.math.BigDecimal.class);
    }

    public static BigInteger[] getBigIntegerList(String value) {
        return (BigInteger[])parseList(value, BigInteger.class);
    }

    public static java.util.Date[] getDateList(String value) {
        return (java.util.Date[])parseList(value, java.util.Date.class);
    }

    public static Locale[] getLocaleList(String value) {
        return (Locale[])parseList(value, Locale.class);
    }

    public static URL[] getURLList(String value) {
        return (URL[])parseList(value, URL.class);
    }

    public static java.sql.Timestamp[] getSQLTimestampList(String value) {
        return (java.sql.Timestamp[])parseList(value, java.sql.Timestamp.class);
    }

    public static java.sql.Time[] getSQLTimeList(String value) {
        return (java.sql.Time[])parseList(value, java.sql.Time.class);
    }

    public static java.sql.Date[] getSQLDateList(String value) {
        return (java.sql.Date[])parseList(value, java.sql.Date.class);
    }

    /**
     * A list of base64 values.
     */
    public static byte[][] getBinaryList(String value) {
        return (byte[][])parseList(value, byte[].class);
    }

    /**
     * A list of hexBinary values.
     */
    public static byte[][] getBinaryHEXList(String value) {
        String[] items = getStringList(value);
        if (items == null) {
            return null;
        }
        byte[][] list = new byte[items.length][];
        for (int i = 0; i < items.length; i++) {
            list[i] = getBinaryHEXObject(items[i]);
        }
        return list;
    }

    /**
     * An array of the item type holding each item of the list as parseItem reads it.
     */
    private static Object parseList(String value, Class itemType) {
        String[] items = getStringList(value);
        if (items == null) {
            return null;
        }
        Object list = Array.newInstance(itemType, items.length);
        for (int i = 0; i < items.length; i++) {
            Array.set(list, i, parseItem(items[i], itemType));
        }
        return list;
    }

    /**
     * One item read as a value of the type; bytes are read as base64.
     */
    private static Object parseItem(String item, Class type) {
        if (type == boolean.class) {
            return Boolean.valueOf(item.equals("true") || item.equals("1"));
        } else if (type == byte.class) {
            return Byte.valueOf(item);
        } else if (type == short.class) {
            return Short.valueOf(item);
        } else if (type == int.class) {
            return Integer.valueOf(item);
        } else if (type == long.class) {
            return Long.valueOf(item);
        } else if (type == float.class) {
            return Float.valueOf(item);
        } else if (type == double.class) {
            return Double.valueOf(item);
        } else if (type == java.math.BigDecimal.class) {
            return new java.math.BigDecimal(item);
        } else if (type == BigInteger.class) {
            return new BigInteger(item);
        } else if (type == java.util.Date.class) {
            return getDate(item);
        } else if (type == Locale.class) {
            return getLocale(item);
        } else if (type == URL.class) {
            return getURL(item);
        } else if (type == java.sql.Timestamp.class) {
            return getSQLTimestamp(item);
        } else if (type == java.sql.Time.class) {
            return getSQLTime(item);
        } else if (type == java.sql.Date.class) {
            return getSQLDate(item);
        }
        return getBinaryObject(item);
    }

    //
    // Escaping
    //

    /**
     * Escapes text for element content: &amp;, &lt; and &gt;. Null gives "".
     */
    public static String escapeCharData(String text) {
        return escape(text, false);
    }

    /**
     * Escapes text for an attribute value in double quotes: &amp;, &lt;, &gt;, &quot; and the
     * white-space characters a parser would otherwise normalize. Null gives "".
     */
    public static String escapeAttrQuot(String text) {
        return escape(text, true);
    }

    private static String escape(String text, boolean attr) {
        if (text == null) {
            return "";
        }
        StringBuffer buffer = null;
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            String replacement;
            switch (c) {
            case '&': replacement = "&amp;"; break;
            case '<': replacement = "&lt;"; break;
            case '>': replacement = "&gt;"; break;
            case '\r': replacement = "&#xD;"; break;
            case '"': replacement = attr ? "&quot;" : null; break;
            case '\n': replacement = attr ? "&#xA;" : null; break;
            case '\t': replacement = attr ? "&#x9;" : null; break;
            default: replacement = null; break;
            }
            if (replacement != null) {
                if (buffer == null) {
                    buffer = new StringBuffer(text.substring(0, i));
                }
                buffer.append(replacement);
            } else if (buffer != null) {
                buffer.append(c);
            }
        }
        return buffer == null ? text : buffer.toString();
    }

    //
    // Names
    //

    /**
     * True when the element has that name and no namespace.
     */
    public static boolean isTargetElement(Element element, String name) {
        return URelaxer2.isTargetElement(element, null, name);
    }

    /**
     * Writes prefix:localName, or localName alone when the prefix is null or "".
     */
    public static void makeQName(String prefix, String localName, StringBuffer buffer) {
        buffer.append(qName(prefix, localName));
    }

    public static void makeQName(String prefix, String localName, Writer buffer)
            throws IOException {
        buffer.write(qName(prefix, localName));
    }

    public static void makeQName(String prefix, String localName, PrintWriter buffer) {
        buffer.print(qName(prefix, localName));
    }

    /**
     * prefix:localName, or localName alone when the prefix is null or "".
     */
    public static String getQName(String prefix, String localName) {
        return qName(prefix, localName);
    }

    static String qName(String prefix, String localName) {
        if (prefix == null || prefix.length() == 0) {
            return localName;
        }
        return prefix + ":" + localName;
    }

    //
    // Attributes
    //

    /**
     * The value of the attribute, or null when the element does not have it.
     */
    public static String getAttributePropertyAsString(Element element, String name) {
        Attr attr = element.getAttributeNode(name);
        if (attr == null) {
            return null;
        }
        return attr.getValue();
    }

    public static Integer getAttributePropertyAsIntObject(Element element, String name) {
        String value = getAttributePropertyAsString(element, name);
        if (value == null) {
            return null;
        }
        return Integer.valueOf(value.trim());
    }

    public static BigInteger getAttributePropertyAsBigInteger(Element element, String name) {
        return getBigIntegerObject(getAttributePropertyAsString(element, name));
    }

    public static byte[] getAttributePropertyAsBinaryBASE64(Element element, String name) {
        return getBinaryObject(getAttributePropertyAsString(element, name));
    }

    public static Locale getAttributePropertyAsLocale(Element element, String name) {
        return getLocale(getAttributePropertyAsString(element, name));
    }

    public static java.sql.Date getAttributePropertyAsSQLDate(Element element, String name) {
        return getSQLDate(getAttributePropertyAsString(element, name));
    }

    /**
     * The tokens of a whitespace-separated list attribute, or null when it is absent.
     */
    public static List getAttributePropertyAsStringList(Element element, String name) {
        String[] values = getStringList(getAttributePropertyAsString(element, name));
        if (values == null) {
            return null;
        }
        List list = new ArrayList();
        for (int i = 0; i < values.length; i++) {
            list.add(values[i]);
        }
        return list;
    }

    /**
     * Sets the attribute; a null value leaves it off.
     */
    public static void setAttributePropertyByString(Element element, String name, String value) {
        if (value != null) {
            element.setAttribute(name, value);
        }
    }

    public static void setAttributePropertyByInt(Element element, String name, int value) {
        element.setAttribute(name, Integer.toString(value));
    }

    public static void setAttributePropertyByInt(Element element, String name, Integer value) {
        if (value != null) {
            element.setAttribute(name, value.toString());
        }
    }

    public static void setAttributePropertyByBigInteger(Element element, String name, BigInteger value) {
        setAttributePropertyByString(element, name, getString(value));
    }

    public static void setAttributePropertyByBinaryBASE64(Element element, String name, byte[] value) {
        setAttributePropertyByString(element, name, getBinaryString(value));
    }

    public static void setAttributePropertyByLocale(Element element, String name, Locale value) {
        setAttributePropertyByString(element, name, getString(value));
    }

    public static void setAttributePropertyBySQLDate(Element element, String name, java.util.Date value) {
        setAttributePropertyByString(element, name, getString(value));
    }

    /**
     * Sets a list attribute from its String items, separated by single spaces.
     */
    public static void setAttributePropertyByStringList(Element element, String name, List values) {
        if (values == null) {
            return;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < values.size(); i++) {
            if (i > 0) {
                buffer.append(' ');
            }
            buffer.append(values.get(i));
        }
        element.setAttribute(name, buffer.toString());
    }

    /**
     * True when the stack's element has the attribute and it was not consumed yet; it is consumed
     * then.
     */
    public static boolean hasAttributeHungry(RStack stack, String name) {
        return stack.consumeAttribute(name) != null;
    }

    /**
     * The value of the attribute, consuming it, or null when it is absent or already consumed.
     */
    public static String getAttributeHungry(RStack stack, String name) {
        return stack.consumeAttribute(name);
    }

    //
    // Elements
    //

    /**
     * The text content of the element (its text and CDATA children joined); "" when it has none,
     * null for a null (absent) element.
     */
    public static String getElementPropertyAsString(Element element) {
        if (element == null) {
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            switch (node.getNodeType()) {
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                buffer.append(node.getNodeValue());
                break;
            case Node.ENTITY_REFERENCE_NODE:
                buffer.append(node.getTextContent());
                break;
            default:
                break;
            }
        }
        return buffer.toString();
    }

    /**
     * When the next child element on the stack has that name, takes it and returns its text;
     * otherwise null and the stack is unchanged.
     */
    public static String getElementPropertyAsStringByStack(RStack stack, String name) {
        Element element = stack.peekElement();
        if (!isTargetElement(element, name)) {
            return null;
        }
        stack.popElement();
        return getElementPropertyAsString(element);
    }

    /**
     * Appends the text to the element; null appends nothing.
     */
    public static void setElementPropertyByString(Element element, String text) {
        if (text != null) {
            element.appendChild(element.getOwnerDocument().createTextNode(text));
        }
    }

    /**
     * Appends a child element of that name holding the text.
     */
    public static void setElementPropertyByString(Element element, String name, String text) {
        Element child = element.getOwnerDocument().createElement(name);
        setElementPropertyByString(child, text);
        element.appendChild(child);
    }

    //
    // Data checks
    //

    /**
     * True when the attribute's value, read as the given datatype ("token" collapses white space,
     * anything else compares as written), is one of the values.
     */
    public static boolean isMatchDataValuesAttr(Element element, String name, String type, String... values) {
        String value = getAttributePropertyAsString(element, name);
        if (value == null) {
            return false;
        }
        if (!"string".equals(type)) {
            value = collapse(value);
        }
        for (int i = 0; i < values.length; i++) {
            if (value.equals(values[i])) {
                return true;
            }
        }
        return false;
    }

    static String collapse(String value) {
        StringBuffer buffer = new StringBuffer();
        StringTokenizer tokens = new StringTokenizer(value);
        while (tokens.hasMoreTokens()) {
            if (buffer.length() > 0) {
                buffer.append(' ');
            }
            buffer.append(tokens.nextToken());
        }
        return buffer.toString();
    }

    //
    // Nodes as text
    //

    /**
     * The node written as XML text: a text node escaped, an element with its attributes and
     * content (declaring its namespace where the node itself does not), CDATA, comments and
     * processing instructions as such. A Document is written as its root element.
     */
    public static String node2String4Data(Node node) {
        StringBuffer buffer = new StringBuffer();
        writeNode(node, buffer, new ArrayList());
        return buffer.toString();
    }

    private static void writeNode(Node node, StringBuffer buffer, List scope) {
        switch (node.getNodeType()) {
        case Node.DOCUMENT_NODE:
            Element root = ((Document)node).getDocumentElement();
            if (root != null) {
                writeNode(root, buffer, scope);
            }
            break;
        case Node.DOCUMENT_FRAGMENT_NODE:
        case Node.ENTITY_REFERENCE_NODE:
            for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
                writeNode(child, buffer, scope);
            }
            break;
        case Node.TEXT_NODE:
            buffer.append(escapeCharData(node.getNodeValue()));
            break;
        case Node.CDATA_SECTION_NODE:
            buffer.append("<![CDATA[").append(node.getNodeValue()).append("]]>");
            break;
        case Node.COMMENT_NODE:
            buffer.append("<!--").append(node.getNodeValue()).append("-->");
            break;
        case Node.PROCESSING_INSTRUCTION_NODE:
            buffer.append("<?").append(node.getNodeName()).append(' ').append(node.getNodeValue()).append("?>");
            break;
        case Node.ELEMENT_NODE:
            writeElement((Element)node, buffer, scope);
            break;
        default:
            break;
        }
    }

    private static void writeElement(Element element, StringBuffer buffer, List scope) {
        int mark = scope.size();
        String name = element.getTagName();
        buffer.append('<').append(name);
        NamedNodeMap attrs = element.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr)attrs.item(i);
            String attrName = attr.getName();
            if (attrName.equals("xmlns")) {
                scope.add(new String[] {"", attr.getValue()});
            } else if (attrName.startsWith("xmlns:")) {
                scope.add(new String[] {attrName.substring(6), attr.getValue()});
            }
            buffer.append(' ').append(attrName).append("=\"").append(escapeAttrQuot(attr.getValue())).append('"');
        }
        declareIfNeeded(element.getPrefix(), element.getNamespaceURI(), buffer, scope);
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr attr = (Attr)attrs.item(i);
            String prefix = attr.getPrefix();
            if (prefix != null && !prefix.equals("xmlns") && !prefix.equals("xml")) {
                declareIfNeeded(prefix, attr.getNamespaceURI(), buffer, scope);
            }
        }
        if (element.getFirstChild() == null) {
            buffer.append("/>");
        } else {
            buffer.append('>');
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
                writeNode(child, buffer, scope);
            }
            buffer.append("</").append(name).append('>');
        }
        while (scope.size() > mark) {
            scope.remove(scope.size() - 1);
        }
    }

    private static void declareIfNeeded(String prefix, String uri, StringBuffer buffer, List scope) {
        if (uri == null) {
            // A DOM built without namespaces carries its declarations as plain attributes.
            return;
        }
        if (prefix == null) {
            prefix = "";
        }
        for (int i = scope.size() - 1; i >= 0; i--) {
            String[] mapping = (String[])scope.get(i);
            if (mapping[0].equals(prefix)) {
                if (mapping[1].equals(uri)) {
                    return;
                }
                break;
            }
        }
        scope.add(new String[] {prefix, uri});
        buffer.append(prefix.length() == 0 ? " xmlns" : " xmlns:" + prefix);
        buffer.append("=\"").append(escapeAttrQuot(uri)).append('"');
    }
}
