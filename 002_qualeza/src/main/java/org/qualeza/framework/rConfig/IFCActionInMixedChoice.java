/*
 * Widens IFCActionInMixed with read and write access to string content, the namespace context and
 * a full text rendering through makeTextDocument. The redeclared text writers restate inherited
 * methods and add nothing new.
 */
package org.qualeza.framework.rConfig;

public interface IFCActionInMixedChoice extends IREvaluatable, IRNode,
		IFCActionInMixed
{

	public void makeTextElement(StringBuffer buf);

	public void makeTextElement(java.io.Writer w) throws java.io.IOException;

	public void makeTextElement(java.io.PrintWriter w);

	public void makeTextAttribute(StringBuffer buf);

	public void makeTextAttribute(java.io.Writer w) throws java.io.IOException;

	public void makeTextAttribute(java.io.PrintWriter w);

	public RNSContext rGetRNSContext();

	public void rSetRNSContext(RNSContext rNSContext);

	public String getContent();

	public void setContent(String content);

	public String makeTextDocument();

	public void setContentByString(String s);

}
