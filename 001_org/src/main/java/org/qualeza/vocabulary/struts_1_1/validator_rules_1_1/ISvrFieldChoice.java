package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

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
 * Interface of choice.
 * 
 */
public interface ISvrFieldChoice {

    /**
     * Set the contents of the given argument based on this object.
     * 
     * @param parent The specified node.
     */
    public abstract void makeElement(Node parent);


    /**
     * Append a string representing this object to the given argument.
     * 
     * @param buffer The string buffer to append.
     */
    public abstract void makeTextElement(StringBuffer buffer);


    /**
     * Write a string representing this object to the given argument.
     * 
     * @param buffer The writer to use.
     */
    public abstract void makeTextElement(Writer buffer)
        throws IOException;


    /**
     * Write a string representing this object to the given argument.
     * 
     * @param buffer The writer to use.
     */
    public abstract void makeTextElement(PrintWriter buffer);


    /**
     * Append a string represented by attributes.
     *
     * @param buffer The string buffer to append.
     */
    public abstract void makeTextAttribute(StringBuffer buffer);


    /**
     * Write a string represented by attributes.
     * 
     * @param buffer The writer to write.
     */
    public abstract void makeTextAttribute(Writer buffer) throws IOException;


    /**
     * Write a string represented by attributes.
     * 
     * @param buffer The writer to write.
     */
    public abstract void makeTextAttribute(PrintWriter buffer);


    /**
     * Reads this object's contents from the root element of the given document.
     */
    public abstract void setup(Document document);


    public abstract void setup(Element element);


    /**
     * Takes the next element off the stack and reads this object from it.
     */
    public abstract void setup(RStack target);


    /**
     * Redeclared as public so a caller holding only this interface can copy the object.
     */
    public abstract Object clone();


    /**
     * Parses the file and reads this object from the root element; I/O and parse failures reach
     * the caller.
     */
    public abstract void setup(File file)
        throws IOException, SAXException, ParserConfigurationException;


    /**
     * Parses the resource at the given URI and reads from its root element; nothing is caught
     * here.
     */
    public abstract void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException;


    public abstract void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException;


    public abstract void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException;


    public abstract void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException;


    public abstract void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException;


    /**
     * Builds a new document whose root is the element made from this object.
     */
    public abstract Document makeDocument()
        throws ParserConfigurationException;


    /**
     * Returns a string representing this object.
     * 
     * @return The string representing this object.
     */
    public abstract String makeTextDocument();


    /**
     * Implementations return the text form of the object.
     */
    public abstract String toString();

}
