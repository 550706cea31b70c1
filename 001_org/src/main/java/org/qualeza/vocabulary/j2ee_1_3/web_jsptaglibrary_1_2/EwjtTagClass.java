/*
 * Reads and writes a tag-class element that carries text content and an optional id attribute. An
 * instance is filled from another instance, from a DOM element, or from the next element on an
 * RStack. It is written back either as a DOM element through makeElement or as markup text through
 * the three makeTextElement overloads. The static isMatch methods test an element without changing
 * the caller's stack, and isMatchHungry also pops it when it matches. Because setup(RStack) pops
 * without checking, a caller should test with isMatch first.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * tag class of web-jsptaglibrary
 */

public class EwjtTagClass implements Serializable, Cloneable {

    /**
     * content-of-tag-class
     */
    private String content_;

    /**
     * tag class id
     */
    private String id_;

    public EwjtTagClass() {
    }

    /**
     * The two fields hold immutable Strings, so copying them leaves the new object independent of
     * the source.
     */
    public EwjtTagClass(EwjtTagClass source) {
        setup(source);
    }

    public EwjtTagClass(RStack source) {
        setup(source);
    }


    /**
     * Copies through the getters. A null source throws NullPointerException.
     */
    public void setup(EwjtTagClass source) {
        setContent(source.getContent());
        setId(source.getId());
    }

    public void setup(Element source) {
        init(source);
    }

    /**
     * Pops the element whether or not it is a tag-class, so check first with isMatch(stack).
     */
    public void setup(RStack stack) {
        Element source = stack.popElement();
        setup(source);
    }

    /**
     * The content comes from the element's text and the id from its unqualified "id" attribute.
     * The local stack is not read afterwards.
     */
    private void init(Element source) {
        RStack stack = new RStack(source);
        content_ = URelaxer.getElementPropertyAsString(source);
        id_ = URelaxer.getAttributePropertyAsString(source, "id");
    }

    /**
     * Builds the copy with the copy constructor instead of super.clone(), so
     * CloneNotSupportedException cannot occur.
     */
    public Object clone() {
        return new EwjtTagClass(this);
    }

    /**
     * When the parent is a Document, the new element is appended directly to it. Any other node
     * supplies its owner document.
     */
    public void makeElement(Node parent) {
        Document document;
        if (parent instanceof Document)
            document = (Document) parent;
        else
            document = parent.getOwnerDocument();

        Element element = document.createElement("tag-class");
        // Content is set in every case, while id is set only when it is non-null.
        URelaxer.setElementPropertyByString(element, content_);
        if (this.id_ != null) {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        parent.appendChild(element);
    }


    /**
     * get content of content-of-tag-class
     */
    public final String getContent() {
        return this.content_;
    }

    /**
     * set content of content-of-tag-class
     */
    public final void setContent(String content) {
        this.content_ = content;
    }

    /**
     * get tag class id
     */
    public final String getId() {
        return this.id_;
    }

    /**
     * set tag class id
     */
    public final void setId(String id) {
        this.id_ = id;
    }


    /**
     * The id attribute is written only when id is non-null. For id "t1" and content "Foo" this
     * gives <tag-class id="t1">Foo</tag-class>, if escaping leaves those characters as they are.
     * Keep this in step with the Writer and PrintWriter overloads and with makeElement.
     */
    public void makeTextElement(StringBuffer buffer) {
        buffer.append("<tag-class");

        if (id_ != null) {
            buffer.append(" id=");
            buffer.append("\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");

        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</tag-class>");
    }

    /**
     * Writes the same text as the StringBuffer overload. Errors from the writer come out as
     * IOException.
     */
    public void makeTextElement(Writer writer) throws IOException {
        writer.write("<tag-class");

        if (id_ != null) {
            writer.write(" id=");
            writer.write("\"");
            writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.write("\"");
        }
        writer.write(">");

        writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.write("</tag-class>");
    }

    /**
     * PrintWriter methods throw no IOException. Write failures appear only through the writer's
     * checkError.
     */
    public void makeTextElement(PrintWriter writer) {
        writer.print("<tag-class");

        if (id_ != null) {
            writer.print(" id=");
            writer.print("\"");
            writer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            writer.print("\"");
        }
        writer.print(">");

        writer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        writer.print("</tag-class>");
    }


    /**
     * First checks the element name, then requires the RStack built over the element to report
     * isEmptyElement.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer.isTargetElement(element, "tag-class"))
            return false;

        RStack stack = new RStack(element);

        // content-of-tag-class
        boolean content_of_tag_class = false;

        // whether no more children in our scope
        if (!stack.isEmptyElement())
            return false;
        return true;
    }

    /**
     * Only peeks, so the stack is unchanged. A null peek means there is nothing to test, and the
     * result is false.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops only on a match. On failure the stack is left exactly as it was.
     */
    public static boolean isMatchHungry(RStack stack) {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
