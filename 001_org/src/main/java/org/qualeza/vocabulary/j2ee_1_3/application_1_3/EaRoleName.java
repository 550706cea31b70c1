/*
 * Maps one role-name XML element to a Java object holding its text content and an optional id
 * attribute, and back to XML. Every input constructor and setup overload ends in setup(Element),
 * which calls init to read both values. File input goes through a URL, and the string, URL,
 * stream, input source and reader inputs are parsed by UJAXP.getDocument and handed over through
 * setup(Document). Output goes either to a DOM tree through makeElement or makeDocument, or to
 * markup text through the three makeTextElement overloads. The static isMatch and isMatchHungry
 * methods let a parent element test, and optionally consume, the next child on an RStack.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public class EaRoleName
        implements java.io.Serializable, Cloneable {

    /**
     * Text content of the element; it may be null, and the text writers then pass it through
     * URelaxer.getString before escaping.
     */
    private String content_;
    /**
     * Value of the optional id attribute; null means the attribute is left out of both DOM and
     * text output.
     */
    private String id_;

    public EaRoleName() {
    }

    /**
     * Copies both fields from the given instance; because Java strings are immutable, sharing them
     * keeps the copy independent of the source.
     */
    public EaRoleName(final EaRoleName destination) {
        setup(destination);
    }

    /**
     * Reads from the next element on the stack and pops it, so the caller's stack moves past this
     * role-name.
     */
    public EaRoleName(final RStack rstack) {

        setup(rstack);
    }

    public EaRoleName(final org.w3c.dom.Document document) {

        setup(document.getDocumentElement());
    }

    public EaRoleName(final org.w3c.dom.Element element) {

        setup(element);
    }

    public EaRoleName(final java.io.File file)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(file);
    }

    public EaRoleName(final java.lang.String uri)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(uri);
    }

    public EaRoleName(final java.net.URL url)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(url);
    }

    public EaRoleName(final java.io.InputStream inputStream)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(inputStream);
    }

    public EaRoleName(final org.xml.sax.InputSource inputSource)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(inputSource);
    }

    public EaRoleName(final java.io.Reader reader)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(reader);
    }

    /**
     * Overwrites both fields, including with null when the source has no value.
     */
    public void setup(final EaRoleName destination) {

        setContent(destination.getContent());
        setId(destination.getId());
    }

    public void setup(final org.w3c.dom.Document document) {

        setup(document.getDocumentElement());
    }

    public void setup(org.w3c.dom.Element element) {

        init(element);
    }

    /**
     * Pops rather than peeks, which is how a parent's init moves through its children in order;
     * reading without popping would leave the same element for the next child reader.
     */
    public void setup(RStack rstack) {

        init(rstack.popElement());
    }

    /**
     * Replaces the content with the element's text and the id with its id attribute, whatever the
     * fields held before.
     */
    private void init(org.w3c.dom.Element element) {

        RStack rstack = new RStack(element);

        setContent(URelaxer.getElementPropertyAsString(element));
        setId(URelaxer.getAttributePropertyAsString(element, "id"));
    }

    public Object clone() {

        return new EaRoleName(this);
    }

    /**
     * A Document parent has to be used directly, because the DOM returns null from
     * getOwnerDocument on a Document; in that case the new element becomes the document's root.
     */
    public void makeElement(org.w3c.dom.Node parent) {

        org.w3c.dom.Document document;
        if (parent instanceof org.w3c.dom.Document) {

            document = (org.w3c.dom.Document)parent;
        } else {

            document = parent.getOwnerDocument();
        }

        org.w3c.dom.Element element = document.createElement("role-name");

        // Content is always written, while the id attribute is added only when set.
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {

            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);
    }

    /**
     * The file is turned into a URL and then parsed through the URL overload.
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
     * Builds a fresh document and attaches this element as its root through the Document branch of
     * makeElement.
     */
    public org.w3c.dom.Document makeDocument()
            throws javax.xml.parsers.ParserConfigurationException {

        org.w3c.dom.Document document = UJAXP.makeDocument();

        makeElement(document);

        return document;
    }
    

    public final String getContent() {

        return content_;
    }

    public final void setContent(String content_) {

        this.content_ = content_;
    }

    public final String getId() {

        return id_;
    }

    public final void setId(String id_) {

        this.id_ = id_;
    }


    public String makeTextDocument() {

        StringBuffer sb = new StringBuffer();

        makeTextElement(sb);

        return new String(sb);
    }

    /**
     * For example, id "r1" and content "admin" append <role-name id="r1">admin</role-name>; with
     * id null the tag is just <role-name>.
     */
    public void makeTextElement(StringBuffer sb) {

        sb.append("<role-name");

            if (id_ != null) {

                sb.append(" id=");
                sb.append("\"");
                sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                sb.append("\"");
            }

        sb.append(">");
        sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        sb.append("</role-name>");
    }

    /**
     * Writes the same markup as the StringBuffer overload, but passes on any IOException from the
     * writer; all three overloads must change together to keep their output identical.
     */
    public void makeTextElement(Writer out)
            throws IOException {

        out.write("<role-name");

            if (id_ != null) {

                out.write(" id=");
                out.write("\"");
                out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                out.write("\"");
            }

        out.write(">");
        out.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        out.write("</role-name>");
    }

    /**
     * PrintWriter methods do not throw IOException, so this overload declares none.
     */
    public void makeTextElement(PrintWriter out) {

        out.print("<role-name");

            if (id_ != null) {

                out.print(" id=");
                out.print("\"");
                out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                out.print("\"");
            }

        out.print(">");
        out.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        out.print("</role-name>");
    }

    /**
     * Adds nothing; the only attribute, id, is written inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer sb) {

    }

    public void makeTextAttribute(Writer out)
            throws IOException {

    }

    public void makeTextAttribute(PrintWriter out) {

    }


    public String getContentAsString() {

        return URelaxer.getString(getContent());
    }

    public String getIdAsString() {

        return URelaxer.getString(getId());
    }


    public void setContentByString(String string) {

        setContent(string);
    }

    public void setIdByString(String string) {

        setId(string);
    }


    /**
     * Returns the markup text, and falls back to Object.toString if building that text throws.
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
     * Accepts an element only when it is named role-name and the RStack built over it reports
     * isEmptyElement.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {

        if (! URelaxer.isTargetElement(element, "role-name")) {

            return false;
        }

        RStack rstack = new RStack(element);

        boolean isFound = false;

        if (! rstack.isEmptyElement()) {

            return false;
        }

        return true;
    }

    /**
     * Only peeks, so the stack is the same afterwards whether or not the element matches.
     */
    public static boolean isMatch(RStack rstack) {

        org.w3c.dom.Element element = rstack.peekElement();

        if (element == null) {

            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops the element only on a match, so when the test fails the stack is left unchanged for the
     * next candidate reader.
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
