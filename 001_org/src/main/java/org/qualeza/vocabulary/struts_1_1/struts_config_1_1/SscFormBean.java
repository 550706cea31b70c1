/*
 * Binds one form-bean element of a Struts configuration to an object. Attributes are held as plain
 * strings; the optional icon, display-name and description children are single fields;
 * set-property and form-property children are ordered lists. Data comes in by popping an element
 * off an RStack and reading it in init, or by copying another instance through setup(SscFormBean),
 * with each child cloned. It goes out as a DOM element from makeElement or as markup from the
 * three makeTextElement overloads, which emit attributes and children in the same order. The
 * static isMatch methods check an element against the content model without building an object.
 */
package org.qualeza.vocabulary.struts_1_1.struts_config_1_1;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * <code>&lt;ELEMENT form-bean></code>
 * <blockquote><pre>
 *  %A;
 *  CDATA #IMPLIED (className)
 *  (true|false|yes|no) #IMPLIED (dynamic)
 *  CDATA #REQUIRED (name)
 *  CDATA #REQUIRED (type)
 *  (icon?, display-name?, description?, set-property*, form-property*)>
 * </pre></blockquote>
 **/
public class SscFormBean implements Serializable, Cloneable {

    // Attributes.

    private String id_;

    /**
     * Held as raw text and written back as is when non-null; a null value leaves the attribute out
     * of both DOM and text output.
     */
    private String className_;

    /**
     * Kept as the attribute's string rather than a boolean, so "yes" and "true" stay distinct and
     * are written back exactly as read.
     */
    private String dynamic_;

    private String name_;

    private String type_;


    // Elements.

    private SscIcon icon_;

    private SscDisplayName displayName_;

    private SscDescription description_;

    /**
     * Holds SscSetProperty entries only, in document order, as the casts in getSetProperty and the
     * output loops require.
     */
    private List setProperty_ = new ArrayList();

    /**
     * Holds SscFormProperty entries only, in document order.
     */
    private List formProperty_ = new ArrayList();


    // Constructors.

    public SscFormBean() {
        // Fill in default values.

        // name and type start as empty strings rather than null, so a freshly built form bean
        // still writes both attributes, which the element requires and isMatch insists on.
        name_ = "";

        type_ = "";
    }


    /**
     * Copy constructor: every field comes from source, with children cloned rather than shared.
     */
    public SscFormBean( final SscFormBean source ) {
        setup( source );
    }


    /**
     * Consumes the element at the top of the stack; see setup(RStack).
     */
    public SscFormBean( final RStack stack ) {
        setup( stack );
    }


    // Setup Methods.

    public void setup( final SscFormBean source ) {

        // Attribute strings are copied by reference, which is enough because String is immutable.
        setId( source.getId() );

        setClassName( source.getClassName() );

        setDynamic( source.getDynamic() );

        setName( source.getName() );

        setType( source.getType() );

        // Each single child is cloned, so later edits to the copy's children do not reach the
        // source.
        if ( source.icon_ != null ) {
            setIcon( (SscIcon) source.getIcon().clone() );
        }

        if ( source.displayName_ != null ) {
            setDisplayName( (SscDisplayName) source.getDisplayName().clone() );
        }

        if ( source.description_ != null ) {
            setDescription( (SscDescription) source.getDescription().clone() );
        }

        // Clearing first makes setup replace the list rather than append, so calling it on an
        // object that already has entries does not duplicate them.
        setProperty_.clear();
        for ( int i = 0, size = source.setProperty_.size(); i < size; i++ ) {
            addSetProperty( (SscSetProperty) source.getSetProperty( i ).clone() );
        }

        formProperty_.clear();
        for ( int i = 0, size = source.formProperty_.size(); i < size; i++ ) {
            addFormProperty( (SscFormProperty) source.getFormProperty( i ).clone() );
        }
    }


    /**
     * Pops the element first, so the caller's stack moves past it; init then reads that element's
     * own attributes and children.
     */
    public void setup( final RStack stack ) {
        init( stack.popElement() );
    }


    private void init( final Element element ) {
        // A new stack over this element's contents, so reading the children never disturbs the
        // caller's stack.
        RStack stack = new RStack( element );


        // All five attributes are read unconditionally, so any defaults set by the no-argument
        // constructor are overwritten with whatever this call returns.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );

        className_ = URelaxer.getAttributePropertyAsString( element, "className" );

        dynamic_ = URelaxer.getAttributePropertyAsString( element, "dynamic" );

        name_ = URelaxer.getAttributePropertyAsString( element, "name" );

        type_ = URelaxer.getAttributePropertyAsString( element, "type" );


        // Children are read in the content model's order: the three optional ones once each, then
        // the two repeating lists.
        if ( SscIcon.isMatch( stack ) ) {
            setIcon( new SscIcon( stack ) );
        }

        if ( SscDisplayName.isMatch( stack ) ) {
            setDisplayName( new SscDisplayName( stack ) );
        }

        if ( SscDescription.isMatch( stack ) ) {
            setDescription( new SscDescription( stack ) );
        }

        // Each loop runs while the next child matches; the child constructors take it from the
        // stack, so the loop advances and stops at the first non-match.
        setProperty_.clear();
        while ( SscSetProperty.isMatch( stack ) ) {
            addSetProperty( new SscSetProperty( stack ) );
        }

        formProperty_.clear();
        while ( SscFormProperty.isMatch( stack ) ) {
            addFormProperty( new SscFormProperty( stack ) );
        }
    }


    // Cloneable Interface.

    public Object clone() {
        // Goes through the copy constructor, so child elements are deep-copied.
        return new SscFormBean( this );
    }


    // XML Methods.

    public void makeElement( final Node parent ) {

        Document doc;
        // A Document's getOwnerDocument returns null under DOM, so a Document parent is used
        // directly to create the element.
        if ( parent instanceof Document ) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }


        // The element is built fully before it is attached, and all attributes are set before any
        // child is added.
        Element element = doc.createElement( "form-bean" );


        if ( id_ != null ) {
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        }

        if ( className_ != null ) {
            URelaxer.setAttributePropertyByString( element, "className", className_ );
        }

        if ( dynamic_ != null ) {
            URelaxer.setAttributePropertyByString( element, "dynamic", dynamic_ );
        }

        if ( name_ != null ) {
            URelaxer.setAttributePropertyByString( element, "name", name_ );
        }

        if ( type_ != null ) {
            URelaxer.setAttributePropertyByString( element, "type", type_ );
        }


        // Children are appended in content-model order: icon, display-name, description, then
        // every set-property and every form-property in list order.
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

        for ( int i = 0, size = formProperty_.size(); i < size; i++ ) {
            SscFormProperty value =  (SscFormProperty) formProperty_.get( i );
            value.makeElement( element );
        }


        // Attaching to a Document parent that already has a document element is rejected by DOM,
        // so a Document parent should be empty.
        parent.appendChild( element );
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

    public final String getDynamic() {
        return dynamic_;
    }

    public final void setDynamic( final String dynamic ) {
        dynamic_ = dynamic;
    }

    public final String getName() {
        return name_;
    }

    public final void setName( final String name ) {
        name_ = name;
    }

    public final String getType() {
        return type_;
    }

    public final void setType( final String type ) {
        type_ = type;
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
     * Appends to the end of the list; no null or duplicate check is made, and order here is the
     * order written out.
     */
    public final void addSetProperty( final SscSetProperty setProperty ) {
        setProperty_.add( setProperty );
    }

    /**
     * Index is zero-based; an out-of-range index throws IndexOutOfBoundsException from the list.
     */
    public final SscSetProperty getSetProperty( final int index ) {
        return (SscSetProperty) setProperty_.get( index );
    }

    public final void addFormProperty( final SscFormProperty formProperty ) {
        formProperty_.add( formProperty );
    }

    /**
     * Same indexing rule as getSetProperty, over the form-property list.
     */
    public final SscFormProperty getFormProperty( final int index ) {
        return (SscFormProperty) formProperty_.get( index );
    }

    public final SscFormProperty[] getFormProperty() {
        // Returns a fresh array. Replacing its slots does not alter this form bean, but the
        // entries themselves are shared.
        SscFormProperty[] array =  new SscFormProperty[formProperty_.size()];
        return (SscFormProperty[]) formProperty_.toArray( array );
    }


    // Dependent Methods.

    public void makeTextElement( final StringBuffer buffer ) {

        // Builds the element as text in the same order as makeElement; a bean with only name and
        // type and no children writes the opening tag with those two attributes, then '>' and the
        // closing tag directly, never a self-closing tag.
        buffer.append( "<" );
        buffer.append( "form-bean" );


        // Attribute values go through escapeAttrQuot because each is wrapped in double quotes.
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

        if ( dynamic_ != null ) {
            buffer.append( " " + "dynamic" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getDynamic() ) ) );
            buffer.append( "\"" );
        }

        if ( name_ != null ) {
            buffer.append( " " + "name" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.append( "\"" );
        }

        if ( type_ != null ) {
            buffer.append( " " + "type" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
            buffer.append( "\"" );
        }


        // The opening tag is closed only after every present attribute has been written.
        buffer.append( ">" );


        // Each child appends its own markup to the same buffer, so nesting comes from call order
        // alone.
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

        for ( int i = 0, size = formProperty_.size(); i < size; i++ ) {
            SscFormProperty value =  (SscFormProperty) formProperty_.get( i );
            value.makeTextElement( buffer );
        }


        // The closing tag is always written, even when there are no children.
        buffer.append( "</" );
        buffer.append( "form-bean" );
        buffer.append( ">" );

    }


    /**
     * Same output as the StringBuffer overload; an IOException from the writer stops at once and
     * leaves the partial markup already written.
     */
    public void makeTextElement( final Writer buffer )
    throws IOException {

        // The opening tag is written by a single concatenated call instead of two appends.
        buffer.write( "<" + "form-bean" );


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

        if ( dynamic_ != null ) {
            buffer.write( " " + "dynamic" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getDynamic() ) ) );
            buffer.write( "\"" );
        }

        if ( name_ != null ) {
            buffer.write( " " + "name" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.write( "\"" );
        }

        if ( type_ != null ) {
            buffer.write( " " + "type" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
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

        for ( int i = 0, size = formProperty_.size(); i < size; i++ ) {
            SscFormProperty value =  (SscFormProperty) formProperty_.get( i );
            value.makeTextElement( buffer );
        }


        buffer.write( "</" + "form-bean" + ">" );

    }


    /**
     * Same output again; PrintWriter reports write failures through checkError rather than by
     * throwing, so this overload declares no exception.
     */
    public void makeTextElement( final PrintWriter buffer ) {

        buffer.print( "<" + "form-bean" );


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

        if ( dynamic_ != null ) {
            buffer.print( " " + "dynamic" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getDynamic() ) ) );
            buffer.print( "\"" );
        }

        if ( name_ != null ) {
            buffer.print( " " + "name" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.print( "\"" );
        }

        if ( type_ != null ) {
            buffer.print( " " + "type" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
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

        for ( int i = 0, size = formProperty_.size(); i < size; i++ ) {
            SscFormProperty value =  (SscFormProperty) formProperty_.get( i );
            value.makeTextElement( buffer );
        }


        buffer.print( "</" + "form-bean" + ">" );

    }


    // Pattern Recognition.

    public static boolean isMatch( final Element element ) {
        // A form bean matches only with both name and type present, then icon, display-name and
        // description at most once each in that order, then any number of set-property and then
        // form-property children.
        if ( ! URelaxer.isTargetElement( element, "form-bean" ) ) {
            return false;
        }

        // The check works on its own stack over the element, so the element and any caller's stack
        // are left as they were.
        RStack target = new RStack( element );

        boolean $match$ = false;


        // Both required attributes must be present, or the element does not match whatever its
        // children are.
        if ( ! URelaxer.hasAttributeHungry( target, "name" ) ) {
            return false;
        }
        $match$ = true;

        if ( ! URelaxer.hasAttributeHungry( target, "type" ) ) {
            return false;
        }
        $match$ = true;


        // Each optional child may be absent, so the result of these checks is not needed; only the
        // stack position they leave matters.
        if ( SscIcon.isMatchHungry( target ) ) {

        }

        if ( SscDisplayName.isMatchHungry( target ) ) {

        }

        if ( SscDescription.isMatchHungry( target ) ) {

        }

        // Empty loop bodies: each successful hungry match moves the stack on, which is what ends
        // the loop.
        while ( SscSetProperty.isMatchHungry( target ) ) {
            $match$ = true;
        }

        while ( SscFormProperty.isMatchHungry( target ) ) {
            $match$ = true;
        }


        // After all allowed children are taken, anything left means an unexpected or misordered
        // child, so the element does not match.
        if ( ! target.isEmptyElement() ) {
            return false;
        }

        return true;
    }


    /**
     * Only peeks, so a match or a failure leaves the stack unchanged; an empty stack gives false.
     */
    public static boolean isMatch( final RStack stack ) {
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        return isMatch( element );
    }


    public static boolean isMatchHungry( final RStack stack ) {
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        // Pops only on a match, so after a failure the caller can try another element type at the
        // same position.
        if ( isMatch( element ) ) {
            stack.popElement();
            return true;
        }
        return false;
    }

}
