package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * Base of the content rules (hedge rules): a label for a piece of content without an element of
 * its own. Rules are told apart by identity, never by value.
 */
public abstract class CContentRule extends CNode {

    private String label_;
    private CModule module_;

    protected CContentRule(String label, CModule module) {
        label_ = label;
        module_ = module;
    }

    public String getLabel() {
        return label_;
    }
}
