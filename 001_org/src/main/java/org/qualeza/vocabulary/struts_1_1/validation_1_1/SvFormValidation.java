/*
 * Models the root form-validation element as two ordered child lists: SvGlobal entries followed by
 * SvFormset entries. Every input (file, URI, URL, stream, reader, DOM document or element, or an
 * RStack positioned on the element) goes through setup into init. init walks the element's
 * children with an RStack and builds typed children while they match. Output is written back
 * either as DOM nodes via makeElement/makeDocument or as markup text via the makeTextElement
 * overloads, always globals first and then formsets. The static isMatch methods check whether an
 * element fits the content model without building anything.
 */
package org.qualeza.vocabulary.struts_1_1.validation_1_1;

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

public class SvFormValidation implements Serializable, Cloneable {
    /**
     * Global children in document order; init and every output method keep them ahead of the
     * formsets.
     */
    private java.util.List                                                               global_ = new java.util.ArrayList();
    /**
     * Formset children in document order. isMatch requires at least one, but init and the setters
     * accept an empty list.
     */
    private java.util.List                                                               formset_=new java.util.ArrayList();
    public SvFormValidation(){
    }
    /**
     * Deep copy, because setup(SvFormValidation) clones every child.
     */
    public SvFormValidation(SvFormValidation source){
        setup( source);
    }
    /**
     * Consumes the element on top of the stack; see setup(RStack).
     */
    public SvFormValidation(RStack stack){
        setup( stack);
    }
    public SvFormValidation(Document doc){
        setup( doc.getDocumentElement());
    }
    public SvFormValidation(Element element){
        setup( element);
    }
    public SvFormValidation(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( file);
    }
    public SvFormValidation(String  uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( uri);
    }
    public SvFormValidation(java.net.URL   url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( url);
    }
    public SvFormValidation(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( in);
    }
    public SvFormValidation(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( is);
    }
    public SvFormValidation(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( reader);
    }
    /**
     * Replaces this object's children with clones of the source's children, so later edits to
     * either object's children do not reach the other. Each list is cleared before copying, so
     * existing content is discarded, not merged.
     */
    public void setup(SvFormValidation source){
        {
            global_.clear();
            int size=source.global_.size();
            for(int i=0;i<size;i++){
                addGlobal( (SvGlobal)source.getGlobal(i).clone());
            }
        }
        {
            formset_.clear();
            int size=source.formset_.size();
            for(int i=0;i<size;i++){
                addFormset( (SvFormset)source.getFormset(i).clone());
            }
        }
    }
    public void setup(Document doc){
        setup( doc.getDocumentElement());
    }
    public void setup(Element element){
        init( element);
    }
    /**
     * Pops the current element, so the caller's stack moves past it. init then reads that
     * element's own children through a fresh RStack.
     */
    public void setup(RStack stack){
        init( stack.popElement());
    }
    /**
     * Reads children greedily in schema order: all leading globals, then all following formsets.
     * Reading stops at the first child that fits neither loop, and the remaining children are left
     * unread without error, so validation is isMatch's job. Example: children formset, global,
     * formset give no globals (the first child is a formset) and one formset, and the last two
     * children are skipped.
     */
    private void init(Element element){
        RStack stack=new RStack(element);
        {
            global_.clear();
            while( SvGlobal.isMatch(stack)){
                addGlobal( new SvGlobal(stack));
            }
        }
        {
            formset_.clear();
            // SvFormset(RStack) pops the matched element through setup(RStack), which is what
            // advances this loop.
            while( SvFormset.isMatch(stack)){
                addFormset( new SvFormset(stack));
            }
        }
    }
    /**
     * Returns a deep copy through the copy constructor rather than Object.clone.
     */
    public Object clone(){
        return new SvFormValidation(this);
    }
    /**
     * Creates the element in the document that owns node, or in node itself when it is a Document.
     * Each child then appends its own element under it, and the finished element is attached to
     * node last.
     */
    public void makeElement(Node node){
        Document doc=node instanceof Document ? (Document)node : node.getOwnerDocument();
        Element element = doc.createElement("form-validation");
        {
            int size=global_.size();
            for(int i=0;i<size;++i){
                SvGlobal value=(SvGlobal)global_.get(i);
                value.makeElement(element);
            }
        }
        {
            int size=formset_.size();
            for(int i=0;i<size;++i){
                SvFormset value=(SvFormset)formset_.get(i);
                value.makeElement(element);
            }
        }
        node.appendChild(element);
    }
    /**
     * Converts the file to a URL and parses it through setup(URL).
     */
    public void setup(File file) throws IOException, SAXException, ParserConfigurationException{
        setup( file.toURL());
    }
    /**
     * The stream-style setup overloads parse a DOM Document with UJAXP.getDocument and then read
     * its root element without checking its name. Parse and I/O failures propagate as the declared
     * exceptions.
     */
    public void setup(String uri) throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(uri,0));
    }
    public void setup(URL url) throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(url,0));
    }
    public void setup(InputStream in) throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(in,0));
    }
    public void setup(InputSource is) throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(is,0));
    }
    public void setup(Reader reader) throws IOException, SAXException, ParserConfigurationException{
        setup( UJAXP.getDocument(reader,0));
    }
    /**
     * Creates a fresh document from UJAXP and makes this object its root element.
     */
    public Document makeDocument() throws ParserConfigurationException{
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    /**
     * Returns a new array snapshot. Changing the array leaves the list alone, but the SvGlobal
     * objects in it are the same instances held here.
     */
    public final SvGlobal[] getGlobal(){
        SvGlobal[] value=new SvGlobal[global_.size()];
        return (SvGlobal[])global_.toArray(value);
    }
    /**
     * Clears the list first and then appends the entries in order; a null array throws
     * NullPointerException after the clear, leaving the list empty.
     */
    public final void setGlobal(SvGlobal[] value){
        global_.clear();
        for(int i=0;i<value.length;i++){
            addGlobal( value[i]);
        }
    }
    public final void setGlobal(SvGlobal value){
        global_.clear();
        addGlobal( value);
    }
    /**
     * Stores the reference as given, without cloning.
     */
    public final void addGlobal(SvGlobal value){
        global_.add(value);
    }
    public final void addGlobal(SvGlobal[] value){
        for(int i=0;i<value.length;i++){
            addGlobal(value[i]);
        }
    }
    public final int sizeGlobal(){
        return global_.size();
    }
    /**
     * Out-of-range indexes throw IndexOutOfBoundsException from the underlying ArrayList.
     */
    public final SvGlobal getGlobal(int index){
        return (SvGlobal)global_.get(index);
    }
    public final void setGlobal(int index,SvGlobal value){
        global_.set(index,value);
    }
    public final void addGlobal(int index,SvGlobal value){
        global_.add(index,value);
    }
    public final void removeGlobal(int index){
        global_.remove(index);
    }
    /**
     * Removes only the first entry equal to value, as List.remove(Object) defines it; nothing
     * changes if there is none.
     */
    public final void removeGlobal(SvGlobal value){
        global_.remove(value);
    }
    public final void clearGlobal(){
        global_.clear();
    }
    /**
     * Same snapshot behaviour as getGlobal().
     */
    public final SvFormset[] getFormset(){
        SvFormset[] value=new SvFormset[formset_.size()];
        return (SvFormset[])formset_.toArray(value);
    }
    /**
     * Same clear-first replace-all behaviour as setGlobal(SvGlobal[]).
     */
    public final void setFormset(SvFormset[] value){
        formset_.clear();
        for(int i=0;i<value.length;i++){
            addFormset( value[i]);
        }
    }
    public final void setFormset(SvFormset value){
        formset_.clear();
        addFormset( value);
    }
    public final void addFormset(SvFormset value){
        formset_.add(value);
    }
    public final void addFormset(SvFormset[] value){
        for(int i=0;i<value.length;i++){
            addFormset(value[i]);
        }
    }
    public final int sizeFormset(){
        return formset_.size();
    }
    public final SvFormset getFormset(int index){
        return (SvFormset)formset_.get(index);
    }
    public final void setFormset(int index,SvFormset value){
        formset_.set(index,value);
    }
    public final void addFormset(int index,SvFormset value){
        formset_.add(index,value);
    }
    public final void removeFormset(int index){
        formset_.remove(index);
    }
    public final void removeFormset(SvFormset value){
        formset_.remove(value);
    }
    public final void clearFormset(){
        formset_.clear();
    }
    /**
     * Produces only the element markup, with no XML declaration, through the StringBuffer
     * overload.
     */
    public String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * The root carries no attributes, so the start tag is closed at once. Children then write
     * themselves in the same order makeElement uses, and the Writer and PrintWriter overloads emit
     * the same text to other sinks.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append( "<form-validation");
        buffer.append( ">");
        {
            int size=global_.size();
            for(int i=0;i<size;++i){
                SvGlobal value=(SvGlobal)global_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size=formset_.size();
            for(int i=0;i<size;++i){
                SvFormset value=(SvFormset)formset_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</form-validation>");
    }
    /**
     * An IOException from the writer propagates and leaves partial text already written.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write( "<form-validation");
        buffer.write( ">");
        {
            int size=global_.size();
            for(int i=0;i<size;++i){
                SvGlobal value=(SvGlobal)global_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size=formset_.size();
            for(int i=0;i<size;++i){
                SvFormset value=(SvFormset)formset_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</form-validation>");
    }
    /**
     * PrintWriter reports write failures through checkError instead of throwing.
     */
    public void makeTextElement(PrintWriter buffer){
        buffer.print( "<form-validation");
        buffer.print( ">");
        {
            int size=global_.size();
            for(int i=0;i<size;++i){
                SvGlobal value=(SvGlobal)global_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size=formset_.size();
            for(int i=0;i<size;++i){
                SvFormset value=(SvFormset)formset_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</form-validation>");
    }
    /**
     * form-validation has no attributes in this class, so the three makeTextAttribute overloads
     * write nothing.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer){
    }
    /**
     * Falls back to Object.toString if building the text throws, for example a runtime exception
     * from a child.
     */
    public String toString(){
        try{
            return makeTextDocument();
        }catch(Exception e){
        }
        return super.toString();
    }
    /**
     * Checks the content model without building objects: zero or more globals, then one or more
     * formsets, and nothing after. The hungry helpers consume matches only from a private RStack.
     * Example: children global, formset, formset pass; a lone global fails at the required
     * formset; formset then global fails because the global is left over.
     */
    static public boolean isMatch(Element element){
        if(!URelaxer.isTargetElement(element, "form-validation")){
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        while( SvGlobal.isMatchHungry(target)){
            $match$ = true;
        }
        // The first formset is mandatory.
        if(!SvFormset.isMatchHungry(target)){
            return false;
        }
        $match$ = true;
        while( SvFormset.isMatchHungry(target)){
            $match$ = true;
        }
        // Any leftover child, whether out of order or unknown, rejects the element.
        if(!target.isEmptyElement()){
            return false;
        }
        return true;
    }
    /**
     * Peeks without advancing the stack; an empty stack gives false.
     */
    static public boolean isMatch(RStack stack){
        Element element=stack.peekElement();
        if(element==null)return false;
        return isMatch(element);
    }
    /**
     * Pops the element only on a match, so repeated calls walk through consecutive matching
     * siblings.
     */
    static public boolean isMatchHungry(RStack stack){
        Element element=stack.peekElement();
        if(element==null)return false;
        if(isMatch(element)){
            stack.popElement();
            return true;
        }
        return false;
    }
}
