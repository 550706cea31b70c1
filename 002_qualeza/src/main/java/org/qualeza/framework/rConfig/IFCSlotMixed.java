/*
 * Defines a lighter node contract than the choice interfaces. It has no XML-source setup, no
 * makeDocument and no RNSContext accessors; it offers only setup from an RStack, output as a DOM
 * element or as text, its content as a string, clone, and eval.
 */
package org.qualeza.framework.rConfig;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Node;

public interface IFCSlotMixed extends IREvaluatable, IRNode {

	// ------------------------------------------------------------
	// common method
	// ------------------------------------------------------------
	public void					makeElement					( Node			xParentNode );
	public void					makeTextElement				( StringBuffer	sb );
	public void					makeTextElement				( Writer		out ) throws IOException;
	public void					makeTextElement				( PrintWriter	out );
	public void					makeTextAttribute			( StringBuffer	sb );
	public void					makeTextAttribute			( Writer		out ) throws IOException;
	public void					makeTextAttribute			( PrintWriter	out );
	public void					setup					( RStack rStack );

	public String				getContentAsString							( );
	public String				toString					();
	/**
	 * Being public here, clone must be overridden publicly in implementers and may not throw
	 * CloneNotSupportedException.
	 */
	public Object				clone					();
	// ------------------------------------------------------------
	// evaluation 
	// ------------------------------------------------------------
	public Object				eval						( IREvaluationContext rParentEvaluationContext ) throws REvaluationException;
	public Object				eval						( Object[] p , IREvaluationContext rParentEvaluationContext ) throws REvaluationException;
}
