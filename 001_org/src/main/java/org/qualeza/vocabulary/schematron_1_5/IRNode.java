/*
 * Node contract: a settable parent link and an array of child nodes.
 */
package org.qualeza.vocabulary.schematron_1_5;

/**
 * RELAXER Node.
 * 
 */
public interface IRNode {

    public void rSetParentRNode(IRNode parentRgetRShcemaEle);

    public IRNode rGetParentRNode();

    public IRNode[] rGetRNodes();
}
