package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds one ejb-relation element. Its children are read and written in this fixed order:
 * description, ejb-relation-name, then exactly two ejb-relationship-role elements. Only the two
 * roles are required; the second is held apart from the first as ejbRelationshipRole2.
 */
public
class EejEjbRelation
implements Serializable, Cloneable
{
	// XML Property Members

	private String id_;
	private EejDescription description_;
	private EejEjbRelationName ejbRelationName_;
	private EejEjbRelationshipRole ejbRelationshipRole_;
	private EejEjbRelationshipRole ejbRelationshipRole2_;

	// constructors

	public
	EejEjbRelation()
	{
	}

	public
	EejEjbRelation( EejEjbRelation source )
	{
		setup( source );
	}

	public
	EejEjbRelation( RStack stack )
	{
		setup( stack );
	}

	// setup accessors

	public void
	setup( EejEjbRelation source )
	{
		// Copies the id string and deep-clones each child that is present. The copy shares no
		// child objects with the source.
		setId( source.getId() );
		if( source.description_ != null )
			setDescription( (EejDescription)source.getDescription().clone() );
		if( source.ejbRelationName_ != null )
			setEjbRelationName( (EejEjbRelationName)source.getEjbRelationName().clone() );
		if( source.ejbRelationshipRole_ != null )
			setEjbRelationshipRole( (EejEjbRelationshipRole)source.getEjbRelationshipRole().clone() );
		if( source.ejbRelationshipRole2_ != null )
			setEjbRelationshipRole2( (EejEjbRelationshipRole)source.getEjbRelationshipRole2().clone() );

	}

	public void
	setup( RStack stack )
	{
		// Pops the next element off the caller's stack, so the caller's position moves past this
		// element.
		init( stack.popElement() );
	}

	private void
	init( Element element )
	{
		// The stack walks the element's children in document order, and each child constructor
		// below pops the child it reads. Reordering these steps would make a child read the wrong
		// element.
		RStack stack = new RStack( element );
		// attributes
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );
		// elements
		if( EejDescription.isMatch(stack) ) {
			setDescription(new EejDescription( stack));
		}
		if( EejEjbRelationName.isMatch(stack) ) {
			setEjbRelationName(new EejEjbRelationName( stack));
		}
		// Both roles are required, so they are built without an isMatch check. The next two
		// elements on the stack are consumed as the first and the second role.
		setEjbRelationshipRole(new EejEjbRelationshipRole( stack));
		setEjbRelationshipRole2(new EejEjbRelationshipRole( stack));
	}

	public Object
	clone()
	{
		// Deep copy made through the copy constructor.
		return( new EejEjbRelation( this ) );
	}

	public void
	makeElement( Node parent )
	{
		Document doc;
		// A Document has no owner document of its own, so it serves directly as the factory for
		// the new element.
		if( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement( "ejb-relation" );
		// attributes
		if( id_ != null ) {
			URelaxer.setAttributePropertyByString( element, "id", id_ );
		}
		// elements
		if( description_ != null ) {
			description_.makeElement( element );
		}
		if( ejbRelationName_ != null ) {
			ejbRelationName_.makeElement( element );
		}
		// The two roles are written without a null check. Both must be set before serialising, or
		// a NullPointerException is thrown.
		ejbRelationshipRole_.makeElement( element );
		ejbRelationshipRole2_.makeElement( element );
		// append
		parent.appendChild( element );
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

	public final EejEjbRelationName
	getEjbRelationName()
	{
		return( ejbRelationName_ );
	}

	public final void
	setEjbRelationName( EejEjbRelationName ejbRelationName )
	{
		ejbRelationName_ = ejbRelationName;
	}

	public final EejEjbRelationshipRole
	getEjbRelationshipRole()
	{
		return( ejbRelationshipRole_ );
	}

	public final void
	setEjbRelationshipRole( EejEjbRelationshipRole ejbRelationshipRole )
	{
		ejbRelationshipRole_ = ejbRelationshipRole;
	}

	public final EejEjbRelationshipRole
	getEjbRelationshipRole2()
	{
		return( ejbRelationshipRole2_ );
	}

	public final void
	setEjbRelationshipRole2( EejEjbRelationshipRole ejbRelationshipRole2 )
	{
		ejbRelationshipRole2_ = ejbRelationshipRole2;
	}

	// Text Generate

	public void
	makeTextElement( StringBuffer buffer )
	{
		buffer.append( "<ejb-relation" );
		// attributes
		if( id_ != null ) {
			buffer.append( " id=\"" );
			// The id is escaped for use inside a double-quoted attribute value.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		// elements
		if( description_ != null ) {
			description_.makeTextElement( buffer );
		}
		if( ejbRelationName_ != null ) {
			ejbRelationName_.makeTextElement( buffer );
		}
		// Required children with no null check, as in makeElement.
		ejbRelationshipRole_.makeTextElement( buffer );
		ejbRelationshipRole2_.makeTextElement( buffer );
		buffer.append( "</ejb-relation>" );
	}

	public void
	makeTextElement( Writer buffer )
	throws IOException
	{
		buffer.write( "<ejb-relation" );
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
		if( ejbRelationName_ != null ) {
			ejbRelationName_.makeTextElement( buffer );
		}
		// Required children with no null check, as in makeElement.
		ejbRelationshipRole_.makeTextElement( buffer );
		ejbRelationshipRole2_.makeTextElement( buffer );
		buffer.write( "</ejb-relation>" );
	}

	public void
	makeTextElement( PrintWriter buffer )
	{
		buffer.print( "<ejb-relation" );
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
		if( ejbRelationName_ != null ) {
			ejbRelationName_.makeTextElement( buffer );
		}
		// Required children with no null check, as in makeElement.
		ejbRelationshipRole_.makeTextElement( buffer );
		ejbRelationshipRole2_.makeTextElement( buffer );
		buffer.print( "</ejb-relation>" );
	}

	public static boolean
	isMatch( Element element )
	{
		if( !URelaxer.isTargetElement( element, "ejb-relation" ) ) {
			return( false );
		}
		// Make stack
		RStack target = new RStack( element );
		// Match elements
		boolean matched = false;
		// Hungry matches pop each child they accept, in schema order. A failed optional child is
		// ignored, but a failed required child rejects the whole element.
		if( EejDescription.isMatchHungry(target) ) {}
		if( EejEjbRelationName.isMatchHungry(target) ) {}
		if( !EejEjbRelationshipRole.isMatchHungry(target) ) { return(false); } else { matched = true; }
		if( !EejEjbRelationshipRole.isMatchHungry(target) ) { return(false); } else { matched = true; }
		// Check extra elements of target, such as a third role
		if( !target.isEmptyElement() ) {
			return( false );
		}
		// Return valid
		return( true );
	}

	public static boolean
	isMatch( RStack stack )
	{
		// Peeks without consuming, so the stack is unchanged whatever the result.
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
		// The stack is advanced only on a successful match. On failure it is left as it was, so
		// the caller can try the next candidate.
		if( isMatch( element ) ) {
			stack.popElement();
			return( true );
		}
		else {
			return( false );
		}
	}

}
