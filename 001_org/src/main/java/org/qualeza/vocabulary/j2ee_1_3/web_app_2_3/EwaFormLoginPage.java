package org.qualeza.vocabulary.j2ee_1_3.web_app_2_3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <strong>Simple Chameleon Vocabulary Model</strong>.
 *
 *
 * <pre>
 * Definition of the '<strong>form-login-page</strong>' element.
 * <code>
 * Name   : form-login-page
 * </code>
 * </pre>
 *
 *
 */
public class EwaFormLoginPage
    implements java.io.Serializable, Cloneable
{
    /**
     * The pcdata content.
     */
    private String content_;
    
    /**
     * The 'id' attribute.
     */
    private String id_;
    
    /**
     * Empty constructor.
     */
    public EwaFormLoginPage()
    {
    }

    /**
     * Copy constructor.
     * @param source the instance for the source.
     */
    public EwaFormLoginPage( final EwaFormLoginPage source )
    {
        // Both fields are Strings, so copying the references gives an independent copy.
        setup( source );
    }

    /**
     * {@link RStack} constructor.
     * @param stack the {@link RStack} instance.
     */
    public EwaFormLoginPage( final RStack stack  )
    {
        // Pops the top element of the caller's stack and reads it.
        setup( stack );
    }

    /**
     * {@link org.w3c.dom.Document} constructor.
     * This uses the document element of the document.
     * @param doc the document instance.
     */
    public EwaFormLoginPage( final org.w3c.dom.Document doc )
    {
      // Reads the document element without checking its name; use isMatch to validate first.
      setup( doc.getDocumentElement() );
    }

    /**
     * {@link org.w3c.dom.Element} constructor.
     * @param element a form-login-page element.
     */
    public EwaFormLoginPage( final org.w3c.dom.Element element )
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
    public EwaFormLoginPage( final java.io.File file )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      // A File is parsed through its URL.
      setup(file);
    }

    /**
     * The constructor with a source.
     * @param uri the source URI.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public EwaFormLoginPage( final String uri )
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
    public EwaFormLoginPage( final java.net.URL url )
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
    public EwaFormLoginPage( final java.io.InputStream in )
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
    public EwaFormLoginPage( final org.xml.sax.InputSource is )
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
    public EwaFormLoginPage( final java.io.Reader reader )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(reader);
    }

    /**
     * Setup this instance with the specified 'form-login-page' instance.
     * @param source the 'form-login-page' instance for the source.
     */
    public void setup( final EwaFormLoginPage source )
    {
        // A null content or id in the source is copied as null, overwriting this instance's
        // values; nothing is kept from before.
        setContent( source.getContent() );
        setId( source.getId() );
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
     * @param element the 'form-login-page' element instance.
     */
    public void setup( final org.w3c.dom.Element element )
    {
        // init does not check that the element is named form-login-page.
        init(element);
    }

    /**
     * Setup this instance with the specified element.
     * @param stack the {@link RStack} which includes 'form-login-page' element instance.
     */
    public void setup( final RStack stack )
    {
        // Consumes exactly one element from the caller's stack.
        init(stack.popElement());
    }

    private void init( final Element element )
    {
        new RStack( element );
        // The element's text becomes content_. This element has no child objects, so nothing else
        // is read from the element's children.
        content_ = URelaxer.getElementPropertyAsString( element );
        // The id attribute is read from the element itself.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
    }
    
    /**
     * Make a deep copy of this {@link EwaFormLoginPage} including children.
     * @return the copied {@link EwaFormLoginPage} instance.
     */
    public Object clone()
    {
        // With only String fields, the copy constructor is a full copy.
        return new EwaFormLoginPage(this);
    }

    /**
     * Creates 'form-login-page' element, populates this instance into it, and append it to the node.
     * @param parent the DOM node (ex. {@link Document}, {@link Element}) for parent.
     */
    public void makeElement( final Node parent )
    {
        Document doc;
        // A Document has no owner document, so it must be used directly to create the element.
        if (parent instanceof Document)
        {
            doc = (Document) parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        // Created by the parent's document so appendChild accepts it without an import.
        final Element element = doc.createElement( "form-login-page" );
        
        // Content is written on every call, unlike the id below, which is written only when
        // non-null.
        URelaxer.setElementPropertyByString( element, content_ );
            
        // A null id means no attribute at all, so absence survives a round trip.
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        }
            
        // The parent receives the element only after its text and id are set.
        parent.appendChild(element);
    }
    
    /**
     * Setup this instance from the specified {@link File}.
     * @param file the {@link File} instance which includes the 'form-login-page'.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final java.io.File file )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      // Goes through the URL overload.
      setup(file.toURL());
    }

    /**
     * Setup this instance with the specified uri.
     * @param uri the URI for source of 'form-login-page'.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final String uri )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      // All parse overloads end in setup(Document) and then init on the root element.
      setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup this instance with the specified {@link URL}.
     * @param url  the {@link URL} instance which includes the 'form-login-page'.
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
     * Setup this instance with the specified {@link InputStream}.
     * @param in the {@link InputStream} instance which includes the 'form-login-page'.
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
     * Setup this instance with the specified SAX {@link InputSource}.
     * @param is the SAX {@link InputSource} instance which includes the 'form-login-page'.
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
     * Setup this instance with the specified reader.
     * @param reader the {@link Reader} instance which includes 'form-login-page'.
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
      // This instance becomes the root of a new document.
      final Document doc = UJAXP.makeDocument();
      makeElement(doc);
      return doc;
    }
    
    /**
     * Get the PCDATA contained in this element, including CDATA if suitable.
     * @see #setContent(String)
     * @return the PCDATA contained in this element, including CDATA if suitable.
     */
    public final String getContent()
    {
        return content_;
    }

    /**
     * Set the PCDATA contained in this element, with entities and CDATA if suitable.
     * @see #getContent()
     * @param content the PCDATA contained in this element, with entities and CDATA if suitable.
     */
    public final void setContent( final String content )
    {
        content_ = content;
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
     * Create a text interpretation of the document.
     * @return the {@link java.lang.String} instance which includes this instance.
     */
    public String makeTextDocument()
    {
      // The StringBuffer, Writer and PrintWriter overloads write identical text and must stay in
      // step.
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
        buffer.append( "<form-login-page" );
        
        if (id_ != null)
        {
            buffer.append(" id=\"");
            // The id is escaped for a double-quoted attribute value.
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.append("\"");
        }

        buffer.append( ">" );
        // Content uses character-data escaping, unlike the attribute escaping used for the id,
        // because the two contexts need different characters escaped.
        buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        // An explicit end tag is written even when the content is empty.
        buffer.append( "</form-login-page>" );
    }

    /**
     * Create a text interpretation of the element.
     * @param buffer the {@link java.io.Writer} instance for a text output.
     * @exception IOException a stream error.
     */
    public void makeTextElement( final java.io.Writer buffer )
      throws java.io.IOException
    {
        buffer.write( "<form-login-page" );
        
        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.write("\"");
        }

        buffer.write( ">" );
        // An IOException from the writer propagates after partial output.
        buffer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        buffer.write( "</form-login-page>" );
    }

    /**
     * Create a text interpretation of the element.
     * @param buffer the {@link java.io.PrintWriter} instance for a text output.
     */
    public void makeTextElement( final java.io.PrintWriter buffer )
    {
        buffer.print( "<form-login-page" );
        
        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.print("\"");
        }

        buffer.print( ">" );
        // PrintWriter swallows write errors; callers see them only through checkError.
        buffer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        buffer.print( "</form-login-page>" );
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
     * Get a string representation of the the PCDATA.
     * This is identical to the element text.
     * @see #getContent()
     * @see #setContentByString(String)
     * @return a string representation of the the PCDATA.
     */
    public String getContentAsString()
    {
        // Routed through URelaxer.getString rather than returning the raw field.
        return URelaxer.getString( getContent() );
    }
    
    /**
     * Set up a string representation of the attribute PCDATA.
     * This is identical to the element text.
     * @see #setContent(String)
     * @see #getContentAsString()
     * @param string a string representation of the value PCDATA.
     */
    public void setContentByString( final String string )
    {
        setContent( string );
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
            // Any exception while building the text falls back to Object.toString.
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
     * Tell whether the element can match with the 'form-login-page' element.
     * @param element the 'form-login-page' element instance.
     * @return true if the element is 'form-login-page' structure, else false.
     */
    public static boolean isMatch( final Element element )
    {
        // A name mismatch fails before the content is inspected.
        if (! URelaxer.isTargetElement(element, "form-login-page") )
        {
            return false;
        }
        // Built over the element's children only for the emptiness test below.
        final RStack target = new RStack( element );
        
        boolean $match$ = false;
        // A form-login-page holds text only; anything left on its stack makes the match fail.
        if (! target.isEmptyElement() )
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Tell whether the elements at the scope of the top of the stack can match with the 'form-login-page' element.
     * @param stack the {@link RStack} whose top element is tested.
     * @return true if the elements at the scope of the top of the stack are 'form-login-page' structure, else false.
     */
    public static boolean isMatch( final RStack stack )
    {
        // Peeking leaves the caller's stack unchanged.
        final Element element = stack.peekElement();
        // An empty stack never matches.
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Tell whether the elements can match with the 'form-login-page' element. And the matched element is popped. Namely, the stack is hungry.
     * @param stack the {@link RStack} whose top element is tested.
     * @return true if the elements can match with the 'form-login-page' structure, else false.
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
            // Popped only on success, so a failed test leaves the element for the next candidate
            // type.
            stack.popElement();
            return true;
        }
        return false;
    }
}
