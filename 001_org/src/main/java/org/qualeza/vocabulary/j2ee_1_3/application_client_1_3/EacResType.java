/*
 * Holds one res-type element as an optional id attribute and a content string, and converts
 * between that pair and XML. Input can be a DOM Element, a Document (its root element is used) or
 * an RStack (the next element is popped). It can also be a File, String, URL, stream or reader
 * that UJAXP.getDocument parses first, and each of these parsing paths ends in init. Output goes
 * to DOM nodes through makeElement and makeDocument, or to escaped markup text through the
 * makeTextElement overloads. The static isMatch methods test an element's shape without building
 * an object.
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

public class EacResType implements Serializable, Cloneable{
    // attribute
    private java.lang.String id_;
    
    // plain-text
    private java.lang.String content_;
    
    
    public EacResType(){
    }
    
    /**
     * Copy constructor used by clone; the two String fields are shared, which is harmless because
     * Java strings are immutable.
     */
    public EacResType(EacResType __atom){
        setup(__atom);
    }
    
    /**
     * Consumes the element at the top of the given stack, so the caller's stack is one element
     * shorter afterwards.
     */
    public EacResType(RStack __factory){
        setup(__factory);
    }
    
    public EacResType(Document __document){
        setup(__document.getDocumentElement());
    }
    
    public EacResType(Element __element){
        setup(__element);
    }
    
    public EacResType(File __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResType(String __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResType(URL __root)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__root);
    }
    
    public EacResType(InputStream __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    public EacResType(InputSource __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    public EacResType(Reader __in)
            throws IOException, SAXException, ParserConfigurationException{
        setup(__in);
    }
    
    /**
     * Copies content, then id, from another instance; no XML is involved.
     */
    public void setup(EacResType __atom){
        setContent(__atom.getContent());
        setId(__atom.getId());
    }
    
    public void setup(Document __document){
        setup(__document.getDocumentElement());
    }
    
    public void setup(Element __element){
        init(__element);
    }
    
    /**
     * Pops rather than peeks, so a parent walking its children moves past this element; the popped
     * element is not checked against res-type here, since isMatch is the separate test for that.
     */
    public void setup(RStack __factory){
        init(__factory.popElement());
    }
    
    /**
     * Replaces both fields: the text comes from URelaxer.getElementPropertyAsString and the id
     * from getAttributePropertyAsString.
     */
    private void init(Element __element){
        RStack elementStack = new RStack(__element);
        content_ = URelaxer.getElementPropertyAsString(__element);
        id_ = URelaxer.getAttributePropertyAsString(__element,"id");
    }
    
    public Object clone(){
        return new EacResType(this);
    }
    
    /**
     * A Document has no owner document of its own (getOwnerDocument returns null for it), so it is
     * used directly as the factory, while any other node lends its owner. The new element is
     * appended after parent's existing children.
     */
    public void makeElement(Node parent){
        Document __document__;
        if(parent instanceof org.w3c.dom.Document)
            __document__ = (Document)parent;
        else
            __document__ = parent.getOwnerDocument();
        Element __element = __document__.createElement("res-type");
        URelaxer.setElementPropertyByString(__element,content_);
        if(id_ != null)
            URelaxer.setAttributePropertyByString(__element,"id",id_);
        parent.appendChild(__element);
    }
    
    public void setup(File __root)
            throws IOException, SAXException, ParserConfigurationException{
        // The file is turned into a URL and parsed through the URL overload.
        setup(__root.toURL());
    }
    
    /**
     * Parses the argument with UJAXP and then reads the root element of the resulting document.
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
     * Builds a new document whose root is this element.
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
     * Emits <res-type id="ID">TEXT</res-type>, where ID is escaped for a double-quoted attribute
     * and TEXT is escaped as character data; with id_ null the opening tag is plain <res-type>.
     */
    public void makeTextElement(StringBuffer buffer){
        // element type
        buffer.append("<res-type");
        
        // attribute
        if(id_ != null){
            buffer.append(" id=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }
        buffer.append(">");
        
        // plain-text
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.append("</res-type>");
    }
    
    /**
     * Same markup streamed to a Writer; an IOException from the writer stops the method midway and
     * leaves part of the element written.
     */
    public void makeTextElement(Writer buffer) throws java.io.IOException{
        // element type
        buffer.write("<res-type");
        
        // attribute
        if(id_ != null){
            buffer.write(" id=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }
        buffer.write(">");
        
        // plain-text
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.write("</res-type>");
    }
    
    /**
     * Same markup again for a PrintWriter, whose print calls report no IOException, so write
     * errors must be checked on the writer.
     */
    public void makeTextElement(java.io.PrintWriter buffer){
        // element type
        buffer.print("<res-type");
        
        // attribute
        if(id_ != null){
            buffer.print(" id=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }
        buffer.print(">");
        
        // plain-text
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        buffer.print("</res-type>");
    }
    
    /**
     * Writes nothing, because the only attribute, id, is already emitted inside makeTextElement.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }
    
    public void makeTextAttribute(java.io.Writer buffer)
            throws java.io.IOException{
    }
    
    public void makeTextAttribute(java.io.PrintWriter buffer){
    }
    
    /**
     * Returns the content after URelaxer.getString, the same conversion the text serializers apply
     * before escaping.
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
        if(!URelaxer.isTargetElement(__root, "res-type"))
            return false;
        RStack elementStack = new RStack(__root);
        boolean $match$ = false;
        if(!elementStack.isEmptyElement())
            return false;
        return true;
    }
    
    /**
     * Looks at the top of the stack without removing it; a null top is no match.
     */
    public static boolean isMatch(RStack __elements){
        Element lastElement = __elements.peekElement();
        if(lastElement == null )
            return false;
        return isMatch(lastElement);
    }
    
    /**
     * Like isMatch(RStack), but pops the element on success so that a parent's matcher advances to
     * the next sibling; on failure the stack is left unchanged.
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
