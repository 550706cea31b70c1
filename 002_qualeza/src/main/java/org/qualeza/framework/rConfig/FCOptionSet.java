/*
 * Binds the framework namespace's optionSet XML element to an object holding a name attribute and
 * an ordered list of option children: component options, system options and option references.
 * Loading turns a File, URL, URI string, stream, InputSource or Reader into a Document through
 * UJAXP and then takes its root Element, which setup(Element) validates before init reads the name
 * and pulls matching children off an RStack. setup(RStack) skips validation and hands the stack's
 * next element straight to init. Writing goes the other way, either building DOM nodes through
 * makeElement or emitting text through the makeTextElement overloads, each delegating to the
 * children in list order. Adding or replacing a child through the content mutators points that
 * child's parent back-reference at this set, while removing or clearing leaves it unchanged.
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

public class FCOptionSet
	extends ConfigNode
	implements Serializable, Cloneable, IRNSContainer, IREvaluatable, IRNode, IFCOptionsChoice
{
	// *fields*
	
	private RNSContext		rNSContext_ = new RNSContext ( this, "http://www.qualeza.org/xmlns/framework" );

	/**
	 * Value of the name attribute; an empty string after the no-argument constructor, and when it
	 * is null both makeElement and the text serializers leave the attribute out.
	 */
	private String			name_;

	/**
	 * Ordered children, each an IFCOptionSetChoice; init fills it in document order and every
	 * serializer writes it back in the same order. The list is untyped, so each read casts.
	 */
	private List			content_ = new ArrayList();

	/**
	 * Back reference to &amp;RNode that contains this data. This
	 * back-reference is setup after creating the node. 
	 *
	 */
	private IRNode parentRNode_;

	// *constructors*
	
	/** Constructor */
	public FCOptionSet()
	{
		name_ = "";
	}
	
	/** Constructor */
	public FCOptionSet(FCOptionSet source)
	{
		// Copies name and children from source, cloning each child rather than sharing the
		// source's list.
		setup( source );
	}
	
	/** Constructor */
	public FCOptionSet(RStack stack)
	{
		// Reads from a stack whose next element is an optionSet, without schema validation; see
		// setup(RStack).
		setup( stack );
	}
	
	/** Constructor */
	public FCOptionSet(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// Only the document's root element is used, and it goes through setup(Element), so
		// validation failures surface here as exceptions.
		setup(doc.getDocumentElement());
	}

	/** Constructor */
	public FCOptionSet(Element element)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(element);
	}

	/** Constructor */
	public FCOptionSet(File file)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		// Goes through setup(File), which converts the file to a URL and parses it.
		setup(file);
	}

	/** Constructor */
	public FCOptionSet(String uri)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(uri);
	}

	/** Constructor */
	public FCOptionSet(URL url)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(url);
	}

	/** Constructor */
	public FCOptionSet(InputStream in)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(in);
	}

	/** Constructor */
	public FCOptionSet(InputSource is)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(is);
	}

	/** Constructor */
	public FCOptionSet(Reader reader)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(reader);
	}

	// *framework*
	
	public void setup(FCOptionSet source)
	{
		this.name_ = source.name_;
		// Clearing first means calling setup on a populated set replaces its children instead of
		// appending to them.
		content_.clear();
		int size = source.content_.size();
		for ( int i = 0; i < size; i++)
		{
			// Each clone goes through addContent, which points its parent at this set instead of
			// at source.
			addContent(  (IFCOptionSetChoice) source.getContent(i).clone() );
		}
	}
	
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

		// The factory's configured Verifier takes precedence over the bundled schema.
		Verifier v = factory.getVerifier();

		if (v != null)
		{
			if (!v.verify(element))
			{
				// A verifier rejection throws before init runs, so name and children keep their
				// previous values.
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

		// Reached after validation, either by the verifier or by the config.rng resource on the
		// classpath with problems passed to the factory's error handler.
		init(element);
	}

	public void setup(RStack stack)
	{
		// popElement removes the optionSet element from the caller's stack, so the caller moves
		// past it; no pattern check happens here, and isMatch(RStack) is the non-consuming check.
		init( stack.popElement());
	}
	
	/**
	 * Resets this set from one optionSet element: namespaces declared on it, its name attribute
	 * and its children.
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
		content_.clear();
		// Each pass tests the stack's current element against the three patterns in a fixed order
		// and adds the created child. For example, children system option, reference, component
		// option take three passes that add them in that order, and a fourth pass matches nothing
		// and breaks. The loop advances only as far as the create calls consume the stack.
		for (;;)
		{
			if (FCComponentOption.isMatch(stack))
			{
				addContent( factory.createFCComponentOption(stack));
			}
			else if (FCSystemOption.isMatch(stack))
			{
				addContent( factory.createFCSystemOption(stack));
			}
			else if (FCOptionRef.isMatch(stack))
			{
				addContent( factory.createFCOptionRef(stack));
			}
			else { break; }
		}
	}

	public Object clone()
	{
		IConfigFactory factory = ConfigFactory.getFactory();

		// The factory's createFCOptionSet receives this as its source, so the copy's type is
		// whatever the factory builds.
		return factory.createFCOptionSet(this);
	}

	public void makeElement(Node parent)
	{
		Document doc;
		// makeDocument passes a fresh Document, whose getOwnerDocument is null under DOM, so that
		// case is taken directly; any other node supplies its owner document to create the
		// element.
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
			"optionSet");

		// Copies this set's namespace declarations onto the new element.
		rNSContext_.setupNamespace(element);

		if (name_ != null)
		{
			URelaxer.setAttributePropertyByString( element,  "name", name_ );
		}

		int size = content_.size();
		// Children add their own DOM content under the new element in list order before it is
		// attached to parent.
		for ( int i = 0; i < size; i++)
		{
			IFCOptionSetChoice value = (IFCOptionSetChoice) content_.get(i);
			value.makeElement( element ); 
		}
		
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
		// Converts the file to a URL and continues through the URL path.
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
		// Parses into a Document, then continues through validation and init.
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

	public Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		// Fresh empty document; makeElement makes the optionSet element its root child.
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
		// Replaces the context used by makeElement and the text serializers; init declares
		// namespaces into whichever context is current at the time.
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
	 * name
	 */
	public void setName(String name)
	{
		name_ = name;
	}

	public IFCOptionSetChoice[] getContent()
	{
		IFCOptionSetChoice[] array = 
			new IFCOptionSetChoice[content_.size()];
		// Returns a new array, so changing the array leaves the list alone, although the child
		// objects themselves are shared.
		return (IFCOptionSetChoice[]) content_.toArray(array);
	}

	/**
	 * content
	 */
	public void setContent(IFCOptionSetChoice[] content)
	{
		// Replaces all children; a null array throws NullPointerException only after the list has
		// already been cleared.
		content_.clear();
		for (int i = 0; i < content.length; i++)
		{
			addContent(content[i]);
		}
		for (int i = 0; i < content.length; i++)
		{
			// addContent has already set each parent; a null entry, which addContent stored,
			// throws NullPointerException in this pass.
			content[i].rSetParentRNode( this );
		}
	}

	/**
	 * Sets the value of member field content
	 */
	public void setContent(IFCOptionSetChoice content)
	{
		content_.clear();
		addContent(content);
		// A null child is still stored in the list, but has no parent to set.
		if (content != null)
		{
			content.rSetParentRNode( this );
		}
	}

	/**
	 * content
	 */
	public void addContent(
		IFCOptionSetChoice content)
	{
		// Appends at the end; duplicates and nulls are accepted.
		content_.add( content );
		if (content != null)
		{
			content.rSetParentRNode( this );
		}
	}

	/**
	 * content
	 */
	public void addContent(
		IFCOptionSetChoice[] content)
	{
		for (int i = 0; i < content.length; i++)
		{
			addContent( content[i]);
		}
		for (int i = 0; i < content.length; i++)
		{
			content[i].rSetParentRNode( this );
		}
	}

	/**
	 * content list
	 */
	public int sizeContent()
	{
		return content_.size();
	}

	/**
	 * content list
	 */
	public IFCOptionSetChoice getContent(int index)
	{
		// index must lie in 0..sizeContent()-1, otherwise the list throws
		// IndexOutOfBoundsException.
		return (IFCOptionSetChoice) content_.get( index );
	}

	/**
	 * content list
	 */
	public void setContent(int index, IFCOptionSetChoice  content)
	{
		// Replaces in place: [A,B] with index 1 and C gives [A,C]. The replaced child keeps its
		// parent reference.
		content_.set( index,  content  );
		if (content != null)
		{
			content.rSetParentRNode( this );
		}
	}

	/**
	 * content list
	 */
	public void addContent(int index, IFCOptionSetChoice  content)
	{
		// Inserts and shifts later entries: [A,B] with index 1 and C gives [A,C,B]; an index equal
		// to sizeContent() appends.
		content_.add( index,  content  );
		if (content != null)
		{
			content.rSetParentRNode( this );
		}
	}

	/**
	 * content list
	 */
	public void removeContent(int index)
	{
		// Shifts later entries down; the removed child's parent reference is left as it was.
		content_.remove( index);
	}

	/**
	 * content list
	 */
	public void removeContent( IFCOptionSetChoice  content)
	{
		// Removes only the first entry equal to content by equals; if none matches, the list is
		// unchanged.
		content_.remove( content );
	}

	/**
	 * content list
	 */
	public void clearContent()
	{
		content_.clear();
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
		// Prefix the namespace context maps to the framework URI, used for both the start and the
		// end tag so the two agree.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.append('<');
		URelaxer.makeQName(prefix, "optionSet", buffer);
		// Namespace declarations go inside the start tag ahead of the name attribute.
		rNSContext_.makeNSMappings(buffer);

		if (name_ != null)
		{
			buffer.append(' ');
			buffer.append("name");
			buffer.append('=');
			buffer.append('"');
			// getString turns the name into text and escapeAttrQuot escapes it for a double-quoted
			// attribute value.
			buffer.append(
				URelaxer.escapeAttrQuot(
				URelaxer.getString(
					getName()))
			);
			buffer.append('"');
		}

		int size = content_.size();
		// First pass over the children lets each add attributes to this start tag, so it must run
		// before '>' closes the tag; this class's own makeTextAttribute writes nothing.
		for ( int i = 0; i < size; i++)
		{
			IFCOptionSetChoice value = (IFCOptionSetChoice) content_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.append('>');
		size = content_.size();
		// Second pass writes each child's element text between the tags in list order, the same
		// order makeElement uses.
		for ( int i = 0; i < size; i++)
		{
			IFCOptionSetChoice value = (IFCOptionSetChoice) content_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.append('<');
		buffer.append('/');
		URelaxer.makeQName(prefix, "optionSet", buffer);
		buffer.append('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		Writer buffer)
		throws java.io.IOException

	{
		// Same output as the StringBuffer overload, sent to a Writer; any IOException from the
		// writer propagates to the caller.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.write('<');
		URelaxer.makeQName(prefix, "optionSet", buffer);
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

		int size = content_.size();
		for ( int i = 0; i < size; i++)
		{
			IFCOptionSetChoice value = (IFCOptionSetChoice) content_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.write('>');
		size = content_.size();
		for ( int i = 0; i < size; i++)
		{
			IFCOptionSetChoice value = (IFCOptionSetChoice) content_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.write('<');
		buffer.write('/');
		URelaxer.makeQName(prefix, "optionSet", buffer);
		buffer.write('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		PrintWriter buffer)
	{
		// Same output again through a PrintWriter, which records write errors for checkError
		// instead of throwing.
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.print('<');
		URelaxer.makeQName(prefix, "optionSet", buffer);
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

		int size = content_.size();
		for ( int i = 0; i < size; i++)
		{
			IFCOptionSetChoice value = (IFCOptionSetChoice) content_.get(i);
			value.makeTextAttribute(buffer);
		}

		buffer.print('>');
		size = content_.size();
		for ( int i = 0; i < size; i++)
		{
			IFCOptionSetChoice value = (IFCOptionSetChoice) content_.get( i );
			value.makeTextElement( buffer );
		}
		buffer.print('<');
		buffer.print('/');
		URelaxer.makeQName(prefix, "optionSet", buffer);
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
	 * Get Name
	 */
	public String getNameAsString()
	{
		// Applies the same URelaxer.getString conversion the text serializers use for the name.
		return URelaxer.getString(
			getName());
	}
	
	/**
	 * Set Name
	 */
	public void setNameByString( String string )
	{
		setName( 
			string 
		);
	}

	/**
	 * String representation of object
	 */
	public String toString()
	{
		try
		{
			// Serializes to XML text; if that throws, the superclass's toString is returned
			// instead.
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
		// Evaluates with a fresh simple context.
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
		// Each child that is IREvaluatable is evaluated first and other children are passed
		// through as they are; the results go to eval(params, context) in child order.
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
		// params are not used; the result is this set itself.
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
		// Snapshot of the children as IRNode; a null stored in the list appears as a null entry,
		// which eval passes on unchanged.
		List classNodes = new ArrayList();
		classNodes.addAll(content_);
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
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/framework", "optionSet"))
		{
			// Wrong namespace or local name rejects before any attribute or child is examined.
			return false;
		}

		// ----- hungry calling
		RStack t_RStack = new RStack(element);

		// ----- match flag
		boolean t_match = false;
		// The local stack is built over the element itself, so checking consumes nothing from any
		// caller's stack.
		ConfigFactory.getFactory();

		// ----- attributes
		if (!URelaxer.hasAttributeHungry(t_RStack,  "name"))
		{
			// The name attribute is required; hasAttributeHungry consumes it from the local stack.
			return false;
		}
		t_match = true;

		// ----- child nodes
		while (true)
		{
			// Consumes every leading child that matches one of the three patterns, in any mix and
			// order.
			if (FCComponentOption.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCSystemOption.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else if (FCOptionRef.isMatchHungry(t_RStack))
			{
				t_match = true;
			}
			else { break; }
		}

		// ----- error
		if (!t_RStack.isEmptyElement())
		{
			// Anything left unconsumed fails the match; for example, two component options
			// followed by an unrecognised child: the loop consumes the two, stops at the third,
			// and the check returns false.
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
		// Looks at the stack's current element without popping it; an exhausted stack gives null
		// and therefore no match.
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
			// Pops only on a match, so a failed test leaves the stack where it was for the next
			// pattern to try.
			stack.popElement();
			return true;
		}
		return false;
	}
}
