/*
 * Declares an evaluation context that holds one unnamed property, named properties and named
 * slots, all as Object, and that can create another context through newContext.
 */
package org.qualeza.framework.rConfig;

public interface IREvaluationContext {
	public IREvaluationContext	newContext					();
	public void					setProperty					( Object p );
	public Object				getProperty					();
	public void					setProperty					( String name, Object p );
	public Object				getProperty					( String name );
	public void					setSlot						( String name, Object p );
	public Object				getSlot						( String name );
}
