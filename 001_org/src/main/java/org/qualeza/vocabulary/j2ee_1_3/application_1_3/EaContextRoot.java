/*
 * Maps a "context-root" XML element to an object holding two strings: its text content and an
 * optional id attribute, read in and written back out. Every parsing input (file, URI, URL,
 * InputStream, InputSource or Reader) becomes a UJAXP Document whose root element init reads. An
 * RStack input instead gives up its next element by popping it. Results are written as DOM nodes
 * through makeElement and makeDocument, or as markup text through the makeTextElement overloads.
 * isMatch tests an element or the stack's top without changing the stack, and isMatchHungry pops
 * that element when it matches.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Serializable and Cloneable; clone builds a new object through the copy constructor, so both
 * field values are carried over.
 */
public class EaContextRoot implements java.io.Serializable, Cloneable {

   /**
    * Text content of the element; it is null until a setup call or setContent fills it.
    */
   private String content_;
   /**
    * Value of the id attribute; when null, the attribute is omitted from both the DOM output and
    * the text output.
    */
   private String id_;

  public EaContextRoot() {
  }

  public EaContextRoot(EaContextRoot arg) {
    setup(arg);
  }

  public EaContextRoot(RStack rstack) {
    setup(rstack);
  }

  public EaContextRoot(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EaContextRoot(Element element) {
    setup(element);
  }

  public EaContextRoot(File file) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public EaContextRoot(String uri) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public EaContextRoot(URL url) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public EaContextRoot(InputStream in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EaContextRoot(InputSource in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EaContextRoot(java.io.Reader in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  /**
   * Copies both references from arg; since Strings are immutable, later changes to either object
   * do not affect the other.
   */
  public void setup(EaContextRoot arg) {
    setContent(arg.getContent());
    setId(arg.getId());
  }

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * This consumes the stack's top element. After isMatchHungry has already popped that element,
   * calling this would read the following one instead.
   */
  public void setup(RStack rstack) {
    init(rstack.popElement());
  }

  /**
   * Replaces both fields outright, so a repeated setup discards whatever an earlier one read.
   */
  private void init(Element element) {
    RStack target = new RStack(element);

    content_ = URelaxer.getElementPropertyAsString(element);

    // attribute of simple type
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  public Object clone() {
    return new EaContextRoot(this);
  }

  /**
   * Node creation needs the owning Document: a Document parent is used as it is, and any other
   * parent supplies getOwnerDocument.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    
    Element element = doc.createElement("context-root");
    URelaxer.setElementPropertyByString(
					element,
					content_
					);
    // The attribute is added only for a non-null id, so an object without an id produces an
    // element without one.
    if (id_!= null) {
      URelaxer.setAttributePropertyByString(
					    element,
					    "id", id_
					    );
    }
    // The finished element is attached to parent as its last child.
    parent.appendChild(element);
  }

  /**
   * Routes through toURL and the URL overload, so a file is parsed exactly like a URL.
   */
  public void setup(File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(String uri) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    // Parses the input into a Document, then reads its root element through setup(Document).
    setup(UJAXP.getDocument(uri , 0));
  }

  public void setup(URL url) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url , 0));
  }

  public void setup(InputStream in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in , 0));
  }

  public void setup(InputSource in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in , 0));
  }

  public void setup(java.io.Reader in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in , 0));
  }

  /**
   * Creates an empty Document and lets makeElement append the context-root element to it as the
   * root.
   */
  public Document makeDocument() throws
    javax.xml.parsers.ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }




  final public String getContent() {
    return content_;
  }

  final public void setContent(String v) {
    content_ = v;
  }

  final public String getId() {
    return id_;
  }

  final public void setId(String v) {
    id_ = v;
  }


  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes the id attribute only when id_ is non-null, and escapes the content with
   * escapeCharData. For example, with id_ null the result is "<context-root>", the escaped
   * content, then "</context-root>".
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<context-root");
    if (id_!= null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</context-root>");
  }

  /**
   * Same text as the StringBuffer version, but written to a Writer, so an IOException is passed to
   * the caller.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    buffer.write("<context-root");
    if (id_!= null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</context-root>");
  }

  /**
   * Same text again, sent to a PrintWriter, which throws no IOException.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<context-root");
    if (id_!= null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</context-root>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
  }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }

  public String getContentAsString() {
    return URelaxer.getString(getContent());
  }

  public String getIdAsString() {
    return URelaxer.getString(getId());
  }

  
  public void setContentByString(String v) {
    setContent(v);
  }

  public void setIdByString(String v) {
    setId(v);
  }

  /**
   * If makeTextDocument throws, this returns Object's default description instead.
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
   * Returns true only when the context-root tag check passes and an RStack built on the element
   * reports empty; every other case returns false.
   */
  static public boolean isMatch(Element element) {
    if (! URelaxer.isTargetElement(element, "context-root")) {
      return false;
    }
    RStack $rstack$ = new RStack(element);
    boolean $match$ = false;
    if ($rstack$.isEmptyElement()) {
    } else {
      return false;
    }
    return true;
  }


  /**
   * Looks at the stack's top without popping it; an empty top yields false and leaves the stack
   * unchanged.
   */
  static public boolean isMatch(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }


  /**
   * Returns the same answer as isMatch(RStack), but also pops the element when it matches, so the
   * stack advances only on success.
   */
  static public boolean isMatchHungry(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      rstack.popElement();
      return true;
    }
    return false;
  }

}
