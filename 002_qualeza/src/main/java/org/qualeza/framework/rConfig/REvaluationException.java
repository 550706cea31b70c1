package org.qualeza.framework.rConfig;

/**
 * Raised when a configuration node cannot be evaluated.
 */
public class REvaluationException extends Exception {

	public REvaluationException(String message) {
		super(message);
	}

	public REvaluationException(Throwable cause) {
		super(cause);
	}
}
