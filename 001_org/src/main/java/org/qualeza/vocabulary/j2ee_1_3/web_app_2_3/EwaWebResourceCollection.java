/*
 * Maps a web-resource-collection XML element to an object. The object holds an optional id
 * attribute, one web-resource-name child, an optional description, and ordered lists of
 * url-pattern and http-method children. File, URL, stream, reader and string inputs are parsed by
 * UJAXP into a DOM Document. init then reads its root element through a single RStack that it
 * hands to each child constructor in schema order. Output runs the other way, as DOM nodes through
 * makeElement or as markup through the makeTextElement overloads, and both write the children in
 * that same order. The static isMatch methods test an element against the same layout without
 * building any objects.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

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
 * Instances are mutable and share child objects with callers: getters and adders store and hand
 * out the same references, and only setup from another instance, or clone, makes copies of the
 * children.
 */
public class
EwaWebResourceCollection
	implements
		Serializable ,
		Cloneable
{
	//_////////////////////////////////////////////////////////////////////
	//_ Member Attribute.
	private String				id_;

	//_ Member Element.
	private EwaWebResourceName 
						webResourceName_;
	private EwaDescription 
						description_;
	/**
	 * Holds EwaUrlPattern entries in document order; the list object is never reassigned, only
	 * cleared and refilled, so the casts on get rely on the typed add methods being the only way
	 * in.
	 */
	private List		urlPattern_ = new ArrayList();
	private List		httpMethod_ = new ArrayList();

	//_////////////////////////////////////////////////////////////////////
	//_ Constructor Group.
	//_ Encode/Decode Group.
	//_ Constructor for Recursive, Hungry
	public
		EwaWebResourceCollection		()
	{
		// Leaves webResourceName_ null, so makeElement and every makeTextElement overload throw
		// NullPointerException until a name is set or read.
		;
	}
	public
		EwaWebResourceCollection	(
			EwaWebResourceCollection		source)
	{
		setup( source );
	}
	public
		EwaWebResourceCollection	(
			RStack							stack)
	{
		setup( stack );
	}
	public
		EwaWebResourceCollection	(
			Document			document)
	{
		setup( document );
	}
	public
		EwaWebResourceCollection	(
			Element				element)
	{
		setup( element );
	}
	public
		EwaWebResourceCollection	(
			File				file	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( file );
	}
	public
		EwaWebResourceCollection	(
			String				string
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( string );
	}
	public
		EwaWebResourceCollection	(
			URL					url
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( url );
	}
	public
		EwaWebResourceCollection	(
			InputStream			inputStream
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( inputStream );
	}
	public
		EwaWebResourceCollection	(
			InputSource			inputSource
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( inputSource );
	}
	public
		EwaWebResourceCollection	(
			Reader				reader
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( reader );
	}
	public void
		setup	(
			EwaWebResourceCollection		source)
	{
		// Copies the id reference and clones the name, the description and every list entry; when
		// the source has no name or description, the value already held here is kept rather than
		// cleared.
		setId( source.getId() );
		if( source.webResourceName_ != null )
		{
			setWebResourceName( (EwaWebResourceName)( source.getWebResourceName() ).clone() );
		}
		if( source.description_ != null )
		{
			setDescription( (EwaDescription)( source.getDescription() ).clone() );
		}
		// Clearing first makes reuse of an instance replace the entries instead of appending to
		// them.
		urlPattern_.clear();
		for( int index_ = 0, length_ = source.urlPattern_.size(); index_ < length_; index_ ++ )
		{
			addUrlPattern( (EwaUrlPattern)( source.getUrlPattern( index_ ) ).clone() );
		}
		httpMethod_.clear();
		for( int index_ = 0, length_ = source.httpMethod_.size(); index_ < length_; index_ ++ )
		{
			addHttpMethod( (EwaHttpMethod)( source.getHttpMethod( index_ ) ).clone() );
		}
	}
	public void 
		setup				(
			Document			document)
	{
		setup( document.getDocumentElement() );
	}
	public void 
		setup				(
			Element				element)
	{
		init( element );
	}
	public void 
		setup				(
			RStack				stack)
	{
		init( stack.popElement() );
	}
	private void 
		init				(
			Element				element)
	{
		// One RStack is shared by all the child reads below, so they must stay in schema order:
		// name, then optional description, then url patterns, then http methods. The while loops
		// end only because each constructor takes its element off target, as EwaWebResourceName's
		// setup(RStack) does with popElement.
		RStack			target = new RStack( element );
		{
			id_ = URelaxer.getAttributePropertyAsString( element, "id" );
		}
		{
			// Read without a match test, so whatever element is first on target is taken as the
			// name.
			setWebResourceName( new EwaWebResourceName( target ) );
		}
		if( EwaDescription.isMatch( target )  )
		{
			setDescription( new EwaDescription( target ) );
		}
		urlPattern_.clear();
		// Reads patterns until the next element stops matching; for example, two url-pattern
		// children followed by an http-method child give two entries, and the next loop then
		// starts at the http-method child.
		while( EwaUrlPattern.isMatch( target ) )
		{
			addUrlPattern( new EwaUrlPattern( target ) );
		}
		httpMethod_.clear();
		while( EwaHttpMethod.isMatch( target ) )
		{
			addHttpMethod( new EwaHttpMethod( target ) );
		}
	}
	//_ Clone Method
	public Object 
		clone	()
	{
		// Goes through the copy constructor, so the clone gets its own copies of the name, the
		// description and every list entry.
		return new EwaWebResourceCollection( this );
	}
	//_ Generate Method
	public void
		makeElement				(
			Node				parent
	){
		Document		doc;
		// Accepts a Document, which gets this element as its root, or any node already inside a
		// document, whose owner then creates the element.
		if ( parent instanceof Document )
		{
			doc = (Document)parent;
		} 
		else 
		{
			doc = parent.getOwnerDocument();
		}
		Element			element = doc.createElement( "web-resource-collection" );
		{
			if( id_ != null )
			{
				URelaxer.setAttributePropertyByString( element,  "id",  id_ ); 
			}
		}
		{
			// There is no null check here: a missing name throws NullPointerException before
			// anything has been attached to parent.
			webResourceName_.makeElement( element );
		}
		if( description_ != null )
		{
			description_.makeElement( element );
		}
		for(
			int				index_ = 0,
							length_ = urlPattern_.size()	;
							index_
							<
							length_							;
							index_ ++						)
		{
			EwaUrlPattern			value = (EwaUrlPattern)urlPattern_.get( index_ );
			{
				value.makeElement( element );
			}
		}
		for(
			int				index_ = 0,
							length_ = httpMethod_.size()	;
							index_
							<
							length_							;
							index_ ++						)
		{
			EwaHttpMethod			value = (EwaHttpMethod)httpMethod_.get( index_ );
			{
				value.makeElement( element );
			}
		}
		// Appending last means parent receives the element only after all its children are built.
		parent.appendChild( element );
	}
	public void 
		setup				(
			File				file	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		// Delegates to the URL overload, so files and URLs share one parse path.
		setup( file.toURL() );
	}

	public void 
		setup				(
			String				string
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		// Every text-based input is parsed to a Document and its root is read by init, which does
		// not check the root's tag name.
		setup( UJAXP.getDocument( string , 0 ) );
	}

	public void 
		setup				(
			URL					url
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( url , 0 ) );
	}

	public void 
		setup				(
			InputStream			inputStream
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( inputStream , 0 ) );
	}

	public void 
		setup				(
			InputSource			inputSource
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( inputSource , 0 ) );
	}

	public void 
		setup				(
			Reader				reader
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader , 0 ) );
	}

	public Document 
		makeDocument		()
		throws
			ParserConfigurationException
	{
		// Creates an empty Document and makes this collection its root element.
		final	Document		document = UJAXP.makeDocument()	;
		{
			makeElement( document );
		}
		return document;
	}


	//_////////////////////////////////////////////////////////////////////
	//_ Member Attribute Interface.
	//_ Attribute : id
	public final String
		getId()
	{
		return id_;
	}
	public final void
		setId( 
			String id )
	{
		id_ =						id;
	}

	//_////////////////////////////////////////////////////////////////////
	//_ Member Element Interface.
	//_ Relation : hasElement
	//_ MinOccurs : 1
	//_ MaxOccurs : 1
	public final EwaWebResourceName 
		getWebResourceName()
	{
		return webResourceName_;
	}
	public final void
		setWebResourceName( 
			EwaWebResourceName webResourceName )
	{
		webResourceName_ =						webResourceName;
	}


	//_ Relation : hasElement
	//_ MinOccurs : 0
	//_ MaxOccurs : 1
	public final EwaDescription 
		getDescription()
	{
		return description_;
	}
	public final void
		setDescription( 
			EwaDescription description )
	{
		description_ =						description;
	}


	//_ Relation : hasElement
	//_ MinOccurs : 0
	//_ MaxOccurs : unbounded
	public final EwaUrlPattern[]
		getUrlPattern()
	{
        // Returns a new array sized to the list. Its elements are the same objects as in the list,
        // so replacing slots in the array leaves this collection alone, but changing an element
        // changes it.
        final	EwaUrlPattern[]			array = new EwaUrlPattern[ urlPattern_.size() ];
		return (EwaUrlPattern[])urlPattern_.toArray( array );
	}
	public final void
		setUrlPattern( 
			EwaUrlPattern [] urlPattern )
	{
		// Replaces all entries; a null array throws NullPointerException after the list has
		// already been cleared.
		urlPattern_.clear();
		for(
			int			index_ = 0, 
						length_ = urlPattern.length	;
						index_ 
						<
						length_						;
						index_ ++					)
		{
			addUrlPattern( urlPattern[ index_ ] );
		}
	}


	public final void
		setUrlPattern( 
			EwaUrlPattern urlPattern )
	{
		// Leaves exactly one entry, the given one.
		urlPattern_.clear();
		addUrlPattern( urlPattern );
	}
	public final void 
		addUrlPattern( 
			EwaUrlPattern urlPattern )
	{
		urlPattern_.add( urlPattern );
	}
	public final void 
		addUrlPattern( 
			EwaUrlPattern [] urlPattern )
	{
		for(
			int			index_ = 0, 
						length_ = urlPattern.length	;
						index_ 
						<
						length_						;
						index_ ++					)
		{
			addUrlPattern( urlPattern[ index_ ] );
		}
	}
	public final int
		sizeUrlPattern()
	{
		return urlPattern_.size();
	}
	public final EwaUrlPattern
		getUrlPattern( 
			int index )
	{
		// Index must lie in 0 to sizeUrlPattern()-1, or List.get throws IndexOutOfBoundsException.
		return (EwaUrlPattern)urlPattern_.get( index );
	}
	public final void
		setUrlPattern( 
			int index, 
			EwaUrlPattern urlPattern )
	{
		urlPattern_.set(
						index, 
						urlPattern							);

	}
	public final void 
		addUrlPattern( 
			int index, 
			EwaUrlPattern urlPattern )
	{
		// Index may range from 0 to sizeUrlPattern(); later entries shift up by one.
		urlPattern_.add(
						index, 
						urlPattern							);
	}
	public final void
		removeUrlPattern( 
			int index )
	{
		urlPattern_.remove(
						index								);
	}
	public final void
		removeUrlPattern( 
			EwaUrlPattern urlPattern )
	{
		// Unlike the int overload, which removes by position, this removes the first entry equal
		// to the argument and does nothing if there is none.
		urlPattern_.remove(
						urlPattern							);
	}
	public final void
		clearUrlPattern()
	{
		urlPattern_.clear();
	}

	//_ Relation : hasElement
	//_ MinOccurs : 0
	//_ MaxOccurs : unbounded
	public final EwaHttpMethod[]
		getHttpMethod()
	{
        final	EwaHttpMethod[]			array = new EwaHttpMethod[ httpMethod_.size() ];
		return (EwaHttpMethod[])httpMethod_.toArray( array );
	}
	public final void
		setHttpMethod( 
			EwaHttpMethod [] httpMethod )
	{
		// Same replace-all rule as setUrlPattern: a null array fails after the list is cleared.
		httpMethod_.clear();
		for(
			int			index_ = 0, 
						length_ = httpMethod.length	;
						index_ 
						<
						length_						;
						index_ ++					)
		{
			addHttpMethod( httpMethod[ index_ ] );
		}
	}


	public final void
		setHttpMethod( 
			EwaHttpMethod httpMethod )
	{
		httpMethod_.clear();
		addHttpMethod( httpMethod );
	}
	public final void 
		addHttpMethod( 
			EwaHttpMethod httpMethod )
	{
		httpMethod_.add( httpMethod );
	}
	public final void 
		addHttpMethod( 
			EwaHttpMethod [] httpMethod )
	{
		for(
			int			index_ = 0, 
						length_ = httpMethod.length	;
						index_ 
						<
						length_						;
						index_ ++					)
		{
			addHttpMethod( httpMethod[ index_ ] );
		}
	}
	public final int
		sizeHttpMethod()
	{
		return httpMethod_.size();
	}
	public final EwaHttpMethod
		getHttpMethod( 
			int index )
	{
		return (EwaHttpMethod)httpMethod_.get( index );
	}
	public final void
		setHttpMethod( 
			int index, 
			EwaHttpMethod httpMethod )
	{
		httpMethod_.set(
						index, 
						httpMethod							);

	}
	public final void 
		addHttpMethod( 
			int index, 
			EwaHttpMethod httpMethod )
	{
		httpMethod_.add(
						index, 
						httpMethod							);
	}
	public final void
		removeHttpMethod( 
			int index )
	{
		httpMethod_.remove(
						index								);
	}
	public final void
		removeHttpMethod( 
			EwaHttpMethod httpMethod )
	{
		httpMethod_.remove(
						httpMethod							);
	}
	public final void
		clearHttpMethod()
	{
		httpMethod_.clear();
	}

	//_////////////////////////////////////////////////////////////////////
	//_ Miscellaneous Interface.
	//_ Serialzie/Deserialize Group.
	public String 
		makeTextDocument			()
	{
        // Produces the element markup only, with no XML prolog, by filling a StringBuffer.
        final	StringBuffer			buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
	}

	public void
		makeTextElement				(
			StringBuffer		buffer	)
	{
		// With id "a" and one url pattern, the output is the open tag with id="a", then the name's
		// markup, then the pattern's markup, then the closing tag; with a null id the attribute is
		// left out.
		buffer.append( "<web-resource-collection" );
		if( id_ != null )
		{
			buffer.append( " id=" );
			buffer.append( "\"" );
			// The value is passed through escapeAttrQuot because it sits between double quotes.
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		webResourceName_.makeTextElement( buffer );
		if( description_ != null )
		{
			description_.makeTextElement( buffer );
		}
		for(
			int				index_ = 0,
							length_ = urlPattern_.size()	;
							index_
							<
							length_							;
							index_ ++						)
		{
			final EwaUrlPattern			value = (EwaUrlPattern)urlPattern_.get( index_ );
			{
				value.makeTextElement( buffer );
			}
		}
		for(
			int				index_ = 0,
							length_ = httpMethod_.size()	;
							index_
							<
							length_							;
							index_ ++						)
		{
			final EwaHttpMethod			value = (EwaHttpMethod)httpMethod_.get( index_ );
			{
				value.makeTextElement( buffer );
			}
		}
		buffer.append( "</web-resource-collection>" );
	}

	public void
		makeTextAttribute			(
			StringBuffer		buffer	)
	{
	}

	public void
		makeTextElement				(
			PrintWriter			writer	
	)
	{
		// Writes the same sequence as the StringBuffer overload; PrintWriter records write errors
		// in its own state instead of throwing.
		writer.print( "<web-resource-collection" );
		if( id_ != null )
		{
			writer.print( " id=" );
			writer.print( "\"" );
			writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			writer.print( "\"" );
		}
		writer.print( ">" );
		webResourceName_.makeTextElement( writer );
		if( description_ != null )
		{
			description_.makeTextElement( writer );
		}
		for(
			int				index_ = 0,
							length_ = urlPattern_.size()	;
							index_
							<
							length_							;
							index_ ++						)
		{
			final EwaUrlPattern			value = (EwaUrlPattern)urlPattern_.get( index_ );
			{
				value.makeTextElement( writer );
			}
		}
		for(
			int				index_ = 0,
							length_ = httpMethod_.size()	;
							index_
							<
							length_							;
							index_ ++						)
		{
			final EwaHttpMethod			value = (EwaHttpMethod)httpMethod_.get( index_ );
			{
				value.makeTextElement( writer );
			}
		}
		writer.print( "</web-resource-collection>" );
	}

	public void
		makeTextAttribute			(
			PrintWriter			writer	
	)
	{
	}

	public void
		makeTextElement				(
			Writer				writer	
	)
		throws IOException
	{
		// Same sequence again; an IOException thrown partway leaves a partial element already
		// written.
		writer.write( "<web-resource-collection" );
		if( id_ != null )
		{
			writer.write( " id=" );
			writer.write( "\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			writer.write( "\"" );
		}
		writer.write( ">" );
		webResourceName_.makeTextElement( writer );
		if( description_ != null )
		{
			description_.makeTextElement( writer );
		}
		for(
			int				index_ = 0,
							length_ = urlPattern_.size()	;
							index_
							<
							length_							;
							index_ ++						)
		{
			final EwaUrlPattern			value = (EwaUrlPattern)urlPattern_.get( index_ );
			{
				value.makeTextElement( writer );
			}
		}
		for(
			int				index_ = 0,
							length_ = httpMethod_.size()	;
							index_
							<
							length_							;
							index_ ++						)
		{
			final EwaHttpMethod			value = (EwaHttpMethod)httpMethod_.get( index_ );
			{
				value.makeTextElement( writer );
			}
		}
		writer.write( "</web-resource-collection>" );
	}

	public void
		makeTextAttribute			(
			Writer				writer	
	)
		throws IOException
	{
	}

	public String
		getIdAsString()
	{
		return URelaxer.getString( getId() );
	}
	public void
		setIdByString( 
			String id )
	{
		setId(						id );
	}

	public String
		toString()
	{
		try
		{
			// Any exception while rendering, such as a missing name, makes this fall back to
			// Object.toString.
			return makeTextDocument();
		}
		catch(
			Exception		e	)
		{
			return super.toString();
		}
	}
	
	//_////////////////////////////////////////////////////////////////////
	//_ Match Methods.
	//_ from Element
	public static boolean
		isMatch		(
			Element				element)
	{
		// Checks the tag name, then walks the children in schema order with the hungry tests,
		// which take an element only when it matches. The result is false unless target reports
		// isEmptyElement afterwards. For example, a url-pattern placed before the description
		// stops the walk early, leaving elements behind.
		if( ! URelaxer.isTargetElement( element, "web-resource-collection" ) )
		{
			return false;
		}
		final RStack			target = new RStack( element );
		boolean		match;
		{
			// The name is required, so a first child that does not match fails at once.
			match = ( EwaWebResourceName.isMatchHungry( target ) );
			if( match == false )
			{
				return false;
			}
		}
		{
			if( EwaDescription.isMatchHungry( target ) )
			{
				match = true;
			}
		}
		while( EwaUrlPattern.isMatchHungry( target ) )
		{
			match = true;
		}
		while( EwaHttpMethod.isMatchHungry( target ) )
		{
			match = true;
		}
		if( ! target.isEmptyElement() )
		{
			return false;
		}
		return true;
	}
	//_ from RStack
	public static boolean
		isMatch		(
			RStack				stack	)
	{
		// Peeks without popping, so the stack is unchanged whatever the result.
		Element			element = stack.peekElement();
		if( element == null )
		{
			return false;
		}
		return isMatch( element );
	}

	public static boolean
		isMatchHungry	(
			RStack				stack	)
	{
		Element			element = stack.peekElement();
		if( element == null )
		{
			return false;
		}
		if( isMatch( element ) )
		{
			// Pops only on success, so after a failure the caller can test other alternatives
			// against the same element.
			stack.popElement();
			return true;
		}
		return false;
	}

}
