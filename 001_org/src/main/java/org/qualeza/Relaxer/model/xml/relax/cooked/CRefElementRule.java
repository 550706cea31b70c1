package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * An element rule whose content is the rules of another label, of this module or, with a
 * namespace, of the module of that namespace.
 */
public class CRefElementRule extends CElementRule {

    private String refLabel_;
    private String namespace_;
    private COccurs occurs_;

    public CRefElementRule(String label, String pattern, String refLabel, String namespace, String occurs, CModule module) {
        super(label, pattern, module);
        refLabel_ = refLabel;
        namespace_ = namespace;
        occurs_ = new COccurs(occurs);
    }

    public String getRefLabel() {
        return refLabel_;
    }

    public String getNamespace() {
        return namespace_;
    }

    public COccurs getOccurs() {
        return occurs_;
    }
}
