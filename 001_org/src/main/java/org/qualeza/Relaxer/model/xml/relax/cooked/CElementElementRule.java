package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule whose content is one element declared in place.
 */
public class CElementElementRule extends CElementRule {

    private CElement element_;

    public CElementElementRule(String label, String pattern, CElement element, CModule module) {
        super(label, pattern, module);
        element_ = element;
    }

    public CElement getElement() {
        return element_;
    }
}
