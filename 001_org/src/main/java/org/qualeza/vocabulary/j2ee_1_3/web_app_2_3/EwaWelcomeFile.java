/*
 * Holds one welcome-file entry as a text content string plus an optional id attribute, and moves
 * it between DOM elements, parsed XML sources and markup text. Every parsing path ends in init,
 * which reads the content and the id through URelaxer. The File, URI, URL, stream, InputSource and
 * Reader variants first parse a Document with UJAXP and pass its root element down. Output goes to
 * a DOM node through makeElement or to text through the makeTextElement overloads, which all write
 * the same tag shape. The static isMatch methods let a parent test the next element on an RStack
 * before the RStack constructor consumes it.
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

public class EwaWelcomeFile implements Serializable, Cloneable {
    /**
     * Element text. makeElement writes it whether or not it is null, unlike id_.
     */
    private String content_;
    /**
     * Optional id attribute. When null, makeElement and all three makeTextElement overloads leave
     * the attribute out.
     */
    private String id_;

    public EwaWelcomeFile() {}

    /**
     * Copies both String fields through setup(source), so the copy holds the same content and id
     * values as the source.
     */
    public EwaWelcomeFile(EwaWelcomeFile source) { setup(source); }
    public EwaWelcomeFile(RStack stack) { setup(stack); }
    public EwaWelcomeFile(Document doc) { setup(doc.getDocumentElement()); }
    public EwaWelcomeFile(Element element) { setup(element); }
    public EwaWelcomeFile(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
    public EwaWelcomeFile(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
    public EwaWelcomeFile(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
    public EwaWelcomeFile(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
    public EwaWelcomeFile(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
    public EwaWelcomeFile(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    public void setup(EwaWelcomeFile source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document doc) { setup(doc.getDocumentElement()); }
    public void setup(Element element) { init(element); }
    /**
     * Takes the next element off the shared stack, so a caller loop such as
     * EwaWelcomeFileList.init moves on by one element for each entry it builds.
     */
    public void setup(RStack stack) { init(stack.popElement()); }

    private void init(Element element) {
        RStack stack = new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Builds the copy through the copy constructor instead of Object.clone, so no
     * CloneNotSupportedException has to be handled.
     */
    public Object clone() { return new EwaWelcomeFile(this); }

    /**
     * A Document parent is used directly because DOM returns null from getOwnerDocument on a
     * Document. Any other node supplies its owner document. The new element is appended as the
     * parent's last child.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("welcome-file");
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    /**
     * The File becomes a URL and is then parsed like any other URL source.
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException { this.setup(file.toURL()); }
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(uri, 0)); }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(url, 0)); }
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(in, 0)); }
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(is, 0)); }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException { this.setup(UJAXP.getDocument(reader, 0)); }

    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        this.makeElement(doc);
        return doc;
    }

    public final String getContent() { return content_; }
    public final void setContent(String content) { content_ = content; }

    public final String getId() { return id_; }
    public final void setId(String id) { id_ = id; }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the open tag, the escaped content and the close tag. The id goes through
     * escapeAttrQuot before it is wrapped in double quotes, and the content goes through
     * escapeCharData. With id null the output starts with a bare <welcome-file>.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<welcome-file");
        if (id_ != null) { buffer.append(" id=\""); buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buffer.append("\""); }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</welcome-file>");
    }

    /**
     * Same tag shape as the StringBuffer overload. IOException from the Writer propagates to the
     * caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<welcome-file");
        if (id_ != null) { buffer.write(" id=\""); buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buffer.write("\""); }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</welcome-file>");
    }

    /**
     * Same output as the other overloads. A PrintWriter does not throw, so this signature declares
     * no exception.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<welcome-file");
        if (id_ != null) { buffer.print(" id=\""); buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))); buffer.print("\""); }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</welcome-file>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getContentAsString() { return URelaxer.getString(getContent());}
    public String getIdAsString() { return URelaxer.getString(getId());}

    public void setContentByString(String string) { setContent(string); }
    public void setIdByString(String string) { setId(string); }

    /**
     * Falls back to Object's identity string if building the text throws.
     */
    public String toString() {
    try {
        return makeTextDocument();
    } catch (Exception e) {
        return super.toString();
    }
    }

    /**
     * Accepts only an element named welcome-file that RStack reports as empty. The method builds
     * its own RStack, so the caller's stack is left as it was.
     */
    public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "welcome-file")) {
        return false;
    }

    boolean $match$ = false;

    RStack target = new RStack(element);

    if (!target.isEmptyElement()) {
        return false;
    }

    return true;
    }

    /**
     * Only peeks at the next element. A null top element gives false without touching the stack.
     */
    public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
        return false;
    }
    return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a failed test leaves the stack unchanged for the
     * next candidate.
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

}
