/*
 * Wraps one RELAX NG pattern alternative, or none, behind the common IRNPatternChoice type, so
 * containers can hold any pattern in one field. setup(RStack) and isMatchHungry try the nineteen
 * alternatives in the same fixed order, each through its own isMatch or isMatchHungry, and the
 * first that matches wins. All output, whether DOM or text, is forwarded to that content, so the
 * holder adds no element or markup of its own. Parent links run both ways: setContent makes this
 * object the parent of its content, and a container sets this holder's parent through
 * rSetParentRNode.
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
 * RNPattern
 * <pre>
 * Pattern
 *     (
 *         PatternElement
 *         PatternAttribute
 *         PatternGroup
 *         PatternInterleave
 *         PatternChoice
 *         PatternOptional
 *         PatternZeroOrMore
 *         PatternOneOrMore
 *         PatternList
 *         PatternMixed
 *         PatternRef
 *         PatternParentRef
 *         PatternEmpty
 *         PatternText
 *         PatternValue
 *         PatternData
 *         PatternNotAllowed
 *         PatternExternalRef
 *         PatternGrammar
 *     )
 * </pre>
 * Holds one RELAX NG pattern; the patterns of define, start, element and the other containers
 * are read through it.
 */
public class RNPattern
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
    /**
     * Namespace scope for this node, created with the RELAX NG structure namespace.
     */
    private RNSContext  rNSContext_   = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

    private IRNPatternChoice  content_;
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNPattern()
    {
    }

    public RNPattern(RNPattern source)
    {
        setup(source);
    }

    public RNPattern(RStack stack)
    {
        setup(stack);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNPattern source)
    {
        // Deep copy: the content is cloned rather than shared, so editing the copy does not change
        // the source's content.
        if (source.content_ != null)
            setContent((IRNPatternChoice) source.content_.clone());
    }

    /**
     * Reads the first alternative that matches the next element of the stack; the stack is left
     * as it is when none does.
     */
    public void setup(RStack stack)
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // The order of the tests decides which alternative is built when more than one could match
        // the next element. Each isMatch works on a copy, so only the chosen create call consumes
        // from the stack. Example: for an attribute element the first test fails and the second
        // passes, so createRNPatternAttribute is the call that reads it. If nothing matches,
        // setContent is not called.
        if (RNPatternElement.isMatch(stack))
            setContent(factory.createRNPatternElement(stack));
        else if (RNPatternAttribute.isMatch(stack))
            setContent(factory.createRNPatternAttribute(stack));
        else if (RNPatternGroup.isMatch(stack))
            setContent(factory.createRNPatternGroup(stack));
        else if (RNPatternInterleave.isMatch(stack))
            setContent(factory.createRNPatternInterleave(stack));
        else if (RNPatternChoice.isMatch(stack))
            setContent(factory.createRNPatternChoice(stack));
        else if (RNPatternOptional.isMatch(stack))
            setContent(factory.createRNPatternOptional(stack));
        else if (RNPatternZeroOrMore.isMatch(stack))
            setContent(factory.createRNPatternZeroOrMore(stack));
        else if (RNPatternOneOrMore.isMatch(stack))
            setContent(factory.createRNPatternOneOrMore(stack));
        else if (RNPatternList.isMatch(stack))
            setContent(factory.createRNPatternList(stack));
        else if (RNPatternMixed.isMatch(stack))
            setContent(factory.createRNPatternMixed(stack));
        else if (RNPatternRef.isMatch(stack))
            setContent(factory.createRNPatternRef(stack));
        else if (RNPatternParentRef.isMatch(stack))
            setContent(factory.createRNPatternParentRef(stack));
        else if (RNPatternEmpty.isMatch(stack))
            setContent(factory.createRNPatternEmpty(stack));
        else if (RNPatternText.isMatch(stack))
            setContent(factory.createRNPatternText(stack));
        else if (RNPatternValue.isMatch(stack))
            setContent(factory.createRNPatternValue(stack));
        else if (RNPatternData.isMatch(stack))
            setContent(factory.createRNPatternData(stack));
        else if (RNPatternNotAllowed.isMatch(stack))
            setContent(factory.createRNPatternNotAllowed(stack));
        else if (RNPatternExternalRef.isMatch(stack))
            setContent(factory.createRNPatternExternalRef(stack));
        else if (RNPatternGrammar.isMatch(stack))
            setContent(factory.createRNPatternGrammar(stack));
    }

    public Object clone()
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // The copy is made by the factory with this object as its source.
        return factory.createRNPattern(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    /**
     * This holder has no element of its own: its content is appended to parent directly.
     */
    public void makeElement(Node parent)
    {
        // This holder adds no element of its own, and with no content nothing is appended.
        if (content_ != null)
            content_.makeElement(parent);
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public RNSContext rGetRNSContext() { return rNSContext_; }
    public IRNPatternChoice getContent() { return content_; }
    public void setContent(IRNPatternChoice content)
    {
        // The content is stored and then linked, so its parent is this holder rather than the
        // container above it. A null argument clears the content and makes no parent update.
        content_ = content;
        if (content != null)
            content.rSetParentRNode(this);
    }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public String makeTextDocument()
    {
        // Text form of the content alone, which is empty when content_ is null.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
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
        // Forwards to the content. For an RNPatternAttribute content this writes nothing, because
        // that class's makeTextAttribute overloads are empty.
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
            // If building the text throws any exception, toString falls back to Object's
            // class-and-hash string instead of passing the exception on.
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
        // Zero or one children: the content, if it is set.
        List classNodes = new ArrayList();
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
        // A second copy: the alternatives below consume from target, and the stack passed in
        // changes only through eat after a match. A failed trial therefore leaves that stack where
        // it was.
        RStack target = stack.makeClone();
        boolean matched = false;
        Relaxng_1_0Factory.getFactory();
        // The alternatives are tried in the same order as in setup(RStack).
        if (RNPatternElement.isMatchHungry(target))
            matched = true;
        else if (RNPatternAttribute.isMatchHungry(target))
            matched = true;
        else if (RNPatternGroup.isMatchHungry(target))
            matched = true;
        else if (RNPatternInterleave.isMatchHungry(target))
            matched = true;
        else if (RNPatternChoice.isMatchHungry(target))
            matched = true;
        else if (RNPatternOptional.isMatchHungry(target))
            matched = true;
        else if (RNPatternZeroOrMore.isMatchHungry(target))
            matched = true;
        else if (RNPatternOneOrMore.isMatchHungry(target))
            matched = true;
        else if (RNPatternList.isMatchHungry(target))
            matched = true;
        else if (RNPatternMixed.isMatchHungry(target))
            matched = true;
        else if (RNPatternRef.isMatchHungry(target))
            matched = true;
        else if (RNPatternParentRef.isMatchHungry(target))
            matched = true;
        else if (RNPatternEmpty.isMatchHungry(target))
            matched = true;
        else if (RNPatternText.isMatchHungry(target))
            matched = true;
        else if (RNPatternValue.isMatchHungry(target))
            matched = true;
        else if (RNPatternData.isMatchHungry(target))
            matched = true;
        else if (RNPatternNotAllowed.isMatchHungry(target))
            matched = true;
        else if (RNPatternExternalRef.isMatchHungry(target))
            matched = true;
        else if (RNPatternGrammar.isMatchHungry(target))
            matched = true;
        // Brings the given stack up to the point the matched alternative reached in target.
        if (matched)
            stack.eat(target);
        // False when no alternative matched; in that case the stack is unchanged.
        return matched;
    }
}
