package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule whose content is a sequence.
 */
public class CSequenceElementRule extends CElementRule {

    private CSequence sequence_;

    /**
     * The role is the label.
     */
    public CSequenceElementRule(String label, CSequence sequence, CModule module) {
        this(label, label, sequence, module);
    }

    public CSequenceElementRule(String label, String pattern, CSequence sequence, CModule module) {
        super(label, pattern, module);
        sequence_ = sequence;
    }

    public CSequence getSequence() {
        return sequence_;
    }
}
