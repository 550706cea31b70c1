package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule whose content is mixed.
 */
public class CMixedElementRule extends CElementRule {

    private CMixed mixed_;

    /**
     * The role is the label.
     */
    public CMixedElementRule(String label, CMixed mixed, CModule module) {
        this(label, label, mixed, module);
    }

    public CMixedElementRule(String label, String pattern, CMixed mixed, CModule module) {
        super(label, pattern, module);
        mixed_ = mixed;
    }

    public CMixed getMixed() {
        return mixed_;
    }
}
