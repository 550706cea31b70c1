/*
 * Supplies a visitor whose enter, visit and leave callbacks, one trio per CDL node type, do
 * nothing and return true, so a subclass can override just the callbacks it needs while the rest
 * let a walk go on. Read through URVisitor's rules, these true results mean: descend into the
 * node's children, carry on to the next child, and finish the node without stopping the walk.
 */
package org.qualeza.Relaxer.cdl.formatR;

/**
 * Because this class supplies a body for each callback, a subclass still compiles when it
 * overrides only a few node types, and any callback it leaves alone returns true.
 */
public class RVisitorBase implements IRVisitor
{


/**
 * A false from a node's enter makes URVisitor skip that node's children and its leave call. The
 * walk still goes on with the next sibling, since traverseDepth reports true for a skipped node.
 */
public boolean enter(CDLGrammar visitable) { return true; }

    /**
     * visit runs between consecutive children of a node, not once per node. With three children it
     * runs twice, and with one child or none it never runs. A false here ends the entire walk, not
     * just this node.
     */
    public boolean visit(CDLGrammar visitable) { return true; }

    /**
     * leave runs only after every child's walk succeeds. Its result becomes the node's result in
     * traverseDepth, so a false here also halts the walk for every ancestor and remaining sibling.
     */
    public boolean leave(CDLGrammar visitable) { return true; }

  public boolean enter(CDLModule visitable) { return true; }

    public boolean visit(CDLModule visitable) { return true; }

    public boolean leave(CDLModule visitable) { return true; }

  public boolean enter(CDLDescription visitable) { return true; }

    public boolean visit(CDLDescription visitable) { return true; }

    public boolean leave(CDLDescription visitable) { return true; }

  public boolean enter(CDLAttributeLabel visitable) { return true; }

    public boolean visit(CDLAttributeLabel visitable) { return true; }

    public boolean leave(CDLAttributeLabel visitable) { return true; }

  public boolean enter(CDLFacet visitable) { return true; }

    public boolean visit(CDLFacet visitable) { return true; }

    public boolean leave(CDLFacet visitable) { return true; }

  public boolean enter(CDLAttributeType visitable) { return true; }

    public boolean visit(CDLAttributeType visitable) { return true; }

    public boolean leave(CDLAttributeType visitable) { return true; }

  public boolean enter(CDLAttributeJava visitable) { return true; }

    public boolean visit(CDLAttributeJava visitable) { return true; }

    public boolean leave(CDLAttributeJava visitable) { return true; }

  public boolean enter(CDLInLabel visitable) { return true; }

    public boolean visit(CDLInLabel visitable) { return true; }

    public boolean leave(CDLInLabel visitable) { return true; }

  public boolean enter(CDLInType visitable) { return true; }

    public boolean visit(CDLInType visitable) { return true; }

    public boolean leave(CDLInType visitable) { return true; }

  public boolean enter(CDLOutLabel visitable) { return true; }

    public boolean visit(CDLOutLabel visitable) { return true; }

    public boolean leave(CDLOutLabel visitable) { return true; }

  public boolean enter(CDLOutType visitable) { return true; }

    public boolean visit(CDLOutType visitable) { return true; }

    public boolean leave(CDLOutType visitable) { return true; }

  public boolean enter(CDLFoParam visitable) { return true; }

    public boolean visit(CDLFoParam visitable) { return true; }

    public boolean leave(CDLFoParam visitable) { return true; }

  public boolean enter(CDLFetchOperation visitable) { return true; }

    public boolean visit(CDLFetchOperation visitable) { return true; }

    public boolean leave(CDLFetchOperation visitable) { return true; }

  public boolean enter(CDLFetchAttribute visitable) { return true; }

    public boolean visit(CDLFetchAttribute visitable) { return true; }

    public boolean leave(CDLFetchAttribute visitable) { return true; }

  public boolean enter(CDLFetchParameter visitable) { return true; }

    public boolean visit(CDLFetchParameter visitable) { return true; }

    public boolean leave(CDLFetchParameter visitable) { return true; }

  public boolean enter(CDLVerifyType visitable) { return true; }

    public boolean visit(CDLVerifyType visitable) { return true; }

    public boolean leave(CDLVerifyType visitable) { return true; }

  public boolean enter(CDLFetchResult visitable) { return true; }

    public boolean visit(CDLFetchResult visitable) { return true; }

    public boolean leave(CDLFetchResult visitable) { return true; }

   public boolean enter(CDLVerifyLabel visitable) { return true; }

    public boolean visit(CDLVerifyLabel visitable) { return true; }

    public boolean leave(CDLVerifyLabel visitable) { return true; }

  public boolean enter(CDLVerifyExpression visitable) { return true; }

    public boolean visit(CDLVerifyExpression visitable) { return true; }

    public boolean leave(CDLVerifyExpression visitable) { return true; }

  /**
   * If a node such as CDLAnd holds two children, the order is enter, the first child's walk,
   * visit, the second child's walk, leave.
   */
  public boolean enter(CDLAnd visitable) { return true; }

    public boolean visit(CDLAnd visitable) { return true; }

    public boolean leave(CDLAnd visitable) { return true; }

  public boolean enter(CDLOr visitable) { return true; }

    public boolean visit(CDLOr visitable) { return true; }

    public boolean leave(CDLOr visitable) { return true; }

  /**
   * If CDLNot holds a single child, visit never fires for it; only enter and leave do.
   */
  public boolean enter(CDLNot visitable) { return true; }

    public boolean visit(CDLNot visitable) { return true; }

    public boolean leave(CDLNot visitable) { return true; }

  public boolean enter(CDLPlus visitable) { return true; }

    public boolean visit(CDLPlus visitable) { return true; }

    public boolean leave(CDLPlus visitable) { return true; }

  public boolean enter(CDLSubtract visitable) { return true; }

    public boolean visit(CDLSubtract visitable) { return true; }

    public boolean leave(CDLSubtract visitable) { return true; }

  public boolean enter(CDLTimes visitable) { return true; }

    public boolean visit(CDLTimes visitable) { return true; }

    public boolean leave(CDLTimes visitable) { return true; }

  public boolean enter(CDLValue visitable) { return true; }

    public boolean visit(CDLValue visitable) { return true; }

    public boolean leave(CDLValue visitable) { return true; }

  public boolean enter(CDLDivide visitable) { return true; }

    public boolean visit(CDLDivide visitable) { return true; }

    public boolean leave(CDLDivide visitable) { return true; }

  public boolean enter(CDLEqual visitable) { return true; }

    public boolean visit(CDLEqual visitable) { return true; }

    public boolean leave(CDLEqual visitable) { return true; }

  public boolean enter(CDLGreaterThan visitable) { return true; }

    public boolean visit(CDLGreaterThan visitable) { return true; }

    public boolean leave(CDLGreaterThan visitable) { return true; }

  public boolean enter(CDLGreaterEqualThan visitable) { return true; }

    public boolean visit(CDLGreaterEqualThan visitable) { return true; }

    public boolean leave(CDLGreaterEqualThan  visitable) { return true; }

  public boolean enter(CDLLessThan visitable) { return true; }

    public boolean visit(CDLLessThan visitable) { return true; }

    public boolean leave(CDLLessThan visitable) { return true; }

   public boolean enter(CDLLessEqualThan visitable) { return true; }

    public boolean visit(CDLLessEqualThan visitable) { return true; }

    public boolean leave(CDLLessEqualThan visitable) { return true; }

  public boolean enter(CDLPreCondition visitable) { return true; }

    public boolean visit(CDLPreCondition visitable) { return true; }

    public boolean leave(CDLPreCondition visitable) { return true; }

  public boolean enter(CDLPostCondition visitable) { return true; }

    public boolean visit(CDLPostCondition visitable) { return true; }

    public boolean leave(CDLPostCondition visitable) { return true; }

  public boolean enter(CDLOperation visitable) { return true; }

    public boolean visit(CDLOperation visitable) { return true; }

    public boolean leave(CDLOperation visitable) { return true; }

  public boolean enter(CDLInvariant visitable) { return true; }

    public boolean visit(CDLInvariant visitable) { return true; }

    public boolean leave(CDLInvariant visitable) { return true; }

  public boolean enter(CDLInterface visitable) { return true; }

    public boolean visit(CDLInterface visitable) { return true; }

    public boolean leave(CDLInterface visitable) { return true; }

  public boolean enter(CDLInterfaceRef visitable) { return true; }

    public boolean visit(CDLInterfaceRef visitable) { return true; }

    public boolean leave(CDLInterfaceRef visitable) { return true; }

  public boolean enter(CDLJavaInterface visitable) { return true; }

    public boolean visit(CDLJavaInterface visitable) { return true; }

    public boolean leave(CDLJavaInterface visitable) { return true; }

  public boolean enter(CDLSpecification visitable) { return true; }

    public boolean visit(CDLSpecification visitable) { return true; }

    public boolean leave(CDLSpecification visitable) { return true; }

  public boolean enter(CDLProvider visitable) { return true; }

    public boolean visit(CDLProvider visitable) { return true; }

    public boolean leave(CDLProvider visitable) { return true; }

  public boolean enter(CDLVariableLabel visitable) { return true; }

    public boolean visit(CDLVariableLabel visitable) { return true; }

    public boolean leave(CDLVariableLabel visitable) { return true; }

  public boolean enter(CDLVariableType visitable) { return true; }

    public boolean visit(CDLVariableType visitable) { return true; }

    public boolean leave(CDLVariableType visitable) { return true; }

  public boolean enter(CDLVariableJava visitable) { return true; }

    public boolean visit(CDLVariableJava visitable) { return true; }

    public boolean leave(CDLVariableJava visitable) { return true; }

  public boolean enter(CDLExtension visitable) { return true; }

    public boolean visit(CDLExtension visitable) { return true; }

    public boolean leave(CDLExtension visitable) { return true; }

  public boolean enter(CDLComponentRef visitable) { return true; }

    public boolean visit(CDLComponentRef visitable) { return true; }

    public boolean leave(CDLComponentRef visitable) { return true; }

  public boolean enter(CDLModelRef visitable) { return true; }

    public boolean visit(CDLModelRef visitable) { return true; }

    public boolean leave(CDLModelRef visitable) { return true; }

  public boolean enter(CDLResourceRef visitable) { return true; }

    public boolean visit(CDLResourceRef visitable) { return true; }

    public boolean leave(CDLResourceRef visitable) { return true; }

  /**
   * A node type added to IRVisitor needs its own trio here too, unless the interface gives it a
   * default body. Otherwise this non-abstract class no longer compiles.
   */
  public boolean enter(CDLRelaxer visitable) { return true; }

    public boolean visit(CDLRelaxer visitable) { return true; }

    public boolean leave(CDLRelaxer visitable) { return true; }

  public boolean enter(CDLRealization visitable) { return true; }

    public boolean visit(CDLRealization visitable) { return true; }

    public boolean leave(CDLRealization visitable) { return true; }

  /**
   * Since every method returns true, an RVisitorBase used without overrides walks the whole tree
   * and lets traverseDepth report true.
   */
  public boolean enter(CDLComponent visitable) { return true; }

    public boolean visit(CDLComponent visitable) { return true; }

    public boolean leave(CDLComponent visitable) { return true; }

}
