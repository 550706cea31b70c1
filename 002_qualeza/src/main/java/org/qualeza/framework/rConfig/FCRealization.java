/*
 * Maps a "realization" element in the framework namespace to an object holding ordered lists of
 * property, method, component-reference, model-reference and resource-reference children plus at
 * most one constructor child, and writes it back out as a DOM element or as text. Every byte
 * source (file, URI, URL, stream, reader) is parsed by UJAXP.getDocument and passed to
 * setup(Element), which validates the element and then calls init. init takes child elements off
 * an RStack in a fixed group order and builds each one through the shared ConfigFactory. isMatch
 * checks that same order against a fresh stack without building anything. makeElement, the text
 * writers, rGetRNodes and eval all walk the children in that order.
 */
package org.qualeza.framework.rConfig;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.iso_relax.verifier.Verifier;
import org.iso_relax.verifier.VerifierConfigurationException;
import org.qualeza.framework.rConfig.factory.ConfigNode;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Binds the framework-namespace "realization" element: how a component is realized: properties, an optional constructor, methods and references.
 */
public class FCRealization
	extends ConfigNode
	implements Serializable, Cloneable, IRNSContainer, IREvaluatable, IRNode
{
	// *fields*
	
	private RNSContext		rNSContext_ = new RNSContext ( this, "http://www.qualeza.org/xmlns/framework" );

	/**
	 * Property children in the order they were read or added; init and setup(FCRealization) clear
	 * the list before refilling it.
	 */
	private List			property_ = new ArrayList();

	/**
	 * The single optional constructor child; null when the element has none.
	 */
	private FCConstructor			constructor_;

	/**
	 * Method children, kept in document order.
	 */
	private List			method_ = new ArrayList();

	/**
	 * Component references of the JNDI, config and JavaBeans kinds, held together in one list in
	 * the order they appear, whatever their kind.
	 */
	private List			componentRef_ = new ArrayList();

	/**
	 * Model references of the JNDI, config and JavaBeans kinds, in one list in order of
	 * appearance.
	 */
	private List			modelRef_ = new ArrayList();

	/**
	 * Resource references of the JNDI and config kinds only, in order of appearance.
	 */
	private List			resourceRef_ = new ArrayList();

	/**
	 * Back reference to &amp;RNode that contains this data. This
	 * back-reference is setup after creating the node. 
	 *
	 */
	private IRNode parentRNode_;

	// *constructors*
	
	/** Constructor */
	public FCRealization()
	{
	}
	
	/** Constructor */
	public FCRealization(FCRealization source)
	{
		// The copy gets its own new RNSContext from the field initializer, not the source's. setup
		// copies the children by calling clone on each one.
		setup( source );
	}
	
	/** Constructor */
	public FCRealization(RStack stack)
	{
		// setup(RStack) pops the top element and reads it without any schema check.
		setup( stack );
	}
	
	/** Constructor */
	public FCRealization(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// Only the root element is read; the rest of the document is ignored.
		setup(doc.getDocumentElement());
	}

	/** Constructor */
	public FCRealization(Element element)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// The element is validated before any field is set, so an invalid element throws before
		// this object takes on any state.
		setup(element);
	}

	/** Constructor */
	public FCRealization(File file)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// Turns the file into a URL and parses it, then validates and reads it like the other
		// sources.
		setup(file);
	}

	/** Constructor */
	public FCRealization(String uri)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(uri);
	}

	/** Constructor */
	public FCRealization(URL url)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(url);
	}

	/** Constructor */
	public FCRealization(InputStream in)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(in);
	}

	/** Constructor */
	public FCRealization(InputSource is)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(is);
	}

	/** Constructor */
	public FCRealization(Reader reader)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(reader);
	}

	// *framework*
	
	public void setup(FCRealization source)
	{
		// Clearing first means that calling setup on a node that already has children replaces
		// them rather than appending to them.
		property_.clear();
		int sizeProperty = source.property_.size();
		for ( int i = 0; i < sizeProperty; i++)
		{
			// The list is raw, so get returns Object and must be cast before clone is called.
			// clone also returns Object, hence the second cast. A source with two properties gives
			// two clones at indexes 0 and 1, each parented to this node by addProperty.
			addProperty( (FCProperty) ((FCProperty) source.property_.get(i)).clone() );
		}
		// A null constructor stays null; otherwise its clone goes through setConstructor so that
		// its parent link points here.
		setConstructor( source.constructor_ == null ? null : (FCConstructor) source.constructor_.clone() );
		method_.clear();
		int sizeMethod = source.method_.size();
		for ( int i = 0; i < sizeMethod; i++)
		{
			addMethod( (FCMethod) ((FCMethod) source.method_.get(i)).clone() );
		}
		componentRef_.clear();
		int sizeComponentRef = source.componentRef_.size();
		for ( int i = 0; i < sizeComponentRef; i++)
		{
			// The clone is cast only to the choice interface, so each reference keeps whichever
			// concrete kind its clone method returns.
			addComponentRef( (IFCComponentRefChoice) ((IFCComponentRefChoice) source.componentRef_.get(i)).clone() );
		}
		modelRef_.clear();
		int sizeModelRef = source.modelRef_.size();
		for ( int i = 0; i < sizeModelRef; i++)
		{
			addModelRef( (IFCModelRefChoice) ((IFCModelRefChoice) source.modelRef_.get(i)).clone() );
		}
		resourceRef_.clear();
		int sizeResourceRef = source.resourceRef_.size();
		for ( int i = 0; i < sizeResourceRef; i++)
		{
			addResourceRef( (IFCResourceRefChoice) ((IFCResourceRefChoice) source.resourceRef_.get(i)).clone() );
		}
	}
	
	/**
	 * Uses the root element, so validation and reading start there.
	 */
	public void setup(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(doc.getDocumentElement());
	}

	/**
	 * Validation comes first and init runs only if it does not throw, so invalid input leaves the
	 * current children untouched.
	 */
	public void setup(Element element)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// The factory is shared and supplies both the verifier and the error handler used below.
		IConfigFactory factory = ConfigFactory.getFactory();

		// When the factory has no verifier, validation falls back to the bundled config.rng
		// resource.
		Verifier v = factory.getVerifier();

		if (v != null)
		{
			// A false result becomes a SAXException naming the element's qualified tag name.
			if (!v.verify(element))
			{
				throw new org.xml.sax.SAXException("element " + element.getTagName() + " is not valid");
			}
		}
		else
		{
			// ----- verify element
			UIsoRelax.verifyElementByResource(
				"/org/qualeza/framework/rConfig/config.rng", 
				element, factory.getErrorHandler());
		}

		// Reached only after one of the two validation paths has returned normally.
		init(element);
	}

	public void setup(RStack stack)
	{
		// Pops and reads the top element without checking its name or validating it, so callers
		// check it with isMatch(stack) first. init itself never looks at the element's own tag.
		init( stack.popElement());
	}
	
	/**
	 * Reads the attributes and the children in document order, replacing any earlier values.
	 */
	private void init(Element element)
	{
		// Every child object below is created by this factory from the shared stack.
		IConfigFactory factory = ConfigFactory.getFactory();

		// get Element stack
		RStack stack = new RStack( element );

		// setup rNSContext
		rNSContext_.declareNamespace( element );

		// setup children
		property_.clear();
		// The loop stops at the first element that is not a property. isMatch only peeks, so the
		// loop moves forward only because createFCProperty takes the matched element off the
		// stack.
		while (FCProperty.isMatch(stack))
		{
			addProperty( factory.createFCProperty(stack));
		}
		// Reset before the optional single match so that a re-read without a constructor does not
		// keep the old one.
		constructor_ = null;
		if (FCConstructor.isMatch(stack))
		{
			setConstructor( factory.createFCConstructor(stack));
		}
		method_.clear();
		// Methods are read only after the optional constructor; a method placed before a property
		// or the constructor ends those groups early.
		while (FCMethod.isMatch(stack))
		{
			addMethod( factory.createFCMethod(stack));
		}
		componentRef_.clear();
		// Each pass tries JNDI, then config, then JavaBeans, and the first match wins. The loop
		// ends at the first element matching none of them, so mixed kinds such as JNDI, JavaBeans,
		// JNDI end up in this one list in that order.
		for (;;)
		{
			if (FCJndiComponentRef.isMatch(stack))
			{
				addComponentRef( factory.createFCJndiComponentRef(stack));
			}
			else if (FCConfigComponentRef.isMatch(stack))
			{
				addComponentRef( factory.createFCConfigComponentRef(stack));
			}
			else if (FCJavaBeansComponentRef.isMatch(stack))
			{
				addComponentRef( factory.createFCJavaBeansComponentRef(stack));
			}
			else { break; }
		}
		// Same pattern as the component references, with the three model-reference kinds tried in
		// a fixed order.
		modelRef_.clear();
		for (;;)
		{
			if (FCJndiModelRef.isMatch(stack))
			{
				addModelRef( factory.createFCJndiModelRef(stack));
			}
			else if (FCConfigModelRef.isMatch(stack))
			{
				addModelRef( factory.createFCConfigModelRef(stack));
			}
			else if (FCJavaBeansModelRef.isMatch(stack))
			{
				addModelRef( factory.createFCJavaBeansModelRef(stack));
			}
			else { break; }
		}
		// Only two resource kinds are tried. Any element still on the stack after this loop, such
		// as a property placed after a method, is not read by init; only isMatch rejects such
		// layouts.
		resourceRef_.clear();
		for (;;)
		{
			if (FCJndiResourceRef.isMatch(stack))
			{
				addResourceRef( factory.createFCJndiResourceRef(stack));
			}
			else if (FCConfigResourceRef.isMatch(stack))
			{
				addResourceRef( factory.createFCConfigResourceRef(stack));
			}
			else { break; }
		}
	}

	/**
	 * Hands the copy to the factory's createFCRealization with this node as the source, so the
	 * result is whatever type that factory builds.
	 */
	public Object clone()
	{
		IConfigFactory factory = ConfigFactory.getFactory();

		return factory.createFCRealization(this);
	}

	public void makeElement(Node parent)
	{
		Document doc;
		// The parent may be the Document itself, which makes the new element its root, or any node
		// inside a document.
		if (parent instanceof Document)
		{
			doc = ( Document ) parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}

		Element element = doc.createElementNS(
			"http://www.qualeza.org/xmlns/framework",
			"realization");

		// Writes the namespace declarations held in rNSContext_ onto the new element before any
		// children are added.
		rNSContext_.setupNamespace(element);

		// Children are emitted in the same group order that init and isMatch expect, so the output
		// reads back the same way.
		int sizeProperty = property_.size();
		for ( int i = 0; i < sizeProperty; i++)
		{
			FCProperty value = (FCProperty) property_.get(i);
			value.makeElement( element ); 
		}

		if (constructor_ != null)
		{
			constructor_.makeElement( element );
		}

		int sizeMethod = method_.size();
		for ( int i = 0; i < sizeMethod; i++)
		{
			FCMethod value = (FCMethod) method_.get(i);
			value.makeElement( element ); 
		}

		int sizeComponentRef = componentRef_.size();
		for ( int i = 0; i < sizeComponentRef; i++)
		{
			IFCComponentRefChoice value = (IFCComponentRefChoice) componentRef_.get(i);
			value.makeElement( element ); 
		}

		int sizeModelRef = modelRef_.size();
		for ( int i = 0; i < sizeModelRef; i++)
		{
			IFCModelRefChoice value = (IFCModelRefChoice) modelRef_.get(i);
			value.makeElement( element ); 
		}

		int sizeResourceRef = resourceRef_.size();
		for ( int i = 0; i < sizeResourceRef; i++)
		{
			IFCResourceRefChoice value = (IFCResourceRefChoice) resourceRef_.get(i);
			value.makeElement( element ); 
		}
		
		// The element is attached only after all its children have been built into it.
		parent.appendChild( element );
	}

	// *load/save* 

	/**
	 * Setup from file
	 */
	public void setup(File file)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// File.toURL builds the URL from the path, and parsing then goes through setup(URL).
		setup( file.toURL() );
	}
	
	/**
	 * Setup from uri
	 */
	public void setup(String uri)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// Parses the URI into a Document and reads it via setup(Document), which validates the
		// root element.
		setup(
			UJAXP.getDocument( uri, 2 ));
	}

	/**
	 * Setup from url
	 */
	public void setup(URL url)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(
			UJAXP.getDocument( url, 2 ));
	}

	/**
	 * Setup from inputStream
	 */
	public void setup(InputStream in)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(
			UJAXP.getDocument( in, 2 ));
	}

	/**
	 * Setup from inputSource
	 */
	public void setup(InputSource is)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(
			UJAXP.getDocument( is, 2 ));
	}

	/**
	 * Setup from Reader
	 */
	public void setup(Reader reader)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(
			UJAXP.getDocument( reader, 2 ));
	}

	/**
	 * Builds a new document whose root is this realization element.
	 */
	public Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		// Because makeElement is handed the Document itself, the realization becomes the root of
		// this fresh document.
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}

	// *accessors*

	/**
	 * rNSContext
	 */
	public RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}

	/**
	 * rNSContext
	 */
	public void rSetRNSContext(RNSContext rNSContext)
	{
		rNSContext_ = rNSContext;
	}

	/**
	 * property
	 */
	public void addProperty(
		FCProperty property)
	{
		// The value is added even when null; only a non-null property gets its parent link set.
		property_.add( property );
		if (property != null)
		{
			property.rSetParentRNode( this );
		}
	}

	/**
	 * Sets constructor; a non-null value gets this node as its parent.
	 */
	public void setConstructor(FCConstructor constructor)
	{
		// Replaces any earlier constructor. The old constructor's parent link is left as it was.
		constructor_ = constructor;
		if (constructor != null)
		{
			constructor.rSetParentRNode( this );
		}
	}

	/**
	 * method
	 */
	public void addMethod(
		FCMethod method)
	{
		method_.add( method );
		if (method != null)
		{
			method.rSetParentRNode( this );
		}
	}

	/**
	 * componentRef
	 */
	public void addComponentRef(
		IFCComponentRefChoice componentRef)
	{
		// Any of the component-reference kinds can be added; the list does not check for
		// duplicates.
		componentRef_.add( componentRef );
		if (componentRef != null)
		{
			componentRef.rSetParentRNode( this );
		}
	}

	/**
	 * modelRef
	 */
	public void addModelRef(
		IFCModelRefChoice modelRef)
	{
		modelRef_.add( modelRef );
		if (modelRef != null)
		{
			modelRef.rSetParentRNode( this );
		}
	}

	/**
	 * resourceRef
	 */
	public void addResourceRef(
		IFCResourceRefChoice resourceRef)
	{
		resourceRef_.add( resourceRef );
		if (resourceRef != null)
		{
			resourceRef.rSetParentRNode( this );
		}
	}

	// *properties*

	/**
	 * Return XML data as String.
	 * 
	 * @return XML data
	 */
	public String makeTextDocument()
	{
		// The string holds only this element's markup, starting at '<', with no XML declaration.
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		StringBuffer buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.append('<');
		URelaxer.makeQName(prefix, "realization", buffer);
		// Namespace declarations go inside the start tag, right after the qualified name.
		rNSContext_.makeNSMappings(buffer);

		// Reference children may write attributes into this start tag before it is closed with
		// '>'. This class's own makeTextAttribute writes nothing.
		int sizeComponentRef = componentRef_.size();
		for ( int i = 0; i < sizeComponentRef; i++)
		{
			IFCComponentRefChoice value = (IFCComponentRefChoice) componentRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeModelRef = modelRef_.size();
		for ( int i = 0; i < sizeModelRef; i++)
		{
			IFCModelRefChoice value = (IFCModelRefChoice) modelRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeResourceRef = resourceRef_.size();
		for ( int i = 0; i < sizeResourceRef; i++)
		{
			IFCResourceRefChoice value = (IFCResourceRefChoice) resourceRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		// The start tag is closed, and child elements follow in the same order as makeElement
		// uses. Even with no children, a separate end tag is written, not an empty-element tag.
		buffer.append('>');
		int sizeProperty = property_.size();
		for ( int i = 0; i < sizeProperty; i++)
		{
			FCProperty value = (FCProperty) property_.get( i );
			value.makeTextElement( buffer );
		}
		if (constructor_ != null)
		{
			constructor_.makeTextElement( buffer );
		}
		int sizeMethod = method_.size();
		for ( int i = 0; i < sizeMethod; i++)
		{
			FCMethod value = (FCMethod) method_.get( i );
			value.makeTextElement( buffer );
		}
		// The size is read again for the element pass rather than reusing the count from the
		// attribute pass.
		sizeComponentRef = componentRef_.size();
		for ( int i = 0; i < sizeComponentRef; i++)
		{
			IFCComponentRefChoice value = (IFCComponentRefChoice) componentRef_.get( i );
			value.makeTextElement( buffer );
		}
		sizeModelRef = modelRef_.size();
		for ( int i = 0; i < sizeModelRef; i++)
		{
			IFCModelRefChoice value = (IFCModelRefChoice) modelRef_.get( i );
			value.makeTextElement( buffer );
		}
		sizeResourceRef = resourceRef_.size();
		for ( int i = 0; i < sizeResourceRef; i++)
		{
			IFCResourceRefChoice value = (IFCResourceRefChoice) resourceRef_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.append('<');
		buffer.append('/');
		URelaxer.makeQName(prefix, "realization", buffer);
		buffer.append('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		Writer buffer)
		throws java.io.IOException

	{
		// Same output as the StringBuffer version; any IOException from the Writer stops the
		// output partway through and propagates.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.write('<');
		URelaxer.makeQName(prefix, "realization", buffer);
		rNSContext_.makeNSMappings(buffer);

		int sizeComponentRef = componentRef_.size();
		for ( int i = 0; i < sizeComponentRef; i++)
		{
			IFCComponentRefChoice value = (IFCComponentRefChoice) componentRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeModelRef = modelRef_.size();
		for ( int i = 0; i < sizeModelRef; i++)
		{
			IFCModelRefChoice value = (IFCModelRefChoice) modelRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeResourceRef = resourceRef_.size();
		for ( int i = 0; i < sizeResourceRef; i++)
		{
			IFCResourceRefChoice value = (IFCResourceRefChoice) resourceRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.write('>');
		int sizeProperty = property_.size();
		for ( int i = 0; i < sizeProperty; i++)
		{
			FCProperty value = (FCProperty) property_.get( i );
			value.makeTextElement( buffer );
		}
		if (constructor_ != null)
		{
			constructor_.makeTextElement( buffer );
		}
		int sizeMethod = method_.size();
		for ( int i = 0; i < sizeMethod; i++)
		{
			FCMethod value = (FCMethod) method_.get( i );
			value.makeTextElement( buffer );
		}
		sizeComponentRef = componentRef_.size();
		for ( int i = 0; i < sizeComponentRef; i++)
		{
			IFCComponentRefChoice value = (IFCComponentRefChoice) componentRef_.get( i );
			value.makeTextElement( buffer );
		}
		sizeModelRef = modelRef_.size();
		for ( int i = 0; i < sizeModelRef; i++)
		{
			IFCModelRefChoice value = (IFCModelRefChoice) modelRef_.get( i );
			value.makeTextElement( buffer );
		}
		sizeResourceRef = resourceRef_.size();
		for ( int i = 0; i < sizeResourceRef; i++)
		{
			IFCResourceRefChoice value = (IFCResourceRefChoice) resourceRef_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.write('<');
		buffer.write('/');
		URelaxer.makeQName(prefix, "realization", buffer);
		buffer.write('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		PrintWriter buffer)
	{
		// Same output again; PrintWriter print methods do not throw IOException, so write failures
		// appear only through checkError.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.print('<');
		URelaxer.makeQName(prefix, "realization", buffer);
		rNSContext_.makeNSMappings(buffer);

		int sizeComponentRef = componentRef_.size();
		for ( int i = 0; i < sizeComponentRef; i++)
		{
			IFCComponentRefChoice value = (IFCComponentRefChoice) componentRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeModelRef = modelRef_.size();
		for ( int i = 0; i < sizeModelRef; i++)
		{
			IFCModelRefChoice value = (IFCModelRefChoice) modelRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeResourceRef = resourceRef_.size();
		for ( int i = 0; i < sizeResourceRef; i++)
		{
			IFCResourceRefChoice value = (IFCResourceRefChoice) resourceRef_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.print('>');
		int sizeProperty = property_.size();
		for ( int i = 0; i < sizeProperty; i++)
		{
			FCProperty value = (FCProperty) property_.get( i );
			value.makeTextElement( buffer );
		}
		if (constructor_ != null)
		{
			constructor_.makeTextElement( buffer );
		}
		int sizeMethod = method_.size();
		for ( int i = 0; i < sizeMethod; i++)
		{
			FCMethod value = (FCMethod) method_.get( i );
			value.makeTextElement( buffer );
		}
		sizeComponentRef = componentRef_.size();
		for ( int i = 0; i < sizeComponentRef; i++)
		{
			IFCComponentRefChoice value = (IFCComponentRefChoice) componentRef_.get( i );
			value.makeTextElement( buffer );
		}
		sizeModelRef = modelRef_.size();
		for ( int i = 0; i < sizeModelRef; i++)
		{
			IFCModelRefChoice value = (IFCModelRefChoice) modelRef_.get( i );
			value.makeTextElement( buffer );
		}
		sizeResourceRef = resourceRef_.size();
		for ( int i = 0; i < sizeResourceRef; i++)
		{
			IFCResourceRefChoice value = (IFCResourceRefChoice) resourceRef_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.print('<');
		buffer.print('/');
		URelaxer.makeQName(prefix, "realization", buffer);
		buffer.print('>');
	}

	/**
	 * Make text attribute.
	 */
	public void makeTextAttribute(
		StringBuffer buffer)
	{
		
	}

	/**
	 * Make text attribute.
	 */
	public void makeTextAttribute(
		Writer buffer)
		throws java.io.IOException

	{
		
	}

	/**
	 * Make text attribute.
	 */
	public void makeTextAttribute(
		PrintWriter buffer)
	{
		
	}

	/**
	 * String representation of object
	 */
	public String toString()
	{
		// If building the text throws, for example a runtime exception from a child, the result
		// falls back to Object's toString.
		try
		{
			return makeTextDocument();
		}
		catch( Exception e )
		{
			return super.toString();
		}
	}

	// *evaluation*

	/**
	 * Evaluate the content of this node.
	 * 
	 * @return Result of evaluation
	 * @throws REvaluationException Exception raise during the evaluation
	 */
	public Object eval()
		throws REvaluationException
	{
		// Uses a fresh RSimpleEvaluationContext on each call.
		return eval(new RSimpleEvaluationContext());
	}

	/**
	 * Evaluate the content of this node using the context.
	 * 
	 * @return Result of evaluation
	 * @throws REvaluationException Exception raise during the evaluation
	 */
	public Object eval(IREvaluationContext context)
		throws REvaluationException
	{
		// Children come in rGetRNodes order: for example two properties and a constructor give a
		// params array of length 3, with the constructor at index 2.
		IRNode children[] = rGetRNodes();
		Object params[] = new Object[children.length];
		for (int i = 0; i < children.length; i++)
		{
			IRNode child = children[i];
			if (child instanceof IREvaluatable)
			{
				params[i] = ((IREvaluatable) child).eval(context);
			}
			else
			{
				// A child that cannot be evaluated is passed through as the node itself.
				params[i] = child;
			}
		}
		return eval(params, context);
	}

	/**
	 * Evaluate the content of this node using an array of 
	 * evaluated children.
	 * 
	 * @return Result of evaluation
	 * @throws REvaluationException Exception raise during the evaluation
	 */
	public Object eval(Object params[], IREvaluationContext context)
		throws REvaluationException
	{
		// Returns this node and ignores params. The children are still evaluated beforehand, so
		// any exception they throw still reaches the caller.
		return this;
	}

	// *Tree* 

	/**
	 * Back pointer to parent R node.
	 * @returns Parent RNode
	 */
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}

	/**
	 * Back pointer to parent R node.
	 * @sets Parent RNode
	 */
	public void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}

	/**
	 * Return RNodes.
	 */
	public IRNode[] rGetRNodes()
	{
		// A new array in document order, so callers can't change the children through it.
		List classNodes = new ArrayList();
		// Property, constructor, method, component-ref, model-ref, then resource-ref: the same
		// order as makeElement.
		classNodes.addAll(property_);
		// The constructor is added only when present, so there is no null slot for it. One
		// property, no constructor and two methods give an array of length 3.
		if (constructor_ != null)
		{
			classNodes.add(constructor_);
		}
		classNodes.addAll(method_);
		classNodes.addAll(componentRef_);
		classNodes.addAll(modelRef_);
		classNodes.addAll(resourceRef_);
		// Because the array is sized exactly, toArray fills it and returns that same array.
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

	// *pattern match*

	/**
	 * Find whether the Element matches pattern
	 * @return <code>true</code> when the Element matches pattern
	 */
	public static boolean isMatch(Element element)
	{
		// ----- namespace and local name check
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/framework", "realization"))
		{
			// Rejects the element at once if its namespace or local name differs.
			return false;
		}

		// ----- hungry calling
		RStack t_RStack = new RStack(element);

		// ----- match flag
		boolean t_match = false;
		ConfigFactory.getFactory();

		// ----- child nodes
		while (true)
		{
			// Each hungry match pops the matched child off this local stack, so the caller's stack
			// is untouched. Only the final emptiness check decides the result.
			if (FCProperty.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		if (FCConstructor.isMatchHungry(t_RStack))
		{
			t_match = true;
		}
		while (true)
		{
			if (FCMethod.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCJndiComponentRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCConfigComponentRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCJavaBeansComponentRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCJndiModelRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCConfigModelRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCJavaBeansModelRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCJndiResourceRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCConfigResourceRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}

		// ----- error
		if (!t_RStack.isEmptyElement())
		{
			// Fails when any child is left unconsumed. For example, a method followed by a
			// property leaves the property on the stack, because the property loop has already
			// ended.
			return false;
		}

		// An element with no children matches, since every child group is optional.
		return true;
	}

	/**
	 * Find whether the stack matches pattern
	 * @return <code>true</code> when the Element matches pattern
	 */
	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the caller's stack stays unchanged whatever the result.
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}

		return isMatch( element );
	}


	/**
	 * Find whether the stack matches pattern hungry
	 * @return <code>true</code> when the Element matches pattern
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}

		if (isMatch( element ))
		{
			// Pops the element only after a successful match, which moves the caller's stack past
			// it.
			stack.popElement();
			return true;
		}
		return false;
	}
}
