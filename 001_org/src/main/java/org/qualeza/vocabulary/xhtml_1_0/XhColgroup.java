package org.qualeza.vocabulary.xhtml_1_0;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.URL;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * XhColgroup
 * <dl>
 * <dt><em>Namespace URI:</em></dt>
 * <dd><tt>http://www.w3.org/1999/xhtml</tt></dd>
 * <dt><em>Name:</em></dt>
 * <dd><tt>colgroup</tt></dd>
 * </dl>
 *
 */
public class XhColgroup
  implements
    java.io.Serializable,
    java.lang.Cloneable,
    IRNSContainer,
    IRVisitable,
    IRNode,
    IXhTableChoice1
{
  /**
   * Constant value "ltr"
   */
  public static final String DIR_LTR = "ltr";

  /**
   * Constant value "rtl"
   */
  public static final String DIR_RTL = "rtl";

  /**
   * Constant value "left"
   */
  public static final String ALIGN_LEFT = "left";

  /**
   * Constant value "center"
   */
  public static final String ALIGN_CENTER = "center";

  /**
   * Constant value "right"
   */
  public static final String ALIGN_RIGHT = "right";

  /**
   * Constant value "justify"
   */
  public static final String ALIGN_JUSTIFY = "justify";

  /**
   * Constant value "char"
   */
  public static final String ALIGN_CHAR = "char";

  /**
   * Constant value "top"
   */
  public static final String VALIGN_TOP = "top";

  /**
   * Constant value "middle"
   */
  public static final String VALIGN_MIDDLE = "middle";

  /**
   * Constant value "bottom"
   */
  public static final String VALIGN_BOTTOM = "bottom";

  /**
   * Constant value "baseline"
   */
  public static final String VALIGN_BASELINE = "baseline";

  /**
   * Namespace bookkeeping for this element: init records declarations from parsed input, and
   * makeElement and the makeTextElement methods read it back for prefixes and mappings.
   * rSetRNSContext can replace it.
   */
  private RNSContext rNSContext_ = new RNSContext(
      this, "http://www.w3.org/1999/xhtml");

  private String id_;

  /**
   * Null means the class attribute is unset, which differs from an empty list. sizeClassValue
   * reports -1 for null and 0 for empty, and output writes a class attribute for any non-null
   * list, even an empty one.
   */
  private List classValue_ = null;

  private String title_;

  private String style_;

  private java.util.Locale xmlLang_;

  private java.util.Locale lang_;

  private String dir_;

  private String onclick_;

  private String ondblclick_;

  private String onmousedown_;

  private String onmouseup_;

  private String onmouseover_;

  private String onmousemove_;

  private String onmouseout_;

  private String onkeypress_;

  private String onkeydown_;

  private String onkeyup_;

  private String span_;

  private String width_;

  private String align_;

  private String char_;

  private String charoff_;

  private String valign_;

  /**
   * Child col nodes in document order. Every constructor assigns this list before calling setup,
   * so it is never null once construction finishes.
   */
  private List col_;

  /**
   * Set by the container whose add or set method received this node. Walked upward by
   * rGetRContextResolved.
   */
  private IRNode parentRNode_;

  /**
   * When non-null, setId registers this node here under its id.
   */
  private RContext rContext_;

  /**
   * Constructs a <code>XhColgroup</code>.
   */
  public XhColgroup()
  {
    // The list must exist before any setup overload runs, because setup and init clear it and add
    // to it.
    col_ = new java.util.ArrayList();
  }

  /**
   * Constructs a <code>XhColgroup</code>
   */
  public XhColgroup(XhColgroup org)
  {
    col_ = new java.util.ArrayList();
    // Copies attributes and deep-clones the children of org into this new instance.
    setup(org);
  }

  /**
   * Gets an DOM <code>Element</code>, and parse namespaces in the DOM
   * <code>Element</code>.
   */
  public XhColgroup(RStack stack)
  {
    col_ = new java.util.ArrayList();
    // Takes the current element off the caller's stack, so the caller's stack advances past it.
    setup(stack);
  }

  /**
   * Gets an DOM <code>Document</code>, and parse namespaces in the DOM
   * <code>Document</code>.
   */
  public XhColgroup(Document doc)
  {
    col_ = new java.util.ArrayList();
    // Only the root element of the document is read.
    setup(doc.getDocumentElement());
  }

  /**
   * Gets an DOM <code>Element</code>, and parse namespaces in the DOM
   * <code>Element</code>.
   */
  public XhColgroup(Element element)
  {
    col_ = new java.util.ArrayList();
    setup(element);
  }

  /**
   * Gets a <code>File</code> which contains the representative content
   * of an instance in the XML format.
   */
  public XhColgroup(File file)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    col_ = new java.util.ArrayList();
    setup(file);
  }

  /**
   * Gets a <code>URI</code> which contains the representative content
   * of an instance in the XML format.
   */
  public XhColgroup(String uri)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    col_ = new java.util.ArrayList();
    setup(uri);
  }

  /**
   * Gets a <code>URL</code> which contains the representative content
   * of an instance in the XML format.
   */
  public XhColgroup(URL url)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    col_ = new java.util.ArrayList();
    setup(url);
  }

  /**
   * Gets a byte stream which contains the representative content
   * of an instance in the XML format.
   */
  public XhColgroup(InputStream in)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    col_ = new java.util.ArrayList();
    setup(in);
  }

  /**
   * Gets a byte stream which contains the representative content
   * of an instance in the XML format.
   */
  public XhColgroup(InputSource is)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    col_ = new java.util.ArrayList();
    setup(is);
  }

  /**
   * Gets a character stream which contains the representative content
   * of an instance in the XML format.
   */
  public XhColgroup(java.io.Reader reader)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    col_ = new java.util.ArrayList();
    setup(reader);
  }

  /**
   * Sets up an instance generated from a given instance.
   */
  public void setup(XhColgroup org)
  {
    // If this instance already has an rContext, setId also registers it under the copied id.
    setId(org.getId());
    // A null class on org is not copied, so this instance keeps its current class list, which is
    // null on a fresh instance.
    if (org.getClassValue() != null)
    {
      setClassValue(org.getClassValue());
    }
    setTitle(org.getTitle());
    setStyle(org.getStyle());
    setXmlLang(org.getXmlLang());
    setLang(org.getLang());
    setDir(org.getDir());
    setOnclick(org.getOnclick());
    setOndblclick(org.getOndblclick());
    setOnmousedown(org.getOnmousedown());
    setOnmouseup(org.getOnmouseup());
    setOnmouseover(org.getOnmouseover());
    setOnmousemove(org.getOnmousemove());
    setOnmouseout(org.getOnmouseout());
    setOnkeypress(org.getOnkeypress());
    setOnkeydown(org.getOnkeydown());
    setOnkeyup(org.getOnkeyup());
    setSpan(org.getSpan());
    setWidth(org.getWidth());
    setAlign(org.getAlign());
    setChar(org.getChar());
    setCharoff(org.getCharoff());
    setValign(org.getValign());
    {
      // Clearing first makes setup replace any existing children rather than append to them.
      col_.clear();
      for ( int i = 0, length = org.col_.size(); i < length ; i++ )
      {
        // Each child is cloned, so the copy owns its own XhCol nodes. addCol re-parents each clone
        // to this instance, and org's children are left unchanged.
        addCol((XhCol)org.getCol(i).clone());
      }
    }
  }

  /**
   * Gets an DOM <code>Document</code>, and parse namespaces in the DOM
   * <code>Document</code>.
   */
  public void setup(Document doc)
  {
    // Uses the root element only; anything outside it in the document is ignored.
    setup(doc.getDocumentElement());
  }

  /**
   * Gets an DOM <code>Element</code>, and parse namespaces in the DOM
   * <code>Element</code>.
   */
  public void setup(Element element)
  {
    init(element);
  }

  /**
   * Gets an DOM <code>Element</code>, and parse namespaces in the DOM
   * <code>Element</code>.
   */
  public void setup(RStack stack)
  {
    // popElement consumes the element, unlike isMatch(RStack), which only peeks at it.
    init(stack.popElement());
  }

  /**
   * Fills every field from element. Each attribute field is overwritten whether or not the
   * attribute is present, and existing children are replaced by the col children found in element.
   */
  private void init(Element element)
  {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    // This stack runs over the children of element. The col loop below reads from it.
    RStack stack = new RStack(element);

    // Declarations are recorded before any attribute is read, so the namespace context reflects
    // the parsed element.
    rNSContext_.declareNamespace(element);
    id_ = URelaxer.getAttributePropertyAsString(element, "id");
    classValue_ = URelaxer.getAttributePropertyAsStringList(element, "class");
    title_ = URelaxer.getAttributePropertyAsString(element, "title");
    style_ = URelaxer.getAttributePropertyAsString(element, "style");
    // This is the lang attribute in the XML namespace (xml:lang), which is separate from the
    // unqualified lang read next.
    xmlLang_ = URelaxer2.getAttributePropertyAsLocale(element,
        "http://www.w3.org/XML/1998/namespace", "lang");
    lang_ = URelaxer.getAttributePropertyAsLocale(element, "lang");
    dir_ = URelaxer.getAttributePropertyAsString(element, "dir");
    onclick_ = URelaxer.getAttributePropertyAsString(element, "onclick");
    ondblclick_ = URelaxer.getAttributePropertyAsString(element, "ondblclick");
    onmousedown_ = URelaxer.getAttributePropertyAsString(element, "onmousedown");
    onmouseup_ = URelaxer.getAttributePropertyAsString(element, "onmouseup");
    onmouseover_ = URelaxer.getAttributePropertyAsString(element, "onmouseover");
    onmousemove_ = URelaxer.getAttributePropertyAsString(element, "onmousemove");
    onmouseout_ = URelaxer.getAttributePropertyAsString(element, "onmouseout");
    onkeypress_ = URelaxer.getAttributePropertyAsString(element, "onkeypress");
    onkeydown_ = URelaxer.getAttributePropertyAsString(element, "onkeydown");
    onkeyup_ = URelaxer.getAttributePropertyAsString(element, "onkeyup");
    span_ = URelaxer.getAttributePropertyAsString(element, "span");
    width_ = URelaxer.getAttributePropertyAsString(element, "width");
    align_ = URelaxer.getAttributePropertyAsString(element, "align");
    char_ = URelaxer.getAttributePropertyAsString(element, "char");
    charoff_ = URelaxer.getAttributePropertyAsString(element, "charoff");
    valign_ = URelaxer.getAttributePropertyAsString(element, "valign");
    {
      col_.clear();
      // The loop moves forward only because each created child consumes its element from the
      // stack. It stops at the first child that is not a col.
      while (XhCol.isMatch(stack))
      {
        addCol(factory.createXhCol(stack));
      }
    }
  }

  /**
   * Returns a deep copy of this instance.
   */
  public Object clone()
  {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    // The copy comes from the factory, which receives this instance as its source.
    return factory.createXhColgroup(this);
  }

  /**
   * Makes an DOM <code>Element</code> of this instance,
   * and appends it to a given <code>Node</code>.
   */
  public void makeElement(Node parent)
  {
    Document doc;

    // A DOM Document has no owner document (getOwnerDocument returns null for it), so it must be
    // used directly.
    if (parent instanceof Document)
    {
      doc = (Document)parent;
    }
    else
    {
      doc = parent.getOwnerDocument();
    }

    Element element = doc.createElementNS(
        "http://www.w3.org/1999/xhtml", "colgroup");
    // Namespace declarations go onto the element before the attributes. The xml:lang setter below
    // also receives the same context.
    rNSContext_.setupNamespace(element);
    // Every attribute is optional. A null field means no attribute is written.
    if (id_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "id", id_);
    }
    if (classValue_ != null)
    {
      URelaxer.setAttributePropertyByStringList(element, "class", classValue_);
    }
    if (title_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "title", title_);
    }
    if (style_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "style", style_);
    }
    if (xmlLang_ != null)
    {
      URelaxer2.setAttributePropertyByLocale(element,
        "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    }
    if (lang_ != null)
    {
      URelaxer.setAttributePropertyByLocale(element, "lang", lang_);
    }
    if (dir_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "dir", dir_);
    }
    if (onclick_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onclick", onclick_);
    }
    if (ondblclick_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "ondblclick", ondblclick_);
    }
    if (onmousedown_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onmousedown", onmousedown_);
    }
    if (onmouseup_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onmouseup", onmouseup_);
    }
    if (onmouseover_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onmouseover", onmouseover_);
    }
    if (onmousemove_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onmousemove", onmousemove_);
    }
    if (onmouseout_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onmouseout", onmouseout_);
    }
    if (onkeypress_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onkeypress", onkeypress_);
    }
    if (onkeydown_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onkeydown", onkeydown_);
    }
    if (onkeyup_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "onkeyup", onkeyup_);
    }
    if (span_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "span", span_);
    }
    if (width_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "width", width_);
    }
    if (align_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "align", align_);
    }
    if (char_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "char", char_);
    }
    if (charoff_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "charoff", charoff_);
    }
    if (valign_ != null)
    {
      URelaxer.setAttributePropertyByString(element, "valign", valign_);
    }
    // Children are built into element before element is attached to parent, so parent receives one
    // complete subtree.
    for ( int i = 0, length = col_.size(); i < length ; i++ )
    {
      XhCol value = (XhCol)col_.get(i);
      value.makeElement(element);
    }
    parent.appendChild(element);
  }

  /**
   * Gets a <code>File</code> which contains the representative content
   * of an instance in the XML format.
   */
  public void setup(File file)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    // A File is read by converting it to a URL and parsing that URL.
    setup(file.toURL());
  }

  /**
   * Gets a <code>URI</code> which contains the representative content
   * of an instance in the XML format.
   */
  public void setup(String uri)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(uri, 2));
  }

  /**
   * Gets a <code>URL</code> which contains the representative content
   * of an instance in the XML format.
   */
  public void setup(URL url)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(url, 2));
  }

  /**
   * Gets a byte stream which contains the representative content
   * of an instance in the XML format.
   */
  public void setup(InputStream in)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(in, 2));
  }

  /**
   * Gets a byte stream which contains the representative content
   * of an instance in the XML format.
   */
  public void setup(InputSource is)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(is, 2));
  }

  /**
   * Gets a character stream which contains the representative content
   * of an instance in the XML format.
   */
  public void setup(java.io.Reader reader)
    throws java.io.IOException,
      org.xml.sax.SAXException,
      javax.xml.parsers.ParserConfigurationException
  {
    setup(UJAXP.getDocument(reader, 2));
  }

  /**
   * Makes a document of this instance in the XML format.
   */
  public Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException
  {
    // A new empty document with this element as its root.
    Document doc = UJAXP.makeDocument();
    makeElement(doc);
    return doc;
  }

  /**
   * Returns the <code>RNSContext</code> of the element.
   */
  public final RNSContext rGetRNSContext()
  {
    return rNSContext_;
  }

  /**
   * Sets the <code>RNSContext</code> of the element.
   */
  public final void rSetRNSContext(RNSContext rNSContext)
  {
    // Replaces the context used for prefixes and namespace declarations in later output. Parsing
    // does not restore it.
    rNSContext_ = rNSContext;
  }

  /**
   * Returns the content of the attribute <tt>id</tt>.
   */
  public final String getId()
  {
    return id_;
  }

  /**
   * Sets the content of the attribute <tt>id</tt>.
   */
  public final void setId(String id)
  {
    // When an rContext is attached, the node is re-registered on every id change, including a
    // change to null.
    id_ = id;
    if (rContext_ != null)
    {
      rContext_.setIRNode(id, this);
    }
  }

  /**
   * Returns the content of the attribute <tt>class</tt>.
   */
  public final String[] getClassValue()
  {
    if (classValue_ == null) {return null;}

    // The returned array is a new copy. Changing it does not change this instance, and the result
    // is null only when class is unset.
    String[] array = new String[classValue_.size()];
    return (String[])classValue_.toArray(array);
  }

  /**
   * Sets the content of the attribute <tt>class</tt>.
   */
  public final void setClassValue(String[] classValue)
  {
    // Creates the list if class is unset, so after this call class is always set, even when the
    // array is empty.
    if (classValue_ == null) {classValue_ = new java.util.ArrayList();}

    classValue_.clear();
    for ( int i = 0, length = classValue.length; i < length ; i++ )
    {
      addClassValue(classValue[i]);
    }
  }

  /**
   * Sets the content of the attribute <tt>class</tt>.
   */
  public final void setClassValue(String classValue)
  {
    // Replaces the whole class list with the single value given.
    if (classValue_ == null) {classValue_ = new java.util.ArrayList();}

    classValue_.clear();
    addClassValue(classValue);
  }

  /**
   * Adds the content of the attribute <tt>class</tt>.
   */
  public final void addClassValue(String classValue)
  {
    if (classValue_ == null) {classValue_ = new java.util.ArrayList();}

    classValue_.add(classValue);
  }

  /**
   * Adds the content of the attribute <tt>class</tt>.
   */
  public final void addClassValue(String[] classValue)
  {
    // Appends to the existing list and does not replace it.
    for ( int i = 0, length = classValue.length; i < length ; i++ )
    {
      addClassValue(classValue[i]);
    }
  }

  /**
   * Returns the size of the attribute <tt>class</tt>.
   * Returns -1 if the attribute has not been set.
   */
  public final int sizeClassValue()
  {
    // -1 means unset, and 0 means set but empty.
    if (classValue_ == null) {return -1;}

    return classValue_.size();
  }

  /**
   * Returns an element of the attribute <tt>class</tt>.
   */
  public final String getClassValue(int index)
  {
    return (String)classValue_.get(index);
  }

  /**
   * Sets an element of the attribute <tt>class</tt>.
   */
  public final void setClassValue(int index, String classValue)
  {
    if (classValue_ == null) {classValue_ = new java.util.ArrayList();}

    classValue_.set(index, classValue);
  }

  /**
   * Adds an element of the attribute <tt>class</tt>.
   */
  public final void addClassValue(int index, String classValue)
  {
    if (classValue_ == null) {classValue_ = new java.util.ArrayList();}

    classValue_.add(index, classValue);
  }

  /**
   * Removes an element of the attribute <tt>class</tt>.
   */
  public final void removeClassValue(int index)
  {
    // On an unset class this creates an empty list first. Class then becomes set, and
    // sizeClassValue returns 0 instead of -1.
    if (classValue_ == null) {classValue_ = new java.util.ArrayList();}

    classValue_.remove(index);
  }

  /**
   * Removes an element of the attribute <tt>class</tt>.
   */
  public final void removeClassValue(String classValue)
  {
    // Same as above: an unset class becomes set and empty. List.remove drops only the first
    // occurrence of an equal value.
    if (classValue_ == null) {classValue_ = new java.util.ArrayList();}

    classValue_.remove(classValue);
  }

  /**
   * Clears the content of the attribute <tt>class</tt>.
   */
  public final void clearClassValue()
  {
    // An unset class stays unset, while a set class stays set but becomes empty.
    if (classValue_ == null) {return;}

    classValue_.clear();
  }

  /**
   * Returns the content of the attribute <tt>title</tt>.
   */
  public final String getTitle()
  {
    return title_;
  }

  /**
   * Sets the content of the attribute <tt>title</tt>.
   */
  public final void setTitle(String title)
  {
    title_ = title;
  }

  /**
   * Returns the content of the attribute <tt>style</tt>.
   */
  public final String getStyle()
  {
    return style_;
  }

  /**
   * Sets the content of the attribute <tt>style</tt>.
   */
  public final void setStyle(String style)
  {
    style_ = style;
  }

  /**
   * Returns the content of the attribute <tt>xml:lang</tt>.
   */
  public final java.util.Locale getXmlLang()
  {
    return xmlLang_;
  }

  /**
   * Sets the content of the attribute <tt>xml:lang</tt>.
   */
  public final void setXmlLang(java.util.Locale xmlLang)
  {
    xmlLang_ = xmlLang;
  }

  /**
   * Returns the content of the attribute <tt>lang</tt>.
   */
  public final java.util.Locale getLang()
  {
    return lang_;
  }

  /**
   * Sets the content of the attribute <tt>lang</tt>.
   */
  public final void setLang(java.util.Locale lang)
  {
    lang_ = lang;
  }

  /**
   * Returns the content of the attribute <tt>dir</tt>.
   */
  public final String getDir()
  {
    return dir_;
  }

  /**
   * Sets the content of the attribute <tt>dir</tt>.
   */
  public final void setDir(String dir)
  {
    dir_ = dir;
  }

  /**
   * Returns the content of the attribute <tt>onclick</tt>.
   */
  public final String getOnclick()
  {
    return onclick_;
  }

  /**
   * Sets the content of the attribute <tt>onclick</tt>.
   */
  public final void setOnclick(String onclick)
  {
    onclick_ = onclick;
  }

  /**
   * Returns the content of the attribute <tt>ondblclick</tt>.
   */
  public final String getOndblclick()
  {
    return ondblclick_;
  }

  /**
   * Sets the content of the attribute <tt>ondblclick</tt>.
   */
  public final void setOndblclick(String ondblclick)
  {
    ondblclick_ = ondblclick;
  }

  /**
   * Returns the content of the attribute <tt>onmousedown</tt>.
   */
  public final String getOnmousedown()
  {
    return onmousedown_;
  }

  /**
   * Sets the content of the attribute <tt>onmousedown</tt>.
   */
  public final void setOnmousedown(String onmousedown)
  {
    onmousedown_ = onmousedown;
  }

  /**
   * Returns the content of the attribute <tt>onmouseup</tt>.
   */
  public final String getOnmouseup()
  {
    return onmouseup_;
  }

  /**
   * Sets the content of the attribute <tt>onmouseup</tt>.
   */
  public final void setOnmouseup(String onmouseup)
  {
    onmouseup_ = onmouseup;
  }

  /**
   * Returns the content of the attribute <tt>onmouseover</tt>.
   */
  public final String getOnmouseover()
  {
    return onmouseover_;
  }

  /**
   * Sets the content of the attribute <tt>onmouseover</tt>.
   */
  public final void setOnmouseover(String onmouseover)
  {
    onmouseover_ = onmouseover;
  }

  /**
   * Returns the content of the attribute <tt>onmousemove</tt>.
   */
  public final String getOnmousemove()
  {
    return onmousemove_;
  }

  /**
   * Sets the content of the attribute <tt>onmousemove</tt>.
   */
  public final void setOnmousemove(String onmousemove)
  {
    onmousemove_ = onmousemove;
  }

  /**
   * Returns the content of the attribute <tt>onmouseout</tt>.
   */
  public final String getOnmouseout()
  {
    return onmouseout_;
  }

  /**
   * Sets the content of the attribute <tt>onmouseout</tt>.
   */
  public final void setOnmouseout(String onmouseout)
  {
    onmouseout_ = onmouseout;
  }

  /**
   * Returns the content of the attribute <tt>onkeypress</tt>.
   */
  public final String getOnkeypress()
  {
    return onkeypress_;
  }

  /**
   * Sets the content of the attribute <tt>onkeypress</tt>.
   */
  public final void setOnkeypress(String onkeypress)
  {
    onkeypress_ = onkeypress;
  }

  /**
   * Returns the content of the attribute <tt>onkeydown</tt>.
   */
  public final String getOnkeydown()
  {
    return onkeydown_;
  }

  /**
   * Sets the content of the attribute <tt>onkeydown</tt>.
   */
  public final void setOnkeydown(String onkeydown)
  {
    onkeydown_ = onkeydown;
  }

  /**
   * Returns the content of the attribute <tt>onkeyup</tt>.
   */
  public final String getOnkeyup()
  {
    return onkeyup_;
  }

  /**
   * Sets the content of the attribute <tt>onkeyup</tt>.
   */
  public final void setOnkeyup(String onkeyup)
  {
    onkeyup_ = onkeyup;
  }

  /**
   * Returns the content of the attribute <tt>span</tt>.
   */
  public final String getSpan()
  {
    return span_;
  }

  /**
   * Sets the content of the attribute <tt>span</tt>.
   */
  public final void setSpan(String span)
  {
    span_ = span;
  }

  /**
   * Returns the content of the attribute <tt>width</tt>.
   */
  public final String getWidth()
  {
    return width_;
  }

  /**
   * Sets the content of the attribute <tt>width</tt>.
   */
  public final void setWidth(String width)
  {
    width_ = width;
  }

  /**
   * Returns the content of the attribute <tt>align</tt>.
   */
  public final String getAlign()
  {
    return align_;
  }

  /**
   * Sets the content of the attribute <tt>align</tt>.
   */
  public final void setAlign(String align)
  {
    align_ = align;
  }

  /**
   * Returns the content of the attribute <tt>char</tt>.
   */
  public final String getChar()
  {
    return char_;
  }

  /**
   * Sets the content of the attribute <tt>char</tt>.
   */
  public final void setChar(String charValue)
  {
    char_ = charValue;
  }

  /**
   * Returns the content of the attribute <tt>charoff</tt>.
   */
  public final String getCharoff()
  {
    return charoff_;
  }

  /**
   * Sets the content of the attribute <tt>charoff</tt>.
   */
  public final void setCharoff(String charoff)
  {
    charoff_ = charoff;
  }

  /**
   * Returns the content of the attribute <tt>valign</tt>.
   */
  public final String getValign()
  {
    return valign_;
  }

  /**
   * Sets the content of the attribute <tt>valign</tt>.
   */
  public final void setValign(String valign)
  {
    valign_ = valign;
  }

  /**
   * Returns the content-model of an element as an array.
   */
  public final XhCol[] getCol()
  {
    // Returns a new array, so changing it does not change the children held here.
    XhCol[] array = new XhCol[col_.size()];
    return (XhCol[])col_.toArray(array);
  }

  /**
   * Sets the content-model of an element from an array.
   */
  public final void setCol(XhCol[] col)
  {
    // Entries must be non-null, because the re-parenting loops below dereference each one.
    col_.clear();
    for ( int i = 0, length = col.length; i < length ; i++ )
    {
      addCol(col[i]);
    }
    for ( int i = 0, length = col.length; i < length ; i++ )
    {
      col[i].rSetParentRNode(this);
    }
    for ( int i = 0, length = col.length; i < length ; i++ )
    {
      col[i].rSetRContext(rGetRContext());
    }
  }

  /**
   * Sets a content-model from an element.
   */
  public final void setCol(XhCol col)
  {
    // A null argument leaves a single null entry in the list.
    col_.clear();
    addCol(col);
    if (col != null)
    {
      col.rSetParentRNode(this);
    }
    if (col != null)
    {
      col.rSetRContext(rGetRContext());
    }
  }

  /**
   * Add an element in the content-model to an array,
   */
  public final void addCol(XhCol col)
  {
    // The new child takes this node as its parent and takes this node's current rContext.
    col_.add(col);
    if (col != null)
    {
      col.rSetParentRNode(this);
    }
    if (col != null)
    {
      col.rSetRContext(rGetRContext());
    }
  }

  /**
   * Add an array in the content-model to an array.
   */
  public final void addCol(XhCol[] col)
  {
    // Entries must be non-null, for the same reason as in setCol(XhCol[]).
    for ( int i = 0, length = col.length; i < length ; i++ )
    {
      addCol(col[i]);
    }
    for ( int i = 0, length = col.length; i < length ; i++ )
    {
      col[i].rSetParentRNode(this);
    }
    for ( int i = 0, length = col.length; i < length ; i++ )
    {
      col[i].rSetRContext(rGetRContext());
    }
  }

  /**
   * Returns the size of the content-model of element.
   */
  public final int sizeCol()
  {
    return col_.size();
  }

  /**
   * Returns an element in the content-model of an element.
   */
  public final XhCol getCol(int index)
  {
    return (XhCol)col_.get(index);
  }

  /**
   * Sets an element in the content-model of an element.
   */
  public final void setCol(int index, XhCol col)
  {
    // Only the parent link is updated here. The child's rContext is left as it was.
    col_.set(index, col);
    if (col != null)
    {
      col.rSetParentRNode(this);
    }
  }

  /**
   * Adds an element in the content-model of an element.
   */
  public final void addCol(int index, XhCol col)
  {
    // Only the parent link is updated here. The child's rContext is left as it was.
    col_.add(index, col);
    if (col != null)
    {
      col.rSetParentRNode(this);
    }
  }

  /**
   * Removes an element in the content-model of an element.
   */
  public final void removeCol(int index)
  {
    // The removed child keeps its parent and rContext links.
    col_.remove(index);
  }

  /**
   * Removes an element in the content-model of an element.
   */
  public final void removeCol(XhCol col)
  {
    col_.remove(col);
  }

  /**
   * Clears elements in the content-model of an element.
   */
  public final void clearCol()
  {
    // Cleared children keep their parent and rContext links.
    col_.clear();
  }

  /**
   * Makes a document of this instance in the XML format.
   */
  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement(buffer);
    return new String(buffer);
  }

  /**
   * Appends the text of this instance in the XML format to a given
   * <code>StringBuffer</code>.
   */
  public void makeTextElement(StringBuffer buffer)
  {
    // The prefix is looked up once and used for both the start tag and the end tag, so the two
    // names always match.
    String prefix = rNSContext_.getPrefixByUri(
        "http://www.w3.org/1999/xhtml");

    buffer.append("<");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    // Namespace declarations come straight after the element name and before any ordinary
    // attribute.
    rNSContext_.makeNSMappings(buffer);
    // Attributes are written in field order, and only when non-null. The other two makeTextElement
    // overloads must keep the same order and text so that all three produce identical output.
    if (id_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getId())));
      buffer.append("\"");
    }
    // An empty but non-null class list still produces a class attribute.
    if (classValue_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getClassValue())));
      buffer.append("\"");
    }
    if (title_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getTitle())));
      buffer.append("\"");
    }
    if (style_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getStyle())));
      buffer.append("\"");
    }
    // The attribute name is qualified through the XML namespace, giving xml:lang rather than the
    // plain lang attribute below.
    if (xmlLang_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.append("=\"");
      // Locale values go through getString only; the string attributes also pass through
      // escapeAttrQuot.
      buffer.append(URelaxer.getString(getXmlLang()));
      buffer.append("\"");
    }
    if (lang_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.getString(getLang()));
      buffer.append("\"");
    }
    if (dir_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getDir())));
      buffer.append("\"");
    }
    if (onclick_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnclick())));
      buffer.append("\"");
    }
    if (ondblclick_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOndblclick())));
      buffer.append("\"");
    }
    if (onmousedown_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousedown())));
      buffer.append("\"");
    }
    if (onmouseup_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseup())));
      buffer.append("\"");
    }
    if (onmouseover_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseover())));
      buffer.append("\"");
    }
    if (onmousemove_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousemove())));
      buffer.append("\"");
    }
    if (onmouseout_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseout())));
      buffer.append("\"");
    }
    if (onkeypress_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeypress())));
      buffer.append("\"");
    }
    if (onkeydown_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeydown())));
      buffer.append("\"");
    }
    if (onkeyup_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeyup())));
      buffer.append("\"");
    }
    if (span_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "span", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getSpan())));
      buffer.append("\"");
    }
    if (width_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "width", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getWidth())));
      buffer.append("\"");
    }
    if (align_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "align", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getAlign())));
      buffer.append("\"");
    }
    if (char_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "char", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getChar())));
      buffer.append("\"");
    }
    if (charoff_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "charoff", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getCharoff())));
      buffer.append("\"");
    }
    if (valign_ != null)
    {
      buffer.append(" ");
      rNSContext_.makeQName("", "valign", buffer);
      buffer.append("=\"");
      buffer.append(URelaxer.escapeAttrQuot(
          URelaxer.getString(getValign())));
      buffer.append("\"");
    }
    // The start tag is always closed with a separate end tag, even when there are no children.
    buffer.append(">");
    for ( int i = 0, length = col_.size(); i < length ; i++ )
    {
      XhCol value = (XhCol)col_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.append("</");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    buffer.append(">");
  }

  /**
   * Appends the text of this instance in the XML format to a given
   * <code>Writer</code>.
   */
  public void makeTextElement(Writer buffer)
    throws java.io.IOException
  {
    // Same output as the StringBuffer overload. Any IOException from the writer propagates to the
    // caller.
    String prefix = rNSContext_.getPrefixByUri(
        "http://www.w3.org/1999/xhtml");

    buffer.write("<");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getId())));
      buffer.write("\"");
    }
    if (classValue_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getClassValue())));
      buffer.write("\"");
    }
    if (title_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getTitle())));
      buffer.write("\"");
    }
    if (style_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getStyle())));
      buffer.write("\"");
    }
    if (xmlLang_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.getString(getXmlLang()));
      buffer.write("\"");
    }
    if (lang_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.getString(getLang()));
      buffer.write("\"");
    }
    if (dir_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getDir())));
      buffer.write("\"");
    }
    if (onclick_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnclick())));
      buffer.write("\"");
    }
    if (ondblclick_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOndblclick())));
      buffer.write("\"");
    }
    if (onmousedown_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousedown())));
      buffer.write("\"");
    }
    if (onmouseup_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseup())));
      buffer.write("\"");
    }
    if (onmouseover_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseover())));
      buffer.write("\"");
    }
    if (onmousemove_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousemove())));
      buffer.write("\"");
    }
    if (onmouseout_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseout())));
      buffer.write("\"");
    }
    if (onkeypress_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeypress())));
      buffer.write("\"");
    }
    if (onkeydown_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeydown())));
      buffer.write("\"");
    }
    if (onkeyup_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeyup())));
      buffer.write("\"");
    }
    if (span_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "span", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getSpan())));
      buffer.write("\"");
    }
    if (width_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "width", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getWidth())));
      buffer.write("\"");
    }
    if (align_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "align", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getAlign())));
      buffer.write("\"");
    }
    if (char_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "char", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getChar())));
      buffer.write("\"");
    }
    if (charoff_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "charoff", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getCharoff())));
      buffer.write("\"");
    }
    if (valign_ != null)
    {
      buffer.write(" ");
      rNSContext_.makeQName("", "valign", buffer);
      buffer.write("=\"");
      buffer.write(URelaxer.escapeAttrQuot(
          URelaxer.getString(getValign())));
      buffer.write("\"");
    }
    buffer.write(">");
    for ( int i = 0, length = col_.size(); i < length ; i++ )
    {
      XhCol value = (XhCol)col_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.write("</");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    buffer.write(">");
  }

  /**
   * Appends the text of this instance in the XML format to a given
   * <code>PrintWriter</code>.
   */
  public void makeTextElement(PrintWriter buffer)
  {
    // Same output as the StringBuffer overload. PrintWriter does not throw on write errors, so the
    // caller must use checkError to detect a failure.
    String prefix = rNSContext_.getPrefixByUri(
        "http://www.w3.org/1999/xhtml");

    buffer.print("<");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    rNSContext_.makeNSMappings(buffer);
    if (id_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "id", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getId())));
      buffer.print("\"");
    }
    if (classValue_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "class", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getClassValue())));
      buffer.print("\"");
    }
    if (title_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "title", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getTitle())));
      buffer.print("\"");
    }
    if (style_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "style", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getStyle())));
      buffer.print("\"");
    }
    if (xmlLang_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.getString(getXmlLang()));
      buffer.print("\"");
    }
    if (lang_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "lang", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.getString(getLang()));
      buffer.print("\"");
    }
    if (dir_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "dir", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getDir())));
      buffer.print("\"");
    }
    if (onclick_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onclick", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnclick())));
      buffer.print("\"");
    }
    if (ondblclick_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "ondblclick", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOndblclick())));
      buffer.print("\"");
    }
    if (onmousedown_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmousedown", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousedown())));
      buffer.print("\"");
    }
    if (onmouseup_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseup", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseup())));
      buffer.print("\"");
    }
    if (onmouseover_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseover", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseover())));
      buffer.print("\"");
    }
    if (onmousemove_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmousemove", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmousemove())));
      buffer.print("\"");
    }
    if (onmouseout_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onmouseout", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnmouseout())));
      buffer.print("\"");
    }
    if (onkeypress_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeypress", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeypress())));
      buffer.print("\"");
    }
    if (onkeydown_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeydown", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeydown())));
      buffer.print("\"");
    }
    if (onkeyup_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "onkeyup", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getOnkeyup())));
      buffer.print("\"");
    }
    if (span_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "span", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getSpan())));
      buffer.print("\"");
    }
    if (width_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "width", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getWidth())));
      buffer.print("\"");
    }
    if (align_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "align", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getAlign())));
      buffer.print("\"");
    }
    if (char_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "char", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getChar())));
      buffer.print("\"");
    }
    if (charoff_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "charoff", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getCharoff())));
      buffer.print("\"");
    }
    if (valign_ != null)
    {
      buffer.print(" ");
      rNSContext_.makeQName("", "valign", buffer);
      buffer.print("=\"");
      buffer.print(URelaxer.escapeAttrQuot(
          URelaxer.getString(getValign())));
      buffer.print("\"");
    }
    buffer.print(">");
    for ( int i = 0, length = col_.size(); i < length ; i++ )
    {
      XhCol value = (XhCol)col_.get(i);
      value.makeTextElement(buffer);
    }
    buffer.print("</");
    URelaxer.makeQName(prefix, "colgroup", buffer);
    buffer.print(">");
  }

  /**
   * Appends the text of the attributes of this instance in the XML format
   * to a given <code>StringBuffer</code>.
   */
  public void makeTextAttribute(StringBuffer buffer)
  {
  }

  /**
   * Appends the text of the attributes of this instance in the XML format
   * to a given <code>Writer</code>.
   */
  public void makeTextAttribute(Writer buffer)
    throws java.io.IOException
  {
  }

  /**
   * Appends the text of the attributes of this instance in the XML format
   * to a given <code>PrintWriter</code>.
   */
  public void makeTextAttribute(PrintWriter buffer)
  {
  }

  /**
   * Returns the attribute <tt>id</tt> as a string.
   */
  public String getIdAsString()
  {
    return URelaxer.getString(getId());
  }

  /**
   * Returns the attribute <tt>class</tt> as a string.
   */
  public String getClassValueAsString()
  {
    return URelaxer.getString(getClassValue());
  }

  /**
   * Returns the attribute <tt>title</tt> as a string.
   */
  public String getTitleAsString()
  {
    return URelaxer.getString(getTitle());
  }

  /**
   * Returns the attribute <tt>style</tt> as a string.
   */
  public String getStyleAsString()
  {
    return URelaxer.getString(getStyle());
  }

  /**
   * Returns the attribute <tt>xml:lang</tt> as a string.
   */
  public String getXmlLangAsString()
  {
    return URelaxer.getString(getXmlLang());
  }

  /**
   * Returns the attribute <tt>lang</tt> as a string.
   */
  public String getLangAsString()
  {
    return URelaxer.getString(getLang());
  }

  /**
   * Returns the attribute <tt>dir</tt> as a string.
   */
  public String getDirAsString()
  {
    return URelaxer.getString(getDir());
  }

  /**
   * Returns the attribute <tt>onclick</tt> as a string.
   */
  public String getOnclickAsString()
  {
    return URelaxer.getString(getOnclick());
  }

  /**
   * Returns the attribute <tt>ondblclick</tt> as a string.
   */
  public String getOndblclickAsString()
  {
    return URelaxer.getString(getOndblclick());
  }

  /**
   * Returns the attribute <tt>onmousedown</tt> as a string.
   */
  public String getOnmousedownAsString()
  {
    return URelaxer.getString(getOnmousedown());
  }

  /**
   * Returns the attribute <tt>onmouseup</tt> as a string.
   */
  public String getOnmouseupAsString()
  {
    return URelaxer.getString(getOnmouseup());
  }

  /**
   * Returns the attribute <tt>onmouseover</tt> as a string.
   */
  public String getOnmouseoverAsString()
  {
    return URelaxer.getString(getOnmouseover());
  }

  /**
   * Returns the attribute <tt>onmousemove</tt> as a string.
   */
  public String getOnmousemoveAsString()
  {
    return URelaxer.getString(getOnmousemove());
  }

  /**
   * Returns the attribute <tt>onmouseout</tt> as a string.
   */
  public String getOnmouseoutAsString()
  {
    return URelaxer.getString(getOnmouseout());
  }

  /**
   * Returns the attribute <tt>onkeypress</tt> as a string.
   */
  public String getOnkeypressAsString()
  {
    return URelaxer.getString(getOnkeypress());
  }

  /**
   * Returns the attribute <tt>onkeydown</tt> as a string.
   */
  public String getOnkeydownAsString()
  {
    return URelaxer.getString(getOnkeydown());
  }

  /**
   * Returns the attribute <tt>onkeyup</tt> as a string.
   */
  public String getOnkeyupAsString()
  {
    return URelaxer.getString(getOnkeyup());
  }

  /**
   * Returns the attribute <tt>span</tt> as a string.
   */
  public String getSpanAsString()
  {
    return URelaxer.getString(getSpan());
  }

  /**
   * Returns the attribute <tt>width</tt> as a string.
   */
  public String getWidthAsString()
  {
    return URelaxer.getString(getWidth());
  }

  /**
   * Returns the attribute <tt>align</tt> as a string.
   */
  public String getAlignAsString()
  {
    return URelaxer.getString(getAlign());
  }

  /**
   * Returns the attribute <tt>char</tt> as a string.
   */
  public String getCharAsString()
  {
    return URelaxer.getString(getChar());
  }

  /**
   * Returns the attribute <tt>charoff</tt> as a string.
   */
  public String getCharoffAsString()
  {
    return URelaxer.getString(getCharoff());
  }

  /**
   * Returns the attribute <tt>valign</tt> as a string.
   */
  public String getValignAsString()
  {
    return URelaxer.getString(getValign());
  }

  /**
   * Sets the attribute <tt>id</tt> from a given string.
   */
  public void setIdByString(String string)
  {
    setId(string);
  }

  /**
   * Sets the attribute <tt>class</tt> from a given string.
   */
  public void setClassValueByString(String string)
  {
    // The single string is split into a list by URelaxer.getStringList before being stored.
    setClassValue(URelaxer.getStringList(string));
  }

  /**
   * Sets the attribute <tt>title</tt> from a given string.
   */
  public void setTitleByString(String string)
  {
    setTitle(string);
  }

  /**
   * Sets the attribute <tt>style</tt> from a given string.
   */
  public void setStyleByString(String string)
  {
    setStyle(string);
  }

  /**
   * Sets the attribute <tt>xml:lang</tt> from a given string.
   */
  public void setXmlLangByString(String string)
  {
    // The string is converted to a Locale by URelaxer.getLocale.
    setXmlLang(URelaxer.getLocale(string));
  }

  /**
   * Sets the attribute <tt>lang</tt> from a given string.
   */
  public void setLangByString(String string)
  {
    // The string is converted to a Locale by URelaxer.getLocale.
    setLang(URelaxer.getLocale(string));
  }

  /**
   * Sets the attribute <tt>dir</tt> from a given string.
   */
  public void setDirByString(String string)
  {
    setDir(string);
  }

  /**
   * Sets the attribute <tt>onclick</tt> from a given string.
   */
  public void setOnclickByString(String string)
  {
    setOnclick(string);
  }

  /**
   * Sets the attribute <tt>ondblclick</tt> from a given string.
   */
  public void setOndblclickByString(String string)
  {
    setOndblclick(string);
  }

  /**
   * Sets the attribute <tt>onmousedown</tt> from a given string.
   */
  public void setOnmousedownByString(String string)
  {
    setOnmousedown(string);
  }

  /**
   * Sets the attribute <tt>onmouseup</tt> from a given string.
   */
  public void setOnmouseupByString(String string)
  {
    setOnmouseup(string);
  }

  /**
   * Sets the attribute <tt>onmouseover</tt> from a given string.
   */
  public void setOnmouseoverByString(String string)
  {
    setOnmouseover(string);
  }

  /**
   * Sets the attribute <tt>onmousemove</tt> from a given string.
   */
  public void setOnmousemoveByString(String string)
  {
    setOnmousemove(string);
  }

  /**
   * Sets the attribute <tt>onmouseout</tt> from a given string.
   */
  public void setOnmouseoutByString(String string)
  {
    setOnmouseout(string);
  }

  /**
   * Sets the attribute <tt>onkeypress</tt> from a given string.
   */
  public void setOnkeypressByString(String string)
  {
    setOnkeypress(string);
  }

  /**
   * Sets the attribute <tt>onkeydown</tt> from a given string.
   */
  public void setOnkeydownByString(String string)
  {
    setOnkeydown(string);
  }

  /**
   * Sets the attribute <tt>onkeyup</tt> from a given string.
   */
  public void setOnkeyupByString(String string)
  {
    setOnkeyup(string);
  }

  /**
   * Sets the attribute <tt>span</tt> from a given string.
   */
  public void setSpanByString(String string)
  {
    setSpan(string);
  }

  /**
   * Sets the attribute <tt>width</tt> from a given string.
   */
  public void setWidthByString(String string)
  {
    setWidth(string);
  }

  /**
   * Sets the attribute <tt>align</tt> from a given string.
   */
  public void setAlignByString(String string)
  {
    setAlign(string);
  }

  /**
   * Sets the attribute <tt>char</tt> from a given string.
   */
  public void setCharByString(String string)
  {
    setChar(string);
  }

  /**
   * Sets the attribute <tt>charoff</tt> from a given string.
   */
  public void setCharoffByString(String string)
  {
    setCharoff(string);
  }

  /**
   * Sets the attribute <tt>valign</tt> from a given string.
   */
  public void setValignByString(String string)
  {
    setValign(string);
  }

  /**
   * Returns the text representative of this instance in the XML format.
   */
  public String toString()
  {
    String string;

    // toString never propagates a serialization failure. On any exception it falls back to
    // Object.toString.
    try
    {
      string = makeTextDocument();
    }
    catch (Exception e)
    {
      string = super.toString();
    }
    return string;
  }

  /**
   * Is called upon entering this instance.
   */
  public boolean enter(IRVisitor visitor)
  {
    return visitor.enter(this);
  }

  /**
   * Is called upon leaving this instance.
   */
  public void leave(IRVisitor visitor)
  {
    visitor.leave(this);
  }

  /**
   * Returns the parent <code>IRNode</code> of this node.
   */
  public final IRNode rGetParentRNode()
  {
    return parentRNode_;
  }

  /**
   * Sets the parent <code>IRNode</code> of this node.
   */
  public final void rSetParentRNode(IRNode parentRNode)
  {
    parentRNode_ = parentRNode;
  }

  /**
   * Returns the child <code>IRNode</code>s of this node.
   */
  public IRNode[] rGetRNodes()
  {
    // The result is a snapshot of the col children only. Later changes to col_ do not affect it,
    // and a null entry in col_ appears as null here.
    List classNodes = new java.util.ArrayList();
    classNodes.addAll(col_);
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[])classNodes.toArray(nodes);
  }

  /**
   * Returns an <code>RContext</code> of this node.
   */
  public final RContext rGetRContext()
  {
    return rContext_;
  }

  /**
   * Sets an <code>RContext</code> of this node.
   */
  public final void rSetRContext(RContext rContext)
  {
    // The context is stored before the children are updated and before setId runs, so both see the
    // new context.
    rContext_ = rContext;

    // The new context, or null, is passed down to every current child.
    IRNode[] contextRNodes = rGetRNodes();
    for ( int i = 0, length = contextRNodes.length; i < length; i++ )
    {
      contextRNodes[i].rSetRContext(rContext_);
    }

    String id = getId();
    // A node without an id gets one generated by the context, so every node attached to a context
    // is registered under some id. With a null context the id is left as it was.
    if (id == null && rContext != null)
    {
      id = rContext.makeAutoID();
    }
    // With a non-null context this registers the node under its id through setId.
    setId(id);
  }

  /**
   * Returns the nearest context, starting with this node and then walking parent links upward. It
   * returns null when no node up to the root has a context.
   */
  public RContext rGetRContextResolved()
  {
    if (rContext_ != null)
    {
      return rContext_;
    }
    else
    {
      if (parentRNode_ == null)
      {
        return null;
      }
      return parentRNode_.rGetRContextResolved();
    }
  }

  /**
   * Returns <code>true</code> if the associated element matches.
   * Returns <code>false</code> otherwise.
   *
   * @param element the associated element
   */
  public static boolean isMatch(Element element)
  {
    // The element name and namespace must both match before any child is examined.
    if (!URelaxer2.isTargetElement(element, "http://www.w3.org/1999/xhtml", "colgroup")) {return false;}
    // A separate stack over the element's children. Nothing on the caller's side is consumed here.
    RStack target = new RStack(element);

    boolean $match$ = false;
    {
      // Each matching col child is consumed greedily. Zero cols is still a match.
      while (XhCol.isMatchHungry(target))
      {
        $match$ = true;
      }
    }

    // Any child left over that is not a col, such as another element, makes the whole element fail
    // to match.
    if (!target.isEmptyElement()) {return false;}
    return true;
  }

  /**
   * Returns <code>true</code> if the associated element matches.
   * Returns <code>false</code> otherwise.
   *
   * @param stack the associated element
   */
  public static boolean isMatch(RStack stack)
  {
    // This only peeks, so the stack is unchanged whether or not the element matches.
    Element element = stack.peekElement();
    // An empty stack never matches.
    if (element == null) {return false;}
    return isMatch(element);
  }

  /**
   * Returns <code>true</code> if the associated element matches.
   * Returns <code>false</code> otherwise.
   *
   * @param stack the associated element
   */
  public static boolean isMatchHungry(RStack stack)
  {
    Element element = stack.peekElement();
    if (element == null) {return false;}
    // The element is consumed only on a match. On a mismatch the stack is left as it was for the
    // next candidate.
    boolean match = isMatch(element);
    if (match)
    {
      stack.popElement();
    }
    return match;
  }

}
