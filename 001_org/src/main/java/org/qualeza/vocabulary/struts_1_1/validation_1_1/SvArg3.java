/*
 * Maps an `arg3` XML element with three optional string attributes (name, key, resource) to and
 * from a Java object. Input can arrive as a file, URI, URL, stream, reader or `InputSource`, which
 * `UJAXP` parses into a `Document`, or as a DOM element or an `RStack` of elements. Every input
 * path ends in `init`, which reads the three attributes. Output goes the other way, either as DOM
 * nodes through `makeElement`/`makeDocument` or as markup text through the `makeTextElement`
 * overloads, and both leave out any field that is null. The static `isMatch` methods let a caller
 * test an element, or the top of a stack, before building an instance from it.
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
 * Holds one `arg3` element. A null field means the attribute was not set, and the output methods
 * omit that attribute.
 */
public class SvArg3 implements Serializable, Cloneable {
  private String name_;
  private String key_;
  private String resource_;

  // Constructor:

  public SvArg3() {}

  /**
   * Copies the three references through the setters. Sharing them is harmless because `String` is
   * immutable, and `clone` relies on this constructor.
   */
  public SvArg3(SvArg3 source) {
    setup(source);
  }

  /**
   * Goes through `setup(RStack)`, which pops the element it reads, so the caller's stack moves
   * past this `arg3`.
   */
  public SvArg3(RStack stack) {
    setup(stack);
  }

  public SvArg3(Document doc) {
    setup(doc.getDocumentElement());
  }

  public SvArg3(Element element) {
    setup(element);
  }

  /**
   * A file takes the path File to URL to parsed `Document` to root element to `init`.
   */
  public SvArg3(File file) throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  }

  public SvArg3(String uri) throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  }

  public SvArg3(URL url) throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  }

  public SvArg3(InputStream in) throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  }

  public SvArg3(InputSource is) throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  }

  public SvArg3(Reader reader) throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  }

  public void setup(SvArg3 source) {
    setName(source.getName());
    setKey(source.getKey());
    setResource(source.getResource());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    // Pops rather than peeks, so each call consumes exactly one element from the shared stack.
    init(stack.popElement());
  }

  /**
   * Overwrites all three fields, so calling `setup` on an existing instance replaces every earlier
   * value instead of merging.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);

    name_ = URelaxer.getAttributePropertyAsString(element, "name");
    key_ = URelaxer.getAttributePropertyAsString(element, "key");
    resource_ = URelaxer.getAttributePropertyAsString(element, "resource");
  }

  public Object clone() {
    return new SvArg3(this);
  }

  // Document maker.

  public void makeElement(Node parent) {
    // A `Document` has no owner document, since DOM returns null for it. That is why the parent
    // itself is used when `makeDocument` passes the document in.
    Document doc;
    if (parent instanceof Document) {
      doc = (Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElement("arg3");

    // Null fields are skipped, so only the attributes that were set appear on the created element.
    if (name_ != null) {
      URelaxer.setAttributePropertyByString(element, "name", name_);
    }
    if (key_ != null) {
      URelaxer.setAttributePropertyByString(element, "key", key_);
    }
    if (resource_ != null) {
      URelaxer.setAttributePropertyByString(element, "resource", resource_);
    }
    parent.appendChild(element);
  }

  public void setup(File file) throws IOException, SAXException, ParserConfigurationException {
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

  /**
   * Builds a fresh empty document and makes the `arg3` element its root.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  public final String getName() {
    return name_;
  }

  public final void setName(String name) {
    name_ = name;
  }

  public final String getKey() {
    return key_;
  }

  public final void setKey(String key) {
    key_ = key;
  }

  public final String getResource() {
    return resource_;
  }

  public final void setResource(String resource) {
    resource_ = resource;
  }

  // Text making object.

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  public void makeTextElement(StringBuffer buffer) {
    // For example, with name "a", key null and resource "r", and escaping leaving plain letters as
    // they are, the output is `<arg3 name="a" resource="r"></arg3>`.
    buffer.append("<arg3");

    // Attribute:
    if (name_ != null) {
      buffer.append(" name=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.append("\"");
    }
    if (key_ != null) {
      buffer.append(" key=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
      buffer.append("\"");
    }
    if (resource_ != null) {
      buffer.append(" resource=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getResource())));
      buffer.append("\"");
    }
    // An explicit end tag is always written; the element is never self-closed.
    buffer.append(">");

    buffer.append("</arg3>");
  }

  /**
   * Produces the same text as the `StringBuffer` version. An `IOException` part-way through leaves
   * the output already written in the writer.
   */
  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<arg3");

    // Attribute:
    if (name_ != null) {
      buffer.write(" name=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.write("\"");
    }
    if (key_ != null) {
      buffer.write(" key=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
      buffer.write("\"");
    }
    if (resource_ != null) {
      buffer.write(" resource=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getResource())));
      buffer.write("\"");
    }
    buffer.write(">");

    buffer.write("</arg3>");
  }

  /**
   * `PrintWriter` does not throw, so callers must use `checkError` to detect write failures.
   */
  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<arg3");

    // Attribute:
    if (name_ != null) {
      buffer.print(" name=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
      buffer.print("\"");
    }
    if (key_ != null) {
      buffer.print(" key=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
      buffer.print("\"");
    }
    if (resource_ != null) {
      buffer.print(" resource=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getResource())));
      buffer.print("\"");
    }
    buffer.print(">");

    buffer.print("</arg3>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }

  /**
   * Passes the stored value through `URelaxer.getString` instead of returning the raw field.
   */
  public String getNameAsString() {
    return URelaxer.getString(getName());
  }

  public String getKeyAsString() {
    return URelaxer.getString(getKey());
  }

  public String getResourceAsString() {
    return URelaxer.getString(getResource());
  }

  public void setNameByString(String string) {
    setName(string);
  }

  public void setKeyByString(String string) {
    setKey(string);
  }

  public void setResourceByString(String string) {
    setResource(string);
  }

  /**
   * Returns the markup text, or falls back to `Object.toString` if building it throws.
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
    // Accepts only an element named `arg3` whose child stack reports empty; attribute values are
    // not checked.
    if (!URelaxer.isTargetElement(element, "arg3")) { return false; }
    RStack stack = new RStack(element);
    boolean match = false;

    // Check empty element.
    if (!stack.isEmptyElement()) { return false; }

    return true;
  }

  /**
   * Only peeks, so the stack is left unchanged whatever the result.
   */
  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Pops the element only when it matches, so a caller can try several candidate types in turn on
   * the same stack.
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
