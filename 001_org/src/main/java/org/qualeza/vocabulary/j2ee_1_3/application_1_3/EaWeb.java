package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

import java.io.Serializable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds a web element: an optional id attribute, then a required web-uri child and a required
 * context-root child, in that order. It is also usable wherever an IEaModuleChoice is expected.
 */
public class EaWeb
    implements Serializable, Cloneable, IEaModuleChoice
{
    /**
     * A-ATTRIBUTE value.
     */
    private String id_;

    /**
     * E-ELEMENT web-uri. Required: makeElement and makeTextElement dereference it without a null
     * check.
     */
    private EaWebUri webUri_;

    /**
     * E-ELEMENT context-root. Required, like web-uri.
     */
    private EaContextRoot contextRoot_;

    public EaWeb()
    {
    }

    public EaWeb(EaWeb source)
    {
        setup(source);
    }

    public EaWeb(RStack stack)
    {
        setup(stack);
    }

    /**
     * The id String is shared; the two children are cloned, so the copy shares no mutable child
     * with the source. A null child in the source leaves the field here unchanged.
     */
    public void setup(EaWeb source)
    {
        setId(source.getId());
        if (source.webUri_ != null)
        {
            setWebUri((EaWebUri)source.getWebUri().clone());
        }
        if (source.contextRoot_ != null)
        {
            setContextRoot((EaContextRoot)source.getContextRoot().clone());
        }
    }

    /**
     * Pops the top element, so the stack moves on by one. Whatever element is on top is read as
     * web, so test isMatch(stack) first.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    private void init(Element element)
    {
        RStack stack;

        stack = new RStack(element);
        id_ = URelaxer.getAttributePropertyAsString(element, "id");
        // Both children are required and come in this order, so each is popped without a match
        // check.
        setWebUri(new EaWebUri(stack));
        setContextRoot(new EaContextRoot(stack));
    }

    public Object clone()
    {
        return new EaWeb(this);
    }

    public void makeElement(Node parent)
    {
        Document doc;
        Element element;

        // getOwnerDocument returns null on a Document itself, so a Document parent is used
        // directly and the new element becomes its root.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        element = doc.createElement("web");

        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "id", id_);
        }
        // Children in schema order, the same order init and isMatch expect.
        webUri_.makeElement(element);
        contextRoot_.makeElement(element);

        parent.appendChild(element);
    }

    public final String getId()
    {
        return id_;
    }

    public final void setId(String id)
    {
        id_ = id;
    }

    public final EaWebUri getWebUri()
    {
        return webUri_;
    }

    public final void setWebUri(EaWebUri webUri)
    {
        webUri_ = webUri;
    }

    public final EaContextRoot getContextRoot()
    {
        return contextRoot_;
    }

    public final void setContextRoot(EaContextRoot contextRoot)
    {
        contextRoot_ = contextRoot;
    }

    /**
     * All three makeTextElement overloads must produce the same text. For example, id "w1",
     * web-uri "shop.war" and context-root "/shop" give
     * <web id="w1"><web-uri>shop.war</web-uri><context-root>/shop</context-root></web>.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        buffer.append("<web");

        if (id_ != null)
        {
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }

        buffer.append(">");
        webUri_.makeTextElement(buffer);
        contextRoot_.makeTextElement(buffer);
        buffer.append("</web>");
    }

    public void makeTextElement(java.io.Writer buffer)
        throws java.io.IOException
    {
        buffer.write("<web");

        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }

        buffer.write(">");
        webUri_.makeTextElement(buffer);
        contextRoot_.makeTextElement(buffer);
        buffer.write("</web>");
    }

    public void makeTextElement(java.io.PrintWriter buffer)
    {
        buffer.print("<web");

        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }

        buffer.print(">");
        webUri_.makeTextElement(buffer);
        contextRoot_.makeTextElement(buffer);
        buffer.print("</web>");
    }

    /**
     * The only attribute, id, is written inside makeTextElement, so nothing lands on the
     * enclosing module's start tag.
     */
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

    /**
     * Is an element a target of this concept.
     * @param element element to test
     * @return true if element is a target of the concept name web
     */
    public static boolean isMatch(Element element)
    {
        RStack target;

        if (! URelaxer.isTargetElement(element, "web"))
        {
            return false;
        }
        target = new RStack(element);

        // web-uri then context-root, each exactly once; anything else left over rejects the
        // element.
        if (! EaWebUri.isMatchHungry(target))
        {
            return false;
        }
        if (! EaContextRoot.isMatchHungry(target))
        {
            return false;
        }
        if (! target.isEmptyElement())
        {
            return false;
        }

        return true;
    }

    /**
     * Is a stack top a target of this concept.
     * @param stack stack to test stack top
     * @return true if element is a target of the concept name web
     */
    public static boolean isMatch(RStack stack)
    {
        Element element;

        // peekElement does not remove the element. A null here means nothing is left to test.
        element = stack.peekElement();
        if (element == null)
        {
            return false;
        }

        return isMatch(element);
    }

    /**
     * Is a stack top a target of this concept. If successfull, the element will be popped off the stack.
     * @param stack stack to test stack top
     * @return true if element is a target of the concept name web and pop the element off the stack
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element;

        element = stack.peekElement();
        if (element == null)
        {
            return false;
        }

        // Pops only on a match, so a failed test leaves the stack as it was for the next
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
