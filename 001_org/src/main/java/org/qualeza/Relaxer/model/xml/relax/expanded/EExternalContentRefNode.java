/*
 * Refers across modules to a content rule, named by namespace and label, with its own occurrence.
 * The resolved content rule starts null and is filled in through setContentNode, so getContentNode
 * returns null until then. The copy constructor shares the same content rule and does not copy it.
 * The occurrence can still be changed afterwards through setOccurs.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Reference to a content rule of another module, named by namespace and label, made when an
 * external reference resolves to content rules.
 */
public class EExternalContentRefNode extends ENode implements IEOccurs {
    private String          namespace_;
    private String          label_;
    private int             occurs_;
    /**
     * Null until setContentNode is called; a copy taken before that keeps null even after the
     * source is set.
     */
    private EContentNode    contentNode_    = null;

    public EExternalContentRefNode(String namespace, String label, int occurs) {
        super("externalContentRef");
        namespace_ = namespace;
        label_     = label;
        occurs_    = occurs;
    }

    public EExternalContentRefNode(EExternalContentRefNode src) {
        super(src);
        namespace_   = src.namespace_;
        label_       = src.label_;
        occurs_      = src.occurs_;
        contentNode_ = src.contentNode_;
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

    public EContentNode getContentNode() {
        return contentNode_;
    }

    public void setContentNode(EContentNode contentNode) {
        contentNode_ = contentNode;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
