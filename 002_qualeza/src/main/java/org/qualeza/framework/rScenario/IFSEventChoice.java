/*
 * Declares the operations an event choice must offer: building itself from a DOM node, an RStack
 * or raw XML sources, and writing itself back out as a DOM element, a document or markup text.
 * FSSystem implements it, so callers can hold any choice through this type and serialize it
 * without knowing its concrete class.
 */
package org.qualeza.framework.rScenario;

import java.io.PrintWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface IFSEventChoice 
{
  /**
   * The implementation appends its own element to the given node, which may be a Document or an
   * element inside one.
   */
  public abstract void makeElement(
    Node						parentNode );

  /**
   * Each of the three overloads writes the same markup and differs only in the output target it
   * appends to.
   */
  public abstract void makeTextElement(
        StringBuffer                                    result);

  public abstract void makeTextElement(
        java.io.Writer                                  result) throws java.io.IOException;

  public abstract void makeTextElement(
        PrintWriter                                  result);

  /**
   * These overloads write attribute text to the same three kinds of target as makeTextElement.
   */
  public abstract void makeTextAttribute(
        StringBuffer                                    result);

  public abstract void makeTextAttribute(
        java.io.Writer                                  result) throws java.io.IOException;

  public abstract void makeTextAttribute(
        PrintWriter                                  result);

  public abstract  void setup(
        Document					document );

  public abstract  void setup(
        Element						element );

  /**
   * In FSSystem this pops the top element, so calling it moves the caller's stack forward.
   */
  public abstract void setup(
        RStack						stack );


  /**
   * Declared here so that clone() can be called through the interface type.
   */
  public abstract Object clone();

  /**
   * The source-based setups parse XML first, so they pass on I/O, SAX and parser-configuration
   * exceptions.
   */
  public abstract void setup(
        java.io.File					file )
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;


  public abstract void setup(
        String                                          uri )
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;

  public abstract void setup(
        java.net.URL					url )
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;


  public abstract void setup(
        java.io.InputStream				inputStream )
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;


  public abstract void setup(
        org.xml.sax.InputSource				inputSource )
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;


  public abstract void setup(
        java.io.Reader					reader )
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException;


  /**
   * Builds a new Document with this choice's element as its root.
   */
  public abstract  Document makeDocument() throws javax.xml.parsers.ParserConfigurationException;

  public abstract  String getName();

  public abstract  void setName( String string );


  public abstract String makeTextDocument();

  public abstract String getNameAsString();

  public abstract void setNameByString( String string );

  public abstract String toString();

}
