/*
 * An ErrorHandler for SAX parsing that prints warnings to standard error, prefixed with their
 * location, and rethrows errors and fatal errors so that parsing stops.
 */
package com.DrateZa.xml.sax;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Reports warnings on System.err and throws errors and fatal errors to the caller.
 */
public class SimpleErrorHandler implements ErrorHandler {

    public SimpleErrorHandler() {}

    public void warning(SAXParseException e) {
        System.err.println("warning: " + _where(e) + e.getMessage());
    }

    public void error(SAXParseException e) throws SAXException {
        // Rethrowing turns recoverable errors into failures, so parsing ends at the first one
        // instead of going on.
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }

    private static String _where(SAXParseException e) {
        String id = e.getSystemId();
        return (id == null ? "" : id) + ":" + e.getLineNumber() + ":" + e.getColumnNumber() + ": ";
    }
}
