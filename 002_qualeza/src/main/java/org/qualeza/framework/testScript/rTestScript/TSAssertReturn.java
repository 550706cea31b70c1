/*
 * Models an "assert-return" XML element that wraps a single value expression and sits in a tree of
 * IRNode objects. The File, String, URL, stream and reader inputs are parsed into a DOM Document
 * by UJAXP. init then builds the child with the shared factory, choosing among three expression
 * kinds. Assigning the child makes this node its parent, so navigation by rGetRNodes and
 * rGetParentRNode agrees in both directions. Serialization goes to DOM through makeElement or to
 * text through makeTextElement, and both hand the body to the child.
 */
package org.qualeza.framework.testScript.rTestScript;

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

public
class
TSAssertReturn
	implements Serializable, Cloneable, IREvaluatable, IRNode, ITSExpressionMixed,
			   ITSExpressionMixedChoice
{
	/**
	 * The only child node; it stays null until a setup or setValueExpression runs, and both
	 * serializers dereference it.
	 */
	private ITSValueExpressionChoice valueExpression_;
	/**
	 * Assigned by the enclosing node through rSetParentRNode; nothing else in this class reads it
	 * besides the getter.
	 */
	private	IRNode	parentRNode_;
	public	TSAssertReturn		()
	{
	}
	public	TSAssertReturn		(TSAssertReturn source)
	{	setup(source);
	}
	public					TSAssertReturn
	(RStack s)
	{	setup(s);
	}
	public					TSAssertReturn
	(Document doc)
	{	setup(doc.getDocumentElement());
	}
	public					TSAssertReturn
	(Element element)
	{	setup(element);
	}
	public					TSAssertReturn
	(File file)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(file);
	}
	public					TSAssertReturn
	(String uri)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(uri);
	}
	public					TSAssertReturn
	(URL url)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(url);
	}
	public					TSAssertReturn
	(InputStream in)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(in);
	}
	public					TSAssertReturn
	(InputSource is)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(is);
	}
	public					TSAssertReturn
	(Reader reader)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(reader);
	}
	public	void		setup		(TSAssertReturn source)
	{
		// Deep-copies the source's expression by cloning it; a source with no expression throws
		// NullPointerException here. The copy's parent link is not taken from the source.
		setValueExpression((ITSValueExpressionChoice)
							source.getValueExpression().clone());
	}
	public	void				setup		(Document doc)
	{   setup(doc.getDocumentElement());
	}
	public	void				setup		(Element element)
	{   init(element);
	}
	public	void				setup		(RStack s)
	{   init(s.popElement());
	}
	/**
	 * The alternatives are tried in a fixed order: value expression value, then expression, then
	 * value element, and the first whose isMatch accepts the stack built from the element is
	 * created. If none fits, an IllegalArgumentException is thrown with no message.
	 */
	private	void	init			(Element element)
	{   ITestScriptFactory factory = TestScriptFactory.getFactory();
		RStack s = new RStack(element);
		if (TSValueExpressionValue.isMatch(s))
			setValueExpression(factory.createTSValueExpressionValue(s));
		else if (TSExpression.isMatch(s))
			setValueExpression(factory.createTSExpression(s));
		else if (TSValueElement.isMatch(s))
			setValueExpression(factory.createTSValueElement(s));
		else
			{throw new IllegalArgumentException();}
	}
	public	Object			clone		()
	{	ITestScriptFactory factory = TestScriptFactory.getFactory();
		// Copying is delegated to the factory's createTSAssertReturn, which is passed this node.
		return factory.createTSAssertReturn(this);
	}
	public	void		makeElement		(Node parent)
	{	Document doc = parent instanceof Document ?
						(Document)parent : parent.getOwnerDocument();
		Element element =
				doc.createElement("assert-return");
		// The child is serialized into the new element before that element is attached to the
		// parent.
		valueExpression_.makeElement(element);
		parent.appendChild(element);
	}
	public	void		setup			(File file)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{	setup(file.toURL());
	}
	public	void		setup			(String uri)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{	setup(UJAXP.getDocument(uri, 0));
	}
	public	void		setup			(URL url)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(UJAXP.getDocument(url, 0));
	}
	public	void		setup			(InputStream in)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(UJAXP.getDocument(in, 0));
	}
	public	void		setup			(InputSource is)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(UJAXP.getDocument(is, 0));
	}
	public	void		setup			(Reader reader)
			throws 	IOException, SAXException,
					ParserConfigurationException
	{   setup(UJAXP.getDocument(reader, 0));
	}
	public	Document	makeDocument	()
			throws 	ParserConfigurationException
	{	Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public final ITSValueExpressionChoice getValueExpression()
	{
		return valueExpression_;
	}

	/**
	 * A null argument just clears the child; a non-null one is re-parented to this node.
	 */
	public final void setValueExpression(ITSValueExpressionChoice valueExpression)
	{
		valueExpression_ = valueExpression;
		if (valueExpression != null)
		{
			valueExpression.rSetParentRNode(this);
		}
	}

	public	String	makeTextDocument	()
	{	StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	public	void	makeTextElement	(StringBuffer buffer)
	{
		// Output has the form "<assert-return" + child attributes + ">" + child body +
		// "</assert-return>", so the child writes its attributes inside this opening tag. The
		// Writer and PrintWriter overloads repeat these steps for other sinks.
		buffer.append("<assert-return");
		valueExpression_.makeTextAttribute(buffer);
		buffer.append(">");
		valueExpression_.makeTextElement(buffer);
		buffer.append("</assert-return>");
	}
	public	void	makeTextElement	(Writer buffer)
			throws IOException
	{
		buffer.write("<assert-return");
		valueExpression_.makeTextAttribute(buffer);
		buffer.write(">");
		valueExpression_.makeTextElement(buffer);
		buffer.write("</assert-return>");
	}
	public	void	makeTextElement	(PrintWriter buffer)
	{
		buffer.print("<assert-return");
		valueExpression_.makeTextAttribute(buffer);
		buffer.print(">");
		valueExpression_.makeTextElement(buffer);
		buffer.print("</assert-return>");
	}
	/**
	 * The element has no attributes of its own, so all three attribute writers emit nothing.
	 */
	public	void	makeTextAttribute	(StringBuffer buffer)
	{
	}
	public	void	makeTextAttribute	(Writer buffer)
			throws IOException
	{
	}
	public	void	makeTextAttribute	(PrintWriter buffer)
	{
	}
	public	String	toString	()
	{
		try
		{
			return makeTextDocument();
		}
		catch (Exception e)
		{
			// Falls back to Object's identity string if text building throws, for example a
			// NullPointerException when no expression is set.
			return super.toString();
		}
	}
	public	Object	eval	()
			throws REvaluationException
	{
		return eval(new RSimpleEvaluationContext());
	}

	public	Object	eval	(IREvaluationContext context)
			throws REvaluationException
	{
		// Each evaluatable child is evaluated with the same context, and any other child is passed
		// through unchanged; the results then go to the three-argument eval.
		IRNode[]	children = rGetRNodes();
		Object[]		params = new Object[children.length];
		for (int i = 0; i < children.length; ++i)
		{
			IRNode	child = children[i];
			if (child instanceof IREvaluatable)
				params[i] = ((IREvaluatable)child).eval(context);
			else
				params[i] = child;
		}
		return eval(params, context);
	}

	public	Object	eval	(Object[] params, IREvaluationContext context)
			throws REvaluationException
	{
		// Ignores the evaluated parameters and returns the assertion node itself as the result.
		return this;
	}

	/**
	 * @return Returns the parentRNode.
	 */
	public final IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	/**
	 * @param parentRNode The parentRNode to set.
	 */
	public final void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}
	public IRNode[] rGetRNodes()
	{
		// Yields a zero-length array while the expression is null, and otherwise an array with one
		// element.
		List classNodes = new ArrayList();
		if (valueExpression_ != null)
			classNodes.add(valueExpression_);
		IRNode nodes[] = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}
	public static
	boolean
		isMatch(Element element)
	{
		if (!URelaxer.isTargetElement(element, "assert-return"))
		{
			return false;
		}
		RStack s = new RStack(element);
		boolean match = false;
		// Exactly one hungry matcher must consume a child, again in value, expression, element
		// order.
		if (TSValueExpressionValue.isMatchHungry(s))
		{
			match = true;
		}
		else if (TSExpression.isMatchHungry(s))
		{
			match = true;
		}
		else if (TSValueElement.isMatchHungry(s))
		{
			match = true;
		}
		else
		{
			return false;
		}
		// Rejects elements that still have content after that one expression, such as two
		// expressions in a row.
		if (!s.isEmptyElement()) {
			return false;
		}
		return true;
	}

	public static
	boolean
		isMatch(RStack s)
	{
		// Only peeks, so the stack is left unchanged whatever the result.
		Element	element = s.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}

	public static
	boolean
		isMatchHungry(RStack s)
	{
		Element	element = s.peekElement();
		if (element == null)
			return false;
		if (isMatch(element))
		{
			// Pops only on a successful match, so a failed attempt leaves the stack ready for the
			// caller's next alternative.
			s.popElement();
			return true;
		}
		return false;
	}
}
