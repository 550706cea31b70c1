/*
 * Holds a Schematron name element, whose only attribute is an optional path, and converts it
 * between XML and objects. Every input kind is parsed through UJAXP into a Document. Its document
 * element then goes to init, which reads path and records namespaces in the RNSContext. That same
 * context drives output to DOM through makeElement and to text through the makeTextElement
 * overloads. The static isMatch methods test an element before it is parsed.
 */
package org.qualeza.vocabulary.schematron_1_5;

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
 * The Schematron name element, with an optional path attribute.
 */
public class SCHName implements
	Serializable,
	Cloneable,
	IRNSContainer,
	IRNode,
	ISCHAssertMixed,
	ISCHAssertMixedChoice,
	ISCHReportMixed,
	ISCHReportMixedChoice
{

//------------------------------------------------------------

	public SCHName()
	{
	}

	/**
	 * Copies only path. The default constructor leaves path null, so a fresh instance serializes
	 * with no path attribute.
	 */
	public SCHName( SCHName source )
	{
		setup( source );
	}

	public SCHName( RStack stack ) 
	{
		setup( stack );
	}

	public SCHName( Document doc ) 
	{
		setup( doc.getDocumentElement() );
	}

	public SCHName( Element element ) 
	{
		setup( element );
	}

	public SCHName( File file ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( file );
	}

	public SCHName( String uri ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( uri );
	}

	public SCHName( URL url ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( url );
	}

	public SCHName( InputStream in ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( in );
	}

	public SCHName( InputSource is )
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( is );
	}

	public SCHName( Reader reader ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( reader );
	}

//------------------------------------------------------------
// Setup Methods
//------------------------------------------------------------

	public void setup( SCHName source )
	{
		path_ = source.path_;
	}

	public void setup( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public void setup( Element element )
	{
		init( element );
	}

	public void setup( RStack stack ) 
	{ 
		// Pops the top element and reads it without checking its name. isMatch(stack) peeks at the
		// same element without popping.
		init( stack.popElement() );
	}

	private void init( Element element )
	{
		new RStack( element );
		// rNSContext_ is built by its field initializer before any constructor body runs, so the
		// parsing constructors can reach it here.
		rNSContext_.declareNamespace( element );

		// path is the only attribute read. Any other attribute on the element is ignored.
		path_ = URelaxer.getAttributePropertyAsString( element, "path" );
	}

//------------------------------------------------------------
// Serialize Methods
//------------------------------------------------------------

	public Object clone()
	{
		// Built through the copy constructor, so the clone gets its own namespace context and no
		// parent link.
		return new SCHName( this );
	}


	public void makeElement( Node parent )
	{
		Document doc = null;
		// A Document has no owner document in DOM, so a Document parent is itself used to create
		// the element.
		if ( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
	
		Element element = doc.createElementNS(
			"http://www.ascc.net/xml/schematron", 
			"name" );
		rNSContext_.setupNamespace( element );
	
		// When path is null the element is written with no attributes at all.
		if ( path_ != null )
		{
			URelaxer.setAttributePropertyByString(
				element,
				"path",
				path_ );
		}
	
		parent.appendChild( element );
	}

	public void setup( File file )
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( file.toURL() );
	}

	public void setup( String uri )
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		// The root element of the parsed input is the one read as the name element.
		setup( UJAXP.getDocument( uri, 2 ) );
	}

	public void setup( URL url ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( UJAXP.getDocument( url, 2 ) );
	}

	public void setup( InputStream in )
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 2 ) );
	}

	public void setup( InputSource is )
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( UJAXP.getDocument( is, 2 ) );
	}

	public void setup( Reader reader ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader, 2 ) );
	}

	public Document makeDocument()
	throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		// With a Document as parent, the new element becomes the document element.
		makeElement( doc );
		return doc;
	}

    //------------------------------------------------------------
    // RNSContainer Methods
    //------------------------------------------------------------

	public RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	public void rSetRNSContext( RNSContext rNSContext )
	{
		// Later serialization takes its prefix and namespace mappings from whichever context is
		// set here.
		rNSContext_ = rNSContext;
	}

//------------------------------------------------------------
// Accessor Methods
//------------------------------------------------------------

	public String getPath()
	{
		return path_;
	}

	public void setPath( String path )
	{
		path_ = path;
	}


//------------------------------------------------------------
// Text Serialize Methods
//------------------------------------------------------------

	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );

		return new String( buffer );
	}

	public void makeTextElement( StringBuffer buffer )
	{
		// The same prefix, looked up by the Schematron namespace URI, names both the start tag and
		// the end tag.
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.ascc.net/xml/schematron" );
		buffer.append( "<" );
		URelaxer.makeQName( prefix, "name", buffer );
		rNSContext_.makeNSMappings( buffer );

		// When path is set, it is written as a quoted value after getString and escapeAttrQuot,
		// following the namespace mappings.
		if ( path_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "path", buffer );
			buffer.append( "=" + '"' );
			buffer.append( URelaxer.escapeAttrQuot(
				URelaxer.getString( getPath() ) ) );
			buffer.append( "\"" );
		}
		// The end tag follows the start tag directly, so no self-closing form is produced. For
		// example, path "." gives a start tag with path="." and then the end tag. A null path
		// gives the bare start tag and end tag.
		buffer.append( ">" );


		buffer.append( "</" );
		URelaxer.makeQName( prefix, "name", buffer );
		buffer.append( ">" );
	}

	public void makeTextElement( Writer buffer )
	throws IOException
	{
		// Produces the same text as the StringBuffer overload, but on a Writer, and any
		// IOException it throws reaches the caller.
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.ascc.net/xml/schematron" );
		buffer.write( "<" );
		URelaxer.makeQName( prefix, "name", buffer );
		rNSContext_.makeNSMappings( buffer );

		if ( path_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "path", buffer );
			buffer.write( "=" + '"' );
			buffer.write( URelaxer.escapeAttrQuot(
				URelaxer.getString( getPath() ) ) );
			buffer.write( "\"" );
		}
		buffer.write( ">" );


		buffer.write( "</" );
		URelaxer.makeQName( prefix, "name", buffer );
		buffer.write( ">" );
	}

	public void makeTextElement( PrintWriter buffer )
	{
		// Produces the same text through PrintWriter.print, which reports no IOException, so none
		// is declared.
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.ascc.net/xml/schematron" );
		buffer.print( "<" );
		URelaxer.makeQName( prefix, "name", buffer );
		rNSContext_.makeNSMappings( buffer );

		if ( path_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "path", buffer );
			buffer.print( "=" + '"' );
			buffer.print( URelaxer.escapeAttrQuot(
				URelaxer.getString( getPath() ) ) );
			buffer.print( "\"" );
		}
		buffer.print( ">" );


		buffer.print( "</" );
		URelaxer.makeQName( prefix, "name", buffer );
		buffer.print( ">" );
	}


	public void makeTextAttribute( StringBuffer buffer )
	{
	}

	public void makeTextAttribute( Writer buffer )
	throws IOException
	{
	}

	public void makeTextAttribute( PrintWriter buffer )
	{
	}

//------------------------------------------------------------
// String Accessor Methods
//------------------------------------------------------------


	public String getPathAsString()
	{
		// Uses the same getString conversion that the text serializers apply to path.
		return URelaxer.getString( getPath() );
	}

//------------------------------------------------------------
// String Mutator Methods
//------------------------------------------------------------

	public void setPathByString( String string )
	{
		setPath( string );
	}

	public String toString()
	{
		try
		{
			// If building the text throws, the method falls back to Object.toString.
			return makeTextDocument();
		}
		catch ( Exception e )
		{
			return super.toString();
		}
	}

    //------------------------------------------------------------
    // Traverse Methods
    //------------------------------------------------------------

	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	public void rSetParentRNode( IRNode parentRNode )
	{
		parentRNode_ = parentRNode;
	}

	public IRNode[] rGetRNodes()
	{
		// No nodes are ever added, so the result is always a zero-length array.
		List classNodes = new ArrayList();

		IRNode[] nodes = new IRNode[ classNodes.size() ];
		return (IRNode[])classNodes.toArray( nodes );
	}

    //------------------------------------------------------------
    // Test Methods
    //------------------------------------------------------------

	static public boolean isMatch( Element element )
	{
		// Only an element with local name "name" in the Schematron namespace can pass.
		if ( !URelaxer2.isTargetElement(
			element,
			"http://www.ascc.net/xml/schematron",
			"name" ) ) return false;

		RStack target = new RStack( element );

		boolean $match$ = false;
		// No attribute is required, since path is optional. Beyond the element name, only the
		// isEmptyElement test decides the match.
		if ( !target.isEmptyElement() ) return false;

		return true;
	}

	static public boolean isMatch( RStack stack )
	{
		// Peeking leaves the stack untouched. A null top element, as on an empty stack, gives
		// false.
		Element element = stack.peekElement();
		if ( element == null ) return false;

		return isMatch( element );
	}

	static public boolean isMatchHungry( RStack stack )
	{
		Element element = stack.peekElement();
		if ( element == null ) return false;
		if ( isMatch( element ) )
		{
			// Pops only on a successful match, so a failed test leaves the stack unchanged.
			stack.popElement();
			return true;
		}
		return false;
	}



//------------------------------------------------------------

	private RNSContext rNSContext_ = new RNSContext(
		this,
		"http://www.ascc.net/xml/schematron" );
	/**
	 * Null means no path attribute. Both makeElement and the text serializers then omit it.
	 */
	private String path_;
	private IRNode parentRNode_;

}
