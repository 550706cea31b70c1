/*
 * Declares a settable parent link and an accessor for an array of IRNode.
 */
package org.qualeza.framework.rConfig;

public interface IRNode {

	public void					rSetParentRNode				( IRNode			rParentRNode );
	public IRNode				rGetParentRNode				();
	public IRNode[]				rGetRNodes					();
}
