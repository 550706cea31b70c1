package org.qualeza.vocabulary.runtime;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.relaxng.datatype.DatatypeException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import com.sun.msv.datatype.xsd.DatatypeFactory;

/**
 * Parses documents for the binding classes and makes new ones. The mode argument is a set of
 * bits: NAMESPACE_AWARE (2) parses with namespaces, as the bindings of namespace-aware
 * vocabularies ask; 0 parses element and attribute names as they are written.
 */
public class UJAXP {
    // Mode bit: parse namespace-aware.
    private static final int NAMESPACE_AWARE = 2;

    protected UJAXP() {
    }

    public static Document getDocument(String uri, int mode)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(uri), mode, null, null);
    }

    public static Document getDocument(URL url, int mode)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(url, mode, null, null);
    }

    public static Document getDocument(InputStream in, int mode)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(in), mode, null, null);
    }

    public static Document getDocument(InputSource is, int mode)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(is, mode, null, null);
    }

    public static Document getDocument(Reader reader, int mode)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(reader), mode, null, null);
    }

    public static Document getDocument(File file, int mode, ErrorHandler handler, EntityResolver resolver)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(file.toURI().toString()), mode, handler, resolver);
    }

    public static Document getDocument(URL url, int mode, ErrorHandler handler, EntityResolver resolver)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(url.toExternalForm()), mode, handler, resolver);
    }

    public static Document getDocument(InputStream in, int mode, ErrorHandler handler, EntityResolver resolver)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(in), mode, handler, resolver);
    }

    public static Document getDocument(Reader reader, int mode, ErrorHandler handler, EntityResolver resolver)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(reader), mode, handler, resolver);
    }

    /**
     * Parses uri resolved against baseUri (see makeUri).
     */
    public static Document getDocument(String uri, String baseUri, int mode, ErrorHandler handler,
            EntityResolver resolver)
            throws IOException, SAXException, ParserConfigurationException {
        return getDocument(new InputSource(makeUri(uri, baseUri)), mode, handler, resolver);
    }

    /**
     * Parses the source. A null handler or resolver keeps the parser's own.
     */
    public static Document getDocument(InputSource is, int mode, ErrorHandler handler, EntityResolver resolver)
            throws IOException, SAXException, ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware((mode & NAMESPACE_AWARE) != 0);
        DocumentBuilder builder = factory.newDocumentBuilder();
        if (handler != null) {
            builder.setErrorHandler(handler);
        }
        if (resolver != null) {
            builder.setEntityResolver(resolver);
        }
        return builder.parse(is);
    }

    /**
     * A new empty document that takes namespace-qualified nodes.
     */
    public static Document makeDocument() throws ParserConfigurationException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().newDocument();
    }

    /**
     * uri resolved against baseUri: uri itself when it is absolute or there is no base; a base
     * that is not a URL is taken as a file path.
     */
    public static String makeUri(String uri, String baseUri) {
        if (baseUri == null || baseUri.length() == 0) {
            return uri;
        }
        try {
            if (new URI(uri).isAbsolute()) {
                return uri;
            }
        } catch (URISyntaxException e) {
            // Not a URI reference (a file path, say): resolve it below.
        }
        try {
            return new URL(new URL(baseUri), uri).toExternalForm();
        } catch (MalformedURLException e) {
            File file = new File(uri);
            if (file.isAbsolute()) {
                return uri;
            }
            return new File(new File(baseUri).getParentFile(), uri).getPath();
        }
    }

    /**
     * True when the element has no child element and its text matches the data pattern, written
     * in RELAX NG syntax without namespace: choice, data (type from the XML Schema datatypes;
     * params are not read), value (type token unless given), text and empty.
     */
    public static boolean isMatchDataComplex(Element element, String pattern) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                return false;
            }
        }
        Element patternElement;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            patternElement = factory.newDocumentBuilder().parse(new InputSource(new StringReader(pattern)))
                .getDocumentElement();
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new IllegalArgumentException("bad data pattern: " + pattern, e);
        }
        return matchData(patternElement, URelaxer.getElementPropertyAsString(element));
    }

    private static boolean matchData(Element pattern, String text) {
        String name = pattern.getTagName();
        if (name.equals("choice")) {
            for (Node node = pattern.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element && matchData((Element)node, text)) {
                    return true;
                }
            }
            return false;
        } else if (name.equals("data")) {
            return datatype(pattern.getAttribute("type")).isValid(text, null);
        } else if (name.equals("value")) {
            String type = pattern.hasAttribute("type") ? pattern.getAttribute("type") : "token";
            String expected = URelaxer.getElementPropertyAsString(pattern);
            if (type.equals("string")) {
                return expected.equals(text);
            }
            return URelaxer.collapse(expected).equals(URelaxer.collapse(text));
        } else if (name.equals("text")) {
            return true;
        } else if (name.equals("empty")) {
            return text.trim().length() == 0;
        }
        throw new IllegalArgumentException("unsupported data pattern: " + name);
    }

    private static org.relaxng.datatype.Datatype datatype(String type) {
        try {
            return DatatypeFactory.getTypeByName(type);
        } catch (DatatypeException e) {
            throw new IllegalArgumentException("unknown datatype: " + type, e);
        }
    }
}
