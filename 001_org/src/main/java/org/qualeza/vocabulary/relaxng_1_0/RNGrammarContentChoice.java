/*
 * Models a RELAX NG grammar body as a repeated choice among define, start, include and div items,
 * kept in one ordered list. It writes no element of its own: makeElement and makeTextElement pass
 * each item, in list order, to the parent node or buffer. Items are read from an RStack in setup,
 * which keeps taking items while one of the four matchers accepts the next element. isMatchHungry
 * looks ahead on a cloned stack and moves the caller's stack forward only when at least one item
 * matched. Every add and set call records this object as the item's parent, so rGetParentRNode on
 * an item leads back here.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * RNGrammarContentChoice
 * <pre>
 * GrammarContentChoice
 *     (
 *         DefineElement
 *         StartElement
 *         GrammarContentInclude
 *         GrammarContentDiv
 *     )*
 * </pre>
 */
public class RNGrammarContentChoice
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
    /**
     * Element namespace
     */
    private RNSContext rNSContext_
        = new RNSContext(this,
                             "http://relaxng.org/ns/structure/1.0");
    /**
     * Items in document order; the add and set methods also let a null entry in, and such an entry
     * gets no parent link.
     */
    private List grammarContent_
        = new ArrayList();
    /**
     * Set by whatever container adds this object; stays null for a top-level instance.
     */
    private IRNode parentRNode_;

    /**
     * Default constructor
     */
    public RNGrammarContentChoice()
    {
    }

    /**
     * Copy constructor
     * @param source source object
     */
    public RNGrammarContentChoice(RNGrammarContentChoice source)
    {
        // Builds a deep copy, because setup clones each item rather than sharing it.
        setup(source);
    }

    /**
     * Constructor
     * @param stack stack object
     */
    public RNGrammarContentChoice(RStack
                                  stack)
    {
        // Reads items at once, so the stack is moved past every item this object accepts.
        setup(stack);
    }

    /**
     * Set up of the internal structure
     * @param source source object
     */
    public void setup(RNGrammarContentChoice source)
    {
        // Clearing first makes a repeated setup replace the list rather than append to it.
        grammarContent_.clear();
        int size = source.grammarContent_.size();
        for (int i = 0; i < size; i++)
        {
            // Each item is cloned and added through addGrammarContent, so the copy owns new
            // children whose parent is this object, not the source.
            addGrammarContent((IRNGrammarContentChoiceChoice)(source.getGrammarContent(i).clone()));
        }
    }

    /**
     * Set up of the internal structure
     * @param stack stack object
     */
    public void setup(RStack
                      stack)
    {
        stack.getContextElement();
        IRelaxng_1_0Factory factory
                        = Relaxng_1_0Factory.getFactory();
        grammarContent_.clear();
        // The matchers are tried in a fixed order, and the first one that accepts decides the item
        // type. The loop ends only when no matcher accepts, so it relies on each create call
        // taking its element off the stack. If no element matches at all, the list stays empty.
        for ( ; ; )
        {
            if (RNDefineElement.isMatch(stack))
            {
                // After an item is added, continue restarts the checks from the first matcher for
                // the next element.
                addGrammarContent(factory.createRNDefineElement(stack));
                continue;
            }
            if (RNStartElement.isMatch(stack))
            {
                addGrammarContent(factory.createRNStartElement(stack));
                continue;
            }
            if (RNGrammarContentInclude.isMatch(stack))
            {
                addGrammarContent(factory.createRNGrammarContentInclude(stack));
                continue;
            }
            if (RNGrammarContentDiv.isMatch(stack))
            {
                addGrammarContent(factory.createRNGrammarContentDiv(stack));
                continue;
            }
            break;
        }
    }

    /**
     * Generation of copy
     * @return copied object
     */
    public Object clone()
    {
        IRelaxng_1_0Factory factory
                        = Relaxng_1_0Factory.getFactory();
        // Goes through the factory so a subclass registered there can be returned. The factory
        // builds it from this object, which leads to the deep-copy setup above.
        return factory.createRNGrammarContentChoice(this);
    }

    /**
     * Element generation
     * @param parent parent node
     */
    public void makeElement(Node parent)
    {
        parent.getOwnerDocument();
        Element element;
        // The items are added straight under the given node, because this choice has no element of
        // its own.
        element = (Element) parent;
        int size = grammarContent_.size();
        for (int i = 0; i < size; i++)
        {
            IRNGrammarContentChoiceChoice value = (IRNGrammarContentChoiceChoice)(grammarContent_.get(i));
            value.makeElement(element);
        }
    }

    /**
     * Get RNSContext
     * @return RNSContext (namespace prefix related operations)
     */
    public RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    /**
     * Set RNSContext
     * @param rnsContext RNSContext (namespace prefix related operations)
     */
    public void rSetRNSContext(RNSContext rnsContext)
    {
        rNSContext_ = rnsContext;
    }

    /**
     * Get GrammarContent
     * @return de facto array (IRNGrammarContentChoiceChoice[])
     */
    public IRNGrammarContentChoiceChoice[] getGrammarContent()
    {
        IRNGrammarContentChoiceChoice[] array
                             = new IRNGrammarContentChoiceChoice[grammarContent_.size()];
        // Returns a new array on each call. Writing into it does not change the list, but the
        // items inside are the same objects.
        return (IRNGrammarContentChoiceChoice[])(grammarContent_.toArray(array));
    }

    /**
     * Set GrammarContent
     * @param grammarContent de facto array (IRNGrammarContentChoiceChoice[])
     */
    public void setGrammarContent(IRNGrammarContentChoiceChoice[] grammarContent)
    {
        // Replaces the whole list. The second loop sets each item's parent again, although
        // addGrammarContent has already done that.
        grammarContent_.clear();
        for (int i=0; i<grammarContent.length; i++)
        {
            addGrammarContent(grammarContent[i]);
        }
        for (int i=0; i<grammarContent.length; i++)
        {
            grammarContent[i].rSetParentRNode(this);
        }
    }

    /**
     * Set GrammarContent
     * @param grammarContent IRNGrammarContentChoiceChoice
     */
    public void setGrammarContent(IRNGrammarContentChoiceChoice grammarContent)
    {
        // Replaces the list with a single item. Passing null leaves one null entry.
        grammarContent_.clear();
        addGrammarContent(grammarContent);
        if (grammarContent != null)
        {
            grammarContent.rSetParentRNode(this);
        }
    }

    /**
     * Add GrammarContent
     * @param grammarContent IRNGrammarContentChoiceChoice
     */
    public void addGrammarContent(IRNGrammarContentChoiceChoice grammarContent)
    {
        // Appends even when the item is null; only a non-null item has its parent set.
        grammarContent_.add(grammarContent);
        if (grammarContent != null)
        {
            grammarContent.rSetParentRNode(this);
        }
    }

    /**
     * Add GrammarContent
     * @param grammarContent de facto array (IRNGrammarContentChoiceChoice[])
     */
    public void addGrammarContent(IRNGrammarContentChoiceChoice[] grammarContent)
    {
        // Appends in array order after the existing items, so nothing already in the list is
        // removed.
        for (int i=0; i<grammarContent.length; i++)
        {
            addGrammarContent(grammarContent[i]);
        }
        for (int i=0; i<grammarContent.length; i++)
        {
            grammarContent[i].rSetParentRNode(this);
        }
    }

    /**
     * Get size of GrammarContent
     * @return size
     */
    public int sizeGrammarContent()
    {
        return grammarContent_.size();
    }

    /**
     * Get order-specified GrammarContent
     * @return IRNGrammarContentChoiceChoice
     */
    public IRNGrammarContentChoiceChoice getGrammarContent(int index)
    {
        return (IRNGrammarContentChoiceChoice)(grammarContent_.get(index));
    }

    /**
     * Set order-specified GrammarContent
     * @param grammarContent IRNGrammarContentChoiceChoice
     */
    public void setGrammarContent(int index,
                                      IRNGrammarContentChoiceChoice
                                          grammarContent)
    {
        // Overwrites the item at the index. The replaced item keeps its parent link, and an index
        // outside the list throws IndexOutOfBoundsException.
        grammarContent_.set(index, grammarContent);
        if (grammarContent != null)
        {
            grammarContent.rSetParentRNode(this);
        }
    }

    /**
     * Add order-specified GrammarContent
     * @param grammarContent IRNGrammarContentChoiceChoice
     */
    public void addGrammarContent(int index,
                                      IRNGrammarContentChoiceChoice
                                          grammarContent)
    {
        // Inserts at the index and shifts later items up by one. An index equal to the size
        // appends.
        grammarContent_.add(index, grammarContent);
        if (grammarContent != null)
        {
            grammarContent.rSetParentRNode(this);
        }
    }

    /**
     * Remove order-specified GrammarContent
     */
    public void removeGrammarContent(int index)
    {
        // Takes the item out of the list but leaves that item's parent link unchanged.
        grammarContent_.remove(index);
    }

    /**
     * Remove GrammarContent
     */
    public void removeGrammarContent(IRNGrammarContentChoiceChoice
                                         grammarContent)
    {
        // Removes only the first entry equal to the argument. An item that is not present leaves
        // the list as it was.
        grammarContent_.remove(grammarContent);
    }

    /**
     * Remove all GrammarContents
     */
    public void clearGrammarContent()
    {
        grammarContent_.clear();
    }

    /**
     * Generation of a text document
     * @return text document
     */
    public String makeTextDocument()
    {
        // The output holds only the items one after another, with no wrapping element, so a list
        // of more than one item does not form a single-root XML document.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Element output
     * @param buffer string buffer
     */
    public void makeTextElement(StringBuffer buffer)
    {
        rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        // Each item writes its own markup in list order, so the text follows the order of the
        // list.
        int size = grammarContent_.size();
        for (int i = 0; i < size; i++)
        {
            IRNGrammarContentChoiceChoice value = (IRNGrammarContentChoiceChoice)(grammarContent_.get(i));
            value.makeTextElement(buffer);
        }
    }

    /**
     * Element output
     * @param buffer writer buffer
     * @exception IOException I/O exception
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        int size = grammarContent_.size();
        for (int i = 0; i < size; i++)
        {
            IRNGrammarContentChoiceChoice value = (IRNGrammarContentChoiceChoice)(grammarContent_.get(i));
            value.makeTextElement(buffer);
        }
    }

    /**
     * Element output
     * @param buffer print writer buffer
     */
    public void makeTextElement(PrintWriter buffer)
    {
        rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        int size = grammarContent_.size();
        for (int i = 0; i < size; i++)
        {
            IRNGrammarContentChoiceChoice value = (IRNGrammarContentChoiceChoice)(grammarContent_.get(i));
            value.makeTextElement(buffer);
        }
    }

    /**
     * Attribute output
     * @param buffer string buffer
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
        // Passes the attribute output to every item in list order. What each item writes is its
        // own choice.
        int size = grammarContent_.size();
        for (int i = 0; i < size; i++)
        {
            IRNGrammarContentChoiceChoice value = (IRNGrammarContentChoiceChoice)(grammarContent_.get(i));
            value.makeTextAttribute(buffer);
        }
    }

    /**
     * Attribute output
     * @param buffer writer buffer
     * @exception IOException I/O exception
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
        int size = grammarContent_.size();
        for (int i = 0; i < size; i++)
        {
            IRNGrammarContentChoiceChoice value = (IRNGrammarContentChoiceChoice)(grammarContent_.get(i));
            value.makeTextAttribute(buffer);
        }
    }

    /**
     * Attribute output
     * @param buffer print writer buffer
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
        int size = grammarContent_.size();
        for (int i = 0; i < size; i++)
        {
            IRNGrammarContentChoiceChoice value = (IRNGrammarContentChoiceChoice)(grammarContent_.get(i));
            value.makeTextAttribute(buffer);
        }
    }

    /**
     * Conversion to text
     * @return text document
     */
    public String toString()
    {
        // Any exception during text output falls back to the default Object text, so toString does
        // not throw from here.
        try
        {
            return makeTextDocument();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    /**
     * Visitor (visitor pattern)
     * @param visitor visitor object
     */
    public boolean enter(IRVisitor visitor)
    {
        // Double dispatch: the visitor receives this exact type. Its boolean result tells the
        // caller whether to go into the children.
        return visitor.enter(this);
    }

    /**
     * Visitor (visitor pattern)
     * @param visitor visitor object
     */
    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }

    /**
     * Access to parent node
     * @return parent node
     */
    public IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    /**
     * Set parent node
     * @param parentRNode parent node
     */
    public void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    /**
     * Gives a snapshot of the child items for tree walks. Changing the array does not change this
     * object.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes
            = new ArrayList();
        classNodes.addAll(grammarContent_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])(classNodes.toArray(nodes));
    }

    /**
     * Match
     * @param stack stack object
     * @return match flag
     */
    public static boolean isMatch(RStack
                                  stack)
    {
        // Works on a clone, so a caller can test for a match without consuming anything from its
        // own stack.
        return isMatchHungry(stack.makeClone());
    }

    /**
     * Match
     * @param stack stack object
     * @return match flag
     */
    public static boolean isMatchHungry(RStack
                                        stack)
    {
        // All look-ahead consumption happens on this clone, so a failed attempt leaves the
        // caller's stack untouched.
        RStack
            target = stack.makeClone();
        boolean matched = false;
        target.peekElement();
        Relaxng_1_0Factory.getFactory();
        // Each hungry matcher pops its element from target only on success. The loop repeats until
        // no matcher accepts, the same way setup reads items.
        for ( ; ; )
        {
            if (RNDefineElement.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (RNStartElement.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (RNGrammarContentInclude.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            if (RNGrammarContentDiv.isMatchHungry(target))
            {
                matched = true;
                continue;
            }
            break;
        }
        // The caller's stack takes over target's progress only when at least one item matched.
        // With no match the method returns false, and the stack is left where it was.
        if (matched)
        {
            stack.eat(target);
        }
        return matched;
    }
}
