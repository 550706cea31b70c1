package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule that can never match.
 */
public class CNoneElementRule extends CElementRule {

    public CNoneElementRule(String label, CModule module) {
        super(label, module);
    }

    public CNoneElementRule(String label, String pattern, CModule module) {
        super(label, pattern, module);
    }
}
