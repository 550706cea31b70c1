/*
 * Creates an FCResourceAction that is bound at construction to the ScriptSpace it is given.
 */
package org.qualeza.framework.rConfig.factory;

import org.qualeza.framework.rConfig.FCResourceAction;
import org.qualeza.framework.script.ScriptSpace;

public class ScriptResourceAction extends FCResourceAction {
	
	public ScriptResourceAction(ScriptSpace scriptSpace) {
		_setScriptSpace(scriptSpace);
	}
	
}
