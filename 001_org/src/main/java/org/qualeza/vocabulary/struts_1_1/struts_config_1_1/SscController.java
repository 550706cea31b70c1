package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Model object for the <code>controller</code> element.
 * <p>All attributes are kept as strings; the element holds any number
 * of <code>set-property</code> children.</p>
 */
public class SscController implements Serializable,Cloneable {
  /**
   * The allowed literal values of inputForward, locale and nocache. The setters do not enforce
   * them; any string is stored.
   */
  public static final String INPUTFORWARD_TRUE = "true";
  public static final String INPUTFORWARD_FALSE = "false";
  public static final String INPUTFORWARD_YES = "yes";
  public static final String INPUTFORWARD_NO = "no";
  public static final String LOCALE_TRUE = "true";
  public static final String LOCALE_FALSE = "false";
  public static final String LOCALE_YES = "yes";
  public static final String LOCALE_NO = "no";
  public static final String NOCACHE_TRUE = "true";
  public static final String NOCACHE_FALSE = "false";
  public static final String NOCACHE_YES = "yes";
  public static final String NOCACHE_NO = "no";
  /**
   * Every attribute is held as a raw string, null when absent. Null means the attribute is left
   * out on output.
   */
  private String id_;                                      // id:string
  private String bufferSize_;                              // bufferSize:string
  private String className_;                               // className:string
  private String contentType_;                             // contentType:string
  private String debug_;                                   // debug:string
  private String forwardPattern_;                          // forwardPattern:string
  private String inputForward_;                            // inputForward:string
  private String locale_;                                  // locale:string
  private String maxFileSize_;                             // maxFileSize:string
  private String memFileSize_;                             // memFileSize:string
  private String multipartClass_;                          // multipartClass:string
  private String nocache_;                                 // nocache:string
  private String pagePattern_;                             // pagePattern:string
  private String processorClass_;                          // processorClass:string
  private String tempDir_;                                 // tempDir:string
  /**
   * Raw list; each entry is cast to SscSetProperty when read, so only SscSetProperty instances
   * belong in it. Entries are written in list order.
   */
  private List setProperty_ = new ArrayList();             // set-property:SscSetProperty
  
  /**
   * <p>Constructor.</p>
   */
  public SscController() {
  }
  
  /**
   * <p>Constructor.</p>
   *
   * @param source Source instance .
   */
  public SscController(final SscController source) {
    setup(source);
  }
  
  /**
   * <p>Constructor.</p>
   *
   * @param stack RStack instance.
   */
  public SscController(final RStack stack) {
    setup(stack);
  }

  /**
   * <p>Constructor.</p>
   *
   * @param doc Document instance.
   */
  public SscController(final Document doc) {
    // Reads from the root element of the document.
    setup(doc.getDocumentElement());
  }

  /**
   * <p>Constructor.</p>
   *
   * @param element Element instance.
   */
  public SscController(final Element element) {
    setup(element);
  }

  /**
   * <p>Constructor.</p>
   *
   * @param file File instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#setup(File file)
   */
  public SscController(final File file) throws IOException,SAXException,ParserConfigurationException {
    setup(file);
  }

  /**
   * <p>Constructor.</p>
   *
   * @param uri Uri instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#setup(String uri)
   */
  public SscController(final String uri) throws IOException,SAXException,ParserConfigurationException {
    setup(uri);
  }

  /**
   * <p>Constructor.</p>
   *
   * @param url Url instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#setup(URL url)
   */
  public SscController(final URL url) throws IOException,SAXException,ParserConfigurationException {
    setup(url);
  }

  /**
   * <p>Constructor.</p>
   *
   * @param in InputStream instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#setup(InputStream in)
   */
  public SscController(final InputStream in) throws IOException,SAXException,ParserConfigurationException {
    setup(in);
  }

  /**
   * <p>Constructor.</p>
   *
   * @param is InputSource instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#setup(InputSource is)
   */
  public SscController(final InputSource is) throws IOException,SAXException,ParserConfigurationException {
    setup(is);
  }

  /**
   * <p>Constructor.</p>
   *
   * @param reader Reader instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#setup(Reader reader)
   */
  public SscController(final Reader reader) throws IOException,SAXException,ParserConfigurationException {
    setup(reader);
  }

  /**
   * <p>Set up properties.</p>
   * 
   * @param source SscController instance.
   */
  public void setup(final SscController source) {
    // Copies every attribute as is, null included, so an attribute absent in the source stays
    // absent in the copy.
    setId(source.getId());
    setBufferSize(source.getBufferSize());
    setClassName(source.getClassName());
    setContentType(source.getContentType());
    setDebug(source.getDebug());
    setForwardPattern(source.getForwardPattern());
    setInputForward(source.getInputForward());
    setLocale(source.getLocale());
    setMaxFileSize(source.getMaxFileSize());
    setMemFileSize(source.getMemFileSize());
    setMultipartClass(source.getMultipartClass());
    setNocache(source.getNocache());
    setPagePattern(source.getPagePattern());
    setProcessorClass(source.getProcessorClass());
    setTempDir(source.getTempDir());
    // Children are cloned one by one, so the copy and the source never share a set-property
    // object. The attribute strings above are shared, which is harmless because String is
    // immutable. Clearing first makes this replace any children the target already had.
    setProperty_.clear();
    for (int i=0,size=source.setProperty_.size();i<size;i++) {
      addSetProperty((SscSetProperty)source.getSetProperty(i).clone());
    }
  }

  /**
   * <p>Set up properties.</p>
   * 
   * @param doc Document instance.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#setup(Element element)
   */
  public void setup(final Document doc) {
    setup(doc.getDocumentElement());
  }

  /**
   * <p>Set up properties.</p>
   *
   * @param element Element instance.
   */
  public void setup(final Element element) {
    init(element);
  }

  /**
   * <p>Set up properties.</p>
   *
   * @param stack RStack instance.
   */
  public void setup(final RStack stack) {
    // Pops the element, so the caller's stack moves past this controller as a side effect.
    init(stack.popElement());
  }

  /**
   * <p>Initialize.</p>
   */
  private void init(final Element element) {
    // The stack is built over this element's children first; it is the cursor the set-property
    // loop below walks.
    final RStack stack = new RStack(element);
    // The element's name is not checked here, so the attributes of any element are read. Callers
    // that need the name checked use isMatch first.
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    bufferSize_ = URelaxer.getAttributePropertyAsString(element, "bufferSize");
    className_ = URelaxer.getAttributePropertyAsString(element, "className");
    contentType_ = URelaxer.getAttributePropertyAsString(element, "contentType");
    debug_ = URelaxer.getAttributePropertyAsString(element, "debug");
    forwardPattern_ = URelaxer.getAttributePropertyAsString(element, "forwardPattern");
    inputForward_ = URelaxer.getAttributePropertyAsString(element, "inputForward");
    locale_ = URelaxer.getAttributePropertyAsString(element, "locale");
    maxFileSize_ = URelaxer.getAttributePropertyAsString(element, "maxFileSize");
    memFileSize_ = URelaxer.getAttributePropertyAsString(element, "memFileSize");
    multipartClass_ = URelaxer.getAttributePropertyAsString(element, "multipartClass");
    nocache_ = URelaxer.getAttributePropertyAsString(element, "nocache");
    pagePattern_ = URelaxer.getAttributePropertyAsString(element, "pagePattern");
    processorClass_ = URelaxer.getAttributePropertyAsString(element, "processorClass");
    tempDir_ = URelaxer.getAttributePropertyAsString(element, "tempDir");
    // Clearing first makes a second setup on the same instance replace the children instead of
    // appending to them.
    setProperty_.clear();
    // Stops at the first child that is not a set-property, so any children after it are never
    // read. The SscSetProperty constructor must take the matched child off the stack; otherwise
    // isMatch sees the same child again and the loop never ends.
    while (SscSetProperty.isMatch(stack))
      addSetProperty(new SscSetProperty(stack));
  }

  /**
   * <p>Clone.
   * Property does not share though it is not deep clone.</p>
   */
  public Object clone() {
    // Goes through the copy constructor, so the clone gets its own list and its own clone of each
    // set-property child.
    return new SscController(this);
  }

  /**
   * <p>Make element.</p>
   *
   * @param parent Node instance.
   */
  public void makeElement(final Node parent) {
    final Document doc;
    // A DOM Document has no owner document, so when the parent is the document itself it is used
    // directly.
    if (parent instanceof Document)
      doc = (Document)parent;
    else
      doc = parent.getOwnerDocument();
    final Element element = doc.createElement("controller");
    // Null fields are left out, so an attribute that was never set is not written at all rather
    // than written empty. The attribute order here matches the three makeTextElement overloads,
    // and they must stay in step.
    if (id_ != null)
      URelaxer.setAttributePropertyByString(element, "id", id_);
    if (bufferSize_ != null)
      URelaxer.setAttributePropertyByString(element, "bufferSize", bufferSize_);
    if (className_ != null)
      URelaxer.setAttributePropertyByString(element, "className", className_);
    if (contentType_ != null)
      URelaxer.setAttributePropertyByString(element, "contentType", contentType_);
    if (debug_ != null)
      URelaxer.setAttributePropertyByString(element, "debug", debug_);
    if (forwardPattern_ != null)
      URelaxer.setAttributePropertyByString(element, "forwardPattern", forwardPattern_);
    if (inputForward_ != null)
      URelaxer.setAttributePropertyByString(element, "inputForward", inputForward_);
    if (locale_ != null)
      URelaxer.setAttributePropertyByString(element, "locale", locale_);
    if (maxFileSize_ != null)
      URelaxer.setAttributePropertyByString(element, "maxFileSize", maxFileSize_);
    if (memFileSize_ != null)
      URelaxer.setAttributePropertyByString(element, "memFileSize", memFileSize_);
    if (multipartClass_ != null)
      URelaxer.setAttributePropertyByString(element, "multipartClass", multipartClass_);
    if (nocache_ != null)
      URelaxer.setAttributePropertyByString(element, "nocache", nocache_);
    if (pagePattern_ != null)
      URelaxer.setAttributePropertyByString(element, "pagePattern", pagePattern_);
    if (processorClass_ != null)
      URelaxer.setAttributePropertyByString(element, "processorClass", processorClass_);
    if (tempDir_ != null)
      URelaxer.setAttributePropertyByString(element, "tempDir", tempDir_);
    // Children are written in list order. A null entry in the list fails here.
    for (int i=0,size=setProperty_.size();i<size;i++) {
      final SscSetProperty value = (SscSetProperty)setProperty_.get(i);
      value.makeElement(element);
    }
    // The element is attached only after its attributes and children are built. When the parent is
    // a Document that already has a root element, the DOM rejects this append.
    parent.appendChild(element);
  }

  /**
   * <p>Set up properties.
   *
   * @param file File instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#setup(URL url)
   */
  public void setup(final File file) throws IOException,SAXException,ParserConfigurationException {
    // The file is turned into a URL and parsed through the URL overload.
    setup(file.toURL());
  }

  /**
   * <p>Set up properties.
   *
   * @param uri Uri instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   */
  public void setup(final String uri) throws IOException,SAXException,ParserConfigurationException {
    // The root element of the parsed document is taken as the controller. Its name is not checked.
    setup(UJAXP.getDocument(uri, 0));
  }

  /**
   * <p>Set up properties.
   *
   * @param url Url instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   */
  public void setup(final URL url) throws IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(url, 0));
  }

  /**
   * <p>Set up properties.
   *
   * @param in InputStream instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   */
  public void setup(final InputStream in) throws IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(in, 0));
  }

  /**
   * <p>Set up properties.
   *
   * @param is InputSource instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   */
  public void setup(final InputSource is) throws IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(is, 0));
  }

  /**
   * <p>Set up properties.
   *
   * @param reader Reader instance.
   * @exception java.io.IOException extends Exception.
   * @exception org.xml.sax.SAXException extends Exception.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   */
  public void setup(final Reader reader) throws IOException,SAXException,ParserConfigurationException {
    setup(UJAXP.getDocument(reader, 0));
  }

  /**
   * <p>Make document.</p>
   *
   * @return Document instance.
   * @exception javax.xml.parsers.ParserConfigurationException extends Exception.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#makeElement(Node parent)
   */
  public Document makeDocument() throws ParserConfigurationException {
    // The new document has the controller as its root element.
    final Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Getter of id.
   * @return id value.
   */
  public final String getId() {
    return id_;
  }

  /**
   * Setter of id.
   * @param id id value.
   */
  public final void setId(final String id) {
    id_ = id;
  }

  /**
   * Getter of bufferSize.
   * @return bufferSize value.
   */
  public final String getBufferSize() {
    return bufferSize_;
  }

  /**
   * Setter of bufferSize.
   * @param bufferSize bufferSize value.
   */
  public final void setBufferSize(final String bufferSize) {
    bufferSize_ = bufferSize;
  }

  /**
   * Getter of className.
   * @return className value.
   */
  public final String getClassName() {
    return className_;
  }

  /**
   * Setter of className.
   * @param className className value.
   */
  public final void setClassName(final String className) {
    className_ = className;
  }

  /**
   * Getter of contentType.
   * @return contentType value.
   */
  public final String getContentType() {
    return contentType_;
  }

  /**
   * Setter of contentType.
   * @param contentType contentType value.
   */
  public final void setContentType(final String contentType) {
    contentType_ = contentType;
  }

  /**
   * Getter of debug.
   * @return debug value.
   */
  public final String getDebug() {
    return debug_;
  }

  /**
   * Setter of debug.
   * @param debug debug value.
   */
  public final void setDebug(final String debug) {
    debug_ = debug;
  }

  /**
   * Getter of forwardPattern.
   * @return forwardPattern value.
   */
  public final String getForwardPattern() {
    return forwardPattern_;
  }

  /**
   * Setter of forwardPattern.
   * @param forwardPattern forwardPattern value.
   */
  public final void setForwardPattern(final String forwardPattern) {
    forwardPattern_ = forwardPattern;
  }

  /**
   * Getter of inputForward.
   * @return inputForward value.
   */
  public final String getInputForward() {
    return inputForward_;
  }

  /**
   * Setter of inputForward.
   * @param inputForward inputForward value.
   */
  public final void setInputForward(final String inputForward) {
    inputForward_ = inputForward;
  }

  /**
   * Getter of locale.
   * @return locale value.
   */
  public final String getLocale() {
    return locale_;
  }

  /**
   * Setter of locale.
   * @param locale locale value.
   */
  public final void setLocale(final String locale) {
    locale_ = locale;
  }

  /**
   * Getter of maxFileSize.
   * @return maxFileSize value.
   */
  public final String getMaxFileSize() {
    return maxFileSize_;
  }

  /**
   * Setter of maxFileSize.
   * @param maxFileSize maxFileSize value.
   */
  public final void setMaxFileSize(final String maxFileSize) {
    maxFileSize_ = maxFileSize;
  }

  /**
   * Getter of memFileSize.
   * @return memFileSize value.
   */
  public final String getMemFileSize() {
    return memFileSize_;
  }

  /**
   * Setter of memFileSize.
   * @param memFileSize memFileSize value.
   */
  public final void setMemFileSize(final String memFileSize) {
    memFileSize_ = memFileSize;
  }

  /**
   * Getter of multipartClass.
   * @return multipartClass value.
   */
  public final String getMultipartClass() {
    return multipartClass_;
  }

  /**
   * Setter of multipartClass.
   * @param multipartClass multipartClass value.
   */
  public final void setMultipartClass(final String multipartClass) {
    multipartClass_ = multipartClass;
  }

  /**
   * Getter of nocache.
   * @return nocache value.
   */
  public final String getNocache() {
    return nocache_;
  }

  /**
   * Setter of nocache.
   * @param nocache nocache value.
   */
  public final void setNocache(final String nocache) {
    nocache_ = nocache;
  }

  /**
   * Getter of pagePattern.
   * @return pagePattern value.
   */
  public final String getPagePattern() {
    return pagePattern_;
  }

  /**
   * Setter of pagePattern.
   * @param pagePattern pagePattern value.
   */
  public final void setPagePattern(final String pagePattern) {
    pagePattern_ = pagePattern;
  }

  /**
   * Getter of processorClass.
   * @return processorClass value.
   */
  public final String getProcessorClass() {
    return processorClass_;
  }

  /**
   * Setter of processorClass.
   * @param processorClass processorClass value.
   */
  public final void setProcessorClass(final String processorClass) {
    processorClass_ = processorClass;
  }

  /**
   * Getter of tempDir.
   * @return tempDir value.
   */
  public final String getTempDir() {
    return tempDir_;
  }

  /**
   * Setter of tempDir.
   * @param tempDir tempDir value.
   */
  public final void setTempDir(final String tempDir) {
    tempDir_ = tempDir;
  }

  /**
   * Getter of setProperty.
   * @return setProperty value.
   */
  public final SscSetProperty[] getSetProperty() {
    // Returns a new array on each call, so changing the array does not change the list. The
    // SscSetProperty objects in it are shared, not copied.
    final SscSetProperty[] array = new SscSetProperty[setProperty_.size()];
    return (SscSetProperty[])setProperty_.toArray(array);
  }

  /**
   * Setter of setProperty.
   * @param setProperty setProperty value.
   */
  public final void setSetProperty(final SscSetProperty[] setProperty) {
    // The list is cleared before the array is read, so a null array leaves the list empty and then
    // throws NullPointerException.
    setProperty_.clear();
    for (int i=0;i<setProperty.length;i++)
      addSetProperty(setProperty[i]);
  }

  /**
   * Setter of setProperty.
   * @param setProperty setProperty value.
   */
  public final void setSetProperty(final SscSetProperty setProperty) {
    // Replaces all children with this one. A null argument is stored as an entry.
    setProperty_.clear();
    addSetProperty(setProperty);
  }

  /**
   * Add setProperty.
   * @param setProperty setProperty value.
   */
  public final void addSetProperty(final SscSetProperty setProperty) {
    // No duplicate check is made; adding the same instance twice writes it twice.
    setProperty_.add(setProperty);
  }

  /**
   * Add setProperty.
   * @param setProperty setProperty value.
   */
  public final void addSetProperty(final SscSetProperty[] setProperty) {
    for (int i=0;i<setProperty.length;i++)
      addSetProperty(setProperty[i]);
  }

  /**
   * Get the size of the setProperty.
   * @return size of the property.
   */
  public final int sizeSetProperty() {
    return setProperty_.size();
  }

  /**
   * Get the setProperty in i.
   * @return setProperty value.
   */
  public final SscSetProperty getSetProperty(final int i) {
    return (SscSetProperty)setProperty_.get(i);
  }

  /**
   * Set the setProperty in i.
   * @param setProperty setProperty value.
   */
  public final void setSetProperty(final int i,final SscSetProperty setProperty) {
    // The index must be from 0 to size minus 1, or ArrayList throws IndexOutOfBoundsException.
    setProperty_.set(i, setProperty);
  }

  /**
   * Add the setProperty in i.
   * @param setProperty setProperty value.
   */
  public final void addSetProperty(final int i,final SscSetProperty setProperty) {
    // The index may equal the size, which appends. Entries at and after the index shift up by one.
    setProperty_.add(i, setProperty);
  }

  /**
   * Remove the setProperty in i.
   */
  public final void removeSetProperty(final int i) {
    // Entries after the index shift down by one.
    setProperty_.remove(i);
  }

  /**
   * Remove the setProperty.
   */
  public final void removeSetProperty(final SscSetProperty setProperty) {
    // Removes only the first entry equal to the argument. Nothing happens if no entry is equal.
    setProperty_.remove(setProperty);
  }

  /**
   * Clear the setProperty.
   */
  public final void clearSetProperty() {
    setProperty_.clear();
  }

  /**
   * <p>Make Text document.</p>
   *
   * @return String instance.
   */
  public String makeTextDocument() {
    final StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * <p>Make Text element.</p>
   *
   * @param buffer StringBuffer instance.
   */
  public void makeTextElement(final StringBuffer buffer) {
    // Always writes an explicit end tag, never a self-closing one. A fresh instance with no
    // attributes and no children gives "<controller></controller>".
    buffer.append("<controller");
    // Attribute
    if (id_ != null) {
      buffer.append(" id=\"");
      // Each value is escaped for a double-quoted attribute, which is why the quotes around it are
      // written as literals.
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (bufferSize_ != null) {
      buffer.append(" bufferSize=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getBufferSize())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (className_ != null) {
      buffer.append(" className=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (contentType_ != null) {
      buffer.append(" contentType=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getContentType())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (debug_ != null) {
      buffer.append(" debug=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDebug())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (forwardPattern_ != null) {
      buffer.append(" forwardPattern=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getForwardPattern())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (inputForward_ != null) {
      buffer.append(" inputForward=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getInputForward())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (locale_ != null) {
      buffer.append(" locale=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (maxFileSize_ != null) {
      buffer.append(" maxFileSize=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMaxFileSize())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (memFileSize_ != null) {
      buffer.append(" memFileSize=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMemFileSize())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (multipartClass_ != null) {
      buffer.append(" multipartClass=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getMultipartClass())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (nocache_ != null) {
      buffer.append(" nocache=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNocache())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (pagePattern_ != null) {
      buffer.append(" pagePattern=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getPagePattern())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (processorClass_ != null) {
      buffer.append(" processorClass=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getProcessorClass())));   // Attribute(String)
      buffer.append("\"");
    }
    // Attribute
    if (tempDir_ != null) {
      buffer.append(" tempDir=\"");
      buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getTempDir())));   // Attribute(String)
      buffer.append("\"");
    }
    buffer.append(">");
    // Children go after the start tag is closed and before the end tag, in list order, into the
    // same buffer.
    for (int i=0,size=setProperty_.size();i<size;i++) {
      final SscSetProperty value = (SscSetProperty)setProperty_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</controller>");
  }

  /**
   * <p>Make Text element.</p>
   *
   * @param buffer Writer instance.
   * @exception java.io.IOException extends Exception.
   */
  public void makeTextElement(final Writer buffer) throws IOException {
    // Same output as the StringBuffer overload. An IOException from the writer stops the output
    // part way, leaving a partial element already written.
    buffer.write("<controller");
    // Attribute
    if (id_ != null) {
      buffer.write(" id=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.write("\"");
    }
    // Attribute
    if (bufferSize_ != null) {
      buffer.write(" bufferSize=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getBufferSize())));
      buffer.write("\"");
    }
    // Attribute
    if (className_ != null) {
      buffer.write(" className=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
      buffer.write("\"");
    }
    // Attribute
    if (contentType_ != null) {
      buffer.write(" contentType=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getContentType())));
      buffer.write("\"");
    }
    // Attribute
    if (debug_ != null) {
      buffer.write(" debug=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDebug())));
      buffer.write("\"");
    }
    // Attribute
    if (forwardPattern_ != null) {
      buffer.write(" forwardPattern=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getForwardPattern())));
      buffer.write("\"");
    }
    // Attribute
    if (inputForward_ != null) {
      buffer.write(" inputForward=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getInputForward())));
      buffer.write("\"");
    }
    // Attribute
    if (locale_ != null) {
      buffer.write(" locale=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
      buffer.write("\"");
    }
    // Attribute
    if (maxFileSize_ != null) {
      buffer.write(" maxFileSize=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMaxFileSize())));
      buffer.write("\"");
    }
    // Attribute
    if (memFileSize_ != null) {
      buffer.write(" memFileSize=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMemFileSize())));
      buffer.write("\"");
    }
    // Attribute
    if (multipartClass_ != null) {
      buffer.write(" multipartClass=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getMultipartClass())));
      buffer.write("\"");
    }
    // Attribute
    if (nocache_ != null) {
      buffer.write(" nocache=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNocache())));
      buffer.write("\"");
    }
    // Attribute
    if (pagePattern_ != null) {
      buffer.write(" pagePattern=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getPagePattern())));
      buffer.write("\"");
    }
    // Attribute
    if (processorClass_ != null) {
      buffer.write(" processorClass=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getProcessorClass())));
      buffer.write("\"");
    }
    // Attribute
    if (tempDir_ != null) {
      buffer.write(" tempDir=\"");
      buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getTempDir())));
      buffer.write("\"");
    }
    buffer.write(">");
    for (int i=0,size=setProperty_.size();i<size;i++) {
      final SscSetProperty value = (SscSetProperty)setProperty_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</controller>");
  }

  /**
   * <p>Make Text element.</p>
   *
   * @param buffer PrintWriter instance.
   */
  public void makeTextElement(final PrintWriter buffer) {
    // Same output as the StringBuffer overload. PrintWriter does not throw on write errors, so the
    // caller must check checkError.
    buffer.print("<controller");
    // Attribute
    if (id_ != null) {
      buffer.print(" id=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
      buffer.print("\"");
    }
    // Attribute
    if (bufferSize_ != null) {
      buffer.print(" bufferSize=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getBufferSize())));
      buffer.print("\"");
    }
    // Attribute
    if (className_ != null) {
      buffer.print(" className=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getClassName())));
      buffer.print("\"");
    }
    // Attribute
    if (contentType_ != null) {
      buffer.print(" contentType=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getContentType())));
      buffer.print("\"");
    }
    // Attribute
    if (debug_ != null) {
      buffer.print(" debug=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDebug())));
      buffer.print("\"");
    }
    // Attribute
    if (forwardPattern_ != null) {
      buffer.print(" forwardPattern=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getForwardPattern())));
      buffer.print("\"");
    }
    // Attribute
    if (inputForward_ != null) {
      buffer.print(" inputForward=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getInputForward())));
      buffer.print("\"");
    }
    // Attribute
    if (locale_ != null) {
      buffer.print(" locale=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLocale())));
      buffer.print("\"");
    }
    // Attribute
    if (maxFileSize_ != null) {
      buffer.print(" maxFileSize=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMaxFileSize())));
      buffer.print("\"");
    }
    // Attribute
    if (memFileSize_ != null) {
      buffer.print(" memFileSize=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMemFileSize())));
      buffer.print("\"");
    }
    // Attribute
    if (multipartClass_ != null) {
      buffer.print(" multipartClass=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getMultipartClass())));
      buffer.print("\"");
    }
    // Attribute
    if (nocache_ != null) {
      buffer.print(" nocache=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNocache())));
      buffer.print("\"");
    }
    // Attribute
    if (pagePattern_ != null) {
      buffer.print(" pagePattern=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getPagePattern())));
      buffer.print("\"");
    }
    // Attribute
    if (processorClass_ != null) {
      buffer.print(" processorClass=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getProcessorClass())));
      buffer.print("\"");
    }
    // Attribute
    if (tempDir_ != null) {
      buffer.print(" tempDir=\"");
      buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getTempDir())));
      buffer.print("\"");
    }
    buffer.print(">");
    for (int i=0,size=setProperty_.size();i<size;i++) {
      final SscSetProperty value = (SscSetProperty)setProperty_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</controller>");
  }

  /**
   * <p>Make attribute.</p>
   *
   * @param buffer StringBuffer instance.
   */
  public void makeTextAttribute(final StringBuffer buffer) {
  }

  /**
   * <p>Make attribute.</p>
   *
   * @param buffer Writer instance.
   * @exception java.io.IOException extends Exception.
   */
  public void makeTextAttribute(final Writer buffer) throws IOException {
  }

  /**
   * <p>Make attribute.</p>
   *
   * @param buffer PrintWriter instance.
   */
  public void makeTextAttribute(final PrintWriter buffer) {
  }

  /**
   * Getter of id.
   * @return id value.
   */
  public String getIdAsString() {
    return URelaxer.getString(getId());   // Attribute(String)
  }

  /**
   * Getter of bufferSize.
   * @return bufferSize value.
   */
  public String getBufferSizeAsString() {
    return URelaxer.getString(getBufferSize());   // Attribute(String)
  }

  /**
   * Getter of className.
   * @return className value.
   */
  public String getClassNameAsString() {
    return URelaxer.getString(getClassName());   // Attribute(String)
  }

  /**
   * Getter of contentType.
   * @return contentType value.
   */
  public String getContentTypeAsString() {
    return URelaxer.getString(getContentType());   // Attribute(String)
  }

  /**
   * Getter of debug.
   * @return debug value.
   */
  public String getDebugAsString() {
    return URelaxer.getString(getDebug());   // Attribute(String)
  }

  /**
   * Getter of forwardPattern.
   * @return forwardPattern value.
   */
  public String getForwardPatternAsString() {
    return URelaxer.getString(getForwardPattern());   // Attribute(String)
  }

  /**
   * Getter of inputForward.
   * @return inputForward value.
   */
  public String getInputForwardAsString() {
    return URelaxer.getString(getInputForward());   // Attribute(String)
  }

  /**
   * Getter of locale.
   * @return locale value.
   */
  public String getLocaleAsString() {
    return URelaxer.getString(getLocale());   // Attribute(String)
  }

  /**
   * Getter of maxFileSize.
   * @return maxFileSize value.
   */
  public String getMaxFileSizeAsString() {
    return URelaxer.getString(getMaxFileSize());   // Attribute(String)
  }

  /**
   * Getter of memFileSize.
   * @return memFileSize value.
   */
  public String getMemFileSizeAsString() {
    return URelaxer.getString(getMemFileSize());   // Attribute(String)
  }

  /**
   * Getter of multipartClass.
   * @return multipartClass value.
   */
  public String getMultipartClassAsString() {
    return URelaxer.getString(getMultipartClass());   // Attribute(String)
  }

  /**
   * Getter of nocache.
   * @return nocache value.
   */
  public String getNocacheAsString() {
    return URelaxer.getString(getNocache());   // Attribute(String)
  }

  /**
   * Getter of pagePattern.
   * @return pagePattern value.
   */
  public String getPagePatternAsString() {
    return URelaxer.getString(getPagePattern());   // Attribute(String)
  }

  /**
   * Getter of processorClass.
   * @return processorClass value.
   */
  public String getProcessorClassAsString() {
    return URelaxer.getString(getProcessorClass());   // Attribute(String)
  }

  /**
   * Getter of tempDir.
   * @return tempDir value.
   */
  public String getTempDirAsString() {
    return URelaxer.getString(getTempDir());   // Attribute(String)
  }

  /**
   * Setter of id with String.
   * @param string id value.
   */
  public void setIdByString(final String string) {
    setId(string);   // Attribute(String)
  }

  /**
   * Setter of bufferSize with String.
   * @param string bufferSize value.
   */
  public void setBufferSizeByString(final String string) {
    setBufferSize(string);   // Attribute(String)
  }

  /**
   * Setter of className with String.
   * @param string className value.
   */
  public void setClassNameByString(final String string) {
    setClassName(string);   // Attribute(String)
  }

  /**
   * Setter of contentType with String.
   * @param string contentType value.
   */
  public void setContentTypeByString(final String string) {
    setContentType(string);   // Attribute(String)
  }

  /**
   * Setter of debug with String.
   * @param string debug value.
   */
  public void setDebugByString(final String string) {
    setDebug(string);   // Attribute(String)
  }

  /**
   * Setter of forwardPattern with String.
   * @param string forwardPattern value.
   */
  public void setForwardPatternByString(final String string) {
    setForwardPattern(string);   // Attribute(String)
  }

  /**
   * Setter of inputForward with String.
   * @param string inputForward value.
   */
  public void setInputForwardByString(final String string) {
    setInputForward(string);   // Attribute(String)
  }

  /**
   * Setter of locale with String.
   * @param string locale value.
   */
  public void setLocaleByString(final String string) {
    setLocale(string);   // Attribute(String)
  }

  /**
   * Setter of maxFileSize with String.
   * @param string maxFileSize value.
   */
  public void setMaxFileSizeByString(final String string) {
    setMaxFileSize(string);   // Attribute(String)
  }

  /**
   * Setter of memFileSize with String.
   * @param string memFileSize value.
   */
  public void setMemFileSizeByString(final String string) {
    setMemFileSize(string);   // Attribute(String)
  }

  /**
   * Setter of multipartClass with String.
   * @param string multipartClass value.
   */
  public void setMultipartClassByString(final String string) {
    setMultipartClass(string);   // Attribute(String)
  }

  /**
   * Setter of nocache with String.
   * @param string nocache value.
   */
  public void setNocacheByString(final String string) {
    setNocache(string);   // Attribute(String)
  }

  /**
   * Setter of pagePattern with String.
   * @param string pagePattern value.
   */
  public void setPagePatternByString(final String string) {
    setPagePattern(string);   // Attribute(String)
  }

  /**
   * Setter of processorClass with String.
   * @param string processorClass value.
   */
  public void setProcessorClassByString(final String string) {
    setProcessorClass(string);   // Attribute(String)
  }

  /**
   * Setter of tempDir with String.
   * @param string tempDir value.
   */
  public void setTempDirByString(final String string) {
    setTempDir(string);   // Attribute(String)
  }

  /**
   * toString method: use the make TextDocument method.
   * @return String instance.
   * @see org.qualeza.vocabulary.struts_1_1.struts_config_1_1.SscController#makeTextDocument()
   */
  public String toString() {
    // Falls back to the default Object form if building the text throws, for example on a null
    // set-property entry.
    try {
      return makeTextDocument();
    } catch (Exception e) {
      return super.toString();
    }
  }

  /**
   * Is the element a controller element whose children are all set-property elements?
   * @param element Element instance.
   * @return matched value.
   */
  public static boolean isMatch(final Element element) {
    // Only the element name and its children are checked. Attribute values, including
    // inputForward, locale and nocache, are not compared with the constants.
    if (!URelaxer.isTargetElement(element,"controller"))
      return false;
    final RStack target = new RStack(element);
    boolean $match$ = false;
    // consume every leading set-property child
    while (SscSetProperty.isMatchHungry(target)) {
      $match$ |= true;
    }
    // Matches only if nothing is left after the leading run of set-property children. A controller
    // with zero children also matches.
    if (!target.isEmptyElement())
      return false;
    return true;
  }

  /**
   * Is the next-top element match with?
   * @param stack RStack instance.
   * @return matched value.
   */
  public static boolean isMatch(final RStack stack) {
    // Peeks without consuming, so the stack is unchanged whatever the result. An empty stack gives
    // false.
    final Element element = stack.peekElement();
    if (element == null)
      return false;
    return isMatch(element);
  }

  /**
   * Is the element match with and proceed?
   * @param stack RStack instance.
   * @return matched value.
   */
  public static boolean isMatchHungry(final RStack stack) {
    final Element element = stack.peekElement();
    if (element == null)
      return false;
    if (isMatch(element)) {
      // The stack advances only on a match. On a miss it is left as it was, so the caller can try
      // another pattern at the same place.
      stack.popElement();
      return true;
    }
    return false;
  }
}
