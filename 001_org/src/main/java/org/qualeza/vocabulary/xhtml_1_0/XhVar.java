/*
 * Models an XHTML var element as a mutable object tree that can be read from DOM or parsed input
 * and written back as DOM nodes or as markup text. Input flows from the setup overloads into init,
 * which first reads the element's attributes into fields. It then pulls child items off an RStack
 * by testing each known inline type in a fixed order and handing each match to the factory. The
 * static isMatch methods replay that same order to decide whether an element fits this content
 * model. Every content-adding path makes the child point back to this node as parent, and most
 * also pass it this node's RContext; serialization emits content_ in list order.
 */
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
 * Implements the listed content-model interfaces so that instances can be stored wherever those
 * interface types are expected, including the content_ list of another var built by init.
 */
public
class
XhVar
	implements
		Serializable,
		
		Cloneable,
		
		IRNSContainer,
		IRVisitable,
		IRNode,
		
		IXhInlineModelMixed,
		IXhInlineModelMixedChoice,
		IXhFlowModelMixed,
		IXhFlowModelMixedChoice,
		IXhBlockMixMixed,
		IXhBlockMixMixedChoice
{
	//
	// NamespaceContext
	//
	
	private	RNSContext	rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );
	
	/**
	 * Named values for the dir attribute; setDir and setDirByString store any string without
	 * checking it against these two.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	private String	dir_;
	private String	id_;
	/**
	 * A null list means no class attribute, and both makeElement and makeTextElement then skip it.
	 * Any non-null list, even an empty one, makes both of them write a class attribute.
	 */
	private List classValue_ = null;
	/**
	 * Event-handler attribute values are kept as raw strings; they are only escaped for double
	 * quotes when written as text.
	 */
	private String	onclick_;
	private String	ondblclick_;
	private String	onmousedown_;
	private String	onmouseup_;
	private String	onmouseover_;
	private String	onmousemove_;
	private String	onmouseout_;
	private String	onkeypress_;
	private String	onkeydown_;
	private String	onkeyup_;
	/**
	 * Holds xml:lang, which is read and written with the XML namespace URI; lang_ below is the
	 * unqualified lang attribute, so the two never overwrite each other.
	 */
	private Locale	xmlLang_;
	private Locale	lang_;
	private String	style_;
	private String	title_;
	/**
	 * Ordered child items, typed as IXhInlineModelMixed by the casts on read; serialization and
	 * rGetRNodes both follow this order.
	 */
	private List	content_ = new ArrayList();
	/**
	 * Back link set by the parent's content methods; rGetRContextResolved climbs through it when
	 * this node has no context of its own.
	 */
	private IRNode		parentRNode_;
	/**
	 * Registry shared down the tree; when set, setId records this node under its id and
	 * rSetRContext assigns an automatic id if none exists.
	 */
	private RContext	rContext_;
	/**
	 * Leaves every attribute null, the content list empty, and no parent or context attached.
	 */
	public XhVar()
	{
	} //Public Constructor w/o args.
	
	/**
	 * Builds a copy through setup(XhVar), which clones each child rather than sharing it.
	 */
	public XhVar( XhVar source )
	{
		setup( source );
	}
	
	/**
	 * Consumes the next element from the caller's stack; callers are expected to check it with
	 * isMatch(RStack) first, since no check is made here.
	 */
	public XhVar( RStack stack )
	{
		setup( stack );
	}
	
	public XhVar( Document doc )
	{
		setup( doc );
	} //Public Constructor w/ Document
	
	public XhVar( Element element )
	{
		setup( element );
	} //Public Constructor w/ Element
	
	/**
	 * This and the following parser-based constructors parse whole input to a DOM document and
	 * treat its root element as the var element; parse and I/O errors propagate to the caller.
	 */
	public XhVar( File file )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( file );
	} //Public Constructor w/ File.
	
	public XhVar( String uri )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( uri );
	}
	
	public XhVar( URL url )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( url );
	}
	
	public XhVar( InputStream in )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( in );
	}
	
	public XhVar( InputSource is )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( is );
	}
	
	public XhVar( Reader reader )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( reader );
	} //Public Constructor w/ Reader.	
	
	public
	void
	setup(
		XhVar source
		)
	{
		// Copies go through the setters, so setId registers the id in this node's context when one
		// is already attached.
		setId( source.getId() );
		String[] classValue = source.getClassValue();
		// Keeps the absent/present distinction: a source with no class list leaves this one null,
		// while any source list is copied into a fresh list owned by this node.
		if ( classValue != null )
		{
			setClassValue( classValue );
		}
		else
		{
			classValue_ = null;
		}
		setTitle( source.getTitle() );
		setStyle( source.getStyle() );
		setXmlLang( source.getXmlLang() );
		setLang( source.getLang() );
		setDir( source.getDir() );
		setOnclick( source.getOnclick() );
		setOndblclick( source.getOndblclick() );
		setOnmousedown( source.getOnmousedown() );
		setOnmouseup( source.getOnmouseup() );
		setOnmouseover( source.getOnmouseover() );
		setOnmousemove( source.getOnmousemove() );
		setOnmouseout( source.getOnmouseout() );
		setOnkeypress( source.getOnkeypress() );
		setOnkeydown( source.getOnkeydown() );
		setOnkeyup( source.getOnkeyup() );
		// Clearing first makes a repeated setup replace the content instead of appending to it.
		content_.clear();
		// The size is read once from the source's list, so the source must not change while it is
		// being copied.
		for ( int i = 0, size = source.content_.size() ; i < size; i++ )
		{
			IXhInlineModelMixed value = source.getContent( i );
			
			// Each child is cloned, so the two trees share no child nodes, and addContent
			// reparents each clone to this node. The namespace context and RContext are not copied
			// from the source.
			addContent( (IXhInlineModelMixed)value.clone() );
		}
	}
	
	public
	void
	setup(
		Document doc
		)
	{
		// Only the root element is parsed; any other top-level content of the document is ignored.
		setup( doc.getDocumentElement() );
	}
	
	public
	void
	setup(
		Element element
		)
	{
		init( element );
	}
	
	public
	void
	setup(
		RStack	stack
		)
	{
		// Popping advances the caller's stack past this element, so a parent's matching loop can
		// go on with the next sibling.
		init( stack.popElement() );
	}
	
	private
	void
	init(
		Element element
		)
	{
		// The factory is fetched once and used for every child created in the loop below.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		
		// A fresh stack is built from this element, and the child tests and factory calls below
		// all read from it.
		RStack stack = new RStack( element );
		
		//
		// NamespaceContext.
		//
		
		rNSContext_.declareNamespace( element );
		// Attribute values come straight from the element through URelaxer; init does not validate
		// them here, so for example any dir string is accepted.
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );
		classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class" );
		title_ = URelaxer.getAttributePropertyAsString( element, "title" );
		style_ = URelaxer.getAttributePropertyAsString( element, "style" );
		// xml:lang is looked up by the XML namespace URI plus local name, unlike the unqualified
		// lang read on the next line.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale( element, "http://www.w3.org/XML/1998/namespace", "lang" );
		lang_ = URelaxer.getAttributePropertyAsLocale( element, "lang" );
		dir_ = URelaxer.getAttributePropertyAsString( element, "dir" );
		onclick_ = URelaxer.getAttributePropertyAsString( element, "onclick" );
		ondblclick_ = URelaxer.getAttributePropertyAsString( element, "ondblclick" );
		onmousedown_ = URelaxer.getAttributePropertyAsString( element, "onmousedown" );
		onmouseup_ = URelaxer.getAttributePropertyAsString( element, "onmouseup" );
		onmouseover_ = URelaxer.getAttributePropertyAsString( element, "onmouseover" );
		onmousemove_ = URelaxer.getAttributePropertyAsString( element, "onmousemove" );
		onmouseout_ = URelaxer.getAttributePropertyAsString( element, "onmouseout" );
		onkeypress_ = URelaxer.getAttributePropertyAsString( element, "onkeypress" );
		onkeydown_ = URelaxer.getAttributePropertyAsString( element, "onkeydown" );
		onkeyup_ = URelaxer.getAttributePropertyAsString( element, "onkeyup" );
		// Cleared so that calling setup again on an existing object replaces its content rather
		// than adding to it.
		content_.clear();
		// Phase: match content.
		for (;;)
		{
			// The first test that accepts the current stack top wins, so the order of these
			// branches decides which class a child becomes. Text is tried first, then the elements
			// in a fixed sequence.
			if ( RString.isMatch( stack ) )
			{
				addContent( factory.createRString( stack ) );
			} // isMatch.
			else if ( XhMap.isMatch( stack ) )
			{
				addContent( factory.createXhMap( stack ) );
			} // isMatch.
			else if ( XhApplet.isMatch( stack ) )
			{
				addContent( factory.createXhApplet( stack ) );
			} // isMatch.
			else if ( XhIframe.isMatch( stack ) )
			{
				addContent( factory.createXhIframe( stack ) );
			} // isMatch.
			else if ( XhFont.isMatch( stack ) )
			{
				addContent( factory.createXhFont( stack ) );
			} // isMatch.
			else if ( XhBdo.isMatch( stack ) )
			{
				addContent( factory.createXhBdo( stack ) );
			} // isMatch.
			else if ( XhScript.isMatch( stack ) )
			{
				addContent( factory.createXhScript( stack ) );
			} // isMatch.
			else if ( XhBr.isMatch( stack ) )
			{
				addContent( factory.createXhBr( stack ) );
			} // isMatch.
			else if ( XhBasefont.isMatch( stack ) )
			{
				addContent( factory.createXhBasefont( stack ) );
			} // isMatch.
			else if ( XhDel.isMatch( stack ) )
			{
				addContent( factory.createXhDel( stack ) );
			} // isMatch.
			else if ( XhIns.isMatch( stack ) )
			{
				addContent( factory.createXhIns( stack ) );
			} // isMatch.
			else if ( XhButton.isMatch( stack ) )
			{
				addContent( factory.createXhButton( stack ) );
			} // isMatch.
			else if ( XhInput.isMatch( stack ) )
			{
				addContent( factory.createXhInput( stack ) );
			} // isMatch.
			else if ( XhLabel.isMatch( stack ) )
			{
				addContent( factory.createXhLabel( stack ) );
			} // isMatch.
			else if ( XhSelect.isMatch( stack ) )
			{
				addContent( factory.createXhSelect( stack ) );
			} // isMatch.
			else if ( XhTextarea.isMatch( stack ) )
			{
				addContent( factory.createXhTextarea( stack ) );
			} // isMatch.
			else if ( XhNoscript.isMatch( stack ) )
			{
				addContent( factory.createXhNoscript( stack ) );
			} // isMatch.
			else if ( XhAbbr.isMatch( stack ) )
			{
				addContent( factory.createXhAbbr( stack ) );
			} // isMatch.
			else if ( XhAcronym.isMatch( stack ) )
			{
				addContent( factory.createXhAcronym( stack ) );
			} // isMatch.
			else if ( XhCite.isMatch( stack ) )
			{
				addContent( factory.createXhCite( stack ) );
			} // isMatch.
			else if ( XhCode.isMatch( stack ) )
			{
				addContent( factory.createXhCode( stack ) );
			} // isMatch.
			else if ( XhDfn.isMatch( stack ) )
			{
				addContent( factory.createXhDfn( stack ) );
			} // isMatch.
			else if ( XhEm.isMatch( stack ) )
			{
				addContent( factory.createXhEm( stack ) );
			} // isMatch.
			else if ( XhKbd.isMatch( stack ) )
			{
				addContent( factory.createXhKbd( stack ) );
			} // isMatch.
			else if ( XhQ.isMatch( stack ) )
			{
				addContent( factory.createXhQ( stack ) );
			} // isMatch.
			else if ( XhSamp.isMatch( stack ) )
			{
				addContent( factory.createXhSamp( stack ) );
			} // isMatch.
			else if ( XhSpan.isMatch( stack ) )
			{
				addContent( factory.createXhSpan( stack ) );
			} // isMatch.
			else if ( XhStrong.isMatch( stack ) )
			{
				addContent( factory.createXhStrong( stack ) );
			} // isMatch.
			else if ( isMatch( stack ) )
			{
				// A nested var is recognized by this class's own isMatch and built through the
				// same factory, so var elements can nest to any depth.
				addContent( factory.createXhVar( stack ) );
			} // isMatch.
			else if ( XhA.isMatch( stack ) )
			{
				addContent( factory.createXhA( stack ) );
			} // isMatch.
			else if ( XhImg.isMatch( stack ) )
			{
				addContent( factory.createXhImg( stack ) );
			} // isMatch.
			else if ( XhObject.isMatch( stack ) )
			{
				addContent( factory.createXhObject( stack ) );
			} // isMatch.
			else if ( XhB.isMatch( stack ) )
			{
				addContent( factory.createXhB( stack ) );
			} // isMatch.
			else if ( XhBig.isMatch( stack ) )
			{
				addContent( factory.createXhBig( stack ) );
			} // isMatch.
			else if ( XhI.isMatch( stack ) )
			{
				addContent( factory.createXhI( stack ) );
			} // isMatch.
			else if ( XhSmall.isMatch( stack ) )
			{
				addContent( factory.createXhSmall( stack ) );
			} // isMatch.
			else if ( XhSub.isMatch( stack ) )
			{
				addContent( factory.createXhSub( stack ) );
			} // isMatch.
			else if ( XhSup.isMatch( stack ) )
			{
				addContent( factory.createXhSup( stack ) );
			} // isMatch.
			else if ( XhTt.isMatch( stack ) )
			{
				addContent( factory.createXhTt( stack ) );
			} // isMatch.
			else if ( XhS.isMatch( stack ) )
			{
				addContent( factory.createXhS( stack ) );
			} // isMatch.
			else if ( XhStrike.isMatch( stack ) )
			{
				addContent( factory.createXhStrike( stack ) );
			} // isMatch.
			else if ( XhU.isMatch( stack ) )
			{
				addContent( factory.createXhU( stack ) );
			} // isMatch.
			else
			{
				// The loop stops at the first item no test accepts; anything left on the stack
				// from that point on is not added to content_.
				break;
			} // mismatch.
		} // Phase: match content.
	} //init
	
	public
	Object
	clone()
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		
		// The copy is whatever the factory builds from this instance; the copy constructor path in
		// setup(XhVar) clones children, but the factory's choice is not visible here.
		return factory.createXhVar( this );
	} //clone
	
	public
	void
	makeElement(
		Node parent
		)
	{
		Document doc;
		
		// A Document parent is used directly as the owner; for any other node the owner document
		// is taken from it, so a detached node without an owner cannot be used.
		if ( parent instanceof Document )
		{
			doc = (Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		
		// The element is always created in the XHTML namespace with local name var; rNSContext_
		// then adds its namespace setup to it.
		Element element =
			doc.createElementNS(
				"http://www.w3.org/1999/xhtml",
				"var"
				);
		
		rNSContext_.setupNamespace( element );
		// Each attribute is written only when its field is non-null, so attributes absent on input
		// stay absent on output.
		if ( id_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "id", id_ );
		}
		if ( classValue_ != null )
		{
			URelaxer.setAttributePropertyByStringList( element, "class", classValue_ );
		}
		if ( title_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "title", title_ );
		}
		if ( style_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "style", style_ );
		}
		if ( xmlLang_ != null )
		{
			// Unlike the other attributes, xml:lang receives the namespace context so that the XML
			// namespace can be given a prefix on this element.
			URelaxer2.setAttributePropertyByLocale( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
		}
		if ( lang_ != null )
		{
			URelaxer.setAttributePropertyByLocale( element, "lang", lang_ );
		}
		if ( dir_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "dir", dir_ );
		}
		if ( onclick_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onclick", onclick_ );
		}
		if ( ondblclick_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "ondblclick", ondblclick_ );
		}
		if ( onmousedown_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onmousedown", onmousedown_ );
		}
		if ( onmouseup_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onmouseup", onmouseup_ );
		}
		if ( onmouseover_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onmouseover", onmouseover_ );
		}
		if ( onmousemove_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onmousemove", onmousemove_ );
		}
		if ( onmouseout_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onmouseout", onmouseout_ );
		}
		if ( onkeypress_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onkeypress", onkeypress_ );
		}
		if ( onkeydown_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onkeydown", onkeydown_ );
		}
		if ( onkeyup_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "onkeyup", onkeyup_ );
		}
		// Children are built into the new element before it is attached, so the parent receives a
		// complete subtree in one append at the end.
		for ( int i = 0, size = content_.size() ; i < size; i++ )
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
			
			value.makeElement( element );
		}
		parent.appendChild( element );
	}
	
	public
	void
	setup(
		File file
		)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		// A file is turned into a URL and parsed by the URL overload.
		setup( file.toURL() );
	} 
	
	public
	void
	setup(
		String uri
		)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		// Every parsing overload passes the same second argument to UJAXP.getDocument and then
		// reads the root element of the result.
		setup( UJAXP.getDocument( uri, 2 ) );
	}
	
	public
	void
	setup(
		URL url
		)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( url, 2 ) );
	} //setup.
	
	public
	void
	setup(
		InputStream in
		)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 2 ) );
	}
	
	public
	void
	setup(
		InputSource is
		)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( is, 2 ) );
	}
	
	public
	void
	setup(
		Reader reader
		)
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader, 2 ) );
	}
	
	//helper
	public
	Document
	makeDocument()
		throws
			ParserConfigurationException
	{
		// A new empty document is created, and makeElement appends this element to it, making it
		// the document's root.
		Document doc = UJAXP.makeDocument();
		
		makeElement( doc );
		
		return doc;
	}
	
	public
	void
	setContent( String value )
	{
		// Wraps the text in an RString and replaces all existing content with that one item;
		// setContentByString does exactly the same.
		setContent( new RString( value ) );
	} //setContent.
	
	public
	void
	setContentByString( String value )
	{
		setContent( new RString( value ) );
	} //setContentByString.
	
	public
	void
	addContent( String value )
	{
		// Appends the text as a new RString after the existing content instead of replacing it.
		addContent( new RString( value ) );
	} //addContent.
	
	public
	void
	addContentByString( String value )
	{
		addContent( new RString( value ) );
	} //addContentByString.
	
	
	public
	void
	setContent( Node value )
	{
		// The DOM node is wrapped in an RString, so it is stored as a text item, not as a parsed
		// child element.
		setContent( new RString( value ) );
	}
	
	public
	void
	setContentByString( Node value )
	{
		setContent( new RString( value ) );
	} //setContentByString.
	
	public
	void
	addContent( Node value )
	{
		addContent( new RString( value ) );
	}
	
	public
	void
	addContentByString( Node value )
	{
		addContent( new RString( value ) );
	} //addContentByString.
	
	//
	// NamespaceContext
	public final
	RNSContext
	rGetRNSContext()
	{
		return rNSContext_;
	}
	
	public final
	void
	rSetRNSContext(
		RNSContext rNSContext
		)
	{
		// Replacing the context changes the prefix and namespace mappings that later makeElement
		// and makeTextElement calls produce.
		rNSContext_ = rNSContext;
	}
	
	//
	// NamespaceContext.
	
	public
	final
	String
	getId()
	{
		return id_;
	}
	
	public
	final
	void
	setId(
		String id
		)
	{
		// With a context attached, the id is also recorded against this node in the context, even
		// when it is null. For example, setId("v1") after rSetRContext(ctx) calls
		// ctx.setIRNode("v1", this). Without a context only the field changes.
		id_ = id;
		if ( rContext_ != null )
		{
			rContext_.setIRNode( id, this );
		}
	}
	
	public
	final
	String[]
	getClassValue()
	{
		// Returns null when the attribute is absent, and otherwise a new array each call, so
		// editing the array does not change classValue_.
		if ( classValue_ == null )
		{
			return null;
		}
		String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray( array );
	}
	
	public
	final
	void
	setClassValue(
		String[] classValue
		)
	{
		// Creates the list on demand, then clears and refills it. An empty array therefore leaves
		// an empty but non-null list, which still produces a class attribute on output.
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for ( int i = 0; i < classValue.length; i++ )
		{
			addClassValue( classValue[i] );
		}
	}
	
	public
	final
	void
	setClassValue(
		String classValue
		)
	{
		// Replaces the whole list with exactly one entry; for example, the list ["a","b"] becomes
		// ["b"] after setClassValue("b").
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue( classValue );
	}
	
	public
	final
	void
	addClassValue(
		String classValue
		)
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		// Duplicates are kept; adding "a" twice gives two "a" entries, and both are written out.
		classValue_.add( classValue );
	}
	
	public
	final
	void
	addClassValue(
		String[] classValue
		)
	{
		// Appends each entry in array order after whatever the list already holds.
		for ( int i = 0; i < classValue.length; i++ )
		{
			addClassValue( classValue[i] );
		}
	}
	
	public
	final
	int
	sizeClassValue()
	{
		if ( classValue_ == null )
		{
			// Returns -1 for an absent attribute so callers can tell it apart from a present but
			// empty list, which gives 0.
			return -1;
		}
		return classValue_.size();
	}
	
	public
	final
	String
	getClassValue(
		int index
		)
	{
		// Requires that a list exists; unlike most of its neighbours this method does not create
		// one.
		return (String)classValue_.get( index );
	}
	
	public
	final
	void
	setClassValue(
		int index,
		String classValue
		)
	{
		// On a null list, an empty list is created first, so any index passed to set is then out
		// of range for ArrayList.set.
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.set( index, classValue );
	}
	
	public
	final
	void
	addClassValue(
		int index,
		String classValue
		)
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		// Inserts at the index and shifts later entries right; index must lie between 0 and the
		// current size.
		classValue_.add( index, classValue );
	}
	
	public
	final
	void
	removeClassValue(
		int index
		)
	{
		// The list is created if it was null, so after this call the attribute counts as present
		// even if the removal throws for an out-of-range index.
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		classValue_.remove( index );
	}
	
	public
	final
	void
	removeClassValue(
		String classValue
		)
	{
		if ( classValue_ == null )
		{
			classValue_ = new ArrayList();
		}
		// Removes only the first entry equal to the argument; a value that is not present leaves
		// the list unchanged.
		classValue_.remove( classValue );
	}
	
	public
	final
	void
	clearClassValue()
	{
		// A null list stays null, while an existing list becomes empty but stays non-null, so the
		// class attribute is still written, with no entries.
		if ( classValue_ == null )
		{
			return;
		}
		classValue_.clear();
	}
	
	public
	final
	String
	getTitle()
	{
		return title_;
	}
	
	public
	final
	void
	setTitle(
		String title
		)
	{
		title_ = title;
	}
	
	public
	final
	String
	getStyle()
	{
		return style_;
	}
	
	public
	final
	void
	setStyle(
		String style
		)
	{
		style_ = style;
	}
	
	public
	final
	Locale
	getXmlLang()
	{
		return xmlLang_;
	}
	
	public
	final
	void
	setXmlLang(
		Locale xmlLang
		)
	{
		xmlLang_ = xmlLang;
	}
	
	public
	final
	Locale
	getLang()
	{
		return lang_;
	}
	
	public
	final
	void
	setLang(
		Locale lang
		)
	{
		lang_ = lang;
	}
	
	public
	final
	String
	getDir()
	{
		return dir_;
	}
	
	public
	final
	void
	setDir(
		String dir
		)
	{
		// Stores the value as given, with no check against DIR_LTR or DIR_RTL.
		dir_ = dir;
	}
	
	public
	final
	String
	getOnclick()
	{
		return onclick_;
	}
	
	public
	final
	void
	setOnclick(
		String onclick
		)
	{
		onclick_ = onclick;
	}
	
	public
	final
	String
	getOndblclick()
	{
		return ondblclick_;
	}
	
	public
	final
	void
	setOndblclick(
		String ondblclick
		)
	{
		ondblclick_ = ondblclick;
	}
	
	public
	final
	String
	getOnmousedown()
	{
		return onmousedown_;
	}
	
	public
	final
	void
	setOnmousedown(
		String onmousedown
		)
	{
		onmousedown_ = onmousedown;
	}
	
	public
	final
	String
	getOnmouseup()
	{
		return onmouseup_;
	}
	
	public
	final
	void
	setOnmouseup(
		String onmouseup
		)
	{
		onmouseup_ = onmouseup;
	}
	
	public
	final
	String
	getOnmouseover()
	{
		return onmouseover_;
	}
	
	public
	final
	void
	setOnmouseover(
		String onmouseover
		)
	{
		onmouseover_ = onmouseover;
	}
	
	public
	final
	String
	getOnmousemove()
	{
		return onmousemove_;
	}
	
	public
	final
	void
	setOnmousemove(
		String onmousemove
		)
	{
		onmousemove_ = onmousemove;
	}
	
	public
	final
	String
	getOnmouseout()
	{
		return onmouseout_;
	}
	
	public
	final
	void
	setOnmouseout(
		String onmouseout
		)
	{
		onmouseout_ = onmouseout;
	}
	
	public
	final
	String
	getOnkeypress()
	{
		return onkeypress_;
	}
	
	public
	final
	void
	setOnkeypress(
		String onkeypress
		)
	{
		onkeypress_ = onkeypress;
	}
	
	public
	final
	String
	getOnkeydown()
	{
		return onkeydown_;
	}
	
	public
	final
	void
	setOnkeydown(
		String onkeydown
		)
	{
		onkeydown_ = onkeydown;
	}
	
	public
	final
	String
	getOnkeyup()
	{
		return onkeyup_;
	}
	
	public
	final
	void
	setOnkeyup(
		String onkeyup
		)
	{
		onkeyup_ = onkeyup;
	}
	
	
	public
	final
	IXhInlineModelMixed[] getContent()
	{
		// Returns a snapshot array; replacing entries in it does not touch content_, though the
		// child objects themselves are shared.
		IXhInlineModelMixed[] array = new IXhInlineModelMixed[ content_.size() ];
		return (IXhInlineModelMixed[])content_.toArray( array );
	}
	
	public
	final
	void
	setContent(
		IXhInlineModelMixed[] content
		)
	{
		// Replaces all content. Entries must be non-null, since the later loops call methods on
		// each one. Each ends up with this node as parent and this node's current RContext.
		content_.clear();
		for ( int i = 0; i < content.length; i++ )
		{
			addContent( content[i] );
		}
		//
		// Update parent.
		//
		for ( int i = 0; i < content.length; i++ )
		{
			 content[i].rSetParentRNode( (IRNode)this );
			
		}
		//
		// Update RContext.
		//
		for ( int i = 0; i < content.length; i++ )
		{
			 content[i].rSetRContext( rGetRContext() );
			
		}
	}
	
	public
	final
	void
	setContent(
		IXhInlineModelMixed content
		)
	{
		// Clears the list and then stores the single item. A null argument leaves a list holding
		// one null entry, which is not linked to this node.
		content_.clear();
		addContent( content );
		//
		// Update parent.
		//
		if ( content != null )
		{
			content.rSetParentRNode( (IRNode)this );
		}
		//
		// Update RContext.
		//
		if ( content != null )
		{
			content.rSetRContext( rGetRContext() );
		}
	}
	
	public
	final
	void
	addContent(
		IXhInlineModelMixed content
		)
	{
		// Appends the item, then links its parent and context. A null item is still stored, but
		// neither link is set for it.
		content_.add( content );
		//
		// Update parent.
		//
		if ( content != null )
		{
			content.rSetParentRNode( (IRNode)this );
		}
		//
		// Update RContext.
		//
		if ( content != null )
		{
			content.rSetRContext( rGetRContext() );
		}
	}
	
	public
	final
	void
	addContent(
		IXhInlineModelMixed[] content
		)
	{
		// Appends in array order; entries must be non-null for the linking loops that follow.
		for ( int i = 0; i < content.length; i++ )
		{
			addContent( content[i] );
		}
		//
		// Update parent.
		//
		for ( int i = 0; i < content.length; i++ )
		{
			 content[i].rSetParentRNode( (IRNode)this );
			
		}
		//
		// Update RContext.
		//
		for ( int i = 0; i < content.length; i++ )
		{
			 content[i].rSetRContext( rGetRContext() );
			
		}
	}
	
	public
	final
	int
	sizeContent()
	{
		// Unlike sizeClassValue, this never returns -1, because content_ is never null.
		return content_.size();
	}
	
	public
	final
	IXhInlineModelMixed
	getContent(
		int index
		)
	{
		return (IXhInlineModelMixed)content_.get( index );
	}
	
	public
	final
	void
	setContent(
		int index,
		IXhInlineModelMixed content
		)
	{
		// Only the parent link is updated here; the new child keeps whatever RContext it already
		// had.
		content_.set( index, content );
		//
		// Update parent.
		//
		if ( content != null )
		{
			content.rSetParentRNode( (IRNode)this );
		}
	}
	
	public
	final
	void
	addContent(
		int index,
		IXhInlineModelMixed content
		)
	{
		// As with indexed set, only the parent link is set, and the index must be between 0 and
		// the current size.
		content_.add( index, content );
		//
		// Update parent.
		//
		if ( content != null )
		{
			content.rSetParentRNode( (IRNode)this );
		}
	}
	
	public
	final
	void
	removeContent(
		int index
		)
	{
		// Removes the item from the list only; the removed child keeps its parent link and
		// context.
		content_.remove( index );
	}
	
	public
	final
	void
	removeContent(
		IXhInlineModelMixed content
		)
	{
		// Removes the first entry equal to the argument; nothing happens if it is absent.
		content_.remove( content );
	}
	
	public
	final
	void
	clearContent()
	{
		content_.clear();
	}
	
	public String makeTextDocument()
	{
		// Collects the markup for this element and its subtree into one string; only the element
		// itself is written, with no prolog.
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
	}


	public void makeTextElement( StringBuffer buffer )
	{
		// The prefix is looked up once and reused for the end tag, so the start and end tag names
		// always match.
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.append( "<" );
		URelaxer.makeQName( prefix, "var", buffer );
		// The namespace mappings held by rNSContext_ are written into the start tag before any
		// attribute.
		rNSContext_.makeNSMappings( buffer );
		if ( id_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "id", buffer );
			buffer.append( "=\"" );
			// Values go through URelaxer.getString and then escapeAttrQuot, because they sit
			// inside double quotes.
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.append( "\"" );
		}
		if ( classValue_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.append( "\"" );
		}
		if ( title_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.append( "\"" );
		}
		if ( style_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.append( "\"" );
		}
		if ( xmlLang_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.append( "=\"" );
			// Locale values are converted with URelaxer.getString and appended without the
			// quote-escaping step the string attributes get.
			buffer.append( URelaxer.getString( getXmlLang() ) );
			buffer.append( "\"" );
		}
		if ( lang_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "lang", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.getString( getLang() ) );
			buffer.append( "\"" );
		}
		if ( dir_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "dir", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buffer.append( "\"" );
		}
		if ( onclick_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onclick", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			buffer.append( "\"" );
		}
		if ( ondblclick_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "ondblclick", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			buffer.append( "\"" );
		}
		if ( onmousedown_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmousedown", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			buffer.append( "\"" );
		}
		if ( onmouseup_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseup", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			buffer.append( "\"" );
		}
		if ( onmouseover_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseover", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			buffer.append( "\"" );
		}
		if ( onmousemove_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmousemove", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			buffer.append( "\"" );
		}
		if ( onmouseout_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseout", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			buffer.append( "\"" );
		}
		if ( onkeypress_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onkeypress", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			buffer.append( "\"" );
		}
		if ( onkeydown_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onkeydown", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			buffer.append( "\"" );
		}
		if ( onkeyup_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "onkeyup", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			buffer.append( "\"" );
		}
		// Children's makeTextAttribute runs while the start tag is still open, so a child can add
		// attributes to this element's tag. A nested var adds none, since its makeTextAttribute is
		// empty.
		for ( int i = 0, size = content_.size() ; i < size; i++ )
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
			value.makeTextAttribute( buffer );
		}
		// The start tag is always closed with a separate end tag, so an element with no content is
		// written as an empty pair, not in self-closing form.
		buffer.append( ">" );
		for ( int i = 0, size = content_.size() ; i < size; i++ )
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.append( "</" );
		URelaxer.makeQName( prefix, "var", buffer );
		buffer.append( ">" );
	}
	
	/**
	 * Produces the same markup as the StringBuffer version, but writes it straight to the Writer;
	 * any IOException from the writer or a child propagates.
	 */
	public void makeTextElement( Writer buffer ) throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.write( "<" );
		URelaxer.makeQName( prefix, "var", buffer );
		rNSContext_.makeNSMappings( buffer );
		if ( id_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "id", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.write( "\"" );
		}
		if ( classValue_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.write( "\"" );
		}
		if ( title_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.write( "\"" );
		}
		if ( style_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.write( "\"" );
		}
		if ( xmlLang_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.getString( getXmlLang() ) );
			buffer.write( "\"" );
		}
		if ( lang_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "lang", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.getString( getLang() ) );
			buffer.write( "\"" );
		}
		if ( dir_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "dir", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buffer.write( "\"" );
		}
		if ( onclick_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onclick", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			buffer.write( "\"" );
		}
		if ( ondblclick_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "ondblclick", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			buffer.write( "\"" );
		}
		if ( onmousedown_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmousedown", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			buffer.write( "\"" );
		}
		if ( onmouseup_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmouseup", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			buffer.write( "\"" );
		}
		if ( onmouseover_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmouseover", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			buffer.write( "\"" );
		}
		if ( onmousemove_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmousemove", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			buffer.write( "\"" );
		}
		if ( onmouseout_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmouseout", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			buffer.write( "\"" );
		}
		if ( onkeypress_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onkeypress", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			buffer.write( "\"" );
		}
		if ( onkeydown_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onkeydown", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			buffer.write( "\"" );
		}
		if ( onkeyup_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "onkeyup", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			buffer.write( "\"" );
		}
		for ( int i = 0, size = content_.size() ; i < size; i++ )
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
			value.makeTextAttribute( buffer );
		}
		buffer.write( ">" );
		for ( int i = 0, size = content_.size() ; i < size; i++ )
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.write( "</" );
		URelaxer.makeQName( prefix, "var", buffer );
		buffer.write( ">" );
	}

	/**
	 * Same markup again for a PrintWriter, which does not throw IOException, so write failures
	 * must be checked with the writer's checkError.
	 */
	public void makeTextElement( PrintWriter buffer ) 
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");
		buffer.print( "<" );
		URelaxer.makeQName( prefix, "var", buffer );
		rNSContext_.makeNSMappings( buffer );
		if ( id_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "id", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.print( "\"" );
		}
		if ( classValue_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.print( "\"" );
		}
		if ( title_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.print( "\"" );
		}
		if ( style_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.print( "\"" );
		}
		if ( xmlLang_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.getString( getXmlLang() ) );
			buffer.print( "\"" );
		}
		if ( lang_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "lang", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.getString( getLang() ) );
			buffer.print( "\"" );
		}
		if ( dir_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "dir", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buffer.print( "\"" );
		}
		if ( onclick_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onclick", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			buffer.print( "\"" );
		}
		if ( ondblclick_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "ondblclick", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			buffer.print( "\"" );
		}
		if ( onmousedown_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmousedown", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			buffer.print( "\"" );
		}
		if ( onmouseup_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmouseup", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			buffer.print( "\"" );
		}
		if ( onmouseover_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmouseover", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			buffer.print( "\"" );
		}
		if ( onmousemove_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmousemove", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			buffer.print( "\"" );
		}
		if ( onmouseout_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmouseout", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			buffer.print( "\"" );
		}
		if ( onkeypress_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onkeypress", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			buffer.print( "\"" );
		}
		if ( onkeydown_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onkeydown", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			buffer.print( "\"" );
		}
		if ( onkeyup_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "onkeyup", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			buffer.print( "\"" );
		}
		for ( int i = 0, size = content_.size() ; i < size; i++ )
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
			value.makeTextAttribute( buffer );
		}
		buffer.print( ">" );
		for ( int i = 0, size = content_.size() ; i < size; i++ )
		{
			IXhInlineModelMixed value = (IXhInlineModelMixed)content_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.print( "</" );
		URelaxer.makeQName( prefix, "var", buffer );
		buffer.print( ">" );
	}
	
	/**
	 * Writes nothing: a var never adds attributes to its parent's start tag. The Writer and
	 * PrintWriter overloads below are empty too.
	 */
	public
	void
	makeTextAttribute(
	  StringBuffer buffer
	)
	{
	}
	
	public
	void
	makeTextAttribute(
	  Writer buffer
	)throws IOException
	{
	}
	
	public
	void
	makeTextAttribute(
	  PrintWriter buffer
	)
	{
	}
	
	//
	// Property as string.
	//
	
	public
	String
	getIdAsString()
	{
		// The AsString getters turn each property into text through URelaxer.getString, the same
		// conversion used when writing markup.
		return URelaxer.getString( getId() );
	}
	
	public
	String
	getClassValueAsString()
	{
		// Converts the whole class array, which may be null when the attribute is absent, in one
		// call to URelaxer.getString.
		return URelaxer.getString( getClassValue() );
	}
	
	public
	String
	getTitleAsString()
	{
		return URelaxer.getString( getTitle() );
	}
	
	public
	String
	getStyleAsString()
	{
		return URelaxer.getString( getStyle() );
	}
	
	public
	String
	getXmlLangAsString()
	{
		return URelaxer.getString( getXmlLang() );
	}
	
	public
	String
	getLangAsString()
	{
		return URelaxer.getString( getLang() );
	}
	
	public
	String
	getDirAsString()
	{
		return URelaxer.getString( getDir() );
	}
	
	public
	String
	getOnclickAsString()
	{
		return URelaxer.getString( getOnclick() );
	}
	
	public
	String
	getOndblclickAsString()
	{
		return URelaxer.getString( getOndblclick() );
	}
	
	public
	String
	getOnmousedownAsString()
	{
		return URelaxer.getString( getOnmousedown() );
	}
	
	public
	String
	getOnmouseupAsString()
	{
		return URelaxer.getString( getOnmouseup() );
	}
	
	public
	String
	getOnmouseoverAsString()
	{
		return URelaxer.getString( getOnmouseover() );
	}
	
	public
	String
	getOnmousemoveAsString()
	{
		return URelaxer.getString( getOnmousemove() );
	}
	
	public
	String
	getOnmouseoutAsString()
	{
		return URelaxer.getString( getOnmouseout() );
	}
	
	public
	String
	getOnkeypressAsString()
	{
		return URelaxer.getString( getOnkeypress() );
	}
	
	public
	String
	getOnkeydownAsString()
	{
		return URelaxer.getString( getOnkeydown() );
	}
	
	public
	String
	getOnkeyupAsString()
	{
		return URelaxer.getString( getOnkeyup() );
	}
	
	//
	// Property via string.
	//
	
	public
	void
	setIdByString(
		String string
		)
	{
		// Goes through setId, so the context registration there still happens.
		setId(
			string );
	}
	
	public
	void
	setClassValueByString(
		String string
		)
	{
		// Converts the text with URelaxer.getStringList and then replaces the whole class list
		// with the result.
		setClassValue(
			URelaxer.getStringList( string ) );
	}
	
	public
	void
	setTitleByString(
		String string
		)
	{
		setTitle(
			string );
	}
	
	public
	void
	setStyleByString(
		String string
		)
	{
		setStyle(
			string );
	}
	
	public
	void
	setXmlLangByString(
		String string
		)
	{
		// The text is turned into a Locale by URelaxer.getLocale before it is stored;
		// setLangByString does the same for lang.
		setXmlLang(
			URelaxer.getLocale( string ) );
	}
	
	public
	void
	setLangByString(
		String string
		)
	{
		setLang(
			URelaxer.getLocale( string ) );
	}
	
	public
	void
	setDirByString(
		String string
		)
	{
		setDir(
			string );
	}
	
	public
	void
	setOnclickByString(
		String string
		)
	{
		setOnclick(
			string );
	}
	
	public
	void
	setOndblclickByString(
		String string
		)
	{
		setOndblclick(
			string );
	}
	
	public
	void
	setOnmousedownByString(
		String string
		)
	{
		setOnmousedown(
			string );
	}
	
	public
	void
	setOnmouseupByString(
		String string
		)
	{
		setOnmouseup(
			string );
	}
	
	public
	void
	setOnmouseoverByString(
		String string
		)
	{
		setOnmouseover(
			string );
	}
	
	public
	void
	setOnmousemoveByString(
		String string
		)
	{
		setOnmousemove(
			string );
	}
	
	public
	void
	setOnmouseoutByString(
		String string
		)
	{
		setOnmouseout(
			string );
	}
	
	public
	void
	setOnkeypressByString(
		String string
		)
	{
		setOnkeypress(
			string );
	}
	
	public
	void
	setOnkeydownByString(
		String string
		)
	{
		setOnkeydown(
			string );
	}
	
	public
	void
	setOnkeyupByString(
		String string
		)
	{
		setOnkeyup(
			string );
	}
	
	public
	String
	toString()
	{
		// Any exception during serialization is swallowed, and the default Object form of class
		// name and hash is returned instead.
		try
		{
			return makeTextDocument();
		}
		catch (java.lang.Exception e)
		{
		}
		return super.toString();
	}
	
	//
	// Visitor
	//
	
	public
	boolean
	enter(
		IRVisitor visitor
		)
	{
		// Double dispatch: the visitor's var-specific enter overload is chosen, and its boolean
		// result is passed back unchanged.
		return visitor.enter( this );
	}
	
	public
	void
	leave(
		IRVisitor visitor
		)
	{
		visitor.leave( this );
	}
	
	//
	// IRNode.
	//
	
	public
	final
	IRNode
	rGetParentRNode()
	{
		return parentRNode_;
	}
	
	public
	final
	void
	rSetParentRNode(
		IRNode parentRNode
		)
	{
		parentRNode_ = parentRNode;
	}
	
	public
	IRNode[]
	rGetRNodes()
	{
		// Returns a copy of the content list as an array, so callers that iterate it are not
		// affected by later content changes.
		List classNodes = new ArrayList();
		classNodes.addAll( content_ );
		
		
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray( nodes );
	}
	
	public
	final
	RContext
	rGetRContext()
	{
		return rContext_;
	}
	
	
	public
	final
	void
	rSetRContext(
		RContext rContext
		)
	{
		// Stores the context before passing it on to the children, so each child sees the same
		// context.
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for ( int i = 0; i < contextRNodes.length; i++ )
		{
			contextRNodes[i].rSetRContext( rContext_ );
		}
		// After the children, the id is settled. With no id and a non-null context, the context's
		// makeAutoID supplies one. setId then registers the id, whether kept or new, in the
		// context. With a null context the id stays as it was and nothing is registered.
		String id = getId();
		//
		// Avoid empty id attribute.
		//
		if ( id == null && rContext != null )
		{
			id = rContext.makeAutoID();
		}
		setId( id );
	}
	
	public
	RContext
	rGetRContextResolved()
	{
		// Climbs the parent chain until a node with its own context is found. For example, a child
		// with no context under a parent holding ctx returns ctx. If no node in the chain has one,
		// the result is null.
		if ( rContext_ != null )
		{
			return rContext_;
		}
		if ( parentRNode_ == null )
		{
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}
	
	//
	// isMatch.
	//
	
	public static
	boolean
	isMatch(
		Element element
		)
	{
		// Rejects anything that is not an element named var in the XHTML namespace before looking
		// at its content.
		if ( ! URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "var" ) )
		{
			return false;
		}
		
		// Checking uses a private stack, so the caller's stack and the element are left unchanged.
		RStack target = new RStack( element );
		boolean $match$ = false;
		
		// Text is checked once here, before the element loop, with RString.isMatch and not with a
		// hungry form.
		if ( RString.isMatch( target ) )
		{
			$match$ = true;
		}
		
		// Each hungry test pops a child it accepts, so the loop runs until no candidate matches,
		// trying types in the same order as init.
		for (;;)
		{
			if ( XhMap.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhApplet.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhIframe.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhFont.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhBdo.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhScript.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhBr.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhBasefont.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhDel.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhIns.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhButton.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhInput.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhLabel.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhSelect.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhTextarea.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhNoscript.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhAbbr.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhAcronym.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhCite.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhCode.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhDfn.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhEm.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhKbd.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhQ.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhSamp.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhSpan.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhStrong.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhA.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhImg.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhObject.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhB.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhBig.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhI.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhSmall.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhSub.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhSup.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhTt.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhS.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhStrike.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else if ( XhU.isMatchHungry( target ) )
			{
				$match$ = true;
			}
			else
			{
				break;
			}
		} // Phase: match content.
		
		// The result depends only on whether every child was consumed. For example, a var holding
		// em and then an unrecognized div fails, because the div stays on the stack.
		if ( ! target.isEmptyElement() )
		{
			return false;
		}
		return true;
	}
	
	public static
	boolean
	isMatch(
		RStack target
		)
	{
		// Peeks without popping; an empty stack, where no element is on top, is not a match.
		Element element = target.peekElement();
		if ( element == null )
		{
			return false;
		}
		return isMatch( element );
	}
	
	public static
	boolean
	isMatchHungry(
		RStack target
		)
	{
		// Pops only when the element matches, so a failed test leaves the stack as it was for the
		// next candidate in the caller's chain.
		Element element = target.peekElement();
		if ( element == null )
		{
			return false;
		}
		if ( isMatch( element ) )
		{
			target.popElement();
			return true;
		}
		return false;
	}
	
}
