/*
 * Binds a filter-mapping XML element to a Java object and back. Every parsing entry point (file,
 * URI, URL, stream, InputSource, reader, DOM document or element) ends in init, which reads the
 * optional id attribute and then consumes child elements in order: a filter-name, then either a
 * url-pattern or a servlet-name. makeElement writes the same children in the same order to a DOM
 * tree, and the makeTextElement overloads write them as markup text. The static isMatch methods
 * check that child sequence without building objects, so callers can test an element before
 * constructing from it.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EwaFilterMapping implements Serializable, Cloneable {
  /**
   * Optional id attribute; null means the attribute is left out of both DOM and text output.
   */
  private String id_;
  private EwaFilterName filterName_;
  /**
   * Set by init to an EwaUrlPattern or an EwaServletName, whichever child follows the filter-name.
   */
  private IEwaFilterMappingChoice content_;

  public EwaFilterMapping() {
  }

  public EwaFilterMapping(EwaFilterMapping source) {
    setup(source);
  }

  /**
   * Pops the next element off the caller's stack, so the caller can go on to read the elements
   * after it.
   */
  public EwaFilterMapping(RStack stack) {
    setup(stack);
  }

  public EwaFilterMapping(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EwaFilterMapping(Element element) {
    setup(element);
  }

  public EwaFilterMapping(File file) throws IOException,
      SAXException, ParserConfigurationException {
    setup(file);
  }

  public EwaFilterMapping(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EwaFilterMapping(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    setup(url);
  }

  public EwaFilterMapping(InputStream in) throws IOException,
      SAXException, ParserConfigurationException {
    setup(in);
  }

  public EwaFilterMapping(InputSource is) throws IOException,
      SAXException, ParserConfigurationException {
    setup(is);
  }

  public EwaFilterMapping(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * The id string is shared, but the filter name and the choice are cloned, so later edits to
   * their fields on one object do not reach the other. A null child on the source is skipped,
   * leaving this object's field unchanged.
   */
  public void setup(EwaFilterMapping source) {

    setId(source.getId());
    if (source.filterName_ != null) {
      setFilterName((EwaFilterName) source.getFilterName().clone());
    }
    if (source.content_ != null) {
      setContent((IEwaFilterMappingChoice) source.getContent().clone());
    }
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops rather than peeks, which advances the caller's stack past this element.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * A fresh RStack is built over the element and handed to each child constructor, which pops what
   * it reads, so the filter-name must be read before the choice. url-pattern is tried before
   * servlet-name. If neither matches, an IllegalArgumentException is thrown, and id_ and
   * filterName_ keep the values already assigned.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);

    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    setFilterName(new EwaFilterName(stack));
    if (EwaUrlPattern.isMatch(stack)) {
      setContent(new EwaUrlPattern(stack));
    }
    else if (EwaServletName.isMatch(stack)) {
      setContent(new EwaServletName(stack));
    }
    else {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Goes through the copy constructor, so the clone gets cloned children.
   */
  public Object clone() {
    return new EwaFilterMapping(this);
  }

  /**
   * parent may be a Document, in which case the element is appended to it directly, or any node
   * inside one, whose owner document creates the nodes. filter-name is appended before the choice,
   * the order init expects. If filterName_ or content_ is null, a NullPointerException is thrown
   * before anything is attached to parent.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document) parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElement("filter-mapping");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    filterName_.makeElement(element);
    content_.makeElement(element);
    parent.appendChild(element);
  }

  public void setup(File file) throws IOException,
      SAXException, ParserConfigurationException {
    // Converts the file to a URL so it is parsed by the URL overload.
    setup(file.toURL());
  }

  public void setup(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in) throws IOException,
      SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is) throws IOException,
      SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Returns a new document with this filter-mapping element appended to it.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String getId() {
    return id_;
  }
  public final void setId(String id) {
    this.id_ = id;
  }
  public final EwaFilterName getFilterName() {
    return filterName_;
  }
  public final void setFilterName(EwaFilterName filterName) {
    this.filterName_ = filterName;
  }
  public final IEwaFilterMappingChoice getContent() {
    return content_;
  }
  public final void setContent(IEwaFilterMappingChoice content) {
    this.content_ = content;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * The choice's makeTextAttribute runs before the start tag is closed, so it can add attributes
   * to filter-mapping. The children then follow as filter-name, then the choice. The id is escaped
   * for a double-quoted attribute value.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<filter-mapping");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    content_.makeTextAttribute(buffer);
    buffer.append(">");
    filterName_.makeTextElement(buffer);
    content_.makeTextElement(buffer);
    buffer.append("</filter-mapping>");
  }

  /**
   * Writes the same markup as the StringBuffer overload straight to a Writer; write failures
   * propagate as IOException.
   */
  public void makeTextElement(Writer buffer)
      throws IOException {
    buffer.write("<filter-mapping");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    content_.makeTextAttribute(buffer);
    buffer.write(">");
    filterName_.makeTextElement(buffer);
    content_.makeTextElement(buffer);
    buffer.write("</filter-mapping>");
  }

  /**
   * Writes the same markup to a PrintWriter, whose print calls throw no IOException.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<filter-mapping");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    content_.makeTextAttribute(buffer);
    buffer.print(">");
    filterName_.makeTextElement(buffer);
    content_.makeTextElement(buffer);
    buffer.print("</filter-mapping>");
  }

  /**
   * Adds no attributes; makeTextElement writes the id attribute itself.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer)
      throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setIdByString(String string) {
    setId(string);
  }

  /**
   * Falls back to the default Object text if building the markup throws, for example when
   * filterName_ or content_ is null.
   */
  public String toString() {
    try {
      return makeTextDocument();
    }
    catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * The element must be named filter-mapping. On a stack over it, a filter-name must be consumed
   * first, then a url-pattern or a servlet-name, and the stack must then report isEmptyElement.
   * For example, a filter-name followed by a servlet-name can pass, while a servlet-name placed
   * first fails at the filter-name check.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "filter-mapping")) {
      return false;
    }

    RStack target = new RStack(element);
    boolean $match$ = false;

    if (!EwaFilterName.isMatchHungry(target)) {
      return false;
    }
    $match$ = true;
    if (EwaUrlPattern.isMatchHungry(target)) {
      $match$ = true;
    }
    else if (EwaServletName.isMatchHungry(target)) {
      $match$ = true;
    }
    else {
      return false;
    }
    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Peeks without consuming; a null peek, such as from an exhausted stack, gives false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Like isMatch, but pops the element when it matches so the caller's stack moves past it; on a
   * mismatch the stack is left unchanged.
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
