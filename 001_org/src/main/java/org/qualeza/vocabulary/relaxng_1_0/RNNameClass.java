/*
 * Holds at most one RELAX NG name class (name, anyName, nsName or choice) behind the
 * IRNNameClassChoice interface and adds no element of its own. Reading tries the four kinds in a
 * fixed order and keeps the first that matches. Writing, text output and child listing all pass
 * straight to that content, so an empty holder produces nothing. Matching runs on copies of the
 * stack, so the caller's position moves only when some kind matches.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * RNNameClass
 * <pre>
 * NameClass
 *     (
 *         NameClassName
 *         NameClassAnyName
 *         NameClassNsName
 *         NameClassChoice
 *     )
 * </pre>
 * Holds one RELAX NG name class.
 */
public class RNNameClass
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
    private RNSContext  rNSContext_   = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

    private IRNNameClassChoice  content_;
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNNameClass()
    {
    }

    public RNNameClass(RNNameClass source)
    {
        setup(source);
    }

    public RNNameClass(RStack stack)
    {
        setup(stack);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNNameClass source)
    {
        // When the source holds no content, this holder's current content is kept rather than
        // cleared.
        if (source.content_ != null)
            setContent((IRNNameClassChoice) source.content_.clone());
    }

    /**
     * Reads the first alternative that matches the next element of the stack; the stack is left
     * as it is when none does.
     */
    public void setup(RStack stack)
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // The earlier test wins if an element could fit more than one kind. When none matches,
        // content_ keeps its previous value because setContent is not called.
        if (RNNameClassName.isMatch(stack))
            setContent(factory.createRNNameClassName(stack));
        else if (RNNameClassAnyName.isMatch(stack))
            setContent(factory.createRNNameClassAnyName(stack));
        else if (RNNameClassNsName.isMatch(stack))
            setContent(factory.createRNNameClassNsName(stack));
        else if (RNNameClassChoice.isMatch(stack))
            setContent(factory.createRNNameClassChoice(stack));
    }

    public Object clone()
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // The factory builds the copy from this holder, so the factory decides its runtime type.
        return factory.createRNNameClass(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    /**
     * This holder has no element of its own: its content is appended to parent directly.
     */
    public void makeElement(Node parent)
    {
        // With no content, nothing is appended to parent.
        if (content_ != null)
            content_.makeElement(parent);
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public RNSContext rGetRNSContext() { return rNSContext_; }
    public IRNNameClassChoice getContent() { return content_; }
    public void setContent(IRNNameClassChoice content)
    {
        // Null is allowed and empties the holder. A non-null value gets this holder as its parent.
        content_ = content;
        if (content != null)
            content.rSetParentRNode(this);
    }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // Output comes only from the content, so the markup is that of the chosen name class with
        // nothing around it.
        if (content_ != null)
            content_.makeTextElement(buffer);
    }

    public void makeTextElement(Writer buffer) throws IOException
    {
        if (content_ != null)
            content_.makeTextElement(buffer);
    }

    public void makeTextElement(PrintWriter buffer)
    {
        if (content_ != null)
            content_.makeTextElement(buffer);
    }

    public void makeTextAttribute(StringBuffer buffer)
    {
        // Attribute output is forwarded as well, so the holder itself contributes nothing.
        if (content_ != null)
            content_.makeTextAttribute(buffer);
    }

    public void makeTextAttribute(Writer buffer) throws IOException
    {
        if (content_ != null)
            content_.makeTextAttribute(buffer);
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
        if (content_ != null)
            content_.makeTextAttribute(buffer);
    }

    //----------------------------------------------
    //  debug
    //----------------------------------------------
    public String toString()
    {
        String string;
        try
        {
            // Falls back to Object.toString if building the text throws.
            string = makeTextDocument();
        }
        catch (Exception e)
        {
            string = super.toString();
        }
        return string;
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

    //----------------------------------------------
    //  children
    //----------------------------------------------
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();
        // Zero or one child: the content, when set.
        if (content_ != null)
            classNodes.add(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    //----------------------------------------------
    //  match
    //----------------------------------------------
    public static boolean isMatch(RStack stack)
    {
        // The trial runs on a copy, so the caller's stack never moves.
        return isMatchHungry(stack.makeClone());
    }

    public static boolean isMatchHungry(RStack stack)
    {
        // Each alternative may consume from target, and only the first that matches counts. Later
        // alternatives are not tried once one succeeds.
        RStack target = stack.makeClone();
        boolean matched = false;
        Relaxng_1_0Factory.getFactory();
        if (RNNameClassName.isMatchHungry(target))
            matched = true;
        else if (RNNameClassAnyName.isMatchHungry(target))
            matched = true;
        else if (RNNameClassNsName.isMatchHungry(target))
            matched = true;
        else if (RNNameClassChoice.isMatchHungry(target))
            matched = true;
        // Only on a match is the trial copy passed to stack.eat. Otherwise the caller's stack is
        // not touched.
        if (matched)
            stack.eat(target);
        return matched;
    }
}
