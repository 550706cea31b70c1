/*
 * Holds a Schematron key element as four string attributes (match, name, path, icon) and converts
 * it between XML and objects. Every input kind (file, URI, URL, stream, InputSource, Reader) is
 * parsed through UJAXP into a DOM Document. Its document element then goes to init, which reads
 * the four attributes and records namespace declarations in the shared RNSContext. Output goes
 * either to a DOM node through makeElement or to text through the makeTextElement overloads, and
 * both use that same context for namespace setup and prefixes. The static isMatch methods test
 * whether an element is a key before it is parsed.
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
 * The Schematron key element.
 */
public class SCHKey implements
	Serializable,
	Cloneable,
	IRNSContainer,
	IRNode,
	ISCHSchemaChoice,
	ISCHRuleChoice
{

//------------------------------------------------------------

	public SCHKey()
	{
		// A fresh instance has name and path set to empty strings but match and icon left null.
		// Serializing it therefore writes name and path with empty values and omits match and
		// icon.
		name_ = "";
		path_ = "";
	}

	/**
	 * Copies only the four attribute strings. The new object keeps its own freshly built namespace
	 * context and has no parent node.
	 */
	public SCHKey( SCHKey source )
	{
		setup( source );
	}

	public SCHKey( RStack stack ) 
	{
		setup( stack );
	}

	public SCHKey( Document doc ) 
	{
		setup( doc.getDocumentElement() );
	}

	public SCHKey( Element element ) 
	{
		setup( element );
	}

	public SCHKey( File file ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( file );
	}

	public SCHKey( String uri ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( uri );
	}

	public SCHKey( URL url ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( url );
	}

	public SCHKey( InputStream in ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( in );
	}

	public SCHKey( InputSource is )
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( is );
	}

	public SCHKey( Reader reader ) 
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		setup( reader );
	}

//------------------------------------------------------------
// Setup Methods
//------------------------------------------------------------

	public void setup( SCHKey source )
	{
		match_ = source.match_;
		name_ = source.name_;
		path_ = source.path_;
		icon_ = source.icon_;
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
		// Pops the top element and reads it as a key without checking its name. isMatch(stack)
		// tests that same top element by peeking, without popping.
		init( stack.popElement() );
	}

	private void init( Element element )
	{
		new RStack( element );
		// rNSContext_ already exists here because field initializers run before any constructor
		// body, so the parsing constructors can reach init with a usable context.
		rNSContext_.declareNamespace( element );

		// These four attribute names are the same ones makeElement and makeTextElement write. Any
		// other attribute on the element is not read.
		match_ = URelaxer.getAttributePropertyAsString( element, "match" );

		name_ = URelaxer.getAttributePropertyAsString( element, "name" );

		path_ = URelaxer.getAttributePropertyAsString( element, "path" );

		icon_ = URelaxer.getAttributePropertyAsString( element, "icon" );
	}

//------------------------------------------------------------
// Serialize Methods
//------------------------------------------------------------

	public Object clone()
	{
		// Goes through the copy constructor, so the clone shares the immutable attribute strings
		// but not the namespace context or the parent link.
		return new SCHKey( this );
	}


	public void makeElement( Node parent )
	{
		Document doc = null;
		// In DOM a Document has no owner document, so a Document parent is used directly as the
		// factory for the new element.
		if ( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
	
		// The qualified name carries no prefix. Any prefix or xmlns declaration comes from
		// setupNamespace on the next line.
		Element element = doc.createElementNS(
			"http://www.ascc.net/xml/schematron", 
			"key" );
		rNSContext_.setupNamespace( element );
	
		// A null attribute is left out entirely, while an empty string is still written as an
		// attribute.
		if ( match_ != null )
		{
			URelaxer.setAttributePropertyByString(
				element,
				"match",
				match_ );
		}
	
		if ( name_ != null )
		{
			URelaxer.setAttributePropertyByString(
				element,
				"name",
				name_ );
		}
	
		if ( path_ != null )
		{
			URelaxer.setAttributePropertyByString(
				element,
				"path",
				path_ );
		}
	
		if ( icon_ != null )
		{
			URelaxer.setAttributePropertyByString(
				element,
				"icon",
				icon_ );
		}
	
		// The element is attached only after all its attributes are set, and it becomes the last
		// child of parent.
		parent.appendChild( element );
	}

	public void setup( File file )
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		// The File is turned into a URL and then parsed exactly as the URL overload does.
		setup( file.toURL() );
	}

	public void setup( String uri )
	throws IOException,
	       SAXException,
	       ParserConfigurationException
	{
		// The whole input is parsed into a Document, and its root element is the one read as the
		// key, whatever its name.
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
		// makeElement receives a Document as parent here, so the key becomes the document element
		// of the new document.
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
		// Replacing the context changes which prefix and namespace mappings later DOM and text
		// serialization emit.
		rNSContext_ = rNSContext;
	}

//------------------------------------------------------------
// Accessor Methods
//------------------------------------------------------------

	public String getMatch()
	{
		return match_;
	}

	public void setMatch( String match )
	{
		match_ = match;
	}

	public String getName()
	{
		return name_;
	}

	public void setName( String name )
	{
		name_ = name;
	}

	public String getPath()
	{
		return path_;
	}

	public void setPath( String path )
	{
		path_ = path;
	}

	public String getIcon()
	{
		return icon_;
	}

	public void setIcon( String icon )
	{
		icon_ = icon;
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
		// The prefix bound to the Schematron namespace in this object's context is used for both
		// the start tag and the end tag.
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.ascc.net/xml/schematron" );
		buffer.append( "<" );
		URelaxer.makeQName( prefix, "key", buffer );
		// Namespace mappings from the context are written right after the element name and before
		// any attribute.
		rNSContext_.makeNSMappings( buffer );

		// Each non-null attribute is written as a space, its name and a quoted value that has gone
		// through getString and escapeAttrQuot. The order is always match, name, path, icon.
		if ( match_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "match", buffer );
			buffer.append( "=" + '"' );
			buffer.append( URelaxer.escapeAttrQuot(
				URelaxer.getString( getMatch() ) ) );
			buffer.append( "\"" );
		}
		if ( name_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "name", buffer );
			buffer.append( "=" + '"' );
			buffer.append( URelaxer.escapeAttrQuot(
				URelaxer.getString( getName() ) ) );
			buffer.append( "\"" );
		}
		if ( path_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "path", buffer );
			buffer.append( "=" + '"' );
			buffer.append( URelaxer.escapeAttrQuot(
				URelaxer.getString( getPath() ) ) );
			buffer.append( "\"" );
		}
		if ( icon_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "icon", buffer );
			buffer.append( "=" + '"' );
			buffer.append( URelaxer.escapeAttrQuot(
				URelaxer.getString( getIcon() ) ) );
			buffer.append( "\"" );
		}
		// The start tag is closed and the end tag follows at once, so no self-closing form is
		// produced. For example, name "k", path "@id" and null match and icon give a start tag
		// carrying name="k" path="@id", then the end tag.
		buffer.append( ">" );


		buffer.append( "</" );
		URelaxer.makeQName( prefix, "key", buffer );
		buffer.append( ">" );
	}

	public void makeTextElement( Writer buffer )
	throws IOException
	{
		// Produces the same text as the StringBuffer overload, written to a Writer instead. Any
		// IOException from the Writer propagates to the caller.
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.ascc.net/xml/schematron" );
		buffer.write( "<" );
		URelaxer.makeQName( prefix, "key", buffer );
		rNSContext_.makeNSMappings( buffer );

		if ( match_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "match", buffer );
			buffer.write( "=" + '"' );
			buffer.write( URelaxer.escapeAttrQuot(
				URelaxer.getString( getMatch() ) ) );
			buffer.write( "\"" );
		}
		if ( name_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "name", buffer );
			buffer.write( "=" + '"' );
			buffer.write( URelaxer.escapeAttrQuot(
				URelaxer.getString( getName() ) ) );
			buffer.write( "\"" );
		}
		if ( path_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "path", buffer );
			buffer.write( "=" + '"' );
			buffer.write( URelaxer.escapeAttrQuot(
				URelaxer.getString( getPath() ) ) );
			buffer.write( "\"" );
		}
		if ( icon_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "icon", buffer );
			buffer.write( "=" + '"' );
			buffer.write( URelaxer.escapeAttrQuot(
				URelaxer.getString( getIcon() ) ) );
			buffer.write( "\"" );
		}
		buffer.write( ">" );


		buffer.write( "</" );
		URelaxer.makeQName( prefix, "key", buffer );
		buffer.write( ">" );
	}

	public void makeTextElement( PrintWriter buffer )
	{
		// Produces the same text again through PrintWriter.print. PrintWriter does not throw
		// IOException, so this overload declares none.
		String prefix = rNSContext_.getPrefixByUri(
			"http://www.ascc.net/xml/schematron" );
		buffer.print( "<" );
		URelaxer.makeQName( prefix, "key", buffer );
		rNSContext_.makeNSMappings( buffer );

		if ( match_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "match", buffer );
			buffer.print( "=" + '"' );
			buffer.print( URelaxer.escapeAttrQuot(
				URelaxer.getString( getMatch() ) ) );
			buffer.print( "\"" );
		}
		if ( name_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "name", buffer );
			buffer.print( "=" + '"' );
			buffer.print( URelaxer.escapeAttrQuot(
				URelaxer.getString( getName() ) ) );
			buffer.print( "\"" );
		}
		if ( path_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "path", buffer );
			buffer.print( "=" + '"' );
			buffer.print( URelaxer.escapeAttrQuot(
				URelaxer.getString( getPath() ) ) );
			buffer.print( "\"" );
		}
		if ( icon_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "icon", buffer );
			buffer.print( "=" + '"' );
			buffer.print( URelaxer.escapeAttrQuot(
				URelaxer.getString( getIcon() ) ) );
			buffer.print( "\"" );
		}
		buffer.print( ">" );


		buffer.print( "</" );
		URelaxer.makeQName( prefix, "key", buffer );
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


	public String getMatchAsString()
	{
		// Applies URelaxer.getString to the raw value, the same conversion the text serializers
		// apply before escaping.
		return URelaxer.getString( getMatch() );
	}

	public String getNameAsString()
	{
		return URelaxer.getString( getName() );
	}

	public String getPathAsString()
	{
		return URelaxer.getString( getPath() );
	}

	public String getIconAsString()
	{
		return URelaxer.getString( getIcon() );
	}

//------------------------------------------------------------
// String Mutator Methods
//------------------------------------------------------------

	public void setMatchByString( String string )
	{
		setMatch( string );
	}

	public void setNameByString( String string )
	{
		setName( string );
	}

	public void setPathByString( String string )
	{
		setPath( string );
	}

	public void setIconByString( String string )
	{
		setIcon( string );
	}

	public String toString()
	{
		try
		{
			// Any exception thrown while building the text falls back to Object.toString instead
			// of leaving this method.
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
		// Nothing is ever added to this list, so the method always returns a zero-length array.
		List classNodes = new ArrayList();

		IRNode[] nodes = new IRNode[ classNodes.size() ];
		return (IRNode[])classNodes.toArray( nodes );
	}

    //------------------------------------------------------------
    // Test Methods
    //------------------------------------------------------------

	static public boolean isMatch( Element element )
	{
		// Anything that is not a key element in the Schematron namespace is rejected at once.
		if ( !URelaxer2.isTargetElement(
			element,
			"http://www.ascc.net/xml/schematron",
			"key" ) ) return false;

		// The attribute checks below run on a new RStack built over the element, not on any stack
		// the caller holds.
		RStack target = new RStack( element );

		boolean $match$ = false;
		// Both name and path must be present. match and icon are optional and are not checked.
		if ( !URelaxer.hasAttributeHungry( target, "name" ) ) return false;
		$match$ = true;

		if ( !URelaxer.hasAttributeHungry( target, "path" ) ) return false;
		$match$ = true;

		// Once the required attributes are checked, the element must also pass isEmptyElement on
		// the same RStack.
		if ( !target.isEmptyElement() ) return false;

		return true;
	}

	static public boolean isMatch( RStack stack )
	{
		// Peeks without removing, so the caller's stack is unchanged either way. An empty stack,
		// which gives a null top element, yields false.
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
			// The element is popped only on a match, so a failed test leaves the stack as it was.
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
	 * For each of these attribute fields, null means the attribute is absent and is skipped on
	 * output.
	 */
	private String match_;
	private String name_;
	private String path_;
	private String icon_;
	/**
	 * Set only through rSetParentRNode. Neither the copy constructor nor clone carries it over.
	 */
	private IRNode parentRNode_;

}
