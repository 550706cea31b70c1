/*
 * Declares the operations of a node that may stand only where no element can occur. Through IRNode
 * and IRVisitable it sits in the tree and can be walked by URVisitor. The setup overloads fill a
 * node from a DOM document or element, an RStack, or a file, path, URL, stream, InputSource or
 * reader. makeElement, makeDocument and the makeText methods write the node back out as DOM or as
 * text.
 */
package org.qualeza.Relaxer.model.xml.relaxng.rRelaxng;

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

/**
 * Node contract for the patterns allowed where no element may occur (attribute values, list
 * and except content), covering DOM and text output, raw attribute access by key, setup
 * from several sources, namespace context, datatypeLibrary and xml:base.
 */
public interface IRNTextHedgeChoice
    extends IRVisitable, IRNode 
{

    public void makeElement(Node parent);

    public void makeTextElement(StringBuffer buffer);

    public void makeTextElement(Writer writer)
        throws java.io.IOException;

    public void makeTextElement(PrintWriter out);

    public void makeTextAttribute(StringBuffer buffer);

    public void makeTextAttribute(Writer writer)
        throws java.io.IOException;

    public void makeTextAttribute(PrintWriter out);

    public String rGetAttribute(String key);

    public void rSetAttribute(String key, String value);

    public String[] rGetAttributeKeys();

    public void setup(Document document);

    public void setup(Element element);

    public void setup(RStack Base);

    /**
     * clone returns Object, so callers cast the copy back to the node type they need.
     */
    public Object clone();

    /**
     * These source-reading overloads, through setup(Reader), declare I/O, SAX and
     * parser-configuration exceptions, so a failed read reaches the caller; the Document, Element
     * and RStack overloads declare none.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException;

    public void setup(String path)
        throws IOException, SAXException, ParserConfigurationException;

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputStream stream)
        throws IOException, SAXException, ParserConfigurationException;

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException;

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException;

    /**
     * Unlike makeElement, which appends under a node the caller already has, makeDocument declares
     * ParserConfigurationException.
     */
    public Document makeDocument()
        throws ParserConfigurationException;

    public RNSContext rGetRNSContext();

    public void rSetRNSContext(RNSContext nSContext);

    public String getDatatypeLibrary();

    public void setDatatypeLibrary(String datatypeLibrary);

    public String getXmlBase();

    public void setXmlBase(String xmlBase);

    public Element rGetElement();

    public String makeTextDocument();

    /**
     * Each of the two properties has a second String getter and setter pair alongside
     * getDatatypeLibrary/setDatatypeLibrary and getXmlBase/setXmlBase.
     */
    public String getDatatypeLibraryAsString();

    public String getXmlBaseAsString();

    public void setDatatypeLibraryByString(String datatypeLibrary);

    public void setXmlBaseByString(String xmlBase);

    public String toString();

    
}

// end of IRNTextHedgeChoice.java
