package com.DrateZa.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Counts how many times each element (key) was added.
 */
public class ElementCounter {

    private final Map counts_ = new LinkedHashMap();

    public ElementCounter() {}

    public void add(Object element) {
        Integer count = (Integer)counts_.get(element);
        counts_.put(element, Integer.valueOf(count == null ? 1 : count.intValue() + 1));
    }

    /**
     * Returns how many times the element was added, 0 for one never added.
     */
    public int getCount(Object element) {
        Integer count = (Integer)counts_.get(element);
        return count == null ? 0 : count.intValue();
    }

    /**
     * Returns the element added most often (of equal counts, the one first added), or null when
     * nothing was added.
     */
    public Object getMaxOne() {
        Object max = null;
        int maxCount = 0;
        Iterator iter = counts_.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry)iter.next();
            int count = ((Integer)entry.getValue()).intValue();
            if (count > maxCount) {
                max = entry.getKey();
                maxCount = count;
            }
        }
        return max;
    }
}
