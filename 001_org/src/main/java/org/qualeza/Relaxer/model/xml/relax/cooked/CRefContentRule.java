package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A content rule whose content is a reference to another label.
 */
public class CRefContentRule extends CContentRule {

    private CRefWithLabel ref_;

    public CRefContentRule(String label, CRefWithLabel ref, CModule module) {
        super(label, module);
        ref_ = ref;
    }

    public CRefWithLabel getRef() {
        return ref_;
    }
}
