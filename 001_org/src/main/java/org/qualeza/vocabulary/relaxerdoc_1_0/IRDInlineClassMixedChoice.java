/*
 * Declares the richest choice contract in this group. On top of the attributes, RDMetaTitle
 * sequence, namespace context and setup forms, it keeps content that can be given as a String, a
 * DOM Node or IRDInlineClassMixed members. Because it also extends IRDInlineClassMixed, an
 * instance can itself be stored as content of another instance. The same names are overloaded
 * across all these content types, so the static argument type decides which method runs.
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

/**
 * makeElement, setup from an RStack, clone and toString come from IRDInlineClassMixed and must
 * still be implemented.
 */
public interface IRDInlineClassMixedChoice extends IRVisitable,IRNode, IRDInlineClassMixed 
{
public void makeTextElement(StringBuffer __stringBuffer);
public void makeTextElement(Writer __writer) throws IOException;
public void makeTextElement(PrintWriter __printWriter);
public void makeTextAttribute(StringBuffer __stringBuffer);
public void makeTextAttribute(Writer __writer) throws IOException;
public void makeTextAttribute(PrintWriter __printWriter);
public void setup(Document __document);
public void setup(Element __element);
public void setup(File __file) throws IOException,SAXException,ParserConfigurationException;
public void setup(String __uri) throws IOException,SAXException,ParserConfigurationException;
public void setup(URL __url) throws IOException,SAXException,ParserConfigurationException;
public void setup(InputStream __inputStream) throws IOException,SAXException,ParserConfigurationException;
public void setup(InputSource __inputSource) throws IOException,SAXException,ParserConfigurationException;
public void setup(Reader __reader) throws IOException,SAXException,ParserConfigurationException;
public Document makeDocument() throws ParserConfigurationException;
/**
 * setContent and addContent are each overloaded for String, Node, IRDInlineClassMixed and an
 * IRDInlineClassMixed array. A null literal matches all four and will not compile without a cast.
 */
public void setContent(String __content);
public void addContent(String __content);
public void setContentByString(String __content);
public void addContentByString(String __content);
public void setContent(Node __content);
public void addContent(Node __content);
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
/**
 * The typed getters return IRDInlineClassMixed values only. Content set as a String or Node has no
 * getter of its own type in this interface.
 */
public IRDInlineClassMixed[] getContent();
public void setContent(IRDInlineClassMixed[] __content);
public void setContent(IRDInlineClassMixed __content);
public void addContent(IRDInlineClassMixed __content);
public void addContent(IRDInlineClassMixed[] __content);
public int sizeContent();
/**
 * Forms that take an int position are chosen only for int arguments. The removeContent overloads
 * split by int or IRDInlineClassMixed, so removeContent(null) binds to the element form.
 */
public IRDInlineClassMixed getContent(int __index);
public void setContent(int __index,IRDInlineClassMixed __content);
public void addContent(int __index,IRDInlineClassMixed __content);
public void removeContent(int __index);
public void removeContent(IRDInlineClassMixed __content);
public void clearContent();
/**
 * Returns a String and declares no checked exceptions, unlike makeDocument.
 */
public String makeTextDocument();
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
}
