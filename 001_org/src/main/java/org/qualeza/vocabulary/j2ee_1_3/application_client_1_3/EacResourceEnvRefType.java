/*
 * Binds one resource-env-ref-type XML element to a Java object that holds its text content and an
 * optional id attribute. Every constructor and setup overload ends in init. Some pass an Element
 * directly; the others first load a Document through UJAXP and take its root element. Output goes
 * to DOM through makeElement and makeDocument, or to markup text through three makeTextElement
 * overloads that write the same characters to different sinks. The static isMatch and
 * isMatchHungry methods let a parent type test, and optionally consume, the next element on an
 * RStack before building this type from it.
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
 * Binding for the resource-env-ref-type element: text content plus an optional id attribute.
 */
public class EacResourceEnvRefType
    implements Serializable, Cloneable
{
    /**
     * Text content of the element. It is null until parsed or set, and both the DOM and text
     * serializers write it as the element body.
     */
    private String content_;
    /**
     * Value of the optional id attribute. Null means the attribute is absent, and both serializers
     * then leave it out.
     */
    private String /* string */ id_;

    public EacResourceEnvRefType()
    {
    }

    public EacResourceEnvRefType(EacResourceEnvRefType source)
    {
        setup(source);
    }

    /**
     * Builds from the element at the top of the stack and pops it, so a parent reading its
     * children continues with the next sibling.
     */
    public EacResourceEnvRefType(RStack stack)
    {
        setup(stack);
    }

    public EacResourceEnvRefType(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public EacResourceEnvRefType(Element element)
    {
        setup(element);
    }

    public EacResourceEnvRefType(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public EacResourceEnvRefType(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public EacResourceEnvRefType(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public EacResourceEnvRefType(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public EacResourceEnvRefType(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public EacResourceEnvRefType(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies both fields from source. Sharing the String references is enough because Java strings
     * are immutable.
     */
    public void setup(EacResourceEnvRefType source)
    {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * init reads whatever element it is given without checking its name, so callers that need
     * validation call isMatch first.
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
     * Overwrites both fields from element, so calling a setup overload on a used instance replaces
     * its state rather than merging into it.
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
        return new EacResourceEnvRefType(this);
    }

    /**
     * Accepts a Document or any other node. A plain node cannot create elements, so the element is
     * created through its owner document and then appended as the parent's last child. A Document
     * that already has a root element rejects a second one under DOM rules, which is why
     * makeDocument starts from a fresh document.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element;
        element = doc.createElement("resource-env-ref-type");
        URelaxer.setElementPropertyByString(element,content_);
        // A null id leaves the attribute off instead of writing it with an empty value.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element,"id",id_);
        parent.appendChild(element);
    }

    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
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
     * Builds the markup in memory through the StringBuffer overload. With id null, the result is
     * the bare opening tag, the escaped content and the closing tag.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * The id sits inside double quotes, so it goes through escapeAttrQuot; the body uses
     * escapeCharData. The Writer and PrintWriter overloads repeat this exact sequence and must be
     * kept in step with it.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<resource-env-ref-type");
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</resource-env-ref-type>");
    }

    /**
     * Same output as the StringBuffer overload, but write failures surface as IOException.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        buffer.write("<resource-env-ref-type");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</resource-env-ref-type>");
    }

    /**
     * Same output again. PrintWriter methods do not throw IOException, so failures show only
     * through the writer's checkError.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<resource-env-ref-type");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</resource-env-ref-type>");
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
     * Returns Object.toString if building the markup throws, so an Exception from serialization
     * never escapes toString.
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
     * Returns true only when URelaxer accepts the element as resource-env-ref-type and an RStack
     * built over it reports isEmptyElement. Nothing is consumed from that stack first, so the
     * check runs against it exactly as built.
     */
    public static boolean isMatch(Element element)
    {
        if (URelaxer.isTargetElement(element, "resource-env-ref-type") == false)
            return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        if (target.isEmptyElement() == false)
            return false;
        return true;
    }

    /**
     * Peeks without popping, so the stack is unchanged whatever the result. An empty stack gives a
     * null peek and returns false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops the element only on a match, so a failed test leaves the stack as it was and the caller
     * can try another type on the same element.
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
