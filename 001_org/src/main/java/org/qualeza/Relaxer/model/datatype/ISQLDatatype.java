package org.qualeza.Relaxer.model.datatype;

/**
 * A column type of the relational mapping. It carries no member of its own; the SQL types of
 * model.sql say what they offer through ITType.
 */
public interface ISQLDatatype {
}
