/*
 * Maps one XML "version" element, with its text and optional "id" attribute, to and from a Java
 * object. Input can be a DOM Element, a Document, an RStack, or a file, URI, URL, stream or reader
 * that UJAXP parses into a Document; every one of these paths ends in init, which fills the two
 * fields. Output goes the other way, as DOM nodes through makeElement and makeDocument or as
 * markup text through the makeTextElement overloads. The static isMatch methods let a caller test
 * an element or the top of an RStack before building an instance from it.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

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

public class EcVersion
implements Serializable, Cloneable {
    /**
     * Text content of the element; both fields stay null until a setup call or a setter runs.
     */
    private String content_;
    /**
     * Value of the "id" attribute, null when absent; when null, both the DOM writer and the text
     * writers leave the attribute out.
     */
    private String id_;

    public EcVersion() {
    }

    /**
     * Copy constructor used by clone; a null argument fails with NullPointerException when setup
     * calls its getters.
     */
    public EcVersion(EcVersion element) {
        setup(element);
    }

    public EcVersion(RStack rstack) {
        setup(rstack);
    }

    /**
     * Only the document's root element is read, so the parsed input must have the version element
     * at its root.
     */
    public EcVersion(Document document) {
        setup(document.getDocumentElement());
    }

    public EcVersion(Element element) {
        setup(element);
    }

    public EcVersion(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EcVersion(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EcVersion(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EcVersion(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EcVersion(InputSource in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EcVersion(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(EcVersion element) {
        setContent(element.getContent());
        setId(element.getId());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the element off the stack whether or not it is a version element, because init does no
     * name check; call isMatch(RStack) first when the top may be some other element.
     */
    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * Reads text and id from whatever element it is given; the tag name is checked only in
     * isMatch.
     */
    private void init(Element $element) {
        new RStack($element);
        content_ = URelaxer.getElementPropertyAsString($element);
        id_ = URelaxer.getAttributePropertyAsString($element, "id");
    }

    /**
     * Returns a new instance that shares the same two String references, which is enough because
     * String is immutable.
     */
    public Object clone() {
        return new EcVersion(this);
    }

    public void makeElement(Node parent) {
        final Document $document;
        // Under DOM a Document's getOwnerDocument is null, so a Document parent has to serve as
        // the node factory itself.
        if (parent instanceof Document) {
            $document = (Document)parent;
        } else {
            $document = parent.getOwnerDocument();
        }
        Element $element = $document.createElement("version");
        URelaxer.setElementPropertyByString($element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString($element, "id", id_);
        }
        // If parent is a Document that already has a root element, DOM rejects this second root
        // with a DOMException; makeDocument avoids that by starting from a new document.
        parent.appendChild($element);
    }

    /**
     * Turns the file into a URL and hands it to the URL overload, so files and URLs share one
     * parse path.
     */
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

    public void setup(InputSource in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Builds a fresh Document whose root is this element.
     */
    public Document makeDocument()
        throws ParserConfigurationException {
        Document $document = UJAXP.makeDocument();
        makeElement($document);
        return $document;
    }

    public final String getContent() {
        return content_;
    }

    public final void setContent(String string) {
        content_ = string;
    }

    public final String getId() {
        return id_;
    }

    public final void setId(String string) {
        id_ = string;
    }

    public String makeTextDocument() {
        StringBuffer $buffer = new StringBuffer();
        makeTextElement($buffer);
        return new String($buffer);
    }

    /**
     * Writes as text the same element that makeElement builds as DOM. With id_ null, the buffer
     * gets "<version>", then the escaped content, then "</version>". The Writer and PrintWriter
     * overloads emit identical text and must be changed together with this one.
     */
    public void makeTextElement(StringBuffer $buffer) {
        $buffer.append("<version");
        // The value goes through escapeAttrQuot because it is written inside double quotes.
        if (id_ != null) {
            $buffer.append(" id=\"");
            $buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            $buffer.append("\"");
        }
        $buffer.append(">");
        $buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        $buffer.append("</version>");
    }

    /**
     * Same output as the StringBuffer form, but an IOException from the writer propagates to the
     * caller, possibly after part of the element is written.
     */
    public void makeTextElement(Writer $writer) throws IOException {
        $writer.write("<version");
        if (id_ != null) {
            $writer.write(" id=\"");
            $writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            $writer.write("\"");
        }
        $writer.write(">");
        $writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        $writer.write("</version>");
    }

    /**
     * Same output again; PrintWriter does not throw, so write errors show up only through its
     * checkError method.
     */
    public void makeTextElement(PrintWriter $writer) {
        $writer.print("<version");
        if (id_ != null) {
            $writer.print(" id=\"");
            $writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            $writer.print("\"");
        }
        $writer.print(">");
        $writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        $writer.print("</version>");
    }

    public void makeTextAttribute(StringBuffer $buffer) {
    }

    public void makeTextAttribute(Writer $writer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter $writer) {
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
     * Falls back to Object's identity string if building the text throws any exception.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch (Exception ex) {
        }
        return super.toString();
    }

    /**
     * True only when URelaxer.isTargetElement accepts the element as "version" and an RStack built
     * from it reports isEmptyElement. The name test comes first, so an element with another name
     * is rejected before any stack is built.
     */
    static public boolean isMatch(Element element) {
        if (! URelaxer.isTargetElement(element, "version")) {
            return false;
        }
        RStack $rstack = new RStack(element);
        boolean $match$ = false;
        if (! ($rstack.isEmptyElement())) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the top element without removing it; a null top, as on an empty stack, gives false.
     */
    static public boolean isMatch(RStack rstack) {
        Element $element = rstack.peekElement();
        if ($element == null) {
            return false;
        }
        return isMatch($element);
    }

    /**
     * Like isMatch(RStack), but on a match it also pops the element, so a caller can step through
     * siblings one by one; on no match the stack is left as it was.
     */
    static public boolean isMatchHungry(RStack rstack) {
        Element $element = rstack.peekElement();
        if ($element == null) {
            return false;
        }
        if (isMatch($element)) {
            rstack.popElement();
            return true;
        }
        return false;
    }

}
