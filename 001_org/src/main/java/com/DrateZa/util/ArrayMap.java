package com.DrateZa.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * A map that keeps its entries in insertion order and can also be read by position. Putting
 * an existing key replaces its value and keeps its position.
 */
public class ArrayMap extends AbstractMap {

    private final Map map_ = new HashMap();
    private final List keys_ = new ArrayList();

    public ArrayMap() {}

    public int size() {
        return keys_.size();
    }

    public boolean containsKey(Object key) {
        return map_.containsKey(key);
    }

    public Object get(Object key) {
        return map_.get(key);
    }

    /**
     * Returns the value at the position, in insertion order.
     */
    public Object get(int index) {
        return map_.get(keys_.get(index));
    }

    public Object put(Object key, Object value) {
        if (!map_.containsKey(key)) {
            keys_.add(key);
        }
        return map_.put(key, value);
    }

    public Object remove(Object key) {
        if (!map_.containsKey(key)) {
            return null;
        }
        keys_.remove(key);
        return map_.remove(key);
    }

    public void clear() {
        keys_.clear();
        map_.clear();
    }

    /**
     * Returns the values in insertion order, in an array of the argument's type (as
     * List.toArray(Object[])).
     */
    public Object[] toValueArray(Object[] array) {
        List values = new ArrayList(keys_.size());
        for (int i = 0; i < keys_.size(); i++) {
            values.add(map_.get(keys_.get(i)));
        }
        return values.toArray(array);
    }

    public Set entrySet() {
        return new AbstractSet() {
            public int size() {
                return keys_.size();
            }
            public Iterator iterator() {
                return new Iterator() {
                    private int next_ = 0;
                    private boolean removable_ = false;
                    public boolean hasNext() {
                        return next_ < keys_.size();
                    }
                    public Object next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        final Object key = keys_.get(next_++);
                        removable_ = true;
                        return new AbstractMap.SimpleEntry(key, map_.get(key)) {
                            public Object setValue(Object value) {
                                super.setValue(value);
                                return map_.put(key, value);
                            }
                        };
                    }
                    public void remove() {
                        if (!removable_) {
                            throw new IllegalStateException();
                        }
                        removable_ = false;
                        map_.remove(keys_.remove(--next_));
                    }
                };
            }
        };
    }
}
