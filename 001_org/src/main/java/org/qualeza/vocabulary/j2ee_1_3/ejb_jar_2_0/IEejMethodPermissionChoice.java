/*
 * Declares the common operations of an element that fills this choice, so callers can parse, copy,
 * serialize and print it without knowing its concrete class. EejUnchecked implements it as an
 * empty element whose only data is an optional id. The contract pairs every input form (Document,
 * Element, RStack, File, String, URL, InputStream, InputSource, Reader) with DOM output through
 * makeElement and makeDocument and text output through the makeTextElement overloads.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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

public interface IEejMethodPermissionChoice {

    public void makeElement(Node parent);

    public void makeTextElement(StringBuffer buffer);
    public void makeTextElement(Writer buffer) throws IOException;
    public void makeTextElement(PrintWriter buffer);
    public void makeTextAttribute(StringBuffer buffer);
    public void makeTextAttribute(Writer buffer) throws IOException;
    public void makeTextAttribute(PrintWriter buffer);
    public void setup(Document doc_);
    public void setup(Element element);
    /**
     * In EejUnchecked this form pops the element it reads, so a caller first tests with a
     * non-consuming check.
     */
    public void setup(RStack stack);
    /**
     * Public here so an instance can be copied through the interface, since Object.clone is
     * protected.
     */
    public Object clone();
    public void setup(File file) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(String uri) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(URL url) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(InputStream in) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(InputSource is) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    public void setup(Reader reader) throws IOException
                                      , SAXException
                                      , ParserConfigurationException
                                      ;
    /**
     * Creates a new Document with the implementer as its root; makeElement instead appends under
     * an existing node.
     */
    public Document makeDocument () throws ParserConfigurationException;
    public String getId();
    public void setId(String id);
    public String makeTextDocument();
    public String getIdAsString();
    public void setIdByString( String id );
    public String toString();
}
