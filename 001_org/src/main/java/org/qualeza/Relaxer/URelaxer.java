package org.qualeza.Relaxer;

import com.DrateZa.io.UIO;
import com.DrateZa.xml.SmartElement;
import com.DrateZa.xml.UDOM;
import com.DrateZa.xml.UElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.xml.datatype.DValue;
import org.qualeza.Relaxer.model.xml.datatype.Datatype;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ESlotNode;
import org.w3c.dom.Element;

/**
 * Relaxer utility
 */
public final class URelaxer {

    /**
     * Gets default value
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getDefaultValue(ENode node, String variantId) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            // The variant namespace is the standard one plus "/" and the id, for example id "java"
            // gives ".../relaxer/java". A variant value overrides the standard one, and the
            // standard attribute is read only when this lookup returns null.
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "default");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "default");
        }

        return value;
    }

    /**
     * Gets auto-add default value
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getAutoDefaultValue(ENode node, String variantId) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "autoDefault");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "autoDefault");
        }

        return value;
    }

    /**
     * Gets class name
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getClassName(ENode node, String variantId) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "className");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "className");
        }

        return value;
    }

    /**
     * Gets property name
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getPropertyName(ENode node, String variantId) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "propertyName");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "propertyName");
        }

        return value;
    }

    /**
     * Gets data type
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getDataTypeAdjusted(ENode node, String variantId) {

        // Index 0 of getDataTypeClass is the data type, which falls back to the data class when
        // only that is set.
        String[] dtdc = getDataTypeClass(node, variantId);
        if (dtdc == null) { return null; }

        return dtdc[0];
    }

    /**
     * Gets data class
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getDataClassAdjusted(ENode node, String variantId) {

        // Index 1 is the data class, which falls back to the data type when only that is set.
        String[] dtdc = getDataTypeClass(node, variantId);
        if (dtdc == null) { return null; }

        return dtdc[1];
    }

    /**
     * Gets data type and class
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String[0]=data type, String[1]=data class
     */
    public static String[] getDataTypeClass(ENode node, String variantId) {

        String dt = getDataType (node, variantId);
        String dc = getDataClass(node, variantId);

        // Returns null only when neither attribute is set. When just one is set, it fills both
        // slots, for example dataType="int" alone gives {"int", "int"}.
        if (dt == null && dc == null) {
            return null;
        }

        if (dt != null && dc == null) {
            return new String[] { dt, dt };
        }
        if (dt == null && dc != null) {
            return new String[] { dc, dc };
        }

        return  new String[] { dt, dc };
    }

    /**
     * Gets data type
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getDataType(ENode node, String variantId) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "dataType");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "dataType");
        }

        return value;
    }

    /**
     * Gets data class
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getDataClass(ENode node, String variantId) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "dataClass");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "dataClass");
        }

        return value;
    }

    /**
     * Gets name property
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return boolean
     */
    public static boolean isNameProperty(ENode node, String variantId) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "nameProperty");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "nameProperty");
        }

        // Only the exact string "true" enables the flag. "TRUE", "1" or an absent attribute all
        // give false.
        return "true".equals(value);
    }

    /**
     * Gets label
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getLabel(ENode node, String variantId) {

        Element e = node.getBase();

        //
        // from model or element definition (base on)
        //
        String value = getLabel_(e, variantId);
        if (value != null) { return value; }

        //
        // from datatype definition
        //
        if (node instanceof EElementNode) {

            // Falls back to the label on the datatype's own XML element. getDatatype() must return
            // a Datatype here, or the cast throws ClassCastException.
            Datatype dd = (Datatype)((EElementNode)node).getDatatype();
            return getLabel_(dd.getXmlElement(), variantId);

        } else if (node instanceof EAttributeNode) {

            Datatype dd = (Datatype)((EAttributeNode)node).getDatatype();
            return getLabel_(dd.getXmlElement(), variantId);

        } else if (node instanceof ESlotNode) {

            Datatype dd = (Datatype)((ESlotNode)node).getDatatype();
            return getLabel_(dd.getXmlElement(), variantId);
        }

        // Node kinds other than element, attribute and slot get no datatype fallback.
        return null;
    }
    private static String getLabel_(Element e, String variantId) {

        // Null is allowed here because node.getBase() may be null and is passed in unchecked.
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "label");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "label");
        }

        return value;
    }

    /**
     * Gets name format
     *
     * @param  node          ENode
     * @param  variantId     variant id.
     * @return String
     */
    public static String getNameFormat(ENode node, String variantId) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value = null;

        //
        // get variant value
        //
        if (variantId != null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/" + variantId, "nameFormat");
        }

        //
        // get standard value
        //
        if (value == null) {
            value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer", "nameFormat");
        }

        return value;
    }

    //
    // Java
    //

    /**
     * Gets role
     *
     * @param  node          ENode
     * @return String
     */
    public static String getJavaRole(ENode node) {

        // The Java-specific settings below read only the fixed java namespace. No variant id
        // applies to them.
        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "role");

        return value;
    }

    /**
     * Gets extends
     *
     * @param  node          ENode
     * @return String
     */
    public static String getJavaExtends(ENode node) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "extends");

        return value;
    }

    /**
     * Gets implements
     *
     * @param  node          ENode
     * @return String
     */
    public static String getJavaImplements(ENode node) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "implements");

        return value;
    }

    /**
     * abstract
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isJavaAbstract(ENode node) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "abstract");

        return "true".equals(value);
    }

    /**
     * domElement
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isDomElement(ENode node) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "domElement");

        return "true".equals(value);
    }

    /**
     * auxDomElements
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isAuxDomElements(ENode node) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "auxDomElements");

        return "true".equals(value);
    }

    /**
     * mapKey
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isMapKey(ENode node) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "mapKey");

        return "true".equals(value);
    }

    /**
     * getPatchCode
     *
     * @param  node          ENode
     * @return String
     */
    public static String getPatchCode(ENode node) throws IOException {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        // The code is taken from a single java:code child. When there is none, no patch code is
        // returned.
        Element codeE = se.getOnlyElement("http://www.qualeza.org/xmlns/relaxer/java", "code");
        if (codeE == null) { return null; }

        String uri = UElement.getAttributeAsString(codeE, "src");
        // An external src takes precedence over any inline text in the element, which is then
        // ignored.
        if (uri != null) {

            String encoding = UElement.getAttributeAsString(codeE, "encoding");
            if (encoding != null) {

                // An encoding, when given, is used to read the external source. Read failures
                // propagate as IOException.
                return UIO.uri2String(uri, encoding);

            } else {

                return UIO.uri2String(uri);
            }

        } else {

            // Without src, the element's own text content is the code.
            return UDOM.getDataValue(codeE);
        }
    }

    /**
     * getInterpreterFexprLogic
     *
     * @param  node          ENode
     * @return String
     */
    public static String getInterpreterFexprLogic(ENode node) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value;

        // The "control" attribute backs the Fexpr getter and the "value" attribute backs the Expr
        // getter below.
        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "interpreter.logic.control");

        return value;
    }

    /**
     * getInterpreterExprLogic
     *
     * @param  node          ENode
     * @return String
     */
    public static String getInterpreterExprLogic(ENode node) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/java", "interpreter.logic.value");

        return value;
    }

    //
    // SQL
    //

    /**
     * Gets SQL type
     *
     * @param  node          ENode
     * @return String
     */
    public static String getSQLType(ENode node) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value;

        // The lowercase "datatype" is checked first. When both spellings are present, it wins over
        // "dataType".
        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "datatype");
        if (value != null) { return value; }

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "dataType");

        return value;
    }

    /**
     * primary
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isSQLPrimary(ENode node) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "primary");

        return "true".equals(value);
    }

    /**
     * unique
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isSQLUnique(ENode node) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "unique");

        return "true".equals(value);
    }

    /**
     * notNull
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isSQLNotNull(ENode node) {

        Element e = node.getBase();
        // This defaults to true. A node with no base element, or with no notNull attribute, counts
        // as NOT NULL, and only the exact value "false" turns it off.
        if (e == null) { return true; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "notNull");

        return !"false".equals(value);
    }

    /**
     * getNotNull
     *
     * @param  node          ENode
     * @return Boolean
     */
    public static Boolean getSQLNotNull(ENode node) {

        // Three-state counterpart of isSQLNotNull: null means the attribute is absent. The two
        // differ on other values, for example "yes" is true in isSQLNotNull but FALSE here.
        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "notNull");
        if (value == null) { return null; }
        // Any present value other than exactly "true" gives FALSE.
        if ("true".equals(value)) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * columnName
     *
     * @param  node          ENode
     * @return String
     */
    public static String getSQLColumnName(ENode node) {

        Element e = node.getBase();
        if (e == null) { return null; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "columnName");

        return value;
    }

    /**
     * readonly
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isSQLReadonly(ENode node) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "readonly");

        return "true".equals(value);
    }

    /**
     * transient
     *
     * @param  node          ENode
     * @return boolean
     */
    public static boolean isSQLTransient(ENode node) {

        Element e = node.getBase();
        if (e == null) { return false; }
        SmartElement se = new SmartElement(e);

        String value;

        value = se.getAttributeAsString("http://www.qualeza.org/xmlns/relaxer/sql", "transient");

        return "true".equals(value);
    }

    //
    // DOM
    //

    /**
     * makeDocument
     *
     * @return Document
     */
    public static org.w3c.dom.Document makeDocument() {

        try {
            javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
            // Namespace awareness is turned on so that the documents built here can carry the
            // namespaced Relaxer attributes and elements.
            factory.setNamespaceAware(true);

            javax.xml.parsers.DocumentBuilder builder = factory.newDocumentBuilder();

            return builder.newDocument();

        } catch (javax.xml.parsers.ParserConfigurationException e) {
            // The checked configuration failure is rethrown unchecked, so callers need not declare
            // it.
            throw new RelaxerErrorException();
        }
    }

    //
    // datatype
    //

    /**
     * Gets enumerations
     *
     * @param  datatypeValue datatype
     * @return String[] enumerations (null if no enumerations)
     */
    public static String[] getEnumerations(IXMLDatatype datatypeValue) {

        //
        // enumerations by DValue
        //
        //  DValue has priority than enumerations.
        //
        if (datatypeValue instanceof DValue) {

            // Values from a DValue take priority. The facets are read only when it returns null.
            String[] enumerationsByValue = ((DValue)datatypeValue).getValues();
            if (enumerationsByValue != null) { return enumerationsByValue; }
        }

        //
        // enumerations
        //
        XMLFacet[] facets = datatypeValue.getFacets();
        // Null is returned only when there are no facets at all. Facets with no enumeration among
        // them give an empty array.
        if (facets == null) { return null; }

        List list = new ArrayList();
        for (int i = 0; i < facets.length; i++) {
            XMLFacet f = facets[i];

            // Enumeration values keep the facet order, and duplicates are kept.
            if ("enumeration".equals(f.name)) {
                list.add(f.value);
            }
        }

        String[] enumerations = new String[ list.size() ];
        enumerations = (String[])list.toArray(enumerations);

        return enumerations;
    }

    //
    // machine introspection
    //

    /**
     * Gets install dir. (decompose the Relaxer.jar path)
     *
     * @return String
     */
    public static String getInstallDir() {

        Class clazz;

        String clazzName = "org.qualeza.Relaxer.Relaxer";

        // The Relaxer class is looked up once and then reused from the static field on later
        // calls.
        if (relaxerClass == null) {
            clazz = relaxerClass = classForName(clazzName);
        } else {
            clazz = relaxerClass;
        }

        //
        // find as resource
        //
        java.net.URL url = clazz.getResource("/" + clazzName.replace('.', '/') + ".class");
        // The resource path is "/org/qualeza/Relaxer/Relaxer.class". The leading '/' makes it
        // absolute, so it does not depend on the package of clazz.
        return getInstallDir(url);
    }
    /**
     * Returns the directory that holds the jar, or null when the URL does not have the
     * "jar:file:...!/..." shape.
     */
    public static String getInstallDir(java.net.URL url) {

        String protocol = url.getProtocol();
        // Only a class loaded from a jar has a path this can take apart. Classes loaded from a
        // directory or any other source give null.
        if (!"jar".equals(protocol)) { return null; }

        String file = url.getFile();
        //
        // e.g. file:c:/download/Relaxer/distribution/Relaxer/lib/Relaxer-x.x.x.jar!/org/qualeza/Relaxer/Relaxer.class
        //

        int index0 = file.indexOf("file:");
        // Both markers are required. The '!' separates the jar location from the entry inside it,
        // and without it there is no jar path to cut.
        int index1 = file.indexOf("!");
        if (index0 == -1
            || index1 == -1) {
            return null;
        }

        // lastIndexOf searches backward from the '!', so it finds the separator just before the
        // jar name, not one inside the entry path after it.
        int indexC = file.lastIndexOf("/", index1);
        if (indexC == -1) {
            // Backslash is tried only when no '/' comes before the '!'. This covers paths written
            // with Windows separators.
            indexC = file.lastIndexOf("\\", index1);
            if (indexC == -1) { return null; }
        }

        // Takes from index 5 ("file:".length()) up to the last separator before '!', so the jar's
        // own name and the trailing slash are dropped. For
        // "file:/opt/r/lib/R.jar!/org/qualeza/Relaxer/Relaxer.class", '!' is at 21 and the last
        // '/' before it is at 15, giving substring(5, 15) = "/opt/r/lib".
        // Percent-escapes such as "%20" are decoded. A path that is not a valid URI is
        // returned as it stands.
        try {
            return new java.net.URI(file.substring(0, indexC)).getSchemeSpecificPart();
        } catch (java.net.URISyntaxException e) {
            return file.substring("file:".length(), indexC);
        }
    }

    static Class relaxerClass;

    static Class classForName(String clazzName) {

        try {
            return Class.forName(clazzName);

        } catch (ClassNotFoundException e) {
            // A missing class is turned into an Error, so callers need no throws clause or catch
            // block.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
