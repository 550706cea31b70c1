package org.qualeza.vocabulary.j2ee_1_3.application_1_3;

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
 * A class implementation of the &lt;alt-dd&gt; element.
 */
public class EaAltDd extends Object implements Serializable, Cloneable {
	/**
	 * An attribute property to hold the content of this element.
	 */
	private String content_;

	/**
	 * An optional attribute property to hold the value of this element's id attribute.
	 */
	private String id_;

	/**
	 * Creates a new, empty EaAltDd.
	 */
	public EaAltDd() {
		// A fresh instance has null content and null id; the writers leave out the id attribute
		// while it is null.
		super();
	}

	/**
	 * Copy constructor.
	 * Creates a new EaAltDd with same values as another.
	 */
	public EaAltDd( EaAltDd source ) {
		super();
		// Both fields are Strings, which are immutable, so sharing the references gives an
		// independent copy.
		setup( source );
	}

	/**
	 * Creates a new EaAltDd initialized from a RStack.
	 */
	public EaAltDd( RStack stack ) {
		super();
		setup( stack );
	}

	/**
	 * Creates a new EaAltDd initialized from a Document.
	 */
	public EaAltDd( Document doc ) {
		super();
		setup( doc.getDocumentElement() );
	}

	/**
	 * Creates a new EaAltDd initialized from a Element.
	 */
	public EaAltDd( Element element ) {
		super();
		setup( element );
	}

	/**
	 * Creates a new EaAltDd initialized from an URI, specified as a File.
	 */
	public EaAltDd( File file ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( file );
	}

	/**
	 * Creates a new EaAltDd initialized from an URI, specified as a String.
	 */
	public EaAltDd( String uri ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( uri );
	}

	/**
	 * Creates a new EaAltDd initialized from an URL.
	 */
	public EaAltDd( URL url ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( url );
	}

	/**
	 * Creates a new EaAltDd initialized from an InputStream.
	 */
	public EaAltDd( InputStream in ) throws IOException, SAXException, ParserConfigurationException
	{
		super();
		setup( in );
	}

	/**
	 * Creates a new EaAltDd initialized from an InputSource.
	 */
	public EaAltDd( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( is );
	}

	/**
	 * Creates a new EaAltDd initialized from a Reader.
	 */
	public EaAltDd( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		super();
		setup( reader );
	}

	/**
	 * Copy constructor.
	 * Sets up the current EaAltDd with same values as another.
	 */
	public void setup( EaAltDd source ) {
		setContent( source.getContent() );
		setId( source.getId() );
	}

	/**
	 * Setup the current EaAltDd based on the doument element of a DOM document.
	 */
	public void setup( Document doc ) {
		setup( doc.getDocumentElement() );
	}

	/**
	 * Setup the current EaAltDd from a DOM element.
	 */
	public void setup( Element element ) {
		init( element );
	}

	/**
	 * Setup the current EaAltDd from a RStack.
	 */
	public void setup( RStack stack ) {
		// popElement consumes the top element, so a later read on the same stack sees the next
		// one; callers test with isMatch first.
		init( stack.popElement() );
	}

	/**
	 * initialization, from a DOM element.
	 */
	private void init( Element element ) {
		RStack stack = new RStack( element );

		// set property.
		// content_ initialize.
		content_ = URelaxer.getElementPropertyAsString( element );
		// id initialize.
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );
	}

	/**
	 * Creates a clone as an Object.
	 */
	public Object clone() {
		// Built through the copy constructor instead of Object.clone, so no
		// CloneNotSupportedException can arise and the copy goes through the setters.
		return new EaAltDd( this );
	}

	/**
	 * Construct a DOM representation of this EaAltDd.
	 */
	public void makeElement( Node parent ) {
		Document doc;
		// A Document has no owner document, so it is used directly; any other node supplies its
		// owner so the new element belongs to the same tree.
		if( parent instanceof Document ) {
			doc = (Document)parent;
		} else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElement( "alt-dd" );

		// set value into element property.
		URelaxer.setElementPropertyByString( element, content_ );
		// set value into id attribute property.
		if ( id_ != null ) {
			URelaxer.setAttributePropertyByString( element, "id", id_ );
		}

		// Appended only after content and id are set, so the parent never holds a half-filled
		// element.
		parent.appendChild( element );
	}

	/**
	 * Setup the current EaAltDd from an URI, specified as a File.
	 */
	public void setup( File file ) throws IOException, SAXException, ParserConfigurationException {
		setup( file.toURL() );
	}

	/**
	 * Setup the current EaAltDd from an URI, specified as a String.
	 */
	public void setup(String uri) throws IOException, SAXException, ParserConfigurationException {
		// Parses the whole input first and then reads its root element; if parsing throws, the
		// fields keep their previous values.
		setup( UJAXP.getDocument(uri, 0) );
	}

	/**
	 * Setup the current EaAltDd from an URL.
	 */
	public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument(url, 0) );
	}

	/**
	 * Setup the current EaAltDd from an InputStream.
	 */
	public void setup( InputStream in ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 0 ) );
	}

	/**
	 * Setup the current EaAltDd from an InputSource.
	 */
	public void setup( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument(is, 0) );
	}

	/**
	 * Setup the current EaAltDd from a Reader.
	 */
	public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		setup( UJAXP.getDocument( reader, 0 ) );
	}

	/**
	 * Construct a DOM representation of this EaAltDd.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		// The element becomes the root of the new, empty document.
		makeElement( doc );
		return doc;
	}

	/**
	 * A getter method to return the content of the content_ property.
	 * @return the content property.
	 */
	public final String getContent() {
		return content_;
	}

	/**
	 * A setter method to set the content of the content_ property.
	 * @param content the new content property.
	 */
	public final void setContent( String content ) {
		content_ = content;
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
	 * Construct a text representation of this EaAltDd as an XML document.
	 */
	public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		// The result is the element alone, with no XML declaration in front.
		return new String( buffer );
	}

	/**
	 * Construct a text representation of this EaAltDd as an XML element.
	 */
	public void makeTextElement( StringBuffer buffer ) {
		buffer.append( "<alt-dd" );
		// attribute : id
		if ( id_ != null ) {
			// Written before the closing '>' because attributes belong in the start tag; skipped
			// entirely while id_ is null, so an absent id stays absent.
			buffer.append( " id=\"" );
			// Escaped for a double-quoted value, matching the quote written just before it.
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		// Content is escaped as character data so markup characters in it cannot open new tags.
		buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		buffer.append( "</alt-dd>" );
	}

	/**
	 * Construct a text representation of this EaAltDd as an XML element.
	 */
	public void makeTextElement( Writer buffer ) throws IOException {
		// Same output as the StringBuffer form; an IOException from the Writer propagates and may
		// leave a partial element written.
		buffer.write( "<alt-dd" );
		// attribute : id
		if ( id_ != null ) {
			buffer.write( " id=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.write( "\"" );
		}
		buffer.write( ">" );
		buffer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		buffer.write( "</alt-dd>" );
	}

	/**
	 * Construct a text representation of this EaAltDd as an XML element.
	 */
	public void makeTextElement( PrintWriter buffer ) {
		// PrintWriter does not throw on write errors; check checkError afterwards.
		buffer.print( "<alt-dd" );
		// attribute : id
		if ( id_ != null ) {
			buffer.print( " id=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.print( "\"" );
		}
		buffer.print( ">" );
		buffer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		buffer.print( "</alt-dd>" );
	}

	/**
	 * Construct a text representation of this EaAltDd as an XML attribute.
	 */
	public void makeTextAttribute( StringBuffer buffer ) {
	}

	/**
	 * Construct a text representation of this EaAltDd as an XML attribute.
	 */
	public void makeTextAttribute( Writer buffer ) throws IOException {
	}

	/**
	 * Construct a text representation of this EaAltDd as an XML attribute.
	 */
	public void makeTextAttribute( PrintWriter buffer ) {
	}

	/**
	 * Call URelaxer.getString with getContent for convenience.
	 */
	public String getContentAsString() {
		return URelaxer.getString( getContent() );
	}

	/**
	 * Call URelaxer.getString with getId for convenience.
	 */
	public String getIdAsString() {
		return URelaxer.getString( getId() );
	}

	/**
	 * Call setContent with a string value for convenience.
	 */
	public void setContentByString( String string ) {
		setContent( string );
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
			// Any exception from building the text is swallowed and Object.toString is returned
			// instead, so this method does not throw from here.
			return makeTextDocument();
		} catch ( Exception e ) {
		}
		return super.toString();
	}

	/**
	 * return true if the specified element match this class, otherwise false.
	 */
	public static boolean isMatch( Element element ) {
		if ( !URelaxer.isTargetElement( element, "alt-dd" ) ) { return false; }

		// #PCDATA content consumes no child elements, so the match succeeds only if target reports
		// isEmptyElement.
		RStack target = new RStack( element );
		boolean matched = false;

		// #PCDATA

		if ( !target.isEmptyElement() ) { return false; }

		return true;
	}

	/**
	 * return true if the specified element match this class, otherwise false.
	 */
	public static boolean isMatch( RStack stack ) {
		// peekElement does not advance the stack, so callers can test before consuming; a null top
		// is never a match.
		Element element = stack.peekElement();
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
