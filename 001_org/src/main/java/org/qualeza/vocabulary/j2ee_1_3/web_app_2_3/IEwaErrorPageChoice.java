/*
 * Names the operations an implementing element class must provide: text content with an optional
 * id, setup from a DOM node, an RStack or a source parsed into a Document, and output as a DOM
 * node or markup text. The method set matches EwaWelcomeFile's public methods one for one, so code
 * typed against this interface can read, copy and write an entry without knowing its concrete
 * class.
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
 * clone returns Object, so callers cast the copy back to this type.
 */
public interface IEwaErrorPageChoice {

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
     * Redeclaring toString adds nothing beyond Object's own method, which every implementation
     * already has.
     */
    String toString();
}
