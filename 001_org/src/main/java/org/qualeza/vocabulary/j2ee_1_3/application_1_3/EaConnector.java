/*
 * Binds a "connector" XML element to an object holding two strings: the element's text content and
 * its optional id attribute. Input from a file, URI, URL, stream, InputSource or Reader is parsed
 * by UJAXP into a Document, and init then reads that Document's root element. Input from an RStack
 * instead pops the stack's next element. Output goes either into a DOM tree through makeElement
 * and makeDocument or into markup text through makeTextElement. The static isMatch methods test an
 * element or the top of an RStack, and isMatchHungry also pops that element when it matches.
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
 * Can be used wherever IEaModuleChoice is expected; clone returns a new instance built by the copy
 * constructor, holding the same two field values.
 */
public class EaConnector implements java.io.Serializable, Cloneable , IEaModuleChoice {

   /**
    * Text content of the element; it stays null until a setup call or setContent assigns it.
    */
   private String content_;
   /**
    * Value of the id attribute; null means the attribute is absent, and every output path then
    * leaves it out.
    */
   private String id_;

  public EaConnector() {
  }

  public EaConnector(EaConnector arg) {
    setup(arg);
  }

  public EaConnector(RStack rstack) {
    setup(rstack);
  }

  public EaConnector(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EaConnector(Element element) {
    setup(element);
  }

  public EaConnector(File file) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public EaConnector(String uri) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public EaConnector(URL url) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public EaConnector(InputStream in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EaConnector(InputSource in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EaConnector(java.io.Reader in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  /**
   * Copies both references from arg; Strings are immutable, so the copy and the original share no
   * state that either can change.
   */
  public void setup(EaConnector arg) {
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
   * This pops rather than peeks, so pair it with isMatch(RStack), which leaves the stack alone,
   * and not with isMatchHungry, which has already popped the element.
   */
  public void setup(RStack rstack) {
    init(rstack.popElement());
  }

  /**
   * Overwrites both fields, so calling setup again replaces earlier values instead of merging with
   * them.
   */
  private void init(Element element) {
    RStack target = new RStack(element);

    content_ = URelaxer.getElementPropertyAsString(element);

    // attribute of simple type
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  public Object clone() {
    return new EaConnector(this);
  }

  /**
   * The owning Document is needed to create nodes: a Document parent serves directly, and any
   * other node supplies its owner document.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    
    Element element = doc.createElement("connector");
    URelaxer.setElementPropertyByString(
					element,
					content_
					);
    // A null id writes no attribute, so an object without an id produces an element without one.
    if (id_!= null) {
      URelaxer.setAttributePropertyByString(
					    element,
					    "id", id_
					    );
    }
    // The element is appended only after its content and attribute are set.
    parent.appendChild(element);
  }

  /**
   * A File is turned into a URL and handled by the URL overload, so files and URLs are parsed the
   * same way.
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
   * Returns a new Document whose root is the connector element, because makeElement appends
   * straight to a Document parent.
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
   * Writes the id attribute only when id_ is non-null, and writes the content after
   * escapeCharData. For example, with id_ null the result is "<connector>", then the escaped
   * content, then "</connector>".
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<connector");
    if (id_!= null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</connector>");
  }

  /**
   * Same text as the StringBuffer overload, but written to a Writer, so any IOException it raises
   * propagates to the caller.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    buffer.write("<connector");
    if (id_!= null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</connector>");
  }

  /**
   * Same text again, printed to a PrintWriter, which declares no IOException.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<connector");
    if (id_!= null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</connector>");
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
   * If building the markup throws, this falls back to Object's default text.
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
   * Returns true only when the element passes the connector tag check and a fresh RStack over it
   * reports empty; any other element returns false.
   */
  static public boolean isMatch(Element element) {
    if (! URelaxer.isTargetElement(element, "connector")) {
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
   * Peeks without popping, so the stack is unchanged whatever the result; when there is no top
   * element the result is false.
   */
  static public boolean isMatch(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }


  /**
   * Works like isMatch(RStack) but pops the element on a match, so the caller must not pop it a
   * second time.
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
