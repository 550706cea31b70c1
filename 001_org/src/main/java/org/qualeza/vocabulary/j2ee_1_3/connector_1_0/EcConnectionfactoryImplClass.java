/*
 * Holds one connectionfactory-impl-class XML element as two strings: its content and its optional
 * id attribute. Every input path ends in init: files, URLs, streams, readers and input sources are
 * parsed by UJAXP into a Document, its root element goes to init, and an RStack has its top
 * element popped first. Output goes the other way, either as a DOM element appended to a given
 * node or as markup text written to a buffer, writer or print writer. The static isMatch methods
 * check an element against this shape without building an instance, and isMatchHungry also
 * consumes the matched element from the stack.
 */
package org.qualeza.vocabulary.j2ee_1_3.connector_1_0;

import java.io.Serializable;

/**
	<code>RS:/element[@sys:literal='connectionfactory-impl-class']</code>
*/
public class EcConnectionfactoryImplClass
	implements Serializable, Cloneable
{
	/**
	 * Element content as read by init or set by the caller; makeElement writes it even when null.
	 */
	private String content_;
	/**
	 * Optional id attribute; null means no attribute, and each output method leaves it out in that
	 * case.
	 */
	private String id_;

	/** constructor. */
	public EcConnectionfactoryImplClass(){
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( final EcConnectionfactoryImplClass source ){
		// Copies both String references, so the new instance shares the same immutable values.
		setup( source );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( final RStack stack ){
		// Consumes the stack's top element (see setup(RStack)), so callers walking sibling
		// elements advance by one.
		setup( stack );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( final org.w3c.dom.Document document ){
		setup( document.getDocumentElement() );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( final org.w3c.dom.Element target ){
		setup( target );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( java.io.File file )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup( file );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( String file )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup( file );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( java.net.URL url )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup( url );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( java.io.InputStream in )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup( in );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( org.xml.sax.InputSource in )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup( in );
	}
	/** constructor. */
	public EcConnectionfactoryImplClass( java.io.Reader in )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		setup( in );
	}
	/** setup. */
	public void setup( final EcConnectionfactoryImplClass source ){
		setContent( source.getContent() );
		setId( source.getId() );
	}
	/** setup. */
	public void setup( final org.w3c.dom.Document document ){
		setup( document.getDocumentElement() );
	}
	/** setup. */
	public void setup( final org.w3c.dom.Element target ){
		init( target );
	}
	/** setup. */
	public void setup( final RStack stack ){
		// popElement removes the element from the caller's stack before it is read, so repeated
		// calls step through successive elements.
		init( stack.popElement() );
	}

	private void init( final org.w3c.dom.Element initialNode ){
		// This local stack is built but not read again; both fields come straight from the
		// element.
		RStack stack = new RStack(initialNode);

		// o content
		{
			content_ = URelaxer.getElementPropertyAsString(initialNode);
		}

		// Read after the content; the two reads are independent, so their order does not matter.
		id_ = URelaxer.getAttributePropertyAsString(initialNode,"id");
	}
	/** clone. */
	public Object clone(){
		// Goes through the copy constructor rather than Object.clone, so the result is an ordinary
		// new instance with the same two field values.
		return (new EcConnectionfactoryImplClass( this ));
	}

	public void makeElement( org.w3c.dom.Node node ){
		org.w3c.dom.Document factory;
		// Elements must be created by the Document that will own them, so a Document argument is
		// used as its own factory and any other node supplies its owner document.
		if( node instanceof org.w3c.dom.Document ){
			factory = (org.w3c.dom.Document)node;
		}
		else factory = node.getOwnerDocument();

		org.w3c.dom.Element e_connectionfactory_impl_class = factory.createElement( "connectionfactory-impl-class" );
		URelaxer.setElementPropertyByString( e_connectionfactory_impl_class, content_ );

		if( id_ != null )
			URelaxer.setAttributePropertyByString( e_connectionfactory_impl_class, "id", id_ );

		// The new element becomes the last child of the given node; existing children are left in
		// place.
		node.appendChild( e_connectionfactory_impl_class );
	}

	public void setup( java.io.File file )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		// A File is turned into a URL, so it is parsed by the same URL path below.
		setup( file.toURL() );
	}
	/** parse file and setup.
		@param file target file name
	*/
	public void setup( String file )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		// Parse failures and I/O errors from UJAXP propagate unchanged; the fields are only
		// assigned once a Document has been produced.
		org.w3c.dom.Document document = UJAXP.getDocument( file, 0 );
		setup( document );
	}
	/** parse url and setup.
		@param url URL
	*/
	public void setup( java.net.URL url )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document document = UJAXP.getDocument( url, 0 );
		setup( document );
	}
	/** parse istream and setup.
		@param in input stream
	*/
	public void setup( java.io.InputStream in )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document document = UJAXP.getDocument( in, 0 );
		setup( document );
	}
	/** parse InputSource and setup.
		@param is input source
	*/
	public void setup( org.xml.sax.InputSource is )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document document = UJAXP.getDocument( is, 0 );
		setup( document );
	}
	/** parse reader and setup.
		@param reader reader stream
	*/
	public void setup( java.io.Reader reader )
		throws
			java.io.IOException,
			org.xml.sax.SAXException,
			javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document document = UJAXP.getDocument( reader, 0 );
		setup( document );
	}
	/** makeDocument. */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException{
		org.w3c.dom.Document document = UJAXP.makeDocument();
		// Because the document is empty, the appended element becomes its root.
		makeElement(document);
		return document;
	}
	public final String getContent(){
		return content_;
	}
	public final void setContent(String value){
		content_= value;
	}
	public final String getId(){
		return id_;
	}
	public final void setId(String value){
		id_= value;
	}
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * The StringBuffer, Writer and PrintWriter overloads write the same sequence, so a change to
	 * the markup must be made in all three. Example: with id "x" and content "C", where escaping
	 * changes nothing, the output is <connectionfactory-impl-class
	 * id="x">C</connectionfactory-impl-class>.
	 */
	public void makeTextElement( StringBuffer buffer ){
		buffer.append("<connectionfactory-impl-class");

		if( id_ != null ){
			buffer.append(" id=\"");
			// The id goes through escapeAttrQuot because it sits inside double quotes, while the
			// content below uses escapeCharData.
			buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.append("\"");
		}

		buffer.append(">");
		buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.append("</connectionfactory-impl-class>");
	}
	public void makeTextElement( java.io.Writer buffer )
		throws java.io.IOException
	{
		buffer.write("<connectionfactory-impl-class");

		if( id_ != null ){
			buffer.write(" id=\"");
			buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.write("\"");
		}

		buffer.write(">");
		buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.write("</connectionfactory-impl-class>");
	}
	public void makeTextElement( java.io.PrintWriter buffer ){
		buffer.print("<connectionfactory-impl-class");

		if( id_ != null ){
			buffer.print(" id=\"");
			buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
			buffer.print("\"");
		}

		buffer.print(">");
		buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
		buffer.print("</connectionfactory-impl-class>");
	}
	public void makeTextAttribute( StringBuffer buffer ){
	}
	public void makeTextAttribute( java.io.Writer buffer )
		throws java.io.IOException
	{
	}
	public void makeTextAttribute( java.io.PrintWriter buffer ){
	}
	public String getContentAsString(){
		return URelaxer.getString(getContent());
	}
	public String getIdAsString(){
		return URelaxer.getString(getId());
	}
	public void setContentByString( String value ){
		setContent(value);
	}
	public void setIdByString( String value ){
		setId(value);
	}
	/** for debug. */
	public String toString(){
		// If building the text throws for any reason, the method falls back to Object.toString so
		// debug printing itself does not fail.
		try{
			return makeTextDocument();
		}catch(Exception e){
			return super.toString();
		}
	}
	public static boolean isMatch( final org.w3c.dom.Element target ) {

		// sys:literal
		{
			// Rejects the element unless URelaxer accepts it as a connectionfactory-impl-class
			// element; no stack is built in that case.
			if( !(URelaxer.isTargetElement(target,"connectionfactory-impl-class")) )
				return false;
		}
		RStack stack = new RStack(target);
		boolean semaphore = false;

		// o #content
		{
			// The match also requires the stack built from the target to report isEmptyElement;
			// otherwise it returns false.
			if( !stack.isEmptyElement() )
				return false;
		}
		return true;
	}
	public static boolean isMatch( final RStack stack ) {
		org.w3c.dom.Element target = stack.peekElement();
		// An empty stack, indicated by a null peek, is treated as no match rather than an error.
		if( target == null )
			return false;
		return isMatch(target);
	}
	/**
	 * Same test as isMatch(RStack), but on success it pops the element so the caller's stack moves
	 * past it; on failure the stack is left unchanged.
	 */
	public static boolean isMatchHungry( final RStack stack ) {
		org.w3c.dom.Element target = stack.peekElement();
		if( target == null )
			return false;
		if( isMatch(target) ){
			stack.popElement();
			return true;
		}
		else return false;
	}
}
