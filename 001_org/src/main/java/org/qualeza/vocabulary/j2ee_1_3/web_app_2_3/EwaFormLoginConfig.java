package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * <strong>Simple Chameleon Vocabulary Model</strong>.
 *
 *
 * <pre>
 * Definition of the '<strong>form-login-config</strong>' element.
 * <code>
 * Name   : form-login-config
 * </code>
 * </pre>
 *
 *
 */
public class EwaFormLoginConfig
    implements java.io.Serializable, Cloneable
{
    /**
     * The 'id' attribute.
     */
    private String id_;
    
    /**
     * The 'form-login-page' element.
     */
    private EwaFormLoginPage formLoginPage_;
    
    /**
     * The 'form-error-page' element.
     */
    private EwaFormErrorPage formErrorPage_;
    
    /**
     * Empty constructor.
     */
    public EwaFormLoginConfig()
    {
    }

    /**
     * Copy constructor.
     * @param source the instance for the source.
     */
    public EwaFormLoginConfig( final EwaFormLoginConfig source )
    {
        // Children are cloned rather than shared, so editing a copy's login or error page never
        // changes the source. The id String is shared, which is harmless because Strings are
        // immutable.
        setup( source );
    }

    /**
     * {@link RStack} constructor.
     * @param stack the {@link RStack} instance.
     */
    public EwaFormLoginConfig( final RStack stack  )
    {
        // Consumes one element: the top element is popped off the caller's stack and parsed.
        setup( stack );
    }

    /**
     * {@link org.w3c.dom.Document} constructor.
     * This uses the document element of the document.
     * @param doc the document instance.
     */
    public EwaFormLoginConfig( final org.w3c.dom.Document doc )
    {
      // Only the document element is read. Its name is not checked here, so call isMatch first
      // when the root may be something other than form-login-config.
      setup( doc.getDocumentElement() );
    }

    /**
     * {@link org.w3c.dom.Element} constructor.
     * @param element a form-login-config element.
     */
    public EwaFormLoginConfig( final org.w3c.dom.Element element )
    {
        setup( element );
    }

    /**
     * The constructor with the {@link java.io.File}.
     * @param file the file instance.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public EwaFormLoginConfig( final java.io.File file )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      // A File goes through the URL overload, so every parse path ends in setup(Document).
      setup(file);
    }

    /**
     * The constructor with a source.
     * @param uri the source URI.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public EwaFormLoginConfig( final String uri )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(uri);
    }

    /**
     * The constructor with a source.
     * @param url the source URL.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public EwaFormLoginConfig( final java.net.URL url )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(url);
    }

    /**
     * The constructor with an InputStream.
     * @param in the source InputStream instance.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public EwaFormLoginConfig( final java.io.InputStream in )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(in);
    }

    /**
     * The constructor with a SAX InputSource.
     * @param is the SAX InputSource instance.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public EwaFormLoginConfig( final org.xml.sax.InputSource is )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(is);
    }

    /**
     * The constructor with a reader.
     * @param reader the source reader instance.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public EwaFormLoginConfig( final java.io.Reader reader )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(reader);
    }

    /**
     * Setup this instance with the specified 'form-login-config' instance.
     * @param source the 'form-login-config' instance for the source.
     */
    public void setup( final EwaFormLoginConfig source )
    {
        setId( source.getId() );
        // A null child in the source leaves this instance's current child untouched rather than
        // clearing it. On a fresh instance that child stays null.
        if (source.formLoginPage_ != null)
        {
            // Clone so that the copy and the source never hold the same child object.
            setFormLoginPage( (EwaFormLoginPage) source.getFormLoginPage().clone() );
        }
        if (source.formErrorPage_ != null)
        {
            setFormErrorPage( (EwaFormErrorPage) source.getFormErrorPage().clone() );
        }
    }

    /**
     * Setup this instance with the specified document.
     * @param doc the document instance.
     */
    public void setup( final org.w3c.dom.Document doc )
    {
        setup(doc.getDocumentElement());
    }

    /**
     * Setup this instance with the specified element.
     * @param element the 'form-login-config' element instance.
     */
    public void setup( final org.w3c.dom.Element element )
    {
        init(element);
    }

    /**
     * Setup this instance with the specified element.
     * @param stack the {@link RStack} which includes 'form-login-config' element instance.
     */
    public void setup( final RStack stack )
    {
        // popElement removes the element from the caller's stack, so each call consumes exactly
        // one element.
        init(stack.popElement());
    }

    private void init( final Element element )
    {
        // Both child constructors below pop from this one stack in turn. The element's children
        // are therefore expected in login-page then error-page order, which is the order isMatch
        // checks.
        RStack stack = new RStack( element );
        // The id is read from the element itself and does not touch the stack.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
        // This must run before the error page. The first pop goes to whichever child is built
        // first, so swapping these lines would hand each child the other's element. The popped
        // element's name is not checked here.
        setFormLoginPage( new EwaFormLoginPage( stack ) );
        setFormErrorPage( new EwaFormErrorPage( stack ) );
    }
    
    /**
     * Make a deep copy of this {@link EwaFormLoginConfig} including children.
     * @return the copied {@link EwaFormLoginConfig} instance.
     */
    public Object clone()
    {
        // Deep copy through the copy constructor, so the children are cloned too.
        return new EwaFormLoginConfig(this);
    }

    /**
     * Creates 'form-login-config' element, populates this instance into it, and append it to the node.
     * @param parent the DOM node (ex. {@link Document}, {@link Element}) for parent.
     */
    public void makeElement( final Node parent )
    {
        Document doc;
        // A Document node has no owner document (getOwnerDocument returns null for it), so it is
        // used directly as the factory.
        if (parent instanceof Document)
        {
            doc = (Document) parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        // The element is created by the parent's own document so that appendChild below accepts it
        // without an import.
        final Element element = doc.createElement( "form-login-config" );
        
        // The id attribute is written only when set, so an absent id stays absent when the
        // instance is read back.
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        }
            
        // Both children must be non-null before this call. They are dereferenced without a check,
        // so an empty-constructed instance throws a NullPointerException here. Child order matches
        // the order init pops them in.
        formLoginPage_.makeElement( element );
        formErrorPage_.makeElement( element );

        // The element is appended only after its id and children are filled in.
        parent.appendChild(element);
    }
    
    /**
     * Set up this instance from the {@link java.io.File} instance.
     * @param file the file instance.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final java.io.File file )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      // Delegates to the URL overload.
      setup(file.toURL());
    }

    /**
     * Set up this instance from the URI.
     * @param uri the URI for source of 'form-login-config'.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final String uri )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      // Every parse overload funnels into setup(Document), then into the root element, then into
      // init.
      setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Set up this instance from the {@link java.net.URL}.
     * @param url the URL for source of 'form-login-config'.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final java.net.URL url )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(UJAXP.getDocument(url, 0));
    }

    /**
     * Set up this instance from the {@link java.io.InputStream} instance.
     * @param in the {@link java.io.InputStream} instance for source of 'form-login-config'.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final java.io.InputStream in )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(UJAXP.getDocument(in, 0));
    }

    /**
     * Set up this instance from the SAX InputSource instance.
     * @param is the SAX InputSource instance.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final org.xml.sax.InputSource is )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(UJAXP.getDocument(is, 0));
    }

    /**
     * Set up this instance with the specified reader.
     * @param reader the {@link Reader} instance which contains 'form-login-config'.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final java.io.Reader reader )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(UJAXP.getDocument(reader, 0));
    }

    /**
     * Create a new {@link org.w3c.dom.Document} instance.
     * This instance is the root element.
     * @return a new document which contains this instance.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public Document makeDocument()
        throws ParserConfigurationException
    {
      // The new document gets this instance as its root element.
      final Document doc = UJAXP.makeDocument();
      makeElement(doc);
      return doc;
    }
    
    /**
     * Get the value of the attribute 'id'.
     * @see #setId(String)
     * @return the value of the attribute 'id'.
     */
    public final String getId()
    {
        return id_;
    }

    /**
     * Set up the value of the attribute 'id'.
     * @see #getId()
     * @param id the value of the attribute 'id'.
     */
    public final void setId( final String id )
    {
        id_ = id;
    }

    /**
     * Get the EwaFormLoginPage instance.
     * @see #setFormLoginPage(EwaFormLoginPage)
     * @return the EwaFormLoginPage instance.
     */
    public final EwaFormLoginPage getFormLoginPage()
    {
        return formLoginPage_;
    }

    /**
     * Set up the EwaFormLoginPage instance.
     * @see #getFormLoginPage()
     * @param formLoginPage the EwaFormLoginPage instance.
     */
    public final void setFormLoginPage( final EwaFormLoginPage formLoginPage )
    {
        formLoginPage_ = formLoginPage;
    }

    /**
     * Get the EwaFormErrorPage instance.
     * @see #setFormErrorPage(EwaFormErrorPage)
     * @return the EwaFormErrorPage instance.
     */
    public final EwaFormErrorPage getFormErrorPage()
    {
        return formErrorPage_;
    }

    /**
     * Set up the EwaFormErrorPage instance.
     * @see #getFormErrorPage()
     * @param formErrorPage the EwaFormErrorPage instance.
     */
    public final void setFormErrorPage( final EwaFormErrorPage formErrorPage )
    {
        formErrorPage_ = formErrorPage;
    }

    /**
     * Create a text interpretation of the document.
     * @return the {@link java.lang.String} instance which includes this instance.
     */
    public String makeTextDocument()
    {
      // The three makeTextElement overloads write the same text and must be changed together.
      final StringBuffer buffer = new StringBuffer();
      makeTextElement( buffer );
      return new String (buffer);
    }

    /**
     * Create a text interpretation of the element.
     * @param buffer the {@link java.lang.StringBuffer} instance for a text output.
     */
    public void makeTextElement( final StringBuffer buffer )
    {
        // The text is built by hand rather than through DOM, with no XML declaration in front.
        buffer.append( "<form-login-config" );
        
        if (id_ != null)
        {
            buffer.append(" id=\"");
            // The id is escaped for use inside the double quotes written around it.
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.append("\"");
        }

        // The start tag is always closed here and an explicit end tag follows; the element is
        // never self-closing.
        buffer.append( ">" );

        // Children are written login page first, matching isMatch. Another order would produce
        // text that no longer matches on reparse.
        formLoginPage_.makeTextElement( buffer );
        formErrorPage_.makeTextElement( buffer );

        buffer.append( "</form-login-config>" );
    }

    /**
     * Create a text interpretation of the element.
     * @param buffer the {@link java.io.Writer} instance for a text output.
     * @exception IOException a stream error.
     */
    public void makeTextElement( final java.io.Writer buffer )
      throws java.io.IOException
    {
        // An IOException from the writer propagates, and part of the element may already have been
        // written.
        buffer.write( "<form-login-config" );
        
        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.write("\"");
        }

        buffer.write( ">" );

        formLoginPage_.makeTextElement( buffer );
        formErrorPage_.makeTextElement( buffer );

        buffer.write( "</form-login-config>" );
    }

    /**
     * Create a text interpretation of the element.
     * @param buffer the {@link java.io.PrintWriter} instance for a text output.
     */
    public void makeTextElement( final java.io.PrintWriter buffer )
    {
        // PrintWriter reports no IOException; write failures show up only through checkError.
        buffer.print( "<form-login-config" );
        
        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.print("\"");
        }

        buffer.print( ">" );

        formLoginPage_.makeTextElement( buffer );
        formErrorPage_.makeTextElement( buffer );

        buffer.print( "</form-login-config>" );
    }

    /**
     * Create a text interpretation of the attribute.
     * @param buffer the {@link java.lang.StringBuffer} instance for a text output.
     */
    public void makeTextAttribute( final StringBuffer buffer )
    {
    }

    /**
     * Create a text interpretation of the attribute.
     * @param buffer the {@link java.io.Writer} instance for a text output.
     * @exception IOException a stream error.
     */
    public void makeTextAttribute( final java.io.Writer buffer )
      throws java.io.IOException
    {
    }

    /**
     * Create a text interpretation of the attribute.
     * @param buffer the {@link java.io.PrintWriter} instance for a text output.
     */
    public void makeTextAttribute( final java.io.PrintWriter buffer )
    {
    }

    /**
     * Get a string representation of the the attribute 'id'.
     * This is identical to the attribute text.
     * @see #getId()
     * @see #setIdByString(String)
     * @return a string representation of the the attribute 'id'.
     */
    public String getIdAsString()
    {
        // The id is routed through URelaxer.getString rather than returned as is.
        return URelaxer.getString( getId() );
    }
    
    /**
     * Set up a string representation of the attribute 'id'.
     * This is identical to the attribute text.
     * @see #setId(String)
     * @see #getIdAsString()
     * @param string a string representation of the attribute 'id'.
     */
    public void setIdByString( final String string )
    {
        setId( string );
    }
    
    
    /**
     * Debug print.
     * @return the text interpretation of this instance.
     */
    public String toString()
    {
        try
        {
            // Any exception while building the text, such as a NullPointerException from an unset
            // child, falls back to Object.toString.
            return makeTextDocument();
        }
        catch (Exception e)
        {
            return super.toString();
        }
    }

    //
    // Match predicates(static).
    //
    /**
     * Tell whether the element can match with the 'form-login-config' element.
     * @param element the 'form-login-config' element instance.
     * @return true if the element is 'form-login-config' structure, else false.
     */
    public static boolean isMatch( final Element element )
    {
        // A wrong element name fails at once, before any child is examined.
        if (! URelaxer.isTargetElement(element, "form-login-config") )
        {
            return false;
        }
        // A private stack over this element's children keeps matching from disturbing the caller's
        // stack. Each isMatchHungry below pops its child only on success, so the error-page test
        // sees whatever follows the login page.
        final RStack target = new RStack( element );
        
        boolean $match$ = false;
        {
            // formLoginPage:EwaFormLoginPage[1]
            if (! EwaFormLoginPage.isMatchHungry( target ) )
            {
                return false;
            }
            $match$ = true;
        }

        {
            // formErrorPage:EwaFormErrorPage[1]
            if (! EwaFormErrorPage.isMatchHungry( target ) )
            {
                return false;
            }
            $match$ = true;
        }

        // Both required children have been consumed at this point, so anything left makes the
        // match fail. This rejects extra or duplicated children; for example, a second login page
        // would be tested as the error page and fail.
        if (! target.isEmptyElement() )
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Tell whether the elements at the scope of the top of the stack can match with the 'form-login-config' element.
     * @param stack the {@link RStack} whose top element is tested.
     * @return true if the elements at the scope of the top of the stack are 'form-login-config' structure, else false.
     */
    public static boolean isMatch( final RStack stack )
    {
        // peekElement does not consume, so the stack is unchanged whatever the result.
        final Element element = stack.peekElement();
        // An empty stack never matches.
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Tell whether the elements can match with the 'form-login-config' element. And the matched element is popped. Namely, the stack is hungry.
     * @param stack the {@link RStack} whose top element is tested.
     * @return true if the elements can match with the 'form-login-config' structure, else false.
     */
    public static boolean isMatchHungry( final RStack stack )
    {
        final Element element = stack.peekElement();
        if (element == null)
        {
            return false;
        }
        if (isMatch(element))
        {
            // The element is popped only on success. A failed test leaves the stack as it was, so
            // the caller can try another type on the same element.
            stack.popElement();
            return true;
        }
        return false;
    }
}
