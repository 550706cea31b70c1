package org.qualeza.Relaxer.cdl.formatR;

/**
 * A node URVisitor can walk: each call hands the node to the visitor's overload for its class.
 */
public interface IRVisitable
{
    public boolean enter(IRVisitor visitor);
    public boolean visit(IRVisitor visitor);
    public boolean leave(IRVisitor visitor);
}
