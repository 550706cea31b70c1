package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

/**
 * A node of the grammar tree: its parent and its child nodes.
 */
public interface IRNode
{
    public void rSetParentRNode(IRNode parentRNode);
    public IRNode rGetParentRNode();
    public IRNode[] rGetRNodes();
}
