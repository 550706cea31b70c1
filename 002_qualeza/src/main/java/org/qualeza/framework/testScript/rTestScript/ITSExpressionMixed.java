/*
 * Gives expression and assert content one shape for output and evaluation: makeElement and the
 * makeText methods write it as DOM or markup, and setup fills it from a binding stack.
 */
package org.qualeza.framework.testScript.rTestScript;

/**
 * Content of an expression or an assert: text (RString), assert-return or assert-exception.
 */
public interface ITSExpressionMixed extends IREvaluatable , IRNode
{
	public void makeElement( org.w3c.dom.Node parent );
	public void makeTextElement( StringBuffer buffer );
	public void makeTextElement( java.io.Writer writer ) throws java.io.IOException ;		
	public void makeTextElement( java.io.PrintWriter writer );		
	public void makeTextAttribute( StringBuffer buffer );
	public void makeTextAttribute( java.io.Writer writer )throws java.io.IOException ;		
	public void makeTextAttribute( java.io.PrintWriter writer );		
	public void setup( RStack framework_RStack );
	public String toString();		
	public Object clone();
	public Object eval( IREvaluationContext context ) throws REvaluationException;		
	/**
	 * In RString this form ignores the node's own text and returns the first String argument, or
	 * all the arguments joined.
	 */
	public Object eval( Object[] params , IREvaluationContext context ) throws REvaluationException ;
}
