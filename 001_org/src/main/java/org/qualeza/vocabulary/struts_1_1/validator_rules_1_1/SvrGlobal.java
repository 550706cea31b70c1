/*
 * Holds the ordered list of validator entries that make up a "global" XML element, and converts
 * between that list and XML in both directions. Every parse path (file, URI, URL, stream, input
 * source, reader, Document) ends in init, which rebuilds the list from an element by reading
 * SvrValidator entries while they match. makeElement and the makeTextElement overloads walk the
 * list in order and emit each entry inside a single global element. The static isMatch and
 * isMatchHungry methods check whether an element has this shape, and the hungry form also takes it
 * off an RStack, so a parent can probe before constructing.
 */
package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SvrGlobal  implements java.io.Serializable, java.lang.Cloneable {
    
    /**
     * Raw list whose entries are all expected to be SvrValidator, since every reader casts them
     * back; list order is the output order.
     */
    private List validator_ = new ArrayList();
    
    public SvrGlobal() {
    }
    
    public SvrGlobal(SvrGlobal source) {
        setup(source);
    }
    
    public SvrGlobal(RStack stack) {
        setup(stack);
    }
    
    public SvrGlobal(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public SvrGlobal(Element element) {
        setup(element);
    }
    
    public SvrGlobal(java.io.File file) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(file);
    }
    
    public SvrGlobal(String uri) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(uri);
    }
    
    public SvrGlobal(java.net.URL url) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(url);
    }
    
    public SvrGlobal(java.io.InputStream in) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(in);
    }
    
    public SvrGlobal(org.xml.sax.InputSource is) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(is);
    }
    
    public SvrGlobal(java.io.Reader reader) throws java.io.IOException,org.xml.sax.SAXException,javax.xml.parsers.ParserConfigurationException {
        setup(reader);
    }
    
    /**
     * Deep copy: clears first, then adds a clone of each source validator, so the two objects
     * share no entries. If source is this object, the clear runs first and the list ends up empty.
     */
    public void setup(SvrGlobal source) {
        
        validator_.clear();
        
        for( int i = 0 , size = source.validator_.size() ; i < size ; i++ ) {
            addValidator( (SvrValidator) source.getValidator(i).clone() );
        }
        
    }
    
    public void setup(Document doc) {
        setup(doc.getDocumentElement());
    }
    
    public void setup(Element element) {
        init(element);
    }
    
    /**
     * Takes the element off the caller's stack, so the caller's stack has moved past this global
     * element before parsing starts.
     */
    public void setup(RStack stack) {
        init(stack.popElement());
    }
    
    /**
     * Does not check the element's name; pairing it with isMatch is left to the caller. Any
     * earlier entries are discarded. The loop stops at the first item SvrValidator.isMatch
     * rejects, so it relies on the SvrValidator stack constructor consuming what it reads.
     */
    private void init(Element element) {
        
        RStack stack = new RStack(element);
        
        validator_.clear();
        while( SvrValidator.isMatch(stack) ) {
            addValidator( new SvrValidator(stack) );
        }
        
    }
    
    /**
     * Uses the copy constructor rather than super.clone, so validators are cloned too, not shared.
     */
    public Object clone() {
        return new SvrGlobal(this);
    }
    
    /**
     * createElement needs a Document, and a Document's own getOwnerDocument is null, so the parent
     * itself is used when it is the document. Children are added to the new element before it is
     * attached to the parent.
     */
    public void makeElement(Node parent) {
        
        Document doc;
        if( parent instanceof Document ) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }
        
        Element element = doc.createElement("global");
        
        for( int i = 0 , size = validator_.size() ; i < size ; i++ ) {
            SvrValidator value = (SvrValidator) validator_.get(i);
            value.makeElement(element);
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
    
    public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    

    
    /**
     * Returns a new array sized to the list; changing the array does not change the list, but the
     * validator objects are shared.
     */
    public final SvrValidator[] getValidator() {
        SvrValidator[] array = new SvrValidator[validator_.size()];
        return (SvrValidator[]) validator_.toArray(array);
    }
    
    /**
     * Replaces the whole list with the array's entries in order; an empty array leaves the list
     * empty.
     */
    public final void setValidator(SvrValidator[] validator) {
        validator_.clear();
        for( int i = 0 ; i < validator.length ; i++ ) {
            addValidator(validator[i]);
        }
    }
    
    public final void setValidator(SvrValidator validator) {
        validator_.clear();
        addValidator(validator);
    }
    
    public final void addValidator(SvrValidator validator) {
        validator_.add(validator);
    }
    
    public final void addValidator(SvrValidator[] validator) {
        for( int i = 0 ; i < validator.length ; i++ ) {
            addValidator(validator[i]);
        }
    }
    
    public final int sizeValidator() {
        return validator_.size();
    }
    
    public final SvrValidator getValidator(int index) {
        return (SvrValidator) validator_.get(index);
    }
    
    /**
     * Index-based methods keep ArrayList's bounds rules, so an index outside the list throws
     * IndexOutOfBoundsException (adding at index also accepts the current size).
     */
    public final void setValidator(int index,SvrValidator validator) {
        validator_.set(index,validator);
    }
    
    public final void addValidator(int index,SvrValidator validator) {
        validator_.add(index,validator);
    }
    
    public final void removeValidator(int index) {
        validator_.remove(index);
    }
    
    /**
     * Removes the first entry equal to the argument by equals, and nothing if there is none.
     */
    public final void removeValidator(SvrValidator validator) {
        validator_.remove(validator);
    }
    
    public final void clearValidator() {
        validator_.clear();
    }
    
    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    
    /**
     * Emits "<global>" with no attributes, then each validator's text in list order, then the
     * closing tag; an empty list gives "<global></global>". The Writer and PrintWriter overloads
     * write the same text and must be kept in step with this one.
     */
    public void makeTextElement(StringBuffer buffer) {
        
        buffer.append( "<global" );
        
        buffer.append( ">" );
        
        for( int i = 0 , size = validator_.size() ; i < size ; i++ ) {
            SvrValidator value = (SvrValidator) validator_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.append( "</global>" );
        
    }
    
    public void makeTextElement(Writer buffer)  throws IOException {
        
        buffer.write( "<global" );
        
        buffer.write( ">" );
        
        for( int i = 0 , size = validator_.size() ; i < size ; i++ ) {
            SvrValidator value = (SvrValidator) validator_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.write( "</global>" );
        
    }
    
    public void makeTextElement(PrintWriter buffer) {
        
        buffer.print( "<global" );
        
        buffer.print( ">" );
        
        for( int i = 0 , size = validator_.size() ; i < size ; i++ ) {
            SvrValidator value = (SvrValidator) validator_.get(i);
            value.makeTextElement(buffer);
        }
        
        buffer.print( "</global>" );
        
    }
    


    /**
     * This element carries no attributes, so the attribute writers add nothing.
     */
    public void makeTextAttribute(StringBuffer buffer) {
    }
    
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    
    public void makeTextAttribute(PrintWriter buffer) {
    }
    
    /**
     * An exception from building the text does not escape toString; Object's default text is
     * returned instead.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch(Exception e) {
            return super.toString();
        }
    }
    
    /**
     * Accepts only an element URelaxer.isTargetElement recognises as "global" whose content is one
     * or more validators with the RStack empty afterwards. For example, with two validator
     * children the first hungry match pops one, the loop pops the second, the stack reports empty
     * and the result is true; with no validator, or a leftover child, it is false.
     */
    public static boolean isMatch( Element element ) {
        
        if( ! URelaxer.isTargetElement(element ,"global" ) ) {
            return false;
        }
        
        RStack target = new RStack(element);
        boolean $match$ = false;
        
        if( ! SvrValidator.isMatchHungry(target) ) {
            return false;
        }
        $match$ = true;
        
        while( SvrValidator.isMatchHungry(target) ) {
            $match$ = true;
        }
        
        if( ! target.isEmptyElement() ) {
            return false;
        }
        
        return true;
        
    }
    
    /**
     * Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
     */
    public static boolean isMatch( RStack stack ) {
        
        Element element = stack.peekElement();
        
        if( element == null ) {
            return false;
        }
        
        return isMatch(element);
        
    }
    
    /**
     * Like isMatch, but pops the element when it matches, so a caller can loop on it to consume a
     * run of global elements.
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
