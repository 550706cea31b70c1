package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * Base of the element rules: a label, the role whose tag gives the element name and
 * attributes, and in the subclass the content. Rules are told apart by identity, never by
 * value.
 */
public abstract class CElementRule extends CNode {

    private String label_;
    private String pattern_;
    private CModule module_;

    /**
     * The role is the label.
     */
    protected CElementRule(String label, CModule module) {
        this(label, label, module);
    }

    protected CElementRule(String label, String pattern, CModule module) {
        label_ = label;
        pattern_ = pattern;
        module_ = module;
    }

    public String getLabel() {
        return label_;
    }

    /**
     * The role.
     */
    public String getPattern() {
        return pattern_;
    }
}
