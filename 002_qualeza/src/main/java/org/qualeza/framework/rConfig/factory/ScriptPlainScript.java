/*
 * Creates an FCPlainScript that is bound at construction to the ScriptSpace it is given.
 */
package org.qualeza.framework.rConfig.factory;

import org.qualeza.framework.rConfig.FCPlainScript;
import org.qualeza.framework.script.ScriptSpace;

public class ScriptPlainScript extends FCPlainScript {
	
	public ScriptPlainScript(ScriptSpace scriptSpace) {
		_setScriptSpace(scriptSpace);
	}
	
}
