/*
 * Maps a run-as XML element to a Java object and back. The element has an optional id attribute,
 * an optional description child and a role-name child. Each input source (file, URI, URL, stream,
 * InputSource, reader, DOM document or DOM element) ends up in init. init reads the id, then
 * builds the children from a stack over the element, in the order they appear. Output goes either
 * into a DOM tree through makeElement or into text through the makeTextElement overloads, which
 * write the same markup. The static isMatch and isMatchHungry methods let a parent check whether
 * the next element on its stack is a well-formed run-as before it builds one.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

/**
 * Implementing IEejSecurityIdentityChoice lets EejSecurityIdentity hold an instance as one of its
 * content alternatives.
 */
public class EejRunAs
    implements Serializable, Cloneable, IEejSecurityIdentityChoice
{
    /**
     * A null id_ means no id attribute is written by makeElement or the makeTextElement overloads.
     */
    private String id_;
    private EejDescription description_;
    /**
     * Both output paths dereference this field without a null check, so it must be set before
     * makeElement or makeTextElement is called.
     */
    private EejRoleName roleName_;

    public EejRunAs()
    {
    }

    public EejRunAs( EejRunAs set )
    {
        setup( set );
    }

    /**
     * The element at the top of the caller's stack is consumed, so the caller's stack moves past
     * this run-as.
     */
    public EejRunAs( RStack stack )
    {
        setup( stack );
    }

    public EejRunAs( org.w3c.dom.Document document )
    {
        setup( document );
    }

    public EejRunAs( org.w3c.dom.Element element )
    {
        setup( element );
    }

    public EejRunAs( File url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    public EejRunAs( String uri )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( uri );
    }
    
    public EejRunAs( java.net.URL url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    public EejRunAs( java.io.InputStream is )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    public EejRunAs( org.xml.sax.InputSource is )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    public EejRunAs( java.io.Reader reader )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( reader );
    }
    
    /**
     * The id string reference is shared, but description and role name are each replaced by the
     * result of their own clone method when present, so this object does not keep the source's
     * child references.
     */
    public void setup( EejRunAs set )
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
     * This pops rather than peeks, which removes the parsed element from the caller's stack.
     */
    public void setup( RStack stack )
    {
        init( stack.popElement() );
    }
    
    /**
     * Children are taken from a new stack over this element. The description is built only when it
     * is on top of the stack. The role name is then built from whatever follows, so these two
     * calls must stay in this order to match the element's child order.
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
        return( (new EejRunAs( this )) );
    }

    public void makeElement( org.w3c.dom.Node node )
    {
        org.w3c.dom.Document document;
        // In DOM, getOwnerDocument on a Document returns null, so a Document argument is used
        // directly.
        if ((node instanceof org.w3c.dom.Document))
            document = (org.w3c.dom.Document)node;
        else
            document = node.getOwnerDocument();

        org.w3c.dom.Element element;
        element = document.createElement( "run-as" );
        if ( id_ != null )
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        if ( description_ != null )
            description_.makeElement( element );
        roleName_.makeElement( element );
        // The new element becomes the last child of node; when node is an empty Document it
        // becomes the document element, which is what makeDocument depends on.
        node.appendChild( element );
    }

    public void setup( File url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        // The File is turned into a URL and then parsed like any other URL.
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
     * Builds the same markup as makeElement, but as text. For example, id "r1" with only a role
     * name gives `<run-as id="r1">`, then the role-name text, then `</run-as>`. The id is passed
     * through escapeAttrQuot because it sits inside double quotes.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        buffer.append( "<run-as" );
        if ( id_ != null ) {
            buffer.append( " id=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.append( "\"" );
        }
        buffer.append( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        roleName_.makeTextElement( buffer );
        buffer.append( "</run-as>" );        
    }

    /**
     * Writes the same output as the StringBuffer overload; an IOException from the writer,
     * including one thrown while writing a child, propagates to the caller.
     */
    public void makeTextElement( java.io.Writer buffer )
        throws java.io.IOException
    {
        buffer.write( "<run-as" );
        if ( id_ != null ) {
            buffer.write( " id=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.write( "\"" );
        }
        buffer.write( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        roleName_.makeTextElement( buffer );
        buffer.write( "</run-as>" );        
    }

        /**
         * PrintWriter methods do not throw IOException, so this overload declares none.
         */
        public void makeTextElement( java.io.PrintWriter buffer )
    {
        buffer.print( "<run-as" );
        if ( id_ != null ) {
            buffer.print( " id=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.print( "\"" );
        }
        buffer.print( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        roleName_.makeTextElement( buffer );
        buffer.print( "</run-as>" );        
    }
    
    /**
     * Adds nothing: run-as has no attributes to put into a parent's start tag when the parent,
     * such as EejSecurityIdentity, asks its content for them.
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
     * If text rendering throws, for example when the role name is unset, the method returns
     * Object's default string instead.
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
     * Checks structure without building anything. The element must be named run-as; an optional
     * description is skipped; a role-name is required; isEmptyElement must then hold for what is
     * left. So description plus role-name passes, role-name alone passes, description alone fails,
     * and two role-names fail because one is left over.
     */
    public static boolean isMatch( org.w3c.dom.Element element )
    {
                if (!URelaxer.isTargetElement( element, "run-as" )) return( false );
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
     * Only peeks, so the stack is left unchanged whatever the result; a null top element means no
     * match.
     */
    public static boolean isMatch( RStack stack )
    {
                org.w3c.dom.Element element = stack.peekElement(  );
        if ( element == null ) return( false );
        return( isMatch( element ) );
    }
    
    /**
     * Pops only on a match, so a failed test leaves the stack as it was for the next alternative a
     * parent's isMatch tries.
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
