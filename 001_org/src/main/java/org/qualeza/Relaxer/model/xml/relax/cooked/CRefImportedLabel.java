package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A reference to a label another module exports into this one. The reference is dropped when
 * the label has no rule.
 */
public class CRefImportedLabel extends CNode implements ICParticle {

    private String label_;
    private COccurs occurs_;

    public CRefImportedLabel(String label, String occurs) {
        label_ = label;
        occurs_ = new COccurs(occurs);
    }

    public String getLabel() {
        return label_;
    }

    public COccurs getOccurs() {
        return occurs_;
    }
}
