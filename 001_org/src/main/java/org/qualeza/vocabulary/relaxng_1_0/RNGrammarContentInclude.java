/*
 * Models a RELAX NG include element as an object tree. It reads one from a DOM element or from an
 * RStack, copies itself, writes itself back as a DOM element or as markup text, and tests whether
 * an element has this shape. Reading and matching walk the same layout: href, ns and
 * datatypeLibrary attributes, then any number of foreign attributes, then an interleave of any
 * number of foreign elements and any number of content choices. Each child passed to the add and
 * set methods gets this node as its parent. The three makeTextElement overloads emit the same text
 * to a StringBuffer, a Writer or a PrintWriter.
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
 * RELAX NG <code>include</code> element: the <code>href</code> of the included grammar and the
 * start, define and div elements that override it.
 */
public class RNGrammarContentInclude
    implements Serializable, Cloneable,
               IRNSContainer, IRVisitable, IRNode,
               IRNGrammarContentChoiceChoice
{
    /**
     * Namespace context for this node. init records the input element's declarations in it, and
     * makeElement and the text writers read it back for the prefix and the xmlns mappings.
     */
    private RNSContext  rNSContext_   = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

    /**
     * Attribute values. Null means the attribute was absent, and each output form then leaves it
     * out.
     */
    private String                   href_;
    private String                   ns_;
    private String                   datatypeLibrary_;
    /**
     * Raw lists whose element types are named in the trailing comments. The casts in the getters
     * and writers rely on only those types being added, and list order is output order.
     */
    private List       any_     = new ArrayList();/* RNCommonAttsAnyAttr   */
    private List       otherAnyElement_   = new ArrayList();/* RNOtherAnyElement   */
    private List       includeContentChoice_   = new ArrayList();/* RNIncludeContentChoice   */
    /**
     * Owner in the node tree. It is null until some container calls rSetParentRNode.
     */
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNGrammarContentInclude()
    {
    }

    /**
     * Copy constructor. See setup(RNGrammarContentInclude) for what is shared and what is cloned.
     */
    public RNGrammarContentInclude(RNGrammarContentInclude source)
    {
        setup(source);
    }

    public RNGrammarContentInclude(RStack stack)
    {
        setup(stack);
    }

    /**
     * Reads the document's root element as the include. No name check is made here; isMatch does
     * that.
     */
    public RNGrammarContentInclude(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public RNGrammarContentInclude(Element element)
    {
        setup(element);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNGrammarContentInclude source)
    {
        // Strings are shared because they are immutable. Each child below is cloned and re-added
        // through the add methods, so the copies get this node, not the source, as parent.
        href_ = source.href_;
        ns_ = source.ns_;
        datatypeLibrary_ = source.datatypeLibrary_;
        // Clearing first makes setup replace the content rather than append to it when the node
        // already holds some.
        any_.clear();
        for (int i = 0, size = source.any_.size(); i < size; ++i)
            addAny((RNCommonAttsAnyAttr)
                source.getAny(i).clone());
        otherAnyElement_.clear();
        for (int i = 0, size = source.otherAnyElement_.size(); i < size; ++i)
            addOtherAnyElement((RNOtherAnyElement)
                source.getOtherAnyElement(i).clone());
        includeContentChoice_.clear();
        for (int i = 0, size = source.includeContentChoice_.size(); i < size; ++i)
            addIncludeContentChoice((RNIncludeContentChoice)
                source.getIncludeContentChoice(i).clone());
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
        // Parses the element that popElement takes from the caller's stack. Nothing here checks
        // that it is an include.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RStack stack;

        // A new stack over this element alone, used below to consume its attributes and children
        // in order.
        stack = new RStack(element);
        // Records the input's namespace declarations so that setupNamespace and makeNSMappings can
        // write them back.
        rNSContext_.declareNamespace(element);
        href_ = URelaxer.getAttributePropertyAsString(element, "href");
        ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
        datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
        any_.clear();
        // Takes foreign attributes while the next item matches. Each createRNCommonAttsAnyAttr
        // call consumes one from the stack, so the loop stops at the first non-match.
        for (RNCommonAttsAnyAttr node; RNCommonAttsAnyAttr.isMatch(stack); )
        {
            node = factory.createRNCommonAttsAnyAttr(stack);
            addAny(node);
        }
        {
            // Children may come in any order. The interleave accepts any number ("*") of foreign
            // elements and of content choices and sorts them into two lists. If it does not match,
            // otherAnyElement_ and includeContentChoice_ keep whatever they held before, because
            // only the set calls inside the if clear them.
            RInterleave interleave = new RInterleave(stack);
            interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
            interleave.addHedgeSlot(factory.getRNIncludeContentChoiceClass(), "*");
            if (interleave.isMatch())
            {
                // The casts assume getPropertyList returns an array of the slot's class.
                setOtherAnyElement((RNOtherAnyElement[])
                    interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
                setIncludeContentChoice((RNIncludeContentChoice[])
                    interleave.getPropertyList(factory.getRNIncludeContentChoiceClass()));
            }
        }
    }

    public Object clone()
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // Built by the factory from this node, so the factory decides the runtime type of the
        // copy.
        return factory.createRNGrammarContentInclude(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    public void makeElement(Node parent)
    {
        Document doc;
        // The new element must be created by the parent's owner document. getOwnerDocument returns
        // null for a Document, hence the special case.
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element element;
        element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "include");
        rNSContext_.setupNamespace(element);

        // Null attributes are skipped, so a node read without ns or datatypeLibrary is written
        // back without them.
        if (href_ != null)
            URelaxer.setAttributePropertyByString(element, "href", href_);
        if (ns_ != null)
            URelaxer.setAttributePropertyByString(element, "ns", ns_);
        if (datatypeLibrary_ != null)
            URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);

        // Foreign attributes come first, then the child elements by list. All foreign elements
        // precede all content choices, whatever their order on input. For example, input children
        // div, foreign, start come out as foreign, div, start.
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

        for (int i = 0, size = includeContentChoice_.size(); i < size; ++i)
        {
            RNIncludeContentChoice value =
                (RNIncludeContentChoice) includeContentChoice_.get(i);
            value.makeElement(element);
        }

        // Attached only after the subtree is complete.
        parent.appendChild(element);
    }

    //----------------------------------------------
    //  make document
    //----------------------------------------------
    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc;
        // A fresh document with this include as its root element. A ParserConfigurationException
        // from building it is passed on.
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public RNSContext rGetRNSContext() { return rNSContext_; }
    public String getHref() { return href_; }
    public String getNs() { return ns_; }
    public String getDatatypeLibrary() { return datatypeLibrary_; }

    //----------------------------------------------
    //  property get/set/add etc. method for RNCommonAttsAnyAttr
    //----------------------------------------------
    public void addAny(RNCommonAttsAnyAttr any)
    {
        // Null may be stored but gets no parent. The output methods call each entry, so a null
        // entry makes them throw NullPointerException.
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
        // Replaces the whole list. The array must not contain null: the add loop accepts one, but
        // the second loop calls rSetParentRNode on every entry, after the list has already
        // changed.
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
    //  property get/set/add etc. method for RNIncludeContentChoice
    //----------------------------------------------
    public void setIncludeContentChoice(RNIncludeContentChoice[] includeContentChoice)
    {
        // Same replace rule as setOtherAnyElement. A null array entry throws in the second loop
        // after the list has been rebuilt.
        includeContentChoice_.clear();
        for (int i = 0; i < includeContentChoice.length; ++i)
            addIncludeContentChoice(includeContentChoice[i]);
        for (int i = 0; i < includeContentChoice.length; ++i)
            includeContentChoice[i].rSetParentRNode(this);
    }
    public void addIncludeContentChoice(RNIncludeContentChoice includeContentChoice)
    {
        includeContentChoice_.add(includeContentChoice);
        if (includeContentChoice != null)
            includeContentChoice.rSetParentRNode(this);
    }
    public RNIncludeContentChoice getIncludeContentChoice(int index)
    {
        return (RNIncludeContentChoice) includeContentChoice_.get(index);
    }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public String makeTextDocument()
    {
        // Builds the markup in memory. The output matches the Writer and PrintWriter forms.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix bound to the RELAX NG namespace in this node's context. It is used for both
        // the start tag and the end tag so that the two names agree.
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix, "include", buffer);
        // The xmlns mappings go straight after the element name, before the ordinary attributes.
        rNSContext_.makeNSMappings(buffer);
        if (href_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "href", buffer);
            buffer.append("=\"");
            // Passed through escapeAttrQuot because the value sits inside double quotes.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
            buffer.append("\"");
        }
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

        // Foreign attributes must be written before the '>' that closes the start tag. That is why
        // they use makeTextAttribute while the children use makeTextElement.
        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        // Always a start and end tag pair, never the empty-element form, even when there are no
        // children.
        buffer.append(">");

        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        for (int i = 0, size = includeContentChoice_.size(); i < size; ++i)
        {
            RNIncludeContentChoice value =
                (RNIncludeContentChoice) includeContentChoice_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "include", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer form. An IOException from the writer propagates and can
     * leave partial markup already written.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "include", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (href_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "href", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
            buffer.write("\"");
        }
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

        for (int i = 0, size = includeContentChoice_.size(); i < size; ++i)
        {
            RNIncludeContentChoice value =
                (RNIncludeContentChoice) includeContentChoice_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "include", buffer);
        buffer.write(">");
    }

    /**
     * PrintWriter.print does not throw, so callers must check write errors through checkError.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "include", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (href_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "href", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getHref())));
            buffer.print("\"");
        }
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

        for (int i = 0, size = includeContentChoice_.size(); i < size; ++i)
        {
            RNIncludeContentChoice value =
                (RNIncludeContentChoice) includeContentChoice_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "include", buffer);
        buffer.print(">");
    }

    /**
     * An include is written only as an element, so it adds nothing to its parent's start tag.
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
            // Falls back to Object.toString if building the text throws, so toString itself does
            // not fail on a broken tree.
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
        // Children for tree walks: foreign elements, then content choices, the same order as
        // output. Foreign attributes are not listed.
        List classNodes = new ArrayList();
        classNodes.addAll(otherAnyElement_);
        classNodes.addAll(includeContentChoice_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    //----------------------------------------------
    //  match
    //----------------------------------------------
    public static boolean isMatch(Element element)
    {
        // The namespace and local name are checked first, and any other element fails at once.
        if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "include"))
            return false;
        // Matching runs on a new stack over the element, so the caller's stack is not consumed.
        RStack target = new RStack(element);

        boolean matched = false;
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // href is required for a match, although init accepts an include without one and stores
        // null.
        if (URelaxer.hasAttributeHungry(target, "href"))
            matched = true;
        else
            return false;
        for (; RNCommonAttsAnyAttr.isMatchHungry(target); )
            matched = true;
        RInterleave interleave = new RInterleave(target);
        interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
        interleave.addHedgeSlot(factory.getRNIncludeContentChoiceClass(), "*");
        // Both tests must pass: the interleave must match, and nothing may be left on target
        // afterwards. Leftover content makes the whole element fail.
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
        // Null means no element is next, which gives false without touching the stack.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        // On a match the element is popped so a caller's loop moves forward; otherwise the stack
        // is left untouched.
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
