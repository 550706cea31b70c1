/*
 * Extends ITSValueElementMixed with setting content from a string and rendering a full document as
 * a String.
 */
package org.qualeza.framework.testScript.rTestScript;

public interface ITSValueElementMixedChoice extends IREvaluatable , IRNode , ITSValueElementMixed
{
	public void makeTextElement( StringBuffer buffer );
	public void makeTextElement( java.io.Writer writer ) throws java.io.IOException ;		
	public void makeTextElement( java.io.PrintWriter writer );		
	public void makeTextAttribute( StringBuffer buffer );
	public void makeTextAttribute( java.io.Writer writer )throws java.io.IOException ;		
	public void makeTextAttribute( java.io.PrintWriter writer );		
	
	public void setContentByString( String content );
	/**
	 * Returns the text of a whole document, whereas makeTextElement writes into a supplied buffer
	 * or writer.
	 */
	public String  makeTextDocument();
	
}
