/*
 * Maps a form-error-page element to an object holding its text and its optional id attribute, and
 * back again. Every parsing entry point ends in init, which copies the element's text and id.
 * makeElement writes those two values as a DOM element, and the makeTextElement overloads write
 * them as escaped markup. The static match methods test whether the next element on an RStack is a
 * form-error-page, and isMatchHungry also pops it.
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

public class EwaFormErrorPage implements Serializable, Cloneable {
  /**
   * Text content of the element; escaped as character data when written as markup.
   */
  private String content_;
  /**
   * Optional id attribute; when null it is omitted from the DOM and text output.
   */
  private String id_;

  public EwaFormErrorPage() {
  }

  public EwaFormErrorPage(EwaFormErrorPage source) {
    setup(source);
  }

  /**
   * Reads the element popped from the caller's stack; the element's name is not checked, so
   * callers that need the check use isMatch first.
   */
  public EwaFormErrorPage(RStack stack) {
    setup(stack);
  }

  public EwaFormErrorPage(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EwaFormErrorPage(Element element) {
    setup(element);
  }

  public EwaFormErrorPage(File file) throws IOException,
      SAXException, ParserConfigurationException {
    setup(file);
  }

  public EwaFormErrorPage(String uri) throws IOException,
      SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EwaFormErrorPage(URL url) throws IOException,
      SAXException, ParserConfigurationException {
    setup(url);
  }

  public EwaFormErrorPage(InputStream in) throws IOException,
      SAXException, ParserConfigurationException {
    setup(in);
  }

  public EwaFormErrorPage(InputSource is) throws IOException,
      SAXException, ParserConfigurationException {
    setup(is);
  }

  public EwaFormErrorPage(Reader reader) throws IOException,
      SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies both string references; since strings are immutable, the two objects change
   * independently afterwards.
   */
  public void setup(EwaFormErrorPage source) {

    setContent(source.getContent());
    setId(source.getId());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops rather than peeks, so the caller's stack moves on to the following element.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Copies the text and the id attribute into the fields, replacing earlier values; the element
   * name is not checked.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);

    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Goes through the copy constructor.
   */
  public Object clone() {
    return new EwaFormErrorPage(this);
  }

  /**
   * Uses parent as the factory when it is a Document, otherwise parent's owner document, then adds
   * text and the optional id before appending the element to parent.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document) parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElement("form-error-page");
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
   * Returns a new document with this form-error-page element appended to it.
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
   * Output shape: the form-error-page start tag, an id attribute only when id_ is set, then the
   * escaped content, then the end tag.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<form-error-page");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</form-error-page>");
  }

  /**
   * The same output written to a Writer; write errors surface as IOException.
   */
  public void makeTextElement(Writer buffer)
      throws IOException {
    buffer.write("<form-error-page");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</form-error-page>");
  }

  /**
   * The same output sent to a PrintWriter, which throws no IOException on print.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<form-error-page");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</form-error-page>");
  }

  /**
   * Adds no attributes; makeTextElement writes id directly.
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
   * Falls back to Object's default text if building the markup throws.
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
   * Accepts an element only when it is named form-error-page and a fresh stack over it reports
   * isEmptyElement; the text content is not examined.
   */
  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "form-error-page")) {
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
   * Tests the next element without popping it; a null peek returns false.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * On success the matched element is popped; on failure nothing is consumed, so the caller can
   * try another element type.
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
