package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <b>Binder class for &lt;exclude-list&gt; element.</b><br>
 *
 * <table border='1' cellpadding='3' cellspacing='0'>
 * <tr bgcolor='#CCCCFF'><td><b>DTD</b></td></tr>
 * <tr><td>
 *
 * <pre>
 *   &lt;!ELEMENT exclude-list (description?, method+)&gt;
 *   &lt;!ATTLIST exclude-list id CDATA #IMPLIED&gt;
 * </pre>
 *
 * </td></tr>
 * </table>
 *
 * <table border='1' cellpadding='3' cellspacing='0'>
 * <tr bgcolor='#CCCCFF'><td><b>XmlSchema</b></td></tr>
 * <tr><td>
 *
 * <pre>
 *   &lt;xs:element name="exclude-list"&gt;
 *     &lt;xs:complexType&gt;
 *       &lt;xs:sequence&gt;
 *         &lt;xs:element ref="description" minOccurs="0"/&gt;
 *         &lt;xs:element ref="method" maxOccurs="unbounded"/&gt;
 *       &lt;/xs:sequence&gt;
 *       &lt;xs:attribute name="id" type="xs:string"/&gt;
 *     &lt;/xs:complexType&gt;
 *   &lt;/xs:element&gt;
 * </pre>
 *
 * </td></tr>
 * </table>
 *
 */
public class EejExcludeList
       implements Serializable, Cloneable {


    /**
     * @serial
     */
    private String id_;

    /**
     * @serial
     */
    private EejDescription description_;

    /**
     * @serial
     */
    private List method_ = new ArrayList();


    public EejExcludeList() {
            }

    /**
     * Copy constructor; see setup(EejExcludeList) for what is cloned and what is shared.
     */
    public EejExcludeList(EejExcludeList source) {
        setup(source);
    }

    /**
     * setup(RStack) pops the top element, so the caller's stack advances by one.
     */
    public EejExcludeList(RStack stack) {
        setup(stack);
    }

    public EejExcludeList(Document source) {
        setup( source.getDocumentElement() );
    }

    public EejExcludeList(Element source) {
        setup(source);
    }

    public EejExcludeList(File file)
           throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EejExcludeList(String systemId)
           throws IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }

    public EejExcludeList(URL url)
           throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EejExcludeList(InputStream in)
           throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EejExcludeList(InputSource source)
           throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EejExcludeList(Reader reader)
           throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * Copies into this object. The id string is shared, while the description and every method are
     * stored as the results of their clone() calls, not as the source's own references.
     */
    public void setup(EejExcludeList source) {
                this.setId(source.getId());
                // When the source has no description, this object's current description is kept,
                // not cleared.
                if( source.description_ != null ) {
            this.setDescription((EejDescription)source.getDescription().clone());
        }
        // Clearing first makes a repeated setup replace the method list instead of appending to
        // it.
        method_.clear();
        int methodEnd = source.method_.size();
        for( int i=0; i<methodEnd; ++i ) {
            this.addMethod((EejMethod)source.getMethod(i).clone());
        }

    }

    public void setup(Document document) {
        setup( document.getDocumentElement() );
    }

    public void setup(Element source) {
        init(source);
    }

    public void setup(RStack stack) {
        init(stack.popElement());
    }

    /**
     * Reads children in the order of the content model (description?, method+). The content model
     * is not enforced here: a list without methods parses to an empty list. Call isMatch first
     * when the input must be checked.
     */
    private void init(Element element) {
        RStack stack = new RStack(element);
        
            this.id_ = URelaxer.getAttributePropertyAsString(element, "id");

        
        // When no description matches, description_ keeps any value it already had.
        if( EejDescription.isMatch(stack) ) {
            setDescription( new EejDescription(stack) );
        }

        // Cleared so that parsing again replaces the methods. The loop stops at the first child
        // that is not a method.
        method_.clear();
        while( EejMethod.isMatch(stack) ) {
            this.addMethod(new EejMethod(stack));
        }

    }


    /**
     * Goes through the copy constructor rather than super.clone(), so the description and methods
     * are cloned as well.
     */
    public Object clone() {
        return new EejExcludeList(this);
    }


    /**
     * Writes the id attribute, then the description, then the methods in list order. An empty
     * method list yields an exclude-list with no method children, which isMatch would reject.
     */
    public void makeElement(Node parent) {

        Document dom;
        // A Document has no owner document, so it must be used directly as the factory.
        if( parent instanceof Document ){
            dom = (Document)parent;
        }
        else {
            dom = parent.getOwnerDocument();
        }

        Element element = dom.createElement("exclude-list");
                if( id_ != null ) 
            URelaxer.setAttributePropertyByString(element, "id", id_);

        
        
        if( description_ != null ) {
            description_.makeElement(element);
        }

        int methodEnd = method_.size();
        for( int i=0; i<methodEnd; ++i ) {
            EejMethod value=(EejMethod)method_.get(i);
            value.makeElement(element);
        }

        // Appended only after all children are built.
        parent.appendChild(element);
    }



    /**
     * Setup properties by parsing a java.io.File specified file.
     */
    public void setup(File file)
           throws IOException, SAXException, ParserConfigurationException {
        // Parsed through the URL overload.
        setup( file.toURL() );
    }

    /**
     * Setup properties by parsing a specified file.
     */
    public void setup(String systemId)
           throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(systemId, 0) );
    }

    /**
     * Setup properties by parsing a specified file.
     */
    public void setup(URL url)
           throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(url, 0) );
    }

    /**
     * Setup properties by parsing a specified InputStream.
     */
    public void setup(InputStream in)
           throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(in, 0) );
    }

    /**
     * Setup properties by parsing a specified InputSource.
     */
    public void setup(InputSource in)
           throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(in, 0) );
    }

    /**
     * Setup properties by parsing a specified Reader.
     */
    public void setup(Reader reader)
           throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument(reader, 0) );
    }

    /**
     * Create a DOM document from the properties.
     */
    public Document makeDocument() throws ParserConfigurationException {
        // makeElement adds exclude-list as the document element of this new, empty document.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }


    /**
     * Getter method for implied attribute.
     * 
     */
    public final String getId() {
        return this.id_;
    }

    /**
     * Setter method for implied attribute.
     * 
     */
    public final void setId(String id_) {
        this.id_ = id_;
    }

    /**
     * Getter method for optional element.
     * 
     */
    public final EejDescription getDescription() {
        return description_;
    }

    /**
     * Setter method for optional element.
     * 
     */
    public final void setDescription(EejDescription description_) {
        this.description_ = description_;
    }

    /**
     * Getter method for required elements.
     * 
     */
    public final EejMethod[] getMethod() {
        // A new array on each call. Changing the array does not change the list, but its elements
        // are the stored objects.
        EejMethod[] result = new EejMethod[method_.size()];
        return (EejMethod[])method_.toArray(result);
    }

    /**
     * Setter method for required elements.
     * 
     */
    public final void setMethod(EejMethod[] method_) {
        // Replaces the whole list. Null entries are stored as given, and a null array throws
        // NullPointerException.
        this.method_.clear();
        for( int i=0; i<method_.length; ++i ) {
            this.addMethod(method_[i]);
        }
    }

    /**
     * Setter method for required element.
     * 
     */
    public final void setMethod(EejMethod method_) {
        // Leaves exactly one method in the list.
        this.method_.clear();
        this.addMethod(method_);
    }

    /**
     * Setter method for required element.
     * 
     */
    public final void addMethod(EejMethod value) {
        this.method_.add(value);
    }

    /**
     * Setter method for required elements.
     * 
     */
    public final void addMethod(EejMethod[] method_) {
        for( int i=0; i<method_.length; ++i ) {
            addMethod(method_[i]);
        }
    }

    /**
     * Size of required elements.
     * 
     */
    public final int sizeMethod() {
        return this.method_.size();
    }

    /**
     * Getter method for required elements.
     * 
     */
    public final EejMethod getMethod(int index) {
        return (EejMethod)this.method_.get(index);
    }

    /**
     * Setter method for required elements.
     * 
     */
    public final void setMethod(int index, EejMethod value) {
        this.method_.set(index, value);
    }

    /**
     * Setter method for required elements.
     * 
     */
    public final void addMethod(int index, EejMethod value) {
        this.method_.add(index, value);
    }

    /**
     * Remover method for required elements.
     * 
     */
    public final void removeMethod(int index) {
        this.method_.remove(index);
    }

    /**
     * Remover method for required elements.
     * 
     */
    public final void removeMethod(EejMethod value) {
        // Removes only the first element equal to value, compared with equals().
        this.method_.remove(value);
    }

    /**
     * Remover method for required elements.
     * 
     */
    public final void clearMethod() {
        this.method_.clear();
    }

    /**
     * create xml document as a string.
     */
    public String makeTextDocument() {
        StringBuffer element = new StringBuffer();
        makeTextElement(element);
        return new String(element);
    }

    /**
     * create xml element to a appendable parent element.
     */
    public void makeTextElement(StringBuffer buf) {
        // Same layout as makeElement. With id "x" the output has the form <exclude-list
        // id="x">…</exclude-list>; a null id drops the attribute entirely.
        buf.append("<");
            buf.append("exclude-list");
                    if( id_ != null ) {
                buf.append(" ");
                buf.append("id");
                buf.append("=\"");
                buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                            buf.append("\"");
            }
        buf.append(">");

        if( description_ != null ) {
            description_.makeTextElement(buf);
        }

        int methodEnd = method_.size();
        for( int i=0; i<methodEnd; ++i ) {
            EejMethod value=(EejMethod)method_.get(i);
            value.makeTextElement(buf);
        }

        buf.append("</");
        buf.append("exclude-list");
        buf.append(">");
    }

    /**
     * create xml element to a appendable parent element.
     */
    public void makeTextElement(Writer buf) throws IOException {
        // An IOException from the writer stops output midway and propagates, leaving partial text
        // written.
        buf.write("<");
            buf.write("exclude-list");
                    if( id_ != null ) {
                buf.write(" ");
                buf.write("id");
                buf.write("=\"");
                buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                            buf.write("\"");
            }
        buf.write(">");

        if( description_ != null ) {
            description_.makeTextElement(buf);
        }

        int methodEnd = method_.size();
        for( int i=0; i<methodEnd; ++i ) {
            EejMethod value=(EejMethod)method_.get(i);
            value.makeTextElement(buf);
        }

        buf.write("</");
        buf.write("exclude-list");
        buf.write(">");
    }

    /**
     * create xml element to a appendable parent element.
     */
    public void makeTextElement(PrintWriter buf) {
        // PrintWriter reports no IOException; any write error shows only through its checkError().
        buf.print("<");
            buf.print("exclude-list");
                    if( id_ != null ) {
                buf.print(" ");
                buf.print("id");
                buf.print("=\"");
                buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                            buf.print("\"");
            }
        buf.print(">");

        if( description_ != null ) {
            description_.makeTextElement(buf);
        }

        int methodEnd = method_.size();
        for( int i=0; i<methodEnd; ++i ) {
            EejMethod value=(EejMethod)method_.get(i);
            value.makeTextElement(buf);
        }

        buf.print("</");
        buf.print("exclude-list");
        buf.print(">");
    }

    /**
     * create xml attribute to a appendable element.
     */
    public void makeTextAttribute(StringBuffer buf) {
    }

    /**
     * create xml attribute to a appendable element.
     */
    public void makeTextAttribute(Writer buf) throws IOException {
    }

    /**
     * create xml attribute to a appendable element.
     */
    public void makeTextAttribute(PrintWriter buf) {
    }
    
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    
    public void setIdByString(String aValue) {
        setId(aValue);
    }


    /**
     * Falls back to Object.toString() if text generation throws, for example on a null entry in
     * the method list.
     */
    public String toString() {
        try {
            return makeTextDocument();
        }
        catch( Exception e ) {
            return super.toString();
        }
    }

    /**
     * Does an element have content of this class?
     */
    public static boolean isMatch(Element source) {
        // Tests a fresh stack over the element's children, so the caller's state is never changed.
        if( !URelaxer.isTargetElement(source, "exclude-list") ){
            return false;
        }

        RStack stack = new RStack(source);
        boolean containedAll = true;

        // Only the side effect matters here: a matching description is consumed so the method
        // checks start after it.
        if( EejDescription.isMatchHungry(stack) ||
            false ){
        }


        // at least one method is required
        if( !EejMethod.isMatchHungry(stack) ){
            return false;
        }
        
        // Consumes every remaining consecutive method.
        while( EejMethod.isMatchHungry(stack) ){
        }
        


        // Rejects the element when children remain after the description and methods, such as a
        // description placed after a method.
        if( !stack.isEmptyElement() ) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Only peeks, so the stack is unchanged whatever the result.
        Element source = stack.peekElement();
        if( source == null ) return false;
        return isMatch(source);
    }

    /**
     * Does an element have content of this class? Also, pop a element.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Pops only on a match, so a failed test leaves the element for the next candidate class.
        Element source = stack.peekElement();
        if( source == null ) return false;
        if( isMatch(source) ) {
            stack.popElement();
            return true;
        }
        else {
            return false;
        }
    }

}
