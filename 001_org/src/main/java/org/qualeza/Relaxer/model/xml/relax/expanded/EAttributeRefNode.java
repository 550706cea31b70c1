package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Reference to an attribute rule, with the occurrence of the reference: 1 required, 2 optional,
 * 3 and 4 for a name class that may match several attributes.
 */
public class EAttributeRefNode extends ENode implements IEOccurs {
    private EAttributeNode  attributeNode_;
    private int             occurs_;

    public EAttributeRefNode(EAttributeNode attributeNode, int occurs) {
        super("attributeRef");
        attributeNode_ = attributeNode;
        occurs_        = occurs;
    }

    /**
     * The copy refers to the same rule.
     */
    public EAttributeRefNode(EAttributeRefNode src) {
        super(src);
        attributeNode_ = src.attributeNode_;
        occurs_        = src.occurs_;
    }

    public EAttributeNode getAttributeNode() {
        return attributeNode_;
    }

    public int getOccurs() {
        return occurs_;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
