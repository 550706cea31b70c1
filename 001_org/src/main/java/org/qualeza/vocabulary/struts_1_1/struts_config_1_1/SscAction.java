/*
 * Maps a Struts action element between a DOM element, a copyable object and XML text. init reads
 * sixteen string attributes and then the children in content-model order from an RStack over the
 * element. setup(SscAction) copies another action and clones its child objects. makeElement and
 * the three makeTextElement overloads write the non-null attributes in one fixed order, followed
 * by the children in the same order init reads them. The static isMatch methods check that shape
 * without building any objects, and isMatchHungry lets a parent consume a matching action from its
 * own stack.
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
 * <code>&lt;ELEMENT action></code>
 * <blockquote><pre>
 *  %A;
 *  CDATA #IMPLIED (attribute)
 *  CDATA #IMPLIED (className)
 *  CDATA #IMPLIED (forward)
 *  CDATA #IMPLIED (include)
 *  CDATA #IMPLIED (input)
 *  CDATA #IMPLIED (name)
 *  CDATA #IMPLIED (parameter)
 *  CDATA #REQUIRED (path)
 *  CDATA #IMPLIED (prefix)
 *  CDATA #IMPLIED (roles)
 *  (request|session) #IMPLIED (scope)
 *  CDATA #IMPLIED (suffix)
 *  CDATA #IMPLIED (type)
 *  (true|false|yes|no) #IMPLIED (unknown)
 *  (true|false|yes|no) #IMPLIED (validate)
 *  (icon?, display-name?, description?, set-property*, exception*, forward*)>
 * </pre></blockquote>
 *
 * The attribute values are stored exactly as given; none is checked against its enumeration.
 **/
public class SscAction implements Serializable, Cloneable {

    // Attributes.

    private String id_;

    private String attribute_;

    private String className_;

    /**
     * The forward attribute as a plain string. The forward child elements are kept separately in
     * forward2_.
     */
    private String forward_;

    private String include_;

    private String input_;

    private String name_;

    private String parameter_;

    /**
     * isMatch requires this attribute. The write methods skip it when it is null, so an action
     * whose path was set to null writes an element that isMatch rejects.
     */
    private String path_;

    private String prefix_;

    private String roles_;

    private String scope_;

    private String suffix_;

    private String type_;

    private String unknown_;

    private String validate_;


    // Elements.

    private SscIcon icon_;

    /**
     * Each of the three single children is null when absent, and a null one is skipped on output.
     */
    private SscDisplayName displayName_;

    private SscDescription description_;

    /**
     * Holds SscSetProperty entries only. List order is the order in which they are written and
     * copied.
     */
    private List setProperty_ = new ArrayList();

    /**
     * Holds SscException entries only, in document order.
     */
    private List exception_ = new ArrayList();

    /**
     * The forward children. The 2 keeps them apart from the forward attribute, a request path
     * held in forward_.
     */
    private List forward2_ = new ArrayList();


    // Constructors.

    public SscAction() {
        // Fill in default values.

        // path starts as an empty string rather than null, so a freshly built action still writes
        // the attribute, which the element requires and isMatch insists on.
        path_ = "";
    }


    /**
     * Deep copy through setup. Unlike the no-argument constructor, path_ takes the source's value,
     * which may be null.
     */
    public SscAction( final SscAction source ) {
        setup( source );
    }


    /**
     * Reads the action on top of stack and pops it. No isMatch check happens here, so callers test
     * first, as init does for its own children.
     */
    public SscAction( final RStack stack ) {
        setup( stack );
    }


    // Setup Methods.

    public void setup( final SscAction source ) {

        // The attribute strings are assigned directly; String is immutable, so sharing them with
        // source is enough.
        setId( source.getId() );

        setAttribute( source.getAttribute() );

        setClassName( source.getClassName() );

        setForward( source.getForward() );

        setInclude( source.getInclude() );

        setInput( source.getInput() );

        setName( source.getName() );

        setParameter( source.getParameter() );

        setPath( source.getPath() );

        setPrefix( source.getPrefix() );

        setRoles( source.getRoles() );

        setScope( source.getScope() );

        setSuffix( source.getSuffix() );

        setType( source.getType() );

        setUnknown( source.getUnknown() );

        setValidate( source.getValidate() );

        // A single child is assigned only when source has one. Otherwise this object's current
        // value stays, which matters when setup is called on an already filled action.
        if ( source.icon_ != null ) {
            setIcon( (SscIcon) source.getIcon().clone() );
        }

        if ( source.displayName_ != null ) {
            setDisplayName( (SscDisplayName) source.getDisplayName().clone() );
        }

        if ( source.description_ != null ) {
            setDescription( (SscDescription) source.getDescription().clone() );
        }

        // Each list is cleared before copying, so the lists end up equal in length and order to
        // source's lists. Each entry is copied through its own clone().
        setProperty_.clear();
        for ( int i = 0, size = source.setProperty_.size(); i < size; i++ ) {
            addSetProperty( (SscSetProperty) source.getSetProperty( i ).clone() );
        }

        exception_.clear();
        for ( int i = 0, size = source.exception_.size(); i < size; i++ ) {
            addException( (SscException) source.getException( i ).clone() );
        }

        forward2_.clear();
        for ( int i = 0, size = source.forward2_.size(); i < size; i++ ) {
            addForward2( (SscForward) source.getForward2( i ).clone() );
        }
    }


    /**
     * Pairs with isMatchHungry: a parent tests the top element with isMatch and then constructs,
     * and this pop advances the parent's stack.
     */
    public void setup( final RStack stack ) {
        // Consumes the top element of the caller's stack, so the next sibling becomes the caller's
        // current element.
        init( stack.popElement() );
    }


    private void init( final Element element ) {
        // Children are read from this stack in content-model order. Reordering the checks below
        // would leave later children unread whenever an earlier one is present.
        RStack stack = new RStack( element );


        // Attributes are read by name, so their order here has no effect. They are all read before
        // any child is taken from the stack.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );

        attribute_ = URelaxer.getAttributePropertyAsString( element, "attribute" );

        className_ = URelaxer.getAttributePropertyAsString( element, "className" );

        forward_ = URelaxer.getAttributePropertyAsString( element, "forward" );

        include_ = URelaxer.getAttributePropertyAsString( element, "include" );

        input_ = URelaxer.getAttributePropertyAsString( element, "input" );

        name_ = URelaxer.getAttributePropertyAsString( element, "name" );

        parameter_ = URelaxer.getAttributePropertyAsString( element, "parameter" );

        path_ = URelaxer.getAttributePropertyAsString( element, "path" );

        prefix_ = URelaxer.getAttributePropertyAsString( element, "prefix" );

        roles_ = URelaxer.getAttributePropertyAsString( element, "roles" );

        scope_ = URelaxer.getAttributePropertyAsString( element, "scope" );

        suffix_ = URelaxer.getAttributePropertyAsString( element, "suffix" );

        type_ = URelaxer.getAttributePropertyAsString( element, "type" );

        unknown_ = URelaxer.getAttributePropertyAsString( element, "unknown" );

        validate_ = URelaxer.getAttributePropertyAsString( element, "validate" );


        // On a reused object, a missing icon, display-name or description leaves the previous
        // value in place. Only the three lists are cleared below.
        if ( SscIcon.isMatch( stack ) ) {
            setIcon( new SscIcon( stack ) );
        }

        if ( SscDisplayName.isMatch( stack ) ) {
            setDisplayName( new SscDisplayName( stack ) );
        }

        if ( SscDescription.isMatch( stack ) ) {
            setDescription( new SscDescription( stack ) );
        }

        setProperty_.clear();
        // The loop ends only when the top child is no longer a set-property. It therefore relies
        // on the SscSetProperty(RStack) constructor taking that child off the stack, the same way
        // this class's own setup(RStack) pops its element.
        while ( SscSetProperty.isMatch( stack ) ) {
            addSetProperty( new SscSetProperty( stack ) );
        }

        exception_.clear();
        while ( SscException.isMatch( stack ) ) {
            addException( new SscException( stack ) );
        }

        forward2_.clear();
        // Children still on the stack after the forward loop, such as one out of order, are
        // neither read nor reported here. Only isMatch rejects them.
        while ( SscForward.isMatch( stack ) ) {
            addForward2( new SscForward( stack ) );
        }
    }


    // Cloneable Interface.

    public Object clone() {
        // Goes through the copy constructor, so child elements are deep-copied.
        return new SscAction( this );
    }


    // XML Methods.

    public void makeElement( final Node parent ) {

        // Example: for makeElement(document) the document itself is the owner. For
        // makeElement(someElement) the owner comes from getOwnerDocument().
        Document doc;
        // A Document's getOwnerDocument() returns null, so the owner must be taken from the parent
        // itself when the parent is the document.
        if ( parent instanceof Document ) {
            doc = (Document) parent;
        } else {
            doc = parent.getOwnerDocument();
        }


        // Created by local name only, without a namespace, unlike namespaced bindings that use
        // createElementNS.
        Element element = doc.createElement( "action" );


        // Null attributes are omitted entirely rather than written as empty values.
        if ( id_ != null ) {
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        }

        if ( attribute_ != null ) {
            URelaxer.setAttributePropertyByString( element, "attribute", attribute_ );
        }

        if ( className_ != null ) {
            URelaxer.setAttributePropertyByString( element, "className", className_ );
        }

        if ( forward_ != null ) {
            URelaxer.setAttributePropertyByString( element, "forward", forward_ );
        }

        if ( include_ != null ) {
            URelaxer.setAttributePropertyByString( element, "include", include_ );
        }

        if ( input_ != null ) {
            URelaxer.setAttributePropertyByString( element, "input", input_ );
        }

        if ( name_ != null ) {
            URelaxer.setAttributePropertyByString( element, "name", name_ );
        }

        if ( parameter_ != null ) {
            URelaxer.setAttributePropertyByString( element, "parameter", parameter_ );
        }

        // A new action writes path="" here because of the constructor's default.
        if ( path_ != null ) {
            URelaxer.setAttributePropertyByString( element, "path", path_ );
        }

        if ( prefix_ != null ) {
            URelaxer.setAttributePropertyByString( element, "prefix", prefix_ );
        }

        if ( roles_ != null ) {
            URelaxer.setAttributePropertyByString( element, "roles", roles_ );
        }

        if ( scope_ != null ) {
            URelaxer.setAttributePropertyByString( element, "scope", scope_ );
        }

        if ( suffix_ != null ) {
            URelaxer.setAttributePropertyByString( element, "suffix", suffix_ );
        }

        if ( type_ != null ) {
            URelaxer.setAttributePropertyByString( element, "type", type_ );
        }

        if ( unknown_ != null ) {
            URelaxer.setAttributePropertyByString( element, "unknown", unknown_ );
        }

        if ( validate_ != null ) {
            URelaxer.setAttributePropertyByString( element, "validate", validate_ );
        }


        // Children are appended in content-model order so that the produced element passes isMatch
        // when read back.
        if ( icon_ != null ) {
            icon_.makeElement( element );
        }

        // Skipping a null child keeps the written order valid, since isMatch accepts each of these
        // three as optional.
        if ( displayName_ != null ) {
            displayName_.makeElement( element );
        }

        if ( description_ != null ) {
            description_.makeElement( element );
        }

        // Entries are written in list order. A null entry added through addSetProperty makes this
        // call throw NullPointerException before the element is attached.
        for ( int i = 0, size = setProperty_.size(); i < size; i++ ) {
            SscSetProperty value =  (SscSetProperty) setProperty_.get( i );
            value.makeElement( element );
        }

        for ( int i = 0, size = exception_.size(); i < size; i++ ) {
            SscException value =  (SscException) exception_.get( i );
            value.makeElement( element );
        }

        for ( int i = 0, size = forward2_.size(); i < size; i++ ) {
            SscForward value =  (SscForward) forward2_.get( i );
            value.makeElement( element );
        }


        // The element is attached only after it is fully built.
        parent.appendChild( element );
    }


    // getter/setter Methods.

    public final String getId() {
        return id_;
    }

    public final void setId( final String id ) {
        id_ = id;
    }

    public final String getAttribute() {
        return attribute_;
    }

    public final void setAttribute( final String attribute ) {
        attribute_ = attribute;
    }

    public final String getClassName() {
        return className_;
    }

    public final void setClassName( final String className ) {
        className_ = className;
    }

    public final String getForward() {
        return forward_;
    }

    public final void setForward( final String forward ) {
        forward_ = forward;
    }

    public final String getInclude() {
        return include_;
    }

    public final void setInclude( final String include ) {
        include_ = include;
    }

    public final String getInput() {
        return input_;
    }

    public final void setInput( final String input ) {
        input_ = input;
    }

    public final String getName() {
        return name_;
    }

    public final void setName( final String name ) {
        name_ = name;
    }

    public final String getParameter() {
        return parameter_;
    }

    public final void setParameter( final String parameter ) {
        parameter_ = parameter;
    }

    /**
     * Returns "" for an action built with the no-argument constructor and never given a path, not
     * null.
     */
    public final String getPath() {
        return path_;
    }

    /**
     * Accepts null. The path attribute is then left out on output, and isMatch fails on the
     * result.
     */
    public final void setPath( final String path ) {
        path_ = path;
    }

    public final String getPrefix() {
        return prefix_;
    }

    public final void setPrefix( final String prefix ) {
        prefix_ = prefix;
    }

    public final String getRoles() {
        return roles_;
    }

    public final void setRoles( final String roles ) {
        roles_ = roles;
    }

    public final String getScope() {
        return scope_;
    }

    /**
     * Any string is accepted. Nothing limits it to request or session.
     */
    public final void setScope( final String scope ) {
        scope_ = scope;
    }

    public final String getSuffix() {
        return suffix_;
    }

    public final void setSuffix( final String suffix ) {
        suffix_ = suffix;
    }

    public final String getType() {
        return type_;
    }

    public final void setType( final String type ) {
        type_ = type;
    }

    public final String getUnknown() {
        return unknown_;
    }

    public final void setUnknown( final String unknown ) {
        unknown_ = unknown;
    }

    public final String getValidate() {
        return validate_;
    }

    /**
     * The value is kept as text such as "yes" or "true" and is not converted to a boolean.
     */
    public final void setValidate( final String validate ) {
        validate_ = validate;
    }

    /**
     * Returns the stored child itself, so changes made through the result show up in this action.
     */
    public final SscIcon getIcon() {
        return icon_;
    }

    /**
     * Replaces the previous icon. A null value removes it from the output.
     */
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
     * Appends at the end without a type or null check. A null is stored as given, and setup on a
     * copy would then fail when it calls clone() on it.
     */
    public final void addSetProperty( final SscSetProperty setProperty ) {
        setProperty_.add( setProperty );
    }

    /**
     * The index is zero-based in the order of addition. An out-of-range index throws
     * IndexOutOfBoundsException from the list.
     */
    public final SscSetProperty getSetProperty( final int index ) {
        return (SscSetProperty) setProperty_.get( index );
    }

    public final void addException( final SscException exception ) {
        exception_.add( exception );
    }

    public final SscException getException( final int index ) {
        return (SscException) exception_.get( index );
    }

    /**
     * Adds a forward child element. The string attribute of the same name is set through
     * setForward.
     */
    public final void addForward2( final SscForward forward2 ) {
        forward2_.add( forward2 );
    }

    /**
     * Same indexing rules as getSetProperty, over the forward children.
     */
    public final SscForward getForward2( final int index ) {
        return (SscForward) forward2_.get( index );
    }


    // Dependent Methods.

    /**
     * Attribute values are escaped with escapeAttrQuot because they are written inside double
     * quotes. An explicit end tag is always written, even with no children.
     */
    public void makeTextElement( final StringBuffer buffer ) {

        // Example: an action that has only path "/login" and no children gives <action
        // path="/login"></action>. The start tag is closed with > before any child is written.
        buffer.append( "<" );
        buffer.append( "action" );


        if ( id_ != null ) {
            // The attribute name is a fixed literal. Only the value passes through getString and
            // escapeAttrQuot.
            buffer.append( " " + "id" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.append( "\"" );
        }

        if ( attribute_ != null ) {
            buffer.append( " " + "attribute" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getAttribute() ) ) );
            buffer.append( "\"" );
        }

        if ( className_ != null ) {
            buffer.append( " " + "className" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getClassName() ) ) );
            buffer.append( "\"" );
        }

        if ( forward_ != null ) {
            buffer.append( " " + "forward" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getForward() ) ) );
            buffer.append( "\"" );
        }

        if ( include_ != null ) {
            buffer.append( " " + "include" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getInclude() ) ) );
            buffer.append( "\"" );
        }

        if ( input_ != null ) {
            buffer.append( " " + "input" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getInput() ) ) );
            buffer.append( "\"" );
        }

        if ( name_ != null ) {
            buffer.append( " " + "name" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.append( "\"" );
        }

        if ( parameter_ != null ) {
            buffer.append( " " + "parameter" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getParameter() ) ) );
            buffer.append( "\"" );
        }

        // Written whenever non-null, including the empty default, which gives path="".
        if ( path_ != null ) {
            buffer.append( " " + "path" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getPath() ) ) );
            buffer.append( "\"" );
        }

        if ( prefix_ != null ) {
            buffer.append( " " + "prefix" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getPrefix() ) ) );
            buffer.append( "\"" );
        }

        if ( roles_ != null ) {
            buffer.append( " " + "roles" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getRoles() ) ) );
            buffer.append( "\"" );
        }

        if ( scope_ != null ) {
            buffer.append( " " + "scope" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getScope() ) ) );
            buffer.append( "\"" );
        }

        if ( suffix_ != null ) {
            buffer.append( " " + "suffix" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getSuffix() ) ) );
            buffer.append( "\"" );
        }

        if ( type_ != null ) {
            buffer.append( " " + "type" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
            buffer.append( "\"" );
        }

        if ( unknown_ != null ) {
            buffer.append( " " + "unknown" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getUnknown() ) ) );
            buffer.append( "\"" );
        }

        if ( validate_ != null ) {
            buffer.append( " " + "validate" + "=" + "\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getValidate() ) ) );
            buffer.append( "\"" );
        }


        buffer.append( ">" );


        // Children follow the order of makeElement and init, so text read back through a DOM
        // parser fits isMatch.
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

        for ( int i = 0, size = exception_.size(); i < size; i++ ) {
            SscException value =  (SscException) exception_.get( i );
            value.makeTextElement( buffer );
        }

        for ( int i = 0, size = forward2_.size(); i < size; i++ ) {
            SscForward value =  (SscForward) forward2_.get( i );
            value.makeTextElement( buffer );
        }


        // The closing tag is written as three appends. The Writer and PrintWriter forms write it
        // as one concatenated string, and the text is the same.
        buffer.append( "</" );
        buffer.append( "action" );
        buffer.append( ">" );

    }


    /**
     * Must produce the same text as the StringBuffer variant. Any change to attribute or child
     * order has to be made in all three makeTextElement methods.
     */
    public void makeTextElement( final Writer buffer )
    throws IOException {

        // One concatenated write where the StringBuffer form uses two appends. The output is the
        // same.
        buffer.write( "<" + "action" );


        if ( id_ != null ) {
            buffer.write( " " + "id" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.write( "\"" );
        }

        if ( attribute_ != null ) {
            buffer.write( " " + "attribute" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getAttribute() ) ) );
            buffer.write( "\"" );
        }

        if ( className_ != null ) {
            buffer.write( " " + "className" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getClassName() ) ) );
            buffer.write( "\"" );
        }

        if ( forward_ != null ) {
            buffer.write( " " + "forward" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getForward() ) ) );
            buffer.write( "\"" );
        }

        if ( include_ != null ) {
            buffer.write( " " + "include" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getInclude() ) ) );
            buffer.write( "\"" );
        }

        if ( input_ != null ) {
            buffer.write( " " + "input" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getInput() ) ) );
            buffer.write( "\"" );
        }

        if ( name_ != null ) {
            buffer.write( " " + "name" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.write( "\"" );
        }

        if ( parameter_ != null ) {
            buffer.write( " " + "parameter" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getParameter() ) ) );
            buffer.write( "\"" );
        }

        // Like the other attributes, path goes out only when non-null, in the same position among
        // the attributes as in the other two forms.
        if ( path_ != null ) {
            buffer.write( " " + "path" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getPath() ) ) );
            buffer.write( "\"" );
        }

        if ( prefix_ != null ) {
            buffer.write( " " + "prefix" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getPrefix() ) ) );
            buffer.write( "\"" );
        }

        if ( roles_ != null ) {
            buffer.write( " " + "roles" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getRoles() ) ) );
            buffer.write( "\"" );
        }

        if ( scope_ != null ) {
            buffer.write( " " + "scope" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getScope() ) ) );
            buffer.write( "\"" );
        }

        if ( suffix_ != null ) {
            buffer.write( " " + "suffix" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getSuffix() ) ) );
            buffer.write( "\"" );
        }

        if ( type_ != null ) {
            buffer.write( " " + "type" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
            buffer.write( "\"" );
        }

        if ( unknown_ != null ) {
            buffer.write( " " + "unknown" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getUnknown() ) ) );
            buffer.write( "\"" );
        }

        if ( validate_ != null ) {
            buffer.write( " " + "validate" + "=" + "\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getValidate() ) ) );
            buffer.write( "\"" );
        }


        buffer.write( ">" );


        // A child's IOException propagates from here, leaving the start tag and earlier children
        // already written.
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

        for ( int i = 0, size = exception_.size(); i < size; i++ ) {
            SscException value =  (SscException) exception_.get( i );
            value.makeTextElement( buffer );
        }

        for ( int i = 0, size = forward2_.size(); i < size; i++ ) {
            SscForward value =  (SscForward) forward2_.get( i );
            value.makeTextElement( buffer );
        }


        buffer.write( "</" + "action" + ">" );

    }


    /**
     * PrintWriter does not throw IOException. Write failures show up only through the writer's
     * checkError().
     */
    public void makeTextElement( final PrintWriter buffer ) {

        // Same text as the other forms.
        buffer.print( "<" + "action" );


        if ( id_ != null ) {
            buffer.print( " " + "id" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.print( "\"" );
        }

        if ( attribute_ != null ) {
            buffer.print( " " + "attribute" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getAttribute() ) ) );
            buffer.print( "\"" );
        }

        if ( className_ != null ) {
            buffer.print( " " + "className" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getClassName() ) ) );
            buffer.print( "\"" );
        }

        if ( forward_ != null ) {
            buffer.print( " " + "forward" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getForward() ) ) );
            buffer.print( "\"" );
        }

        if ( include_ != null ) {
            buffer.print( " " + "include" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getInclude() ) ) );
            buffer.print( "\"" );
        }

        if ( input_ != null ) {
            buffer.print( " " + "input" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getInput() ) ) );
            buffer.print( "\"" );
        }

        if ( name_ != null ) {
            buffer.print( " " + "name" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getName() ) ) );
            buffer.print( "\"" );
        }

        if ( parameter_ != null ) {
            buffer.print( " " + "parameter" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getParameter() ) ) );
            buffer.print( "\"" );
        }

        // Attribute order must stay identical to the StringBuffer and Writer forms so all three
        // produce the same text.
        if ( path_ != null ) {
            buffer.print( " " + "path" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getPath() ) ) );
            buffer.print( "\"" );
        }

        if ( prefix_ != null ) {
            buffer.print( " " + "prefix" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getPrefix() ) ) );
            buffer.print( "\"" );
        }

        if ( roles_ != null ) {
            buffer.print( " " + "roles" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getRoles() ) ) );
            buffer.print( "\"" );
        }

        if ( scope_ != null ) {
            buffer.print( " " + "scope" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getScope() ) ) );
            buffer.print( "\"" );
        }

        if ( suffix_ != null ) {
            buffer.print( " " + "suffix" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getSuffix() ) ) );
            buffer.print( "\"" );
        }

        if ( type_ != null ) {
            buffer.print( " " + "type" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getType() ) ) );
            buffer.print( "\"" );
        }

        if ( unknown_ != null ) {
            buffer.print( " " + "unknown" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getUnknown() ) ) );
            buffer.print( "\"" );
        }

        if ( validate_ != null ) {
            buffer.print( " " + "validate" + "=" + "\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getValidate() ) ) );
            buffer.print( "\"" );
        }


        buffer.print( ">" );


        // Calls the PrintWriter overload of each child, so the children's write errors are also
        // recorded in the writer instead of being thrown.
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

        for ( int i = 0, size = exception_.size(); i < size; i++ ) {
            SscException value =  (SscException) exception_.get( i );
            value.makeTextElement( buffer );
        }

        for ( int i = 0, size = forward2_.size(); i < size; i++ ) {
            SscForward value =  (SscForward) forward2_.get( i );
            value.makeTextElement( buffer );
        }


        buffer.print( "</" + "action" + ">" );

    }


    // Pattern Recognition.

    public static boolean isMatch( final Element element ) {
        // An action matches only with path present, then icon, display-name and description at
        // most once each in that order, then any number of set-property, exception and forward
        // children.
        if ( ! URelaxer.isTargetElement( element, "action" ) ) {
            return false;
        }

        // A scratch stack over this element. It is discarded after the test, so nothing the caller
        // holds is consumed.
        RStack target = new RStack( element );

        boolean $match$ = false;


        // hasAttributeHungry takes the path attribute through the same scratch stack. The final
        // emptiness check then sees only the children.
        if ( ! URelaxer.hasAttributeHungry( target, "path" ) ) {
            return false;
        }
        $match$ = true;


        // The bodies are empty on purpose. The hungry call pops the child when it matches, and
        // that consumption is all that is needed.
        if ( SscIcon.isMatchHungry( target ) ) {

        }

        // Example: for children description then icon, the icon test above fails, display-name
        // fails, description is popped, and the three loops pop nothing. The icon is left over, so
        // the check at the end returns false.
        if ( SscDisplayName.isMatchHungry( target ) ) {

        }

        if ( SscDescription.isMatchHungry( target ) ) {

        }

        // Each loop keeps popping while the top child fits, so zero or more of each kind are
        // accepted. A set-property that follows an exception is left over and fails the element.
        while ( SscSetProperty.isMatchHungry( target ) ) {
            $match$ = true;
        }

        while ( SscException.isMatchHungry( target ) ) {
            $match$ = true;
        }

        while ( SscForward.isMatchHungry( target ) ) {
            $match$ = true;
        }


        // Anything not consumed above makes the whole element fail, such as a second icon, a child
        // out of order or an unknown child.
        if ( ! target.isEmptyElement() ) {
            return false;
        }

        return true;
    }


    /**
     * Tests the top element without popping it, so a true result still leaves the element for the
     * constructor to read.
     */
    public static boolean isMatch( final RStack stack ) {
        // An exhausted stack yields false instead of passing null on to isMatch(Element).
        Element element = stack.peekElement();
        if ( element == null ) {
            return false;
        }
        return isMatch( element );
    }


    /**
     * Pops the element only when it matches. On a mismatch the stack is left untouched, so the
     * caller can try another pattern at the same position.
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
