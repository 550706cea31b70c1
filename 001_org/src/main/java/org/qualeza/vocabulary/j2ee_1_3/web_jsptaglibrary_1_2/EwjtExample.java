/*
 * Holds one "example" element as its text content plus an optional id attribute, and moves it
 * between DOM trees, parsed XML sources and markup text. Every input path ends in init. Files,
 * URIs, URLs, streams, readers and input sources are first parsed by UJAXP into a Document, and
 * its root element is read. The RStack path pops the next element first. Output goes to a DOM node
 * through makeElement, or to text through the three makeTextElement overloads, which must produce
 * the same markup. The static isMatch methods let an enclosing reader test the next element before
 * reading it.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_jsptaglibrary_1_2;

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

public class EwjtExample implements Serializable, Cloneable {

  /**
   * Text content of the element; null until set or read.
   */
  private String content_;

  /**
   * Value of the optional "id" attribute. Null means the attribute is absent, and both DOM and
   * text output then leave it out.
   */
  private String id_;

  public EwjtExample() {
  }

  public EwjtExample(EwjtExample source) {
    setup(source);
  }

  public EwjtExample(RStack stack) {
    setup(stack);
  }

  public EwjtExample(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EwjtExample(Element element) {
    setup(element);
  }

  public EwjtExample(File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public EwjtExample(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EwjtExample(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public EwjtExample(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public EwjtExample(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public EwjtExample(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies both fields by reference; Strings are immutable, so later setter calls on either object
   * do not affect the other.
   */
  public void setup(EwjtExample source) {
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
   * Takes the next element off the caller's stack via popElement, so the same stack can then be
   * passed on to read what follows it.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Both fields are replaced, so reading into an existing object discards its earlier values.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  public Object clone() {
    return new EwjtExample(this);
  }

  /**
   * The branch exists because DOM gives a Document no owner document. Passing the Document itself
   * makes the new element its root, as makeDocument does.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("example");
    URelaxer.setElementPropertyByString(element, content_);
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
  
    parent.appendChild(element);
  }

  public void setup(File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Builds a fresh Document whose root element is this "example".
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
    content_ = content;
  }

  public final String getId() {
    return id_;
  }

  public final void setId(String id) {
    id_ = id;
  }

  /**
   * Output starts directly with the start tag; no XML declaration is added.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Produces <example id="...">...</example>, or <example>...</example> when id_ is null. The id
   * is escaped for a double-quoted attribute and the content as character data, both after passing
   * through URelaxer.getString.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<example");
    if (id_ != null) {
        buffer.append(" id=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</example>");
  }
  /**
   * Same markup as the StringBuffer overload; a change to one overload must be made to all three.
   * Write failures propagate as IOException.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<example");
    if (id_ != null) {
        buffer.write(" id=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</example>");
  }
  /**
   * PrintWriter throws no IOException; write failures show only through its checkError method.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<example");
    if (id_ != null) {
        buffer.print(" id=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(
                URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</example>");
  }


    /*
     *  This element has no attribute-value form; these write nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer) {
    }

  /**
   * Applies the same URelaxer.getString conversion that the text writers use before escaping.
   */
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
   * Any exception while building the text yields Object.toString instead.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * Accepts only an element named "example" for which isEmptyElement reports true on a fresh
   * RStack over it. A wrong name returns before any stack is built.
   */
  public static boolean isMatch(Element element) {
    if (! URelaxer.isTargetElement(element, "example")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    if (! target.isEmptyElement()) { return false; }
  
  	  return true;
    }
    /**
     * Only peeks, so the stack is unchanged whatever the result; an empty stack (null peek) gives
     * false.
     */
    public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    return isMatch(element);
  }

  /**
   * Pops only on a match, so a failed test leaves the stack as it was for the next candidate.
   * Repeated hungry calls therefore consume matching children in order.
   */
  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }
}
