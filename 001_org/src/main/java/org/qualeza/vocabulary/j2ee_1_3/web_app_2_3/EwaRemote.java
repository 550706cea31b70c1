/*
 * Represents a remote XML element as a text value with an optional id attribute, read from a
 * parsed source, a DOM element or an RStack and written back as DOM or markup. All parsing
 * overloads produce a Document through UJAXP.getDocument and read its root element through init.
 * makeElement and the three makeTextElement overloads emit the same tag, attribute and escaped
 * text. The static match checks accept only an element URelaxer names remote whose RStack is
 * empty; isMatchHungry also pops it.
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

/**
 * State is two nullable Strings with no other invariants.
 */
public class EwaRemote implements Serializable, Cloneable {
    private String content_;
    private String id_;

    public EwaRemote() {
    }

    public EwaRemote(EwaRemote source) {
        setup(source);
    }

    public EwaRemote(RStack rstack) {
        // Consumes the stack's top element, whatever its name.
        setup(rstack);
    }

    public EwaRemote(Document document) {
        // Root element is read with no isMatch check, so any root name is accepted.
        setup(document.getDocumentElement());
    }

    public EwaRemote(Element element) {
        setup(element);
    }

    public EwaRemote(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EwaRemote(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EwaRemote(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaRemote(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaRemote(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaRemote(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(EwaRemote source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack rstack) {
        // Pops before reading, without a name check; test with isMatch(RStack) first to avoid
        // consuming an element of another type.
        init(rstack.popElement());
    }

    private void init(Element element) {
        RStack rstack = new RStack(element);
        // Each init overwrites both fields, so reloading an instance drops earlier values.
        content_ = URelaxer.getElementPropertyAsString(element); 
        id_ = URelaxer.getAttributePropertyAsString(element, "id"); 
    }

    public Object clone() {
        // Copy constructor sharing the immutable String references.
        return new EwaRemote(this);
    }

    public void makeElement(Node parent) {
        Document document;
    
        // A Document is used as its own factory; other nodes supply their owner, since DOM refuses
        // nodes from another document.
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
    
        Element element = document.createElement("remote");
    
        URelaxer.setElementPropertyByString(element, content_);
        // No id attribute is created while id_ is null.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
    
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Turns the file into a URL so it follows the setup(URL) parse path.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException {
        // The new element becomes the document's root because it is appended directly to the empty
        // document.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    final public String getContent() {
        return content_;
    }

    final public void setContent(String content) {
        content_ = content;
    }

    final public String getId() {
        return id_;
    }

    final public void setId(String id) {
        id_ = id;
    }

    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        makeTextElement(buf);
        return new String(buf);
    }

    public void makeTextElement(StringBuffer buf) {
        // For id r1 and content true, with nothing to escape, the output is <remote
        // id="r1">true</remote>; id is escaped for double quotes and content as character data.
        buf.append("<");
        buf.append("remote");
    
        if (id_ != null) {
            buf.append(" ");
    
            buf.append("id=\"");
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buf.append("\"");
        }
    
        buf.append(">");
    
        buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    
        buf.append("</");
    
        buf.append("remote");
    
        buf.append(">");
    }

    public void makeTextElement(Writer out) throws IOException {
        // Same text as the StringBuffer form; an IOException partway leaves a partial tag already
        // in out.
        out.write("<");
        out.write("remote");
    
        if (id_ != null) {
            out.write(" ");
    
            out.write("id=\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.write("\"");
        }
    
        out.write(">");
    
        out.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    
        out.write("</");
    
        out.write("remote");
    
        out.write(">");
    }

    public void makeTextElement(PrintWriter out) {
        // PrintWriter form never throws; failures are seen only by calling checkError on out.
        out.print("<");
        out.print("remote");
    
        if (id_ != null) {
            out.print(" ");
    
            out.print("id=\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.print("\"");
        }
    
        out.print(">");
    
        out.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    
        out.print("</");
    
        out.print("remote");
    
        out.print(">");
    }

    public void makeTextAttribute(StringBuffer buf) {
    }

    public void makeTextAttribute(Writer out) throws IOException {
    }

    public void makeTextAttribute(PrintWriter out) {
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

    public String toString() {
        String s;
    
        try {
            // Any exception while building the text falls back to Object.toString.
            s = makeTextDocument();
        } catch (Exception e) {
            s = super.toString();
        }
    
        return s;
    }

    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "remote")) {
            return false;
        }
    
        RStack rstack = new RStack(element);
        boolean b = false;
    
        // check children.
        if (!rstack.isEmptyElement()) {
            // Rejects a remote element whose RStack is not empty.
            return false;
        }
    
        return true;
    }

    public static boolean isMatch(RStack rstack) {
        // Peeks only; the stack is unchanged and a null top gives false.
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        } else {
            return isMatch(element);
        }
    }

    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        } else if (isMatch(element)) {
            // Pops only after a successful match, so a failed check leaves the stack untouched.
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
