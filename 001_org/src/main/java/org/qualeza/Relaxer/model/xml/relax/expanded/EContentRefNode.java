package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Reference to a content rule of the same module, with the occurrence of the reference.
 */
public class EContentRefNode extends ENode implements IEOccurs {
    private EContentNode    contentNode_;
    private int             occurs_;

    public EContentRefNode(EContentNode contentNode, int occurs) {
        super("contentRef");
        contentNode_ = contentNode;
        occurs_      = occurs;
    }

    /**
     * The copy refers to the same rule.
     */
    public EContentRefNode(EContentRefNode src) {
        super(src);
        contentNode_ = src.contentNode_;
        occurs_      = src.occurs_;
    }

    public EContentNode getContentNode() {
        return contentNode_;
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
