package org.qualeza.framework.exporter;

/**
 *	ExporterException: a resource could not be exported.
 */

public class ExporterException extends Exception {

public ExporterException(String message) {
	super(message);
}

public ExporterException(String message, Throwable cause) {
	super(message, cause);
}

}
