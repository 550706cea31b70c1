/*
 * Maps one small-icon XML element to a Java object holding its text content and an optional id
 * attribute, and back to XML. The constructors and setup overloads for files, URIs, URLs, streams,
 * input sources and readers parse through UJAXP and then reach setup(Element), where init reads
 * both values. makeElement and makeDocument build DOM output, and the three makeTextElement
 * overloads write the same markup as text. The static isMatch and isMatchHungry methods let a
 * containing element test, and optionally consume, the next child on an RStack.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public class EaSmallIcon
        implements java.io.Serializable, Cloneable {

    /**
     * Element text; it may be null, and the text writers then pass it through URelaxer.getString
     * before escaping it.
     */
    private String content_;
    /**
     * Optional id attribute; when null, no attribute is written to the DOM or the text.
     */
    private String id_;

    public EaSmallIcon() {
    }

    /**
     * Copies both string fields; because strings are immutable, the copy does not change when the
     * source does.
     */
    public EaSmallIcon(final EaSmallIcon destination) {
        setup(destination);
    }

    /**
     * Takes the next element off the stack, which moves the caller past this small-icon.
     */
    public EaSmallIcon(final RStack rstack) {

        setup(rstack);
    }

    public EaSmallIcon(final org.w3c.dom.Document document) {

        setup(document.getDocumentElement());
    }

    public EaSmallIcon(final org.w3c.dom.Element element) {

        setup(element);
    }

    public EaSmallIcon(final java.io.File file)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(file);
    }

    public EaSmallIcon(final java.lang.String uri)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(uri);
    }

    public EaSmallIcon(final java.net.URL url)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(url);
    }

    public EaSmallIcon(final java.io.InputStream inputStream)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(inputStream);
    }

    public EaSmallIcon(final org.xml.sax.InputSource inputSource)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(inputSource);
    }

    public EaSmallIcon(final java.io.Reader reader)
            throws java.io.IOException
            , org.xml.sax.SAXException
            , javax.xml.parsers.ParserConfigurationException {

        setup(reader);
    }

    /**
     * Overwrites both fields, even with null values.
     */
    public void setup(final EaSmallIcon destination) {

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
     * Uses popElement so that a parent reading children in order moves on to the next one
     * afterwards.
     */
    public void setup(RStack rstack) {

        init(rstack.popElement());
    }

    /**
     * Sets the content from the element's text and the id from its id attribute, replacing any
     * earlier values.
     */
    private void init(org.w3c.dom.Element element) {

        RStack rstack = new RStack(element);

        setContent(URelaxer.getElementPropertyAsString(element));
        setId(URelaxer.getAttributePropertyAsString(element, "id"));
    }

    public Object clone() {

        return new EaSmallIcon(this);
    }

    /**
     * When the parent is a Document it serves as the element factory itself, since
     * getOwnerDocument returns null for a Document; the new element then becomes the root.
     */
    public void makeElement(org.w3c.dom.Node parent) {

        org.w3c.dom.Document document;
        if (parent instanceof org.w3c.dom.Document) {

            document = (org.w3c.dom.Document)parent;
        } else {

            document = parent.getOwnerDocument();
        }

        org.w3c.dom.Element element = document.createElement("small-icon");

        // The content is always set on the element, and the id attribute only when it is non-null.
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null) {

            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and parses it through the URL overload.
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
     * Returns a new document whose root is this small-icon element.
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
     * With id null and content "icon.gif", this appends <small-icon>icon.gif</small-icon>; with id
     * "i1" the opening tag becomes <small-icon id="i1">.
     */
    public void makeTextElement(StringBuffer sb) {

        sb.append("<small-icon");

            if (id_ != null) {

                sb.append(" id=");
                sb.append("\"");
                sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                sb.append("\"");
            }

        sb.append(">");
        sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        sb.append("</small-icon>");
    }

    /**
     * Matches the StringBuffer overload's output and passes on writer IOExceptions; the three
     * overloads must be edited together.
     */
    public void makeTextElement(Writer out)
            throws IOException {

        out.write("<small-icon");

            if (id_ != null) {

                out.write(" id=");
                out.write("\"");
                out.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                out.write("\"");
            }

        out.write(">");
        out.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        out.write("</small-icon>");
    }

    public void makeTextElement(PrintWriter out) {

        out.print("<small-icon");

            if (id_ != null) {

                out.print(" id=");
                out.print("\"");
                out.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                out.print("\"");
            }

        out.print(">");
        out.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        out.print("</small-icon>");
    }

    /**
     * Adds nothing; the id is written inside makeTextElement.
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
     * Uses the markup text as the string form, falling back to Object.toString if building it
     * throws.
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
     * Accepts only an element named small-icon for which the RStack built over it reports
     * isEmptyElement.
     */
    public static boolean isMatch(org.w3c.dom.Element element) {

        if (! URelaxer.isTargetElement(element, "small-icon")) {

            return false;
        }

        RStack rstack = new RStack(element);

        boolean isFound = false;

        if (! rstack.isEmptyElement()) {

            return false;
        }

        return true;
    }

    public static boolean isMatch(RStack rstack) {

        org.w3c.dom.Element element = rstack.peekElement();

        if (element == null) {

            return false;
        }

        return isMatch(element);
    }

    /**
     * Pops the element only when it matches; on a miss the stack stays as it was, so the caller
     * can try another reader on the same element.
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
