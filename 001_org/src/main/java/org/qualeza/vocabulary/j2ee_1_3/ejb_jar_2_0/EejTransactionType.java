/*
 * Turns a transaction-type XML element into an object with its text content and optional id
 * attribute, and writes that object back as DOM or text. Files, URIs, URLs, streams, input sources
 * and readers are parsed by UJAXP.getDocument. The setup chain then hands the document's root
 * element to init. An RStack argument is consumed by popping its top element. makeElement and
 * makeDocument build DOM nodes, while the makeTextElement overloads produce the same markup for a
 * StringBuffer, Writer or PrintWriter. The static isMatch methods test an element or the top of a
 * stack, and isMatchHungry additionally pops a matching element.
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
 * The transaction-type element specifies an enterprise bean's
 * transaction management type.
 *
 *
 */

public class EejTransactionType implements Serializable, Cloneable {

  public EejTransactionType() {
  }

  /**
   * Copy constructor used by clone; the String fields can be shared because strings are immutable.
   */
  public EejTransactionType(EejTransactionType source) {
    setup(source);
  }

  /**
   * Delegates to setup(RStack), which pops the caller's top element.
   */
  public EejTransactionType(RStack stack) {
    setup(stack);
  }

  /**
   * Looks only at the root element of the document.
   */
  public EejTransactionType(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EejTransactionType(Element element) {
    setup(element);
  }

  /**
   * Each input-based constructor parses the full input into a DOM before reading, so IOException
   * or SAXException is thrown before any field is assigned.
   */
  public EejTransactionType(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(file);
  }

  public EejTransactionType(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException {
 
    setup(uri);
  }

  public EejTransactionType(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(url);
  }

  public EejTransactionType(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(in);
  }

  public EejTransactionType(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(is);
  }

  public EejTransactionType(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(reader);
  }

  /**
   * Only content and id are copied; new fields must be added here as well, or clones will drop
   * them.
   */
  public void setup(EejTransactionType source) {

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
   * Pops without a name check; isMatchHungry instead pops only after isMatch returns true.
   */
  public void setup(RStack stack) {
 
    init(stack.popElement());
  }

  /**
   * Overwrites both fields on every call, so setup can be repeated and leaves no earlier values
   * behind, even when id is absent.
   */
  private void init(Element element) {

    RStack stack = new RStack(element);

    // get content (if exists)

    content_ = URelaxer.getElementPropertyAsString(element);

    // get attributes

    id_ = URelaxer.getAttributePropertyAsString(element,"id");
  }

  /**
   * Creates the copy through the copy constructor, not Object.clone.
   */
  public Object clone() {

    return new EejTransactionType(this);
  }

  /**
   * A Document is used as is because it has no owner document; other nodes provide their owner to
   * create the element.
   */
  public void makeElement(Node parent) {

    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("transaction-type");

    // set element content

    URelaxer.setElementPropertyByString(element,content_);

    // set attributes

    if (id_!=null) 
      URelaxer.setAttributePropertyByString(element,"id",id_);

    // With a Document parent this becomes the root element, and DOM allows only one.
    parent.appendChild(element);

  }

  /**
   * Converts the file to a URL and proceeds exactly as setup(URL).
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
   * Creates an empty document whose root is this element.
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
   * Element text content; passed to the URelaxer helpers as is, null included.
   */
  private String content_;
  /**
   * Optional id attribute; null keeps the attribute out of every DOM and text output.
   */
  private String id_;


  /**
   * Returns just the element markup, with no XML declaration.
   */
  public String makeTextDocument() {

    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Appends "<transaction-type", then " id=\"", the escaped id and "\"" if id is set, then ">",
   * the escaped content and "</transaction-type>". With content Container and no id, only the tag
   * name, ">", the escaped text and the end tag are written. The tag name is repeated in
   * makeElement, the other overloads and isMatch, so renaming means changing all of them.
   */
  public void makeTextElement(StringBuffer buffer) {

    buffer.append("<transaction-type");

    if (id_!=null) {

      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");

    }


    buffer.append(">");

    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</transaction-type>");
  }

  /**
   * Same markup written to a Writer; an IOException propagates, possibly after a partial write.
   */
  public void makeTextElement(Writer buffer) throws IOException {

    buffer.write("<transaction-type");

    if (id_!=null) {

      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");

    }


    buffer.write(">");

    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</transaction-type>");
  }

  /**
   * Same markup written to a PrintWriter, whose errors appear only through checkError.
   */
  public void makeTextElement(PrintWriter buffer) {

    buffer.print("<transaction-type");

    if (id_!=null) {

      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");

    }


    buffer.print(">");

    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</transaction-type>");
  }

  /**
   * Appends nothing; the id attribute is written by makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }


  /**
   * Same URelaxer.getString conversion the text writers use before escaping.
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
   * Uses Object.toString as a fallback if the markup cannot be built.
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
   * Matches only when URelaxer.isTargetElement accepts the name and an RStack over the element
   * reports isEmptyElement; content and id are not inspected.
   */
  public static boolean isMatch(Element element) {

    if (!URelaxer.isTargetElement(element,
                                   "transaction-type"))
      return false;

    RStack target;
    target = new RStack(element);

    boolean $match$ = false;

    $match$ = target.isEmptyElement(); if (!$match$) return false;

    return true;
  }

  /**
   * Only peeks, so the stack is unchanged; a null top element means false.
   */
  public static boolean isMatch(RStack stack) {
 
    Element element = stack.peekElement();
    if (element==null) 
      return false;
    else
      return isMatch(element);
  }

  /**
   * Pops on a match only, so a mismatch leaves the stack as it was.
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
