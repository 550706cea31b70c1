/*
 * Binds the session-type element, whose content is character data with an optional id attribute,
 * to a Java object holding both as strings. Every input form funnels through setup into init,
 * which copies the element's text and id. makeElement and the makeTextElement overloads write them
 * back out, and the static isMatch family tests an element without building an object. The RStack
 * constructor pops exactly one element, so a parent building several children from one stack gets
 * them in order.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

/**
 * <pre>
 * <!ELEMENT session-type (#PCDATA)>
 * <!ATTLIST session-type
 *                         id  ID  #IMPLIED>
 * </pre>
 */
public class EejSessionType implements java.io.Serializable, java.lang.Cloneable {
  /**
   * Text content of the element; the text output escapes it as character data.
   */
  private java.lang.String content_;

  /**
   * Optional id attribute value; null means the attribute is not written.
   */
  private java.lang.String id_;

  public EejSessionType() {} 

  public EejSessionType(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSessionType source) {
    setup(source);
  }

  public EejSessionType(RStack stack) {
    setup(stack);
  }

  public EejSessionType(org.w3c.dom.Document doc) {
    setup(doc.getDocumentElement());
  }

  public EejSessionType(org.w3c.dom.Element element) {
    setup(element);
  }

  public EejSessionType(java.io.File file) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }

  public EejSessionType(java.lang.String uri) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }

  public EejSessionType(java.net.URL url) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }

  public EejSessionType(java.io.InputStream in) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(in);
  }

  public EejSessionType(org.xml.sax.InputSource is) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(is);
  }

  public EejSessionType(java.io.Reader reader) 
    throws java.io.IOException,
           org.xml.sax.SAXException,
           javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }

  /**
   * Copy DEEP from the specified source to this object.
   */
  public void setup(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSessionType source) {
    // Both fields are Strings, which are immutable, so plain assignment is enough for the deep
    // copy promised above.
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
   * Pops the element so the caller's stack moves past it before the caller reads anything else.
   */
  public void setup(RStack stack) {
    init(stack.popElement());
  }

  private void init(org.w3c.dom.Element element) {
    new RStack(element);
    // Only the text and the id attribute are read; any other attribute on the element is ignored.
    this.content_ = URelaxer.getElementPropertyAsString(element);
    this.id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Returns a new object through the copy constructor rather than Object.clone.
   */
  public java.lang.Object clone() {
    return new org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejSessionType(this);
  }

  /**
   * A Document parent is used directly because getOwnerDocument returns null for a Document node.
   */
  public void makeElement(org.w3c.dom.Node parent) {
    org.w3c.dom.Document doc;
    if (parent instanceof org.w3c.dom.Document) {
      doc = (org.w3c.dom.Document) parent;
    } else {
      doc = parent.getOwnerDocument();
    }
    org.w3c.dom.Element element;
    element = doc.createElement("session-type");
    // Content is written on every call, while id is written only when it is non-null.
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
   * Creates an empty document and passes it as parent, so this element becomes the document's
   * root.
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
   * For id "s1" this writes <session-type id="s1">, then the escaped content, then
   * </session-type>; with a null id the start tag is just <session-type>.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<session-type");
    if (this.id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</session-type>");
  }

  /**
   * Produces the same text as the StringBuffer variant; the three makeTextElement overloads must
   * be kept identical.
   */
  public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
    buffer.write("<session-type");
    if (this.id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</session-type>");
  }

  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<session-type");
    if (this.id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.print("</session-type>");
  }

  public void makeTextAttribute(StringBuffer buffer) {
  }

  public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
  }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }

  /**
   * The string accessors pass straight through to the plain ones, with getContentAsString and
   * getIdAsString also running the value through URelaxer.getString.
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
   * Falls back to Object.toString if building the text throws, so toString itself never fails.
   */
  public java.lang.String toString() {
    try {
      return makeTextDocument();
    } catch (java.lang.Exception e) {
      return super.toString();
    }
  }

  /**
   * Return whether specified element is "session-type".
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    // An element with any other name is rejected before its children are looked at.
    if (URelaxer.isTargetElement(element, "session-type") == false) {
      return false;
    }
    RStack target = new RStack(element);
    {
      boolean $match$ = false;
  
      // Beyond the name, the only test is that target reports isEmptyElement; the content text is
      // not inspected here.
      if (target.isEmptyElement() == false) {
        return false;
      }
    }
    return true;
  }

  /**
   * Return whether first element of stack matches "session-type" or not. This method
   * doesn't affect stack.
   */
  public static boolean isMatch(RStack stack) {
    // Peeks without popping, so the stack is the same after the call; a null front element means
    // no match.
    org.w3c.dom.Element element = stack.peekElement();
    if (element == null) {
      return false;
    }
    return isMatch(element);
  }

  /**
   * Return whether first element of stack matches "session-type" or not. This method
   * pops the element from stack if it matches.
   */
  public static boolean isMatchHungry(RStack stack) {
    // Pops the front element only when it matches, leaving the stack untouched otherwise.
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
