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
 * Definition of the '<strong>home</strong>' element.
 * <code>
 * Name   : home
 * </code>
 * </pre>
 *
 *
 */
public class EwaHome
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
    public EwaHome()
    {
    }

    /**
     * Copy constructor.
     * @param source the instance for the source.
     */
    public EwaHome( final EwaHome source )
    {
        // Both fields are immutable Strings, so sharing them yields an independent copy.
        setup( source );
    }

    /**
     * {@link RStack} constructor.
     * @param stack the {@link RStack} instance.
     */
    public EwaHome( final RStack stack  )
    {
        // Reads and removes the top element of the caller's stack.
        setup( stack );
    }

    /**
     * {@link org.w3c.dom.Document} constructor.
     * This uses the document element of the document.
     * @param doc the document instance.
     */
    public EwaHome( final org.w3c.dom.Document doc )
    {
      // Uses the document's root element; its name is not checked here.
      setup( doc.getDocumentElement() );
    }

    /**
     * {@link org.w3c.dom.Element} constructor.
     * @param element a home element.
     */
    public EwaHome( final org.w3c.dom.Element element )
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
    public EwaHome( final java.io.File file )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      // A File is handled by the URL overload.
      setup(file);
    }

    /**
     * The constructor with a source.
     * @param uri the source URI.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public EwaHome( final String uri )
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
    public EwaHome( final java.net.URL url )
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
    public EwaHome( final java.io.InputStream in )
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
    public EwaHome( final org.xml.sax.InputSource is )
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
    public EwaHome( final java.io.Reader reader )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      setup(reader);
    }

    /**
     * Setup this instance with the specified 'home' instance.
     * @param source the 'home' instance for the source.
     */
    public void setup( final EwaHome source )
    {
        // Null values in the source are copied as null and replace whatever this instance held.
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
     * @param element the 'home' element instance.
     */
    public void setup( final org.w3c.dom.Element element )
    {
        // The element name is not checked; isMatch does that.
        init(element);
    }

    /**
     * Setup this instance with the specified element.
     * @param stack the {@link RStack} which includes 'home' element instance.
     */
    public void setup( final RStack stack )
    {
        // Each call consumes one element from the caller's stack.
        init(stack.popElement());
    }

    private void init( final Element element )
    {
        new RStack( element );
        // The element's text is stored as the content. home has no child objects to build.
        content_ = URelaxer.getElementPropertyAsString( element );
        // The id is taken from the element's own attribute.
        id_ = URelaxer.getAttributePropertyAsString( element, "id" );
    }
    
    /**
     * Make a deep copy of this {@link EwaHome} including children.
     * @return the copied {@link EwaHome} instance.
     */
    public Object clone()
    {
        // The copy constructor copies every field, so this clone needs nothing more.
        return new EwaHome(this);
    }

    /**
     * Creates 'home' element, populates this instance into it, and append it to the node.
     * @param parent the DOM node (ex. {@link Document}, {@link Element}) for parent.
     */
    public void makeElement( final Node parent )
    {
        Document doc;
        // A Document is its own factory; getOwnerDocument returns null for it.
        if (parent instanceof Document)
        {
            doc = (Document) parent;
        }
        else
        {
            doc = parent.getOwnerDocument();
        }
        // Created by the parent's document so appendChild works without importing the node.
        final Element element = doc.createElement( "home" );
        
        // Content is always written, whereas the id is guarded against null.
        URelaxer.setElementPropertyByString( element, content_ );
            
        // Writing no attribute for a null id keeps "no id" distinct after a round trip.
        if (id_ != null)
        {
            URelaxer.setAttributePropertyByString( element, "id", id_ );
        }
            
        // Appended only once fully populated.
        parent.appendChild(element);
    }
    
    /**
     * Setup this instance from the specified {@link File}.
     * @param file the {@link File} instance which includes the 'home'.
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
     * Setup this instance with the specified uri.
     * @param uri the URI for source of 'home'.
     * @exception IOException parsing error.
     * @exception SAXException parsing error.
     * @exception ParserConfigurationException cannot get any {@link javax.xml.parsers.DocumentBuilder}.
     */
    public void setup( final String uri )
        throws java.io.IOException, SAXException, ParserConfigurationException
    {
      // Every parse path reaches init through setup(Document).
      setup(UJAXP.getDocument(uri, 0));
    }

    /**
     * Setup this instance with the specified {@link URL}.
     * @param url  the {@link URL} instance which includes the 'home'.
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
     * @param in the {@link InputStream} instance which includes the 'home'.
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
     * @param is the SAX {@link InputSource} instance which includes the 'home'.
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
     * @param reader the {@link Reader} instance which includes 'home'.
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
      // The new document has this element as its root.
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
      // Keep the three makeTextElement overloads producing the same text.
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
        // The text is assembled by hand, with no XML declaration.
        buffer.append( "<home" );
        
        if (id_ != null)
        {
            buffer.append(" id=\"");
            // Attribute escaping, because the value sits inside double quotes.
            buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.append("\"");
        }

        // The start tag is always closed; the element is never written self-closing.
        buffer.append( ">" );
        // Content uses character-data escaping, which differs from the escaping applied to the id.
        buffer.append( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        buffer.append( "</home>" );
    }

    /**
     * Create a text interpretation of the element.
     * @param buffer the {@link java.io.Writer} instance for a text output.
     * @exception IOException a stream error.
     */
    public void makeTextElement( final java.io.Writer buffer )
      throws java.io.IOException
    {
        buffer.write( "<home" );
        
        if (id_ != null)
        {
            buffer.write(" id=\"");
            buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.write("\"");
        }

        buffer.write( ">" );
        // An IOException stops output partway, with earlier parts already written.
        buffer.write( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        buffer.write( "</home>" );
    }

    /**
     * Create a text interpretation of the element.
     * @param buffer the {@link java.io.PrintWriter} instance for a text output.
     */
    public void makeTextElement( final java.io.PrintWriter buffer )
    {
        buffer.print( "<home" );
        
        if (id_ != null)
        {
            buffer.print(" id=\"");
            buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString( getId() ) ) );
            buffer.print("\"");
        }

        buffer.print( ">" );
        // PrintWriter does not throw; check checkError for failures.
        buffer.print( URelaxer.escapeCharData( URelaxer.getString( getContent() ) ) );
        buffer.print( "</home>" );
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
        // Returned through URelaxer.getString, not as the raw field.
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
        // Same conversion as for the content, applied to the id.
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
            // If building the text throws, Object.toString is returned instead.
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
     * Tell whether the element can match with the 'home' element.
     * @param element the 'home' element instance.
     * @return true if the element is 'home' structure, else false.
     */
    public static boolean isMatch( final Element element )
    {
        // A wrong element name fails immediately.
        if (! URelaxer.isTargetElement(element, "home") )
        {
            return false;
        }
        // A private stack keeps the caller's stack untouched.
        final RStack target = new RStack( element );
        
        boolean $match$ = false;
        // home carries text only; anything left on its stack fails the match.
        if (! target.isEmptyElement() )
        {
            return false;
        }
        
        return true;
    }
    
    /**
     * Tell whether the elements at the scope of the top of the stack can match with the 'home' element.
     * @param stack the {@link RStack} whose top element is tested.
     * @return true if the elements at the scope of the top of the stack are 'home' structure, else false.
     */
    public static boolean isMatch( final RStack stack )
    {
        // Peek only: the stack is not changed by this test.
        final Element element = stack.peekElement();
        // An empty stack never matches.
        if (element == null)
        {
            return false;
        }
        return isMatch(element);
    }
    
    /**
     * Tell whether the elements can match with the 'home' element. And the matched element is popped. Namely, the stack is hungry.
     * @param stack the {@link RStack} whose top element is tested.
     * @return true if the elements can match with the 'home' structure, else false.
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
            // Popped only after a successful match, so a failure leaves the stack ready for
            // another type.
            stack.popElement();
            return true;
        }
        return false;
    }
}
