/*
 * Holds one Struts 1.1 forward element as mutable fields: six string attributes, three optional
 * single children (icon, display-name, description) and an ordered list of set-property children.
 * An instance is filled either by copying another instance or by parsing. File, URI, URL, stream,
 * input-source and reader inputs become a DOM Document through UJAXP, and init reads the root
 * element's attributes and walks its children with an RStack. Output goes back out either as DOM
 * nodes appended under a parent or as XML text written to a StringBuffer, Writer or PrintWriter,
 * always with attributes and children in one fixed order. The static isMatch methods test whether
 * an element has the forward shape; isMatchHungry also removes a matching element from the
 * caller's stack.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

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
 * <code>&lt;ELEMENT forward></code>
 * <blockquote><pre>
 *  %A;
 *  CDATA #REQUIRED (name)
 *  CDATA #REQUIRED (path)
 *  CDATA #IMPLIED (className)
 *  (true|false|yes|no) #IMPLIED (contextRelative)
 *  (true|false|yes|no) #IMPLIED (redirect)
 *  (icon?, display-name?, description?, set-property*)>
 * </pre></blockquote>
 **/
public class SscForward implements Serializable, Cloneable {

    // Enumerations.

    /**
     * <code>true</code>
     **/
    public static final String CONTEXTRELATIVE_TRUE = "true";

    /**
     * <code>false</code>
     **/
    public static final String CONTEXTRELATIVE_FALSE = "false";

    /**
     * <code>yes</code>
     **/
    public static final String CONTEXTRELATIVE_YES = "yes";

    /**
     * <code>no</code>
     **/
    public static final String CONTEXTRELATIVE_NO = "no";

    /**
     * <code>true</code>
     **/
    public static final String REDIRECT_TRUE = "true";

    /**
     * <code>false</code>
     **/
    public static final String REDIRECT_FALSE = "false";

    /**
     * <code>yes</code>
     **/
    public static final String REDIRECT_YES = "yes";

    /**
     * <code>no</code>
     **/
    public static final String REDIRECT_NO = "no";


    // Attributes.

    private String id_;

    /**
     * Attribute values are kept as raw strings exactly as read or set. Null means the attribute is
     * absent, and every output method then leaves it out, while an empty string is still written.
     */
    private String className_;

    /**
     * Stored as text, not a boolean. The CONTEXTRELATIVE_* constants list the four values the
     * element declaration allows, but neither the setter nor init checks the value against them.
     */
    private String contextRelative_;

    private String name_;

    private String path_;

    /**
     * Same text-only treatment as contextRelative_, with the REDIRECT_* constants naming the
     * allowed values; nothing here checks them.
     */
    private String redirect_;


    // Elements.

    private SscIcon icon_;

    private SscDisplayName displayName_;

    private SscDescription description_;

    /**
     * Raw List of SscSetProperty entries in document order, and no add method checks for null.
     * Every output method calls makeElement or makeTextElement on each entry, so callers must not
     * store null here.
     */
    private List setProperty_ = new ArrayList();


    // Constructors.

    public SscForward() {
        // Fill in default values.

        name_ = "";

        // Only name and path get defaults, since the element declaration marks them #REQUIRED. A
        // fresh object therefore writes both attributes, and the other four stay null and are
        // omitted.
        path_ = "";
    }


    /**
     * Copy constructor. See setup(SscForward) for which parts are shared and which are cloned.
     */
    public SscForward( final SscForward source ) {
        setup( source );
    }


    /**
     * Builds from the element on top of the caller's stack and takes it off that stack (see
     * setup(RStack)).
     */
    public SscForward( final RStack stack ) {
        setup( stack );
    }


    public SscForward( final Document doc ) {
        setup( doc.getDocumentElement() );
    }


    public SscForward( final Element element ) {
        setup( element );
    }


    /**
     * The parsing constructors below delegate to the matching setup overload. IOException,
     * SAXException and ParserConfigurationException from parsing reach the caller unchanged.
     */
    public SscForward( final File file )
    throws IOException, SAXException, ParserConfigurationException {
        setup( file );
    }


    public SscForward( final String uri )
    throws IOException, SAXException, ParserConfigurationException {
        setup( uri );
    }


    public SscForward( final URL url )
    throws IOException, SAXException, ParserConfigurationException {
        setup( url );
    }


    public SscForward( final InputStream in )
    throws IOException, SAXException, ParserConfigurationException {
        setup( in );
    }


    public SscForward( final InputSource is )
    throws IOException, SAXException, ParserConfigurationException {
        setup( is );
    }


    public SscForward( final Reader reader )
    throws IOException, SAXException, ParserConfigurationException {
        setup( reader );
    }


    // Setup Methods.

    public void setup( final SscForward source ) {

        // The six attribute strings are shared with source, which is harmless because strings are
        // immutable. The child objects below are replaced by what their clone() returns, not
        // shared by reference.
        setId( source.getId() );

        setClassName( source.getClassName() );

        setContextRelative( source.getContextRelative() );

        setName( source.getName() );

        setPath( source.getPath() );

        setRedirect( source.getRedirect() );

        // Tests the field directly but clones through the getter; both read the same reference.
        if ( source.icon_ != null ) {
            setIcon( (SscIcon) source.getIcon().clone() );
        }

        if ( source.displayName_ != null ) {
            setDisplayName( (SscDisplayName) source.getDisplayName().clone() );
        }

        if ( source.description_ != null ) {
            setDescription( (SscDescription) source.getDescription().clone() );
        }

        // Clearing first means that calling setup on an object already in use replaces its
        // set-property list instead of appending to it.
        setProperty_.clear();
        for ( int i = 0, size = source.setProperty_.size(); i < size; i++ ) {
            addSetProperty( (SscSetProperty) source.getSetProperty( i ).clone() );
        }
    }


    public void setup( final Document doc ) {
        setup( doc.getDocumentElement() );
    }


    /**
     * Builds directly from the given element; the element itself need not be a document root.
     */
    public void setup( final Element element ) {
        init( element );
    }


    /**
     * popElement takes the top element off the caller's stack, so the caller's stack no longer
     * holds the element this object was built from.
     */
    public void setup( final RStack stack ) {
        init( stack.popElement() );
    }


    /**
     * A new RStack is built over this element so its children can be tested one by one. Attributes
     * are read first and children after, in the order icon, display-name, description, then any
     * number of set-property entries.
     */
    private void init( final Element element ) {
        RStack stack = new RStack( element );


        // Fields are assigned directly, bypassing the setters, so the empty-string defaults of the
        // no-argument constructor play no part here.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );

        className_ = URelaxer.getAttributePropertyAsString( element, "className" );

        contextRelative_ = URelaxer.getAttributePropertyAsString( element, "contextRelative" );

        name_ = URelaxer.getAttributePropertyAsString( element, "name" );

        path_ = URelaxer.getAttributePropertyAsString( element, "path" );

        redirect_ = URelaxer.getAttributePropertyAsString( element, "redirect" );


        // Each optional child is built only if its isMatch accepts the current top of the local
        // stack. The constructor that takes the stack is handed the same stack.
        if ( SscIcon.isMatch( stack ) ) {
            setIcon( new SscIcon( stack ) );
        }

        if ( SscDisplayName.isMatch( stack ) ) {
            setDisplayName( new SscDisplayName( stack ) );
        }

        if ( SscDescription.isMatch( stack ) ) {
            setDescription( new SscDescription( stack ) );
        }

        // The list is cleared for the same reason as in the copy setup. The loop then keeps
        // building entries for as long as SscSetProperty.isMatch accepts the top of the stack.
        setProperty_.clear();
        while ( SscSetProperty.isMatch( stack ) ) {
            addSetProperty( new SscSetProperty( stack ) );
        }
    }


    // Cloneable Interface.

    public Object clone() {
        // Object.clone is not used; the copy constructor runs instead, so the result gets cloned
        // children through setup(SscForward).
        return new SscForward( this );
    }


    // XML Methods.

    public void makeElement( final Node parent ) {

        // DOM only lets a document insert nodes it created itself, so the new element must come
        // from parent's own document. makeDocument passes the Document itself as parent, and that
        // case is handled here.
        Document doc;
        if ( parent instanceof Document ) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }


        Element element = doc.createElement( "forward" );


        // Attributes go on in the fixed order id, className, contextRelative, name, path,
        // redirect, and null ones are skipped.
        if ( id_ != null ) {
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        }

        if ( className_ != null ) {
            URelaxer.setAttributePropertyByString( element, "className", className_ );
        }

        if ( contextRelative_ != null ) {
            URelaxer.setAttributePropertyByString( element, "contextRelative", contextRelative_ );
        }

        if ( name_ != null ) {
            URelaxer.setAttributePropertyByString( element, "name", name_ );
        }

        if ( path_ != null ) {
            URelaxer.setAttributePropertyByString( element, "path", path_ );
        }

        if ( redirect_ != null ) {
            URelaxer.setAttributePropertyByString( element, "redirect", redirect_ );
        }


        // Children are appended under the new element before that element is attached, in the same
        // order init reads them, so output parsed again through init finds them in sequence.
        if ( icon_ != null ) {
            icon_.makeElement( element );
        }

        if ( displayName_ != null ) {
            displayName_.makeElement( element );
        }

        if ( description_ != null ) {
            description_.makeElement( element );
        }

        for ( int i = 0, size = setProperty_.size(); i < size; i++ ) {
            SscSetProperty value =  (SscSetProperty) setProperty_.get( i );
            value.makeElement( element );
        }


        // Attached last, so parent gains the complete subtree in a single append.
        parent.appendChild( element );
    }


    public void setup( final File file )
    throws IOException, SAXException, ParserConfigurationException {
        // The file is turned into a URL and parsed through the URL overload.
        setup( file.toURL() );
    }


    public void setup( final String uri )
    throws IOException, SAXException, ParserConfigurationException {
        // Parses the input into a Document, then reads its root element through setup(Document).
        // The same path is used by the URL, stream, input-source and reader overloads below.
        setup( UJAXP.getDocument( uri, 0 ) );
    }


    public void setup( final URL url )
    throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( url, 0 ) );
    }


    public void setup( final InputStream in )
    throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( in, 0 ) );
    }


    public void setup( final InputSource is )
    throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( is, 0 ) );
    }


    public void setup( final Reader reader )
    throws IOException, SAXException, ParserConfigurationException {
        setup( UJAXP.getDocument( reader, 0 ) );
    }


    /**
     * The forward element becomes the root of a new document, because makeElement appends straight
     * to the Document it is given.
     */
    public Document makeDocument() throws ParserConfigurationException {
        Document doc = UJAXP.makeDocument();
        makeElement( doc );
        return doc;
    }


    // getter/setter Methods.

    public final String getId() {
        return id_;
    }

    public final void setId( final String id ) {
        id_ = id;
    }

    public final String getClassName() {
        return className_;
    }

    public final void setClassName( final String className ) {
        className_ = className;
    }

    public final String getContextRelative() {
        return contextRelative_;
    }

    public final void setContextRelative( final String contextRelative ) {
        contextRelative_ = contextRelative;
    }

    public final String getName() {
        return name_;
    }

    public final void setName( final String name ) {
        name_ = name;
    }

    public final String getPath() {
        return path_;
    }

    public final void setPath( final String path ) {
        path_ = path;
    }

    public final String getRedirect() {
        return redirect_;
    }

    public final void setRedirect( final String redirect ) {
        redirect_ = redirect;
    }

    public final SscIcon getIcon() {
        return icon_;
    }

    public final void setIcon( final SscIcon icon ) {
        icon_ = icon;
    }

    public final SscDisplayName getDisplayName() {
        return displayName_;
    }

    public final void setDisplayName( final SscDisplayName displayName ) {
        displayName_ = displayName;
    }

    public final SscDescription getDescription() {
        return description_;
    }

    public final void setDescription( final SscDescription description ) {
        description_ = description;
    }

    /**
     * Returns a new array sized to the list, so resizing or reassigning that array leaves the list
     * unchanged. The array slots still refer to the same SscSetProperty objects.
     */
    public final SscSetProperty[] getSetProperty() {
        SscSetProperty[] array =  new SscSetProperty[setProperty_.size()];
        return (SscSetProperty[]) setProperty_.toArray( array );
    }

    /**
     * Replaces the whole list. For example, a list [a, b] after setSetProperty([c]) holds only
     * [c].
     */
    public final void setSetProperty( final SscSetProperty[] setProperty ) {
        this.setProperty_.clear();
        for ( int i = 0; i < setProperty.length; i++ ) {
            addSetProperty( setProperty[i] );
        }
    }

    /**
     * Leaves the list holding exactly the one given entry.
     */
    public final void setSetProperty( final SscSetProperty setProperty ) {
        setProperty_.clear();
        addSetProperty( setProperty );
    }

    public final void addSetProperty( final SscSetProperty setProperty ) {
        setProperty_.add( setProperty );
    }

    public final void addSetProperty( final SscSetProperty[] setProperty ) {
        for ( int i = 0; i < setProperty.length; i++ ) {
            addSetProperty( setProperty[i] );
        }
    }

    public final int sizeSetProperty() {
        return setProperty_.size();
    }

    public final SscSetProperty getSetProperty( final int index ) {
        return (SscSetProperty) setProperty_.get( index );
    }

    /**
     * The index-based methods follow java.util.List rules. The index must be between 0 and size-1,
     * or between 0 and size for add, or IndexOutOfBoundsException is thrown.
     */
    public final void setSetProperty( final int index, final SscSetProperty setProperty ) {
        setProperty_.set( index, setProperty );
    }

    public final void addSetProperty( final int index, final SscSetProperty setProperty ) {
        setProperty_.add( index, setProperty );
    }

    public final void removeSetProperty( final int index ) {
        setProperty_.remove( index );
    }

    /**
     * List.remove(Object) removes only the first entry that is equal under equals; later equal
     * entries stay.
     */
    public final void removeSetProperty( final SscSetProperty setProperty ) {
        setProperty_.remove( setProperty );
    }

    public final void clearSetProperty() {
        setProperty_.clear();
    }


    // Dependent Methods.

    public String makeTextDocument() {
        // Produces only the forward element's text, with no XML declaration before it.
        StringBuffer buffer = new StringBuffer();
        makeTextElement( buffer );
        return new String( buffer );
    }


    /**
     * Writes an explicit start tag and end tag even when there are no children. Each present
     * attribute value is converted by URelaxer.getString, passed through URelaxer.escapeAttrQuot
     * and wrapped in double quotes. For example, with only name and path set the text is <forward
     * name="…" path="…"></forward>, holding just those two attributes.
     */
    public void makeTextElement( final StringBuffer buffer ) {

        buffer.append( "<" );
        buffer.append( "forward" );


        if ( id_ != null ) {
            buffer.append( " " + "id" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.append( "\"" );
        }

        if ( className_ != null ) {
            buffer.append( " " + "className" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassName() ) ) );
            buffer.append( "\"" );
        }

        if ( contextRelative_ != null ) {
            buffer.append( " " + "contextRelative" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getContextRelative() ) ) );
            buffer.append( "\"" );
        }

        if ( name_ != null ) {
            buffer.append( " " + "name" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.append( "\"" );
        }

        if ( path_ != null ) {
            buffer.append( " " + "path" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getPath() ) ) );
            buffer.append( "\"" );
        }

        if ( redirect_ != null ) {
            buffer.append( " " + "redirect" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getRedirect() ) ) );
            buffer.append( "\"" );
        }


        buffer.append( ">" );


        if ( icon_ != null ) {
            icon_.makeTextElement( buffer );
        }

        if ( displayName_ != null ) {
            displayName_.makeTextElement( buffer );
        }

        if ( description_ != null ) {
            description_.makeTextElement( buffer );
        }

        for ( int i = 0, size = setProperty_.size(); i < size; i++ ) {
            SscSetProperty value =  (SscSetProperty) setProperty_.get( i );
            value.makeTextElement( buffer );
        }


        buffer.append( "</" );
        buffer.append( "forward" );
        buffer.append( ">" );

    }


    /**
     * Same output, in the same order, as the StringBuffer version. An IOException stops writing
     * partway, and whatever was already written to the Writer stays there.
     */
    public void makeTextElement( final Writer buffer )
    throws IOException {

        buffer.write( "<" + "forward" );


        if ( id_ != null ) {
            buffer.write( " " + "id" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.write( "\"" );
        }

        if ( className_ != null ) {
            buffer.write( " " + "className" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassName() ) ) );
            buffer.write( "\"" );
        }

        if ( contextRelative_ != null ) {
            buffer.write( " " + "contextRelative" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getContextRelative() ) ) );
            buffer.write( "\"" );
        }

        if ( name_ != null ) {
            buffer.write( " " + "name" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.write( "\"" );
        }

        if ( path_ != null ) {
            buffer.write( " " + "path" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getPath() ) ) );
            buffer.write( "\"" );
        }

        if ( redirect_ != null ) {
            buffer.write( " " + "redirect" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getRedirect() ) ) );
            buffer.write( "\"" );
        }


        buffer.write( ">" );


        if ( icon_ != null ) {
            icon_.makeTextElement( buffer );
        }

        if ( displayName_ != null ) {
            displayName_.makeTextElement( buffer );
        }

        if ( description_ != null ) {
            description_.makeTextElement( buffer );
        }

        for ( int i = 0, size = setProperty_.size(); i < size; i++ ) {
            SscSetProperty value =  (SscSetProperty) setProperty_.get( i );
            value.makeTextElement( buffer );
        }


        buffer.write( "</" + "forward" + ">" );

    }


    /**
     * Same output again; PrintWriter methods do not throw IOException, so write errors can only be
     * found afterwards through the writer's checkError.
     */
    public void makeTextElement( final PrintWriter buffer ) {

        buffer.print( "<" + "forward" );


        if ( id_ != null ) {
            buffer.print( " " + "id" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.print( "\"" );
        }

        if ( className_ != null ) {
            buffer.print( " " + "className" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassName() ) ) );
            buffer.print( "\"" );
        }

        if ( contextRelative_ != null ) {
            buffer.print( " " + "contextRelative" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getContextRelative() ) ) );
            buffer.print( "\"" );
        }

        if ( name_ != null ) {
            buffer.print( " " + "name" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.print( "\"" );
        }

        if ( path_ != null ) {
            buffer.print( " " + "path" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getPath() ) ) );
            buffer.print( "\"" );
        }

        if ( redirect_ != null ) {
            buffer.print( " " + "redirect" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getRedirect() ) ) );
            buffer.print( "\"" );
        }


        buffer.print( ">" );


        if ( icon_ != null ) {
            icon_.makeTextElement( buffer );
        }

        if ( displayName_ != null ) {
            displayName_.makeTextElement( buffer );
        }

        if ( description_ != null ) {
            description_.makeTextElement( buffer );
        }

        for ( int i = 0, size = setProperty_.size(); i < size; i++ ) {
            SscSetProperty value =  (SscSetProperty) setProperty_.get( i );
            value.makeTextElement( buffer );
        }


        buffer.print( "</" + "forward" + ">" );

    }



    public void makeTextAttribute( final StringBuffer buffer ) {
    
    }
    
    public void makeTextAttribute( final Writer buffer )
    throws IOException {
    
    }
    
    public void makeTextAttribute( final PrintWriter buffer ) {
    
    }
    
    /**
     * The getters ending in AsString return the same URelaxer.getString conversion that the text
     * output applies to each attribute.
     */
    public String getIdAsString() {
    
        return URelaxer.getString( getId() );
    }

    public String getClassNameAsString() {
    
        return URelaxer.getString( getClassName() );
    }

    public String getContextRelativeAsString() {
    
        return URelaxer.getString( getContextRelative() );
    }

    public String getNameAsString() {
    
        return URelaxer.getString( getName() );
    }

    public String getPathAsString() {
    
        return URelaxer.getString( getPath() );
    }

    public String getRedirectAsString() {
    
        return URelaxer.getString( getRedirect() );
    }

    /**
     * The setters ending in ByString store the string unchanged, exactly as the plain setters do.
     */
    public void setIdByString( final String string ) {
    
        setId( string );
    }

    public void setClassNameByString( final String string ) {
    
        setClassName( string );
    }

    public void setContextRelativeByString( final String string ) {
    
        setContextRelative( string );
    }

    public void setNameByString( final String string ) {
    
        setName( string );
    }

    public void setPathByString( final String string ) {
    
        setPath( string );
    }

    public void setRedirectByString( final String string ) {
    
        setRedirect( string );
    }

    // JavaBean Objects Methods.

    public String toString() {
        // If building the text throws, for example because a null entry sits in the set-property
        // list, toString falls back to Object's class-and-hash form instead of failing.
        try {
            return makeTextDocument();
        } catch ( Exception e ) {
            return super.toString();
        }
    }


    // Pattern Recognition.

    public static boolean isMatch( final Element element ) {
        // Checks the element name first. It then works through a fresh RStack: the required
        // attributes, the optional children in grammar order, and finally a test that nothing is
        // left.
        if ( ! URelaxer.isTargetElement( element, "forward" ) ) {
            return false;
        }

        RStack target = new RStack( element );

        boolean $match$ = false;


        // A missing name or path rejects the element at once, before any child is examined.
        if ( ! URelaxer.hasAttributeHungry( target, "name" ) ) {
            return false;
        }
        $match$ = true;

        if ( ! URelaxer.hasAttributeHungry( target, "path" ) ) {
            return false;
        }
        $match$ = true;


        // These calls are made only for their side effect. A fitting child is taken off target,
        // which lets the next test see the following child.
        if ( SscIcon.isMatchHungry( target ) ) {

        }

        if ( SscDisplayName.isMatchHungry( target ) ) {

        }

        if ( SscDescription.isMatchHungry( target ) ) {

        }

        while ( SscSetProperty.isMatchHungry( target ) ) {
            $match$ = true;
        }


        // An element holding anything the steps above did not consume, such as a child out of
        // grammar order or of another kind, fails here.
        if ( ! target.isEmptyElement() ) {
            return false;
        }

        return true;
    }


    /**
     * Only peeks at the top element, so the stack is unchanged whatever the result. An empty
     * stack, where peekElement gives null, returns false.
     */
    public static boolean isMatch( final RStack stack ) {
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        return isMatch( element );
    }


    /**
     * Pops the top element only when it matches, so on false the stack is left as it was.
     */
    public static boolean isMatchHungry( final RStack stack ) {
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        if ( isMatch( element ) ) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
