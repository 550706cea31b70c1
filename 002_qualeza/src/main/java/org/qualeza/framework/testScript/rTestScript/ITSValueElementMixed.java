/*
 * Value-element contract whose node can append itself to a DOM parent and write element or
 * attribute text. It can be filled from an RStack or a content string, be cloned, and evaluate
 * with a context and optional parameters.
 */
package org.qualeza.framework.testScript.rTestScript;

public interface ITSValueElementMixed extends IREvaluatable , IRNode
{
	/**
	 * Builds this node's DOM form under the given parent node.
	 */
	public void makeElement( org.w3c.dom.Node parent );
	public void makeTextElement( StringBuffer buffer );
	public void makeTextElement( java.io.Writer writer ) throws java.io.IOException ;		
	public void makeTextElement( java.io.PrintWriter writer );		
	public void makeTextAttribute( StringBuffer buffer );
	public void makeTextAttribute( java.io.Writer writer )throws java.io.IOException ;		
	public void makeTextAttribute( java.io.PrintWriter writer );		
	public void setup( RStack framework_RStack );
	public void setContent( String content_String );
	public String toString();		
	public Object clone();
	public Object eval( IREvaluationContext context ) throws REvaluationException;		
	public Object eval( Object[] params , IREvaluationContext context ) throws REvaluationException ;
}
