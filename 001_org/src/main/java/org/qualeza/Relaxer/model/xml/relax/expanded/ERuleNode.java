package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Base of the rule nodes: element rules, content rules and attribute rules. A rule is named by
 * its label; several rules may share one label, so each also gets an id of its own.
 */
public abstract class ERuleNode extends ENode {
    private static int      idNo__      = 0;

    private String          label_      = null;
    private String          uniqueName_ = null;
    private final String    id_         = _makeId();

    protected ERuleNode(String tagName) {
        super(tagName);
    }

    protected ERuleNode(String tagName, String label) {
        super(tagName);
        label_ = label;
    }

    public String getLabel() {
        return label_;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    /**
     * Distinct for every rule node made in this run, e.g. "12".
     */
    public String getId() {
        return id_;
    }

    /**
     * The label until a unique name is set.
     */
    public String getUniqueName() {
        if (uniqueName_ == null) return label_;
        return uniqueName_;
    }

    public void setUniqueName(String uniqueName) {
        uniqueName_ = uniqueName;
    }

    private static synchronized String _makeId() {
        return Integer.toString(++idNo__);
    }
}
