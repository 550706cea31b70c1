/*
 * Holds the text and optional id attribute of a param-value XML element, and converts it between
 * DOM nodes, parsed sources and markup text. Every input route ends in init. Files become URLs;
 * URI strings, URLs, streams, input sources and readers are parsed by UJAXP.getDocument into a
 * Document whose root element is read; an RStack source pops its top element instead. Output goes
 * either to DOM through makeElement and makeDocument, or to text through the makeTextElement
 * overloads, which makeTextDocument and toString reuse. The static isMatch and isMatchHungry
 * checks let a caller test the top of an RStack before reading it, and the hungry form also
 * consumes the element.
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
 * Mutable holder whose two String fields are its only state; after the no-argument constructor
 * both stay null until set or read from an element.
 */
public class EwaParamValue implements Serializable, Cloneable {
    /**
     * Text written as character data between the start and end tags.
     */
    private String content_;
    /**
     * Value of the id attribute; null means no id attribute is written, in DOM or in text.
     */
    private String id_;

    // ----------------------------------------------------------------
    public EwaParamValue() {
    }

    // ----------------------------------------------------------------
    /**
     * @param source
     */
    public EwaParamValue(EwaParamValue source) {
        // Copies both field references; Strings are immutable, so the copy shares no mutable state
        // with source.
        setup(source);
    }

    // ----------------------------------------------------------------
    /**
     * @param rstack
     */
    public EwaParamValue(RStack rstack) {
        // Consumes the top element of the stack; see setup(RStack) for what that implies.
        setup(rstack);
    }

    // ----------------------------------------------------------------
    /**
     * @param document
     */
    public EwaParamValue(Document document) {
        // Reads the root element directly, without the isMatch name check, so a root of any name
        // is accepted and its text and id are taken.
        setup(document.getDocumentElement());
    }

    // ----------------------------------------------------------------
    /**
     * @param element
     */
    public EwaParamValue(Element element) {
        setup(element);
    }

    // ----------------------------------------------------------------
    /**
     * @param file
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public EwaParamValue(File file) throws IOException, SAXException, ParserConfigurationException {
        // Each parsing constructor delegates to the matching setup overload and lets its parse or
        // I/O exception propagate out of the constructor.
        setup(file);
    }

    // ----------------------------------------------------------------
    /**
     * @param uri
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public EwaParamValue(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    // ----------------------------------------------------------------
    /**
     * @param url
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public EwaParamValue(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    // ----------------------------------------------------------------
    /**
     * @param is
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public EwaParamValue(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    // ----------------------------------------------------------------
    /**
     * @param is
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public EwaParamValue(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    // ----------------------------------------------------------------
    /**
     * @param reader
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public EwaParamValue(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    // ----------------------------------------------------------------
    /**
     * @param source
     */
    public void setup(EwaParamValue source) {
        // Overwrites both fields, including replacing a set id with null, rather than merging.
        setContent(source.getContent());
        setId(source.getId());
    }

    // ----------------------------------------------------------------
    /**
     * @param document
     */
    public void setup(Document document) {
        setup(document.getDocumentElement());
    }

    // ----------------------------------------------------------------
    /**
     * @param element
     */
    public void setup(Element element) {
        init(element);
    }

    // ----------------------------------------------------------------
    /**
     * @param rstack
     */
    public void setup(RStack rstack) {
        // Pops the top element without checking isMatch, so the stack always advances by one even
        // when that element is not a param-value; test with isMatch(RStack) first to avoid
        // consuming the wrong element.
        init(rstack.popElement());
    }

    // ----------------------------------------------------------------
    /**
     * @param element
     */
    private void init(Element element) {
        RStack rstack = new RStack(element);
        // Both fields are reassigned on every call, so reusing an instance through setup replaces
        // all earlier values.
        content_ = URelaxer.getElementPropertyAsString(element); 
        // The attribute is looked up by the literal name id, the same name makeElement and the
        // text writers emit.
        id_ = URelaxer.getAttributePropertyAsString(element, "id"); 
    }

    // ----------------------------------------------------------------
    public Object clone() {
        // Goes through the copy constructor; since both fields are immutable Strings, sharing them
        // is enough for an independent copy.
        return new EwaParamValue(this);
    }

    // ----------------------------------------------------------------
    /**
     * @param parent
     */
    public void makeElement(Node parent) {
        Document document;
    
        // A Document has no owner document of its own, so it is used directly; any other parent
        // supplies its owner, because DOM refuses to append a node created by a different
        // document.
        if (parent instanceof Document) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
    
        Element element = document.createElement("param-value");
    
        URelaxer.setElementPropertyByString(element, content_);
        // The attribute is only created when set, so a null id yields an element with no
        // attributes.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
    
        // Appended as the last child of parent; calling makeElement twice adds two separate
        // elements.
        parent.appendChild(element);
    }

    // ----------------------------------------------------------------
    /**
     * @param file
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Turns the file into a URL so it follows the same parse path as setup(URL).
        setup(file.toURL());
    }

    // ----------------------------------------------------------------
    /**
     * @param uri
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses the whole resource and reads its root element, not a nested param-value.
        setup(UJAXP.getDocument(uri, 0));
    }

    // ----------------------------------------------------------------
    /**
     * @param url
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    // ----------------------------------------------------------------
    /**
     * @param is
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public void setup(InputStream is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    // ----------------------------------------------------------------
    /**
     * @param is
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    // ----------------------------------------------------------------
    /**
     * @param reader
     * @exception IOException, SAXException, ParserConfigurationException
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    // ----------------------------------------------------------------
    /**
     * @exception ParserConfigurationException
     */
    public Document makeDocument() throws ParserConfigurationException {
        // A fresh empty Document gets the new element appended directly, which makes it the
        // document's root.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    // ----------------------------------------------------------------
    /**
     * @return String
     */
    final public String getContent() {
        return content_;
    }

    // ----------------------------------------------------------------
    final public void setContent(String content) {
        content_ = content;
    }

    // ----------------------------------------------------------------
    /**
     * @return String
     */
    final public String getId() {
        return id_;
    }

    // ----------------------------------------------------------------
    final public void setId(String id) {
        id_ = id;
    }

    // ----------------------------------------------------------------
    /**
     * @return String
     */
    public String makeTextDocument() {
        StringBuffer buf = new StringBuffer();
        // Reuses the StringBuffer overload, so this text matches what the writer overloads
        // produce.
        makeTextElement(buf);
        return new String(buf);
    }

    // ----------------------------------------------------------------
    /**
     * @param buf
     */
    public void makeTextElement(StringBuffer buf) {
        // Writes start tag, optional id, escaped content and end tag in that order; for id p1 and
        // content true, with nothing to escape, the result is <param-value
        // id="p1">true</param-value>.
        buf.append("<");
        buf.append("param-value");
    
        if (id_ != null) {
            buf.append(" ");
    
            buf.append("id=\"");
            // Escaped for a double-quoted attribute value, since the attribute is delimited with
            // double quotes.
            buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buf.append("\"");
        }
    
        buf.append(">");
    
        // Content is escaped as character data inline; no CDATA section is used.
        buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    
        buf.append("</");
    
        buf.append("param-value");
    
        buf.append(">");
    }

    // ----------------------------------------------------------------
    /**
     * @param out
     * @exception IOException
     */
    public void makeTextElement(Writer out) throws IOException {
        // Same output as the StringBuffer form, written piece by piece; an IOException from out
        // stops partway and leaves whatever was already written in the stream.
        out.write("<");
        out.write("param-value");
    
        if (id_ != null) {
            out.write(" ");
    
            out.write("id=\"");
            out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.write("\"");
        }
    
        out.write(">");
    
        out.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    
        out.write("</");
    
        out.write("param-value");
    
        out.write(">");
    }

    // ----------------------------------------------------------------
    /**
     * @param out
     */
    public void makeTextElement(PrintWriter out) {
        // Same output once more; PrintWriter never throws on write failure, so a caller that needs
        // to know about failures must check checkError afterwards.
        out.print("<");
        out.print("param-value");
    
        if (id_ != null) {
            out.print(" ");
    
            out.print("id=\"");
            out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            out.print("\"");
        }
    
        out.print(">");
    
        out.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    
        out.print("</");
    
        out.print("param-value");
    
        out.print(">");
    }

    // ----------------------------------------------------------------
    /**
     * @param buf
     */
    public void makeTextAttribute(StringBuffer buf) {
    }

    // ----------------------------------------------------------------
    /**
     * @param out
     * @exception IOException
     */
    public void makeTextAttribute(Writer out) throws IOException {
    }

    // ----------------------------------------------------------------
    /**
     * @param out
     */
    public void makeTextAttribute(PrintWriter out) {
    }

    // ----------------------------------------------------------------
    /**
     * @return String
     */
    public String getContentAsString() {
        // Returns the content after URelaxer.getString, the same conversion the text writers apply
        // before escaping.
        return URelaxer.getString(getContent());
    }

    // ----------------------------------------------------------------
    /**
     * @return String
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    // ----------------------------------------------------------------
    public void setContentByString(String string) {
        // Stores the string as given, with no parsing or trimming.
        setContent(string);
    }

    // ----------------------------------------------------------------
    public void setIdByString(String string) {
        setId(string);
    }

    // ----------------------------------------------------------------
    /**
     * @return String
     */
    public String toString() {
        String s;
    
        try {
            // Any exception during serialization falls back to Object.toString, so this path never
            // propagates an exception.
            s = makeTextDocument();
        } catch (Exception e) {
            s = super.toString();
        }
    
        return s;
    }

    // ----------------------------------------------------------------
    /**
     * @param element
     * @return boolean
     */
    public static boolean isMatch(Element element) {
        // Rejects any element that URelaxer does not identify as param-value.
        if (!URelaxer.isTargetElement(element, "param-value")) {
            return false;
        }
    
        RStack rstack = new RStack(element);
        boolean b = false;
    
        // check children.
        if (!rstack.isEmptyElement()) {
            // Only an element whose RStack reports it empty matches; one with remaining content is
            // refused, which keeps the text-only model from dropping nested content.
            return false;
        }
    
        return true;
    }

    // ----------------------------------------------------------------
    /**
     * @param rstack
     * @return boolean
     */
    public static boolean isMatch(RStack rstack) {
        // Peeks without popping, so the stack is unchanged whatever the result; a null top is no
        // match.
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        } else {
            return isMatch(element);
        }
    }

    // ----------------------------------------------------------------
    /**
     * @param rstack
     * @return boolean
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        } else if (isMatch(element)) {
            // Consumes the matched element so the next check sees the following one; on no match
            // the stack is left as it was.
            rstack.popElement();
            return true;
        } else {
            return false;
        }
    }

}
