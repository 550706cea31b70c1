/*
 * Holds a CDL "subtract" element as a tree node with an ordered list of expression children, and
 * converts it to and from XML. Every way of building a node from input ends in init, which scans
 * the element's children through an RStack. For each child it asks the expression types' isMatch
 * in a fixed order and creates the first match through the factory. Output runs the other way:
 * makeElement writes DOM nodes and the makeTextElement overloads write text, each walking the
 * children in list order. Children point back to this node as their parent. The static isMatch and
 * isMatchHungry methods decide whether an element can be read as a subtract, which is how an
 * enclosing node's parse loop chooses this type.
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

///////////////////////////////////////////////////////////////////////////
// CDLSubtract
///////////////////////////////////////////////////////////////////////////
public class CDLSubtract implements Serializable,Cloneable,IRNSContainer,IRVisitable,IRNode
	,ICDLExpressionClassChoice 
{
	/**
	 * Namespace context bound to this node for the CDL namespace; init declares the parsed
	 * element's namespaces on it, and both makeElement and the text writers read their prefix and
	 * mappings from it.
	 */
	private	RNSContext	rNSContext_ = new RNSContext( this
						,"http://www.qualeza.org/xmlns/cdl");
	/**
	 * Expression children in document order; output methods emit them in this order, so list
	 * position is the order operands appear in the XML.
	 */
	private		List	expressionClass_ = new ArrayList();

	/**
	 * Source element of the last init call; it stays null for nodes made by the default or copy
	 * constructor, because only init assigns it.
	 */
	private Element xmlElement;
	/**
	 * Parent node used by rGetRContextResolved to look upward for a context; set by whichever node
	 * adds this one as a child.
	 */
	private IRNode parentRNode_;
	/**
	 * Context pushed down to children; it may be null, in which case rGetRContextResolved falls
	 * back to the parent chain.
	 */
	private RContext rContext_;

	public CDLSubtract()
	{
	}
	/**
	 * Copy constructor: copies only the children, as clones; the namespace context and source
	 * element are not taken from the argument.
	 */
	public CDLSubtract(CDLSubtract element)
	{
		setup( element);
	}
	/**
	 * Reads the next element from the stack, consuming it; callers are expected to have checked
	 * isMatch(stack) first.
	 */
	public CDLSubtract(RStack stack)
	{
		setup( stack);
	}
	public CDLSubtract( Document doc) 
	{
		setup( doc.getDocumentElement());
	}
	public CDLSubtract( Element element) 
	{
		setup( element);
	}
	/**
	 * Each source constructor from here to the Reader overload parses the input into a Document
	 * and then reads its root element.
	 */
	public CDLSubtract( File file) 
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( file);
	}
	public CDLSubtract( String uri)
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( uri);
	}
	public CDLSubtract( URL url)
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( url);
	}
	public CDLSubtract( InputStream in)
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( in);
	}
	public CDLSubtract( InputSource is)
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( is);
	}
	public CDLSubtract( Reader reader)
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( reader);
	}
	/**
	 * Copies children by cloning each one, so the two nodes share no child objects;
	 * addExpressionClass makes each clone point to this node and gives it this node's current
	 * context.
	 */
	public void setup( CDLSubtract element)
	{
		expressionClass_.clear();
		for( int i = 0, size = element.expressionClass_.size(); i < size; ++i)
		{
			ICDLExpressionClassChoice value = element.getExpressionClass( i);
			addExpressionClass( (ICDLExpressionClassChoice) value.clone());
		}
	}
	public void setup( Document doc)
	{
		setup( doc.getDocumentElement());
	}
	public void setup( Element element)
	{
		init( element);
	}
	/**
	 * popElement consumes the element, so the caller's stack moves past it whether or not its
	 * children all parsed.
	 */
	public void setup( RStack stack)
	{
		init( stack.popElement());
	}
	/**
	 * Parsing entry point shared by every setup path that starts from an element; it replaces any
	 * existing children.
	 */
	private void init( Element element)
	{
xmlElement = element;
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		// Stack over the element's content; each factory create call below takes the stack and is
		// expected to pop the child it reads.
		RStack stack = new RStack( element);
		// Declares namespaces before the children are read, so they are in place by the time the
		// node is written back out.
		rNSContext_.declareNamespace( element);
		expressionClass_.clear();
		// Repeats until no type accepts the next child; an empty stack also ends it, since
		// isMatch(stack) returns false when peekElement gives null. Any children left after the
		// first one that no type accepts are not read.
		for( ;;)
		{
			// Order matters: when two types would both accept the same element, the earlier check
			// wins.
			if( CDLFetchOperation.isMatch( stack)) { addExpressionClass( factory.createCDLFetchOperation( stack)); continue;}
			if( CDLFetchAttribute.isMatch( stack)) { addExpressionClass( factory.createCDLFetchAttribute( stack)); continue;}
			if( CDLFetchParameter.isMatch( stack)) { addExpressionClass( factory.createCDLFetchParameter( stack)); continue;}
			if( CDLVerifyType.isMatch( stack)) { addExpressionClass( factory.createCDLVerifyType( stack)); continue;}
			if( CDLVerifyLabel.isMatch( stack)) { addExpressionClass( factory.createCDLVerifyLabel( stack)); continue;}
			if( CDLEqual.isMatch( stack)) { addExpressionClass( factory.createCDLEqual( stack)); continue;}
			if( CDLFetchResult.isMatch( stack)) { addExpressionClass( factory.createCDLFetchResult( stack)); continue;}
			if( CDLVerifyExpression.isMatch( stack)) { addExpressionClass( factory.createCDLVerifyExpression( stack)); continue;}
			if( CDLAnd.isMatch( stack)) { addExpressionClass( factory.createCDLAnd( stack)); continue;}
			if( CDLOr.isMatch( stack)) { addExpressionClass( factory.createCDLOr( stack)); continue;}
			if( CDLPlus.isMatch( stack)) { addExpressionClass( factory.createCDLPlus( stack)); continue;}
			if( CDLTimes.isMatch( stack)) { addExpressionClass( factory.createCDLTimes( stack)); continue;}
			if( CDLNot.isMatch( stack)) { addExpressionClass( factory.createCDLNot( stack)); continue;}
			if( CDLDivide.isMatch( stack)) { addExpressionClass( factory.createCDLDivide( stack)); continue;}
			// Subtract elements may nest, so parsing recurses through the factory.
			if( CDLSubtract.isMatch( stack)) { addExpressionClass( factory.createCDLSubtract( stack)); continue;}
			if( CDLValue.isMatch( stack)) { addExpressionClass( factory.createCDLValue( stack)); continue;}
			if( CDLGreaterThan.isMatch( stack)) { addExpressionClass( factory.createCDLGreaterThan( stack)); continue;}
			if( CDLGreaterEqualThan.isMatch( stack)) { addExpressionClass( factory.createCDLGreaterEqualThan( stack)); continue;}
			if( CDLLessThan.isMatch( stack)) { addExpressionClass( factory.createCDLLessThan( stack)); continue;}
			if( CDLLessEqualThan.isMatch( stack)) { addExpressionClass( factory.createCDLLessEqualThan( stack)); continue;}
			break;
		}
	}
	/**
	 * Copies through the factory rather than with new, so a factory may return a subclass; the
	 * result holds cloned children.
	 */
	public Object clone()
	{
		IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
		return factory.createCDLSubtract( this);
	}
	/**
	 * The parent may be a Document or any node inside one; the new element is filled before it is
	 * attached to the parent.
	 */
	public void makeElement( Node parent)
	{
		Document doc;
		if( parent instanceof Document)
		{
			doc = (Document) parent;
		}
		else
		{
			doc = parent.getOwnerDocument();
		}
		Element element = doc.createElementNS("http://www.qualeza.org/xmlns/cdl","subtract");
		rNSContext_.setupNamespace( element);
		// Each child appends its own element under the new one, in list order.
		for( int i = 0, size = expressionClass_.size(); i < size; ++i)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_.get( i);
			value.makeElement( element);
		}
		parent.appendChild( element);
	}
	public void setup( File file) 
		throws IOException,SAXException,ParserConfigurationException
	{
		// File.toURL is used to turn the file into a URL, and the URL overload does the parsing.
		setup( file.toURL());
	}
	public void setup( String uri) 
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( UJAXP.getDocument( uri, 2));
	}
	public void setup( URL url) 
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( UJAXP.getDocument( url, 2));
	}
	public void setup( InputStream in)
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( UJAXP.getDocument( in, 2));
	}
	public void setup( InputSource is) 
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( UJAXP.getDocument( is, 2));
	}
	public void setup( Reader reader) 
		throws IOException,SAXException,ParserConfigurationException
	{
		setup( UJAXP.getDocument( reader, 2));
	}
	/**
	 * Builds a new Document whose root element is this subtract.
	 */
	public Document makeDocument() 
		throws ParserConfigurationException
	{
		Document doc = UJAXP.makeDocument();
		makeElement( doc);
		return doc;
	}
	//-----------------------------------------------------------------------//
	// RNSContext
	//-----------------------------------------------------------------------//
	public RNSContext rGetRNSContext()
	{
		return rNSContext_;
	}
	/**
	 * Replaces the context object outright; later output uses the new object's prefixes and
	 * mappings.
	 */
	public void rSetRNSContext( RNSContext rNSContext)
	{
		rNSContext_ = rNSContext;
	}
	//-----------------------------------------------------------------------//
	// ExpressionClass
	//-----------------------------------------------------------------------//
	public ICDLExpressionClassChoice[] getExpressionClass()
	{
		ICDLExpressionClassChoice[] array = new ICDLExpressionClassChoice[expressionClass_.size()];
		return (ICDLExpressionClassChoice[]) expressionClass_.toArray( array);
	}
	/**
	 * Replaces all children. addExpressionClass already sets the parent and context of each one,
	 * and the two later loops set them again. A null entry is appended but then throws
	 * NullPointerException in the second loop, and a null array throws at once.
	 */
	public void setExpressionClass( ICDLExpressionClassChoice[] expressionClasss)
	{
		expressionClass_.clear();
		for( int i = 0; i < expressionClasss.length; ++i)
		{
			addExpressionClass( expressionClasss[i]);
		}
		for( int i = 0; i < expressionClasss.length; ++i)
		{
			expressionClasss[i].rSetParentRNode( this);
		}
		for( int i = 0; i < expressionClasss.length; ++i)
		{
			expressionClasss[i].rSetRContext( rGetRContext());
		}
	}
	/**
	 * Leaves exactly one child; a null argument is stored as the only entry, with no parent or
	 * context to set.
	 */
	public void setExpressionClass( ICDLExpressionClassChoice expressionClasss)
	{
		expressionClass_.clear();
		addExpressionClass( expressionClasss);
			if( expressionClasss != null)
			{
		 		expressionClasss.rSetParentRNode( this);
			}
			if( expressionClasss != null)
			{
		 		expressionClasss.rSetRContext( rGetRContext());
			}
	}
	/**
	 * Appends. A non-null child gets this node as parent and this node's current context, which
	 * may still be null if no context has been set.
	 */
	public void addExpressionClass( ICDLExpressionClassChoice expressionClasss)
	{
		expressionClass_.add( expressionClasss);
		if( expressionClasss != null)
		{
		 	expressionClasss.rSetParentRNode( this);
		}
		if( expressionClasss != null)
		{
		 	expressionClasss.rSetRContext( rGetRContext());
		}
	}
	/**
	 * Appends in array order; as in the array setter, entries must be non-null or the later loops
	 * throw NullPointerException.
	 */
	public void addExpressionClass( ICDLExpressionClassChoice[] expressionClasss)
	{
		for( int i = 0; i < expressionClasss.length; ++i)
		{
			addExpressionClass( expressionClasss[i]);
		}
		for( int i = 0; i < expressionClasss.length; ++i)
		{
			expressionClasss[i].rSetParentRNode( this);
		}
		for( int i = 0; i < expressionClasss.length; ++i)
		{
			expressionClasss[i].rSetRContext( rGetRContext());
		}
	}
	public int sizeExpressionClass()
	{
		return expressionClass_.size();
	}
	public ICDLExpressionClassChoice getExpressionClass( int index)
	{
		return (ICDLExpressionClassChoice) expressionClass_.get( index);
	}
	/**
	 * Replaces the entry at an index from 0 to size minus 1 and sets only the parent; the child's
	 * context is left as it was, unlike addExpressionClass.
	 */
	public void setExpressionClass( int index, ICDLExpressionClassChoice expressionClasss)
	{
		expressionClass_.set( index,expressionClasss);
		if( expressionClasss != null)
		{
		 	expressionClasss.rSetParentRNode( this);
		}
	}
	/**
	 * Inserts at an index from 0 to size, moving later children up by one; like the indexed setter
	 * it sets the parent but not the context.
	 */
	public void addExpressionClass( int index, ICDLExpressionClassChoice expressionClasss)
	{
		expressionClass_.add( index, expressionClasss);
		if( expressionClasss != null)
		{
		 	expressionClasss.rSetParentRNode( this);
		}
	}
	/**
	 * Removes only the list entry; the removed child still points to this node as its parent.
	 */
	public void removeExpressionClass( int index)
	{
		expressionClass_.remove( index);
	} 
	/**
	 * Removes the first entry equal to the argument, if any; other matching entries stay.
	 */
	public void removeExpressionClass( ICDLExpressionClassChoice expressionClasss)
	{
		expressionClass_.remove( expressionClasss);
	}
	public void clearExpressionClass()
	{
		expressionClass_.clear();
	}
	//-----------------------------------------------------------------------//
	// xmlElement
	//-----------------------------------------------------------------------//
	public Element rGetElement()
	{
		return xmlElement;
	}
	//-----------------------------------------------------------------------//
	// makeTextDocument
	//-----------------------------------------------------------------------//
	public String makeTextDocument()
	{
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer);
		return new String( buffer);
	}
	/**
	 * Builds the tag in the order start tag, namespace mappings, child attributes, ">", child
	 * elements, end tag. Each child's makeTextAttribute runs while the start tag is still open.
	 * With no children the output is a start tag followed at once by an end tag, not an
	 * empty-element tag.
	 */
	public void makeTextElement( StringBuffer buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.append( "<");
		URelaxer.makeQName( prefix, "subtract", buffer);
		rNSContext_.makeNSMappings( buffer);
		for( int i = 0, size = expressionClass_.size(); i < size; ++i)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_.get( i);
			value.makeTextAttribute( buffer);
		}
		buffer.append( ">");
		for( int i = 0, size = expressionClass_.size(); i < size; ++i)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_.get( i);
			value.makeTextElement( buffer);
		}
		buffer.append( "</");
		URelaxer.makeQName( prefix, "subtract", buffer);
		buffer.append( ">");
	}
	/**
	 * Same steps as the StringBuffer version; IOException from the writer or a child stops the
	 * output partway.
	 */
	public void makeTextElement( Writer buffer)
		throws IOException
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.write( "<");
		URelaxer.makeQName( prefix, "subtract", buffer);
		rNSContext_.makeNSMappings( buffer);
		for( int i = 0, size = expressionClass_.size(); i < size; ++i)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_.get( i);
			value.makeTextAttribute( buffer);
		}
		buffer.write( ">");
		for( int i = 0, size = expressionClass_.size(); i < size; ++i)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_.get( i);
			value.makeTextElement( buffer);
		}
		buffer.write( "</");
		URelaxer.makeQName( prefix, "subtract", buffer);
		buffer.write( ">");
	}
	/**
	 * Same steps again for a PrintWriter, which reports write errors through its own state rather
	 * than throwing.
	 */
	public void makeTextElement( PrintWriter buffer)
	{
		String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
		buffer.print( "<");
		URelaxer.makeQName( prefix, "subtract", buffer);
		rNSContext_.makeNSMappings( buffer);
		for( int i = 0, size = expressionClass_.size(); i < size; ++i)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_.get( i);
			value.makeTextAttribute( buffer);
		}
		buffer.print( ">");
		for( int i = 0, size = expressionClass_.size(); i < size; ++i)
		{
			ICDLExpressionClassChoice value = (ICDLExpressionClassChoice) expressionClass_.get( i);
			value.makeTextElement( buffer);
		}
		buffer.print( "</");
		URelaxer.makeQName( prefix, "subtract", buffer);
		buffer.print( ">");
	}
	//-----------------------------------------------------------------------//
	// makeTextAttribute
	//-----------------------------------------------------------------------//
	public void makeTextAttribute( StringBuffer buffer)
	{
	}
	public void makeTextAttribute( Writer buffer)
		throws IOException
	{
	}
	public void makeTextAttribute( PrintWriter buffer)
	{
	}
	//-----------------------------------------------------------------------//
	// object
	//-----------------------------------------------------------------------//
	public String toString()
	{
		try
		{
			return makeTextDocument();
		} catch( Exception e) {}
		return super.toString();
	}
	//-----------------------------------------------------------------------//
	// enter
	//-----------------------------------------------------------------------//
	public boolean enter( IRVisitor visitor)
	{
		return visitor.enter( this);
	}
	//-----------------------------------------------------------------------//
	// visit
	//-----------------------------------------------------------------------//
	public boolean visit( IRVisitor visitor)
	{
		return visitor.visit( this);
	}
	//-----------------------------------------------------------------------//
	// leave
	//-----------------------------------------------------------------------//
	public boolean leave( IRVisitor visitor)
	{
		return visitor.leave( this);
	}
	//-----------------------------------------------------------------------//
	// parentElement
	//-----------------------------------------------------------------------//
	public IRNode rGetParentRNode()
	{
		return parentRNode_;
	}
	public void rSetParentRNode( IRNode parentElement)
	{
		parentRNode_ = parentElement;
	}
	//-----------------------------------------------------------------------//
	// childElement
	//-----------------------------------------------------------------------//
	public IRNode[] rGetRNodes()
	{
		List classNodes = new ArrayList();
		classNodes.addAll( expressionClass_);
		IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray( nodes);
	}
	//-----------------------------------------------------------------------//
	// RContext
	//-----------------------------------------------------------------------//
	public RContext rGetRContext()
	{
		return rContext_;
	}
	/**
	 * Sets the context here and on every child, and each child passes it on to its own children,
	 * so one call covers the whole subtree.
	 */
	public void rSetRContext( RContext rContext)
	{
		rContext_ = rContext;
		IRNode[] contextRNodes = rGetRNodes();
		for( int i = 0; i < contextRNodes.length; ++i)
		{
			 contextRNodes[i].rSetRContext( rContext_);
		}
	}
	/**
	 * Walks up the parent chain to the nearest node with a context; returns null if neither this
	 * node nor any ancestor has one.
	 */
	public RContext rGetRContextResolved()
	{
		if( rContext_ != null)
		{
			return rContext_;
		}
		if( parentRNode_ == null)
		{
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}
	//////////////////////////////////
	//	It'll return "true" if matched with element.
	//////////////////////////////////
	public static boolean isMatch( Element element)
	{
		if( !URelaxer2.isTargetElement( element, "http://www.qualeza.org/xmlns/cdl", "subtract"))
		{
			return false;
		}
		RStack target = new RStack( element);
		boolean $match$ = false;
		RelaxerCDLFactory.getFactory ();
		for( ;;)
		{
			if( CDLFetchOperation.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLFetchAttribute.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLFetchParameter.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLVerifyType.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLVerifyLabel.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLEqual.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLFetchResult.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLVerifyExpression.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLAnd.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLOr.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLPlus.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLTimes.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLNot.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLDivide.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLSubtract.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLValue.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLGreaterThan.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLGreaterEqualThan.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLLessThan.isMatchHungry( target)) { $match$ = true; continue;}
			if( CDLLessEqualThan.isMatchHungry( target)) { $match$ = true; continue;}
			break;
		}
		if( !target.isEmptyElement())
		{
			return false;
		}
		return true;
	}
	//////////////////////////////////
	//	It'll return "true" if matched.
	//////////////////////////////////
	public static boolean isMatch( RStack stack)
	{
		Element element = stack.peekElement();
		if( element == null)
		{
			return false;
		}
		return isMatch( element);
	}
	//////////////////////////////////
	//	It'll return "true" and next position if matched.
	//////////////////////////////////
	public static boolean isMatchHungry( RStack stack)
	{
		Element element = stack.peekElement();
		if( element == null)
		{
			return false;
		}
		if( isMatch( element))
		{
			stack.popElement();
			return true;
		}
		return false;
	}
}
