/*
 * Models one XHTML pre element as a mutable Java object and converts it between DOM elements,
 * parsed XML sources and serialized markup. Files, URIs, URLs, streams and readers are parsed into
 * a DOM Document and passed through setup(Element) to init. init reads each attribute into a
 * field, then takes child elements off an RStack and asks the factory to build an inline child for
 * each recognized kind. Output runs the other way: makeElement builds DOM nodes, and the three
 * makeTextElement overloads write markup, each walking the attribute fields in the same order and
 * then delegating to every child. Children live in content_, and each add or set that takes a
 * child links it back through rSetParentRNode and usually hands down the shared RContext, which
 * rSetRContext uses to assign and register ids.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.Serializable;

/**
 * The many choice and mixed-content marker interfaces let a pre stand wherever the vocabulary
 * accepts any of those groups. Cloneable is served by clone below, which goes through the factory
 * instead of Object.clone, so all copying shares the path in setup(XhPre).
 */
public class XhPre implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhBlockClassChoice, IXhMapChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice
{
  // xml:space
  public static final String XMLSPACE_PRESERVE = "preserve";

  // dir
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";

  /**
   * Each instance gets its own namespace context, bound to itself and seeded with the XHTML
   * namespace URI at construction, before any constructor body runs. init records the declarations
   * found on a parsed element into it. makeElement and the text writers later ask it for prefixes
   * and declarations, so replacing it through rSetRNSContext changes how this element is written.
   */
  private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );

  private String id_;
  /**
   * Null means the class attribute is absent, while an empty list means it is present with no
   * entries. sizeClassValue reports -1 and 0 for these two cases, and every output path writes the
   * attribute whenever the list is non-null, even when the list is empty.
   */
  private java.util.List classValue_ = null;
  private String title_;
  private String style_;
  /**
   * Both language fields hold Locale objects. xmlLang_ is read from the lang attribute in the XML
   * namespace and lang_ from the unqualified lang attribute, so the two are kept and written
   * separately.
   */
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
  private String xmlSpace_;
  private String width_;
  /**
   * Ordered inline children and never null. Both parsing and copying clear it before refilling, so
   * a repeated setup replaces the children rather than appending to them, and list order is the
   * order used in every output.
   */
  private java.util.List content_ = new java.util.ArrayList();
  /**
   * Back link set by a parent when this node is added to it. rGetRContextResolved climbs these
   * links to find a context when this node has none.
   */
  private IRNode parentRNode_;
  /**
   * Context shared by a tree of nodes. While it is non-null, setId also registers this node under
   * its id, and rSetRContext may give the node an automatic id.
   */
  private RContext rContext_;
  /**
   * Leaves every attribute unset and content empty; the namespace context is still created by its
   * field initializer.
   */
  public XhPre()
  {
  }

  /**
   * Copy constructor: attributes are copied and children cloned one at a time, as described in
   * setup(XhPre).
   */
  public XhPre( final XhPre source )
  {
    setup( source );
  }

  public XhPre( final RStack stack )
  {
    setup( stack );
  }

  /**
   * Only the document's root element is read. init takes attributes and children from whatever
   * that element is and does not check its name.
   */
  public XhPre( final org.w3c.dom.Document doc )
  {
    setup( doc.getDocumentElement() );
  }

  public XhPre( final org.w3c.dom.Element element )
  {
    setup( element );
  }

  /**
   * Each parsing constructor reads its source into a DOM Document through the matching setup
   * overload and then reads the root element. Parser, configuration and I/O failures propagate as
   * the declared checked exceptions, which leaves the object only partly filled.
   */
  public XhPre( final java.io.File file )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( file );
  }

  public XhPre( final String uri )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( uri );
  }

  public XhPre( final java.net.URL url )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( url );
  }

  public XhPre( final java.io.InputStream in )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( in );
  }

  public XhPre( final org.xml.sax.InputSource is )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( is );
  }

  public XhPre( final java.io.Reader reader )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( reader );
  }

  /**
   * Copies state from another instance through the public setters, so setId also registers the id
   * in this object's context if one is already attached. The parent link, the context and the
   * namespace context are not taken from the source; this object keeps its own.
   */
  public void setup( final XhPre source )
  {
    setId( source.getId() );
    // getClassValue builds a fresh array, so copying through setClassValue gives this object its
    // own list instead of sharing the source's list.
    String[] sourceClassValue = source.getClassValue();
    // setClassValue reads the array length, so the absent case has to be handled here, and this
    // keeps an absent class attribute absent in the copy.
    if ( sourceClassValue == null )
    {
      classValue_ = null;
    }
    else
    {
      setClassValue( sourceClassValue );
    }
    setTitle( source.getTitle() );
    setStyle( source.getStyle() );
    setXmlLang( source.getXmlLang() );
    setLang( source.getLang() );
    setDir( source.getDir() );
    setOnclick( source.getOnclick() );
    setOndblclick( source.getOndblclick() );
    setOnmousedown( source.getOnmousedown() );
    setOnmouseup( source.getOnmouseup() );
    setOnmouseover( source.getOnmouseover() );
    setOnmousemove( source.getOnmousemove() );
    setOnmouseout( source.getOnmouseout() );
    setOnkeypress( source.getOnkeypress() );
    setOnkeydown( source.getOnkeydown() );
    setOnkeyup( source.getOnkeyup() );
    setXmlSpace( source.getXmlSpace() );
    setWidth( source.getWidth() );
    // Existing children are dropped before the copy, so calling setup on a filled object replaces
    // its content.
    content_.clear();
    for ( int i_ = 0, size_ = source.content_.size(); i_ < size_; i_++ )
    {
      // Each child is cloned and cast back to the inline type. addContent then makes this object
      // the clone's parent and passes down this object's current context, while the source's own
      // children keep their links.
      addContent( (IXhInlineModelMixed) (source.getContent( i_ )).clone() );
    }
  }

  /**
   * Reads only the root element, as the Document constructor does.
   */
  public void setup( final org.w3c.dom.Document doc )
  {
    setup( doc.getDocumentElement() );
  }

  /**
   * Whatever element is passed is read as a pre, with no check of its name or namespace here;
   * isMatch is the place that checks both.
   */
  public void setup( final org.w3c.dom.Element element )
  {
    init( element );
  }

  /**
   * Pops the next element off the caller's stack, so afterwards the caller's stack has moved past
   * this element. A parent building its children uses this path through the factory.
   */
  public void setup( final RStack stack_ )
  {
    init( stack_.popElement() );
  }

  /**
   * Reads attributes into fields first and then children. The factory is fetched once and reused
   * for every child built in the loop.
   */
  private void init( final org.w3c.dom.Element element )
  {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    // Children are matched against this new stack built from the element, not against any caller's
    // stack.
    RStack stack_ = new RStack( element );
    // Namespace declarations on the element are recorded before any attribute is read; later
    // output asks the same context for prefixes.
    rNSContext_.declareNamespace( element );

    id_ = URelaxer.getAttributePropertyAsString( element, "id" );
    // The class attribute is read as a list rather than as a single string.
    classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class" );
    title_ = URelaxer.getAttributePropertyAsString( element, "title" );
    style_ = URelaxer.getAttributePropertyAsString( element, "style" );
    // xml:lang and xml:space are looked up by namespace through URelaxer2. lang and all the other
    // attributes are unqualified lookups through URelaxer.
    xmlLang_ = URelaxer2.getAttributePropertyAsLocale( element, "http://www.w3.org/XML/1998/namespace", "lang" );
    lang_ = URelaxer.getAttributePropertyAsLocale( element, "lang" );
    dir_ = URelaxer.getAttributePropertyAsString( element, "dir" );
    onclick_ = URelaxer.getAttributePropertyAsString( element, "onclick" );
    ondblclick_ = URelaxer.getAttributePropertyAsString( element, "ondblclick" );
    onmousedown_ = URelaxer.getAttributePropertyAsString( element, "onmousedown" );
    onmouseup_ = URelaxer.getAttributePropertyAsString( element, "onmouseup" );
    onmouseover_ = URelaxer.getAttributePropertyAsString( element, "onmouseover" );
    onmousemove_ = URelaxer.getAttributePropertyAsString( element, "onmousemove" );
    onmouseout_ = URelaxer.getAttributePropertyAsString( element, "onmouseout" );
    onkeypress_ = URelaxer.getAttributePropertyAsString( element, "onkeypress" );
    onkeydown_ = URelaxer.getAttributePropertyAsString( element, "onkeydown" );
    onkeyup_ = URelaxer.getAttributePropertyAsString( element, "onkeyup" );
    xmlSpace_ = URelaxer2.getAttributePropertyAsString( element, "http://www.w3.org/XML/1998/namespace", "space" );
    width_ = URelaxer.getAttributePropertyAsString( element, "width" );

    // Clearing first makes a second call replace the children read by an earlier call.
    content_.clear();
    // Each pass tries the candidate kinds in a fixed order and adds the first one that matches;
    // continue restarts the tests at RString for the next child. When no kind matches, break ends
    // the loop, and any children still on the stack are not read. Every create call has to move
    // the stack forward, or the same match would repeat forever.
    while (true)
    {
      // Text is tested before any element kind on every pass, so text and elements are collected
      // in the order they appear.
      if ( org.qualeza.vocabulary.xhtml_1_0.RString.isMatch( stack_ ) )
      {
        addContent( factory.createRString( stack_ ) );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatch( stack_ ) )
      {
        // Each element branch has the same shape: test the kind against the stack, have the
        // factory build it from the stack, then append it. Keep this list and the one in isMatch
        // aligned, since isMatch decides whether a parent accepts the element and this loop
        // decides which children get read.
        IXhInlineModelMixed modelMixed_ = factory.createXhObject( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhInput( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhA.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhA( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhImg( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhTextarea( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhButton( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhSelect( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhLabel( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhQ( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhMap( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhNoscript( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhAbbr( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhAcronym( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhCite( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhCode( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhDfn( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhEm( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhKbd( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhSamp( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhSpan( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhStrong( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhVar( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhBig( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhI.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhI( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhSmall( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhSub( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhSup( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhTt( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhS.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhS( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhStrike( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhU.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhU( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhApplet( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhIframe( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhFont( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhBdo( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhScript( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhBr( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhBasefont( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhDel( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhIns( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      if ( org.qualeza.vocabulary.xhtml_1_0.XhB.isMatch( stack_ ) )
      {
        IXhInlineModelMixed modelMixed_ = factory.createXhB( stack_ );
        addContent( modelMixed_ );
        continue;
      }
      // Reached at the first child that none of the tests above accepts, or when the stack has
      // nothing left.
      break;
    }
  }

  /**
   * Hands this object to the factory's createXhPre and returns whatever that builds; callers
   * receive Object and must cast.
   */
  public Object clone()
  {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    return factory.createXhPre( this );
  }

  /**
   * The pre element is filled completely, with namespaces, attributes and children, before
   * appendChild runs, so the parent gains it only once the whole subtree is built.
   */
  public void makeElement( org.w3c.dom.Node parent )
  {
    // A DOM Document has no owner document, so it is used directly; any other node supplies the
    // document that must create the new element.
    org.w3c.dom.Document doc;
    if ( parent instanceof org.w3c.dom.Document )
    {
      doc = (org.w3c.dom.Document) parent;
    }
    else
    {
      doc = parent.getOwnerDocument();
    }
    // The element is created in the XHTML namespace with local name pre, whatever name the source
    // element had when this object was parsed.
    org.w3c.dom.Element element = doc.createElementNS( "http://www.w3.org/1999/xhtml", "pre" );
    // The namespace context adds its declarations to the new element before any attribute is set.
    rNSContext_.setupNamespace( element );
    // Attributes whose field is null are skipped, so an unset property produces no attribute at
    // all rather than an empty one.
    if ( id_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "id", id_ );
    }
    if ( classValue_ != null )
    {
      URelaxer.setAttributePropertyByStringList( element, "class", classValue_ );
    }
    if ( title_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "title", title_ );
    }
    if ( style_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "style", style_ );
    }
    if ( xmlLang_ != null )
    {
      // The qualified attributes also pass rNSContext_, so the helper can resolve the prefix for
      // the XML namespace.
      URelaxer2.setAttributePropertyByLocale( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
    }
    if ( lang_ != null )
    {
      URelaxer.setAttributePropertyByLocale( element, "lang", lang_ );
    }
    if ( dir_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "dir", dir_ );
    }
    if ( onclick_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onclick", onclick_ );
    }
    if ( ondblclick_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "ondblclick", ondblclick_ );
    }
    if ( onmousedown_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onmousedown", onmousedown_ );
    }
    if ( onmouseup_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onmouseup", onmouseup_ );
    }
    if ( onmouseover_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onmouseover", onmouseover_ );
    }
    if ( onmousemove_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onmousemove", onmousemove_ );
    }
    if ( onmouseout_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onmouseout", onmouseout_ );
    }
    if ( onkeypress_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onkeypress", onkeypress_ );
    }
    if ( onkeydown_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onkeydown", onkeydown_ );
    }
    if ( onkeyup_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "onkeyup", onkeyup_ );
    }
    if ( xmlSpace_ != null )
    {
      URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/XML/1998/namespace", "space", xmlSpace_, rNSContext_ );
    }
    if ( width_ != null )
    {
      URelaxer.setAttributePropertyByString( element, "width", width_ );
    }

    // Children build themselves into the new element in list order, which becomes their document
    // order.
    for ( int i_ = 0, size_ = content_.size(); i_ < size_; i_++ )
    {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get( i_ );
      value.makeElement( element );
    }
    parent.appendChild( element );
  }

  /**
   * Converts the file to a URL and reuses the URL path.
   */
  public void setup( final java.io.File file )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( file.toURL() );
  }

  /**
   * Parses through UJAXP and then reads the root element through setup(Document). The same second
   * argument is passed for every source type.
   */
  public void setup( String uri )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( UJAXP.getDocument( uri, 2 ) );
  }

  public void setup( java.net.URL url )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( UJAXP.getDocument( url, 2 ) );
  }

  public void setup( java.io.InputStream in )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( UJAXP.getDocument( in, 2 ) );
  }

  public void setup( org.xml.sax.InputSource is )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( UJAXP.getDocument( is, 2 ) );
  }

  public void setup( java.io.Reader reader )
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
  {
    setup( UJAXP.getDocument( reader, 2 ) );
  }

  /**
   * Appends this element to the document that UJAXP.makeDocument returns and hands that document
   * back; a Document parent is handled directly by makeElement.
   */
  public org.w3c.dom.Document makeDocument()
    throws javax.xml.parsers.ParserConfigurationException
  {
    org.w3c.dom.Document doc = UJAXP.makeDocument();
    makeElement( doc );
    return doc;
  }

  // [choice] content
  // **** content setByString
  public void setContent( String value )
  {
    // Replaces all children with one RString wrapping the text. setContentByString does the same,
    // and the add variants below append one RString instead of replacing.
    setContent( new RString( value ) );
  }

  public void setContentByString( String value )
  {
    setContent( new RString( value ) );
  }

  /**
   * Appends and keeps earlier children; for example, calls with "a" and then "b" leave two RString
   * children in that order.
   */
  public void addContent( String value )
  {
    addContent( new RString( value ) );
  }

  public void addContentByString( String value )
  {
    addContent( new RString( value ) );
  }

  // **** content setByNode
  public void setContent( org.w3c.dom.Node value )
  {
    // The Node variants wrap the DOM node in an RString in the same way; RString decides what part
    // of the node it keeps.
    setContent( new RString( value ) );
  }

  public void setContentByString( org.w3c.dom.Node value )
  {
    setContent( new RString( value ) );
  }

  public void addContent( org.w3c.dom.Node value )
  {
    addContent( new RString( value ) );
  }

  public void addContentByString( org.w3c.dom.Node value )
  {
    addContent( new RString( value ) );
  }

  /**
   * Returns the live context object, so changes made through it affect later output.
   */
  public final RNSContext rGetRNSContext()
  {
    return rNSContext_;
  }

  /**
   * The new context is stored as given and used by every later makeElement and text output for
   * prefixes and declarations.
   */
  public final void rSetRNSContext( RNSContext rNSContext )
  {
    rNSContext_ = rNSContext;
  }

  public final String getId()
  {
    return id_;
  }

  /**
   * When a context is attached, the node is also registered in it under the new id; without one
   * only the field changes.
   */
  public final void setId( String id )
  {
    id_ = id;
    if ( rContext_ != null ) rContext_.setIRNode( id, this );
  }

  /**
   * Returns a new array on each call, so changing the array does not alter the list; returns null
   * when the attribute is absent. toArray fills the presized array, so a list holding "x" and "y"
   * yields a two-element array.
   */
  public final String[] getClassValue()
  {
    String[] array;
    if ( classValue_ == null )
    {
      return null;
    }
    else
    {
      array = new String[classValue_.size()];
    }
    return (String[]) classValue_.toArray( array );
  }

  /**
   * Replaces the whole list. Even an empty array leaves a non-null list, so the class attribute is
   * written from then on. The argument must not be null, since its length is read.
   */
  public final void setClassValue( String[] classValue )
  {
    if ( classValue_ == null )
    {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.clear();
    for ( int i_ = 0; i_ < classValue.length; i_++ )
    {
      addClassValue( classValue[ i_ ] );
    }
  }

  // **** classValue setByString
  public final void setClassValue( String classValue )
  {
    // The whole string becomes one entry without splitting; for example, "a b" is stored as a
    // single item. setClassValueByString passes the string through URelaxer.getStringList first.
    if ( classValue_ == null )
    {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.clear();
    addClassValue( classValue );
  }

  /**
   * Creates the list on first use, so adding to an absent attribute makes it present. Duplicates
   * and null are stored as given.
   */
  public final void addClassValue( String classValue )
  {
    if ( classValue_ == null )
    {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.add( classValue );
  }

  /**
   * Appends each array entry in order, after any existing entries.
   */
  public final void addClassValue( String[] classValue )
  {
    for ( int i_ = 0; i_ < classValue.length; i_++ )
    {
      addClassValue( classValue[ i_ ] );
    }
  }

  /**
   * -1 separates an absent attribute from an empty list (0). A new object returns -1; after
   * setClassValue(new String[0]) it returns 0; after adding "a" and "b" it returns 2.
   */
  public final int sizeClassValue()
  {
    if ( classValue_ == null )
    {
      return -1;
    }
    else
    {
      return classValue_.size();
    }
  }

  /**
   * Requires the class attribute to be present, since the list is used without lazy creation; the
   * index must be below sizeClassValue().
   */
  public final String getClassValue( int index )
  {
    return (String) classValue_.get( index );
  }

  /**
   * Replaces an existing entry only; the index must be below the current size, as ArrayList.set
   * requires.
   */
  public final void setClassValue( int index, String classValue )
  {
    if ( classValue_ == null )
    {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.set( index, classValue );
  }

  /**
   * Inserts and shifts later entries right, and the index may equal the size to append. For
   * example, inserting "z" at 1 into ["a","b"] gives ["a","z","b"].
   */
  public final void addClassValue( int index, String classValue )
  {
    if ( classValue_ == null )
    {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.add( index, classValue );
  }

  /**
   * Shifts later entries left; the index must name an existing entry.
   */
  public final void removeClassValue( int index )
  {
    if ( classValue_ == null )
    {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.remove( index );
  }

  /**
   * Removes only the first entry equal to the value; a value not in the list leaves it unchanged.
   */
  public final void removeClassValue( String classValue )
  {
    if ( classValue_ == null )
    {
      classValue_ = new java.util.ArrayList();
    }
    classValue_.remove( classValue );
  }

  /**
   * Keeps an absent attribute absent. A present one becomes an empty, non-null list, so the
   * attribute is still written.
   */
  public final void clearClassValue()
  {
    if ( classValue_ == null )
      return;
    classValue_.clear();
  }

  public final String getTitle()
  {
    return title_;
  }

  public final void setTitle( String title )
  {
    title_ = title;
  }

  public final String getStyle()
  {
    return style_;
  }

  public final void setStyle( String style )
  {
    style_ = style;
  }

  public final java.util.Locale getXmlLang()
  {
    return xmlLang_;
  }

  public final void setXmlLang( java.util.Locale xmlLang )
  {
    xmlLang_ = xmlLang;
  }

  public final java.util.Locale getLang()
  {
    return lang_;
  }

  public final void setLang( java.util.Locale lang )
  {
    lang_ = lang;
  }

  public final String getDir()
  {
    return dir_;
  }

  /**
   * Any string is accepted, and DIR_LTR and DIR_RTL are not enforced.
   */
  public final void setDir( String dir )
  {
    dir_ = dir;
  }

  public final String getOnclick()
  {
    return onclick_;
  }

  public final void setOnclick( String onclick )
  {
    onclick_ = onclick;
  }

  public final String getOndblclick()
  {
    return ondblclick_;
  }

  public final void setOndblclick( String ondblclick )
  {
    ondblclick_ = ondblclick;
  }

  public final String getOnmousedown()
  {
    return onmousedown_;
  }

  public final void setOnmousedown( String onmousedown )
  {
    onmousedown_ = onmousedown;
  }

  public final String getOnmouseup()
  {
    return onmouseup_;
  }

  public final void setOnmouseup( String onmouseup )
  {
    onmouseup_ = onmouseup;
  }

  public final String getOnmouseover()
  {
    return onmouseover_;
  }

  public final void setOnmouseover( String onmouseover )
  {
    onmouseover_ = onmouseover;
  }

  public final String getOnmousemove()
  {
    return onmousemove_;
  }

  public final void setOnmousemove( String onmousemove )
  {
    onmousemove_ = onmousemove;
  }

  public final String getOnmouseout()
  {
    return onmouseout_;
  }

  public final void setOnmouseout( String onmouseout )
  {
    onmouseout_ = onmouseout;
  }

  public final String getOnkeypress()
  {
    return onkeypress_;
  }

  public final void setOnkeypress( String onkeypress )
  {
    onkeypress_ = onkeypress;
  }

  public final String getOnkeydown()
  {
    return onkeydown_;
  }

  public final void setOnkeydown( String onkeydown )
  {
    onkeydown_ = onkeydown;
  }

  public final String getOnkeyup()
  {
    return onkeyup_;
  }

  public final void setOnkeyup( String onkeyup )
  {
    onkeyup_ = onkeyup;
  }

  public final String getXmlSpace()
  {
    return xmlSpace_;
  }

  /**
   * Any string is accepted; XMLSPACE_PRESERVE is not enforced.
   */
  public final void setXmlSpace( String xmlSpace )
  {
    xmlSpace_ = xmlSpace;
  }

  public final String getWidth()
  {
    return width_;
  }

  public final void setWidth( String width )
  {
    width_ = width;
  }

  /**
   * Returns a new array in list order, so the caller cannot reorder content_ through it.
   */
  public final IXhInlineModelMixed[] getContent()
  {
    IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
    return (IXhInlineModelMixed[]) content_.toArray( array );
  }

  /**
   * Replaces all children with the array entries in order. Each entry is linked to this object and
   * given this object's context; addContent already does this, and the two later loops set the
   * same values again.
   */
  public final void setContent( IXhInlineModelMixed[] content )
  {
    content_.clear();
    for ( int i_ = 0; i_ < content.length; i_++ )
    {
      addContent( content[ i_ ] );
    }
    for ( int i_ = 0; i_ < content.length; i_++ )
    {
      content[ i_ ].rSetParentRNode( this );
    }
    for ( int i_ = 0; i_ < content.length; i_++ )
    {
      content[ i_ ].rSetRContext( rGetRContext() );
    }
  }

  /**
   * Replaces all children with one; a null argument leaves a single null entry in the list.
   */
  public final void setContent( IXhInlineModelMixed content )
  {
    content_.clear();
    addContent( content );
    if ( content != null ) content.rSetParentRNode( this );
    if ( content != null ) content.rSetRContext( rGetRContext() );
  }

  /**
   * Appends at the end. The child gets this object as parent and this object's current context,
   * which may be null.
   */
  public final void addContent( IXhInlineModelMixed content )
  {
    content_.add( content );
    // parentRNode_, rContext_の設定
    if ( content != null ) content.rSetParentRNode( this );
    if ( content != null ) content.rSetRContext( rGetRContext() );
  }

  /**
   * Appends the entries in order after the existing children; a null array throws when its length
   * is read.
   */
  public final void addContent( IXhInlineModelMixed[] content )
  {
    for ( int i_ = 0; i_ < content.length; i_++ )
    {
      addContent( content[ i_ ] );
    }
    for ( int i_ = 0; i_ < content.length; i_++ )
    {
      content[ i_ ].rSetParentRNode( this );
    }
    for ( int i_ = 0; i_ < content.length; i_++ )
    {
      content[ i_ ].rSetRContext( rGetRContext() );
    }
  }

  public final int sizeContent()
  {
    return content_.size();
  }

  public final IXhInlineModelMixed getContent( int index )
  {
    return (IXhInlineModelMixed) content_.get( index );
  }

  /**
   * Replaces the child at an existing position and sets only the parent link; unlike addContent,
   * the child's context is left as it was.
   */
  public final void setContent( int index, IXhInlineModelMixed content )
  {
    content_.set( index, content );
    if ( content != null ) content.rSetParentRNode( this );
  }

  /**
   * Inserts and shifts later children right, so inserting at 0 into [a,b] gives [new,a,b]. As with
   * the indexed set, only the parent link is made.
   */
  public final void addContent( int index, IXhInlineModelMixed content )
  {
    content_.add( index, content );
    if ( content != null ) content.rSetParentRNode( this );
  }

  /**
   * Shifts later children left; the removed child keeps its own parent link.
   */
  public final void removeContent( int index )
  {
    content_.remove( index );
  }

  /**
   * Removes the first child equal to the argument, if there is one.
   */
  public final void removeContent( IXhInlineModelMixed content )
  {
    content_.remove( content );
  }

  /**
   * Drops all children; their own parent and context links are not changed.
   */
  public final void clearContent()
  {
    content_.clear();
  }

  /**
   * Builds the markup in a StringBuffer through makeTextElement and returns it as a String;
   * toString relies on this.
   */
  public String makeTextDocument()
  {
    StringBuffer buffer = new StringBuffer();
    makeTextElement( buffer );
    return new String( buffer );
  }

  /**
   * Writes the start tag, attributes, children and end tag. The prefix is looked up once and used
   * for both tags, so the two always match. Attributes appear in the fixed order of the field
   * list, and each is written only when its field is non-null.
   */
  public void makeTextElement( StringBuffer buffer )
  {
    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
    buffer.append( "<" );
    URelaxer.makeQName( prefix, "pre", buffer );
    // Namespace declarations go right after the element name, before the ordinary attributes.
    rNSContext_.makeNSMappings( buffer );
    if ( id_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "id", buffer );
      buffer.append( "=\"" );
      // Values pass through URelaxer.getString and then escapeAttrQuot before being placed inside
      // the double quotes.
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
      buffer.append( "\"" );
    }
    if ( classValue_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "class", buffer );
      buffer.append( "=\"" );
      // The class list is joined into one value by URelaxer.getString over the array from
      // getClassValue.
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
      buffer.append( "\"" );
    }
    if ( title_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "title", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
      buffer.append( "\"" );
    }
    if ( style_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "style", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
      buffer.append( "\"" );
    }
    if ( xmlLang_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.getString( getXmlLang() ) );
      buffer.append( "\"" );
    }
    if ( lang_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "lang", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.getString( getLang() ) );
      buffer.append( "\"" );
    }
    if ( dir_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "dir", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
      buffer.append( "\"" );
    }
    if ( onclick_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onclick", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
      buffer.append( "\"" );
    }
    if ( ondblclick_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "ondblclick", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
      buffer.append( "\"" );
    }
    if ( onmousedown_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmousedown", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
      buffer.append( "\"" );
    }
    if ( onmouseup_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmouseup", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
      buffer.append( "\"" );
    }
    if ( onmouseover_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmouseover", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
      buffer.append( "\"" );
    }
    if ( onmousemove_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmousemove", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
      buffer.append( "\"" );
    }
    if ( onmouseout_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmouseout", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
      buffer.append( "\"" );
    }
    if ( onkeypress_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onkeypress", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
      buffer.append( "\"" );
    }
    if ( onkeydown_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onkeydown", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
      buffer.append( "\"" );
    }
    if ( onkeyup_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onkeyup", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
      buffer.append( "\"" );
    }
    if ( xmlSpace_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "space", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlSpace() ) ) );
      buffer.append( "\"" );
    }
    if ( width_ != null )
    {
      buffer.append( " " );
      rNSContext_.makeQName( "", "width", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getWidth() ) ) );
      buffer.append( "\"" );
    }

    // Children get a pass while the start tag is still open, so a child may add attributes to this
    // tag; this class's own makeTextAttribute writes nothing.
    for ( int i_ = 0, size_ = content_.size(); i_ < size_; i_++ )
    {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get( i_ );
      value.makeTextAttribute( buffer );
    }
    // The start tag is closed explicitly even when there are no children, so an empty pre is
    // written as a start and end tag pair, never self-closed.
    buffer.append( ">" );
    for ( int i_ = 0, size_ = content_.size(); i_ < size_; i_++ )
    {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get( i_ );
      value.makeTextElement( buffer );
    }
    buffer.append( "</" );
    URelaxer.makeQName( prefix, "pre", buffer );
    buffer.append( ">" );
  }

  /**
   * Produces the same output as the StringBuffer overload, written to a Writer. An IOException
   * from any write ends the method partway and leaves partial markup in the writer.
   */
  public void makeTextElement( java.io.Writer buffer )
    throws java.io.IOException
  {
    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
    buffer.write( "<" );
    URelaxer.makeQName( prefix, "pre", buffer );
    rNSContext_.makeNSMappings( buffer );
    if ( id_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "id", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
      buffer.write( "\"" );
    }
    if ( classValue_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "class", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
      buffer.write( "\"" );
    }
    if ( title_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "title", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
      buffer.write( "\"" );
    }
    if ( style_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "style", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
      buffer.write( "\"" );
    }
    if ( xmlLang_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.getString( getXmlLang() ) );
      buffer.write( "\"" );
    }
    if ( lang_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "lang", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.getString( getLang() ) );
      buffer.write( "\"" );
    }
    if ( dir_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "dir", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
      buffer.write( "\"" );
    }
    if ( onclick_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onclick", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
      buffer.write( "\"" );
    }
    if ( ondblclick_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "ondblclick", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
      buffer.write( "\"" );
    }
    if ( onmousedown_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmousedown", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
      buffer.write( "\"" );
    }
    if ( onmouseup_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmouseup", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
      buffer.write( "\"" );
    }
    if ( onmouseover_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmouseover", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
      buffer.write( "\"" );
    }
    if ( onmousemove_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmousemove", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
      buffer.write( "\"" );
    }
    if ( onmouseout_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmouseout", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
      buffer.write( "\"" );
    }
    if ( onkeypress_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onkeypress", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
      buffer.write( "\"" );
    }
    if ( onkeydown_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onkeydown", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
      buffer.write( "\"" );
    }
    if ( onkeyup_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onkeyup", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
      buffer.write( "\"" );
    }
    if ( xmlSpace_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "space", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlSpace() ) ) );
      buffer.write( "\"" );
    }
    if ( width_ != null )
    {
      buffer.write( " " );
      rNSContext_.makeQName( "", "width", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getWidth() ) ) );
      buffer.write( "\"" );
    }

    for ( int i_ = 0, size_ = content_.size(); i_ < size_; i_++ )
    {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get( i_ );
      value.makeTextAttribute( buffer );
    }
    buffer.write( ">" );
    for ( int i_ = 0, size_ = content_.size(); i_ < size_; i_++ )
    {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get( i_ );
      value.makeTextElement( buffer );
    }
    buffer.write( "</" );
    URelaxer.makeQName( prefix, "pre", buffer );
    buffer.write( ">" );
  }

  /**
   * Produces the same output for a PrintWriter. Its print methods do not throw IOException, so
   * write failures show up only through the writer's checkError.
   */
  public void makeTextElement( java.io.PrintWriter buffer )
  {
    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
    buffer.print( "<" );
    URelaxer.makeQName( prefix, "pre", buffer );
    rNSContext_.makeNSMappings( buffer );
    if ( id_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "id", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
      buffer.print( "\"" );
    }
    if ( classValue_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "class", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
      buffer.print( "\"" );
    }
    if ( title_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "title", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
      buffer.print( "\"" );
    }
    if ( style_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "style", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
      buffer.print( "\"" );
    }
    if ( xmlLang_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.getString( getXmlLang() ) );
      buffer.print( "\"" );
    }
    if ( lang_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "lang", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.getString( getLang() ) );
      buffer.print( "\"" );
    }
    if ( dir_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "dir", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
      buffer.print( "\"" );
    }
    if ( onclick_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onclick", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
      buffer.print( "\"" );
    }
    if ( ondblclick_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "ondblclick", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
      buffer.print( "\"" );
    }
    if ( onmousedown_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmousedown", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
      buffer.print( "\"" );
    }
    if ( onmouseup_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmouseup", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
      buffer.print( "\"" );
    }
    if ( onmouseover_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmouseover", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
      buffer.print( "\"" );
    }
    if ( onmousemove_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmousemove", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
      buffer.print( "\"" );
    }
    if ( onmouseout_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmouseout", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
      buffer.print( "\"" );
    }
    if ( onkeypress_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onkeypress", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
      buffer.print( "\"" );
    }
    if ( onkeydown_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onkeydown", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
      buffer.print( "\"" );
    }
    if ( onkeyup_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onkeyup", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
      buffer.print( "\"" );
    }
    if ( xmlSpace_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "space", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlSpace() ) ) );
      buffer.print( "\"" );
    }
    if ( width_ != null )
    {
      buffer.print( " " );
      rNSContext_.makeQName( "", "width", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getWidth() ) ) );
      buffer.print( "\"" );
    }

    for ( int i_ = 0, size_ = content_.size(); i_ < size_; i_++ )
    {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get( i_ );
      value.makeTextAttribute( buffer );
    }
    buffer.print( ">" );
    for ( int i_ = 0, size_ = content_.size(); i_ < size_; i_++ )
    {
      IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get( i_ );
      value.makeTextElement( buffer );
    }
    buffer.print( "</" );
    URelaxer.makeQName( prefix, "pre", buffer );
    buffer.print( ">" );
  }

  /**
   * A pre adds no attributes to an enclosing start tag. These empty bodies answer the call a
   * parent makes on each child before closing its own tag, as this class does for its children.
   */
  public void makeTextAttribute( StringBuffer buffer )
  {
  }

  public void makeTextAttribute( java.io.Writer buffer )
    throws java.io.IOException
  {
  }

  public void makeTextAttribute( java.io.PrintWriter buffer )
  {
  }

  /**
   * Each AsString getter converts its field with URelaxer.getString, the same conversion the text
   * output uses for attribute values.
   */
  public String getIdAsString()
  {
    return URelaxer.getString( getId() );
  }

  public String getClassValueAsString()
  {
    return URelaxer.getString( getClassValue() );
  }

  public String getTitleAsString()
  {
    return URelaxer.getString( getTitle() );
  }

  public String getStyleAsString()
  {
    return URelaxer.getString( getStyle() );
  }

  public String getXmlLangAsString()
  {
    return URelaxer.getString( getXmlLang() );
  }

  public String getLangAsString()
  {
    return URelaxer.getString( getLang() );
  }

  public String getDirAsString()
  {
    return URelaxer.getString( getDir() );
  }

  public String getOnclickAsString()
  {
    return URelaxer.getString( getOnclick() );
  }

  public String getOndblclickAsString()
  {
    return URelaxer.getString( getOndblclick() );
  }

  public String getOnmousedownAsString()
  {
    return URelaxer.getString( getOnmousedown() );
  }

  public String getOnmouseupAsString()
  {
    return URelaxer.getString( getOnmouseup() );
  }

  public String getOnmouseoverAsString()
  {
    return URelaxer.getString( getOnmouseover() );
  }

  public String getOnmousemoveAsString()
  {
    return URelaxer.getString( getOnmousemove() );
  }

  public String getOnmouseoutAsString()
  {
    return URelaxer.getString( getOnmouseout() );
  }

  public String getOnkeypressAsString()
  {
    return URelaxer.getString( getOnkeypress() );
  }

  public String getOnkeydownAsString()
  {
    return URelaxer.getString( getOnkeydown() );
  }

  public String getOnkeyupAsString()
  {
    return URelaxer.getString( getOnkeyup() );
  }

  public String getXmlSpaceAsString()
  {
    return URelaxer.getString( getXmlSpace() );
  }

  public String getWidthAsString()
  {
    return URelaxer.getString( getWidth() );
  }

  // setByString

  public void setIdByString( String string )
  {
    setId( string );
  }

  /**
   * Unlike setClassValue(String), the string is made into a list by URelaxer.getStringList before
   * it replaces the current list.
   */
  public void setClassValueByString( String string )
  {
    setClassValue( URelaxer.getStringList( string ) );
  }

  public void setTitleByString( String string )
  {
    setTitle( string );
  }

  public void setStyleByString( String string )
  {
    setStyle( string );
  }

  public void setXmlLangByString( String string )
  {
    // Language strings are turned into a Locale by URelaxer.getLocale; the other ByString setters
    // store the string unchanged.
    setXmlLang( URelaxer.getLocale( string ) );
  }

  public void setLangByString( String string )
  {
    setLang( URelaxer.getLocale( string ) );
  }

  public void setDirByString( String string )
  {
    setDir( string );
  }

  public void setOnclickByString( String string )
  {
    setOnclick( string );
  }

  public void setOndblclickByString( String string )
  {
    setOndblclick( string );
  }

  public void setOnmousedownByString( String string )
  {
    setOnmousedown( string );
  }

  public void setOnmouseupByString( String string )
  {
    setOnmouseup( string );
  }

  public void setOnmouseoverByString( String string )
  {
    setOnmouseover( string );
  }

  public void setOnmousemoveByString( String string )
  {
    setOnmousemove( string );
  }

  public void setOnmouseoutByString( String string )
  {
    setOnmouseout( string );
  }

  public void setOnkeypressByString( String string )
  {
    setOnkeypress( string );
  }

  public void setOnkeydownByString( String string )
  {
    setOnkeydown( string );
  }

  public void setOnkeyupByString( String string )
  {
    setOnkeyup( string );
  }

  public void setXmlSpaceByString( String string )
  {
    setXmlSpace( string );
  }

  public void setWidthByString( String string )
  {
    setWidth( string );
  }

  /**
   * Returns the serialized markup, or Object's identity string if serialization throws any
   * exception.
   */
  public String toString()
  {
    try
    {
      return makeTextDocument();
    }
    catch ( Exception e )
    {
      return super.toString();
    }
  }

  /**
   * Passes this as an XhPre, so the visitor's overload for this type runs; the result is whatever
   * the visitor returns.
   */
  public boolean enter( IRVisitor visitor )
  {
    return visitor.enter( this );
  }

  /**
   * Pairs with enter, again choosing the visitor's overload for this type.
   */
  public void leave( IRVisitor visitor )
  {
    visitor.leave( this );
  }

  public final IRNode rGetParentRNode()
  {
    return parentRNode_;
  }

  public final void rSetParentRNode( IRNode parentRNode )
  {
    parentRNode_ = parentRNode;
  }

  /**
   * Returns a fresh array of the children in list order; callers can change it without touching
   * content_.
   */
  public IRNode[] rGetRNodes()
  {
    java.util.ArrayList classNodes = new java.util.ArrayList();
    classNodes.addAll( content_ );
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray( nodes );
  }

  public final RContext rGetRContext()
  {
    return rContext_;
  }

  /**
   * Stores the context, spreads it over the subtree, then makes sure this node has an id and is
   * registered in the new context.
   */
  public final void rSetRContext( RContext rContext )
  {
    rContext_ = rContext;
    // content_等にもrContext_を設定
    IRNode[] contextRNodes = rGetRNodes();
    // Calls each child's own rSetRContext, so one call carries the context down the whole subtree.
    for( int i_ = 0; i_ < contextRNodes.length; i_++ )
    {
      contextRNodes[i_].rSetRContext( rContext_ );
    }
    // automaticIDの生成と設定
    String id = getId();
    // An automatic id is made only when no id exists and a context is given; an existing id is
    // kept. For example, with id null and context c, id becomes c.makeAutoID(), and setId then
    // registers this node in c.
    if ( id == null && rContext != null )
    {
      id = rContext.makeAutoID();
    }
    // Runs after rContext_ is stored, so registration goes to the new context; with a null context
    // only the field is reassigned.
    setId( id );
  }

  /**
   * Walks up the parent links to the nearest context. For example, with none here, none on the
   * parent and c on the grandparent, it returns c; it returns null when the top is reached without
   * finding one.
   */
  public RContext rGetRContextResolved()
  {
    if ( rContext_ != null )
    {
      return rContext_;
    }
    else if ( parentRNode_ == null )
    {
      return null;
    }
    else
    {
      return parentRNode_.rGetRContextResolved();
    }
  }

  /**
   * Accepts an element only when it is pre in the XHTML namespace and every child fits the inline
   * content this class reads.
   */
  public static boolean isMatch( org.w3c.dom.Element element )
  {
    if (!URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "pre" ))
      return false;
    // A separate stack over the children, so testing does not consume the caller's elements.
    RStack target_ = new RStack( element );
    boolean $match$ = false;

    // content element
    if ( org.qualeza.vocabulary.xhtml_1_0.RString.isMatch( target_ ) ) $match$ = true;
    // Consumes matching inline children with the hungry tests; the loop stops at the first child
    // that none of them accepts.
    while (true)
    {
      if ( org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhA.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhI.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhS.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhU.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatchHungry( target_ ) ) $match$ = true;
      else if ( org.qualeza.vocabulary.xhtml_1_0.XhB.isMatchHungry( target_ ) ) $match$ = true;
      else break;
    }
    // Accepts only when every child was consumed; a single leftover child that no test accepted
    // makes the match fail.
    if ( target_.isEmptyElement() == false ) return false;
    return true;
  }

  /**
   * Peeks without removing, so the caller can still build from the same element; returns false
   * when the stack has no next element.
   */
  public static boolean isMatch( RStack stack_ )
  {
    org.w3c.dom.Element element = stack_.peekElement();
    if ( element == null ) return false;
    return isMatch( element );
  }

  /**
   * On a match the element is popped, which lets a parent's hungry loop move on to the next child;
   * on no match the stack is unchanged.
   */
  public static boolean isMatchHungry( RStack stack_ )
  {
    org.w3c.dom.Element element = stack_.peekElement();
    if ( element == null ) return false;
    if ( isMatch( element ) )
    {
      stack_.popElement();
      return true;
    }
    else
    {
      return false;
    }
  }

}
