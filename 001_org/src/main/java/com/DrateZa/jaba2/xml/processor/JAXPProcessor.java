package com.DrateZa.jaba2.xml.processor;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * An IProcessor on the JAXP DOM parser. Documents are parsed namespace-aware, with the error
 * handler and entity resolver set on this processor. A valid parse checks the document against
 * its DTD when it declares a DOCTYPE; a document without one is only checked for
 * well-formedness. Parse failures come out as IOException.
 */
public class JAXPProcessor extends AbstractProcessor {

    public JAXPProcessor() {}

    public Document parseDocument(URL url) throws IOException {
        return _parse(new InputSource(url.toExternalForm()), false);
    }

    public Document parseDocumentByText(String xml) throws IOException {
        return _parse(new InputSource(new StringReader(xml)), false);
    }

    public Document parseValidDocument(URL url) throws IOException {
        Document doc = parseDocument(url);
        if (doc.getDoctype() == null) {
            return doc;
        }
        return _parse(new InputSource(url.toExternalForm()), true);
    }

    public Document parseValidDocumentByText(String xml) throws IOException {
        Document doc = parseDocumentByText(xml);
        if (doc.getDoctype() == null) {
            return doc;
        }
        return _parse(new InputSource(new StringReader(xml)), true);
    }

    public Document newDocument() {
        try {
            return _newBuilder(false).newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Document _parse(InputSource source, boolean validating) throws IOException {
        try {
            return _newBuilder(validating).parse(source);
        } catch (SAXException e) {
            throw new IOException(e.getMessage(), e);
        } catch (ParserConfigurationException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    private DocumentBuilder _newBuilder(boolean validating) throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setValidating(validating);
        DocumentBuilder builder = factory.newDocumentBuilder();
        if (getErrorHandler() != null) {
            builder.setErrorHandler(getErrorHandler());
        }
        if (getEntityResolver() != null) {
            builder.setEntityResolver(getEntityResolver());
        }
        return builder;
    }
}
