package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Content rule: a named piece of content with no element of its own.
 */
public class EContentNode extends ERuleNode {
    public EContentNode(String label) {
        super("content", label);
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
