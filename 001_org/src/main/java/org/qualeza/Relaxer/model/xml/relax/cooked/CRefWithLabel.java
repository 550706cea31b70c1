package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A reference to the element rules and content rules of a label. With a namespace, the label is
 * looked up in the module of that namespace.
 */
public class CRefWithLabel extends CNode implements ICParticle {

    private String label_;
    private String namespace_;
    private COccurs occurs_;

    public CRefWithLabel(String label, String occurs) {
        this(label, null, occurs);
    }

    public CRefWithLabel(String label, String namespace, String occurs) {
        label_ = label;
        namespace_ = namespace;
        occurs_ = new COccurs(occurs);
    }

    public String getLabel() {
        return label_;
    }

    /**
     * Null for a label of this module.
     */
    public String getNamespace() {
        return namespace_;
    }

    public COccurs getOccurs() {
        return occurs_;
    }
}
