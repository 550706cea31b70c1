/*
 * Declares the shared contract of every class that can fill an attributeModel choice. The contract
 * covers parsing from DOM, stacks and streams, writing as DOM or text, cloning, namespace context,
 * tree links and visitors through the extended interfaces. On top of that it adds name, mode,
 * access and default attributes in both raw and string form, so a holder can read, copy and write
 * any alternative without knowing its concrete class.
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
 * DO NOT use this class in direct. This interface represents choice of attributeModel class(Stub).
 */
public interface ICDLAttributeModelChoice
  extends IRVisitable, IRNode {
  
  public void makeElement(Node node);
  
  public void makeTextElement(StringBuffer stringBuffer);
  
  public void makeTextElement(Writer writer)
    throws IOException;
  
  public void makeTextElement(final PrintWriter printWriter);
  
  public void makeTextAttribute(StringBuffer stringBuffer);
  
  public void makeTextAttribute(Writer writer)
    throws IOException;
  
  public void makeTextAttribute(final PrintWriter printWriter);
  
  /**
   * The source overloads below declare IOException, SAXException and ParserConfigurationException
   * for reading and parsing failures.
   */
  public void setup(Document document);
  
  public void setup(Element element);
  
  public void setup(RStack rStack);
  
  public Object clone();
  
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
  
  // attribute
  
  public String getName();
  
  public void setName( String name_);
  
  public String getMode();
  
  public void setMode( String mode_);
  
  public String getAccess();
  
  public void setAccess( String access_);
  
  public String getDefault();
  
  /**
   * The parameter is named defaultValue because default is a Java keyword.
   */
  public void setDefault( String defaultValue);
  
  public Element rGetElement();
  
  public String makeTextDocument();
  
  /**
   * The AsString getters give each attribute in string form, and the ByString setters take that
   * form back.
   */
  public String getNameAsString();
  
  public String getModeAsString();
  
  public String getAccessAsString();
  
  public String getDefaultAsString();
  
  public void setNameByString(String string);
  
  public void setModeByString(String string);
  
  public void setAccessByString(String string);
  
  public void setDefaultByString(String string);
  
  /**
   * Redeclared so that a text form is part of what every alternative offers.
   */
  public String toString();
  
}
