package org.qualeza.Relaxer.model.sql;

import java.util.HashMap;
import java.util.Map;

/**
 * A table: its name, its columns and named properties (such as "node", the element rule it was
 * made from).
 */
public class TTable {

    private String name_;
    private TMetadata metadata_ = new TMetadata();
    private Map properties_ = new HashMap();

    public TTable(String name) {

        name_ = name;
    }

    public String getName() {

        return name_;
    }

    public TMetadata getMetadata() {

        return metadata_;
    }

    public void setProperty(String key, Object value) {

        properties_.put(key, value);
    }
}
