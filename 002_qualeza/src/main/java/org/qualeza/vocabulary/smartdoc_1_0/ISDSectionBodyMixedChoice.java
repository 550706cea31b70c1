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

/**
 * section_body(Choice)
 *
 */
public interface ISDSectionBodyMixedChoice extends IRNode, ISDSectionBodyMixed {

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

    /**
     * get section-body as text document.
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
}
