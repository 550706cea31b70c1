/*
 * Maps a subscription-durability XML element to an object holding its text content and optional id
 * attribute, and writes it back out. File, URI, URL, stream, input source or reader input is
 * parsed by UJAXP.getDocument into a DOM Document. The setup overloads then pass that document's
 * root element to init. An RStack source instead has its top element popped. Output goes either to
 * DOM nodes through makeElement and makeDocument or to markup through the makeTextElement
 * overloads. The static isMatch methods test an element or the top of a stack, and isMatchHungry
 * consumes the element only when it matches.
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
 * The subscription-durability element specifies whether a durable or
 * a non-durable subscription should be used for a message-driven
 * bean.
 *
 *
 */

public class EejSubscriptionDurability implements Serializable, Cloneable {

  public EejSubscriptionDurability() {
  }

  /**
   * Copy constructor used by clone; copying the two field references is enough because String is
   * immutable.
   */
  public EejSubscriptionDurability(EejSubscriptionDurability source) {
    setup(source);
  }

  /**
   * Goes through setup(RStack), which pops, so the caller's stack loses its top element.
   */
  public EejSubscriptionDurability(RStack stack) {
    setup(stack);
  }

  /**
   * Reads only the document's root element; nothing else in the document is examined.
   */
  public EejSubscriptionDurability(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EejSubscriptionDurability(Element element) {
    setup(element);
  }

  /**
   * Each input-based constructor parses the whole input into a DOM first, so parse or read errors
   * surface as SAXException or IOException and no object is returned.
   */
  public EejSubscriptionDurability(File file)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(file);
  }

  public EejSubscriptionDurability(String uri)
    throws IOException,
           SAXException,
           ParserConfigurationException {
 
    setup(uri);
  }

  public EejSubscriptionDurability(URL url)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(url);
  }

  public EejSubscriptionDurability(InputStream in)
    throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(in);
  }

  public EejSubscriptionDurability(InputSource is)
    throws IOException,
           SAXException,
           ParserConfigurationException {
    setup(is);
  }

  public EejSubscriptionDurability(Reader reader)
    throws IOException,
           SAXException,
           ParserConfigurationException {

    setup(reader);
  }

  /**
   * Copies only content and id; a field added to this class must also be copied here, or clones
   * will lose it.
   */
  public void setup(EejSubscriptionDurability source) {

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
   * Pops rather than peeks, so the element is consumed with no name check here, unlike
   * isMatchHungry, which pops only after isMatch succeeds.
   */
  public void setup(RStack stack) {
 
    init(stack.popElement());
  }

  /**
   * Assigns both fields from the element, so values from an earlier setup are always replaced,
   * even when the id attribute is absent.
   */
  private void init(Element element) {

    RStack stack = new RStack(element);

    // get content (if exists)

    content_ = URelaxer.getElementPropertyAsString(element);

    // get attributes

    id_ = URelaxer.getAttributePropertyAsString(element,"id");
  }

  /**
   * Builds a new instance through the copy constructor instead of Object.clone, so no
   * CloneNotSupportedException path is involved.
   */
  public Object clone() {

    return new EejSubscriptionDurability(this);
  }

  /**
   * A Document has no owner document, so it is used directly; any other parent supplies its owner
   * for createElement.
   */
  public void makeElement(Node parent) {

    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("subscription-durability");

    // set element content

    URelaxer.setElementPropertyByString(element,content_);

    // set attributes

    if (id_!=null) 
      URelaxer.setAttributePropertyByString(element,"id",id_);

    // When parent is a Document, this element becomes its root, and DOM rejects a second element
    // child of a Document.
    parent.appendChild(element);

  }

  /**
   * Converts the file to a URL and then follows the same path as setup(URL).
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
   * Creates an empty document and makes this element its root through makeElement.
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
   * Text content of the element; it is handed to the URelaxer helpers as is, even when null.
   */
  private String content_;
  /**
   * Optional id attribute; null means the attribute is left out of both DOM and text output.
   */
  private String id_;


  /**
   * Produces only the element markup, with no XML declaration in front.
   */
  public String makeTextDocument() {

    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Appends, in order, "<subscription-durability", then " id=\"", the escaped id and "\"" only
   * when id is set, then ">", the escaped content and the end tag. For content Durable with no id,
   * that gives the start tag, ">", the escaped Durable and the end tag. The tag name also appears
   * in makeElement, the other two overloads and isMatch, so all of them must change together.
   */
  public void makeTextElement(StringBuffer buffer) {

    buffer.append("<subscription-durability");

    if (id_!=null) {

      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");

    }


    buffer.append(">");

    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</subscription-durability>");
  }

  /**
   * Writes the same markup as the StringBuffer overload; an IOException propagates, possibly after
   * part of the element was written.
   */
  public void makeTextElement(Writer buffer) throws IOException {

    buffer.write("<subscription-durability");

    if (id_!=null) {

      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");

    }


    buffer.write(">");

    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</subscription-durability>");
  }

  /**
   * Writes the same markup again; PrintWriter does not throw IOException, so failures show only
   * through its checkError.
   */
  public void makeTextElement(PrintWriter buffer) {

    buffer.print("<subscription-durability");

    if (id_!=null) {

      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");

    }


    buffer.print(">");

    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</subscription-durability>");
  }

  /**
   * Leaves the buffer unchanged; the id attribute is written by makeTextElement instead.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(Writer buffer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter buffer) {
  }


  /**
   * Applies the same URelaxer.getString conversion that makeTextElement uses before escaping.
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
   * Falls back to Object.toString if building the markup throws.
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
   * True only when URelaxer.isTargetElement accepts the name and an RStack over the element
   * reports isEmptyElement; content and id values are never checked.
   */
  public static boolean isMatch(Element element) {

    if (!URelaxer.isTargetElement(element,
                                   "subscription-durability"))
      return false;

    RStack target;
    target = new RStack(element);

    boolean $match$ = false;

    $match$ = target.isEmptyElement(); if (!$match$) return false;

    return true;
  }

  /**
   * Peeks without popping, so the stack is unchanged whatever the result; a null from peekElement
   * gives false.
   */
  public static boolean isMatch(RStack stack) {
 
    Element element = stack.peekElement();
    if (element==null) 
      return false;
    else
      return isMatch(element);
  }

  /**
   * Same test as isMatch(RStack), but pops the element on a match and leaves the stack untouched
   * on a mismatch.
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
