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
 * Binds the framework-namespace "config" element: root of a framework configuration.
 */
public class FCConfig
	extends ConfigNode
	implements Serializable, Cloneable, IRNSContainer, IREvaluatable, IRNode
{
	// *fields*
	
	private RNSContext		rNSContext_ = new RNSContext ( this, "http://www.qualeza.org/xmlns/framework" );

	private FCCopyright			copyright_;

	private FCVersion			version_;

	private FCUsage			usage_;

	/**
	 * Holds FCDialog objects in document order; the list object itself is never replaced, only
	 * cleared and refilled.
	 */
	private List			dialog_ = new ArrayList();

	/**
	 * Holds IFCServiceChoice values of three possible kinds, kept in the order they appeared, so
	 * the kinds may be interleaved.
	 */
	private List			service_ = new ArrayList();

	/**
	 * Holds IFCOptionsChoice values of three possible kinds, in the order they appeared.
	 */
	private List			options_ = new ArrayList();

	private List			component_ = new ArrayList();

	private List			model_ = new ArrayList();

	private List			resource_ = new ArrayList();

	/**
	 * Optional last child; it is read only after all the repeating groups.
	 */
	private FCFrameworkLog			frameworkLog_;

	/**
	 * Back reference to &amp;RNode that contains this data. This
	 * back-reference is setup after creating the node. 
	 *
	 */
	private IRNode parentRNode_;

	// *constructors*
	
	/** Constructor */
	public FCConfig()
	{
	}
	
	/** Constructor */
	public FCConfig(FCConfig source)
	{
		// Deep copy via setup(FCConfig); the new instance keeps its own namespace context and has
		// no parent until one is set.
		setup( source );
	}
	
	/** Constructor */
	public FCConfig(RStack stack)
	{
		// Consumes the top element of the stack without schema verification.
		setup( stack );
	}
	
	/** Constructor */
	public FCConfig(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// Only the root element is used, and it goes through verification before being read.
		setup(doc.getDocumentElement());
	}

	/** Constructor */
	public FCConfig(Element element)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(element);
	}

	/** Constructor */
	public FCConfig(File file)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(file);
	}

	/** Constructor */
	public FCConfig(String uri)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(uri);
	}

	/** Constructor */
	public FCConfig(URL url)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(url);
	}

	/** Constructor */
	public FCConfig(InputStream in)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(in);
	}

	/** Constructor */
	public FCConfig(InputSource is)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(is);
	}

	/** Constructor */
	public FCConfig(Reader reader)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(reader);
	}

	// *framework*
	
	public void setup(FCConfig source)
	{
		// Children are cloned one by one, so the copy owns separate child objects; the namespace
		// context is not copied and stays the one created for this instance.
		setCopyright( source.copyright_ == null ? null : (FCCopyright) source.copyright_.clone() );
		// version and usage follow the same pattern: a null source field stays null, otherwise its
		// clone is stored and reparented to this node.
		setVersion( source.version_ == null ? null : (FCVersion) source.version_.clone() );
		setUsage( source.usage_ == null ? null : (FCUsage) source.usage_.clone() );
		// Each list is cleared before refilling, so calling setup on a used instance replaces its
		// children rather than appending to them.
		dialog_.clear();
		int sizeDialog = source.dialog_.size();
		for ( int i = 0; i < sizeDialog; i++)
		{
			// addDialog sets this node as the clone's parent, so the copy's children point at the
			// copy, not at the source.
			addDialog( (FCDialog) ((FCDialog) source.dialog_.get(i)).clone() );
		}
		service_.clear();
		int sizeService = source.service_.size();
		for ( int i = 0; i < sizeService; i++)
		{
			// Each service is cloned through its own clone, so the copy keeps the same concrete
			// kind for every entry.
			addService( (IFCServiceChoice) ((IFCServiceChoice) source.service_.get(i)).clone() );
		}
		options_.clear();
		int sizeOptions = source.options_.size();
		for ( int i = 0; i < sizeOptions; i++)
		{
			addOptions( (IFCOptionsChoice) ((IFCOptionsChoice) source.options_.get(i)).clone() );
		}
		component_.clear();
		int sizeComponent = source.component_.size();
		for ( int i = 0; i < sizeComponent; i++)
		{
			addComponent( (FCComponent) ((FCComponent) source.component_.get(i)).clone() );
		}
		model_.clear();
		int sizeModel = source.model_.size();
		for ( int i = 0; i < sizeModel; i++)
		{
			addModel( (FCModel) ((FCModel) source.model_.get(i)).clone() );
		}
		resource_.clear();
		int sizeResource = source.resource_.size();
		for ( int i = 0; i < sizeResource; i++)
		{
			addResource( (FCResource) ((FCResource) source.resource_.get(i)).clone() );
		}
		// Copied last, matching the position frameworkLog holds in every other walk of the
		// children.
		setFrameworkLog( source.frameworkLog_ == null ? null : (FCFrameworkLog) source.frameworkLog_.clone() );
	}
	
	public void setup(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// Verification and reading apply to the root element only.
		setup(doc.getDocumentElement());
	}

	/**
	 * Checks the element with the factory's verifier when one is configured, otherwise against the
	 * bundled config.rng schema using the factory's error handler, and only then reads it.
	 */
	public void setup(Element element)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// The factory is looked up on each call, so a factory replaced between calls is picked up
		// by the next setup.
		IConfigFactory factory = ConfigFactory.getFactory();

		Verifier v = factory.getVerifier();

		// A configured verifier takes precedence; the bundled schema is used only when getVerifier
		// returns null.
		if (v != null)
		{
			if (!v.verify(element))
			{
				// Thrown before init, so a rejected element leaves every field as it was.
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

		// Reached only after the chosen verification path returns without throwing.
		init(element);
	}

	/**
	 * Pops the element without schema verification; the caller is expected to have matched it with
	 * isMatch first.
	 */
	public void setup(RStack stack)
	{
		// popElement removes the element from the caller's stack, so the caller can go on with the
		// next sibling.
		init( stack.popElement());
	}
	
	/**
	 * Reads the attributes and the children in document order, replacing any earlier values.
	 */
	private void init(Element element)
	{
		// All children are created through this factory, so it decides the concrete classes stored
		// in the fields and lists.
		IConfigFactory factory = ConfigFactory.getFactory();

		// get Element stack
		RStack stack = new RStack( element );

		// setup rNSContext
		rNSContext_.declareNamespace( element );

		// setup children
		copyright_ = null;
		// Each single child is reset to null first, so an element lacking it clears a value left
		// by an earlier setup.
		if (FCCopyright.isMatch(stack))
		{
			setCopyright( factory.createFCCopyright(stack));
		}
		version_ = null;
		if (FCVersion.isMatch(stack))
		{
			setVersion( factory.createFCVersion(stack));
		}
		usage_ = null;
		if (FCUsage.isMatch(stack))
		{
			setUsage( factory.createFCUsage(stack));
		}
		dialog_.clear();
		// Consumes consecutive dialog elements; the loop stops at the first child that is not a
		// dialog.
		while (FCDialog.isMatch(stack))
		{
			addDialog( factory.createFCDialog(stack));
		}
		service_.clear();
		// Each pass tries the three service kinds; for example script, system, then component
		// services are all taken, in that order, and the loop ends at the first child that none of
		// the three match.
		for (;;)
		{
			if (FCScriptService.isMatch(stack))
			{
				addService( factory.createFCScriptService(stack));
			}
			else if (FCComponentService.isMatch(stack))
			{
				addService( factory.createFCComponentService(stack));
			}
			else if (FCSystemService.isMatch(stack))
			{
				addService( factory.createFCSystemService(stack));
			}
			else { break; }
		}
		// Options use the same three-way loop, reached only after services, so an option placed
		// before a service is not read here.
		options_.clear();
		for (;;)
		{
			if (FCComponentOption.isMatch(stack))
			{
				addOptions( factory.createFCComponentOption(stack));
			}
			else if (FCSystemOption.isMatch(stack))
			{
				addOptions( factory.createFCSystemOption(stack));
			}
			else if (FCOptionSet.isMatch(stack))
			{
				addOptions( factory.createFCOptionSet(stack));
			}
			else { break; }
		}
		component_.clear();
		// Components, models and resources are each read as one run; a child out of this order
		// stays on the local stack and is not stored.
		while (FCComponent.isMatch(stack))
		{
			addComponent( factory.createFCComponent(stack));
		}
		model_.clear();
		while (FCModel.isMatch(stack))
		{
			addModel( factory.createFCModel(stack));
		}
		resource_.clear();
		while (FCResource.isMatch(stack))
		{
			addResource( factory.createFCResource(stack));
		}
		frameworkLog_ = null;
		// frameworkLog is matched last, after every repeating group has been consumed.
		if (FCFrameworkLog.isMatch(stack))
		{
			setFrameworkLog( factory.createFCFrameworkLog(stack));
		}
	}

	/**
	 * Created through the factory with this as the source, so a replaced factory decides the
	 * concrete class returned.
	 */
	public Object clone()
	{
		// The factory receives this as its source; a default factory would normally build the copy
		// through setup(FCConfig).
		IConfigFactory factory = ConfigFactory.getFactory();

		return factory.createFCConfig(this);
	}

	/**
	 * The parent may be a Document or any node inside one. The new element is appended only after
	 * its attributes and children are in place.
	 */
	public void makeElement(Node parent)
	{
		// A Document parent is used directly because a Document has no owner document of its own.
		Document doc;
		if (parent instanceof Document)
		{
			doc = ( Document ) parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}

		// The element is created in the framework namespace; setupNamespace then applies this
		// node's namespace declarations to it.
		Element element = doc.createElementNS(
			"http://www.qualeza.org/xmlns/framework",
			"config");

		rNSContext_.setupNamespace(element);

		// Children are written in the same group order that init reads, so a written element can
		// be read back into the same fields.
		if (copyright_ != null)
		{
			copyright_.makeElement( element );
		}

		if (version_ != null)
		{
			version_.makeElement( element );
		}

		if (usage_ != null)
		{
			usage_.makeElement( element );
		}

		int sizeDialog = dialog_.size();
		for ( int i = 0; i < sizeDialog; i++)
		{
			FCDialog value = (FCDialog) dialog_.get(i);
			value.makeElement( element ); 
		}

		int sizeService = service_.size();
		for ( int i = 0; i < sizeService; i++)
		{
			// Each service writes its own element kind, so list order decides the output order of
			// mixed kinds.
			IFCServiceChoice value = (IFCServiceChoice) service_.get(i);
			value.makeElement( element ); 
		}

		int sizeOptions = options_.size();
		for ( int i = 0; i < sizeOptions; i++)
		{
			IFCOptionsChoice value = (IFCOptionsChoice) options_.get(i);
			value.makeElement( element ); 
		}

		int sizeComponent = component_.size();
		for ( int i = 0; i < sizeComponent; i++)
		{
			FCComponent value = (FCComponent) component_.get(i);
			value.makeElement( element ); 
		}

		int sizeModel = model_.size();
		for ( int i = 0; i < sizeModel; i++)
		{
			FCModel value = (FCModel) model_.get(i);
			value.makeElement( element ); 
		}

		int sizeResource = resource_.size();
		for ( int i = 0; i < sizeResource; i++)
		{
			FCResource value = (FCResource) resource_.get(i);
			value.makeElement( element ); 
		}

		if (frameworkLog_ != null)
		{
			frameworkLog_.makeElement( element );
		}
		
		// Appending last means a child's makeElement throwing leaves the parent unchanged.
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
		// Converts the file to a URL and reads it as the URL overload does.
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
		// Parses through UJAXP and then verifies and reads the root element as setup(Document)
		// does.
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
	 * Builds a new document whose root is this config element.
	 */
	public Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		// The fresh document has no root until makeElement appends the config element to it.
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
		// Replaces the context that makeElement and the makeTextElement overloads use for the
		// prefix and namespace mappings.
		rNSContext_ = rNSContext;
	}

	/**
	 * Sets copyright; a non-null value gets this node as its parent.
	 */
	public void setCopyright(FCCopyright copyright)
	{
		// The field is set even for null; only a non-null value is reparented.
		copyright_ = copyright;
		if (copyright != null)
		{
			copyright.rSetParentRNode( this );
		}
	}

	/**
	 * Sets version; a non-null value gets this node as its parent.
	 */
	public void setVersion(FCVersion version)
	{
		version_ = version;
		if (version != null)
		{
			version.rSetParentRNode( this );
		}
	}

	/**
	 * Sets usage; a non-null value gets this node as its parent.
	 */
	public void setUsage(FCUsage usage)
	{
		usage_ = usage;
		if (usage != null)
		{
			usage.rSetParentRNode( this );
		}
	}

	/**
	 * dialog
	 */
	public void addDialog(
		FCDialog dialog)
	{
		// A null argument is still appended to the list; only non-null values get this node as
		// parent.
		dialog_.add( dialog );
		if (dialog != null)
		{
			dialog.rSetParentRNode( this );
		}
	}

	/**
	 * service
	 */
	public void addService(
		IFCServiceChoice service)
	{
		// Services of any kind share one list, which keeps their relative order.
		service_.add( service );
		if (service != null)
		{
			service.rSetParentRNode( this );
		}
	}

	/**
	 * options
	 */
	public void addOptions(
		IFCOptionsChoice options)
	{
		options_.add( options );
		if (options != null)
		{
			options.rSetParentRNode( this );
		}
	}

	/**
	 * component
	 */
	public void addComponent(
		FCComponent component)
	{
		component_.add( component );
		if (component != null)
		{
			component.rSetParentRNode( this );
		}
	}

	/**
	 * model
	 */
	public void addModel(
		FCModel model)
	{
		model_.add( model );
		if (model != null)
		{
			model.rSetParentRNode( this );
		}
	}

	/**
	 * resource
	 */
	public void addResource(
		FCResource resource)
	{
		resource_.add( resource );
		if (resource != null)
		{
			resource.rSetParentRNode( this );
		}
	}

	/**
	 * Sets frameworkLog; a non-null value gets this node as its parent.
	 */
	public void setFrameworkLog(FCFrameworkLog frameworkLog)
	{
		frameworkLog_ = frameworkLog;
		if (frameworkLog != null)
		{
			frameworkLog.rSetParentRNode( this );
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
		// Builds the whole config element as text in memory through the StringBuffer overload.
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
		// The prefix comes from this node's namespace context and is used for both the start and
		// end tags.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.append('<');
		URelaxer.makeQName(prefix, "config", buffer);
		// Namespace declarations are written inside the start tag, right after the qualified name.
		rNSContext_.makeNSMappings(buffer);

		// Services and options first get the chance to add attributes to this start tag through
		// makeTextAttribute, before it is closed.
		int sizeService = service_.size();
		for ( int i = 0; i < sizeService; i++)
		{
			IFCServiceChoice value = (IFCServiceChoice) service_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeOptions = options_.size();
		for ( int i = 0; i < sizeOptions; i++)
		{
			IFCOptionsChoice value = (IFCOptionsChoice) options_.get(i);
			value.makeTextAttribute(buffer);
		}

		// Closes the start tag; everything after this is element content.
		buffer.append('>');
		if (copyright_ != null)
		{
			copyright_.makeTextElement( buffer );
		}
		if (version_ != null)
		{
			version_.makeTextElement( buffer );
		}
		if (usage_ != null)
		{
			usage_.makeTextElement( buffer );
		}
		int sizeDialog = dialog_.size();
		for ( int i = 0; i < sizeDialog; i++)
		{
			FCDialog value = (FCDialog) dialog_.get( i );
			value.makeTextElement( buffer );
		}
		// The sizes are read again here; the attribute pass before does not change the lists.
		sizeService = service_.size();
		for ( int i = 0; i < sizeService; i++)
		{
			IFCServiceChoice value = (IFCServiceChoice) service_.get( i );
			value.makeTextElement( buffer );
		}
		sizeOptions = options_.size();
		for ( int i = 0; i < sizeOptions; i++)
		{
			IFCOptionsChoice value = (IFCOptionsChoice) options_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeComponent = component_.size();
		for ( int i = 0; i < sizeComponent; i++)
		{
			FCComponent value = (FCComponent) component_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeModel = model_.size();
		for ( int i = 0; i < sizeModel; i++)
		{
			FCModel value = (FCModel) model_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeResource = resource_.size();
		for ( int i = 0; i < sizeResource; i++)
		{
			FCResource value = (FCResource) resource_.get( i );
			value.makeTextElement( buffer );
		}
		if (frameworkLog_ != null)
		{
			frameworkLog_.makeTextElement( buffer );
		}
		// The end tag uses the same prefix as the start tag, so the two always match.
		buffer.append('<');
		buffer.append('/');
		URelaxer.makeQName(prefix, "config", buffer);
		buffer.append('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		Writer buffer)
		throws java.io.IOException

	{
		// Same output as the StringBuffer overload, written straight to the Writer; any
		// IOException from a write propagates.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.write('<');
		URelaxer.makeQName(prefix, "config", buffer);
		rNSContext_.makeNSMappings(buffer);

		int sizeService = service_.size();
		for ( int i = 0; i < sizeService; i++)
		{
			IFCServiceChoice value = (IFCServiceChoice) service_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeOptions = options_.size();
		for ( int i = 0; i < sizeOptions; i++)
		{
			IFCOptionsChoice value = (IFCOptionsChoice) options_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.write('>');
		if (copyright_ != null)
		{
			copyright_.makeTextElement( buffer );
		}
		if (version_ != null)
		{
			version_.makeTextElement( buffer );
		}
		if (usage_ != null)
		{
			usage_.makeTextElement( buffer );
		}
		int sizeDialog = dialog_.size();
		for ( int i = 0; i < sizeDialog; i++)
		{
			FCDialog value = (FCDialog) dialog_.get( i );
			value.makeTextElement( buffer );
		}
		sizeService = service_.size();
		for ( int i = 0; i < sizeService; i++)
		{
			IFCServiceChoice value = (IFCServiceChoice) service_.get( i );
			value.makeTextElement( buffer );
		}
		sizeOptions = options_.size();
		for ( int i = 0; i < sizeOptions; i++)
		{
			IFCOptionsChoice value = (IFCOptionsChoice) options_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeComponent = component_.size();
		for ( int i = 0; i < sizeComponent; i++)
		{
			FCComponent value = (FCComponent) component_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeModel = model_.size();
		for ( int i = 0; i < sizeModel; i++)
		{
			FCModel value = (FCModel) model_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeResource = resource_.size();
		for ( int i = 0; i < sizeResource; i++)
		{
			FCResource value = (FCResource) resource_.get( i );
			value.makeTextElement( buffer );
		}
		if (frameworkLog_ != null)
		{
			frameworkLog_.makeTextElement( buffer );
		}
		buffer.write('<');
		buffer.write('/');
		URelaxer.makeQName(prefix, "config", buffer);
		buffer.write('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		PrintWriter buffer)
	{
		// Same output again for a PrintWriter, whose print methods do not throw IOException.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.print('<');
		URelaxer.makeQName(prefix, "config", buffer);
		rNSContext_.makeNSMappings(buffer);

		int sizeService = service_.size();
		for ( int i = 0; i < sizeService; i++)
		{
			IFCServiceChoice value = (IFCServiceChoice) service_.get(i);
			value.makeTextAttribute(buffer);
		}

		int sizeOptions = options_.size();
		for ( int i = 0; i < sizeOptions; i++)
		{
			IFCOptionsChoice value = (IFCOptionsChoice) options_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.print('>');
		if (copyright_ != null)
		{
			copyright_.makeTextElement( buffer );
		}
		if (version_ != null)
		{
			version_.makeTextElement( buffer );
		}
		if (usage_ != null)
		{
			usage_.makeTextElement( buffer );
		}
		int sizeDialog = dialog_.size();
		for ( int i = 0; i < sizeDialog; i++)
		{
			FCDialog value = (FCDialog) dialog_.get( i );
			value.makeTextElement( buffer );
		}
		sizeService = service_.size();
		for ( int i = 0; i < sizeService; i++)
		{
			IFCServiceChoice value = (IFCServiceChoice) service_.get( i );
			value.makeTextElement( buffer );
		}
		sizeOptions = options_.size();
		for ( int i = 0; i < sizeOptions; i++)
		{
			IFCOptionsChoice value = (IFCOptionsChoice) options_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeComponent = component_.size();
		for ( int i = 0; i < sizeComponent; i++)
		{
			FCComponent value = (FCComponent) component_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeModel = model_.size();
		for ( int i = 0; i < sizeModel; i++)
		{
			FCModel value = (FCModel) model_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeResource = resource_.size();
		for ( int i = 0; i < sizeResource; i++)
		{
			FCResource value = (FCResource) resource_.get( i );
			value.makeTextElement( buffer );
		}
		if (frameworkLog_ != null)
		{
			frameworkLog_.makeTextElement( buffer );
		}
		buffer.print('<');
		buffer.print('/');
		URelaxer.makeQName(prefix, "config", buffer);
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
		// Falls back on the default representation if serialization throws for any reason.
		try
		{
			// makeTextDocument serializes the whole subtree, so the string grows with the number
			// of children.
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
		// Uses a fresh simple context, so nothing is shared between separate eval() calls.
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
		// Children come from rGetRNodes, so they are evaluated in document group order.
		IRNode children[] = rGetRNodes();
		Object params[] = new Object[children.length];
		for (int i = 0; i < children.length; i++)
		{
			IRNode child = children[i];
			if (child instanceof IREvaluatable)
			{
				// Evaluatable children are evaluated with the same context; any
				// REvaluationException stops the loop and propagates.
				params[i] = ((IREvaluatable) child).eval(context);
			}
			else
			{
				// Nodes that cannot be evaluated are passed through as they are.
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
		// The params are ignored and the node itself is the result, so evaluation only serves the
		// children's side effects.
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
		// Set by the parent's setter or add method when this node is stored as a child.
		parentRNode_ = parentRNode;
	}

	/**
	 * Return RNodes.
	 */
	public IRNode[] rGetRNodes()
	{
		// A new array in document order, so callers can't change the children through it.
		List classNodes = new ArrayList();
		// Optional children are included only when present, so the array length equals the number
		// of non-null children.
		if (copyright_ != null)
		{
			classNodes.add(copyright_);
		}
		if (version_ != null)
		{
			classNodes.add(version_);
		}
		if (usage_ != null)
		{
			classNodes.add(usage_);
		}
		// addAll keeps each list's order and copies any null entries as they are.
		classNodes.addAll(dialog_);
		classNodes.addAll(service_);
		classNodes.addAll(options_);
		classNodes.addAll(component_);
		classNodes.addAll(model_);
		classNodes.addAll(resource_);
		if (frameworkLog_ != null)
		{
			classNodes.add(frameworkLog_);
		}
		IRNode[] nodes = new IRNode[classNodes.size()];
		// toArray fills the pre-sized array, which exactly fits the collected nodes.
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
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/framework", "config"))
		{
			// A wrong namespace or local name fails at once, before any child is examined.
			return false;
		}

		// ----- hungry calling
		RStack t_RStack = new RStack(element);

		// ----- match flag
		boolean t_match = false;
		// Only the factory lookup happens here; its result is not used by the check.
		ConfigFactory.getFactory();

		// ----- child nodes
		if (FCCopyright.isMatchHungry(t_RStack))
		{
			// Each hungry test pops a child only if it matches, so the next test sees the next
			// unmatched child.
			t_match = true;
		}
		if (FCVersion.isMatchHungry(t_RStack))
		{
			t_match = true;
		}
		if (FCUsage.isMatchHungry(t_RStack))
		{
			t_match = true;
		}
		// Consumes consecutive dialogs, just as init does.
		while (true)
		{
			if (FCDialog.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		// Mirrors init's three-way service loop, so interleaved service kinds are accepted.
		while (true)
		{
			if (FCScriptService.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCComponentService.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCSystemService.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCComponentOption.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCSystemOption.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCOptionSet.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCComponent.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCModel.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCResource.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		// Checked last, as in init.
		if (FCFrameworkLog.isMatchHungry(t_RStack))
		{
			t_match = true;
		}

		// ----- error
		if (!t_RStack.isEmptyElement())
		{
			// For example, children ordered component then dialog fail: the dialog loop stops at
			// the component, the component is consumed, and the dialog is left over.
			return false;
		}

		// Every child was consumed in the expected order; a config with no children at all also
		// matches.
		return true;
	}

	/**
	 * Find whether the stack matches pattern
	 * @return <code>true</code> when the Element matches pattern
	 */
	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the caller's stack is unchanged.
		Element element = stack.peekElement();
		// An exhausted stack never matches.
		if (element == null)
		{
			return false;
		}

		// Delegates the full check to isMatch(Element) without touching the stack.
		return isMatch( element );
	}


	/**
	 * Find whether the stack matches pattern hungry
	 * @return <code>true</code> when the Element matches pattern
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		// Peeks first so a failed match does not consume the element.
		Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}

		// A success pops the element so the caller's next test sees the next sibling.
		if (isMatch( element ))
		{
			// Popped only on a successful match, so a failed test leaves the stack as it was.
			stack.popElement();
			return true;
		}
		return false;
	}
}
