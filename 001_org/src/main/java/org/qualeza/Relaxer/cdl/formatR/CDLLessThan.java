/*
 * Models an XML element named less-than or lessThan in the qualeza CDL namespace that holds
 * exactly two child expressions, and converts it between DOM, text and object form. Each parsing
 * constructor and setup overload ends in init, which records the element and builds both operands
 * from its children, in order, using the factory. Each operand is linked back to this node as its
 * parent and receives this node's context. Output goes to a DOM through makeElement or to text
 * through the three makeTextElement overloads. The static isMatch methods test an element's name
 * and children without building anything, and isMatchHungry also pops a matching element off a
 * stack.
 */
package org.qualeza.Relaxer.cdl.formatR;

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

public class CDLLessThan implements Serializable,Cloneable,IRNSContainer
	,IRVisitable
	,IRNode,ICDLExpressionClassChoice
{
	/**
	 * Shared name test used by isMatch: it accepts either local name, but only in the given
	 * namespace URI.
	 */
	private static RNameClassNS $nameClass$=
		new RNameClassNS(
			"<choice><name>less-than</name><name>lessThan</name></choice>",
			"http://www.qualeza.org/xmlns/cdl"
		);
	/**
	 * These defaults hold only until init runs, which copies the parsed element's own namespace
	 * and local name, so an input written as lessThan is written back as lessThan.
	 */
	private String $namespaceUri$ = "http://www.qualeza.org/xmlns/cdl";
	private String $localName$ = "less-than";
	/**
	 * Namespace declarations seen on the parsed element; the text and DOM writers emit them, and
	 * the copy setup does not carry them over.
	 */
	private RNSContext rNSContext_=new RNSContext(this,	"http://www.qualeza.org/xmlns/cdl");
	/**
	 * First and second operands; both writers use them without a null check, so both must be set
	 * before any output is produced.
	 */
	private ICDLExpressionClassChoice expressionClass1_;
	private ICDLExpressionClassChoice expressionClass2_;

	/**
	 * The element this node was parsed from; stays null for nodes built from scratch or copied.
	 */
	private Element xmlElement;
	private IRNode parentRNode_;
	/**
	 * Context set by rSetRContext and pushed down to the operands; may be null, in which case
	 * rGetRContextResolved asks the parent.
	 */
	private RContext rContext_;

	/**
	 * Leaves both operands null, so setters must be called before makeElement or text output will
	 * work.
	 */
	public CDLLessThan() {
		super();
	}
	public CDLLessThan(CDLLessThan source) {
		super();
		setup(source);
	}
	public CDLLessThan(RStack stack) {
		super();
		setup( stack);
	}
	public CDLLessThan(Document doc) {
		super();
		setup(doc.getDocumentElement());
	}
	public CDLLessThan(Element element) {
		super();
		setup(element);
	}
	public CDLLessThan(File file)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		super();
		setup(file);
	}
	public CDLLessThan(String uri)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		super();
		setup( uri);
	}
	public CDLLessThan(URL url)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		super();
		setup(url);
	}
	public CDLLessThan(InputStream in)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		super();
		setup( in);
	}
	public CDLLessThan(InputSource is)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		super();
		setup( is);
	}
	public CDLLessThan(Reader reader)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		super();
		setup( reader);
	}
	/**
	 * Copies the names and the two operands, cloning each one. The namespace context, source
	 * element, parent and context are not copied.
	 */
	public void setup(CDLLessThan source) {
		$namespaceUri$ = source.$namespaceUri$;
		$localName$ = source.$localName$;
		// The getter returns this same field, so each operand is copied through its own clone, and
		// how deep that copy goes depends on the operand's type.
		if (source.expressionClass1_ != null)
			setExpressionClass1((ICDLExpressionClassChoice )source.getExpressionClass1().clone());
		if (source.expressionClass2_ != null)
			setExpressionClass2((ICDLExpressionClassChoice )source.getExpressionClass2().clone());
	}
	public void setup(Document doc) {
		setup(doc.getDocumentElement());
	}
	/**
	 * The element may be any DOM element; init does not check its name, so callers that need
	 * validation should call isMatch first.
	 */
	public void setup(Element element) {
		init(element);
	}
	public void setup(RStack stack) {
		// Pops this node's element from the caller's stack so the caller moves on to the next
		// sibling.
		init(stack.popElement());
	}
	private void init(Element element) {
		xmlElement = element;
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory() ;
		// A fresh stack over this element, read by both choice chains in turn, so the first
		// operand is built from the earlier child and the second from the one after it.
		RStack stack = new RStack(element);
		rNSContext_.declareNamespace( element);
		$namespaceUri$ = element.getNamespaceURI();
		$localName$ = element.getLocalName();
			// First match wins, so the order of tests decides which type is built when more than
			// one could accept a child; with no match an IllegalArgumentException with no message
			// is thrown, after the element and names have already been stored.
			if (CDLFetchOperation.isMatch( stack))
				setExpressionClass1( factory.createCDLFetchOperation( stack));
			else if (CDLFetchAttribute.isMatch( stack))
				setExpressionClass1( factory.createCDLFetchAttribute( stack));
			else if (CDLFetchParameter.isMatch( stack))
				setExpressionClass1( factory.createCDLFetchParameter( stack));
			else if (CDLVerifyType.isMatch( stack))
				setExpressionClass1( factory.createCDLVerifyType( stack));
			else if (CDLFetchResult.isMatch( stack))
				setExpressionClass1( factory.createCDLFetchResult( stack));
			else if (CDLVerifyLabel.isMatch( stack))
				setExpressionClass1( factory.createCDLVerifyLabel( stack));
			else if (CDLVerifyExpression.isMatch( stack))
				setExpressionClass1( factory.createCDLVerifyExpression( stack));
			else if (CDLNot.isMatch( stack))
				setExpressionClass1( factory.createCDLNot( stack));
			else if (CDLAnd.isMatch( stack))
				setExpressionClass1( factory.createCDLAnd( stack));
			else if (CDLOr.isMatch( stack))
				setExpressionClass1( factory.createCDLOr( stack));
			else if (CDLPlus.isMatch( stack))
				setExpressionClass1( factory.createCDLPlus( stack));
			else if (CDLSubtract.isMatch( stack))
				setExpressionClass1( factory.createCDLSubtract( stack));
			else if (CDLTimes.isMatch( stack))
				setExpressionClass1( factory.createCDLTimes( stack));
			else if (CDLValue.isMatch( stack))
				setExpressionClass1( factory.createCDLValue( stack));
			else if (CDLDivide.isMatch( stack))
				setExpressionClass1( factory.createCDLDivide( stack));
			else if (CDLEqual.isMatch( stack))
				setExpressionClass1( factory.createCDLEqual( stack));
			else if (CDLGreaterThan.isMatch( stack))
				setExpressionClass1( factory.createCDLGreaterThan( stack));
			else if (CDLGreaterEqualThan.isMatch( stack))
				setExpressionClass1( factory.createCDLGreaterEqualThan( stack));
			else if (CDLLessThan.isMatch( stack))
				setExpressionClass1( factory.createCDLLessThan( stack));
			else if (CDLLessEqualThan.isMatch( stack))
				setExpressionClass1( factory.createCDLLessEqualThan( stack));
			else 
				throw new IllegalArgumentException();

			// Same candidates as the first chain but tried in a different order, for example
			// CDLEqual is tested sixth here and sixteenth above.
			if (CDLFetchOperation.isMatch( stack))
				setExpressionClass2( factory.createCDLFetchOperation( stack));
			else if (CDLFetchAttribute.isMatch( stack))
				setExpressionClass2( factory.createCDLFetchAttribute( stack));
			else if (CDLFetchParameter.isMatch( stack))
				setExpressionClass2( factory.createCDLFetchParameter( stack));
			else if (CDLVerifyType.isMatch( stack))
				setExpressionClass2( factory.createCDLVerifyType( stack));
			else if (CDLVerifyLabel.isMatch( stack))
				setExpressionClass2( factory.createCDLVerifyLabel( stack));
			else if (CDLEqual.isMatch( stack))
				setExpressionClass2( factory.createCDLEqual( stack));
			else if (CDLFetchResult.isMatch( stack))
				setExpressionClass2( factory.createCDLFetchResult( stack));
			else if (CDLVerifyExpression.isMatch( stack))
				setExpressionClass2( factory.createCDLVerifyExpression( stack));
			else if (CDLAnd.isMatch( stack))
				setExpressionClass2( factory.createCDLAnd( stack));
			else if (CDLOr.isMatch( stack))
				setExpressionClass2( factory.createCDLOr( stack));
			else if (CDLPlus.isMatch( stack))
				setExpressionClass2( factory.createCDLPlus( stack));
			else if (CDLSubtract.isMatch( stack))
				setExpressionClass2( factory.createCDLSubtract( stack));
			else if (CDLTimes.isMatch( stack))
				setExpressionClass2( factory.createCDLTimes( stack));
			else if (CDLNot.isMatch( stack))
				setExpressionClass2( factory.createCDLNot( stack));
			else if (CDLDivide.isMatch( stack))
				setExpressionClass2( factory.createCDLDivide( stack));
			else if (CDLValue.isMatch( stack))
				setExpressionClass2( factory.createCDLValue( stack));
			else if (CDLGreaterThan.isMatch( stack))
				setExpressionClass2( factory.createCDLGreaterThan( stack));
			else if (CDLGreaterEqualThan.isMatch( stack))
				setExpressionClass2( factory.createCDLGreaterEqualThan( stack));
			else if (CDLLessThan.isMatch( stack))
				setExpressionClass2( factory.createCDLLessThan( stack));
			else if (CDLLessEqualThan.isMatch( stack))
				setExpressionClass2( factory.createCDLLessEqualThan( stack));
			else 
				throw new IllegalArgumentException();

	}
	/**
	 * Delegates to the factory with this node as the source, so a factory that returns subclasses
	 * keeps doing so for clones.
	 */
	public Object clone() {
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory() ;
		return factory.createCDLLessThan( this);
	}
	/**
	 * Accepts either a Document, used directly, or any node inside one, whose owner document
	 * creates the new element.
	 */
	public void makeElement(Node parent) {
		Document doc;
		if ( parent instanceof Document)
			doc = (Document)parent;
		else
			doc = parent.getOwnerDocument();
		Element element = doc.createElementNS( $namespaceUri$, $localName$);
		rNSContext_.setupNamespace(element);
		// Operands are added under the new element before it is attached, so they appear in order
		// as its first and second children.
		expressionClass1_.makeElement(element);
		expressionClass2_.makeElement(element);
		parent.appendChild(element);
	}
	public void setup(File file)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		// Converts the file to a URL and reuses the URL path.
		setup(file.toURL());
	}
	public void setup(String uri)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		// Parses the whole source into a document, then builds from its root element through
		// setup(Document).
		setup(UJAXP.getDocument(uri,2));
	}
	public void setup(URL url)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(url,2));
	}
	public void setup(InputStream in)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(in,2));
	}
	public void setup(InputSource is)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(is,2));
	}
	public void setup(Reader reader)
		throws IOException,
		SAXException,
		ParserConfigurationException
	{
		setup(UJAXP.getDocument(reader,2));
	}
	/**
	 * Builds a new empty document and makes this node its root element.
	 */
	public Document makeDocument() throws ParserConfigurationException {
		Document doc = UJAXP.makeDocument();
		makeElement(doc);
		return doc;
	}
	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	/**
	 * Replaces only this node's namespace context; the operands keep their own.
	 */
	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_=rNSContext;
	}

	public ICDLExpressionClassChoice getExpressionClass1() {
		return expressionClass1_;
	}
	/**
	 * Besides storing the operand, makes this node its parent and hands it the current context;
	 * passing null clears the slot and touches nothing else.
	 */
	public void setExpressionClass1(ICDLExpressionClassChoice expressionClass1) {
		expressionClass1_=expressionClass1;
			if ( expressionClass1 != null)
				expressionClass1.rSetParentRNode(this);
		if (expressionClass1 != null) {
			expressionClass1.rSetRContext(rGetRContext());
		}
	}

	public ICDLExpressionClassChoice getExpressionClass2() {
		return expressionClass2_;
	}
	/**
	 * Same linking as setExpressionClass1, for the second operand.
	 */
	public void setExpressionClass2(ICDLExpressionClassChoice expressionClass2) {
		expressionClass2_=expressionClass2;
			if ( expressionClass2 != null)
				expressionClass2.rSetParentRNode(this);
		if (expressionClass2 != null) {
			expressionClass2.rSetRContext(rGetRContext());
		}
	}
	public Element rGetElement()
	{
		return xmlElement;
	}
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer);
		return new String( buffer);
	}
	/**
	 * Writes the start tag and namespace mappings, then lets each operand add its attributes to
	 * this start tag before closing it, then writes the operands' elements and the end tag with
	 * the same prefix; the Writer and PrintWriter versions below repeat this sequence and must
	 * stay in step with it.
	 */
	public void makeTextElement(StringBuffer buffer)
	{
		String prefix = rNSContext_.getPrefixByUri( $namespaceUri$);
		buffer.append( "<");
		URelaxer.makeQName( prefix, $localName$, buffer);
		rNSContext_.makeNSMappings(buffer);
		expressionClass1_.makeTextAttribute(buffer);	
		expressionClass2_.makeTextAttribute(buffer);	
		buffer.append( ">");
		expressionClass1_.makeTextElement(buffer);	
		expressionClass2_.makeTextElement(buffer);	
		buffer.append( "</");
		URelaxer.makeQName( prefix, $localName$, buffer);
		buffer.append( ">");
	}
	/**
	 * Same output as the StringBuffer version; IOException from the writer is passed straight to
	 * the caller.
	 */
	public void makeTextElement(Writer buffer)
		throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri( $namespaceUri$);
		buffer.write( "<");
		URelaxer.makeQName( prefix, $localName$, buffer);
		rNSContext_.makeNSMappings(buffer);
		expressionClass1_.makeTextAttribute(buffer);	
		expressionClass2_.makeTextAttribute(buffer);	
		buffer.write( ">");
		expressionClass1_.makeTextElement(buffer);	
		expressionClass2_.makeTextElement(buffer);	
		buffer.write( "</");
		URelaxer.makeQName( prefix, $localName$, buffer);
		buffer.write( ">");
	}
	public void makeTextElement(PrintWriter buffer)
	{
		String prefix = rNSContext_.getPrefixByUri( $namespaceUri$);
		buffer.print( "<");
		URelaxer.makeQName( prefix, $localName$, buffer);
		rNSContext_.makeNSMappings(buffer);
		expressionClass1_.makeTextAttribute(buffer);	
		expressionClass2_.makeTextAttribute(buffer);	
		buffer.print( ">");
		expressionClass1_.makeTextElement(buffer);	
		expressionClass2_.makeTextElement(buffer);	
		buffer.print( "</");
		URelaxer.makeQName( prefix, $localName$, buffer);
		buffer.print( ">");
	}
	/**
	 * This element contributes no attributes to a parent's start tag, so these three overloads
	 * leave the sink untouched.
	 */
	public void makeTextAttribute(StringBuffer buffer)
	{
	}
	public void makeTextAttribute(Writer buffer)
		throws IOException
	{
	}
	public void makeTextAttribute(PrintWriter buffer)
	{
	}
	/**
	 * Any failure while building the text, such as a NullPointerException from a missing operand,
	 * falls back to the default Object description instead of throwing.
	 */
	public String toString()
	{
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
	/**
	 * Visitor hooks: each passes this node to the matching visitor method and returns its boolean
	 * unchanged.
	 */
	public boolean enter(IRVisitor visitor)
	{
		return visitor.enter( this);
	}
	public boolean visit(IRVisitor visitor)
	{
		return visitor.visit( this);
	}
	public boolean leave(IRVisitor visitor)
	{
		return visitor.leave( this);
	}
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	public void rSetParentRNode(IRNode parentRNode)
	{
		parentRNode_ = parentRNode;
	}
	/**
	 * Null operands are skipped, so the array has zero, one or two entries; with only the second
	 * operand set, its length is 1 and it holds that operand at index 0.
	 */
	public IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList();
		if (expressionClass1_ != null)
			classNodes.add( expressionClass1_);
		if (expressionClass2_ != null)
			classNodes.add( expressionClass2_);
		IRNode[] nodes = new IRNode[ classNodes.size()];
		nodes = (IRNode[])classNodes.toArray( nodes);
		return nodes;
	}
	public RContext rGetRContext()
	{
		return rContext_;
	}
	/**
	 * Stores the context and pushes it to every non-null child, and each child in turn passes it
	 * further down its own subtree.
	 */
	public void rSetRContext(RContext rContext)
	{
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for (int i = 0; i < contextRNodes.length; i++)
		{
			contextRNodes[i].rSetRContext( rContext_);
		}
	}
	/**
	 * Walks up the parent chain to the nearest set context; for example, with no own context and a
	 * parent holding context X, X is returned, and null comes back only when no ancestor has one.
	 */
	public RContext rGetRContextResolved()
	{
		if (rContext_ != null)
			return rContext_;
		if (parentRNode_ == null)
			return null;
		return parentRNode_.rGetRContextResolved(); //search by parent
	}
	/**
	 * Checks, without building anything, that the name matches, that the first two children each
	 * match one of the operand types, and that nothing is left after them.
	 */
	static public boolean isMatch(Element element)
	{
		if (!$nameClass$.isMatchElement(element))
			return false;
		RStack target = new RStack( element);

		{
		boolean $match$ = false;
		RelaxerCDLFactory.getFactory() ;
			// Each hungry test pops the child it accepts, so this block consumes the first operand
			// and leaves the stack at the second.
			if ( CDLFetchOperation.isMatchHungry( target))
				$match$ = true;
			else if ( CDLFetchAttribute.isMatchHungry( target))
				$match$ = true;
			else if ( CDLFetchParameter.isMatchHungry( target))
				$match$ = true;
			else if ( CDLVerifyType.isMatchHungry( target))
				$match$ = true;
			else if ( CDLFetchResult.isMatchHungry( target))
				$match$ = true;
			else if ( CDLVerifyLabel.isMatchHungry( target))
				$match$ = true;
			else if ( CDLVerifyExpression.isMatchHungry( target))
				$match$ = true;
			else if ( CDLNot.isMatchHungry( target))
				$match$ = true;
			else if ( CDLAnd.isMatchHungry( target))
				$match$ = true;
			else if ( CDLOr.isMatchHungry( target))
				$match$ = true;
			else if ( CDLPlus.isMatchHungry( target))
				$match$ = true;
			else if ( CDLSubtract.isMatchHungry( target))
				$match$ = true;
			else if ( CDLTimes.isMatchHungry( target))
				$match$ = true;
			else if ( CDLValue.isMatchHungry( target))
				$match$ = true;
			else if ( CDLDivide.isMatchHungry( target))
				$match$ = true;
			else if ( CDLEqual.isMatchHungry( target))
				$match$ = true;
			else if ( CDLGreaterThan.isMatchHungry( target))
				$match$ = true;
			else if ( CDLGreaterEqualThan.isMatchHungry( target))
				$match$ = true;
			else if ( CDLLessThan.isMatchHungry( target))
				$match$ = true;
			else if ( CDLLessEqualThan.isMatchHungry( target))
				$match$ = true;
			else {
				return false;
			}
		}

		{
		// Second operand check, on whatever child the first block left on top.
		boolean $match$ = false;
			if ( CDLFetchOperation.isMatchHungry( target))
				$match$ = true;
			else if ( CDLFetchAttribute.isMatchHungry( target))
				$match$ = true;
			else if ( CDLFetchParameter.isMatchHungry( target))
				$match$ = true;
			else if ( CDLVerifyType.isMatchHungry( target))
				$match$ = true;
			else if ( CDLVerifyLabel.isMatchHungry( target))
				$match$ = true;
			else if ( CDLEqual.isMatchHungry( target))
				$match$ = true;
			else if ( CDLFetchResult.isMatchHungry( target))
				$match$ = true;
			else if ( CDLVerifyExpression.isMatchHungry( target))
				$match$ = true;
			else if ( CDLAnd.isMatchHungry( target))
				$match$ = true;
			else if ( CDLOr.isMatchHungry( target))
				$match$ = true;
			else if ( CDLPlus.isMatchHungry( target))
				$match$ = true;
			else if ( CDLSubtract.isMatchHungry( target))
				$match$ = true;
			else if ( CDLTimes.isMatchHungry( target))
				$match$ = true;
			else if ( CDLNot.isMatchHungry( target))
				$match$ = true;
			else if ( CDLDivide.isMatchHungry( target))
				$match$ = true;
			else if ( CDLValue.isMatchHungry( target))
				$match$ = true;
			else if ( CDLGreaterThan.isMatchHungry( target))
				$match$ = true;
			else if ( CDLGreaterEqualThan.isMatchHungry( target))
				$match$ = true;
			else if ( CDLLessThan.isMatchHungry( target))
				$match$ = true;
			else if ( CDLLessEqualThan.isMatchHungry( target))
				$match$ = true;
			else {
				return false;
			}
		}

		// Rejects any content left after the two operands, so an element with three operand
		// children fails here and one with a single child fails in the second block.
		if (target.isEmptyElement())
			;
		else
			return false;
		return true;
	}
	static public boolean isMatch(RStack stack)
	{
		// Only peeks, so the stack is left unchanged whether or not the element matches.
		Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
	}
	static public boolean isMatchHungry(RStack stack)
	{
		// Unlike isMatch(RStack), this pops the element when it matches, and leaves the stack
		// unchanged when it does not.
		Element element = stack.peekElement();
		if (element == null)
			return false;
		if (isMatch(element)) {
			stack.popElement();
			return true;
		}
		return false;
	}
}
