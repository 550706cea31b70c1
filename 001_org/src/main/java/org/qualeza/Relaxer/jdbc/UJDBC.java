package org.qualeza.Relaxer.jdbc;

import org.qualeza.Relaxer.URelaxer;
import org.qualeza.Relaxer.model.datatype.ISQLDatatype;
import org.qualeza.Relaxer.model.datatype.IXMLDatatype;
import org.qualeza.Relaxer.model.datatype.XMLFacet;
import org.qualeza.Relaxer.model.sql.TTypeBLOB;
import org.qualeza.Relaxer.model.sql.TTypeDECIMAL;
import org.qualeza.Relaxer.model.sql.TTypeFLOAT;
import org.qualeza.Relaxer.model.sql.TTypeLocal;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;

/**
 * Naming, nullability and SQL type helpers of the relational mapping.
 */
public final class UJDBC implements IEOccurs {

	/**
	 * Length of a string column whose datatype gives no length facet.
	 */
	private static final int DEFAULT_VARCHAR_LENGTH = 255;

	/**
	 * Column name: the sql:columnName annotation when present, otherwise the property name made
	 * into an SQL name.
	 */
	public static String getColumnName(EElementNode eNode, JDBCGenerator generator) {
		return _getColumnName(eNode, generator.getPropertyName(eNode));
	}

	public static String getColumnName(EElementSlot eSlot, JDBCGenerator generator) {
		return _getColumnName(eSlot, generator.getPropertyName(eSlot));
	}

	public static String getColumnName(EAttributeSlot aSlot, JDBCGenerator generator) {
		return _getColumnName(aSlot, generator.getPropertyName(aSlot));
	}

	public static String getColumnName(EElementRefNode eRef, JDBCGenerator generator) {
		return _getColumnName(eRef, generator.getPropertyName(eRef));
	}

	public static String getColumnName(EContentRefNode cRef, JDBCGenerator generator) {
		return _getColumnName(cRef, generator.getPropertyName(cRef));
	}

	private static String _getColumnName(ENode node, String propertyName) {
		String name = URelaxer.getSQLColumnName(node);
		if (name != null) {
			return name;
		}
		return makeSQLName(propertyName);
	}

	/**
	 * A descendant column of a reference is not null only when the reference occurs exactly once.
	 */
	public static boolean isNotNull(int occurs, boolean isNotNull) {
		return occurs == OCCURS_ONE && isNotNull;
	}

	/**
	 * The sql:notNull annotation decides when present; otherwise an optional attribute is
	 * nullable.
	 */
	public static boolean isNullable(EAttributeSlot aSlot) {
		Boolean notNull = URelaxer.getSQLNotNull(aSlot);
		if (notNull != null) {
			return !notNull.booleanValue();
		}
		return !aSlot.isRequired();
	}

	public static boolean isNullable(EElementSlot eSlot) {
		return _isNullable(eSlot, eSlot.getOccurs());
	}

	public static boolean isNullable(EElementRefNode eRef) {
		return _isNullable(eRef, eRef.getOccurs());
	}

	public static boolean isNullable(EContentRefNode cRef) {
		return _isNullable(cRef, cRef.getOccurs());
	}

	/**
	 * The sql:notNull annotation decides when present; otherwise "?" and "*" are nullable.
	 */
	private static boolean _isNullable(ENode node, int occurs) {
		Boolean notNull = URelaxer.getSQLNotNull(node);
		if (notNull != null) {
			return !notNull.booleanValue();
		}
		return occurs == OCCURS_ZEROONE || occurs == OCCURS_ZEROMORE;
	}

	/**
	 * Column of a descendant of a reference: its own sql:columnName when it has one, otherwise the
	 * reference's column name and the descendant's property name joined by "_", e.g. "address"
	 * and "city" give "address_city".
	 */
	public static String makeCompositeColumnName(String columnName, ColumnCollector.ColumnInfo column) {
		if (column.columnName != null) {
			return column.columnName;
		}
		return columnName + "_" + makeSQLName(column.propertyName);
	}

	/**
	 * Property of a descendant of a reference: "address" and "city" give "address_city".
	 */
	public static String makeCompositePropertyName(String propertyName, ColumnCollector.ColumnInfo column) {
		return propertyName + "_" + column.propertyName;
	}

	/**
	 * Every character other than an ASCII letter, digit or "_" becomes "_", e.g. "first-name"
	 * gives "first_name".
	 */
	public static String makeSQLName(String name) {
		char[] data = name.toCharArray();
		for (int i = 0; i < data.length; i++) {
			char c = data[i];
			if (!(('a' <= c && c <= 'z') || ('A' <= c && c <= 'Z') || ('0' <= c && c <= '9'))) {
				data[i] = '_';
			}
		}
		return new String(data);
	}

	/**
	 * SQL type of a value of the datatype. The sql:datatype annotation, when present, is taken as
	 * written. Otherwise the XML Schema type picks the column type; the length and digit facets
	 * give its size.
	 */
	public static ISQLDatatype getSQLDatatype(ENode node, IXMLDatatype datatype) {
		String sqlType = URelaxer.getSQLType(node);
		if (sqlType != null) {
			return new TTypeLocal(sqlType);
		}

		String name = datatype.getName();
		XMLFacet[] facets = datatype.getFacets();

		// A list is stored as its text.
		if (datatype.isList()) {
			return _makeVarchar(facets);
		}
		if ("boolean".equals(name)) {
			return new TTypeLocal("BOOLEAN");
		}
		if ("byte".equals(name) || "short".equals(name) || "unsignedByte".equals(name)) {
			return new TTypeLocal("SMALLINT");
		}
		if ("int".equals(name) || "unsignedShort".equals(name)) {
			return new TTypeLocal("INTEGER");
		}
		if ("long".equals(name) || "unsignedInt".equals(name)) {
			return new TTypeLocal("BIGINT");
		}
		if ("integer".equals(name) || "nonNegativeInteger".equals(name)
				|| "positiveInteger".equals(name) || "nonPositiveInteger".equals(name)
				|| "negativeInteger".equals(name) || "unsignedLong".equals(name)) {
			// Unbounded integers. DECIMAL without a scale holds no fraction.
			int totalDigits = _getFacet(facets, "totalDigits");
			return totalDigits == -1 ? new TTypeDECIMAL() : new TTypeDECIMAL(totalDigits);
		}
		if ("decimal".equals(name) || "number".equals(name)) {
			// Without facets DECIMAL(31,10): 31 digits is the largest precision the common
			// databases all accept, and a plain DECIMAL would drop the fraction.
			int totalDigits = _getFacet(facets, "totalDigits");
			int fractionDigits = _getFacet(facets, "fractionDigits");
			int scale = fractionDigits == -1 ? Math.min(10, totalDigits == -1 ? 31 : totalDigits) : fractionDigits;
			// A totalDigits facet alone also keeps room for that many integer digits, within 31.
			int precision = totalDigits == -1 ? 31
					: fractionDigits == -1 ? Math.max(totalDigits, Math.min(31, totalDigits + scale)) : totalDigits;
			return new TTypeDECIMAL(precision, scale);
		}
		if ("float".equals(name)) {
			return new TTypeFLOAT();
		}
		if ("double".equals(name)) {
			return new TTypeLocal("DOUBLE PRECISION");
		}
		if ("date".equals(name)) {
			return new TTypeLocal("DATE");
		}
		if ("time".equals(name)) {
			return new TTypeLocal("TIME");
		}
		if ("dateTime".equals(name)) {
			return new TTypeLocal("TIMESTAMP");
		}
		if ("base64Binary".equals(name) || "hexBinary".equals(name)) {
			return new TTypeBLOB();
		}
		// Strings, tokens, names, URIs and every other type are stored as their text.
		return _makeVarchar(facets);
	}

	/**
	 * SQL type of a member stored as XML text: the sql:datatype annotation when present,
	 * otherwise CLOB.
	 */
	public static ISQLDatatype getSQLDatatypeHedge(ENode node) {
		String sqlType = URelaxer.getSQLType(node);
		if (sqlType != null) {
			return new TTypeLocal(sqlType);
		}
		return new TTypeLocal("CLOB");
	}

	private static ISQLDatatype _makeVarchar(XMLFacet[] facets) {
		int length = _getFacet(facets, "maxLength");
		if (length == -1) {
			length = _getFacet(facets, "length");
		}
		if (length == -1) {
			length = DEFAULT_VARCHAR_LENGTH;
		}
		return new TTypeLocal("VARCHAR", length);
	}

	/**
	 * The facet's value as a number, or -1 when the facet is absent (facets may be null).
	 */
	private static int _getFacet(XMLFacet[] facets, String name) {
		if (facets == null) {
			return -1;
		}
		for (int i = 0; i < facets.length; i++) {
			if (name.equals(facets[i].name)) {
				return Integer.parseInt(facets[i].value.trim());
			}
		}
		return -1;
	}

	private UJDBC() {
	}
}
