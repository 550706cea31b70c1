/*
 * Models one XHTML samp element as a Java object. It reads the element's core, language and event
 * attributes and its ordered mixed inline children from a DOM element or a parsed source, keeps
 * them in fields and a content list, and writes them back as a DOM element or as markup text.
 * Every input path ends in init, which reads the attributes and then repeatedly asks each
 * candidate child type whether it matches the top of an RStack, letting the factory build the
 * first one that does. Children added through addContent get this node as parent and inherit its
 * RContext. rSetRContext pushes a context down to the children and gives this node an automatic id
 * when it has none. The static isMatch methods let a caller test whether an element fits this
 * content model before building it.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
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
 * Defines the &lt;samp&gt; element for XHTML.
 * <p>
 * "as-is" content model:
 * <blockquote>
 * <code><b>&lt;samp&gt;</b> <i>Inline</i>* <b>&lt;/samp&gt;</b> </code>
 * </blockquote>
 */

public class XhSamp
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
  
  /**
   * Namespace bookkeeping for this element, seeded with the XHTML namespace URI. init records the
   * parsed element's namespace declarations here, and the writers use it to pick the element
   * prefix and to emit namespace mappings.
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
  private String id_;
  /**
   * Null means the class attribute is absent, which is not the same as an empty list.
   * sizeClassValue reports -1 for null, and makeElement and the text writers emit the attribute
   * only when the list is non-null.
   */
  private List classValue_ = null;
  private String title_;
  private String style_;
  /**
   * Value of xml:lang, read and written in the XML namespace. It is kept separate from lang_,
   * which holds the unprefixed lang attribute.
   */
  private Locale xmlLang_;
  private Locale lang_;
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
  /**
   * Ordered children in document order, mixing RString text entries and inline elements. The
   * writers emit them in this order, and rGetRNodes exposes them as this node's child nodes.
   */
  private List content_ = new ArrayList();

  /**
   * Back link set by a parent's addContent. rGetRContextResolved follows it upward when this node
   * has no context of its own.
   */
  private IRNode parentRNode_;
  /**
   * Context shared through the tree. While it is set, setId registers this node under its id, and
   * rSetRContext copies it to every child.
   */
  private RContext rContext_;

  /**
   * Leaves every attribute null and the content list empty, so no attribute is written until a
   * setter is called.
   */
  public XhSamp() {
  }

  /**
   * Copy constructor; setup(XhSamp) does the copying of attributes and children.
   */
  public XhSamp(XhSamp source) {
    setup(source);
  }
  
  /**
   * Builds from the element popped off the given stack, so the caller's stack moves past it.
   */
  public XhSamp(RStack stack) {
    setup(stack);
  }
  
  /**
   * Uses only the document's root element; the Document itself is not kept.
   */
  public XhSamp(Document doc) {
    setup(doc.getDocumentElement());
  }
  
  public XhSamp(Element element) {
    setup(element);
  }
  
  /**
   * The File, String, URL, InputStream, InputSource and Reader constructors each parse their
   * source into a Document and then read its root element. Parser and I/O errors propagate to the
   * caller.
   */
  public XhSamp(File file)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public XhSamp(String uri)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }
  
  public XhSamp(URL url)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public XhSamp(InputStream in)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public XhSamp(InputSource is)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public XhSamp(Reader reader)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }
  
  
  /**
   * Copies the attributes through the setters rather than straight into fields, so setId also
   * registers the copied id in this node's context if one is attached. A null class list stays
   * null instead of becoming an empty list, which keeps the attribute absent. The namespace
   * context is not copied.
   */
  public void setup(XhSamp source) {
    this.setId(source.getId());
    String[] classValue = source.getClassValue();
    if (classValue == null) {
      this.classValue_ = null;
    } else {
      this.setClassValue(classValue);
    }
    this.setTitle(source.getTitle());
    this.setStyle(source.getStyle());
    this.setXmlLang(source.getXmlLang());
    this.setLang(source.getLang());
    this.setDir(source.getDir());
    this.setOnclick(source.getOnclick());
    this.setOndblclick(source.getOndblclick());
    this.setOnmousedown(source.getOnmousedown());
    this.setOnmouseup(source.getOnmouseup());
    this.setOnmouseover(source.getOnmouseover());
    this.setOnmousemove(source.getOnmousemove());
    this.setOnmouseout(source.getOnmouseout());
    this.setOnkeypress(source.getOnkeypress());
    this.setOnkeydown(source.getOnkeydown());
    this.setOnkeyup(source.getOnkeyup());
    // Clearing first makes setup replace any existing content rather than append to it.
    this.content_.clear();
    // Each source child is cloned before it is added, and addContent then links the clone to this
    // node as its parent and context holder.
    for (int i = 0, size = source.content_.size(); i < size; i++)  {
      this.addContent((IXhInlineModelMixed)source.getContent(i).clone());
    }
}

/**
 * Delegates to the Element form with the document's root element.
 */
public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }
  
  /**
   * Reads directly from the given element; nothing is popped from any stack.
   */
  public void setup(Element element) {
    init(element);
  }
  
  /**
   * Pops the element, so a caller walking siblings moves on to the next one once this node is
   * built.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }
  
  /**
   * Reads all attributes first and then the children. Every field and the content list are
   * overwritten, so calling init on an instance that is already in use resets it to the element's
   * state.
   */
  private void init(Element element) {
    final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    // The new stack walks this element's children. Each create call below receives it, so the
    // built child can take its element from the stack.
    RStack stack = new RStack(element);
    
    // Records the element's namespace declarations in this node's namespace context before
    // anything else is read.
    rNSContext_.declareNamespace(element);
    
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    // Read as a list rather than a single string, to match the list-based class accessors.
    classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    // xml:lang is looked up by the XML namespace URI and the local name lang. The plain lang
    // attribute on the next line has no namespace.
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
    // Clears old children so that a repeated init does not append to them.
    content_.clear();
    // The loop exits only when no candidate matches the top of the stack, so it relies on each
    // create call moving the stack forward. Any child that no candidate accepts is left unread.
    while (true) {
      if (RString.isMatch(stack)) {
        // Text is tried before any element and is stored as an RString child, so text and element
        // children share one list in document order.
        this.addContent((IXhInlineModelMixed)factory.createRString(stack));
        continue;
      }
      // Element candidates follow in a fixed order, and each pass builds the first one whose
      // isMatch accepts the top element. If two candidates could accept the same element, the
      // earlier one wins.
      if (XhMap.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhMap(stack));
        continue;
      }
      if (XhApplet.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhApplet(stack));
        continue;
      }
      if (XhIframe.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhIframe(stack));
        continue;
      }
      if (XhFont.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhFont(stack));
        continue;
      }
      if (XhBdo.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhBdo(stack));
        continue;
      }
      if (XhScript.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhScript(stack));
        continue;
      }
      if (XhBr.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhBr(stack));
        continue;
      }
      if (XhBasefont.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhBasefont(stack));
        continue;
      }
      if (XhDel.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhDel(stack));
        continue;
      }
      if (XhIns.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhIns(stack));
        continue;
      }
      if (XhButton.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhButton(stack));
        continue;
      }
      if (XhInput.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhInput(stack));
        continue;
      }
      if (XhLabel.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhLabel(stack));
        continue;
      }
      if (XhSelect.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhSelect(stack));
        continue;
      }
      if (XhTextarea.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhTextarea(stack));
        continue;
      }
      if (XhNoscript.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhNoscript(stack));
        continue;
      }
      if (XhAbbr.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhAbbr(stack));
        continue;
      }
      if (XhAcronym.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhAcronym(stack));
        continue;
      }
      if (XhCite.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhCite(stack));
        continue;
      }
      if (XhCode.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhCode(stack));
        continue;
      }
      if (XhDfn.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhDfn(stack));
        continue;
      }
      if (XhEm.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhEm(stack));
        continue;
      }
      if (XhKbd.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhKbd(stack));
        continue;
      }
      if (XhQ.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhQ(stack));
        continue;
      }
      // A samp may contain samp, so nested children of this kind are built by the same class.
      if (XhSamp.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhSamp(stack));
        continue;
      }
      if (XhSpan.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhSpan(stack));
        continue;
      }
      if (XhStrong.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhStrong(stack));
        continue;
      }
      if (XhVar.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhVar(stack));
        continue;
      }
      if (XhA.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhA(stack));
        continue;
      }
      if (XhImg.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhImg(stack));
        continue;
      }
      if (XhObject.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhObject(stack));
        continue;
      }
      if (XhB.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhB(stack));
        continue;
      }
      if (XhBig.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhBig(stack));
        continue;
      }
      if (XhI.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhI(stack));
        continue;
      }
      if (XhSmall.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhSmall(stack));
        continue;
      }
      if (XhSub.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhSub(stack));
        continue;
      }
      if (XhSup.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhSup(stack));
        continue;
      }
      if (XhTt.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhTt(stack));
        continue;
      }
      if (XhS.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhS(stack));
        continue;
      }
      if (XhStrike.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhStrike(stack));
        continue;
      }
      if (XhU.isMatch(stack)) {
        this.addContent((IXhInlineModelMixed)factory.createXhU(stack));
        continue;
      }
      // None of the candidates accepts the top of the stack, so the content has ended.
      break;
    }
  }

  /**
   * Copies by handing this instance to the factory's samp creator. The result is whatever that
   * factory returns, not a field-by-field Object.clone copy.
   */
  public Object clone() {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    return factory.createXhSamp(this);
  }

  /**
   * Builds a DOM element in the owner document and appends it as the last child of parent. When
   * parent is a Document, this makes the element the document's root.
   */
  public void makeElement(Node parent) {
    Document doc;
    // DOM returns null from getOwnerDocument for a Document node, so a Document parent is used
    // directly.
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    // The element is created unprefixed in the XHTML namespace; setupNamespace then applies this
    // node's namespace context to it.
    Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "samp");
    rNSContext_.setupNamespace(element);
    // Each attribute is written only when its field is non-null, so absent attributes stay absent
    // rather than appearing empty.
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
    if (xmlLang_ != null) {
        // Written in the XML namespace, and this node's namespace context is passed to the helper
        // together with the Locale.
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
    // Children are built inside the new element in list order, before the element itself is
    // attached.
    for (int i = 0, size = content_.size(); i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
      value.makeElement(element);
    }
    // The element is attached last, after all of its attributes and children are in place.
    parent.appendChild(element);
  }

  public void setup(File file)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    // Converts the file to a URL and parses from there.
    setup(file.toURL());
  }

  public void setup(String uri)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    // Parses the source into a Document through UJAXP and then reads its root element through
    // setup(Document).
    setup(UJAXP.getDocument(uri, 2));
  }
  
  public void setup(URL url)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  public void setup(InputStream in)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  public void setup(InputSource is)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }

  public void setup(Reader reader)
      throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 2));
  }
  

  /**
   * Creates an empty document and makes this element its root through makeElement.
   */
  public Document makeDocument()
      throws javax.xml.parsers.ParserConfigurationException  {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }
  
  /**
   * Replaces all content with a single text child built from the string.
   */
  public void setContent(String value) {
    setContent((IXhInlineModelMixed)(new RString(value)));
  }
  
  /**
   * Has the same effect as setContent(String).
   */
  public void setContentByString(String value) {
    setContent((IXhInlineModelMixed)(new RString(value)));
  }
  
  /**
   * Appends a text child after any existing content.
   */
  public void addContent(String value) {
    addContent((IXhInlineModelMixed)(new RString(value)));
  }
  
  public void addContentByString(String value) {
    addContent((IXhInlineModelMixed)(new RString(value)));
  }

  /**
   * Wraps the node as an RString text child and makes it the only child.
   */
  public void setContent(Node value) {
    setContent((IXhInlineModelMixed)(new RString(value)));
  }
  
  public void setContentByString(Node value) {
    setContent((IXhInlineModelMixed)(new RString(value)));
  }
  
  public void addContent(Node value) {
    addContent((IXhInlineModelMixed)(new RString(value)));
  }
  
  public void addContentByString(Node value) {
    addContent((IXhInlineModelMixed)(new RString(value)));
  }

  
  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }
  
  /**
   * Replaces the namespace context object; later output and parsing use the new one.
   */
  public final void rSetRNSContext(RNSContext rNSContext) {
    this.rNSContext_ = rNSContext;
  }
  
  public final String getId() {
    return id_;
  }

  /**
   * When a context is attached, the id is also registered there under this node. The value passed,
   * including null, is handed on unchanged.
   */
  public final void setId(String id) {
    this.id_ = id;
    if (rContext_ != null) {
      rContext_.setIRNode(id, this);
    }
  }

  /**
   * Returns a new array on each call, so changing it does not change this node. Null means the
   * attribute is absent; an empty array means it is present with no tokens.
   */
  public final String[] getClassValue() {
    if (classValue_ == null) {
      return null;
    }
    String[] array = new String[classValue_.size()];
    return (String[])classValue_.toArray(array);
  }

  /**
   * Creates the list if needed and then replaces its contents. After this call the attribute
   * counts as present, even when the array is empty.
   */
  public final void setClassValue(String[] classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    for (int i = 0; i < classValue.length; i++) {
      this.addClassValue(classValue[i]);
    }
  }

  /**
   * Leaves the list holding exactly this one value.
   */
  public final void setClassValue(String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    this.addClassValue(classValue);
  }

  public final void addClassValue(String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.add(classValue);
  }

  public final void addClassValue(String[] classValue) {
    for (int i = 0; i < classValue.length; i++) {
      this.addClassValue(classValue[i]);
    }
  }

  /**
   * Returns -1 when the attribute is absent, to tell it apart from a present but empty list, which
   * returns 0.
   */
  public final int sizeClassValue() {
    if (classValue_ == null) {
      return -1;
    }
    return classValue_.size();
  }

  /**
   * Requires the attribute to be present. While classValue_ is null, this throws
   * NullPointerException.
   */
  public final String getClassValue(int index) {
    return (String)classValue_.get(index);
  }

  public final void setClassValue(int index, String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.set(index, classValue);
  }

  /**
   * The index may equal the current size, which appends. On a newly created list only index 0 is
   * valid.
   */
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

  /**
   * Removes only the first entry equal to the value; later duplicates stay in the list.
   */
  public final void removeClassValue(String classValue) {
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.remove(classValue);
  }

  /**
   * Leaves an absent attribute absent. A present one becomes an empty list, which is still written
   * out.
   */
  public final void clearClassValue() {
    if (classValue_ == null) {
      return;
    }
    classValue_.clear();
  }

  public final String getTitle() {
    return title_;
  }

  public final void setTitle(String title) {
    this.title_ = title;
  }

  public final String getStyle() {
    return style_;
  }

  public final void setStyle(String style) {
    this.style_ = style;
  }

  public final Locale getXmlLang() {
    return xmlLang_;
  }

  public final void setXmlLang(Locale xmlLang) {
    this.xmlLang_ = xmlLang;
  }

  public final Locale getLang() {
    return lang_;
  }

  public final void setLang(Locale lang) {
    this.lang_ = lang;
  }

  /**
   * Allowed values of the dir attribute; setDir does not check its argument against them.
   */
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";
  public final String getDir() {
    return dir_;
  }

  public final void setDir(String dir) {
    this.dir_ = dir;
  }

  public final String getOnclick() {
    return onclick_;
  }

  public final void setOnclick(String onclick) {
    this.onclick_ = onclick;
  }

  public final String getOndblclick() {
    return ondblclick_;
  }

  public final void setOndblclick(String ondblclick) {
    this.ondblclick_ = ondblclick;
  }

  public final String getOnmousedown() {
    return onmousedown_;
  }

  public final void setOnmousedown(String onmousedown) {
    this.onmousedown_ = onmousedown;
  }

  public final String getOnmouseup() {
    return onmouseup_;
  }

  public final void setOnmouseup(String onmouseup) {
    this.onmouseup_ = onmouseup;
  }

  public final String getOnmouseover() {
    return onmouseover_;
  }

  public final void setOnmouseover(String onmouseover) {
    this.onmouseover_ = onmouseover;
  }

  public final String getOnmousemove() {
    return onmousemove_;
  }

  public final void setOnmousemove(String onmousemove) {
    this.onmousemove_ = onmousemove;
  }

  public final String getOnmouseout() {
    return onmouseout_;
  }

  public final void setOnmouseout(String onmouseout) {
    this.onmouseout_ = onmouseout;
  }

  public final String getOnkeypress() {
    return onkeypress_;
  }

  public final void setOnkeypress(String onkeypress) {
    this.onkeypress_ = onkeypress;
  }

  public final String getOnkeydown() {
    return onkeydown_;
  }

  public final void setOnkeydown(String onkeydown) {
    this.onkeydown_ = onkeydown;
  }

  public final String getOnkeyup() {
    return onkeyup_;
  }

  public final void setOnkeyup(String onkeyup) {
    this.onkeyup_ = onkeyup;
  }

  /**
   * Returns a new array, so changes to the array do not affect the content list. The child objects
   * themselves are shared.
   */
  public final IXhInlineModelMixed[] getContent() {
    IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
    return (IXhInlineModelMixed[])content_.toArray(array);
  }

  /**
   * Replaces all children. Each new child is linked to this node as its parent and given this
   * node's context.
   */
  public final void setContent(IXhInlineModelMixed[] content) {
    this.content_.clear();
    for (int i = 0; i < content.length; i++) {
      this.addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetRContext(rGetRContext());
    }
  }

  /**
   * Replaces all children with a single one. A null child is still stored as a list entry but gets
   * no links.
   */
  public final void setContent(IXhInlineModelMixed content) {
    this.content_.clear();
    this.addContent(content);
    if (content != null) { content.rSetParentRNode(this); }
    if (content != null) { content.rSetRContext(rGetRContext()); }
  }

  /**
   * Appends through here give each non-null child this node as parent and this node's current
   * context, which may be null.
   */
  public final void addContent(IXhInlineModelMixed content) {
    this.content_.add(content);
    if (content != null) { content.rSetParentRNode(this); }
    if (content != null) { content.rSetRContext(rGetRContext()); }
  }

  /**
   * Appends all entries in array order after the existing children.
   */
  public final void addContent(IXhInlineModelMixed[] content) {
    for (int i = 0; i < content.length; i++) {
      this.addContent(content[i]);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetParentRNode(this);
    }
    for (int i = 0; i < content.length; i++) {
      content[i].rSetRContext(rGetRContext());
    }
  }

  /**
   * Counts text and element children alike.
   */
  public final int sizeContent() {
    return content_.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to sizeContent() - 1.
   */
  public final IXhInlineModelMixed getContent(int index) {
    return (IXhInlineModelMixed)content_.get(index);
  }

  /**
   * Replaces one child in place. Only the parent link is set on the new child; the child that was
   * replaced is left as it was.
   */
  public final void setContent(int index, IXhInlineModelMixed content) {
    content_.set(index, content);
    if (content != null) { content.rSetParentRNode(this); }
  }

  /**
   * Inserts at the index and shifts later children right. Only the parent link is set on the new
   * child.
   */
  public final void addContent(int index, IXhInlineModelMixed content) {
    content_.add(index, content);
    if (content != null) { content.rSetParentRNode(this); }
  }

  /**
   * Removes by position; the removed child's own parent link is not changed.
   */
  public final void removeContent(int index) {
    content_.remove(index);
  }

  /**
   * Removes the first entry equal to the given child; nothing changes if it is not present.
   */
  public final void removeContent(IXhInlineModelMixed content) {
    content_.remove(content);
  }

  /**
   * Drops all children; their parent links are left as they were.
   */
  public final void clearContent() {
    content_.clear();
  }

  
  /**
   * Serializes this element and its subtree into a string through makeTextElement.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the start tag with its namespace mappings and attributes, then the children, then the
   * end tag. An element with no children is still written as a separate start tag and end tag,
   * never as a self-closing tag.
   */
  public void makeTextElement(StringBuffer buffer) {
    // The prefix is looked up once and reused for the end tag, so both tags carry the same
    // qualified name.
    final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.append("<");
    URelaxer.makeQName(prefix, "samp", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
    buffer.append("\"");
    }
    if (classValue_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.append("=\"");
      // The class list is turned into a single string by URelaxer.getString before escaping.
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
    if (xmlLang_ != null) {
      buffer.append(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.append("=\"");
      // Locale values are written without the escapeAttrQuot step that the other attributes go
      // through.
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
    // Children may append to this start tag before it is closed. This class's own
    // makeTextAttribute writes nothing, so a nested samp adds nothing here.
    for (int i = 0, size = content_.size(); i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    // Closes the start tag; the children's markup follows in list order.
    buffer.append(">");
    for (int i = 0, size = content_.size(); i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "samp", buffer);
    buffer.append(">");
  }

    /**
     * Produces the same output as the StringBuffer form, written to a Writer. I/O errors from the
     * writer propagate.
     */
    public void makeTextElement(Writer buffer)
        throws java.io.IOException {
    final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.write("<");
    URelaxer.makeQName(prefix, "samp", buffer);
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
    for (int i = 0, size = content_.size(); i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    for (int i = 0, size = content_.size(); i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "samp", buffer);
    buffer.write(">");
  }

  /**
   * Produces the same output again through a PrintWriter, which records errors in its own state
   * instead of throwing.
   */
  public void makeTextElement(PrintWriter buffer) {
        final String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.print("<");
    URelaxer.makeQName(prefix, "samp", buffer);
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
    for (int i = 0, size = content_.size(); i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    for (int i = 0, size = content_.size(); i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "samp", buffer);
    buffer.print(">");
  }

  /**
   * Writes nothing, so a samp contributes no attributes to its parent's start tag.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer)
    throws java.io.IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  /**
   * Each AsString getter converts the current value through URelaxer.getString, including the
   * class list and the Locale values.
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

  /**
   * Goes through setId, so the id is also registered in the context when one is attached.
   */
  public void setIdByString(String string) {
    setId(string);
  }

  /**
   * Converts the string into a token list with URelaxer.getStringList before storing it.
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
   * Parses the string into a Locale with URelaxer.getLocale.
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



  /**
   * Returns the serialized markup. If serialization throws, it falls back to Object's default
   * class-and-hash text.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }


	/**
	 * Hands this node to the visitor and returns the visitor's answer unchanged.
	 */
	public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

	/**
	 * Counterpart to enter; hands this node to the visitor's leave.
	 */
	public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}


  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  /**
   * Only stores the link; it does not add this node to the parent's content.
   */
  public final void rSetParentRNode(IRNode parentRNode) {
    this.parentRNode_ = parentRNode;
  }

  /**
   * Builds a fresh array of the current children, so callers can iterate it while the content list
   * changes.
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
   * Sets the field first, so that setId below registers against the new context. The same context
   * is then passed to every child, and each child repeats the step for its own children.
   */
  public final void rSetRContext(RContext rContext) {
    this.rContext_ = rContext;
    IRNode[] contextRNodes = rGetRNodes();
    for (int i = 0; i < contextRNodes.length; i++) {
      contextRNodes[i].rSetRContext(rContext_);
    }
    
    // A node with no id receives one from makeAutoID when the context is non-null. An existing id
    // is kept and registered again in the new context. With a null context and no id, the id stays
    // null.
    String id = getId();
    if (id == null) {
      if (rContext != null) {
        id = rContext.makeAutoID();
      }
    }
    
    setId(id);
  }

  /**
   * Walks up through parent links until it finds a node with its own context, and returns null
   * when the root has none. For example, a child with no context under a parent that has one
   * returns the parent's context.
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


  /**
   * Checks the element's namespace and local name first, then walks its children with a fresh
   * stack. RString is tested once, then allowed inline children are consumed greedily by the
   * isMatchHungry calls. The element is accepted only when nothing is left on the stack, so any
   * child outside the model makes it return false.
   */
  public static boolean isMatch(Element element) {
    if (! URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "samp")) {
      return false;
    }
    // A separate stack built from the element is used, so testing never consumes anything from the
    // caller's stack.
    RStack target = new RStack(element);
    boolean $match$ = false;
    if (RString.isMatch(target)) {
      $match$ = true;
    }
    // Each pass consumes one matching child and restarts from the first candidate. The loop ends
    // when no candidate matches the next child.
    while (true) {
      if (XhMap.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhApplet.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhIframe.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhFont.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhBdo.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhScript.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhBr.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhBasefont.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhDel.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhIns.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhButton.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhInput.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhLabel.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhSelect.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhTextarea.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhNoscript.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhAbbr.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhAcronym.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhCite.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhCode.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhDfn.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhEm.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhKbd.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhQ.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      // Nested samp children are checked recursively through this same class.
      if (XhSamp.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhSpan.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhStrong.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhVar.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhA.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhImg.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhObject.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhB.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhBig.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhI.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhSmall.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhSub.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhSup.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhTt.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhS.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhStrike.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      if (XhU.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      break;
    }
    // Leftover children mean the content did not fit the model.
    if (! target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Looks at the top of the stack without popping it; a null top element yields false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }
  
  /**
   * Works like isMatch, but pops the element when it matches, so the caller's stack moves past it.
   * When there is no match, the stack is left unchanged.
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
