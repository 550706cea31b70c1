/*
 * Maps one security-role XML element to a Java object with an optional id attribute, an optional
 * EaDescription child and a required EaRoleName child, and back to XML. All input paths lead to
 * setup(Element), whose init reads the id and then walks the children on an RStack: a description
 * is taken only if the next child matches, then a role name is always read. Output follows the
 * same order, with the description first if present, then the role name, through either
 * makeElement or the makeTextElement overloads, which delegate to each child's own writer. isMatch
 * checks the same pattern without building objects, so that a parent can decide whether the next
 * child is a security-role.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public class EaSecurityRole
        implements java.io.Serializable, Cloneable {

    private String id_;
    /**
     * Optional child; null means no description element is read or written.
     */
    private EaDescription description_;
    /**
     * Required child; the writers call it without a null check, so it must be set before any
     * output method runs or a NullPointerException results.
     */
    private EaRoleName roleName_;

    public EaSecurityRole() {
    }

    /**
     * Produces a deep copy: the id string is shared, but both children are cloned.
     */
    public EaSecurityRole(final EaSecurityRole destination) {
        setup(destination);
    }

    public EaSecurityRole(final RStack rstack) {

        setup(rstack);
    }

    public EaSecurityRole(final org.w3c.dom.Document document) {

        setup(document.getDocumentElement());
    }

    public EaSecurityRole(final org.w3c.dom.Element element) {

        setup(element);
    }

    public EaSecurityRole(final java.io.File file)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(file);
    }

    public EaSecurityRole(final java.lang.String uri)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(uri);
    }

    public EaSecurityRole(final java.net.URL url)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(url);
    }

    public EaSecurityRole(final java.io.InputStream inputStream)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(inputStream);
    }

    public EaSecurityRole(final org.xml.sax.InputSource inputSource)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(inputSource);
    }

    public EaSecurityRole(final java.io.Reader reader)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(reader);
    }

    public void setup(final EaSecurityRole destination) {

        setId(destination.getId());
        // Children are cloned rather than shared, so editing the copy's description or role name
        // does not change the source; a null child in the source leaves this field as it was.
        if (destination.description_ != null) { setDescription((EaDescription)destination.getDescription().clone()); }
        if (destination.roleName_ != null) { setRoleName((EaRoleName)destination.getRoleName().clone()); }
    }

    public void setup(final org.w3c.dom.Document document) {

        setup(document.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {

        init(element);
    }

    public void setup(RStack rstack) {

        // Pops this element from the caller's stack so that the parent's next child reader starts
        // at the following element.
        init(rstack.popElement());
    }

    /**
     * A new RStack over this element holds its children, so reading them here does not touch the
     * caller's stack.
     */
    private void init(org.w3c.dom.Element element) {

        RStack rstack = new RStack(element);

        setId(URelaxer.getAttributePropertyAsString(element, "id"));
        // The description is optional: it is built and consumed only when the next child matches,
        // otherwise the stack stays where it is for the role name.
        if (EaDescription.isMatch(rstack)) { setDescription(new EaDescription(rstack)); }
        // The role name is read without a check, so whatever child comes next is taken as the
        // role-name.
        setRoleName(new EaRoleName(rstack));
    }

    public Object clone() {

        return new EaSecurityRole(this);
    }

    /**
     * The Document branch is needed because getOwnerDocument returns null on a Document; children
     * are attached to the new element before it is added to the parent.
     */
    public void makeElement(org.w3c.dom.Node parent) {

        org.w3c.dom.Document document;
        if (parent instanceof org.w3c.dom.Document) {

            document = (org.w3c.dom.Document)parent;
        } else {

            document = parent.getOwnerDocument();
        }

        org.w3c.dom.Element element = document.createElement("security-role");

        if (id_ != null) {

            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // The order is description, then role name, the same order init and isMatch expect when
        // reading.
        if (description_ != null) { description_.makeElement(element); }
        roleName_.makeElement(element);

        parent.appendChild(element);
    }

    /**
     * Turns the file into a URL and parses it through the URL overload.
     */
    public void setup(java.io.File file)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(file.toURL());
    }

    public void setup(java.lang.String uri)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(java.net.URL url)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(java.io.InputStream inputStream)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(org.xml.sax.InputSource inputSource)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(java.io.Reader reader)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates a new document whose root is this security-role element.
     */
    public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {

        org.w3c.dom.Document document = UJAXP.makeDocument();

        makeElement(document);

        return document;
    }
    

    public final String getId() {

        return id_;
    }

    public final void setId(String id_) {

        this.id_ = id_;
    }



    public final EaDescription getDescription() {

        return description_;
    }

    public final void setDescription(EaDescription description_) {

        this.description_ = description_;
    }



    public final EaRoleName getRoleName() {

        return roleName_;
    }

    public final void setRoleName(EaRoleName roleName_) {

        this.roleName_ = roleName_;
    }


    public String makeTextDocument() {

        StringBuffer sb = new StringBuffer();

        makeTextElement(sb);

        return new String(sb);
    }

    /**
     * With id "s1", no description and role name "admin", the result is <security-role
     * id="s1"><role-name>admin</role-name></security-role>.
     */
    public void makeTextElement(StringBuffer sb) {

        sb.append("<security-role");

            if (id_ != null) {

                sb.append(" id=");
                sb.append("\"");
                sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                sb.append("\"");
            }

        sb.append(">");

            if (description_ != null) { description_.makeTextElement(sb); }

            roleName_.makeTextElement(sb);

        sb.append("</security-role>");
    }

    /**
     * Same output as the StringBuffer overload, passed to each child's Writer overload; an
     * IOException from any part stops the writing partway.
     */
    public void makeTextElement(Writer out)
            throws IOException {

        out.write("<security-role");

            if (id_ != null) {

                out.write(" id=");
                out.write("\"");
                out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                out.write("\"");
            }

        out.write(">");

            if (description_ != null) { description_.makeTextElement(out); }

            roleName_.makeTextElement(out);

        out.write("</security-role>");
    }

    public void makeTextElement(PrintWriter out) {

        out.print("<security-role");

            if (id_ != null) {

                out.print(" id=");
                out.print("\"");
                out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                out.print("\"");
            }

        out.print(">");

            if (description_ != null) { description_.makeTextElement(out); }

            roleName_.makeTextElement(out);

        out.print("</security-role>");
    }

    /**
     * Adds nothing; the id attribute is written by makeTextElement.
     */
    public void makeTextAttribute(StringBuffer sb) {

    }

    public void makeTextAttribute(Writer out)
            throws IOException {

    }

    public void makeTextAttribute(PrintWriter out) {

    }


    public String getIdAsString() {

        return URelaxer.getString(getId());
    }


    public void setIdByString(String string) {

        setId(string);
    }


    /**
     * Falls back to Object.toString when building the text throws, for example when the role name
     * is null.
     */
    public String toString() {

        String result = null;

        try {

            result = makeTextDocument();
        } catch (Exception exception) {

            result = super.toString();
        }

        return result;
    }

    /**
     * Checks the element name, lets an optional description consume one child, requires a
     * role-name as the next child, and then rejects any leftover. For example, children
     * (description, role-name) or (role-name) match, while (description) alone fails at the
     * role-name step and (role-name, role-name) fails because a child is left over.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {

        if (! URelaxer.isTargetElement(element, "security-role")) {

            return false;
        }

        RStack rstack = new RStack(element);

        boolean isFound = false;

        if (EaDescription.isMatchHungry(rstack)) isFound = true;
        if (! EaRoleName.isMatchHungry(rstack)) return false;
        isFound = true;

        if (! rstack.isEmptyElement()) {

            return false;
        }

        return true;
    }

    /**
     * Only peeks at the top element; the stack is not changed.
     */
    public static boolean isMatch(RStack rstack) {

        org.w3c.dom.Element element = rstack.peekElement();

        if (element == null) {

            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a parent can try another reader on the same
     * element after a miss.
     */
    public static boolean isMatchHungry(RStack rstack) {

        org.w3c.dom.Element element = rstack.peekElement();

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
