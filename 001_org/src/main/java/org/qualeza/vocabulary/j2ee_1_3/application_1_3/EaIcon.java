/*
 * Maps an icon XML element to an object with an optional id attribute and at most one small-icon
 * and one large-icon child, and back. Reading parses any input source through UJAXP into a
 * Document and hands its root element to init. init builds an RStack over the element and offers
 * its top first to EaSmallIcon and then to EaLargeIcon, so the children are expected in that
 * order. Writing nests the children through their own makeElement or makeTextElement in the same
 * order. Copying clones each present child, so the copy and the source do not share child objects.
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
 * Unlike the text-only elements, this one has no content of its own; its body is made of the two
 * optional child objects.
 */
public class EaIcon implements Serializable, Cloneable
{
    /**
     * A-ATTRIBUTE value.
     */
    private String id_;

    /**
     * a single small-icon child.
     */
    private EaSmallIcon smallIcon_;

    /**
     * a single large-icon child.
     */
    private EaLargeIcon largeIcon_;

    public EaIcon()
    {
    }

    public EaIcon(EaIcon source)
    {
        setup(source);
    }

    public EaIcon(RStack stack)
    {
        setup(stack);
    }

    public EaIcon(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EaIcon(Element element)
    {
        setup(element);
    }

    public EaIcon(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EaIcon(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EaIcon(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EaIcon(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EaIcon(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EaIcon(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(EaIcon source)
    {
        // The id String is shared, but each present child is cloned, so editing a child of the
        // copy does not affect the source.
        setId(source.getId());
        if (source.smallIcon_ != null)
        {
            setSmallIcon((EaSmallIcon)source.getSmallIcon().clone());
        }
        if (source.largeIcon_ != null)
        {
            setLargeIcon((EaLargeIcon)source.getLargeIcon().clone());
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
        // Pops the top element unchecked, so isMatch(stack) should be called first.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        RStack stack;

        // This stack over the element's content is what the child checks and constructors read
        // from.
        stack = new RStack(element);
        // The id is read before any children and does not depend on them.
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // isMatch only peeks; the element comes off the stack only if the stack-taking constructor
        // pops it, as setup(RStack) does in this class. Small-icon is tried first, so a large-icon
        // placed before it is taken and a later small-icon is never reached.
        if (EaSmallIcon.isMatch(stack))
        {
            setSmallIcon(new EaSmallIcon(stack));
        }
        if (EaLargeIcon.isMatch(stack))
        {
            setLargeIcon(new EaLargeIcon(stack));
        }
    }

    public Object clone()
    {
        // Deep copy through the copy constructor, with no Object.clone involved.
        return new EaIcon(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        Element element;

        // A Document has a null owner document in DOM, so it is used directly; other parents
        // supply theirs.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        element = doc.createElement("icon");

        // The attribute is set before the children are added; DOM attributes have no order
        // relative to children, so this only keeps the code parallel to the text writers.
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // Children are appended small first, then large, matching the order init and isMatch
        // expect on reading.
        if (smallIcon_ != null)
        {
            smallIcon_.makeElement(element);
        }
        if (largeIcon_ != null)
        {
            largeIcon_.makeElement(element);
        }
        // The icon element is attached only after it is complete.
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Routes a File through the URL overload.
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

        // The icon element becomes the root of a new Document.
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getId()
    {
        return id_;
    }

    public final void setId(String id)
    {
        id_ = id;
    }

    public final EaSmallIcon getSmallIcon()
    {
        return smallIcon_;
    }

    public final void setSmallIcon(EaSmallIcon smallIcon)
    {
        smallIcon_ = smallIcon;
    }

    public final EaLargeIcon getLargeIcon()
    {
        return largeIcon_;
    }

    public final void setLargeIcon(EaLargeIcon largeIcon)
    {
        largeIcon_ = largeIcon;
    }

    public String makeTextDocument()
    {
        StringBuffer buffer;

        buffer = new StringBuffer();
        makeTextElement(buffer);
        // Gives only the element markup, with no XML declaration.
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // With id_ null and both children null, the output is the empty pair <icon></icon>; never
        // a self-closing tag.
        buffer.append("<icon");

        if (id_ != null)
        {
            buffer.append(" id=\"");
            // The id is escaped for use inside a double-quoted attribute.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        buffer.append(">");
        if (smallIcon_ != null)
        {
            // Each child writes its own complete element into the same buffer, nested between the
            // icon tags.
            smallIcon_.makeTextElement(buffer);
        }
        if (largeIcon_ != null)
        {
            largeIcon_.makeTextElement(buffer);
        }
        buffer.append("</icon>");
    }

    public void makeTextElement(java.io.Writer buffer)
        throws java.io.IOException
    {
        // Mirrors the StringBuffer overload; an IOException from this Writer or from a child's
        // writer aborts midway.
        buffer.write("<icon");

        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");
        if (smallIcon_ != null)
        {
            smallIcon_.makeTextElement(buffer);
        }
        if (largeIcon_ != null)
        {
            largeIcon_.makeTextElement(buffer);
        }
        buffer.write("</icon>");
    }

    public void makeTextElement(java.io.PrintWriter buffer)
    {
        // Mirrors the other overloads; PrintWriter failures show only through checkError.
        buffer.print("<icon");

        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");
        if (smallIcon_ != null)
        {
            smallIcon_.makeTextElement(buffer);
        }
        if (largeIcon_ != null)
        {
            largeIcon_.makeTextElement(buffer);
        }
        buffer.print("</icon>");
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

    public String getIdAsString()
    {
        // Goes through getString, the same form the writers use for the id.
        return URelaxer.getString(getId());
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
            // Falls back to Object's default form if building the text throws.
            return super.toString();
        }
    }

    /**
     * Is an element a target of this concept.
     * @param element element to test
     * @return true if element is a target of the concept name icon
     */
    public static boolean isMatch(Element element)
    {
        RStack target;

        // The element name must pass isTargetElement for icon before its children are looked at.
        if (! URelaxer.isTargetElement(element, "icon"))
        {
            return false;
        }
        target = new RStack(element);

        // optional children: consumed from the stack when present
        if (EaSmallIcon.isMatchHungry(target)) ;
        if (EaLargeIcon.isMatchHungry(target)) ;

        // Whatever the hungry checks did not consume makes the element fail. For example, with
        // children large-icon then small-icon, the small check rejects the large-icon, the large
        // check consumes it, and the small-icon is left, so the result is false.
        if (! target.isEmptyElement())
        {
            return false;
        }

        return true;
    }

    /**
     * Is a stack top a target of this concept.
     * @param stack stack to test stack top
     * @return true if element is a target of the concept name icon
     */
    public static boolean isMatch(RStack stack)
    {
        Element element;

        element = stack.peekElement();
        // A null top gives false without building any stack.
        if (element == null)
        {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Is a stack top a target of this concept. If successfull, the element will be popped off the stack.
     * @param stack stack to test stack top
     * @return true if element is a target of the concept name icon and pop the element off the stack
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element;

        element = stack.peekElement();
        if (element == null)
        {
            return false;
        }

        // Pops only on a full match, so a rejected top stays in place for other alternatives.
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
