package org.qualeza.framework.rConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Evaluation context kept in memory: one unnamed property, named properties and named slots.
 * A new context starts empty and shares nothing with the one that made it.
 */
public class RSimpleEvaluationContext implements IREvaluationContext {

	private Object property_;
	private Map properties_ = new HashMap();
	private Map slots_ = new HashMap();

	public RSimpleEvaluationContext() {
	}

	public IREvaluationContext newContext() {
		return new RSimpleEvaluationContext();
	}

	public void setProperty(Object p) {
		property_ = p;
	}

	public Object getProperty() {
		return property_;
	}

	public void setProperty(String name, Object p) {
		properties_.put(name, p);
	}

	public Object getProperty(String name) {
		return properties_.get(name);
	}

	public void setSlot(String name, Object p) {
		slots_.put(name, p);
	}

	public Object getSlot(String name) {
		return slots_.get(name);
	}
}
