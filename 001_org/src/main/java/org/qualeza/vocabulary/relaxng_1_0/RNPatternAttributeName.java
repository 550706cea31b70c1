/*
 * Represents the name of an attribute pattern as one string. The string is read from the name
 * attribute of the element on an RStack. It is written back either onto a DOM element or as
 * attribute text inside a start tag that the owner writes. It has no children and writes no
 * element text, so its output always goes inside its parent's tag. The owner links it as a child
 * through rSetParentRNode.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The <code>name</code> attribute of an <code>attribute</code> pattern (a QName). It is written into
 * the start tag of its parent.
 */
public class RNPatternAttributeName
    implements Serializable, Cloneable, IRVisitable, IRNode,
               IRNPatternAttributeChoice
{
    /**
     * Null when no name was read; every writer then leaves the attribute out.
     */
    private String  content_;
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNPatternAttributeName()
    {
    }

    public RNPatternAttributeName(RNPatternAttributeName source)
    {
        setup(source);
    }

    public RNPatternAttributeName(RStack stack)
    {
        setup(stack);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNPatternAttributeName source)
    {
        // Copies only the string; parentRNode_ is not copied, so a copy has no parent until its
        // new owner sets one.
        content_ = source.content_;
    }

    /**
     * Takes the name attribute of the stack's element.
     */
    public void setup(RStack stack)
    {
        content_ = URelaxer.getAttributeHungry(stack, "name");
    }

    public Object clone()
    {
        // The factory builds the copy from this object, so the factory decides the clone's exact
        // type.
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNPatternAttributeName(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    /**
     * Sets the name attribute on parent, which must be the attribute element.
     */
    public void makeElement(Node parent)
    {
        // The cast throws ClassCastException when parent is not an Element, for instance when it
        // is a Document.
        URelaxer.setAttributePropertyByString((Element) parent, "name", content_);
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public String getContent() { return content_; }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public void makeTextElement(StringBuffer buffer)
    {
    }

    /**
     * This node writes no element text; its only text output comes from makeTextAttribute.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
    }

    public void makeTextElement(PrintWriter buffer)
    {
    }

    public void makeTextAttribute(StringBuffer buffer)
    {
        // A null name writes nothing at all, rather than an empty name="" pair.
        if (content_ != null)
        {
            buffer.append(" name=\"");
            // The value goes between double quotes, so it passes through escapeAttrQuot first.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
            buffer.append("\"");
        }
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
        if (content_ != null)
        {
            buffer.write(" name=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
            buffer.write("\"");
        }
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
        if (content_ != null)
        {
            buffer.print(" name=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContent())));
            buffer.print("\"");
        }
    }

    //----------------------------------------------
    //  debug
    //----------------------------------------------
    public String toString()
    {
        // Returns the bare name, without the quotes or escaping the text writers add.
        return URelaxer.getString(getContent());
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

    public IRNode[] rGetRNodes()
    {
        // Always an empty array: this node is a leaf.
        return new IRNode[0];
    }

    //----------------------------------------------
    //  match
    //----------------------------------------------
    /**
     * True when the stack's element has a name attribute not taken yet; nothing is taken.
     */
    public static boolean isMatch(RStack stack)
    {
        return isMatchHungry(stack.makeClone());
    }

    public static boolean isMatchHungry(RStack stack)
    {
        // Same test that isMatch runs on a copy, but here whatever hasAttributeHungry takes comes
        // off the caller's own stack.
        return URelaxer.hasAttributeHungry(stack, "name");
    }
}
