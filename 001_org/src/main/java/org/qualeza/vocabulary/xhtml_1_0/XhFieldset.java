/*
 * Models an XHTML fieldset element in the XHTML namespace as a mutable Java object. It holds the
 * string and Locale attributes, one legend child and an ordered list of flow-content children. An
 * instance is filled either by copying another instance or by parsing a DOM element, whose
 * children are consumed in order from an RStack through the static isMatch tests and the factory's
 * create methods; the file, URI, URL, stream and reader paths first load a Document through UJAXP.
 * Output goes either to a DOM element appended to a parent node or to XHTML text in a
 * StringBuffer, Writer or PrintWriter, and both forms write the non-null attributes, then the
 * legend, then the content in list order. Children added through the setters get this object as
 * their parent and share its RContext, to which setId passes the node's id.
 */
package org.qualeza.vocabulary.xhtml_1_0;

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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public  class XhFieldset
  implements Serializable
           , Cloneable
           , IRNSContainer
           , IRVisitable 
           , IRNode
           , IXhMapChoice
           , IXhBlockClassChoice
           , IXhFlowModelMixed
           , IXhFlowModelMixedChoice
           , IXhBlockMixMixed
           , IXhBlockMixMixedChoice {
  /**
   * Candidate values for the dir attribute; setDir stores whatever string it is given and does not
   * compare it with these.
   */
  public static final String DIR_LTR = "ltr";
  public static final String DIR_RTL = "rtl";
  /**
   * Namespace bookkeeping for this node, created with this object and the XHTML namespace URI;
   * init records a parsed element's declarations into it, and makeElement and the text writers
   * take prefixes and namespace declarations from it, so replacing it through rSetRNSContext
   * changes how later output is qualified.
   */
  private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml");

  /**
   * Value of the id attribute; setId also passes it to the RContext whenever one is attached.
   */
  private String id_;
  /**
   * Tokens of the class attribute. Null means the attribute is absent and is left out of output,
   * which differs from an empty list: an empty list is still written because output only checks
   * for null.
   */
  private List classValue_ = null;
  private String title_;
  private String style_;
  /**
   * xml:lang, read and written in the XML namespace; lang_ below is the plain lang attribute with
   * no namespace, and both are held as Locale objects rather than text.
   */
  private Locale xmlLang_;
  private Locale lang_;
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
  /**
   * The single legend child. init and setLegend assign it; makeElement and the three
   * makeTextElement methods call it without a null check, so output needs a legend to be set.
   */
  private XhLegend legend_;
  /**
   * Ordered flow-content children, text as RString items and elements as their own types. Created
   * empty and never reassigned, so it is never null; output writes its items in list order after
   * the legend.
   */
  private List content_ = new ArrayList();

  /**
   * Parent in the node tree, set by whichever container adds this fieldset; rGetRContextResolved
   * climbs through it when this node has no context of its own.
   */
  private IRNode parentRNode_;
  /**
   * Context shared across a tree of nodes, null until rSetRContext runs; setId, setLegend and
   * addContent read it to register the id or pass it on to children.
   */
  private RContext rContext_;


  /**
   * Leaves every attribute null, the class list null, the legend null and the content list empty.
   */
  public XhFieldset() {
  }

  
  /**
   * Copy constructor: delegates to setup(XhFieldset), which replaces each child with its clone.
   */
  public XhFieldset( XhFieldset source ) {
    setup( source );
  }
  
  
  /**
   * Builds from the element on top of the stack; setup(RStack) takes that element with popElement,
   * so the caller's stack moves on to the next sibling.
   */
  public XhFieldset( RStack stack ) {
    setup( stack );
  }
  
  
  /**
   * Parses from the root element of a DOM document only.
   */
  public XhFieldset( Document doc ) {
    setup( doc.getDocumentElement() );
  }

  
  public XhFieldset( Element element ) {
    setup( element );
  }

  
  /**
   * The File, URI, URL, InputStream, InputSource and Reader constructors all load a DOM Document
   * through UJAXP and then parse its root element; I/O, parse and parser-setup failures propagate
   * as the declared exceptions.
   */
  public XhFieldset( File file )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( file );
  }

  
  public XhFieldset( String uri )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( uri );
  }

  
  public XhFieldset( URL url )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( url );
  }

  
  public XhFieldset( InputStream in )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( in );
  }

  
  public XhFieldset( InputSource is )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( is );
  }

  
  public XhFieldset( Reader reader )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( reader );
  }


  /**
   * Copies source into this object. String and Locale values are immutable in Java, so they are
   * shared by reference, while the legend and each content item are replaced by what their own
   * clone() returns.
   */
  public void setup( XhFieldset source ) {
    setId( source.getId());
    // The class list is copied only when the source has one. When the source's list is null this
    // object's list is left as it was rather than cleared; otherwise getClassValue hands over a
    // fresh array that setClassValue copies into this object's own list.
    if ( source.classValue_ != null) {
      setClassValue( source.getClassValue());
    }
    setTitle( source.getTitle());
    setStyle( source.getStyle());
    setXmlLang( source.getXmlLang());
    setLang( source.getLang());
    setDir( source.getDir());
    setOnclick( source.getOnclick());
    setOndblclick( source.getOndblclick());
    setOnmousedown( source.getOnmousedown());
    setOnmouseup( source.getOnmouseup());
    setOnmouseover( source.getOnmouseover());
    setOnmousemove( source.getOnmousemove());
    setOnmouseout( source.getOnmouseout());
    setOnkeypress( source.getOnkeypress());
    setOnkeydown( source.getOnkeydown());
    setOnkeyup( source.getOnkeyup());
    // The legend is cloned only when present; a null source legend leaves this object's legend
    // unchanged.
    if ( source.legend_ != null) {
      setLegend( (XhLegend)source.getLegend().clone());
    }
    
    // Clearing first makes setup replace the content instead of appending to it. Each clone goes
    // through addContent, which makes this object its parent and gives it this object's RContext.
    content_.clear();
    for ( int i = 0, size = source.content_.size();
              i < size; ++i) {
      addContent( (IXhFlowModelMixed)source.getContent( i).clone());
    }
  }
  
  
  /**
   * Only the document's root element is read; nodes outside it are ignored.
   */
  public void setup( Document doc ) {
    setup( doc.getDocumentElement());
  }
  
  
  /**
   * Element path: the element is parsed directly, with no caller's stack involved.
   */
  public void setup( Element element ) {
    init( element);
  }


  /**
   * popElement removes the element from the caller's stack before it is parsed, which is how a
   * parent's parse loop advances past this fieldset.
   */
  public void setup( RStack stack ) {
    init( stack.popElement());
  }
  

  /**
   * Parses an element that fits this content model. A new RStack over the element is consumed in
   * schema order: first the legend, then flow items one by one until none of the tests matches.
   * Every attribute field is overwritten, so values from an earlier setup do not survive.
   */
  private void init( Element element ) {
    // Children are created through the shared factory, so their concrete classes are whatever
    // Xhtml_1_0Factory.getFactory returns.
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    // The stack is local to this call, so consuming children here never moves any caller's stack.
    RStack stack = new RStack( element);
    
    // Namespace declarations are recorded before attributes and children are read, so the context
    // reflects this element's own declarations.
    rNSContext_.declareNamespace( element);
    id_ = URelaxer.getAttributePropertyAsString( element, "id");
    // The class attribute is read as a list of tokens straight into classValue_.
    classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class");
    title_ = URelaxer.getAttributePropertyAsString( element, "title");
    style_ = URelaxer.getAttributePropertyAsString( element, "style");
    // xml:lang is looked up by the XML namespace URI plus local name through URelaxer2, unlike
    // lang on the next line, which has no namespace.
    xmlLang_ = URelaxer2.getAttributePropertyAsLocale( element, "http://www.w3.org/XML/1998/namespace", "lang");
    lang_ = URelaxer.getAttributePropertyAsLocale( element, "lang");
    dir_ = URelaxer.getAttributePropertyAsString( element, "dir");
    onclick_ = URelaxer.getAttributePropertyAsString( element, "onclick");
    ondblclick_ = URelaxer.getAttributePropertyAsString( element, "ondblclick");
    onmousedown_ = URelaxer.getAttributePropertyAsString( element, "onmousedown");
    onmouseup_ = URelaxer.getAttributePropertyAsString( element, "onmouseup");
    onmouseover_ = URelaxer.getAttributePropertyAsString( element, "onmouseover");
    onmousemove_ = URelaxer.getAttributePropertyAsString( element, "onmousemove");
    onmouseout_ = URelaxer.getAttributePropertyAsString( element, "onmouseout");
    onkeypress_ = URelaxer.getAttributePropertyAsString( element, "onkeypress");
    onkeydown_ = URelaxer.getAttributePropertyAsString( element, "onkeydown");
    onkeyup_ = URelaxer.getAttributePropertyAsString( element, "onkeyup");
    
    // The legend is taken first because isMatch requires it as the first child; createXhLegend
    // receives the same stack, so the flow items that follow start after it.
    setLegend( factory.createXhLegend( stack));
    
    // Clearing here replaces any content from an earlier setup instead of appending to it.
    content_.clear();
    // Each pass tests the next stack entry against the choices in a fixed order and hands the
    // stack to the first matching factory method, so the first test that succeeds decides the
    // type; reordering branches can change which type an entry becomes. The loop ends at the first
    // entry that none of the tests matches.
    for (;;) {
      // Text is tried before any element type.
      if ( RString.isMatch( stack)) {
        addContent( factory.createRString( stack));
      } else if ( XhMap.isMatch( stack)) {
        addContent( factory.createXhMap( stack));
      } else if ( XhApplet.isMatch( stack)) {
        addContent( factory.createXhApplet( stack));
      } else if ( XhIframe.isMatch( stack)) {
        addContent( factory.createXhIframe( stack));
      } else if ( XhFont.isMatch( stack)) {
        addContent( factory.createXhFont( stack));
      } else if ( XhIsindex.isMatch( stack)) {
        addContent( factory.createXhIsindex( stack));
      } else if ( XhBdo.isMatch( stack)) {
        addContent( factory.createXhBdo( stack));
      } else if ( XhScript.isMatch( stack)) {
        addContent( factory.createXhScript( stack));
      } else if ( XhBr.isMatch( stack)) {
        addContent( factory.createXhBr( stack));
      } else if ( XhBasefont.isMatch( stack)) {
        addContent( factory.createXhBasefont( stack));
      } else if ( XhDel.isMatch( stack)) {
        addContent( factory.createXhDel( stack));
      } else if ( XhIns.isMatch( stack)) {
        addContent( factory.createXhIns( stack));
      } else if ( XhButton.isMatch( stack)) {
        addContent( factory.createXhButton( stack));
      } else if ( XhInput.isMatch( stack)) {
        addContent( factory.createXhInput( stack));
      } else if ( XhLabel.isMatch( stack)) {
        addContent( factory.createXhLabel( stack));
      } else if ( XhSelect.isMatch( stack)) {
        addContent( factory.createXhSelect( stack));
      } else if ( XhTextarea.isMatch( stack)) {
        addContent( factory.createXhTextarea( stack));
      } else if ( XhUl.isMatch( stack)) {
        addContent( factory.createXhUl( stack));
      } else if ( XhOl.isMatch( stack)) {
        addContent( factory.createXhOl( stack));
      } else if ( XhDl.isMatch( stack)) {
        addContent( factory.createXhDl( stack));
      } else if ( XhDir.isMatch( stack)) {
        addContent( factory.createXhDir( stack));
      } else if ( XhMenu.isMatch( stack)) {
        addContent( factory.createXhMenu( stack));
      } else if ( isMatch( stack)) {
        // A nested fieldset is parsed by this same class, reached again through the factory.
        addContent( factory.createXhFieldset( stack));
      } else if ( XhForm.isMatch( stack)) {
        addContent( factory.createXhForm( stack));
      } else if ( XhNoscript.isMatch( stack)) {
        addContent( factory.createXhNoscript( stack));
      } else if ( XhAbbr.isMatch( stack)) {
        addContent( factory.createXhAbbr( stack));
      } else if ( XhAcronym.isMatch( stack)) {
        addContent( factory.createXhAcronym( stack));
      } else if ( XhCite.isMatch( stack)) {
        addContent( factory.createXhCite( stack));
      } else if ( XhCode.isMatch( stack)) {
        addContent( factory.createXhCode( stack));
      } else if ( XhDfn.isMatch( stack)) {
        addContent( factory.createXhDfn( stack));
      } else if ( XhEm.isMatch( stack)) {
        addContent( factory.createXhEm( stack));
      } else if ( XhKbd.isMatch( stack)) {
        addContent( factory.createXhKbd( stack));
      } else if ( XhQ.isMatch( stack)) {
        addContent( factory.createXhQ( stack));
      } else if ( XhSamp.isMatch( stack)) {
        addContent( factory.createXhSamp( stack));
      } else if ( XhSpan.isMatch( stack)) {
        addContent( factory.createXhSpan( stack));
      } else if ( XhStrong.isMatch( stack)) {
        addContent( factory.createXhStrong( stack));
      } else if ( XhVar.isMatch( stack)) {
        addContent( factory.createXhVar( stack));
      } else if ( XhA.isMatch( stack)) {
        addContent( factory.createXhA( stack));
      } else if ( XhImg.isMatch( stack)) {
        addContent( factory.createXhImg( stack));
      } else if ( XhObject.isMatch( stack)) {
        addContent( factory.createXhObject( stack));
      } else if ( XhB.isMatch( stack)) {
        addContent( factory.createXhB( stack));
      } else if ( XhBig.isMatch( stack)) {
        addContent( factory.createXhBig( stack));
      } else if ( XhI.isMatch( stack)) {
        addContent( factory.createXhI( stack));
      } else if ( XhSmall.isMatch( stack)) {
        addContent( factory.createXhSmall( stack));
      } else if ( XhSub.isMatch( stack)) {
        addContent( factory.createXhSub( stack));
      } else if ( XhSup.isMatch( stack)) {
        addContent( factory.createXhSup( stack));
      } else if ( XhTt.isMatch( stack)) {
        addContent( factory.createXhTt( stack));
      } else if ( XhS.isMatch( stack)) {
        addContent( factory.createXhS( stack));
      } else if ( XhStrike.isMatch( stack)) {
        addContent( factory.createXhStrike( stack));
      } else if ( XhU.isMatch( stack)) {
        addContent( factory.createXhU( stack));
      } else if ( XhAddress.isMatch( stack)) {
        addContent( factory.createXhAddress( stack));
      } else if ( XhBlockquote.isMatch( stack)) {
        addContent( factory.createXhBlockquote( stack));
      } else if ( XhDiv.isMatch( stack)) {
        addContent( factory.createXhDiv( stack));
      } else if ( XhP.isMatch( stack)) {
        addContent( factory.createXhP( stack));
      } else if ( XhPre.isMatch( stack)) {
        addContent( factory.createXhPre( stack));
      } else if ( XhH1.isMatch( stack)) {
        addContent( factory.createXhH1( stack));
      } else if ( XhH2.isMatch( stack)) {
        addContent( factory.createXhH2( stack));
      } else if ( XhH3.isMatch( stack)) {
        addContent( factory.createXhH3( stack));
      } else if ( XhH4.isMatch( stack)) {
        addContent( factory.createXhH4( stack));
      } else if ( XhH5.isMatch( stack)) {
        addContent( factory.createXhH5( stack));
      } else if ( XhH6.isMatch( stack)) {
        addContent( factory.createXhH6( stack));
      } else if ( XhHr.isMatch( stack)) {
        addContent( factory.createXhHr( stack));
      } else if ( XhTable.isMatch( stack)) {
        addContent( factory.createXhTable( stack));
      } else if ( XhCenter.isMatch( stack)) {
        addContent( factory.createXhCenter( stack));
      } else {
        // Anything left on the stack at this point is not read into this object.
        break;
      }
    }
  }
  
  
  /**
   * Copies through the factory's createXhFieldset(this) rather than Object.clone, so the returned
   * object comes from the factory and the field-by-field copy of Cloneable is not used.
   */
  public Object clone() {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    return factory.createXhFieldset( this);
  }
  
  
  /**
   * Builds a DOM element for this fieldset and appends it to parent. parent may be the Document
   * itself or any node inside one; when it is the Document, the new element becomes the document's
   * root element.
   */
  public void makeElement( Node parent) {
    Document doc;
    // A Document has no owner document of its own, so it is used directly; any other node supplies
    // its owner.
    if ( parent instanceof Document) {
      doc = (Document)parent;
    } else {
      doc = parent.getOwnerDocument();
    }

    // The element is created in the XHTML namespace with local name fieldset; setupNamespace then
    // applies this node's namespace context to it.
    Element element = doc.createElementNS( "http://www.w3.org/1999/xhtml", "fieldset");
    rNSContext_.setupNamespace( element);
    
    // Null fields are skipped, so an attribute appears only when it has been set or parsed.
    if ( id_ != null) {
      URelaxer.setAttributePropertyByString( element, "id", id_);
    }
    if ( classValue_ != null) {
      URelaxer.setAttributePropertyByStringList( element, "class", classValue_);
    }
    if ( title_ != null) {
      URelaxer.setAttributePropertyByString( element, "title", title_);
    }
    if ( style_ != null) {
      URelaxer.setAttributePropertyByString( element, "style", style_);
    }
    // xml:lang is written in the XML namespace and is given rNSContext_ so a prefix can be
    // resolved for it.
    if ( xmlLang_ != null) {
      URelaxer2.setAttributePropertyByLocale( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_);
    }
    if ( lang_ != null) {
      URelaxer.setAttributePropertyByLocale( element, "lang", lang_);
    }
    if ( dir_ != null) {
      URelaxer.setAttributePropertyByString( element, "dir", dir_);
    }
    if ( onclick_ != null) {
      URelaxer.setAttributePropertyByString( element, "onclick", onclick_);
    }
    if ( ondblclick_ != null) {
      URelaxer.setAttributePropertyByString( element, "ondblclick", ondblclick_);
    }
    if ( onmousedown_ != null) {
      URelaxer.setAttributePropertyByString( element, "onmousedown", onmousedown_);
    }
    if ( onmouseup_ != null) {
      URelaxer.setAttributePropertyByString( element, "onmouseup", onmouseup_);
    }
    if ( onmouseover_ != null) {
      URelaxer.setAttributePropertyByString( element, "onmouseover", onmouseover_);
    }
    if ( onmousemove_ != null) {
      URelaxer.setAttributePropertyByString( element, "onmousemove", onmousemove_);
    }
    if ( onmouseout_ != null) {
      URelaxer.setAttributePropertyByString( element, "onmouseout", onmouseout_);
    }
    if ( onkeypress_ != null) {
      URelaxer.setAttributePropertyByString( element, "onkeypress", onkeypress_);
    }
    if ( onkeydown_ != null) {
      URelaxer.setAttributePropertyByString( element, "onkeydown", onkeydown_);
    }
    if ( onkeyup_ != null) {
      URelaxer.setAttributePropertyByString( element, "onkeyup", onkeyup_);
    }
    
    // Children follow schema order: the legend first, then the content list in order. Each child
    // appends itself under element before element is attached to parent.
    legend_.makeElement( element);
    for ( int i = 0, size = content_.size();
              i < size; ++i) {
      IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i);
      value.makeElement( element);
    }
    // The element is attached to parent only once it is complete.
    parent.appendChild( element);
  }
  
  
  /**
   * Converts the file to a URL and follows the URL path.
   */
  public void setup( File file )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( file.toURL());
  }
  
  
  public void setup( String uri )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    // UJAXP builds the Document and setup(Document) then parses its root; each of these overloads
    // passes the same second argument unchanged.
    setup( UJAXP.getDocument( uri, 2));
  }
  
  
  public void setup( URL url )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( UJAXP.getDocument( url, 2));
  }
  
  
  public void setup( InputStream in )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( UJAXP.getDocument( in, 2));
  }
  
  
  public void setup( InputSource is )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( UJAXP.getDocument( is, 2));
  }
  
  
  public void setup( Reader reader )
    throws IOException
          ,SAXException
          ,ParserConfigurationException {
    setup( UJAXP.getDocument( reader, 2));
  }
  
  
  /**
   * Creates an empty Document through UJAXP and makes this fieldset its root element.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc = UJAXP.makeDocument();
    makeElement( doc);
    return doc;
  }
  

  /**
   * The text setters wrap the value in an RString and call the IXhFlowModelMixed overloads, so
   * setContent replaces all content with that single text item and addContent appends it. The
   * ByString variants behave exactly like the plain ones.
   */
  public void setContent( String value) {
    setContent( new RString( value));
  }
  
  
  public void setContentByString( String value) {
    setContent( new RString( value));
  }
  
  
  public void addContent( String value) {
    addContent( new RString( value));
  }
  
  
  public void addContentByString( String value) {
    addContent( new RString( value));
  }
  
  
  /**
   * The Node overloads wrap the DOM node in an RString in the same way.
   */
  public void setContent( Node value) {
    setContent( new RString( value));
  }
  
  
  public void setContentByString( Node value) {
    setContent( new RString( value));
  }
  
  
  public void addContent( Node value) {
    addContent( new RString( value));
  }
  
  
  public void addContentByString( Node value) {
    addContent( new RString( value));
  }

  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }
  
  /**
   * Replaces the namespace context used by all later parsing and output of this node.
   */
  public final void rSetRNSContext( RNSContext rNSContext) {
    rNSContext_ = rNSContext;
  }

  public final String getId() {
    return id_;
  }

  
  /**
   * When a context is attached, the id is also passed to it together with this node, so the
   * context is informed of each change; without a context only the field changes.
   */
  public final void setId( String id) {
    id_ = id;
    if ( rContext_ != null) {
      rContext_.setIRNode( id, this);
    }
  }

  
  /**
   * Returns a new array on each call, so changing the array does not alter the list; returns null
   * when no list exists, which differs from an empty array.
   */
  public final String[] getClassValue() {
    if ( classValue_ == null) {
      return null;
    }
    String[] array = new String[ classValue_.size()];
    return (String[])classValue_.toArray( array);
  }

  
  /**
   * Replaces the whole list with the array's entries in order, creating the list if needed; a null
   * array throws at classValue.length.
   */
  public final void setClassValue( String[] classValue) {
    if ( classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    for ( int i = 0;
              i < classValue.length; ++i) {
      addClassValue( classValue[ i]);
    }
  }

  
  /**
   * Replaces the list with one token; the string is stored as given and is not split.
   */
  public final void setClassValue( String classValue) {
    if ( classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    addClassValue( classValue);
  }

  
  /**
   * Appends one token, creating the list on first use; duplicates are kept.
   */
  public final void addClassValue( String classValue) {
    if ( classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.add( classValue);
  }

  
  /**
   * Appends each array entry in order after the existing tokens.
   */
  public final void addClassValue( String[] classValue) {
    for ( int i = 0;
              i < classValue.length; ++i) {
      addClassValue( classValue[ i]);
    }
  }

  
  /**
   * Returns -1 rather than 0 when there is no list, so callers can tell an absent class attribute
   * from an empty one. Example: a new instance gives -1; after setClassValue with an empty array
   * it gives 0; clearClassValue on a null list leaves it at -1.
   */
  public final int sizeClassValue() {
    if ( classValue_ == null) {
      return -1;
    }
    return classValue_.size();
  }

  
  /**
   * No null check here: calling this before any list exists throws NullPointerException.
   */
  public final String getClassValue( int index) {
    return (String)classValue_.get( index);
  }


  /**
   * Index rules are those of List.set, so the index must be below the current size.
   */
  public final void setClassValue( int index, String classValue) {
    if ( classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.set( index, classValue);
  }

  
  public final void addClassValue( int index, String classValue) {
    if ( classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.add( index, classValue);
  }

  
  /**
   * Removes by position, following List.remove(int) index rules.
   */
  public final void removeClassValue( int index) {
    if ( classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.remove( index);
  }

  
  /**
   * Removes the first token equal to classValue and does nothing if none matches, as
   * List.remove(Object) does.
   */
  public final void removeClassValue( String classValue) {
    if ( classValue_ == null) {
      classValue_ = new ArrayList();
    }
    classValue_.remove( classValue);
  }

  
  /**
   * Empties an existing list but keeps it non-null, so the class attribute is still written
   * afterwards; with no list it does nothing.
   */
  public final void clearClassValue() {
    if ( classValue_ == null) {
      return;
    }
    classValue_.clear();
  }

  
  public final String getTitle() {
    return title_;
  }

  
  public final void setTitle( String title) {
    title_ = title;
  }

  
  public final String getStyle() {
    return style_;
  }

  
  public final void setStyle( String style) {
    style_ = style;
  }

  
  public final Locale getXmlLang() {
    return xmlLang_;
  }

  
  public final void setXmlLang( Locale xmlLang) {
    xmlLang_ = xmlLang;
  }

  
  public final Locale getLang() {
    return lang_;
  }

  
  public final void setLang( Locale lang) {
    lang_ = lang;
  }

  
  public final String getDir() {
    return dir_;
  }

  
  public final void setDir( String dir) {
    dir_ = dir;
  }

  
  public final String getOnclick() {
    return onclick_;
  }

  
  public final void setOnclick( String onclick) {
    onclick_ = onclick;
  }

  
  public final String getOndblclick() {
    return ondblclick_;
  }

  
  public final void setOndblclick( String ondblclick) {
    ondblclick_ = ondblclick;
  }

  
  public final String getOnmousedown() {
    return onmousedown_;
  }

  
  public final void setOnmousedown( String onmousedown) {
    onmousedown_ = onmousedown;
  }

  
  public final String getOnmouseup() {
    return onmouseup_;
  }

  
  public final void setOnmouseup( String onmouseup) {
    onmouseup_ = onmouseup;
  }

  
  public final String getOnmouseover() {
    return onmouseover_;
  }

  
  public final void setOnmouseover( String onmouseover) {
    onmouseover_ = onmouseover;
  }

  
  public final String getOnmousemove() {
    return onmousemove_;
  }

  
  public final void setOnmousemove( String onmousemove) {
    onmousemove_ = onmousemove;
  }

  
  public final String getOnmouseout() {
    return onmouseout_;
  }

  
  public final void setOnmouseout( String onmouseout) {
    onmouseout_ = onmouseout;
  }

  
  public final String getOnkeypress() {
    return onkeypress_;
  }

  
  public final void setOnkeypress( String onkeypress) {
    onkeypress_ = onkeypress;
  }

  
  public final String getOnkeydown() {
    return onkeydown_;
  }

  
  public final void setOnkeydown( String onkeydown) {
    onkeydown_ = onkeydown;
  }

  
  public final String getOnkeyup() {
    return onkeyup_;
  }

  
  public final void setOnkeyup( String onkeyup) {
    onkeyup_ = onkeyup;
  }

  
  /**
   * Returns the stored legend itself, not a copy.
   */
  public final XhLegend getLegend() {
    return legend_;
  }

  
  /**
   * Besides storing the legend, makes this node its parent and gives it this node's current
   * RContext; a null legend is stored without either step.
   */
  public final void setLegend( XhLegend legend) {
    legend_ = legend;
    if ( legend != null) {
      legend.rSetParentRNode( this);
    }
    if ( legend != null) {
      legend.rSetRContext( rGetRContext());
    }
  }

  
  /**
   * Returns a snapshot array; the list itself is not exposed.
   */
  public final IXhFlowModelMixed[] getContent() {
    IXhFlowModelMixed[] array = new IXhFlowModelMixed[ content_.size()];
    return (IXhFlowModelMixed[])content_.toArray( array);
  }

  
  /**
   * Replaces all content with the array's items in order; each goes through addContent, so it gets
   * this node as parent and this node's RContext.
   */
  public final void setContent( IXhFlowModelMixed[] content) {
    content_.clear();
    for ( int i = 0;
              i < content.length; ++i) {
      addContent( content[ i]);
    }
    for ( int i = 0;
              i < content.length; ++i) {
      content[ i].rSetParentRNode( this);
    }
    for ( int i = 0;
              i < content.length; ++i) {
      content[ i].rSetRContext( rGetRContext());
    }
  }

  
  /**
   * Replaces all content with a single item; a null item is kept as a null entry in the list.
   */
  public final void setContent( IXhFlowModelMixed content) {
    content_.clear();
    addContent( content);
    if ( content != null) {
      content.rSetParentRNode( this);
    }
    if ( content != null) {
      content.rSetRContext( rGetRContext());
    }
  }

  
  /**
   * Each whole-item add path ends here: the item is appended, then linked to this node as parent
   * and given the shared RContext. A null item is appended without linking.
   */
  public final void addContent( IXhFlowModelMixed content) {
    content_.add( content);
    if ( content != null) {
      content.rSetParentRNode( this);
    }
    if ( content != null) {
      content.rSetRContext( rGetRContext());
    }
  }

  
  /**
   * Appends each array item in order through addContent, so existing content stays in front of
   * them.
   */
  public final void addContent( IXhFlowModelMixed[] content) {
    for ( int i = 0;
              i < content.length; ++i) {
      addContent( content[ i]);
    }
    for ( int i = 0;
              i < content.length; ++i) {
      content[ i].rSetParentRNode( this);
    }
    for ( int i = 0;
              i < content.length; ++i) {
      content[ i].rSetRContext( rGetRContext());
    }
  }

  
  /**
   * Counts content items, including any null entries that were added.
   */
  public final int sizeContent() {
    return content_.size();
  }

  
  public final IXhFlowModelMixed getContent( int index) {
    return (IXhFlowModelMixed)content_.get( index);
  }


  /**
   * Replaces the item at index with List.set rules and sets its parent; unlike
   * addContent(IXhFlowModelMixed) it does not pass on the RContext.
   */
  public final void setContent( int index, IXhFlowModelMixed content) {
    content_.set( index, content);
    if ( content != null) {
      content.rSetParentRNode( this);
    }
  }

  
  /**
   * Inserts at index and shifts later items right; like setContent(int, ...) it sets only the
   * parent.
   */
  public final void addContent( int index, IXhFlowModelMixed content) {
    content_.add( index, content);
    if ( content != null) {
      content.rSetParentRNode( this);
    }
  }

  
  /**
   * Removing an item does not clear its parent link.
   */
  public final void removeContent( int index) {
    content_.remove( index);
  }

  
  /**
   * Removes the first item equal to content, as List.remove(Object) does.
   */
  public final void removeContent( IXhFlowModelMixed content) {
    content_.remove( content);
  }

  
  /**
   * Empties the list without unlinking the removed items from this node.
   */
  public final void clearContent() {
    content_.clear();
  }

  /**
   * Serialises this fieldset and its children as XHTML text into a StringBuffer and returns the
   * result; no XML declaration is added here.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement( buffer);
    return new String( buffer);
  }
  
  
  /**
   * Writes the start tag with prefix and namespace declarations, the non-null attributes, the
   * legend, the content and the end tag. The Writer and PrintWriter overloads below repeat this
   * step for step, so a change here needs the same change there.
   */
  public void makeTextElement( StringBuffer buffer) {
    // The prefix bound to the XHTML namespace is looked up once and used for both the start and
    // end tags, so the two agree.
    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml");
    buffer.append( "<");
    URelaxer.makeQName( prefix, "fieldset", buffer);
    // Namespace declarations go right after the element name, before the ordinary attributes.
    rNSContext_.makeNSMappings( buffer);
    
    // Each attribute is written as a space, a qualified name, an equals sign and opening quote,
    // the value, and a closing quote; escapeAttrQuot is applied to the string-valued attributes so
    // their values can sit inside double quotes.
    if ( id_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "id", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId())));
      buffer.append( "\"");
    }
    if ( classValue_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "class", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue())));
      buffer.append( "\"");
    }
    if ( title_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "title", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle())));
      buffer.append( "\"");
    }
    if ( style_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "style", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle())));
      buffer.append( "\"");
    }
    // The two Locale attributes are written through getString without escapeAttrQuot.
    if ( xmlLang_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.getString( getXmlLang()));
      buffer.append( "\"");
    }
    if ( lang_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "lang", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.getString( getLang()));
      buffer.append( "\"");
    }
    if ( dir_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "dir", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir())));
      buffer.append( "\"");
    }
    if ( onclick_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onclick", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick())));
      buffer.append( "\"");
    }
    if ( ondblclick_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "ondblclick", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick())));
      buffer.append( "\"");
    }
    if ( onmousedown_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onmousedown", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown())));
      buffer.append( "\"");
    }
    if ( onmouseup_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onmouseup", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup())));
      buffer.append( "\"");
    }
    if ( onmouseover_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onmouseover", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover())));
      buffer.append( "\"");
    }
    if ( onmousemove_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onmousemove", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove())));
      buffer.append( "\"");
    }
    if ( onmouseout_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onmouseout", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout())));
      buffer.append( "\"");
    }
    if ( onkeypress_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onkeypress", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress())));
      buffer.append( "\"");
    }
    if ( onkeydown_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onkeydown", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown())));
      buffer.append( "\"");
    }
    if ( onkeyup_ != null) {
      buffer.append( " ");
      rNSContext_.makeQName( "", "onkeyup", buffer);
      buffer.append( "=\"");
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup())));
      buffer.append( "\"");
    }
    // Before the start tag closes, each content item may append attributes of its own through
    // makeTextAttribute; this class's makeTextAttribute writes nothing, so a nested fieldset adds
    // none.
    for ( int i = 0, size = content_.size();
              i < size; ++i) {
      IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i);
      value.makeTextAttribute( buffer);
    }
    // The start tag closes here, so everything appended after this line becomes element content.
    buffer.append( ">");
    // The legend is written first, as the content model requires, with no null check.
    legend_.makeTextElement( buffer);
    for ( int i = 0, size = content_.size();
              i < size; ++i) {
      IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i);
      value.makeTextElement( buffer);
    }
    buffer.append( "</");
    URelaxer.makeQName( prefix, "fieldset", buffer);
    buffer.append( ">");
  }


  /**
   * Same output as the StringBuffer version, written to a Writer; a write failure surfaces as
   * IOException part-way, leaving a partial element already in the writer.
   */
  public void makeTextElement( Writer buffer) throws IOException {
    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml");
    buffer.write( "<");
    URelaxer.makeQName( prefix, "fieldset", buffer);
    rNSContext_.makeNSMappings( buffer);
    
    if ( id_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "id", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId())));
      buffer.write( "\"");
    }
    if ( classValue_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "class", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue())));
      buffer.write( "\"");
    }
    if ( title_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "title", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle())));
      buffer.write( "\"");
    }
    if ( style_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "style", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle())));
      buffer.write( "\"");
    }
    if ( xmlLang_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.getString( getXmlLang()));
      buffer.write( "\"");
    }
    if ( lang_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "lang", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.getString( getLang()));
      buffer.write( "\"");
    }
    if ( dir_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "dir", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir())));
      buffer.write( "\"");
    }
    if ( onclick_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onclick", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick())));
      buffer.write( "\"");
    }
    if ( ondblclick_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "ondblclick", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick())));
      buffer.write( "\"");
    }
    if ( onmousedown_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onmousedown", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown())));
      buffer.write( "\"");
    }
    if ( onmouseup_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onmouseup", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup())));
      buffer.write( "\"");
    }
    if ( onmouseover_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onmouseover", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover())));
      buffer.write( "\"");
    }
    if ( onmousemove_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onmousemove", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove())));
      buffer.write( "\"");
    }
    if ( onmouseout_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onmouseout", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout())));
      buffer.write( "\"");
    }
    if ( onkeypress_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onkeypress", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress())));
      buffer.write( "\"");
    }
    if ( onkeydown_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onkeydown", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown())));
      buffer.write( "\"");
    }
    if ( onkeyup_ != null) {
      buffer.write( " ");
      rNSContext_.makeQName( "", "onkeyup", buffer);
      buffer.write( "=\"");
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup())));
      buffer.write( "\"");
    }
    for ( int i = 0, size = content_.size();
              i < size; ++i) {
      IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i);
      value.makeTextAttribute( buffer);
    }
    buffer.write( ">");
    legend_.makeTextElement( buffer);
    for ( int i = 0, size = content_.size();
              i < size; ++i) {
      IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i);
      value.makeTextElement( buffer);
    }
    buffer.write( "</");
    URelaxer.makeQName( prefix, "fieldset", buffer);
    buffer.write( ">");
  }


  /**
   * Same output again for a PrintWriter; PrintWriter does not throw IOException, so write errors
   * show only through its checkError method.
   */
  public void makeTextElement( PrintWriter buffer) {
    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml");
    buffer.print( "<");
    URelaxer.makeQName( prefix, "fieldset", buffer);
    rNSContext_.makeNSMappings( buffer);
    
    if ( id_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "id", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId())));
      buffer.print( "\"");
    }
    if ( classValue_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "class", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue())));
      buffer.print( "\"");
    }
    if ( title_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "title", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle())));
      buffer.print( "\"");
    }
    if ( style_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "style", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle())));
      buffer.print( "\"");
    }
    if ( xmlLang_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.getString( getXmlLang()));
      buffer.print( "\"");
    }
    if ( lang_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "lang", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.getString( getLang()));
      buffer.print( "\"");
    }
    if ( dir_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "dir", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir())));
      buffer.print( "\"");
    }
    if ( onclick_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onclick", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick())));
      buffer.print( "\"");
    }
    if ( ondblclick_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "ondblclick", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick())));
      buffer.print( "\"");
    }
    if ( onmousedown_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onmousedown", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown())));
      buffer.print( "\"");
    }
    if ( onmouseup_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onmouseup", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup())));
      buffer.print( "\"");
    }
    if ( onmouseover_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onmouseover", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover())));
      buffer.print( "\"");
    }
    if ( onmousemove_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onmousemove", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove())));
      buffer.print( "\"");
    }
    if ( onmouseout_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onmouseout", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout())));
      buffer.print( "\"");
    }
    if ( onkeypress_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onkeypress", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress())));
      buffer.print( "\"");
    }
    if ( onkeydown_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onkeydown", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown())));
      buffer.print( "\"");
    }
    if ( onkeyup_ != null) {
      buffer.print( " ");
      rNSContext_.makeQName( "", "onkeyup", buffer);
      buffer.print( "=\"");
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup())));
      buffer.print( "\"");
    }
    for ( int i = 0, size = content_.size();
              i < size; ++i) {
      IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i);
      value.makeTextAttribute( buffer);
    }
    buffer.print( ">");
    legend_.makeTextElement( buffer);
    for ( int i = 0, size = content_.size();
              i < size; ++i) {
      IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i);
      value.makeTextElement( buffer);
    }
    buffer.print( "</");
    URelaxer.makeQName( prefix, "fieldset", buffer);
    buffer.print( ">");
  }


  /**
   * Writes nothing: a fieldset contributes no attributes to an enclosing element's start tag, in
   * any of the three output forms.
   */
  public void makeTextAttribute( StringBuffer buffer) {
  }


  public void makeTextAttribute( Writer buffer) throws IOException {
  }


  public void makeTextAttribute( PrintWriter buffer) {
  }


  /**
   * The AsString getters pass each field through URelaxer.getString, which has overloads for the
   * String, String array and Locale values used here.
   */
  public String getIdAsString() {
    return URelaxer.getString( getId());
  }

  
  public String getClassValueAsString() {
    return URelaxer.getString( getClassValue());
  }

  
  public String getTitleAsString() {
    return URelaxer.getString( getTitle());
  }

  
  public String getStyleAsString() {
    return URelaxer.getString( getStyle());
  }

  
  public String getXmlLangAsString() {
    return URelaxer.getString( getXmlLang());
  }

  
  public String getLangAsString() {
    return URelaxer.getString( getLang());
  }

  
  public String getDirAsString() {
    return URelaxer.getString( getDir());
  }

  
  public String getOnclickAsString() {
    return URelaxer.getString( getOnclick());
  }

  
  public String getOndblclickAsString() {
    return URelaxer.getString( getOndblclick());
  }

  
  public String getOnmousedownAsString() {
    return URelaxer.getString( getOnmousedown());
  }

  
  public String getOnmouseupAsString() {
    return URelaxer.getString( getOnmouseup());
  }

  
  public String getOnmouseoverAsString() {
    return URelaxer.getString( getOnmouseover());
  }

  
  public String getOnmousemoveAsString() {
    return URelaxer.getString( getOnmousemove());
  }

  
  public String getOnmouseoutAsString() {
    return URelaxer.getString( getOnmouseout());
  }

  
  public String getOnkeypressAsString() {
    return URelaxer.getString( getOnkeypress());
  }

  
  public String getOnkeydownAsString() {
    return URelaxer.getString( getOnkeydown());
  }

  
  public String getOnkeyupAsString() {
    return URelaxer.getString( getOnkeyup());
  }

  
  public void setIdByString( String string) {
    setId( string);
  }

  
  /**
   * Turns the string into a list of tokens with URelaxer.getStringList before replacing the class
   * list.
   */
  public void setClassValueByString( String string) {
    setClassValue( URelaxer.getStringList( string));
  }

  
  public void setTitleByString( String string) {
    setTitle( string);
  }

  
  public void setStyleByString( String string) {
    setStyle( string);
  }

  
  /**
   * Locale conversion for both language attributes is done by URelaxer.getLocale.
   */
  public void setXmlLangByString( String string) {
    setXmlLang( URelaxer.getLocale( string));
  }

  
  public void setLangByString( String string) {
    setLang( URelaxer.getLocale( string));
  }

  
  public void setDirByString( String string) {
    setDir( string);
  }

  
  public void setOnclickByString( String string) {
    setOnclick( string);
  }

  
  public void setOndblclickByString( String string) {
    setOndblclick( string);
  }

  
  public void setOnmousedownByString( String string) {
    setOnmousedown( string);
  }

  
  public void setOnmouseupByString( String string) {
    setOnmouseup( string);
  }

  
  public void setOnmouseoverByString( String string) {
    setOnmouseover( string);
  }

  
  public void setOnmousemoveByString( String string) {
    setOnmousemove( string);
  }

  
  public void setOnmouseoutByString( String string) {
    setOnmouseout( string);
  }

  
  public void setOnkeypressByString( String string) {
    setOnkeypress( string);
  }

  
  public void setOnkeydownByString( String string) {
    setOnkeydown( string);
  }

  
  public void setOnkeyupByString( String string) {
    setOnkeyup( string);
  }

  /**
   * Returns the XHTML text form; if serialisation throws, for example because no legend is set, it
   * returns Object's default form instead of propagating the exception.
   */
  public String toString() {
    try {
      return makeTextDocument();
    } catch ( Exception e) {
      return super.toString();
    }
  }
    
    /**
     * Visitor hooks: enter hands this node to the visitor and returns its boolean answer, and
     * leave notifies it afterwards; walking into children is not done here.
     */
    public boolean enter( IRVisitor visitor) {
      return visitor.enter( this);
    }
    
    
    public void leave( IRVisitor visitor) {
      visitor.leave( this);
    }


  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }


  /**
   * Only stores the link; it does not add this node to the parent's children.
   */
  public final void rSetParentRNode( IRNode parentRNode) {
    parentRNode_ = parentRNode;
  }


  /**
   * Lists the direct child nodes, the legend first when present, then the content items in order.
   * A new list and array are built on each call.
   */
  public IRNode[] rGetRNodes() {
    List classNodes = new ArrayList();
    if ( legend_ != null) {
      classNodes.add( legend_);
    }
    classNodes.addAll( content_);

    IRNode[] nodes = new IRNode[ classNodes.size()];
    return (IRNode[])classNodes.toArray( nodes);
  }


  /**
   * Returns only this node's own context; rGetRContextResolved looks through ancestors as well.
   */
  public final RContext rGetRContext() {
    return rContext_;
  }


  /**
   * Attaches a context to this node and its whole subtree, then settles the id. rContext_ is
   * assigned first because setId reads it to register the id, and children are updated before the
   * id step.
   */
  public final void rSetRContext( RContext rContext) {
    rContext_ = rContext;

    // Each child runs its own rSetRContext, so the context spreads down through the tree.
    IRNode[] contextRNodes = rGetRNodes();
    for ( int i = 0;
        i < contextRNodes.length; ++i) {
      contextRNodes[i].rSetRContext( rContext_);
    }

    // A node without an id gets one from makeAutoID when a context is given. Example: id null with
    // a context means the generated id is stored and registered; id f1 with a context means f1 is
    // registered with the new context; a null context means setId stores the old id and skips
    // registration.
    String id = getId();
    if ( id == null && rContext != null) {
      id = rContext.makeAutoID();
    }
    setId( id);
  }


  /**
   * Finds the nearest context: this node's own, otherwise the parent's resolved one, climbing
   * until a node with a context or with no parent; returns null when no node up to the root has
   * one.
   */
  public RContext rGetRContextResolved() {
    if ( rContext_ != null) {
      return rContext_;
    }
    if ( parentRNode_ == null) {
      return null;
    }
    return parentRNode_.rGetRContextResolved();
  }


  /**
   * Tests, without changing anything, whether element is an XHTML fieldset whose children fit the
   * content model: a legend first, then optional text, then any number of flow elements, with
   * nothing left over.
   */
  public static boolean isMatch( Element element) {
    // A wrong name or namespace fails before any children are looked at.
    if ( ! URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "fieldset")) {
      return false;
    }

    // A fresh stack over element's children, so the checks below consume nothing from the caller.
    RStack target = new RStack( element);
    boolean $match$ = false;
    // The Hungry variants pop the child they match, so each success moves target on to the next
    // child.
    if ( ! XhLegend.isMatchHungry( target)) {
      return false;
    }
    $match$ = true;
    // Text is checked with isMatch rather than a Hungry variant.
    if ( RString.isMatch( target)) {
      $match$ = true;
    }
    // Consumes flow elements in the same order as the loop in init, stopping at the first child
    // that none of the tests matches.
    for (;;) {
      if ( XhMap.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhApplet.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhIframe.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhFont.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhIsindex.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhBdo.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhScript.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhBr.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhBasefont.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhDel.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhIns.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhButton.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhInput.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhLabel.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhSelect.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhTextarea.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhUl.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhOl.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhDl.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhDir.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhMenu.isMatchHungry( target)) {
        // Nested fieldsets are matched by recursing into this class.
        $match$ = true;
      } else if ( isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhForm.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhNoscript.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhAbbr.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhAcronym.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhCite.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhCode.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhDfn.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhEm.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhKbd.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhQ.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhSamp.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhSpan.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhStrong.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhVar.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhA.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhImg.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhObject.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhB.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhBig.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhI.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhSmall.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhSub.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhSup.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhTt.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhS.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhStrike.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhU.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhAddress.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhBlockquote.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhDiv.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhP.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhPre.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhH1.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhH2.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhH3.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhH4.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhH5.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhH6.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhHr.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhTable.isMatchHungry( target)) {
        $match$ = true;
      } else if ( XhCenter.isMatchHungry( target)) {
        $match$ = true;
      } else {
        // Leaving the loop does not mean failure yet; the emptiness check below decides.
        break;
      }
    }
    // Any child left unconsumed means the element does not fit, so the whole match fails. Example:
    // if the first child after the legend matches none of the tests, the loop stops with that
    // child still on target and the result is false.
    if ( ! target.isEmptyElement()) {
      return false;
    }
    
    return true;
  }


  /**
   * Looks at the top of the stack without popping it; a null peek, as on an empty stack, gives
   * false.
   */
  public static boolean isMatch( RStack stack) {
    Element element = stack.peekElement();
    if ( element == null) return false;

    return isMatch( element);
  }


  /**
   * Like isMatch(RStack) but pops the element on success, so the caller's stack advances; on
   * failure the stack is left unchanged.
   */
  public static boolean isMatchHungry( RStack stack) {
    Element element = stack.peekElement();
    if ( element == null) return false;

    if ( isMatch( element)) {
      // The pop happens only after the full match, so a failing candidate is never consumed.
      stack.popElement();
      return true;
    } else {
      return false;
    }
  }
}
