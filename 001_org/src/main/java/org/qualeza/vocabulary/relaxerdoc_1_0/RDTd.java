/*
 * Holds a relaxerdoc "td" element as Java objects and converts it both ways between DOM trees or
 * markup text and this model. Parsing goes from a file, URL, stream or reader through UJAXP to a
 * DOM Document, then to init, which reads six attributes, then meta-title children, then inline
 * content items in a loop. Output goes through makeElement for DOM or makeTextElement for text,
 * and both write meta-titles before content. Each child added through the add and set methods gets
 * this object as its parent, and the static isMatch methods check whether an element fits this
 * shape before anyone builds from it.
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

/**
 * Object model of a "td" element in the relaxerdoc namespace: six optional string attributes, then
 * meta-title children, then mixed inline content, kept in document order.
 */
public
class           RDTd
          extends Object 
     implements   Serializable, Cloneable,
                  IRNSContainer, 
                  IRVisitable, IRNode, IRDBodyTrChoice{
  /**
   * Namespace context bound to this node and the relaxerdoc URI; parsing declares the element's
   * namespaces into it, and both output paths read prefixes and mappings from it.
   */
  private RNSContext                  rNSContext_   = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
  /**
   * Each attribute field is null when the attribute is absent, and null fields are left out of the
   * output; xmlLang_ is the only one read and written in the XML namespace.
   */
  private String                      xmlLang_;
  private String                      locale_;
  private String                      format_;
  private String                      style_;
  private String                      classValue_;
  private String                      title_;
  /**
   * Meta-title children in document order, which may hold null entries when null is passed to the
   * add or set methods.
   */
  private List                        metaTitle_    = new ArrayList();
  /**
   * Inline mixed content in document order; init fills it with RString, RDB, RDA, RDSpan and RDI
   * items.
   */
  private List                        content_      = new ArrayList();
  /**
   * Set by the container that adds this node through its own rSetParentRNode call; it stays null
   * for a node built standalone.
   */
  private IRNode                      parentRNode_;

  /**
   * Leaves every attribute null and both child lists empty.
   */
  public
  RDTd(){
  }//RDTd

  /**
   * Deep copy through setup(RDTd); see there.
   */
  public
  RDTd(RDTd source){
    setup(source);
  }//RDTd(RDTd)

  /**
   * Pops the top element off the caller's stack, so the caller's stack moves past this td.
   */
  public
  RDTd(RStack stack){
    setup(stack);
  }//RDTd(RStack)

  public
  RDTd(Document doc){
    // Only the root element is read; a root that is not a "td" is still parsed without a check.
    setup(doc.getDocumentElement());
  }//RDTd(Document)

  /**
   * Parses the given element directly, without first checking it against isMatch.
   */
  public
  RDTd(Element element){
    setup(element);
  }//RDTd(Element)

  /**
   * This and the other source constructors below parse a whole document and read only its root
   * element.
   */
  public
  RDTd(File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(file);
  }//RDTd(File)

  public
  RDTd(String uri)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(uri);
  }//RDTd(String)

  public
  RDTd(java.net.URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(url);
  }//RDTd(java.net.URL)

  public
  RDTd(InputStream in)
    throws  IOException, SAXException, ParserConfigurationException
  {
    setup(in);
  }//RDTd(InputStream)

  public
  RDTd(InputSource is)
    throws  IOException, SAXException, ParserConfigurationException
  {
    setup(is);
  }//RDTd(InputSource)

  public
  RDTd(Reader reader)
    throws  IOException, SAXException, ParserConfigurationException
  {
    setup(reader);
  }//RDTd(Reader)

  /**
   * Copies the attribute strings by reference and clones each child; for example, a source with 2
   * meta-titles and 3 content items leaves this object with 5 fresh clones, all parented to this.
   */
  public void
  setup(RDTd source){
    this.xmlLang_ = source.xmlLang_;
    this.locale_ = source.locale_;
    this.format_ = source.format_;
    this.style_ = source.style_;
    this.classValue_ = source.classValue_;
    this.title_ = source.title_;
    // Clearing first makes a call on an existing object replace its children rather than append to
    // them.
    this.metaTitle_.clear();
    int size = source.metaTitle_.size();
    for (int i = 0; i < size; ++i){
      // Going through addMetaTitle rather than the raw list makes sure the clone's parent is this
      // object and not the source.
      addMetaTitle((RDMetaTitle)source.getMetaTitle(i).clone());
    }
    this.content_.clear();
    size = source.content_.size();
    for (int i = 0; i < size; ++i){
      addContent((IRDInlineClassMixed)source.getContent(i).clone());
    }
  }//setup(RDTd)

  public void
  setup(org.w3c.dom.Document doc){
    setup(doc.getDocumentElement());
  }//setup(org.w3c.dom.Document)

  public void
  setup(Element element){
    init(element);
  }//setup(Element)

  /**
   * Consumes the top element of the stack, unlike the isMatch checks, which only peek.
   */
  public void
  setup(RStack stack){
    init(stack.popElement());
  }//setup(RStack)

  /**
   * The order matters: attributes, then every leading meta-title, then content, because each child
   * constructor pops from the same local stack.
   */
  private void
  init(org.w3c.dom.Element element){
    // A fresh stack over this element's children, separate from any stack the caller passed in.
    RStack stack = new RStack(element);
      rNSContext_.declareNamespace(element);
      // xml:lang is looked up by namespace URI through URelaxer2; the other five attributes are
      // read by their unqualified names.
      this.xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
      this.locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
      this.format_ = URelaxer.getAttributePropertyAsString(element, "format");
      this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
      this.classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
      this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
      this.metaTitle_.clear();
      // Takes meta-titles only while they come first; any that turn up later fail every content
      // branch, so the loop below stops there.
      while (RDMetaTitle.isMatch(stack)){
        addMetaTitle(new RDMetaTitle(stack));
      }//while
      this.content_.clear();
      // Each pass tries the five content kinds in a fixed order, and the first match consumes its
      // item; the loop returns at the first child that matches none, so later children are never
      // read.
      for (;;){
        if (RString.isMatch(stack)){
          addContent(new RString(stack));
        }else if (RDB.isMatch(stack)){
          addContent(new RDB(stack));
        }else if (RDA.isMatch(stack)){
          addContent(new RDA(stack));
        }else if (RDSpan.isMatch(stack)){
          addContent(new RDSpan(stack));
        }else if (RDI.isMatch(stack)){
          addContent(new RDI(stack));
        }else{
          return;
        }//if
      }//for
  }//init(Element)

  /**
   * Returns a deep copy built by the copy constructor; the new object's parent link starts out
   * null.
   */
  public Object
  clone(){
    return new RDTd(this);
  }//clone()

  /**
   * Builds a DOM element owned by the parent's document and appends it to the parent as the last
   * child.
   */
  public void
  makeElement(Node parent){
    Document doc;
    // When the parent is itself a Document, getOwnerDocument would return null, so the parent is
    // used as the factory directly.
    if (parent instanceof Document){
      doc = (Document)parent;
    }else{
      doc = parent.getOwnerDocument();
    }//if
    // The element is created with namespace support, so it carries the relaxerdoc URI rather than
    // a bare name.
    Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "td");
    rNSContext_.setupNamespace(element);
    // Absent (null) attributes are simply not written, which keeps a parse-then-write round trip
    // from adding attributes.
    if (this.xmlLang_ != null){
      URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, rNSContext_);
    }//if
    if (this.locale_ != null){
      URelaxer.setAttributePropertyByString(element, "locale", this.locale_);
    }//if
    if (this.format_ != null){
      URelaxer.setAttributePropertyByString(element, "format", this.format_);
    }//if
    if (this.style_ != null){
      URelaxer.setAttributePropertyByString(element, "style", this.style_);
    }//if
    if (this.classValue_ != null){
      URelaxer.setAttributePropertyByString(element, "class", this.classValue_);
    }//if
    if (this.title_ != null){
      URelaxer.setAttributePropertyByString(element, "title", this.title_);
    }//if
    // Children are written in two passes, meta-titles first and then content, matching the order
    // init reads them; for instance, title "T", one meta-title and two content items give an
    // element with that attribute and the meta-title's output ahead of both content items.
    int size = this.metaTitle_.size();
    for (int i = 0; i < size; ++i){
      RDMetaTitle value = (RDMetaTitle)this.metaTitle_.get(i);
      value.makeElement(element);
    }//loop: i
    size = this.content_.size();
    for (int i = 0; i < size; ++i){
      IRDInlineClassMixed value = (IRDInlineClassMixed)this.content_.get(i);
      value.makeElement(element);
    }//loop: i
    // Appending only after the subtree is complete means the parent never holds a half-built td.
    parent.appendChild(element);
  }//makeElement(Node)

  public void
  setup(java.io.File file)
    throws IOException, SAXException, ParserConfigurationException
  {
    // Turns the file into a URL and parses it through the URL path.
    setup(file.toURL());
  }//setup(java.io.File)

  public void
  setup(String uri)
    throws IOException, SAXException, ParserConfigurationException
  {
    // Parses through UJAXP into a Document and then reads that document's root element.
    setup(UJAXP.getDocument(uri, 2));
  }//setup(String)

  public void
  setup(java.net.URL url)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 2));
  }//setup(java.net.URL)

  public void
  setup(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 2));
  }//setup(InputStream)

  public void
  setup(InputSource is)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 2));
  }//setup(InputSource)

  public void
  setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 2));
  }//setup(Reader)

  /**
   * Builds a new empty Document and places this td as its root element.
   */
  public org.w3c.dom.Document
  makeDocument()
    throws ParserConfigurationException
  {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }//makeDocument()

  /**
   * Replaces all existing content with a single RString wrapping the text.
   */
  public void
  setContent(String value){
    this.setContent(new RString(value));
  }//setContent(String)

  /**
   * Appends the text as one RString after the existing content.
   */
  public void
  addContent(String value){
    this.addContent(new RString(value));
  }//addContent(String)

  /**
   * Same effect as setContent(String).
   */
  public void
  setContentByString(String value){
    this.setContent(new RString(value));
  }//setContentByString(String)

  public void
  addContentByString(String value){
    this.addContent(new RString(value));
  }//addContentByString(String)

  /**
   * Wraps the DOM node in an RString and then replaces all content with it, as setContent(String)
   * does.
   */
  public void
  setContent(Node value){
    this.setContent(new RString(value));
  }//setContent(Node)

  public void
  addContent(Node value){
    this.addContent(new RString(value));
  }//addContent(Node)

  public RNSContext
  rGetRNSContext(){
    return this.rNSContext_;
  }//rGetRNSContext()

  /**
   * Swapping the context changes the prefixes and namespace declarations used by every later
   * output call.
   */
  public void
  rSetRNSContext(RNSContext rNSContext){
    this.rNSContext_ = rNSContext;
  }//rSetRNSContext(RNSContext)

  public String
  getXmlLang(){
    return this.xmlLang_;
  }//getXmlLang()

  public void
  setXmlLang(String xmlLang){
    this.xmlLang_ = xmlLang;
  }//setXmlLang(String)
  public String
  getLocale(){
    return this.locale_;
  }//getLocale()

  public void
  setLocale(String locale){
    this.locale_ = locale;
  }//setLocale(String)
  public String
  getFormat(){
    return this.format_;
  }//getFormat()

  public void
  setFormat(String format){
    this.format_ = format;
  }//setFormat(String)
  public String
  getStyle(){
    return this.style_;
  }//getStyle()

  public void
  setStyle(String style){
    this.style_ = style;
  }//setStyle(String)
  public String
  getClassValue(){
    return this.classValue_;
  }//getClassValue()

  public void
  setClassValue(String classValue){
    this.classValue_ = classValue;
  }//setClassValue(String)
  public String
  getTitle(){
    return this.title_;
  }//getTitle()

  public void
  setTitle(String title){
    this.title_ = title;
  }//setTitle(String)

  /**
   * Returns a new array each call, so changing the array leaves the list alone, but its elements
   * are the live child objects.
   */
  public RDMetaTitle[]
  getMetaTitle(){
    RDMetaTitle[] array = new RDMetaTitle[this.metaTitle_.size()];
    return (RDMetaTitle[])this.metaTitle_.toArray(array);
  }//getMetaTitle()

  /**
   * Replaces the whole list and reparents each element; a null element passes the add but stops
   * the second loop with a NullPointerException.
   */
  public void
  setMetaTitle(RDMetaTitle[] metaTitle){
    this.metaTitle_.clear();
    for (int i = 0; i < metaTitle.length; ++i){
      addMetaTitle(metaTitle[i]);
    }//for
    for (int i = 0; i < metaTitle.length; ++i){
      metaTitle[i].rSetParentRNode(this);
    }//for
  }//setMetaTitle(RDMetaTitle[])

  /**
   * Clears the list and then adds the one value; a null argument leaves a single null entry in the
   * list.
   */
  public void
  setMetaTitle(RDMetaTitle metaTitle){
    this.metaTitle_.clear();
    addMetaTitle(metaTitle);
    if (metaTitle != null){
      metaTitle.rSetParentRNode(this);
    }//if
  }//setMetaTitle(RDMetaTitle)

  /**
   * Appends at the end and takes ownership by setting this as the child's parent.
   */
  public void
  addMetaTitle(RDMetaTitle metaTitle){
    this.metaTitle_.add(metaTitle);
    if (metaTitle != null){
      metaTitle.rSetParentRNode(this);
    }//if
  }//addMetaTitle(RDMetaTitle)

  /**
   * Appends the array's elements in order after the existing meta-titles.
   */
  public void
  addMetaTitle(RDMetaTitle[] metaTitle){
    for (int i = 0; i < metaTitle.length; ++i){
      addMetaTitle(metaTitle[i]);
    }//for
    for (int i = 0; i < metaTitle.length; ++i){
      metaTitle[i].rSetParentRNode(this);
    }//for
  }//addMetaTitle(RDMetaTitle[])

  public int
  sizeMetaTitle(){
    return this.metaTitle_.size();
  }//sizeMetaTitle()

  public RDMetaTitle
  getMetaTitle(int index){
    return (RDMetaTitle)this.metaTitle_.get(index);
  }//getMetaTitle(int)

  /**
   * Replaces the entry at index under List.set rules, so an index outside 0..size-1 throws
   * IndexOutOfBoundsException.
   */
  public void
  setMetaTitle(int index, RDMetaTitle metaTitle){
    this.metaTitle_.set(index, metaTitle);
    if (metaTitle != null){
      metaTitle.rSetParentRNode(this);
    }//if
  }//setMetaTitle(int,RDMetaTitle)

  /**
   * Inserts at index and shifts later entries up; index may equal the size, which appends.
   */
  public void
  addMetaTitle(int index, RDMetaTitle metaTitle){
    this.metaTitle_.add(index, metaTitle);
    if (metaTitle != null){
      metaTitle.rSetParentRNode(this);
    }//if
  }//addMetaTitle(int,RDMetaTitle)

  /**
   * Only the list changes; the removed child's parent link is left as it was.
   */
  public void
  removeMetaTitle(int index){
    this.metaTitle_.remove(index);
  }//removeMetaTitle(int)

  public void
  removeMetaTitle(RDMetaTitle metaTitle){
    // Removes the first entry equal to the argument under List.remove rules; it does nothing when
    // there is no such entry.
    this.metaTitle_.remove(metaTitle);
  }//removeMetaTitle(RDMetaTitle)

  public void
  clearMetaTitle(){
    this.metaTitle_.clear();
  }//clearMetaTitle()

  /**
   * Returns a new array holding the live content items, in document order.
   */
  public IRDInlineClassMixed[]
  getContent(){
    IRDInlineClassMixed[] array = new IRDInlineClassMixed[this.content_.size()];
    return (IRDInlineClassMixed[])this.content_.toArray(array);
  }//getContent()

  public void
  setContent(IRDInlineClassMixed[] content){
    this.content_.clear();
    for (int i = 0; i < content.length; ++i){
      addContent(content[i]);
    }//for
    for (int i = 0; i < content.length; ++i){
      content[i].rSetParentRNode(this);
    }//for
  }//setContent(IRDInlineClassMixed[])

  /**
   * Clears the list and then adds the one value; a null argument leaves a single null entry.
   */
  public void
  setContent(IRDInlineClassMixed content){
    this.content_.clear();
    addContent(content);
    if (content != null){
      content.rSetParentRNode(this);
    }//if
  }//setContent(IRDInlineClassMixed)

  /**
   * Appends the item and sets this as its parent, as addMetaTitle does.
   */
  public void
  addContent(IRDInlineClassMixed content){
    this.content_.add(content);
    if (content != null){
      content.rSetParentRNode(this);
    }//if
  }//addContent(IRDInlineClassMixed)

  public void
  addContent(IRDInlineClassMixed[] content){
    for (int i = 0; i < content.length; ++i){
      addContent(content[i]);
    }//for
    for (int i = 0; i < content.length; ++i){
      content[i].rSetParentRNode(this);
    }//for
  }//addContent(IRDInlineClassMixed[])

  public int
  sizeContent(){
    return this.content_.size();
  }//sizeContent()

  public IRDInlineClassMixed
  getContent(int index){
    return (IRDInlineClassMixed)this.content_.get(index);
  }//getContent(int)

  /**
   * Index rules are the same as for setMetaTitle(int, RDMetaTitle).
   */
  public void
  setContent(int index, IRDInlineClassMixed content){
    this.content_.set(index, content);
    if (content != null){
      content.rSetParentRNode(this);
    }//if
  }//setContent(int,IRDInlineClassMixed)

  public void
  addContent(int index, IRDInlineClassMixed content){
    this.content_.add(index, content);
    if (content != null){
      content.rSetParentRNode(this);
    }//if
  }//addContent(int,IRDInlineClassMixed)

  public void
  removeContent(int index){
    this.content_.remove(index);
  }//removeContent(int)

  public void
  removeContent(IRDInlineClassMixed content){
    this.content_.remove(content);
  }//removeContent(IRDInlineClassMixed)

  public void
  clearContent(){
    this.content_.clear();
  }//clearContent()

  /**
   * Builds the whole element as one string through makeTextElement.
   */
  public String
  makeTextDocument(){
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }//makeTextDocument()

  /**
   * Writes the start tag, any namespace declarations, the non-null attributes, then the
   * meta-titles and content, then the end tag.
   */
  public void
  makeTextElement(StringBuffer buffer){
    // The prefix is looked up once and used for both the start tag and the end tag, so the two
    // always agree.
    String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "td", buffer);
    // Namespace declarations held by rNSContext_ go into the start tag right after the element
    // name.
    this.rNSContext_.makeNSMappings(buffer);
    if (this.xmlLang_ != null){
      buffer.append(" ");
      this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.append("=\"");
      // Values are escaped for a double-quoted attribute, so a quote inside a title cannot end the
      // value early.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.append("\"");
    }//if
    if (this.locale_ != null){
      buffer.append(" ");
      this.rNSContext_.makeQName("", "locale", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
      buffer.append("\"");
    }//if
    if (this.format_ != null){
      buffer.append(" ");
      this.rNSContext_.makeQName("", "format", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
      buffer.append("\"");
    }//if
    if (this.style_ != null){
      buffer.append(" ");
      this.rNSContext_.makeQName("", "style", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
      buffer.append("\"");
    }//if
    if (this.classValue_ != null){
      buffer.append(" ");
      this.rNSContext_.makeQName("", "class", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
      buffer.append("\"");
    }//if
    if (this.title_ != null){
      buffer.append(" ");
      this.rNSContext_.makeQName("", "title", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
      buffer.append("\"");
    }//if
    // Each content item gets a chance to add attributes while the start tag is still open; it must
    // run before the closing ">" is written.
    int size = this.content_.size();
    for (int i = 0; i < size; ++i){
      IRDInlineClassMixed value = (IRDInlineClassMixed)this.content_.get(i);
      value.makeTextAttribute(buffer);
    }//loop: i
    // From here on, output goes into the element body; the meta-titles come before the content,
    // just as in makeElement.
    buffer.append(">");
    size = this.metaTitle_.size();
    for (int i = 0; i < size; ++i){
      RDMetaTitle value = (RDMetaTitle)this.metaTitle_.get(i);
      value.makeTextElement(buffer);
    }//loop: i
    size = this.content_.size();
    for (int i = 0; i < size; ++i){
      IRDInlineClassMixed value = (IRDInlineClassMixed)this.content_.get(i);
      value.makeTextElement(buffer);
    }//loop: i
    buffer.append("</");
    URelaxer.makeQName(prefix, "td", buffer);
    buffer.append(">");
  }//makeTextElement(StringBuffer)

  /**
   * Gives the same output as the StringBuffer version, but writes it to a Writer, which can throw
   * IOException.
   */
  public void
  makeTextElement(Writer buffer)
    throws IOException
  {
    String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "td", buffer);
    this.rNSContext_.makeNSMappings(buffer);
    if (this.xmlLang_ != null){
      buffer.write(" ");
      this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.write("\"");
    }//if
    if (this.locale_ != null){
      buffer.write(" ");
      this.rNSContext_.makeQName("", "locale", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
      buffer.write("\"");
    }//if
    if (this.format_ != null){
      buffer.write(" ");
      this.rNSContext_.makeQName("", "format", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
      buffer.write("\"");
    }//if
    if (this.style_ != null){
      buffer.write(" ");
      this.rNSContext_.makeQName("", "style", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
      buffer.write("\"");
    }//if
    if (this.classValue_ != null){
      buffer.write(" ");
      this.rNSContext_.makeQName("", "class", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
      buffer.write("\"");
    }//if
    if (this.title_ != null){
      buffer.write(" ");
      this.rNSContext_.makeQName("", "title", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
      buffer.write("\"");
    }//if
    int size = this.content_.size();
    for (int i = 0; i < size; ++i){
      IRDInlineClassMixed value = (IRDInlineClassMixed)this.content_.get(i);
      value.makeTextAttribute(buffer);
    }//loop: i
    buffer.write(">");
    size = this.metaTitle_.size();
    for (int i = 0; i < size; ++i){
      RDMetaTitle value = (RDMetaTitle)this.metaTitle_.get(i);
      value.makeTextElement(buffer);
    }//loop: i
    size = this.content_.size();
    for (int i = 0; i < size; ++i){
      IRDInlineClassMixed value = (IRDInlineClassMixed)this.content_.get(i);
      value.makeTextElement(buffer);
    }//loop: i
    buffer.write("</");
    URelaxer.makeQName(prefix, "td", buffer);
    buffer.write(">");
  }//makeTextElement(Writer)

  /**
   * Gives the same output to a PrintWriter, which throws no IOException and records errors
   * internally.
   */
  public void
  makeTextElement(PrintWriter buffer){
    String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "td", buffer);
    this.rNSContext_.makeNSMappings(buffer);
    if (this.xmlLang_ != null){
      buffer.print(" ");
      this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.print("\"");
    }//if
    if (this.locale_ != null){
      buffer.print(" ");
      this.rNSContext_.makeQName("", "locale", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
      buffer.print("\"");
    }//if
    if (this.format_ != null){
      buffer.print(" ");
      this.rNSContext_.makeQName("", "format", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
      buffer.print("\"");
    }//if
    if (this.style_ != null){
      buffer.print(" ");
      this.rNSContext_.makeQName("", "style", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
      buffer.print("\"");
    }//if
    if (this.classValue_ != null){
      buffer.print(" ");
      this.rNSContext_.makeQName("", "class", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
      buffer.print("\"");
    }//if
    if (this.title_ != null){
      buffer.print(" ");
      this.rNSContext_.makeQName("", "title", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
      buffer.print("\"");
    }//if
    int size = this.content_.size();
    for (int i = 0; i < size; ++i){
      IRDInlineClassMixed value = (IRDInlineClassMixed)this.content_.get(i);
      value.makeTextAttribute(buffer);
    }//loop: i
    buffer.print(">");
    size = this.metaTitle_.size();
    for (int i = 0; i < size; ++i){
      RDMetaTitle value = (RDMetaTitle)this.metaTitle_.get(i);
      value.makeTextElement(buffer);
    }//loop: i
    size = this.content_.size();
    for (int i = 0; i < size; ++i){
      IRDInlineClassMixed value = (IRDInlineClassMixed)this.content_.get(i);
      value.makeTextElement(buffer);
    }//loop: i
    buffer.print("</");
    URelaxer.makeQName(prefix, "td", buffer);
    buffer.print(">");
  }//makeTextElement(PrintWriter)

  /**
   * A "td" never adds attributes to its parent's start tag.
   */
  public void
  makeTextAttribute(StringBuffer buffer){
  }//makeTextAttribute(StringBuffer)

  /**
   * Writes nothing, as the StringBuffer version does.
   */
  public void
  makeTextAttribute(Writer buffer)
    throws IOException
  {
  }//makeTextAttribute(Writer)

  /**
   * Writes nothing, as the other makeTextAttribute versions do.
   */
  public void
  makeTextAttribute(PrintWriter buffer){
  }//makeTextAttribute(PrintWriter)

  /**
   * These AsString getters pass the raw field through URelaxer.getString.
   */
  public String
  getXmlLangAsString(){
    return URelaxer.getString(this.getXmlLang());
  }//getXmlLangAsString()

  public String
  getLocaleAsString(){
    return URelaxer.getString(this.getLocale());
  }//getLocaleAsString()

  public String
  getFormatAsString(){
    return URelaxer.getString(this.getFormat());
  }//getFormatAsString()

  public String
  getStyleAsString(){
    return URelaxer.getString(this.getStyle());
  }//getStyleAsString()

  public String
  getClassValueAsString(){
    return URelaxer.getString(this.getClassValue());
  }//getClassValueAsString()

  public String
  getTitleAsString(){
    return URelaxer.getString(this.getTitle());
  }//getTitleAsString()

  /**
   * These ByString setters store the string as given, with no parsing or checks.
   */
  public void
  setXmlLangByString(String string){
    setXmlLang(string);
  }//setXmlLangByString(String)

  public void
  setLocaleByString(String string){
    setLocale(string);
  }//setLocaleByString(String)

  public void
  setFormatByString(String string){
    setFormat(string);
  }//setFormatByString(String)

  public void
  setStyleByString(String string){
    setStyle(string);
  }//setStyleByString(String)

  public void
  setClassValueByString(String string){
    setClassValue(string);
  }//setClassValueByString(String)

  public void
  setTitleByString(String string){
    setTitle(string);
  }//setTitleByString(String)

  /**
   * Returns the markup text; if building it throws anything, it falls back to the default Object
   * description instead of letting the exception escape.
   */
  public String
  toString(){
    try{
      return makeTextDocument();
    }catch (Exception e){
      return super.toString();
    }//tryEnd
  }//toString()

  /**
   * Returns the visitor's own answer, so the visitor decides whether traversal goes into this
   * node's children.
   */
  public boolean
  enter(IRVisitor visitor){
    return visitor.enter(this);
  }//enter(IRVisitor)

  /**
   * Called after the children have been visited, so the visitor can close what enter opened.
   */
  public void
  leave(IRVisitor visitor){
    visitor.leave(this);
  }//leave(IRVisitor)

  public IRNode
  rGetParentRNode(){
    return this.parentRNode_;
  }//rGetParentRNode()

  public void
  rSetParentRNode(IRNode parentRNode){
    this.parentRNode_ = parentRNode;
  }//rSetParentRNode(IRNode)

  /**
   * Builds a new array with the meta-titles first and then the content; 2 meta-titles and 3
   * content items give 5 entries, with the meta-titles at 0 and 1 and the content at 2 to 4.
   */
  public org.qualeza.vocabulary.relaxerdoc_1_0.IRNode[]
  rGetRNodes(){
    List classNodes = new ArrayList();
    classNodes.addAll(this.metaTitle_);
    classNodes.addAll(this.content_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }//rGetRNodes()

  /**
   * Checks the element's children against the expected pattern on a separate stack, so the element
   * itself is never changed.
   */
  public static boolean
  isMatch(org.w3c.dom.Element element){
    // Rejects the element at once unless it is a td in the relaxerdoc namespace.
    if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "td")){
      return false;
    }//if
    RStack target = new RStack(element);
    boolean $match$ = false;
    labelMatch:
    for (;;){ // expanded: once
      // Consumes every leading meta-title, since each hungry call pops on success.
      while (RDMetaTitle.isMatchHungry(target)){
        $match$ = true;
      }//loop$Hungry

      // The break inside the while lets this test run at most once, allowing a single string item
      // at that point.
      while (RString.isMatch(target)){
        $match$ = true;
        break;
      }//loop$once

      // Then consumes any run of b, a, span and i elements, in any order and any number, until
      // none of them matches.
      labelMatch$Loop$0: // expanded: many
      while (true){
        if (RDB.isMatchHungry(target)){
          $match$ = true;
          continue labelMatch$Loop$0;
        }else if (RDA.isMatchHungry(target)){
          $match$ = true;
          continue labelMatch$Loop$0;
        }else if (RDSpan.isMatchHungry(target)){
          $match$ = true;
          continue labelMatch$Loop$0;
        }else if (RDI.isMatchHungry(target)){
          $match$ = true;
          continue labelMatch$Loop$0;
        }else{
          break labelMatch$Loop$0;
        }//if
      }//loop: $Loop$0
      // The element matches only if every child was consumed; one extra child that fits nothing
      // makes it fail.
      if (!target.isEmptyElement()){
        return false;
      }//if
      break;
    }//labelMatch
    return true;
  }//isMatch(org.w3c.dom.Element)

  /**
   * Peeks without popping, so the stack stays unchanged whatever the answer; an empty stack gives
   * false.
   */
  public static boolean
  isMatch(RStack stack){
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null){
      return false;
    }//check element
    return isMatch(element);
  }//isMatch(RStack)

  /**
   * Pops the top element only on a match, so a false result leaves the stack as it was and the
   * caller can try another type.
   */
  public static boolean
  isMatchHungry(RStack stack){
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null){
      return false;
    }//check element
    if (isMatch(element)){
      stack.popElement();
    }else{
      return false;
    }//check isMatch
        return true;
  }//isMatchHungry(RStack)

}//org.qualeza.vocabulary.relaxerdoc_1_0.RDTd
