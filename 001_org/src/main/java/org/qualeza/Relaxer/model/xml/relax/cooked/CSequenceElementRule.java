package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule whose content is a sequence.
 */
public class CSequenceElementRule extends CElementRule {

    private CSequence sequence_;

    public CSequenceElementRule(String label, CSequence sequence, CModule module) {
        super(label, module);
        sequence_ = sequence;
    }

    public CSequence getSequence() {
        return sequence_;
    }
}
