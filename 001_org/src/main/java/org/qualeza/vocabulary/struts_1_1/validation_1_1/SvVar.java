/*
 * Represents a var element holding two text children, var-name then var-value, and converts it
 * between parsed XML, DOM and text. All parse overloads reduce to a Document, its root element and
 * then init. init takes the first two child elements in that order without checking their names;
 * isMatch is where the names, the order and the absence of a third child are checked. Output
 * always writes both children in the same order, with their text escaped by
 * URelaxer.escapeCharData. The default constructor starts both fields as empty strings, while the
 * other constructors take their values from the source they read.
 */
package org.qualeza.vocabulary.struts_1_1.validation_1_1;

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

public class SvVar implements Serializable, Cloneable {
    //*************************************************************************
    //  Constructor
    //*************************************************************************
    /** Constructor */
    public SvVar() {
            // Starting from empty strings means a new SvVar holds no null until a setter or setup
            // puts one there.
            varName_ = "";
            varValue_ = "";
    }
    /** Copy Constructor */
    public SvVar(SvVar source) {
        // Copies both values from source as they are, including null if a setter stored one.
        setup(source);
    }
    /** RStack Object Constructor */
    public SvVar(RStack rstack) {
        // Takes the next element off the caller's RStack and reads it as this var.
        setup(rstack);
    }
    /** Document Constructor */
    public SvVar(Document document) {
        setup(document.getDocumentElement());
    }
    /** Element Constructor */
    public SvVar(Element element) {
        setup(element);
    }
    /** File Constructor */
    public SvVar(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    /** URI Constructor */
    public SvVar(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    /** URL Constructor */
    public SvVar(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    /** InputStream Constructor */
    public SvVar(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    /** InputSource Constructor */
    public SvVar(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    /** Reader Constructor */
    public SvVar(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    //*************************************************************************
    //  Setup Methods
    //*************************************************************************
    /** Setup Code */
    public void setup(SvVar source) {
        // Strings are immutable, so copying the references is enough to keep the two objects
        // independent.
        setVarName(source.getVarName());
        setVarValue(source.getVarValue());
    }
    /** Document Setup */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }
    /** Element Setup */
    public void setup(Element element) {
        init(element);
    }
    /** RStack Setup */
    public void setup(RStack rstack) {
        // popElement advances the caller's stack past this var before it is read.
        init(rstack.popElement());
    }
    /** Setup Code */
    private void init(Element element) {
        // The first child element becomes varName_ and the second becomes varValue_ purely by
        // position; names are not compared here, so a var whose children are swapped is read with
        // its values swapped, while isMatch rejects such an element.
        RStack rstack = new RStack(element);
                varName_ = URelaxer.getElementPropertyAsString(rstack.popElement());
                varValue_ = URelaxer.getElementPropertyAsString(rstack.popElement());
    }

    /** Clone Method */
    public Object clone() {
        // Goes through the copy constructor, giving a new SvVar with the same two values.
        return new SvVar(this);
    }
    /** Make Element Method */
    public void makeElement(Node node) {
        Document document = null;
        // A Document is its own factory; any other node supplies its owner document, and the
        // finished element is appended as the last child of node.
        if (node instanceof Document) {
            document = (Document)node;
        }
        else {
            document = node.getOwnerDocument();
        }
        Element element = document.createElement("var");
                        // var-name is added before var-value, which is the order isMatch and init
                        // require when the element is read back.
                        URelaxer.setElementPropertyByString(element,
                "var-name",
                varName_);
                        URelaxer.setElementPropertyByString(element,
                "var-value",
                varValue_);
        node.appendChild(element);
    }
    //*************************************************************************
    //  Global Setup Methods
    //*************************************************************************
    /** File Setup */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses it by that path; each parse overload ends in
        // setup(Document) and overwrites both fields.
        setup(file.toURL());
    }
    /** URI Setup */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    /** URL Setup */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    /** InputStream Setup */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    /** InputSource Setup */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    /** Reader Setup */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    //*************************************************************************
    //  Convert to DOM Methods
    //*************************************************************************
    /** Document Creation Method */
    public Document makeDocument() throws ParserConfigurationException {
        // Builds a fresh document through UJAXP and makes var its root element via makeElement.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }
    //*************************************************************************
    //  Property : varName
    //*************************************************************************
    /** Getter */
    public final String getVarName() { return varName_; }
    /** Setter */
    public final void setVarName(String arg) { varName_ = arg; }
    //*************************************************************************
    //  Property : varValue
    //*************************************************************************
    /** Getter */
    public final String getVarValue() { return varValue_; }
    /** Setter */
    public final void setVarValue(String arg) { varValue_ = arg; }
    //*************************************************************************
    //  Output Methdos
    //*************************************************************************
    /** TextDocument Creation Method */
    public String makeTextDocument() {
        StringBuffer stringBuffer = new StringBuffer();
        makeTextElement(stringBuffer);
        return new String(stringBuffer);
    }
    /** TextDocument Creation Method */
    public void makeTextElement(StringBuffer stringBuffer) {
        // var has no attributes, so the start tag closes at once and both children are always
        // written, in the fixed order var-name then var-value; their text goes through
        // escapeCharData, the content escape, not the attribute escape that SvMsg uses.
        stringBuffer.append("<var");
            stringBuffer.append(">");
        stringBuffer.append("<var-name>");
        stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getVarName())));
        stringBuffer.append("</var-name>");
        stringBuffer.append("<var-value>");
        stringBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getVarValue())));
        stringBuffer.append("</var-value>");
        stringBuffer.append("</var>");
    }
    /** Output Method */
    public void makeTextElement(Writer writer) throws IOException {
        // Writer version of the same output; it can throw IOException part way through, and the
        // three overloads must be changed together.
        writer.write("<var");
            writer.write(">");
        writer.write("<var-name>");
        writer.write(URelaxer.escapeCharData(URelaxer.getString(getVarName())));
        writer.write("</var-name>");
        writer.write("<var-value>");
        writer.write(URelaxer.escapeCharData(URelaxer.getString(getVarValue())));
        writer.write("</var-value>");
        writer.write("</var>");
    }
    /** Output Method */
    public void makeTextElement(PrintWriter printWriter) {
        // PrintWriter version; PrintWriter does not throw IOException, so write errors are not
        // reported from here.
        printWriter.print("<var");
            printWriter.print(">");
        printWriter.print("<var-name>");
        printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getVarName())));
        printWriter.print("</var-name>");
        printWriter.print("<var-value>");
        printWriter.print(URelaxer.escapeCharData(URelaxer.getString(getVarValue())));
        printWriter.print("</var-value>");
        printWriter.print("</var>");
    }
    /** Attribute Output Method */
    public void makeTextAttribute(StringBuffer stringBuffer) {
    }
    /** Attribute Output Method */
    public void makeTextAttribute(Writer writer) throws IOException {
    }
    /** Attribute Output Method */
    public void makeTextAttribute(PrintWriter printWriter) {
    }
    //*************************************************************************
    //  Standard API
    //*************************************************************************
    /** String Getter */
    public String getVarNameAsString() {
        // Passes the raw field, possibly null, through URelaxer.getString; getVarValueAsString
        // does the same for the value.
        return URelaxer.getString(getVarName());
    }
    /** String Getter */
    public String getVarValueAsString() {
        return URelaxer.getString(getVarValue());
    }
    /** String Setter */
    public void setVarNameByString(String string) {
        // Stores the string with no conversion; the setter for the value works the same way.
        setVarName(string);
    }
    /** String Setter */
    public void setVarValueByString(String string) {
        setVarValue(string);
    }
    //*************************************************************************
    //  Standard API
    //*************************************************************************
    /** ToString Method */
    public String toString() {
        // Any exception while building the text falls back to Object.toString.
        try {
            return makeTextDocument();
        } catch (Exception exception) {
            return super.toString();
        }
    }
    //*************************************************************************
    //  Property Instance
    //*************************************************************************
    private String varName_;
    /**
     * Content of the var-value child, which init fills from the second child element by position.
     */
    private String varValue_;

    //*************************************************************************
    //  RelaxerValidator Match(checking) Methods
    //*************************************************************************
    /** RelaxerValidator Match(checking) Method */
    public static boolean isMatch(Element element) {
        // Checks the exact shape: the name var, then a first child named var-name, then a second
        // child named var-value, then nothing more. Example: a var whose first child is var-value
        // fails at the first name check, and one with var-name, var-value and a stray third child
        // fails at the final isEmptyElement check.
        if (!URelaxer.isTargetElement(element, "var")) {
            return(false);
        }
        RStack checker = new RStack(element);
        boolean istrue = false;
        Element length0 = checker.popElement();
        // A null result here fails the match before any name is checked.
        if (length0 == null) {
            return(false);
        }
        if (!URelaxer.isTargetElement(length0, "var-name")) {
            return(false);
        }
        istrue = true;
        Element length1 = checker.popElement();
        if (length1 == null) {
            return(false);
        }
        if (!URelaxer.isTargetElement(length1, "var-value")) {
            return(false);
        }
        istrue = true;
        // The element is accepted only when both children matched and the stack has nothing left.
        if (checker.isEmptyElement()) {
            return(true);
        }
        return(false);
    }
    /** RelaxerValidator Match(checking) Method */
    public static boolean isMatch(RStack checker) {
        // Peeks without popping; an exhausted stack gives false.
        Element element = checker.peekElement();
        if (element == null) {
            return(false);
        }
        return(isMatch(element));
    }
    /** RelaxerValidator Match(checking) Method */
    public static boolean isMatchHungry(RStack checker) {
        Element element = checker.peekElement();
        if (element == null) {
            return(false);
        }
        // Pops only on success, so a failed check leaves the stack for the next candidate.
        if (isMatch(element)) {
            checker.popElement();
            return(true);
        }
        return(false);
    }
}
