package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A content rule whose content is one element declared in place.
 */
public class CElementContentRule extends CContentRule {

    private CElement element_;

    public CElementContentRule(String label, CElement element, CModule module) {
        super(label, module);
        element_ = element;
    }

    public CElement getElement() {
        return element_;
    }
}
