/*
 * Node contract that writes itself as element or attribute text into a StringBuffer, Writer or
 * PrintWriter. It can render a whole document as a String and take its content from a string.
 */
package org.qualeza.framework.testScript.rTestScript;

public interface ITSAnyMixedChoice extends IREvaluatable , IRNode , ITSAnyMixed
{
	public void makeTextElement( StringBuffer buffer );
	public void makeTextElement( java.io.Writer writer ) throws java.io.IOException ;		
	public void makeTextElement( java.io.PrintWriter writer );		
	public void makeTextAttribute( StringBuffer buffer );
	public void makeTextAttribute( java.io.Writer writer )throws java.io.IOException ;		
	public void makeTextAttribute( java.io.PrintWriter writer );		
	public String  makeTextDocument();
	
	public void setContentByString( String content );
}
