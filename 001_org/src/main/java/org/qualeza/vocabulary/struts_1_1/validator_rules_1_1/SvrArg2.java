/*
 * Holds the three optional string attributes name, key and resource of an arg2 XML element and
 * moves them between that element and Java code. Every input form (file, URI, URL, stream,
 * InputSource, reader, DOM document, element or RStack) is funnelled through the setup overloads
 * down to init, which reads the attributes. Output goes either into a DOM tree through makeElement
 * or out as markup text through the makeTextElement overloads. A null field means the attribute is
 * absent, and both output paths skip it, so absent attributes stay absent on a round trip. The
 * static isMatch methods let a caller test an element before building an instance from it.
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

/**
 * Instances are mutable through the setters and keep no reference to the element they were read
 * from; the DOM is only read during setup.
 */
public class SvrArg2
   implements Serializable, Cloneable, ISvrFieldChoice
{
   /**
    * Each of the three fields stays null unless its attribute was found during setup or a setter
    * assigned it; the no-argument constructor leaves all three null.
    */
   private      String            name_;
   private      String            key_;
   private      String            resource_;

   public SvrArg2()
   {
   }

   public SvrArg2( SvrArg2 source )
   {
      setup( source );
   }

   /**
    * Consumes the element on top of the stack, so the caller's stack no longer holds it;
    * attributes are read from whatever element is on top, which is why isMatch is the check to run
    * first.
    */
   public SvrArg2( RStack stack )
   {
      setup( stack );
   }

   /**
    * Only the root element of the document is read.
    */
   public SvrArg2( org.w3c.dom.Document doc )
   {
      setup( doc.getDocumentElement() );
   }

   public SvrArg2( org.w3c.dom.Element element )
   {
      setup( element );
   }

   /**
    * These parsing constructors load a whole XML document and read its root element, so parser and
    * I/O failures surface as exceptions rather than as a partly filled object.
    */
   public SvrArg2(File file)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(file);
   }

   public SvrArg2(String uri)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(uri);
   }

   public SvrArg2(URL url)
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(url);
   }

   public SvrArg2( InputStream in )
                  throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(in);
   }

   public SvrArg2( InputSource is )
                  throws  java.io.IOException,
                          org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(is);
   }

   public SvrArg2( Reader reader )
                  throws  java.io.IOException,
                          org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
   {
      setup(reader);
   }

   /**
    * Copies the three String references; Strings are immutable, so later changes to the source
    * cannot alter this copy.
    */
   public void setup( SvrArg2 source )
   {
      setName( source.getName() );
      setKey( source.getKey() );
      setResource( source.getResource() );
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
    * popElement removes the element from the stack, unlike isMatch(RStack), which only peeks.
    */
   public void setup( RStack stack )
   {
      init( stack.popElement() );
   }
  
   /**
    * Assigns all three fields from the element, so an instance reused for a second setup keeps
    * nothing from the first.
    */
   private void init( org.w3c.dom.Element element )
   {
      new RStack( element );

      name_ = URelaxer.getAttributePropertyAsString( element, "name" );
      key_ = URelaxer.getAttributePropertyAsString( element, "key" );
      resource_ = URelaxer.getAttributePropertyAsString( element, "resource" );
   }

   /**
    * The copy constructor gives the clone its own fields; the shared Strings cannot change
    * underneath it.
    */
   public Object clone()
   {
      return new SvrArg2( this );
   }

   public void makeElement( org.w3c.dom.Node parent )
   {
      org.w3c.dom.Document  doc;
      org.w3c.dom.Element   element;

      // A DOM node must be created by the document that will own it, so a plain parent lends its
      // owner document; passing a Document directly makes the new element that document's root.
      if( parent instanceof org.w3c.dom.Document )
         doc = (org.w3c.dom.Document)parent;
      else
         doc = parent.getOwnerDocument();

      element = doc.createElement( "arg2" );

      // Null fields are left out rather than written as empty attributes.
      if (name_ != null)
         URelaxer.setAttributePropertyByString( element, "name", name_ );
      if (key_ != null)
         URelaxer.setAttributePropertyByString( element, "key", key_ );
      if (resource_ != null)
         URelaxer.setAttributePropertyByString( element, "resource", resource_ );

      parent.appendChild( element );
   }

   /**
    * Converts the file to a URL and parses along the URL path, so file and URL input behave alike.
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
    * The new document has this arg2 element as its only root.
    */
   public org.w3c.dom.Document makeDocument()
                  throws javax.xml.parsers.ParserConfigurationException
   {
      org.w3c.dom.Document    doc = UJAXP.makeDocument();

      makeElement( doc );

      return doc;
   }

   public final String getName()
   {
      return name_;    
   }

   public final void setName( String name )
   {
      name_ = name;
   }

   public final String getKey()
   {
      return key_;    
   }

   public final void setKey( String key )
   {
      key_ = key;
   }

   public final String getResource()
   {
      return resource_;    
   }

   public final void setResource( String resource )
   {
      resource_ = resource;
   }


  /**
   * Builds the markup in a StringBuffer through the StringBuffer overload and returns it as a
   * String.
   */
  public String makeTextDocument()
   {
      StringBuffer    buffer = new StringBuffer();

      makeTextElement( buffer );

      return new String(buffer);
   }

   public void makeTextElement( StringBuffer buffer )
   {
        buffer.append( "<arg2" );

      if (name_ != null)
      {
         buffer.append( " name=\"" );
         // For example, name "x", key null and resource "true" give <arg2 name="x"
         // resource="true"></arg2>; key is skipped because it is null.
         buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getName()) ) );
         buffer.append( "\"" );
      }
      if (key_ != null)
      {
         buffer.append( " key=\"" );
         buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getKey()) ) );
         buffer.append( "\"" );
      }
      if (resource_ != null)
      {
         buffer.append( " resource=\"" );
         buffer.append( URelaxer.escapeAttrQuot( URelaxer.getString(getResource()) ) );
         buffer.append( "\"" );
      }

      // An explicit open and close tag pair is written, never the self-closing form.
      buffer.append( ">" );

         buffer.append ( "</arg2>" );

   }

   /**
    * Writes the same text as the StringBuffer overload, and any IOException from the writer
    * propagates to the caller.
    */
   public void makeTextElement( Writer buffer )
                  throws java.io.IOException      
   {
      buffer.write( "<arg2" );

      if (name_ != null)
      {
         buffer.write( " name=\"" );
         buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getName()) ) );
         buffer.write( "\"" );
      }
      if (key_ != null)
      {
         buffer.write( " key=\"" );
         buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getKey()) ) );
         buffer.write( "\"" );
      }
      if (resource_ != null)
      {
         buffer.write( " resource=\"" );
         buffer.write( URelaxer.escapeAttrQuot( URelaxer.getString(getResource()) ) );
         buffer.write( "\"" );
      }

      buffer.write( ">" );

         buffer.write ( "</arg2>" );
   }

   /**
    * Same text again; PrintWriter methods do not throw, so write failures show up only through the
    * writer's checkError.
    */
   public void makeTextElement( PrintWriter buffer )
   {
      buffer.print( "<arg2" );

      if (name_ != null)
      {
         buffer.print( " name=\"" );
         buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getName()) ) );
         buffer.print( "\"" );
      }
      if (key_ != null)
      {
         buffer.print( " key=\"" );
         buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getKey()) ) );
         buffer.print( "\"" );
      }
      if (resource_ != null)
      {
         buffer.print( " resource=\"" );
         buffer.print( URelaxer.escapeAttrQuot( URelaxer.getString(getResource()) ) );
         buffer.print( "\"" );
      }

      buffer.print( ">" );

         buffer.print ( "</arg2>" );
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

   public String getNameAsString()
   {
      return URelaxer.getString(getName());
   }

   public String getKeyAsString()
   {
      return URelaxer.getString(getKey());
   }

   public String getResourceAsString()
   {
      return URelaxer.getString(getResource());
   }

   public void setNameByString( String string )
   {
         setName( string );
   }

   public void setKeyByString( String string )
   {
         setKey( string );
   }

   public void setResourceByString( String string )
   {
         setResource( string );
   }

   /**
    * If building the text throws, the method falls back to Object's default string, so
    * serialisation errors never escape toString.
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
    * Accepts only an element that passes the arg2 name check and for which a fresh RStack over it
    * reports isEmptyElement as true; otherwise returns false.
    */
   public static boolean isMatch(org.w3c.dom.Element element)
   {
      if (!URelaxer.isTargetElement( element, "arg2" ))
         return false;

      RStack    target = new RStack(element);
      boolean    match = false;

      // element
      if ( target.isEmptyElement() )
         match = true;
      else
         return false;

      return true;
   }

   /**
    * Peeks without consuming, and returns false when the stack has no element on top.
    */
   public static boolean isMatch(RStack stack)
   {
      org.w3c.dom.Element    element = stack.peekElement();
      if ( element == null )
         return false;

      return isMatch( element );
   }

   /**
    * Pops only on success, so a failed test leaves the stack unchanged for the next candidate type
    * to try.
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
