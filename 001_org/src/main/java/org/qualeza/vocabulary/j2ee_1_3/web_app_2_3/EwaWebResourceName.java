/*
 * Maps a web-resource-name XML element to an object with its text content and an optional id
 * attribute. Parsed inputs reach a DOM Document through UJAXP, and init reads the content and id
 * from its root element. makeElement and the makeTextElement overloads write them back as a DOM
 * node or as escaped markup. The static isMatch methods let a parent such as
 * EwaWebResourceCollection test the element on an RStack before reading it.
 */
package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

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

public class
EwaWebResourceName
	implements
		Serializable ,
		Cloneable
{
	//_////////////////////////////////////////////////////////////////////
	//_ Member Attribute.
	private String				id_;

	//_////////////////////////////////////////////////////////////////////
	//_ Member Concrete Content Interface.
	private String				content_;

	//_////////////////////////////////////////////////////////////////////
	//_ Constructor Group.
	//_ Encode/Decode Group.
	//_ Constructor for Recursive, Hungry
	public
		EwaWebResourceName		()
	{
		// Both fields start null; a null id is left out of every output form.
		;
	}
	public
		EwaWebResourceName	(
			EwaWebResourceName		source)
	{
		setup( source );
	}
	public
		EwaWebResourceName	(
			RStack							stack)
	{
		setup( stack );
	}
	public
		EwaWebResourceName	(
			Document			document)
	{
		setup( document );
	}
	public
		EwaWebResourceName	(
			Element				element)
	{
		setup( element );
	}
	public
		EwaWebResourceName	(
			File				file	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( file );
	}
	public
		EwaWebResourceName	(
			String				string
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( string );
	}
	public
		EwaWebResourceName	(
			URL					url
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( url );
	}
	public
		EwaWebResourceName	(
			InputStream			inputStream
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( inputStream );
	}
	public
		EwaWebResourceName	(
			InputSource			inputSource
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( inputSource );
	}
	public
		EwaWebResourceName	(
			Reader				reader
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( reader );
	}
	public void
		setup	(
			EwaWebResourceName		source)
	{
		// Strings are immutable, so copying the references gives an independent copy.
		setContent( source.getContent() );
		setId( source.getId() );
	}
	public void 
		setup				(
			Document			document)
	{
		setup( document.getDocumentElement() );
	}
	public void 
		setup				(
			Element				element)
	{
		init( element );
	}
	public void 
		setup				(
			RStack				stack)
	{
		// Popping advances the stack past this element, which EwaWebResourceCollection.init relies
		// on to reach its next child.
		init( stack.popElement() );
	}
	private void 
		init				(
			Element				element)
	{
		RStack			target = new RStack( element );
		{
			// Content is taken from the element itself through URelaxer, not from any child read
			// off target.
			content_ = URelaxer.getElementPropertyAsString( element );
		}
		{
			id_ = URelaxer.getAttributePropertyAsString( element, "id" );
		}
	}
	//_ Clone Method
	public Object 
		clone	()
	{
		// Copies both strings through the copy constructor.
		return new EwaWebResourceName( this );
	}
	//_ Generate Method
	public void
		makeElement				(
			Node				parent
	){
		Document		doc;
		// Accepts a Document, which gets this element as its root, or any node inside a document,
		// whose owner creates the element.
		if ( parent instanceof Document )
		{
			doc = (Document)parent;
		} 
		else 
		{
			doc = parent.getOwnerDocument();
		}
		Element			element = doc.createElement( "web-resource-name" );
		{
			// Content is always handed to URelaxer, even when null, while id is written only when
			// set.
			URelaxer.setElementPropertyByString( element, content_ ); 
		}
		{
			if( id_ != null )
			{
				URelaxer.setAttributePropertyByString( element,  "id",  id_ ); 
			}
		}
		// The element is attached to parent only after its content and attribute are filled in.
		parent.appendChild( element );
	}
	public void 
		setup				(
			File				file	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		// Delegates to the URL overload, so files and URLs share one parse path.
		setup( file.toURL() );
	}

	public void 
		setup				(
			String				string
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		// The parsed root is read by init without a check of its tag name.
		setup( UJAXP.getDocument( string , 0 ) );
	}

	public void 
		setup				(
			URL					url
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( url , 0 ) );
	}

	public void 
		setup				(
			InputStream			inputStream
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( inputStream , 0 ) );
	}

	public void 
		setup				(
			InputSource			inputSource
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( inputSource , 0 ) );
	}

	public void 
		setup				(
			Reader				reader
	)
		throws
			IOException			,
			SAXException		,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader , 0 ) );
	}

	public Document 
		makeDocument		()
		throws
			ParserConfigurationException
	{
		// Creates an empty Document and makes this name its root element.
		final	Document		document = UJAXP.makeDocument()	;
		{
			makeElement( document );
		}
		return document;
	}


	//_////////////////////////////////////////////////////////////////////
	//_ Member Concrete Content Interface.
	public final String
		getContent()
	{
		return content_;
	}
	public final void
		setContent( 
			String content )
	{
		content_ =						content;
	}


	//_////////////////////////////////////////////////////////////////////
	//_ Member Attribute Interface.
	//_ Attribute : id
	public final String
		getId()
	{
		return id_;
	}
	public final void
		setId( 
			String id )
	{
		id_ =						id;
	}


	//_////////////////////////////////////////////////////////////////////
	//_ Miscellaneous Interface.
	//_ Serialzie/Deserialize Group.
	public String 
		makeTextDocument			()
	{
        final	StringBuffer			buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
	}

	public void
		makeTextElement				(
			StringBuffer		buffer	)
	{
		// With a null id, the output is the open tag with no attribute, then the content passed
		// through getString and escapeCharData, then the closing tag.
		buffer.append( "<web-resource-name" );
		if( id_ != null )
		{
			buffer.append( " id=" );
			buffer.append( "\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.append( "\"" );
		}
		buffer.append( ">" );
		buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		buffer.append( "</web-resource-name>" );
	}

	public void
		makeTextAttribute			(
			StringBuffer		buffer	)
	{
	}

	public void
		makeTextElement				(
			PrintWriter			writer	
	)
	{
		// Writes the same sequence as the StringBuffer overload; PrintWriter records write errors
		// instead of throwing.
		writer.print( "<web-resource-name" );
		if( id_ != null )
		{
			writer.print( " id=" );
			writer.print( "\"" );
			writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			writer.print( "\"" );
		}
		writer.print( ">" );
		writer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		writer.print( "</web-resource-name>" );
	}

	public void
		makeTextAttribute			(
			PrintWriter			writer	
	)
	{
	}

	public void
		makeTextElement				(
			Writer				writer	
	)
		throws IOException
	{
		// Same sequence again; an IOException thrown partway leaves a partial element already
		// written.
		writer.write( "<web-resource-name" );
		if( id_ != null )
		{
			writer.write( " id=" );
			writer.write( "\"" );
			writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			writer.write( "\"" );
		}
		writer.write( ">" );
		writer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
		writer.write( "</web-resource-name>" );
	}

	public void
		makeTextAttribute			(
			Writer				writer	
	)
		throws IOException
	{
	}

	public String
		getContentAsString()
	{
		// Passes the content through URelaxer.getString, which is also the form the text output
		// writes.
		return URelaxer.getString( getContent() );
	}

	public String
		getIdAsString()
	{
		return URelaxer.getString( getId() );
	}
	public void
		setContentByString( 
			String content )
	{
		setContent(					content );
	}

	public void
		setIdByString( 
			String id )
	{
		setId(						id );
	}

	public String
		toString()
	{
		try
		{
			// Any exception from rendering makes this fall back to Object.toString.
			return makeTextDocument();
		}
		catch(
			Exception		e	)
		{
			return super.toString();
		}
	}
	
	//_////////////////////////////////////////////////////////////////////
	//_ Match Methods.
	//_ from Element
	public static boolean
		isMatch		(
			Element				element)
	{
		// Checks the tag name, then returns true only when isEmptyElement holds on an RStack built
		// over the element.
		if( ! URelaxer.isTargetElement( element, "web-resource-name" ) )
		{
			return false;
		}
		final RStack			target = new RStack( element );
		boolean		match;
		if( ! target.isEmptyElement() )
		{
			return false;
		}
		return true;
	}
	//_ from RStack
	public static boolean
		isMatch		(
			RStack				stack	)
	{
		Element			element = stack.peekElement();
		if( element == null )
		{
			return false;
		}
		return isMatch( element );
	}

	public static boolean
		isMatchHungry	(
			RStack				stack	)
	{
		Element			element = stack.peekElement();
		if( element == null )
		{
			return false;
		}
		if( isMatch( element ) )
		{
			// Pops only on success, so after a failure the caller's stack still shows the same
			// element.
			stack.popElement();
			return true;
		}
		return false;
	}

}
