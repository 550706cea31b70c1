package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A content rule whose content is a choice.
 */
public class CChoiceContentRule extends CContentRule {

    private CChoice choice_;

    public CChoiceContentRule(String label, CChoice choice, CModule module) {
        super(label, module);
        choice_ = choice;
    }

    public CChoice getChoice() {
        return choice_;
    }
}
