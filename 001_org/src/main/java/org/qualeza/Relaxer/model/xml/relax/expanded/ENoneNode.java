/*
 * Node tagged "none"; its enter and leave reach the visitor's ENode overloads, as IEVisitor has no
 * ENoneNode overload.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

public class ENoneNode extends ENode {
    public ENoneNode() {
        super("none");
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
