package org.qualeza.framework.importer;

/**
 *	ImporterException: the arguments could not be imported as the method's parameters.
 */

public class ImporterException extends Exception {

public ImporterException(String message) {
	super(message);
}

public ImporterException(String message, Throwable cause) {
	super(message, cause);
}

}
