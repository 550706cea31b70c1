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
 * Holds a query-method element: an optional id attribute, then a required method-name and a
 * required method-params child, in that order.
 */
public class EejQueryMethod implements java.io.Serializable, Cloneable {

  private String id_;
  private EejMethodName methodName_;
  private EejMethodParams methodParams_;

  public EejQueryMethod() {
  } // of constructor

  /**
   * Deep cloning.
   *
   * @param source The original source.
   */
  public EejQueryMethod(EejQueryMethod source) {
    setup(source);
  } //  of copy constructor

  public EejQueryMethod(RStack stack) {
    setup(stack);
  } // of constructor

  public EejQueryMethod(Document doc) {
    setup(doc.getDocumentElement());
  } // of constructor

  public EejQueryMethod(Element element) {
    setup(element);
  } // of constructor

  public EejQueryMethod(File file)
     throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  } // of constructor

  public EejQueryMethod(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  } // of constructor

  public EejQueryMethod(URL url)
     throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  } // of constructor

  public EejQueryMethod(InputStream in)
     throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  } // of constructor

  public EejQueryMethod(InputSource is)
     throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  } // of constructor

  public EejQueryMethod(Reader reader)
     throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  } // of constructor

  /**
   * Copy properties of source object.
   *
   * @param source The original source.
   */
  public void setup(EejQueryMethod source) {
    // The id string is shared, and present children are cloned. A null source child skips its
    // setter, so an existing value in this object stays.
    setId(source.getId());
    if (source.methodName_ != null) {
    setMethodName((EejMethodName)source.getMethodName().clone());
    } // if
    if (source.methodParams_ != null) {
    setMethodParams((EejMethodParams)source.getMethodParams().clone());
    } // if
  } // of method setup

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  } // of method setup

  public void setup(Element element) {
    init(element);
  } // of method setup

  public void setup(RStack stack) {
    // Takes this query-method element off the caller's stack.
    init(stack.popElement());
  } // of method setup

  private void init(Element element) {
    RStack stack = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
      // Both children are required and are built in this order with no match check. The order must
      // match isMatch and the writers.
      setMethodName(new EejMethodName(stack));
      setMethodParams(new EejMethodParams(stack));
  } // of method init

  public Object clone() {
    return new EejQueryMethod(this);
  } // of method clone

  public void makeElement(Node parent) {
    Document doc;
    // A Document has no owner document, so it is used directly when it is the parent.
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    } // if
    Element element = doc.createElement("query-method");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    } // if
    // Both children are used without a null check, so both must be set before serializing. The
    // write order matches init.
    methodName_.makeElement(element);
    methodParams_.makeElement(element);
    parent.appendChild(element);
  } // of method makeElement

  public void setup(File file)
     throws IOException, SAXException, ParserConfigurationException {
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

  public final String getId() {
    return id_;
  } // of method getId

  public final void setId(String id) {
    id_ = id;
  } // of method setId

  public final EejMethodName getMethodName() {
    return methodName_;
  } // of method getMethodName

  public final void setMethodName(EejMethodName methodName) {
    methodName_ = methodName;
  } // of method setMethodName

  public final EejMethodParams getMethodParams() {
    return methodParams_;
  } // of method getMethodParams

  public final void setMethodParams(EejMethodParams methodParams) {
    methodParams_ = methodParams;
  } // of method setMethodParams

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  } // of method makeTextDocument

  public void makeTextElement(StringBuffer buffer) {
    // The StringBuffer, Writer and PrintWriter overloads write identical markup and must be
    // changed together.
    buffer.append("<query-method");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    } // if
    buffer.append(">");
    methodName_.makeTextElement(buffer);
    methodParams_.makeTextElement(buffer);
    buffer.append("</query-method>");
  } // of method makeTextElement

  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<query-method");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    } // if
    buffer.write(">");
    methodName_.makeTextElement(buffer);
    methodParams_.makeTextElement(buffer);
    buffer.write("</query-method>");
  } // of method makeTextElement

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<query-method");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    } // if
    buffer.print(">");
    methodName_.makeTextElement(buffer);
    methodParams_.makeTextElement(buffer);
    buffer.print("</query-method>");
  } // of method makeTextElement

  public void makeTextAttribute(StringBuffer buffer) {
  } // of method makeTextAttribute

  public void makeTextAttribute(Writer buffer) throws IOException {
  } // of method makeTextAttribute

  public void makeTextAttribute(PrintWriter buffer) {
  } // of method makeTextAttribute

  public String getIdAsString() {
    return URelaxer.getString(getId());
  } // of method getIdAsString

  public void setIdByString(String string) {
    setId(string);
  } // of method setIdByString

  public String toString() {
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    } // try
  } // of method toString

  public static boolean isMatch(Element element) {
    if (!URelaxer.isTargetElement(element, "query-method")) {
      return false;
    } // if
    RStack target = new RStack(element);
    boolean matched = false;
    // Each required child must match in turn and is consumed on success. The first failure rejects
    // the element.
    if (!EejMethodName.isMatchHungry(target)) { return false; }
    matched = true;
    if (!EejMethodParams.isMatchHungry(target)) { return false; }
    matched = true;
    // Any element left after method-params means the element does not match.
    if (!target.isEmptyElement()) { return false; }
    return true;
  } // of method isMatch

  public static boolean isMatch(RStack stack) {
    // Looks without consuming. A null top means the stack has nothing left.
    Element element = stack.peekElement();
    if (element == null) { return false; }
    return isMatch(element);
  } // of method isMatch

  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    if (isMatch(element)) {
      // The element is popped only on a match, so a failed probe leaves the stack unchanged.
      stack.popElement();
      return true;
    } else {
      return false;
    } // if
  } // of method isMatchHungry

} // of class EejQueryMethod
