package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Reference to an element rule of another module, named by namespace and label. The rule is
 * set when the parent model resolves the reference.
 */
public class EExternalRefNode extends ENode implements IEOccurs {
    private String          namespace_;
    private String          label_;
    private int             occurs_;
    private EElementNode    elementNode_    = null;

    public EExternalRefNode(String namespace, String label, int occurs) {
        super("externalRef");
        namespace_ = namespace;
        label_     = label;
        occurs_    = occurs;
    }

    public EExternalRefNode(EExternalRefNode src) {
        super(src);
        namespace_   = src.namespace_;
        label_       = src.label_;
        occurs_      = src.occurs_;
        elementNode_ = src.elementNode_;
    }

    public String getNamespace() {
        return namespace_;
    }

    public String getLabel() {
        return label_;
    }

    public int getOccurs() {
        return occurs_;
    }

    public void setOccurs(int occurs) {
        occurs_ = occurs;
    }

    /**
     * Null until the reference is resolved.
     */
    public EElementNode getElementNode() {
        return elementNode_;
    }

    public void setElementNode(EElementNode elementNode) {
        elementNode_ = elementNode;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
