package org.qualeza.framework;

/**
 *	RelaxerFrameworkException: an operation of a generated component failed, either because one
 *	of its conditions does not hold or because its provider threw. rGetRealCauseException gives
 *	the provider's exception back, so that a caller (a generated Struts action) can rethrow it.
 */

public class RelaxerFrameworkException extends Exception {

public RelaxerFrameworkException(String message) {
	super(message);
}

public RelaxerFrameworkException(Exception cause) {
	super(cause);
}

/**
 *	The exception this one wraps, or this one when it wraps none.
 */
public Exception rGetRealCauseException() {
	Throwable cause = getCause();
	if (cause instanceof Exception) {
		return (Exception)cause;
	}
	return this;
}

}
