/*
 * Binds one transaction-support XML element, keeping its text content and an optional id
 * attribute, and moves it between XML and this object in both directions. Every parsing entry
 * point ends in a Document from UJAXP.getDocument, whose root Element reaches init, while the
 * RStack path pops its top element into init. Output is either a DOM child built by makeElement or
 * markup from the three makeTextElement overloads, which share the same layout and omit id when it
 * is null. Static isMatch checks an element's name without creating an instance, and isMatchHungry
 * pops the element when it matches.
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

public class EcTransactionSupport implements Serializable, Cloneable {

    public EcTransactionSupport() {
    }

    /**
     * Copy constructor behind clone; the strings are shared, not duplicated.
     */
    public EcTransactionSupport(EcTransactionSupport source) {
        setup(source);
    }

    public EcTransactionSupport(RStack stack) {
        setup(stack);
    }

    public EcTransactionSupport(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EcTransactionSupport(Element element) {
        setup(element);
    }

    /**
     * Constructors taking a file, URI, URL, stream, source or reader delegate to the matching
     * setup overload and propagate its I/O and parser exceptions.
     */
    public EcTransactionSupport(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EcTransactionSupport(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EcTransactionSupport(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EcTransactionSupport(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EcTransactionSupport(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EcTransactionSupport(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Goes through the setters, so a null id in source is copied as null.
     */
    public void setup(EcTransactionSupport source) {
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
     * Takes whatever element is on top and removes it, with no name check; isMatch(RStack)
     * inspects that element without popping it.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Element text, passed to the DOM and text writers with no null check.
     */
    private String content_;
    /**
     * Optional id attribute; a null value means no id attribute is written.
     */
    private String id_;

    /**
     * Both fields are assigned on every call, so reusing an instance through setup overwrites
     * earlier values.
     */
    private void init(Element element) {

        RStack stack = new RStack(element);

        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone() {
        return new EcTransactionSupport(this);
    }

    /**
     * The element is created in parent when parent is itself a Document, otherwise in its owner
     * document, then appended last; under a Document it becomes the root, and DOM refuses a second
     * root element.
     */
    public void makeElement(Node parent) {

        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("transaction-support");

        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL so files follow the URL parsing route exactly.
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

    /**
     * Places this element as the root of a new Document from UJAXP.makeDocument.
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

    /**
     * Produces only the element markup, without an XML declaration, from a fresh StringBuffer.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * For id_ "t" the output is <transaction-support id="t">, then the escaped content, then the
     * closing tag; when id_ is null the start tag has no attribute. The id uses escapeAttrQuot
     * since it is written inside double quotes.
     */
    public void makeTextElement(StringBuffer buffer) {

        buffer.append("<transaction-support");

        // attribute "id" 
        if (id_ != null) {

                buffer.append(" id=\"");
                {

                    buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                }
                buffer.append("\"");
        }

        buffer.append(">");

        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</transaction-support>");
    }

    /**
     * Identical markup sent to a Writer; an IOException can stop it partway, leaving an unfinished
     * element in the sink.
     */
    public void makeTextElement(Writer buffer) throws IOException {

        buffer.write("<transaction-support");

        // attribute "id" 
        if (id_ != null) {

                buffer.write(" id=\"");
                {

                    buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                }
                buffer.write("\"");
        }

        buffer.write(">");

        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.write("</transaction-support>");
    }

    /**
     * Identical markup through PrintWriter.print, which never throws IOException; errors appear
     * only via checkError.
     */
    public void makeTextElement(PrintWriter buffer) {

        buffer.print("<transaction-support");

        // attribute "id" 
        if (id_ != null) {

                buffer.print(" id=\"");
                {

                    buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                }
                buffer.print("\"");
        }

        buffer.print(">");

        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.print("</transaction-support>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }


    public   String getContentAsString() {
        return URelaxer.getString(getContent());
    }





    public   String getIdAsString() {
        return URelaxer.getString(getId());
    }


    public   void setContentByString(String string) {
            setContent(string);
    }



    public   void setIdByString(String string) {
            setId(string);
    }

    /**
     * If building the text throws, Object's default class-and-hash string is returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();

        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * A name mismatch returns false immediately; past that, only target.isEmptyElement() decides.
     */
    public static boolean isMatch(Element element) {

        if (!URelaxer.isTargetElement(element, "transaction-support")) {
            return false;
        }

        RStack target = new RStack(element);
        {
            boolean $match$_ = false;

        do {
            // #PCDATA

            if ($match$_)
                break;
        } while (false);

        if (!target.isEmptyElement()) {
            return false;
        }} 

        return true;
    }

    /**
     * Looks without popping, so the stack never changes here; a null top is treated as no match.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else {
            return isMatch(element);
        }
    }

    /**
     * Removes the element from the stack only when it matches; on a miss the stack is untouched.
     */
    public static boolean isMatchHungry(RStack stack) {

        Element element = stack.peekElement();

        if (element == null) {
            return false;
        } else {

            if (isMatch(element)) {
                stack.popElement();
                return true;
            } else {
                return false;
            }
        }
    }
}
