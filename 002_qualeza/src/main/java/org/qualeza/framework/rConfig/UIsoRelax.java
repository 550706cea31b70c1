package org.qualeza.framework.rConfig;

import java.io.IOException;
import java.net.URL;

import org.iso_relax.verifier.VerifierConfigurationException;
import org.qualeza.Relaxer.adapters.MsvAdapter;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Checks configuration elements against a schema shipped as a class path resource.
 */
public class UIsoRelax {

	/**
	 * Verifies element against the schema at resource (a class path name such as
	 * "/org/qualeza/framework/rConfig/config.rng"). Problems go to errorHandler; with no handler
	 * the verifier's first error is thrown. An element the verifier rejects without an exception
	 * from the handler is refused with a SAXException.
	 */
	public static void verifyElementByResource(String resource, Element element,
			ErrorHandler errorHandler)
			throws IOException, SAXException, VerifierConfigurationException {
		URL schema = UIsoRelax.class.getResource(resource);
		if (schema == null)
			throw new IOException("schema resource not found: " + resource);
		ErrorHandler handler = errorHandler;
		if (handler == null)
			handler = new ErrorHandler() {
				public void warning(SAXParseException e) {
				}

				public void error(SAXParseException e) throws SAXException {
					throw e;
				}

				public void fatalError(SAXParseException e) throws SAXException {
					throw e;
				}
			};
		if (!new MsvAdapter().verify(schema.toExternalForm(), element, null, handler))
			throw new SAXException("element " + element.getTagName() + " is not valid against "
					+ resource);
	}
}
