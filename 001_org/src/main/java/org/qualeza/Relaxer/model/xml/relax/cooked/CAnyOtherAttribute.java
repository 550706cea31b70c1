package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * Any attribute of another namespace. A null namespace list puts no limit on that side.
 */
public class CAnyOtherAttribute extends CNode implements ICPatternContent {

    private String[] includeNamespaces_;
    private String[] excludeNamespaces_;

    public CAnyOtherAttribute(String[] includeNamespaces, String[] excludeNamespaces) {
        includeNamespaces_ = includeNamespaces;
        excludeNamespaces_ = excludeNamespaces;
    }

    public String[] getIncludeNamespaces() {
        return includeNamespaces_;
    }

    public String[] getExcludeNamespaces() {
        return excludeNamespaces_;
    }
}
