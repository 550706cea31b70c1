/*
 * Builds, holds and writes out an ordered list of RELAX NG include-content children, each a
 * define, start or include-div item, all typed as IRNIncludeContentChoiceChoice. setup(RStack)
 * parses by asking each candidate type in turn whether the stack matches, having the factory build
 * the one that does, and stopping once none match. isMatchHungry runs the same loop on a cloned
 * stack and advances the caller's stack only on success. The add and set paths link each non-null
 * child back to this node as its parent, and the DOM and text output hand off to each child in
 * list order.
 */
package org.qualeza.vocabulary.relaxng_1_0;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RNIncludeContentChoice implements Serializable,Cloneable, IRNSContainer, IRVisitable, IRNode {
    /**
     * Namespace context bound to the RELAX NG structure namespace URI; rSetRNSContext can replace
     * it.
     */
    private RNSContext  rNSContext_ = new RNSContext(this, "http://relaxng.org/ns/structure/1.0");
    /**
     * Raw list kept in document order; the add and set methods accept null, so entries may be
     * null.
     */
    private List includeContent_ = new ArrayList();
    private IRNode parentRNode_;

public RNIncludeContentChoice(){
super();
}

public RNIncludeContentChoice(final RNIncludeContentChoice source){
    super();
    setup(source);
}
    
public RNIncludeContentChoice(final RStack stack){
    super();
    setup(stack);
}

/**
 * Deep copy: the current list is cleared, then every child of source is cloned and re-added, which
 * also makes this node the parent of each clone.
 */
public void setup(final RNIncludeContentChoice source){

    includeContent_.clear();
    for(int i = 0, size = source.includeContent_.size(); i < size; i++){
        addIncludeContent((IRNIncludeContentChoiceChoice) (source.getIncludeContent(i).clone()));
    }
}

public void setup(final RStack stack){
    stack.getContextElement();
    IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
        includeContent_.clear();

        // Each pass tests define first, then start, then include-div, and the first match wins. If
        // the stack matches none of them at the start, the list stays empty.
        while (true) {
            if (RNDefineElement.isMatch(stack)) {
                addIncludeContent(factory.createRNDefineElement(stack));
            }
            else if (RNStartElement.isMatch(stack)) {			       
                addIncludeContent(factory.createRNStartElement(stack));
            }
            else if (RNIncludeContentDiv.isMatch(stack)) {			       
                addIncludeContent(factory.createRNIncludeContentDiv(stack));
            }
            else {
                break;
            }
        }
}

/**
 * The copy is built by the factory from this instance, not by Object.clone, so children are copied
 * through the factory path as well.
 */
public Object clone(){ 
        IRelaxng_1_0Factory factory = Relaxng_1_0Factory.getFactory();
	return factory.createRNIncludeContentChoice(this);
}

    /**
     * No wrapper element is created: each child writes itself straight into parentElement. That
     * node must be an Element, or the cast throws ClassCastException.
     */
    public void makeElement(Node parentElement){
    parentElement.getOwnerDocument();
    Element element = (Element)parentElement;  
  
		int size = includeContent_.size();	
		for (int i = 0 ; i < size ; i++ ) {
			IRNIncludeContentChoiceChoice value = (IRNIncludeContentChoiceChoice)includeContent_.get(i);
			   value.makeElement(element);
		}
	}

     public RNSContext rGetRNSContext() {
        return rNSContext_;
     }
   
     public void rSetRNSContext(RNSContext a_rNSContext) {
        this.rNSContext_ = a_rNSContext;
     }
  
    /**
     * Returns a new array, so resizing it leaves the list unchanged, although the child objects
     * are shared.
     */
    public IRNIncludeContentChoiceChoice[] getIncludeContent() {
        IRNIncludeContentChoiceChoice[] array = new IRNIncludeContentChoiceChoice[includeContent_.size()];
        return (IRNIncludeContentChoiceChoice[]) includeContent_.toArray(array);
    }

    /**
     * Replaces the whole list with the array's items, keeping their order and making this node
     * their parent.
     */
    public void setIncludeContent(final IRNIncludeContentChoiceChoice[] a_Value) {
       includeContent_.clear();
        for(int i = 0; i < a_Value.length; i++) {
            addIncludeContent(a_Value[i]);
        }

        for(int i = 0; i < a_Value.length; i++) {
            a_Value[i].rSetParentRNode(this); 
        }
    }

    /**
     * Collapses the list to one entry. For example, three children become one, or a single null
     * entry if a_Value is null.
     */
    public void setIncludeContent(final IRNIncludeContentChoiceChoice a_Value) {
        includeContent_.clear();
        addIncludeContent(a_Value);
            if (a_Value != null) {
                a_Value.rSetParentRNode(this); 
            }
    }

    public void addIncludeContent(final IRNIncludeContentChoiceChoice a_Value) {
        includeContent_.add(a_Value);
            if (a_Value != null) {
                a_Value.rSetParentRNode(this); 
            }
    }
    
    public void addIncludeContent(final IRNIncludeContentChoiceChoice[] a_Value) {
        for(int j = 0; j < a_Value.length; j++) {
            addIncludeContent(a_Value[j]);
        }
 
        for(int i = 0; i < a_Value.length; i++) {
            a_Value[i].rSetParentRNode(this); 
        }
    }
    public int sizeIncludeContent() {
      return includeContent_.size();
    }
   
    public IRNIncludeContentChoiceChoice getIncludeContent(final int index) {
        return (IRNIncludeContentChoiceChoice) includeContent_.get(index);
    }

    /**
     * Overwrites the entry at index, which must lie in 0..size-1. The replaced child keeps its old
     * parent link.
     */
    public void setIncludeContent(final int index, final IRNIncludeContentChoiceChoice a_Value) {
      includeContent_.set(index, a_Value);
        if (a_Value != null) {
            a_Value.rSetParentRNode(this); 
        }
     }

    /**
     * Inserts at index, which must lie in 0..size, shifting later children one place to the right.
     */
    public void addIncludeContent(final int index, final IRNIncludeContentChoiceChoice a_Value) {
      includeContent_.add(index, a_Value);
        if (a_Value != null) {
            a_Value.rSetParentRNode(this); 
        }
     }

    /**
     * The removed child's parent link is left unchanged.
     */
    public void removeIncludeContent(final int index) {
        includeContent_.remove(index);
     }

    /**
     * Removes only the first entry equal to a_Value and does nothing if it is absent.
     */
    public void removeIncludeContent(final IRNIncludeContentChoiceChoice a_Value) {
        includeContent_.remove(a_Value);
     }

    public void clearIncludeContent() {
            includeContent_.clear();
     }
  
    /**
     * Collects the output of the StringBuffer overload of makeTextElement into a String.
     */
    public String makeTextDocument(){
            StringBuffer textBuffer = new StringBuffer();
           makeTextElement(textBuffer);
        return new String(textBuffer);
    }

    /**
     * Writes no tag of its own: the text is the children's element text joined in list order.
     */
    public void makeTextElement(StringBuffer textBuffer) {
    rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
  
        int size = includeContent_.size();	
        for (int loop = 0; loop < size; loop++) {
            IRNIncludeContentChoiceChoice value = (IRNIncludeContentChoiceChoice)
                includeContent_.get(loop);
            value.makeTextElement(textBuffer);
        }
    }

    /**
     * Same delegation as the StringBuffer overload; IOException from any child's write goes to the
     * caller.
     */
    public void makeTextElement(Writer textBuffer) throws IOException{
    rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
  
        int size = includeContent_.size();	
        for (int loop = 0; loop < size; loop++) {
            IRNIncludeContentChoiceChoice value = (IRNIncludeContentChoiceChoice)
                includeContent_.get(loop);
            value.makeTextElement(textBuffer);
        }
    }
    
    public void makeTextElement(PrintWriter textBuffer) {
    rNSContext_.getPrefixByUri("http://relaxng.org/ns/structure/1.0");
  
        int size = includeContent_.size();	
        for (int loop = 0; loop < size; loop++) {
            IRNIncludeContentChoiceChoice value = (IRNIncludeContentChoiceChoice)
                includeContent_.get(loop);
            value.makeTextElement(textBuffer);
        }
    }

    /**
     * Attribute text is likewise each child's contribution joined in order, with no separators
     * added here.
     */
    public void makeTextAttribute(StringBuffer textBuffer) {
        int size = includeContent_.size();	
        for (int loop = 0; loop < size; loop++) {
            IRNIncludeContentChoiceChoice value = (IRNIncludeContentChoiceChoice)
                includeContent_.get(loop);
            value.makeTextAttribute(textBuffer);
        }
    }
    
    public void makeTextAttribute(Writer textBuffer) throws IOException{
        int size = includeContent_.size();	
        for (int loop = 0; loop < size; loop++) {
            IRNIncludeContentChoiceChoice value = (IRNIncludeContentChoiceChoice)
                includeContent_.get(loop);
            value.makeTextAttribute(textBuffer);
        }
    }
    
    public void makeTextAttribute(PrintWriter textBuffer) {
        int size = includeContent_.size();	
        for (int loop = 0; loop < size; loop++) {
            IRNIncludeContentChoiceChoice value = (IRNIncludeContentChoiceChoice)
                includeContent_.get(loop);
            value.makeTextAttribute(textBuffer);
        }
    }

    /**
     * If building the text fails with any exception, it returns Object's identity string instead.
     */
    public String toString(){
        try {
            return makeTextDocument();
        } catch(Exception e) {
             return super.toString();
        }
    }

    /**
     * Visitor hooks: enter returns the visitor's decision, and leave only notifies it.
     */
    public boolean enter(IRVisitor a_Visitor) {
       return a_Visitor.enter(this);
    }
    public void leave(IRVisitor a_Visitor){
       a_Visitor.leave(this);
    }
    
    public IRNode rGetParentRNode(){
        return this.parentRNode_;
    }

    public void rSetParentRNode(final IRNode a_ParentRNode){
        this.parentRNode_ = a_ParentRNode;
    }

    /**
     * Snapshot of the direct children only, in list order; nested nodes must be reached through
     * each child.
     */
    public IRNode[] rGetRNodes(){
        List classNodes = new ArrayList();

        classNodes.addAll(includeContent_);
  
    IRNode[] nodes = new IRNode[classNodes.size()];
    return (IRNode[]) classNodes.toArray(nodes);
   }     


    /**
     * Works on a clone, so the caller's stack is never advanced, whatever the result.
     */
    public static boolean isMatch(final RStack stack) {
        return isMatchHungry(stack.makeClone());
    }
    
    /**
     * Greedy match: tmpStack is advanced by each successful child match. For example, with define,
     * define, start ahead, the loop matches three times and then breaks on the next token.
     */
    public static boolean isMatchHungry(final RStack stack) {
        RStack tmpStack = stack.makeClone();
        boolean $match$ = false;
       tmpStack.peekElement();
        Relaxng_1_0Factory.getFactory();


        while (true) {
            if (RNDefineElement.isMatchHungry(tmpStack))  {
                $match$ = true;
            }
            else if (RNStartElement.isMatchHungry(tmpStack))  {			       
                $match$ = true;
            }
            else if (RNIncludeContentDiv.isMatchHungry(tmpStack))  {			       
                $match$ = true;
            }
            else {
                break;
            }
        }
                
        // On success, eat copies tmpStack's progress onto stack, so the caller resumes after every
        // matched child. On failure, stack is left as it was.
        if ($match$) {
            stack.eat(tmpStack);
        } 
        return $match$;
    }
}
