/*
 * Static helpers that a Java code generator uses to turn schema datatypes and content models into
 * Java types and into pieces of generated source text. Datatype names run through getJavaTypeName.
 * The objectized, Relaxer-type and LJType lookups are all built on it. The make*Value* methods
 * write getter, setter and adder expressions into a StringBuffer the caller supplies, choosing
 * each form from the class name a DataType reports. Occurrence helpers classify and merge the
 * OCCURS_* constants inherited from IEOccurs, and the common-interface routines intersect the
 * public methods of several LJClass models, copy the matches into an LJInterface and derive its
 * imports. No static state exists, so the only state kept between calls is inside the nested DOM
 * visitor, across its enter and leave callbacks.
 */
package org.qualeza.Relaxer.java;

import com.DrateZa.io.UIO;
import com.DrateZa.jaba2.j2fw.generator.GeneratorArtifact;
import com.DrateZa.jaba2.j2fw.generator.TextArtifact;
import com.DrateZa.text.UString;
import com.DrateZa.xml.UXMLMaker;
import com.DrateZa.xml.XMLMaker;
import com.DrateZa.xml.visitor.DOMVisitorBase;
import com.DrateZa.xml.visitor.UDOMVisitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.java.lang.IAccessMode;
import org.qualeza.Relaxer.model.java.lang.LJArgument;
import org.qualeza.Relaxer.model.java.lang.LJAttribute;
import org.qualeza.Relaxer.model.java.lang.LJClass;
import org.qualeza.Relaxer.model.java.lang.LJInterface;
import org.qualeza.Relaxer.model.java.lang.LJMethod;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.java.lang.LJType;
import org.qualeza.Relaxer.model.xml.datatype.DComplex;
import org.qualeza.Relaxer.model.xml.datatype.DEmptyString;
import org.qualeza.Relaxer.model.xml.datatype.DValue;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EInterleaveNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ESequenceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 *	A utility class related to the generator.
 */
public final class UCoder implements IAccessMode, IEOccurs {
    /**
     *	Computes the datatype to use to generate an instance variable.
     *
     *	@param		relaxType	a string representing the Relax type.
     *	@return		The <TT>String</TT> containing the name of the datatype.
     *				If a name cannot be computed because the Java's
     *				object no support to express it, <TT>null</TT>
     *				is returned.
     */
    public static String getJavaTypeName(IXMLDatatype relaxType) {
	// A list datatype is rejected with RelaxerErrorException, which the code throws without a
	// throws clause, so callers must handle lists before asking for a single Java type name.
	if (relaxType.isList()) {
	    throw (new RelaxerErrorException());
	}
	// An enumerated value type has no Java type of its own, so its name comes from the type that
	// getType() reports rather than from the set of values.
	if (relaxType instanceof DValue) {
	    DValue valueType = (DValue) relaxType;
	    return (getJavaTypeName(valueType.getType()));
	}
	
	// Every other datatype is resolved by its name alone through the string table below; its
	// facets play no part in the choice.
	return getJavaTypeName(relaxType.getName());
    }


    /**
     *	Computes the datatype to use to generate an instance variable.
     *
     *	@param		relaxType	a string representing the Relax type.
     *	@return		The <TT>String</TT> containing the name of the datatype.
     *				If a name cannot be computed because the Java's
     *				object no support to express it, <TT>null</TT>
     *				is returned.
     */
    public static String getJavaTypeName (String relaxType) {
	// Maps a schema datatype name to Java source text for a type: a primitive keyword, a qualified
	// class name or an array type. Matching is exact and case-sensitive, so "Int" or "String" with
	// a capital S falls through to the unknown-name branch and comes back as "String" after a
	// warning.
	String javaType;

	if ("string".equals(relaxType)) {
	    javaType = "String";
	} else if ("normalizedString".equals(relaxType)) {
	    javaType = "String";
	} else if ("token".equals(relaxType)) {
	    javaType = "String";
	} else if ("boolean".equals(relaxType)) {
	    javaType = "boolean";
	} else if ("byte".equals(relaxType)) {
	    javaType = "byte";
	} else if ("short".equals(relaxType)) {
	    javaType = "short";
	} else if ("int".equals(relaxType)) {
	    javaType = "int";
	} else if ("long".equals(relaxType)) {
	    javaType = "long";
	} else if ("unsignedByte".equals(relaxType)) {
	    // Unsigned types move up one size so their whole range fits a signed Java type:
	    // unsignedByte (0..255) needs short, unsignedShort (0..65535) needs int, unsignedInt needs
	    // long, and unsignedLong, which is larger than long, needs BigInteger.
	    javaType = "short";
	} else if ("unsignedShort".equals(relaxType)) {
	    javaType = "int";
	} else if ("unsignedInt".equals(relaxType)) {
	    javaType = "long";
	} else if ("unsignedLong".equals(relaxType)) {
	    javaType = "java.math.BigInteger";
	} else if ("float".equals(relaxType)) {
	    javaType = "float";
	} else if ("double".equals(relaxType)) {
	    javaType = "double";
	} else if ("decimal".equals(relaxType)) {
	    javaType = "java.math.BigDecimal";
	} else if ("time".equals(relaxType)) {
	    // The three time types map to java.sql classes, and the setter generators below have
	    // matching branches for exactly these three class names.
	    javaType = "java.sql.Time";
	} else if ("date".equals(relaxType)) {
	    javaType = "java.sql.Date";
	} else if ("dateTime".equals(relaxType)) {
	    javaType = "java.sql.Timestamp";
	} else if ("gYearMonth".equals(relaxType)) {
	    // Partial dates and durations have no mapped Java class here and are carried as plain
	    // strings.
	    javaType = "String";
	} else if ("gYear".equals(relaxType)) {
	    javaType = "String";
	} else if ("gMonthDay".equals(relaxType)) {
	    javaType = "String";
	} else if ("gDay".equals(relaxType)) {
	    javaType = "String";
	} else if ("gMonth".equals(relaxType)) {
	    javaType = "String";
	} else if ("duration".equals(relaxType)) {
	    javaType = "String";
	} else if ("base64Binary".equals(relaxType)) {
	    // Both binary encodings become byte[] in Java, but isRelaxerType keeps their schema names
	    // for the Relaxer-type lookups, so the generators below can still choose the right decoder
	    // for each.
	    javaType = "byte[]";
	} else if ("hexBinary".equals(relaxType)) {
	    javaType = "byte[]";
	} else if ("anyURI".equals(relaxType)) {
	    // anyURI is also listed in isRelaxerType, so getRelaxerType returns "anyURI" itself
	    // instead of this String.
	    javaType = "String"; // special
	} else if ("language".equals(relaxType)) {
	    javaType = "java.util.Locale";
	} else if ("Name".equals(relaxType)) { 
	    javaType = "String";
	} else if ("QName".equals(relaxType)) { 
	    javaType = "String";
	} else if ("NCName".equals(relaxType)) {
	    javaType = "String";
	} else if ("integer".equals(relaxType)) {
	    // All the unbounded integer types, signed or sign-restricted, share BigInteger, so a range
	    // such as positiveInteger is not enforced by the Java type.
	    javaType = "java.math.BigInteger";
	} else if ("nonNegativeInteger".equals(relaxType)) {
	    javaType = "java.math.BigInteger";
	} else if ("positiveInteger".equals(relaxType)) {
	    javaType = "java.math.BigInteger";
	} else if ("nonPositiveInteger".equals(relaxType)) {
	    javaType = "java.math.BigInteger";
	} else if ("negativeInteger".equals(relaxType)) {
	    javaType = "java.math.BigInteger";
	} else if ("CDATA".equals(relaxType)) {
	    // DTD attribute types are accepted as well; the plural forms NMTOKENS, IDREFS and ENTITIES
	    // become String arrays, while the singular ones stay String.
	    javaType = "String";
	} else if ("NMTOKEN".equals(relaxType)) {
	    javaType = "String";
	} else if ("NMTOKENS".equals(relaxType)) {
	    javaType = "String[]";
	} else if ("ID".equals(relaxType)) {
	    javaType = "String";
	} else if ("IDREF".equals(relaxType)) {
	    javaType = "String";
	} else if ("IDREFS".equals(relaxType)) {
	    javaType = "String[]";
	} else if ("ENTITY".equals(relaxType)) {
	    javaType = "String";
	} else if ("ENTITIES".equals(relaxType)) {
	    javaType = "String[]";
	} else if ("NOTATION".equals(relaxType)) {
	    javaType = "String";
	} else if ("none".equals(relaxType)) {
	    // The name "none" is a hard error, and the name itself is carried in the exception
	    // message.
	    throw (new RelaxerErrorException(relaxType));
	} else if ("emptyString".equals(relaxType)) {
	    // This is the only branch that returns null. Each wrapper in this class that can reach it
	    // checks for null and passes it on instead of looking up a type.
	    return (null); // special for no definition for no content.
	} else if ("document".equals(relaxType)) {
	    javaType = "org.w3c.dom.Document";
	} else if ("element".equals(relaxType)) {
	    javaType = "org.w3c.dom.Element";
	} else if ("parcel".equals(relaxType)) {
	    javaType = "org.qualeza.framework.parcel.IParcel";
	} else if ("list".equals(relaxType)) {
	    javaType = "org.qualeza.framework.runtime.model.IRListModel";
	} else if ("table".equals(relaxType)) {
	    javaType = "org.qualeza.framework.runtime.model.IRTableModel";
	} else if ("tree".equals(relaxType)) {
	    javaType = "org.qualeza.framework.runtime.model.IRTreeModel";
	} else if (relaxType.startsWith("<")) {
	    // inline value expression
	    javaType = "String";
	} else {
	    // Any other name is reported through Relaxer.warning and still mapped to String, so
	    // generation goes on. A null name never gets this far: the startsWith test above throws
	    // NullPointerException on it first.
	    Relaxer.warning("Unknown datatype : " + relaxType);
	    javaType = "String";
	}

	return javaType;
    }


    /**
     *	Computes the <TT>LJType</TT> to use to generate an instance variable.
     */
    public static LJType getJavaType(IXMLDatatype relaxType, LJModel ljModel) {
	// Resolves the name first and then asks the model for the matching LJType. The null check
	// keeps the empty-string type from being looked up, so a null result means the datatype holds
	// no content.
	String javaType = getJavaTypeName(relaxType);
	if (javaType == null) {
	    return (null);
	}
	return (ljModel.getType(javaType));
    }


    /**
     *	Computes the <TT>LJType</TT> to use to generate an instance variable.
     */
    public static LJType getJavaType(String relaxType, LJModel ljModel) {
	// Same steps as the IXMLDatatype overload, without its list check and without unwrapping
	// enumerated values.
	String javaType = getJavaTypeName(relaxType);
	if (javaType == null) {
	    return (null);
	}
	return (ljModel.getType(javaType));
    }


    /**
     *	Computes the Java's class to use to generate an instance variable.
     *
     *	@param		relaxType	a string representing the Relax type.
     *	@return		The <TT>String</TT> containing the name of the datatype.
     *				If a name cannot be computed because the Java's
     *				object no support to express it, <TT>null</TT>
     *				is returned.
     */
    public static String getObjectizeJavaTypeName(IXMLDatatype relaxType) {
	// Unlike getJavaTypeName(IXMLDatatype), this overload does not unwrap a DValue; it goes
	// straight to the datatype's own name.
	if (relaxType.isList()) {
	    throw (new RelaxerErrorException());
	}
	
	return getObjectizeJavaTypeName(relaxType.getName());
    }


    /**
     *	Computes the Java's class to use to generate an instance variable.
     *
     *	@param		relaxType	a string representing the Relax type.
     *	@return		The <TT>String</TT> containing the name of the class.
     *				If a name cannot be computed because the Java's
     *				object no support to express it, <TT>null</TT>
     *				is returned.
     */
    public static String getObjectizeJavaTypeName (String relaxType) {
	// Starts from the primitive mapping and replaces each of the seven primitive keywords with its
	// wrapper class. For example, "unsignedShort" maps to "int" and then to "Integer". Names that
	// are already classes or arrays pass through unchanged, and the null for emptyString is
	// returned early.
	String javaType = getJavaTypeName(relaxType);
	if (javaType == null) {
	    return null;
	}

	if ("boolean".equals(javaType)) {
	    javaType = "Boolean";
	} else if ("byte".equals(javaType)) {
	    javaType = "Byte";
	} else if ("short".equals(javaType)) {
	    javaType = "Short";
	} else if ("int".equals(javaType)) {
	    javaType = "Integer";
	} else if ("long".equals(javaType)) {
	    javaType = "Long";
	} else if ("float".equals(javaType)) {
	    javaType = "Float";
	} else if ("double".equals(javaType)) {
	    javaType = "Double";
	}

	return javaType;
    }


    /**
     *	Computes the Java's class to use to generate an instance variable.
     */
    public static LJType getObjectizeJavaType(String relaxType,
					      LJModel ljModel) {
	// A null from the name lookup is passed on instead of asking ljModel for a type.
	String javaType = getObjectizeJavaTypeName(relaxType);
	if (javaType == null) {
	    return null;
	}
	return ljModel.getType(javaType);
    }


    /**
     *	Computes the Java's class to use to generate an instance variable.
     */
    public static LJType getObjectizeJavaType(IXMLDatatype relaxType, 
					      LJModel ljModel) {
	// Same as the String overload, but the name lookup first rejects list datatypes.
	String javaType = getObjectizeJavaTypeName(relaxType);
	if (javaType == null) {
	    return null;
	}
	return ljModel.getType(javaType);
    }


    /**
     *	Computes the Relaxer's internal data type.
     */
    public static String getRelaxerType(IXMLDatatype relaxType) {
	// Only the datatype's name is used after the list check; facets and enumerated values are
	// ignored.
	if (relaxType.isList()) {
	    throw (new RelaxerErrorException());
	}
	return getRelaxerType(relaxType.getName());
    }


    /**
     *	Computes the Relaxer's internal data type.
     */
    public static String getRelaxerType(String relaxType) {
	// The four names accepted by isRelaxerType stay in schema form, and every other name gets its
	// Java type name. For example, "hexBinary" stays "hexBinary", "int" gives "int", and "date"
	// gives "java.sql.Date".
	if (isRelaxerType(relaxType)) {
	    return relaxType;
	} else {
	    return getJavaTypeName(relaxType);
	}
    }


    /**
     *	Computes the Java's class to use to generate an instance variable.
     */
    public static String getObjectizeRelaxerType(IXMLDatatype relaxType) {
	if (relaxType.isList()) {
	    throw (new RelaxerErrorException());
	}
	return getObjectizeRelaxerType(relaxType.getName());
    }


    /**
     *	Computes the Java's class to use to generate an instance variable.
     */
    public static String getObjectizeRelaxerType(String relaxType) {
	// Same split as getRelaxerType, but non-Relaxer names are boxed. For example, "int" yields
	// "Integer" while "base64Binary" yields "base64Binary".
	if (isRelaxerType(relaxType)) {
	    return relaxType;
	} else {
	    return getObjectizeJavaTypeName(relaxType);
	}
    }


    /**
     *	Tests if the given <VAR>typeName</VAR> is also the Relaxer's type.
     */
    public static boolean isRelaxerType(String typeName) {
	// Exactly these four names are Relaxer types. The generators below have matching branches for
	// anyURI, base64Binary and hexBinary, and the string-based ones also have one for emptyString.
	return
	    "anyURI".equals(typeName) ||
	    "base64Binary".equals(typeName) ||
	    "hexBinary".equals(typeName) ||
	    "emptyString".equals(typeName);
    }


    /**
     *	Tests if the Java type of the given <VAR>dataType</VAR> is a primitive type.
     */
    public static boolean isPrimitiveType(DataType dataType) {
	// Only the seven primitive keywords count; "String", wrapper classes and arrays such as
	// "byte[]" all give false.
	String typeName = dataType.getJavaTypeName();
	return
	    "boolean".equals(typeName) ||
	    "byte".equals(typeName) ||
	    "short".equals(typeName) ||
	    "int".equals(typeName) ||
	    "long".equals(typeName) ||
	    "float".equals(typeName) ||
	    "double".equals(typeName);
    }


    /**
     *	Tests if the given name is supported in the method arguments.
     */
    public static boolean isPrimitiveArgumentType(String name) {
	// One trailing "[]" is removed so an array is judged by its element type: "int[]" passes, but
	// "int[][]" only shrinks to "int[]" and fails.
	if (name.endsWith("[]")) {
	    name = name.substring(0, name.length() - 2);
	}

	// The accepted set covers String, the primitives, their wrappers, a few java.math, java.util
	// and java.net classes by qualified name, and three unqualified runtime type names. A
	// qualified form such as "java.lang.String" is not matched.
	return
	    "String".equals(name) ||
	    "boolean".equals(name) ||
	    "byte".equals(name) ||
	    "short".equals(name) ||
	    "int".equals(name) ||
	    "long".equals(name) ||
	    "float".equals(name) ||
	    "double".equals(name) ||

	    "Boolean".equals(name) ||
	    "Byte".equals(name) ||
	    "Short".equals(name) ||
	    "Integer".equals(name) ||
	    "Long".equals(name) ||
	    "Float".equals(name) ||
	    "Double".equals(name) ||

	    "java.math.BigDecimal".equals(name) ||
	    "java.math.BigInteger".equals(name) ||
	    "java.util.Locale".equals(name) ||
	    "java.util.Date".equals(name) ||
	    "java.net.URL".equals(name) ||

	    "IRNode".equals(name) ||
	    "RContext".equals(name) ||
	    "RNSContext".equals(name);
    }


    /**
     *	Computes the null value of the given data type.
     */
    public static String getNullValue(DataType dataType) {
	// A list value is held in a reference, so its null marker is the literal null. Single values
	// go to the String overload, which knows only primitive types.
	if (dataType.isList()) {
	    return "null";
	}
	return getNullValue(dataType.getJavaTypeName());
    }


    /**
     *	Computes the null value of the given primitive type.
     */
    public static String getNullValue(String typeName) {
	// Returns source text for a sentinel, not a value: false for boolean, -1 for the integer
	// kinds, and NaN for float and double. Any other name, including "String", throws, so only
	// names for which isPrimitiveType holds can be passed safely.
	if ("boolean".equals(typeName)) {
	    return "false";
	} else if ("byte".equals(typeName)) {
	    return "-1";
	} else if ("short".equals(typeName)) {
	    return "-1";
	} else if ("int".equals(typeName)) {
	    return "-1";
	} else if ("long".equals(typeName)) {
	    return "-1";
	} else if ("float".equals(typeName)) {
	    return "Float.NaN";
	} else if ("double".equals(typeName)) {
	    return "Double.NaN";
	} else {
	    throw (new RelaxerErrorException());
	}
    }



    /**
     *	Computes the type infomation.
     *
     *	<P>
     *	The type info:    <TT>constraint</TT>{<TT>facet:value;...</TT>}
     */
    public static void makeTypeInfo(DataType dataType, StringBuffer buffer) {
	// Enumerations and complex expressions are written by their own overloads. Any other type is
	// written as its name, followed by a braced facet list when it has facets, such as
	// string{minLength:1;maxLength:8}.
	IXMLDatatype xml = dataType.getXMLDatatype();
	if (xml instanceof DValue) {
	    makeTypeInfo((DValue) xml, buffer);
	} else if (xml instanceof DComplex) {
	    makeTypeInfo((DComplex) xml, buffer);
	} else {
	    // The name comes from the DataType's getRelaxTypeName rather than from the XML datatype,
	    // unlike in the IXMLDatatype overload.
	    String typeName = dataType.getRelaxTypeName();
	    buffer.append(typeName);
	    IXMLDatatype xmltype = dataType.getXMLDatatype();
	    XMLFacet[] facets = xmltype.getFacets();
	    // Null and empty facet arrays both skip the braces. This check matters because
	    // makeFacetsParam reads facets[0] without checking the length.
	    if (facets != null && facets.length > 0) {
	        buffer.append("{");
	        makeFacetsParam(facets, buffer);
	        buffer.append("}");
	    }
	}
    }


    /**
     *	Computes the type infomation.
     *
     *	<P>
     *	The type info:    <TT>constraint</TT>{<TT>facet:value;...</TT>}
     */
    public static void makeTypeInfo(IXMLDatatype xmlType, StringBuffer buffer) {
	if (xmlType instanceof DValue) {
	    makeTypeInfo((DValue) xmlType, buffer);
	} else if (xmlType instanceof DComplex) {
	    makeTypeInfo((DComplex) xmlType, buffer);
	} else {
	    // Produces the same output as the DataType overload, except that the name is taken from
	    // the datatype itself.
	    String typeName = xmlType.getName();
	    buffer.append(typeName);
	    XMLFacet[] facets = xmlType.getFacets();
	    if (facets != null && facets.length > 0) {
	        buffer.append("{");
	        makeFacetsParam(facets, buffer);
	        buffer.append("}");
	    }
	}
    }


    /**
     * Writes an enumeration in RELAX NG form: one value as <value>v</value>, and several wrapped
     * in a choice. For example, values {a, b} give
     * <choice><value>a</value><value>b</value></choice>. Values are appended as given, and an
     * empty array yields <choice></choice>.
     */
    public static void makeTypeInfo(DValue dValue, StringBuffer buffer) {
	String[] values = dValue.getValues();
	if (values.length == 1) {
	    buffer.append("<value>");
	    buffer.append(values[0]);
	    buffer.append("</value>");
	} else {
	    buffer.append("<choice>");
	    for (int i = 0; i < values.length; i++) {
		buffer.append("<value>");
		buffer.append(values[i]);
		buffer.append("</value>");
	    }
	    buffer.append("</choice>");
	}
    }


    /**
     * A complex datatype contributes its stored expression as it is, with no name or facets added.
     */
    public static void makeTypeInfo(DComplex dComplex, StringBuffer buffer) {
	buffer.append(dComplex.getExpr());
    }


    /**
     * Joins facets with semicolons and no trailing separator, so two facets give a:1;b:2. The
     * array must hold at least one element, because an empty one makes the read of facets[0] throw
     * ArrayIndexOutOfBoundsException.
     */
    public static void makeFacetsParam(XMLFacet[] facets, 
				       StringBuffer buffer) {
	makeFacet(facets[0], buffer);
	for (int i = 1; i < facets.length; i++) {
	    buffer.append(";");
	    makeFacet(facets[i], buffer);
	}
    }

    /**
     * Writes a single facet as name:value by reading its two fields directly, with no quoting or
     * escaping.
     */
    public static void makeFacet(XMLFacet facet, StringBuffer buffer) {
	buffer.append(facet.name);
	buffer.append(":");
	buffer.append(facet.value);
    }


    /**
     *	Tests if the given occurrence values represents an array.
     */
    public static boolean isCollection(int occurs) {
	// Only the four OCCURS_* constants are legal. ONE and ZEROONE need a single field, ONEMORE and
	// ZEROMORE need a collection, and any other value throws.
	switch (occurs) {
	  case OCCURS_ONE:
	  case OCCURS_ZEROONE:
	    return false;
	  case OCCURS_ONEMORE:
	  case OCCURS_ZEROMORE:
	    return true;
	  default:
	    throw (new RelaxerErrorException());
	}
    }


    /**
     *	Tests if the given choice node encloses any multi
     *	or require-one element.
     */
    public static boolean isCollection(EChoiceNode choice) {
	// choice
	//   <element occurs='multi' .../>
	if (isCollection(choice.getOccurs())) {
	    return true;
	}

	// A choice that does not repeat still needs a collection when any of its alternatives repeats,
	// so the children are scanned next.
	ENode[] children = choice.getChildren();
	return _isCollectionChoice(children);
    }


    /**
     * Returns true at the first child whose own occurrence is ONEMORE or ZEROMORE, and false for
     * an empty array. Inline element, content and slot nodes throw RelaxerErrorException, and
     * sequence or mixed children throw UnsupportedOperationException. Callers must therefore pass
     * an expanded tree whose choice children are references, nested choices or attribute
     * references.
     */
    private static boolean _isCollectionChoice(ENode[] children) {
	for (int i = 0; i < children.length; i++) {
	    ENode child = children[i];
	    if (child instanceof EElementRefNode) {
		// choice
		//   <element-ref occurs='optional' .../>
		EElementRefNode eRef = (EElementRefNode) child;
		if (isCollection(eRef.getOccurs()) == true) {
		    return true;
		}
	    } else if (child instanceof EContentRefNode) {
		// choice
		//   <element-content ref='*XX'/>
		EContentRefNode cRef = (EContentRefNode) child;
		if (isCollection(cRef.getOccurs()) == true) {
		    return true;
		}
	    } else if (child instanceof EElementNode) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EContentNode) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EElementSlot) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EAttributeSlot) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EChoiceNode) {
                // A nested choice is judged by its own occurrence only; its children are not
                // scanned. A repeating element reference inside a nested choice whose occurrence
                // is ONE therefore leaves this result false.
                EChoiceNode childChNode = (EChoiceNode) child;
		if (isCollection(childChNode.getOccurs()) == true) {
		    return true;
		}
	    } else if (child instanceof ESequenceNode) {
		throw (new UnsupportedOperationException());
	    } else if (child instanceof EMixedNode) {
		throw (new UnsupportedOperationException());
	    } else if (child instanceof EExternalRefNode) {
                EExternalRefNode childERNode = (EExternalRefNode) child;
		if (isCollection(childERNode.getOccurs()) == true) {
		    return true;
		}
	    } else if (child instanceof EExternalContentRefNode) {
                EExternalContentRefNode childERNode =(EExternalContentRefNode) child;
		if (isCollection(childERNode.getOccurs()) == true) {
		    return true;
		}
	    } else if (child instanceof EAttributeRefNode) {
		// choice
		//   <attribute occurs='one' .../>
		EAttributeRefNode aRef = (EAttributeRefNode) child;
		if (isCollection(aRef.getOccurs()) == true) {
		    return true;
		}
	    } else {
		// Any node type not listed above is reported with its class and its string form in the
		// message.
		throw (new RelaxerErrorException(
		    child.getClass() + "->" + child));
	    }
	}

	return false;
    }


    /**
     *	Tests if the given mixed node encloses any multi
     *	or require-one element.
     */
    public static boolean isCollection(EMixedNode mixed) {
	if (isCollection(mixed.getOccurs()) == true) {
	    return true;
	}

	// A mixed node that does not repeat is checked child by child with rules stricter than those
	// for a choice.
	ENode[] children = mixed.getChildren();
	return _isCollectionMixed(children);
    }


    /**
     * Any element, content or external reference child makes the result true, whatever its own
     * occurrence. Attribute references count only when they repeat. Nested choice, sequence and
     * mixed nodes throw here instead of being examined, as do inline declarations and slots.
     */
    private static boolean _isCollectionMixed(ENode[] children) {
	for (int i = 0; i < children.length; i++) {
	    ENode child = children[i];
	    if (child instanceof EElementRefNode) {
		return true;
	    } else if (child instanceof EContentRefNode) {
		return true;
	    } else if (child instanceof EElementNode) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EContentNode) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EElementSlot) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EAttributeSlot) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EChoiceNode) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof ESequenceNode) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EMixedNode) {
		throw (new RelaxerErrorException());
	    } else if (child instanceof EExternalRefNode) {
		return true;
	    } else if (child instanceof EExternalContentRefNode) {
		return true;
	    } else if (child instanceof EAttributeRefNode) {
		// mixed
		//   <attribute occurs='one' .../>
		EAttributeRefNode aRef = (EAttributeRefNode) child;
		if (isCollection(aRef.getOccurs()) == true) {
		    return true;
		}
	    } else {
		throw (new RelaxerErrorException());
	    }
	}

	return false;
    }


    /**
     *	Tests if the given interleave node encloses any multi
     *	or require-one element.
     */
    public static boolean isCollection(EInterleaveNode mixed) {
	// Interleave children are checked with the choice rules, not the mixed ones, so an element
	// reference counts only when its own occurrence repeats.
	if (isCollection(mixed.getOccurs()) == true) {
	    return true;
	}

	ENode[] children = mixed.getChildren();
	return _isCollectionChoice(children);
    }


    /**
     *	Adjusts the occurrence.
     *	Even though the occurrence of the choice node is one,
     *	the actual could be multi or require-one.
     */
    public static int getAdjustedOccurs(EChoiceNode chNode) {
	// A choice that needs a collection is widened to ZEROMORE even when the node says ONE. For
	// example, a choice with occurrence ONE holding an element reference with ONEMORE yields
	// ZEROMORE. Otherwise the choice's own occurrence is returned.
	if (isCollection(chNode)) {
	    return OCCURS_ZEROMORE;
	}
	return chNode.getOccurs();
    }


    /**
     *	Adjusts the occurrence.
     *	Even though the occurrence of the mixed node is one,
     *	the actual could be multi or require-one.
     */
    public static int getAdjustedOccurs(EMixedNode mixed) {
	// Any element or content reference among the mixed children is enough to widen the result to
	// ZEROMORE.
	if (isCollection(mixed)) {
	    return OCCURS_ZEROMORE;
	}
	return mixed.getOccurs();
    }


    /**
     *	Unifies two occurrences to one.
     *	Unifing (x,*): *
     */
    public static int unifyOccurs(int lhs, int rhs) {
	// ZEROMORE absorbs every other value and equal values stay as they are. Both tests run before
	// any validation, so an invalid value paired with ZEROMORE, or with itself, is returned
	// without an error.
	if (lhs == OCCURS_ZEROMORE || rhs == OCCURS_ZEROMORE) {
	    return OCCURS_ZEROMORE;
	}
	if (lhs == rhs) {
	    return lhs;
	}

	// The remaining pairs follow a symmetric table, so argument order does not matter: ONE with
	// ZEROONE gives ZEROONE, ONE with ONEMORE gives ONEMORE, and ZEROONE with ONEMORE gives
	// ZEROMORE. Anything else throws.
	if (lhs == OCCURS_ONEMORE) {
	    if (rhs == OCCURS_ONE) {
		return OCCURS_ONEMORE;
	    } else if (rhs == OCCURS_ZEROONE) {
		return OCCURS_ZEROMORE;
	    } else {
		throw (new RelaxerErrorException());
	    }
	} else if (lhs == OCCURS_ZEROONE) {
	    if (rhs == OCCURS_ONE) {
		return OCCURS_ZEROONE;
	    } else if (rhs == OCCURS_ONEMORE) {
		return OCCURS_ZEROMORE;
	    } else {
		throw (new RelaxerErrorException());
	    }
	} else if (lhs == OCCURS_ONE) {
	    if (rhs == OCCURS_ZEROONE) {
		return OCCURS_ZEROONE;
	    } else if (rhs == OCCURS_ONEMORE) {
		return OCCURS_ONEMORE;
	    } else {
		throw (new RelaxerErrorException());
	    }
	} else {
	    throw (new RelaxerErrorException());
	}
    }


    /**
     *	Tests if the element declaration is a data element or not.
     */
    public static boolean isDataElement(EElementNode eNode) {
	// An element holds data only when it has a datatype other than the empty-string type; both a
	// null datatype and DEmptyString mean no text content.
	IXMLDatatype datatype = eNode.getDatatype();
	if (datatype == null) {
	    return false;
	}

	if (datatype instanceof DEmptyString) {
	    return false;
	}

	return true;
    }


    /**
     *	Returns the XML text of the given node in a single line.
     */
    public static String makeText(Node root) {
        // Serializes with an empty line separator, so the whole subtree comes out on one line,
        // with the maker's empty-element-tag option turned on.
        XMLMaker maker = new XMLMaker();
	maker.setEmptyElementTag(true);
	maker.setLineSeparator("");
        return UXMLMaker.getXMLText(root, maker);
    }


    /**
     *	Returns the visual XML text of the given node.
     */
    public static String makeVisualText(Node root) {
        // Unlike makeText, this keeps the maker's default line separator and turns on its visual
        // mode.
        XMLMaker maker = new XMLMaker();
	maker.setVisual(true);
	maker.setEmptyElementTag(true);
	return UXMLMaker.getXMLText(root, maker);
    }


    /**
     *	Returns the XML text of the given node by traversing it.
     */
    public static String makeText0(Node root) {
	// Drives a plain XMLMaker with UDOMVisitor.traverseDepth and returns the text it gathered.
	// None of the options set by the other two methods are used.
	XMLMaker maker = new XMLMaker();
	UDOMVisitor.traverseDepth(root, maker);
	return maker.getText();
    }


    /**
     *	Makes sample code as an artifact-object.
     */
    public static GeneratorArtifact makeArtifact(String resource,
						 String name,
						 String packageName) {
        // The artifact takes name as its name. Its text is the resource template, with the package
        // header added by makeCode.
        String code = makeCode(resource, name, packageName);
        return (new TextArtifact(name, code));
    }


    /**
     *	Makes sample code as an artifact-object.
     */
    public static GeneratorArtifact makeArtifact(String resource,
						 String name,
						 String packageName,
						 String libraryPackageName) {
	// When the generated code lives in the library package itself, a wildcard import of that
	// package is not needed, so only the package line is written.
	if (packageName != null && packageName.equals(libraryPackageName)) {
	    // same package, no import needed
	    libraryPackageName = null;
	}

        String code = makeCode(resource, name, packageName, libraryPackageName);
        return (new TextArtifact(name, code));
    }


    /**
     *	Makes sample code from resource file.
     */
    public static String makeCode(String resource,
				  String name,
				  String packageName) {
	// Passes no library package, so no import line is added.
	return makeCode(resource, name, packageName, null);
    }


    /**
     *	Makes sample code from resource file.
     */
    public static String makeCode(String resource,
				  String name,
				  String packageName,
				  String libraryPackageName) {
        // Loads the template through UIO.resource2String, resolved against UCoder.class. An
        // IOException becomes an unchecked RelaxerErrorException carrying the resource path. A
        // null packageName leaves the template unchanged, and then libraryPackageName is ignored
        // too, so no import appears either.
        String code = null;
        try {
            code = UIO.resource2String(resource, UCoder.class);
            if (packageName != null) {
            	code = addPackage(code, packageName, libraryPackageName);
            }
        } catch (IOException exception) {
            throw (new RelaxerErrorException(resource));
        }

        return code;
    }


    /**
     *	Adds the package part to the given code.
     */
    public static String addPackage(String code, String packageName) {
	return addPackage(code, packageName, null);
    }


    /**
     *	Adds the package part to the given code.
     */
    public static String addPackage(String code, String packageName, 
				    String libraryPackageName) {
        // Prepends a package line and, when a library package is given, a wildcard import of it,
        // each followed by a blank line. For example, ("class A {}", "p", "lib") gives "package
        // p;", a blank line, "import lib.*;", a blank line, and then the code.
        StringBuffer buffer = new StringBuffer();

	buffer.append("package ");
	buffer.append(packageName);
	buffer.append(";\n");
	buffer.append("\n");

	if (libraryPackageName != null) {
	    buffer.append("import ");
	    buffer.append(libraryPackageName);
	    buffer.append(".*;\n");
	    buffer.append("\n");
	}

	buffer.append(code);

        return new String(buffer);
    }


    /**
     *	Tests if the given attribute is in the local namespace or not.
     */
    public static boolean isLocalNamespace(EAttributeSlot aSlot) {
        // Local means both no namespace (null or empty) and a slot defined in the same module as
        // its parent. An attribute slot taken from another module is never local, even without a
        // namespace.
        String namespace = aSlot.getNamespace();
        return (namespace == null || "".equals(namespace))
            && (aSlot.getModule() == aSlot.getParent().getModule());
    }


    /**
     *	Tests if the given attribute is in the local namespace or not.
     */
    public static boolean isLocalNamespace(EAttributeNode aNode) {
        // Only the namespace is checked here; unlike the slot overload, there is no module
        // comparison.
        String namespace = aNode.getNamespace();
        return (namespace == null || "".equals(namespace));
    }


    /**
     *	Computes the namespace-URI.
     */
    public static String getNamespaceURI(ENode node) {
	// Attribute slots take a separate path from every other node, which simply takes its module's
	// target namespace.
	if (node instanceof EAttributeSlot) {
	    EAttributeSlot aSlot = (EAttributeSlot) node;
	    // A slot from another module takes that module's target namespace, whatever namespace the
	    // slot itself declares.
	    if (aSlot.getModule() != aSlot.getParent().getModule()) {
		return aSlot.getModule().getTargetNamespace();
	    }
	    String namespace = aSlot.getNamespace();
	    // Null marks the local namespace. An empty string is returned as it is, whereas
	    // isLocalNamespace treats null and empty alike.
	    if (namespace != null) {
		return namespace;
	    } else {
		return null; // local namespace
	    }
	} else {
	    // Every node other than a slot must belong to a module; a node without one throws.
	    EModule module = node.getModule();
	    if (module == null) {
		throw (new RelaxerErrorException());
	    }
	    return module.getTargetNamespace();
	}
    }


    /**
     *	Makes the <I>get</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeGetValueEscapeCharData(String propertyName,
	DataType dataType, StringBuffer buffer) {
	// Emits an expression that reads the property as text, wrapped in URelaxer.escapeCharData only
	// when the Java class is String. For example, property name gives
	// URelaxer.escapeCharData(URelaxer.getString(getName())). A DataType with no Java class name
	// throws.
	String typeName = dataType.getJavaClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}
	if ("String".equals(typeName)) {
	    buffer.append("URelaxer.escapeCharData(");
	    makeGetValueString(propertyName, dataType, buffer);
	    buffer.append(")");
	} else {
	    makeGetValueString(propertyName, dataType, buffer);
	}
    }


    /**
     *	Makes the <I>get</I> method code escaped for a quoted attribute value.
     */
    public static void makeGetValueEscapeAttrQuot(String propertyName,
	DataType dataType, StringBuffer buffer) {
	// Works like makeGetValueEscapeCharData, but String values are wrapped in
	// URelaxer.escapeAttrQuot instead.
	String typeName = dataType.getJavaClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}
	if ("String".equals(typeName)) {
	    buffer.append("URelaxer.escapeAttrQuot(");
	    makeGetValueString(propertyName, dataType, buffer);
	    buffer.append(")");
	} else {
	    makeGetValueString(propertyName, dataType, buffer);
	}
    }


    /**
     *	Makes the <I>get</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeGetValueEscapeCharData(String propertyName,
	DataType dataType, String indexVar, StringBuffer buffer) {
	// indexVar is inserted as the getter's argument; with "i" the result is
	// URelaxer.escapeCharData(URelaxer.getString(getName(i))).
	String typeName = dataType.getJavaClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}
	if ("String".equals(typeName)) {
	    buffer.append("URelaxer.escapeCharData(");
	    makeGetValueIndexedString(propertyName, dataType, indexVar, buffer);
	    buffer.append(")");
	} else {
	    makeGetValueIndexedString(propertyName, dataType, indexVar, buffer);
	}
    }


    /**
     * Keeps the seven DTD tokenized attribute types and maps every other name, null included, to
     * CDATA. For example, "int" becomes "CDATA".
     */
    public static String getAttributeTypeName(String relaxTypeName) {
	if ("ID".equals(relaxTypeName) ||
	    "IDREF".equals(relaxTypeName) ||
	    "IDREFS".equals(relaxTypeName) ||
	    "NMTOKEN".equals(relaxTypeName) ||
	    "NMTOKENS".equals(relaxTypeName) ||
	    "ENTITY".equals(relaxTypeName) ||
	    "ENTITIES".equals(relaxTypeName)) {
	    return relaxTypeName;
	}
	return "CDATA";
    }


    /**
     *	Makes the <I>get</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeGetValueObject(String propertyName,
	DataType dataType, StringBuffer buffer) {
	// Emits an expression that yields an Object for the property. Primitive getters are boxed with
	// a wrapper constructor, so an int property count gives new Integer(getCount()). Any other
	// class is returned by the plain getter call.
	String typeName = dataType.getJavaClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}

	if ("boolean".equals(typeName)) {
	    buffer.append("new Boolean(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else if ("byte".equals(typeName)) {
	    buffer.append("new Byte(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else if ("short".equals(typeName)) {
	    buffer.append("new Short(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else if ("int".equals(typeName)) {
	    buffer.append("new Integer(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else if ("long".equals(typeName)) {
	    buffer.append("new Long(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else if ("float".equals(typeName)) {
	    buffer.append("new Float(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else if ("double".equals(typeName)) {
	    buffer.append("new Double(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else {
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("()");
	}
    }


    /**
     *      Makes the <I>get</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeGetValueIndexedObject(String propertyName,
        DataType dataType, StringBuffer buffer) {
        // The literal variable name index is used for the generated argument.
        makeGetValueIndexedObject(propertyName, dataType, "index", buffer);
    }


    /**
     *	Makes the <I>get</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeGetValueIndexedObject(String propertyName,
	DataType dataType, String indexVar, StringBuffer buffer) {
	// Boxes values the same way as makeGetValueObject and passes indexVar to the getter, as in new
	// Integer(getCount(i)).
	String typeName = dataType.getJavaClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}

	if ("boolean".equals(typeName)) {
	    buffer.append("new Boolean(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
	} else if ("byte".equals(typeName)) {
	    buffer.append("new Byte(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
	} else if ("short".equals(typeName)) {
	    buffer.append("new Short(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
	} else if ("int".equals(typeName)) {
	    buffer.append("new Integer(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
	} else if ("long".equals(typeName)) {
	    buffer.append("new Long(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
	} else if ("float".equals(typeName)) {
	    buffer.append("new Float(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
	} else if ("double".equals(typeName)) {
	    buffer.append("new Double(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
	} else {
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(")");
	}
    }


    /**
     *	Makes the <I>set</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeSetValueObject(String propertyName,
	DataType dataType, StringBuffer buffer) {
	// Emits a setter statement that converts an Object variable named value to the property's
	// type. It is keyed on the Relaxer class name, so anyURI and the two binary types get their
	// own converters. For example, an int property count gives
	// setCount(URelaxer.getIntValue(value));.
	String typeName = dataType.getRelaxerClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}

	// String properties take value.toString() directly instead of going through a URelaxer
	// converter.
	if ("String".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(value.toString());\n");
	} else if ("boolean".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBooleanValue(value));\n");
	} else if ("byte".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getByteValue(value));\n");
	} else if ("short".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getShortValue(value));\n");
	} else if ("int".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getIntValue(value));\n");
	} else if ("long".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLongValue(value));\n");
	} else if ("float".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getFloatValue(value));\n");
	} else if ("double".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDoubleValue(value));\n");
	} else if ("java.math.BigDecimal".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBigDecimalObject(value));\n");
	} else if ("java.math.BigInteger".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBigIntegerObject(value));\n");
	} else if ("java.util.Date".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDateObject(value));\n");
	} else if ("java.util.Locale".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLocaleObject(value));\n");
	} else if ("java.net.URL".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getURLObject(value));\n");
	} else if ("java.sql.Timestamp".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimestampObject(value));\n");
	} else if ("java.sql.Time".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimeObject(value));\n");
	} else if ("java.sql.Date".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLDateObject(value));\n");
	} else if ("byte[]".equals(typeName)) {
	    // A raw byte[] class name is refused; binary data is converted only through the
	    // base64Binary and hexBinary branches below.
	    throw (new RelaxerErrorException()); // only internal use
	} else if ("String[]".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getStringArrayObject(value));\n");
	} else if ("anyURI".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getString(value));\n");
	} else if ("base64Binary".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryObject(value));\n");
	} else if ("hexBinary".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryHEXObject(value));\n");
	} else {
	    // Any other class name is emitted as a plain cast, as in setFoo((Foo)value);, so an
	    // unlisted type gets no conversion.
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append("(");
	    buffer.append(typeName);
	    buffer.append(")");
	    buffer.append("value);\n");
	}
    }


    /**
     *      Makes the <I>set</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeSetValueIndexedObject(String propertyName,
        DataType dataType, StringBuffer buffer) {
        // The literal variable name index is used as the first setter argument.
        makeSetValueIndexedObject(propertyName, dataType, "index", buffer);
    }


    /**
     *      Makes the <I>set</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeSetValueIndexedObject(String propertyName,
        DataType dataType, String indexVar, StringBuffer buffer) {
        // Uses the same conversions as makeSetValueObject, with indexVar as the first argument, as
        // in setCount(i, URelaxer.getIntValue(value));.
        String typeName = dataType.getRelaxerClassName();
        if (typeName == null) {
            throw (new RelaxerErrorException());
        }

        if ("String".equals(typeName)) {
            buffer.append("set");
            buffer.append(UString.capitalize(propertyName));
            buffer.append("(");
            buffer.append(indexVar);
            buffer.append(", value.toString());\n");
	} else if ("boolean".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getBooleanValue(value));\n");
	} else if ("byte".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getByteValue(value));\n");
	} else if ("short".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getShortValue(value));\n");
	} else if ("int".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getIntValue(value));\n");
	} else if ("long".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getLongValue(value));\n");
	} else if ("float".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getFloatValue(value));\n");
	} else if ("double".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getDoubleValue(value));\n");
	} else if ("java.math.BigDecimal".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getBigDecimalObject(value));\n");
	} else if ("java.math.BigInteger".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getBigIntegerObject(value));\n");
	} else if ("java.util.Date".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getDateObject(value));\n");
	} else if ("java.util.Locale".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getLocaleObject(value));\n");
	} else if ("java.net.URL".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getURLObject(value));\n");
	} else if ("java.sql.Timestamp".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getSQLTimestampObject(value));\n");
	} else if ("java.sql.Time".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getSQLTimeObject(value));\n");
	} else if ("java.sql.Date".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getSQLDateObject(value));\n");
	} else if ("byte[]".equals(typeName)) {
	    throw (new RelaxerErrorException()); // only internal use
	} else if ("String[]".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getStringArrayObject(value));\n");
	} else if ("anyURI".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getString(value));\n");
	} else if ("base64Binary".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getBinaryObject(value));\n");
	} else if ("hexBinary".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", URelaxer.getBinaryHEXObject(value));\n");
        } else {
            buffer.append("set");
            buffer.append(UString.capitalize(propertyName));
            buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append(", ");
            buffer.append("(");
            buffer.append(typeName);
            buffer.append(")");
            buffer.append("value);\n");
        }
    }


    /**
     *	Makes the <I>add</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeAddValueObject(String propertyName,
	DataType dataType, StringBuffer buffer) {
	// Mirrors makeSetValueObject but calls the property's add method. For each class name it picks
	// the same converter, the same byte[] refusal and the same cast fallback.
	String typeName = dataType.getRelaxerClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}

	if ("String".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(value.toString());\n");
	} else if ("boolean".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBooleanValue(value));\n");
	} else if ("byte".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getByteValue(value));\n");
	} else if ("short".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getShortValue(value));\n");
	} else if ("int".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getIntValue(value));\n");
	} else if ("long".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLongValue(value));\n");
	} else if ("float".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getFloatValue(value));\n");
	} else if ("double".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDoubleValue(value));\n");
	} else if ("java.math.BigDecimal".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBigDecimalObject(value));\n");
	} else if ("java.math.BigInteger".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBigIntegerObject(value));\n");
	} else if ("java.util.Date".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDateObject(value));\n");
	} else if ("java.util.Locale".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLocaleObject(value));\n");
	} else if ("java.net.URL".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getURLObject(value));\n");
	} else if ("java.sql.Timestamp".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimestampObject(value));\n");
	} else if ("java.sql.Time".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimeObject(value));\n");
	} else if ("java.sql.Date".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLDateObject(value));\n");
	} else if ("byte[]".equals(typeName)) {
	    throw (new RelaxerErrorException()); // only for internal use
	} else if ("String[]".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getStringArrayObject(value));\n");
	} else if ("anyURI".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getString(value));\n");
	} else if ("base64Binary".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryObject(value));\n");
	} else if ("hexBinary".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryHEXObject(value));\n");
	} else {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append("(");
	    buffer.append(typeName);
	    buffer.append(")");
	    buffer.append("value);\n");
	}
    }


    /**
     *	Makes the <I>get</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeGetValueString(String propertyName,
	DataType dataType, StringBuffer buffer) {
	// Emits an expression for the property's text: base64Binary and hexBinary use their encoding
	// helpers, and every other type goes through URelaxer.getString. It is keyed on the Relaxer
	// class name because both binary types share byte[] as their Java type and could not be told
	// apart by it.
	String relaxerTypeName = dataType.getRelaxerClassName();
	if (relaxerTypeName == null) {
	    throw (new RelaxerErrorException());
	}

	if ("base64Binary".equals(relaxerTypeName)) {
	    buffer.append("URelaxer.getBinaryString(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else if ("hexBinary".equals(relaxerTypeName)) {
	    buffer.append("URelaxer.getStringByBinaryHEX(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	} else {
	    buffer.append("URelaxer.getString(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("())");
	}
    }


    /**
     *	Makes the <I>get</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeGetValueIndexedString(String propertyName,
        DataType dataType, StringBuffer buffer) {
	// The literal variable name index is used as the getter argument.
	makeGetValueIndexedString(propertyName, dataType, "index", buffer);
    }


    /**
     *	Makes the <I>get</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeGetValueIndexedString(String propertyName,
        DataType dataType, String indexVar, StringBuffer buffer) {
        // Chooses the same helpers as makeGetValueString, with indexVar passed to the getter, as
        // in URelaxer.getBinaryString(getData(i)).
        String relaxerTypeName = dataType.getRelaxerClassName();
        if (relaxerTypeName == null) {
            throw (new RelaxerErrorException());
        }

        if ("base64Binary".equals(relaxerTypeName)) {
            buffer.append("URelaxer.getBinaryString(");
            buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
	} else if ("hexBinary".equals(relaxerTypeName)) {
	    buffer.append("URelaxer.getStringByBinaryHEX(");
	    buffer.append("get");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
        } else {
            buffer.append("URelaxer.getString(");
            buffer.append("get");
            buffer.append(UString.capitalize(propertyName));
            buffer.append("(");
	    buffer.append(indexVar);
	    buffer.append("))");
        }
    }


    /**
     *	Makes the <I>set</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeSetValueString(String propertyName,
	DataType dataType, StringBuffer buffer) {
	// List datatypes go to the list generator and single values to the plain one; both read a
	// variable named string.
	if (dataType.isList()) {
	    makeSetValueStringList(propertyName, dataType, buffer);
	} else {
	    makeSetValueStringPlain(propertyName, dataType, buffer);
	}
    }


    /**
     *	Makes the <I>set</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeSetValueStringPlain(String propertyName,
	DataType dataType, StringBuffer buffer) {
	// Emits a setter statement that turns a String variable named string into the property's type,
	// using standard parsers where one exists. For example, an int property count gives
	// setCount(Integer.parseInt(string));. In the numeric branches, malformed text makes the
	// generated code throw NumberFormatException at run time.
	String typeName = dataType.getRelaxerClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}

	if ("String".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(string);\n");
	} else if ("boolean".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    // new Boolean(string) gives false for any text other than "true" in any letter case, so
	    // this branch never throws on bad input.
	    buffer.append("(new Boolean(string).booleanValue());\n");
	} else if ("byte".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(Byte.parseByte(string));\n");
	} else if ("short".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(Short.parseShort(string));\n");
	} else if ("int".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(Integer.parseInt(string));\n");
	} else if ("long".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(Long.parseLong(string));\n");
	} else if ("float".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(Float.parseFloat(string));\n");
	} else if ("double".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(Double.parseDouble(string));\n");
	} else if ("java.math.BigDecimal".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(new java.math.BigDecimal(string));\n");
	} else if ("java.math.BigInteger".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(new java.math.BigInteger(string));\n");
	} else if ("java.util.Date".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDate(string));\n");
	} else if ("java.util.Locale".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLocale(string));\n");
	} else if ("java.net.URL".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getURL(string));\n");
	} else if ("java.sql.Timestamp".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimestamp(string));\n");
	} else if ("java.sql.Time".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTime(string));\n");
	} else if ("java.sql.Date".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLDate(string));\n");
	} else if ("byte[]".equals(typeName)) {
	    throw (new RelaxerErrorException()); // only internal use
	} else if ("String[]".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getStringList(string));\n");
	} else if ("anyURI".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getString(string));\n");
	} else if ("base64Binary".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryObject(string));\n");
	} else if ("hexBinary".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryHEXObject(string));\n");
	} else if ("emptyString".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(string);\n"); // empty string
	} else {
	    // Unlisted class names are built from the text, as in setFoo(new Foo(string));, so the
	    // generated code compiles only if the class has a String constructor.
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(new ");
	    buffer.append(typeName);
	    buffer.append("(string));\n");
	}
    }


    /**
     *	Makes the <I>set</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeSetValueStringList(String propertyName,
	DataType dataType, StringBuffer buffer) {

	// Each known class name has its own URelaxer list helper, which receives the whole text at
	// once. anyURI shares getStringList with String and String[], while each binary encoding has a
	// list helper of its own.
	String typeName = dataType.getRelaxerClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}

	if ("String".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getStringList(string));\n");
	} else if ("boolean".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBooleanObjectList(string));\n");
	} else if ("byte".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getByteObjectList(string));\n");
	} else if ("short".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getShortObjectList(string));\n");
	} else if ("int".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getIntObjectList(string));\n");
	} else if ("long".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLongObjectList(string));\n");
	} else if ("float".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getFloatObjectList(string));\n");
	} else if ("double".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDoubleObjectList(string));\n");
	} else if ("java.math.BigDecimal".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBigDecimalList(string));\n");
	} else if ("java.math.BigInteger".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBigIntegerList(string));\n");
	} else if ("java.util.Date".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDateList(string));\n");
	} else if ("java.util.Locale".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLocaleList(string));\n");
	} else if ("java.net.URL".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getURLList(string));\n");
	} else if ("java.sql.Timestamp".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimestampList(string));\n");
	} else if ("java.sql.Time".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimeList(string));\n");
	} else if ("java.sql.Date".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLDateList(string));\n");
	} else if ("byte[]".equals(typeName)) {
	    throw (new RelaxerErrorException()); // only internal use
	} else if ("String[]".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getStringList(string));\n");
	} else if ("anyURI".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getStringList(string));\n");
	} else if ("base64Binary".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryList(string));\n");
	} else if ("hexBinary".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryHEXList(string));\n");
	} else if ("emptyString".equals(typeName)) {
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(string);\n"); // empty string
	} else {
	    // For an unlisted class, the generated code splits the text with getStringList and returns
	    // early when there are no tokens. It then passes new T(t0) for the first token to the
	    // setter, and new T(ti) for each later token to the same setter inside a loop.
	    buffer.append("String[] strings = URelaxer.getStringList(string);\n");
	    buffer.append("if (strings.length == 0) {\n");
	    // Statements nested inside a generated block start with @, both here and in the loop body
	    // below, as in the ZEROONE branch of the occurrence-aware makeSetValueString.
	    buffer.append("@return;\n");
	    buffer.append("}\n");
	    buffer.append("set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(new ");
	    buffer.append(typeName);
	    buffer.append("(strings[0]));\n");
	    buffer.append("for (int i = 1;i < strings.length;i++) {\n");
	    buffer.append("@set");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(new ");
	    buffer.append(typeName);
	    buffer.append("(strings[i]));\n");
	    buffer.append("}\n");
	}
    }


    /**
     *	Makes the <I>set</I> method code in <TT>StringBuffer</TT>.
     */
    public static void makeSetValueIndexedString(String propertyName,
        DataType dataType, StringBuffer buffer) {
        // The literal variable name index is used as the first setter argument.
        makeSetValueIndexedString(propertyName, dataType, "index", buffer);
    }


  /**
   *	Makes the <I>set</I> method code in <TT>StringBuffer</TT>.
   */
  public static void makeSetValueIndexedString(String propertyName, 
	DataType dataType, String indexVar, StringBuffer buffer) {
    // Unlike the other string setters, this generator reads a variable named value, not string.
    // String and emptyString properties take value directly, and other types use the Object
    // converters, as in setCount(i, URelaxer.getIntValue(value));.
    String typeName = dataType.getRelaxerClassName();
    if (typeName == null) {
      throw (new RelaxerErrorException());
    }

    if ("String".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", value);\n");
    } else if ("boolean".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getBooleanValue(value));\n");
    } else if ("byte".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getByteValue(value));\n");
    } else if ("short".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getShortValue(value));\n");
    } else if ("int".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getIntValue(value));\n");
    } else if ("long".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getLongValue(value));\n");
    } else if ("float".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getFloatValue(value));\n");
    } else if ("double".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getDoubleValue(value));\n");
    } else if ("java.math.BigDecimal".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getBigDecimalObject(value));\n");
    } else if ("java.math.BigInteger".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getBigIntegerObject(value));\n");
    } else if ("java.util.Date".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getDateObject(value));\n");
    } else if ("java.util.Locale".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getLocaleObject(value));\n");
    } else if ("java.net.URL".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getURLObject(value));\n");
    } else if ("java.sql.Timestamp".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getSQLTimestampObject(value));\n");
    } else if ("java.sql.Time".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getSQLTimeObject(value));\n");
    } else if ("java.sql.Date".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getSQLDateObject(value));\n");
    } else if ("byte[]".equals(typeName)) {
      throw (new RelaxerErrorException()); // only for internal use
    } else if ("String[]".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getStringArrayObject(value));\n");
    } else if ("anyURI".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getString(value));\n");
    } else if ("base64Binary".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getBinaryObject(value));\n");
    } else if ("hexBinary".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", URelaxer.getBinaryHEXObject(value));\n");
    } else if ("emptyString".equals(typeName)) {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));

      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", value);\n"); // empty string
    } else {
      buffer.append("set");
      buffer.append(UString.capitalize(propertyName));
      buffer.append("(");
      buffer.append(indexVar);
      buffer.append(", ");
      buffer.append("(");
      buffer.append(typeName);
      buffer.append(")");
      buffer.append("value);\n");
    }
  }


    /**
     *	Makes the <I>set</I> or <I>add</I> method code in <TT>StringBuffer</TT>
     *	according to the occurrence.
     *
     *	@see	#makeAddValueString
     */
    public static void makeSetValueString(String propertyName,
	DataType dataType, int occurs, StringBuffer buffer) {

	// Chooses by occurrence. ONE emits the plain or list setter, and ZEROONE wraps that setter in
	// a null check on string. ONEMORE and ZEROMORE emit an add call, so each parsed value is
	// appended, and any other occurrence throws.
	switch (occurs) {
	case OCCURS_ONE:
	    makeSetValueString(propertyName, dataType, buffer);
	    break;
	case OCCURS_ZEROONE:
	    buffer.append("if (string != null) {\n");
	    // The nested setter starts with @, the same marker used for statements inside other
	    // generated blocks.
	    buffer.append("@");
	    makeSetValueString(propertyName, dataType, buffer);
	    buffer.append("}\n");
	    break;
	case OCCURS_ONEMORE:
	case OCCURS_ZEROMORE:
	    // Repeating properties box primitives with wrapper constructors, so an int property count
	    // gives addCount(new Integer(string));. makeAddValueString uses the URelaxer get*Value
	    // helpers instead.
	    String typeName = dataType.getRelaxerClassName();
	    if (typeName == null) {
		throw (new RelaxerErrorException());
	    }
	    if ("String".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(string);\n");
	    } else if ("boolean".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new Boolean(string));\n");
	    } else if ("byte".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new Byte(string));\n");
	    } else if ("short".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new Short(string));\n");
	    } else if ("int".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new Integer(string));\n");
	    } else if ("long".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new Long(string));\n");
	    } else if ("float".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new Float(string));\n");
	    } else if ("double".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new Double(string));\n");
	    } else if ("java.math.BigDecimal".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new java.math.BigDecimal(string));\n");
	    } else if ("java.math.BigInteger".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(new java.math.BigInteger(string));\n");
	    } else if ("java.util.Date".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getDate(string));\n");
	    } else if ("java.util.Locale".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getLocale(string));\n");
	    } else if ("java.net.URL".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getURL(string));\n");
	    } else if ("java.sql.Timestamp".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getSQLTimestamp(string));\n");
	    } else if ("java.sql.Time".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getSQLTime(string));\n");
	    } else if ("java.sql.Date".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getSQLDate(string));\n");
	    } else if ("byte[]".equals(typeName)) {
		throw (new RelaxerErrorException()); // only for internal use
	    } else if ("String[]".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getStringList(string));\n");
	    } else if ("anyURI".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getString(string));\n");
	    } else if ("base64Binary".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getBinaryObject(string));\n");
	    } else if ("hexBinary".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(URelaxer.getBinaryHEXObject(string));\n");
	    } else if ("emptyString".equals(typeName)) {
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(string);\n"); // empty string
	    } else {
		// Unlisted class names are built from the text with their String constructor, not cast.
		buffer.append("add");
		buffer.append(UString.capitalize(propertyName));
		buffer.append("(");
		buffer.append("new ");
		buffer.append(typeName);
		buffer.append("(string));\n");
	    }
	    break;
	default:
	    throw (new RelaxerErrorException());
	}
    }


    /**
     *	Makes the <I>add</I> method code in <TT>StringBuffer</TT>.
     *
     *	@see	#makeSetValueString
     */
    public static void makeAddValueString(String propertyName,
	DataType dataType, StringBuffer buffer) {

	// Emits one add call that converts string with the same Object-style helpers as
	// makeAddValueObject. Here anyURI uses getStringObject, and unlisted classes get a cast of the
	// String, as in addFoo((Foo)string);.
	String typeName = dataType.getRelaxerClassName();
	if (typeName == null) {
	    throw (new RelaxerErrorException());
	}

	if ("String".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(string);\n");
	} else if ("boolean".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBooleanValue(string));\n");
	} else if ("byte".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getByteValue(string));\n");
	} else if ("short".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getShortValue(string));\n");
	} else if ("int".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getIntValue(string));\n");
	} else if ("long".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLongValue(string));\n");
	} else if ("float".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getFloatValue(string));\n");
	} else if ("double".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDoubleValue(string));\n");
	} else if ("java.math.BigDecimal".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBigDecimalObject(string));\n");
	} else if ("java.math.BigInteger".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBigIntegerObject(string));\n");
	} else if ("java.util.Date".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getDateObject(string));\n");
	} else if ("java.util.Locale".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getLocaleObject(string));\n");
	} else if ("java.net.URL".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getURLObject(string));\n");
	} else if ("java.sql.Timestamp".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimestampObject(string));\n");
	} else if ("java.sql.Time".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLTimeObject(string));\n");
	} else if ("java.sql.Date".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getSQLDateObject(string));\n");
	} else if ("byte[]".equals(typeName)) {
	    throw (new RelaxerErrorException()); // only for internal use
	} else if ("String[]".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getStringArrayObject(string));\n");
	} else if ("anyURI".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getStringObject(string));\n");
	} else if ("base64Binary".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryObject(string));\n");
	} else if ("hexBinary".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(URelaxer.getBinaryHEXObject(string));\n");
	} else if ("emptyString".equals(typeName)) {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(string);\n"); // empty string
	} else {
	    buffer.append("add");
	    buffer.append(UString.capitalize(propertyName));
	    buffer.append("(");
	    buffer.append("(");
	    buffer.append(typeName);
	    buffer.append(")");
	    buffer.append("string);\n");
	}
    }



    /**
     *	generates an interface of the methods common to the two classes.
     */
    public static LJInterface makeCommonInterface(
	String name, LJClass class1, LJClass class2, String libraryPackage) {

	// Puts the two classes into a list, in argument order, so the list overload does the
	// intersection.
	List targetClasses = new ArrayList();

	targetClasses.add(class1);
	targetClasses.add(class2);

	return makeCommonInterface(name, targetClasses, libraryPackage);
    }


    /**
     *	generates an interface of the methods common to the target classes.
     */
    public static LJInterface makeCommonInterface(
	String name, List targetClasses, String libraryPackage) {

	// Creates a public interface and fills it with the methods every target class shares. It then
	// sets the interface's imports and only after that makes each target class implement it.
	LJInterface commonInterface =
	    new LJInterface(name, PUBLIC);


	// append common methods.
	LJMethod[] methods = _distillCommonMethods(targetClasses);

	_appendUniqueMethods(commonInterface, methods);
	_appendUniquePackages(commonInterface, methods, targetClasses, libraryPackage);


	// declare the interface on the target classes
	int size = targetClasses.size();
	for (int i = 0; i < size; i++) {
	    LJClass targetClass =
		(LJClass) targetClasses.get(i);


	    // Each target class is changed in place to declare the new interface.
	    targetClass.addImplementsInterface(commonInterface);
	}

	return commonInterface;
    }


    /**
     *	generates interface.
     */
    public static void defineCommonMethods(LJInterface ljInterface,
	List classList, String libraryPackage) {
	// Unlike makeCommonInterface, the interface already exists here. Only classes in classList
	// that already implement it take part, and methods already in the interface or its parents are
	// skipped. An empty selection adds no methods but still sets up imports for whatever the
	// interface holds.
	List targetClasses = new ArrayList();
	int classCount = classList.size();
	for (int i = 0; i < classCount; i++) {
	    LJClass ljClass =
	    	(LJClass) classList.get(i);
	    if (ljClass.isImplementsInterface(ljInterface)) {
	    	targetClasses.add(ljClass);
	    }
	}


	// append common methods.
	LJMethod[] methods = _distillCommonMethods(targetClasses);

	_appendUniqueMethods(ljInterface, methods);
	_appendUniquePackages(ljInterface, methods, targetClasses, libraryPackage);
    }


    /**
     * Import setup reads the methods from the interface itself, so it has to run after the methods
     * have been appended.
     */
    private static void _appendUniquePackages(LJInterface ljInterface,
	LJMethod[] methods, List targetClasses, String libraryPackage) {
	setupImportPackages(ljInterface, libraryPackage);
    }


    /**
     *	must be called after the method define has finished.
     */
    public static void setupImportPackages(LJInterface ljInterface,
	String libraryPackage) {

	// Scans the interface's current methods for each known simple type name and adds the matching
	// qualified import. Methods added later are therefore not covered. Names must match exactly,
	// so a type whose name is already qualified adds no import here.
	LJMethod[] methods = ljInterface.getMethods();

	if (_useClass(methods, "Document")) {
	    ljInterface.addImportPackage("org.w3c.dom.Document");
	}
	if (_useClass(methods, "Element")) {
	    ljInterface.addImportPackage("org.w3c.dom.Element");
	}
	if (_useClass(methods, "Node")) {
	    ljInterface.addImportPackage("org.w3c.dom.Node");
	}

	if (_useClass(methods, "File")) {
	    ljInterface.addImportPackage("java.io.File");
	}
	if (_useClass(methods, "InputStream")) {
	    ljInterface.addImportPackage("java.io.InputStream");
	}
	if (_useClass(methods, "Reader")) {
	    ljInterface.addImportPackage("java.io.Reader");
	}
	if (_useClass(methods, "Writer")) {
	    ljInterface.addImportPackage("java.io.Writer");
	}
	if (_useClass(methods, "PrintWriter")) {
	    ljInterface.addImportPackage("java.io.PrintWriter");
	}
	if (_useClass(methods, "IOException")) {
	    ljInterface.addImportPackage("java.io.IOException");
	}

	if (_useClass(methods, "URL")) {
	    ljInterface.addImportPackage("java.net.URL");
	}

	if (_useClass(methods, "Enumeration")) {
	    ljInterface.addImportPackage("java.util.Enumeration");
	}

	if (_useClass(methods, "InputSource")) {
	    ljInterface.addImportPackage("org.xml.sax.InputSource");
	}
	if (_useClass(methods, "DocumentHandler")) {
	    ljInterface.addImportPackage("org.xml.sax.DocumentHandler");
	}
	if (_useClass(methods, "ContentHandler")) {
	    ljInterface.addImportPackage("org.xml.sax.ContentHandler");
	}
	if (_useClass(methods, "AttributeList")) {
	    ljInterface.addImportPackage("org.xml.sax.AttributeList");
	}
	if (_useClass(methods, "AttributeListImpl")) {
	    ljInterface.addImportPackage("org.xml.sax.helpers.AttributeListImpl");
	}
	if (_useClass(methods, "Attributes")) {
	    ljInterface.addImportPackage("org.xml.sax.Attributes");
	}
	if (_useClass(methods, "AttributesImpl")) {
	    ljInterface.addImportPackage("org.xml.sax.helpers.AttributesImpl");
	}
	if (_useClass(methods, "SAXException")) {
	    ljInterface.addImportPackage("org.xml.sax.SAXException");
	}

	if (_useClass(methods, "ParserConfigurationException")) {
	    ljInterface.addImportPackage("javax.xml.parsers.ParserConfigurationException");
	}

	if (_useClass(methods, "TreeNode")) {
	    ljInterface.addImportPackage("javax.swing.tree.TreeNode");
	}

	if (_useClass(methods, "RVerifyContext")) {
	    ljInterface.addImportPackage("org.qualeza.runtime.RVerifyContext");
	}
	if (_useClass(methods, "RVerifyReport")) {
	    ljInterface.addImportPackage("org.qualeza.runtime.RVerifyReport");
	}

	if (_useClass(methods, "ActionMapping")) {
	    ljInterface.addImportPackage("org.apache.struts.action.ActionMapping");
	}
	if (_useClass(methods, "HttpServletRequest")) {
	    ljInterface.addImportPackage("javax.servlet.http.HttpServletRequest");
	}

	// The library package is imported with a wildcard whether or not any method uses it.
	if (libraryPackage != null) {
	    ljInterface.addImportPackage(libraryPackage + ".*");
	}
    }


    /**
     * Returns true when an argument type, a declared exception or the return type of any method
     * has exactly className as its name. A null exception array or return type is skipped, but the
     * argument array is read without a null check.
     */
    private static boolean _useClass(LJMethod[] methods,
	String className) {
	for (int i = 0; i < methods.length; i++) {
	    LJMethod method = methods[i];
	    LJArgument[] args = method.getArguments();
	    LJType[] exceptions = method.getExceptions();
	    LJType returnType = method.getReturnType();
	    for (int j = 0; j < args.length; j++) {
	    	LJArgument arg = args[j];
		if (className.equals(args[j].getType().getName())) {
		    return true;
		}
	    }
	    if (exceptions != null) {
	    	for (int j = 0; j < exceptions.length; j++) {
		    LJType exception = exceptions[j];
		    if (className.equals(exception.getName())) {
			return true;
		    }
		}
	    }
	    if (returnType != null) {
	    	if (className.equals(returnType.getName())) {
		    return true;
		}
	    }
	}
	return false;
    }


    /**
     *	import packages.
     */
    private static void _appendPackages(
	LJInterface ljInterface, List targetClasses) {

	// Copies every import of each target class into the interface as a whole, with no filtering.
	int size = targetClasses.size();
	for (int i = 0; i < size; i++) {
	    LJClass ljClass =
		(LJClass) targetClasses.get(i);
	    ljInterface.addImportPackages(ljClass.getImportPackages());
	}
    }


    /**
     *	access mode is PUBLIC.
     */
    private static LJMethod[] _distillCommonMethods(List targetClasses) {

	        // Intersects public methods. It starts from the first class's list and narrows it with
	        // each further class, keeping methods whose name, return type and argument types occur
	        // in every class. With one class the result is that class's public methods, and with
	        // none it is empty.
	        List methods = new ArrayList();
	int classCount = targetClasses.size();
	if (classCount > 0) {
	    LJClass ljClass =
	        (LJClass) targetClasses.get(0);
	    methods.addAll(Arrays.asList(ljClass.getPublicMethods()));

	    for (int i = 1;i < classCount;i++) {
	        // Each pass keeps the current class's method objects, so the last class supplies the
	        // objects returned; for classes A then B, B's matching methods come back.
	        methods = _andMethods(methods, 
		(LJClass) targetClasses.get(i));
	    }
	}

	LJMethod[] result = new LJMethod[methods.size()];
	return ((LJMethod[]) methods.toArray(result));
    }


    /**
     *	keeps the public methods of the class that also match one in mother.
     */
    private static List _andMethods(List mother, LJClass ljClass) {

	// Candidates keep the class's declaration order, and two candidates matching the same method
	// in mother are both kept.
	List result = new ArrayList();
	LJMethod[] candidates = ljClass.getPublicMethods();
	for (int i = 0; i < candidates.length; i++) {
	    if (_isContains(candidates[i], mother) == true) {
		result.add(candidates[i]);
	    }
	}
	return result;
    }


    /**
     *	tests if mother has a method matching the candidate.
     */
    private static boolean _isContains(LJMethod candidate, List mother) {

	// A linear scan that stops at the first method _isMatch accepts.
	int size = mother.size();
	for (int i = 0; i < size; i++) {
	    LJMethod method =
		(LJMethod) mother.get(i);
	    if (_isMatch(candidate, method) == true) {
		return true;
	    }
	}
	return false;
    }


    /**
     *	tests if the interface or its parents have a method matching the given one.
     */
    private static boolean _isContains(
	LJMethod method, LJInterface ljInterface) {

	// Searches the interface's own methods first, then each parent interface recursively, depth
	// first.
	if (_isContains(method,
	    Arrays.asList(ljInterface.getMethods())) == true) {
	    return true;
	}

	LJInterface[] parents = ljInterface.getParentInterfaces();
	for (int i = 0; i < parents.length; i++) {
	    if (_isContains(method, parents[i]) == true) {
		return true;
	    }
	}
	return false;
    }


    private static boolean _isMatch(LJMethod lhs, LJMethod rhs) {

	// Two methods match when their names, return type names and argument type names agree in
	// order. Argument names, access mode and exceptions are ignored, so foo(int a) and foo(int b)
	// match while foo(int) and foo(long) do not.
	if (lhs.getName().equals(rhs.getName()) == false) {
	    return false;
	}

	if (_isMatch(lhs.getReturnType(), rhs.getReturnType()) == false) {
	    return false;
	}

	LJArgument[] lhsArgs = lhs.getArguments();
	LJArgument[] rhsArgs = rhs.getArguments();
	if (lhsArgs.length != rhsArgs.length) {
	    return false;
	}

	for (int i = 0; i < lhsArgs.length; i++) {
	    if (_isMatch(lhsArgs[i], rhsArgs[i]) == false) {
		return false;
	    }
	}
	return true;
    }


    private static boolean _isMatch(LJType lhs, LJType rhs) {

	// Types are compared by the text of their names only, so a simple name and a qualified name
	// for the same class do not match.
	return lhs.getName().equals(rhs.getName());
    }


    private static boolean _isMatch(LJArgument lhs, LJArgument rhs) {

	return _isMatch(lhs.getType(), rhs.getType());
    }


    private static void _appendUniqueMethods(LJInterface ljInterface, 
	LJMethod[] methods) {

	for (int i = 0; i < methods.length; i++) {
	    _appendUniqueMethods(ljInterface, methods[i]);
	}
    }


    private static void _appendUniqueMethods(LJInterface ljInterface, 
	LJMethod method) {

	// Skips a method already declared in the interface or its parents. Otherwise it adds a new
	// method built from the name, access mode, return type and arguments, plus exceptions when
	// present, with no implementation set.
	if (_isContains(method, ljInterface) == true) {
	    return;
	}

	LJMethod newMethod = new LJMethod(
	    method.getName(),
	    method.getAccessMode(),
	    method.getReturnType(),
	    method.getArguments());

	LJType[] exceptions = method.getExceptions();
	if (exceptions != null) {
	    newMethod.setExceptions(exceptions);
	}

	ljInterface.addMethod(newMethod);
    }


    /**
     *	defines a private attribute with public <I>get</I> and <I>set</I>
     *	methods.
     */
    public static void setupProperty(String propertyName, String typeName,
	LJModel ljModel, LJClass targetClass) {

	// Passes no prefix, infix or postfix, which gives plain getter and setter names such as
	// getCount and setCount.
	setupProperty(propertyName, typeName,
		null, null, null,
		ljModel, targetClass);
    }


    /**
     *	@param prefix {<code>prefix</code>}<code>Get</code><code>Property</code>
     *	@param infix <code>get</code>{<code>Infix</code>}<code>Property</code>
     *	@param postfix <code>get</code><code>Property</code>{<code>Postfix</code>}
     */
    public static void setupProperty(String propertyName, String typeName,
	String prefix, String infix, String postfix,
	LJModel ljModel, LJClass targetClass) {

	// Adds a field named after the property with a trailing underscore, plus a getter that returns
	// it and a setter that assigns its argument. For example, property count of type int gives
	// field count_, getCount() returning (count_), and setCount(int count) with the body count_ =
	// count;.
	LJType type = ljModel.getType(typeName);

        String attrName =
	    propertyName +
	    "_";
        LJAttribute attr = new LJAttribute(
            attrName, type, 1);
        targetClass.addAttribute(attr);

        String getterName = _getMethodName("get", propertyName, prefix, infix, postfix);

        LJMethod getter = new LJMethod(
            getterName, PUBLIC, type);
        getter.setImplementation(
            "return (" + attrName + ");\n");
        targetClass.addMethod(getter);

        String setterName = _getMethodName("set", propertyName, prefix, infix, postfix);

        // The setter parameter is named after the property exactly, and the generated body relies
        // on that name.
        LJMethod setter = new LJMethod(
            setterName, PUBLIC,
	    ljModel.getType("void"), new LJArgument(propertyName, type));
        setter.setImplementation(
            attrName + " = " + propertyName + ";\n");
        targetClass.addMethod(setter);
    }


    private static String _getMethodName(String kind, String propertyName,
	String prefix, String infix, String postfix) {

        // Builds either prefix plus Kind or plain kind, then the optional Infix, the property and
        // the optional Postfix, capitalizing each part after the first. For example, kind get,
        // property size, prefix old, infix item and postfix count give oldGetItemSizeCount.
        StringBuffer buffer = new StringBuffer();

	if (prefix != null) {
	    buffer.append(prefix);
	    buffer.append(UString.capitalize(kind));
	} else {
	    buffer.append(kind);
	}

	if (infix != null) {
	    buffer.append(UString.capitalize(infix));
	}

	buffer.append(UString.capitalize(propertyName));

	if (postfix != null) {
	    buffer.append(UString.capitalize(postfix));
	}

	return (new String(buffer));
    }


    /**
     *	Escapes all strings non-java-identifier.
     */
    public static String[] escapeJavaIds(String[] strings) {
	// Escapes each string, then makes the results unique in input order by giving each repeat the
	// smallest numeric suffix not yet used. For example, {"a-b", "a_b", "a.b"} gives a_b, a_b1 and
	// a_b2, and a later input "a_b1" would become a_b11. The output keeps the input's length and
	// order.
	String[] result = new String[strings.length];
	Set done = new HashSet();
	for (int i = 0; i < strings.length; i++) {
	    String string = escapeJavaId(strings[i]);
	    String id = string;
	    int n = 1;
	    while (done.contains(id)) {
	        id = string + n;
		n++;
	    }
	    done.add(id);
	    result[i] = id;
	}
	return result;
    }


    /**
     *	Escapes the non-java-identifier.
     */
     public static String escapeJavaId(String string) {
        // Replaces each character that Character.isJavaIdentifierPart rejects with an underscore,
        // and returns the same string object when nothing is replaced. Only that per-character
        // test is applied, so "1-x" becomes "1_x" with its leading digit, and an empty string
        // comes back unchanged.
        char[] chars = string.toCharArray();
	boolean dirty = false;
	for (int i = 0; i < chars.length; i++) {
	    if (Character.isJavaIdentifierPart(chars[i]) == false) {
		dirty = true;
		chars[i] = '_';
	    }
	}
	if (dirty == false) {
	    return string;
	}
	return (new String(chars));
     }


    /**
     *	escapeJavaText
     */
    public static String excapeJavaText(String string) {
        return UString.escapeJavaText(string);
    }


    /**
     * DOM visitor that pretty-prints a tree into its own buffer. Elements with child elements open
     * and close on separate lines, and elements whose only children are non-blank text stay on one
     * line. Elements with only blank text, or no children, become self-closing tags. Indentation
     * grows by two spaces for each element entered.
     */
    static class TextMaker
	extends DOMVisitorBase {
	/**
	 * Current indentation in spaces: enter adds 2 for each element it descends into, and leave
	 * subtracts 2 for each element it leaves.
	 */
	private int indent_ = 0;
	/**
	 * Collects all output for the visitor's whole lifetime, so running a second traversal on the
	 * same visitor appends to the earlier text.
	 */
	private StringBuffer buffer_ = new StringBuffer();


	public boolean enter(Document doc) {
	    // A document node contributes only an XML declaration for version 1.0, with no encoding.
	    buffer_.append("<?xml version='1.0'?>\n");
	    return (true);
	}


	public boolean enter(Element element) {
	    String tag = element.getTagName();
	    _makeIndent();
	    buffer_.append("<");
	    buffer_.append(tag);

	    NamedNodeMap attrs = element.getAttributes();
	    int nAttrs = attrs.getLength();
	    // Each attribute is written between double quotes, with its value as the DOM returns it.
	    for (int i = 0; i < nAttrs; i++) {
		Attr attr = (Attr) attrs.item(i);
		buffer_.append(' ');
		buffer_.append(attr.getName());
		buffer_.append("=\"");
		buffer_.append(attr.getValue());
		buffer_.append('"');
	    }

	    // A data tag leaves the output right after the > so its text follows on the same line. An
	    // empty tag closes at once and returns false, so its blank children are not visited and
	    // indentation is not raised. Any other tag ends the line before its children.
	    if (_isDataTag(element)) {
		buffer_.append(">");
	    } else if (_isEmptyTag(element)) {
		buffer_.append("/>\n");
		return (false);
	    } else {
	    	buffer_.append(">\n");
	    }
	    indent_ += 2;
	    return (true);
	}


	public void leave(Element element) {
	    // Indentation is lowered before the empty-tag check, so it drops for every element left,
	    // including self-closed ones.
	    indent_ -= 2;
	    String tag = element.getTagName();
	    if (_isEmptyTag(element)) {
		return;
	    }
	    // A data tag gets no indentation before its end tag, because its text already sits on the
	    // tag's own line.
	    if (_isDataTag(element) == false) {
	    	_makeIndent();
	    }
	    buffer_.append("</" + tag + ">\n");
	}


	public boolean enter(Text text) {
	    String string = text.getData();
	    // Blank text, made only of spaces, tabs and line breaks, is dropped, so whitespace between
	    // source elements does not upset the indentation. Returning false stops descent into the
	    // text node.
	    if (_isEmptyString(string) == false) {
	    	buffer_.append(string);
	    }
	    return (false);
	}


	/**
	 * Returns a copy of the text gathered so far; the buffer itself keeps growing if traversal
	 * continues.
	 */
	public String getText() {
	    return (new String(buffer_));
	}


	private void _makeIndent() {
	    for (int i = 0; i < indent_; i++) {
		buffer_.append(" ");
	    }
	}


	/**
	 * True when there is no child element and at least one non-blank text child. Child nodes that
	 * are neither elements nor text, such as comments, are ignored here and in _isEmptyTag.
	 */
	private boolean _isDataTag(Element element) {
	    boolean hasData = false;
	    NodeList list = element.getChildNodes();
	    int size = list.getLength();
	    for (int i = 0; i < size; i++) {
		Node node = list.item(i);
		if (node instanceof Element) {
		    return (false);
		} else if (node instanceof Text) {
		    String string = ((Text) node).getData();
		    if (_isEmptyString(string) == false) {
			hasData = true;
		    }
		}
	    }
	    return (hasData);
	}


	/**
	 * True when there are no child elements and every text child is blank, so an element with no
	 * children at all counts as empty. Because _isDataTag needs non-blank text, the two tests
	 * never both hold.
	 */
	private boolean _isEmptyTag(Element element) {
	    NodeList list = element.getChildNodes();
	    int size = list.getLength();
	    for (int i = 0; i < size; i++) {
		Node node = list.item(i);
		if (node instanceof Element) {
		    return (false);
		} else if (node instanceof Text) {
		    String string = ((Text) node).getData();
		    if (_isEmptyString(string) == false) {
			return (false);
		    }
		}
	    }
	    return (true);
	}


	/**
	 * Only space, newline, carriage return and tab count as blank. An empty string is blank, while
	 * other whitespace such as a form feed is not.
	 */
	private boolean _isEmptyString(String string) {
	    int size = string.length();
	    for (int i = 0; i < size; i++) {
	    	switch (string.charAt(i)) {
		case ' ':
		case '\n':
		case '\r':
		case '\t':
		    break;
		default:
		    return (false);
		}
	    }
	    return (true);
	}
    }
}
