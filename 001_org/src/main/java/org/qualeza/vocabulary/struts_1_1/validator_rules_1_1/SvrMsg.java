/*
 * Models a "msg" XML element with three optional string attributes, name, key and resource, and
 * converts it to and from XML. Every input source becomes a Document whose root is handed to init,
 * which reads just the three attributes. makeElement builds a DOM element and the makeTextElement
 * overloads write it as text, each emitting an attribute only when its field is non-null. The
 * static isMatch accepts a msg element with no child content, and isMatchHungry also pops it from
 * an RStack, so a containing element can test and consume it before construction.
 */
package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SvrMsg  implements java.io.Serializable, java.lang.Cloneable, org.qualeza.vocabulary.struts_1_1.validator_rules_1_1.ISvrFieldChoice {
    
    /**
     * Each field is null when unset; a null field is left out of both DOM and text output.
     */
    private String name_;
    private String key_;
    private String resource_;
    
    public SvrMsg() {
    }
    
    public SvrMsg(SvrMsg source) {
        setup(source);
    }
    
    public SvrMsg(RStack stack) {
        setup(stack);
    }
    
    public SvrMsg(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public SvrMsg(Element element) {
        setup(element);
    }
    
    public SvrMsg(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    
    public SvrMsg(String uri) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    
    public SvrMsg(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    
    public SvrMsg(java.io.InputStream in) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    
    public SvrMsg(org.xml.sax.InputSource is) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public SvrMsg(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Copies the three references; Strings are immutable, so the copy is independent of the
     * source.
     */
    public void setup(SvrMsg source) {
        
        setName( source.getName() );
        
        setKey( source.getKey() );
        
        setResource( source.getResource() );
        
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Pops the element first, so the caller's stack has moved past this msg before the attributes
     * are read.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    
    /**
     * Overwrites all three fields from the element's attributes, whatever was set before, and
     * checks neither the element's name nor its children; isMatch does that.
     */
    private void init(Element element) {
        
        RStack stack = new RStack(element);
        
        name_ = URelaxer.getAttributePropertyAsString(element,"name");
        
        key_ = URelaxer.getAttributePropertyAsString(element,"key");
        
        resource_ = URelaxer.getAttributePropertyAsString(element,"resource");
        
    }
    
    public Object clone() {
        return new SvrMsg(this);
    }
    
    /**
     * The parent is used directly when it is itself a Document, since a Document has no owner
     * document to create elements with. Attributes are set only for non-null fields, so an object
     * with all three null yields a bare msg element.
     */
    public void makeElement(Node parent) {
        
        Document doc;
        if( parent instanceof Document ) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        
        Element element = doc.createElement("msg");
        
        if( name_ != null ) {
            URelaxer.setAttributePropertyByString(element,"name",name_);
        }
        
        if( key_ != null ) {
            URelaxer.setAttributePropertyByString(element,"key",key_);
        }
        
        if( resource_ != null ) {
            URelaxer.setAttributePropertyByString(element,"resource",resource_);
        }
        
        parent.appendChild(element);
        
    }
    
    public void setup(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup( file.toURL() );
    }
    
    public void setup(String uri) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(uri, 0));
    }
    
    public void setup(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(url, 0));
    }
    
    public void setup(java.io.InputStream in) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(in, 0));
    }
    
    public void setup(org.xml.sax.InputSource is) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(is, 0));
    }
    
    public void setup(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(UJAXP.getDocument(reader, 0));
    }
    
    /**
     * Builds a fresh document through UJAXP whose root is this msg element.
     */
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    

    
    /**
     * Plain accessors: the setters store the value unchanged, including null, which drops that
     * attribute from later output.
     */
    public final String getName() {
        return name_;
    }
    public final void setName(String name) {
        name_ = name;
    }
    
    public final String getKey() {
        return key_;
    }
    public final void setKey(String key) {
        key_ = key;
    }
    
    public final String getResource() {
        return resource_;
    }
    public final void setResource(String resource) {
        resource_ = resource;
    }
    
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Writes an element with no content, each non-null attribute passed through URelaxer.getString
     * and URelaxer.escapeAttrQuot and wrapped in double quotes. For example, name and resource set
     * with key null give <msg name="…" resource="…"></msg> with key left out; all three null give
     * <msg></msg>. The two overloads below must produce the same text.
     */
    public void makeTextElement(StringBuffer buffer) {
        
        buffer.append( "<msg" );
        
        if( name_ != null ) {
            buffer.append( " name=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getName())) );
            buffer.append( "\"" );
        }
        
        if( key_ != null ) {
            buffer.append( " key=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getKey())) );
            buffer.append( "\"" );
        }
        
        if( resource_ != null ) {
            buffer.append( " resource=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getResource())) );
            buffer.append( "\"" );
        }
        
        buffer.append( ">" );
        
        buffer.append( "</msg>" );
        
    }
    
    /**
     * Same output as the StringBuffer version, but an IOException from the Writer reaches the
     * caller and can leave a partial element written.
     */
    public void makeTextElement(Writer buffer)  throws IOException {
        
        buffer.write( "<msg" );
        
        if( name_ != null ) {
            buffer.write( " name=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getName())) );
            buffer.write( "\"" );
        }
        
        if( key_ != null ) {
            buffer.write( " key=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getKey())) );
            buffer.write( "\"" );
        }
        
        if( resource_ != null ) {
            buffer.write( " resource=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getResource())) );
            buffer.write( "\"" );
        }
        
        buffer.write( ">" );
        
        buffer.write( "</msg>" );
        
    }
    
    /**
     * PrintWriter's print methods do not throw IOException, so write errors here show up only
     * through the writer's checkError.
     */
    public void makeTextElement(PrintWriter buffer) {
        
        buffer.print( "<msg" );
        
        if( name_ != null ) {
            buffer.print( " name=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getName())) );
            buffer.print( "\"" );
        }
        
        if( key_ != null ) {
            buffer.print( " key=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getKey())) );
            buffer.print( "\"" );
        }
        
        if( resource_ != null ) {
            buffer.print( " resource=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getResource())) );
            buffer.print( "\"" );
        }
        
        buffer.print( ">" );
        
        buffer.print( "</msg>" );
        
    }
    


    /**
     * This element's attributes are written inside makeTextElement, so these attribute-only
     * writers add nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    /**
     * The AsString getters pass the field through URelaxer.getString, while the ByString setters
     * store the string as given with no conversion.
     */
    public String getNameAsString() {
        return URelaxer.getString(getName());
    }
    
    public String getKeyAsString() {
        return URelaxer.getString(getKey());
    }
    
    public String getResourceAsString() {
        return URelaxer.getString(getResource());
    }
    
    public void setNameByString(String string) {
        setName(string);
    }
    
    public void setKeyByString(String string) {
        setKey(string);
    }
    
    public void setResourceByString(String string) {
        setResource(string);
    }
    
    /**
     * If building the text throws, Object's default toString is returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Matches on the element alone: URelaxer.isTargetElement must accept it as "msg" and its
     * RStack must report empty, so a msg with child content is rejected. Attribute values are not
     * checked.
     */
    public static boolean isMatch( Element element ) {
        
        if( ! URelaxer.isTargetElement(element ,"msg" ) ) {
            return false;
        }
        
        RStack target = new RStack(element);
        boolean $match$ = false;
        
        if( ! target.isEmptyElement() ) {
            return false;
        }
        
        return true;
        
    }
    
    /**
     * Peeks without popping, so either result leaves the stack as it was; an empty stack gives
     * false.
     */
    public static boolean isMatch( RStack stack ) {
        
        Element element = stack.peekElement();
        
        if( element == null ) {
            return false;
        }
        
        return isMatch(element);
        
    }
    
    /**
     * Pops only on a match, so on false the caller can try another element type against the same
     * top.
     */
    public static boolean isMatchHungry( RStack stack ) {
        
        Element element = stack.peekElement();
        
        if( element == null ) {
            return false;
        }
        
        if( isMatch(element) ) {
            stack.popElement();
            return true;
        } else {
            return false;
        }
        
    }
    
}
