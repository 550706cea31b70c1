package org.qualeza.framework.testScript.rTestScript;

/**
 * Raised when a test-script node cannot be evaluated, or its check fails.
 */
public class REvaluationException extends Exception {

	public REvaluationException(String message) {
		super(message);
	}

	public REvaluationException(Throwable cause) {
		super(cause);
	}
}
