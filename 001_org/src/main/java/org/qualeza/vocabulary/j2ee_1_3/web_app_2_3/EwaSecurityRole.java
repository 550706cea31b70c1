/*
 * Maps a security-role XML element to and from a Java object with an optional id attribute, an
 * optional description and a role name. Every input source ends in init, which reads the children
 * through an RStack. makeElement and the makeTextElement overloads write the children back in the
 * order description then role-name. isMatch checks that an element has exactly that shape, and
 * isMatchHungry also removes a matching element from the stack. The role name is treated as
 * required throughout: init always builds one, and both output paths use it without a null check.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EwaSecurityRole implements java.io.Serializable, Cloneable {
    private String id_;
    private EwaDescription description_;
    private EwaRoleName roleName_;

    public EwaSecurityRole() {
    }

    public EwaSecurityRole(EwaSecurityRole value) {
        setup(value);
    }

    /**
     * Copies the id and clones each non-null child, so the copy shares no child objects with
     * value; a null child in value is skipped.
     */
    public void setup(EwaSecurityRole value) {
        setId(value.getId());
        if (value.description_ != null) {
            setDescription((EwaDescription)
                           value.getDescription().clone());
        }
        if (value.roleName_ != null) {
            setRoleName((EwaRoleName)
                        value.getRoleName().clone());
        }
    }

    public EwaSecurityRole(RStack rstack) {
        setup(rstack);
    }

    public EwaSecurityRole(Document doc) {
        setup(doc.getDocumentElement());
    }

    public EwaSecurityRole(Element element) {
        setup(element);
    }

    public EwaSecurityRole(File file) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EwaSecurityRole(String uri) throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public EwaSecurityRole(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EwaSecurityRole(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EwaSecurityRole(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public EwaSecurityRole(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    public void setup(Document node) {
        setup(node.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops so that the enclosing parser's stack moves past this element.
     */
    public void setup(RStack rstack) {
        init(rstack.popElement());
    }

    /**
     * The description is optional and is taken only if the current child matches. The role name is
     * then always built from whatever rstack holds next, with no isMatch check, so handling of
     * unexpected input is left to the EwaRoleName constructor.
     */
    private void init(Element element) {
        RStack rstack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        if (EwaDescription.isMatch(rstack)) {
            setDescription(new EwaDescription(rstack));
        }
        setRoleName(new EwaRoleName(rstack));
    }

    /**
     * Goes through the copy constructor, so children are cloned too.
     */
    public Object clone() {
        return
            new EwaSecurityRole(
                    this);
    }

    /**
     * Accepts a Document, where the role becomes the root, or an element inside one. roleName_ is
     * used unconditionally, so an object made with the no-argument constructor needs setRoleName
     * first, or this throws NullPointerException.
     */
    public void makeElement(Node node) {
        Document document;
        if (node instanceof Document) {
            document = (Document) node;
        } else {
            document = node.getOwnerDocument();
        }
        Element element = document.createElement("security-role");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        roleName_.makeElement(element);
        node.appendChild(element);
    }

    public void setup(java.io.File file) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Converted to a URL and parsed through that overload.
        setup(file.toURL());
    }

    public void setup(String uri) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Each text source is parsed into a DOM document whose root element init reads.
        setup(UJAXP.getDocument(
                      uri, 0));
    }

    public void setup(java.net.URL url) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(
                      url, 0));
    }

    public void setup(java.io.InputStream in) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(
                      in, 0));
    }

    public void setup(org.xml.sax.InputSource in) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(
                      in, 0));
    }

    public void setup(java.io.Reader reader) throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(
                      reader, 0));
    }

    /**
     * Returns a new document that contains only this role as its root.
     */
    public Document makeDocument() throws
            javax.xml.parsers.ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getId() { return id_; }
    public final void setId(String value) { id_ = value; }
    public final EwaDescription getDescription() { return description_; }
    public final void setDescription(EwaDescription value) { description_ = value; }
    public final EwaRoleName getRoleName() { return roleName_; }
    public final void setRoleName(EwaRoleName value) { roleName_ = value; }

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes compact XML text: the optional escaped id, the optional description, then the role
     * name. With id "r" the text starts <security-role id="r"> and ends </security-role>. Like
     * makeElement, it needs roleName_ to be set.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<security-role");
        {
            // attribute
            if (id_ != null) {
                buffer.append(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.append(">");
        {
            // element
            if (description_ != null) {
                description_.makeTextElement(buffer);
            }
        }
        {
            // element
            roleName_.makeTextElement(buffer);
        }
        buffer.append("</security-role>");
    }

    /**
     * Writer variant of the same output; I/O errors propagate as IOException.
     */
    public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
        buffer.write("<security-role");
        {
            // attribute
            if (id_ != null) {
                buffer.write(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.write(">");
        {
            // element
            if (description_ != null) {
                description_.makeTextElement(buffer);
            }
        }
        {
            // element
            roleName_.makeTextElement(buffer);
        }
        buffer.write("</security-role>");
    }

    /**
     * PrintWriter variant of the same output; the PrintWriter records write errors instead of
     * throwing.
     */
    public void makeTextElement(java.io.PrintWriter buffer) {
        buffer.print("<security-role");
        {
            // attribute
            if (id_ != null) {
                buffer.print(" id=\""
                              + URelaxer.escapeAttrQuot(
                    URelaxer.getString(getId())) + "\"");
            }
        }
        buffer.print(">");
        {
            // element
            if (description_ != null) {
                description_.makeTextElement(buffer);
            }
        }
        {
            // element
            roleName_.makeTextElement(buffer);
        }
        buffer.print("</security-role>");
    }

    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer) {
    }

    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    public void setIdByString(String value) {
        setId(value);
    }

    /**
     * Any exception while building the text, such as the NullPointerException from an unset role
     * name, yields Object.toString instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e_) {
            return super.toString();
        }
    }

    /**
     * Checks shape without building objects: the name must be security-role, followed by an
     * optional description, exactly one role-name, and no further children. For example,
     * description, role-name, role-name fails at the final emptiness test, and a lone description
     * fails because role-name is required.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "security-role")) {
            return false;
        }
        RStack rstack = new RStack(element);
        boolean element_ = false;
        if (EwaDescription.isMatchHungry(rstack)) {
        }
        if (!(EwaRoleName.isMatchHungry(rstack))) {
            return false;
        }
        element_ = true;
        if (!rstack.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * Peeks only, so the stack is unchanged whatever the result.
     */
    public static boolean isMatch(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops only on a match, so a failed test leaves rstack for the caller to try another type.
     */
    public static boolean isMatchHungry(RStack rstack) {
        Element element = rstack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            rstack.popElement();
            return true;
        }
        return false;
    }
}
