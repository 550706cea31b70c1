/*
 * Declares the full contract for a Schematron title content object. On top of IRNode and
 * ISCHTitleMixed, it can be filled from a DOM document, an element or a parsed source, turned into
 * a new Document or into markup text, and bound to a namespace context.
 */
package org.qualeza.vocabulary.schematron_1_5;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Adds document-level setup and output to ISCHTitleMixed; the repeated makeText signatures are
 * identical, so one implementation covers both.
 */
public interface ISCHTitleMixedChoice extends IRNode, ISCHTitleMixed {
    public void makeTextElement(StringBuffer buf);

    public void makeTextElement(Writer out) throws IOException;

    public void makeTextElement(PrintWriter out);

    public void makeTextAttribute(StringBuffer buf);

    public void makeTextAttribute(Writer out) throws IOException;

    public void makeTextAttribute(PrintWriter out);

    public void setup(Document _document);

    public void setup(Element _element);

    /**
     * The overloads that take a file, path, URL, stream, input source or reader declare the parser
     * exceptions, so callers must handle I/O, parse and parser-configuration failures.
     */
    public void setup(File _file) throws IOException, SAXException, ParserConfigurationException;

    public void setup(String _xmlFile) throws IOException, SAXException, ParserConfigurationException;

    public void setup(URL _url) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputStream _in) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputSource _source) throws IOException, SAXException, ParserConfigurationException;

    public void setup(Reader _reader) throws IOException, SAXException, ParserConfigurationException;

    public Document makeDocument() throws ParserConfigurationException;

    /**
     * The namespace context lets writers look up the prefix for a namespace URI, as URelaxer2 does
     * when it writes qualified attributes and child elements.
     */
    public RNSContext rGetRNSContext();

    public void rSetRNSContext(RNSContext _o);

    public String getContent();

    public void setContent(String content);

    public String makeTextDocument();

    public void setContentByString(String content);
}
