/*
 * Binds the error-page XML element to an object holding an optional id attribute, one choice child
 * (an error code or an exception type, both held as IEwaErrorPageChoice) and a location child.
 * Every constructor and parsing overload turns its source into a DOM Document, then into the root
 * element, and ends in init, which reads the children in order through one RStack. The object is
 * written back out either as DOM nodes (makeElement, makeDocument) or as text to a StringBuffer,
 * Writer or PrintWriter. The static isMatch methods check an element's shape without building an
 * object, in the same child order init reads.
 */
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
//define <error-page>
//*********************************************************
public class EwaErrorPage implements java.io.Serializable,
                                     Cloneable {

  /**
   * Optional; it is written out only when non-null, so a null id means the attribute is absent.
   */
  private String id_;
  /**
   * Set by init to whichever choice child matched first; makeElement and every makeTextElement
   * dereference it, so it must be set before serializing.
   */
  private IEwaErrorPageChoice content_;
  private EwaLocation location_;

  // empty constructor
  public EwaErrorPage() {
  }

  // create from EwaErrorPage 
  public EwaErrorPage(EwaErrorPage __o) {
    // Copying clones both children, so a clone shares no child objects with its source.
    setup(__o);
  }

  //create from RStack
  public EwaErrorPage(RStack __s) {
    setup(__s);
  }

  //create from Document
  public EwaErrorPage(Document __d) {
    setup(__d.getDocumentElement());
  }

  //create from Element
  public EwaErrorPage(Element __e){
    setup(__e);
  }

  //create from File
  public EwaErrorPage(java.io.File __f) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__f);
  }

  //create from fileURI
  public EwaErrorPage(String __uri) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__uri);
  }

  //create from URL
  public EwaErrorPage(URL __u) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__u);
  }

  //create from InputStream
  public EwaErrorPage(InputStream __is) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__is);
  }

  //create from org.xml.sax.InputSource
  public EwaErrorPage(org.xml.sax.InputSource __is) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__is);
  }

  //create from Reader
  public EwaErrorPage(Reader __r) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    setup(__r);
  }


  // initialize from EwaErrorPage
  public void setup(EwaErrorPage __o) {
    setId(__o.getId());
    // A null child in the source is skipped rather than copied, so this object's existing child is
    // left as it was.
    if (__o.content_ != null)
      setContent((IEwaErrorPageChoice)__o.getContent().clone());
    if (__o.location_ != null)
      setLocation((EwaLocation)__o.getLocation().clone());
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
    init(__s.popElement());
  }

  private void init(Element __e) {
    // One stack serves both readers below: the choice child is taken from it first, and the
    // location is then read from what remains.
    RStack __s = new RStack(__e);

    //attribute:id
    setId(URelaxer.getAttributePropertyAsString(__e, "id"));

    //choice: 0
    {
      // Error code is tried before exception type, the same order isMatch uses; EwaErrorCode's
      // RStack constructor pops the element it reads, moving the stack on to the next child. If
      // the first child is neither, parsing stops with IllegalArgumentException.
      if (EwaErrorCode.isMatch(__s))
        setContent(new EwaErrorCode(__s));
      else if (EwaExceptionType.isMatch(__s))
        setContent(new EwaExceptionType(__s));
      else throw new IllegalArgumentException();
    }

    //element:EwaLocation
    setLocation(new EwaLocation(__s));
  }

  /**
   * Returns a copy made by the copy constructor, so the choice and location children are cloned as
   * well.
   */
  public Object clone() {
    return new EwaErrorPage(this);
  }

  // append DOM element to the given node
  public void makeElement(Node __n){
    Document __d;
    // A Document target becomes the owner of the new element; any other node supplies its owner
    // document.
    if (__n instanceof Document) __d = (Document)__n;
    else __d = __n.getOwnerDocument();

    Element __e = __d.createElement("error-page");

    //attribute:id
    if (id_ != null)
      URelaxer.setAttributePropertyByString(__e, "id", id_);

    //choice: 0
    {
      // The choice child is appended before the location, the order init and isMatch expect; a
      // default-constructed object with no content or location fails here with
      // NullPointerException.
      content_.makeElement(__e);
    }

    //element:EwaLocation
    location_.makeElement(__e);

    __n.appendChild(__e);
  }

  // initialize from java.io.File
  public void setup(java.io.File __f) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    // File input is converted to a URL and then parsed like any other URL source.
    setup(__f.toURL());
  }

  // initialize from fileURI
  public void setup(String __uri) 
      throws java.io.IOException,
        org.xml.sax.SAXException,
        javax.xml.parsers.ParserConfigurationException {
    // Every text source is parsed to a Document and passed to setup(Document), which hands its
    // root element to init.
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
    // The new document's root becomes the error-page element itself, because makeElement appends
    // directly to a Document.
    Document __d = UJAXP.makeDocument();
    makeElement(__d);
    return __d;
  }
  public final String getId() {return id_;}
  public final void setId(String __value) {id_ = __value;}
  public final IEwaErrorPageChoice getContent() {return content_;}
  public final void setContent(IEwaErrorPageChoice __value) {content_ = __value;}
  public final EwaLocation getLocation() {return location_;}
  public final void setLocation(EwaLocation __value) {location_ = __value;}

  // create XML document as String
  public String makeTextDocument() {
    // Only the element's markup is produced, with no XML declaration in front of it.
    StringBuffer __s = new StringBuffer();
    makeTextElement(__s);

    return new String(__s);
  }

  // append XML element to StringBuffer
  public void makeTextElement(StringBuffer __s) {
      __s.append("<error-page");

    //attribute:id
    if (id_ != null) {
      __s.append(" id=\"");
      __s.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      __s.append("\"");
    }

    //choice: 0
    {
      // The choice child may add attributes to this start tag before it is closed; EwaErrorCode's
      // makeTextAttribute writes nothing, so an error code adds none.
      content_.makeTextAttribute(__s);
    }
    __s.append(">");

    //choice: 0
    {
      // Children follow the start tag in the same order makeElement uses: choice first, then
      // location.
      content_.makeTextElement(__s);
    }

    //element:EwaLocation
    location_.makeTextElement(__s);
    __s.append("</error-page>");
  }

  // write XML element to Writer
  public void makeTextElement(Writer __s) throws java.io.IOException {
      __s.write("<error-page");

    //attribute:id
    if (id_ != null) {
      __s.write(" id=\"");
      __s.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      __s.write("\"");
    }

    //choice: 0
    {
      // Same sequence as the StringBuffer form, but write can throw IOException, which is passed
      // to the caller.
      content_.makeTextAttribute(__s);
    }
    __s.write(">");

    //choice: 0
    {
      content_.makeTextElement(__s);
    }

    //element:EwaLocation
    location_.makeTextElement(__s);
    __s.write("</error-page>");
  }

  // print XML element to PrintWriter
  public void makeTextElement(PrintWriter __s) {
     __s.print("<error-page");

    //attribute:id
    if (id_ != null) {
      __s.print(" id=\"");
      __s.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      __s.print("\"");
    }

    //choice: 0
    {
      // PrintWriter form; print throws no IOException, so this overload declares none.
      content_.makeTextAttribute(__s);
    }
    __s.print(">");

    //choice: 0
    {
      content_.makeTextElement(__s);
    }

    //element:EwaLocation
    location_.makeTextElement(__s);
    __s.print("</error-page>");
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
  public String getIdAsString() {
      return URelaxer.getString(getId());
  }

  // this element's property is String.
  public void setIdByString(String __s) {
      setId(__s);
  }

  /**
   * If serializing throws, for example NullPointerException when no content or location is set,
   * Object's default text is returned instead.
   */
  public String toString() {
    try{
      return makeTextDocument();
    }
    catch(Exception e){
      return super.toString();
    }
  }

  /**
   * Checks structure only: the element name, then exactly one choice child followed by a location,
   * with nothing left afterwards.
   */
  public static boolean isMatch(Element __e) {
    if (! URelaxer.isTargetElement(__e, "error-page") )
      return false;

    boolean __match;

    // Each hungry match below pops its child on success, so the location check sees only what
    // follows the choice.
    RStack __s = new RStack(__e);

    //choice: 0
    {
      __match = false;
      // For example, an error-code child followed by a location passes both steps; a location
      // alone fails here, because neither choice matches.
      if (EwaErrorCode.isMatchHungry(__s)) __match = true;
      else if (EwaExceptionType.isMatchHungry(__s)) __match = true;
      if (! __match) return false;
    }

    //element:EwaLocation
    {
    if (! EwaLocation.isMatchHungry(__s)) return false;
    }

    // Rejects the element unless the stack reports it empty once both expected children have been
    // consumed.
    if (! __s.isEmptyElement()) return false;

    return true;
  }

  // match RStack instance and no more characters
  public static boolean isMatch(RStack __s) {
    // Peeks without popping, so the caller's stack is left where it was whether or not the element
    // matches.
    Element __e = __s.peekElement();
    if (__e == null) return false;
    return isMatch(__e);
  }

  // match RStack and hungry
  public static boolean isMatchHungry(RStack __s) {
    Element __e = __s.peekElement();
    if (__e == null) return false;
    if (isMatch(__e)) {
      // Pops only on a match, so a caller walking a parent's children moves on only past an
      // accepted error-page.
      __s.popElement();
      return true;
    }
    return false;
  }

}

/* end of EwaErrorPage.java */
