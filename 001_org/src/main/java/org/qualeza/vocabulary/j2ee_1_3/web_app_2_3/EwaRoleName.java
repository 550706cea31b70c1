/*
 * Binds a role-name XML element to a Java object holding its text content and optional id
 * attribute, and writes it back out. Input arrives as a DOM element, a parsed document, a file,
 * URL or stream, or a stack of sibling elements, and every parsing path ends in init, which reads
 * the two values. Output goes either into a DOM tree through makeElement or as markup text through
 * the makeTextElement overloads, with the id emitted only when it is non-null. The static isMatch
 * methods test an element's shape without building an object, so a parent can decide which class
 * to construct next.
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

public class EwaRoleName implements Serializable, Cloneable {

    /**
     * Text content of the element, written as character data between the opening and closing tags.
     */
    private String content_;
    /**
     * Value of the id attribute; null means the attribute is left out of both DOM and text output.
     */
    private String id_;

    public EwaRoleName() {
    }

    // clone() constructor
    public EwaRoleName(EwaRoleName s) {
        // Copies both fields by reference; they are Strings, so the copy shares no mutable state
        // with the source.
        setup(s);
    }

    /**
     * Consumes one element from the stack: setup(RStack) pops it, so the caller's stack advances
     * past this role-name.
     */
    public EwaRoleName(RStack s) {
        setup(s);
    }

    public EwaRoleName(Document d) {
        setup(d.getDocumentElement());
    }

    public EwaRoleName(Element e) {
        setup(e);
    }

    public EwaRoleName(File f) throws IOException, SAXException, ParserConfigurationException {
        setup(f);
    }

    public EwaRoleName(String path) throws IOException, SAXException, ParserConfigurationException {
        setup(path);
    }

    public EwaRoleName(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaRoleName(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaRoleName(InputSource in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaRoleName(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(EwaRoleName s) {
        setContent(s.getContent());
        setId(s.getId());
    }

    public void setup(Document d) {
        setup(d.getDocumentElement());
    }

    public void setup(Element e) {
        init(e);
    }

    public void setup(RStack rstack) {
        // The popped element is read as a role-name without any name check here, so callers test
        // with isMatch first.
        org.w3c.dom.Element e = rstack.popElement();

        init(e);
    }

    private void init(org.w3c.dom.Element e) {
        RStack s = new RStack(e);

        //
        // init content_
        //
        content_ = URelaxer.getElementPropertyAsString(e);

        //
        // init id_
        //
        id_ = URelaxer.getAttributePropertyAsString(e,"id");
    }

    public Object clone() {
        return new EwaRoleName(this);
    }

    public void makeElement(Node parent) {
        Document d;
        // A Document has no owner document of its own, so when the new element becomes the root,
        // the parent itself creates it.
        if (parent instanceof Document) {
            d = (Document) parent;
        } else {
            d = parent.getOwnerDocument();
        }
        Element e = d.createElement("role-name");

        URelaxer.setElementPropertyByString(e,content_);
        // A null id produces no attribute at all, rather than an empty one.
        if (id_!=null) {
            URelaxer.setAttributePropertyByString(e,"id",id_);
        }

        parent.appendChild(e);

    }

    public void setup(File f) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses through the URL path.
        setup(f.toURL());
    }

    public void setup(String path) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(path, 0);
        setup(d);
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(url, 0);
        setup(d);
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(in, 0);
        setup(d);
    }

    public void setup(InputSource in) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(in, 0);
        setup(d);
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        Document d = UJAXP.getDocument(reader, 0);
        setup(d);
    }

    public Document makeDocument() throws ParserConfigurationException {
        // Builds an empty document and appends this element as its root.
        Document d = UJAXP.makeDocument();
        makeElement(d);
        return d;
    }

    public final String getContent() {
        return content_;
    }

    public final void setContent(String v) {
        content_ = v;
    }

    public final String getId() {
        return id_;
    }

    public final void setId(String v) {
        id_ = v;
    }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer) {    
        // With id "r1" and content "admin" this emits <role-name id="r1">admin</role-name>; with a
        // null id it emits <role-name>admin</role-name>. The id goes through escapeAttrQuot
        // because it sits inside double quotes, and the content goes through escapeCharData
        // because it is element text.
        buffer.append("<role-name");
        if (id_!=null) {    
            buffer.append(" ");
            buffer.append("id");
            buffer.append("=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</role-name>");
    
    }

    /**
     * Same output as the StringBuffer overload, written straight to the Writer; IOExceptions from
     * the Writer propagate to the caller.
     */
    public void makeTextElement(Writer buffer) throws IOException {    
        buffer.write("<role-name");
        if (id_!=null) {    
            buffer.write(" ");
            buffer.write("id");
            buffer.write("=");
            buffer.write("\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");

        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</role-name>");
    
    }

    /**
     * Same output again; PrintWriter methods do not throw IOException, so none is declared.
     */
    public void makeTextElement(PrintWriter buffer)  {    
        buffer.print("<role-name");
        if (id_!=null) {    
            buffer.print(" ");
            buffer.print("id");
            buffer.print("=");
            buffer.print("\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");

        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</role-name>");
    
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

    public String getContentAsString() {
        // Passes the content through URelaxer.getString, the same conversion the text writers
        // apply.
        return URelaxer.getString(getContent());
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setContentByString(String s) {
        setContent(s);
    }

    public void setIdByString(String s) {
        setId(s);
    }

    public String toString() {
        // If building the markup throws any Exception, this falls back to Object.toString instead
        // of propagating it.
        try {    
            return makeTextDocument();
        } catch (Exception e) {
        }
        return super.toString();
    }

    
    public static boolean isMatch(Element element) {
        // Checks the element name first; the content shape is examined only when the name matches.
        if (!URelaxer.isTargetElement(element,"role-name")) {
            return false;
        }
        
        RStack rstack = new RStack(element);
        boolean isHungry = false;

        // text-only element: no child elements may remain
        if (!rstack.isEmptyElement()) {
            return false;
        }

        return true;
    }
    
    public static boolean isMatch(RStack rstack) {
        // Peeks without popping, so the stack is unchanged whatever the result; an empty top gives
        // a non-match.
        Element element = rstack.peekElement();

        if (element==null) {
            return false;
        }

        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();

        if (element==null) {
            return false;
        }

        if (isMatch(element)) {
            // The element is popped only on a match, so a failed test leaves the stack where it
            // was for the caller's next alternative.
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
