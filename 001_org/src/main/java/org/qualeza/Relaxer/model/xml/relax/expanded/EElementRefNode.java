package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Reference to an element rule of the same module, with the occurrence of the reference.
 */
public class EElementRefNode extends ENode implements IEOccurs {
    private EElementNode    elementNode_;
    private int             occurs_;

    public EElementRefNode(EElementNode elementNode, int occurs) {
        super("elementRef");
        elementNode_ = elementNode;
        occurs_      = occurs;
    }

    /**
     * The copy refers to the same rule.
     */
    public EElementRefNode(EElementRefNode src) {
        super(src);
        elementNode_ = src.elementNode_;
        occurs_      = src.occurs_;
    }

    public EElementNode getElementNode() {
        return elementNode_;
    }

    public int getOccurs() {
        return occurs_;
    }

    public void setOccurs(int occurs) {
        occurs_ = occurs;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
