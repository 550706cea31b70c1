/*
 * Maps one XHTML dfn element to a Java object and back. Parsing goes through the setup overloads,
 * which all end in init: it reads the attributes into fields, then takes child text and elements
 * off an RStack in order and creates each child through the shared factory. Serializing writes the
 * same state either as a DOM element (makeElement) or as markup text into a StringBuffer, Writer
 * or PrintWriter. Children are kept in content_ in document order, and each non-null child that is
 * added gets this object as its parent. The static isMatch and isMatchHungry checks decide whether
 * an element fits this content model, and init uses the same kind of checks to pick which class to
 * build for each child.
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
 * XhDfn: the XHTML <code>dfn</code> element with mixed inline content.
 */
public
class
XhDfn
	implements	Serializable
				,	Cloneable
				,	IRNSContainer
				,	IRVisitable
				,	IRNode
				,	IXhInlineModelMixed
				,	IXhInlineModelMixedChoice
				,	IXhFlowModelMixed
				,	IXhFlowModelMixedChoice
				,	IXhBlockMixMixed
				,	IXhBlockMixMixedChoice
{
	//
	///	final constants
	//
	public	static	final	String	DIR_LTR	=	"ltr";
	/**
	 * DIR_LTR and DIR_RTL are the two values the dir attribute is meant to take. Neither setDir
	 * nor init checks a value against them, so dir_ can hold any string, and that string is
	 * written back unchanged.
	 */
	public	static	final	String	DIR_RTL	=	"rtl";

	//
	//	fields
	//
	private	RNSContext			rNSContext_	=	new RNSContext( this, "http://www.w3.org/1999/xhtml" );
	/**
	 * setId also registers this value with rContext_ when a context is attached, and rSetRContext
	 * fills it with an automatic id when it is null.
	 */
	private	String				id_;
	/**
	 * Holds the tokens of the class attribute. null means the attribute is absent and is never
	 * written; an empty list means the attribute is present but empty. sizeClassValue reports
	 * these two states as -1 and 0.
	 */
	private	List				classValue_	=	null;
	private	String				title_;
	private	String				style_;
	/**
	 * Holds xml:lang, which is read and written in the XML namespace. It is kept apart from lang_
	 * below, which is an ordinary unqualified attribute.
	 */
	private	Locale				xmlLang_;
	private	Locale				lang_;
	private	String				dir_;
	/**
	 * Each on* field holds event handler attribute text exactly as read. A field is written out
	 * only when it is non-null.
	 */
	private	String				onclick_;
	private	String				ondblclick_;
	private	String				onmousedown_;
	private	String				onmouseup_;
	private	String				onmouseover_;
	private	String				onmousemove_;
	private	String				onmouseout_;
	private	String				onkeypress_;
	private	String				onkeydown_;
	private	String				onkeyup_;
	/**
	 * Holds the mixed inline children, text items included, in document order. Every serializer
	 * walks it from front to back, so its order is the output order.
	 */
	private	List				content_	=	new ArrayList();

	//
	//	instance variables
	//
	private	IRNode	parentRNode_;
	/**
	 * The context shared by the tree; it stays null until rSetRContext is called. While it is set,
	 * setId registers ids with it, and addContent hands it on to each new child.
	 */
	private	RContext	rContext_;

	//
	//	constructors
	//
	public	XhDfn()
	{
	}
	/**
	 * Makes a deep copy through setup(XhDfn): the attributes are copied, and every child is cloned
	 * rather than shared.
	 */
	public	XhDfn( XhDfn	source )
	{
		setup( source );
	}
	/**
	 * Goes through setup(RStack), which pops the top element. The caller's stack therefore moves
	 * past the element this object was built from.
	 */
	public	XhDfn( RStack	rStack )
	{
		setup( rStack );
	}
	/**
	 * Starts from the document's root element, so the root is expected to be the dfn itself.
	 */
	public	XhDfn( Document	xmlDoc )
	{
		setup( xmlDoc );
	}
	public	XhDfn( Element	xmlElement )
	{
		setup( xmlElement );
	}
	/**
	 * The File, system-id, URL, stream, InputSource and Reader constructors all parse input into a
	 * DOM document and then continue through setup(Document). Parse and I/O failures come out as
	 * the declared exceptions.
	 */
	public	XhDfn( File	xmlFile )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( xmlFile );
	}
	public	XhDfn( String	xmlSysId )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( xmlSysId );
	}
	public	XhDfn( URL	xmlURL )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( xmlURL );
	}
	public	XhDfn( InputStream	xmlStream )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( xmlStream );
	}
	public	XhDfn( InputSource	xmlSource )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( xmlSource );
	}
	public	XhDfn( Reader	xmlReader )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( xmlReader );
	}

	//
	//	XML element methods
	//
	public	void	setup( XhDfn	source )
	{
		// Attributes are copied through the setters. Because of that, setId also registers the
		// copied id with this object's context when one is already attached.
		setId( source.getId() );
		// getClassValue returns a fresh array, so the copy gets its own list. When the source list
		// is null, the copy's list is set to null as well, so the attribute stays absent instead
		// of becoming the empty list that setClassValue would create.
		if ( source.getClassValue() != null )
		{
			setClassValue( source.getClassValue() );
		}
		else
		{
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
		// Existing children are dropped first, so calling setup on an object that already has
		// content replaces that content instead of merging with it.
		content_.clear();
		final	int	size = source.content_.size();
		for ( int i = 0; i < size; i++ )
		{
			// Each child is cloned, so the two trees share no child objects. addContent then makes
			// this object the clone's parent and passes down this object's current context.
			addContent( (IXhInlineModelMixed) source.getContent( i ).clone() );
		}
	}
	public	void	setup( Document	xmlDoc )
	{
		// Parsing begins at the document element; the surrounding document itself keeps no state
		// here.
		setup( xmlDoc.getDocumentElement() );
	}
	public	void	setup( Element	xmlElement )
	{
		init( xmlElement );
	}
	public	void	setup( RStack	rStack )
	{
		// Consumes the element at the top of the given stack and parses it, leaving the caller's
		// stack positioned after that element.
		init( rStack.popElement() );
	}
	private	void	init( Element xmlElement )
	{
		// Children are created through the factory object returned by getFactory, not by direct
		// construction.
		final	IXhtml_1_0Factory	factory = Xhtml_1_0Factory.getFactory();
		// A new stack built from this element, separate from any stack the caller passed in. The
		// loop below consumes from this stack only.
		final	RStack	rStack = new RStack( xmlElement );

		// The namespace declarations on the element are recorded in rNSContext_, which the
		// serializers later read for prefixes and mappings.
		rNSContext_.declareNamespace( xmlElement );
		// Every attribute field is assigned here whether or not the attribute is present. Parsing
		// into a reused object therefore overwrites all fields, not just those the element
		// carries.
		id_ = URelaxer.getAttributePropertyAsString( xmlElement, "id" );
		// The class attribute is read as a list of tokens, not as one string.
		classValue_ = URelaxer.getAttributePropertyAsStringList( xmlElement, "class" );
		title_ = URelaxer.getAttributePropertyAsString( xmlElement, "title" );
		style_ = URelaxer.getAttributePropertyAsString( xmlElement, "style" );
		// xml:lang is looked up by the XML namespace URI plus a local name; the lang on the next
		// line is looked up by its plain name.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale( xmlElement, "http://www.w3.org/XML/1998/namespace", "lang" );
		lang_ = URelaxer.getAttributePropertyAsLocale( xmlElement, "lang" );
		dir_ = URelaxer.getAttributePropertyAsString( xmlElement, "dir" );
		onclick_ = URelaxer.getAttributePropertyAsString( xmlElement, "onclick" );
		ondblclick_ = URelaxer.getAttributePropertyAsString( xmlElement, "ondblclick" );
		onmousedown_ = URelaxer.getAttributePropertyAsString( xmlElement, "onmousedown" );
		onmouseup_ = URelaxer.getAttributePropertyAsString( xmlElement, "onmouseup" );
		onmouseover_ = URelaxer.getAttributePropertyAsString( xmlElement, "onmouseover" );
		onmousemove_ = URelaxer.getAttributePropertyAsString( xmlElement, "onmousemove" );
		onmouseout_ = URelaxer.getAttributePropertyAsString( xmlElement, "onmouseout" );
		onkeypress_ = URelaxer.getAttributePropertyAsString( xmlElement, "onkeypress" );
		onkeydown_ = URelaxer.getAttributePropertyAsString( xmlElement, "onkeydown" );
		onkeyup_ = URelaxer.getAttributePropertyAsString( xmlElement, "onkeyup" );
		// Clears children left from an earlier parse or copy before reading the new ones.
		content_.clear();
		// Consumes the children one at a time. On each pass the alternatives are tried in the
		// order written and the first one whose isMatch accepts the top of the stack is taken, so
		// text is checked before any element type. The loop ends at the first item that no
		// alternative accepts, and anything from that point on is not read into content_.
		for ( ;; )
		{
			if ( RString.isMatch( rStack ) )
			{
				// Text is added as an RString item, so text and elements keep their relative order
				// in content_.
				addContent( factory.createRString( rStack ) );
			}
			else	if ( XhMap.isMatch( rStack ) )
			{
				addContent( factory.createXhMap( rStack ) );
			}
			else	if ( XhApplet.isMatch( rStack ) )
			{
				addContent( factory.createXhApplet( rStack ) );
			}
			else	if ( XhIframe.isMatch( rStack ) )
			{
				addContent( factory.createXhIframe( rStack ) );
			}
			else	if ( XhFont.isMatch( rStack ) )
			{
				addContent( factory.createXhFont( rStack ) );
			}
			else	if ( XhBdo.isMatch( rStack ) )
			{
				addContent( factory.createXhBdo( rStack ) );
			}
			else	if ( XhScript.isMatch( rStack ) )
			{
				addContent( factory.createXhScript( rStack ) );
			}
			else	if ( XhBr.isMatch( rStack ) )
			{
				addContent( factory.createXhBr( rStack ) );
			}
			else	if ( XhBasefont.isMatch( rStack ) )
			{
				addContent( factory.createXhBasefont( rStack ) );
			}
			else	if ( XhDel.isMatch( rStack ) )
			{
				addContent( factory.createXhDel( rStack ) );
			}
			else	if ( XhIns.isMatch( rStack ) )
			{
				addContent( factory.createXhIns( rStack ) );
			}
			else	if ( XhButton.isMatch( rStack ) )
			{
				addContent( factory.createXhButton( rStack ) );
			}
			else	if ( XhInput.isMatch( rStack ) )
			{
				addContent( factory.createXhInput( rStack ) );
			}
			else	if ( XhLabel.isMatch( rStack ) )
			{
				addContent( factory.createXhLabel( rStack ) );
			}
			else	if ( XhSelect.isMatch( rStack ) )
			{
				addContent( factory.createXhSelect( rStack ) );
			}
			else	if ( XhTextarea.isMatch( rStack ) )
			{
				addContent( factory.createXhTextarea( rStack ) );
			}
			else	if ( XhNoscript.isMatch( rStack ) )
			{
				addContent( factory.createXhNoscript( rStack ) );
			}
			else	if ( XhAbbr.isMatch( rStack ) )
			{
				addContent( factory.createXhAbbr( rStack ) );
			}
			else	if ( XhAcronym.isMatch( rStack ) )
			{
				addContent( factory.createXhAcronym( rStack ) );
			}
			else	if ( XhCite.isMatch( rStack ) )
			{
				addContent( factory.createXhCite( rStack ) );
			}
			else	if ( XhCode.isMatch( rStack ) )
			{
				addContent( factory.createXhCode( rStack ) );
			}
			else	if ( XhDfn.isMatch( rStack ) )
			{
				// A nested dfn is parsed through the factory as a child of this same class, so
				// nesting is handled by recursion.
				addContent( factory.createXhDfn( rStack ) );
			}
			else	if ( XhEm.isMatch( rStack ) )
			{
				addContent( factory.createXhEm( rStack ) );
			}
			else	if ( XhKbd.isMatch( rStack ) )
			{
				addContent( factory.createXhKbd( rStack ) );
			}
			else	if ( XhQ.isMatch( rStack ) )
			{
				addContent( factory.createXhQ( rStack ) );
			}
			else	if ( XhSamp.isMatch( rStack ) )
			{
				addContent( factory.createXhSamp( rStack ) );
			}
			else	if ( XhSpan.isMatch( rStack ) )
			{
				addContent( factory.createXhSpan( rStack ) );
			}
			else	if ( XhStrong.isMatch( rStack ) )
			{
				addContent( factory.createXhStrong( rStack ) );
			}
			else	if ( XhVar.isMatch( rStack ) )
			{
				addContent( factory.createXhVar( rStack ) );
			}
			else	if ( XhA.isMatch( rStack ) )
			{
				addContent( factory.createXhA( rStack ) );
			}
			else	if ( XhImg.isMatch( rStack ) )
			{
				addContent( factory.createXhImg( rStack ) );
			}
			else	if ( XhObject.isMatch( rStack ) )
			{
				addContent( factory.createXhObject( rStack ) );
			}
			else	if ( XhB.isMatch( rStack ) )
			{
				addContent( factory.createXhB( rStack ) );
			}
			else	if ( XhBig.isMatch( rStack ) )
			{
				addContent( factory.createXhBig( rStack ) );
			}
			else	if ( XhI.isMatch( rStack ) )
			{
				addContent( factory.createXhI( rStack ) );
			}
			else	if ( XhSmall.isMatch( rStack ) )
			{
				addContent( factory.createXhSmall( rStack ) );
			}
			else	if ( XhSub.isMatch( rStack ) )
			{
				addContent( factory.createXhSub( rStack ) );
			}
			else	if ( XhSup.isMatch( rStack ) )
			{
				addContent( factory.createXhSup( rStack ) );
			}
			else	if ( XhTt.isMatch( rStack ) )
			{
				addContent( factory.createXhTt( rStack ) );
			}
			else	if ( XhS.isMatch( rStack ) )
			{
				addContent( factory.createXhS( rStack ) );
			}
			else	if ( XhStrike.isMatch( rStack ) )
			{
				addContent( factory.createXhStrike( rStack ) );
			}
			else	if ( XhU.isMatch( rStack ) )
			{
				addContent( factory.createXhU( rStack ) );
			}
			else
			{
				break;
			}
		}
	}
	/**
	 * Delegates to the factory with this object as the source, so the class of the result is
	 * whatever createXhDfn builds.
	 */
	public	Object	clone()
	{
		final	IXhtml_1_0Factory	factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhDfn( this );
	}
	public	void	makeElement( Node	xmlNode )
	{
		// Accepts either a Document or any node inside one. The same method therefore builds a
		// root element (as makeDocument does) or a child under an existing element.
		final	Document	xmlDoc = xmlNode instanceof Document ? (Document) xmlNode : xmlNode.getOwnerDocument();
		// The element is always created in the XHTML namespace with local name dfn.
		final	Element	xmlElement = xmlDoc.createElementNS( "http://www.w3.org/1999/xhtml", "dfn" );

		rNSContext_.setupNamespace( xmlElement );
		// Only non-null fields become attributes, so setting a field to null removes that
		// attribute from the output.
		if ( id_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "id", id_ );
		}
		if ( classValue_ != null )
		{
			URelaxer.setAttributePropertyByStringList( xmlElement, "class", classValue_ );
		}
		if ( title_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "title", title_ );
		}
		if ( style_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "style", style_ );
		}
		if ( xmlLang_ != null )
		{
			// xml:lang is written in the XML namespace, and the namespace context is passed along
			// with it, unlike the other attributes.
			URelaxer2.setAttributePropertyByLocale( xmlElement, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
		}
		if ( lang_ != null )
		{
			URelaxer.setAttributePropertyByLocale( xmlElement, "lang", lang_ );
		}
		if ( dir_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "dir", dir_ );
		}
		if ( onclick_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onclick", onclick_ );
		}
		if ( ondblclick_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "ondblclick", ondblclick_ );
		}
		if ( onmousedown_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onmousedown", onmousedown_ );
		}
		if ( onmouseup_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onmouseup", onmouseup_ );
		}
		if ( onmouseover_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onmouseover", onmouseover_ );
		}
		if ( onmousemove_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onmousemove", onmousemove_ );
		}
		if ( onmouseout_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onmouseout", onmouseout_ );
		}
		if ( onkeypress_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onkeypress", onkeypress_ );
		}
		if ( onkeydown_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onkeydown", onkeydown_ );
		}
		if ( onkeyup_ != null )
		{
			URelaxer.setAttributePropertyByString( xmlElement, "onkeyup", onkeyup_ );
		}
		// Children append their own elements under the new element in list order before that
		// element is attached to xmlNode. The element is therefore complete when it joins the
		// tree.
		final	int	size = content_.size();
		for ( int i = 0; i < size; i++ )
		{
			final	IXhInlineModelMixed	value = (IXhInlineModelMixed) content_.get( i );
			value.makeElement( xmlElement );
		}
		xmlNode.appendChild( xmlElement );
	}

	//
	//	XML document methods
	//
	public	void	setup( File	xmlFile )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		// Turns the file into a URL and parses it through the URL overload.
		setup( xmlFile.toURL() );
	}
	public	void	setup( String		xmlSysId )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		// Each of these document overloads parses through UJAXP.getDocument with the same second
		// argument, then reads the root element through setup(Document).
		setup( UJAXP.getDocument( xmlSysId, 2 ) );
	}
	public	void	setup( URL	xmlURL )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( UJAXP.getDocument( xmlURL, 2 ) );
	}
	public	void	setup( InputStream	xmlStream )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( UJAXP.getDocument( xmlStream, 2 ) );
	}
	public	void	setup( InputSource	xmlSource )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( UJAXP.getDocument( xmlSource, 2 ) );
	}
	public	void	setup( Reader	xmlReader )
											throws	IOException
														,	SAXException
														,	ParserConfigurationException
	{
		setup( UJAXP.getDocument( xmlReader, 2 ) );
	}
	public	Document	makeDocument()
														throws	ParserConfigurationException
	{
		// Creates a new empty document and appends the dfn element directly to the document node,
		// making it the root element.
		final	Document	xmlDoc = UJAXP.makeDocument();
		makeElement( xmlDoc );
		return xmlDoc;
	}

	//
	//	concat setters
	//
	public	void	setContent( String	value )
	{
		// The String and Node content methods wrap the value in a new RString and pass it to the
		// typed overload. The ByString variants behave exactly like the plain ones.
		setContent( new RString( value ) );
	}
	public	void	setContentByString( String	value )
	{
		setContent( new RString( value ) );
	}
	public	void	addContent( String	value )
	{
		addContent( new RString( value ) );
	}
	public	void	addContentByString( String	value )
	{
		addContent( new RString( value ) );
	}
	public	void	setContent( Node	node )
	{
		setContent( new RString( node ) );
	}
	public	void	setContentByString( Node	node )
	{
		setContent( new RString( node ) );
	}
	public	void	addContent( Node	node )
	{
		addContent( new RString( node ) );
	}
	public	void	addContentByString( Node	node )
	{
		addContent( new RString( node ) );
	}

	//
	//	IRNSContainer I/F
	//
	public	final	RNSContext	rGetRNSContext() { return rNSContext_; }
	/**
	 * Swapping this context changes which prefixes and namespace mappings every serializer writes
	 * for this element.
	 */
	public	final	void	rSetRNSContext( RNSContext	rNSContext )
	{
		rNSContext_ = rNSContext;
	}

	//
	//	attribute accessors
	//
	public	final	String	getId() { return id_; }
	/**
	 * The new id is registered with the attached context, if there is one. Setting null still
	 * calls setIRNode, with null as the key.
	 */
	public	final	void	setId( String	v )
	{
		id_ = v;
		if ( rContext_ != null )
		{
			rContext_.setIRNode( v, this );
		}
	}
	/**
	 * Returns a new array on each call, so changing the array does not change the stored tokens.
	 * Returns null when the attribute is absent.
	 */
	public	final	String[]	getClassValue()
	{
		if ( classValue_ == null )
		{
			return null;
		}
		final	String[]	array = new String[ classValue_.size() ];
		return (String[]) classValue_.toArray( array );
	}
	/**
	 * Creates the list if it is absent, then replaces its contents. An empty array leaves the
	 * class attribute present but empty, not absent.
	 */
	public	final	void	setClassValue( String[]	v )
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for ( int i = 0; i < v.length; i++ )
		{
			addClassValue( v[ i ] );
		}
	}
	/**
	 * Replaces every token with the single value given, making the attribute present if it was
	 * absent.
	 */
	public	final	void	setClassValue( String	v )
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue( v );
	}
	/**
	 * Appends a token, creating the list first if needed, so adding to an absent attribute makes
	 * it present.
	 */
	public	final	void	addClassValue( String	v )
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.add( v );
	}
	public	final	void	addClassValue( String[]	v )
	{
		for ( int i = 0; i < v.length; i++ )
		{
			addClassValue( v[ i ] );
		}
	}
	/**
	 * Returns -1 for an absent attribute and 0 for one that is present but empty. Callers that
	 * loop up to this size get no iterations in either case.
	 */
	public	final	int	sizeClassValue()
	{
		if ( classValue_ == null )
		{
			return -1;
		}
		return classValue_.size();
	}
	/**
	 * There is no null check. With the attribute absent, classValue_ is null and this call throws
	 * a NullPointerException.
	 */
	public	final	String	getClassValue( int	index )
	{
		return (String) classValue_.get( index );
	}
	/**
	 * Creates the list when it is absent, but List.set needs an existing index. On a freshly
	 * created empty list, every index is out of range.
	 */
	public	final	void	setClassValue( int	index, String	v )
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.set( index, v );
	}
	public	final	void	addClassValue( int	index, String	v )
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.add( index, v );
	}
	public	final	void	removeClassValue( int	index )
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.remove( index );
	}
	/**
	 * When the attribute is absent, an empty list is created first. The attribute then becomes
	 * present and empty even though nothing was removed.
	 */
	public	final	void	removeClassValue( String	v )
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.remove( v );
	}
	/**
	 * Empties the list but keeps it, so a present attribute stays present with no tokens. An
	 * absent attribute stays absent.
	 */
	public	final	void	clearClassValue()
	{
		if ( classValue_ == null )
		{
			return;
		}
		classValue_.clear();
	}
	public	final	String	getTitle() { return title_; }
	public	final	void	setTitle( String	v ) { title_ = v; }
	public	final	String	getStyle() { return style_; }
	public	final	void	setStyle( String	v ) { style_ = v; }
	public	final	Locale	getXmlLang() { return xmlLang_; }
	/**
	 * Locales are stored as given. setXmlLangByString and setLangByString convert strings through
	 * URelaxer.getLocale first.
	 */
	public	final	void	setXmlLang( Locale	v ) { xmlLang_ = v; }
	public	final	Locale	getLang() { return lang_; }
	public	final	void	setLang( Locale	v ) { lang_ = v; }
	public	final	String	getDir() { return dir_; }
	public	final	void	setDir( String	v ) { dir_ = v; }
	public	final	String	getOnclick() { return onclick_; }
	public	final	void	setOnclick( String	v ) { onclick_ = v; }
	public	final	String	getOndblclick() { return ondblclick_; }
	public	final	void	setOndblclick( String	v ) { ondblclick_ = v; }
	public	final	String	getOnmousedown() { return onmousedown_; }
	public	final	void	setOnmousedown( String	v ) { onmousedown_ = v; }
	public	final	String	getOnmouseup() { return onmouseup_; }
	public	final	void	setOnmouseup( String	v ) { onmouseup_ = v; }
	public	final	String	getOnmouseover() { return onmouseover_; }
	public	final	void	setOnmouseover( String	v ) { onmouseover_ = v; }
	public	final	String	getOnmousemove() { return onmousemove_; }
	public	final	void	setOnmousemove( String	v ) { onmousemove_ = v; }
	public	final	String	getOnmouseout() { return onmouseout_; }
	public	final	void	setOnmouseout( String	v ) { onmouseout_ = v; }
	public	final	String	getOnkeypress() { return onkeypress_; }
	public	final	void	setOnkeypress( String	v ) { onkeypress_ = v; }
	public	final	String	getOnkeydown() { return onkeydown_; }
	public	final	void	setOnkeydown( String	v ) { onkeydown_ = v; }
	public	final	String	getOnkeyup() { return onkeyup_; }
	public	final	void	setOnkeyup( String	v ) { onkeyup_ = v; }

	//
	//	content accessors
	//
	public	final	IXhInlineModelMixed[]	getContent()
	{
		// Returns a new array holding the children. Changing the array leaves content_ untouched,
		// but the child objects themselves are shared, not copied.
		final	IXhInlineModelMixed[]	array = new IXhInlineModelMixed[ content_.size() ];
		return (IXhInlineModelMixed[]) content_.toArray( array );
	}
	/**
	 * Clears the list and re-adds every element. Each child ends up with this object as its parent
	 * and with this object's current context. A null element is accepted by addContent, but the
	 * later loops call methods on it and fail, by which point content_ has already been changed.
	 */
	public	final	void	setContent( IXhInlineModelMixed[]	v )
	{
		content_.clear();
		for ( int i = 0; i < v.length; i++ )
		{
			addContent( v[ i ] );
		}
		for ( int i = 0; i < v.length; i++ )
		{
			v[ i ].rSetParentRNode( this );
		}
		for ( int i = 0; i < v.length; i++ )
		{
			v[ i ].rSetRContext( rGetRContext() );
		}
	}
	/**
	 * Replaces all children with v. A null v leaves one null entry in the list rather than an
	 * empty list.
	 */
	public	final	void	setContent( IXhInlineModelMixed	v )
	{
		content_.clear();
		addContent( v );
		if ( v != null ) v.rSetParentRNode( this );
		if ( v != null ) v.rSetRContext( rGetRContext() );
	}
	/**
	 * Appends the value even when it is null. A non-null child gets this object as its parent and
	 * receives this object's current context, which is still null if this node has not been
	 * attached.
	 */
	public	final	void	addContent( IXhInlineModelMixed	v )
	{
		content_.add( v );
		if ( v != null ) v.rSetParentRNode( this );
		if ( v != null ) v.rSetRContext( rGetRContext() );
	}
	/**
	 * Appends each element in array order; each one ends with this object as parent and with the
	 * current context.
	 */
	public	final	void	addContent( IXhInlineModelMixed[]	v )
	{
		for ( int i = 0; i < v.length; i++ )
		{
			addContent( v[ i ] );
		}
		for ( int i = 0; i < v.length; i++ )
		{
			v[ i ].rSetParentRNode( this );
		}
		for ( int i = 0; i < v.length; i++ )
		{
			v[ i ].rSetRContext( rGetRContext() );
		}
	}
	public	final	int	sizeContent()
	{
		return content_.size();
	}
	public	final	IXhInlineModelMixed	getContent( int	index )
	{
		return (IXhInlineModelMixed) content_.get( index );
	}
	/**
	 * The index-based set and add methods set the parent of a non-null child. They do not pass the
	 * context down.
	 */
	public	final	void	setContent( int	index, IXhInlineModelMixed	v ) { content_.set( index, v ); if ( v != null ) v.rSetParentRNode( this ); }
	public	final	void	addContent( int	index, IXhInlineModelMixed	v ) { content_.add( index, v ); if ( v != null ) v.rSetParentRNode( this ); }
	public	final	void	removeContent( int	index ) { content_.remove( index ); }
	public	final	void	removeContent( IXhInlineModelMixed	v ) { content_.remove( v ); }
	public	final	void	clearContent() { content_.clear(); }

	//
	//	I/O methods
	//
	/**
	 * create xml document
	 * @return {@link #makeTextElement(StringBuffer)}
	 */
	public	String	makeTextDocument()
	{
		// Serializes into a fresh buffer. The result is the bare element, with nothing written
		// before the start tag.
		final	StringBuffer	buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
	}
	/**
	 * create xml element
	 * @param buffer StringBuffer
	 */
	public	void	makeTextElement( StringBuffer	buffer )
	{
		// Looks up the prefix that rNSContext_ maps to the XHTML namespace. The same prefix is
		// used again for the end tag, so both tags match.
		final	String	elementPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		buffer.append( "<" );
		URelaxer.makeQName( elementPrefix, "dfn", buffer );
		// Namespace declarations are written right after the element name, before any attribute.
		rNSContext_.makeNSMappings( buffer );
		// Attributes are written in a fixed order and only when non-null. Each value goes through
		// getString and then escapeAttrQuot before it is wrapped in double quotes.
		if ( id_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "id", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.append( "\"" );
		}
		if ( classValue_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.append( "=\"" );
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
		// The two language attributes are written through getString alone, without the
		// escapeAttrQuot step applied to the other attributes.
		if ( xmlLang_ != null )
		{
			buffer.append( " " );
			// The name is qualified with the XML namespace URI, so rNSContext_ supplies its
			// prefix.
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
		{
			// Each child may add attributes to this start tag before it closes. A nested dfn adds
			// nothing, because its makeTextAttribute methods are empty.
			final	int	size = content_.size();
			for ( int i = 0; i < size; i++ )
			{
				final	IXhInlineModelMixed	value = (IXhInlineModelMixed) content_.get( i );
				value.makeTextAttribute( buffer );
			}
		}
		// An explicit end tag is always written. A dfn with no children comes out as a start tag
		// followed directly by the end tag.
		buffer.append( ">" );
		{
			final	int	size = content_.size();
			for ( int i = 0; i < size; i++ )
			{
				final	IXhInlineModelMixed	value = (IXhInlineModelMixed) content_.get( i );
				// Each child writes its own markup in list order, text items included.
				value.makeTextElement( buffer );
			}
		}
		buffer.append( "</" );
		URelaxer.makeQName( elementPrefix, "dfn", buffer );
		buffer.append( ">" );
	}
	/**
	 * create xml element
	 * @param writer Writer
	 * @throws java.io.IOException
	 */
	public	void	makeTextElement( Writer	writer ) throws IOException
	{
		// Writes the same output as the StringBuffer version, straight to the writer. An
		// IOException from the writer propagates and leaves partial markup already written. The
		// three makeTextElement overloads must be changed together to keep their output identical.
		final	String	elementPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		writer.write( "<" );
		URelaxer.makeQName( elementPrefix, "dfn", writer );
		rNSContext_.makeNSMappings( writer );
		if ( id_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "id", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			writer.write( "\"" );
		}
		if ( classValue_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "class", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			writer.write( "\"" );
		}
		if ( title_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "title", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			writer.write( "\"" );
		}
		if ( style_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "style", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			writer.write( "\"" );
		}
		if ( xmlLang_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.getString( getXmlLang() ) );
			writer.write( "\"" );
		}
		if ( lang_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "lang", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.getString( getLang() ) );
			writer.write( "\"" );
		}
		if ( dir_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "dir", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			writer.write( "\"" );
		}
		if ( onclick_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onclick", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			writer.write( "\"" );
		}
		if ( ondblclick_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "ondblclick", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			writer.write( "\"" );
		}
		if ( onmousedown_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onmousedown", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			writer.write( "\"" );
		}
		if ( onmouseup_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onmouseup", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			writer.write( "\"" );
		}
		if ( onmouseover_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onmouseover", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			writer.write( "\"" );
		}
		if ( onmousemove_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onmousemove", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			writer.write( "\"" );
		}
		if ( onmouseout_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onmouseout", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			writer.write( "\"" );
		}
		if ( onkeypress_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onkeypress", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			writer.write( "\"" );
		}
		if ( onkeydown_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onkeydown", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			writer.write( "\"" );
		}
		if ( onkeyup_ != null )
		{
			writer.write( " " );
			rNSContext_.makeQName( "", "onkeyup", writer );
			writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			writer.write( "\"" );
		}
		{
			final	int	size = content_.size();
			for ( int i = 0; i < size; i++ )
			{
				final	IXhInlineModelMixed	value = (IXhInlineModelMixed) content_.get( i );
				value.makeTextAttribute( writer );
			}
		}
		writer.write( ">" );
		{
			final	int	size = content_.size();
			for ( int i = 0; i < size; i++ )
			{
				final	IXhInlineModelMixed	value = (IXhInlineModelMixed) content_.get( i );
				value.makeTextElement( writer );
			}
		}
		writer.write( "</" );
		URelaxer.makeQName( elementPrefix, "dfn", writer );
		writer.write( ">" );
	}
	/**
	 * create xml element
	 * @param printWriter PrintWriter
	 */
	public	void	makeTextElement( PrintWriter	printWriter )
	{
		// PrintWriter methods do not throw IOException, so this overload declares none. Write
		// failures go to the PrintWriter's own error state instead.
		final	String	elementPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		printWriter.print( "<" );
		URelaxer.makeQName( elementPrefix, "dfn", printWriter );
		rNSContext_.makeNSMappings( printWriter );
		if ( id_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "id", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			printWriter.print( "\"" );
		}
		if ( classValue_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "class", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			printWriter.print( "\"" );
		}
		if ( title_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "title", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			printWriter.print( "\"" );
		}
		if ( style_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "style", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			printWriter.print( "\"" );
		}
		if ( xmlLang_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.getString( getXmlLang() ) );
			printWriter.print( "\"" );
		}
		if ( lang_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "lang", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.getString( getLang() ) );
			printWriter.print( "\"" );
		}
		if ( dir_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "dir", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			printWriter.print( "\"" );
		}
		if ( onclick_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onclick", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			printWriter.print( "\"" );
		}
		if ( ondblclick_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "ondblclick", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			printWriter.print( "\"" );
		}
		if ( onmousedown_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onmousedown", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			printWriter.print( "\"" );
		}
		if ( onmouseup_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onmouseup", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			printWriter.print( "\"" );
		}
		if ( onmouseover_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onmouseover", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			printWriter.print( "\"" );
		}
		if ( onmousemove_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onmousemove", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			printWriter.print( "\"" );
		}
		if ( onmouseout_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onmouseout", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			printWriter.print( "\"" );
		}
		if ( onkeypress_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onkeypress", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			printWriter.print( "\"" );
		}
		if ( onkeydown_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onkeydown", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			printWriter.print( "\"" );
		}
		if ( onkeyup_ != null )
		{
			printWriter.print( " " );
			rNSContext_.makeQName( "", "onkeyup", printWriter );
			printWriter.print( "=\"" );
			printWriter.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			printWriter.print( "\"" );
		}
		{
			final	int	size = content_.size();
			for ( int i = 0; i < size; i++ )
			{
				final	IXhInlineModelMixed	value = (IXhInlineModelMixed) content_.get( i );
				value.makeTextAttribute( printWriter );
			}
		}
		printWriter.print( ">" );
		{
			final	int	size = content_.size();
			for ( int i = 0; i < size; i++ )
			{
				final	IXhInlineModelMixed	value = (IXhInlineModelMixed) content_.get( i );
				value.makeTextElement( printWriter );
			}
		}
		printWriter.print( "</" );
		URelaxer.makeQName( elementPrefix, "dfn", printWriter );
		printWriter.print( ">" );
	}
	/**
	 * All three makeTextAttribute overloads are empty, so a dfn never contributes attributes to
	 * its parent's start tag.
	 */
	public	void	makeTextAttribute( StringBuffer	buffer )
	{
	}
	public	void	makeTextAttribute( Writer	writer ) throws IOException
	{
	}
	public	void	makeTextAttribute( PrintWriter	printWriter )
	{
	}

	//
	//	String Getter methods
	//
	public	String	getIdAsString() { return URelaxer.getString(getId()); }
	/**
	 * Each AsString getter formats its field through URelaxer.getString. The class version passes
	 * the array copy returned by getClassValue.
	 */
	public	String	getClassValueAsString() { return URelaxer.getString(getClassValue()); }
	public	String	getTitleAsString() { return URelaxer.getString(getTitle()); }
	public	String	getStyleAsString() { return URelaxer.getString(getStyle()); }
	public	String	getXmlLangAsString() { return URelaxer.getString(getXmlLang()); }
	public	String	getLangAsString() { return URelaxer.getString(getLang()); }
	public	String	getDirAsString() { return URelaxer.getString(getDir()); }
	public	String	getOnclickAsString() { return URelaxer.getString(getOnclick()); }
	public	String	getOndblclickAsString() { return URelaxer.getString(getOndblclick()); }
	public	String	getOnmousedownAsString() { return URelaxer.getString(getOnmousedown()); }
	public	String	getOnmouseupAsString() { return URelaxer.getString(getOnmouseup()); }
	public	String	getOnmouseoverAsString() { return URelaxer.getString(getOnmouseover()); }
	public	String	getOnmousemoveAsString() { return URelaxer.getString(getOnmousemove()); }
	public	String	getOnmouseoutAsString() { return URelaxer.getString(getOnmouseout()); }
	public	String	getOnkeypressAsString() { return URelaxer.getString(getOnkeypress()); }
	public	String	getOnkeydownAsString() { return URelaxer.getString(getOnkeydown()); }
	public	String	getOnkeyupAsString() { return URelaxer.getString(getOnkeyup()); }

	//
	//	String setter methods
	//
	public	void	setIdByString( String	string ) { setId(string); }
	/**
	 * Splits the string into tokens through URelaxer.getStringList and replaces the whole class
	 * list with them.
	 */
	public	void	setClassValueByString( String	string ) { setClassValue(URelaxer.getStringList(string)); }
	public	void	setTitleByString( String	string ) { setTitle(string); }
	public	void	setStyleByString( String	string ) { setStyle(string); }
	/**
	 * Converts the string to a Locale through URelaxer.getLocale before storing it.
	 */
	public	void	setXmlLangByString( String	string ) { setXmlLang(URelaxer.getLocale(string)); }
	public	void	setLangByString( String	string ) { setLang(URelaxer.getLocale(string)); }
	public	void	setDirByString( String	string ) { setDir(string); }
	public	void	setOnclickByString( String	string ) { setOnclick(string); }
	public	void	setOndblclickByString( String	string ) { setOndblclick(string); }
	public	void	setOnmousedownByString( String	string ) { setOnmousedown(string); }
	public	void	setOnmouseupByString( String	string ) { setOnmouseup(string); }
	public	void	setOnmouseoverByString( String	string ) { setOnmouseover(string); }
	public	void	setOnmousemoveByString( String	string ) { setOnmousemove(string); }
	public	void	setOnmouseoutByString( String	string ) { setOnmouseout(string); }
	public	void	setOnkeypressByString( String	string ) { setOnkeypress(string); }
	public	void	setOnkeydownByString( String	string ) { setOnkeydown(string); }
	public	void	setOnkeyupByString( String	string ) { setOnkeyup(string); }

	//
	//	Object override
	//
	public	String	toString()
	{
		// Serialization can fail inside helpers or children. Any exception falls back to Object's
		// default text, so toString itself does not throw.
		try
		{
			return makeTextDocument();
		}
		catch ( Exception ex )
		{
			return super.toString();
		}
	}

	//
	//	IRVisitable I/F
	//
	public	boolean	enter( IRVisitor	visitor )
	{
		// Hands this node to the visitor and returns the visitor's answer unchanged.
		return visitor.enter( this );
	}
	public	void	leave( IRVisitor	visitor )
	{
		visitor.leave( this );
	}

	//
	//	IRNode I/F
	//
	public	final	IRNode	rGetParentRNode() { return parentRNode_; }
	/**
	 * Only stores the link; the parent's child list is not touched.
	 */
	public	final	void	rSetParentRNode( IRNode	rParentRNode ) {
		parentRNode_ = rParentRNode;
	}
	public	IRNode[]	rGetRNodes()
	{
		// Copies the children into a new array. Attributes are fields, not nodes, so they are not
		// included.
		final	List	classNodes = new ArrayList();
		classNodes.addAll( content_ );
		final	IRNode[]	array = new IRNode[ classNodes.size() ];
		return (IRNode[]) classNodes.toArray( array );
	}
	public	final	RContext	rGetRContext() { return rContext_; }
	public	final	void	rSetRContext( RContext	rRContext ) {
		// The context is stored first, so the children and the id step below both see the new
		// value.
		rContext_ = rRContext;
		{
			// Pushes the same context down to every child. A dfn child repeats this whole method,
			// so the context spreads through its subtree.
			final	IRNode[]	contextRNodes = rGetRNodes();
			for ( int i = 0; i < contextRNodes.length; i++ )
			{
				final	IRNode rNode = contextRNodes[ i ];
				rNode.rSetRContext( rContext_ );
			}
		}
		{
			// An id is generated only when none is set and a context exists. With no id and a
			// non-null context, makeAutoID supplies one and setId registers it. With an id already
			// set, setId registers that id with the new context. With no id and a null context,
			// setId(null) runs but registers nothing, because rContext_ is null.
			String	v = getId();
			if ( ( v == null ) && ( rRContext != null ) )
			{
				v = rRContext.makeAutoID();
			}
			setId( v );
		}
	}
	public	RContext	rGetRContextResolved() {
		// Walks up the parent links until a node holding a context is found. For example, a dfn
		// with no context whose parent has none but whose grandparent has one returns the
		// grandparent's context. If the chain ends without a context, the result is null.
		if ( rContext_ != null )
		{
			return rContext_;
		}
		if ( parentRNode_ == null )
		{
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	//
	//	static isMatch element
	//
	public	static	boolean	isMatch( Element	element )
	{
		// Rejects at once unless the element is dfn in the XHTML namespace; only then are its
		// children examined.
		if ( ! URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "dfn" ) )
		{
			return false;
		}
		// Works on a new stack built from the element, so this check never consumes from any
		// caller's stack.
		final	RStack	rStack = new RStack( element );
		boolean	hit = false;
		if ( RString.isMatch( rStack ) )
		{
			hit = true;
		}
		// Each pass consumes one accepted child through isMatchHungry, trying the alternatives in
		// the order written. The loop stops at the first child that no alternative accepts.
		for ( ;; )
		{
			if ( XhMap.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhApplet.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhIframe.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhFont.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhBdo.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhScript.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhBr.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhBasefont.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhDel.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhIns.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhButton.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhInput.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhLabel.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhSelect.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhTextarea.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhNoscript.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhAbbr.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhAcronym.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhCite.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhCode.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhDfn.isMatchHungry( rStack ) )
			{
				// A nested dfn is checked by calling this same isMatch recursively through
				// isMatchHungry.
				hit = true;
			}
			else	if ( XhEm.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhKbd.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhQ.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhSamp.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhSpan.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhStrong.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhVar.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhA.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhImg.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhObject.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhB.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhBig.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhI.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhSmall.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhSub.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhSup.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhTt.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhS.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhStrike.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else	if ( XhU.isMatchHungry( rStack ) )
			{
				hit = true;
			}
			else
			{
				break;
			}
		}
		// The element matches only if the loop consumed everything. For example, with three
		// children where the loop accepts the first two and stops at the third, the third is left
		// on the stack and the result is false.
		if ( ! rStack.isEmptyElement() )
		{
			return false;
		}
		return true;
	}
	//
	//	static isMatch rStack
	//
	public	static	boolean	isMatch( RStack	rStack )
	{
		// Peeks without popping, so the stack is unchanged whatever the result. A stack with no
		// element on top gives false.
		final	Element	element = rStack.peekElement();
		if ( element == null )
		{
			return false;
		}
		return isMatch( element );
	}
	public	static	boolean	isMatchHungry( RStack	rStack )
	{
		// Works like isMatch but pops the element when it matches, so a caller can test and
		// consume in one step. When there is no match, the stack is left as it was.
		final	Element	element = rStack.peekElement();
		if ( element == null )
		{
			return false;
		}
		if ( isMatch( element ) )
		{
			rStack.popElement();
			return true;
		}
		return false;
	}
}
