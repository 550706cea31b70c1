/*
 * Holds one <param-name> element as its text content and an optional id attribute, and converts it
 * between object form, DOM trees and XML markup. Each way of building it, whether file, URL,
 * string, stream, reader, DOM node or RStack, ends in init, which copies the element text into
 * content_ and the id attribute into id_. makeElement writes it into a DOM tree, and the
 * makeTextElement overloads write escaped markup to a StringBuffer, Writer or PrintWriter. The
 * static isMatch methods accept a <param-name> only if it has no child elements, and isMatchHungry
 * also pops it from the caller's stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

/**
 * The <param-name> element: text content and an optional id attribute.
 */
public class EwaParamName implements java.io.Serializable, Cloneable
{
    /**
     * Element text; null is allowed and is passed through URelaxer.getString before being escaped
     * on output.
     */
    private String content_;
    /**
     * Optional attribute; when null, no id attribute is emitted.
     */
    private String id_;

    public EwaParamName()
    {
    }

    public EwaParamName(final EwaParamName ewaParamName)
    {
        setup(ewaParamName);
    }

    /**
     * Reads the next element of a parent's stack and removes it, so the parent's next read sees
     * the following sibling.
     */
    public EwaParamName(final RStack rStack)
    {
        setup(rStack);
    }

    public EwaParamName(final org.w3c.dom.Document document)
    {
        setup(document.getDocumentElement());
    }

    public EwaParamName(final org.w3c.dom.Element element)
    {
        setup(element);
    }

    /**
     * This and the other source-based constructors parse the complete input first and pass on I/O,
     * SAX or parser-configuration failures.
     */
    public EwaParamName(final java.io.File file) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public EwaParamName(final String string) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(string);
    }

    public EwaParamName(final java.net.URL url) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public EwaParamName(final java.io.InputStream inputStream) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(inputStream);
    }

    public EwaParamName(final org.xml.sax.InputSource inputSource) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(inputSource);
    }

    public EwaParamName(final java.io.Reader reader) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Both fields are Strings, so sharing the references gives a copy that changes independently
     * through the setters.
     */
    public void setup(final EwaParamName ewaParamName)
    {
        setContent(ewaParamName.getContent());
        setId(ewaParamName.getId());
    }

    public void setup(final org.w3c.dom.Document document)
    {
        setup(document.getDocumentElement());
    }

    public void setup(final org.w3c.dom.Element element)
    {
        init(element);
    }

    /**
     * popElement supplies the element and advances the caller's stack in one step.
     */
    public void setup(final RStack rStack)
    {
        init(rStack.popElement());
    }

    private void init(final org.w3c.dom.Element element)
    {
        RStack rStack = new RStack(element);

        String string;

        // Text is read from this element itself; the RStack made above is not used, since the
        // element is text-only.
        string = URelaxer.getElementPropertyAsString(element);
        content_ = string;

        string = URelaxer.getAttributePropertyAsString(element, "id");
        id_ = string;

    }

    /**
     * Uses the copy constructor, so the clone has the same content and id as this object.
     */
    public Object clone()
    {
        return new EwaParamName(this);
    }

    /**
     * The owner document comes from the parent itself when the parent is a Document, which has no
     * owner document under DOM.
     */
    public void makeElement(final org.w3c.dom.Node parent)
    {
        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document)
        {
            doc = (org.w3c.dom.Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("param-name");

        // Content is set before the attribute, and the element joins the parent only after both
        // are in place.
        URelaxer.setElementPropertyByString(element, content_);

        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);

    }

    /**
     * Converts the File to a URL and reuses the URL overload.
     */
    public void setup(final java.io.File file) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(file.toURL());
    }

    /**
     * UJAXP parses the input into a Document, which setup(Document) then reads from its root
     * element.
     */
    public void setup(final String string) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(string, 0));
    }

    public void setup(final java.net.URL url) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(final java.io.InputStream inputStream) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputStream, 0));
    }

    public void setup(final org.xml.sax.InputSource inputSource) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(inputSource, 0));
    }

    public void setup(final java.io.Reader reader) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Creates a new Document with this <param-name> as its root.
     */
    public org.w3c.dom.Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getContent()
    {
        return content_;
    }

    public final void setContent(final String value)
    {
        content_ = value;
    }

    public final String getId()
    {
        return id_;
    }

    public final void setId(final String value)
    {
        id_ = value;
    }

    public String makeTextDocument()
    {
        StringBuffer textBuffer = new StringBuffer();
        makeTextElement(textBuffer);
        return new String(textBuffer);
    }

    /**
     * With content "a&b" the text goes through escapeCharData before it is written between
     * <param-name> and </param-name>. An id is written only when non-null, for example <param-name
     * id="p1">. The Writer and PrintWriter overloads repeat this sequence and must match it.
     */
    public void makeTextElement(final StringBuffer textBuffer)
    {
        textBuffer.append("<param-name");
        if (id_ != null)
        {
            textBuffer.append(" id=\"");
            textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.append("\"");
        }
        textBuffer.append(">");
        textBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        textBuffer.append("</param-name>");
    }

    public void makeTextElement(final java.io.Writer textBuffer)
        throws java.io.IOException
    {
        textBuffer.write("<param-name");
        if (id_ != null)
        {
            textBuffer.write(" id=\"");
            textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.write("\"");
        }
        textBuffer.write(">");
        textBuffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        textBuffer.write("</param-name>");
    }

    public void makeTextElement(final java.io.PrintWriter textBuffer)
    {
        textBuffer.print("<param-name");
        if (id_ != null)
        {
            textBuffer.print(" id=\"");
            textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.print("\"");
        }
        textBuffer.print(">");
        textBuffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        textBuffer.print("</param-name>");
    }

    public void makeTextAttribute(final StringBuffer textBuffer)
    {
    }

    public void makeTextAttribute(final java.io.Writer textBuffer)
        throws java.io.IOException
    {
    }

    public void makeTextAttribute(final java.io.PrintWriter textBuffer)
    {
    }

    public String getContentAsString()
    {
        return URelaxer.getString(getContent());
    }

    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public void setContentByString(final String string)
    {
        setContent(string);
    }

    public void setIdByString(final String string)
    {
        setId(string);
    }

    /**
     * Returns Object's identity string instead if building the markup throws.
     */
    public String toString()
    {
        String string;
        try
        {
            string = makeTextDocument();
        }
        catch (Exception exception)
        {
            string = super.toString();
        }
        return string;
    }

    /**
     * Only the tag name and the lack of child elements are checked; the text content is not
     * inspected.
     */
    public static boolean isMatch(org.w3c.dom.Element element)
    {
        if ( ! URelaxer.isTargetElement(element, "param-name"))
        {
            return false;
        }
        // Text-only element: no child elements allowed
        RStack targetRStack = new RStack(element);
        boolean match = false;
        if (targetRStack.isEmptyElement() == false)
        {
            return false;
        }
        return true;
    }

    /**
     * Peeks without popping; an empty stack gives false.
     */
    public static boolean isMatch(final RStack rStack)
    {
        org.w3c.dom.Element element = rStack.peekElement();
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only on a match, so on failure the caller's stack is unchanged and another
     * type can be tried against the same element.
     */
    public static boolean isMatchHungry(final RStack rStack)
    {
        org.w3c.dom.Element element = rStack.peekElement();
        if (element == null)
        {
            return false;
        }
        if (isMatch(element) == true)
        {
            rStack.popElement();
            return true;
        }
        return false;
    }

}
