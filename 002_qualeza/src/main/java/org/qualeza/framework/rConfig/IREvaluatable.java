/*
 * Declares three eval forms: one with no context, one with a parent evaluation context, and one
 * with an Object array plus that context. Each may throw REvaluationException.
 */
package org.qualeza.framework.rConfig;

public interface IREvaluatable {

	public Object				eval						() throws REvaluationException;

	// ------------------------------------------------------------
	// evaluation 
	// ------------------------------------------------------------
	public Object				eval						( IREvaluationContext rParentEvaluationContext ) throws REvaluationException;

	public Object				eval						( Object[] p , IREvaluationContext rParentEvaluationContext ) throws REvaluationException;

}
