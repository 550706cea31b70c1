/*
 * Represents a resource-env-ref-name element as an id attribute that may be null and a content
 * string, and moves that pair between XML and objects. Reading sends each input form into init,
 * which replaces both fields. Those forms are files, URLs, strings, streams and readers parsed via
 * UJAXP.getDocument, plus documents, elements and the top of an RStack. Writing produces either
 * DOM nodes or escaped markup text. EacResourceEnvRef passes its child stack to the RStack
 * constructor, which pops this element, and to isMatchHungry, which pops it only on a match.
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

public class EacResourceEnvRefName implements Serializable, Cloneable{
    // attribute
    private java.lang.String id_;
    
    // plain-text
    private java.lang.String content_;
    
    
    public EacResourceEnvRefName(){
    }
    
    /**
     * Copy constructor used by clone; sharing the Strings is fine because they are immutable.
     */
    public EacResourceEnvRefName(EacResourceEnvRefName __atom){
        setup(__atom);
    }
    
    /**
     * Pops the next element off the given stack and reads it, with no check that it is a
     * resource-env-ref-name; EacResourceEnvRef.init relies on element order for that.
     */
    public EacResourceEnvRefName(RStack __factory){
        setup(__factory);
    }
    
    public EacResourceEnvRefName(Document __document){
        setup(__document.getDocumentElement());
    }
    
    public EacResourceEnvRefName(Element __element){
        setup(__element);
    }
    
    public EacResourceEnvRefName(File __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResourceEnvRefName(String __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResourceEnvRefName(URL __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResourceEnvRefName(InputStream __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    public EacResourceEnvRefName(InputSource __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    public EacResourceEnvRefName(Reader __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    /**
     * Field-by-field copy of another instance, content first, then id.
     */
    public void setup(EacResourceEnvRefName __atom){
        setContent(__atom.getContent());
        setId(__atom.getId());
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
     * Overwrites both fields from the element, so a reused object keeps nothing from its earlier
     * state.
     */
    private void init(Element __element){
        RStack elementStack = new RStack(__element);
        content_ = URelaxer.getElementPropertyAsString(__element);
        id_ = URelaxer.getAttributePropertyAsString(__element,"id");
    }
    
    public Object clone(){
        return new EacResourceEnvRefName(this);
    }
    
    /**
     * A Document cannot supply an owner document (getOwnerDocument is null for it), hence the
     * branch. The text is set before the optional id, and the element is attached to parent last.
     */
    public void makeElement(Node parent){
        Document __document__;
        if(parent instanceof org.w3c.dom.Document)
            __document__ = (Document)parent;
        else
            __document__ = parent.getOwnerDocument();
        Element __element = __document__.createElement("resource-env-ref-name");
        URelaxer.setElementPropertyByString(__element,content_);
        if(id_ != null)
            URelaxer.setAttributePropertyByString(__element,"id",id_);
        parent.appendChild(__element);
    }
    
    /**
     * Goes through URL so that file and URL input share one parse path.
     */
    public void setup(File __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root.toURL());
    }
    
    /**
     * Parses with UJAXP, then reads the resulting document's root element.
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
     * Wraps this element in a new document as its root element.
     */
    public Document makeDocument() throws ParserConfigurationException{
        Document __document = UJAXP.makeDocument();
        makeElement(__document);
        return __document;
    }
    
    public final java.lang.String getContent(){
        return content_;
    }
    
    public final void setContent(java.lang.String __arg){
        content_ = __arg;
    }
    
    public final java.lang.String getId(){
        return id_;
    }
    
    public final void setId(java.lang.String __arg){
        id_ = __arg;
    }
    
    // serializer
    public java.lang.String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new java.lang.String(buffer);
    }
    
    /**
     * Emits <resource-env-ref-name id="ID">TEXT</resource-env-ref-name>, with ID escaped for a
     * double-quoted attribute and TEXT escaped as character data; a null id drops the attribute
     * part entirely.
     */
    public void makeTextElement(StringBuffer buffer){
        // element type
        buffer.append("<resource-env-ref-name");
        
        // attribute
        if(id_ != null){
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        
        // plain-text
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</resource-env-ref-name>");
    }
    
    /**
     * Same markup sent to a Writer; an IOException leaves a partly written element behind.
     */
    public void makeTextElement(Writer buffer) throws java.io.IOException{
        // element type
        buffer.write("<resource-env-ref-name");
        
        // attribute
        if(id_ != null){
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        
        // plain-text
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</resource-env-ref-name>");
    }
    
    /**
     * PrintWriter variant; failures show up only through the writer's error state.
     */
    public void makeTextElement(java.io.PrintWriter buffer){
        // element type
        buffer.print("<resource-env-ref-name");
        
        // attribute
        if(id_ != null){
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        
        // plain-text
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</resource-env-ref-name>");
    }
    
    /**
     * Writes nothing, since id is already emitted inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }
    
    public void makeTextAttribute(java.io.Writer buffer)
            throws java.io.IOException{
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer){
    }
    
    /**
     * Content passed through URelaxer.getString, the same form the serializers escape.
     */
    public java.lang.String getContentAsString(){
        return URelaxer.getString(getContent());
    }
    
    public java.lang.String getIdAsString(){
        return URelaxer.getString(getId());
    }
    
    public void setContentByString(java.lang.String __arg){
        setContent(__arg);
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
        if(!URelaxer.isTargetElement(__root, "resource-env-ref-name"))
            return false;
        RStack elementStack = new RStack(__root);
        boolean $match$ = false;
        if(!elementStack.isEmptyElement())
            return false;
        return true;
    }
    
    /**
     * Non-consuming test of the stack's top element; a null top gives false.
     */
    public static boolean isMatch(RStack __elements){
        Element lastElement = __elements.peekElement();
        if(lastElement == null )
            return false;
        return isMatch(lastElement);
    }
    
    /**
     * Consuming test used by EacResourceEnvRef.isMatch: on success the element is popped, so the
     * type check that follows sees the next sibling.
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
