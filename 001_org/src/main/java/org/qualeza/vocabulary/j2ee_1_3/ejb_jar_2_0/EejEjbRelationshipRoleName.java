/*
 * Maps one ejb-relationship-role-name XML element, made of a text value and an optional id
 * attribute, to an object and back. Input from a file, URI, URL, stream, reader or DOM node ends
 * in init, which reads the text and the attribute straight from the element. Output goes either
 * into a DOM tree or out as escaped markup text. isMatch accepts an element with this tag whose
 * stack holds nothing further, and parent parsers use it to decide whether to build one.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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
 *	org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejEjbRelationshipRoleName
 *	<br>
 *
 */
public
class EejEjbRelationshipRoleName
implements Serializable,Cloneable
{
	// XML Property Members

	private String content_;
	/**
	 * A null id means no id attribute is written by either the DOM output or the text output.
	 */
	private String id_;

	// constructors

	public
	EejEjbRelationshipRoleName()
	{
	}

	public
	EejEjbRelationshipRoleName( EejEjbRelationshipRoleName source )
	{
		// Copies both values; Strings are immutable, so the copy and the source cannot change each
		// other's values.
		setup( source );
	}

	public
	EejEjbRelationshipRoleName( RStack stack )
	{
		setup( stack );
	}

	public
	EejEjbRelationshipRoleName( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public
	EejEjbRelationshipRoleName( Element element )
	{
		setup( element );
	}

	public
	EejEjbRelationshipRoleName( File file )
	throws IOException,SAXException,ParserConfigurationException
	{
		setup( file );
	}

	public
	EejEjbRelationshipRoleName( String uri )
	throws IOException,SAXException,ParserConfigurationException
	{
		setup( uri );
	}

	public
	EejEjbRelationshipRoleName( URL url )
	throws IOException,SAXException,ParserConfigurationException
	{
		setup( url );
	}

	public
	EejEjbRelationshipRoleName( InputStream in )
	throws IOException,SAXException,ParserConfigurationException
	{
		setup( in );
	}

	public
	EejEjbRelationshipRoleName( InputSource is )
	throws IOException,SAXException,ParserConfigurationException
	{
		setup( is );
	}

	public
	EejEjbRelationshipRoleName( Reader reader )
	throws IOException,SAXException,ParserConfigurationException
	{
		setup( reader );
	}

	// setup accessors

	public void
	setup( EejEjbRelationshipRoleName source )
	{
		setContent( source.getContent() );
		setId( source.getId() );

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
		// Removes the element from the caller's stack, so the parent's next check sees the
		// following sibling.
		init( stack.popElement() );
	}

	private void
	init( Element element )
	{
		RStack stack = new RStack( element );
		// Element content
		content_ = URelaxer.getElementPropertyAsString( element );
		// Attributes
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );
	}

	public Object
	clone()
	{
		return( new EejEjbRelationshipRoleName( this ) );
	}

	public void
	makeElement( Node parent )
	{
		Document doc;
		if( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		// The content is always passed to setElementPropertyByString, while the id attribute is
		// added only when it is non-null.
		Element element = doc.createElement( "ejb-relationship-role-name" );
		// Element content
		URelaxer.setElementPropertyByString(element,content_);
		// Attributes
		if( id_ != null ) {
			URelaxer.setAttributePropertyByString( element, "id", id_ );
		}
		// append
		parent.appendChild( element );
	}

	public void
	setup( File file )
	throws IOException, SAXException, ParserConfigurationException
	{
		// The file is turned into a URL and parsed through the URL overload.
		setup( file.toURL() );
	}

	public void
	setup( String uri )
	throws IOException, SAXException, ParserConfigurationException
	{
		// Parses the input into a DOM document and then reads its root element through
		// setup(Document).
		setup( UJAXP.getDocument( uri, 0 ) );
	}

	public void
	setup( URL url )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( url, 0 ) );
	}

	public void
	setup( InputStream in )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 0 ) );
	}

	public void
	setup( InputSource is )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( is, 0 ) );
	}

	public void
	setup( Reader reader )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader, 0 ) );
	}

	public Document
	makeDocument()
	throws ParserConfigurationException
	{
		// Creates an empty document and appends this element as its root.
		Document doc = UJAXP.makeDocument();
		makeElement( doc );
		return( doc );
	}

	// XML Property Accessors

	/**
	 * Return content.
	 *
	 */
	public final String
	getContent()
	{
		return( content_ );
	}

	/**
	 * Set content.
	 *
	 */
	public final void
	setContent( String content )
	{
		content_ = content;
	}

	/**
	 * Return 'id' attribute.
	 *
	 */
	public final String
	getId()
	{
		return( id_ );
	}

	/**
	 * Set 'id' attribute.
	 *
	 */
	public final void
	setId( String id )
	{
		id_ = id;
	}

	// Text Generate

	public String
	makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return( new String( buffer ) );
	}

	public void
	makeTextElement( StringBuffer buffer )
	{
		buffer.append( "<ejb-relationship-role-name" );
		// attributes
		if( id_ != null ) {
			buffer.append( " id=\"" );
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append( "\"" );
		}
		// The content is escaped as character data between the tags; the id was escaped for a
		// double-quoted attribute.
		buffer.append( ">" );
		// content
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append( "</ejb-relationship-role-name>" );
	}

	public void
	makeTextElement( Writer buffer )
	throws IOException
	{
		// Same output as the StringBuffer version; an IOException from the writer stops the output
		// part way.
		buffer.write( "<ejb-relationship-role-name" );
		// attributes
		if( id_ != null ) {
			buffer.write( " id=\"" );
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		// content
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write( "</ejb-relationship-role-name>" );
	}

	public void
	makeTextElement( PrintWriter buffer )
	{
		buffer.print( "<ejb-relationship-role-name" );
		// attributes
		if( id_ != null ) {
			buffer.print( " id=\"" );
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		// content
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print( "</ejb-relationship-role-name>" );
	}

	/**
	 * This element has no attributes that are written apart from its tag, so the attribute-only
	 * methods write nothing.
	 */
	public void
	makeTextAttribute( StringBuffer buffer )
	{
	}

	public void
	makeTextAttribute( Writer buffer )
	throws IOException
	{
	}

	public void
	makeTextAttribute( PrintWriter buffer )
	{
	}

	// Data Access

	public String
	getContentAsString()
	{
		// Routes the content through URelaxer.getString instead of returning the field directly.
		return(URelaxer.getString( getContent()));
	}

	public String
	getIdAsString()
	{
		return(URelaxer.getString( getId()));
	}

	public void
	setContentByString(String string)
	{
		setContent(string);
	}

	public void
	setIdByString(String string)
	{
		setId(string);
	}

	public String
	toString()
	{
		try {
			// If text generation throws, toString falls back to Object.toString.
			return( makeTextDocument() );
		}
		catch( Exception e ) {
			return( super.toString() );
		}
	}

	public static boolean
	isMatch( Element element )
	{
		// The tag name is checked before the stack over the element is built.
		if( !URelaxer.isTargetElement( element, "ejb-relationship-role-name" ) ) {
			return( false );
		}
		// Make stack
		RStack target = new RStack( element );
		boolean matched = false;
		// Check extra elements of target
		if( !target.isEmptyElement() ) {
			return( false );
		}
		// Return valid
		return( true );
	}

	public static boolean
	isMatch( RStack stack )
	{
		// Only peeks, so the element stays on the stack for the constructor to pop.
		Element element = stack.peekElement();
		if( element == null ) {
			return( false );
		}
		return( isMatch( element ) );
	}

	public static boolean
	isMatchHungry( RStack stack )
	{
		Element element = stack.peekElement();
		if( element == null ) {
			return( false );
		}
		// Pops only on a match, so after a failure the parent's next check sees the same element.
		if( isMatch( element ) ) {
			stack.popElement();
			return( true );
		}
		else {
			return( false );
		}
	}

}
