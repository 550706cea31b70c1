/*
 * Supplies an iso-relax verifier factory that accepts every document without checking it.
 * compileSchema ignores its input and returns a NullSchema, each NullSchema hands out a
 * NullVerifier, and each NullVerifier gives back a handler that reports valid. The whole chain can
 * therefore stand wherever a VerifierFactory is required but no validation is wanted.
 */
package org.qualeza.framework.rConfig.factory;

import java.io.IOException;

import org.iso_relax.verifier.Schema;
import org.iso_relax.verifier.Verifier;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.iso_relax.verifier.VerifierFactory;
import org.iso_relax.verifier.VerifierHandler;
import org.iso_relax.verifier.impl.VerifierImpl;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * NullVerifierFactory. (for null validation)
 */

public class NullVerifierFactory extends VerifierFactory {
	/**
	 * The input source is never read, so even a missing or malformed schema compiles without
	 * error.
	 */
	public Schema compileSchema(InputSource input) throws VerifierConfigurationException, SAXException, IOException {
		return new NullSchema();
	}

	static class NullSchema implements Schema {
		public Verifier newVerifier() throws VerifierConfigurationException {
			return new NullVerifier();
		}
	}

	static class NullVerifier extends VerifierImpl {
		protected NullVerifier() throws VerifierConfigurationException {
			super();
		}

		/**
		 * Each call returns a new handler, so no state is shared between verifications.
		 */
		public VerifierHandler getVerifierHandler() throws SAXException {
			return new NullVerifierHandler();
		}
	}

	static class NullVerifierHandler extends DefaultHandler implements VerifierHandler {
		/**
		 * The inherited DefaultHandler callbacks do nothing, so the result stays true whatever
		 * events arrive.
		 */
		public boolean isValid() throws IllegalStateException {
			return true;
		}
	}
}
