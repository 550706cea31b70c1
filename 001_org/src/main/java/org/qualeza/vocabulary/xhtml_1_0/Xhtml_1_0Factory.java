/*
 * Keeps one shared factory; getFactory lazily creates a DefaultXhtml_1_0Factory when none was set.
 */
package org.qualeza.vocabulary.xhtml_1_0;

public class Xhtml_1_0Factory {
	
	private static IXhtml_1_0Factory factory;

	/**
	 * Setting null makes the next getFactory call create a fresh default.
	 */
	public static void setFactory( IXhtml_1_0Factory newFactory ){
		factory = newFactory;
	}
	
	public static IXhtml_1_0Factory getFactory(){
		if ( factory == null ){
			factory = new DefaultXhtml_1_0Factory();
		}
		return factory;
	}
	
}
