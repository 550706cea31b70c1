/*
 * Groups tables under one schema, keyed by each table's getName() result, so a caller can fetch
 * one by name or all as an array.
 */
package org.qualeza.Relaxer.model.sql;

import com.DrateZa.util.ArrayMap;

public class TSchema {

    private ArrayMap tables_;

    public TSchema() {

        tables_ = new ArrayMap();
    }

    public final void addTable(TTable table) {

        tables_.put(table.getName(), table);
    }

    public final TTable getTable(String name) {

        return (TTable)tables_.get(name);
    }

    public final TTable[] getTables() {

        int size = tables_.size();
        // The array is sized from the map, then filled by index from 0 to size-1.
        TTable[] tables = new TTable[size];
        for (int i = 0; i < size; i++) {
            tables[i] = (TTable)tables_.get(i);
        }
        return tables;
    }
}
