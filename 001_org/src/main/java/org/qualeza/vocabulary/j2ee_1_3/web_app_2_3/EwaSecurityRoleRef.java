/*
 * Maps a security-role-ref XML element to an object with an optional id attribute, an optional
 * description child, a required role-name child and an optional role-link child. Objects come from
 * a copy, a DOM element or document, an RStack cursor, or a parsed file, URI, URL, stream or
 * reader; every path except the copy ends in init, which reads the children in order. Output goes
 * back as DOM nodes through makeElement and makeDocument, or as markup through the makeTextElement
 * overloads, which write children in that same order. isMatch checks an element's shape without
 * building an object, and isMatchHungry also pops a matching element off the stack.
 */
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
 * security-role-ref
 */
public class EwaSecurityRoleRef implements Serializable, Cloneable {

    /**
     * Holds the id attribute; null means absent, and every writer then omits the attribute.
     */
    private String id_;

    private EwaDescription description_;

    /**
     * init always assigns this, and the writers dereference it without a null check, so an object
     * made with the no-argument constructor needs setRoleName before any output.
     */
    private EwaRoleName roleName_;

    private EwaRoleLink roleLink_;

    /**
     * constructor
     */
    public EwaSecurityRoleRef() {
        super();
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(EwaSecurityRoleRef source) {
        super();
        // Deep copy: present children are cloned rather than shared with the source.
        setup(source);
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(RStack stack) {
        super();
        // Takes the next element off the caller's stack, so that stack moves past this element.
        setup(stack);
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(Document doc) {
        super();
        setup(doc.getDocumentElement());
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(Element element) {
        super();
        setup(element);
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(File file) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(file);
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(String uri) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(uri);
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(URL url) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(url);
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(in);
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(is);
    }

    /**
     * constructor
     */
    public EwaSecurityRoleRef(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        super();
        setup(reader);
    }

    /**
     * setup
     */
    public void setup(EwaSecurityRoleRef source) {
        // Fields are read directly for the null checks, and an absent child in the source leaves
        // this object's own child untouched, so calling setup(source) on an already filled object
        // keeps, for example, its old role-link when the source has none.
        setId(source.getId());
        if (source.description_ != null) {
            setDescription((EwaDescription)source.getDescription().clone());
        }
        if (source.roleName_ != null) {
            setRoleName((EwaRoleName)source.getRoleName().clone());
        }
        if (source.roleLink_ != null) {
            setRoleLink((EwaRoleLink)source.getRoleLink().clone());
        }
    }

    /**
     * setup
     */
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    /**
     * setup
     */
    public void setup(Element element) {
        init(element);
    }

    /**
     * setup
     */
    public void setup(RStack stack) {
        // popElement consumes the element, so the caller's next read sees the following sibling.
        init(stack.popElement());
    }

    /**
     * initialize
     */
    private void init(Element element) {
        // A new stack over this element's children is consumed in schema order: description, then
        // role-name, then role-link; reordering these steps would make each isMatch test see the
        // wrong child.
        RStack stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        if (EwaDescription.isMatch(stack)) {
            setDescription(new EwaDescription(stack));
        }
        // Read without a match test because role-name is mandatory; with no optional description,
        // it is simply the first child.
        setRoleName(new EwaRoleName(stack));
        if (EwaRoleLink.isMatch(stack)) {
            setRoleLink(new EwaRoleLink(stack));
        }
    }

    /**
     * clone
     */
    public Object clone() {
        return new EwaSecurityRoleRef(this);
    }

    /**
     * makeElement
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document has no owner document, since DOM's getOwnerDocument returns null for it, so
        // it is used directly as the node factory.
        if (parent instanceof Document) {
            doc = (Document)parent;
        }
        else {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElement("security-role-ref");
        if (id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        if (description_ != null) {
            description_.makeElement(element);
        }
        roleName_.makeElement(element);
        if (roleLink_ != null) {
            roleLink_.makeElement(element);
        }
        // Attached only after its attribute and children are added, so the parent receives a
        // complete subtree.
        parent.appendChild(element);
    }

    /**
     * setup
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and follows the URL path.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
        // Parses the source into a DOM document; setup(Document) then uses its root element.
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * makeDocument
     */
    public Document makeDocument() throws ParserConfigurationException {
        // Appending to the empty document makes the new element its root.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * id
     */
    public final String getId() {return id_;}
    public final void setId(String id) {id_ = id;}

    /**
     * description
     */
    public final EwaDescription getDescription() {return description_;}
    public final void setDescription(EwaDescription description) {description_ = description;}

    /**
     * role-name
     */
    public final EwaRoleName getRoleName() {return roleName_;}
    public final void setRoleName(EwaRoleName roleName) {roleName_ = roleName;}

    /**
     * role-link
     */
    public final EwaRoleLink getRoleLink() {return roleLink_;}
    public final void setRoleLink(EwaRoleLink roleLink) {roleLink_ = roleLink;}

    /**
     * makeTextDocument
     */
    public String makeTextDocument() {
        // Returns only the element markup, with no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * makeTextElement
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<security-role-ref");
        if (id_ != null) {
            buffer.append(" id=\"");
            // The id passes through URelaxer.getString and escapeAttrQuot before it goes between
            // the double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        roleName_.makeTextElement(buffer);
        if (roleLink_ != null) {
            roleLink_.makeTextElement(buffer);
        }
        buffer.append("</security-role-ref>");
    }

    /**
     * makeTextElement
     */
    public void makeTextElement(Writer buffer) throws IOException {
        // Same output as the StringBuffer form; an IOException partway through leaves partial
        // markup already written.
        buffer.write("<security-role-ref");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        roleName_.makeTextElement(buffer);
        if (roleLink_ != null) {
            roleLink_.makeTextElement(buffer);
        }
        buffer.write("</security-role-ref>");
    }

    /**
     * makeTextElement
     */
    public void makeTextElement(PrintWriter buffer) {
        // PrintWriter does not throw IOException from print, so write errors here surface only
        // through the writer's own error state.
        buffer.print("<security-role-ref");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        if (description_ != null) {
            description_.makeTextElement(buffer);
        }
        roleName_.makeTextElement(buffer);
        if (roleLink_ != null) {
            roleLink_.makeTextElement(buffer);
        }
        buffer.print("</security-role-ref>");
    }

    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    /**
     * makeTextAttribute
     */
    public void makeTextAttribute(PrintWriter buffer) {
    }

    /**
     * getIdAsString
     */
    public String getIdAsString() {
        // Converts the id through URelaxer.getString, the same conversion the text writers apply.
        return URelaxer.getString(getId());
    }

    /**
     * setIdByString
     */
    public void setIdByString(String string) {
        setId(string);
    }

    /**
     * toString
     */
    public String toString() {
        try {
            // Falls back to Object.toString if building the markup throws, for instance when
            // roleName_ was never set.
            return makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * isMatch
     */
    public static boolean isMatch(Element element) {
        // The tag name is checked first, so a wrong element is rejected before its children are
        // examined.
        if (!URelaxer.isTargetElement(element, "security-role-ref")) {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Consumes an optional description if one is present; the result does not decide the
        // match.
        if (EwaDescription.isMatchHungry(target)) {
        }
        // Fails unless a role-name is the next child, after any description.
        if (!EwaRoleName.isMatchHungry(target)) {
            return false;
        }
        $match$ = true;
        if (EwaRoleLink.isMatchHungry(target)) {
        }
        // Any child left after the optional role-link means no match; for example description,
        // role-name, role-link and one more element give false.
        if (!target.isEmptyElement()) {
            return false;
        }
        return true;
    }

    /**
     * isMatch
     */
    public static boolean isMatch(RStack stack) {
        // Peeks without consuming, so the stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * isMatchHungry
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        if (isMatch(element)) {
            // Pops only on a match, so a failed test leaves the element for another candidate
            // type.
            stack.popElement();
            return true;
        }
        return false;
    }

}
