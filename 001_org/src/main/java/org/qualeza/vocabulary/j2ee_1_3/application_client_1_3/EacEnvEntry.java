/*
 * Binds one env-entry element to Java objects and writes it back out. isMatch checks the whole
 * element first: it walks a fresh RStack built over the element and consumes entries with each
 * child type's isMatchHungry. The RStack constructor then pops the env-entry off the caller's
 * stack, and init rebuilds each child from a second RStack over the same element. Output goes
 * either to a DOM node through makeElement or to text through three makeTextElement overloads that
 * emit the same markup. Copies made by clone or the copy constructor clone each non-null child and
 * share the id string.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

import java.io.Serializable;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * One env-entry element has an optional id attribute, an optional description, then a required
 * env-entry-name and env-entry-type, and last an optional env-entry-value, in that order.
 */
public class EacEnvEntry implements Serializable, Cloneable{
    // attribute
    private java.lang.String id_;
    
    // element
    private EacDescription description_;
    /**
     * envEntryName_ and envEntryType_ are required by the content model, yet they stay null until
     * something sets them, as on an object built with the no-argument constructor.
     */
    private EacEnvEntryName envEntryName_;
    private EacEnvEntryType envEntryType_;
    private EacEnvEntryValue envEntryValue_;
    
    
    /**
     * Leaves every field null, so set at least the name and type before calling makeElement or
     * makeTextElement.
     */
    public EacEnvEntry(){
    }
    
    public EacEnvEntry(EacEnvEntry __atom){
        setup(__atom);
    }
    
    public EacEnvEntry(RStack __factory){
        setup(__factory);
    }
    
    /**
     * Copies the id by reference and clones each child that is non-null in the source, so editing
     * a child of the copy never changes the source. A null child in the source leaves the matching
     * field here as it was rather than clearing it.
     */
    public void setup(EacEnvEntry __atom){
        setId(__atom.getId());
        if(__atom.description_ != null){
            setDescription((EacDescription)__atom.getDescription().clone());
        }
        if(__atom.envEntryName_ != null){
            setEnvEntryName((EacEnvEntryName)__atom.getEnvEntryName().clone());
        }
        if(__atom.envEntryType_ != null){
            setEnvEntryType((EacEnvEntryType)__atom.getEnvEntryType().clone());
        }
        if(__atom.envEntryValue_ != null){
            setEnvEntryValue((EacEnvEntryValue)__atom.getEnvEntryValue().clone());
        }
    }
    
    /**
     * Pops the top element off the caller's stack and binds it, so the caller's stack moves past
     * this env-entry. Call isMatch on the stack first, because init itself does not check the
     * element's tag.
     */
    public void setup(RStack __factory){
        init(__factory.popElement());
    }
    
    /**
     * Reads the id attribute, then the children in schema order from a new RStack over the
     * element. For example, children env-entry-name, env-entry-type and env-entry-value fail the
     * description check, build the name and the type, and then build the value.
     */
    private void init(Element __element){
        RStack elementStack = new RStack(__element);
        id_ = URelaxer.getAttributePropertyAsString(__element,"id");
        // description and value are optional, so each is built only when the next child matches.
        // The name and type are taken unconditionally and each consumes one element.
        if(EacDescription.isMatch(elementStack)){
            setDescription(new EacDescription(elementStack));
        }
        setEnvEntryName(new EacEnvEntryName(elementStack));
        setEnvEntryType(new EacEnvEntryType(elementStack));
        if(EacEnvEntryValue.isMatch(elementStack)){
            setEnvEntryValue(new EacEnvEntryValue(elementStack));
        }
    }
    
    /**
     * Goes through the copy constructor, so non-null children are cloned rather than shared with
     * this object.
     */
    public Object clone(){
        return new EacEnvEntry(this);
    }
    
    /**
     * envEntryName_ and envEntryType_ must be set before serializing, because they are
     * dereferenced without a null check. description_ and envEntryValue_ may be null.
     */
    public void makeElement(Node parent){
        // A Document has no owner document, so when the parent is itself a Document it serves as
        // the element factory.
        Document __document__;
        if(parent instanceof org.w3c.dom.Document)
            __document__ = (Document)parent;
        else
            __document__ = parent.getOwnerDocument();
        Element __element = __document__.createElement("env-entry");
        if(id_ != null)
            URelaxer.setAttributePropertyByString(__element,"id",id_);
        if(description_!=null)
            description_.makeElement(__element);
        envEntryName_.makeElement(__element);
        envEntryType_.makeElement(__element);
        if(envEntryValue_!=null)
            envEntryValue_.makeElement(__element);
        // The element is appended only after all its children are attached, and it becomes the
        // parent's last child.
        parent.appendChild(__element);
    }
    
    public final java.lang.String getId(){
        return id_;
    }
    
    public final void setId(java.lang.String __arg){
        id_ = __arg;
    }
    
    public final EacDescription getDescription(){
        return description_;
    }
    
    public final void setDescription(EacDescription __arg){
        description_ = __arg;
    }
    
    public final EacEnvEntryName getEnvEntryName(){
        return envEntryName_;
    }
    
    public final void setEnvEntryName(EacEnvEntryName __arg){
        envEntryName_ = __arg;
    }
    
    public final EacEnvEntryType getEnvEntryType(){
        return envEntryType_;
    }
    
    public final void setEnvEntryType(EacEnvEntryType __arg){
        envEntryType_ = __arg;
    }
    
    public final EacEnvEntryValue getEnvEntryValue(){
        return envEntryValue_;
    }
    
    public final void setEnvEntryValue(EacEnvEntryValue __arg){
        envEntryValue_ = __arg;
    }
    
    /**
     * Appends the same markup that makeElement builds and leaves out the optional parts that are
     * null. With id "x1", no description, a name, a type and no value, the result is <env-entry
     * id="x1">, then the name and type markup, then </env-entry>.
     */
    public void makeTextElement(StringBuffer buffer){
        // element type
        buffer.append("<env-entry");
        
        // attribute
        if(id_ != null){
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        
        // element
        if(description_!=null)
            description_.makeTextElement(buffer);
        envEntryName_.makeTextElement(buffer);
        envEntryType_.makeTextElement(buffer);
        if(envEntryValue_!=null)
            envEntryValue_.makeTextElement(buffer);
        buffer.append("</env-entry>");
    }
    
    /**
     * Writer form of the StringBuffer overload, emitting identical text. An IOException from the
     * writer or from a child stops output part-way, leaving a partial element in the stream.
     */
    public void makeTextElement(Writer buffer) throws java.io.IOException{
        // element type
        buffer.write("<env-entry");
        
        // attribute
        if(id_ != null){
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        
        // element
        if(description_!=null)
            description_.makeTextElement(buffer);
        envEntryName_.makeTextElement(buffer);
        envEntryType_.makeTextElement(buffer);
        if(envEntryValue_!=null)
            envEntryValue_.makeTextElement(buffer);
        buffer.write("</env-entry>");
    }
    
    /**
     * PrintWriter form of the same output. PrintWriter methods do not throw IOException, so write
     * errors show only through the PrintWriter's checkError.
     */
    public void makeTextElement(java.io.PrintWriter buffer){
        // element type
        buffer.print("<env-entry");
        
        // attribute
        if(id_ != null){
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        
        // element
        if(description_!=null)
            description_.makeTextElement(buffer);
        envEntryName_.makeTextElement(buffer);
        envEntryType_.makeTextElement(buffer);
        if(envEntryValue_!=null)
            envEntryValue_.makeTextElement(buffer);
        buffer.print("</env-entry>");
    }
    
    // match
    public static boolean isMatch(Element __root){
        // Checks the whole content model without building any objects. The tag must be env-entry,
        // the name and then the type must each be consumed in order, absent optional parts are
        // skipped, and nothing may remain afterwards.
        if(!URelaxer.isTargetElement(__root, "env-entry"))
            return false;
        RStack elementStack = new RStack(__root);
        boolean $match$ = false;
        // optional
        if(EacDescription.isMatchHungry(elementStack))
            ;
        // A missing or misplaced name fails at once. For example, children type then name fail
        // here, because the first remaining entry is the type.
        if(!EacEnvEntryName.isMatchHungry(elementStack))
            return false;
        $match$ = true;
        if(!EacEnvEntryType.isMatchHungry(elementStack))
            return false;
        $match$ = true;
        // optional
        if(EacEnvEntryValue.isMatchHungry(elementStack))
            ;
        // Any child left over after the value makes the whole element a mismatch.
        if(!elementStack.isEmptyElement())
            return false;
        return true;
    }
    
    /**
     * Peeks without popping, so the caller's stack is unchanged whatever the result. An empty
     * stack gives false.
     */
    public static boolean isMatch(RStack __elements){
        Element lastElement = __elements.peekElement();
        if(lastElement == null )
            return false;
        return isMatch(lastElement);
    }
    
    /**
     * Pops the top element only on a match, so a failed optional check leaves the stack ready for
     * the next candidate. This is what lets isMatch step over an absent description.
     */
    public static boolean isMatchHungry(RStack __elements) {
        Element lastElement = __elements.peekElement();
        if(lastElement == null)
            return false;
        if(isMatch(lastElement)){
            __elements.popElement();
            return true;
        }else
            return false;
    }
}
