/*
 * Tree-node contract in which each node links to its parent and lists its children.
 */
package org.qualeza.framework.testScript.rTestScript;

public interface IRNode
{
	public void rSetParentRNode( IRNode rNode );
	public IRNode rGetParentRNode();
	public IRNode[] rGetRNodes();
}
