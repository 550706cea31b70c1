/*
 * Maps a column element ("col" in the relaxerdoc namespace) between XML and a Java object with
 * seven optional string attributes and an ordered list of RDMetaTitle children. Parsing runs from
 * the constructors through a setup overload to init, which reads the attributes and consumes
 * meta-title children from an RStack. Output runs the other way, through makeElement for a DOM
 * tree or through three makeTextElement variants for text. All of these share rNSContext_ for
 * namespace prefixes. The static isMatch and isMatchHungry methods let a parent test whether an
 * element fits this shape before building one, and each child is given this object as its parent
 * node.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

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

public class RDCol implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
    /**
     * Bound to this object and the relaxerdoc namespace, and read for prefixes when writing;
     * setup(RDCol), and so clone, leave the copy with its own fresh context.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");

    private String width_;
    private String xmlLang_;
    private String locale_;
    private String format_;
    private String style_;
    private String classValue_;
    private String title_;
    /**
     * Untyped list of RDMetaTitle in document order; entries can be null when a caller adds null
     * directly.
     */
    private List metaTitle_ = new ArrayList();

    /**
     * Set by whichever container adopts this node; it is not copied by setup(RDCol), so a clone
     * starts without a parent.
     */
    private IRNode parentRNode_;


    public RDCol()
    {
    }


    public RDCol(RDCol source)
    {
        setup(source);
    }


    /**
     * Pops the next element off the caller's stack whether or not it matches, so callers test
     * isMatch(stack) first.
     */
    public RDCol(RStack stack)
    {
        setup(stack);
    }


    /**
     * Builds from the document's root element.
     */
    public RDCol(Document doc)
    {
        setup(doc.getDocumentElement());
    }


    public RDCol(Element element)
    {
        setup(element);
    }


    public RDCol(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }


    public RDCol(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }


    public RDCol(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }


    public RDCol(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }


    public RDCol(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }


    public RDCol(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }


    /**
     * Copies attributes by reference, which is enough since strings are immutable, but clones each
     * meta title. That gives the copy children of its own, re-parented to it through addMetaTitle.
     */
    public void setup(RDCol source)
    {
        this.width_ = source.width_;
        this.xmlLang_ = source.xmlLang_;
        this.locale_ = source.locale_;
        this.format_ = source.format_;
        this.style_ = source.style_;
        this.classValue_ = source.classValue_;
        this.title_ = source.title_;
        // Cleared first so that calling setup on an object that already has children replaces them
        // rather than appending.
        metaTitle_.clear();
        int size = source.metaTitle_.size();
        for (int i = 0; i < size; i++)
        {
            this.addMetaTitle((RDMetaTitle)source.getMetaTitle(i).clone());
        }
    }


    public void setup(Document doc)
    {
        setup(doc.getDocumentElement());
    }


    public void setup(Element element)
    {
        init(element);
    }


    /**
     * Consumes the top element of the stack; the stack passed in is advanced for the caller.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }


    /**
     * Reads all seven attributes, then takes meta-title children for as long as they match, from a
     * stack built over the given element.
     */
    private void init(Element element)
    {
        RStack stack = new RStack(element);

        // Namespace declarations on the element are recorded before anything is read, so the
        // context can later write matching prefixes back out.
        rNSContext_.declareNamespace(element);
        this.width_ = URelaxer.getAttributePropertyAsString(element, "width");
        // xml:lang is looked up by the XML namespace URI and local name, not by the literal
        // "xml:lang" string.
        this.xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        this.locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        this.format_ = URelaxer.getAttributePropertyAsString(element, "format");
        this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
        this.classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
        // Cleared so that re-running setup on an existing object does not keep children from an
        // earlier parse.
        this.metaTitle_.clear();
        // The loop needs each RDMetaTitle(stack) construction to consume from the stack; children
        // after the first non-matching one are not read here.
        while (RDMetaTitle.isMatch(stack))
        {
            this.addMetaTitle(new RDMetaTitle(stack));
        }
    }


    /**
     * A deep copy through the copy constructor: new meta-title objects, shared attribute strings.
     */
    public Object clone()
    {
        return new RDCol(this);
    }


    /**
     * Builds a new "col" element, fills in its attributes and children, and appends it to parent
     * as the last child.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        // A Document has no owner document (getOwnerDocument returns null for it), so it is used
        // as the factory itself.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "col");
        rNSContext_.setupNamespace(element);
        // Each attribute is emitted only when non-null, so an unset field leaves no attribute
        // rather than an empty one.
        if (width_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "width", width_);
        }
        if (xmlLang_ != null)
        {
            // xml:lang goes through the namespace-aware setter and gets the context, so it is
            // written in the XML namespace.
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }
        if (locale_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "locale", locale_);
        }
        if (format_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "format", format_);
        }
        if (style_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }
        if (classValue_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "class", classValue_);
        }
        if (title_ != null)
        {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }
        {
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++)
            {
                RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
                value.makeElement(element);
            }
        }
        parent.appendChild(element);
    }


    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Converts the file to a URL and defers to the URL overload.
        setup(file.toURL());
    }


    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The URI is parsed into a DOM document, and setup then proceeds from its root element.
        setup(UJAXP.getDocument(uri, 2));
    }


    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }


    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }


    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }


    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }


    /**
     * Returns a new document whose root is this column element.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);

        return doc;
    }


    public RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }


    /**
     * Replacing the context changes which prefixes later calls to makeElement and makeTextElement
     * write.
     */
    public void rSetRNSContext(RNSContext rNSContext)
    {
        this.rNSContext_ = rNSContext;
    }


    public String getWidth()
    {
        return width_;
    }


    public void setWidth(String width)
    {
        this.width_ = width;
    }


    public String getXmlLang()
    {
        return xmlLang_;
    }


    public void setXmlLang(String xmlLang)
    {
        this.xmlLang_ = xmlLang;
    }


    public String getLocale()
    {
        return locale_;
    }


    public void setLocale(String locale)
    {
        this.locale_ = locale;
    }


    public String getFormat()
    {
        return format_;
    }


    public void setFormat(String format)
    {
        this.format_ = format;
    }


    public String getStyle()
    {
        return style_;
    }


    public void setStyle(String style)
    {
        this.style_ = style;
    }


    public String getClassValue()
    {
        return classValue_;
    }


    public void setClassValue(String classValue)
    {
        this.classValue_ = classValue;
    }


    public String getTitle()
    {
        return title_;
    }


    public void setTitle(String title)
    {
        this.title_ = title;
    }


    /**
     * Returns a new array each call; changing the array does not change the list, but the elements
     * are the same objects.
     */
    public RDMetaTitle[] getMetaTitle()
    {
        RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];
        return (RDMetaTitle[])metaTitle_.toArray(array);
    }


    /**
     * Replaces the whole list with the array's entries in order; each entry is made a child of
     * this node.
     */
    public void setMetaTitle(RDMetaTitle[] metaTitle)
    {
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++)
        {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++)
        {
            metaTitle[i].rSetParentRNode(this);
        }
    }


    /**
     * Leaves exactly one entry. A null argument is still stored, leaving a one-entry list holding
     * null.
     */
    public void setMetaTitle(RDMetaTitle metaTitle)
    {
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if (metaTitle != null)
        {
            metaTitle.rSetParentRNode(this);
        }
    }


    /**
     * Appends at the end and makes this the child's parent; a null is appended without a parent
     * being set.
     */
    public void addMetaTitle(RDMetaTitle metaTitle)
    {
        metaTitle_.add(metaTitle);
        if (metaTitle != null)
        {
            metaTitle.rSetParentRNode(this);
        }
    }


    public void addMetaTitle(RDMetaTitle[] metaTitle)
    {
        for (int i = 0; i < metaTitle.length; i++)
        {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++)
        {
            metaTitle[i].rSetParentRNode(this);
        }
    }


    public int sizeMetaTitle()
    {
        return metaTitle_.size();
    }


    public RDMetaTitle getMetaTitle(int index)
    {
        return (RDMetaTitle)metaTitle_.get(index);
    }


    /**
     * Replaces the entry at index; the entry taken out keeps whatever parent link it had.
     */
    public void setMetaTitle(int index, RDMetaTitle metaTitle)
    {
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null)
        {
            metaTitle.rSetParentRNode(this);
        }
    }


    public void addMetaTitle(int index, RDMetaTitle metaTitle)
    {
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null)
        {
            metaTitle.rSetParentRNode(this);
        }
    }


    /**
     * Removal does not clear the removed child's parent link.
     */
    public void removeMetaTitle(int index)
    {
        metaTitle_.remove(index);
    }


    /**
     * Removes the first entry equal to the argument, by List.remove(Object) semantics; nothing
     * happens if none matches.
     */
    public void removeMetaTitle(RDMetaTitle metaTitle)
    {
        metaTitle_.remove(metaTitle);
    }


    public void clearMetaTitle()
    {
        metaTitle_.clear();
    }


    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }


    /**
     * Appends the element as XML text: start tag with namespace mappings, attributes in a fixed
     * order, meta-title children, then an explicit end tag. A self-closing tag is never written,
     * even with no children.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix is looked up once and used for both the start and end tags, so the two names
        // always agree.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "col", buffer);
        // Namespace declarations from the context follow the element name, before any attribute.
        rNSContext_.makeNSMappings(buffer);
        if (width_ != null)
        {
            buffer.append(" ");
            // width is written as a bare name, while the other unqualified attributes go through
            // the context's makeQName with an empty URI.
            buffer.append("width");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
            buffer.append("\"");
        }
        if (xmlLang_ != null)
        {
            buffer.append(" ");
            // The xml:lang name is resolved through the context using the XML namespace URI.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (locale_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.append("\"");
        }
        if (format_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.append("\"");
        }
        if (style_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        if (classValue_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        buffer.append(">");
        {
            // Each child writes itself into the same buffer, so output order follows list order.
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++)
            {
                RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "col", buffer);
        buffer.append(">");
    }


    /**
     * Same output as the StringBuffer variant, written to a Writer; any IOException from the
     * writer propagates to the caller.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "col", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (width_ != null)
        {
            buffer.write(" ");
            buffer.write("width");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
            buffer.write("\"");
        }
        if (xmlLang_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.write("\"");
        }
        if (locale_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.write("\"");
        }
        if (format_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.write("\"");
        }
        if (style_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (classValue_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        buffer.write(">");
        {
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++)
            {
                RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "col", buffer);
        buffer.write(">");
    }


    /**
     * Same output again, printed to a PrintWriter, which does not throw IOException.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "col", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (width_ != null)
        {
            buffer.print(" ");
            buffer.print("width");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
            buffer.print("\"");
        }
        if (xmlLang_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.print("\"");
        }
        if (locale_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.print("\"");
        }
        if (format_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.print("\"");
        }
        if (style_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (classValue_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        buffer.print(">");
        {
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++)
            {
                RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "col", buffer);
        buffer.print(">");
    }


    /**
     * Writes nothing; the attributes are written inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }


    public void makeTextAttribute(Writer buffer)
        throws IOException
    {
    }


    public void makeTextAttribute(PrintWriter buffer)
    {
    }


    /**
     * Passes the stored value through URelaxer.getString, as the text writers do before escaping.
     */
    public String getWidthAsString()
    {
        return URelaxer.getString(getWidth());
    }


    public String getXmlLangAsString()
    {
        return URelaxer.getString(getXmlLang());
    }


    public String getLocaleAsString()
    {
        return URelaxer.getString(getLocale());
    }


    public String getFormatAsString()
    {
        return URelaxer.getString(getFormat());
    }


    public String getStyleAsString()
    {
        return URelaxer.getString(getStyle());
    }


    public String getClassValueAsString()
    {
        return URelaxer.getString(getClassValue());
    }


    public String getTitleAsString()
    {
        return URelaxer.getString(getTitle());
    }


    /**
     * Stores the string unchanged, since the attribute is kept as a string.
     */
    public void setWidthByString(String string)
    {
        setWidth(string);
    }


    public void setXmlLangByString(String string)
    {
        setXmlLang(string);
    }


    public void setLocaleByString(String string)
    {
        setLocale(string);
    }


    public void setFormatByString(String string)
    {
        setFormat(string);
    }


    public void setStyleByString(String string)
    {
        setStyle(string);
    }


    public void setClassValueByString(String string)
    {
        setClassValue(string);
    }


    public void setTitleByString(String string)
    {
        setTitle(string);
    }


    /**
     * Gives the XML text form; if serialization throws, it falls back to Object.toString rather
     * than propagating.
     */
    public String toString()
    {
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
     * Double dispatch: the visitor's RDCol overload runs, and its boolean is passed back to the
     * caller.
     */
    public boolean enter(IRVisitor visitor)
    {
        return visitor.enter(this);
    }


    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }


    public IRNode rGetParentRNode()
    {
        return parentRNode_;
    }


    public void rSetParentRNode(IRNode parentRNode)
    {
        this.parentRNode_ = parentRNode;
    }


    /**
     * Only the meta titles count as child nodes; attributes are fields, not nodes. The result is a
     * new array.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }


    /**
     * True only when the element is a relaxerdoc "col" whose content is fully taken up by zero or
     * more meta titles in a row. With two meta-title children, both are consumed and it matches;
     * anything left on the stack after them makes it fail.
     */
    public static boolean isMatch(Element element)
    {
        if (! URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "col"))
        {
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        // Greedy: each call consumes one matching meta title, so the loop stops at the first child
        // that does not match.
        while (RDMetaTitle.isMatchHungry(target))
        {
            $match$ = true;
        }
        if (! target.isEmptyElement())
        {
            return false;
        }

        return true;
    }


    /**
     * Looks at the top of the stack without consuming it; an empty stack gives false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }


    /**
     * Pops the element only on a match, so a failed test leaves the stack as it was for the next
     * candidate.
     */
    public static boolean isMatchHungry(RStack stack)
    {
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
