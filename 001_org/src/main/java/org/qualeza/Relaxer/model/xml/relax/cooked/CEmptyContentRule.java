package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A content rule for empty content.
 */
public class CEmptyContentRule extends CContentRule {

    public CEmptyContentRule(String label, CModule module) {
        super(label, module);
    }
}
