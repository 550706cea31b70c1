/*
 * Holds the text content and optional id attribute of one license-required XML element, reading it
 * from XML and writing it back. The parsing constructors and setup overloads all end in init,
 * which reads the element's text and its id attribute. File, URL, string, stream, reader and
 * input-source inputs are first turned into a DOM Document by UJAXP.getDocument, and only that
 * document's root element is read. Output goes either into a DOM tree through makeElement and
 * makeDocument, or into text through the makeTextElement overloads, which share one tag layout.
 * The static isMatch and isMatchHungry methods let a caller test the top of an RStack before the
 * RStack constructor pops that element.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

/**
 * <blockquote><pre>
 * &lt;element name="license-required"&gt;
 *  &lt;attribute name="id"&gt;
 *   &lt;string/&gt;
 *  &lt;/attribute&gt;
 * &lt;/element&gt;
 * </pre></blockquote>
 */
public class EcLicenseRequired
implements java.io.Serializable, java.lang.Cloneable {
  
  
  /**
   * Element text. It stays null after the no-arg constructor; text output passes it through
   * URelaxer.getString, while DOM output hands it over as is.
   */
  private java.lang.String content_;
  /**
   * Value of the optional id attribute. Null means the attribute is left out of both the DOM
   * output and the text output.
   */
  private java.lang.String id_;
  
  public EcLicenseRequired() {}
  /**
   * Copy constructor. clone relies on it.
   */
  public EcLicenseRequired(EcLicenseRequired source) { 
    setup(source); 
  }
  /**
   * Reads the element on top of rstack and removes it from the stack, so the caller's stack moves
   * on by one element.
   */
  public EcLicenseRequired(RStack rstack) { 
    setup(rstack); 
  }
  /**
   * Only the document's root element is read, the same as in setup(Document).
   */
  public EcLicenseRequired(org.w3c.dom.Document document) { 
    setup(document.getDocumentElement()); 
  }
  public EcLicenseRequired(org.w3c.dom.Element element) { 
    setup(element); 
  }
  public EcLicenseRequired(java.io.File file) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(file); 
  }
  public EcLicenseRequired(java.lang.String url) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(url); 
  }
  public EcLicenseRequired(java.net.URL url) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(url); 
  }
  public EcLicenseRequired(java.io.InputStream stream) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(stream); 
  }
  public EcLicenseRequired(org.xml.sax.InputSource source) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(source); 
  }
  public EcLicenseRequired(java.io.Reader reader) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(reader); 
  }

  /**
   * Copies both fields through the getters. A later setter call on either object replaces only
   * that object's reference, so the other object is not affected.
   */
  public void setup(EcLicenseRequired source) {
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
   * Pops rather than peeks, so this consumes the element whether or not it is a license-required.
   * Call isMatch(RStack) first when that is not certain.
   */
  public void setup(RStack rstack) {
    init(rstack.popElement());
  }
  /**
   * Overwrites both fields from element: the text through getElementPropertyAsString and the
   * attribute named id through getAttributePropertyAsString.
   */
  private void init(org.w3c.dom.Element element) {
    RStack rstack = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Builds a fresh instance through the copy constructor instead of Object.clone, carrying over
   * the same content and id values.
   */
  public java.lang.Object clone() {
    return new EcLicenseRequired(this);
  }

  /**
   * DOM getOwnerDocument returns null for a Document node, so a Document is used directly as the
   * factory and any other node uses its owner. The new element is appended as the last child of
   * node.
   */
  public void makeElement(org.w3c.dom.Node node) {
    org.w3c.dom.Document document;
    if (node instanceof org.w3c.dom.Document) {
      document = (org.w3c.dom.Document)node;
    } else {
      document = node.getOwnerDocument();
    }
    org.w3c.dom.Element elem;
    elem = document.createElement("license-required");
    URelaxer.setElementPropertyByString(elem, content_);
    // The attribute is set only when id_ is non-null, so a null id leaves no id attribute on the
    // element.
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(elem, "id", id_);
    }
    node.appendChild(elem);
  }
  public void setup(java.io.File file) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    // Converts the File to a URL and reads it through the URL overload.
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
   * Creates an empty Document and appends the license-required element to the document node, which
   * makes that element the root.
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
   * Gathers the output of makeTextElement(StringBuffer) into a String; no XML declaration is added
   * in front.
   */
  public java.lang.String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  /**
   * Produces <license-required id="…">…</license-required>, with the escaped id and content in
   * place of the dots. When id_ is null, the opening tag is just <license-required>.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<license-required");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</license-required>");
  }
  /**
   * Same layout as the StringBuffer version, written straight to the Writer. An IOException from
   * the Writer propagates to the caller.
   */
  public void makeTextElement(java.io.Writer buffer)
      throws java.io.IOException {
    buffer.write("<license-required");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</license-required>");
  }
  /**
   * PrintWriter version. PrintWriter.print does not throw IOException, so a write failure shows
   * only through its checkError state.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<license-required");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
    buffer.print("</license-required>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(java.io.Writer buffer)
      throws java.io.IOException {
  }
  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }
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
   * If building the text throws an Exception, this falls back to Object.toString instead of
   * throwing.
   */
  public java.lang.String toString() {
    try {
      return makeTextDocument();
    } catch(Exception e) {
      return super.toString();
    }
  }

  /**
   * True only when URelaxer.isTargetElement accepts element under the name license-required and
   * the RStack built over the element reports isEmptyElement. Otherwise false.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (!URelaxer.isTargetElement(element, "license-required")) return false;
    RStack rstack = new RStack(element);
boolean match=false;
if (!rstack.isEmptyElement()) return false;
    return true;
  }
  /**
   * Inspects the top of the stack without removing it; a null top element gives false.
   */
  public static boolean isMatch(RStack rstack) {
    org.w3c.dom.Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  /**
   * Works like isMatch(RStack) but pops the element on a match, so the stack moves on only when
   * true is returned.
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
