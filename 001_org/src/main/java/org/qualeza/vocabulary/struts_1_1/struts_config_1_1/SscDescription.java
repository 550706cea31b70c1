/*
 * Binds a description element that holds text plus an optional id attribute. An instance is filled
 * either by copying another instance or by popping the element off an RStack. It is written back
 * either as a DOM element through makeElement or as markup text through makeTextElement. The
 * static isMatch checks test the top element of a stack without consuming it, while isMatchHungry
 * consumes it on a match.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * class : SscDescription
 */
@SuppressWarnings("all")
public class SscDescription implements Serializable, Cloneable
{
  private String content_;
  private String id_;

  public SscDescription() {
  }

  /**
   * Copies both string fields through the setters; Strings are immutable, so the copy is
   * independent of the source.
   */
  public SscDescription(SscDescription that) {
    setup(that);
  }

  public SscDescription(RStack stack) {
    setup(stack);
  }


  public void setup(SscDescription that) {
    setContent(that.getContent());
    setId(that.getId());
  }


  /**
   * Pops the next element without checking its name, so callers should confirm it with
   * isMatch(stack) first.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  private void init(Element element) {
    RStack stack = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    // id_ stays null when the attribute is absent, which later keeps the id off the written
    // element.
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  public Object clone() {
    return new SscDescription(this);
  }

  public void makeElement(Node parent) {
    Document document;
    // A Document parent has no owner document, so it is used directly and the new element becomes
    // its child; any other node supplies its owner document.
    if( parent instanceof Document ){
      document = (Document) parent;
    } else {
      document = parent.getOwnerDocument();
    }
    Element element = document.createElement("description");
    URelaxer.setElementPropertyByString(element,content_);
    if( id_ != null ){
      URelaxer.setAttributePropertyByString(element,"id",id_);
    }
    parent.appendChild(element);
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


  /**
   * The id is escaped as an attribute value and the content as character data, because they land
   * in different places in the markup. The content is always written between the open and close
   * tags. For example, with id null and content "Cart", the output is
   * <description>Cart</description>. The three overloads must stay identical.
   */
  public void makeTextElement(StringBuffer sb){
    sb.append("<description");
    if( id_ != null ){
      sb.append(" id=\"");
      sb.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      sb.append("\"");
    }
    sb.append(">");
    sb.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    sb.append("</description>");
  }

  public void makeTextElement(Writer writer) throws IOException {
    writer.write("<description");
    if( id_ != null ){
      writer.write(" id=\"");
      writer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      writer.write("\"");
    }
    writer.write(">");
    writer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    writer.write("</description>");
  }

  public void makeTextElement(PrintWriter pw){
    pw.print("<description");
    if( id_ != null ){
      pw.print(" id=\"");
      pw.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      pw.print("\"");
    }
    pw.print(">");
    pw.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    pw.print("</description>");
  }


  public static boolean isMatch(Element element){
    // Besides having the right name, the element must give an RStack that reports isEmptyElement;
    // otherwise it is not a match.
    if(!URelaxer.isTargetElement(element,"description")){
      return false;
    }
    RStack stack = new RStack(element);
    boolean bMatched=false;
    if(!stack.isEmptyElement()){
      return false;
    }
    return true;
  }

  public static boolean isMatch(RStack stack){
    Element element = stack.peekElement();
    if(element==null) return false;
    return isMatch(element);
  }

  /**
   * On a match the element is popped and discarded, advancing the stack past it without building a
   * binding.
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
