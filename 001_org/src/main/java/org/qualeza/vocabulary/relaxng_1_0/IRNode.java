/*
 * Tree links of a binding node: URVisitor walks rGetRNodes, RNSContext follows the parent upward.
 */
package org.qualeza.vocabulary.relaxng_1_0;

public interface IRNode
{
public void rSetParentRNode(IRNode __aNode);
public IRNode rGetParentRNode();
public IRNode[] rGetRNodes();
}
