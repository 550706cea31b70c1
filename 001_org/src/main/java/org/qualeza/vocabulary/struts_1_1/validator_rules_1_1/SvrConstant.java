/*
 * Holds the text of the two child elements, constant-name and constant-value, of a constant XML
 * element and converts it to and from XML. Parsing overloads all lead to init, which reads the
 * children strictly by position: the first child element becomes the name and the second becomes
 * the value. Output through makeElement or makeTextElement always writes both children in that
 * same order, so the two directions agree. The no-argument constructor starts both fields as empty
 * strings, so a fresh instance still serialises both children. The static isMatch methods check
 * the exact shape, name then value with nothing after, before an instance is built.
 */
package org.qualeza.vocabulary.struts_1_1.validator_rules_1_1;

import java.io.File;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.net.URL;

import org.xml.sax.InputSource;

public class SvrConstant
   implements Serializable, Cloneable
{
   private      String            constantName_;
   private      String            constantValue_;

   /**
    * Empty strings rather than null keep both children present in the DOM and text output of a new
    * instance.
    */
   public SvrConstant()
   {
      constantName_      = "";
      constantValue_     = "";
   }

   public SvrConstant( SvrConstant source )
   {
      setup( source );
   }

   /**
    * Pops the constant element off the caller's stack, so the caller's position advances past it.
    */
   public SvrConstant( RStack stack )
   {
      setup( stack );
   }

   /**
    * Only the root element of the document is read.
    */
   public SvrConstant( org.w3c.dom.Document doc )
   {
      setup( doc.getDocumentElement() );
   }

   public SvrConstant( org.w3c.dom.Element element )
   {
      setup( element );
   }

   /**
    * Parsing constructors load a whole document and read its root; parser and I/O errors propagate
    * to the caller.
    */
   public SvrConstant(File file)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(file);
   }

   public SvrConstant(String uri)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(uri);
   }

   public SvrConstant(URL url)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(url);
   }

   public SvrConstant( InputStream in )
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(in);
   }

   public SvrConstant( InputSource is )
                  throws  java.io.IOException,
                          org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(is);
   }

   public SvrConstant( Reader reader )
                  throws  java.io.IOException,
                          org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(reader);
   }

   /**
    * Copies both String references; immutability makes the copy independent of the source.
    */
   public void setup( SvrConstant source )
   {
      setConstantName( source.getConstantName() );
      setConstantValue( source.getConstantValue() );
   }

   public void setup( org.w3c.dom.Document doc )
   {
      setup( doc.getDocumentElement() );
   }

   public void setup( org.w3c.dom.Element element )
   {
      init( element );
   }

   /**
    * Consumes the top of the stack, unlike isMatch(RStack), which only peeks.
    */
   public void setup( RStack stack )
   {
      init( stack.popElement() );
   }
  
   /**
    * Reading is positional and does no name check, so swapped children would be stored swapped;
    * isMatch is what verifies the names and their order.
    */
   private void init( org.w3c.dom.Element element )
   {
      RStack    stack = new RStack( element );      
      
      
      // The first pop yields constant-name and the second constant-value; reversing these two
      // lines would swap the fields.
      constantName_ = URelaxer.getElementPropertyAsString( stack.popElement() );
      constantValue_ = URelaxer.getElementPropertyAsString( stack.popElement() );
   }

   /**
    * Built through the copy constructor, so the clone's fields can be set independently.
    */
   public Object clone()
   {
      return new SvrConstant( this );
   }

   public void makeElement( org.w3c.dom.Node parent )
   {
      org.w3c.dom.Document  doc;
      org.w3c.dom.Element   element;

      // A DOM node must be created by its owning document, so a non-Document parent provides its
      // owner document; a Document parent receives the element as its root.
      if( parent instanceof org.w3c.dom.Document )
         doc = (org.w3c.dom.Document)parent;
      else
         doc = parent.getOwnerDocument();

      element = doc.createElement( "constant" );

      // Both children are written on every call, name before value, the order init and isMatch
      // rely on.
      URelaxer.setElementPropertyByString( element, "constant-name", constantName_ );
      URelaxer.setElementPropertyByString( element, "constant-value", constantValue_ );

      parent.appendChild( element );
   }

   /**
    * File input goes through its URL, so files and URLs are parsed the same way.
    */
   public void setup(File file)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(file.toURL());
   }

   public void setup(String uri)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(UJAXP.getDocument(uri, 0));
   }

   public void setup(URL url)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(UJAXP.getDocument(url, 0));
   }

   public void setup(InputStream in)
                  throws java.io.IOException, org.xml.sax.SAXException,
                         javax.xml.parsers.ParserConfigurationException
   {
      setup(UJAXP.getDocument(in, 0));
   }

   public void setup( InputSource is )
                  throws  java.io.IOException,
                          org.xml.sax.SAXException,
                          javax.xml.parsers.ParserConfigurationException
   {
      setup(UJAXP.getDocument(is, 0));
   }

   public void setup( Reader reader )
                  throws  java.io.IOException,
                          org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(UJAXP.getDocument(reader, 0));
   }

   /**
    * Returns a new document whose only root is this constant element.
    */
   public org.w3c.dom.Document makeDocument()
                  throws javax.xml.parsers.ParserConfigurationException
   {
      org.w3c.dom.Document    doc = UJAXP.makeDocument();

      makeElement( doc );

      return doc;
   }

   public final String getConstantName()
   {
      return constantName_;    
   }

   public final void setConstantName( String constantName )
   {
      constantName_ = constantName;
   }

   public final String getConstantValue()
   {
      return constantValue_;    
   }

   public final void setConstantValue( String constantValue )
   {
      constantValue_ = constantValue;
   }


  /**
   * Builds the markup through the StringBuffer overload and returns it as a String.
   */
  public String makeTextDocument()
   {
      StringBuffer    buffer = new StringBuffer();

      makeTextElement( buffer );

      return new String(buffer);
   }

   public void makeTextElement( StringBuffer buffer )
   {
      buffer.append( "<constant" );
      
      // The start tag closes at once because constant carries no attributes.
      buffer.append( ">" );

      buffer.append( "<constant-name>" );
         // Example: name "max" and value "10" produce
         // <constant><constant-name>max</constant-name><constant-value>10</constant-value></constant>;
         // each text passes through escapeCharData first.
         buffer.append( URelaxer.escapeCharData( URelaxer.getString(getConstantName()) ) );
      buffer.append( "</constant-name>" );

      buffer.append( "<constant-value>" );
         buffer.append( URelaxer.escapeCharData( URelaxer.getString(getConstantValue()) ) );
      buffer.append( "</constant-value>" );

         buffer.append ( "</constant>" );

   }

   /**
    * Same markup as the StringBuffer overload; IOExceptions from the writer propagate.
    */
   public void makeTextElement( Writer buffer )
                  throws java.io.IOException      
   {
      buffer.write( "<constant" );
      
      buffer.write( ">" );

      buffer.write( "<constant-name>" );
         buffer.write( URelaxer.escapeCharData( URelaxer.getString(getConstantName()) ) );
      buffer.write( "</constant-name>" );

      buffer.write( "<constant-value>" );
         buffer.write( URelaxer.escapeCharData( URelaxer.getString(getConstantValue()) ) );
      buffer.write( "</constant-value>" );

         buffer.write ( "</constant>" );
   }

   /**
    * Same markup again; PrintWriter swallows I/O errors, which show only through checkError.
    */
   public void makeTextElement( PrintWriter buffer )
   {
      buffer.print( "<constant" );
      
      buffer.print( ">" );

      buffer.print( "<constant-name>" );
         buffer.print( URelaxer.escapeCharData( URelaxer.getString(getConstantName()) ) );
      buffer.print( "</constant-name>" );

      buffer.print( "<constant-value>" );
         buffer.print( URelaxer.escapeCharData( URelaxer.getString(getConstantValue()) ) );
      buffer.print( "</constant-value>" );

         buffer.print ( "</constant>" );
   }

   public void makeTextAttribute( StringBuffer buffer )
   {
   }

   public void makeTextAttribute( Writer buffer )
                  throws java.io.IOException      
   {
   }

   public void makeTextAttribute( PrintWriter buffer )
   {
   }

   public String getConstantNameAsString()
   {
      return URelaxer.getString(getConstantName());
   }

   public String getConstantValueAsString()
   {
      return URelaxer.getString(getConstantValue());
   }

   public void setConstantNameByString( String string )
   {
         setConstantName( string );
   }

   public void setConstantValueByString( String string )
   {
         setConstantValue( string );
   }

   /**
    * Any exception while building the text falls back to Object's default string.
    */
   public String toString()
   {
      try
      {
         return makeTextDocument();
      }
      catch( Exception e )
      {
      }

      return super.toString();
   }

   /**
    * Walks the children in order: the first must be constant-name and the second constant-value,
    * and the RStack must then report isEmptyElement as true. A missing child, a wrong name or a
    * third child each return false.
    */
   public static boolean isMatch(org.w3c.dom.Element element)
   {
      if (!URelaxer.isTargetElement( element, "constant" ))
         return false;

      RStack    target = new RStack(element);
      boolean    match = false;

      // constant-name
      if ( (element=target.popElement()) == null )
         return false;
      if ( URelaxer.isTargetElement( element, "constant-name" ))
         match = true;
      else
         return false;
         // constant-value
      if ( (element=target.popElement()) == null )
         return false;
      if ( URelaxer.isTargetElement( element, "constant-value" ))
         match = true;
      else
         return false;

      // element
      if ( target.isEmptyElement() )
         match = true;
      else
         return false;

      return true;
   }

   /**
    * Peeks without consuming; an empty stack returns false.
    */
   public static boolean isMatch(RStack stack)
   {
      org.w3c.dom.Element    element = stack.peekElement();
      if ( element == null )
         return false;

      return isMatch( element );
   }

   /**
    * Pops only when the top element matches, leaving the stack unchanged on failure so other types
    * can be tested.
    */
   public static boolean isMatchHungry(RStack stack)
   {
      org.w3c.dom.Element    element = stack.peekElement();
      if ( element == null )
         return false;
      if ( isMatch( element ) )
      {
         stack.popElement();
         return true;
      }
      else
         return false;
   }
}
