/*
 * Reads and writes a relaxerdoc "dl" element in its own namespace. The element has six optional
 * string attributes (xml:lang, locale, format, style, class, title), followed by a leading run of
 * meta titles and then a run of entries. An instance is loaded from a DOM Element or Document,
 * from an RStack, or by parsing a File, URI, URL, stream, InputSource or Reader through UJAXP. It
 * is written out as DOM through makeElement or makeDocument, or as text through the
 * makeTextElement overloads. Every single-item add and set method makes this object the parent of
 * each non-null child, and rGetRNodes hands the children to visitors. isMatch checks the structure
 * on a private stack, while setup(RStack) consumes from the caller's stack.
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
 * <code>&lt;dl&gt;</code> class.
 */
public
class RDDl
  implements
  Serializable,
  Cloneable,
  IRNSContainer,
  IRVisitable,
  IRNode,
  IRDContentClassMixed,
  IRDContentClassMixedChoice
{
  /**
   * Each instance starts with its own context bound to the relaxerdoc namespace URI. init passes
   * the parsed element to it, and the writers read prefixes and mappings back from it. setup(RDDl)
   * does not copy it, so a copy keeps its own fresh context.
   */
  private  RNSContext  rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
  private  String  xmlLang_;
  private  String  locale_;
  private  String  format_;
  private  String  style_;
  private  String  classValue_;
  private  String  title_;
  /**
   * The casts in the getters and writers expect metaTitle_ to hold only RDMetaTitle values and
   * dlEntry_ only RDDlEntry values.
   */
  private  List  metaTitle_ = new ArrayList();
  private  List  dlEntry_ = new ArrayList();

  /**
   * Set only through rSetParentRNode, normally by the node that adds this one. Neither the
   * constructors nor setup(RDDl) set it.
   */
  private  IRNode  parentRNode_;

  public RDDl() {
  }

  public RDDl(RDDl source) {
    this.setup(source);
  }

  public RDDl(RStack stack) {
    this.setup(stack);
  }

  /**
   * Reads from the document's root element.
   */
  public RDDl(Document doc) {
    this.setup(doc.getDocumentElement());
  }

  public RDDl(Element element) {
    this.setup(element);
  }

  /**
   * These constructors parse through UJAXP and then read the root element. Parse and I/O errors
   * propagate unchanged.
   */
  public RDDl(File file)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(file);
  }

  public RDDl(String uri)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(uri);
  }

  public RDDl(URL url)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(url);
  }

  public RDDl(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(in);
  }

  public RDDl(InputSource is)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(is);
  }

  public RDDl(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(reader);
  }

  /**
   * Attribute strings are shared by reference, which is safe because Strings are immutable. The
   * children are cloned, and addMetaTitle and addDlEntry make this object the parent of each
   * clone. Both lists are cleared first, so calling this on a filled object replaces its content.
   * The namespace context and parent link are left as they are.
   */
  public
  void
  setup(RDDl source) {
    this.xmlLang_ = source.xmlLang_;
    this.locale_ = source.locale_;
    this.format_ = source.format_;
    this.style_ = source.style_;
    this.classValue_ = source.classValue_;
    this.title_ = source.title_;
    this.metaTitle_.clear();
    int size = source.metaTitle_.size();
    // clone() returns Object, so the result is cast back before it is added.
    for (int i = 0; i < size; ++i) this.addMetaTitle((RDMetaTitle)(source.getMetaTitle(i).clone()));
    this.dlEntry_.clear();
    size = source.dlEntry_.size();
    for (int i = 0; i < size; ++i) this.addDlEntry((RDDlEntry)(source.getDlEntry(i).clone()));
  }

  public
  void
  setup(Document doc) {
    this.setup(doc.getDocumentElement());
  }

  public
  void
  setup(Element element) {
    this.init(element);
  }

  public
  void
  setup(RStack stack) {
    // This pops the element off the caller's stack, so the caller must have checked isMatch(stack)
    // first. Otherwise an element of another kind is consumed and parsed as a dl.
    this.init(stack.popElement());
  }

  /**
   * Attributes are read straight from the element. Children are read in order from a local stack
   * over the element: first every leading meta title, then the entries. Clearing both lists makes
   * a repeated call replace the children instead of appending to them.
   */
  private
  void
  init(Element element) {
    RStack stack = new RStack(element);
    // This must run before the attributes and children are read, so the context already holds this
    // element's declarations when the writers use it later.
    this.rNSContext_.declareNamespace(element);
    // xml:lang is looked up by the XML namespace URI and local name through URelaxer2. The other
    // attributes are unqualified and use URelaxer.
    this.xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
    this.locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
    this.format_ = URelaxer.getAttributePropertyAsString(element, "format");
    this.style_ = URelaxer.getAttributePropertyAsString(element, "style");
    this.classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
    this.title_ = URelaxer.getAttributePropertyAsString(element, "title");
    this.metaTitle_.clear();
    // Each RDMetaTitle constructor pops its element, so the loop moves forward. It stops at the
    // first child that is not a meta title.
    while (RDMetaTitle.isMatch(stack))
      this.addMetaTitle(new RDMetaTitle(stack));
    this.dlEntry_.clear();
    // Each entry is a dt followed by its dd. The loop stops at the first child that does not
    // start such a pair, and any children after that point are not read.
    dlEntryLoop:
    while (true) {
      if (RDDlEntry.isMatch(stack)) {
        this.addDlEntry(new RDDlEntry(stack));
        continue dlEntryLoop;
      }
      break;
    }
  }

  /**
   * This returns a deep copy through the copy constructor. See setup(RDDl) for what is and is not
   * copied.
   */
  public
  Object
  clone() {
    return new RDDl(this);
  }

  /**
   * Accepts a Document, in which case the dl is appended to it directly, or any node that has an
   * owner document.
   */
  public
  void
  makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // The element is filled in completely before it is attached to the parent at the end.
    // Attribute and child order here follows the same meta title then entry order used when
    // parsing.
    Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "dl");
    // The namespace context is applied before any attribute is set, and the xml:lang setter is
    // passed that same context.
    this.rNSContext_.setupNamespace(element);
    if (this.xmlLang_ != null) {
      URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", this.xmlLang_, this.rNSContext_);
    }
    if (this.locale_ != null) {
      URelaxer.setAttributePropertyByString(element, "locale", this.locale_);
    }
    if (this.format_ != null) {
      URelaxer.setAttributePropertyByString(element, "format", this.format_);
    }
    if (this.style_ != null) {
      URelaxer.setAttributePropertyByString(element, "style", this.style_);
    }
    if (this.classValue_ != null) {
      URelaxer.setAttributePropertyByString(element, "class", this.classValue_);
    }
    if (this.title_ != null) {
      URelaxer.setAttributePropertyByString(element, "title", this.title_);
    }
    int size = this.metaTitle_.size();
    for (int i = 0; i < size; ++i) {
      RDMetaTitle value = (RDMetaTitle)this.metaTitle_.get(i);
      value.makeElement(element);
    }
    size = this.dlEntry_.size();
    for (int i = 0; i < size; ++i) {
      RDDlEntry value = (RDDlEntry)this.dlEntry_.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL and reuses the URL path.
   */
  public
  void
  setup(File file)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(file.toURL());
  }

  public
  void
  setup(String uri)
    throws IOException, SAXException, ParserConfigurationException
    {
    // Each parsing overload passes the same second argument to UJAXP.getDocument and then
    // continues through setup(Document). No isMatch check is made, so a root element of another
    // name is still read as a dl.
    this.setup(UJAXP.getDocument(uri, 2));
  }

  public
  void
  setup(URL url)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(UJAXP.getDocument(url, 2));
  }

  public
  void
  setup(InputStream in)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(UJAXP.getDocument(in, 2));
  }

  public
  void
  setup(InputSource is)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(UJAXP.getDocument(is, 2));
  }

  public
  void
  setup(Reader reader)
    throws IOException, SAXException, ParserConfigurationException
    {
    this.setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Creates an empty document, in which the dl becomes the root element.
   */
  public
  Document
  makeDocument()
    throws ParserConfigurationException
    {
    Document doc = UJAXP.makeDocument();
    this.makeElement(doc);
    return doc;
  }

  public
  RNSContext
  rGetRNSContext() {
    return this.rNSContext_;
  }

  /**
   * Replaces the context that makeElement and the text writers use for prefixes and namespace
   * mappings.
   */
  public
  void
  rSetRNSContext(RNSContext rNSContext) {
    this.rNSContext_ = rNSContext;
  }

  public
  String
  getXmlLang() {
    return this.xmlLang_;
  }

  public
  void
  setXmlLang(String xmlLang) {
    this.xmlLang_ = xmlLang;
  }

  public
  String
  getLocale() {
    return this.locale_;
  }

  public
  void
  setLocale(String locale) {
    this.locale_ = locale;
  }

  public
  String
  getFormat() {
    return this.format_;
  }

  public
  void
  setFormat(String format) {
    this.format_ = format;
  }

  public
  String
  getStyle() {
    return this.style_;
  }

  public
  void
  setStyle(String style) {
    this.style_ = style;
  }

  public
  String
  getClassValue() {
    return this.classValue_;
  }

  public
  void
  setClassValue(String classValue) {
    this.classValue_ = classValue;
  }

  public
  String
  getTitle() {
    return this.title_;
  }

  public
  void
  setTitle(String title) {
    this.title_ = title;
  }

  /**
   * Returns a new array on each call. Changing the array leaves the list alone, but the elements
   * are the same objects.
   */
  public
  RDMetaTitle[]
  getMetaTitle() {
    RDMetaTitle[] array = new RDMetaTitle[this.metaTitle_.size()];
    return (RDMetaTitle[])this.metaTitle_.toArray(array);
  }

  /**
   * Replaces the whole list. addMetaTitle already sets each element's parent, so the second loop
   * repeats that assignment.
   */
  public
  void
  setMetaTitle(RDMetaTitle[] metaTitle) {
    this.metaTitle_.clear();
    for (int i = 0; i < metaTitle.length; ++i) this.addMetaTitle(metaTitle[i]);
    for (int i = 0; i < metaTitle.length; ++i) metaTitle[i].rSetParentRNode(this);
  }

  /**
   * Leaves a list of exactly one element. A null argument is stored as that single entry.
   */
  public
  void
  setMetaTitle(RDMetaTitle metaTitle) {
    this.metaTitle_.clear();
    this.addMetaTitle(metaTitle);
    if (metaTitle != null) metaTitle.rSetParentRNode(this);
  }

  public
  void
  addMetaTitle(RDMetaTitle metaTitle) {
    this.metaTitle_.add(metaTitle);
    if (metaTitle != null) metaTitle.rSetParentRNode(this);
  }

  public
  void
  addMetaTitle(RDMetaTitle[] metaTitle) {
    for (int i = 0; i < metaTitle.length; ++i) this.addMetaTitle(metaTitle[i]);
    for (int i = 0; i < metaTitle.length; ++i) metaTitle[i].rSetParentRNode(this);
  }

  public
  int
  sizeMetaTitle() {
    return this.metaTitle_.size();
  }

  public
  RDMetaTitle
  getMetaTitle(int index) {
    return (RDMetaTitle)this.metaTitle_.get(index);
  }

  /**
   * List.set and List.add(index, ...) throw IndexOutOfBoundsException for an index outside the
   * list's range.
   */
  public
  void
  setMetaTitle(int index, RDMetaTitle metaTitle) {
    this.metaTitle_.set(index, metaTitle);
    if (metaTitle != null) metaTitle.rSetParentRNode(this);
  }

  public
  void
  addMetaTitle(int index, RDMetaTitle metaTitle) {
    this.metaTitle_.add(index, metaTitle);
    if (metaTitle != null) metaTitle.rSetParentRNode(this);
  }

  /**
   * The removed child keeps its parent link to this object.
   */
  public
  void
  removeMetaTitle(int index) {
    this.metaTitle_.remove(index);
  }

  /**
   * Removes only the first element that List.remove finds equal to the argument.
   */
  public
  void
  removeMetaTitle(RDMetaTitle metaTitle) {
    this.metaTitle_.remove(metaTitle);
  }

  public
  void
  clearMetaTitle() {
    this.metaTitle_.clear();
  }

  /**
   * The entry accessors below follow the same rules as the meta title ones above, applied to
   * dlEntry_.
   */
  public
  RDDlEntry[]
  getDlEntry() {
    RDDlEntry[] array = new RDDlEntry[this.dlEntry_.size()];
    return (RDDlEntry[])this.dlEntry_.toArray(array);
  }

  /**
   * Clears first, then adds. Parents are assigned by addDlEntry and again by the second loop.
   */
  public
  void
  setDlEntry(RDDlEntry[] dlEntry) {
    this.dlEntry_.clear();
    for (int i = 0; i < dlEntry.length; ++i) this.addDlEntry(dlEntry[i]);
    for (int i = 0; i < dlEntry.length; ++i) dlEntry[i].rSetParentRNode(this);
  }

  public
  void
  setDlEntry(RDDlEntry dlEntry) {
    this.dlEntry_.clear();
    this.addDlEntry(dlEntry);
    if (dlEntry != null) dlEntry.rSetParentRNode(this);
  }

  public
  void
  addDlEntry(RDDlEntry dlEntry) {
    this.dlEntry_.add(dlEntry);
    if (dlEntry != null) dlEntry.rSetParentRNode(this);
  }

  public
  void
  addDlEntry(RDDlEntry[] dlEntry) {
    for (int i = 0; i < dlEntry.length; ++i) this.addDlEntry(dlEntry[i]);
    for (int i = 0; i < dlEntry.length; ++i) dlEntry[i].rSetParentRNode(this);
  }

  public
  int
  sizeDlEntry() {
    return this.dlEntry_.size();
  }

  public
  RDDlEntry
  getDlEntry(int index) {
    return (RDDlEntry)this.dlEntry_.get(index);
  }

  public
  void
  setDlEntry(int index, RDDlEntry dlEntry) {
    this.dlEntry_.set(index, dlEntry);
    if (dlEntry != null) dlEntry.rSetParentRNode(this);
  }

  public
  void
  addDlEntry(int index, RDDlEntry dlEntry) {
    this.dlEntry_.add(index, dlEntry);
    if (dlEntry != null) dlEntry.rSetParentRNode(this);
  }

  /**
   * As with meta titles, removal does not clear the child's parent link.
   */
  public
  void
  removeDlEntry(int index) {
    this.dlEntry_.remove(index);
  }

  public
  void
  removeDlEntry(RDDlEntry dlEntry) {
    this.dlEntry_.remove(dlEntry);
  }

  public
  void
  clearDlEntry() {
    this.dlEntry_.clear();
  }

  /**
   * Returns only the element markup, with no XML declaration in front.
   */
  public
  String
  makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    this.makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * The prefix is looked up once and used for both the start tag and the end tag, so the two
   * always match. makeNSMappings writes the namespace declarations into the start tag, before any
   * attribute.
   */
  public
  void
  makeTextElement(StringBuffer buffer) {
    String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "dl", buffer);
    this.rNSContext_.makeNSMappings(buffer);
    if (this.xmlLang_ != null) {
      buffer.append(" ");
      this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.append("\"");
    }
    if (this.locale_ != null) {
      buffer.append(" ");
      // An empty namespace URI asks the context for an unprefixed name, because these attributes
      // carry no namespace.
      this.rNSContext_.makeQName("", "locale", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
      buffer.append("\"");
    }
    if (this.format_ != null) {
      buffer.append(" ");
      this.rNSContext_.makeQName("", "format", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
      buffer.append("\"");
    }
    if (this.style_ != null) {
      buffer.append(" ");
      this.rNSContext_.makeQName("", "style", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
      buffer.append("\"");
    }
    if (this.classValue_ != null) {
      buffer.append(" ");
      this.rNSContext_.makeQName("", "class", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
      buffer.append("\"");
    }
    if (this.title_ != null) {
      buffer.append(" ");
      this.rNSContext_.makeQName("", "title", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
      buffer.append("\"");
    }
    // Child attributes must be written before the start tag is closed with ">", so this loop has
    // to stay ahead of the append below.
    int size = this.dlEntry_.size();
    for (int i = 0; i < size; ++i) {
      RDDlEntry value = (RDDlEntry)this.dlEntry_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    // Children are written in the same order init reads them: meta titles first, then entries.
    size = this.metaTitle_.size();
    for (int i = 0; i < size; ++i) {
      RDMetaTitle value = (RDMetaTitle)this.metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = this.dlEntry_.size();
    for (int i = 0; i < size; ++i) {
      RDDlEntry value = (RDDlEntry)this.dlEntry_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "dl", buffer);
    buffer.append(">");
  }

  /**
   * Produces the same text as the StringBuffer overload. Any change to one of the three writers
   * must be made in all of them.
   */
  public
  void
  makeTextElement(Writer buffer)
    throws IOException
    {
    String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "dl", buffer);
    this.rNSContext_.makeNSMappings(buffer);
    if (this.xmlLang_ != null) {
      buffer.write(" ");
      this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.write("\"");
    }
    if (this.locale_ != null) {
      buffer.write(" ");
      this.rNSContext_.makeQName("", "locale", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
      buffer.write("\"");
    }
    if (this.format_ != null) {
      buffer.write(" ");
      this.rNSContext_.makeQName("", "format", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
      buffer.write("\"");
    }
    if (this.style_ != null) {
      buffer.write(" ");
      this.rNSContext_.makeQName("", "style", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
      buffer.write("\"");
    }
    if (this.classValue_ != null) {
      buffer.write(" ");
      this.rNSContext_.makeQName("", "class", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
      buffer.write("\"");
    }
    if (this.title_ != null) {
      buffer.write(" ");
      this.rNSContext_.makeQName("", "title", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
      buffer.write("\"");
    }
    int size = this.dlEntry_.size();
    for (int i = 0; i < size; ++i) {
      RDDlEntry value = (RDDlEntry)this.dlEntry_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    size = this.metaTitle_.size();
    for (int i = 0; i < size; ++i) {
      RDMetaTitle value = (RDMetaTitle)this.metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = this.dlEntry_.size();
    for (int i = 0; i < size; ++i) {
      RDDlEntry value = (RDDlEntry)this.dlEntry_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "dl", buffer);
    buffer.write(">");
  }

  /**
   * PrintWriter reports write errors only through checkError, so this overload declares no
   * IOException.
   */
  public
  void
  makeTextElement(PrintWriter buffer) {
    String prefix = this.rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "dl", buffer);
    this.rNSContext_.makeNSMappings(buffer);
    if (this.xmlLang_ != null) {
      buffer.print(" ");
      this.rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getXmlLang())));
      buffer.print("\"");
    }
    if (this.locale_ != null) {
      buffer.print(" ");
      this.rNSContext_.makeQName("", "locale", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getLocale())));
      buffer.print("\"");
    }
    if (this.format_ != null) {
      buffer.print(" ");
      this.rNSContext_.makeQName("", "format", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getFormat())));
      buffer.print("\"");
    }
    if (this.style_ != null) {
      buffer.print(" ");
      this.rNSContext_.makeQName("", "style", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getStyle())));
      buffer.print("\"");
    }
    if (this.classValue_ != null) {
      buffer.print(" ");
      this.rNSContext_.makeQName("", "class", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getClassValue())));
      buffer.print("\"");
    }
    if (this.title_ != null) {
      buffer.print(" ");
      this.rNSContext_.makeQName("", "title", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getTitle())));
      buffer.print("\"");
    }
    int size = this.dlEntry_.size();
    for (int i = 0; i < size; ++i) {
      RDDlEntry value = (RDDlEntry)this.dlEntry_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    size = this.metaTitle_.size();
    for (int i = 0; i < size; ++i) {
      RDMetaTitle value = (RDMetaTitle)this.metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = this.dlEntry_.size();
    for (int i = 0; i < size; ++i) {
      RDDlEntry value = (RDDlEntry)this.dlEntry_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "dl", buffer);
    buffer.print(">");
  }

  /**
   * A dl adds nothing to the start tag of an enclosing element. These methods are empty, in the
   * way this class calls makeTextAttribute on each of its entries.
   */
  public
  void
  makeTextAttribute(StringBuffer buffer) {
  }

  public
  void
  makeTextAttribute(Writer buffer)
    throws IOException
    {
  }

  public
  void
  makeTextAttribute(PrintWriter buffer) {
  }

  /**
   * These getters pass the stored value through URelaxer.getString, the same conversion the text
   * writers apply.
   */
  public
  String
  getXmlLangAsString() {
    return URelaxer.getString(this.getXmlLang());
  }

  public
  String
  getLocaleAsString() {
    return URelaxer.getString(this.getLocale());
  }

  public
  String
  getFormatAsString() {
    return URelaxer.getString(this.getFormat());
  }

  public
  String
  getStyleAsString() {
    return URelaxer.getString(this.getStyle());
  }

  public
  String
  getClassValueAsString() {
    return URelaxer.getString(this.getClassValue());
  }

  public
  String
  getTitleAsString() {
    return URelaxer.getString(this.getTitle());
  }

  /**
   * The stored type is already String, so these simply delegate to the plain setters.
   */
  public
  void
  setXmlLangByString(String string) {
    this.setXmlLang(string);
  }

  public
  void
  setLocaleByString(String string) {
    this.setLocale(string);
  }

  public
  void
  setFormatByString(String string) {
    this.setFormat(string);
  }

  public
  void
  setStyleByString(String string) {
    this.setStyle(string);
  }

  public
  void
  setClassValueByString(String string) {
    this.setClassValue(string);
  }

  public
  void
  setTitleByString(String string) {
    this.setTitle(string);
  }

  /**
   * Any exception thrown while building the text falls back to the default Object.toString.
   */
  public
  String
  toString() {
    try {
      return this.makeTextDocument();
    } catch (Exception e) {
    }
    return super.toString();
  }

  /**
   * Calls the visitor's overload for RDDl and returns its boolean unchanged.
   */
  public
  boolean
  enter(IRVisitor visitor) {
    return visitor.enter(this);
  }

  public
  void
  leave(IRVisitor visitor) {
    visitor.leave(this);
  }

  public
  IRNode
  rGetParentRNode() {
    return this.parentRNode_;
  }

  public
  void
  rSetParentRNode(IRNode parentRNode) {
    this.parentRNode_ = parentRNode;
  }

  /**
   * Meta titles come before the entries, which is the same order used for parsing and
   * serializing. Visitors therefore see the children in document order.
   */
  public
  IRNode[]
  rGetRNodes() {
    // Builds a new list on each call. Nulls stored in either child list are carried into the
    // array.
    List classNodes = new ArrayList();
    classNodes.addAll(this.metaTitle_);
    classNodes.addAll(this.dlEntry_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  /**
   * Works on an RStack of its own over the element, so the caller's stack is never changed.
   */
  public static
  boolean
  isMatch(Element element) {
    // Both the namespace URI and the local name have to match.
    if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "dl")) return false;
    boolean $match$;
    RStack target = new RStack(element);
    $match$ = false;
    // Meta titles are accepted only as a leading run. Once the entries start, a later meta title
    // is not taken here and so causes the emptiness check below to fail.
    metaTitleLoop:
    while (true) {
      // isMatchHungry pops from the local stack only, moving past each meta title it accepts.
      if (RDMetaTitle.isMatchHungry(target)) {
        $match$ = true;
        continue metaTitleLoop;
      }
      break metaTitleLoop;
    }
    dlEntryLoop:
    while (true) {
      // Each accepted entry consumes its children from the local stack in the same way.
      if (RDDlEntry.isMatchHungry(target)) {
        $match$ = true;
        continue dlEntryLoop;
      }
      break dlEntryLoop;
    }
    // A match requires every child to have been consumed by the loops above. One leftover element,
    // for example a dd without its dt, rejects the whole dl.
    if (!target.isEmptyElement()) return false;
    return true;
  }

  /**
   * Only peeks. An empty stack gives false.
   */
  public static
  boolean
  isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    return RDDl.isMatch(element);
  }

  /**
   * Pops the dl from the caller's stack only when it matches, and otherwise leaves the stack
   * unchanged.
   */
  public static
  boolean
  isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    if (RDDl.isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }
}
