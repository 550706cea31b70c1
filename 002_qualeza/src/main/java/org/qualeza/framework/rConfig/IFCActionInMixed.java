/*
 * Declares what a node in this choice must offer: building itself from the next element of an
 * RStack, writing itself as DOM or markup text, reporting its content as a string, cloning, and
 * evaluating against a context. No content setter is declared here.
 */
package org.qualeza.framework.rConfig;

public interface IFCActionInMixed extends IREvaluatable, IRNode {

	public void makeElement(org.w3c.dom.Node n);

	public void makeTextElement(StringBuffer buf);

	public void makeTextElement(java.io.Writer w) throws java.io.IOException;

	public void makeTextElement(java.io.PrintWriter w);

	public void makeTextAttribute(StringBuffer buf);

	public void makeTextAttribute(java.io.Writer w) throws java.io.IOException;

	public void makeTextAttribute(java.io.PrintWriter w);

	public void setup(RStack stack);

	public String getContentAsString();

	public String toString();

	public Object clone();

	public Object eval(IREvaluationContext context)
			throws REvaluationException;

	public Object eval(Object[] args, IREvaluationContext context)
			throws REvaluationException;

}
