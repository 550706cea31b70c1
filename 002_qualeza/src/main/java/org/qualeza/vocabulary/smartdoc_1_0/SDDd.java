/*
 * Models one SmartDoc dd element as an editable object tree that can be read from DOM or parsed
 * XML and written back out as DOM nodes or text. Every XML input form (file, URI, URL, stream,
 * reader, input source, document, element, stack) reaches init, which reads seven string
 * attributes and then consumes the element's children in order: meta titles first, then inline
 * content items. The object holds those attributes as nullable strings and two ordered child
 * lists, and the add and set methods make each non-null child point back to this object as its
 * parent. makeElement and the three makeTextElement overloads write the same state back out,
 * skipping null attributes and emitting meta titles before content. The static isMatch methods
 * test whether an element has this shape without building an object, and isMatchHungry also pops a
 * matching element from the stack.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

/**
 * The SmartDoc <code>dd</code> element.
 */
@SuppressWarnings("serial")
public class SDDd implements java.io.Serializable, java.lang.Cloneable, IRNSContainer, IRNode {
  /**
   * Namespace context tied to this node and the SmartDoc namespace URI. init declares the
   * element's namespaces into it, and both writers use it for prefixes and namespace mappings. The
   * copy constructor does not copy it, so a clone starts with a fresh context of its own.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.xmlsmartdoc/xmlns/SmartDoc");
  /**
   * Attribute values. A null field means the attribute is absent, and every writer checks each
   * field for null before emitting it.
   */
  private java.lang.String xmlLang_ = null;
  private java.lang.String locale_ = null;
  private java.lang.String format_ = null;
  private java.lang.String style_ = null;
  private java.lang.String classValue_ = null;
  private java.lang.String title_ = null;
  private java.lang.String src_ = null;
  /**
   * Ordered meta title children, typed only by the casts in the getters and writers. List order is
   * the output order.
   */
  private java.util.List metaTitle_ = new java.util.ArrayList();
  private java.util.List content_ = new java.util.ArrayList();
  /**
   * Enclosing node, set by whichever container adds or sets this object. Copying does not carry it
   * over.
   */
  private IRNode parentRNode_ = null;

  public SDDd() {
  }

  /**
   * Deep copy of source; see setup(SDDd).
   */
  public SDDd(org.qualeza.vocabulary.smartdoc_1_0.SDDd source) {
    setup(source);
  }

  /**
   * Takes its element by popping the top of the stack, so the caller's stack moves past it.
   */
  public SDDd(RStack stack) {
    setup(stack);
  }

  /**
   * Only the document's root element is read.
   */
  public SDDd(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public SDDd(org.w3c.dom.Element element) {
    setup(element);
  }

  /**
   * These parse the input into a DOM document first, and parser and I/O exceptions reach the
   * caller.
   */
  public SDDd(java.io.File file) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public SDDd(java.lang.String uri) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public SDDd(java.net.URL url) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public SDDd(java.io.InputStream in) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public SDDd(org.xml.sax.InputSource is) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public SDDd(java.io.Reader reader) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies source into this object. String fields are shared, which is harmless because strings
   * are immutable. Each child is cloned and added through addMetaTitle or addContent, so the copy,
   * not source, becomes its parent. Both lists are cleared first, so calling this on a populated
   * object replaces its children rather than appending to them. The namespace context and parent
   * reference are left as they are.
   */
  public void setup(org.qualeza.vocabulary.smartdoc_1_0.SDDd source) {
    xmlLang_ = source.xmlLang_;
    locale_ = source.locale_;
    format_ = source.format_;
    style_ = source.style_;
    classValue_ = source.classValue_;
    title_ = source.title_;
    src_ = source.src_;
    metaTitle_.clear();
    int size = source.metaTitle_.size();
    for (int i = 0; i < size; i++) {
      addMetaTitle((org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle)source.getMetaTitle(i).clone());
    }
    content_.clear();
    size = source.content_.size();
    for (int i = 0; i < size; i++) {
      addContent((org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)source.getContent(i).clone());
    }
  }

  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   * Same parse path as the DOM-document and stack forms, with no shape check first. Call isMatch
   * beforehand if the element may not be a dd.
   */
  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  /**
   * Pops the element off the caller's stack, which is how an enclosing parse loop advances past
   * this dd.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Parses element into this object. Every attribute field is overwritten, and both lists are
   * cleared before they are refilled, so running setup again replaces the earlier state instead of
   * merging with it.
   */
  private void init(org.w3c.dom.Element element) {
    // A fresh stack over the element's children is scanned from the front by the loops below.
    RStack stack = new RStack(element);
    rNSContext_.declareNamespace(element);
    // xml:lang is looked up by namespace URI and local name, and the other attributes by plain
    // name.
    xmlLang_ = URelaxer2.getAttributePropertyAsString(element, "http://www.w3.org/XML/1998/namespace", "lang");
    locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
    format_ = URelaxer.getAttributePropertyAsString(element, "format");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    classValue_ = URelaxer.getAttributePropertyAsString(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    src_ = URelaxer.getAttributePropertyAsString(element, "src");
    metaTitle_.clear();
    // Meta titles must come before content. Once the next child is not a meta title, this loop
    // stops and is not re-entered, so a meta title that appears after content is not read here.
    while (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle.isMatch(stack)) {
      addMetaTitle(new org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle(stack));
    }
    content_.clear();
    // Tries the five content kinds in a fixed order and starts again from the first after each
    // match. The first kind whose isMatch accepts the next item decides its class, so reordering
    // these checks can change how items are classified. The loop ends at the first child none of
    // them accepts, and whatever is left on the stack is not read.
    for (;;) {
      if (org.qualeza.vocabulary.smartdoc_1_0.RString.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(stack));
        continue;
      }
      if (org.qualeza.vocabulary.smartdoc_1_0.SDA.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDA(stack));
        continue;
      }
      if (org.qualeza.vocabulary.smartdoc_1_0.SDI.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDI(stack));
        continue;
      }
      if (org.qualeza.vocabulary.smartdoc_1_0.SDSpan.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDSpan(stack));
        continue;
      }
      if (org.qualeza.vocabulary.smartdoc_1_0.SDB.isMatch(stack)) {
        addContent(new org.qualeza.vocabulary.smartdoc_1_0.SDB(stack));
        continue;
      }
      break;
    }
  }

  /**
   * Returns a deep copy built by the copy constructor. The copy has no parent and its own new
   * namespace context.
   */
  public java.lang.Object clone() {
    return new org.qualeza.vocabulary.smartdoc_1_0.SDDd(this);
  }

  /**
   * Builds a DOM element for this node and appends it to parent only after all of its attributes
   * and children are attached. Under the DOM standard a Document has no owner document, so a
   * Document parent is itself used to create nodes, and the dd then becomes that document's root.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // The qualified name has no prefix; any namespace declarations come from the context on the
    // next line.
    org.w3c.dom.Element element = doc.createElementNS("http://www.xmlsmartdoc/xmlns/SmartDoc", "dd");
    // Namespaces are set up before the attributes, because the xml:lang writer below also receives
    // this context.
    rNSContext_.setupNamespace(element);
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
    // Meta titles are written before content, the same order init reads them in.
    int size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle value = (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle)metaTitle_.get(i);
      value.makeElement(element);
    }
    size = content_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed value = (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)content_.get(i);
      value.makeElement(element);
    }
    // Appending last means parent never holds a half-built element.
    parent.appendChild(element);
  }

  public void setup(java.io.File file) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    // Converts the file to a URL and parses it through the URL path.
    setup(file.toURL());
  }

  public void setup(java.lang.String uri) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    // Each of these parses the source with UJAXP and then reads the root element through
    // setup(Document).
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(java.net.URL url) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(java.io.InputStream in) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(org.xml.sax.InputSource is) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(java.io.Reader reader) throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Creates an empty document and lets makeElement attach this dd as its document element.
   */
  public org.w3c.dom.Document makeDocument() throws
    javax.xml.parsers.ParserConfigurationException {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * String and DOM node values are wrapped in an RString content item. The set forms replace the
   * whole content list with that single item, and the add forms append it.
   */
  public void setContent(java.lang.String value) {
    setContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
  }

  public void addContent(java.lang.String value) {
    addContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
  }

  /**
   * Behaves exactly like setContent(String).
   */
  public void setContentByString(java.lang.String value) {
    setContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
  }

  public void addContentByString(java.lang.String value) {
    addContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
  }

  public void setContent(org.w3c.dom.Node value) {
    setContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
  }

  public void addContent(org.w3c.dom.Node value) {
    addContent(new org.qualeza.vocabulary.smartdoc_1_0.RString(value));
  }

  public RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * The new context is used for every later write. The old one is simply replaced, not merged.
   */
  public void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public java.lang.String getXmlLang() {
    return xmlLang_;
  }

  public void setXmlLang(java.lang.String xmlLang) {
    xmlLang_ = xmlLang;
  }

  public java.lang.String getLocale() {
    return locale_;
  }

  public void setLocale(java.lang.String locale) {
    locale_ = locale;
  }

  public java.lang.String getFormat() {
    return format_;
  }

  public void setFormat(java.lang.String format) {
    format_ = format;
  }

  public java.lang.String getStyle() {
    return style_;
  }

  public void setStyle(java.lang.String style) {
    style_ = style;
  }

  public java.lang.String getClassValue() {
    return classValue_;
  }

  public void setClassValue(java.lang.String classValue) {
    classValue_ = classValue;
  }

  public java.lang.String getTitle() {
    return title_;
  }

  public void setTitle(java.lang.String title) {
    title_ = title;
  }

  public java.lang.String getSrc() {
    return src_;
  }

  public void setSrc(java.lang.String src) {
    src_ = src;
  }

  /**
   * Returns a new array snapshot in list order. Changing the array leaves the list alone, but the
   * element objects are shared.
   */
  public org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] getMetaTitle() {
    org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] array = new org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[metaTitle_.size()];
    return (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[])metaTitle_.toArray(array);
  }

  /**
   * Replaces the list with the array's elements in the same order, each becoming a child of this
   * node. An empty array leaves the list empty.
   */
  public void setMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] metaTitle) {
    metaTitle_.clear();
    for (int i = 0; i < metaTitle.length; i++) {
      addMetaTitle(metaTitle[i]);
    }
    for (int i = 0; i < metaTitle.length; i++) {
      metaTitle[i].rSetParentRNode(this);
    }
  }

  /**
   * Clears the list and then adds the single item. A null argument leaves one null entry in the
   * list, not an empty list.
   */
  public void setMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
    metaTitle_.clear();
    addMetaTitle(metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Appends at the end. A null is stored, but no parent is set on it.
   */
  public void addMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
    metaTitle_.add(metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Appends the array's items in order after the existing ones.
   */
  public void addMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle[] metaTitle) {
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

  public org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle getMetaTitle(int index) {
    return (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle)metaTitle_.get(index);
  }

  /**
   * Replaces the entry at index, and List.set rejects an index outside 0 to size minus one. The
   * replaced object keeps whatever parent reference it had.
   */
  public void setMetaTitle(int index, org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
    metaTitle_.set(index, metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Inserts at index and shifts later items right. An index equal to the size appends.
   */
  public void addMetaTitle(int index, org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
    metaTitle_.add(index, metaTitle);
    if (metaTitle != null) {
      metaTitle.rSetParentRNode(this);
    }
  }

  /**
   * Removes by position. The removed object's parent reference is left unchanged.
   */
  public void removeMetaTitle(int index) {
    metaTitle_.remove(index);
  }

  /**
   * Removes the first entry that is equal to the argument, and does nothing if there is none.
   */
  public void removeMetaTitle(org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle metaTitle) {
    metaTitle_.remove(metaTitle);
  }

  public void clearMetaTitle() {
    metaTitle_.clear();
  }

  /**
   * Returns an array snapshot of the content items in order. The items themselves are shared with
   * the list.
   */
  public org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed[] getContent() {
    org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed[] array = new org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed[content_.size()];
    return (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed[])content_.toArray(array);
  }

  /**
   * Replaces the content list with the array's items in order and makes this node their parent.
   */
  public void setContent(org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed[] content) {
    content_.clear();
    for (int i = 0; i < content.length; i++) {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
  }

  /**
   * Clears the list and adds the single item. A null argument leaves one null entry in the list.
   */
  public void setContent(org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed content) {
    content_.clear();
    addContent(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Appends an item, setting its parent only when it is non-null.
   */
  public void addContent(org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed content) {
    content_.add(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Appends the array's items in order after the existing content.
   */
  public void addContent(org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed[] content) {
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

  public org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed getContent(int index) {
    return (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)content_.get(index);
  }

  /**
   * Replaces the item at index, which must be below the current size. The replaced item keeps its
   * parent reference.
   */
  public void setContent(int index, org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed content) {
    content_.set(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Inserts at index and shifts later items right. An index equal to the size appends.
   */
  public void addContent(int index, org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed content) {
    content_.add(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Removes by position, without changing the removed item's parent reference.
   */
  public void removeContent(int index) {
    content_.remove(index);
  }

  /**
   * Removes the first item equal to the argument, or does nothing if none matches.
   */
  public void removeContent(org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed content) {
    content_.remove(content);
  }

  public void clearContent() {
    content_.clear();
  }

  /**
   * Serializes into a StringBuffer through makeTextElement and returns the resulting text.
   */
  public java.lang.String makeTextDocument() {
    java.lang.StringBuffer buffer = new java.lang.StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes this node as XML text in a fixed order. First comes the start tag with its context
   * prefix, then namespace mappings, then each non-null attribute with its value escaped by
   * URelaxer.escapeAttrQuot. Next, each content item's makeTextAttribute runs while the start tag
   * is still open. Then the meta titles and content items are written as children, followed by the
   * end tag. The Writer and PrintWriter overloads repeat these steps and must be kept in step with
   * this one.
   */
  public void makeTextElement(java.lang.StringBuffer buffer) {
    // The prefix is looked up once and reused for the end tag, so the start and end names always
    // match.
    java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.append("<");
    URelaxer.makeQName(prefix, "dd", buffer);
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
      // An empty URI is passed for plain attributes, and only xml:lang above is
      // namespace-qualified.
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
    // Content items may add attributes to this start tag before it is closed. This class's own
    // makeTextAttribute adds nothing, so a dd that appears as content contributes no attributes.
    int size = content_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed value = (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    // Closes the start tag. Everything after this point is child markup.
    buffer.append(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle value = (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = content_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed value = (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "dd", buffer);
    buffer.append(">");
  }

  /**
   * Same steps as the StringBuffer form, written to a Writer. An IOException stops the output
   * partway, leaving whatever was already written in place.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.write("<");
    URelaxer.makeQName(prefix, "dd", buffer);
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
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed value = (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle value = (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = content_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed value = (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "dd", buffer);
    buffer.write(">");
  }

  /**
   * Same steps again for a PrintWriter, which reports write errors through checkError rather than
   * by throwing.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    java.lang.String prefix = rNSContext_.getPrefixByUri("http://www.xmlsmartdoc/xmlns/SmartDoc");
    buffer.print("<");
    URelaxer.makeQName(prefix, "dd", buffer);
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
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed value = (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    size = metaTitle_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle value = (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle)metaTitle_.get(i);
      value.makeTextElement(buffer);
    }
    size = content_.size();
    for (int i = 0; i < size; i++) {
      org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed value = (org.qualeza.vocabulary.smartdoc_1_0.ISDClassInlineMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "dd", buffer);
    buffer.print(">");
  }

  /**
   * Intentionally empty: a dd adds no attributes to the start tag of an enclosing element.
   */
  public void makeTextAttribute(java.lang.StringBuffer buffer) {
  }

  public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
  }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }

  /**
   * The AsString getters pass the stored value through URelaxer.getString, the same conversion the
   * text writers apply before escaping.
   */
  public java.lang.String getXmlLangAsString() {
    return URelaxer.getString(getXmlLang());
  }

  public java.lang.String getLocaleAsString() {
    return URelaxer.getString(getLocale());
  }

  public java.lang.String getFormatAsString() {
    return URelaxer.getString(getFormat());
  }

  public java.lang.String getStyleAsString() {
    return URelaxer.getString(getStyle());
  }

  public java.lang.String getClassValueAsString() {
    return URelaxer.getString(getClassValue());
  }

  public java.lang.String getTitleAsString() {
    return URelaxer.getString(getTitle());
  }

  public java.lang.String getSrcAsString() {
    return URelaxer.getString(getSrc());
  }

  /**
   * The ByString setters store the string as given, with no parsing or checks.
   */
  public void setXmlLangByString(java.lang.String string) {
    setXmlLang(string);
  }

  public void setLocaleByString(java.lang.String string) {
    setLocale(string);
  }

  public void setFormatByString(java.lang.String string) {
    setFormat(string);
  }

  public void setStyleByString(java.lang.String string) {
    setStyle(string);
  }

  public void setClassValueByString(java.lang.String string) {
    setClassValue(string);
  }

  public void setTitleByString(java.lang.String string) {
    setTitle(string);
  }

  public void setSrcByString(java.lang.String string) {
    setSrc(string);
  }

  /**
   * Returns the XML text for this node. If serialization throws an exception, it falls back to
   * Object's default identity string.
   */
  public java.lang.String toString() {
    try {
      return makeTextDocument();
    } catch (java.lang.Exception e) {
      return super.toString();
    }
  }

  public IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Builds a new array on each call, with meta titles first and then content, in list order. Any
   * null entries that were added are included.
   */
  public IRNode[] rGetRNodes() {
    java.util.List classNodes = new java.util.ArrayList();
    classNodes.addAll(metaTitle_);
    classNodes.addAll(content_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  /**
   * Tests the element's shape without building an object. The element must be a dd in the SmartDoc
   * namespace. Its children are then consumed by the matchers below, and the result is true only
   * if nothing is left afterwards, so any child they do not accept makes the test fail.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "dd")) {
      return false;
    }
    // A scratch stack over the children, so the tested element itself is not changed.
    RStack target = new RStack(element);
    boolean $match$ = false;
    while (org.qualeza.vocabulary.smartdoc_1_0.SDMetaTitle.isMatchHungry(target)) {
      $match$ = true;
    }
    if (org.qualeza.vocabulary.smartdoc_1_0.RString.isMatch(target)) {
      $match$ = true;
    }
    // The same four element kinds init accepts, in the same order, restarting after each match.
    for (;;) {
      if (org.qualeza.vocabulary.smartdoc_1_0.SDA.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (org.qualeza.vocabulary.smartdoc_1_0.SDI.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (org.qualeza.vocabulary.smartdoc_1_0.SDSpan.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (org.qualeza.vocabulary.smartdoc_1_0.SDB.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      break;
    }
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Peeks without consuming, so the stack is unchanged either way. An empty stack gives false.
   */
  public static boolean isMatch(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops only on a match, so a failed test leaves the stack as it was and the caller can try
   * another kind.
   */
  public static boolean isMatchHungry(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      {
        stack.popElement();
      }
      return true;
    }
    return false;
  }
}
