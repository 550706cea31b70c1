/*
 * Represents a "plus" element in the cdl namespace as an ordered list of child expressions, each
 * one of the expression choice types. A DOM element (given directly or parsed from a file, URL,
 * stream or reader) is read by init, which walks the element's children through an RStack and has
 * the factory build the first candidate type that matches each child. The list is written back out
 * either as DOM nodes through makeElement or as markup text through makeTextElement, using the
 * shared namespace context for the prefix. Each added child gets this node as its parent and this
 * node's RContext, so context lookups and visitors can move through the tree.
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

public class CDLPlus
implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, ICDLExpressionClassChoice {

    /**
     * Bound to this node and the cdl namespace URI; init adds the declarations found on the source
     * element, and both output paths read the prefix and namespace mappings from it.
     */
    private RNSContext		rNSContext_		= new RNSContext( this, "http://www.qualeza.org/xmlns/cdl" );
    /**
     * Ordered children of type ICDLExpressionClassChoice; output and traversal follow this order,
     * and a null entry can be stored because the add methods accept null.
     */
    private List			expressionClass_	= new ArrayList();

    /**
     * Element this node was read from by init; stays null when the node is built empty or copied
     * from another CDLPlus.
     */
    private Element			xmlElement;

    private IRNode			parentRNode_;
    /**
     * Context handed down to children on add; it may be null, in which case rGetRContextResolved
     * falls back to the parent chain.
     */
    private RContext		rContext_;

    public CDLPlus() {
    }

    /**
     * Copies the children of source by cloning each one, so the two nodes share no child objects.
     */
    public CDLPlus( CDLPlus source ) {
	setup( source );
    }

    /**
     * Takes the next element off the caller's stack, so the caller's stack moves past this plus
     * element.
     */
    public CDLPlus( RStack stack ) {
	setup( stack );
    }

    public CDLPlus( Document document ){
	setup( document.getDocumentElement() );
    }

    public CDLPlus( Element element ){
	setup( element );
    }

    public CDLPlus( File file ) throws IOException, SAXException, ParserConfigurationException{
	setup( file );
    }

    public CDLPlus( String location ) throws IOException, SAXException, ParserConfigurationException{
	setup( location );
    }

    public CDLPlus( URL url ) throws IOException, SAXException, ParserConfigurationException{
	setup( url );
    }

    public CDLPlus( InputStream istream ) throws IOException, SAXException, ParserConfigurationException{
	setup( istream );
    }

    public CDLPlus( InputSource isource ) throws IOException, SAXException, ParserConfigurationException{
	setup( isource );
    }

    public CDLPlus( Reader reader ) throws IOException, SAXException, ParserConfigurationException{
	setup( reader );
    }

    public void setup( CDLPlus source ){
	// Clearing first means calling setup again replaces the children instead of appending to them.
	expressionClass_.clear();
	for( int index = 0, limit = source.expressionClass_.size(); index < limit; index++ )
	    addExpressionClass( (ICDLExpressionClassChoice)( source.getExpressionClass(index).clone() ) );
    }

    public void setup( Document document ){
	setup( document.getDocumentElement() );
    }

    public void setup( Element element ){
	init( element );
    }

    public void setup( RStack stack ){
	// popElement rather than peekElement, so the stack is left positioned after the consumed
	// element.
	init( stack.popElement() );
    }

    private void init( Element element ){
	xmlElement = element;
	IRelaxerCDLFactory		factory = RelaxerCDLFactory.getFactory();
	// A fresh stack over this element's content keeps the child scan separate from any stack the
	// caller holds.
	RStack				target  = new RStack( element );

	// Namespace declarations are recorded before the children are built, so they are already there
	// when the node is written out later.
	rNSContext_.declareNamespace( element );
	expressionClass_.clear();
	// Tries the candidates in fixed order against the current child, and the first match wins. The
	// loop stops at the first child that no candidate accepts, so any content after it is left
	// unread by this loop.
	while( true ){
	    if ( CDLFetchOperation.isMatch( target ) ){
		addExpressionClass( factory.createCDLFetchOperation( target ) );
	    }else if ( CDLFetchAttribute.isMatch( target ) ){
		addExpressionClass( factory.createCDLFetchAttribute( target ) );
	    }else if ( CDLFetchParameter.isMatch( target ) ){
		addExpressionClass( factory.createCDLFetchParameter( target ) );
	    }else if ( CDLVerifyType.isMatch( target ) ){
		addExpressionClass( factory.createCDLVerifyType( target ) );
	    }else if ( CDLVerifyLabel.isMatch( target ) ){
		addExpressionClass( factory.createCDLVerifyLabel( target ) );
	    }else if ( CDLEqual.isMatch( target ) ){
		addExpressionClass( factory.createCDLEqual( target ) );
	    }else if ( CDLFetchResult.isMatch( target ) ){
		addExpressionClass( factory.createCDLFetchResult( target ) );
	    }else if ( CDLVerifyExpression.isMatch( target ) ){
		addExpressionClass( factory.createCDLVerifyExpression( target ) );
	    }else if ( CDLAnd.isMatch( target ) ){
		addExpressionClass( factory.createCDLAnd( target ) );
	    }else if ( CDLOr.isMatch( target ) ){
		addExpressionClass( factory.createCDLOr( target ) );
	    }else if ( CDLNot.isMatch( target ) ){
		addExpressionClass( factory.createCDLNot( target ) );
	    }else if ( CDLPlus.isMatch( target ) ){
		addExpressionClass( factory.createCDLPlus( target ) );
	    }else if ( CDLSubtract.isMatch( target ) ){
		addExpressionClass( factory.createCDLSubtract( target ) );
	    }else if ( CDLTimes.isMatch( target ) ){
		addExpressionClass( factory.createCDLTimes( target ) );
	    }else if ( CDLValue.isMatch( target ) ){
		addExpressionClass( factory.createCDLValue( target ) );
	    }else if ( CDLDivide.isMatch( target ) ){
		addExpressionClass( factory.createCDLDivide( target ) );
	    }else if ( CDLGreaterThan.isMatch( target ) ){
		addExpressionClass( factory.createCDLGreaterThan( target ) );
	    }else if ( CDLGreaterEqualThan.isMatch( target ) ){
		addExpressionClass( factory.createCDLGreaterEqualThan( target ) );
	    }else if ( CDLLessThan.isMatch( target ) ){
		addExpressionClass( factory.createCDLLessThan( target ) );
	    }else if ( CDLLessEqualThan.isMatch( target ) ){
		addExpressionClass( factory.createCDLLessEqualThan( target ) );
	    }else
		break;
	}
    }

    public Object clone() {
	// Returns whatever the factory builds from this instance, rather than a field-by-field copy.
	IRelaxerCDLFactory		factory	= RelaxerCDLFactory.getFactory();

	return factory.createCDLPlus( this );
    }

    public void makeElement( Node parent ){
	Document document;
	// createElementNS must be called on a Document, so when parent is already one it is used
	// directly, and otherwise its owner document is used.
	if ( parent instanceof Document )
	    document = (Document)parent;
	else
	    document = parent.getOwnerDocument();

	Element element = document.createElementNS( "http://www.qualeza.org/xmlns/cdl", "plus" );

	rNSContext_.setupNamespace( element );

	// Children append themselves under the new element in list order before it is attached to
	// parent.
	for(int index_expressionClass = 0, limit_expressionClass = expressionClass_.size(); index_expressionClass < limit_expressionClass; index_expressionClass++){
	    ((ICDLExpressionClassChoice)( expressionClass_.get(index_expressionClass) )).makeElement( element );
	}

	// The element is attached only after it is complete, so parent never holds a half-built plus.
	parent.appendChild( element );
    }

    public void setup( File file ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
	// Turns the file into a URL and loads it through the URL path.
	setup( file.toURL() );
    }

    public void setup( String location ) throws IOException, SAXException, ParserConfigurationException{
	// Each source overload parses to a Document and then goes through setup(Document), so every
	// parsed input ends up in init.
	setup( UJAXP.getDocument(location, 2) );
    }

    public void setup( URL url ) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
	setup( UJAXP.getDocument( url, 2) );
    }

    public void setup( InputStream istream ) throws IOException, SAXException, ParserConfigurationException{
	setup( UJAXP.getDocument(istream, 2) );
    }

    public void setup( InputSource isource ) throws IOException, SAXException, ParserConfigurationException{
	setup( UJAXP.getDocument(isource, 2) );
    }

    public void setup( Reader reader ) throws IOException, SAXException, ParserConfigurationException{
	setup( UJAXP.getDocument(reader, 2) );
    }

    public Document makeDocument() throws ParserConfigurationException {
	// Builds a new empty document whose root element is this plus element.
	Document document = UJAXP.makeDocument();
	makeElement( document );
	return document;
    }
    public RNSContext rGetRNSContext() {
	return rNSContext_;
    }

    public void rSetRNSContext( RNSContext rNSContext ) {
	rNSContext_ = rNSContext;
    }

    public ICDLExpressionClassChoice[] getExpressionClass() {
	// Returns a fresh array, so changing the array does not change the list.
	ICDLExpressionClassChoice[] tmp = new ICDLExpressionClassChoice[expressionClass_.size()];
	return (ICDLExpressionClassChoice[])expressionClass_.toArray( tmp );
    }

    public void setExpressionClass(ICDLExpressionClassChoice[] expressionClass) {
	// Replaces the whole list; after the adds, parent and context are set once more on each
	// element.
	expressionClass_.clear();
	for( int i = 0; i < expressionClass.length; i++ )
	    addExpressionClass( expressionClass[i] );

	for( int i = 0; i < expressionClass.length; i++ ){
	    expressionClass[i].rSetParentRNode( this );
	}

	for( int i = 0; i < expressionClass.length; i++ ){
	    expressionClass[i].rSetRContext( rGetRContext() );
	}
    }

    public void setExpressionClass( ICDLExpressionClassChoice expressionClass ){
	expressionClass_.clear();
	addExpressionClass( expressionClass );

	// Null is stored in the list as is, but only a non-null child is linked to this node.
	if ( expressionClass != null )
	    expressionClass.rSetParentRNode( this );

	if ( expressionClass != null )
	    expressionClass.rSetRContext( rGetRContext() );
    }

    public void addExpressionClass( ICDLExpressionClassChoice expressionClass ){
	// The child receives this node's own rContext_, not the resolved one, so it gets null if no
	// context has been set here yet.
	expressionClass_.add(expressionClass);

	if ( expressionClass != null )
	    expressionClass.rSetParentRNode( this );

	if ( expressionClass != null )
	    expressionClass.rSetRContext( rGetRContext() );
    }

    public void addExpressionClass( ICDLExpressionClassChoice[] expressionClass ) {
	for( int i = 0; i < expressionClass.length; i++ )
	    addExpressionClass( expressionClass[i] );

	for( int i = 0; i < expressionClass.length; i++ ){
	    expressionClass[i].rSetParentRNode( this );
	}

	for( int i = 0; i < expressionClass.length; i++ ){
	    expressionClass[i].rSetRContext( rGetRContext() );
	}
    }

    public int sizeExpressionClass() {
	return expressionClass_.size();
    }

    public ICDLExpressionClassChoice getExpressionClass(int index) {
	return (ICDLExpressionClassChoice)expressionClass_.get( index );
    }

    public void setExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {
	// Replaces in place; only the parent link is set here, and the new child keeps whatever
	// RContext it already had.
	expressionClass_.set( index, expressionClass );

	if ( expressionClass != null )
	    expressionClass.rSetParentRNode( this );
    }

    public void addExpressionClass(int index, ICDLExpressionClassChoice expressionClass) {
	// Inserts at index and shifts later children one place to the right; as with set, only the
	// parent link is set.
	expressionClass_.add( index, expressionClass );

	if ( expressionClass != null )
	    expressionClass.rSetParentRNode( this );
    }

    public void removeExpressionClass(int index) {
	expressionClass_.remove( index );
    }

    public void removeExpressionClass( ICDLExpressionClassChoice expressionClass ){
	// List.remove(Object) removes only the first entry equal to the argument; an absent child
	// leaves the list unchanged.
	expressionClass_.remove( expressionClass );
    }

    public void clearExpressionClass() {
	expressionClass_.clear();
    }

    public Element rGetElement(){
	return xmlElement;
    }

    public String makeTextDocument(){
	StringBuffer		buffer = new StringBuffer();
	makeTextElement( buffer );
	return new String( buffer );
    }

    public void makeTextElement( StringBuffer buffer ){
	// Prefix is looked up once and used for both the start tag and the end tag, so the two always
	// match.
	String prefix = rNSContext_.getPrefixByUri(  "http://www.qualeza.org/xmlns/cdl" );
	buffer.append("<");
	URelaxer.makeQName( prefix, "plus", buffer );
	rNSContext_.makeNSMappings( buffer );
	// Children write their attributes inside this start tag before it is closed with ">". Their
	// elements are written in a second pass, after it.
	for(int index_expressionClass = 0, limit_expressionClass = expressionClass_.size(); index_expressionClass < limit_expressionClass; index_expressionClass++){
	    ((ICDLExpressionClassChoice)( expressionClass_.get(index_expressionClass) )).makeTextAttribute( buffer );
	}
	buffer.append(">");

	for(int index_expressionClass = 0, limit_expressionClass = expressionClass_.size(); index_expressionClass < limit_expressionClass; index_expressionClass++){
	    ((ICDLExpressionClassChoice)( expressionClass_.get(index_expressionClass) )).makeTextElement( buffer );
	}

	buffer.append("</");
	URelaxer.makeQName( prefix, "plus", buffer );
	buffer.append(">");

    }

    /**
     * Same output as the StringBuffer form, written to a Writer, which can throw IOException.
     */
    public void makeTextElement( Writer buffer )	throws IOException {
	String prefix = rNSContext_.getPrefixByUri(  "http://www.qualeza.org/xmlns/cdl" );
	buffer.write("<");
	URelaxer.makeQName( prefix, "plus", buffer );
	rNSContext_.makeNSMappings( buffer );
	for(int index_expressionClass = 0, limit_expressionClass = expressionClass_.size(); index_expressionClass < limit_expressionClass; index_expressionClass++){
	    ((ICDLExpressionClassChoice)( expressionClass_.get(index_expressionClass) )).makeTextAttribute( buffer );
	}
	buffer.write(">");

	for(int index_expressionClass = 0, limit_expressionClass = expressionClass_.size(); index_expressionClass < limit_expressionClass; index_expressionClass++){
	    ((ICDLExpressionClassChoice)( expressionClass_.get(index_expressionClass) )).makeTextElement( buffer );
	}

	buffer.write("</");
	URelaxer.makeQName( prefix, "plus", buffer );
	buffer.write(">");

    }

    /**
     * Same output again, written with PrintWriter.print, which declares no IOException.
     */
    public void makeTextElement( PrintWriter buffer ){
	String prefix = rNSContext_.getPrefixByUri(  "http://www.qualeza.org/xmlns/cdl" );
	buffer.print("<");
	URelaxer.makeQName( prefix, "plus", buffer );
	rNSContext_.makeNSMappings( buffer );
	for(int index_expressionClass = 0, limit_expressionClass = expressionClass_.size(); index_expressionClass < limit_expressionClass; index_expressionClass++){
	    ((ICDLExpressionClassChoice)( expressionClass_.get(index_expressionClass) )).makeTextAttribute( buffer );
	}
	buffer.print(">");

	for(int index_expressionClass = 0, limit_expressionClass = expressionClass_.size(); index_expressionClass < limit_expressionClass; index_expressionClass++){
	    ((ICDLExpressionClassChoice)( expressionClass_.get(index_expressionClass) )).makeTextElement( buffer );
	}

	buffer.print("</");
	URelaxer.makeQName( prefix, "plus", buffer );
	buffer.print(">");

    }

    /**
     * A plus element adds no attributes of its own, so a parent writing its start tag gets nothing
     * from this node.
     */
    public void makeTextAttribute( StringBuffer buffer ){

    }

    public void makeTextAttribute( Writer buffer )	throws IOException {

    }

    public void makeTextAttribute( PrintWriter buffer ){

    }

    public String toString(){
	// If the text cannot be built, the exception is dropped and Object.toString is returned
	// instead.
	try{
	    return makeTextDocument();
	}catch(Exception e ){
	}
	return super.toString();

    }

    /**
     * enter, visit and leave each pass this node to the matching visitor callback and return the
     * visitor's boolean.
     */
    public boolean enter( IRVisitor visitor ){
	return visitor.enter( this );
    }

    public boolean visit( IRVisitor visitor ){
	return visitor.visit( this );
    }

    public boolean leave( IRVisitor visitor ){
	return visitor.leave( this );
    }

    public IRNode rGetParentRNode(){
	return parentRNode_;
    }

    public void rSetParentRNode( IRNode parentRNode ){
	parentRNode_ = parentRNode;
    }

    public IRNode[] rGetRNodes(){
	// Builds a new array from the current children on every call.
	List tmp = new ArrayList();
	tmp.addAll( expressionClass_ );
	IRNode[] tmp2 = new IRNode[tmp.size()];
	return (IRNode[])tmp.toArray( tmp2 );
    }

    public RContext rGetRContext(){
	return rContext_;
    }

    public void rSetRContext( RContext rContext ){
	// Stores the context, then pushes it down to every current child, and each child may pass it
	// on to its own children.
	rContext_ = rContext;
	IRNode[] nodes = rGetRNodes();
	for( int i = 0; i < nodes.length; i++ )
	    nodes[i].rSetRContext( rContext_ );
    }

    /**
     * Walks up the parent chain to the nearest node with a context set; returns null when no
     * ancestor has one.
     */
    public RContext rGetRContextResolved(){
	if ( rContext_ != null )
	    return rContext_;
	if ( parentRNode_ == null )
	    return null;
	return parentRNode_.rGetRContextResolved();
    }

    public static boolean isMatch( Element element ){
	// The name and namespace must match first; the children are checked only after that.
	if ( !URelaxer2.isTargetElement(element, "http://www.qualeza.org/xmlns/cdl", "plus") )
	    return false;

	RStack target = new RStack( element );
	boolean $match$ = false;
	RelaxerCDLFactory.getFactory();

	// Consumes as many matching children as possible, trying the candidates in the same order as
	// init.
	while( true ){
	    if ( CDLFetchOperation.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLFetchAttribute.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLFetchParameter.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLVerifyType.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLVerifyLabel.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLEqual.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLFetchResult.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLVerifyExpression.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLAnd.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLOr.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLNot.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLPlus.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLSubtract.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLTimes.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLValue.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLDivide.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLGreaterThan.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLGreaterEqualThan.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLLessThan.isMatchHungry( target ) ){
		$match$ = true;
	    }else if ( CDLLessEqualThan.isMatchHungry( target ) ){
		$match$ = true;
	    }else
		break;
	}
	// The element matches only when the stack reports empty after the scan. For example, a plus
	// whose only child no candidate accepts leaves that child on the stack and returns false.
	if ( !target.isEmptyElement() )
	    return false;

	return true;
    }

    public static boolean isMatch( RStack target ){
	// Peeks without popping, so a failed or successful check leaves the stack unchanged; an
	// exhausted stack gives null and no match.
	Element element = target.peekElement();
	if (element == null)
	    return false;
	return isMatch( element );
    }

    public static boolean isMatchHungry( RStack target ){
	Element element = target.peekElement();
	if ( element == null )
	    return false;
	// Pops only on a match, which lets a parent's matching loop move to its next child.
	if ( isMatch( element ) ){
	    target.popElement();
	    return true;
	}
	return false;
    }

}
