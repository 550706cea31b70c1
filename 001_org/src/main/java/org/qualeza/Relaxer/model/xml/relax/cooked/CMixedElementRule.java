package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule whose content is mixed.
 */
public class CMixedElementRule extends CElementRule {

    private CMixed mixed_;

    public CMixedElementRule(String label, CMixed mixed, CModule module) {
        super(label, module);
        mixed_ = mixed;
    }

    public CMixed getMixed() {
        return mixed_;
    }
}
