/*
 * Maps a "system" XML element with one optional name attribute to a Java object and back. Every
 * constructor hands off to a setup overload. File, URI, URL, stream, InputSource and Reader inputs
 * are parsed by UJAXP.getDocument into a Document, whose root element reaches init, which reads
 * the name. Output goes either to DOM through makeElement and makeDocument or to markup text
 * through the makeTextElement overloads. The static isMatch methods test whether an element has
 * this shape, and name_ is the only state, with null meaning the attribute is left out.
 */
package org.qualeza.framework.rScenario;

import java.io.PrintWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class FSSystem
  implements	java.io.Serializable, Cloneable
		, IFSEventChoice
{

  private String			name_;

    

                                                // constructor
  public FSSystem()
	{
	  super();
	  // A default instance starts with an empty name rather than null, so it still writes a name
	  // attribute (name="").
	  name_				= new String("");
	  
	}


  public FSSystem(
	FSSystem origin )
	{
	  setup(origin);
	}


  public FSSystem(RStack stack)
	{
	  // The stack's top element is consumed, so the caller's stack has moved past it when
	  // construction ends.
	  setup(stack);
	}


  public FSSystem(
	Document document )
	{
	  setup(document.getDocumentElement());
	}


  public FSSystem(
	Element element )
	{
	  setup(element);
	}

  public FSSystem(java.io.File file)
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(file);
	}


  public FSSystem(java.lang.String uri)
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(uri);
	}


  public FSSystem(java.net.URL url)
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(url);
	}


  public FSSystem(java.io.InputStream inputstream)
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(inputstream);
	}


  public FSSystem(org.xml.sax.InputSource source)
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(source);
	}


  public FSSystem(java.io.Reader reader)
    throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(reader);
	}



                                                // setup
  public void setup(
        FSSystem					origin )
	{
	  // Only the name is copied; sharing the String reference is enough because String is
	  // immutable.
	  setName(origin.getName());

	}


  public void setup(
	Document					document )
	{
	  setup(document.getDocumentElement());
	}


  public void setup(
	Element						element )
	{
	  init(element);
	}


  public void setup(
	RStack						stack )
	{
	  // popElement removes the element, so later readers of the same stack see the element that
	  // follows it.
	  init(stack.popElement());
	}



  private void init(
	Element						element )
	{
	  RStack stack				= new RStack(element);

	  // Only name_ changes here; whatever the helper returns, including null, becomes the new
	  // name.
	  name_ = URelaxer.getAttributePropertyAsString(element, "name");

	}


  public Object clone()
	{
	  // Copies through the copy constructor instead of super.clone(), so the result is a fresh
	  // FSSystem with the same name.
	  return(new FSSystem(this));
	}


  public void makeElement(
    Node						parentNode )
	{
	Document document;
	// A DOM Document returns null from getOwnerDocument, so a Document parent has to be used
	// directly as the factory.
	if (parentNode instanceof Document)	document = (Document)parentNode;
	else					document = parentNode.getOwnerDocument();
	Element newElement = document.createElement("system");

	// A null name leaves the attribute out, where an empty name still writes name="".
	if (name_ != null)
	    URelaxer.setAttributePropertyByString(newElement, "name", name_);

	
	parentNode.appendChild(newElement);
	}



  public void setup(
	java.io.File					file )
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  // The File becomes a URL and goes down the same parsing path as the URL overload.
	  setup(file.toURL());
	}


  public void setup(
        String                                          uri )
        throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
        {
          // The parsed Document goes to setup(Document), which passes its root element on to init.
          setup(UJAXP.getDocument(uri, 0));
        }


  public void setup(
	java.net.URL					url )
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(UJAXP.getDocument(url, 0));
	}


  public void setup(
	java.io.InputStream				inputStream )
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(UJAXP.getDocument(inputStream, 0));
	}


  public void setup(
	org.xml.sax.InputSource				inputSource )
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(UJAXP.getDocument(inputSource, 0));
	}


  public void setup(
	java.io.Reader					reader )
	throws java.io.IOException, org.xml.sax.SAXException, javax.xml.parsers.ParserConfigurationException
	{
	  setup(UJAXP.getDocument(reader, 0));
	}




  public Document makeDocument() throws javax.xml.parsers.ParserConfigurationException
	{
	  Document document			= UJAXP.makeDocument();
	  // Because a Document is passed, makeElement appends the system element as the root of the
	  // new document.
	  makeElement(document);
	  return(document);
	}



  public final String getName()
	{
	  return(name_);
	}


  public final void setName( String string )
	{
	  name_ = string;
	}



  public String makeTextDocument() 
    	{
	  StringBuffer result = new StringBuffer();
	  makeTextElement(result);
	  return(new String(result));
    	}


  public void makeTextElement(
    StringBuffer result) 
    	{
	// For name "a" this builds <system name="a"></system>; with a null name it builds
	// <system></system>.
	result.append("<");
	  	result.append("system");
	  	if (name_ != null) {
			  	result.append(" ");
			  	result.append("name");
			  	result.append("=\"");
			  	// The value goes through escapeAttrQuot before it is placed between the double
			  	// quotes.
			  	result.append(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			  	result.append("\"");
		}
		 	// The element always gets an explicit end tag and is never written in the self-closing
		 	// form.
		 	result.append(">");
	  	result.append("</");
	  	result.append("system");
	  	result.append(">");
    	}


  public void makeTextElement(
    	java.io.Writer			result) throws java.io.IOException
    	{
	result.write("<");
	  	result.write("system");
	  	if (name_ != null) {
			  	result.write(" ");
			  	result.write("name");
			  	result.write("=\"");
			  	result.write(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			  	result.write("\"");
		}
			  	result.write(">");
	  	result.write("</");
	  	result.write("system");
	  	result.write(">");
    	}

  public void makeTextElement(
    	PrintWriter			result)
    	{
	result.print("<");
	  	result.print("system");
	  	if (name_ != null) {
			  	result.print(" ");
			  	result.print("name");
			  	result.print("=\"");
			  	result.print(URelaxer.escapeAttrQuot(URelaxer.getString(getName())));
			  	result.print("\"");
		}
		 	result.print(">");
	  	result.print("</");
	  	result.print("system");
	  	result.print(">");
    	}


  public void makeTextAttribute(
    	StringBuffer			result)
    	{
    	}


  public void makeTextAttribute(
    	java.io.Writer			result) throws java.io.IOException
    	{
    	}

  public void makeTextAttribute(
    	PrintWriter			result)
    	{
    	}





  public String getNameAsString()
	{
	  return(URelaxer.getString(getName()));
	}


  public void setNameByString(
	String						string )
	{
	  setName(string);
	}




  public String toString()
	{
      // If building the text fails for any reason, the default Object.toString() is returned
      // instead.
      try						{ return(makeTextDocument()); }
    	catch (Exception e)				{}
	return(super.toString());
	}




  
  public static boolean isMatch(Element element)
	{
	  // The element name is checked first, so elements with any other name are rejected before
	  // their attributes are looked at.
	  if (! URelaxer.isTargetElement(element, "system"))
						return(false);
	  RStack stack				= new RStack(element);

  		boolean re_match			= false;

  	// The name attribute is required for a match, even though name_ itself may be null on
  	// instances built in code.
  	if (!		(
	URelaxer.hasAttributeHungry(stack, "name")
		))
		  				return(false);
		re_match			= true;

	// After the name check, the stack must report the element empty, so any other content makes
	// the match fail.
	if (! stack.isEmptyElement())
						return(false);
	return(true);
	}



  public static boolean isMatch(RStack stack)
	{
	  // This only peeks, so the stack is left as it was whatever the result.
	  Element element			= stack.peekElement();
	  if (element == null) 	return(false);
	  return(isMatch(element));
	}



  public static boolean isMatchHungry(RStack stack)
	{
	  Element element			= stack.peekElement();
	  if (element == null)			return(false);
	  if (isMatch(element))	{}
	  else					return(false);
	  // The element is popped only after a successful match, so a failed test leaves the stack as
	  // it was.
	  stack.popElement();
	  return(true);
	}

}
