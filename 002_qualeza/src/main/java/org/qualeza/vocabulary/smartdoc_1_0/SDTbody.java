/*
 * Binds a SmartDoc `tbody` element to a Java object that holds seven optional string attributes
 * and two ordered child lists: meta titles first, then body rows. Every parse entry point (file,
 * URI, URL, stream, input source, reader, DOM document) ends in setup(Element) and then init,
 * which reads the attributes and walks the children through an RStack. The object can be written
 * back as a DOM element or as XML text to a StringBuffer, Writer or PrintWriter, always meta
 * titles before rows. Children placed through the add and set methods get this object as their
 * parent node, and rGetRNodes exposes both lists in that same order. The static isMatch methods
 * check whether an element fits this shape without building an object.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SDTbody implements Serializable, Cloneable, IRNSContainer, IRNode
{
    /**
     * Namespace context seeded with the SmartDoc namespace. init adds the parsed element's
     * declarations to it, and the output methods ask it for the element prefix and the namespace
     * mappings. rSetRNSContext can replace it outright.
     */
    private RNSContext        rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
    /**
     * Value of the xml:lang attribute; like the other attribute fields, null means the attribute
     * is left out on output.
     */
    private String            xmlLang_;
    private String            locale_;
    private String            format_;
    private String            style_;
    private String            classValue_;
    private String            title_;
    private String            src_;
    /**
     * Raw list holding SDMetaTitle instances in document order; casts on read assume nothing else
     * is put in.
     */
    private List              metaTitle_    = new ArrayList();
    /**
     * Raw list holding SDBodyTr instances in document order; always emitted after every meta
     * title.
     */
    private List              bodyTr_       = new ArrayList();

    /**
     * Node that holds this one, set by the container's add and set methods; it stays null when
     * this object is built directly.
     */
    private IRNode            parentRNode_;

    /**
     * Leaves every attribute null and both lists empty.
     */
    public SDTbody()
    {
    }

    /**
     * Builds a deep copy through setup(SDTbody); see there for what is and is not copied.
     */
    public SDTbody(SDTbody source)
    {
        setup(source);
    }

    /**
     * Takes the next element off the stack, so the caller's stack moves past it.
     */
    public SDTbody(RStack stack)
    {
        setup(stack);
    }

    public SDTbody(Document doc)
    {
        setup(doc.getDocumentElement());
    }

    public SDTbody(Element element)
    {
        setup(element);
    }

    /**
     * Parses the file into a DOM and builds from its root element; parser and I/O errors
     * propagate.
     */
    public SDTbody(File file) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(file);
    }

    public SDTbody(String uri) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(uri);
    }

    public SDTbody(URL url) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(url);
    }

    public SDTbody(InputStream in) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(in);
    }

    public SDTbody(InputSource is) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(is);
    }

    public SDTbody(Reader reader) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(reader);
    }

    /**
     * Copies attribute strings by reference, since strings are immutable, but clones every child,
     * so later edits to the copy's children leave the source alone. The lists are cleared first,
     * so calling this on a filled object replaces its content rather than appending. The namespace
     * context and parent link are not copied; the copy keeps its own.
     */
    public void setup(SDTbody source)
    {
        this.xmlLang_ = source.xmlLang_;
        this.locale_ = source.locale_;
        this.format_ = source.format_;
        this.style_ = source.style_;
        this.classValue_ = source.classValue_;
        this.title_ = source.title_;
        this.src_ = source.src_;
        this.metaTitle_.clear();
        int size = source.metaTitle_.size();
        for (int i = 0; i < size; i++) {
            // addMetaTitle also points the clone's parent link at this object instead of the
            // source.
            addMetaTitle((SDMetaTitle)source.getMetaTitle(i).clone());
        }
        this.bodyTr_.clear();
        size = source.bodyTr_.size();
        for (int i = 0; i < size; i++) {
            addBodyTr((SDBodyTr)source.getBodyTr(i).clone());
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
     * Unlike isMatch(RStack), which only peeks, this pops, so a matched element is consumed
     * exactly once.
     */
    public void setup(RStack stack)
    {
        init(stack.popElement());
    }

    /**
     * Fills this object from an element. Attributes are read first, then children are consumed in
     * schema order from a stack built over the element.
     */
    private void init(Element element)
    {
        // Local stack over this element; the child matchers below consume from it in order.
        RStack stack = new RStack(element);
        // Declarations are recorded before output so that later serialisation can reuse the
        // element's namespace mappings.
        rNSContext_.declareNamespace(element);
        // xml:lang is looked up by namespace URI through URelaxer2; the other attributes are
        // looked up by plain name through URelaxer.
        this.xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        this.locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        this.format_ = URelaxer.getAttributePropertyAsString(element, "format");
        this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
        this.classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
        this.src_ = URelaxer.getAttributePropertyAsString(element, "src");
        // Each loop runs only while the next child matches, so meta titles must come before rows.
        // A meta title found after a row stops the second loop. init does not check that the stack
        // is empty afterwards; isMatch does.
        this.metaTitle_.clear();
        while(SDMetaTitle.isMatch(stack)) {
            addMetaTitle(new SDMetaTitle(stack));
        }
        this.bodyTr_.clear();
        while(SDBodyTr.isMatch(stack)) {
            addBodyTr(new SDBodyTr(stack));
        }
    }

    /**
     * Returns a deep copy through the copy constructor rather than Object.clone, so children are
     * cloned too.
     */
    public Object clone()
    {
        return new SDTbody(this);
    }

    /**
     * Builds a DOM element from this object and appends it to the parent. A Document parent is
     * used as the factory directly; any other node uses its owner document.
     */
    public void makeElement(Node parent)
    {
        Document doc;
        if (parent instanceof Document)
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "tbody");
        // Applies the context's namespace mappings to the new element before any attribute or
        // child is added.
        rNSContext_.setupNamespace(element);
        // Each attribute is written only when its field is non-null, so a round trip keeps absent
        // attributes absent.
        if (this.xmlLang_ != null)
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, rNSContext_);
        if (this.locale_ != null)
            URelaxer.setAttributePropertyByString(element, "locale", this.locale_);
        if (this.format_ != null)
            URelaxer.setAttributePropertyByString(element, "format", this.format_);
        if (this.style_ != null)
            URelaxer.setAttributePropertyByString(element, "style", this.style_);
        if (this.classValue_ != null)
            URelaxer.setAttributePropertyByString(element, "class", this.classValue_);
        if (this.title_ != null)
            URelaxer.setAttributePropertyByString(element, "title", this.title_);
        if (this.src_ != null)
            URelaxer.setAttributePropertyByString(element, "src", this.src_);
        // Children are built inside the new element in stored order, meta titles then rows,
        // matching the order init expects on reparse.
        int size = metaTitle_.size();
        for (int i = 0; i < size; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeElement(element);
        }
        size = bodyTr_.size();
        for (int i = 0; i < size; i++) {
            SDBodyTr value = (SDBodyTr)bodyTr_.get(i);
            value.makeElement(element);
        }
        // The element is attached only after it is fully built.
        parent.appendChild(element);
    }

    public void setup(File file) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // Converts the file to a URL and parses through the URL overload.
        setup(file.toURL());
    }

    public void setup(String uri) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        // Each stream-style overload parses into a DOM with the same second argument and then
        // delegates to setup(Document).
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader) throws IOException, SAXException, javax.xml.parsers.ParserConfigurationException
    {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates an empty document and makes this object its root element.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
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
     * Replaces the context used for prefixes on output; it does not touch the children's contexts.
     */
    public void rSetRNSContext(RNSContext rNSContext)
    {
        rNSContext_ = rNSContext;
    }

    public String getXmlLang()
    {
        return xmlLang_;
    }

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

    public String getSrc()
    {
        return src_;
    }

    public void setSrc(String src)
    {
        src_ = src;
    }

    /**
     * Returns a new array each call; changing the array does not change the list, but its elements
     * are the live children.
     */
    public SDMetaTitle[] getMetaTitle()
    {
        SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
        return (SDMetaTitle[])metaTitle_.toArray(array);
    }

    /**
     * Replaces the whole list with the array's elements. The second loop sets the parent links
     * that addMetaTitle has already set.
     */
    public void setMetaTitle(SDMetaTitle[] metaTitle)
    {
        metaTitle_.clear();
        for (int i = 0; i < metaTitle.length; i++) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    /**
     * Clears the list and leaves just this one entry.
     */
    public void setMetaTitle(SDMetaTitle metaTitle)
    {
        metaTitle_.clear();
        addMetaTitle(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Appends at the end and makes this object the child's parent.
     */
    public void addMetaTitle(SDMetaTitle metaTitle)
    {
        metaTitle_.add(metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    public void addMetaTitle(SDMetaTitle[] metaTitle)
    {
        for (int i = 0; i < metaTitle.length; i++) {
            addMetaTitle(metaTitle[i]);
        }
        for (int i = 0; i < metaTitle.length; i++) {
            metaTitle[i].rSetParentRNode(this);
        }
    }

    public int sizeMetaTitle()
    {
        return metaTitle_.size();
    }

    /**
     * Index outside 0 to size-1 throws IndexOutOfBoundsException from the list.
     */
    public SDMetaTitle getMetaTitle(int index)
    {
        return (SDMetaTitle)metaTitle_.get(index);
    }

    /**
     * Replaces in place; the replaced child keeps its old parent link.
     */
    public void setMetaTitle(int index, SDMetaTitle metaTitle)
    {
        metaTitle_.set(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Inserts before the given index and shifts later entries up; index equal to size appends.
     */
    public void addMetaTitle(int index, SDMetaTitle metaTitle)
    {
        metaTitle_.add(index, metaTitle);
        if (metaTitle != null) {
            metaTitle.rSetParentRNode(this);
        }
    }

    /**
     * Removes by position; the removed child's parent link is not cleared.
     */
    public void removeMetaTitle(int index)
    {
        metaTitle_.remove(index);
    }

    /**
     * Removes the first entry equal to the argument, if any; no error when it is absent.
     */
    public void removeMetaTitle(SDMetaTitle metaTitle)
    {
        metaTitle_.remove(metaTitle);
    }

    public void clearMetaTitle()
    {
        metaTitle_.clear();
    }

    /**
     * Returns a fresh array; the array is a copy, but the rows in it are the live children.
     */
    public SDBodyTr[] getBodyTr()
    {
        SDBodyTr[] array = new SDBodyTr[bodyTr_.size()];
        return (SDBodyTr[])bodyTr_.toArray(array);
    }

    /**
     * Replaces all rows; parent links are set during the add and again in the second loop.
     */
    public void setBodyTr(SDBodyTr[] bodyTr)
    {
        bodyTr_.clear();
        for (int i = 0; i < bodyTr.length; i++) {
            addBodyTr(bodyTr[i]);
        }
        for (int i = 0; i < bodyTr.length; i++) {
            bodyTr[i].rSetParentRNode(this);
        }
    }

    public void setBodyTr(SDBodyTr bodyTr)
    {
        bodyTr_.clear();
        addBodyTr(bodyTr);
        if (bodyTr != null) {
            bodyTr.rSetParentRNode(this);
        }
    }

    /**
     * Appends a row and makes this object its parent.
     */
    public void addBodyTr(SDBodyTr bodyTr)
    {
        bodyTr_.add(bodyTr);
        if (bodyTr != null) {
            bodyTr.rSetParentRNode(this);
        }
    }

    public void addBodyTr(SDBodyTr[] bodyTr)
    {
        for (int i = 0; i < bodyTr.length; i++) {
            addBodyTr(bodyTr[i]);
        }
        for (int i = 0; i < bodyTr.length; i++) {
            bodyTr[i].rSetParentRNode(this);
        }
    }

    public int sizeBodyTr()
    {
        return bodyTr_.size();
    }

    public SDBodyTr getBodyTr(int index)
    {
        return (SDBodyTr)bodyTr_.get(index);
    }

    /**
     * Replaces the row at the index; the old row keeps its parent link.
     */
    public void setBodyTr(int index, SDBodyTr bodyTr)
    {
        bodyTr_.set(index, bodyTr);
        if (bodyTr != null) {
            bodyTr.rSetParentRNode(this);
        }
    }

    public void addBodyTr(int index, SDBodyTr bodyTr)
    {
        bodyTr_.add(index, bodyTr);
        if (bodyTr != null) {
            bodyTr.rSetParentRNode(this);
        }
    }

    /**
     * The removed row keeps its parent link.
     */
    public void removeBodyTr(int index)
    {
        bodyTr_.remove(index);
    }

    public void removeBodyTr(SDBodyTr bodyTr)
    {
        bodyTr_.remove(bodyTr);
    }

    public void clearBodyTr()
    {
        bodyTr_.clear();
    }

    /**
     * Serialises this element and its subtree to one string through the StringBuffer variant.
     */
    public String makeTextDocument()
    {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag, namespace mappings, the non-null attributes in fixed order (xml:lang,
     * locale, format, style, class, title, src), the children, then the end tag. For example, with
     * only title set to Intro and no children, the output is the start tag with the mappings and
     * title="Intro", followed at once by a separate end tag; it is never self-closing.
     */
    public void makeTextElement(StringBuffer buffer)
    {
        // The prefix is looked up once and reused for the end tag, so both tags use the same
        // qualified name.
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.append("<");
        URelaxer.makeQName(prefix, "tbody", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null) {
            buffer.append(" ");
            // xml:lang is qualified through the context by its namespace URI; the other attributes
            // pass an empty URI.
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
            // The value is passed through URelaxer.getString and escaped for a double-quoted
            // attribute before it is written.
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.append("\"");
        }
        if (locale_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.append("\"");
        }
        if (format_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.append("\"");
        }
        if (style_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.append("\"");
        }
        if (classValue_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.append("\"");
        }
        if (title_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.append("\"");
        }
        if (src_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
            buffer.append("\"");
        }
        buffer.append(">");
        // Children write themselves into the same buffer, meta titles first, then rows.
        int size = metaTitle_.size();
        for (int i = 0; i < size; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = bodyTr_.size();
        for (int i = 0; i < size; i++) {
            SDBodyTr value = (SDBodyTr)bodyTr_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.append("</");
        URelaxer.makeQName(prefix, "tbody", buffer);
        buffer.append(">");
    }

    /**
     * Same output as the StringBuffer variant, written to a Writer; any IOException from the
     * writer or a child propagates. Keep the three variants in step when changing the format.
     */
    public void makeTextElement(Writer buffer) throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.write("<");
        URelaxer.makeQName(prefix, "tbody", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.write("\"");
        }
        if (locale_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.write("\"");
        }
        if (format_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.write("\"");
        }
        if (style_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.write("\"");
        }
        if (classValue_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.write("\"");
        }
        if (title_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.write("\"");
        }
        if (src_ != null) {
            buffer.write(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
            buffer.write("\"");
        }
        buffer.write(">");
        int size = metaTitle_.size();
        for (int i = 0; i < size; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = bodyTr_.size();
        for (int i = 0; i < size; i++) {
            SDBodyTr value = (SDBodyTr)bodyTr_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.write("</");
        URelaxer.makeQName(prefix, "tbody", buffer);
        buffer.write(">");
    }

    /**
     * Same output again through a PrintWriter; print does not throw, so this variant declares no
     * IOException.
     */
    public void makeTextElement(PrintWriter buffer)
    {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
        buffer.print("<");
        URelaxer.makeQName(prefix, "tbody", buffer);
        rNSContext_.makeNSMappings(buffer);
        if (xmlLang_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getXmlLang())));
            buffer.print("\"");
        }
        if (locale_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "locale", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
            buffer.print("\"");
        }
        if (format_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "format", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFormat())));
            buffer.print("\"");
        }
        if (style_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "style", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
            buffer.print("\"");
        }
        if (classValue_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "class", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
            buffer.print("\"");
        }
        if (title_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "title", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
            buffer.print("\"");
        }
        if (src_ != null) {
            buffer.print(" ");
            rNSContext_.makeQName("", "src", buffer);
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
            buffer.print("\"");
        }
        buffer.print(">");
        int size = metaTitle_.size();
        for (int i = 0; i < size; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }
        size = bodyTr_.size();
        for (int i = 0; i < size; i++) {
            SDBodyTr value = (SDBodyTr)bodyTr_.get(i);
            value.makeTextElement(buffer);
        }
        buffer.print("</");
        URelaxer.makeQName(prefix, "tbody", buffer);
        buffer.print(">");
    }

    /**
     * This element adds nothing when asked only for its attributes; all three attribute variants
     * are empty.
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

    /**
     * Each AsString getter passes the raw field through URelaxer.getString.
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

    public String getSrcAsString()
    {
        return URelaxer.getString(getSrc());
    }

    /**
     * The ByString setters store the string unchanged through the plain setter.
     */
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

    public void setSrcByString(String string)
    {
        setSrc(string);
    }

    /**
     * Returns the XML text; if serialisation throws anything, falls back to Object.toString.
     */
    public String toString()
    {
        try {
            return makeTextDocument();
        }
        catch(Exception e)
        {
            return super.toString();
        }
    }

    public IRNode rGetParentRNode()
    {
        return this.parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode)
    {
        parentRNode_ = parentRNode;
    }

    /**
     * Builds a new array with all meta titles followed by all rows, the same order used on output.
     */
    public IRNode[] rGetRNodes()
    {
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(bodyTr_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * Checks the element's namespace and local name, then greedily consumes matching meta titles
     * and then rows from a fresh stack. It matches only if no children remain. For example,
     * children [metaTitle, bodyTr, bodyTr] are all consumed, so the result is true; [bodyTr,
     * metaTitle] leaves the meta title, so the result is false. An element with no children
     * returns true.
     */
    public static boolean isMatch(Element element)
    {
        if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "tbody"))
            return false;

        RStack target = new RStack(element);
        boolean $match$ = false;
        while(SDMetaTitle.isMatchHungry(target)) {
            $match$ = true;
        }
        while(SDBodyTr.isMatchHungry(target)) {
            $match$ = true;
        }
        if (!target.isEmptyElement())
            return false;

        return true;
    }

    /**
     * Peeks at the next element without consuming it; an exhausted stack gives false.
     */
    public static boolean isMatch(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        return isMatch(element);
    }

    /**
     * Pops the next element only when it matches, so failed checks leave the stack unchanged for
     * the next candidate.
     */
    public static boolean isMatchHungry(RStack stack)
    {
        Element element = stack.peekElement();
        if (element == null)
            return false;
        if (isMatch(element)) {
            stack.popElement();
            return true;
        }
        return false;
    }
}
