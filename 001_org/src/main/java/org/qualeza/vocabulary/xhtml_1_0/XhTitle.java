package org.qualeza.vocabulary.xhtml_1_0;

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
import java.util.Locale;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Contents for title element
 */
public  class XhTitle  implements  Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode{

	/**
	 * These are values for the dir attribute. setDir and setDirByString accept any string and do
	 * not check against them.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	

	/** Constructor */
	public XhTitle(){
		
	}
	/** Constructor */
	public XhTitle( XhTitle source ){
		setup( source );
	}
	/**
	 * Constructor
	 */
	public XhTitle( RStack rStack ){
		
		setup( rStack );
		
	}
	/**
	 * Constructor
	 */
	public XhTitle( Document document ){
		
		setup( document );
		
	}
	/**
	 * Constructor
	 */
	public XhTitle( Element element ){
		
		setup( element );
		
	}
	/**
	 * Constructor
	 */
	public XhTitle( File file ) throws IOException, SAXException, ParserConfigurationException{
		
		setup( file );
		
	}
	/**
	 * Constructor
	 */
	public XhTitle( String systemId ) throws IOException, SAXException, ParserConfigurationException{
		
		setup( systemId );
		
	}
	/**
	 * Constructor
	 */
	public XhTitle( URL url ) throws IOException, SAXException, ParserConfigurationException{
		
		setup( url );
		
	}
	/**
	 * Constructor
	 */
	public XhTitle( InputStream inputStream ) throws IOException, SAXException, ParserConfigurationException{
		
		setup( inputStream );
		
	}
	/**
	 * Constructor
	 */
	public XhTitle( InputSource inputSource ) throws IOException, SAXException, ParserConfigurationException{
		
		setup( inputSource );
		
	}
	/**
	 * Constructor
	 */
	public XhTitle( Reader reader ) throws IOException, SAXException, ParserConfigurationException{
		
		setup( reader );
		
	}
	/** Setup this object */
	public void setup( XhTitle source ){
		
				
		// Strings and Locales are immutable, so sharing them with source gives an independent
		// copy. The parent link, RContext and namespace context are not copied; they stay this
		// object's own.
		setContent( source.getContent() );
		
				
		setXmlLang( source.getXmlLang() );
		
				
		setLang( source.getLang() );
		
				
		setDir( source.getDir() );
		
	}
	/** Setup this object */
	public void setup( Document document ){
		// Reads the document element, so the title must be the root of the parsed document.
		setup( document.getDocumentElement() );
	}
	/** Setup this object */
	public void setup( Element element ){
		init( element );
	}
	/** Setup this object */
	public void setup( RStack rStack ){
		// Pops the title element, so the caller's stack moves past it.
		init( rStack.popElement() );
	}
	/** Initialize this object */
	private void init( Element myElement ){
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack rStack = new RStack( myElement );
		
		rNSContext_.declareNamespace( myElement );
			
				
		content_ = URelaxer.getElementPropertyAsString( myElement );
				
		// xml:lang is read in the XML namespace, while plain lang has no namespace. Both are
		// parsed into a Locale; dir stays a raw string.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale( myElement, "http://www.w3.org/XML/1998/namespace", "lang" );
				
		lang_ = URelaxer.getAttributePropertyAsLocale( myElement, "lang" );
				
		dir_ = URelaxer.getAttributePropertyAsString( myElement, "dir" );
		
		
	}
	/** Clone this object */
	public Object clone(){
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

		// Created through the factory so that an installed IXhtml_1_0Factory chooses the concrete
		// class.
		return factory.createXhTitle( this );
		
	}
	/** Make element for the specified node */
	public void makeElement( Node parentNode ){
		Document document = null;

		// A Document parent makes the title its root element. Any other node supplies its owner
		// document.
		if ( parentNode instanceof Document ) {
			document = (Document)parentNode;
		}
		else {
			document = parentNode.getOwnerDocument();
		}
Element myElement = document.createElementNS( "http://www.w3.org/1999/xhtml", "title" );		
rNSContext_.setupNamespace( myElement );
		
		
				
		URelaxer.setElementPropertyByString( myElement, content_ );
		
		
		// Attributes are written only when set, but the content is written every time.
		if ( xmlLang_ != null ) {
		URelaxer2.setAttributePropertyByLocale( myElement, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
		}
				
		
		if ( lang_ != null ) {
		URelaxer.setAttributePropertyByLocale( myElement, "lang", lang_ );
		}
				
		
		if ( dir_ != null ) {
		URelaxer.setAttributePropertyByString( myElement, "dir", dir_ );
		}
				
		// Appended only after the content and attributes are in place.
		parentNode.appendChild( myElement );

		

		
	}
	/**
	 * Setup this object by specifying a file name
	 */
	public void setup( File file ) throws IOException, SAXException, ParserConfigurationException {
		setup( file.toURL() );
	}
	/**
	 * Setup this object by specifying a system id
	 */
	public void setup( String systemId ) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument( systemId, 2 );
		setup( document );
	}
	/**
	 * Setup this object by specifying a URL
	 */
	public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument( url, 2 );
		setup( document );
	}
	/**
	 * Setup this object by specifying an input stream.
	 */
	public void setup( InputStream is ) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument( is, 2 );
		setup( document );
	}
	/**
	 * Setup this object by specifying an input source.
	 */
	public void setup( InputSource is ) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument( is, 2 );
		setup( document );
	}
	/**
	 * Setup this object by specifying a reader.
	 */
	public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException {
		Document document = UJAXP.getDocument( reader, 2 );
		setup( document );
	}
	/** Make a document from this object. */
	public Document makeDocument() throws ParserConfigurationException {
		// makeElement on an empty document makes the title its root element.
		Document document = UJAXP.makeDocument();
		makeElement( document );
		return document;
	}
	/** Get namespace context for this node */
	public final RNSContext rGetRNSContext(){
		return rNSContext_;
	}
	/** Set namespace context for this node */
	public final void rSetRNSContext( RNSContext rNSContext ){
		rNSContext_ = rNSContext;
	}
	/** Query the content */
	public final String getContent(){
		return content_;
	}
	/** Change the content */
	public final void setContent( String content ){
		content_ = content;
	}
	/** Query a xmllang attribute */
	public final Locale getXmlLang(){
		return xmlLang_;
	}
	/** Change a xmllang attribute */
	public final void setXmlLang( Locale xmlLang ){
		xmlLang_ = xmlLang;
	}
	/** Query a lang attribute */
	public final Locale getLang(){
		return lang_;
	}
	/** Change a lang attribute */
	public final void setLang( Locale lang ){
		lang_ = lang;
	}
	/** Query a dir attribute */
	public final String getDir(){
		return dir_;
	}
	/** Change a dir attribute */
	public final void setDir( String dir ){
		dir_ = dir;
	}
	/** Make as text node for this node. */
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
	}
	/** Make string expression for this node. */
	public void makeTextElement( StringBuffer buffer ){
		String nsPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

	// Output order is start tag, namespace mappings, xml:lang, lang, dir, content, end tag. The
	// Writer and PrintWriter overloads keep the same order, so all three produce the same text.
	buffer.append( "<" );
URelaxer.makeQName( nsPrefix, "title", buffer );	
	rNSContext_.makeNSMappings( buffer );

		
		if ( xmlLang_ != null ) {
		buffer.append( " " );
// The xml:lang name is built in the XML namespace through the namespace context. lang and dir pass
// an empty namespace URI instead.
rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
					buffer.append( "=\"" );
			buffer.append( URelaxer.getString( getXmlLang() ) );
			buffer.append( "\"" );
		}
		
		if ( lang_ != null ) {
		buffer.append( " " );
rNSContext_.makeQName( "", "lang", buffer );
					buffer.append( "=\"" );
			buffer.append( URelaxer.getString( getLang() ) );
			buffer.append( "\"" );
		}
		
		if ( dir_ != null ) {
		buffer.append( " " );
rNSContext_.makeQName( "", "dir", buffer );
					buffer.append( "=\"" );
			// dir is free text, so it is quote-escaped before it goes inside the double-quoted
			// value.
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buffer.append( "\"" );
		}
		
	buffer.append( ">" );

		
			
			// Content is escaped as character data, so markup characters in the title stay text.
			buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		


	buffer.append( "</" );
URelaxer.makeQName( nsPrefix, "title", buffer );	
		buffer.append( ">" );
	}
	/** Write as text stream for this node. */
	public void makeTextElement( Writer writer ) throws IOException {
		String nsPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

	writer.write( "<" );
URelaxer.makeQName( nsPrefix, "title", writer );	
	rNSContext_.makeNSMappings( writer );

		
		if ( xmlLang_ != null ) {
		writer.write( " " );
rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", writer );
					writer.write( "=\"" );
			writer.write( URelaxer.getString( getXmlLang() ) );
			writer.write( "\"" );
		}
		
		if ( lang_ != null ) {
		writer.write( " " );
rNSContext_.makeQName( "", "lang", writer );
					writer.write( "=\"" );
			writer.write( URelaxer.getString( getLang() ) );
			writer.write( "\"" );
		}
		
		if ( dir_ != null ) {
		writer.write( " " );
rNSContext_.makeQName( "", "dir", writer );
					writer.write( "=\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			writer.write( "\"" );
		}
		
	writer.write( ">" );

		
			
			writer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		


	writer.write( "</" );
URelaxer.makeQName( nsPrefix, "title", writer );	
		writer.write( ">" );
	}
	/** Write as text stream for this node. */
	public void makeTextElement( PrintWriter writer ){
		String nsPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

	writer.print( "<" );
URelaxer.makeQName( nsPrefix, "title", writer );	
	rNSContext_.makeNSMappings( writer );

		
		if ( xmlLang_ != null ) {
		writer.print( " " );
rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", writer );
					writer.print( "=\"" );
			writer.print( URelaxer.getString( getXmlLang() ) );
			writer.print( "\"" );
		}
		
		if ( lang_ != null ) {
		writer.print( " " );
rNSContext_.makeQName( "", "lang", writer );
					writer.print( "=\"" );
			writer.print( URelaxer.getString( getLang() ) );
			writer.print( "\"" );
		}
		
		if ( dir_ != null ) {
		writer.print( " " );
rNSContext_.makeQName( "", "dir", writer );
					writer.print( "=\"" );
			writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			writer.print( "\"" );
		}
		
	writer.print( ">" );

		
			
			writer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		


	writer.print( "</" );
URelaxer.makeQName( nsPrefix, "title", writer );	
		writer.print( ">" );
	}
	/** Make string attribute expression for this node. */
	public void makeTextAttribute( StringBuffer buffer ){
	}
	/** Write as text stream for this node. */
	public void makeTextAttribute( Writer writer ) throws IOException {
	}
	/** Write as text stream for this node. */
	public void makeTextAttribute( PrintWriter writer ){
	}
	/** Return the content as a string */
	public String getContentAsString(){
		return URelaxer.getString( getContent() );
	}
	/** Return the xml:lang attribute as a string */
	public String getXmlLangAsString(){
		return URelaxer.getString( getXmlLang() );
	}
	/** Return the lang attribute as a string */
	public String getLangAsString(){
		return URelaxer.getString( getLang() );
	}
	/** Return the dir attribute as a string */
	public String getDirAsString(){
		return URelaxer.getString( getDir() );
	}
	/** Setup by string */
	public void setContentByString( String string ){
		setContent( string );
		
	}
	/** Setup by string */
	public void setXmlLangByString( String string ){
		// Parsed with URelaxer.getLocale, so the stored value is a Locale, not the string.
		setXmlLang( URelaxer.getLocale( string ) );
	}
	/** Setup by string */
	public void setLangByString( String string ){
		setLang( URelaxer.getLocale( string ) );
	}
	/** Setup by string */
	public void setDirByString( String string ){
		setDir( string );
		
	}
	/** Return the text expression for this node. */
	public String toString(){
		try {
			// Falls back to Object.toString if rendering throws.
			return makeTextDocument();
		}catch(Exception e){}
		return super.toString();
	}
	/**
	 * Visitor pattern entry point
	 * @param visitor the visitor object.
	 */
	public boolean enter( IRVisitor visitor ){
		return visitor.enter( this );
		
	}
	/**
	 * Visitor pattern leaving point
	 * @param visitor the visitor object.
	 */
	public void leave( IRVisitor visitor ){
		visitor.leave( this );
	}
	
	/** Return the parent element */
	public final IRNode rGetParentRNode(){
		return parentRNode_;
		
	}
	/** Change the parent element */
	public final void rSetParentRNode( IRNode parentRNode ){
		parentRNode_ = parentRNode;
	}
	
	/** Return the child elements */
	public IRNode[] rGetRNodes(){
		// A title has no child nodes, so this array is always empty and rSetRContext goes no
		// further.
		List classNodes = new ArrayList();
	
		IRNode[] array = new IRNode[ classNodes.size() ];
		return (IRNode[])classNodes.toArray( array );
		
	}
	/** Get my private context */
	public final RContext rGetRContext(){
		return rContext_;
	}
	/** Set my private context */
	public final void rSetRContext( RContext rContext ){
		rContext_ = rContext; 
		
		IRNode[] rNodes = rGetRNodes();
		for ( int index = 0; index < rNodes.length; index++ ) { rNodes[index].rSetRContext( rContext_ ); }
	}
	/** Get my context or create a new context by my ancestor nodes. */
	public RContext rGetRContextResolved(){
		// Walks up to the nearest ancestor that has a context. Returns null when none has one.
		if ( rContext_ != null ) {
			return rContext_;
		}
		
		if ( parentRNode_ == null ) {
			return null;
		}
		
		return parentRNode_.rGetRContextResolved();
	}
	/**
	 * Check for the ability to the element specification
	 * @param element the element of the target.
	 */
	public static boolean isMatch( Element element ){
		
		// Namespace and local name are checked first. An element named title in another namespace
		// does not match.
		if ( ! URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "title" ) ) {
			return false;
		}
		RStack rStack = new RStack( element );
		boolean success = false;
	
		if ( ! rStack.isEmptyElement() ) {
			return false;
		}
	
		return true;
	}
	/**
	 * Check for the ability to the content specification
	 * @param rStack the rStack object.
	 */
	public static boolean isMatch( RStack rStack ){
		// peekElement does not advance the stack. A null means no element is left, which counts as
		// no match.
		Element element = rStack.peekElement();
		if ( element == null ) {
			return false;
		}
		return isMatch( element );
	}
	/**
	 * Check that this content sepecification can be hungrily interpreted
	 * @param rStack the rStack object.
	 */
	public static boolean isMatchHungry( RStack rStack ){
		Element element = rStack.peekElement();
		if ( element == null ) {
			return false;
		}
		// Pops only on a match, so a failed test leaves the stack where it was.
		if ( isMatch( element ) ) {
			rStack.popElement();
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * Bound to the XHTML namespace. The text output takes the title's prefix from it.
	 */
	private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );
	private String content_;
	private Locale xmlLang_;
	private Locale lang_;
	private String dir_;
	private IRNode parentRNode_;			// relaxer private
	private RContext rContext_;			// relaxer private
	
}
