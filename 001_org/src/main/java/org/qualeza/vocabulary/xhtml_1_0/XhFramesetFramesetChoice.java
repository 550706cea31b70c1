/*
 * Holds a repeating run of frameset, body and frame children inside XHTML frameset content, and
 * lets them be read from an RStack, rebuilt as DOM elements or markup text, and walked by
 * visitors. setup(RStack) reads matching items in a loop until none of the three matches, and
 * isMatchHungry mirrors that same loop as a test. Children live in framesetFrameset_, in the order
 * they will be written out. The add and set methods make this object the child's parent, and most
 * of them also hand down this node's RContext. rSetRContext pushes a new context to every child
 * returned by rGetRNodes.
 */
package org.qualeza.vocabulary.xhtml_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XhFramesetFramesetChoice implements Serializable, Cloneable, IRNSContainer , IRVisitable , IRNode {
    
	/**
	 * Namespace context bound to this node and the XHTML namespace URI; rSetRNSContext can replace
	 * it, and the copy setup does not carry it over.
	 */
	private RNSContext rNSContext_ = new RNSContext(this,"http://www.w3.org/1999/xhtml");        
        
	/**
	 * Untyped list whose entries are cast to IXhFramesetFramesetChoiceChoice on each read, so only
	 * that type should be stored.
	 */
	private List framesetFrameset_ = new ArrayList();
	private IRNode parentRNode_;
	private RContext rContext_;
    
    public XhFramesetFramesetChoice() {}
	
    public XhFramesetFramesetChoice(final XhFramesetFramesetChoice source) {
    	setup(source);		
	}

    public XhFramesetFramesetChoice(final RStack stack) {
    	setup(stack);	
    }
	
    /**
     * Deep copy: the list is cleared, then each source child is cloned and added, so each clone
     * gets this node as parent and this node's RContext. The source's parent and namespace context
     * are not copied.
     */
    public void setup(final XhFramesetFramesetChoice source){

		framesetFrameset_.clear();
		for(int i=0, size= source.framesetFrameset_.size(); i < size ; i++){
			addFramesetFrameset((IXhFramesetFramesetChoiceChoice)source.getFramesetFrameset(i).clone());
		}
	}

    public void setup(final RStack stack){

		stack.getContextElement();

		final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();

		framesetFrameset_.clear();

		// Each pass tries frameset, then body, then frame; a match builds that child through the
		// factory, and continue restarts the tries from frameset. The loop ends on the first pass
		// where nothing matches, so input with no such items leaves the list empty.
		for(;;){
			if(XhFramesetFrameset.isMatch(stack)){
				addFramesetFrameset(factory.createXhFramesetFrameset(stack));
				continue;
			}
			if(XhBody.isMatch(stack)){
				addFramesetFrameset(factory.createXhBody(stack));
				continue;
			}
			if(XhFrame.isMatch(stack)){
				addFramesetFrameset(factory.createXhFrame(stack));
				continue;
			}
			break;
		}
	}
    /**
     * Cloning goes through the factory with this node as the source, which leads to the deep copy
     * done by setup(source).
     */
    public Object clone(){
		final IXhtml_1_0Factory factory = Xhtml_1_0Factory.getFactory();
		return factory.createXhFramesetFramesetChoice(this);
	}

    /**
     * This node writes no element of its own; each child builds its elements under parent. The
     * cast means parent must be an Element.
     */
    public void makeElement(final Node parent){
		parent.getOwnerDocument();
		final Element element = (Element)parent;
		IXhFramesetFramesetChoiceChoice value;

		for(int i=0, size= framesetFrameset_.size(); i < size ; i++){
			value = (IXhFramesetFramesetChoiceChoice)(framesetFrameset_.get(i));
			value.makeElement(element);
		}
	}

    public final RNSContext rGetRNSContext() {
		return rNSContext_;
	}

    public final void rSetRNSContext(final RNSContext rNSContext) {
		rNSContext_ = rNSContext;
	}
	
    public final IXhFramesetFramesetChoiceChoice[] getFramesetFrameset(){
        final IXhFramesetFramesetChoiceChoice[] array = new IXhFramesetFramesetChoiceChoice[framesetFrameset_.size()];
        return (IXhFramesetFramesetChoiceChoice[])framesetFrameset_.toArray(array); 
    }
    /**
     * Replaces the whole contents. Parent and context are first set by addFramesetFrameset and
     * then set again by the two loops that follow.
     */
    public final void setFramesetFrameset(final IXhFramesetFramesetChoiceChoice[] framesetFrameset){

        framesetFrameset_.clear();
        for(int i=0; i < framesetFrameset.length ; i++) addFramesetFrameset(framesetFrameset[i]);
        
        for(int i=0; i < framesetFrameset.length ; i++) framesetFrameset[i].rSetParentRNode(this);        
        for(int i=0; i < framesetFrameset.length ; i++) framesetFrameset[i].rSetRContext(rGetRContext());        
	}
    public final void setFramesetFrameset(final IXhFramesetFramesetChoiceChoice framesetFrameset){

        framesetFrameset_.clear();
        addFramesetFrameset(framesetFrameset);

        if(framesetFrameset != null) framesetFrameset.rSetParentRNode(this);        
        if(framesetFrameset != null) framesetFrameset.rSetRContext(rGetRContext());        
	}
    public final void addFramesetFrameset(final IXhFramesetFramesetChoiceChoice framesetFrameset){

        framesetFrameset_.add(framesetFrameset);        
        if(framesetFrameset != null) framesetFrameset.rSetParentRNode(this);        
        if(framesetFrameset != null) framesetFrameset.rSetRContext(rGetRContext());        
	}
    public final void addFramesetFrameset(final IXhFramesetFramesetChoiceChoice[] framesetFrameset){

        for(int i=0; i < framesetFrameset.length ; i++) addFramesetFrameset(framesetFrameset[i]);
        
        for(int i=0; i < framesetFrameset.length ; i++) framesetFrameset[i].rSetParentRNode(this);        
        for(int i=0; i < framesetFrameset.length ; i++) framesetFrameset[i].rSetRContext(rGetRContext());        
	}
    public final int sizeFramesetFrameset(){
	    return (framesetFrameset_.size());
	}
    public final IXhFramesetFramesetChoiceChoice getFramesetFrameset(final int index){
	    return (IXhFramesetFramesetChoiceChoice)(framesetFrameset_.get(index));
	}
    /**
     * Only the parent link is set here. The child's RContext is left as it was, unlike
     * addFramesetFrameset(item), which also sets it.
     */
    public final void setFramesetFrameset(final int index, final IXhFramesetFramesetChoiceChoice framesetFrameset){
	    framesetFrameset_.set(index, framesetFrameset);
        
        if(framesetFrameset != null) framesetFrameset.rSetParentRNode(this);        
	}
    /**
     * As with the indexed set, the inserted child gets this node as parent, but its RContext is
     * not set.
     */
    public final void addFramesetFrameset(final int index, final IXhFramesetFramesetChoiceChoice framesetFrameset){
	    framesetFrameset_.add(index, framesetFrameset);
        
        if(framesetFrameset != null) framesetFrameset.rSetParentRNode(this);        
	}
    /**
     * Removing a child does not clear that child's parent link.
     */
    public final void removeFramesetFrameset(final int index){
	    framesetFrameset_.remove(index);
	}
    public final void removeFramesetFrameset(final IXhFramesetFramesetChoiceChoice framesetFrameset){
	    framesetFrameset_.remove(framesetFrameset);
	}
    public final void clearFramesetFrameset(){
	    framesetFrameset_.clear();
	}

    /**
     * Collects the markup text of all children, in list order, into one StringBuffer.
     */
    public String makeTextDocument(){	
    	final StringBuffer buffer = new StringBuffer();
    	makeTextElement(buffer);
		return new String(buffer);
    }

    public void makeTextElement(final StringBuffer buffer){

    	rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		IXhFramesetFramesetChoiceChoice value;
        
		for(int i=0, size= framesetFrameset_.size(); i < size ; i++){
			value = (IXhFramesetFramesetChoiceChoice)(framesetFrameset_.get(i));
			value.makeTextElement(buffer);
		}

    }
	public void makeTextElement(final Writer buffer) throws IOException{

    	rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		IXhFramesetFramesetChoiceChoice value;
        
		for(int i=0, size= framesetFrameset_.size(); i < size ; i++){
			value = (IXhFramesetFramesetChoiceChoice)(framesetFrameset_.get(i));
			value.makeTextElement(buffer);
		}

    }
	public void makeTextElement(final PrintWriter buffer) {

    	rNSContext_.getPrefixByUri("http://www.w3.org/1999/xhtml");

		IXhFramesetFramesetChoiceChoice value;
        
		for(int i=0, size= framesetFrameset_.size(); i < size ; i++){
			value = (IXhFramesetFramesetChoiceChoice)(framesetFrameset_.get(i));
			value.makeTextElement(buffer);
		}

    }

	/**
	 * Attribute text is also taken from each child in list order; this node adds none of its own.
	 */
	public void makeTextAttribute(final StringBuffer buffer){

		IXhFramesetFramesetChoiceChoice value;

		for(int i=0, size= framesetFrameset_.size(); i < size ; i++){
			value = (IXhFramesetFramesetChoiceChoice)(framesetFrameset_.get(i));
			value.makeTextAttribute(buffer);
		}

    }
	public void makeTextAttribute(final Writer buffer) throws IOException{

		IXhFramesetFramesetChoiceChoice value;

		for(int i=0, size= framesetFrameset_.size(); i < size ; i++){
			value = (IXhFramesetFramesetChoiceChoice)(framesetFrameset_.get(i));
			value.makeTextAttribute(buffer);
		}

    }
	public void makeTextAttribute(final PrintWriter buffer) {

		IXhFramesetFramesetChoiceChoice value;

		for(int i=0, size= framesetFrameset_.size(); i < size ; i++){
			value = (IXhFramesetFramesetChoiceChoice)(framesetFrameset_.get(i));
			value.makeTextAttribute(buffer);
		}

    }

    /**
     * If building the text throws, falls back to Object's default string, so toString itself does
     * not throw.
     */
    public String toString(){
		try{
			return makeTextDocument();
		}catch(Exception e){
			return super.toString();
		}
	}

    public boolean enter(IRVisitor visitor) {
		return visitor.enter(this);
	}

    public void leave(IRVisitor visitor) {
		visitor.leave(this);
	}

    public final IRNode rGetParentRNode() {
		return parentRNode_ ;
	}

    public final void rSetParentRNode(final IRNode parentRNode) {
		parentRNode_ = parentRNode;
	}

    /**
     * Builds a new array from the list, so changing the array does not change the children held
     * here.
     */
    public IRNode[] rGetRNodes(){
    	final List classNodes = new ArrayList();
    	classNodes.addAll(framesetFrameset_);
        final IRNode[] nodes = new IRNode[classNodes.size()];
        return (IRNode[])classNodes.toArray(nodes);
    }

    public final RContext rGetRContext() {
		return rContext_;
	}
    /**
     * Stores the context, then passes it to every child; each child's own rSetRContext carries it
     * further down.
     */
    public final void rSetRContext(final RContext rContext) {
		rContext_ = rContext;
		
		final IRNode[] contextRNodes = rGetRNodes();
		for(int i=0; i< contextRNodes.length; i++) {
			contextRNodes[i].rSetRContext(rContext_);
		}
	}
    /**
     * Returns this node's own context if one is set; otherwise asks the parent chain and returns
     * null when the chain ends with no context. Example: a null context here under a parent
     * holding context C returns C.
     */
    public RContext rGetRContextResolved() {
		if(rContext_ != null) {
			return rContext_;
		}
		if(parentRNode_ == null) {
			return null;
		}
		return parentRNode_.rGetRContextResolved();
	}

    /**
     * Runs the hungry test on stack.makeClone() rather than on the given stack, so the caller can
     * still hand that stack to setup.
     */
    public static boolean isMatch(final RStack stack){
		return isMatchHungry(stack.makeClone());
	}
    /**
     * At least one item must match at the start, or the result is false at once. Example:
     * frameset, frame, then some other element matches frameset in the first test and frame in the
     * loop, then breaks and returns true.
     */
    public static boolean isMatchHungry(final RStack stack){
		boolean $match$ = false;

		stack.peekElement();

		// Tries the three alternatives in the same order as setup, so the test and the reading
		// agree on which item is taken first.
		if(XhFramesetFrameset.isMatchHungry(stack)){
			$match$ = true;
		}else if(XhBody.isMatchHungry(stack)){
			$match$ = true;
		}else if(XhFrame.isMatchHungry(stack)){
			$match$ = true;
		}else{
			return false;
		}

		for(;;){
			if(XhFramesetFrameset.isMatchHungry(stack)){
				$match$ = true;
				continue;
			}
			if(XhBody.isMatchHungry(stack)){
				$match$ = true;
				continue;
			}
			if(XhFrame.isMatchHungry(stack)){
				$match$ = true;
				continue;
			}
			break;
		}
		
		return $match$;
	}
}
