/*
 * Maps a trans-attribute XML element to an object holding its text content and optional id
 * attribute, and serializes it again. Parsing inputs such as a file, URI, URL, stream, input
 * source or reader all become a DOM Document through UJAXP.getDocument. Its root element then
 * reaches init through the setup chain. An RStack is read by popping its top element instead.
 * Writing goes to DOM through makeElement and makeDocument, or to text through three
 * makeTextElement overloads that emit identical markup. The static isMatch methods check an
 * element without reading its values, and isMatchHungry also consumes a matching element from the
 * stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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
 *
 * The trans-attribute type specifies how the container must
 * manage the transaction boundaries when delegating a method
 * invocation to an enterprise bean's business method.
 *
 *
 */

public class EejTransAttribute implements Serializable, Cloneable {

  public EejTransAttribute() {
  }

  /**
   * Copy constructor behind clone; sharing the String references is enough since strings are
   * immutable.
   */
  public EejTransAttribute(EejTransAttribute source) {
    setup(source);
  }

  /**
   * Uses setup(RStack), which pops, so the element leaves the caller's stack.
   */
  public EejTransAttribute(RStack stack) {
    setup(stack);
  }

  /**
   * Only the root element of the document is read.
   */
  public EejTransAttribute(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EejTransAttribute(Element element) {
    setup(element);
  }

  /**
   * Input-based constructors parse the complete input into a DOM first, so read or parse failures
   * throw before any field is set.
   */
  public EejTransAttribute(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(file);
  }

  public EejTransAttribute(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException {
 
    setup(uri);
  }

  public EejTransAttribute(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(url);
  }

  public EejTransAttribute(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(in);
  }

  public EejTransAttribute(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(is);
  }

  public EejTransAttribute(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(reader);
  }

  /**
   * Copies content and id only; any new field needs a matching line here so clones keep it.
   */
  public void setup(EejTransAttribute source) {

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
   * Consumes the top element without checking its name; isMatchHungry, by contrast, pops only
   * after a successful isMatch.
   */
  public void setup(RStack stack) {
 
    init(stack.popElement());
  }

  /**
   * Both fields are assigned every time, so a repeated setup replaces earlier values, even with
   * whatever comes back for a missing id.
   */
  private void init(Element element) {

    RStack stack = new RStack(element);

    // get content (if exists)

    content_ = URelaxer.getElementPropertyAsString(element);

    // get attributes

    id_ = URelaxer.getAttributePropertyAsString(element,"id");
  }

  /**
   * Uses the copy constructor rather than Object.clone.
   */
  public Object clone() {

    return new EejTransAttribute(this);
  }

  /**
   * Uses parent itself when it is a Document, since a Document has no owner document; otherwise
   * createElement goes through the parent's owner.
   */
  public void makeElement(Node parent) {

    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("trans-attribute");

    // set element content

    URelaxer.setElementPropertyByString(element,content_);

    // set attributes

    if (id_!=null) 
      URelaxer.setAttributePropertyByString(element,"id",id_);

    // Appending to a Document makes this the root element, and DOM refuses a second one.
    parent.appendChild(element);

  }

  /**
   * Turns the file into a URL and continues as setup(URL).
   */
  public void setup(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(file.toURL());
  }

  public void setup(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Creates an empty document and adds this element as its root.
   */
  public Document makeDocument() throws ParserConfigurationException {

    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  final public String getContent() { return content_; }
  final public void setContent(String content) { content_ = content; }


  final public String getId() { return id_; }
  final public void setId(String id) { id_ = id; }


  /**
   * Element text; passed unchanged to the URelaxer helpers, null included.
   */
  private String content_;
  /**
   * Optional id attribute; when null, the attribute is omitted from DOM and text output alike.
   */
  private String id_;


  /**
   * Returns the element markup alone, with no XML declaration.
   */
  public String makeTextDocument() {

    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Output is "<trans-attribute", then " id=\"", the escaped id and "\"" when id is set, then ">",
   * the escaped content and "</trans-attribute>". For content Required and id t1, the id pieces
   * sit between the tag name and ">". The same tag name is hard-coded in makeElement, the other
   * overloads and isMatch, and must stay in step.
   */
  public void makeTextElement(StringBuffer buffer) {

    buffer.append("<trans-attribute");

    if (id_!=null) {

      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");

    }


    buffer.append(">");

    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</trans-attribute>");
  }

  /**
   * Writes the same markup through a Writer; IOException propagates and may leave a partial
   * element written.
   */
  public void makeTextElement(Writer buffer) throws IOException {

    buffer.write("<trans-attribute");

    if (id_!=null) {

      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");

    }


    buffer.write(">");

    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</trans-attribute>");
  }

  /**
   * Writes the same markup through a PrintWriter, which reports failures only through checkError
   * instead of throwing.
   */
  public void makeTextElement(PrintWriter buffer) {

    buffer.print("<trans-attribute");

    if (id_!=null) {

      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");

    }


    buffer.print(">");

    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</trans-attribute>");
  }

  /**
   * Writes nothing; the id attribute is emitted inside makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }


  /**
   * Uses the same URelaxer.getString conversion that the text writers apply before escaping.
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
   * Returns Object.toString if producing the markup throws.
   */
  public String toString() {

    try {
      return makeTextDocument();
    }
    catch (Exception exception) {
      return super.toString();
    }
  }

  /**
   * Accepts only when URelaxer.isTargetElement matches the name and an RStack over the element
   * reports isEmptyElement; field values play no part.
   */
  public static boolean isMatch(Element element) {

    if (!URelaxer.isTargetElement(element,
                                   "trans-attribute"))
      return false;

    RStack target;
    target = new RStack(element);

    boolean $match$ = false;

    $match$ = target.isEmptyElement(); if (!$match$) return false;

    return true;
  }

  /**
   * Peeks only, leaving the stack as it was; a null top element gives false.
   */
  public static boolean isMatch(RStack stack) {
 
    Element element = stack.peekElement();
    if (element==null) 
      return false;
    else
      return isMatch(element);
  }

  /**
   * Pops the top element only on a match, so a failed test leaves the stack intact.
   */
  public static boolean isMatchHungry(RStack stack) {
 
    Element element = stack.peekElement();
    if (element==null) 
      return false;
    else {

      if (isMatch(element)) {

        stack.popElement();
        return true;
      }

      return false;
    }
  }

}
