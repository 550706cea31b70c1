/*
 * Groups children that may appear in any order, under one occurrence code fixed at construction,
 * with no setter or copy constructor.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Its children in any order.
 */
public class EInterleaveNode extends ENode implements IEOccurs {
    private int occurs_;

    public EInterleaveNode(int occurs) {
        super("interleave");
        occurs_ = occurs;
    }

    public int getOccurs() {
        return occurs_;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
