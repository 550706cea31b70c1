/*
 * Stores the text content and optional id attribute of a required XML element. The values can be
 * loaded from a DOM element, a document, an RStack or parsed input (file, URI string, URL, stream,
 * InputSource, Reader), and written back as a DOM node or as markup text. All loading paths reach
 * init through setup(Element); parsed input is turned into a Document by UJAXP.getDocument and its
 * root element is read. makeElement produces DOM output, makeTextElement produces text, and
 * toString relies on the text form. The static isMatch and isMatchHungry check the element on top
 * of an RStack, the hungry form popping it when it matches.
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
 * ewjt:required
 */
public class EwjtRequired implements Serializable, Cloneable {
    /* property:content_ ByString="true" */
    private String content_ = null;

    /* property:id_ ByString="true" */
    private String id_ = null;

    public EwjtRequired() {
    }

    /**
     * Copy constructor behind clone; the two String references can be shared because String is
     * immutable.
     */
    public EwjtRequired(EwjtRequired source) {
        setup(source);
    }

    /**
     * Takes its element from stack.popElement(), the call isMatchHungry also makes once a match
     * succeeds.
     */
    public EwjtRequired(RStack stack) {
        setup(stack);
    }

    /**
     * Reads the document's root element and nothing else.
     */
    public EwjtRequired(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwjtRequired(Element element) {
        setup(element);
    }

    public EwjtRequired(File file) throws IOException, SAXException,
            ParserConfigurationException {
        setup(file);
    }

    public EwjtRequired(String uri) throws IOException, SAXException,
            ParserConfigurationException {
        setup(uri);
    }

    public EwjtRequired(URL url) throws IOException, SAXException,
            ParserConfigurationException {
        setup(url);
    }

    public EwjtRequired(InputStream in) throws IOException, SAXException,
            ParserConfigurationException {
        setup(in);
    }

    public EwjtRequired(InputSource is) throws IOException, SAXException,
            ParserConfigurationException {
        setup(is);
    }

    public EwjtRequired(Reader reader) throws IOException, SAXException,
            ParserConfigurationException {
        setup(reader);
    }

    /**
     * setup object with source.
     */
    public void setup(EwjtRequired source) {
        // Goes through the final setters, so a subclass cannot alter how copied values are stored.
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * setup object with doc.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * setup object with element.
     */
    public void setup(Element element) {
        // Overwrites both fields, so a second setup replaces earlier values instead of merging
        // with them.
        init(element);
    }

    /**
     * setup object with rstack.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    private void init(Element element) {
        new RStack(element);

        // content_ comes from the element's text and id_ from its id attribute, read separately.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * clone.
     */
    public Object clone() {
        // The copy is built by the copy constructor rather than super.clone, giving a new
        // EwjtRequired with the same two values.
        return new EwjtRequired(this);
    }

    /**
     * make element.
     */
    public void makeElement(Node parent) {
        Document doc;
        // DOM returns null from getOwnerDocument on a Document, so when the parent is itself a
        // Document, as in makeDocument, it serves as the node factory.
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element element = doc.createElement("required");
        URelaxer.setElementPropertyByString(element, content_);
        // No attribute is added when id_ is null; content is passed on whether or not it is null.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);

        // Attaching happens last, after the text and attribute are in place.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException,
            ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException,
            ParserConfigurationException {
        // Each parsed form is turned into a DOM Document by UJAXP.getDocument and handed to
        // setup(Document), which reads the root element.
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException,
            ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * make document.
     */
    public Document makeDocument() throws ParserConfigurationException {
        // Starts from an empty document so that the required element becomes its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * getter of content.
     */
    public final String getContent() {
        return content_;
    }

    /**
     * setter of content.
     */
    public final void setContent(String content) {
        content_ = content;
    }

    /**
     * getter of id.
     */
    public final String getId() {
        return id_;
    }

    /**
     * setter of id.
     */
    public final void setId(String id) {
        id_ = id;
    }

    /**
     * make text document.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * make text element.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<required");
        // With id_ null no attribute is written, giving "<required>", then the escaped content,
        // then "</required>".
        if (id_ != null) {
            buffer.append(" id=\"");
            // The id is converted by getString and escaped by escapeAttrQuot before going between
            // the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        // Content is escaped with escapeCharData rather than the attribute routine.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</required>");
    }

    /**
     * make text element.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Writes the same markup as the StringBuffer form directly to the Writer; a failing
        // Writer's IOException reaches the caller.
        buffer.write("<required");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer
                .write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</required>");
    }

    /**
     * make text element.
     */
    public void makeTextElement(PrintWriter buffer) {
        // Same markup once more; PrintWriter swallows IOException, so failures are visible only
        // through checkError.
        buffer.print("<required");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer
                .print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</required>");
    }

    /**
     * make text attribute.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * make text attribute.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * make text attribute.
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * get String of content.
     */
    public String getContentAsString() {
        // Applies URelaxer.getString, matching what the text writers do with content.
        return URelaxer.getString(getContent());
    }

    /**
     * get String of id.
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * set String of content.
     */
    public void setContentByString(String string) {
        setContent(string);
    }

    /**
     * set String of id.
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            // If building the text throws, the result falls back to Object.toString.
            return super.toString();
        }
    }

    /**
     * match.
     */
    public static boolean isMatch(Element element) {
        // Checks the name before anything else, so an element with another name is rejected before
        // an RStack is created.
        if (!URelaxer.isTargetElement(element, "required"))
            return false;

        RStack target = new RStack(element);

        boolean $match$ = false;

        // The result is true only when isEmptyElement() is true for the RStack wrapped around this
        // element.
        if (!target.isEmptyElement())
            return false;
        return true;
    }

    /**
     * match.
     */
    public static boolean isMatch(RStack stack) {
        // Uses peekElement rather than popElement, so testing and then constructing from the same
        // top element is possible.
        Element element = stack.peekElement();
        // A stack with no top element yields false.
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * hungry match.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;

        if (isMatch(element)) {
            // Pops only when the element matches, and leaves the stack unchanged otherwise.
            stack.popElement();
            return true;
        }

        return false;
    }
}
