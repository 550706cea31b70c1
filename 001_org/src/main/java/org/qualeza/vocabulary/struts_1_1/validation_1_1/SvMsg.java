/*
 * Represents a msg element with three optional string attributes, name, key and resource, and
 * converts it between parsed XML, DOM and text. All parse overloads reduce to a Document, then its
 * root element, then init, which reads the three attributes through URelaxer; child content is not
 * stored. Output writes an attribute only when its field is non-null, always in the order name,
 * key, resource, so a null field means the attribute is absent. isMatch accepts a msg element only
 * when nothing is left in its RStack, and isMatchHungry pops it from the stack when it matches.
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

public class SvMsg implements Serializable, Cloneable {
    //*************************************************************************
    //  Constructor
    //*************************************************************************
    /** Constructor */
    public SvMsg() {
    }
    /** Copy Constructor */
    public SvMsg(SvMsg source) {
        // Copies the three field values from source; they are immutable strings, so sharing them
        // cannot let one object change the other.
        setup(source);
    }
    /** RStack Object Constructor */
    public SvMsg(RStack rstack) {
        // Takes the next element off the caller's RStack and reads it as this msg.
        setup(rstack);
    }
    /** Document Constructor */
    public SvMsg(Document document) {
        // Reads the document's root element as the msg element.
        setup(document.getDocumentElement());
    }
    /** Element Constructor */
    public SvMsg(Element element) {
        setup(element);
    }
    /** File Constructor */
    public SvMsg(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    /** URI Constructor */
    public SvMsg(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    /** URL Constructor */
    public SvMsg(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    /** InputStream Constructor */
    public SvMsg(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    /** InputSource Constructor */
    public SvMsg(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    /** Reader Constructor */
    public SvMsg(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }
    //*************************************************************************
    //  Setup Methods
    //*************************************************************************
    /** Setup Code */
    public void setup(SvMsg source) {
        // Each value is copied as it is, including null, so an attribute that is absent in source
        // stays absent in the copy.
        setName(source.getName());
        setKey(source.getKey());
        setResource(source.getResource());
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
        // popElement advances the caller's stack past this element before it is read.
        init(rstack.popElement());
    }
    /** Setup Code */
    private void init(Element element) {
        // Each of the three fields is overwritten from the element's attribute of the same name,
        // so init replaces all prior values instead of merging with them.
        RStack rstack = new RStack(element);
            name_ = URelaxer.getAttributePropertyAsString(element,
                    "name");
            key_ = URelaxer.getAttributePropertyAsString(element,
                    "key");
            resource_ = URelaxer.getAttributePropertyAsString(element,
                    "resource");
    }

    /** Clone Method */
    public Object clone() {
        // Goes through the copy constructor, giving a new SvMsg with the same three values.
        return new SvMsg(this);
    }
    /** Make Element Method */
    public void makeElement(Node node) {
        Document document = null;
        // A Document is its own factory; any other node supplies its owner document. The new
        // element is appended as the last child of node.
        if (node instanceof Document) {
            document = (Document)node;
        }
        else {
            document = node.getOwnerDocument();
        }
        Element element = document.createElement("msg");
        // Attributes are set only for non-null fields, and the order of the three checks matches
        // the text output.
        if (name_ != null) {
                URelaxer.setAttributePropertyByString(element, 
            "name",
            name_);
        }
        if (key_ != null) {
                URelaxer.setAttributePropertyByString(element, 
            "key",
            key_);
        }
        if (resource_ != null) {
                URelaxer.setAttributePropertyByString(element, 
            "resource",
            resource_);
        }
        node.appendChild(element);
    }
    //*************************************************************************
    //  Global Setup Methods
    //*************************************************************************
    /** File Setup */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses it by that path; every parse overload ends in
        // setup(Document) and overwrites all three fields.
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
        // Builds a fresh document through UJAXP and makes msg its root element via makeElement.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }
    //*************************************************************************
    //  Property : name
    //*************************************************************************
    /** Getter */
    public final String getName() { return name_; }
    /** Setter */
    public final void setName(String arg) { name_ = arg; }
    //*************************************************************************
    //  Property : key
    //*************************************************************************
    /** Getter */
    public final String getKey() { return key_; }
    /** Setter */
    public final void setKey(String arg) { key_ = arg; }
    //*************************************************************************
    //  Property : resource
    //*************************************************************************
    /** Getter */
    public final String getResource() { return resource_; }
    /** Setter */
    public final void setResource(String arg) { resource_ = arg; }
    //*************************************************************************
    //  Output Methdos
    //*************************************************************************
    /** TextDocument Creation Method */
    public String makeTextDocument() {
        // Builds the whole element as a string through the StringBuffer overload of
        // makeTextElement.
        StringBuffer stringBuffer = new StringBuffer();
        makeTextElement(stringBuffer);
        return new String(stringBuffer);
    }
    /** TextDocument Creation Method */
    public void makeTextElement(StringBuffer stringBuffer) {
        // Writes each non-null attribute in the order name, key, resource, with its value passed
        // through URelaxer.escapeAttrQuot, then an explicit end tag. Example: with name and key
        // set and resource null, the start tag carries a name attribute, then a key attribute and
        // no resource attribute, and is followed by </msg>.
        stringBuffer.append("<msg");
            if (name_ != null) {
            stringBuffer.append(" name=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            stringBuffer.append("\"");
            }
            if (key_ != null) {
            stringBuffer.append(" key=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
            stringBuffer.append("\"");
            }
            if (resource_ != null) {
            stringBuffer.append(" resource=\"");
            stringBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getResource())));
            stringBuffer.append("\"");
            }
        stringBuffer.append(">");
        stringBuffer.append("</msg>");
    }
    /** Output Method */
    public void makeTextElement(Writer writer) throws IOException {
        // Same output as the StringBuffer overload, written to a Writer, which can throw
        // IOException part way through; all three overloads must change together.
        writer.write("<msg");
            if (name_ != null) {
            writer.write(" name=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            writer.write("\"");
            }
            if (key_ != null) {
            writer.write(" key=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
            writer.write("\"");
            }
            if (resource_ != null) {
            writer.write(" resource=\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getResource())));
            writer.write("\"");
            }
        writer.write(">");
        writer.write("</msg>");
    }
    /** Output Method */
    public void makeTextElement(PrintWriter printWriter) {
        // PrintWriter version of the same output; PrintWriter does not throw IOException, so write
        // failures are not reported from here.
        printWriter.print("<msg");
            if (name_ != null) {
            printWriter.print(" name=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            printWriter.print("\"");
            }
            if (key_ != null) {
            printWriter.print(" key=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
            printWriter.print("\"");
            }
            if (resource_ != null) {
            printWriter.print(" resource=\"");
            printWriter.print(URelaxer.escapeAttrQuot(URelaxer.getString(getResource())));
            printWriter.print("\"");
            }
        printWriter.print(">");
        printWriter.print("</msg>");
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
    public String getNameAsString() {
        // Passes the raw field, possibly null, through URelaxer.getString; the other two AsString
        // getters work the same way.
        return URelaxer.getString(getName());
    }
    /** String Getter */
    public String getKeyAsString() {
        return URelaxer.getString(getKey());
    }
    /** String Getter */
    public String getResourceAsString() {
        return URelaxer.getString(getResource());
    }
    /** String Setter */
    public void setNameByString(String string) {
        // Stores the string with no parsing, since the property is already a String; the same
        // holds for key and resource.
        setName(string);
    }
    /** String Setter */
    public void setKeyByString(String string) {
        setKey(string);
    }
    /** String Setter */
    public void setResourceByString(String string) {
        setResource(string);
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
    private String name_;
    /**
     * Like name_, a null value here leaves the key attribute out of both DOM and text output.
     */
    private String key_;
    /**
     * A null value means neither makeElement nor makeTextElement produces a resource attribute.
     */
    private String resource_;

    //*************************************************************************
    //  RelaxerValidator Match(checking) Methods
    //*************************************************************************
    /** RelaxerValidator Match(checking) Method */
    public static boolean isMatch(Element element) {
        // Only the element name and checker.isEmptyElement() on a fresh RStack decide the result;
        // the attributes are not looked at, so a msg with none of the three still matches.
        if (!URelaxer.isTargetElement(element, "msg")) {
            return(false);
        }
        RStack checker = new RStack(element);
        boolean istrue = false;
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
