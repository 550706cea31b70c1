/*
 * Holds an element from any namespace but RELAX NG's, as found inside foreign markup, and writes
 * it back out. init records the element's namespace and local name, collects its attributes as
 * RNAnyAnyAttr nodes and its mixed content as text and nested RNAny nodes, building every child
 * through the Relaxng_1_0Factory. makeElement and the makeTextElement overloads replay the same
 * name, attributes and content to a DOM node or a text sink, using a namespace context remade for
 * uri_. The static matchers test a whole subtree without building it, and clone also goes through
 * the factory.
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
 * An element inside a foreign element, whatever its name outside the RELAX NG namespace.
 * It keeps its name, attributes and mixed content (text and further elements) as read.
 */
public class RNAny
    implements Serializable, Cloneable,
               IRNSContainer, IRVisitable, IRNode,
               IRNOtherAnyElementMixed, IRNAnyMixed
{
    /**
     * Made again by init for the namespace of the element read, so that output declares that
     * namespace when no enclosing node does.
     */
    private RNSContext  rNSContext_   = new RNSContext(this, null);

    /**
     * Namespace URI of the element read; null for an element in no namespace, and makeElement
     * passes it on as it is.
     */
    private String     uri_;
    /**
     * Local name, or the full tag name when the DOM gave no local name.
     */
    private String     localName_;
    /**
     * Attribute nodes as RNAnyAnyAttr, in the order the stack yielded them.
     */
    private List       any_     = new ArrayList();/* RNAnyAnyAttr   */
    /**
     * Text and element children as IRNAnyMixed, in document order.
     */
    private List       content_  = new ArrayList();/* IRNAnyMixed */
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNAny()
    {
    }

    /**
     * Deep copy of source through setup(RNAny).
     */
    public RNAny(RNAny source)
    {
        setup(source);
    }

    /**
     * Pops the caller's top element, so check isMatch first.
     */
    public RNAny(RStack stack)
    {
        setup(stack);
    }

    public RNAny(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public RNAny(Element element)
    {
        setup(element);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNAny source)
    {
        // Strings are shared; the namespace context is not copied but rebuilt from uri_ alone, and
        // declareNamespace is not called here as it is in init.
        uri_ = source.uri_;
        localName_ = source.localName_;
        rNSContext_ = new RNSContext(this, uri_);
        // Lists are cleared, then refilled with clones through the add methods, so each child's
        // parent is this copy.
        any_.clear();
        for (int i = 0, size = source.any_.size(); i < size; ++i)
            addAny((RNAnyAnyAttr)
                source.getAny(i).clone());
        content_.clear();
        for (int i = 0, size = source.content_.size(); i < size; ++i)
            addContent((IRNAnyMixed)
                source.getContent(i).clone());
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
        init(stack.popElement());
    }

    private void init(Element element)
    {
        // Children are made by the factory rather than by constructors, so whatever getFactory
        // returns decides the classes built.
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RStack stack;

        stack = new RStack(element);
        uri_ = element.getNamespaceURI();
        localName_ = element.getLocalName();
        // A DOM built without namespace awareness gives a null local name; the tag name is used
        // then so localName_ is always set.
        if (localName_ == null)
            localName_ = element.getTagName();
        // A new context per element read, bound to its namespace and then given the element's
        // declarations, replacing the one from the field initializer.
        rNSContext_ = new RNSContext(this, uri_);
        rNSContext_.declareNamespace(element);
        any_.clear();
        // Attributes first: while the stack top matches RNAnyAnyAttr, the factory builds one from
        // the stack.
        for (RNAnyAnyAttr node; RNAnyAnyAttr.isMatch(stack); )
        {
            node = factory.createRNAnyAnyAttr(stack);
            addAny(node);
        }
        content_.clear();
        // Each pass tries text before element and restarts after a hit; when neither matches the
        // loop ends. Example: text, element, text give three content entries in that order.
        for (;;)
        {
            if (RString.isMatch(stack))
            {
                addContent(factory.createRString(stack));
                continue;
            }
            if (RNAny.isMatch(stack))
            {
                addContent(factory.createRNAny(stack));
                continue;
            }
            break;
        }
    }

    /**
     * The factory decides the class of the copy.
     */
    public Object clone()
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNAny(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element element;
        // With a null uri_ the element is in no namespace; the qualified name passed is the bare
        // local name.
        element = doc.createElementNS(uri_, localName_);
        rNSContext_.setupNamespace(element);

        // Attributes are handled before content, each RNAnyAnyAttr being given element as its
        // parent.
        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNAnyAnyAttr value =
                (RNAnyAnyAttr) any_.get(i);
            value.makeElement(element);
        }

        for (int i = 0, size = content_.size(); i < size; ++i)
        {
            IRNAnyMixed value =
                (IRNAnyMixed) content_.get(i);
            value.makeElement(element);
        }

        // Attached only after the whole subtree is complete.
        parent.appendChild(element);
    }

    //----------------------------------------------
    //  make document
    //----------------------------------------------
    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc;
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public RNSContext rGetRNSContext() { return rNSContext_; }

    //----------------------------------------------
    //  property get/set/add etc. method for RNAnyAnyAttr
    //----------------------------------------------
    public void addAny(RNAnyAnyAttr any)
    {
        any_.add(any);
        if (any != null)
            any.rSetParentRNode(this);
    }
    public RNAnyAnyAttr getAny(int index)
    {
        return (RNAnyAnyAttr) any_.get(index);
    }

    //----------------------------------------------
    //  property get/set/add etc. method for IRNAnyMixed
    //----------------------------------------------
    public IRNAnyMixed[] getContent()
    {
        // A new array on each call, so changes to it leave content_ alone.
        IRNAnyMixed[] array =
            new IRNAnyMixed[content_.size()];
        return (IRNAnyMixed[]) content_.toArray(array);
    }
    /**
     * A null is stored but gets no parent link.
     */
    public void addContent(IRNAnyMixed content)
    {
        content_.add(content);
        if (content != null)
            content.rSetParentRNode(this);
    }
    public IRNAnyMixed getContent(int index)
    {
        return (IRNAnyMixed) content_.get(index);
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
        // The prefix for uri_ is looked up once and used for both the opening and closing tag.
        String prefix = rNSContext_.getPrefixByUri(uri_);
        buffer.append("<");
        URelaxer.makeQName(prefix, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);

        // Attribute nodes write into the start tag through makeTextAttribute before it is closed.
        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNAnyAnyAttr value =
                (RNAnyAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");

        for (int i = 0, size = content_.size(); i < size; ++i)
        {
            IRNAnyMixed value =
                (IRNAnyMixed) content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, localName_, buffer);
        buffer.append(">");
    }

    /**
     * Same output written to a Writer; an IOException propagates part way through.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri(uri_);
        buffer.write("<");
        URelaxer.makeQName(prefix, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);

        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNAnyAnyAttr value =
                (RNAnyAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");

        for (int i = 0, size = content_.size(); i < size; ++i)
        {
            IRNAnyMixed value =
                (IRNAnyMixed) content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, localName_, buffer);
        buffer.write(">");
    }

    /**
     * Same output for a PrintWriter, which reports no IOException.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri(uri_);
        buffer.print("<");
        URelaxer.makeQName(prefix, localName_, buffer);
        rNSContext_.makeNSMappings(buffer);

        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNAnyAnyAttr value =
                (RNAnyAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");

        for (int i = 0, size = content_.size(); i < size; ++i)
        {
            IRNAnyMixed value =
                (IRNAnyMixed) content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, localName_, buffer);
        buffer.print(">");
    }

    /**
     * Empty in all three forms: this element adds nothing to its parent's start tag.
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
            // Any rendering failure falls back to the default Object text.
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
        // Only content_ is returned; the attribute nodes in any_ are left out.
        List classNodes = new ArrayList();
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    //----------------------------------------------
    //  match
    //----------------------------------------------
    /**
     * Any element outside the RELAX NG namespace.
     */
    public static boolean isMatch(Element element)
    {
        if (element == null)
            return false;
        // Elements in the RELAX NG structure namespace are refused; an element with no namespace
        // passes this test.
        if ("http://relaxng.org/ns/structure/1.0".equals(element.getNamespaceURI()))
            return false;
        RStack target = new RStack(element);

        boolean matched = false;
        // Attributes are consumed first, then child elements by recursion through isMatchHungry,
        // so the whole subtree is checked; a nested RELAX NG element stops the second loop and
        // stays on target.
        for (; RNAnyAnyAttr.isMatchHungry(target); )
            matched = true;
        for (; RNAny.isMatchHungry(target); )
            matched = true;
        // The verdict is target.isEmptyElement() on whatever the loops left.
        if (!target.isEmptyElement())
            return false;
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element))
        {
            // Popped only after a full match, so a failed try leaves the stack as it was for the
            // next alternative.
            stack.popElement();
            return true;
        }
        else
            return false;
    }
}
