/*
 * Holds a filter-name element: its text content and its optional id attribute. Objects are filled
 * by init from a parsed source or a DOM element, copied through the copy constructor, and written
 * back as a DOM element or as escaped markup text. The static isMatch methods recognize a
 * filter-name element on an RStack, and isMatchHungry also pops it; EwaFilterMapping.isMatch uses
 * isMatchHungry to consume its first child.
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

public class EwaFilterName implements Serializable, Cloneable {
  /**
   * The element's text, read through URelaxer.getElementPropertyAsString and written back as
   * character data.
   */
  private String content_;
  /**
   * Optional id; null leaves the attribute out of the output.
   */
  private String id_;

  public EwaFilterName() {
  }

  public EwaFilterName(EwaFilterName source) {
    setup(source);
  }

  /**
   * Pops the next element and reads it without checking its name, so whatever element comes next
   * is taken as a filter name.
   */
  public EwaFilterName(RStack stack) {
    setup(stack);
  }

  public EwaFilterName(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EwaFilterName(Element element) {
    setup(element);
  }

  public EwaFilterName(File file) throws IOException,
      SAXException, ParserConfigurationException {
    setup(file);
  }

  public EwaFilterName(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EwaFilterName(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    setup(url);
  }

  public EwaFilterName(InputStream in) throws IOException,
      SAXException, ParserConfigurationException {
    setup(in);
  }

  public EwaFilterName(InputSource is) throws IOException,
      SAXException, ParserConfigurationException {
    setup(is);
  }

  public EwaFilterName(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Both fields are strings, so copying the references gives a copy that later setters on either
   * object cannot affect.
   */
  public void setup(EwaFilterName source) {

    setContent(source.getContent());
    setId(source.getId());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Takes the element's text as content and its id attribute as id_; the element name is not
   * checked here.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);

    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Built by the copy constructor, so the clone shares the two immutable strings.
   */
  public Object clone() {
    return new EwaFilterName(this);
  }

  /**
   * Creates the element in parent's document (parent itself when it is a Document), sets its text
   * and, when present, its id, then appends it to parent.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document) parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElement("filter-name");
    URelaxer.setElementPropertyByString(element, content_);
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    parent.appendChild(element);
  }

  public void setup(File file) throws IOException,
      SAXException, ParserConfigurationException {
    // Converts the file to a URL and parses it through the URL overload.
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
   * Returns a new document with this filter-name element appended to it.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String getContent() {
    return content_;
  }
  public final void setContent(String content) {
    this.content_ = content;
  }
  public final String getId() {
    return id_;
  }
  public final void setId(String id) {
    this.id_ = id;
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Emits the start tag, then the id attribute only when id_ is set, escaped for double quotes,
   * then the content escaped as character data, then the end tag.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<filter-name");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</filter-name>");
  }

  /**
   * Writes the same output as the StringBuffer overload to a Writer; any IOException from the
   * writer propagates.
   */
  public void makeTextElement(Writer buffer)
      throws IOException {
    buffer.write("<filter-name");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</filter-name>");
  }

  /**
   * Writes the same output to a PrintWriter, which throws no IOException on print.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<filter-name");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</filter-name>");
  }

  /**
   * Adds nothing; the id attribute is written by makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer)
      throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  public String getContentAsString() {
    return URelaxer.getString(getContent());
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setContentByString(String string) {
    setContent(string);
  }

  public void setIdByString(String string) {
    setId(string);
  }

  /**
   * Returns the default Object text if building the markup throws.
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
   * Accepts an element named filter-name only when a fresh stack over it reports isEmptyElement.
   * The element's text and id play no part in the test.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "filter-name")) {
      return false;
    }

    RStack target = new RStack(element);
    boolean $match$ = false;

    if (!target.isEmptyElement()) {
      return false;
    }
    return true;
  }

  /**
   * Peeks only; a null next element gives false and the stack is left unchanged.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the element only after a successful match, so a failed test leaves the stack where it was
   * for the next alternative.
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
