/*
 * Maps a "body-content" element, whose value is its text plus an optional id attribute, to and
 * from a Java object. Every parsing path reaches init, which reads the text and the id from the
 * element. These paths are file, URI, URL, stream, reader, document, element or RStack.
 * makeElement and makeDocument write it back as DOM nodes, and the makeTextElement overloads write
 * it as markup to a StringBuffer, Writer or PrintWriter. The static matchers accept the element
 * only when it has this tag and no child elements; isMatchHungry also pops it from the caller's
 * stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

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

public class EwjtBodyContent implements Serializable, Cloneable {
    /**
     * The element's text. Every output path writes it, unlike the id, which is skipped when null.
     */
    private String content_;
    private String id_;

    public EwjtBodyContent() {
        super();
    }
    /**
     * Shares the two strings with the source; being immutable, they need no cloning.
     */
    public EwjtBodyContent(EwjtBodyContent source) {
        super();
        setup(source);
    }
    /**
     * Reads the element on top of the stack and pops it.
     */
    public EwjtBodyContent(RStack       stack)   { setup(stack);        }
    public EwjtBodyContent(Document     doc)     { setup(doc);          }
    public EwjtBodyContent(Element      element) { setup(element);      }

    public EwjtBodyContent(File         file)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public EwjtBodyContent(String       uri)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }
    public EwjtBodyContent(URL          url)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }
    public EwjtBodyContent(InputStream in)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }
    public EwjtBodyContent(InputSource  is)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }
    public EwjtBodyContent(Reader       reader)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(EwjtBodyContent source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * Uses the document's root element.
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Child elements are not read here; the value is only the element's text and its id attribute.
     */
    private void init(Element element) {
        new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Returns a separate object made by the copy constructor, so Object.clone and its checked
     * exception are not involved.
     */
    public Object clone() { return new EwjtBodyContent(this); }

    public void makeElement(Node parent) {
        // A Document passed as parent is used as the owner itself, because getOwnerDocument
        // returns null for a Document node.
        Document doc =
            (parent instanceof Document)?
                (Document)parent
            :
                parent.getOwnerDocument();
        Element element = doc.createElement("body-content");

        URelaxer.setElementPropertyByString(element, content_);
        if(id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    public void setup(File         file)
        	throws IOException, SAXException, ParserConfigurationException {
        // File input is turned into a URL and parsed along the URL path.
        setup(file.toURL());
    }
    public void setup(String       uri)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    public void setup(URL          url)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    public void setup(InputStream  in)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in,  0));
    }
    public void setup(InputSource  is)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is,  0));
    }
    public void setup(Reader       reader)
        	throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    /**
     * The new document's root is the element built by makeElement.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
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
     * Appends the start tag, then the id only when non-null, then the escaped text and the end
     * tag. Whatever the buffer already holds is kept in front; makeTextDocument starts from an
     * empty one.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<body-content");
        if(id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</body-content>");
    }

    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<body-content");
        if(id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(
            URelaxer.getString(getContent())));
        buffer.write("</body-content>");
    }

    /**
     * PrintWriter reports no IOException, so unlike the Writer overload this one declares none.
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<body-content");
        if(id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(
                URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
        buffer.print("</body-content>");
    }

    public void makeTextAttribute(StringBuffer buffer) {

    }

    public void makeTextAttribute(Writer buffer)
    	throws IOException {

    }

    public void makeTextAttribute(PrintWriter buffer) {

    }





    public String getContentAsString() { return URelaxer.getString(getContent()); }
    public String getIdAsString() { return URelaxer.getString(getId()); }


    public void setContentByString(String string) { setContent(string); }
    public void setIdByString(String string) { setId(string); }

    /**
     * Falls back to Object's identity string if building the text throws.
     */
    public String toString() {
        try { return makeTextDocument(); }
        catch(Exception e) { return super.toString(); }
    }
    /**
     * Accepts the tag only when an RStack over its children is empty. A body-content whose only
     * content is text matches, while one wrapping any nested element is rejected even though its
     * tag is right.
     */
    public static boolean isMatch(Element element) {
        if(!URelaxer.isTargetElement(element, "body-content")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        // content is character data only
        if(!target.isEmptyElement()) {
            return false;
        }

        return true;
    }
    /**
     * Peeks without popping, so the caller's stack is unchanged whatever the result.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if(element == null) {
            return false;
        }
        return isMatch(element);
    }
    /**
     * Pops only when the top element matches, so a failed attempt leaves the stack as it was for
     * the next matcher.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if(element == null) {
            return false;
        }
        if(isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
