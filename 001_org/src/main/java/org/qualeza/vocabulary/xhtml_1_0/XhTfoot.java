/*
 * Maps an XHTML tfoot element to a Java object and back again. Parsing goes through the setup
 * overloads into init. init copies each attribute from a DOM Element and then uses the factory to
 * consume the row children from an RStack while they match XhTr. makeElement rebuilds a DOM
 * subtree from the fields. The three makeTextElement overloads write the same markup as text. Rows
 * in tr_ point back to this node through their parent link and share its RContext, which
 * rSetRContext pushes down to them and also uses to give this node an automatic id when it has
 * none.
 */
package org.qualeza.vocabulary.xhtml_1_0;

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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds one tfoot: a set of nullable attribute fields plus an ordered list of XhTr rows. A null
 * field means the attribute is absent, and each serializer skips it.
 */
public class XhTfoot implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode {
  /**
   * Suggested values for the dir, align and valign attributes. The setters accept any string, and
   * nothing in this class checks a value against these constants.
   */
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";
  public static final String ALIGN_LEFT = "left";
  public static final String ALIGN_CENTER = "center";
  public static final String ALIGN_RIGHT = "right";
  public static final String ALIGN_JUSTIFY = "justify";
  public static final String ALIGN_CHAR = "char";
  public static final String VALIGN_TOP = "top";
  public static final String VALIGN_MIDDLE = "middle";
  public static final String VALIGN_BOTTOM = "bottom";
  public static final String VALIGN_BASELINE = "baseline";

  /**
   * Leaves every attribute null, the class list absent and the row list empty, so serializing it
   * yields a bare tfoot with no rows.
   */
  public  XhTfoot() {
  }
  /**
   * Builds a copy of source through setup(XhTfoot). Rows are deep-cloned, so the copy's rows
   * belong to this node rather than to source.
   */
  public  XhTfoot(XhTfoot source) {
    setup(source);
  }
  /**
   * Consumes the next element from the caller's stack through setup(RStack), so the caller's stack
   * moves past this tfoot.
   */
  public  XhTfoot(RStack stack) {
    setup(stack);
  }
  public  XhTfoot(Document doc) {
    setup(doc.getDocumentElement());
  }
  public  XhTfoot(Element element) {
    setup(element);
  }
  /**
   * The File, String, URL, InputStream, InputSource and Reader constructors parse a whole document
   * first. They pass on any parse or I/O exception and then read its root element as the tfoot.
   */
  public  XhTfoot(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }
  public  XhTfoot(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }
  public  XhTfoot(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }
  public  XhTfoot(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }
  public  XhTfoot(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }
  public  XhTfoot(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }
  /**
   * Copies every attribute and row from source, replacing current content. setId also re-registers
   * this node under the copied id if it already has a context. The class list is copied value by
   * value, so the two objects never share a list.
   */
  public void setup(XhTfoot source) {
    setId(source.getId());
    if (source.getClassValue() != null) {
      setClassValue(source.getClassValue());
    } else {
      classValue_ = null;
    }
    setTitle(source.getTitle());
    setStyle(source.getStyle());
    setXmlLang(source.getXmlLang());
    setLang(source.getLang());
    setDir(source.getDir());
    setOnclick(source.getOnclick());
    setOndblclick(source.getOndblclick());
    setOnmousedown(source.getOnmousedown());
    setOnmouseup(source.getOnmouseup());
    setOnmouseover(source.getOnmouseover());
    setOnmousemove(source.getOnmousemove());
    setOnmouseout(source.getOnmouseout());
    setOnkeypress(source.getOnkeypress());
    setOnkeydown(source.getOnkeydown());
    setOnkeyup(source.getOnkeyup());
    setAlign(source.getAlign());
    setChar(source.getChar());
    setCharoff(source.getCharoff());
    setValign(source.getValign());
    // Clearing first makes repeated setup calls replace the rows instead of appending to the rows
    // already held.
    tr_.clear();
    int size;
    size = source.tr_.size();
    for (int i = 0; i < size; i++) {
      // Each row is cloned and then added through addTr, so the clone's parent becomes this node
      // and it takes on this node's current context.
      addTr((XhTr)(source.getTr(i).clone()));
    }
  }
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  /**
   * Reads directly from element. The caller should have confirmed with isMatch that element is a
   * tfoot whose children are rows only.
   */
  public void setup(Element element) {
    init(element);
  }
  /**
   * popElement removes the element from the caller's stack. Parsing the tfoot therefore also
   * advances the parent's child cursor by one.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  /**
   * Reads this node's state from element. Attributes are read first, then the children are
   * consumed in document order through a private RStack built over element.
   */
  private void init(Element element) {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    RStack stack = new RStack(element);
    rNSContext_.declareNamespace(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    // xml:lang is looked up by the XML namespace URI and kept apart from the un-namespaced lang
    // attribute on the next line, so both can be present at once.
    xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");
    lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
    dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
    onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
    ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
    onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
    onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
    onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
    onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
    onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
    onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
    onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
    onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
    align_ = URelaxer.getAttributePropertyAsString(element, "align");
    char_ = URelaxer.getAttributePropertyAsString(element, "char");
    charoff_ = URelaxer.getAttributePropertyAsString(element, "charoff");
    valign_ = URelaxer.getAttributePropertyAsString(element, "valign");
    // Rows are taken only while the next child matches XhTr, and the first child that does not
    // match stops the loop. Clearing first drops rows left from an earlier init.
    tr_.clear();
    while (XhTr.isMatch(stack)) {
      addTr(factory.createXhTr(stack));
    }
  }
  /**
   * Copying goes through the factory with this as the source, so a factory that returns a subclass
   * also controls the type of the clone.
   */
  public Object clone() {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    return factory.createXhTfoot(this);
  }
  /**
   * Appends a new tfoot element to parent. parent may be the Document itself, making tfoot the
   * document element, or any node already owned by a document.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // The element is always created in the XHTML namespace, whatever prefix rNSContext_ maps to
    // it.
    Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "tfoot");
    rNSContext_.setupNamespace(element);
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    if (classValue_ != null) {
      URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
    }
    if (title_ != null) {
      URelaxer.setAttributePropertyByString(element, "title", title_);
    }
    if (style_ != null) {
      URelaxer.setAttributePropertyByString(element, "style", style_);
    }
    // xml:lang is written in the XML namespace, and rNSContext_ is passed along so the call can
    // resolve the prefix for that attribute.
    if (xmlLang_ != null) {
      URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    }
    if (lang_ != null) {
      URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
    }
    if (dir_ != null) {
      URelaxer.setAttributePropertyByString(element, "dir", dir_);
    }
    if (onclick_ != null) {
      URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
    }
    if (ondblclick_ != null) {
      URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
    }
    if (onmousedown_ != null) {
      URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
    }
    if (onmouseup_ != null) {
      URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
    }
    if (onmouseover_ != null) {
      URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
    }
    if (onmousemove_ != null) {
      URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
    }
    if (onmouseout_ != null) {
      URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
    }
    if (onkeypress_ != null) {
      URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
    }
    if (onkeydown_ != null) {
      URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
    }
    if (onkeyup_ != null) {
      URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
    }
    if (align_ != null) {
      URelaxer.setAttributePropertyByString(element, "align", align_);
    }
    if (char_ != null) {
      URelaxer.setAttributePropertyByString(element, "char", char_);
    }
    if (charoff_ != null) {
      URelaxer.setAttributePropertyByString(element, "charoff", charoff_);
    }
    if (valign_ != null) {
      URelaxer.setAttributePropertyByString(element, "valign", valign_);
    }
    // Rows are added as children in list order, so the order of tr_ is the document order of the
    // output.
    int size = tr_.size();
    for (int i = 0; i < size; i++) {
      XhTr value;
      value = (XhTr)(tr_.get(i));
      value.makeElement(element);
    }
    // The element is attached to parent only after all of its attributes and children are set.
    parent.appendChild(element);
  }
  /**
   * Converts the file to a URL and parses that, so file input goes through the same path as URL
   * input.
   */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }
  /**
   * Each input overload parses to a Document with UJAXP and then reads that document's root
   * element.
   */
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }
  /**
   * Builds a fresh empty document in which this tfoot becomes the document element, with its rows
   * beneath it.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc;
    doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * The namespace context that the readers and writers here use for prefixes and namespace
   * declarations.
   */
  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }
  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }
  /**
   * Each instance gets its own namespace context bound to the XHTML namespace URI, and
   * rSetRNSContext can replace it.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

  public final String getId() {
    return
      id_;
  }
  /**
   * Besides storing the id, registers this node in the current RContext under the new id whenever
   * a context is attached. Lookups by id then follow later changes.
   */
  public final void setId(String id) {
    id_ = id;
    if (rContext_ != null) {
      rContext_.setIRNode(id, this);
    }
  }
  // private field
  private String id_;

  /**
   * Returns a new array on each call, so changing it leaves the stored list untouched. Returns
   * null, not an empty array, when there is no class list.
   */
  public final String[] getClassValue() {
    if (classValue_ == null) {
      return null;
    } else {
      String[] array = new String[classValue_.size()];
      return (String[])classValue_.toArray(array);
    }
  }
  /**
   * Replaces the whole class list, creating it if needed. After this call the class attribute is
   * present on output, even when the array is empty.
   */
  public final void setClassValue(String[] classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    for (int i = 0; i < classValue.length; i++) {
      addClassValue(classValue[i]);
    }
  }
  /**
   * Replaces the list with exactly one entry, so the list then has size 1.
   */
  public final void setClassValue(String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    addClassValue(classValue);
  }
  public final void addClassValue(String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.add(classValue);
  }
  public final void addClassValue(String[] classValue) {
    for (int i = 0; i < classValue.length; i++) {
      addClassValue(classValue[i]);
    }
  }
  /**
   * Returns -1 when there is no class list at all and 0 when the list exists but is empty. The two
   * states serialize differently: no class attribute versus an empty one.
   */
  public final int sizeClassValue() {
    if (classValue_ == null) {
      return -1;
    }
    return classValue_.size();
  }
  public final String getClassValue(int index) {
    return (String)(classValue_.get(index));
  }
  public final void setClassValue(int index, String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.set(index, classValue);
  }
  public final void addClassValue(int index, String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.add(index, classValue);
  }
  public final void removeClassValue(int index) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.remove(index);
  }
  public final void removeClassValue(String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.remove(classValue);
  }
  /**
   * Empties the list but keeps it non-null, so a class attribute is still written afterwards.
   */
  public final void clearClassValue() {
    if (classValue_ == null) {
      return;
    }
    classValue_.clear();
  }
  // private field
  private List classValue_ = null;

  public final String getTitle() {
    return
      title_;
  }
  public final void setTitle(String title) {
    title_ = title;
  }
  // private field
  private String title_;

  public final String getStyle() {
    return
      style_;
  }
  public final void setStyle(String style) {
    style_ = style;
  }
  // private field
  private String style_;

  public final Locale getXmlLang() {
    return
      xmlLang_;
  }
  public final void setXmlLang(Locale xmlLang) {
    xmlLang_ = xmlLang;
  }
  // private field
  private Locale xmlLang_;

  public final Locale getLang() {
    return
      lang_;
  }
  public final void setLang(Locale lang) {
    lang_ = lang;
  }
  // private field
  private Locale lang_;

  public final String getDir() {
    return
      dir_;
  }
  public final void setDir(String dir) {
    dir_ = dir;
  }
  // private field
  private String dir_;

  public final String getOnclick() {
    return
      onclick_;
  }
  public final void setOnclick(String onclick) {
    onclick_ = onclick;
  }
  // private field
  private String onclick_;

  public final String getOndblclick() {
    return
      ondblclick_;
  }
  public final void setOndblclick(String ondblclick) {
    ondblclick_ = ondblclick;
  }
  // private field
  private String ondblclick_;

  public final String getOnmousedown() {
    return
      onmousedown_;
  }
  public final void setOnmousedown(String onmousedown) {
    onmousedown_ = onmousedown;
  }
  // private field
  private String onmousedown_;

  public final String getOnmouseup() {
    return
      onmouseup_;
  }
  public final void setOnmouseup(String onmouseup) {
    onmouseup_ = onmouseup;
  }
  // private field
  private String onmouseup_;

  public final String getOnmouseover() {
    return
      onmouseover_;
  }
  public final void setOnmouseover(String onmouseover) {
    onmouseover_ = onmouseover;
  }
  // private field
  private String onmouseover_;

  public final String getOnmousemove() {
    return
      onmousemove_;
  }
  public final void setOnmousemove(String onmousemove) {
    onmousemove_ = onmousemove;
  }
  // private field
  private String onmousemove_;

  public final String getOnmouseout() {
    return
      onmouseout_;
  }
  public final void setOnmouseout(String onmouseout) {
    onmouseout_ = onmouseout;
  }
  // private field
  private String onmouseout_;

  public final String getOnkeypress() {
    return
      onkeypress_;
  }
  public final void setOnkeypress(String onkeypress) {
    onkeypress_ = onkeypress;
  }
  // private field
  private String onkeypress_;

  public final String getOnkeydown() {
    return
      onkeydown_;
  }
  public final void setOnkeydown(String onkeydown) {
    onkeydown_ = onkeydown;
  }
  // private field
  private String onkeydown_;

  public final String getOnkeyup() {
    return
      onkeyup_;
  }
  public final void setOnkeyup(String onkeyup) {
    onkeyup_ = onkeyup;
  }
  // private field
  private String onkeyup_;

  public final String getAlign() {
    return
      align_;
  }
  public final void setAlign(String align) {
    align_ = align;
  }
  // private field
  private String align_;

  public final String getChar() {
    return
      char_;
  }
  public final void setChar(String charValue) {
    char_ = charValue;
  }
  // private field
  private String char_;

  public final String getCharoff() {
    return
      charoff_;
  }
  public final void setCharoff(String charoff) {
    charoff_ = charoff;
  }
  // private field
  private String charoff_;

  public final String getValign() {
    return
      valign_;
  }
  public final void setValign(String valign) {
    valign_ = valign;
  }
  // private field
  private String valign_;

  /**
   * Returns a snapshot array of the rows. Replacing entries in it does not change this node.
   */
  public final XhTr[] getTr() {
    XhTr[] array = new XhTr[tr_.size()];
    return (XhTr[])tr_.toArray(array);
  }
  /**
   * Replaces all rows. Every row in the array ends with this node as its parent and with this
   * node's current context.
   */
  public final void setTr(XhTr[] tr) {
    tr_.clear();
    for (int i = 0; i < tr.length; i++) {
      addTr(tr[i]);
    }
    for (int i = 0; i < tr.length; i++) {
      tr[i].rSetParentRNode(this);
    }
    for (int i = 0; i < tr.length; i++) {
      tr[i].rSetRContext(rGetRContext());
    }
  }
  /**
   * Replaces all rows with the single given row. A null row is stored in the list but gets no
   * parent or context.
   */
  public final void setTr(XhTr tr) {
    tr_.clear();
    addTr(tr);
    if (tr != null) {
      tr.rSetParentRNode(this);
    }
    if (tr != null) {
      tr.rSetRContext(rGetRContext());
    }
  }
  /**
   * Appends a row, and a null row is allowed in the list. A non-null row is linked to this node as
   * parent and given this node's context. The row's own rSetRContext may then give it an id and
   * register it there.
   */
  public final void addTr(XhTr tr) {
    tr_.add(tr);
    if (tr != null) {
      tr.rSetParentRNode(this);
    }
    if (tr != null) {
      tr.rSetRContext(rGetRContext());
    }
  }
  /**
   * Appends each row in array order through addTr, so each row is linked and given this node's
   * context.
   */
  public final void addTr(XhTr[] tr) {
    for (int i = 0; i < tr.length; i++) {
      addTr(tr[i]);
    }
    for (int i = 0; i < tr.length; i++) {
      tr[i].rSetParentRNode(this);
    }
    for (int i = 0; i < tr.length; i++) {
      tr[i].rSetRContext(rGetRContext());
    }
  }
  public final int sizeTr() {
    return tr_.size();
  }
  public final XhTr getTr(int index) {
    return (XhTr)(tr_.get(index));
  }
  /**
   * Replaces the row at index and sets only its parent. The row keeps whatever context it already
   * had.
   */
  public final void setTr(int index, XhTr tr) {
    tr_.set(index, tr);
    if (tr != null) {
      tr.rSetParentRNode(this);
    }
  }
  /**
   * Inserts at index, shifting later rows right. Like the indexed set, it updates the parent link
   * but not the context.
   */
  public final void addTr(int index, XhTr tr) {
    tr_.add(index, tr);
    if (tr != null) {
      tr.rSetParentRNode(this);
    }
  }
  /**
   * Removes the row from the list only. The row's own parent and context fields are left as they
   * were.
   */
  public final void removeTr(int index) {
    tr_.remove(index);
  }
  public final void removeTr(XhTr tr) {
    tr_.remove(tr);
  }
  public final void clearTr() {
    tr_.clear();
  }
  // private field
  private List tr_ = new ArrayList();

  /**
   * Serializes this tfoot and its rows into one string through the StringBuffer writer.
   */
  public String makeTextDocument() {
    StringBuffer buffer;
    buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  /**
   * Writes the start tag, then each non-null attribute in a fixed order (id, class, title, style,
   * xml:lang, lang, dir, the event handlers, align, char, charoff, valign), then the rows and the
   * end tag. The prefix is looked up once and reused for the closing tag, so both tags match.
   */
  public void makeTextElement(StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.append("<");
    URelaxer.makeQName(prefix, "tfoot", buffer);
    // Namespace declarations from rNSContext_ go into this start tag, before any attribute that
    // might need one of those prefixes.
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.append("=\"");
      // Attribute text passes through escapeAttrQuot so that a double quote in a value cannot end
      // the surrounding quoted attribute early.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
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
    if (style_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
      buffer.append("\"");
    }
    // Both lang attributes are written from their Locale without escapeAttrQuot; only the
    // string-valued attributes are passed through it.
    if (xmlLang_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.getString(getXmlLang()));
      buffer.append("\"");
    }
    if (lang_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.getString(getLang()));
      buffer.append("\"");
    }
    if (dir_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.append("\"");
    }
    if (onclick_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
      buffer.append("\"");
    }
    if (ondblclick_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
      buffer.append("\"");
    }
    if (onmousedown_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
      buffer.append("\"");
    }
    if (onmouseup_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
      buffer.append("\"");
    }
    if (onmouseover_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
      buffer.append("\"");
    }
    if (onmousemove_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
      buffer.append("\"");
    }
    if (onmouseout_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
      buffer.append("\"");
    }
    if (onkeypress_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
      buffer.append("\"");
    }
    if (onkeydown_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
      buffer.append("\"");
    }
    if (onkeyup_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
      buffer.append("\"");
    }
    if (align_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "align", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
      buffer.append("\"");
    }
    if (char_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "char", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
      buffer.append("\"");
    }
    if (charoff_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "charoff", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
      buffer.append("\"");
    }
    if (valign_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "valign", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
      buffer.append("\"");
    }
    // The start tag is closed with a plain greater-than sign and a separate end tag always
    // follows. The tag is never self-closed, even when there are no rows.
    buffer.append(">");
    int size = tr_.size();
    for (int i = 0; i < size; i++) {
      XhTr value;
      value = (XhTr)(tr_.get(i));
      // Each row appends its own markup to the same buffer, nested between this element's tags.
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "tfoot", buffer);
    buffer.append(">");
  }
  /**
   * Same output as the StringBuffer version, streamed to a Writer. An IOException stops the output
   * part-way, leaving whatever was already written in the writer.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.write("<");
    URelaxer.makeQName(prefix, "tfoot", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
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
    if (style_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
      buffer.write("\"");
    }
    if (xmlLang_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.getString(getXmlLang()));
      buffer.write("\"");
    }
    if (lang_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.getString(getLang()));
      buffer.write("\"");
    }
    if (dir_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.write("\"");
    }
    if (onclick_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
      buffer.write("\"");
    }
    if (ondblclick_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
      buffer.write("\"");
    }
    if (onmousedown_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
      buffer.write("\"");
    }
    if (onmouseup_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
      buffer.write("\"");
    }
    if (onmouseover_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
      buffer.write("\"");
    }
    if (onmousemove_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
      buffer.write("\"");
    }
    if (onmouseout_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
      buffer.write("\"");
    }
    if (onkeypress_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
      buffer.write("\"");
    }
    if (onkeydown_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
      buffer.write("\"");
    }
    if (onkeyup_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
      buffer.write("\"");
    }
    if (align_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "align", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
      buffer.write("\"");
    }
    if (char_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "char", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
      buffer.write("\"");
    }
    if (charoff_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "charoff", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
      buffer.write("\"");
    }
    if (valign_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "valign", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
      buffer.write("\"");
    }
    buffer.write(">");
    int size = tr_.size();
    for (int i = 0; i < size; i++) {
      XhTr value;
      value = (XhTr)(tr_.get(i));
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "tfoot", buffer);
    buffer.write(">");
  }
  /**
   * Same output again, sent to a PrintWriter. PrintWriter does not throw on write errors; callers
   * detect them with checkError.
   */
  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.print("<");
    URelaxer.makeQName(prefix, "tfoot", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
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
    if (style_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getStyle())));
      buffer.print("\"");
    }
    if (xmlLang_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.getString(getXmlLang()));
      buffer.print("\"");
    }
    if (lang_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.getString(getLang()));
      buffer.print("\"");
    }
    if (dir_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.print("\"");
    }
    if (onclick_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
      buffer.print("\"");
    }
    if (ondblclick_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
      buffer.print("\"");
    }
    if (onmousedown_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
      buffer.print("\"");
    }
    if (onmouseup_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
      buffer.print("\"");
    }
    if (onmouseover_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
      buffer.print("\"");
    }
    if (onmousemove_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
      buffer.print("\"");
    }
    if (onmouseout_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
      buffer.print("\"");
    }
    if (onkeypress_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
      buffer.print("\"");
    }
    if (onkeydown_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
      buffer.print("\"");
    }
    if (onkeyup_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
      buffer.print("\"");
    }
    if (align_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "align", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getAlign())));
      buffer.print("\"");
    }
    if (char_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "char", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getChar())));
      buffer.print("\"");
    }
    if (charoff_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "charoff", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCharoff())));
      buffer.print("\"");
    }
    if (valign_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "valign", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValign())));
      buffer.print("\"");
    }
    buffer.print(">");
    int size = tr_.size();
    for (int i = 0; i < size; i++) {
      XhTr value;
      value = (XhTr)(tr_.get(i));
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "tfoot", buffer);
    buffer.print(">");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }

  /**
   * The AsString getters turn each typed value into text through URelaxer.getString. This matters
   * for the class array and the two Locale fields.
   */
  public String getIdAsString() {
    return URelaxer.getString(getId());
  }
  public String getClassValueAsString() {
    return URelaxer.getString(getClassValue());
  }
  public String getTitleAsString() {
    return URelaxer.getString(getTitle());
  }
  public String getStyleAsString() {
    return URelaxer.getString(getStyle());
  }
  public String getXmlLangAsString() {
    return URelaxer.getString(getXmlLang());
  }
  public String getLangAsString() {
    return URelaxer.getString(getLang());
  }
  public String getDirAsString() {
    return URelaxer.getString(getDir());
  }
  public String getOnclickAsString() {
    return URelaxer.getString(getOnclick());
  }
  public String getOndblclickAsString() {
    return URelaxer.getString(getOndblclick());
  }
  public String getOnmousedownAsString() {
    return URelaxer.getString(getOnmousedown());
  }
  public String getOnmouseupAsString() {
    return URelaxer.getString(getOnmouseup());
  }
  public String getOnmouseoverAsString() {
    return URelaxer.getString(getOnmouseover());
  }
  public String getOnmousemoveAsString() {
    return URelaxer.getString(getOnmousemove());
  }
  public String getOnmouseoutAsString() {
    return URelaxer.getString(getOnmouseout());
  }
  public String getOnkeypressAsString() {
    return URelaxer.getString(getOnkeypress());
  }
  public String getOnkeydownAsString() {
    return URelaxer.getString(getOnkeydown());
  }
  public String getOnkeyupAsString() {
    return URelaxer.getString(getOnkeyup());
  }
  public String getAlignAsString() {
    return URelaxer.getString(getAlign());
  }
  public String getCharAsString() {
    return URelaxer.getString(getChar());
  }
  public String getCharoffAsString() {
    return URelaxer.getString(getCharoff());
  }
  public String getValignAsString() {
    return URelaxer.getString(getValign());
  }
  /**
   * The ByString setters pass plain strings straight through.
   */
  public void setIdByString(String string) {
    setId(string);
  }
  /**
   * The class text is split into a list by URelaxer.getStringList before being stored.
   */
  public void setClassValueByString(String string) {
    setClassValue(URelaxer.getStringList(string));
  }
  public void setTitleByString(String string) {
    setTitle(string);
  }
  public void setStyleByString(String string) {
    setStyle(string);
  }
  /**
   * Both lang setters parse the text into a Locale through URelaxer.getLocale before storing it.
   */
  public void setXmlLangByString(String string) {
    setXmlLang(URelaxer.getLocale(string));
  }
  public void setLangByString(String string) {
    setLang(URelaxer.getLocale(string));
  }
  public void setDirByString(String string) {
    setDir(string);
  }
  public void setOnclickByString(String string) {
    setOnclick(string);
  }
  public void setOndblclickByString(String string) {
    setOndblclick(string);
  }
  public void setOnmousedownByString(String string) {
    setOnmousedown(string);
  }
  public void setOnmouseupByString(String string) {
    setOnmouseup(string);
  }
  public void setOnmouseoverByString(String string) {
    setOnmouseover(string);
  }
  public void setOnmousemoveByString(String string) {
    setOnmousemove(string);
  }
  public void setOnmouseoutByString(String string) {
    setOnmouseout(string);
  }
  public void setOnkeypressByString(String string) {
    setOnkeypress(string);
  }
  public void setOnkeydownByString(String string) {
    setOnkeydown(string);
  }
  public void setOnkeyupByString(String string) {
    setOnkeyup(string);
  }
  public void setAlignByString(String string) {
    setAlign(string);
  }
  public void setCharByString(String string) {
    setChar(string);
  }
  public void setCharoffByString(String string) {
    setCharoff(string);
  }
  public void setValignByString(String string) {
    setValign(string);
  }
  /**
   * Returns the serialized markup. If serialization throws, it falls back to Object's identity
   * string, so toString itself never fails with an exception.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * Hands this node to the visitor. The boolean comes from the visitor, which decides what it
   * means, for example whether to descend into the rows.
   */
  public boolean enter(IRVisitor visitor) {
    return visitor.enter(this);
  }
  public void leave(IRVisitor visitor) {
    visitor.leave(this);
  }

  /**
   * The parent link is what rGetRContextResolved follows upward. It is set by the parent's add and
   * set methods, not by this class.
   */
  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }
  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }
  // private field
  private IRNode parentRNode_;

  /**
   * Returns this node's children as a new array built from the row list. rSetRContext uses it to
   * pass a context down.
   */
  public IRNode[] rGetRNodes() {
    List classNodes;
    classNodes = new ArrayList();
    classNodes.addAll(tr_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  public final RContext rGetRContext() {
    return rContext_;
  }
  /**
   * Stores the context first and then pushes it into every row, so the whole subtree shares it. It
   * then re-applies the id through setId to register this node. Example: a node with id "foot" is
   * registered under "foot" in the new context. A node with no id gets makeAutoID's value instead.
   * With a null context the id is left as it is.
   */
  public final void rSetRContext(RContext rContext) {
    IRNode[] contextRNodes;
    rContext_ = rContext;
    contextRNodes = rGetRNodes();
    for (int i = 0; i < contextRNodes.length; i++) {
      contextRNodes[i].rSetRContext(rContext_);
    }
    String id = getId();
    if ((id == null) && (rContext != null)) {
      id = rContext.makeAutoID();
    }
    setId(id);
  }
  /**
   * Walks up through the parents until a node with its own context is found, returning null if the
   * root has none. A node can thus find the context even when only an ancestor holds it.
   */
  public RContext rGetRContextResolved() {
    if (rContext_ != null) {
      return rContext_;
    }
    if (parentRNode_ == null) {
      return null;
    }
    return parentRNode_.rGetRContextResolved();
  }
  // private field
  private RContext rContext_;
  /**
   * Accepts an element only if it is tfoot in the XHTML namespace and its children are one or more
   * rows with nothing else after them. Example: two tr children are popped by the loop, the third
   * check fails with a match already seen, the stack is empty, so the result is true. No tr
   * children gives false. A tr followed by a non-row child leaves that child on the stack, so the
   * result is false.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "tfoot")) {
      return false;
    }
    RStack fixedTarget;
    boolean $match$;
    fixedTarget = new RStack(element);
    $match$ = false;
    while (true) {
      // isMatchHungry pops a row on success, so each pass of the loop consumes exactly one child
      // until none matches.
      if (!XhTr.isMatchHungry(fixedTarget)) {
        if ($match$) {
          break;
        } else {
          return false;
        }
      } else {
        $match$ = true;
      }
    }
    // After the last row, any child left unconsumed means the element holds content that is not a
    // row, and the element is rejected.
    if (!fixedTarget.isEmptyElement()) {
      return false;
    }
    return true;
  }
  /**
   * Looks at the next element without consuming it. An empty stack gives false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }
  /**
   * Consumes the next element only when it matches as a tfoot. When it does not, the stack is left
   * untouched, so the caller can try another type.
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
