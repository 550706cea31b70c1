/*
 * Binds a servlet-class XML element to a Java object and writes it back out. Every parsing entry
 * point (File, URI string, URL, InputStream, InputSource, Reader) is turned into a DOM Document by
 * UJAXP.getDocument. The Document's root element then goes to init, which fills two string fields.
 * The RStack route instead pops the next element off a caller's stack. Output runs the other way:
 * makeElement appends a DOM element to a parent node or document, and the makeTextElement
 * overloads write the same markup as escaped text. The static isMatch methods test an element
 * beforehand, because init never checks the element's name.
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

/**
 * Data binding for a "servlet-class" element. It holds the element's text content and an
 * optional "id" attribute.
 */
public class
	EwaServletClass
		implements Serializable, Cloneable, IEwaServletChoice
{
	/**
	 * Text read by URelaxer.getElementPropertyAsString. makeElement writes it back even when it is
	 * null.
	 */
	private String
		content_;

	/**
	 * Value of the "id" attribute. When null, makeElement and every makeTextElement overload leave
	 * the attribute out.
	 */
	private String
		id_;

	public EwaServletClass()
	{
	}

	public EwaServletClass( EwaServletClass source )
	{
		setup( source );
	}

	/**
	 * Consumes from the caller's stack: setup pops the next element, so the stack then sits past
	 * this servlet-class.
	 */
	public EwaServletClass( RStack stack )
	{
		setup( stack );
	}

	/**
	 * Reads the root element, so the document's root must itself be the servlet-class element.
	 */
	public EwaServletClass( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public EwaServletClass( Element element )
	{
		setup( element );
	}

	public
		EwaServletClass( File file )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( file );
	}

	public
		EwaServletClass( String uri )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( uri );
	}

	public
		EwaServletClass( URL url )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( url );
	}

	public
		EwaServletClass( InputStream in )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( in );
	}

	public
		EwaServletClass( InputSource is )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( is );
	}

	public
		EwaServletClass( Reader reader )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( reader );
	}

	/**
	 * Copies both strings by reference. String is immutable, so the copy still changes
	 * independently through the setters.
	 */
	public void
		setup( EwaServletClass source )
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
		// Pops rather than peeks, and init does no name check, so callers test isMatch(stack)
		// first.
		init( stack.popElement() );
	}

	private void
		init( Element element )
	{
		RStack
			stack = new RStack( element );

		// Takes the text and id of whatever element it is handed; only isMatch checks the name.
		content_ = URelaxer.getElementPropertyAsString( element );
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );
	}

	public Object
		clone()
	{
		return new EwaServletClass( this );
	}

	public void
		makeElement( Node parent )
	{
		Document
			doc;

		// Under DOM a Document's getOwnerDocument is null, so a Document passed directly must
		// serve as the factory.
		if ( parent instanceof Document ) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element
			element = doc.createElement( "servlet-class" );

		URelaxer.setElementPropertyByString( element, content_ );
		// The id is skipped when null, so an absent id stays absent instead of becoming an empty
		// attribute.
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
		setup( file.toURL() );
	}

	public void
		setup( String uri )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		// Every location and stream overload parses to a Document, then hands the root element on
		// to init.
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

		// Takes the Document branch of makeElement, so servlet-class becomes the new document's
		// root.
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

	public void
		makeTextElement( StringBuffer buffer )
	{
		buffer.append( "<servlet-class" );
		if ( id_ != null ) {
			buffer.append( " id=\"" );
			// Escapes for a double-quoted value, while the content goes through escapeCharData.
			// For example, id a and content demo.Hello give <servlet-class
			// id="a">demo.Hello</servlet-class>.
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		buffer.append( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );
		buffer.append( "</servlet-class>" );
	}

	public void
		makeTextElement( Writer buffer )
			throws
				IOException
	{
		// Same markup as the StringBuffer form; an IOException from the writer stops output
		// partway.
		buffer.write( "<servlet-class" );
		if ( id_ != null ) {
			buffer.write( " id=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		buffer.write( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );
		buffer.write( "</servlet-class>" );
	}

	public void
		makeTextElement( PrintWriter buffer )
	{
		// PrintWriter reports write errors through checkError instead of throwing.
		buffer.print( "<servlet-class" );
		if ( id_ != null ) {
			buffer.print( " id=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		buffer.print( URelaxer.escapeCharData( URelaxer.getString( this.getContent() ) ) );
		buffer.print( "</servlet-class>" );
	}

	/**
	 * Writes nothing, because the only attribute, id, is already emitted inside makeTextElement.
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
		try {
			// If building the text throws, this falls back to Object's class-and-hash form.
			return makeTextDocument();
		}
		catch ( Exception e ) {
			return super.toString();
		}
	}

	public static boolean
		isMatch( Element element )
	{
		// True only when isTargetElement accepts the name servlet-class and an RStack over the
		// element reports isEmptyElement.
		if ( ! URelaxer.isTargetElement( element, "servlet-class" ) ) return false;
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
		// A null peek returns false, so callers can probe past the last child safely.
		if ( element == null ) return false;
		return isMatch( element );
	}

	public static boolean
		isMatchHungry( RStack stack )
	{
		Element
			element = stack.peekElement();
		if ( element == null ) return false;
		if ( isMatch( element ) ) {
			// Pops only on a match, so a failed probe leaves the stack intact for the next
			// alternative.
			stack.popElement();
			return true;
		}
		return false;
	}

}
