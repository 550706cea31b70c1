/*
 * Maps one uri XML element, its text content and an optional id attribute, onto two string fields
 * and back. Data comes in from a DOM Element, a Document, an RStack or a parsed source; parse
 * overloads reach init through UJAXP.getDocument and the document's root element. makeElement and
 * makeDocument rebuild DOM nodes from the fields, and the three makeTextElement variants write the
 * same markup as text. The static isMatch and isMatchHungry methods decide whether an element fits
 * this shape, isMatchHungry popping it when it does.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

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
 * uri of web-jsptaglibrary
 */

public class EwjtUri implements Serializable, Cloneable {

    /**
     * content-of-uri
     */
    private String content_;

    /**
     * uri id
     */
    private String id_;

    public EwjtUri() {
    }

    public EwjtUri(EwjtUri source) {
        setup(source);
    }

    /**
     * Consumes one element from the stack via setup(RStack), so the stack passed in is left one
     * element further on.
     */
    public EwjtUri(RStack source) {
        setup(source);
    }

    public EwjtUri(Document source) {
        setup(source.getDocumentElement());
    }

    public EwjtUri(Element source) {
        setup(source);
    }

    public EwjtUri(File source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtUri(String href) throws IOException, SAXException, ParserConfigurationException {
        setup(href);
    }

    public EwjtUri(URL source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtUri(InputStream source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtUri(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtUri(Reader source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    /**
     * Copies both field references from another instance; a null source throws
     * NullPointerException.
     */
    public void setup(EwjtUri source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element source) {
        init(source);
    }

    public void setup(RStack stack) {
        Element source = stack.popElement();
        setup(source);
    }

    /**
     * Fills content from the element text and id from its id attribute, overwriting previous
     * values; init itself does not check the element name, isMatch does.
     */
    private void init(Element source) {
        RStack stack = new RStack(source);
        content_ = URelaxer.getElementPropertyAsString(source);
        id_ = URelaxer.getAttributePropertyAsString(source, "id");
    }

    /**
     * Uses the copy constructor rather than super.clone, so the copy shares the same String
     * objects and no CloneNotSupportedException can arise.
     */
    public Object clone() {
        return new EwjtUri(this);
    }

    public void makeElement(Node parent) {
        Document document;
        if (parent instanceof Document)
            document = (Document) parent;
        else
            document = parent.getOwnerDocument();

        // The name uri is written here, in the text output and in isMatch; all of them have to
        // agree for output to be read back.
        Element element = document.createElement("uri");
        URelaxer.setElementPropertyByString(element, content_);
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // Adds the element as the parent's last child; under DOM rules a Document that already has
        // a root element rejects it.
        parent.appendChild(element);
    }

    public void setup(File source) throws IOException, SAXException, ParserConfigurationException {
        setup(source.toURL());
    }

    /**
     * Passes the href string to UJAXP.getDocument and continues with the resulting document's root
     * element.
     */
    public void setup(String href) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(href, 0));
    }

    public void setup(URL source) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(InputStream source) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 0));
    }

    public void setup(Reader source) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(source, 0));
    }

    /**
     * Appends this element to a document from UJAXP.makeDocument, where it becomes the root if
     * that document is empty.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * get content of content-of-uri
     */
    public final String getContent() {
        return this.content_;
    }

    /**
     * set content of content-of-uri
     */
    public final void setContent(String content) {
        this.content_ = content;
    }

    /**
     * get uri id
     */
    public final String getId() {
        return this.id_;
    }

    /**
     * set uri id
     */
    public final void setId(String id) {
        this.id_ = id;
    }

    /**
     * Returns only the element markup from the StringBuffer variant; no XML declaration is added
     * here.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, optional id, escaped content and end tag; for example, with id null
     * and content c the text is <uri>, then c after URelaxer.escapeCharData, then </uri>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<uri");

        if (id_ != null) {
            buffer.append(" id=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</uri>");
    }

    /**
     * Has to match the StringBuffer variant exactly; a failing write throws IOException and leaves
     * the earlier pieces written.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<uri");

        if (id_ != null) {
            writer.write(" id=");
            writer.write("\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        writer.write(">");

        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.write("</uri>");
    }

    /**
     * PrintWriter reports errors only through checkError, so this variant cannot signal a failed
     * write itself.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<uri");

        if (id_ != null) {
            writer.print(" id=");
            writer.print("\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        writer.print(">");

        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.print("</uri>");
    }

    /**
     * Writes nothing; the id attribute is already emitted inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer writer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter writer) {
    }

    /**
     * Passes the field through URelaxer.getString, the same conversion the text output uses for
     * content.
     */
    public String getContentAsString() {
        return URelaxer.getString(this.getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(this.getId());
    }

    public void setContentByString(String value) {
        this.setContent(value);
    }

    public void setIdByString(String value) {
        this.setId(value);
    }

    /**
     * If makeTextDocument throws, Object.toString is returned instead, so toString does not fail
     * on that path.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when URelaxer.isTargetElement accepts the uri name and an RStack over the
     * element reports isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "uri"))
            return false;

        RStack stack = new RStack(element);

        // content-of-uri
        boolean content_of_uri = false;

        // whether no more children in our scope
        if (!stack.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks without consuming; a null top element means false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops only a matching element, so a miss leaves the stack where it was for the next candidate
     * type.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
