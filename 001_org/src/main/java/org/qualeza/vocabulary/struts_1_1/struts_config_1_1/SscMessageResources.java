/*
 * Holds one message-resources element as a plain Java object and converts it to and from XML.
 * Input can arrive as a file, URI, URL, stream, reader, DOM document, element or RStack. Every
 * input path ends in init, which copies six attributes into string fields and collects matching
 * set-property children into setProperty_ in document order. Output goes the other way:
 * makeElement builds DOM nodes, and the makeTextElement overloads write markup text, each emitting
 * only non-null attributes and then each child in list order. The static isMatch methods test
 * whether an element fits this shape before it is read, and isMatchHungry also consumes it.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import java.io.Serializable;
import java.util.ArrayList;

public class SscMessageResources implements Serializable, Cloneable {

  /**
   * String values for the null attribute; setNull and init store whatever string they get without
   * comparing it against these.
   */
  public static final String NULL_TRUE = "true";
  public static final String NULL_FALSE = "false";
  public static final String NULL_YES = "yes";
  public static final String NULL_NO = "no";
  /**
   * Attribute values; null means the attribute is absent, and it is then left out of both DOM and
   * text output.
   */
  private java.lang.String id_;
  private java.lang.String className_;
  private java.lang.String factory_;
  private java.lang.String key_;
  private java.lang.String null_;
  private java.lang.String parameter_;
  /**
   * Child set-property objects in document order. The list is raw and entries are cast to
   * SscSetProperty on read, so only that type should be added. It is never replaced, only cleared
   * and refilled, so setup on an existing instance replaces its children.
   */
  private java.util.List setProperty_ = new ArrayList();

  /**
   * Starts parameter as the empty string rather than null, so a fresh object still writes
   * parameter="", the one attribute isMatch requires; the other fields stay null and are omitted.
   */
  public SscMessageResources() {
    parameter_ = "";
  }

  /**
   * Copy constructor; see setup(SscMessageResources) for how deep the copy goes.
   */
  public SscMessageResources(SscMessageResources object) {
    setup(object);
  }
  /**
   * Pops the element the stack currently offers, so the caller's stack no longer holds it after
   * construction.
   */
  public SscMessageResources(RStack rstack) {
    setup(rstack);
  }
  /**
   * Reads only the document's root element.
   */
  public SscMessageResources(org.w3c.dom.Document document) {
    setup(document.getDocumentElement());
  }
  public SscMessageResources(org.w3c.dom.Element element) {
    setup(element);
  }
  /**
   * Parses the file into a DOM document and reads its root element; I/O, parse and
   * parser-configuration errors propagate to the caller.
   */
  public SscMessageResources(java.io.File file)
    throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }
  public SscMessageResources(java.lang.String uri)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }
  public SscMessageResources(java.net.URL url)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }
  public SscMessageResources(java.io.InputStream inputStream)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(inputStream);
  }
  public SscMessageResources( org.xml.sax.InputSource inputSource )
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(inputSource);
  }
  public SscMessageResources(java.io.Reader reader)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }
  /**
   * Strings are shared, which is harmless since they are immutable, but each child is cloned, so
   * later edits to one object's set-property entries do not show in the other. The list is cleared
   * first, so existing children are dropped rather than merged.
   */
  public void setup(SscMessageResources object) {
    setId(object.getId());
    setClassName(object.getClassName());
    setFactory(object.getFactory());
    setKey(object.getKey());
    setNull(object.getNull());
    setParameter(object.getParameter());
    setProperty_.clear();
    for (int i = 0, size = object.setProperty_.size(); i < size; i++) {
        addSetProperty((SscSetProperty)object.getSetProperty(i).clone());
    }
  }
  public void setup(org.w3c.dom.Document document) {
    setup(document.getDocumentElement());
  }
  public void setup(org.w3c.dom.Element element) {
    init(element);
  }
  public void setup(RStack rstack) {
    // Pops rather than peeks, unlike setup(Element), so the caller's stack advances past this
    // element.
    init(rstack.popElement());
  }
  /**
   * Builds its own RStack over the element's content to walk the children, separate from any stack
   * the caller holds. Attributes are read by name whether or not isMatch would accept the element,
   * so one that lacks parameter is still loaded.
   */
  private void init(org.w3c.dom.Element element) {
    RStack rstack = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    className_ = URelaxer.getAttributePropertyAsString(element, "className");
    factory_ = URelaxer.getAttributePropertyAsString(element, "factory");
    key_ = URelaxer.getAttributePropertyAsString(element, "key");
    null_ = URelaxer.getAttributePropertyAsString(element, "null");
    parameter_ = URelaxer.getAttributePropertyAsString(element, "parameter");
    // Cleared so that reinitializing an existing object does not append to its old children.
    setProperty_.clear();
    // Takes children from the front of the stack for as long as they are set-property elements,
    // and stops at the first one that is not; anything after that is not read. The loop ends only
    // when isMatch says no, so each SscSetProperty(rstack) must consume the element it read.
    while (SscSetProperty.isMatch(rstack)) {
      addSetProperty(new SscSetProperty(rstack));
    }
  }
  /**
   * Deep copy through the copy constructor, so the clone owns separate SscSetProperty objects.
   */
  public Object clone() {
    return new SscMessageResources(this);
  }
  /**
   * Accepts either a Document, which creates the element itself, or any node inside one, whose
   * owner document creates it. Children are attached to the new element before it is attached to
   * node. A Document that already has a root element rejects a second one under DOM rules, which
   * is why makeDocument passes a fresh document.
   */
  public void makeElement(org.w3c.dom.Node node) {
    org.w3c.dom.Document document;
    if (node instanceof org.w3c.dom.Document) {
        document = (org.w3c.dom.Document)node;
    } else {
        document = node.getOwnerDocument();
    }
    org.w3c.dom.Element element = document.createElement("message-resources");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    if (className_ != null) {
      URelaxer.setAttributePropertyByString(element, "className", className_);
    }
    if (factory_ != null) {
      URelaxer.setAttributePropertyByString(element, "factory", factory_);
    }
    if (key_ != null) {
      URelaxer.setAttributePropertyByString(element, "key", key_);
    }
    if (null_ != null) {
      URelaxer.setAttributePropertyByString(element, "null", null_);
    }
    if (parameter_ != null) {
      URelaxer.setAttributePropertyByString(element, "parameter", parameter_);
    }
            // Each child appends its own element under this one, in list order.
            for (int i = 0, size = setProperty_.size(); i < size; i++) {
          SscSetProperty sscSetProperty = (SscSetProperty)setProperty_.get(i);
          sscSetProperty.makeElement(element);
        }
        node.appendChild(element);
  }
  public void setup(java.io.File file)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    // Converts the file to a URL and parses it through the URL path.
    setup(file.toURL());
  }

  public void setup(java.lang.String uri)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    // Hands the uri to UJAXP.getDocument, then reads the resulting document's root element.
    setup(UJAXP.getDocument(uri, 0));
  }

  public void setup(java.net.URL url)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  public void setup(java.io.InputStream inputStream)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(inputStream, 0));
  }

  public void setup(org.xml.sax.InputSource inputSource)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(inputSource, 0));
  }

  public void setup(java.io.Reader reader)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * Creates a new empty document and makes this object its root element; the checked exception
   * comes from creating the document.
   */
  public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException {
    org.w3c.dom.Document document = UJAXP.makeDocument();
    this.makeElement(document);
    return document;
  }
  public final java.lang.String getId() {
    return id_;
  }
  public final void setId(java.lang.String object) {
    id_ = object;
  }

  public final java.lang.String getClassName() {
    return className_;
  }
  public final void setClassName(java.lang.String object) {
    className_ = object;
  }

  public final java.lang.String getFactory() {
    return factory_;
  }
  public final void setFactory(java.lang.String object) {
    factory_ = object;
  }

  public final java.lang.String getKey() {
    return key_;
  }
  public final void setKey(java.lang.String object) {
    key_ = object;
  }

  public final java.lang.String getNull() {
    return null_;
  }
  public final void setNull(java.lang.String object) {
    null_ = object;
  }

  public final java.lang.String getParameter() {
    return parameter_;
  }
  public final void setParameter(java.lang.String object) {
    parameter_ = object;
  }

  /**
   * Returns a new array sized to the list, so adding to or removing from the array leaves this
   * object unchanged; the elements are the same objects the list holds.
   */
  public final org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty[] getSetProperty() {
    SscSetProperty[] array = new SscSetProperty[setProperty_.size()];
    return (SscSetProperty[])setProperty_.toArray(array);
  }
  /**
   * Replaces all children with the array's elements in order; an empty array leaves none. Elements
   * are stored as given, not cloned.
   */
  public final void setSetProperty(org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty[] object) {
    setProperty_.clear();
    for (int i = 0; i < object.length; i++) {
        addSetProperty( object[i]);
    }
  }
  /**
   * Replaces all children with this single one.
   */
  public final void setSetProperty(org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty object) {
    setProperty_.clear();
    addSetProperty( object);
  }
  public final void addSetProperty( org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty[] object) {
    for (int i = 0; i < object.length; i++) {
        addSetProperty( object[i]);
    }
  }
  public final void addSetProperty( org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty object) {
    setProperty_.add(object);
  }
  public final int sizeSetProperty() {
    return setProperty_.size();
  }
  /**
   * Index must be from 0 to sizeSetProperty() - 1; the List throws IndexOutOfBoundsException
   * otherwise.
   */
  public final org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty getSetProperty(int index) {
          return (SscSetProperty)setProperty_.get(index);
  }
  public final void setSetProperty(int index, org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty object) {
    setProperty_.set(index, object);
  }
  /**
   * Inserts before the entry now at index and shifts later ones up; index may equal the size,
   * which appends.
   */
  public final void addSetProperty(int index, org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty object) {
        setProperty_.add( index, object);
  }
  public final void removeSetProperty(int index) {
        setProperty_.remove( index);
  }
  /**
   * Removes the first entry equal to object by equals; if none matches, nothing happens.
   */
  public final void removeSetProperty(org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty object) {
        setProperty_.remove( object);
  }
  public final void clearSetProperty() {
    setProperty_.clear();
  }

  /**
   * Serializes to markup with no XML declaration.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes attributes in a fixed order (id, className, factory, key, null, parameter), each
   * escaped for a double-quoted value, and always writes a separate end tag even with no children.
   * Example: id "m", parameter "app", the others null and no children gives <message-resources
   * id="m" parameter="app"></message-resources>.
   */
  public void makeTextElement(StringBuffer buffer) {
     buffer.append("<message-resources");
     if (id_ != null) {
     buffer.append(" id=\"");
     buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
     buffer.append("\"");
     }
     if (className_ != null) {
     buffer.append(" className=\"");
     buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
     buffer.append("\"");
     }
     if (factory_ != null) {
     buffer.append(" factory=\"");
     buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getFactory())));
     buffer.append("\"");
     }
     if (key_ != null) {
     buffer.append(" key=\"");
     buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
     buffer.append("\"");
     }
     if (null_ != null) {
     buffer.append(" null=\"");
     buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNull())));
     buffer.append("\"");
     }
     if (parameter_ != null) {
     buffer.append(" parameter=\"");
     buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getParameter())));
     buffer.append("\"");
     }
     buffer.append(">");
    for (int i = 0, size = setProperty_.size(); i < size; i++) {
      SscSetProperty sscSetProperty = (SscSetProperty)setProperty_.get(i);
      sscSetProperty.makeTextElement(buffer);
    }
     buffer.append("</message-resources>");
  }

  /**
   * Same output as the StringBuffer form, written straight to the writer; the first IOException
   * stops it midway, leaving the markup written so far in place.
   */
  public void makeTextElement(java.io.Writer buffer)
    throws java.io.IOException {
     buffer.write("<message-resources");
     if (id_ != null) {
     buffer.write(" id=\"");
     buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
     buffer.write("\"");
     }
     if (className_ != null) {
     buffer.write(" className=\"");
     buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
     buffer.write("\"");
     }
     if (factory_ != null) {
     buffer.write(" factory=\"");
     buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getFactory())));
     buffer.write("\"");
     }
     if (key_ != null) {
     buffer.write(" key=\"");
     buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
     buffer.write("\"");
     }
     if (null_ != null) {
     buffer.write(" null=\"");
     buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNull())));
     buffer.write("\"");
     }
     if (parameter_ != null) {
     buffer.write(" parameter=\"");
     buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getParameter())));
     buffer.write("\"");
     }
     buffer.write(">");
    for (int i = 0, size = setProperty_.size(); i < size; i++) {
      SscSetProperty sscSetProperty = (SscSetProperty)setProperty_.get(i);
      sscSetProperty.makeTextElement(buffer);
    }
     buffer.write("</message-resources>");
  }

  /**
   * Same output again; PrintWriter records write errors instead of throwing, so callers must check
   * checkError to detect a failed write.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
     buffer.print("<message-resources");
     if (id_ != null) {
     buffer.print(" id=\"");
     buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
     buffer.print("\"");
     }
     if (className_ != null) {
     buffer.print(" className=\"");
     buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
     buffer.print("\"");
     }
     if (factory_ != null) {
     buffer.print(" factory=\"");
     buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getFactory())));
     buffer.print("\"");
     }
     if (key_ != null) {
     buffer.print(" key=\"");
     buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getKey())));
     buffer.print("\"");
     }
     if (null_ != null) {
     buffer.print(" null=\"");
     buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNull())));
     buffer.print("\"");
     }
     if (parameter_ != null) {
     buffer.print(" parameter=\"");
     buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getParameter())));
     buffer.print("\"");
     }
     buffer.print(">");
    for (int i = 0, size = setProperty_.size(); i < size; i++) {
      SscSetProperty sscSetProperty = (SscSetProperty)setProperty_.get(i);
      sscSetProperty.makeTextElement(buffer);
    }
     buffer.print("</message-resources>");
  }


  public void makeTextAttribute(StringBuffer buffer) {
   }

  public void makeTextAttribute(java.io.Writer buffer)
    throws java.io.IOException {
   }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
   }


  /**
   * The AsString getters pass the field through URelaxer.getString, the same conversion the text
   * output applies to attribute values.
   */
  public String getIdAsString() {
    return URelaxer.getString(getId());
  }
  public String getClassNameAsString() {
    return URelaxer.getString(getClassName());
  }
  public String getFactoryAsString() {
    return URelaxer.getString(getFactory());
  }
  public String getKeyAsString() {
    return URelaxer.getString(getKey());
  }
  public String getNullAsString() {
    return URelaxer.getString(getNull());
  }
  public String getParameterAsString() {
    return URelaxer.getString(getParameter());
  }
  /**
   * The ByString setters store the string exactly as given, just like the plain setters.
   */
  public void setIdByString( String object ) {
    setId( object);
  }
  public void setClassNameByString( String object ) {
    setClassName( object);
  }
  public void setFactoryByString( String object ) {
    setFactory( object);
  }
  public void setKeyByString( String object ) {
    setKey( object);
  }
  public void setNullByString( String object ) {
    setNull( object);
  }
  public void setParameterByString( String object ) {
    setParameter( object);
  }



  /**
   * Renders the markup; if that throws, falls back to Object's class-name-and-hash form so the
   * exception does not escape toString.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch(Exception exception) {
      return super.toString();
    }
  }

  /**
   * Checks structure only. The element must be named message-resources and carry a parameter
   * attribute, and after every set-property child is consumed its stack must be empty. The other
   * five attributes are not checked. Example: an element with parameter set and two set-property
   * children matches; one without parameter fails, and so does one whose leftover content makes
   * the final check fail.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (! URelaxer.isTargetElement(element, "message-resources")) {
       return false;
    }
    boolean isMatched = false;
    // Uses a fresh stack over this element, so testing never moves any stack the caller holds.
    RStack rstack = new RStack(element);
    if (!URelaxer.hasAttributeHungry(rstack, "parameter")) return false;
    isMatched = true;
    while (org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty.isMatchHungry(rstack)){ isMatched = true;}
    if (! rstack.isEmptyElement()) return false;
    return true;
  }

  /**
   * Tests the element the stack currently offers without popping it; an exhausted stack gives
   * false.
   */
  public static boolean isMatch(RStack rstack) {
    org.w3c.dom.Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }

  /**
   * Like isMatch(RStack) but pops the element when it matches, so a caller can consume a run of
   * these in a loop; on no match the stack is left as it was.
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
