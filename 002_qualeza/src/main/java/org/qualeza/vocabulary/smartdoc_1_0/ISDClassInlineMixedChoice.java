/*
 * Declares the contract for an object that is both an IRNode and an ISDClassInlineMixed, so it can
 * be passed wherever either type is expected, including into its own content list. Its operations
 * fall into groups: text output to three sink types, setup from a DOM tree already in memory or
 * from sources that need parsing, content given as a String or DOM Node, an RNSContext accessor
 * pair, seven String properties, and two indexed collections of SDMetaTitle and
 * ISDClassInlineMixed items. Only signatures and checked exceptions are fixed here; all behavior
 * comes from implementing classes.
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

public interface ISDClassInlineMixedChoice extends IRNode, ISDClassInlineMixed {
    /**
     * Each makeText method comes in three overloads that differ only in the sink: a StringBuffer;
     * a Writer, whose overload declares IOException because Writer methods throw it; and a
     * PrintWriter, which reports errors through checkError instead of throwing.
     */
    public void makeTextElement(StringBuffer sb);
    public void makeTextElement(Writer w) throws IOException;
    public void makeTextElement(PrintWriter out);
    public void makeTextAttribute(StringBuffer sb);
    public void makeTextAttribute(Writer w) throws IOException;
    public void makeTextAttribute(PrintWriter out);
    /**
     * The Document and Element overloads take a tree already in memory and declare no checked
     * exception. The six source overloads below declare IOException, SAXException and
     * ParserConfigurationException, so callers must handle all three.
     */
    public void setup(Document doc);
    public void setup(Element e);
    public void setup(File f) throws IOException, SAXException, ParserConfigurationException;
    public void setup(String location) throws IOException, SAXException, ParserConfigurationException;
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
    public void setup(Reader r) throws IOException, SAXException, ParserConfigurationException;
    public Document makeDocument() throws ParserConfigurationException;
    public void setContent(String content);
    public void addContent(String content);
    public void setContentByString(String content);
    public void addContentByString(String content);
    public void setContent(Node content);
    public void addContent(Node content);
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
    /**
     * SDMetaTitle items form an indexed collection with whole-array, single, positional and
     * by-value operations. No checked exception is declared for a bad index.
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
    /**
     * setContent and addContent are overloaded for String, Node, ISDClassInlineMixed and its
     * array, so a bare null argument is ambiguous and will not compile without a cast.
     */
    public ISDClassInlineMixed[] getContent();
    public void setContent(ISDClassInlineMixed[] content);
    public void setContent(ISDClassInlineMixed content);
    public void addContent(ISDClassInlineMixed content);
    public void addContent(ISDClassInlineMixed[] content);
    public int sizeContent();
    public ISDClassInlineMixed getContent(int index);
    public void setContent(int index, ISDClassInlineMixed content);
    public void addContent(int index, ISDClassInlineMixed content);
    public void removeContent(int index);
    public void removeContent(ISDClassInlineMixed content);
    public void clearContent();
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
