/*
 * Represents a SmartDoc chapter element as a Java object that can be read from XML, edited, copied
 * and written back out. Input from a file, URI, URL, stream, SAX source or reader is parsed by
 * UJAXP.getDocument into a DOM Document. Its root element then goes to init, which reads seven
 * string attributes and fills two child lists by taking child elements from an RStack in order.
 * Meta titles and content items added through the accessors get this chapter as their parent when
 * they are non-null. Output runs the other way: makeElement builds DOM nodes and the
 * makeTextElement variants write markup text, each emitting attributes, then meta titles, then
 * content. The static isMatch methods check whether an element has this shape without building an
 * object.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

import java.util.ArrayList;

public class SDChapter implements java.io.Serializable
                                , java.lang.Cloneable
                                , IRNSContainer
                                , IRNode
                                , ISDPartMixed
                                , ISDPartMixedChoice
                                , ISDChapterBodyMixed
                                , ISDChapterBodyMixedChoice
                                , ISDChapterBodyAppendixMixed
                                , ISDChapterBodyAppendixMixedChoice
{
//----- Field -----
  private RNSContext rNSContext_          = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
  /**
   * Attribute values read from the chapter element; a null value means the attribute is left out
   * by makeElement and by every makeTextElement variant.
   */
  private java.lang.String xmlLang_       ;
  private java.lang.String locale_        ;
  private java.lang.String format_        ;
  private java.lang.String style_         ;
  private java.lang.String classValue_    ;
  private java.lang.String title_         ;
  private java.lang.String src_           ;
  /**
   * Meta title children, kept in document order and written before any content item.
   */
  private java.util.List metaTitle_       = new java.util.ArrayList();
  /**
   * Mixed content in document order: RString text items and the element kinds that init accepts,
   * all handled as ISDChapterMixed.
   */
  private java.util.List content_         = new java.util.ArrayList();
  /**
   * Link to the containing node; it only records the parent and does not appear in any output.
   */
  private IRNode         parentRNode_     ;

//----- Constructor -----
  /** Creates a new instance for SDChapter. */
  public
  SDChapter()
  {
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final SDChapter source)
  {
    // The new chapter gets the source's attribute strings and clones of its children, so its lists
    // do not hold the source's child objects.
    setup(source);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final RStack stack)
  {
    // Takes the next element off the caller's stack, so that stack moves past this chapter.
    setup(stack);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final org.w3c.dom.Document doc)
  {
    // Only the document's root element is read; anything outside it is ignored.
    final org.w3c.dom.Element    element
      = doc.getDocumentElement();

    setup(element);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final org.w3c.dom.Element element)
  {
    setup(element);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final java.io.File file)
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final java.lang.String uri)
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    setup(uri);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final java.net.URL url)
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final java.io.InputStream in)
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final org.xml.sax.InputSource is)
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }

  /** Creates a new instance for SDChapter. */
  public
  SDChapter(final java.io.Reader reader)
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

//----- Setup -----
  /**
   * Initialize instance.
   * 
   */
  public
  void setup(final SDChapter source)
  {
    // The namespace context and parent link are not copied, so this object keeps its own.
    xmlLang_                             = source.xmlLang_;
    locale_                              = source.locale_;
    format_                              = source.format_;
    style_                               = source.style_;
    classValue_                          = source.classValue_;
    title_                               = source.title_;
    src_                                 = source.src_;
    // Clearing first makes setup replace the lists rather than append when it is called on a
    // chapter that already has children.
    metaTitle_.clear();
    for (int index = 0,
           size = source.metaTitle_.size();
         index < size;
         index++) {
      // addMetaTitle makes this chapter the parent of each clone, and the source's own children
      // stay attached to the source.
      addMetaTitle((SDMetaTitle)(source.getMetaTitle(index).clone()));
    }
    content_.clear();
    for (int index = 0,
           size = source.content_.size();
         index < size;
         index++) {
      // Content is cloned the same way, keeping the source's item order.
      addContent((ISDChapterMixed)(source.getContent(index).clone()));
    }
  }
  /**
   * Initialize instance.
   * 
   */
  public
  void setup(final org.w3c.dom.Document doc)
  {
    final org.w3c.dom.Element    element
      = doc.getDocumentElement();

    setup(element);
  }
  /**
   * Initialize instance.
   * 
   */
  public
  void setup(final org.w3c.dom.Element element)
  {
    init(element);
  }
  /**
   * Initialize instance.
   * 
   */
  public
  void setup(final RStack stack)
  {
    // popElement removes the element from the caller's stack, and init then works on a new RStack
    // over that element's own children.
    org.w3c.dom.Element    element = stack.popElement();
    init(element);
  }

  /**
   * Initialize instance.
   * 
   */
  private
  void init(final org.w3c.dom.Element element)
  {
    // The local stack walks this element's children, and each child constructor below takes what
    // it matches from it.
    final RStack stack = new RStack(element);
    // The element's namespace declarations are given to the context before the attributes are
    // read, so its prefixes are known when the chapter is written out again.
    rNSContext_.declareNamespace(element);
    // xml:lang is looked up by namespace URI and local name; every other attribute is looked up by
    // its plain name.
    xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
    locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
    format_ = URelaxer.getAttributePropertyAsString(element, "format");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    src_ = URelaxer.getAttributePropertyAsString(element, "src");
    metaTitle_.clear();
    // Meta titles are read first: the loop takes every leading match and stops at the first child
    // that is not a meta title.
    while (SDMetaTitle.isMatch(stack)) {
      addMetaTitle(new SDMetaTitle(stack));
    }
    content_.clear();
    // Each pass tries the alternatives in the order listed, beginning with RString, and takes the
    // first whose isMatch accepts the stack. The loop ends at the first child that no alternative
    // accepts, and that child and any after it are not read.
    while (true) {
      if (RString.isMatch(stack)) {
        addContent(new RString(stack));
      } else 
      if (SDTable.isMatch(stack)) {
        addContent(new SDTable(stack));
      } else 
      if (SDA.isMatch(stack)) {
        addContent(new SDA(stack));
      } else 
      if (SDSpan.isMatch(stack)) {
        addContent(new SDSpan(stack));
      } else 
      if (SDI.isMatch(stack)) {
        addContent(new SDI(stack));
      } else 
      if (SDUl.isMatch(stack)) {
        addContent(new SDUl(stack));
      } else 
      if (SDOl.isMatch(stack)) {
        addContent(new SDOl(stack));
      } else 
      if (SDDl.isMatch(stack)) {
        addContent(new SDDl(stack));
      } else 
      if (SDB.isMatch(stack)) {
        addContent(new SDB(stack));
      } else 
      if (SDDiv.isMatch(stack)) {
        addContent(new SDDiv(stack));
      } else 
      if (SDP.isMatch(stack)) {
        addContent(new SDP(stack));
      } else 
      if (SDSection.isMatch(stack)) {
        addContent(new SDSection(stack));
      } else 
      if (SDBlockquote.isMatch(stack)) {
        addContent(new SDBlockquote(stack));
      } else 
      if (SDProgram.isMatch(stack)) {
        addContent(new SDProgram(stack));
      } else {
        // Reached when nothing matches, including when the stack has no children left.
        break;
      }
    }
  }

//----- clone -----
  public
  Object clone()
  {
    // Cloning goes through the copy constructor, so the clone's lists hold clones of this
    // chapter's children.
    return new SDChapter(this);
  }

//----- makeElement -----
  public
  void makeElement(final org.w3c.dom.Node parent)
  {
    org.w3c.dom.Document doc;
    // A Document has no owner document, so it is used directly; for any other node, its owner
    // document creates the new element.
    if (parent instanceof org.w3c.dom.Document) {
       doc = (org.w3c.dom.Document)parent;
    } else {
       doc = parent.getOwnerDocument();
    }
    final org.w3c.dom.Element      element
        = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "chapter");
    // Namespace declarations from the context are put on the element before the attributes that
    // may rely on their prefixes.
    rNSContext_.setupNamespace(element);
    // xml:lang is set with the context so its namespace can be resolved; the other attributes are
    // set without a namespace.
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
    // Meta titles are appended before content, the same order init reads them in, so reading the
    // output back gives the same split between the lists.
    for (int index = 0, size = metaTitle_.size(); index < size; index++) {
      SDMetaTitle value = (SDMetaTitle)(metaTitle_.get(index));
      value.makeElement(element);
    }
    for (int index = 0, size = content_.size(); index < size; index++) {
      ISDChapterMixed value = (ISDChapterMixed)(content_.get(index));
      value.makeElement(element);
    }
    // The element is attached to the parent only after all its attributes and children are in
    // place.
    parent.appendChild(element);
  }

//----- setup -----
  public
  void setup(final java.io.File   file
                   )
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    // A file is turned into a URL and read through the URL path.
    setup(file.toURL());
  }
//----- setup -----
  public
  void setup(final java.lang.String   uri
                   )
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    // setup(doc) runs only after parsing succeeds, so an I/O or parse exception leaves this
    // object's fields unchanged.
    org.w3c.dom.Document doc
        = UJAXP.getDocument(uri
                             , 2);

    setup(doc);
  }
//----- setup -----
  public
  void setup(final java.net.URL   url
                   )
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc
        = UJAXP.getDocument(url
                             , 2);

    setup(doc);
  }
//----- setup -----
  public
  void setup(final java.io.InputStream   in
                   )
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc
        = UJAXP.getDocument(in
                             , 2);

    setup(doc);
  }
//----- setup -----
  public
  void setup(final org.xml.sax.InputSource   is
                   )
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc
        = UJAXP.getDocument(is
                             , 2);

    setup(doc);
  }
//----- setup -----
  public
  void setup(final java.io.Reader   reader
                   )
    throws java.io.IOException
         , org.xml.sax.SAXException
         , javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc
        = UJAXP.getDocument(reader
                             , 2);

    setup(doc);
  }

//----- makeDocument -----
  public
  org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException
  {
    // makeElement appends the chapter to the new empty document, so the chapter becomes its root
    // element.
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * A string is wrapped in RString so that text is stored as a content item like any element
   * child; this form discards all existing content first.
   */
  public
  void setContent(final java.lang.String value)
  {
    setContent(new RString(value));
  }

  /**
   * Appends the text as a new RString after the existing content.
   */
  public
  void addContent(final java.lang.String value)
  {
    addContent(new RString(value));
  }

  /**
   * Behaves exactly like setContent(String).
   */
  public
  void setContentByString(final java.lang.String value)
  {
    setContent(new RString(value));
  }

  public
  void addContentByString(final java.lang.String value)
  {
    addContent(new RString(value));
  }

  /**
   * A DOM node is wrapped in RString, so it is stored as a text content item, not as an element
   * child.
   */
  public
  void setContent(final org.w3c.dom.Node value)
  {
    setContent(new RString(value));
  }

  public
  void addContent(final org.w3c.dom.Node value)
  {
    addContent(new RString(value));
  }

//----- Accessor -----
  /**
   * Accessor for 'rNSContext'.
   * 
   */
  public
  RNSContext rGetRNSContext()
  {
    // This context supplies the prefixes and namespace declarations used by makeElement and the
    // text writers.
    return rNSContext_;
  }

  /**
   * Accessor for 'rNSContext'.
   */
  public
  void rSetRNSContext(final RNSContext rNSContext)
  {
    // Replacing the context changes the prefixes and declarations in later output, but not what
    // has already been read.
    rNSContext_ = rNSContext;
  }

//----- Accessor -----
  /**
   * Accessor for 'xmlLang'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getXmlLang()
  {
    return xmlLang_;
  }

  /**
   * Accessor for 'xmlLang'.
   * <BR>
   * <BR>type=String
   */
  public
  void setXmlLang(final java.lang.String xmlLang)
  {
    xmlLang_ = xmlLang;
  }

//----- Accessor -----
  /**
   * Accessor for 'locale'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getLocale()
  {
    return locale_;
  }

  /**
   * Accessor for 'locale'.
   * <BR>
   * <BR>type=String
   */
  public
  void setLocale(final java.lang.String locale)
  {
    locale_ = locale;
  }

//----- Accessor -----
  /**
   * Accessor for 'format'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getFormat()
  {
    return format_;
  }

  /**
   * Accessor for 'format'.
   * <BR>
   * <BR>type=String
   */
  public
  void setFormat(final java.lang.String format)
  {
    format_ = format;
  }

//----- Accessor -----
  /**
   * Accessor for 'style'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getStyle()
  {
    return style_;
  }

  /**
   * Accessor for 'style'.
   * <BR>
   * <BR>type=String
   */
  public
  void setStyle(final java.lang.String style)
  {
    style_ = style;
  }

//----- Accessor -----
  /**
   * Accessor for 'classValue'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getClassValue()
  {
    return classValue_;
  }

  /**
   * Accessor for 'classValue'.
   * <BR>
   * <BR>type=String
   */
  public
  void setClassValue(final java.lang.String classValue)
  {
    classValue_ = classValue;
  }

//----- Accessor -----
  /**
   * Accessor for 'title'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getTitle()
  {
    return title_;
  }

  /**
   * Accessor for 'title'.
   * <BR>
   * <BR>type=String
   */
  public
  void setTitle(final java.lang.String title)
  {
    title_ = title;
  }

//----- Accessor -----
  /**
   * Accessor for 'src'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getSrc()
  {
    return src_;
  }

  /**
   * Accessor for 'src'.
   * <BR>
   * <BR>type=String
   */
  public
  void setSrc(final java.lang.String src)
  {
    src_ = src;
  }

//----- Accessor -----
  /**
   * Accessor for 'metaTitle'.
   * <BR>
   * <BR>type=SDMetaTitle
   * 
   */
  public
  SDMetaTitle[] getMetaTitle()
  {
    // toArray fills the presized array, so each call returns a new array; its elements are the
    // stored nodes themselves, not copies.
    SDMetaTitle[] dummy = new SDMetaTitle[metaTitle_.size()];
    return (SDMetaTitle[])(metaTitle_.toArray(dummy));
  }

  /**
   * Accessor for 'metaTitle'.
   * <BR>
   * <BR>type=SDMetaTitle
   */
  public
  void setMetaTitle(final SDMetaTitle[] metaTitle)
  {
    // Replaces every meta title with the array's entries, in array order, each one set to point to
    // this chapter as parent.
    metaTitle_.clear();
    for (int index = 0, length = metaTitle.length; index < length; index++) {
      addMetaTitle(metaTitle[index]);
    }
    for (int index = 0, length = metaTitle.length; index < length; index++) {
      metaTitle[index].rSetParentRNode(this);
    }
  }

  public
  void setMetaTitle(final SDMetaTitle metaTitle)
  {
    // Leaves exactly one entry; a null argument is still stored, so the list size becomes one.
    metaTitle_.clear();
    addMetaTitle(metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  public
  void addMetaTitle(final SDMetaTitle metaTitle)
  {
    // A null is stored as an entry, and only a non-null title gets the parent link.
    metaTitle_.add(metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  public
  void addMetaTitle(final SDMetaTitle[] metaTitle)
  {
    // Appends after the existing entries, keeping array order.
    for (int index = 0, length = metaTitle.length; index < length; index++) {
      addMetaTitle(metaTitle[index]);
    }
    for (int index = 0, length = metaTitle.length; index < length; index++) {
      metaTitle[index].rSetParentRNode(this);
    }
  }

  public
  int sizeMetaTitle()
  {
    // Counts every stored entry, including nulls.
    return metaTitle_.size();
  }

  public
  SDMetaTitle getMetaTitle(final int index)
  {
    // An index outside 0 to size minus 1 throws IndexOutOfBoundsException from the list.
    return (SDMetaTitle)(metaTitle_.get(index));
  }

  public
  void setMetaTitle(final int index, final SDMetaTitle metaTitle)
  {
    // The replaced title's parent link is left as it was; only the new title is pointed to this
    // chapter.
    metaTitle_.set(index, metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  public
  void addMetaTitle(final int index, final SDMetaTitle metaTitle)
  {
    // Inserts before the entry now at index and shifts later entries right; an index equal to the
    // size appends. For example, with two titles, index 1 puts the new title between them.
    metaTitle_.add(index, metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  public
  void removeMetaTitle(final int index)
  {
    // Removing does not clear the removed title's parent link.
    metaTitle_.remove(index);
  }

  public
  void removeMetaTitle(final SDMetaTitle metaTitle)
  {
    // Removes the first entry equal to the argument, if there is one; otherwise the list is
    // unchanged.
    metaTitle_.remove(metaTitle);
  }

  public
  void clearMetaTitle()
  {
    metaTitle_.clear();
  }

//----- Accessor -----
  /**
   * Accessor for 'content'.
   * <BR>
   * <BR>type=ISDChapterMixed
   * 
   */
  public
  ISDChapterMixed[] getContent()
  {
    // Returns a new array in document order each call; the items in it are the stored objects.
    ISDChapterMixed[] dummy = new ISDChapterMixed[content_.size()];
    return (ISDChapterMixed[])(content_.toArray(dummy));
  }

  /**
   * Accessor for 'content'.
   * <BR>
   * <BR>type=ISDChapterMixed
   */
  public
  void setContent(final ISDChapterMixed[] content)
  {
    // Replaces all content with the array's items in array order, each one set to point to this
    // chapter as parent.
    content_.clear();
    for (int index = 0, length = content.length; index < length; index++) {
      addContent(content[index]);
    }
    for (int index = 0, length = content.length; index < length; index++) {
      content[index].rSetParentRNode(this);
    }
  }

  public
  void setContent(final ISDChapterMixed content)
  {
    // Leaves exactly one content entry, even when the argument is null.
    content_.clear();
    addContent(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  public
  void addContent(final ISDChapterMixed content)
  {
    // A null is stored as an entry, and only a non-null item gets the parent link.
    content_.add(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  public
  void addContent(final ISDChapterMixed[] content)
  {
    for (int index = 0, length = content.length; index < length; index++) {
      addContent(content[index]);
    }
    for (int index = 0, length = content.length; index < length; index++) {
      content[index].rSetParentRNode(this);
    }
  }

  public
  int sizeContent()
  {
    return content_.size();
  }

  public
  ISDChapterMixed getContent(final int index)
  {
    return (ISDChapterMixed)(content_.get(index));
  }

  public
  void setContent(final int index, final ISDChapterMixed content)
  {
    // The replaced item keeps its old parent link; only the new item is pointed to this chapter.
    content_.set(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  public
  void addContent(final int index, final ISDChapterMixed content)
  {
    // Inserts before the item now at index; an index equal to the size appends.
    content_.add(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  public
  void removeContent(final int index)
  {
    // The removed item's parent link is not cleared.
    content_.remove(index);
  }

  public
  void removeContent(final ISDChapterMixed content)
  {
    // Removes the first item equal to the argument, if any.
    content_.remove(content);
  }

  public
  void clearContent()
  {
    content_.clear();
  }

//----- makeTextDocument -----
  public
  java.lang.String makeTextDocument()
  {
    final StringBuffer buffer = new StringBuffer();

    // The StringBuffer variant writes the whole chapter, with its children, into the buffer, which
    // is then returned as a String.
    makeTextElement(buffer);

    return new String(buffer);
  }

//----- makeTextElement -----
  public
  void makeTextElement(final StringBuffer buffer)
  {
    // The prefix bound to the SmartDoc namespace in this context names both the start tag and the
    // end tag.
    final java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "chapter", buffer);
    // The namespace declarations are written right after the element name, before any attribute
    // that may use their prefixes.
    rNSContext_.makeNSMappings(buffer);
    // Each non-null attribute is written as a space, a qualified name, and a value passed through
    // URelaxer.getString and escapeAttrQuot inside double quotes.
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
    // Before the start tag closes, each content item can add attributes to it through
    // makeTextAttribute. This chapter's own makeTextAttribute methods write nothing, so a chapter
    // placed in another element's content adds nothing to that element's start tag.
    for (int index = 0, size = content_.size(); index < size; index++) {
      ISDChapterMixed value = (ISDChapterMixed)(content_.get(index));
      value.makeTextAttribute(buffer);
    }

    // After the start tag closes, the children are written in the same order makeElement uses:
    // meta titles, then content.
    buffer.append(">");
    for (int index = 0, size = metaTitle_.size(); index < size; index++) {
      SDMetaTitle value = (SDMetaTitle)(metaTitle_.get(index));
      value.makeTextElement(buffer);
    }
    for (int index = 0, size = content_.size(); index < size; index++) {
      ISDChapterMixed value = (ISDChapterMixed)(content_.get(index));
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "chapter", buffer);
    buffer.append(">");
  }

//----- makeTextElement -----
  public
  void makeTextElement(final java.io.Writer buffer)
    throws java.io.IOException
  {
    // Same steps as the StringBuffer variant, but written straight to the Writer; an IOException
    // from the writer or a child stops the output partway.
    final java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "chapter", buffer);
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
    for (int index = 0, size = content_.size(); index < size; index++) {
      ISDChapterMixed value = (ISDChapterMixed)(content_.get(index));
      value.makeTextAttribute(buffer);
    }

    buffer.write(">");
    for (int index = 0, size = metaTitle_.size(); index < size; index++) {
      SDMetaTitle value = (SDMetaTitle)(metaTitle_.get(index));
      value.makeTextElement(buffer);
    }
    for (int index = 0, size = content_.size(); index < size; index++) {
      ISDChapterMixed value = (ISDChapterMixed)(content_.get(index));
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "chapter", buffer);
    buffer.write(">");
  }

//----- makeTextElement -----
  public
  void makeTextElement(final java.io.PrintWriter buffer)
  {
    // Same steps again for a PrintWriter, which reports no IOException, so this variant declares
    // none.
    final java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "chapter", buffer);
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
    for (int index = 0, size = content_.size(); index < size; index++) {
      ISDChapterMixed value = (ISDChapterMixed)(content_.get(index));
      value.makeTextAttribute(buffer);
    }

    buffer.print(">");
    for (int index = 0, size = metaTitle_.size(); index < size; index++) {
      SDMetaTitle value = (SDMetaTitle)(metaTitle_.get(index));
      value.makeTextElement(buffer);
    }
    for (int index = 0, size = content_.size(); index < size; index++) {
      ISDChapterMixed value = (ISDChapterMixed)(content_.get(index));
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "chapter", buffer);
    buffer.print(">");
  }

//----- makeTextAttribute -----
  public
  void makeTextAttribute(final StringBuffer buffer)
  {
  }

//----- makeTextAttribute -----
  public
  void makeTextAttribute(final java.io.Writer buffer)
    throws java.io.IOException
  {
  }

//----- makeTextAttribute -----
  public
  void makeTextAttribute(final java.io.PrintWriter buffer)
  {
  }

//----- Accessor -----
  /**
   * Accessor for 'xmlLang'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getXmlLangAsString()
  {
    // Each AsString getter passes the stored value through URelaxer.getString, the same call the
    // text writers use on attribute values.
    return URelaxer.getString(getXmlLang());
  }

//----- Accessor -----
  /**
   * Accessor for 'locale'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getLocaleAsString()
  {
    return URelaxer.getString(getLocale());
  }

//----- Accessor -----
  /**
   * Accessor for 'format'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getFormatAsString()
  {
    return URelaxer.getString(getFormat());
  }

//----- Accessor -----
  /**
   * Accessor for 'style'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getStyleAsString()
  {
    return URelaxer.getString(getStyle());
  }

//----- Accessor -----
  /**
   * Accessor for 'classValue'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getClassValueAsString()
  {
    return URelaxer.getString(getClassValue());
  }

//----- Accessor -----
  /**
   * Accessor for 'title'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getTitleAsString()
  {
    return URelaxer.getString(getTitle());
  }

//----- Accessor -----
  /**
   * Accessor for 'src'.
   * <BR>
   * <BR>type=String
   * 
   */
  public
  java.lang.String getSrcAsString()
  {
    return URelaxer.getString(getSrc());
  }

//----- Accessor -----
  /**
   * Accessor for 'xmlLang'.
   * <BR>
   * <BR>type=String
   */
  public
  void setXmlLangByString(final java.lang.String string)
  {
    // Each ByString setter stores the string unchanged through the plain setter.
    setXmlLang(string);
  }

//----- Accessor -----
  /**
   * Accessor for 'locale'.
   * <BR>
   * <BR>type=String
   */
  public
  void setLocaleByString(final java.lang.String string)
  {
    setLocale(string);
  }

//----- Accessor -----
  /**
   * Accessor for 'format'.
   * <BR>
   * <BR>type=String
   */
  public
  void setFormatByString(final java.lang.String string)
  {
    setFormat(string);
  }

//----- Accessor -----
  /**
   * Accessor for 'style'.
   * <BR>
   * <BR>type=String
   */
  public
  void setStyleByString(final java.lang.String string)
  {
    setStyle(string);
  }

//----- Accessor -----
  /**
   * Accessor for 'classValue'.
   * <BR>
   * <BR>type=String
   */
  public
  void setClassValueByString(final java.lang.String string)
  {
    setClassValue(string);
  }

//----- Accessor -----
  /**
   * Accessor for 'title'.
   * <BR>
   * <BR>type=String
   */
  public
  void setTitleByString(final java.lang.String string)
  {
    setTitle(string);
  }

//----- Accessor -----
  /**
   * Accessor for 'src'.
   * <BR>
   * <BR>type=String
   */
  public
  void setSrcByString(final java.lang.String string)
  {
    setSrc(string);
  }

//----- toString -----
  public
  java.lang.String toString()
  {
    // If rendering throws any exception, toString falls back to Object.toString, so a failure in
    // rendering does not reach the caller.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * @see IRNode#rGetParentRNode
   */
  public
  IRNode rGetParentRNode()
  {
    return parentRNode_;
  }
  /**
   * @see IRNode#rSetParentRNode
   */
  public
  void rSetParentRNode(final IRNode parentRNode)
  {
    // Only the link is stored; the chapter is not added to the parent's lists.
    parentRNode_ = parentRNode;
  }
  public
  IRNode[] rGetRNodes()
  {
      // The meta titles come before the content, the same order they are written out; null entries
      // in either list remain in the array as null.
      java.util.List classNodes = new ArrayList();
      classNodes.addAll(metaTitle_);
      classNodes.addAll(content_);
      IRNode[] nodes = new IRNode[classNodes.size()];
      return (IRNode[])classNodes.toArray(nodes);
  }
//----- isMatches -----
  public static
  boolean isMatch(final org.w3c.dom.Element element)
  {
    // An element that is not a chapter in the SmartDoc namespace is rejected before its children
    // are looked at.
    if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "chapter")) {
      return false;
    }
    // Children are taken from a private stack, so the caller's stack is not changed by a check.
    final RStack target = new RStack(element);
    boolean $match$ = false;
    // The hungry test pops each leading meta title it accepts and stops at the first child it does
    // not accept.
    while (SDMetaTitle.isMatchHungry(target)) {
      $match$ = true;
    }
    // A single RString match is tried here, before the element alternatives; the loop below tests
    // only element types.
    if (RString.isMatch(target)) {
      $match$ = true;
    }
    // Each pass pops the first element alternative that matches, in the same order that init uses,
    // and the loop ends when none matches.
    while (true) {
      if (SDTable.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDA.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDSpan.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDI.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDUl.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDOl.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDDl.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDB.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDDiv.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDP.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDSection.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDBlockquote.isMatchHungry(target)) {
        $match$ = true;
      } else 
      if (SDProgram.isMatchHungry(target)) {
        $match$ = true;
      } else {
        break;
      }

    }
    // The element matches only if every child was taken. For example, with a meta title, a p, and
    // then a child none of the tests accepts: the first two are popped, the loop stops at the
    // third, the stack is not empty, and the result is false.
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }
   public static
   boolean isMatch(final RStack stack)
   {
      // peekElement looks at the next element without taking it; null means none is left, which
      // counts as no match.
      org.w3c.dom.Element element = stack.peekElement();
      if (element == null) {
        return false;
      }
      return isMatch(element);
   }
   public static
   boolean isMatchHungry(final RStack stack)
   {
       // The element is popped only when it matches, so on failure the stack is left where it was
       // for the next alternative to try.
       org.w3c.dom.Element element = stack.peekElement();
       if (element == null) {
         return false;
       }
       if (isMatch(element)) {
          stack.popElement();
          return true;
       } else {
          return false;
       }
   }
}
