/*
 * Models a RELAX NG structure `div` element that sits inside include content, as a mutable tree
 * node that can be read from XML and written back out. Every outside source is parsed by UJAXP
 * into a Document, and its root element goes to init. init reads the `ns` and `datatypeLibrary`
 * attributes and takes the extra-attribute wrappers from an RStack. It then uses an RInterleave
 * with two repeated slots to collect other elements and include-content children. Adding or
 * setting a child makes this node its parent, but removing one leaves the child's parent
 * unchanged. Output always writes all other elements before all include-content children, so their
 * order relative to each other in the input is not kept.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.Serializable;

public class RNIncludeContentDiv implements Serializable, Cloneable, IRNSContainer, IRVisitable, IRNode, IRNIncludeContentChoiceChoice {
	/**
	 * Namespace context bound to this node and the RELAX NG structure namespace; init declares the
	 * source element's namespaces into it, and both DOM and text output take their prefixes and
	 * namespace mappings from it. ns_ holds the `ns` attribute, or null when absent, and null
	 * suppresses the attribute on output.
	 */
	private RNSContext rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");    	private String ns_;
	private String datatypeLibrary_;
	/**
	 * Attribute wrappers kept in input order; they are written as attributes of this element, not
	 * as children, and rGetRNodes leaves them out.
	 */
	private java.util.List any_ = new java.util.ArrayList();
	/**
	 * Non-RELAX NG child elements, filled from the interleave's element slot; always serialized
	 * before includeContentChoice_.
	 */
	private java.util.List otherAnyElement_ = new java.util.ArrayList();
	private java.util.List includeContentChoice_ = new java.util.ArrayList();
	/**
	 * Owning node, set by whichever container adds or sets this node; null for a root built
	 * directly.
	 */
	private IRNode parentRNode_;
	
	public RNIncludeContentDiv() {
	}
	
	/**
	 * Builds a deep copy through setup(RNIncludeContentDiv); the copy gets a fresh namespace
	 * context and no parent.
	 */
	public RNIncludeContentDiv(RNIncludeContentDiv source) {
		 setup(source);
	}
	
	/**
	 * Pops the current element off the caller's stack, so the caller continues after this div.
	 */
	public RNIncludeContentDiv(RStack stack) {
		 setup(stack);
	}
	
	public RNIncludeContentDiv(org.w3c.dom.Document doc) {		        		
		setup(doc.getDocumentElement());
	}
	
	public RNIncludeContentDiv(org.w3c.dom.Element element) {
		setup(element);
	}

	public RNIncludeContentDiv(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
		setup(file);
	}

	public RNIncludeContentDiv(String uri) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
    	setup(uri);
	}

	public RNIncludeContentDiv(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
    	setup(url);
	}

	public RNIncludeContentDiv(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
		setup(in);
	}

	public RNIncludeContentDiv(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
		setup(is);
	}

	public RNIncludeContentDiv(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
		setup(reader);
	}

	/**
	 * Strings are shared by reference while every list entry is cloned and re-added, so each
	 * clone's parent becomes this node; the source's namespace context and parent are not copied.
	 */
	public void setup(RNIncludeContentDiv source) {									ns_ = source.ns_;
		datatypeLibrary_ = source.datatypeLibrary_;		any_.clear();
		int any_size = source.any_.size();
		for (int i=0; i < any_size; i++) {
		    addAny( (org.qualeza.vocabulary.relaxng_1_0.RNCommonAttsAnyAttr) source.getAny(i).clone() );
		}		otherAnyElement_.clear();
		int otherAnyElement_size = source.otherAnyElement_.size();
		for (int i=0; i < otherAnyElement_size; i++) {
		    addOtherAnyElement( (org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElement) source.getOtherAnyElement(i).clone() );
		}		includeContentChoice_.clear();
		int includeContentChoice_size = source.includeContentChoice_.size();
		for (int i=0; i < includeContentChoice_size; i++) {
		    addIncludeContentChoice( (org.qualeza.vocabulary.relaxng_1_0.RNIncludeContentChoice) source.getIncludeContentChoice(i).clone() );
		}	}

	public void setup(org.w3c.dom.Document doc) {		setup(doc.getDocumentElement());
	}
	
	public void setup(org.w3c.dom.Element element) {
		init(element);
	}

	public void setup(RStack stack) {
		// Consumes the head of the caller's stack, unlike setup(Element), which leaves no stack
		// behind.
		init(stack.popElement());
	}

 	/**
 	 * Parses one element using a local stack over its contents, so the caller's position is not
 	 * affected. Namespaces are declared before anything is read so that later prefix lookups see
 	 * them.
 	 */
 	private void init(org.w3c.dom.Element element) {        		
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        RStack stack = new RStack(element);
		rNSContext_.declareNamespace(element);
                		ns_ = URelaxer.getAttributePropertyAsString(element, "ns");		datatypeLibrary_ = URelaxer.getAttributePropertyAsString(element, "datatypeLibrary");		any_.clear();
		// Takes attribute wrappers while the head of the local stack matches; the factory builds
		// each node from the stack.
		while (org.qualeza.vocabulary.relaxng_1_0.RNCommonAttsAnyAttr.isMatch(stack)){
			org.qualeza.vocabulary.relaxng_1_0.RNCommonAttsAnyAttr node = factory.createRNCommonAttsAnyAttr(stack);
			addAny(node);
		}		RInterleave interleave151_ = new RInterleave(stack);
	        interleave151_.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
	        interleave151_.addHedgeSlot(factory.getRNIncludeContentChoiceClass(), "*");
		if (interleave151_.isMatch()) {
			          // The setter replaces the list and sets this node as each child's parent.
			          setOtherAnyElement((RNOtherAnyElement[])interleave151_.getPropertyList(factory.getRNOtherAnyElementClass()));
          setIncludeContentChoice((RNIncludeContentChoice[])interleave151_.getPropertyList(factory.getRNIncludeContentChoiceClass()));
        }					        }
    	
	/**
	 * Goes through the factory with this node as the source, so the configured factory chooses the
	 * concrete class of the copy.
	 */
	public Object clone() {
		IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        return factory.createRNIncludeContentDiv(this);
	}

    /**
     * A Document parent is used as the owner directly; any other node supplies its owner document.
     * The element is appended only after all attributes and children are attached.
     */
    public void makeElement(org.w3c.dom.Node parent) {
        org.w3c.dom.Document doc;
        if (parent instanceof org.w3c.dom.Document) {
            doc = (org.w3c.dom.Document)parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        // Attributes are written only when non-null, then extra attributes, then other elements,
        // then include-content children, matching the text writers.
        org.w3c.dom.Element element = doc.createElementNS("http://relaxng.org/ns/structure/1.0", "div");    	rNSContext_.setupNamespace(element);                		if (ns_ != null)
		    URelaxer.setAttributePropertyByString(element, "ns", ns_);		if (datatypeLibrary_ != null)
		    URelaxer.setAttributePropertyByString(element, "datatypeLibrary", datatypeLibrary_);		for (int i=0, any_size = any_.size(); i < any_size; i++) {
	        org.qualeza.vocabulary.relaxng_1_0.RNCommonAttsAnyAttr value = (org.qualeza.vocabulary.relaxng_1_0.RNCommonAttsAnyAttr) any_.get(i);
	        value.makeElement(element);
	    }	    		for (int i=0, otherAnyElement_size = otherAnyElement_.size(); i < otherAnyElement_size; i++) {
	        org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElement value = (org.qualeza.vocabulary.relaxng_1_0.RNOtherAnyElement) otherAnyElement_.get(i);
	        value.makeElement(element);
	    }	    		for (int i=0, includeContentChoice_size = includeContentChoice_.size(); i < includeContentChoice_size; i++) {
	        org.qualeza.vocabulary.relaxng_1_0.RNIncludeContentChoice value = (org.qualeza.vocabulary.relaxng_1_0.RNIncludeContentChoice) includeContentChoice_.get(i);
	        value.makeElement(element);
	    }	    		        parent.appendChild(element);
    }
            
	/**
	 * Converts the file to a URL and reuses the URL path.
	 */
	public void setup(java.io.File file) throws java.io.IOException,
            org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException {
        setup(file.toURL());
	}

	public void setup(String uri) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        // Each stream-like overload parses to a Document and passes its root element to init.
        setup(UJAXP.getDocument(uri, 2));
	}

	public void setup(java.net.URL url) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 2));
	}

	public void setup(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 2));
	}

	public void setup(org.xml.sax.InputSource is) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 2));
	}

	public void setup(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException,
            javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 2));
	}

	/**
	 * Creates an empty document whose single root is this div.
	 */
	public org.w3c.dom.Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        org.w3c.dom.Document doc = UJAXP.makeDocument();
    	makeElement(doc);
    	return doc;
	}

	public RNSContext rGetRNSContext() {
		return rNSContext_;
	}
	
	/**
	 * Replaces the context used for prefixes on output; the old context is not merged in.
	 */
	public void rSetRNSContext(RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}

    	
	public String getNs() {
		return ns_; 
	}

	public void setNs(String ns) {
		ns_ = ns;    
	}
	public String getDatatypeLibrary() {
		return datatypeLibrary_; 
	}

	public void setDatatypeLibrary(String datatypeLibrary) {
		datatypeLibrary_ = datatypeLibrary;    
	}
	/**
	 * Returns a new array each call, so changing the array does not change the list.
	 */
	public RNCommonAttsAnyAttr[] getAny() {
		RNCommonAttsAnyAttr[] array = new RNCommonAttsAnyAttr[any_.size()];
		return (RNCommonAttsAnyAttr[]) any_.toArray(array);
	}

	/**
	 * Replaces the whole list; each entry becomes a child of this node.
	 */
	public void setAny(RNCommonAttsAnyAttr[] any) {
	    any_.clear();
	    int any_size = any.length;
	    for (int i = 0; i < any_size; i++) {
	        addAny( any[i] );
	    }
	    for (int i = 0; i < any_size; i++) {
	        any[i].rSetParentRNode(this);
	    }
	}

	/**
	 * Leaves exactly one entry in the list, even when the argument is null.
	 */
	public void setAny(RNCommonAttsAnyAttr any) {
		any_.clear();
	    addAny(any);		if (any != null)
		    any.rSetParentRNode(this);
	}

	/**
	 * A null entry is stored but gets no parent.
	 */
	public void addAny(RNCommonAttsAnyAttr any) {
	    any_.add(any);		if (any != null)
		    any.rSetParentRNode(this);

	}

	public void addAny(RNCommonAttsAnyAttr[] any) {
	    int any_size = any.length;
	    for (int i = 0; i < any_size; i++) {
	        addAny( any[i] );
	    }
	    for (int i = 0; i < any_size; i++) {
	        any[i].rSetParentRNode(this);
	    }
	}

	public int sizeAny() {
	    return any_.size();
	}

	public RNCommonAttsAnyAttr getAny(int index) {
	    return (RNCommonAttsAnyAttr) any_.get(index);
	}

	public void setAny(int index, RNCommonAttsAnyAttr any) {
	    any_.set(index, any);		if (any != null)
		    any.rSetParentRNode(this);
	}

	public void addAny(int index, RNCommonAttsAnyAttr any) {
	    any_.add(index, any);		if (any != null)
		    any.rSetParentRNode(this);
	}

	/**
	 * The removed node keeps this node as its parent.
	 */
	public void removeAny(int index) {
	    any_.remove(index);
	}

	/**
	 * Removes only the first entry that is equal to the argument.
	 */
	public void removeAny(RNCommonAttsAnyAttr any) {
	    any_.remove(any);
	}

	public void clearAny() {
	    any_.clear();
	}
	/**
	 * Snapshot copy, same contract as getAny().
	 */
	public RNOtherAnyElement[] getOtherAnyElement() {
		RNOtherAnyElement[] array = new RNOtherAnyElement[otherAnyElement_.size()];
		return (RNOtherAnyElement[]) otherAnyElement_.toArray(array);
	}

	/**
	 * Same replacement contract as setAny(array), for other elements.
	 */
	public void setOtherAnyElement(RNOtherAnyElement[] otherAnyElement) {
	    otherAnyElement_.clear();
	    int otherAnyElement_size = otherAnyElement.length;
	    for (int i = 0; i < otherAnyElement_size; i++) {
	        addOtherAnyElement( otherAnyElement[i] );
	    }
	    for (int i = 0; i < otherAnyElement_size; i++) {
	        otherAnyElement[i].rSetParentRNode(this);
	    }
	}

	public void setOtherAnyElement(RNOtherAnyElement otherAnyElement) {
		otherAnyElement_.clear();
	    addOtherAnyElement(otherAnyElement);		if (otherAnyElement != null)
		    otherAnyElement.rSetParentRNode(this);
	}

	public void addOtherAnyElement(RNOtherAnyElement otherAnyElement) {
	    otherAnyElement_.add(otherAnyElement);		if (otherAnyElement != null)
		    otherAnyElement.rSetParentRNode(this);

	}

	public void addOtherAnyElement(RNOtherAnyElement[] otherAnyElement) {
	    int otherAnyElement_size = otherAnyElement.length;
	    for (int i = 0; i < otherAnyElement_size; i++) {
	        addOtherAnyElement( otherAnyElement[i] );
	    }
	    for (int i = 0; i < otherAnyElement_size; i++) {
	        otherAnyElement[i].rSetParentRNode(this);
	    }
	}

	public int sizeOtherAnyElement() {
	    return otherAnyElement_.size();
	}

	public RNOtherAnyElement getOtherAnyElement(int index) {
	    return (RNOtherAnyElement) otherAnyElement_.get(index);
	}

	public void setOtherAnyElement(int index, RNOtherAnyElement otherAnyElement) {
	    otherAnyElement_.set(index, otherAnyElement);		if (otherAnyElement != null)
		    otherAnyElement.rSetParentRNode(this);
	}

	public void addOtherAnyElement(int index, RNOtherAnyElement otherAnyElement) {
	    otherAnyElement_.add(index, otherAnyElement);		if (otherAnyElement != null)
		    otherAnyElement.rSetParentRNode(this);
	}

	public void removeOtherAnyElement(int index) {
	    otherAnyElement_.remove(index);
	}

	public void removeOtherAnyElement(RNOtherAnyElement otherAnyElement) {
	    otherAnyElement_.remove(otherAnyElement);
	}

	public void clearOtherAnyElement() {
	    otherAnyElement_.clear();
	}
	/**
	 * Snapshot copy of the include-content children.
	 */
	public RNIncludeContentChoice[] getIncludeContentChoice() {
		RNIncludeContentChoice[] array = new RNIncludeContentChoice[includeContentChoice_.size()];
		return (RNIncludeContentChoice[]) includeContentChoice_.toArray(array);
	}

	/**
	 * Replaces the include-content children and sets this node as their parent.
	 */
	public void setIncludeContentChoice(RNIncludeContentChoice[] includeContentChoice) {
	    includeContentChoice_.clear();
	    int includeContentChoice_size = includeContentChoice.length;
	    for (int i = 0; i < includeContentChoice_size; i++) {
	        addIncludeContentChoice( includeContentChoice[i] );
	    }
	    for (int i = 0; i < includeContentChoice_size; i++) {
	        includeContentChoice[i].rSetParentRNode(this);
	    }
	}

	public void setIncludeContentChoice(RNIncludeContentChoice includeContentChoice) {
		includeContentChoice_.clear();
	    addIncludeContentChoice(includeContentChoice);		if (includeContentChoice != null)
		    includeContentChoice.rSetParentRNode(this);
	}

	public void addIncludeContentChoice(RNIncludeContentChoice includeContentChoice) {
	    includeContentChoice_.add(includeContentChoice);		if (includeContentChoice != null)
		    includeContentChoice.rSetParentRNode(this);

	}

	public void addIncludeContentChoice(RNIncludeContentChoice[] includeContentChoice) {
	    int includeContentChoice_size = includeContentChoice.length;
	    for (int i = 0; i < includeContentChoice_size; i++) {
	        addIncludeContentChoice( includeContentChoice[i] );
	    }
	    for (int i = 0; i < includeContentChoice_size; i++) {
	        includeContentChoice[i].rSetParentRNode(this);
	    }
	}

	public int sizeIncludeContentChoice() {
	    return includeContentChoice_.size();
	}

	public RNIncludeContentChoice getIncludeContentChoice(int index) {
	    return (RNIncludeContentChoice) includeContentChoice_.get(index);
	}

	public void setIncludeContentChoice(int index, RNIncludeContentChoice includeContentChoice) {
	    includeContentChoice_.set(index, includeContentChoice);		if (includeContentChoice != null)
		    includeContentChoice.rSetParentRNode(this);
	}

	public void addIncludeContentChoice(int index, RNIncludeContentChoice includeContentChoice) {
	    includeContentChoice_.add(index, includeContentChoice);		if (includeContentChoice != null)
		    includeContentChoice.rSetParentRNode(this);
	}

	public void removeIncludeContentChoice(int index) {
	    includeContentChoice_.remove(index);
	}

	public void removeIncludeContentChoice(RNIncludeContentChoice includeContentChoice) {
	    includeContentChoice_.remove(includeContentChoice);
	}

	public void clearIncludeContentChoice() {
	    includeContentChoice_.clear();
	}
    /**
     * Produces only this element's markup, with no XML declaration.
     */
    public String makeTextDocument() {
		StringBuffer buffer = new StringBuffer();
		makeTextElement(buffer);
		return new String(buffer);
	}

	/**
	 * Start and end tags are always written, even with no children or attributes. Attribute values
	 * are escaped for double quotes, and extra attributes go inside the start tag before '>'
	 * because they render as attributes.
	 */
	public void makeTextElement(StringBuffer buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.append("<");
        URelaxer.makeQName(prefix, "div", buffer);
		rNSContext_.makeNSMappings(buffer);
				if (ns_ != null) {
			buffer.append(" ");
	        rNSContext_.makeQName("", "ns", buffer);
		    buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.append("\"");
		}
				if (datatypeLibrary_ != null) {
			buffer.append(" ");
	        rNSContext_.makeQName("", "datatypeLibrary", buffer);
		    buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.append("\"");
		}
		for (int i=0, any_size = any_.size(); i < any_size; i++) {
		    RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
		    value.makeTextAttribute(buffer);
		}
		buffer.append(">");
		for (int i=0, otherAnyElement_size = otherAnyElement_.size(); i < otherAnyElement_size; i++) {
		    RNOtherAnyElement value = (RNOtherAnyElement) otherAnyElement_.get(i);
		    value.makeTextElement(buffer);
		}
		for (int i=0, includeContentChoice_size = includeContentChoice_.size(); i < includeContentChoice_size; i++) {
		    RNIncludeContentChoice value = (RNIncludeContentChoice) includeContentChoice_.get(i);
		    value.makeTextElement(buffer);
		}
        buffer.append("</");
        URelaxer.makeQName(prefix, "div", buffer);
		buffer.append(">");
	}
	/**
	 * Same output as the StringBuffer version but streamed to a Writer; the three writers must be
	 * kept in step.
	 */
	public void makeTextElement(java.io.Writer buffer) throws java.io.IOException {
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.write("<");
        URelaxer.makeQName(prefix, "div", buffer);
		rNSContext_.makeNSMappings(buffer);
				if (ns_ != null) {
			buffer.write(" ");
	        rNSContext_.makeQName("", "ns", buffer);
		    buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.write("\"");
		}
				if (datatypeLibrary_ != null) {
			buffer.write(" ");
	        rNSContext_.makeQName("", "datatypeLibrary", buffer);
		    buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.write("\"");
		}
		for (int i=0, any_size = any_.size(); i < any_size; i++) {
		    RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
		    value.makeTextAttribute(buffer);
		}
		buffer.write(">");
		for (int i=0, otherAnyElement_size = otherAnyElement_.size(); i < otherAnyElement_size; i++) {
		    RNOtherAnyElement value = (RNOtherAnyElement) otherAnyElement_.get(i);
		    value.makeTextElement(buffer);
		}
		for (int i=0, includeContentChoice_size = includeContentChoice_.size(); i < includeContentChoice_size; i++) {
		    RNIncludeContentChoice value = (RNIncludeContentChoice) includeContentChoice_.get(i);
		    value.makeTextElement(buffer);
		}
        buffer.write("</");
        URelaxer.makeQName(prefix, "div", buffer);
		buffer.write(">");
	}
	/**
	 * PrintWriter variant of the same output, with no checked exception.
	 */
	public void makeTextElement(java.io.PrintWriter buffer) {
		String prefix = rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
        buffer.print("<");
        URelaxer.makeQName(prefix, "div", buffer);
		rNSContext_.makeNSMappings(buffer);
				if (ns_ != null) {
			buffer.print(" ");
	        rNSContext_.makeQName("", "ns", buffer);
		    buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getNs())));
            buffer.print("\"");
		}
				if (datatypeLibrary_ != null) {
			buffer.print(" ");
	        rNSContext_.makeQName("", "datatypeLibrary", buffer);
		    buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getDatatypeLibrary())));
            buffer.print("\"");
		}
		for (int i=0, any_size = any_.size(); i < any_size; i++) {
		    RNCommonAttsAnyAttr value = (RNCommonAttsAnyAttr) any_.get(i);
		    value.makeTextAttribute(buffer);
		}
		buffer.print(">");
		for (int i=0, otherAnyElement_size = otherAnyElement_.size(); i < otherAnyElement_size; i++) {
		    RNOtherAnyElement value = (RNOtherAnyElement) otherAnyElement_.get(i);
		    value.makeTextElement(buffer);
		}
		for (int i=0, includeContentChoice_size = includeContentChoice_.size(); i < includeContentChoice_size; i++) {
		    RNIncludeContentChoice value = (RNIncludeContentChoice) includeContentChoice_.get(i);
		    value.makeTextElement(buffer);
		}
        buffer.print("</");
        URelaxer.makeQName(prefix, "div", buffer);
		buffer.print(">");
	}
	/**
	 * A div contributes no attribute text when embedded in a parent's start tag.
	 */
	public void makeTextAttribute(StringBuffer buffer) {
        }
	public void makeTextAttribute(java.io.Writer buffer) throws java.io.IOException {
        }
	public void makeTextAttribute(java.io.PrintWriter buffer) {
        }
	/**
	 * The AsString getters pass values through URelaxer.getString.
	 */
	public String getNsAsString() {
		return URelaxer.getString(getNs());
    }	public String getDatatypeLibraryAsString() {
		return URelaxer.getString(getDatatypeLibrary());
    }	public void setNsByString(String string) {
		setNs(string);
    }	public void setDatatypeLibraryByString(String string) {
		setDatatypeLibrary(URelaxer.getString(string));
    }
	/**
	 * Any exception during text output falls back to Object's identity string.
	 */
	public String toString() {
		try {
			return makeTextDocument();
		} catch (Exception e) {
			return super.toString();
		}
	}
    /**
     * The visitor's return value decides whether traversal enters this node.
     */
    public boolean enter(IRVisitor visitor) {
    	return visitor.enter(this);
    }
    public void leave(IRVisitor visitor) {
        visitor.leave(this);
    }
    public IRNode rGetParentRNode() {
    	return parentRNode_;
    }
    public void rSetParentRNode(IRNode parentRNode) {
    	parentRNode_ = parentRNode;
    }
    /**
     * Builds a fresh array of element children only, other elements first; attribute wrappers are
     * excluded.
     */
    public IRNode[] rGetRNodes() {
        java.util.List classNodes = new java.util.ArrayList();
		classNodes.addAll(otherAnyElement_);
		classNodes.addAll(includeContentChoice_);
	    IRNode[] nodes = new IRNode[classNodes.size()];
		return (IRNode[]) classNodes.toArray(nodes);
	}
        /**
         * Checks name and namespace, then does a trial parse on a fresh stack over the element's
         * contents.
         */
        public static boolean isMatch(org.w3c.dom.Element element) {
	    if (!URelaxer2.isTargetElement(element, "http://relaxng.org/ns/structure/1.0", "div"))
	        return false;
    	RStack target = new RStack(element);
	    boolean match = false; 	    IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
		// Hungry matching pops each matching attribute wrapper from the trial stack.
		while (org.qualeza.vocabulary.relaxng_1_0.RNCommonAttsAnyAttr.isMatchHungry(target))
	        match = true;			RInterleave interleave152_ = new RInterleave(target);
        interleave152_.addElementSlot(factory.getRNOtherAnyElementClass(), "*");
        interleave152_.addHedgeSlot(factory.getRNIncludeContentChoiceClass(), "*");
		// The result depends only on the name check and on whether the trial stack is fully
		// consumed.
		if (interleave152_.isMatch())
        	match = true;			if (!target.isEmptyElement())
		return false;
	    return true;
	}
	/**
	 * Peeks without consuming; an empty stack gives false.
	 */
	public static boolean isMatch(RStack stack) {
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null)
			return false;
		return isMatch(element);
    }
    /**
     * Pops the element only when it matches, so a failed test leaves the stack unchanged.
     */
    public static boolean isMatchHungry(RStack stack) {
		org.w3c.dom.Element element = stack.peekElement();
		if (element == null) 
		    return false;
	    if (isMatch(element)) {
	    	stack.popElement();
	        return true;
	    }
	    return false;
    }
    
}
