/*
 * Declares a node that extends both IRNode and ISDPartMixed. On top of the inherited makeElement,
 * setup(RStack), toString and clone, it adds setup from DOM trees or parsed sources, makeDocument
 * and makeTextDocument, RNSContext access, and seven String properties. It has no content list and
 * no SDMetaTitle collection, so its only data is in those properties and the context.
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
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public interface ISDPartMixedChoice extends IRNode, ISDPartMixed {
    /**
     * These text output methods restate ISDPartMixed signatures, so one method per overload in an
     * implementing class serves both interfaces. The PrintWriter overloads declare no IOException.
     */
    public void makeTextElement(StringBuffer sb);
    public void makeTextElement(Writer w) throws IOException;
    public void makeTextElement(PrintWriter out);
    public void makeTextAttribute(StringBuffer sb);
    public void makeTextAttribute(Writer w) throws IOException;
    public void makeTextAttribute(PrintWriter out);
    /**
     * The DOM overloads declare no checked exception. The six overloads from File through Reader
     * declare IOException, SAXException and ParserConfigurationException, so callers must handle
     * each of them.
     */
    public void setup(Document doc);
    public void setup(Element e);
    public void setup(File f) throws IOException, SAXException, ParserConfigurationException;
    public void setup(String location) throws IOException, SAXException, ParserConfigurationException;
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
    public void setup(Reader r) throws IOException, SAXException, ParserConfigurationException;
    /**
     * makeDocument declares ParserConfigurationException despite taking no input, while
     * makeTextDocument declares none.
     */
    public Document makeDocument() throws ParserConfigurationException;
    public RNSContext rGetRNSContext();
    public void rSetRNSContext(RNSContext c);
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

}
