/*
 * Hooks for URVisitor: when enter returns false, the node's children and its leave are skipped.
 */
package org.qualeza.vocabulary.relaxng_1_0;

public interface IRVisitable 
{
public boolean enter(IRVisitor __visitor);
public void leave(IRVisitor __visitor);
}
