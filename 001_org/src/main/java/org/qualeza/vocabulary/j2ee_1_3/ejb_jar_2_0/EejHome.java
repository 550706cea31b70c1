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
 * <b>Binder class for &lt;home&gt; element.</b><br>
 *
 * <table border='1' cellpadding='3' cellspacing='0'>
 * <tr bgcolor='#CCCCFF'><td><b>DTD</b></td></tr>
 * <tr><td>
 *
 * <pre>
 *   &lt;!ELEMENT home (#PCDATA)&gt;
 *   &lt;!ATTLIST home id CDATA #IMPLIED&gt;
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
 *   &lt;xs:element name="home" type="xs:string"&gt;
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
public class EejHome
       implements Serializable, Cloneable {


    /**
     * @serial
     */
    private String id_;

    /**
     * @serial
     */
    private String content_;


    public EejHome() {
            }

    /**
     * Both fields are strings and are shared with the source; there are no children to clone.
     */
    public EejHome(EejHome source) {
        setup(source);
    }

    /**
     * Consumes the top element of the stack.
     */
    public EejHome(RStack stack) {
        setup(stack);
    }

    public EejHome(Document source) {
        setup( source.getDocumentElement() );
    }

    public EejHome(Element source) {
        setup(source);
    }

    public EejHome(File file)
           throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }

    public EejHome(String systemId)
           throws IOException, SAXException, ParserConfigurationException {
        setup(systemId);
    }

    public EejHome(URL url)
           throws IOException, SAXException, ParserConfigurationException {
        setup(url);
    }

    public EejHome(InputStream in)
           throws IOException, SAXException, ParserConfigurationException {
        setup(in);
    }

    public EejHome(InputSource source)
           throws IOException, SAXException, ParserConfigurationException {
        setup(source);
    }

    public EejHome(Reader reader)
           throws IOException, SAXException, ParserConfigurationException {
        setup(reader);
    }

    /**
     * A direct field copy, nulls included.
     */
    public void setup(EejHome source) {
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
        
        // Text content comes from the element and the id from its attribute. Neither the element
        // name nor its children are checked here.
        this.content_ = URelaxer.getElementPropertyAsString(element);

                this.id_ = URelaxer.getAttributePropertyAsString(element, "id");

        
    }


    public Object clone() {
        return new EejHome(this);
    }


    /**
     * Content is set before the optional id. The element joins the parent only after it is
     * complete.
     */
    public void makeElement(Node parent) {

        Document dom;
        // A Document node has no owner document, so it is used directly to create the element.
        if( parent instanceof Document ){
            dom = (Document)parent;
        }
        else {
            dom = parent.getOwnerDocument();
        }

        Element element = dom.createElement("home");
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
        // The new document gets home as its document element.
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
        // A null id omits the attribute. Attribute text is escaped with escapeAttrQuot and content
        // with escapeCharData. With id "h" the form is <home id="h">…</home>.
        buf.append("<");
            buf.append("home");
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
        buf.append("home");
        buf.append(">");
    }

    /**
     * create xml element to a appendable parent element.
     */
    public void makeTextElement(Writer buf) throws IOException {
        // Same text as the StringBuffer form. An IOException propagates after partial output.
        buf.write("<");
            buf.write("home");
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
        buf.write("home");
        buf.write(">");
    }

    /**
     * create xml element to a appendable parent element.
     */
    public void makeTextElement(PrintWriter buf) {
        // PrintWriter does not throw IOException; check its checkError() for failures.
        buf.print("<");
            buf.print("home");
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
        buf.print("home");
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
     * Falls back to Object.toString() if building the text throws.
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
        // After the name check, nothing is popped from the child stack, so only an element whose
        // stack is already empty matches.
        if( !URelaxer.isTargetElement(source, "home") ){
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
        // Peeks only, leaving the stack as it was.
        Element source = stack.peekElement();
        if( source == null ) return false;
        return isMatch(source);
    }

    /**
     * Does an element have content of this class? Also, pop a element.
     */
    public static boolean isMatchHungry(RStack stack) {
        // Pops only on a match, so the caller can try another class on the same element.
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
