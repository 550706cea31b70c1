/*
 * Binds the small-icon element, a character-data element with an optional id attribute, to a Java
 * object that keeps both values as strings. Input of any form is reduced to a DOM element and
 * copied into the fields by init. Output runs back through makeElement for DOM trees or through
 * the makeTextElement overloads for escaped text. The static isMatch methods decide whether an
 * element or the front of an RStack is a small-icon, and isMatchHungry also pops it.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

/**
 * <pre>
 * <!ELEMENT small-icon (#PCDATA)>
 * <!ATTLIST small-icon
 *                         id  ID  #IMPLIED>
 * </pre>
 */
public class EejSmallIcon implements java.io.Serializable, java.lang.Cloneable {
  /**
   * Character data of the element, escaped as character data when written as text.
   */
  private java.lang.String content_;

  /**
   * Optional id attribute; left out of all output while null.
   */
  private java.lang.String id_;

  public EejSmallIcon() {} 

  public EejSmallIcon(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSmallIcon source) {
    setup(source);
  }

  public EejSmallIcon(RStack stack) {
    setup(stack);
  }

  public EejSmallIcon(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public EejSmallIcon(org.w3c.dom.Element element) {
    setup(element);
  }

  public EejSmallIcon(java.io.File file) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public EejSmallIcon(java.lang.String uri) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public EejSmallIcon(java.net.URL url) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public EejSmallIcon(java.io.InputStream in) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EejSmallIcon(org.xml.sax.InputSource is) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public EejSmallIcon(java.io.Reader reader) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copy DEEP from the specified source to this object.
   */
  public void setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSmallIcon source) {
    // Strings are immutable, so copying the references gives an independent copy of both fields.
    setContent(source.getContent());
    setId(source.getId());
  }

  public void setup(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public void setup(org.w3c.dom.Element element) {
    init(element);
  }

  /**
   * Reads the element at the front of the stack and removes it, so a parent's next read starts
   * after it.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  private void init(org.w3c.dom.Element element) {
    new RStack(element);
    // Reads just the element's text and its id attribute; nothing else on the element is kept.
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Deep copy made by the copy constructor, not Object.clone.
   */
  public java.lang.Object clone() {
    return new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSmallIcon(this);
  }

  /**
   * getOwnerDocument returns null for a Document node, so a Document parent is used as the
   * document directly.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element;
    element = doc.createElement("small-icon");
    // The content is set on every call; the id attribute is added only when non-null.
    URelaxer.setElementPropertyByString(element, this.content_);
    if (this.id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", this.id_);
    }
    parent.appendChild(element);
  }

  public void setup(java.io.File file) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(file.toURL());
  }

  public void setup(java.lang.String uri) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(java.net.URL url) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(java.io.InputStream in) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  public void setup(org.xml.sax.InputSource is) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  public void setup(java.io.Reader reader) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Builds a new document whose root is this element, by passing the document as makeElement's
   * parent.
   */
  public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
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

  public java.lang.String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new java.lang.String(buffer);
  }

  /**
   * With id "i1" the text is <small-icon id="i1">, the escaped content, then </small-icon>; a null
   * id gives a bare <small-icon> start tag.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<small-icon");
    if (this.id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</small-icon>");
  }

  /**
   * Writes the same characters as the StringBuffer variant; all three makeTextElement overloads
   * have to change together.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    buffer.write("<small-icon");
    if (this.id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</small-icon>");
  }

  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<small-icon");
    if (this.id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</small-icon>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
  }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }

  /**
   * These wrappers forward to the plain accessors; the two getters also pass the value through
   * URelaxer.getString.
   */
  public java.lang.String getContentAsString() {
    return URelaxer.getString(getContent());
  }

  public java.lang.String getIdAsString() {
    return URelaxer.getString(getId());
  }

  public void setContentByString(java.lang.String string) {
    setContent(string);
  }

  public void setIdByString(java.lang.String string) {
    setId(string);
  }

  /**
   * If building the text throws, returns Object.toString instead, so printing an object never
   * throws.
   */
  public java.lang.String toString() {
    try {
      return makeTextDocument();
    } catch (java.lang.Exception e) {
      return super.toString();
    }
  }

  /**
   * Return whether specified element is "small-icon".
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    // Any element not named small-icon fails before its content is looked at.
    if (URelaxer.isTargetElement(element, "small-icon") == false) {
      return false;
    }
    RStack target = new RStack(element);
    {
      boolean $match$ = false;
  
      // After the name check, the result rests only on target reporting isEmptyElement; the text
      // content is not examined here.
      if (target.isEmptyElement() == false) {
        return false;
      }
    }
    return true;
  }

  /**
   * Return whether first element of stack matches "small-icon" or not. This method
   * doesn't affect stack.
   */
  public static boolean isMatch(RStack stack) {
    // Reads the front element without popping it; an empty front gives false.
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Return whether first element of stack matches "small-icon" or not. This method
   * pops the element from stack if it matches.
   */
  public static boolean isMatchHungry(RStack stack) {
    // Removes the front element only on a match, so a failed test leaves the stack as it was.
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
