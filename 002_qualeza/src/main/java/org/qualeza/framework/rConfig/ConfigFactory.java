/*
 * Keeps one static IConfigFactory for all callers, and creates a DefaultConfigFactory on first
 * lookup when none was set.
 */
package org.qualeza.framework.rConfig;

public class ConfigFactory {

	private static IConfigFactory factory;
	
	/**
	 * Passing null makes the next getFactory call create a fresh default.
	 */
	public static void setFactory(IConfigFactory newFactory) {
		factory = newFactory;
	}
	
	public static IConfigFactory getFactory() {
		if (factory == null){
			factory = new DefaultConfigFactory();
		}
		
		return factory;
	}
}
