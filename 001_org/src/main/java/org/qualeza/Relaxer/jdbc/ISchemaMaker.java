/*
 * Joins the expanded-tree visitor and occurrence constants with access to the built schema.
 */
package org.qualeza.Relaxer.jdbc;

import org.qualeza.Relaxer.model.sql.TSchema;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEOccurs;
import org.qualeza.Relaxer.model.xml.relax.expanded.IEVisitor;

public interface ISchemaMaker extends	IEVisitor, IEOccurs {
	public	TSchema	getSchema();
}
