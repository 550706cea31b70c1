/*
 * Checks a DOM element against a schema URL through JARV with the MSV factory, or just compiles a
 * schema; each call builds a new factory.
 */
package org.qualeza.Relaxer.adapters;

import com.sun.msv.verifier.jarv.TheFactoryImpl;

import java.io.IOException;

import org.iso_relax.verifier.Verifier;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.iso_relax.verifier.VerifierFactory;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * Verifies documents through JARV, using the MSV verifier implementation.
 */
public class MsvAdapter
{
    public boolean verify(String schemaURL, Element root, EntityResolver resolver, ErrorHandler errorHandler)
    	throws VerifierConfigurationException, SAXException, IOException
    {
        VerifierFactory factory = new TheFactoryImpl();
		// The resolver is set on the factory for reading the schema and on the verifier for the
		// document.
		factory.setEntityResolver(resolver);
        Verifier verifier = factory.newVerifier(schemaURL);
		verifier.setErrorHandler(errorHandler);
		verifier.setEntityResolver(resolver);
        return verifier.verify(root);
    }

   	public void compileSchema(String schemaURL)
   	    throws VerifierConfigurationException, SAXException, IOException
    {
        VerifierFactory factory = new TheFactoryImpl();
        // The returned schema is ignored, so this only surfaces schema errors as exceptions.
        factory.compileSchema(schemaURL);
    }
}
