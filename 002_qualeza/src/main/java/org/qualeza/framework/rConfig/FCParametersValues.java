package org.qualeza.framework.rConfig;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.qualeza.framework.rConfig.factory.ConfigNode;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Binds the "values" attribute of a constructor or method element, not an element of its own; the
 * value is held as a list of strings.
 */
public class FCParametersValues
	extends ConfigNode
	implements Serializable, Cloneable, IRNSContainer, IREvaluatable, IRNode, IFCConstructorChoice, IFCMethodChoice
{
	// *fields*
	
	private RNSContext		rNSContext_ = new RNSContext ( this, "http://www.qualeza.org/xmlns/framework" );

	private List			content_ = new ArrayList();

	/**
	 * Back reference to &amp;RNode that contains this data. This
	 * back-reference is setup after creating the node. 
	 *
	 */
	private IRNode parentRNode_;

	// *constructors*
	
	/** Constructor */
	public FCParametersValues()
	{
	}
	
	/** Constructor */
	public FCParametersValues(FCParametersValues source)
	{
		setup( source );
	}
	
	/** Constructor */
	public FCParametersValues(RStack stack)
	{
		setup( stack );
	}
	
	// *framework*
	
	public void setup(FCParametersValues source)
	{
		// Copies the source's list, so later changes made through either object stay separate.
		this.content_ = new ArrayList( source.content_ );
	}
	
	public void setup(RStack stack)
	{
		// ----- values
		String value = URelaxer.getAttributeHungry( stack, "values" );
		// The attribute text is split into entries as setContentByString does. The attribute
		// must be present; isMatch checks this before the stack reaches here.
		setContentByString( value );
	}

	public Object clone()
	{
		IConfigFactory factory = ConfigFactory.getFactory();

		return factory.createFCParametersValues(this);
	}

	/**
	 * Parent has to be the owning Element, since the attribute is set on it; a Document parent
	 * fails the cast.
	 */
	public void makeElement(Node parent)
	{
		parent.getOwnerDocument();
		Element element = ( Element ) parent;
		
		// ----- values
		element.setAttribute(
				"values", 
				URelaxer.getString( getContent() )
				);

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
	 * Returns a new array on each call, so changes to it do not reach the list.
	 */
	public String[] getContent()
	{
		String[] array = 
			new String[content_.size()];
		return (String[]) content_.toArray(array);
	}

	/**
	 * content
	 */
	public void setContent(String[] content)
	{
		content_.clear();
		for (int i = 0; i < content.length; i++)
		{
			addContent(content[i]);
		}
	}

	/**
	 * Sets the value of member field content
	 */
	public void setContent(String content)
	{
		content_.clear();
		addContent(content);
	}

	/**
	 * content
	 */
	public void addContent(
		String content)
	{
		content_.add( content );
	}

	/**
	 * content
	 */
	public void addContent(
		String[] content)
	{
		for (int i = 0; i < content.length; i++)
		{
			addContent( content[i]);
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
	public String getContent(int index)
	{
		return (String) content_.get( index );
	}

	/**
	 * content list
	 */
	public void setContent(int index, String  content)
	{
		content_.set( index,  content  );
	}

	/**
	 * content list
	 */
	public void addContent(int index, String  content)
	{
		content_.add( index,  content  );
	}

	/**
	 * content list
	 */
	public void removeContent(int index)
	{
		content_.remove( index);
	}

	/**
	 * content list
	 */
	public void removeContent( String  content)
	{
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
		// Only the escaped value text, with no markup around it.
		StringBuffer buffer = new StringBuffer();
		buffer.append( 
			URelaxer.escapeCharData( 
				URelaxer.getString( 
					getContent() ) ) );
		return new String(buffer);
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		StringBuffer buffer)
	{
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		Writer buffer)
		throws java.io.IOException

	{
	}

	/**
	 * Make text element.
	 */
	public void makeTextElement(
		PrintWriter buffer)
	{
	}

	/**
	 * Make text attribute.
	 */
	public void makeTextAttribute(
		StringBuffer buffer)
	{
		// Attribute text is written only by this method; the makeTextElement forms write nothing
		// because this node has no element of its own.
		buffer.append(' ');
		buffer.append("values");
		buffer.append('=');
		buffer.append('"');
		buffer.append( 
			URelaxer.escapeCharData( 
				URelaxer.getString( 
					getContent() ) ) );
		buffer.append('"');
	}

	/**
	 * Make text attribute.
	 */
	public void makeTextAttribute(
		Writer buffer)
		throws java.io.IOException

	{
		buffer.write(' ');
		buffer.write("values");
		buffer.write('=');
		buffer.write('"');
		buffer.write( 
			URelaxer.escapeCharData( 
				URelaxer.getString( 
					getContent() ) ) );
		buffer.write('"');
	}

	/**
	 * Make text attribute.
	 */
	public void makeTextAttribute(
		PrintWriter buffer)
	{
		buffer.print(' ');
		buffer.print("values");
		buffer.print('=');
		buffer.print('\"');
		buffer.print( 
			URelaxer.escapeCharData( 
				URelaxer.getString( 
					getContent() ) ) );
		buffer.print('\"');
	}




	/**
	 * Get Content
	 */
	public String getContentAsString()
	{
		return URelaxer.getString(
			getContent());
	}
	
	/**
	 * Set Content
	 */
	public void setContentByString( String string )
	{
		setContent( 
			URelaxer.getStringList( string )
		);
	}

	/**
	 * String representation of object
	 */
	public String toString()
	{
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
		// Always empty, so eval passes no parameters and returns this node.
		List classNodes = new ArrayList();
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}

	// *pattern match*

	public static boolean isMatch(RStack stack)
	{
		// Works on a clone, so testing never takes the attribute off the caller's stack.
		RStack t_RStackClone = stack.makeClone();
		boolean rv = isMatchHungry( t_RStackClone );
		
		return rv;
	}

	/**
	 * True only when the "values" attribute is present, and that attribute is then taken off the
	 * given stack.
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		RStack t_RStack = stack;
		
		// ----- match flag
		boolean t_match = false;

		stack.getContextElement();
		
		// ----- attributes
		if (!URelaxer.hasAttributeHungry( t_RStack, "values"))
		{
		    return false;
		}
		
		t_match = true;

		return t_match;
	}
}
