/*
 * Represents an "li" element in the relaxerdoc namespace as a Java object that can be read from
 * XML and written back to it. Every parse path (file, URI, URL, stream, input source, reader)
 * builds a DOM Document through UJAXP and hands its root element to init. init copies six
 * attributes and then takes child elements in order from an RStack: first a run of meta titles,
 * then a run of mixed inline items. Output goes either into a DOM tree through makeElement or into
 * text through three makeTextElement overloads, and both write attributes, then meta titles, then
 * content, so child order survives a round trip. Adding a child sets its parent node to this
 * object, which, together with rGetRNodes and enter/leave, lets a visitor walk the tree; the
 * static isMatch methods test an element's shape without building an object.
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

/** RDLi Element
  */
public class RDLi
    implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRDListContentChoice
{
/* constructor (for no lazy initialize) **********************************************/
    /** default constructor (for no lazy initialize)
      */
    public RDLi()
    {
    }

    /** copy constructor
      */
    public RDLi(RDLi source)
    {
        // Delegates to setup(RDLi), which clones each child, so the new object shares attribute
        // strings with source but no child nodes.
        setup(source);
    }

    /** constructor
      */
    public RDLi(RStack stack)
    {
        // Takes the next element off the caller's stack, because setup(RStack) pops it, so callers
        // normally test it first with isMatch(RStack).
        setup(stack);
    }

    /** constructor
      */
    public RDLi(Document doc)
    {
        // Only the document's root element is read; parsing has already been done by whoever built
        // the Document.
        setup(doc.getDocumentElement());
    }

    /** constructor
      */
    public RDLi(Element element)
    {
        setup(element);
    }
/** constructor (for no lazy initialize) *********************************************/

/* constructor ***************************************************************************/
    /** constructor
      */
    public RDLi(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // The file, URI, URL, stream, source and reader constructors all parse through the
        // matching setup overload, and parse or I/O failures come out as the declared exceptions.
        setup(file);
    }

    /** constructor
      */
    public RDLi(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(uri);
    }

    /** constructor
      */
    public RDLi(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(url);
    }

    /** constructor
      */
    public RDLi(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(in);
    }

    /** constructor
      */
    public RDLi(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(is);
    }

    /** constructor
      */
    public RDLi(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(reader);
    }
/** constructor ****************************************************************************/

/* setup **************************************************************************************/
    /** copy
      */
    public void setup(RDLi source)
    {
        // Strings are immutable, so copying the references is enough for the six attributes; the
        // two child lists below need a clone per item.
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        // The list is cleared first so that calling setup on an already filled object replaces its
        // children instead of appending to them.
        metaTitle_.clear();
        int size = source.metaTitle_.size();
        for (int i = 0; i < size; i++)
            addMetaTitle((RDMetaTitle)(source.getMetaTitle(i).clone()));
        content_.clear();
        size = source.content_.size();
        for (int i = 0; i < size; i++)
            addContent((IRDInlineClassMixed)(source.getContent(i).clone()));
    }

    /** setup
      */
    public void setup(Document doc)
    {
       setup(doc.getDocumentElement());
    }

    /** setup
      */
    public void setup(Element element)
    {
        // Unlike setup(RStack), this does not remove anything from a caller's stack.
        init(element);
    }

    /** setup
      */
    public void setup(RStack stack)
    {
        // Popping here is what lets a parent's parse loop move past this li to its next sibling.
        init(stack.popElement());
    }

    private void init(Element element)
    {
        // A new stack over this element's own children, separate from the caller's; each child
        // constructor below pops what it reads from it.
        RStack stack = new RStack(element);
        // Namespace declarations found on the element are kept in rNSContext_ so that makeElement
        // and the text writers can write them back.
        rNSContext_.declareNamespace(element);
        // xml:lang is read by namespace URI, while the other five attributes are read by plain
        // unqualified name.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        metaTitle_.clear();
        // Meta titles are read first and only as a leading run: the loop stops at the first child
        // that is not a meta title, and the content loop below never reads one.
        while (RDMetaTitle.isMatch(stack))
            addMetaTitle(new RDMetaTitle(stack));
        content_.clear();
        // Each pass tries the five kinds in a fixed order and adds the first that matches;
        // continue restarts the checks at RString. For example, children b, a, b give RDB, RDA,
        // RDB in that order, and the loop ends at the first child no kind matches, leaving it and
        // any later children unread.
        for (;;)
        {
            if (RString.isMatch(stack))
            {
                addContent(new RString(stack));
                continue;
            }
            if (RDA.isMatch(stack))
            {
                addContent(new RDA(stack));
                continue;
            }
            if (RDSpan.isMatch(stack))
            {
                addContent(new RDSpan(stack));
                continue;
            }
            if (RDI.isMatch(stack))
            {
                addContent(new RDI(stack));
                continue;
            }
            if (RDB.isMatch(stack))
            {
                addContent(new RDB(stack));
                continue;
            }
            break;
        }
    }
/** setup ****************************************************************/

/* clone *************************************************************************************/
    /** clone
      */
    public Object clone()
    {
        // A deep copy through the copy constructor; parentRNode_ is not copied, so the clone
        // starts with no parent.
        return new RDLi(this);
    }
/** clone **************************************************************************************/

/* makeElement ****************************************************************************************/
    /** makeElement
      *
      * @param parent appended to
      */
    public void makeElement(Node parent)
    {
        // A Document passed as parent is its own owner, and DOM returns null from getOwnerDocument
        // on a Document, so that case needs its own branch.
        Document doc;
        if (parent instanceof Document)
        {
            doc = (Document)parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        // The element is always created in the relaxerdoc namespace with local name li, whatever
        // prefix was read.
        Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "li");
        // Declarations are applied before the attributes so that the prefix used for xml:lang can
        // be resolved through rNSContext_.
        rNSContext_.setupNamespace(element);
        // A null field leaves its attribute out entirely instead of writing an empty value.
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
        int size;
        // Meta titles are written before content, the same order init reads them in, so a parsed
        // element is rebuilt with the same child order.
        size = metaTitle_.size();
        for (int i = 0; i < size; i++)
        {
            RDMetaTitle value = (RDMetaTitle)(metaTitle_.get(i));
            value.makeElement(element);
        }
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IRDInlineClassMixed value = (IRDInlineClassMixed)(content_.get(i));
            value.makeElement(element);
        }
        // The element is attached only after its whole subtree has been built.
        parent.appendChild(element);
    }
/** makeElement ***************************************************************************************/

/* setup ***************************************************************************************/
    /** setup
      *
      */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Routes through setup(URL), so a file is parsed the same way as any URL.
        setup(file.toURL());
    }

    /** setup
      *
      */
    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException
    {
        // Each of these overloads parses with UJAXP into a Document and then uses that document's
        // root element through setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

    /** setup
      *
      */
    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    /** setup
      *
      */
    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    /** setup
      *
      */
    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    /** setup
      *
      */
    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }
/** setup ********************************************************************************/

/* makeDocument ****************************************************************************************/
    /** makeDocument
      *
      */
    public Document makeDocument()
        throws ParserConfigurationException
    {
        // Because the parent is a fresh Document, makeElement appends the li as its root element.
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
/** makeDocument ***************************************************************************************/

    private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
    /**
     * Each attribute field is null when the attribute is absent, and the writers skip null fields.
     */
    private String xmlLang_;
    private String locale_;
    private String format_;
    private String style_;
    private String classValue_;
    private String title_;
    /**
     * Ordered meta-title children; the list is raw, so getters cast each item to RDMetaTitle.
     */
    private List metaTitle_ = new ArrayList();
    /**
     * Ordered inline content, each item an IRDInlineClassMixed such as RString text or an RDA,
     * RDSpan, RDI or RDB element.
     */
    private List content_ = new ArrayList();

    /** set value of content by String
      *
      * @param value String value of this property
      */
    public void setContent(String value)
    {
        // Replaces all current content with a single text item.
        setContent(new RString(value));
    }

    /** add value of content by String
      *
      * @param value String value of this property
      */
    public void addContent(String value)
    {
        // Appends the text wrapped in an RString after any existing content.
        addContent(new RString(value));
    }

    /** set value of content by String
      *
      * @param value String value of this property
      */
    public void setContentByString(String value)
    {
        setContent(new RString(value));
    }

    /** add value of content by String
      *
      * @param value String value of this property
      */
    public void addContentByString(String value)
    {
        addContent(new RString(value));
    }

    /** set value of content by Node
      *
      * @param value Node value of this property
      */
    public void setContent(Node value)
    {
        // Replaces all content with one RString built from the given node.
        setContent(new RString(value));
    }

    /** add value of content by Node
      *
      * @param value Node value of this property
      */
    public void addContent(Node value)
    {
        addContent(new RString(value));
    }

/* methods **********************************************************************************/
    /** get rNSContext_
      *
      * @return rNSContext_
      */
    public RNSContext rGetRNSContext()
    {
        return rNSContext_;
    }

    /** set rNSContext_
      *
      * @param rNSContext
      */
    public void rSetRNSContext(RNSContext rNSContext)
    {
        // Swapping the context changes which prefixes and namespace declarations the writers emit.
        rNSContext_ = rNSContext;
    }

    /** get value of xmlLang
      *
      * @return value of xmlLang
      */
    public String getXmlLang()
    {
        return xmlLang_;
    }

    /** set value of xmlLang
      *
      * @param xmlLang
      */
    public void setXmlLang(String xmlLang)
    {
        xmlLang_ = xmlLang;
    }

    /** get value of locale
      *
      * @return value of locale
      */
    public String getLocale()
    {
        return locale_;
    }

    /** set value of locale
      *
      * @param locale
      */
    public void setLocale(String locale)
    {
        locale_ = locale;
    }

    /** get value of format
      *
      * @return value of format
      */
    public String getFormat()
    {
        return format_;
    }

    /** set value of format
      *
      * @param format
      */
    public void setFormat(String format)
    {
        format_ = format;
    }

    /** get value of style
      *
      * @return value of style
      */
    public String getStyle()
    {
        return style_;
    }

    /** set value of style
      *
      * @param style
      */
    public void setStyle(String style)
    {
        style_ = style;
    }

    /** get value of classValue
      *
      * @return value of classValue
      */
    public String getClassValue()
    {
        return classValue_;
    }

    /** set value of classValue
      *
      * @param classValue
      */
    public void setClassValue(String classValue)
    {
        classValue_ = classValue;
    }

    /** get value of title
      *
      * @return value of title
      */
    public String getTitle()
    {
        return title_;
    }

    /** set value of title
      *
      * @param title
      */
    public void setTitle(String title)
    {
        title_ = title;
    }

    /** get metaTitle
      *
      * @return metaTitle
      */
    public RDMetaTitle[] getMetaTitle()
    {
        // Returns a new array each call, so changing the array does not change the list, though
        // its elements are the same objects the list holds.
        RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];
        return (RDMetaTitle[])metaTitle_.toArray(array);
    }

    /** set metaTitle
      *
      * @param metaTitle
      */
    public void setMetaTitle(RDMetaTitle[] metaTitle)
    {
        // Clears and then appends each element in order, and every element gets this object as its
        // parent.
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++)
            addMetaTitle(metaTitle[i]);
        for (int i = 0; i < metaTitle.length; i++)
            metaTitle[i].rSetParentRNode(this);
    }

    /** set metaTitle
      *
      * @param metaTitle
      */
    public void setMetaTitle(RDMetaTitle metaTitle)
    {
        // A null argument leaves the list holding one null entry, because addMetaTitle adds it
        // without a check.
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if (metaTitle != null)
            metaTitle.rSetParentRNode(this);
    }

    /** add metaTitle
      *
      * @param metaTitle
      */
    public void addMetaTitle(RDMetaTitle metaTitle)
    {
        // Setting the parent here is what lets rGetParentRNode on the child return this li.
        metaTitle_.add(metaTitle);
        if (metaTitle != null)
            metaTitle.rSetParentRNode(this);
    }

    /** add metaTitle
      *
      * @param metaTitle
      */
    public void addMetaTitle(RDMetaTitle[] metaTitle)
    {
        for (int i = 0; i < metaTitle.length; i++)
            addMetaTitle(metaTitle[i]);
        for (int i = 0; i < metaTitle.length; i++)
            metaTitle[i].rSetParentRNode(this);
    }

    /** sizeof metaTitle
      *
      * @return number of metaTitle
      */
    public int sizeMetaTitle()
    {
        return metaTitle_.size();
    }

    /** get metaTitle
      *
      * @return metaTitle
      */
    public RDMetaTitle getMetaTitle(int index)
    {
        return (RDMetaTitle)(metaTitle_.get(index));
    }

    /** set metaTitle
      *
      * @param metaTitle
      */
    public void setMetaTitle(int index, RDMetaTitle metaTitle)
    {
        // index must be in 0..size-1, or List.set throws IndexOutOfBoundsException.
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null)
            metaTitle.rSetParentRNode(this);
    }

    /** add metaTitle
      *
      * @param metaTitle
      */
    public void addMetaTitle(int index, RDMetaTitle metaTitle)
    {
        // index may equal size to append at the end; any larger value throws
        // IndexOutOfBoundsException.
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null)
            metaTitle.rSetParentRNode(this);
    }

    /** remove metaTitle
      *
      * @param index
      */
    public void removeMetaTitle(int index)
    {
        metaTitle_.remove(index);
    }

    /** remove metaTitle
      *
      * @param metaTitle
      */
    public void removeMetaTitle(RDMetaTitle metaTitle)
    {
        // Removes the first entry equal to the argument and does nothing if none is found.
        metaTitle_.remove(metaTitle);
    }

    /** clear metaTitle
      */
    public void clearMetaTitle()
    {
        metaTitle_.clear();
    }

    /** get content
      *
      * @return content
      */
    public IRDInlineClassMixed[] getContent()
    {
        // A snapshot array, in the same order the writers emit the content.
        IRDInlineClassMixed[] array = new IRDInlineClassMixed[content_.size()];
        return (IRDInlineClassMixed[])content_.toArray(array);
    }

    /** set content
      *
      * @param content
      */
    public void setContent(IRDInlineClassMixed[] content)
    {
        // Clears and then appends each item, setting this object as its parent.
        content_.clear();
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
    }

    /** set content
      *
      * @param content
      */
    public void setContent(IRDInlineClassMixed content)
    {
        // A null argument leaves one null entry in the list, as addContent adds it without a
        // check.
        content_.clear();
        addContent(content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /** add content
      *
      * @param content
      */
    public void addContent(IRDInlineClassMixed content)
    {
        // Items are kept in insertion order, and that order is the order they are written out in.
        content_.add(content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /** add content
      *
      * @param content
      */
    public void addContent(IRDInlineClassMixed[] content)
    {
        for (int i = 0; i < content.length; i++)
            addContent(content[i]);
        for (int i = 0; i < content.length; i++)
            content[i].rSetParentRNode(this);
    }

    /** sizeof content
      *
      * @return number of content
      */
    public int sizeContent()
    {
        return content_.size();
    }

    /** get content
      *
      * @return content
      */
    public IRDInlineClassMixed getContent(int index)
    {
        return (IRDInlineClassMixed)(content_.get(index));
    }

    /** set content
      *
      * @param content
      */
    public void setContent(int index, IRDInlineClassMixed content)
    {
        // index must be in 0..size-1, or List.set throws IndexOutOfBoundsException.
        content_.set(index, content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /** add content
      *
      * @param content
      */
    public void addContent(int index, IRDInlineClassMixed content)
    {
        // index may equal size to append at the end.
        content_.add(index, content);
        if (content != null)
            content.rSetParentRNode(this);
    }

    /** remove content
      *
      * @param index
      */
    public void removeContent(int index)
    {
        content_.remove(index);
    }

    /** remove content
      *
      * @param content
      */
    public void removeContent(IRDInlineClassMixed content)
    {
        // Removes the first entry equal to the argument and does nothing if none is found.
        content_.remove(content);
    }

    /** clear content
      */
    public void clearContent()
    {
        content_.clear();
    }
/** methods ************************************************************************************/

/* RNodes ********************************************************************************/
    private IRNode parentRNode_;

    /**
     * Builds the whole element as a string through the StringBuffer writer.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix is looked up from the namespace context, so output reuses the prefix that was
        // read or later set.
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "li", buffer);
        // Namespace declarations go right after the element name, inside the start tag.
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // The value is escaped for a double-quoted attribute before it is written.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang()))); buffer.append("\"");
        }
        if (locale_ != null)
        {
            buffer.append(" ");
            // An empty namespace URI makes the attribute name unqualified.
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale()))); buffer.append("\"");
        }
        if (format_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat()))); buffer.append("\"");
        }
        if (style_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle()))); buffer.append("\"");
        }
        if (classValue_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue()))); buffer.append("\"");
        }
        if (title_ != null)
        {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle()))); buffer.append("\"");
        }
        int size;
        // Before the start tag is closed, each content item may add attributes to this li; this
        // class's own makeTextAttribute adds nothing.
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IRDInlineClassMixed value = (IRDInlineClassMixed)(content_.get(i));
            value.makeTextAttribute(buffer);
        }
        buffer.append(">");
        // Meta titles and then content, the same order makeElement uses.
        size = metaTitle_.size();
        for (int i = 0; i < size; i++)
        {
            RDMetaTitle value = (RDMetaTitle)(metaTitle_.get(i));
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IRDInlineClassMixed value = (IRDInlineClassMixed)(content_.get(i));
            value.makeTextElement(buffer);
        }
        // A separate end tag is always written, even when there are no children.
        buffer.append("</");
        URelaxer.makeQName(prefix, "li", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer version, sent to a Writer; an IOException stops the write
     * partway and propagates to the caller.
     */
    public void makeTextElement(Writer buffer)
        throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "li", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang()))); buffer.write("\"");
        }
        if (locale_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale()))); buffer.write("\"");
        }
        if (format_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat()))); buffer.write("\"");
        }
        if (style_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle()))); buffer.write("\"");
        }
        if (classValue_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue()))); buffer.write("\"");
        }
        if (title_ != null)
        {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle()))); buffer.write("\"");
        }
        int size;
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IRDInlineClassMixed value = (IRDInlineClassMixed)(content_.get(i));
            value.makeTextAttribute(buffer);
        }
        buffer.write(">");
        size = metaTitle_.size();
        for (int i = 0; i < size; i++)
        {
            RDMetaTitle value = (RDMetaTitle)(metaTitle_.get(i));
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IRDInlineClassMixed value = (IRDInlineClassMixed)(content_.get(i));
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "li", buffer);
        buffer.write(">");
    }

    /**
     * Same output again, sent to a PrintWriter, whose print calls do not throw IOException.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "li", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang()))); buffer.print("\"");
        }
        if (locale_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale()))); buffer.print("\"");
        }
        if (format_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat()))); buffer.print("\"");
        }
        if (style_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle()))); buffer.print("\"");
        }
        if (classValue_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue()))); buffer.print("\"");
        }
        if (title_ != null)
        {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle()))); buffer.print("\"");
        }
        int size;
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IRDInlineClassMixed value = (IRDInlineClassMixed)(content_.get(i));
            value.makeTextAttribute(buffer);
        }
        buffer.print(">");
        size = metaTitle_.size();
        for (int i = 0; i < size; i++)
        {
            RDMetaTitle value = (RDMetaTitle)(metaTitle_.get(i));
            value.makeTextElement(buffer);
        }
        size = content_.size();
        for (int i = 0; i < size; i++)
        {
            IRDInlineClassMixed value = (IRDInlineClassMixed)(content_.get(i));
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "li", buffer);
        buffer.print(">");
    }

    /**
     * An li adds no attributes to its parent's start tag, so all three overloads write nothing.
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

    /** get xmlLang value as String
      *
      * @return xmlLang value
      */
    public String getXmlLangAsString()
    {
        // Converts the attribute through URelaxer.getString, the same call the text writers use
        // before escaping.
        return URelaxer.getString(getXmlLang());
    }

    /** get locale value as String
      *
      * @return locale value
      */
    public String getLocaleAsString()
    {
        return URelaxer.getString(getLocale());
    }

    /** get format value as String
      *
      * @return format value
      */
    public String getFormatAsString()
    {
        return URelaxer.getString(getFormat());
    }

    /** get style value as String
      *
      * @return style value
      */
    public String getStyleAsString()
    {
        return URelaxer.getString(getStyle());
    }

    /** get classValue value as String
      *
      * @return classValue value
      */
    public String getClassValueAsString()
    {
        return URelaxer.getString(getClassValue());
    }

    /** get title value as String
      *
      * @return title value
      */
    public String getTitleAsString()
    {
        return URelaxer.getString(getTitle());
    }

    /** set xmlLang by String
      *
      * @param string
      */
    public void setXmlLangByString(String string)
    {
        // The ByString setters store the string unchanged through the plain setter.
        setXmlLang(string);
    }

    /** set locale by String
      *
      * @param string
      */
    public void setLocaleByString(String string)
    {
        setLocale(string);
    }

    /** set format by String
      *
      * @param string
      */
    public void setFormatByString(String string)
    {
        setFormat(string);
    }

    /** set style by String
      *
      * @param string
      */
    public void setStyleByString(String string)
    {
        setStyle(string);
    }

    /** set classValue by String
      *
      * @param string
      */
    public void setClassValueByString(String string)
    {
        setClassValue(string);
    }

    /** set title by String
      *
      * @param string
      */
    public void setTitleByString(String string)
    {
        setTitle(string);
    }

    /** toString
     */
    public String toString()
    {
        // Returns the XML text, and if building it throws any exception, falls back to
        // Object.toString.
        try {
            return makeTextDocument();
        } catch (Exception ex) {
        }
        return super.toString();
    }
/**************************************************************************/

    /** visitor
     */
    public boolean enter(IRVisitor visitor)
    {
        // Hands this node to the visitor and returns the visitor's answer unchanged.
        return visitor.enter(this);
    }
    public void leave(IRVisitor visitor)
    {
        visitor.leave(this);
    }

    /** get parent rnode
      */
    public IRNode rGetParentRNode()
    {
        return parentRNode_;
    }

    /** set parent rnode
      */
    public void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    /** get child rnodes
      */
    public IRNode[] rGetRNodes()
    {
        // Children are listed as meta titles and then content, the same order the writers use, in
        // a new array on each call.
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /** is match this
      */
    public static boolean isMatch(Element element)
    {
        // Checks namespace and local name first, then scans the children on a fresh stack so the
        // caller's element is not changed.
        if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "li"))
            return false;
        RStack target = new RStack(element);
        boolean $match$ = false;
        // isMatchHungry pops each child it accepts; $match$ records that something matched, but
        // the result depends only on the end test below.
        while (RDMetaTitle.isMatchHungry(target))
            $match$ = true;
        // A text item is tested once here, ahead of the loop over the four element kinds.
        if (RString.isMatch(target))
            $match$ = true;
        for (;;)
        {
            if (RDA.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (RDSpan.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (RDI.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            if (RDB.isMatchHungry(target)) {
                $match$ = true;
                continue;
            }
            break;
        }
        // The element matches only if every child was taken; for example, a meta title placed
        // after an RDA is left on the stack, so this returns false.
        if (!target.isEmptyElement())
            return false;
        return true;
    }

    /** is match this
      */
    public static boolean isMatch(RStack stack)
    {
        // Peeks without removing, and an empty stack gives null, so it returns false.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /** is match this
      */
    public static boolean isMatchHungry(RStack stack)
    {
        // The element is popped only when it matches, so a failed test leaves the stack ready for
        // the caller's next alternative.
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element))
        {
            stack.popElement();
            return true;
        }
        return false;
    }
/******************************************************************************/
}
