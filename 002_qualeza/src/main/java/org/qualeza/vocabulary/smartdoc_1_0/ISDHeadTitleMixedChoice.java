/*
 * Declares a node that adds parsing setup overloads, makeDocument, makeTextDocument and property
 * accessors to the ISDHeadTitleMixed contract. From that parent it inherits makeElement,
 * setup(RStack), getContentAsString and clone. Its data is narrower than that of the other choice
 * types: one String content value, only the Locale and Format properties, and no collections.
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

public interface ISDHeadTitleMixedChoice extends IRNode, ISDHeadTitleMixed {
    /**
     * These repeat signatures already declared in ISDHeadTitleMixed, so one method in an
     * implementing class satisfies both interfaces.
     */
    public void makeTextElement(StringBuffer sb);
    public void makeTextElement(Writer w) throws IOException;
    public void makeTextElement(PrintWriter out);
    public void makeTextAttribute(StringBuffer sb);
    public void makeTextAttribute(Writer w) throws IOException;
    public void makeTextAttribute(PrintWriter out);
    /**
     * setup(SDMetaTitle) is a setup source that appears only on this type. Like the in-memory DOM
     * overloads, it declares no checked exception.
     */
    public void setup(SDMetaTitle metaTitle);
    public void setup(Document doc);
    public void setup(Element e);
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
     * Content here is a single String with get, set and setContentByString; there is no add, size
     * or indexed form.
     */
    public String getContent();
    public void setContent(String Content);
    public String getLocale();
    public void setLocale(String Locale);
    public String getFormat();
    public void setFormat(String Format);
    public String makeTextDocument();
    public String getLocaleAsString();
    public String getFormatAsString();
    public void setContentByString(String Content);
    public void setLocaleByString(String Locale);
    public void setFormatByString(String Format);

}
