/*
 * Creates an FCServiceAction that is bound at construction to the ScriptSpace it is given.
 */
package org.qualeza.framework.rConfig.factory;

import org.qualeza.framework.rConfig.FCServiceAction;
import org.qualeza.framework.script.ScriptSpace;

public class ScriptServiceAction extends FCServiceAction {
	
	public ScriptServiceAction(ScriptSpace scriptSpace) {
		_setScriptSpace(scriptSpace);
	}
	
}
