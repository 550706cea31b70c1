/*
 * Holds one foreign attribute of a RELAX NG element: an attribute with a namespace URI other than
 * the RELAX NG and xmlns namespaces. The attribute is taken off an RStack's context element and
 * written back to DOM or as text. RNGrammarContentDiv loops on isMatch and then builds with the
 * RStack constructor, whose setup takes the first acceptable attribute that
 * URelaxer.hasAttributeHungry still allows. Both steps go through isTarget, so they must agree.
 * Unqualified attributes such as ns and datatypeLibrary are never taken here, which leaves them to
 * the owning element's own fields.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A foreign attribute of a RELAX NG element: one in a namespace other than the RELAX NG one.
 * The attribute keeps the qualified name it was read with.
 */
public class RNCommonAttsAnyAttr
    implements Serializable, Cloneable, IRVisitable, IRNode
{
    /**
     * Namespace URI of the attribute; after setup(RStack) it is non-empty because isTarget rejects
     * null and empty URIs.
     */
    private String  uri_;
    /**
     * Qualified name as read, prefix included, for example p:foo.
     */
    private String  name_;
    private String  content_;
    /**
     * setup(RNCommonAttsAnyAttr) does not copy this, so a clone is parentless until an owner such
     * as addAny sets it.
     */
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNCommonAttsAnyAttr()
    {
    }

    public RNCommonAttsAnyAttr(RNCommonAttsAnyAttr source)
    {
        setup(source);
    }

    public RNCommonAttsAnyAttr(RStack stack)
    {
        setup(stack);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNCommonAttsAnyAttr source)
    {
        // Copies the URI, name and value only; the parent link stays as it was on this object.
        uri_ = source.uri_;
        name_ = source.name_;
        content_ = source.content_;
    }

    /**
     * Takes the first attribute of the stack's element that this class accepts and that is not
     * taken yet.
     */
    public void setup(RStack stack)
    {
        // Attributes are visited in NamedNodeMap order, which the DOM does not tie to document
        // order. With several foreign attributes, the first taken depends on the DOM
        // implementation.
        NamedNodeMap attrs = stack.getContextElement().getAttributes();
        for (int i = 0; i < attrs.getLength(); ++i)
        {
            Attr attr = (Attr) attrs.item(i);
            // isTarget is tested first, so hasAttributeHungry only sees foreign attributes; with
            // no acceptable attribute left, the fields stay unchanged.
            if (isTarget(attr) && URelaxer.hasAttributeHungry(stack, attr.getName()))
            {
                uri_ = attr.getNamespaceURI();
                name_ = attr.getName();
                content_ = attr.getValue();
                return;
            }
        }
    }

    public Object clone()
    {
        // Goes through the factory, so the factory decides the concrete class of the copy.
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNCommonAttsAnyAttr(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    /**
     * Sets the attribute on parent, which must be the element that carries it.
     */
    public void makeElement(Node parent)
    {
        // The cast throws ClassCastException when parent is not an Element.
        Element element = (Element) parent;
        // A URI taken by setup(RStack) is never null, so that path ends in setAttributeNS with the
        // qualified name, keeping the prefix that was read.
        if (uri_ == null)
            element.setAttribute(name_, content_);
        else
            element.setAttributeNS(uri_, name_, content_);
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public String getContent() { return content_; }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public void makeTextAttribute(StringBuffer buffer)
    {
        // Writes a space, the qualified name and the quoted value, for example p:foo="..."; the
        // StringBuffer, Writer and PrintWriter overloads must stay identical.
        buffer.append(" ");
        buffer.append(name_);
        buffer.append("=\"");
        // The value goes through URelaxer.getString and then escapeAttrQuot before quoting.
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        buffer.append("\"");
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
        buffer.write(" ");
        buffer.write(name_);
        buffer.write("=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        buffer.write("\"");
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
        buffer.print(" ");
        buffer.print(name_);
        buffer.print("=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
        buffer.print("\"");
    }

    //----------------------------------------------
    //  debug
    //----------------------------------------------
    public String toString()
    {
        // Debug text is the attribute fragment as it would appear inside a start tag, with the
        // leading space.
        StringBuffer buffer = new StringBuffer();
        makeTextAttribute(buffer);
        return new String(buffer);
    }

    //----------------------------------------------
    //  visitor pattern
    //----------------------------------------------
    public boolean enter(IRVisitor visitor)
    {
        return visitor.enter(this);
    }

    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }

    //----------------------------------------------
    //  parent
    //----------------------------------------------
    public IRNode rGetParentRNode() { return parentRNode_; }
    public void rSetParentRNode(IRNode parentRNode) { parentRNode_ = parentRNode; }

    /**
     * Attributes have no children in this tree; each call returns a new empty array.
     */
    public IRNode[] rGetRNodes()
    {
        return new IRNode[0];
    }

    //----------------------------------------------
    //  match
    //----------------------------------------------
    /**
     * Qualified attributes outside the RELAX NG namespace; namespace declarations are not attributes here.
     */
    private static boolean isTarget(Attr attr)
    {
        String uri = attr.getNamespaceURI();
        // Example: ns without a namespace, or with an empty URI, is rejected. p:foo bound to some
        // other namespace is accepted. An attribute in the RELAX NG namespace, or a namespace
        // declaration, is rejected.
        if (uri == null || uri.length() == 0)
            return false;
        return !"http://relaxng.org/ns/structure/1.0".equals(uri)
            && !"http://www.w3.org/2000/xmlns/".equals(uri);
    }

    public static boolean isMatch(RStack stack)
    {
        // Tests against stack.makeClone() instead of stack, so the consuming check acts on that
        // object. Callers use this as the loop test before each construction.
        return isMatchHungry(stack.makeClone());
    }

    /**
     * Takes one attribute this class accepts, if the stack's element has one not taken yet.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        // Same scan and test as setup(RStack); it stops at the first acceptable attribute without
        // reading it.
        NamedNodeMap attrs = stack.getContextElement().getAttributes();
        for (int i = 0; i < attrs.getLength(); ++i)
        {
            Attr attr = (Attr) attrs.item(i);
            if (isTarget(attr) && URelaxer.hasAttributeHungry(stack, attr.getName()))
                return true;
        }
        return false;
    }
}
