/*
 * Models one XHTML h5 element as an editable Java object: it reads the element's attributes into
 * typed fields and its mixed inline children into a list, and it writes everything back out as a
 * DOM element or as markup text. Parsing runs from a constructor through a setup overload to init,
 * which reads each attribute and then pulls children off an RStack through the shared factory
 * until no child type matches. Output goes through makeElement for DOM or through three
 * makeTextElement overloads (StringBuffer, Writer and PrintWriter), which emit the attributes in
 * the same fixed order. Every child added through the content methods is linked back to this node
 * and given its RContext, and that context also registers the element's id. The static isMatch and
 * isMatchHungry methods let an enclosing parser test whether the next element on its stack is an
 * h5 with acceptable content.
 */
package org.qualeza.vocabulary.xhtml_1_0;

/**
 * Cloneable is backed by the clone override further down, which builds the copy through the
 * factory rather than through Object.clone. The Xh-prefixed interfaces let an instance be stored
 * wherever those content-model types are expected, for example in an enclosing element's content
 * list.
 */
public class XhH5
  implements
  java.io.Serializable,
  Cloneable,
  IRNSContainer,
  IRVisitable,
  IRNode,
  org.qualeza.vocabulary.xhtml_1_0.IXhBlockClassChoice,
  org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice,
  org.qualeza.vocabulary.xhtml_1_0.IXhFlowModelMixed,
  org.qualeza.vocabulary.xhtml_1_0.IXhFlowModelMixedChoice,
  org.qualeza.vocabulary.xhtml_1_0.IXhBlockMixMixed,
  org.qualeza.vocabulary.xhtml_1_0.IXhBlockMixMixedChoice
{
  /**
   * Named values for the dir attribute. setDir and setDirByString store whatever string they are
   * given and never check it against these constants, so callers must pass one of them to keep the
   * output within the expected values.
   */
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";
  /**
   * Named values for the align attribute. As with dir, setAlign and setAlignByString store any
   * string unchanged, so these constants only help callers and are not enforced anywhere in this
   * class.
   */
  public static final String ALIGN_LEFT = "left";
  public static final String ALIGN_ALL = "all";
  public static final String ALIGN_RIGHT = "right";
  public static final String ALIGN_NONE = "none";

  /**
   * Namespace context bound to this node and to the XHTML namespace. init feeds the parsed element
   * into it, makeElement uses it to set up namespaces on the new DOM element, and the text writers
   * take their element prefix and namespace mappings from it. rSetRNSContext can replace it, and
   * later output then follows the replacement.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
  private String id_;
  /**
   * The class attribute kept as a list of separate values. null means the attribute is absent, and
   * then no class attribute is written. A non-null list, even an empty one, makes makeElement and
   * every makeTextElement overload emit a class attribute.
   */
  private java.util.List classValue_ = null;
  private String title_;
  private String style_;
  /**
   * Two separate language fields. xmlLang_ holds xml:lang in the XML namespace and is read and
   * written through URelaxer2 with that namespace. lang_ holds the plain lang attribute and goes
   * through URelaxer. Both are stored as Locale and are written as its string form.
   */
  private java.util.Locale xmlLang_;
  private java.util.Locale lang_;
  private String dir_;
  private String onclick_;
  private String ondblclick_;
  private String onmousedown_;
  private String onmouseup_;
  private String onmouseover_;
  private String onmousemove_;
  private String onmouseout_;
  private String onkeypress_;
  private String onkeydown_;
  private String onkeyup_;
  private String align_;
  /**
   * Children in document order, each expected to be an IXhInlineModelMixed (text wrapped as
   * RString, or an inline element object). Unlike classValue_, this list starts non-null and is
   * only ever cleared, never set to null, so the size and loop code needs no null check.
   */
  private java.util.List content_ = new java.util.ArrayList();

  /**
   * Link to the enclosing node, set by the parent's add and set methods. rGetRContextResolved
   * walks up through it when this node has no RContext of its own.
   */
  private IRNode parentRNode_;
  /**
   * Context shared across a tree of nodes. When it is non-null, setId registers this node under
   * its id in it, and rSetRContext pushes it down to every child.
   */
  private RContext rContext_;

  /**
   * Creates an empty h5 with no attributes, an empty content list, no parent and no RContext; the
   * namespace context is still created by the field initializer.
   */
  public XhH5()
  {
  }

  /**
   * Copy constructor: builds a deep copy of source through setup(XhH5), so the new object has its
   * own content children and its own class list.
   */
  public XhH5(XhH5 source)
  {
    setup(source);
  }

  /**
   * Builds from the next element on the caller's stack. setup(RStack) pops that element, so the
   * stack moves past it.
   */
  public XhH5(RStack stack)
  {
    setup(stack);
  }

  /**
   * Uses the document's root element. doc must not be null, and the root is expected to be the h5
   * itself.
   */
  public XhH5(org.w3c.dom.Document doc)
  {
    setup(doc.getDocumentElement());
  }
  
  public XhH5(org.w3c.dom.Element element)
  {
    setup(element);
  }

  /**
   * This and the later stream-style constructors parse XML first and then read the root element.
   * Any I/O, SAX or parser-configuration failure is thrown straight to the caller, leaving no
   * partly built object.
   */
  public XhH5(java.io.File file)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(file);
  }

  /**
   * The string is passed to UJAXP as a location to load and parse, not as markup text to parse
   * directly.
   */
  public XhH5(String uri)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(uri);
  }

  public XhH5(java.net.URL url)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(url);
  }

  public XhH5(java.io.InputStream in)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(in);
  }

  public XhH5(org.xml.sax.InputSource is)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(is);
  }

  public XhH5(java.io.Reader reader)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(reader);
  }

  /**
   * Deep copy through the setters, so setId also registers the copied id with this object's
   * rContext_ if one is already set. getClassValue returns a fresh array and setClassValue refills
   * this object's own list, so the two objects never share the list. An absent class stays absent,
   * because null flows through both calls. The Locale values are shared as they are.
   */
  public void setup(XhH5 source)
  {
    setId(source.getId());
    setClassValue(source.getClassValue());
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
    // Clearing first makes setup replace the content rather than append to it. Calling it on an
    // already filled instance therefore leaves only the copied children.
    content_.clear();
    // Each source child is cloned, and clone returns Object, so the cast restores the element
    // type. addContent then makes this object the parent of the copy, which leaves the source's
    // children and their parent links untouched.
    for (int i = 0, size=source.content_.size(); i < size; i++) {
      addContent(
        (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)source.getContent(i).clone());
    }
  }

  /**
   * Only the root element matters; nothing else in the document is read.
   */
  public void setup(org.w3c.dom.Document doc)
  {
    setup(doc.getDocumentElement());
  }
  
  public void setup(org.w3c.dom.Element element)
  {
    init(element);
  }

  /**
   * Pops rather than peeks, so the caller's stack loses exactly one element. Callers normally
   * check isMatch(stack) first, so the popped element is known to be an h5.
   */
  public void setup(RStack stack)
  {
    init(stack.popElement());
  }

  /**
   * Reads attributes first, then the children. Fields are assigned directly instead of through the
   * setters, so no id registration with rContext_ takes place while parsing; it happens later
   * through rSetRContext or setId.
   */
  private void init(org.w3c.dom.Element element)
  {
    // The factory builds every child object below, which keeps object creation for the whole
    // vocabulary in one replaceable place.
    org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
    // A fresh stack over element supplies the nodes that the match loop below consumes. It is
    // local, so whatever is left on it afterwards is simply dropped.
    RStack stack = new RStack(element);

    // Hands the parsed element to rNSContext_, the same context that makeElement and the text
    // writers later use for namespace setup and prefixes. This has to run before any output is
    // produced from this object.
    rNSContext_.declareNamespace(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    // class is read as a list of values to fit classValue_. The other plain attributes are read as
    // single strings, and both language attributes are converted to Locale.
    classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    // xml:lang is looked up by the XML namespace through URelaxer2, while the unprefixed lang on
    // the next line goes through URelaxer. The two are kept apart because they are different
    // attributes.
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
    // Clearing makes re-parsing an existing instance replace its children instead of adding to
    // them.
    content_.clear();
    // Each pass tries the child types in a fixed order; the first match is built by the factory
    // and added, and continue restarts from the top. For example, text "Intro " followed by an em
    // element gives an RString, then an XhEm, and then a pass where nothing matches, which ends
    // the loop. Each create call must consume from the stack, or continue would loop forever.
    for (;;) {
      // RString is tested first on every pass, so text between child elements is picked up before
      // any element type is tried.
      if (org.qualeza.vocabulary.xhtml_1_0.RString.isMatch(stack)) {
        addContent(factory.createRString(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatch(stack)) {
        addContent(factory.createXhObject(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhA.isMatch(stack)) {
        addContent(factory.createXhA(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatch(stack)) {
        addContent(factory.createXhButton(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatch(stack)) {
        addContent(factory.createXhLabel(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatch(stack)) {
        addContent(factory.createXhMap(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatch(stack)) {
        addContent(factory.createXhAcronym(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatch(stack)) {
        addContent(factory.createXhBig(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatch(stack)) {
        addContent(factory.createXhVar(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatch(stack)) {
        addContent(factory.createXhApplet(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatch(stack)) {
        addContent(factory.createXhIframe(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatch(stack)) {
        addContent(factory.createXhFont(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatch(stack)) {
        addContent(factory.createXhBdo(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatch(stack)) {
        addContent(factory.createXhSelect(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatch(stack)) {
        addContent(factory.createXhScript(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatch(stack)) {
        addContent(factory.createXhBr(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatch(stack)) {
        addContent(factory.createXhBasefont(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatch(stack)) {
        addContent(factory.createXhDel(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatch(stack)) {
        addContent(factory.createXhIns(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatch(stack)) {
        addContent(factory.createXhInput(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatch(stack)) {
        addContent(factory.createXhTextarea(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatch(stack)) {
        addContent(factory.createXhNoscript(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatch(stack)) {
        addContent(factory.createXhAbbr(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatch(stack)) {
        addContent(factory.createXhCite(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatch(stack)) {
        addContent(factory.createXhCode(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatch(stack)) {
        addContent(factory.createXhDfn(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatch(stack)) {
        addContent(factory.createXhEm(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatch(stack)) {
        addContent(factory.createXhKbd(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatch(stack)) {
        addContent(factory.createXhQ(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatch(stack)) {
        addContent(factory.createXhSamp(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatch(stack)) {
        addContent(factory.createXhSpan(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatch(stack)) {
        addContent(factory.createXhStrong(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatch(stack)) {
        addContent(factory.createXhImg(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhB.isMatch(stack)) {
        addContent(factory.createXhB(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhI.isMatch(stack)) {
        addContent(factory.createXhI(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatch(stack)) {
        addContent(factory.createXhSmall(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatch(stack)) {
        addContent(factory.createXhSub(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatch(stack)) {
        addContent(factory.createXhSup(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatch(stack)) {
        addContent(factory.createXhTt(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhS.isMatch(stack)) {
        addContent(factory.createXhS(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatch(stack)) {
        addContent(factory.createXhStrike(stack)); continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhU.isMatch(stack)) {
        addContent(factory.createXhU(stack)); continue;
      }
      // Reached when no type matches the next node. Any nodes still on the local stack are ignored
      // without an error, so parsing is lenient even where isMatch would reject the element.
      break;
    }
  }

  /**
   * Does not call super.clone. It returns whatever the shared factory's createXhH5 builds from
   * this object, and the copy constructor path through setup(XhH5) clones each child rather than
   * sharing it.
   */
  public Object clone()
  {
    org.qualeza.vocabulary.xhtml_1_0.IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
    return factory.createXhH5(this);
  }

  /**
   * Builds the h5 DOM element, adds its attributes and children, and attaches it to parent as the
   * last step. A null attribute field means the attribute is left out, while an empty string is
   * still written.
   */
  public void makeElement(org.w3c.dom.Node parent)
  {
    org.w3c.dom.Document doc;
    // A Document has no owner document (DOM returns null for it), so when the parent is itself the
    // document it must be used directly to create the element.
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    // The element is always created in the XHTML namespace with the local name h5, whatever prefix
    // the namespace context later assigns.
    org.w3c.dom.Element element = doc.createElementNS("http://www.w3.org/1999/xhtml","h5");
    // Namespace setup comes before the attributes so that the namespaced xml:lang written below
    // can use the context's mappings.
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
    // xml:lang is written with its namespace and the context through URelaxer2, in contrast to the
    // unprefixed lang written just after it.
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
    // Each child appends its own DOM nodes into element in list order, so the DOM order matches
    // content_ order.
    for (int i = 0, size=content_.size(); i < size; i++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)content_.get(i);
      value.makeElement(element);
    }
    // The element is attached only after it is fully built, so a failure while building children
    // leaves parent unchanged.
    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL and reuses the URL overload, so files and URLs are parsed the same
   * way.
   */
  public void setup(java.io.File file)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(file.toURL());
  }

  /**
   * The string is a location for UJAXP to load. The parsed document then goes through
   * setup(Document), which reads only its root element.
   */
  public void setup(String uri)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(uri, 2));
  }

  /**
   * Same flow as the other overloads: UJAXP parses the source, and the root element is read by
   * init.
   */
  public void setup(java.net.URL url)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(java.io.InputStream in)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(org.xml.sax.InputSource is)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(java.io.Reader reader)
    throws
    java.io.IOException,
    org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Creates an empty document and calls makeElement with the document itself as parent, which
   * takes the instanceof Document branch and makes this h5 the root element.
   */
  public org.w3c.dom.Document makeDocument()
    throws
    javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Replaces all content with a single RString built from value. setContentByString below does
   * exactly the same thing.
   */
  public void setContent(String value)
  {
    setContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
  }
  
  public void setContentByString(String value)
  {
    setContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
  }
  
  /**
   * Appends one RString built from value after the existing children; addContentByString is
   * identical.
   */
  public void addContent(String value)
  {
    addContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
  }
  
  public void addContentByString(String value)
  {
    addContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
  }
  
  /**
   * The DOM node overloads also wrap the node in an RString, so a node is stored as text content
   * rather than as an element child.
   */
  public void setContent(org.w3c.dom.Node value)
  {
    setContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
  }
  
  public void setContentByString(org.w3c.dom.Node value)
  {
    setContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
  }
  
  public void addContent(org.w3c.dom.Node value)
  {
    addContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
  }
  
  public void addContentByString(org.w3c.dom.Node value)
  {
    addContent(new org.qualeza.vocabulary.xhtml_1_0.RString(value));
  }
  

  /*====================================================================== 
   * Function : IRNSContainer.rGetRNSContext
   * Comment  : RNSContext のアクセスメソッド
   *======================================================================*/
  public final RNSContext rGetRNSContext()
  {
    return rNSContext_;
  }

  /**
   * Replacing the context affects only later namespace setup and output. It does not touch the
   * children's namespace contexts.
   */
  public final void rSetRNSContext(RNSContext rNSContext)
  {
    rNSContext_ = rNSContext;
  }
  
  /*====================================================================== 
   * Function : getId
   * Comment  : id のアクセスメソッドです
   *======================================================================*/
  public final String getId()
  {
    return id_;
  }

  /*====================================================================== 
   * Function : setId
   * Comment  : id のアクセスメソッドです
   *======================================================================*/
  public final void setId(String id)
  {
    id_ = id;
    if (rContext_ != null) {
      rContext_.setIRNode(id,this);
    }
  }

  /*====================================================================== 
   * Function : getClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final String[] getClassValue()
  {
    if (classValue_ == null) {
      return null;
    }
    String[] array = new String[classValue_.size()];
    return (String[])classValue_.toArray(array);
  }

  /*====================================================================== 
   * Function : setClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void setClassValue(String[] classValue)
  {
    if (classValue == null) {
      classValue_ = null;
      return;
    }
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.clear();
    for (int i = 0; i < classValue.length; i++) {
      addClassValue(classValue[i]);
    }
  }

  /*====================================================================== 
   * Function : setClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void setClassValue(String classValue)
  {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.clear();
    addClassValue(classValue);
  }

  /*====================================================================== 
   * Function : addClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void addClassValue(String classValue)
  {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.add(classValue);
  }

  /*====================================================================== 
   * Function : addClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void addClassValue(String[] classValue)
  {
    for (int i = 0; i < classValue.length; i++) {
      addClassValue(classValue[i]);
    }
  }

  /*====================================================================== 
   * Function : sizeClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final int sizeClassValue()
  {
    if (classValue_ == null) {
      return -1;
    }
    return classValue_.size();
  }

  /*====================================================================== 
   * Function : getClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final String getClassValue(int index)
  {
    return (String)classValue_.get(index);
  }

  /*====================================================================== 
   * Function : setClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void setClassValue(int index, String classValue)
  {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.set(index, classValue);
  }

  /*====================================================================== 
   * Function : addClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void addClassValue(int index, String classValue)
  {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.add(index, classValue);
  }

  /*====================================================================== 
   * Function : removeClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void removeClassValue(int index)
  {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.remove(index);
  }

  /*====================================================================== 
   * Function : removeClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void removeClassValue(String classValue)
  {
    if (classValue_ == null) {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.remove(classValue);
  }

  /*====================================================================== 
   * Function : clearClassValue
   * Comment  : class-value のアクセスメソッドです
   *======================================================================*/
  public final void clearClassValue()
  {
    if (classValue_ == null) {
      return;
    }
    classValue_.clear();
  }

  /*====================================================================== 
   * Function : getTitle
   * Comment  : title のアクセスメソッドです
   *======================================================================*/
  public final String getTitle()
  {
    return title_;
  }

  /*====================================================================== 
   * Function : setTitle
   * Comment  : title のアクセスメソッドです
   *======================================================================*/
  public final void setTitle(String title)
  {
    title_ = title;
  }

  /*====================================================================== 
   * Function : getStyle
   * Comment  : style のアクセスメソッドです
   *======================================================================*/
  public final String getStyle()
  {
    return style_;
  }

  /*====================================================================== 
   * Function : setStyle
   * Comment  : style のアクセスメソッドです
   *======================================================================*/
  public final void setStyle(String style)
  {
    style_ = style;
  }

  /*====================================================================== 
   * Function : getXmlLang
   * Comment  : xml:lang のアクセスメソッドです
   *======================================================================*/
  public final java.util.Locale getXmlLang()
  {
    return xmlLang_;
  }

  /*====================================================================== 
   * Function : setXmlLang
   * Comment  : xml:lang のアクセスメソッドです
   *======================================================================*/
  public final void setXmlLang(java.util.Locale xmlLang)
  {
    xmlLang_ = xmlLang;
  }

  /*====================================================================== 
   * Function : getLang
   * Comment  : lang のアクセスメソッドです
   *======================================================================*/
  public final java.util.Locale getLang()
  {
    return lang_;
  }

  /*====================================================================== 
   * Function : setLang
   * Comment  : lang のアクセスメソッドです
   *======================================================================*/
  public final void setLang(java.util.Locale lang)
  {
    lang_ = lang;
  }

  /*====================================================================== 
   * Function : getDir
   * Comment  : dir のアクセスメソッドです
   *======================================================================*/
  public final String getDir()
  {
    return dir_;
  }

  /*====================================================================== 
   * Function : setDir
   * Comment  : dir のアクセスメソッドです
   *======================================================================*/
  public final void setDir(String dir)
  {
    dir_ = dir;
  }

  /*====================================================================== 
   * Function : getOnclick
   * Comment  : onclick のアクセスメソッドです
   *======================================================================*/
  public final String getOnclick()
  {
    return onclick_;
  }

  /*====================================================================== 
   * Function : setOnclick
   * Comment  : onclick のアクセスメソッドです
   *======================================================================*/
  public final void setOnclick(String onclick)
  {
    onclick_ = onclick;
  }

  /*====================================================================== 
   * Function : getOndblclick
   * Comment  : ondblclick のアクセスメソッドです
   *======================================================================*/
  public final String getOndblclick()
  {
    return ondblclick_;
  }

  /*====================================================================== 
   * Function : setOndblclick
   * Comment  : ondblclick のアクセスメソッドです
   *======================================================================*/
  public final void setOndblclick(String ondblclick)
  {
    ondblclick_ = ondblclick;
  }

  /*====================================================================== 
   * Function : getOnmousedown
   * Comment  : onmousedown のアクセスメソッドです
   *======================================================================*/
  public final String getOnmousedown()
  {
    return onmousedown_;
  }

  /*====================================================================== 
   * Function : setOnmousedown
   * Comment  : onmousedown のアクセスメソッドです
   *======================================================================*/
  public final void setOnmousedown(String onmousedown)
  {
    onmousedown_ = onmousedown;
  }

  /*====================================================================== 
   * Function : getOnmouseup
   * Comment  : onmouseup のアクセスメソッドです
   *======================================================================*/
  public final String getOnmouseup()
  {
    return onmouseup_;
  }

  /*====================================================================== 
   * Function : setOnmouseup
   * Comment  : onmouseup のアクセスメソッドです
   *======================================================================*/
  public final void setOnmouseup(String onmouseup)
  {
    onmouseup_ = onmouseup;
  }

  /*====================================================================== 
   * Function : getOnmouseover
   * Comment  : onmouseover のアクセスメソッドです
   *======================================================================*/
  public final String getOnmouseover()
  {
    return onmouseover_;
  }

  /*====================================================================== 
   * Function : setOnmouseover
   * Comment  : onmouseover のアクセスメソッドです
   *======================================================================*/
  public final void setOnmouseover(String onmouseover)
  {
    onmouseover_ = onmouseover;
  }

  /*====================================================================== 
   * Function : getOnmousemove
   * Comment  : onmousemove のアクセスメソッドです
   *======================================================================*/
  public final String getOnmousemove()
  {
    return onmousemove_;
  }

  /*====================================================================== 
   * Function : setOnmousemove
   * Comment  : onmousemove のアクセスメソッドです
   *======================================================================*/
  public final void setOnmousemove(String onmousemove)
  {
    onmousemove_ = onmousemove;
  }

  /*====================================================================== 
   * Function : getOnmouseout
   * Comment  : onmouseout のアクセスメソッドです
   *======================================================================*/
  public final String getOnmouseout()
  {
    return onmouseout_;
  }

  /*====================================================================== 
   * Function : setOnmouseout
   * Comment  : onmouseout のアクセスメソッドです
   *======================================================================*/
  public final void setOnmouseout(String onmouseout)
  {
    onmouseout_ = onmouseout;
  }

  /*====================================================================== 
   * Function : getOnkeypress
   * Comment  : onkeypress のアクセスメソッドです
   *======================================================================*/
  public final String getOnkeypress()
  {
    return onkeypress_;
  }

  /*====================================================================== 
   * Function : setOnkeypress
   * Comment  : onkeypress のアクセスメソッドです
   *======================================================================*/
  public final void setOnkeypress(String onkeypress)
  {
    onkeypress_ = onkeypress;
  }

  /*====================================================================== 
   * Function : getOnkeydown
   * Comment  : onkeydown のアクセスメソッドです
   *======================================================================*/
  public final String getOnkeydown()
  {
    return onkeydown_;
  }

  /*====================================================================== 
   * Function : setOnkeydown
   * Comment  : onkeydown のアクセスメソッドです
   *======================================================================*/
  public final void setOnkeydown(String onkeydown)
  {
    onkeydown_ = onkeydown;
  }

  /*====================================================================== 
   * Function : getOnkeyup
   * Comment  : onkeyup のアクセスメソッドです
   *======================================================================*/
  public final String getOnkeyup()
  {
    return onkeyup_;
  }

  /*====================================================================== 
   * Function : setOnkeyup
   * Comment  : onkeyup のアクセスメソッドです
   *======================================================================*/
  public final void setOnkeyup(String onkeyup)
  {
    onkeyup_ = onkeyup;
  }

  /*====================================================================== 
   * Function : getAlign
   * Comment  : align のアクセスメソッドです
   *======================================================================*/
  public final String getAlign()
  {
    return align_;
  }

  /*====================================================================== 
   * Function : setAlign
   * Comment  : align のアクセスメソッドです
   *======================================================================*/
  public final void setAlign(String align)
  {
    align_ = align;
  }

  /*====================================================================== 
   * Function : getContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] getContent()
  {
    org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] array = new org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[content_.size()];
    return (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[])content_.toArray(array);
  }

  /*====================================================================== 
   * Function : setContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void setContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] content)
  {
    content_.clear();
    for (int i = 0; i < content.length; i++) {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetRContext(rGetRContext());
    }
  }

  /*====================================================================== 
   * Function : setContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void setContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content)
  {
    content_.clear();
    addContent(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    if (content != null) {
      content.rSetRContext(rGetRContext());
    }
  }

  /*====================================================================== 
   * Function : addContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void addContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content)
  {
    content_.add(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    if (content != null) {
      content.rSetRContext(rGetRContext());
    }
  }

  /*====================================================================== 
   * Function : addContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void addContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed[] content)
  {
    for (int i = 0; i < content.length; i++) {
      addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetRContext(rGetRContext());
    }
  }

  /*====================================================================== 
   * Function : sizeContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final int sizeContent()
  {
    return content_.size();
  }

  /*====================================================================== 
   * Function : getContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed getContent(int index)
  {
    return (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)content_.get(index);
  }

  /*====================================================================== 
   * Function : setContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void setContent(int index, org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content)
  {
    content_.set(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /*====================================================================== 
   * Function : addContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void addContent(int index, org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content)
  {
    content_.add(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /*====================================================================== 
   * Function : removeContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void removeContent(int index)
  {
    content_.remove(index);
  }

  /*====================================================================== 
   * Function : removeContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void removeContent(org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed content)
  {
    content_.remove(content);
  }

  /*====================================================================== 
   * Function : clearContent
   * Comment  : content のアクセスメソッドです
   *======================================================================*/
  public final void clearContent()
  {
    content_.clear();
  }
  
  /*====================================================================== 
   * Function : makeTextDocument
   * Comment  : Make text document 
   *======================================================================*/
  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the start tag, the namespace mappings, the non-null attributes in a fixed order, any
   * attributes the children contribute, then the children's markup and the end tag. For example,
   * with only id "x" and title "T" set, id="x" comes before title="T" in the start tag. The Writer
   * and PrintWriter overloads below must be kept in the same order.
   */
  public void makeTextElement(StringBuffer buffer)
  {
    // The prefix is looked up once and reused for the end tag, so the start and end tag names
    // always match.
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.append("<");
    URelaxer.makeQName(prefix, "h5", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.append("=\"");
      // Values are escaped by escapeAttrQuot because they sit inside double quotes; an id
      // containing a quote would otherwise end the attribute early.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    if (classValue_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.append("=\"");
      // getString turns the array copy of the class list into a single attribute value.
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
    // Both language attributes are written from the Locale's string form through getString,
    // without escapeAttrQuot.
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
    // Children are asked for attributes before the start tag closes, so a child may add attributes
    // to this element's tag. This class's own makeTextAttribute writes nothing.
    for (int i = 0, size=content_.size(); i < size; i++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");
    // Children write their markup in list order between the tags, recursing through their own
    // makeTextElement.
    for (int i = 0, size=content_.size(); i < size; i++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "h5", buffer);
    buffer.append(">");
  }
  /**
   * Same output as the StringBuffer version, written to a Writer. Any IOException from the writer
   * escapes part way through, leaving a partial tag already written.
   */
  public void makeTextElement(java.io.Writer buffer)
    throws java.io.IOException
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.write("<");
    URelaxer.makeQName(prefix, "h5", buffer);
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
    for (int i = 0, size=content_.size(); i < size; i++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    for (int i = 0, size=content_.size(); i < size; i++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "h5", buffer);
    buffer.write(">");
  }

  /**
   * Same output again, sent to a PrintWriter. Its print methods do not throw, and write errors are
   * only reported through the PrintWriter's checkError.
   */
  public void makeTextElement(java.io.PrintWriter buffer)
  {
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.print("<");
    URelaxer.makeQName(prefix, "h5", buffer);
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
    for (int i = 0, size=content_.size(); i < size; i++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    for (int i = 0, size=content_.size(); i < size; i++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed value = (org.qualeza.vocabulary.xhtml_1_0.IXhInlineModelMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "h5", buffer);
    buffer.print(">");
  }

  /**
   * Writes nothing, so when an enclosing element's text writer asks an h5 child for attributes, as
   * this class does for its own children, nothing is added to that parent's tag. The Writer and
   * PrintWriter overloads below are empty in the same way.
   */
  public void makeTextAttribute(StringBuffer buffer)
  {
  }

  public void makeTextAttribute(java.io.Writer buffer)
    throws java.io.IOException
  {
  }

  public void makeTextAttribute(java.io.PrintWriter buffer)
  {
  }

  /*====================================================================== 
   * Function : getIdAsString
   * Comment  : id のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getIdAsString()
  {
    return URelaxer.getString(this.getId());
  }

  /*====================================================================== 
   * Function : getClassValueAsString
   * Comment  : class-value のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getClassValueAsString()
  {
    return URelaxer.getString(this.getClassValue());
  }

  /*====================================================================== 
   * Function : getTitleAsString
   * Comment  : title のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getTitleAsString()
  {
    return URelaxer.getString(this.getTitle());
  }

  /*====================================================================== 
   * Function : getStyleAsString
   * Comment  : style のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getStyleAsString()
  {
    return URelaxer.getString(this.getStyle());
  }

  /*====================================================================== 
   * Function : getXmlLangAsString
   * Comment  : xml:lang のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getXmlLangAsString()
  {
    return URelaxer.getString(this.getXmlLang());
  }

  /*====================================================================== 
   * Function : getLangAsString
   * Comment  : lang のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getLangAsString()
  {
    return URelaxer.getString(this.getLang());
  }

  /*====================================================================== 
   * Function : getDirAsString
   * Comment  : dir のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getDirAsString()
  {
    return URelaxer.getString(this.getDir());
  }

  /*====================================================================== 
   * Function : getOnclickAsString
   * Comment  : onclick のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnclickAsString()
  {
    return URelaxer.getString(this.getOnclick());
  }

  /*====================================================================== 
   * Function : getOndblclickAsString
   * Comment  : ondblclick のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOndblclickAsString()
  {
    return URelaxer.getString(this.getOndblclick());
  }

  /*====================================================================== 
   * Function : getOnmousedownAsString
   * Comment  : onmousedown のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnmousedownAsString()
  {
    return URelaxer.getString(this.getOnmousedown());
  }

  /*====================================================================== 
   * Function : getOnmouseupAsString
   * Comment  : onmouseup のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnmouseupAsString()
  {
    return URelaxer.getString(this.getOnmouseup());
  }

  /*====================================================================== 
   * Function : getOnmouseoverAsString
   * Comment  : onmouseover のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnmouseoverAsString()
  {
    return URelaxer.getString(this.getOnmouseover());
  }

  /*====================================================================== 
   * Function : getOnmousemoveAsString
   * Comment  : onmousemove のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnmousemoveAsString()
  {
    return URelaxer.getString(this.getOnmousemove());
  }

  /*====================================================================== 
   * Function : getOnmouseoutAsString
   * Comment  : onmouseout のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnmouseoutAsString()
  {
    return URelaxer.getString(this.getOnmouseout());
  }

  /*====================================================================== 
   * Function : getOnkeypressAsString
   * Comment  : onkeypress のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnkeypressAsString()
  {
    return URelaxer.getString(this.getOnkeypress());
  }

  /*====================================================================== 
   * Function : getOnkeydownAsString
   * Comment  : onkeydown のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnkeydownAsString()
  {
    return URelaxer.getString(this.getOnkeydown());
  }

  /*====================================================================== 
   * Function : getOnkeyupAsString
   * Comment  : onkeyup のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getOnkeyupAsString()
  {
    return URelaxer.getString(this.getOnkeyup());
  }

  /*====================================================================== 
   * Function : getAlignAsString
   * Comment  : align のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public String getAlignAsString()
  {
    return URelaxer.getString(this.getAlign());
  }

  /*====================================================================== 
   * Function : setIdByString
   * Comment  : id のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setIdByString(String string)
  {
    setId(string);
  }

  /*====================================================================== 
   * Function : setClassValueByString
   * Comment  : class-value のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setClassValueByString(String string)
  {
    setClassValue(URelaxer.getStringList(string));
  }

  /*====================================================================== 
   * Function : setTitleByString
   * Comment  : title のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setTitleByString(String string)
  {
    setTitle(string);
  }

  /*====================================================================== 
   * Function : setStyleByString
   * Comment  : style のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setStyleByString(String string)
  {
    setStyle(string);
  }

  /*====================================================================== 
   * Function : setXmlLangByString
   * Comment  : xml:lang のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setXmlLangByString(String string)
  {
    // The string is converted to a Locale by URelaxer.getLocale before it is stored; the lang
    // version below does the same.
    setXmlLang(URelaxer.getLocale(string));
  }

  /*====================================================================== 
   * Function : setLangByString
   * Comment  : lang のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setLangByString(String string)
  {
    setLang(URelaxer.getLocale(string));
  }

  /*====================================================================== 
   * Function : setDirByString
   * Comment  : dir のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setDirByString(String string)
  {
    setDir(string);
  }

  /*====================================================================== 
   * Function : setOnclickByString
   * Comment  : onclick のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnclickByString(String string)
  {
    setOnclick(string);
  }

  /*====================================================================== 
   * Function : setOndblclickByString
   * Comment  : ondblclick のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOndblclickByString(String string)
  {
    setOndblclick(string);
  }

  /*====================================================================== 
   * Function : setOnmousedownByString
   * Comment  : onmousedown のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnmousedownByString(String string)
  {
    setOnmousedown(string);
  }

  /*====================================================================== 
   * Function : setOnmouseupByString
   * Comment  : onmouseup のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnmouseupByString(String string)
  {
    setOnmouseup(string);
  }

  /*====================================================================== 
   * Function : setOnmouseoverByString
   * Comment  : onmouseover のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnmouseoverByString(String string)
  {
    setOnmouseover(string);
  }

  /*====================================================================== 
   * Function : setOnmousemoveByString
   * Comment  : onmousemove のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnmousemoveByString(String string)
  {
    setOnmousemove(string);
  }

  /*====================================================================== 
   * Function : setOnmouseoutByString
   * Comment  : onmouseout のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnmouseoutByString(String string)
  {
    setOnmouseout(string);
  }

  /*====================================================================== 
   * Function : setOnkeypressByString
   * Comment  : onkeypress のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnkeypressByString(String string)
  {
    setOnkeypress(string);
  }

  /*====================================================================== 
   * Function : setOnkeydownByString
   * Comment  : onkeydown のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnkeydownByString(String string)
  {
    setOnkeydown(string);
  }

  /*====================================================================== 
   * Function : setOnkeyupByString
   * Comment  : onkeyup のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setOnkeyupByString(String string)
  {
    setOnkeyup(string);
  }

  /*====================================================================== 
   * Function : setAlignByString
   * Comment  : align のアクセスメソッドです(String 経由). 
   *======================================================================*/
  public void setAlignByString(String string)
  {
    setAlign(string);
  }

  /**
   * Returns the element's markup, which changes as the object is edited. If serialising throws, it
   * falls back to Object.toString, which gives the class name and hash code.
   */
  public String toString()
  {
    try {
      return makeTextDocument();
    }
    catch (Exception e) {
      return super.toString();
    }
  }


  /*====================================================================== 
   * Function : enter
   * Comment  : Visitor Pattern implementation
   *======================================================================*/
  public boolean enter(IRVisitor visitor)
  {
    return visitor.enter(this);
  }

  /*====================================================================== 
   * Function : leave
   * Comment  : Visitor Pattern implementation
   *======================================================================*/
  public void leave(IRVisitor visitor)
  {
    visitor.leave(this);
  }

  /*====================================================================== 
   * Function : getter/setter of rParent
   *======================================================================*/
  public final IRNode rGetParentRNode()
  {
    return parentRNode_;
  }

  public final void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_ = parentRNode;
  }

  /*====================================================================== 
   * Function : rGetRNodes
   *======================================================================*/
  public IRNode[] rGetRNodes()
  {
    java.util.List classNodes = new java.util.ArrayList();
    classNodes.addAll(content_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  /*====================================================================== 
   * Function : getter/setter of rContext
   *======================================================================*/
  public final RContext rGetRContext()
  {
    return rContext_;
  }

  /**
   * Stores the context, pushes it down to every child, which in turn push it to their own
   * children, and then makes sure this node has an id. For example, an h5 without an id given a
   * non-null context gets one from makeAutoID, which setId then registers, so later output gains
   * an id attribute. With a null context the id is kept and nothing is registered.
   */
  public final void rSetRContext(RContext rContext)
  {
    rContext_ = rContext;
    IRNode[] contextRNodes = rGetRNodes();
    for (int i = 0; i < contextRNodes.length; i++) {
      contextRNodes[i].rSetRContext(rContext_);
    }
    String id = getId();
    if (id == null && rContext != null) {
      id = rContext.makeAutoID();
    }
    setId(id);
  }

  /*====================================================================== 
   * Function : rGetRContextResolved
   *======================================================================*/
  public RContext rGetRContextResolved()
  {
    if (rContext_ != null) {
      return rContext_;
    }
    if (parentRNode_ == null) {
      return null;
    }
    return parentRNode_.rGetRContextResolved();
  }

  /*====================================================================== 
   * Function : isMatch(Element) 
   *======================================================================*/
  public static boolean isMatch(org.w3c.dom.Element element)
  {
    if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml","h5")) {
      return false;
    }
    // A separate stack over element, so probing the children here has no effect on any stack the
    // caller holds.
    RStack target = new RStack(element);
    boolean $match$ = false;
    if (org.qualeza.vocabulary.xhtml_1_0.RString.isMatch(target)) {
      $match$ = true;
    }
    // Each isMatchHungry call pops the child it accepts, and continue retries the whole list; the
    // loop stops at the first child that no type accepts.
    for (;;) {
      if (org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhA.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhB.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhI.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhS.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      if (org.qualeza.vocabulary.xhtml_1_0.XhU.isMatchHungry(target)) {
        $match$ = true; continue;
      }
      break;
    }
    // Anything left over means a child that none of the listed types accept, for example an
    // element nested inside the h5 that fits none of them, so the whole element is rejected.
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Peeks without consuming. An empty stack gives null, which means no match.
   */
  public static boolean isMatch(RStack stack)
  {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }
  
  /**
   * Pops the element only when it matches, so an enclosing parser's greedy loop, like the one in
   * isMatch above, moves forward exactly one element per success and stays put on failure.
   */
  public static boolean isMatchHungry(RStack stack)
  {
    org.w3c.dom.Element element = stack.peekElement();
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
