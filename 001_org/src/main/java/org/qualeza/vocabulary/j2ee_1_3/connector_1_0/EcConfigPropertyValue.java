/*
 * Binds one config-property-value XML element to a Java object that holds its text content and an
 * optional id attribute. Input from a File, URI string, URL, InputStream, InputSource or Reader is
 * parsed by UJAXP into a Document. The Document's root element then reaches the private init, the
 * one place that reads both fields. Parent parsers working from an RStack instead pop the next
 * element into init. Output goes back either into a DOM tree through makeElement or as markup text
 * through the makeTextElement overloads, which all emit the same shape. The static isMatch and
 * isMatchHungry checks let a caller test the next element before building one from the stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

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

public
class EcConfigPropertyValue implements Serializable, Cloneable {
    /**
     * Element text, as read by init or set by a caller; it is emitted on every serialization, even
     * when null, after passing through URelaxer.getString.
     */
    private String content_;
    /**
     * Value of the optional id attribute; null means the attribute is left out of both the DOM and
     * the text output.
     */
    private String id_;

    public EcConfigPropertyValue() {
    }

    /**
     * Used by clone; both fields are copied by reference, which is harmless because String values
     * cannot change.
     */
    public EcConfigPropertyValue(final EcConfigPropertyValue source) {
        setup(source);
    }

    /**
     * Consumes the top element of the stack, so the stack is one element shorter afterwards;
     * callers test with isMatch(RStack) first when the stack may hold something else.
     */
    public EcConfigPropertyValue(final RStack stack) {
        setup(stack);
    }

    /**
     * Reads only the root element, and init checks no tag name, so the caller decides whether the
     * root is the right element.
     */
    public EcConfigPropertyValue(final Document doc) {
        setup(doc.getDocumentElement());
    }

    public EcConfigPropertyValue(final Element element) {
        setup(element);
    }

    public EcConfigPropertyValue(final File file)
    throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EcConfigPropertyValue(final String uri)
    throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EcConfigPropertyValue(final URL url)
    throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EcConfigPropertyValue(final InputStream in)
    throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EcConfigPropertyValue(final InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EcConfigPropertyValue(final Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(final EcConfigPropertyValue source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(final Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(final Element element) {
        init(element);
    }

    /**
     * Pops rather than peeks, which is what moves a parent's parse past this element.
     */
    public void setup(final RStack stack) {
        init(stack.popElement());
    }

    /**
     * Content comes from the element's text and id from its "id" attribute, both read through
     * URelaxer; every setup path other than the copy ends here.
     */
    private void init(final Element element) {
        new RStack(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone() {
        return (new EcConfigPropertyValue(this));
    }

    /**
     * Appends the new element as the last child of parent. A Document parent is used directly
     * because a DOM Document's getOwnerDocument returns null, so the else branch would fail for
     * it. The id attribute is set only when id_ is non-null.
     */
    public void makeElement(final Node parent) {
        final Document doc;
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        final Element element;
        element = doc.createElement("config-property-value");
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }

    public void setup(final File file)
    throws IOException, SAXException, ParserConfigurationException {
        // A File is turned into a URL and parsed through the URL overload, so file input takes the
        // same path as every other source.
        setup(file.toURL());
    }

    /**
     * Each parse overload hands its Document to setup(Document), which reads the root element;
     * parse and I/O failures surface as the declared exceptions before any field is changed.
     */
    public void setup(final String uri)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(final URL url)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(final InputStream in)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(final InputSource is)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(final Reader reader)
    throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates an empty Document and passes the Document itself as parent, so this element becomes
     * its root.
     */
    public Document makeDocument() throws ParserConfigurationException {
        final Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return (doc);
    }

    public final String getContent() {
        return content_;
    }

    public final void setContent(final String content) {
        content_ = content;
    }

    public final String getId() {
        return id_;
    }

    public final void setId(final String id) {
        id_ = id;
    }

    public String makeTextDocument() {
        final StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return (new String(buffer));
    }

    /**
     * Writes the element as text: the id attribute only when id_ is non-null, escaped for a
     * double-quoted value, then the content escaped as character data. With id a and content x the
     * result is <config-property-value id="a">x</config-property-value>.
     */
    public void makeTextElement(final StringBuffer buffer) {
        buffer.append("<config-property-value");
        if (id_ != null) {
            buffer.append(" id=\"");
                buffer.append(URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())));
                buffer.append("\"");
        }
        buffer.append(">");
            buffer.append(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
        buffer.append("</config-property-value>");
    }

    /**
     * Same output, streamed to a Writer; an IOException from the writer propagates and leaves
     * whatever was already written in place.
     */
    public void makeTextElement(final Writer buffer) throws IOException {
        buffer.write("<config-property-value");
        if (id_ != null) {
            buffer.write(" id=\"");
                buffer.write(URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())));
                buffer.write("\"");
        }
        buffer.write(">");
            buffer.write(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
        buffer.write("</config-property-value>");
    }

    /**
     * PrintWriter does not throw IOException, so write errors show only through its checkError.
     */
    public void makeTextElement(final PrintWriter buffer) {
        buffer.print("<config-property-value");
        if (id_ != null) {
            buffer.print(" id=\"");
                buffer.print(URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())));
                buffer.print("\"");
        }
        buffer.print(">");
            buffer.print(URelaxer.escapeCharData(
                URelaxer.getString(getContent())));
        buffer.print("</config-property-value>");
    }

    public void makeTextAttribute(final StringBuffer buffer) {
    }

    public void makeTextAttribute(final Writer buffer)
    throws IOException {
    }

    public void makeTextAttribute(final PrintWriter buffer) {
    }

    public String getContentAsString() {
        return (URelaxer.getString(getContent()));
    }

    public String getIdAsString() {
        return (URelaxer.getString(getId()));
    }

    public void setContentByString(final String string) {
        setContent(string);
    }

    public void setIdByString(final String string) {
        setId(string);
    }

    /**
     * Any exception from serialization is caught, and the class-name-and-hash form from Object is
     * returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (final Exception e) {
            return super.toString();
        }
    }

    /**
     * Accepts the element only when URelaxer.isTargetElement confirms the config-property-value
     * tag and an RStack built over the element reports isEmptyElement. The caller's own stack is
     * never touched.
     */
    public static boolean isMatch(final Element element) {
        if (! URelaxer.isTargetElement(element, "config-property-value")) {
            return (false);
        }
        final RStack target = new RStack(element);
        boolean $match$ = false;
            if (!target.isEmptyElement()) {
                return (false);
            }
        return (true);
    }

    /**
     * Peeks without popping, so the stack is unchanged whatever the result; an exhausted stack,
     * meaning a null peek, yields false.
     */
    public static boolean isMatch(final RStack stack) {
        final Element element = stack.peekElement();
        if (element == null) {
            return (false);
        } else {
            return (isMatch(element));
        }
    }

    /**
     * Like isMatch(RStack), but pops the element on success, so a parent can step past a match
     * without building an object; on failure the stack is left as it was.
     */
    public static boolean isMatchHungry(final RStack stack) {
        final Element element = stack.peekElement();
        if (element == null) {
            return (false);
        } else if (isMatch(element)) {
            stack.popElement();
            return (true);
        } else {
            return (false);
        }
    }
}
