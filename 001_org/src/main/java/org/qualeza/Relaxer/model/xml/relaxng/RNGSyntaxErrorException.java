/*
 * Unchecked error for invalid schema content; the constructors taking an exception keep only a
 * message, not the cause.
 */
package org.qualeza.Relaxer.model.xml.relaxng;

public class RNGSyntaxErrorException extends RuntimeException {

	public RNGSyntaxErrorException() {
		super();
	}

	public RNGSyntaxErrorException(String message) {
		super(message);
	}

	public RNGSyntaxErrorException(Exception e) {
		super(e.getMessage());
	}

    public RNGSyntaxErrorException(Exception e, String msg) {
        super(msg);
    }
}
