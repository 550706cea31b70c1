/*
 * Reads a "java" XML element, with its text content and an optional "id" attribute, into two
 * string fields, and writes it back out. Input from a file, URI, URL, stream or reader is parsed
 * by UJAXP into a DOM Document. Its root Element then goes to init, which reads the text and the
 * attribute through URelaxer. The RStack path instead pops the next element off a parent's stack.
 * Output goes either into a DOM tree through makeElement or into text through the makeTextElement
 * overloads. The static isMatch methods let a parent test an element before it builds this type.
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
 * Implements IEaModuleChoice, so EaModule can hold it as its content and call makeElement,
 * makeTextElement, makeTextAttribute and clone on it.
 */
public class EaJava
    implements Serializable, Cloneable, IEaModuleChoice  {

    /**
     * Text content of the element; unlike id_ it gets no null check before output and is handed to
     * URelaxer in every writer.
     */
    private String content_;

    /**
     * Value of the "id" attribute; null leaves the attribute out of both the DOM and the text
     * output.
     */
    private String id_;

    public EaJava() {
    }

    public EaJava(EaJava source) {
        setup(source);
    }

    /**
     * Takes the next element off the parent's stack, so the caller's stack position moves forward
     * by one.
     */
    public EaJava(RStack stack) {
        setup(stack);
    }

    public EaJava(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EaJava(Element element) {
        setup(element);
    }

    public EaJava(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file);
    }

    public EaJava(String uri)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(uri);
    }

    public EaJava(URL url)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(url);
    }

    public EaJava(InputStream in)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(in);
    }

    public EaJava(InputSource is)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(is);
    }

    public EaJava(Reader reader)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(reader);
    }

    public void setup(EaJava source) {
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
     * popElement removes the element from the shared stack, whereas isMatch(RStack) only peeks, so
     * a parent normally calls isMatch(stack) first and then this.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Replaces both fields from the element and drops any values set earlier; it does not check
     * the element name, which is left to isMatch.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        content_ =
            URelaxer.getElementPropertyAsString(element);
        id_ =
            URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Builds the copy through the copy constructor; both fields are immutable strings, so sharing
     * them is harmless.
     */
    public Object clone() {
        return new EaJava(this);
    }

    /**
     * A Document is used directly because DOM gives null for a Document's getOwnerDocument; any
     * other node uses the document that owns it. The new element is appended as the last child of
     * parent.
     */
    public void makeElement(Node parent) {
        Document doc;

        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("java");

        URelaxer.setElementPropertyByString(element, content_);

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException,
               SAXException,
               ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Parses the whole document and hands its root element to init, which does not check the
     * root's name.
     */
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
     * Creates an empty Document and makes this element its root.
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
     * For id "a" and content "x" this appends <java id="a">x</java>; with id null it appends
     * <java>x</java>. The Writer and PrintWriter overloads below emit the same characters.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<java");

        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        buffer.append(">");
        // The content passes through URelaxer.getString and then the character-data escaper before
        // it is appended.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</java>");
    }

    public void makeTextElement(Writer buffer)
        throws IOException {
        buffer.write("<java");

        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</java>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<java");

        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</java>");
    }

    /**
     * Empty, so when EaModule calls this while writing its start tag, the module tag gets no extra
     * attributes from this choice.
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
     * Returns the XML text, and falls back to Object.toString if building it throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true only when URelaxer accepts the element as "java" and a fresh RStack over it
     * reports isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "java")) {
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
     * Like isMatch(RStack), but on success it pops the element so the caller's stack moves past
     * it, and on failure it leaves the stack as it was. EaModule.isMatch relies on this to try
     * each alternative in turn.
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
