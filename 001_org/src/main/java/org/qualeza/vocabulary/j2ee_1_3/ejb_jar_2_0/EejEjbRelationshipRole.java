/*
 * Maps one ejb-relationship-role XML element to an object and back. Input from a file, URI, URL,
 * stream, reader or DOM node ends in init, which walks the element's children in a fixed order and
 * fills one field per child kind. Output walks the fields in the same order, either into a DOM
 * tree (makeElement, makeDocument) or as markup text (makeTextElement). The static isMatch methods
 * check an element's shape without building anything, and parent parsers use them to decide
 * whether to construct this class. The read order in init, the write order and the check order in
 * isMatch must stay the same.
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

public
class EejEjbRelationshipRole
implements Serializable, Cloneable
{
	// XML Property Members

	private String id_;
	/**
	 * Each child field stays null when its element is absent, but multiplicity_ and
	 * relationshipRoleSource_ are written without a null check, so both must be set before any
	 * make method runs.
	 */
	private EejDescription description_;
	private EejEjbRelationshipRoleName ejbRelationshipRoleName_;
	private EejMultiplicity multiplicity_;
	private EejCascadeDelete cascadeDelete_;
	private EejRelationshipRoleSource relationshipRoleSource_;
	private EejCmrField cmrField_;

	// constructors

	public
	EejEjbRelationshipRole()
	{
	}

	public
	EejEjbRelationshipRole( EejEjbRelationshipRole source )
	{
		// Deep copy: setup(source) clones each non-null child, so the two objects share no child
		// instances.
		setup( source );
	}

	/**
	 * Takes the next element off the caller's stack, so the caller moves past this element.
	 */
	public
	EejEjbRelationshipRole( RStack stack )
	{
		setup( stack );
	}

	public
	EejEjbRelationshipRole( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public
	EejEjbRelationshipRole( Element element )
	{
		setup( element );
	}

	public
	EejEjbRelationshipRole( File file )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( file );
	}

	public
	EejEjbRelationshipRole( String uri )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( uri );
	}

	public
	EejEjbRelationshipRole( URL url )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( url );
	}

	public
	EejEjbRelationshipRole( InputStream in )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( in );
	}

	public
	EejEjbRelationshipRole( InputSource is )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( is );
	}

	public
	EejEjbRelationshipRole( Reader reader )
	throws IOException, SAXException, ParserConfigurationException
	{
		setup( reader );
	}

	// setup accessors

	public void
	setup( EejEjbRelationshipRole source )
	{
		// The id string is shared as is, and each child below is cloned only when the source field
		// is non-null, so null children stay null in the copy.
		setId( source.getId() );
		if( source.description_ != null )
			setDescription( (EejDescription)source.getDescription().clone() );
		if( source.ejbRelationshipRoleName_ != null )
			setEjbRelationshipRoleName( (EejEjbRelationshipRoleName)source.getEjbRelationshipRoleName().clone() );
		if( source.multiplicity_ != null )
			setMultiplicity( (EejMultiplicity)source.getMultiplicity().clone() );
		if( source.cascadeDelete_ != null )
			setCascadeDelete( (EejCascadeDelete)source.getCascadeDelete().clone() );
		if( source.relationshipRoleSource_ != null )
			setRelationshipRoleSource( (EejRelationshipRoleSource)source.getRelationshipRoleSource().clone() );
		if( source.cmrField_ != null )
			setCmrField( (EejCmrField)source.getCmrField().clone() );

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
		// popElement removes the element from the caller's stack, so the caller's next isMatch
		// sees the following sibling.
		init( stack.popElement() );
	}

	private void
	init( Element element )
	{
		// A fresh stack over this element's children; each child constructor below pops the child
		// it consumes, so the calls must run in schema order.
		RStack stack = new RStack( element );
		// attributes
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );
		// elements
		if( EejDescription.isMatch(stack) ) {
			setDescription(new EejDescription( stack));
		}
		if( EejEjbRelationshipRoleName.isMatch(stack) ) {
			setEjbRelationshipRoleName(new EejEjbRelationshipRoleName( stack));
		}
		// Multiplicity is required, so it is built without a check and consumes whatever child is
		// next in the stack.
		setMultiplicity(new EejMultiplicity( stack));
		if( EejCascadeDelete.isMatch(stack) ) {
			setCascadeDelete(new EejCascadeDelete( stack));
		}
		setRelationshipRoleSource(new EejRelationshipRoleSource( stack));
		if( EejCmrField.isMatch(stack) ) {
			setCmrField(new EejCmrField( stack));
		}
	}

	public Object
	clone()
	{
		// Goes through the copy constructor, so the clone holds cloned children rather than shared
		// ones.
		return( new EejEjbRelationshipRole( this ) );
	}

	public void
	makeElement( Node parent )
	{
		Document doc;
		// The parent may be the Document itself, as in makeDocument, or a node inside one whose
		// owner document creates the new element.
		if( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement( "ejb-relationship-role" );
		// attributes
		if( id_ != null ) {
			URelaxer.setAttributePropertyByString( element, "id", id_ );
		}
		// elements
		if( description_ != null ) {
			description_.makeElement( element );
		}
		if( ejbRelationshipRoleName_ != null ) {
			ejbRelationshipRoleName_.makeElement( element );
		}
		multiplicity_.makeElement( element );
		if( cascadeDelete_ != null ) {
			cascadeDelete_.makeElement( element );
		}
		relationshipRoleSource_.makeElement( element );
		if( cmrField_ != null ) {
			cmrField_.makeElement( element );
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
		// Each stream-style overload parses the input into a DOM document and then reads its root
		// element through setup(Document).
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
		// The new document starts empty, and makeElement appends this element as its root.
		Document doc = UJAXP.makeDocument();
		makeElement( doc );
		return( doc );
	}

	// XML Property Accessors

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

	public final EejDescription
	getDescription()
	{
		return( description_ );
	}

	public final void
	setDescription( EejDescription description )
	{
		description_ = description;
	}

	public final EejEjbRelationshipRoleName
	getEjbRelationshipRoleName()
	{
		return( ejbRelationshipRoleName_ );
	}

	public final void
	setEjbRelationshipRoleName( EejEjbRelationshipRoleName ejbRelationshipRoleName )
	{
		ejbRelationshipRoleName_ = ejbRelationshipRoleName;
	}

	public final EejMultiplicity
	getMultiplicity()
	{
		return( multiplicity_ );
	}

	public final void
	setMultiplicity( EejMultiplicity multiplicity )
	{
		multiplicity_ = multiplicity;
	}

	public final EejCascadeDelete
	getCascadeDelete()
	{
		return( cascadeDelete_ );
	}

	public final void
	setCascadeDelete( EejCascadeDelete cascadeDelete )
	{
		cascadeDelete_ = cascadeDelete;
	}

	public final EejRelationshipRoleSource
	getRelationshipRoleSource()
	{
		return( relationshipRoleSource_ );
	}

	public final void
	setRelationshipRoleSource( EejRelationshipRoleSource relationshipRoleSource )
	{
		relationshipRoleSource_ = relationshipRoleSource;
	}

	public final EejCmrField
	getCmrField()
	{
		return( cmrField_ );
	}

	public final void
	setCmrField( EejCmrField cmrField )
	{
		cmrField_ = cmrField;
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
		// Builds markup directly, without a DOM; the id value is escaped for a double-quoted
		// attribute.
		buffer.append( "<ejb-relationship-role" );
		// attributes
		if( id_ != null ) {
			buffer.append( " id=\"" );
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append( "\"" );
		}
		// Children emit their own tags after the start tag has been closed, in the same order
		// makeElement uses.
		buffer.append( ">" );
		// elements
		if( description_ != null ) {
			description_.makeTextElement( buffer );
		}
		if( ejbRelationshipRoleName_ != null ) {
			ejbRelationshipRoleName_.makeTextElement( buffer );
		}
		multiplicity_.makeTextElement( buffer );
		if( cascadeDelete_ != null ) {
			cascadeDelete_.makeTextElement( buffer );
		}
		relationshipRoleSource_.makeTextElement( buffer );
		if( cmrField_ != null ) {
			cmrField_.makeTextElement( buffer );
		}
		buffer.append( "</ejb-relationship-role>" );
	}

	public void
	makeTextElement( Writer buffer )
	throws IOException
	{
		// Same output as the StringBuffer version; an IOException from the writer stops the output
		// part way.
		buffer.write( "<ejb-relationship-role" );
		// attributes
		if( id_ != null ) {
			buffer.write( " id=\"" );
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		// elements
		if( description_ != null ) {
			description_.makeTextElement( buffer );
		}
		if( ejbRelationshipRoleName_ != null ) {
			ejbRelationshipRoleName_.makeTextElement( buffer );
		}
		multiplicity_.makeTextElement( buffer );
		if( cascadeDelete_ != null ) {
			cascadeDelete_.makeTextElement( buffer );
		}
		relationshipRoleSource_.makeTextElement( buffer );
		if( cmrField_ != null ) {
			cmrField_.makeTextElement( buffer );
		}
		buffer.write( "</ejb-relationship-role>" );
	}

	public void
	makeTextElement( PrintWriter buffer )
	{
		buffer.print( "<ejb-relationship-role" );
		// attributes
		if( id_ != null ) {
			buffer.print( " id=\"" );
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		// elements
		if( description_ != null ) {
			description_.makeTextElement( buffer );
		}
		if( ejbRelationshipRoleName_ != null ) {
			ejbRelationshipRoleName_.makeTextElement( buffer );
		}
		multiplicity_.makeTextElement( buffer );
		if( cascadeDelete_ != null ) {
			cascadeDelete_.makeTextElement( buffer );
		}
		relationshipRoleSource_.makeTextElement( buffer );
		if( cmrField_ != null ) {
			cmrField_.makeTextElement( buffer );
		}
		buffer.print( "</ejb-relationship-role>" );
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

	public String
	getIdAsString()
	{
		return(URelaxer.getString( getId()));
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
			// Any exception from text generation, such as one caused by a missing required child,
			// falls back to Object.toString.
			return( makeTextDocument() );
		}
		catch( Exception e ) {
			return( super.toString() );
		}
	}

	public static boolean
	isMatch( Element element )
	{
		// The tag name is checked first; the children are examined only when it matches.
		if( !URelaxer.isTargetElement( element, "ejb-relationship-role" ) ) {
			return( false );
		}
		// Make stack
		RStack target = new RStack( element );
		// Match elements
		boolean matched = false;
		// Each hungry match pops a child only on success. Optional results are ignored, while a
		// failed required match rejects the element. Example: with children description,
		// multiplicity, relationship-role-source, description is popped, role-name fails without
		// popping, multiplicity is popped, cascade-delete fails, the source is popped and
		// cmr-field fails, leaving the stack empty.
		if( EejDescription.isMatchHungry(target) ) {}
		if( EejEjbRelationshipRoleName.isMatchHungry(target) ) {}
		if( !EejMultiplicity.isMatchHungry(target) ) { return(false); } else { matched = true; }
		if( EejCascadeDelete.isMatchHungry(target) ) {}
		if( !EejRelationshipRoleSource.isMatchHungry(target) ) { return(false); } else { matched = true; }
		if( EejCmrField.isMatchHungry(target) ) {}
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
		// peekElement leaves the stack unchanged, so a successful match still leaves the element
		// for the constructor to pop.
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
		// Pops only on a match, so a failed optional check leaves the stack intact for the next
		// candidate.
		if( isMatch( element ) ) {
			stack.popElement();
			return( true );
		}
		else {
			return( false );
		}
	}

}
