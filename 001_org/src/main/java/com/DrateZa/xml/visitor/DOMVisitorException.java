package com.DrateZa.xml.visitor;

/**
 * Thrown by a visitor to stop a DOM traversal. It is unchecked, so UDOMVisitor passes it through
 * to the caller of traverse.
 */
public class DOMVisitorException extends RuntimeException {

    public DOMVisitorException(String message) {
        super(message);
    }

    public DOMVisitorException(Throwable cause) {
        super(cause);
    }
}
