/*
 * Declares one type for the alternatives of an operation's in parameters, so a caller can hold,
 * walk, copy and serialise any of them without knowing which it is. State comes in through the
 * setup overloads: from a DOM Document or Element, from an RStack, or from a file, file name, URL,
 * stream or reader that is parsed first. State goes out through makeElement, the text methods or
 * makeDocument. As an IRNode and IRVisitable, it also sits in the parent-and-children tree that a
 * visitor walks.
 */
package org.qualeza.Relaxer.cdl.formatR;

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
 * DO NOT use this class in direct. This interface represents choice of inModel class(Stub).
 */
public interface ICDLInModelChoice
  extends IRVisitable, IRNode {
  
  /**
   * Common view of the in parameters of an operation: in by label or by type.
   */
  public void makeElement(Node node);
  
  /**
   * The element text goes to a StringBuffer, to a Writer whose IOException reaches the caller, or
   * to a PrintWriter, which declares none.
   */
  public void makeTextElement(StringBuffer stringBuffer);
  
  public void makeTextElement(Writer writer)
    throws IOException;
  
  public void makeTextElement(final PrintWriter printWriter);
  
  public void makeTextAttribute(StringBuffer stringBuffer);
  
  public void makeTextAttribute(Writer writer)
    throws IOException;
  
  public void makeTextAttribute(final PrintWriter printWriter);
  
  public void setup(Document document);
  
  public void setup(Element element);
  
  public void setup(RStack rStack);
  
  public Object clone();
  
  /**
   * The parsing overloads pass IO, SAX and parser-configuration failures to the caller as checked
   * exceptions.
   */
  public void setup(File file)
    throws IOException , SAXException , ParserConfigurationException;
  
  public void setup(String fileName)
    throws IOException , SAXException , ParserConfigurationException;
  
  public void setup(URL url)
    throws IOException , SAXException , ParserConfigurationException;
  
  public void setup(InputStream inputStream)
    throws IOException , SAXException , ParserConfigurationException;
  
  public void setup(InputSource inputSource)
    throws IOException , SAXException , ParserConfigurationException;
  
  public void setup(Reader reader)
    throws IOException , SAXException , ParserConfigurationException;
  
  public Document makeDocument()
    throws ParserConfigurationException;
  
  public RNSContext rGetRNSContext();
  
  public void rSetRNSContext(RNSContext rNSContext);
  
  public Element rGetElement();
  
  public String makeTextDocument();
  
  // attribute
  
  public String getName();
  
  public String toString();
  
}
