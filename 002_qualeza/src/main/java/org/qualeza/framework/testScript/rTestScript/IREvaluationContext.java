/*
 * Holds evaluation state in three forms: one unnamed property, properties by name, and named
 * slots. newContext produces another context from this one.
 */
package org.qualeza.framework.testScript.rTestScript;

public interface IREvaluationContext
{
	public IREvaluationContext newContext();	

	public void setProperty( Object object );
	public Object getProperty();
	public void setProperty( String name , Object value );
	public Object getProperty( String name );
	public void setSlot( String name , Object object );
	public Object getSlot( String name );
}
