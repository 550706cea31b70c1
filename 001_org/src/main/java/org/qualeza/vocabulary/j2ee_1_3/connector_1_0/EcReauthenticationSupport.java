/*
 * Holds the text content and optional id attribute of one reauthentication-support XML element,
 * both when read from XML and when written back. Every constructor that takes a stack, node or XML
 * source ends in init, which reads the element's text and its id attribute. Files, URLs, URL
 * strings, streams, readers and input sources are first parsed into a DOM Document by
 * UJAXP.getDocument, and only its root element is read. Output is built either as DOM nodes by
 * makeElement and makeDocument, or as text by three makeTextElement overloads sharing one tag
 * layout. The static isMatch and isMatchHungry methods let a caller check the top of an RStack
 * before the RStack constructor pops that element.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

/**
 * <blockquote><pre>
 * &lt;element name="reauthentication-support"&gt;
 *  &lt;attribute name="id"&gt;
 *   &lt;string/&gt;
 *  &lt;/attribute&gt;
 * &lt;/element&gt;
 * </pre></blockquote>
 */
public class EcReauthenticationSupport
implements java.io.Serializable, java.lang.Cloneable {
  
  
  /**
   * Element text. It is null after the no-arg constructor; text output routes it through
   * URelaxer.getString, while the DOM output uses it directly.
   */
  private java.lang.String content_;
  /**
   * Value of the optional id attribute. When it is null, neither output writes an id attribute.
   */
  private java.lang.String id_;
  
  public EcReauthenticationSupport() {}
  /**
   * Copy constructor, used by clone.
   */
  public EcReauthenticationSupport(EcReauthenticationSupport source) { 
    setup(source); 
  }
  /**
   * Reads from the element on top of rstack and removes it, so the stack advances by one.
   */
  public EcReauthenticationSupport(RStack rstack) { 
    setup(rstack); 
  }
  /**
   * Only the root element of document is read.
   */
  public EcReauthenticationSupport(org.w3c.dom.Document document) { 
    setup(document.getDocumentElement()); 
  }
  public EcReauthenticationSupport(org.w3c.dom.Element element) { 
    setup(element); 
  }
  public EcReauthenticationSupport(java.io.File file) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(file); 
  }
  public EcReauthenticationSupport(java.lang.String url) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(url); 
  }
  public EcReauthenticationSupport(java.net.URL url) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(url); 
  }
  public EcReauthenticationSupport(java.io.InputStream stream) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(stream); 
  }
  public EcReauthenticationSupport(org.xml.sax.InputSource source) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(source); 
  }
  public EcReauthenticationSupport(java.io.Reader reader) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(reader); 
  }

  /**
   * Copies both fields through the getters. The setters swap references, so a later change on
   * either object leaves the other as it was.
   */
  public void setup(EcReauthenticationSupport source) {
    setContent(source.getContent());
    setId(source.getId());
  }

  public void setup(org.w3c.dom.Document document) {
    setup(document.getDocumentElement());
  }
  public void setup(org.w3c.dom.Element element) {
    init(element);
  }
  /**
   * Pops the element unconditionally. Callers unsure of its kind should check with isMatch(RStack)
   * before calling this.
   */
  public void setup(RStack rstack) {
    init(rstack.popElement());
  }
  /**
   * Overwrites both fields from element: its text through getElementPropertyAsString and its id
   * attribute through getAttributePropertyAsString.
   */
  private void init(org.w3c.dom.Element element) {
    RStack rstack = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Creates a new instance with the copy constructor instead of Object.clone, so the copy carries
   * the same content and id.
   */
  public java.lang.Object clone() {
    return new EcReauthenticationSupport(this);
  }

  /**
   * getOwnerDocument returns null for a Document node, hence the instanceof check: a Document
   * creates the element itself, and any other node uses its owner document. The new element is
   * appended as the last child of node.
   */
  public void makeElement(org.w3c.dom.Node node) {
    org.w3c.dom.Document document;
    if (node instanceof org.w3c.dom.Document) {
      document = (org.w3c.dom.Document)node;
    } else {
      document = node.getOwnerDocument();
    }
    org.w3c.dom.Element elem;
    elem = document.createElement("reauthentication-support");
    URelaxer.setElementPropertyByString(elem, content_);
    // The id attribute is added only when id_ is non-null.
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(elem, "id", id_);
    }
    node.appendChild(elem);
  }
  public void setup(java.io.File file)
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    // Turns the File into a URL and reads it through the URL overload.
    setup(file.toURL());
  }
  public void setup(java.lang.String url)
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException { 
    setup(UJAXP.getDocument(url, 0)); 
  }
  public void setup(java.net.URL url) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0)); 
  }
  public void setup(java.io.InputStream stream) 
      throws java.io.IOException, 
             org.xml.sax.SAXException,
             javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(stream, 0)); 
  }
  public void setup(org.xml.sax.InputSource source)
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(source, 0)); 
  }
  public void setup(java.io.Reader reader) 
      throws java.io.IOException, 
             org.xml.sax.SAXException,
             javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0)); 
  }
  /**
   * Starts from an empty Document and appends the element to it, so the element becomes the
   * document root.
   */
  public org.w3c.dom.Document makeDocument()
      throws javax.xml.parsers.ParserConfigurationException {
    org.w3c.dom.Document dom = UJAXP.makeDocument();
    makeElement(dom);
    return dom;
  }
  public final java.lang.String getContent() {
    return content_;
  }
  public final void setContent(java.lang.String newValue) {
    content_ = newValue;
  }
  public final java.lang.String getId() {
    return id_;
  }
  public final void setId(java.lang.String newValue) {
    id_ = newValue;
  }


  /**
   * Collects the StringBuffer output of makeTextElement into a String, with no XML declaration.
   */
  public java.lang.String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  /**
   * Emits <reauthentication-support id="…">…</reauthentication-support>, with the escaped id and
   * content in place of the dots. A null id_ leaves the opening tag as plain
   * <reauthentication-support>.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<reauthentication-support");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</reauthentication-support>");
  }
  /**
   * Writer variant with the same layout; an IOException from the Writer is passed on to the
   * caller.
   */
  public void makeTextElement(java.io.Writer buffer)
      throws java.io.IOException {
    buffer.write("<reauthentication-support");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</reauthentication-support>");
  }
  /**
   * PrintWriter variant. print swallows IOException, so a failed write is visible only through
   * checkError.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<reauthentication-support");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
    buffer.print("</reauthentication-support>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(java.io.Writer buffer)
      throws java.io.IOException {
  }
  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }
  /**
   * Applies URelaxer.getString to content, just as text output does.
   */
  public java.lang.String getContentAsString() {
    return URelaxer.getString(getContent());
  }
  public java.lang.String getIdAsString() {
    return URelaxer.getString(getId());
  }
  public void setContentByString(java.lang.String newValue_) {
    setContent(newValue_);
  }
  public void setIdByString(java.lang.String newValue_) {
    setId(newValue_);
  }
  
  /**
   * Falls back to Object.toString when makeTextDocument throws an Exception, so toString does not
   * throw one itself.
   */
  public java.lang.String toString() {
    try {
      return makeTextDocument();
    } catch(Exception e) {
      return super.toString();
    }
  }

  /**
   * Returns true only when URelaxer.isTargetElement accepts element for reauthentication-support
   * and the RStack built over element reports isEmptyElement.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (!URelaxer.isTargetElement(element, "reauthentication-support")) return false;
    RStack rstack = new RStack(element);
boolean match=false;
if (!rstack.isEmptyElement()) return false;
    return true;
  }
  /**
   * Only peeks at the top of the stack; a null top element gives false and the stack is left
   * untouched.
   */
  public static boolean isMatch(RStack rstack) {
    org.w3c.dom.Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  /**
   * Removes the top element only after it matches, so the stack advances exactly when true is
   * returned.
   */
  public static boolean isMatchHungry(RStack rstack) {
    org.w3c.dom.Element element = rstack.peekElement();
    if (element == null) return false;
    if (isMatch(element)) {
      rstack.popElement();
      return true;
    } else {
      return false;
    }
  }
}
