package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

import java.io.PrintWriter;
import java.io.Reader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binding for the config-property-type element.
 *
 * It holds the text content of the element and an optional id attribute.
 */
public
class EcConfigPropertyType
 implements java.io.Serializable, java.lang.Cloneable {

  /**
   * content as element content.
   */
  private String content_;
  /**
   * attribute id 用変数
   */
  private String id_;


  // Constructors -----------------------------------------------------


  /**
   * public null constructor
   */
  public
  EcConfigPropertyType(
  ) {
  }

  /**
   * public copy constructor
   *
   * @param source_ source of setup
   */
  public
  EcConfigPropertyType(
    EcConfigPropertyType source_
  ) {
    // Delegates to setup(EcConfigPropertyType), which copies the two String references. As Strings
    // they are immutable, so nothing mutable is shared.
    setup(source_);
  }

  /**
   * public RStack constructor
   *
   * @param stack_ source of setup
   */
  public
  EcConfigPropertyType(
    RStack stack_
  ) {
    setup(stack_);
  }

  /**
   * public DOM Document constructor
   *
   * @param doc_ source of setup
   */
  public
  EcConfigPropertyType(
    Document doc_
  ) {
    setup(doc_.getDocumentElement());
  }

  /**
   * public DOM Element constructor
   *
   * @param Element_ source of setup
   */
  public
  EcConfigPropertyType(
    Element Element_
  ) {
    setup(Element_);
  }

  /**
   * public File constructor
   *
   * @param file_ source of setup
   */
  public
  EcConfigPropertyType(
    java.io.File file_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file_);
  }

  /**
   * public XML wellformed XML document constructor
   *
   * @param systemId_ source of setup
   */
  public
  EcConfigPropertyType(
    String systemId_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(systemId_);
  }

  /**
   * public URL constructor
   *
   * @param url_ source of setup
   */
  public
  EcConfigPropertyType(
    java.net.URL url_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(url_);
  }

  /**
   * public InputStream constructor
   *
   * @param inputStream_ source of setup
   */
  public
  EcConfigPropertyType(
    java.io.InputStream inputStream_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(inputStream_);
  }

  /**
   * public InputSource constructor
   *
   * @param inputSource_ source of setup
   */
  public
  EcConfigPropertyType(
    org.xml.sax.InputSource inputSource_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(inputSource_);
  }

  /**
   * public Reader constructor
   *
   * @param reader_ source of setup
   */
  public
  EcConfigPropertyType(
    Reader reader_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(reader_);
  }


  // Setup methods ----------------------------------------------------


  /**
   * setup method
   * @param source_ setup instance
   */
  public
  void setup(
    EcConfigPropertyType source_
  ) {
    // source_ must not be null. Null content or id on source_ is copied as null, so both fields
    // match source_ after the call.
    setContent(source_.getContent());
    setId(source_.getId());
  }

  /**
   * DOM Document setup method
   * @param doc_ setup DOM instance
   */
  public
  void setup(
    Document doc_
  ) {
    setup(doc_.getDocumentElement());
  }

  /**
   * DOM Element setup method
   * @param element_ setup DOM instance
   */
  public
  void setup(
    Element element_
  ) {
    init(element_);
  }

  /**
   * RStack setup method
   * @param stack_ setup RStack instance
   */
  public
  void setup(
    RStack stack_
  ) {
    // Takes the next element off the caller's stack and reads it without checking its tag.
    init(
      stack_.popElement()
    );
  }

  /**
   * value setup method
   * @param element_ setup DOM instance
   */
  private
  void init(
    Element element_
  ) {
    // The stack is not read, since this element holds only text and an id attribute.
    @SuppressWarnings("unused")
    RStack stack_ = new RStack(element_);

    // Content is the element's text as URelaxer reads it. The id is then assigned directly,
    // bypassing setId.
    setContent(
      URelaxer.getElementPropertyAsString(element_)
    );

    {
     id_ = URelaxer.getAttributePropertyAsString(
        element_,
        "id"
      );
    }
    
  }

  /**
   * clone implementation method
   * @return cloned instance
   */
  public
  Object clone(
  ) {
    // Built through the copy constructor, so the clone starts with the same content and id
    // references.
    return(new EcConfigPropertyType(this));
  }

  /**
   * DOM element factory method
   * @param parent_ parent of Element
   */
  public
  void makeElement(
    Node parent_
  ) {
    Document        document_;
    if (parent_ instanceof Document) {
      // When the parent is the Document itself, its owner document is null, so it serves as the
      // factory.
      document_ = (Document) parent_;
    } else {
      document_ = parent_.getOwnerDocument();
    }

    final Element element_ = document_.createElement(
      "config-property-type"
    );

    // Content is passed even when null. Only the id is guarded.
    URelaxer.setElementPropertyByString(
      element_,
      content_
    );

    if (id_ != null) {
      URelaxer.setAttributePropertyByString(
        element_,
        "id",
        id_
      );
    }

    // Added as the parent's last child once filled in. Under a Document it becomes the document
    // element.
    parent_.appendChild(element_);
  }

  /**
   * file setup method
   * @param file_ setup File instance
   */
  public
  void setup(
    java.io.File file_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(file_.toURL());
  }

  /**
   * system id setup method
   * @param systemId_ setup system id
   */
  public
  void setup(
    String systemId_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(systemId_, 0));
  }

  /**
   * url setup method
   * @param url_ setup URL instance
   */
  public
  void setup(
    java.net.URL url_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url_, 0));
  }

  /**
   * InputStream setup method
   * @param inputStream_ setup InputStream
   */
  public
  void setup(
    java.io.InputStream inputStream_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(inputStream_, 0));
  }

  /**
   * InputSource setup method
   * @param inputSource_ setup InputSource
   */
  public
  void setup(
    org.xml.sax.InputSource inputSource_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(inputSource_, 0));
  }

  /**
   * Reader setup method
   * @param reader_ setup Reader
   */
  public
  void setup(
    Reader reader_
  ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader_, 0));
  }

  /**
   * doc factory
   * @return doc
   */
  public
  Document makeDocument(
  ) throws javax.xml.parsers.ParserConfigurationException {

    Document doc_ = UJAXP.makeDocument();

    // The built element becomes the root of the new Document.
    makeElement(doc_);

    return(doc_);
  }


  // Accessor methods -------------------------------------------------


  /**
   * accessor for content of element
   * @return content
   */
  public final
  String getContent(
  ) {
    return(content_);
  }

  /**
   * accessor for content of element
   * @param content_ content
   */
  public final
  void setContent(
    String content_
  ) {
    this.content_ = content_;
  }

  /**
   * accessor for attribute id
   * @return id
   */
  public final
  String getId(
  ) {
    return(id_);
  }

  /**
   * accessor for attribute id
   * @param id_ id
   */
  public final
  void setId(
    String id_
  ) {
    this.id_ = id_;
  }


  // Text formatting methods ------------------------------------------


  /**
   * generate document
   * @return text
   */
  public
  String makeTextDocument(
  ) {
    StringBuffer charBufferS_ = new StringBuffer();
    makeTextElement(charBufferS_);
    return(new String(charBufferS_));
  }

  /**
   * generate text with StringBuffer
   * @param charBufferS_ buffer to make format text
   */
  public
  void makeTextElement(
    StringBuffer charBufferS_
  ) {
    charBufferS_.append("<config-property-type");
    // The id is written before ">" and only when set. This must match the other two overloads and
    // makeElement.
    if (id_ != null) {
      charBufferS_.append(" id=\"");
      charBufferS_.append(
        URelaxer.escapeAttrQuot(URelaxer.getString(getId()))
      );
      charBufferS_.append("\"");
    }
    charBufferS_.append(">");
    // Content is escaped as character data, while the id uses the attribute-quote escaper because
    // it sits inside double quotes.
    charBufferS_.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    charBufferS_.append("</config-property-type>");
  }

  /**
   * generate text with Writer
   * @param W_ buffer to make format text
   */
  public
  void makeTextElement(
    java.io.Writer W_
  ) throws java.io.IOException {
    W_.write("<config-property-type");
    if (id_ != null) {
      W_.write(" id=\"");
      W_.write(
        URelaxer.escapeAttrQuot(URelaxer.getString(getId()))
      );
      W_.write("\"");
    }
    W_.write(">");
    W_.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    W_.write("</config-property-type>");
  }

  /**
   * generate text with PrintWriter
   * @param PW_ buffer to make format text
   */
  public
  void makeTextElement(
    PrintWriter PW_
  ) {
    PW_.print("<config-property-type");
    if (id_ != null) {
      PW_.print(" id=\"");
      PW_.print(
        URelaxer.escapeAttrQuot(URelaxer.getString(getId()))
      );
      PW_.print("\"");
    }
    PW_.print(">");
    PW_.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
    PW_.print("</config-property-type>");
  }

  /**
   * generate text with StringBuffer
   * @param charBufferS_ buffer to make format text
   */
  public
  void makeTextAttribute(
    StringBuffer charBufferS_
  ) {
  }

  /**
   * generate text with Writer
   * @param W_ buffer to make format text
   */
  public
  void makeTextAttribute(
    java.io.Writer W_
  ) throws java.io.IOException {
  }

  /**
   * generate text with PrintWriter
   * @param PW_ buffer to make format text
   */
  public
  void makeTextAttribute(
    PrintWriter PW_
  ) {
  }


  // Type convert methods ---------------------------------------------


  // Type:String

  /**
   * property accessor for String
   * @return String
   */
  public
  String getContentAsString(
  ) {
    return(URelaxer.getString(getContent()));
  }

  /**
   * attribute accessor for String
   * @return String
   */
  public
  String getIdAsString(
  ) {
    return(URelaxer.getString(getId()));
  }


  /**
   * property accessor for String
   * @param string_
   */
  public
  void setContentByString(
    String string_
  ) {
    setContent(string_);
  }


  /**
   * attribute accessor for String
   * @param string_
   */
  public
  void setIdByString(
    String string_
  ) {
    setId(string_);
  }


  // Object methods ---------------------------------------------------


  /**
   * java.lang.Object#toString for debug and anyway.
   */
  public
  String toString(
  ) {
    String result;
    try {
      // Falls back to Object.toString if building the text throws.
      result = makeTextDocument();
    } catch (Exception e) {
      result = super.toString();
    }
    return(result);
  }


  // Tester methods ---------------------------------------------------


  public static
  boolean isMatch(
    org.w3c.dom.Element element_
  ) {
    boolean hasSomeFlag = false;

    // element-validate
    if (
         (! URelaxer.isTargetElement(element_, "config-property-type"))
    ) {
      return(false);
    }

    // No child is consumed before the emptiness test.
    RStack stack_ = new RStack(element_);

    // Accepted only when the stack over the element reports empty.
    if (! stack_.isEmptyElement()) {
      return(false);
    }

    return(true);
  }


  public static
  boolean isMatch(
    RStack stack_
  ) {
    // Only peeks. An exhausted stack gives null, which is treated as no match.
    org.w3c.dom.Element element_ = stack_.peekElement();
    if (element_ == null) {
      return(false);
    } else {
      return(isMatch(element_));
    }
  }

  public static
  boolean isMatchHungry(
    RStack stack_
  ) {
    // The element is popped only after it matches, so a rejected probe leaves the caller's stack
    // unchanged.
    org.w3c.dom.Element element_ = stack_.peekElement();
    if (element_ == null) {
      return(false);
    } else {
      if (isMatch(element_)) {
        stack_.popElement();
        return(true);
      } else {
        return(false);
      }
    }
  }

}
