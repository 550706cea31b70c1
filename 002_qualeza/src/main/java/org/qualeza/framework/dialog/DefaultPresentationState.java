/*
 * Presentation state kept as a string-keyed map of values. addState replaces any earlier value
 * under the same key, and getKeys returns a new array in the HashMap's unspecified order.
 */
package org.qualeza.framework.dialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Meta Presentation State
 */

public class DefaultPresentationState extends AbstractPresentationState {

/**
 * addState
 */
public void addState(String key, Object value) {
	map_.put(key, value);
}

public int getStateCount() {
	return map_.keySet().size();
}

public String[] getKeys() {
	Set	keys = map_.keySet();
	String[] result = new String[keys.size()];
	// The array is sized to the key set, so toArray fills it and returns that same array.
	return (String[])keys.toArray(result);
}

public Object getValue(String key) {
	return map_.get(key);
}

private Map	map_ = new HashMap();

}
