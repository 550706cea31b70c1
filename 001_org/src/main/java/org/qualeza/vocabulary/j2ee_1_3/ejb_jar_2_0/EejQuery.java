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
 * Holds a query element: an optional id attribute, then the children description (optional),
 * query-method, result-type-mapping (optional) and ejb-ql, in that order.
 */
public class EejQuery implements java.io.Serializable, Cloneable {

  private String id_;
  private EejDescription description_;
  private EejQueryMethod queryMethod_;
  private EejResultTypeMapping resultTypeMapping_;
  private EejEjbQl ejbQl_;

  public EejQuery() {
  } // of constructor

  /**
   * Deep cloning.
   *
   * @param source The original source.
   */
  public EejQuery(EejQuery source) {
    setup(source);
  } //  of copy constructor

  public EejQuery(RStack stack) {
    setup(stack);
  } // of constructor

  public EejQuery(Document doc) {
    setup(doc.getDocumentElement());
  } // of constructor

  public EejQuery(Element element) {
    setup(element);
  } // of constructor

  public EejQuery(File file)
     throws IOException, SAXException, ParserConfigurationException {
    setup(file);
  } // of constructor

  public EejQuery(String uri)
      throws IOException, SAXException, ParserConfigurationException {
    setup(uri);
  } // of constructor

  public EejQuery(URL url)
     throws IOException, SAXException, ParserConfigurationException {
    setup(url);
  } // of constructor

  public EejQuery(InputStream in)
     throws IOException, SAXException, ParserConfigurationException {
    setup(in);
  } // of constructor

  public EejQuery(InputSource is)
     throws IOException, SAXException, ParserConfigurationException {
    setup(is);
  } // of constructor

  public EejQuery(Reader reader)
     throws IOException, SAXException, ParserConfigurationException {
    setup(reader);
  } // of constructor

  /**
   * Copy properties of source object.
   *
   * @param source The original source.
   */
  public void setup(EejQuery source) {
    setId(source.getId());
    // Each child present in the source is cloned, so the two objects share no child. A null source
    // child skips its setter, so calling setup on an already filled object keeps the old child in
    // that slot.
    if (source.description_ != null) {
    setDescription((EejDescription)source.getDescription().clone());
    } // if
    if (source.queryMethod_ != null) {
    setQueryMethod((EejQueryMethod)source.getQueryMethod().clone());
    } // if
    if (source.resultTypeMapping_ != null) {
    setResultTypeMapping((EejResultTypeMapping)source.getResultTypeMapping().clone());
    } // if
    if (source.ejbQl_ != null) {
    setEjbQl((EejEjbQl)source.getEjbQl().clone());
    } // if
  } // of method setup

  public void setup(Document doc) {
    setup(doc.getDocumentElement());
  } // of method setup

  public void setup(Element element) {
    init(element);
  } // of method setup

  public void setup(RStack stack) {
    // Takes this query element off the caller's stack.
    init(stack.popElement());
  } // of method setup

  private void init(Element element) {
    // Children are read from a stack over this element. The steps below must follow the same order
    // as isMatch and the writers.
    RStack stack = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    // Optional child: built only when the top of the stack matches. Otherwise the stack is left
    // for the next step.
    if (EejDescription.isMatch(stack)) {
      setDescription(new EejDescription(stack));
    } // if
      // Required child: built from the stack with no match check.
      setQueryMethod(new EejQueryMethod(stack));
    if (EejResultTypeMapping.isMatch(stack)) {
      setResultTypeMapping(new EejResultTypeMapping(stack));
    } // if
      // ejb-ql is read last, after the optional result-type-mapping has been tried.
      setEjbQl(new EejEjbQl(stack));
  } // of method init

  public Object clone() {
    return new EejQuery(this);
  } // of method clone

  public void makeElement(Node parent) {
    Document doc;
    // A Document has no owner document, so it is used directly when it is the parent.
    if (parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    } // if
    Element element = doc.createElement("query");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    } // if
    if (description_ != null) {
      description_.makeElement(element);
    } // if
    // queryMethod_ and ejbQl_ are used without a null check, so both must be set before
    // serializing. Only description and result-type-mapping may be null.
    queryMethod_.makeElement(element);
    if (resultTypeMapping_ != null) {
      resultTypeMapping_.makeElement(element);
    } // if
    ejbQl_.makeElement(element);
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

  public final EejDescription getDescription() {
    return description_;
  } // of method getDescription

  public final void setDescription(EejDescription description) {
    description_ = description;
  } // of method setDescription

  public final EejQueryMethod getQueryMethod() {
    return queryMethod_;
  } // of method getQueryMethod

  public final void setQueryMethod(EejQueryMethod queryMethod) {
    queryMethod_ = queryMethod;
  } // of method setQueryMethod

  public final EejResultTypeMapping getResultTypeMapping() {
    return resultTypeMapping_;
  } // of method getResultTypeMapping

  public final void setResultTypeMapping(EejResultTypeMapping resultTypeMapping) {
    resultTypeMapping_ = resultTypeMapping;
  } // of method setResultTypeMapping

  public final EejEjbQl getEjbQl() {
    return ejbQl_;
  } // of method getEjbQl

  public final void setEjbQl(EejEjbQl ejbQl) {
    ejbQl_ = ejbQl;
  } // of method setEjbQl

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  } // of method makeTextDocument

  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<query");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    } // if
    buffer.append(">");
    // Children are written in the order init reads them. The Writer and PrintWriter overloads
    // repeat this order and must stay in step.
    if (description_ != null) {
      description_.makeTextElement(buffer);
    } // if
    queryMethod_.makeTextElement(buffer);
    if (resultTypeMapping_ != null) {
      resultTypeMapping_.makeTextElement(buffer);
    } // if
    ejbQl_.makeTextElement(buffer);
    buffer.append("</query>");
  } // of method makeTextElement

  public void makeTextElement(Writer buffer) throws IOException {
    buffer.write("<query");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    } // if
    buffer.write(">");
    if (description_ != null) {
      description_.makeTextElement(buffer);
    } // if
    queryMethod_.makeTextElement(buffer);
    if (resultTypeMapping_ != null) {
      resultTypeMapping_.makeTextElement(buffer);
    } // if
    ejbQl_.makeTextElement(buffer);
    buffer.write("</query>");
  } // of method makeTextElement

  public void makeTextElement(PrintWriter buffer) {
    buffer.print("<query");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    } // if
    buffer.print(">");
    if (description_ != null) {
      description_.makeTextElement(buffer);
    } // if
    queryMethod_.makeTextElement(buffer);
    if (resultTypeMapping_ != null) {
      resultTypeMapping_.makeTextElement(buffer);
    } // if
    ejbQl_.makeTextElement(buffer);
    buffer.print("</query>");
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
    if (!URelaxer.isTargetElement(element, "query")) {
      return false;
    } // if
    RStack target = new RStack(element);
    boolean matched = false;
    // optional description: consumed when present
    matched = EejDescription.isMatchHungry(target);
    // query-method is required. If it is missing or does not match, the whole element is rejected.
    if (!EejQueryMethod.isMatchHungry(target)) { return false; }
    matched = true;
    // optional result-type-mapping: consumed when present
    matched = EejResultTypeMapping.isMatchHungry(target);
    if (!EejEjbQl.isMatchHungry(target)) { return false; }
    matched = true;
    // Any element left after ejb-ql is extra content, so the query does not match.
    if (!target.isEmptyElement()) { return false; }
    return true;
  } // of method isMatch

  public static boolean isMatch(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    return isMatch(element);
  } // of method isMatch

  public static boolean isMatchHungry(RStack stack) {
    Element element = stack.peekElement();
    if (element == null) { return false; }
    if (isMatch(element)) {
      // The element is popped only on success, so a failed probe leaves the caller's stack
      // unchanged.
      stack.popElement();
      return true;
    } else {
      return false;
    } // if
  } // of method isMatchHungry

} // of class EejQuery
