package org.qualeza.Relaxer.jdbc;

import com.DrateZa.jaba2.j2fw.generator.GeneratorResult;
import com.DrateZa.jaba2.j2fw.generator.IGeneratorParameter;

import java.util.ArrayList;
import java.util.List;

import org.qualeza.Relaxer.AbstractRelaxerGenerator;
import org.qualeza.Relaxer.Relaxer;
import org.qualeza.Relaxer.URelaxer;
import org.qualeza.Relaxer.java.DataType;
import org.qualeza.Relaxer.model.java.lang.LJModel;
import org.qualeza.Relaxer.model.sql.AbstractTType;
import org.qualeza.Relaxer.model.sql.TColumnInfo;
import org.qualeza.Relaxer.model.sql.TSchema;
import org.qualeza.Relaxer.model.sql.TTable;
import org.qualeza.Relaxer.model.xml.relax.expanded.EAttributeSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EContentRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementRefNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.EElementSlot;
import org.qualeza.Relaxer.model.xml.relax.expanded.EModule;
import org.qualeza.Relaxer.model.xml.relax.expanded.ENode;
import org.qualeza.Relaxer.model.xml.relax.expanded.ERuleNode;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;

/**
 * Relational mapping: a table for each element rule of the grammar, written as the SQL that
 * creates them (&lt;project&gt;.sql). The setting jdbc.mapping chooses how the rules become
 * tables; "direct" (DirectSchemaMaker) is the one there is and the default. With jdbc.strict,
 * an optional reference is kept as one XML column rather than flattened into columns.
 */
public class JDBCGenerator extends AbstractRelaxerGenerator implements IEOccurs {

	/**
	 * The Java types of the column values (the javaDataType property of a column).
	 */
	private final LJModel ljModel_ = new LJModel();

	public String getID() {
		return "jdbc";
	}

	public String getName() {
		return "JDBC Generator";
	}

	public GeneratorResult generate(IGeneratorParameter param) {
		GeneratorResult result = rModel_.makeGeneratorResult();

		// One schema for the element rules of every module.
		ISchemaMaker maker = _makeSchemaMaker(new TSchema());
		EModule[] eModules = rModel_.getEModules();
		for (int i = 0; i < eModules.length; i++) {
			ERuleNode[] eRules = eModules[i].getActiveElementRules();
			for (int j = 0; j < eRules.length; j++) {
				eRules[j].traverse(maker);
			}
		}

		result.addArtifact(makeSpecFileName(rModel_.getProject() + ".sql"), _makeDDL(maker.getSchema()));
		return result;
	}

	/**
	 * An unknown jdbc.mapping is reported and the direct mapping is used.
	 */
	private ISchemaMaker _makeSchemaMaker(TSchema schema) {
		String mapping = rModel_.getSetting("jdbc.mapping");
		if (mapping != null && !"direct".equals(mapping)) {
			Relaxer.warning("jdbc.mapping:" + mapping + " is not supported; jdbc.mapping:direct is used.");
		}
		return new DirectSchemaMaker(schema, this, rModel_);
	}

	/**
	 * With jdbc.strict, an optional element reference is stored as one XML column.
	 */
	public boolean isStrictMapping() {
		return rModel_.isSetting("jdbc.strict");
	}

	/**
	 * A CREATE TABLE statement for each table that has columns, e.g.
	 * <pre>
	 * CREATE TABLE person (
	 *     name VARCHAR(255) NOT NULL,
	 *     age INTEGER,
	 *     PRIMARY KEY (name)
	 * );
	 * </pre>
	 * A table with no column cannot be created, so it is left out.
	 */
	private String _makeDDL(TSchema schema) {
		StringBuffer buffer = new StringBuffer();
		TTable[] tables = schema.getTables();
		for (int i = 0; i < tables.length; i++) {
			TColumnInfo[] columns = tables[i].getMetadata().getColumnInfos();
			if (columns.length == 0) {
				continue;
			}

			List lines = new ArrayList();
			List primaries = new ArrayList();
			for (int j = 0; j < columns.length; j++) {
				TColumnInfo column = columns[j];
				StringBuffer line = new StringBuffer();
				line.append(column.getName());
				line.append(' ');
				line.append(((AbstractTType)column.getDatatype()).getDDLName());
				if (column.isNotNull()) {
					line.append(" NOT NULL");
				}
				if (column.isUnique()) {
					line.append(" UNIQUE");
				}
				lines.add(line.toString());
				if (column.isPrimary()) {
					primaries.add(column.getName());
				}
			}
			if (!primaries.isEmpty()) {
				lines.add("PRIMARY KEY (" + _join(primaries) + ")");
			}

			buffer.append("CREATE TABLE ");
			buffer.append(UJDBC.makeSQLName(tables[i].getName()));
			buffer.append(" (\n");
			for (int j = 0; j < lines.size(); j++) {
				buffer.append("    ");
				buffer.append(lines.get(j));
				buffer.append(j < lines.size() - 1 ? ",\n" : "\n");
			}
			buffer.append(");\n\n");
		}
		return buffer.toString();
	}

	private String _join(List names) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < names.size(); i++) {
			if (i > 0) {
				buffer.append(", ");
			}
			buffer.append(names.get(i));
		}
		return buffer.toString();
	}

	//----------
	// names, paths and types of the members the schema makers map
	//----------

	/**
	 * The property of the element's own text, "content" unless annotated.
	 */
	public String getPropertyName(EElementNode eNode) {
		return _getPropertyName(eNode, "content");
	}

	public String getPropertyName(EElementSlot eSlot) {
		return _getPropertyName(eSlot, eSlot.getElementName());
	}

	public String getPropertyName(EAttributeSlot aSlot) {
		return _getPropertyName(aSlot, aSlot.getAttrName());
	}

	public String getPropertyName(EElementRefNode eRef) {
		return _getPropertyName(eRef, eRef.getElementNode().getElementName());
	}

	public String getPropertyName(EContentRefNode cRef) {
		return _getPropertyName(cRef, cRef.getContentNode().getLabel());
	}

	/**
	 * The propertyName annotation (sql variant first) when present, otherwise the XML name made
	 * into a variable name, e.g. "first-name" gives "first_name" (or "firstName" with java.style).
	 */
	private String _getPropertyName(ENode node, String name) {
		String propertyName = URelaxer.getPropertyName(node, "sql");
		if (propertyName != null) {
			return propertyName;
		}
		return _makeVariableName(name);
	}

	/**
	 * XPath of the member, relative to the element that holds it: "name" for an element,
	 * "@name" for an attribute, "." for a content reference (its content lies in the holder).
	 */
	public String getPathName(EElementNode eNode) {
		return eNode.getElementName();
	}

	public String getPathName(EElementSlot eSlot) {
		return eSlot.getElementName();
	}

	public String getPathName(EAttributeSlot aSlot) {
		return "@" + aSlot.getAttrName();
	}

	public String getPathName(EElementRefNode eRef) {
		return eRef.getElementNode().getElementName();
	}

	public String getPathName(EContentRefNode cRef) {
		return ".";
	}

	public DataType getDataType(EElementNode eNode) {
		return new DataType(eNode, rModel_, ljModel_);
	}

	public DataType getDataType(EElementSlot eSlot) {
		return new DataType(eSlot, rModel_, ljModel_);
	}

	public DataType getDataType(EAttributeSlot aSlot) {
		return new DataType(aSlot, rModel_, ljModel_);
	}
}
