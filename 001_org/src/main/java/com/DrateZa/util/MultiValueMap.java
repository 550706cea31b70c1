package com.DrateZa.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps each key to several values, kept in the order they were added. The values of a key are
 * handed out as an array of the prototype's type.
 */
public class MultiValueMap {

    private final Object[] prototype_;
    private final Map map_ = new HashMap();

    /**
     * @param prototype an array (usually empty) whose type the arrays from get take
     */
    public MultiValueMap(Object[] prototype) {
        prototype_ = prototype;
    }

    /**
     * Adds a value to the key's values.
     */
    public void add(Object key, Object value) {
        List values = (List)map_.get(key);
        if (values == null) {
            values = new ArrayList();
            map_.put(key, values);
        }
        values.add(value);
    }

    /**
     * Returns the key's values in the order added, or null for a key never added.
     */
    public Object[] get(Object key) {
        List values = (List)map_.get(key);
        if (values == null) {
            return null;
        }
        return values.toArray(Arrays.copyOf(prototype_, 0));
    }
}
