/*
 * Models one XHTML li element as a mutable object: its attributes are held in fields, its mixed
 * text and child elements in a list, and it can be written back out as a DOM element or as markup
 * text. Input can be a file, URL, stream, reader, string, DOM node, an RStack of siblings or
 * another instance; the parsing overloads build a Document through UJAXP and then reach init,
 * which fills the fields and sorts the children through a fixed chain of isMatch tests. The static
 * isMatch methods test an element without building anything, and isMatchHungry also pops it, which
 * is how a parent's parse loop advances. Children added to the list are linked back as their
 * parent and given this node's RContext, and rSetRContext pushes a context down the tree and
 * registers the id, generating one when none is set.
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
 * Besides holding the data, each instance is a node in a tree of IRNode objects: parentRNode_
 * points up, content_ points down, and rContext_ is shared along the tree so ids can be registered
 * and looked up.
 */
public
class XhLi
implements	Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode
{
	/**
	 * Built with this node and the XHTML namespace URI; init feeds it the source element's
	 * namespace declarations, and every text writer asks it for the element prefix and the
	 * namespace mappings to emit.
	 */
	private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );

	private String id_;

	/**
	 * Null means the class attribute is absent and is then not written; an empty list means it is
	 * present with no entries, so the two states must be kept apart (sizeClassValue reports -1
	 * versus 0).
	 */
	private List classValue_ = null;

	private String title_;

	private String style_;

	private Locale xmlLang_;

	private Locale lang_;

	private String dir_;

	/**
	 * setDir does not check against these two values; any string, or null to drop the attribute,
	 * is stored as given.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";

	private String onclick_;

	private String ondblclick_;

	private String onmousedown_;

	private String onmouseup_;

	private String onmouseover_;

	private String onmousemove_;

	private String onmouseout_;

	private String onkeypress_;

	private String onkeydown_;

	private String onkeyup_;

	private String type_;

	private String value_;

	/**
	 * Holds the mixed content in document order, text as RString entries and elements as their own
	 * node objects; the field is never reassigned, only cleared and refilled, so it is not null.
	 */
	private List content_ = new ArrayList();

	/**
	 * Set by whichever container adds this node; rGetRContextResolved climbs these links to find a
	 * context when this node has none of its own.
	 */
	private IRNode parentRNode_;

	/**
	 * Null until a context is pushed in through rSetRContext or by a parent's addContent; while it
	 * is null, setId registers nothing.
	 */
	private RContext rContext_;

	public
	XhLi()
	{
	}

	/**
	 * Each constructor below simply runs the setup overload for the same source type, so parsing
	 * behaviour and exceptions are those of setup.
	 */
	public
	XhLi( XhLi source )
	{
		setup( source );
	}

	/**
	 * Takes the next element off the caller's stack, so the stack is advanced past this li as a
	 * side effect.
	 */
	public
	XhLi( RStack source )
	{
		setup( source );
	}

	public
	XhLi( Document source )
	{
		setup( source );
	}

	public
	XhLi( Element source )
	{
		setup( source );
	}

	public
	XhLi( File source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( source );
	}

	public
	XhLi( String source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( source );
	}

	public
	XhLi( URL source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( source );
	}

	public
	XhLi( InputStream source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( source );
	}

	public
	XhLi( InputSource source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( source );
	}

	public
	XhLi( Reader source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( source );
	}

	/**
	 * Copies another instance through the public setters; the class list is copied into a new
	 * list, and every child is cloned, so later edits to the copy do not change the source's
	 * children or class list. The source's namespace context, parent link and RContext are not
	 * copied; this object keeps its own.
	 */
	public
	void setup( XhLi source )
	{
		// setId also registers this object under the id if an RContext is already attached to this
		// target.
		this.setId( source.getId() );

		this.setClassValue( source.getClassValue() );

		this.setTitle( source.getTitle() );

		this.setStyle( source.getStyle() );

		this.setXmlLang( source.getXmlLang() );

		this.setLang( source.getLang() );

		this.setDir( source.getDir() );

		this.setOnclick( source.getOnclick() );

		this.setOndblclick( source.getOndblclick() );

		this.setOnmousedown( source.getOnmousedown() );

		this.setOnmouseup( source.getOnmouseup() );

		this.setOnmouseover( source.getOnmouseover() );

		this.setOnmousemove( source.getOnmousemove() );

		this.setOnmouseout( source.getOnmouseout() );

		this.setOnkeypress( source.getOnkeypress() );

		this.setOnkeydown( source.getOnkeydown() );

		this.setOnkeyup( source.getOnkeyup() );

		this.setType( source.getType() );

		this.setValue( source.getValue() );

		// Any existing children are dropped first so that calling setup on a used object replaces
		// rather than appends.
		content_.clear();
		int size = source.content_.size();
		for( int i = 0;i < size;i++ ) {
			// clone returns Object, hence the cast; addContent then links each clone to this node
			// as parent.
			addContent( (IXhFlowModelMixed)source.getContent( i ).clone() );
		}
	}

	public
	void setup( Document source )
	{
		// Only the root element is used, so the Document must have an li as its root for the
		// result to be meaningful.
		setup( source.getDocumentElement() );
	}

	public
	void setup( Element source )
	{
		init( source );
	}

	public
	void setup( RStack source )
	{
		// popElement removes the element from the shared stack before parsing it, so the caller's
		// next match test sees the following sibling.
		init( source.popElement() );
	}

	/**
	 * Reads every attribute and then all children of the element; each field is reassigned, so a
	 * reused instance does not keep values from an earlier source.
	 */
	private
	void init( Element element )
	{
		// Taken from the factory rather than constructed directly, so a replacement factory can
		// supply subclasses for each child type.
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

		// A fresh stack over this element's own children; the caller's stack is not touched from
		// here on.
		RStack rstack = new RStack( element );
		rNSContext_.declareNamespace( element );

		id_ = URelaxer.getAttributePropertyAsString( element, "id" );

		classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class" );

		title_ = URelaxer.getAttributePropertyAsString( element, "title" );

		style_ = URelaxer.getAttributePropertyAsString( element, "style" );

		// xml:lang is looked up by namespace URI and local name, while the plain lang attribute
		// below is looked up by name alone, so both can be present and are kept apart.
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

		type_ = URelaxer.getAttributePropertyAsString( element, "type" );

		value_ = URelaxer.getAttributePropertyAsString( element, "value" );

		// The loop tries the candidate child types in a fixed order and the first whose isMatch
		// accepts the current stack position wins; each factory call is expected to consume what
		// it matched, otherwise the same test would succeed again forever.
		content_.clear();
	search_content:
		while( true ) {
			if( RString.isMatch( rstack ) ) {
				// Text is tested before any element type, so a run of text between elements
				// becomes its own RString entry in document order.
				addContent( factory.createRString( rstack ) );
				continue search_content;
			}
			if( XhObject.isMatch( rstack ) ) {
				addContent( factory.createXhObject( rstack ) );
				continue search_content;
			}
			if( XhA.isMatch( rstack ) ) {
				addContent( factory.createXhA( rstack ) );
				continue search_content;
			}
			if( XhButton.isMatch( rstack ) ) {
				addContent( factory.createXhButton( rstack ) );
				continue search_content;
			}
			if( XhLabel.isMatch( rstack ) ) {
				addContent( factory.createXhLabel( rstack ) );
				continue search_content;
			}
			if( XhOl.isMatch( rstack ) ) {
				addContent( factory.createXhOl( rstack ) );
				continue search_content;
			}
			if( XhDl.isMatch( rstack ) ) {
				addContent( factory.createXhDl( rstack ) );
				continue search_content;
			}
			if( XhMenu.isMatch( rstack ) ) {
				addContent( factory.createXhMenu( rstack ) );
				continue search_content;
			}
			if( XhPre.isMatch( rstack ) ) {
				addContent( factory.createXhPre( rstack ) );
				continue search_content;
			}
			if( XhMap.isMatch( rstack ) ) {
				addContent( factory.createXhMap( rstack ) );
				continue search_content;
			}
			if( XhAcronym.isMatch( rstack ) ) {
				addContent( factory.createXhAcronym( rstack ) );
				continue search_content;
			}
			if( XhBig.isMatch( rstack ) ) {
				addContent( factory.createXhBig( rstack ) );
				continue search_content;
			}
			if( XhDiv.isMatch( rstack ) ) {
				addContent( factory.createXhDiv( rstack ) );
				continue search_content;
			}
			if( XhVar.isMatch( rstack ) ) {
				addContent( factory.createXhVar( rstack ) );
				continue search_content;
			}
			if( XhApplet.isMatch( rstack ) ) {
				addContent( factory.createXhApplet( rstack ) );
				continue search_content;
			}
			if( XhIframe.isMatch( rstack ) ) {
				addContent( factory.createXhIframe( rstack ) );
				continue search_content;
			}
			if( XhH4.isMatch( rstack ) ) {
				addContent( factory.createXhH4( rstack ) );
				continue search_content;
			}
			if( XhFont.isMatch( rstack ) ) {
				addContent( factory.createXhFont( rstack ) );
				continue search_content;
			}
			if( XhIsindex.isMatch( rstack ) ) {
				addContent( factory.createXhIsindex( rstack ) );
				continue search_content;
			}
			if( XhBdo.isMatch( rstack ) ) {
				addContent( factory.createXhBdo( rstack ) );
				continue search_content;
			}
			if( XhSelect.isMatch( rstack ) ) {
				addContent( factory.createXhSelect( rstack ) );
				continue search_content;
			}
			if( XhScript.isMatch( rstack ) ) {
				addContent( factory.createXhScript( rstack ) );
				continue search_content;
			}
			if( XhBr.isMatch( rstack ) ) {
				addContent( factory.createXhBr( rstack ) );
				continue search_content;
			}
			if( XhBasefont.isMatch( rstack ) ) {
				addContent( factory.createXhBasefont( rstack ) );
				continue search_content;
			}
			if( XhDel.isMatch( rstack ) ) {
				addContent( factory.createXhDel( rstack ) );
				continue search_content;
			}
			if( XhIns.isMatch( rstack ) ) {
				addContent( factory.createXhIns( rstack ) );
				continue search_content;
			}
			if( XhP.isMatch( rstack ) ) {
				addContent( factory.createXhP( rstack ) );
				continue search_content;
			}
			if( XhInput.isMatch( rstack ) ) {
				addContent( factory.createXhInput( rstack ) );
				continue search_content;
			}
			if( XhTextarea.isMatch( rstack ) ) {
				addContent( factory.createXhTextarea( rstack ) );
				continue search_content;
			}
			if( XhUl.isMatch( rstack ) ) {
				addContent( factory.createXhUl( rstack ) );
				continue search_content;
			}
			if( XhDir.isMatch( rstack ) ) {
				addContent( factory.createXhDir( rstack ) );
				continue search_content;
			}
			if( XhFieldset.isMatch( rstack ) ) {
				addContent( factory.createXhFieldset( rstack ) );
				continue search_content;
			}
			if( XhForm.isMatch( rstack ) ) {
				addContent( factory.createXhForm( rstack ) );
				continue search_content;
			}
			if( XhNoscript.isMatch( rstack ) ) {
				addContent( factory.createXhNoscript( rstack ) );
				continue search_content;
			}
			if( XhAbbr.isMatch( rstack ) ) {
				addContent( factory.createXhAbbr( rstack ) );
				continue search_content;
			}
			if( XhCite.isMatch( rstack ) ) {
				addContent( factory.createXhCite( rstack ) );
				continue search_content;
			}
			if( XhCode.isMatch( rstack ) ) {
				addContent( factory.createXhCode( rstack ) );
				continue search_content;
			}
			if( XhDfn.isMatch( rstack ) ) {
				addContent( factory.createXhDfn( rstack ) );
				continue search_content;
			}
			if( XhEm.isMatch( rstack ) ) {
				addContent( factory.createXhEm( rstack ) );
				continue search_content;
			}
			if( XhKbd.isMatch( rstack ) ) {
				addContent( factory.createXhKbd( rstack ) );
				continue search_content;
			}
			if( XhQ.isMatch( rstack ) ) {
				addContent( factory.createXhQ( rstack ) );
				continue search_content;
			}
			if( XhSamp.isMatch( rstack ) ) {
				addContent( factory.createXhSamp( rstack ) );
				continue search_content;
			}
			if( XhSpan.isMatch( rstack ) ) {
				addContent( factory.createXhSpan( rstack ) );
				continue search_content;
			}
			if( XhStrong.isMatch( rstack ) ) {
				addContent( factory.createXhStrong( rstack ) );
				continue search_content;
			}
			if( XhImg.isMatch( rstack ) ) {
				addContent( factory.createXhImg( rstack ) );
				continue search_content;
			}
			if( XhB.isMatch( rstack ) ) {
				addContent( factory.createXhB( rstack ) );
				continue search_content;
			}
			if( XhI.isMatch( rstack ) ) {
				addContent( factory.createXhI( rstack ) );
				continue search_content;
			}
			if( XhSmall.isMatch( rstack ) ) {
				addContent( factory.createXhSmall( rstack ) );
				continue search_content;
			}
			if( XhSub.isMatch( rstack ) ) {
				addContent( factory.createXhSub( rstack ) );
				continue search_content;
			}
			if( XhSup.isMatch( rstack ) ) {
				addContent( factory.createXhSup( rstack ) );
				continue search_content;
			}
			if( XhTt.isMatch( rstack ) ) {
				addContent( factory.createXhTt( rstack ) );
				continue search_content;
			}
			if( XhS.isMatch( rstack ) ) {
				addContent( factory.createXhS( rstack ) );
				continue search_content;
			}
			if( XhStrike.isMatch( rstack ) ) {
				addContent( factory.createXhStrike( rstack ) );
				continue search_content;
			}
			if( XhU.isMatch( rstack ) ) {
				addContent( factory.createXhU( rstack ) );
				continue search_content;
			}
			if( XhAddress.isMatch( rstack ) ) {
				addContent( factory.createXhAddress( rstack ) );
				continue search_content;
			}
			if( XhBlockquote.isMatch( rstack ) ) {
				addContent( factory.createXhBlockquote( rstack ) );
				continue search_content;
			}
			if( XhH1.isMatch( rstack ) ) {
				addContent( factory.createXhH1( rstack ) );
				continue search_content;
			}
			if( XhH2.isMatch( rstack ) ) {
				addContent( factory.createXhH2( rstack ) );
				continue search_content;
			}
			if( XhH3.isMatch( rstack ) ) {
				addContent( factory.createXhH3( rstack ) );
				continue search_content;
			}
			if( XhH5.isMatch( rstack ) ) {
				addContent( factory.createXhH5( rstack ) );
				continue search_content;
			}
			if( XhH6.isMatch( rstack ) ) {
				addContent( factory.createXhH6( rstack ) );
				continue search_content;
			}
			if( XhHr.isMatch( rstack ) ) {
				addContent( factory.createXhHr( rstack ) );
				continue search_content;
			}
			if( XhTable.isMatch( rstack ) ) {
				addContent( factory.createXhTable( rstack ) );
				continue search_content;
			}
			if( XhCenter.isMatch( rstack ) ) {
				addContent( factory.createXhCenter( rstack ) );
				continue search_content;
			}
			// Reached when no candidate accepts the next item; parsing of children stops there,
			// and anything left on the stack is ignored by init.
			break search_content;
		}
	}

	/**
	 * Goes through the factory, which builds the copy from this instance, so the clone gets cloned
	 * children and a fresh namespace context.
	 */
	public
	Object clone()
	{
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhLi( this );
	}

	/**
	 * Builds a DOM li element in the XHTML namespace and appends it to parent, which may be a
	 * Document (the element becomes its root) or any node already owned by one.
	 */
	public
	void makeElement( Node parent )
	{
		Document doc = null;
		// A Document has no owner document of its own, so it has to be used directly rather than
		// through getOwnerDocument.
		if( parent instanceof Document ) {
			doc = (Document)parent;
		}
		else {
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElementNS( "http://www.w3.org/1999/xhtml", "li" );
		// Lets the namespace context add its declarations to the new element before any attributes
		// or children are attached.
		rNSContext_.setupNamespace( element );

		// Each attribute is written only when its field is non-null, so a null field and an absent
		// attribute mean the same thing both ways.
		if( id_ != null ) {
			URelaxer.setAttributePropertyByString( element, "id", id_ );
		}

		if( classValue_ != null ) {
			URelaxer.setAttributePropertyByStringList( element, "class", classValue_ );
		}

		if( title_ != null ) {
			URelaxer.setAttributePropertyByString( element, "title", title_ );
		}

		if( style_ != null ) {
			URelaxer.setAttributePropertyByString( element, "style", style_ );
		}

		if( xmlLang_ != null ) {
			// Unlike the other attributes, xml:lang is written through URelaxer2 with the XML
			// namespace URI and the namespace context, so it comes out namespace-qualified.
			URelaxer2.setAttributePropertyByLocale( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
		}

		if( lang_ != null ) {
			URelaxer.setAttributePropertyByLocale( element, "lang", lang_ );
		}

		if( dir_ != null ) {
			URelaxer.setAttributePropertyByString( element, "dir", dir_ );
		}

		if( onclick_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onclick", onclick_ );
		}

		if( ondblclick_ != null ) {
			URelaxer.setAttributePropertyByString( element, "ondblclick", ondblclick_ );
		}

		if( onmousedown_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onmousedown", onmousedown_ );
		}

		if( onmouseup_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onmouseup", onmouseup_ );
		}

		if( onmouseover_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onmouseover", onmouseover_ );
		}

		if( onmousemove_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onmousemove", onmousemove_ );
		}

		if( onmouseout_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onmouseout", onmouseout_ );
		}

		if( onkeypress_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onkeypress", onkeypress_ );
		}

		if( onkeydown_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onkeydown", onkeydown_ );
		}

		if( onkeyup_ != null ) {
			URelaxer.setAttributePropertyByString( element, "onkeyup", onkeyup_ );
		}

		if( type_ != null ) {
			URelaxer.setAttributePropertyByString( element, "type", type_ );
		}

		if( value_ != null ) {
			URelaxer.setAttributePropertyByString( element, "value", value_ );
		}

		{
			// Children write themselves into the new element in list order, which preserves the
			// document order of text and elements.
			int size = content_.size();
			for( int i = 0;i < size;i++ ) {
				IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
				value.makeElement( element );
			}
		}

		// The element is attached only after it is complete; if anything above throws, parent is
		// left unchanged.
		parent.appendChild( element );
	}

	public
	void setup( File source )
		throws IOException, SAXException, ParserConfigurationException
	{
		// File input goes through URL conversion and then the URL overload, so relative paths
		// resolve against the working directory.
		setup( source.toURL() );
	}

	public
	void setup( String source )
		throws IOException, SAXException, ParserConfigurationException
	{
		// Each parsing overload hands the source to UJAXP.getDocument and then continues with
		// setup(Document); parse and I/O failures surface as the declared exceptions.
		setup( UJAXP.getDocument( source, 2 ) );
	}

	public
	void setup( URL source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( source, 2 ) );
	}

	public
	void setup( InputStream source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( source, 2 ) );
	}

	public
	void setup( InputSource source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( source, 2 ) );
	}

	public
	void setup( Reader source )
		throws IOException, SAXException, ParserConfigurationException
	{
		setup( UJAXP.getDocument( source, 2 ) );
	}

	public
	Document makeDocument()
		throws ParserConfigurationException
	{
		// A new empty document is made and this element is appended as its root, so the result
		// contains exactly this li and its subtree.
		Document doc = UJAXP.makeDocument();
		makeElement( doc );
		return doc;
	}

	public
	void setContent( String value )
	{
		// The string is wrapped in a single RString, and like every setContent the existing
		// children are discarded first.
		setContent( new RString( value ) );
	}

	/**
	 * Same effect as setContent(String); both names route to the same RString wrapping.
	 */
	public
	void setContentByString( String value )
	{
		setContent( new RString( value ) );
	}

	public
	void addContent( String value )
	{
		// Appends text after the existing children; consecutive calls give separate RString
		// entries, not one merged string.
		addContent( new RString( value ) );
	}

	public
	void addContentByString( String value )
	{
		addContent( new RString( value ) );
	}

	public
	void setContent( Node value )
	{
		// The node is handed to the RString constructor; how it is turned into text is decided
		// there.
		setContent( new RString( value ) );
	}

	public
	void setContentByString( Node value )
	{
		setContent( new RString( value ) );
	}

	public
	void addContent( Node value )
	{
		addContent( new RString( value ) );
	}

	public
	void addContentByString( Node value )
	{
		addContent( new RString( value ) );
	}

	public final
	RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	/**
	 * Replaces the context used for prefixes and namespace mappings when writing; setup and init
	 * write into whichever context is current.
	 */
	public final
	void rSetRNSContext( RNSContext rnsContext )
	{
		rNSContext_ = rnsContext;
	}

	public final
	String getId()
	{
		return id_;
	}

	/**
	 * Besides storing the id, this registers the object in the attached RContext under that id,
	 * which is how id lookups find it; with no context nothing is registered.
	 */
	public final
	void setId( String id )
	{
		id_ = id;
		if( rContext_ != null ) {
			rContext_.setIRNode( id, this );
		}
	}

	/**
	 * Returns a new array each call, so changing the array does not change this object; null is
	 * returned when the attribute is absent, not an empty array.
	 */
	public final
	String[] getClassValue()
	{
		if( classValue_ == null ) {
			return null;
		}
		String[] array = new String[classValue_.size()];
		return (String[])classValue_.toArray( array );
	}

	/**
	 * Replaces all entries; any existing list is reused after clearing, otherwise one is created,
	 * so the attribute becomes present even when the array is empty.
	 */
	public final
	void setClassValue( String[] values )
	{
		// a null array means the attribute is absent
		if( values == null ) {
			classValue_ = null;
			return;
		}
		if( classValue_ == null ) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		for( int i = 0;i < values.length;i++ ) {
			addClassValue( values[i] );
		}
	}

	/**
	 * Stores the whole string as one entry without splitting it; setClassValueByString is the
	 * variant that parses a space-separated value into several entries.
	 */
	public final
	void setClassValue( String values )
	{
		if( classValue_ == null ) {
			classValue_ = new ArrayList();
		}
		classValue_.clear();
		addClassValue( values );
	}

	/**
	 * Creates the list on first use, so adding to an absent class attribute makes it present with
	 * one entry.
	 */
	public final
	void addClassValue( String values )
	{
		if( classValue_ == null ) {
			classValue_ = new ArrayList();
		}
		classValue_.add( values );
	}

	/**
	 * A null array throws NullPointerException; an empty array changes nothing and leaves an
	 * absent attribute absent.
	 */
	public final
	void addClassValue( String[] values )
	{
		for( int i = 0;i < values.length;i++ ) {
			addClassValue( values[i] );
		}
	}

	/**
	 * Distinguishes absent from empty: a node parsed without a class attribute reports -1, while
	 * one after clearClassValue on a present list reports 0.
	 */
	public final
	int sizeClassValue()
	{
		if( classValue_ == null ) {
			return -1;
		}
		return classValue_.size();
	}

	/**
	 * Throws NullPointerException when the attribute is absent, and IndexOutOfBoundsException for
	 * an index outside 0 to size minus one.
	 */
	public final
	String getClassValue( int i )
	{
		return (String)classValue_.get( i );
	}

	/**
	 * On an absent attribute the new list is empty, so any index fails with
	 * IndexOutOfBoundsException; this cannot grow the list.
	 */
	public final
	void setClassValue( int index, String values )
	{
		if( classValue_ == null ) {
			classValue_ = new ArrayList();
		}
		classValue_.set( index, values );
	}

	/**
	 * Inserts before the entry at index, shifting later entries right; index may equal the current
	 * size to append.
	 */
	public final
	void addClassValue( int index, String values )
	{
		if( classValue_ == null ) {
			classValue_ = new ArrayList();
		}
		classValue_.add( index, values );
	}

	/**
	 * A call on an absent attribute first creates an empty list, so the attribute is present
	 * afterwards, and then fails because there is no entry to remove.
	 */
	public final
	void removeClassValue( int index )
	{
		if( classValue_ == null ) {
			classValue_ = new ArrayList();
		}
		classValue_.remove( index );
	}

	/**
	 * Removes only the first equal entry; when called on an absent attribute it leaves an empty,
	 * present list, so an empty class attribute will then be written.
	 */
	public final
	void removeClassValue( String values )
	{
		if( classValue_ == null ) {
			classValue_ = new ArrayList();
		}
		classValue_.remove( values );
	}

	/**
	 * Keeps the absent state absent; only a present list is emptied, after which the attribute is
	 * still written.
	 */
	public final
	void clearClassValue()
	{
		if( classValue_ == null ) {
			return;
		}
		classValue_.clear();
	}

	public final
	String getTitle()
	{
		return title_;
	}

	public final
	void setTitle( String title )
	{
		title_ = title;
	}

	public final
	String getStyle()
	{
		return style_;
	}

	public final
	void setStyle( String style )
	{
		style_ = style;
	}

	public final
	Locale getXmlLang()
	{
		return xmlLang_;
	}

	public final
	void setXmlLang( Locale xmlLang )
	{
		xmlLang_ = xmlLang;
	}

	public final
	Locale getLang()
	{
		return lang_;
	}

	public final
	void setLang( Locale lang )
	{
		lang_ = lang;
	}

	public final
	String getDir()
	{
		return dir_;
	}

	public final
	void setDir( String dir )
	{
		dir_ = dir;
	}

	public final
	String getOnclick()
	{
		return onclick_;
	}

	public final
	void setOnclick( String onclick )
	{
		onclick_ = onclick;
	}

	public final
	String getOndblclick()
	{
		return ondblclick_;
	}

	public final
	void setOndblclick( String ondblclick )
	{
		ondblclick_ = ondblclick;
	}

	public final
	String getOnmousedown()
	{
		return onmousedown_;
	}

	public final
	void setOnmousedown( String onmousedown )
	{
		onmousedown_ = onmousedown;
	}

	public final
	String getOnmouseup()
	{
		return onmouseup_;
	}

	public final
	void setOnmouseup( String onmouseup )
	{
		onmouseup_ = onmouseup;
	}

	public final
	String getOnmouseover()
	{
		return onmouseover_;
	}

	public final
	void setOnmouseover( String onmouseover )
	{
		onmouseover_ = onmouseover;
	}

	public final
	String getOnmousemove()
	{
		return onmousemove_;
	}

	public final
	void setOnmousemove( String onmousemove )
	{
		onmousemove_ = onmousemove;
	}

	public final
	String getOnmouseout()
	{
		return onmouseout_;
	}

	public final
	void setOnmouseout( String onmouseout )
	{
		onmouseout_ = onmouseout;
	}

	public final
	String getOnkeypress()
	{
		return onkeypress_;
	}

	public final
	void setOnkeypress( String onkeypress )
	{
		onkeypress_ = onkeypress;
	}

	public final
	String getOnkeydown()
	{
		return onkeydown_;
	}

	public final
	void setOnkeydown( String onkeydown )
	{
		onkeydown_ = onkeydown;
	}

	public final
	String getOnkeyup()
	{
		return onkeyup_;
	}

	public final
	void setOnkeyup( String onkeyup )
	{
		onkeyup_ = onkeyup;
	}

	public final
	String getType()
	{
		return type_;
	}

	public final
	void setType( String type )
	{
		type_ = type;
	}

	public final
	String getValue()
	{
		return value_;
	}

	public final
	void setValue( String value )
	{
		value_ = value;
	}

	/**
	 * Returns a new array in list order, so reordering it does not affect this node, though the
	 * child objects themselves are shared.
	 */
	public final
	IXhFlowModelMixed[] getContent()
	{
		IXhFlowModelMixed[] array = new IXhFlowModelMixed[content_.size()];
		return (IXhFlowModelMixed[])content_.toArray( array );
	}

	/**
	 * After clearing, each entry is added in order and then given this node as parent and this
	 * node's RContext; a null entry in the array is added to the list and then fails the following
	 * loop with NullPointerException.
	 */
	public final
	void setContent( IXhFlowModelMixed[] values )
	{
		content_.clear();
		for( int i = 0;i < values.length;i++ ) {
			addContent( values[i] );
		}
		for( int i = 0;i < values.length;i++ ) {
			values[i].rSetParentRNode( this );
		}
		for( int i = 0;i < values.length;i++ ) {
			values[i].rSetRContext( rGetRContext() );
		}
	}

	/**
	 * A null argument leaves the list holding one null entry rather than empty.
	 */
	public final
	void setContent( IXhFlowModelMixed values )
	{
		content_.clear();
		addContent( values );
		if( values != null ) {
			values.rSetParentRNode( this );
		}
		if( values != null ) {
			values.rSetRContext( rGetRContext() );
		}
	}

	/**
	 * The main way children are linked: appends to the end, sets this node as parent, and passes
	 * down the current RContext, which through the child's rSetRContext also registers or
	 * generates the child's id.
	 */
	public final
	void addContent( IXhFlowModelMixed values )
	{
		content_.add( values );
		if( values != null ) {
			values.rSetParentRNode( this );
		}
		if( values != null ) {
			values.rSetRContext( rGetRContext() );
		}
	}

	/**
	 * Appends every entry in order, leaving existing children in place, and gives each this node
	 * as parent and the current RContext.
	 */
	public final
	void addContent( IXhFlowModelMixed[] values )
	{
		for( int i = 0;i < values.length;i++ ) {
			addContent( values[i] );
		}
		for( int i = 0;i < values.length;i++ ) {
			values[i].rSetParentRNode( this );
		}
		for( int i = 0;i < values.length;i++ ) {
			values[i].rSetRContext( rGetRContext() );
		}
	}

	public final
	int sizeContent()
	{
		return content_.size();
	}

	public final
	IXhFlowModelMixed getContent( int i )
	{
		return (IXhFlowModelMixed)content_.get( i );
	}

	/**
	 * Only the parent link is set here; the replacement's RContext is left as it was, and the
	 * replaced child keeps its old parent link.
	 */
	public final
	void setContent( int index, IXhFlowModelMixed values )
	{
		content_.set( index, values );
		if( values != null ) {
			values.rSetParentRNode( this );
		}
	}

	/**
	 * Shifts the child at index and later ones right; as with the index setter, the new child's
	 * RContext is not updated.
	 */
	public final
	void addContent( int index, IXhFlowModelMixed values )
	{
		content_.add( index, values );
		if( values != null ) {
			values.rSetParentRNode( this );
		}
	}

	/**
	 * The removed child is only dropped from the list; its parent link and RContext are left
	 * unchanged.
	 */
	public final
	void removeContent( int index )
	{
		content_.remove( index );
	}

	public final
	void removeContent( IXhFlowModelMixed values )
	{
		content_.remove( values );
	}

	/**
	 * Clears the list without touching the removed children's links.
	 */
	public final
	void clearContent()
	{
		content_.clear();
	}

	/**
	 * Writes the element into a fresh StringBuffer and returns its contents; no XML declaration is
	 * added.
	 */
	public
	String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
	}

	/**
	 * Writes the start tag, attributes, children and end tag as markup text, using whatever prefix
	 * the namespace context has bound to the XHTML URI.
	 */
	public
	void makeTextElement( StringBuffer buffer )
	{
		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		buffer.append( "<" );
		URelaxer.makeQName( prefix, "li", buffer );
		// Namespace declarations go right after the element name and before the ordinary
		// attributes, so declared prefixes precede every use in the tag.
		rNSContext_.makeNSMappings( buffer );
		if( id_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "id", buffer );
			buffer.append( "=\"" );
			// Attribute values pass through escapeAttrQuot so that a double quote in the value
			// cannot end the quoted attribute early.
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.append( "\"" );
		}
		if( classValue_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.append( "\"" );
		}
		if( title_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.append( "\"" );
		}
		if( style_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.append( "\"" );
		}
		if( xmlLang_ != null ) {
			buffer.append( " " );
			// xml:lang is named through the namespace context with the XML namespace URI, so it
			// gets that namespace's prefix instead of an empty one.
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.append( "=\"" );
			// The two language attributes are written from Locale values without escapeAttrQuot,
			// unlike every other attribute here.
			buffer.append( URelaxer.getString( getXmlLang() ) );
			buffer.append( "\"" );
		}
		if( lang_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "lang", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.getString( getLang() ) );
			buffer.append( "\"" );
		}
		if( dir_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "dir", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buffer.append( "\"" );
		}
		if( onclick_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onclick", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			buffer.append( "\"" );
		}
		if( ondblclick_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "ondblclick", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			buffer.append( "\"" );
		}
		if( onmousedown_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmousedown", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			buffer.append( "\"" );
		}
		if( onmouseup_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseup", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			buffer.append( "\"" );
		}
		if( onmouseover_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseover", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			buffer.append( "\"" );
		}
		if( onmousemove_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmousemove", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			buffer.append( "\"" );
		}
		if( onmouseout_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseout", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			buffer.append( "\"" );
		}
		if( onkeypress_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onkeypress", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			buffer.append( "\"" );
		}
		if( onkeydown_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onkeydown", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			buffer.append( "\"" );
		}
		if( onkeyup_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "onkeyup", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			buffer.append( "\"" );
		}
		if( type_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "type", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.append( "\"" );
		}
		if( value_ != null ) {
			buffer.append( " " );
			rNSContext_.makeQName( "", "value", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getValue() ) ) );
			buffer.append( "\"" );
		}
		{
			// A first pass over the children lets each one add attributes to this start tag before
			// it is closed; for example an li child contributes nothing, since its
			// makeTextAttribute writes no text.
			int size = content_.size();
			for( int i = 0;i < size;i++ ) {
				IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
				value.makeTextAttribute( buffer );
			}
		}
		// The end tag is always written separately, so an li with no children still comes out as a
		// start tag followed directly by its end tag, never as a self-closing tag.
		buffer.append( ">" );
		{
			// The second pass writes the children's own markup between the tags in list order.
			int size = content_.size();
			for( int i = 0;i < size;i++ ) {
				IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
				value.makeTextElement( buffer );
			}
		}
		buffer.append( "</" );
		URelaxer.makeQName( prefix, "li", buffer );
		buffer.append( ">" );
	}

	/**
	 * Same output as the StringBuffer version, sent to a Writer; any IOException from the writer
	 * or from a child propagates, possibly after part of the element has been written.
	 */
	public
	void makeTextElement( Writer buffer )
		throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		buffer.write( "<" );
		URelaxer.makeQName( prefix, "li", buffer );
		rNSContext_.makeNSMappings( buffer );
		if( id_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "id", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.write( "\"" );
		}
		if( classValue_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.write( "\"" );
		}
		if( title_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.write( "\"" );
		}
		if( style_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.write( "\"" );
		}
		if( xmlLang_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.getString( getXmlLang() ) );
			buffer.write( "\"" );
		}
		if( lang_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "lang", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.getString( getLang() ) );
			buffer.write( "\"" );
		}
		if( dir_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "dir", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buffer.write( "\"" );
		}
		if( onclick_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onclick", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			buffer.write( "\"" );
		}
		if( ondblclick_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "ondblclick", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			buffer.write( "\"" );
		}
		if( onmousedown_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmousedown", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			buffer.write( "\"" );
		}
		if( onmouseup_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmouseup", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			buffer.write( "\"" );
		}
		if( onmouseover_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmouseover", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			buffer.write( "\"" );
		}
		if( onmousemove_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmousemove", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			buffer.write( "\"" );
		}
		if( onmouseout_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onmouseout", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			buffer.write( "\"" );
		}
		if( onkeypress_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onkeypress", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			buffer.write( "\"" );
		}
		if( onkeydown_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onkeydown", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			buffer.write( "\"" );
		}
		if( onkeyup_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "onkeyup", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			buffer.write( "\"" );
		}
		if( type_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "type", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.write( "\"" );
		}
		if( value_ != null ) {
			buffer.write( " " );
			rNSContext_.makeQName( "", "value", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getValue() ) ) );
			buffer.write( "\"" );
		}
		{
			int size = content_.size();
			for( int i = 0;i < size;i++ ) {
				IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
				value.makeTextAttribute( buffer );
			}
		}
		buffer.write( ">" );
		{
			int size = content_.size();
			for( int i = 0;i < size;i++ ) {
				IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
				value.makeTextElement( buffer );
			}
		}
		buffer.write( "</" );
		URelaxer.makeQName( prefix, "li", buffer );
		buffer.write( ">" );
	}

	/**
	 * Same output again for a PrintWriter; PrintWriter reports write failures through its error
	 * flag rather than by throwing, so this overload declares no exception.
	 */
	public
	void makeTextElement( PrintWriter buffer )
	{
		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		buffer.print( "<" );
		URelaxer.makeQName( prefix, "li", buffer );
		rNSContext_.makeNSMappings( buffer );
		if( id_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "id", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			buffer.print( "\"" );
		}
		if( classValue_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.print( "\"" );
		}
		if( title_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.print( "\"" );
		}
		if( style_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.print( "\"" );
		}
		if( xmlLang_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.getString( getXmlLang() ) );
			buffer.print( "\"" );
		}
		if( lang_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "lang", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.getString( getLang() ) );
			buffer.print( "\"" );
		}
		if( dir_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "dir", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			buffer.print( "\"" );
		}
		if( onclick_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onclick", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			buffer.print( "\"" );
		}
		if( ondblclick_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "ondblclick", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			buffer.print( "\"" );
		}
		if( onmousedown_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmousedown", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			buffer.print( "\"" );
		}
		if( onmouseup_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmouseup", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			buffer.print( "\"" );
		}
		if( onmouseover_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmouseover", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			buffer.print( "\"" );
		}
		if( onmousemove_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmousemove", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			buffer.print( "\"" );
		}
		if( onmouseout_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onmouseout", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			buffer.print( "\"" );
		}
		if( onkeypress_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onkeypress", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			buffer.print( "\"" );
		}
		if( onkeydown_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onkeydown", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			buffer.print( "\"" );
		}
		if( onkeyup_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "onkeyup", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			buffer.print( "\"" );
		}
		if( type_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "type", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
			buffer.print( "\"" );
		}
		if( value_ != null ) {
			buffer.print( " " );
			rNSContext_.makeQName( "", "value", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getValue() ) ) );
			buffer.print( "\"" );
		}
		{
			int size = content_.size();
			for( int i = 0;i < size;i++ ) {
				IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
				value.makeTextAttribute( buffer );
			}
		}
		buffer.print( ">" );
		{
			int size = content_.size();
			for( int i = 0;i < size;i++ ) {
				IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
				value.makeTextElement( buffer );
			}
		}
		buffer.print( "</" );
		URelaxer.makeQName( prefix, "li", buffer );
		buffer.print( ">" );
	}

	/**
	 * An li has no attributes to contribute to an enclosing element's start tag, so all three
	 * overloads write nothing when the parent runs its attribute pass.
	 */
	public
	void makeTextAttribute( StringBuffer buffer )
	{
	}

	public
	void makeTextAttribute( Writer buffer )
		throws IOException
	{
	}

	public
	void makeTextAttribute( PrintWriter buffer )
	{
	}

	/**
	 * Each AsString getter converts the stored value with URelaxer.getString; for the class list
	 * the whole array is turned into one string.
	 */
	public
	String getIdAsString()
	{
		return URelaxer.getString( getId() );
	}

	public
	String getClassValueAsString()
	{
		return URelaxer.getString( getClassValue() );
	}

	public
	String getTitleAsString()
	{
		return URelaxer.getString( getTitle() );
	}

	public
	String getStyleAsString()
	{
		return URelaxer.getString( getStyle() );
	}

	public
	String getXmlLangAsString()
	{
		return URelaxer.getString( getXmlLang() );
	}

	public
	String getLangAsString()
	{
		return URelaxer.getString( getLang() );
	}

	public
	String getDirAsString()
	{
		return URelaxer.getString( getDir() );
	}

	public
	String getOnclickAsString()
	{
		return URelaxer.getString( getOnclick() );
	}

	public
	String getOndblclickAsString()
	{
		return URelaxer.getString( getOndblclick() );
	}

	public
	String getOnmousedownAsString()
	{
		return URelaxer.getString( getOnmousedown() );
	}

	public
	String getOnmouseupAsString()
	{
		return URelaxer.getString( getOnmouseup() );
	}

	public
	String getOnmouseoverAsString()
	{
		return URelaxer.getString( getOnmouseover() );
	}

	public
	String getOnmousemoveAsString()
	{
		return URelaxer.getString( getOnmousemove() );
	}

	public
	String getOnmouseoutAsString()
	{
		return URelaxer.getString( getOnmouseout() );
	}

	public
	String getOnkeypressAsString()
	{
		return URelaxer.getString( getOnkeypress() );
	}

	public
	String getOnkeydownAsString()
	{
		return URelaxer.getString( getOnkeydown() );
	}

	public
	String getOnkeyupAsString()
	{
		return URelaxer.getString( getOnkeyup() );
	}

	public
	String getTypeAsString()
	{
		return URelaxer.getString( getType() );
	}

	public
	String getValueAsString()
	{
		return URelaxer.getString( getValue() );
	}

	public
	void setIdByString( String value )
	{
		setId( value );
	}

	/**
	 * Parses the string into several entries with URelaxer.getStringList, unlike
	 * setClassValue(String), which stores it whole.
	 */
	public
	void setClassValueByString( String value )
	{
		setClassValue( URelaxer.getStringList( value ) );
	}

	public
	void setTitleByString( String value )
	{
		setTitle( value );
	}

	public
	void setStyleByString( String value )
	{
		setStyle( value );
	}

	public
	void setXmlLangByString( String value )
	{
		// The text is converted with URelaxer.getLocale before storing; both language setters go
		// through the same conversion.
		setXmlLang( URelaxer.getLocale( value ) );
	}

	public
	void setLangByString( String value )
	{
		setLang( URelaxer.getLocale( value ) );
	}

	public
	void setDirByString( String value )
	{
		setDir( value );
	}

	public
	void setOnclickByString( String value )
	{
		setOnclick( value );
	}

	public
	void setOndblclickByString( String value )
	{
		setOndblclick( value );
	}

	public
	void setOnmousedownByString( String value )
	{
		setOnmousedown( value );
	}

	public
	void setOnmouseupByString( String value )
	{
		setOnmouseup( value );
	}

	public
	void setOnmouseoverByString( String value )
	{
		setOnmouseover( value );
	}

	public
	void setOnmousemoveByString( String value )
	{
		setOnmousemove( value );
	}

	public
	void setOnmouseoutByString( String value )
	{
		setOnmouseout( value );
	}

	public
	void setOnkeypressByString( String value )
	{
		setOnkeypress( value );
	}

	public
	void setOnkeydownByString( String value )
	{
		setOnkeydown( value );
	}

	public
	void setOnkeyupByString( String value )
	{
		setOnkeyup( value );
	}

	public
	void setTypeByString( String value )
	{
		setType( value );
	}

	public
	void setValueByString( String value )
	{
		setValue( value );
	}

	/**
	 * Returns the markup from makeTextDocument; if writing throws for any reason, such as a null
	 * child, it falls back to Object's class name and hash form instead of failing.
	 */
	public
	String toString()
	{
		try {
			return makeTextDocument();
		}
		catch( Exception e ) {
			return super.toString();
		}
	}

	/**
	 * Passes this node to the visitor's enter method and returns the visitor's answer, which a
	 * traversal can use to decide whether to visit the children.
	 */
	public
	boolean enter( IRVisitor visitor )
	{
		return visitor.enter( this );
	}

	public
	void leave( IRVisitor visitor )
	{
		visitor.leave( this );
	}

	public final
	IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	public final
	void rSetParentRNode( IRNode node )
	{
		parentRNode_ = node;
	}

	/**
	 * Only the child list forms the node's sub-nodes; attributes are not nodes. A new array is
	 * built on each call, so changing it does not affect content_.
	 */
	public
	IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList();
		classNodes.addAll( content_ );
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray( nodes );
	}

	public final
	RContext rGetRContext()
	{
		return rContext_;
	}

	/**
	 * Sets the context on this node, pushes it to every child first so the whole subtree shares
	 * it, and then re-registers this node's id. When no id is set and the context is not null, an
	 * automatic id from makeAutoID is assigned and registered; with a null context and no id,
	 * nothing is registered.
	 */
	public final
	void rSetRContext( RContext rContext )
	{
		rContext_ = rContext;

		IRNode[] contextRNodes = rGetRNodes();
		for( int i = 0;i < contextRNodes.length;i++ ) {
			contextRNodes[i].rSetRContext( rContext_ );
		}

		String id = getId();
		if( (id == null)&&(rContext != null) )
			id = rContext.makeAutoID();
		setId( id );
	}

	/**
	 * Walks up the parent links until a node with its own context is found; for example a child
	 * whose context was never set, under a parent that has one, gets the parent's context. It
	 * returns null when the chain reaches a node with no parent and no context.
	 */
	public
	RContext rGetRContextResolved()
	{
		if( rContext_ != null ) {
			return rContext_;
		}
		if( parentRNode_ == null ) {
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Checks that the element is an XHTML li and that all its children fit li content, without
	 * building any objects; the test works on a private stack, so the element itself is not
	 * changed.
	 */
	public static
	boolean isMatch( Element source )
	{
		if( !URelaxer2.isTargetElement( source, "http://www.w3.org/1999/xhtml", "li" ) ) {
			return false;
		}
		RStack rstack = new RStack( source );

		boolean match = false;
		// Text is checked once before the loop; the loop below then greedily consumes every child
		// element that some candidate type accepts, each hungry test popping only on success.
		if( RString.isMatch( rstack ) ) {
			match = true;
		}
	search_content:
		while( true ) {
			if( XhObject.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhA.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhButton.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhLabel.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhOl.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhDl.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhMenu.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhPre.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhMap.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhAcronym.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhBig.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhDiv.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhVar.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhApplet.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhIframe.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhH4.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhFont.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhIsindex.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhBdo.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhSelect.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhScript.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhBr.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhBasefont.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhDel.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhIns.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhP.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhInput.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhTextarea.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhUl.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhDir.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhFieldset.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhForm.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhNoscript.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhAbbr.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhCite.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhCode.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhDfn.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhEm.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhKbd.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhQ.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhSamp.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhSpan.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhStrong.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhImg.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhB.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhI.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhSmall.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhSub.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhSup.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhTt.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhS.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhStrike.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhU.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhAddress.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhBlockquote.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhH1.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhH2.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhH3.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhH5.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhH6.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhHr.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhTable.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			if( XhCenter.isMatchHungry( rstack ) ) {
				match = true;
				continue search_content;
			}
			break search_content;
		}
		// The result rests only on whether anything is left: for example an li with two span
		// children is accepted once both are popped, while a child element that no candidate
		// accepts stops the loop with it still on the stack, so the test fails. An li with no
		// children is accepted.
		if( !rstack.isEmptyElement() ) {
			return false;
		}
		return true;
	}

	/**
	 * Tests the next element on the stack without removing it, so the caller can try other types
	 * on the same position when this returns false; an empty stack gives false.
	 */
	public static
	boolean isMatch( RStack source )
	{
		Element peekElement = source.peekElement();
		if( peekElement == null ) {
			return false;
		}
		return isMatch( peekElement );
	}

	/**
	 * Pops the element only when it matches, so a failed test leaves the stack as it was for the
	 * next candidate in the caller's chain.
	 */
	public static
	boolean isMatchHungry( RStack source )
	{
		Element peekElement = source.peekElement();
		if( peekElement == null ) {
			return false;
		}
		if( isMatch( peekElement ) ) {
			source.popElement();
			return true;
		}
		return false;
	}
}
