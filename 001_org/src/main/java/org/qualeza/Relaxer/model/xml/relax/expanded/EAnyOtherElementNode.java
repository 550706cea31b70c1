package org.qualeza.Relaxer.model.xml.relax.expanded;

import org.qualeza.Relaxer.model.xml.relax.cooked.CAnyOtherElement;

/**
 * Any element of other namespaces. A null namespace list puts no limit on that side.
 */
public class EAnyOtherElementNode extends ENode implements IEOccurs {
    private int         occurs_             = OCCURS_ONE;
    private String[]    includeNamespaces_  = null;
    private String[]    excludeNamespaces_  = null;

    /**
     * The occurrence and the namespaces are set afterwards through the setters.
     */
    public EAnyOtherElementNode(CAnyOtherElement any) {
        super("anyOtherElement");
    }

    public EAnyOtherElementNode(EAnyOtherElementNode src) {
        super(src);
        occurs_            = src.occurs_;
        includeNamespaces_ = src.includeNamespaces_;
        excludeNamespaces_ = src.excludeNamespaces_;
    }

    public void setOccurs(int occurs) {
        occurs_ = occurs;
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
