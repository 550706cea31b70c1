/*
 * Tree-node contract: a settable parent, a child array, and an RContext, both as set and as
 * resolved.
 */
package org.qualeza.vocabulary.xhtml_1_0;

public interface IRNode
{
	public void    rSetParentRNode(IRNode parentRNode);
	public IRNode   rGetParentRNode();
	public IRNode   [] rGetRNodes();

	public RContext rGetRContext();
	public void     rSetRContext(RContext rContext);
	public RContext rGetRContextResolved();
}
