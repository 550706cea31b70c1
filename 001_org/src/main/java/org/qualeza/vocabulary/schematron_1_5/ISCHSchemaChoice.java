/*
 * Contract for the schema root node, which can be filled from an RStack, a DOM Document or
 * Element, or a File, file name, URL, stream, InputSource or Reader, and written as DOM, as text,
 * or as a whole Document or text document. Like ISCHRuleChoice, it extends only IRNode and
 * declares makeElement, setup(RStack) and clone directly. It keeps an RNSContext and an icon
 * string.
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
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface ISCHSchemaChoice extends IRNode {
    public void makeElement(Node _node);

    public void makeTextElement(StringBuffer buf);

    public void makeTextElement(Writer out) throws IOException;

    public void makeTextElement(PrintWriter out);

    public void makeTextAttribute(StringBuffer buf);

    public void makeTextAttribute(Writer out) throws IOException;

    public void makeTextAttribute(PrintWriter out);

    public void setup(Document _document);

    public void setup(Element _element);

    public void setup(RStack _stack);

    public Object clone();

    /**
     * Only these source-based setups declare checked IO, SAX and parser-configuration exceptions,
     * so a caller that already holds a Document or Element can avoid handling them.
     */
    public void setup(File _file) throws IOException, SAXException, ParserConfigurationException;

    public void setup(String _xmlFile) throws IOException, SAXException, ParserConfigurationException;

    public void setup(URL _url) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputStream _in) throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputSource _source) throws IOException, SAXException, ParserConfigurationException;

    public void setup(Reader _reader) throws IOException, SAXException, ParserConfigurationException;

    public Document makeDocument() throws ParserConfigurationException;

    public RNSContext rGetRNSContext();

    public void rSetRNSContext(RNSContext _o);

    /**
     * The icon has two access pairs, a plain getIcon and setIcon and a string-based
     * getIconAsString and setIconByString, so an implementation must provide all four.
     */
    public String getIcon();

    public void setIcon(String icon);

    public String makeTextDocument();

    public String getIconAsString();

    public void setIconByString(String icon);

    public String toString();
}
