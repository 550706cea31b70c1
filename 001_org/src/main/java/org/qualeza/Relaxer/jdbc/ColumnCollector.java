/*
 * Walks one expanded element's content and gathers a flat list of column descriptions, each either
 * a typed value column or an XML-encoded column. Attribute slots and single-occurrence element
 * slots yield one column each, while repeated slots and references yield an XML-encoded column
 * only when direct mapping is on. A single-occurrence element reference runs a fresh collector
 * over its target and copies that collector's columns in with prefixed property names and paths,
 * so nesting is handled recursively. Any construct that cannot be flattened clears the
 * complete-mapping flag, and callers check that flag before using the columns.
 */
package org.qualeza.Relaxer.jdbc;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.RelaxerErrorException;
import org.qualeza.Relaxer.RelaxerModel;
import org.qualeza.Relaxer.URelaxer;
import org.qualeza.Relaxer.java.DataType;
import org.qualeza.Relaxer.java.UCoder;
import org.qualeza.Relaxer.model.datatype.ISQLDatatype;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EChoiceNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EExternalRoleRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EMixedNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EVisitorBase;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;

/**
 * The enter methods return false, so the visited node's children are not walked by this collector;
 * only the generic ENode overload returns true and lets traversal pass through other node kinds.
 */
public class ColumnCollector extends EVisitorBase implements IEOccurs {
	private final RelaxerModel model_;
	private final JDBCGenerator generator_;
	/**
	 * Filled only by the two add helpers, in visit order.
	 */
	private List columns_ = new ArrayList();
	/**
	 * Starts true and is only ever set to false, so one unmappable node anywhere in the walk,
	 * including inside a nested collector, marks the whole result incomplete.
	 */
	private boolean completeMapping_ = true;
	
	public ColumnCollector(JDBCGenerator generator, RelaxerModel model) {
		model_ = model;
		generator_ = generator;
	}
	
	/**
	 * columnName   column name. never null.
	 * propertyName property name. never null.
	 * path         xpath description. never null.
	 * datatype     sql datatype.
	 * xmltype      xml datatype. null for "xml" encoding.
	 */
	public static class ColumnInfo {
		/**
		 * Package-private fields, read directly by DirectSchemaMaker when it copies collected
		 * columns into a table.
		 */
		String columnName;
		String propertyName;
		String path;
		DataType xmltype;
		ISQLDatatype datatype;
		boolean	isPrimary;
		boolean	isUnique;
		boolean	isNotNull;
		boolean isReadonly;
		/**
		 * Set to true only by _addColumnXml, which also leaves xmltype null and the primary,
		 * unique and readonly flags false.
		 */
		boolean isXmlEncoding = false;
		
		public ColumnInfo(
		String columnName, 
		String propertyName,
		String path, 
		DataType xmltype, 
		ISQLDatatype datatype, 
		boolean primary, 
		boolean unique, 
		boolean notnull, 
		boolean readonly) {
			this.columnName		= columnName;
			this.propertyName = propertyName;
			this.path			= path;
			this.xmltype		= xmltype;
			this.datatype		= datatype;
			this.isPrimary		= primary;
			this.isUnique		= unique;
			this.isNotNull		= notnull;
			this.isReadonly		= readonly;
		}
	}
	

	/**
	 * When false, repeated slots and references add no column and instead mark the mapping
	 * incomplete; nested collectors inherit this setting.
	 */
	private boolean directMapping_ = false;
	
	public void setDirectMapping(boolean direct) {
		directMapping_ = direct;
	}
	
	public boolean isCompleteMapping() {
		return completeMapping_;
	}
	
	/**
	 * Returns a new array in visit order; an empty walk gives a zero-length array.
	 */
	public ColumnInfo[] getColumns() {
		ColumnInfo[] dummy = new ColumnInfo[ columns_.size() ];
		return (ColumnInfo[]) columns_.toArray(dummy);
	}

	public boolean enter(EAttributeSlot aSlot){
		String columnName = URelaxer.getSQLColumnName(aSlot);	// SQL name;
		String propertyName = generator_.getPropertyName(aSlot);
		String pathName = _getPathName(aSlot);
		
		_addColumn(columnName,
			propertyName,
			pathName,
			generator_.getDataType(aSlot),	// XML type
			model_.getSQLDatatype(aSlot),
			URelaxer.isSQLPrimary	(aSlot),
			URelaxer.isSQLUnique	(aSlot),
			!UJDBC.isNullable(aSlot),
			URelaxer.isSQLReadonly	(aSlot));
		return false;
	}
	public boolean enter(EElementSlot eNode){
		String columnName = URelaxer.getSQLColumnName(eNode); // SQL name;
		String propertyName = generator_.getPropertyName(eNode);
		String pathName = _getPathName(eNode);
		
		// Single occurrences map to one typed column; repeated occurrences can only be stored as
		// one XML-encoded column with the hedge SQL type.
		switch(eNode.getOccurs()) {
			case OCCURS_ONE:
			case OCCURS_ZEROONE:
				_addColumn(columnName,
						propertyName,
						pathName,
						generator_.getDataType(eNode),	// XML type
						model_.getSQLDatatype(eNode),
						URelaxer.isSQLPrimary	(eNode),
						URelaxer.isSQLUnique	(eNode),
						!UJDBC.isNullable(eNode),
						URelaxer.isSQLReadonly	(eNode));
				return false;
			case OCCURS_ONEMORE:
			case OCCURS_ZEROMORE:
				if (directMapping_) {
					_addColumnXml(columnName,
					propertyName,
					pathName,
					model_.getSQLDatatypeHedge(eNode),
					!UJDBC.isNullable(eNode));
				}else {
					completeMapping_ = false;
				}
				return false;
			default:
				// Any other occurrence value is rejected.
				throw new	RelaxerErrorException();
			}
	}
	
	public boolean enter(EElementRefNode node){
		final int occurs = node.getOccurs(); 
		EElementNode target = node.getElementNode();

		String columnName = URelaxer.getSQLColumnName(node); // SQL name;
		String propertyName = generator_.getPropertyName(node);
		String pathName = _getPathName(node);
		
		switch(occurs) {
		case OCCURS_ONE:
		case OCCURS_ZEROONE:
			{
				// a column from own content. 
				if (UCoder.isDataElement(target)) {
					_addColumn(columnName,
						propertyName,
						pathName,
						generator_.getDataType(target),	// XML type
						model_.getSQLDatatype(target),	// SQL type
						URelaxer.isSQLPrimary	(node),
						URelaxer.isSQLUnique	(node),
						!UJDBC.isNullable(node),
						URelaxer.isSQLReadonly	(node));
				}
				
				// a column from descendant nodes. 
				ColumnCollector collector = new ColumnCollector(generator_, model_);
				// The child collector starts with its own empty list and complete flag, and takes
				// this collector's direct-mapping setting so repeated children are handled the
				// same way at every depth.
				collector.setDirectMapping( directMapping_ );
				
				target.traverse(collector);
				
				// Child columns are copied only if the whole subtree mapped; otherwise none are
				// copied and this collector is marked incomplete too.
				if (collector.isCompleteMapping()) {
					ColumnInfo[] columns = collector.getColumns();
					for (int i = 0; i < columns.length; i++){
						ColumnInfo column = columns[i];
						if (column.isXmlEncoding) {
							// Child column names are kept, while property names and paths are
							// prefixed: reference property a with path p and child property b with
							// path q give property a_b and path p/q. XML-encoded children take
							// this reference's hedge SQL type rather than their own, and NOT NULL
							// comes from UJDBC.isNotNull applied to this reference's occurrence
							// and the child's flag.
							_addColumnXml(
								column.columnName,
								propertyName + "_" + column.propertyName,	// concatenated propertyName
								pathName + "/" + column.path,
								model_.getSQLDatatypeHedge(node),
								UJDBC.isNotNull(occurs, column.isNotNull));
						}else {
							_addColumn(
							column.columnName,
							propertyName + "_" + column.propertyName,
							pathName + "/" + column.path,
							column.xmltype,
							column.datatype,
							column.isPrimary,
							column.isUnique,
							UJDBC.isNotNull(occurs, column.isNotNull),
							column.isReadonly);
						}
					}
				}else {
					completeMapping_ = false;
				}
				
				return false;

			}// case
		case OCCURS_ONEMORE:
		case OCCURS_ZEROMORE:
			// Same rule as for repeated element slots.
			if (directMapping_) {
				_addColumnXml(columnName,
					propertyName,
					pathName,
					model_.getSQLDatatypeHedge(node),
					!UJDBC.isNullable(node));
			}else {
				completeMapping_ = false;
			}
			return false;
		default:
			throw new RelaxerErrorException();
		}// switch
	}
		
	/**
	 * Content references, external references, choice and mixed content are not flattened; each
	 * only marks the mapping incomplete and adds no column.
	 */
	public boolean enter(EContentRefNode node){
		completeMapping_ = false;
		return false;
	}
	public boolean enter(EExternalRefNode node) {
		completeMapping_ = false;
		return false;
	}
	public boolean enter(EExternalRoleRefNode roleRef) {
		completeMapping_ = false;
		return false;
	}
	public boolean enter(EChoiceNode choice) {
		completeMapping_ = false;
		return false;
	}
	public boolean enter(EMixedNode mixed) {
		completeMapping_ = false;
		return false;
	}

	/**
	 * Any other node kind adds nothing but lets traversal descend, which is how the walk reaches
	 * slots and references below it.
	 */
	public boolean enter(ENode node) {
		return true;
	}
	
	/**
	 * @param columnName	column name. never null.
	 * @param path	xpath description. never null.
	 * @param xmltype	xml datatype.
	 * @param datatype	sql datatype.
	 */
	private void _addColumn(
	String columnName, 
	String propertyName,
	String path, 
	DataType xmltype, 
	ISQLDatatype datatype, 
	boolean primary, 
	boolean unique, 
	boolean notnull, 
	boolean readonly){
		ColumnInfo info = new ColumnInfo(columnName, propertyName, path, xmltype, datatype, 
			primary, unique, notnull, readonly);
		columns_.add(info);
	}
	/**
	 * The column gets no XML type and no primary, unique or readonly flags.
	 */
	private void _addColumnXml(
	String columnName, 
	String propertyName, 
	String path, 
	ISQLDatatype datatype, 
	boolean isNotNull){
		ColumnInfo info = new ColumnInfo(columnName, propertyName, path, null, datatype, 
			false, false,
			isNotNull, false);
		info.isXmlEncoding = true;
		columns_.add(info);
	}

	private String _getPathName(EElementNode eNode) {
		return generator_.getPathName(eNode);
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

}
