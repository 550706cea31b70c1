/*
 * Holds one <mime-mapping> element as an optional id string plus an EwaExtension and an
 * EwaMimeType child, and converts between that object form, DOM trees and XML markup. Every
 * parsing entry point, whether file, URL, string, stream, reader, DOM node or RStack, ends in
 * init, which reads the id attribute and then hands one shared RStack of child elements to the two
 * child constructors in schema order. Output goes either to a DOM tree through makeElement or to
 * text through the makeTextElement overloads, and both expect both children to be set. The static
 * isMatch and isMatchHungry methods test an element against the same content model without
 * building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

/**
 * The <mime-mapping> element: an optional id attribute, an <extension>
 * child and a <mime-type> child.
 */
public class EwaMimeMapping implements java.io.Serializable, Cloneable
{
    /**
     * Optional attribute; null means the id attribute is left out of both DOM and text output.
     */
    private String id_;
    /**
     * Both children are dereferenced without a null check by makeElement and makeTextElement, so
     * each must be set before serializing.
     */
    private EwaExtension extension_;
    private EwaMimeType mimeType_;

    public EwaMimeMapping()
    {
    }

    public EwaMimeMapping(final EwaMimeMapping ewaMimeMapping)
    {
        setup(ewaMimeMapping);
    }

    /**
     * Takes the next element off the caller's stack, so a parent parser's stack moves past this
     * <mime-mapping> as it is built.
     */
    public EwaMimeMapping(final RStack rStack)
    {
        setup(rStack);
    }

    public EwaMimeMapping(final org.w3c.dom.Document document)
    {
        setup(document.getDocumentElement());
    }

    public EwaMimeMapping(final org.w3c.dom.Element element)
    {
        setup(element);
    }

    /**
     * This and the following source-based constructors parse the whole input first, so they throw
     * the parser's I/O, SAX or configuration exceptions before any field is set.
     */
    public EwaMimeMapping(final java.io.File file) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public EwaMimeMapping(final String string) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(string);
    }

    public EwaMimeMapping(final java.net.URL url) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public EwaMimeMapping(final java.io.InputStream inputStream) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(inputStream);
    }

    public EwaMimeMapping(final org.xml.sax.InputSource inputSource) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(inputSource);
    }

    public EwaMimeMapping(final java.io.Reader reader) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies from another instance: the id String is shared, while the children are cloned so that
     * later edits to one object's children don't show in the other. When the source has a null
     * child, this object's own child is left as it was rather than cleared.
     */
    public void setup(final EwaMimeMapping ewaMimeMapping)
    {
        setId(ewaMimeMapping.getId());
        if (ewaMimeMapping.extension_ != null)
        {
            // EwaMimeType.clone builds a new instance through its copy constructor, so the copy
            // gets its own child object.
            setExtension((EwaExtension)ewaMimeMapping.getExtension().clone());
        }
        if (ewaMimeMapping.mimeType_ != null)
        {
            setMimeType((EwaMimeType)ewaMimeMapping.getMimeType().clone());
        }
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
     * popElement both returns the element to read and removes it from the caller's stack.
     */
    public void setup(final RStack rStack)
    {
        init(rStack.popElement());
    }

    private void init(final org.w3c.dom.Element element)
    {
        // A fresh stack over this element's own children, separate from any stack the caller
        // holds.
        RStack rStack = new RStack(element);

        String string;

        string = URelaxer.getAttributePropertyAsString(element, "id");
        id_ = string;

        // Order matters: both constructors take from the same stack, and EwaMimeType's pops the
        // next element, so the extension must be read first to match the <extension>, <mime-type>
        // order that isMatch checks.
        setExtension(new EwaExtension(rStack));
        setMimeType(new EwaMimeType(rStack));
    }

    /**
     * Goes through the copy constructor rather than Object.clone, so the children are duplicated
     * as well.
     */
    public Object clone()
    {
        return new EwaMimeMapping(this);
    }

    /**
     * Builds a <mime-mapping> element with its id attribute and both children, then attaches it to
     * the given parent.
     */
    public void makeElement(final org.w3c.dom.Node parent)
    {
        org.w3c.dom.Document doc;
        // A Document has no owner document (getOwnerDocument returns null for it under DOM), so it
        // must be used directly to create the new element.
        if (parent instanceof org.w3c.dom.Document)
        {
            doc = (org.w3c.dom.Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        org.w3c.dom.Element element = doc.createElement("mime-mapping");

        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // Each child appends its own element to this one; the calls run in schema order, so the
        // output lists extension before mime-type.
        extension_.makeElement(element);

        mimeType_.makeElement(element);

        // Attached only after its attribute and children are in place.
        parent.appendChild(element);

    }

    /**
     * A File is turned into a URL and parsed through the URL overload.
     */
    public void setup(final java.io.File file) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        setup(file.toURL());
    }

    public void setup(final String string) throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException
    {
        // Parsing goes through UJAXP into a Document, and its root element is then read by
        // setup(Document).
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
     * Builds a new empty Document and makes the <mime-mapping> its root element.
     */
    public org.w3c.dom.Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    public final String getId()
    {
        return id_;
    }

    public final void setId(final String value)
    {
        id_ = value;
    }

    public final EwaExtension getExtension()
    {
        return extension_;
    }

    public final void setExtension(final EwaExtension value)
    {
        extension_ = value;
    }

    public final EwaMimeType getMimeType()
    {
        return mimeType_;
    }

    public final void setMimeType(final EwaMimeType value)
    {
        mimeType_ = value;
    }

    public String makeTextDocument()
    {
        StringBuffer textBuffer = new StringBuffer();
        makeTextElement(textBuffer);
        return new String(textBuffer);
    }

    /**
     * Text form, for example id "m1" gives <mime-mapping id="m1"> followed by the two children's
     * markup and </mime-mapping>. The Writer and PrintWriter overloads below write the same
     * sequence to other sinks and have to be kept in step with this one.
     */
    public void makeTextElement(final StringBuffer textBuffer)
    {
        textBuffer.append("<mime-mapping");
        // The id is passed through URelaxer.getString and escapeAttrQuot before it is placed
        // between double quotes.
        if (id_ != null)
        {
            textBuffer.append(" id=\"");
            textBuffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.append("\"");
        }
        textBuffer.append(">");
        extension_.makeTextElement(textBuffer);
        mimeType_.makeTextElement(textBuffer);
        textBuffer.append("</mime-mapping>");
    }

    public void makeTextElement(final java.io.Writer textBuffer)
        throws java.io.IOException
    {
        textBuffer.write("<mime-mapping");
        if (id_ != null)
        {
            textBuffer.write(" id=\"");
            textBuffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.write("\"");
        }
        textBuffer.write(">");
        extension_.makeTextElement(textBuffer);
        mimeType_.makeTextElement(textBuffer);
        textBuffer.write("</mime-mapping>");
    }

    public void makeTextElement(final java.io.PrintWriter textBuffer)
    {
        textBuffer.print("<mime-mapping");
        if (id_ != null)
        {
            textBuffer.print(" id=\"");
            textBuffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            textBuffer.print("\"");
        }
        textBuffer.print(">");
        extension_.makeTextElement(textBuffer);
        mimeType_.makeTextElement(textBuffer);
        textBuffer.print("</mime-mapping>");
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

    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public void setIdByString(final String string)
    {
        setId(string);
    }

    /**
     * Falls back to Object's identity string if building the markup throws, for example a
     * NullPointerException when a child is still null.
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
     * The name must be mime-mapping. Then EwaExtension.isMatchHungry and EwaMimeType.isMatchHungry
     * each pop a matching child from a private stack. For example, if the child after <extension>
     * is not a <mime-type>, the second test fails and the method returns false.
     */
    public static boolean isMatch(org.w3c.dom.Element element)
    {
        if ( ! URelaxer.isTargetElement(element, "mime-mapping"))
        {
            return false;
        }
        // The children must be <extension> then <mime-type>, with nothing left over
        RStack targetRStack = new RStack(element);
        boolean match = false;
        if (EwaExtension.isMatchHungry(targetRStack) == false)
        {
            return false;
        }
        match = true;
        if (EwaMimeType.isMatchHungry(targetRStack) == false)
        {
            return false;
        }
        match = true;
        if (targetRStack.isEmptyElement() == false)
        {
            return false;
        }
        return true;
    }

    /**
     * Looks at the top of the stack without removing it, so a caller can test before committing;
     * an empty stack (null peek) gives false.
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
     * Same test as isMatch(RStack), but pops the element only when it matches, leaving the stack
     * untouched on failure so a caller can try another element type.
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
