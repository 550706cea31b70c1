/*
 * Models a CDL invariant element as an ordered list of expression children, built from parsed XML
 * or from another instance and written back out as DOM or as text. Every parse entry point turns
 * its source into a DOM Document through UJAXP. Its root element then goes to init, which takes
 * children from an RStack for as long as one of twenty expression types matches. Children added
 * through the add and set methods are given this node as parent, and most of those methods also
 * give them its RContext. The static isMatch methods check the same structure without building
 * objects.
 */
package org.qualeza.Relaxer.cdl.formatR;

public class CDLInvariant implements java.io.Serializable, java.lang.Cloneable, IRNSContainer, IRVisitable, IRNode
{
	/**
	 * Bound to this node and the CDL namespace URI in the initializer. init declares the parsed
	 * element's namespaces here, and both writers use it to pick the prefix and emit the mappings.
	 */
	private RNSContext rNSContext_;
	/**
	 * Child expressions, kept in document order when parsed and written out in this order. Null
	 * entries are stored as given; only the parent and context wiring is skipped for them.
	 */
	private java.util.List expressionClass_; // ICDLExpressionClassChoice
	/**
	 * Element last passed to init. It stays null for nodes built by the default or copy
	 * constructor.
	 */
	private org.w3c.dom.Element xmlElement;
	private IRNode parentRNode_;
	/**
	 * Context that rSetRContext pushes down to every child.
	 */
	private RContext rContext_;

	{
		rNSContext_ = new RNSContext(this, "http://www.qualeza.org/xmlns/cdl");
		expressionClass_ = new java.util.ArrayList();
	}
	public CDLInvariant() 
	{

	}
	public CDLInvariant(CDLInvariant source)
	{
		setup(source);
	}
	/**
	 * Takes the element on top of the stack, so the caller's stack moves past it.
	 */
	public CDLInvariant(RStack stack)
	{
		setup(stack);
	}
	public CDLInvariant(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public CDLInvariant(org.w3c.dom.Element element)
	{
		setup(element);
	}
	public CDLInvariant(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file);
	}
	public CDLInvariant(String uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(uri);
	}
	public CDLInvariant(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(url);
	}
	public CDLInvariant(java.io.InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(in);
	}
	public CDLInvariant(org.xml.sax.InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(is);
	}
	public CDLInvariant(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(reader);
	}
	/**
	 * Deep copy: each source child is cloned and attached here through addExpressionClass, so the
	 * clones get this node as parent. Clearing first lets a repeated setup replace the list rather
	 * than append to it.
	 */
	public void setup(CDLInvariant source)
	{
		expressionClass_.clear();
		for (int i = 0, size = source.expressionClass_.size(); i < size; i++)
		{
			addExpressionClass((ICDLExpressionClassChoice)source.getExpressionClass(i).clone());
		}
	}
	public void setup(org.w3c.dom.Document doc)
	{
		setup(doc.getDocumentElement());
	}
	public void setup(org.w3c.dom.Element element)
	{
		init(element);
	}
	public void setup(RStack stack)
	{
		// Pops without checking the element's name, so callers are expected to have tested
		// isMatch(stack) first.
		init(stack.popElement());
	}
	private void init(org.w3c.dom.Element element)
	{
		this.xmlElement = element;
		final IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		// A fresh RStack over the element supplies the candidates the loop below consumes.
		final RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
		// Cleared so that calling init again replaces the children rather than adding to them.
		expressionClass_.clear();

		// consume child elements as long as one of the expression types matches
		while (true)
		{
			if (CDLFetchOperation.isMatch(stack))
			{
				addExpressionClass(factory.createCDLFetchOperation(stack));
				continue;
			}
			if (CDLFetchAttribute.isMatch(stack))
			{
				addExpressionClass(factory.createCDLFetchAttribute(stack));
				continue;
			}
			if (CDLFetchParameter.isMatch(stack))
			{
				addExpressionClass(factory.createCDLFetchParameter(stack));
				continue;
			}
			if (CDLVerifyType.isMatch(stack))
			{
				addExpressionClass(factory.createCDLVerifyType(stack));
				continue;
			}
			if (CDLFetchResult.isMatch(stack))
			{
				addExpressionClass(factory.createCDLFetchResult(stack));
				continue;
			}
			if (CDLVerifyLabel.isMatch(stack))
			{
				addExpressionClass(factory.createCDLVerifyLabel(stack));
				continue;
			}
			if (CDLVerifyExpression.isMatch(stack))
			{
				addExpressionClass(factory.createCDLVerifyExpression(stack));
				continue;
			}
			if (CDLOr.isMatch(stack))
			{
				addExpressionClass(factory.createCDLOr(stack));
				continue;
			}
			if (CDLNot.isMatch(stack))
			{
				addExpressionClass(factory.createCDLNot(stack));
				continue;
			}
			if (CDLAnd.isMatch(stack))
			{
				addExpressionClass(factory.createCDLAnd(stack));
				continue;
			}
			if (CDLPlus.isMatch(stack))
			{
				addExpressionClass(factory.createCDLPlus(stack));
				continue;
			}
			if (CDLSubtract.isMatch(stack))
			{
				addExpressionClass(factory.createCDLSubtract(stack));
				continue;
			}
			if (CDLTimes.isMatch(stack))
			{
				addExpressionClass(factory.createCDLTimes(stack));
				continue;
			}
			if (CDLValue.isMatch(stack))
			{
				addExpressionClass(factory.createCDLValue(stack));
				continue;
			}
			if (CDLDivide.isMatch(stack))
			{
				addExpressionClass(factory.createCDLDivide(stack));
				continue;
			}
			if (CDLEqual.isMatch(stack))
			{
				addExpressionClass(factory.createCDLEqual(stack));
				continue;
			}
			if (CDLGreaterThan.isMatch(stack))
			{
				addExpressionClass(factory.createCDLGreaterThan(stack));
				continue;
			}
			if (CDLGreaterEqualThan.isMatch(stack))
			{
				addExpressionClass(factory.createCDLGreaterEqualThan(stack));
				continue;
			}
			if (CDLLessThan.isMatch(stack))
			{
				addExpressionClass(factory.createCDLLessThan(stack));
				continue;
			}
			if (CDLLessEqualThan.isMatch(stack))
			{
				addExpressionClass(factory.createCDLLessEqualThan(stack));
				continue;
			}
			break;
		}
	}
	/**
	 * Returns whatever the factory builds from this node rather than calling Object.clone.
	 */
	public Object clone()
	{
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLInvariant(this);
	}
	/**
	 * A Document has no owner document, so the parent itself is used when it is one.
	 */
	public void makeElement(org.w3c.dom.Node parent)
	{
		org.w3c.dom.Document doc;
		if (parent instanceof org.w3c.dom.Document)
		{
			doc = (org.w3c.dom.Document)parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		org.w3c.dom.Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl", "invariant");
		rNSContext_.setupNamespace(element);
		// Children are written under the new element before it is appended to the parent.
		for (int i = 0, size = expressionClass_.size(); i < size; i++)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeElement(element);
		}
		parent.appendChild(element);
	}
	/**
	 * Turns the file into a URL and parses it through the URL overload.
	 */
	public void setup(java.io.File file)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(file.toURL());
	}
	/**
	 * This and the following parse overloads build a Document with UJAXP and pass it to
	 * setup(Document), which uses its root element.
	 */
	public void setup(String uri)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(uri, 2));
	}
	public void setup(java.net.URL url)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(url, 2));
	}
	public void setup(java.io.InputStream in)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(in, 2));
	}
	public void setup(org.xml.sax.InputSource is)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(is, 2));
	}
	public void setup(java.io.Reader reader)
		throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader, 2));
	}
	/**
	 * Builds a new Document whose root is this invariant.
	 */
	public org.w3c.dom.Document makeDocument()
		throws javax.xml.parsers.ParserConfigurationException
	{
		org.w3c.dom.Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public RNSContext rGetRNSContext() 
	{
		return rNSContext_;
	}
	public void rSetRNSContext(RNSContext rNSContext) 
	{
		rNSContext_ = rNSContext;
	}
	/**
	 * Returns a new array, so changing it leaves the list untouched.
	 */
	public ICDLExpressionClassChoice[] getExpressionClass()
	{
		ICDLExpressionClassChoice[] array = new ICDLExpressionClassChoice[expressionClass_.size()];
		return (ICDLExpressionClassChoice[])expressionClass_.toArray(array);
	}
	/**
	 * Replaces every child with the array's contents in order.
	 */
	public void setExpressionClass(ICDLExpressionClassChoice[] expressionClass)
	{
		expressionClass_.clear();
		for (int i = 0; i < expressionClass.length; i++) addExpressionClass(expressionClass[i]);
		for (int i = 0; i < expressionClass.length; i++) expressionClass[i].rSetParentRNode(this);
		for (int i = 0; i < expressionClass.length; i++) expressionClass[i].rSetRContext(rGetRContext());
	}
	/**
	 * Leaves exactly one entry; passing null leaves a single null entry.
	 */
	public void setExpressionClass(ICDLExpressionClassChoice expressionClass)
	{
		expressionClass_.clear();
		addExpressionClass(expressionClass);
		if (expressionClass != null) expressionClass.rSetParentRNode(this);
		if (expressionClass != null) expressionClass.rSetRContext(rGetRContext());
	}
	/**
	 * Appends, then gives a non-null child this node as parent and the current context.
	 */
	public void addExpressionClass(ICDLExpressionClassChoice expressionClass)
	{
		expressionClass_.add(expressionClass);
		if (expressionClass != null) expressionClass.rSetParentRNode(this);
		if (expressionClass != null) expressionClass.rSetRContext(rGetRContext());
	}
	public void addExpressionClass(ICDLExpressionClassChoice[] expressionClass)
	{
		for (int i = 0; i < expressionClass.length; i++) addExpressionClass(expressionClass[i]);
		for (int i = 0; i < expressionClass.length; i++) expressionClass[i].rSetParentRNode(this);
		for (int i = 0; i < expressionClass.length; i++) expressionClass[i].rSetRContext(rGetRContext());
	}
	public int sizeExpressionClass()
	{
		return expressionClass_.size();
	}
	public ICDLExpressionClassChoice getExpressionClass(int index)
	{
		return (ICDLExpressionClassChoice)expressionClass_.get(index);
	}
	/**
	 * List.set throws IndexOutOfBoundsException when index is outside 0 to size minus one.
	 */
	public void setExpressionClass(int index, ICDLExpressionClassChoice expressionClass)
	{
		expressionClass_.set(index, expressionClass);
		if (expressionClass != null) expressionClass.rSetParentRNode(this);
	}
	/**
	 * Inserts at index, shifting later entries right; index may equal size to append.
	 */
	public void addExpressionClass(int index, ICDLExpressionClassChoice expressionClass)
	{
		expressionClass_.add(index, expressionClass);
		if (expressionClass != null) expressionClass.rSetParentRNode(this);
	}
	public void removeExpressionClass(int index)
	{
		expressionClass_.remove(index);
	}
	/**
	 * Removes the first entry that is equal by equals, if there is one.
	 */
	public void removeExpressionClass(ICDLExpressionClassChoice expressionClass)
	{
		expressionClass_.remove(expressionClass);
	}
	public void clearExpressionClass()
	{
		expressionClass_.clear();
	}
	public org.w3c.dom.Element rGetElement()
	{
		return xmlElement;
	}
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}
	/**
	 * Opens the start tag and lets each child write its attributes into it, then closes the tag,
	 * writes each child's element text and ends with the end tag. Example: with prefix cdl and one
	 * child, the output is the cdl:invariant start tag with its mappings, then the child, then the
	 * matching end tag.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.append("<");
		URelaxer.makeQName(prefix, "invariant", buffer);
		rNSContext_.makeNSMappings(buffer);
		for (int i = 0, size = expressionClass_.size(); i < size; i++)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i = 0, size = expressionClass_.size(); i < size; i++)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.append("</");
		URelaxer.makeQName(prefix, "invariant", buffer);
		buffer.append(">");
	}
	/**
	 * Same output order as the StringBuffer version, sent to a Writer; IOException from the writer
	 * propagates.
	 */
	public void makeTextElement(java.io.Writer buffer)
		throws java.io.IOException
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.write("<");
		URelaxer.makeQName(prefix, "invariant", buffer);
		rNSContext_.makeNSMappings(buffer);
		for (int i = 0, size = expressionClass_.size(); i < size; i++)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i = 0, size = expressionClass_.size(); i < size; i++)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.write("</");
		URelaxer.makeQName(prefix, "invariant", buffer);
		buffer.write(">");
	}
	/**
	 * Same output order again, printed to a PrintWriter.
	 */
	public void makeTextElement(java.io.PrintWriter buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.print("<");
		URelaxer.makeQName(prefix, "invariant", buffer);
		rNSContext_.makeNSMappings(buffer);
		for (int i = 0, size = expressionClass_.size(); i < size; i++)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i = 0, size = expressionClass_.size(); i < size; i++)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice)expressionClass_.get(i);
			value.makeTextElement(buffer);
		}
		buffer.print("</");
		URelaxer.makeQName(prefix, "invariant", buffer);
		buffer.print(">");
	}
	/**
	 * An invariant adds no attributes to an enclosing start tag; the other two overloads do the
	 * same.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{

	}
	public void makeTextAttribute(java.io.Writer buffer)
		throws java.io.IOException
	{

	}
	public void makeTextAttribute(java.io.PrintWriter buffer)
	{

	}
	/**
	 * Any exception while building the text falls back to Object's default string.
	 */
	public String toString()
	{
		try
		{
			return makeTextDocument();
		}
		catch (Exception e)
		{
			return super.toString();
		}
	}

	// IRVisitable
	public boolean enter(IRVisitor visitor) 
	{
		return visitor.enter(this);
	}
	public boolean visit(IRVisitor visitor) 
	{
		return visitor.visit(this);
	}
	public boolean leave(IRVisitor visitor)
	{
		return visitor.leave(this);
	}	

	// IRNode
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}
	/**
	 * Gives a snapshot array of the children, including any null entries.
	 */
	public IRNode[] rGetRNodes()
	{
		java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(expressionClass_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[])classNodes.toArray(nodes);
	}

	public RContext rGetRContext()
	{
		return rContext_;
	}
	/**
	 * Stores the context and then sets it on every current child in turn, each of which may pass
	 * it further down.
	 */
	public void rSetRContext(RContext rContext)
	{
		rContext_ = rContext;
		final IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++)
		{
			contextRNodes[i].rSetRContext(rContext_);
		}
	}
	/**
	 * Uses this node's own context if it has one, otherwise asks the parent chain. It returns null
	 * when it reaches a node with no parent and no context.
	 */
	public RContext rGetRContextResolved()
	{
		if (rContext_ != null)
		{
			return rContext_;
		}
		if (parentRNode_ == null)
		{
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

	/**
	 * Checks the namespace and local name, then greedily consumes children with the hungry
	 * matchers in the same order init uses. It accepts only if nothing is left over, so an
	 * invariant with no children still matches.
	 */
	public static boolean isMatch(org.w3c.dom.Element element)
	{
		if (!URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "invariant"))
		{
			return false;
		}
		RStack target = new RStack(element);
		boolean $match$ = false;
		RelaxerCDLFactory.getFactory();
		while (true)
		{
			if (CDLFetchOperation.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLFetchAttribute.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLFetchParameter.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLVerifyType.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLFetchResult.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLVerifyLabel.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLVerifyExpression.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLOr.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLNot.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLAnd.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLPlus.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLSubtract.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLTimes.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLValue.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLDivide.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLEqual.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLGreaterThan.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLGreaterEqualThan.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLLessThan.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			if (CDLLessEqualThan.isMatchHungry(target))
			{
				$match$ = true;
				continue;
			}
			break;
		}
		// Content that no expression type consumed makes the whole element fail to match.
		if (!target.isEmptyElement())
		{
			return false;
		}
		return true;
	}
	/**
	 * peekElement leaves the stack unchanged, so this only tests the next element.
	 */
	public static boolean isMatch(RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		return isMatch(element);
	}
	/**
	 * Pops the element only on a match, so on failure the stack is unchanged for the next matcher.
	 */
	public static boolean isMatchHungry(RStack stack)
	{
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null)
		{
			return false;
		}
		if (isMatch(element))
		{
			stack.popElement();
			return true;
		}
		return false;
	}
}
