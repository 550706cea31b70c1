package org.qualeza.Relaxer.model.sql;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a table, in the order added.
 */
public class TMetadata {

    private List columns_ = new ArrayList();

    public void addColumnInfo(TColumnInfo column) {

        columns_.add(column);
    }

    /**
     * Builds a new array on every call.
     */
    public TColumnInfo[] getColumnInfos() {

        TColumnInfo[] columns = new TColumnInfo[columns_.size()];
        return (TColumnInfo[])columns_.toArray(columns);
    }
}
