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
 * Binds the "pop" attribute of an action input, not an element of its own; the value is held as a string.
 */
public class FCActionInPop
	extends ConfigNode
	implements Serializable, Cloneable, IRNSContainer, IREvaluatable, IRNode, IFCActionInMixedChoice
{
	// *fields*
	
	private RNSContext		rNSContext_ = new RNSContext ( this, "http://www.qualeza.org/xmlns/framework" );

	private String			content_;

	/**
	 * Back reference to &amp;RNode that contains this data. This
	 * back-reference is setup after creating the node. 
	 *
	 */
	private IRNode parentRNode_;

	// *constructors*
	
	/** Constructor */
	public FCActionInPop()
	{
	}
	
	/** Constructor */
	public FCActionInPop(FCActionInPop source)
	{
		setup( source );
	}
	
	/** Constructor */
	public FCActionInPop(RStack stack)
	{
		setup( stack );
	}
	
	// *framework*
	
	public void setup(FCActionInPop source)
	{
		this.content_ = source.content_;
	}
	
	public void setup(RStack stack)
	{
		// ----- pop
		// The attribute must be present; isMatch checks this before the stack reaches here.
		content_ = URelaxer.getAttributeHungry( stack, "pop" );
	}

	public Object clone()
	{
		IConfigFactory factory = ConfigFactory.getFactory();

		return factory.createFCActionInPop(this);
	}

	/**
	 * Parent has to be the owning Element, since the attribute is set on it; a Document parent
	 * fails the cast.
	 */
	public void makeElement(Node parent)
	{
		Element element = ( Element ) parent;
		
		// ----- pop
		element.setAttribute(
				"pop", 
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
	 * content
	 */
	public String getContent()
	{
		return content_;
	}

	/**
	 * content
	 */
	public void setContent(String content)
	{
		content_ = content;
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
		buffer.append(' ');
		buffer.append("pop");
		buffer.append('=');
		buffer.append('"');
		buffer.append( 
			URelaxer.escapeAttrQuot( 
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
		buffer.write("pop");
		buffer.write('=');
		buffer.write('"');
		buffer.write( 
			URelaxer.escapeAttrQuot( 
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
		buffer.print("pop");
		buffer.print('=');
		buffer.print('\"');
		buffer.print( 
			URelaxer.escapeAttrQuot( 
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
			string 
		);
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
	 * True only when the "pop" attribute is present, and that attribute is then taken off the
	 * given stack.
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		// ----- attributes
		if (!URelaxer.hasAttributeHungry( stack, "pop"))
		{
		    return false;
		}
		
		return true;
	}
}
