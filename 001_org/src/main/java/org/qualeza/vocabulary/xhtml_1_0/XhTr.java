/*
 * Models one XHTML table row element: its attributes sit in nullable fields, and its th and td
 * cells sit in an ordered child list. A row is built in one of two ways. Either a source is parsed
 * into a DOM document whose root element goes to init, or another row is copied through
 * setup(XhTr). init reads each attribute through the URelaxer helpers and then takes cells from an
 * RStack, using the XhTh and XhTd matchers and the shared factory. Output goes either to a DOM
 * node through makeElement or to markup text through the three makeTextElement overloads, and all
 * of these write the same attributes in the same fixed order. rNSContext_ links parsing to output,
 * while rContext_ and parentRNode_ tie the row into a node tree, and setting a context passes it
 * down to the cells and assigns an id.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * Java Bean class for element of &quot;tr&quot;
 */
public class XhTr
  implements java.io.Serializable, java.lang.Cloneable, IRNSContainer,
    IRVisitable, IRNode, IXhTableChoice2 {
  /**
   * Allowed values for the dir attribute; setDir stores any string without checking it against
   * these.
   */
  static public final java.lang.String DIR_LTR = "ltr";
  static public final java.lang.String DIR_RTL = "rtl";
  /**
   * Allowed values for the align attribute; setAlign stores whatever string it is given.
   */
  static public final java.lang.String ALIGN_LEFT = "left";
  static public final java.lang.String ALIGN_CENTER = "center";
  static public final java.lang.String ALIGN_RIGHT = "right";
  static public final java.lang.String ALIGN_JUSTIFY = "justify";
  static public final java.lang.String ALIGN_CHAR = "char";
  /**
   * Allowed values for the valign attribute; like the others, setValign does not check against
   * them.
   */
  static public final java.lang.String VALIGN_TOP = "top";
  static public final java.lang.String VALIGN_MIDDLE = "middle";
  static public final java.lang.String VALIGN_BOTTOM = "bottom";
  static public final java.lang.String VALIGN_BASELINE = "baseline";

  /**
   * Namespace context for this node, created with the XHTML namespace URI. init records the parsed
   * element's declarations into it, and the DOM and text writers later ask it for the prefix and
   * for the mappings to emit. rSetRNSContext can swap it out.
   */
  private RNSContext rNSContext_ = new RNSContext(this,
      "http://www.w3.org/1999/xhtml");
  private java.lang.String id_;
  /**
   * A null list means the class attribute is absent, which is not the same as an empty list. The
   * writers test only for null, so an empty non-null list still produces a class attribute.
   */
  private java.util.List classValue_ = null;
  private java.lang.String title_;
  private java.lang.String style_;
  /**
   * Holds the namespaced xml:lang attribute, read and written through URelaxer2; lang_ below holds
   * the plain lang attribute through URelaxer.
   */
  private java.util.Locale xmlLang_;
  private java.util.Locale lang_;
  private java.lang.String dir_;
  private java.lang.String onclick_;
  private java.lang.String ondblclick_;
  private java.lang.String onmousedown_;
  private java.lang.String onmouseup_;
  private java.lang.String onmouseover_;
  private java.lang.String onmousemove_;
  private java.lang.String onmouseout_;
  private java.lang.String onkeypress_;
  private java.lang.String onkeydown_;
  private java.lang.String onkeyup_;
  private java.lang.String align_;
  private java.lang.String char_;
  private java.lang.String charoff_;
  private java.lang.String valign_;
  private java.lang.String bgcolor_;
  /**
   * Ordered th/td children stored as a raw list and cast to IXhTrChoice on each read. It starts
   * non-null, and no method here assigns it, so it is only ever cleared or changed in place.
   */
  private java.util.List content_ = new java.util.ArrayList();
  /**
   * The enclosing node, set by whoever adds this row as a child. rGetRContextResolved walks up
   * through it.
   */
  private IRNode parentRNode_;
  /**
   * The context this row is registered in. While it is non-null, setId records the id against this
   * node.
   */
  private RContext rContext_;

  /**
   * Leaves every attribute null, the cell list empty and both context and parent unset.
   */
  public XhTr() {
  }

  /**
   * Copies another row through setup(XhTr), so the new row gets clones of that row's cells, not
   * the cells themselves.
   */
  public XhTr(final org.qualeza.vocabulary.xhtml_1_0.XhTr node) {
    setup(node);
  }

  /**
   * Consumes the next element from the caller's stack and builds this row from it.
   */
  public XhTr(final RStack stack) {
    setup(stack);
  }

  /**
   * Builds the row from the document's root element.
   */
  public XhTr(final org.w3c.dom.Document document) {
    setup(document);
  }

  public XhTr(final org.w3c.dom.Element element) {
    setup(element);
  }

  /**
   * Parses the file and builds the row from the resulting document's root element; parser and I/O
   * failures propagate as declared.
   */
  public XhTr(final java.io.File file)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public XhTr(final java.lang.String systemId)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(systemId);
  }

  public XhTr(final java.net.URL url)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public XhTr(final java.io.InputStream inputStream)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(inputStream);
  }

  public XhTr(final org.xml.sax.InputSource inputSource)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(inputSource);
  }

  public XhTr(final java.io.Reader reader)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies every attribute through its setter. Attribute values are shared by reference, but the
   * class list is rebuilt from the fresh array that getClassValue returns. Because setId is used,
   * a row that already has a context registers the copied id. Cells are cloned one by one, so the
   * two rows share no child nodes.
   */
  public void setup(final org.qualeza.vocabulary.xhtml_1_0.XhTr node) {
    setId(node.getId());
    setClassValue(node.getClassValue());
    setTitle(node.getTitle());
    setStyle(node.getStyle());
    setXmlLang(node.getXmlLang());
    setLang(node.getLang());
    setDir(node.getDir());
    setOnclick(node.getOnclick());
    setOndblclick(node.getOndblclick());
    setOnmousedown(node.getOnmousedown());
    setOnmouseup(node.getOnmouseup());
    setOnmouseover(node.getOnmouseover());
    setOnmousemove(node.getOnmousemove());
    setOnmouseout(node.getOnmouseout());
    setOnkeypress(node.getOnkeypress());
    setOnkeydown(node.getOnkeydown());
    setOnkeyup(node.getOnkeyup());
    setAlign(node.getAlign());
    setChar(node.getChar());
    setCharoff(node.getCharoff());
    setValign(node.getValign());
    setBgcolor(node.getBgcolor());
    // Clearing first means calling setup on a row that is already filled replaces its cells
    // instead of appending after them.
    content_.clear();

    // Reads the source's list field directly. The size is taken once, before the loop starts
    // adding to this row's own list.
    int size = node.content_.size();

    for (int i = 0; i < size; ++i) {
      // Each clone goes through addContent, which makes this row its parent and gives it this
      // row's context.
      addContent((org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) node.getContent(
          i).clone());
    }
  }

  public void setup(final org.w3c.dom.Document document) {
    setup(document.getDocumentElement());
  }

  /**
   * Elements and stacks share one path, init; the stack overload differs only in popping its
   * element first.
   */
  public void setup(final org.w3c.dom.Element element) {
    init(element);
  }

  /**
   * popElement takes the element off the caller's stack, so the caller's cursor moves past this
   * row.
   */
  public void setup(final RStack stack) {
    init(stack.popElement());
  }

  /**
   * Overwrites every attribute field from the element and then refills the cell list, so nothing
   * from an earlier setup survives. Order matters: namespace declarations are recorded before any
   * output can need them, and cells are read in document order.
   */
  private void init(final org.w3c.dom.Element element) {
    // Cells are created through whatever factory getFactory returns, so that factory decides their
    // concrete classes.
    final org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
    // A cursor over this element's children. The matchers peek at it, and the factory's create
    // methods consume from it.
    final RStack stack = new RStack(element);

    // Records the element's namespace declarations so that later output can reuse the same
    // prefixes.
    rNSContext_.declareNamespace(element);

    id_ = URelaxer.getAttributePropertyAsString(element,
        "id");
    // Unlike the other attributes, class is read as a list of strings.
    classValue_ = URelaxer.getAttributePropertyAsStringList(element,
        "class");
    title_ = URelaxer.getAttributePropertyAsString(element,
        "title");
    style_ = URelaxer.getAttributePropertyAsString(element,
        "style");
    // xml:lang is looked up by namespace URI and local name through URelaxer2, not by a plain
    // attribute name.
    xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,
        "http://www.w3.org/XML/1998/namespace", "lang");
    lang_ = URelaxer.getAttributePropertyAsLocale(element,
        "lang");
    dir_ = URelaxer.getAttributePropertyAsString(element,
        "dir");
    onclick_ = URelaxer.getAttributePropertyAsString(element,
        "onclick");
    ondblclick_ = URelaxer.getAttributePropertyAsString(element,
        "ondblclick");
    onmousedown_ = URelaxer.getAttributePropertyAsString(element,
        "onmousedown");
    onmouseup_ = URelaxer.getAttributePropertyAsString(element,
        "onmouseup");
    onmouseover_ = URelaxer.getAttributePropertyAsString(element,
        "onmouseover");
    onmousemove_ = URelaxer.getAttributePropertyAsString(element,
        "onmousemove");
    onmouseout_ = URelaxer.getAttributePropertyAsString(element,
        "onmouseout");
    onkeypress_ = URelaxer.getAttributePropertyAsString(element,
        "onkeypress");
    onkeydown_ = URelaxer.getAttributePropertyAsString(element,
        "onkeydown");
    onkeyup_ = URelaxer.getAttributePropertyAsString(element,
        "onkeyup");
    align_ = URelaxer.getAttributePropertyAsString(element,
        "align");
    char_ = URelaxer.getAttributePropertyAsString(element,
        "char");
    charoff_ = URelaxer.getAttributePropertyAsString(element,
        "charoff");
    valign_ = URelaxer.getAttributePropertyAsString(element,
        "valign");
    bgcolor_ = URelaxer.getAttributePropertyAsString(element,
        "bgcolor");
    // Emptied before reading so the parsed cells are the only content.
    content_.clear();

    // Each pass tests th first and then td against the next child; a match is built and appended,
    // which moves the cursor on. The loop ends as soon as neither matcher accepts the next child.
    // For example, children th, td, td give three appended cells in that order before the loop
    // breaks.
    for (;;) {
      if (org.qualeza.vocabulary.xhtml_1_0.XhTh.isMatch(stack)) {
        addContent(factory.createXhTh(stack));
      } else if (org.qualeza.vocabulary.xhtml_1_0.XhTd.isMatch(stack)) {
        addContent(factory.createXhTd(stack));
      } else {
        break;
      }
    }
  }

  /**
   * Delegates to the factory's createXhTr with this row, so the copy's class depends on the
   * factory; Object.clone is never called.
   */
  public java.lang.Object clone() {
    final org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();

    return factory.createXhTr(this);
  }

  /**
   * If the target is a Document the new element goes directly under it; otherwise the element is
   * created through the target's owner document. The element is built in the XHTML namespace,
   * given its attributes and children while still detached, and attached to the target only at the
   * end.
   */
  public void makeElement(final org.w3c.dom.Node node) {
    org.w3c.dom.Document document;

    if (node instanceof org.w3c.dom.Document) {
      document = (org.w3c.dom.Document) node;
    } else {
      document = node.getOwnerDocument();
    }

    final org.w3c.dom.Element element = document.createElementNS(
        "http://www.w3.org/1999/xhtml", "tr");

    // Applies the recorded namespace declarations to the new element before any attributes are
    // added.
    rNSContext_.setupNamespace(element);

    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "id", id_);
    }

    // An absent class list writes no attribute, while an empty list is still passed to the helper.
    if (classValue_ != null) {
      URelaxer.setAttributePropertyByStringList(element,
        "class", classValue_);
    }

    if (title_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "title", title_);
    }

    if (style_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "style", style_);
    }

    // The namespace context is passed along so the helper can resolve a prefix for the XML
    // namespace.
    if (xmlLang_ != null) {
      URelaxer2.setAttributePropertyByLocale(element,
        "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    }

    if (lang_ != null) {
      URelaxer.setAttributePropertyByLocale(element,
        "lang", lang_);
    }

    if (dir_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "dir", dir_);
    }

    if (onclick_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onclick", onclick_);
    }

    if (ondblclick_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "ondblclick", ondblclick_);
    }

    if (onmousedown_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onmousedown", onmousedown_);
    }

    if (onmouseup_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onmouseup", onmouseup_);
    }

    if (onmouseover_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onmouseover", onmouseover_);
    }

    if (onmousemove_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onmousemove", onmousemove_);
    }

    if (onmouseout_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onmouseout", onmouseout_);
    }

    if (onkeypress_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onkeypress", onkeypress_);
    }

    if (onkeydown_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onkeydown", onkeydown_);
    }

    if (onkeyup_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "onkeyup", onkeyup_);
    }

    if (align_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "align", align_);
    }

    if (char_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "char", char_);
    }

    if (charoff_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "charoff", charoff_);
    }

    if (valign_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "valign", valign_);
    }

    if (bgcolor_ != null) {
      URelaxer.setAttributePropertyByString(element,
        "bgcolor", bgcolor_);
    }

    // Each cell appends its own subtree under this element, in list order.
    int size = content_.size();

    for (int i = 0; i < size; ++i) {
      final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) content_.get(i);
      value.makeElement(element);
    }

    // Attaching last means the target receives the complete row in one append.
    node.appendChild(element);
  }

  public void setup(final java.io.File file)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    // Converts the file to a URL and follows the URL path.
    setup(file.toURL());
  }

  public void setup(final java.lang.String systemId)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    // Parses the system id into a document through UJAXP and then builds from that document's root
    // element.
    setup(UJAXP.getDocument(systemId, 2));
  }

  public void setup(final java.net.URL url)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(final java.io.InputStream inputStream)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(inputStream, 2));
  }

  public void setup(final org.xml.sax.InputSource inputSource)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(inputSource, 2));
  }

  public void setup(final java.io.Reader reader)
    throws java.io.IOException, org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Creates a fresh document with this row as its root element.
   */
  public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException {
    final org.w3c.dom.Document document = UJAXP.makeDocument();

    makeElement(document);

    return document;
  }

  /**
   * The same context object is used by every writer, so replacing it through rSetRNSContext
   * changes the prefixes and mappings of all later output.
   */
  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public final void rSetRNSContext(final RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public final java.lang.String getId() {
    return id_;
  }

  /**
   * Besides storing the id, registers this node under it while a context is attached, so lookups
   * by id find this row. Without a context only the field changes.
   */
  public final void setId(final java.lang.String id) {
    id_ = id;

    if (rContext_ != null) {
      rContext_.setIRNode(id, this);
    }
  }

  /**
   * Returns null when the attribute is absent. Otherwise it returns a new array sized to the list,
   * so changing the array does not change the row, although the strings themselves are shared.
   */
  public final java.lang.String[] getClassValue() {
    if (classValue_ == null) {
      return null;
    }

    final java.lang.String[] array = new java.lang.String[classValue_.size()];

    return (java.lang.String[]) classValue_.toArray(array);
  }

  /**
   * Reuses the existing list if there is one, empties it and then appends each element of the
   * array in order.
   */
  public final void setClassValue(final java.lang.String[] classValue) {
    // a missing class list stays missing
    if (classValue == null) {
      classValue_ = null;

      return;
    }

    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }

    classValue_.clear();

    for (int i = 0; i < classValue.length; ++i) {
      addClassValue(classValue[i]);
    }
  }

  /**
   * Replaces the whole list with a single entry. A null argument here gives a list holding null,
   * unlike the array overload.
   */
  public final void setClassValue(final java.lang.String classValue) {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }

    classValue_.clear();

    addClassValue(classValue);
  }

  /**
   * Creates the list on first use, which makes the class attribute present from then on.
   */
  public final void addClassValue(final java.lang.String classValue) {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }

    classValue_.add(classValue);
  }

  /**
   * A null array throws NullPointerException when its length is read.
   */
  public final void addClassValue(final java.lang.String[] classValue) {
    for (int i = 0; i < classValue.length; ++i) {
      addClassValue(classValue[i]);
    }
  }

  /**
   * Returns -1 when the attribute is absent, so callers can tell it apart from a present but empty
   * list, which gives 0.
   */
  public final int sizeClassValue() {
    if (classValue_ == null) {
      return -1;
    }

    return classValue_.size();
  }

  /**
   * With the attribute absent, the null list makes this throw NullPointerException; an index
   * outside 0 to size-1 throws IndexOutOfBoundsException.
   */
  public final java.lang.String getClassValue(final int index) {
    return (java.lang.String) classValue_.get(index);
  }

  /**
   * On an absent list an empty list is created first, so any index is out of range and the set
   * throws, leaving the attribute present but empty.
   */
  public final void setClassValue(final int index,
    final java.lang.String classValue) {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }

    classValue_.set(index, classValue);
  }

  /**
   * Inserts at index and shifts later entries right. Valid indexes run from 0 to size, so index 0
   * works even on a newly created list.
   */
  public final void addClassValue(final int index,
    final java.lang.String classValue) {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }

    classValue_.add(index, classValue);
  }

  public final void removeClassValue(final int index) {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }

    classValue_.remove(index);
  }

  /**
   * Removes the first entry equal to the argument and does nothing if there is none.
   */
  public final void removeClassValue(final java.lang.String classValue) {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }

    classValue_.remove(classValue);
  }

  /**
   * Keeps the list object, so a present attribute stays present but becomes empty, and an absent
   * one stays absent.
   */
  public final void clearClassValue() {
    if (classValue_ == null) {
      return;
    }

    classValue_.clear();
  }

  /**
   * These setters store the value as given, with no check, conversion or registration.
   */
  public final java.lang.String getTitle() {
    return title_;
  }

  public final void setTitle(final java.lang.String title) {
    title_ = title;
  }

  public final java.lang.String getStyle() {
    return style_;
  }

  public final void setStyle(final java.lang.String style) {
    style_ = style;
  }

  public final java.util.Locale getXmlLang() {
    return xmlLang_;
  }

  public final void setXmlLang(final java.util.Locale xmlLang) {
    xmlLang_ = xmlLang;
  }

  public final java.util.Locale getLang() {
    return lang_;
  }

  public final void setLang(final java.util.Locale lang) {
    lang_ = lang;
  }

  public final java.lang.String getDir() {
    return dir_;
  }

  public final void setDir(final java.lang.String dir) {
    dir_ = dir;
  }

  public final java.lang.String getOnclick() {
    return onclick_;
  }

  public final void setOnclick(final java.lang.String onclick) {
    onclick_ = onclick;
  }

  public final java.lang.String getOndblclick() {
    return ondblclick_;
  }

  public final void setOndblclick(final java.lang.String ondblclick) {
    ondblclick_ = ondblclick;
  }

  public final java.lang.String getOnmousedown() {
    return onmousedown_;
  }

  public final void setOnmousedown(final java.lang.String onmousedown) {
    onmousedown_ = onmousedown;
  }

  public final java.lang.String getOnmouseup() {
    return onmouseup_;
  }

  public final void setOnmouseup(final java.lang.String onmouseup) {
    onmouseup_ = onmouseup;
  }

  public final java.lang.String getOnmouseover() {
    return onmouseover_;
  }

  public final void setOnmouseover(final java.lang.String onmouseover) {
    onmouseover_ = onmouseover;
  }

  public final java.lang.String getOnmousemove() {
    return onmousemove_;
  }

  public final void setOnmousemove(final java.lang.String onmousemove) {
    onmousemove_ = onmousemove;
  }

  public final java.lang.String getOnmouseout() {
    return onmouseout_;
  }

  public final void setOnmouseout(final java.lang.String onmouseout) {
    onmouseout_ = onmouseout;
  }

  public final java.lang.String getOnkeypress() {
    return onkeypress_;
  }

  public final void setOnkeypress(final java.lang.String onkeypress) {
    onkeypress_ = onkeypress;
  }

  public final java.lang.String getOnkeydown() {
    return onkeydown_;
  }

  public final void setOnkeydown(final java.lang.String onkeydown) {
    onkeydown_ = onkeydown;
  }

  public final java.lang.String getOnkeyup() {
    return onkeyup_;
  }

  public final void setOnkeyup(final java.lang.String onkeyup) {
    onkeyup_ = onkeyup;
  }

  public final java.lang.String getAlign() {
    return align_;
  }

  public final void setAlign(final java.lang.String align) {
    align_ = align;
  }

  public final java.lang.String getChar() {
    return char_;
  }

  /**
   * The parameter is named charValue because char is a reserved word in Java.
   */
  public final void setChar(final java.lang.String charValue) {
    this.char_ = charValue;
  }

  public final java.lang.String getCharoff() {
    return charoff_;
  }

  public final void setCharoff(final java.lang.String charoff) {
    charoff_ = charoff;
  }

  public final java.lang.String getValign() {
    return valign_;
  }

  public final void setValign(final java.lang.String valign) {
    valign_ = valign;
  }

  public final java.lang.String getBgcolor() {
    return bgcolor_;
  }

  public final void setBgcolor(final java.lang.String bgcolor) {
    bgcolor_ = bgcolor;
  }

  /**
   * Returns a new array holding the cells in order; changing the array does not change the row.
   */
  public final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice[] getContent() {
    final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice[] array = new org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice[content_.size()];

    return (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice[]) content_.toArray(array);
  }

  /**
   * Replaces all cells with the array's elements in order, each made a child of this row and given
   * this row's current context.
   */
  public final void setContent(
    final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice[] content) {
    content_.clear();

    for (int i = 0; i < content.length; ++i) {
      addContent(content[i]);
    }

    for (int i = 0; i < content.length; ++i) {
      content[i].rSetParentRNode(this);
    }

    for (int i = 0; i < content.length; ++i) {
      content[i].rSetRContext(rGetRContext());
    }
  }

  /**
   * Leaves exactly one entry; with a null argument that entry is null and no parent or context
   * call happens.
   */
  public final void setContent(
    final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice content) {
    content_.clear();

    addContent(content);

    if (content != null) {
      content.rSetParentRNode(this);
    }

    if (content != null) {
      content.rSetRContext(rGetRContext());
    }
  }

  /**
   * Appends the cell, even a null one. A non-null cell gets this row as its parent, then this
   * row's context, in that order.
   */
  public final void addContent(
    final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice content) {
    content_.add(content);

    if (content != null) {
      content.rSetParentRNode(this);
    }

    if (content != null) {
      content.rSetRContext(rGetRContext());
    }
  }

  /**
   * Appends after the existing cells without clearing, and gives each one this row's parent link
   * and context.
   */
  public final void addContent(
    final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice[] content) {
    for (int i = 0; i < content.length; ++i) {
      addContent(content[i]);
    }

    for (int i = 0; i < content.length; ++i) {
      content[i].rSetParentRNode(this);
    }

    for (int i = 0; i < content.length; ++i) {
      content[i].rSetRContext(rGetRContext());
    }
  }

  public final int sizeContent() {
    return content_.size();
  }

  public final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice getContent(
    final int index) {
    return (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) content_.get(index);
  }

  /**
   * Replaces the entry at index and sets only the new cell's parent link; its context is left as
   * it was.
   */
  public final void setContent(final int index,
    final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice content) {
    content_.set(index, content);

    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Inserts at index (0 to size) and shifts later cells right. Only the parent link of the
   * inserted cell is set here.
   */
  public final void addContent(final int index,
    final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice content) {
    content_.add(index, content);

    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Removes the list entry only; the removed cell's own parent and context fields are not changed
   * by this call.
   */
  public final void removeContent(final int index) {
    content_.remove(index);
  }

  public final void removeContent(
    final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice content) {
    // Removes the first entry equal to the argument, if any.
    content_.remove(content);
  }

  public final void clearContent() {
    content_.clear();
  }

  /**
   * Returns exactly what makeTextElement writes, with nothing placed before the element.
   */
  public java.lang.String makeTextDocument() {
    final java.lang.StringBuffer b = new java.lang.StringBuffer();

    makeTextElement(b);

    return new java.lang.String(b);
  }

  /**
   * Writes the start tag, the namespace mappings and then each non-null attribute in a fixed
   * order. Next, each cell's makeTextAttribute can add to this start tag before it closes. The
   * cells' own markup follows, then the end tag. Because the order is fixed, a row with dir_ set
   * before id_ still prints id before dir.
   */
  public void makeTextElement(final java.lang.StringBuffer b) {
    // The element prefix comes from the namespace context, so both the start tag and the end tag
    // use whatever prefix was recorded for the XHTML namespace.
    final java.lang.String prefix = rNSContext_.getPrefixByUri(
        "http://www.w3.org/1999/xhtml");

    b.append("<");
    URelaxer.makeQName(prefix, "tr", b);
    rNSContext_.makeNSMappings(b);

    if (id_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "id", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getId())));
      b.append("\"");
    }

    // The class list is joined by URelaxer.getString and then escaped like the other string
    // attributes.
    if (classValue_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "class", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getClassValue())));
      b.append("\"");
    }

    if (title_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "title", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getTitle())));
      b.append("\"");
    }

    if (style_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "style", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getStyle())));
      b.append("\"");
    }

    // Locale values are written through getString without escapeAttrQuot, unlike the string
    // attributes.
    if (xmlLang_ != null) {
      b.append(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", b);
      b.append("=\"");
      b.append(URelaxer.getString(getXmlLang()));
      b.append("\"");
    }

    if (lang_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "lang", b);
      b.append("=\"");
      b.append(URelaxer.getString(getLang()));
      b.append("\"");
    }

    if (dir_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "dir", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getDir())));
      b.append("\"");
    }

    if (onclick_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onclick", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnclick())));
      b.append("\"");
    }

    if (ondblclick_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "ondblclick", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOndblclick())));
      b.append("\"");
    }

    if (onmousedown_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onmousedown", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousedown())));
      b.append("\"");
    }

    if (onmouseup_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onmouseup", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseup())));
      b.append("\"");
    }

    if (onmouseover_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onmouseover", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseover())));
      b.append("\"");
    }

    if (onmousemove_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onmousemove", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousemove())));
      b.append("\"");
    }

    if (onmouseout_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onmouseout", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseout())));
      b.append("\"");
    }

    if (onkeypress_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onkeypress", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeypress())));
      b.append("\"");
    }

    if (onkeydown_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onkeydown", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeydown())));
      b.append("\"");
    }

    if (onkeyup_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "onkeyup", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeyup())));
      b.append("\"");
    }

    if (align_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "align", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getAlign())));
      b.append("\"");
    }

    if (char_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "char", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getChar())));
      b.append("\"");
    }

    if (charoff_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "charoff", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getCharoff())));
      b.append("\"");
    }

    if (valign_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "valign", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getValign())));
      b.append("\"");
    }

    if (bgcolor_ != null) {
      b.append(" ");
      rNSContext_.makeQName("", "bgcolor", b);
      b.append("=\"");
      b.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getBgcolor())));
      b.append("\"");
    }

    // Cells get a chance to add attributes while the start tag is still open.
    int size = content_.size();

    for (int i = 0; i < size; ++i) {
      final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) content_.get(i);
      value.makeTextAttribute(b);
    }

    // The start tag is always closed with a separate end tag, so a row with no cells still comes
    // out as a start tag followed by an end tag.
    b.append(">");

    // Size is read again so the element pass sees any change made by the attribute pass.
    size = content_.size();

    for (int i = 0; i < size; ++i) {
      final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) content_.get(i);
      value.makeTextElement(b);
    }

    b.append("</");
    URelaxer.makeQName(prefix, "tr", b);
    b.append(">");
  }

  /**
   * Writes the same sequence as the StringBuffer overload, but to a Writer. An IOException stops
   * the method partway, and whatever was already written stays written.
   */
  public void makeTextElement(final java.io.Writer w)
    throws java.io.IOException {
    final java.lang.String prefix = rNSContext_.getPrefixByUri(
        "http://www.w3.org/1999/xhtml");

    w.write("<");
    URelaxer.makeQName(prefix, "tr", w);
    rNSContext_.makeNSMappings(w);

    if (id_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "id", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getId())));
      w.write("\"");
    }

    if (classValue_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "class", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getClassValue())));
      w.write("\"");
    }

    if (title_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "title", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getTitle())));
      w.write("\"");
    }

    if (style_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "style", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getStyle())));
      w.write("\"");
    }

    if (xmlLang_ != null) {
      w.write(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", w);
      w.write("=\"");
      w.write(URelaxer.getString(getXmlLang()));
      w.write("\"");
    }

    if (lang_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "lang", w);
      w.write("=\"");
      w.write(URelaxer.getString(getLang()));
      w.write("\"");
    }

    if (dir_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "dir", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getDir())));
      w.write("\"");
    }

    if (onclick_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onclick", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnclick())));
      w.write("\"");
    }

    if (ondblclick_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "ondblclick", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOndblclick())));
      w.write("\"");
    }

    if (onmousedown_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onmousedown", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousedown())));
      w.write("\"");
    }

    if (onmouseup_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onmouseup", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseup())));
      w.write("\"");
    }

    if (onmouseover_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onmouseover", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseover())));
      w.write("\"");
    }

    if (onmousemove_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onmousemove", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousemove())));
      w.write("\"");
    }

    if (onmouseout_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onmouseout", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseout())));
      w.write("\"");
    }

    if (onkeypress_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onkeypress", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeypress())));
      w.write("\"");
    }

    if (onkeydown_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onkeydown", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeydown())));
      w.write("\"");
    }

    if (onkeyup_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "onkeyup", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeyup())));
      w.write("\"");
    }

    if (align_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "align", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getAlign())));
      w.write("\"");
    }

    if (char_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "char", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getChar())));
      w.write("\"");
    }

    if (charoff_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "charoff", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getCharoff())));
      w.write("\"");
    }

    if (valign_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "valign", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getValign())));
      w.write("\"");
    }

    if (bgcolor_ != null) {
      w.write(" ");
      rNSContext_.makeQName("", "bgcolor", w);
      w.write("=\"");
      w.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getBgcolor())));
      w.write("\"");
    }

    int size = content_.size();

    for (int i = 0; i < size; ++i) {
      final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) content_.get(i);
      value.makeTextAttribute(w);
    }

    w.write(">");

    size = content_.size();

    for (int i = 0; i < size; ++i) {
      final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) content_.get(i);
      value.makeTextElement(w);
    }

    w.write("</");
    URelaxer.makeQName(prefix, "tr", w);
    w.write(">");
  }

  /**
   * Writes the same sequence to a PrintWriter. PrintWriter methods do not throw IOException, so
   * write failures show up only through checkError on the caller's side.
   */
  public void makeTextElement(final java.io.PrintWriter pw) {
    final java.lang.String prefix = rNSContext_.getPrefixByUri(
        "http://www.w3.org/1999/xhtml");

    pw.print("<");
    URelaxer.makeQName(prefix, "tr", pw);
    rNSContext_.makeNSMappings(pw);

    if (id_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "id", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getId())));
      pw.print("\"");
    }

    if (classValue_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "class", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getClassValue())));
      pw.print("\"");
    }

    if (title_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "title", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getTitle())));
      pw.print("\"");
    }

    if (style_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "style", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getStyle())));
      pw.print("\"");
    }

    if (xmlLang_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", pw);
      pw.print("=\"");
      pw.print(URelaxer.getString(getXmlLang()));
      pw.print("\"");
    }

    if (lang_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "lang", pw);
      pw.print("=\"");
      pw.print(URelaxer.getString(getLang()));
      pw.print("\"");
    }

    if (dir_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "dir", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getDir())));
      pw.print("\"");
    }

    if (onclick_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onclick", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnclick())));
      pw.print("\"");
    }

    if (ondblclick_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "ondblclick", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOndblclick())));
      pw.print("\"");
    }

    if (onmousedown_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onmousedown", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousedown())));
      pw.print("\"");
    }

    if (onmouseup_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onmouseup", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseup())));
      pw.print("\"");
    }

    if (onmouseover_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onmouseover", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseover())));
      pw.print("\"");
    }

    if (onmousemove_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onmousemove", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousemove())));
      pw.print("\"");
    }

    if (onmouseout_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onmouseout", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseout())));
      pw.print("\"");
    }

    if (onkeypress_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onkeypress", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeypress())));
      pw.print("\"");
    }

    if (onkeydown_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onkeydown", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeydown())));
      pw.print("\"");
    }

    if (onkeyup_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "onkeyup", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeyup())));
      pw.print("\"");
    }

    if (align_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "align", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getAlign())));
      pw.print("\"");
    }

    if (char_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "char", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getChar())));
      pw.print("\"");
    }

    if (charoff_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "charoff", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getCharoff())));
      pw.print("\"");
    }

    if (valign_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "valign", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getValign())));
      pw.print("\"");
    }

    if (bgcolor_ != null) {
      pw.print(" ");
      rNSContext_.makeQName("", "bgcolor", pw);
      pw.print("=\"");
      pw.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getBgcolor())));
      pw.print("\"");
    }

    int size = content_.size();

    for (int i = 0; i < size; ++i) {
      final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) content_.get(i);
      value.makeTextAttribute(pw);
    }

    pw.print(">");

    size = content_.size();

    for (int i = 0; i < size; ++i) {
      final org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhTrChoice) content_.get(i);
      value.makeTextElement(pw);
    }

    pw.print("</");
    URelaxer.makeQName(prefix, "tr", pw);
    pw.print(">");
  }

  /**
   * Writes nothing, so a row adds no attributes to an enclosing element's start tag; the two
   * overloads below do the same.
   */
  public void makeTextAttribute(final java.lang.StringBuffer b) {
  }

  public void makeTextAttribute(final java.io.Writer w)
    throws java.io.IOException {
  }

  public void makeTextAttribute(final java.io.PrintWriter pw) {
  }

  /**
   * Each AsString getter passes its field's getter result through URelaxer.getString.
   */
  public java.lang.String getIdAsString() {
    return URelaxer.getString(getId());
  }

  /**
   * Goes through getClassValue, so the conversion sees a fresh array, or null when the attribute
   * is absent.
   */
  public java.lang.String getClassValueAsString() {
    return URelaxer.getString(getClassValue());
  }

  public java.lang.String getTitleAsString() {
    return URelaxer.getString(getTitle());
  }

  public java.lang.String getStyleAsString() {
    return URelaxer.getString(getStyle());
  }

  public java.lang.String getXmlLangAsString() {
    return URelaxer.getString(getXmlLang());
  }

  public java.lang.String getLangAsString() {
    return URelaxer.getString(getLang());
  }

  public java.lang.String getDirAsString() {
    return URelaxer.getString(getDir());
  }

  public java.lang.String getOnclickAsString() {
    return URelaxer.getString(getOnclick());
  }

  public java.lang.String getOndblclickAsString() {
    return URelaxer.getString(getOndblclick());
  }

  public java.lang.String getOnmousedownAsString() {
    return URelaxer.getString(getOnmousedown());
  }

  public java.lang.String getOnmouseupAsString() {
    return URelaxer.getString(getOnmouseup());
  }

  public java.lang.String getOnmouseoverAsString() {
    return URelaxer.getString(getOnmouseover());
  }

  public java.lang.String getOnmousemoveAsString() {
    return URelaxer.getString(getOnmousemove());
  }

  public java.lang.String getOnmouseoutAsString() {
    return URelaxer.getString(getOnmouseout());
  }

  public java.lang.String getOnkeypressAsString() {
    return URelaxer.getString(getOnkeypress());
  }

  public java.lang.String getOnkeydownAsString() {
    return URelaxer.getString(getOnkeydown());
  }

  public java.lang.String getOnkeyupAsString() {
    return URelaxer.getString(getOnkeyup());
  }

  public java.lang.String getAlignAsString() {
    return URelaxer.getString(getAlign());
  }

  public java.lang.String getCharAsString() {
    return URelaxer.getString(getChar());
  }

  public java.lang.String getCharoffAsString() {
    return URelaxer.getString(getCharoff());
  }

  public java.lang.String getValignAsString() {
    return URelaxer.getString(getValign());
  }

  public java.lang.String getBgcolorAsString() {
    return URelaxer.getString(getBgcolor());
  }

  /**
   * Setting id by string still goes through setId, so the context registration applies.
   */
  public void setIdByString(final java.lang.String string) {
    setId(string);
  }

  /**
   * Converts the string with URelaxer.getStringList before it is stored through setClassValue.
   */
  public void setClassValueByString(final java.lang.String string) {
    setClassValue(URelaxer.getStringList(string));
  }

  public void setTitleByString(final java.lang.String string) {
    setTitle(string);
  }

  public void setStyleByString(final java.lang.String string) {
    setStyle(string);
  }

  /**
   * Parses the string into a Locale with URelaxer.getLocale before storing it.
   */
  public void setXmlLangByString(final java.lang.String string) {
    setXmlLang(URelaxer.getLocale(string));
  }

  public void setLangByString(final java.lang.String string) {
    setLang(URelaxer.getLocale(string));
  }

  public void setDirByString(final java.lang.String string) {
    setDir(string);
  }

  public void setOnclickByString(final java.lang.String string) {
    setOnclick(string);
  }

  public void setOndblclickByString(final java.lang.String string) {
    setOndblclick(string);
  }

  public void setOnmousedownByString(final java.lang.String string) {
    setOnmousedown(string);
  }

  public void setOnmouseupByString(final java.lang.String string) {
    setOnmouseup(string);
  }

  public void setOnmouseoverByString(final java.lang.String string) {
    setOnmouseover(string);
  }

  public void setOnmousemoveByString(final java.lang.String string) {
    setOnmousemove(string);
  }

  public void setOnmouseoutByString(final java.lang.String string) {
    setOnmouseout(string);
  }

  public void setOnkeypressByString(final java.lang.String string) {
    setOnkeypress(string);
  }

  public void setOnkeydownByString(final java.lang.String string) {
    setOnkeydown(string);
  }

  public void setOnkeyupByString(final java.lang.String string) {
    setOnkeyup(string);
  }

  public void setAlignByString(final java.lang.String string) {
    setAlign(string);
  }

  public void setCharByString(final java.lang.String string) {
    setChar(string);
  }

  public void setCharoffByString(final java.lang.String string) {
    setCharoff(string);
  }

  public void setValignByString(final java.lang.String string) {
    setValign(string);
  }

  public void setBgcolorByString(final java.lang.String string) {
    setBgcolor(string);
  }

  /**
   * Any Exception thrown while building the markup makes this fall back to Object.toString, so
   * toString does not pass such exceptions on; an Error still propagates.
   */
  public java.lang.String toString() {
    try {
      return makeTextDocument();
    } catch (java.lang.Exception e) {
      return super.toString();
    }
  }

  /**
   * Passes this row to the visitor's matching enter overload and returns the visitor's answer
   * unchanged.
   */
  public boolean enter(final IRVisitor visitor) {
    return visitor.enter(this);
  }

  public void leave(final IRVisitor visitor) {
    visitor.leave(this);
  }

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  /**
   * Stores the link only; nothing on the old or new parent is changed.
   */
  public final void rSetParentRNode(final IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Builds a new array from the cell list each time, so callers can iterate it while the row's
   * content changes.
   */
  public IRNode[] rGetRNodes() {
    final java.util.List classNodes = new java.util.ArrayList();

    classNodes.addAll(content_);

    final IRNode[] nodes = new IRNode[classNodes.size()];

    return (IRNode[]) classNodes.toArray(nodes);
  }

  public final RContext rGetRContext() {
    return rContext_;
  }

  /**
   * The field is set first, so children and setId both see the new context. The context is then
   * pushed to every cell. A row without an id joining a non-null context receives makeAutoID's
   * value, and setId registers it. A row that already has an id re-registers under that id. With a
   * null context the id is kept and nothing is registered.
   */
  public final void rSetRContext(final RContext rContext) {
    rContext_ = rContext;

    final IRNode[] contextRNodes = rGetRNodes();

    for (int i = 0; i < contextRNodes.length; ++i) {
      contextRNodes[i].rSetRContext(rContext_);
    }

    java.lang.String id = getId();

    if (id == null && rContext != null) {
      id = rContext.makeAutoID();
    }

    setId(id);
  }

  /**
   * Returns this row's own context if set. Otherwise it asks the parent, which repeats the same
   * steps up the tree, and returns null at a root that has no context.
   */
  public RContext rGetRContextResolved() {
    if (rContext_ != null) {
      return rContext_;
    } else if (parentRNode_ == null) {
      return null;
    } else {
      return parentRNode_.rGetRContextResolved();
    }
  }

  /**
   * Checks the element's namespace and local name first. It then requires at least one th or td
   * child, taken through the hungry matchers, followed by any number of further cells. After that
   * loop, the stack holds whatever followed the last accepted cell, and isEmptyElement on it
   * decides the result. For example, an element with no children fails at the first cell test.
   */
  static public boolean isMatch(final org.w3c.dom.Element element) {
    if (!URelaxer2.isTargetElement(element,
          "http://www.w3.org/1999/xhtml", "tr")) {
      return false;
    }

    // A private stack over the element keeps this check from consuming anything the caller holds.
    final RStack stack = new RStack(element);
    boolean $match$ = false;

    // at least one th or td is required
    if (org.qualeza.vocabulary.xhtml_1_0.XhTh.isMatchHungry(stack)) {
      $match$ = true;
    } else if (org.qualeza.vocabulary.xhtml_1_0.XhTd.isMatchHungry(stack)) {
      $match$ = true;
    } else {
      return false;
    }

    // Repeats the same th-then-td test, taking each accepted cell, until neither matches.
    for (;;) {
      if (org.qualeza.vocabulary.xhtml_1_0.XhTh.isMatchHungry(stack)) {
        $match$ = true;
      } else if (org.qualeza.vocabulary.xhtml_1_0.XhTd.isMatchHungry(stack)) {
        $match$ = true;
      } else {
        break;
      }
    }

    if (!stack.isEmptyElement()) {
      return false;
    }

    return true;
  }

  /**
   * Only peeks, so the caller's stack is unchanged; with no next element the answer is false.
   */
  static public boolean isMatch(final RStack stack) {
    final org.w3c.dom.Element element = stack.peekElement();

    return (element != null) && isMatch(element);
  }

  /**
   * Like isMatch(RStack), but removes the element from the stack when it matches; the stack is
   * unchanged when it does not.
   */
  static public boolean isMatchHungry(final RStack stack) {
    final org.w3c.dom.Element element = stack.peekElement();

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
