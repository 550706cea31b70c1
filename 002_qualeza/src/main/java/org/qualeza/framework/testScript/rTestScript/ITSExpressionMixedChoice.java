/*
 * Expression node contract that can be loaded from XML and written back out. setup fills the node
 * from an existing DOM document or element, or parses it from a file, string, URL, stream,
 * InputSource or Reader. makeDocument and makeTextDocument turn the node into a DOM Document or
 * into text, and the makeText methods write element or attribute text.
 */
package org.qualeza.framework.testScript.rTestScript;

public interface ITSExpressionMixedChoice extends IREvaluatable , IRNode , ITSExpressionMixed
{
	public void makeTextElement( StringBuffer buffer );
	public void makeTextElement( java.io.Writer writer ) throws java.io.IOException ;		
	public void makeTextElement( java.io.PrintWriter writer );		
	public void makeTextAttribute( StringBuffer buffer );
	public void makeTextAttribute( java.io.Writer writer )throws java.io.IOException ;		
	public void makeTextAttribute( java.io.PrintWriter writer );		
	
	public void  setup( org.w3c.dom.Document document );
	public void  setup( org.w3c.dom.Element element );
	/**
	 * These parsing overloads declare I/O, SAX and parser-configuration failures, unlike the two
	 * DOM overloads above them.
	 */
	public void  setup( java.io.File file )throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException;
	public void  setup( String contant_String )throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException;
	public void  setup( java.net.URL url )throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException;
	public void  setup( java.io.InputStream in_InputStream )throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException;
	public void  setup( org.xml.sax.InputSource is_InputSource )throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException;
	public void  setup( java.io.Reader reader )throws java.io.IOException , org.xml.sax.SAXException , javax.xml.parsers.ParserConfigurationException;
	public org.w3c.dom.Document  makeDocument( )throws javax.xml.parsers.ParserConfigurationException ;

	public String  makeTextDocument();	
}
