package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Holds one primkey-field element: its text content and an optional id attribute. Instances are
 * read from DOM nodes or parsed XML, and written back as DOM or as text.
 */
public class EejPrimkeyField implements java.io.Serializable, Cloneable {

  private String content_;
  private String id_;

  public EejPrimkeyField() {
  } // of constructor

  /**
   * Deep cloning.
   *
   * @param source The original source.
   */
  public EejPrimkeyField(EejPrimkeyField source) {
    // Both fields are immutable Strings, so copying the references gives a copy that shares
    // nothing that can change.
    setup(source);
  } //  of copy constructor

  public EejPrimkeyField(RStack stack) {
    setup(stack);
  } // of constructor

  public EejPrimkeyField(Document doc) {
    setup(doc.getDocumentElement());
  } // of constructor

  public EejPrimkeyField(Element element) {
    setup(element);
  } // of constructor

  public EejPrimkeyField(File file)
     throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  } // of constructor

  public EejPrimkeyField(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  } // of constructor

  public EejPrimkeyField(URL url)
     throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  } // of constructor

  public EejPrimkeyField(InputStream in)
     throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  } // of constructor

  public EejPrimkeyField(InputSource is)
     throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  } // of constructor

  public EejPrimkeyField(Reader reader)
     throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  } // of constructor

  /**
   * Copy properties of source object.
   *
   * @param source The original source.
   */
  public void setup(EejPrimkeyField source) {
    setContent(source.getContent());
    setId(source.getId());
  } // of method setup

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  } // of method setup

  public void setup(Element element) {
    init(element);
  } // of method setup

  public void setup(RStack stack) {
    // Takes the element off the top of the caller's stack, so that stack moves past this element.
    init(stack.popElement());
  } // of method setup

  private void init(Element element) {
    new RStack(element);
    // Only the text content and the id attribute are kept. A null id means no attribute is written
    // back.
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  } // of method init

  public Object clone() {
    return new EejPrimkeyField(this);
  } // of method clone

  public void makeElement(Node parent) {
    Document doc;
    // A Document has no owner document, so when the parent is the Document itself, it must be used
    // directly to create the element.
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    } // if
    Element element = doc.createElement("primkey-field");
    // Content is always written. The id is added only when non-null.
    URelaxer.setElementPropertyByString(element, content_);
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    } // if
    parent.appendChild(element);
  } // of method makeElement

  public void setup(File file)
     throws IOException, SAXException, ParserConfigurationException {
    // A file is turned into a URL and parsed through the URL path.
    setup(file.toURL());
  } // of method setup

  public void setup(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  } // of method setup

  public void setup(URL url)
     throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  } // of method setup

  public void setup(InputStream in)
     throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  } // of method setup

  public void setup(InputSource is)
     throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  } // of method setup

  public void setup(Reader reader)
     throws IOException, SAXException, ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  } // of method setup


  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  } // of method makeDocument

  public final String getContent() {
    return content_;
  } // of method getContent

  public final void setContent(String content) {
    content_ = content;
  } // of method setContent

  public final String getId() {
    return id_;
  } // of method getId

  public final void setId(String id) {
    id_ = id;
  } // of method setId

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  } // of method makeTextDocument

  public void makeTextElement(StringBuffer buffer) {
    // The StringBuffer, Writer and PrintWriter overloads write the same markup and must be kept in
    // step. The id uses attribute escaping because it sits inside double quotes. The content uses
    // character-data escaping.
    buffer.append("<primkey-field");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    } // if
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</primkey-field>");
  } // of method makeTextElement

  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<primkey-field");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    } // if
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</primkey-field>");
  } // of method makeTextElement

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<primkey-field");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    } // if
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</primkey-field>");
  } // of method makeTextElement

  /**
   * Writes nothing here, because the id attribute is emitted by makeTextElement.
   */
  public void makeTextAttribute(StringBuffer buffer) {
  } // of method makeTextAttribute

  public void makeTextAttribute(Writer buffer) throws IOException {
  } // of method makeTextAttribute

  public void makeTextAttribute(PrintWriter buffer) {
  } // of method makeTextAttribute

  public String getContentAsString() {
    return URelaxer.getString(getContent());
  } // of method getContentAsString

  public String getIdAsString() {
    return URelaxer.getString(getId());
  } // of method getIdAsString

  public void setContentByString(String string) {
    setContent(string);
  } // of method setContentByString

  public void setIdByString(String string) {
    setId(string);
  } // of method setIdByString

  public String toString() {
    // If building the text throws an Exception, this falls back to Object's default string, so
    // toString never passes that Exception on.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    } // try
  } // of method toString

  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "primkey-field")) {
      return false;
    } // if
    RStack target = new RStack(element);
    boolean matched = false;
    // A stack over this element that is not empty means it has child elements this class would not
    // read, so it does not match.
    if (!target.isEmptyElement()) { return false; }
    return true;
  } // of method isMatch

  public static boolean isMatch(RStack stack) {
    // Looks at the top without taking it. A null top means nothing is left to match.
    Element element = stack.peekElement();
    if (element == null) { return false; }
    return isMatch(element);
  } // of method isMatch

  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    if (isMatch(element)) {
      // The element is popped only on a match. A failed probe leaves the stack as it was, so
      // callers can test optional elements one after another.
      stack.popElement();
      return true;
    } else {
      return false;
    } // if
  } // of method isMatchHungry

} // of class EejPrimkeyField
