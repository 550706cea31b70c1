package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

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

/**
 * <b>Binder class for &lt;field-name&gt; element.</b><br>
 *
 * <table border='1' cellpadding='3' cellspacing='0'>
 * <tr bgcolor='#CCCCFF'><td><b>DTD</b></td></tr>
 * <tr><td>
 *
 * <pre>
 *   &lt;!ELEMENT field-name (#PCDATA)&gt;
 *   &lt;!ATTLIST field-name id CDATA #IMPLIED&gt;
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
 *   &lt;xs:element name="field-name" type="xs:string"&gt;
 *     &lt;xs:complexType&gt;
 *       &lt;xs:attribute name="id" type="xs:string"/&gt;
 *     &lt;/xs:complexType&gt;
 *   &lt;/xs:element&gt;
 * </pre>
 *
 * </td></tr>
 * </table>
 *
 */
public class EejFieldName
       implements Serializable, Cloneable {


    /**
     * @serial
     */
    private String id_;

    /**
     * @serial
     */
    private String content_;


    public EejFieldName() {
            }

    /**
     * Both fields are strings, so the copy shares them and there is nothing to clone.
     */
    public EejFieldName(EejFieldName source) {
        setup(source);
    }

    /**
     * setup(RStack) pops the top element, so the caller's stack advances by one.
     */
    public EejFieldName(RStack stack) {
        setup(stack);
    }

    public EejFieldName(Document source) {
        setup( source.getDocumentElement() );
    }

    public EejFieldName(Element source) {
        setup(source);
    }

    public EejFieldName(File file)
           throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EejFieldName(String systemId)
           throws IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }

    public EejFieldName(URL url)
           throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EejFieldName(InputStream in)
           throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EejFieldName(InputSource source)
           throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EejFieldName(Reader reader)
           throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * A plain field copy; a null content or id in the source becomes null here too.
     */
    public void setup(EejFieldName source) {
                this.setContent(source.getContent());
                this.setId(source.getId());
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

    private void init(Element element) {
        RStack stack = new RStack(element);
        
        // Content is read from the element itself, and the id attribute is read next. Neither is
        // checked against the content model here.
        this.content_ = URelaxer.getElementPropertyAsString(element);

                this.id_ = URelaxer.getAttributePropertyAsString(element, "id");

        
    }


    public Object clone() {
        return new EejFieldName(this);
    }


    /**
     * Sets the text content, then the id attribute when present, and only then appends the element
     * to the parent.
     */
    public void makeElement(Node parent) {

        Document dom;
        // A Document has no owner document, so it serves as the factory itself.
        if( parent instanceof Document ){
            dom = (Document)parent;
        }
        else {
            dom = parent.getOwnerDocument();
        }

        Element element = dom.createElement("field-name");
                URelaxer.setElementPropertyByString(element, content_);

                if( id_ != null ) 
            URelaxer.setAttributePropertyByString(element, "id", id_);

        
        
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
        // makeElement adds field-name as the document element of this new document.
        Document document = UJAXP.makeDocument();
        makeElement(document);
        return document;
    }


    /**
     * Getter method for required element.
     * This element can store a <b>CPDATA</b> only.
     * 
     */
    public final String getContent() {
        return this.content_;
    }

    /**
     * Setter method for required element.
     * This element can store a <b>CPDATA</b> only.
     * 
     */
    public final void setContent(String content_) {
        this.content_ = content_;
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
        // The id is written only when non-null. Its value passes through escapeAttrQuot and the
        // content through escapeCharData. With id "f1" the form is <field-name
        // id="f1">…</field-name>.
        buf.append("<");
            buf.append("field-name");
                    if( id_ != null ) {
                buf.append(" ");
                buf.append("id");
                buf.append("=\"");
                buf.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                            buf.append("\"");
            }
        buf.append(">");
        buf.append(URelaxer.escapeCharData(URelaxer.getString(getContent()))); 
        buf.append("</");
        buf.append("field-name");
        buf.append(">");
    }

    /**
     * create xml element to a appendable parent element.
     */
    public void makeTextElement(Writer buf) throws IOException {
        // Same output as the StringBuffer form. An IOException ends the output midway and
        // propagates.
        buf.write("<");
            buf.write("field-name");
                    if( id_ != null ) {
                buf.write(" ");
                buf.write("id");
                buf.write("=\"");
                buf.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                            buf.write("\"");
            }
        buf.write(">");
        buf.write(URelaxer.escapeCharData(URelaxer.getString(getContent()))); 
        buf.write("</");
        buf.write("field-name");
        buf.write(">");
    }

    /**
     * create xml element to a appendable parent element.
     */
    public void makeTextElement(PrintWriter buf) {
        // PrintWriter reports no IOException; write errors show only through checkError().
        buf.print("<");
            buf.print("field-name");
                    if( id_ != null ) {
                buf.print(" ");
                buf.print("id");
                buf.print("=\"");
                buf.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
                            buf.print("\"");
            }
        buf.print(">");
        buf.print(URelaxer.escapeCharData(URelaxer.getString(getContent()))); 
        buf.print("</");
        buf.print("field-name");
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
    
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }

    
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }

    
    public void setContentByString(String aValue) {
        setContent(aValue);
    }

    
    public void setIdByString(String aValue) {
        setId(aValue);
    }

    
    /**
     * Falls back to Object.toString() if text generation throws.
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
        // Nothing is consumed from the child stack, so the element matches only when that stack is
        // already empty. This is how text-only content is checked.
        if( !URelaxer.isTargetElement(source, "field-name") ){
            return false;
        }

        RStack stack = new RStack(source);
        boolean containedAll = true;

        if( !stack.isEmptyElement() ) {
            return false;
        }
        return true;
    }

    public static boolean isMatch(RStack stack) {
        // Peeks without popping.
        Element source = stack.peekElement();
        if( source == null ) return false;
        return isMatch(source);
    }

    /**
     * Does an element have content of this class? Also, pop a element.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Pops only when the element matches; otherwise the stack is left for other candidates.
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
