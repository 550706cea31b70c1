package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A content rule whose content is mixed.
 */
public class CMixedContentRule extends CContentRule {

    private CMixed mixed_;

    public CMixedContentRule(String label, CMixed mixed, CModule module) {
        super(label, module);
        mixed_ = mixed;
    }

    public CMixed getMixed() {
        return mixed_;
    }
}
