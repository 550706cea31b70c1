/*
 * Carries the character content and optional "id" attribute of a single "extension" element,
 * reading it from XML and writing it back as DOM nodes or escaped markup. Each parsing entry point
 * converts its input into a Document, takes the root element and passes it to init, which fills
 * content_ and id_. makeElement and makeDocument build DOM output, while the makeTextElement
 * overloads build the same markup as text. Static isMatch and isMatchHungry test whether an
 * element or the top of an RStack fits this type, and the hungry form also pops it.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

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

public class EwaExtension implements Serializable, Cloneable {

    public EwaExtension() {
    }

    /**
     * Copy constructor behind clone; the two String fields are immutable, so the copy and the
     * source never affect each other.
     */
    public EwaExtension(EwaExtension source) {
        setup(source);
    }

    /**
     * Takes the top element off the stack, leaving the stack positioned after it for the caller.
     */
    public EwaExtension(RStack stack) {
        setup(stack);
    }

    public EwaExtension(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwaExtension(Element element) {
        setup(element);
    }

    public EwaExtension(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EwaExtension(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EwaExtension(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaExtension(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaExtension(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaExtension(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Goes through the setters; passing null as the source throws a NullPointerException.
     */
    public void setup(EwaExtension source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, so the element is gone from the stack afterwards; use
     * isMatch(RStack) to test without consuming.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Common end point of the parsing overloads; both fields are replaced outright, so earlier
     * values on a reused instance are lost.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);

        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");

    }

    public Object clone() {
        return new EwaExtension(this);
    }

    /**
     * Resolves the document that creates the new node: the parent itself if it is a Document
     * (whose owner document is null), otherwise the parent's owner. The "id" attribute is written
     * only for a non-null id_.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("extension");
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    /**
     * Turns the File into a URL and reuses the URL path, which parses through UJAXP and then calls
     * init with the root element.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {

        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {

        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    //------------------------------------------------------------------------
    //
    // Property methods
    //
    //------------------------------------------------------------------------

    public final String getContent() {
        return content_;
    }

    public final void setContent(String content) {
        content_ = content;
    }

    public final String getId() {
        return id_;
    }

    public final void setId(String id) {
        id_ = id;
    }

    //------------------------------------------------------------------------
    //
    // Methods to write out the text representation of this object
    //
    //------------------------------------------------------------------------

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Builds "<extension", an optional id attribute, ">", the escaped content and the closing tag.
     * Example: id_ null gives output beginning "<extension>" with no attribute; keep the Writer
     * and PrintWriter versions below identical in output to this one.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<extension");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</extension>");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<extension");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</extension>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<extension");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</extension>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    //------------------------------------------------------------------------
    //
    // bean methods for the children
    //
    //------------------------------------------------------------------------

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setContentByString(String string) {
        setContent(string);
    }

    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Returns Object's default string when makeTextDocument throws an Exception, so that exception
     * is not passed on.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * True only if URelaxer identifies an "extension" element and a stack over that element
     * reports isEmptyElement; false otherwise.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer.isTargetElement(element, "extension")) {
            return false;
        }

        RStack target = new RStack(element);
        boolean $match$ = false;

        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks at the stack's top; a null top gives false and nothing is removed.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * On a match the element is popped, moving the caller past it; on no match the stack stays
     * untouched.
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
     * Text of the element, from init or setContent; may be null.
     */
    private String content_;
    /**
     * Optional "id" attribute value; when null, neither makeElement nor the text writers emit the
     * attribute.
     */
    private String id_;
}
