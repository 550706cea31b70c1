/*
 * Holds an ejb-relation-name element as a text value plus an optional id attribute. Instances come
 * from the RStack constructor, which pops the next element and copies its text and id, or from the
 * copy constructor and clone. makeElement and the three makeTextElement overloads write them back,
 * placing id only when it is set. A parent such as the ejb-relation binding calls isMatch on its
 * own stack to decide whether its next child is this element before building one.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *	org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejEjbRelationName
 *	<br>
 *
 */
public
class EejEjbRelationName
implements Serializable,Cloneable
{
	// XML Property Members

	private String content_;
	private String id_;

	// constructors

	public
	EejEjbRelationName()
	{
	}

	public
	EejEjbRelationName( EejEjbRelationName source )
	{
		// Both fields are immutable Strings, so the copy can be changed without affecting the
		// source.
		setup( source );
	}

	public
	EejEjbRelationName( RStack stack )
	{
		// Pops one element off the caller's stack, which advances the caller past it. The tag name
		// is not checked here, so the caller should test it with isMatch first.
		setup( stack );
	}


	// setup accessors

	public void
	setup( EejEjbRelationName source )
	{
		setContent( source.getContent() );
		setId( source.getId() );

	}


	public void
	setup( RStack stack )
	{
		// popElement removes the element before init reads it, so the parent's next isMatch sees
		// the following sibling.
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
		// Built through the copy constructor, so the result has its own fields holding the same
		// content and id.
		return( new EejEjbRelationName( this ) );
	}

	public void
	makeElement( Node parent )
	{
		Document doc;
		// A Document parent is its own factory because it has no owner document; any other node
		// uses its owner.
		if( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElement( "ejb-relation-name" );
		// Element content
		URelaxer.setElementPropertyByString(element,content_);
		// Attributes
		if( id_ != null ) {
			// The id attribute is added only when set, so a null id leaves the element with no
			// attributes.
			URelaxer.setAttributePropertyByString( element, "id", id_ );
		}
		// append
		parent.appendChild( element );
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


	public void
	makeTextElement( StringBuffer buffer )
	{
		// No whitespace is written between tags. With content_ set and id_ null, the output is the
		// bare start tag, the escaped content and the end tag on one line.
		buffer.append( "<ejb-relation-name" );
		// attributes
		if( id_ != null ) {
			buffer.append( " id=\"" );
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		// content
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append( "</ejb-relation-name>" );
	}

	public void
	makeTextElement( Writer buffer )
	throws IOException
	{
		// Same strings as the StringBuffer form; an IOException from the writer ends output
		// partway through the element.
		buffer.write( "<ejb-relation-name" );
		// attributes
		if( id_ != null ) {
			buffer.write( " id=\"" );
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		// content
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write( "</ejb-relation-name>" );
	}

	public void
	makeTextElement( PrintWriter buffer )
	{
		// PrintWriter swallows write errors instead of throwing, so callers see them only through
		// checkError.
		buffer.print( "<ejb-relation-name" );
		// attributes
		if( id_ != null ) {
			buffer.print( " id=\"" );
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		// content
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print( "</ejb-relation-name>" );
	}


	// Data Access


	public static boolean
	isMatch( Element element )
	{
		// A different tag name fails at once, before any stack is built for the element.
		if( !URelaxer.isTargetElement( element, "ejb-relation-name" ) ) {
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
		// Peeks only, so the caller's stack is unchanged by the test; a null from peekElement
		// means no candidate and gives false.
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
		if( isMatch( element ) ) {
			// Popped only after a match, so on failure the element stays for the parent to try as
			// something else.
			stack.popElement();
			return( true );
		}
		else {
			return( false );
		}
	}

}
