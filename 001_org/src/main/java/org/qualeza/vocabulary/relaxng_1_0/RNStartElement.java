/*
 * Holds one RELAX NG start element as a node in a tree. It keeps three optional attribute strings,
 * a list of foreign attributes, a list of foreign child elements and one pattern child. It is
 * filled either by deep-copying another instance or by reading a DOM element whose attributes and
 * children are consumed from an RStack. File, URI, URL, stream, source and reader inputs are first
 * parsed to a DOM document through UJAXP and then take that same path. makeElement writes the node
 * back as DOM nodes and the makeTextElement overloads write it as markup, both in the order
 * attributes, foreign children, pattern.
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
 *   RELAX NG start element.
 **/

public class RNStartElement implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNGrammarContentChoiceChoice, IRNIncludeContentChoiceChoice
{

    // class constants
    public static final String          COMBINE_CHOICE            = "choice" ;
    /**
     * Values the combine attribute may take; setCombine and init store whatever string they are
     * given, so callers compare against these themselves.
     */
    public static final String          COMBINE_INTERLEAVE        = "interleave" ;

    // class instance properties
    private        RNSContext           rNSContext_               = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");

    /**
     * Known attribute values; null means the attribute is absent, and the writers then leave it
     * out.
     */
    private        java.lang.String     combine_ ;
    private        java.lang.String     ns_ ;
    private        java.lang.String     datatypeLibrary_ ;
    /**
     * Foreign attributes in the order they were read or added; a raw List whose entries are cast
     * to RNCommonAttsAnyAttr on every read.
     */
    private        java.util.List       any_                      = new java.util.ArrayList();
    /**
     * Foreign child elements, kept in insertion order and cast to RNOtherAnyElement on read.
     */
    private        java.util.List       otherAnyElement_          = new java.util.ArrayList();
    /**
     * The single pattern child; it must be non-null before makeElement or any makeTextElement
     * runs, since both call into it directly.
     */
    private        RNPattern            pattern_ ;

    // rvisitable
    private        IRNode               parentRNode_ ;


    public RNStartElement() { ; }
    /**
     * Deep copy of src through setup(RNStartElement).
     */
    public RNStartElement(RNStartElement src) { setup(src); }

    /**
     * Consumes the next element from the caller's stack, so the caller's stack advances past it.
     */
    public RNStartElement(RStack stack) { setup(stack); }

    public RNStartElement(Document doc) { setup(doc.getDocumentElement()); }
    public RNStartElement(Element element) { setup(element); }

    /**
     * Parsing constructors; parser and I/O exceptions reach the caller unchanged.
     */
    public RNStartElement(File file) throws IOException, SAXException, ParserConfigurationException { setup(file); }
    public RNStartElement(String uri) throws IOException, SAXException, ParserConfigurationException { setup(uri); }
    public RNStartElement(URL url) throws IOException, SAXException, ParserConfigurationException { setup(url); }
    public RNStartElement(InputStream in) throws IOException, SAXException, ParserConfigurationException { setup(in); }
    public RNStartElement(InputSource is) throws IOException, SAXException, ParserConfigurationException { setup(is); }
    public RNStartElement(Reader reader) throws IOException, SAXException, ParserConfigurationException { setup(reader); }

    /**
     * Strings are shared because they are immutable, while each foreign attribute, foreign element
     * and the pattern is cloned. Later edits to either tree therefore do not reach the other. The
     * clones get this object as parent through addAny, addOtherAnyElement and setPattern. The
     * namespace context and the parent link are not copied.
     */
    public void setup(RNStartElement src)
    {
        combine_ = src.combine_ ;
        ns_ = src.ns_ ;
        datatypeLibrary_ = src.datatypeLibrary_ ;
        // Clearing first makes a second setup on a filled object replace the lists instead of
        // appending to them.
        any_.clear();
        for (int i = 0, size = src.any_.size(); i < size; i++)
            addAny((RNCommonAttsAnyAttr)src.getAny(i).clone());
        otherAnyElement_.clear();
        for (int i = 0, size = src.otherAnyElement_.size(); i < size; i++)
            addOtherAnyElement((RNOtherAnyElement)src.getOtherAnyElement(i).clone());
        // When src has no pattern, pattern_ keeps whatever value this object already held.
        if (src.pattern_ != null)
            setPattern((RNPattern)src.getPattern().clone());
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

    /**
     * Reads element without first checking that it is a start element; isMatch performs that
     * check. A fresh RStack over the element is consumed step by step. First the three known
     * attributes are read by name. Then foreign attributes are taken while
     * RNCommonAttsAnyAttr.isMatch accepts the next item. Last, the remaining children are matched
     * as an interleave of foreign elements and one pattern, in any order.
     */
    private void init(Element element) // without check
    {
        // Children are built through the shared factory, so the classes it returns decide the
        // concrete node types.
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();

        RStack stack = new RStack(element);

        // Namespace declarations are recorded before anything is read, so prefixes seen in the
        // element are known to the context.
        rNSContext_.declareNamespace(element);

        combine_ = URelaxer.getAttributePropertyAsString(element, "combine");
        ns_ = URelaxer.getAttributePropertyAsString(element, "ns");
        datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");
        // Only any_ is cleared up front; the foreign elements and pattern are replaced only when
        // the interleave below matches.
        any_.clear();
        {
            while (RNCommonAttsAnyAttr.isMatch(stack)) {
                RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
                addAny(node);
            }
        }
        {
            RInterleave interleave = new RInterleave(stack);
            interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
            interleave.addHedgeSlot(factory.getRNPatternClass(), "");
            // On no match, otherAnyElement_ and pattern_ keep whatever they held before init.
            if (interleave.isMatch()) {
                // Replaces the whole foreign element list and makes this object the parent of each
                // entry.
                setOtherAnyElement((RNOtherAnyElement[])interleave.getPropertyList(factory.getRNOtherAnyElementClass()));
                setPattern((RNPattern)interleave.getProperty(factory.getRNPatternClass()));
            }
        }
    }

    /**
     * The copy goes through the factory's createRNStartElement(this), so the factory decides the
     * class of the clone.
     */
    public Object clone()
    {
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNStartElement(this);
    }

    /**
     * Builds a start element in the RELAX NG namespace and appends it as the last child of parent.
     * A Document is used directly because its own getOwnerDocument returns null.
     */
    public void makeElement(Node parent)
    {
        Document doc ;
        if (parent instanceof Document)
            doc = (Document)parent ;
        else
            doc = parent.getOwnerDocument();

        Element element ;
        element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "start");
  // Namespace declarations go on the new element before any attribute or child is added.
  rNSContext_.setupNamespace(element);

        if (combine_ != null)
            URelaxer.setAttributePropertyByString(element, "combine", combine_);
        if (ns_ != null)
            URelaxer.setAttributePropertyByString(element, "ns", ns_);
        if (datatypeLibrary_ != null)
            URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);

        // Foreign attributes attach themselves to element through their own makeElement.
        for (int i = 0, size = any_.size(); i < size; i++) {
            RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
            value.makeElement(element);
        }

        for (int i = 0, size = otherAnyElement_.size(); i < size; i++) {
            RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
            value.makeElement(element);
        }

            // Pattern is written after the foreign elements whatever order the source had them in.
            pattern_.makeElement(element);
  // Attached to parent only once fully built.
  parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException
    {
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

    /**
     * Returns a new document whose root is this start element.
     */
    public Document makeDocument() throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    // rnscontainer
    public RNSContext rGetRNSContext()
    {
        return rNSContext_ ;
    }

    /**
     * Replacing the context changes the prefix and mappings used by later writes.
     */
    public void rSetRNSContext(RNSContext rNSContext)
    {
        rNSContext_ = rNSContext ;
    }

    // properties

    public java.lang.String getCombine()
    {
        return combine_ ;
    }

    public void setCombine(java.lang.String combine)
    {
        combine_ = combine ;
    }

    public java.lang.String getNs()
    {
        return ns_ ;
    }

    public void setNs(java.lang.String ns)
    {
        ns_ = ns ;
    }

    public java.lang.String getDatatypeLibrary()
    {
        return datatypeLibrary_ ;
    }

    public void setDatatypeLibrary(java.lang.String datatypeLibrary)
    {
        datatypeLibrary_ = datatypeLibrary ;
    }

    public RNCommonAttsAnyAttr[] getAny()
    {
        RNCommonAttsAnyAttr[] array = new RNCommonAttsAnyAttr[any_.size()] ;
        return (RNCommonAttsAnyAttr[])any_.toArray(array);
    }

    /**
     * Replaces the list with the given entries; each entry must be non-null, because the second
     * loop calls into every one.
     */
    public void setAny(RNCommonAttsAnyAttr[] any)
    {
        any_.clear();
        for (int i = 0; i < any.length; i++) addAny(any[i]);
        for (int i = 0; i < any.length; i++) (any[i]).rSetParentRNode(this);
    }

    /**
     * Leaves a list of exactly one entry, which may be null; a null entry is stored but gets no
     * parent.
     */
    public void setAny(RNCommonAttsAnyAttr any)
    {
        any_.clear();
        addAny(any);

        if (any != null) any.rSetParentRNode(this);
    }

    /**
     * Appends at the end; a null value is stored as is and is not parented.
     */
    public void addAny(RNCommonAttsAnyAttr any)
    {
        any_.add(any);

        if (any != null) any.rSetParentRNode(this);
    }

    /**
     * Appends all entries in order; each must be non-null for the second loop.
     */
    public void addAny(RNCommonAttsAnyAttr[] any)
    {
        for (int i = 0; i < any.length; i++) addAny(any[i]);
        for (int i = 0; i < any.length; i++) (any[i]).rSetParentRNode(this);
    }
    public int sizeAny()
    {
        return any_.size() ;
    }
    public RNCommonAttsAnyAttr getAny(int index)
    {
        return (RNCommonAttsAnyAttr)any_.get(index) ;
    }
    /**
     * Replaces the entry at index, which must be within 0 to size minus 1 or List.set throws
     * IndexOutOfBoundsException.
     */
    public void setAny(int index, RNCommonAttsAnyAttr any)
    {
        any_.set(index, any);

        if (any != null) any.rSetParentRNode(this);
    }
    /**
     * Inserts at index, which may equal size to append, and shifts later entries up by one.
     */
    public void addAny(int index, RNCommonAttsAnyAttr any)
    {
        any_.add(index, any);

        if (any != null) any.rSetParentRNode(this);
    }
    /**
     * The removed entry keeps this object as its parent.
     */
    public void removeAny(int index)
    {
        any_.remove(index);
    }
    /**
     * Removes only the first entry that equals the argument; nothing happens if none does.
     */
    public void removeAny(RNCommonAttsAnyAttr any)
    {
        any_.remove(any);
    }
    public void clearAny()
    {
        any_.clear();
    }

    public RNOtherAnyElement[] getOtherAnyElement()
    {
        RNOtherAnyElement[] array = new RNOtherAnyElement[otherAnyElement_.size()] ;
        return (RNOtherAnyElement[])otherAnyElement_.toArray(array);
    }

    /**
     * Same rules as setAny(RNCommonAttsAnyAttr[]): the list is replaced and entries must be
     * non-null.
     */
    public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
    {
        otherAnyElement_.clear();
        for (int i = 0; i < otherAnyElement.length; i++) addOtherAnyElement(otherAnyElement[i]);
        for (int i = 0; i < otherAnyElement.length; i++) (otherAnyElement[i]).rSetParentRNode(this);
    }

    public void setOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.clear();
        addOtherAnyElement(otherAnyElement);

        if (otherAnyElement != null) otherAnyElement.rSetParentRNode(this);
    }

    public void addOtherAnyElement(RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.add(otherAnyElement);

        if (otherAnyElement != null) otherAnyElement.rSetParentRNode(this);
    }

    public void addOtherAnyElement(RNOtherAnyElement[] otherAnyElement)
    {
        for (int i = 0; i < otherAnyElement.length; i++) addOtherAnyElement(otherAnyElement[i]);
        for (int i = 0; i < otherAnyElement.length; i++) (otherAnyElement[i]).rSetParentRNode(this);
    }
    public int sizeOtherAnyElement()
    {
        return otherAnyElement_.size() ;
    }
    public RNOtherAnyElement getOtherAnyElement(int index)
    {
        return (RNOtherAnyElement)otherAnyElement_.get(index) ;
    }
    /**
     * Index must lie within the current list or List.set throws.
     */
    public void setOtherAnyElement(int index, RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.set(index, otherAnyElement);

        if (otherAnyElement != null) otherAnyElement.rSetParentRNode(this);
    }
    public void addOtherAnyElement(int index, RNOtherAnyElement otherAnyElement)
    {
        otherAnyElement_.add(index, otherAnyElement);

        if (otherAnyElement != null) otherAnyElement.rSetParentRNode(this);
    }
    /**
     * Removed entries keep their parent link.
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

    public RNPattern getPattern()
    {
        return pattern_ ;
    }

    /**
     * Passing null clears the pattern; a previously set pattern keeps this object as its parent.
     */
    public void setPattern(RNPattern pattern)
    {
        pattern_ = pattern ;
        if (pattern != null) pattern.rSetParentRNode(this);
    }

    // make text document
    public String makeTextDocument()
    {
        // Serializes into a fresh buffer; no XML declaration is added.
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    // make text element
    public void makeTextElement(StringBuffer buffer)
    {
        // Writes the open tag with the prefix from the namespace context and the xmlns mappings.
        // Next come the three known attributes, quoted and escaped, then the foreign attributes.
        // The foreign elements and the pattern follow, then the closing tag.
        String prefix ;
        // Prefix is looked up once and reused for the closing tag, so both tags carry the same
        // qualified name.
        prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

        buffer.append("<");
        URelaxer.makeQName(prefix, "start", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (combine_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "combine", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCombine())));
            buffer.append("\"");
        }
        if (ns_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.append("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.append("\"");
        }
        // Foreign attributes are written before the closing '>' so they land inside the open tag.
        for (int i = 0, size = any_.size(); i < size; i++) {
            RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.append(">");

        for (int i = 0, size = otherAnyElement_.size(); i < size; i++) {
            RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        // Pattern always follows the foreign elements, so a source that had the pattern first
        // comes out reordered.
        pattern_.makeTextElement(buffer);

        buffer.append("</");
        URelaxer.makeQName(prefix, "start", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer variant; write errors propagate as IOException.
     */
    public void makeTextElement(Writer buffer)
    throws IOException
    {
        String prefix ;
        prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

        buffer.write("<");
        URelaxer.makeQName(prefix, "start", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (combine_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "combine", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCombine())));
            buffer.write("\"");
        }
        if (ns_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.write("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.write("\"");
        }
        for (int i = 0, size = any_.size(); i < size; i++) {
            RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.write(">");

        for (int i = 0, size = otherAnyElement_.size(); i < size; i++) {
            RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        pattern_.makeTextElement(buffer);

        buffer.write("</");
        URelaxer.makeQName(prefix, "start", buffer);
        buffer.write(">");
    }

    /**
     * Same output again; PrintWriter does not throw on write errors, so failures show only through
     * its checkError.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix ;
        prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");

        buffer.print("<");
        URelaxer.makeQName(prefix, "start", buffer);

        rNSContext_.makeNSMappings(buffer);

        if (combine_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "combine", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCombine())));
            buffer.print("\"");
        }
        if (ns_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "ns", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.print("\"");
        }
        if (datatypeLibrary_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "datatypeLibrary", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.print("\"");
        }
        for (int i = 0, size = any_.size(); i < size; i++) {
            RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr)any_.get(i);
            value.makeTextAttribute(buffer);
        }

        buffer.print(">");

        for (int i = 0, size = otherAnyElement_.size(); i < size; i++) {
            RNOtherAnyElement value = (RNOtherAnyElement)otherAnyElement_.get(i);
            value.makeTextElement(buffer);
        }

        pattern_.makeTextElement(buffer);

        buffer.print("</");
        URelaxer.makeQName(prefix, "start", buffer);
        buffer.print(">");
    }

    // make text attribute
    public void makeTextAttribute(StringBuffer buffer)
    {
    }

    /**
     * These write nothing: this node is an element and adds no attributes to an enclosing open
     * tag.
     */
    public void makeTextAttribute(Writer buffer) throws IOException
    {
    }

    public void makeTextAttribute(PrintWriter buffer)
    {
    }

    // convenient methods
    public String getCombineAsString()
    {
        return URelaxer.getString(getCombine());
    }
    public String getNsAsString()
    {
        return URelaxer.getString(getNs());
    }
    public String getDatatypeLibraryAsString()
    {
        return URelaxer.getString(getDatatypeLibrary());
    }

    public void setCombineByString(String string )
    {
        setCombine(string);
    }
    public void setNsByString(String string )
    {
        setNs(string);
    }
    public void setDatatypeLibraryByString(String string )
    {
        setDatatypeLibrary(URelaxer.getString(string));
    }

    // Object.toString();
    public String toString()
    {
        // If serialization throws, for example because no pattern is set, the method falls back to
        // Object.toString.
        try {
            return makeTextDocument();
        }
        catch (Exception e) {
            // NOP
        }
        return super.toString();
    }

    // rvisitable
    public boolean enter(IRVisitor visitor)
    {
        return visitor.enter(this) ;
    }
    public void leave(IRVisitor visitor)
    {
        visitor.leave(this) ;
    }
    public IRNode rGetParentRNode()
    {
        return parentRNode_ ;
    }
    public void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode ;
    }
    /**
     * Children for tree walks are the foreign elements and then the pattern; foreign attributes
     * are not included.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();

        // Null entries stored in the list are copied through as they are.
        classNodes.addAll(otherAnyElement_);

        if (pattern_ != null) classNodes.add(pattern_);

        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * Checks the name and namespace, then runs the same steps as init on a scratch stack without
     * building any objects. Foreign attributes are consumed greedily, then the interleave must
     * match and must leave nothing unconsumed. An element whose children the interleave accepts
     * but which still has an item left over returns false.
     */
    public static boolean isMatch(Element element)
    {
        // token match
        if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "start"))
            return false;

        // A separate stack over the element, so no caller's stack is consumed by the test.
        RStack  target = new RStack(element);

        boolean $match$ = false ;

        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        // test foreign attributes
        {
            // Loop body only sets a flag; isMatchHungry does the consuming, so the loop ends at
            // the first non-matching item.
            while (RNCommonAttsAnyAttr.isMatchHungry(target)) {
                $match$ = true ;
            }
        }
        // test interleaved content
        {
            RInterleave interleave = new RInterleave(target);
            interleave.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
            interleave.addHedgeSlot(factory.getRNPatternClass(), "");
            if (interleave.isMatch()) {
                $match$ = true ;
                // Leftover content after the interleave means the element is not a valid start
                // element.
                if (!target.isEmptyElement())
                    return false;
                return true ;
            }
            else return false ;
        }
    }

    /**
     * Peeks without consuming; a stack whose next item is not an element gives false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false ;
        return isMatch(element);
    }
    /**
     * Pops the element only on success, so callers can loop over consecutive matches.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false ;
        if (isMatch(element)) {
            stack.popElement();
            return true ;
        }
        else
            return false ;
    }
}
