package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * res-type
 */
public class EwaResType implements Serializable, Cloneable {

    /**
     * Text content of a res-type element. The id below is its optional attribute, and a null id
     * means the attribute is left out of every output form.
     */
    private String content_;

    private String id_;

    /**
     * constructor.
     */
    public EwaResType() {
    }// EwaResType

    /**
     * constructor.
     * @param source
     */
    public EwaResType(EwaResType source) {
        setup(source);
    }// EwaResType

    /**
     * constructor.
     * @param stack
     */
    public EwaResType(RStack stack) {
        setup(stack);
    }// EwaResType

    /**
     * constructor.
     * @param doc
     */
    public EwaResType(Document doc) {
        setup(doc.getDocumentElement());
    }// EwaResType

    /**
     * constructor.
     * @param element
     */
    public EwaResType(Element element) {
        setup(element);
    }// EwaResType

    /**
     * constructor.
     * @param file
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResType(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }// EwaResType

    /**
     * constructor.
     * @param uri
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResType(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }// EwaResType

    /**
     * constructor.
     * @param url
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResType(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }// EwaResType

    /**
     * constructor.
     * @param in
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResType(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }// EwaResType

    /**
     * constructor.
     * @param is
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResType(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }// EwaResType

    /**
     * constructor.
     * @param reader
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResType(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }// EwaResType

    /**
     * setup.
     * @param source
     */
    public void setup(EwaResType source) {
        // Strings are immutable, so sharing them with the source still gives an independent copy.
        // Both fields are overwritten even when the source value is null.
        setContent(source.getContent());
        setId(source.getId());
    }// setup

    /**
     * method setup.
     * @param doc
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }// setup

    /**
     * method setup.
     * @param element
     */
    public void setup(Element element) {
        init(element);
    }// setup

    /**
     * method setup.
     * @param stack
     */
    public void setup(RStack stack) {
        // Consumes the top element of the stack without checking its name. A caller reading an
        // optional child should test isMatch first, or a mismatched element would be read as
        // res-type anyway.
        init(stack.popElement());
    }// setup

    /**
     * init.
     * @param element
     */
    private void init(Element element) {
        new RStack(element);
        // Both fields are replaced, so calling setup again on a filled object discards the earlier
        // values.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }// init

    /**
     * clone.
     * @return Object
     */
    public Object clone() {
        // Delegates to the copy constructor rather than Object.clone, so no
        // CloneNotSupportedException can arise and the result is always a fresh EwaResType.
        return new EwaResType(this);
    }// clone

    /**
     * Make Element.
     * @param parent
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document, since getOwnerDocument returns null for it, so it is
        // used directly. The new element must be created by the document it is appended into.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }// if

        Element element = doc.createElement("res-type");
        URelaxer.setElementPropertyByString(element, content_);
        // The id is written only when set, so an object built without one does not gain an id
        // attribute on output.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);

        // When parent is a Document, this makes res-type its root, and a Document that already has
        // a root element rejects a second one.
        parent.appendChild(element);
    }// makeElement

    /**
     * setup.
     * @param file
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        // A File is turned into a URL so that it goes through the same parse path as setup(URL).
        setup(file.toURL());
    }// setup

    /**
     * setup.
     * @param uri
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }// setup

    /**
     * setup.
     * @param url
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }// setup

    /**
     * setup.
     * @param in
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }// setup

    /**
     * setup.
     * @param is
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }// setup

    /**
     * setup.
     * @param reader
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public void setup(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }// setup

    /**
     * Make Document.
     * @return Document
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        // Builds a fresh document whose root is this element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }// makeDocument

    /**
     * getContent.(res-type)
     * @return contentValue
     */
    public final String getContent() {
        return content_;
    }// getContent

    /**
     * setContent. (res-type)
     * @param content
     */
    public final void setContent(String content) {
        this.content_ = content;
    }// setContent

    /**
     * getId.(res-type)
     * @return contentValue
     */
    public final String getId() {
        return id_;
    }// getId

    /**
     * setId. (res-type)
     * @param id
     */
    public final void setId(String id) {
        this.id_ = id;
    }// setId

    /**
     * Make Text Document
     * @return String
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }// makeTextDocument

    /**
     * make Text Element.
     * @param buffer
     */
    public void makeTextElement(StringBuffer buffer) {
        // The three makeTextElement overloads write the same markup and must be changed together.
        // Only the Writer form can raise IOException, because PrintWriter records errors instead
        // of throwing.
        buffer.append("<res-type");
        if (id_ != null) {
            // The value sits between double quotes, which is why it goes through escapeAttrQuot
            // rather than escapeCharData.
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }// if

        buffer.append(">");
        // Content is character data between tags, so it is escaped with escapeCharData. Without an
        // id the output starts with "<res-type>".
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</res-type>");
    }// makeTextElement

    /**
     * make Text Element.
     * @param buffer
     */
    public void makeTextElement(Writer buffer) throws java.io.IOException {
        buffer.write("<res-type");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }// if

        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</res-type>");
    }// makeTextElement

    /**
     * make Text Element.
     * @param buffer
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<res-type");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }// if

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</res-type>");
    }// makeTextElement

    /**
     * make Text attribute
     * @param buffer
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }// makeTextAttribute

    /**
     * make Text attribute
     * @param buffer
     * @throws java.io.IOException
     */
    public void makeTextAttribute(Writer buffer) throws java.io.IOException {
    }// makeTextAttribute

    /**
     * make Text attribute
     * @param buffer
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }// makeTextAttribute

    /**
     * getContentAsString.(res-type)
     * @return contentValue
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }// getContentAsString

    /**
     * getIdAsString.(res-type)
     * @return contentValue
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }// getIdAsString

    /**
     * setContentByString. (res-type)
     * @param content
     */
    public void setContentByString(String content) {
        setContent(content);
    }// setContentByString

    /**
     * setIdByString. (res-type)
     * @param id
     */
    public void setIdByString(String id) {
        setId(id);
    }// setIdByString

    /**
     * method toString.
     * @return String
     */
    public String toString() {
        // Text output is tried first, and any exception raised during it falls back to
        // Object.toString, so toString does not throw.
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }// try-catch
    }// toString

    /**
     * Validation check.
     * @param element
     * @return boolean
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "res-type"))
            return false;

        RStack target = new RStack(element);
        boolean $match$ = false;

        // Besides the name check, isMatch requires isEmptyElement to report true for the element's
        // stack; the id and the text are not checked.
        if (!target.isEmptyElement())
            return false;

        return true;
    }// isMatch

    /**
     * Validation check.
     * @param stack
     * @return boolean
     */
    public static boolean isMatch(RStack stack) {
        // Looks at the top element without removing it, so the stack is unchanged whatever the
        // result.
        Element element = stack.peekElement();
        // A null top leaves nothing to test, and the answer is false.
        if (element == null)
            return false;

        return isMatch(element);
    }// isMatch

    /**
     * Validation check and pop stack.
     * @param stack
     * @return boolean
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;

        // The element is popped only on a match, so a failed test leaves the stack ready for the
        // next alternative.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else
            return false;
    }// isMatchHungry

}// EwaResType
