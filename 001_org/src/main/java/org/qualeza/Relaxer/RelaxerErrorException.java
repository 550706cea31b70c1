package org.qualeza.Relaxer;

/**
 * Internal error of the compiler: a state the code does not expect.
 */
public class RelaxerErrorException extends RuntimeException {

	public RelaxerErrorException() {
	}

	public RelaxerErrorException(String message) {
		super(message);
	}

	public RelaxerErrorException(Exception cause) {
		super(cause);
	}
}
