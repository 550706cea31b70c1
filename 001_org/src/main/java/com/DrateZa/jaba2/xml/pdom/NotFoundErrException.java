/*
 * A DOMException whose code is always 8, DOMException.NOT_FOUND_ERR.
 */
package com.DrateZa.jaba2.xml.pdom;

import org.w3c.dom.DOMException;

public class NotFoundErrException extends DOMException {

    public NotFoundErrException(String message) {
	super((short)8, message);
    }

   
}
