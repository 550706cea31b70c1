/*
 * Binds one small-icon XML element to an object that holds its text content and an optional id
 * attribute. Every file, URI, URL, stream, source, reader, Document and Element input ends up in
 * init. The non-DOM inputs are first parsed into a Document by UJAXP and its root element is used.
 * makeElement and makeDocument write the object back as DOM, while three makeTextElement overloads
 * emit identical markup text to a StringBuffer, Writer or PrintWriter. The static isMatch and
 * isMatchHungry methods let a containing type check, and optionally consume, the next element on
 * an RStack.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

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

// *****  XSD(XML Schema) to Java Object Binding definition (ElementType)  ****
/**
 * Binding for the small-icon element: text content plus an optional id attribute.
 */
public class EacSmallIcon
    implements Serializable, Cloneable
{
    /**
     * Element text. It stays null until parsed or set, and both serializers write it as the
     * element body.
     */
    private String content_;
    /**
     * Optional id attribute value. Null means no attribute is written.
     */
    private String /* string */ id_;

    public EacSmallIcon()
    {
    }

    public EacSmallIcon(EacSmallIcon source)
    {
        setup(source);
    }

    /**
     * Reads the top element of the stack and pops it, so a parent parsing a child sequence moves
     * on to the next sibling.
     */
    public EacSmallIcon(RStack stack)
    {
        setup(stack);
    }

    public EacSmallIcon(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EacSmallIcon(Element element)
    {
        setup(element);
    }

    public EacSmallIcon(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EacSmallIcon(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EacSmallIcon(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EacSmallIcon(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EacSmallIcon(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EacSmallIcon(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies both values from source. The String references can be shared because Java strings are
     * immutable.
     */
    public void setup(EacSmallIcon source)
    {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * The element's name is not checked here. Use isMatch first when the input may be some other
     * element.
     */
    public void setup(Element element)
    {
        init(element);
    }

    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Replaces both fields with values read from element, so re-running setup on an existing
     * instance discards its earlier state.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);
        // attributes
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element,"id");
    }

    public Object clone()
    {
        return new EacSmallIcon(this);
    }

    /**
     * A Document parent creates the element itself; any other node uses its owner document. The
     * new element is appended after any existing children. Appending to a Document that already
     * has a root element fails under DOM rules, so makeDocument always starts from a new document.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element;
        element = doc.createElement("small-icon");
        URelaxer.setElementPropertyByString(element,content_);
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element,"id",id_);
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Turns the file into a URL and takes the URL path, so both inputs are parsed identically.
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri,0));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url,0));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in,0));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is,0));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader,0));
    }

    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    public final String getContent()
    {
        return this.content_;
    }

    public final void setContent(String content)
    {
        this.content_ = content;
    }

    public final String getId()
    {
        return this.id_;
    }

    public final void setId(String id)
    {
        this.id_ = id;
    }

    /**
     * Collects the markup in memory through the StringBuffer overload and returns it as a String.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The id is written inside double quotes, so it passes through escapeAttrQuot; the content
     * uses escapeCharData. With id null the output is just the opening tag, the escaped content
     * and the closing tag. The other two overloads must produce the same sequence.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<small-icon");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</small-icon>");
    }

    /**
     * Identical output, but errors from the writer propagate as IOException.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        buffer.write("<small-icon");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</small-icon>");
    }

    /**
     * Identical output. PrintWriter swallows IOException, so callers must use checkError to detect
     * write failures.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<small-icon");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</small-icon>");
    }

    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

   /**
    * @return content_ as string
    */
    public String getContentAsString()
    {
        return URelaxer.getString(getContent());
    }

   /**
    * @return id_ as string
    */
    public String getIdAsString()
    {
        return URelaxer.getString(getId());
    }

   /**
    * set content_ by string
    */
    public void setContentByString(String string)
    {
        setContent(string);
    }

   /**
    * set id_ by string
    */
    public void setIdByString(String string)
    {
        setId(string);
    }

    /**
     * If building the markup throws an Exception, Object.toString is returned instead, so
     * serialization problems never escape toString.
     */
    public String toString()
    {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Matches only if URelaxer accepts the element as small-icon and an RStack built over it
     * reports isEmptyElement. No children are consumed from that stack before the test.
     */
    public static boolean isMatch(Element element)
    {
        if (URelaxer.isTargetElement(element, "small-icon") == false)
            return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        if (target.isEmptyElement() == false)
            return false;
        return true;
    }

    /**
     * Tests the top element without removing it. A null peek means the stack is empty, and the
     * result is false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Removes the top element only when it matches, leaving the stack unchanged on failure so
     * another type can be tried against the same element.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element) == true) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
