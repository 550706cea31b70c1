/*
 * Models a large-icon XML element as its text content plus an optional id attribute, and moves it
 * between DOM trees, parsed XML sources and text. All parsing overloads converge on init, which
 * reads both values from one element; the File, URI, URL, stream, InputSource and Reader forms
 * obtain that element as the root of a Document built by UJAXP. makeElement appends a DOM copy
 * under any node, makeDocument wraps that step in a new Document, and the makeTextElement
 * overloads write equivalent markup to a StringBuffer, Writer or PrintWriter. The static isMatch
 * and isMatchHungry methods check an element against the expected shape, and the hungry form
 * consumes it from an RStack.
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

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class
	EwaLargeIcon
		implements Serializable, Cloneable
{
	/**
	 * Element text. It stays null until set, and text output converts it with URelaxer.getString
	 * before escaping it.
	 */
	private String
		content_;

	/**
	 * Optional id attribute; when null, both DOM and text output omit it.
	 */
	private String
		id_;

	public EwaLargeIcon()
	{
	}

	/**
	 * Used by clone; copies both String fields through their setters.
	 */
	public EwaLargeIcon( EwaLargeIcon source )
	{
		setup( source );
	}

	/**
	 * Reads the next element from the stack; setup pops it, so the stack advances.
	 */
	public EwaLargeIcon( RStack stack )
	{
		setup( stack );
	}

	public EwaLargeIcon( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public EwaLargeIcon( Element element )
	{
		setup( element );
	}

	public
		EwaLargeIcon( File file )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( file );
	}

	public
		EwaLargeIcon( String uri )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( uri );
	}

	public
		EwaLargeIcon( URL url )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( url );
	}

	public
		EwaLargeIcon( InputStream in )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( in );
	}

	public
		EwaLargeIcon( InputSource is )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( is );
	}

	public
		EwaLargeIcon( Reader reader )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( reader );
	}

	public void
		setup( EwaLargeIcon source )
	{
			this.setContent( source.getContent() );
			this.setId( source.getId() );
	}

	public void
		setup( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public void
		setup( Element element )
	{
		init( element );
	}

	public void
		setup( RStack stack )
	{
		// Consumes the element, in contrast to the peek-only isMatch(RStack).
		init( stack.popElement() );
	}

	private void
		init( Element element )
	{
		RStack
			stack = new RStack( element );

		// Reads content and id directly from the element; the element's shape is not checked here,
		// only in isMatch.
		content_ = URelaxer.getElementPropertyAsString( element );
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );
	}

	public Object
		clone()
	{
		// The copy comes from the copy constructor, not Object.clone.
		return new EwaLargeIcon( this );
	}

	public void
		makeElement( Node parent )
	{
		Document
			doc;

		// A Document cannot give an owner document, so it is used directly as the factory; any
		// other parent provides its own.
		if ( parent instanceof Document ) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element
			element = doc.createElement( "large-icon" );

		URelaxer.setElementPropertyByString( element, content_ );
		// Writes the id only when present, so a null id never becomes an empty attribute.
		if ( id_ != null ) URelaxer.setAttributePropertyByString( element, "id", id_ );
		parent.appendChild( element );
	}

	public void
		setup( File file )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		// Converts the File to a URL and parses through the URL overload.
		setup( file.toURL() );
	}

	public void
		setup( String uri )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( UJAXP.getDocument( uri, 0 ) );
	}

	public void
		setup( URL url )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( UJAXP.getDocument( url, 0 ) );
	}

	public void
		setup( InputStream in )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 0 ) );
	}

	public void
		setup( InputSource is )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( UJAXP.getDocument( is, 0 ) );
	}

	public void
		setup( Reader reader )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader, 0 ) );
	}

	public Document
		makeDocument()
			throws
				ParserConfigurationException
	{
		Document
			doc = UJAXP.makeDocument();

		// The fresh Document receives this element as its root.
		makeElement( doc );
		return doc;
	}

	public final String
		getContent()
	{
		return content_;
	}

	public final void
		setContent( String content )
	{
		content_ = content;
	}

	public final String
		getId()
	{
		return id_;
	}

	public final void
		setId( String id )
	{
		id_ = id;
	}

	public String
		makeTextDocument()
	{
		StringBuffer
			buffer = new StringBuffer();

		makeTextElement( buffer );
		return new String( buffer );
	}

	/**
	 * For content "big.gif" and id "i1" this appends <large-icon id="i1">big.gif</large-icon>. The
	 * attribute value is escaped for double quotes, and the content is escaped as character data.
	 */
	public void
		makeTextElement( StringBuffer buffer )
	{
		buffer.append( "<large-icon" );
		if ( id_ != null ) {
			buffer.append( " id=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		buffer.append( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );
		buffer.append( "</large-icon>" );
	}

	/**
	 * Emits markup identical to the StringBuffer overload, so all three must change together.
	 */
	public void
		makeTextElement( Writer buffer )
			throws
				IOException
	{
		buffer.write( "<large-icon" );
		if ( id_ != null ) {
			buffer.write( " id=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		buffer.write( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );
		buffer.write( "</large-icon>" );
	}

	public void
		makeTextElement( PrintWriter buffer )
	{
		buffer.print( "<large-icon" );
		if ( id_ != null ) {
			buffer.print( " id=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		buffer.print( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );
		buffer.print( "</large-icon>" );
	}

	/**
	 * Emits nothing, because the id attribute is written by makeTextElement.
	 */
	public void
		makeTextAttribute( StringBuffer buffer )
	{
	}

	public void
		makeTextAttribute( Writer buffer )
			throws
				IOException
	{
	}

	public void
		makeTextAttribute( PrintWriter buffer )
	{
	}

	public String
		getContentAsString()
	{
		return URelaxer.getString( this.getContent() );
	}

	public String
		getIdAsString()
	{
		return URelaxer.getString( this.getId() );
	}

	public void
		setContentByString( String string )
	{
		this.setContent( string );
	}

	public void
		setIdByString( String string )
	{
		this.setId( string );
	}

	public String
		toString()
	{
		// Any exception from serialization yields Object's default string instead.
		try {
			return makeTextDocument();
		}
		catch ( Exception e ) {
			return super.toString();
		}
	}

	public static boolean
		isMatch( Element element )
	{
		// Requires an element URelaxer recognizes as large-icon. Since no child patterns are
		// consumed first, the RStack over it must already be empty.
		if ( ! URelaxer.isTargetElement( element, "large-icon" ) ) return false;
		RStack
			target = new RStack( element );

		boolean
			$match$ = false;
		if ( ! target.isEmptyElement() ) return false; // SCHEMA, MATCH EMPTY
		return true;
	}

	public static boolean
		isMatch( RStack stack )
	{
		Element
			element = stack.peekElement();
		// Only peeks, and returns false when the stack has no element left.
		if ( element == null ) return false;
		return isMatch( element );
	}

	public static boolean
		isMatchHungry( RStack stack )
	{
		Element
			element = stack.peekElement();
		if ( element == null ) return false;
		// Removes the element only after a successful match, so a failed check leaves the stack
		// unchanged.
		if ( isMatch( element ) ) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
