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
 * Binds the framework-namespace "modelRepository" element: named repository of a model.
 */
public class FCModelRepository
	extends ConfigNode
	implements Serializable, Cloneable, IRNSContainer, IREvaluatable, IRNode
{
	// *fields*
	
	private RNSContext		rNSContext_ = new RNSContext ( this, "http://www.qualeza.org/xmlns/framework" );

	private String			name_;

	/**
	 * Back reference to &amp;RNode that contains this data. This
	 * back-reference is setup after creating the node. 
	 *
	 */
	private IRNode parentRNode_;

	// *constructors*
	
	/** Constructor */
	public FCModelRepository()
	{
		name_ = "";
	}
	
	/** Constructor */
	public FCModelRepository(FCModelRepository source)
	{
		setup( source );
	}
	
	/** Constructor */
	public FCModelRepository(RStack stack)
	{
		setup( stack );
	}
	
	/** Constructor */
	public FCModelRepository(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(doc.getDocumentElement());
	}

	/** Constructor */
	public FCModelRepository(Element element)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(element);
	}

	/** Constructor */
	public FCModelRepository(File file)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(file);
	}

	/** Constructor */
	public FCModelRepository(String uri)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(uri);
	}

	/** Constructor */
	public FCModelRepository(URL url)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(url);
	}

	/** Constructor */
	public FCModelRepository(InputStream in)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(in);
	}

	/** Constructor */
	public FCModelRepository(InputSource is)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(is);
	}

	/** Constructor */
	public FCModelRepository(Reader reader)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
		setup(reader);
	}

	// *framework*
	
	public void setup(FCModelRepository source)
	{
		// Children are cloned one by one, so the copy owns separate child objects; the namespace
		// context is not copied and stays the one created for this instance.
		this.name_ = source.name_;
	}
	
	public void setup(Document doc)
		throws java.io.IOException, 
		org.xml.sax.SAXException, 
		javax.xml.parsers.ParserConfigurationException, 
		VerifierConfigurationException
	{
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
		IConfigFactory factory = ConfigFactory.getFactory();

		Verifier v = factory.getVerifier();

		if (v != null)
		{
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

		init(element);
	}

	/**
	 * Pops the element without schema verification; the caller is expected to have matched it with
	 * isMatch first.
	 */
	public void setup(RStack stack)
	{
		init( stack.popElement());
	}
	
	/**
	 * Reads the attributes in document order, replacing any earlier values.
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
	}

	/**
	 * Created through the factory with this as the source, so a replaced factory decides the
	 * concrete class returned.
	 */
	public Object clone()
	{
		IConfigFactory factory = ConfigFactory.getFactory();

		return factory.createFCModelRepository(this);
	}

	/**
	 * The parent may be a Document or any node inside one. The new element is appended only after
	 * its attributes and children are in place.
	 */
	public void makeElement(Node parent)
	{
		Document doc;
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
			"modelRepository");

		rNSContext_.setupNamespace(element);

		if (name_ != null)
		{
			URelaxer.setAttributePropertyByString( element,  "name", name_ );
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
	 * Builds a new document whose root is this modelRepository element.
	 */
	public Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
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
	 * name
	 */
	public String getName()
	{
		return name_;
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
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.append('<');
		URelaxer.makeQName(prefix, "modelRepository", buffer);
		rNSContext_.makeNSMappings(buffer);

		if (name_ != null)
		{
			buffer.append(' ');
			buffer.append("name");
			buffer.append('=');
			buffer.append('"');
			buffer.append(
				URelaxer.escapeAttrQuot(
				URelaxer.getString(
					getName()))
			);
			buffer.append('"');
		}

		buffer.append('>');
		buffer.append('<');
		buffer.append('/');
		URelaxer.makeQName(prefix, "modelRepository", buffer);
		buffer.append('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		Writer buffer)
		throws java.io.IOException

	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.write('<');
		URelaxer.makeQName(prefix, "modelRepository", buffer);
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
		buffer.write('<');
		buffer.write('/');
		URelaxer.makeQName(prefix, "modelRepository", buffer);
		buffer.write('>');
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		PrintWriter buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/framework");
		buffer.print('<');
		URelaxer.makeQName(prefix, "modelRepository", buffer);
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
		buffer.print('<');
		buffer.print('/');
		URelaxer.makeQName(prefix, "modelRepository", buffer);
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
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/framework", "modelRepository"))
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
			return false;
		}
		t_match = true;

		// ----- error
		if (!t_RStack.isEmptyElement())
		{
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
		// Only peeks, so the caller's stack is unchanged.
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
			// Popped only on a successful match, so a failed test leaves the stack as it was.
			stack.popElement();
			return true;
		}
		return false;
	}
}
