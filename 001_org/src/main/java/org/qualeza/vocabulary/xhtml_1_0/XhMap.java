/*
 * Represents one XHTML map element as a mutable Java object: the element's attributes live in
 * typed fields, and its child elements live in the ordered content_ list. Every input path (file,
 * URI, URL, stream, reader, DOM document, element or a shared RStack) ends in init. init reads the
 * attributes, then pulls child elements off a private RStack, asks each candidate type's isMatch
 * in a fixed order and builds the winner through the Xhtml_1_0Factory. Output goes the other way,
 * either through makeElement to a DOM tree or through the three makeTextElement variants to text;
 * each walks the same fields in the same order and then delegates to every child. The static
 * isMatch methods let a containing type test whether an element fits this content model before
 * building it, while the RContext, parent link and namespace context tie the object into a tree
 * that can resolve ids and prefixes.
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

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Implementing the inline, flow and block content-model interfaces lets one instance be typed as a
 * child of several container kinds. The clone method below supplies copies through the factory.
 */
public
class XhMap
  implements Serializable,
             Cloneable,
             IRNSContainer,
             IRVisitable,
             IRNode,
             IXhInlineModelMixed,
             IXhInlineModelMixedChoice,
             IXhFlowModelMixed,
             IXhFlowModelMixedChoice,
             IXhBlockMixMixed,
             IXhBlockMixMixedChoice {
  /** ltr */
  public static final String DIR_LTR = "ltr";

  /** rtl */
  public static final String DIR_RTL = "rtl";

  /**
   * Namespace declarations for this element, seeded with the XHTML namespace. init adds the
   * declarations found on a parsed element. makeElement and the text writers read it back to set
   * up namespaces and to find the prefix used for map.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

  /**
   *syntax: id="string" <p>
   */
  private String id_ = null;

  /**
   *syntax: class="character+" <p>
   */
  private List classValue_ = null;

  /**
   *syntax: title="%Text;" <p>
   */
  private String title_ = null;

  /**
   *syntax: xml:lang="ISO639Code" <p>
   */
  private Locale xmlLang_ = null;

  /**
   *syntax: lang="ISO639Code" <p>
   */
  private Locale lang_ = null;

  /**
   *syntax: dir="ltr|rtl" <p>
   */
  private String dir_ = null;

  /**
   *syntax: onclick="%Script;" <p>
   */
  private String onclick_ = null;

  /**
   *syntax: ondblclick="%Script;" <p>
   */
  private String ondblclick_ = null;

  /**
   *syntax: onmousedown="%Script;" <p>
   */
  private String onmousedown_ = null;

  /**
   *syntax: onmouseup="%Script;" <p>
   */
  private String onmouseup_ = null;

  /**
   *syntax: onmouseover="%Script;" <p>
   */
  private String onmouseover_ = null;

  /**
   *syntax: onmousemove="%Script;" <p>
   */
  private String onmousemove_ = null;

  /**
   *syntax: onmouseout="%Script;" <p>
   */
  private String onmouseout_ = null;

  /**
   *syntax: onkeypress="%Script;" <p>
   */
  private String onkeypress_ = null;

  /**
   *syntax: onkeydown="%Script;" <p>
   */
  private String onkeydown_ = null;

  /**
   *syntax: onkeyup="%Script;" <p>
   */
  private String onkeyup_ = null;

  /**
   *syntax: name="string" <p>
   */
  private String name_ = null;

  /**
   * Ordered children, each an IXhMapChoice. The list object is created once here and afterwards
   * only cleared or edited, so it is never null. Its order is the order used for both DOM and text
   * output.
   */
  private List content_ = new ArrayList();

  /**
   * Link to the containing node, set through rSetParentRNode. rGetRContextResolved climbs these
   * links when this node has no context of its own.
   */
  private IRNode parentRNode_ = null;
  /**
   * Context shared across a tree for id lookup. While it is null, setId only stores the value;
   * once it is set, every id change is registered in it.
   */
  private RContext rContext_ = null;

  /**
   * id_ starts as the empty string while every other attribute field stays null. A fresh map
   * therefore writes an id attribute on output, and rSetRContext keeps that id instead of asking
   * the context for an automatic one.
   */
  public XhMap() {
    id_ = "";
  }

  /**
   * Copy constructor; setup(XhMap) decides what is copied and how children are duplicated.
   */
  public
  XhMap (XhMap source) {
    setup(source);
  }

  /**
   * Builds from the next element on a parent's stack and consumes it, so the parent's own matching
   * loop moves on to the following sibling.
   */
  public
  XhMap (RStack stack) {
    setup(stack);
  }

  public
  XhMap (Document doc) {
    // Only the document's root element is read; nothing outside it affects the object.
    setup(doc.getDocumentElement());
  }

  public
  XhMap (Element element) {
    // Reads directly from the element, so no caller stack is touched.
    setup(element);
  }

  public
  XhMap (File file)
    throws IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    // Parses the file and builds from its root element; parser, configuration and I/O failures
    // reach the caller unchanged, as in the other parsing constructors.
    setup(file);
  }

  public
  XhMap (String uri)
    throws IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public
  XhMap (URL url)
    throws IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public
  XhMap (InputStream in)
    throws IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public
  XhMap (InputSource is)
    throws IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public
  XhMap (Reader reader)
    throws IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Overwrites this object with the state of source through the public setters. Because of this,
   * setId registers the copied id in this object's own context if one is set. The class list
   * becomes a new list filled from an array copy, and each child is cloned rather than shared. The
   * namespace context, the parent link and the RContext are not copied from source.
   */
  public void setup(XhMap source) {
    setId(source.getId());
    String[] classValue = source.getClassValue();
    if (classValue != null) {
      setClassValue(classValue);
    } else {
      // A source without a class attribute leaves this object without one too, instead of leaving
      // an empty list that would still be written out.
      classValue_ = null;
    }
    // Remaining attributes are copied by reference, which is enough because String and Locale are
    // immutable.
    setTitle(source.getTitle());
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
    setName(source.getName());
    // Cleared first, so calling setup on an already filled object replaces its children rather
    // than appending to them.
    content_.clear();
    for (int size = source.content_.size(), i = 0; i < size; i ++) {
      // Besides storing the clone, addContent points its parent at this object and hands it
      // whatever RContext this object holds at that moment.
      addContent((IXhMapChoice)source.getContent(i).clone());
    }
  }

  public void setup(Document doc) {
    // Only the root element is used; every parsing overload funnels through here into init.
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    // Pops rather than peeks, so the element is owned by this object and the caller's stack
    // advances past it.
    Element element = stack.popElement();
    init(element);
  }

  private void init(Element element) {
    // Children are created through the shared factory instead of by direct construction, so a
    // replaced factory controls which classes make up the tree.
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    // A fresh stack over this element's children. The loop below consumes it front to back,
    // independently of any stack the caller holds.
    RStack stack = new RStack(element);
    // Declarations are recorded before anything else so that they are available when this object
    // is later written out.
    rNSContext_.declareNamespace(element);

    //
    // id_
    //
    id_ = URelaxer.getAttributePropertyAsString(element, "id");

    //
    // classValue_
    //
    classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");

    //
    // title_
    //
    title_ = URelaxer.getAttributePropertyAsString(element, "title");

    //
    // xmlLang_
    //
    xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element, "http://www.w3.org/XML/1998/namespace", "lang");

    //
    // lang_
    //
    lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");

    //
    // dir_
    //
    dir_ = URelaxer.getAttributePropertyAsString(element, "dir");

    //
    // onclick_
    //
    onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");

    //
    // ondblclick_
    //
    ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");

    //
    // onmousedown_
    //
    onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");

    //
    // onmouseup_
    //
    onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");

    //
    // onmouseover_
    //
    onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");

    //
    // onmousemove_
    //
    onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");

    //
    // onmouseout_
    //
    onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");

    //
    // onkeypress_
    //
    onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");

    //
    // onkeydown_
    //
    onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");

    //
    // onkeyup_
    //
    onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");

    //
    // name_
    //
    name_ = URelaxer.getAttributePropertyAsString(element, "name");

    //
    // content_
    //
    content_.clear();
    // Consumes children in document order. Each pass tries the candidate types in the fixed order
    // below and takes the first whose isMatch accepts the next element. The factory call must
    // consume that element from the stack, or the same element would match again on every pass. An
    // element that several types would accept goes to the one listed earliest, so reordering these
    // tests changes which type is built.
    while (true) {
      if (XhOl.isMatch(stack)) {
        addContent(factory.createXhOl(stack));
        continue;
      }

      if (XhDl.isMatch(stack)) {
        addContent(factory.createXhDl(stack));
        continue;
      }

      if (XhMenu.isMatch(stack)) {
        addContent(factory.createXhMenu(stack));
        continue;
      }

      if (XhDiv.isMatch(stack)) {
        addContent(factory.createXhDiv(stack));
        continue;
      }

      if (XhIsindex.isMatch(stack)) {
        addContent(factory.createXhIsindex(stack));
        continue;
      }

      if (XhScript.isMatch(stack)) {
        addContent(factory.createXhScript(stack));
        continue;
      }

      if (XhDel.isMatch(stack)) {
        addContent(factory.createXhDel(stack));
        continue;
      }

      if (XhIns.isMatch(stack)) {
        addContent(factory.createXhIns(stack));
        continue;
      }

      if (XhUl.isMatch(stack)) {
        addContent(factory.createXhUl(stack));
        continue;
      }

      if (XhDir.isMatch(stack)) {
        addContent(factory.createXhDir(stack));
        continue;
      }

      if (XhFieldset.isMatch(stack)) {
        addContent(factory.createXhFieldset(stack));
        continue;
      }

      if (XhForm.isMatch(stack)) {
        addContent(factory.createXhForm(stack));
        continue;
      }

      if (XhNoscript.isMatch(stack)) {
        addContent(factory.createXhNoscript(stack));
        continue;
      }

      if (XhAddress.isMatch(stack)) {
        addContent(factory.createXhAddress(stack));
        continue;
      }

      if (XhBlockquote.isMatch(stack)) {
        addContent(factory.createXhBlockquote(stack));
        continue;
      }

      if (XhP.isMatch(stack)) {
        addContent(factory.createXhP(stack));
        continue;
      }

      if (XhPre.isMatch(stack)) {
        addContent(factory.createXhPre(stack));
        continue;
      }

      if (XhH1.isMatch(stack)) {
        addContent(factory.createXhH1(stack));
        continue;
      }

      if (XhH2.isMatch(stack)) {
        addContent(factory.createXhH2(stack));
        continue;
      }

      if (XhH3.isMatch(stack)) {
        addContent(factory.createXhH3(stack));
        continue;
      }

      if (XhH4.isMatch(stack)) {
        addContent(factory.createXhH4(stack));
        continue;
      }

      if (XhH5.isMatch(stack)) {
        addContent(factory.createXhH5(stack));
        continue;
      }

      if (XhH6.isMatch(stack)) {
        addContent(factory.createXhH6(stack));
        continue;
      }

      if (XhHr.isMatch(stack)) {
        addContent(factory.createXhHr(stack));
        continue;
      }

      if (XhTable.isMatch(stack)) {
        addContent(factory.createXhTable(stack));
        continue;
      }

      if (XhCenter.isMatch(stack)) {
        addContent(factory.createXhCenter(stack));
        continue;
      }

      if (XhArea.isMatch(stack)) {
        addContent(factory.createXhArea(stack));
        continue;
      }

      // Reached when no candidate accepts the next element. Any children left at that point are
      // not read into content_, whereas isMatch rejects such an element outright.
      break;
    }

  }

  /**
   * Delegates to the factory's createXhMap with this object as the source, so a replaced factory
   * decides the concrete class of the copy.
   */
  public Object clone() {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    return factory.createXhMap(this);
  }

  public void makeElement(Node parent) {
    Document doc;
    // A Document parent is used directly because DOM returns null from getOwnerDocument on a
    // Document node; any other node supplies its owner document.
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // Created in the XHTML namespace with the local name map; the namespace context then adds
    // whatever prefix or declarations it holds.
    Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "map");
    rNSContext_.setupNamespace(element);
    // Each attribute is written only when its field is non-null. A null field leaves the attribute
    // out, while an empty value still produces one.
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    // A present but empty class list also reaches setAttributePropertyByStringList, since only
    // null is skipped.
    if (classValue_ != null) {
      URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
    }
    if (title_ != null) {
      URelaxer.setAttributePropertyByString(element, "title", title_);
    }
    if (xmlLang_ != null) {
      // xml:lang is written in the XML namespace and is given rNSContext_. The unqualified lang
      // attribute below does not need the context.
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
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    // Children build their own elements inside the new element before it is attached, in content_
    // order.
    for (int size = content_.size(), i = 0; i < size; i ++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice)content_.get(i);
      value.makeElement(element);
    }
    // The element is attached last, once its attributes and children are complete.
    parent.appendChild(element);
  }

  public void setup(File file)
      throws IOException,
             org.xml.sax.SAXException,
             javax.xml.parsers.ParserConfigurationException {
    // Turns the file into a URL and reuses the URL overload.
    setup(file.toURL());
  }

  public void setup(String uri)
      throws IOException,
             org.xml.sax.SAXException,
             javax.xml.parsers.ParserConfigurationException {
    // Parses into a DOM document and continues with its root element. Every parsing overload here
    // passes the same second argument to getDocument.
    setup(UJAXP.getDocument(uri, 2));
  }

  public void setup(URL url)
      throws IOException,
             org.xml.sax.SAXException,
             javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(InputStream in)
      throws IOException,
             org.xml.sax.SAXException,
             javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(InputSource is)
      throws IOException,
             org.xml.sax.SAXException,
             javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(Reader reader)
      throws IOException,
             org.xml.sax.SAXException,
             javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Creates an empty document and writes this map into it as the root element, so the result holds
   * nothing else.
   */
  public Document makeDocument()
      throws javax.xml.parsers.ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * Replacing the context changes the prefixes and mappings used by the next serialisation. DOM
   * elements that were already built keep what they had.
   */
  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  /**
   *syntax: id="string" <p>
   */
  public final String getId() {
    return id_;
  }

  /**
   *syntax: id="string" <p>
   */
  public final void setId(String id) {
    // With a context present, the new id is registered so that lookups by that id find this
    // object. setup(XhMap), setIdByString and rSetRContext all set ids through here for that
    // reason.
    id_ = id;
    if (rContext_ != null)
      rContext_.setIRNode(id, this);
  }

  /**
   *syntax: class="character+" <p>
   */
  public final String[] getClassValue() {
    // Returns a new array on each call, so changing it does not change this object. Null means the
    // class attribute is absent, which differs from an empty array.
    if (classValue_ == null) return null;
    String[] array = new String[classValue_.size()];
    return (String[])classValue_.toArray(array);
  }

  /**
   *syntax: class="character+" <p>
   */
  public final void setClassValue(String[] classValue) {
    // Reuses or creates the list, empties it and appends each entry. The array itself must not be
    // null; null entries are stored as they come.
    if (classValue_ == null)
      classValue_ = new ArrayList();
    classValue_.clear();
    for (int i = 0; i < classValue.length; i ++) {
      addClassValue(classValue[i]);
    }
  }

  /**
   * Replaces the whole list with a single entry.
   */
  public final void setClassValue(String classValue) {
    if (classValue_ == null)
      classValue_ = new ArrayList();
    classValue_.clear();
    addClassValue(classValue);
  }

  /**
   * Appends, creating the list on first use, so the class attribute counts as present from this
   * call on.
   */
  public final void addClassValue(String classValue) {
    if (classValue_ == null)
      classValue_ = new ArrayList();
    classValue_.add(classValue);
  }

  /**
   * Appends every entry in array order without clearing first.
   */
  public final void addClassValue(String[] classValue) {
    for (int i = 0; i < classValue.length; i ++) {
      addClassValue(classValue[i]);
    }
  }

  /**
   *syntax: class="character+" <p>
   */
  public final int sizeClassValue() {
    // -1 means there is no class attribute at all, and 0 means a present but empty list. Callers
    // that index with getClassValue(int) must check for -1 first.
    if (classValue_ == null) return -1;
    return classValue_.size();
  }

  /**
   *syntax: class="character+" <p>
   */
  public final String getClassValue(int index) {
    // No lazy creation here. With no class list this throws NullPointerException, and an
    // out-of-range index throws IndexOutOfBoundsException from the list.
    return (String)classValue_.get(index);
  }

  /**
   * Creates the list if needed, but set still requires an existing position, so on a fresh empty
   * list any index throws IndexOutOfBoundsException.
   */
  public final void setClassValue(int index, String classValue) {
    if (classValue_ == null)
      classValue_ = new ArrayList();
    classValue_.set(index, classValue);
  }

  /**
   * Inserts at index and shifts later entries. Index 0 works on a newly created empty list, while
   * any index above the current size throws.
   */
  public final void addClassValue(int index, String classValue) {
    if (classValue_ == null)
      classValue_ = new ArrayList();
    classValue_.add(index, classValue);
  }

  /**
   * The list is created when absent. After this call the class attribute therefore counts as
   * present and is written out even if the list ends up empty.
   */
  public final void removeClassValue(int index) {
    if (classValue_ == null)
      classValue_ = new ArrayList();
    classValue_.remove(index);
  }

  /**
   * Removes only the first entry that is equal by equals. An absent list is created first, with
   * the same effect on output as removeClassValue(int).
   */
  public final void removeClassValue(String classValue) {
    if (classValue_ == null)
      classValue_ = new ArrayList();
    classValue_.remove(classValue);
  }

  /**
   * An existing list is left empty but present, so an empty class attribute is still written; an
   * absent list stays absent.
   */
  public final void clearClassValue() {
    if (classValue_ == null) return;
    classValue_.clear();
  }

  /**
   *syntax: title="%Text;" <p>
   */
  public final String getTitle() {
    return title_;
  }

  /**
   *syntax: title="%Text;" <p>
   */
  public final void setTitle(String title) {
    title_ = title;
  }

  /**
   *syntax: xml:lang="ISO639Code" <p>
   */
  public final Locale getXmlLang() {
    return xmlLang_;
  }

  /**
   *syntax: xml:lang="ISO639Code" <p>
   */
  public final void setXmlLang(Locale xmlLang) {
    xmlLang_ = xmlLang;
  }

  /**
   *syntax: lang="ISO639Code" <p>
   */
  public final Locale getLang() {
    return lang_;
  }

  /**
   *syntax: lang="ISO639Code" <p>
   */
  public final void setLang(Locale lang) {
    lang_ = lang;
  }

  /**
   *syntax: dir="ltr|rtl" <p>
   */
  public final String getDir() {
    return dir_;
  }

  /**
   *syntax: dir="ltr|rtl" <p>
   */
  public final void setDir(String dir) {
    // Any string is stored; nothing here restricts the value to DIR_LTR or DIR_RTL.
    dir_ = dir;
  }

  /**
   *syntax: onclick="%Script;" <p>
   */
  public final String getOnclick() {
    return onclick_;
  }

  /**
   *syntax: onclick="%Script;" <p>
   */
  public final void setOnclick(String onclick) {
    onclick_ = onclick;
  }

  /**
   *syntax: ondblclick="%Script;" <p>
   */
  public final String getOndblclick() {
    return ondblclick_;
  }

  /**
   *syntax: ondblclick="%Script;" <p>
   */
  public final void setOndblclick(String ondblclick) {
    ondblclick_ = ondblclick;
  }

  /**
   *syntax: onmousedown="%Script;" <p>
   */
  public final String getOnmousedown() {
    return onmousedown_;
  }

  /**
   *syntax: onmousedown="%Script;" <p>
   */
  public final void setOnmousedown(String onmousedown) {
    onmousedown_ = onmousedown;
  }

  /**
   *syntax: onmouseup="%Script;" <p>
   */
  public final String getOnmouseup() {
    return onmouseup_;
  }

  /**
   *syntax: onmouseup="%Script;" <p>
   */
  public final void setOnmouseup(String onmouseup) {
    onmouseup_ = onmouseup;
  }

  /**
   *syntax: onmouseover="%Script;" <p>
   */
  public final String getOnmouseover() {
    return onmouseover_;
  }

  /**
   *syntax: onmouseover="%Script;" <p>
   */
  public final void setOnmouseover(String onmouseover) {
    onmouseover_ = onmouseover;
  }

  /**
   *syntax: onmousemove="%Script;" <p>
   */
  public final String getOnmousemove() {
    return onmousemove_;
  }

  /**
   *syntax: onmousemove="%Script;" <p>
   */
  public final void setOnmousemove(String onmousemove) {
    onmousemove_ = onmousemove;
  }

  /**
   *syntax: onmouseout="%Script;" <p>
   */
  public final String getOnmouseout() {
    return onmouseout_;
  }

  /**
   *syntax: onmouseout="%Script;" <p>
   */
  public final void setOnmouseout(String onmouseout) {
    onmouseout_ = onmouseout;
  }

  /**
   *syntax: onkeypress="%Script;" <p>
   */
  public final String getOnkeypress() {
    return onkeypress_;
  }

  /**
   *syntax: onkeypress="%Script;" <p>
   */
  public final void setOnkeypress(String onkeypress) {
    onkeypress_ = onkeypress;
  }

  /**
   *syntax: onkeydown="%Script;" <p>
   */
  public final String getOnkeydown() {
    return onkeydown_;
  }

  /**
   *syntax: onkeydown="%Script;" <p>
   */
  public final void setOnkeydown(String onkeydown) {
    onkeydown_ = onkeydown;
  }

  /**
   *syntax: onkeyup="%Script;" <p>
   */
  public final String getOnkeyup() {
    return onkeyup_;
  }

  /**
   *syntax: onkeyup="%Script;" <p>
   */
  public final void setOnkeyup(String onkeyup) {
    onkeyup_ = onkeyup;
  }

  /**
   *syntax: name="string" <p>
   */
  public final String getName() {
    return name_;
  }

  /**
   *syntax: name="string" <p>
   */
  public final void setName(String name) {
    name_ = name;
  }

  /**
   * Returns a snapshot array: later edits to content_ do not change it, though the children inside
   * are the same objects.
   */
  public final IXhMapChoice[] getContent() {
    IXhMapChoice[] array = new IXhMapChoice[content_.size()];
    return (IXhMapChoice[])content_.toArray(array);
  }

  /**
   * Replaces all children and points each one at this object as parent and at this object's
   * current RContext.
   */
  public final void setContent(IXhMapChoice[] content) {
    content_.clear();
    for (int i = 0; i < content.length; i ++) {
      addContent(content[i]);
    }

    for (int i = 0; i < content.length; i ++) {
      ((IRNode)content[i]).rSetParentRNode(this);
    }

    for (int i = 0; i < content.length; i ++) {
      ((IRNode)content[i]).rSetRContext(rGetRContext());
    }

  }

  /**
   * A null argument leaves one null entry in content_; the parent link and the context are set
   * only on a non-null child.
   */
  public final void setContent(IXhMapChoice content) {
    content_.clear();
    addContent(content);
    if (content != null)
      ((IRNode)content).rSetParentRNode(this);
    if (content != null)
      ((IRNode)content).rSetRContext(rGetRContext());
  }

  /**
   * The central add path. Every child added here, including those built by init and setup(XhMap),
   * gets this object as parent and the RContext this object holds at that moment. That context may
   * be null, in which case rSetRContext later pushes the real one down.
   */
  public final void addContent(IXhMapChoice content) {
    content_.add(content);
    if (content != null)
      ((IRNode)content).rSetParentRNode(this);
    if (content != null)
      ((IRNode)content).rSetRContext(rGetRContext());
  }

  /**
   * Appends in array order without clearing, linking each child to this object as
   * addContent(IXhMapChoice) does.
   */
  public final void addContent(IXhMapChoice[] content) {
    for (int i = 0; i < content.length; i ++) {
      addContent(content[i]);
    }

    for (int i = 0; i < content.length; i ++) {
      ((IRNode)content[i]).rSetParentRNode(this);
    }

    for (int i = 0; i < content.length; i ++) {
      ((IRNode)content[i]).rSetRContext(rGetRContext());
    }

  }

  public final int sizeContent() {
    return content_.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside the range from 0 to sizeContent() minus
   * one.
   */
  public final IXhMapChoice getContent(int index) {
    return (IXhMapChoice)content_.get(index);
  }

  /**
   * Sets the parent of the new child but does not pass on this object's RContext, unlike
   * addContent(IXhMapChoice). The replaced child keeps its old parent link.
   */
  public final void setContent(int index, IXhMapChoice content) {
    content_.set(index, content);
    if (content != null)
      ((IRNode)content).rSetParentRNode(this);
  }

  /**
   * Inserts before index, where an index equal to sizeContent() appends. Like setContent(int,
   * IXhMapChoice), it sets only the parent link and not the RContext.
   */
  public final void addContent(int index, IXhMapChoice content) {
    content_.add(index, content);
    if (content != null)
      ((IRNode)content).rSetParentRNode(this);
  }

  /**
   * The removed child keeps its parent link and context, because nothing here detaches it.
   */
  public final void removeContent(int index) {
    content_.remove(index);
  }

  /**
   * Removes the first entry equal to content by equals, if there is one.
   */
  public final void removeContent(IXhMapChoice content) {
    content_.remove(content);
  }

  public final void clearContent() {
    content_.clear();
  }

  /**
   * Builds the whole map as text in memory by way of the StringBuffer writer.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes in order: the start tag with the prefix found for the XHTML namespace, then the
   * namespace mappings, each non-null attribute in a fixed order, any attributes the children add,
   * the children, and an end tag. An element without children still gets a separate end tag rather
   * than a self-closing one. For example, if both name writers emit bare local names and no
   * mappings are written, a map with only id m1 yields <map id="m1"></map>.
   */
  public void makeTextElement(StringBuffer buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.append("<");
    URelaxer.makeQName(prefix, "map", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "id", buffer);
      // Each value goes through URelaxer.getString and then escapeAttrQuot before it is wrapped in
      // double quotes.
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getId()))).append("\"");
    }
    if (classValue_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "class", buffer);
      // The class list is rendered from the array getter's copy. It is written whenever a list
      // exists, even an empty one.
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue()))).append("\"");
    }
    if (title_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle()))).append("\"");
    }
    if (xmlLang_ != null) {
      buffer.append(" ");
      // xml:lang is named through the XML namespace so the context can supply the matching prefix.
      // All other attributes are unqualified.
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      // Both language attributes are written from URelaxer.getString of the Locale, without the
      // escapeAttrQuot step the other attributes use.
      buffer.append("=").append("\"").append(URelaxer.getString(getXmlLang())).append("\"");
    }
    if (lang_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.append("=").append("\"").append(URelaxer.getString(getLang())).append("\"");
    }
    if (dir_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getDir()))).append("\"");
    }
    if (onclick_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick()))).append("\"");
    }
    if (ondblclick_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick()))).append("\"");
    }
    if (onmousedown_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown()))).append("\"");
    }
    if (onmouseup_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup()))).append("\"");
    }
    if (onmouseover_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover()))).append("\"");
    }
    if (onmousemove_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove()))).append("\"");
    }
    if (onmouseout_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout()))).append("\"");
    }
    if (onkeypress_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress()))).append("\"");
    }
    if (onkeydown_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown()))).append("\"");
    }
    if (onkeyup_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup()))).append("\"");
    }
    if (name_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.append("=").append("\"").append(URelaxer.escapeAttrQuot(URelaxer.getString(getName()))).append("\"");
    }
    // Each child may add attributes to this start tag before it is closed, which is why this loop
    // must run before the > is appended.
    for (int size = content_.size(), i = 0; i < size; i ++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.append(">");

    // A second pass over the same list writes each child's own markup, so content_ is walked twice
    // in the same order.
    for (int size = content_.size(), i = 0; i < size; i ++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice)content_.get(i);
      value.makeTextElement(buffer);
    }

    buffer.append("</");
    URelaxer.makeQName(prefix, "map", buffer);
    buffer.append(">");
  }

  /**
   * Produces the same output as the StringBuffer version but writes straight to the Writer. An
   * IOException partway through leaves a partial tag in the target.
   */
  public void makeTextElement(Writer buffer)
      throws IOException {
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.write("<");
    URelaxer.makeQName(prefix, "map", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    if (classValue_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
      buffer.write("\"");
    }
    if (title_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
      buffer.write("\"");
    }
    if (xmlLang_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.getString(getXmlLang()));
      buffer.write("\"");
    }
    if (lang_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.getString(getLang()));
      buffer.write("\"");
    }
    if (dir_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.write("\"");
    }
    if (onclick_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
      buffer.write("\"");
    }
    if (ondblclick_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
      buffer.write("\"");
    }
    if (onmousedown_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
      buffer.write("\"");
    }
    if (onmouseup_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
      buffer.write("\"");
    }
    if (onmouseover_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
      buffer.write("\"");
    }
    if (onmousemove_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
      buffer.write("\"");
    }
    if (onmouseout_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
      buffer.write("\"");
    }
    if (onkeypress_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
      buffer.write("\"");
    }
    if (onkeydown_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
      buffer.write("\"");
    }
    if (onkeyup_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
      buffer.write("\"");
    }
    if (name_ != null) {
      buffer.write(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.write("=");
      buffer.write("\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    for (int size = content_.size(), i = 0; i < size; i ++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");

    for (int size = content_.size(), i = 0; i < size; i ++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice)content_.get(i);
      value.makeTextElement(buffer);
    }

    buffer.write("</");
    URelaxer.makeQName(prefix, "map", buffer);
    buffer.write(">");
  }

  /**
   * The same output again for a PrintWriter. Its print methods do not throw IOException but record
   * the error for checkError, so failures here go unnoticed unless the caller checks.
   */
  public void makeTextElement(PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.print("<");
    URelaxer.makeQName(prefix, "map", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    if (classValue_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassValue())));
      buffer.print("\"");
    }
    if (title_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTitle())));
      buffer.print("\"");
    }
    if (xmlLang_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.getString(getXmlLang()));
      buffer.print("\"");
    }
    if (lang_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.getString(getLang()));
      buffer.print("\"");
    }
    if (dir_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDir())));
      buffer.print("\"");
    }
    if (onclick_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnclick())));
      buffer.print("\"");
    }
    if (ondblclick_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOndblclick())));
      buffer.print("\"");
    }
    if (onmousedown_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousedown())));
      buffer.print("\"");
    }
    if (onmouseup_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseup())));
      buffer.print("\"");
    }
    if (onmouseover_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseover())));
      buffer.print("\"");
    }
    if (onmousemove_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmousemove())));
      buffer.print("\"");
    }
    if (onmouseout_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnmouseout())));
      buffer.print("\"");
    }
    if (onkeypress_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeypress())));
      buffer.print("\"");
    }
    if (onkeydown_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeydown())));
      buffer.print("\"");
    }
    if (onkeyup_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getOnkeyup())));
      buffer.print("\"");
    }
    if (name_ != null) {
      buffer.print(" ");
      rNSContext_.makeQName("", "name", buffer);
      buffer.print("=");
      buffer.print("\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    for (int size = content_.size(), i = 0; i < size; i ++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");

    for (int size = content_.size(), i = 0; i < size; i ++) {
      org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice value = (org.qualeza.vocabulary.xhtml_1_0.IXhMapChoice)content_.get(i);
      value.makeTextElement(buffer);
    }

    buffer.print("</");
    URelaxer.makeQName(prefix, "map", buffer);
    buffer.print(">");
  }

  /**
   * A map adds no attributes to its parent's start tag, so all three makeTextAttribute variants
   * write nothing.
   */
  public void makeTextAttribute(StringBuffer buffer) {

  }

  public void makeTextAttribute(Writer buffer)
      throws IOException {

  }

  public void makeTextAttribute(PrintWriter buffer) {

  }

  /**
   *syntax: id="string" <p>
   */
  public String getIdAsString() {
    // Converted through URelaxer.getString. The AsString getters below follow this pattern, and
    // the Locale and class-list results depend on how that method renders those types.
    return URelaxer.getString(getId());
  }

  /**
   *syntax: class="character+" <p>
   */
  public String getClassValueAsString() {
    return URelaxer.getString(getClassValue());
  }

  /**
   *syntax: title="%Text;" <p>
   */
  public String getTitleAsString() {
    return URelaxer.getString(getTitle());
  }

  /**
   *syntax: xml:lang="ISO639Code" <p>
   */
  public String getXmlLangAsString() {
    return URelaxer.getString(getXmlLang());
  }

  /**
   *syntax: lang="ISO639Code" <p>
   */
  public String getLangAsString() {
    return URelaxer.getString(getLang());
  }

  /**
   *syntax: dir="ltr|rtl" <p>
   */
  public String getDirAsString() {
    return URelaxer.getString(getDir());
  }

  /**
   *syntax: onclick="%Script;" <p>
   */
  public String getOnclickAsString() {
    return URelaxer.getString(getOnclick());
  }

  /**
   *syntax: ondblclick="%Script;" <p>
   */
  public String getOndblclickAsString() {
    return URelaxer.getString(getOndblclick());
  }

  /**
   *syntax: onmousedown="%Script;" <p>
   */
  public String getOnmousedownAsString() {
    return URelaxer.getString(getOnmousedown());
  }

  /**
   *syntax: onmouseup="%Script;" <p>
   */
  public String getOnmouseupAsString() {
    return URelaxer.getString(getOnmouseup());
  }

  /**
   *syntax: onmouseover="%Script;" <p>
   */
  public String getOnmouseoverAsString() {
    return URelaxer.getString(getOnmouseover());
  }

  /**
   *syntax: onmousemove="%Script;" <p>
   */
  public String getOnmousemoveAsString() {
    return URelaxer.getString(getOnmousemove());
  }

  /**
   *syntax: onmouseout="%Script;" <p>
   */
  public String getOnmouseoutAsString() {
    return URelaxer.getString(getOnmouseout());
  }

  /**
   *syntax: onkeypress="%Script;" <p>
   */
  public String getOnkeypressAsString() {
    return URelaxer.getString(getOnkeypress());
  }

  /**
   *syntax: onkeydown="%Script;" <p>
   */
  public String getOnkeydownAsString() {
    return URelaxer.getString(getOnkeydown());
  }

  /**
   *syntax: onkeyup="%Script;" <p>
   */
  public String getOnkeyupAsString() {
    return URelaxer.getString(getOnkeyup());
  }

  /**
   *syntax: name="string" <p>
   */
  public String getNameAsString() {
    return URelaxer.getString(getName());
  }

  /**
   *syntax: id="string" <p>
   */
  public void setIdByString(String string) {
    // Plain string attributes need no conversion, so these ByString setters just call the typed
    // setter, including setId's context registration.
    setId(string);
  }

  /**
   *syntax: class="character+" <p>
   */
  public void setClassValueByString(String string) {
    // The text is turned into class entries by URelaxer.getStringList before being stored through
    // setClassValue.
    setClassValue(URelaxer.getStringList(string));
  }

  /**
   *syntax: title="%Text;" <p>
   */
  public void setTitleByString(String string) {
    setTitle(string);
  }

  /**
   *syntax: xml:lang="ISO639Code" <p>
   */
  public void setXmlLangByString(String string) {
    // The text is turned into a Locale by URelaxer.getLocale; setLangByString uses the same
    // conversion.
    setXmlLang(URelaxer.getLocale(string));
  }

  /**
   *syntax: lang="ISO639Code" <p>
   */
  public void setLangByString(String string) {
    setLang(URelaxer.getLocale(string));
  }

  /**
   *syntax: dir="ltr|rtl" <p>
   */
  public void setDirByString(String string) {
    setDir(string);
  }

  /**
   *syntax: onclick="%Script;" <p>
   */
  public void setOnclickByString(String string) {
    setOnclick(string);
  }

  /**
   *syntax: ondblclick="%Script;" <p>
   */
  public void setOndblclickByString(String string) {
    setOndblclick(string);
  }

  /**
   *syntax: onmousedown="%Script;" <p>
   */
  public void setOnmousedownByString(String string) {
    setOnmousedown(string);
  }

  /**
   *syntax: onmouseup="%Script;" <p>
   */
  public void setOnmouseupByString(String string) {
    setOnmouseup(string);
  }

  /**
   *syntax: onmouseover="%Script;" <p>
   */
  public void setOnmouseoverByString(String string) {
    setOnmouseover(string);
  }

  /**
   *syntax: onmousemove="%Script;" <p>
   */
  public void setOnmousemoveByString(String string) {
    setOnmousemove(string);
  }

  /**
   *syntax: onmouseout="%Script;" <p>
   */
  public void setOnmouseoutByString(String string) {
    setOnmouseout(string);
  }

  /**
   *syntax: onkeypress="%Script;" <p>
   */
  public void setOnkeypressByString(String string) {
    setOnkeypress(string);
  }

  /**
   *syntax: onkeydown="%Script;" <p>
   */
  public void setOnkeydownByString(String string) {
    setOnkeydown(string);
  }

  /**
   *syntax: onkeyup="%Script;" <p>
   */
  public void setOnkeyupByString(String string) {
    setOnkeyup(string);
  }

  /**
   *syntax: name="string" <p>
   */
  public void setNameByString(String string) {
    setName(string);
  }

  /**
   * Any exception while building the text, for example one from a child, falls back to Object's
   * class-name-and-hash form instead of propagating.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Double dispatch to the visitor; the result is whatever the visitor returns for this node.
   */
  public boolean enter(IRVisitor visitor) {
    return visitor.enter(this);
  }

  public void leave(IRVisitor visitor) {
    visitor.leave(this);
  }

  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  /**
   * Only stores the link; this object is not added to the parent's content.
   */
  public final void rSetParentRNode(IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }

  /**
   * Copies content_ into an IRNode array. An entry that does not implement IRNode makes toArray
   * throw ArrayStoreException, while null entries are copied through.
   */
  public IRNode[] rGetRNodes() {
    List classNodes = new ArrayList();
    classNodes.addAll(content_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  public final RContext rGetRContext() {
    return rContext_;
  }

  /**
   * Installs the context on this node and then on every child, so a subtree shares one context. It
   * then re-registers the current id through setId. Only when id_ is null does it first ask the
   * context for an automatic id, so a fresh map, whose id starts as the empty string, keeps that
   * value. Passing null passes null on to every child, and no automatic id is made.
   */
  public final void rSetRContext(RContext rContext) {
    rContext_ = rContext;
    IRNode[] contextRNodes = rGetRNodes();
    for (int size = contextRNodes.length, i = 0; i < size; i ++) {
      (contextRNodes[i]).rSetRContext(rContext_);
    }
    String id = getId();
    if (id == null && rContext != null) {
      id = rContext.makeAutoID();
    }
    setId(id);
  }

  /**
   * Walks up parent links until some node has its own context, and returns null when the top node
   * has none. A child added through setContent(int, ...) can still reach its parent's context this
   * way.
   */
  public RContext rGetRContextResolved() {
    if (rContext_ != null) return rContext_;
    if (parentRNode_ == null) return null;
    return parentRNode_.rGetRContextResolved();
  }

  /**
   * Validates an element against the map content model without building anything. The element must
   * be map in the XHTML namespace and must carry an id attribute, which is stricter than what init
   * requires. Its children must then start with one element accepted by a candidate type, tried in
   * the same order as in init, followed by any number of further accepted elements, with nothing
   * left over. For example, a map with an id and two area children passes if XhArea accepts both,
   * while a map with no children fails at the first-child test.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "map")) return false;
    RStack target = new RStack(element);

    {
      boolean $match$ = false;
      // vc [id="string"]
      {
        // A map without an id attribute is rejected here, before any child is examined.
        if (!URelaxer.hasAttributeHungry(target, "id")) return false;
      }
      $match$ = true;
      // First required child: if no candidate accepts it, the element is rejected, so a map with
      // no accepted child never matches. On success the candidate's isMatchHungry moves target on,
      // as XhMap.isMatchHungry does for a map element.
      if (XhOl.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhDl.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhMenu.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhDiv.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhIsindex.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhScript.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhDel.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhIns.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhUl.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhDir.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhFieldset.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhForm.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhNoscript.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhAddress.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhBlockquote.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhP.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhPre.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhH1.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhH2.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhH3.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhH4.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhH5.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhH6.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhHr.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhTable.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhCenter.isMatchHungry(target)) {
        $match$ = true;
      } else if (XhArea.isMatchHungry(target)) {
        $match$ = true;
      } else {
        return false;
      }

      // Takes further accepted children until the next one fits no candidate.
      while (true) {
        if (XhOl.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhDl.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhMenu.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhDiv.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhIsindex.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhScript.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhDel.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhIns.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhUl.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhDir.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhFieldset.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhForm.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhNoscript.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhAddress.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhBlockquote.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhP.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhPre.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhH1.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhH2.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhH3.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhH4.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhH5.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhH6.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhHr.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhTable.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhCenter.isMatchHungry(target)) {
          $match$ = true;
        } else if (XhArea.isMatchHungry(target)) {
          $match$ = true;
        } else {
          break;
        }

      }
      // The element is accepted only if target reports nothing left, so an unrecognised child
      // after the accepted ones causes rejection.
      if (!target.isEmptyElement()) return false;

    }
    return true;
  }

  /**
   * Peeks without consuming, so a caller can test first and then build, as init does with the
   * other types, and the builder then takes the element.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    // An empty stack gives false rather than an exception.
    if (element == null) return false;
    return isMatch(element);
  }

  /**
   * Tests the next element and pops it only on success, letting a caller's validation loop
   * advance. On failure the stack is left unchanged.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
