/*
 * Holds an ordered group of children whose occurrence is set once at construction, one by default,
 * and routes visitors to their sequence-specific enter and leave.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Sequence of its children.
 */
public class ESequenceNode extends ENode implements IEOccurs {
    private int occurs_;

    public ESequenceNode() {
        // A sequence that occurs once and stands in sequence is spliced into its parent by the
        // optimizer.
        this(OCCURS_ONE);
    }

    public ESequenceNode(int occurs) {
        super("sequence");
        occurs_ = occurs;
    }

    public int getOccurs() {
        return occurs_;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
