/*
 * Binds a url-pattern XML element to a Java object holding two strings, and serializes it back as
 * DOM or text. Input takes one of two routes. In the first, a File, URI, URL, stream, InputSource
 * or Reader is parsed by UJAXP.getDocument, and the root element reaches init. In the second, an
 * RStack shared with an enclosing parser has its next element popped. Output goes through
 * makeElement, which appends to a DOM node, or through makeTextElement, which writes to a
 * StringBuffer, Writer or PrintWriter. The static isMatch and isMatchHungry methods let a parent
 * parser test, and optionally consume, the next element before building one.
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
 * Object form of a url-pattern element: its text content plus an optional id attribute.
 */
public class EwaUrlPattern implements Serializable, Cloneable, IEwaFilterMappingChoice
{
    /**
     * Element text. makeElement sets it even when it is null, whereas id_ is written only when
     * non-null.
     */
    private String content_;
    /**
     * The "id" attribute value, null when the attribute is absent.
     */
    private String id_;

    public EwaUrlPattern()
    {
    }

    /**
     * Also used by clone. The two strings end up shared, which is harmless because String is
     * immutable.
     */
    public EwaUrlPattern(EwaUrlPattern source)
    {
        setup(source);
    }

    public EwaUrlPattern(RStack stack)
    {
        setup(stack);
    }

    /**
     * Uses the document's root, so a parsed file yields a correct result only when url-pattern is
     * that root.
     */
    public EwaUrlPattern(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EwaUrlPattern(Element element)
    {
        setup(element);
    }

    public EwaUrlPattern(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EwaUrlPattern(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EwaUrlPattern(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EwaUrlPattern(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EwaUrlPattern(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EwaUrlPattern(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(EwaUrlPattern source)
    {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    /**
     * Pops the element, so the caller's stack moves past this url-pattern.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    private void init(Element element)
    {
        RStack stack = new RStack(element);

        // No validation happens here: any element's text and id are taken as given, so a name
        // check has to come from isMatch.
        content_ = URelaxer.getElementPropertyAsString(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone()
    {
        return (new EwaUrlPattern(this));
    }

    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document)
        {
            // A Document's getOwnerDocument returns null under DOM, so a document passed directly
            // must be used as the factory.
            doc = (Document) parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("url-pattern");

        URelaxer.setElementPropertyByString(element, content_);

        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the File to its URL form and continues through setup(URL).
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        // The URI, URL, stream, InputSource and Reader overloads all share one path:
        // UJAXP.getDocument, then setup(Document), then init on the root.
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();

        // makeElement appends to the fresh document, so url-pattern becomes its root element.
        makeElement(doc);

        return (doc);
    }

    public final String getContent()
    {
        return (content_);
    }

    public final void setContent(String content)
    {
        content_ = content;
    }

    public final String getId()
    {
        return (id_);
    }

    public final void setId(String id)
    {
        id_ = id;
    }

    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return (new String(buffer));
    }

    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<");
        buffer.append("url-pattern");
        if (id_ != null)
        {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(
            URelaxer.getString(getContent())));
        buffer.append("</");
        buffer.append("url-pattern");
        buffer.append(">");
    }

    public void makeTextElement(Writer buffer) throws IOException
    {
        // Same markup as the StringBuffer form. An IOException from the writer propagates and can
        // leave a partial element already written.
        buffer.write("<");
        buffer.write("url-pattern");
        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(
            URelaxer.getString(getContent())));
        buffer.write("</");
        buffer.write("url-pattern");
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer)
    {
        // PrintWriter swallows I/O errors, so callers must consult checkError to learn of a failed
        // write.
        buffer.print("<");
        buffer.print("url-pattern");
        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(
            URelaxer.getString(getContent())));
        buffer.print("</");
        buffer.print("url-pattern");
        buffer.print(">");
    }

    /**
     * Writes nothing: the id is the only attribute, and makeTextElement already emits it.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    public String getContentAsString()
    {
        // Applies the same URelaxer.getString conversion that the text writers use before
        // escaping.
        return (URelaxer.getString(getContent()));
    }

    public String getIdAsString()
    {
        return (URelaxer.getString(getId()));
    }

    public void setContentByString(String string)
    {
        // Stores the string unchanged, with no parsing or conversion.
        setContent(string);
    }

    public void setIdByString(String string)
    {
        setId(string);
    }

    public String toString()
    {
        String result;
        try
        {
            // Renders through a fresh StringBuffer; any exception falls back to Object's default
            // form.
            result = makeTextDocument();
        }
        catch (Exception e)
        {
            result = super.toString();
        }
        return (result);
    }

    // Static predicate
    public static boolean isMatch(Element element)
    {
        // Accepts a url-pattern element only when the stack built from its children is empty.
        if (!URelaxer.isTargetElement(element, "url-pattern"))
        {
            return (false);
        }
        RStack target = new RStack(element);
        boolean $match$ = false;


        if (!target.isEmptyElement()) return(false);
        return (true);
    }

    // Static predicate
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        // A null peek means there is no element to test, so this returns false and leaves the
        // stack untouched.
        if (element == null)
        {
            return (false);
        }
        return (isMatch(element));
    }

    // Static predicate
    public static boolean isMatchHungry(RStack stack)
    {
        // Peeking first means a failed probe leaves the stack exactly where it was.
        Element element = stack.peekElement();
        if (element == null)
        {
            return (false);
        }
        // Pops only on a match. EwaServletMapping.isMatch relies on this to consume the
        // url-pattern before its emptiness check.
        if (isMatch(element))
        {
            stack.popElement();
            return (true);
        }
        else
        {
            return (false);
        }
    }
}
