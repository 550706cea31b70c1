/*
 * Models one XHTML code element as a Java object: a set of optional attributes plus an ordered
 * list of inline children, each child a node of the same vocabulary. Data comes in through the
 * constructors and setup overloads. These copy another XhCode, pop an element from an RStack, or
 * parse a source and hand its root element to init, which reads the attributes and then asks each
 * inline type in turn whether it matches the next child. Data goes out through makeElement as DOM
 * and through the makeTextElement overloads as text. The static isMatch methods test an element
 * against this content model without building objects, and the parent link and shared RContext are
 * kept in step as children are added.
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
 * Each implemented interface lets an instance be stored wherever that interface is expected, but
 * the content list of this class only holds IXhInlineModelMixed values.
 */
public class
	XhCode
	implements	Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode,
				IXhInlineModelMixed, IXhInlineModelMixedChoice,
				IXhFlowModelMixed, IXhFlowModelMixedChoice,
				IXhBlockMixMixed, IXhBlockMixMixedChoice
{
	/**
	 * Values for the dir attribute. dir_ is a plain string and setDir stores whatever it is given,
	 * so nothing in this class restricts dir to these two constants.
	 */
	public static final String		DIR_LTR = "ltr";
	public static final String		DIR_RTL = "rtl";
	
	/**
	 * Namespace context bound to this node and the XHTML namespace URI. init records the source
	 * element's declarations in it, and makeElement and every makeTextElement overload use it for
	 * prefixes and namespace mappings. rSetRNSContext can replace it.
	 */
	private RNSContext				rNSContext_ = new RNSContext(this, "http://www.w3.org/1999/xhtml");
	private String					id_;
	/**
	 * Null means there is no class attribute. An empty list is different: makeElement and the text
	 * writers emit the attribute whenever this list is non-null, even when it has no entries.
	 */
	private List					classValue_ = null;
	private String					title_;
	private String					style_;
	private Locale					xmlLang_;
	private Locale					lang_;
	private String					dir_;
	private String					onclick_;
	private String					ondblclick_;
	private String					onmousedown_;
	private String					onmouseup_;
	private String					onmouseover_;
	private String					onmousemove_;
	private String					onmouseout_;
	private String					onkeypress_;
	private String					onkeydown_;
	private String					onkeyup_;
	/**
	 * Ordered inline children. The list is created here and never reassigned, so the field is
	 * never null, though the list can hold a null entry if null is passed to addContent or
	 * setContent.
	 */
	private List					content_ = new ArrayList();
	/**
	 * Set by the containing node when this one is added as its child; rGetRContextResolved walks
	 * up through this link.
	 */
	private IRNode					parentRNode_;
	/**
	 * Shared context passed down from the parent. While it is set, setId registers this node under
	 * its id in it.
	 */
	private RContext				rContext_;
	
	
	/**
	 * Leaves every attribute null and the content list empty; the parent link and context stay
	 * null until the node is attached somewhere.
	 */
	public
	XhCode()
	{
	}
	
	/**
	 * Copies attributes and clones each child through setup(XhCode), so the new node does not
	 * share children with the source.
	 */
	public
	XhCode(
		XhCode source )
	{
		setup( source );
	}
	
	/**
	 * Reads the element popped off the given stack, so the caller's stack moves past that element.
	 */
	public
	XhCode(
		RStack rTarget )
	{
		setup( rTarget );
	}

	/**
	 * Only the document's root element is read, through setup(Document).
	 */
	public
	XhCode(
		Document document )
	{
		setup( document );
	}

	public
	XhCode(
		Element element )
	{
		setup( element );
	}

	/**
	 * This and the other source-taking constructors parse the input into a DOM document in setup,
	 * so parser, configuration and I/O failures surface as the declared exceptions and no object
	 * is returned.
	 */
	public
	XhCode(
		File file )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( file );
	}

	public
	XhCode(
		String systemId )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( systemId );
	}
	
	public
	XhCode(
		URL url )
			throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( url );
	}
	
	public
	XhCode(
		InputStream inputStream )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( inputStream );
	}
	
	public
	XhCode(
		InputSource inputSource )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( inputSource );
	}
	
	public
	XhCode(
		Reader inputReader )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( inputReader );
	}
	
	/**
	 * Copies through the public setters rather than the fields, so setId also registers the copied
	 * id in this node's own rContext_ when one is attached. The class list is rebuilt from the
	 * fresh array getClassValue returns, so the two nodes never share one list; a null list in the
	 * source becomes null here as well.
	 */
	public void
	setup(
		XhCode source )
	{
		setId( source.getId() );
		String[] classValue = source.getClassValue();
		if (classValue != null)
			setClassValue( classValue );
		else
			classValue_ = null;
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
			
		// Cleared first so that calling setup on a node that already has children replaces them
		// instead of appending to them.
		content_.clear();
				  
		// Each child is cloned before it is added, so this node owns its own subtree; addContent
		// then points the clone's parent at this node and hands it this node's context.
		for (int i=0, size=source.content_.size();i<size;i++)
		{
			addContent( (IXhInlineModelMixed) source.getContent(i).clone() );
		}
	}

	public void
	setup(
		Document document )
	{
		// Only the root element is kept; anything outside it in the document is not read.
		setup( document.getDocumentElement() );
	}
	
	public void
	setup(
		Element target )
	{
		init( target );
	}
	
	public void
	setup(
		RStack rTarget )
	{
		// popElement removes the element from the caller's stack, unlike isMatch(RStack), which
		// only peeks at it.
		init( rTarget.popElement() );
	}
	
	/**
	 * Fills this node from a DOM element: attributes first, then children in document order. Every
	 * child object is created through the factory from Xhtml_1_0Factory.getFactory rather than
	 * with new, so the factory decides the concrete classes.
	 */
	private void
	init(
		Element target )
	{
		IXhtml_1_0Factory xhtml1Factory = Xhtml_1_0Factory.getFactory();
		// A fresh stack over the target element, separate from any stack the caller holds; the
		// loop below reads the children from it.
		RStack rTarget =  new RStack( target );
		// Done before the attributes are read so that later output can reproduce the element's
		// namespace declarations.
		rNSContext_.declareNamespace( target );
		
		id_ = URelaxer.getAttributePropertyAsString( target, "id" );
		// Assigned directly rather than through setClassValue, so the list object comes from
		// URelaxer and any earlier list is dropped.
		classValue_ = URelaxer.getAttributePropertyAsStringList( target, "class" );
		title_ = URelaxer.getAttributePropertyAsString( target, "title" );
		style_ = URelaxer.getAttributePropertyAsString( target, "style" );
		// xml:lang is read by namespace URI through URelaxer2, while the plain lang attribute
		// below is read by local name only; both are stored as Locale values.
		xmlLang_ = URelaxer2.getAttributePropertyAsLocale( target, "http://www.w3.org/XML/1998/namespace", "lang" );
		lang_ = URelaxer.getAttributePropertyAsLocale( target, "lang" );
		dir_ = URelaxer.getAttributePropertyAsString( target, "dir" );
		onclick_ = URelaxer.getAttributePropertyAsString( target, "onclick" );
		ondblclick_ = URelaxer.getAttributePropertyAsString( target, "ondblclick" );
		onmousedown_ = URelaxer.getAttributePropertyAsString( target, "onmousedown" );
		onmouseup_ = URelaxer.getAttributePropertyAsString( target, "onmouseup" );
		onmouseover_ = URelaxer.getAttributePropertyAsString( target, "onmouseover" );
		onmousemove_ = URelaxer.getAttributePropertyAsString( target, "onmousemove" );
		onmouseout_ = URelaxer.getAttributePropertyAsString( target, "onmouseout" );
		onkeypress_ = URelaxer.getAttributePropertyAsString( target, "onkeypress" );
		onkeydown_ = URelaxer.getAttributePropertyAsString( target, "onkeydown" );
		onkeyup_ = URelaxer.getAttributePropertyAsString( target, "onkeyup" );
	
		// Cleared so that a second init on the same object replaces the children instead of adding
		// to them.
		content_.clear();
	
		// Each pass tests the candidate types in a fixed order, adds the first that matches and
		// starts again from the top. The loop ends only when no candidate matches, so each factory
		// call has to take its node off rTarget for the loop to finish. A child that no candidate
		// accepts stops the loop, and that child and everything after it are not read into this
		// node.
		while (true)
		{
			// Text is tried before any element type.
			if (RString.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createRString(rTarget) );
				
			}
			else if (XhMap.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhMap(rTarget) );
				
			}
			else if (XhApplet.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhApplet(rTarget) );
				
			}
			else if (XhIframe.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhIframe(rTarget) );
				
			}
			else if (XhFont.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhFont(rTarget) );
				
			}
			else if (XhBdo.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhBdo(rTarget) );
				
			}
			else if (XhScript.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhScript(rTarget) );
				
			}
			else if (XhBr.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhBr(rTarget) );
				
			}
			else if (XhBasefont.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhBasefont(rTarget) );
				
			}
			else if (XhDel.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhDel(rTarget) );
				
			}
			else if (XhIns.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhIns(rTarget) );
				
			}
			else if (XhButton.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhButton(rTarget) );
				
			}
			else if (XhInput.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhInput(rTarget) );
				
			}
			else if (XhLabel.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhLabel(rTarget) );
				
			}
			else if (XhSelect.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhSelect(rTarget) );
				
			}
			else if (XhTextarea.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhTextarea(rTarget) );
				
			}
			else if (XhNoscript.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhNoscript(rTarget) );
				
			}
			else if (XhAbbr.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhAbbr(rTarget) );
				
			}
			else if (XhAcronym.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhAcronym(rTarget) );
				
			}
			else if (XhCite.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhCite(rTarget) );
				
			}
			else if (XhCode.isMatch(rTarget))
			{
				// A code element nested inside this one is read by another XhCode built through
				// the factory, so parsing recurses to any depth.
				addContent( xhtml1Factory.createXhCode(rTarget) );
				
			}
			else if (XhDfn.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhDfn(rTarget) );
				
			}
			else if (XhEm.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhEm(rTarget) );
				
			}
			else if (XhKbd.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhKbd(rTarget) );
				
			}
			else if (XhQ.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhQ(rTarget) );
				
			}
			else if (XhSamp.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhSamp(rTarget) );
				
			}
			else if (XhSpan.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhSpan(rTarget) );
				
			}
			else if (XhStrong.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhStrong(rTarget) );
				
			}
			else if (XhVar.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhVar(rTarget) );
				
			}
			else if (XhA.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhA(rTarget) );
				
			}
			else if (XhImg.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhImg(rTarget) );
				
			}
			else if (XhObject.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhObject(rTarget) );
				
			}
			else if (XhB.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhB(rTarget) );
				
			}
			else if (XhBig.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhBig(rTarget) );
				
			}
			else if (XhI.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhI(rTarget) );
				
			}
			else if (XhSmall.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhSmall(rTarget) );
				
			}
			else if (XhSub.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhSub(rTarget) );
				
			}
			else if (XhSup.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhSup(rTarget) );
				
			}
			else if (XhTt.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhTt(rTarget) );
				
			}
			else if (XhS.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhS(rTarget) );
				
			}
			else if (XhStrike.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhStrike(rTarget) );
				
			}
			else if (XhU.isMatch(rTarget))
			{
				addContent( xhtml1Factory.createXhU(rTarget) );
				
			}
			else
			{
				break;
			}
		}
	}
	
	/**
	 * Copying goes through the factory with this node as the source, so the clone's concrete class
	 * is whatever the factory's createXhCode builds.
	 */
	public Object
	clone()
	{
		IXhtml_1_0Factory			xhtml1Factory;
		
		xhtml1Factory = Xhtml_1_0Factory.getFactory();
		
		return xhtml1Factory.createXhCode( this );
	}
	
	/**
	 * Writes this node as a new DOM element and appends it to parent, which may be a Document or
	 * any node that belongs to one.
	 */
	public void
	makeElement(
		Node parent )
	{
		Document	document;
		
		// A Document has no owner document in DOM, so it is used directly; any other parent
		// supplies its owner document instead.
		if (parent instanceof Document)
		{
			document = (Document) parent;
		}
		else
		{
			document = parent.getOwnerDocument();
		}
		
		// The element is always created in the XHTML namespace with local name code; namespace
		// declarations are then handled by rNSContext_.setupNamespace.
		Element	$e = document.createElementNS( "http://www.w3.org/1999/xhtml", "code" );
		rNSContext_.setupNamespace( $e );

		// Each attribute is written only when its field is non-null, so an attribute that was
		// absent on input stays absent on output.
		if (id_ != null)
			URelaxer.setAttributePropertyByString( $e, "id", id_ );

		if (classValue_ != null)
			URelaxer.setAttributePropertyByStringList( $e, "class", classValue_ );

		if (title_ != null)
			URelaxer.setAttributePropertyByString( $e, "title", title_ );

		if (style_ != null)
			URelaxer.setAttributePropertyByString( $e, "style", style_ );

		// xml:lang is written by namespace URI and needs the namespace context, while the other
		// attributes use plain names.
		if (xmlLang_ != null)
			URelaxer2.setAttributePropertyByLocale( $e, "http://www.w3.org/XML/1998/namespace", "lang", xmlLang_, rNSContext_ );

		if (lang_ != null)
			URelaxer.setAttributePropertyByLocale( $e, "lang", lang_ );

		if (dir_ != null)
			URelaxer.setAttributePropertyByString( $e, "dir", dir_ );

		if (onclick_ != null)
			URelaxer.setAttributePropertyByString( $e, "onclick", onclick_ );

		if (ondblclick_ != null)
			URelaxer.setAttributePropertyByString( $e, "ondblclick", ondblclick_ );

		if (onmousedown_ != null)
			URelaxer.setAttributePropertyByString( $e, "onmousedown", onmousedown_ );

		if (onmouseup_ != null)
			URelaxer.setAttributePropertyByString( $e, "onmouseup", onmouseup_ );

		if (onmouseover_ != null)
			URelaxer.setAttributePropertyByString( $e, "onmouseover", onmouseover_ );

		if (onmousemove_ != null)
			URelaxer.setAttributePropertyByString( $e, "onmousemove", onmousemove_ );

		if (onmouseout_ != null)
			URelaxer.setAttributePropertyByString( $e, "onmouseout", onmouseout_ );

		if (onkeypress_ != null)
			URelaxer.setAttributePropertyByString( $e, "onkeypress", onkeypress_ );

		if (onkeydown_ != null)
			URelaxer.setAttributePropertyByString( $e, "onkeydown", onkeydown_ );

		if (onkeyup_ != null)
			URelaxer.setAttributePropertyByString( $e, "onkeyup", onkeyup_ );

		// Children are built into $e in list order before $e itself is attached.
		for (int i=0, size=content_.size();i<size;i++)
		{
			 IXhInlineModelMixed content = (IXhInlineModelMixed) content_.get(i);
			 content.makeElement($e);
		}

		// Appending last means parent receives the finished subtree in one step.
		parent.appendChild($e);
	}
	
	public void
	setup(
		File file )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		// The file is turned into a URL and then read like any other URL source.
		setup( file.toURL() );
	}

	public void
	setup(
		String systemId )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		// Each parsing overload calls UJAXP.getDocument with the same second argument and then
		// reads the document's root element through setup(Document).
		setup( UJAXP.getDocument(systemId,2) );
	}
	
	public void
	setup(
		URL url )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument(url,2) );
	}
	
	public void
	setup(
		InputStream inputStream )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument(inputStream,2) );
	}
	
	public void
	setup(
		InputSource inputSource )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument(inputSource,2) );
	}
	
	public void
	setup(
		Reader inputReader )
		throws
			IOException,
			SAXException,
			ParserConfigurationException
	{
		setup( UJAXP.getDocument(inputReader,2) );
	}
	
	/**
	 * Creates an empty document and makes this node its document element through makeElement.
	 */
	public Document
	makeDocument()
		throws
			ParserConfigurationException
	{
		Document $$document = UJAXP.makeDocument();
		this.makeElement( $$document );
		return $$document;
	}
	
	/**
	 * Text is wrapped in a new RString, so this replaces all children with a single text child.
	 */
	public void
	setContent(
		String content )
	{
		setContent( new RString( content ) );
	}
	
	/**
	 * Same as setContent(String).
	 */
	public void
	setContentByString(
		String content )
	{
		setContent( new RString( content ) );
	}
	
	/**
	 * Appends the text as a new RString after the existing children; addContentByString below does
	 * the same.
	 */
	public void
	addContent(
		String content )
	{
		addContent( new RString( content ) );
	}
	
	public void
	addContentByString(
		String content )
	{
		addContent( new RString( content ) );
	}
	
	/**
	 * A DOM node is wrapped in an RString; what is kept from the node is up to RString.
	 */
	public void
	setContent(
		Node content )
	{
		setContent( new RString( content ) );
	}
	
	public void
	setContentByString(
		Node content )
	{
		setContent( new RString( content ) );
	}
	
	public void
	addContent(
		Node content )
	{
		addContent( new RString( content ) );
	}
	
	public void
	addContentByString(
		Node content )
	{
		addContent( new RString( content ) );
	}
	
	public final RNSContext
	rGetRNSContext()
	{
		return rNSContext_;
	}
	
	/**
	 * Replaces the namespace context used by makeElement and every text writer; the given object
	 * is stored as it is.
	 */
	public final void
	rSetRNSContext(
		RNSContext uriNSBinding )
	{
		this.rNSContext_ = uriNSBinding;
	}
	
	public final java.lang.String
	getId()
	{
		return id_;
	}
	
	/**
	 * Besides storing the id, registers this node under it in the shared context when one is
	 * attached, so lookups by id can find it. Before a context is attached nothing is registered,
	 * which is why rSetRContext calls this again once a context arrives.
	 */
	public final void
	setId(
		java.lang.String id )
	{
		this.id_ = id;
		if (rContext_ != null)
			rContext_.setIRNode( id, this );
	}
	
	/**
	 * Returns a new array on each call, so changing it does not touch the node. Null means the
	 * attribute is absent; an empty array means it is present but empty.
	 */
	public final String[]
	getClassValue()
	{
		if (classValue_ == null)
		{
			return null;
		}
		else
		{
			String[] classValue = new String[classValue_.size()];
			classValue = (String[]) classValue_.toArray( classValue );
			return classValue;
		}
	}
	
	/**
	 * Reuses the existing list if there is one, clears it and adds each entry. The array must not
	 * be null because its length is read. An empty array leaves an empty but non-null list, so the
	 * class attribute is still written.
	 */
	public final void
	setClassValue(
		String[] classValue )
	{
		if (classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		
		classValue_.clear();
		for (int i=0;i<classValue.length;i++)
		{
			addClassValue( classValue[i] );
		}
	}
	
	/**
	 * Replaces the list with exactly one entry, and that entry is stored even if it is null.
	 */
	public final void
	setClassValue(
		String classValue )
	{
		if (classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		
		classValue_.clear();
		addClassValue( classValue );
	}
	
	/**
	 * Creates the list on first use, so adding an entry to a node without a class attribute turns
	 * the attribute on.
	 */
	public final void
	addClassValue(
		String classValue )
	{
		if (classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		
		classValue_.add( classValue );
	}
	
	public final void
	addClassValue(
		String[] classValue )
	{
		for (int i=0;i<classValue.length;i++)
		{
			addClassValue( classValue[i] );
		}
	}
	
	/**
	 * Returns -1 when there is no class list and the entry count otherwise, so callers can tell
	 * absent from present but empty. For example, a fresh node gives -1, after setClassValue(new
	 * String[0]) it gives 0, and after a further addClassValue("x") it gives 1.
	 */
	public final int
	sizeClassValue()
	{
		if (classValue_ == null)
			return -1;
		else
			return classValue_.size();
	}
	
	/**
	 * Reads the list directly, so a class list has to exist and i has to be below its size.
	 */
	public final String
	getClassValue(
		int i )
	{
		return (String) classValue_.get( i );
	}
	
	/**
	 * Replaces entry i. Creating an empty list first makes no index valid, so i still has to be
	 * below the current size.
	 */
	public final void
	setClassValue(
		int i,
		String classValue )
	{
		if (classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		
		classValue_.set( i, classValue );
	}
	
	/**
	 * Inserts at i and shifts later entries right; i may equal the size, which appends.
	 */
	public final void
	addClassValue(
		int i,
		String classValue )
	{
		if (classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		
		classValue_.add( i, classValue );
	}
	
	/**
	 * Removes entry i and shifts later entries left; i has to be below the current size.
	 */
	public final void
	removeClassValue(
		int i )
	{
		if (classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		
		classValue_.remove( i );
	}
	
	/**
	 * Removes the first entry equal to the argument, if there is one. When the list was absent it
	 * is created first, so afterwards the attribute counts as present with no entries and
	 * sizeClassValue returns 0.
	 */
	public final void
	removeClassValue(
		String classValue )
	{
		if (classValue_ == null)
		{
			classValue_ = new ArrayList();
		}
		
		classValue_.remove( classValue );
	}
	
	/**
	 * An absent list stays absent. Otherwise the list is emptied but kept, so the class attribute
	 * is still written, with no entries.
	 */
	public final void
	clearClassValue()
	{
		if (classValue_ == null)
			return;
		
		classValue_.clear();
	}
	
	public final java.lang.String
	getTitle()
	{
		return title_;
	}
	
	public final void
	setTitle(
		java.lang.String title )
	{
		this.title_ = title;
	}
	
	public final java.lang.String
	getStyle()
	{
		return style_;
	}
	
	public final void
	setStyle(
		java.lang.String style )
	{
		this.style_ = style;
	}
	
	public final java.util.Locale
	getXmlLang()
	{
		return xmlLang_;
	}
	
	public final void
	setXmlLang(
		java.util.Locale xmlLang )
	{
		this.xmlLang_ = xmlLang;
	}
	
	public final java.util.Locale
	getLang()
	{
		return lang_;
	}
	
	public final void
	setLang(
		java.util.Locale lang )
	{
		this.lang_ = lang;
	}
	
	public final java.lang.String
	getDir()
	{
		return dir_;
	}
	
	public final void
	setDir(
		java.lang.String dir )
	{
		this.dir_ = dir;
	}
	
	public final java.lang.String
	getOnclick()
	{
		return onclick_;
	}
	
	public final void
	setOnclick(
		java.lang.String onclick )
	{
		this.onclick_ = onclick;
	}
	
	public final java.lang.String
	getOndblclick()
	{
		return ondblclick_;
	}
	
	public final void
	setOndblclick(
		java.lang.String ondblclick )
	{
		this.ondblclick_ = ondblclick;
	}
	
	public final java.lang.String
	getOnmousedown()
	{
		return onmousedown_;
	}
	
	public final void
	setOnmousedown(
		java.lang.String onmousedown )
	{
		this.onmousedown_ = onmousedown;
	}
	
	public final java.lang.String
	getOnmouseup()
	{
		return onmouseup_;
	}
	
	public final void
	setOnmouseup(
		java.lang.String onmouseup )
	{
		this.onmouseup_ = onmouseup;
	}
	
	public final java.lang.String
	getOnmouseover()
	{
		return onmouseover_;
	}
	
	public final void
	setOnmouseover(
		java.lang.String onmouseover )
	{
		this.onmouseover_ = onmouseover;
	}
	
	public final java.lang.String
	getOnmousemove()
	{
		return onmousemove_;
	}
	
	public final void
	setOnmousemove(
		java.lang.String onmousemove )
	{
		this.onmousemove_ = onmousemove;
	}
	
	public final java.lang.String
	getOnmouseout()
	{
		return onmouseout_;
	}
	
	public final void
	setOnmouseout(
		java.lang.String onmouseout )
	{
		this.onmouseout_ = onmouseout;
	}
	
	public final java.lang.String
	getOnkeypress()
	{
		return onkeypress_;
	}
	
	public final void
	setOnkeypress(
		java.lang.String onkeypress )
	{
		this.onkeypress_ = onkeypress;
	}
	
	public final java.lang.String
	getOnkeydown()
	{
		return onkeydown_;
	}
	
	public final void
	setOnkeydown(
		java.lang.String onkeydown )
	{
		this.onkeydown_ = onkeydown;
	}
	
	public final java.lang.String
	getOnkeyup()
	{
		return onkeyup_;
	}
	
	public final void
	setOnkeyup(
		java.lang.String onkeyup )
	{
		this.onkeyup_ = onkeyup;
	}
	
	/**
	 * Returns a new array of the children; the child objects themselves are shared, not copied.
	 */
	public final IXhInlineModelMixed[]
	getContent()
	{
		IXhInlineModelMixed[] content = new IXhInlineModelMixed[content_.size()];
		content = (IXhInlineModelMixed[]) content_.toArray( content );
		return content;
	}
	
	/**
	 * Replaces all children with the array's entries in order, and each one gets this node as
	 * parent and this node's context. The array must not be null because its length is read.
	 */
	public final void
	setContent(
		IXhInlineModelMixed[] content )
	{
		content_.clear();
		for (int i=0;i<content.length;i++)
		{
			addContent( content[i] );
		}
		for (int i=0;i<content.length;i++)
		{
			content[i].rSetParentRNode( this );
		}
		for (int i=0;i<content.length;i++)
		{
			content[i].rSetRContext( rGetRContext() );
		}
	}
	
	/**
	 * Replaces all children with one. A null argument leaves a single null entry, not an empty
	 * list.
	 */
	public final void
	setContent(
		IXhInlineModelMixed content )
	{
		content_.clear();
		addContent( content );
		if (content != null)
			content.rSetParentRNode( this );
		if (content != null)
			content.rSetRContext( rGetRContext() );
	}
	
	/**
	 * Appends and then links the child: parent first, then the shared context, which for an XhCode
	 * child also reaches its descendants. A null child is stored but not linked.
	 */
	public final void
	addContent(
		IXhInlineModelMixed content )
	{
		content_.add( content );
		if (content != null)
			content.rSetParentRNode( this );
		if (content != null)
			content.rSetRContext( rGetRContext() );
	}
	
	/**
	 * Appends each entry in order after the existing children and links it to this node and its
	 * context.
	 */
	public final void
	addContent(
		IXhInlineModelMixed[] content )
	{
		for (int i=0;i<content.length;i++)
		{
			addContent( content[i] );
		}
		for (int i=0;i<content.length;i++)
		{
			content[i].rSetParentRNode( this );
		}
		for (int i=0;i<content.length;i++)
		{
			content[i].rSetRContext( rGetRContext() );
		}
	}
	
	public final int
	sizeContent()
	{
		return content_.size();
	}
	
	public final IXhInlineModelMixed
	getContent(
		int i )
	{
		return (IXhInlineModelMixed) content_.get( i );
	}
	
	/**
	 * Replaces child i and sets its parent, but unlike addContent(content) it does not pass this
	 * node's context to the child; rGetRContextResolved still reaches the context through the
	 * parent link.
	 */
	public final void
	setContent(
		int i,
		IXhInlineModelMixed content )
	{
		content_.set( i, content );
		if (content != null)
			content.rSetParentRNode( this );
	}
	
	/**
	 * Inserts at i and shifts later children right; as with setContent(int, ...), only the parent
	 * link is set, not the context.
	 */
	public final void
	addContent(
		int i,
		IXhInlineModelMixed content )
	{
		content_.add( i, content );
		if (content != null)
			content.rSetParentRNode( this );
	}
	
	/**
	 * Only the list changes; the removed child keeps its parent and context links.
	 */
	public final void
	removeContent(
		int i )
	{
		content_.remove( i );
	}
	
	/**
	 * Removes the first child equal to the argument under equals; nothing happens if there is
	 * none.
	 */
	public final void
	removeContent(
		IXhInlineModelMixed content )
	{
		content_.remove( content );
	}
	
	public final void
	clearContent()
	{
		content_.clear();
	}
	
	/**
	 * Serializes this node and everything under it into one string through the StringBuffer
	 * writer.
	 */
	public String
	makeTextDocument()
	{
		StringBuffer $$buffer = new StringBuffer();
		makeTextElement( $$buffer );
		return (new String( $$buffer ));
	}
	
	/**
	 * Writes the start tag, each attribute that is set, any attribute text the children
	 * contribute, then the children's text and the end tag. A node without children still gets a
	 * separate end tag; nothing here writes a self-closing form.
	 */
	public void
	makeTextElement(
		StringBuffer $$buffer )
	{
		// The prefix is looked up once and used for both the start and end tags, so the two names
		// always match.
		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		
		$$buffer.append( "<" );
		URelaxer.makeQName( prefix, "code", $$buffer );
		
		// Namespace mappings come right after the element name and before the ordinary attributes.
		rNSContext_.makeNSMappings( $$buffer );
		
		if (id_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "id", $$buffer );
			$$buffer.append( "=\"" );
			// Values are turned into text with URelaxer.getString and then escaped for use inside
			// double quotes.
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (classValue_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "class", $$buffer );
			$$buffer.append( "=\"" );
			// The whole class list is turned into one string by URelaxer.getString before
			// escaping.
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (title_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "title", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (style_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "style", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (xmlLang_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", $$buffer );
			$$buffer.append( "=\"" );
			// The Locale values are written through URelaxer.getString without the escapeAttrQuot
			// step that the string attributes get.
			$$buffer.append( URelaxer.getString( getXmlLang() ) );
			$$buffer.append( "\"" );
		}
		
		if (lang_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "lang", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.getString( getLang() ) );
			$$buffer.append( "\"" );
		}
		
		if (dir_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "dir", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onclick_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onclick", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (ondblclick_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "ondblclick", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onmousedown_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onmousedown", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onmouseup_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseup", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onmouseover_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseover", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onmousemove_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onmousemove", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onmouseout_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onmouseout", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onkeypress_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onkeypress", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onkeydown_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onkeydown", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			$$buffer.append( "\"" );
		}
		
		if (onkeyup_ != null)
		{
			$$buffer.append( " " );
			rNSContext_.makeQName( "", "onkeyup", $$buffer );
			$$buffer.append( "=\"" );
			$$buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			$$buffer.append( "\"" );
		}
		
		// Children get to add attribute text to this start tag before it is closed. This class's
		// own makeTextAttribute writes nothing, so a nested XhCode adds nothing to its parent's
		// tag.
		for (int i=0,size=content_.size();i<size;i++)
		{
			IXhInlineModelMixed content = (IXhInlineModelMixed) content_.get(i);
			content.makeTextAttribute( $$buffer );
		}
		
		$$buffer.append( ">" );
		
		// Children are written in list order between the start and end tags.
		for (int i=0,size=content_.size();i<size;i++)
		{
			IXhInlineModelMixed content = (IXhInlineModelMixed) content_.get(i);
			content.makeTextElement( $$buffer );
		}
		
		$$buffer.append( "</" );
		
		URelaxer.makeQName( prefix, "code", $$buffer );
		
		$$buffer.append( ">" );
	}
	
	/**
	 * Produces the same output as the StringBuffer version, written to a Writer. An IOException
	 * from the writer or from a child propagates, leaving whatever was already written in place.
	 */
	public void
	makeTextElement(
		Writer $$writer )
		throws
			IOException
	{
		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		
		$$writer.write( "<" );
		URelaxer.makeQName( prefix, "code", $$writer );
		
		rNSContext_.makeNSMappings( $$writer );
		
		if (id_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "id", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			$$writer.write( "\"" );
		}
		
		if (classValue_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "class", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			$$writer.write( "\"" );
		}
		
		if (title_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "title", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			$$writer.write( "\"" );
		}
		
		if (style_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "style", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			$$writer.write( "\"" );
		}
		
		if (xmlLang_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.getString( getXmlLang() ) );
			$$writer.write( "\"" );
		}
		
		if (lang_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "lang", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.getString( getLang() ) );
			$$writer.write( "\"" );
		}
		
		if (dir_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "dir", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onclick_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onclick", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			$$writer.write( "\"" );
		}
		
		if (ondblclick_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "ondblclick", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onmousedown_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onmousedown", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onmouseup_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onmouseup", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onmouseover_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onmouseover", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onmousemove_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onmousemove", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onmouseout_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onmouseout", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onkeypress_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onkeypress", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onkeydown_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onkeydown", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			$$writer.write( "\"" );
		}
		
		if (onkeyup_ != null)
		{
			$$writer.write( " " );
			rNSContext_.makeQName( "", "onkeyup", $$writer );
			$$writer.write( "=\"" );
			$$writer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			$$writer.write( "\"" );
		}
		
		for (int i=0,size=content_.size();i<size;i++)
		{
			IXhInlineModelMixed content = (IXhInlineModelMixed) content_.get(i);
			content.makeTextAttribute( $$writer );
		}
		
		$$writer.write( ">" );
		
		for (int i=0,size=content_.size();i<size;i++)
		{
			IXhInlineModelMixed content = (IXhInlineModelMixed) content_.get(i);
			content.makeTextElement( $$writer );
		}
		
		$$writer.write( "</" );
		
		URelaxer.makeQName( prefix, "code", $$writer );
		
		$$writer.write( ">" );
	}
	
	/**
	 * Produces the same output again through print. PrintWriter does not throw IOException, so
	 * write errors show up only through its checkError.
	 */
	public void
	makeTextElement(
		PrintWriter $$writer )
	{
		String prefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );
		
		$$writer.print( "<" );
		URelaxer.makeQName( prefix, "code", $$writer );
		
		rNSContext_.makeNSMappings( $$writer );
		
		if (id_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "id", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
			$$writer.print( "\"" );
		}
		
		if (classValue_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "class", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassValue() ) ) );
			$$writer.print( "\"" );
		}
		
		if (title_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "title", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getTitle() ) ) );
			$$writer.print( "\"" );
		}
		
		if (style_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "style", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getStyle() ) ) );
			$$writer.print( "\"" );
		}
		
		if (xmlLang_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "http://www.w3.org/XML/1998/namespace", "lang", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.getString( getXmlLang() ) );
			$$writer.print( "\"" );
		}
		
		if (lang_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "lang", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.getString( getLang() ) );
			$$writer.print( "\"" );
		}
		
		if (dir_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "dir", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDir() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onclick_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onclick", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnclick() ) ) );
			$$writer.print( "\"" );
		}
		
		if (ondblclick_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "ondblclick", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOndblclick() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onmousedown_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onmousedown", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousedown() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onmouseup_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onmouseup", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseup() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onmouseover_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onmouseover", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseover() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onmousemove_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onmousemove", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmousemove() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onmouseout_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onmouseout", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnmouseout() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onkeypress_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onkeypress", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeypress() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onkeydown_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onkeydown", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeydown() ) ) );
			$$writer.print( "\"" );
		}
		
		if (onkeyup_ != null)
		{
			$$writer.print( " " );
			rNSContext_.makeQName( "", "onkeyup", $$writer );
			$$writer.print( "=\"" );
			$$writer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getOnkeyup() ) ) );
			$$writer.print( "\"" );
		}
		
		for (int i=0,size=content_.size();i<size;i++)
		{
			IXhInlineModelMixed content = (IXhInlineModelMixed) content_.get(i);
			content.makeTextAttribute( $$writer );
		}
		
		$$writer.print( ">" );
		
		for (int i=0,size=content_.size();i<size;i++)
		{
			IXhInlineModelMixed content = (IXhInlineModelMixed) content_.get(i);
			content.makeTextElement( $$writer );
		}
		
		$$writer.print( "</" );
		
		URelaxer.makeQName( prefix, "code", $$writer );
		
		$$writer.print( ">" );
	}
	
	/**
	 * Writes nothing: this element adds no attribute text to a parent's start tag. The Writer and
	 * PrintWriter overloads below are empty in the same way.
	 */
	public void
	makeTextAttribute(
		StringBuffer $$buffer )
	{
	}
	
	public void
	makeTextAttribute(
		Writer $$writer )
		throws
			IOException
	{
	}
	
	public void
	makeTextAttribute(
		PrintWriter $$writer )
	{
	}
	
	/**
	 * The AsString getters pass each value through URelaxer.getString, which turns the class array
	 * and the Locale values into text.
	 */
	public java.lang.String
	getIdAsString()
	{
		return URelaxer.getString( getId() );
	}
	
	public java.lang.String
	getClassValueAsString()
	{
		return URelaxer.getString( getClassValue() );
	}
	
	public java.lang.String
	getTitleAsString()
	{
		return URelaxer.getString( getTitle() );
	}
	
	public java.lang.String
	getStyleAsString()
	{
		return URelaxer.getString( getStyle() );
	}
	
	public java.lang.String
	getXmlLangAsString()
	{
		return URelaxer.getString( getXmlLang() );
	}
	
	public java.lang.String
	getLangAsString()
	{
		return URelaxer.getString( getLang() );
	}
	
	public java.lang.String
	getDirAsString()
	{
		return URelaxer.getString( getDir() );
	}
	
	public java.lang.String
	getOnclickAsString()
	{
		return URelaxer.getString( getOnclick() );
	}
	
	public java.lang.String
	getOndblclickAsString()
	{
		return URelaxer.getString( getOndblclick() );
	}
	
	public java.lang.String
	getOnmousedownAsString()
	{
		return URelaxer.getString( getOnmousedown() );
	}
	
	public java.lang.String
	getOnmouseupAsString()
	{
		return URelaxer.getString( getOnmouseup() );
	}
	
	public java.lang.String
	getOnmouseoverAsString()
	{
		return URelaxer.getString( getOnmouseover() );
	}
	
	public java.lang.String
	getOnmousemoveAsString()
	{
		return URelaxer.getString( getOnmousemove() );
	}
	
	public java.lang.String
	getOnmouseoutAsString()
	{
		return URelaxer.getString( getOnmouseout() );
	}
	
	public java.lang.String
	getOnkeypressAsString()
	{
		return URelaxer.getString( getOnkeypress() );
	}
	
	public java.lang.String
	getOnkeydownAsString()
	{
		return URelaxer.getString( getOnkeydown() );
	}
	
	public java.lang.String
	getOnkeyupAsString()
	{
		return URelaxer.getString( getOnkeyup() );
	}
	
	/**
	 * The ByString setters for plain string attributes store the text unchanged through the typed
	 * setter, so setIdByString also registers the id in the context.
	 */
	public void
	setIdByString(
		java.lang.String id )
	{
		setId( id );
	}
	
	/**
	 * Splits the text into a list with URelaxer.getStringList and replaces the class list with it.
	 */
	public void
	setClassValueByString(
		java.lang.String classValue )
	{
		setClassValue( URelaxer.getStringList( classValue ) );
	}
	
	public void
	setTitleByString(
		java.lang.String title )
	{
		setTitle( title );
	}
	
	public void
	setStyleByString(
		java.lang.String style )
	{
		setStyle( style );
	}
	
	/**
	 * Parses the text into a Locale with URelaxer.getLocale before storing it; setLangByString
	 * below does the same for lang.
	 */
	public void
	setXmlLangByString(
		java.lang.String xmlLang )
	{
		setXmlLang( URelaxer.getLocale( xmlLang ) );
	}
	
	public void
	setLangByString(
		java.lang.String lang )
	{
		setLang( URelaxer.getLocale( lang ) );
	}
	
	public void
	setDirByString(
		java.lang.String dir )
	{
		setDir( dir );
	}
	
	public void
	setOnclickByString(
		java.lang.String onclick )
	{
		setOnclick( onclick );
	}
	
	public void
	setOndblclickByString(
		java.lang.String ondblclick )
	{
		setOndblclick( ondblclick );
	}
	
	public void
	setOnmousedownByString(
		java.lang.String onmousedown )
	{
		setOnmousedown( onmousedown );
	}
	
	public void
	setOnmouseupByString(
		java.lang.String onmouseup )
	{
		setOnmouseup( onmouseup );
	}
	
	public void
	setOnmouseoverByString(
		java.lang.String onmouseover )
	{
		setOnmouseover( onmouseover );
	}
	
	public void
	setOnmousemoveByString(
		java.lang.String onmousemove )
	{
		setOnmousemove( onmousemove );
	}
	
	public void
	setOnmouseoutByString(
		java.lang.String onmouseout )
	{
		setOnmouseout( onmouseout );
	}
	
	public void
	setOnkeypressByString(
		java.lang.String onkeypress )
	{
		setOnkeypress( onkeypress );
	}
	
	public void
	setOnkeydownByString(
		java.lang.String onkeydown )
	{
		setOnkeydown( onkeydown );
	}
	
	public void
	setOnkeyupByString(
		java.lang.String onkeyup )
	{
		setOnkeyup( onkeyup );
	}
	
	/**
	 * Returns the serialized XML. If serializing throws, it falls back to Object's default text of
	 * class name and hash code instead of propagating the exception.
	 */
	public java.lang.String
	toString()
	{
		try
		{
			return makeTextDocument();
		}
		catch (Exception ex)
		{
			return super.toString();
		}
	}
	
	/**
	 * Double dispatch: the visitor's XhCode overload is called, and its return value is passed
	 * back unchanged.
	 */
	public boolean
	enter(
		IRVisitor rVisitor )
	{
		return rVisitor.enter( this );
	}
	
	public void
	leave(
		IRVisitor rVisitor )
	{
		rVisitor.leave( this );
	}
	
	public final IRNode
	rGetParentRNode()
	{
		return parentRNode_;
	}
	
	public final void
	rSetParentRNode(
		IRNode parent )
	{
		this.parentRNode_ = parent;
	}
	
	/**
	 * Returns the children as a new array; attributes are not nodes here, so an element with no
	 * content gives an empty array.
	 */
	public IRNode[]
	rGetRNodes()
	{
		List classNodes = new ArrayList();
		classNodes.addAll( content_ );
		IRNode[] nodes = new IRNode[classNodes.size()];
		nodes = (IRNode[]) classNodes.toArray( nodes );
		return nodes;
	}
	
	public final RContext
	rGetRContext()
	{
		return rContext_;
	}
	
	/**
	 * Stores the context, pushes it into every child and then makes sure this node is registered
	 * under an id.
	 */
	public final void
	rSetRContext(
		RContext rContext )
	{
		this.rContext_ = rContext;
		
		// Children receive the context before this node's own id is handled, so XhCode descendants
		// register their ids first.
		IRNode[] contextRNodes = rGetRNodes();
		
		for (int i=0;i<contextRNodes.length;i++)
		{
			IRNode contextRNode = contextRNodes[i];
			contextRNode.rSetRContext( rContext_ );
		}
		
		// A node without an id gets one from makeAutoID when a context is given. For example, a
		// node built by the default constructor and then attached has a null id, so the context
		// generates one and setId registers the node under it, while a node that already has an id
		// is registered under that same id. With a null context the id stays as it was and nothing
		// is registered.
		java.lang.String id = getId();
		if (id == null && rContext != null)
		   id = rContext.makeAutoID();
		setId( id );
	}
	
	/**
	 * Uses this node's own context if there is one, otherwise asks the parent, recursively, and
	 * returns null once it reaches a node with neither a context nor a parent. For example, a
	 * child added with addContent(int, ...) has no context of its own but resolves to its
	 * parent's.
	 */
	public RContext
	rGetRContextResolved()
	{
		if (rContext_ != null)
		   return rContext_;
		
		if (parentRNode_ == null)
		   return null;
		
		return parentRNode_.rGetRContextResolved();
	}
	
	/**
	 * Checks, without building objects, that element is an XHTML code element whose children fit
	 * this class's inline content model.
	 */
	public static boolean
	isMatch(
		Element element )
	{
		if (!URelaxer2.isTargetElement( element, "http://www.w3.org/1999/xhtml", "code" ))
		{
			return false;
		}
		
		// A stack over the element's children that only this check uses, so consuming from it does
		// not disturb any caller.
		RStack $$rTarget = new RStack( element );
		
		boolean	$$match$ = false;
		
		// Text is tested once before the loop. After that, each pass lets the first type whose
		// isMatchHungry accepts the next child pop it, and the loop stops when none does.
		if (RString.isMatch($$rTarget)) $$match$ = true;
		while (true)
		{
			if (XhMap.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhApplet.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhIframe.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhFont.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhBdo.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhScript.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhBr.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhBasefont.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhDel.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhIns.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhButton.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhInput.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhLabel.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhSelect.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhTextarea.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhNoscript.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhAbbr.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhAcronym.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhCite.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhCode.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhDfn.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhEm.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhKbd.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhQ.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhSamp.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhSpan.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhStrong.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhVar.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhA.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhImg.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhObject.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhB.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhBig.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhI.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhSmall.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhSub.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhSup.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhTt.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhS.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhStrike.isMatchHungry($$rTarget)) $$match$ = true;
			else if (XhU.isMatchHungry($$rTarget)) $$match$ = true;
			else break;
		}
		
		// The result depends on whether anything is left after the loop: a child that none of the
		// listed types accepted stays on the stack and makes the result false.
		if (!$$rTarget.isEmptyElement())
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Peeks at the next element without removing it, so init's loop can test several types against
	 * the same child. An empty stack means no match.
	 */
	public static boolean
	isMatch(
		RStack rTarget )
	{
		Element peekElement = rTarget.peekElement();
		if (peekElement == null) return false;
		return isMatch( peekElement );
	}
	
	/**
	 * Like isMatch(RStack), but pops the element on success, which is how a parent's isMatch loop
	 * moves past a child it has accepted; on failure the stack is left unchanged.
	 */
	public static boolean
	isMatchHungry(
		RStack rTarget )
	{
		Element peekElement = rTarget.peekElement();
		if (peekElement == null) return false;
		
		if (isMatch(peekElement))
		{
			rTarget.popElement();
			return true;
		}
		else
		{
			return false;
		}
	}
}
