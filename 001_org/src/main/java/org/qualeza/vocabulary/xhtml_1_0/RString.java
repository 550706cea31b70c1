/*
 * Holds one piece of character content in an XHTML tree: a String, a DOM Node or any other object,
 * plus a flag for writing it as a CDATA section. It implements the inline, flow and block
 * mixed-content interfaces, so it can be placed in any of those content lists. Output goes to a
 * DOM node through makeElement or to text through the makeTextElement overloads, and it is a leaf
 * in the visitor tree, with a stored parent and context.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class RString
	implements	Serializable,
				Cloneable,
				IXhInlineModelMixed,
				IXhFlowModelMixed,
				IXhBlockMixMixed,
				IRVisitable,
				IRNode
{
	/**
	 * One of three kinds; getText, getNode and getObject each return it only when it is of their
	 * kind, and null otherwise.
	 */
	private Object	value_;
	/**
	 * Only used for non-Node content; Node content is written the same whether or not this is set.
	 */
	private boolean	cdata_;
	private IRNode	parentRNode_;
	private RContext	rContext_;

	public RString()
	{
	}

	public RString(String text)
	{
		value_	= text;
	}

	public RString(Node node)
	{
		value_	= node;
	}

	public RString(Object object)
	{
		value_	= object;
	}

	public RString(RString source)
	{
		// getContent is declared to return Object, so this resolves to RString(Object); the
		// content reference is shared, not copied.
		this(source.getContent());
	}

	public RString(RStack stack)
	{
		setup(stack);
	}

	public			void	setup(RStack stack)
	{
		// Takes whatever is on top of the stack and keeps its string form, so content read from a
		// stack is always a String.
		value_	= stack.pop().toString();
	}

	public			void	makeElement(Node node)
	{
		// The node's owner document is used, so the target must not itself be a Document, whose
		// owner document is null.
		Document	doc	= node.getOwnerDocument();

		// A stored Node is deep-imported into the target document; the stored Node itself is never
		// attached, so it can be written again.
		if (value_ instanceof Node)
			node.appendChild(doc.importNode((Node)value_, true));
		else if (value_ != null)
		{
			if (cdata_)
				node.appendChild(doc.createCDATASection(value_.toString()));
			else
				node.appendChild(doc.createTextNode(value_.toString()));
		}
	}

	public String getText()
	{
		if (value_ instanceof String)
			return (String)value_;
		else
			return null;
	}

	public void setText(String text)
	{
		value_	= text;
	}

	public Node getNode()
	{
		if (value_ instanceof Node)
			return (Node)value_;
		else
			return null;
	}

	public void setNode(Node node)
	{
		value_	= node;
	}

	/**
	 * Returns content only when it is neither a String nor a Node.
	 */
	public Object getObject()
	{
		if ((value_ instanceof String) || (value_ instanceof Node))
			return null;
		else
			return value_;
	}

	public void setObject(Object object)
	{
		value_	= object;
	}

	public Object getContent()
	{
		return value_;
	}

	public void setContent(Object value)
	{
		value_	= value;
	}

	public boolean isCdata()
	{
		return cdata_;
	}

	public void setCdata(boolean cdata)
	{
		cdata_	= cdata;
	}

	public String getContentAsString()
	{
		// Null content gives null, so toString can also return null.
		if (value_ == null)
			return null;

		if (value_ instanceof Node)
		{
			return URelaxer.node2String4Data((Node)value_);
		}
		else
			return value_.toString();
	}

	public String toString()
	{
		return getContentAsString();
	}

	public 			Object	clone()
	{
		return new RString(this);
	}

	public void makeTextElement(StringBuffer buffer)
	{
		// As in makeElement, null content writes nothing.
		if (value_ == null)
			return;
		// Node content is converted to text before writing, ahead of the CDATA check.
		if (value_ instanceof Node)
		{
			buffer.append(URelaxer.node2String4Data((Node)value_));
		}
		else if (cdata_)
		{
			// Inside a CDATA section the text is written without escaping.
			buffer.append("<![CDATA[");
			buffer.append(value_.toString());
			buffer.append("]]>");
		}
		else
		{
			buffer.append(URelaxer.escapeCharData(value_.toString()));
		}
	}

	public void makeTextElement(Writer buffer)
		throws IOException
	{
		if (value_ == null)
			return;
		if (value_ instanceof Node)
		{
			buffer.write(URelaxer.node2String4Data((Node)value_));
		}
		else if (cdata_)
		{
			buffer.write("<![CDATA[");
			buffer.write(value_.toString());
			buffer.write("]]>");
		}
		else
		{
			buffer.write(URelaxer.escapeCharData(value_.toString()));
		}
	}

	public void makeTextElement(PrintWriter buffer)
	{
		if (value_ == null)
			return;
		if (value_ instanceof Node)
		{
			buffer.print(URelaxer.node2String4Data((Node)value_));
		}
		else if (cdata_)
		{
			buffer.print("<![CDATA[");
			buffer.print(value_.toString());
			buffer.print("]]>");
		}
		else
		{
			buffer.print(URelaxer.escapeCharData(value_.toString()));
		}
	}

	/**
	 * Text carries no attributes, so all three attribute writers output nothing.
	 */
	public			void	makeTextAttribute(StringBuffer buffer)
	{

	}

	public			void	makeTextAttribute(Writer buffer)
		throws IOException
	{

	}

	public			void	makeTextAttribute(PrintWriter buffer)
	{

	}

	public		boolean	enter(IRVisitor visitor)
	{
		// Returns the visitor's answer, leaving it to the visitor whether to continue.
		return visitor.enter(this);
	}

	public		void	leave(IRVisitor visitor)
	{
		visitor.leave(this);
	}

	public		IRNode	rGetParentRNode()
	{
		return parentRNode_;
	}

	public		void	rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_	= parentRNode;
	}

	public		IRNode[]	rGetRNodes()
	{
		// A fresh empty array each call, which marks this node as a leaf.
		return new IRNode[0];
	}

	public		RContext	rGetRContext()
	{
		return rContext_;
	}

	/**
	 * Text has no id and no children, so the context is only stored.
	 */
	public		void	rSetRContext(RContext rContext)
	{
		rContext_	= rContext;
	}

	/**
	 * This node's own context, else the nearest ancestor's, else null.
	 */
	public		RContext	rGetRContextResolved()
	{
		if (rContext_ != null)
			return rContext_;
		if (parentRNode_ == null)
			return null;
		return parentRNode_.rGetRContextResolved();
	}

	public	static	boolean	isMatch(RStack stack)
	{
		// Only peeks; the value is taken later by setup(RStack).
		return stack.peek() instanceof String;
	}

}
