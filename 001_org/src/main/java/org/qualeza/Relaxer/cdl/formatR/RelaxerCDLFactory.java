/*
 * Holds one process-wide factory in a static field, creating a DefaultRelaxerCDLFactory on the
 * first get if none was set.
 */
package org.qualeza.Relaxer.cdl.formatR;

public class RelaxerCDLFactory {

	private static IRelaxerCDLFactory factory;
	
	public static void setFactory(IRelaxerCDLFactory newFactory) {
		factory = newFactory;
	}
	
	public static IRelaxerCDLFactory getFactory() {
		if (factory == null){
			factory = new DefaultRelaxerCDLFactory();
		}
		
		return factory;
	}
}
