/*
 * Binds the destination-type element, which holds text and may carry an id attribute. isMatch and
 * isMatchHungry test the element on an RStack. The RStack constructor pops the element and reads
 * it. makeElement and three makeTextElement overloads write it back out in the same form.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *
 * The destination-type element specifies the type of the JMS
 * destination, by the Java interface the destination is expected
 * to implement (javax.jms.Queue or javax.jms.Topic).
 *
 *
 */

public class EejDestinationType implements Serializable, Cloneable {

  /**
   * Holds the text content and optional id attribute of one destination-type element. A
   * null field means the value is absent, and a null id is left out of every output form.
   */
  public EejDestinationType() {
  }

  /**
   * Copies both strings by reference; because strings are immutable, the copy and the source stay
   * independent.
   */
  public EejDestinationType(EejDestinationType source) {
    setup(source);
  }

  public EejDestinationType(RStack stack) {
    setup(stack);
  }


  public void setup(EejDestinationType source) {

    setContent(source.getContent());
    setId(source.getId());
  }


  /**
   * Consumes the top element of the caller's stack. Call isMatch first, because no tag check is
   * made here.
   */
  public void setup(RStack stack) {
 
    init(stack.popElement());
  }

  private void init(Element element) {

    RStack stack = new RStack(element);

    // get content (if exists)

    content_ = URelaxer.getElementPropertyAsString(element);

    // get attributes

    id_ = URelaxer.getAttributePropertyAsString(element,"id");
  }

  public Object clone() {

    return new EejDestinationType(this);
  }

  /**
   * A Document parent acts as its own factory, because DOM gives a Document no owner document. The
   * new element is appended as the parent's last child.
   */
  public void makeElement(Node parent) {

    Document doc;
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    Element element = doc.createElement("destination-type");

    // set element content

    URelaxer.setElementPropertyByString(element,content_);

    // set attributes

    if (id_!=null) 
      URelaxer.setAttributePropertyByString(element,"id",id_);

    parent.appendChild(element);

  }


  /**
   * The setter accepts any string, including null.
   */
  final public String getContent() { return content_; }
  final public void setContent(String content) { content_ = content; }


  /**
   * The setter accepts null, and a null id makes every writer leave out the id attribute.
   */
  final public String getId() { return id_; }
  final public void setId(String id) { id_ = id; }


  /**
   * Both fields are null until init, setup or a setter fills them.
   */
  private String content_;
  private String id_;


  /**
   * For content "javax.jms.Queue" and id "d1", this appends <destination-type
   * id="d1">javax.jms.Queue</destination-type>.
   */
  public void makeTextElement(StringBuffer buffer) {

    buffer.append("<destination-type");

    if (id_!=null) {

      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");

    }


    buffer.append(">");

    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</destination-type>");
  }

  /**
   * Writes the same text as the StringBuffer form. An IOException can stop output after the start
   * tag.
   */
  public void makeTextElement(Writer buffer) throws IOException {

    buffer.write("<destination-type");

    if (id_!=null) {

      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");

    }


    buffer.write(">");

    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</destination-type>");
  }

  /**
   * Writes the same text again; PrintWriter errors show only through checkError.
   */
  public void makeTextElement(PrintWriter buffer) {

    buffer.print("<destination-type");

    if (id_!=null) {

      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");

    }


    buffer.print(">");

    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</destination-type>");
  }


  /**
   * Matches when the tag is destination-type and a fresh RStack over the element reports
   * isEmptyElement, so anything left over fails the match.
   */
  public static boolean isMatch(Element element) {

    if (!URelaxer.isTargetElement(element,
                                   "destination-type"))
      return false;

    RStack target;
    target = new RStack(element);

    boolean $match$ = false;

    $match$ = target.isEmptyElement(); if (!$match$) return false;

    return true;
  }

  /**
   * Peeks without popping, so the caller's stack stays as it was, and an empty stack gives false.
   */
  public static boolean isMatch(RStack stack) {
 
    Element element = stack.peekElement();
    if (element==null) 
      return false;
    else
      return isMatch(element);
  }

  /**
   * Pops only on a match, so a failed check leaves the caller's stack where it was for the next
   * alternative.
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
