/*
 * Creates an FCActionOut that is bound at construction to the ScriptSpace it is given.
 */
package org.qualeza.framework.rConfig.factory;

import org.qualeza.framework.rConfig.FCActionOut;
import org.qualeza.framework.script.ScriptSpace;

public class ScriptActionOut extends FCActionOut {
	
	public ScriptActionOut(ScriptSpace scriptSpace) {
		_setScriptSpace(scriptSpace);
	}
	
}
