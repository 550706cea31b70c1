package org.qualeza.Relaxer.model.sql;

/**
 * Base of the SQL types. Each type says how it is written in a CREATE TABLE statement.
 */
public abstract class AbstractTType implements ITType {

    /**
     * The type as written in DDL, with its parameters, e.g. DECIMAL(10,2).
     */
    public abstract String getDDLName();
}
