/*
 * Declares what a list content choice node must support. It must build a DOM element under a
 * parent node and write itself as element or attribute text to a StringBuffer, Writer or
 * PrintWriter. It must fill itself from DOM, RStack or parsed XML sources, and keep string
 * attributes, an RDMetaTitle sequence and an RNSContext. It declares no content accessors and
 * inherits nothing beyond IRVisitable and IRNode.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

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

public interface IRDListContentChoice extends IRVisitable,IRNode
{
/**
 * Any DOM Node, including a Document, is accepted as the parent.
 */
public void makeElement(Node __parentElement);
public void makeTextElement(StringBuffer __stringBuffer);
/**
 * Of the three text sinks, only the Writer form declares IOException. The PrintWriter form hides
 * write errors behind checkError.
 */
public void makeTextElement(Writer __writer) throws IOException;
public void makeTextElement(PrintWriter __printWriter);
public void makeTextAttribute(StringBuffer __stringBuffer);
public void makeTextAttribute(Writer __writer) throws IOException;
public void makeTextAttribute(PrintWriter __printWriter);
public void setup(Document __document);
public void setup(Element __element);
public void setup(RStack stack);
public Object clone();
/**
 * Every source-based setup declares IOException, SAXException and ParserConfigurationException.
 * The DOM and RStack forms declare none.
 */
public void setup(File __file) throws IOException,SAXException,ParserConfigurationException;
public void setup(String __uri) throws IOException,SAXException,ParserConfigurationException;
public void setup(URL __url) throws IOException,SAXException,ParserConfigurationException;
public void setup(InputStream __inputStream) throws IOException,SAXException,ParserConfigurationException;
public void setup(InputSource __inputSource) throws IOException,SAXException,ParserConfigurationException;
public void setup(Reader __reader) throws IOException,SAXException,ParserConfigurationException;
public Document makeDocument() throws ParserConfigurationException;
/**
 * The signature matches IRNSContainer's accessor, though this interface does not extend it. A
 * class implementing both satisfies both with one method.
 */
public RNSContext rGetRNSContext();
public void rSetRNSContext(RNSContext __RNSContext);
public String getXmlLang();
public void setXmlLang(String __xmlLang);
public String getLocale();
public void setLocale(String __locale);
public String getFormat();
public void setFormat(String __format);
public String getStyle();
public void setStyle(String __style);
public String getClassValue();
public void setClassValue(String __class);
public String getTitle();
public void setTitle(String __title);
public RDMetaTitle[] getMetaTitle();
/**
 * Passing null to setMetaTitle is ambiguous between the array and single forms. Indexed forms
 * apply only to int first arguments.
 */
public void setMetaTitle(RDMetaTitle[] __metaTitle);
public void setMetaTitle(RDMetaTitle __metaTitle);
public void addMetaTitle(RDMetaTitle __metaTitle);
public void addMetaTitle(RDMetaTitle[] __metaTitle);
public int sizeMetaTitle();
public RDMetaTitle getMetaTitle(int __index);
public void setMetaTitle(int __index,RDMetaTitle __metaTitle);
public void addMetaTitle(int __index,RDMetaTitle __metaTitle);
public void removeMetaTitle(int __index);
public void removeMetaTitle(RDMetaTitle __metaTitle);
public void clearMetaTitle();
public String makeTextDocument();
/**
 * The AsString getters return the same type as the plain getters, so the interface does not
 * distinguish them.
 */
public String getXmlLangAsString();
public String getLocaleAsString();
public String getFormatAsString();
public String getStyleAsString();
public String getClassValueAsString();
public String getTitleAsString();
public void setXmlLangByString(String __xmlLang);
public void setLocaleByString(String __locale);
public void setFormatByString(String __format);
public void setStyleByString(String __style);
public void setClassValueByString(String __class);
public void setTitleByString(String __title);
public String toString();
}
