/*
 * Default visitor. Each typed enter or leave forwards to a more general overload and ends at the
 * ENode versions, where enter returns true and leave does nothing. A subclass overrides only the
 * node types it cares about, and all other nodes still traverse fully.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

public class EVisitorBase implements IEVisitor {
    /**
     * The cast is what selects the ENode overload; without it the call would resolve to this same
     * method and recurse until the stack overflows.
     */
    public boolean enter(EElementNode             node) { return enter((ENode)node); }
    /**
     * Forwards through the EElementNode overload, so overriding enter(EElementNode) also covers
     * EElementSlotNode nodes.
     */
    public boolean enter(EElementSlotNode         node) { return enter((EElementNode)node); }
    public boolean enter(EContentNode             node) { return enter((ENode)node); }
    public boolean enter(EElementRefNode          node) { return enter((ENode)node); }
    public boolean enter(EContentRefNode          node) { return enter((ENode)node); }
    public boolean enter(EElementSlot             node) { return enter((ENode)node); }
    public boolean enter(EAttributeSlot           node) { return enter((ENode)node); }
    public boolean enter(ESequenceNode            node) { return enter((ENode)node); }
    public boolean enter(EChoiceNode              node) { return enter((ENode)node); }
    public boolean enter(EMixedNode               node) { return enter((ENode)node); }
    public boolean enter(EExternalRefNode         node) { return enter((ENode)node); }
    public boolean enter(EExternalContentRefNode  node) { return enter((ENode)node); }
    public boolean enter(EExternalRoleRefNode     node) { return enter((ENode)node); }
    public boolean enter(EAnyOtherElementNode     node) { return enter((ENode)node); }
    public boolean enter(EAnyOtherAttributeNode   node) { return enter((ENode)node); }
    public boolean enter(EAttributeNode           node) { return enter((ENode)node); }
    public boolean enter(EAttributeRefNode        node) { return enter((ENode)node); }
    public boolean enter(EInterleaveNode          node) { return enter((ENode)node); }
    public boolean enter(EDataSlot                node) { return enter((ENode)node); }
    public boolean enter(EValueSlot               node) { return enter((ENode)node); }

    /**
     * Returning true lets ENode._traverse descend into the children and call leave.
     */
    public boolean enter(ENode                    node) { return true; }

    public void    leave(EElementNode             node) { leave((ENode)node); }
    /**
     * Like enter, passes through leave(EElementNode) before reaching leave(ENode).
     */
    public void    leave(EElementSlotNode         node) { leave((EElementNode)node); }
    public void    leave(EContentNode             node) { leave((ENode)node); }
    public void    leave(EElementRefNode          node) { leave((ENode)node); }
    public void    leave(EContentRefNode          node) { leave((ENode)node); }
    public void    leave(EElementSlot             node) { leave((ENode)node); }
    public void    leave(EAttributeSlot           node) { leave((ENode)node); }
    public void    leave(ESequenceNode            node) { leave((ENode)node); }
    public void    leave(EChoiceNode              node) { leave((ENode)node); }
    public void    leave(EMixedNode               node) { leave((ENode)node); }
    public void    leave(EExternalRefNode         node) { leave((ENode)node); }
    public void    leave(EExternalContentRefNode  node) { leave((ENode)node); }
    public void    leave(EExternalRoleRefNode     node) { leave((ENode)node); }
    public void    leave(EAnyOtherElementNode     node) { leave((ENode)node); }
    public void    leave(EAnyOtherAttributeNode   node) { leave((ENode)node); }
    public void    leave(EAttributeNode           node) { leave((ENode)node); }
    public void    leave(EAttributeRefNode        node) { leave((ENode)node); }
    public void    leave(EInterleaveNode          node) { leave((ENode)node); }
    public void    leave(EDataSlot                node) { leave((ENode)node); }
    public void    leave(EValueSlot               node) { leave((ENode)node); }

    public void    leave(ENode                    node) { }
}
