/*
 * Holds the text and optional id attribute of a res-sharing-scope element, and converts it both
 * ways between XML and Java fields. Each constructor delegates to the setup overload of the same
 * argument type. The file, URI, URL, stream, InputSource and reader variants parse with UJAXP into
 * a Document, and that Document's root element reaches the private init; the RStack variant pops
 * its element first. Output goes back out either as DOM nodes through makeElement and
 * makeDocument, or as escaped markup through the three makeTextElement overloads. The static
 * isMatch and isMatchHungry methods let a parent test the next element on an RStack before
 * building this class from it.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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

public class EejResSharingScope implements Serializable, Cloneable {
    /**
     * Element text as read by init; may be null, which is why the text output passes it through
     * URelaxer.getString before escaping.
     */
    private String content_;
    /**
     * Value of the optional id attribute; null means the attribute is left off in both makeElement
     * and makeTextElement.
     */
    private String id_;

    public EejResSharingScope() {
    }

    /**
     * Copy constructor used by clone(); both fields are Strings, so sharing the references gives a
     * copy that cannot be changed through the source.
     */
    public EejResSharingScope(EejResSharingScope source) {
        setup(source);
    }

    /**
     * Consumes one element from the caller's stack; see setup(RStack).
     */
    public EejResSharingScope(RStack stack) {
        setup(stack);
    }

    public EejResSharingScope(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EejResSharingScope(Element element) {
        setup(element);
    }

    public EejResSharingScope(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EejResSharingScope(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EejResSharingScope(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EejResSharingScope(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EejResSharingScope(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EejResSharingScope(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies both fields through the setters, so a null in source overwrites any value already
     * held here.
     */
    public void setup(EejResSharingScope source) {
        this.setContent(source.getContent());
        this.setId(source.getId());
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, so a parent reading its children from one shared RStack moves past
     * this element to the next one.
     */
    public void setup(RStack stack) {
        Element element = stack.popElement();
        init(element);
    }

    /**
     * Reads only the element's text and its id attribute; nothing else on the element is kept.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        this.content_ = URelaxer.getElementPropertyAsString(element);
        this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone() {
        return new EejResSharingScope(this);
    }

    /**
     * Builds the element through the document that owns parent, since a DOM node can only be
     * appended within the document that created it; a Document has no owner document, hence the
     * branch.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("res-sharing-scope");
        URelaxer.setElementPropertyByString(element, this.content_);
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", this.id_);
        }
        parent.appendChild(element);
    }

    /**
     * Goes through the URL overload so file and URL input share one parsing path.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    /**
     * Parses with UJAXP and hands the root element of the result to init through setup(Document).
     */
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

    public final String getContent() {
        return this.content_;
    }

    public final void setContent(String content) {
        this.content_ = content;
    }

    public final String getId() {
        return this.id_;
    }

    public final void setId(String id) {
        this.id_ = id;
    }

    /**
     * Renders the element as markup with no XML declaration; for content Shareable and id r1 the
     * result is <res-sharing-scope id="r1">Shareable</res-sharing-scope>.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The StringBuffer, Writer and PrintWriter overloads write the same characters and must be
     * changed together; id goes through escapeAttrQuot because it sits inside double quotes,
     * content through escapeCharData because it is element text.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<res-sharing-scope");
        {
            if (this.id_ != null) {
                buffer.append(" id=\"");
                buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.append("\"");
            }
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</res-sharing-scope>");
    }

    /**
     * In this overload, write failures surface as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<res-sharing-scope");
        {
            if (this.id_ != null) {
                buffer.write(" id=\"");
                buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.write("\"");
            }
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</res-sharing-scope>");
    }

    /**
     * PrintWriter throws no IOException; its write errors stay hidden unless the caller checks
     * checkError().
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<res-sharing-scope");
        {
            if (this.id_ != null) {
                buffer.print(" id=\"");
                buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                buffer.print("\"");
            }
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</res-sharing-scope>");
    }

    /**
     * Write nothing: the only attribute, id, is already emitted by makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Returns the content after URelaxer.getString, whereas getContent returns the raw field,
     * which may be null.
     */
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
     * Any exception while building the text yields Object's default class-and-hash string instead,
     * so toString itself does not throw.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * True only when URelaxer accepts the element under the name res-sharing-scope and a fresh
     * RStack over it reports isEmptyElement(); no caller stack is touched.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "res-sharing-scope")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        if (!(target.isEmptyElement())) {
            return false;
        }
        return true;
    }

    /**
     * Looks at the top of the stack without removing it; a null top gives false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops the element only when it matched, so on failure the stack is left as it was and the
     * caller can test another element type.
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
