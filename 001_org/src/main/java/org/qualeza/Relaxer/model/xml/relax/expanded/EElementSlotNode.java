package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Anonymous element rule made from an element of a type, e.g. &lt;element name="title"
 * type="string"/&gt;. A reference to it with no children may be collapsed into an EElementSlot.
 */
public class EElementSlotNode extends EElementNode {
    public EElementSlotNode(String elementName, String label) {
        super(elementName, label);
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
