/*
 * Reads a "large-icon" XML element, with its text content and an optional "id" attribute, into a
 * bean of two strings, and serializes it again. Sources such as a file, URI, URL, stream or reader
 * are parsed through UJAXP. The resulting root Element reaches init, which pulls the text and the
 * attribute out with URelaxer. When a parent holds an RStack, the constructor pops the next
 * element from it instead. Writing targets a DOM node through makeElement or a text sink through
 * makeTextElement. The static isMatch and isMatchHungry checks decide whether an element fits
 * before this type is built.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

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
 * Has the same shape as EaJava but implements no choice interface, so EaModule cannot hold it as
 * module content.
 */
public class EaLargeIcon
    implements Serializable, Cloneable  {

    /**
     * Element text; it is written out without a null check in every output method.
     */
    private String content_;

    /**
     * "id" attribute value; when null, no id attribute is emitted in either output form.
     */
    private String id_;

    public EaLargeIcon() {
    }

    public EaLargeIcon(EaLargeIcon source) {
        setup(source);
    }

    /**
     * Consumes one element from the parent's stack, moving the parent on to its next child.
     */
    public EaLargeIcon(RStack stack) {
        setup(stack);
    }

    public EaLargeIcon(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EaLargeIcon(Element element) {
        setup(element);
    }

    public EaLargeIcon(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file);
    }

    public EaLargeIcon(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(uri);
    }

    public EaLargeIcon(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(url);
    }

    public EaLargeIcon(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(in);
    }

    public EaLargeIcon(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(is);
    }

    public EaLargeIcon(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(reader);
    }

    public void setup(EaLargeIcon source) {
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
     * Pops rather than peeks, so call this only after a match test has confirmed the top element.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Overwrites both fields from the element; the element name is not verified here, only in
     * isMatch.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        content_ =
            URelaxer.getElementPropertyAsString(element);
        id_ =
            URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * The copy constructor copies both string references, which is enough because strings are
     * immutable.
     */
    public Object clone() {
        return new EaLargeIcon(this);
    }

    /**
     * DOM gives null for getOwnerDocument on a Document, so a Document parent is itself used to
     * create the element. Other parents use their owning document. The result is appended after
     * parent's existing children.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("large-icon");

        URelaxer.setElementPropertyByString(element, content_);

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and continues through the URL overload, which parses and then
     * reads the root element.
     */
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

    /**
     * Returns a new Document whose single root is this large-icon element.
     */
    public Document makeDocument()
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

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

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * With id "i1" and content "img.gif" this appends <large-icon id="i1">img.gif</large-icon>;
     * with no id the start tag is just <large-icon>. The Writer and PrintWriter versions produce
     * identical text.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<large-icon");

        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        buffer.append(">");
        // The content is run through URelaxer.getString and the character-data escaper before it
        // is appended.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</large-icon>");
    }

    public void makeTextElement(Writer buffer)
        throws IOException {
        buffer.write("<large-icon");

        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</large-icon>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<large-icon");

        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</large-icon>");
    }

    /**
     * Contributes no attributes to any enclosing start tag.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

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
     * Returns the text form, or Object.toString if producing it throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only if URelaxer identifies the element as "large-icon" and an RStack over it
     * reports isEmptyElement; otherwise false.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "large-icon")) {
            return false;
        }

        RStack target = new RStack(element);
        boolean match = false;

        if (!target.isEmptyElement()) return false;

        return true;
    }

    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        return isMatch(element);
    }

    /**
     * Pops the matched element so a parent scanning its children advances, and leaves the stack
     * unchanged when the top element does not match.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
