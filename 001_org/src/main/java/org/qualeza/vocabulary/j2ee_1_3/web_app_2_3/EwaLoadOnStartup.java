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
 * Java source for &lt;load-on-startup&gt; is assigned.
 */
public class EwaLoadOnStartup
    implements Serializable, Cloneable {

    // -------------------------------------------------------------------
    // Member variables
    // -------------------------------------------------------------------

    private String content_;
    /**
     * Null means there is no id attribute. Both makeElement and the makeTextElement methods skip
     * it rather than writing an empty value.
     */
    private String id_;

    // -------------------------------------------------------------------
    // Constructor
    // -------------------------------------------------------------------

    /**
     * The default constructor.
     */
    public EwaLoadOnStartup() { }

    /**
     * A copy constructor.
     */
    public EwaLoadOnStartup(EwaLoadOnStartup source) { setup(source); }

    /**
     * The constructor which takes RStack as the argument.
     */
    public EwaLoadOnStartup(RStack stack) { setup(stack); }

    /**
     * The constructor which takes Document as the argument.
     */
    public EwaLoadOnStartup(Document doc) { setup(doc.getDocumentElement()); }

    /**
     * The constructor which takes Element as the argument.
     */
    public EwaLoadOnStartup(Element element) { setup(element); }

    /**
     * The constructor which takes File as the argument.
     */
    public EwaLoadOnStartup(File file)
        throws IOException, SAXException, ParserConfigurationException { setup(file); }

    /**
     * The constructor which takes a string of URI as the argument.
     */
    public EwaLoadOnStartup(String uri)
        throws IOException, SAXException, ParserConfigurationException { setup(uri); }

    /**
     * The constructor which takes URL as the argument.
     */
    public EwaLoadOnStartup(URL url)
        throws IOException, SAXException, ParserConfigurationException { setup(url); }

    /**
     * The constructor which takes InputStream as the argument.
     */
    public EwaLoadOnStartup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException { setup(in); }

    /**
     * The constructor which takes InputSource as the argument.
     */
    public EwaLoadOnStartup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException { setup(is); }

    /**
     * The constructor which takes Reader as the argument.
     */
    public EwaLoadOnStartup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    // -------------------------------------------------------------------
    // Initialization
    // -------------------------------------------------------------------

    /**
     * Clone members.
     */
    public void setup(EwaLoadOnStartup source) {
        // Strings are immutable, so copying the references yields an independent object. clone
        // goes through this via the copy constructor.
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * Setup from an DOM Document.
     */
    public void setup(Document doc) {
        // The root element is read as the load-on-startup element without checking its name;
        // isMatch performs that check.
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
        // The element is popped, so it is removed from the caller's stack. Check with isMatch
        // first if a mismatch must leave the stack intact.
        init(stack.popElement());
    }

    private void init(Element element) {
        RStack stack = new RStack(element);
        // Content and id are both overwritten, replacing anything set earlier on this object.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    // -------------------------------------------------------------------
    // Public methods
    // -------------------------------------------------------------------

    /**
     * Returns a clone of this object.
     */
    public Object clone() { return new EwaLoadOnStartup(this); }

    /**
     * Make a string element of this object, including a start tag and 
     * an end tag.
     * The string element is added as a child node of parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        if (parent instanceof Document) {
            // getOwnerDocument on a Document returns null under DOM, so a Document parent has to
            // be used as is. makeDocument passes a Document here.
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // The element is created by the parent's own document so that appendChild does not raise
        // WRONG_DOCUMENT_ERR.
        Element element = doc.createElement("load-on-startup");
        URelaxer.setElementPropertyByString(element, content_);
        // A null id writes no attribute, the same as in the text forms.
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
        // A File is turned into a URL and parsed exactly like setup(URL).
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
        // With the fresh Document as parent, the new element becomes its root.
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
        // This keeps the makeElement rule. The id attribute is written only when id_ is non-null
        // and is escaped with escapeAttrQuot for the double-quoted value. The content is escaped
        // with escapeCharData.
        buffer.append("<load-on-startup");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</load-on-startup>");
    }

    /**
     * Write a string representing this object to the writer.
     * Note, makeTextAttribute does nothing.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // If the writer throws part way, the IOException propagates and the output already written
        // stays partial.
        buffer.write("<load-on-startup");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</load-on-startup>");
    }

    /**
     * Write a string representing this object to the printer.
     * Note, makeTextAttribute does nothing.
     */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter swallows IOException, so failures are seen only through checkError on the
        // caller's writer.
        buffer.print("<load-on-startup");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</load-on-startup>");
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
            // Any exception while building the text falls back to Object's identity string instead
            // of escaping from toString.
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Both conditions must hold: the element is named load-on-startup, and an RStack built over it
     * reports isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "load-on-startup")) {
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
     * The stack is only peeked, never changed here, and a null top element gives false.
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
     * The top element is popped only when it matches. On a mismatch or a null top the stack is
     * unchanged, so another element type can be tried.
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
