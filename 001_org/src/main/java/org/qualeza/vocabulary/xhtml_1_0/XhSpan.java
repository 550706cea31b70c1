/*
 * Models an XHTML span element as a mutable Java object that can be built from a DOM tree, a
 * parsed source or another instance, and written back either as DOM nodes or as markup text.
 * Parsing goes from the file, URI, URL, stream, source or reader setups through UJAXP into a
 * Document; its root Element reaches init, which reads each attribute and then takes inline
 * children off an RStack through the factory. Output goes through makeElement for DOM, or through
 * the three makeTextElement overloads for text. Each output path writes the attributes in one
 * fixed order and then walks the content list. Children are linked back through a parent link and
 * a shared RContext. The static isMatch methods decide whether an element fits this content model,
 * and parents use them to choose which class to build.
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
 * <tt>{@link XhSpan}</tt>: span<br>
 * <br>
 * <tt>Content Model</tt>:
 * <pre>
 * IXhInlineModelMixed*
 * </pre>
 */
public class XhSpan implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice {
  // ------------------------------------------------------
  // Property
  // ------------------------------------------------------

  /**
   * RNS(http://www.w3.org/1999/xhtml,)
   */
  private RNSContext rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");

  /**
   * attribute id.
   */
  private String id_;

  /**
   * attribute class.
   */
  private List classValue_ = null;

  /**
   * attribute title.
   */
  private String title_;

  /**
   * attribute style.
   */
  private String style_;

  /**
   * attribute xmlLang.
   */
  private Locale xmlLang_;

  /**
   * attribute lang.
   */
  private Locale lang_;

  /**
   * attribute dir.
   */
  private String dir_;

  /**
   * attribute onclick.
   */
  private String onclick_;

  /**
   * attribute ondblclick.
   */
  private String ondblclick_;

  /**
   * attribute onmousedown.
   */
  private String onmousedown_;

  /**
   * attribute onmouseup.
   */
  private String onmouseup_;

  /**
   * attribute onmouseover.
   */
  private String onmouseover_;

  /**
   * attribute onmousemove.
   */
  private String onmousemove_;

  /**
   * attribute onmouseout.
   */
  private String onmouseout_;

  /**
   * attribute onkeypress.
   */
  private String onkeypress_;

  /**
   * attribute onkeydown.
   */
  private String onkeydown_;

  /**
   * attribute onkeyup.
   */
  private String onkeyup_;

  /**
   * Content Part.
   */
  private List content_ = new ArrayList();

  // ------------------------------------------------------
  // Constructor
  // ------------------------------------------------------

  /**
   * constructor of {@link XhSpan}.
   */
  public XhSpan() {
  }
  /**
   * constructor of {@link XhSpan}.
   * @param source source to be copied.
   */
  public XhSpan(XhSpan source) {
    // Copies every attribute and deep-clones each child of source. The new object keeps its own
    // fresh RNSContext, because setup(XhSpan) does not copy the namespace context, so prefixes
    // declared on the source are not carried over.
    setup(source);
  }
  /**
   * constructor of {@link XhSpan}.
   * @param stack {@link RStack}.
   */
  public XhSpan(RStack stack) {
    // Reads the element at the top of the stack and removes it, through setup(RStack). A caller
    // that builds siblings from a shared stack relies on this removal to move on to the next
    // element.
    setup(stack);
  }
  /**
   * constructor of {@link XhSpan}.
   * @param doc document.
   */
  public XhSpan(Document doc) {
    // Only the document's root element is read, and it is read as a span whatever its actual name.
    setup(doc.getDocumentElement());
  }
  /**
   * constructor of {@link XhSpan}.
   * @param element element.
   */
  public XhSpan(Element element) {
    // Reads attributes and inline children from the element without checking its name or
    // namespace. Call isMatch first when the element may not be a span.
    setup(element);
  }

  /**
   * constructor of {@link XhSpan}.
   * @param file file.
   * @exception IOException IO error.
   * @exception SAXException SAX error.
   * @exception ParserConfigurationException no appropriate parser.
   */
  public XhSpan(File file) throws IOException, SAXException, ParserConfigurationException {
    // Parses the file into a DOM document and reads its root element. Parser and IO errors
    // propagate as the declared exceptions, so the caller never receives a half-built object.
    setup(file);
  }
  /**
   * constructor of {@link XhSpan}.
   * @param uri URI.
   * @exception IOException IO error.
   * @exception SAXException SAX error.
   * @exception ParserConfigurationException no appropriate parser.
   */
  public XhSpan(String uri) throws IOException, SAXException, ParserConfigurationException {
    // The string is handed to UJAXP as a URI. Its root element is then read the same way as in the
    // Document constructor.
    setup(uri);
  }
  /**
   * constructor of {@link XhSpan}.
   * @param url URL.
   * @exception IOException IO error.
   * @exception SAXException SAX error.
   * @exception ParserConfigurationException no appropriate parser.
   */
  public XhSpan(URL url) throws IOException, SAXException, ParserConfigurationException {
    // Parses the resource at the URL and reads its root element. Failures to open or parse the
    // resource surface as the declared exceptions.
    setup(url);
  }
  /**
   * constructor of {@link XhSpan}.
   * @param in input stream.
   * @exception IOException IO error.
   * @exception SAXException SAX error.
   * @exception ParserConfigurationException no appropriate parser.
   */
  public XhSpan(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    // Parses the stream's content as an XML document and reads its root element.
    setup(in);
  }

  /**
   * constructor of {@link XhSpan}.
   * @param is input source.
   * @exception IOException IO error.
   * @exception SAXException SAX error.
   * @exception ParserConfigurationException no appropriate parser.
   */
  public XhSpan(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    // Parses from a SAX InputSource, so the caller can supply the encoding or system id there
    // before parsing.
    setup(is);
  }
  /**
   * constructor of {@link XhSpan}.
   * @param reader reader.
   * @exception IOException IO error.
   * @exception SAXException SAX error.
   * @exception ParserConfigurationException no appropriate parser.
   */
  public XhSpan(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    // Parses character data from the reader and reads its root element.
    setup(reader);
  }

  // ------------------------------------------------------
  // Method
  // ------------------------------------------------------

  public void setup(XhSpan source) {
    // Every attribute is copied through the public setters rather than by field assignment. As a
    // result, setId here also registers the copied id with this object's RContext when one is
    // already attached.
    setId(source.getId());
    // getClassValue returns a new array, so the copy never shares the source's token list. A null
    // result leaves the attribute unset rather than empty, which keeps the -1 versus 0 answer of
    // sizeClassValue the same as on the source.
    String[] classValue = source.getClassValue();
    if (classValue != null) {
      setClassValue(classValue);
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
    // Old children are discarded first, so calling setup on an object that already has content
    // replaces that content rather than appending to it.
    content_.clear();
    int size = source.content_.size();
    for (int i = 0; i < size; i++) {
      // Each child is cloned before it is added, which makes the copy deep. The cast is needed
      // because clone returns Object. addContent then points the clone's parent at this object and
      // gives it this object's RContext.
      addContent((IXhInlineModelMixed)(source.getContent(i).clone()));
    }
  }

  /**
   * Same path as the Document constructor: only the root element is read.
   */
  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   * Reads the element directly; no name or namespace check is made here.
   */
  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops the current element off the caller's stack before reading it, so the caller's stack is
   * left at the next sibling.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Overwrites every attribute field from the element, so values set before a setup call do not
   * survive it. After the attributes are read, the content list is rebuilt from the element's
   * children.
   */
  private void init(Element element) {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    // A separate RStack built from this element supplies the children consumed in the loop below.
    // The caller's stack, if there was one, is not touched here.
    RStack stack = new RStack(element);
    // Namespace declarations found on the element are recorded in rNSContext_. This lets
    // makeElement and makeTextElement write the same prefixes back later.
    rNSContext_.declareNamespace(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    // class is read as a list of tokens, which matches setClassValue(String[]) and the list-based
    // output in makeElement.
    classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    // xml:lang is looked up by the XML namespace URI together with the local name lang. The plain
    // lang attribute on the next line has no namespace, and the two are stored and written
    // separately.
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
    // Content is cleared after the attributes are read and before any child is added, so a
    // repeated setup does not append to the old children.
    content_.clear();
    // Each pass tries the candidates in the fixed order below and restarts from the top after any
    // match, so children are added in document order. The loop stops at the first position where
    // nothing matches; any children after it stay unread on the local stack. Each factory call has
    // to consume from the stack, or the same match would repeat without end.
    for (;;) {
      // Text is tried before every element type, so character data between elements becomes an
      // RString child in its place in the sequence.
      if (RString.isMatch(stack)) {
        addContent(factory.createRString(stack));
        continue;
      }
      if (XhMap.isMatch(stack)) {
        addContent(factory.createXhMap(stack));
        continue;
      }
      if (XhApplet.isMatch(stack)) {
        addContent(factory.createXhApplet(stack));
        continue;
      }
      if (XhIframe.isMatch(stack)) {
        addContent(factory.createXhIframe(stack));
        continue;
      }
      if (XhFont.isMatch(stack)) {
        addContent(factory.createXhFont(stack));
        continue;
      }
      if (XhBdo.isMatch(stack)) {
        addContent(factory.createXhBdo(stack));
        continue;
      }
      if (XhScript.isMatch(stack)) {
        addContent(factory.createXhScript(stack));
        continue;
      }
      if (XhBr.isMatch(stack)) {
        addContent(factory.createXhBr(stack));
        continue;
      }
      if (XhBasefont.isMatch(stack)) {
        addContent(factory.createXhBasefont(stack));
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
      if (XhButton.isMatch(stack)) {
        addContent(factory.createXhButton(stack));
        continue;
      }
      if (XhInput.isMatch(stack)) {
        addContent(factory.createXhInput(stack));
        continue;
      }
      if (XhLabel.isMatch(stack)) {
        addContent(factory.createXhLabel(stack));
        continue;
      }
      if (XhSelect.isMatch(stack)) {
        addContent(factory.createXhSelect(stack));
        continue;
      }
      if (XhTextarea.isMatch(stack)) {
        addContent(factory.createXhTextarea(stack));
        continue;
      }
      if (XhNoscript.isMatch(stack)) {
        addContent(factory.createXhNoscript(stack));
        continue;
      }
      if (XhAbbr.isMatch(stack)) {
        addContent(factory.createXhAbbr(stack));
        continue;
      }
      if (XhAcronym.isMatch(stack)) {
        addContent(factory.createXhAcronym(stack));
        continue;
      }
      if (XhCite.isMatch(stack)) {
        addContent(factory.createXhCite(stack));
        continue;
      }
      if (XhCode.isMatch(stack)) {
        addContent(factory.createXhCode(stack));
        continue;
      }
      if (XhDfn.isMatch(stack)) {
        addContent(factory.createXhDfn(stack));
        continue;
      }
      if (XhEm.isMatch(stack)) {
        addContent(factory.createXhEm(stack));
        continue;
      }
      if (XhKbd.isMatch(stack)) {
        addContent(factory.createXhKbd(stack));
        continue;
      }
      if (XhQ.isMatch(stack)) {
        addContent(factory.createXhQ(stack));
        continue;
      }
      if (XhSamp.isMatch(stack)) {
        addContent(factory.createXhSamp(stack));
        continue;
      }
      // A span may contain spans, so this step builds a nested XhSpan from the same local stack
      // through the factory.
      if (XhSpan.isMatch(stack)) {
        addContent(factory.createXhSpan(stack));
        continue;
      }
      if (XhStrong.isMatch(stack)) {
        addContent(factory.createXhStrong(stack));
        continue;
      }
      if (XhVar.isMatch(stack)) {
        addContent(factory.createXhVar(stack));
        continue;
      }
      if (XhA.isMatch(stack)) {
        addContent(factory.createXhA(stack));
        continue;
      }
      if (XhImg.isMatch(stack)) {
        addContent(factory.createXhImg(stack));
        continue;
      }
      if (XhObject.isMatch(stack)) {
        addContent(factory.createXhObject(stack));
        continue;
      }
      if (XhB.isMatch(stack)) {
        addContent(factory.createXhB(stack));
        continue;
      }
      if (XhBig.isMatch(stack)) {
        addContent(factory.createXhBig(stack));
        continue;
      }
      if (XhI.isMatch(stack)) {
        addContent(factory.createXhI(stack));
        continue;
      }
      if (XhSmall.isMatch(stack)) {
        addContent(factory.createXhSmall(stack));
        continue;
      }
      if (XhSub.isMatch(stack)) {
        addContent(factory.createXhSub(stack));
        continue;
      }
      if (XhSup.isMatch(stack)) {
        addContent(factory.createXhSup(stack));
        continue;
      }
      if (XhTt.isMatch(stack)) {
        addContent(factory.createXhTt(stack));
        continue;
      }
      if (XhS.isMatch(stack)) {
        addContent(factory.createXhS(stack));
        continue;
      }
      if (XhStrike.isMatch(stack)) {
        addContent(factory.createXhStrike(stack));
        continue;
      }
      if (XhU.isMatch(stack)) {
        addContent(factory.createXhU(stack));
        continue;
      }
      // Reached when none of the candidates above matches, including when the stack has no more
      // children. This ends the parsing of this span's content.
      break;
    }
  }

  /**
   * Returns a new object built by the factory from this one. It is typed as Object, as the clone
   * contract requires, so callers cast it; setup(XhSpan) does this for each child.
   */
  public Object clone() {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    return factory.createXhSpan(this);
  }

  /**
   * Builds a span element in the XHTML namespace, fills it, and appends it to parent. The parent
   * may be the Document itself, in which case the span is appended directly to it as the document
   * element.
   */
  public void makeElement(Node parent) {
    Document doc;
    // A Document has no owner document, so a Document parent is used as the node factory itself;
    // any other parent supplies its owner document.
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElementNS("http://www.w3.org/1999/xhtml", "span");
    // Namespace declarations held by rNSContext_ are placed on the new element before any
    // attribute. The xml:lang step below can then qualify its name through that context.
    rNSContext_.setupNamespace(element);
    // Each attribute is written only when its field is non-null, so an unset attribute is left out
    // rather than written empty. Attributes are written in the same order as in the text output.
    if (id_ != null) URelaxer.setAttributePropertyByString(element, "id", id_);
    if (classValue_ != null) URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
    if (title_ != null) URelaxer.setAttributePropertyByString(element, "title", title_);
    if (style_ != null) URelaxer.setAttributePropertyByString(element, "style", style_);
    // xml:lang is the only attribute that passes rNSContext_, which the helper needs to put the
    // name in the XML namespace.
    if (xmlLang_ != null) URelaxer2.setAttributePropertyByLocale(element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    if (lang_ != null) URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
    if (dir_ != null) URelaxer.setAttributePropertyByString(element, "dir", dir_);
    if (onclick_ != null) URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
    if (ondblclick_ != null) URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
    if (onmousedown_ != null) URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
    if (onmouseup_ != null) URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
    if (onmouseover_ != null) URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
    if (onmousemove_ != null) URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
    if (onmouseout_ != null) URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
    if (onkeypress_ != null) URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
    if (onkeydown_ != null) URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
    if (onkeyup_ != null) URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
    // Children build their own nodes under element, in list order, before element is attached to
    // parent, so the DOM order matches content_.
    int size = content_.size();
    for (int i = 0; i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
      value.makeElement(element);
    }
    // The element is attached last, after it is complete, so parent never holds a partly built
    // span.
    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL and takes the URL path, so a file and its URL are parsed the same
   * way.
   */
  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  /**
   * The URI string goes to UJAXP, and the resulting document is read through setup(Document), so
   * only its root element counts.
   */
  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 2));
  }

  /**
   * Fetches and parses the URL's content, then reads the root element.
   */
  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 2));
  }

  /**
   * Parses the stream's content and reads the root element.
   */
  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 2));
  }

  /**
   * Parses the InputSource and reads the root element; any encoding set on the source applies.
   */
  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 2));
  }
  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    // Parses from the reader and reads the root element.
    setup(UJAXP.getDocument(reader, 2));
  }

  public Document makeDocument() throws ParserConfigurationException {
    // A fresh empty document is created, and makeElement's Document branch makes this span its
    // document element, so the result holds only this tree.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }
  /**
   * The string is wrapped in an RString, and setContent then replaces all existing children with
   * this single text child.
   */
  public void setContent(String value) {
    setContent(new RString(value));
  }
  /**
   * Same effect as setContent(String): all children are replaced by one RString.
   */
  public void setContentByString(String value) {
    setContent(new RString(value));
  }
  /**
   * Appends the text as a new RString after the existing children, leaving them in place.
   */
  public void addContent(String value) {
    addContent(new RString(value));
  }
  /**
   * Same effect as addContent(String).
   */
  public void addContentByString(String value) {
    addContent(new RString(value));
  }
  /**
   * Wraps a DOM node in an RString and makes it the only child.
   */
  public void setContent(Node value) {
    setContent(new RString(value));
  }
  public void setContentByString(Node value) {
    setContent(new RString(value));
  }
  /**
   * Appends a DOM node, wrapped as an RString, after the existing children.
   */
  public void addContent(Node value) {
    addContent(new RString(value));
  }
  public void addContentByString(Node value) {
    addContent(new RString(value));
  }

  // ------------------------------------------------------
  // Interface Method - IRNSContainer
  // ------------------------------------------------------

  /**
   * Get RNSContext.
   * 
   * @return rNSContext.
   */
  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  /**
   * Replaces the namespace context object outright. Later output uses the prefixes of the new
   * context, and a later init records declarations into whichever context is set at that time.
   */
  public final void rSetRNSContext(RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  // ------------------------------------------------------
  // Property Method
  // ------------------------------------------------------

  /**
   * Get DOM Attribute: id.
   * 
   * @return id.
   */
  public final String getId() {
    return id_;
  }

  /**
   * Set Attribute: id.
   * 
   * @param id id.
   */
  public final void setId(String id) {
    // Storing the id also registers this object under that id with the RContext when one is
    // attached. With no context the id is only stored. A null id is still passed to setIRNode
    // whenever a context exists.
    id_ = id;
    if (rContext_ != null)
      rContext_.setIRNode(id, this);
  }

  /**
   * Get DOM Attribute: class.
   * 
   * @return classValue.
   * @see #sizeClassValue()
   * @see #getClassValue(int)
   */
  public final String[] getClassValue() {
    // A null list means the attribute is unset. An empty list means it is set with no tokens, and
    // the two cases produce different output.
    if (classValue_ == null) {
      return null;
    }
    // A new array is built on every call, so changing the returned array does not alter this
    // object.
    String[] array = new String[classValue_.size()];
    return (String[]) classValue_.toArray(array);
  }

  /**
   * set Attribute: class.
   * 
   * @param classValue classValue.
   * @see #addClassValue(int, String)
   */
  public final void setClassValue(String[] classValue) {
    // Creates the list on first use and then replaces all tokens. An empty array leaves the
    // attribute set with zero tokens, so sizeClassValue then returns 0 rather than -1.
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    for (int i = 0; i < classValue.length; i++) {
      addClassValue(classValue[i]);
    }
  }
  /**
   * set Attribute: class.
   * 
   * @param classValue classValue.
   * @see #addClassValue(int, String)
   */
  public final void setClassValue(String classValue) {
    // Replaces all tokens with the single value given. Unlike setClassValueByString, the string is
    // stored whole and not split.
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    addClassValue(classValue);
  }

  /**
   * add Attribute: class.
   * 
   * @param classValue classValue.
   */
  public final void addClassValue(String classValue) {
    // Appending creates the list on first use, which also turns the attribute from unset to set.
    // Duplicate tokens are kept.
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.add(classValue);
  }

  /**
   * add Attribute: class.
   * 
   * @param classValue classValue.
   */
  public final void addClassValue(String[] classValue) {
    // Appends each token in array order through the single-value form.
    for (int i = 0; i < classValue.length; i++) {
      addClassValue(classValue[i]);
    }
  }

  /**
   * Get Size of Attribute: class.
   *
   * @return size, or -1 if the attribute is unset.
   * @see #getClassValue()
   * @see #getClassValue(int)
   */
  public final int sizeClassValue() {
    // Returns -1 for an unset attribute so that callers can tell it apart from a set attribute
    // with no tokens. For example, a span parsed without class gives -1, while the same span after
    // setClassValue(new String[0]) gives 0.
    if (classValue_ == null) {
      return -1;
    }
    return classValue_.size();
  }

  /**
   * Get Simple Attribute (String): class.
   * 
   * @param index index.
   * @return classValue.
   */
  public final String getClassValue(int index) {
    // Reads straight from the list, so the attribute must be set and the index valid; this method
    // does not create the list.
    return (String)classValue_.get(index);
  }
  /**
   * Set Simple Attribute (String): class.
   * 
   * @param index index.
   * @param classValue classValue.
   */
  public final void setClassValue(int index, String classValue) {
    // List.set only replaces an existing token, so the index must already exist even when the list
    // was just created.
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.set(index, classValue);
  }

  /**
   * Add Simple Attribute (String): class.
   * 
   * @param index index.
   * @param classValue classValue.
   */
  public final void addClassValue(int index, String classValue) {
    // Inserts at index and shifts later tokens right. An index equal to the current size appends
    // the token.
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.add(index, classValue);
  }

  /**
   * Remove Simple Attribute (String): class.
   * 
   * @param index index.
   */
  public final void removeClassValue(int index) {
    // On an unset attribute, an empty list is created before the removal, so the attribute becomes
    // set as a side effect.
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.remove(index);
  }

  /**
   * Remove Simple Attribute (String): class.
   * 
   * @param classValue classValue.
   */
  public final void removeClassValue(String classValue) {
    // Removes only the first token equal to the argument. When the attribute was unset, it becomes
    // set and empty.
    if (classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.remove(classValue);
  }
  /**
   * Clear Attribute: class.
   *
   * @see #getClassValue()
   * @see #getClassValue(int)
   */
  public final void clearClassValue() {
    // Clearing keeps the list, so a set attribute stays set with zero tokens and an unset
    // attribute stays unset.
    if (classValue_ == null) {
      return;
    }
    classValue_.clear();
  }

  /**
   * Get DOM Attribute: title.
   * 
   * @return title.
   */
  public final String getTitle() {
    return title_;
  }

  /**
   * Set Attribute: title.
   * 
   * @param title title.
   */
  public final void setTitle(String title) {
    title_ = title;
  }

  /**
   * Get DOM Attribute: style.
   * 
   * @return style.
   */
  public final String getStyle() {
    return style_;
  }

  /**
   * Set Attribute: style.
   * 
   * @param style style.
   */
  public final void setStyle(String style) {
    style_ = style;
  }

  /**
   * Get DOM Attribute: xml:lang.
   * 
   * @return xmlLang.
   */
  public final Locale getXmlLang() {
    return xmlLang_;
  }

  /**
   * Set Attribute: xml:lang.
   * 
   * @param xmlLang xmlLang.
   */
  public final void setXmlLang(Locale xmlLang) {
    xmlLang_ = xmlLang;
  }

  /**
   * Get DOM Attribute: lang.
   * 
   * @return lang.
   */
  public final Locale getLang() {
    return lang_;
  }

  /**
   * Set Attribute: lang.
   * 
   * @param lang lang.
   */
  public final void setLang(Locale lang) {
    lang_ = lang;
  }

  /**
   * Get DOM Attribute: dir.
   * 
   * @return dir.
   */
  public final String getDir() {
    return dir_;
  }

  /** Enumerate dir LTR. */
  public static final String DIR_LTR = "ltr";
  /** Enumerate dir RTL. */
  public static final String DIR_RTL = "rtl";

  /**
   * Set Attribute: dir.
   * 
   * @param dir dir.
   */
  public final void setDir(String dir) {
    // The value is stored as given; it is not compared against DIR_LTR or DIR_RTL.
    dir_ = dir;
  }

  /**
   * Get DOM Attribute: onclick.
   * 
   * @return onclick.
   */
  public final String getOnclick() {
    return onclick_;
  }

  /**
   * Set Attribute: onclick.
   * 
   * @param onclick onclick.
   */
  public final void setOnclick(String onclick) {
    onclick_ = onclick;
  }

  /**
   * Get DOM Attribute: ondblclick.
   * 
   * @return ondblclick.
   */
  public final String getOndblclick() {
    return ondblclick_;
  }

  /**
   * Set Attribute: ondblclick.
   * 
   * @param ondblclick ondblclick.
   */
  public final void setOndblclick(String ondblclick) {
    ondblclick_ = ondblclick;
  }

  /**
   * Get DOM Attribute: onmousedown.
   * 
   * @return onmousedown.
   */
  public final String getOnmousedown() {
    return onmousedown_;
  }

  /**
   * Set Attribute: onmousedown.
   * 
   * @param onmousedown onmousedown.
   */
  public final void setOnmousedown(String onmousedown) {
    onmousedown_ = onmousedown;
  }

  /**
   * Get DOM Attribute: onmouseup.
   * 
   * @return onmouseup.
   */
  public final String getOnmouseup() {
    return onmouseup_;
  }

  /**
   * Set Attribute: onmouseup.
   * 
   * @param onmouseup onmouseup.
   */
  public final void setOnmouseup(String onmouseup) {
    onmouseup_ = onmouseup;
  }

  /**
   * Get DOM Attribute: onmouseover.
   * 
   * @return onmouseover.
   */
  public final String getOnmouseover() {
    return onmouseover_;
  }

  /**
   * Set Attribute: onmouseover.
   * 
   * @param onmouseover onmouseover.
   */
  public final void setOnmouseover(String onmouseover) {
    onmouseover_ = onmouseover;
  }

  /**
   * Get DOM Attribute: onmousemove.
   * 
   * @return onmousemove.
   */
  public final String getOnmousemove() {
    return onmousemove_;
  }

  /**
   * Set Attribute: onmousemove.
   * 
   * @param onmousemove onmousemove.
   */
  public final void setOnmousemove(String onmousemove) {
    onmousemove_ = onmousemove;
  }

  /**
   * Get DOM Attribute: onmouseout.
   * 
   * @return onmouseout.
   */
  public final String getOnmouseout() {
    return onmouseout_;
  }

  /**
   * Set Attribute: onmouseout.
   * 
   * @param onmouseout onmouseout.
   */
  public final void setOnmouseout(String onmouseout) {
    onmouseout_ = onmouseout;
  }

  /**
   * Get DOM Attribute: onkeypress.
   * 
   * @return onkeypress.
   */
  public final String getOnkeypress() {
    return onkeypress_;
  }

  /**
   * Set Attribute: onkeypress.
   * 
   * @param onkeypress onkeypress.
   */
  public final void setOnkeypress(String onkeypress) {
    onkeypress_ = onkeypress;
  }

  /**
   * Get DOM Attribute: onkeydown.
   * 
   * @return onkeydown.
   */
  public final String getOnkeydown() {
    return onkeydown_;
  }

  /**
   * Set Attribute: onkeydown.
   * 
   * @param onkeydown onkeydown.
   */
  public final void setOnkeydown(String onkeydown) {
    onkeydown_ = onkeydown;
  }

  /**
   * Get DOM Attribute: onkeyup.
   * 
   * @return onkeyup.
   */
  public final String getOnkeyup() {
    return onkeyup_;
  }

  /**
   * Set Attribute: onkeyup.
   * 
   * @param onkeyup onkeyup.
   */
  public final void setOnkeyup(String onkeyup) {
    onkeyup_ = onkeyup;
  }
  /**
   * Get Content Part.
   * @return Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE).
   */
  public final IXhInlineModelMixed[] getContent() {
    // Returns a new array of the current children. The array is fresh on each call, but the child
    // objects in it are shared, not copied.
    IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
    return (IXhInlineModelMixed[]) content_.toArray(array);
  }

  /**
   * Set Content Part.
   * @param content Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE).
   */
  public final void setContent(IXhInlineModelMixed[] content) {
    // Replaces all children with the array's elements in order. addContent already sets each
    // element's parent and RContext, and the two loops that follow assign the same values again.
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

  /**
   * Set Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE).
   * @param content Content Part.
   */
  public final void setContent(IXhInlineModelMixed content) {
    // Clears the existing children and adds the single value. A null argument still leaves one
    // null entry in the list, but it gets no parent or context.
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
   * Add Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   * @param content Content Part.
   */
  public final void addContent(IXhInlineModelMixed content) {
    // Appends at the end. A null value is stored without any linking. When this object has no
    // RContext yet, the child receives null, and a later rSetRContext on this object passes the
    // context down to it.
    content_.add(content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
    if (content != null) {
      content.rSetRContext(rGetRContext());
    }
  }

  /**
   * Add Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   * @param content Content Part.
   */
  public final void addContent(IXhInlineModelMixed[] content) {
    // Appends each element in order without clearing first. Parent and context are then assigned
    // again in the two loops that follow.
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

  /**
   * Get Size of Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   */
  public final int sizeContent() {
    return content_.size();
  }

  /**
   * Get Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   * @param index specified index.
   * @return Content Part.
   */
  public final IXhInlineModelMixed getContent(int index) {
    // Every add path takes IXhInlineModelMixed, so the list holds only that type or null entries.
    return (IXhInlineModelMixed)(content_.get(index));
  }

  /**
   * Set Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   */
  public final void setContent(int index, IXhInlineModelMixed content) {
    // Replaces the child at an existing index and sets its parent link. Unlike the append forms,
    // it does not set the child's RContext. The replaced child keeps its old parent link.
    content_.set(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Add Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   */
  public final void addContent(int index, IXhInlineModelMixed content) {
    // Inserts at index and shifts later children right. As with the indexed set, only the parent
    // link is set here.
    content_.add(index, content);
    if (content != null) {
      content.rSetParentRNode(this);
    }
  }

  /**
   * Remove Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   */
  public final void removeContent(int index) {
    // The removed child keeps its parent link and RContext.
    content_.remove(index);
  }

  /**
   * Remove Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   */
  public final void removeContent(IXhInlineModelMixed content) {
    // Removes the first entry equal to content according to equals; other copies stay.
    content_.remove(content);
  }

  /**
   * Clear Content Part (CM=ChoiceZeroPlus, MinBoundary=0, MaxBoundary=INFINITE)
   */
  public final void clearContent() {
    // Empties the list; cleared children keep their parent link and RContext.
    content_.clear();
  }

  /**
   * Renders this span as markup text into a fresh buffer. The result holds only the element,
   * without any XML declaration in front of it.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  public void makeTextElement(StringBuffer buffer) {
    // The XHTML prefix is looked up once and used for both the start tag and the end tag, so the
    // two names match.
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.append("<");
    URelaxer.makeQName(prefix, "span", buffer);
    // Namespace declarations from rNSContext_ go directly after the element name and before any
    // attribute.
    rNSContext_.makeNSMappings(buffer);
    // Attributes follow the same order and null checks as makeElement. Each string value passes
    // through getString and then escapeAttrQuot, so it can sit inside double quotes.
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
      // The class tokens are joined into one string by getString on the array. A set but empty
      // list still writes the attribute, because only a null list is skipped.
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
    // Locale values are written through getString alone, without escapeAttrQuot, unlike the string
    // attributes.
    if (xmlLang_ != null) {
      buffer.append(" ");
      // The XML namespace URI is passed here so that rNSContext_ writes the name with the prefix
      // bound to it.
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace","lang", buffer);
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
    // Before the start tag closes, each child may add attributes to it through makeTextAttribute.
    // This class's own makeTextAttribute writes nothing, so a nested span adds none.
    int size = content_.size();
    for (int i = 0; i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    // The start tag closes here even when there are no children, so an empty span is written as a
    // start and end tag pair and never as a self-closing tag.
    buffer.append(">");
    size = content_.size();
    // Children then write their own markup in list order, between the start tag and the end tag.
    for (int i = 0; i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    // The end tag reuses the prefix found at the start, so the tag names match.
    URelaxer.makeQName(prefix, "span", buffer);
    buffer.append(">");
  }
  public void makeTextElement(Writer buffer) throws IOException {
    // Writes the same text as the StringBuffer form but streams it to a Writer. An IOException
    // from the writer or from a child stops the output partway through and propagates to the
    // caller.
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.write("<");
    URelaxer.makeQName(prefix, "span", buffer);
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
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace","lang", buffer);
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
    // Child attribute hooks run before the start tag closes, just as in the StringBuffer form.
    int size = content_.size();
    for (int i = 0; i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.write(">");
    size = content_.size();
    for (int i = 0; i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "span", buffer);
    buffer.write(">");
  }
  public void makeTextElement(PrintWriter buffer) {
    // PrintWriter form of the same output. print does not throw IOException; write errors are
    // recorded in the PrintWriter and can be checked with checkError.
    String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
    buffer.print("<");
    URelaxer.makeQName(prefix, "span", buffer);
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
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace","lang", buffer);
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
    // Same two-pass walk as the other forms: first the children's attributes, then their markup.
    int size = content_.size();
    for (int i = 0; i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
      value.makeTextAttribute(buffer);
    }
    buffer.print(">");
    size = content_.size();
    for (int i = 0; i < size; i++) {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "span", buffer);
    buffer.print(">");
  }
  /**
   * A span contributes no attributes to its parent's start tag, so all three overloads of this
   * hook write nothing.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(Writer buffer) throws IOException {
  }
  public void makeTextAttribute(PrintWriter buffer) {
  }
  /**
   * Get DOM Attribute (String): id.
   * 
   * @return id.
   */
  public String getIdAsString() {
    // Converts with URelaxer.getString, the same conversion the text output applies to id.
    return URelaxer.getString(getId());
  }
  /**
   * Get DOM Attribute (String): class.
   * 
   * @return classValue.
   */
  public String getClassValueAsString() {
    // Joins the class tokens the same way makeTextElement does when it writes the class attribute.
    return URelaxer.getString(getClassValue());
  }
  /**
   * Get DOM Attribute (String): title.
   * 
   * @return title.
   */
  public String getTitleAsString() {
    return URelaxer.getString(getTitle());
  }
  /**
   * Get DOM Attribute (String): style.
   * 
   * @return style.
   */
  public String getStyleAsString() {
    return URelaxer.getString(getStyle());
  }
  /**
   * Get DOM Attribute (String): xml:lang.
   * 
   * @return xmlLang.
   */
  public String getXmlLangAsString() {
    // Turns the Locale into text with the same helper used when xml:lang is written.
    return URelaxer.getString(getXmlLang());
  }
  /**
   * Get DOM Attribute (String): lang.
   * 
   * @return lang.
   */
  public String getLangAsString() {
    // Turns the plain lang Locale into text the same way.
    return URelaxer.getString(getLang());
  }
  /**
   * Get DOM Attribute (String): dir.
   * 
   * @return dir.
   */
  public String getDirAsString() {
    return URelaxer.getString(getDir());
  }
  /**
   * Get DOM Attribute (String): onclick.
   * 
   * @return onclick.
   */
  public String getOnclickAsString() {
    return URelaxer.getString(getOnclick());
  }
  /**
   * Get DOM Attribute (String): ondblclick.
   * 
   * @return ondblclick.
   */
  public String getOndblclickAsString() {
    return URelaxer.getString(getOndblclick());
  }
  /**
   * Get DOM Attribute (String): onmousedown.
   * 
   * @return onmousedown.
   */
  public String getOnmousedownAsString() {
    return URelaxer.getString(getOnmousedown());
  }
  /**
   * Get DOM Attribute (String): onmouseup.
   * 
   * @return onmouseup.
   */
  public String getOnmouseupAsString() {
    return URelaxer.getString(getOnmouseup());
  }
  /**
   * Get DOM Attribute (String): onmouseover.
   * 
   * @return onmouseover.
   */
  public String getOnmouseoverAsString() {
    return URelaxer.getString(getOnmouseover());
  }
  /**
   * Get DOM Attribute (String): onmousemove.
   * 
   * @return onmousemove.
   */
  public String getOnmousemoveAsString() {
    return URelaxer.getString(getOnmousemove());
  }
  /**
   * Get DOM Attribute (String): onmouseout.
   * 
   * @return onmouseout.
   */
  public String getOnmouseoutAsString() {
    return URelaxer.getString(getOnmouseout());
  }
  /**
   * Get DOM Attribute (String): onkeypress.
   * 
   * @return onkeypress.
   */
  public String getOnkeypressAsString() {
    return URelaxer.getString(getOnkeypress());
  }
  /**
   * Get DOM Attribute (String): onkeydown.
   * 
   * @return onkeydown.
   */
  public String getOnkeydownAsString() {
    return URelaxer.getString(getOnkeydown());
  }
  /**
   * Get DOM Attribute (String): onkeyup.
   * 
   * @return onkeyup.
   */
  public String getOnkeyupAsString() {
    return URelaxer.getString(getOnkeyup());
  }
  /**
   * Set Attribute: id.
   * 
   * @param string id.
   */
  public void setIdByString(String string) {
    // Goes through setId, so RContext registration applies just as with the typed setter.
    setId(string);
  }
  /**
   * Set Attribute: class.
   * 
   * @param string classValue.
   */
  public void setClassValueByString(String string) {
    // The string is turned into a token list by URelaxer.getStringList, and that list replaces all
    // existing tokens through setClassValue(String[]).
    setClassValue(URelaxer.getStringList(string));
  }
  /**
   * Set Attribute: title.
   * 
   * @param string title.
   */
  public void setTitleByString(String string) {
    setTitle(string);
  }
  /**
   * Set Attribute: style.
   * 
   * @param string style.
   */
  public void setStyleByString(String string) {
    setStyle(string);
  }
  /**
   * Set Attribute: xml:lang.
   * 
   * @param string xmlLang.
   */
  public void setXmlLangByString(String string) {
    // Parses the string into a Locale with URelaxer.getLocale before storing it.
    setXmlLang(URelaxer.getLocale(string));
  }
  /**
   * Set Attribute: lang.
   * 
   * @param string lang.
   */
  public void setLangByString(String string) {
    // Same conversion as setXmlLangByString, stored in the plain lang field.
    setLang(URelaxer.getLocale(string));
  }
  /**
   * Set Attribute: dir.
   * 
   * @param string dir.
   */
  public void setDirByString(String string) {
    // Stored as given, without comparison to DIR_LTR or DIR_RTL.
    setDir(string);
  }
  /**
   * Set Attribute: onclick.
   * 
   * @param string onclick.
   */
  public void setOnclickByString(String string) {
    setOnclick(string);
  }
  /**
   * Set Attribute: ondblclick.
   * 
   * @param string ondblclick.
   */
  public void setOndblclickByString(String string) {
    setOndblclick(string);
  }
  /**
   * Set Attribute: onmousedown.
   * 
   * @param string onmousedown.
   */
  public void setOnmousedownByString(String string) {
    setOnmousedown(string);
  }
  /**
   * Set Attribute: onmouseup.
   * 
   * @param string onmouseup.
   */
  public void setOnmouseupByString(String string) {
    setOnmouseup(string);
  }
  /**
   * Set Attribute: onmouseover.
   * 
   * @param string onmouseover.
   */
  public void setOnmouseoverByString(String string) {
    setOnmouseover(string);
  }
  /**
   * Set Attribute: onmousemove.
   * 
   * @param string onmousemove.
   */
  public void setOnmousemoveByString(String string) {
    setOnmousemove(string);
  }
  /**
   * Set Attribute: onmouseout.
   * 
   * @param string onmouseout.
   */
  public void setOnmouseoutByString(String string) {
    setOnmouseout(string);
  }
  /**
   * Set Attribute: onkeypress.
   * 
   * @param string onkeypress.
   */
  public void setOnkeypressByString(String string) {
    setOnkeypress(string);
  }
  /**
   * Set Attribute: onkeydown.
   * 
   * @param string onkeydown.
   */
  public void setOnkeydownByString(String string) {
    setOnkeydown(string);
  }
  /**
   * Set Attribute: onkeyup.
   * 
   * @param string onkeyup.
   */
  public void setOnkeyupByString(String string) {
    setOnkeyup(string);
  }

  // ------------------------------------------------------
  // Override Method
  // ------------------------------------------------------

  public String toString() {
    // Renders the object as markup text. Any exception during rendering falls back to Object's
    // identity string, so toString does not throw from this path.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  // ------------------------------------------------------
  // Interface Method - IRVisitable
  // ------------------------------------------------------

  public boolean enter(IRVisitor visitor) {
    // Returns the visitor's answer unchanged; no children are visited in this method.
    return visitor.enter(this);
  }

  public void leave(IRVisitor visitor) {
    // Signals the end of this node to the visitor; nothing else happens here.
    visitor.leave(this);
  }

  // ------------------------------------------------------
  // Interface Method - IRNode
  // ------------------------------------------------------

  /**
   * RContext(Referential Context) of IRNode.
   */
  private RContext rContext_;

  /**
   * Parent IRNode of IRNode.
   */
  private IRNode parentRNode_;

  /**
   * Get ParentIRNode of IRNode.
   * @return ParentIRNode of IRNode.
   */
  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  /**
   * Set ParentIRNode of IRNode.
   * @param parentRNode ParentIRNode of IRNode.
   */
  public final void rSetParentRNode(IRNode parentRNode) {
    // Only stores the link; the parent's content list is not changed.
    parentRNode_ = parentRNode;
  }

  /**
   * Get child IRNodes of this IRNode.
   */
  public IRNode[] rGetRNodes() {
    List classNodes = new ArrayList();
    // The children are copied into a new list, so callers cannot alter content_ through the
    // returned array. Any null entries are included.
    classNodes.addAll(content_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
  }

  /**
   * Get RContext(Referential Context) of this IRNode.
   * @return RContext(Referential Context) of this IRNode.
   */
  public final RContext rGetRContext() {
    return rContext_;
  }

  /**
   * Set RContext(Referential Context) of this IRNode.
   * <p>Don't use manually, This property is managed automatically by IXx class.
   * @param rContext RContext(Referential Context) of this IRNode.
   */
  public final void rSetRContext(RContext rContext) {
    // The context is stored first and then pushed to every child, so the whole subtree below
    // shares one RContext.
    rContext_ = rContext;
    IRNode[] contextRNodes = rGetRNodes();
    for (int i = 0; i < contextRNodes.length; i++) {
      contextRNodes[i].rSetRContext(rContext_);
    }

    // -- generate ID --
    String id = getId();
    // An object with no id gets a generated one from makeAutoID when a non-null context is being
    // attached. A null context leaves the id null. For example, attaching a context to a span
    // parsed without id gives it an id from that context.
    if (id == null && rContext != null) {
      id = rContext.makeAutoID();
    }
    // setId runs even when the id was already set, which registers this object under its id in the
    // newly attached context.
    setId(id);
  }

  /**
   * Resolve and get RContext(Referential Context) of this IRNode.
   * @return RContext(Referential Context) of this IRNode.
   */
  public RContext rGetRContextResolved() {
    // Uses this object's own context when it has one. Otherwise it asks the parent, so a node
    // without a context takes the one from its nearest ancestor. Returns null when no ancestor has
    // a context.
    if (rContext_ != null) {
      return rContext_;
    }
    if (parentRNode_ == null) {
      return null;
    }
    return parentRNode_.rGetRContextResolved();
  }

  // ------------------------------------------------------
  // Static Method
  // ------------------------------------------------------

  public static boolean isMatch(Element element) {
    // -- namespace constraint --
    if (URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "span") == false) {
      // Rejected at once when the element is not span in the XHTML namespace, before any child is
      // examined.
      return false;
    }
    // A fresh stack built from this element is used, so the test never consumes anything from the
    // caller's stack.
    RStack target = new RStack(element);
    boolean $match$ = false;
    // Text is checked once here with RString.isMatch rather than with a hungry test; the loop
    // below then handles the inline elements.
    if (RString.isMatch(target)) {
      $match$ = true;
    }
    // Each hungry test pops a matching child. The loop restarts after every pop and ends at the
    // first child that fits none of the inline types, so any number of children, in any order, are
    // accepted.
    for (;;) {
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
      if (XhSamp.isMatchHungry(target)) {
        $match$ = true;
        continue;
      }
      // Nested spans are tested recursively through isMatchHungry, so each level of nesting runs a
      // full match of its own.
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
      // Reached when the current child fits no inline type or no children are left.
      break;
    }
    // The element matches only when every child has been consumed. A single leftover child of
    // another kind makes the whole test fail.
    if ( ! target.isEmptyElement()) {
      return false;
    }
    return true;
  }
  /**
   * Test of IS-A relationships.
   * @param stack {@link RStack}.
   * @return true if stack top has valid element.
   */
  public static boolean isMatch(RStack stack) {
    // Only peeks at the top element; unlike isMatchHungry, no pop follows, so the stack is
    // unchanged whatever the result.
    Element element = stack.peekElement();
    // When the stack has no element on top, the answer is false.
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }
  /**
   * Test of IS-A relationships, pop matched element.
   * @param stack {@link RStack}.
   * @return true if element matched, pop this element.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    // The element is popped only on a match, so on false the stack stays where it was for the next
    // candidate's test.
    if (isMatch(element)) {
      stack.popElement();
      return true;
    }
    return false;
  }

}
