/*
 * Maps a `large-icon` XML element, with its text content and optional id attribute, to a mutable
 * bean and back. Each input form is parsed through UJAXP into a DOM Document, whose root element
 * init reads into the two fields. makeElement adds a DOM node to a parent, and the makeTextElement
 * overloads write the same markup as text. The static isMatch methods test an element, or the top
 * of an RStack, by name and emptiness, and isMatchHungry also pops a match.
 */
package org.qualeza.vocabulary.struts_1_1.tiles_config_1_1;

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

public class StcLargeIcon
        implements Serializable
            , Cloneable
{
        
    /**
     * Text content of the element, written out even when null.
     */
    private  String    content_;

    /**
     * Optional; emitted only when non-null.
     */
    private  String    id_;

    
    public  StcLargeIcon() {
    }
    
    // copy constructor.
    public  StcLargeIcon( final StcLargeIcon src ) {
        // Copies both fields through setup(StcLargeIcon); clone uses this constructor.
        setup( src );
    }
    /**
     * Pops the stack's top element, so the stack advances past it.
     */
    public  StcLargeIcon( final RStack stack ) {
        setup( stack );
    }
    public  StcLargeIcon( final Document document ) {
        setup( document.getDocumentElement() );
    }
    public  StcLargeIcon( final Element element ) {
        setup(element);
    }
    public  StcLargeIcon( final File file ) throws IOException, SAXException, ParserConfigurationException {
        setup(file);
    }
    public  StcLargeIcon( final String  uri ) throws IOException, SAXException, ParserConfigurationException {
        setup( uri );
    }
    public  StcLargeIcon( final URL url ) throws IOException, SAXException, ParserConfigurationException {
        setup( url );
    }
    public  StcLargeIcon( final InputStream in ) throws IOException, SAXException, ParserConfigurationException {
        setup( in );
    }
    public  StcLargeIcon( final InputSource stream ) throws IOException, SAXException, ParserConfigurationException {
        setup( stream );
    }
    public  StcLargeIcon( final Reader reader ) throws IOException, SAXException, ParserConfigurationException {
        setup( reader );
    }

    // simple copy constructor.
    public void setup( final StcLargeIcon src ) {
        // Both references are copied as they are, nulls included; strings are immutable, so
        // sharing them is harmless.
        setContent( src.getContent() );
        setId( src.getId() );
    }
    
    public void setup( final Document document ) {
        setup( document.getDocumentElement() );
    }
    public void setup( final Element element ) {
        init( element );
    }
    public void setup( final RStack stack ) {
        // Consumes the top element; test first with isMatch(stack), which only peeks.
        init( stack.popElement() );
    }
    
    /**
     * Both setters always run, so a reused instance loses any earlier values.
     */
    private void init( final Element element ) {
        RStack  el_stack = new RStack( element );

        setContent     ( URelaxer.getElementPropertyAsString(element) );
        setId          ( URelaxer.getAttributePropertyAsString(element,"id") );
    }

    /**
     * Goes through the copy constructor instead of Object.clone, so no CloneNotSupportedException
     * can occur.
     */
    public Object clone() {
        return new StcLargeIcon( this );
    }
    
    /**
     * Uses the parent itself as factory when it is a Document, otherwise its owner document, and
     * appends the new element as the parent's last child.
     */
    public void makeElement( final Node parent ) {
        Document document;
        if( parent instanceof Document ) {
            document = (Document)parent;
        } else {
            document = parent.getOwnerDocument();
        }
        Element element = document.createElement("large-icon");
        
        // Content is set without a null check, unlike id below.
        URelaxer.setElementPropertyByString( element, content_ );
        if( id_ != null ) {
            URelaxer.setAttributePropertyByString(element,"id", id_ );
        }

        parent.appendChild( element );
    }
    
    /**
     * The file overload turns the file into a URL; every parsed form ends in setup(Document),
     * which reads the root element only.
     */
    public void setup( final File file ) throws IOException, SAXException, ParserConfigurationException {
        setup( file.toURL() );
    }
    public void setup( final String  uri ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( uri, 0 ) );
    }
    public void setup( final URL url ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( url, 0 ) );
    }
    public void setup( final InputStream in ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( in, 0 ) );
    }
    public void setup( final InputSource stream ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( stream, 0 ) );
    }
    public void setup( final Reader reader ) throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( reader, 0 ) );
    }
    /**
     * The returned document has this icon as its root element.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document document = UJAXP.makeDocument();
        makeElement( document );
        return document;
    }

    public final  String  getContent() {
        return content_;
    }
    public final  void  setContent( final String value ) {
        content_ = value;
    }
    
    public final  String  getId() {
        return id_;
    }
    public final  void  setId( final String value ) {
        id_ = value;
    }
    
    
    /**
     * Builds the markup in a fresh buffer; toString depends on this.
     */
    public String makeTextDocument() {
        StringBuffer  buffer = new StringBuffer();
        makeTextElement( buffer );
        return new  String( buffer );
    }
    
    /**
     * With id set the output is `<large-icon id="…">…</large-icon>`; with id null the start tag is
     * just `<large-icon>`.
     */
    public void makeTextElement( final StringBuffer  buffer ) {
        
        buffer.append("<large-icon");
        
        if( id_ != null ) {
            buffer.append(" id");
            buffer.append("=\"");
            buffer.append(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.append("\"");
        }        
        buffer.append(">");
        
        // Content gets character-data escaping, while id above gets quoted-attribute escaping.
        buffer.append(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        
        buffer.append("</large-icon>");
    }

    /**
     * Same markup as the StringBuffer overload, but written to a Writer, so write failures surface
     * as IOException. All three overloads must stay in step.
     */
    public void makeTextElement( final Writer buffer ) throws IOException {
        
        buffer.write("<large-icon");
        
        if( id_ != null ) {
            buffer.write(" id");
            buffer.write("=\"");
            buffer.write(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.write("\"");
        }        
        buffer.write(">");
        
        buffer.write(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        
        buffer.write("</large-icon>");
    }

    /**
     * PrintWriter reports failures only through checkError, not through exceptions.
     */
    public void makeTextElement( final PrintWriter buffer ) {
        
        buffer.print("<large-icon");
        
        if( id_ != null ) {
            buffer.print(" id");
            buffer.print("=\"");
            buffer.print(URelaxer.escapeAttrQuot(URelaxer.getString(getId())));
            buffer.print("\"");
        }        
        buffer.print(">");
        
        buffer.print(URelaxer.escapeCharData(URelaxer.getString(getContent())));
        
        buffer.print("</large-icon>");
    }

    public void makeTextAttribute( final StringBuffer  buffer ) {
        
    }
    public void makeTextAttribute( final Writer buffer ) throws IOException {
        
    }
    public void makeTextAttribute( final PrintWriter buffer ) {
        
    }
    
    

    /**
     * Passes the raw field through URelaxer.getString, so the result can differ from getContent
     * for null.
     */
    public String getContentAsString() {
        return URelaxer.getString(getContent());
    }
    
    public String getIdAsString() {
        return URelaxer.getString(getId());
    }
    
    /**
     * Stores the string unchanged, exactly as setContent does.
     */
    public void setContentByString( String string ) {
        setContent( string );
    }
    
    public void setIdByString( String string ) {
        setId( string );
    }
    
    /**
     * Returns Object's identity string if building the markup throws.
     */
    public String toString() {
        try {
            return makeTextDocument();
        } catch( Exception e ) {
            return  super.toString();
        }
    }
    
    /**
     * Matches a `large-icon` element with nothing in it that the emptiness test rejects; unlike
     * the `item` match, no attribute is required.
     */
    public static boolean isMatch( final Element element ) {
        if( !( URelaxer.isTargetElement( element, "large-icon" ) ) ) {
            return false;
        }
        RStack  target = new RStack( element );
        boolean $match$ = false;
        
        if( !( target.isEmptyElement() ) ) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Only peeks, so the stack is unchanged whatever the result; with no element on top it returns
     * false.
     */
    public static boolean isMatch( final RStack stack ) {
        Element element = stack.peekElement();
        if( element == null ) {
            return false;
        }
        return isMatch(element);
    }

    /**
     * Pops the element only when it matches, leaving the stack untouched on failure.
     */
    public static boolean isMatchHungry( final RStack stack ) {
        Element element = stack.peekElement();
        if( element == null ) {
            return false;
        }
        if( isMatch(element) ) {
            // consume the top of stack.
            stack.popElement();
            return true;
        } else {
            return false;
        }
    }
}
