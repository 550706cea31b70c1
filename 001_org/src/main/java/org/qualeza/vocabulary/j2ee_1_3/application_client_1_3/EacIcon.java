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
 * Binds the `icon` element: an optional id attribute, then at most one small-icon and at most one
 * large-icon child. A null field means the attribute or child is absent, and every writer below
 * skips it.
 */
public class EacIcon implements Serializable, Cloneable {
    private String id_;
    private EacSmallIcon smallIcon_;
    private EacLargeIcon largeIcon_;

    /**
     * Creates a new <code>EacIcon</code> instance.
     */
    public EacIcon() {
    }

    /**
     * Creates a new instance.
     *
     * @param source
     */
    public EacIcon(EacIcon source) {
        // Deep copy: the child objects are cloned, so later edits to the source's children do not
        // reach this instance.
        setup(source);
    }

    /**
     * Creates a new instance.
     *
     * @param stack
     */
    public EacIcon(RStack stack) {
        // Pops the top element off the caller's stack without checking its name; test
        // isMatch(stack) first.
        setup(stack);
    }

    /**
     * Creates a new instance.
     *
     * @param doc
     */
    public EacIcon(Document doc) {
        // Only the root element is read, so doc must already have one.
        setup(doc.getDocumentElement());
    }

    /**
     * Creates a new instance.
     *
     * @param element
     */
    public EacIcon(Element element) {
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
    public EacIcon(File file) throws IOException, SAXException, ParserConfigurationException {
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
    public EacIcon(String uri) throws IOException, SAXException, ParserConfigurationException {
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
    public EacIcon(URL url) throws IOException, SAXException, ParserConfigurationException {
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
    public EacIcon(InputStream in) throws IOException, SAXException, ParserConfigurationException {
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
    public EacIcon(InputSource is) throws IOException, SAXException, ParserConfigurationException {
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
    public EacIcon(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Initializes this instance.
     *
     * @param source
     */
    public void setup(EacIcon source) {
        // The id String is shared, but String is immutable, so the two instances stay independent.
        setId(source.getId());
        if (source.smallIcon_ != null) {
            setSmallIcon((EacSmallIcon)source.getSmallIcon().clone());
        }
        if (source.largeIcon_ != null) {
            setLargeIcon((EacLargeIcon)source.getLargeIcon().clone());
        }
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
        // The stack advances by one element even if that element is not an icon.
        init(stack.popElement());
    }

    /**
     * Initializes this instance.
     *
     * @param element
     */
    private void init(Element element) {
        // Children are read through a fresh stack over this element, so the caller's stack is not
        // touched here.
        RStack stack = new RStack(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");

        // Children are taken in the order small-icon, then large-icon, which is the order
        // makeElement and makeTextElement write them. A child that does not match is left unread
        // and raises no error, and the matching field keeps its current value.
        if (EacSmallIcon.isMatch(stack)) {
            setSmallIcon(new EacSmallIcon(stack));
        }
        if (EacLargeIcon.isMatch(stack)) {
            setLargeIcon(new EacLargeIcon(stack));
        }
    }

    /**
     * Returns a clone of this instance.
     *
     * @return
     */
    public Object clone() {
        // Goes through the copy constructor, so the children are cloned and not shared.
        return new EacIcon(this);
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
        Element element = doc.createElement("icon");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // Children are appended small-then-large, the order init expects when this element is read
        // back.
        if (smallIcon_ != null) {
            smallIcon_.makeElement(element);
        }
        if (largeIcon_ != null) {
            largeIcon_.makeElement(element);
        }

        // The element is attached only after it is filled. With a Document parent it becomes the
        // root, and a second call on the same Document fails because a DOM document allows only
        // one root element.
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
        // The returned document has this icon as its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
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
     * Returns the property <code>small-icon</code>.
     *
     * @return
     */
    public final EacSmallIcon getSmallIcon() {
        return smallIcon_;
    }

    /**
     * Sets the property <code>small-icon</code> to a new value.
     *
     * @param smallIcon 
     */
    public final void setSmallIcon(EacSmallIcon smallIcon) {
        smallIcon_ = smallIcon;
    }

    /**
     * Returns the property <code>large-icon</code>.
     *
     * @return
     */
    public final EacLargeIcon getLargeIcon() {
        return largeIcon_;
    }

    /**
     * Sets the property <code>large-icon</code> to a new value.
     *
     * @param largeIcon 
     */
    public final void setLargeIcon(EacLargeIcon largeIcon) {
        largeIcon_ = largeIcon;
    }

    /**
     * Returns this instance as an XML string.
     * 
     * @return 
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        // The StringBuffer overload declares no checked exceptions, so this method needs no throws
        // clause.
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
        buffer.append("<icon");
        if (id_ != null) {
            buffer.append(" id=\"");
            // Escaped for a double-quoted attribute, which matches the quote written just above.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        // The start tag is always closed by a separate end tag, so an empty instance yields
        // <icon></icon>.
        buffer.append(">");
        if (smallIcon_ != null) {
            smallIcon_.makeTextElement(buffer);
        }
        if (largeIcon_ != null) {
            largeIcon_.makeTextElement(buffer);
        }
        buffer.append("</icon>");
    }

    /**
     * Writes this instance as XML to the buffer.
     * 
     * @param buffer 
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write("<icon");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (smallIcon_ != null) {
            smallIcon_.makeTextElement(buffer);
        }
        if (largeIcon_ != null) {
            largeIcon_.makeTextElement(buffer);
        }
        buffer.write("</icon>");
    }

    /**
     * Writes this instance as XML to the buffer.
     * 
     * @param buffer 
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<icon");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (smallIcon_ != null) {
            smallIcon_.makeTextElement(buffer);
        }
        if (largeIcon_ != null) {
            largeIcon_.makeTextElement(buffer);
        }
        buffer.print("</icon>");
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
     * Returns the property <code>id</code> as a string.
     * See {@link #getId}.
     *
     * @return
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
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
        // Only a runtime exception can reach this catch, because the StringBuffer path declares
        // none.
        try {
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
        if (!URelaxer.isTargetElement(element, "icon")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean match = false;
        // Both children are optional. Each hungry check pops its child only on a match, and a miss
        // is not a failure.
        if (EacSmallIcon.isMatchHungry(target)) {
        }
        if (EacLargeIcon.isMatchHungry(target)) {
        }
        // Anything left after the two optional children, such as an unknown or repeated child,
        // makes the whole element fail to match.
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
