package com.DrateZa.jaba2.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Named properties of an object. A copy holds the same values; later changes to either list do
 * not reach the other.
 */
public class PropertyList {

    private final Map properties_;

    public PropertyList() {
        properties_ = new HashMap();
    }

    public PropertyList(PropertyList src) {
        properties_ = new HashMap(src.properties_);
    }

    public void put(String key, Object value) {
        properties_.put(key, value);
    }

    /**
     * Returns the value, or null when the key was never put.
     */
    public Object get(String key) {
        return properties_.get(key);
    }
}
