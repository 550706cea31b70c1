/*
 * Holds one plug-in element as a Java object and moves it between XML and memory. Every input form
 * (file, URI, URL, stream, reader, DOM document, element or RStack) ends in init. init reads the
 * id and className attributes and gathers set-property children into setProperty_ in document
 * order. makeElement builds the same shape as DOM nodes, and the makeTextElement overloads write
 * it as markup, emitting only non-null attributes and then each child. The static isMatch methods
 * test an element's shape before it is read, and isMatchHungry also pops it from the stack.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import java.io.Serializable;
import java.util.ArrayList;

public class SscPlugIn implements Serializable, Cloneable {

  /**
   * A null value means the attribute is omitted on output.
   */
  private java.lang.String id_;
  private java.lang.String className_;
  /**
   * Raw list of SscSetProperty entries in document order, cast on read; it is cleared and refilled
   * rather than replaced.
   */
  private java.util.List setProperty_ = new ArrayList();

  /**
   * className starts as the empty string, not null, so a new object still writes the className
   * attribute that isMatch requires; id stays null and is omitted.
   */
  public SscPlugIn() {
    className_ = "";
  }

  /**
   * Deep copy; see setup(SscPlugIn).
   */
  public SscPlugIn(SscPlugIn object) {
    setup(object);
  }
  /**
   * Pops the stack's current element, so the caller's stack no longer offers it.
   */
  public SscPlugIn(RStack rstack) {
    setup(rstack);
  }
  public SscPlugIn(org.w3c.dom.Document document) {
    setup(document.getDocumentElement());
  }
  public SscPlugIn(org.w3c.dom.Element element) {
    setup(element);
  }
  public SscPlugIn(java.io.File file)
    throws
            java.io.IOException,
            org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
    setup(file);
  }
  public SscPlugIn(java.lang.String uri)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(uri);
  }
  public SscPlugIn(java.net.URL url)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(url);
  }
  public SscPlugIn(java.io.InputStream inputStream)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(inputStream);
  }
  public SscPlugIn( org.xml.sax.InputSource inputSource )
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(inputSource);
  }
  public SscPlugIn(java.io.Reader reader)
    throws
      java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException {
    setup(reader);
  }
  /**
   * Copies the two strings by reference and clones each child, so the two objects never share
   * SscSetProperty instances. Old children are cleared first rather than merged.
   */
  public void setup(SscPlugIn object) {
    setId(object.getId());
    setClassName(object.getClassName());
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
  /**
   * Consuming counterpart of setup(Element): the stack advances past the element read.
   */
  public void setup(RStack rstack) {
    init(rstack.popElement());
  }
  /**
   * Walks its own RStack over the element's content. Attributes are read even when the element
   * would fail isMatch, so a plug-in without className is still loaded.
   */
  private void init(org.w3c.dom.Element element) {
    RStack rstack = new RStack(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    className_ = URelaxer.getAttributePropertyAsString(element, "className");
    setProperty_.clear();
    // Reads set-property children from the front until one does not match; anything after that is
    // not read. Each SscSetProperty(rstack) must consume its element, or this loop never ends.
    while (SscSetProperty.isMatch(rstack)) {
      addSetProperty(new SscSetProperty(rstack));
    }
  }
  public Object clone() {
    return new SscPlugIn(this);
  }
  /**
   * Creates the element from node itself when node is a Document, otherwise from its owner
   * document. Children are built under the element, in list order, before it is appended to node.
   * A Document that already has a root rejects a second one.
   */
  public void makeElement(org.w3c.dom.Node node) {
    org.w3c.dom.Document document;
    if (node instanceof org.w3c.dom.Document) {
        document = (org.w3c.dom.Document)node;
    } else {
        document = node.getOwnerDocument();
    }
    org.w3c.dom.Element element = document.createElement("plug-in");
    if (id_ != null) {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    if (className_ != null) {
      URelaxer.setAttributePropertyByString(element, "className", className_);
    }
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
   * Builds a fresh document with this object as its root, so repeated calls give separate
   * documents.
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

  /**
   * Returns a new array each call; the array is independent of this object, but its elements are
   * the live child objects.
   */
  public final org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty[] getSetProperty() {
    SscSetProperty[] array = new SscSetProperty[setProperty_.size()];
    return (SscSetProperty[])setProperty_.toArray(array);
  }
  /**
   * Replaces all children with the array's entries in order, without cloning them.
   */
  public final void setSetProperty(org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty[] object) {
    setProperty_.clear();
    for (int i = 0; i < object.length; i++) {
        addSetProperty( object[i]);
    }
  }
  /**
   * Leaves exactly one child.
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
  public final org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty getSetProperty(int index) {
          return (SscSetProperty)setProperty_.get(index);
  }
  public final void setSetProperty(int index, org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty object) {
    setProperty_.set(index, object);
  }
  /**
   * Index may range from 0 up to the size; later entries shift up by one.
   */
  public final void addSetProperty(int index, org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty object) {
        setProperty_.add( index, object);
  }
  public final void removeSetProperty(int index) {
        setProperty_.remove( index);
  }
  /**
   * Removes only the first entry equal by equals; if nothing matches, the list is unchanged.
   */
  public final void removeSetProperty(org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty object) {
        setProperty_.remove( object);
  }
  public final void clearSetProperty() {
    setProperty_.clear();
  }

  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Writes id, then className, each quote-escaped, then the children, then an explicit end tag.
   * Example: className "x.Init", id null and no children gives <plug-in
   * className="x.Init"></plug-in>.
   */
  public void makeTextElement(StringBuffer buffer) {
     buffer.append("<plug-in");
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
     buffer.append(">");
    for (int i = 0, size = setProperty_.size(); i < size; i++) {
      SscSetProperty sscSetProperty = (SscSetProperty)setProperty_.get(i);
      sscSetProperty.makeTextElement(buffer);
    }
     buffer.append("</plug-in>");
  }

  /**
   * Same markup sent to a Writer; an IOException stops output partway.
   */
  public void makeTextElement(java.io.Writer buffer)
    throws java.io.IOException {
     buffer.write("<plug-in");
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
     buffer.write(">");
    for (int i = 0, size = setProperty_.size(); i < size; i++) {
      SscSetProperty sscSetProperty = (SscSetProperty)setProperty_.get(i);
      sscSetProperty.makeTextElement(buffer);
    }
     buffer.write("</plug-in>");
  }

  /**
   * Same markup; PrintWriter records write errors instead of throwing, so check checkError
   * afterwards.
   */
  public void makeTextElement(java.io.PrintWriter buffer) {
     buffer.print("<plug-in");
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
     buffer.print(">");
    for (int i = 0, size = setProperty_.size(); i < size; i++) {
      SscSetProperty sscSetProperty = (SscSetProperty)setProperty_.get(i);
      sscSetProperty.makeTextElement(buffer);
    }
     buffer.print("</plug-in>");
  }


  public void makeTextAttribute(StringBuffer buffer) {
   }

  public void makeTextAttribute(java.io.Writer buffer)
    throws java.io.IOException {
   }

  public void makeTextAttribute(java.io.PrintWriter buffer) {
   }


  /**
   * Passes the field through URelaxer.getString, as the text output does.
   */
  public String getIdAsString() {
    return URelaxer.getString(getId());
  }
  public String getClassNameAsString() {
    return URelaxer.getString(getClassName());
  }
  public void setIdByString( String object ) {
    setId( object);
  }
  public void setClassNameByString( String object ) {
    setClassName( object);
  }



  /**
   * Falls back to Object.toString if rendering throws.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch(Exception exception) {
      return super.toString();
    }
  }

  /**
   * Requires the plug-in name and a className attribute, then consumes every set-property child
   * and demands that the stack be empty afterwards. id is not checked.
   */
  public static boolean isMatch(org.w3c.dom.Element element) {
    if (! URelaxer.isTargetElement(element, "plug-in")) {
       return false;
    }
    boolean isMatched = false;
    // Uses a separate stack over this element, so the test never advances a caller's stack.
    RStack rstack = new RStack(element);
    if (!URelaxer.hasAttributeHungry(rstack, "className")) return false;
    isMatched = true;
    while (org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscSetProperty.isMatchHungry(rstack)){ isMatched = true;}
    if (! rstack.isEmptyElement()) return false;
    return true;
  }

  /**
   * Peeks without popping; an empty stack gives false.
   */
  public static boolean isMatch(RStack rstack) {
    org.w3c.dom.Element element = rstack.peekElement();
    if (element == null) return false;
    return isMatch(element);
  }

  /**
   * Pops only on a match, which lets a caller consume a run of plug-in elements in a loop.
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
