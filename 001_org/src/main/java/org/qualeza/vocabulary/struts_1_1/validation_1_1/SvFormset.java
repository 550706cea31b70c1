/*
 * Models a formset element: two optional string attributes, language and country, then an ordered
 * list of SvConstant children followed by an ordered list of SvForm children. Parsing from any
 * source ends in init, which reads the attributes and walks the children with an RStack, taking
 * constants first and forms after. The object is written back as DOM nodes via
 * makeElement/makeDocument, or as markup text through three makeTextElement overloads. Each output
 * form emits attributes only when they are non-null, and children in constant-then-form order.
 * SvFormValidation builds formsets with the RStack constructor and tests them with isMatchHungry.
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

public class SvFormset implements Serializable, Cloneable {
    /**
     * Language attribute value; null means the attribute is left out of every output form.
     */
    private String                                                                       language_;
    /**
     * Country attribute; same null rule as language_.
     */
    private String                                                                       country_;
    /**
     * Constant children in document order, always written before the forms.
     */
    private java.util.List                                                               constant_ = new java.util.ArrayList();
    /**
     * Form children. isMatch demands at least one, though init and the setters accept an empty
     * list.
     */
    private java.util.List                                                               form_=new java.util.ArrayList();
    public SvFormset(){
    }
    /**
     * Deep copy: the immutable attribute strings are shared and every child is cloned.
     */
    public SvFormset(SvFormset source){
        setup( source);
    }
    /**
     * Consumes the top element of the stack; this is the path SvFormValidation.init uses.
     */
    public SvFormset(RStack stack){
        setup( stack);
    }
    public SvFormset(Document doc){
        setup( doc.getDocumentElement());
    }
    public SvFormset(Element element){
        setup( element);
    }
    public SvFormset(java.io.File file) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( file);
    }
    public SvFormset(String  uri) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( uri);
    }
    public SvFormset(java.net.URL   url) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( url);
    }
    public SvFormset(java.io.InputStream in) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( in);
    }
    public SvFormset(InputSource is) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( is);
    }
    public SvFormset(java.io.Reader reader) throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException{
        setup( reader);
    }
    /**
     * Overwrites both attributes, including with null. It then clears and refills each child list
     * with clones of the source's children, so existing content is replaced, not merged.
     */
    public void setup(SvFormset source){
        setLanguage( source.getLanguage() );
        setCountry( source.getCountry() );
        {
            constant_.clear();
            int size=source.constant_.size();
            for(int i=0;i<size;i++){
                addConstant( (SvConstant)source.getConstant(i).clone());
            }
        }
        {
            form_.clear();
            int size=source.form_.size();
            for(int i=0;i<size;i++){
                addForm( (SvForm)source.getForm(i).clone());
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
     * Popping here advances the parent's stack by exactly one element, which lets the parent's
     * while loop reach the next sibling.
     */
    public void setup(RStack stack){
        init( stack.popElement());
    }
    /**
     * Reads the attributes from the element, then consumes children greedily in schema order.
     * Reading halts at the first child that fits neither loop, and the rest are ignored without
     * error. For example, children form, constant, form yield zero constants and one form. Both
     * attributes are always reassigned, so whatever URelaxer returns for a missing attribute
     * replaces the old value.
     */
    private void init(Element element){
        RStack stack=new RStack(element);
        language_ = URelaxer.getAttributePropertyAsString(element,"language");
        country_ = URelaxer.getAttributePropertyAsString(element,"country");
        {
            constant_.clear();
            // SvConstant.isMatch is checked before each construction, so the loop ends as soon as
            // the next child is not a constant.
            while( SvConstant.isMatch(stack)){
                addConstant( new SvConstant(stack));
            }
        }
        {
            form_.clear();
            while( SvForm.isMatch(stack)){
                addForm( new SvForm(stack));
            }
        }
    }
    public Object clone(){
        return new SvFormset(this);
    }
    /**
     * Creates the element in the document owning node, or in node itself when it is a Document,
     * and sets only the non-null attributes. Children then append under it, and the element is
     * attached to node last.
     */
    public void makeElement(Node node){
        Document doc=node instanceof Document ? (Document)node : node.getOwnerDocument();
        Element element = doc.createElement("formset");
        if( language_ != null ){
            URelaxer.setAttributePropertyByString(element,"language",language_);
        }
        if( country_ != null ){
            URelaxer.setAttributePropertyByString(element,"country",country_);
        }
        {
            int size=constant_.size();
            for(int i=0;i<size;++i){
                SvConstant value=(SvConstant)constant_.get(i);
                value.makeElement(element);
            }
        }
        {
            int size=form_.size();
            for(int i=0;i<size;++i){
                SvForm value=(SvForm)form_.get(i);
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
     * These overloads parse a DOM Document with UJAXP.getDocument and read its root element as a
     * formset without checking its name. Failures surface as the declared exceptions.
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
     * Builds a new document whose root element is this formset.
     */
    public Document makeDocument() throws ParserConfigurationException{
        Document doc = UJAXP.makeDocument();
        makeElement(doc);
        return doc;
    }
    public final String getLanguage(){
        return language_;
    }
    /**
     * Stores value as is; null removes the attribute from later output.
     */
    public final void setLanguage(String value){
        language_=value;
    }
    public final String getCountry(){
        return country_;
    }
    public final void setCountry(String value){
        country_=value;
    }
    /**
     * Returns a new array, but the SvConstant objects in it are the live instances, so editing
     * them changes this formset.
     */
    public final SvConstant[] getConstant(){
        SvConstant[] value=new SvConstant[constant_.size()];
        return (SvConstant[])constant_.toArray(value);
    }
    /**
     * Clears the list first and then appends; a null array throws NullPointerException after the
     * clear, leaving the list empty.
     */
    public final void setConstant(SvConstant[] value){
        constant_.clear();
        for(int i=0;i<value.length;i++){
            addConstant( value[i]);
        }
    }
    public final void setConstant(SvConstant value){
        constant_.clear();
        addConstant( value);
    }
    /**
     * Stores the reference without cloning, so the caller and this list share the object.
     */
    public final void addConstant(SvConstant value){
        constant_.add(value);
    }
    public final void addConstant(SvConstant[] value){
        for(int i=0;i<value.length;i++){
            addConstant(value[i]);
        }
    }
    public final int sizeConstant(){
        return constant_.size();
    }
    /**
     * Out-of-range indexes throw IndexOutOfBoundsException from the underlying ArrayList.
     */
    public final SvConstant getConstant(int index){
        return (SvConstant)constant_.get(index);
    }
    public final void setConstant(int index,SvConstant value){
        constant_.set(index,value);
    }
    public final void addConstant(int index,SvConstant value){
        constant_.add(index,value);
    }
    public final void removeConstant(int index){
        constant_.remove(index);
    }
    /**
     * Removes only the first entry equal to value, per List.remove(Object).
     */
    public final void removeConstant(SvConstant value){
        constant_.remove(value);
    }
    public final void clearConstant(){
        constant_.clear();
    }
    /**
     * Snapshot array of forms, with the same sharing rule as getConstant().
     */
    public final SvForm[] getForm(){
        SvForm[] value=new SvForm[form_.size()];
        return (SvForm[])form_.toArray(value);
    }
    /**
     * Same clear-first replace-all behaviour as setConstant(SvConstant[]).
     */
    public final void setForm(SvForm[] value){
        form_.clear();
        for(int i=0;i<value.length;i++){
            addForm( value[i]);
        }
    }
    public final void setForm(SvForm value){
        form_.clear();
        addForm( value);
    }
    public final void addForm(SvForm value){
        form_.add(value);
    }
    public final void addForm(SvForm[] value){
        for(int i=0;i<value.length;i++){
            addForm(value[i]);
        }
    }
    public final int sizeForm(){
        return form_.size();
    }
    public final SvForm getForm(int index){
        return (SvForm)form_.get(index);
    }
    public final void setForm(int index,SvForm value){
        form_.set(index,value);
    }
    public final void addForm(int index,SvForm value){
        form_.add(index,value);
    }
    public final void removeForm(int index){
        form_.remove(index);
    }
    public final void removeForm(SvForm value){
        form_.remove(value);
    }
    public final void clearForm(){
        form_.clear();
    }
    /**
     * Returns only the formset markup, with no XML declaration, built by the StringBuffer
     * overload.
     */
    public String makeTextDocument(){
        StringBuffer buffer = new StringBuffer();
        makeTextElement(buffer);
        return new String(buffer);
    }
    /**
     * Attributes are emitted only when non-null, language before country. Each value is run
     * through URelaxer.getString and URelaxer.escapeAttrQuot and then wrapped in double quotes.
     * Example: with language set and country null, only a language attribute appears in the start
     * tag.
     */
    public void makeTextElement(StringBuffer buffer){
        buffer.append( "<formset");
        if( language_ != null ){
            buffer.append( " language=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));
            buffer.append( "\"");
        }
        if( country_ != null ){
            buffer.append( " country=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getCountry())));
            buffer.append( "\"");
        }
        buffer.append( ">");
        {
            int size=constant_.size();
            for(int i=0;i<size;++i){
                SvConstant value=(SvConstant)constant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size=form_.size();
            for(int i=0;i<size;++i){
                SvForm value=(SvForm)form_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.append("</formset>");
    }
    /**
     * Same output as the StringBuffer form; an IOException from the writer propagates and leaves
     * partial text written.
     */
    public void makeTextElement(Writer buffer) throws IOException {
        buffer.write( "<formset");
        if( language_ != null ){
            buffer.write( " language=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));
            buffer.write( "\"");
        }
        if( country_ != null ){
            buffer.write( " country=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getCountry())));
            buffer.write( "\"");
        }
        buffer.write( ">");
        {
            int size=constant_.size();
            for(int i=0;i<size;++i){
                SvConstant value=(SvConstant)constant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size=form_.size();
            for(int i=0;i<size;++i){
                SvForm value=(SvForm)form_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.write("</formset>");
    }
    /**
     * Same output again; PrintWriter reports write failures through checkError instead of
     * throwing.
     */
    public void makeTextElement(PrintWriter buffer){
        buffer.print( "<formset");
        if( language_ != null ){
            buffer.print( " language=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getLanguage())));
            buffer.print( "\"");
        }
        if( country_ != null ){
            buffer.print( " country=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getCountry())));
            buffer.print( "\"");
        }
        buffer.print( ">");
        {
            int size=constant_.size();
            for(int i=0;i<size;++i){
                SvConstant value=(SvConstant)constant_.get(i);
                value.makeTextElement(buffer);
            }
        }
        {
            int size=form_.size();
            for(int i=0;i<size;++i){
                SvForm value=(SvForm)form_.get(i);
                value.makeTextElement(buffer);
            }
        }
        buffer.print("</formset>");
    }
    /**
     * Attributes are written inside makeTextElement, so these three methods emit nothing.
     */
    public void makeTextAttribute(StringBuffer buffer){
    }
    public void makeTextAttribute(Writer buffer) throws IOException {
    }
    public void makeTextAttribute(PrintWriter buffer){
    }
    /**
     * Returns the value converted by URelaxer.getString, the same conversion the text output uses.
     */
    public String getLanguageAsString(){
        return URelaxer.getString(getLanguage());
    }
    public String getCountryAsString(){
        return URelaxer.getString(getCountry());
    }
    /**
     * The ByString setters store the value unchanged through the plain setters.
     */
    public void setLanguageByString(String value){
        setLanguage( value);
    }
    public void setCountryByString(String value){
        setCountry( value);
    }
    /**
     * Falls back to Object.toString if text generation throws.
     */
    public String toString(){
        try{
            return makeTextDocument();
        }catch(Exception e){
        }
        return super.toString();
    }
    /**
     * Checks the content model on a private RStack, so nothing outside is consumed: any number of
     * constants, at least one form, then more forms, and no leftovers. Example: constant, form
     * passes; two constants with no form fail at the required form; form followed by constant
     * fails because the constant is left over.
     */
    static public boolean isMatch(Element element){
        if(!URelaxer.isTargetElement(element, "formset")){
            return false;
        }
        RStack target = new RStack(element);
        boolean $match$ = false;
        while( SvConstant.isMatchHungry(target)){
            $match$ = true;
        }
        // The first form is required.
        if(!SvForm.isMatchHungry(target)){
            return false;
        }
        $match$ = true;
        while( SvForm.isMatchHungry(target)){
            $match$ = true;
        }
        // Any trailing child, including a constant after a form, rejects the match.
        if(!target.isEmptyElement()){
            return false;
        }
        return true;
    }
    /**
     * Peeks without consuming; an empty stack gives false.
     */
    static public boolean isMatch(RStack stack){
        Element element=stack.peekElement();
        if(element==null)return false;
        return isMatch(element);
    }
    /**
     * Pops the element only on a match, so a caller can loop over consecutive formset siblings, as
     * SvFormValidation.isMatch does.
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
