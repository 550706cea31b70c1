/*
 * Holds one <mime-type> element as its text content and an optional id attribute, and converts it
 * between object form, DOM trees and XML markup. Every parsing entry point ends in init, which
 * reads the element's text into content_ and its id attribute into id_. Output goes through
 * makeElement for DOM or through the three makeTextElement overloads for text, which escape both
 * values. The static isMatch methods accept only a <mime-type> element with no child elements. The
 * hungry form pops the matching element from a caller's stack, and EwaMimeMapping relies on that
 * when reading its second child.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

/**
 * The <mime-type> element: text content and an optional id attribute.
 */
public class EwaMimeType implements java.io.Serializable, Cloneable
{
    /**
     * Element text; may be null, and is passed through URelaxer.getString before being escaped for
     * output.
     */
    private String content_;
    /**
     * Optional attribute; null means no id attribute is written.
     */
    private String id_;

    public EwaMimeType()
    {
    }

    public EwaMimeType(final EwaMimeType ewaMimeType)
    {
        setup(ewaMimeType);
    }

    /**
     * Pops this element off the caller's stack, which is how EwaMimeMapping.init reads the child
     * that follows <extension>.
     */
    public EwaMimeType(final RStack rStack)
    {
        setup(rStack);
    }

    public EwaMimeType(final org.w3c.dom.Document document)
    {
        setup(document.getDocumentElement());
    }

    public EwaMimeType(final org.w3c.dom.Element element)
    {
        setup(element);
    }

    /**
     * This and the other source-based constructors parse the whole input before setting any field,
     * and pass on the parser's exceptions.
     */
    public EwaMimeType(final java.io.File file) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public EwaMimeType(final String string) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(string);
    }

    public EwaMimeType(final java.net.URL url) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public EwaMimeType(final java.io.InputStream inputStream) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(inputStream);
    }

    public EwaMimeType(final org.xml.sax.InputSource inputSource) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(inputSource);
    }

    public EwaMimeType(final java.io.Reader reader) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Both fields are immutable Strings, so copying the references gives an independent copy.
     */
    public void setup(final EwaMimeType ewaMimeType)
    {
        setContent(ewaMimeType.getContent());
        setId(ewaMimeType.getId());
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
     * Removes the element from the caller's stack while reading it, so the caller's next read sees
     * the following sibling.
     */
    public void setup(final RStack rStack)
    {
        init(rStack.popElement());
    }

    private void init(final org.w3c.dom.Element element)
    {
        RStack rStack = new RStack(element);

        String string;

        // The text comes from the element itself; there are no child elements to read, so the
        // stack made above is not consulted.
        string = URelaxer.getElementPropertyAsString(element);
        content_ = string;

        string = URelaxer.getAttributePropertyAsString(element, "id");
        id_ = string;

    }

    /**
     * Goes through the copy constructor, which is what EwaMimeMapping's copy relies on to give
     * each copy its own child.
     */
    public Object clone()
    {
        return new EwaMimeType(this);
    }

    /**
     * The owner document comes from the parent itself when the parent is a Document, because under
     * DOM a Document has no owner document.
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
        org.w3c.dom.Element element = doc.createElement("mime-type");

        // The text is set before the attribute, and the element is attached to the parent only
        // once both are in place.
        URelaxer.setElementPropertyByString(element, content_);

        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);

    }

    /**
     * A File is converted to a URL and parsed through the URL overload.
     */
    public void setup(final java.io.File file) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(file.toURL());
    }

    /**
     * UJAXP parses the input into a Document, and its root element is then read by
     * setup(Document).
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
     * Makes a new Document whose root element is this <mime-type>.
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
     * With content "text/html" and no id this writes <mime-type>text/html</mime-type>, and with id
     * "t1" the open tag becomes <mime-type id="t1">. The id goes through escapeAttrQuot and the
     * text through escapeCharData. The Writer and PrintWriter overloads must stay identical to
     * this one.
     */
    public void makeTextElement(final StringBuffer textBuffer)
    {
        textBuffer.append("<mime-type");
        if (id_ != null)
        {
            textBuffer.append(" id=\"");
            textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.append("\"");
        }
        textBuffer.append(">");
        textBuffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        textBuffer.append("</mime-type>");
    }

    public void makeTextElement(final java.io.Writer textBuffer)
        throws java.io.IOException
    {
        textBuffer.write("<mime-type");
        if (id_ != null)
        {
            textBuffer.write(" id=\"");
            textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.write("\"");
        }
        textBuffer.write(">");
        textBuffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        textBuffer.write("</mime-type>");
    }

    public void makeTextElement(final java.io.PrintWriter textBuffer)
    {
        textBuffer.print("<mime-type");
        if (id_ != null)
        {
            textBuffer.print(" id=\"");
            textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.print("\"");
        }
        textBuffer.print(">");
        textBuffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        textBuffer.print("</mime-type>");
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
     * Falls back to Object's identity string if building the markup throws.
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
     * Checks only the tag name and the absence of child elements; the text itself is not checked,
     * so empty or any content still matches.
     */
    public static boolean isMatch(org.w3c.dom.Element element)
    {
        if ( ! URelaxer.isTargetElement(element, "mime-type"))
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
     * Pops only on a match, so a failed test leaves the caller's stack unchanged for the next
     * candidate type.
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
