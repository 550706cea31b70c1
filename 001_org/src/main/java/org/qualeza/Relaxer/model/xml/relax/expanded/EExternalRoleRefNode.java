package org.qualeza.Relaxer.model.xml.relax.expanded;

/**
 * Reference to a role (an attribute pattern) of another module. It is replaced by the role's
 * nodes in EModule.resolveExternalRoleRefs.
 */
public class EExternalRoleRefNode extends ENode {
    private String namespace_;
    private String role_;

    public EExternalRoleRefNode(String namespace, String role) {
        super("externalRoleRef");
        namespace_ = namespace;
        role_      = role;
    }

    public String getNamespace() {
        return namespace_;
    }

    public String getRole() {
        return role_;
    }

    public boolean enter(IEVisitor visitor) { return visitor.enter(this); }

    public void    leave(IEVisitor visitor) {        visitor.leave(this); }
}
