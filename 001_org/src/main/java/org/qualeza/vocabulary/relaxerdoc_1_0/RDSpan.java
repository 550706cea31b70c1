/*
 * Models one relaxerdoc "span" element as a Java object. It reads the element's six attributes,
 * its leading meta-title children and its mixed inline content from a DOM tree. It writes the same
 * structure back out either as DOM nodes or as XML text. Parsing runs through init, which walks
 * the element's children with an RStack and consumes them greedily; the static isMatch methods run
 * a similar walk on a scratch stack to decide whether an element fits before anything is built.
 * Each child added through the add/set methods gets this span as its parent node, and one
 * namespace context is shared by the DOM writer and all three text writers.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Implements the inline-content interface itself, so a span can sit inside another span's content
 * list; init and isMatch rely on this when they recurse into nested spans.
 */
public class RDSpan
    implements Serializable, Cloneable,
        IRNSContainer,
        IRVisitable,
        IRNode,
        IRDInlineClassMixed,
        IRDInlineClassMixedChoice,
        IRDContentClassMixed,
        IRDContentClassMixedChoice
{
    /**
     * Created per instance with this span as owner and bound to the relaxerdoc namespace. init
     * records the parsed element's namespace declarations here, and every writer reads prefixes
     * and mappings from it. setup(RDSpan) does not copy it, so a copy keeps its own context.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    /**
     * The six attribute fields hold raw strings; null means the attribute is absent, and every
     * writer skips a null field rather than emitting an empty attribute.
     */
    private String xmlLang_;
    private String locale_;
    private String format_;
    private String style_;
    private String classValue_;
    private String title_;
    
    
    
    
    /**
     * RDMetaTitle children in document order; every writer emits all of them before any content
     * item.
     */
    private List metaTitle_ = new ArrayList();
    
    
    
    
    /**
     * Mixed inline content in document order: text wrapped as RString plus a, i, b and nested span
     * objects. The add methods accept null and only skip setting its parent link.
     */
    private List content_ = new ArrayList();
    
    
    
    
    /**
     * Stays null until a container adds this span through one of its add or set methods;
     * setup(RDSpan) does not copy it.
     */
    private IRNode parentRNode_;
    
    
    /**
     * Empty span: no attributes, no meta titles, no content.
     */
    public RDSpan()
    {
    }
    
    /**
     * Deep copy through setup(RDSpan); the new span starts with no parent.
     */
    public RDSpan(RDSpan source)
    {
        setup(source);
    }
    
    /**
     * Consumes the next element from the caller's stack, so that stack advances past this span.
     */
    public RDSpan(RStack stack)
    {
        setup(stack);
    }
    
    /**
     * Parses the document's root element exactly as the Element constructor does.
     */
    public RDSpan(Document doc)
    {
        setup(doc.getDocumentElement());
    }
    
    public RDSpan(Element element)
    {
        setup(element);
    }
    
    /**
     * The File, URI string, URL, stream, InputSource and Reader constructors all load a Document
     * through UJAXP and then follow the Element path; parser and I/O exceptions propagate
     * unchanged.
     */
    public RDSpan(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file);
    }
    
    public RDSpan(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }
    
    public RDSpan(java.net.URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }
    
    public RDSpan(java.io.InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }
    
    public RDSpan(org.xml.sax.InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }
    
    public RDSpan(java.io.Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }
    
    
    
    
    /**
     * Replaces this span's attributes and both lists with a copy of source. Attribute strings are
     * shared because they are immutable, while every meta title and content item is cloned, so
     * later edits to source's children do not reach this span. The clones are re-parented to this
     * span through the add methods.
     */
    public void setup(RDSpan source)
    {
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        
        // Clearing first lets setup run on an already populated span without merging old and new
        // children.
        metaTitle_.clear();
        {
            int size = source.metaTitle_.size();
            for (int i = 0; i < size; i++)
            {
                addMetaTitle((RDMetaTitle)source.getMetaTitle(i).clone());
            }
        }
        
        content_.clear();
        {
            int size = source.content_.size();
            for (int i = 0; i < size; i++)
            {
                // clone returns Object, so the cast assumes each content item's clone yields a
                // content object again.
                addContent((IRDInlineClassMixed)source.getContent(i).clone());
            }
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
     * Pops rather than peeks, so the parent's stack has moved past this element before its
     * children are read.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }
    
    /**
     * Builds this span from element: attributes first, then a fresh RStack over the element's
     * children is drained in two greedy phases. Phase one takes every leading meta title. Phase
     * two repeatedly tries text, a, i, b and span in that order until nothing matches, and any
     * children left after that are not read. Example: children meta-title, a, span give one meta
     * title and content_ [RDA, RDSpan].
     */
    private void init(Element element)
    {
        // This stack walks element's children; each child class's isMatch inspects its top.
        RStack stack = new RStack(element);
        
        // Namespace declarations on the element are recorded in the shared context before anything
        // else is read.
        rNSContext_.declareNamespace(element);
        // xml:lang is looked up by the XML namespace URI; the remaining five are read as
        // unqualified attributes.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        // Clearing makes a repeated setup on the same object replace the children rather than
        // append to them.
        metaTitle_.clear();
        while (RDMetaTitle.isMatch(stack))
        {
            addMetaTitle(new RDMetaTitle(stack));
        }
        content_.clear();
        // The order of tests matters: text is tried first on every round, and a nested span
        // recurses through RDSpan(RStack), which pops its element from this same stack.
        while (true)
        {
            if (RString.isMatch(stack))
            {
                addContent(new RString(stack));
            }
            else if (RDA.isMatch(stack))
            {
                addContent(new RDA(stack));
            }
            else if (RDI.isMatch(stack))
            {
                addContent(new RDI(stack));
            }
            else if (RDB.isMatch(stack))
            {
                addContent(new RDB(stack));
            }
            else if (RDSpan.isMatch(stack))
            {
                addContent(new RDSpan(stack));
            }
            else
            {
                break;
            }
        }
    }
    
    /**
     * Deep copy via the copy constructor; the result has no parent link.
     */
    public Object clone()
    {
        return new RDSpan(this);
    }
    
    
    /**
     * Appends a new span element under parent, which may be a Document or any node inside one.
     * Attributes are set only when non-null. Meta titles are emitted before content regardless of
     * the order in which they were added.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        // A Document is its own factory; getOwnerDocument on a Document returns null in DOM, so it
        // must be used directly.
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "span");
        
        // The context's declarations are applied to the new element first, and the xml:lang write
        // below receives the same context.
        rNSContext_.setupNamespace(element);
        if (xmlLang_ != null)
        {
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
        {
            int size = content_.size();
            for (int i = 0; i < size; i++)
            {
                IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
                value.makeElement(element);
            }
        }
        
        // The element is attached only after all its children are built, so an exception partway
        // leaves parent unchanged.
        parent.appendChild(element);
    }
    
    /**
     * A File is converted to a URL and parsed through the URL path.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(file.toURL());
    }
    
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(uri, 2));
    }
    
    public void setup(java.net.URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }
    
    public void setup(java.io.InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }
    
    public void setup(org.xml.sax.InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }
    
    public void setup(java.io.Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }
    
    /**
     * Obtains a new Document from UJAXP and appends this span to it through makeElement.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    
    /**
     * Replaces all content with a single RString wrapping value; setContentByString behaves the
     * same.
     */
    public void setContent(String value)
    {
        setContent(new RString(value));
    }
    
    /**
     * Appends value after the existing content, wrapped as RString; addContentByString behaves the
     * same.
     */
    public void addContent(String value)
    {
        addContent(new RString(value));
    }
    
    public void setContentByString(String value)
    {
        setContent(new RString(value));
    }
    
    public void addContentByString(String value)
    {
        addContent(new RString(value));
    }
    
    /**
     * The Node overloads wrap the DOM node in an RString instead of parsing it as span content.
     */
    public void setContent(org.w3c.dom.Node value)
    {
        setContent(new RString(value));
    }
    
    public void addContent(org.w3c.dom.Node value)
    {
        addContent(new RString(value));
    }
    
    
    public RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }
    
    /**
     * Replacing the context changes the prefixes and namespace declarations that every later write
     * produces.
     */
    public void rSetRNSContext(RNSContext rNSContext)
    {
        rNSContext_ = rNSContext;
    }
    
    
    public String getXmlLang()
    {
        return xmlLang_;
    }
    
    /**
     * The setters store the string as given; null removes the attribute from every output form.
     */
    public void setXmlLang(String xmlLang)
    {
        xmlLang_ = xmlLang;
    }
    
    public String getLocale()
    {
        return locale_;
    }
    
    public void setLocale(String locale)
    {
        locale_ = locale;
    }
    
    public String getFormat()
    {
        return format_;
    }
    
    public void setFormat(String format)
    {
        format_ = format;
    }
    
    public String getStyle()
    {
        return style_;
    }
    
    public void setStyle(String style)
    {
        style_ = style;
    }
    
    public String getClassValue()
    {
        return classValue_;
    }
    
    public void setClassValue(String classValue)
    {
        classValue_ = classValue;
    }
    
    public String getTitle()
    {
        return title_;
    }
    
    public void setTitle(String title)
    {
        title_ = title;
    }

    /**
     * Returns a new array snapshot: reordering the array does not affect the list, but the
     * RDMetaTitle objects are the same instances.
     */
    public RDMetaTitle [] getMetaTitle()
    {
        RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];
        return (RDMetaTitle[])metaTitle_.toArray(array);
    }
    
    /**
     * Replaces all meta titles with the array's entries in order. The second loop sets the parent
     * again on each entry; a null entry is stored by the first loop and then throws
     * NullPointerException in the second, after the list has already been rebuilt.
     */
    public void setMetaTitle(RDMetaTitle [] metaTitle)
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
     * Leaves exactly one entry; passing null leaves a single null entry, not an empty list.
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
     * Appends; a null is stored but gets no parent link.
     */
    public void addMetaTitle(RDMetaTitle metaTitle)
    {
        metaTitle_.add(metaTitle);
        if (metaTitle != null)
        {
            metaTitle.rSetParentRNode(this);
        }
    }
    
    /**
     * Appends all entries in order, with the same null behaviour as setMetaTitle(RDMetaTitle[]).
     */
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
     * Replaces the entry at index, which must be below sizeMetaTitle(); the displaced title keeps
     * its parent link to this span.
     */
    public void setMetaTitle(int index, RDMetaTitle metaTitle)
    {
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null)
        {
            metaTitle.rSetParentRNode(this);
        }
    }
    
    /**
     * Inserts at index and shifts later titles right; index may equal sizeMetaTitle() to append.
     */
    public void addMetaTitle(int index, RDMetaTitle metaTitle)
    {
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null)
        {
            metaTitle.rSetParentRNode(this);
        }
    }
    
    /**
     * Removal does not reset the removed title's parent link.
     */
    public void removeMetaTitle(int index)
    {
        metaTitle_.remove(index);
    }
    
    /**
     * Removes the first entry whose equals matches metaTitle, and does nothing if there is none.
     */
    public void removeMetaTitle(RDMetaTitle metaTitle)
    {
        metaTitle_.remove(metaTitle);
    }
    
    public void clearMetaTitle()
    {
        metaTitle_.clear();
    }
    
    /**
     * Snapshot array, as for getMetaTitle().
     */
    public IRDInlineClassMixed[] getContent()
    {
        IRDInlineClassMixed[] array = new IRDInlineClassMixed[content_.size()];
        return (IRDInlineClassMixed[])content_.toArray(array);
    }
    
    /**
     * Same contract as setMetaTitle(RDMetaTitle[]): entries are kept in order and each is
     * re-parented, and a null entry throws in the second loop.
     */
    public void setContent(IRDInlineClassMixed[] content)
    {
        content_.clear();
        
        for (int i = 0; i < content.length; i++)
        {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++)
        {
            content[i].rSetParentRNode(this);
        }
    }
    
    /**
     * A null argument leaves one null entry rather than an empty list.
     */
    public void setContent(IRDInlineClassMixed content)
    {
        content_.clear();
        addContent(content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
    }
    
    public void addContent(IRDInlineClassMixed content)
    {
        content_.add(content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
    }
    
    public void addContent(IRDInlineClassMixed[] content)
    {
        for (int i = 0; i < content.length; i++)
        {
            addContent(content[i]);
        }
        for (int i = 0; i < content.length; i++)
        {
            content[i].rSetParentRNode(this);
        }
    }
    
    public int sizeContent()
    {
        return content_.size();
    }
    
    public IRDInlineClassMixed getContent(int index)
    {
        return (IRDInlineClassMixed)content_.get(index);
    }
    
    /**
     * Index must be below sizeContent(); the replaced item keeps its parent link.
     */
    public void setContent(int index, IRDInlineClassMixed content)
    {
        content_.set(index, content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
    }
    
    /**
     * Inserts and shifts later items right; index may equal sizeContent() to append.
     */
    public void addContent(int index, IRDInlineClassMixed content)
    {
        content_.add(index, content);
        if (content != null)
        {
            content.rSetParentRNode(this);
        }
    }
    
    /**
     * Neither remove overload clears the removed item's parent link; the object form removes the
     * first equal item.
     */
    public void removeContent(int index)
    {
        content_.remove(index);
    }
    
    public void removeContent(IRDInlineClassMixed content)
    {
        content_.remove(content);
    }
    
    public void clearContent()
    {
        content_.clear();
    }
    
    
    /**
     * Serializes into a StringBuffer through makeTextElement and returns the text; nothing
     * precedes the span's start tag.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes the span as XML text. Content items first get a chance to add attributes to the
     * still-open start tag via makeTextAttribute; then the tag is closed, and meta titles and
     * content items write their elements. The attribute pass must come before the closing bracket,
     * or any attributes the items contribute would land in the body. The Writer and PrintWriter
     * overloads repeat this sequence exactly.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix is looked up once and reused for the end tag, so both tags carry the same
        // qualified name.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        // Namespace mappings are written before the ordinary attributes.
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // getString converts the value, and escapeAttrQuot escapes it for placement inside the
            // double quotes written around it.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (locale_ != null)
        {
            buffer.append(" ");
            // An empty URI yields an unqualified attribute name.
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
        {
            int size = content_.size();
            for (int i = 0; i < size; i++)
            {
                IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
                // This span's own makeTextAttribute writes nothing, so nested spans add no
                // attributes here.
                value.makeTextAttribute(buffer);
            }
        }
        buffer.append(">");
        
        {
            int size = metaTitle_.size();
            for (int i = 0; i < size; i++)
            {
                RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size = content_.size();
            for (int i = 0; i < size; i++)
            {
                IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.append(">");
    }
    
    /**
     * Same output as the StringBuffer version, streamed to a Writer; a write failure propagates as
     * IOException and can leave a partial tag behind.
     */
    public void makeTextElement(java.io.Writer buffer)
        throws java.io.IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        rNSContext_.makeNSMappings(buffer);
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
        {
            int size = content_.size();
            for (int i = 0; i < size; i++)
            {
                IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
                value.makeTextAttribute(buffer);
            }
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
        {
            int size = content_.size();
            for (int i = 0; i < size; i++)
            {
                IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.write(">");
    }
    
    /**
     * PrintWriter version; PrintWriter records errors instead of throwing, so failures here show
     * up only through its checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "span", buffer);
        
        rNSContext_.makeNSMappings(buffer);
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
        {
            int size = content_.size();
            for (int i = 0; i < size; i++)
            {
                IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
                value.makeTextAttribute(buffer);
            }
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
        {
            int size = content_.size();
            for (int i = 0; i < size; i++)
            {
                IRDInlineClassMixed value = (IRDInlineClassMixed)content_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "span", buffer);
        buffer.print(">");
    }
    
    /**
     * A span contributes no attributes to an enclosing element's start tag; all three overloads do
     * nothing.
     */
    public void makeTextAttribute(StringBuffer buffer)
    {
    }
    
    public void makeTextAttribute(java.io.Writer buffer)
        throws java.io.IOException
    {
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer)
    {
    }
    
    
    
    
    /**
     * The AsString getters pass the raw field through URelaxer.getString; the ByString setters
     * store the string unchanged.
     */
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
     * Returns the XML text form; if serialization throws any Exception, it falls back to Object's
     * default text so the exception does not escape.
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
     * Returns whatever the visitor's enter returns for this span.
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
        parentRNode_ = parentRNode;
    }
    
    /**
     * Lists the children for generic traversal: meta titles first, then content, in a new array.
     * Example: 2 meta titles and 3 content items give a 5-element array with the titles at indices
     * 0 and 1. Null entries in either list are carried over as nulls.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }
    
    /**
     * Checks whether element is a relaxerdoc span whose children fit the expected shape, without
     * building anything. A scratch RStack is drained by greedy matchers, and the answer is true
     * only if nothing is left. Example: children meta-title, a, b are all consumed and the element
     * matches; an extra unrecognized child stays on the stack and the result is false.
     */
    public static boolean isMatch(org.w3c.dom.Element element)
    {
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "span"))
        {
            return false;
        }
        
        RStack target = new RStack(element);
        {
            boolean $match$ = false;
            // Hungry matchers pop each child they accept, advancing the scratch stack.
            while (RDMetaTitle.isMatchHungry(target))
            {
                $match$ = true;
            }
        }
        {
            boolean $match$ = false;
            // One text item is checked here with isMatch rather than isMatchHungry, before the
            // a/i/b/span loop, whereas init tries text on every round.
            if (RString.isMatch(target))
            {
                $match$ = true;
            }
        }
        {
            boolean $match$ = false;
            // Loops until none of the four inline matchers accepts the top child; a nested span
            // recurses back into this method.
            while (true)
            {
                if (RDA.isMatchHungry(target))
                {
                    $match$ = true;
                }
                else if (RDI.isMatchHungry(target))
                {
                    $match$ = true;
                }
                else if (RDB.isMatchHungry(target))
                {
                    $match$ = true;
                }
                else if (RDSpan.isMatchHungry(target))
                {
                    $match$ = true;
                }
                else
                {
                    break;
                }
            }
        }
        // Any child not consumed above means the element does not fit.
        if (! target.isEmptyElement())
        {
            return false;
        }
        return true;
    }
    
    /**
     * Peeks only, so the stack is unchanged whether or not it matches; a stack with no element
     * left gives false.
     */
    public static boolean isMatch(RStack stack)
    {
        org.w3c.dom.Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        
        return isMatch(element);
    }
    
    /**
     * Like isMatch(RStack) but pops the element on success, which is how the scratch walks in
     * isMatch advance.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        org.w3c.dom.Element element = stack.peekElement();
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
