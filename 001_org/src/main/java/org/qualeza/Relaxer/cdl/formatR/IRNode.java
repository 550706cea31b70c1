package org.qualeza.Relaxer.cdl.formatR;

/**
 * A node of the CDL tree: its parent, its child nodes and the RContext shared by the document.
 */
public interface IRNode
{
    public void rSetParentRNode(IRNode parentRNode);
    public IRNode rGetParentRNode();
    public IRNode[] rGetRNodes();

    public RContext rGetRContext();
    public void rSetRContext(RContext rContext);
    public RContext rGetRContextResolved();
}
