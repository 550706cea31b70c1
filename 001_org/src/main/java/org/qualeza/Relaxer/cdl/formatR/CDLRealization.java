/*
 * Binds one "realization" element in a fixed XML namespace to a Java object that holds three
 * ordered lists of child reference objects and one optional relaxer child, and writes it back out
 * as DOM or as text. Input comes through the constructors and setup overloads, which parse files,
 * URLs, streams, readers or strings into a DOM document via UJAXP and all end in init, which reads
 * children off an RStack in a fixed order. makeElement, the makeTextElement overloads and
 * rGetRNodes all emit children in that same order: component refs, model refs, resource refs, then
 * the relaxer. Children added through the single-object add and set methods take this node as
 * parent and this node's RContext, and rSetRContext pushes a new context down to every child. The
 * static isMatch methods test whether an element has this shape without building an object.
 */
package org.qualeza.Relaxer.cdl.formatR;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Serializable and cloneable node of the object tree; it holds its own namespace context and
 * accepts visitors through enter, visit and leave.
 */
public class CDLRealization implements
    java.io.Serializable ,
    Cloneable,
    IRNSContainer,
    IRVisitable ,
    IRNode {

    //
    // nodes
    //
    private RNSContext rNSContext_;
    /**
     * Raw lists that hold CDLComponentRef, CDLModelRef and CDLResourceRef objects respectively;
     * the casts on read assume only those types are stored, and list order is the children's
     * document order.
     */
    private List componentRef_;
    private List modelRef_;
    private List resourceRef_;
    /**
     * Optional single child; null when absent, in which case every output method skips it.
     */
    private CDLRelaxer relaxer_;

    //
    // implementation
    //
    private org.w3c.dom.Element xmlElement;
    /**
     * Parent in the node tree, set by whichever container adopts this node; null for a root, which
     * ends the upward walk in rGetRContextResolved.
     */
    private IRNode parentRNode_;
    /**
     * Context set directly on this node; when null, rGetRContextResolved asks the parents instead.
     */
    private RContext rContext_;

    /**
     * Leaves every list empty and the relaxer, element, parent and context null; only the
     * namespace context is prepared.
     */
    public CDLRealization() {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
    }

    /**
     * Deep copy: every child of source is cloned, so editing the copy's children does not touch
     * the source; the source's namespace context, element, parent and RContext are not copied.
     */
    public CDLRealization( CDLRealization source) {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( source);
    }

    /**
     * Takes the next element off the stack, so the caller's stack advances past it.
     */
    public CDLRealization( RStack stack) {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( stack);
    }

    public CDLRealization( org.w3c.dom.Document doc) {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( doc.getDocumentElement());
    }

    public CDLRealization(Element element) {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( element);
    }

    /**
     * Like the other parsing constructors, hands its input to the matching setup overload, so
     * parser and configuration exceptions come through unchanged.
     */
    public CDLRealization( java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( file);
    }

    public CDLRealization( java.lang.String uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( uri);
    }

    public CDLRealization( java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( url);
    }

    public CDLRealization( java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( in);
    }

    public CDLRealization( org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( is);
    }

    public CDLRealization( java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
	rNSContext_ = new RNSContext( this, "http://www.qualeza.org/xmlns/cdl");
	componentRef_ = new ArrayList();
	modelRef_ = new ArrayList();
	resourceRef_ = new ArrayList();
	setup( reader);
    }

    public void setup( CDLRealization source) {
	// componentRef_
	componentRef_.clear();
	int size = source.componentRef_.size();
	for (int i=0; i<size; i++) {
	    // Each clone goes through addComponentRef, so it takes this object as parent and this
	    // object's RContext rather than the source's.
	    addComponentRef(
		(CDLComponentRef)source.getComponentRef( i).clone());
	}
	// modelRef_
	modelRef_.clear();
	size = source.modelRef_.size();
	for (int i=0; i<size; i++) {
	    addModelRef(
		(CDLModelRef)source.getModelRef( i).clone());
	}
	// resourceRef_
	resourceRef_.clear();
	size = source.resourceRef_.size();
	for (int i=0; i<size; i++) {
	    addResourceRef(
		(CDLResourceRef)source.getResourceRef( i).clone());
	}
	// relaxer_
	if ( source.relaxer_ != null)
	    setRelaxer(
		(CDLRelaxer)source.getRelaxer().clone());
    }

    public void setup( org.w3c.dom.Document doc) {
	setup( doc.getDocumentElement());
    }

    public void setup( org.w3c.dom.Element element) {
	init(element);
    }

    public void setup( RStack stack) {
	init( stack.popElement());
    }

    /**
     * Records the element, declares its namespace mappings in rNSContext_, then reads children
     * from a fresh RStack in the order the format requires. Each while loop runs until its type's
     * isMatch rejects the next element, so the groups must appear in this order; init does not
     * check for leftover children, which is left to isMatch.
     */
    private void init(org.w3c.dom.Element element) {
	xmlElement = element;

	IRelaxerCDLFactory factory =
	    RelaxerCDLFactory.getFactory();
	RStack stack = new RStack(element);

	// namespace
	rNSContext_.declareNamespace(element);

	// componentRef
	componentRef_.clear();
	while (CDLComponentRef.isMatch(stack))
	    addComponentRef(factory.createCDLComponentRef(stack));
	// modelRef
	modelRef_.clear();
	while (CDLModelRef.isMatch(stack))
	    addModelRef(factory.createCDLModelRef(stack));
	// resourceRef
	resourceRef_.clear();
	while (CDLResourceRef.isMatch(stack))
	    addResourceRef(factory.createCDLResourceRef(stack));
	// relaxer
	if (CDLRelaxer.isMatch(stack))
	    setRelaxer(factory.createCDLRelaxer(stack));
    }

    /**
     * Delegates to the factory, so the concrete object returned is whatever createCDLRealization
     * builds from this one.
     */
    public Object clone() {
	IRelaxerCDLFactory factory =
	    RelaxerCDLFactory.getFactory();
	return factory.createCDLRealization( this);
    }

    /**
     * Accepts either a Document or any node inside one as parent. The new element is built in
     * full, with its namespace set up and children appended in list order; a null entry in any
     * list throws a NullPointerException at its makeElement call.
     */
    public void makeElement(Node parent) {
	org.w3c.dom.Document doc = (parent instanceof org.w3c.dom.Document) ?
	    (org.w3c.dom.Document)parent :
	    parent.getOwnerDocument();
	// element
	org.w3c.dom.Element element = doc.createElementNS( "http://www.qualeza.org/xmlns/cdl", "realization");
	rNSContext_.setupNamespace(element);

	// componentRef
	int size = componentRef_.size();
	for (int i=0; i<size; i++) {
	    CDLComponentRef value = (CDLComponentRef)componentRef_.get(i);
	    value.makeElement(element);
	}
	// modelRef
	size = modelRef_.size();
	for (int i=0; i<size; i++) {
	    CDLModelRef value = (CDLModelRef)modelRef_.get(i);
	    value.makeElement(element);
	}
	// resourceRef
	size = resourceRef_.size();
	for (int i=0; i<size; i++) {
	    CDLResourceRef value = (CDLResourceRef)resourceRef_.get(i);
	    value.makeElement(element);
	}
	// relaxer
	if (relaxer_ != null)
	    relaxer_.makeElement(element);
	// Attached to parent only after all children are in place.
	parent.appendChild(element);
    }

    public void setup( java.io.File file) 
	throws java.io.IOException,
	       org.xml.sax.SAXException, 
	       javax.xml.parsers.ParserConfigurationException {
	// The file is turned into a URL and then parsed like any other URL.
	setup( file.toURL());
    }

    public void setup( java.lang.String uri)
	throws java.io.IOException, 
	       org.xml.sax.SAXException, 
	       javax.xml.parsers.ParserConfigurationException {
	// Parses into a Document, then setup(Document) takes its root element to init; every parsing
	// overload passes the same second argument to UJAXP.getDocument.
	setup( UJAXP.getDocument( uri, 2));
    }

    public void setup( java.net.URL url) 
	throws java.io.IOException,
	       org.xml.sax.SAXException, 
	       javax.xml.parsers.ParserConfigurationException {
	setup( UJAXP.getDocument( url, 2));
    }

    public void setup( java.io.InputStream in) 
	throws java.io.IOException,
	       org.xml.sax.SAXException, 
	       javax.xml.parsers.ParserConfigurationException {
	setup( UJAXP.getDocument( in, 2));
    }

    public void setup( org.xml.sax.InputSource is) 
	throws java.io.IOException,
	       org.xml.sax.SAXException, 
	       javax.xml.parsers.ParserConfigurationException {
	setup( UJAXP.getDocument( is, 2));
    }

    public void setup( java.io.Reader reader) 
	throws java.io.IOException, 
	       org.xml.sax.SAXException, 
	       javax.xml.parsers.ParserConfigurationException {
	setup( UJAXP.getDocument( reader, 2));
    }

    public org.w3c.dom.Document makeDocument()
	throws javax.xml.parsers.ParserConfigurationException {
	// A new empty document: makeElement sees that the parent is a Document and appends the
	// realization element as its root.
	org.w3c.dom.Document doc = UJAXP.makeDocument();
	makeElement(doc);
	return doc;
    }

    public RNSContext rGetRNSContext() {
	return rNSContext_;
    }

    public void rSetRNSContext( RNSContext rNSContext) {
	// Replaces the namespace context made in the constructor; later output uses the prefixes and
	// mappings of the new one.
	rNSContext_ = rNSContext;
    }

    // componentRef
    public CDLComponentRef[] getComponentRef() {
	// Returns a fresh array sized to the list; changing the array does not change the list, though
	// its elements are the same objects.
	CDLComponentRef[] array = new CDLComponentRef[componentRef_.size()];
	return (CDLComponentRef[])componentRef_.toArray(array);
    }

    public void setComponentRef( CDLComponentRef[] componentRef) {
	// Replaces the whole list. Every entry must be non-null: addComponentRef stores a null, but
	// the loops below then call methods on it and throw, leaving the list cleared and partly
	// refilled. An empty array just empties the list.
	componentRef_.clear();
	for (int i=0; i<componentRef.length; i++) {
	    addComponentRef( componentRef[i]);
	}
	// set parent
	for (int i=0; i<componentRef.length; i++) {
	    componentRef[i].rSetParentRNode( this);
	}
	// set rcontext
	for (int i=0; i<componentRef.length; i++) {
	    componentRef[i].rSetRContext( rGetRContext());
	}
    }

    public void setComponentRef( CDLComponentRef componentRef) {
	// Replaces the list with exactly this one element; a null argument leaves the list holding one
	// null entry, not an empty list.
	componentRef_.clear();
	addComponentRef( componentRef);
	if ( componentRef != null)
	    componentRef.rSetParentRNode( this);
	if ( componentRef != null)
	    componentRef.rSetRContext( rGetRContext());
    }

    public void addComponentRef( CDLComponentRef componentRef) {
	// Appends and adopts the child: it gets this node as parent and this node's own RContext,
	// which may be null, not the resolved one.
	componentRef_.add( componentRef);
	if ( componentRef != null)
	    componentRef.rSetParentRNode( this);
	if ( componentRef != null)
	    componentRef.rSetRContext( rGetRContext());
    }

    public void addComponentRef( CDLComponentRef[] componentRef) {
	// Appends in array order after the existing entries; the same non-null rule as
	// setComponentRef(array) applies.
	for (int i=0; i<componentRef.length; i++) {
	    addComponentRef( componentRef[i]);
	}
	// set parent
	for (int i=0; i<componentRef.length; i++) {
	    componentRef[i].rSetParentRNode( this);
	}
	// set rcontext
	for (int i=0; i<componentRef.length; i++) {
	    componentRef[i].rSetRContext( rGetRContext());
	}
    }

    public int sizeComponentRef() {
	return componentRef_.size();
    }

    public CDLComponentRef getComponentRef( int index) {
	// List.get throws IndexOutOfBoundsException for an index outside 0 to size-1.
	return (CDLComponentRef)componentRef_.get(index);
    }

    public void setComponentRef( int index, CDLComponentRef componentRef) {
	// The index must already hold an entry; only the parent is set here, and the child's RContext
	// is left as it was, unlike addComponentRef(CDLComponentRef).
	componentRef_.set( index, componentRef);
	if ( componentRef != null)
	    componentRef.rSetParentRNode( this);
    }

    public void addComponentRef( int index, CDLComponentRef componentRef) {
	// Inserts at an index from 0 to size, shifting later entries right; like the indexed set, only
	// the parent is assigned.
	componentRef_.add( index, componentRef);
	if ( componentRef != null)
	    componentRef.rSetParentRNode( this);
    }

    public void removeComponentRef( int index) {
	// Removes by position; the removed child keeps its parent reference.
	componentRef_.remove( index);
    }

    public void removeComponentRef( CDLComponentRef componentRef) {
	// Removes the first entry equal to the argument by equals; does nothing if there is none.
	componentRef_.remove( componentRef);
    }

    public void clearComponentRef() {
	componentRef_.clear();
    }

    // modelRef
    public CDLModelRef[] getModelRef() {
	CDLModelRef[] array = new CDLModelRef[modelRef_.size()];
	return (CDLModelRef[])modelRef_.toArray(array);
    }

    public void setModelRef( CDLModelRef[] modelRef) {
	// Same rules as the component-ref array setter: entries must be non-null and the list is
	// cleared first.
	modelRef_.clear();
	for (int i=0; i<modelRef.length; i++) {
	    addModelRef( modelRef[i]);
	}
	// set parent
	for (int i=0; i<modelRef.length; i++) {
	    modelRef[i].rSetParentRNode( this);
	}
	// set rcontext
	for (int i=0; i<modelRef.length; i++) {
	    modelRef[i].rSetRContext( rGetRContext());
	}
    }

    public void setModelRef( CDLModelRef modelRef) {
	modelRef_.clear();
	// A null argument leaves a single null entry in the list.
	addModelRef( modelRef);
	if ( modelRef != null)
	    modelRef.rSetParentRNode( this);
	if ( modelRef != null)
	    modelRef.rSetRContext( rGetRContext());
    }

    public void addModelRef( CDLModelRef modelRef) {
	modelRef_.add( modelRef);
	if ( modelRef != null)
	    modelRef.rSetParentRNode( this);
	if ( modelRef != null)
	    modelRef.rSetRContext( rGetRContext());
    }

    public void addModelRef( CDLModelRef[] modelRef) {
	for (int i=0; i<modelRef.length; i++) {
	    addModelRef( modelRef[i]);
	}
	// set parent
	for (int i=0; i<modelRef.length; i++) {
	    modelRef[i].rSetParentRNode( this);
	}
	// set rcontext
	for (int i=0; i<modelRef.length; i++) {
	    modelRef[i].rSetRContext( rGetRContext());
	}
    }

    public int sizeModelRef() {
	return modelRef_.size();
    }

    public CDLModelRef getModelRef( int index) {
	return (CDLModelRef)modelRef_.get(index);
    }

    public void setModelRef( int index, CDLModelRef modelRef) {
	// Sets only the parent, not the RContext, for the replaced position.
	modelRef_.set( index, modelRef);
	if ( modelRef != null)
	    modelRef.rSetParentRNode( this);
    }

    public void addModelRef( int index, CDLModelRef modelRef) {
	modelRef_.add( index, modelRef);
	if ( modelRef != null)
	    modelRef.rSetParentRNode( this);
    }

    public void removeModelRef( int index) {
	modelRef_.remove( index);
    }

    public void removeModelRef( CDLModelRef modelRef) {
	modelRef_.remove( modelRef);
    }

    public void clearModelRef() {
	modelRef_.clear();
    }

    // resourceRef
    public CDLResourceRef[] getResourceRef() {
	CDLResourceRef[] array = new CDLResourceRef[resourceRef_.size()];
	return (CDLResourceRef[])resourceRef_.toArray(array);
    }

    public void setResourceRef( CDLResourceRef[] resourceRef) {
	// Same rules as the other array setters: entries must be non-null and the list is cleared
	// first.
	resourceRef_.clear();
	for (int i=0; i<resourceRef.length; i++) {
	    addResourceRef( resourceRef[i]);
	}
	// set parent
	for (int i=0; i<resourceRef.length; i++) {
	    resourceRef[i].rSetParentRNode( this);
	}
	// set rcontext
	for (int i=0; i<resourceRef.length; i++) {
	    resourceRef[i].rSetRContext( rGetRContext());
	}
    }

    public void setResourceRef( CDLResourceRef resourceRef) {
	resourceRef_.clear();
	// A null argument leaves a single null entry in the list.
	addResourceRef( resourceRef);
	if ( resourceRef != null)
	    resourceRef.rSetParentRNode( this);
	if ( resourceRef != null)
	    resourceRef.rSetRContext( rGetRContext());
    }

    public void addResourceRef( CDLResourceRef resourceRef) {
	resourceRef_.add( resourceRef);
	if ( resourceRef != null)
	    resourceRef.rSetParentRNode( this);
	if ( resourceRef != null)
	    resourceRef.rSetRContext( rGetRContext());
    }

    public void addResourceRef( CDLResourceRef[] resourceRef) {
	for (int i=0; i<resourceRef.length; i++) {
	    addResourceRef( resourceRef[i]);
	}
	// set parent
	for (int i=0; i<resourceRef.length; i++) {
	    resourceRef[i].rSetParentRNode( this);
	}
	// set rcontext
	for (int i=0; i<resourceRef.length; i++) {
	    resourceRef[i].rSetRContext( rGetRContext());
	}
    }

    public int sizeResourceRef() {
	return resourceRef_.size();
    }

    public CDLResourceRef getResourceRef( int index) {
	return (CDLResourceRef)resourceRef_.get(index);
    }

    public void setResourceRef( int index, CDLResourceRef resourceRef) {
	// Sets only the parent, not the RContext, for the replaced position.
	resourceRef_.set( index, resourceRef);
	if ( resourceRef != null)
	    resourceRef.rSetParentRNode( this);
    }

    public void addResourceRef( int index, CDLResourceRef resourceRef) {
	resourceRef_.add( index, resourceRef);
	if ( resourceRef != null)
	    resourceRef.rSetParentRNode( this);
    }

    public void removeResourceRef( int index) {
	resourceRef_.remove( index);
    }

    public void removeResourceRef( CDLResourceRef resourceRef) {
	resourceRef_.remove( resourceRef);
    }

    public void clearResourceRef() {
	resourceRef_.clear();
    }

    // relaxer
    public CDLRelaxer getRelaxer() {
	return relaxer_;
    }

    public void setRelaxer( CDLRelaxer relaxer) {
	// A null argument removes the relaxer; a non-null one is adopted as parent and context like
	// the list adds.
	relaxer_ = relaxer;
	if ( relaxer != null)
	    relaxer.rSetParentRNode( this);
	if ( relaxer != null)
	    relaxer.rSetRContext( rGetRContext());
    }

    public org.w3c.dom.Element rGetElement()
    { return xmlElement; }

    public String makeTextDocument() {
	// Builds the text form into a StringBuffer via makeTextElement and returns it as a String.
	StringBuffer sb = new StringBuffer();
	makeTextElement(sb);
	return new String(sb);
    }

    public void makeTextElement(StringBuffer buf) {
	// The prefix comes from this node's namespace context; makeQName joins it with the local name
	// "realization", and makeNSMappings writes the context's namespace declarations into the start
	// tag.
	String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
	buf.append("<");
	URelaxer.makeQName(prefix, "realization", buf);
	rNSContext_.makeNSMappings(buf);
	buf.append(">");

	// componentRef
	int size = componentRef_.size();
	for (int i=0; i<size; i++) {
	    CDLComponentRef value = (CDLComponentRef)componentRef_.get(i);
	    value.makeTextElement(buf);
	}
	// modelRef
	size = modelRef_.size();
	for (int i=0; i<size; i++) {
	    CDLModelRef value = (CDLModelRef)modelRef_.get(i);
	    value.makeTextElement(buf);
	}
	// resourceRef
	size = resourceRef_.size();
	for (int i=0; i<size; i++) {
	    CDLResourceRef value = (CDLResourceRef)resourceRef_.get(i);
	    value.makeTextElement(buf);
	}
	// relaxer
	if (relaxer_ != null)
	    relaxer_.makeTextElement(buf);
	// The end tag reuses the prefix looked up for the start tag, so the two always agree.
	buf.append("</");
	URelaxer.makeQName(prefix, "realization", buf);
	buf.append(">");
    }

    public void makeTextElement(java.io.Writer buf)
	throws java.io.IOException {
	// Writer variant with the same output as the StringBuffer one; IOException from the writer
	// propagates to the caller.
	String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
	buf.write("<");
	URelaxer.makeQName(prefix, "realization", buf);
	rNSContext_.makeNSMappings(buf);
	buf.write(">");

	// componentRef
	int size = componentRef_.size();
	for (int i=0; i<size; i++) {
	    CDLComponentRef value = (CDLComponentRef)componentRef_.get(i);
	    value.makeTextElement(buf);
	}
	// modelRef
	size = modelRef_.size();
	for (int i=0; i<size; i++) {
	    CDLModelRef value = (CDLModelRef)modelRef_.get(i);
	    value.makeTextElement(buf);
	}
	// resourceRef
	size = resourceRef_.size();
	for (int i=0; i<size; i++) {
	    CDLResourceRef value = (CDLResourceRef)resourceRef_.get(i);
	    value.makeTextElement(buf);
	}
	// relaxer
	if (relaxer_ != null)
	    relaxer_.makeTextElement(buf);
	buf.write("</");
	URelaxer.makeQName(prefix, "realization", buf);
	buf.write(">");
    }

    public void makeTextElement(java.io.PrintWriter buf) {
	// PrintWriter variant; PrintWriter methods do not throw IOException, so write errors surface
	// only through the writer's checkError.
	String prefix = rNSContext_.getPrefixByUri("http://www.qualeza.org/xmlns/cdl");
	buf.print("<");
	URelaxer.makeQName(prefix, "realization", buf);
	rNSContext_.makeNSMappings(buf);
	buf.print(">");

	// componentRef
	int size = componentRef_.size();
	for (int i=0; i<size; i++) {
	    CDLComponentRef value = (CDLComponentRef)componentRef_.get(i);
	    value.makeTextElement(buf);
	}
	// modelRef
	size = modelRef_.size();
	for (int i=0; i<size; i++) {
	    CDLModelRef value = (CDLModelRef)modelRef_.get(i);
	    value.makeTextElement(buf);
	}
	// resourceRef
	size = resourceRef_.size();
	for (int i=0; i<size; i++) {
	    CDLResourceRef value = (CDLResourceRef)resourceRef_.get(i);
	    value.makeTextElement(buf);
	}
	// relaxer
	if (relaxer_ != null)
	    relaxer_.makeTextElement(buf);
	buf.print("</");
	URelaxer.makeQName(prefix, "realization", buf);
	buf.print(">");
    }

    /**
     * Writes nothing: this element has no attributes of its own.
     */
    public void makeTextAttribute(StringBuffer buf) {
    }

    public void makeTextAttribute(java.io.Writer buf)
	throws java.io.IOException {
    }

    public void makeTextAttribute(java.io.PrintWriter buf) {
    }

    public String toString() {
	// Any exception raised while serializing falls back to Object.toString, so toString itself
	// never throws one from here.
	try {
	    return makeTextDocument();
	} catch (Exception ex) {
	    return super.toString();
	}
    }

    // IRVisitable interface

    public boolean enter(IRVisitor visitor) {
	// Delegates to the visitor's overload for this type; the boolean result is the visitor's.
	return visitor.enter( this);
    }

    public boolean visit(IRVisitor visitor) {
	return visitor.visit( this);
    }

    public boolean leave(IRVisitor visitor) {
	return visitor.leave( this);
    }

    // IRNode interface

    public IRNode rGetParentRNode() {
	return parentRNode_;
    }

    public void rSetParentRNode( IRNode parentRNode) {
	parentRNode_ = parentRNode;
    }

    public IRNode[] rGetRNodes() {
	// Children in output order: all component refs, model refs, resource refs, then the relaxer if
	// present; null list entries are copied too. Example: two component refs, no model refs, one
	// resource ref and a relaxer give an array of length 4.
	List classNodes = new ArrayList();
	// componentRef
	classNodes.addAll( componentRef_);
	// modelRef
	classNodes.addAll( modelRef_);
	// resourceRef
	classNodes.addAll( resourceRef_);
	// relaxer
	if (relaxer_ != null)
	    classNodes.add( relaxer_);
	IRNode[] nodes = new IRNode[classNodes.size()];
	return (IRNode[]) classNodes.toArray(nodes);
    }

    public RContext rGetRContext() {
	return rContext_;
    }

    public void rSetRContext( RContext rContext) {
	// Sets this node's context and pushes the same value to every direct child returned by
	// rGetRNodes.
	rContext_ = rContext;
	IRNode[] contextRNodes = rGetRNodes();
	for (int i=0; i<contextRNodes.length; i++) {
	    contextRNodes[i].rSetRContext( rContext_);
	}
    }

    public RContext rGetRContextResolved() {
	// Example: with this node's context null and its parent's set, the parent's is returned; null
	// comes back when no node up to the root has one.
	if ( rContext_ != null)
	    return rContext_;
	if ( parentRNode_ == null)
	    return null;
	return parentRNode_.rGetRContextResolved();
    }

    // matching

    public static boolean isMatch(
	org.w3c.dom.Element element) {

	// check target
	if ( !URelaxer2.isTargetElement(
	    element, "http://www.qualeza.org/xmlns/cdl", "realization")) {
	    return false;
	}
	// Works on its own RStack over the element's children, so the caller's stack is untouched.
	// Each loop consumes children of one type greedily and the relaxer is optional; the element
	// matches only if nothing is left. Example: children componentRef, modelRef, componentRef: the
	// first loop takes the first componentRef, the second takes the modelRef, nothing takes the
	// last componentRef, so the emptiness check fails and false is returned. An element with no
	// children passes every step.
	RStack target = new RStack(element);
	boolean $match$ = false;
	IRelaxerCDLFactory factory = RelaxerCDLFactory.getFactory();
	
	// member
	while (true) {
	    if (CDLComponentRef.isMatchHungry(target)) {
		$match$ = true;
	    } else
		break;
	}
	while (true) {
	    if (CDLModelRef.isMatchHungry(target)) {
		$match$ = true;
	    } else
		break;
	}
	while (true) {
	    if (CDLResourceRef.isMatchHungry(target)) {
		$match$ = true;
	    } else
		break;
	}
	// The call is made only to consume an optional relaxer child; its result does not matter.
	if (CDLRelaxer.isMatchHungry(target)) {
	}
	// Leftover children mean content outside the expected order or of another type.
	if (!target.isEmptyElement())
	    return false;
	return true;
    }

    public static boolean isMatch(RStack stack) {
	// Looks at the next element without consuming it; returns false when the stack has no element.
	Element element = stack.peekElement();
	if (element == null)
	    return false;
	return isMatch(element);
    }

    public static boolean isMatchHungry(RStack stack) {
	// Pops the element only on a match, so a failed test leaves the stack as it was for the next
	// check.
	Element element = stack.peekElement();
	if (element == null)
	    return false;
	if (isMatch(element)) {
	    stack.popElement();
	    return true;
	} else
	    return false;
    }
}
