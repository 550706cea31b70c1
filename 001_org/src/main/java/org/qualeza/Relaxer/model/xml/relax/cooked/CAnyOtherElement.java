package org.qualeza.Relaxer.model.xml.relax.cooked;

/**
 * Any element of another namespace. A null namespace list puts no limit on that side.
 */
public class CAnyOtherElement extends CNode implements ICParticle {

    private String[] includeNamespaces_;
    private String[] excludeNamespaces_;
    private COccurs occurs_;

    public CAnyOtherElement(String[] includeNamespaces, String[] excludeNamespaces, String occurs) {
        includeNamespaces_ = includeNamespaces;
        excludeNamespaces_ = excludeNamespaces;
        occurs_ = new COccurs(occurs);
    }

    public String[] getIncludeNamespaces() {
        return includeNamespaces_;
    }

    public String[] getExcludeNamespaces() {
        return excludeNamespaces_;
    }

    public COccurs getOccurs() {
        return occurs_;
    }
}
