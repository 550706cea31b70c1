/*
 * Models a relationship-role-source element: an optional id attribute, an optional description
 * child and a required ejb-name child, held as EejDescription and EejEjbName objects. Parsing
 * wraps the element in an RStack and reads the children strictly in that order, handing the shared
 * stack to each child's constructor. makeElement and the makeTextElement overloads write the
 * children back in the same order, so the output parses into the same structure. The static
 * isMatch methods check that child sequence without building objects, and copying clones each
 * child instead of sharing it.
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

public class EejRelationshipRoleSource implements Serializable, Cloneable {

    // Ctors

    public EejRelationshipRoleSource() {
    }

    /**
     * Copy constructor used by clone.
     */
    public EejRelationshipRoleSource( EejRelationshipRoleSource source ) {
        setup( source );
    }

    /**
     * Consumes the next element of the caller's stack through setup(RStack).
     */
    public EejRelationshipRoleSource( RStack stack ) {
        setup( stack );
    }

    public EejRelationshipRoleSource( Document doc ) {
        setup( doc.getDocumentElement() );
    }

    public EejRelationshipRoleSource( Element element ) {
        setup( element );
    }

    public EejRelationshipRoleSource( File file )
            throws IOException, SAXException, ParserConfigurationException {
        setup( file );
    }

    public EejRelationshipRoleSource( String uri )
            throws IOException, SAXException, ParserConfigurationException {
        setup( uri );
    }

    public EejRelationshipRoleSource( URL url )
            throws IOException, SAXException, ParserConfigurationException {
        setup( url );
    }

    public EejRelationshipRoleSource( InputStream in )
            throws IOException, SAXException, ParserConfigurationException {
        setup( in );
    }

    public EejRelationshipRoleSource( InputSource is )
            throws IOException, SAXException, ParserConfigurationException {
        setup( is );
    }

    public EejRelationshipRoleSource( Reader reader )
            throws IOException, SAXException, ParserConfigurationException {
        setup( reader );
    }

    // setup from source

    public void setup( EejRelationshipRoleSource source ) {
        // The children are deep-copied through their own clone methods, so edits to the copy never
        // reach the source's description or ejb-name; the id string is shared because it is
        // immutable.
        setId( source.getId() );
        if ( source.description_ != null )
            setDescription( (EejDescription)source.getDescription().clone() );
        if ( source.ejbName_ != null )
            setEjbName( (EejEjbName)source.getEjbName().clone() );
    }

    public void setup( Document doc ) {
        setup( doc.getDocumentElement() );
    }

    public void setup( Element element ) {
        init( element );
    }

    public void setup( RStack stack ) {
        // popElement advances the caller's stack past this element before its children are read.
        init( stack.popElement() );
    }

    private void init( Element element ) {
        // One RStack walks the children in document order; the optional description is first
        // tested with the non-consuming isMatch, while ejb-name is required.
        RStack stack = new RStack( element );
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
        if ( EejDescription.isMatch( stack ) )
            setDescription( new EejDescription( stack ) );
        // Built without a check: whatever element follows the optional description is taken as the
        // ejb-name.
        setEjbName( new EejEjbName( stack ) );
    }

    public Object clone() {
        // Delegates to the copy constructor, so the clone also gets cloned children.
        return new EejRelationshipRoleSource( this );
    }

    // setup element

    public void makeElement( Node parent ) {
        Document doc;
        // A Document has no owner document, so it is used directly; any other parent supplies its
        // owner.
        if ( parent instanceof Document )
            doc = (Document)parent;
        else
            doc = parent.getOwnerDocument();
        {
            Element element = doc.createElement( "relationship-role-source" );
            {
                if ( id_ != null )
                    URelaxer.setAttributePropertyByString( element, "id", id_ );
            }
            {
                // The description is written before the ejb-name, the order init reads them in;
                // swapping them would give output that init and isMatch do not read back the same
                // way.
                if ( description_ != null )
                    description_.makeElement( element );
            }
            {
                // ejbName_ is dereferenced without a null check, so an ejb-name must be set before
                // the element is written, or a NullPointerException is thrown.
                ejbName_.makeElement( element );
            }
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
        // Each source overload parses into a Document and passes its root to setup(Element); parse
        // errors surface as the declared exceptions.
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
        // Creates a new document with this element as its root.
        Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }

    // properties

    private String id_;

    public final String getId() {
        return id_;
    }

    public final void setId( String id ) {
        id_ = id;
    }

    // properties

    private EejDescription description_;

    public final EejDescription getDescription() {
        return description_;
    }

    public final void setDescription( EejDescription description ) {
        description_ = description;
    }

    // properties

    private EejEjbName ejbName_;

    public final EejEjbName getEjbName() {
        return ejbName_;
    }

    public final void setEjbName( EejEjbName ejbName ) {
        ejbName_ = ejbName;
    }

    // text document

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }

    // text element

    public void makeTextElement( StringBuffer buffer ) {
        // Writes the id, description and ejb-name in the same order as makeElement; the three text
        // overloads must stay in step.
        buffer.append( "<relationship-role-source" );
        {
            if ( id_ != null ) {
                buffer.append( " id=\"" );
                buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
                buffer.append( "\"" );
            }
        }
        buffer.append( ">" );
        {
            if ( description_ != null )
                description_.makeTextElement( buffer );
        }
        {
            // Requires ejbName_ just as makeElement does; toString catches the exception thrown
            // when it is missing.
            ejbName_.makeTextElement( buffer );
        }
        buffer.append( "</relationship-role-source>" );
    }

    // text element

    public void makeTextElement( Writer buffer )
            throws IOException {
        // An IOException from this writer or from a child's write propagates to the caller.
        buffer.write( "<relationship-role-source" );
        {
            if ( id_ != null ) {
                buffer.write( " id=\"" );
                buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
                buffer.write( "\"" );
            }
        }
        buffer.write( ">" );
        {
            if ( description_ != null )
                description_.makeTextElement( buffer );
        }
        {
            ejbName_.makeTextElement( buffer );
        }
        buffer.write( "</relationship-role-source>" );
    }

    // text element

    public void makeTextElement( PrintWriter buffer ) {
        // PrintWriter swallows write errors, so a failure shows up only through checkError.
        buffer.print( "<relationship-role-source" );
        {
            if ( id_ != null ) {
                buffer.print( " id=\"" );
                buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
                buffer.print( "\"" );
            }
        }
        buffer.print( ">" );
        {
            if ( description_ != null )
                description_.makeTextElement( buffer );
        }
        {
            ejbName_.makeTextElement( buffer );
        }
        buffer.print( "</relationship-role-source>" );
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

    public String getIdAsString() {
        // Returns the id passed through URelaxer.getString, as the text output uses it.
        return URelaxer.getString( getId() );
    }

    public void setIdByString( String string ) {
        setId( string );
    }

    // text format

    public String toString() {
        try {
            // A runtime failure while building the text, such as a missing ejb-name, falls back to
            // Object.toString instead of propagating.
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
        // Checks the name, then replays the content model on a fresh RStack: a description is
        // consumed if present, exactly one ejb-name must follow, and nothing may remain. Children
        // description then ejb-name match, and so does ejb-name alone; description alone fails,
        // and so does ejb-name followed by any other element.
        if ( !URelaxer.isTargetElement( element, "relationship-role-source" ) )
            return false;
        RStack target = new RStack( element );
        boolean $match$ = false;
        if ( EejDescription.isMatchHungry( target ) )
            $match$ = true;
        if ( !EejEjbName.isMatchHungry( target ) ) return false;
        $match$ = true;
        if ( !target.isEmptyElement() ) return false;
        return true;
    }

    // match

    public static boolean isMatch( RStack stack ) {
        // Peeks without consuming; a null peek means the stack is exhausted.
        Element element = stack.peekElement();
        if ( element == null ) return false;
        return isMatch( element );
    }

    // match (hungry)

    public static boolean isMatchHungry( RStack stack ) {
        Element element = stack.peekElement();
        if ( element == null ) return false;
        // Pops only when the element matches, so a failed test leaves the stack as it was.
        if ( isMatch( element ) ) {
            stack.popElement();
            return true;
        }
        {
            return false;
        }
    }
}
