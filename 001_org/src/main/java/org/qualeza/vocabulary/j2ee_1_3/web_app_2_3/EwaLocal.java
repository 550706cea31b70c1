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
 * Java source for &lt;local&gt; is assigned.
 */
public class EwaLocal
    implements Serializable, Cloneable {

    // -------------------------------------------------------------------
    // Member variables
    // -------------------------------------------------------------------

    private String content_;
    /**
     * Null means the element has no id attribute. makeElement and the makeTextElement methods omit
     * it rather than writing an empty one.
     */
    private String id_;

    // -------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------

    /**
     * The default constructor.
     */
    public EwaLocal() { }

    /**
     * A copy constructor.
     */
    public EwaLocal(EwaLocal source) { setup(source); }

    /**
     * The constructor which takes RStack as the argument.
     */
    public EwaLocal(RStack stack) { setup(stack); }

    /**
     * The constructor which takes Document as the argument.
     */
    public EwaLocal(Document doc) { setup(doc.getDocumentElement()); }

    /**
     * The constructor which takes Element as the argument.
     */
    public EwaLocal(Element element) { setup(element); }

    /**
     * The constructor which takes File as the argument.
     */
    public EwaLocal(File file)
        throws IOException, SAXException, ParserConfigurationException { setup(file); }

    /**
     * The constructor which takes a string of URI as the argument.
     */
    public EwaLocal(String uri)
        throws IOException, SAXException, ParserConfigurationException { setup(uri); }

    /**
     * The constructor which takes URL as the argument.
     */
    public EwaLocal(URL url)
        throws IOException, SAXException, ParserConfigurationException { setup(url); }

    /**
     * The constructor which takes InputStream as the argument.
     */
    public EwaLocal(InputStream in)
        throws IOException, SAXException, ParserConfigurationException { setup(in); }

    /**
     * The constructor which takes InputSource as the argument.
     */
    public EwaLocal(InputSource is)
        throws IOException, SAXException, ParserConfigurationException { setup(is); }

    /**
     * The constructor which takes Reader as the argument.
     */
    public EwaLocal(Reader reader)
        throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    // -------------------------------------------------------------------
    // Initialization
    // -------------------------------------------------------------------

    /**
     * Clone members.
     */
    public void setup(EwaLocal source) {
        // Strings are immutable, so the copy shares references safely with the source. clone is
        // built on this copy.
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * Setup from an DOM Document.
     */
    public void setup(Document doc) {
        // The document root is read as the local element with no name check; isMatch is where the
        // name is checked.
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
        // Popping consumes the element from the caller's stack. Use isMatch beforehand when a
        // mismatch must leave the stack alone.
        init(stack.popElement());
    }

    private void init(Element element) {
        RStack stack = new RStack(element);
        // Content and id are both replaced, discarding any earlier values on this object.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    // -------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------

    /**
     * Returns a clone of this object.
     */
    public Object clone() { return new EwaLocal(this); }

    /**
     * Make a string element of this object, including a start tag and 
     * an end tag.
     * The string element is added as a child node of parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            // A Document's getOwnerDocument is null under DOM, so a Document parent is used
            // directly. makeDocument passes one.
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Creating the element from the parent's document avoids WRONG_DOCUMENT_ERR in
        // appendChild.
        Element element = doc.createElement("local");
        URelaxer.setElementPropertyByString(element, content_);
        // No attribute is written for a null id, matching the text forms.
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
        // A File is parsed through its URL, the same as setup(URL).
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
        // Appended to the fresh Document, the element becomes its root.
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
        // This mirrors makeElement. The id attribute is present only for a non-null id_ and is
        // escaped with escapeAttrQuot inside double quotes. The content is escaped with
        // escapeCharData.
        buffer.append("<local");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</local>");
    }

    /**
     * Write a string representing this object to the writer.
     * Note, makeTextAttribute does nothing.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // An IOException mid-way propagates, and whatever was already written remains as a partial
        // element.
        buffer.write("<local");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</local>");
    }

    /**
     * Write a string representing this object to the printer.
     * Note, makeTextAttribute does nothing.
     */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter does not throw IOException; the caller must use checkError to detect a
        // failed write.
        buffer.print("<local");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</local>");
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
        try {
            // Any exception from building the text makes toString return Object's identity string
            // instead.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * The element must be named local and an RStack built over it must report isEmptyElement. A
     * matching name alone returns false otherwise.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "local")) {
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
     * Only peeks, so the stack is never changed here. A null top element yields false.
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
     * The top element is popped only on a match. A mismatch or a null top leaves the stack
     * unchanged so other element types can be tried.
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
