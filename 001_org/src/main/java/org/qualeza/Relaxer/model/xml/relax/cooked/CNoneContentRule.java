package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A content rule that can never match.
 */
public class CNoneContentRule extends CContentRule {

    public CNoneContentRule(String label, CModule module) {
        super(label, module);
    }
}
