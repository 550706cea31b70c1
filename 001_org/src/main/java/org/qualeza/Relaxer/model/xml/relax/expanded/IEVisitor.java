/*
 * Visitor over the expanded tree, with one enter/leave pair per node type plus ENode fallbacks.
 * Each node's own enter and leave choose the overload from the static type of this. enter's result
 * decides whether ENode._traverse visits the node's children and calls leave.
 */
package org.qualeza.Relaxer.model.xml.relax.expanded;

public interface IEVisitor {

    /**
     * Returning false from any enter skips that node's subtree and its leave call during traverse.
     */
    boolean enter(EElementNode             node);
    boolean enter(EElementSlotNode         node);
    boolean enter(EContentNode             node);
    boolean enter(EElementRefNode          node);
    boolean enter(EContentRefNode          node);
    boolean enter(EElementSlot             node);
    boolean enter(EAttributeSlot           node);
    boolean enter(ESequenceNode            node);
    boolean enter(EChoiceNode              node);
    boolean enter(EMixedNode               node);
    boolean enter(EExternalRefNode         node);
    boolean enter(EExternalContentRefNode  node);
    boolean enter(EExternalRoleRefNode     node);
    boolean enter(EAnyOtherElementNode     node);
    boolean enter(EAnyOtherAttributeNode   node);
    boolean enter(EAttributeNode           node);
    boolean enter(EAttributeRefNode        node);
    boolean enter(EInterleaveNode          node);
    boolean enter(EDataSlot                node);
    boolean enter(EValueSlot               node);

    /**
     * Reached by node types that have no overload of their own, such as ENoneNode and ETempNode.
     */
    boolean enter(ENode                    node);

    void    leave(EElementNode             node);
    void    leave(EElementSlotNode         node);
    void    leave(EContentNode             node);
    void    leave(EElementRefNode          node);
    void    leave(EContentRefNode          node);
    void    leave(EElementSlot             node);
    void    leave(EAttributeSlot           node);
    void    leave(ESequenceNode            node);
    void    leave(EChoiceNode              node);
    void    leave(EMixedNode               node);
    void    leave(EExternalRefNode         node);
    void    leave(EExternalContentRefNode  node);
    void    leave(EExternalRoleRefNode     node);
    void    leave(EAnyOtherElementNode     node);
    void    leave(EAnyOtherAttributeNode   node);
    void    leave(EAttributeNode           node);
    void    leave(EAttributeRefNode        node);
    void    leave(EInterleaveNode          node);
    void    leave(EDataSlot                node);
    void    leave(EValueSlot               node);

    void    leave(ENode                    node);
}
