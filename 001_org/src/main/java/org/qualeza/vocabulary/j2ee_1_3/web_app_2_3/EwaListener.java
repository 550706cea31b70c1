/*
 * Models a listener XML element made of an optional id attribute and one listener-class child held
 * as an EwaListenerClass. Parsing from a DOM element, Document, File, URI, URL, stream,
 * InputSource or Reader ends in init, which reads the id and builds the child from an RStack over
 * the listener's children. makeElement and the makeTextElement overloads write the id and then
 * delegate the child's output to EwaListenerClass, so the child must be set before any output
 * call. The static isMatch methods require exactly one matching listener-class child and nothing
 * after it, and isMatchHungry consumes a matched element from the caller's stack.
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
	EwaListener
		implements Serializable, Cloneable
{
	/**
	 * Optional id attribute; null omits it from output.
	 */
	private String
		id_;

	/**
	 * Required child. Output methods call into it without a null check, so it must be non-null
	 * before makeElement, makeDocument or makeTextElement run.
	 */
	private EwaListenerClass
		listenerClass_;

	public EwaListener()
	{
	}

	/**
	 * Deep copy, which clone uses; the child is cloned rather than shared.
	 */
	public EwaListener( EwaListener source )
	{
		setup( source );
	}

	/**
	 * Builds from the next element on the stack, which setup pops.
	 */
	public EwaListener( RStack stack )
	{
		setup( stack );
	}

	public EwaListener( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public EwaListener( Element element )
	{
		setup( element );
	}

	public
		EwaListener( File file )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( file );
	}

	public
		EwaListener( String uri )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( uri );
	}

	public
		EwaListener( URL url )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( url );
	}

	public
		EwaListener( InputStream in )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( in );
	}

	public
		EwaListener( InputSource is )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( is );
	}

	public
		EwaListener( Reader reader )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		setup( reader );
	}

	public void
		setup( EwaListener source )
	{
			this.setId( source.getId() );
			// A null child stays null in the copy; otherwise the copy gets its own clone, so later
			// edits to either object's child do not affect the other.
			if ( source.listenerClass_ != null ) this.setListenerClass( (EwaListenerClass)(source.getListenerClass().clone()) );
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
		// Pops the element from the caller's stack, unlike isMatch(RStack), which only peeks.
		init( stack.popElement() );
	}

	private void
		init( Element element )
	{
		RStack
			stack = new RStack( element );

		// The stack built above covers this element's children and is passed on to build the
		// listener-class child.
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );

		setListenerClass( new
			EwaListenerClass(
				stack ) );

	}

	public Object
		clone()
	{
		// Goes through the copy constructor, so the clone's child is a separate copy.
		return new EwaListener( this );
	}

	public void
		makeElement( Node parent )
	{
		Document
			doc;

		// A Document acts as its own factory; any other parent supplies its owner document.
		if ( parent instanceof Document ) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element
			element = doc.createElement( "listener" );

		if ( id_ != null ) URelaxer.setAttributePropertyByString( element, "id", id_ );
		// The child's element is appended inside this one before this one is attached to the
		// parent.
		listenerClass_.makeElement( element );
		parent.appendChild( element );
	}

	public void
		setup( File file )
			throws
				IOException,
				SAXException,
				ParserConfigurationException
	{
		// Parses via the URL overload after converting the File.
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

		makeElement( doc );
		return doc;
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

	public final EwaListenerClass
		getListenerClass()
	{
		return listenerClass_;
	}

	public final void
		setListenerClass( EwaListenerClass listenerClass )
	{
		listenerClass_ = listenerClass;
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
		// For id "l1" this appends <listener id="l1"> followed by the child's markup and then
		// </listener>; the id is escaped for a double-quoted attribute.
		buffer.append( "<listener" );
		if ( id_ != null ) {
			buffer.append( " id=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		listenerClass_.makeTextElement( buffer );
		buffer.append( "</listener>" );
	}

	/**
	 * Emits the same structure as the StringBuffer form; keep the three overloads in step.
	 */
	public void
		makeTextElement( Writer buffer )
			throws
				IOException
	{
		buffer.write( "<listener" );
		if ( id_ != null ) {
			buffer.write( " id=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		listenerClass_.makeTextElement( buffer );
		buffer.write( "</listener>" );
	}

	public void
		makeTextElement( PrintWriter buffer )
	{
		buffer.print( "<listener" );
		if ( id_ != null ) {
			buffer.print( " id=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( this.getId() ) ) );
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		listenerClass_.makeTextElement( buffer );
		buffer.print( "</listener>" );
	}

	/**
	 * Writes nothing, because the id is written by makeTextElement.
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
		getIdAsString()
	{
		return URelaxer.getString( this.getId() );
	}

	public void
		setIdByString( String string )
	{
		this.setId( string );
	}

	public String
		toString()
	{
		// Falls back to Object's string if serialization throws, for example when the child is
		// null.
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
		// The element must be a listener, and its first child must match EwaListenerClass, which
		// consumes that child from the target stack. No further children may remain.
		if ( ! URelaxer.isTargetElement( element, "listener" ) ) return false;
		RStack
			target = new RStack( element );

		boolean
			$match$ = false;
		if ( ! EwaListenerClass.isMatchHungry( target ) ) return false; // SCHEMA, MATCH
		$match$ = true;
		if ( ! target.isEmptyElement() ) return false; // SCHEMA, MATCH EMPTY
		return true;
	}

	public static boolean
		isMatch( RStack stack )
	{
		Element
			element = stack.peekElement();
		// Peek only; a null element gives false.
		if ( element == null ) return false;
		return isMatch( element );
	}

	public static boolean
		isMatchHungry( RStack stack )
	{
		Element
			element = stack.peekElement();
		if ( element == null ) return false;
		// Pops only on success, so a non-matching element stays on the stack for other candidates.
		if ( isMatch( element ) ) {
			stack.popElement();
			return true;
		}
		return false;
	}

}
