/*
 * Binds a session-config XML element, holding an optional id attribute and an optional
 * EwaSessionTimeout child. Objects are filled from DOM nodes, a shared RStack, a copy, or parsed
 * input through the setup overloads. Every parsing route ends in init, which reads the timeout
 * only when the next child matches it. The object serializes to a DOM element or to markup text,
 * and the timeout is written only when present. The static isMatch methods accept the element with
 * or without the timeout, but reject any other content.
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

public class EwaSessionConfig implements Serializable, Cloneable
{
    /**
     * Null means no id attribute is written.
     */
    private String id_;
    /**
     * Optional child: it stays null when the parsed element has no session-timeout, and both
     * output forms then leave it out.
     */
    private EwaSessionTimeout sessionTimeout_;

    public EwaSessionConfig()
    {
    }

    public EwaSessionConfig(EwaSessionConfig source)
    {
        // Deep copy: the timeout is cloned, not shared.
        setup(source);
    }

    public EwaSessionConfig(RStack stack)
    {
        setup(stack);
    }

    public EwaSessionConfig(Document doc)
    {
        // Expects the document's root element to be session-config.
        setup(doc.getDocumentElement());
    }

    public EwaSessionConfig(Element element)
    {
        setup(element);
    }

    public EwaSessionConfig(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EwaSessionConfig(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EwaSessionConfig(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EwaSessionConfig(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EwaSessionConfig(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EwaSessionConfig(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    public void setup(EwaSessionConfig source)
    {
        setId(source.getId());
        // A null timeout in the source leaves this object's current timeout in place instead of
        // clearing it.
        if (source.sessionTimeout_ != null)
        {
            setSessionTimeout((EwaSessionTimeout) source.getSessionTimeout().clone());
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
        // Consumes the next element of the parent's stack, which advances the parent past this
        // element.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        // Stack over this element's children, used to look for the optional timeout.
        RStack stack = new RStack(element);

        id_ = URelaxer.getAttributePropertyAsString(element, "id");

        // isMatch only peeks, so when the first child is not a session-timeout nothing is consumed
        // and the field stays null.
        if (EwaSessionTimeout.isMatch(stack))
        {
            setSessionTimeout(new EwaSessionTimeout(stack));
        }
    }

    public Object clone()
    {
        // Goes through the copy constructor, so the timeout is cloned as well.
        return (new EwaSessionConfig(this));
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // A Document has no owner document, so it is used as the node factory directly.
        if (parent instanceof Document)
        {
            doc = (Document) parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElement("session-config");

        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }

        // The child element is emitted only when a timeout was set or parsed.
        if (sessionTimeout_ != null)
        {
            sessionTimeout_.makeElement(element);
        }

        // Attached to the parent last; under a Document it becomes the root.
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

        // The new element becomes the document root.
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

    public final EwaSessionTimeout getSessionTimeout()
    {
        return (sessionTimeout_);
    }

    public final void setSessionTimeout(EwaSessionTimeout sessionTimeout)
    {
        sessionTimeout_ = sessionTimeout;
    }

    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();

        makeTextElement(buffer);

        return (new String(buffer));
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // With id "s1" and a timeout this writes <session-config id="s1">, then the timeout's
        // markup, then </session-config>; with neither it writes
        // <session-config></session-config>.
        buffer.append("<");
        buffer.append("session-config");
        if (id_ != null)
        {
            buffer.append(" id=\"");
            // The id is placed inside double quotes, so it passes through escapeAttrQuot.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        // The timeout is optional, so it is null-checked here, unlike the required children of a
        // servlet-mapping.
        if (sessionTimeout_ != null)
        {
            sessionTimeout_.makeTextElement(buffer);
        }


        buffer.append("</");
        buffer.append("session-config");
        buffer.append(">");
    }

    /**
     * Same text as the StringBuffer overload, written to a Writer; an IOException is passed on.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        buffer.write("<");
        buffer.write("session-config");
        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");

        if (sessionTimeout_ != null)
        {
            sessionTimeout_.makeTextElement(buffer);
        }


        buffer.write("</");
        buffer.write("session-config");
        buffer.write(">");
    }

    /**
     * Same text again for a PrintWriter, with no IOException.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<");
        buffer.print("session-config");
        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");

        if (sessionTimeout_ != null)
        {
            sessionTimeout_.makeTextElement(buffer);
        }


        buffer.print("</");
        buffer.print("session-config");
        buffer.print(">");
    }

    /**
     * Writes nothing; the id is written by makeTextElement.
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

    /**
     * Converts the raw id through URelaxer.getString, the same conversion used for text output.
     */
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
            // If serialization throws, the default Object text is returned instead.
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
        // Any element whose tag is not session-config fails at once.
        if (!URelaxer.isTargetElement(element, "session-config"))
        {
            return (false);
        }
        RStack target = new RStack(element);
        boolean $match$ = false;

        // The timeout is optional: a matching one is consumed, and a missing one is not an error,
        // so matching continues either way.
        if (EwaSessionTimeout.isMatchHungry(target))
        {
            $match$ = true;
        }


        // Whatever is left after the optional timeout must be empty. For example, a session-config
        // holding only an unrelated child fails here, because that child was never consumed.
        if (!target.isEmptyElement()) return(false);
        return (true);
    }

    // Static predicate
    public static boolean isMatch(RStack stack)
    {
        // Peeks without consuming, so the caller can still build from the same stack position.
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
        // Pops the element only when it matches, so a failed attempt leaves the stack for the next
        // candidate.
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
