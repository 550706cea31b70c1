/*
 * Builds database table definitions by visiting an expanded schema tree. Entering an element node
 * starts a new table in table_, visits to its slots and references add columns to it, and leaving
 * the element adds its own text column when it is a data element, stores the table in the schema
 * and clears table_. Simple slots become typed columns and repeated content becomes XML-encoded
 * columns. A single element reference is flattened through ColumnCollector with direct mapping on,
 * falling back to one XML-encoded column when its subtree cannot be fully mapped. Choice and mixed
 * content only produce a warning.
 */
package org.qualeza.Relaxer.jdbc;

import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.URelaxer;
import org.qualeza.Relaxer.java.DataType;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.datatype.ISQLDatatype;
import org.qualeza.Relaxer.model.sql.TColumnInfo;
import org.qualeza.Relaxer.model.sql.TMetadata;
import org.qualeza.Relaxer.model.sql.TSchema;
import org.qualeza.Relaxer.model.sql.TTable;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EVisitorBase;

/**
 * database schema from spec.
 */
public class DirectSchemaMaker extends EVisitorBase implements ISchemaMaker {
	private TSchema schema_;
	private final JDBCGenerator generator_;
	private RelaxerModel model_;
	/**
	 * Non-null only between entering and leaving an element node; both add helpers dereference it,
	 * so adding a column outside that window throws a NullPointerException.
	 */
	private TTable table_ = null;

	public DirectSchemaMaker(TSchema schema, JDBCGenerator generator, RelaxerModel model) {
		schema_ = schema;
		generator_ = generator;
		model_ = model;
	}

	public TSchema getSchema() {
		return schema_;
	}

	/**
	 * Each entered element node replaces table_ with a fresh table named by the node's unique name
	 * and keeps the node under the property "node"; returning true lets its slots and references
	 * be visited next.
	 */
	public boolean enter(EElementNode eNode) {
		// DB table.
		table_ = new TTable(eNode.getUniqueName());
		table_.setProperty("node", eNode);

		return true;
	}

	/**
	 * end of the element. back table_ to null to confirm table definition.
	 */
	public void leave(EElementNode eNode) {
		// A data element's own content becomes a column with NOT NULL always set, appended at the
		// end of the element.
		if (UCoder.isDataElement(eNode)) {
			String columnName = UJDBC.getColumnName(eNode, generator_);
			String propertyName = generator_.getPropertyName(eNode);
			// This class's helpers take name, path, propertyName in that order, unlike
			// ColumnCollector's, so the empty string here is the path.
			_addColumn(columnName,
					"",
					propertyName,
					generator_.getDataType(eNode), // XML type
					model_.getSQLDatatype(eNode), URelaxer.isSQLPrimary(eNode), URelaxer.isSQLUnique(eNode),
					true, // not null
					URelaxer.isSQLReadonly(eNode));
		}
		schema_.addTable(table_);
		// Reset so the next element node starts with no table.
		table_ = null;
	}

	public boolean enter(EElementSlot eNode) {
		// Transient slots get no column at all.
		if (URelaxer.isSQLTransient(eNode))
			return false;

		String columnName = UJDBC.getColumnName(eNode, generator_); // SQL name;
		String pathName = _getPathName(eNode);
		String propertyName = generator_.getPropertyName(eNode);

		// Single and optional occurrences map to one typed column; repeated ones map to one
		// XML-encoded column with the hedge SQL type and a null pathBase.
		switch (eNode.getOccurs()) {
		case OCCURS_ONE:
			_addColumn(columnName, pathName, propertyName,
					generator_.getDataType(eNode), // XML type
					model_.getSQLDatatype(eNode), URelaxer.isSQLPrimary(eNode), URelaxer.isSQLUnique(eNode),
					!UJDBC.isNullable(eNode), URelaxer.isSQLReadonly(eNode));
			break;

		case OCCURS_ZEROONE:
			_addColumn(columnName, pathName, propertyName,
					generator_.getDataType(eNode), // XML type
					model_.getSQLDatatype(eNode), URelaxer.isSQLPrimary(eNode), URelaxer.isSQLUnique(eNode),
					!UJDBC.isNullable(eNode), URelaxer.isSQLReadonly(eNode));
			break;

		case OCCURS_ONEMORE:
			_addColumnXml(columnName, pathName, propertyName, model_.getSQLDatatypeHedge(eNode),
				!UJDBC.isNullable(eNode),
				null);
			break;

		case OCCURS_ZEROMORE:
			_addColumnXml(columnName, pathName, propertyName, model_.getSQLDatatypeHedge(eNode),
				!UJDBC.isNullable(eNode),
				null);
			break;

		default:
			throw new RelaxerErrorException();
		}

		return false;
	}

	public boolean enter(EAttributeSlot aSlot) {
		if (URelaxer.isSQLTransient(aSlot))
			return false;

		String columnName = UJDBC.getColumnName(aSlot, generator_); // SQL name;
		String pathName = _getPathName(aSlot);
		String propertyName = generator_.getPropertyName(aSlot);

		_addColumn(
			columnName,
			pathName,
			propertyName,
			generator_.getDataType(aSlot), // XML type
			model_.getSQLDatatype(aSlot),
			URelaxer.isSQLPrimary(aSlot),
			URelaxer.isSQLUnique	(aSlot),
			!UJDBC.isNullable(aSlot),
			URelaxer.isSQLReadonly	(aSlot));
		return false;
	}

	public boolean enter(EElementRefNode eRef) {
		if (URelaxer.isSQLTransient(eRef))
			return false;

		EElementNode target = eRef.getElementNode();
		String columnName = UJDBC.getColumnName(eRef, generator_); // SQL name;
		String propertyName = generator_.getPropertyName(eRef);
		String pathName = _getPathName(eRef);

		// source path of this relax elementrefNode.
		// the sourcePath is used for differ duplicate content.
		String pathBase = null;

		// Only a required single reference keeps its own path as pathBase; an optional one that
		// reaches the flattening below passes null.
		final int occurs = eRef.getOccurs();

		switch (occurs) {
		case OCCURS_ONE:
			pathBase = pathName; // this path;
			break;

		case OCCURS_ZEROONE:
			// Under strict mapping an optional reference is stored whole as one XML-encoded column
			// instead of being flattened.
			if (generator_.isStrictMapping()) {
				_addColumnXml(columnName, pathName, propertyName, model_.getSQLDatatypeHedge(eRef),
					!UJDBC.isNullable(eRef), 
					null);
				return false;
			}
			break;

		case OCCURS_ONEMORE:
			_addColumnXml(columnName, pathName, propertyName, model_.getSQLDatatypeHedge(eRef),
				!UJDBC.isNullable(eRef),
				null);
			return false;

		// A zero-or-more reference is never NOT NULL, whatever the reference's nullability.
		case OCCURS_ZEROMORE:
			_addColumnXml(columnName, pathName, propertyName, model_.getSQLDatatypeHedge(eRef), false,
				null);
			return false;

		default:
			throw new RelaxerErrorException();
		}

		// own content is a column.
		if (UCoder.isDataElement(target)) {
			// The target's own content becomes a typed column whose flags come from the reference,
			// not the target.
			_addColumn(columnName, pathName, propertyName,
					generator_.getDataType(target), // XML type
					model_.getSQLDatatype(target), // SQL type
					URelaxer.isSQLPrimary(eRef), URelaxer.isSQLUnique(eRef), !UJDBC.isNullable(eRef),
					URelaxer.isSQLReadonly(eRef));
		}

		// inherit descendant nodes column.
		ColumnCollector collector = new ColumnCollector(generator_, model_);
		// Direct mapping is forced on, so repeated children come back as XML-encoded columns
		// instead of making the mapping incomplete.
		collector.setDirectMapping(true);
		target.traverse(collector);

		// If any part of the subtree cannot be flattened, no child columns are used and the whole
		// reference becomes one XML-encoded column under its own name and path.
		if (collector.isCompleteMapping()) {
			ColumnCollector.ColumnInfo[] columns = collector.getColumns();
			for (int i = 0; i < columns.length; i++){
				ColumnCollector.ColumnInfo column = columns[i];
				// UJDBC builds composite column and property names from this reference's names and
				// the child column; paths are joined with "/". XML-encoded children keep their own
				// SQL type and receive this reference's pathBase.
				if (column.isXmlEncoding) {
					// this is xml.
					_addColumnXml(
							UJDBC.makeCompositeColumnName(columnName, column),
							pathName + "/" + column.path, 
							UJDBC.makeCompositePropertyName(propertyName, column),
							column.datatype,
							UJDBC.isNotNull(occurs, column.isNotNull),
							pathBase);
				} else {
					boolean	isPrimary = column.isPrimary;
					
					// this is normal column.
					_addColumn(
							UJDBC.makeCompositeColumnName(columnName, column),
							pathName + "/" + column.path,
							UJDBC.makeCompositePropertyName(propertyName, column),
							column.xmltype, 
							column.datatype,
							isPrimary,
							column.isUnique,
							UJDBC.isNotNull(occurs, column.isNotNull),
							column.isReadonly);
				}
			}// for
		} else {
			// this is xml encoding.
			_addColumnXml(columnName, pathName, propertyName,
				model_.getSQLDatatypeHedge(eRef),	// type
				!UJDBC.isNullable(eRef),
				pathBase);
		}

		// don't recurse.
		return false;
	}

	public boolean enter(EContentRefNode cRef) {
		// The warning is issued for every content reference, even a transient one, and
		// non-transient content is still stored as an XML-encoded column.
		Relaxer.warning("jdbc.mapping:direct does not support hedgeRef.");
		if (URelaxer.isSQLTransient(cRef))
			return false;

		String columnName = UJDBC.getColumnName(cRef, generator_); // SQL name;
		String pathName = _getPathName(cRef);
		String propertyName = generator_.getPropertyName(cRef);
		
		switch (cRef.getOccurs()) {
		// Only the required single case records its path as pathBase.
		case OCCURS_ONE:
			_addColumnXml(columnName, pathName, propertyName, model_.getSQLDatatypeHedge(cRef),
				!UJDBC.isNullable(cRef),
				pathName);
			break;

		case OCCURS_ZEROONE:
			_addColumnXml(columnName, pathName, propertyName, model_.getSQLDatatypeHedge(cRef),
				!UJDBC.isNullable(cRef),
				null);
			break;

		case OCCURS_ONEMORE:
			_addColumnXml(columnName, pathName, propertyName, model_.getSQLDatatypeHedge(cRef),
				!UJDBC.isNullable(cRef),
				null);
			break;

		case OCCURS_ZEROMORE:
			_addColumnXml(columnName, pathName, propertyName, 
				model_.getSQLDatatypeHedge(cRef),
				!UJDBC.isNullable(cRef),
				null);
			break;

		default:
			throw new RelaxerErrorException();
		}

		return false;
	}

	/**
	 * Choice and mixed content add no columns and their children are not visited.
	 */
	public boolean enter(EChoiceNode choice) {
		Relaxer.warning("jdbc.mapping:direct does not support choice.");
		return false;
	}
	
	public boolean enter(EMixedNode mixed) {
		Relaxer.warning("jdbc.mapping:direct does not support mixed.");
		return false;
	}
	
	/**
	 * @param name
	 *            column name. never null.
	 */
	private void _addColumn(String name, String path, String propertyName,
			DataType xmltype, ISQLDatatype datatype, boolean primary, boolean unique,
			boolean notnull, boolean readonly) {

		// target table.
		TMetadata metadata = table_.getMetadata();

		// column for this node's text content.
		TColumnInfo column = new TColumnInfo(name, datatype);
		column.setPrimary(primary);
		column.setUnique(unique);
		column.setNotNull(notnull);
		column.setProperty("column", name);
		column.setProperty("path", path);
		column.setProperty("propertyName", propertyName);
		column.setProperty("javaDataType", xmltype);

		// Set only when true, so the property is absent rather than "false" otherwise.
		if (readonly)
			column.setProperty("readonly", "true");
		metadata.addColumnInfo(column);
	}

	/**
	 * XML-encoded columns never set primary or unique, and pathBase is stored even when null.
	 */
	private void _addColumnXml(
	String name,
	String path, 
	String propertyName,
	ISQLDatatype datatype, 
	boolean notnull,
	String pathBase) {

		// target table.
		TMetadata metadata = table_.getMetadata();

		// xml-encoded column.
		TColumnInfo column = new TColumnInfo(name, datatype);
		column.setProperty("column", name);
		column.setProperty("path", path);
		column.setProperty("propertyName", propertyName);
		column.setProperty("encoding", "xml");
		column.setProperty("pathBase", pathBase);	
		column.setNotNull(notnull);
		
		metadata.addColumnInfo(column);
	}

	private String _getPathName(EElementSlot eSlot) {
		return generator_.getPathName(eSlot);
	}

	private String _getPathName(EAttributeSlot aSlot) {
		return generator_.getPathName(aSlot);
	}

	private String _getPathName(EElementRefNode eRef) {
		return generator_.getPathName(eRef);
	}

	private String _getPathName(EContentRefNode cRef) {
		return generator_.getPathName(cRef);
	}
}
