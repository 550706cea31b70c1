/*
 * Holds the attributes and ordered child nodes of an "appendix" element in the SmartDoc namespace,
 * and converts between that model and XML. Input from a file, URI, URL, stream, InputSource or
 * Reader is parsed by UJAXP into a DOM document, whose root element reaches init. There, seven
 * attributes are read, and then metaTitle children and mixed content children are taken off an
 * RStack. Output runs the other way: makeElement builds DOM nodes, and the three makeTextElement
 * overloads write markup. Both write the attributes, then the metaTitle items, then the content
 * items. The add and set methods point each child's parent at this object, and the static isMatch
 * methods check an element's shape without building anything.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

public class SDChapterBodyAppendix implements java.io.Serializable, Cloneable, IRNSContainer, IRNode
{
  /**
   * Each instance gets its own context bound to itself and the SmartDoc namespace URI. init
   * records the parsed element's namespaces here, and every output method reads prefixes and
   * mappings from it. The copy setup does not copy it, so a clone starts with a fresh context.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
  /**
   * Stored as the xml:lang attribute in the XML namespace. As with the other string fields, null
   * means the attribute is absent and is skipped on output.
   */
  private java.lang.String xmlLang_;
  private java.lang.String locale_;
  private java.lang.String format_;
  private java.lang.String style_;
  private java.lang.String classValue_;
  private java.lang.String title_;
  private java.lang.String src_;
  /**
   * Raw list of SDMetaTitle entries in document order. Readers cast each entry on the way out.
   */
  private java.util.List metaTitle_ = new java.util.ArrayList();
  /**
   * Ordered mixed content: RString text nodes and the element classes tried in init, all held as
   * ISDChapterBodyAppendixMixed.
   */
  private java.util.List content_ = new java.util.ArrayList();

  // IRNode staff
  private IRNode parentRNode_;

  public SDChapterBodyAppendix()
  {
 }

  /**
   * Deep copy. The attributes are shared string references, and every child is cloned.
   */
  public SDChapterBodyAppendix(SDChapterBodyAppendix source)
  {
    setup(source);
  }

  /**
   * Consumes the next element from the caller's stack, so the stack advances past it.
   */
  public SDChapterBodyAppendix(RStack stack)
  {
    setup(stack);
  }

  /**
   * Only the document's root element is read.
   */
  public SDChapterBodyAppendix(org.w3c.dom.Document doc)
  {
    setup(doc.getDocumentElement());
  }

  public SDChapterBodyAppendix(org.w3c.dom.Element element)
  {
    setup(element);
  }

  /**
   * This and the following input constructors parse first and then read the root element. Parser
   * and I/O exceptions propagate unchanged.
   */
  public SDChapterBodyAppendix(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }

  public SDChapterBodyAppendix(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(uri);
  }

  public SDChapterBodyAppendix(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }

  public SDChapterBodyAppendix(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }

  public SDChapterBodyAppendix(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }

  public SDChapterBodyAppendix(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }


  /**
   * Both lists are cleared first, so calling this on a populated object replaces its children
   * rather than merging them. Each child is cloned and added through addMetaTitle or addContent,
   * which makes this object the clone's parent. The two trees therefore share no child node.
   * rNSContext_ and parentRNode_ are left as they were.
   */
  public void setup(SDChapterBodyAppendix source)
  {
    xmlLang_ = source.xmlLang_;
    locale_ = source.locale_;
    format_ = source.format_;
    style_ = source.style_;
    classValue_ = source.classValue_;
    title_ = source.title_;
    src_ = source.src_;
    metaTitle_.clear();
    int n = source.metaTitle_.size();
    for (int i = 0; i < n; i++)
      addMetaTitle((SDMetaTitle)source.getMetaTitle(i).clone());
    content_.clear();
    n = source.content_.size();
    for (int i = 0; i < n; i++)
      addContent((ISDChapterBodyAppendixMixed)source.getContent(i).clone());
  }

  public void setup(org.w3c.dom.Document doc)
  {
    setup(doc.getDocumentElement());
 }

  public void setup(org.w3c.dom.Element element)
  {
    init(element);
 }

  /**
   * Pops the element off the stack. isMatch(RStack) peeks at the same element without popping, so
   * it can be used as a check before this call.
   */
  public void setup(RStack stack)
  {
    init(stack.popElement());
  }

  /**
   * Creates a new RStack over this element, from which the child parsers consume content in order.
   */
  private void init(org.w3c.dom.Element element)
  {
    RStack stack = new RStack(element);
    // Must run before any output, so that the prefixes and mappings written later reflect the
    // declarations found on the parsed element.
    rNSContext_.declareNamespace(element);
    // xml:lang is looked up by namespace URI plus local name through URelaxer2. The other six
    // attributes are unqualified and go through URelaxer.
    xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
    locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
    format_ = URelaxer.getAttributePropertyAsString(element, "format");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    src_ = URelaxer.getAttributePropertyAsString(element, "src");
    // Cleared before parsing, so a second init replaces the earlier children instead of appending
    // to them.
    metaTitle_.clear();
    // Leading metaTitle children are consumed for as long as they match. This loop runs once,
    // before the content loop, so only metaTitle items at the front are collected here.
    while (SDMetaTitle.isMatch(stack))
      addMetaTitle(new SDMetaTitle(stack));
    content_.clear();
    // In each round the alternatives are tried in this fixed order, and the first match is built
    // and consumes its item. Because RString is tried first, text ahead of an element is taken as
    // text. The loop stops at the first item that no alternative matches. For example, children
    // [metaTitle, text, p, table] give one metaTitle entry and content [RString, SDP, SDTable].
    for (;;)
    {
      if (RString.isMatch(stack))
        addContent(new RString(stack));
      else if (SDTable.isMatch(stack))
        addContent(new SDTable(stack));
      else if (SDA.isMatch(stack))
        addContent(new SDA(stack));
      else if (SDSpan.isMatch(stack))
        addContent(new SDSpan(stack));
      else if (SDI.isMatch(stack))
        addContent(new SDI(stack));
      else if (SDUl.isMatch(stack))
        addContent(new SDUl(stack));
      else if (SDOl.isMatch(stack))
        addContent(new SDOl(stack));
      else if (SDDl.isMatch(stack))
        addContent(new SDDl(stack));
      else if (SDB.isMatch(stack))
        addContent(new SDB(stack));
      else if (SDDiv.isMatch(stack))
        addContent(new SDDiv(stack));
      else if (SDP.isMatch(stack))
        addContent(new SDP(stack));
      else if (SDBlockquote.isMatch(stack))
        addContent(new SDBlockquote(stack));
      else if (SDProgram.isMatch(stack))
        addContent(new SDProgram(stack));
      else if (SDChapter.isMatch(stack))
        addContent(new SDChapter(stack));
      else
        break;
    }
  }


  /**
   * Deep copy through the copy constructor. The result has no parent and its own fresh namespace
   * context.
   */
  public java.lang.Object clone()
  {
    return new SDChapterBodyAppendix(this);
  }

  /**
   * Accepts either a Document or any node inside one; elements are always created through the
   * owning document.
   */
  public void makeElement(org.w3c.dom.Node parent)
  {
    org.w3c.dom.Document doc;
    if (parent instanceof org.w3c.dom.Document)
      doc = (org.w3c.dom.Document)parent;
    else
      doc = parent.getOwnerDocument();
    // The element always uses the SmartDoc namespace and the qualified name "appendix".
    // setupNamespace then applies this object's namespace context to it.
    org.w3c.dom.Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "appendix");
    rNSContext_.setupNamespace(element);
    // Null attributes are omitted. An empty string is not null and is still written.
    if (xmlLang_ != null)
      URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    if (locale_ != null)
      URelaxer.setAttributePropertyByString(element, "locale", locale_);
    if (format_ != null)
      URelaxer.setAttributePropertyByString(element, "format", format_);
    if (style_ != null)
      URelaxer.setAttributePropertyByString(element, "style", style_);
    if (classValue_ != null)
      URelaxer.setAttributePropertyByString(element, "class", classValue_);
    if (title_ != null)
      URelaxer.setAttributePropertyByString(element, "title", title_);
    if (src_ != null)
      URelaxer.setAttributePropertyByString(element, "src", src_);
    {
      // metaTitle items go before content, the same order init reads them in, so the built element
      // can be parsed back into the same two lists.
      int n = metaTitle_.size();
      for (int i = 0; i < n; i++)
      {
        SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
        value.makeElement(element);
      }
    }
    {
      int n = content_.size();
      for (int i = 0; i < n; i++)
      {
        ISDChapterBodyAppendixMixed value = (ISDChapterBodyAppendixMixed)content_.get(i);
        value.makeElement(element);
      }
    }
    // Attached to the parent only after all attributes and children are in place.
    parent.appendChild(element);
  }

  /**
   * The file is turned into a URL and handled by the URL overload.
   */
  public void setup(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(file.toURL());
  }

  /**
   * Each of these overloads parses through UJAXP into a Document, then reads its root element.
   */
  public void setup(java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Builds a new empty document. makeElement's Document branch then makes this element its root.
   */
  public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Wraps the text in an RString and replaces all content with that single node.
   */
  public void setContent(java.lang.String value)
  {
    setContent(new RString(value));
  }

  /**
   * Appends a single RString text node after the existing content.
   */
  public void addContent(java.lang.String value)
  {
    addContent(new RString(value));
  }

  /**
   * Same effect as setContent(String).
   */
  public void setContentByString(java.lang.String value)
  {
    setContent(new RString(value));
  }

  /**
   * Same effect as addContent(String).
   */
  public void addContentByString(java.lang.String value)
  {
    addContent(new RString(value));
  }

  /**
   * Builds the RString from a DOM node and replaces all content with it.
   */
  public void setContent(org.w3c.dom.Node value)
  {
    setContent(new RString(value));
  }

  public void addContent(org.w3c.dom.Node value)
  {
    addContent(new RString(value));
  }

  /**
   * Returns the live context, not a copy, so changes made through it affect later output.
   */
  public RNSContext rGetRNSContext()
  {
    return rNSContext_;
  }

  /**
   * Replacing the context changes the prefixes and namespace mappings used by every later output
   * call.
   */
  public void rSetRNSContext(RNSContext rNSContext)
  {
    rNSContext_ = rNSContext;
  }

  public java.lang.String getXmlLang()
  {
    return xmlLang_;
  }

  public void setXmlLang(java.lang.String xmlLang)
  {
    xmlLang_ = xmlLang;
  }

  public java.lang.String getLocale()
  {
    return locale_;
  }

  public void setLocale(java.lang.String locale)
  {
    locale_ = locale;
  }

  public java.lang.String getFormat()
  {
    return format_;
  }

  public void setFormat(java.lang.String format)
  {
    format_ = format;
  }

  public java.lang.String getStyle()
  {
    return style_;
  }

  public void setStyle(java.lang.String style)
  {
    style_ = style;
  }

  public java.lang.String getClassValue()
  {
    return classValue_;
  }

  public void setClassValue(java.lang.String classValue)
  {
    classValue_ = classValue;
  }

  public java.lang.String getTitle()
  {
    return title_;
  }

  public void setTitle(java.lang.String title)
  {
    title_ = title;
  }

  public java.lang.String getSrc()
  {
    return src_;
  }

  public void setSrc(java.lang.String src)
  {
    src_ = src;
  }

  /**
   * Returns a new array each time. Changing the array does not change the list, but the elements
   * are the same objects the list holds.
   */
  public SDMetaTitle[] getMetaTitle()
  {
    SDMetaTitle[] array = new SDMetaTitle[metaTitle_.size()];
    return (SDMetaTitle[])metaTitle_.toArray(array);
  }

  /**
   * Replaces the list with the array's entries in order and makes this object the parent of each.
   * The array must be non-null and hold no null entries.
   */
  public void setMetaTitle(SDMetaTitle[] metaTitle)
  {
    metaTitle_.clear();
    for (int i = 0; i < metaTitle.length; i++)
      addMetaTitle(metaTitle[i]);
    for (int i = 0; i < metaTitle.length; i++)
      metaTitle[i].rSetParentRNode(this);
 }

  /**
   * Clears the list and adds the one entry. Passing null leaves the list with a single null entry
   * and sets no parent.
   */
  public void setMetaTitle(SDMetaTitle metaTitle)
  {
    metaTitle_.clear();
    addMetaTitle(metaTitle);
    if (metaTitle != null)
      metaTitle.rSetParentRNode(this);
 }

  /**
   * Appends the entry, null included, and sets its parent when it is non-null. It does not remove
   * the node from any list of a previous container.
   */
  public void addMetaTitle(SDMetaTitle metaTitle)
  {
    metaTitle_.add(metaTitle);
    if (metaTitle != null)
      metaTitle.rSetParentRNode(this);
 }

  /**
   * Appends every array entry in order after the existing ones. The array must be non-null and
   * hold no null entries.
   */
  public void addMetaTitle(SDMetaTitle[] metaTitle)
  {
    for (int i = 0; i < metaTitle.length; i++)
      addMetaTitle(metaTitle[i]);
    for (int i = 0; i < metaTitle.length; i++)
      metaTitle[i].rSetParentRNode(this);
 }

  public int sizeMetaTitle()
  {
    return metaTitle_.size();
  }

  public SDMetaTitle getMetaTitle(int index)
  {
    return (SDMetaTitle)metaTitle_.get(index);
  }

  /**
   * Follows List.set, so an index outside 0 to size-1 throws IndexOutOfBoundsException. The
   * replaced node keeps its parent pointer.
   */
  public void setMetaTitle(int index, SDMetaTitle metaTitle)
  {
    metaTitle_.set(index, metaTitle);
    if (metaTitle != null)
      metaTitle.rSetParentRNode(this);
 }

  /**
   * Inserts at an index from 0 to size and shifts later entries up by one.
   */
  public void addMetaTitle(int index, SDMetaTitle metaTitle)
  {
    metaTitle_.add(index, metaTitle);
    if (metaTitle != null)
      metaTitle.rSetParentRNode(this);
 }

  /**
   * The removed node's parent pointer still refers to this object.
   */
  public void removeMetaTitle(int index)
  {
    metaTitle_.remove(index);
  }

  /**
   * Removes the first entry equal to the argument. If none is equal, nothing changes.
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
   * Returns a new array of the same content objects, in document order.
   */
  public ISDChapterBodyAppendixMixed[] getContent()
  {
    ISDChapterBodyAppendixMixed[] array = new ISDChapterBodyAppendixMixed[content_.size()];
    return (ISDChapterBodyAppendixMixed[])content_.toArray(array);
  }

  /**
   * Replaces the content with the array's entries in order and makes this object the parent of
   * each. The array must be non-null and hold no null entries.
   */
  public void setContent(ISDChapterBodyAppendixMixed[] content)
  {
    content_.clear();
    for (int i = 0; i < content.length; i++)
      addContent(content[i]);
    for (int i = 0; i < content.length; i++)
      content[i].rSetParentRNode(this);
 }

  /**
   * Clears the content and adds the one entry. A null argument leaves one null entry in the list.
   */
  public void setContent(ISDChapterBodyAppendixMixed content)
  {
    content_.clear();
    addContent(content);
    if (content != null)
      content.rSetParentRNode(this);
 }

  /**
   * Appends the entry, null included, and sets its parent only when it is non-null.
   */
  public void addContent(ISDChapterBodyAppendixMixed content)
  {
    content_.add(content);
    if (content != null)
      content.rSetParentRNode(this);
 }

  public void addContent(ISDChapterBodyAppendixMixed[] content)
  {
    for (int i = 0; i < content.length; i++)
      addContent(content[i]);
    for (int i = 0; i < content.length; i++)
      content[i].rSetParentRNode(this);
 }

  public int sizeContent()
  {
    return content_.size();
  }

  public ISDChapterBodyAppendixMixed getContent(int index)
  {
    return (ISDChapterBodyAppendixMixed)content_.get(index);
  }

  /**
   * Follows List.set bounds. The node being replaced keeps its parent pointer.
   */
  public void setContent(int index, ISDChapterBodyAppendixMixed content)
  {
    content_.set(index, content);
    if (content != null)
      content.rSetParentRNode(this);
 }

  /**
   * Inserts at an index from 0 to size.
   */
  public void addContent(int index, ISDChapterBodyAppendixMixed content)
  {
    content_.add(index, content);
    if (content != null)
      content.rSetParentRNode(this);
 }

  public void removeContent(int index)
  {
    content_.remove(index);
  }

  /**
   * Removes the first equal entry, if there is one.
   */
  public void removeContent(ISDChapterBodyAppendixMixed content)
  {
    content_.remove(content);
  }

  public void clearContent()
  {
    content_.clear();
  }

  /**
   * Produces only the element markup through makeTextElement. No XML declaration is added.
   */
  public java.lang.String makeTextDocument()
  {
    java.lang.StringBuffer buffer = new java.lang.StringBuffer();
    makeTextElement(buffer);
    return new java.lang.String(buffer);
  }

  /**
   * The prefix is looked up once and reused for both the start and end tags. Only non-null
   * attributes are written, always in the order xml:lang, locale, format, style, class, title,
   * src. Each value goes through URelaxer.getString and escapeAttrQuot and is then placed between
   * double quotes.
   */
  public void makeTextElement(java.lang.StringBuffer buffer)
  {
    java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "appendix", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (xmlLang_ != null)
    {
      buffer.append(" ");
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
    if (src_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "src", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
      buffer.append("\"");
    }
    {
      // Before the start tag is closed, each content item may append attributes of its own to this
      // tag through makeTextAttribute.
      int n = content_.size();
      for (int i = 0; i < n; i++)
      {
        ISDChapterBodyAppendixMixed value = (ISDChapterBodyAppendixMixed)content_.get(i);
        value.makeTextAttribute(buffer);
      }
    }
    // The start tag is always closed with ">" and always followed by a matching end tag. An
    // appendix with no children is never written in self-closing form.
    buffer.append(">");
    {
      int n = metaTitle_.size();
      for (int i = 0; i < n; i++)
      {
        SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
        value.makeTextElement(buffer);
      }
    }
    {
      int n = content_.size();
      for (int i = 0; i < n; i++)
      {
        ISDChapterBodyAppendixMixed value = (ISDChapterBodyAppendixMixed)content_.get(i);
        value.makeTextElement(buffer);
      }
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "appendix", buffer);
    buffer.append(">");
  }

  /**
   * Writes the same sequence as the StringBuffer overload, but to a Writer, and any IOException
   * propagates partway through. The order must stay identical across the three overloads so that
   * every output target produces the same markup.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException
  {
    java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "appendix", buffer);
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
    if (src_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "src", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
      buffer.write("\"");
    }
    {
      int n = content_.size();
      for (int i = 0; i < n; i++)
      {
        ISDChapterBodyAppendixMixed value = (ISDChapterBodyAppendixMixed)content_.get(i);
        value.makeTextAttribute(buffer);
      }
    }
    buffer.write(">");
    {
      int n = metaTitle_.size();
      for (int i = 0; i < n; i++)
      {
        SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
        value.makeTextElement(buffer);
      }
    }
    {
      int n = content_.size();
      for (int i = 0; i < n; i++)
      {
        ISDChapterBodyAppendixMixed value = (ISDChapterBodyAppendixMixed)content_.get(i);
        value.makeTextElement(buffer);
      }
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "appendix", buffer);
    buffer.write(">");
  }

  /**
   * Same sequence again, written to a PrintWriter. PrintWriter does not throw on write errors, so
   * a caller must use checkError to detect them.
   */
  public void makeTextElement(java.io.PrintWriter buffer)
  {
    java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "appendix", buffer);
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
    if (src_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "src", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getSrc())));
      buffer.print("\"");
    }
    {
      int n = content_.size();
      for (int i = 0; i < n; i++)
      {
        ISDChapterBodyAppendixMixed value = (ISDChapterBodyAppendixMixed)content_.get(i);
        value.makeTextAttribute(buffer);
      }
    }
    buffer.print(">");
    {
      int n = metaTitle_.size();
      for (int i = 0; i < n; i++)
      {
        SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);
        value.makeTextElement(buffer);
      }
    }
    {
      int n = content_.size();
      for (int i = 0; i < n; i++)
      {
        ISDChapterBodyAppendixMixed value = (ISDChapterBodyAppendixMixed)content_.get(i);
        value.makeTextElement(buffer);
      }
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "appendix", buffer);
    buffer.print(">");
  }

  /**
   * An appendix adds no attributes to its parent's start tag, so all three makeTextAttribute
   * overloads write nothing.
   */
  public void makeTextAttribute(java.lang.StringBuffer buffer)
  {
  }

  public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException
  {
  }

  public void makeTextAttribute(java.io.PrintWriter buffer)
  {
  }

  /**
   * These getters return the value after URelaxer.getString, the same conversion applied when
   * writing attributes.
   */
  public java.lang.String getXmlLangAsString()
  {
    return URelaxer.getString(getXmlLang());
  }

  public java.lang.String getLocaleAsString()
  {
    return URelaxer.getString(getLocale());
  }

  public java.lang.String getFormatAsString()
  {
    return URelaxer.getString(getFormat());
  }

  public java.lang.String getStyleAsString()
  {
    return URelaxer.getString(getStyle());
  }

  public java.lang.String getClassValueAsString()
  {
    return URelaxer.getString(getClassValue());
  }

  public java.lang.String getTitleAsString()
  {
    return URelaxer.getString(getTitle());
  }

  public java.lang.String getSrcAsString()
  {
    return URelaxer.getString(getSrc());
  }

  /**
   * These setters store the string unchanged through the plain setter.
   */
  public void setXmlLangByString(java.lang.String string)
  {
    setXmlLang(string);
  }

  public void setLocaleByString(java.lang.String string)
  {
    setLocale(string);
  }

  public void setFormatByString(java.lang.String string)
  {
    setFormat(string);
  }

  public void setStyleByString(java.lang.String string)
  {
    setStyle(string);
  }

  public void setClassValueByString(java.lang.String string)
  {
    setClassValue(string);
  }

  public void setTitleByString(java.lang.String string)
  {
    setTitle(string);
  }

  public void setSrcByString(java.lang.String string)
  {
    setSrc(string);
  }

  /**
   * Returns the serialized markup. Any exception thrown while serializing is swallowed, and
   * Object's default string is returned instead.
   */
  public java.lang.String toString()
  {
    try
    {
      return makeTextDocument();
    }
    catch (java.lang.Exception e)
    {
    }
    return super.toString();
  }

  // IRNode staff
  public IRNode rGetParentRNode()
  {
    // Returns null unless a container has added this node.
    return parentRNode_;
  }

  public void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_ = parentRNode;
  }

  /**
   * Builds a new array with the metaTitle entries first and then the content entries, the same
   * order used for output.
   */
  public IRNode[] rGetRNodes()
  {
    java.util.List rnodes = new java.util.ArrayList();
    rnodes.addAll(metaTitle_);
    rnodes.addAll(content_);
    IRNode []rnodesa = new IRNode[rnodes.size()];
    return (IRNode[])rnodes.toArray(rnodesa);
  }


  /**
   * Checks the namespace and the local name first. Then it walks the children on its own RStack,
   * leaving the caller's state alone. It takes any run of metaTitle elements, tests RString once,
   * and then takes any number of the listed element kinds. The result depends only on whether the
   * element's name matched and every child was consumed.
   */
  static public boolean isMatch(org.w3c.dom.Element element)
  {
    if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "appendix"))
      return false;
    RStack target = new RStack(element);
    boolean $match$ = false;
    while (SDMetaTitle.isMatchHungry(target))
      $match$ = true;
    if (RString.isMatch(target))
      $match$ = true;
    for (;;)
    {
      if (SDTable.isMatchHungry(target))
        $match$ = true;
      else if (SDA.isMatchHungry(target))
        $match$ = true;
      else if (SDSpan.isMatchHungry(target))
        $match$ = true;
      else if (SDI.isMatchHungry(target))
        $match$ = true;
      else if (SDUl.isMatchHungry(target))
        $match$ = true;
      else if (SDOl.isMatchHungry(target))
        $match$ = true;
      else if (SDDl.isMatchHungry(target))
        $match$ = true;
      else if (SDB.isMatchHungry(target))
        $match$ = true;
      else if (SDDiv.isMatchHungry(target))
        $match$ = true;
      else if (SDP.isMatchHungry(target))
        $match$ = true;
      else if (SDBlockquote.isMatchHungry(target))
        $match$ = true;
      else if (SDProgram.isMatchHungry(target))
        $match$ = true;
      else if (SDChapter.isMatchHungry(target))
        $match$ = true;
      else
        break;
    }
    // Leftover children mean the shape did not fit. For example, an appendix holding metaTitle
    // then p matches, while one holding an element outside the list does not.
    if (!target.isEmptyElement())
      return false;
    return true;
  }

  /**
   * Peeks at the next element without consuming it. An empty stack gives false.
   */
  static public boolean isMatch(RStack stack)
  {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null)
      return false;
    return isMatch(element);
  }

  /**
   * Pops the element only when it matches, so a parent's isMatch can move its own stack past this
   * child.
   */
  static public boolean isMatchHungry(RStack stack)
  {
    org.w3c.dom.Element element = stack.peekElement();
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
