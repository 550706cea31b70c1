/*
 * Maps the relaxerdoc colgroup element to a Java object and back. Reading goes through init: it
 * fills seven string attributes from the element, then walks the element's children with an
 * RStack, taking meta titles first and then col elements. The static isMatch methods run the same
 * child sequence on a private stack, so an element can be tested before anything is consumed.
 * Writing goes either to DOM through makeElement or to text through the three makeTextElement
 * overloads. All of them read prefixes and mappings from the namespace context that this object
 * owns. Children added through addMetaTitle and addCol get this object as their parent, and
 * rGetRNodes passes them on to visitors.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binding for the "colgroup" element of a relaxerdoc table: a width and six optional string
 * attributes, meta titles and the col elements of the group.
 */
public class RDColgroup implements Serializable,
                            Cloneable,
                            IRNSContainer,
                            IRVisitable,
                            IRNode {
  /**
   * Leaves every attribute null and both child lists empty, while the field initializers still
   * create a fresh namespace context.
   */
  public RDColgroup() {
  }

  /**
   * clone goes through this constructor, so every clone is built by setup(RDColgroup).
   */
  public RDColgroup(final RDColgroup source) {
    setup(source);
  }

  /**
   * Consumes the top element of the caller's stack, and does so whether or not it is a colgroup;
   * callers normally test it first with isMatch(RStack).
   */
  public RDColgroup(final RStack stack) {
    setup(stack);
  }

  /**
   * Reads from the document's root element. init never checks the element's name, so any root is
   * read as if it were a colgroup.
   */
  public RDColgroup(final Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   * The element's name is not checked here either; isMatch(Element) is the only check.
   */
  public RDColgroup(final Element element) {
    setup(element);
  }

  /**
   * Copies the attributes and deep-copies every child through clone(). The namespace context and
   * the parent link are not copied, so the copy keeps its own.
   */
  public void setup(final RDColgroup source) {
    // Attribute strings are shared by reference, which is harmless because String is immutable.
    width_ = source.width_;
    xmlLang_ = source.xmlLang_;
    locale_ = source.locale_;
    format_ = source.format_;
    style_ = source.style_;
    classValue_ = source.classValue_;
    title_ = source.title_;
    // Clearing first makes setup replace any children already held instead of adding to them.
    // addMetaTitle attaches each cloned child to this object, so its parent link points at the
    // copy, not at the source.
    metaTitle_.clear();
    int size = source.metaTitle_.size();
    for (int i = 0; i < size; i++) {
      addMetaTitle((RDMetaTitle)source.getMetaTitle(i).clone());
    }
    col_.clear();
    size = source.col_.size();
    for (int i = 0; i < size; i++) {
      addCol((RDCol)source.getCol(i).clone());
    }
  }

  /**
   * Does the same as the Document constructor, but on an existing object, overwriting its
   * attributes and children.
   */
  public void setup(final Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(final Element element) {
    init(element);
  }

  /**
   * Pops the top element off the caller's stack, so the caller's stack advances by exactly one
   * element.
   */
  public void setup(final RStack stack) {
    init(stack.popElement());
  }

  /**
   * Reads the attributes, then the children in document order: all leading meta titles first, then
   * the col elements.
   */
  private void init(final Element element) {
    // This stack walks only the children of element, so popping from it never moves a stack the
    // caller passed to setup(RStack).
    RStack stack = new RStack(element);
    // The namespace context sees the element before anything else is read. makeElement and the
    // makeTextElement overloads later take prefixes and mappings from this same context.
    rNSContext_.declareNamespace(element);
    // Every attribute field is reassigned from the element, replacing any earlier value.
    width_ = URelaxer.getAttributePropertyAsString(element, "width");
    // xml:lang is read by namespace URI and local name through URelaxer2, not by a plain name as
    // the other attributes are.
    xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
    locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
    format_ = URelaxer.getAttributePropertyAsString(element, "format");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    metaTitle_.clear();
    // isMatch only peeks and the RDMetaTitle constructor does the pop, so each pass moves the
    // stack on by one child. For the children meta-title, meta-title, col, col, this loop takes
    // two meta titles and the loop below takes two cols.
    while (RDMetaTitle.isMatch(stack)) {
      addMetaTitle(new RDMetaTitle(stack));
    }
    col_.clear();
    // Each pass takes the first alternative that matches; a child that matches none ends the loop.
    while (true) {
      if (RDCol.isMatch(stack)) {
        addCol(new RDCol(stack));
        continue;
      }
      // Leftover children are not reported. For the children col, meta-title, the col is taken and
      // the meta-title ends the loop, staying on the local stack. isMatch(Element) would return
      // false for that same element.
      break;
    }
  }

  /**
   * Deep copy through the copy constructor instead of super.clone, so the clone gets its own
   * namespace context and a null parent link.
   */
  public Object clone() {
    return new RDColgroup(this);
  }

  /**
   * Builds a DOM element and appends it to parent. Parent may be a Document or any node that
   * belongs to one.
   */
  public void makeElement(final Node parent) {
    Document doc;
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    // The element is created in the relaxerdoc namespace and then handed to the same context that
    // init filled.
    Element element = doc.createElementNS("http://www.qualeza.org/xmlns/relaxerdoc", "colgroup");
    rNSContext_.setupNamespace(element);
    // Null attributes are left out entirely rather than written as empty values.
    if (width_ != null) URelaxer.setAttributePropertyByString(element, "width", width_);
    if (xmlLang_ != null) URelaxer2.setAttributePropertyByString(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    if (locale_ != null) URelaxer.setAttributePropertyByString(element, "locale", locale_);
    if (format_ != null) URelaxer.setAttributePropertyByString(element, "format", format_);
    if (style_ != null) URelaxer.setAttributePropertyByString(element, "style", style_);
    if (classValue_ != null) URelaxer.setAttributePropertyByString(element, "class", classValue_);
    if (title_ != null) URelaxer.setAttributePropertyByString(element, "title", title_);
    // Children are built inside the new element before it is appended to parent: meta titles
    // first, then cols, each in list order.
    int size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeElement(element);
    }
    size = col_.size();
    for (int i = 0; i < size; i++) {
      RDCol value = (RDCol)col_.get(i);
      value.makeElement(element);
    }
    // Appending last means parent receives one complete subtree.
    parent.appendChild(element);
  }

  /**
   * The colgroup is appended directly to the new Document node. A ParserConfigurationException
   * from UJAXP propagates to the caller.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Returns the live context, not a copy, so changes made through it affect later output.
   */
  public RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public String getWidth() {
    return width_;
  }

  public String getXmlLang() {
    return xmlLang_;
  }

  public String getLocale() {
    return locale_;
  }

  public String getFormat() {
    return format_;
  }

  public String getStyle() {
    return style_;
  }

  public String getClassValue() {
    return classValue_;
  }

  public String getTitle() {
    return title_;
  }

  /**
   * A null is still stored in the list, but only a non-null child gets this object as its parent.
   */
  public void addMetaTitle(final RDMetaTitle metaTitle) {
    metaTitle_.add(metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * The index must lie in 0..size-1; otherwise the list throws IndexOutOfBoundsException.
   */
  public RDMetaTitle getMetaTitle(final int index) {
    return (RDMetaTitle)metaTitle_.get(index);
  }

  public void addCol(final RDCol col) {
    col_.add(col);
    if (col != null) {
      col.rSetParentRNode(this);
    }
  }

  public RDCol getCol(final int index) {
    return (RDCol)col_.get(index);
  }

  /**
   * Builds the whole element as a String through the StringBuffer overload; this method itself
   * adds nothing before or after it.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * The order of output is fixed: element name, the context's namespace mappings, then width,
   * xml:lang, locale, format, style, class and title, whatever their order on input. With only
   * width "10" set, the start tag ends with width="10">, followed by the meta titles, the cols and
   * the end tag.
   */
  public void makeTextElement(final StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (width_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "width", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
      buffer.append("\"");
    }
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
    // Each col gets a call while the colgroup start tag is still open, before ">" is written, so
    // any text a col appends here lands on the colgroup tag.
    int size = col_.size();
    for (int i = 0; i < size; i++) {
      RDCol value = (RDCol)col_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = col_.size();
    for (int i = 0; i < size; i++) {
      RDCol value = (RDCol)col_.get(i);
      value.makeTextElement(buffer);
    }
    // The prefix looked up at the start is reused here, so the start and end tags carry the same
    // qualified name.
    buffer.append("</");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    buffer.append(">");
  }

  /**
   * Writes the same output as the StringBuffer overload. An IOException stops output partway,
   * leaving a partial element in the writer.
   */
  public void makeTextElement(final Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (width_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "width", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
      buffer.write("\"");
    }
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
    int size = col_.size();
    for (int i = 0; i < size; i++) {
      RDCol value = (RDCol)col_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = col_.size();
    for (int i = 0; i < size; i++) {
      RDCol value = (RDCol)col_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    buffer.write(">");
  }

  /**
   * Writes the same output again; a PrintWriter throws no IOException, so errors show only through
   * the writer's checkError.
   */
  public void makeTextElement(final PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/relaxerdoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (width_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "width", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getWidth())));
      buffer.print("\"");
    }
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
    int size = col_.size();
    for (int i = 0; i < size; i++) {
      RDCol value = (RDCol)col_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      RDMetaTitle value = (RDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = col_.size();
    for (int i = 0; i < size; i++) {
      RDCol value = (RDCol)col_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    buffer.print(">");
  }

  /**
   * Writes nothing, so a colgroup adds no text to an enclosing element's start tag.
   */
  public void makeTextAttribute(final StringBuffer buffer) {
  }

  public void makeTextAttribute(final Writer buffer) throws IOException {
  }

  public void makeTextAttribute(final PrintWriter buffer) {
  }

  /**
   * Any exception thrown while building the text, checked or unchecked, falls back to
   * Object.toString.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns whatever the visitor's enter(RDColgroup) returns; this method does not visit the
   * children itself.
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

  /**
   * setup and clone never change this link; only this setter does.
   */
  public void rSetParentRNode(final IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Meta titles come first, then the col elements, as a new array on each call.
   */
  public IRNode[] rGetRNodes() {
    // A fresh list and array are built on each call, so changing the returned array leaves this
    // object's lists untouched.
    List classNodes = new ArrayList();
    classNodes.addAll(metaTitle_);
    classNodes.addAll(col_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  /**
   * Checks the name and namespace, then the whole child sequence, without changing any stack the
   * caller holds.
   */
  public static boolean isMatch(final Element element) {
    // Both the namespace URI and the local name must agree, so a colgroup in another namespace
    // does not match.
    if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/relaxerdoc", "colgroup")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    // The hungry calls pop each matching child from the private stack, in the same order as init's
    // two loops.
    while (RDMetaTitle.isMatchHungry(target)) {
      $match$ = true;
    }
    while (true) {
      if (RDCol.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      break;
    }
    // This check alone decides the result. A colgroup with no children matches, and a leftover
    // child, such as a meta title after a col, makes it fail.
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Only peeks; the stack is unchanged whatever the result.
   */
  public static boolean isMatch(final RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the element only when it matches, so a failed try leaves the stack for the next
   * alternative.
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
   * Each object gets its own context, created with this object and the relaxerdoc URI; the copy
   * constructor gives the copy a separate one.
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
   * Both lists keep document order, and makeElement, makeTextElement and rGetRNodes all read them
   * in that order.
   */
  private List metaTitle_ = new ArrayList();
  private List col_ = new ArrayList();
  /**
   * Null until rSetParentRNode is called, which addMetaTitle and addCol do on the children they
   * receive.
   */
  private IRNode parentRNode_;
}
