/*
 * Binds an error element with exactly two text children, error-name followed by error-description,
 * to two string fields, and writes it back as DOM or as text. Every input form is turned into a
 * Document by UJAXP.getDocument and then handed to init, which reads the two children by position.
 * init checks no tag names, so input should first pass isMatch, which requires the two children in
 * that order and nothing more. makeElement and makeTextElement write both children every time,
 * whatever the fields hold.
 */
package org.qualeza.vocabulary.j2ee_1_3.static_verification_1_3_1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EsvError implements Serializable, Cloneable {
    /**
     * Starts with both fields as empty strings rather than null.
     */
    public EsvError() {
        errorName_ = "";

        errorDescription_ = "";

    }


    public EsvError(EsvError source) {
        setup(source);
    }


    public EsvError(RStack stack) {
        setup(stack);
    }

    public EsvError(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EsvError(Element element) {
        setup(element);
    }

    public EsvError(File file)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file);
    }

    public EsvError(String uri)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(uri);
    }

    public EsvError(URL url)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(url);
    }

    public EsvError(InputStream in)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(in);
    }

    public EsvError(InputSource is)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(is);
    }

    public EsvError(Reader reader)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(reader);
    }


    /**
     * Copies both string references. Strings are immutable, so the copy still changes
     * independently of source.
     */
    public void setup(EsvError source) {
        setErrorName(source.getErrorName());

        setErrorDescription(source.getErrorDescription());

    }



    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }




    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element it reads, so the caller's stack moves past this error.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }



    /**
     * Pops two elements in a fixed order and stores whatever URelaxer.getElementPropertyAsString
     * gives for each. The first pop always feeds errorName_ and the second feeds
     * errorDescription_, whatever their tag names. Swapped children are therefore stored swapped,
     * and any children after the second are ignored.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);


        errorName_ = URelaxer.getElementPropertyAsString(stack.popElement());


        errorDescription_ = URelaxer.getElementPropertyAsString(stack.popElement());

    }






    public Object clone() {
        return new EsvError(this);
    }


    /**
     * Writes both properties through URelaxer.setElementPropertyByString, name first, before the
     * element is appended to parent.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("error");


        URelaxer.setElementPropertyByString(element, "error-name", errorName_);


        URelaxer.setElementPropertyByString(element, "error-description", errorDescription_);




        parent.appendChild(element);
    }



    public void setup(File file)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
         throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }


    public Document makeDocument()
         throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }


    public final String getErrorName() {
        return errorName_;
    }

    public final void setErrorName(String errorName) {
        errorName_ = errorName;
    }


    public final String getErrorDescription() {
        return errorDescription_;
    }

    public final void setErrorDescription(String errorDescription) {
        errorDescription_ = errorDescription;
    }



    public String makeTextDocument() {
        StringBuffer buffer;


        buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Tags are written as literals. Each value passes through URelaxer.getString and then
     * escapeCharData before it is appended, so the text content is escaped and the name always
     * comes before the description.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<error");

        buffer.append(">");


        buffer.append("<error-name>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getErrorName())));
        buffer.append("</error-name>");

        buffer.append("<error-description>");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getErrorDescription())));
        buffer.append("</error-description>");


        buffer.append("</error>");
    }

    /**
     * Same output as the StringBuffer form. An IOException from the writer propagates and leaves
     * the output cut off.
     */
    public void makeTextElement(Writer buffer)
         throws IOException {
        buffer.write("<error");

        buffer.write(">");


        buffer.write("<error-name>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getErrorName())));
        buffer.write("</error-name>");

        buffer.write("<error-description>");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getErrorDescription())));
        buffer.write("</error-description>");


        buffer.write("</error>");
    }

    /**
     * Same output again; PrintWriter reports write errors only through its own error state.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<error");

        buffer.print(">");


        buffer.print("<error-name>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getErrorName())));
        buffer.print("</error-name>");

        buffer.print("<error-description>");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getErrorDescription())));
        buffer.print("</error-description>");


        buffer.print("</error>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
         throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }



    /**
     * Returns the name after URelaxer.getString, the same form the text writers put out.
     */
    public String getErrorNameAsString() {
        return URelaxer.getString(getErrorName());
    }

    public String getErrorDescriptionAsString() {
        return URelaxer.getString(getErrorDescription());
    }

    /**
     * Stores the string unchanged, exactly as setErrorName does.
     */
    public void setErrorNameByString(String string) {
        setErrorName(string);
    }

    public void setErrorDescriptionByString(String string) {
        setErrorDescription(string);
    }


    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception ex) {
            return super.toString();
        }
    }





    /**
     * Accepts only error-name followed by error-description, with nothing after them. A missing,
     * misnamed or extra child, or the two children in reverse order, gives false. The check uses
     * its own stack, so nothing outside it is consumed.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "error")) {
            return false;
        }

        RStack target = new RStack(element);
        boolean $match$ = false;


        // Both children are required, in this order.
        Element child = target.popElement();
        // A null from the stack fails the match before any name is checked.
        if (child == null) {
            return false;
        }
        if (URelaxer.isTargetElement(child, "error-name")) {
            $match$ = true;
        } else {
            return false;
        }




        child = target.popElement();
        if (child == null) {
            return false;
        }
        if (URelaxer.isTargetElement(child, "error-description")) {
            $match$ = true;
        } else {
            return false;
        }




        // Rejects any third child, such as a second error-description.
        if (target.isEmptyElement() != true) {
            return false;
        }



        return true;
    }




    /**
     * Peeks only, so the stack is unchanged whatever the result; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }



    /**
     * Consumes the top element only on a match, so on false the caller can try another type at the
     * same place.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }




    /**
     * Never null after the default constructor, but setErrorName and setup(EsvError) store
     * whatever they are given.
     */
    private String errorName_;

    private String errorDescription_;

}
