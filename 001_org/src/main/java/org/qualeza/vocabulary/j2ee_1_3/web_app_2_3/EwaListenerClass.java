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
 * Java source for &lt;listener-class&gt; is assigned.
 */
public class EwaListenerClass
    implements Serializable, Cloneable {

    // -------------------------------------------------------------------
    // Member variables
    // -------------------------------------------------------------------

    private String content_;
    /**
     * Null means there is no id attribute. makeElement and every makeTextElement then leave the
     * attribute out entirely rather than writing an empty one.
     */
    private String id_;

    // -------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------

    /**
     * The default constructor.
     */
    public EwaListenerClass() { }

    /**
     * A copy constructor.
     */
    public EwaListenerClass(EwaListenerClass source) { setup(source); }

    /**
     * The constructor which takes RStack as the argument.
     */
    public EwaListenerClass(RStack stack) { setup(stack); }

    /**
     * The constructor which takes Document as the argument.
     */
    public EwaListenerClass(Document doc) { setup(doc.getDocumentElement()); }

    /**
     * The constructor which takes Element as the argument.
     */
    public EwaListenerClass(Element element) { setup(element); }

    /**
     * The constructor which takes File as the argument.
     */
    public EwaListenerClass(File file)
        throws IOException, SAXException, ParserConfigurationException { setup(file); }

    /**
     * The constructor which takes a string of URI as the argument.
     */
    public EwaListenerClass(String uri)
        throws IOException, SAXException, ParserConfigurationException { setup(uri); }

    /**
     * The constructor which takes URL as the argument.
     */
    public EwaListenerClass(URL url)
        throws IOException, SAXException, ParserConfigurationException { setup(url); }

    /**
     * The constructor which takes InputStream as the argument.
     */
    public EwaListenerClass(InputStream in)
        throws IOException, SAXException, ParserConfigurationException { setup(in); }

    /**
     * The constructor which takes InputSource as the argument.
     */
    public EwaListenerClass(InputSource is)
        throws IOException, SAXException, ParserConfigurationException { setup(is); }

    /**
     * The constructor which takes Reader as the argument.
     */
    public EwaListenerClass(Reader reader)
        throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    // -------------------------------------------------------------------
    // Initialization
    // -------------------------------------------------------------------

    /**
     * Clone members.
     */
    public void setup(EwaListenerClass source) {
        // Strings are immutable, so sharing the references gives an independent copy. clone relies
        // on this through the copy constructor.
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * Setup from an DOM Document.
     */
    public void setup(Document doc) {
        // The document's root element is taken as the listener-class element. No tag check is made
        // here; isMatch is where the name is checked.
        setup(doc.getDocumentElement());
    }

    /**
     * Setup from an XML element.
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Setup from RStack.
     */
    public void setup(RStack stack) {
        // This pops, so the element is consumed from the caller's stack. Use isMatch first if the
        // stack must stay unchanged on a mismatch.
        init(stack.popElement());
    }

    private void init(Element element) {
        RStack stack = new RStack(element);
        // Both content and id are re-read here, overwriting any values set earlier on this object.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    // -------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------

    /**
     * Returns a clone of this object.
     */
    public Object clone() { return new EwaListenerClass(this); }

    /**
     * Make a string element of this object, including a start tag and 
     * an end tag.
     * The string element is added as a child node of parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        // Under DOM, a Document's getOwnerDocument returns null, so a Document parent must be used
        // directly. makeDocument depends on this branch.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is created by the parent's own document, so appendChild does not fail with
        // WRONG_DOCUMENT_ERR.
        Element element = doc.createElement("listener-class");
        URelaxer.setElementPropertyByString(element, content_);
        // A null id adds no attribute, which matches the text forms below.
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    /**
     * Setup from File.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // File input goes through the URL path, so parsing behaves the same as setup(URL).
        setup(file.toURL());
    }

    /**
     * Setup from URI.
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup from URL.
     */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Setup from InputStream.
     */
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Setup from InputSource.
     */
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Setup from Reader.
     */
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Returns a DOM Document of this object.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        // The element is appended directly to the new Document, so it becomes the document root.
        makeElement(doc);
        return doc;
    }

    /**
     * Gets the value of the property.
     */
    public final String getContent() { return content_; }

    /**
     * Sets the value of the property.
     */
    public final void setContent(String content) { content_ = content; }

    /**
     * Gets the value of the property.
     */
    public final String getId() { return id_; }

    /**
     * Sets the value of the property.
     */
    public final void setId(String id) { id_ = id; }

    /**
     * Returns a string representing this object.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Append a string representing this object to the buffer.
     * Note, makeTextAttribute does nothing.
     */
    public void makeTextElement(StringBuffer buffer) {
        // The text form follows the same rule as makeElement. The id attribute appears only when
        // id_ is non-null and passes through escapeAttrQuot because it sits inside double quotes.
        // The content passes through escapeCharData.
        buffer.append("<listener-class");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</listener-class>");
    }

    /**
     * Write a string representing this object to the writer.
     * Note, makeTextAttribute does nothing.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // An IOException from the writer stops output part way, so a partial element may already
        // have been written.
        buffer.write("<listener-class");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</listener-class>");
    }

    /**
     * Write a string representing this object to the printer.
     * Note, makeTextAttribute does nothing.
     */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter does not throw IOException. A failed write shows only through checkError on
        // the caller's writer.
        buffer.print("<listener-class");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</listener-class>");
    }

    /**
     * Append a string representing this object to the buffer as the attribute.
     * Note, a string representing this object is NOT appended, 
     * because this object is element.
     */
    public void makeTextAttribute(StringBuffer buffer) {}

    /**
     * Write a string representing this object to the writer as the attribute.
     * Note, a string representing this object is NOT wrote, 
     * because this object is element.
     */
    public void makeTextAttribute(Writer buffer) throws IOException {}

    /**
     * Write a string representing this object to the printer as the attribute.
     * Note, a string representing this object is NOT wrote, 
     * because this object is element.
     */
    public void makeTextAttribute(PrintWriter buffer) {}

    /**
     * Gets the string representation of this object.
     */
    public String getContentAsString() { return URelaxer.getString(getContent()); }

    /**
     * Gets the string representation of this object.
     */
    public String getIdAsString() { return URelaxer.getString(getId()); }

    /**
     * Set this object by string.
     */
    public void setContentByString(String string) { setContent(string); }

    /**
     * Set this object by string.
     */
    public void setIdByString(String string) { setId(string); }

    /**
     * Returns a string representing this object.
     */
    public String toString() {
        // Any exception while building the text falls back to Object's identity string, so
        // toString does not propagate it.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * This is true only for an element named listener-class for which an RStack built over it
     * reports isEmptyElement. The tag name alone is not enough.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "listener-class")) {
            return false;
        }
        RStack $matchInElement = new RStack(element);
        boolean $match$ = false;
        if (!$matchInElement.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * peekElement leaves the stack untouched, and a null top element gives false.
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
     * The top element is consumed only on a match. On a mismatch or a null top the stack is left
     * as it was, so a caller can try another element type next.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        } else if (isMatch(element)) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
