/*
 * Binds the description element, a leaf holding text and an optional id attribute, to an object
 * that can be parsed from XML and written back. isMatch and isMatchHungry test the element against
 * an RStack. Building the object pops the element from the caller's stack. Output goes through
 * makeElement for DOM or three makeTextElement overloads for text. Copies share only immutable
 * strings, so a clone is independent of its source.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

/**
 * <pre>
 * <!ELEMENT description (#PCDATA)>
 * <!ATTLIST description
 *                         id  ID  #IMPLIED>
 * </pre>
 */
public class EejDescription implements java.io.Serializable, java.lang.Cloneable {
  private java.lang.String content_;

  private java.lang.String id_;

  /**
   * Leaves content and id null; the writers omit the id attribute while it is null.
   */
  public EejDescription() {} 

  public EejDescription(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription source) {
    setup(source);
  }

  public EejDescription(RStack stack) {
    setup(stack);
  }


  /**
   * Copy DEEP from the specified source to this object.
   */
  public void setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription source) {
    setContent(source.getContent());
    setId(source.getId());
  }


  /**
   * Pops the top element of the caller's stack and binds it without checking its tag, so match it
   * first.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  /**
   * Keeps only the text content and the id attribute; no other attributes of the element are read.
   */
  private void init(org.w3c.dom.Element element) {
    new RStack(element);
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Goes through the copy constructor, so the clone has its own fields and editing it never
   * changes this object.
   */
  public java.lang.Object clone() {
    return new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription(this);
  }

  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc;
    // getOwnerDocument is null for a Document, so a Document parent is its own factory.
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element;
    element = doc.createElement("description");
    URelaxer.setElementPropertyByString(element, this.content_);
    if (this.id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", this.id_);
    }
    // The new element becomes the parent's last child, so calling makeElement on siblings in
    // schema order keeps document order.
    parent.appendChild(element);
  }


  public final java.lang.String getContent() {
    return this.content_;
  }

  public final void setContent(java.lang.String content) {
    this.content_ = content;
  }

  public final java.lang.String getId() {
    return this.id_;
  }

  public final void setId(java.lang.String id) {
    this.id_ = id;
  }


  /**
   * Writes the start tag, an id attribute only when id_ is non-null, the content, and the end tag.
   * For content "Orders bean" and a null id, the text is <description>Orders bean</description>.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<description");
    if (this.id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</description>");
  }

  /**
   * Writes the same text as the StringBuffer form. An IOException can leave a partly written
   * element in the stream.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    buffer.write("<description");
    if (this.id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</description>");
  }

  /**
   * Writes the same text again; PrintWriter reports write failures only through checkError.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<description");
    if (this.id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</description>");
  }


  /**
   * Return whether specified element is "description".
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (URelaxer.isTargetElement(element, "description") == false) {
      return false;
    }
    RStack target = new RStack(element);
    {
      boolean $match$ = false;
  
      // Anything left in the RStack over this description makes it a mismatch.
      if (target.isEmptyElement() == false) {
        return false;
      }
    }
    return true;
  }

  /**
   * Return whether first element of stack matches "description" or not. This method
   * doesn't affect stack.
   */
  public static boolean isMatch(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Return whether first element of stack matches "description" or not. This method
   * pops the element from stack if it matches.
   */
  public static boolean isMatchHungry(RStack stack) {
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    if (isMatch(element)) {
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }
}
