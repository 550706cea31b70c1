/*
 * Models a relationships element: an optional id attribute, an optional description and an ordered
 * list of ejb-relation children kept in a raw ArrayList of EejEjbRelation. init walks the children
 * through one shared RStack, taking the description if it comes first and then building relations
 * for as long as the next element matches. makeElement and the makeTextElement overloads write the
 * same sequence back. The list accessors give indexed and bulk access under ArrayList's bounds
 * rules, and isMatch checks the content model statically, requiring at least one relation. Copying
 * clones the description and every relation.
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
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class EejRelationships implements Serializable, Cloneable {

    // Ctors

    public EejRelationships() {
    }

    /**
     * Copy constructor used by clone.
     */
    public EejRelationships( EejRelationships source ) {
        setup( source );
    }

    /**
     * Consumes the next element of the caller's stack through setup(RStack).
     */
    public EejRelationships( RStack stack ) {
        setup( stack );
    }

    public EejRelationships( Document doc ) {
        setup( doc.getDocumentElement() );
    }

    public EejRelationships( Element element ) {
        setup( element );
    }

    public EejRelationships( File file )
            throws IOException, SAXException, ParserConfigurationException {
        setup( file );
    }

    public EejRelationships( String uri )
            throws IOException, SAXException, ParserConfigurationException {
        setup( uri );
    }

    public EejRelationships( URL url )
            throws IOException, SAXException, ParserConfigurationException {
        setup( url );
    }

    public EejRelationships( InputStream in )
            throws IOException, SAXException, ParserConfigurationException {
        setup( in );
    }

    public EejRelationships( InputSource is )
            throws IOException, SAXException, ParserConfigurationException {
        setup( is );
    }

    public EejRelationships( Reader reader )
            throws IOException, SAXException, ParserConfigurationException {
        setup( reader );
    }

    // setup from source

    public void setup( EejRelationships source ) {
        // The list is cleared first so existing relations are replaced, then each source relation
        // is cloned in order, so the two objects share no relation objects; the description is
        // cloned likewise when present.
        setId( source.getId() );
        if ( source.description_ != null )
            setDescription( (EejDescription)source.getDescription().clone() );
        ejbRelation_.clear();
        for ( int i = 0, l = source.ejbRelation_.size(); i < l; i++ ) {
            addEjbRelation( (EejEjbRelation)source.getEjbRelation( i ).clone() );
        }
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
        RStack stack = new RStack( element );
        // The id attribute is read straight from the element, while the children come from the
        // RStack in order.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
        if ( EejDescription.isMatch( stack ) )
            setDescription( new EejDescription( stack ) );
        // Clearing first means that running setup again on an existing instance replaces its
        // relations instead of appending to them.
        ejbRelation_.clear();
        // Loops while the peeked element is an ejb-relation; each new EejEjbRelation is handed the
        // stack and must consume that element for the loop to advance. No match leaves the list
        // empty, and the first element that does not match ends the loop.
        while ( EejEjbRelation.isMatch( stack ) ) {
            addEjbRelation( new EejEjbRelation( stack ) );
        }
    }

    public Object clone() {
        // Delegates to the copy constructor, so the clone holds its own cloned relations.
        return new EejRelationships( this );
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
            Element element = doc.createElement( "relationships" );
            {
                if ( id_ != null )
                    URelaxer.setAttributePropertyByString( element, "id", id_ );
            }
            {
                if ( description_ != null )
                    description_.makeElement( element );
            }
            {
                // Relations are appended in list order after the description, the order init reads
                // them in, so a round trip keeps their sequence.
                for ( int i = 0, l = ejbRelation_.size(); i < l; i++ ) {
                    EejEjbRelation value = (EejEjbRelation)ejbRelation_.get( i );
                    value.makeElement( element );
                }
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

    // array properties

    private List ejbRelation_ = new ArrayList();

    public final EejEjbRelation[] getEjbRelation() {
        // toArray fills an array of exactly the list's size, so the result is a separate array
        // whose entries are the same objects held in the list; changes to those objects show here,
        // but changes to the array do not.
        EejEjbRelation[] array = new EejEjbRelation[ ejbRelation_.size() ];
        return (EejEjbRelation[])ejbRelation_.toArray( array );
    }

    /**
     * Replaces the whole list with the array's entries in order; an empty array leaves the list
     * empty.
     */
    public final void setEjbRelation( EejEjbRelation[] ejbRelation ) {
        ejbRelation_.clear();
        for ( int i = 0; i < ejbRelation.length; i++ )
            addEjbRelation( ejbRelation[ i ] );
    }

    public final void setEjbRelation( EejEjbRelation ejbRelation ) {
        // Replaces the list with exactly this one element.
        ejbRelation_.clear();
        addEjbRelation( ejbRelation );
    }

    public final void addEjbRelation( EejEjbRelation ejbRelation ) {
        // No duplicate check: the same object may be added more than once and is then written once
        // for each occurrence.
        ejbRelation_.add( ejbRelation );
    }

    public final void addEjbRelation( EejEjbRelation[] ejbRelation ) {
        // Appends the array's entries after the existing ones, keeping their order.
        for ( int i = 0; i < ejbRelation.length; i++ )
            addEjbRelation( ejbRelation[ i ] );
    }

    public final int sizeEjbRelation() {
        return ejbRelation_.size();
    }

    public final EejEjbRelation getEjbRelation( int index ) {
        // Index must be in 0..size-1 or ArrayList throws IndexOutOfBoundsException.
        return (EejEjbRelation)ejbRelation_.get( index );
    }

    public final void setEjbRelation( int index, EejEjbRelation ejbRelation ) {
        // Replaces in place under the same 0..size-1 range; later relations keep their positions.
        ejbRelation_.set( index, ejbRelation );
    }

    public final void addEjbRelation( int index, EejEjbRelation ejbRelation ) {
        // Inserts before index and shifts the later relations up; index may equal size, which
        // appends.
        ejbRelation_.add( index, ejbRelation );
    }

    public final void removeEjbRelation( int index ) {
        // Shifts the later relations down by one; removing index 0 of three makes the old index 1
        // the new 0.
        ejbRelation_.remove( index );
    }

    public final void removeEjbRelation( EejEjbRelation ejbRelation ) {
        // Removes only the first element equal to the argument by equals, and does nothing if none
        // is found.
        ejbRelation_.remove( ejbRelation );
    }

    public final void clearEjbRelation() {
        ejbRelation_.clear();
    }

    // text document

    public String makeTextDocument() {
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }

    // text element

    public void makeTextElement( StringBuffer buffer ) {
        // Writes the id, description and relations in the same order as makeElement; the three
        // text overloads must stay in step.
        buffer.append( "<relationships" );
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
            // An empty list writes no ejb-relation children, giving <relationships> directly
            // followed by </relationships> when there is no description either.
            for ( int i = 0, l = ejbRelation_.size(); i < l; i++ ) {
                EejEjbRelation value = (EejEjbRelation)ejbRelation_.get( i );
                value.makeTextElement( buffer );
            }
        }
        buffer.append( "</relationships>" );
    }

    // text element

    public void makeTextElement( Writer buffer )
            throws IOException {
        // An IOException from this writer or from any child's write stops the output and
        // propagates.
        buffer.write( "<relationships" );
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
            for ( int i = 0, l = ejbRelation_.size(); i < l; i++ ) {
                EejEjbRelation value = (EejEjbRelation)ejbRelation_.get( i );
                value.makeTextElement( buffer );
            }
        }
        buffer.write( "</relationships>" );
    }

    // text element

    public void makeTextElement( PrintWriter buffer ) {
        // PrintWriter swallows write errors, so a failure shows up only through checkError.
        buffer.print( "<relationships" );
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
            for ( int i = 0, l = ejbRelation_.size(); i < l; i++ ) {
                EejEjbRelation value = (EejEjbRelation)ejbRelation_.get( i );
                value.makeTextElement( buffer );
            }
        }
        buffer.print( "</relationships>" );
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
            // A runtime failure while building the text falls back to Object.toString instead of
            // propagating.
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
        // After the name check, a description is consumed if present, one ejb-relation is
        // required, further ones are consumed in a loop, and nothing may remain. For children
        // description, ejb-relation, ejb-relation: the description is taken, the first relation by
        // the required step, the second by the loop, and the stack is empty, so the result is
        // true. A description alone fails at the required step.
        if ( !URelaxer.isTargetElement( element, "relationships" ) )
            return false;
        RStack target = new RStack( element );
        boolean $match$ = false;
        if ( EejDescription.isMatchHungry( target ) )
            $match$ = true;
        if ( !EejEjbRelation.isMatchHungry( target ) ) return false;
        $match$ = true;
        while ( EejEjbRelation.isMatchHungry( target ) )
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
