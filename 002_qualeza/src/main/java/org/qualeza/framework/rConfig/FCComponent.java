/*
 * Holds a framework-namespace "component" element as a tree of typed child nodes and converts it
 * between XML and objects. Each load path ends in setup(Element), which validates the element and
 * then hands it to init. init reads the name attribute and takes the children in a fixed order:
 * attributes, operations, an optional provider, variables, extensions and an optional realization.
 * makeElement and the three makeTextElement overloads write that same order back out, so their
 * output can be read in again. The add and set methods point each child's parent back-reference at
 * this component, and the static isMatch methods test an element's shape on a stack of their own.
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
 * Binds the framework-namespace "component" element: named component: attributes, operations, an optional provider, variables, extensions and an optional realization.
 */
public class FCComponent
	extends ConfigNode
	implements Serializable, Cloneable, IRNSContainer, IREvaluatable, IRNode
{
	// *fields*
	
	private RNSContext		rNSContext_ = new RNSContext ( this, "http://www.qualeza.org/xmlns/framework" );

	/**
	 * Value of the name attribute: "" after the no-argument constructor, otherwise what init or
	 * the copy setup stores; makeElement and makeTextElement leave the attribute out when it is
	 * null.
	 */
	private String			name_;

	/**
	 * FCAttribute children in document order; a null passed to addAttribute is stored as it is.
	 */
	private List			attribute_ = new ArrayList();

	/**
	 * FCOperation children, written after all attributes and before the provider.
	 */
	private List			operation_ = new ArrayList();

	/**
	 * Single optional child; null when the element had none.
	 */
	private FCProvider			provider_;

	/**
	 * FCVariable children, written after the provider and before the extensions.
	 */
	private List			variable_ = new ArrayList();

	/**
	 * FCExtension children, the last repeated group before the realization.
	 */
	private List			extension_ = new ArrayList();

	/**
	 * Single optional child, always the last one written; null when absent.
	 */
	private FCRealization			realization_;

	/**
	 * Back reference to &amp;RNode that contains this data. This
	 * back-reference is setup after creating the node. 
	 *
	 */
	private IRNode parentRNode_;

	// *constructors*
	
	/** Constructor */
	public FCComponent()
	{
		// Only this constructor sets a default name; the lists are already empty from their field
		// initializers.
		name_ = "";
	}
	
	/** Constructor */
	public FCComponent(FCComponent source)
	{
		// Builds a deep copy: each child is cloned rather than shared (see setup(FCComponent)).
		setup( source );
	}
	
	/** Constructor */
	public FCComponent(RStack stack)
	{
		// Takes the top element off the caller's stack, so that stack moves past this component.
		setup( stack );
	}
	
	/** Constructor */
	public FCComponent(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(doc.getDocumentElement());
	}

	/** Constructor */
	public FCComponent(Element element)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(element);
	}

	/** Constructor */
	public FCComponent(File file)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// Each input constructor from here on parses its input to a Document and ends in
		// setup(Element), so every one of them validates before init runs.
		setup(file);
	}

	/** Constructor */
	public FCComponent(String uri)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(uri);
	}

	/** Constructor */
	public FCComponent(URL url)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(url);
	}

	/** Constructor */
	public FCComponent(InputStream in)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(in);
	}

	/** Constructor */
	public FCComponent(InputSource is)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(is);
	}

	/** Constructor */
	public FCComponent(Reader reader)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(reader);
	}

	// *framework*
	
	public void setup(FCComponent source)
	{
		// Sharing the source's String is enough, since a String can't change.
		this.name_ = source.name_;
		// Clearing first means a repeated setup replaces the current children instead of appending
		// to them.
		attribute_.clear();
		int sizeAttribute = source.attribute_.size();
		for ( int i = 0; i < sizeAttribute; i++)
		{
			// Each child is cloned so the copy and the source share no nodes, and addAttribute
			// then points the clone's parent at this component.
			addAttribute( (FCAttribute) ((FCAttribute) source.attribute_.get(i)).clone() );
		}
		operation_.clear();
		int sizeOperation = source.operation_.size();
		for ( int i = 0; i < sizeOperation; i++)
		{
			addOperation( (FCOperation) ((FCOperation) source.operation_.get(i)).clone() );
		}
		// A null provider stays null, and setProvider(null) also drops any provider set earlier.
		setProvider( source.provider_ == null ? null : (FCProvider) source.provider_.clone() );
		variable_.clear();
		int sizeVariable = source.variable_.size();
		for ( int i = 0; i < sizeVariable; i++)
		{
			addVariable( (FCVariable) ((FCVariable) source.variable_.get(i)).clone() );
		}
		extension_.clear();
		int sizeExtension = source.extension_.size();
		for ( int i = 0; i < sizeExtension; i++)
		{
			addExtension( (FCExtension) ((FCExtension) source.extension_.get(i)).clone() );
		}
		setRealization( source.realization_ == null ? null : (FCRealization) source.realization_.clone() );
	}
	
	/**
	 * Only the root element is read; the rest of the document is not looked at.
	 */
	public void setup(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(doc.getDocumentElement());
	}

	public void setup(Element element)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		IConfigFactory factory = ConfigFactory.getFactory();

		Verifier v = factory.getVerifier();

		// When the factory has a Verifier, it alone decides validity; the bundled schema is used
		// only when getVerifier returns null.
		if (v != null)
		{
			if (!v.verify(element))
			{
				// init is never reached on failure, so this object keeps its earlier state.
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

		init(element);
	}

	public void setup(RStack stack)
	{
		// Unlike setup(Element), this path does no schema check; only a caller's isMatch test, if
		// it made one, guards the shape.
		init( stack.popElement());
	}
	
	/**
	 * Reads the attributes and the children in document order, replacing any earlier values.
	 */
	private void init(Element element)
	{
		IConfigFactory factory = ConfigFactory.getFactory();

		// get Element stack
		RStack stack = new RStack( element );

		// setup rNSContext
		rNSContext_.declareNamespace( element );

		// setup attributes
		name_ = URelaxer.getAttributePropertyAsString( element,  "name" );

		// setup children
		attribute_.clear();
		// Each loop runs while the next element fits its type, and the factory call must take that
		// element off the stack or the loop would not end. An element of another kind ends the
		// loop and is left for the next block.
		while (FCAttribute.isMatch(stack))
		{
			addAttribute( factory.createFCAttribute(stack));
		}
		operation_.clear();
		while (FCOperation.isMatch(stack))
		{
			addOperation( factory.createFCOperation(stack));
		}
		// Reset before the optional read so that running init again doesn't keep a provider from
		// an earlier element.
		provider_ = null;
		if (FCProvider.isMatch(stack))
		{
			setProvider( factory.createFCProvider(stack));
		}
		variable_.clear();
		while (FCVariable.isMatch(stack))
		{
			addVariable( factory.createFCVariable(stack));
		}
		extension_.clear();
		while (FCExtension.isMatch(stack))
		{
			addExtension( factory.createFCExtension(stack));
		}
		realization_ = null;
		// Whatever is still on the stack after this block is not read; only isMatch rejects
		// leftovers.
		if (FCRealization.isMatch(stack))
		{
			setRealization( factory.createFCRealization(stack));
		}
	}

	public Object clone()
	{
		IConfigFactory factory = ConfigFactory.getFactory();

		// The factory builds the copy from this node, so the installed factory decides which
		// object the clone is.
		return factory.createFCComponent(this);
	}

	public void makeElement(Node parent)
	{
		Document doc;
		// A Document has no owner document, so it is used directly; any other node supplies its
		// own for createElementNS.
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
			"component");

		rNSContext_.setupNamespace(element);

		if (name_ != null)
		{
			URelaxer.setAttributePropertyByString( element,  "name", name_ );
		}

		// Children are written in the same order init reads them, so the result parses back with
		// the same child order.
		int sizeAttribute = attribute_.size();
		for ( int i = 0; i < sizeAttribute; i++)
		{
			FCAttribute value = (FCAttribute) attribute_.get(i);
			value.makeElement( element ); 
		}

		int sizeOperation = operation_.size();
		for ( int i = 0; i < sizeOperation; i++)
		{
			FCOperation value = (FCOperation) operation_.get(i);
			value.makeElement( element ); 
		}

		// Optional parts are written only when set, which mirrors init's single, optional reads.
		if (provider_ != null)
		{
			provider_.makeElement( element );
		}

		int sizeVariable = variable_.size();
		for ( int i = 0; i < sizeVariable; i++)
		{
			FCVariable value = (FCVariable) variable_.get(i);
			value.makeElement( element ); 
		}

		int sizeExtension = extension_.size();
		for ( int i = 0; i < sizeExtension; i++)
		{
			FCExtension value = (FCExtension) extension_.get(i);
			value.makeElement( element ); 
		}

		if (realization_ != null)
		{
			realization_.makeElement( element );
		}
		
		// The element is attached to the parent only after it is complete.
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
	 * Builds a new document whose root is this component element.
	 */
	public Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		// makeElement appends to the empty document, which makes this component its root element.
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
	 * name
	 */
	public String getName()
	{
		return name_;
	}

	/**
	 * attribute
	 */
	public void addAttribute(
		FCAttribute attribute)
	{
		// null is stored in the list as given; only a non-null child gets this component as its
		// parent.
		attribute_.add( attribute );
		if (attribute != null)
		{
			attribute.rSetParentRNode( this );
		}
	}

	/**
	 * operation
	 */
	public void addOperation(
		FCOperation operation)
	{
		operation_.add( operation );
		if (operation != null)
		{
			operation.rSetParentRNode( this );
		}
	}

	/**
	 * Sets provider; a non-null value gets this node as its parent.
	 */
	public void setProvider(FCProvider provider)
	{
		// Any previous provider keeps its back-reference to this component; only the new one is
		// set.
		provider_ = provider;
		if (provider != null)
		{
			provider.rSetParentRNode( this );
		}
	}

	/**
	 * variable
	 */
	public void addVariable(
		FCVariable variable)
	{
		variable_.add( variable );
		if (variable != null)
		{
			variable.rSetParentRNode( this );
		}
	}

	/**
	 * extension
	 */
	public void addExtension(
		FCExtension extension)
	{
		extension_.add( extension );
		if (extension != null)
		{
			extension.rSetParentRNode( this );
		}
	}

	/**
	 * Sets realization; a non-null value gets this node as its parent.
	 */
	public void setRealization(FCRealization realization)
	{
		// Same rule as setProvider: the old realization's parent reference is left untouched.
		realization_ = realization;
		if (realization != null)
		{
			realization.rSetParentRNode( this );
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
		// The prefix is looked up in the namespace context, so the tag carries whatever prefix
		// that context maps to the framework URI.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.append('<');
		URelaxer.makeQName(prefix, "component", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (name_ != null)
		{
			buffer.append(' ');
			buffer.append("name");
			buffer.append('=');
			buffer.append('"');
			// escapeAttrQuot keeps a double quote inside the name from ending the attribute value
			// early.
			buffer.append(
				URelaxer.escapeAttrQuot(
				URelaxer.getString(
					getName()))
			);
			buffer.append('"');
		}

		// The start tag is always followed by a separate end tag, even with no children; a
		// component with only a name gives a start tag holding the mappings and name, then the end
		// tag at once.
		buffer.append('>');
		int sizeAttribute = attribute_.size();
		for ( int i = 0; i < sizeAttribute; i++)
		{
			FCAttribute value = (FCAttribute) attribute_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeOperation = operation_.size();
		for ( int i = 0; i < sizeOperation; i++)
		{
			FCOperation value = (FCOperation) operation_.get( i );
			value.makeTextElement( buffer );
		}
		if (provider_ != null)
		{
			provider_.makeTextElement( buffer );
		}
		int sizeVariable = variable_.size();
		for ( int i = 0; i < sizeVariable; i++)
		{
			FCVariable value = (FCVariable) variable_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeExtension = extension_.size();
		for ( int i = 0; i < sizeExtension; i++)
		{
			FCExtension value = (FCExtension) extension_.get( i );
			value.makeTextElement( buffer );
		}
		if (realization_ != null)
		{
			realization_.makeTextElement( buffer );
		}
		buffer.append('<');
		buffer.append('/');
		URelaxer.makeQName(prefix, "component", buffer);
		buffer.append('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		Writer buffer)
		throws java.io.IOException

	{
		// Same output as the StringBuffer form; an IOException from the writer or from a child
		// goes to the caller.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.write('<');
		URelaxer.makeQName(prefix, "component", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (name_ != null)
		{
			buffer.write(' ');
			buffer.write("name");
			buffer.write('=');
			buffer.write('"');
			buffer.write(
				URelaxer.escapeAttrQuot(
				URelaxer.getString(
					getName()))
			);
			buffer.write('"');
		}

		buffer.write('>');
		int sizeAttribute = attribute_.size();
		for ( int i = 0; i < sizeAttribute; i++)
		{
			FCAttribute value = (FCAttribute) attribute_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeOperation = operation_.size();
		for ( int i = 0; i < sizeOperation; i++)
		{
			FCOperation value = (FCOperation) operation_.get( i );
			value.makeTextElement( buffer );
		}
		if (provider_ != null)
		{
			provider_.makeTextElement( buffer );
		}
		int sizeVariable = variable_.size();
		for ( int i = 0; i < sizeVariable; i++)
		{
			FCVariable value = (FCVariable) variable_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeExtension = extension_.size();
		for ( int i = 0; i < sizeExtension; i++)
		{
			FCExtension value = (FCExtension) extension_.get( i );
			value.makeTextElement( buffer );
		}
		if (realization_ != null)
		{
			realization_.makeTextElement( buffer );
		}
		buffer.write('<');
		buffer.write('/');
		URelaxer.makeQName(prefix, "component", buffer);
		buffer.write('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		PrintWriter buffer)
	{
		// Same output again; PrintWriter never throws IOException, so write errors show only
		// through its checkError method.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.print('<');
		URelaxer.makeQName(prefix, "component", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (name_ != null)
		{
			buffer.print(' ');
			buffer.print("name");
			buffer.print('=');
			buffer.print('\"');
			buffer.print(
				URelaxer.escapeAttrQuot(
				URelaxer.getString(
					getName()))
			);
			buffer.print('\"');
		}

		buffer.print('>');
		int sizeAttribute = attribute_.size();
		for ( int i = 0; i < sizeAttribute; i++)
		{
			FCAttribute value = (FCAttribute) attribute_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeOperation = operation_.size();
		for ( int i = 0; i < sizeOperation; i++)
		{
			FCOperation value = (FCOperation) operation_.get( i );
			value.makeTextElement( buffer );
		}
		if (provider_ != null)
		{
			provider_.makeTextElement( buffer );
		}
		int sizeVariable = variable_.size();
		for ( int i = 0; i < sizeVariable; i++)
		{
			FCVariable value = (FCVariable) variable_.get( i );
			value.makeTextElement( buffer );
		}
		int sizeExtension = extension_.size();
		for ( int i = 0; i < sizeExtension; i++)
		{
			FCExtension value = (FCExtension) extension_.get( i );
			value.makeTextElement( buffer );
		}
		if (realization_ != null)
		{
			realization_.makeTextElement( buffer );
		}
		buffer.print('<');
		buffer.print('/');
		URelaxer.makeQName(prefix, "component", buffer);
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
		try
		{
			// If serializing throws, the superclass's toString is returned instead of the
			// exception.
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
		// A fresh RSimpleEvaluationContext is made on each call.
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
		// Children are evaluated in rGetRNodes order; for example, two attributes, a provider and
		// a realization give a params array of four. A null child is not IREvaluatable, so its
		// slot holds null.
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
				params[i] = child;
			}
		}
		// The child results are gathered, but eval(params, context) returns this node without
		// using them; an exception from any child still stops evaluation.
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
		// Null entries in the lists are carried over as they are, while the two single children
		// are added only when set.
		classNodes.addAll(attribute_);
		classNodes.addAll(operation_);
		if (provider_ != null)
		{
			classNodes.add(provider_);
		}
		classNodes.addAll(variable_);
		classNodes.addAll(extension_);
		if (realization_ != null)
		{
			classNodes.add(realization_);
		}
		// The array is sized exactly, so toArray fills and returns this same array.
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
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/framework", "component"))
		{
			return false;
		}

		// ----- hungry calling
		RStack t_RStack = new RStack(element);

		// ----- match flag
		boolean t_match = false;
		ConfigFactory.getFactory();

		// ----- attributes
		if (!URelaxer.hasAttributeHungry(t_RStack,  "name"))
		{
			// A component without a name attribute never matches.
			return false;
		}
		t_match = true;

		// ----- child nodes
		while (true)
		{
			// The child checks take elements greedily from the private stack, in the order init
			// reads them. For example, with children operation then attribute, the attribute loop
			// takes nothing, the operation is taken, and the attribute is left over, so the final
			// check fails.
			if (FCAttribute.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCOperation.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		// At most one provider is taken; a second one stays on the stack and causes rejection
		// below.
		if (FCProvider.isMatchHungry(t_RStack))
		{
			t_match = true;
		}
		while (true)
		{
			if (FCVariable.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		while (true)
		{
			if (FCExtension.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}
		if (FCRealization.isMatchHungry(t_RStack))
		{
			t_match = true;
		}

		// ----- error
		if (!t_RStack.isEmptyElement())
		{
			// Anything the checks above did not take, whether in the wrong order or of an unknown
			// kind, rejects the element.
			return false;
		}

		return true;
	}

	/**
	 * Find whether the stack matches pattern
	 * @return <code>true</code> when the Element matches pattern
	 */
	public static boolean isMatch(RStack stack)
	{
		// Only peeks, so the caller's stack is unchanged whether or not it matches.
		Element element = stack.peekElement();
		if (element == null)
		{
			// An empty stack cannot match.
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
			// Only a successful match consumes the element; a failed one leaves the stack as it
			// was.
			stack.popElement();
			return true;
		}
		return false;
	}
}
