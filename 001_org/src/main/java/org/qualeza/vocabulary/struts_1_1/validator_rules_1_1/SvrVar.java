/*
 * Maps one XML var element, holding a var-name child followed by a var-value child, to a two-field
 * Java object and back. Constructors and parsing setup overloads all reach setup(Element) and the
 * private init, which reads the two children by position. makeElement and the three
 * makeTextElement overloads always write both children in that order. The static isMatch methods
 * check that order exactly, and this class also serves as one of the ISvrFieldChoice types.
 */
package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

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

/**
 * Schema wrapper
 */
public class SvrVar implements Serializable, Cloneable, ISvrFieldChoice {
    /**
     * Both fields hold child element text, not attributes, and both are always written when
     * serializing.
     */
    private String varName_;
    private String varValue_;
    /**
     * Class Constructor
     */
    public SvrVar() {
        // Starts both values as empty strings, so a default object still writes both child
        // elements.
        this.varName_ = "";
        this.varValue_ = "";
    }
    /**
     * Class Constructor 
     */
    public SvrVar(SvrVar source) {
        // Copies both values through setup(SvrVar), sharing the immutable String references.
        setup(source);
    }
    /**
     * Class Constructor 
     */
    public SvrVar(RStack stack) {
        // Pops the top element of the stack, so the caller's stack shrinks by one.
        setup(stack);
    }
    /**
     * Class Constructor 
     */
    public SvrVar(Document doc) {
        setup(doc.getDocumentElement());
    }
    /**
     * Class Constructor 
     */
    public SvrVar(Element element) {
        setup(element);
    }
    /**
     * Class Constructor 
     */
    public SvrVar(File file) throws IOException, SAXException,
                                          ParserConfigurationException {
        setup(file);
    }
    /**
     * Class Constructor 
     */
    public SvrVar(String uri) throws IOException, SAXException,
                                             ParserConfigurationException {
        setup(uri);
    }
    /**
     * Class Constructor 
     */
    public SvrVar(URL url) throws IOException, SAXException,
                                        ParserConfigurationException {
        setup(url);
    }
    /**
     * Class Constructor 
     */
    public SvrVar(InputStream in) throws IOException, SAXException,
                                               ParserConfigurationException {
        setup(in);
    }
    /**
     * Class Constructor 
     */
    public SvrVar(InputSource is) throws IOException, SAXException,
                                               ParserConfigurationException {
        setup(is);
    }
    /**
     * Class Constructor 
     */
    public SvrVar(Reader reader) throws IOException, SAXException,
                                              ParserConfigurationException {
        setup(reader);
    }
    /**
     * setup
     */
    public void setup(SvrVar source) {
        // Copies both fields; clone relies on this covering every field.
        setVarName(source.getVarName());
        setVarValue(source.getVarValue());
    }
    /**
     * setup
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    /**
     * setup
     */
    public void setup(Element element) {
        init(element);
    }
    /**
     * setup
     */
    public void setup(RStack stack) {
        // Consumes the element from the caller's stack rather than peeking at it.
        init(stack.popElement());
    }
    private void init(Element element) {
        // Reads the children purely by position: the first popped child becomes varName_ and the
        // second varValue_, with no name check. An element whose children are swapped would load
        // swapped values, which is why callers test with isMatch first.
        RStack stack = new RStack(element);
        this.varName_ =
            URelaxer.getElementPropertyAsString(stack.popElement());
        this.varValue_ =
            URelaxer.getElementPropertyAsString(stack.popElement());
    }
    /**
     * clone
     */
    public Object clone() {
        // Clones through the copy constructor rather than super.clone.
        return new SvrVar(this);
    }
    /**
     * makeElement
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Unlike SvrValidator, there is no null check here: both child elements are always
        // created, even when a field has been set to null.
        Element element = doc.createElement("var");
        URelaxer.setElementPropertyByString(element,
                                           "var-name",
                                           this.varName_);
        URelaxer.setElementPropertyByString(element,
                                           "var-value",
                                           this.varValue_);
        parent.appendChild(element);
    }
    /**
     * setup
     */
    public void setup(File file) throws IOException, SAXException,
                                        ParserConfigurationException {
        // Converts the file to a URL and parses it like any other source.
        setup(file.toURL());
    }
    /**
     * setup
     */
    public void setup(String uri) throws IOException, SAXException,
                                         ParserConfigurationException {
        // Parses a whole document and reads its root element through setup(Document); parse errors
        // surface as the declared exceptions.
        setup(UJAXP.getDocument(uri, 0));
    }
    /**
     * setup
     */
    public void setup(URL url) throws IOException, SAXException,
                                      ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    /**
     * setup
     */
    public void setup(InputStream in) throws IOException, SAXException,
                                             ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    /**
     * setup
     */
    public void setup(InputSource is) throws IOException, SAXException,
                                             ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    /**
     * setup
     */
    public void setup(Reader reader) throws IOException, SAXException,
                                            ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * returns document
     */
    public Document makeDocument() throws ParserConfigurationException {
        // The var element becomes the root of a new, otherwise empty document.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    /**
     * Getter for property varName_
     */
    public final String getVarName() {
        return this.varName_;
    }
    /**
     * Setter for property varName_
     */
    public final void setVarName(String varName) {
        // Stores the value unchanged with no validation.
        this.varName_ = varName;
    }
    /**
     * Getter for property varValue_
     */
    public final String getVarValue() {
        return this.varValue_;
    }
    /**
     * Setter for property varValue_
     */
    public final void setVarValue(String varValue) {
        this.varValue_ = varValue;
    }
    /**
     * makeTextDocument
     */
    public String makeTextDocument() {
        // Returns only the var element's markup, with no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * makeTextElement
     */
    public void makeTextElement(StringBuffer buffer) {
        // Output always has the fixed form
        // <var><var-name>…</var-name><var-value>…</var-value></var>, with both values escaped as
        // character data.
        buffer.append("<");
        buffer.append("var");
        buffer.append(">");
        buffer.append("<");
        buffer.append("var-name");
        buffer.append(">");
        // Values are element content, so they go through escapeCharData after URelaxer.getString.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVarName())));
        buffer.append("</");
        buffer.append("var-name");
        buffer.append(">");
      
        buffer.append("<");
        buffer.append("var-value");
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getVarValue())));
        buffer.append("</");
        buffer.append("var-value");
        buffer.append(">");
        buffer.append("</");
        buffer.append("var");
        buffer.append(">");
    }
    /**
     * makeTextElement
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Same markup as the StringBuffer overload and must be kept in step with it; write errors
        // propagate as IOException, possibly after partial output.
        buffer.write("<");
        buffer.write("var");
        buffer.write(">");
        buffer.write("<");
        buffer.write("var-name");
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVarName())));
        buffer.write("</");
        buffer.write("var-name");
        buffer.write(">");
      
        buffer.write("<");
        buffer.write("var-value");
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getVarValue())));
        buffer.write("</");
        buffer.write("var-value");
        buffer.write(">");
        buffer.write("</");
        buffer.write("var");
        buffer.write(">");
    }
    /**
     * makeTextElement
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same markup again; PrintWriter swallows I/O errors, so failures show only through
        // checkError.
        buffer.print("<");
        buffer.print("var");
        buffer.print(">");
        buffer.print("<");
        buffer.print("var-name");
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVarName())));
        buffer.print("</");
        buffer.print("var-name");
        buffer.print(">");
      
        buffer.print("<");
        buffer.print("var-value");
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getVarValue())));
        buffer.print("</");
        buffer.print("var-value");
        buffer.print(">");
        buffer.print("</");
        buffer.print("var");
        buffer.print(">");
    }
    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }
    /**
     * getVarNameAsString
     */
    public String getVarNameAsString() {
        // Converts through URelaxer.getString, the same step the text output applies before
        // escaping.
        return URelaxer.getString(getVarName());
    }
    /**
     * getVarValueAsString
     */
    public String getVarValueAsString() {
        return URelaxer.getString(getVarValue());
    }
    /**
     * setVarNameByString
     */
    public void setVarNameByString(String string) {
        // Stores the string as given through the plain setter.
        setVarName(string);
    }
    /**
     * setVarValueByString
     */
    public void setVarValueByString(String string) {
        setVarValue(string);
    }
    /**
     * override Object.toString
     */
    public String toString() {
        // Falls back to Object.toString if building the markup throws, so printing never raises an
        // exception.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }
    /**
     * matches
     */
    public static boolean isMatch(Element element) {
        // Requires the element name var, then exactly two children in the order var-name and
        // var-value, then nothing more; the first failed check returns false.
        if (! URelaxer.isTargetElement(element,
                                "var")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        // A missing first child fails the match before any name is compared.
        Element child = target.popElement();
        if (child == null) {
            return false;
        }
        if (! URelaxer.isTargetElement(child, 
                                "var-name")) {
            return false;
        }
        $match$ = true;
        // The second popped child must be var-value, so a var element with the children in reverse
        // order does not match.
        child = target.popElement();
        if (child == null) {
            return false;
        }
        if (! URelaxer.isTargetElement(child, 
                                "var-value")) {
            return false;
        }
        $match$ = true;
        // Any content left after the two expected children makes the element fail to match.
        if (! target.isEmptyElement()) {
            return false;
        }
        return true;
    }
    /**
     * matches
     */
    public static boolean isMatch(RStack stack) {
        // Peeks only, so testing never changes the caller's stack; an empty stack gives false.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * matches
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        // The element is popped only when it matches, leaving the stack intact for trying other
        // candidate types.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
