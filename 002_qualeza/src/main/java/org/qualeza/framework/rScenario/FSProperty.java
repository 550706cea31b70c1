/*
 * Maps a `<property>` XML element, which carries a `name` attribute and text content, to a Java
 * object and back. Every constructor hands its argument to a matching setup overload. The File,
 * URI, URL, stream, source and reader forms parse a Document through UJAXP and go on to the root
 * element, where init reads both fields through URelaxer. For output, makeElement builds DOM nodes
 * under a parent, while the three makeTextElement overloads write the same markup as text. The
 * static isMatch methods test whether an element has the shape of a property without building an
 * object, and isMatchHungry also pops it from an RStack.
 */
package org.qualeza.framework.rScenario;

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

public class FSProperty implements Serializable, java.lang.Cloneable, IFSEventChoice {
    /**
     * Only the name gets a value here (the empty string); content stays null.
     */
    public FSProperty() {
        name_ = "";
    }

    public FSProperty(FSProperty element) {
        setup(element);
    }

    /**
     * The stack is consumed by one element, because setup pops the top element before reading it.
     */
    public FSProperty(RStack rstack) {
        setup(rstack);
    }

    public FSProperty(Document document) {
        setup(document.getDocumentElement());
    }

    public FSProperty(Element domElement) {
        setup(domElement);
    }

    public FSProperty(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public FSProperty(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public FSProperty(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public FSProperty(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
        setup(inputStream);
    }

    public FSProperty(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(inputSource);
    }

    public FSProperty(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies content first and then name, so the copy has both of this class's fields.
     */
    public void setup(FSProperty element) {
        setContent(element.getContent());
        setName(element.getName());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element domElement) {
        init(domElement);
    }

    /**
     * popElement removes the element it returns, so after this call the caller's stack starts at
     * the next element.
     */
    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * Overwrites both fields from the element's text and its name attribute. Nothing here checks
     * that the element is tagged property.
     */
    private void init(Element domElement) {
        RStack rstack = new RStack(domElement);

        // content
        content_ = URelaxer.getElementPropertyAsString(domElement);

        // attribute
        name_ = URelaxer.getAttributePropertyAsString(domElement, "name");
    }

    /**
     * Builds a new instance through the copy constructor rather than calling Object.clone, so
     * CloneNotSupportedException cannot arise.
     */
    public Object clone() {
        return new FSProperty(this);
    }

    /**
     * The parent may be a Document or a node inside one; createElement must be called on the
     * owning document, so a Document parent is used directly and other nodes supply
     * getOwnerDocument.
     */
    public void makeElement(Node parentNode) {
        Document document;
        if (parentNode instanceof Document) {
            document = (Document) parentNode;
        } else {
            document = parentNode.getOwnerDocument();
        }
        Element domElement = document.createElement("property");

        // content
        URelaxer.setElementPropertyByString(domElement, content_);

        // attribute
        if (name_ != null) URelaxer.setAttributePropertyByString(domElement, "name", name_);

        parentNode.appendChild(domElement);
    }

    /**
     * Converts the file to a URL so that parsing takes the same path as the URL overload.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Each parsing overload reads the whole document and then uses its root element as the
     * property, whatever that element's tag is.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream inputStream) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(InputSource inputSource) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * The new element is appended straight to the empty Document, so it becomes the document's
     * root.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    //
    // content
    //

    public final String getContent() {
        return content_;
    }

    public final void setContent(String content) {
        content_ = content;
    }

    private String content_;

    //
    // attribute
    //

    public final String getName() {
        return name_;
    }

    public final void setName(String name) {
        name_ = name;
    }

    private String name_;

    /**
     * Renders the element as text without building a DOM, by filling a StringBuffer through
     * makeTextElement.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the open tag, an optional name attribute, the escaped content and the close tag, in
     * that order, so the output has the form <property name="…">…</property>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<property");

        // attribute
        if (name_ != null) {
            buffer.append(" name=\"");
            // The name goes through escapeAttrQuot because it sits inside double quotes in the
            // output.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.append("\"");
        }
        buffer.append(">");

        // content
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</property>");
    }

    /**
     * Emits the same markup as the StringBuffer overload, and the three overloads must change in
     * step; this one passes on any IOException the Writer throws.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<property");

        // attribute
        if (name_ != null) {
            buffer.write(" name=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.write("\"");
        }
        buffer.write(">");

        // content
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.write("</property>");
    }

    /**
     * PrintWriter methods throw no IOException, so unlike the Writer form this overload declares
     * none.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<property");

        // attribute
        if (name_ != null) {
            buffer.print(" name=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
            buffer.print("\"");
        }
        buffer.print(">");

        // content
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.print("</property>");
    }

    /**
     * Property has no attributes to write in this form, so all three makeTextAttribute overloads
     * leave the buffer untouched.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    //
    // content
    //

    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    //
    // attribute
    //

    public String getNameAsString() {
        return URelaxer.getString(getName());
    }

    //
    // content
    //

    public void setContentByString(String content) {
        setContent(content);
    }

    //
    // attribute
    //

    public void setNameByString(String name) {
        setName(name);
    }


    /**
     * If rendering throws any exception, this falls back to the Object.toString form.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Three checks run in order: the tag must be property, the name attribute must pass
     * hasAttributeHungry on an RStack built over the element, and rstack.isEmptyElement() must
     * then be true. The first failure returns false.
     */
    public static boolean isMatch(Element domElement) {

        // element
        if (!URelaxer.isTargetElement(domElement, "property")) {
            return false;
        }

        RStack rstack = new RStack(domElement);

        // attribute
        boolean ok = false;
        if (!URelaxer.hasAttributeHungry(rstack, "name")) {
            return false;
        }
        ok = true;

        // children
        if (!rstack.isEmptyElement()) {
            return false;
        }

        return ok;
    }

    /**
     * peekElement leaves the stack as it was; an empty top gives false.
     */
    public static boolean isMatch(RStack rstack) {
        Element domElement = rstack.peekElement();
        if (domElement == null) return false;
        return isMatch(domElement);
    }

    /**
     * The element is popped only on a match, so a failed test leaves the stack ready for another
     * candidate type.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element domElement = rstack.peekElement();
        if (domElement == null) return false;
        if (isMatch(domElement)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
