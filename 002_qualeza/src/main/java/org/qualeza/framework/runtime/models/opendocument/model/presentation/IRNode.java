/*
 * Declares a parent link with getter and setter, plus an IRNode array.
 */
package org.qualeza.framework.runtime.models.opendocument.model.presentation;

public interface IRNode {

	public abstract void rSetParentRNode(IRNode parent);

	public abstract IRNode rGetParentRNode();

	public abstract IRNode[] rGetRNodes();

}
