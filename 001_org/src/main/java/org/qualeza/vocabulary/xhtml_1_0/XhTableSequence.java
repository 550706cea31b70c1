package org.qualeza.vocabulary.xhtml_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public  class XhTableSequence  implements  Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IXhTableChoice2{

	

	/** Constructor */
	public XhTableSequence(){
		
	}
	/** Constructor */
	public XhTableSequence( XhTableSequence source ){
		setup( source );
	}
	/**
	 * Constructor
	 */
	public XhTableSequence( RStack rStack ){
		
		setup( rStack );
		
	}
	/** Setup this object */
	public void setup( XhTableSequence source ){
		
				
		// thead and tfoot are copied only when present. A null in source leaves this object's
		// current value untouched.
		if ( source.thead_ != null ) {
			setThead( (XhThead)source.getThead().clone() );
		}
				
		if ( source.tfoot_ != null ) {
			setTfoot( (XhTfoot)source.getTfoot().clone() );
		}
				
		// Cleared first so that setup on a filled object replaces the tbody list instead of
		// appending to it. Each child is cloned, so the copy shares no nodes with source, and
		// addTbody reparents the clones to this object.
		tbody_.clear();
		int xhTbodyDimension0Size = source.tbody_.size();
		for ( int xhTbodyDimension0Loop = 0; xhTbodyDimension0Loop < xhTbodyDimension0Size; xhTbodyDimension0Loop++) {
			addTbody( (XhTbody)source.getTbody( xhTbodyDimension0Loop ).clone() );
		}
		
		
		
	}
	/** Setup this object */
	public void setup( RStack rStack ){
		rStack.getContextElement();
				
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
				
		// Matching follows the content model order: thead, then tfoot, then any number of tbody.
		if ( XhThead.isMatch( rStack )) {
			setThead( factory.createXhThead( rStack ) );
		}
				
		if ( XhTfoot.isMatch( rStack )) {
			setTfoot( factory.createXhTfoot( rStack ) );
		}
				
		tbody_.clear();
		while ( XhTbody.isMatch( rStack )) {
			addTbody( factory.createXhTbody( rStack ) );
		}
			
		
		
	}
	/** Clone this object */
	public Object clone(){
		IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

		// Goes through the factory so that an installed IXhtml_1_0Factory picks the concrete class
		// of the copy.
		return factory.createXhTableSequence( this );
		
	}
	/** Make element for the specified node */
	public void makeElement( Node parentNode ){
		// The sequence has no element of its own. Its children are appended straight to
		// parentNode, which must be a non-null Element or this throws.
		parentNode.getOwnerDocument();
		Element parentElement = (Element)parentNode;

		
		if ( thead_ != null ) {
			thead_.makeElement( parentElement );
		}
		
		if ( tfoot_ != null ) {
			tfoot_.makeElement( parentElement );
		}
		
		int xhTbodyDimension0Size = tbody_.size();
		for ( int xhTbodyDimension0Loop = 0; xhTbodyDimension0Loop < xhTbodyDimension0Size; xhTbodyDimension0Loop++) {
		   XhTbody value = (XhTbody)tbody_.get( xhTbodyDimension0Loop );
			value.makeElement( parentElement );
		}
		

		
	}
	/** Get namespace context for this node */
	public final RNSContext rGetRNSContext(){
		return rNSContext_;
	}
	/** Set namespace context for this node */
	public final void rSetRNSContext( RNSContext rNSContext ){
		rNSContext_ = rNSContext;
	}
	/** Query the thead child */
	public final XhThead getThead(){
		return thead_;
	}
	/** Change the thead child */
	public final void setThead( XhThead thead ){
		// Passing null clears the child. A non-null child is reparented to this object and given
		// this node's RContext, which it passes on down.
		thead_ = thead; if ( thead != null ) { thead.rSetParentRNode( this ); }
		if ( thead != null ) { thead.rSetRContext( rGetRContext() ); }
	}
	/** Query the tfoot child */
	public final XhTfoot getTfoot(){
		return tfoot_;
	}
	/** Change the tfoot child */
	public final void setTfoot( XhTfoot tfoot ){
		tfoot_ = tfoot; if ( tfoot != null ) { tfoot.rSetParentRNode( this ); }
		if ( tfoot != null ) { tfoot.rSetRContext( rGetRContext() ); }
	}
	/** Get the children of the tbody element */
	public final XhTbody[] getTbody(){
		// Returns a new array on each call, so changing it does not change the list.
		XhTbody[] xhTbodyList = new XhTbody[ tbody_.size() ];
		return (XhTbody[])tbody_.toArray( xhTbodyList );
	}
	/** Set the children of the tbody element */
	public final void setTbody( XhTbody[] children ){
		// Remove all nodes from tbody_.
		tbody_.clear();
		// Add the children nodes.
		for ( int index =0; index < children.length; index++ ) {
			addTbody( children[ index ] );
		}
		// Set parent nodes.
		for ( int index = 0; index < children.length; index++ ) {
			children[ index ].rSetParentRNode( this );
		}
		// Set private context for the node and its descendants.
		for ( int index = 0; index < children.length; index++ ) {
			children[ index ].rSetRContext( rGetRContext() );
		}
	}
	/** Change the tbody child */
	public final void setTbody( XhTbody xhTbody){
		tbody_.clear();
		addTbody( xhTbody );
		if ( xhTbody != null ) { xhTbody.rSetParentRNode( this ); }
		if ( xhTbody != null ) { xhTbody.rSetRContext( rGetRContext() ); }
	}
	/** Add the new tbody child */
	public final void addTbody( XhTbody xhTbody){
		// A null is stored as given. makeElement, the makeTextElement overloads and rSetRContext
		// dereference every entry and throw on it.
		tbody_.add( xhTbody );
		if ( xhTbody != null ) { xhTbody.rSetParentRNode( this ); }
		if ( xhTbody != null ) { xhTbody.rSetRContext( rGetRContext() ); }
	}
	/** Add the new tbody children */
	public final void addTbody( XhTbody[] children){
		// Add the children nodes.
		for ( int index =0; index < children.length; index++ ) {
			addTbody( children[ index ] );
		}
		// Set parent nodes.
		for ( int index = 0; index < children.length; index++ ) {
			children[ index ].rSetParentRNode( this );
		}
		// Set private context for the node and its descendants.
		for ( int index = 0; index < children.length; index++ ) {
			children[ index ].rSetRContext( rGetRContext() );
		}
	}
	/** Query how many children the tbody element has */
	public final int sizeTbody(){
		return tbody_.size();
	}
	/** Query the index th child of the tbody element */
	public final XhTbody getTbody( int index ){
		return (XhTbody)tbody_.get( index );
	}
	/** Set the index th children of the tbody element */
	public final void setTbody( int index, XhTbody xhTbody ){
		// Only the parent link is set here, so the new child keeps whatever RContext it had. The
		// indexed addTbody below behaves the same way.
		tbody_.set( index, xhTbody );
		if ( xhTbody != null ) { xhTbody.rSetParentRNode( this ); }
	}
	/** Insert the new tbody at the index position */
	public final void addTbody( int index, XhTbody xhTbody ){
		tbody_.add( index, xhTbody );
		if ( xhTbody != null ) { xhTbody.rSetParentRNode( this ); }
	}
	/** Remove the index th children of the tbody element */
	public final void removeTbody( int index ){
		// The removed child keeps its parent link to this object.
		tbody_.remove( index );
	}
	/** Remove the tbody from the list */
	public final void removeTbody( XhTbody xhTbody ){
		tbody_.remove( xhTbody );
	}
	/** Clear the tbody list */
	public final void clearTbody(){
		tbody_.clear();
	}
	/** Make as text node for this node. */
	public String makeTextDocument(){
		StringBuffer buffer = new StringBuffer();
		makeTextElement( buffer );
		return new String( buffer );
	}
	/** Make string expression for this node. */
	public void makeTextElement( StringBuffer buffer ){
		String nsPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

		
		// As in makeElement, only the children's text is written: thead first, then tfoot, then
		// each tbody in list order.
		if ( thead_ != null ) {
			thead_.makeTextElement( buffer );
		}
		
		if ( tfoot_ != null ) {
			tfoot_.makeTextElement( buffer );
		}
		
		int xhTbodyDimension0Size = tbody_.size();
		for ( int xhTbodyDimension0Loop = 0; xhTbodyDimension0Loop < xhTbodyDimension0Size; xhTbodyDimension0Loop++) {
			XhTbody value = (XhTbody)tbody_.get( xhTbodyDimension0Loop );
			value.makeTextElement( buffer );
		}
		

	}
	/** Write as text stream for this node. */
	public void makeTextElement( Writer writer ) throws IOException {
		String nsPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

		
		if ( thead_ != null ) {
			thead_.makeTextElement( writer );
		}
		
		if ( tfoot_ != null ) {
			tfoot_.makeTextElement( writer );
		}
		
		int xhTbodyDimension0Size = tbody_.size();
		for ( int xhTbodyDimension0Loop = 0; xhTbodyDimension0Loop < xhTbodyDimension0Size; xhTbodyDimension0Loop++) {
			XhTbody value = (XhTbody)tbody_.get( xhTbodyDimension0Loop );
			value.makeTextElement( writer );
		}
		

	}
	/** Write as text stream for this node. */
	public void makeTextElement( PrintWriter writer ){
		String nsPrefix = rNSContext_.getPrefixByUri( "http://www.w3.org/1999/xhtml" );

		
		if ( thead_ != null ) {
			thead_.makeTextElement( writer );
		}
		
		if ( tfoot_ != null ) {
			tfoot_.makeTextElement( writer );
		}
		
		int xhTbodyDimension0Size = tbody_.size();
		for ( int xhTbodyDimension0Loop = 0; xhTbodyDimension0Loop < xhTbodyDimension0Size; xhTbodyDimension0Loop++) {
			XhTbody value = (XhTbody)tbody_.get( xhTbodyDimension0Loop );
			value.makeTextElement( writer );
		}
		

	}
	/** Make string attribute expression for this node. */
	public void makeTextAttribute( StringBuffer buffer ){
	}
	/** Write as text stream for this node. */
	public void makeTextAttribute( Writer writer ) throws IOException {
	}
	/** Write as text stream for this node. */
	public void makeTextAttribute( PrintWriter writer ){
	}
	/** Return the text expression for this node. */
	public String toString(){
		try {
			// Any exception while rendering, such as one from a null tbody entry, falls back to
			// Object.toString.
			return makeTextDocument();
		}catch(Exception e){}
		return super.toString();
	}
	/**
	 * Visitor pattern entry point
	 * @param visitor the visitor object.
	 */
	public boolean enter( IRVisitor visitor ){
		return visitor.enter( this );
		
	}
	/**
	 * Visitor pattern leaving point
	 * @param visitor the visitor object.
	 */
	public void leave( IRVisitor visitor ){
		visitor.leave( this );
	}
	
	/** Return the parent element */
	public final IRNode rGetParentRNode(){
		return parentRNode_;
		
	}
	/** Change the parent element */
	public final void rSetParentRNode( IRNode parentRNode ){
		parentRNode_ = parentRNode;
	}
	
	/** Return the child elements */
	public IRNode[] rGetRNodes(){
		// Uses the same thead, tfoot, tbody order as the output. rSetRContext walks this array, so
		// a context set here reaches the whole subtree.
		List classNodes = new ArrayList();
		
		if ( thead_ != null ) {
			classNodes.add( thead_ );
		}
		
		if ( tfoot_ != null ) {
			classNodes.add( tfoot_ );
		}
		
		classNodes.addAll( tbody_ );
		
		IRNode[] array = new IRNode[ classNodes.size() ];
		return (IRNode[])classNodes.toArray( array );
		
	}
	/** Get my private context */
	public final RContext rGetRContext(){
		return rContext_;
	}
	/** Set my private context */
	public final void rSetRContext( RContext rContext ){
		rContext_ = rContext; 
		
		IRNode[] rNodes = rGetRNodes();
		for ( int index = 0; index < rNodes.length; index++ ) { rNodes[index].rSetRContext( rContext_ ); }
	}
	/** Get my context or create a new context by my ancestor nodes. */
	public RContext rGetRContextResolved(){
		// Walks up the parent chain to the first node that has a context. Returns null when no
		// ancestor has one.
		if ( rContext_ != null ) {
			return rContext_;
		}
		
		if ( parentRNode_ == null ) {
			return null;
		}
		
		return parentRNode_.rGetRContextResolved();
	}
	/**
	 * Check for the ability to the content specification
	 * @param rStack the rStack object.
	 */
	public static boolean isMatch( RStack rStack ){
		// Tests on a clone of the stack, so the caller's stack is never advanced, whether the test
		// succeeds or fails.
		return isMatchHungry( rStack.makeClone() );
	}
	/**
	 * Check that this content sepecification can be hungrily interpreted
	 * @param rStack the rStack object.
	 */
	public static boolean isMatchHungry( RStack rStack ){
		// Consumes from the given stack an optional thead, then an optional tfoot, then one or
		// more tbody elements, in that order. It returns false when no tbody follows, but any
		// thead or tfoot already matched stays consumed.
		boolean success = false;
		rStack.peekElement();
		

		if ( XhThead.isMatchHungry( rStack )) {
			
		}
		

		if ( XhTfoot.isMatchHungry( rStack )) {
			
		}
		

		if ( ! XhTbody.isMatchHungry( rStack ) ) {
			return false;
		}
		success=true;
		while ( XhTbody.isMatchHungry( rStack ) ) {
			success=true;
		}
		

		return success;

	}
	/**
	 * Bound to the XHTML namespace. The makeTextElement overloads ask it for the prefix.
	 */
	private RNSContext rNSContext_ = new RNSContext( this, "http://www.w3.org/1999/xhtml" );
	private XhThead thead_;
	private XhTfoot tfoot_;
	private List tbody_ = new ArrayList();
	private IRNode parentRNode_;			// relaxer private
	private RContext rContext_;			// relaxer private
	
}
