/*
 * Models a RELAX NG zeroOrMore element. It is read from DOM into ns and datatypeLibrary
 * attributes, extra attributes, extra child elements and nested patterns, and written back as DOM
 * or as XML text. Unlike simple attribute-and-element reading, the child content goes through an
 * RInterleave with an element slot for RNOtherAnyElement and a hedge slot for RNPattern, so the
 * two kinds can be interleaved in the source. On output, all extra elements are written first and
 * then all patterns, so source order between the two kinds is not restored. The static isMatch
 * methods apply the same interleave check without building objects.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * RELAX NG <code>zeroOrMore</code> pattern: one or more patterns.
 */
public class RNPatternZeroOrMore
    implements Serializable, Cloneable,
               IRNSContainer, IRVisitable, IRNode,
               IRNPatternChoice
{
    /**
     * Filled from the element's declarations in init and used by the writers for prefixes and
     * xmlns mappings. setup(source) does not copy it.
     */
    private RNSContext  rNSContext_   = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

    /**
     * A null value means the attribute is absent, and it is left out of every output form.
     */
    private String                   ns_;
    private String                   datatypeLibrary_;
    /**
     * Items in any_ become attributes of the start tag; items in otherAnyElement_ and pattern_
     * become child elements, in that order.
     */
    private List       any_     = new ArrayList();/* RNCommonAttsAnyAttr   */
    private List       otherAnyElement_   = new ArrayList();/* RNOtherAnyElement   */
    private List       pattern_   = new ArrayList();/* RNPattern   */
    /**
     * Set by the container that adds this node; not copied by setup(source).
     */
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNPatternZeroOrMore()
    {
    }

    /**
     * Deep copy: every child item in all three lists is cloned.
     */
    public RNPatternZeroOrMore(RNPatternZeroOrMore source)
    {
        setup(source);
    }

    public RNPatternZeroOrMore(RStack stack)
    {
        // Consumes the top element of the stack; see setup(RStack).
        setup(stack);
    }

    public RNPatternZeroOrMore(Document doc)
    {
        // Reads from the document's root element.
        setup(doc.getDocumentElement());
    }

    public RNPatternZeroOrMore(Element element)
    {
        setup(element);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNPatternZeroOrMore source)
    {
        // Only attributes and the three child lists are copied; the namespace context and parent
        // link stay as they were.
        ns_ = source.ns_;
        datatypeLibrary_ = source.datatypeLibrary_;
        any_.clear();
        for (int i = 0, size = source.any_.size(); i < size; ++i)
            addAny((RNCommonAttsAnyAttr)
                source.getAny(i).clone());
        otherAnyElement_.clear();
        for (int i = 0, size = source.otherAnyElement_.size(); i < size; ++i)
            addOtherAnyElement((RNOtherAnyElement)
                source.getOtherAnyElement(i).clone());
        // Each list is cleared before being refilled, so setup replaces children rather than
        // appending. The add methods re-parent every clone to this object.
        pattern_.clear();
        for (int i = 0, size = source.pattern_.size(); i < size; ++i)
            addPattern((RNPattern)
                source.getPattern(i).clone());
    }

    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    public void setup(RStack stack)
    {
        // The element is popped without a check, so the caller must confirm it with isMatch(stack)
        // first.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RStack stack;

        // A separate stack over this element's own content keeps the caller's stack untouched.
        stack = new RStack(element);
        rNSContext_.declareNamespace(element);
        ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
        datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
        any_.clear();
        // The loop depends on the factory call taking each matched attribute off the stack;
        // otherwise it would not advance.
        for (RNCommonAttsAnyAttr node; RNCommonAttsAnyAttr.isMatch(stack); )
        {
            node = factory.createRNCommonAttsAnyAttr(stack);
            addAny(node);
        }
        {
            // Content left after the attributes goes to an interleave with two slots, carrying the
            // cardinality strings "*" and "+". The slot classes come from the factory, so the
            // resulting arrays hold whatever types it provides.
            RInterleave interleave = new RInterleave(stack);
            interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
            interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
            // The lists are replaced only on a match. Otherwise both keep whatever they held
            // before, which is empty for a newly constructed object.
            if (interleave.isMatch())
            {
                // The property lists are cast to typed arrays; setOtherAnyElement and setPattern
                // then replace the contents and set parents.
                setOtherAnyElement((RNOtherAnyElement[])
                    interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
                setPattern((RNPattern[])
                    interleave.getPropertyList(factory.getRNPatternClass()));
            }
        }
    }

    public Object clone()
    {
        // The copy is made by the current factory from this instance, so its runtime type is
        // whatever the factory creates.
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNPatternZeroOrMore(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    public void makeElement(Node parent)
    {
        Document doc;
        // DOM gives a Document no owner document, so a Document parent is used directly, as
        // makeDocument requires.
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element element;
        element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "zeroOrMore");
        rNSContext_.setupNamespace(element);

        // Null attributes are skipped.
        if (ns_ != null)
            URelaxer.setAttributePropertyByString(element, "ns", ns_);
        if (datatypeLibrary_ != null)
            URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);

        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeElement(element);
        }

        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeElement(element);
        }

        // Patterns are appended after all extra elements.
        for (int i = 0, size = pattern_.size(); i < size; ++i)
        {
            RNPattern value =
                (RNPattern) pattern_.get(i);
            value.makeElement(element);
        }

        // The element is attached only once it is complete.
        parent.appendChild(element);
    }

    //----------------------------------------------
    //  make document
    //----------------------------------------------
    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc;
        // The result is a new document whose root element is this zeroOrMore.
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public RNSContext rGetRNSContext() { return rNSContext_; }
    public String getNs() { return ns_; }
    public String getDatatypeLibrary() { return datatypeLibrary_; }

    //----------------------------------------------
    //  property get/set/add etc. method for RNCommonAttsAnyAttr
    //----------------------------------------------
    public void addAny(RNCommonAttsAnyAttr any)
    {
        any_.add(any);
        if (any != null)
            any.rSetParentRNode(this);
    }
    public RNCommonAttsAnyAttr getAny(int index)
    {
        return (RNCommonAttsAnyAttr) any_.get(index);
    }

    //----------------------------------------------
    //  property get/set/add etc. method for RNOtherAnyElement
    //----------------------------------------------
    public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
    {
        // Replaces the list contents with the array's entries in order; the array itself is not
        // kept. The array and each entry must be non-null, because the second loop calls
        // rSetParentRNode on every entry.
        otherAnyElement_.clear();
        for (int i = 0; i < otherAnyElement.length; ++i)
            addOtherAnyElement(otherAnyElement[i]);
        for (int i = 0; i < otherAnyElement.length; ++i)
            otherAnyElement[i].rSetParentRNode(this);
    }
    public void addOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.add(otherAnyElement);
        if (otherAnyElement != null)
            otherAnyElement.rSetParentRNode(this);
    }
    public RNOtherAnyElement getOtherAnyElement(int index)
    {
        return (RNOtherAnyElement) otherAnyElement_.get(index);
    }

    //----------------------------------------------
    //  property get/set/add etc. method for RNPattern
    //----------------------------------------------
    public void setPattern(RNPattern[] pattern)
    {
        // Has the same replace semantics as setOtherAnyElement: the previous patterns are dropped,
        // and every entry must be non-null for the second loop.
        pattern_.clear();
        for (int i = 0; i < pattern.length; ++i)
            addPattern(pattern[i]);
        for (int i = 0; i < pattern.length; ++i)
            pattern[i].rSetParentRNode(this);
    }
    public void addPattern(RNPattern pattern)
    {
        // Null is stored as is and gets no parent link.
        pattern_.add(pattern);
        if (pattern != null)
            pattern.rSetParentRNode(this);
    }
    public RNPattern getPattern(int index)
    {
        // Throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
        return (RNPattern) pattern_.get(index);
    }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public String makeTextDocument()
    {
        // makeTextElement(StringBuffer) does the work in memory.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // Looked up once so the start and end tags use the same prefix.
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix, "zeroOrMore", buffer);
        rNSContext_.makeNSMappings(buffer);
        // Example: with ns "x" and one pattern child, the output is <zeroOrMore ns="x">, then that
        // pattern's own text, then </zeroOrMore>, leaving aside the prefix and xmlns mappings.
        // Values are escaped by escapeAttrQuot before quoting.
        if (ns_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.append("\"");
        }
        if (datatypeLibrary_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.append("\"");
        }

        // Extra attributes must come before the start tag is closed on the next line.
        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");

        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        // Patterns follow all extra elements, whatever their order in the source.
        for (int i = 0, size = pattern_.size(); i < size; ++i)
        {
            RNPattern value =
                (RNPattern) pattern_.get(i);
            value.makeTextElement(buffer);
        }

        // An end tag is always written, even when both child lists are empty.
        buffer.append("</");
        URelaxer.makeQName(prefix, "zeroOrMore", buffer);
        buffer.append(">");
    }

    /**
     * Gives the same output as the StringBuffer version, written to a Writer; write failures
     * propagate as IOException.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "zeroOrMore", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (ns_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.write("\"");
        }
        if (datatypeLibrary_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.write("\"");
        }

        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");

        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        for (int i = 0, size = pattern_.size(); i < size; ++i)
        {
            RNPattern value =
                (RNPattern) pattern_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "zeroOrMore", buffer);
        buffer.write(">");
    }

    public void makeTextElement(PrintWriter buffer)
    {
        // Gives the same output for a PrintWriter, which records errors for checkError instead of
        // throwing.
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "zeroOrMore", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (ns_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.print("\"");
        }
        if (datatypeLibrary_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.print("\"");
        }

        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");

        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        for (int i = 0, size = pattern_.size(); i < size; ++i)
        {
            RNPattern value =
                (RNPattern) pattern_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "zeroOrMore", buffer);
        buffer.print(">");
    }

    /**
     * A zeroOrMore is never written as an attribute, so all three overloads output nothing.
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
            // If building the text throws anything, Object's identity string is returned instead.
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
        // Passing this, with static type RNPatternZeroOrMore, selects the visitor overload for
        // this class.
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
        // Child nodes for traversal are all extra elements followed by all patterns; the any_
        // attribute items are left out.
        List classNodes = new ArrayList();
        classNodes.addAll(otherAnyElement_);
        classNodes.addAll(pattern_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    //----------------------------------------------
    //  match
    //----------------------------------------------
    public static boolean isMatch(Element element)
    {
        // Namespace URI and local name must match before any content is examined.
        if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "zeroOrMore"))
            return false;
        RStack target = new RStack(element);

        boolean matched = false;
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // Extra attributes are consumed greedily so they are not left for the checks below.
        for (; RNCommonAttsAnyAttr.isMatchHungry(target); )
            matched = true;
        // Uses the same two slots and cardinality strings as init.
        RInterleave interleave = new RInterleave(target);
        interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
        interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
        // Passing the interleave is not enough, because leftover content on the stack still
        // rejects the element. A failed interleave also returns false.
        if (interleave.isMatch())
        {
            matched = true;
            if (target.isEmptyElement())
                return true;
            else
                return false;
        }

        return false;
    }

    public static boolean isMatch(RStack stack)
    {
        // Peeks without consuming, so the stack is unchanged whatever the result.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        // Works like isMatch(RStack) but pops the element on success, so the stack moves past it.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element))
        {
            stack.popElement();
            return true;
        }
        else
            return false;
    }


}
