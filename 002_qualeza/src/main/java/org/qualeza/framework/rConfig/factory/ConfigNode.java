/*
 * Holds the ScriptSpace that an object is bound to and reaches the framework through it.
 */
package org.qualeza.framework.rConfig.factory;

import org.qualeza.framework.RelaxerFramework;
import org.qualeza.framework.script.ScriptSpace;

public class ConfigNode {
	
	protected ScriptSpace _scriptSpace;
	
	public final ScriptSpace getScriptSpace() {
		return _scriptSpace;
	}
	
	protected final void _setScriptSpace(ScriptSpace scriptSpace) {
		_scriptSpace = scriptSpace;
	}
	
	/**
	 * Reads through the stored script space, so it fails with a NullPointerException if
	 * _setScriptSpace has not been called first.
	 */
	protected final RelaxerFramework _getFramework() {
		return _scriptSpace.getFramework();
	}
	
}
