package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule whose element is empty.
 */
public class CEmptyElementRule extends CElementRule {

    public CEmptyElementRule(String label, CModule module) {
        super(label, module);
    }

    public CEmptyElementRule(String label, String pattern, CModule module) {
        super(label, pattern, module);
    }
}
