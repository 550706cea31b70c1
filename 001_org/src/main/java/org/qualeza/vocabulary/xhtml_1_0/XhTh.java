/*
 * Holds one XHTML th element as a Java object: a field per attribute plus an ordered list of mixed
 * child content. init fills it from a DOM element, which can be passed in, popped off an RStack or
 * parsed from a file, URI, URL, stream, source or reader; setup(XhTh) fills it by copying another
 * instance. makeElement writes it back as DOM nodes and the makeTextElement overloads write it as
 * markup text. The static isMatch methods let parent parsers test an element before building one.
 * rNSContext_ carries namespace data from reading to writing, and rContext_ is passed down to
 * children, registers ids and resolves headers tokens.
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
 * Besides holding data, the class is a node in a tree: children get this object as parent and
 * share its RContext, and visitors reach it through enter and leave.
 */
public class XhTh implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhTrChoice
{

	/**
	 * These constants list the keyword values for dir, scope, align, valign and nowrap; the
	 * setters in this class take any string and do not compare against them.
	 */
	public static final String DIR_LTR = "ltr";
	public static final String DIR_RTL = "rtl";
	public static final String SCOPE_ROW = "row";
	public static final String SCOPE_COL = "col";
	public static final String SCOPE_ROWGROUP = "rowgroup";
	public static final String SCOPE_COLGROUP = "colgroup";
	public static final String ALIGN_LEFT = "left";
	public static final String ALIGN_CENTER = "center";
	public static final String ALIGN_RIGHT = "right";
	public static final String ALIGN_JUSTIFY = "justify";
	public static final String ALIGN_CHAR = "char";
	public static final String VALIGN_TOP = "top";
	public static final String VALIGN_MIDDLE = "middle";
	public static final String VALIGN_BOTTOM = "bottom";
	public static final String VALIGN_BASELINE = "baseline";
	public static final String NOWRAP_NOWRAP = "nowrap";
	/**
	 * Starts bound to this object and the XHTML namespace; init adds the read element's namespace
	 * data, and both output paths ask it for prefixes and declarations.
	 */
	private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );
	/**
	 * A null here means the id attribute is absent, and makeElement and the text writers then
	 * leave it out; the same null rule holds for every single-valued attribute field below.
	 */
	private String id_;
	/**
	 * Null means the class attribute is absent, which differs from an empty list: getClassValue
	 * returns null and sizeClassValue returns -1, while an empty list is still written out as an
	 * attribute with no tokens.
	 */
	private List classValue_ = null;
	private String title_;
	private String style_;
	/**
	 * Holds xml:lang, the lang attribute in the XML namespace; it is kept apart from lang_, which
	 * holds the unprefixed lang attribute.
	 */
	private Locale xmlLang_;
	private Locale lang_;
	private String dir_;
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
	private String abbr_;
	private String axis_;
	/**
	 * Same null rule as classValue_; the tokens are ids that getHeadersAsIRNodes looks up in
	 * rContext_.
	 */
	private List headers_ = null;
	private String scope_;
	/**
	 * rowspan, colspan, width and height are kept as the raw attribute strings and are never
	 * parsed as numbers here.
	 */
	private String rowspan_;
	private String colspan_;
	private String align_;
	private String char_;
	private String charoff_;
	private String valign_;
	private String nowrap_;
	private String bgcolor_;
	private String width_;
	private String height_;
	/**
	 * Never null and starts empty; holds the children in document order, both text items (RString)
	 * and element objects, all typed as IXhFlowModelMixed.
	 */
	private List content_ = new ArrayList();
	/**
	 * Set by whichever container adds this object as a child; rGetRContextResolved follows it
	 * upward when this object has no context of its own.
	 */
	private IRNode parentRNode_;
	/**
	 * Shared id registry for the tree; when it is non-null, setId registers this object in it, and
	 * rSetRContext pushes it down to every child.
	 */
	private RContext rContext_;

	/**
	 * Leaves every attribute null, the content empty and no parent or context, so makeElement
	 * would produce a bare th element.
	 */
	public XhTh()
	{
	}

	/**
	 * Copies attributes and deep-copies content from source; see setup(XhTh) for what is not
	 * carried over.
	 */
	public XhTh( XhTh source )
	{
		setup( source );
	}

	/**
	 * Consumes the next element of the stack, which is how a parent's parse loop hands a matching
	 * child to this class.
	 */
	public XhTh( RStack stack )
	{
		setup( stack );
	}

	/**
	 * Only the document's root element is read, and no name check is made here; isMatch is the
	 * method that tests the element name and content.
	 */
	public XhTh( Document doc )
	{
		setup( doc.getDocumentElement() );
	}

	public XhTh( Element element )
	{
		setup( element );
	}

	/**
	 * The file, URI, URL, stream, source and reader constructors parse the input into a DOM
	 * document first and pass on any I/O, SAX or parser-configuration exception to the caller.
	 */
	public XhTh( java.io.File file ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( file );
	}

	public XhTh( String uri ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( uri );
	}

	public XhTh( java.net.URL url ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( url );
	}

	public XhTh( InputStream in ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( in );
	}

	public XhTh( InputSource is ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( is );
	}

	public XhTh( Reader reader ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup( reader );
	}

	/**
	 * Copies through the public setters, so setId also registers the id in this object's own
	 * rContext_ if one is attached. parentRNode_, rContext_ and rNSContext_ are not taken from
	 * source.
	 */
	public void setup( XhTh source )
	{

		setId( source.getId() );
		// list attributes that are absent on the source stay absent
		classValue_ = null;
		// setClassValue copies the tokens into this object's own list, and getClassValue returns a
		// new array, so the two objects never share a list.
		if ( source.getClassValue() != null )
			setClassValue( source.getClassValue() );
		setTitle( source.getTitle() );
		setStyle( source.getStyle() );
		// Locale values are shared by reference, which is harmless because Locale is immutable.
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
		setAbbr( source.getAbbr() );
		setAxis( source.getAxis() );
		headers_ = null;
		if ( source.getHeaders() != null )
			setHeaders( source.getHeaders() );
		setScope( source.getScope() );
		setRowspan( source.getRowspan() );
		setColspan( source.getColspan() );
		setAlign( source.getAlign() );
		setChar( source.getChar() );
		setCharoff( source.getCharoff() );
		setValign( source.getValign() );
		setNowrap( source.getNowrap() );
		setBgcolor( source.getBgcolor() );
		setWidth( source.getWidth() );
		setHeight( source.getHeight() );
		// Existing children are dropped first, so copying into a used object replaces its content
		// instead of appending to it.
		content_.clear();
		// Reads source.content_ directly; the loop clones each child and addContent gives the copy
		// this object as parent and this object's current context.
		int size = source.content_.size();
		for ( int i = 0; i < size; i++ )
		{
			// The clone is cast back to IXhFlowModelMixed, so each child's clone must return an
			// object of that type or the copy fails with ClassCastException.
			addContent( (IXhFlowModelMixed)source.getContent( i ).clone() );
		}
	}

	public void setup( Document doc )
	{

		setup( doc.getDocumentElement() );
	}

	/**
	 * Every attribute field is overwritten by init, becoming null if the element lacks it, and the
	 * content is rebuilt; parent and context links stay as they were.
	 */
	public void setup( Element element )
	{

		init( element );
	}

	/**
	 * Pops the element, so the caller's stack has moved past this th when the call returns.
	 */
	public void setup( RStack stack )
	{

		init( stack.popElement() );
	}

	/**
	 * Reads the attributes, then walks the element's children through a fresh RStack and turns
	 * each accepted child into an object through the factory, so a replaced factory decides the
	 * concrete child classes.
	 */
	private void init( Element element )
	{

		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		RStack stack = new RStack( element );
		// The namespace data recorded here is what makeElement (setupNamespace) and the text
		// writers (getPrefixByUri, makeNSMappings) use later, so an object read from XML writes
		// out with the same namespace setup.
		rNSContext_.declareNamespace( element );

		// id_ is assigned directly rather than through setId, so an id read here is not registered
		// in rContext_; registration happens when rSetRContext later calls setId.
		id_ = URelaxer.getAttributePropertyAsString( element, "id" );

		// class is read as a token list; a null result leaves the attribute absent, as described
		// at the field.
		classValue_ = URelaxer.getAttributePropertyAsStringList( element, "class" );

		title_ = URelaxer.getAttributePropertyAsString( element, "title" );

		style_ = URelaxer.getAttributePropertyAsString( element, "style" );

		// xml:lang is looked up by the XML namespace URI and local name, so a plain lang attribute
		// does not fill this field; lang_ below reads that one.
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

		abbr_ = URelaxer.getAttributePropertyAsString( element, "abbr" );

		axis_ = URelaxer.getAttributePropertyAsString( element, "axis" );

		// headers is read as a token list like class; its tokens are ids for getHeadersAsIRNodes.
		headers_ = URelaxer.getAttributePropertyAsStringList( element, "headers" );

		scope_ = URelaxer.getAttributePropertyAsString( element, "scope" );

		rowspan_ = URelaxer.getAttributePropertyAsString( element, "rowspan" );

		colspan_ = URelaxer.getAttributePropertyAsString( element, "colspan" );

		align_ = URelaxer.getAttributePropertyAsString( element, "align" );

		char_ = URelaxer.getAttributePropertyAsString( element, "char" );

		charoff_ = URelaxer.getAttributePropertyAsString( element, "charoff" );

		valign_ = URelaxer.getAttributePropertyAsString( element, "valign" );

		nowrap_ = URelaxer.getAttributePropertyAsString( element, "nowrap" );

		bgcolor_ = URelaxer.getAttributePropertyAsString( element, "bgcolor" );

		width_ = URelaxer.getAttributePropertyAsString( element, "width" );

		height_ = URelaxer.getAttributePropertyAsString( element, "height" );

		// Clearing first makes a second setup on the same object replace the children instead of
		// appending to them.
		content_.clear();
		// Each pass tries the candidate types in a fixed order; the first test that accepts the
		// next item has the factory build it from the stack, which consumes it, and continue
		// restarts from the top. When no test accepts the next item the loop ends, and anything
		// still left on the stack is not read.
		while ( true )
		{
			// Text is tried before any element type on each pass, so text between child elements
			// is taken in document order as RString items.
			if ( RString.isMatch( stack ) )
			{
				addContent( factory.createRString( stack ) );
				continue;
			}
			if ( XhMap.isMatch( stack ) )
			{
				addContent( factory.createXhMap( stack ) );
				continue;
			}
			if ( XhApplet.isMatch( stack ) )
			{
				addContent( factory.createXhApplet( stack ) );
				continue;
			}
			if ( XhIframe.isMatch( stack ) )
			{
				addContent( factory.createXhIframe( stack ) );
				continue;
			}
			if ( XhFont.isMatch( stack ) )
			{
				addContent( factory.createXhFont( stack ) );
				continue;
			}
			if ( XhIsindex.isMatch( stack ) )
			{
				addContent( factory.createXhIsindex( stack ) );
				continue;
			}
			if ( XhBdo.isMatch( stack ) )
			{
				addContent( factory.createXhBdo( stack ) );
				continue;
			}
			if ( XhScript.isMatch( stack ) )
			{
				addContent( factory.createXhScript( stack ) );
				continue;
			}
			if ( XhBr.isMatch( stack ) )
			{
				addContent( factory.createXhBr( stack ) );
				continue;
			}
			if ( XhBasefont.isMatch( stack ) )
			{
				addContent( factory.createXhBasefont( stack ) );
				continue;
			}
			if ( XhDel.isMatch( stack ) )
			{
				addContent( factory.createXhDel( stack ) );
				continue;
			}
			if ( XhIns.isMatch( stack ) )
			{
				addContent( factory.createXhIns( stack ) );
				continue;
			}
			if ( XhButton.isMatch( stack ) )
			{
				addContent( factory.createXhButton( stack ) );
				continue;
			}
			if ( XhInput.isMatch( stack ) )
			{
				addContent( factory.createXhInput( stack ) );
				continue;
			}
			if ( XhLabel.isMatch( stack ) )
			{
				addContent( factory.createXhLabel( stack ) );
				continue;
			}
			if ( XhSelect.isMatch( stack ) )
			{
				addContent( factory.createXhSelect( stack ) );
				continue;
			}
			if ( XhTextarea.isMatch( stack ) )
			{
				addContent( factory.createXhTextarea( stack ) );
				continue;
			}
			if ( XhUl.isMatch( stack ) )
			{
				addContent( factory.createXhUl( stack ) );
				continue;
			}
			if ( XhOl.isMatch( stack ) )
			{
				addContent( factory.createXhOl( stack ) );
				continue;
			}
			if ( XhDl.isMatch( stack ) )
			{
				addContent( factory.createXhDl( stack ) );
				continue;
			}
			if ( XhDir.isMatch( stack ) )
			{
				addContent( factory.createXhDir( stack ) );
				continue;
			}
			if ( XhMenu.isMatch( stack ) )
			{
				addContent( factory.createXhMenu( stack ) );
				continue;
			}
			if ( XhFieldset.isMatch( stack ) )
			{
				addContent( factory.createXhFieldset( stack ) );
				continue;
			}
			if ( XhForm.isMatch( stack ) )
			{
				addContent( factory.createXhForm( stack ) );
				continue;
			}
			if ( XhNoscript.isMatch( stack ) )
			{
				addContent( factory.createXhNoscript( stack ) );
				continue;
			}
			if ( XhAbbr.isMatch( stack ) )
			{
				addContent( factory.createXhAbbr( stack ) );
				continue;
			}
			if ( XhAcronym.isMatch( stack ) )
			{
				addContent( factory.createXhAcronym( stack ) );
				continue;
			}
			if ( XhCite.isMatch( stack ) )
			{
				addContent( factory.createXhCite( stack ) );
				continue;
			}
			if ( XhCode.isMatch( stack ) )
			{
				addContent( factory.createXhCode( stack ) );
				continue;
			}
			if ( XhDfn.isMatch( stack ) )
			{
				addContent( factory.createXhDfn( stack ) );
				continue;
			}
			if ( XhEm.isMatch( stack ) )
			{
				addContent( factory.createXhEm( stack ) );
				continue;
			}
			if ( XhKbd.isMatch( stack ) )
			{
				addContent( factory.createXhKbd( stack ) );
				continue;
			}
			if ( XhQ.isMatch( stack ) )
			{
				addContent( factory.createXhQ( stack ) );
				continue;
			}
			if ( XhSamp.isMatch( stack ) )
			{
				addContent( factory.createXhSamp( stack ) );
				continue;
			}
			if ( XhSpan.isMatch( stack ) )
			{
				addContent( factory.createXhSpan( stack ) );
				continue;
			}
			if ( XhStrong.isMatch( stack ) )
			{
				addContent( factory.createXhStrong( stack ) );
				continue;
			}
			if ( XhVar.isMatch( stack ) )
			{
				addContent( factory.createXhVar( stack ) );
				continue;
			}
			if ( XhA.isMatch( stack ) )
			{
				addContent( factory.createXhA( stack ) );
				continue;
			}
			if ( XhImg.isMatch( stack ) )
			{
				addContent( factory.createXhImg( stack ) );
				continue;
			}
			if ( XhObject.isMatch( stack ) )
			{
				addContent( factory.createXhObject( stack ) );
				continue;
			}
			if ( XhB.isMatch( stack ) )
			{
				addContent( factory.createXhB( stack ) );
				continue;
			}
			if ( XhBig.isMatch( stack ) )
			{
				addContent( factory.createXhBig( stack ) );
				continue;
			}
			if ( XhI.isMatch( stack ) )
			{
				addContent( factory.createXhI( stack ) );
				continue;
			}
			if ( XhSmall.isMatch( stack ) )
			{
				addContent( factory.createXhSmall( stack ) );
				continue;
			}
			if ( XhSub.isMatch( stack ) )
			{
				addContent( factory.createXhSub( stack ) );
				continue;
			}
			if ( XhSup.isMatch( stack ) )
			{
				addContent( factory.createXhSup( stack ) );
				continue;
			}
			if ( XhTt.isMatch( stack ) )
			{
				addContent( factory.createXhTt( stack ) );
				continue;
			}
			if ( XhS.isMatch( stack ) )
			{
				addContent( factory.createXhS( stack ) );
				continue;
			}
			if ( XhStrike.isMatch( stack ) )
			{
				addContent( factory.createXhStrike( stack ) );
				continue;
			}
			if ( XhU.isMatch( stack ) )
			{
				addContent( factory.createXhU( stack ) );
				continue;
			}
			if ( XhAddress.isMatch( stack ) )
			{
				addContent( factory.createXhAddress( stack ) );
				continue;
			}
			if ( XhBlockquote.isMatch( stack ) )
			{
				addContent( factory.createXhBlockquote( stack ) );
				continue;
			}
			if ( XhDiv.isMatch( stack ) )
			{
				addContent( factory.createXhDiv( stack ) );
				continue;
			}
			if ( XhP.isMatch( stack ) )
			{
				addContent( factory.createXhP( stack ) );
				continue;
			}
			if ( XhPre.isMatch( stack ) )
			{
				addContent( factory.createXhPre( stack ) );
				continue;
			}
			if ( XhH1.isMatch( stack ) )
			{
				addContent( factory.createXhH1( stack ) );
				continue;
			}
			if ( XhH2.isMatch( stack ) )
			{
				addContent( factory.createXhH2( stack ) );
				continue;
			}
			if ( XhH3.isMatch( stack ) )
			{
				addContent( factory.createXhH3( stack ) );
				continue;
			}
			if ( XhH4.isMatch( stack ) )
			{
				addContent( factory.createXhH4( stack ) );
				continue;
			}
			if ( XhH5.isMatch( stack ) )
			{
				addContent( factory.createXhH5( stack ) );
				continue;
			}
			if ( XhH6.isMatch( stack ) )
			{
				addContent( factory.createXhH6( stack ) );
				continue;
			}
			if ( XhHr.isMatch( stack ) )
			{
				addContent( factory.createXhHr( stack ) );
				continue;
			}
			if ( XhTable.isMatch( stack ) )
			{
				addContent( factory.createXhTable( stack ) );
				continue;
			}
			if ( XhCenter.isMatch( stack ) )
			{
				addContent( factory.createXhCenter( stack ) );
				continue;
			}
			// Reached only when no candidate accepts the next item, including when the stack holds
			// nothing more.
			break;
		}
	}

	/**
	 * Built through the factory instead of Object.clone, so the factory in use chooses the class
	 * of the returned object; the copy constructor path, setup(XhTh), leaves out parent and
	 * context links.
	 */
	public Object clone()
	{

		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return ( factory.createXhTh( this ) );
	}

	/**
	 * Works with either a Document, for a root element, or any node that belongs to a document;
	 * the new element is built completely, attributes then children, and only then attached to
	 * parent.
	 */
	public void makeElement( Node parent )
	{

		Document doc;
		if ( parent instanceof Document )
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		// Created with the XHTML namespace URI and the unprefixed name th; any prefix comes from
		// the namespace setup that follows.
		Element element = doc.createElementNS( "http://www.w3.org/1999/xhtml", "th" );
		// Applies the namespace data held in rNSContext_, so attributes and children added next
		// sit under those declarations.
		rNSContext_.setupNamespace( element );
		// Attributes are written only when their field is non-null, in the same fixed order as the
		// text writers use; an empty list for class or headers still counts as present.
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
			// xml:lang needs rNSContext_ so the XML namespace attribute gets a qualified name in
			// the context this element carries.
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
		if ( abbr_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "abbr", abbr_ );
		}
		if ( axis_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "axis", axis_ );
		}
		if ( headers_ != null )
		{
			URelaxer.setAttributePropertyByStringList( element, "headers", headers_ );
		}
		if ( scope_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "scope", scope_ );
		}
		if ( rowspan_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "rowspan", rowspan_ );
		}
		if ( colspan_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "colspan", colspan_ );
		}
		if ( align_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "align", align_ );
		}
		if ( char_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "char", char_ );
		}
		if ( charoff_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "charoff", charoff_ );
		}
		if ( valign_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "valign", valign_ );
		}
		if ( nowrap_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "nowrap", nowrap_ );
		}
		if ( bgcolor_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "bgcolor", bgcolor_ );
		}
		if ( width_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "width", width_ );
		}
		if ( height_ != null )
		{
			URelaxer.setAttributePropertyByString( element, "height", height_ );
		}
		// Each child appends itself under element, so the children keep their list order in the
		// output.
		int size = content_.size();
		for ( int i = 0; i < size; i++ )
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
			value.makeElement( element );
		}

		// Appending last means parent gains a finished subtree in a single step.
		parent.appendChild( element );
	}

	/**
	 * The file is turned into a URL and read by the URL overload, so file input takes the same
	 * parse path as URL input.
	 */
	public void setup( File file ) throws IOException, SAXException, ParserConfigurationException
	{

		setup( file.toURL() );
	}

	public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException
	{

		// Each parsing overload builds a DOM document and then reads its root through
		// setup(Document), so the same exceptions reach the caller whichever input form is used.
		setup( UJAXP.getDocument( uri, 2 ) );
	}

	public void setup( URL url ) throws IOException, SAXException, ParserConfigurationException
	{

		setup( UJAXP.getDocument( url, 2 ) );
	}

	public void setup( InputStream in ) throws IOException, SAXException, ParserConfigurationException
	{

		setup( UJAXP.getDocument( in, 2 ) );
	}

	public void setup( InputSource is ) throws IOException, SAXException, ParserConfigurationException
	{

		setup( UJAXP.getDocument( is, 2 ) );
	}

	public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException
	{

		setup( UJAXP.getDocument( reader, 2 ) );
	}

	/**
	 * Creates an empty document and makes this th its root element by passing the document itself
	 * as parent to makeElement.
	 */
	public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{

		Document doc = UJAXP.makeDocument();
		makeElement( doc );
		return ( doc );
	}

	/**
	 * Replaces all content with one text item; the ByString variants and the Node-taking overloads
	 * below do the same, wrapping the value in an RString.
	 */
	public void setContent( String value )
	{

		setContent( new RString( value ) );
	}

	public void setContentByString( String value )
	{

		setContent( new RString( value ) );
	}

	/**
	 * Appends one text item after the existing children without touching them.
	 */
	public void addContent( String value )
	{

		addContent( new RString( value ) );
	}

	public void addContentByString( String value )
	{

		addContent( new RString( value ) );
	}

	/**
	 * The DOM node is wrapped in an RString, so it is stored as a text item, not as a parsed
	 * element object.
	 */
	public void setContent( org.w3c.dom.Node value )
	{

		setContent( new RString( value ) );
	}

	public void setContentByString( org.w3c.dom.Node value )
	{

		setContent( new RString( value ) );
	}

	public void addContent( org.w3c.dom.Node value )
	{

		addContent( new RString( value ) );
	}

	public void addContentByString( org.w3c.dom.Node value )
	{

		addContent( new RString( value ) );
	}

	/**
	 * Returns the live context object, so changes made through it affect later output of this
	 * element.
	 */
	public final RNSContext rGetRNSContext()
	{

		return ( rNSContext_ );
	}

	/**
	 * Replacing the context changes the namespace data used by later makeElement and
	 * makeTextElement calls, but does not re-read any element.
	 */
	public final void rSetRNSContext( RNSContext rNSContext )
	{

		rNSContext_ = rNSContext;
	}

	public final String getId()
	{

		return ( id_ );
	}

	/**
	 * When a context is attached, the object is registered under the new id so that lookups by id,
	 * such as getHeadersAsIRNodes elsewhere in the tree, can find it.
	 */
	public final void setId( String id )
	{

		id_ = id;
		if ( rContext_ != null )
		{
			rContext_.setIRNode( id, this );
		}
	}

	/**
	 * Returns a new array on each call, so changing the array does not change the stored tokens;
	 * null signals the attribute is absent.
	 */
	public final String[] getClassValue()
	{

		if ( classValue_ == null )
			return ( null );
		String[] array = new String[classValue_.size()];
		return  (String[])classValue_.toArray( array ) ;
	}

	/**
	 * Replaces all tokens and makes the attribute present; an empty array leaves it present with
	 * no tokens, so sizeClassValue turns from -1 to 0, and a null array throws
	 * NullPointerException.
	 */
	public final void setClassValue( String[] classValue )
	{

		if ( classValue_ == null )
			classValue_ = new ArrayList();
		classValue_.clear();
		for ( int i = 0; i < classValue.length; i++ )
		{
			addClassValue( classValue[i] );
		}
	}

	/**
	 * Stores the argument as exactly one token, even if it contains spaces; setClassValueByString
	 * is the variant that splits a string into a list first.
	 */
	public final void setClassValue( String classValue )
	{

		if ( classValue_ == null )
			classValue_ = new ArrayList();
		classValue_.clear();
		addClassValue( classValue );
	}

	/**
	 * Lazily creates the list, so adding a token to an absent attribute makes it present with that
	 * single token.
	 */
	public final void addClassValue( String classValue )
	{

		if ( classValue_ == null )
			classValue_ = new ArrayList();
		classValue_.add( classValue );
	}

	public final void addClassValue( String[] classValue )
	{

		for ( int i = 0; i < classValue.length; i++ )
		{
			addClassValue( classValue[i] );
		}
	}

	/**
	 * Returns -1 for an absent attribute and 0 for a present but empty one, so callers can tell
	 * the two states apart.
	 */
	public final int sizeClassValue()
	{

		if ( classValue_ == null )
			return ( -1 );
		return ( classValue_.size() );
	}

	/**
	 * Throws NullPointerException when the attribute is absent and IndexOutOfBoundsException when
	 * index is outside 0 to size-1.
	 */
	public final String getClassValue( int index )
	{

		return ( (String)classValue_.get( index ) );
	}

	/**
	 * Replaces the token at index, which must be within 0 to size-1 of the current list.
	 */
	public final void setClassValue( int index, String classValue )
	{

		if ( classValue_ == null )
			classValue_ = new ArrayList();
		classValue_.set( index, classValue );
	}

	/**
	 * Inserts before index, which may range from 0 to size; later tokens shift one place right.
	 * For tokens [a, c], addClassValue(1, "b") gives [a, b, c].
	 */
	public final void addClassValue( int index, String classValue )
	{

		if ( classValue_ == null )
			classValue_ = new ArrayList();
		classValue_.add( index, classValue );
	}

	/**
	 * Removes the token at index; later tokens shift one place left.
	 */
	public final void removeClassValue( int index )
	{

		if ( classValue_ == null )
			classValue_ = new ArrayList();
		classValue_.remove( index );
	}

	/**
	 * Removes only the first equal token: [a, b, a] minus "a" becomes [b, a].
	 */
	public final void removeClassValue( String classValue )
	{

		if ( classValue_ == null )
			classValue_ = new ArrayList();
		classValue_.remove( classValue );
	}

	/**
	 * Leaves a present attribute with an empty list, which is still written out; an absent
	 * attribute stays absent.
	 */
	public final void clearClassValue()
	{

		if ( classValue_ == null )
			return;
		classValue_.clear();
	}

	public final String getTitle()
	{

		return ( title_ );
	}

	public final void setTitle( String title )
	{

		title_ = title;
	}

	public final String getStyle()
	{

		return ( style_ );
	}

	public final void setStyle( String style )
	{

		style_ = style;
	}

	public final java.util.Locale getXmlLang()
	{

		return ( xmlLang_ );
	}

	public final void setXmlLang( java.util.Locale xmlLang )
	{

		xmlLang_ = xmlLang;
	}

	public final java.util.Locale getLang()
	{

		return ( lang_ );
	}

	public final void setLang( java.util.Locale lang )
	{

		lang_ = lang;
	}

	public final String getDir()
	{

		return ( dir_ );
	}

	public final void setDir( String dir )
	{

		dir_ = dir;
	}

	public final String getOnclick()
	{

		return ( onclick_ );
	}

	public final void setOnclick( String onclick )
	{

		onclick_ = onclick;
	}

	public final String getOndblclick()
	{

		return ( ondblclick_ );
	}

	public final void setOndblclick( String ondblclick )
	{

		ondblclick_ = ondblclick;
	}

	public final String getOnmousedown()
	{

		return ( onmousedown_ );
	}

	public final void setOnmousedown( String onmousedown )
	{

		onmousedown_ = onmousedown;
	}

	public final String getOnmouseup()
	{

		return ( onmouseup_ );
	}

	public final void setOnmouseup( String onmouseup )
	{

		onmouseup_ = onmouseup;
	}

	public final String getOnmouseover()
	{

		return ( onmouseover_ );
	}

	public final void setOnmouseover( String onmouseover )
	{

		onmouseover_ = onmouseover;
	}

	public final String getOnmousemove()
	{

		return ( onmousemove_ );
	}

	public final void setOnmousemove( String onmousemove )
	{

		onmousemove_ = onmousemove;
	}

	public final String getOnmouseout()
	{

		return ( onmouseout_ );
	}

	public final void setOnmouseout( String onmouseout )
	{

		onmouseout_ = onmouseout;
	}

	public final String getOnkeypress()
	{

		return ( onkeypress_ );
	}

	public final void setOnkeypress( String onkeypress )
	{

		onkeypress_ = onkeypress;
	}

	public final String getOnkeydown()
	{

		return ( onkeydown_ );
	}

	public final void setOnkeydown( String onkeydown )
	{

		onkeydown_ = onkeydown;
	}

	public final String getOnkeyup()
	{

		return ( onkeyup_ );
	}

	public final void setOnkeyup( String onkeyup )
	{

		onkeyup_ = onkeyup;
	}

	public final String getAbbr()
	{

		return ( abbr_ );
	}

	public final void setAbbr( String abbr )
	{

		abbr_ = abbr;
	}

	public final String getAxis()
	{

		return ( axis_ );
	}

	public final void setAxis( String axis )
	{

		axis_ = axis;
	}

	/**
	 * Same behaviour as getClassValue: a new array on each call, or null when headers is absent.
	 */
	public final String[] getHeaders()
	{

		if ( headers_ == null )
			return ( null );
		String[] array = new String[headers_.size()];
		return  (String[])headers_.toArray( array ) ;
	}

	/**
	 * Replaces all header ids and makes the attribute present, even when the array is empty.
	 */
	public final void setHeaders( String[] headers )
	{

		if ( headers_ == null )
			headers_ = new ArrayList();
		headers_.clear();
		for ( int i = 0; i < headers.length; i++ )
		{
			addHeaders( headers[i] );
		}
	}

	/**
	 * Stores the argument as one id; setHeadersByString splits a string into several.
	 */
	public final void setHeaders( String headers )
	{

		if ( headers_ == null )
			headers_ = new ArrayList();
		headers_.clear();
		addHeaders( headers );
	}

	public final void addHeaders( String headers )
	{

		if ( headers_ == null )
			headers_ = new ArrayList();
		headers_.add( headers );
	}

	public final void addHeaders( String[] headers )
	{

		for ( int i = 0; i < headers.length; i++ )
		{
			addHeaders( headers[i] );
		}
	}

	/**
	 * -1 means absent and 0 means present but empty, as for class.
	 */
	public final int sizeHeaders()
	{

		if ( headers_ == null )
			return ( -1 );
		return ( headers_.size() );
	}

	/**
	 * Throws NullPointerException when headers is absent.
	 */
	public final String getHeaders( int index )
	{

		return ( (String)headers_.get( index ) );
	}

	public final void setHeaders( int index, String headers )
	{

		if ( headers_ == null )
			headers_ = new ArrayList();
		headers_.set( index, headers );
	}

	/**
	 * Inserts before index, from 0 to size; for [h1, h3], addHeaders(1, "h2") gives [h1, h2, h3].
	 */
	public final void addHeaders( int index, String headers )
	{

		if ( headers_ == null )
			headers_ = new ArrayList();
		headers_.add( index, headers );
	}

	public final void removeHeaders( int index )
	{

		if ( headers_ == null )
			headers_ = new ArrayList();
		headers_.remove( index );
	}

	/**
	 * Removes only the first matching id.
	 */
	public final void removeHeaders( String headers )
	{

		if ( headers_ == null )
			headers_ = new ArrayList();
		headers_.remove( headers );
	}

	/**
	 * Keeps a present attribute as an empty list rather than making it absent.
	 */
	public final void clearHeaders()
	{

		if ( headers_ == null )
			return;
		headers_.clear();
	}

	public final String getScope()
	{

		return ( scope_ );
	}

	public final void setScope( String scope )
	{

		scope_ = scope;
	}

	public final String getRowspan()
	{

		return ( rowspan_ );
	}

	public final void setRowspan( String rowspan )
	{

		rowspan_ = rowspan;
	}

	public final String getColspan()
	{

		return ( colspan_ );
	}

	public final void setColspan( String colspan )
	{

		colspan_ = colspan;
	}

	public final String getAlign()
	{

		return ( align_ );
	}

	public final void setAlign( String align )
	{

		align_ = align;
	}

	public final String getChar()
	{

		return ( char_ );
	}

	public final void setChar( String charValue )
	{

		char_ = charValue;
	}

	public final String getCharoff()
	{

		return ( charoff_ );
	}

	public final void setCharoff( String charoff )
	{

		charoff_ = charoff;
	}

	public final String getValign()
	{

		return ( valign_ );
	}

	public final void setValign( String valign )
	{

		valign_ = valign;
	}

	public final String getNowrap()
	{

		return ( nowrap_ );
	}

	public final void setNowrap( String nowrap )
	{

		nowrap_ = nowrap;
	}

	public final String getBgcolor()
	{

		return ( bgcolor_ );
	}

	public final void setBgcolor( String bgcolor )
	{

		bgcolor_ = bgcolor;
	}

	public final String getWidth()
	{

		return ( width_ );
	}

	public final void setWidth( String width )
	{

		width_ = width;
	}

	public final String getHeight()
	{

		return ( height_ );
	}

	public final void setHeight( String height )
	{

		height_ = height;
	}

	/**
	 * Returns a snapshot array; adding or removing through it does not change this element's
	 * children.
	 */
	public final IXhFlowModelMixed[] getContent()
	{

		IXhFlowModelMixed[] array = new IXhFlowModelMixed[content_.size()];
		return  (IXhFlowModelMixed[])content_.toArray( array ) ;
	}

	/**
	 * Replaces the whole child list; addContent already gives each child this object as parent and
	 * the current context, and the two loops that follow set those same values again.
	 */
	public final void setContent( IXhFlowModelMixed[] content )
	{

		content_.clear();
		for ( int i0 = 0; i0 < content.length; i0++ )
		{
			addContent( content[i0] );
		}
		for ( int i0 = 0; i0 < content.length; i0++ )
		{
			content[i0].rSetParentRNode( this );
		}
		for ( int i0 = 0; i0 < content.length; i0++ )
		{
			content[i0].rSetRContext( rGetRContext() );
		}
	}

	/**
	 * A null argument is stored as a single null entry without any parent or context update.
	 */
	public final void setContent( IXhFlowModelMixed content )
	{

		content_.clear();
		addContent( content );
		if ( content != null )
			content.rSetParentRNode( this );
		if ( content != null )
			content.rSetRContext( rGetRContext() );
	}

	/**
	 * Appends and, for a non-null child, sets this object as its parent and passes down the
	 * current rContext_, which may be null.
	 */
	public final void addContent( IXhFlowModelMixed content )
	{

		content_.add( content );
		if ( content != null )
			content.rSetParentRNode( this );
		if ( content != null )
			content.rSetRContext( rGetRContext() );
	}

	/**
	 * Appends each element of the array in order, setting each one's parent and context.
	 */
	public final void addContent( IXhFlowModelMixed[] content )
	{

		for ( int i0 = 0; i0 < content.length; i0++ )
		{
			addContent( content[i0] );
		}
		for ( int i0 = 0; i0 < content.length; i0++ )
		{
			content[i0].rSetParentRNode( this );
		}
		for ( int i0 = 0; i0 < content.length; i0++ )
		{
			content[i0].rSetRContext( rGetRContext() );
		}
	}

	public final int sizeContent()
	{

		return ( content_.size() );
	}

	public final IXhFlowModelMixed getContent( int index )
	{

		return ( (IXhFlowModelMixed)content_.get( index ) );
	}

	/**
	 * Only the parent link is set here; unlike addContent, the new child does not receive this
	 * object's context.
	 */
	public final void setContent( int index, IXhFlowModelMixed content )
	{

		content_.set( index, content );
		if ( content != null )
			content.rSetParentRNode( this );
	}

	/**
	 * Inserts before index (0 to size) and, like the indexed setter, sets only the parent link.
	 */
	public final void addContent( int index, IXhFlowModelMixed content )
	{

		content_.add( index, content );
		if ( content != null )
			content.rSetParentRNode( this );
	}

	/**
	 * The removed child keeps its parent and context fields as they were.
	 */
	public final void removeContent( int index )
	{

		content_.remove( index );
	}

	public final void removeContent( IXhFlowModelMixed content )
	{

		content_.remove( content );
	}

	public final void clearContent()
	{

		content_.clear();
	}

	/**
	 * Builds the markup for this element and its subtree in memory and returns it as a string;
	 * nothing precedes the start tag.
	 */
	public String makeTextDocument()
	{

		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return ( new String( buffer ) );
	}

	/**
	 * Writes the start tag, namespace declarations, attributes, the children's text and the end
	 * tag in that order; the Writer and PrintWriter overloads below follow the same sequence.
	 */
	public void makeTextElement( StringBuffer buffer )
	{

		// The prefix is looked up once and used for both the start and end tags, so the two always
		// match.
		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		buffer.append( "<" );
		URelaxer.makeQName( prefix, "th", buffer );
		// Declarations go right after the element name and before any attribute.
		rNSContext_.makeNSMappings( buffer );
		if ( id_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "id", buffer );
			buffer.append( "=\"" );
			// Attribute values pass through escapeAttrQuot so they can sit inside double quotes.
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
		// The xml:lang name is built from the XML namespace URI through rNSContext_, so it gets
		// whatever prefix the context maps to that namespace.
		if ( xmlLang_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.append( "=\"" );
			// Locale values for xml:lang and lang are written through getString without
			// escapeAttrQuot, unlike the string attributes.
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
		if ( abbr_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "abbr", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getAbbr() ) ) );
			buffer.append( "\"" );
		}
		if ( axis_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "axis", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getAxis() ) ) );
			buffer.append( "\"" );
		}
		if ( headers_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "headers", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getHeaders() ) ) );
			buffer.append( "\"" );
		}
		if ( scope_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "scope", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getScope() ) ) );
			buffer.append( "\"" );
		}
		if ( rowspan_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "rowspan", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getRowspan() ) ) );
			buffer.append( "\"" );
		}
		if ( colspan_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "colspan", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getColspan() ) ) );
			buffer.append( "\"" );
		}
		if ( align_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "align", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getAlign() ) ) );
			buffer.append( "\"" );
		}
		if ( char_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "char", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getChar() ) ) );
			buffer.append( "\"" );
		}
		if ( charoff_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "charoff", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getCharoff() ) ) );
			buffer.append( "\"" );
		}
		if ( valign_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "valign", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getValign() ) ) );
			buffer.append( "\"" );
		}
		if ( nowrap_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "nowrap", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getNowrap() ) ) );
			buffer.append( "\"" );
		}
		if ( bgcolor_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "bgcolor", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getBgcolor() ) ) );
			buffer.append( "\"" );
		}
		if ( width_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "width", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getWidth() ) ) );
			buffer.append( "\"" );
		}
		if ( height_ != null )
		{
			buffer.append( " " );
			rNSContext_.makeQName( "", "height", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getHeight() ) ) );
			buffer.append( "\"" );
		}
		// Children get a chance to add attributes to this start tag before it is closed; this
		// class's own makeTextAttribute writes nothing.
		int size = content_.size();
		for ( int i = 0; i < size; i++ )
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
			value.makeTextAttribute( buffer );
		}

		// The start tag is always closed and a separate end tag written, so an element with no
		// content comes out as an open tag directly followed by a close tag.
		buffer.append( ">" );
		size = content_.size();
		for ( int i = 0; i < size; i++ )
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
			value.makeTextElement( buffer );
		}

		buffer.append( "</" );
		URelaxer.makeQName( prefix, "th", buffer );
		buffer.append( ">" );
	}

	/**
	 * Same output as the StringBuffer version, but goes straight to a Writer and passes on any
	 * IOException it raises.
	 */
	public void makeTextElement( Writer buffer ) throws java.io.IOException
	{

		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		buffer.write( "<" );
		URelaxer.makeQName( prefix, "th", buffer );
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
		if ( abbr_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "abbr", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getAbbr() ) ) );
			buffer.write( "\"" );
		}
		if ( axis_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "axis", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getAxis() ) ) );
			buffer.write( "\"" );
		}
		if ( headers_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "headers", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getHeaders() ) ) );
			buffer.write( "\"" );
		}
		if ( scope_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "scope", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getScope() ) ) );
			buffer.write( "\"" );
		}
		if ( rowspan_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "rowspan", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getRowspan() ) ) );
			buffer.write( "\"" );
		}
		if ( colspan_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "colspan", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getColspan() ) ) );
			buffer.write( "\"" );
		}
		if ( align_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "align", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getAlign() ) ) );
			buffer.write( "\"" );
		}
		if ( char_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "char", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getChar() ) ) );
			buffer.write( "\"" );
		}
		if ( charoff_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "charoff", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getCharoff() ) ) );
			buffer.write( "\"" );
		}
		if ( valign_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "valign", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getValign() ) ) );
			buffer.write( "\"" );
		}
		if ( nowrap_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "nowrap", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getNowrap() ) ) );
			buffer.write( "\"" );
		}
		if ( bgcolor_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "bgcolor", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getBgcolor() ) ) );
			buffer.write( "\"" );
		}
		if ( width_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "width", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getWidth() ) ) );
			buffer.write( "\"" );
		}
		if ( height_ != null )
		{
			buffer.write( " " );
			rNSContext_.makeQName( "", "height", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getHeight() ) ) );
			buffer.write( "\"" );
		}
		int size = content_.size();
		for ( int i = 0; i < size; i++ )
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
			value.makeTextAttribute( buffer );
		}

		buffer.write( ">" );
		size = content_.size();
		for ( int i = 0; i < size; i++ )
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
			value.makeTextElement( buffer );
		}

		buffer.write( "</" );
		URelaxer.makeQName( prefix, "th", buffer );
		buffer.write( ">" );
	}

	/**
	 * Same output again, for a PrintWriter; PrintWriter methods do not throw IOException, so write
	 * errors show only through its checkError.
	 */
	public void makeTextElement( PrintWriter buffer )
	{

		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		buffer.print( "<" );
		URelaxer.makeQName( prefix, "th", buffer );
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
		if ( abbr_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "abbr", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getAbbr() ) ) );
			buffer.print( "\"" );
		}
		if ( axis_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "axis", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getAxis() ) ) );
			buffer.print( "\"" );
		}
		if ( headers_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "headers", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getHeaders() ) ) );
			buffer.print( "\"" );
		}
		if ( scope_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "scope", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getScope() ) ) );
			buffer.print( "\"" );
		}
		if ( rowspan_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "rowspan", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getRowspan() ) ) );
			buffer.print( "\"" );
		}
		if ( colspan_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "colspan", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getColspan() ) ) );
			buffer.print( "\"" );
		}
		if ( align_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "align", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getAlign() ) ) );
			buffer.print( "\"" );
		}
		if ( char_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "char", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getChar() ) ) );
			buffer.print( "\"" );
		}
		if ( charoff_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "charoff", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getCharoff() ) ) );
			buffer.print( "\"" );
		}
		if ( valign_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "valign", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getValign() ) ) );
			buffer.print( "\"" );
		}
		if ( nowrap_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "nowrap", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getNowrap() ) ) );
			buffer.print( "\"" );
		}
		if ( bgcolor_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "bgcolor", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getBgcolor() ) ) );
			buffer.print( "\"" );
		}
		if ( width_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "width", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getWidth() ) ) );
			buffer.print( "\"" );
		}
		if ( height_ != null )
		{
			buffer.print( " " );
			rNSContext_.makeQName( "", "height", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getHeight() ) ) );
			buffer.print( "\"" );
		}
		int size = content_.size();
		for ( int i = 0; i < size; i++ )
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
			value.makeTextAttribute( buffer );
		}

		buffer.print( ">" );
		size = content_.size();
		for ( int i = 0; i < size; i++ )
		{
			IXhFlowModelMixed value = (IXhFlowModelMixed)content_.get( i );
			value.makeTextElement( buffer );
		}

		buffer.print( "</" );
		URelaxer.makeQName( prefix, "th", buffer );
		buffer.print( ">" );
	}

	/**
	 * Writes nothing: a th adds no attributes to the start tag of the element that contains it.
	 */
	public void makeTextAttribute( StringBuffer buffer )
	{

	}

	public void makeTextAttribute( Writer buffer ) throws java.io.IOException
	{

	}

	public void makeTextAttribute( PrintWriter buffer )
	{

	}

	/**
	 * The AsString getters turn each field into text through URelaxer.getString, the same
	 * conversion the text writers use for attribute values.
	 */
	public String getIdAsString()
	{

		return ( URelaxer.getString( getId() ) );
	}

	/**
	 * The token list is turned into one string here, the same form written as the class attribute
	 * text.
	 */
	public String getClassValueAsString()
	{

		return ( URelaxer.getString( getClassValue() ) );
	}

	public String getTitleAsString()
	{

		return ( URelaxer.getString( getTitle() ) );
	}

	public String getStyleAsString()
	{

		return ( URelaxer.getString( getStyle() ) );
	}

	public String getXmlLangAsString()
	{

		return ( URelaxer.getString( getXmlLang() ) );
	}

	public String getLangAsString()
	{

		return ( URelaxer.getString( getLang() ) );
	}

	public String getDirAsString()
	{

		return ( URelaxer.getString( getDir() ) );
	}

	public String getOnclickAsString()
	{

		return ( URelaxer.getString( getOnclick() ) );
	}

	public String getOndblclickAsString()
	{

		return ( URelaxer.getString( getOndblclick() ) );
	}

	public String getOnmousedownAsString()
	{

		return ( URelaxer.getString( getOnmousedown() ) );
	}

	public String getOnmouseupAsString()
	{

		return ( URelaxer.getString( getOnmouseup() ) );
	}

	public String getOnmouseoverAsString()
	{

		return ( URelaxer.getString( getOnmouseover() ) );
	}

	public String getOnmousemoveAsString()
	{

		return ( URelaxer.getString( getOnmousemove() ) );
	}

	public String getOnmouseoutAsString()
	{

		return ( URelaxer.getString( getOnmouseout() ) );
	}

	public String getOnkeypressAsString()
	{

		return ( URelaxer.getString( getOnkeypress() ) );
	}

	public String getOnkeydownAsString()
	{

		return ( URelaxer.getString( getOnkeydown() ) );
	}

	public String getOnkeyupAsString()
	{

		return ( URelaxer.getString( getOnkeyup() ) );
	}

	public String getAbbrAsString()
	{

		return ( URelaxer.getString( getAbbr() ) );
	}

	public String getAxisAsString()
	{

		return ( URelaxer.getString( getAxis() ) );
	}

	public String getHeadersAsString()
	{

		return ( URelaxer.getString( getHeaders() ) );
	}

	public String getScopeAsString()
	{

		return ( URelaxer.getString( getScope() ) );
	}

	public String getRowspanAsString()
	{

		return ( URelaxer.getString( getRowspan() ) );
	}

	public String getColspanAsString()
	{

		return ( URelaxer.getString( getColspan() ) );
	}

	public String getAlignAsString()
	{

		return ( URelaxer.getString( getAlign() ) );
	}

	public String getCharAsString()
	{

		return ( URelaxer.getString( getChar() ) );
	}

	public String getCharoffAsString()
	{

		return ( URelaxer.getString( getCharoff() ) );
	}

	public String getValignAsString()
	{

		return ( URelaxer.getString( getValign() ) );
	}

	public String getNowrapAsString()
	{

		return ( URelaxer.getString( getNowrap() ) );
	}

	public String getBgcolorAsString()
	{

		return ( URelaxer.getString( getBgcolor() ) );
	}

	public String getWidthAsString()
	{

		return ( URelaxer.getString( getWidth() ) );
	}

	public String getHeightAsString()
	{

		return ( URelaxer.getString( getHeight() ) );
	}

	/**
	 * The ByString setters are the text-facing counterparts of the typed setters; plain string
	 * fields pass straight through, so setIdByString also registers the id.
	 */
	public void setIdByString( String string )
	{

		setId( string );
	}

	/**
	 * The string is split into a token list by URelaxer.getStringList and then replaces all class
	 * tokens.
	 */
	public void setClassValueByString( String string )
	{

		setClassValue( URelaxer.getStringList( string ) );
	}

	public void setTitleByString( String string )
	{

		setTitle( string );
	}

	public void setStyleByString( String string )
	{

		setStyle( string );
	}

	/**
	 * The text is turned into a Locale by URelaxer.getLocale before it is stored.
	 */
	public void setXmlLangByString( String string )
	{

		setXmlLang( URelaxer.getLocale( string ) );
	}

	public void setLangByString( String string )
	{

		setLang( URelaxer.getLocale( string ) );
	}

	public void setDirByString( String string )
	{

		setDir( string );
	}

	public void setOnclickByString( String string )
	{

		setOnclick( string );
	}

	public void setOndblclickByString( String string )
	{

		setOndblclick( string );
	}

	public void setOnmousedownByString( String string )
	{

		setOnmousedown( string );
	}

	public void setOnmouseupByString( String string )
	{

		setOnmouseup( string );
	}

	public void setOnmouseoverByString( String string )
	{

		setOnmouseover( string );
	}

	public void setOnmousemoveByString( String string )
	{

		setOnmousemove( string );
	}

	public void setOnmouseoutByString( String string )
	{

		setOnmouseout( string );
	}

	public void setOnkeypressByString( String string )
	{

		setOnkeypress( string );
	}

	public void setOnkeydownByString( String string )
	{

		setOnkeydown( string );
	}

	public void setOnkeyupByString( String string )
	{

		setOnkeyup( string );
	}

	public void setAbbrByString( String string )
	{

		setAbbr( string );
	}

	public void setAxisByString( String string )
	{

		setAxis( string );
	}

	/**
	 * Splits the string into ids and replaces the whole headers list.
	 */
	public void setHeadersByString( String string )
	{

		setHeaders( URelaxer.getStringList( string ) );
	}

	public void setScopeByString( String string )
	{

		setScope( string );
	}

	public void setRowspanByString( String string )
	{

		setRowspan( string );
	}

	public void setColspanByString( String string )
	{

		setColspan( string );
	}

	public void setAlignByString( String string )
	{

		setAlign( string );
	}

	public void setCharByString( String string )
	{

		setChar( string );
	}

	public void setCharoffByString( String string )
	{

		setCharoff( string );
	}

	public void setValignByString( String string )
	{

		setValign( string );
	}

	public void setNowrapByString( String string )
	{

		setNowrap( string );
	}

	public void setBgcolorByString( String string )
	{

		setBgcolor( string );
	}

	public void setWidthByString( String string )
	{

		setWidth( string );
	}

	public void setHeightByString( String string )
	{

		setHeight( string );
	}

	/**
	 * Any exception while building the markup is swallowed and Object's default
	 * class-name-and-hash text is returned instead.
	 */
	public String toString()
	{

		try
		{
			return ( makeTextDocument() );
		}
		catch ( Exception e )
		{
		}
		return ( super.toString() );
	}

	/**
	 * Double dispatch: the visitor gets this concrete type, and its boolean answer is returned to
	 * whatever is driving the traversal.
	 */
	public boolean enter( IRVisitor visitor )
	{

		return ( visitor.enter( this ) );
	}

	public void leave( IRVisitor visitor )
	{

		visitor.leave( this );
	}

	public final IRNode rGetParentRNode()
	{

		return ( parentRNode_ );
	}

	public final void rSetParentRNode( IRNode parentRNode )
	{

		parentRNode_ = parentRNode;
	}

	/**
	 * Only the children count as nodes, not attributes; each entry must be an IRNode or toArray
	 * throws ArrayStoreException.
	 */
	public IRNode[] rGetRNodes()
	{

		List classNodes = new ArrayList();
		classNodes.addAll( content_ );
		IRNode[] nodes = new IRNode[classNodes.size()];
		return  (IRNode[])classNodes.toArray( nodes ) ;
	}

	public final RContext rGetRContext()
	{

		return ( rContext_ );
	}

	/**
	 * Stores the context before pushing it down, so each child and the id registration below see
	 * the new one.
	 */
	public final void rSetRContext( RContext rContext )
	{

		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		// Every child gets the same context, so the whole subtree shares one id registry.
		for ( int i0 = 0; i0 < contextRNodes.length; i0++ )
		{
			contextRNodes[i0].rSetRContext( rContext_ );
		}
		// An existing id is kept; only when there is none and a context is given does the context
		// supply an automatic one. After that the id is non-null, so makeElement and the text
		// writers will output an id attribute.
		String tmp = getId();
		if ( tmp == null && rContext != null )
			tmp = rContext.makeAutoID();
		// setId registers the object in the new context; with a null context and no id nothing is
		// registered.
		setId( tmp );
	}

	/**
	 * Searches upward: this object's own context first, otherwise the nearest ancestor's through
	 * the parent links, and null once it reaches a node with no parent.
	 */
	public RContext rGetRContextResolved()
	{

		if ( rContext_ != null )
			return ( rContext_ );
		if ( parentRNode_ == null )
			return ( null );
		return ( parentRNode_.rGetRContextResolved() );
	}

	/**
	 * Uses only this object's own rContext_, not the resolved one from ancestors, so it returns
	 * null until a context is set directly on this object.
	 */
	public IRNode[] getHeadersAsIRNodes()
	{

		if ( rContext_ == null )
			return ( null );
		String[] idrefs = getHeaders();
		// The result has one slot per headers token, in the same order, and each slot holds
		// whatever the context maps that id to; this step needs headers to be present.
		IRNode[] nodes = new IRNode[idrefs.length];
		for ( int i0 = 0; i0 < idrefs.length; i0++ )
		{
			nodes[i0] = rContext_.getIRNode( idrefs[i0] );
		}
		return ( nodes );
	}

	/**
	 * Checks the namespace and the local name th first, then reads the children from a fresh
	 * RStack; the element fits only if every child is consumed.
	 */
	public static boolean isMatch( Element element )
	{

		if ( !URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "th" ) )
			return ( false );
		RStack target = new RStack( element );
		boolean $match$ = false;
		// A leading text item is tested once, before the element loop.
		if ( RString.isMatch( target ) )
		{
			$match$ = true;
		}
		// Each pass tries the element types in the same order as init and consumes the first child
		// that fits; when none fits, the loop stops and the leftover children decide the result.
		while ( true )
		{
			if ( XhMap.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhApplet.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhIframe.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhFont.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhIsindex.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhBdo.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhScript.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhBr.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhBasefont.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhDel.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhIns.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhButton.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhInput.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhLabel.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhSelect.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhTextarea.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhUl.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhOl.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhDl.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhDir.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhMenu.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhFieldset.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhForm.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhNoscript.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhAbbr.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhAcronym.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhCite.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhCode.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhDfn.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhEm.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhKbd.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhQ.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhSamp.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhSpan.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhStrong.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhVar.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhA.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhImg.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhObject.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhB.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhBig.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhI.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhSmall.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhSub.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhSup.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhTt.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhS.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhStrike.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhU.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhAddress.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhBlockquote.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhDiv.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhP.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhPre.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhH1.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhH2.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhH3.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhH4.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhH5.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhH6.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhHr.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhTable.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			if ( XhCenter.isMatchHungry( target ) )
			{
				$match$ = true;
				continue;
			}
			break;
		}
		// Any child left over, one that no candidate accepted, makes the whole element fail to
		// match.
		if ( !target.isEmptyElement() )
			return ( false );
		return ( true );
	}

	/**
	 * Peeks without consuming, so a caller such as init can test first and let the factory pop the
	 * element afterwards.
	 */
	public static boolean isMatch( RStack stack )
	{

		Element element = stack.peekElement();
		// An empty stack, or one whose next item is not an element, gives null here and so no
		// match.
		if ( element == null )
			return ( false );
		return ( isMatch( element ) );
	}

	/**
	 * Pops only on a match, so after a failure the next candidate type in a parent's loop can test
	 * the same element.
	 */
	public static boolean isMatchHungry( RStack stack )
	{

		Element element = stack.peekElement();
		if ( element == null )
			return ( false );
		if ( isMatch( element ) )
		{
			stack.popElement();
			return ( true );
		}
		return ( false );
	}

}
