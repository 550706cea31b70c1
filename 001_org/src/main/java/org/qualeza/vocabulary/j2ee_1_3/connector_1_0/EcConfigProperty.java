package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

import java.io.PrintWriter;
import java.io.Reader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binding for the config-property element.
 *
 * It holds an optional description, a config-property-name,
 * a config-property-type, an optional config-property-value
 * and an optional id attribute.
 */
public
class EcConfigProperty
 implements java.io.Serializable, java.lang.Cloneable {

  /**
   * attribute id 用変数
   */
  private String id_;
  /**
   * element description 用変数
   */
  private EcDescription description_;
  /**
   * element config-property-name 用変数
   */
  private EcConfigPropertyName configPropertyName_;
  /**
   * element config-property-type 用変数
   */
  private EcConfigPropertyType configPropertyType_;
  /**
   * element config-property-value 用変数
   */
  private EcConfigPropertyValue configPropertyValue_;


  // Constructors -----------------------------------------------------


  /**
   * public null constructor
   */
  public
  EcConfigProperty(
  ) {
  }

  /**
   * public copy constructor
   *
   * @param source_ source of setup
   */
  public
  EcConfigProperty(
    EcConfigProperty source_
  ) {
    // Delegates to setup(EcConfigProperty), so the child elements are cloned. The copy shares no
    // child objects with source_.
    setup(source_);
  }

  /**
   * public RStack constructor
   *
   * @param stack_ source of setup
   */
  public
  EcConfigProperty(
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
  EcConfigProperty(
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
  EcConfigProperty(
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
  EcConfigProperty(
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
  EcConfigProperty(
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
  EcConfigProperty(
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
  EcConfigProperty(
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
  EcConfigProperty(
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
  EcConfigProperty(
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
    EcConfigProperty source_
  ) {
    // source_ must not be null. The id String is shared because it is immutable, and each non-null
    // child is cloned. A child that is null on source_ is skipped rather than cleared, so reusing
    // an instance that already holds values keeps its old child in that slot.
    setId(source_.getId());
    if (source_.description_ != null) {
      setDescription(
        (EcDescription) source_.getDescription().clone()
      );
    }
    if (source_.configPropertyName_ != null) {
      setConfigPropertyName(
        (EcConfigPropertyName) source_.getConfigPropertyName().clone()
      );
    }
    if (source_.configPropertyType_ != null) {
      setConfigPropertyType(
        (EcConfigPropertyType) source_.getConfigPropertyType().clone()
      );
    }
    if (source_.configPropertyValue_ != null) {
      setConfigPropertyValue(
        (EcConfigPropertyValue) source_.getConfigPropertyValue().clone()
      );
    }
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
    // Pops the next element off the caller's stack, so the caller's position advances by exactly
    // one element whatever init then reads.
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
    // A fresh stack over this element's children. The calls below consume it in document order:
    // optional description, required name, required type, optional value. Reordering them changes
    // which child each one reads.
    RStack stack_ = new RStack(element_);

    {
     // Assigned directly rather than through setId. A missing attribute yields whatever URelaxer
     // returns for it.
     id_ = URelaxer.getAttributePropertyAsString(
        element_,
        "id"
      );
    }
    
    {
      // The optional children are taken only after a match test, so an absent description leaves
      // the stack in place for the name.
      if (EcDescription.isMatch(stack_)) {
        setDescription(
          new EcDescription(stack_)
        );
      }
    }

    // Name and type are read with no match test. Whatever element is next on the stack is taken as
    // the name, then the following one as the type.
    setConfigPropertyName(new EcConfigPropertyName(stack_));
    setConfigPropertyType(new EcConfigPropertyType(stack_));
    {
      if (EcConfigPropertyValue.isMatch(stack_)) {
        setConfigPropertyValue(
          new EcConfigPropertyValue(stack_)
        );
      }
    }

  }

  /**
   * clone implementation method
   * @return cloned instance
   */
  public
  Object clone(
  ) {
    // Uses the copy constructor rather than Object.clone, so the children are cloned too and the
    // result can be changed without touching this instance.
    return(new EcConfigProperty(this));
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
    // makeDocument passes the Document itself. The DOM returns null from getOwnerDocument on a
    // Document, so that case must use the parent directly.
    if (parent_ instanceof Document) {
      document_ = (Document) parent_;
    } else {
      document_ = parent_.getOwnerDocument();
    }

    final Element element_ = document_.createElement(
      "config-property"
    );

    // The attribute is written only when set, so a null id produces no id attribute at all.
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(
        element_,
        "id",
        id_
      );
    }

    if (description_ != null) {
      description_.makeElement(element_);
    }
    // Name and type are required and are not null-checked. An instance built with the no-argument
    // constructor and never given both throws NullPointerException here.
    configPropertyName_.makeElement(element_);
    configPropertyType_.makeElement(element_);
    if (configPropertyValue_ != null) {
      configPropertyValue_.makeElement(element_);
    }

    // Appended last, after its attribute and children are built, so it becomes the parent's final
    // child. On a Document it becomes the document element.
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
    // The File is turned into a URL and parsed through the URL path.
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

    // The new element becomes the document element of a fresh Document.
    makeElement(doc_);

    return(doc_);
  }


  // Accessor methods -------------------------------------------------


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

  /**
   * accessor for element description
   * @return description
   */
  public final
  EcDescription getDescription(
  ) {
    return(description_);
  }

  /**
   * accessor for element description
   * @param description_ description
   */
  public final
  void setDescription(
    EcDescription description_
  ) {
    this.description_ = description_;
  }

  /**
   * accessor for element config-property-name
   * @return configPropertyName
   */
  public final
  EcConfigPropertyName getConfigPropertyName(
  ) {
    return(configPropertyName_);
  }

  /**
   * accessor for element config-property-name
   * @param configPropertyName_ configPropertyName
   */
  public final
  void setConfigPropertyName(
    EcConfigPropertyName configPropertyName_
  ) {
    this.configPropertyName_ = configPropertyName_;
  }

  /**
   * accessor for element config-property-type
   * @return configPropertyType
   */
  public final
  EcConfigPropertyType getConfigPropertyType(
  ) {
    return(configPropertyType_);
  }

  /**
   * accessor for element config-property-type
   * @param configPropertyType_ configPropertyType
   */
  public final
  void setConfigPropertyType(
    EcConfigPropertyType configPropertyType_
  ) {
    this.configPropertyType_ = configPropertyType_;
  }

  /**
   * accessor for element config-property-value
   * @return configPropertyValue
   */
  public final
  EcConfigPropertyValue getConfigPropertyValue(
  ) {
    return(configPropertyValue_);
  }

  /**
   * accessor for element config-property-value
   * @param configPropertyValue_ configPropertyValue
   */
  public final
  void setConfigPropertyValue(
    EcConfigPropertyValue configPropertyValue_
  ) {
    this.configPropertyValue_ = configPropertyValue_;
  }


  // Text formatting methods ------------------------------------------


  /**
   * generate document
   * @return text
   */
  public
  String makeTextDocument(
  ) {
    // Produces only the element text. No XML declaration is written.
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
    // The three makeTextElement overloads and makeElement must stay in step: same tag, same
    // optional id, same child order. Otherwise the text and DOM forms diverge.
    charBufferS_.append("<config-property");
      if (id_ != null) {
      charBufferS_.append(" id=\"");
      // Escaped for a double-quoted attribute value because it is written inside the quotes added
      // around it.
      charBufferS_.append(
        URelaxer.escapeAttrQuot(URelaxer.getString(getId()))
      );
      charBufferS_.append("\"");
    }
    charBufferS_.append(">");
    if (description_ != null) {
      description_.makeTextElement(charBufferS_);
    }
    // Same precondition as makeElement: a null name or type throws NullPointerException.
    configPropertyName_.makeTextElement(charBufferS_);
    configPropertyType_.makeTextElement(charBufferS_);
    if (configPropertyValue_ != null) {
      configPropertyValue_.makeTextElement(charBufferS_);
    }
    charBufferS_.append("</config-property>");
  }

  /**
   * generate text with Writer
   * @param W_ buffer to make format text
   */
  public
  void makeTextElement(
    java.io.Writer W_
  ) throws java.io.IOException {
    W_.write("<config-property");
      if (id_ != null) {
      W_.write(" id=\"");
      W_.write(
        URelaxer.escapeAttrQuot(URelaxer.getString(getId()))
      );
      W_.write("\"");
    }
    W_.write(">");
    if (description_ != null) {
      description_.makeTextElement(W_);
    }
    configPropertyName_.makeTextElement(W_);
    configPropertyType_.makeTextElement(W_);
    if (configPropertyValue_ != null) {
      configPropertyValue_.makeTextElement(W_);
    }
    W_.write("</config-property>");
  }

  /**
   * generate text with PrintWriter
   * @param PW_ buffer to make format text
   */
  public
  void makeTextElement(
    PrintWriter PW_
  ) {
    PW_.print("<config-property");
      if (id_ != null) {
      PW_.print(" id=\"");
      PW_.print(
        URelaxer.escapeAttrQuot(URelaxer.getString(getId()))
      );
      PW_.print("\"");
    }
    PW_.print(">");
    if (description_ != null) {
      description_.makeTextElement(PW_);
    }
    configPropertyName_.makeTextElement(PW_);
    configPropertyType_.makeTextElement(PW_);
    if (configPropertyValue_ != null) {
      configPropertyValue_.makeTextElement(PW_);
    }
    PW_.print("</config-property>");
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
   * attribute accessor for String
   * @return String
   */
  public
  String getIdAsString(
  ) {
    return(URelaxer.getString(getId()));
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
    // Any exception from text generation, such as an unset name or type, falls back to
    // Object.toString, so toString itself does not throw for that reason.
    String result;
    try {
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
         (! URelaxer.isTargetElement(element_, "config-property"))
    ) {
      return(false);
    }

    // Walks the children in the same order as init. Each hungry test pops a child only when it
    // matches, so optional parts can be absent without shifting the rest.
    RStack stack_ = new RStack(element_);

    // description isMatch
    if (EcDescription.isMatchHungry(stack_)) {
      hasSomeFlag = true;
    }

    // config-property-name isMatch
    if (EcConfigPropertyName.isMatchHungry(stack_)) {
      hasSomeFlag = true;
    } else {
      // A missing or unmatched name rejects the whole element.
      return(false);
    }

    // config-property-type isMatch
    if (EcConfigPropertyType.isMatchHungry(stack_)) {
      hasSomeFlag = true;
    } else {
      return(false);
    }

    // config-property-value isMatch
    if (EcConfigPropertyValue.isMatchHungry(stack_)) {
      hasSomeFlag = true;
    }

    // Anything left on the stack after the four tests, such as an extra or misplaced child,
    // rejects the element.
    if (! stack_.isEmptyElement()) {
      return(false);
    }

    return(true);
  }


  public static
  boolean isMatch(
    RStack stack_
  ) {
    // Only peeks, so the stack is unchanged whatever the result. An exhausted stack gives null and
    // so false.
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
    // Pops only on a match, so a failed probe for an optional child leaves the stack for the next
    // test.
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
