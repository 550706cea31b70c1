/*
 * Maps a SmartDoc "section" element to a Java object and back. Parsing runs through the setup
 * overloads into init, which reads seven attributes and then takes child elements off an RStack
 * into two ordered lists, meta titles first and mixed content after. Output goes either to a DOM
 * tree through makeElement or to markup text through the three makeTextElement overloads, which
 * all write the same structure. Each non-null child added through the add and set methods gets
 * this object as its parent node. The static isMatch methods let a parent decide whether its next
 * child is a section before building one.
 */
package org.qualeza.vocabulary.smartdoc_1_0;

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
 * Smart Document 1.0
 */
public class SDSection
	implements Serializable, Cloneable, IRNSContainer, IRNode, ISDChapterMixed, ISDChapterMixedChoice, ISDSectionBodyMixed, ISDSectionBodyMixedChoice, ISDSectionBodyAppendixMixed, ISDSectionBodyAppendixMixedChoice
{
	/**
	 * Namespace context bound to this node and the SmartDoc namespace. init declares the parsed
	 * element's namespaces into it, and the output methods use it to pick the element prefix and
	 * to write namespace mappings. setup(SDSection) does not copy it, so a copy keeps its own
	 * context.
	 */
	private RNSContext rNSContext_ = new RNSContext( this, "http://www.xmlsmartdoc/xmlns/SmartDoc" );
	private String xmlLang_;
	private String locale_;
	private String format_;
	private String style_;
	private String classValue_;
	private String title_;
	private String src_;
	/**
	 * Meta title children in document order, each an SDMetaTitle; all of them are written before
	 * any content child.
	 */
	private List metaTitle_ = new ArrayList();
	/**
	 * Mixed content in document order: text held as RString and element children as
	 * ISDSectionMixed implementations. The add methods store null entries as well, skipping only
	 * the parent link for them.
	 */
	private List content_ = new ArrayList();
	/**
	 * Parent node, set by whoever adds this section; none of the setup methods change it.
	 */
	private IRNode parentRNode_;

	public SDSection()
	{
	}
	/**
	 * Copy constructor; see setup(SDSection) for what gets deep-copied.
	 */
	public SDSection( SDSection source )
	{
		setup( source );
	}
	/**
	 * Takes the next element off the caller's stack, so the caller's stack moves past it.
	 */
	public SDSection( RStack stack )
	{
		setup( stack );
	}
	public SDSection( Document doc )
	{
		setup( doc.getDocumentElement() );
	}
	public SDSection( Element element )
	{
		setup( element );
	}
	public SDSection( File file ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( file );
	}
	public SDSection( String uri ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( uri );
	}
	public SDSection( URL url ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( url );
	}
	public SDSection( InputStream in ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( in );
	}
	public SDSection( InputSource is ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( is );
	}
	public SDSection( Reader reader ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( reader );
	}
	/**
	 * Copies the seven attribute strings by reference and rebuilds both child lists from clones of
	 * the source's children, so later edits to a child of the copy do not reach the source tree.
	 * Adding through addMetaTitle and addContent makes each clone point to this object as its
	 * parent. The parent link and namespace context of this object are not taken from the source.
	 */
	public void setup( SDSection source )
	{
		xmlLang_ = source.xmlLang_;
		locale_ = source.locale_;
		format_ = source.format_;
		style_ = source.style_;
		classValue_ = source.classValue_;
		title_ = source.title_;
		src_ = source.src_;
		// Clearing first means calling setup again on a filled object replaces its children rather
		// than appending to them.
		metaTitle_.clear();
		{
			int size = source.metaTitle_.size();

			for( int i = 0;i < size;i++ ){
				// The cast relies on SDMetaTitle.clone returning an SDMetaTitle.
				addMetaTitle( (SDMetaTitle)((source.getMetaTitle( i ) ).clone()) );
			}
		};
		content_.clear();
		{
			int size = source.content_.size();

			for( int i = 0;i < size;i++ ){
				addContent( (ISDSectionMixed)((source.getContent( i ) ).clone()) );}
		};
	}
	public void setup( Document doc )
	{
		setup( doc.getDocumentElement() );
	}
	public void setup( Element element )
	{
		init(element);
	}
	/**
	 * Pops rather than peeks, so the caller should check isMatch(stack) first; otherwise whatever
	 * element is next is read as a section.
	 */
	public void setup( RStack stack )
	{
		init( stack.popElement() );
	}
	/**
	 * Fills this object from element: attributes first, then children read in order from a fresh
	 * RStack over that element. Children are taken greedily, first every leading meta title, then
	 * content items until none of the alternatives matches the next child. Anything left after
	 * that point is not read into this object.
	 */
	private void init( Element element )
	{
		RStack stack = new RStack( element );
		// Records the element's namespace declarations so the text output can write them back
		// later.
		rNSContext_.declareNamespace( element );
		xmlLang_ = URelaxer2.getAttributePropertyAsString( element, "http://www.w3.org/XML/1998/namespace", "lang" );
		locale_ = URelaxer.getAttributePropertyAsString( element, "locale" );
		format_ = URelaxer.getAttributePropertyAsString( element, "format" );
		style_ = URelaxer.getAttributePropertyAsString( element, "style" );
		classValue_ = URelaxer.getAttributePropertyAsString( element, "class" );
		title_ = URelaxer.getAttributePropertyAsString( element, "title" );
		src_ = URelaxer.getAttributePropertyAsString( element, "src" );
		metaTitle_.clear();
		// Each SDMetaTitle constructor takes its element off the stack, which is what lets this
		// loop advance and end.
		while( SDMetaTitle.isMatch(stack) ) {	addMetaTitle( new SDMetaTitle(stack) );}
		content_.clear();
		// Each pass tries the alternatives in a fixed order and takes the first that matches the
		// next child; continue restarts from the top, so when two alternatives would both accept a
		// child, the earlier one wins. For example, children p, ul and then an element no
		// alternative accepts give an SDP, then an SDUl, and the break leaves the third element on
		// the stack.
		while( true ){
			{
				if( RString.isMatch(stack) ){
					addContent( new RString(stack) );
					continue;
				}
			};
			{
				if( SDA.isMatch(stack) ){
					addContent( new SDA(stack) );
					continue;
				}
			};
			{
				if( SDSpan.isMatch(stack) ){
					addContent( new SDSpan(stack) );
					continue;
				}
			};
			{
				if( SDI.isMatch(stack) ){
					addContent( new SDI(stack) );
					continue;
				}
			};
			{
				if( SDUl.isMatch(stack) ){
					addContent( new SDUl(stack) );
					continue;
				}
			};
			{
				if( SDOl.isMatch(stack) ){
					addContent( new SDOl(stack) );
					continue;
				}
			};
			{
				if( SDTable.isMatch(stack) ){
					addContent( new SDTable(stack) );
					continue;
				}
			};
			{
				if( SDDl.isMatch(stack) ){
					addContent( new SDDl(stack) );
					continue;
				}
			};
			{
				if( SDB.isMatch(stack) ){
					addContent( new SDB(stack) );
					continue;
				}
			};
			{
				if( SDDiv.isMatch(stack) ){
					addContent( new SDDiv(stack) );
					continue;
				}
			};
			{
				if( SDP.isMatch(stack) ){
					addContent( new SDP(stack) );
					continue;
				}
			};
			{
				if( SDBlockquote.isMatch(stack) ){
					addContent( new SDBlockquote(stack) );
					continue;
				}
			};
			{
				if( SDProgram.isMatch(stack) ){
					addContent( new SDProgram(stack) );
					continue;
				}
			};
			{
				if( SDSubsection.isMatch(stack) ){
					addContent( new SDSubsection(stack) );
					continue;
				}
			};
			// Reached only when none of the alternatives matched during this pass.
			break;
		}
	}
	/**
	 * Deep copy built through the copy constructor; the clone has no parent until it is added
	 * somewhere.
	 */
	public Object clone()
	{
		return new SDSection( this );
	}
	/**
	 * Builds a DOM element for this section under parent, which may be a Document or any node that
	 * has an owner document. The element gets its attributes and children first and is appended
	 * last, so parent only ever receives the finished subtree. Attributes whose field is null are
	 * left out.
	 */
	public void makeElement( Node parent )
	{
		Document doc;

		if( parent instanceof Document ){
			doc = (Document)parent;
		}
		else{
			doc = parent.getOwnerDocument();
		}
		// Always created in the SmartDoc namespace with local name section; setupNamespace then
		// applies this node's context to the new element.
		Element element = doc.createElementNS( "http://www.xmlsmartdoc/xmlns/SmartDoc", "section" );
		rNSContext_.setupNamespace( element );
		if( xmlLang_ != null ){
			URelaxer2.setAttributePropertyByString( element, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );
		}
		if( locale_ != null ){
			URelaxer.setAttributePropertyByString( element, "locale", locale_ );
		}
		if( format_ != null ){
			URelaxer.setAttributePropertyByString( element, "format", format_ );
		}
		if( style_ != null ){
			URelaxer.setAttributePropertyByString( element, "style", style_ );
		}
		if( classValue_ != null ){
			URelaxer.setAttributePropertyByString( element, "class", classValue_ );
		}
		if( title_ != null ){
			URelaxer.setAttributePropertyByString( element, "title", title_ );
		}
		if( src_ != null ){
			URelaxer.setAttributePropertyByString( element, "src", src_ );
		}
		{
			int size = metaTitle_.size();

			for( int i = 0;i < size;i++ ){
				SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);

				// Each child builds its own element and appends it under the new section, so list
				// order becomes document order.
				value.makeElement( element );
			}
		};
		{
			int size = content_.size();

			for( int i = 0;i < size;i++ ){
				ISDSectionMixed value = (ISDSectionMixed)content_.get(i);

				value.makeElement( element );
			}
		};
		parent.appendChild( element );
	}
	/**
	 * Converts the file to a URL and parses it through setup(URL).
	 */
	public void setup( File file ) throws IOException, SAXException, ParserConfigurationException
	{
		setup( file.toURL() );
	}
	/**
	 * Each of these parse overloads gets a DOM Document from UJAXP and then reads its document
	 * element through setup(Document).
	 */
	public void setup( String uri ) throws IOException, SAXException, ParserConfigurationException
	{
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
	 * Makes a new document whose root element is this section.
	 */
	public Document makeDocument() throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();

		makeElement( doc );
		return doc;
	}
	/**
	 * Replaces all content with a single text item; setContentByString does the same thing.
	 */
	public void setContent( String value )
	{
		setContent( new RString( value ) );
	}
	public void addContent( String value )
	{
		addContent( new RString( value ) );
	}
	public void setContentByString( String value )
	{
		setContent( new RString( value ) );
	}
	public void addContentByString( String value )
	{
		addContent( new RString( value ) );
	}
	/**
	 * Wraps a DOM node as text content through RString.
	 */
	public void setContent( Node value )
	{
		setContent( new RString( value ) );
	}
	public void addContent( Node value )
	{
		addContent( new RString( value ) );
	}
	public RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}
	/**
	 * Replaces the namespace context used by init and by every output method; nothing from the old
	 * context is carried over.
	 */
	public void rSetRNSContext( RNSContext rNSContext )
	{
		rNSContext_ = rNSContext;
	}
	/**
	 * @return xml:lang
	 */
	public String getXmlLang()
	{
		return xmlLang_;
	}
	/**
	 * @param xmlLang xml:lang
	 */
	public void setXmlLang( String xmlLang )
	{
		xmlLang_ = xmlLang;
	}
	public String getLocale()
	{
		return locale_;
	}
	public void setLocale( String locale )
	{
		locale_ = locale;
	}
	public String getFormat()
	{
		return format_;
	}
	public void setFormat( String format )
	{
		format_ = format;
	}
	public String getStyle()
	{
		return style_;
	}
	public void setStyle( String style )
	{
		style_ = style;
	}
	/**
	 * @return value of the class attribute
	 */
	public String getClassValue()
	{
		return classValue_;
	}
	/**
	 * @param classValue value of the class attribute
	 */
	public void setClassValue( String classValue )
	{
		classValue_ = classValue;
	}
	/**
	 * @return title
	 */
	public String getTitle()
	{
		return title_;
	}
	/**
	 * @param title title
	 */
	public void setTitle( String title )
	{
		title_ = title;
	}
	/**
	 * @return src
	 */
	public String getSrc()
	{
		return src_;
	}
	/**
	 * @param src src
	 */
	public void setSrc( String src )
	{
		src_ = src;
	}
	/**
	 * Returns a new array on each call; changing the array does not change this section, though
	 * its entries are the live child objects.
	 */
	public SDMetaTitle[] getMetaTitle()
	{
		SDMetaTitle[] array = new SDMetaTitle[ metaTitle_.size() ];

		return (SDMetaTitle[])metaTitle_.toArray( array );
	}
	/**
	 * Set property
	 * @param metaTitle
	 */
	public void setMetaTitle( SDMetaTitle[] metaTitle )
	{
		// Replaces all meta titles with the array's entries in order. The second loop sets each
		// parent again after addMetaTitle already did, and it dereferences every entry, so the
		// array must not hold null.
		metaTitle_.clear();
		for( int i = 0;i < metaTitle.length;i++ ){
			addMetaTitle( metaTitle[i] );
		}
		for( int i = 0;i < metaTitle.length;i++ ){
			metaTitle[i].rSetParentRNode(this);
		}
	}
	/**
	 * Leaves exactly one entry, even when metaTitle is null, because addMetaTitle stores null too.
	 */
	public void setMetaTitle( SDMetaTitle metaTitle )
	{
		metaTitle_.clear();
		addMetaTitle( metaTitle );
		if( metaTitle != null ){
			metaTitle.rSetParentRNode(this);
		}
	}
	/**
	 * Add property
	 * @param metaTitle
	 */
	public void addMetaTitle( SDMetaTitle metaTitle )
	{
		// Null is stored as an entry but gets no parent link.
		metaTitle_.add( metaTitle );
		if( metaTitle != null ){
			metaTitle.rSetParentRNode(this);
		}
	}
	/**
	 * Add property
	 * @param metaTitle
	 */
	public void addMetaTitle( SDMetaTitle[] metaTitle )
	{
		// Appends in order; as with setMetaTitle(array), the entries must not be null.
		for( int i = 0;i < metaTitle.length;i++ ){
			addMetaTitle( metaTitle[i] );
		}
		for( int i = 0;i < metaTitle.length;i++ ){
			metaTitle[i].rSetParentRNode(this);
		}
	}
	public int sizeMetaTitle()
	{
		return metaTitle_.size();
	}
	public SDMetaTitle getMetaTitle( int index )
	{
		return (SDMetaTitle)metaTitle_.get(index);
	}
	/**
	 * Replaces by index; the replaced child keeps its old parent link, and an index out of range
	 * throws as List.set does.
	 */
	public void setMetaTitle( int index, SDMetaTitle metaTitle )
	{
		metaTitle_.set( index, metaTitle );
		if( metaTitle != null ){
			metaTitle.rSetParentRNode(this);
		}
	}
	public void addMetaTitle( int index, SDMetaTitle metaTitle )
	{
		metaTitle_.add( index, metaTitle );
		if( metaTitle != null ){
			metaTitle.rSetParentRNode(this);
		}
	}
	/**
	 * Removal does not clear the removed child's parent link.
	 */
	public void removeMetaTitle( int index )
	{
		metaTitle_.remove( index );
	}
	/**
	 * Removes the first entry equal to metaTitle under its equals method; nothing happens if none
	 * is equal.
	 */
	public void removeMetaTitle( SDMetaTitle metaTitle )
	{
		metaTitle_.remove( metaTitle );
	}
	public void clearMetaTitle()
	{
		metaTitle_.clear();
	}
	/**
	 * Same snapshot behaviour as getMetaTitle(): a fresh array holding the live child objects.
	 */
	public ISDSectionMixed[] getContent()
	{
		ISDSectionMixed[] array = new ISDSectionMixed[ content_.size() ];

		return (ISDSectionMixed[])content_.toArray( array );
	}
	/**
	 * Set property
	 * @param content
	 */
	public void setContent( ISDSectionMixed[] content )
	{
		// Replaces all content; entries must not be null, since the second pass calls
		// rSetParentRNode on each one.
		content_.clear();
		for( int i = 0;i < content.length;i++ ){
			addContent( content[i] );
		}
		for( int i = 0;i < content.length;i++ ){
			content[i].rSetParentRNode(this);
		}
	}
	/**
	 * Leaves a single entry, which is null when content is null.
	 */
	public void setContent( ISDSectionMixed content )
	{
		content_.clear();
		addContent( content );
		if( content != null ){
			content.rSetParentRNode(this);
		}
	}
	/**
	 * Add property
	 * @param content
	 */
	public void addContent( ISDSectionMixed content )
	{
		content_.add( content );
		if( content != null ){
			content.rSetParentRNode(this);
		}
	}
	/**
	 * Add property
	 * @param content
	 */
	public void addContent( ISDSectionMixed[] content )
	{
		// Appends in order; entries must not be null.
		for( int i = 0;i < content.length;i++ ){
			addContent( content[i] );
		}
		for( int i = 0;i < content.length;i++ ){
			content[i].rSetParentRNode(this);
		}
	}
	public int sizeContent()
	{
		return content_.size();
	}
	public ISDSectionMixed getContent( int index )
	{
		return (ISDSectionMixed)content_.get(index);
	}
	public void setContent( int index, ISDSectionMixed content )
	{
		content_.set( index, content );
		if( content != null ){
			content.rSetParentRNode(this);
		}
	}
	public void addContent( int index, ISDSectionMixed content )
	{
		content_.add( index, content );
		if( content != null ){
			content.rSetParentRNode(this);
		}
	}
	public void removeContent( int index )
	{
		content_.remove( index );
	}
	/**
	 * Removes the first entry equal to content; the removed child keeps its parent link.
	 */
	public void removeContent( ISDSectionMixed content )
	{
		content_.remove( content );
	}
	public void clearContent()
	{
		content_.clear();
	}
	/**
	 * Renders this section as markup text into a fresh buffer and returns it as a String.
	 */
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();

		makeTextElement( buffer );
		return new String( buffer );
	}
	/**
	 * Writes the start tag, attributes, children and end tag as text. The prefix is looked up once
	 * and reused for the end tag, so both tags carry the same qualified name. Attribute values go
	 * through URelaxer.escapeAttrQuot before being placed between the double quotes.
	 */
	public void makeTextElement( StringBuffer buffer )
	{
		// Looked up from this node's own context, so rSetRNSContext changes the prefix used here.
		String prefix = rNSContext_.getPrefixByUri( "http://www.xmlsmartdoc/xmlns/SmartDoc" );
		buffer.append( "<" );
		URelaxer.makeQName( prefix, "section", buffer );
		rNSContext_.makeNSMappings( buffer );
		if( xmlLang_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlLang() ) ) );
			buffer.append( "\"" );
		}
		if( locale_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "locale", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getLocale() ) ) );
			buffer.append( "\"" );
		}
		if( format_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "format", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getFormat() ) ) );
			buffer.append( "\"" );
		}
		if( style_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.append( "\"" );
		}
		if( classValue_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.append( "\"" );
		}
		if( title_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.append( "\"" );
		}
		if( src_ != null ){
			buffer.append( " " );
			rNSContext_.makeQName( "", "src", buffer );
			buffer.append( "=\"" );
			buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSrc() ) ) );
			buffer.append( "\"" );
		}
		{
			int size = content_.size();

			for( int i = 0;i < size;i++ ){
				ISDSectionMixed value = (ISDSectionMixed)content_.get(i);

				// Content children get a chance to add attributes to this start tag before it
				// closes, which is why this loop runs before the closing bracket. A section nested
				// in another node adds nothing at this step, since its own makeTextAttribute is
				// empty.
				value.makeTextAttribute( buffer );
			}
		};
		// After the bracket, meta titles are written before content, the same order init reads
		// them in and makeElement writes them.
		buffer.append( ">" );
		{
			int size = metaTitle_.size();

			for( int i = 0;i < size;i++ ){
				SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);

				value.makeTextElement( buffer );
			}
		};
		{
			int size = content_.size();

			for( int i = 0;i < size;i++ ){
				ISDSectionMixed value = (ISDSectionMixed)content_.get(i);

				value.makeTextElement( buffer );
			}
		};
		buffer.append( "</" );
		URelaxer.makeQName( prefix, "section", buffer );
		buffer.append( ">" );
	}
	/**
	 * Same output as the StringBuffer version, written straight to a Writer; an IOException from
	 * the writer propagates and can leave a partial tag already written.
	 */
	public void makeTextElement( Writer buffer ) throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri( "http://www.xmlsmartdoc/xmlns/SmartDoc" );
		buffer.write( "<" );
		URelaxer.makeQName( prefix, "section", buffer );
		rNSContext_.makeNSMappings( buffer );
		if( xmlLang_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlLang() ) ) );
			buffer.write( "\"" );
		}
		if( locale_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "locale", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getLocale() ) ) );
			buffer.write( "\"" );
		}
		if( format_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "format", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getFormat() ) ) );
			buffer.write( "\"" );
		}
		if( style_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.write( "\"" );
		}
		if( classValue_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.write( "\"" );
		}
		if( title_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.write( "\"" );
		}
		if( src_ != null ){
			buffer.write( " " );
			rNSContext_.makeQName( "", "src", buffer );
			buffer.write( "=\"" );
			buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSrc() ) ) );
			buffer.write( "\"" );
		}
		{
			int size = content_.size();

			for( int i = 0;i < size;i++ ){
				ISDSectionMixed value = (ISDSectionMixed)content_.get(i);

				value.makeTextAttribute( buffer );
			}
		};
		buffer.write( ">" );
		{
			int size = metaTitle_.size();

			for( int i = 0;i < size;i++ ){
				SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);

				value.makeTextElement( buffer );
			}
		};
		{
			int size = content_.size();

			for( int i = 0;i < size;i++ ){
				ISDSectionMixed value = (ISDSectionMixed)content_.get(i);

				value.makeTextElement( buffer );
			}
		};
		buffer.write( "</" );
		URelaxer.makeQName( prefix, "section", buffer );
		buffer.write( ">" );
	}
	/**
	 * Same output again for a PrintWriter, whose print calls declare no IOException.
	 */
	public void makeTextElement( PrintWriter buffer )
	{
		String prefix = rNSContext_.getPrefixByUri( "http://www.xmlsmartdoc/xmlns/SmartDoc" );
		buffer.print( "<" );
		URelaxer.makeQName( prefix, "section", buffer );
		rNSContext_.makeNSMappings( buffer );
		if( xmlLang_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getXmlLang() ) ) );
			buffer.print( "\"" );
		}
		if( locale_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "locale", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getLocale() ) ) );
			buffer.print( "\"" );
		}
		if( format_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "format", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getFormat() ) ) );
			buffer.print( "\"" );
		}
		if( style_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "style", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			buffer.print( "\"" );
		}
		if( classValue_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "class", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			buffer.print( "\"" );
		}
		if( title_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "title", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			buffer.print( "\"" );
		}
		if( src_ != null ){
			buffer.print( " " );
			rNSContext_.makeQName( "", "src", buffer );
			buffer.print( "=\"" );
			buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSrc() ) ) );
			buffer.print( "\"" );
		}
		{
			int size = content_.size();

			for( int i = 0;i < size;i++ ){
				ISDSectionMixed value = (ISDSectionMixed)content_.get(i);

				value.makeTextAttribute( buffer );
			}
		};
		buffer.print( ">" );
		{
			int size = metaTitle_.size();

			for( int i = 0;i < size;i++ ){
				SDMetaTitle value = (SDMetaTitle)metaTitle_.get(i);

				value.makeTextElement( buffer );
			}
		};
		{
			int size = content_.size();

			for( int i = 0;i < size;i++ ){
				ISDSectionMixed value = (ISDSectionMixed)content_.get(i);

				value.makeTextElement( buffer );
			}
		};
		buffer.print( "</" );
		URelaxer.makeQName( prefix, "section", buffer );
		buffer.print( ">" );
	}
	/**
	 * A section contributes no attributes to an enclosing start tag, so a parent's attribute pass
	 * over its children writes nothing for it; the other two overloads are likewise empty.
	 */
	public void makeTextAttribute( StringBuffer buffer )
	{
	}
	public void makeTextAttribute( Writer buffer ) throws IOException
	{
	}
	public void makeTextAttribute( PrintWriter buffer )
	{
	}
	/**
	 * Passes the raw field through URelaxer.getString; the other AsString getters below do the
	 * same for their fields.
	 */
	public String getXmlLangAsString()
	{
		return URelaxer.getString( getXmlLang() );
	}
	public String getLocaleAsString()
	{
		return URelaxer.getString( getLocale() );
	}
	public String getFormatAsString()
	{
		return URelaxer.getString( getFormat() );
	}
	public String getStyleAsString()
	{
		return URelaxer.getString( getStyle() );
	}
	public String getClassValueAsString()
	{
		return URelaxer.getString( getClassValue() );
	}
	public String getTitleAsString()
	{
		return URelaxer.getString( getTitle() );
	}
	public String getSrcAsString()
	{
		return URelaxer.getString( getSrc() );
	}
	/**
	 * <em>Convinient</em> method for <code>setXmlLang</code>
	 * @param string string
	 * @see #setXmlLang
	 */
	public void setXmlLangByString( String string )
	{
		setXmlLang( string );
	}
	/**
	 * <em>Convinient</em> method for <code>setLocale</code>
	 * @param string string
	 * @see #setLocale
	 */
	public void setLocaleByString( String string )
	{
		setLocale( string );
	}
	/**
	 * <em>Convinient</em> method for <code>setFormat</code>
	 * @param string string
	 * @see #setFormat
	 */
	public void setFormatByString( String string )
	{
		setFormat( string );
	}
	/**
	 * <em>Convinient</em> method for <code>setStyle</code>
	 * @param string string
	 * @see #setStyle
	 */
	public void setStyleByString( String string )
	{
		setStyle( string );
	}
	/**
	 * <em>Convinient</em> method for <code>setClassValue</code>
	 * @param string string
	 * @see #setClassValue
	 */
	public void setClassValueByString( String string )
	{
		setClassValue( string );
	}
	/**
	 * <em>Convinient</em> method for <code>setTitle</code>
	 * @param string string
	 * @see #setTitle
	 */
	public void setTitleByString( String string )
	{
		setTitle( string );
	}
	/**
	 * <em>Convinient</em> method for <code>setSrc</code>
	 * @param string string
	 * @see #setSrc
	 */
	public void setSrcByString( String string )
	{
		setSrc( string );
	}
	/**
	 * Falls back to Object.toString when rendering throws any exception, so toString does not pass
	 * on an exception from makeTextDocument.
	 */
	public String toString()
	{
		try{
			return makeTextDocument();
		} catch( Exception e  ){
			return super.toString();
		}
	}
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	public void rSetParentRNode( IRNode parentRNode )
	{
		parentRNode_ = parentRNode;
	}
	/**
	 * Returns all children as one new array, meta titles first and then content, each in list
	 * order. For 2 meta titles and 3 content items the array has 5 entries, with the meta titles
	 * at 0 and 1.
	 */
	public IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList();

		classNodes.addAll( metaTitle_ );
		classNodes.addAll( content_ );
		IRNode[] nodes = new IRNode[ classNodes.size() ];

		return (IRNode[])classNodes.toArray( nodes );
	}
	/**
	 * Decides whether element is a section this class can read, without touching any caller stack,
	 * because a fresh RStack walks its children. The element must be a SmartDoc section, and after
	 * any meta titles, one text check and then any run of the listed content elements, no child
	 * may be left over.
	 */
	public static boolean isMatch( Element element )
	{
		if( URelaxer2.isTargetElement( element, "http://www.xmlsmartdoc/xmlns/SmartDoc", "section" ) == false ){
			return false;
		}
		RStack target = new RStack( element );
		boolean $match$ = false;

		while( SDMetaTitle.isMatchHungry( target ) ){
			$match$ = true;
		}
		if( RString.isMatch(target) ){
			$match$ = true;
		}
		// Same alternatives in the same order as init, but using the hungry forms that remove each
		// matched child from the local stack, which is what lets this loop end.
		while( true ){
			if( SDA.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDSpan.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDI.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDUl.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDOl.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDTable.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDDl.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDB.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDDiv.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDP.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDBlockquote.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDProgram.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			if( SDSubsection.isMatchHungry( target ) ){
				$match$ = true;
				continue;
			}
			break;
		}
		// Any child left over rejects the whole element; for example, a section whose last child
		// matches none of the alternatives returns false.
		if( target.isEmptyElement() == false ){
			return false;
		}
		return true;
	}
	/**
	 * Looks at the next element on stack without removing it; an exhausted stack gives false.
	 */
	public static boolean isMatch( RStack stack )
	{
		Element element = stack.peekElement();

		if( element == null ){
			return false;
		}
		return isMatch( element );
	}
	/**
	 * Like isMatch(stack), but on a match it pops the element, so the caller's matcher can move on
	 * to the next child.
	 */
	public static boolean isMatchHungry( RStack stack )
	{
		Element element = stack.peekElement();

		if( element == null ){
			return false;
		}
		if( isMatch( element ) ){
			stack.popElement();
			return true;
		}
		return false;
	}
}
