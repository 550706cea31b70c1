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
 * resource-env-ref-name
 */
public class EwaResourceEnvRefName implements Serializable, Cloneable {

    /**
     * Text of a resource-env-ref-name element. The id below is its optional attribute, and null
     * means it is left out when writing.
     */
    private String content_;

    private String id_;

    /**
     * constructor.
     */
    public EwaResourceEnvRefName() {
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param source
     */
    public EwaResourceEnvRefName(EwaResourceEnvRefName source) {
        setup(source);
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param stack
     */
    public EwaResourceEnvRefName(RStack stack) {
        setup(stack);
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param doc
     */
    public EwaResourceEnvRefName(Document doc) {
        setup(doc.getDocumentElement());
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param element
     */
    public EwaResourceEnvRefName(Element element) {
        setup(element);
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param file
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRefName(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param uri
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRefName(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param url
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRefName(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param in
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRefName(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param is
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRefName(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }// EwaResourceEnvRefName

    /**
     * constructor.
     * @param reader
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRefName(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }// EwaResourceEnvRefName

    /**
     * setup.
     * @param source
     */
    public void setup(EwaResourceEnvRefName source) {
        // Both strings are copied by reference, which is enough since String is immutable. Null
        // values in the source overwrite this object's values.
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
        // Pops the top element and reads it as resource-env-ref-name with no name check. When the
        // child may be absent, the caller tests isMatch first.
        init(stack.popElement());
    }// setup

    /**
     * init.
     * @param element
     */
    private void init(Element element) {
        new RStack(element);
        // Both fields are replaced on every call, so reusing an object through setup discards what
        // it held before.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }// init

    /**
     * clone.
     * @return Object
     */
    public Object clone() {
        // Uses the copy constructor, so clone never throws CloneNotSupportedException and always
        // returns a new EwaResourceEnvRefName.
        return new EwaResourceEnvRefName(this);
    }// clone

    /**
     * Make Element.
     * @param parent
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document returns null from getOwnerDocument, so it is used as the factory itself. The
        // element must be created by the document it is appended into.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }// if

        Element element = doc.createElement("resource-env-ref-name");
        URelaxer.setElementPropertyByString(element, content_);
        // The id attribute is added only when set, so an object without an id is written without
        // one.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);

        // With a Document parent this becomes the root, and a Document that already has a root
        // rejects it.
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
        // A File is converted to a URL so it is parsed exactly as setup(URL) parses it.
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
        // Creates a new document with this element as its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }// makeDocument

    /**
     * getContent.(resource-env-ref-name)
     * @return contentValue
     */
    public final String getContent() {
        return content_;
    }// getContent

    /**
     * setContent. (resource-env-ref-name)
     * @param content
     */
    public final void setContent(String content) {
        this.content_ = content;
    }// setContent

    /**
     * getId.(resource-env-ref-name)
     * @return contentValue
     */
    public final String getId() {
        return id_;
    }// getId

    /**
     * setId. (resource-env-ref-name)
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
        // The StringBuffer, Writer and PrintWriter overloads emit identical markup and must change
        // together. Only the Writer form can throw IOException.
        buffer.append("<resource-env-ref-name");
        if (id_ != null) {
            // The attribute value is delimited by double quotes, so it goes through
            // escapeAttrQuot.
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }// if

        buffer.append(">");
        // The text sits between tags and is escaped as character data. With no id the output
        // begins "<resource-env-ref-name>".
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</resource-env-ref-name>");
    }// makeTextElement

    /**
     * make Text Element.
     * @param buffer
     */
    public void makeTextElement(Writer buffer) throws java.io.IOException {
        buffer.write("<resource-env-ref-name");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }// if

        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</resource-env-ref-name>");
    }// makeTextElement

    /**
     * make Text Element.
     * @param buffer
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<resource-env-ref-name");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }// if

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</resource-env-ref-name>");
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
     * getContentAsString.(resource-env-ref-name)
     * @return contentValue
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }// getContentAsString

    /**
     * getIdAsString.(resource-env-ref-name)
     * @return contentValue
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }// getIdAsString

    /**
     * setContentByString. (resource-env-ref-name)
     * @param content
     */
    public void setContentByString(String content) {
        setContent(content);
    }// setContentByString

    /**
     * setIdByString. (resource-env-ref-name)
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
        // Any exception while building the text falls back to Object.toString, so toString itself
        // does not throw.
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
        if (!URelaxer.isTargetElement(element, "resource-env-ref-name"))
            return false;

        RStack target = new RStack(element);
        boolean $match$ = false;

        // Only the element name and the isEmptyElement result decide a match. Neither the id nor
        // the text value is checked.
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
        // Looks without popping, so the stack is the same after the call.
        Element element = stack.peekElement();
        // An empty top yields false rather than an exception.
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

        // Popping only on success leaves the stack where it was after a failed test, so the caller
        // can try the next alternative.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else
            return false;
    }// isMatchHungry

}// EwaResourceEnvRefName
