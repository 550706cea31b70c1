package org.qualeza.vocabulary.relaxng_1_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * RNExceptNameClassExcept
 * <pre>
 * ExceptNameClassExcept
 *     OtherAnyElement* NameClass+
 * </pre>
 */
public class RNExceptNameClassExcept
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
    /**
     * Element namespace
     */
    private RNSContext rNSContext_
        = new RNSContext(this,
                             "http://relaxng.org/ns/structure/1.0");
    /**
     * Other-namespace child elements, in the order they were parsed or added. add stores null
     * entries as given.
     */
    private List otherAnyElement_
        = new ArrayList();
    /**
     * Name-class children. The content model asks for at least one, but only parsing checks this;
     * the setters and removers accept an empty list.
     */
    private List nameClass_
        = new ArrayList();
    /**
     * Set by whichever container adds this node through its own add or set methods.
     */
    private IRNode parentRNode_;

    /**
     * Default constructor
     */
    public RNExceptNameClassExcept()
    {
    }

    /**
     * Copy constructor
     * @param source source object
     */
    public RNExceptNameClassExcept(RNExceptNameClassExcept source)
    {
        // Deep-copies the children of source. The namespace context is not copied; this object
        // keeps the fresh one from its field initializer.
        setup(source);
    }

    /**
     * Constructor
     * @param stack stack object
     */
    public RNExceptNameClassExcept(RStack
                                   stack)
    {
        setup(stack);
    }

    /**
     * Constructor
     * @param doc document object
     */
    public RNExceptNameClassExcept(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * Constructor
     * @param element element object
     */
    public RNExceptNameClassExcept(Element element)
    {
        setup(element);
    }

    /**
     * Constructor
     * @param file file object
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public RNExceptNameClassExcept(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    /**
     * Constructor
     * @param uri uri
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public RNExceptNameClassExcept(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    /**
     * Constructor
     * @param url URL
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public RNExceptNameClassExcept(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    /**
     * Constructor
     * @param in input stream
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public RNExceptNameClassExcept(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    /**
     * Constructor
     * @param is input source
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public RNExceptNameClassExcept(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    /**
     * Constructor
     * @param reader reader
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public RNExceptNameClassExcept(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Set up of the internal structure
     * @param source source object
     */
    public void setup(RNExceptNameClassExcept source)
    {
        // Each list is emptied before copying, so any earlier children are dropped. The clones get
        // this object as parent, and the children of source keep theirs.
        otherAnyElement_.clear();
        int size = source.otherAnyElement_.size();
        for (int i = 0; i < size; i++)
        {
            // clone is called on every entry, so a null entry in source throws
            // NullPointerException here.
            addOtherAnyElement((RNOtherAnyElement)(source.getOtherAnyElement(i).clone()));
        }
        nameClass_.clear();
        size = source.nameClass_.size();
        for (int i = 0; i < size; i++)
        {
            addNameClass((RNNameClass)(source.getNameClass(i).clone()));
        }
    }

    /**
     * Set up of the internal structure
     * @param doc document object
     */
    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    /**
     * Set up of the internal structure
     * @param element element object
     */
    public void setup(Element element)
    {
        init(element);
    }

    /**
     * Set up of the internal structure
     * @param stack stack object
     */
    public void setup(RStack
                      stack)
    {
        // Takes the top element off the stack without checking it. Callers should test isMatch or
        // isMatchHungry first, because init does not reject a wrong element.
        init(stack.popElement());
    }

    /**
     * Fills this object from an except element. Children are matched in any order: other-namespace
     * elements zero or more times ("*"), name classes one or more times ("+"). If they do not fit,
     * nothing is set and no exception is thrown, so the lists keep their previous contents.
     */
    private void init(Element element)
    {
        IRelaxng_1_0Factory factory
                        = Relaxng_1_0Factory.getFactory();
        RStack
            stack = new RStack
            (element);
        // Records the namespace declarations of the element in this node's context before its
        // children are matched.
        rNSContext_.declareNamespace(element);
        RInterleave interleave
            = new RInterleave(stack);
        interleave.addElementSlot(factory.getRNOtherAnyElementClass(),
                                          "*");
        interleave.addHedgeSlot(factory.getRNNameClassClass(),
                                          "+");
        // On a failed match the element is silently ignored. For example, an except with no name
        // class leaves a fresh object with two empty lists.
        if (interleave.isMatch())
        {
            // The casts rely on getPropertyList returning an array of the requested slot class.
            // Both setters replace the lists and reparent the items.
            setOtherAnyElement((RNOtherAnyElement[])interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
            setNameClass((RNNameClass[])interleave.getPropertyList(factory.getRNNameClassClass()));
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
        // The factory decides the concrete class of the copy. The copy is deep: children are
        // cloned.
        return factory.createRNExceptNameClassExcept(this);
    }

    /**
     * Element generation
     * @param parent parent node
     */
    public void makeElement(Node parent)
    {
        Document doc;
        // A Document parent makes the new element the document root. Any other node must belong to
        // a document.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        // Always qualified with the RELAX NG structure namespace and the local name "except". The
        // prefix comes from the namespace context.
        Element element = doc.createElementNS("http://relaxng.org/ns/structure/1.0",
                                                  "except");
        rNSContext_.setupNamespace(element);
        // Other-namespace elements are always written before name classes, so the interleaving of
        // the source is not kept. For example, <except><name/><x:a/></except> comes out as
        // <except><x:a/><name/></except>.
        int size = otherAnyElement_.size();
        for (int i = 0; i < size; i++)
        {
            RNOtherAnyElement value = (RNOtherAnyElement)(otherAnyElement_.get(i));
            value.makeElement(element);
        }
        size = nameClass_.size();
        for (int i = 0; i < size; i++)
        {
            RNNameClass value = (RNNameClass)(nameClass_.get(i));
            value.makeElement(element);
        }
        // The element is attached only after all its children have been built under it.
        parent.appendChild(element);
    }

    /**
     * Set up of the internal structure
     * @param file file object
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the file to a URL and parses it like any other URL.
        setup(file.toURL());
    }

    /**
     * Set up of the internal structure
     * @param uri uri
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Parses the whole document and builds from its root element. Parse failures surface as
        // the declared exceptions.
        setup(UJAXP.getDocument(uri,
                                           2));
    }

    /**
     * Set up of the internal structure
     * @param url URL
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url,
                                           2));
    }

    /**
     * Set up of the internal structure
     * @param in input stream
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in,
                                           2));
    }

    /**
     * Set up of the internal structure
     * @param is input source
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is,
                                           2));
    }

    /**
     * Set up of the internal structure
     * @param reader reader
     * @exception IOException I/O exception
     * @exception SAXException SAX exception
     * @exception ParserConfigurationException JAXP exception
     */
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader,
                                           2));
    }

    /**
     * Generation of a document
     * @return document object
     * @exception ParserConfigurationException JAXP exception
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // Returns a new document whose root is this except element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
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
     * Get OtherAnyElement
     * @return de facto array (RNOtherAnyElement[])
     */
    public RNOtherAnyElement[] getOtherAnyElement()
    {
        // Returns a new array on each call. Changing the array does not change this object, but
        // the element objects are shared, not copied.
        RNOtherAnyElement[] array
                             = new RNOtherAnyElement[otherAnyElement_.size()];
        return (RNOtherAnyElement[])(otherAnyElement_.toArray(array));
    }

    /**
     * Set OtherAnyElement
     * @param otherAnyElement de facto array (RNOtherAnyElement[])
     */
    public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
    {
        // Replaces the whole list. A null array throws before anything changes. A null entry is
        // stored by add, but then throws NullPointerException in the second pass after the list
        // has already been replaced.
        otherAnyElement_.clear();
        for (int i=0; i<otherAnyElement.length; i++)
        {
            addOtherAnyElement(otherAnyElement[i]);
        }
        for (int i=0; i<otherAnyElement.length; i++)
        {
            otherAnyElement[i].rSetParentRNode(this);
        }
    }

    /**
     * Set OtherAnyElement
     * @param otherAnyElement RNOtherAnyElement
     */
    public void setOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        // Passing null leaves the list holding one null entry, not an empty list.
        otherAnyElement_.clear();
        addOtherAnyElement(otherAnyElement);
        if (otherAnyElement != null)
        {
            otherAnyElement.rSetParentRNode(this);
        }
    }

    /**
     * Add OtherAnyElement
     * @param otherAnyElement RNOtherAnyElement
     */
    public void addOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        // Null is appended as an entry, and only non-null items get this as parent.
        otherAnyElement_.add(otherAnyElement);
        if (otherAnyElement != null)
        {
            otherAnyElement.rSetParentRNode(this);
        }
    }

    /**
     * Add OtherAnyElement
     * @param otherAnyElement de facto array (RNOtherAnyElement[])
     */
    public void addOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
    {
        for (int i=0; i<otherAnyElement.length; i++)
        {
            addOtherAnyElement(otherAnyElement[i]);
        }
        for (int i=0; i<otherAnyElement.length; i++)
        {
            otherAnyElement[i].rSetParentRNode(this);
        }
    }

    /**
     * Get size of OtherAnyElement
     * @return size
     */
    public int sizeOtherAnyElement()
    {
        return otherAnyElement_.size();
    }

    /**
     * Get order-specified OtherAnyElement
     * @return RNOtherAnyElement
     */
    public RNOtherAnyElement getOtherAnyElement(int index)
    {
        return (RNOtherAnyElement)(otherAnyElement_.get(index));
    }

    /**
     * Set order-specified OtherAnyElement
     * @param otherAnyElement RNOtherAnyElement
     */
    public void setOtherAnyElement(int index,
                                       RNOtherAnyElement otherAnyElement)
    {
        // Throws IndexOutOfBoundsException when index is outside 0..size-1. The replaced item
        // keeps its parent link to this object.
        otherAnyElement_.set(index, otherAnyElement);
        if (otherAnyElement != null)
        {
            otherAnyElement.rSetParentRNode(this);
        }
    }

    /**
     * Add order-specified OtherAnyElement
     * @param otherAnyElement RNOtherAnyElement
     */
    public void addOtherAnyElement(int index,
                                       RNOtherAnyElement otherAnyElement)
    {
        // index may equal size, which appends.
        otherAnyElement_.add(index, otherAnyElement);
        if (otherAnyElement != null)
        {
            otherAnyElement.rSetParentRNode(this);
        }
    }

    /**
     * Remove order-specified OtherAnyElement
     */
    public void removeOtherAnyElement(int index)
    {
        // The removed item keeps its parent link to this object.
        otherAnyElement_.remove(index);
    }

    /**
     * Remove OtherAnyElement
     */
    public void removeOtherAnyElement(RNOtherAnyElement
                                          otherAnyElement)
    {
        // Removes only the first entry equal to the argument. Nothing happens if there is none.
        otherAnyElement_.remove(otherAnyElement);
    }

    /**
     * Remove all OtherAnyElements
     */
    public void clearOtherAnyElement()
    {
        otherAnyElement_.clear();
    }

    /**
     * Get NameClass
     * @return de facto array (RNNameClass[])
     */
    public RNNameClass[] getNameClass()
    {
        RNNameClass[] array
                             = new RNNameClass[nameClass_.size()];
        return (RNNameClass[])(nameClass_.toArray(array));
    }

    /**
     * Set NameClass
     * @param nameClass de facto array (RNNameClass[])
     */
    public void setNameClass(RNNameClass[] nameClass)
    {
        // Same rules as setOtherAnyElement(RNOtherAnyElement[]): a null entry throws in the second
        // pass after the list has been replaced.
        nameClass_.clear();
        for (int i=0; i<nameClass.length; i++)
        {
            addNameClass(nameClass[i]);
        }
        for (int i=0; i<nameClass.length; i++)
        {
            nameClass[i].rSetParentRNode(this);
        }
    }

    /**
     * Set NameClass
     * @param nameClass RNNameClass
     */
    public void setNameClass(RNNameClass nameClass)
    {
        // Passing null leaves one null entry in the list.
        nameClass_.clear();
        addNameClass(nameClass);
        if (nameClass != null)
        {
            nameClass.rSetParentRNode(this);
        }
    }

    /**
     * Add NameClass
     * @param nameClass RNNameClass
     */
    public void addNameClass(RNNameClass nameClass)
    {
        // Null is appended as an entry, and only non-null items get this as parent.
        nameClass_.add(nameClass);
        if (nameClass != null)
        {
            nameClass.rSetParentRNode(this);
        }
    }

    /**
     * Add NameClass
     * @param nameClass de facto array (RNNameClass[])
     */
    public void addNameClass(RNNameClass[] nameClass)
    {
        for (int i=0; i<nameClass.length; i++)
        {
            addNameClass(nameClass[i]);
        }
        for (int i=0; i<nameClass.length; i++)
        {
            nameClass[i].rSetParentRNode(this);
        }
    }

    /**
     * Get size of NameClass
     * @return size
     */
    public int sizeNameClass()
    {
        return nameClass_.size();
    }

    /**
     * Get order-specified NameClass
     * @return RNNameClass
     */
    public RNNameClass getNameClass(int index)
    {
        return (RNNameClass)(nameClass_.get(index));
    }

    /**
     * Set order-specified NameClass
     * @param nameClass RNNameClass
     */
    public void setNameClass(int index,
                                 RNNameClass nameClass)
    {
        // Throws IndexOutOfBoundsException when index is outside 0..size-1. The replaced item
        // keeps its parent link.
        nameClass_.set(index, nameClass);
        if (nameClass != null)
        {
            nameClass.rSetParentRNode(this);
        }
    }

    /**
     * Add order-specified NameClass
     * @param nameClass RNNameClass
     */
    public void addNameClass(int index,
                                 RNNameClass nameClass)
    {
        nameClass_.add(index, nameClass);
        if (nameClass != null)
        {
            nameClass.rSetParentRNode(this);
        }
    }

    /**
     * Remove order-specified NameClass
     */
    public void removeNameClass(int index)
    {
        // The removed item keeps its parent link to this object.
        nameClass_.remove(index);
    }

    /**
     * Remove NameClass
     */
    public void removeNameClass(RNNameClass
                                    nameClass)
    {
        nameClass_.remove(nameClass);
    }

    /**
     * Remove all NameClasss
     */
    public void clearNameClass()
    {
        nameClass_.clear();
    }

    /**
     * Generation of a text document
     * @return text document
     */
    public String makeTextDocument()
    {
        // Builds the text form of this element only, without any XML declaration.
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
        // The same prefix is used for the start tag and the end tag, so both always agree.
        String prefix
            = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix,
                                  "except",
                                  buffer);
        // Namespace declarations are written inside the start tag, before ">".
        rNSContext_.makeNSMappings(buffer);
        buffer.append(">");
        // Children follow the same order as makeElement: other elements first, then name classes.
        // The element is never written in self-closing form, even when both lists are empty.
        int size = otherAnyElement_.size();
        for (int i = 0; i < size; i++)
        {
            RNOtherAnyElement value = (RNOtherAnyElement)(otherAnyElement_.get(i));
            value.makeTextElement(buffer);
        }
        size = nameClass_.size();
        for (int i = 0; i < size; i++)
        {
            RNNameClass value = (RNNameClass)(nameClass_.get(i));
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix,
                                  "except",
                                  buffer);
        buffer.append(">");
    }

    /**
     * Element output
     * @param buffer writer buffer
     * @exception IOException I/O exception
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        // An IOException from the writer propagates and may leave a partial element written.
        String prefix
            = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix,
                                  "except",
                                  buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.write(">");
        int size = otherAnyElement_.size();
        for (int i = 0; i < size; i++)
        {
            RNOtherAnyElement value = (RNOtherAnyElement)(otherAnyElement_.get(i));
            value.makeTextElement(buffer);
        }
        size = nameClass_.size();
        for (int i = 0; i < size; i++)
        {
            RNNameClass value = (RNNameClass)(nameClass_.get(i));
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix,
                                  "except",
                                  buffer);
        buffer.write(">");
    }

    /**
     * Element output
     * @param buffer print writer buffer
     */
    public void makeTextElement(PrintWriter buffer)
    {
        // PrintWriter does not throw on write errors; callers must check checkError to detect
        // them.
        String prefix
            = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix,
                                  "except",
                                  buffer);
        rNSContext_.makeNSMappings(buffer);
        buffer.print(">");
        int size = otherAnyElement_.size();
        for (int i = 0; i < size; i++)
        {
            RNOtherAnyElement value = (RNOtherAnyElement)(otherAnyElement_.get(i));
            value.makeTextElement(buffer);
        }
        size = nameClass_.size();
        for (int i = 0; i < size; i++)
        {
            RNNameClass value = (RNNameClass)(nameClass_.get(i));
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix,
                                  "except",
                                  buffer);
        buffer.print(">");
    }

    /**
     * Attribute output
     * @param buffer string buffer
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    /**
     * Attribute output
     * @param buffer writer buffer
     * @exception IOException I/O exception
     */
    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }

    /**
     * Attribute output
     * @param buffer print writer buffer
     */
    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    /**
     * Conversion to text
     * @return text document
     */
    public String toString()
    {
        // Any failure while writing, such as a null child, yields Object.toString instead of XML.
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
     * Returns a new array: other elements first, then name classes. Null entries are included.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes
            = new ArrayList();
        classNodes.addAll(otherAnyElement_);
        classNodes.addAll(nameClass_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])(classNodes.toArray(nodes));
    }

    /**
     * Match
     * @param element element object
     * @return match flag
     */
    public static boolean isMatch(Element element)
    {
        // The name and namespace are checked first, so elements of another kind are rejected
        // without inspecting their children.
        if (!URelaxer2.isTargetElement(element,
                                                 "http://relaxng.org/ns/structure/1.0",
                                                 "except"))
        {
            return false;
        }
        // A new stack over the children, so testing never consumes anything from a caller's stack.
        RStack
            target = new RStack
            (element);
        boolean matched = false;
        IRelaxng_1_0Factory factory
                        = Relaxng_1_0Factory.getFactory();
        RInterleave interleave
            = new RInterleave(target);
        interleave.addElementSlot(factory.getRNOtherAnyElementClass(),
                                          "*");
        interleave.addHedgeSlot(factory.getRNNameClassClass(),
                                          "+");
        if (interleave.isMatch())
        {
            matched = true;
            // Every child must be consumed by the interleave. Any leftover element rejects the
            // match.
            if (!target.isEmptyElement())
            {
                return false;
            }
        }
        else
        {
            return false;
        }
        return true;
    }

    /**
     * Match
     * @param stack stack object
     * @return match flag
     */
    public static boolean isMatch(RStack
                                  stack)
    {
        // peekElement does not consume. A null result means there is no element left to test.
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Match
     * @param stack stack object
     * @return match flag
     */
    public static boolean isMatchHungry(RStack
                                        stack)
    {
        // Like isMatch(RStack), but pops the element when it matches, so the caller's stack
        // advances only on success.
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        if (isMatch(element))
        {
            stack.popElement();
            return true;
        }
        return false;
    }
}
