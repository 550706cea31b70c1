/*
 * Keeps the text and optional id of a display-name element and converts them to and from DOM
 * elements and markup text. setup(RStack) removes the stack's top element and init copies its text
 * and id attribute into the fields, whether or not the element is named display-name. isMatch and
 * isMatchHungry let a caller test the top of an RStack before that pop; the hungry form pops only
 * on a match. Output goes through makeElement for DOM and the three makeTextElement overloads for
 * text, and each of these omits the id attribute when id is null.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

// *****  XSD(XML Schema) to Java Object Binding definition (ElementType)  ****
/**
 * Binding for the display-name element: text content plus an optional id attribute.
 */
public class EacDisplayName
    implements Serializable, Cloneable
{
    private String content_;
    private String /* string */ id_;

    public EacDisplayName()
    {
    }

    public EacDisplayName(EacDisplayName source)
    {
        setup(source);
    }

    public EacDisplayName(RStack stack)
    {
        setup(stack);
    }


    /**
     * Reads both values through source's getters, so a null source throws NullPointerException
     * before either field changes.
     */
    public void setup(EacDisplayName source)
    {
        setContent(source.getContent());
        setId(source.getId());
    }


    public void setup(RStack stack)
    {
        // Pops unconditionally, so call isMatch first if the top element might be some other
        // element.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        RStack stack = new RStack(element);
        // attributes
        content_ = URelaxer.getElementPropertyAsString(element);
        id_ = URelaxer.getAttributePropertyAsString(element,"id");
    }

    public Object clone()
    {
        // The copy constructor shares the two immutable strings, so setter calls on the clone do
        // not change this object.
        return new EacDisplayName(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        // A Document has no owner document, so it is used as-is and the element becomes its
        // root.
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element;
        element = doc.createElement("display-name");
        URelaxer.setElementPropertyByString(element,content_);
        // A null id adds no attribute, matching the text writers so both outputs describe the
        // element alike.
        if (id_ != null)
            URelaxer.setAttributePropertyByString(element,"id",id_);
        parent.appendChild(element);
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


    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<display-name");
        // For content "Orders" and id null this writes <display-name>Orders</display-name>; with
        // id "n1" it writes <display-name id="n1">Orders</display-name>.
        if (id_ != null) {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</display-name>");
    }

    public void makeTextElement(Writer buffer)
        throws IOException
    {
        buffer.write("<display-name");
        if (id_ != null) {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</display-name>");
    }

    public void makeTextElement(PrintWriter buffer)
    {
        buffer.print("<display-name");
        if (id_ != null) {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</display-name>");
    }


    /**
     * Requires the display-name name and an empty RStack for the element. Its text is not inspected.
     */
    public static boolean isMatch(Element element)
    {
        if (URelaxer.isTargetElement(element, "display-name") == false)
            return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        if (target.isEmptyElement() == false)
            return false;
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Only peeks, so the stack is the same after the call whether or not the top element
        // matches.
        Element element = stack.peekElement();
        // A null top element is reported as no match instead of being handed to the Element
        // overload.
        if (element == null)
            return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element) == true) {
            // Popped after the match succeeds, so on false the element stays on top for another
            // binding to try.
            stack.popElement();
            return true;
        }
        return false;
    }

}
