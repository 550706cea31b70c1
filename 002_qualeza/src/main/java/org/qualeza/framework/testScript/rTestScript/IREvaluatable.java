/*
 * Contract for nodes that evaluate to a value, with or without a context and parameters, and
 * report failure as REvaluationException.
 */
package org.qualeza.framework.testScript.rTestScript;

public interface IREvaluatable
{
	public Object eval() throws REvaluationException;
	public Object eval( IREvaluationContext context ) throws REvaluationException;
	public Object eval( Object[] params , IREvaluationContext context ) throws REvaluationException;
}
