/*
 * Common type for the two ways a variable names itself, which EwjtVariable stores in content_ and
 * drives only through these methods. It mirrors the parse, clone and serialize API of the
 * vocabulary classes, with a single string content in place of typed fields.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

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

public interface IEwjtVariableChoice
{

    void setup(Document doc);
    void setup(Element element);
    void setup(RStack stack);
    /**
     * Redeclared as public so that EwjtVariable can clone a choice through this type; Object's own
     * clone is protected.
     */
    Object clone();
    void makeElement(Node parent);
    Document makeDocument() throws ParserConfigurationException;
    void setup(File file) throws IOException, SAXException, ParserConfigurationException;
    void setup(String uri) throws IOException, SAXException, ParserConfigurationException;
    void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
    void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;
    void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
    void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;
    String getContent();
    void setContent(String content);
    String makeTextDocument();
    void makeTextElement(StringBuffer buffer);
    void makeTextElement(Writer buffer) throws IOException;
    void makeTextElement(PrintWriter buffer);
    /**
     * Called by EwjtVariable before the closing bracket of its opening tag, so output here becomes
     * attributes of the variable element.
     */
    void makeTextAttribute(StringBuffer buffer);
    void makeTextAttribute(Writer buffer) throws IOException;
    void makeTextAttribute(PrintWriter buffer);
    String getContentAsString();
    void setContentByString(String string);
    String toString();

}
