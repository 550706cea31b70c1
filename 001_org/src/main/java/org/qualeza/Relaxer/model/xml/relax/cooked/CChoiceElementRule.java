package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule whose content is a choice.
 */
public class CChoiceElementRule extends CElementRule {

    private CChoice choice_;

    public CChoiceElementRule(String label, String pattern, CChoice choice, CModule module) {
        super(label, pattern, module);
        choice_ = choice;
    }

    public CChoice getChoice() {
        return choice_;
    }
}
