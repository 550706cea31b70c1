/*
 * Maps one tlib-version XML element, its text content and an optional id attribute, onto two
 * string fields and back. A DOM Element, a Document, an RStack or a parsed source can supply the
 * data; the parse overloads build a Document with UJAXP.getDocument and pass its root element to
 * init. makeElement and makeDocument write the fields back as DOM nodes, while the three
 * makeTextElement variants write the same markup to a StringBuffer, Writer or PrintWriter. The
 * static isMatch and isMatchHungry methods check an element's name and that nothing remains in its
 * scope, with isMatchHungry also popping it from the stack.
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
 * version of web-jsptaglibrary
 */

public class EwjtTlibVersion implements Serializable, Cloneable {

    /**
     * content-of-tlib-version
     */
    private String content_;

    /**
     * tlib version id
     */
    private String id_;

    public EwjtTlibVersion() {
    }

    public EwjtTlibVersion(EwjtTlibVersion source) {
        setup(source);
    }

    public EwjtTlibVersion(RStack source) {
        setup(source);
    }

    /**
     * Calls getDocumentElement directly instead of going through setup(Document); both paths read
     * only the root element.
     */
    public EwjtTlibVersion(Document source) {
        setup(source.getDocumentElement());
    }

    public EwjtTlibVersion(Element source) {
        setup(source);
    }

    public EwjtTlibVersion(File source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtTlibVersion(String href) throws IOException, SAXException, ParserConfigurationException {
        setup(href);
    }

    public EwjtTlibVersion(URL source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtTlibVersion(InputStream source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtTlibVersion(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtTlibVersion(Reader source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    /**
     * Copies both field references from the other instance; a null source fails with
     * NullPointerException before anything is changed.
     */
    public void setup(EwjtTlibVersion source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element source) {
        init(source);
    }

    /**
     * Pops the element before reading it, so the stack moves past it whatever it contains; the
     * non-consuming check is isMatch(RStack).
     */
    public void setup(RStack stack) {
        Element source = stack.popElement();
        setup(source);
    }

    /**
     * Reads content from the element's text and id from its id attribute, replacing both fields;
     * the element name is not tested here.
     */
    private void init(Element source) {
        RStack stack = new RStack(source);
        content_ = URelaxer.getElementPropertyAsString(source);
        id_ = URelaxer.getAttributePropertyAsString(source, "id");
    }

    /**
     * Returns a new instance built by the copy constructor, so super.clone is never involved and
     * both strings are shared.
     */
    public Object clone() {
        return new EwjtTlibVersion(this);
    }

    public void makeElement(Node parent) {
        Document document;
        // A Document parent is used as the node factory itself, because DOM gives a Document no
        // owner document; other nodes supply theirs.
        if (parent instanceof Document)
            document = (Document) parent;
        else
            document = parent.getOwnerDocument();

        Element element = document.createElement("tlib-version");
        URelaxer.setElementPropertyByString(element, content_);
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // Appended as the last child of parent; a Document that already has a root element refuses
        // it under DOM rules.
        parent.appendChild(element);
    }

    /**
     * Converts the path with File.toURL and reuses the URL overload, so files and URLs parse along
     * one path.
     */
    public void setup(File source) throws IOException, SAXException, ParserConfigurationException {
        setup(source.toURL());
    }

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
     * Builds a document with UJAXP.makeDocument and appends this element to it; the element is the
     * root only if that document has none yet.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * get content of content-of-tlib-version
     */
    public final String getContent() {
        return this.content_;
    }

    /**
     * set content of content-of-tlib-version
     */
    public final void setContent(String content) {
        this.content_ = content;
    }

    /**
     * get tlib version id
     */
    public final String getId() {
        return this.id_;
    }

    /**
     * set tlib version id
     */
    public final void setId(String id) {
        this.id_ = id;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Emits the start tag, optional id, escaped content and end tag in that order; for example,
     * with id v and content c the text is <tlib-version id=", the escaped v, ">, the escaped c,
     * then </tlib-version>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<tlib-version");

        // The attribute appears only when id_ is non-null, so setting the id to null removes it
        // from text and DOM output alike.
        if (id_ != null) {
            buffer.append(" id=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</tlib-version>");
    }

    /**
     * Mirrors the StringBuffer variant piece by piece; an IOException propagates at the failing
     * write and leaves earlier pieces written.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<tlib-version");

        if (id_ != null) {
            writer.write(" id=");
            writer.write("\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        writer.write(">");

        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.write("</tlib-version>");
    }

    /**
     * PrintWriter swallows I/O errors, so callers must use checkError to learn whether this output
     * failed.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<tlib-version");

        if (id_ != null) {
            writer.print(" id=");
            writer.print("\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        writer.print(">");

        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.print("</tlib-version>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer writer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter writer) {
    }

    public String getContentAsString() {
        return URelaxer.getString(this.getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(this.getId());
    }

    /**
     * Stores the value unchanged through setId; no conversion or check is applied.
     */
    public void setContentByString(String value) {
        this.setContent(value);
    }

    public void setIdByString(String value) {
        this.setId(value);
    }

    /**
     * Falls back to Object.toString if building the text throws, so a failure there does not
     * escape toString.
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
     * Returns true only for an element that URelaxer.isTargetElement accepts as tlib-version and
     * whose RStack reports isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "tlib-version"))
            return false;

        RStack stack = new RStack(element);

        // content-of-tlib-version
        boolean content_of_tlib_version = false;

        // whether no more children in our scope
        if (!stack.isEmptyElement())
            return false;
        return true;
    }

    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Removes the top element only when it matches; otherwise the stack keeps its position so
     * another type can be tried.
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
