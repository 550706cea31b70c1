package com.DrateZa.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts how many times each element (key) was added.
 */
public class ElementCounter {

    private final Map<Object, Integer> counts_ = new LinkedHashMap<Object, Integer>();

    public ElementCounter() {}

    public void add(Object element) {
        Integer count = counts_.get(element);
        counts_.put(element, count == null ? 1 : count + 1);
    }

    /**
     * Returns how many times the element was added, 0 for one never added.
     */
    public int getCount(Object element) {
        Integer count = counts_.get(element);
        return count == null ? 0 : count;
    }

    /**
     * Returns the element added most often (of equal counts, the one first added), or null when
     * nothing was added.
     */
    public Object getMaxOne() {
        Object max = null;
        int maxCount = 0;
        for (Map.Entry<Object, Integer> entry : counts_.entrySet()) {
            if (entry.getValue() > maxCount) {
                max = entry.getKey();
                maxCount = entry.getValue();
            }
        }
        return max;
    }
}
