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
 * resource-env-ref
 * 
 * Holds an optional description, a resource-env-ref-name, a resource-env-ref-type
 * and an optional id attribute.
 */
public class EwaResourceEnvRef implements Serializable, Cloneable {

    /**
     * Holds the optional id attribute. Description is optional, while name and type must be set
     * before any output method is called.
     */
    private String id_;

    private EwaDescription description_;

    private EwaResourceEnvRefName resourceEnvRefName_;

    private EwaResourceEnvRefType resourceEnvRefType_;

    /**
     * constructor.
     */
    public EwaResourceEnvRef() {
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param source
     */
    public EwaResourceEnvRef(EwaResourceEnvRef source) {
        setup(source);
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param stack
     */
    public EwaResourceEnvRef(RStack stack) {
        setup(stack);
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param doc
     */
    public EwaResourceEnvRef(Document doc) {
        setup(doc.getDocumentElement());
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param element
     */
    public EwaResourceEnvRef(Element element) {
        setup(element);
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param file
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRef(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param uri
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRef(String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param url
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRef(URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param in
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRef(InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param is
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRef(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }// EwaResourceEnvRef

    /**
     * constructor.
     * @param reader
     * @throws java.io.IOException
     * @throws org.xml.sax.SAXException
     * @throws javax.xml.parsers.ParserConfigurationException
     */
    public EwaResourceEnvRef(Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }// EwaResourceEnvRef

    /**
     * setup.
     * @param source
     */
    public void setup(EwaResourceEnvRef source) {
        // The id is always overwritten, but each child is replaced only when the source has one.
        // On an already-filled object, a null child in the source keeps the current value here.
        setId(source.getId());
        if (source.description_ != null)
            setDescription((EwaDescription) source.getDescription().clone());
        if (source.resourceEnvRefName_ != null)
            setResourceEnvRefName((EwaResourceEnvRefName) source.getResourceEnvRefName().clone());
        if (source.resourceEnvRefType_ != null)
            setResourceEnvRefType((EwaResourceEnvRefType) source.getResourceEnvRefType().clone());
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
        // Consumes the top element with no name check here. The caller is expected to have tested
        // it with isMatch when it may be absent.
        init(stack.popElement());
    }// setup

    /**
     * init.
     * @param element
     */
    private void init(Element element) {
        // The stack walks the children of this element, and each child constructor below pops its
        // own element from it.
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Description is optional, so it is read only if the next child matches it. Otherwise the
        // stack is left untouched for the name.
        if (EwaDescription.isMatch(stack))
            setDescription(new EwaDescription(stack));
        // Name and type are read unconditionally and in document order. Each constructor pops its
        // own element, so reordering these calls would hand each one the wrong element.
        setResourceEnvRefName(new EwaResourceEnvRefName(stack));
        setResourceEnvRefType(new EwaResourceEnvRefType(stack));
    }// init

    /**
     * clone.
     * @return Object
     */
    public Object clone() {
        // Goes through the copy constructor, so the clone receives cloned children rather than
        // shared ones.
        return new EwaResourceEnvRef(this);
    }// clone

    /**
     * Make Element.
     * @param parent
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document parent has no owner document, so it is used directly. The new element must be
        // created by the document it goes into.
        if (parent instanceof Document) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }// if

        Element element = doc.createElement("resource-env-ref");
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        // Children are appended in the same order init reads them, with description first when
        // present, so a built element parses back into the same fields.
        if (description_ != null)
            description_.makeElement(element);
        // Name and type have no null check, so calling this before both are set throws
        // NullPointerException. The id and description are then already on the new element, but
        // the parent is left unchanged.
        resourceEnvRefName_.makeElement(element);
        resourceEnvRefType_.makeElement(element);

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
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }// makeDocument

    /**
     * getId.(resource-env-ref)
     * @return contentValue
     */
    public final String getId() {
        return id_;
    }// getId

    /**
     * setId. (resource-env-ref)
     * @param id
     */
    public final void setId(String id) {
        this.id_ = id;
    }// setId

    /**
     * getDescription.(resource-env-ref)
     * @return contentValue
     */
    public final EwaDescription getDescription() {
        return description_;
    }// getDescription

    /**
     * setDescription. (resource-env-ref)
     * @param description
     */
    public final void setDescription(EwaDescription description) {
        this.description_ = description;
    }// setDescription

    /**
     * getResourceEnvRefName.(resource-env-ref)
     * @return contentValue
     */
    public final EwaResourceEnvRefName getResourceEnvRefName() {
        return resourceEnvRefName_;
    }// getResourceEnvRefName

    /**
     * setResourceEnvRefName. (resource-env-ref)
     * @param resourceEnvRefName
     */
    public final void setResourceEnvRefName(EwaResourceEnvRefName resourceEnvRefName) {
        this.resourceEnvRefName_ = resourceEnvRefName;
    }// setResourceEnvRefName

    /**
     * getResourceEnvRefType.(resource-env-ref)
     * @return contentValue
     */
    public final EwaResourceEnvRefType getResourceEnvRefType() {
        return resourceEnvRefType_;
    }// getResourceEnvRefType

    /**
     * setResourceEnvRefType. (resource-env-ref)
     * @param resourceEnvRefType
     */
    public final void setResourceEnvRefType(EwaResourceEnvRefType resourceEnvRefType) {
        this.resourceEnvRefType_ = resourceEnvRefType;
    }// setResourceEnvRefType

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
        // Uses the same child order as makeElement. The three overloads must be kept in step, and
        // only the Writer form can raise IOException.
        buffer.append("<resource-env-ref");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }// if

        buffer.append(">");
        if (description_ != null)
            description_.makeTextElement(buffer);
        // A null name or type throws here after part of the text is already in the buffer, leaving
        // an unfinished element in it.
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.append("</resource-env-ref>");
    }// makeTextElement

    /**
     * make Text Element.
     * @param buffer
     */
    public void makeTextElement(Writer buffer) throws java.io.IOException {
        buffer.write("<resource-env-ref");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }// if

        buffer.write(">");
        if (description_ != null)
            description_.makeTextElement(buffer);
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.write("</resource-env-ref>");
    }// makeTextElement

    /**
     * make Text Element.
     * @param buffer
     */
    public void makeTextElement(PrintWriter buffer) {
        buffer.print("<resource-env-ref");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }// if

        buffer.print(">");
        if (description_ != null)
            description_.makeTextElement(buffer);
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.print("</resource-env-ref>");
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
     * getIdAsString.(resource-env-ref)
     * @return contentValue
     */
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }// getIdAsString

    /**
     * setIdByString. (resource-env-ref)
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
        // With a null name or type, text output throws and Object.toString is returned instead.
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
        if (!URelaxer.isTargetElement(element, "resource-env-ref"))
            return false;

        RStack target = new RStack(element);
        boolean $match$;

        // Description is optional. It is consumed if it matches, and its outcome does not decide
        // the result.
        $match$ = EwaDescription.isMatchHungry(target);
        $match$ = false;
        // The name must come next, after any description. Without it the element does not match.
        $match$ = EwaResourceEnvRefName.isMatchHungry(target);
        if (!$match$)
            return false;

        $match$ = true;
        // The type must follow the name.
        $match$ = EwaResourceEnvRefType.isMatchHungry(target);
        if (!$match$)
            return false;

        $match$ = true;
        // Once the expected children are consumed, the element matches only if isEmptyElement then
        // reports true for what remains.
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
        // Peeks only, so the stack is not changed by this check.
        Element element = stack.peekElement();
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

        // Pops only on a match, so a caller can try another alternative after a failure.
        if (isMatch(element)) {
            stack.popElement();
            return true;
        } else
            return false;
    }// isMatchHungry

}// EwaResourceEnvRef
