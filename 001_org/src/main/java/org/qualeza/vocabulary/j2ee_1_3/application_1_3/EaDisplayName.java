/*
 * Maps one display-name XML element to an object holding its text content and an optional id
 * attribute, and back again. Every reading path ends in init. A File becomes a URL. A URI, URL,
 * stream, InputSource or Reader is parsed by UJAXP into a Document. The Document gives up its root
 * element, and init reads text and id from that element. Writing runs the other way, either as a
 * DOM child through makeElement or as markup through the makeTextElement overloads. The static
 * isMatch and isMatchHungry checks let a parent test the top of an RStack before setup(RStack)
 * pops it.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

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
 * Mutable holder: after the no-argument constructor both fields are null until a setup method or
 * setter fills them.
 */
public class EaDisplayName
    implements Serializable, Cloneable
{
    /**
     * E-ELEMENT value.
     */
    private String content_;

    /**
     * A-ATTRIBUTE value.
     */
    private String id_;

    public EaDisplayName()
    {
    }

    public EaDisplayName(EaDisplayName source)
    {
        // Copies both String references; Strings are immutable and the setters replace references,
        // so later changes to one object never show in the other.
        setup(source);
    }

    public EaDisplayName(RStack stack)
    {
        setup(stack);
    }

    public EaDisplayName(Document doc)
    {
        // No name check happens here: whatever the root element is called, its text and id are
        // read.
        setup(doc.getDocumentElement());
    }

    public EaDisplayName(Element element)
    {
        setup(element);
    }

    public EaDisplayName(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EaDisplayName(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EaDisplayName(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EaDisplayName(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EaDisplayName(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EaDisplayName(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(EaDisplayName source)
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

    public void setup(RStack stack)
    {
        // Pops the top element without checking it, so callers test isMatch(stack) first;
        // otherwise an unrelated element is consumed and read as a display-name.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        new RStack(element);

        // Content and id both come from the same element, the first from its text and the second
        // from its id attribute; neither is validated.
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
    }

    public Object clone()
    {
        // Copies through the copy constructor rather than super.clone(), so no
        // CloneNotSupportedException has to be handled.
        return new EaDisplayName(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        Element element;

        // DOM gives a Document a null owner document, so a Document parent must create the element
        // itself; any other node supplies its owner.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        element = doc.createElement("display-name");

        URelaxer.setElementPropertyByString(element, content_);
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Turns the path into a URL so that the URL overload does the parsing.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 0));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 0));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 0));
    }

    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc;

        // makeElement appends to this fresh Document, so the display-name element becomes its
        // root.
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getContent()
    {
        return content_;
    }

    public final void setContent(String content)
    {
        content_ = content;
    }

    public final String getId()
    {
        return id_;
    }

    public final void setId(String id)
    {
        id_ = id;
    }

    public String makeTextDocument()
    {
        StringBuffer buffer;

        buffer = new StringBuffer();
        makeTextElement(buffer);
        // The result is only the element markup, with no XML declaration in front.
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // Writes the open tag, the optional id, the escaped content and the close tag; the Writer
        // and PrintWriter overloads repeat these steps and must be changed together. With id_
        // null, for example, the output starts with <display-name> and has no attribute.
        buffer.append("<display-name");

        if (id_ != null)
        {
            buffer.append(" id=\"");
            // The id goes through escapeAttrQuot because it sits inside double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        buffer.append(">");
        // Content is always written between the tags, escaped as character data.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</display-name>");
    }

    public void makeTextElement(java.io.Writer buffer)
        throws java.io.IOException
    {
        // Any write failure propagates as IOException, and the pieces written before it stay in
        // the Writer.
        buffer.write("<display-name");

        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</display-name>");
    }

    public void makeTextElement(java.io.PrintWriter buffer)
    {
        // PrintWriter does not throw on write failure; a caller has to use checkError to find out.
        buffer.print("<display-name");

        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</display-name>");
    }

    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(java.io.Writer buffer)
        throws java.io.IOException
    {
    }

    public void makeTextAttribute(java.io.PrintWriter buffer)
    {
    }

    public String getContentAsString()
    {
        // Uses getString, so callers get the same string form that the text writers output.
        return URelaxer.getString(getContent());
    }

    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

    public void setContentByString(String string)
    {
        setContent(string);
    }

    public void setIdByString(String string)
    {
        setId(string);
    }

    public String toString()
    {
        try
        {
            return makeTextDocument();
        }
        catch(Exception e)
        {
            // If building the text throws, this falls back to Object's default form instead of
            // failing.
            return super.toString();
        }
    }

    /**
     * Is an element a target of this concept.
     * @param element element to test
     * @return true if element is a target of the concept name display-name
     */
    public static boolean isMatch(Element element)
    {
        RStack target;

        // The element must first pass isTargetElement for the name display-name.
        if (! URelaxer.isTargetElement(element, "display-name"))
        {
            return false;
        }
        target = new RStack(element);

        // The stack built over the element must then report isEmptyElement, so anything left on it
        // fails the match.
        if (! target.isEmptyElement())
        {
            return false;
        }

        return true;
    }

    /**
     * Is a stack top a target of this concept.
     * @param stack stack to test stack top
     * @return true if element is a target of the concept name display-name
     */
    public static boolean isMatch(RStack stack)
    {
        Element element;

        element = stack.peekElement();
        // peekElement leaves the stack untouched; a null top gives false without calling
        // isMatch(Element).
        if (element == null)
        {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Is a stack top a target of this concept. If successfull, the element will be popped off the stack.
     * @param stack stack to test stack top
     * @return true if element is a target of the concept name display-name and pop the element off the stack
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element;

        element = stack.peekElement();
        if (element == null)
        {
            return false;
        }

        // Pops only on a match, so a failed check leaves the stack as it was for the next
        // candidate.
        if (isMatch(element))
        {
            stack.popElement();
            return true;
        }
        else
        {
            return false;
        }
    }

}
