package org.qualeza.vocabulary.relaxng_1_0;

public final class URVisitor
{
  /**
   * The order of this is: enter, children, leave.
   */
  public static void traverse(IRNode root, IRVisitor v) {
      traverseDepth(root, v);
  }

  /** depth first search */
  public static boolean traverseDepth(IRNode root, IRVisitor v) {
    IRVisitable p = (IRVisitable) root;
    // If enter returns false, the children and leave are skipped and the walk goes on with the
    // next sibling.
    if (p.enter(v)) {
      if (traverseDepthChildren(root, v)) {
	  p.leave(v);
	  return true;
      } else {
	return false;
      }
    } else {
      return true;
    }
  }

  public static boolean traverseDepthChildren(IRNode root, IRVisitor v) {
      IRNode[] rnode = root.rGetRNodes();
      for(int i=0; i < rnode.length; i++) {
	      if(!traverseDepth(rnode[i],v)) {
		      return false;
	      }
      }
      return true;
  }
}
