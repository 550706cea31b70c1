package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A content rule whose content is a sequence.
 */
public class CSequenceContentRule extends CContentRule {

    private CSequence sequence_;

    public CSequenceContentRule(String label, CSequence sequence, CModule module) {
        super(label, module);
        sequence_ = sequence;
    }

    public CSequence getSequence() {
        return sequence_;
    }
}
