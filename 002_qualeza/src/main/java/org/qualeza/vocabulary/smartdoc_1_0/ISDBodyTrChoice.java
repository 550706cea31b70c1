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

/**
 * body__tr(Choice)
 *
 */
public interface ISDBodyTrChoice extends IRNode {

    /**
     * make org.w3c.dom.Element.
     * @param doc Document
     */
    public void makeElement(Node doc);

    /**
     * make XML text.
     * @param out StringBuffer
     */
    public void makeTextElement(StringBuffer out);

    /**
     * make XML text.
     * @param out Writer
     * @exception IOException I/O error
     */
    public void makeTextElement(Writer out) throws IOException;

    /**
     * make XML text.
     * @param out PrintWriter
     */
    public void makeTextElement(PrintWriter out);

    /**
     * make attribute.
     * @param out StringBuffer
     */
    public void makeTextAttribute(StringBuffer out);

    /**
     * make attribute.
     * @param out Writer
     * @exception IOException I/O error
     */
    public void makeTextAttribute(Writer out) throws IOException;

    /**
     * make attribute.
     * @param out PrintWriter
     */
    public void makeTextAttribute(PrintWriter out);

    /**
     * setup a value by Document.
     * @param doc Document
     */
    public void setup(Document doc);

    /**
     * setup a value by Element.
     * @param elem Element
     */
    public void setup(Element elem);

    /**
     * setup a value by RStack.
     * @param stack RStack
     */
    public void setup(RStack stack);

    /**
     * clone this object.
     * @return Object
     */
    public Object clone();

    /**
     * setup a value by file.
     * @param file
     * @exception IOException I/O error
     * @exception SAXException SAXException
     * @exception ParserConfigurationException ParserConfigurationException
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException;

    /**
     * setup a value by file.
     * @param systemId
     * @exception IOException I/O error
     * @exception SAXException SAXException
     * @exception ParserConfigurationException ParserConfigurationException
     */
    public void setup(String systemId) throws IOException, SAXException, ParserConfigurationException;

    /**
     * setup a value by file.
     * @param url
     * @exception IOException I/O error
     * @exception SAXException SAXException
     * @exception ParserConfigurationException ParserConfigurationException
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException;

    /**
     * setup a value by input stream.
     * @param in
     * @exception IOException IOException
     * @exception SAXException SAXException
     * @exception ParserConfigurationException ParserConfigurationException
     */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;

    /**
     * setup a value by input source.
     * @param in
     * @exception IOException IOException
     * @exception SAXException SAXException
     * @exception ParserConfigurationException ParserConfigurationException
     */
    public void setup(InputSource in) throws IOException, SAXException, ParserConfigurationException;

    /**
     * setup a value by reader.
     * @param in
     * @exception IOException IOException
     * @exception SAXException SAXException
     * @exception ParserConfigurationException ParserConfigurationException
     */
    public void setup(Reader in) throws IOException, SAXException, ParserConfigurationException;

    /**
     * make new org.w3c.dom.Document.
     * @return Document
     * @exception ParserConfigurationException
     */
    public Document makeDocument() throws ParserConfigurationException;

    /**
     * setup a value by string.
     * @param value String
     */
    public void setContent(String value);

    /**
     * add value by string.
     * @param value String
     */
    public void addContent(String value);

    /**
     * setup a value by string.
     * @param value String
     */
    public void setContentByString(String value);

    /**
     * add value by string.
     * @param value String
     */
    public void addContentByString(String value);

    /**
     * setup a value by org.w3c.dom.Node.
    * @param value Node
     */
    public void setContent(Node value);

    /**
     * add value by org.w3c.dom.Node.
     * @param value Node
     */
    public void addContent(Node value);

    /**
     * RNSContextを取得する。
     * @return RNSContext
     */
    public RNSContext rGetRNSContext();

    /**
     * RNSContextを設定する。
     * @param context RNSContext
     */
    public void rSetRNSContext(RNSContext context);

    // property: xml_lang
    /**
     * get content of xml:lang.
     * @return String xmlLang
     */
    public String getXmlLang();

    /**
     * set content to xml:lang.
     * @param xmlLang String
     */
    public void setXmlLang(String xmlLang);

    // property: locale
    /**
     * get content of locale.
     * @return String locale
     */
    public String getLocale();

    /**
     * set content to locale.
     * @param locale String
     */
    public void setLocale(String locale);

    // property: format
    /**
     * get content of format.
     * @return String format
     */
    public String getFormat();

    /**
     * set content to format.
     * @param format String
     */
    public void setFormat(String format);

    // property: style
    /**
     * get content of style.
     * @return String style
     */
    public String getStyle();

    /**
     * set content to style.
     * @param style String
     */
    public void setStyle(String style);

    // property: class
    /**
     * get content of class.
     * @return String classValue
     */
    public String getClassValue();

    /**
     * set content to class.
     * @param classValue String
     */
    public void setClassValue(String classValue);

    // property: title
    /**
     * get content of title.
     * @return String title
     */
    public String getTitle();

    /**
     * set content to title.
     * @param title String
     */
    public void setTitle(String title);

    // property: src
    /**
     * get content of src.
     * @return String src
     */
    public String getSrc();

    /**
     * set content to src.
     * @param src String
     */
    public void setSrc(String src);

    // property: rowspan
    /**
     * get content of rowspan.
     * @return int rowspan
     */
    public int getRowspan();

    /**
     * get content of rowspan.
     * @param defaultValue int
     * @return int rowspan
     */
    public int getRowspan(int defaultValue);

    /**
     * get content of rowspan.
     * @return Integer rowspan
     */
    public Integer getRowspanAsInteger();

    /**
     * check content of rowspan.
     * @return boolean checkResult
     */
    public boolean checkRowspan();

    /**
     * set content to rowspan.
     * @param rowspan int
     */
    public void setRowspan(int rowspan);

    /**
     * set content to rowspan.
     * @param rowspan Integer
     */
    public void setRowspan(Integer rowspan);

    // property: colspan
    /**
     * get content of colspan.
     * @return int colspan
     */
    public int getColspan();

    /**
     * get content of colspan.
     * @param defaultValue int
     * @return int colspan
     */
    public int getColspan(int defaultValue);

    /**
     * get content of colspan.
     * @return Integer colspan
     */
    public Integer getColspanAsInteger();

    /**
     * check content of colspan.
     * @return boolean checkResult
     */
    public boolean checkColspan();

    /**
     * set content to colspan.
     * @param colspan int
     */
    public void setColspan(int colspan);

    /**
     * set content to colspan.
     * @param colspan Integer
     */
    public void setColspan(Integer colspan);

    // property: meta-title
    /**
     * get content of meta-title.
     * @return SDMetaTitle[] meta-title
     */
    public SDMetaTitle[] getMetaTitle();

    /**
     * set content to meta-title.
     * @param metaTitle SDMetaTitle[]
     */
    public void setMetaTitle(SDMetaTitle[] metaTitle);

    /**
     * set content to meta-title.
     * @param metaTitle SDMetaTitle
     */
    public void setMetaTitle(SDMetaTitle metaTitle);

    /**
     * add value to meta-title.
     * @param metaTitle SDMetaTitle
     */
    public void addMetaTitle(SDMetaTitle metaTitle);

    /**
     * add value to meta-title.
     * @param metaTitle SDMetaTitle[]
     */
    public void addMetaTitle(SDMetaTitle[] metaTitle);

    /**
     * get size of the meta-title list.
     * @return int size
     */
    public int sizeMetaTitle();

    /**
     * get content from meta-title.
     * @param index int
     * @return SDMetaTitle meta-title
     */
    public SDMetaTitle getMetaTitle(int index);

    /**
     * set content to meta-title.
     * @param index int
     * @param metaTitle SDMetaTitle
     */
    public void setMetaTitle(int index, SDMetaTitle metaTitle);

    /**
     * add value to meta-title.
     * @param index index
     * @param metaTitle SDMetaTitle
     */
    public void addMetaTitle(int index, SDMetaTitle metaTitle);

    /**
     * remove content to meta-title.
     * @param index int
     */
    public void removeMetaTitle(int index);

    /**
     * remove content to meta-title.
     * @param metaTitles SDMetaTitle
     */
    public void removeMetaTitle(SDMetaTitle metaTitles);

    /**
     * clear content of meta-title.
     */
    public void clearMetaTitle();

    // property: _content_
    /**
     * get size of the _content_ list.
     * @return int size
     */
    public int sizeContent();

    /**
     * remove content to _content_.
     * @param index int
     */
    public void removeContent(int index);

    /**
     * clear content of _content_.
     */
    public void clearContent();

    /**
     * get body-tr as text document.
     * @return String
     */
    public String makeTextDocument();

    /**
     * get value as string.
     * @return String
     */
    public String getXmlLangAsString();

    /**
     * get value as string.
     * @return String
     */
    public String getLocaleAsString();

    /**
     * get value as string.
     * @return String
     */
    public String getFormatAsString();

    /**
     * get value as string.
     * @return String
     */
    public String getStyleAsString();

    /**
     * get value as string.
     * @return String
     */
    public String getClassValueAsString();

    /**
     * get value as string.
     * @return String
     */
    public String getTitleAsString();

    /**
     * get value as string.
     * @return String
     */
    public String getSrcAsString();

    /**
     * get value as string.
     * @return String
     */
    public String getRowspanAsString();

    /**
     * get value as string.
     * @return String
     */
    public String getColspanAsString();

    /**
     * set values by string.
     * @param xmlLang String
     */
    public void setXmlLangByString(String xmlLang);

    /**
     * set values by string.
     * @param locale String
     */
    public void setLocaleByString(String locale);

    /**
     * set values by string.
     * @param format String
     */
    public void setFormatByString(String format);

    /**
     * set values by string.
     * @param style String
     */
    public void setStyleByString(String style);

    /**
     * set values by string.
     * @param classValue String
     */
    public void setClassValueByString(String classValue);

    /**
     * set values by string.
     * @param title String
     */
    public void setTitleByString(String title);

    /**
     * set values by string.
     * @param src String
     */
    public void setSrcByString(String src);

    /**
     * set values by string.
     * @param rowspan String
     */
    public void setRowspanByString(String rowspan);

    /**
     * set values by string.
     * @param colspan String
     */
    public void setColspanByString(String colspan);

    /**
     * Redeclaring toString here does not force an implementing class to override it, because the
     * public toString inherited from Object already satisfies the declaration. Code that needs the
     * row as XML text should call makeTextElement or makeTextDocument rather than rely on
     * toString.
     */
    public String toString();
}
