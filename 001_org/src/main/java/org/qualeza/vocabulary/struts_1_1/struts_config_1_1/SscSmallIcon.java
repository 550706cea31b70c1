/*
 * Holds the text content and the optional id attribute of a small-icon XML element, and converts
 * between them and XML. Every input form (file, URL, system id, stream, reader, DOM document,
 * element or RStack) ends in init, which reads the element's text and its id. Output is either a
 * DOM element appended to a parent node or tag text written to a StringBuffer, Writer or
 * PrintWriter. The static isMatch methods test an element's shape without building an instance,
 * and isMatchHungry also pops the element from the stack when it matches.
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
 * class : SscSmallIcon
 */
@SuppressWarnings("all")
public class SscSmallIcon implements Serializable, Cloneable
{
  /**
   * Text between the tags. Unlike id_, it is handed to the output steps even when null, through
   * setElementPropertyByString or getString.
   */
  private String content_;
  private String id_;

  /**
   * Leaves both fields null, so a fresh instance writes no id attribute in either output.
   */
  public SscSmallIcon() {
  }

  public SscSmallIcon(SscSmallIcon that) {
    setup(that);
  }

  /**
   * Pops the top element unconditionally with no shape check, so call isMatch first.
   */
  public SscSmallIcon(RStack stack) {
    setup(stack);
  }

  public SscSmallIcon(Document document) {
    setup(document.getDocumentElement());
  }

  public SscSmallIcon(Element element) {
    setup(element);
  }

  public SscSmallIcon(File file)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(file);
  }

  public SscSmallIcon(String systemId)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(systemId);
  }

  public SscSmallIcon(URL url)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(url);
  }

  public SscSmallIcon(InputStream istream)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(istream);
  }

  public SscSmallIcon(InputSource isource)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(isource);
  }

  public SscSmallIcon(Reader reader)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copies both fields, nulls included; clone relies on this.
   */
  public void setup(SscSmallIcon that) {
    setContent(that.getContent());
    setId(that.getId());
  }

  public void setup(Document document) {
    setup(document.getDocumentElement());
  }

  public void setup(Element element) {
    init(element);
  }

  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Replaces both fields from the element: content from URelaxer.getElementPropertyAsString and id
   * from the attribute, so nothing from an earlier setup remains.
   */
  private void init(Element element) {
    RStack stack = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  public Object clone() {
    return new SscSmallIcon(this);
  }

  /**
   * For a Document parent the new element becomes the root, which makeDocument relies on. Content
   * is always set, but the id only when it is non-null.
   */
  public void makeElement(Node parent) {
    Document document;
    if( parent instanceof Document ){
      document = (Document) parent;
    } else {
      document = parent.getOwnerDocument();
    }
    Element element = document.createElement("small-icon");
    URelaxer.setElementPropertyByString(element,content_);
    if( id_ != null ){
      URelaxer.setAttributePropertyByString(element,"id",id_);
    }
    parent.appendChild(element);
  }

  /**
   * Routes through the URL overload, so file input and URL input are parsed alike.
   */
  public void setup(File file)
  throws IOException,
         SAXException,
         ParserConfigurationException {
    setup(file.toURL());
  }

  /**
   * The parsing overloads build a DOM Document with UJAXP.getDocument and read its root element.
   * If parsing throws, the fields keep their old values.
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

  public final String getContent(){
    return content_;
  }

  public final void setContent(String content){
    content_ = content;
  }

  public final String getId(){
    return id_;
  }

  public final void setId(String id){
    id_ = id;
  }

  public String makeTextDocument(){
    StringBuffer sb = new StringBuffer();
    makeTextElement(sb);
    return new String(sb);
  }

  /**
   * Opens the tag with an optional quoted id, writes the content through getString and
   * escapeCharData, then closes the tag. With id i1 the shape is <small-icon
   * id="i1">…</small-icon>, with the escaped content in place of the dots. An explicit end tag is
   * written even when the content is empty.
   */
  public void makeTextElement(StringBuffer sb){
    sb.append("<small-icon");
    if( id_ != null ){
      sb.append(" id=\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sb.append("\"");
    }
    sb.append(">");
    sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    sb.append("</small-icon>");
  }

  /**
   * Same output streamed to a Writer; an IOException part way through leaves a partial element
   * behind.
   */
  public void makeTextElement(Writer writer) throws IOException {
    writer.write("<small-icon");
    if( id_ != null ){
      writer.write(" id=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      writer.write("\"");
    }
    writer.write(">");
    writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    writer.write("</small-icon>");
  }

  /**
   * Same output on a PrintWriter, which reports errors only through checkError.
   */
  public void makeTextElement(PrintWriter pw){
    pw.print("<small-icon");
    if( id_ != null ){
      pw.print(" id=\"");
      pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      pw.print("\"");
    }
    pw.print(">");
    pw.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    pw.print("</small-icon>");
  }

  public void makeTextAttribute(StringBuffer sb){
  }

  public void makeTextAttribute(Writer writer) throws IOException {
  }

  public void makeTextAttribute(PrintWriter pw){
  }

  public String getContentAsString(){
    return URelaxer.getString(getContent());
  }

  public String getIdAsString(){
    return URelaxer.getString(getId());
  }

  public void setContentByString(String v){
    setContent(v);
  }

  public void setIdByString(String v){
    setId(v);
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
   * Requires the small-icon tag name and a true RStack.isEmptyElement on a fresh stack built over
   * the element, and fails at the first unmet test.
   */
  public static boolean isMatch(Element element){
    if(!URelaxer.isTargetElement(element,"small-icon")){
      return false;
    }
    RStack stack = new RStack(element);
    boolean bMatched=false;
    if(!stack.isEmptyElement()){
      return false;
    }
    return true;
  }

  /**
   * Peeks without popping; a null top gives false.
   */
  public static boolean isMatch(RStack stack){
    Element element = stack.peekElement();
    if(element==null) return false;
    return isMatch(element);
  }

  /**
   * Pops only after a match, so a failed test leaves the stack unchanged.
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
