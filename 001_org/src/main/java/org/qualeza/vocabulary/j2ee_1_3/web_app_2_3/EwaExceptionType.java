/*
 * Holds the text and optional "id" attribute of one "exception-type" XML element, and converts it
 * to and from DOM trees and markup text. Every input route (file, URI, URL, stream, input source,
 * reader, document, element or stack) ends in init, which reads the element's text into content_
 * and its "id" attribute into id_. Output goes either to DOM through makeElement, which
 * makeDocument applies to a fresh document, or to text through the makeTextElement overloads. The
 * static isMatch methods let a caller test an element, or the top of an RStack, before building an
 * instance; isMatchHungry also consumes the element when it matches.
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

public class EwaExceptionType implements Serializable, Cloneable, IEwaErrorPageChoice {

    public EwaExceptionType() {
    }

    /**
     * Copy constructor, used by clone; both fields are immutable strings, so sharing them leaves
     * the copy independent of the source.
     */
    public EwaExceptionType(EwaExceptionType source) {
        setup(source);
    }

    /**
     * Consumes the stack's top element through setup(RStack), so the caller's stack moves on to
     * whatever follows it.
     */
    public EwaExceptionType(RStack stack) {
        setup(stack);
    }

    public EwaExceptionType(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwaExceptionType(Element element) {
        setup(element);
    }

    public EwaExceptionType(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EwaExceptionType(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EwaExceptionType(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaExceptionType(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaExceptionType(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaExceptionType(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies both values through the setters; a null source raises a NullPointerException.
     */
    public void setup(EwaExceptionType source) {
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
     * popElement, not peekElement, is used here, so after this call the stack no longer holds the
     * element; callers that only want to test it should use isMatch(RStack).
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Every setup overload except the copy one ends here, and both fields are overwritten, so a
     * reused instance keeps nothing from earlier input.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);

        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone() {
        return new EwaExceptionType(this);
    }

    /**
     * A Document has no owner document, hence the instanceof check; passing the document itself
     * makes the new element its root. The "id" attribute is added only when id_ is non-null, while
     * content_ is always handed to URelaxer.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("exception-type");
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    /**
     * Chain: the File becomes a URL, UJAXP parses the URL into a Document, and that document's
     * root element reaches init.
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
     * Escapes the id for a double-quoted attribute and the content as character data. Example:
     * with id_ null the output opens with "<exception-type>" and carries no attribute; the Writer
     * and PrintWriter overloads below emit the same sequence and must be changed together with
     * this one.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<exception-type");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</exception-type>");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<exception-type");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</exception-type>");
    }

    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<exception-type");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</exception-type>");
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
     * Falls back to Object's identity string if building the text throws an Exception, so toString
     * does not pass that exception on.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Accepts the element only when URelaxer reports it as an "exception-type" element and a stack
     * built over it reports isEmptyElement; every other case returns false.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {
        if (!URelaxer.isTargetElement(element, "exception-type")) {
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
     * Inspects the top of the stack without removing it; a null top means no match.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Like isMatch(RStack), but on success pops the element so the caller advances past it; on
     * failure the stack is left as it was.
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
     * Element text as read by init or set directly; may be null.
     */
    private String content_;
    /**
     * Value of the optional "id" attribute; null means both makeElement and the text writers omit
     * the attribute.
     */
    private String id_;
}
