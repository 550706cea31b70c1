/*
 * Models a relaxerdoc p element as a mutable tree node. It reads one from a DOM element, a parsed
 * source or a stack of sibling elements, holds six optional string attributes plus ordered lists
 * of meta-title children and mixed content, and writes itself back out as a DOM element or as XML
 * text. Input from any setup overload ends in init, which fills the fields and builds child
 * objects from the element's children in document order. Output walks the same fields and lists,
 * meta-titles first and content second. Each non-null child added through an add or set method
 * gets this node as its parent, which rGetRNodes and the visitor hooks expose, and the static
 * isMatch methods check an element's shape without building objects.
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
 * Because it also implements IRDContentClassMixed, an RDP can sit in another RDP's content list,
 * which is how init and isMatch handle nested paragraphs.
 */
public class RDP implements Serializable,
                            Cloneable,
                            IRNSContainer,
                            IRVisitable,
                            IRNode,
                            IRDContentClassMixed,
                            IRDContentClassMixedChoice {
  /**
   * Leaves every attribute null and both lists empty; fields are filled later through setters or a
   * setup overload.
   */
  public RDP() {
  }

  /**
   * Builds a copy through setup(RDP); clone relies on this constructor.
   */
  public RDP(final RDP source) {
    setup(source);
  }

  /**
   * Takes the next element off the shared stack, so a parent's parse loop moves past it; see
   * setup(RStack).
   */
  public RDP(final RStack stack) {
    setup(stack);
  }

  public RDP(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public RDP(final Element element) {
    setup(element);
  }

  /**
   * Each source-taking constructor parses its input into a DOM document first and lets parser and
   * I/O exceptions propagate unchanged.
   */
  public RDP(final File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public RDP(final String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public RDP(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public RDP(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public RDP(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public RDP(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies the attribute strings by reference and adds a clone of each meta-title and content
   * child rather than the same objects. The namespace context and parent link are not copied, so
   * this node keeps its own context and current parent.
   */
  public void setup(final RDP source) {
    xmlLang_ = source.xmlLang_;
    locale_ = source.locale_;
    format_ = source.format_;
    style_ = source.style_;
    classValue_ = source.classValue_;
    title_ = source.title_;
    // Clearing first makes setup on a node that already has children replace them rather than
    // append; addMetaTitle also points each clone's parent at this node.
    metaTitle_.clear();
    int size = source.metaTitle_.size();
    for (int i = 0; i < size; i++) {
      addMetaTitle((RDMetaTitle)source.getMetaTitle(i).clone());
    }
    content_.clear();
    size = source.content_.size();
    for (int i = 0; i < size; i++) {
      addContent((IRDContentClassMixed)source.getContent(i).clone());
    }
  }

  public void setup(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(final Element element) {
    init(element);
  }

  /**
   * Pops the element before parsing, so a caller looping over sibling elements advances by exactly
   * one; the rest of the stack is untouched.
   */
  public void setup(final RStack stack) {
    init(stack.popElement());
  }

  /**
   * Reads attributes first, then consumes children from a fresh RStack built from the element in
   * two phases: all leading meta-title elements, then a loop over the content kinds. Parsing stops
   * at the first child that no alternative accepts; that child and everything after it are dropped
   * without an error.
   */
  private void init(final Element element) {
    RStack stack = new RStack(element);
    // Namespace declarations go into rNSContext_, which makeElement and makeTextElement later read
    // for prefixes and mappings.
    rNSContext_.declareNamespace(element);
    // xml:lang is looked up by namespace URI and local name; the other five attributes are looked
    // up by plain name.
    xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
    locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
    format_ = URelaxer.getAttributePropertyAsString(element, "format");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    metaTitle_.clear();
    // Only leading meta-title elements are taken; one that appears after any content child is not
    // among the content alternatives, so the content loop stops there.
    while (RDMetaTitle.isMatch(stack)) {
      addMetaTitle(new RDMetaTitle(stack));
    }
    content_.clear();
    // Test order matters: the first kind whose isMatch accepts the stack head wins, and continue
    // restarts the chain from text. The loop ends only because each matched constructor moves the
    // stack forward, as RDP's own stack constructor does by popping.
    while (true) {
      if (RString.isMatch(stack)) {
        addContent(new RString(stack));
        continue;
      }
      if (RDA.isMatch(stack)) {
        addContent(new RDA(stack));
        continue;
      }
      if (RDSpan.isMatch(stack)) {
        addContent(new RDSpan(stack));
        continue;
      }
      if (RDI.isMatch(stack)) {
        addContent(new RDI(stack));
        continue;
      }
      if (RDB.isMatch(stack)) {
        addContent(new RDB(stack));
        continue;
      }
      if (RDUl.isMatch(stack)) {
        addContent(new RDUl(stack));
        continue;
      }
      if (RDTable.isMatch(stack)) {
        addContent(new RDTable(stack));
        continue;
      }
      // A nested p is parsed recursively into a new RDP, whose stack constructor pops it from this
      // stack.
      if (isMatch(stack)) {
        addContent(new RDP(stack));
        continue;
      }
      if (RDDl.isMatch(stack)) {
        addContent(new RDDl(stack));
        continue;
      }
      if (RDOl.isMatch(stack)) {
        addContent(new RDOl(stack));
        continue;
      }
      if (RDDiv.isMatch(stack)) {
        addContent(new RDDiv(stack));
        continue;
      }
      break;
    }
  }

  /**
   * The result comes from the copy constructor and has no parent until it is added somewhere.
   */
  public Object clone() {
    return new RDP(this);
  }

  /**
   * Builds a p element in the relaxerdoc namespace and fills it completely. Only then is it
   * appended to parent, which may be a Document or any node inside one.
   */
  public void makeElement(final Node parent) {
    Document doc;
    // A Document has no owner document, so it is used directly as the element factory.
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "p");
    rNSContext_.setupNamespace(element);
    // Null attributes are left off entirely rather than written as empty values.
    if (xmlLang_ != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    if (locale_ != null) URelaxer.setAttributePropertyByString(element, "locale", locale_);
    if (format_ != null) URelaxer.setAttributePropertyByString(element, "format", format_);
    if (style_ != null) URelaxer.setAttributePropertyByString(element, "style", style_);
    if (classValue_ != null) URelaxer.setAttributePropertyByString(element, "class", classValue_);
    if (title_ != null) URelaxer.setAttributePropertyByString(element, "title", title_);
    // Meta-titles are appended before content, the same order init reads them back in.
    int size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeElement(element);
    }
    size = content_.size();
    for (int i = 0; i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed)content_.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL and parses it through the URL overload.
   */
  public void setup(final File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  /**
   * Parses the source with UJAXP and hands the document to setup(Document), which reads only its
   * root element.
   */
  public void setup(final String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(final URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(final InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(final InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(final Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Creates an empty document and makes this p its root element through makeElement.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * The String and Node conveniences wrap the value in an RString. setContent therefore replaces
   * all content with a single text item, and addContent appends one.
   */
  public void setContent(final String value) {
    setContent(new RString(value));
  }

  public void addContent(final String value) {
    addContent(new RString(value));
  }

  public void setContentByString(final String value) {
    setContent(new RString(value));
  }

  public void addContentByString(final String value) {
    addContent(new RString(value));
  }

  public void setContent(final Node value) {
    setContent(new RString(value));
  }

  public void addContent(final Node value) {
    addContent(new RString(value));
  }

  public RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * Replacing the context changes which prefixes and mappings later output uses, and init writes
   * declarations into whichever context is set.
   */
  public void rSetRNSContext(final RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public String getXmlLang() {
    return xmlLang_;
  }

  public void setXmlLang(final String xmlLang) {
    xmlLang_ = xmlLang;
  }

  public String getLocale() {
    return locale_;
  }

  public void setLocale(final String locale) {
    locale_ = locale;
  }

  public String getFormat() {
    return format_;
  }

  public void setFormat(final String format) {
    format_ = format;
  }

  public String getStyle() {
    return style_;
  }

  public void setStyle(final String style) {
    style_ = style;
  }

  public String getClassValue() {
    return classValue_;
  }

  public void setClassValue(final String classValue) {
    classValue_ = classValue;
  }

  public String getTitle() {
    return title_;
  }

  public void setTitle(final String title) {
    title_ = title;
  }

  /**
   * Returns a new array, so resizing it leaves the list alone, but its entries are the live child
   * objects.
   */
  public RDMetaTitle[] getMetaTitle() {
    RDMetaTitle[] array = new RDMetaTitle[metaTitle_.size()];
    return (RDMetaTitle[])metaTitle_.toArray(array);
  }

  /**
   * Replaces the whole list with the array's entries in order, each one getting this node as
   * parent.
   */
  public void setMetaTitle(final RDMetaTitle[] metaTitle) {
    metaTitle_.clear();
    for (int i = 0; i < metaTitle.length; i++) {
      addMetaTitle(metaTitle[i]);
    }
    for (int i = 0; i < metaTitle.length; i++) {
      metaTitle[i].rSetParentRNode(this);
    }
  }

  /**
   * Leaves a one-entry list even when metaTitle is null, since the null is added rather than
   * skipped.
   */
  public void setMetaTitle(final RDMetaTitle metaTitle) {
    metaTitle_.clear();
    addMetaTitle(metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Appends at the end. Duplicates are allowed, and a null is stored with no parent link set.
   */
  public void addMetaTitle(final RDMetaTitle metaTitle) {
    metaTitle_.add(metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  public void addMetaTitle(final RDMetaTitle[] metaTitle) {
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

  public RDMetaTitle getMetaTitle(final int index) {
    return (RDMetaTitle)metaTitle_.get(index);
  }

  /**
   * Index must be from 0 to size-1, or List.set throws IndexOutOfBoundsException.
   */
  public void setMetaTitle(final int index, final RDMetaTitle metaTitle) {
    metaTitle_.set(index, metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Index may equal size, which appends; entries at and after index shift up by one.
   */
  public void addMetaTitle(final int index, final RDMetaTitle metaTitle) {
    metaTitle_.add(index, metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Removes by position and shifts later entries down by one.
   */
  public void removeMetaTitle(final int index) {
    metaTitle_.remove(index);
  }

  /**
   * Removes only the first entry equal to metaTitle and does nothing if there is none.
   */
  public void removeMetaTitle(final RDMetaTitle metaTitle) {
    metaTitle_.remove(metaTitle);
  }

  public void clearMetaTitle() {
    metaTitle_.clear();
  }

  /**
   * Same copying rule as getMetaTitle: a fresh array holding the live content objects.
   */
  public IRDContentClassMixed[] getContent() {
    IRDContentClassMixed[] array = new IRDContentClassMixed[content_.size()];
    return (IRDContentClassMixed[])content_.toArray(array);
  }

  /**
   * Replaces all content in array order; items may be text, inline or block kinds, including
   * nested RDP objects.
   */
  public void setContent(final IRDContentClassMixed[] content) {
    content_.clear();
    for (int i = 0; i < content.length; i++) {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
  }

  public void setContent(final IRDContentClassMixed content) {
    content_.clear();
    addContent(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Appends one item and, when it is non-null, makes this node its parent; duplicates are kept.
   */
  public void addContent(final IRDContentClassMixed content) {
    content_.add(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  public void addContent(final IRDContentClassMixed[] content) {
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

  public IRDContentClassMixed getContent(final int index) {
    return (IRDContentClassMixed)content_.get(index);
  }

  /**
   * Index must be from 0 to size-1; the new item gets this node as parent.
   */
  public void setContent(final int index, final IRDContentClassMixed content) {
    content_.set(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Index may equal size to append; later items shift up by one.
   */
  public void addContent(final int index, final IRDContentClassMixed content) {
    content_.add(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  public void removeContent(final int index) {
    content_.remove(index);
  }

  /**
   * Removes the first item equal to content, if any.
   */
  public void removeContent(final IRDContentClassMixed content) {
    content_.remove(content);
  }

  public void clearContent() {
    content_.clear();
  }

  /**
   * Serializes into a StringBuffer through makeTextElement; the text starts directly with the p
   * start tag.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the start tag, namespace mappings from rNSContext_, and each non-null attribute passed
   * through escapeAttrQuot. Each content item may then add attributes to the still-open tag before
   * '>' is written. Children follow in makeElement's order, meta-titles then content, then the end
   * tag with the same prefix.
   */
  public void makeTextElement(final StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "p", buffer);
    rNSContext_.makeNSMappings(buffer);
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
    int size = content_.size();
    for (int i = 0; i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed)content_.get(i);
      // A nested RDP adds nothing at this point, because its makeTextAttribute bodies are empty.
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = content_.size();
    for (int i = 0; i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "p", buffer);
    buffer.append(">");
  }

  /**
   * Same output as the StringBuffer version, written straight to a Writer; an IOException stops
   * output partway and propagates.
   */
  public void makeTextElement(final Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "p", buffer);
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
    int size = content_.size();
    for (int i = 0; i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = content_.size();
    for (int i = 0; i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "p", buffer);
    buffer.write(">");
  }

  /**
   * PrintWriter version of the same output. PrintWriter records write errors instead of throwing,
   * so a failure shows only through checkError.
   */
  public void makeTextElement(final PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "p", buffer);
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
    int size = content_.size();
    for (int i = 0; i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = content_.size();
    for (int i = 0; i < size; i++) {
      IRDContentClassMixed value = (IRDContentClassMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "p", buffer);
    buffer.print(">");
  }

  /**
   * These empty bodies are what an enclosing element gets when it asks a nested p for start-tag
   * attributes.
   */
  public void makeTextAttribute(final StringBuffer buffer) {
  }

  public void makeTextAttribute(final Writer buffer) throws IOException {
  }

  public void makeTextAttribute(final PrintWriter buffer) {
  }

  /**
   * Each AsString getter passes the stored value through URelaxer.getString.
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

  /**
   * The ByString setters store the string unchanged, exactly like the plain setters.
   */
  public void setXmlLangByString(final String string) {
    setXmlLang(string);
  }

  public void setLocaleByString(final String string) {
    setLocale(string);
  }

  public void setFormatByString(final String string) {
    setFormat(string);
  }

  public void setStyleByString(final String string) {
    setStyle(string);
  }

  public void setClassValueByString(final String string) {
    setClassValue(string);
  }

  public void setTitleByString(final String string) {
    setTitle(string);
  }

  /**
   * Any exception during serialization falls back to Object's class-and-hash text, so toString
   * itself does not throw.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch(Exception ignore) {
      return super.toString();
    }
  }

  /**
   * The boolean returned is the visitor's own answer from enter for this node.
   */
  public boolean enter(IRVisitor visitor) {
    return visitor.enter(this);
  }

  public void leave(IRVisitor visitor) {
    visitor.leave(this);
  }

  public IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public void rSetParentRNode(final IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Returns meta-titles followed by content, each in list order, as one new array that includes
   * any null entries stored in the lists.
   */
  public IRNode[] rGetRNodes() {
    List classNodes = new ArrayList();
    classNodes.addAll(metaTitle_);
    classNodes.addAll(content_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  /**
   * Checks the name and namespace, then consumes children greedily in the same two phases as init,
   * with no backtracking. For example, a p holding a meta-title and then an a element passes,
   * while one holding an a element and then a meta-title fails because the meta-title is left
   * over.
   */
  public static boolean isMatch(final Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "p")) {
      return false;
    }
    // Consume the children greedily; the element matches only if nothing is left over.
    RStack target = new RStack(element);
    boolean $match$ = false;
    while (RDMetaTitle.isMatchHungry(target)) {
      $match$ = true;
    }
    // Text is tested once, before the element alternatives, whereas init tests text again on every
    // pass of its loop.
    if (RString.isMatch(target)) {
      $match$ = true;
    }
    while (true) {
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
      if (RDUl.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (RDTable.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      // Nested p elements are checked by recursion through isMatchHungry, which pops them only
      // when their whole subtree fits.
      if (isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (RDDl.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (RDOl.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (RDDiv.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      break;
    }
    // Any child left on the stack means the element does not have this shape.
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Peeks without consuming, so init can test several kinds against the same head; an exhausted
   * stack gives false.
   */
  public static boolean isMatch(final RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the head only on a match, so on failure the next alternative sees the same element.
   */
  public static boolean isMatchHungry(final RStack stack) {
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

  /**
   * Created with this node and the relaxerdoc URI. It supplies the prefixes for both output paths
   * and is not carried over by setup(RDP).
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/relaxerdoc");
  private String xmlLang_;
  private String locale_;
  private String format_;
  private String style_;
  private String classValue_;
  private String title_;
  /**
   * Both lists are ordered and may hold duplicates or null entries added through the public
   * methods.
   */
  private List metaTitle_ = new ArrayList();
  private List content_ = new ArrayList();
  /**
   * Set when a container adds this node; it stays null for a root or a fresh clone.
   */
  private IRNode parentRNode_;
}
