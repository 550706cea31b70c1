/*
 * Models a SmartDoc "dt" element as an object with seven optional string attributes, an ordered
 * list of SDMetaTitle children and an ordered list of inline mixed content. Parsing enters through
 * the constructors and setup overloads, which reduce to init on a DOM Element; init reads the
 * attributes and consumes children from an RStack, meta titles first and then content. The same
 * state is written back out by makeElement as DOM nodes, or by the makeTextElement overloads as
 * markup text. Every add or set path links the child back to this object through rSetParentRNode,
 * and the static isMatch methods test whether an element has this shape without building anything.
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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SDDt implements Serializable,Cloneable,IRNSContainer,IRNode {

    /**
     * Namespace context bound to this node and the SmartDoc namespace URI; both makeElement and
     * the text writers consult it for namespace setup and prefixes, and rSetRNSContext can swap it
     * for a shared one.
     */
    private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");

	/**
	 * Each attribute field is null when the attribute is absent, and every writer skips null
	 * fields, so null and "not present" mean the same thing.
	 */
	private String xmlLang_;
	private String locale_;
	private String format_;
	private String style_;
	private String classValue_;
	private String title_;
	private String src_;

	/**
	 * Raw list that holds SDMetaTitle entries in document order; the add and set methods accept
	 * null entries and only link non-null ones to this parent.
	 */
	private List metaTitle_ = new ArrayList();

	/**
	 * Raw list of ISDClassInlineMixed entries such as RString, SDA, SDSpan, SDI and SDB, kept in
	 * document order and written after all meta titles.
	 */
	private List content_ = new ArrayList();

	public SDDt() {
	}

    /**
     * Deep copy: children are cloned rather than shared, so later edits to the copy leave the
     * source's child nodes untouched.
     */
    public SDDt(SDDt source) {
        setup(source);
    }

    public SDDt(RStack stack) {
        setup(stack);
    }

    public SDDt(Document doc) {
        setup(doc.getDocumentElement());
    }

    public SDDt(Element element) {
        setup(element);
    }

    /**
     * Each stream or location constructor parses a whole document and reads its root element;
     * parsing failures surface as the declared IOException, SAXException or
     * ParserConfigurationException.
     */
    public SDDt(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public SDDt(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        setup(uri);
    }

    public SDDt(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public SDDt(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public SDDt(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(is);
    }

    public SDDt(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }


    /**
     * Strings are assigned directly, since they are immutable, while each child is cloned and
     * added through addMetaTitle or addContent, so the clones get this object as their parent.
     */
    public void setup(SDDt source) {
        xmlLang_ = source.xmlLang_;
        locale_ = source.locale_;
        format_ = source.format_;
        style_ = source.style_;
        classValue_ = source.classValue_;
        title_ = source.title_;
        src_ = source.src_;

        // Clearing first makes setup replace earlier children instead of appending to them when
        // called on an object that already holds content.
        metaTitle_.clear();
        int size = source.metaTitle_.size();
        for (int i = 0 ; i < size ; i++) {
            addMetaTitle((SDMetaTitle)source.getMetaTitle(i).clone());
        }

        content_.clear();
        size = source.content_.size();
        for (int i = 0 ; i < size ; i++) {
            addContent((ISDClassInlineMixed)source.getContent(i).clone());
        }
    }

    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }

    public void setup(Element element) {
        init(element);
    }

    /**
     * Pops the next element off the caller's stack and parses it, so the caller is expected to
     * check isMatch on the stack first or the wrong element is consumed.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Builds a fresh RStack from the element, which the isMatch checks and child constructors
     * below consume in order, and hands the element to the namespace context before any attribute
     * is read.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);

        rNSContext_.declareNamespace(element);

        // xml:lang is read under the XML namespace URI through URelaxer2, while the other six
        // attributes are read by local name only.
        xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
        locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
        format_ = URelaxer.getAttributePropertyAsString(element, "format");
        style_ = URelaxer.getAttributePropertyAsString(element, "style");
        classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
        title_ = URelaxer.getAttributePropertyAsString(element, "title");
        src_ = URelaxer.getAttributePropertyAsString(element, "src");

        metaTitle_.clear();
        // Greedy loop: takes every leading child that SDMetaTitle accepts, and stops at the first
        // one it rejects, where content reading begins.
        while (SDMetaTitle.isMatch(stack)) {
            addMetaTitle(new SDMetaTitle(stack));
        }

        content_.clear();
        // Each pass tries RString, SDA, SDSpan, SDI and SDB in that order and the first match
        // wins; the loop ends at the first child none of them accepts. For children [meta title,
        // text, a, b] this gives one meta title and content [RString, SDA, SDB].
        while (true) {
            if (RString.isMatch(stack)) {
                addContent(new RString(stack));
            }

            else if (SDA.isMatch(stack)) {
                addContent(new SDA(stack));
            }

            else if (SDSpan.isMatch(stack)) {
                addContent(new SDSpan(stack));
            }

            else if (SDI.isMatch(stack)) {
                addContent(new SDI(stack));
            }

            else if (SDB.isMatch(stack)) {
                addContent(new SDB(stack));
            }

            else {
                break;
            }
        }
    }

    /**
     * Returns a deep copy through the copy constructor; the copy starts with no parent link and
     * its own fresh namespace context, because setup(SDDt) copies neither.
     */
    public Object clone() {
        return new SDDt(this);
    }

    /**
     * Builds the element detached, fills in attributes and children, and only then appends it to
     * the parent.
     */
    public void makeElement(Node parent) {
        Document doc;
        // A Document is its own owner and DOM returns null from getOwnerDocument on it, so it must
        // be used directly to create the root element.
        if (parent instanceof Document) {
            doc = (Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }

        Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "dt");

        rNSContext_.setupNamespace(element);

        // Only non-null fields become attributes; xml:lang goes through URelaxer2 with the XML
        // namespace URI and the namespace context.
        if (xmlLang_ != null) {
            URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
        }

        if (locale_ != null) {
            URelaxer.setAttributePropertyByString(element, "locale", locale_);
        }

        if (format_ != null) {
            URelaxer.setAttributePropertyByString(element, "format", format_);
        }

        if (style_ != null) {
            URelaxer.setAttributePropertyByString(element, "style", style_);
        }

        if (classValue_ != null) {
            URelaxer.setAttributePropertyByString(element, "class", classValue_);
        }

        if (title_ != null) {
            URelaxer.setAttributePropertyByString(element, "title", title_);
        }

        if (src_ != null) {
            URelaxer.setAttributePropertyByString(element, "src", src_);
        }

        // Meta titles are written before content, matching the order init reads them in, so a
        // parse and rebuild keeps child order.
        int size = metaTitle_.size();
        for (int i = 0 ; i < size ; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeElement(element);
        }

        size = content_.size();
        for (int i = 0 ; i < size ; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeElement(element);
        }

        parent.appendChild(element);
    }

    /**
     * Converts the file to a URL and defers to the URL overload, so files and URLs parse the same
     * way.
     */
    public void setup(File file)
        throws IOException, SAXException, ParserConfigurationException {
        setup(file.toURL());
    }

    public void setup(String uri)
        throws IOException, SAXException, ParserConfigurationException {
        // All string, URL, stream, InputSource and Reader overloads load a Document through
        // UJAXP.getDocument with the same second argument and then parse its root element.
        setup(UJAXP.getDocument(uri, 2));
    }

    public void setup(URL url)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
    }

    public void setup(InputStream in)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
    }

    public void setup(InputSource is)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
    }

    public void setup(Reader reader)
        throws IOException, SAXException, ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
    }

    /**
     * Creates a new empty document and adds this element as its root through makeElement.
     */
    public org.w3c.dom.Document makeDocument()
        throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }

    /**
     * Wraps the text in an RString and replaces the whole content list with that single node;
     * setContentByString does the same.
     */
    public void setContent(String value) {
        IRNode node = new RString(value);
        setContent((ISDClassInlineMixed)node);
    }

    /**
     * Appends the text as a new RString at the end of the content, after any existing inline
     * elements.
     */
    public void addContent(String value) {
        IRNode node = new RString(value);
        addContent((ISDClassInlineMixed)node);
    }

    public void setContentByString(String value) {
        IRNode node = new RString(value);
        setContent((ISDClassInlineMixed)node);
    }

    public void addContentByString(String value) {
        IRNode node = new RString(value);
        addContent((ISDClassInlineMixed)node);
    }

    /**
     * A DOM Node is also wrapped in an RString, so node content is kept as a text-like content
     * item.
     */
    public void setContent(Node value) {
        IRNode node = new RString(value);
        setContent((ISDClassInlineMixed)node);
    }

    public void addContent(Node value) {
        IRNode node = new RString(value);
        addContent((ISDClassInlineMixed)node);
    }

    /**
     * Returns the live context object, not a copy, so changes through it affect how this node is
     * written.
     */
    public RNSContext rGetRNSContext() {
        return rNSContext_;
    }

    public void rSetRNSContext(RNSContext rNSContext) {
        rNSContext_ = rNSContext;
    }

	public String getXmlLang() {
		return xmlLang_;
	}

	public void setXmlLang(String xmlLang) {
		xmlLang_ = xmlLang;
	}

	public String getLocale() {
		return locale_;
	}

	public void setLocale(String locale) {
		locale_ = locale;
	}

	public String getFormat() {
		return format_;
	}

	public void setFormat(String format) {
		format_ = format;
	}

	public String getStyle() {
		return style_;
	}

	public void setStyle(String style) {
		style_ = style;
	}

	public String getClassValue() {
		return classValue_;
	}

	public void setClassValue(String classValue) {
		classValue_ = classValue;
	}

	public String getTitle() {
		return title_;
	}

	public void setTitle(String title) {
		title_ = title;
	}

	public String getSrc() {
		return src_;
	}

	public void setSrc(String src) {
		src_ = src;
	}

	/**
	 * Returns a new array on each call; changing the array leaves the list alone, but the
	 * SDMetaTitle objects in it are the stored ones.
	 */
	public SDMetaTitle[] getMetaTitle() {
		SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
		return (SDMetaTitle[])metaTitle_.toArray(array);
	}

	/**
	 * Replaces all meta titles with the array's entries in order; the list is cleared before the
	 * array is read, so a null array leaves the list empty before the exception.
	 */
	public void setMetaTitle(SDMetaTitle[] metaTitle) {
		metaTitle_.clear();
		for (int i = 0; i < metaTitle.length; i++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0; i < metaTitle.length; i++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}

	/**
	 * Replaces the list with exactly one entry; a null argument leaves a list holding one null.
	 */
	public void setMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.clear();
		addMetaTitle(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}

	/**
	 * Appends at the end and links the child to this parent; it is the path every bulk setter and
	 * the parser use.
	 */
	public void addMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.add(metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}

	public void addMetaTitle(SDMetaTitle[] metaTitle) {
		for (int i = 0; i < metaTitle.length; i++) {
			addMetaTitle(metaTitle[i]);
		}
		for (int i = 0; i < metaTitle.length; i++) {
			metaTitle[i].rSetParentRNode(this);
		}
	}

	public int sizeMetaTitle() {
		return metaTitle_.size();
	}

	public SDMetaTitle getMetaTitle(int index) {
		return (SDMetaTitle)metaTitle_.get(index);
	}

	/**
	 * Replaces the entry at index, throwing IndexOutOfBoundsException for an index outside 0 to
	 * size minus 1; the replaced entry keeps its parent link.
	 */
	public void setMetaTitle(int index, SDMetaTitle metaTitle) {
		metaTitle_.set(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}

	/**
	 * Inserts at index, shifting later entries up; index may equal size to append.
	 */
	public void addMetaTitle(int index, SDMetaTitle metaTitle) {
		metaTitle_.add(index, metaTitle);
		if (metaTitle != null) {
			metaTitle.rSetParentRNode(this);
		}
	}

	/**
	 * Removal does not reset the removed child's parent link.
	 */
	public void removeMetaTitle(int index) {
		metaTitle_.remove(index);
	}

	/**
	 * Removes only the first entry that equals the argument; duplicates after it stay.
	 */
	public void removeMetaTitle(SDMetaTitle metaTitle) {
		metaTitle_.remove(metaTitle);
	}

	public void clearMetaTitle() {
		metaTitle_.clear();
	}

	public ISDClassInlineMixed[] getContent() {
		ISDClassInlineMixed[] array = new ISDClassInlineMixed[content_.size()];
		return (ISDClassInlineMixed[])content_.toArray(array);
	}

	/**
	 * Same replace rules as setMetaTitle(SDMetaTitle[]): the content list is cleared first and
	 * refilled in array order.
	 */
	public void setContent(ISDClassInlineMixed[] content) {
		content_.clear();
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}

	public void setContent(ISDClassInlineMixed content) {
		content_.clear();
		addContent(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void addContent(ISDClassInlineMixed content) {
		content_.add(content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	/**
	 * Appends all array entries in order after the existing content.
	 */
	public void addContent(ISDClassInlineMixed[] content) {
		for (int i = 0; i < content.length; i++) {
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++) {
			content[i].rSetParentRNode(this);
		}
	}

	public int sizeContent() {
		return content_.size();
	}

	public ISDClassInlineMixed getContent(int index) {
		return (ISDClassInlineMixed)content_.get(index);
	}

	/**
	 * Index rules follow List.set; the old content item keeps its parent link.
	 */
	public void setContent(int index, ISDClassInlineMixed content) {
		content_.set(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void addContent(int index, ISDClassInlineMixed content) {
		content_.add(index, content);
		if (content != null) {
			content.rSetParentRNode(this);
		}
	}

	public void removeContent(int index) {
		content_.remove(index);
	}

	/**
	 * List.remove with an object removes the first equal entry only.
	 */
	public void removeContent(ISDClassInlineMixed content) {
		content_.remove(content);
	}

	public void clearContent() {
		content_.clear();
	}

    /**
     * Renders the element through makeTextElement into a fresh buffer and returns the text.
     */
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }

    /**
     * Writes the start tag with the SmartDoc prefix, namespace mappings and non-null attributes,
     * then meta titles, then content, then the end tag with the same prefix.
     */
    public void makeTextElement(StringBuffer buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");

        buffer.append("<");

        URelaxer.makeQName(prefix, "dt", buffer);

        rNSContext_.makeNSMappings(buffer);

        // Each attribute value passes through URelaxer.getString and escapeAttrQuot before being
        // placed inside double quotes.
        if (xmlLang_ != null) {
            buffer.append(" ");
            rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
            buffer.append("=\"");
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

        // Content items get a chance to add to the start tag before it is closed, since anything
        // written after ">" becomes element content rather than attributes.
        int size = content_.size();
        for (int i = 0 ; i < size ; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }


        buffer.append(">");

        // Meta titles are written before content, the same order makeElement and init use.
        int size2 = metaTitle_.size();
        for (int i = 0 ; i < size2 ; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }

        int size3 = content_.size();
        for (int i = 0 ; i < size3 ; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.append("</");
        URelaxer.makeQName(prefix, "dt", buffer);
        buffer.append(">");
    }

    /**
     * Same output sequence as the StringBuffer version, written to a Writer; any IOException from
     * the writer stops output partway and propagates.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");

        buffer.write("<");

        URelaxer.makeQName(prefix, "dt", buffer);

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

        int size = content_.size();
        for (int i = 0 ; i < size ; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }


        buffer.write(">");

        int size2 = metaTitle_.size();
        for (int i = 0 ; i < size2 ; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }

        int size3 = content_.size();
        for (int i = 0 ; i < size3 ; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.write("</");
        URelaxer.makeQName(prefix, "dt", buffer);
        buffer.write(">");
    }

    /**
     * Same output sequence again for a PrintWriter, which does not throw on write errors, so this
     * overload declares no IOException.
     */
    public void makeTextElement(PrintWriter buffer) {
        String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");

        buffer.print("<");

        URelaxer.makeQName(prefix, "dt", buffer);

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

        int size = content_.size();
        for (int i = 0 ; i < size ; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextAttribute(buffer);
        }


        buffer.print(">");

        int size2 = metaTitle_.size();
        for (int i = 0 ; i < size2 ; i++) {
            SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
            value.makeTextElement(buffer);
        }

        int size3 = content_.size();
        for (int i = 0 ; i < size3 ; i++) {
            ISDClassInlineMixed value = (ISDClassInlineMixed)content_.get(i);
            value.makeTextElement(buffer);
        }

        buffer.print("</");
        URelaxer.makeQName(prefix, "dt", buffer);
        buffer.print(">");
    }

    /**
     * A dt adds no attributes to its parent's start tag; these empty bodies satisfy the calls
     * parents make on their children before closing their tags.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }

    public void makeTextAttribute(Writer buffer) throws IOException {
    }

    public void makeTextAttribute(PrintWriter buffer) {
    }

	/**
	 * The AsString getters return each raw field passed through URelaxer.getString, the same
	 * conversion the text writers apply before escaping.
	 */
	public String getXmlLangAsString() {
		return URelaxer.getString(getXmlLang());
	}

	public String getLocaleAsString() {
		return URelaxer.getString(getLocale());
	}

	public String getFormatAsString() {
		return URelaxer.getString(getFormat());
	}

	public String getStyleAsString() {
		return URelaxer.getString(getStyle());
	}

	public String getClassValueAsString() {
		return URelaxer.getString(getClassValue());
	}

	public String getTitleAsString() {
		return URelaxer.getString(getTitle());
	}

	public String getSrcAsString() {
		return URelaxer.getString(getSrc());
	}

	/**
	 * The ByString setters store the given string unchanged through the plain setters.
	 */
	public void setXmlLangByString(String string) {
		setXmlLang(string);
	}

	public void setLocaleByString(String string) {
		setLocale(string);
	}

	public void setFormatByString(String string) {
		setFormat(string);
	}

	public void setStyleByString(String string) {
		setStyle(string);
	}

	public void setClassValueByString(String string) {
		setClassValue(string);
	}

	public void setTitleByString(String string) {
		setTitle(string);
	}

	public void setSrcByString(String string) {
		setSrc(string);
	}

    /**
     * Falls back to Object's identity string if text rendering throws any exception, so toString
     * itself does not throw from rendering.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch (Exception e) {
            return super.toString();
        }
    }

    /**
     * Set by a container's add and set methods; remove and clear leave it as it was.
     */
    private IRNode parentRNode_;

    public IRNode rGetParentRNode() {
        return parentRNode_;
    }

    public void rSetParentRNode(IRNode parentRNode) {
        parentRNode_ = parentRNode;
    }

    /**
     * Builds a new array of all children with meta titles first and then content, matching output
     * order; null entries in the lists are included.
     */
    public IRNode[] rGetRNodes() {
        List classNodes = new ArrayList();
        classNodes.addAll(metaTitle_);
        classNodes.addAll(content_);
        IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    /**
     * Checks the namespace and local name first, then walks a fresh RStack: any number of meta
     * titles, a single RString check, then any mix of SDA, SDSpan, SDI and SDB.
     */
    public static boolean isMatch(Element element) {
        if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "dt")) {
            return false;
        }

        RStack target = new RStack(element);

    	boolean $match$ = false;
        while (SDMetaTitle.isMatchHungry(target)) {
            $match$ = true;
        }

        if (RString.isMatch(target)) {
            $match$ = true;
        }

        while (true) {
            if (SDA.isMatchHungry(target)) {
                $match$ = true;
            }

            else if (SDSpan.isMatchHungry(target)) {
                $match$ = true;
            }

            else if (SDI.isMatchHungry(target)) {
                $match$ = true;
            }

            else if (SDB.isMatchHungry(target)) {
                $match$ = true;
            }

            else {
                break;
            }
        }

        // The element matches only if the target reports isEmptyElement after the walk, so a child
        // that none of the checks above accepts makes the whole test fail.
        if (!target.isEmptyElement()) {
            return false;
        }

        return true;
    }

    /**
     * Peeks without consuming, so the stack is unchanged whatever the result; returns false when
     * no element is left.
     */
    public static boolean isMatch(RStack stack) {
        Element element = stack.peekElement();
        if (element == null) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, so a failed test leaves the stack as it was for the
     * next candidate type.
     */
    public static boolean isMatchHungry(RStack stack) {
    	Element element = stack.peekElement();
        if (element == null) {
            return false;
    	}
    	if (isMatch(element)) {
    		stack.popElement();
    		return true;
    	}
    	return false;
    }
}
