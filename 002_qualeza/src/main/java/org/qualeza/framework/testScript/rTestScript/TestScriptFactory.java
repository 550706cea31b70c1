package org.qualeza.framework.testScript.rTestScript;

/**
 * Holds the factory every test-script node builds its children and copies with.
 */
public class TestScriptFactory {

	private static ITestScriptFactory factory;
	
	public static void setFactory(ITestScriptFactory newFactory) {
		factory = newFactory;
	}
	
	public static ITestScriptFactory getFactory() {
		// Created lazily; setFactory(null) restores the default on the next get.
		if (factory == null){
			factory = new DefaultTestScriptFactory();
		}
		
		return factory;
	}
}
