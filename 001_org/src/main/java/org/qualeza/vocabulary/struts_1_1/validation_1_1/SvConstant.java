/*
 * Maps a `constant` XML element to and from a Java object; the element holds two child elements,
 * `constant-name` and `constant-value`, whose text is kept as strings. Parsed input from a file,
 * URI, URL, stream, reader, `InputSource`, `Document`, element or `RStack` ends in `init`, which
 * takes the two children in document order. Output is either DOM, through
 * `makeElement`/`makeDocument`, or text, through the `makeTextElement` overloads. Both kinds of
 * output always write both children, even when a value is empty. Before `init` trusts the order of
 * the children, static `isMatch` can confirm they are the two expected elements and nothing more.
 */
package org.qualeza.vocabulary.struts_1_1.validation_1_1;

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

/**
 * Holds the name and value of one `constant` element.
 */
public class SvConstant implements Serializable, Cloneable {
  private String constantName_;
  private String constantValue_;

  // Constructor:

  public SvConstant() {
    // Starts both fields non-null, whereas the copy and parse paths store whatever their source
    // supplies.
    constantName_ = "";
    constantValue_ = "";
  }

  /**
   * Copies both strings through the setters; `clone` builds its result with this constructor.
   */
  public SvConstant(SvConstant source) {
    setup(source);
  }

  /**
   * Pops one element from the caller's stack through `setup(RStack)`.
   */
  public SvConstant(RStack stack) {
    setup(stack);
  }

  public SvConstant(Document doc) {
    setup(doc.getDocumentElement());
  }

  public SvConstant(Element element) {
    setup(element);
  }

  public SvConstant(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public SvConstant(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public SvConstant(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public SvConstant(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public SvConstant(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public SvConstant(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(SvConstant source) {
    setConstantName(source.getConstantName());
    setConstantValue(source.getConstantValue());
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
   * Reads children by position, not by name: the first child becomes the name and the second the
   * value. Unless `isMatch` passed first, swapped or renamed children go in silently.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);

    constantName_ = URelaxer.getElementPropertyAsString(stack.popElement());
    constantValue_ = URelaxer.getElementPropertyAsString(stack.popElement());
  }

  public Object clone() {
    return new SvConstant(this);
  }

  // Document maker.

  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }

    // Unlike attribute output, both child elements are created even when a field is null, so the
    // result always has two children.
    Element element = doc.createElement("constant");

    // Element:
    URelaxer.setElementPropertyByString(element, "constant-name", constantName_);
    URelaxer.setElementPropertyByString(element, "constant-value", constantValue_);
    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
    // A file is converted to a URL and then parsed like any other source.
    setup(file.toURL());
  }

  public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  public Document makeDocument() throws ParserConfigurationException {
    // The new document's root is the `constant` element.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String getConstantName() {
    return constantName_;
  }

  public final void setConstantName(String constantName) {
    constantName_ = constantName;
  }

  public final String getConstantValue() {
    return constantValue_;
  }

  public final void setConstantValue(String constantValue) {
    constantValue_ = constantValue;
  }

  // Text making object.

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // For example, name "x" and value "1" give
    // `<constant><constant-name>x</constant-name><constant-value>1</constant-value></constant>`,
    // assuming escaping leaves those characters as they are.
    buffer.append("<constant");
    buffer.append(">");

    // Element:
    buffer.append("<constant-name>");
    // Character-data escaping is used here, not attribute escaping, because the value is element
    // content.
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getConstantName())));
    buffer.append("</constant-name>");

    buffer.append("<constant-value>");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getConstantValue())));
    buffer.append("</constant-value>");

    buffer.append("</constant>");
  }

  /**
   * Same markup as the `StringBuffer` version; an `IOException` stops output part-way and
   * propagates.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<constant");
    buffer.write(">");

    // Element:
    buffer.write("<constant-name>");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getConstantName())));
    buffer.write("</constant-name>");

    buffer.write("<constant-value>");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getConstantValue())));
    buffer.write("</constant-value>");

    buffer.write("</constant>");
  }

  /**
   * `PrintWriter` does not throw, so failures must be found with `checkError`.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<constant");
    buffer.print(">");

    // Element:
    buffer.print("<constant-name>");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getConstantName())));
    buffer.print("</constant-name>");

    buffer.print("<constant-value>");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getConstantValue())));
    buffer.print("</constant-value>");

    buffer.print("</constant>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  /**
   * Both `AsString` getters route through `URelaxer.getString` instead of returning the raw field.
   */
  public String getConstantNameAsString() {
    return URelaxer.getString(getConstantName());
  }

  public String getConstantValueAsString() {
    return URelaxer.getString(getConstantValue());
  }

  public void setConstantNameByString(String string) {
    setConstantName(string);
  }

  public void setConstantValueByString(String string) {
    setConstantValue(string);
  }

  /**
   * Returns the element's text, or `Object.toString` if building the text fails.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  // Match checker.

  public static boolean isMatch(Element element) {
    // Walks the children in order: `constant-name` must come first and `constant-value` second.
    if (!URelaxer.isTargetElement(element, "constant")) { return false; }
    RStack stack = new RStack(element);
    boolean match = false;

    // Check fixed element.
    Element childElement = stack.popElement();
    // Fewer than two child elements makes the element a non-match here.
    if (childElement == null) { return false; }
    if (!URelaxer.isTargetElement(childElement, "constant-name")) { return false; }
    match = true;
    childElement = stack.popElement();
    if (childElement == null) { return false; }
    if (!URelaxer.isTargetElement(childElement, "constant-value")) { return false; }
    // Any child element after `constant-value` leaves the stack non-empty, so a third child
    // rejects the whole element.
    match = true;

    // Check empty element.
    if (!stack.isEmptyElement()) { return false; }

    return true;
  }

  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    // The peeked element is tested without being consumed.
    return isMatch(element);
  }

  /**
   * Pops only on success, so a failed match leaves the stack exactly as it was for the next
   * candidate.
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
