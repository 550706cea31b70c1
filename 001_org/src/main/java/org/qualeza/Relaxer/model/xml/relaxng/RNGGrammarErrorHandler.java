package org.qualeza.Relaxer.model.xml.relaxng;

import org.qualeza.Relaxer.Relaxer;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Parse problems of an included grammar: a warning is reported and reading goes on, an error or a
 * fatal error stops the read by throwing the exception.
 */
public class RNGGrammarErrorHandler implements ErrorHandler {

	public void warning(SAXParseException e) throws SAXException {
		Relaxer.warning(_makeMessage(e));
	}

	public void error(SAXParseException e) throws SAXException {
		throw e;
	}

	public void fatalError(SAXParseException e) throws SAXException {
		throw e;
	}

	/**
	 * For example "a.rng(3): message".
	 */
	private String _makeMessage(SAXParseException e) {
		return e.getSystemId() + "(" + e.getLineNumber() + "): " + e.getMessage();
	}
}
