package org.qualeza.framework.script;

import org.qualeza.framework.RelaxerFramework;

/**
 * The space a script runs in; it ties script-built configuration nodes to their framework.
 */
public class ScriptSpace {

	private RelaxerFramework framework_;

	public ScriptSpace(RelaxerFramework framework) {
		framework_ = framework;
	}

	public RelaxerFramework getFramework() {
		return framework_;
	}

}
