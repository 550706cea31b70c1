/*
 * Maps a security-role element to a Java object and back. The element has an optional id
 * attribute, an optional description child and a role-name child. Unlike EejRunAs, which has the
 * same layout, this class does not implement IEejSecurityIdentityChoice, so it cannot be the
 * content of EejSecurityIdentity. Each input source reaches init, which reads the id and builds
 * the children in order from a stack over the element. Output goes to DOM through makeElement or
 * to text through the makeTextElement overloads. The static isMatch and isMatchHungry methods let
 * a parent check the next stacked element before building one.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

public class EejSecurityRole
    implements Serializable, Cloneable
{
    /**
     * When null, the id attribute is left out of both DOM and text output.
     */
    private String id_;
    private EejDescription description_;
    /**
     * Dereferenced without a null check by makeElement and every makeTextElement overload, so it
     * must be set before output.
     */
    private EejRoleName roleName_;

    public EejSecurityRole()
    {
    }

    public EejSecurityRole( EejSecurityRole set )
    {
        setup( set );
    }

    /**
     * Consumes the top element of the caller's stack, moving that stack past this security-role.
     */
    public EejSecurityRole( RStack stack )
    {
        setup( stack );
    }

    public EejSecurityRole( org.w3c.dom.Document document )
    {
        setup( document );
    }

    public EejSecurityRole( org.w3c.dom.Element element )
    {
        setup( element );
    }

    public EejSecurityRole( File url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    public EejSecurityRole( String uri )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( uri );
    }
    
    public EejSecurityRole( java.net.URL url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    public EejSecurityRole( java.io.InputStream is )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    public EejSecurityRole( org.xml.sax.InputSource is )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    public EejSecurityRole( java.io.Reader reader )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( reader );
    }
    
    /**
     * The id reference is shared; the description and role name are each replaced by the result of
     * their clone method when present, so this object does not keep the source's child references.
     */
    public void setup( EejSecurityRole set )
    {
        setId( set.getId() );
        if ( set.description_ != null )
            setDescription( (EejDescription)(set.getDescription()).clone() );
        if ( set.roleName_ != null )
            setRoleName( (EejRoleName)(set.getRoleName()).clone() );
    }

    public void setup( org.w3c.dom.Document document )
    {
        setup( document.getDocumentElement() );
    }

    public void setup( org.w3c.dom.Element element )
    {
        init( element );
    }
    
    /**
     * Pops, not peeks, so the caller's stack no longer holds this element.
     */
    public void setup( RStack stack )
    {
        init( stack.popElement() );
    }
    
    /**
     * The description is built only when it is on top of the new child stack. The role name is
     * built unconditionally from what follows. Keeping this order matches the element's child
     * order; swapping the calls would make the role name see the description first.
     */
    private void init( org.w3c.dom.Element element )
    {
        RStack stack = new RStack( element );
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
        if (EejDescription.isMatch( stack ))
            setDescription( new EejDescription( stack ) );
        setRoleName( new EejRoleName( stack ) );
    }
    
    public Object clone()
    {
        return( (new EejSecurityRole( this )) );
    }

    public void makeElement( org.w3c.dom.Node node )
    {
        org.w3c.dom.Document document;
        // DOM returns null from getOwnerDocument on a Document, so the Document itself is used
        // when passed.
        if ((node instanceof org.w3c.dom.Document))
            document = (org.w3c.dom.Document)node;
        else
            document = node.getOwnerDocument();

        org.w3c.dom.Element element;
        element = document.createElement( "security-role" );
        if ( id_ != null )
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        if ( description_ != null )
            description_.makeElement( element );
        roleName_.makeElement( element );
        // Appending to an empty Document makes this the document element, which makeDocument
        // relies on.
        node.appendChild( element );
    }

    public void setup( File url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        // The File becomes a URL and is parsed as a URL.
        setup( url.toURL(  ) );
    }
    
    public void setup( String uri )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( uri, 0 ) );
    }
    
    public void setup( java.net.URL url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( url, 0 ) );
    }
    
    public void setup( java.io.InputStream is )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( is, 0 ) );
    }
    
    public void setup( org.xml.sax.InputSource is )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( is, 0 ) );
    }
    
    public void setup( java.io.Reader reader )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( UJAXP.getDocument( reader, 0 ) );
    }
    
    public org.w3c.dom.Document makeDocument()
        throws ParserConfigurationException
    {
        org.w3c.dom.Document document = UJAXP.makeDocument();
        makeElement( document );
        return( document );
    }

    
    public final String getId(  )
    {
        return( id_ );
    }

    public final void setId( String id )
    {
        id_ = id;
    }

    public final EejDescription getDescription(  )
    {
        return( description_ );
    }

    public final void setDescription( EejDescription description )
    {
        description_ = description;
    }

    public final EejRoleName getRoleName(  )
    {
        return( roleName_ );
    }

    public final void setRoleName( EejRoleName roleName )
    {
        roleName_ = roleName;
    }    

    public String makeTextDocument(  )
    {
        StringBuffer buffer = new StringBuffer(  );
        makeTextElement( buffer );
        return( (new String( buffer )) );
    }
    
    /**
     * Same markup as makeElement, as text. For example, with no id and no description the output
     * is `<security-role>`, then the role-name text, then `</security-role>`. A set id is escaped
     * with escapeAttrQuot because it sits inside double quotes.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        buffer.append( "<security-role" );
        if ( id_ != null ) {
            buffer.append( " id=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.append( "\"" );
        }
        buffer.append( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        roleName_.makeTextElement( buffer );
        buffer.append( "</security-role>" );        
    }

    /**
     * Writer failures, including those raised while writing a child, propagate as IOException.
     */
    public void makeTextElement( java.io.Writer buffer )
        throws java.io.IOException
    {
        buffer.write( "<security-role" );
        if ( id_ != null ) {
            buffer.write( " id=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.write( "\"" );
        }
        buffer.write( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        roleName_.makeTextElement( buffer );
        buffer.write( "</security-role>" );        
    }

        /**
         * PrintWriter does not throw IOException, so none is declared.
         */
        public void makeTextElement( java.io.PrintWriter buffer )
    {
        buffer.print( "<security-role" );
        if ( id_ != null ) {
            buffer.print( " id=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.print( "\"" );
        }
        buffer.print( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        roleName_.makeTextElement( buffer );
        buffer.print( "</security-role>" );        
    }
    
    /**
     * Adds nothing; this element has no attributes to put into a parent's start tag.
     */
    public void makeTextAttribute( StringBuffer buffer )
    {
    }
    
    public void makeTextAttribute( java.io.Writer buffer )
        throws java.io.IOException
    {
    }
    
    public void makeTextAttribute( java.io.PrintWriter buffer )
    {
    }
    
    public String getIdAsString(  )
    {
        return( URelaxer.getString( getId(  ) ) );
    }

    public void setIdByString( String param )
    {
                setId( param );
    }
    
    /**
     * If rendering throws, for example when the role name is unset, Object's default string is
     * returned.
     */
    public String toString(  )
    {
        try {
            return( makeTextDocument(  ) );
        }
        catch ( java.lang.Exception e ) {
            return( super.toString(  ) );
        }
    }

    /**
     * The element must be named security-role. An optional description is skipped, a role-name is
     * required, and isEmptyElement must then hold for what remains. So description plus role-name
     * passes, role-name alone passes, and description alone or a trailing extra child fails.
     */
    public static boolean isMatch( org.w3c.dom.Element element )
    {
                if (!URelaxer.isTargetElement( element, "security-role" )) return( false );
        RStack stack = new RStack( element );
        boolean match = false;
        if ((org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription.isMatchHungry( stack )))
            { }
        if (!(org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRoleName.isMatchHungry( stack ))) return( false );
        match = true;
        if (!(stack.isEmptyElement(  ))) return( false );
        return( true );
    }
    
    /**
     * Peeks only; a null top element gives false and the stack is not changed.
     */
    public static boolean isMatch( RStack stack )
    {
                org.w3c.dom.Element element = stack.peekElement(  );
        if ( element == null ) return( false );
        return( isMatch( element ) );
    }
    
    /**
     * Pops only on success, leaving the stack intact when the top element is not a valid
     * security-role.
     */
    public static boolean isMatchHungry( RStack stack )
    {
        org.w3c.dom.Element element = stack.peekElement(  );
        if ( element == null ) return( false );
        if ( isMatch( element ) ) {
            stack.popElement(  );
            return( true );
        }
        return( false );
    }
    
}
