/*
 * Holds one reentrant element as its text content and an optional id attribute, and converts it in
 * both directions. Parsing goes from a file, URI, URL, stream, InputSource or Reader through
 * UJAXP.getDocument to the root element and into init. makeElement builds a DOM node, and the
 * makeTextElement overloads write the markup directly. The static isMatch methods let an enclosing
 * parser test an RStack's next element before consuming it, and isMatchHungry also pops it on
 * success. Instances are mutable holders, and clone returns a new object carrying the same two
 * strings.
 */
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

public class EejReentrant implements Serializable, Cloneable {

    // Ctors

    public EejReentrant() {
    }

    /**
     * Copy constructor used by clone; the two string fields are copied by reference, which is
     * enough because strings are immutable.
     */
    public EejReentrant( EejReentrant source ) {
        setup( source );
    }

    /**
     * Consumes the next element of the shared stack, because setup(RStack) pops it, so a caller
     * that is unsure what comes next should check isMatch first.
     */
    public EejReentrant( RStack stack ) {
        setup( stack );
    }

    public EejReentrant( Document doc ) {
        setup( doc.getDocumentElement() );
    }

    public EejReentrant( Element element ) {
        setup( element );
    }

    public EejReentrant( File file )
            throws IOException, SAXException, ParserConfigurationException {
        setup( file );
    }

    public EejReentrant( String uri )
            throws IOException, SAXException, ParserConfigurationException {
        setup( uri );
    }

    public EejReentrant( URL url )
            throws IOException, SAXException, ParserConfigurationException {
        setup( url );
    }

    public EejReentrant( InputStream in )
            throws IOException, SAXException, ParserConfigurationException {
        setup( in );
    }

    public EejReentrant( InputSource is )
            throws IOException, SAXException, ParserConfigurationException {
        setup( is );
    }

    public EejReentrant( Reader reader )
            throws IOException, SAXException, ParserConfigurationException {
        setup( reader );
    }

    // setup from source

    public void setup( EejReentrant source ) {
        // Both values are copied as they are, including null, so a source without an id gives a
        // copy that also writes no id attribute.
        setContent( source.getContent() );
        setId( source.getId() );
    }

    public void setup( Document doc ) {
        setup( doc.getDocumentElement() );
    }

    public void setup( Element element ) {
        init( element );
    }

    public void setup( RStack stack ) {
        // popElement removes the element from the caller's stack, which is how a parent's parse
        // moves past this child.
        init( stack.popElement() );
    }

    /**
     * Both fields are overwritten on every call, so setup can reuse an existing instance without
     * leftovers from an earlier parse.
     */
    private void init( Element element ) {
        RStack stack = new RStack( element );
        content_ = URelaxer.getElementPropertyAsString( element );
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
    }

    /**
     * Delegates to the copy constructor rather than Object.clone, so no CloneNotSupportedException
     * can arise.
     */
    public Object clone() {
        return new EejReentrant( this );
    }

    // setup element

    public void makeElement( Node parent ) {
        Document doc;
        // A Document node has no owner document (getOwnerDocument returns null for it), so it is
        // used directly; any other parent supplies its owner for createElement.
        if ( parent instanceof Document )
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        {
            Element element = doc.createElement( "reentrant" );
            URelaxer.setElementPropertyByString( element, content_ );
            // When id_ is null the attribute is left out entirely rather than written empty.
            if ( id_ != null )
                URelaxer.setAttributePropertyByString( element, "id", id_ );
            parent.appendChild( element );
        }
    }

    public void setup( File file )
            throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses through the URL overload.
        setup( file.toURL() );
    }

    public void setup( String uri )
            throws IOException, SAXException, ParserConfigurationException {
        // Each source overload parses into a Document and hands its root to setup(Element); parse
        // failures surface as the declared IOException, SAXException or
        // ParserConfigurationException.
        setup( UJAXP.getDocument( uri, 0 ) );
    }

    public void setup( URL url )
            throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( url, 0 ) );
    }

    public void setup( InputStream in )
            throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( in, 0 ) );
    }

    public void setup( InputSource is )
            throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( is, 0 ) );
    }

    public void setup( Reader reader )
            throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( reader, 0 ) );
    }

    // make document

    public Document makeDocument()
            throws ParserConfigurationException {
        // Builds a fresh document whose root is this element, using the Document branch of
        // makeElement.
        Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }

    // properties

    private String content_;

    public final String getContent() {
        return content_;
    }

    public final void setContent( String content ) {
        content_ = content;
    }

    private String id_;

    public final String getId() {
        return id_;
    }

    public final void setId( String id ) {
        id_ = id;
    }

    // text document

    public String makeTextDocument() {
        // Produces markup of the form <reentrant id="...">content</reentrant>, with the id
        // attribute present only when id_ is non-null.
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }

    // text element

    public void makeTextElement( StringBuffer buffer ) {
        // The three makeTextElement overloads emit the same markup to different sinks and must be
        // changed together.
        buffer.append( "<reentrant" );
        {
            if ( id_ != null ) {
                buffer.append( " id=\"" );
                buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
                buffer.append( "\"" );
            }
        }
        buffer.append( ">" );
        {
            // Content goes through character-data escaping while the id uses attribute-quote
            // escaping, because the id sits inside double quotes.
            buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        }
        buffer.append( "</reentrant>" );
    }

    // text element

    public void makeTextElement( Writer buffer )
            throws IOException {
        // Unlike the PrintWriter variant, a failed write here propagates as IOException.
        buffer.write( "<reentrant" );
        {
            if ( id_ != null ) {
                buffer.write( " id=\"" );
                buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
                buffer.write( "\"" );
            }
        }
        buffer.write( ">" );
        {
            buffer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        }
        buffer.write( "</reentrant>" );
    }

    // text element

    public void makeTextElement( PrintWriter buffer ) {
        // PrintWriter does not throw on write failure, so errors here are visible only through the
        // writer's own checkError.
        buffer.print( "<reentrant" );
        {
            if ( id_ != null ) {
                buffer.print( " id=\"" );
                buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
                buffer.print( "\"" );
            }
        }
        buffer.print( ">" );
        {
            buffer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        }
        buffer.print( "</reentrant>" );
    }

    // text attribute

    public void makeTextAttribute( StringBuffer buffer ) {
        // do nothing
    }

    // text attribute

    public void makeTextAttribute( Writer buffer )
            throws IOException {
        // do nothing
    }

    // text attribute

    public void makeTextAttribute( PrintWriter buffer ) {
        // do nothing
    }

    public String getContentAsString() {
        // Same as getContent passed through URelaxer.getString, the form the text output methods
        // use.
        return URelaxer.getString( getContent() );
    }

    public String getIdAsString() {
        return URelaxer.getString( getId() );
    }

    public void setContentByString( String string ) {
        setContent( string );
    }

    public void setIdByString( String string ) {
        setId( string );
    }

    // text format

    public String toString() {
        // makeTextDocument declares no checked exception, so this catch sees only runtime
        // failures; on any of them the identity string from Object.toString is returned instead.
        try {
            return makeTextDocument();
        } catch ( Exception e ) {
            // ignore
        }
        {
            return super.toString();
        }
    }

    // match with depth

    public static boolean isMatch( Element element ) {
        // Matches an element named reentrant whose RStack reports isEmptyElement, because this
        // type declares no child elements; the text content itself is not examined.
        if ( !URelaxer.isTargetElement( element, "reentrant" ) )
            return false;
        RStack target = new RStack( element );
        boolean $match$ = false;
        if ( !target.isEmptyElement() ) return false;
        return true;
    }

    // match

    public static boolean isMatch( RStack stack ) {
        // Peeks without consuming, so a parent can try several candidate types at the same
        // position; a null peek means the stack has no element left.
        Element element = stack.peekElement();
        if ( element == null ) return false;
        return isMatch( element );
    }

    // match (hungry)

    public static boolean isMatchHungry( RStack stack ) {
        Element element = stack.peekElement();
        if ( element == null ) return false;
        // Pops only on a successful match, leaving the stack unchanged on failure so the caller
        // can try another alternative.
        if ( isMatch( element ) ) {
            stack.popElement();
            return true;
        }
        {
            return false;
        }
    }
}
