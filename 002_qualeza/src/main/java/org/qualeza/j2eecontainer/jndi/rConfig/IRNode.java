/*
 * Two-way tree links: a node knows its parent and can list its direct children as nodes.
 */
package org.qualeza.j2eecontainer.jndi.rConfig;

//---------------------------------------------------------------------------
public interface IRNode
{
	public void rSetParentRNode(IRNode arg);
	public IRNode rGetParentRNode();
	public IRNode[] rGetRNodes();

	//---------------------------------------------------------------------------
}
