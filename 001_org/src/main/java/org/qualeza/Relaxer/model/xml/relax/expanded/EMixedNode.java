package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Text mixed with its children, in any order and number. The mixed node itself always occurs
 * once.
 */
public class EMixedNode extends ENode implements IEOccurs {
    public EMixedNode() {
        super("mixed");
    }

    public int getOccurs() {
        return OCCURS_ONE;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
