package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.xml.relax.cooked.CAnyOtherAttribute;

/**
 * Any attribute of other namespaces. A null namespace list puts no limit on that side.
 */
public class EAnyOtherAttributeNode extends ENode {
    private String[]    includeNamespaces_  = null;
    private String[]    excludeNamespaces_  = null;

    /**
     * The namespaces are set afterwards through the setters.
     */
    public EAnyOtherAttributeNode(CAnyOtherAttribute any) {
        super("anyOtherAttribute");
    }

    public EAnyOtherAttributeNode(EAnyOtherAttributeNode src) {
        super(src);
        includeNamespaces_ = src.includeNamespaces_;
        excludeNamespaces_ = src.excludeNamespaces_;
    }

    public void setIncludeNamespaces(String[] namespaces) {
        includeNamespaces_ = namespaces;
    }

    public void setExcludeNamespaces(String[] namespaces) {
        excludeNamespaces_ = namespaces;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
