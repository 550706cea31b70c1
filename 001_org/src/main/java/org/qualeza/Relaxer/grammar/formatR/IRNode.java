package org.qualeza.Relaxer.grammar.formatR;

/*
 *  IRNode.java
 */

public
interface IRNode
{
    /**
     * Sets the node that getParentRNode reports as this node's parent.
     */
    void setParentRNode(IRNode parent);

    IRNode getParentRNode();

    IRNode[] getRNodes();
}

/* vi:set ts=4 sts=4 sw=4: */
