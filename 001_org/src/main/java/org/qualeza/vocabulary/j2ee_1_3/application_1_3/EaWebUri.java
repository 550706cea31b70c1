/*
 * Holds the text and optional id of a web-uri element and moves them between a DOM element read
 * from an RStack, a DOM element appended to a parent, and markup text. setup(RStack) pops the
 * stack's top element and hands it to init without checking its name, so a caller should probe
 * with isMatch first. The isMatch overloads only inspect, while isMatchHungry pops the element
 * after a successful match. A null id is left out of both the DOM and the text output.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds a "web-uri" element with text content and an optional "id" attribute.
 */
public class EaWebUri implements java.io.Serializable, Cloneable {

   private String content_;
   private String id_;

  public EaWebUri() {
  }

  public EaWebUri(EaWebUri arg) {
    setup(arg);
  }

  public EaWebUri(RStack rstack) {
    setup(rstack);
  }


  /**
   * Copies both fields from arg, and a null arg throws NullPointerException; because strings are
   * immutable, sharing them leaves the two objects independent.
   */
  public void setup(EaWebUri arg) {
    setContent(arg.getContent());
    setId(arg.getId());
  }


  public void setup(RStack rstack) {
    init(rstack.popElement());
  }

  /**
   * Overwrites both fields from element, so values set earlier through the setters do not survive
   * a parse.
   */
  private void init(Element element) {
    RStack target = new RStack(element);

    content_ = URelaxer.getElementPropertyAsString(element);

    // attribute of simple type
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Goes through the copy constructor, so later setter calls on the copy or on this object do not
   * affect the other.
   */
  public Object clone() {
    return new EaWebUri(this);
  }

  public void makeElement(Node parent) {
    Document doc;
    // Node.getOwnerDocument returns null for a Document, so a Document parent is used directly as
    // the element factory.
    if (parent instanceof Document) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }
    
    Element element = doc.createElement("web-uri");
    URelaxer.setElementPropertyByString(
					element,
					content_
					);
    // With id null no attribute is set, which keeps makeElement consistent with the text writers.
    if (id_!= null) {
      URelaxer.setAttributePropertyByString(
					    element,
					    "id", id_
					    );
    }
    parent.appendChild(element);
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


  /**
   * The StringBuffer, Writer and PrintWriter overloads must stay identical in output. With id null
   * the result has the shape <web-uri>...</web-uri>. The id is escaped for a
   * double-quoted attribute and the content as character data.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<web-uri");
    if (id_!= null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</web-uri>");
  }

  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    buffer.write("<web-uri");
    if (id_!= null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</web-uri>");
  }

  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<web-uri");
    if (id_!= null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</web-uri>");
  }


  /**
   * Rejects any element not named "web-uri", and any element for which an RStack over it does
   * not report isEmptyElement.
   */
  static public boolean isMatch(Element element) {
    if (! URelaxer.isTargetElement(element, "web-uri")) {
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
   * Only looks at the top of the stack and leaves the stack unchanged whatever the result.
   */
  static public boolean isMatch(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }


  static public boolean isMatchHungry(RStack rstack) {
    Element element = rstack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      // The element is popped only after it matches, so on false the caller's stack is unchanged
      // and another binding can be tried on the same element.
      rstack.popElement();
      return true;
    }
    return false;
  }

}
