/*
 * Models one XHTML strike element as a mutable object that holds its common attributes and an
 * ordered list of inline children, and converts it between DOM trees, parsed XML sources and
 * markup text. Input from a File, URI, URL, stream, InputSource or Reader is parsed by UJAXP into
 * a Document. The Document's root Element then goes to init, which reads the attributes and walks
 * the children with an RStack, asking the factory to build one child object per matched item.
 * Output goes the other way: makeElement rebuilds DOM nodes under a parent, while the three
 * makeTextElement overloads write the start tag, attributes, children and end tag as text.
 * Children are linked back through rSetParentRNode and receive the RContext passed down by
 * rSetRContext, which also registers the id and generates one when none is set. The static isMatch
 * methods accept a DOM element only when it has this element's namespace and name and its children
 * are all taken up by the inline matchers.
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

/**
 * Besides Serializable and Cloneable, the class implements the tree, visitor and several
 * content-model interfaces, so an instance can be stored wherever a parent's content list expects
 * any of those types.
 */
public class XhStrike
  implements Serializable,
             Cloneable,IRNSContainer,IRVisitable,IRNode,IXhInlineModelMixed,IXhInlineModelMixedChoice,IXhFlowModelMixed,IXhFlowModelMixedChoice,IXhBlockMixMixed,IXhBlockMixMixedChoice
{
  

  /**
   * Namespace context used for reading and writing; it is built around this node with the XHTML
   * namespace, records the declarations found on the parsed element in init, and supplies the
   * prefix and xmlns mappings when text is written. setup(XhStrike) does not copy it, so a copy
   * keeps its own context.
   */
  private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" ); 
  private String id_;
  /**
   * Stays null until a class value is parsed or set; null means the class attribute is absent and
   * is skipped on output, whereas an empty list is still passed to the output helpers, and
   * sizeClassValue reports -1 versus 0 for these two states.
   */
  private List classValue_ = null;
  private String title_;
  private String style_;
  /**
   * xmlLang_ holds xml:lang, which lives in the XML namespace, and lang_ holds the unqualified
   * lang attribute; both are kept as Locale values and are written to text without quote escaping.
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
   * Ordered inline children; text runs are stored as RString objects and elements as their own
   * classes, and this order is the order of output.
   */
  private List content_ = new ArrayList();
  /**
   * Set by the parent when this node is added to its content; rGetRContextResolved follows it
   * upward to find a context.
   */
  private IRNode parentRNode_;
  /**
   * Context passed along the tree; when non-null, setId registers this node under its id, and
   * rSetRContext hands it to every child.
   */
  private RContext rContext_;

  
  /**
   * Values offered for the dir attribute; setDir stores any string without checking it against
   * these two.
   */
  public final static String DIR_LTR = "ltr";
  
  public final static String DIR_RTL = "rtl";
  

  
  /**
   * Leaves every attribute null and the content empty, with no parent link or context.
   */
  public XhStrike() {
    super();
  }

  /**
   * Copies attributes by value through the setters and replaces each child with its clone(), so
   * the new object's content list is separate from source's.
   */
  public XhStrike( XhStrike source ) {
    super();

    setup( source );
  }

  /**
   * Pops the current element off the given stack and builds from it, so the caller's stack
   * advances past this element.
   */
  public XhStrike( RStack stack ) {
    super();

    setup( stack );
  }

  /**
   * init does not check the root element's name or namespace; callers use isMatch when they need
   * that test.
   */
  public XhStrike( Document doc ) {
    super();

    setup( doc.getDocumentElement() );
  }

  /**
   * Reads the given element's attributes and children directly, with no name check.
   */
  public XhStrike( Element element ) {
    super();

    setup( element );
  }

  /**
   * The source-based constructors parse into a Document first and pass on the parser's exceptions
   * unchanged.
   */
  public XhStrike( File file ) throws IOException, SAXException, ParserConfigurationException {
    super();

    setup( file );
  }

  public XhStrike( String uri ) throws IOException, SAXException, ParserConfigurationException {
    super();

    setup( uri );
  }

  public XhStrike( URL url ) throws IOException, SAXException, ParserConfigurationException {
    super();

    setup( url );
  }

  public XhStrike( InputStream in ) throws IOException, SAXException, ParserConfigurationException {
    super();

    setup( in );
  }

  public XhStrike( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
    super();

    setup( is );
  }

  public XhStrike( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
    super();
      
    setup( reader );
  }

  
  /**
   * Overwrites this object's attributes and content from source; going through the setters means
   * setId also registers the id in this object's context if one is attached.
   */
  public void setup( XhStrike source ) {
    setId( source.getId() );
    // The null check is needed because setClassValue reads the array's length; for an absent list
    // the field is set to null directly, so the class attribute stays absent in the copy.
    if ( source.getClassValue() != null ) {
      setClassValue( source.getClassValue() );
    }
    else {
      classValue_ = null;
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
    {
      // Existing children are dropped first, then each of source's children is cloned and added,
      // which links the clone to this node as parent and gives it this node's context.
      content_.clear();
      int size = source.content_.size();
      for( int i = 0; i < size; i++ ) {        
        addContent( (IXhInlineModelMixed)source.getContent ((i)).clone() );
      }
    }
  }

  /**
   * Uses the document's root element as the strike element to read.
   */
  public void setup( Document doc ) {
    setup( doc.getDocumentElement() );
  }

  public void setup( Element element ) {
    init( element );
  }

  /**
   * Pops rather than peeks, so the element is consumed from the caller's stack before its own
   * children are read through a fresh RStack inside init.
   */
  public void setup( RStack stack ) {
    Element element = stack.popElement();
    init( element );
  }

  /**
   * Fills every field from element and rebuilds content; each attribute field is overwritten by
   * the reader's result rather than keeping an earlier value, and content_ is cleared so a second
   * call replaces the earlier children.
   */
  private void init( Element element ) {
    
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    // A separate stack over this element walks its children; the caller's stack is not touched
    // here.
    RStack stack = new RStack( element );

    // Declarations on the element are recorded in rNSContext_ before anything else, and
    // makeTextElement later asks that context for its xmlns mappings.
    rNSContext_.declareNamespace( element );

    id_ = URelaxer.getAttributePropertyAsString( element, "id" );
    // class is read as a list of strings, unlike the other attributes, which are plain strings or,
    // for the two language attributes, Locale values.
    classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class" );
    title_ = URelaxer.getAttributePropertyAsString( element, "title" );
    style_ = URelaxer.getAttributePropertyAsString( element, "style" );
    // xml:lang is looked up by namespace and local name, while lang on the next line is an
    // unqualified attribute; the two are stored separately.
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
    content_.clear();

    // Each pass tries the matchers in a fixed order and adds the first that accepts the stack's
    // current item; continue restarts from the top, so an earlier matcher wins when more than one
    // would accept. The loop ends only when no matcher accepts, so every create call has to
    // advance the stack; an item none of them recognizes is left unread.
    for(;;){

      
      // Text runs handled by RString are tried before any element type.
      if ( RString.isMatch( stack ) ) {
        addContent( factory.createRString( stack ) );
        continue;        
      }
      
      // The element types are tried in the same order as the hungry checks in isMatch(Element).
      if ( XhMap.isMatch( stack ) ) {
        addContent( factory.createXhMap( stack ) );
        continue;        
      }
      
      if ( XhApplet.isMatch( stack ) ) {
        addContent( factory.createXhApplet( stack ) );
        continue;        
      }
      
      if ( XhIframe.isMatch( stack ) ) {
        addContent( factory.createXhIframe( stack ) );
        continue;        
      }
      
      if ( XhFont.isMatch( stack ) ) {
        addContent( factory.createXhFont( stack ) );
        continue;        
      }
      
      if ( XhBdo.isMatch( stack ) ) {
        addContent( factory.createXhBdo( stack ) );
        continue;        
      }
      
      if ( XhScript.isMatch( stack ) ) {
        addContent( factory.createXhScript( stack ) );
        continue;        
      }
      
      if ( XhBr.isMatch( stack ) ) {
        addContent( factory.createXhBr( stack ) );
        continue;        
      }
      
      if ( XhBasefont.isMatch( stack ) ) {
        addContent( factory.createXhBasefont( stack ) );
        continue;        
      }
      
      if ( XhDel.isMatch( stack ) ) {
        addContent( factory.createXhDel( stack ) );
        continue;        
      }
      
      if ( XhIns.isMatch( stack ) ) {
        addContent( factory.createXhIns( stack ) );
        continue;        
      }
      
      if ( XhButton.isMatch( stack ) ) {
        addContent( factory.createXhButton( stack ) );
        continue;        
      }
      
      if ( XhInput.isMatch( stack ) ) {
        addContent( factory.createXhInput( stack ) );
        continue;        
      }
      
      if ( XhLabel.isMatch( stack ) ) {
        addContent( factory.createXhLabel( stack ) );
        continue;        
      }
      
      if ( XhSelect.isMatch( stack ) ) {
        addContent( factory.createXhSelect( stack ) );
        continue;        
      }
      
      if ( XhTextarea.isMatch( stack ) ) {
        addContent( factory.createXhTextarea( stack ) );
        continue;        
      }
      
      if ( XhNoscript.isMatch( stack ) ) {
        addContent( factory.createXhNoscript( stack ) );
        continue;        
      }
      
      if ( XhAbbr.isMatch( stack ) ) {
        addContent( factory.createXhAbbr( stack ) );
        continue;        
      }
      
      if ( XhAcronym.isMatch( stack ) ) {
        addContent( factory.createXhAcronym( stack ) );
        continue;        
      }
      
      if ( XhCite.isMatch( stack ) ) {
        addContent( factory.createXhCite( stack ) );
        continue;        
      }
      
      if ( XhCode.isMatch( stack ) ) {
        addContent( factory.createXhCode( stack ) );
        continue;        
      }
      
      if ( XhDfn.isMatch( stack ) ) {
        addContent( factory.createXhDfn( stack ) );
        continue;        
      }
      
      if ( XhEm.isMatch( stack ) ) {
        addContent( factory.createXhEm( stack ) );
        continue;        
      }
      
      if ( XhKbd.isMatch( stack ) ) {
        addContent( factory.createXhKbd( stack ) );
        continue;        
      }
      
      if ( XhQ.isMatch( stack ) ) {
        addContent( factory.createXhQ( stack ) );
        continue;        
      }
      
      if ( XhSamp.isMatch( stack ) ) {
        addContent( factory.createXhSamp( stack ) );
        continue;        
      }
      
      if ( XhSpan.isMatch( stack ) ) {
        addContent( factory.createXhSpan( stack ) );
        continue;        
      }
      
      if ( XhStrong.isMatch( stack ) ) {
        addContent( factory.createXhStrong( stack ) );
        continue;        
      }
      
      if ( XhVar.isMatch( stack ) ) {
        addContent( factory.createXhVar( stack ) );
        continue;        
      }
      
      if ( XhA.isMatch( stack ) ) {
        addContent( factory.createXhA( stack ) );
        continue;        
      }
      
      if ( XhImg.isMatch( stack ) ) {
        addContent( factory.createXhImg( stack ) );
        continue;        
      }
      
      if ( XhObject.isMatch( stack ) ) {
        addContent( factory.createXhObject( stack ) );
        continue;        
      }
      
      if ( XhB.isMatch( stack ) ) {
        addContent( factory.createXhB( stack ) );
        continue;        
      }
      
      if ( XhBig.isMatch( stack ) ) {
        addContent( factory.createXhBig( stack ) );
        continue;        
      }
      
      if ( XhI.isMatch( stack ) ) {
        addContent( factory.createXhI( stack ) );
        continue;        
      }
      
      if ( XhSmall.isMatch( stack ) ) {
        addContent( factory.createXhSmall( stack ) );
        continue;        
      }
      
      if ( XhSub.isMatch( stack ) ) {
        addContent( factory.createXhSub( stack ) );
        continue;        
      }
      
      if ( XhSup.isMatch( stack ) ) {
        addContent( factory.createXhSup( stack ) );
        continue;        
      }
      
      if ( XhTt.isMatch( stack ) ) {
        addContent( factory.createXhTt( stack ) );
        continue;        
      }
      
      if ( XhS.isMatch( stack ) ) {
        addContent( factory.createXhS( stack ) );
        continue;        
      }
      
      // A nested strike is matched by this class's own isMatch, so strike elements may contain
      // strike elements to any depth, each built recursively through the factory.
      if ( isMatch( stack ) ) {
        addContent( factory.createXhStrike( stack ) );
        continue;        
      }
      
      if ( XhU.isMatch( stack ) ) {
        addContent( factory.createXhU( stack ) );
        continue;        
      }

      // No matcher accepted the current item, so content parsing stops here.
      break;

    }

    
  }

  /**
   * The returned object is whatever the factory's createXhStrike builds from this instance, not a
   * field-by-field copy made by Object.clone.
   */
  public Object clone() {
    IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
    return factory.createXhStrike( this );
  }

  /**
   * Builds a new DOM element for this node in the parent's document and appends it to parent as
   * the last child. A Document parent serves directly as the owner, so calling this on an empty
   * document makes the strike element its root; for any other node the owner document is taken
   * from that node.
   */
  public void makeElement( Node parent ) {
    Document doc;
    if ( null != ((Object) parent) && parent instanceof Document ) {
      doc = (Document)parent;
    }
    else {
      doc = parent.getOwnerDocument();
    }

    // The element is created namespace-qualified in XHTML with local name strike, and the
    // namespace context is applied to it before any attribute is written.
    Element element = doc.createElementNS( "http://www.w3.org/1999/xhtml", "strike" );
    rNSContext_.setupNamespace( element );

    // Each attribute is written only when its field is non-null, so an unset attribute is omitted
    // rather than written empty.
    if ( null != ((Object) (id_) ) ) {
      URelaxer.setAttributePropertyByString( element, "id", id_ );
    }
    
    if ( null != ((Object) (classValue_) ) ) {
      URelaxer.setAttributePropertyByStringList( element, "class", classValue_ );
    }
    
    if ( null != ((Object) (title_) ) ) {
      URelaxer.setAttributePropertyByString( element, "title", title_ );
    }
    
    if ( null != ((Object) (style_) ) ) {
      URelaxer.setAttributePropertyByString( element, "style", style_ );
    }
    
    // For xml:lang the namespace context is passed along with the namespace and local name.
    if ( null != ((Object) (xmlLang_) ) ) {
      URelaxer2.setAttributePropertyByLocale( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
    }
    
    if ( null != ((Object) (lang_) ) ) {
      URelaxer.setAttributePropertyByLocale( element, "lang", lang_ );
    }
    
    if ( null != ((Object) (dir_) ) ) {
      URelaxer.setAttributePropertyByString( element, "dir", dir_ );
    }
    
    if ( null != ((Object) (onclick_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onclick", onclick_ );
    }
    
    if ( null != ((Object) (ondblclick_) ) ) {
      URelaxer.setAttributePropertyByString( element, "ondblclick", ondblclick_ );
    }
    
    if ( null != ((Object) (onmousedown_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onmousedown", onmousedown_ );
    }
    
    if ( null != ((Object) (onmouseup_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onmouseup", onmouseup_ );
    }
    
    if ( null != ((Object) (onmouseover_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onmouseover", onmouseover_ );
    }
    
    if ( null != ((Object) (onmousemove_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onmousemove", onmousemove_ );
    }
    
    if ( null != ((Object) (onmouseout_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onmouseout", onmouseout_ );
    }
    
    if ( null != ((Object) (onkeypress_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onkeypress", onkeypress_ );
    }
    
    if ( null != ((Object) (onkeydown_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onkeydown", onkeydown_ );
    }
    
    if ( null != ((Object) (onkeyup_) ) ) {
      URelaxer.setAttributePropertyByString( element, "onkeyup", onkeyup_ );
    }
    
    {
      // Children add themselves under the new element before it is attached, so the whole subtree
      // is built before parent changes.
      int size = content_.size();
      for( int i = 0; i < size; i++ ) {
        IXhInlineModelMixed value_  = (IXhInlineModelMixed) content_.get( i );
        value_.makeElement( (Node)element );
      }
    }

    // Because the append comes last, an exception thrown by a child's makeElement leaves parent
    // without this element.
    parent.appendChild( (Node)element );
  }

  /**
   * Converts the file to a URL and continues down the URL path.
   */
  public void setup( File file ) throws IOException, SAXException, ParserConfigurationException {
    setup( file.toURL() );
  }


  /**
   * The parsing overloads differ only in the source type they hand to UJAXP.getDocument; each one
   * ends in setup(Document) and therefore in init on the root element.
   */
  public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument( uri, 2 ) );
  }
  
  public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument( url, 2 ) );
  }

  public void setup( InputStream in ) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument( in, 2 ) );
  }

  public void setup( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument( is, 2 ) );
  }

  public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
    setup( UJAXP.getDocument( reader, 2 ) );
  }

  /**
   * Creates an empty document and lets makeElement's Document branch install this node as its root
   * element, with its children below it.
   */
  public Document makeDocument() throws ParserConfigurationException {
    Document doc  = UJAXP.makeDocument();
    makeElement( (Node)doc );
    return doc;
  }


  
  /**
   * String content replaces all existing children with a single RString; setContent and
   * setContentByString behave the same for a String.
   */
  public void setContent( String value ) {
    setContent( new RString( value ) );
  }

  
  public void setContentByString( String value ) {
    setContent( new RString( value ) );
  }

  
  /**
   * Appends a new RString after the existing children and links it to this node.
   */
  public void addContent( String value ) {
    addContent( new RString( value ) );
  }

  
  public void addContentByString( String value ) {
    addContent( new RString( value ) );
  }

  
  /**
   * The Node overloads wrap the node in an RString in the same way; what RString keeps of the node
   * is decided inside RString.
   */
  public void setContent( Node value ) {
    setContent( new RString( value ) );
  }

  
  public void setContentByString( Node value ) {
    setContent( new RString( value ) );
  }

  
  public void addContent( Node value ) {
    addContent( new RString( value ) );
  }

  
  public void addContentByString( Node value ) {
    addContent( new RString( value ) );
  }



  /**
   * Exposes the namespace context that controls prefixes and xmlns mappings on output; replacing
   * it changes how the next makeTextElement call names the element and attributes.
   */
  public final RNSContext rGetRNSContext() {
    return rNSContext_;
  }

  public final void rSetRNSContext( RNSContext  rNSContext ) {
    rNSContext_ =  rNSContext;
  }



  public final String getId() {
    return id_;
  }

  /**
   * The id is stored first and is then registered in the context under that id when a context is
   * attached; with no context nothing else happens. rSetRContext relies on this to register ids it
   * generates.
   */
  public final void setId( String id ) {
    id_ = id;
    if ( rContext_ != null ) rContext_.setIRNode(id, this);
  }

  /**
   * Returns a fresh array on each call, so changing the array does not change this node; returns
   * null when no class list exists.
   */
  public final String[] getClassValue() {
    if ( classValue_ == null ) {
      return null;
    }
    String[] array = new String [ classValue_.size() ];
    return (String[])classValue_.toArray( array );
  }

  /**
   * Replaces the whole list; the array must be non-null because its length is read, and null
   * entries are stored as given.
   */
  public final void setClassValue( String[] classValue ) {
    if ( classValue_ == null ) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    for( int i = 0; i < classValue.length; i++) addClassValue( classValue[i] );
  }

  /**
   * Replaces the list with exactly one value; a null argument is stored as that single entry.
   */
  public final void setClassValue( String classValue ) {
    if ( classValue_ == null ) {
      classValue_ = new ArrayList();
    }
    classValue_.clear();
    addClassValue( classValue );
  }

  /**
   * Creates the list on first use, so adding to an absent class attribute makes it present.
   */
  public final void addClassValue( String classValue ) {
    if ( classValue_ == null ) {
      classValue_ = new ArrayList();
    }
    classValue_.add( classValue );
  }

  public final void addClassValue( String[] classValue ) {
    for( int i = 0; i < classValue.length; i++ ) {
      addClassValue( classValue[i] );
    }
  }

  /**
   * Returns -1 when no list exists and the list size otherwise, so 0 means a class attribute that
   * is present but empty.
   */
  public final int sizeClassValue() {
    if ( classValue_ == null ) {
      return -1;
    }
    else {
      return classValue_.size();
    }
  }

  /**
   * Reads straight from the list; with no list, or with an index outside 0 to size-1, the call
   * throws.
   */
  public final String getClassValue( int index  ) {
    return (String) classValue_.get( index );
  }

  /**
   * The index must lie within 0 to size-1 of the current list; ArrayList.set throws otherwise.
   */
  public final void setClassValue( int index, String  classValue  ) {
    if ( classValue_ == null ) {
      classValue_ = new ArrayList();
    }
    classValue_.set( index, classValue );
  }

  /**
   * Inserts at index and shifts later values right; index may equal the size to append, as
   * ArrayList.add allows.
   */
  public final void addClassValue( int index, String  classValue  ) {
    if ( classValue_ == null ) {
      classValue_ = new ArrayList();
    }
    classValue_.add( index, classValue );
  }

  /**
   * Removes by position; the list must hold that index.
   */
  public final void removeClassValue( int index  ) {
    if ( classValue_ == null ) {
      classValue_ = new ArrayList();
    }
    classValue_.remove( index );
  }

  /**
   * Removes the first entry equal to classValue; nothing changes when no entry is equal.
   */
  public final void removeClassValue( String  classValue  ) {
    if ( classValue_ == null ) {
      classValue_ = new ArrayList();
    }
    classValue_.remove( classValue );
  }

  /**
   * Empties the list but keeps it, so the class attribute remains present; an absent list stays
   * absent.
   */
  public final void clearClassValue() {
    if ( classValue_ == null ) {
      return;
    }
    classValue_.clear();
  }

  /**
   * The remaining attribute accessors store and return the value as given, with no validation or
   * context side effects; among the attribute setters only setId does more.
   */
  public final String getTitle() {
    return title_;
  }

  public final void setTitle( String title ) {
    title_ = title;
  }

  public final String getStyle() {
    return style_;
  }

  public final void setStyle( String style ) {
    style_ = style;
  }

  public final Locale getXmlLang() {
    return xmlLang_;
  }

  public final void setXmlLang( Locale xmlLang ) {
    xmlLang_ = xmlLang;
  }

  public final Locale getLang() {
    return lang_;
  }

  public final void setLang( Locale lang ) {
    lang_ = lang;
  }

  public final String getDir() {
    return dir_;
  }

  public final void setDir( String dir ) {
    dir_ = dir;
  }

  public final String getOnclick() {
    return onclick_;
  }

  public final void setOnclick( String onclick ) {
    onclick_ = onclick;
  }

  public final String getOndblclick() {
    return ondblclick_;
  }

  public final void setOndblclick( String ondblclick ) {
    ondblclick_ = ondblclick;
  }

  public final String getOnmousedown() {
    return onmousedown_;
  }

  public final void setOnmousedown( String onmousedown ) {
    onmousedown_ = onmousedown;
  }

  public final String getOnmouseup() {
    return onmouseup_;
  }

  public final void setOnmouseup( String onmouseup ) {
    onmouseup_ = onmouseup;
  }

  public final String getOnmouseover() {
    return onmouseover_;
  }

  public final void setOnmouseover( String onmouseover ) {
    onmouseover_ = onmouseover;
  }

  public final String getOnmousemove() {
    return onmousemove_;
  }

  public final void setOnmousemove( String onmousemove ) {
    onmousemove_ = onmousemove;
  }

  public final String getOnmouseout() {
    return onmouseout_;
  }

  public final void setOnmouseout( String onmouseout ) {
    onmouseout_ = onmouseout;
  }

  public final String getOnkeypress() {
    return onkeypress_;
  }

  public final void setOnkeypress( String onkeypress ) {
    onkeypress_ = onkeypress;
  }

  public final String getOnkeydown() {
    return onkeydown_;
  }

  public final void setOnkeydown( String onkeydown ) {
    onkeydown_ = onkeydown;
  }

  public final String getOnkeyup() {
    return onkeyup_;
  }

  public final void setOnkeyup( String onkeyup ) {
    onkeyup_ = onkeyup;
  }

  /**
   * Returns a snapshot array of the children in output order; later changes to content_ do not
   * show in it.
   */
  public final IXhInlineModelMixed[] getContent() {
    IXhInlineModelMixed[] array = new IXhInlineModelMixed [ content_.size() ];
    return (IXhInlineModelMixed[])content_.toArray( array );
  }

  /**
   * Replaces every child; the array and all its entries must be non-null, since the last two loops
   * call methods on each entry.
   */
  public final void setContent( IXhInlineModelMixed[] content ) {
    content_.clear();
    for( int i = 0; i < content.length; i++) addContent( content[i] );
    for( int i = 0; i < content.length; i++) content[i].rSetParentRNode( this );
    for( int i = 0; i < content.length; i++) content[i].rSetRContext( rGetRContext() );
  }

  /**
   * Leaves exactly one child; null is accepted and stored as a null entry, and no parent or
   * context is set on it.
   */
  public final void setContent( IXhInlineModelMixed content ) {
    content_.clear();
    addContent( content );
    if ( content != null ) content.rSetParentRNode( this );
    if ( content != null ) content.rSetRContext( rGetRContext() );
  }

  /**
   * Each added child is pointed at this node as parent and given this node's current context,
   * which may still be null before rSetRContext has been called.
   */
  public final void addContent( IXhInlineModelMixed content ) {
    content_.add( content );
    if ( content != null ) content.rSetParentRNode( this );
    if ( content != null ) content.rSetRContext( rGetRContext() );
  }

  /**
   * The array must be non-null, and a null entry is added by the first loop but would then fail in
   * the linking loops.
   */
  public final void addContent( IXhInlineModelMixed[] content ) {
    for( int i = 0; i < content.length; i++ ) {
      addContent( content[i] );
    }
    for( int i = 0; i < content.length; i++) content[i].rSetParentRNode( this );
    for( int i = 0; i < content.length; i++) content[i].rSetRContext( rGetRContext() );
  }

  public final int sizeContent() {
    return content_.size();
  }

  public final IXhInlineModelMixed getContent( int index  ) {
    return (IXhInlineModelMixed) content_.get( index );
  }

  /**
   * Replaces the child at index and sets its parent link; the context is not passed on here, so a
   * child placed this way keeps whatever context it had.
   */
  public final void setContent( int index, IXhInlineModelMixed  content  ) {
    content_.set( index, content );
    if ( content != null ) content.rSetParentRNode( this );
  }

  /**
   * Inserts at index with the same parent-only linking as the indexed setContent.
   */
  public final void addContent( int index, IXhInlineModelMixed  content  ) {
    content_.add( index, content );
    if ( content != null ) content.rSetParentRNode( this );
  }

  /**
   * A removed child keeps its parent and context links; only this list changes.
   */
  public final void removeContent( int index  ) {
    content_.remove( index );
  }

  public final void removeContent( IXhInlineModelMixed  content  ) {
    content_.remove( content );
  }

  /**
   * Drops all children; the next text output then writes an empty element with separate start and
   * end tags.
   */
  public final void clearContent() {
    content_.clear();
  }


  

  


  /**
   * Builds the text form in memory through the StringBuffer overload of makeTextElement.
   */
  public String makeTextDocument() {
    StringBuffer buffer = new StringBuffer();
    makeTextElement( buffer );
    return new String( buffer );
  }

  /**
   * Writes the start tag with its prefix and namespace mappings, then the attributes in a fixed
   * order, then lets each child add attribute text before the start tag closes, then the
   * children's markup and the end tag. The Writer and PrintWriter overloads below repeat these
   * steps exactly, so a change to one must be made to all three.
   */
  public void makeTextElement( StringBuffer buffer ) {


    // The same prefix is used for the start and end tags, so the two names match.
    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
    buffer.append("<");
    URelaxer.makeQName( prefix, "strike", buffer );

    rNSContext_.makeNSMappings( buffer );

    // Attribute order is fixed by this sequence, not by the order the setters were called: with
    // only title and dir set, title is still written before dir. String values are quote-escaped
    // before being placed between double quotes.
    if ( null != ((Object) (id_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "id", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (classValue_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "class", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (title_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "title", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (style_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "style", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
      buffer.append( "\"" );
    }
    
    // The Locale values for xml:lang and lang are written through getString without
    // escapeAttrQuot, unlike the string attributes.
    if ( null != ((Object) (xmlLang_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.getString( getXmlLang() ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (lang_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "lang", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.getString( getLang() ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (dir_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "dir", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onclick_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onclick", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (ondblclick_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "ondblclick", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onmousedown_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmousedown", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onmouseup_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmouseup", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onmouseover_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmouseover", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onmousemove_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmousemove", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onmouseout_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onmouseout", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onkeypress_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onkeypress", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onkeydown_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onkeydown", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
      buffer.append( "\"" );
    }
    
    if ( null != ((Object) (onkeyup_) ) ) {
      buffer.append( " " );
      rNSContext_.makeQName( "", "onkeyup", buffer );
      buffer.append( "=\"" );
      buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
      buffer.append( "\"" );
    }
    

    {
      // Children get a chance to write attribute text into this element's start tag before it is
      // closed; this class's own makeTextAttribute writes nothing, so a nested strike adds none.
      int size = content_.size();
      for( int i = 0; i < size; i++ ) {
        IXhInlineModelMixed value_ = (IXhInlineModelMixed) content_.get( i );
        value_.makeTextAttribute( buffer );
      }
    }
    

    // A full start tag and a separate end tag are always written, even with no content; no
    // self-closing form is produced.
    buffer.append(">");

    {
      int size = content_.size();
      for( int i = 0; i < size; i++ ) {
        IXhInlineModelMixed value_ = (IXhInlineModelMixed) content_.get( i );
        value_.makeTextElement( buffer );
      }
    }

    buffer.append("</");
    URelaxer. makeQName( prefix, "strike", buffer );
    buffer.append(">");

  }

  /**
   * Writes the same output as the StringBuffer overload, straight to the Writer; an IOException
   * from the Writer or from a child stops output partway, leaving a partial tag already written.
   */
  public void makeTextElement( Writer buffer ) throws IOException {


    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
    buffer.write("<");
    URelaxer.makeQName( prefix, "strike", buffer );

    rNSContext_.makeNSMappings( buffer );

    if ( null != ((Object) (id_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "id", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (classValue_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "class", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (title_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "title", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (style_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "style", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (xmlLang_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.getString( getXmlLang() ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (lang_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "lang", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.getString( getLang() ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (dir_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "dir", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onclick_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onclick", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (ondblclick_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "ondblclick", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onmousedown_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmousedown", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onmouseup_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmouseup", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onmouseover_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmouseover", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onmousemove_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmousemove", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onmouseout_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onmouseout", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onkeypress_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onkeypress", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onkeydown_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onkeydown", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
      buffer.write( "\"" );
    }
    
    if ( null != ((Object) (onkeyup_) ) ) {
      buffer.write( " " );
      rNSContext_.makeQName( "", "onkeyup", buffer );
      buffer.write( "=\"" );
      buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
      buffer.write( "\"" );
    }
    

    {
      int size = content_.size();
      for( int i = 0; i < size; i++ ) {
        IXhInlineModelMixed value_ = (IXhInlineModelMixed) content_.get( i );
        value_.makeTextAttribute( buffer );
      }
    }
    

    buffer.write(">");

    {
      int size = content_.size();
      for( int i = 0; i < size; i++ ) {
        IXhInlineModelMixed value_ = (IXhInlineModelMixed) content_.get( i );
        value_.makeTextElement( buffer );
      }
    }

    // The end tag reuses the prefix fetched at the start of this method.
    buffer.write("</");
    URelaxer. makeQName( prefix, "strike", buffer );
    buffer.write(">");

  }

  /**
   * Writes the same output again through a PrintWriter, which reports write errors through its own
   * error flag instead of throwing.
   */
  public void makeTextElement( PrintWriter buffer )  {


    String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
    buffer.print("<");
    URelaxer.makeQName( prefix, "strike", buffer );

    rNSContext_.makeNSMappings( buffer );

    if ( null != ((Object) (id_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "id", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (classValue_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "class", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (title_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "title", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (style_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "style", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (xmlLang_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.getString( getXmlLang() ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (lang_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "lang", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.getString( getLang() ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (dir_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "dir", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onclick_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onclick", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (ondblclick_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "ondblclick", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onmousedown_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmousedown", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onmouseup_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmouseup", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onmouseover_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmouseover", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onmousemove_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmousemove", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onmouseout_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onmouseout", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onkeypress_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onkeypress", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onkeydown_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onkeydown", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
      buffer.print( "\"" );
    }
    
    if ( null != ((Object) (onkeyup_) ) ) {
      buffer.print( " " );
      rNSContext_.makeQName( "", "onkeyup", buffer );
      buffer.print( "=\"" );
      buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
      buffer.print( "\"" );
    }
    

    {
      int size = content_.size();
      for( int i = 0; i < size; i++ ) {
        IXhInlineModelMixed value_ = (IXhInlineModelMixed) content_.get( i );
        value_.makeTextAttribute( buffer );
      }
    }
    

    buffer.print(">");

    {
      int size = content_.size();
      for( int i = 0; i < size; i++ ) {
        IXhInlineModelMixed value_ = (IXhInlineModelMixed) content_.get( i );
        value_.makeTextElement( buffer );
      }
    }

    buffer.print("</");
    URelaxer. makeQName( prefix, "strike", buffer );
    buffer.print(">");

  }

  
  /**
   * This element contributes no attribute text to a parent's start tag; the three empty overloads
   * satisfy the content interface called from the parent's makeTextElement.
   */
  public void makeTextAttribute( StringBuffer buffer )  {
  }
  
  public void makeTextAttribute( Writer buffer ) throws IOException {
  }
  
  public void makeTextAttribute( PrintWriter buffer )  {
  }
  

  
  /**
   * The AsString getters pass each value through URelaxer.getString, the same conversion used when
   * attributes are written as text, so they match the text output before quote escaping.
   */
  public String  getIdAsString() {
    return URelaxer.getString( getId() );
  }
  
  public String  getClassValueAsString() {
    return URelaxer.getString( getClassValue() );
  }
  
  public String  getTitleAsString() {
    return URelaxer.getString( getTitle() );
  }
  
  public String  getStyleAsString() {
    return URelaxer.getString( getStyle() );
  }
  
  public String  getXmlLangAsString() {
    return URelaxer.getString( getXmlLang() );
  }
  
  public String  getLangAsString() {
    return URelaxer.getString( getLang() );
  }
  
  public String  getDirAsString() {
    return URelaxer.getString( getDir() );
  }
  
  public String  getOnclickAsString() {
    return URelaxer.getString( getOnclick() );
  }
  
  public String  getOndblclickAsString() {
    return URelaxer.getString( getOndblclick() );
  }
  
  public String  getOnmousedownAsString() {
    return URelaxer.getString( getOnmousedown() );
  }
  
  public String  getOnmouseupAsString() {
    return URelaxer.getString( getOnmouseup() );
  }
  
  public String  getOnmouseoverAsString() {
    return URelaxer.getString( getOnmouseover() );
  }
  
  public String  getOnmousemoveAsString() {
    return URelaxer.getString( getOnmousemove() );
  }
  
  public String  getOnmouseoutAsString() {
    return URelaxer.getString( getOnmouseout() );
  }
  
  public String  getOnkeypressAsString() {
    return URelaxer.getString( getOnkeypress() );
  }
  
  public String  getOnkeydownAsString() {
    return URelaxer.getString( getOnkeydown() );
  }
  
  public String  getOnkeyupAsString() {
    return URelaxer.getString( getOnkeyup() );
  }
  

  
  /**
   * The plain ByString setters pass the string straight to the normal setter, so setIdByString
   * also registers the id in an attached context.
   */
  public void setIdByString( String string ) {
    setId( string );
  }
  
  /**
   * Turns the string into an array with URelaxer.getStringList and replaces the whole class list
   * with it.
   */
  public void setClassValueByString( String string ) {
    setClassValue( URelaxer.getStringList( string ) );
  }
  
  public void setTitleByString( String string ) {
    setTitle( string );
  }
  
  public void setStyleByString( String string ) {
    setStyle( string );
  }
  
  /**
   * The language setters convert the string to a Locale with URelaxer.getLocale before storing it.
   */
  public void setXmlLangByString( String string ) {
    setXmlLang( URelaxer.getLocale( string ) );
  }
  
  public void setLangByString( String string ) {
    setLang( URelaxer.getLocale( string ) );
  }
  
  public void setDirByString( String string ) {
    setDir( string );
  }
  
  public void setOnclickByString( String string ) {
    setOnclick( string );
  }
  
  public void setOndblclickByString( String string ) {
    setOndblclick( string );
  }
  
  public void setOnmousedownByString( String string ) {
    setOnmousedown( string );
  }
  
  public void setOnmouseupByString( String string ) {
    setOnmouseup( string );
  }
  
  public void setOnmouseoverByString( String string ) {
    setOnmouseover( string );
  }
  
  public void setOnmousemoveByString( String string ) {
    setOnmousemove( string );
  }
  
  public void setOnmouseoutByString( String string ) {
    setOnmouseout( string );
  }
  
  public void setOnkeypressByString( String string ) {
    setOnkeypress( string );
  }
  
  public void setOnkeydownByString( String string ) {
    setOnkeydown( string );
  }
  
  public void setOnkeyupByString( String string ) {
    setOnkeyup( string );
  }
  



  
  /**
   * Returns the markup text; if building it throws any exception, the exception is dropped and
   * Object's default class-name-and-hash string is returned instead.
   */
  public String toString() {
    try {
      return makeTextDocument();
    }
    catch( Exception e ) {
    }
    return super.toString();
  }





  

  

  


  

  

  

  

  

  

  /**
   * enter hands this node to the visitor and returns the visitor's answer unchanged, and leave
   * reports the exit; neither method visits the children itself.
   */
  public boolean enter( IRVisitor visitor ) {
    return visitor.enter( this );
  }

  public void leave( IRVisitor visitor ) {
    visitor.leave( this );
  }

  

  

  

  /**
   * Set by the parent's addContent and setContent calls; no check is made that this node is really
   * in that parent's list.
   */
  public final IRNode rGetParentRNode() {
    return parentRNode_;
  }

  public final void rSetParentRNode( IRNode parentRNode ) {
    parentRNode_ =  parentRNode;
  }

  /**
   * Returns all children as tree nodes in content order, built from a copy so the caller cannot
   * change content_ through the array.
   */
  public IRNode[] rGetRNodes() {
    List classNodes = new ArrayList();
    classNodes.addAll( content_ );
    IRNode[] nodes = new IRNode [ classNodes.size() ];
    return (IRNode[])classNodes.toArray( nodes );
  }

  public final RContext rGetRContext() {
    return rContext_;
  }

  /**
   * Stores the context here first, then passes it to every child, so the whole subtree holds the
   * same context. Afterwards, when the context is non-null, a node with no id gets one from
   * makeAutoID, and setId registers the id, old or new, in the new context. Example: a strike with
   * a null id and two children gives both children the context, then makes and registers its own
   * automatic id.
   */
  public final void rSetRContext( RContext rContext ) {
    rContext_ = rContext;
    IRNode[] contextRNodes = rGetRNodes();
    for( int i = 0; i < contextRNodes.length; i++ ) {
      contextRNodes[i].rSetRContext( rContext_ );
    }
    
    
     { 
       String id = getId();
       
       // With a null context the id stays as it was, possibly null, and setId then only reassigns
       // it.
       if ( id == null && rContext != null ) id = rContext.makeAutoID();
       
       setId(id);
     }
    
  }

  /**
   * Walks up the parent chain until a node with a context is found: a child without a context
   * under a parent that has one resolves to the parent's, and a root without one gives null.
   */
  public RContext rGetRContextResolved() {
    if ( rContext_ != null ) {
      return rContext_;
    }
    else {
      if ( parentRNode_ == null ) {
        return null;
      }
      else {
        return parentRNode_.rGetRContextResolved();
      }
    }
  }

  
  /**
   * Accepts only an XHTML strike element whose children are all taken up by the inline matchers
   * below; a child they do not accept makes the whole element fail.
   */
  public static boolean isMatch( Element element ) {
  
    if ( !URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "strike" ) ) {
      return false;
    }

    // A fresh stack over the candidate's children lets the hungry matchers consume items without
    // touching the caller's stack.
    RStack target = new RStack( element );
    boolean $match$ = false;

    if ( RString.isMatch( target ) ) {
      $match$ = true;
    }

    // consume all inline children; the element matches only if nothing is left over
    for(;;){

      
      // Each accepted child is popped and the loop restarts at the first matcher; it stops at the
      // first item that none of them accepts.
      if ( XhMap.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhApplet.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhIframe.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhFont.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhBdo.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhScript.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhBr.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhBasefont.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhDel.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhIns.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhButton.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhInput.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhLabel.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhSelect.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhTextarea.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhNoscript.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhAbbr.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhAcronym.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhCite.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhCode.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhDfn.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhEm.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhKbd.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhQ.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhSamp.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhSpan.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhStrong.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhVar.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhA.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhImg.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhObject.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhB.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhBig.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhI.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhSmall.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhSub.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhSup.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhTt.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhS.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      // Nested strike elements are checked recursively through this class's own isMatchHungry, so
      // deep nesting is checked all the way down before the outer element is accepted.
      if ( isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      
      if ( XhU.isMatchHungry( target ) ) {
        $match$ = true;
        continue;
      }

      break;

    }

    // An item left over after the loop means content outside the inline model, so the element is
    // rejected.
    if ( !target.isEmptyElement() ) {
      return false;
    }

    return true;
  }

  /**
   * Peeks at the stack's current element without removing it and returns false when the stack
   * holds no element; init uses this form and then lets the factory consume the element.
   */
  public static boolean isMatch( RStack stack  ) {
    Element element = stack.peekElement();
    if ( element == null ) return false;
    return isMatch( element );
  }

  /**
   * Pops the element only when it matches, so a failed test leaves the stack as it was;
   * isMatch(Element) uses this form to consume children while checking.
   */
  public static boolean isMatchHungry( RStack stack  ) {
    Element element = stack.peekElement();
    if ( element == null ) return false;
    if ( isMatch( element ) ) {
      stack.popElement();
      return true;
    }
    else {
      return false;
    }
  }


  
}
