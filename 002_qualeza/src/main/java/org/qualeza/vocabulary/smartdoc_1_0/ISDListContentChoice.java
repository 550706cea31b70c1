/*
 * Declares the contract for an IRNode with seven String properties, an indexed SDMetaTitle
 * collection and an RNSContext. It can be built into a DOM parent, written as text to three sink
 * types, cloned, and set up from an RStack, a DOM tree or a parsed source. It has no content
 * methods, so unlike ISDDocChoice it offers no way to set text or child nodes through this type.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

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

public interface ISDListContentChoice extends IRNode {
    public void makeElement(Node parent);
    public void makeTextElement(StringBuffer sb);
    public void makeTextElement(Writer w) throws IOException;
    public void makeTextElement(PrintWriter out);
    public void makeTextAttribute(StringBuffer sb);
    public void makeTextAttribute(Writer w) throws IOException;
    public void makeTextAttribute(PrintWriter out);
    public void setup(Document doc);
    public void setup(Element e);
    public void setup(RStack stack);
    /**
     * Declaring a public clone forces implementing classes to override Object's protected clone
     * with a public one. The Object result needs a cast.
     */
    public Object clone();
    /**
     * These six overloads read and parse external input, so they declare IOException, SAXException
     * and ParserConfigurationException; the DOM and RStack overloads above declare none.
     */
    public void setup(File f) throws IOException, SAXException, ParserConfigurationException;
    public void setup(String location) throws IOException, SAXException, ParserConfigurationException;
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
    public void setup(Reader r) throws IOException, SAXException, ParserConfigurationException;
    public Document makeDocument() throws ParserConfigurationException;
    public RNSContext rGetRNSContext();
    public void rSetRNSContext(RNSContext c);
    /**
     * Each of the seven properties is a String in both its plain get/set pair and its
     * AsString/ByString pair, so the types alone do not show what distinguishes the two forms.
     */
    public String getXmlLang();
    public void setXmlLang(String xmlLang);
    public String getLocale();
    public void setLocale(String Locale);
    public String getFormat();
    public void setFormat(String Format);
    public String getStyle();
    public void setStyle(String Style);
    public String getClassValue();
    public void setClassValue(String classValue);
    public String getTitle();
    public void setTitle(String Title);
    public String getSrc();
    public void setSrc(String Src);
    /**
     * The indexed SDMetaTitle operations declare no checked exception for an out-of-range index.
     */
    public SDMetaTitle[] getMetaTitle();
    public void setMetaTitle(SDMetaTitle[] content);
    public void setMetaTitle(SDMetaTitle content);
    public void addMetaTitle(SDMetaTitle content);
    public void addMetaTitle(SDMetaTitle[] content);
    public int sizeMetaTitle();
    public SDMetaTitle getMetaTitle(int index);
    public void setMetaTitle(int index, SDMetaTitle content);
    public void addMetaTitle(int index, SDMetaTitle content);
    public void removeMetaTitle(int index);
    public void removeMetaTitle(SDMetaTitle content);
    public void clearMetaTitle();
    public String makeTextDocument();
    public String getXmlLangAsString();
    public String getLocaleAsString();
    public String getFormatAsString();
    public String getStyleAsString();
    public String getClassValueAsString();
    public String getTitleAsString();
    public String getSrcAsString();
    public void setXmlLangByString(String xmlLang);
    public void setLocaleByString(String Locale);
    public void setFormatByString(String Format);
    public void setStyleByString(String Style);
    public void setClassValueByString(String classValue);
    public void setTitleByString(String Title);
    public void setSrcByString(String Src);
    public String toString();

}
