/*
 * Holds the three attributes of a set-property XML element (id, property and value) as strings,
 * and converts between them and XML. Input can be a file, URL, system id, stream, reader, DOM
 * document, element or RStack, and every path except the copy ends in init, which reads the
 * attributes from one element. Output goes the other way, either as a DOM element appended to a
 * parent node or as tag text written to a StringBuffer, Writer or PrintWriter. The static isMatch
 * methods test an element's shape without building an instance, while setup(RStack) pops without
 * any check, so the test has to come first.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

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
 * class : SscSetProperty
 */
@SuppressWarnings("all")
public class SscSetProperty implements Serializable, Cloneable
{
  /**
   * Starts null in the default constructor, and whenever it is null the id attribute is left out
   * of both the DOM and the text output.
   */
  private String id_;
  private String property_;
  private String value_;

  /**
   * Unlike id_, property and value start as empty strings rather than null, so a fresh instance
   * still writes property and value attributes but no id attribute.
   */
  public SscSetProperty() {
    property_ = "";
    value_ = "";
  }

  /**
   * Copies through setup, which clone relies on.
   */
  public SscSetProperty(SscSetProperty that) {
    setup(that);
  }

  /**
   * Consumes the element on top of the stack; see setup(RStack).
   */
  public SscSetProperty(RStack stack) {
    setup(stack);
  }

  public SscSetProperty(Document document) {
    setup(document.getDocumentElement());
  }

  public SscSetProperty(Element element) {
    setup(element);
  }

  public SscSetProperty(File file)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(file);
  }

  public SscSetProperty(String systemId)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(systemId);
  }

  public SscSetProperty(URL url)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(url);
  }

  public SscSetProperty(InputStream istream)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(istream);
  }

  public SscSetProperty(InputSource isource)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(isource);
  }

  public SscSetProperty(Reader reader)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies all three fields, nulls included, so the copy writes out the same set of attributes as
   * the source.
   */
  public void setup(SscSetProperty that) {
    setId(that.getId());
    setProperty(that.getProperty());
    setValue(that.getValue());
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  /**
   * Pops the top element unconditionally and reads it with no shape check, so call isMatch first,
   * or a wrong element is read and lost from the stack.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Overwrites all three fields from the element's attributes, so nothing from an earlier setup
   * survives.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    property_ = URelaxer.getAttributePropertyAsString(element, "property");
    value_ = URelaxer.getAttributePropertyAsString(element, "value");
  }

  public Object clone() {
    return new SscSetProperty(this);
  }

  /**
   * Accepts either the Document itself or any node inside one. For a Document the new element
   * becomes its child, which is how makeDocument builds the root. A null field produces no
   * attribute.
   */
  public void makeElement(Node parent) {
    Document document;
    if( parent instanceof Document ){
      document = (Document) parent;
    } else {
      document = parent.getOwnerDocument();
    }
    Element element = document.createElement("set-property");
    if( id_ != null ){
      URelaxer.setAttributePropertyByString(element,"id",id_);
    }
    if( property_ != null ){
      URelaxer.setAttributePropertyByString(element,"property",property_);
    }
    if( value_ != null ){
      URelaxer.setAttributePropertyByString(element,"value",value_);
    }
    parent.appendChild(element);
  }

  /**
   * Converts to a URL and reuses that overload, so file input and URL input are parsed the same
   * way.
   */
  public void setup(File file)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(file.toURL());
  }

  /**
   * The parsing overloads build a DOM Document with UJAXP.getDocument and then read its root
   * element. If parsing throws, init is never reached and the fields keep their old values.
   */
  public void setup(String systemId)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(UJAXP.getDocument(systemId,0));
  }

  public void setup(URL url)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(UJAXP.getDocument(url,0));
  }

  public void setup(InputStream istream)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(UJAXP.getDocument(istream,0));
  }

  public void setup(InputSource isource)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(UJAXP.getDocument(isource,0));
  }

  public void setup(Reader reader)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(UJAXP.getDocument(reader,0));
  }

  public Document makeDocument()
  throws ParserConfigurationException {
    Document document = UJAXP.makeDocument();
    makeElement(document);
    return document;
  }

  public final String getId(){
    return id_;
  }

  public final void setId(String id){
    id_ = id;
  }

  public final String getProperty(){
    return property_;
  }

  public final void setProperty(String property){
    property_ = property;
  }

  public final String getValue(){
    return value_;
  }

  public final void setValue(String value){
    value_ = value;
  }

  public String makeTextDocument(){
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return new String(sb);
  }

  /**
   * Writes attributes in id, property, value order, each run through URelaxer.getString and
   * escapeAttrQuot inside double quotes. With id null, property a and value b, and escaping that
   * leaves a and b unchanged, the result is <set-property property="a" value="b"></set-property>.
   * An explicit end tag is always written.
   */
  public void makeTextElement(StringBuffer sb){
    sb.append("<set-property");
    if( id_ != null ){
      sb.append(" id=\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sb.append("\"");
    }
    if( property_ != null ){
      sb.append(" property=\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
      sb.append("\"");
    }
    if( value_ != null ){
      sb.append(" value=\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
      sb.append("\"");
    }
    sb.append(">");
    sb.append("</set-property>");
  }

  /**
   * Same output streamed to a Writer; an IOException part way through leaves a partial element
   * written.
   */
  public void makeTextElement(Writer writer) throws IOException {
    writer.write("<set-property");
    if( id_ != null ){
      writer.write(" id=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      writer.write("\"");
    }
    if( property_ != null ){
      writer.write(" property=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
      writer.write("\"");
    }
    if( value_ != null ){
      writer.write(" value=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
      writer.write("\"");
    }
    writer.write(">");
    writer.write("</set-property>");
  }

  /**
   * Same output on a PrintWriter, which reports errors only through checkError.
   */
  public void makeTextElement(PrintWriter pw){
    pw.print("<set-property");
    if( id_ != null ){
      pw.print(" id=\"");
      pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      pw.print("\"");
    }
    if( property_ != null ){
      pw.print(" property=\"");
      pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProperty())));
      pw.print("\"");
    }
    if( value_ != null ){
      pw.print(" value=\"");
      pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getValue())));
      pw.print("\"");
    }
    pw.print(">");
    pw.print("</set-property>");
  }

  public void makeTextAttribute(StringBuffer sb){
  }

  public void makeTextAttribute(Writer writer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter pw){
  }

  public String getIdAsString(){
    return URelaxer.getString(getId());
  }

  public String getPropertyAsString(){
    return URelaxer.getString(getProperty());
  }

  public String getValueAsString(){
    return URelaxer.getString(getValue());
  }

  public void setIdByString(String v){
    setId(v);
  }

  public void setPropertyByString(String v){
    setProperty(v);
  }

  public void setValueByString(String v){
    setValue(v);
  }

  /**
   * Falls back to Object's identity string if text generation throws.
   */
  public String toString(){
    try{
      return makeTextDocument();
    } catch(Exception e){
    }
    return super.toString();
  }

  /**
   * Rejects at the first failed test, in this order: wrong tag name, no property attribute, no
   * value attribute, then a false RStack.isEmptyElement on the stack the attribute checks ran
   * against. No test requires the id attribute.
   */
  public static boolean isMatch(Element element){
    if(!URelaxer.isTargetElement(element,"set-property")){
      return false;
    }
    RStack stack = new RStack(element);
    boolean bMatched=false;
    if(!URelaxer.hasAttributeHungry(stack,"property")){
      return false;
    }
    bMatched = true;
    if(!URelaxer.hasAttributeHungry(stack,"value")){
      return false;
    }
    bMatched = true;
    if(!stack.isEmptyElement()){
      return false;
    }
    return true;
  }

  /**
   * Looks at the top element without removing it; a null top gives false.
   */
  public static boolean isMatch(RStack stack){
    Element element = stack.peekElement();
    if(element==null) return false;
    return isMatch(element);
  }

  /**
   * Pops only after a match, so a failed test leaves the stack unchanged for other checks.
   */
  public static boolean isMatchHungry(RStack stack){
    Element element = stack.peekElement();
    if(element==null) return false;
    if(isMatch(element)){
      stack.popElement();
      return true;
    }
    return false;
  }
}
