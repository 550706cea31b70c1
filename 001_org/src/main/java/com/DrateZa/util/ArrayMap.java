package com.DrateZa.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A map that keeps its entries in insertion order and can also be read by position. Putting
 * an existing key replaces its value and keeps its position.
 */
public class ArrayMap extends LinkedHashMap {

    public ArrayMap() {}

    /**
     * Returns the value at the position, in insertion order.
     */
    public Object get(int index) {
        return new ArrayList(values()).get(index);
    }

    /**
     * Returns the values in insertion order, in an array of the argument's type (as
     * List.toArray(Object[])).
     */
    public Object[] toValueArray(Object[] array) {
        return values().toArray(array);
    }
}
