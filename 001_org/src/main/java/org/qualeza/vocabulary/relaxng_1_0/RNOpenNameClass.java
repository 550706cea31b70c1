/*
 * Holds a RELAX NG name class together with any foreign elements around it. It has no element of
 * its own, so all its output goes straight into the parent. It is filled either by copying another
 * instance or by reading the foreign elements and the name class off a shared RStack through an
 * RInterleave, which accepts them in any order. Every non-null child added gets this object as
 * parent. rGetRNodes, makeElement and the text writers all walk the children the same way: foreign
 * elements in list order, then the name class. The static matchers try the same interleave on a
 * copy of the stack and move the caller's stack forward only when it succeeds.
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
 * RNOpenNameClass
 * <pre>
 * OpenNameClass
 *     (
 *         OtherAnyElement*
 *       &amp;
 *         NameClass
 *     )
 * </pre>
 * The name of an element or attribute pattern given as a name class child, together with the
 * foreign elements around it. It has no element of its own.
 */
public class RNOpenNameClass
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode,
               IRNPatternElementChoice, IRNPatternAttributeChoice
{
    /**
     * Namespace context fixed to the RELAX NG structure namespace URI and handed out by
     * rGetRNSContext.
     */
    private RNSContext  rNSContext_   = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

    /**
     * Kept in read or add order; output and rGetRNodes follow this order.
     */
    private List       otherAnyElement_  = new ArrayList();/* RNOtherAnyElement     */
    /**
     * Null until set; a null name class is skipped by output and by rGetRNodes.
     */
    private RNNameClass  nameClass_;
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNOpenNameClass()
    {
    }

    /**
     * Copies source through setup(RNOpenNameClass), so the children are clones rather than shared
     * objects.
     */
    public RNOpenNameClass(RNOpenNameClass source)
    {
        setup(source);
    }

    public RNOpenNameClass(RStack stack)
    {
        setup(stack);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNOpenNameClass source)
    {
        // The list is cleared first, so setup on an already-filled object replaces the foreign
        // elements instead of appending; the name class is only overwritten when the source has
        // one.
        otherAnyElement_.clear();
        // Each element is cloned rather than shared, and addOtherAnyElement points the clone's
        // parent at this object, leaving the source tree untouched.
        for (int i = 0, size = source.otherAnyElement_.size(); i < size; ++i)
            addOtherAnyElement((RNOtherAnyElement)
                source.getOtherAnyElement(i).clone());
        if (source.nameClass_ != null)
            setNameClass((RNNameClass) source.nameClass_.clone());
    }

    /**
     * Reads from the caller's stack itself: the foreign elements and the name class are taken
     * off it.
     */
    public void setup(RStack stack)
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RInterleave interleave = new RInterleave(stack);
        // The two slots follow the grammar above: one for the repeated foreign elements and one
        // for the name class.
        interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
        interleave.addHedgeSlot(factory.getRNNameClassClass(), "");
        // When the interleave does not match, no property is changed and the object keeps whatever
        // it held before.
        if (interleave.isMatch())
        {
            // setOtherAnyElement replaces the whole list with the matched elements and reparents
            // each one.
            setOtherAnyElement((RNOtherAnyElement[])
                interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
            setNameClass((RNNameClass)
                interleave.getProperty(factory.getRNNameClassClass()));
        }
    }

    /**
     * Copying is delegated to the factory, which receives this object as the source.
     */
    public Object clone()
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNOpenNameClass(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    /**
     * The foreign elements and the name class are appended to parent directly.
     */
    public void makeElement(Node parent)
    {
        // Foreign elements are written before the name class whatever order they had in the input,
        // because the two are kept apart after reading.
        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeElement(parent);
        }

        if (nameClass_ != null)
            nameClass_.makeElement(parent);
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public RNSContext rGetRNSContext() { return rNSContext_; }

    //----------------------------------------------
    //  property get/set/add etc. method for RNOtherAnyElement
    //----------------------------------------------
    public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
    {
        // The array must be non-null, and the old list is dropped entirely rather than merged.
        otherAnyElement_.clear();
        for (int i = 0; i < otherAnyElement.length; ++i)
            addOtherAnyElement(otherAnyElement[i]);
        // This second pass sets the parent again on every entry, so every entry must be non-null
        // here.
        for (int i = 0; i < otherAnyElement.length; ++i)
            otherAnyElement[i].rSetParentRNode(this);
    }
    public void addOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        // A null is still stored and counts as an entry; only non-null elements get this object as
        // their parent.
        otherAnyElement_.add(otherAnyElement);
        if (otherAnyElement != null)
            otherAnyElement.rSetParentRNode(this);
    }
    public RNOtherAnyElement getOtherAnyElement(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus one.
        return (RNOtherAnyElement) otherAnyElement_.get(index);
    }

    //----------------------------------------------
    //  property get/set method for RNNameClass
    //----------------------------------------------
    /**
     * Null clears the property; a non-null value gets this as its parent.
     */
    public void setNameClass(RNNameClass nameClass)
    {
        nameClass_ = nameClass;
        if (nameClass != null)
            nameClass.rSetParentRNode(this);
    }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public String makeTextDocument()
    {
        // Builds the children's text only, with no wrapper element around it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        if (nameClass_ != null)
            nameClass_.makeTextElement(buffer);
    }

    /**
     * Same walk as the StringBuffer version; an IOException from the writer stops the walk midway,
     * and the output written so far stays in the writer.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        if (nameClass_ != null)
            nameClass_.makeTextElement(buffer);
    }

    public void makeTextElement(PrintWriter buffer)
    {
        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        if (nameClass_ != null)
            nameClass_.makeTextElement(buffer);
    }

    /**
     * Everything here is element content, so nothing goes into the parent's start tag.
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

    //----------------------------------------------
    //  debug
    //----------------------------------------------
    public String toString()
    {
        String string;
        try
        {
            // Any exception while building the text falls back to Object's identity string, so
            // toString does not throw from text building.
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
        // Double dispatch: the visitor's overload for RNOpenNameClass decides the boolean
        // returned.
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
        // Built fresh on each call: foreign elements first, then the name class if set, copied
        // into a new array so changing the array does not change the children.
        List classNodes = new ArrayList();
        classNodes.addAll(otherAnyElement_);
        if (nameClass_ != null)
            classNodes.add(nameClass_);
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
        // The trial runs on a copy, so a failed match leaves stack where it was.
        RStack target = stack.makeClone();
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RInterleave interleave = new RInterleave(target);
        interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
        interleave.addHedgeSlot(factory.getRNNameClassClass(), "");
        if (interleave.isMatch())
        {
            // Only on success is stack moved to where the copy ended, consuming the foreign
            // elements and the name class; when called from isMatch this stack is itself a copy,
            // so the caller's stack does not move.
            stack.eat(target);
            return true;
        }
        return false;
    }
}
