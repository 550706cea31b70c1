/*
 * Maps a security-identity element to a Java object and back. The element has an optional id
 * attribute, an optional description, then exactly one of run-as or use-caller-identity, held
 * through IEejSecurityIdentityChoice. Every input source reaches init, which fills in the
 * description when it matches and then chooses the content alternative. Run-as is tried before
 * use-caller-identity, and IllegalArgumentException is thrown when neither matches. Output to a
 * DOM tree or to text hands the inner part to the content object, which is also asked for
 * attributes before this element's start tag is closed. The static isMatch methods check the same
 * structure without building objects.
 */
package org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

import javax.xml.parsers.ParserConfigurationException;

public class EejSecurityIdentity
    implements Serializable, Cloneable
{
    private String id_;
    private EejDescription description_;
    /**
     * Holds whichever alternative was parsed or set; its concrete class decides which child
     * element is written. Both output paths dereference it without a null check, so it must be set
     * before output.
     */
    private IEejSecurityIdentityChoice content_;

    public EejSecurityIdentity()
    {
    }

    public EejSecurityIdentity( EejSecurityIdentity set )
    {
        setup( set );
    }

    /**
     * Consumes the top element of the caller's stack.
     */
    public EejSecurityIdentity( RStack stack )
    {
        setup( stack );
    }

    public EejSecurityIdentity( org.w3c.dom.Document document )
    {
        setup( document );
    }

    public EejSecurityIdentity( org.w3c.dom.Element element )
    {
        setup( element );
    }

    public EejSecurityIdentity( File url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    public EejSecurityIdentity( String uri )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( uri );
    }
    
    public EejSecurityIdentity( java.net.URL url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( url );
    }
    
    public EejSecurityIdentity( java.io.InputStream is )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    public EejSecurityIdentity( org.xml.sax.InputSource is )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( is );
    }
    
    public EejSecurityIdentity( java.io.Reader reader )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        setup( reader );
    }
    
    /**
     * The id reference is shared; the description and the content are each replaced by the result
     * of their clone method when present, rather than sharing the source's references.
     */
    public void setup( EejSecurityIdentity set )
    {
        setId( set.getId() );
        if ( set.description_ != null )
            setDescription( (EejDescription)(set.getDescription()).clone() );
        if ( set.content_ != null )
            setContent( (IEejSecurityIdentityChoice)(set.getContent()).clone() );
    }

    public void setup( org.w3c.dom.Document document )
    {
        setup( document.getDocumentElement() );
    }

    public void setup( org.w3c.dom.Element element )
    {
        init( element );
    }
    
    public void setup( RStack stack )
    {
        init( stack.popElement() );
    }
    
    /**
     * For `<security-identity><description/><run-as>...</run-as></security-identity>`, the
     * description is built first. EejRunAs.isMatch then succeeds and an EejRunAs consumes its
     * element. With a use-caller-identity child, the second test succeeds instead. Any other child
     * leaves both tests false and parsing fails with IllegalArgumentException. The description
     * must be taken first so the content tests see the next child.
     */
    private void init( org.w3c.dom.Element element )
    {
        RStack stack = new RStack( element );
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
        if (EejDescription.isMatch( stack ))
            setDescription( new EejDescription( stack ) );
        if (EejRunAs.isMatch( stack ))
            setContent( new EejRunAs( stack ) );
        else if (EejUseCallerIdentity.isMatch( stack ))
            setContent( new EejUseCallerIdentity( stack ) );
        else
            throw( new IllegalArgumentException(  ) );
    }
    
    public Object clone()
    {
        return( (new EejSecurityIdentity( this )) );
    }

    public void makeElement( org.w3c.dom.Node node )
    {
        org.w3c.dom.Document document;
        // A Document's getOwnerDocument returns null in DOM, so the node itself serves as the
        // document in that case.
        if ((node instanceof org.w3c.dom.Document))
            document = (org.w3c.dom.Document)node;
        else
            document = node.getOwnerDocument();

        org.w3c.dom.Element element;
        element = document.createElement( "security-identity" );
        if ( id_ != null )
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        if ( description_ != null )
            description_.makeElement( element );
        content_.makeElement( element );
        // Appending to a Document makes this the document element, which makeDocument relies on.
        node.appendChild( element );
    }

    public void setup( File url )
        throws IOException, org.xml.sax.SAXException, ParserConfigurationException
    {
        // Converts the File to a URL and parses it the same way as a URL.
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

    public final IEejSecurityIdentityChoice getContent(  )
    {
        return( content_ );
    }

    public final void setContent( IEejSecurityIdentityChoice content )
    {
        content_ = content;
    }    

    public String makeTextDocument(  )
    {
        StringBuffer buffer = new StringBuffer(  );
        makeTextElement( buffer );
        return( (new String( buffer )) );
    }
    
    /**
     * Output order follows the element's content: optional id attribute, then any attributes the
     * content adds, then the description if present, then the chosen content element. For example,
     * with id "s1" and run-as content, the start tag is `<security-identity id="s1">`.
     */
    public void makeTextElement( StringBuffer buffer )
    {
        buffer.append( "<security-identity" );
        if ( id_ != null ) {
            buffer.append( " id=\"" );
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.append( "\"" );
        }
        // Called before `>` so that anything the content writes ends up inside this start tag;
        // EejRunAs writes nothing here.
        content_.makeTextAttribute( buffer );
        buffer.append( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        content_.makeTextElement( buffer );
        buffer.append( "</security-identity>" );        
    }

    /**
     * Same output as the StringBuffer overload; writer failures propagate as IOException.
     */
    public void makeTextElement( java.io.Writer buffer )
        throws java.io.IOException
    {
        buffer.write( "<security-identity" );
        if ( id_ != null ) {
            buffer.write( " id=\"" );
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.write( "\"" );
        }
        content_.makeTextAttribute( buffer );
        buffer.write( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        content_.makeTextElement( buffer );
        buffer.write( "</security-identity>" );        
    }

        /**
         * PrintWriter does not throw IOException, so this overload declares none.
         */
        public void makeTextElement( java.io.PrintWriter buffer )
    {
        buffer.print( "<security-identity" );
        if ( id_ != null ) {
            buffer.print( " id=\"" );
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId(  ) ) ) );
            buffer.print( "\"" );
        }
        content_.makeTextAttribute( buffer );
        buffer.print( ">" );
        if ( description_ != null )
            description_.makeTextElement( buffer );
        content_.makeTextElement( buffer );
        buffer.print( "</security-identity>" );        
    }
    
    /**
     * No attributes are added when this object is asked for its own.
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
     * If rendering throws, for example when content_ is unset, Object's default string is returned
     * instead.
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
     * The element must be named security-identity. An optional description is skipped, then
     * exactly one of run-as or use-caller-identity must be consumed, and nothing may remain. So
     * description plus run-as passes; use-caller-identity alone passes; description alone fails;
     * run-as followed by use-caller-identity fails because one child is left over.
     */
    public static boolean isMatch( org.w3c.dom.Element element )
    {
                if (!URelaxer.isTargetElement( element, "security-identity" )) return( false );
        RStack stack = new RStack( element );
        boolean match = false;
        if ((org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejDescription.isMatchHungry( stack )))
            { }
        if ((org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejRunAs.isMatchHungry( stack )))
            match = true;
        else if ((org.qualeza.vocabulary.j2ee_1_3.ejb_jar_2_0.EejUseCallerIdentity.isMatchHungry( stack )))
            match = true;
        else return( false );
        if (!(stack.isEmptyElement(  ))) return( false );
        return( true );
    }
    
    /**
     * Peeks without popping; a null top element yields false.
     */
    public static boolean isMatch( RStack stack )
    {
                org.w3c.dom.Element element = stack.peekElement(  );
        if ( element == null ) return( false );
        return( isMatch( element ) );
    }
    
    /**
     * Pops only when the top element matches, so a failed check leaves the stack for the caller's
     * next alternative.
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
