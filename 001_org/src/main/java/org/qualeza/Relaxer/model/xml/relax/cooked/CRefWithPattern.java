package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * A reference from a tag or att-list pattern to the patterns of a role, whose attributes it
 * takes in. With a namespace, the role is looked up in the module of that namespace.
 */
public class CRefWithPattern extends CNode implements ICPatternContent {

    private String pattern_;
    private String namespace_;

    public CRefWithPattern(String pattern) {
        this(pattern, null);
    }

    public CRefWithPattern(String pattern, String namespace) {
        pattern_ = pattern;
        namespace_ = namespace;
    }

    public String getPattern() {
        return pattern_;
    }

    /**
     * Null for a role of this module.
     */
    public String getNamespace() {
        return namespace_;
    }
}
