package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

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
 * Binds the `remote` element: its text content and an optional id attribute. No child elements are
 * read or written.
 */
public class EacRemote implements Serializable, Cloneable {
    private String content_;
    private String id_;

    /**
     * Creates a new <code>EacRemote</code> instance.
     */
    public EacRemote() {
    }

    /**
     * Creates a new instance.
     *
     * @param source
     */
    public EacRemote(EacRemote source) {
        // Both fields are immutable Strings, so the copy shares nothing that can change under it.
        setup(source);
    }

    /**
     * Creates a new instance.
     *
     * @param stack
     */
    public EacRemote(RStack stack) {
        // Pops the top element off the caller's stack without checking its name; test
        // isMatch(stack) first.
        setup(stack);
    }

    /**
     * Creates a new instance.
     *
     * @param doc
     */
    public EacRemote(Document doc) {
        // Only the root element is read, so doc must already have one.
        setup(doc.getDocumentElement());
    }

    /**
     * Creates a new instance.
     *
     * @param element
     */
    public EacRemote(Element element) {
        setup(element);
    }

    /**
     * Creates a new instance.
     *
     * @param file
     * @throws IOException
     * @throws SAXException
     * @throws ParserConfigurationException
     */
    public EacRemote(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    /**
     * Creates a new instance.
     *
     * @param uri
     * @throws IOException
     * @throws SAXException
     * @throws ParserConfigurationException
     */
    public EacRemote(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    /**
     * Creates a new instance.
     *
     * @param url
     * @throws IOException
     * @throws SAXException
     * @throws ParserConfigurationException
     */
    public EacRemote(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    /**
     * Creates a new instance.
     *
     * @param in
     * @throws IOException
     * @throws SAXException
     * @throws ParserConfigurationException
     */
    public EacRemote(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    /**
     * Creates a new instance.
     *
     * @param is
     * @throws IOException
     * @throws SAXException
     * @throws ParserConfigurationException
     */
    public EacRemote(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    /**
     * Creates a new instance.
     *
     * @param reader 
     * @throws IOException
     * @throws SAXException
     * @throws ParserConfigurationException
     */
    public EacRemote(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Initializes this instance.
     *
     * @param source
     */
    public void setup(EacRemote source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * Initializes this instance.
     *
     * @param doc
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * Initializes this instance.
     *
     * @param element
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * Initializes this instance.
     *
     * @param stack
     */
    public void setup(RStack stack) {
        // The stack advances by one element even if that element is not a remote.
        init(stack.popElement());
    }

    /**
     * Initializes this instance.
     *
     * @param element
     */
    private void init(Element element) {
        RStack stack = new RStack(element);

        // The element's text becomes content_; the id attribute is read separately below.
        content_ = URelaxer.getElementPropertyAsString(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Returns a clone of this instance.
     *
     * @return
     */
    public Object clone() {
        // A plain field copy through the copy constructor is enough, because both fields are
        // Strings.
        return new EacRemote(this);
    }

    /**
     * Create a new element, append it to the parent,
     * and translate properties/contents of this instance to the element.
     * If <code>parent</code> is the Document, then the newly created
     * element belongs to it.
     *
     * @param parent
     */
    public void makeElement(Node parent) {
        Document doc;
        // Document.getOwnerDocument() returns null, so a Document parent has to be used directly
        // to create the element.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("remote");
        // Content is written on every call, while id is added only when it is set.
        URelaxer.setElementPropertyByString(element, content_);

        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // The element is attached only after it is filled. With a Document parent it becomes the
        // root, and a DOM document accepts only one root.
        parent.appendChild(element);
    }

    /**
     * Initializes this instance.
     *
     * @param file
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Delegates to the URL overload, so files and URLs share one parse path.
        setup(file.toURL());
    }

    /**
     * Initializes this instance.
     *
     * @param uri
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Initializes this instance.
     *
     * @param url
     */
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Initializes this instance.
     *
     * @param in
     */
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Initializes this instance.
     *
     * @param is
     */
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Initializes this instance.
     *
     * @param reader 
     */
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Create a new Document belonging to an in-memory document,
     * and traslate properties/contents of this instance to the element.
     *
     * @return
     * @throws ParserConfigurationException
     */
    public Document makeDocument() throws ParserConfigurationException {
        // The returned document has this remote as its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Returns the string value of this instance.
     *
     * @return
     */
    public final String getContent() {
        return content_;
    }

    /**
     * Sets the string value of this instance.
     *
     * @param content 
     */
    public final void setContent(String content) {
        content_ = content;
    }

    /**
     * Returns the property <code>id</code>.
     *
     * @return
     */
    public final String getId() {
        return id_;
    }

    /**
     * Sets the property <code>id</code> to a new value.
     *
     * @param id 
     */
    public final void setId(String id) {
        id_ = id;
    }

    /**
     * Returns this instance as an XML string.
     * 
     * @return 
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes this instance as XML to the buffer.
     * 
     * @param buffer 
     */
    public void makeTextElement(StringBuffer buffer) {
        // The three makeTextElement overloads must emit identical text; change them together.
        buffer.append("<remote");
        if (id_ != null) {
            buffer.append(" id=\"");
            // Escaped for a double-quoted attribute, which matches the quote written just above.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        // Content goes through escapeCharData rather than escapeAttrQuot because it sits between
        // tags, not inside quotes.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</remote>");
    }

    /**
     * Writes this instance as XML to the buffer.
     * 
     * @param buffer 
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<remote");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</remote>");
    }

    /**
     * Writes this instance as XML to the buffer.
     * 
     * @param buffer 
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<remote");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</remote>");
    }

    /**
     * Writes nothing.
     * 
     * @param buffer 
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * Writes nothing.
     * 
     * @param buffer 
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * Writes nothing.
     * 
     * @param buffer 
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * Returns the string value of this instance as a string.
     * See {@link #getContent}.
     *
     * @return
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    /**
     * Returns the property <code>id</code> as a string.
     * See {@link #getId}.
     *
     * @return
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    /**
     * Sets the string value of this instance by a string value.
     * See {@link #setContent}.
     *
     * @param string
     */
    public void setContentByString(String string) {
        setContent(string);
    }

    /**
     * Sets the property <code>id</code> by a string value.
     * See {@link #setId}.
     *
     * @param string
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * Returns this instance as an XML string.
     *
     * @return
     */
    public String toString() {
        try {
            // Only a runtime exception can reach the catch, because the StringBuffer path declares
            // none.
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }

    /**
     * Returns true if the element matches the grammar of this class.
     * This is a lightweight and non-destructive parse method.
     *
     * @return
     */
    public static boolean isMatch(Element element) {
        // Non-destructive: the method builds its own stack from element, so no caller stack is
        // popped.
        if (!URelaxer.isTargetElement(element, "remote")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean match = false;
        // Nothing is popped from target, so the element matches only if its stack is already
        // empty.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Returns true if the element matches the grammar of this class.
     * This is a lightweight and non-destructive parse method.
     *
     * @return
     */
    public static boolean isMatch(RStack stack) {
        // A null top element counts as a non-match, not an error.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Returns true if the element matches the grammar of this class.
     * If it matches, then destructively read a stack on which a element
     * is pulled out.
     *
     * @return
     */
    public static boolean isMatchHungry(RStack stack) {
        // The method peeks first, so the stack is popped only on a match and is left unchanged on
        // a miss.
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
