/*
 * Maps one tei-class XML element, its text content and an optional id attribute, onto two string
 * fields and back again. Input can come from a DOM Element, a Document, an RStack or a parsed
 * source. Each parse overload turns its source into a Document through UJAXP.getDocument, then
 * goes through setup(Document) and setup(Element) into init, which fills both fields. Output goes
 * to DOM through makeElement and makeDocument, or to markup text through three makeTextElement
 * variants that have to produce identical text. The static isMatch methods test whether an element
 * has this shape, and isMatchHungry also consumes a matching element from the stack.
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
 * tei class of web-jsptaglibrary
 */

public class EwjtTeiClass implements Serializable, Cloneable {

    /**
     * content-of-tei-class
     */
    private String content_;

    /**
     * tei class id
     */
    private String id_;

    public EwjtTeiClass() {
    }

    public EwjtTeiClass(EwjtTeiClass source) {
        setup(source);
    }

    /**
     * Takes the next element off the given stack, so the caller's stack is advanced by one even if
     * that element turns out not to be a tei-class; test with isMatch first when that matters.
     */
    public EwjtTeiClass(RStack source) {
        setup(source);
    }

    public EwjtTeiClass(Document source) {
        setup(source.getDocumentElement());
    }

    public EwjtTeiClass(Element source) {
        setup(source);
    }

    public EwjtTeiClass(File source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtTeiClass(String href) throws IOException, SAXException, ParserConfigurationException {
        setup(href);
    }

    public EwjtTeiClass(URL source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtTeiClass(InputStream source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtTeiClass(InputSource source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EwjtTeiClass(Reader source) throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public void setup(EwjtTeiClass source) {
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
     * Sets content from the element's text and id from its id attribute through URelaxer,
     * overwriting earlier values; init itself performs no element-name test, which is left to
     * isMatch.
     */
    private void init(Element source) {
        RStack stack = new RStack(source);
        content_ = URelaxer.getElementPropertyAsString(source);
        id_ = URelaxer.getAttributePropertyAsString(source, "id");
    }

    /**
     * Copies through the copy constructor instead of super.clone, so no CloneNotSupportedException
     * path exists and the two String fields are shared with the original.
     */
    public Object clone() {
        return new EwjtTeiClass(this);
    }

    public void makeElement(Node parent) {
        Document document;
        // Under DOM rules a Document has no owner document of its own, so it is used directly
        // while any other node supplies its owner.
        if (parent instanceof Document)
            document = (Document) parent;
        else
            document = parent.getOwnerDocument();

        Element element = document.createElement("tei-class");
        URelaxer.setElementPropertyByString(element, content_);
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // The new element becomes the parent's last child; under DOM rules a Document that already
        // holds a root element rejects a second one.
        parent.appendChild(element);
    }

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
     * Appends this element to the document from UJAXP.makeDocument, where it becomes the root if
     * that document starts with none.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * get content of content-of-tei-class
     */
    public final String getContent() {
        return this.content_;
    }

    /**
     * set content of content-of-tei-class
     */
    public final void setContent(String content) {
        this.content_ = content;
    }

    /**
     * get tei class id
     */
    public final String getId() {
        return this.id_;
    }

    /**
     * set tei class id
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
     * Writes the start tag, the optional id, the escaped content and the end tag in that order;
     * for example, with id null and content c the text is <tei-class>, then c as returned by
     * URelaxer.escapeCharData, then </tei-class>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<tei-class");

        if (id_ != null) {
            buffer.append(" id=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</tei-class>");
    }

    /**
     * Must stay identical in output to the StringBuffer variant; an IOException from the writer
     * stops partway and leaves the earlier pieces already written.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<tei-class");

        if (id_ != null) {
            writer.write(" id=");
            writer.write("\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        writer.write(">");

        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.write("</tei-class>");
    }

    /**
     * PrintWriter methods do not throw IOException, so write failures here show only through the
     * writer's checkError.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<tei-class");

        if (id_ != null) {
            writer.print(" id=");
            writer.print("\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        writer.print(">");

        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.print("</tei-class>");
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

    public void setContentByString(String value) {
        this.setContent(value);
    }

    public void setIdByString(String value) {
        this.setId(value);
    }

    /**
     * Any exception while building the text falls back to Object.toString, so toString itself does
     * not throw from that path.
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
     * Returns true only when URelaxer.isTargetElement accepts the tei-class name and an RStack
     * over the element reports isEmptyElement; in every other case it returns false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "tei-class"))
            return false;

        RStack stack = new RStack(element);

        // content-of-tei-class
        boolean content_of_tei_class = false;

        // whether no more children in our scope
        if (!stack.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Peeks without removing anything; a stack with no element on top yields null here and the
     * result is false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops only after a successful match, so a failed test leaves the stack untouched and the
     * caller can try another element type on the same position.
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
