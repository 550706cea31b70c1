/*
 * Creates an FCSystemAction that is bound at construction to the ScriptSpace it is given.
 */
package org.qualeza.framework.rConfig.factory;

import org.qualeza.framework.rConfig.FCSystemAction;
import org.qualeza.framework.script.ScriptSpace;

public class ScriptSystemAction extends FCSystemAction {
	
	public ScriptSystemAction(ScriptSpace scriptSpace) {
		_setScriptSpace(scriptSpace);
	}
	
}
