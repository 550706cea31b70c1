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
 * blockquote(Choice)
 *
 */
public interface ISDBlockquoteMixedChoice extends IRNode, ISDBlockquoteMixed {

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
     * setup a value by SDMetaTitle.
     * @param sdmetaTitle SDMetaTitle
     */
    public void setup(SDMetaTitle sdmetaTitle);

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

    // property: content
    /**
     * get content of content.
     * @return String content
     */
    public String getContent();

    /**
     * set content to content.
     * @param content String
     */
    public void setContent(String content);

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

    /**
     * get blockquote as text document.
     * @return String
     */
    public String makeTextDocument();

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
     * set values by string.
     * @param content String
     */
    public void setContentByString(String content);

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
}
