/*
 * Maps a RELAX NG oneOrMore element to and from a Java object, in both directions. Input goes from
 * a file, URI, URL, stream, reader, Document or Element to a DOM element, which init reads through
 * an RStack: first the ns and datatypeLibrary attributes, then foreign attributes, then an
 * RInterleave that collects foreign elements and child patterns. Output goes back out through
 * makeElement (DOM) or makeTextElement (text). Both output paths replay the namespace declarations
 * that init recorded in rNSContext_. The static isMatch methods test an element's shape without
 * building an object, and isMatchHungry also pops the element when it fits. Children added through
 * the add and set methods get this object as their parent link.
 */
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
 * Each instance owns three ordered child lists plus two plain attributes; the list order is the
 * order used when writing output.
 */
public class RNPatternOneOrMore
    implements Serializable, Cloneable,
               IRNSContainer, IRVisitable, IRNode,
               IRNPatternChoice
{
    /**
     * Created with this object and the structure namespace URI. init records the parsed element's
     * namespace declarations here, and getPrefixByUri, setupNamespace and makeNSMappings read them
     * back, so output uses the same prefixes as the input.
     */
    private RNSContext  rNSContext_   = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

    /**
     * Null means the attribute is absent; every output method skips a null attribute instead of
     * writing an empty one.
     */
    private String                   ns_      ;
    private String                   datatypeLibrary_;
    /**
     * The lists are raw, so each get casts to the class named in the trailing comment; a wrongly
     * typed entry only fails at that cast.
     */
    private List       any_     = new ArrayList();/* RNCommonAttsAnyAttr   */
    private List       otherAnyElement_  = new ArrayList();/* RNOtherAnyElement     */
    private List       pattern_   = new ArrayList();/* RNPattern     */
    /**
     * Set by whichever container adds this node through its add or set methods; this class never
     * assigns it to itself.
     */
    private IRNode  parentRNode_;

    //----------------------------------------------
    //  constructors
    //----------------------------------------------
    public RNPatternOneOrMore()
    {
    }

    /**
     * Builds a deep copy: see setup(RNPatternOneOrMore).
     */
    public RNPatternOneOrMore(RNPatternOneOrMore source)
    {
        setup(source);
    }

    /**
     * Consumes the next element of the stack and reads it as this oneOrMore.
     */
    public RNPatternOneOrMore(RStack stack)
    {
        setup(stack);
    }

    /**
     * Reads the document's root element.
     */
    public RNPatternOneOrMore(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public RNPatternOneOrMore(Element element)
    {
        setup(element);
    }

    /**
     * The file, URI, URL, stream, source and reader constructors parse XML first, so parse and I/O
     * errors reach the caller and no object is returned.
     */
    public RNPatternOneOrMore(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }

    public RNPatternOneOrMore(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    public RNPatternOneOrMore(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    public RNPatternOneOrMore(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    public RNPatternOneOrMore(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    public RNPatternOneOrMore(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }

    //----------------------------------------------
    //  setup
    //----------------------------------------------
    public void setup(RNPatternOneOrMore source)
    {
        // The two strings are shared with source, but each child in the three lists is cloned.
        // Later edits to the copy's children therefore leave source untouched. The add calls also
        // point each clone's parent link at this copy. The namespace context is not taken from
        // source.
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
        pattern_.clear();
        for (int i = 0, size = source.pattern_.size(); i < size; ++i)
            addPattern((RNPattern)
                source.getPattern(i).clone());
    }

    /**
     * Uses the root element, so a document whose root is not oneOrMore is still read as one;
     * isMatch is the check for that.
     */
    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element)
    {
        init(element);
    }

    /**
     * The caller must have the stack positioned on a oneOrMore element, for example after
     * isMatch(stack) returned true. popElement consumes that element.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * A new RStack over this element's own content is used, so parsing children never moves the
     * caller's stack.
     */
    private void init(Element element)
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RStack stack;

        stack = new RStack(element);
        // Namespace declarations are recorded before anything else, so the output methods can
        // later reproduce the same prefixes.
        rNSContext_.declareNamespace(element);
        ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
        datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
        any_.clear();
        // Foreign attributes are taken first and in stack order. Each pass builds one node from
        // the stack through the factory and appends it, stopping at the first item that is not
        // such an attribute.
        for (RNCommonAttsAnyAttr node; RNCommonAttsAnyAttr.isMatch(stack); )
        {
            node = factory.createRNCommonAttsAnyAttr(stack);
            addAny(node);
        }
        {
            // The interleave lets foreign elements ("*", zero or more) and patterns ("+", at least
            // one) appear in any mixed order, and sorts the matches by class. For example, content
            // pattern A, foreign F, pattern B gives otherAnyElement = [F] and pattern = [A, B].
            RInterleave interleave = new RInterleave(stack);
            interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
            interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
            // When the content does not fit, neither list setter is called.
            if (interleave.isMatch())
            {
                // getPropertyList returns an array typed by the requested class, and the set
                // methods replace the list and link each item's parent to this.
                setOtherAnyElement((RNOtherAnyElement[])
                    interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
                setPattern((RNPattern[])
                    interleave.getPropertyList(factory.getRNPatternClass()));
            }
        }
    }

    /**
     * The copy is built by the factory from this object, so it has whatever concrete class the
     * factory produces.
     */
    public Object clone()
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNPatternOneOrMore(this);
    }

    //----------------------------------------------
    //  element constructor
    //----------------------------------------------
    public void makeElement(Node parent)
    {
        // The parent can be the Document itself, which makes the new element the root, or any node
        // in it; in the second case the owner document creates the element.
        Document doc;
        if (parent instanceof Document)
            doc = (Document) parent;
        else
            doc = parent.getOwnerDocument();

        Element element;
        // Always created in the RELAX NG structure namespace with local name oneOrMore. The
        // recorded namespace declarations are then applied to it.
        element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "oneOrMore");
        rNSContext_.setupNamespace(element);

        if (ns_ != null)
            URelaxer.setAttributePropertyByString(element, "ns", ns_);
        if (datatypeLibrary_ != null)
            URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);

        // Each child writes itself into the new element, in list order.
        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeElement(element);
        }

        // All foreign elements are written before all patterns, so the interleaved input order is
        // not kept. For example, input A, F, B is written as F, A, B.
        for (int i = 0, size = otherAnyElement_.size(); i < size; ++i)
        {
            RNOtherAnyElement value =
                (RNOtherAnyElement) otherAnyElement_.get(i);
            value.makeElement(element);
        }

        for (int i = 0, size = pattern_.size(); i < size; ++i)
        {
            RNPattern value =
                (RNPattern) pattern_.get(i);
            value.makeElement(element);
        }


        // Appended only once fully built, so the parent never holds a partial element.
        parent.appendChild(element);
    }

    //----------------------------------------------
    //  setup constructor
    //----------------------------------------------
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        // Turns the file into a URL and parses from there.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
        // Each of these parses the input with UJAXP and then reads its root element through
        // setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    //----------------------------------------------
    //  make document
    //----------------------------------------------
    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc;
        // Because the parent passed in is a Document, makeElement appends the new element as its
        // root.
        doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    //----------------------------------------------
    //  property get/set
    //----------------------------------------------
    public RNSContext rGetRNSContext() { return rNSContext_; }
    /**
     * Replacing the context changes the prefixes and namespace mappings used by every later output
     * call.
     */
    public void rSetRNSContext(RNSContext rNSContext) { rNSContext_ = rNSContext; }
    /**
     * The plain setters accept null, which removes the attribute from later output.
     */
    public String getNs() { return ns_; }
    public void setNs(String ns) { ns_ = ns; }
    public String getDatatypeLibrary() { return datatypeLibrary_; }
    public void setDatatypeLibrary(String datatypeLibrary) { datatypeLibrary_ = datatypeLibrary; }

    //----------------------------------------------
    //  property get/set/add etc. method for RNCommonAttsAnyAttr
    //----------------------------------------------
    public RNCommonAttsAnyAttr[] getAny()
    {
        RNCommonAttsAnyAttr[] array =
            new RNCommonAttsAnyAttr[any_.size()];
        return (RNCommonAttsAnyAttr[]) any_.toArray(array);
    }
    /**
     * Replaces the whole list with the array's items in order, and each item gets this as its
     * parent.
     */
    public void setAny(RNCommonAttsAnyAttr[] any)
    {
        any_.clear();
        for (int i = 0; i < any.length; ++i)
            addAny(any[i]);
        for (int i = 0; i < any.length; ++i)
            any[i].rSetParentRNode(this);
    }
    /**
     * Leaves exactly one entry. A null argument is stored as a single null entry.
     */
    public void setAny(RNCommonAttsAnyAttr any)
    {
        any_.clear();
        addAny(any);
        if (any != null)
            any.rSetParentRNode(this);
    }
    /**
     * Appends at the end, and null is accepted as an entry. A null entry makes the output methods
     * fail when they reach it.
     */
    public void addAny(RNCommonAttsAnyAttr any)
    {
        any_.add(any);
        if (any != null)
            any.rSetParentRNode(this);
    }
    public void addAny(RNCommonAttsAnyAttr[] any)
    {
        for (int i = 0; i < any.length; ++i)
            addAny(any[i]);
        for (int i = 0; i < any.length; ++i)
            any[i].rSetParentRNode(this);
    }
    public int sizeAny()
    {
        return any_.size();
    }
    /**
     * An index outside 0..size-1 throws IndexOutOfBoundsException from the List.
     */
    public RNCommonAttsAnyAttr getAny(int index)
    {
        return (RNCommonAttsAnyAttr) any_.get(index);
    }
    public void setAny(int index, RNCommonAttsAnyAttr any)
    {
        // Overwrites the entry. The replaced child keeps its old parent link.
        any_.set(index, any);
        if (any != null)
            any.rSetParentRNode(this);
    }
    public void addAny(int index, RNCommonAttsAnyAttr any)
    {
        any_.add(index, any);
        if (any != null)
            any.rSetParentRNode(this);
    }
    /**
     * The removed child keeps its parent link pointing here.
     */
    public void removeAny(int index)
    {
        any_.remove(index);
    }
    /**
     * Removes only the first entry equal to the argument and does nothing if none is found.
     */
    public void removeAny(RNCommonAttsAnyAttr any)
    {
        any_.remove(any);
    }
    public void clearAny()
    {
        any_.clear();
    }

    //----------------------------------------------
    //  property get/set/add etc. method for RNOtherAnyElement
    //----------------------------------------------
    public RNOtherAnyElement[] getOtherAnyElement()
    {
        RNOtherAnyElement[] array =
            new RNOtherAnyElement[otherAnyElement_.size()];
        return (RNOtherAnyElement[]) otherAnyElement_.toArray(array);
    }
    /**
     * Used by init with the interleave result. It clears the list, then appends and links each
     * item.
     */
    public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
    {
        otherAnyElement_.clear();
        for (int i = 0; i < otherAnyElement.length; ++i)
            addOtherAnyElement(otherAnyElement[i]);
        for (int i = 0; i < otherAnyElement.length; ++i)
            otherAnyElement[i].rSetParentRNode(this);
    }
    /**
     * Leaves exactly one entry; null is stored as a null entry.
     */
    public void setOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.clear();
        addOtherAnyElement(otherAnyElement);
        if (otherAnyElement != null)
            otherAnyElement.rSetParentRNode(this);
    }
    public void addOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.add(otherAnyElement);
        if (otherAnyElement != null)
            otherAnyElement.rSetParentRNode(this);
    }
    public void addOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
    {
        for (int i = 0; i < otherAnyElement.length; ++i)
            addOtherAnyElement(otherAnyElement[i]);
        for (int i = 0; i < otherAnyElement.length; ++i)
            otherAnyElement[i].rSetParentRNode(this);
    }
    public int sizeOtherAnyElement()
    {
        return otherAnyElement_.size();
    }
    public RNOtherAnyElement getOtherAnyElement(int index)
    {
        return (RNOtherAnyElement) otherAnyElement_.get(index);
    }
    /**
     * Overwrites the entry at index; the displaced element keeps its parent link.
     */
    public void setOtherAnyElement(int index, RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.set(index, otherAnyElement);
        if (otherAnyElement != null)
            otherAnyElement.rSetParentRNode(this);
    }
    public void addOtherAnyElement(int index, RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.add(index, otherAnyElement);
        if (otherAnyElement != null)
            otherAnyElement.rSetParentRNode(this);
    }
    /**
     * Removal does not reset the removed element's parent link.
     */
    public void removeOtherAnyElement(int index)
    {
        otherAnyElement_.remove(index);
    }
    public void removeOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.remove(otherAnyElement);
    }
    public void clearOtherAnyElement()
    {
        otherAnyElement_.clear();
    }

    //----------------------------------------------
    //  property get/set/add etc. method for RNPattern
    //----------------------------------------------
    public RNPattern[] getPattern()
    {
        RNPattern[] array =
            new RNPattern[pattern_.size()];
        return (RNPattern[]) pattern_.toArray(array);
    }
    /**
     * Used by init with the interleave result. It replaces the list and links each pattern to
     * this.
     */
    public void setPattern(RNPattern[] pattern)
    {
        pattern_.clear();
        for (int i = 0; i < pattern.length; ++i)
            addPattern(pattern[i]);
        for (int i = 0; i < pattern.length; ++i)
            pattern[i].rSetParentRNode(this);
    }
    /**
     * Leaves exactly one pattern. In input, this element needs at least one pattern to match.
     */
    public void setPattern(RNPattern pattern)
    {
        pattern_.clear();
        addPattern(pattern);
        if (pattern != null)
            pattern.rSetParentRNode(this);
    }
    public void addPattern(RNPattern pattern)
    {
        pattern_.add(pattern);
        if (pattern != null)
            pattern.rSetParentRNode(this);
    }
    public void addPattern(RNPattern[] pattern)
    {
        for (int i = 0; i < pattern.length; ++i)
            addPattern(pattern[i]);
        for (int i = 0; i < pattern.length; ++i)
            pattern[i].rSetParentRNode(this);
    }
    public int sizePattern()
    {
        return pattern_.size();
    }
    public RNPattern getPattern(int index)
    {
        return (RNPattern) pattern_.get(index);
    }
    public void setPattern(int index, RNPattern pattern)
    {
        pattern_.set(index, pattern);
        if (pattern != null)
            pattern.rSetParentRNode(this);
    }
    /**
     * Inserts at index and shifts later patterns right. An index above size throws
     * IndexOutOfBoundsException.
     */
    public void addPattern(int index, RNPattern pattern)
    {
        pattern_.add(index, pattern);
        if (pattern != null)
            pattern.rSetParentRNode(this);
    }
    public void removePattern(int index)
    {
        pattern_.remove(index);
    }
    /**
     * Removes the first equal pattern only. The parent link of that pattern is left as it was.
     */
    public void removePattern(RNPattern pattern)
    {
        pattern_.remove(pattern);
    }
    public void clearPattern()
    {
        pattern_.clear();
    }

    //----------------------------------------------
    //  make text
    //----------------------------------------------
    public String makeTextDocument()
    {
        // Builds the whole element as one string, starting with no XML declaration.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix is looked up once so the start and end tags use the same one.
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix, "oneOrMore", buffer);
        // Namespace declarations go right after the tag name, before the ordinary attributes.
        rNSContext_.makeNSMappings(buffer);
        if (ns_ != null)
        {
            buffer.append(" ");
            // An empty namespace gives an unprefixed attribute name.
            rNSContext_.makeQName("", "ns", buffer);
            buffer.append("=\"");
            // The value is escaped for use inside double quotes.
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

        // Foreign attributes write themselves into the start tag before it is closed.
        for (int i = 0, size = any_.size(); i < size; ++i)
        {
            RNCommonAttsAnyAttr value =
                (RNCommonAttsAnyAttr) any_.get(i);
            value.makeTextAttribute(buffer);
        }
        // A start tag and an end tag are always both written, even when there is no child content;
        // the element is never self-closing.
        buffer.append(">");

        // Children follow the same order as makeElement: foreign elements first, then patterns.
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

        buffer.append("</");
        URelaxer.makeQName(prefix, "oneOrMore", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version. Write errors surface as IOException partway
     * through, which can leave partial text in the writer.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "oneOrMore", buffer);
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
        URelaxer.makeQName(prefix, "oneOrMore", buffer);
        buffer.write(">");
    }

    /**
     * Same output again. A PrintWriter reports write errors through checkError instead of
     * throwing.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "oneOrMore", buffer);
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
        URelaxer.makeQName(prefix, "oneOrMore", buffer);
        buffer.print(">");
    }

    /**
     * Empty because this node is written as an element; a parent that asks its children for
     * attributes gets nothing from it.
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
    //  property by string
    //----------------------------------------------
    public String getNsAsString() { return URelaxer.getString(getNs()); }
    public String getDatatypeLibraryAsString() { return URelaxer.getString(getDatatypeLibrary()); }
    /**
     * Stores the string as given, without passing it through URelaxer.getString.
     */
    public void setNsByString(String string) { setNs(string); }
    /**
     * Passes the value through URelaxer.getString before storing it.
     */
    public void setDatatypeLibraryByString(String string) { setDatatypeLibrary(URelaxer.getString(string)); }

    //----------------------------------------------
    //  debug
    //----------------------------------------------
    public String toString()
    {
        // If building the text throws, Object's default string is returned instead. For example, a
        // null entry added through addPattern(null) makes makeTextElement fail on that entry.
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
        // Returns whatever the visitor returns for this node.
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
        // Foreign elements come first, then patterns; foreign attributes are not included. A new
        // array is built on each call.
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
        // The namespace and local name are checked first, so other elements are rejected before
        // their content is read.
        if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "oneOrMore"))
            return false;
        // A private stack is used, so this check never consumes anything the caller can see.
        RStack target = new RStack(element);

        boolean matched = false;
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // Consumes every leading foreign attribute on the private stack.
        for (; RNCommonAttsAnyAttr.isMatchHungry(target); )
            matched = true;
        RInterleave interleave = new RInterleave(target);
        interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
        interleave.addHedgeSlot(factory.getRNPatternClass(), "+");
        // The interleave fails when there is no pattern child, because the pattern slot needs at
        // least one.
        if (interleave.isMatch())
        {
            matched = true;
            // Any content left over after the interleave means the element is not a oneOrMore. For
            // example, trailing text that neither slot accepts makes the result false.
            if (target.isEmptyElement())
                return true;
            else
                return false;
        }

        return false;
    }

    public static boolean isMatch(RStack stack)
    {
        // peekElement does not consume. A null result means no element is next, which counts as no
        // match.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so after a false result the stack is unchanged and
     * the caller can try another pattern class.
     */
    public static boolean isMatchHungry(RStack stack)
    {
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
