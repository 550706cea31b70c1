/*
 * Requires a node in this choice to build itself from an RStack, write itself as DOM or text,
 * clone itself, expose its namespace context and evaluate. Content is written with setContent or
 * setContentByString, and it is read back only as a string through getContentAsString.
 */
package org.qualeza.framework.rConfig;

public interface IFCMethodChoice extends IREvaluatable, IRNode {

	public void makeElement(org.w3c.dom.Node n);

	public void makeTextElement(StringBuffer buf);

	public void makeTextElement(java.io.Writer w) throws java.io.IOException;

	public void makeTextElement(java.io.PrintWriter w);

	public void makeTextAttribute(StringBuffer buf);

	public void makeTextAttribute(java.io.Writer w) throws java.io.IOException;

	public void makeTextAttribute(java.io.PrintWriter w);

	public void setup(RStack stack);

	public Object clone();

	public RNSContext rGetRNSContext();

	public void rSetRNSContext(RNSContext rNSContext);

	public void setContent(String content);

	public String makeTextDocument();

	public String getContentAsString();

	public void setContentByString(String s);

	public String toString();

	public Object eval(IREvaluationContext context)
			throws REvaluationException;

	public Object eval(Object[] args, IREvaluationContext context)
			throws REvaluationException;

}
