/*
 * Holds one "filter-class" element: its text content and an optional id attribute. Reading starts
 * from a DOM Element, whether given directly, taken as the root of a Document, popped from an
 * RStack, or parsed by UJAXP from a file, URI, URL, stream or reader. The content and id are
 * written back either as a DOM element or as escaped markup text. The static isMatch methods
 * accept an element only by its name and the isEmptyElement check, and isMatchHungry also pops the
 * matched element from the caller's stack.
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

/**
 * <b>/.../filter-class</b>.
 * The /.../filter-class is a element of <i>/.../filter</i>.
 * <br/>
 * <br/>
 */
public class
EwaFilterClass
    implements Serializable, Cloneable
{

////////////////////////////////////////////////////////////
// member

    private String id_;
    /**
     * May be null; the text writers pass it through URelaxer.getString before escaping it.
     */
    private String content_;

////////////////////////////////////////////////////////////
// constructor

    /**
     * Constructor.
     */
    public
    EwaFilterClass()
    {
    }

    /**
     * Copy constructor.
     */
    public
    EwaFilterClass(EwaFilterClass source)
    {
        // The copy shares both strings with the source.
        setup(source);
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(RStack stack)
    {
        // Takes the next element off the caller's stack, so the caller moves past this
        // filter-class.
        setup(stack);
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(Document document)
    {
        setup(document.getDocumentElement());
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(Element element)
    {
        setup(element);
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(File file)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(String uri)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(URL url)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(InputStream in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(InputSource in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    /**
     * Constructor.
     */
    public
    EwaFilterClass(Reader in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

////////////////////////////////////////////////////////////
// public

    /**
     * Setup.
     */
    public void
    setup(EwaFilterClass source)
    {
        // Overwrites both fields, including with null when the source has none.
        setContent(source.getContent());
        setId(source.getId());
    }

    /**
     * Setup.
     */
    public void
    setup(Document document)
    {
        setup(document.getDocumentElement());
    }

    /**
     * Setup.
     */
    public void
    setup(Element element)
    {
        init(element);
    }

    /**
     * Setup.
     */
    public void
    setup(RStack stack)
    {
        // popElement advances the caller's stack past this element, which EwaFilter's reader
        // depends on to move on to the init-params.
        init(stack.popElement());
    }

    /**
     * Setup.
     */
    private void
    init(Element element)
    {
        RStack stack = new RStack(element);

        // The element's text becomes the content, and the id attribute is read separately.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    /**
     * Virtual copy constructor.
     */
    public Object
    clone()
    {
        // Both fields are strings, so the copy constructor gives an independent object.
        return (Object)new EwaFilterClass(this);
    }


    /**
     * Make a element.
     */
    public void
    makeElement(Node parent)
    {
        Document document;
        // A Document has no owner document in DOM, so it is used directly when passed as the
        // parent.
        if (parent instanceof Document)
                document = (Document)parent;
        else    document = parent.getOwnerDocument();
        Element element = document.createElement("filter-class");
        // The content is written on every call, while the id attribute below is added only when it
        // is non-null.
        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element, "id", id_);
        // The element is attached only after its content and attribute are set.
        parent.appendChild(element);
    }

    /**
     * Setup.
     */
    public void
    setup(File file)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        // Converts the path to a URL and follows the same route as setup(URL).
        setup(file.toURL());
    }

    /**
     * Setup.
     */
    public void
    setup(String uri)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        // UJAXP parses the URI into a Document, and its root element is read as the filter-class.
        setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup.
     */
    public void
    setup(URL url)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Setup.
     */
    public void
    setup(InputStream in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Setup.
     */
    public void
    setup(InputSource in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Setup.
     */
    public void
    setup(Reader in)
        throws
            IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Make a document.
     */
    public Document
    makeDocument()
        throws
            ParserConfigurationException
    {
        // The new filter-class element becomes the root of a fresh Document.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }

    /**
     * Getter.
     */
    public final String
    getContent()
    {
        return content_;
    }

    /**
     * Setter.
     */
    public final void
    setContent(String content)
    {
        content_ = content;
    }

    /**
     * Getter.
     */
    public final String
    getId()
    {
        return id_;
    }

    /**
     * Setter.
     */
    public final void
    setId(String id)
    {
        id_ = id;
    }

    /**
     * Make XML text.
     */
    public String
    makeTextDocument()
    {
        // The result holds only the filter-class element markup.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return (new String(buffer));
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(StringBuffer buffer)
    {
        // The id is escaped for a quoted attribute and the content as character data. For example,
        // id c1 with content Demo gives <filter-class id="c1">Demo</filter-class>.
        buffer.append("<filter-class");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</filter-class>");
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(Writer buffer)
        throws IOException
    {
        // Same output as the StringBuffer version; an IOException from the Writer ends output
        // partway and goes to the caller.
        buffer.write("<filter-class");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</filter-class>");
    }

    /**
     * Make XML text.
     */
    public void
    makeTextElement(PrintWriter buffer)
    {
        // Same output again, for a PrintWriter.
        buffer.print("<filter-class");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</filter-class>");
    }

    /**
     * Make XML text.
     */
    public void
    makeTextAttribute(StringBuffer buffer)
    {
    }

    /**
     * Make XML text.
     */
    public void
    makeTextAttribute(Writer buffer)
        throws IOException
    {
    }

    /**
     * Make XML text.
     */
    public void
    makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * Getter for text.
     */
    public String
    getContentAsString()
    {
        // Passes the content through URelaxer.getString rather than returning the field as is.
        return URelaxer.getString(getContent());
    }

    /**
     * Getter for text.
     */
    public String
    getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    /**
     * Setter for text.
     */
    public void
    setContentByString(String value)
    {
        setContent(value);
    }

    /**
     * Setter for text.
     */
    public void
    setIdByString(String value)
    {
        setId(value);
    }

    /**
     * Pseudo text.
     */
    public String
    toString()
    {
        // Falls back to Object.toString if building the text throws.
        String result = "";
        try {
            result = makeTextDocument();
        }
        catch (Exception e) {
            return super.toString();
        }
        return (result);
    }

    /**
     * Check a pattern.
     */
    public static boolean
    isMatch(Element element)
    {
        // The element name is tested first.
        if (! URelaxer.isTargetElement(element, "filter-class"))
            return false;

        boolean $match$ = false;
        RStack target = new RStack(element);

        // With no child steps before it, this accepts the element only when isEmptyElement holds
        // on the new stack.
        if (! target.isEmptyElement())
            return false;

        return (true);
    }

    /**
     * Check a pattern.
     */
    public static boolean
    isMatch(RStack stack)
    {
        // peekElement leaves the stack as it is; null means there is no element to test.
        Element $element$ = stack.peekElement();
        if ($element$ == null)
            return false;

        return (isMatch($element$));
    }

    /**
     * Check a pattern.
     */
    public static boolean
    isMatchHungry(RStack stack)
    {
        Element $element$ = stack.peekElement();
        if ($element$ == null)
            return false;

        if (isMatch($element$)) {
            // Pops only on a match, so a rejected element stays on the stack for the caller's next
            // test.
            stack.popElement();
            return (true);
        }
        else {
            return (false);
        }
    }

}
