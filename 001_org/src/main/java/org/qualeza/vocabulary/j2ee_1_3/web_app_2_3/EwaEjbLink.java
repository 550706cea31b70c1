/*
 * Holds one ejb-link element as a text content string plus an optional id attribute, and converts
 * it between DOM trees, parsed XML sources and XML text. Every constructor delegates to a setup
 * overload. The file, URI, URL, stream, source and reader forms parse a Document through UJAXP and
 * fall through to init, which reads both values from the element. Output goes either to a DOM node
 * through makeElement or to text through the makeTextElement overloads, which all write the same
 * markup. The static isMatch family lets an enclosing element test, and optionally consume, an
 * ejb-link child on an RStack before building this object.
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

public class EwaEjbLink
    implements Serializable, Cloneable
{
    /**
     * Element text; unlike id_ it is written on every output path, with no null check around it.
     */
    private String content_;
    /**
     * Value of the optional id attribute; null means makeElement and every makeTextElement
     * overload leave the attribute out.
     */
    private String id_;
    //
    // Constructor methods.
    //
    public EwaEjbLink() {
    }

    public EwaEjbLink(EwaEjbLink source) {
        setup(source);
    }

    /**
     * Consumes the next element from the stack, because setup(RStack) pops it before reading.
     */
    public EwaEjbLink(RStack stack) {
        setup(stack);
    }

    public EwaEjbLink(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwaEjbLink(Element element) {
        setup(element);
    }

    public EwaEjbLink(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EwaEjbLink(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EwaEjbLink(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaEjbLink(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaEjbLink(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaEjbLink(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    //
    // Setup methods.
    //
    public void setup(EwaEjbLink source) {
        // Copies both strings by reference; strings are immutable, so the copy shares nothing
        // mutable with the source.
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        // Pops rather than peeks, so a caller walking a parent's children advances past this
        // element; EwaEjbLocalRef tests isMatch first because the element is optional there.
        init(stack.popElement());
    }

    private void init(Element element) {
        RStack stack = new RStack(element);

        content_ =
            URelaxer.getElementPropertyAsString(element);
        id_ =
            URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Cloning this instance.
     *
     * @return cloned object.
     */
    public Object clone() {
        // Goes through the copy constructor, so the result is a new EwaEjbLink with the same
        // content and id.
        return new EwaEjbLink(this);
    }


    /**
     * Output this instance.
     *
     */
    public void makeElement(Node parent) {
        // A Document passed as parent has no owner document, so it is used directly; any other
        // node supplies its owner to create the new element.
        Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("ejb-link");

        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // The new element is appended after any children parent already has.
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument()
        throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        // makeElement sees a Document parent here, so the ejb-link element becomes the document
        // element.
        makeElement(doc);
        return doc;
    }

    //
    // Getitters.
    //
    public final String getContent() {
        return content_;
    }

    public final String getId() {
        return id_;
    }

    //
    // Setitters.
    //
    public final void setContent(String content) {
        content_ = content;
    }

    public final void setId(String id) {
        id_ = id;
    }

    //  
    // for Text Object support
    //
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {
        // Builds the same markup as makeElement by hand, escaping the id for a double-quoted
        // attribute and the content as character data; id x with content Foo gives <ejb-link
        // id="x">Foo</ejb-link>.
        buffer.append("<ejb-link");
        if (id_ != null) {
            buffer.append(" id=\"");
                buffer.append(
                    URelaxer.escapeAttrQuot(
                        URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
            buffer.append(
                URelaxer.escapeCharData(
                    URelaxer.getString(getContent())));
        buffer.append("</ejb-link>");
    }

    public void makeTextElement(Writer buffer)
        throws IOException {
        // Same output as the StringBuffer form; an IOException from the writer propagates and may
        // leave a partial element written.
        buffer.write("<ejb-link");
        if (id_ != null) {
            buffer.write(" id=\"");
                buffer.write(
                    URelaxer.escapeAttrQuot(
                        URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
            buffer.write(
                URelaxer.escapeCharData(
                    URelaxer.getString(getContent())));
        buffer.write("</ejb-link>");
    }

    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter records errors instead of throwing, so this form declares no IOException.
        buffer.print("<ejb-link");
        if (id_ != null) {
            buffer.print(" id=\"");
                buffer.print(
                    URelaxer.escapeAttrQuot(
                        URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
            buffer.print(
                URelaxer.escapeCharData(
                    URelaxer.getString(getContent())));
        buffer.print("</ejb-link>");
    }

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

    //  
    // for Text Object support
    //
    public String toString() {
        // Any exception while building the text makes toString fall back to the Object form
        // instead of throwing.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }                                                     
    }

    public static boolean isMatch(Element element) {
        // element
        if (!URelaxer.isTargetElement(element, "ejb-link")) {
            return false;
        }
        RStack target = new RStack(element);

        boolean $match$ = false;

        // end of element
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Peeks without consuming, so the stack is unchanged whichever way the test goes.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Consumes the element only on a match, so after a failure the caller can try another
            // candidate on the same element.
            stack.popElement();
            return true;
        }
        return false;
    }
}
