/*
 * Holds an application-client element as a Java object: it reads one from a DOM node, file, URI,
 * URL, stream, input source or reader, and writes it back as a DOM element or as markup text.
 * Every parsing path ends in init, which walks the children through one RStack in a fixed order:
 * icon, display-name, description, the four repeatable reference lists, then callback-handler. The
 * DOM and text writers emit children in that same order, so reading and then writing keeps the
 * sequence. The static isMatch and isMatchHungry checks test whether an element has this child
 * layout without building an object.
 */
package org.qualeza.vocabulary.j2ee_1_3.application_client_1_3;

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

public class EacApplicationClient
    implements Serializable, Cloneable
{

    /**
     * Value of the optional id attribute; while it is null, every writer leaves the attribute out.
     */
    private String id_;

    /**
     * Optional child; null means absent, and each writer then skips it.
     */
    private EacIcon icon_;

    /**
     * The one required child: init always builds it, and the writers call it without a null check,
     * so it must be set before any writer or toString runs.
     */
    private EacDisplayName displayName_;

    /**
     * Optional child; null means absent.
     */
    private EacDescription description_;

    /**
     * Repeatable children kept in document order. The raw list is cast to EacEnvEntry on every
     * read, so it must hold only that type; the other three lists follow the same rule for their
     * own types.
     */
    private List envEntry_ = new ArrayList();

    private List ejbRef_ = new ArrayList();

    private List resourceRef_ = new ArrayList();

    private List resourceEnvRef_ = new ArrayList();

    /**
     * Optional last child; null means absent.
     */
    private EacCallbackHandler callbackHandler_;

    /**
     * Leaves every single child null and every list empty; a display name must be set before the
     * object can be written.
     */
    public EacApplicationClient() {
    }

    /**
     * Copy constructor; the result gets clones of the source's children, not shared references.
     */
    public EacApplicationClient( EacApplicationClient source ) {
        setup( source );
    }

    /**
     * Consumes the element on top of the caller's stack.
     */
    public EacApplicationClient( RStack stack ) {
        setup( stack );
    }

    /**
     * Reads the document's root element as the application-client element.
     */
    public EacApplicationClient( Document doc ) {
        setup( doc.getDocumentElement() );
    }

    public EacApplicationClient( Element element ) {
        setup( element );
    }

    /**
     * Each parsing constructor throws the same checked exceptions as the setup overload it calls.
     */
    public EacApplicationClient( File file )
        throws IOException, SAXException, ParserConfigurationException {
        setup( file );
    }

    public EacApplicationClient( String uri )
        throws IOException, SAXException, ParserConfigurationException {
        setup( uri );
    }

    public EacApplicationClient( URL url )
        throws IOException, SAXException, ParserConfigurationException {
        setup( url );
    }

    public EacApplicationClient( InputStream in )
        throws IOException, SAXException, ParserConfigurationException {
        setup( in );
    }


    public EacApplicationClient( InputSource is )
        throws IOException, SAXException, ParserConfigurationException {
        setup( is );
    }

    public EacApplicationClient( Reader reader )
        throws IOException, SAXException, ParserConfigurationException {
        setup( reader );
    }

    /**
     * Make a copy of the source object.
     *
     */
    public void setup( EacApplicationClient source ) {
        // id is copied even when null, but the single children below are copied only when present,
        // so a reused target keeps its own value for any child the source lacks.
        setId( source.getId() );
        // Children are cloned, so later edits to the copy do not reach the source's children.
        if( source.icon_ != null ) {
            setIcon( (EacIcon)source.getIcon().clone() );
        }
        if( source.displayName_ != null ) {
            setDisplayName( (EacDisplayName)source.getDisplayName().clone() );
        }
        if( source.description_ != null ) {
            setDescription( (EacDescription)source.getDescription().clone() );
        }
        {
            // Clearing first makes setup replace, rather than append to, entries this object
            // already had.
            envEntry_.clear();
            int size = source.envEntry_.size();
            for( int i = 0 ; i < size; i++ )
                addEnvEntry( (EacEnvEntry) source.getEnvEntry( i ).clone() );
        }
        {
            ejbRef_.clear();
            int size = source.ejbRef_.size();
            for( int i = 0 ; i < size; i++ )
                addEjbRef( (EacEjbRef) source.getEjbRef( i ).clone() );
        }
        {
            resourceRef_.clear();
            int size = source.resourceRef_.size();
            for( int i = 0 ; i < size; i++ )
                addResourceRef( (EacResourceRef) source.getResourceRef( i ).clone() );
        }
        {
            resourceEnvRef_.clear();
            int size = source.resourceEnvRef_.size();
            for( int i = 0 ; i < size; i++ )
                addResourceEnvRef( (EacResourceEnvRef) source.getResourceEnvRef( i ).clone() );
        }
        if( source.callbackHandler_ != null ) {
            setCallbackHandler( (EacCallbackHandler)source.getCallbackHandler().clone() );
        }
    }

    /**
     * Make this object from a document.
     *
     */
    public void setup( Document doc ) {
        setup( doc.getDocumentElement() );
    }

    /**
     * Make this object from a Element node.
     *
     */
    public void setup( Element element ) {
        // Element input goes straight to init; the Document, File, URI, URL, stream, source and
        // reader overloads all reach this point.
        init( element );
    }

    /**
     * Make this object from a RStack.
     *
     */
    public void setup( RStack stack ) {
        // Pops the element, so the caller's stack moves past it even if reading its children later
        // fails.
        init( stack.popElement() );
    }

    /**
     * Read the attribute and child elements of the given element.
     *
     */
    private void init( Element element ) {
        // All child readers below share this one stack, so the order of the reads has to follow
        // the child order of the markup.
        RStack stack = new RStack( element );
        // id_ is assigned directly rather than through setId.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
        // Optional single children are set only when found; one that is missing leaves whatever
        // value the object held before this call.
        if( EacIcon.isMatch( stack ) ) {
            setIcon( new EacIcon( stack ) );
        }
        // No isMatch check guards display-name, so it is read as a required child.
        setDisplayName( new EacDisplayName( stack ) );
        if( EacDescription.isMatch( stack ) ) {
            setDescription( new EacDescription( stack ) );
        }
        {
            // Each list is cleared and then filled while the next child matches, so zero entries
            // is a valid outcome.
            envEntry_.clear();
            while( EacEnvEntry.isMatch( stack ) ) {
                addEnvEntry( new EacEnvEntry( stack ) );
            }
        }
        {
            ejbRef_.clear();
            while( EacEjbRef.isMatch( stack ) ) {
                addEjbRef( new EacEjbRef( stack ) );
            }
        }
        {
            resourceRef_.clear();
            while( EacResourceRef.isMatch( stack ) ) {
                addResourceRef( new EacResourceRef( stack ) );
            }
        }
        {
            resourceEnvRef_.clear();
            while( EacResourceEnvRef.isMatch( stack ) ) {
                addResourceEnvRef( new EacResourceEnvRef( stack ) );
            }
        }
        if( EacCallbackHandler.isMatch( stack ) ) {
            setCallbackHandler( new EacCallbackHandler( stack ) );
        }
    }

    /**
     * make a copy of this object
     * @see java.lang.Object#clone()
     */
    public Object clone() {
        // Goes through the copy constructor, so the clone is deep down to the children's own clone
        // methods.
        return new EacApplicationClient( this );
    }

    /**
     * make a DOM element.
     */
    public void makeElement( Node parent ) {
        Document doc ;
        // parent may be the Document itself, whose getOwnerDocument returns null under DOM rules,
        // so that case takes the document directly.
        if( parent instanceof Document ) {
            doc = (Document)parent;
        }else {
            doc = parent.getOwnerDocument();
        }
        // The new element stays detached while its attribute and children are added.
        Element element = doc.createElement( "application-client" );
        if( id_ != null ) {
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        }
        if( icon_ != null ) {
            icon_.makeElement( element );
        }
        // Throws NullPointerException if no display name has been set.
        displayName_.makeElement( element );
        if( description_ != null ) {
            description_.makeElement( element );
        }
        {
            int size = envEntry_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacEnvEntry value = (EacEnvEntry) envEntry_.get( i );
                value.makeElement( element );
            }
        }
        {
            int size = ejbRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacEjbRef value = (EacEjbRef) ejbRef_.get( i );
                value.makeElement( element );
            }
        }
        {
            int size = resourceRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacResourceRef value = (EacResourceRef) resourceRef_.get( i );
                value.makeElement( element );
            }
        }
        {
            int size = resourceEnvRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacResourceEnvRef value = (EacResourceEnvRef) resourceEnvRef_.get( i );
                value.makeElement( element );
            }
        }
        if( callbackHandler_ != null ) {
            callbackHandler_.makeElement( element );
        }
        // Appended last, so the parent receives the finished subtree in one step.
        parent.appendChild( element );
    }

    /**
     * Make this object from a File.
     *
     */
    public void setup( File file )
        throws IOException, SAXException, ParserConfigurationException {
        // Converts the file to a URL and parses through the URL overload.
        setup( file.toURL() );
    }

    /**
     * Make this object from a URI.
     *
     */
    public void setup( String uri )
        throws IOException, SAXException, ParserConfigurationException {
        // Each of these overloads parses its input into a Document with UJAXP.getDocument and then
        // reads the root element.
        setup( UJAXP.getDocument( uri, 0 ) );
    }


    /**
     * Make this object from a URL.
     *
     */
    public void setup( URL url )
        throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( url, 0 ) );
    }

    /**
     * Make this object from an InputStream.
     *
     */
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


    /**
     * Make a Document from this object.
     *
     */
    public Document makeDocument()
        throws ParserConfigurationException {
        // Builds a fresh document whose only top-level node is the application-client element.
        Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }

    /**
     * @return Returns the id_.
     */
    final public String getId() {
        return id_;
    }

    /**
     * @param id The id_ to set.
     */
    final public void setId( String id ) {
        this.id_ = id;
    }

    /**
     * @return icon_
     */
    final public EacIcon getIcon() {
        return icon_;
    }

    /**
     * @param icon
     */
    final public void setIcon( EacIcon icon ) {
        this.icon_ = icon;
    }

    /**
     * @return displayName_
     */
    final public EacDisplayName getDisplayName() {
        return displayName_;
    }

    /**
     * @param displayName
     */
    final public void setDisplayName( EacDisplayName displayName ) {
        this.displayName_ = displayName;
    }

    /**
     * @return description_
     */
    final public EacDescription getDescription() {
        return description_;
    }

    /**
     * @param description
     */
    final public void setDescription( EacDescription description ) {
        this.description_ = description;
    }

    /**
     * @return Returns the envEntry_.
     */
    final public EacEnvEntry[] getEnvEntry() {
        // Returns a fresh array each call: replacing its slots does not change the list, but the
        // entries are the same objects the list holds.
        EacEnvEntry[] array = new EacEnvEntry[ envEntry_.size() ];
        return (EacEnvEntry[])envEntry_.toArray( array );
    }

    /**
     * @param envEntry The envEntry_ to set.
     */
    final public void setEnvEntry( EacEnvEntry[] envEntry ) {
        // The list is cleared before the array is read, so a null array leaves the list empty when
        // the length access throws.
        envEntry_.clear();
        for( int i = 0 ; i < envEntry.length; i++ )
            addEnvEntry( envEntry[ i ] );
    }

    /**
     * Replaces the whole list with the single given entry.
     */
    final public void setEnvEntry( EacEnvEntry envEntry ) {
        envEntry_.clear();
        addEnvEntry( envEntry );
    }
    final public void addEnvEntry( EacEnvEntry envEntry ) {
        envEntry_.add( envEntry );
    }

    final public void addEnvEntry( EacEnvEntry[] envEntry ) {
        for( int i = 0 ; i < envEntry.length; i++ )
            addEnvEntry( envEntry[ i ] );
    }

    final public int sizeEnvEntry() {
        return envEntry_.size();
    }

    final public EacEnvEntry getEnvEntry( int index ) {
        return (EacEnvEntry)envEntry_.get( index );
    }

    /**
     * The index-based methods follow java.util.List rules: set, get and remove need 0 <= index <
     * size, add also accepts index == size, and any other index throws IndexOutOfBoundsException.
     */
    final public void setEnvEntry( int index, EacEnvEntry envEntry ) {
        envEntry_.set( index, envEntry );
    }

    final public void addEnvEntry( int index, EacEnvEntry envEntry ) {
        envEntry_.add( index, envEntry );
    }

    final public void removeEnvEntry( int index ) {
        envEntry_.remove( index );
    }

    /**
     * Removes only the first entry equal to the argument by equals; the list is unchanged when
     * none matches.
     */
    final public void removeEnvEntry( EacEnvEntry envEntry ) {
        envEntry_.remove( envEntry );
    }

    final public void clearEnvEntry() {
        envEntry_.clear();
    }

    /**
     * @return Returns the ejbRef_.
     */
    final public EacEjbRef[] getEjbRef() {
        // The ejbRef, resourceRef and resourceEnvRef methods below keep the same contracts as the
        // envEntry methods above, each on its own list.
        EacEjbRef[] array = new EacEjbRef[ ejbRef_.size() ];
        return (EacEjbRef[])ejbRef_.toArray( array );
    }

    /**
     * @param ejbRef The ejbRef_ to set.
     */
    final public void setEjbRef( EacEjbRef[] ejbRef ) {
        ejbRef_.clear();
        for( int i = 0 ; i < ejbRef.length; i++ )
            addEjbRef( ejbRef[ i ] );
    }

    final public void setEjbRef( EacEjbRef ejbRef ) {
        ejbRef_.clear();
        addEjbRef( ejbRef );
    }
    final public void addEjbRef( EacEjbRef ejbRef ) {
        ejbRef_.add( ejbRef );
    }

    final public void addEjbRef( EacEjbRef[] ejbRef ) {
        for( int i = 0 ; i < ejbRef.length; i++ )
            addEjbRef( ejbRef[ i ] );
    }

    final public int sizeEjbRef() {
        return ejbRef_.size();
    }

    final public EacEjbRef getEjbRef( int index ) {
        return (EacEjbRef)ejbRef_.get( index );
    }

    final public void setEjbRef( int index, EacEjbRef ejbRef ) {
        ejbRef_.set( index, ejbRef );
    }

    final public void addEjbRef( int index, EacEjbRef ejbRef ) {
        ejbRef_.add( index, ejbRef );
    }

    final public void removeEjbRef( int index ) {
        ejbRef_.remove( index );
    }

    final public void removeEjbRef( EacEjbRef ejbRef ) {
        ejbRef_.remove( ejbRef );
    }

    final public void clearEjbRef() {
        ejbRef_.clear();
    }

    /**
     * @return Returns the resourceRef_.
     */
    final public EacResourceRef[] getResourceRef() {
        EacResourceRef[] array = new EacResourceRef[ resourceRef_.size() ];
        return (EacResourceRef[])resourceRef_.toArray( array );
    }

    /**
     * @param resourceRef The resourceRef_ to set.
     */
    final public void setResourceRef( EacResourceRef[] resourceRef ) {
        resourceRef_.clear();
        for( int i = 0 ; i < resourceRef.length; i++ )
            addResourceRef( resourceRef[ i ] );
    }

    final public void setResourceRef( EacResourceRef resourceRef ) {
        resourceRef_.clear();
        addResourceRef( resourceRef );
    }
    final public void addResourceRef( EacResourceRef resourceRef ) {
        resourceRef_.add( resourceRef );
    }

    final public void addResourceRef( EacResourceRef[] resourceRef ) {
        for( int i = 0 ; i < resourceRef.length; i++ )
            addResourceRef( resourceRef[ i ] );
    }

    final public int sizeResourceRef() {
        return resourceRef_.size();
    }

    final public EacResourceRef getResourceRef( int index ) {
        return (EacResourceRef)resourceRef_.get( index );
    }

    final public void setResourceRef( int index, EacResourceRef resourceRef ) {
        resourceRef_.set( index, resourceRef );
    }

    final public void addResourceRef( int index, EacResourceRef resourceRef ) {
        resourceRef_.add( index, resourceRef );
    }

    final public void removeResourceRef( int index ) {
        resourceRef_.remove( index );
    }

    final public void removeResourceRef( EacResourceRef resourceRef ) {
        resourceRef_.remove( resourceRef );
    }

    final public void clearResourceRef() {
        resourceRef_.clear();
    }

    /**
     * @return Returns the resourceEnvRef_.
     */
    final public EacResourceEnvRef[] getResourceEnvRef() {
        EacResourceEnvRef[] array = new EacResourceEnvRef[ resourceEnvRef_.size() ];
        return (EacResourceEnvRef[])resourceEnvRef_.toArray( array );
    }

    /**
     * @param resourceEnvRef The resourceEnvRef_ to set.
     */
    final public void setResourceEnvRef( EacResourceEnvRef[] resourceEnvRef ) {
        resourceEnvRef_.clear();
        for( int i = 0 ; i < resourceEnvRef.length; i++ )
            addResourceEnvRef( resourceEnvRef[ i ] );
    }

    final public void setResourceEnvRef( EacResourceEnvRef resourceEnvRef ) {
        resourceEnvRef_.clear();
        addResourceEnvRef( resourceEnvRef );
    }
    final public void addResourceEnvRef( EacResourceEnvRef resourceEnvRef ) {
        resourceEnvRef_.add( resourceEnvRef );
    }

    final public void addResourceEnvRef( EacResourceEnvRef[] resourceEnvRef ) {
        for( int i = 0 ; i < resourceEnvRef.length; i++ )
            addResourceEnvRef( resourceEnvRef[ i ] );
    }

    final public int sizeResourceEnvRef() {
        return resourceEnvRef_.size();
    }

    final public EacResourceEnvRef getResourceEnvRef( int index ) {
        return (EacResourceEnvRef)resourceEnvRef_.get( index );
    }

    final public void setResourceEnvRef( int index, EacResourceEnvRef resourceEnvRef ) {
        resourceEnvRef_.set( index, resourceEnvRef );
    }

    final public void addResourceEnvRef( int index, EacResourceEnvRef resourceEnvRef ) {
        resourceEnvRef_.add( index, resourceEnvRef );
    }

    final public void removeResourceEnvRef( int index ) {
        resourceEnvRef_.remove( index );
    }

    final public void removeResourceEnvRef( EacResourceEnvRef resourceEnvRef ) {
        resourceEnvRef_.remove( resourceEnvRef );
    }

    final public void clearResourceEnvRef() {
        resourceEnvRef_.clear();
    }

    /**
     * @return callbackHandler_
     */
    final public EacCallbackHandler getCallbackHandler() {
        return callbackHandler_;
    }

    /**
     * @param callbackHandler
     */
    final public void setCallbackHandler( EacCallbackHandler callbackHandler ) {
        this.callbackHandler_ = callbackHandler;
    }

    /** make document text */
    public String makeTextDocument() {
        // Builds the whole element as text in memory; the StringBuffer overload supplies the
        // content.
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }

    /** make StringBuffer text */
    public void makeTextElement( StringBuffer buffer ) {
        // Writes the same element as makeElement does, but as text, with the children in the same
        // order.
        buffer.append( "<" );
        buffer.append( "application-client" );
        if( id_ != null ) {
            buffer.append( " id=\"" );
            // The id passes through getString and escapeAttrQuot before it is placed inside double
            // quotes.
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.append( "\"" );
        }
        // The start tag is closed before the children, and no empty-tag form is used, so even an
        // element with just a display name gets a separate end tag.
        buffer.append( ">" );
        if( icon_ != null ) {
            icon_.makeTextElement( buffer );
        }
        // Throws NullPointerException if no display name has been set.
        displayName_.makeTextElement( buffer );
        if( description_ != null ) {
            description_.makeTextElement( buffer );
        }
        {
            int size = envEntry_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacEnvEntry value = (EacEnvEntry) envEntry_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = ejbRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacEjbRef value = (EacEjbRef) ejbRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = resourceRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacResourceRef value = (EacResourceRef) resourceRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = resourceEnvRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacResourceEnvRef value = (EacResourceEnvRef) resourceEnvRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        if( callbackHandler_ != null ) {
            callbackHandler_.makeTextElement( buffer );
        }
        // The end tag mirrors the start tag; the name is written in three pieces, as in the start
        // tag.
        buffer.append( "</" );
        buffer.append( "application-client" );
        buffer.append( ">" );
    }

    /** make Writer text */
    public void makeTextElement( Writer buffer )
        throws IOException {
        // Produces the same text as the StringBuffer version. An IOException from the writer
        // propagates at once, and whatever was already written stays in the writer.
        buffer.write( "<" );
        buffer.write( "application-client" );
        if( id_ != null ) {
            buffer.write( " id=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.write( "\"" );
        }
        buffer.write( ">" );
        if( icon_ != null ) {
            icon_.makeTextElement( buffer );
        }
        displayName_.makeTextElement( buffer );
        if( description_ != null ) {
            description_.makeTextElement( buffer );
        }
        {
            int size = envEntry_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacEnvEntry value = (EacEnvEntry) envEntry_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = ejbRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacEjbRef value = (EacEjbRef) ejbRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = resourceRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacResourceRef value = (EacResourceRef) resourceRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = resourceEnvRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacResourceEnvRef value = (EacResourceEnvRef) resourceEnvRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        if( callbackHandler_ != null ) {
            callbackHandler_.makeTextElement( buffer );
        }
        buffer.write( "</" );
        buffer.write( "application-client" );
        buffer.write( ">" );
    }

    /** make PrintWriter text */
    public void makeTextElement( PrintWriter buffer ) {
        // Same text again; PrintWriter does not throw on I/O errors, so this variant declares no
        // exception and a failure shows only through the writer's checkError.
        buffer.print( "<" );
        buffer.print( "application-client" );
        if( id_ != null ) {
            buffer.print( " id=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.print( "\"" );
        }
        buffer.print( ">" );
        if( icon_ != null ) {
            icon_.makeTextElement( buffer );
        }
        displayName_.makeTextElement( buffer );
        if( description_ != null ) {
            description_.makeTextElement( buffer );
        }
        {
            int size = envEntry_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacEnvEntry value = (EacEnvEntry) envEntry_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = ejbRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacEjbRef value = (EacEjbRef) ejbRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = resourceRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacResourceRef value = (EacResourceRef) resourceRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        {
            int size = resourceEnvRef_.size();
            for( int i = 0 ; i < size; i++ ) {
                EacResourceEnvRef value = (EacResourceEnvRef) resourceEnvRef_.get( i );
                value.makeTextElement( buffer );
            }
        }
        if( callbackHandler_ != null ) {
            callbackHandler_.makeTextElement( buffer );
        }
        buffer.print( "</" );
        buffer.print( "application-client" );
        buffer.print( ">" );
    }

    /** make StringBuffer Text */
    public void makeTextAttribute( StringBuffer buffer ) {
    }

    /** make Writer Text */
    public void makeTextAttribute( Writer buffer ) throws IOException {
    }

    /** make PrintWriter Text */
    public void makeTextAttribute( PrintWriter buffer ) {
    }

    /** setter / getter by String */
    public String getIdAsString() {
        // The id in string form, through the same getString conversion the text writers use.
        return URelaxer.getString( getId() );
    }

    /**
     * Stores the string as given, with no conversion.
     */
    public void setIdByString( String string ) {
        setId( string );
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        try {
            // Any exception while building the text, such as a NullPointerException when the
            // display name is unset, falls back to Object's default form.
            return makeTextDocument();
        }catch( Exception e ) {
            return super.toString();
        }
    }

    /**
     * Returns true if the element matches this element
     *
     */
    static public boolean isMatch( Element element ) {
        // The element's name must be application-client before any child is examined.
        if( !URelaxer.isTargetElement( element, "application-client" ) ) return false;
        // A private stack over the element's children is used, so the caller's stack is not
        // touched by this check.
        RStack target = new RStack( element );
        boolean $match$ = false;
        // Optional children are tried once each and the result is ignored; a matching one is just
        // consumed.
        if( EacIcon.isMatchHungry( target ) ) {
        }
        // display-name is the only required child: without it in this position the check fails at
        // once.
        if( !EacDisplayName.isMatchHungry( target ) ) {
            return false;
        }else {
            $match$ = true;
        }
        if( EacDescription.isMatchHungry( target ) ) {
        }
        // Each repeatable kind loops until its hungry check returns false, so any count, including
        // zero, passes.
        while( EacEnvEntry.isMatchHungry( target ) ) {
            $match$ = true;
        }
        while( EacEjbRef.isMatchHungry( target ) ) {
            $match$ = true;
        }
        while( EacResourceRef.isMatchHungry( target ) ) {
            $match$ = true;
        }
        while( EacResourceEnvRef.isMatchHungry( target ) ) {
            $match$ = true;
        }
        if( EacCallbackHandler.isMatchHungry( target ) ) {
        }
        // The element is rejected unless the stack reports itself empty after the sequence above.
        // For example, icon, display-name, ejb-ref, ejb-ref pass, but a description placed after
        // the ejb-refs is not tried again at that point and makes the result false.
        if( !target.isEmptyElement() ) {
            return false;
        }
        return true;
    }

    /** isMatch( RStack ) */
    static public boolean isMatch( RStack stack ) {
        // Only peeks, so the stack is unchanged whatever the result; an empty stack gives false.
        Element element = stack.peekElement();
        if( element == null ) return false;
        return isMatch( element );
    }

    /** isMatchHungry( RStack ): pops the element from the stack when it matches */
    static public boolean isMatchHungry( RStack stack ) {
        Element element = stack.peekElement();
        if( element == null ) return false;
        if( isMatch( element ) ) {
            // The pop happens only on a match, leaving a non-matching element for the next check.
            stack.popElement();
            return true;
        }
        return false;
    }

}
