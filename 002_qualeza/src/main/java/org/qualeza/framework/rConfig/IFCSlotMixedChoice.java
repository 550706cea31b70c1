/*
 * Extends IFCSlotMixed with a setup form taking an FCSlotValue, RNSContext accessors,
 * makeTextDocument, and typed and string setters for the content. Listing IREvaluatable and IRNode
 * again adds nothing, as IFCSlotMixed already extends both.
 */
package org.qualeza.framework.rConfig;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public interface IFCSlotMixedChoice extends IREvaluatable, IRNode, IFCSlotMixed{

	// ------------------------------------------------------------
	// common method
	// ------------------------------------------------------------
	public void					makeTextElement				( StringBuffer	sb );
	public void					makeTextElement				( Writer		out ) throws IOException;
	public void					makeTextElement				( PrintWriter	out );
	public void					makeTextAttribute			( StringBuffer	sb );
	public void					makeTextAttribute			( Writer		out ) throws IOException;
	public void					makeTextAttribute			( PrintWriter	out );
	public void					setup					( FCSlotValue rNode );

	// ------------------------------------------------------------
	// ns 
	// ------------------------------------------------------------
	public RNSContext			rGetRNSContext				();
	/**
	 * These match IRNSContainer's accessor, but neither this interface nor IFCSlotMixed extends
	 * IRNSContainer.
	 */
	public void					rSetRNSContext				( RNSContext		rNSContext );



	/**
	 * makeTextDocument returns a String rather than writing to a sink. The content below can also
	 * be read through the inherited getContentAsString.
	 */
	public String				makeTextDocument			();

	// ------------------------------------------------------------
	// ns-less contents
	// ------------------------------------------------------------
	/**
	 * @parameter native="java.lang.String"
	 */
	public String				getContent					();
	/**
	 * @parameter native="java.lang.String"
	 */
	public void				setContent					( String s );

	/**
	 * @parameter native="java.lang.String"
	 */
	public void				setContentByString			( String s );
}
