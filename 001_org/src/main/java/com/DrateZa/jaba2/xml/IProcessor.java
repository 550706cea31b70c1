/*
 * Declares parsing of XML from a URL or from text, each in a plain and a validating form, and the
 * creation of an empty Document. The error handler and entity resolver are set through separate
 * setters.
 */
package com.DrateZa.jaba2.xml;

import java.io.IOException;
import java.net.URL;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;

public interface IProcessor {

	public Document parseDocument(URL url) throws IOException;

	public Document parseDocumentByText(String xml) throws IOException;

	public Document parseValidDocument(URL url) throws IOException;

	public Document parseValidDocumentByText(String xml) throws IOException;

	public Document newDocument();

	public void setErrorHandler(ErrorHandler handler);

	public void setEntityResolver(EntityResolver handler);

}
