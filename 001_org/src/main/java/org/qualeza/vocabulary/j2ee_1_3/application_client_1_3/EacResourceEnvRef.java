/*
 * Models a resource-env-ref element: an optional id attribute plus child objects for an optional
 * description, a required name and a required type, kept in that order. Parsing builds an RStack
 * from the element and lets each child class pop its own element from it. The static isMatch
 * methods walk an equivalent stack to check that order without building anything. Output follows
 * the same order and hands each child to its own makeElement or makeTextElement. Copying clones
 * each child that is present, so a copy shares no child objects with its source.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EacResourceEnvRef implements Serializable, Cloneable{
    // attribute
    private java.lang.String id_;
    
    // element
    private EacDescription description_;
    /**
     * Required name child: the serializers call it without a null check, so a null value fails
     * with NullPointerException.
     */
    private EacResourceEnvRefName resourceEnvRefName_;
    /**
     * Required type child, with the same null precondition as resourceEnvRefName_.
     */
    private EacResourceEnvRefType resourceEnvRefType_;
    
    
    public EacResourceEnvRef(){
    }
    
    public EacResourceEnvRef(EacResourceEnvRef __atom){
        setup(__atom);
    }
    
    /**
     * Takes the next element off the caller's stack, letting a parent read one resource-env-ref
     * from its own children.
     */
    public EacResourceEnvRef(RStack __factory){
        setup(__factory);
    }
    
    public EacResourceEnvRef(Document __document){
        setup(__document.getDocumentElement());
    }
    
    public EacResourceEnvRef(Element __element){
        setup(__element);
    }
    
    public EacResourceEnvRef(File __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResourceEnvRef(String __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResourceEnvRef(URL __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResourceEnvRef(InputStream __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    public EacResourceEnvRef(InputSource __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    public EacResourceEnvRef(Reader __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    /**
     * Deep copy that clones each non-null child. A child that is null in the source is skipped, so
     * calling setup on an already filled object keeps its old child in that slot.
     */
    public void setup(EacResourceEnvRef __atom){
        setId(__atom.getId());
        if(__atom.description_ != null){
            setDescription((EacDescription)__atom.getDescription().clone());
        }
        if(__atom.resourceEnvRefName_ != null){
            setResourceEnvRefName((EacResourceEnvRefName)__atom.getResourceEnvRefName().clone());
        }
        if(__atom.resourceEnvRefType_ != null){
            setResourceEnvRefType((EacResourceEnvRefType)__atom.getResourceEnvRefType().clone());
        }
    }
    
    public void setup(Document __document){
        setup(__document.getDocumentElement());
    }
    
    public void setup(Element __element){
        init(__element);
    }
    
    public void setup(RStack __factory){
        init(__factory.popElement());
    }
    
    /**
     * Order matters here. The description is built only when the top of the stack matches it. The
     * name and type constructors then each pop the next element and read it with no name check, so
     * run isMatch first to be sure the children are in order.
     */
    private void init(Element __element){
        RStack elementStack = new RStack(__element);
        id_ = URelaxer.getAttributePropertyAsString(__element,"id");
        if(EacDescription.isMatch(elementStack)){
            setDescription(new EacDescription(elementStack));
        }
        setResourceEnvRefName(new EacResourceEnvRefName(elementStack));
        setResourceEnvRefType(new EacResourceEnvRefType(elementStack));
    }
    
    public Object clone(){
        return new EacResourceEnvRef(this);
    }
    
    /**
     * A Document is its own factory because getOwnerDocument returns null for it. Children are
     * added inside the new element in schema order, with the description only when present, before
     * the element itself is attached to parent.
     */
    public void makeElement(Node parent){
        Document __document__;
        if(parent instanceof org.w3c.dom.Document)
            __document__ = (Document)parent;
        else
            __document__ = parent.getOwnerDocument();
        Element __element = __document__.createElement("resource-env-ref");
        if(id_ != null)
            URelaxer.setAttributePropertyByString(__element,"id",id_);
        if(description_!=null)
            description_.makeElement(__element);
        resourceEnvRefName_.makeElement(__element);
        resourceEnvRefType_.makeElement(__element);
        parent.appendChild(__element);
    }
    
    /**
     * Converts the file to a URL and reuses the URL parsing path.
     */
    public void setup(File __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root.toURL());
    }
    
    /**
     * Parses through UJAXP and initialises from the root element of the result.
     */
    public void setup(String __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(__root,0));
    }
    
    public void setup(URL __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(__root,0));
    }
    
    public void setup(InputStream __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(__in,0));
    }
    
    public void setup(InputSource __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(__in,0));
    }
    
    public void setup(Reader __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(UJAXP.getDocument(__in,0));
    }
    
    /**
     * Returns a new document with this element as its root.
     */
    public Document makeDocument() throws ParserConfigurationException{
        Document __document = UJAXP.makeDocument();
        makeElement(__document);
        return __document;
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
    
    public final EacResourceEnvRefName getResourceEnvRefName(){
        return resourceEnvRefName_;
    }
    
    public final void setResourceEnvRefName(EacResourceEnvRefName __arg){
        resourceEnvRefName_ = __arg;
    }
    
    public final EacResourceEnvRefType getResourceEnvRefType(){
        return resourceEnvRefType_;
    }
    
    public final void setResourceEnvRefType(EacResourceEnvRefType __arg){
        resourceEnvRefType_ = __arg;
    }
    
    // serializer
    public java.lang.String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new java.lang.String(buffer);
    }
    
    /**
     * Writes <resource-env-ref id="ID"> (without the id part when it is null), then each child's
     * own markup in order, then the closing tag. Only the id is escaped here, because the name and
     * type children escape their own text.
     */
    public void makeTextElement(StringBuffer buffer){
        // element type
        buffer.append("<resource-env-ref");
        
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
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.append("</resource-env-ref>");
    }
    
    /**
     * Writer form of the same output; an IOException stops it midway, leaving part of the element
     * written.
     */
    public void makeTextElement(Writer buffer) throws java.io.IOException{
        // element type
        buffer.write("<resource-env-ref");
        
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
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.write("</resource-env-ref>");
    }
    
    /**
     * PrintWriter form; print reports no IOException, so errors must be checked on the writer.
     */
    public void makeTextElement(java.io.PrintWriter buffer){
        // element type
        buffer.print("<resource-env-ref");
        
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
        resourceEnvRefName_.makeTextElement(buffer);
        resourceEnvRefType_.makeTextElement(buffer);
        buffer.print("</resource-env-ref>");
    }
    
    /**
     * Nothing to write, because the only attribute, id, is handled inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }
    
    public void makeTextAttribute(java.io.Writer buffer)
            throws java.io.IOException{
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer){
    }
    
    public java.lang.String getIdAsString(){
        return URelaxer.getString(getId());
    }
    
    public void setIdByString(java.lang.String __arg){
        setId(__arg);
    }
    
    
    // method for debugging
    public java.lang.String toString(){
        try{
            return makeTextDocument();
        }catch(Exception e){
            return super.toString();
        }
    }
    
    // match
    public static boolean isMatch(Element __root){
        if(!URelaxer.isTargetElement(__root, "resource-env-ref"))
            return false;
        RStack elementStack = new RStack(__root);
        boolean $match$ = false;
        // optional
        if(EacDescription.isMatchHungry(elementStack))
            ;
        if(!EacResourceEnvRefName.isMatchHungry(elementStack))
            return false;
        $match$ = true;
        if(!EacResourceEnvRefType.isMatchHungry(elementStack))
            return false;
        $match$ = true;
        if(!elementStack.isEmptyElement())
            return false;
        return true;
    }
    
    /**
     * Peeks without consuming; a null top means no match.
     */
    public static boolean isMatch(RStack __elements){
        Element lastElement = __elements.peekElement();
        if(lastElement == null )
            return false;
        return isMatch(lastElement);
    }
    
    /**
     * Pops the element only on success, so the caller's next check sees the following sibling; a
     * failed check leaves the stack as it was.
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
