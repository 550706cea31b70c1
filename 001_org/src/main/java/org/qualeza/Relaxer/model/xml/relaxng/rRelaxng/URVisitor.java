/*
 * Walks a node tree depth first, calling enter before a node's children, visit between consecutive
 * children, and leave after them. A false from visit or leave stops the whole walk, while a false
 * from enter only skips that node's subtree. Every node reached must also be IRVisitable, or the
 * cast throws.
 */
package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

public final class URVisitor
{
  /**
   * The order of this is: enter, visit, leave.
   */
  public static void traverse(IRNode root, IRVisitor v) {
      traverseDepth(root, v);
  }

  /** depth first search */
  public static boolean traverseDepth(IRNode root, IRVisitor v) {
    IRVisitable p = (IRVisitable) root;
    if (p.enter(v)) {
      if (traverseDepthChildren(root, v)) {
	  return p.leave(v);
      } else {
	return false;
      }
    } else {
      return true;
    }
  }

  public static boolean traverseDepthChildren(IRNode root, IRVisitor v) {
      IRVisitable p = (IRVisitable) root;
      IRNode[] rnode = root.rGetRNodes();
      for(int i=0; i < rnode.length; i++) {
	      if(traverseDepth(rnode[i],v)) {
		      // Runs only between children: with three children, visit is called twice, after the
		      // first and after the second.
		      if((i < rnode.length-1) && (!p.visit(v))) return false;
	      } else {
		      return false;
	      }
      }
      return true;
  }
}
