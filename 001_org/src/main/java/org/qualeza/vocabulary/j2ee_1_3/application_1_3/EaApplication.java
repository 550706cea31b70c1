package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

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
 * A class implementation of the &lt;application&gt; element.
 */
public class EaApplication extends Object implements Serializable, Cloneable {
	/** An optional attribute property to hold the value of this element's id attribute. */
	private String id_;

	/** An element property to hold the content of this element. */
	private EaIcon icon_;

	/** An element property to hold the content of this element. */
	private EaDisplayName displayName_;

	/** An element property to hold the content of this element. */
	private EaDescription description_;

	/** An array of element properties to hold the content of this element. */
	private List module_ = new ArrayList();

	/** An array of element properties to hold the content of this element. */
	private List securityRole_ = new ArrayList();

	/**
	 * Creates a new, empty EaApplication.
	 */
	public EaApplication() {
		// Starts with no icon, display name or description and with empty module and security-role
		// lists; makeElement and the text writers need a display name set first.
		super();
	}

	/**
	 * Copy constructor.
	 * Creates a new EaApplication with same values as another.
	 */
	public EaApplication( EaApplication source ) {
		super();
		setup( source );
	}

	/**
	 * Creates a new EaApplication initialized from a RStack.
	 */
	public EaApplication( RStack stack ) {
		super();
		setup( stack );
	}

	/**
	 * Creates a new EaApplication initialized from a Document.
	 */
	public EaApplication( Document doc ) {
		super();
		setup( doc.getDocumentElement() );
	}

	/**
	 * Creates a new EaApplication initialized from a Element.
	 */
	public EaApplication( Element element ) {
		super();
		setup( element );
	}

	/**
	 * Creates a new EaApplication initialized from an URI, specified as a File.
	 */
	public EaApplication( File file ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( file );
	}

	/**
	 * Creates a new EaApplication initialized from an URI, specified as a String.
	 */
	public EaApplication( String uri ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( uri );
	}

	/**
	 * Creates a new EaApplication initialized from an URL.
	 */
	public EaApplication( URL url ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( url );
	}

	/**
	 * Creates a new EaApplication initialized from an InputStream.
	 */
	public EaApplication( InputStream in ) throws IOException, SAXException, ParserConfigurationException
	{
		super();
		setup( in );
	}

	/**
	 * Creates a new EaApplication initialized from an InputSource.
	 */
	public EaApplication( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( is );
	}

	/**
	 * Creates a new EaApplication initialized from a Reader.
	 */
	public EaApplication( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( reader );
	}

	/**
	 * Copy constructor.
	 * Sets up the current EaApplication with same values as another.
	 */
	public void setup( EaApplication source ) {
		// Deep copy: child objects are cloned and the lists rebuilt, so editing the copy's
		// children leaves the source untouched. The id String is shared, which is harmless because
		// Strings are immutable.
		setId( source.getId() );

		// Type is EaIcon
		if ( source.icon_ != null )
			setIcon( (EaIcon) source.getIcon().clone() );

		// Type is EaDisplayName
		if ( source.displayName_ != null )
			setDisplayName( (EaDisplayName) source.getDisplayName().clone() );

		// Type is EaDescription
		if ( source.description_ != null )
			setDescription( (EaDescription) source.getDescription().clone() );

		// Type is EaModule
		module_.clear();
		// Each list is cleared first so that setup on an existing instance replaces its children
		// instead of appending to them.
		int size = source.module_.size();
		for ( int i = 0; i < size; i++ ) {
			// The cast holds because the typed add and set methods only let EaModule references
			// into the list.
			addModule( (EaModule) source.getModule(i).clone() );
		}

		// Type is EaSecurityRole
		securityRole_.clear();
		size = source.securityRole_.size();
		for ( int i = 0; i < size; i++ ) {
			addSecurityRole( (EaSecurityRole) source.getSecurityRole(i).clone() );
		}
	}

	/**
	 * Setup the current EaApplication based on the doument element of a DOM document.
	 */
	public void setup( Document doc ) {
		setup( doc.getDocumentElement() );
	}

	/**
	 * Setup the current EaApplication from a DOM element.
	 */
	public void setup( Element element ) {
		init( element );
	}

	/**
	 * Setup the current EaApplication from a RStack.
	 */
	public void setup( RStack stack ) {
		// Consumes the top element of the caller's stack, so the caller moves on to the next
		// sibling.
		init( stack.popElement() );
	}

	/**
	 * initialization, from a DOM element.
	 */
	private void init( Element element ) {
		// Children are read in schema order from one stack: icon, displayName, description,
		// modules, security roles. Reordering these steps would hand each reader the wrong
		// element. displayName is read without a guard because it is required. Neither the element
		// name nor the module count is checked here; isMatch does that.
		RStack stack = new RStack( element );

		// set property.
		// id initialize.
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );
		// icon_ initialize.
		if ( EaIcon.isMatch( stack ) )
			setIcon( new EaIcon( stack ) );
		// displayName_ initialize.
		setDisplayName( new EaDisplayName( stack ) );
		// description_ initialize.
		if ( EaDescription.isMatch( stack ) )
			setDescription( new EaDescription( stack ) );
		// module_ initialize.
		module_.clear();
		// Consumes consecutive modules and stops at the first element that is not one, leaving it
		// for the security-role loop.
		for ( ;; ) {
			if ( !EaModule.isMatch( stack ) ) { break; }
			addModule( new EaModule( stack ) );
		}
		// securityRole_ initialize.
		securityRole_.clear();
		for ( ;; ) {
			if ( !EaSecurityRole.isMatch( stack ) ) { break; }
			addSecurityRole( new EaSecurityRole( stack ) );
		}
	}

	/**
	 * Creates a clone as an Object.
	 */
	public Object clone() {
		return new EaApplication( this );
	}

	/**
	 * Construct a DOM representation of this EaApplication.
	 */
	public void makeElement( Node parent ) {
		// displayName_ is written without a null check, so it must be set before calling. Children
		// are appended in the order init reads them, so the output parses back the same way.
		Document doc;
		if( parent instanceof Document ) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement( "application" );

		// set value into id attribute property.
		if ( id_ != null ) {
			URelaxer.setAttributePropertyByString( element, "id", id_ );
		}
		// set icon_
		if ( icon_ != null ) {
			icon_.makeElement( element );
		}
		// set displayName_
		displayName_.makeElement( element );
		// set description_
		if ( description_ != null ) {
			description_.makeElement( element );
		}
		// set module_
		int moduleSize = module_.size();
		for ( int i = 0; i < moduleSize; i++ ) {
			EaModule value = (EaModule) module_.get(i);
			value.makeElement( element );
		}
		// set securityRole_
		int securityRoleSize = securityRole_.size();
		for ( int i = 0; i < securityRoleSize; i++ ) {
			EaSecurityRole value = (EaSecurityRole) securityRole_.get(i);
			value.makeElement( element );
		}

		// Appended only after all children are added, so the parent never holds a half-built
		// element.
		parent.appendChild( element );
	}

	/**
	 * Setup the current EaApplication from an URI, specified as a File.
	 */
	public void setup( File file ) throws IOException, SAXException, ParserConfigurationException {
		setup( file.toURL() );
	}

	/**
	 * Setup the current EaApplication from an URI, specified as a String.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Parses the whole input first; if parsing throws, the fields keep their previous values.
		setup( UJAXP.getDocument(uri, 0) );
	}

	/**
	 * Setup the current EaApplication from an URL.
	 */
	public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument(url, 0) );
	}

	/**
	 * Setup the current EaApplication from an InputStream.
	 */
	public void setup( InputStream in ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 0 ) );
	}

	/**
	 * Setup the current EaApplication from an InputSource.
	 */
	public void setup( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument(is, 0) );
	}

	/**
	 * Setup the current EaApplication from a Reader.
	 */
	public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument( reader, 0 ) );
	}

	/**
	 * Construct a DOM representation of this EaApplication.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		// The element becomes the root of the new, empty document.
		makeElement( doc );
		return doc;
	}

	/**
	 * A getter method to return the content of the id_ property.
	 * @return the id property.
	 */
	public final String getId() {
		return id_;
	}

	/**
	 * A setter method to set the content of the id_ property.
	 * @param id the new id property.
	 */
	public final void setId( String id ) {
		id_ = id;
	}

	/**
	 * Get the icon property.
	 * @return the value of the icon_ property.
	 */
	public final EaIcon getIcon() {
		return icon_;
	}

	/**
	 * Set the icon property to a new property value.
	 * @param icon the new icon_ property value.
	 */
	public final void setIcon( EaIcon icon ) {
		icon_ = icon;
	}

	/**
	 * Get the displayName property.
	 * @return the value of the displayName_ property.
	 */
	public final EaDisplayName getDisplayName() {
		return displayName_;
	}

	/**
	 * Set the displayName property to a new property value.
	 * @param displayName the new displayName_ property value.
	 */
	public final void setDisplayName( EaDisplayName displayName ) {
		displayName_ = displayName;
	}

	/**
	 * Get the description property.
	 * @return the value of the description_ property.
	 */
	public final EaDescription getDescription() {
		return description_;
	}

	/**
	 * Set the description property to a new property value.
	 * @param description the new description_ property value.
	 */
	public final void setDescription( EaDescription description ) {
		description_ = description;
	}

	/**
	 * Get the module array property.
	 */
	public final EaModule[] getModule() {
		EaModule[] array = new EaModule[ module_.size() ];
		// Returns a new array on each call holding the same EaModule references: editing an entry
		// changes this object, replacing an array slot does not.
		return (EaModule[]) module_.toArray( array );
	}

	/**
	 * Set the module property to a new array property value.
	 */
	public final void setModule( EaModule[] module ) {
		// Replaces the whole list; a null array throws only after the list has already been
		// cleared.
		module_.clear();
		for ( int i = 0; i < module.length; i++ ) {
			addModule( module[i] );
		}
	}

	/**
	 * Add a value to the array property.
	 * This is same as setModule(value).
	 */
	public final void setModule( EaModule module ) {
		// Replaces all modules with this single one, so afterwards sizeModule() is 1.
		module_.clear();
		addModule( module );
	}

	/**
	 * Add a value to the array property.
	 */
	public final void addModule( EaModule module ) {
		// Null and duplicate references are accepted as given; a null entry makes makeElement, the
		// text writers and the copy setup throw.
		module_.add( module );
	}

	/**
	 * Add an array of values to the array property.
	 */
	public final void addModule( EaModule[] module ) {
		for ( int i = 0; i < module.length; i++ ) {
			addModule( module[i] );
		}
	}

	/**
	 * Get the size of the array property.
	 */
	public final int sizeModule() {
		return module_.size();
	}

	/**
	 * Get an array value in the array property.
	 */
	public final EaModule getModule( int index ) {
		// An out-of-range index throws IndexOutOfBoundsException from the list.
		return (EaModule) module_.get( index );
	}

	/**
	 * Set the value in the array property.
	 */
	public final void setModule( int index, EaModule module ) {
		module_.set( index, module );
	}

	/**
	 * Add the value in the array property.
	 */
	public final void addModule( int index, EaModule module ) {
		// Inserts and shifts later entries up; index may equal sizeModule() to append at the end.
		module_.add( index, module );
	}

	/**
	 * Remove an array element by the position.
	 */
	public final void removeModule( int index ) {
		// An int argument selects this overload, which removes by position.
		module_.remove( index );
	}

	/**
	 * Remove an array element by the reference value.
	 */
	public final void removeModule( EaModule module ) {
		// Removes only the first entry equal to the argument and does nothing if none is found.
		module_.remove( module );
	}

	/**
	 * Remove all array elements.
	 */
	public final void clearModule() {
		module_.clear();
	}

	/**
	 * Get the securityRole array property.
	 */
	public final EaSecurityRole[] getSecurityRole() {
		EaSecurityRole[] array = new EaSecurityRole[ securityRole_.size() ];
		return (EaSecurityRole[]) securityRole_.toArray( array );
	}

	/**
	 * Set the securityRole property to a new array property value.
	 */
	public final void setSecurityRole( EaSecurityRole[] securityRole ) {
		// Same rules as setModule(EaModule[]): the list is cleared before the array is read.
		securityRole_.clear();
		for ( int i = 0; i < securityRole.length; i++ ) {
			addSecurityRole( securityRole[i] );
		}
	}

	/**
	 * Add a value to the array property.
	 * This is same as setSecurityRole(value).
	 */
	public final void setSecurityRole( EaSecurityRole securityRole ) {
		// Replaces all security roles with this single one, so afterwards sizeSecurityRole() is 1.
		securityRole_.clear();
		addSecurityRole( securityRole );
	}

	/**
	 * Add a value to the array property.
	 */
	public final void addSecurityRole( EaSecurityRole securityRole ) {
		// Null and duplicates are accepted; a null entry makes output and copying throw.
		securityRole_.add( securityRole );
	}

	/**
	 * Add an array of values to the array property.
	 */
	public final void addSecurityRole( EaSecurityRole[] securityRole ) {
		for ( int i = 0; i < securityRole.length; i++ ) {
			addSecurityRole( securityRole[i] );
		}
	}

	/**
	 * Get the size of the array property.
	 */
	public final int sizeSecurityRole() {
		return securityRole_.size();
	}

	/**
	 * Get an array value in the array property.
	 */
	public final EaSecurityRole getSecurityRole( int index ) {
		return (EaSecurityRole) securityRole_.get( index );
	}

	/**
	 * Set the value in the array property.
	 */
	public final void setSecurityRole( int index, EaSecurityRole securityRole ) {
		securityRole_.set( index, securityRole );
	}

	/**
	 * Add the value in the array property.
	 */
	public final void addSecurityRole( int index, EaSecurityRole securityRole ) {
		securityRole_.add( index, securityRole );
	}

	/**
	 * Remove an array element by the position.
	 */
	public final void removeSecurityRole( int index ) {
		securityRole_.remove( index );
	}

	/**
	 * Remove an array element by the reference value.
	 */
	public final void removeSecurityRole( EaSecurityRole securityRole ) {
		securityRole_.remove( securityRole );
	}

	/**
	 * Remove all array elements.
	 */
	public final void clearSecurityRole() {
		securityRole_.clear();
	}

	/**
	 * Construct a text representation of this EaApplication as an XML document.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
	}

	/**
	 * Construct a text representation of this EaApplication as an XML element.
	 */
	public void makeTextElement( StringBuffer buffer ) {
		// Same child order and optional-child rules as makeElement; displayName_ must be non-null.
		buffer.append( "<application" );
		// attribute : id
		if ( id_ != null ) {
			buffer.append( " id=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		// element : icon
		if ( icon_ != null ) {
			icon_.makeTextElement( buffer );
		}
		// element : displayName
		displayName_.makeTextElement( buffer );
		// element : description
		if ( description_ != null ) {
			description_.makeTextElement( buffer );
		}
		// element : module
		int moduleSize = module_.size();
		for ( int i = 0; i < moduleSize; i++ ) {
			EaModule value = (EaModule) module_.get( i );
			value.makeTextElement( buffer );
		}
		// element : securityRole
		int securityRoleSize = securityRole_.size();
		for ( int i = 0; i < securityRoleSize; i++ ) {
			EaSecurityRole value = (EaSecurityRole) securityRole_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.append( "</application>" );
	}

	/**
	 * Construct a text representation of this EaApplication as an XML element.
	 */
	public void makeTextElement( Writer buffer ) throws IOException {
		// An IOException from the Writer propagates part-way and may leave a partial element
		// written.
		buffer.write( "<application" );
		// attribute : id
		if ( id_ != null ) {
			buffer.write( " id=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		// element : icon
		if ( icon_ != null ) {
			icon_.makeTextElement( buffer );
		}
		// element : displayName
		displayName_.makeTextElement( buffer );
		// element : description
		if ( description_ != null ) {
			description_.makeTextElement( buffer );
		}
		// element : module
		int moduleSize = module_.size();
		for ( int i = 0; i < moduleSize; i++ ) {
			EaModule value = (EaModule) module_.get( i );
			value.makeTextElement( buffer );
		}
		// element : securityRole
		int securityRoleSize = securityRole_.size();
		for ( int i = 0; i < securityRoleSize; i++ ) {
			EaSecurityRole value = (EaSecurityRole) securityRole_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.write( "</application>" );
	}

	/**
	 * Construct a text representation of this EaApplication as an XML element.
	 */
	public void makeTextElement( PrintWriter buffer ) {
		// PrintWriter does not throw on write errors; check checkError afterwards.
		buffer.print( "<application" );
		// attribute : id
		if ( id_ != null ) {
			buffer.print( " id=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		// element : icon
		if ( icon_ != null ) {
			icon_.makeTextElement( buffer );
		}
		// element : displayName
		displayName_.makeTextElement( buffer );
		// element : description
		if ( description_ != null ) {
			description_.makeTextElement( buffer );
		}
		// element : module
		int moduleSize = module_.size();
		for ( int i = 0; i < moduleSize; i++ ) {
			EaModule value = (EaModule) module_.get( i );
			value.makeTextElement( buffer );
		}
		// element : securityRole
		int securityRoleSize = securityRole_.size();
		for ( int i = 0; i < securityRoleSize; i++ ) {
			EaSecurityRole value = (EaSecurityRole) securityRole_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.print( "</application>" );
	}

	/**
	 * Construct a text representation of this EaApplication as an XML attribute.
	 */
	public void makeTextAttribute( StringBuffer buffer ) {
	}

	/**
	 * Construct a text representation of this EaApplication as an XML attribute.
	 */
	public void makeTextAttribute( Writer buffer ) throws IOException {
	}

	/**
	 * Construct a text representation of this EaApplication as an XML attribute.
	 */
	public void makeTextAttribute( PrintWriter buffer ) {
	}

	/**
	 * Call URelaxer.getString with getId for convenience.
	 */
	public String getIdAsString() {
		return URelaxer.getString( getId() );
	}

	/**
	 * Call setId with a string value for convenience.
	 */
	public void setIdByString( String string ) {
		setId( string );
	}

	/**
	 * The implentation of Object.toString for debug.
	 */
	public String toString() {
		try {
			// Swallows any exception, such as the NullPointerException raised while displayName_
			// is null, and falls back to Object.toString.
			return makeTextDocument();
		} catch ( Exception e ) {
		}
		return super.toString();
	}

	/**
	 * return true if the specified element match this class, otherwise false.
	 */
	public static boolean isMatch( Element element ) {
		// Content model checked in order: optional icon, required displayName, optional
		// description, one or more modules, any number of security roles, then nothing else.
		if ( !URelaxer.isTargetElement( element, "application" ) ) { return false; }

		// Works on a stack of its own over the children, so the caller's stack is not moved.
		RStack target = new RStack( element );
		boolean matched = false;

		// element : icon
		EaIcon.isMatchHungry( target );

		// element : displayName
		if ( !EaDisplayName.isMatchHungry( target ) ) { return false; }
		matched = true;

		// element : description
		EaDescription.isMatchHungry( target );

		// element : module
		if ( !EaModule.isMatchHungry( target ) ) { return false; }
		matched = true;
		// One module was required just above; this loop consumes any further consecutive ones.
		while ( EaModule.isMatchHungry( target ) ) { matched = true; }

		// element : securityRole
		while ( EaSecurityRole.isMatchHungry( target ) ) { matched = true; }

		// Leftover children, such as a module placed after a security role, make the match fail.
		if ( !target.isEmptyElement() ) { return false; }

		return true;
	}

	/**
	 * return true if the specified element match this class, otherwise false.
	 */
	public static boolean isMatch( RStack stack ) {
		Element element = stack.peekElement();
		// A null top means there is no element to test, so it is no match.
		if ( element == null ) { return false; }
		return isMatch( element );
	}

	/**
	 * return true if the specified element match this class and set the cursor for the stack forward, otherwise false.
	 */
	public static boolean isMatchHungry( RStack stack ) {
		Element element = stack.peekElement();
		if ( element == null ) { return false; }
		if ( isMatch( element ) ) {
			// Pops only after a successful match; on failure the stack position is unchanged.
			stack.popElement();
			return true;
		} else {
			return false;
		}
	}
}
