package org.qualeza.Relaxer;

/**
 * A failure the compiler reports to its caller.
 */
public class RelaxerException extends Exception {

	public RelaxerException(String message) {
		super(message);
	}

	public RelaxerException(String message, Throwable cause) {
		super(message, cause);
	}
}
