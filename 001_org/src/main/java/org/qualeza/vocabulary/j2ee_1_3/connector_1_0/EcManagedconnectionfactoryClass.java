/*
 * Holds the text content and optional id attribute of one managedconnectionfactory-class XML
 * element, read from and written back to XML. The constructors that take a stack, a node or a
 * source of XML all reach init, which reads the element's text and id attribute. Files, URLs, URL
 * strings, streams, readers and input sources are parsed into a DOM Document by UJAXP.getDocument,
 * and only that document's root element is used. Writing goes either into a DOM tree through
 * makeElement and makeDocument, or into text through three makeTextElement overloads with one tag
 * layout. The static isMatch and isMatchHungry methods let a caller test the top of an RStack
 * before the RStack constructor pops that element.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

/**
 * <blockquote><pre>
 * &lt;element name="managedconnectionfactory-class"&gt;
 *  &lt;attribute name="id"&gt;
 *   &lt;string/&gt;
 *  &lt;/attribute&gt;
 * &lt;/element&gt;
 * </pre></blockquote>
 */
public class EcManagedconnectionfactoryClass
implements java.io.Serializable, java.lang.Cloneable {
  
  
  /**
   * Element text. It is null after the no-arg constructor; text output passes it through
   * URelaxer.getString, while DOM output passes it unchanged.
   */
  private java.lang.String content_;
  /**
   * Optional id attribute value. Null keeps the attribute out of both the DOM output and the text
   * output.
   */
  private java.lang.String id_;
  
  public EcManagedconnectionfactoryClass() {}
  /**
   * Copy constructor. clone builds its result with it.
   */
  public EcManagedconnectionfactoryClass(EcManagedconnectionfactoryClass source) { 
    setup(source); 
  }
  /**
   * Consumes the top element of rstack; the stack loses that element even if it is some other kind
   * of element.
   */
  public EcManagedconnectionfactoryClass(RStack rstack) { 
    setup(rstack); 
  }
  /**
   * Reads only the document's root element.
   */
  public EcManagedconnectionfactoryClass(org.w3c.dom.Document document) { 
    setup(document.getDocumentElement()); 
  }
  public EcManagedconnectionfactoryClass(org.w3c.dom.Element element) { 
    setup(element); 
  }
  public EcManagedconnectionfactoryClass(java.io.File file) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(file); 
  }
  public EcManagedconnectionfactoryClass(java.lang.String url) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(url); 
  }
  public EcManagedconnectionfactoryClass(java.net.URL url) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(url); 
  }
  public EcManagedconnectionfactoryClass(java.io.InputStream stream) 
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(stream); 
  }
  public EcManagedconnectionfactoryClass(org.xml.sax.InputSource source) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(source); 
  }
  public EcManagedconnectionfactoryClass(java.io.Reader reader) 
      throws java.io.IOException, 
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    setup(reader); 
  }

  /**
   * Copies both fields through the getters. Setters replace references, so changing either object
   * afterwards does not change the other.
   */
  public void setup(EcManagedconnectionfactoryClass source) {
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
   * Uses popElement, not peekElement, so the element is taken off the stack. Test it first with
   * isMatch(RStack) when the top element's kind is unknown.
   */
  public void setup(RStack rstack) {
    init(rstack.popElement());
  }
  /**
   * Overwrites both fields from element: the text through getElementPropertyAsString and the id
   * attribute, looked up by name, through getAttributePropertyAsString.
   */
  private void init(org.w3c.dom.Element element) {
    RStack rstack = new RStack(element);
    content_ = URelaxer.getElementPropertyAsString(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
  }

  /**
   * Returns a new instance made by the copy constructor, not by Object.clone, holding the same
   * content and id.
   */
  public java.lang.Object clone() {
    return new EcManagedconnectionfactoryClass(this);
  }

  /**
   * A Document node's getOwnerDocument is null in DOM, so a Document is used directly to create
   * the element and any other node uses its owner document. The result is appended as the last
   * child of node.
   */
  public void makeElement(org.w3c.dom.Node node) {
    org.w3c.dom.Document document;
    if (node instanceof org.w3c.dom.Document) {
      document = (org.w3c.dom.Document)node;
    } else {
      document = node.getOwnerDocument();
    }
    org.w3c.dom.Element elem;
    elem = document.createElement("managedconnectionfactory-class");
    URelaxer.setElementPropertyByString(elem, content_);
    // A null id_ means no id attribute is set on the element.
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(elem, "id", id_);
    }
    node.appendChild(elem);
  }
  public void setup(java.io.File file)
      throws java.io.IOException,
             org.xml.sax.SAXException, 
             javax.xml.parsers.ParserConfigurationException {
    // Converts the File to a URL and delegates to the URL overload.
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
   * Creates an empty Document and appends the element to the document node, so the element becomes
   * the document root.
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
   * Returns the text from makeTextElement(StringBuffer) as a String, with no XML declaration.
   */
  public java.lang.String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }
  /**
   * Writes <managedconnectionfactory-class id="…">…</managedconnectionfactory-class>, with the
   * escaped id and content in place of the dots. When id_ is null, the opening tag carries no
   * attribute.
   */
  public void makeTextElement(StringBuffer buffer) {
    buffer.append("<managedconnectionfactory-class");
    if (id_ != null) {
      buffer.append(" id=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.append("\"");
    }
    buffer.append(">");
    buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.append("</managedconnectionfactory-class>");
  }
  /**
   * Same layout written directly to a Writer; any IOException it raises reaches the caller.
   */
  public void makeTextElement(java.io.Writer buffer)
      throws java.io.IOException {
    buffer.write("<managedconnectionfactory-class");
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    buffer.write(">");
    buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    buffer.write("</managedconnectionfactory-class>");
  }
  /**
   * PrintWriter version. print does not throw IOException, so failures can be seen only through
   * checkError on the PrintWriter.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
    buffer.print("<managedconnectionfactory-class");
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(this.getId())));
      buffer.print("\"");
    }
    buffer.print(">");
    buffer.print(URelaxer.escapeCharData(URelaxer.getString(this.getContent())));
    buffer.print("</managedconnectionfactory-class>");
  }
  public void makeTextAttribute(StringBuffer buffer) {
  }
  public void makeTextAttribute(java.io.Writer buffer)
      throws java.io.IOException {
  }
  public void makeTextAttribute(java.io.PrintWriter buffer) {
  }
  /**
   * Returns content after URelaxer.getString, matching what the text output writes.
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
   * An Exception while building the text is caught, and Object.toString is returned instead.
   */
  public java.lang.String toString() {
    try {
      return makeTextDocument();
    } catch(Exception e) {
      return super.toString();
    }
  }

  /**
   * True only when URelaxer.isTargetElement accepts element for the name
   * managedconnectionfactory-class and an RStack built over element reports isEmptyElement.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (!URelaxer.isTargetElement(element, "managedconnectionfactory-class")) return false;
    RStack rstack = new RStack(element);
boolean match=false;
if (!rstack.isEmptyElement()) return false;
    return true;
  }
  /**
   * Peeks without popping, so the stack is unchanged; a null top element means false.
   */
  public static boolean isMatch(RStack rstack) {
    org.w3c.dom.Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }
  /**
   * Pops the top element only when it matches, so after false the stack is exactly as before.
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
