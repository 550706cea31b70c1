package org.qualeza.Relaxer.model.sql;

import java.util.HashMap;
import java.util.Map;

import org.qualeza.Relaxer.model.datatype.ISQLDatatype;

/**
 * One column of a table: its name, SQL type and constraints, plus named properties that tell
 * where its value comes from in the XML (column, path, propertyName, encoding...).
 */
public class TColumnInfo {

    private String name_;
    private ISQLDatatype datatype_;
    private boolean isPrimary_ = false;
    private boolean isUnique_ = false;
    private boolean isNotNull_ = false;
    private Map properties_ = new HashMap();

    public TColumnInfo(String name, ISQLDatatype datatype) {

        name_ = name;
        datatype_ = datatype;
    }

    public String getName() {

        return name_;
    }

    public ISQLDatatype getDatatype() {

        return datatype_;
    }

    public boolean isPrimary() {

        return isPrimary_;
    }

    public void setPrimary(boolean primary) {

        isPrimary_ = primary;
    }

    public boolean isUnique() {

        return isUnique_;
    }

    public void setUnique(boolean unique) {

        isUnique_ = unique;
    }

    public boolean isNotNull() {

        return isNotNull_;
    }

    public void setNotNull(boolean notNull) {

        isNotNull_ = notNull;
    }

    /**
     * A null value is kept as a property with no value.
     */
    public void setProperty(String key, Object value) {

        properties_.put(key, value);
    }
}
