package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

//*********************************************************
//define <env-entry-value>
//*********************************************************
public class EwaEnvEntryValue implements java.io.Serializable,
                                         Cloneable {

  private String content_;
  private String id_;

  // empty constructor
  public EwaEnvEntryValue() {
  }

  // create from EwaEnvEntryValue 
  public EwaEnvEntryValue(EwaEnvEntryValue __o) {
    setup(__o);
  }

  //create from RStack
  public EwaEnvEntryValue(RStack __s) {
    setup(__s);
  }

  //create from Document
  public EwaEnvEntryValue(Document __d) {
    // Only the root element is read. Its name is not checked before the text and id are taken.
    setup(__d.getDocumentElement());
  }

  //create from Element
  public EwaEnvEntryValue(Element __e){
    setup(__e);
  }

  //create from File
  public EwaEnvEntryValue(java.io.File __f) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__f);
  }

  //create from fileURI
  public EwaEnvEntryValue(String __uri) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__uri);
  }

  //create from URL
  public EwaEnvEntryValue(URL __u) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__u);
  }

  //create from InputStream
  public EwaEnvEntryValue(InputStream __is) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__is);
  }

  //create from org.xml.sax.InputSource
  public EwaEnvEntryValue(org.xml.sax.InputSource __is) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__is);
  }

  //create from Reader
  public EwaEnvEntryValue(Reader __r) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__r);
  }


  // initialize from EwaEnvEntryValue
  public void setup(EwaEnvEntryValue __o) {
    // Overwrites both fields, so a source without an id leaves this id null.
    setContent(__o.getContent());
    setId(__o.getId());
  }

  // initialize from Document
  public void setup(Document __d) {
    setup(__d.getDocumentElement());
  }

  // initialize from Element
  public void setup(Element __e) {
    init(__e);
  }

  // initialize from RStack
  public void setup(RStack __s) {
    // Pops the element, so the caller's stack moves past it. isMatch(RStack) only peeks and can be
    // used to test first.
    init(__s.popElement());
  }

  private void init(Element __e) {
    new RStack(__e);

    //value:String
    setContent(URelaxer.getElementPropertyAsString(__e));

    //attribute:id
    setId(URelaxer.getAttributePropertyAsString(__e, "id"));
  }

  /**
   * Copies through the copy constructor rather than Object.clone. Both fields are immutable
   * Strings, so sharing them still gives an independent object.
   */
  public Object clone() {
    return new EwaEnvEntryValue(this);
  }

  // append DOM element to the given node
  public void makeElement(Node __n){
    Document __d;
    // A Document has no owner document of its own, so it is used directly. Any other node supplies
    // the document that creates the element.
    if (__n instanceof Document) __d = (Document)__n;
    else __d = __n.getOwnerDocument();

    Element __e = __d.createElement("env-entry-value");

    //value:String
    URelaxer.setElementPropertyByString(__e, content_);

    //attribute:id
    if (id_ != null)
      URelaxer.setAttributePropertyByString(__e, "id", id_);

    // The element is appended as the last child. With the fresh document from makeDocument it
    // becomes the root.
    __n.appendChild(__e);
  }

  // initialize from java.io.File
  public void setup(java.io.File __f) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    // Converted to a URL and parsed through the URL overload.
    setup(__f.toURL());
  }

  // initialize from fileURI
  public void setup(String __uri) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(__uri,
                     0));
  }

  // initialize from Reader
  public void setup(Reader __r) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(__r,
                     0));
  }


  // initialize from URL
  public void setup(java.net.URL __u) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(__u,
                     0));
  }

  // initialize from InputStream
  public void setup(InputStream __is) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(__is,
                     0));
  }

  // initialize from org.xml.sax.InputSource
  public void setup(org.xml.sax.InputSource __is) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(__is,
                     0));
  }

  // create UJAXP.Document
  public Document makeDocument()
      throws javax.xml.parsers.ParserConfigurationException {
    Document __d = UJAXP.makeDocument();
    makeElement(__d);
    return __d;
  }
  public final String getContent() {return content_;}
  public final void setContent(String __value) {content_ = __value;}
  public final String getId() {return id_;}
  public final void setId(String __value) {id_ = __value;}

  // create XML document as String
  public String makeTextDocument() {
    StringBuffer __s = new StringBuffer();
    makeTextElement(__s);

    // Only the element itself is produced, with no XML declaration in front.
    return new String(__s);
  }

  // append XML element to StringBuffer
  public void makeTextElement(StringBuffer __s) {
      // The StringBuffer, Writer and PrintWriter versions emit identical markup and must change
      // together.
      __s.append("<env-entry-value");

    //attribute:id
    if (id_ != null) {
      __s.append(" id=\"");
      // The id sits inside double quotes, so it is escaped for a quoted attribute. The text value
      // below uses character-data escaping instead.
      __s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      __s.append("\"");
    }
    __s.append(">");

    //value:String
    __s.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    __s.append("</env-entry-value>");
  }

  // write XML element to Writer
  public void makeTextElement(Writer __s) throws java.io.IOException {
      __s.write("<env-entry-value");

    //attribute:id
    if (id_ != null) {
      __s.write(" id=\"");
      __s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      __s.write("\"");
    }
    __s.write(">");

    //value:String
    __s.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    __s.write("</env-entry-value>");
  }

  // print XML element to PrintWriter
  public void makeTextElement(PrintWriter __s) {
     // PrintWriter never throws IOException; a failed write shows only through its checkError.
     __s.print("<env-entry-value");

    //attribute:id
    if (id_ != null) {
      __s.print(" id=\"");
      __s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      __s.print("\"");
    }
    __s.print(">");

    //value:String
    __s.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    __s.print("</env-entry-value>");
  }

  // create XML attributes (none for this element)
  public void makeTextAttribute(StringBuffer __s) {
  }

  // create XML attributes (none for this element)
  public void makeTextAttribute(Writer __s) throws java.io.IOException {
  }

  // create XML attributes (none for this element)
  public void makeTextAttribute(PrintWriter __s) {
  }

  // this element's property is String.
  public String getContentAsString() {
      return URelaxer.getString(getContent());
  }

  // this element's property is String.
  public String getIdAsString() {
      return URelaxer.getString(getId());
  }

  // this element's property is String.
  public void setContentByString(String __s) {
      setContent(__s);
  }

  // this element's property is String.
  public void setIdByString(String __s) {
      setId(__s);
  }

  public String toString() {
    try{
      return makeTextDocument();
    }
    catch(Exception e){
      // Any failure while building the text falls back to Object's identity string instead of
      // propagating.
      return super.toString();
    }
  }

  /**
   * Matches only when the element is named env-entry-value and a stack built over it reports
   * isEmptyElement. The id attribute and the text value are not examined.
   */
  public static boolean isMatch(Element __e) {
    if (! URelaxer.isTargetElement(__e, "env-entry-value") )
      return false;

    boolean __match;

    RStack __s = new RStack(__e);

    //value:String
    {
        __match = false;
    if (__s.isEmptyElement()) __match = true;
    if (! __match) return false;
    }

    return true;
  }

  // match RStack instance and no more characters
  public static boolean isMatch(RStack __s) {
    // Peeks without popping, so the stack is unchanged whichever way this returns. An exhausted
    // stack gives false.
    Element __e = __s.peekElement();
    if (__e == null) return false;
    return isMatch(__e);
  }

  // match RStack and hungry
  public static boolean isMatchHungry(RStack __s) {
    // The element is popped only on a match. On failure the stack is left as it was, so the caller
    // can try another alternative.
    Element __e = __s.peekElement();
    if (__e == null) return false;
    if (isMatch(__e)) {
      __s.popElement();
      return true;
    }
    return false;
  }

}

/* end of EwaEnvEntryValue.java */
