/*
 * Models one RELAX NG param element (a facet name with its text value) and converts it between a
 * DOM element, an in-memory object and serialized text. An instance is filled either by copying
 * another instance or by init. init reads the element's namespace declarations, text, name, ns and
 * datatypeLibrary attributes, then takes the remaining foreign attributes from an RStack over that
 * element. makeElement and the three makeTextElement overloads write the same data back out in one
 * fixed order. The static isMatch methods let a parent parser test an element before it commits to
 * building one, and each foreign attribute object added gets this node as its parent.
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
 * RELAX NG <code>param</code> element of a <code>data</code> pattern: a facet name and its
 * value as text.
 */
public class RNPatternDataParam
    implements Serializable, Cloneable,
               IRNSContainer, IRVisitable, IRNode
{
    /**
     * Namespace context tied to the RELAX NG structure namespace; init fills it from the source
     * element, and the output methods read it to choose the prefix and to emit namespace mappings.
     */
    private RNSContext  rNSContext_   = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

    /**
     * Character content of the element, which holds the parameter's value.
     */
    private String                   content_;
    private String                   name_;
    private String                   ns_;
    private String                   datatypeLibrary_;
    /**
     * Foreign attributes in source order, each an RNCommonAttsAnyAttr that addAny re-parents to
     * this node.
     */
    private List       any_     = new ArrayList();/* RNCommonAttsAnyAttr   */
    /**
     * Parent in the node tree, set by whichever node adds this one; it stays null for a root.
     */
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNPatternDataParam()
    {
    }

    /**
     * Copy constructor; setup(RNPatternDataParam) decides what is shared with the source and what
     * is cloned.
     */
    public RNPatternDataParam(RNPatternDataParam source)
    {
        setup(source);
    }

    /**
     * Pops the top element off the caller's stack, so the caller should check isMatch(stack)
     * first.
     */
    public RNPatternDataParam(RStack stack)
    {
        setup(stack);
    }

    public RNPatternDataParam(Document doc)
    {
        // Reads from the document's root element.
        setup(doc.getDocumentElement());
    }

    public RNPatternDataParam(Element element)
    {
        setup(element);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNPatternDataParam source)
    {
        // Strings are immutable, so sharing them with the source is enough; only the foreign
        // attribute objects need cloning.
        content_ = source.content_;
        name_ = source.name_;
        ns_ = source.ns_;
        datatypeLibrary_ = source.datatypeLibrary_;
        // Clearing first makes setup replace, rather than append to, any foreign attributes
        // already held; addAny re-parents each clone to this node.
        any_.clear();
        for (int i = 0, size = source.any_.size(); i < size; ++i)
            addAny((RNCommonAttsAnyAttr)
                source.getAny(i).clone());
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
        // Consumes the element from the caller's stack; init then reads its attributes and
        // children from a separate RStack.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RStack stack;

        // A new stack over this element's own attributes and children, independent of any stack
        // the element came from.
        stack = new RStack(element);
        // Records the source element's namespace declarations in rNSContext_, which makeElement
        // and makeTextElement later read.
        rNSContext_.declareNamespace(element);
        content_ = URelaxer.getElementPropertyAsString(element);
        name_ = URelaxer.getAttributePropertyAsString(element, "name");
        ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
        datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
        any_.clear();
        // Loops while the next stack item is a foreign attribute; the factory builds each one from
        // the stack, and the loop stops at the first item that does not match.
        for (RNCommonAttsAnyAttr node; RNCommonAttsAnyAttr.isMatch(stack); )
        {
            node = factory.createRNCommonAttsAnyAttr(stack);
            addAny(node);
        }
    }

    /**
     * Builds the copy through the factory's createRNPatternDataParam(this) instead of calling the
     * copy constructor directly.
     */
    public Object clone()
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNPatternDataParam(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    public void makeElement(Node parent)
    {
        // The new element must be created by the owning document, so parent may be either a
        // Document (new root) or a node already inside one.
        Document doc;
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element element;
        element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "param");
        // Applies the stored namespace mappings to the new element before any attributes are
        // added.
        rNSContext_.setupNamespace(element);

        // Text content is always written; name, ns and datatypeLibrary are written only when
        // non-null.
        URelaxer.setElementPropertyByString(element, content_);
        if (name_ != null)
            URelaxer.setAttributePropertyByString(element, "name", name_);
        if (ns_ != null)
            URelaxer.setAttributePropertyByString(element, "ns", ns_);
        if (datatypeLibrary_ != null)
            URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);

        // Foreign attributes are attached in list order, after the three known attributes.
        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeElement(element);
        }

        // Appending last means the element is fully built before it enters the parent's tree.
        parent.appendChild(element);
    }

    //----------------------------------------------
    //  make document
    //----------------------------------------------
    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc;
        // Fresh empty document from JAXP, which is where a ParserConfigurationException can come
        // from.
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public RNSContext rGetRNSContext() { return rNSContext_; }
    public String getContent() { return content_; }
    public String getName() { return name_; }
    public String getNs() { return ns_; }
    public String getDatatypeLibrary() { return datatypeLibrary_; }

    //----------------------------------------------
    //  property get/set/add etc. method for RNCommonAttsAnyAttr
    //----------------------------------------------
    public void addAny(RNCommonAttsAnyAttr any)
    {
        // A null entry is kept in the list; only a non-null value gets this node as its parent.
        any_.add(any);
        if (any != null)
            any.rSetParentRNode(this);
    }
    public RNCommonAttsAnyAttr getAny(int index)
    {
        return (RNCommonAttsAnyAttr) any_.get(index);
    }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public String makeTextDocument()
    {
        // Serializes into a StringBuffer and returns its text.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // Prefix bound to the RELAX NG namespace in this node's context; the same value is used
        // for the start and end tags so that they agree.
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix, "param", buffer);
        // Namespace mappings go right after the tag name, before the ordinary attributes.
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.append("=\"");
            // Values are escaped for a double-quoted attribute. A param named minLength with
            // content 2 comes out as a param start tag with name="minLength", then the text 2,
            // then the end tag.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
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

        // Foreign attributes write themselves into the still-open start tag.
        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        // Content is escaped as character data, and an explicit end tag follows even when the
        // content is empty.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.append("</");
        URelaxer.makeQName(prefix, "param", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer overload, written to a Writer; I/O errors propagate to the
     * caller.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "param", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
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
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.write("</");
        URelaxer.makeQName(prefix, "param", buffer);
        buffer.write(">");
    }

    /**
     * Same output again for a PrintWriter, which records errors in its own state instead of
     * throwing.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "param", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (name_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "name", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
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
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));

        buffer.print("</");
        URelaxer.makeQName(prefix, "param", buffer);
        buffer.print(">");
    }

    /**
     * Writes nothing: this element adds no attributes to a parent's start tag, so all of its
     * output comes from makeTextElement.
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
        // Falls back to Object.toString if serialization throws.
        String string;
        try
        {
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
        // Double dispatch: returns the visitor's answer from its enter overload for this type.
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
        // Always returns an empty array: foreign attributes are not reported as child nodes, and
        // the text content is not a node.
        List classNodes = new ArrayList();
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[]) classNodes.toArray(nodes);
    }

    //----------------------------------------------
    //  match
    //----------------------------------------------
    public static boolean isMatch(Element element)
    {
        // The element must be param in the RELAX NG structure namespace before anything else is
        // checked.
        if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "param"))
            return false;
        RStack target = new RStack(element);

        boolean matched = false;
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // The name attribute is required; it is consumed from the target stack, so later checks
        // see only what remains.
        if (URelaxer.hasAttributeHungry(target, "name"))
            matched = true;
        else
            return false;
        // Consumes every leading foreign attribute.
        for (; RNCommonAttsAnyAttr.isMatchHungry(target); )
            matched = true;
        // Anything still left on the stack makes the element fail to match.
        if (!target.isEmptyElement())
            return false;
        return true;
    }

    public static boolean isMatch(RStack stack)
    {
        // Peeks without consuming, so a test leaves the caller's stack unchanged.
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
            // The element is removed from the stack only after a successful match.
            stack.popElement();
            return true;
        }
        else
            return false;
    }


}
