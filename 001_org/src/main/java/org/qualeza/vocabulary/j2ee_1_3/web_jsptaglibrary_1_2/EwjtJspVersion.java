/*
 * Holds a "jsp-version" element as its text content plus an optional id attribute, converting it
 * between DOM, parsed XML input and markup text. Parsed sources go through UJAXP to a Document,
 * and every path ends in init reading the root or the popped element. makeElement writes back to
 * DOM, and the three makeTextElement overloads write identical markup to different sinks. The
 * static isMatch family lets a parent reader test the next element before consuming it.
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

public class EwjtJspVersion implements Serializable, Cloneable {

  /**
   * Text content of the element; null until set or read.
   */
  private String content_;

  /**
   * Optional "id" attribute; null leaves the attribute out of every output.
   */
  private String id_;

  public EwjtJspVersion() {
  }

  public EwjtJspVersion(EwjtJspVersion source) {
    setup(source);
  }

  public EwjtJspVersion(RStack stack) {
    setup(stack);
  }

  public EwjtJspVersion(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EwjtJspVersion(Element element) {
    setup(element);
  }

  public EwjtJspVersion(File file)
      throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public EwjtJspVersion(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public EwjtJspVersion(URL url)
      throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public EwjtJspVersion(InputStream in)
      throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public EwjtJspVersion(InputSource is)
      throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public EwjtJspVersion(Reader reader)
      throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies both String references; since Strings are immutable, the two objects stay independent
   * under later setter calls.
   */
  public void setup(EwjtJspVersion source) {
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
   * Consumes the element through popElement, so the caller's stack moves past it.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Overwrites both fields, so re-reading into an existing object drops its old values.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  public Object clone() {
    return new EwjtJspVersion(this);
  }

  /**
   * A Document parent is used directly because DOM returns no owner document for it, and the new
   * element then becomes the root.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("jsp-version");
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
   * Creates a fresh Document with this "jsp-version" as its root element.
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
   * Returns only the element markup, with no XML declaration.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Yields <jsp-version id="...">...</jsp-version>, dropping the id part when id_ is null. The id
   * is escaped for a double-quoted attribute and the content as character data.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<jsp-version");
    if (id_ != null) {
        buffer.append(" id=\"");
        buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</jsp-version>");
  }
  /**
   * Must stay identical in output to the other two overloads; Writer failures surface as
   * IOException.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<jsp-version");
    if (id_ != null) {
        buffer.write(" id=\"");
        buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</jsp-version>");
  }
  /**
   * PrintWriter swallows write errors; callers must use its checkError method to detect them.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<jsp-version");
    if (id_ != null) {
        buffer.print(" id=\"");
        buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
        buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(
                URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</jsp-version>");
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
   * Uses the same URelaxer.getString conversion as the text writers.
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
   * If building the text throws, Object.toString is returned instead.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }
  /**
   * Requires the name "jsp-version" and then isEmptyElement on a new RStack over the element; a
   * name mismatch returns before any stack is built.
   */
  public static boolean isMatch(Element element) {
    if (! URelaxer.isTargetElement(element, "jsp-version")) {
      return false;
    }
    RStack target = new RStack(element);
    boolean $match$ = false;
    if (! target.isEmptyElement()) { return false; }
  
  	  return true;
    }
    /**
     * Peek only: the stack never changes here, and an empty stack gives false.
     */
    public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    return isMatch(element);
  }

  /**
   * Removes the element only when it matches, so a failed attempt leaves the stack ready for
   * another candidate.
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
