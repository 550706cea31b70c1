/*
 * Lets an assert item stand alone. It can be set up from a DOM Document or Element, or parsed from
 * a File, file name, URL, stream, InputSource or Reader, and it can be turned back into a Document
 * or a text document. It holds an RNSContext through a getter and setter whose getter signature
 * matches IRNSContainer, although this interface does not extend it. The text output methods
 * repeat those of ISCHAssertMixed unchanged.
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

public interface ISCHAssertMixedChoice extends IRNode, ISCHAssertMixed {
    public void makeTextElement(StringBuffer buf);

    public void makeTextElement(Writer out) throws IOException;

    public void makeTextElement(PrintWriter out);

    public void makeTextAttribute(StringBuffer buf);

    public void makeTextAttribute(Writer out) throws IOException;

    public void makeTextAttribute(PrintWriter out);

    public void setup(Document _document);

    public void setup(Element _element);

    public void setup(File _file) throws IOException, SAXException, ParserConfigurationException;

    public void setup(String _xmlFile) throws IOException, SAXException, ParserConfigurationException;

    public void setup(URL _url) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputStream _in) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputSource _source) throws IOException, SAXException, ParserConfigurationException;

    public void setup(Reader _reader) throws IOException, SAXException, ParserConfigurationException;

    /**
     * Declares ParserConfigurationException, the JAXP exception for a document builder that cannot
     * be configured.
     */
    public Document makeDocument() throws ParserConfigurationException;

    public RNSContext rGetRNSContext();

    public void rSetRNSContext(RNSContext _o);

    public String makeTextDocument();
}
