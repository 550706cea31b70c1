/*
 * Lists the methods that any implementing element type has to provide. These are a text content
 * and an optional id, setup from DOM, an RStack or parsed XML sources, and output as DOM nodes or
 * markup text. EwaWelcomeFile shows the same set of public methods, so an implementation shaped
 * like it conforms with no extra members.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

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
 * Both the parse-based setup methods and makeDocument declare ParserConfigurationException, so
 * callers must handle it whether they are reading or building a document.
 */
public interface IEwaServletChoice {

    void makeElement(Node parent);

    void makeTextElement(StringBuffer buffer);
    void makeTextElement(Writer buffer) throws IOException;
    void makeTextElement(PrintWriter buffer);
    void makeTextAttribute(StringBuffer buffer);
    void makeTextAttribute(Writer buffer) throws IOException;
    void makeTextAttribute(PrintWriter buffer);

    void setup(Document doc);
    void setup(Element element);
    void setup(RStack stack);
    Object clone();
    void setup(File file) throws IOException, SAXException, ParserConfigurationException;
    void setup(String string) throws IOException, SAXException, ParserConfigurationException;
    void setup(URL url) throws IOException, SAXException, ParserConfigurationException;
    void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException;
    void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException;
    void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException;
    Document makeDocument() throws ParserConfigurationException;

    String getContent();
    void setContent(String param);

    String getId();
    void setId(String param);

    String makeTextDocument();
    String getContentAsString();
    String getIdAsString();

    void setContentByString(String param);
    void setIdByString(String param);

    /**
     * Object already supplies toString, so this declaration imposes nothing new on
     * implementations.
     */
    String toString();
}
