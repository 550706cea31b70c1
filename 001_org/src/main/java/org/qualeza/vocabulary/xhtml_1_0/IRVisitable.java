/*
 * Accepts an IRVisitor at two hooks: enter, which returns a boolean, and leave, which returns
 * void.
 */
package org.qualeza.vocabulary.xhtml_1_0;

public interface IRVisitable
{
	public boolean enter(IRVisitor rVisitor);
	public void leave(IRVisitor rVisitor);
}
