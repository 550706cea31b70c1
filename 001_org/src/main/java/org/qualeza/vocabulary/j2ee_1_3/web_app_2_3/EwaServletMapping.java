/*
 * Binds a servlet-mapping XML element to a Java object and writes it back out. It holds an
 * optional id attribute, one EwaServletName child and one EwaUrlPattern child. The object can be
 * filled from a DOM node, a shared RStack, a copy, or a parsed file, URI, URL, stream or reader;
 * every parsing route ends in init. It can then be written out as a DOM element or as markup text
 * to a StringBuffer, Writer or PrintWriter. The static isMatch family tests whether an element has
 * exactly this shape without building an object.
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

public class EwaServletMapping implements Serializable, Cloneable
{
    /**
     * Null means the id attribute is left out of both DOM and text output.
     */
    private String id_;
    /**
     * makeElement and every makeTextElement overload call this child without a null check, so it
     * must be set before serializing.
     */
    private EwaServletName servletName_;
    /**
     * Same rule as servletName_: it must be set before serializing, and it is always written after
     * the servlet-name child.
     */
    private EwaUrlPattern urlPattern_;

    public EwaServletMapping()
    {
    }

    /**
     * Deep copy: the children are cloned rather than shared, so changing the copy's children
     * leaves the source untouched.
     */
    public EwaServletMapping(EwaServletMapping source)
    {
        setup(source);
    }

    public EwaServletMapping(RStack stack)
    {
        setup(stack);
    }

    public EwaServletMapping(Document doc)
    {
        // Reads the root element of the document; the root is expected to be servlet-mapping
        // itself, not a wrapper around it.
        setup(doc.getDocumentElement());
    }

    public EwaServletMapping(Element element)
    {
        setup(element);
    }

    public EwaServletMapping(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EwaServletMapping(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EwaServletMapping(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EwaServletMapping(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EwaServletMapping(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EwaServletMapping(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(EwaServletMapping source)
    {
        setId(source.getId());
        // A null child in the source leaves this object's child as it was, so calling setup on an
        // object that already holds values does not clear them.
        if (source.servletName_ != null)
        {
            setServletName((EwaServletName) source.getServletName().clone());
        }
        if (source.urlPattern_ != null)
        {
            setUrlPattern((EwaUrlPattern) source.getUrlPattern().clone());
        }
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    public void setup(RStack stack)
    {
        // Takes the next element from a stack shared with the parent parser, which advances the
        // parent past this element.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        // The local stack walks this element's children, and the two child constructors read from
        // it in turn.
        RStack stack = new RStack(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");

        // Order matters: servlet-name must be consumed before url-pattern, because each
        // constructor takes its element from the same stack.
        setServletName(new EwaServletName(stack));
        setUrlPattern(new EwaUrlPattern(stack));
    }

    public Object clone()
    {
        // Goes through the copy constructor, so the clone gets cloned children too.
        return (new EwaServletMapping(this));
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // A Document node has no owner document, so it must be used directly; calling
        // getOwnerDocument on it would give null.
        if (parent instanceof Document)
        {
            doc = (Document) parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("servlet-mapping");

        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // Children are appended in the same servlet-name then url-pattern order that init reads
        // them in.
        servletName_.makeElement(element);
        urlPattern_.makeElement(element);

        // The element is attached to the parent only after it has been fully built; when the
        // parent is a Document, the element becomes its root.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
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

        // The new element becomes the root of a fresh document.
        makeElement(doc);

        return (doc);
    }

    public final String getId()
    {
        return (id_);
    }

    public final void setId(String id)
    {
        id_ = id;
    }

    public final EwaServletName getServletName()
    {
        return (servletName_);
    }

    public final void setServletName(EwaServletName servletName)
    {
        servletName_ = servletName;
    }

    public final EwaUrlPattern getUrlPattern()
    {
        return (urlPattern_);
    }

    public final void setUrlPattern(EwaUrlPattern urlPattern)
    {
        urlPattern_ = urlPattern;
    }

    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return (new String(buffer));
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // For an id of "m1" this writes <servlet-mapping id="m1">, then the two children's markup,
        // then </servlet-mapping>; with a null id the opening tag is just <servlet-mapping>.
        buffer.append("<");
        buffer.append("servlet-mapping");
        if (id_ != null)
        {
            buffer.append(" id=\"");
            // The id sits inside double quotes, so it is passed through escapeAttrQuot before it
            // is written.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        servletName_.makeTextElement(buffer);
        urlPattern_.makeTextElement(buffer);

        buffer.append("</");
        buffer.append("servlet-mapping");
        buffer.append(">");
    }

    /**
     * Writes the same text as the StringBuffer overload but to a Writer, and passes on any
     * IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        buffer.write("<");
        buffer.write("servlet-mapping");
        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");

        servletName_.makeTextElement(buffer);
        urlPattern_.makeTextElement(buffer);

        buffer.write("</");
        buffer.write("servlet-mapping");
        buffer.write(">");
    }

    /**
     * Same output again, for a PrintWriter, which reports no IOException.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<");
        buffer.print("servlet-mapping");
        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");

        servletName_.makeTextElement(buffer);
        urlPattern_.makeTextElement(buffer);

        buffer.print("</");
        buffer.print("servlet-mapping");
        buffer.print(">");
    }

    /**
     * Writes nothing; the id attribute is written by makeTextElement itself.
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

    public String getIdAsString()
    {
        return (URelaxer.getString(getId()));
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
            // Serializing can throw, for example through a null child, so toString falls back to
            // the default Object text instead of failing.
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
        // The tag name is checked first; any other element is rejected before its children are
        // looked at.
        if (!URelaxer.isTargetElement(element, "servlet-mapping"))
        {
            return (false);
        }
        RStack target = new RStack(element);
        boolean $match$ = false;

        // Each isMatchHungry call both tests and consumes the next child, so the children must
        // appear as servlet-name first, then url-pattern. With the order reversed, this first
        // check sees url-pattern and returns false.
        if (!EwaServletName.isMatchHungry(target))
        {
            return (false);
        }
        $match$ = true;

        if (!EwaUrlPattern.isMatchHungry(target))
        {
            return (false);
        }
        $match$ = true;


        // Both required children have been consumed; any child left over on the target stack makes
        // the match fail.
        if (!target.isEmptyElement()) return(false);
        return (true);
    }

    // Static predicate
    public static boolean isMatch(RStack stack)
    {
        // Only peeks at the next element and does not consume it, so the caller can still build
        // from the same stack afterwards.
        Element element = stack.peekElement();
        if (element == null)
        {
            return (false);
        }
        return (isMatch(element));
    }

    // Static predicate
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
        {
            return (false);
        }
        // Consumes the element only on a match, which lets a parent try the next candidate pattern
        // on the same position.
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
