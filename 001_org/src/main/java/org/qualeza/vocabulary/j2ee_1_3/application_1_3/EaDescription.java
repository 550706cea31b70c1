/*
 * Carries a "description" XML element as two strings, its text content and optional id attribute,
 * and converts it to and from XML. Parsing inputs (file, URI, URL, InputStream, InputSource and
 * Reader) all lead through UJAXP to a Document, whose root element init reads. An RStack input is
 * read by popping its next element. makeElement and makeDocument build DOM nodes, while the
 * makeTextElement overloads write the same element as text. The static isMatch methods check an
 * element or the stack's top, and isMatchHungry pops that element after a successful check.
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
 * Serializable and Cloneable; clone delegates to the copy constructor, so the new object holds the
 * same two values.
 */
public class EaDescription implements java.io.Serializable, Cloneable {

   /**
    * Text content of the element; it is null until a setup call or setContent assigns it.
    */
   private String content_;
   /**
    * Value of the id attribute; null means no attribute, and the output methods then skip it.
    */
   private String id_;

  public EaDescription() {
  }

  public EaDescription(EaDescription arg) {
    setup(arg);
  }

  public EaDescription(RStack rstack) {
    setup(rstack);
  }

  public EaDescription(Document doc) {
    setup(doc.getDocumentElement());
  }

  public EaDescription(Element element) {
    setup(element);
  }

  public EaDescription(File file) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public EaDescription(String uri) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public EaDescription(URL url) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public EaDescription(InputStream in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EaDescription(InputSource in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EaDescription(java.io.Reader in) throws
    java.io.IOException, org.xml.sax.SAXException,
    javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  /**
   * Copies both references from arg; Strings are immutable, so sharing them ties the two objects
   * together in no way.
   */
  public void setup(EaDescription arg) {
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
   * Pops the element, so this advances the stack. Using it after isMatchHungry, which has already
   * popped the element, would skip to the next one.
   */
  public void setup(RStack rstack) {
    init(rstack.popElement());
  }

  /**
   * Both fields are reassigned from the element, so earlier values do not survive a second setup.
   */
  private void init(Element element) {
    RStack target = new RStack(element);

    content_ = URelaxer.getElementPropertyAsString(element);

    // attribute of simple type
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  public Object clone() {
    return new EaDescription(this);
  }

  /**
   * A Document parent creates the new node itself; for any other parent, its owner document does.
   */
  public void makeElement(Node parent) {
    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    
    Element element = doc.createElement("description");
    URelaxer.setElementPropertyByString(
					element,
					content_
					);
    // An id is written only when non-null, keeping an absent id absent in the output.
    if (id_!= null) {
      URelaxer.setAttributePropertyByString(
					    element,
					    "id", id_
					    );
    }
    // The element is attached to parent only once its content and id are in place.
    parent.appendChild(element);
  }

  /**
   * Converts the file to a URL and uses the URL overload, so both inputs share one parsing path.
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
   * Starts from an empty Document, and makeElement appends the description element to it as the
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
   * Adds the id attribute only when id_ is non-null, and escapes the content with escapeCharData.
   * For example, with id_ null the output is "<description>", the escaped content, then
   * "</description>".
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<description");
    if (id_!= null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</description>");
  }

  /**
   * Same text as the StringBuffer overload, written to a Writer, with IOException passed on to the
   * caller.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    buffer.write("<description");
    if (id_!= null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</description>");
  }

  /**
   * Same text printed to a PrintWriter, which raises no IOException.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<description");
    if (id_!= null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</description>");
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
   * Returns Object's default text if makeTextDocument throws.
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
   * Returns true only for an element that passes the description tag check and whose fresh RStack
   * reports empty; anything else returns false.
   */
  static public boolean isMatch(Element element) {
    if (! URelaxer.isTargetElement(element, "description")) {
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
   * Peeks only, so the stack never changes here; a null top element returns false.
   */
  static public boolean isMatch(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }


  /**
   * On a match this pops the element before returning true; on no match the stack is left as it
   * was.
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
