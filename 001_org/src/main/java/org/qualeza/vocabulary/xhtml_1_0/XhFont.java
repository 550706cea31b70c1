/*
 * Maps one XHTML font element to a Java object and back. A DOM element, a stream or an RStack is
 * read by init, which copies the attributes into fields and turns the child text and elements into
 * node objects through the factory. It stops at the first child that none of its tests accept.
 * makeElement rebuilds a DOM element from that state. The three makeTextElement overloads write
 * the same element as markup into a StringBuffer, Writer or PrintWriter. rNSContext_ carries
 * namespace declarations from parsing to output, while rContext_ and parentRNode_ tie the node
 * into a tree that shares one id registry. The static isMatch methods check an element's structure
 * without building anything.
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
 * Implements the inline, flow and block content-model interfaces so a font node can sit in the
 * content lists of other nodes. It can also nest in itself, since init accepts XhFont children.
 */
public class XhFont implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhInlineModelMixed, IXhInlineModelMixedChoice, IXhFlowModelMixed, IXhFlowModelMixedChoice, IXhBlockMixMixed, IXhBlockMixMixedChoice
{
	/**
	 * Values for the dir attribute; setDir stores any string and does not check it against these.
	 */
	public static final String DIR_LTR = "ltr";

	public static final String DIR_RTL = "rtl";
	
	/**
	 * Bound to this node and the XHTML namespace; init records the parsed element's namespace
	 * declarations here, and makeElement and makeTextElement replay them on output.
	 */
	private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );
	
	private String id_;

    /**
     * Null means the class attribute is absent and is not written; an empty list counts as
     * present, so output still writes a class attribute for it.
     */
    private List classValue_ = null;

	private String title_;

	private String style_;

	/**
	 * The xml:lang value, read and written with the XML namespace URI, kept apart from the
	 * unqualified lang attribute below.
	 */
	private Locale xmlLang_;

	private Locale lang_;

	private String dir_;

	private String size_;

	private String color_;

	private String face_;
	
	/**
	 * Child nodes in document order; text is held as RString entries next to element nodes.
	 */
	private java.util.List content_ = new ArrayList();

	/**
	 * Set by the containing node when this node is added to its content; used by
	 * rGetRContextResolved to walk upward.
	 */
	private IRNode parentRNode_;
	
	/**
	 * The context that hands out auto ids and maps ids to nodes; null until rSetRContext is
	 * called, and setId registers only when it is set.
	 */
	private RContext rContext_;

	/**
	 * Leaves every attribute null (absent) and the content empty.
	 */
	public XhFont()
	{
	}

	/**
	 * Builds a deep copy of another node through setup(XhFont).
	 */
	public XhFont( XhFont node )
	{
		setup( node );
	}

	/**
	 * Takes the element on top of the stack and pops it, so the caller's stack moves past this
	 * font.
	 */
	public XhFont( RStack stack )
	{
		setup( stack );
	}

	/**
	 * Reads the document's root element, which is expected to be a font element.
	 */
	public XhFont( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public XhFont( Element element )
	{
		setup( element );
	}

	/**
	 * Each of the file, URI, URL and stream constructors parses the input into a Document and then
	 * reads its root element.
	 */
	public XhFont( File input ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( input );
	}

	public XhFont( String uri ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( uri );
	}

	public XhFont( URL url ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( url );
	}

	public XhFont( InputStream input ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( input );
	}

	public XhFont( InputSource input ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( input );
	}

	public XhFont( Reader input ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( input );
	}

	/**
	 * Copies another node into this one, replacing this node's attributes and children.
	 */
	public void setup( XhFont node )
	{
			// setId also registers the copied id in this node's RContext if one is already
			// attached.
			setId(  node.getId() );
			// getClassValue returns a new array, so the two nodes never share one class list; a
			// null array keeps the attribute absent.
			setClassValue(  node.getClassValue() );
			setTitle(  node.getTitle() );
			setStyle(  node.getStyle() );
			// Locale values are immutable, so sharing them does not tie the two nodes together.
			setXmlLang(  node.getXmlLang() );
			setLang(  node.getLang() );
			setDir(  node.getDir() );
			setSize(  node.getSize() );
			setColor(  node.getColor() );
			setFace(  node.getFace() );
			// Cleared first so the copy replaces existing children instead of appending to them.
			content_.clear();
			// The count is read straight from the source list.
			int size = node.content_.size();
			for ( int i = 0; i < size; ++i )
			{
		 		// Each child is cloned, so the copy owns its own subtree, and addContent makes
		 		// this node the clone's parent.
		 		addContent( (IXhInlineModelMixed) node.getContent(i).clone() );
			}

	}
 
    public void setup( Document doc )
    {
		// The root element of the document is what gets parsed.
		setup( doc.getDocumentElement() );
	}

    public void setup( Element element )
    {
		// Delegates to init, which overwrites every attribute and the child list.
		init( element );
	}

    public void setup( RStack stack )
    {
		// popElement consumes the element, so parsing a sequence of siblings can call this
		// repeatedly.
		init( stack.popElement() );
	}


    /**
     * Reads attributes into fields, then pulls children off a stack one at a time until none of
     * the tests match.
     */
    private void init( Element element )
    {
        // Children are created through the factory, not with new, so the factory decides the
        // concrete classes.
        IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
        // A stack over this element's children; each create call below reads from it and the loop
        // advances only as they consume.
        RStack stack = new RStack( element );

		// Namespace declarations are captured before reading attributes so output can reproduce
		// them later.
		rNSContext_.declareNamespace( element );
		
        // Written straight to the field, not through setId, so no id registration happens during
        // parsing.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );

	    // The class attribute is split into a list of tokens by the helper.
	    classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class" );

        title_ = URelaxer.getAttributePropertyAsString( element, "title" );
        style_ = URelaxer.getAttributePropertyAsString( element, "style" );
        // xml:lang is looked up by the XML namespace URI, which needs the namespace-aware
        // URelaxer2 helper.
        xmlLang_ = URelaxer2.getAttributePropertyAsLocale( element, "http://www.w3.org/XML/1998/namespace", "lang" );
        // The unqualified lang attribute is parsed into a Locale the same way.
        lang_ = URelaxer.getAttributePropertyAsLocale( element, "lang" );
        dir_ = URelaxer.getAttributePropertyAsString( element, "dir" );
        size_ = URelaxer.getAttributePropertyAsString( element, "size" );
        color_ = URelaxer.getAttributePropertyAsString( element, "color" );
        face_ = URelaxer.getAttributePropertyAsString( element, "face" );

 		// Cleared so a repeated setup replaces the children rather than adding to them.
 		content_.clear();
		// Each pass tries the tests in a fixed order; the first one that accepts the stack's
		// current item creates the child, and continue restarts from the top.
		for ( ;; )
		{
	         // Text is tested before any element type.
	         if ( org.qualeza.vocabulary.xhtml_1_0.RString.isMatch( stack ) )
    	     {
				// The text node created here becomes a child through addContent, which links its
				// parent and context.
				addContent( factory.createRString( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatch( stack ) )
    	     {
				addContent( factory.createXhMap( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatch( stack ) )
    	     {
				addContent( factory.createXhApplet( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatch( stack ) )
    	     {
				addContent( factory.createXhIframe( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatch( stack ) )
    	     {
				// A nested font is parsed recursively through the same init path.
				addContent( factory.createXhFont( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatch( stack ) )
    	     {
				addContent( factory.createXhBdo( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatch( stack ) )
    	     {
				addContent( factory.createXhScript( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatch( stack ) )
    	     {
				addContent( factory.createXhBr( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatch( stack ) )
    	     {
				addContent( factory.createXhBasefont( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatch( stack ) )
    	     {
				addContent( factory.createXhDel( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatch( stack ) )
    	     {
				addContent( factory.createXhIns( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatch( stack ) )
    	     {
				addContent( factory.createXhButton( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatch( stack ) )
    	     {
				addContent( factory.createXhInput( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatch( stack ) )
    	     {
				addContent( factory.createXhLabel( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatch( stack ) )
    	     {
				addContent( factory.createXhSelect( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatch( stack ) )
    	     {
				addContent( factory.createXhTextarea( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatch( stack ) )
    	     {
				addContent( factory.createXhNoscript( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatch( stack ) )
    	     {
				addContent( factory.createXhAbbr( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatch( stack ) )
    	     {
				addContent( factory.createXhAcronym( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatch( stack ) )
    	     {
				addContent( factory.createXhCite( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatch( stack ) )
    	     {
				addContent( factory.createXhCode( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatch( stack ) )
    	     {
				addContent( factory.createXhDfn( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatch( stack ) )
    	     {
				addContent( factory.createXhEm( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatch( stack ) )
    	     {
				addContent( factory.createXhKbd( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatch( stack ) )
    	     {
				addContent( factory.createXhQ( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatch( stack ) )
    	     {
				addContent( factory.createXhSamp( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatch( stack ) )
    	     {
				addContent( factory.createXhSpan( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatch( stack ) )
    	     {
				addContent( factory.createXhStrong( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatch( stack ) )
    	     {
				addContent( factory.createXhVar( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhA.isMatch( stack ) )
    	     {
				addContent( factory.createXhA( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatch( stack ) )
    	     {
				addContent( factory.createXhImg( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatch( stack ) )
    	     {
				addContent( factory.createXhObject( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhB.isMatch( stack ) )
    	     {
				addContent( factory.createXhB( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatch( stack ) )
    	     {
				addContent( factory.createXhBig( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhI.isMatch( stack ) )
    	     {
				addContent( factory.createXhI( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatch( stack ) )
    	     {
				addContent( factory.createXhSmall( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatch( stack ) )
    	     {
				addContent( factory.createXhSub( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatch( stack ) )
    	     {
				addContent( factory.createXhSup( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatch( stack ) )
    	     {
				addContent( factory.createXhTt( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhS.isMatch( stack ) )
    	     {
				addContent( factory.createXhS( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatch( stack ) )
    	     {
				addContent( factory.createXhStrike( stack ) );
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhU.isMatch( stack ) )
    	     {
				addContent( factory.createXhU( stack ) );
				continue;
    	     }
    	     else  
			 {
			    // Ends parsing; anything left on the stack after the first unaccepted item is not
			    // read.
			    return;
			 }
		}

	}
 
    /**
     * Copies through the factory, so the copy's concrete type is whatever the factory returns for
     * a font.
     */
    public Object clone()
    {
	    IXhtml_1_0Factory factory = org.qualeza.vocabulary.xhtml_1_0.Xhtml_1_0Factory.getFactory();
    	return factory.createXhFont( this ); 
    }

		

    /**
     * Builds a DOM font element in the XHTML namespace and appends it under parent, which may be a
     * Document or an element in one.
     */
    public void makeElement( Node parent )
    {
        Document doc;
        if ( parent instanceof Document )
        {
            // A Document has no owner document, so it is used directly to create the element.
            doc = (Document) parent;
        }
        else
        {
            doc=parent.getOwnerDocument(); 
        }
        
        // The element is created with the namespace URI and local name; any prefix comes from the
        // namespace context below.
        Element element = doc.createElementNS( "http://www.w3.org/1999/xhtml", "font" );

		// Applies the namespace declarations captured during parsing to the new element.
		rNSContext_.setupNamespace( element );
		
		// Attributes are written in a fixed order, and each one only when its field is non-null;
		// null fields are treated as absent.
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
	        // xml:lang goes through URelaxer2 with the namespace context so its prefix can be
	        // resolved against it.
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

		if ( size_ != null ) 
		{
	        URelaxer.setAttributePropertyByString( element, "size", size_ );
		}

		if ( color_ != null ) 
		{
	        URelaxer.setAttributePropertyByString( element, "color", color_ );
		}

		if ( face_ != null ) 
		{
	        URelaxer.setAttributePropertyByString( element, "face", face_ );
		}

	    // Children are built inside the new element before it is attached, in content order.
	    int size = content_.size();
	    for ( int i = 0; i < size; ++i )
	    {
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
	
			value.makeElement( element );
		}

        // Attached last, so parent receives a complete subtree.
        parent.appendChild( element );
    }

	public void setup( File input ) throws IOException, SAXException, ParserConfigurationException
	{
		// Converts the file to a URL and parses that.
		setup( input.toURL() );
	}

	public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException
	{
		// Each stream and URL variant parses through UJAXP and ends in setup(Document), which
		// reads the root element.
		setup( UJAXP.getDocument( uri, 2 ) );
	}

	public void setup( URL input ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( input, 2 ) );
	}

	public void setup( InputStream input ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( input, 2 ) );
	}

	public void setup( InputSource input ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( input, 2 ) );
	}

	public void setup( Reader input ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( input, 2 ) );
	}
	
	/**
	 * Creates an empty document and makes this font its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException
	{
		// An empty document from UJAXP; makeElement appends the font as its only child.
		Document doc = UJAXP.makeDocument();
		makeElement( doc );
		return doc;
	}

    /**
     * Replaces all children with a single text node holding the string.
     */
    public void setContent( String content )
    {
		setContent( new org.qualeza.vocabulary.xhtml_1_0.RString(content) );
	}

    public void setContentByString( String content )
    {
		setContent( new org.qualeza.vocabulary.xhtml_1_0.RString(content) );
	}

    /**
     * Appends one text node after the existing children.
     */
    public void addContent( String content )
    {
		addContent( new org.qualeza.vocabulary.xhtml_1_0.RString(content) );
	}

    public void addContentByString( String content )
    {
		addContent( new org.qualeza.vocabulary.xhtml_1_0.RString(content) );
	}

    /**
     * Wraps the DOM node in an RString and makes it the only child.
     */
    public void setContent( Node content )
    {
		setContent( new org.qualeza.vocabulary.xhtml_1_0.RString(content) );
	}

    public void setContentByString( Node content )
    {
		setContent( new org.qualeza.vocabulary.xhtml_1_0.RString(content) );
	}

    /**
     * Wraps the DOM node in an RString and appends it.
     */
    public void addContent( Node content )
    {
		addContent( new org.qualeza.vocabulary.xhtml_1_0.RString(content) );
	}

    public void addContentByString( Node content )
    {
		addContent( new org.qualeza.vocabulary.xhtml_1_0.RString(content) );
	}



	public final RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}
	
	/**
	 * Replacing the context changes the prefixes and namespace mappings used by later output.
	 */
	public final void rSetRNSContext( RNSContext rNSContext )
	{
		rNSContext_ = rNSContext;
	}
	

	public final String getId()
	{
		return( id_ );

	}

	/**
	 * Stores the id and, when attached to an RContext, registers this node under it.
	 */
	public final void setId( String id )
	{
		id_ = id;

 		if ( rContext_ != null )
 		{
			rContext_.setIRNode( id, this );
		}
	}
	/**
	 * Returns a new array each call, so changing it does not change the node; null means the
	 * attribute is absent.
	 */
	public final String[] getClassValue()
	{
        if ( classValue_ == null )
        {
			return null;
        }
        else
        {
            // toArray fills the sized array, so the array is what the cast returns.
            String[] array = new String[classValue_.size()];
    	    return (String[]) classValue_.toArray( array );
   	    }
	}

	/**
	 * Replaces the whole token list; for {"a","b"} the list becomes [a, b].
	 */
	public final void setClassValue( String[] classValue )
	{
	    // a null array means the attribute is absent
	    if ( classValue == null )
	    {
	        classValue_ = null;
	        return;
	    }
	    // The existing list is reused and emptied, not replaced.
	    if ( classValue_ == null )
    	{
        	classValue_ = new ArrayList();
    	}
    	classValue_.clear();
    	for ( int i=0; i < classValue.length; ++i ) 
	    {
	        addClassValue( classValue[i] );
    	}
	}

	/**
	 * Sets the class to exactly one token, making the attribute present.
	 */
	public final void setClassValue( String classValue )
	{
	    if ( classValue_ == null )
    	{
        	classValue_ = new ArrayList();
    	}
    	classValue_.clear();
        addClassValue( classValue );
	}

	/**
	 * Appends one token, creating the list first if the attribute was absent.
	 */
	public final void addClassValue( String classValue )
	{
	    if ( classValue_ == null )
    	{
        	classValue_ = new ArrayList();
    	}
        classValue_.add( classValue );
	}

	/**
	 * Appends each token in array order through the single-token form.
	 */
	public final void addClassValue( String[] classValue )
	{
    	for ( int i=0; i < classValue.length; ++i ) 
	    {
	        addClassValue( classValue[i] );
    	}
	}

	/**
	 * Returns -1 when the attribute is absent and 0 when it is present but empty, so callers can
	 * tell the two apart.
	 */
	public final int sizeClassValue()
	{
    	if ( classValue_ == null )
        {
        	return -1;
        }
        return classValue_.size();
	}

	/**
	 * The attribute must be present: a null list makes this throw NullPointerException, and idx
	 * must lie inside the list.
	 */
	public final String getClassValue( int idx )
	{
	    return (String) classValue_.get( idx );
	}

	/**
	 * Replaces an existing token; idx must already be inside the list, so this only works on a
	 * non-empty list.
	 */
	public final void setClassValue( int idx, String classValue )
	{
	    if ( classValue_ == null )
    	{
        	classValue_ = new ArrayList();
    	}
    	classValue_.set( idx, classValue );
	}

	/**
	 * Inserts at idx, shifting later tokens right; idx may equal the size to append.
	 */
	public final void addClassValue( int idx, String classValue )
	{
	    if ( classValue_ == null )
    	{
        	classValue_ = new ArrayList();
    	}
    	classValue_.add( idx, classValue );
	}

	/**
	 * Removes the token at idx; idx must lie inside the list.
	 */
	public final void removeClassValue( int idx )
	{
	    if ( classValue_ == null )
    	{
        	classValue_ = new ArrayList();
    	}
    	classValue_.remove( idx );
	}

	/**
	 * Removes the first token equal to the argument; if the attribute was absent it becomes
	 * present and empty, so output then writes it.
	 */
	public final void removeClassValue( String classValue )
	{
	    if ( classValue_ == null )
    	{
        	classValue_ = new ArrayList();
    	}
    	classValue_.remove( classValue );
	}

	/**
	 * Empties the list but keeps the attribute present; use setClassValue with a null array to
	 * make it absent.
	 */
	public final void clearClassValue()
    {
		if ( classValue_ == null )
		{
    		return;
		}
		classValue_.clear();
    }

	public final String getTitle()
	{
		return( title_ );

	}

	/**
	 * Plain field setters: none of them validates its value or touches the RContext.
	 */
	public final void setTitle( String title )
	{
		title_ = title;

	}

	public final String getStyle()
	{
		return( style_ );

	}

	public final void setStyle( String style )
	{
		style_ = style;

	}

	public final Locale getXmlLang()
	{
		return( xmlLang_ );

	}

	public final void setXmlLang( Locale xmlLang )
	{
		xmlLang_ = xmlLang;

	}

	public final Locale getLang()
	{
		return( lang_ );

	}

	public final void setLang( Locale lang )
	{
		lang_ = lang;

	}

	public final String getDir()
	{
		return( dir_ );

	}

	/**
	 * Any string is stored, including values other than DIR_LTR and DIR_RTL.
	 */
	public final void setDir( String dir )
	{
		dir_ = dir;

	}

	public final String getSize()
	{
		return( size_ );

	}

	public final void setSize( String size )
	{
		size_ = size;

	}

	public final String getColor()
	{
		return( color_ );

	}

	public final void setColor( String color )
	{
		color_ = color;

	}

	public final String getFace()
	{
		return( face_ );

	}

	public final void setFace( String face )
	{
		face_ = face;

	}
	/**
	 * Returns a new array holding the same child objects, so changing those objects changes the
	 * node.
	 */
	public final IXhInlineModelMixed[] getContent()
		{
            IXhInlineModelMixed[] array = new IXhInlineModelMixed[content_.size()];
    	    return (IXhInlineModelMixed[]) content_.toArray( array );
    	}

    /**
     * Replaces all children with the array's contents in order; each one ends with this node as
     * parent and this node's RContext.
     */
    public final void setContent( IXhInlineModelMixed[] content )
    {
    	content_.clear();
    	for ( int i=0; i < content.length; ++i ) 
    	{
        	addContent( content[i] );
    	}
    	for ( int i=0; i < content.length; ++i ) 
        {
            content[i].rSetParentRNode( this );
    	}
    	for ( int i=0; i < content.length; ++i ) 
        {   
            content[i].rSetRContext( rGetRContext() );
    	}
    }


    /**
     * Replaces all children with one node and links its parent and context when it is non-null.
     */
    public final void setContent( IXhInlineModelMixed content )
    {
    	content_.clear();
        addContent( content );
        if ( content != null )
        {
	           content.rSetParentRNode( this );
        }
        if ( content != null )
        {   
            content.rSetRContext( rGetRContext() );
    	}
    }


    /**
     * Appends and, for a non-null child, sets this node as its parent and passes down this node's
     * RContext, which may be null.
     */
    public final void addContent( IXhInlineModelMixed content )
    {
        content_.add( content );
        if ( content != null )
        {
	           content.rSetParentRNode( this );
        }
        if ( content != null )
        {   
            content.rSetRContext( rGetRContext() );
    	}
    }


    /**
     * Appends each element in array order, linking parent and context for each.
     */
    public final void addContent( IXhInlineModelMixed[] content )
    {
    	for ( int i=0; i < content.length; ++i ) 
    	{
        	addContent( content[i] );
    	}
    	for ( int i=0; i < content.length; ++i ) 
        {
            content[i].rSetParentRNode( this );
    	}
    	for ( int i=0; i < content.length; ++i ) 
        {   
            content[i].rSetRContext( rGetRContext() );
    	}
    }

	public final int sizeContent()
	{
		return( content_.size() );

	}

	/**
	 * idx must lie inside the list; the element is returned as stored, with no copy.
	 */
	public final IXhInlineModelMixed getContent( int idx )
	{
		return ( IXhInlineModelMixed ) content_.get( idx );

	}

    /**
     * Unlike the appending forms, the indexed forms set only the parent link and leave the child's
     * RContext as it was.
     */
    public final void setContent( int idx, IXhInlineModelMixed content )
    {
	    content_.set( idx, content );
        if ( content != null )
        {
	        content.rSetParentRNode( this );
    	}
    }

    /**
     * Inserts at idx, shifting later children right; only the parent link is set.
     */
    public final void addContent( int idx, IXhInlineModelMixed content )
    {
	    content_.add( idx, content );
        if ( content != null )
        {
	        content.rSetParentRNode( this );
    	}
    }

	/**
	 * Removes from the list only; the removed child keeps its parent and context links.
	 */
	public final void removeContent( int idx )
	{
		content_.remove( idx );

	}

	/**
	 * Removes the first entry equal to the argument, if any.
	 */
	public final void removeContent( IXhInlineModelMixed content )
	{
		content_.remove( content );

	}

	public final void clearContent()
	{
    	content_.clear();
	}
		


    /**
     * Builds the markup for this element and its subtree into a string.
     */
    public String makeTextDocument()
	{
        StringBuffer buf = new StringBuffer();

		makeTextElement( buf );
        return( new String(buf) );
	}

    /**
     * Writes start tag, namespace mappings, attributes, child contributions, child markup and end
     * tag, in that order.
     */
    public void makeTextElement( StringBuffer buf )
    {
        // The prefix bound to the XHTML namespace, used for both the start and end tag names.
        String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

        buf.append( "<" );
        URelaxer.makeQName( prefix, "font", buf );

		// Namespace declarations go right after the element name and before the other attributes.
		rNSContext_.makeNSMappings( buf );

		// Attribute values go through escapeAttrQuot so they can sit inside double quotes.
		if ( id_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "id", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buf.append(  "\"" );
		}

		if ( classValue_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "class", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buf.append(  "\"" );
		}

		if ( title_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "title", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buf.append(  "\"" );
		}

		if ( style_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "style", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buf.append(  "\"" );
		}

		// Locale values are written through getString without the quote escaping used for the
		// string attributes.
		if ( xmlLang_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.getString( getXmlLang() ) );
			buf.append(  "\"" );
		}

		if ( lang_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "lang", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.getString( getLang() ) );
			buf.append(  "\"" );
		}

		if ( dir_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "dir", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buf.append(  "\"" );
		}

		if ( size_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "size", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSize() ) ) );
			buf.append(  "\"" );
		}

		if ( color_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "color", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getColor() ) ) );
			buf.append(  "\"" );
		}

		if ( face_ != null )
		{
			buf.append( " " );
			rNSContext_.makeQName( "", "face", buf );
			buf.append( "=" );
			buf.append( "\"" );
			buf.append( URelaxer.escapeAttrQuot( URelaxer.getString( getFace() ) ) );
			buf.append(  "\"" );
		}


	    // Each child may add attributes to this start tag before it is closed; a nested font adds
	    // none, as its makeTextAttribute is empty.
	    int size = content_.size();
	    for ( int i = 0; i < size; ++i )
	    {
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
		    value.makeTextAttribute( buf );
		}

        // The start tag is closed before children are written, and a separate end tag follows even
        // with no children.
        buf.append( ">" );

	    // With an id of x and one text child, the output has the shape <font id="x">…</font>, plus
	    // any namespace mappings and a prefix if the context assigns one.
	    size = content_.size();
	    for ( int i = 0; i < size; ++i )
	    {
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
			value.makeTextElement( buf );
		}
        buf.append( "</" );

        URelaxer.makeQName( prefix, "font", buf );
        buf.append( ">" );
    }

    /**
     * The same sequence as the StringBuffer form, written to a Writer; an IOException from the
     * writer or a child stops output partway.
     */
    public void makeTextElement( Writer buf ) throws IOException
    {
        String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

        buf.write( "<" );
        URelaxer.makeQName( prefix, "font", buf );

		rNSContext_.makeNSMappings( buf );

		if ( id_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "id", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buf.write(  "\"" );
		}

		if ( classValue_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "class", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buf.write(  "\"" );
		}

		if ( title_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "title", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buf.write(  "\"" );
		}

		if ( style_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "style", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buf.write(  "\"" );
		}

		if ( xmlLang_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.getString( getXmlLang() ) );
			buf.write(  "\"" );
		}

		if ( lang_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "lang", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.getString( getLang() ) );
			buf.write(  "\"" );
		}

		if ( dir_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "dir", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buf.write(  "\"" );
		}

		if ( size_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "size", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSize() ) ) );
			buf.write(  "\"" );
		}

		if ( color_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "color", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getColor() ) ) );
			buf.write(  "\"" );
		}

		if ( face_ != null )
		{
			buf.write( " " );
			rNSContext_.makeQName( "", "face", buf );
			buf.write( "=" );
			buf.write( "\"" );
			buf.write( URelaxer.escapeAttrQuot( URelaxer.getString( getFace() ) ) );
			buf.write(  "\"" );
		}


	    int size = content_.size();
	    for ( int i = 0; i < size; ++i )
	    {
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
		    value.makeTextAttribute( buf );
		}

        buf.write( ">" );

	    size = content_.size();
	    for ( int i = 0; i < size; ++i )
	    {
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
			value.makeTextElement( buf );
		}
        buf.write( "</" );

        URelaxer.makeQName( prefix, "font", buf );
        buf.write( ">" );
    }

    /**
     * The same sequence for a PrintWriter, which reports write failures through checkError instead
     * of throwing.
     */
    public void makeTextElement( PrintWriter buf )
    {
        String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

        buf.print( "<" );
        URelaxer.makeQName( prefix, "font", buf );

		rNSContext_.makeNSMappings( buf );

		if ( id_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "id", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buf.print(  "\"" );
		}

		if ( classValue_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "class", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buf.print(  "\"" );
		}

		if ( title_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "title", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buf.print(  "\"" );
		}

		if ( style_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "style", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buf.print(  "\"" );
		}

		if ( xmlLang_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.getString( getXmlLang() ) );
			buf.print(  "\"" );
		}

		if ( lang_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "lang", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.getString( getLang() ) );
			buf.print(  "\"" );
		}

		if ( dir_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "dir", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buf.print(  "\"" );
		}

		if ( size_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "size", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSize() ) ) );
			buf.print(  "\"" );
		}

		if ( color_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "color", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getColor() ) ) );
			buf.print(  "\"" );
		}

		if ( face_ != null )
		{
			buf.print( " " );
			rNSContext_.makeQName( "", "face", buf );
			buf.print( "=" );
			buf.print( "\"" );
			buf.print( URelaxer.escapeAttrQuot( URelaxer.getString( getFace() ) ) );
			buf.print(  "\"" );
		}


	    int size = content_.size();
	    for ( int i = 0; i < size; ++i )
	    {
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
		    value.makeTextAttribute( buf );
		}

        buf.print( ">" );

	    size = content_.size();
	    for ( int i = 0; i < size; ++i )
	    {
			IXhInlineModelMixed value = (IXhInlineModelMixed) content_.get(i);
			value.makeTextElement( buf );
		}
        buf.print( "</" );

        URelaxer.makeQName( prefix, "font", buf );
        buf.print( ">" );
    }

    /**
     * A font adds no attributes to its parent's start tag; all three overloads are empty.
     */
    public void makeTextAttribute( StringBuffer buf )
    {
    }

    public void makeTextAttribute( Writer buf ) throws IOException
    {
    }

    public void makeTextAttribute( PrintWriter buf )
    {
    }

	/**
	 * The AsString getters pass each value through URelaxer.getString, used for the class list as
	 * well.
	 */
	public String getIdAsString()
	{
		return( URelaxer.getString( getId() ) );
	}
	public String getClassValueAsString()
	{
		return( URelaxer.getString( getClassValue() ) );
	}
	public String getTitleAsString()
	{
		return( URelaxer.getString( getTitle() ) );
	}
	public String getStyleAsString()
	{
		return( URelaxer.getString( getStyle() ) );
	}
	public String getXmlLangAsString()
	{
		return( URelaxer.getString( getXmlLang() ) );
	}
	public String getLangAsString()
	{
		return( URelaxer.getString( getLang() ) );
	}
	public String getDirAsString()
	{
		return( URelaxer.getString( getDir() ) );
	}
	public String getSizeAsString()
	{
		return( URelaxer.getString( getSize() ) );
	}
	public String getColorAsString()
	{
		return( URelaxer.getString( getColor() ) );
	}
	public String getFaceAsString()
	{
		return( URelaxer.getString( getFace() ) );
	}
	
	public void setIdByString( String id )
	{
		setId( id );
	}
	/**
	 * Turns the string into tokens with URelaxer.getStringList and replaces the list with them.
	 */
	public void setClassValueByString( String classValue )
	{
		setClassValue( URelaxer.getStringList( classValue ) );
	}
	public void setTitleByString( String title )
	{
		setTitle( title );
	}
	public void setStyleByString( String style )
	{
		setStyle( style );
	}
	/**
	 * Parses the string into a Locale with URelaxer.getLocale before storing it.
	 */
	public void setXmlLangByString( String xmlLang )
	{
		setXmlLang( URelaxer.getLocale( xmlLang ) );
	}
	public void setLangByString( String lang )
	{
		setLang( URelaxer.getLocale( lang ) );
	}
	public void setDirByString( String dir )
	{
		setDir( dir );
	}
	public void setSizeByString( String size )
	{
		setSize( size );
	}
	public void setColorByString( String color )
	{
		setColor( color );
	}
	public void setFaceByString( String face )
	{
		setFace( face );
	}

	/**
	 * Returns the markup of this element; if building it throws, falls back to Object.toString so
	 * this call does not throw.
	 */
	public String toString()
	{
		try
		{
   			return ( makeTextDocument() );
   		}
   		catch ( Exception ee )
		{
	     	return( super.toString() );
		}
	}

// for RVisitable
	public boolean enter( IRVisitor visitor )
	{
		// Double dispatch: the visitor's enter overload for XhFont decides, and its result is
		// returned unchanged.
		return( visitor.enter( this ) );
	}
	
	public void leave( IRVisitor visitor )
	{
		visitor.leave( this );
	}

    public final IRNode rGetParentRNode()
	{
	    return( parentRNode_ );
	}

    public final void rSetParentRNode( IRNode parentRNode )
    {
		parentRNode_ = parentRNode;
	}

    /**
     * A snapshot of the children in a new list, so changing the result does not change content_.
     */
    public IRNode[] rGetRNodes()
    {
        java.util.List rNodes = new ArrayList();

		rNodes.addAll( content_ );

        IRNode[] array = new IRNode[rNodes.size()];
        return( (IRNode[]) rNodes.toArray( array ) );
    }


	public final RContext rGetRContext()
	{
		return( rContext_ );
	}
	
	/**
	 * Attaches this subtree to a context: children first, then this node's own id registration.
	 */
	public final void rSetRContext( RContext rContext )
	{
		// Stored before children are updated and before setId, so setId sees the new context.
		rContext_ = rContext;
	
		// Each child gets the same context, and their own rSetRContext calls carry it further
		// down.
		IRNode[] rNodes = rGetRNodes();
        for ( int i = 0; i < rNodes.length; ++i )
        {
        	rNodes[i].rSetRContext( rContext_ );
        }
	
		{
            // A node with no id gets one from makeAutoID when a context is given; with a null
            // context it keeps no id.
            String id = getId();
            if ( id == null ) 
            {
            	if ( rContext != null ) 
            	{
	            	id = rContext.makeAutoID();
    	        }
        	}
        	// Registers under the kept or generated id; a node with id x is registered again under
        	// x in the new context.
        	setId( id );
	
		}
	}
	
	/**
	 * Returns this node's context or the nearest one found by walking the parent links; null if no
	 * node up the chain has one.
	 */
	public RContext rGetRContextResolved()
	{
		if ( rContext_ != null )
		{
			return( rContext_ );
		}
		
		if ( parentRNode_ == null )
		{
			return( null );
		}
		
		return( parentRNode_.rGetRContextResolved() );
	}



    /**
     * Checks that the element is an XHTML font whose children are all accepted content, without
     * creating any objects.
     */
    public static boolean isMatch( Element element )
    {
		// Namespace URI and local name must match; the prefix plays no part.
		if ( ! URelaxer2.isTargetElement(  element, "http://www.w3.org/1999/xhtml", "font" ) )
		{
        	return( false );
    	}

	    // A separate stack over the element's children, so checking does not move the caller's
	    // stack.
	    RStack target = new RStack( element );
	    boolean $match$ = false;

	     // Leading text is tested once, before the element loop.
	     if ( org.qualeza.vocabulary.xhtml_1_0.RString.isMatch( target ) )
     {
		$match$ = true;
	 }

	     // Each hungry test pops the child it accepts, so the loop walks the children until one is
	     // not accepted.
	     for ( ;; )
    	 {
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhMap.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhApplet.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhIframe.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhFont.isMatchHungry( target ) )
    	     {
				// Nested fonts are checked recursively through the same method.
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhBdo.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhScript.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhBr.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhBasefont.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhDel.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhIns.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhButton.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhInput.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhLabel.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSelect.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhTextarea.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhNoscript.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhAbbr.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhAcronym.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhCite.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhCode.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhDfn.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhEm.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhKbd.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhQ.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSamp.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSpan.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhStrong.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhVar.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhA.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhImg.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhObject.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhB.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhBig.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhI.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSmall.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSub.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhSup.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhTt.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhS.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhStrike.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else 
	         if ( org.qualeza.vocabulary.xhtml_1_0.XhU.isMatchHungry( target ) )
    	     {
				$match$ = true;
				continue;
    	     }
    	     else  
			 {
			     // Leaves the loop at the first child no test accepts.
			     break;
			 }
		}

	     // The element passes only if the stack is empty, so one unaccepted child rejects the
	     // whole font, while init would only stop reading there.
	     if ( ! target.isEmptyElement() )
	    {
        	return( false );
    	}

        return( true );
    }

    /**
     * Peeks without consuming; an exhausted stack gives null and so false.
     */
    public static boolean isMatch( RStack target )
    {
        Element element = target.peekElement();
        if ( element == null )
        {
        	return( false );
        }
        
        return( isMatch( element ) );
    }

    /**
     * Like isMatch but pops the element on success; for a stack holding a font then a span, it
     * returns true and leaves the span on top.
     */
    public static boolean isMatchHungry( RStack target )
    {
    	Element element = target.peekElement();
    	if ( element == null )
    	{
    		return( false );
    	}
    	
        if ( isMatch( element ) )
        {
			// Popping only on success leaves the stack unchanged for the next test when this one
			// fails.
			target.popElement();
            return( true );
        }
        return( false );    	
    } 

}
