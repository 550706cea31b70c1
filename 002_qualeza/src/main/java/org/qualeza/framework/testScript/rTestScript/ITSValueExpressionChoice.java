package org.qualeza.framework.testScript.rTestScript;

/**
 * A value as an in or an assert-return takes it: a text value (TSValueExpressionValue), an
 * expression (TSExpression) or a value given as XML (TSValueElement).
 */
public interface ITSValueExpressionChoice extends IREvaluatable , IRNode
{
	public void makeElement( org.w3c.dom.Node parent );
	public void makeTextElement( StringBuffer buffer );
	public void makeTextElement( java.io.Writer writer ) throws java.io.IOException ;		
	public void makeTextElement( java.io.PrintWriter writer );		
	public void makeTextAttribute( StringBuffer buffer );
	public void makeTextAttribute( java.io.Writer writer )throws java.io.IOException ;		
	public void makeTextAttribute( java.io.PrintWriter writer );		
	public void setup( RStack framework_RStack );
	public String  makeTextDocument();
	public String toString();		
	public Object clone();
}
